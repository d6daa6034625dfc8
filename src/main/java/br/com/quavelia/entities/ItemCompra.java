/*
 * One line of an order: a quantity qtde of the book livroId inside the order pedidoId, plus its
 * own id, which the tests read back from the stored row after persist.
 */
package br.com.quavelia.entities;

public class ItemCompra {

	private long id;
	private long livroId;
	private long pedidoId;
	private int qtde;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getLivroId() {
		return livroId;
	}

	public void setLivroId(long livroId) {
		this.livroId = livroId;
	}

	public long getPedidoId() {
		return pedidoId;
	}

	public void setPedidoId(long pedidoId) {
		this.pedidoId = pedidoId;
	}

	public int getQtde() {
		return qtde;
	}

	public void setQtde(int qtde) {
		this.qtde = qtde;
	}

}
