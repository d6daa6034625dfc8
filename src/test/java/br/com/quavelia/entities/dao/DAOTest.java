/*
 * Exercises each DAO against a live database: a test stores an entity tagged with marca, finds the
 * row again by that tag to learn its generated id, then changes the entity, merges it and rereads
 * the columns. row runs any SQL on its own connection and returns the first row as strings, so
 * each comparison is against the text the driver gives back. The last test swaps ConnectionFactory
 * for a static mock whose statements always throw, and counts the closes on the mocked connection.
 */
package br.com.quavelia.entities.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import br.com.quavelia.entities.ComentarioLivro;
import br.com.quavelia.entities.ComentarioPedido;
import br.com.quavelia.entities.DadosCobranca;
import br.com.quavelia.entities.Endereco;
import br.com.quavelia.entities.ItemCompra;
import br.com.quavelia.entities.Pedido;
import br.com.quavelia.entities.TipoCobranca;
import br.com.quavelia.util.ConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.mockito.MockedStatic;

/**
 * Each DAO against the database of db/setup.sh; rows are found again by a value unique to this run.
 */
public class DAOTest {

	/**
	 * nanoTime modulo one billion stays below a billion in magnitude, inside int range, so the
	 * cast cannot overflow; it changes from run to run, which lets each test pick out its own
	 * rows.
	 */
	private final int marca = (int) (System.nanoTime() % 1000000000);

