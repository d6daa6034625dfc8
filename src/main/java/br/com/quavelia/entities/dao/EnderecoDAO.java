/*
 * Saves a user's addresses in the endereco table. persist inserts seven columns, and merge
 * overwrites the same seven, usuarioId included, on the row with the entity's id. Both statements
 * bind the columns in the same order, so a column added to one must be added to the other at the
 * matching position. Each call opens its own connection and closes it in finally.
 */
package br.com.quavelia.entities.dao;

import br.com.quavelia.entities.Endereco;
import br.com.quavelia.util.ConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class EnderecoDAO {

	public void persist(final Endereco endereco) throws SQLException {
		Connection con = ConnectionFactory.getConnection();
		try {
			String sql = "insert into endereco (usuarioId, endereco, numero, complemento, cidade, estado, cep) values (?,?,?,?,?,?,?)";
			PreparedStatement stmt = con.prepareStatement(sql);

			stmt.setLong(1, endereco.getUsuarioId());
			stmt.setString(2, endereco.getEndereco());
			stmt.setInt(3, endereco.getNumero());
			stmt.setString(4, endereco.getComplemento());
			stmt.setString(5, endereco.getCidade());
			stmt.setString(6, endereco.getEstado());
			// cep is bound as an int, so a code written with a leading zero, such as 01310100, is
			// stored as 1310100.
			stmt.setInt(7, endereco.getCep());
			stmt.execute();
		} finally {
			con.close();
		}
	}

	public void merge(final Endereco endereco) throws SQLException {
		Connection con = ConnectionFactory.getConnection();
		try {
			String sql = "update endereco SET usuarioId = ?, endereco = ?, numero = ?, complemento = ?, cidade = ?, estado = ?, cep = ? where id = ?";
			PreparedStatement stmt = con.prepareStatement(sql);

			stmt.setLong(1, endereco.getUsuarioId());
			stmt.setString(2, endereco.getEndereco());
			stmt.setInt(3, endereco.getNumero());
			stmt.setString(4, endereco.getComplemento());
			stmt.setString(5, endereco.getCidade());
			stmt.setString(6, endereco.getEstado());
			stmt.setInt(7, endereco.getCep());
			// The id is the eighth placeholder, which follows the seven set columns and fills the
			// where clause.
			stmt.setLong(8, endereco.getId());
			stmt.execute();
		} finally {
			con.close();
		}
	}

}
