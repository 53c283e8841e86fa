/*
 * Panel that sends an AC signature to the device. Clicking Associar joins the software-house and
 * contributor CNPJs into one string, passes it with the pasted signature to
 * ComandoSAT.associarAssinatura, and shows the reply message. No input is checked here; the
 * device's reply is the only feedback.
 */
package melnelio.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;

import melnelio.ComandoSAT;

@SuppressWarnings("serial")
public class JanelaAssociarAssinatura extends javax.swing.JPanel {
    ComandoSAT comandoSAT;

    public JanelaAssociarAssinatura(ComandoSAT novo) {
        comandoSAT = novo;
        initComponents();
    }

    private void initComponents() {
        labelCNPJSoftwareHouse = new javax.swing.JLabel("CNPJ da software house");
        labelCNPJContribuinte = new javax.swing.JLabel("CNPJ do contribuinte");
        labelAssinatura = new javax.swing.JLabel("Assinatura AC");
        textCNPJSoftwareHouse = new javax.swing.JTextField(20);
        textCNPJContribuinte = new javax.swing.JTextField(20);
        // Editable and line-wrapped, so a long Base64 signature can be pasted in one piece.
        textAssinatura = new javax.swing.JTextArea(6, 40);
        textAssinatura.setLineWrap(true);
        scrollAssinatura = new javax.swing.JScrollPane(textAssinatura);
        btAssociar = new javax.swing.JButton("Associar");

        btAssociar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // The CNPJs are joined in the same order and without a separator, as in
                // JanelaAssinaturaAC, so the data matches the data that was signed.
                comandoSAT.associarAssinatura(textCNPJSoftwareHouse.getText() + textCNPJContribuinte.getText(),
                        textAssinatura.getText());
                // getMensagem reads the reply just stored by associarAssinatura, choosing the
                // field from the reply code.
                JOptionPane.showMessageDialog(null, comandoSAT.getMensagem());
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // The second column is trailing-aligned, so the Associar button sits at the right edge
        // under the fields.
        layout.setHorizontalGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup()
                .addComponent(labelCNPJSoftwareHouse).addComponent(labelCNPJContribuinte).addComponent(labelAssinatura))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(textCNPJSoftwareHouse).addComponent(textCNPJContribuinte).addComponent(scrollAssinatura)
                .addComponent(btAssociar)));
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(labelCNPJSoftwareHouse).addComponent(textCNPJSoftwareHouse))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(labelCNPJContribuinte).addComponent(textCNPJContribuinte))
            .addGroup(layout.createParallelGroup().addComponent(labelAssinatura).addComponent(scrollAssinatura))
            .addComponent(btAssociar));
    }

    // Variables declaration
    private javax.swing.JButton btAssociar;
    private javax.swing.JLabel labelAssinatura;
    private javax.swing.JLabel labelCNPJContribuinte;
    private javax.swing.JLabel labelCNPJSoftwareHouse;
    private javax.swing.JScrollPane scrollAssinatura;
    private javax.swing.JTextArea textAssinatura;
    private javax.swing.JTextField textCNPJContribuinte;
    private javax.swing.JTextField textCNPJSoftwareHouse;
    // End of variables declaration
}
