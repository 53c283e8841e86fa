/*
 * Builds the configurator's main window and sends each menu choice to a panel that receives the
 * shared ComandoSAT. The constructor picks the first panel by asking whether a code is already
 * stored. createWindow then sets up the frame and its menu bar, and the chosen panel is added
 * last. Some menu items swap the panel in the main window through novaJanela, which keeps
 * janelaAtual as the one panel shown. Others open a separate JFrame that loads its icon from the
 * classpath, and one calls registrarCodigo directly. The Teste menu is built only when
 * comandoSAT.modoTeste is true at the moment the bar is created.
 */
package melnelio.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

import melnelio.ComandoSAT;

public class JanelaPrincipal  extends javax.swing.JFrame {

    /**
     * Shared command object handed to every panel built here except the decode panel, so all
     * screens act on the same SAT state and flags.
     */
    ComandoSAT comandoSAT;
    /**
     * Panel currently in the content pane; novaJanela removes this exact instance before adding
     * the next, so it must always point at what is displayed.
     */
    JPanel janelaAtual;
    /**
     * Holds only the most recently opened popup; each popup action overwrites it without closing
     * the earlier frame, so several popups can be open at once.
     */
    JFrame janelaPopup = null;

   
    /**
     * Chooses the first screen and shows the window; novo is used at once (its flag is written and
     * CodigoInformado is called), so it must not be null.
     */
    public JanelaPrincipal(ComandoSAT novo) {
        comandoSAT = novo;
        // The flag is cleared before createWindow runs below, because criaBarraMenu reads it to
        // decide whether to add the Teste menu.
        comandoSAT.modoTeste = false;

        //Se o código já foi informado entao apresentar a tela de consulta de estado
        if (comandoSAT.CodigoInformado()){
            janelaAtual = new JanelaEstado(novo);
        }
        
        // Caso nao ache o código na configuração entao apresentar a tela de ativação
        if (janelaAtual == null ){
            // janelaAtual is still null here exactly when CodigoInformado returned false, so this
            // check is the fallback to the activation screen.
            janelaAtual = new JanelaAtivar(novo);
        }
        
        
        // createWindow already calls setVisible(true), so the panel is added to a frame that is
        // showing, and the revalidate below is what lays it out.
        createWindow();
        getContentPane().add(janelaAtual);
        revalidate();
    }

    
    /**
     * Replaces the panel in the main window with nova; passing null just removes the current panel
     * and leaves the content pane empty. Example: choosing "Sessao anterior" while JanelaEstado is
     * shown removes that panel and adds a new JanelaSessao.
     */
    public void novaJanela(JPanel nova){
        if (janelaAtual != null){
            // Without this removal the old panel would stay a child of the content pane alongside
            // the new one.
            getContentPane().remove(janelaAtual);
        }
        janelaAtual = nova;
        if (janelaAtual != null){
            getContentPane().add(janelaAtual);
        }
        // revalidate lays out the changed hierarchy, and repaint redraws the area the removed
        // panel used to cover.
        revalidate();
        repaint();
    }

