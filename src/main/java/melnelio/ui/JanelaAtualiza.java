package melnelio.ui;

import melnelio.ComandoSAT;

/** AtualizarSoftwareSAT ao abrir, com a mensagem da resposta. */
@SuppressWarnings("serial")
public class JanelaAtualiza extends JanelaMensagem {
    public JanelaAtualiza(ComandoSAT novo) {
        super(novo, ComandoSAT::atualizarSoftware);
    }
}
