package melnelio.ui;

import melnelio.ComandoSAT;

/** JanelaEstado sob o nome do menu Teste. */
@SuppressWarnings("serial")
public class JanelaEstadoTeste extends JanelaEstado {
    public JanelaEstadoTeste(ComandoSAT novo) {
        super(novo);
    }
}
