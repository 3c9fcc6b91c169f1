/*
 * A JSP custom tag that renders an HTML table fragment for one group of extension properties, each
 * of which is a contact field. doStartTag reads the group's field definitions from an XML config
 * file through XMLProperties and loads any stored rows. It then writes a header and hands off to
 * getOneLineString (all fields in one table row) or getMulLineString (two fields per row). Those
 * two layouts build each cell through getInputString, getDraftInputString, getDetailString or
 * getOneLineDetailString. Every field name follows the path
 * CommonLink/dyn/sub[@num=propName][@entity=entity]/group[@num=i]/entity/field. The tag attributes
 * must be set through the setters before doStartTag runs, and the helpers read fileName, propName
 * and showFlag from that shared state.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * showFlag and count are compared with equals inside doStartTag's try block, so both must be set;
 * if either is null, the NullPointerException is caught and printed there and the tag writes
 * nothing.
 */
public class DynamicContactorTag extends TagSupport {

	protected String id = null;
	protected String mainId = null;
	protected String domainTable = null;
	protected String mainLinkFlag = null;
	protected String domainName = null;
	protected String propName = null;
	/**
	 * Base name of the XML config: doStartTag appends ".xml" for XMLProperties, while the cell
	 * helpers pass it bare to XMLDictTag.getXMLDictString.
	 */
	protected String fileName = null;
	/**
	 * Only "new", "draft" and "detail" select a rendering branch; with any other value the layout
	 * methods add no data rows, only their opening and closing markup.
	 */
	protected String showFlag = null;
	/**
	 * "0" selects the single-row layout in getOneLineString; any other non-null value selects the
	 * two-fields-per-row layout in getMulLineString.
	 */
	protected String count = null;
	protected String operateType;
	protected String workflowType;
	/**
	 * Besides its setter, this field is overwritten by getInputString whenever an "attach" field
	 * is rendered with colspan "3".
	 */
	protected String fileType;

