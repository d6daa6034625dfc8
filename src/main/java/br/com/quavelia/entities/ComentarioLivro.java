/*
 * Mutable holder for a comment text tied to a user and a book by their long ids. The tests persist
 * it with id unset, then read the row's id back and set it here before merging.
 */
package br.com.quavelia.entities;

public class ComentarioLivro {

	private long id;
	private String comentario;
	private long usuarioId;
	private long livroId;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	public long getUsuarioId() {
		return usuarioId;
	}

	public void setUsuarioId(long usuarioId) {
		this.usuarioId = usuarioId;
	}

	public long getLivroId() {
		return livroId;
	}

	public void setLivroId(long livroId) {
		this.livroId = livroId;
	}

}
