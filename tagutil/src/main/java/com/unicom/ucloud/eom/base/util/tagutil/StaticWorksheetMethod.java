/*
 * Both methods only forward to StaticMethod, so any change to its conversions also changes what
 * the calling tags produce.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import com.unicom.ucloud.eom.base.util.StaticMethod;

/**
 * 工单标签使用的转换方法，与StaticMethod相同的转换交由StaticMethod完成
 */
public class StaticWorksheetMethod {

	/**
	 * 表名转为实体名，同StaticMethod.tableToModel
	 */
	public static String getEntityName(String tableName) {
		return StaticMethod.tableToModel(tableName);
	}

	/**
	 * null转为空串，同StaticMethod.null2String
	 */
	public static String nullObject2String(Object s) {
		return StaticMethod.null2String(s);
	}
}
