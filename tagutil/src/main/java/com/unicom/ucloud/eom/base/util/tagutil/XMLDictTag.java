/*
 * Renders a dictionary field as plain text or as an HTML select. getDictOptions reads the option
 * maps through XMLProperties. Detail mode looks up the stored value's text, and every other mode
 * builds the select through getOptions. escapeHtml is applied to every piece of text written out.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import java.util.HashMap;
import java.util.List;

/**
 * 字典字段：字段类型type是同一定义文件(fileName + ".xml")中的一个字典元素，其下每个
 * &lt;option value="" text=""/&gt; 是一个选项。详情模式显示存储值对应选项的文字，其他模式输出下拉框，存储值对应的选项被选中
 */
public class XMLDictTag {

	public String getXMLDictString(String fileName, String type, String showFlag, String fieldName, String value) {
		List options = getDictOptions(fileName, type);
		// The flag is compared case-insensitively, so "DETAIL" also counts. A null or any other
		// flag renders the select.
		if ("detail".equalsIgnoreCase(showFlag)) {
			for (Object option : options) {
				HashMap map = (HashMap) option;
				// An option with no value attribute compares as "", so it matches only an empty
				// stored value.
				if (StaticWorksheetMethod.nullObject2String(map.get("value")).equals(value)) {
					return escapeHtml(StaticWorksheetMethod.nullObject2String(map.get("text")));
				}
			}
			// When no option matches, the stored value itself is shown escaped, and null shows as
			// empty.
			return escapeHtml(value);
		}
		return "<select name=\"" + escapeHtml(fieldName) + "\">" + getOptions(options, value) + "</select>";
	}

	/**
	 * 字典type的各选项(value、text)
	 */
	protected static List getDictOptions(String fileName, String type) {
		return XMLProperties.getProperty(fileName + ".xml", type + ";option", "value;text");
	}

	/**
	 * 选项列表，首项为空值的“请选择”
	 */
	protected String getOptions(List options, String value) {
		// If no option equals value, none is marked selected and the browser shows this first
		// entry.
		StringBuilder html = new StringBuilder("<option value=\"\">请选择</option>");
		for (Object option : options) {
			HashMap map = (HashMap) option;
			String optionValue = StaticWorksheetMethod.nullObject2String(map.get("value"));
			html.append("<option value=\"").append(escapeHtml(optionValue)).append("\"");
			if (optionValue.equals(value)) {
				html.append(" selected=\"selected\"");
			}
			html.append(">").append(escapeHtml(StaticWorksheetMethod.nullObject2String(map.get("text"))))
					.append("</option>");
		}
		return html.toString();
	}

	protected static String escapeHtml(String text) {
		// The ampersand is replaced first so that the entities added after it are not escaped
		// twice; a<b> becomes a&lt;b&gt;.
		return StaticWorksheetMethod.nullObject2String(text).replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
	}
}
