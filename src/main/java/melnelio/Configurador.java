/*
 * Entry point that builds the SAT command object and hands it to the main window.
 */
package melnelio;

import melnelio.ui.JanelaPrincipal;

public class Configurador {
    public static void main(String[] args) {
        new JanelaPrincipal(new ComandoSAT());
    }
}
