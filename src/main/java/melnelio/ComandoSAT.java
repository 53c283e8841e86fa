/*
 * Drives a SAT device through a native library loaded with JNA: each public command opens a new
 * random session number, calls the matching native function and passes the pipe-separated reply to
 * tratar. tratar keeps the split fields and the numeric reply code in shared state. getResultado,
 * getMensagem and getCampo then read that state, so they describe only the most recent command.
 * The activation code is read from and written back to configuracao.properties, which is also
 * loaded in full and shared with InfoSAT.
 */
package melnelio;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import javax.swing.JOptionPane;

import com.sun.jna.Library;
import com.sun.jna.Native;

/** Os comandos do SAT, pela biblioteca nativa do fabricante (configuração "biblioteca", padrão SAT). */
public class ComandoSAT {

    /**
     * Each method maps by name onto an exported function of the native library, and each returns
     * the device's reply as one string whose fields are separated by '|'.
     */
    public interface BibliotecaSAT extends Library {
        String AtivarSAT(int numeroSessao, int subComando, String codigoDeAtivacao, String CNPJ, int cUF);
        String ComunicarCertificadoICPBRASIL(int numeroSessao, String codigoDeAtivacao, String certificado);
        String EnviarDadosVenda(int numeroSessao, String codigoDeAtivacao, String dadosVenda);
        String CancelarUltimaVenda(int numeroSessao, String codigoDeAtivacao, String chave, String dadosCancelamento);
        String ConsultarSAT(int numeroSessao);
        String TesteFimAFim(int numeroSessao, String codigoDeAtivacao, String dadosVenda);
        String ConsultarStatusOperacional(int numeroSessao, String codigoDeAtivacao);
        String ConsultarNumeroSessao(int numeroSessao, String codigoDeAtivacao, int cNumeroDeSessao);
        String ConfigurarInterfaceDeRede(int numeroSessao, String codigoDeAtivacao, String dadosConfiguracao);
        String AssociarAssinatura(int numeroSessao, String codigoDeAtivacao, String CNPJvalue, String assinaturaCNPJs);
        String AtualizarSoftwareSAT(int numeroSessao, String codigoDeAtivacao);
        String ExtrairLogs(int numeroSessao, String codigoDeAtivacao);
        String BloquearSAT(int numeroSessao, String codigoDeAtivacao);
        String DesbloquearSAT(int numeroSessao, String codigoDeAtivacao);
        String TrocarCodigoDeAtivacao(int numeroSessao, String codigoDeAtivacao, int opcao, String novoCodigo, String confNovoCodigo);
    }

    /**
     * Relative path, so the file is read and written in the process's working directory.
     */
    static final String ARQUIVO_CONFIGURACAO = "configuracao.properties";

    public boolean modoTeste;
    public InfoSAT infoSAT;
    /**
     * Shared with InfoSAT, which receives this same object, so keys loaded or saved here are
     * visible there.
     */
    private final Properties configuracao = new Properties();
    private final BibliotecaSAT sat;
    private final Random aleatorio = new Random();
    /**
     * Session number of the last command sent; novaSessao replaces it before every call.
     */
    private int numeroSessao;
    /**
     * Reply code parsed from field 1 of the last reply; it stays at its old value until tratar
     * parses a new one.
     */
    private int resultado;
    /**
     * Fields of the last reply; starts empty, so getCampo returns "" for any index before the
     * first command.
     */
    private String[] campos = {};

    public ComandoSAT() {
        // A missing or unreadable file is not an error: configuracao stays empty and every
        // getProperty below falls back to its default.
        try (InputStream entrada = new FileInputStream(ARQUIVO_CONFIGURACAO)) {
            configuracao.load(entrada);
        } catch (IOException e) {
            // ainda sem configuração salva: valem os padrões
        }
        infoSAT = new InfoSAT(configuracao);
        // The library name comes from the "biblioteca" key, defaulting to "SAT", and Java strings
        // cross to native code as UTF-8.
        sat = Native.load(configuracao.getProperty("biblioteca", "SAT"), BibliotecaSAT.class,
                Map.of(Library.OPTION_STRING_ENCODING, "UTF-8"));
    }

    public boolean CodigoInformado() {
        // True only when a non-empty "codigoAtivacao" is stored, since codigo() returns "" when
        // the key is absent.
        return !codigo().isEmpty();
    }

    private String codigo() {
        return configuracao.getProperty("codigoAtivacao", "");
    }

    public void registrarCodigo() {
        // The dialog returns null on cancel; null and empty input both leave the stored code
        // unchanged.
        String codigo = JOptionPane.showInputDialog(null, "Código de ativação");
        if (codigo != null && !codigo.isEmpty()) {
            salvarCodigo(codigo);
        }
    }

