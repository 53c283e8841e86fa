/*
 * Shows a read-only snapshot of the operational state reported through a ComandoSAT, as labelled
 * text fields with an Atualizar button. The constructor builds the widgets in initComponents and
 * then fills them through atualizarCampos. That method asks comandoSAT for one status string,
 * parses it into an EstadoOperacional for display, and hands the same string on to
 * comandoSAT.infoSAT. The button repeats that refresh on demand. The only state is the shared
 * comandoSAT reference and the Swing components, which must exist before any refresh touches them.
 */
package melnelio.ui;

import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle.ComponentPlacement;

import melnelio.ComandoSAT;
import melnelio.EstadoOperacional;

/**
 * JPanel is Serializable and this class declares no serialVersionUID, so the annotation silences
 * that compiler warning.
 */
@SuppressWarnings("serial")
public class JanelaEstado extends javax.swing.JPanel {
    /**
     * Package-private and held by reference, so every refresh reads and changes whatever state
     * this same ComandoSAT object holds. A null here makes the constructor fail on its first
     * refresh with a NullPointerException.
     */
    ComandoSAT comandoSAT;

    public JanelaEstado(ComandoSAT novo) {
        comandoSAT = novo;
        // initComponents must run first. Until it does, every text field is null and
        // atualizarCampos would throw a NullPointerException on its first setText.
        initComponents();
        // The query runs inside the constructor. Creating the panel therefore already calls
        // consultarEstadoOperacional and the infoSAT methods, and it may show the message dialog
        // before the panel is added anywhere.
        atualizarCampos();
    }

    /**
     * Refreshes every display field from one fresh status query, then passes the same raw reply on
     * to infoSAT. Nothing is cached, so each call issues a new query and overwrites all twenty
     * fields.
     */
    private void atualizarCampos(){
        String retorno;
        // Kept in a local because it is used twice: parsed here for display, and handed unchanged
        // to ProcessaStatusOperacional below.
        retorno = comandoSAT.consultarEstadoOperacional();
        // All parsing lives in EstadoOperacional. The getters below only copy its results into the
        // fields, one getter per field, and their order has no effect because each writes a
        // different field.
        EstadoOperacional novoEstado = new EstadoOperacional(retorno);
        textNS.setText(novoEstado.getNumeroSerie());
        textBateria.setText(novoEstado.getNivelBateria());
        textCertEmissao.setText(novoEstado.getCertEmissao());
        textCertVencimento.setText(novoEstado.getCertValidade());
        textDatahoraAtual.setText(novoEstado.getDHatual());
        textEstadoOperacional.setText(novoEstado.getEstadoString());
        textGateway.setText(novoEstado.getLanGW());
        textIP.setText(novoEstado.getLanIP());
        textListaFinal.setText(novoEstado.getListaFinal());
        textListaInicial.setText(novoEstado.getListaInicial());
        textMAC.setText(novoEstado.getLanMAC());
        textMascara.setText(novoEstado.getLanMask());
        textMemoriaTotal.setText(novoEstado.getMTTotal());
        textMemoriaUsada.setText(novoEstado.getMTUsada());
        textStatusLan.setText(novoEstado.getLanStatus());
        textUltimaComunicacao.setText(novoEstado.getUltimaComunicacao());
        // The field captioned Última transmissão is filled from getDatahoraCfe, whose name does
        // not match the field's. Check this pairing when renaming either side.
        textUltimaTransmissao.setText(novoEstado.getDatahoraCfe());
        textUltimoCfe.setText(novoEstado.getUltimoCfe());
        textVersaoLayout.setText(novoEstado.getVersaoLayout());
        textVersaoSB.setText(novoEstado.getVersaoSB());
        // Runs after the display is filled, so the fields already show the parsed reply even if
        // this call or the following ones throw.
        comandoSAT.infoSAT.ProcessaStatusOperacional(retorno);
        comandoSAT.infoSAT.BuscarConfiguracaoOffline();
        // BuscarConfiguracaoOnline is reached only when modoTeste is true. Otherwise only the
        // offline lookup runs.
        if(comandoSAT.modoTeste){
        	comandoSAT.infoSAT.BuscarConfiguracaoOnline(null);
        }
        // Read only after every call above has run, so the dialog depends on the result code
        // comandoSAT holds at that point. Any value other than 10001 leaves the refresh silent.
        if(comandoSAT.getResultado()==10001){
        	// A null parent makes JOptionPane use a default frame instead of this panel. The
        	// dialog is modal, so the refresh waits until the user closes it, and so does the
        	// constructor when the refresh runs from there.
        	JOptionPane.showMessageDialog(null, comandoSAT.getMensagem());
        }
    }

