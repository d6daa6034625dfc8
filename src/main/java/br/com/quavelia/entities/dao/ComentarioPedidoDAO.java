/*
 * Stores order comments in comentarioPedido. persist inserts the text with its order id, and merge
 * rewrites the text of the rows matched by pedidoId rather than by a row id. Each call opens its
 * own connection and closes it in finally.
 */
package br.com.quavelia.entities.dao;

import br.com.quavelia.entities.ComentarioPedido;
import br.com.quavelia.util.ConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class ComentarioPedidoDAO {

	public void persist(ComentarioPedido comentarioPedido) throws SQLException {
		Connection con = ConnectionFactory.getConnection();
		try {
			String sql = "insert into comentarioPedido (comentario, pedidoId) values (?,?)";
			PreparedStatement stmt = con.prepareStatement(sql);
			stmt.setString(1, comentarioPedido.getComentario());
			stmt.setLong(2, comentarioPedido.getPedidoId());
			stmt.execute();
		} finally {
			con.close();
		}

	}

	public void merge(ComentarioPedido comentarioPedido) throws SQLException {
		Connection con = ConnectionFactory.getConnection();
		try {
			// Matching on pedidoId gives every comment row of that order the same text. If no row
			// matches, the table is unchanged and no error is raised.
			String sql = "UPDATE comentarioPedido SET comentario = ? where pedidoId = ?";
			PreparedStatement stmt = con.prepareStatement(sql);
			stmt.setString(1, comentarioPedido.getComentario());
			stmt.setLong(2, comentarioPedido.getPedidoId());
			stmt.execute();
		} finally {
			con.close();
		}

	}

}
