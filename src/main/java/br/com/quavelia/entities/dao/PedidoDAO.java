/*
 * Stores orders in the pedido table as three ids: the user, the delivery address and the billing
 * record. persist inserts them, and merge replaces all three on the row with the order's id. Each
 * call uses its own connection, closed in finally.
 */
package br.com.quavelia.entities.dao;

import br.com.quavelia.entities.Pedido;
import br.com.quavelia.util.ConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class PedidoDAO {

	public void persist(final Pedido pedido) throws SQLException {
		Connection con = ConnectionFactory.getConnection();
		try {
			// The address and billing ids are read from the entity, and the DAOs here return no
			// generated ids, so the caller must set these ids on the order before it is saved.
			String sql = "insert into pedido (usuarioId,enderecoId,dadosCobrancaId) values (?,?,?)";
			PreparedStatement stmt = con.prepareStatement(sql);
			stmt.setLong(1, pedido.getUsuarioId());
			stmt.setLong(2, pedido.getEnderecoId());
			stmt.setLong(3, pedido.getDadosCobrancaId());
			stmt.execute();
		} finally {
			con.close();
		}
	}

	public void merge(final Pedido pedido) throws SQLException {
		Connection con = ConnectionFactory.getConnection();
		try {
			String sql = "update pedido set usuarioId = ?, enderecoId = ?, dadosCobrancaId = ? where id = ?";
			PreparedStatement stmt = con.prepareStatement(sql);
			stmt.setLong(1, pedido.getUsuarioId());
			stmt.setLong(2, pedido.getEnderecoId());
			stmt.setLong(3, pedido.getDadosCobrancaId());
			stmt.setLong(4, pedido.getId());
			stmt.execute();
		} finally {
			con.close();
		}
	}

}
