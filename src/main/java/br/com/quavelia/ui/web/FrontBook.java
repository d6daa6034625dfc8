package br.com.quavelia.ui.web;

import br.com.quavelia.entities.Livro;
import br.com.quavelia.entities.dao.LivroDAO;

import java.sql.SQLException;

public class FrontBook {

	/**
	 * Loads the book with id 1; returns null when the query fails, after printing the stack trace.
	 */
	public Livro getLivroA() {
		LivroDAO dao = new LivroDAO();
		Livro livro = null;

		try {
			livro = dao.find(1);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return livro;
	}

	/**
	 * Same as getLivroA but for id 2.
	 */
	public Livro getLivroB() {
		LivroDAO dao = new LivroDAO();
		Livro livro = null;

		try {
			livro = dao.find(2);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return livro;

	}

	/**
	 * Same as getLivroA but for id 3.
	 */
	public Livro getLivroC() {
		LivroDAO dao = new LivroDAO();
		Livro livro = null;

		try {
			livro = dao.find(3);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return livro;
	}

}
