package br.com.quavelia.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Opens a new MariaDB connection on each call; the system properties db.url, db.user and
 * db.password override the defaults.
 */
public class ConnectionFactory {

	/**
	 * Nothing is pooled. Each caller owns the returned connection and must close it.
	 */
	public static Connection getConnection() throws SQLException {
		return DriverManager.getConnection(System.getProperty("db.url", "jdbc:mariadb://localhost:3306/livraria"),
				System.getProperty("db.user", "livraria"), System.getProperty("db.password", "livraria"));
	}

}
