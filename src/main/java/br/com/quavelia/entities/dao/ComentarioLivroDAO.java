/*
 * Writes book comments to the comentarioLivro table: persist inserts a new row and merge
 * overwrites the row whose id the entity carries. Each call opens its own connection from
 * ConnectionFactory and closes it in a finally block, so calls share no state and need no order.
 */
package br.com.quavelia.entities.dao;

import br.com.quavelia.entities.ComentarioLivro;
import br.com.quavelia.util.ConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class ComentarioLivroDAO {
	
	public void persist(ComentarioLivro comentariolivro) throws SQLException	{
		Connection con = ConnectionFactory.getConnection();
		try {
			// The id column is left out of the insert, so the new row's id comes from the table,
			// not from the entity.
			String sql = "insert into comentarioLivro (comentario, usuarioId, livroId) values (?,?,?)";
			PreparedStatement stmt = con.prepareStatement(sql);
			stmt.setString(1, comentariolivro.getComentario());
			stmt.setLong(2, comentariolivro.getUsuarioId());
			stmt.setLong(3, comentariolivro.getLivroId());
			stmt.execute();
		} finally {
			// Runs even when execute throws, so the connection is released and the SQLException
			// still reaches the caller.
			con.close();
		}
	} 
	
	public void merge(ComentarioLivro comentariolivro) throws SQLException {
		Connection con = ConnectionFactory.getConnection();
		try {
			String sql = "UPDATE comentarioLivro SET comentario = ?, usuarioId = ?, livroId = ? where id = ?";
			PreparedStatement stmt = con.prepareStatement(sql);
			stmt.setString(1, comentariolivro.getComentario());
			stmt.setLong(2, comentariolivro.getUsuarioId());
			stmt.setLong(3, comentariolivro.getLivroId());
			stmt.setLong(4, comentariolivro.getId());
			stmt.execute();
		} finally {
			con.close();
		}
}
}
