/*
 * Builds a panel with one label, runs a caller-supplied action on the given ComandoSAT during
 * construction, and shows the message that command leaves behind; JanelaTeste, for example, passes
 * ComandoSAT::consultarSAT.
 */
package melnelio.ui;

import java.util.function.Consumer;

import javax.swing.GroupLayout;

import melnelio.ComandoSAT;

/** Executa um comando do SAT ao abrir e mostra a mensagem da resposta. */
@SuppressWarnings("serial")
public class JanelaMensagem extends javax.swing.JPanel {
    ComandoSAT comandoSAT;

    public JanelaMensagem(ComandoSAT novo, Consumer<ComandoSAT> comando) {
        comandoSAT = novo;
        initComponents();
        // This runs before setText so that getMensagem reflects this call, and the label must
        // already exist from initComponents.
        comando.accept(comandoSAT);
        labelMensagem.setText(comandoSAT.getMensagem());
    }

    private void initComponents() {
        labelMensagem = new javax.swing.JLabel();

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(layout.createSequentialGroup().addComponent(labelMensagem));
        layout.setVerticalGroup(layout.createSequentialGroup().addComponent(labelMensagem));
    }

    // Variables declaration
    private javax.swing.JLabel labelMensagem;
    // End of variables declaration
}
