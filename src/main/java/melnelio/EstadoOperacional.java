/*
 * Splits a ConsultarStatusOperacional reply on '|' and exposes its fields by fixed position,
 * turning the state field into readable text.
 */
package melnelio;

/** Os campos da resposta de ConsultarStatusOperacional; vazios quando a resposta não os traz. */
public class EstadoOperacional {
    /**
     * Indexed by the numeric state value 0 to 4, so the order of these names must follow those
     * values.
     */
    private static final String[] ESTADOS = {"DESBLOQUEADO", "BLOQUEIO SEFAZ", "BLOQUEIO CONTRIBUINTE",
        "BLOQUEIO AUTÔNOMO", "BLOQUEIO PARA DESATIVAÇÃO"};
    private final String[] campos;

    public EstadoOperacional(String retorno) {
        // The -1 limit keeps trailing empty fields, so the positions read by the getters below
        // stay aligned.
        campos = retorno.split("\\|", -1);
    }

    private String campo(int indice) {
        // Any getter whose field is beyond the end of a short reply returns "" rather than
        // throwing.
        return indice < campos.length ? campos[indice] : "";
    }

    public String getNumeroSerie() { return campo(5); }
    public String getLanIP() { return campo(7); }
    public String getLanMAC() { return campo(8); }
    public String getLanMask() { return campo(9); }
    public String getLanGW() { return campo(10); }
    public String getLanStatus() { return campo(13); }
    public String getNivelBateria() { return campo(14); }
    public String getMTTotal() { return campo(15); }
    public String getMTUsada() { return campo(16); }
    public String getDHatual() { return campo(17); }
    public String getVersaoSB() { return campo(18); }
    public String getVersaoLayout() { return campo(19); }
    public String getUltimoCfe() { return campo(20); }
    public String getListaInicial() { return campo(21); }
    public String getListaFinal() { return campo(22); }
    public String getDatahoraCfe() { return campo(23); }
    public String getUltimaComunicacao() { return campo(24); }
    public String getCertEmissao() { return campo(25); }
    public String getCertValidade() { return campo(26); }

    public String getEstadoString() {
        String estado = campo(27);
        // Only a single digit 0 to 4 is mapped, e.g. "2" gives the third name; any other text,
        // including "", is returned unchanged.
        return estado.matches("[0-4]") ? ESTADOS[Integer.parseInt(estado)] : estado;
    }
}
