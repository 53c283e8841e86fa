package melnelio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import melnelio.ComandoSAT;
import melnelio.EstadoOperacional;

/** Os trabalhos do configurador, pelo ComandoSAT real sobre o SAT substituto (stubs/libSAT.so). */
public class ConfiguradorTest {
    static final String CNPJ_SOFTWARE_HOUSE = "16716114000172";
    static final String CNPJ = "08723218000186";

    ComandoSAT comandoSAT;

    @Before
    public void ativar() {
        new File("sat-estado.txt").delete();
        new File("configuracao.properties").delete();
        assertFalse(new ComandoSAT().CodigoInformado());
        new ComandoSAT().ativarSAT(1, "12345678", CNPJ, 35);
        comandoSAT = new ComandoSAT();
    }

    EstadoOperacional estado() {
        return new EstadoOperacional(comandoSAT.consultarEstadoOperacional());
    }

    @Test
    public void estadoOperacionalComOCodigoInformado() {
        assertTrue(comandoSAT.CodigoInformado());
        new JanelaEstado(comandoSAT);
        assertEquals(10000, comandoSAT.getResultado());
        assertEquals("900004019", estado().getNumeroSerie());
        assertEquals("DESBLOQUEADO", estado().getEstadoString());
    }

    @Test
    public void inicioMostraATelaDeEstadoJaDisposta() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        SwingUtilities.invokeAndWait(() -> {
            JanelaPrincipal janela = new JanelaPrincipal(comandoSAT);
            assertTrue(janela.janelaAtual instanceof JanelaEstado);
            assertEquals(janela.getContentPane().getSize(), janela.janelaAtual.getSize());
            janela.dispose();
        });
    }

    @Test
    public void codigoErradoDaAMensagemXX001() {
        comandoSAT.salvarCodigo("errado");
        assertEquals("", estado().getNumeroSerie());
        assertEquals("", estado().getEstadoString());
        assertEquals(10001, comandoSAT.getResultado());
        assertEquals("Código de ativação inválido", comandoSAT.getMensagem());
        comandoSAT.comunicarCertificado("certificado");
        assertEquals(5001, comandoSAT.getResultado());
        comandoSAT.ativarSAT(2, "outro", CNPJ, 35);
        assertEquals(4001, comandoSAT.getResultado());
    }

    @Test
    public void ativacaoICPBrasilTrazACSR() {
        comandoSAT.ativarSAT(2, "12345678", CNPJ, 35);
        assertEquals("Ativado corretamente", comandoSAT.getMensagem());
        assertTrue(new String(Base64.getDecoder().decode(comandoSAT.getCampo(5))).contains(CNPJ));
    }

    @Test
    public void certificadoAssinaturaERede() {
        comandoSAT.comunicarCertificado("-----BEGIN CERTIFICATE-----");
        assertEquals("Certificado transmitido com sucesso", comandoSAT.getMensagem());
        comandoSAT.associarAssinatura(CNPJ_SOFTWARE_HOUSE + CNPJ, "assinatura");
        assertEquals("Assinatura do AC Registrada", comandoSAT.getMensagem());

        comandoSAT.configurarRede("<config><tipoInter>ETHE</tipoInter><tipoLan>IPFIX</tipoLan><lanIP>10.0.0.5</lanIP>"
                + "<lanMask>255.0.0.0</lanMask><lanGW>10.0.0.1</lanGW><lanDNS1>10.0.0.2</lanDNS1><lanDNS2>10.0.0.3</lanDNS2></config>");
        assertEquals("Rede Configurada com Sucesso", comandoSAT.getMensagem());
        assertEquals("10.0.0.5", estado().getLanIP());
        assertEquals("10.0.0.1", estado().getLanGW());
        comandoSAT.configurarRede("<config><tipoInter>ETHE</tipoInter><tipoLan>DHCP</tipoLan></config>");
        assertEquals("", estado().getLanIP());
    }

    @Test
    public void bloquearEDesbloquear() {
        comandoSAT.bloquearSAT();
        assertEquals("Equipamento SAT bloqueado com sucesso", comandoSAT.getMensagem());
        assertEquals("BLOQUEIO CONTRIBUINTE", estado().getEstadoString());
        comandoSAT.desbloquearSAT();
        assertEquals("DESBLOQUEADO", estado().getEstadoString());
    }

    @Test
    public void trocaDeCodigoGuardaONovo() {
        comandoSAT.trocarCodigo(1, "12345678", "novo", "outro");
        assertEquals(18002, comandoSAT.getResultado());
        comandoSAT.trocarCodigo(1, "12345678", "novo", "novo");
        assertEquals("Código de ativação alterado com sucesso", comandoSAT.getMensagem());
        new ComandoSAT().consultarEstadoOperacional();
        assertEquals("900004019", estado().getNumeroSerie());
    }

    @Test
    public void atualizarEConsultarSAT() {
        new JanelaAtualiza(comandoSAT);
        assertEquals("Software Atualizado com Sucesso", comandoSAT.getMensagem());
        new JanelaTeste(comandoSAT);
        assertEquals(8000, comandoSAT.getResultado());
    }

    @Test
    public void vendaTesteFimAFimECancelamento() {
        comandoSAT.testeFimAFim("<CFe/>");
        assertEquals("Emitido com sucesso", comandoSAT.getMensagem());
        assertEquals(47, comandoSAT.getCampo(8).length());

        comandoSAT.enviarDadosVenda("<CFe/>");
        assertEquals("Emitido com sucesso", comandoSAT.getMensagem());
        String chave = comandoSAT.getCampo(9);
        assertEquals(chave, estado().getUltimoCfe());
        comandoSAT.cancelarUltimaVenda(chave, "<CFeCanc/>");
        assertEquals("Cupom cancelado com sucesso", comandoSAT.getMensagem());
        comandoSAT.cancelarUltimaVenda(chave, "<CFeCanc/>");
        assertEquals(7002, comandoSAT.getResultado());
    }

    @Test
    public void sessaoAnterior() {
        String anterior = comandoSAT.bloquearSAT();
        int sessao = comandoSAT.getNumeroSessao();
        assertEquals(anterior, comandoSAT.consultarSessao(sessao));
        comandoSAT.consultarSessao(sessao == 999999 ? 100000 : sessao + 1);
        assertEquals("Sessão não existe", comandoSAT.getMensagem());
    }

    @Test
    public void logsMostramAsChamadas() {
        comandoSAT.bloquearSAT();
        JanelaLogs janela = new JanelaLogs(comandoSAT);
        String log = ((JTextArea) ((JScrollPane) janela.getComponent(0)).getViewport().getView()).getText();
        assertTrue(log, log.contains("AtivarSAT") && log.contains("BloquearSAT"));
    }

    @Test
    public void assinaturaACVerificaComAChavePublica() throws Exception {
        KeyPair par = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        File arquivo = File.createTempFile("chave", ".pem");
        Files.writeString(arquivo.toPath(), "-----BEGIN PRIVATE KEY-----\n"
                + Base64.getMimeEncoder().encodeToString(par.getPrivate().getEncoded()) + "\n-----END PRIVATE KEY-----\n");
        String assinatura = JanelaAssinaturaAC.assinar(CNPJ_SOFTWARE_HOUSE + CNPJ, arquivo.getPath());
        assertEquals(344, assinatura.length());
        Signature verificacao = Signature.getInstance("SHA256withRSA");
        verificacao.initVerify(par.getPublic());
        verificacao.update((CNPJ_SOFTWARE_HOUSE + CNPJ).getBytes(StandardCharsets.US_ASCII));
        assertTrue(verificacao.verify(Base64.getDecoder().decode(assinatura)));
    }
}
