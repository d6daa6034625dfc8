/*
 * Drives QuaveLiaServlet.service with mocked request and response: the FrontBook action must set
 * three books from the database as request attributes and forward to /WEB-INF/front.jsp, and an
 * unknown action must raise ServletException.
 */
package br.com.quavelia.util;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import br.com.quavelia.entities.Livro;
import br.com.quavelia.entities.dao.DAOTest;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class QuaveLiaServletTest {

	/**
	 * JUnit builds a new instance for each test, so every test starts with fresh mocks.
	 */
	private final HttpServletRequest request = mock(HttpServletRequest.class);
	private final HttpServletResponse response = mock(HttpServletResponse.class);

	@Test
	public void frontBookSetsTheThreeBooksAndForwards() throws Exception {
		// books 1, 2 and 3 are added when absent; stored ones are kept
		DAOTest.row("insert ignore into livro (id, titulo) values (1, 'Iracema'), (2, 'O Cortiço'), (3, 'Vidas Secas')");
		RequestDispatcher dispatcher = mock(RequestDispatcher.class);
		when(request.getParameter("action")).thenReturn("FrontBook");
		when(request.getRequestDispatcher("/WEB-INF/front.jsp")).thenReturn(dispatcher);

		new QuaveLiaServlet().service(request, response);

		String[] names = { "livroA", "livroB", "livroC" };
		// livroA, livroB and livroC must hold the books with ids 1, 2 and 3; i + 1 maps the index
		// to the id, and each title is compared with the stored one rather than the seeded text,
		// since rows already present are kept.
		for (int i = 0; i < names.length; i++) {
			ArgumentCaptor<Livro> livro = ArgumentCaptor.forClass(Livro.class);
			verify(request).setAttribute(eq(names[i]), livro.capture());
			assertEquals(DAOTest.row("select titulo from livro where id = ?", i + 1).get(0), livro.getValue().getTitulo());
		}
		verify(dispatcher).forward(request, response);
	}

	@Test
	public void unknownActionIsNotFound() throws Exception {
		when(request.getParameter("action")).thenReturn("NoSuchAction");
		try {
			new QuaveLiaServlet().service(request, response);
			throw new AssertionError("no exception");
		} catch (ServletException e) {
			assertEquals("Action not found", e.getMessage());
		}
	}

}
