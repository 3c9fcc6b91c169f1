/*
 * Reads the next value of a database sequence and returns it as text. Each call opens a fresh
 * connection to DsManager's "datasource".
 */
package com.unicom.ucloud.eom.base.dao.daas;

import com.ucloud.paas.appfw.db.DsManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 数据库序列
 */
public class BaseUnisequenceDao {

	/**
	 * 取名为sequenceName的数据库序列的下一个值
	 */
	public static String getKeyFromUnisequence(String sequenceName) throws SQLException {
		// The connection is opened before the try, so a failed open leaves nothing for the finally
		// block to close.
		Connection conn = DsManager.getInstance().getConnection("datasource");
		try {
			ResultSet rs = conn.createStatement().executeQuery("select next value for " + sequenceName);
			rs.next();
			return rs.getString(1);
		} finally {
			// The connection is closed whether the query returned a value or threw.
			DsManager.getInstance().closeConnection(conn, "datasource");
		}
	}
}
