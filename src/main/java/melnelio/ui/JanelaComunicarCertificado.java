/*
 * Panel that sends an ICP-Brasil certificate pasted into a text area to the device. Clicking
 * Enviar passes the text unchanged to ComandoSAT.comunicarCertificado and shows the reply message.
 */
package melnelio.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;

import melnelio.ComandoSAT;

@SuppressWarnings("serial")
public class JanelaComunicarCertificado extends javax.swing.JPanel {
    ComandoSAT comandoSAT;

    public JanelaComunicarCertificado(ComandoSAT novo) {
        comandoSAT = novo;
        initComponents();
    }

    private void initComponents() {
        labelCertificado = new javax.swing.JLabel("Certificado ICP-Brasil");
        textCertificado = new javax.swing.JTextArea(12, 50);
        scrollCertificado = new javax.swing.JScrollPane(textCertificado);
        btEnviar = new javax.swing.JButton("Enviar");

        btEnviar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // The certificate text is sent exactly as pasted, including line breaks and
                // surrounding whitespace.
                comandoSAT.comunicarCertificado(textCertificado.getText());
                // Reads the message of the reply that comunicarCertificado just stored.
                JOptionPane.showMessageDialog(null, comandoSAT.getMensagem());
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // The label is left-aligned, while the button follows the trailing alignment to the right,
        // under the text area.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addComponent(labelCertificado, GroupLayout.Alignment.LEADING).addComponent(scrollCertificado).addComponent(btEnviar));
        // Label, text area and button are stacked top to bottom.
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addComponent(labelCertificado).addComponent(scrollCertificado).addComponent(btEnviar));
    }

    // Variables declaration
    private javax.swing.JButton btEnviar;
    private javax.swing.JLabel labelCertificado;
    private javax.swing.JScrollPane scrollCertificado;
    private javax.swing.JTextArea textCertificado;
    // End of variables declaration
}
