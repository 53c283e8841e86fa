/*
 * Holds the last operational state together with a second Properties set, filled either from a
 * file named after the device's serial number or from a URL. ProcessaStatusOperacional must run
 * before BuscarConfiguracaoOffline, which reads the serial from that state. Both loaders write
 * into the same configuracao, so a later load overwrites the keys it repeats.
 */
package melnelio;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/** O último estado do SAT e a configuração guardada para o seu número de série. */
public class InfoSAT {
    /**
     * The program's own settings, used only to find the default online address.
     */
    private final Properties configuracaoPrograma;
    private final Properties configuracao = new Properties();
    private EstadoOperacional estado;

    public InfoSAT(Properties configuracaoPrograma) {
        this.configuracaoPrograma = configuracaoPrograma;
    }

    public void ProcessaStatusOperacional(String retorno) {
        estado = new EstadoOperacional(retorno);
    }

    public void BuscarConfiguracaoOffline() {
        // estado is null until ProcessaStatusOperacional has run. An empty serial gives the file
        // name ".properties".
        try (InputStream entrada = new FileInputStream(estado.getNumeroSerie() + ".properties")) {
            configuracao.load(entrada);
        } catch (IOException e) {
            // nenhuma configuração salva para este SAT
        }
    }

    public void BuscarConfiguracaoOnline(String endereco) {
        if (endereco == null) {
            // A null argument falls back to the "enderecoConfiguracao" key, and if that is also
            // absent, nothing is loaded.
            endereco = configuracaoPrograma.getProperty("enderecoConfiguracao");
        }
        if (endereco == null) {
            return;
        }
        try (InputStream entrada = new URL(endereco).openStream()) {
            configuracao.load(entrada);
        } catch (IOException e) {
            // Network or read failures are logged with the address as the message, and the
            // configuration keeps whatever it held before.
            Logger.getLogger(InfoSAT.class.getName()).log(Level.WARNING, endereco, e);
        }
    }
}
