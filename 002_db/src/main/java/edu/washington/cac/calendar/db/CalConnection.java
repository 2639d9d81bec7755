package edu.washington.cac.calendar.db;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

/**
 * The database connection of one Caldata. It is opened when a statement first
 * needs it and kept for every statement until close(), which also ends the
 * statements and result sets made on it; the next statement opens it again.
 * The settings (caldata.url, caldata.user, caldata.password) come from
 * caldata.properties on the class path; a system property of the same name
 * overrides one.
 */
public class CalConnection {
	private static final String SETTINGS = "/caldata.properties";
	private static final String URL = "caldata.url";
	private static final String USER = "caldata.user";
	private static final String PASSWORD = "caldata.password";

	private Connection m_conn = null;

	private Connection getConnection() throws SQLException {
		// Settings are read at each opening, so a changed system property takes effect after
		// close().
		if (m_conn == null) {
			Properties settings = new Properties();
			try (InputStream in =
					CalConnection.class.getResourceAsStream(SETTINGS)) {
				settings.load(in);
			}
			catch (IOException e) {
				throw new SQLException("cannot read " + SETTINGS, e);
			}
			// A system property wins over the file; a setting missing from both is passed as null.
			m_conn = DriverManager.getConnection(
					System.getProperty(URL, settings.getProperty(URL)),
					System.getProperty(USER, settings.getProperty(USER)),
					System.getProperty(PASSWORD, settings.getProperty(PASSWORD)));
		}
		return m_conn;
	}

	public PreparedStatement getPreparedStatement(String sql)
	throws SQLException {
		return getConnection().prepareStatement(sql);
	}

	public ResultSet executeQuery(String sql) throws SQLException {
		return getConnection().createStatement().executeQuery(sql);
	}

	public ResultSet executeQuery(Query query) throws SQLException {
		PreparedStatement s = getPreparedStatement(query.toString());
		Object[] values = query.getValues();
		// JDBC parameters count from 1, the values from 0.
		for (int i = 0; i < values.length; i++)
			s.setObject(i + 1, values[i]);
		return s.executeQuery();
	}

	public void close() throws SQLException {
		if (m_conn == null)
			return;
		// Cleared before closing, so even if close() throws, the next statement opens a new
		// connection.
		Connection conn = m_conn;
		m_conn = null;
		conn.close();
	}
}
