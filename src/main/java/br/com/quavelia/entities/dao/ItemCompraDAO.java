/*
 * Records order line items in itemCompra, each linking a book id and an order id with a quantity.
 * persist inserts a line, and merge rewrites all three columns of the line with the entity's id.
 * Each call opens its own connection and closes it in finally.
 */
package br.com.quavelia.entities.dao;

import br.com.quavelia.entities.ItemCompra;
import br.com.quavelia.util.ConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class ItemCompraDAO {

	public void persist(final ItemCompra itemCompra) throws SQLException {
		Connection con = ConnectionFactory.getConnection();
		try {
			String sql = "insert into itemCompra (livroId,pedidoId,qtde) values (?,?,?)";
			PreparedStatement stmt = con.prepareStatement(sql);
			stmt.setLong(1, itemCompra.getLivroId());
			stmt.setLong(2, itemCompra.getPedidoId());
			stmt.setLong(3, itemCompra.getQtde());
			stmt.execute();
		} finally {
			con.close();
		}
	}

	public void merge(final ItemCompra itemCompra) throws SQLException {
		Connection con = ConnectionFactory.getConnection();
		try {
			// If no row has the given id, the update changes nothing and raises no error.
			String sql = "update itemCompra set livroId = ?, pedidoId = ?, qtde = ? where id = ?";
			PreparedStatement stmt = con.prepareStatement(sql);
			stmt.setLong(1, itemCompra.getLivroId());
			stmt.setLong(2, itemCompra.getPedidoId());
			stmt.setLong(3, itemCompra.getQtde());
			stmt.setLong(4, itemCompra.getId());
			stmt.execute();
		} finally {
			con.close();
		}
	}

}
