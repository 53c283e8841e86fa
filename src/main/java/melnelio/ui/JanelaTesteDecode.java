/*
 * Standalone panel, with no ComandoSAT, that decodes Base64 pasted in the upper area and shows the
 * bytes as UTF-8 text in the read-only lower area, or a dialog with the decoder's error.
 */
package melnelio.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;

/** Decodifica um texto em Base64 (um CF-e ou um log devolvido pelo SAT). */
@SuppressWarnings("serial")
public class JanelaTesteDecode extends javax.swing.JPanel {

    public JanelaTesteDecode() {
        initComponents();
    }

    private void initComponents() {
        textBase64 = new javax.swing.JTextArea(8, 60);
        textBase64.setLineWrap(true);
        scrollBase64 = new javax.swing.JScrollPane(textBase64);
        btDecodificar = new javax.swing.JButton("Decodificar");
        textDecodificado = new javax.swing.JTextArea(12, 60);
        textDecodificado.setEditable(false);
        scrollDecodificado = new javax.swing.JScrollPane(textDecodificado);

        btDecodificar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                try {
                    // The MIME decoder skips line breaks and any other character outside the
                    // Base64 alphabet, so wrapped text can be pasted as is. Bytes that are not
                    // valid UTF-8 become replacement characters rather than raising an error.
                    textDecodificado.setText(new String(Base64.getMimeDecoder().decode(textBase64.getText()), StandardCharsets.UTF_8));
                } catch (IllegalArgumentException e) {
                    // On failure the lower area keeps its previous text, and the exception comes
                    // from the decoder, for example on misplaced padding.
                    JOptionPane.showMessageDialog(null, "Texto Base64 inválido: " + e.getMessage());
                }
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // Trailing alignment keeps the button at the right edge while both scroll panes stretch
        // across the width.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addComponent(scrollBase64).addComponent(btDecodificar).addComponent(scrollDecodificado));
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addComponent(scrollBase64).addComponent(btDecodificar).addComponent(scrollDecodificado));
    }

    // Variables declaration
    private javax.swing.JButton btDecodificar;
    private javax.swing.JScrollPane scrollBase64;
    private javax.swing.JScrollPane scrollDecodificado;
    private javax.swing.JTextArea textBase64;
    private javax.swing.JTextArea textDecodificado;
    // End of variables declaration
}
