/* Stand-in for the SAT-CF-e device and its maker's library (not the real device, nor its maker's code).
   Built as stubs/libSAT.so, it is what ComandoSAT loads under the name "SAT". It plays the device from
   a small state file (path in SAT_ESTADO, default sat-estado.txt in the working directory): activation
   code, CNPJ, network settings, blocked or not, the last CF-e, the last sessions' replies ("S" lines)
   and a log of the calls ("L" lines). Codes and reply fields as in shared/sat-notes.md. */
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define NSERIE "900004019"
#define CODIGO_EMERGENCIA "emergencia"
#define INVALIDO "|Código de ativação inválido|||"
#define CONFERIR(erro) ler(); if (!confere(codigo)) return responder(__func__, sessao, erro INVALIDO)

enum { CODIGO, CNPJ, UF, BLOQUEIO, ULTIMO_CFE, DH_CFE, TIPOLAN, LANIP, LANMASK, LANGW, LANDNS1, LANDNS2, NCAMPOS };
static const char *nomes[NCAMPOS] = {"codigo", "cnpj", "cUF", "bloqueio", "ultimoCfe", "dhCfe",
                                     "tipoLan", "lanIP", "lanMask", "lanGW", "lanDNS1", "lanDNS2"};
static char estado[NCAMPOS][64];
static char *resto; /* as linhas "S" e "L" do arquivo */
static size_t tamanho;
static char linha[1 << 20], resposta[1 << 21], codificado[1 << 21], agora[15], chave[48], numero[8];

static const char *arquivo(void) {
    const char *nome = getenv("SAT_ESTADO");
    return nome ? nome : "sat-estado.txt";
}

static void acrescentar(const char *texto) {
    size_t n = strlen(texto);
    resto = realloc(resto, tamanho + n + 1);
    memcpy(resto + tamanho, texto, n + 1);
    tamanho += n;
}

static void ler(void) {
    FILE *f = fopen(arquivo(), "r");
    time_t t = time(NULL);
    int i;
    strftime(agora, sizeof agora, "%Y%m%d%H%M%S", localtime(&t));
    memset(estado, 0, sizeof estado);
    strcpy(estado[BLOQUEIO], "0");
    strcpy(estado[TIPOLAN], "DHCP");
    tamanho = 0;
    acrescentar("");
    while (f && fgets(linha, sizeof linha, f)) {
        for (i = 0; i < NCAMPOS; i++) {
            size_t n = strlen(nomes[i]);
            if (!strncmp(linha, nomes[i], n) && linha[n] == '=') break;
        }
        if (i == NCAMPOS) {
            acrescentar(linha);
        } else {
            linha[strcspn(linha, "\n")] = 0;
            snprintf(estado[i], sizeof estado[i], "%s", linha + strlen(nomes[i]) + 1);
        }
    }
    if (f) fclose(f);
}

/* guarda o estado, as últimas 10 sessões e as últimas 1000 linhas do log */
static void gravar(void) {
    FILE *f = fopen(arquivo(), "w");
    int i, sessoes = 0, registros = 0;
    char *p;
    if (!f) return;
    for (i = 0; i < NCAMPOS; i++) fprintf(f, "%s=%s\n", nomes[i], estado[i]);
    for (p = resto; *p; p = strchr(p, '\n') + 1) *p == 'S' ? sessoes++ : registros++;
    for (p = resto; *p; p = strchr(p, '\n') + 1)
        if (*p == 'S' ? sessoes-- <= 10 : registros-- <= 1000) fwrite(p, 1, strcspn(p, "\n") + 1, f);
    fclose(f);
}

static const char *concluir(const char *funcao, int sessao, int guardar) {
    snprintf(linha, sizeof linha, "L%s %s %06d %.5s\n", agora, funcao, sessao, strchr(resposta, '|') + 1);
    acrescentar(linha);
    if (guardar) {
        acrescentar("S");
        acrescentar(resposta);
        acrescentar("\n");
    }
    gravar();
    return resposta;
}

static const char *responder(const char *funcao, int sessao, const char *formato, ...) {
    va_list args;
    int n = snprintf(resposta, sizeof resposta, "%06d|", sessao);
    va_start(args, formato);
    vsnprintf(resposta + n, sizeof resposta - n, formato, args);
    va_end(args);
    return concluir(funcao, sessao, 1);
}