    /**
     * Creates every label, text field and the button, sets their fixed texts, and arranges them
     * with a GroupLayout on this panel. It must run exactly once, before any refresh.
     */
    private void initComponents() {

        // All components are created before any property is set or the layout is built, so the
        // layout code below can reference every one of them.
        labelNS = new javax.swing.JLabel();
        textNS = new javax.swing.JTextField();
        labelIP = new javax.swing.JLabel();
        labelMAC = new javax.swing.JLabel();
        labelMascara = new javax.swing.JLabel();
        labelGateway = new javax.swing.JLabel();
        labelStatusLan = new javax.swing.JLabel();
        labelBateria = new javax.swing.JLabel();
        labelMemoriaTotal = new javax.swing.JLabel();
        labelMemoriaUsada = new javax.swing.JLabel();
        labelDatahoraAtual = new javax.swing.JLabel();
        labelVersaoSB = new javax.swing.JLabel();
        labelVersaoLayout = new javax.swing.JLabel();
        labelUltimaTransmissao = new javax.swing.JLabel();
        labelUltimaComunicacao = new javax.swing.JLabel();
        textIP = new javax.swing.JTextField();
        textMAC = new javax.swing.JTextField();
        textMascara = new javax.swing.JTextField();
        textGateway = new javax.swing.JTextField();
        textStatusLan = new javax.swing.JTextField();
        textBateria = new javax.swing.JTextField();
        textMemoriaTotal = new javax.swing.JTextField();
        textMemoriaUsada = new javax.swing.JTextField();
        textDatahoraAtual = new javax.swing.JTextField();
        textVersaoSB = new javax.swing.JTextField();
        textVersaoLayout = new javax.swing.JTextField();
        textUltimaTransmissao = new javax.swing.JTextField();
        textUltimaComunicacao = new javax.swing.JTextField();
        labelCertEmissao = new javax.swing.JLabel();
        labelCertVencimento = new javax.swing.JLabel();
        textCertEmissao = new javax.swing.JTextField();
        textCertVencimento = new javax.swing.JTextField();
        labelEstadoOperacional = new javax.swing.JLabel();
        textEstadoOperacional = new javax.swing.JTextField();
        labelUltimoCfe = new javax.swing.JLabel();
        textUltimoCfe = new javax.swing.JTextField();
        labelListaInicial = new javax.swing.JLabel();
        textListaInicial = new javax.swing.JTextField();
        labelListaFinal = new javax.swing.JLabel();
        textListaFinal = new javax.swing.JTextField();
        btAtualizar = new javax.swing.JButton();

        // Label captions are fixed; only the text fields change at run time.
        labelNS.setText("Número de série");

        // Display fields are made non-editable, so the user can select but not change the shown
        // values. Any initial text given here stays visible only until the constructor's call to
        // atualizarCampos overwrites it.
        textNS.setEditable(false);
        textNS.setText("320008889");

        labelIP.setText("Endereço IP");

        labelMAC.setText("Endereço MAC");

        labelMascara.setText("Máscara");

        labelGateway.setText("Gateway");

        labelStatusLan.setText("Estado rede");

        labelBateria.setText("Nível bateria");
        labelBateria.setToolTipText("");

        labelMemoriaTotal.setText("Memória total");

        labelMemoriaUsada.setText("Memória usada");

        labelDatahoraAtual.setText("Hora atual");

        labelVersaoSB.setText("Versão SB");

        labelVersaoLayout.setText("Versão layout");

        labelUltimaTransmissao.setText("Última transmissão");

        labelUltimaComunicacao.setText("Última comunicação");

        textIP.setEditable(false);
        textIP.setText("192.168.010.100");

        textMAC.setEditable(false);
        textMAC.setText("00:0C:41:82:25:E8");

        textMascara.setEditable(false);
        textMascara.setText("255.255.255.000");

        textGateway.setEditable(false);
        textGateway.setText("192.168.000.001");

        textStatusLan.setEditable(false);
        textStatusLan.setText("NÃO CONECTADO");

        textBateria.setEditable(false);
        textBateria.setText("ALTO");

        textMemoriaTotal.setEditable(false);
        textMemoriaTotal.setText("1 Gbyte");

        textMemoriaUsada.setEditable(false);
        textMemoriaUsada.setText("512 Mbytes");

        textDatahoraAtual.setEditable(false);
        textDatahoraAtual.setText("20111021170022");

        textVersaoSB.setEditable(false);
        textVersaoSB.setText("00.00.01");

        textVersaoLayout.setEditable(false);
        textVersaoLayout.setText("01.01");

        // Fields with no initial text, like this one, start empty and get their first value from
        // atualizarCampos.
        textUltimaTransmissao.setEditable(false);

        textUltimaComunicacao.setEditable(false);

        labelCertEmissao.setText("Emissão certificado");

        labelCertVencimento.setText("Vencimento certificado");

        textCertEmissao.setEditable(false);
        textCertEmissao.setText("20111020 ");

        textCertVencimento.setEditable(false);
        textCertVencimento.setText("20111020 ");

        labelEstadoOperacional.setText("Estado");

        textEstadoOperacional.setEditable(false);
        textEstadoOperacional.setText("Bloqueio para desativação");

        labelUltimoCfe.setText("Último Cfe");

        textUltimoCfe.setEditable(false);

        labelListaInicial.setText("Lista inicial");

        textListaInicial.setEditable(false);

        labelListaFinal.setText("Lista final");

        textListaFinal.setEditable(false);

        // The tooltip explains the button's role, since the panel never refreshes by itself after
        // construction.
        btAtualizar.setText("Atualizar");
        btAtualizar.setToolTipText("Atualiza tela com os últimos dados");
        // The anonymous listener only forwards the event to btAtualizarActionPerformed, which
        // keeps the refresh logic in a named method.
        btAtualizar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btAtualizarActionPerformed(evt);
            }
        });

        // GroupLayout needs each component placed in both the horizontal and the vertical group. A
        // component added to only one makes layout fail with an IllegalStateException, so any new
        // field must be added to both groups below.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, a column of left labels is followed by their fields, then a second label
        // column and its fields. The left fields are fixed at 120 pixels and the status field at
        // 155. The gap between the two column pairs prefers 93 pixels but can grow without limit,
        // so widening the panel grows that gap and the three fields that span the whole right
        // side. A zero-to-unbounded gap pushes the 100-pixel button to the right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(labelNS)
                            .addComponent(labelIP)
                            .addComponent(labelMAC)
                            .addComponent(labelMascara)
                            .addComponent(labelGateway)
                            .addComponent(labelStatusLan)
                            .addComponent(labelUltimaTransmissao)
                            .addComponent(labelUltimaComunicacao)
                            .addComponent(labelEstadoOperacional)
                            .addComponent(labelUltimoCfe)
                            .addComponent(labelListaInicial)
                            .addComponent(labelListaFinal))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(textEstadoOperacional, GroupLayout.PREFERRED_SIZE, 155, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, Short.MAX_VALUE))
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                    .addComponent(textUltimaComunicacao, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(textUltimaTransmissao, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(textNS, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(textIP, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(textMAC, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(textMascara, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(textGateway, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(textStatusLan, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(ComponentPlacement.RELATED, 93, Short.MAX_VALUE)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(labelBateria)
                                    .addComponent(labelMemoriaTotal)
                                    .addComponent(labelMemoriaUsada)
                                    .addComponent(labelVersaoLayout)
                                    .addComponent(labelCertEmissao)
                                    .addComponent(labelCertVencimento)
                                    .addComponent(labelDatahoraAtual)
                                    .addComponent(labelVersaoSB))
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(textDatahoraAtual, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(textVersaoLayout, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(textMemoriaTotal, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(textMemoriaUsada, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(textVersaoSB, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(textCertEmissao, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(textCertVencimento, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(textBateria, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)))
                            .addComponent(textListaInicial)
                            .addComponent(textUltimoCfe)
                            .addComponent(textListaFinal)))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(btAtualizar, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Vertically, the rows pair left and right items: NS with Bateria, IP with memory total,
        // MAC with memory used, Máscara with current time, Gateway with SB version, network state
        // with layout version, last transmission with certificate issue, and last communication
        // with certificate expiry. The IP, Máscara and Gateway rows wrap a baseline group inside a
        // leading group, so some right-hand items there align by their top edge rather than their
        // baseline. The final gap prefers 20 pixels but can grow, keeping the button at the
        // bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelEstadoOperacional)
                    .addComponent(textEstadoOperacional, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelNS)
                    .addComponent(textNS, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelBateria)
                    .addComponent(textBateria, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(labelIP)
                        .addComponent(textIP, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(labelMemoriaTotal)
                    .addComponent(textMemoriaTotal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelMAC)
                    .addComponent(labelMemoriaUsada)
                    .addComponent(textMAC, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(textMemoriaUsada, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(labelDatahoraAtual)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(labelMascara)
                        .addComponent(textMascara, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(textDatahoraAtual, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(labelVersaoSB)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(labelGateway)
                        .addComponent(textGateway, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(textVersaoSB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelStatusLan)
                    .addComponent(textStatusLan, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(textVersaoLayout, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelVersaoLayout))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(textUltimaTransmissao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUltimaTransmissao)
                    .addComponent(labelCertEmissao)
                    .addComponent(textCertEmissao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(textUltimaComunicacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUltimaComunicacao)
                    .addComponent(labelCertVencimento)
                    .addComponent(textCertVencimento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelUltimoCfe)
                    .addComponent(textUltimoCfe, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelListaInicial)
                    .addComponent(textListaInicial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelListaFinal)
                    .addComponent(textListaFinal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED, 20, Short.MAX_VALUE)
                .addComponent(btAtualizar)
                .addContainerGap())
        );
    }

    /**
     * Handles the Atualizar button on the event dispatch thread. The panel cannot respond to input
     * until the status query and the infoSAT calls return.
     */
    private void btAtualizarActionPerformed(ActionEvent evt) {
        atualizarCampos();
        // Asks Swing to redraw the whole panel once all fields have been set by the refresh above.
        this.repaint();

    }

    // Variables declaration
    private javax.swing.JButton btAtualizar;
    /**
     * Caption labels, each created and given fixed text in initComponents and never changed
     * afterwards.
     */
    private javax.swing.JLabel labelBateria;
    private javax.swing.JLabel labelCertEmissao;
    private javax.swing.JLabel labelCertVencimento;
    private javax.swing.JLabel labelDatahoraAtual;
    private javax.swing.JLabel labelEstadoOperacional;
    private javax.swing.JLabel labelGateway;
    private javax.swing.JLabel labelIP;
    private javax.swing.JLabel labelListaFinal;
    private javax.swing.JLabel labelListaInicial;
    private javax.swing.JLabel labelMAC;
    private javax.swing.JLabel labelMascara;
    private javax.swing.JLabel labelMemoriaTotal;
    private javax.swing.JLabel labelMemoriaUsada;
    private javax.swing.JLabel labelNS;
    private javax.swing.JLabel labelStatusLan;
    private javax.swing.JLabel labelUltimaComunicacao;
    private javax.swing.JLabel labelUltimaTransmissao;
    private javax.swing.JLabel labelUltimoCfe;
    private javax.swing.JLabel labelVersaoLayout;
    private javax.swing.JLabel labelVersaoSB;
    /**
     * Read-only display fields. Each is written by initComponents, which sets any initial text,
     * and then by atualizarCampos from one EstadoOperacional getter. Adding a field means changing
     * both methods and both layout groups.
     */
    private javax.swing.JTextField textBateria;
    private javax.swing.JTextField textCertEmissao;
    private javax.swing.JTextField textCertVencimento;
    private javax.swing.JTextField textDatahoraAtual;
    private javax.swing.JTextField textEstadoOperacional;
    private javax.swing.JTextField textGateway;
    private javax.swing.JTextField textIP;
    private javax.swing.JTextField textListaFinal;
    private javax.swing.JTextField textListaInicial;
    private javax.swing.JTextField textMAC;
    private javax.swing.JTextField textMascara;
    private javax.swing.JTextField textMemoriaTotal;
    private javax.swing.JTextField textMemoriaUsada;
    private javax.swing.JTextField textNS;
    private javax.swing.JTextField textStatusLan;
    private javax.swing.JTextField textUltimaComunicacao;
    private javax.swing.JTextField textUltimaTransmissao;
    private javax.swing.JTextField textUltimoCfe;
    private javax.swing.JTextField textVersaoLayout;
    /**
     * Last of the display fields; like the others, it is null until initComponents assigns it.
     */
    private javax.swing.JTextField textVersaoSB;
    // End of variables declaration
}