    public void salvarCodigo(String codigo) {
        // The in-memory property is set before writing, so it stays changed for this run even when
        // saving to disk fails.
        configuracao.setProperty("codigoAtivacao", codigo);
        try (OutputStream saida = new FileOutputStream(ARQUIVO_CONFIGURACAO)) {
            // Writes every key held in configuracao, not only the code, replacing the file's whole
            // contents.
            configuracao.store(saida, "Configurador S@T");
        } catch (IOException e) {
            JOptionPane.showMessageDialog(null, "Não foi possível salvar a configuração: " + e.getMessage());
        }
    }

    private int novaSessao() {
        // nextInt(900000) yields 0 to 899999, so the session is always a six-digit number from
        // 100000 to 999999.
        numeroSessao = 100000 + aleatorio.nextInt(900000);
        return numeroSessao;
    }

    private String tratar(String retorno) {
        // The -1 limit keeps trailing empty fields: "a|b||" gives four fields, not two, so field
        // indexes stay fixed.
        campos = retorno.split("\\|", -1);
        // Field 1 holds the reply code; "06000" parses to 6000. A reply with no numeric field 1
        // makes parseInt throw NumberFormatException.
        resultado = Integer.parseInt(getCampo(1));
        return retorno;
    }

    public int getNumeroSessao() {
        return numeroSessao;
    }

    public int getResultado() {
        return resultado;
    }

    /** A mensagem da resposta: campo 3 nas de venda e cancelamento (06xxx, 07xxx), campo 2 nas demais. */
    public String getMensagem() {
        // Example: code 6000 gives 6000 / 1000 = 6, so field 3 is read; code 4000 gives 4, so
        // field 2 is read.
        return getCampo(resultado / 1000 == 6 || resultado / 1000 == 7 ? 3 : 2);
    }

    public String getCampo(int indice) {
        // Out-of-range indexes give "" instead of throwing, so callers can ask for fields that a
        // short reply lacks.
        return indice < campos.length ? campos[indice] : "";
    }

    public String ativarSAT(int subComando, String codigo, String cnpj, int cUF) {
        // The code typed here is sent directly instead of the stored one, so activation works
        // before any code has been saved.
        String retorno = tratar(sat.AtivarSAT(novaSessao(), subComando, codigo, cnpj, cUF));
        // Only reply code 4000 stores the code; any other reply leaves the saved configuration
        // untouched.
        if (resultado == 4000) {
            salvarCodigo(codigo);
        }
        return retorno;
    }

    public String comunicarCertificado(String certificado) {
        return tratar(sat.ComunicarCertificadoICPBRASIL(novaSessao(), codigo(), certificado));
    }

    public String enviarDadosVenda(String dadosVenda) {
        return tratar(sat.EnviarDadosVenda(novaSessao(), codigo(), dadosVenda));
    }

    public String cancelarUltimaVenda(String chave, String dadosCancelamento) {
        return tratar(sat.CancelarUltimaVenda(novaSessao(), codigo(), chave, dadosCancelamento));
    }

    public String consultarSAT() {
        return tratar(sat.ConsultarSAT(novaSessao()));
    }

    public String testeFimAFim(String dadosVenda) {
        return tratar(sat.TesteFimAFim(novaSessao(), codigo(), dadosVenda));
    }

    public String consultarEstadoOperacional() {
        return tratar(sat.ConsultarStatusOperacional(novaSessao(), codigo()));
    }

    public String consultarSessao(int sessao) {
        // The session being queried is passed as its own argument, while a fresh session number
        // still identifies this call.
        return tratar(sat.ConsultarNumeroSessao(novaSessao(), codigo(), sessao));
    }

    public String configurarRede(String dadosConfiguracao) {
        return tratar(sat.ConfigurarInterfaceDeRede(novaSessao(), codigo(), dadosConfiguracao));
    }

    public String associarAssinatura(String cnpjValue, String assinatura) {
        return tratar(sat.AssociarAssinatura(novaSessao(), codigo(), cnpjValue, assinatura));
    }

    public String atualizarSoftware() {
        return tratar(sat.AtualizarSoftwareSAT(novaSessao(), codigo()));
    }

    public String extrairLogs() {
        return tratar(sat.ExtrairLogs(novaSessao(), codigo()));
    }

    public String bloquearSAT() {
        return tratar(sat.BloquearSAT(novaSessao(), codigo()));
    }

    public String desbloquearSAT() {
        return tratar(sat.DesbloquearSAT(novaSessao(), codigo()));
    }

    public String trocarCodigo(int opcao, String codigo, String novoCodigo, String confirmacao) {
        // The current code comes from the caller, not from codigo(); novoCodigo is saved only when
        // the reply code is 18000.
        String retorno = tratar(sat.TrocarCodigoDeAtivacao(novaSessao(), codigo, opcao, novoCodigo, confirmacao));
        if (resultado == 18000) {
            salvarCodigo(novoCodigo);
        }
        return retorno;
    }
}
