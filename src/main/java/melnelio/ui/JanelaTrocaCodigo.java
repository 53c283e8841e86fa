/*
 * Panel for changing the SAT's code. The combo chooses which current code is typed in the first
 * field. Trocar sends that choice as a number, together with the current, new and confirmation
 * codes, to comandoSAT.trocarCodigo, then shows the resulting message.
 */
package melnelio.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;

import melnelio.ComandoSAT;

@SuppressWarnings("serial")
public class JanelaTrocaCodigo extends javax.swing.JPanel {
    ComandoSAT comandoSAT;

    public JanelaTrocaCodigo(ComandoSAT novo) {
        comandoSAT = novo;
        initComponents();
    }

    private void initComponents() {
        // Item order sets the number sent: index 0 becomes 1 and index 1 becomes 2, so reordering
        // or inserting items changes what trocarCodigo receives.
        comboOpcao = new javax.swing.JComboBox<>(new String[] {"Código de ativação atual", "Código de emergência"});
        textCodigo = new javax.swing.JPasswordField(20);
        labelNovo = new javax.swing.JLabel("Novo código");
        textNovo = new javax.swing.JPasswordField(20);
        labelConfirmacao = new javax.swing.JLabel("Confirmação");
        textConfirmacao = new javax.swing.JPasswordField(20);
        btTrocar = new javax.swing.JButton("Trocar");

        btTrocar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // getPassword returns char arrays, which are turned into Strings here. The new
                // code and its confirmation are passed as typed, with no comparison in this panel.
                comandoSAT.trocarCodigo(comboOpcao.getSelectedIndex() + 1, new String(textCodigo.getPassword()),
                        new String(textNovo.getPassword()), new String(textConfirmacao.getPassword()));
                // This is read after trocarCodigo returns, so the dialog reports that call.
                JOptionPane.showMessageDialog(null, comandoSAT.getMensagem());
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // The combo stands in the label column and acts as the caption for the current-code field
        // beside it.
        layout.setHorizontalGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup().addComponent(comboOpcao).addComponent(labelNovo).addComponent(labelConfirmacao))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(textCodigo).addComponent(textNovo).addComponent(textConfirmacao).addComponent(btTrocar)));
        // Rows follow the same pairing, with Trocar alone at the bottom, trailing-aligned under
        // the fields.
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(comboOpcao).addComponent(textCodigo))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelNovo).addComponent(textNovo))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelConfirmacao).addComponent(textConfirmacao))
            .addComponent(btTrocar));
    }

    // Variables declaration
    private javax.swing.JButton btTrocar;
    private javax.swing.JComboBox<String> comboOpcao;
    private javax.swing.JLabel labelConfirmacao;
    private javax.swing.JLabel labelNovo;
    private javax.swing.JPasswordField textCodigo;
    private javax.swing.JPasswordField textConfirmacao;
    private javax.swing.JPasswordField textNovo;
    // End of variables declaration
}
