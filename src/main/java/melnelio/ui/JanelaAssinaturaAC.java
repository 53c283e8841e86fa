/*
 * Panel that builds the AC signature from two CNPJs and a PEM private key file. Clicking Gerar
 * concatenates the CNPJ fields, reads and decodes the key, signs the text with SHA256withRSA and
 * shows the Base64 result in a read-only area for copying. The static assinar does all of the
 * crypto work and can be called without the panel. Any exception along the way ends in a message
 * dialog, and the previous signature text stays as it was.
 */
package melnelio.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;

import melnelio.ComandoSAT;

/** Gera a assinatura AC: SHA256withRSA dos CNPJs da software house e do contribuinte, em Base64. */
@SuppressWarnings("serial")
public class JanelaAssinaturaAC extends javax.swing.JPanel {
    ComandoSAT comandoSAT;

    public JanelaAssinaturaAC(ComandoSAT novo) {
        comandoSAT = novo;
        initComponents();
    }

    /** Assina cnpjs com a chave privada RSA do arquivo PEM (PKCS#8) arquivoChave. */
    static String assinar(String cnpjs, String arquivoChave) throws Exception {
        // The PEM text is read as ASCII, which covers the header lines and the Base64 characters.
        String pem = new String(Files.readAllBytes(Paths.get(arquivoChave)), StandardCharsets.US_ASCII);
        // The regex removes the "-----BEGIN ...-----" and "-----END ...-----" markers. The MIME
        // decoder then skips the line breaks and other non-Base64 characters that are left.
        byte[] chave = Base64.getMimeDecoder().decode(pem.replaceAll("-----[^-]*-----", ""));
        Signature assinatura = Signature.getInstance("SHA256withRSA");
        // The decoded bytes must be a PKCS#8 RSA key; any other encoding makes generatePrivate
        // throw, which reaches the dialog in the button.
        assinatura.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(chave)));
        // Signs the CNPJ string exactly as given, so whitespace or punctuation typed in the fields
        // becomes part of the signed data.
        assinatura.update(cnpjs.getBytes(StandardCharsets.US_ASCII));
        return Base64.getEncoder().encodeToString(assinatura.sign());
    }

    private void initComponents() {
        labelCNPJSoftwareHouse = new javax.swing.JLabel("CNPJ da software house");
        labelCNPJContribuinte = new javax.swing.JLabel("CNPJ do contribuinte");
        labelChave = new javax.swing.JLabel("Chave privada (PEM)");
        textCNPJSoftwareHouse = new javax.swing.JTextField(20);
        textCNPJContribuinte = new javax.swing.JTextField(20);
        textChave = new javax.swing.JTextField(30);
        // Read-only and line-wrapped, so the long Base64 output can be copied but not edited by
        // mistake.
        textAssinatura = new javax.swing.JTextArea(6, 40);
        textAssinatura.setEditable(false);
        textAssinatura.setLineWrap(true);
        scrollAssinatura = new javax.swing.JScrollPane(textAssinatura);
        btGerar = new javax.swing.JButton("Gerar");

        btGerar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                try {
                    // Software-house CNPJ first, then the contributor's, with no separator; two
                    // 14-digit CNPJs give a 28-character string. JanelaAssociarAssinatura joins
                    // them in the same order.
                    textAssinatura.setText(assinar(textCNPJSoftwareHouse.getText() + textCNPJContribuinte.getText(), textChave.getText()));
                } catch (Exception e) {
                    // Covers every failure in assinar, including unreadable files, bad Base64, a
                    // wrong key format and signing errors.
                    JOptionPane.showMessageDialog(null, "Não foi possível ler a chave privada: " + e.getMessage());
                }
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // Trailing alignment puts the Gerar button on the right. Labels and fields form two
        // columns above it.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup()
                    .addComponent(labelCNPJSoftwareHouse).addComponent(labelCNPJContribuinte).addComponent(labelChave))
                .addGroup(layout.createParallelGroup()
                    .addComponent(textCNPJSoftwareHouse).addComponent(textCNPJContribuinte).addComponent(textChave)))
            .addComponent(btGerar).addComponent(scrollAssinatura));
        // Baseline groups keep each label level with its text field.
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(labelCNPJSoftwareHouse).addComponent(textCNPJSoftwareHouse))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(labelCNPJContribuinte).addComponent(textCNPJContribuinte))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelChave).addComponent(textChave))
            .addComponent(btGerar).addComponent(scrollAssinatura));
    }

    // Variables declaration
    private javax.swing.JButton btGerar;
    private javax.swing.JLabel labelCNPJContribuinte;
    private javax.swing.JLabel labelCNPJSoftwareHouse;
    private javax.swing.JLabel labelChave;
    private javax.swing.JScrollPane scrollAssinatura;
    private javax.swing.JTextArea textAssinatura;
    private javax.swing.JTextField textCNPJContribuinte;
    private javax.swing.JTextField textCNPJSoftwareHouse;
    private javax.swing.JTextField textChave;
    // End of variables declaration
}
