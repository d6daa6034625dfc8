/*
 * Comment text attached to an order through pedidoId alone; with no id field of its own, the tests
 * find its row by pedidoId both before and after merge.
 */
package br.com.quavelia.entities;

public class ComentarioPedido {

	private String comentario;
	private long pedidoId;

	public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	public long getPedidoId() {
		return pedidoId;
	}

	public void setPedidoId(long pedidoId) {
		this.pedidoId = pedidoId;
	}

}
