/*
 * Lenient conversions that turn null or bad input into an empty string or 0 instead of throwing.
 */
package com.unicom.ucloud.eom.base.util;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

/**
 * 常用的类型转换方法
 */
public class StaticMethod {

	/**
	 * null转为空串，其他对象取其字符串
	 */
	public static String null2String(Object s) {
		return s == null ? "" : s.toString();
	}

	/**
	 * 转为long，null、空串或非数字时为0
	 */
	public static long null2Long(String s) {
		try {
			// Trimming first lets " 42 " parse as 42. A number beyond the long range also gives 0,
			// because parseLong throws NumberFormatException.
			return Long.parseLong(null2String(s).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * 转为int，null、空串或非数字时为0
	 */
	public static int nullObject2int(Object s) {
		return nullObject2Integer(s).intValue();
	}

	/**
	 * 转为Integer，null、空串或非数字时为0
	 */
	public static Integer nullObject2Integer(Object s) {
		try {
			// Overflow also gives 0 here; for example "2147483648" is one past the int range.
			return Integer.valueOf(null2String(s).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * 首字母大写，例如 deviceName 转为 DeviceName
	 */
	public static String firstToUpperCase(String s) {
		if (s == null || s.length() == 0) {
			return s;
		}
		return s.substring(0, 1).toUpperCase() + s.substring(1);
	}

	/**
	 * 表名转为实体名：按下划线分段，各段首字母大写、其余小写，例如 T_EOM_DYN_DEVICE 转为 TEomDynDevice
	 */
	public static String tableToModel(String tableName) {
		StringBuilder model = new StringBuilder();
		// split drops trailing empty pieces, and an empty middle piece adds nothing. So "T__A_"
		// becomes "TA", and null gives "".
		for (String part : null2String(tableName).split("_")) {
			model.append(firstToUpperCase(part.toLowerCase()));
		}
		return model.toString();
	}

	/**
	 * 时间戳字符串转为 yyyy-MM-dd HH:mm:ss，例如 2024-05-01 10:20:30.0 转为 2024-05-01 10:20:30；不是时间戳时原样返回
	 */
	public static String getTimestampString(String value) {
		try {
			// A value without a time part fails Timestamp.valueOf and is returned unchanged. A
			// null value throws NullPointerException at trim, and that exception is not caught.
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Timestamp.valueOf(value.trim()));
		} catch (IllegalArgumentException e) {
			return value;
		}
	}
}