static int confere(const char *codigo) {
    return estado[CODIGO][0] && !strcmp(codigo, estado[CODIGO]);
}

static const char *base64(const char *texto) {
    static const char tabela[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    const unsigned char *s = (const unsigned char *) texto;
    size_t n = strlen(texto), i;
    char *saida = codificado;
    for (i = 0; i < n; i += 3) {
        unsigned v = s[i] << 16 | (i + 1 < n ? s[i + 1] << 8 : 0) | (i + 2 < n ? s[i + 2] : 0);
        *saida++ = tabela[v >> 18 & 63];
        *saida++ = tabela[v >> 12 & 63];
        *saida++ = i + 1 < n ? tabela[v >> 6 & 63] : '=';
        *saida++ = i + 2 < n ? tabela[v & 63] : '=';
    }
    *saida = 0;
    return codificado;
}

/* chave do próximo CF-e: cUF, AAMM, CNPJ, modelo 59, série, nCF, cNF (a sessão) e dígito verificador (módulo 11) */
static void novaChave(int sessao) {
    int nCF = 0, soma = 0, peso = 2, i;
    if (strlen(estado[ULTIMO_CFE]) == 47) sscanf(estado[ULTIMO_CFE] + 34, "%6d", &nCF);
    snprintf(numero, sizeof numero, "%06d", nCF % 999999 + 1);
    snprintf(chave, sizeof chave, "CFe%02d%.4s%014lld59%s%s%06d", atoi(estado[UF]), agora + 2,
             atoll(estado[CNPJ]), NSERIE, numero, sessao);
    for (i = 45; i >= 3; i--, peso = peso == 9 ? 2 : peso + 1) soma += (chave[i] - '0') * peso;
    chave[46] = '0' + (soma % 11 < 2 ? 0 : 11 - soma % 11);
    chave[47] = 0;
}

static const char *emitir(const char *funcao, int sessao, const char *dados, const char *formato) {
    novaChave(sessao);
    snprintf(estado[ULTIMO_CFE], sizeof estado[ULTIMO_CFE], "%s", chave);
    snprintf(estado[DH_CFE], sizeof estado[DH_CFE], "%s", agora);
    return responder(funcao, sessao, formato, base64(dados), agora, numero, chave);
}

const char *AtivarSAT(int sessao, int subComando, const char *codigo, const char *cnpj, int cUF) {
    ler();
    if (!*codigo || (estado[CODIGO][0] && !confere(codigo))) return responder(__func__, sessao, "04001" INVALIDO);
    snprintf(estado[CODIGO], sizeof estado[CODIGO], "%s", codigo);
    snprintf(estado[CNPJ], sizeof estado[CNPJ], "%s", cnpj);
    snprintf(estado[UF], sizeof estado[UF], "%d", cUF);
    snprintf(linha, sizeof linha, "CSR CNPJ=%s cUF=%d", cnpj, cUF);
    return responder(__func__, sessao, "04000|Ativado corretamente|||%s", subComando == 2 ? base64(linha) : "");
}

const char *ComunicarCertificadoICPBRASIL(int sessao, const char *codigo, const char *certificado) {
    CONFERIR("05001");
    return responder(__func__, sessao, "05000|Certificado transmitido com sucesso|||");
}

const char *EnviarDadosVenda(int sessao, const char *codigo, const char *dadosVenda) {
    CONFERIR("06001|");
    return emitir(__func__, sessao, dadosVenda, "06000|0000|Emitido com sucesso|||%s|%s|%s|%s|||");
}

const char *CancelarUltimaVenda(int sessao, const char *codigo, const char *chaveVenda, const char *dados) {
    CONFERIR("07001|");
    if (strcmp(chaveVenda, estado[ULTIMO_CFE]))
        return responder(__func__, sessao, "07002||Chave não confere com a última venda|||");
    return emitir(__func__, sessao, dados, "07000|0000|Cupom cancelado com sucesso|||%s|%s|%s|%s|||");
}

const char *ConsultarSAT(int sessao) {
    ler();
    return responder(__func__, sessao, "08000|SAT em operação|||");
}

const char *TesteFimAFim(int sessao, const char *codigo, const char *dadosVenda) {
    CONFERIR("09001");
    novaChave(sessao);
    return responder(__func__, sessao, "09000|Emitido com sucesso|||%s|%s|%s|%s", base64(dadosVenda), agora, numero, chave);
}

const char *ConsultarStatusOperacional(int sessao, const char *codigo) {
    CONFERIR("10001");
    return responder(__func__, sessao, "10000|Resposta com Sucesso|||" NSERIE "|%s|%s|00:0C:41:82:25:E8|%s|%s|%s|%s|"
                     "CONECTADO|ALTO|1 Gbyte|%zu bytes|%s|01.00.00|00.07|%s|||%s||||%s",
                     estado[TIPOLAN], estado[LANIP], estado[LANMASK], estado[LANGW], estado[LANDNS1], estado[LANDNS2],
                     tamanho, agora, estado[ULTIMO_CFE], estado[DH_CFE], estado[BLOQUEIO]);
}

const char *ConsultarNumeroSessao(int sessao, const char *codigo, int cNumeroDeSessao) {
    char *p, *achada = NULL;
    CONFERIR("11001");
    for (p = resto; *p; p = strchr(p, '\n') + 1)
        if (*p == 'S' && atoi(p + 1) == cNumeroDeSessao) achada = p + 1;
    if (!achada) return responder(__func__, sessao, "11003|Sessão não existe|||");
    snprintf(resposta, sizeof resposta, "%.*s", (int) strcspn(achada, "\n"), achada);
    return concluir(__func__, sessao, 0);
}

/* guarda de dadosConfiguracao o texto de cada etiqueta da rede; as que faltam ficam vazias */
const char *ConfigurarInterfaceDeRede(int sessao, const char *codigo, const char *dadosConfiguracao) {
    char etiqueta[16];
    const char *p;
    int i;
    CONFERIR("12001");
    for (i = TIPOLAN; i <= LANDNS2; i++) {
        snprintf(etiqueta, sizeof etiqueta, "<%s>", nomes[i]);
        estado[i][0] = 0;
        if ((p = strstr(dadosConfiguracao, etiqueta))) sscanf(p + strlen(etiqueta), "%63[^<]", estado[i]);
    }
    return responder(__func__, sessao, "12000|Rede Configurada com Sucesso|||");
}

const char *AssociarAssinatura(int sessao, const char *codigo, const char *CNPJvalue, const char *assinaturaCNPJs) {
    CONFERIR("13001");
    if (strlen(CNPJvalue) != 28 || strcmp(CNPJvalue + 14, estado[CNPJ]))
        return responder(__func__, sessao, "13002|CNPJ do contribuinte não confere|||");
    return responder(__func__, sessao, "13000|Assinatura do AC Registrada|||");
}

const char *AtualizarSoftwareSAT(int sessao, const char *codigo) {
    CONFERIR("14001");
    return responder(__func__, sessao, "14000|Software Atualizado com Sucesso|||");
}

const char *ExtrairLogs(int sessao, const char *codigo) {
    char *p, *log = codificado + sizeof codificado / 2;
    CONFERIR("15001");
    *log = 0;
    for (p = resto; *p; p = strchr(p, '\n') + 1)
        if (*p == 'L') strncat(log, p + 1, strcspn(p, "\n"));
    return responder(__func__, sessao, "15000|Transferência completa|||%s", base64(log));
}

const char *BloquearSAT(int sessao, const char *codigo) {
    CONFERIR("16001");
    strcpy(estado[BLOQUEIO], "2");
    return responder(__func__, sessao, "16000|Equipamento SAT bloqueado com sucesso|||");
}

const char *DesbloquearSAT(int sessao, const char *codigo) {
    CONFERIR("17001");
    strcpy(estado[BLOQUEIO], "0");
    return responder(__func__, sessao, "17000|Equipamento SAT desbloqueado com sucesso|||");
}

/* opcao 1: codigo é o código de ativação; 2: o código de emergência do equipamento */
const char *TrocarCodigoDeAtivacao(int sessao, const char *codigo, int opcao, const char *novo, const char *confirmacao) {
    ler();
    if (opcao == 2 ? strcmp(codigo, CODIGO_EMERGENCIA) || !estado[CODIGO][0] : !confere(codigo))
        return responder(__func__, sessao, "18001" INVALIDO);
    if (!*novo || strcmp(novo, confirmacao))
        return responder(__func__, sessao, "18002|Novo código e confirmação não conferem|||");
    snprintf(estado[CODIGO], sizeof estado[CODIGO], "%s", novo);
    return responder(__func__, sessao, "18000|Código de ativação alterado com sucesso|||");
}
