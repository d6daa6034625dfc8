/*
 * Reads one book by id over a fresh JDBC connection, mapping the id and titulo columns of the
 * first matching row into a Livro.
 */
package br.com.quavelia.entities.dao;

import br.com.quavelia.entities.Livro;
import br.com.quavelia.util.ConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class LivroDAO {

	/**
	 * Returns the book with this id, or null when there is no such row.
	 */
	public Livro find(final long id) throws SQLException {
		// The connection is closed in finally, so it is released even when the query throws; the
		// mocked DAO test counts that close.
		Connection con = ConnectionFactory.getConnection();
		try {
			String sql = "select id, titulo from livro where id = ?";
			PreparedStatement stmt = con.prepareStatement(sql);
			stmt.setLong(1, id);
			ResultSet rs = stmt.executeQuery();
			Livro livro = null;
			if (rs.next()) {
				livro = new Livro();
				livro.setId(rs.getLong("id"));
				livro.setTitulo(rs.getString("titulo"));
			}
			return livro;
		} finally {
			con.close();
		}
	}

}
