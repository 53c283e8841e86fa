/*
 * Panel that, as soon as it is built, sends ExtrairLogs through ComandoSAT and fills a read-only
 * text area. A reply code of 15000 makes it decode field 5 from Base64 as UTF-8 text; any other
 * code shows the reply message instead.
 */
package melnelio.ui;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.swing.GroupLayout;

import melnelio.ComandoSAT;

/** Extrai os logs do SAT ao abrir e os mostra decodificados. */
@SuppressWarnings("serial")
public class JanelaLogs extends javax.swing.JPanel {
    ComandoSAT comandoSAT;

    public JanelaLogs(ComandoSAT novo) {
        comandoSAT = novo;
        initComponents();
        // The command runs in the constructor, so every new instance of this panel makes a new
        // request to the device.
        comandoSAT.extrairLogs();
        textLog.setText(comandoSAT.getResultado() == 15000
                ? new String(Base64.getMimeDecoder().decode(comandoSAT.getCampo(5)), StandardCharsets.UTF_8)
                : comandoSAT.getMensagem());
    }

    private void initComponents() {
        textLog = new javax.swing.JTextArea(20, 70);
        textLog.setEditable(false);
        scrollLog = new javax.swing.JScrollPane(textLog);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setAutoCreateContainerGaps(true);
        // The scroll pane is the only component, so it fills the panel inside the container gaps.
        layout.setHorizontalGroup(layout.createSequentialGroup().addComponent(scrollLog));
        layout.setVerticalGroup(layout.createSequentialGroup().addComponent(scrollLog));
    }

    // Variables declaration
    private javax.swing.JScrollPane scrollLog;
    private javax.swing.JTextArea textLog;
    // End of variables declaration
}