	/**
	 * Builds the whole fragment in one buffer and writes it once at the end; any exception is
	 * printed and swallowed, and EVAL_PAGE is returned either way so the rest of the page still
	 * renders.
	 */
	public int doStartTag() throws JspException {
		try {
			StringBuffer html = new StringBuffer();
			// 获取扩展属性类别名称
			String title = mainLinkFlag + domainName + propName;
			// 获取扩展属性的节点
			String str = mainLinkFlag + domainName + propName + ";prop";
			// 获取此类扩展属性显示名称
			String dname = XMLProperties.getAttribute(fileName + ".xml", "", title,
					"description");
			// 获取当前属性的元素
			List dictList = XMLProperties.getProperty(fileName + ".xml", str,
					"name;columnName;cnname;type;propType;alt");

			// The six parallel arrays are filled in dictList order, so index j describes the same
			// property in every array, and that order is the column order every renderer uses.
			int length = dictList.size();
			String[] name = new String[length];
			String[] columnname = new String[length];
			String[] proptype = new String[length];
			String[] inputtype = new String[length];
			String[] cnname = new String[length];
			// The select list starts with the id column and gains ",column" per property; for
			// columns a and b it becomes "id ,a,b". Each result row therefore holds the id at
			// element 0 and property n at element n+1, which is how the renderers index it.
			String selectsql = "id ";
			String[] alts = new String[length];
			// The entity name derived from the table name is embedded in every generated field
			// path and hidden type input.
			String domainEntity = StaticWorksheetMethod
					.getEntityName(domainTable);

			for (int j = 0; j < dictList.size(); j++) {
				// Each entry must be a HashMap keyed by the attribute names listed in the
				// getProperty call; any other type fails this cast and aborts rendering through
				// the catch block.
				HashMap map = (HashMap) dictList.get(j);
				name[j] = StaticWorksheetMethod.nullObject2String(map
						.get("name"));
				columnname[j] = StaticWorksheetMethod.nullObject2String(map
						.get("columnName"));
				inputtype[j] = StaticWorksheetMethod.nullObject2String(map
						.get("type"));
				cnname[j] = StaticWorksheetMethod.nullObject2String(map
						.get("cnname"));
				proptype[j] = StaticWorksheetMethod.nullObject2String(map
						.get("propType"));
				alts[j] = StaticWorksheetMethod.nullObject2String(map
						.get("alt"));
				selectsql += "," + columnname[j];
			}
			if (selectsql.equals(""))
				selectsql = "*";
			List resultList = new ArrayList();
			String mainIdStr = StaticWorksheetMethod
					.nullObject2String(this.getMainId());
			// Stored rows are fetched only for a non-empty main id; otherwise resultList stays
			// empty, so draft mode falls back to one blank row and detail mode renders no data
			// rows.
			if (!mainIdStr.equals(""))
				resultList = queryDomain(columnname, proptype, selectsql,
						domainTable, mainIdStr, propName);

			// In detail mode the title is plain and the nested table spans 4 columns. In the other
			// modes an add image with id propName+"add" is emitted, and the table gets id
			// propName, the same key later passed to the contactChange and delRow handlers.
			html.append("<tr><span class=\"linkManTitle\">");
			if (showFlag.equals("detail")) {
				html.append(dname + "</span></tr><br/><tr>");
				html
						.append("<td colspan=\"4\"><table  border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"table1\">");
			} else{
				html.append(dname
						+ "<img id=\""
						+ propName
						+ "add\" src=\"../resources/images/common/add.gif\" style=\"cursor:hand\"/></span></tr><br/><tr>");
				html
						.append("<td ><table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"table1\" id=\""
								+ propName + "\">");
			}
			// Only the one-line detail branch leaves its table open, so "</table>" is appended
			// here for that case; the draft and new branches and getMulLineString close their own
			// table.
			if (count.equals("0")) {
				html.append(getOneLineString(cnname, resultList, domainEntity,
						name, inputtype, alts));
				if (showFlag.equals("detail"))
					html.append("</table>");
			} else {
				html.append(getMulLineString(cnname, resultList, domainEntity,
						name, inputtype, alts));
			}
			this.pageContext.getOut().write(html.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return EVAL_PAGE;
	}

	/**
	 * Produces one header row of column titles followed by data rows, each led by a
	 * frequent-contact select except in detail mode. The returned markup ends with "</td></tr>",
	 * closing the cell that doStartTag opened.
	 */
	public String getOneLineString(String[] cnname, List resultList,
			String domainEntity, String[] name, String[] inputtype,
			String[] alts) {
		StringBuffer htmlstr = new StringBuffer();
		StringBuffer htmlstrHead = new StringBuffer();
		int i;
		// The contact list is fetched once and its options are reused for every select rendered in
		// this fragment.
		List contactList = queryContactorTemplate("");
		String contactHtml = "";
		htmlstr.append("<tr>");
		// Detail mode renders no select column, so its header cell is left out there.
		if (!showFlag.equals("detail")) {
			htmlstrHead.append("<th >常用联系人</th>");
		}
		// New mode builds a single select for group 0. Draft mode rebuilds it per row with the row
		// index, so for propName "phone" and row 2 the id is "selectphone2" and the handler is
		// contactChange('phone',2).
		if (showFlag.equals("new")) {
			contactHtml = " <div class=\"sel_wrapLinkMan\">";
			contactHtml += " <span class=\"selectspanLinkMan\">请选择</span>";
			contactHtml += "<select class=\"inputselectLinkMan\" name=\"select"
					+ propName + 0 + "\" id=\"select" + propName + 0
					+ "\" onchange=\"contactChange('" + propName + "'," + 0 + ")\"><option value=\"^^^^^^^^\">请选择</option>";
		}
		// optionStr also carries the closing "</select></div>", so it must be appended directly
		// after a contactHtml opening fragment, as every branch below does.
		String optionStr = "";
		for (int j = 0; j < contactList.size(); j++) {
			HashMap tempMap = (HashMap) contactList.get(j);
			String userName = StaticWorksheetMethod.nullObject2String(tempMap
					.get("userName"));
			String value = StaticWorksheetMethod.nullObject2String(tempMap
					.get("userValue"));
			optionStr += "<option value='" + value + "'>" + userName
					+ "</option>";
		}
		optionStr += "</select>";
		optionStr += "</div>";
		// Column titles are appended after the contact header cell so the header order matches the
		// data cells that follow the select.
		for (i = 0; i < cnname.length; i++) {
			htmlstrHead.append("<th>");
			htmlstrHead.append(cnname[i]);
			htmlstrHead.append("</th>");
		}
		// Draft mode renders existing rows as editable groups numbered from 0. With no rows it
		// renders one blank group 0 through getInputString instead.
		if (showFlag.equals("draft")) {
			htmlstr.append(htmlstrHead);
			htmlstr.append("<th >操作</th>");
			htmlstr.append("</tr>");
			if (resultList.size() > 0) {
				for (i = 0; i < resultList.size(); i++) {
					List temp = (ArrayList) resultList.get(i);
					contactHtml = " <div class=\"sel_wrapLinkMan\">";
					contactHtml += " <span class=\"selectspanLinkMan\">请选择</span>";
					contactHtml += "<select class=\"inputselectLinkMan\" name=\"select"
							+ propName
							+ i
							+ "\" id=\"select"
							+ propName
							+ i
							+ "\" onchange=\"contactChange('"
							+ propName
							+ "',"
							+ i
							+ ")\"><option value=\"^^^^^^^^\">请选择</option>";
					htmlstr.append("<tr>");
					htmlstr.append("<td >&nbsp;" + contactHtml + optionStr
							+ "</td>");
					// The hidden input tags group i with propName. For propName "phone", entity
					// "Contact" and i 1 its name is
					// CommonLink/dyn/sub[@num='phone'][@entity='Contact']/group[@num='1']/Contact/type.
					htmlstr
							.append("<input type=\"hidden\" class=\"text\" name=\"CommonLink/dyn/sub[@num='"
									+ propName
									+ "'][@entity='"
									+ domainEntity
									+ "']/group[@num='"
									+ i
									+ "']/"
									+ domainEntity
									+ "/type\" value=\""
									+ propName
									+ "\"/>");
					// The loop stops at temp.size()-1 because element 0 is the id: n indexes the
					// property arrays while n+1 indexes the row.
					for (int n = 0; n < temp.size() - 1; n++) {
						htmlstr.append(getDraftInputString(inputtype[n],
								name[n], domainEntity, propName, "1", temp
										.get(n + 1).toString(), i, "N", alts[n]));
					}
					// The first row gets an empty action cell and later rows get a remove icon
					// calling delRow(propName), so at least one row always remains.
					if (i == 0) {
						htmlstr.append("<td >&nbsp;</td>");
					} else {
						htmlstr.append("<td >&nbsp;<img src=\"/eoms_webframe/scripts/form/img/remove.gif\" onclick=\"delRow('"
								+ propName + "')\" style=\"cursor:hand\"></td>");
					}
					htmlstr.append("</tr>");
				}
			} else {
				htmlstr.append("<tr>");
				contactHtml = " <div class=\"sel_wrapLinkMan\">";
				contactHtml += " <span class=\"selectspanLinkMan\">请选择</span>";
				contactHtml += "<select name=\"select"
						+ propName
						+ 0
						+ "\" id=\"select"
						+ propName
						+ 0
						+ "\" onchange=\"contactChange('"
						+ propName
						+ "',"
						+ 0 + ")\"><option value=\"^^^^^^^^\">请选择</option>";
				htmlstr.append("<td >&nbsp;" + contactHtml + optionStr
						+ "</td>");
				htmlstr
						.append("<input type=\"hidden\" class=\"text\" name=\"CommonLink/dyn/sub[@num='"
								+ propName
								+ "'][@entity='"
								+ domainEntity
								+ "']/group[@num='0']/"
								+ domainEntity
								+ "/type\" value=\"" + propName + "\"/>");
				for (i = 0; i < name.length; i++) {
					htmlstr.append(getInputString(inputtype[i], name[i],
							domainEntity, propName, "1", alts[i]));
				}
				htmlstr.append("<td >&nbsp;</td>");
				htmlstr.append("</tr>");
			}
			htmlstr.append("</table>");
		} else if (showFlag.equals("detail")) {
			if (resultList.size() > 0)
				htmlstr.append(htmlstrHead);
			htmlstr.append("</tr>");
			for (i = 0; i < resultList.size(); i++) {
				List temp = (ArrayList) resultList.get(i);
				htmlstr.append("<tr>");
				for (int n = 0; n < temp.size() - 1; n++) {
					htmlstr.append(getOneLineDetailString(inputtype[n],
							name[n], domainEntity, propName, temp.get(n + 1)
									.toString(), n));
				}
				htmlstr.append("</tr>");
			}
		} else if (showFlag.equals("new")) {
			htmlstr.append(htmlstrHead);
			htmlstr.append("<th  >操作</th>");
			htmlstr.append("</tr>");
			htmlstr.append("<tr>");
			htmlstr.append("<td >" + contactHtml + optionStr + "</td>");
			htmlstr.append("<input type=\"hidden\" class=\"text\" name=\"CommonLink/dyn/sub[@num='"
					+ propName
					+ "'][@entity='"
					+ domainEntity
					+ "']/group[@num='0']/"
					+ domainEntity
					+ "/type\" value=\"" + propName + "\"/>");
			for (i = 0; i < name.length; i++) {
				htmlstr.append(getInputString(inputtype[i], name[i],
						domainEntity, propName, "1", alts[i]));
			}
			htmlstr.append("<td >&nbsp;</td>");
			htmlstr.append("</tr>");
			htmlstr.append("</table>");
		}
		// Closes the td and tr that doStartTag's header left open.
		htmlstr.append("</td></tr>");
		return htmlstr.toString();
	}

	/**
	 * Lays out two properties per table row, each as a label cell plus a value cell. An odd last
	 * property gets colspan "3" so its row still spans four columns; five properties give rows
	 * (0,1), (2,3) and (4 alone).
	 */
	public String getMulLineString(String[] cnname, List resultList,
			String domainEntity, String[] name, String[] inputtype,
			String[] alts) {
		StringBuffer htmlstr = new StringBuffer();
		int i, n;
		if (showFlag.equals("draft")) {
			if (resultList.size() > 0) {
				for (i = 0; i < resultList.size(); i++) {
					List temp = (ArrayList) resultList.get(i);
					htmlstr
							.append("<input type=\"hidden\" class=\"text\" name=\"CommonLink/dyn/sub[@num='"
									+ propName
									+ "'][@entity='"
									+ domainEntity
									+ "']/group[@num='"
									+ i
									+ "']/"
									+ domainEntity
									+ "/type\" value=\"" + propName + "\"/>");
					// n steps by 2 over property indexes; n+1 == temp.size()-1 means property n is
					// the last one, so it stands alone. With temp size 4 (id plus three values),
					// n=0 renders the pair (0,1) and n=2 renders property 2 alone.
					for (n = 0; n < temp.size() - 1; n = n + 2) {
						if (n + 1 == temp.size() - 1) {
							// Row ids take the form propName-group-n, so group 1, pair start 2 for
							// "phone" gives "phone-1-2".
							htmlstr.append("<tr id=\"" + propName + "-" + i
									+ "-" + n + "\">");
							htmlstr.append("<th >");
							htmlstr.append(cnname[n]);
							htmlstr.append("</th>");
							// In this branch n equals temp.size()-2 (the final property), so the
							// removeFlag passed is "Y".
							if (n != temp.size() - 1 && n != temp.size() - 2) {
								htmlstr.append(getDraftInputString(
										inputtype[n], name[n], domainEntity,
										propName, "3", temp.get(n + 1)
												.toString(), i, "N", alts[n]));
							} else {
								htmlstr.append(getDraftInputString(
										inputtype[n], name[n], domainEntity,
										propName, "3", temp.get(n + 1)
												.toString(), i, "Y", alts[n]));
							}
						} else {
							htmlstr.append("<tr id=\"" + propName + "-" + i
									+ "-" + n + "\">");
							htmlstr.append("<th >");
							htmlstr.append(cnname[n]);
							htmlstr.append("</th>");
							htmlstr.append(getDraftInputString(inputtype[n],
									name[n], domainEntity, propName, "1", temp
											.get(n + 1).toString(), i, "N",
									alts[n]));
							htmlstr.append("<th >");
							htmlstr.append(cnname[n + 1]);
							htmlstr.append("</th>");
							// Within a pair, "Y" is passed only when property n+1 is the group's
							// final property (n+1 equals temp.size()-2); otherwise "N" is passed.
							if (n + 1 != temp.size() - 1
									&& n + 1 != temp.size() - 2) {
								htmlstr.append(getDraftInputString(
										inputtype[n + 1], name[n + 1],
										domainEntity, propName, "1", temp.get(
												n + 2).toString(), i, "N",
										alts[n + 1]));
							} else {
								htmlstr.append(getDraftInputString(
										inputtype[n + 1], name[n + 1],
										domainEntity, propName, "1", temp.get(
												n + 2).toString(), i, "Y",
										alts[n + 1]));
							}
						}
						htmlstr.append("</tr>");
					}
				}
			} else {
				htmlstr
						.append("<input type=\"hidden\" class=\"text\" name=\"CommonLink/dyn/sub[@num='"
								+ propName
								+ "'][@entity='"
								+ domainEntity
								+ "']/group[@num='0']/"
								+ domainEntity
								+ "/type\" value=\"" + propName + "\"/>");
				// With no stored rows a single blank group 0 is rendered, paired the same way over
				// name.length; i+1 == name.length marks an odd final property.
				for (i = 0; i < name.length; i = i + 2) {
					if (i + 1 == name.length) {
						htmlstr.append("<tr>");
						htmlstr.append("<th >");
						htmlstr.append(cnname[i]);
						htmlstr.append("</th>");
						htmlstr.append(getInputString(inputtype[i], name[i],
								domainEntity, propName, "3", alts[i]));
						htmlstr.append("</tr>");
					} else {
						htmlstr.append("<tr>");
						htmlstr.append("<th>");
						htmlstr.append(cnname[i]);
						htmlstr.append("</th>");
						htmlstr.append(getInputString(inputtype[i], name[i],
								domainEntity, propName, "1", alts[i]));
						htmlstr.append("<th>");
						htmlstr.append(cnname[i + 1]);
						htmlstr.append("</th>");
						htmlstr.append(getInputString(inputtype[i + 1],
								name[i + 1], domainEntity, propName, "1",
								alts[i + 1]));
						htmlstr.append("</tr>");
					}
				}
			}
		} else if (showFlag.equals("detail")) {
			// Read-only pairing over every stored row; getDetailString receives n, the index of
			// the pair's first property, as its group number for both cells.
			for (i = 0; i < resultList.size(); i++) {
				List temp = (ArrayList) resultList.get(i);
				for (n = 0; n < temp.size() - 1; n = n + 2) {
					if (n + 1 == temp.size() - 1) {
						htmlstr.append("<tr>");
						htmlstr.append("<th >");
						htmlstr.append(cnname[n]);
						htmlstr.append("</th>");
						htmlstr.append(getDetailString(inputtype[n], name[n],
								domainEntity, propName, "3", temp.get(n + 1)
										.toString(), n));
						htmlstr.append("</tr>");
					} else {
						htmlstr.append("<tr>");
						htmlstr.append("<th>");
						htmlstr.append(cnname[n]);
						htmlstr.append("</th>");
						htmlstr.append(getDetailString(inputtype[n], name[n],
								domainEntity, propName, "1",
								temp.get(n + 1).toString(), n));
						htmlstr.append("<th>");
						htmlstr.append(cnname[n + 1]);
						htmlstr.append("</th>");
						htmlstr.append(getDetailString(inputtype[n + 1],
								name[n + 1], domainEntity, propName, "1",
								temp.get(n + 2).toString(), n));
						htmlstr.append("</tr>");
					}
				}
			}
		} else if (showFlag.equals("new")) {
			// New mode renders one blank group 0 with the same pairing as the draft fallback.
			htmlstr
					.append("<input type=\"hidden\" class=\"text\" name=\"CommonLink/dyn/sub[@num='"
							+ propName
							+ "'][@entity='"
							+ domainEntity
							+ "']/group[@num='0']/"
							+ domainEntity
							+ "/type\" value=\"" + propName + "\"/>");
			for (i = 0; i < name.length; i = i + 2) {
				if (i + 1 == name.length) {
					htmlstr.append("<tr>");
					htmlstr.append("<th >");
					htmlstr.append(cnname[i]);
					htmlstr.append("</th>");
					htmlstr.append(getInputString(inputtype[i], name[i],
							domainEntity, propName, "3", alts[i]));
					htmlstr.append("</tr>");
				} else {
					htmlstr.append("<tr>");
					htmlstr.append("<th>");
					htmlstr.append(cnname[i]);
					htmlstr.append("</th>");
					htmlstr.append(getInputString(inputtype[i], name[i],
							domainEntity, propName, "1", alts[i]));
					htmlstr.append("<th >");
					htmlstr.append(cnname[i + 1]);
					htmlstr.append("</th>");
					htmlstr.append(getInputString(inputtype[i + 1],
							name[i + 1], domainEntity, propName, "1",
							alts[i + 1]));
					htmlstr.append("</tr>");
				}
			}
		}
		// Unlike the one-line layout, both the nested table and the outer cell are always closed
		// here.
		htmlstr.append("</table>");
		htmlstr.append("</td></tr>");
		return htmlstr.toString();
	}

	/**
	 * Builds one read-only cell. Values of "input" and "time" fields are placed into the td
	 * unchanged, "user" and "dept" produce no cell at all, and any other type name is passed to
	 * XMLDictTag in DETAIL mode with the field's path and value.
	 */
	public String getOneLineDetailString(String inputtype, String name,
			String domainEntity, String propName, String value, int i) {

		StringBuffer htmlstr = new StringBuffer();
		if (inputtype.equals("input")) {
			htmlstr.append("<td>" + value + "</td>");
		} else if (inputtype.equals("time")) {
			htmlstr.append("<td>" + value + "</td>");
		} else if (inputtype.equals("user") || inputtype.equals("dept")) {

		} else {
			String nametemp = "CommonLink/dyn/sub[@num='" + propName
					+ "'][@entity='" + domainEntity + "']/group[@num='" + i
					+ "']/" + domainEntity + "/" + name;
			XMLDictTag xmldict = new XMLDictTag();
			String dictstr = xmldict.getXMLDictString(fileName, inputtype,
					"DETAIL", nametemp, value);
			htmlstr.append("<td>");
			htmlstr.append(dictstr);
			htmlstr.append("</td>");
		}

		return htmlstr.toString();

	}

	/**
	 * Same read-only rendering as getOneLineDetailString, but a colspan of "3" widens the cell for
	 * an unpaired last property. An "attach" field gives an empty wide cell, and "button" values
	 * are printed raw only in the normal-width path.
	 */
	public String getDetailString(String inputtype, String name,
			String domainEntity, String propName, String colspan,
			String value, int i) {

		StringBuffer htmlstr = new StringBuffer();
		String nametemp = "";
		if (colspan.equals("3")) {
			if (inputtype.equals("input")) {
				htmlstr.append("<td  colspan=\"3\">" + value + "</td>");
			} else if (inputtype.equals("time")) {
				htmlstr.append("<td colspan=\"3\">" + value + "</td>");
			} else if (inputtype.equals("user") || inputtype.equals("dept")) {

			} else if (inputtype.equals("attach")) {
				
				nametemp = "CommonLink/dyn/sub[@num='" + propName
				+ "'][@entity='" + domainEntity + "']/group[@num='" + 0
				+ "']/" + domainEntity + "/" + name;
				htmlstr.append("<td  colspan=\"3\">");
				htmlstr.append("</td>");
			} else {
				nametemp = "CommonLink/dyn/sub[@num='" + propName
				+ "'][@entity='" + domainEntity + "']/group[@num='" + i
				+ "']/" + domainEntity + "/" + name;
				XMLDictTag xmldict = new XMLDictTag();
				String dictstr = xmldict.getXMLDictString(fileName, inputtype,
						"DETAIL", nametemp, value);
				htmlstr.append("<td  colspan=\"3\">");
				htmlstr.append(dictstr);
				htmlstr.append("</td>");

			}
		} else {
			if (inputtype.equals("input")) {
				htmlstr.append("<td>" + value + "</td>");
			} else if (inputtype.equals("time")) {
				htmlstr.append("<td>" + value + "</td>");
			} else if (inputtype.equals("user") || inputtype.equals("dept")) {

			} else if (inputtype.equals("button")) {
				htmlstr.append("<td>" + value + "</td>");
			} else {
				nametemp = "CommonLink/dyn/sub[@num='" + propName
						+ "'][@entity='" + domainEntity + "']/group[@num='" + i
						+ "']/" + domainEntity + "/" + name;
				XMLDictTag xmldict = new XMLDictTag();
				String dictstr = xmldict.getXMLDictString(fileName, inputtype,
						"DETAIL", nametemp, value);
				htmlstr.append("<td >");
				htmlstr.append(dictstr);
				htmlstr.append("</td>");

			}
		}
		return htmlstr.toString();
	}

	public String getDraftInputString(String inputtype, String name,
			String domainEntity, String propName, String colspan,
			String value, int i, String removeFlag, String alt) {
		return "";
	}

	public String getInputString(String inputtype, String name,
			String domainEntity, String propName, String colspan, String alt) {

		StringBuffer htmlstr = new StringBuffer();
		String nametemp = "";
		if (colspan.equals("3")) {
			if (inputtype.equals("input")) {
				htmlstr
						.append("<td  colspan=\"3\"><input type=\"text\" class=\"text\" name=\"CommonLink/dyn/sub[@num='"
								+ propName
								+ "'][@entity='"
								+ domainEntity
								+ "']/group[@num='0']/"
								+ domainEntity
								+ "/"
								+ name
								+ "\" alt=\""
								+ alt
								+ "\" value=\"\"></td>");
			} else if (inputtype.equals("time")) {
				htmlstr
						.append("<td  colspan=\"3\"><input type=\"text\" name=\"CommonLink/dyn/sub[@num='"
								+ propName
								+ "'][@entity='"
								+ domainEntity
								+ "']/group[@num='0']/"
								+ domainEntity
								+ "/"
								+ name
								+ "[@pattern='yyyy-MM-dd HH:mm:ss']\" alt=\""
								+ alt
								+ "\" value=\"\"  readonly=\"readonly\" onclick=\"popUpCalendar(this,this,null,null,null,true,'2008-01-01','');\" class=\"text\"></td>");
			} else if (inputtype.equals("user") || inputtype.equals("dept")) {

			} else if (inputtype.equals("attach")) {
				// Rendering an attach field stores the request's CommonMain/attachmentId parameter
				// in the fileType field as a side effect, and emits only an empty wide cell.
				ServletRequest request = this.pageContext.getRequest();
				fileType = request.getParameter("CommonMain/attachmentId");
				nametemp = "CommonLink/dyn/sub[@num='" + propName
						+ "'][@entity='" + domainEntity + "']/group[@num='" + 0
						+ "']/" + domainEntity + "/" + name;
				htmlstr.append("<td  colspan=\"3\">");
				htmlstr.append("</td>");
			} else {
				nametemp = "CommonLink/dyn/sub[@num='" + propName
						+ "'][@entity='" + domainEntity + "']/group[@num='"
						+ 0 + "']/" + domainEntity + "/" + name;
				XMLDictTag xmldict = new XMLDictTag();
				String dictstr = xmldict.getXMLDictString(fileName, inputtype,
						"NEW", nametemp, "");
				htmlstr.append("<td  colspan=\"3\">");
				htmlstr.append(dictstr);
				htmlstr.append("</td>");

			}
		} else {
			if (inputtype.equals("input")) {
				htmlstr
						.append("<td ><input type=\"text\" class=\"text\" name=\"CommonLink/dyn/sub[@num='"
								+ propName
								+ "'][@entity='"
								+ domainEntity
								+ "']/group[@num='0']/"
								+ domainEntity
								+ "/"
								+ name
								+ "\" alt=\""
								+ alt
								+ "\" value=\"\"></td>");
			} else if (inputtype.equals("time")) {
				htmlstr
						.append("<td ><input type=\"text\" name=\"CommonLink/dyn/sub[@num='"
								+ propName
								+ "'][@entity='"
								+ domainEntity
								+ "']/group[@num='0']/"
								+ domainEntity
								+ "/"
								+ name
								+ "[@pattern='yyyy-MM-dd HH:mm:ss']\" alt=\""
								+ alt
								+ "\" value=\"\"  readonly=\"readonly\" onclick=\"popUpCalendar(this,this,null,null,null,true,'2008-01-01','');\" class=\"text\"></td>");
			} else if (inputtype.equals("user") || inputtype.equals("dept")) {

			} else {
				nametemp = "CommonLink/dyn/sub[@num='" + propName
						+ "'][@entity='" + domainEntity + "']/group[@num='"
						+ 0 + "']/" + domainEntity + "/" + name;
				XMLDictTag xmldict = new XMLDictTag();
				String dictstr = xmldict.getXMLDictString(fileName, inputtype,
						"NEW", nametemp, "");
				htmlstr.append("<td >");
				htmlstr.append(dictstr);
				htmlstr.append("</td>");

			}
		}
		return htmlstr.toString();
	}
	
	public List queryDomain(String[] columnname,String[] proptype,String selectsql,String tablename,String mainId,String propName){
		List result = new ArrayList();		
		return result;
    }

    public List queryContactorTemplate(String sheetType){
		List result = new ArrayList();
		return result;
    }

	/**
	 * The accessors below are the bean properties through which the JSP container passes tag
	 * attributes before doStartTag.
	 */
	public String getDomainTable() {
		return domainTable;
	}

	public void setDomainTable(String domainTable) {
		this.domainTable = domainTable;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMainLinkFlag() {
		return mainLinkFlag;
	}

	public void setMainLinkFlag(String mainLinkFlag) {
		this.mainLinkFlag = mainLinkFlag;
	}

	public String getPropName() {
		return propName;
	}

	public void setPropName(String propName) {
		this.propName = propName;
	}

	public String getShowFlag() {
		return showFlag;
	}

	public void setShowFlag(String showFlag) {
		this.showFlag = showFlag;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getDomainName() {
		return domainName;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	public String getOperateType() {
		return operateType;
	}

	public void setOperateType(String operateType) {
		this.operateType = operateType;
	}

	public String getWorkflowType() {
		return workflowType;
	}

	public void setWorkflowType(String workflowType) {
		this.workflowType = workflowType;
	}

	public String getMainId() {
		return "";
	}

	public void setMainId(String mainId) {
		this.mainId = mainId;
	}

	public String getFileType() {
		return fileType;
	}

	/**
	 * The value set here can be replaced during rendering, when getInputString handles an "attach"
	 * field.
	 */
	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

}
