/*
 * Builds the front page: it loads the books with ids 1, 2 and 3 through LivroDAO, stores them as
 * the request attributes livroA, livroB and livroC, and forwards to front.jsp. Each getter creates
 * its own DAO and runs its own lookup.
 */
package br.com.quavelia.ui.web;

import br.com.quavelia.entities.Livro;
import br.com.quavelia.entities.dao.LivroDAO;

import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class FrontBook implements Action {

	/**
	 * Puts the three featured books on the request and shows them with front.jsp.
	 */
	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) {
		request.setAttribute("livroA", getLivroA());
		request.setAttribute("livroB", getLivroB());
		request.setAttribute("livroC", getLivroC());
		try {
			request.getRequestDispatcher("/WEB-INF/front.jsp").forward(request, response);
		} catch (ServletException | IOException e) {
			// Forward failures are wrapped as unchecked exceptions, because Action.execute
			// declares no checked exceptions.
			throw new RuntimeException(e);
		}
	}

	public Livro getLivroA() {
		LivroDAO dao = new LivroDAO();
		Livro livro = null;

		try {
			livro = dao.find(1);
		} catch (SQLException e) {
			// A SQLException is printed and swallowed, so the method returns null. Setting a null
			// attribute removes it, so the page finds no livroA.
			e.printStackTrace();
		}

		return livro;
	}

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