	/** Runs sql with its parameters; returns the first row's columns as strings (empty when none). */
	public static List<String> row(String sql, Object... params) throws SQLException {
		Connection con = ConnectionFactory.getConnection();
		PreparedStatement stmt = con.prepareStatement(sql);
		// JDBC parameters are numbered from 1, hence i + 1; setObject lets the driver choose the
		// SQL type from each Java value.
		for (int i = 0; i < params.length; i++) {
			stmt.setObject(i + 1, params[i]);
		}
		List<String> values = new ArrayList<>();
		// execute returns true only when the statement yields a result set; for an insert it is
		// false, rs stays null and the list comes back empty.
		ResultSet rs = stmt.execute() ? stmt.getResultSet() : null;
		// Only the first row is read; getString turns each column into text, for example a long 42
		// becomes "42" and SQL NULL becomes null.
		if (rs != null && rs.next()) {
			for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
				values.add(rs.getString(i));
			}
		}
		con.close();
		return values;
	}

	private long id(String table, String column) throws SQLException {
		// Table and column are pasted into the SQL text while marca is bound as a parameter; with
		// no matching row get(0) throws IndexOutOfBoundsException, and with several only the first
		// returned is used.
		return Long.parseLong(row("select id from " + table + " where " + column + " = ?", marca).get(0));
	}

	@Test
	public void comentarioLivroPersistThenMergeById() throws SQLException {
		ComentarioLivro comentario = new ComentarioLivro();
		comentario.setComentario("bom");
		comentario.setUsuarioId(marca);
		comentario.setLivroId(2);
		new ComentarioLivroDAO().persist(comentario);
		// The entity has no id after persist, so it is recovered through usuarioId, which holds
		// marca.
		comentario.setId(id("comentarioLivro", "usuarioId"));
		assertEquals(Arrays.asList("bom", "2"), row("select comentario, livroId from comentarioLivro where id = ?", comentario.getId()));

		comentario.setComentario("ótimo");
		comentario.setLivroId(3);
		new ComentarioLivroDAO().merge(comentario);
		// usuarioId was not changed before merge, so it must still read back as marca while
		// comentario and livroId take their new values.
		assertEquals(Arrays.asList("ótimo", "" + marca, "3"), row("select comentario, usuarioId, livroId from comentarioLivro where id = ?", comentario.getId()));
	}

	@Test
	public void comentarioPedidoPersistThenMergeByPedidoId() throws SQLException {
		ComentarioPedido comentario = new ComentarioPedido();
		comentario.setComentario("chegou");
		// pedidoId is the only key on this entity and carries marca, so both reads below select by
		// it.
		comentario.setPedidoId(marca);
		new ComentarioPedidoDAO().persist(comentario);
		assertEquals(Arrays.asList("chegou"), row("select comentario from comentarioPedido where pedidoId = ?", marca));

		comentario.setComentario("chegou atrasado");
		new ComentarioPedidoDAO().merge(comentario);
		assertEquals(Arrays.asList("chegou atrasado"), row("select comentario from comentarioPedido where pedidoId = ?", marca));
	}

	@Test
	public void dadosCobrancaStoresTipoByName() throws SQLException {
		DadosCobranca dados = new DadosCobranca();
		dados.setTipo(TipoCobranca.BOLETO);
		// parcelas carries marca here, as this entity has no user or order id to tag.
		dados.setParcelas(marca);
		dados.setValorParcela(10.5);
		new DadosCobrancaDAO().persist(dados);
		dados.setId(id("dadosCobranca", "parcelas"));
		// tipo comes back as the enum name and valorParcela as the text of the stored number.
		assertEquals(Arrays.asList("BOLETO", "10.5"), row("select tipo, valorParcela from dadosCobranca where id = ?", dados.getId()));

		dados.setTipo(TipoCobranca.CARTAO);
		dados.setValorParcela(20.25);
		new DadosCobrancaDAO().merge(dados);
		assertEquals(Arrays.asList("CARTAO", "" + marca, "20.25"), row("select tipo, parcelas, valorParcela from dadosCobranca where id = ?", dados.getId()));
	}

	@Test
	public void enderecoPersistThenMergeById() throws SQLException {
		Endereco endereco = new Endereco();
		endereco.setUsuarioId(marca);
		endereco.setEndereco("Rua A");
		endereco.setNumero(10);
		endereco.setComplemento("apto 1");
		endereco.setCidade("Recife");
		endereco.setEstado("PE");
		endereco.setCep(50000000);
		new EnderecoDAO().persist(endereco);
		// usuarioId holds marca, so it locates this run's address row.
		endereco.setId(id("endereco", "usuarioId"));
		String sql = "select usuarioId, endereco, numero, complemento, cidade, estado, cep from endereco where id = ?";
		assertEquals(Arrays.asList("" + marca, "Rua A", "10", "apto 1", "Recife", "PE", "50000000"), row(sql, endereco.getId()));

		endereco.setEndereco("Rua B");
		endereco.setCep(59000000);
		new EnderecoDAO().merge(endereco);
		assertEquals(Arrays.asList("" + marca, "Rua B", "10", "apto 1", "Recife", "PE", "59000000"), row(sql, endereco.getId()));
	}

	@Test
	public void itemCompraPersistThenMergeById() throws SQLException {
		ItemCompra item = new ItemCompra();
		item.setLivroId(1);
		item.setPedidoId(marca);
		item.setQtde(2);
		new ItemCompraDAO().persist(item);
		// pedidoId holds marca, so it locates this run's item row.
		item.setId(id("itemCompra", "pedidoId"));
		String sql = "select livroId, pedidoId, qtde from itemCompra where id = ?";
		assertEquals(Arrays.asList("1", "" + marca, "2"), row(sql, item.getId()));

		item.setLivroId(3);
		item.setQtde(5);
		new ItemCompraDAO().merge(item);
		assertEquals(Arrays.asList("3", "" + marca, "5"), row(sql, item.getId()));
	}

	@Test
	public void pedidoPersistThenMergeById() throws SQLException {
		Pedido pedido = new Pedido();
		pedido.setUsuarioId(marca);
		pedido.setEnderecoId(4);
		pedido.setDadosCobrancaId(5);
		new PedidoDAO().persist(pedido);
		// usuarioId holds marca, so it locates this run's order row.
		pedido.setId(id("pedido", "usuarioId"));
		String sql = "select usuarioId, enderecoId, dadosCobrancaId from pedido where id = ?";
		assertEquals(Arrays.asList("" + marca, "4", "5"), row(sql, pedido.getId()));

		pedido.setEnderecoId(6);
		pedido.setDadosCobrancaId(7);
		new PedidoDAO().merge(pedido);
		assertEquals(Arrays.asList("" + marca, "6", "7"), row(sql, pedido.getId()));
	}

	@Test
	public void livroFindGivesStoredBookOrNull() throws SQLException {
		// Appending marca keeps the title unique, so the select by titulo finds this run's row.
		String titulo = "Dom Casmurro " + marca;
		// row on an insert returns an empty list, so its result is ignored.
		row("insert into livro (titulo) values (?)", titulo);
		long id = Long.parseLong(row("select id from livro where titulo = ?", titulo).get(0));
		assertEquals(titulo, new LivroDAO().find(id).getTitulo());
		// No row has id -1, so find returns null.
		assertNull(new LivroDAO().find(-1));
	}

	/**
	 * Runnable cannot throw checked exceptions, so this interface lets each lambda throw
	 * SQLException.
	 */
	private interface Chamada {
		void executa() throws SQLException;
	}

	@Test
	public void everyDaoClosesItsConnectionWhenTheStatementFails() throws SQLException {
		Connection con = mock(Connection.class);
		PreparedStatement stmt = mock(PreparedStatement.class);
		when(con.prepareStatement(anyString())).thenReturn(stmt);
		// Both execute and executeQuery throw, so the statement fails whichever of the two a DAO
		// calls.
		when(stmt.execute()).thenThrow(new SQLException("falhou"));
		when(stmt.executeQuery()).thenThrow(new SQLException("falhou"));
		Chamada[] chamadas = {
			() -> new ComentarioLivroDAO().persist(new ComentarioLivro()),
			() -> new ComentarioLivroDAO().merge(new ComentarioLivro()),
			() -> new ComentarioPedidoDAO().persist(new ComentarioPedido()),
			() -> new ComentarioPedidoDAO().merge(new ComentarioPedido()),
			() -> new DadosCobrancaDAO().persist(new DadosCobranca()),
			() -> new DadosCobrancaDAO().merge(new DadosCobranca()),
			() -> new EnderecoDAO().persist(new Endereco()),
			() -> new EnderecoDAO().merge(new Endereco()),
			() -> new ItemCompraDAO().persist(new ItemCompra()),
			() -> new ItemCompraDAO().merge(new ItemCompra()),
			() -> new PedidoDAO().persist(new Pedido()),
			() -> new PedidoDAO().merge(new Pedido()),
			() -> new LivroDAO().find(1),
		};
		// The static mock holds only inside this try block; once it closes, getConnection goes
		// back to the real method.
		try (MockedStatic<ConnectionFactory> factory = mockStatic(ConnectionFactory.class)) {
			factory.when(ConnectionFactory::getConnection).thenReturn(con);
			for (Chamada chamada : chamadas) {
				try {
					chamada.executa();
					// fail throws AssertionError, which the catch below does not take, so any call
					// that completes normally ends the test.
					fail();
				} catch (SQLException | NullPointerException e) {
					// a failing statement, or DadosCobranca without tipo
				}
			}
		}
		// Thirteen calls share the mocked connection, so exactly thirteen closes are expected; a
		// call that throws before getConnection, or closes twice, changes the count.
		verify(con, times(chamadas.length)).close();
	}

}
