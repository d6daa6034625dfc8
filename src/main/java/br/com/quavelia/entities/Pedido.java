/*
 * An order that points to its user, address and billing data by long ids rather than by holding
 * the objects. Items and comments point back to it through pedidoId; it keeps no list of them.
 */
package br.com.quavelia.entities;

public class Pedido {

	private long id;
	private long usuarioId;
	private long enderecoId;
	private long dadosCobrancaId;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getUsuarioId() {
		return usuarioId;
	}

	public void setUsuarioId(long usuarioId) {
		this.usuarioId = usuarioId;
	}

	public long getEnderecoId() {
		return enderecoId;
	}

	public void setEnderecoId(long enderecoId) {
		this.enderecoId = enderecoId;
	}

	public long getDadosCobrancaId() {
		return dadosCobrancaId;
	}

	public void setDadosCobrancaId(long dadosCobrancaId) {
		this.dadosCobrancaId = dadosCobrancaId;
	}

}
