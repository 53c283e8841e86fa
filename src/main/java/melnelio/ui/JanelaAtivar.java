/*
 * Panel that activates the device from a code, a CNPJ, a UF code and a certificate type. Clicking
 * Ativar calls ComandoSAT.ativarSAT, copies field 5 of the reply into a read-only CSR area and
 * shows the reply message. A reply code of 4000 also makes ComandoSAT save the typed code to the
 * configuration file.
 */
package melnelio.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;

import melnelio.ComandoSAT;

@SuppressWarnings("serial")
public class JanelaAtivar extends javax.swing.JPanel {
    ComandoSAT comandoSAT;

    public JanelaAtivar(ComandoSAT novo) {
        comandoSAT = novo;
        initComponents();
    }

    private void initComponents() {
        labelCodigo = new javax.swing.JLabel("Código de ativação");
        labelCNPJ = new javax.swing.JLabel("CNPJ do contribuinte");
        labelUF = new javax.swing.JLabel("Código da UF");
        labelCertificado = new javax.swing.JLabel("Certificado");
        labelCSR = new javax.swing.JLabel("CSR");
        textCodigo = new javax.swing.JTextField(20);
        textCNPJ = new javax.swing.JTextField(20);
        // Starts filled with "35" so the UF code can be left as is or overwritten.
        textUF = new javax.swing.JTextField("35", 20);
        // The option order sets the sub-command number sent to the device, so entries must not be
        // reordered.
        comboCertificado = new javax.swing.JComboBox<>(new String[] {"1 - AC-SAT/SEFAZ", "2 - ICP-Brasil", "3 - Renovação ICP-Brasil"});
        textCSR = new javax.swing.JTextArea(6, 40);
        // Read-only; it only shows what the device returns.
        textCSR.setEditable(false);
        scrollCSR = new javax.swing.JScrollPane(textCSR);
        btAtivar = new javax.swing.JButton("Ativar");

        btAtivar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Index 0 to 2 plus one gives sub-command 1 to 3, matching the number at the start
                // of each option.
                comandoSAT.ativarSAT(comboCertificado.getSelectedIndex() + 1, textCodigo.getText(), textCNPJ.getText(),
                        Integer.parseInt(textUF.getText().trim()));
                // Field 5 of the reply, or "" when the reply is shorter, replacing any earlier CSR
                // text.
                textCSR.setText(comandoSAT.getCampo(5));
                JOptionPane.showMessageDialog(null, comandoSAT.getMensagem());
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // Two columns, labels and inputs; trailing alignment pushes the Ativar button to the
        // right.
        layout.setHorizontalGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup()
                .addComponent(labelCodigo).addComponent(labelCNPJ).addComponent(labelUF)
                .addComponent(labelCertificado).addComponent(labelCSR))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(textCodigo).addComponent(textCNPJ).addComponent(textUF).addComponent(comboCertificado)
                .addComponent(scrollCSR).addComponent(btAtivar)));
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelCodigo).addComponent(textCodigo))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelCNPJ).addComponent(textCNPJ))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelUF).addComponent(textUF))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelCertificado).addComponent(comboCertificado))
            .addGroup(layout.createParallelGroup().addComponent(labelCSR).addComponent(scrollCSR))
            .addComponent(btAtivar));
    }

    // Variables declaration
    private javax.swing.JButton btAtivar;
    private javax.swing.JComboBox<String> comboCertificado;
    private javax.swing.JLabel labelCNPJ;
    private javax.swing.JLabel labelCSR;
    private javax.swing.JLabel labelCertificado;
    private javax.swing.JLabel labelCodigo;
    private javax.swing.JLabel labelUF;
    private javax.swing.JScrollPane scrollCSR;
    private javax.swing.JTextArea textCSR;
    private javax.swing.JTextField textCNPJ;
    private javax.swing.JTextField textCodigo;
    private javax.swing.JTextField textUF;
    // End of variables declaration
}
