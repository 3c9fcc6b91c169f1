/*
 * Answers attachment and dynamic-table queries with plain SQL, opening one connection per call.
 * Each public method passes its table name through getTableName, which checks that the name is a
 * single word and appends any shard suffix. It then hands the SQL and its bound arguments to
 * query, which maps every row to a bean by column name.
 */
package com.unicom.ucloud.eom.base.service.workFlowService;

import com.ucloud.paas.appfw.db.DsManager;
import com.unicom.ucloud.eom.base.model.workFlowModel.BaseAttachmentModel;
import com.unicom.ucloud.eom.base.model.workFlowModel.BaseDynamicModel;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;

/**
 * 工单公共服务的数据库实现，连接取自DsManager的"datasource"。
 * 分表编号shardingId为正数时查询分表"表名_编号"，为null或0时查询表本身。
 */
public class BaseWorkSheetESBMgrImpl implements IBaseWorkSheetMgr {

	private static final String DATASOURCE = "datasource";

	public List<BaseAttachmentModel> queryAttachListByWorkOrderNo(String workOrderNo, Integer shardingId,
			String modelName) {
		return query("select * from " + getTableName(modelName, shardingId)
				+ " where WORK_ORDER_NO = ? order by ATTACHMENT_ID", BaseAttachmentModel.class, workOrderNo);
	}

	public List<BaseAttachmentModel> queryAttachDetail(long flowingObjectId, Integer shardingId,
			int attachmentTypeEnumId, String modelName) {
		return query("select * from " + getTableName(modelName, shardingId)
				+ " where FLOWING_OBJECT_ID = ? and ATTACHMENT_TYPE_ENUM_ID = ? order by ATTACHMENT_ID",
				BaseAttachmentModel.class, flowingObjectId, attachmentTypeEnumId);
	}

	/**
	 * dynamicName是实体类名(表名经StaticMethod.tableToModel加"Model")，实体类在BaseDynamicModel所在的包中；
	 * 表名由类名还原，例如 TEomDynDeviceModel 对应表 T_EOM_DYN_DEVICE
	 */
	public List queryDynamicList(long mainId, String mainLinkFlag, String domainName, Integer shardingId,
			String dynamicName) {
		Class<?> model;
		try {
			// The class must sit in BaseDynamicModel's package. A missing class becomes an
			// unchecked IllegalArgumentException.
			model = Class.forName(BaseDynamicModel.class.getPackage().getName() + "." + dynamicName);
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException("no model class " + dynamicName, e);
		}
		// Drops a trailing "Model", then puts an underscore before each capital except the first.
		// TEomDynDeviceModel becomes TEomDynDevice, then T_Eom_Dyn_Device, then T_EOM_DYN_DEVICE
		// after upper-casing.
		String tableName = dynamicName.replaceAll("Model$", "").replaceAll("(?<=.)(?=[A-Z])", "_").toUpperCase();
		return query("select * from " + getTableName(tableName, shardingId)
				+ " where MAIN_ID = ? and FIELD_TYPE = ? and FIELD_FLAG = ? order by FIELD_ID", model, mainId,
				mainLinkFlag, domainName);
	}

	private static String getTableName(String tableName, Integer shardingId) {
		// \w+ admits only letters, digits and underscores. Any name with spaces or other SQL, such
		// as "T_EOM_ATTACHMENT where 1=1 --", is refused here.
		if (tableName == null || !tableName.matches("\\w+")) {
			throw new IllegalArgumentException("not a table name: " + tableName);
		}
		// Shard 2 of T_EOM_ATTACHMENT gives T_EOM_ATTACHMENT_2, while null, 0 or a negative id
		// keep the bare name.
		return shardingId == null || shardingId <= 0 ? tableName : tableName + "_" + shardingId;
	}

	private static <T> List<T> query(String sql, Class<T> type, Object... args) {
		Connection conn = null;
		try {
			conn = DsManager.getInstance().getConnection(DATASOURCE);
			// SingleConnectionDataSource is built with suppressClose true, so JdbcTemplate leaves
			// the connection open. The finally block is then the one place it is closed.
			return new JdbcTemplate(new SingleConnectionDataSource(conn, true)).query(sql,
					BeanPropertyRowMapper.newInstance(type), args);
		} catch (SQLException e) {
			// Only opening the connection throws SQLException here; JdbcTemplate itself already
			// reports failures as unchecked DataAccessException.
			throw new IllegalStateException(e);
		} finally {
			try {
				DsManager.getInstance().closeConnection(conn, DATASOURCE);
			} catch (SQLException e) {
				// A failure on close is only printed, so it never replaces the query's result or
				// its exception.
				e.printStackTrace();
			}
		}
	}
}
