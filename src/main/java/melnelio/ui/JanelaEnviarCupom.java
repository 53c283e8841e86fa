/*
 * Panel that sends sale XML to the device and shows what comes back. Clicking Enviar calls
 * ComandoSAT.enviarDadosVenda with the XML as typed, puts field 9 of the reply into a read-only
 * query-key field and then shows the reply message. Both reads come from the reply stored by that
 * one call.
 */
package melnelio.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;

import melnelio.ComandoSAT;

@SuppressWarnings("serial")
public class JanelaEnviarCupom extends javax.swing.JPanel {
    ComandoSAT comandoSAT;

    public JanelaEnviarCupom(ComandoSAT novo) {
        comandoSAT = novo;
        initComponents();
    }

    private void initComponents() {
        labelDadosVenda = new javax.swing.JLabel("Dados da venda (XML)");
        textDadosVenda = new javax.swing.JTextArea(10, 50);
        scrollDadosVenda = new javax.swing.JScrollPane(textDadosVenda);
        labelChaveConsulta = new javax.swing.JLabel("Chave de consulta");
        textChaveConsulta = new javax.swing.JTextField();
        // Read-only; it is filled only from the reply.
        textChaveConsulta.setEditable(false);
        btEnviar = new javax.swing.JButton("Enviar");

        btEnviar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                comandoSAT.enviarDadosVenda(textDadosVenda.getText());
                // Field 9, or "" when the reply has fewer fields, so a rejected sale clears the
                // key left by an earlier sale.
                textChaveConsulta.setText(comandoSAT.getCampo(9));
                // For 06xxx reply codes getMensagem reads field 3, otherwise field 2.
                JOptionPane.showMessageDialog(null, comandoSAT.getMensagem());
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addComponent(labelDadosVenda, GroupLayout.Alignment.LEADING).addComponent(scrollDadosVenda)
            .addGroup(layout.createSequentialGroup().addComponent(labelChaveConsulta).addComponent(textChaveConsulta))
            .addComponent(btEnviar));
        // Vertically the Enviar button comes before the query-key row, so the key appears below
        // the button.
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addComponent(labelDadosVenda).addComponent(scrollDadosVenda).addComponent(btEnviar)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(labelChaveConsulta).addComponent(textChaveConsulta)));
    }

    // Variables declaration
    private javax.swing.JButton btEnviar;
    private javax.swing.JLabel labelChaveConsulta;
    private javax.swing.JLabel labelDadosVenda;
    private javax.swing.JScrollPane scrollDadosVenda;
    private javax.swing.JTextArea textDadosVenda;
    private javax.swing.JTextField textChaveConsulta;
    // End of variables declaration
}
