/*
 * Panel that cancels a sale from its key and the cancellation XML. Clicking the button calls
 * ComandoSAT.cancelarUltimaVenda with the trimmed key and the raw XML, then shows the reply
 * message. Nothing is checked before sending; the device's reply is the only feedback.
 */
package melnelio.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;

import melnelio.ComandoSAT;

@SuppressWarnings("serial")
public class JanelaCancelaVenda extends javax.swing.JPanel {
    ComandoSAT comandoSAT;

    public JanelaCancelaVenda(ComandoSAT novo) {
        comandoSAT = novo;
        initComponents();
    }

    private void initComponents() {
        labelChave = new javax.swing.JLabel("Chave da venda");
        // 44 columns only sets the preferred width of the field; it does not limit what can be
        // typed.
        textChave = new javax.swing.JTextField(44);
        labelDadosCancelamento = new javax.swing.JLabel("Dados do cancelamento (XML)");
        textDadosCancelamento = new javax.swing.JTextArea(10, 50);
        scrollDadosCancelamento = new javax.swing.JScrollPane(textDadosCancelamento);
        btCancelar = new javax.swing.JButton("Cancelar venda");

        btCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Only the key is trimmed, so stray spaces around a pasted key are dropped; the
                // XML is sent exactly as typed.
                comandoSAT.cancelarUltimaVenda(textChave.getText().trim(), textDadosCancelamento.getText());
                // For 07xxx reply codes getMensagem reads field 3, and for other codes field 2.
                JOptionPane.showMessageDialog(null, comandoSAT.getMensagem());
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // The label above the XML keeps leading alignment, while the button follows the group's
        // trailing alignment to the right edge.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addGroup(layout.createSequentialGroup().addComponent(labelChave).addComponent(textChave))
            .addComponent(labelDadosCancelamento, GroupLayout.Alignment.LEADING).addComponent(scrollDadosCancelamento)
            .addComponent(btCancelar));
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelChave).addComponent(textChave))
            .addComponent(labelDadosCancelamento).addComponent(scrollDadosCancelamento).addComponent(btCancelar));
    }

    // Variables declaration
    private javax.swing.JButton btCancelar;
    private javax.swing.JLabel labelChave;
    private javax.swing.JLabel labelDadosCancelamento;
    private javax.swing.JScrollPane scrollDadosCancelamento;
    private javax.swing.JTextArea textDadosCancelamento;
    private javax.swing.JTextField textChave;
    // End of variables declaration
}
