/*
 * Panel for the end-to-end test. The sale data typed as XML goes to comandoSAT.testeFimAFim, then
 * getCampo(6), getCampo(7) and getCampo(8) fill the read-only date, document number and query key
 * boxes, and a dialog shows the message. The user cannot type into those three boxes, so they show
 * what the last send returned and keep those values until the next click.
 */
package melnelio.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;

import melnelio.ComandoSAT;

@SuppressWarnings("serial")
public class JanelaTesteFimAFim extends javax.swing.JPanel {
    ComandoSAT comandoSAT;

    public JanelaTesteFimAFim(ComandoSAT novo) {
        comandoSAT = novo;
        initComponents();
    }

    private void initComponents() {
        labelDadosVenda = new javax.swing.JLabel("Dados da venda (XML)");
        textDadosVenda = new javax.swing.JTextArea(10, 50);
        scrollDadosVenda = new javax.swing.JScrollPane(textDadosVenda);
        labelTimeStamp = new javax.swing.JLabel("Data e hora");
        labelNumDocFiscal = new javax.swing.JLabel("Número do documento");
        labelChaveConsulta = new javax.swing.JLabel("Chave de consulta");
        textTimeStamp = new javax.swing.JTextField();
        textNumDocFiscal = new javax.swing.JTextField();
        textChaveConsulta = new javax.swing.JTextField();
        textTimeStamp.setEditable(false);
        textNumDocFiscal.setEditable(false);
        textChaveConsulta.setEditable(false);
        btEnviar = new javax.swing.JButton("Enviar");

        btEnviar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // This must run first, because the getCampo and getMensagem calls below read what
                // this call leaves in comandoSAT. The text area's contents are sent exactly as
                // typed.
                comandoSAT.testeFimAFim(textDadosVenda.getText());
                // Index 6 goes to Data e hora, 7 to Número do documento and 8 to Chave de
                // consulta, so changing an index moves a different value into that box.
                textTimeStamp.setText(comandoSAT.getCampo(6));
                textNumDocFiscal.setText(comandoSAT.getCampo(7));
                textChaveConsulta.setText(comandoSAT.getCampo(8));
                JOptionPane.showMessageDialog(null, comandoSAT.getMensagem());
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // The label is pinned to the leading edge and the button to the trailing edge, and the
        // three label and field pairs form two inner columns so the fields line up.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addComponent(labelDadosVenda, GroupLayout.Alignment.LEADING).addComponent(scrollDadosVenda)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup()
                    .addComponent(labelTimeStamp).addComponent(labelNumDocFiscal).addComponent(labelChaveConsulta))
                .addGroup(layout.createParallelGroup()
                    .addComponent(textTimeStamp).addComponent(textNumDocFiscal).addComponent(textChaveConsulta)))
            .addComponent(btEnviar));
        // From top to bottom come the label, the sale data area, Enviar, then one baseline-aligned
        // row per result, so the button sits between input and output.
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addComponent(labelDadosVenda).addComponent(scrollDadosVenda).addComponent(btEnviar)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelTimeStamp).addComponent(textTimeStamp))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelNumDocFiscal).addComponent(textNumDocFiscal))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelChaveConsulta).addComponent(textChaveConsulta)));
    }

    // Variables declaration
    private javax.swing.JButton btEnviar;
    private javax.swing.JLabel labelChaveConsulta;
    private javax.swing.JLabel labelDadosVenda;
    private javax.swing.JLabel labelNumDocFiscal;
    private javax.swing.JLabel labelTimeStamp;
    private javax.swing.JScrollPane scrollDadosVenda;
    private javax.swing.JTextArea textDadosVenda;
    private javax.swing.JTextField textChaveConsulta;
    private javax.swing.JTextField textNumDocFiscal;
    private javax.swing.JTextField textTimeStamp;
    // End of variables declaration
}
