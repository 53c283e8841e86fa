package melnelio.ui;

import melnelio.ComandoSAT;

/** JanelaTesteFimAFim sob o nome do menu Teste. */
@SuppressWarnings("serial")
public class JanelaEnviarTesteFim extends JanelaTesteFimAFim {
    public JanelaEnviarTesteFim(ComandoSAT novo) {
        super(novo);
    }
}
