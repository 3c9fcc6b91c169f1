/*
 * Variant of the dictionary select meant for embedding in a JavaScript string, reusing the
 * parent's option list and HTML escaping.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

/**
 * 动态表使用的字典字段，getXMLDictString与XMLDictTag相同
 */
public class XMLDictTagLocal extends XMLDictTag {

	/**
	 * 置于单引号JavaScript字符串中的下拉框。字段名带下标 '+i+'(字段数超过9个)或 '+k+'，与getInputStringToJs相同
	 */
	public String getXMLDictStringToJs(String fileName, String type, String showFlag, String propName,
			String value, String[] cnname) {
		// Only the length of cnname is used, never its contents.
		String index = cnname.length > 9 ? "['+i+']" : "['+k+']";
		String options = getOptions(getDictOptions(fileName, type), value);
		return "<select name=\"" + escapeJs(escapeHtml(propName)) + index + "\">" + escapeJs(options) + "</select>";
	}

	private static String escapeJs(String text) {
		// The backslash is doubled first so that the backslashes added afterwards are not doubled
		// again.
		return text.replace("\\", "\\\\").replace("'", "\\'").replace("\r", "\\r").replace("\n", "\\n");
	}
}
