/*
 * Saves billing data (payment type, installment count and installment value) to dadosCobranca.
 * persist inserts a row, and merge updates the row whose id the entity carries. Each method opens
 * its own connection and closes it in finally.
 */
package br.com.quavelia.entities.dao;

import br.com.quavelia.entities.DadosCobranca;
import br.com.quavelia.util.ConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class DadosCobrancaDAO {

	public void persist(final DadosCobranca dadosCobranca) throws SQLException {
		Connection con = ConnectionFactory.getConnection();
		try {
			String sql = "insert into dadosCobranca (tipo,parcelas,valorParcela) values (?,?,?)";
			PreparedStatement stmt = con.prepareStatement(sql);
			// The type is stored as its toString text. A null type throws NullPointerException
			// before the statement runs, and the finally block still closes the connection.
			stmt.setString(1, dadosCobranca.getTipo().toString());
			stmt.setInt(2, dadosCobranca.getParcelas());
			stmt.setDouble(3, dadosCobranca.getValorParcela());
			stmt.execute();
		} finally {
			con.close();
		}
	}
	
	public void merge(final DadosCobranca dadosCobranca) throws SQLException {
		Connection con = ConnectionFactory.getConnection();
		try {
			String sql = "update dadosCobranca set tipo = ?, parcelas = ?, valorParcela = ? where id = ?";
			PreparedStatement stmt = con.prepareStatement(sql);
				
			stmt.setString(1, dadosCobranca.getTipo().toString());
			stmt.setInt(2, dadosCobranca.getParcelas());
			stmt.setDouble(3, dadosCobranca.getValorParcela());
			// The id fills the fourth placeholder, the one in the where clause, after the three
			// set columns.
			stmt.setLong(4, dadosCobranca.getId());
		
			stmt.execute();
		} finally {
			con.close();
		}
	}

}
