package melnelio.ui;

import melnelio.ComandoSAT;

/** ConsultarSAT ao abrir, com a mensagem da resposta. */
@SuppressWarnings("serial")
public class JanelaTeste extends JanelaMensagem {
    public JanelaTeste(ComandoSAT novo) {
        super(novo, ComandoSAT::consultarSAT);
    }
}
