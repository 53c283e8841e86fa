/*
 * Panel for choosing DHCP or a fixed address and sending that network setting to the SAT. A click
 * on Configurar builds an XML config string from the radio choice and the five text fields. It
 * passes that string to comandoSAT.configurarRede and then pops up the message left in comandoSAT.
 * The command object is kept from the constructor and is only read at click time.
 */
package melnelio.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;

import melnelio.ComandoSAT;

@SuppressWarnings("serial")
public class JanelaRede extends javax.swing.JPanel {
    ComandoSAT comandoSAT;

    public JanelaRede(ComandoSAT novo) {
        comandoSAT = novo;
        initComponents();
    }

    private void initComponents() {
        // DHCP starts selected, and adding both buttons to grupoTipo keeps just one of them
        // selected, so the ternary below sees one or the other.
        radioDHCP = new javax.swing.JRadioButton("DHCP", true);
        radioIPFixo = new javax.swing.JRadioButton("IP fixo");
        grupoTipo = new javax.swing.ButtonGroup();
        grupoTipo.add(radioDHCP);
        grupoTipo.add(radioIPFixo);
        labelIP = new javax.swing.JLabel("Endereço IP");
        labelMascara = new javax.swing.JLabel("Máscara");
        labelGateway = new javax.swing.JLabel("Gateway");
        labelDNS1 = new javax.swing.JLabel("DNS 1");
        labelDNS2 = new javax.swing.JLabel("DNS 2");
        textIP = new javax.swing.JTextField(15);
        textMascara = new javax.swing.JTextField(15);
        textGateway = new javax.swing.JTextField(15);
        textDNS1 = new javax.swing.JTextField(15);
        textDNS2 = new javax.swing.JTextField(15);
        btConfigurar = new javax.swing.JButton("Configurar");

        btConfigurar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // This is built on every click but used only when IP fixo is selected. It begins
                // with the tipoLan value and closes that tag itself, because the opening tag is in
                // the outer string.
                String enderecos = "IPFIX</tipoLan><lanIP>" + textIP.getText() + "</lanIP><lanMask>" + textMascara.getText()
                        + "</lanMask><lanGW>" + textGateway.getText() + "</lanGW><lanDNS1>" + textDNS1.getText()
                        + "</lanDNS1><lanDNS2>" + textDNS2.getText() + "</lanDNS2>";
                // With DHCP selected the result is
                // <config><tipoInter>ETHE</tipoInter><tipoLan>DHCP</tipoLan></config>. Otherwise
                // the lanIP, lanMask, lanGW, lanDNS1 and lanDNS2 elements follow </tipoLan>,
                // holding the field text exactly as typed.
                comandoSAT.configurarRede("<config><tipoInter>ETHE</tipoInter><tipoLan>"
                        + (radioDHCP.isSelected() ? "DHCP</tipoLan>" : enderecos) + "</config>");
                // This is read after configurarRede returns, so the dialog shows that call's
                // message.
                JOptionPane.showMessageDialog(null, comandoSAT.getMensagem());
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // There are two columns: radioDHCP and the labels on the left, and radioIPFixo pinned to
        // the leading edge of the right column while the text fields and the button align to its
        // trailing edge.
        layout.setHorizontalGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup()
                .addComponent(radioDHCP).addComponent(labelIP).addComponent(labelMascara).addComponent(labelGateway)
                .addComponent(labelDNS1).addComponent(labelDNS2))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(radioIPFixo, GroupLayout.Alignment.LEADING).addComponent(textIP).addComponent(textMascara)
                .addComponent(textGateway).addComponent(textDNS1).addComponent(textDNS2).addComponent(btConfigurar)));
        // Each row pairs a label with its field on a common baseline, and the button sits alone at
        // the bottom under the fields.
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(radioDHCP).addComponent(radioIPFixo))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelIP).addComponent(textIP))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelMascara).addComponent(textMascara))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelGateway).addComponent(textGateway))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelDNS1).addComponent(textDNS1))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelDNS2).addComponent(textDNS2))
            .addComponent(btConfigurar));
    }

    // Variables declaration
    private javax.swing.JButton btConfigurar;
    private javax.swing.ButtonGroup grupoTipo;
    private javax.swing.JLabel labelDNS1;
    private javax.swing.JLabel labelDNS2;
    private javax.swing.JLabel labelGateway;
    private javax.swing.JLabel labelIP;
    private javax.swing.JLabel labelMascara;
    private javax.swing.JRadioButton radioDHCP;
    private javax.swing.JRadioButton radioIPFixo;
    private javax.swing.JTextField textDNS1;
    private javax.swing.JTextField textDNS2;
    private javax.swing.JTextField textGateway;
    private javax.swing.JTextField textIP;
    private javax.swing.JTextField textMascara;
    // End of variables declaration
}
