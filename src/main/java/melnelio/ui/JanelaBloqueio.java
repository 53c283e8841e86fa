/*
 * Panel with two buttons that block or unblock the device. Each button sends one command through
 * ComandoSAT and then shows the message taken from that command's reply. The buttons share no
 * state besides the ComandoSAT they call.
 */
package melnelio.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;

import melnelio.ComandoSAT;

@SuppressWarnings("serial")
public class JanelaBloqueio extends javax.swing.JPanel {
    ComandoSAT comandoSAT;

    public JanelaBloqueio(ComandoSAT novo) {
        comandoSAT = novo;
        initComponents();
    }

    private void initComponents() {
        btBloquear = new javax.swing.JButton("Bloquear");
        btDesbloquear = new javax.swing.JButton("Desbloquear");

        btBloquear.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // The reply is stored inside ComandoSAT, so getMensagem on the next line reads
                // this command's result.
                comandoSAT.bloquearSAT();
                JOptionPane.showMessageDialog(null, comandoSAT.getMensagem());
            }
        });
        btDesbloquear.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Same sequence as blocking: send first, then read the message from the stored
                // reply.
                comandoSAT.desbloquearSAT();
                JOptionPane.showMessageDialog(null, comandoSAT.getMensagem());
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // The buttons sit side by side horizontally and share one row vertically.
        layout.setHorizontalGroup(layout.createSequentialGroup().addComponent(btBloquear).addComponent(btDesbloquear));
        layout.setVerticalGroup(layout.createParallelGroup().addComponent(btBloquear).addComponent(btDesbloquear));
    }

    // Variables declaration
    private javax.swing.JButton btBloquear;
    private javax.swing.JButton btDesbloquear;
    // End of variables declaration
}
