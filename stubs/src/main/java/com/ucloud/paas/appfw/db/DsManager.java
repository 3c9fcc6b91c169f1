package com.ucloud.paas.appfw.db;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Stand-in for the platform's data source manager: a small working replacement that hands on to
 * JDBC. Each named data source is read from dsmanager.properties on the class path as
 * NAME.url, NAME.user and NAME.password; every getConnection opens a new connection, and
 * closeConnection closes it.
 */
public class DsManager {

	private static final DsManager INSTANCE = new DsManager();

	private final Properties settings = new Properties();

	private DsManager() {
		InputStream in = DsManager.class.getClassLoader().getResourceAsStream("dsmanager.properties");
		try {
			settings.load(in);
			in.close();
		} catch (IOException e) {
			throw new IllegalStateException("dsmanager.properties cannot be read", e);
		}
	}

	public static DsManager getInstance() {
		return INSTANCE;
	}

	public Connection getConnection(String name) throws SQLException {
		return DriverManager.getConnection(settings.getProperty(name + ".url"),
				settings.getProperty(name + ".user"), settings.getProperty(name + ".password"));
	}

	public void closeConnection(Connection conn, String name) throws SQLException {
		if (conn != null) {
			conn.close();
		}
	}
}
