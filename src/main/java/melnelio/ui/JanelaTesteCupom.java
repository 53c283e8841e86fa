package melnelio.ui;

import melnelio.ComandoSAT;

/** JanelaEnviarCupom sob o nome do menu Teste. */
@SuppressWarnings("serial")
public class JanelaTesteCupom extends JanelaEnviarCupom {
    public JanelaTesteCupom(ComandoSAT novo) {
        super(novo);
    }
}
