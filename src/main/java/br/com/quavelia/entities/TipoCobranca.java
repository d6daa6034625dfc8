/*
 * The two billing kinds a DadosCobranca can carry: BOLETO or CARTAO.
 */
package br.com.quavelia.entities;

public enum TipoCobranca {
	BOLETO, CARTAO
}