    /**
     * Swaps in a freshly built activation panel on each click, so nothing typed during an earlier
     * visit to that screen is kept.
     */
    private JMenuItem criaItemAtivarSAT() {
        JMenuItem item = new JMenuItem("Ativar");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                novaJanela(new JanelaAtivar(comandoSAT));
            }
        });
        return item;
    }

    /**
     * Same swap pattern for the ICP-Brasil certificate panel, which is also rebuilt on every
     * click.
     */
    private JMenuItem criaItemComunicarCertificado() {
        JMenuItem item = new JMenuItem("Certificado ICP-Brasil");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                novaJanela(new JanelaComunicarCertificado(comandoSAT));
            }
        });
        return item;
    }

    /**
     * Opens the signature association panel in its own fixed-size popup; the panel in the main
     * window stays as it was.
     */
    private JMenuItem criaItemAssociarAssinatura() {
        JMenuItem item = new JMenuItem("Associar assinatura");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            // Tornar a janela um popup
            janelaPopup = new JFrame("Associar assinatura");
            // The icon is read from the classpath root; if the read throws IOException, the error
            // is logged and the popup keeps its default icon.
            InputStream inStream = getClass().getClassLoader().getResourceAsStream("icon.png");
            try {
                ImageIcon img = new ImageIcon(ImageIO.read(inStream));
                janelaPopup.setIconImage(img.getImage());
            } catch (IOException ex) {
                Logger.getLogger(JanelaPrincipal.class.getName()).log(Level.SEVERE, null, ex);
            }
            // The popup's panel gets the same comandoSAT as the main window, so work done here
            // affects the shared state the other screens read.
            janelaPopup.getContentPane().add(new JanelaAssociarAssinatura(comandoSAT));
            janelaPopup.setResizable(false);
            // pack sizes the popup to the panel's preferred size and must run before
            // setLocationRelativeTo(null) so the centering uses the final size.
            janelaPopup.pack();
            janelaPopup.setLocationRelativeTo(null);
            // No close operation is set, so closing the popup uses JFrame's default of hiding it
            // and leaves the main window and the application running.
            janelaPopup.setVisible(true);
            }
        });
        return item;
    }

    /**
     * Network settings popup, built like the other configuration popups with a fixed size.
     */
    private JMenuItem criaItemRede() {
        JMenuItem item = new JMenuItem("Rede");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            // Tornar a janela um popup
            janelaPopup = new JFrame("Configurações de rede");
            InputStream inStream = getClass().getClassLoader().getResourceAsStream("icon.png");
            try {
                ImageIcon img = new ImageIcon(ImageIO.read(inStream));
                janelaPopup.setIconImage(img.getImage());
            } catch (IOException ex) {
                Logger.getLogger(JanelaPrincipal.class.getName()).log(Level.SEVERE, null, ex);
            }
            janelaPopup.getContentPane().add(new JanelaRede(comandoSAT));
            janelaPopup.setResizable(false);
            janelaPopup.pack();
            janelaPopup.setLocationRelativeTo(null);
            janelaPopup.setVisible(true);
            }
        });
        return item;
    }

    /**
     * Coupon sending popup; unlike the configuration popups it can be resized by the user.
     */
    private JMenuItem criaItemEnviarCupom() {
        JMenuItem item = new JMenuItem("Enviar Cupom");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            // Tornar a janela um popup
            janelaPopup = new JFrame("Enviar Cupom");
            InputStream inStream = getClass().getClassLoader().getResourceAsStream("icon.png");
            try {
                ImageIcon img = new ImageIcon(ImageIO.read(inStream));
                janelaPopup.setIconImage(img.getImage());
            } catch (IOException ex) {
                Logger.getLogger(JanelaPrincipal.class.getName()).log(Level.SEVERE, null, ex);
            }
            janelaPopup.getContentPane().add(new JanelaEnviarCupom(comandoSAT));
            janelaPopup.setResizable(true);
            janelaPopup.pack();
            janelaPopup.setLocationRelativeTo(null);
            janelaPopup.setVisible(true);
            }
        });
        return item;
    }
 
    /**
     * Coupon test popup, resizable, with the same icon and centering steps as the other popups.
     */
    private JMenuItem criaItemTestarCupom() {
        JMenuItem item = new JMenuItem("Testar Cupom");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            // Tornar a janela um popup
            janelaPopup = new JFrame("Testar Cupom");
            InputStream inStream = getClass().getClassLoader().getResourceAsStream("icon.png");
            try {
                ImageIcon img = new ImageIcon(ImageIO.read(inStream));
                janelaPopup.setIconImage(img.getImage());
            } catch (IOException ex) {
                Logger.getLogger(JanelaPrincipal.class.getName()).log(Level.SEVERE, null, ex);
            }
            janelaPopup.getContentPane().add(new JanelaTesteCupom(comandoSAT));
            janelaPopup.setResizable(true);
            janelaPopup.pack();
            janelaPopup.setLocationRelativeTo(null);
            janelaPopup.setVisible(true);
            }
        });
        return item;
    }

    /**
     * Decode popup; JanelaTesteDecode is the only panel here constructed without comandoSAT.
     */
    private JMenuItem criaItemTesteDecode() {
        JMenuItem item = new JMenuItem("Decode");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            // Tornar a janela um popup
            janelaPopup = new JFrame("Decode");
            InputStream inStream = getClass().getClassLoader().getResourceAsStream("icon.png");
            try {
                ImageIcon img = new ImageIcon(ImageIO.read(inStream));
                janelaPopup.setIconImage(img.getImage());
            } catch (IOException ex) {
                Logger.getLogger(JanelaPrincipal.class.getName()).log(Level.SEVERE, null, ex);
            }
            janelaPopup.getContentPane().add(new JanelaTesteDecode());
            janelaPopup.setResizable(true);
            janelaPopup.pack();
            janelaPopup.setLocationRelativeTo(null);
            janelaPopup.setVisible(true);
            }
        });
        return item;
    }

    /**
     * The menu label reads "Enviar Teste Fim" while the popup title is "Enviar Teste"; both belong
     * to JanelaEnviarTesteFim.
     */
    private JMenuItem criaItemEnviarTesteFim() {
        JMenuItem item = new JMenuItem("Enviar Teste Fim");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            // Tornar a janela um popup
            janelaPopup = new JFrame("Enviar Teste");
            InputStream inStream = getClass().getClassLoader().getResourceAsStream("icon.png");
            try {
                ImageIcon img = new ImageIcon(ImageIO.read(inStream));
                janelaPopup.setIconImage(img.getImage());
            } catch (IOException ex) {
                Logger.getLogger(JanelaPrincipal.class.getName()).log(Level.SEVERE, null, ex);
            }
            janelaPopup.getContentPane().add(new JanelaEnviarTesteFim(comandoSAT));
            janelaPopup.setResizable(true);
            janelaPopup.pack();
            janelaPopup.setLocationRelativeTo(null);
            janelaPopup.setVisible(true);
            }
        });
        return item;
    }

       /**
        * Sale cancellation popup, resizable, using the shared comandoSAT.
        */
       private JMenuItem criaItemCancelaVenda() {
        JMenuItem item = new JMenuItem("Cancelar Venda");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            // Tornar a janela um popup
            janelaPopup = new JFrame("Cancelar Venda");
            InputStream inStream = getClass().getClassLoader().getResourceAsStream("icon.png");
            try {
                ImageIcon img = new ImageIcon(ImageIO.read(inStream));
                janelaPopup.setIconImage(img.getImage());
            } catch (IOException ex) {
                Logger.getLogger(JanelaPrincipal.class.getName()).log(Level.SEVERE, null, ex);
            }
            janelaPopup.getContentPane().add(new JanelaCancelaVenda(comandoSAT));
            janelaPopup.setResizable(true);
            janelaPopup.pack();
            janelaPopup.setLocationRelativeTo(null);
            janelaPopup.setVisible(true);
            }
        });
        return item;
    }




    
    /**
     * Send test popup, titled the same as its menu label.
     */
    private JMenuItem criaItemTestaEnvio() {
        JMenuItem item = new JMenuItem("Teste envio");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            // Tornar a janela um popup
            janelaPopup = new JFrame("Teste envio");
            InputStream inStream = getClass().getClassLoader().getResourceAsStream("icon.png");
            try {
                ImageIcon img = new ImageIcon(ImageIO.read(inStream));
                janelaPopup.setIconImage(img.getImage());
            } catch (IOException ex) {
                Logger.getLogger(JanelaPrincipal.class.getName()).log(Level.SEVERE, null, ex);
            }
            janelaPopup.getContentPane().add(new JanelaTeste(comandoSAT));
            janelaPopup.setResizable(true);
            janelaPopup.pack();
            janelaPopup.setLocationRelativeTo(null);
            janelaPopup.setVisible(true);
            }
        });
        return item;
    }   
    
    /**
     * Block and unblock popup with a fixed size, placed in the Configurar menu.
     */
    private JMenuItem criaItemBloqueio() {
        JMenuItem item = new JMenuItem("Bloquear/Desbloquear");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Tornar a janela um popup
                janelaPopup = new JFrame("Bloquear/Desbloquear");
                InputStream inStream = getClass().getClassLoader().getResourceAsStream("icon.png");
                try {
                    ImageIcon img = new ImageIcon(ImageIO.read(inStream));
                    janelaPopup.setIconImage(img.getImage());
                } catch (IOException ex) {
                    Logger.getLogger(JanelaPrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
                janelaPopup.getContentPane().add(new JanelaBloqueio(comandoSAT));
                janelaPopup.setResizable(false);
                janelaPopup.pack();
                janelaPopup.setLocationRelativeTo(null);
                janelaPopup.setVisible(true);
            }
        });
        return item;
    }

    /**
     * Activation code change popup with a fixed size; JanelaTrocaCodigo receives the shared
     * command object.
     */
    private JMenuItem criaItemSenha() {
        JMenuItem item = new JMenuItem("Trocar código de ativação");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Tornar a janela um popup
                janelaPopup = new JFrame("Trocar código de ativação");
                InputStream inStream = getClass().getClassLoader().getResourceAsStream("icon.png");
                try {
                    ImageIcon img = new ImageIcon(ImageIO.read(inStream));
                    janelaPopup.setIconImage(img.getImage());
                } catch (IOException ex) {
                    Logger.getLogger(JanelaPrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
                janelaPopup.getContentPane().add(new JanelaTrocaCodigo(comandoSAT));
                janelaPopup.setResizable(false);
                janelaPopup.pack();
                janelaPopup.setLocationRelativeTo(null);
                janelaPopup.setVisible(true);
            }
        });
        return item;
    }
    
    /**
     * The menu label is "Atualizar" while the popup title is "Atualizando"; the frame cannot be
     * resized.
     */
    private JMenuItem criaItemAtualiza() {
        JMenuItem item = new JMenuItem("Atualizar");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Tornar a janela um popup
                janelaPopup = new JFrame("Atualizando");
                InputStream inStream = getClass().getClassLoader().getResourceAsStream("icon.png");
                try {
                    ImageIcon img = new ImageIcon(ImageIO.read(inStream));
                    janelaPopup.setIconImage(img.getImage());
                } catch (IOException ex) {
                    Logger.getLogger(JanelaPrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
                janelaPopup.getContentPane().add(new JanelaAtualiza(comandoSAT));
                janelaPopup.setResizable(false);
                janelaPopup.pack();
                janelaPopup.setLocationRelativeTo(null);
                janelaPopup.setVisible(true);
            }
        });
        return item;
    }
    
    /**
     * Opens no panel: it calls registrarCodigo on the shared object straight from the Swing event
     * thread, and the panel shown in the main window is left unchanged.
     */
    private JMenuItem criaItemInformaCodigoAtivacao() {
        JMenuItem item = new JMenuItem("Informar código de ativação");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                comandoSAT.registrarCodigo();
            }
        });
        return item;
    }
    
  
    /**
     * Builds a new status panel in the main window on each click; the same JanelaEstado class is
     * the first screen when a code is already stored.
     */
    private JMenuItem criaConsultaEstado() {
        JMenuItem item = new JMenuItem("Estado operacional");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                novaJanela(new JanelaEstado(comandoSAT));
            }
        });
        return item;
    }

    /**
     * Uses the same label "Estado operacional" as criaConsultaEstado but is added only to the
     * Teste menu, and it swaps in JanelaEstadoTeste instead.
     */
    private JMenuItem criaItemTesteStatus() {
        JMenuItem item = new JMenuItem("Estado operacional");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                novaJanela(new JanelaEstadoTeste(comandoSAT));
            }
        });
        return item;
    }
    
    /**
     * End-to-end test screen, swapped into the main window rather than opened as a popup.
     */
    private JMenuItem criaTeste() {
        JMenuItem item = new JMenuItem("Teste fim-a-fim");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                novaJanela(new JanelaTesteFimAFim(comandoSAT));
            }
        });
        return item;
    }
    
     /**
      * Previous session screen, also swapped into the main window through novaJanela.
      */
     private JMenuItem criaConsultaSessao() {
        JMenuItem item = new JMenuItem("Sessao anterior");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                novaJanela(new JanelaSessao(comandoSAT));
            }
        });
        return item;
    }    
    
    /**
     * Log extraction popup, resizable, placed in the Consultar menu.
     */
    private JMenuItem criaExtrairLog() {
        JMenuItem item = new JMenuItem("Extrair Logs");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            // Tornar a janela um popup
            janelaPopup = new JFrame("Extrair Logs");
            InputStream inStream = getClass().getClassLoader().getResourceAsStream("icon.png");
            try {
                ImageIcon img = new ImageIcon(ImageIO.read(inStream));
                janelaPopup.setIconImage(img.getImage());
            } catch (IOException ex) {
                Logger.getLogger(JanelaPrincipal.class.getName()).log(Level.SEVERE, null, ex);
            }
            janelaPopup.getContentPane().add(new JanelaLogs(comandoSAT));
            janelaPopup.setResizable(true);
            janelaPopup.pack();
            janelaPopup.setLocationRelativeTo(null);
            janelaPopup.setVisible(true);
            }
        });
        return item;
    } 
    
    /**
     * AC signature popup and the only item of the Ferramentas menu.
     */
    private JMenuItem criaItemGerarAssinatura() {
        JMenuItem item = new JMenuItem("Gerar assinatura AC");
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            // Tornar a janela um popup
            janelaPopup = new JFrame("Gerar assinatura AC");
            InputStream inStream = getClass().getClassLoader().getResourceAsStream("icon.png");
            try {
                ImageIcon img = new ImageIcon(ImageIO.read(inStream));
                janelaPopup.setIconImage(img.getImage());
            } catch (IOException ex) {
                Logger.getLogger(JanelaPrincipal.class.getName()).log(Level.SEVERE, null, ex);
            }
            janelaPopup.getContentPane().add(new JanelaAssinaturaAC(comandoSAT));
            janelaPopup.setResizable(true);
            janelaPopup.pack();
            janelaPopup.setLocationRelativeTo(null);
            janelaPopup.setVisible(true);
            }
        });
        return item;
    }  
    
    /**
     * Items appear in the order they are added: the first two swap the main panel, the next five
     * open popups, and the last calls registrarCodigo directly.
     */
    private JMenu criaMenuConfigurar() {
        JMenu menu = new JMenu("Configurar");
        menu.add(criaItemAtivarSAT());
        menu.add(criaItemComunicarCertificado());
        menu.add(criaItemAssociarAssinatura());
        menu.add(criaItemRede());
        
        menu.add(criaItemBloqueio());
        menu.add(criaItemSenha());
        menu.add(criaItemAtualiza());
        menu.add(criaItemInformaCodigoAtivacao());
        
        return menu;
    }

    /**
     * The first three items swap the main panel, while log extraction opens a popup.
     */
    private JMenu criaMenuConsultar() {
        JMenu menu = new JMenu("Consultar");
        menu.add(criaConsultaEstado());
        menu.add(criaTeste());
        menu.add(criaConsultaSessao()); 
        menu.add(criaExtrairLog());
        return menu;
    }
 
    /**
     * Holds a single item, the AC signature generator.
     */
    private JMenu criaMenuFerramentas() {
        JMenu menu = new JMenu("Ferramentas");
        menu.add(criaItemGerarAssinatura());
        return menu;
    }

    /**
     * Every item opens a popup except the last, which swaps the test status panel into the main
     * window.
     */
    private JMenu criaMenuTeste() {
        JMenu menu = new JMenu("Teste");
        menu.add(criaItemEnviarCupom());
        menu.add(criaItemCancelaVenda());
        menu.add(criaItemTestaEnvio());
        menu.add(criaItemEnviarTesteFim());
        menu.add(criaItemTestarCupom());
        menu.add(criaItemTesteDecode());
        menu.add(criaItemTesteStatus());
        return menu;
    }

    /**
     * Menus appear left to right in the order they are added to the bar.
     */
    private JMenuBar criaBarraMenu() {
        JMenuBar barraMenu = new JMenuBar();

        barraMenu.add(criaMenuConfigurar());
        barraMenu.add(criaMenuConsultar());
        barraMenu.add(criaMenuFerramentas());
        // The flag is read only once, when the bar is built, so changing modoTeste later neither
        // adds nor removes the Teste menu.
        if (comandoSAT.modoTeste){
            barraMenu.add(criaMenuTeste());
        }

        return barraMenu;
    }


    /**
     * Configures and shows the frame; comandoSAT must already be set because criaBarraMenu reads
     * its modoTeste flag.
     */
    private void createWindow() {
        setTitle("Configurador S@T - Versão 01.07");
        // Closing the main window exits the JVM, which also ends any popups that are open, unlike
        // the popups' own close behaviour.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // A fixed starting size of 640 by 440 pixels is used instead of pack, so the frame does
        // not follow the preferred size of the panel added later.
        setSize(640, 440);
        setResizable(true);
        // The same classpath icon load the popups use; an IOException is logged and the frame
        // keeps its default icon.
        InputStream inStream = getClass().getClassLoader().getResourceAsStream("icon.png");
        try {
            ImageIcon img = new ImageIcon(ImageIO.read(inStream));
            setIconImage(img.getImage());
        } catch (IOException ex) {
            Logger.getLogger(JanelaPrincipal.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The menu bar is installed before setVisible so it is present when the frame first
        // appears.
        setJMenuBar(criaBarraMenu());
        // Centering comes after setSize so it uses the 640 by 440 size rather than an empty frame.
        setLocationRelativeTo(null);
        setVisible(true);
    }
 
}
