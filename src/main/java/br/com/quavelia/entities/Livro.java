/*
 * A book reduced to its id and title, as LivroDAO.find fills them from the livro table.
 */
package br.com.quavelia.entities;

public class Livro {

	private long id;
	private String titulo;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

}
