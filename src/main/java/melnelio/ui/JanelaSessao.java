/*
 * Panel to query one session by number. The field starts with the session number held by
 * comandoSAT, and Consultar passes the typed number to consultarSessao. It then shows either the
 * command's message or the returned text in a read-only area.
 */
package melnelio.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;

import melnelio.ComandoSAT;

@SuppressWarnings("serial")
public class JanelaSessao extends javax.swing.JPanel {
    ComandoSAT comandoSAT;

    public JanelaSessao(ComandoSAT novo) {
        // This is assigned before initComponents, which reads comandoSAT.getNumeroSessao to fill
        // the field.
        comandoSAT = novo;
        initComponents();
    }

    private void initComponents() {
        labelSessao = new javax.swing.JLabel("Número da sessão");
        textSessao = new javax.swing.JTextField(String.valueOf(comandoSAT.getNumeroSessao()), 8);
        btConsultar = new javax.swing.JButton("Consultar");
        textResposta = new javax.swing.JTextArea(15, 50);
        textResposta.setEditable(false);
        scrollResposta = new javax.swing.JScrollPane(textResposta);

        btConsultar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Text that is not an integer after trimming, such as an empty field, throws
                // NumberFormatException out of the listener and leaves the area unchanged. The
                // result test uses integer division: 11002 / 1000 is 11, so the message is shown;
                // 6000 / 1000 is 6, so the returned text is shown with each | turned into a line
                // break.
                String retorno = comandoSAT.consultarSessao(Integer.parseInt(textSessao.getText().trim()));
                // 11xxx: a resposta é da própria consulta (sessão que não existe, código inválido)
                textResposta.setText(comandoSAT.getResultado() / 1000 == 11 ? comandoSAT.getMensagem() : retorno.replace('|', '\n'));
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup()
            .addGroup(layout.createSequentialGroup().addComponent(labelSessao)
                .addComponent(textSessao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(btConsultar))
            .addComponent(scrollResposta));
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(labelSessao).addComponent(textSessao).addComponent(btConsultar))
            .addComponent(scrollResposta));
    }

    // Variables declaration
    private javax.swing.JButton btConsultar;
    private javax.swing.JLabel labelSessao;
    private javax.swing.JScrollPane scrollResposta;
    private javax.swing.JTextArea textResposta;
    private javax.swing.JTextField textSessao;
    // End of variables declaration
}
