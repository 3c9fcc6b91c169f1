/*
 * Renders a JSP tag that writes an HTML table for the child records of one main record. In draft
 * and new views the table is editable; in the detail view it is read-only. It reads the field list
 * from an XML file under the key mainLinkFlag+domainName+propName. It loads the records for the
 * main ID through a work-sheet manager taken from the Spring context, and reads each field by
 * calling its getter by reflection. doStartTag picks a one-row-per-record layout
 * (getOneLineString) or a layout that spreads fields over several label/input rows
 * (getMulLineMulColString, split by tabletr); the draft and new forms also embed a JavaScript
 * template and counter so the browser can append more copies. Inputs are named
 * propName[index].field, so each copy carries its own index. The attributes set through the
 * setters must be in place before doStartTag runs.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import com.unicom.ucloud.eom.base.model.workFlowModel.BaseDynamicModel;
import com.unicom.ucloud.eom.base.service.workFlowService.IBaseWorkSheetMgr;
import com.unicom.ucloud.eom.base.util.SpringContextHolder;
import com.unicom.ucloud.eom.base.util.StaticMethod;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class DynamicDomainExtTag extends TagSupport {

	protected String id=null; //页面表ID
	/**
	 * Read through getMainId and parsed as a long in doStartTag; records are queried only when it
	 * parses to a value above zero.
	 */
	@SuppressWarnings("unused")
	protected String mainId=null; //主业务ID
	protected String domainTable=null; //domain
	/**
	 * mainLinkFlag, domainName and propName are joined into the XML key, the HTML table id and the
	 * row ids; for flag "m", name "D" and prop "p" the key is "mDp".
	 */
	protected String mainLinkFlag = null; //Flag
	protected String domainName=null; //domain对应名称
	/**
	 * Also the prefix of every posted input name, as propName[index].field, and part of the
	 * generated addDy function name, so it must be usable inside a JavaScript identifier.
	 */
	protected String propName=null; //属性
	/**
	 * Base name of the XML configuration; ".xml" is appended when XMLProperties reads it, while
	 * XMLDictTagLocal receives the bare name.
	 */
	protected String fileName=null; //xml文件名
	/**
	 * Compared with "draft", "detail" and "new"; it must be non-null, since doStartTag calls
	 * equals on it.
	 */
	protected String showFlag=null; //判断是草稿显示，还是详情显示
	protected String operateType;//操作环节类型
	protected String workflowType;//工单类型
	protected String idList; //id数组
	/**
	 * Kept as text and parsed with Integer.parseInt in doStartTag: 5 or less picks the one-line
	 * layout, above 5 the multi-row one, and "10" with draft also drops the wrapping cell.
	 * getMulLineString compares it with "0" and "1001".
	 */
	protected String count = null; //动态表格展示数量
	protected String fileType; //文件类型
	/**
	 * Sent as text to the delete links and converted with StaticMethod.nullObject2Integer for the
	 * query.
	 */
	protected String shardingId; //分片ID
	protected String relationSign;

	/**
	 * 
	 * 生成一组动态表
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	public int doStartTag() throws JspException {
		try {
			/** 显示动态表数据 */
			StringBuffer html = new StringBuffer(); // 标签数据
			
			// title is used to read the table's button and description attributes; str, the same
			// key with ";prop" added, is used to read the per-field entries.
			String title = this.mainLinkFlag+this.domainName+this.propName; // xmlTitle
			String str = this.mainLinkFlag+this.domainName+this.propName + ";prop"; // xmlTitle prop

			// The button markup is placed only in headings for views other than detail.
			String button=StaticMethod.null2String(XMLProperties.getAttribute(this.fileName + ".xml","",title,"button")); //	获得XML文件中的column标签显示信息，用于操作显示按钮

			String dname= XMLProperties.getAttribute(this.fileName + ".xml","", title,"description"); //获取xml中动态表描述

			// Each entry is a map holding the ten listed keys; the list order fixes the column
			// order of every array below and of the rendered cells.
			List dictList = XMLProperties.getProperty(this.fileName + ".xml", str, "name;columnName;cnname;type;propType;tr;colspan;onClickFunction;dfValidate;notNull");
			int length = dictList.size(); // 动态表字段数
			String[] name = new String[length]; //字段名称
			String[] columnname = new String[length]; //字段别名
			String[] proptype = new String[length];
			String[] inputtype = new String[length];
			String[] cnname = new String[length]; //中文名称用于js调用
			String[] trtype = new String[length];
			String[] colspan = new String[length];
			String[] onClickFunction = new String[length];
			String[] alts = new String[length];
			String[] notNull = new String[length];

			String selectsql = "";
			String domainEntity = StaticMethod.tableToModel(this.domainTable);
			// Fills the parallel arrays so that index j describes the same field everywhere:
			// name[j] picks the getter, inputtype[j] the widget and cnname[j] the label.
			for (int j = 0; j < dictList.size(); j++) {
				HashMap map = (HashMap) dictList.get(j);
				name[j] = StaticWorksheetMethod.nullObject2String(map.get("name")); //通过名称获取字段名称
				columnname[j] = StaticWorksheetMethod.nullObject2String(map.get("columnName"));
				inputtype[j] = StaticWorksheetMethod.nullObject2String(map.get("type"));
				cnname[j] = StaticWorksheetMethod.nullObject2String(map.get("cnname"));
				proptype[j] = StaticWorksheetMethod.nullObject2String(map.get("propType"));
				trtype[j] = StaticWorksheetMethod.nullObject2String(map.get("tr"));
				colspan[j] = StaticWorksheetMethod.nullObject2String(map.get("colspan"));
				onClickFunction[j] = StaticWorksheetMethod.nullObject2String(map.get("onClickFunction"));
				alts[j] = StaticWorksheetMethod.nullObject2String(map.get("dfValidate"));
				notNull[j] = StaticWorksheetMethod.nullObject2String(map.get("notNull"));
			}
			List resultList = new ArrayList();
			// getMainId returns the raw text; null2Long turns it into the number used for the
			// query.
			long mainId = StaticMethod.null2Long(this.getMainId());
			
			//根据主业务ID查询动态表数据
			if(mainId > 0) {
				// When the main ID is not above zero, resultList stays empty and the layouts take
				// their no-record branch.
				resultList=queryDynamicList(columnname,proptype,this.mainLinkFlag,this.domainTable,mainId,this.propName,this.shardingId);
			}
			// Both headings span five columns; only views other than detail get the button markup
			// before the description.
			if (this.showFlag.equals("detail")) { //详情页
				html.append("<tr><td class=\"add_tableDyn_title\" colspan=\"5\">");
				html.append(dname+"</td></tr><tr>");
			} else { //草稿页
				html.append("<tr><td class=\"add_tableDyn_title\" colspan=\"5\">");
				html.append(button+dname+"</td></tr><tr>");
			}
			// The draft check comes first, so count is compared only when showFlag is "draft".
			// With count "10" the inner table opens directly; otherwise it is wrapped in a
			// four-column cell.
			if (this.showFlag.equals("draft")&&this.count.equals("10")) {
				html.append("<table width=\"100%\" spadding=\"0\" class=\"add_tableDyn\" id=\""+this.mainLinkFlag+this.domainName+this.propName+"\">");
			} else {
				html.append("<td colspan=\"4\"><table width=\"100%\" spadding=\"0\" class=\"add_tableDyn\" id=\""+this.mainLinkFlag+this.domainName+this.propName+"\">");
			}
			
			// Example: count "3" picks getOneLineString and count "10" picks
			// getMulLineMulColString. A null or non-numeric count throws here and is caught below,
			// so nothing is written.
			if (Integer.parseInt(count)<=5) {
				html.append(getOneLineString(cnname, resultList, domainEntity, name, inputtype,
						trtype, colspan, onClickFunction, alts, notNull)); //获取一行值
				// getOneLineString closes the table itself for draft and new, so only the detail
				// view needs the closing tag here.
				if(this.showFlag.equals("detail")){ //单行结束加table
					html.append("</table>");
				}
			}
			else{
				html.append(getMulLineMulColString(cnname, resultList, domainEntity, name,inputtype, 
						trtype, colspan, onClickFunction, alts)); //获取多行多列值
				html.append("</table>");
			}
			// All markup is built first and written in one call, so an exception anywhere above
			// leaves no partial table on the page.
			this.pageContext.getOut().write(html.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// EVAL_PAGE is returned even after an error, so the rest of the JSP still renders.
		return EVAL_PAGE;
	}
	
	public String getOneLineString(String[] cnname, List resultList,
			String domainEntity, String[] name, String[] inputtype,
			String[] trtype, String[] colspan, String[] onClickFunction, String[] alts, String[] notNull) {
		// htmlstrHead collects the label cells once; each view decides whether and where to place
		// them.
		StringBuffer htmlstr = new StringBuffer();
		StringBuffer htmlstrHead = new StringBuffer();
		htmlstr.append("<tr>");
		for (int k = 0; k < cnname.length; k++) {
			htmlstrHead.append("<td class=\"add_tableDyn_td\">");
			// Only the exact text "true" marks a field as required.
			if("true".equals(notNull[k])){ //如果“必填”为是，前面加*号标示
				htmlstrHead.append("<span class=\"letter_star\">*</span>");
			}
			htmlstrHead.append(cnname[k]);
			htmlstrHead.append("</td>");
		}
		if(this.showFlag.equals("draft")){ //草稿页
			// Draft with stored records: one row per record, prefilled from its getters, each row
			// carrying a hidden fieldId input with the record's getFieldId value.
			if(resultList.size()>0){
				htmlstr.append(htmlstrHead);
				htmlstr.append("<td class=\"operateDyn_td\" ><a id=\""+this.mainLinkFlag+this.domainName+this.propName
						+"add\" style=\"cursor:pointer\">增加</a></td>");
				htmlstr.append("</tr>");
				for(int i =0; i <resultList.size();i++){	
					// Row ids take the form key[i], e.g. "mDp[0]", and the same id is the first
					// argument passed to delInfo.
					htmlstr.append("<tr id=\""+this.mainLinkFlag+this.domainName+this.propName+"["+i+"]"+"\">");
					// Hidden fieldType and fieldFlag carry mainLinkFlag and domainName under the
					// row's index, e.g. "p[2].fieldType".
					htmlstr.append("<input type=\"hidden\" name=\""+this.propName+"["+i+"].fieldType\""+" value=\""+this.mainLinkFlag+"\">");
					htmlstr.append("<input type=\"hidden\" name=\""+this.propName+"["+i+"].fieldFlag\""+" value=\""+this.domainName+"\">");
					// values is filled in name[] order and read as values.get(k). A name with no
					// getter gives an empty string, so position k lines up with name[k] unless a
					// getter cannot be called.
					List values = new ArrayList();
					BaseDynamicModel c = (BaseDynamicModel) resultList.get(i);//通过下标获取动态表估算，BaseDynamicModel为动态对象
					for(int j = 0; j < name.length; j++){
						Method method;
						
						//此循环用于获取属性方法
						try{
							// Each name from the XML must match a public no-argument getter on the
							// model class: "get" followed by name[j] after
							// StaticMethod.firstToUpperCase. A missing getter gives an empty value;
							// other reflection errors are only printed, and the value is skipped.
							method = c.getClass().getMethod("get"+StaticMethod.firstToUpperCase(name[j]),null);
							Object output = method.invoke(c);
							// A getter that returns null gives an empty string.
							values.add(StaticMethod.null2String(output));
						}catch (SecurityException e) {
							e.printStackTrace();						
						} catch (NoSuchMethodException e) {							
							e.printStackTrace();
							values.add("");
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						} catch (InvocationTargetException e) {
							e.printStackTrace();
						}
					}
					// getFieldId is called directly, so every entry in resultList must be a
					// BaseDynamicModel; the cast above throws otherwise.
					htmlstr.append("<input type=\"hidden\" name=\""+this.propName+"["+i+"].fieldId\""+" value=\""+c.getFieldId()+"\">");
					for (int k = 0; k < name.length; k++) {
						// Inputs take the record's index i and removeFlag "N", so no remove image
						// is added.
						htmlstr.append(getDraftInputString(inputtype[k], name[k],
									domainEntity, this.propName, "0", values.get(k).toString(), i, "N", onClickFunction[k], alts[k])); //获取文本框框里面是的值
					}
					// Both branches write the same delete link, differing only in spacing; it
					// passes the row id, fieldId, domainTable and shardingId to delInfo.
					if(i == 0){
						htmlstr.append("<td  class=\"operateDyn_td\" ><a onclick=\"delInfo('"+this.mainLinkFlag+this.domainName+this.propName+"["+i+"]','"
								+c.getFieldId()+"','"+this.domainTable+"','"+this.shardingId+ "')\" style=\"cursor:pointer\">删除</a></td>");
					}
					else{
						htmlstr.append("<td class=\"operateDyn_td\" ><a onclick=\"delInfo('"+this.mainLinkFlag+this.domainName+this.propName+"["+i+"]','"
								+c.getFieldId()+"','"+this.domainTable+"','"+this.shardingId+ "')\" style=\"cursor:pointer\" >删除</a></td>");
							}
					htmlstr.append("</tr>");
				}
			}
			else{
				// Draft with no stored records falls back to one blank row like the new view,
				// using index 0 and an id ending in "first".
				htmlstr.append(htmlstrHead);//获取增加按钮
				htmlstr.append("<td id=\""+this.mainLinkFlag+this.domainName+this.propName+"add\" class=\"operateDyn_td\" ><a id=\""+this.mainLinkFlag+this.domainName+this.propName
						+"add\" style=\"cursor:pointer\">增加</a></td>");
				htmlstr.append("</tr>");				
				htmlstr.append("<tr id=\""+this.mainLinkFlag+this.domainName+this.propName+"first"+"\">");
				htmlstr.append("<input type=\"hidden\" name=\""+this.propName+"[0].fieldType\""+" value=\""+this.mainLinkFlag+"\">");
				htmlstr.append("<input type=\"hidden\" name=\""+this.propName+"[0].fieldFlag\""+" value=\""+this.domainName+"\">");
				for(int i =0; i < name.length;i++){
					htmlstr.append(getInputString(inputtype[i], name[i],domainEntity, this.propName, "0",onClickFunction[i],alts[i])); //获取文本框
				} 
				// The blank row's delete link calls delRow with that "first" id instead of
				// delInfo, since the row has no stored record.
				htmlstr.append("<td class=\"operateDyn_td\" ><a onclick=\"delRow('"+this.mainLinkFlag+this.domainName+this.propName+"first')\"  style=\"cursor:pointer\">删除</a></td>");
				htmlstr.append("</tr>");				
			}
			// Closes the table opened in doStartTag; for the detail view doStartTag closes it.
			htmlstr.append("</table>");
		}  else if (this.showFlag.equals("detail")) {
			// Only this append is guarded by the if; the closing tr and the rows below are written
			// whatever the record count.
			if(resultList.size()>0) htmlstr.append(htmlstrHead);
				htmlstr.append("</tr>");
				// Detail rows come from getReflectValue, which shows each value as text through
				// getDetailString.
				htmlstr = this.getReflectValue(resultList, name, htmlstr, inputtype,
						domainEntity,this.propName, "1");

		} else if (this.showFlag.equals("new")) {
			// The new view always draws the label row, the add link and one blank row with index
			// 0.
			htmlstr.append(htmlstrHead);
			htmlstr.append("<td class=\"operateDyn_td\" ><a id=\""+this.mainLinkFlag+this.domainName+this.propName
					+"add\" style=\"cursor:pointer\">增加</a></td>");
			
			htmlstr.append("</tr>");				
			htmlstr.append("<tr id=\""+this.mainLinkFlag+this.domainName+this.propName+"first"+"\">");
			htmlstr.append("<input type=\"hidden\" name=\""+this.propName+"[0].fieldType\""+" value=\""+this.mainLinkFlag+"\">");
			htmlstr.append("<input type=\"hidden\" name=\""+this.propName+"[0].fieldFlag\""+" value=\""+this.domainName+"\">");
			for(int i =0; i < name.length;i++){
				htmlstr.append(getInputString(inputtype[i], name[i],domainEntity, this.propName, "0",onClickFunction[i],alts[i])); //获取文本框
			} 
			htmlstr.append("<td class=\"operateDyn_td\" ><a onclick=\"delRow('"+this.mainLinkFlag+this.domainName+this.propName+"first')\"  style=\"cursor:pointer\">删除</a></td>");
			htmlstr.append("</tr>");				
			htmlstr.append("</table>");
			}
		return htmlstr.toString();	
	}
	
	/**
	 * Appends one <tr> per record, with cells in name[] order. A field with no getter gets an empty
	 * value, and a user or dept field gets no cell from getDetailString.
	 */
	public StringBuffer getReflectValue(List resultList, String[] name,
			StringBuffer htmlstr, String[] inputtype,
			String domainEntity, String propName, String colspan) {
		for(int i =0; i < resultList.size();i++){
			htmlstr.append("<tr>");
			BaseDynamicModel c = (BaseDynamicModel) resultList.get(i);
			for(int j =0; j < name.length;j++){
				Method method;
				try{
					// Each value goes straight to getDetailString, so a getter failing for any
					// reason other than a missing method leaves out only that cell and does not
					// shift later values.
					method = c.getClass().getMethod("get"+StaticMethod.firstToUpperCase(name[j]),null);
					Object output = method.invoke(c);
					htmlstr.append(getDetailString(inputtype[j], name[j], domainEntity, propName, "1",StaticMethod.null2String(output),i)); //获取值
				}catch (SecurityException e) {
					e.printStackTrace();						
				} catch (NoSuchMethodException e) {							
					e.printStackTrace();
					htmlstr.append(getDetailString(inputtype[j], name[j], domainEntity, propName, "1", "", i));
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			}
			htmlstr.append("</tr>");
		}
		return htmlstr;
	}
	
	public String getMulLineString(String[] cnname, List resultList,
			String domainEntity, String[] name, String[] inputtype,
			String[] trtype, String[] colspan, String[] onClickFunction, String[] alts) {
		StringBuffer htmlstr = new StringBuffer();
		// Unlike the other builders, this one casts each resultList entry to a List of values in
		// name[] order, not to a BaseDynamicModel.
		if (this.showFlag.equals("draft")) {// 草稿
			for (int i = 0; i < resultList.size(); i++) {
				List temp = (ArrayList) resultList.get(i);
				for (int m = 0; m < name.length; m++) {
					// colspan "3" gives the field a row of its own; trtype "tr" opens a row that
					// the next plain field closes; any other field closes the current row.
					if (colspan[m].equals("3")) {
						// Row ids read propName-i-m, so every row of record i shares the prefix
						// propName-i that the remove image passes to delMltRows.
						htmlstr.append("<tr id=\"" +propName+"-"+i+"-"+m+ "\">");
						// The hidden group marker is written once per record, before its first
						// field, with the record index i in its name.
						if(m==0){
							htmlstr.append("<input type=\"hidden\" name=\"CommonLink/dyn/sub[@num=\'" + this.propName + "\'][@entity=\'"
									+ domainEntity + "\']/group[@num=\'" + i + "\']/"
									+ domainEntity + "/type\""
									+ " value=\"" + this.propName + "\"/>");
						}
						htmlstr.append("<td class=\"label\">"); 
						htmlstr.append(cnname[m]);
						htmlstr.append("</td>");	
						// Only the record's last field gets removeFlag "Y", so each record shows
						// one remove image.
						if(m==name.length-1){
							htmlstr.append(this.getDraftInputString(inputtype[m], name[m],
									domainEntity, this.propName, "3",temp.get(m).toString(), i, "Y",onClickFunction[m],alts[m]));	
						}
						else{
							htmlstr.append(this.getDraftInputString(inputtype[m], name[m],
									domainEntity, this.propName, "3",temp.get(m).toString(), i, "N",onClickFunction[m],alts[m]));	
						}
						htmlstr.append("</tr>");
					} else if (trtype[m].equals("tr")) {
						htmlstr.append("<tr id=\"" +propName+"-"+i+"-"+m+ "\">");
						if(m==0){
							htmlstr.append("<input type=\"hidden\" name=\"CommonLink/dyn/sub[@num=\'" + this.propName + "\'][@entity=\'"
									+ domainEntity + "\']/group[@num=\'" + i + "\']/"
									+ domainEntity + "/type\""
									+ " value=\"" +this.propName + "\"/>");
						}
						htmlstr.append("<td class=\"label\">"); 
						htmlstr.append(cnname[m]);
						htmlstr.append("</td>");	
						htmlstr.append(this.getDraftInputString(inputtype[m], name[m],
								domainEntity, this.propName, "1",temp.get(m).toString(), i, "N",onClickFunction[m],alts[m]));	
					} else {
						htmlstr.append("<td class=\"label\">");
						htmlstr.append(cnname[m]);
						htmlstr.append("</td>");
						if(m==name.length-1){
							htmlstr.append(this.getDraftInputString(inputtype[m], name[m],
									domainEntity, this.propName, "1",temp.get(m).toString(), i, "Y",onClickFunction[m],alts[m]));	
						}
						else{
							htmlstr.append(this.getDraftInputString(inputtype[m], name[m],
									domainEntity, this.propName, "1",temp.get(m).toString(), i, "N",onClickFunction[m],alts[m]));	
						}
							htmlstr.append("</tr>");
					}
				}
			}
		} else if (this.showFlag.equals("detail")) {// 详情
			// 显示内容
			for (int i = 0; i < resultList.size(); i++) { 
				List temp = (ArrayList) resultList.get(i);
				// The detail view loops over the record's own value count, which must not exceed
				// the length of the config arrays.
				for (int n = 0; n < temp.size(); n++) {
					if (colspan[n].equals("3")) {
						htmlstr.append("<tr>");
						htmlstr.append("<td class=\"label\">");
						htmlstr.append(cnname[n]);
						htmlstr.append("</td>");	
						htmlstr.append(this.getDetailString(inputtype[n], name[n],
								domainEntity, this.propName, "3",temp.get(n).toString(), n));	
						htmlstr.append("</tr>");
					} else if (trtype[n].equals("tr")) {
						htmlstr.append("<tr>");
						htmlstr.append("<td class=\"label\">");
						htmlstr.append(cnname[n]);
						htmlstr.append("</td>");	
						htmlstr.append(this.getDetailString(inputtype[n], name[n],
								domainEntity, this.propName, "1",temp.get(n).toString(), n));
					} else {
						htmlstr.append("<td class=\"label\">");
						htmlstr.append(cnname[n]);
						htmlstr.append("</td>");	
						htmlstr.append(this.getDetailString(inputtype[n], name[n],
								domainEntity, this.propName, "1",temp.get(n).toString(), n));
						htmlstr.append("</tr>");
					}
				}
			}
		} else if (this.showFlag.equals("new")) {// 添加
			// The new view writes a single group marker, for group 0.
			htmlstr
				.append("<input type=\"hidden\" name=\"dyn/sub[@num=\'" + this.propName + "\'][@entity=\'"
						+ domainEntity + "\']/group[@num=\'" + 0 + "\']/"
						+ domainEntity + "/type\""
						+ " value=\"" + this.propName + "\"/>");
			htmlstr.append("<tr>");
			for (int i = 0; i < name.length; i++) {
				// count "0": every field appends its label and input into the one open row.
				if (this.count.equals("0")) {
					htmlstr.append("<td class=\"label\">");
					htmlstr.append(cnname[i]);
					htmlstr.append("</td>");
					htmlstr.append(this.getInputString(inputtype[i], name[i],
							domainEntity, this.propName, "3",onClickFunction[i],alts[i]));
				} else if (this.count.equals("1001")) { 
					if (trtype[i].equals("tr")) { // 作为一行
						htmlstr.append("<tr>");
						htmlstr.append("<td class=\"label\">");
						htmlstr.append(cnname[i]);
						htmlstr.append("</td>");
						htmlstr.append(this.getInputString(inputtype[i], name[i],
								domainEntity, this.propName, "0",onClickFunction[i],alts[i]));
					} else { // 普通直接跟着写如果是下一组换行显示
						htmlstr.append("<td class=\"label\">");
						htmlstr.append(cnname[i]);
						htmlstr.append("</td>");
						htmlstr.append(this.getInputString(inputtype[i], name[i],
								domainEntity, this.propName, "0",onClickFunction[i],alts[i]));
						htmlstr.append("</tr>");
					}
				} else if (!this.count.equals("1001")) { // 对多列动态表数据的显示
					// Any other count puts two fields in each row; the i++ at the end and the
					// loop's own step move two fields at a time. With 5 fields the rows are (0,1),
					// (2,3), then field 4 alone with colspan "3"; with 4 fields the last row is
					// (2,3).
					if (i + 1 == name.length) { // 如果是最后一个
						htmlstr.append("<tr>");
						htmlstr.append("<th >");
						htmlstr.append(cnname[i]);
						htmlstr.append("</th>");
						htmlstr.append(this.getInputString(inputtype[i], name[i],
								domainEntity, this.propName, "3",onClickFunction[i],alts[i]));
						htmlstr.append("</tr>");
					} else {
						htmlstr.append("<tr>");
						htmlstr.append("<th>");
						htmlstr.append(cnname[i]);
						htmlstr.append("</th>");
						htmlstr.append(this.getInputString(inputtype[i], name[i],
								domainEntity, this.propName, "1",onClickFunction[i],alts[i]));
						htmlstr.append("<th >");
						htmlstr.append(cnname[i + 1]);
						htmlstr.append("</th>");
						htmlstr.append(this.getInputString(inputtype[i + 1], name[i + 1],
								domainEntity, this.propName, "1",onClickFunction[i],alts[i + 1]));
						htmlstr.append("</tr>");
					}
					i++;
				}
			}
			htmlstr.append("</tr>");
		}
		// Closes the table and the wrapping cell and row from doStartTag in every view.
		htmlstr.append("</table>");
		htmlstr.append("</td></tr>");
		return htmlstr.toString();
	}	
	
	public String getDetailString(String inputtype, String name,
			String domainEntity, String propName, String colspan,
			String value,int i) { // 获取值
		StringBuffer htmlstr = new StringBuffer();
			// input and readonly show the escaped value as plain text.
			if (inputtype.equals("input")||inputtype.equals("readonly")) {
				htmlstr.append("<td class=\"content\">");
				htmlstr.append(escapeHtml(value));
				htmlstr.append("</td>");
			}  else if (inputtype.equals("time")) {
				htmlstr.append("<td class=\"content\">");
				// time values are formatted by StaticMethod.getTimestampString, then escaped.
				htmlstr.append(escapeHtml(StaticMethod.getTimestampString(value)));
				htmlstr.append("</td>");
			} else if(inputtype.equals("user")||inputtype.equals("dept")){
			}else {
				// Any other type is shown as yes or no: "是" only for "true" or "101", so "", "0"
				// or any other value gives "否".
				String isValue = "";
				if (value.equals("true") || value.equals("101")) {
					isValue = "是";
				} else {
					isValue = "否";
				}
				htmlstr.append("<td class=\"content\">");
				htmlstr.append(isValue);
				htmlstr.append("</td>");
			}
		return htmlstr.toString();
	}
	
	public String getDraftInputString(String inputtype, String name,
			String domainEntity, String propName, String colspan,
			String value,int i, String removeFlag, String onClickFunction, String alt) {
		StringBuffer htmlstr = new StringBuffer();
		// imageflag stays empty unless removeFlag is "Y"; then it holds a remove image that calls
		// delMltRows with "propName-i".
		String imageflag = "";
		if(removeFlag.equals("Y")){
			imageflag = "<img src=\"/eoms_webframe/scripts/form/img/remove.gif\" onclick=\"delMltRows(this,'"+propName+"-"+i+"')\" style=\"cursor:pointer\">";
		}
		if(inputtype.equals("input")){
			// Named propName[i].name, e.g. "p[1].title" for record 1, with alt placed in
			// dfValidate and the value escaped for the attribute.
			htmlstr.append("<td class=\"add_tableDyn_td\"><input type=\"text\" name=\""+propName+"["+i+"]."+name+"\" "+" dfValidate=\""+alt+"\" value=\""+escapeHtml(value)+"\">");
		}
		else if(inputtype.equals("time")){

			// A value containing ".0" loses its last two characters, e.g. "10:30:00.0" becomes
			// "10:30:00". The input is readonly and filled through SelectDate.
			if (value.indexOf(".0") != -1) {
				value = value.substring(0, value.length() - 2);
			}
    		htmlstr.append("<td><div class=\"calInputdiv\" style=\"width: 100%;border: 0px solid #bbbbbb;\">");
    		htmlstr.append("<input class=\"calInput\" type=\"text\" name=\""+propName+"[" + i+ "]."+name+"\""+" value=\""+escapeHtml(value)+"\" "+" readonly=\"readonly\" />");
    		htmlstr.append("<i onclick=\"SelectDate(this,\'yyyy-MM-dd hh:mm:ss\')\"></i>");
    		htmlstr.append("</div></td>");
		}
		else if(inputtype.equals("user")||inputtype.equals("dept")){
		}
		else if(inputtype.equals("readonly")){
			htmlstr.append("<td><input type=\"text\"   name=\""+propName+"[0]."+name+"\" readonly=\"true\">系统自动计算 </td>");		
		} 
		else{
			// Any other type is treated as a dictionary key: XMLDictTagLocal builds the markup
			// from the same XML file in "draft" mode and is given the current value.
			XMLDictTagLocal xmldict = new XMLDictTagLocal();
			String dictstr = xmldict.getXMLDictString(this.fileName, inputtype,"draft",propName,value);
			htmlstr.append("<td class=\"add_tableDyn_td\">");
			htmlstr.append(dictstr);
			htmlstr.append("</td>");
		}
		// The input branch leaves its cell open, and this shared closing tag ends it, with the
		// remove image inside when removeFlag is "Y". For user and dept, only these two pieces are
		// written.
		htmlstr.append(imageflag);
		htmlstr.append("</td>");
		return htmlstr.toString();
	}

	/**
	 * Escapes each character once, so text that is already escaped is escaped again: "&lt;"
	 * becomes "&amp;lt;". Covering both quote kinds lets the result sit inside single- or
	 * double-quoted attributes. For example, a<"b' becomes a&lt;&quot;b&#39;. A null input returns
	 * null.
	 */
	private static String escapeHtml(String s) {
		if (s == null) {
			return s;
		}
		// Sized to the input length; escaping can only make the text longer.
		StringBuilder sb = new StringBuilder(s.length());
		for (int n = 0; n < s.length(); n++) {
			char ch = s.charAt(n);
			switch (ch) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(ch);
			}
		}
		return sb.toString();
	}

	public String getInputString(String inputtype, String name,
			String domainEntity, String propName, String colspan,String onClickFunction, String alt) {
		StringBuffer htmlstr = new StringBuffer();
		// Blank inputs always use index 0, the first entry; further entries come from the
		// JavaScript templates.
		if(inputtype.equals("input")){
			htmlstr.append("<td class=\"add_tableDyn_td\"><input type=\"text\"   name=\""+propName+"[0]."+name+"\" dfValidate=\""+alt+"\"></td>");
		} else if (inputtype.equals("time")||inputtype.equals("date")||inputtype.equals("timestamp")) {
			htmlstr.append("<td><div class=\"calInputdiv\" style=\"width: 100%;border: 0px solid #bbbbbb;\">");
    		htmlstr.append("<input class=\"calInput\"  readonly=\"true\" name=\""+propName+"[0]."+name+"\" onblur=\"" + alt+ "\"/>");
    		htmlstr.append("<i onclick=\"SelectDate(this,\'yyyy-MM-dd hh:mm:ss\')\"></i>");
    		htmlstr.append("</div></td>");
		}
		else if(inputtype.equals("user")||inputtype.equals("dept")){
		}
		else if(inputtype.equals("readonly")){
			htmlstr.append("<td><input type=\"text\"   name=\""+propName+"[0]."+name+"\" readonly=\"true\">系统自动计算 </td>");		
		} 
		else{
			// A dictionary widget in "new" mode, with an empty current value.
			String value = "";
			XMLDictTagLocal xmldict = new XMLDictTagLocal();
			String dictstr = xmldict.getXMLDictString(this.fileName, inputtype,
					"new",propName,value);
			htmlstr.append("<td class=\"add_tableDyn_td\">");
			htmlstr.append(dictstr);
			htmlstr.append("</td>");
		}
		return htmlstr.toString();
	}
	
	public String getInputStringToJs(String[] cnname, String inputtype, String name,
			String domainEntity, String propName, String colspan,String onClickFunction, String alt) {
		StringBuffer htmlstr = new StringBuffer();
		// The output sits inside a single-quoted JavaScript string, so '+i+' or '+k+' ends the
		// literal, inserts the counter and reopens it; each added table gets the counter's current
		// value as its index. Labels and alt must contain no single quote or line break.
		if(inputtype.equals("input")){
			// More than 9 fields use i and fewer use k, matching the variable getJSString declares
			// for the same field count.
			if(cnname.length>9){
				htmlstr.append("<td class=\"add_tableDyn_td\"><input type=\"text\"   name=\""+propName+"['+i+']."+name+"\" onblur=\""+ alt+"\"></td>");
			}
			else{
				htmlstr.append("<td class=\"add_tableDyn_td\"><input type=\"text\"   name=\""+propName+"['+k+']."+name+"\" onblur=\""+ alt+"\"></td>");
			}			
		}else if (inputtype.equals("time")||inputtype.equals("date")||inputtype.equals("timestamp")) {
			htmlstr.append("<td><div class=\"calInputdiv\" style=\"width: 100%;border: 0px solid #bbbbbb;\">");
    		htmlstr.append("<input class=\"calInput\"  readonly=\"true\" name=\""+propName+"[0]."+name+"\" onblur=\"" + alt+ "\"/>");
    		htmlstr.append("<i onclick=\"SelectDate(this,\'yyyy-MM-dd hh:mm:ss\')\"></i>");
    		htmlstr.append("</div></td>");
		}
		else if(inputtype.equals("user")||inputtype.equals("dept")){
		}
		else{
			String value = "";
			XMLDictTagLocal xmldict = new XMLDictTagLocal();
			String dictstr = xmldict.getXMLDictStringToJs(this.fileName, inputtype,
					"new",propName,value,cnname);
			htmlstr.append("<td class=\"add_tableDyn_td\">");
			htmlstr.append(dictstr);
			htmlstr.append("</td>");
		}
		return htmlstr.toString();
	}
	
   /**
    * 
    * 根据主业务ID查询动态表数据
    * 
    * @param columnname 字段别名
    * @param mainLinkFlag 主要区分主子流程
    * @param tablename 对应的表名
    * @param mainId 主业务ID
    * @param shardingId  分片ID
    */
	@SuppressWarnings({ "unused", "unchecked" })
	public List queryDynamicList(String[] columnname, String[] proptype,String mainLinkFlag,String tablename,long mainId,String propName,String shardingId){
		// The manager is looked up by bean name in the Spring context on every call.
		IBaseWorkSheetMgr baseWorkSheetMgr = (IBaseWorkSheetMgr)SpringContextHolder.getBean("baseWorkSheetESBMgrImpl");
		// The model class name is the converted table name plus "Model"; the manager receives it
		// as text.
		String dynamicName = StaticMethod.tableToModel(tablename)+"Model";

		// The domain name sent is the tag's domainName field; shardingId is converted by
		// StaticMethod.nullObject2Integer.
		return baseWorkSheetMgr.queryDynamicList(mainId, mainLinkFlag, domainName, StaticMethod.nullObject2Integer(shardingId), dynamicName);
	}

    @SuppressWarnings("unchecked")
	public String getDynDomainDetail(String propname,String ids) {
		StringBuffer htmlstr = new StringBuffer();

		String title = this.mainLinkFlag+this.domainName+propname; // xmlTitle
		String str = this.mainLinkFlag+this.domainName+propname + ";prop"; // xmlTitle
																			
		// Reads the "table" attribute for the key, where doStartTag reads "description".
		String dname= XMLProperties.getAttribute(this.fileName + ".xml","", title,"table");

		List dictList = XMLProperties.getProperty(this.fileName + ".xml", str, "name;columnName;cnname;propType;type");
		int length = dictList.size(); // 动态表字段数
		String[] name = new String[length]; // 字段名称
		String[] columnname = new String[length];
		String[] proptype = new String[length];
		String[] cnname = new String[length]; // 中文名称用于js调用
		String[] inputtype = new String[length];
	

		String selectsql = "";
		// The entity name here comes from StaticWorksheetMethod.getEntityName, not from
		// StaticMethod.tableToModel as in doStartTag.
		String domainEntity = StaticWorksheetMethod.getEntityName(this.domainTable);
		for (int j = 0; j < dictList.size(); j++) {
			HashMap map = (HashMap) dictList.get(j);
			name[j] = StaticWorksheetMethod.nullObject2String(map.get("name")); //通过名称获取字段名称
			columnname[j] = StaticWorksheetMethod.nullObject2String(map.get("columnName"));
			inputtype[j] = StaticWorksheetMethod.nullObject2String(map.get("type"));
			cnname[j] = StaticWorksheetMethod.nullObject2String(map.get("cnname"));
			proptype[j] = StaticWorksheetMethod.nullObject2String(map.get("propType"));
			// Each column is prefixed with a comma, and the leading comma is cut below. Example:
			// columns a and b give ",a,b", then "a,b"; no columns give "*".
			selectsql += "," + columnname[j];
		}
		if (selectsql.equals("")) {
			selectsql = "*";
		} else {
			selectsql = selectsql.trim().substring(1);
		}

		List resultList = new ArrayList();
		ids.equals("");
		// 以下代码是专门为列表显示动态表数据,列表使用
		if (resultList.size() > 0) {
			htmlstr.append("<table class=\"formTable\"><tr>");
			for (int k = 0; k < cnname.length; k++) {
				htmlstr.append("<td class=\"label\">");
				htmlstr.append(cnname[k]);
				htmlstr.append("</td>");
			}
			htmlstr.append("</tr>");
		}
		for (int i = 0; i < resultList.size(); i++) {
			List temp = (ArrayList) resultList.get(i);
			htmlstr.append("<tr>");
			for (int n = 0; n < temp.size(); n++) {
				if (inputtype[n].equals("input")) {
					htmlstr.append("<td>");
					htmlstr.append(temp.get(n));
					htmlstr.append("</td>");
				}
				else if (inputtype.equals("time")) {
					htmlstr.append("<td>");
					htmlstr.append(temp.get(n));
					htmlstr.append("</td>");
				} else if(inputtype.equals("user")){
				}else if(inputtype.equals("dept")){
				} else {
				}
			}
			htmlstr.append("</tr>");
		}
		if (resultList.size() > 0) {
			htmlstr.append("</tr></table>");
		}
		return htmlstr.toString();
	}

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
		String id ="";
		// mainLinkFlag must be set before this runs, because equals is called on it.
		if (this.mainLinkFlag.equals("main")){
			id = this.mainId;
		}else{  
			id = this.mainId;
		}
		return id;
	}

	public void setMainId(String mainId) {
		this.mainId = mainId;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getRelationSign() {
		return relationSign;
	}

	public void setRelationSign(String relationSign) {
		this.relationSign = relationSign;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getIdList() {
		return idList;
	}

	public void setIdList(String idList) {
		this.idList = idList;
	}

	public String getShardingId() {
		return shardingId;
	}

	public void setShardingId(String shardingId) {
		this.shardingId = shardingId;
	}

	public String getMulLineMulColString(String[] cnname, List resultList,
			String domainEntity, String[] name, String[] inputtype,
			String[] trtype, String[] colspan, String[] onClickFunction, String[] alts) {
		StringBuffer htmlstr = new StringBuffer();
		StringBuffer htmlstrHead = new StringBuffer();
		// tabletr is the number of fields in the first label/input row pair. Up to 9 fields it is
		// half, rounded up: 7 gives 4 and 8 gives 4. Above 9 with an even count it is (n/2 + 1)/2:
		// 10 gives 3 and 12 gives 3. Above 9 with an odd count it stays 0.
		int tabletr = 0;
		if(cnname.length > 9){ // 字段数超过9个时分多行展示
			if(cnname.length % 2 == 0){
				tabletr = (cnname.length / 2 + 1)/ 2;
			}
		}else{
			if (cnname.length % 2 == 0) { // 长度为偶数
				tabletr = cnname.length / 2;
			} else {
				tabletr = (cnname.length / 2) + 1;
			}
		}
		// Each view has one layout for up to 9 fields (two row pairs) and one for more (four row
		// pairs). A showFlag outside the three views gets only the closing tags.
		if (this.showFlag.equals("draft")) {// 草稿
			if(cnname.length > 9){				
				showMulDraftMorePage(cnname,resultList,domainEntity,name,inputtype,trtype,
						colspan,onClickFunction,alts,htmlstr,htmlstrHead,tabletr);				
			}else{			
				showMulDraftPage(cnname,resultList,domainEntity,name,inputtype,trtype,
						colspan,onClickFunction,alts,htmlstr,htmlstrHead,tabletr);				
			}
		} else if (this.showFlag.equals("detail")) {// 详情
			
			if(cnname.length > 9){				
				showMulDetailMorePage(cnname,resultList,domainEntity,name,inputtype,htmlstr,htmlstrHead,tabletr);				
			}else{			
				showMulDetailPage(cnname,resultList,domainEntity,name,inputtype,htmlstr,htmlstrHead,tabletr);				
			}
		} else if (this.showFlag.equals("new")) {// 添加
			
			if(cnname.length > 9){				
				showMulNewMorePage(cnname,resultList,domainEntity,name,inputtype,trtype,
						colspan,onClickFunction,alts,htmlstr,htmlstrHead,tabletr);				
			}else{			
				showMulNewPage(cnname,resultList,domainEntity,name,inputtype,trtype,
						colspan,onClickFunction,alts,htmlstr,htmlstrHead,tabletr);				
			}
		}
		// Matches the wrapping cell and row written by doStartTag.
		htmlstr.append("</td></tr>");
		return htmlstr.toString();
	}

	public void showMulDraftPage(String[] cnname, List resultList,
			String domainEntity, String[] name, String[] inputtype,
			String[] trtype, String[] colspan, String[] onClickFunction,
			String[] alts, StringBuffer htmlstr, StringBuffer htmlstrHead,
			int tabletr) {
		// index stays 0, so the hidden inputs below and every extra table's id use 0.
		int index=0;
		List temp = new ArrayList();
		
		// fieldType and fieldFlag are written once, for index 0, before any record.
		htmlstr.append("<input type=\""+"hidden"+"\" name=\""+this.propName+
				"["+index+"]"+".fieldType\" value=\""+this.mainLinkFlag+"\">");
		htmlstr.append("<input type=\""+"hidden"+"\" name=\""+this.propName
				+"["+index+"]"+".fieldFlag\" value=\""+this.domainName+"\">");
		BaseDynamicModel baseDynamicModel = null;
		// Each record's getter values are first gathered into temp, in name[] order, so the rows
		// below can read them by position.
		if(resultList.size() > 0){
			for(int t = 0; t < resultList.size(); t++) {
				List list = new ArrayList();
				baseDynamicModel = (BaseDynamicModel) resultList.get(t);
				for(int j = 0; j < name.length; j++){
					Method method = null;
					try {
						method = baseDynamicModel.getClass().getMethod("get"+StaticMethod.firstToUpperCase(name[j]),null);
						Object output = method.invoke(baseDynamicModel);
						list.add(StaticMethod.null2String(output));
					} catch (SecurityException e) {
						e.printStackTrace();						
					} catch (NoSuchMethodException e) {							
						e.printStackTrace();
						list.add("");
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (InvocationTargetException e) {
						e.printStackTrace();
					}
				}
				temp.add(list);
			}
			// The script's counter starts at the record count, so the first table added in the
			// browser takes the next free index; with 3 records it starts at 3.
			getJSStringDraft(cnname,resultList,domainEntity,name,inputtype,trtype,
					colspan,onClickFunction,alts,htmlstr,temp.size());
			for(int n = 0;n<temp.size();n++){
				// Records after the first open an extra table with a top margin; the first
				// record's cells go into the table opened in doStartTag.
				if(n>0){
					htmlstr.append("<table id=\""+this.propName+index+"\" " +
					"width=\"100%\" style=\"margin-top:5px;\" cellpadding=\"0\"" +
					" cellspacing=\"0\" class=\"add_tableDyn\">");
				}
				// After records are loaded baseDynamicModel is non-null, so each record gets a
				// hidden fieldId taken from resultList at the same position.
				if (baseDynamicModel != null) {
					htmlstr.append("<input type=\""+"hidden"+"\" name=\""+this.propName+
							"["+n+"].fieldId\" value=\""+((BaseDynamicModel) resultList.get(n)).getFieldId()+"\">");
				}
				// First pair: labels, then inputs, for fields [0, tabletr). Second pair: labels
				// for [tabletr, n) plus an operation header, then their inputs.
				for (int k = 0; k < tabletr; k++) {
					htmlstr.append("<td class=\"add_tableDyn_td\">");
					htmlstr.append(cnname[k]);
					htmlstr.append("</td>");
				}
				if (cnname.length % 2 == 0) {
					htmlstrHead.append("<td class=\"add_tableDyn_td\">");
					htmlstrHead.append("</td>");
				}
				htmlstr.append("</tr>");
				htmlstr.append("<tr>");
				for (int m = 0; m < tabletr; m++) {
					htmlstr.append(this.getDraftInputString(inputtype[m], name[m],
							domainEntity, this.propName, "0",((ArrayList)temp.get(n)
							).get(m).toString(), n, "N",onClickFunction[m],alts[m]));
				}
				if (cnname.length % 2 == 0) {
					htmlstrHead.append("<td class=\"add_tableDyn_td\">");
					htmlstrHead.append("</td>");
				}
				htmlstr.append("</tr>");
				htmlstr.append("<tr>");
				for (int k = tabletr; k < cnname.length; k++) {
					htmlstr.append("<td class=\"add_tableDyn_td\">");
					htmlstr.append(cnname[k]);
					htmlstr.append("</td>");
				}
				htmlstr.append("<td  class=\"operateDyn_td\" >操作</td>");
				htmlstr.append("</tr>");
				htmlstr.append("<tr>");
	
				for (int m = tabletr; m < name.length; m++) {
					htmlstr.append(this.getDraftInputString(inputtype[m], name[m],
							domainEntity, this.propName, "0",((ArrayList)temp.get(n)
							).get(m).toString(), n, "N",onClickFunction[m],alts[m]));
				}
				// The first record's last row ends with the add cell that calls addDy plus
				// propName; later records get a delete cell that calls delDy.
				if(n>0){
					htmlstr.append("<td id=\"" +this.propName+ 
					"add\" class=\"operateDyn_td\" onclick=\"delDy(this);\" " +
					"style=\"cursor:pointer;\">删除</td>");
				}
				else{
					htmlstr.append("<td id=\"" +this.propName+ 
					"\" class=\"operateDyn_td\" onclick=\"addDy" +this.propName
					+ "(this);\" style=\"cursor:pointer;\">增加</td>");
				}
				htmlstr.append("</tr>");	
			}
			
		}else{
			// With no records, the same two row pairs are drawn with blank inputs from
			// getInputString and no script.
			for (int k = 0; k < tabletr; k++) {
				htmlstrHead.append("<td class=\"add_tableDyn_td\">");
				htmlstrHead.append(cnname[k]);
				htmlstrHead.append("</td>");
			}
			if (cnname.length % 2 == 0) {
				htmlstrHead.append("<td class=\"add_tableDyn_td\">");
				htmlstrHead.append("</td>");
			}
			htmlstr.append(htmlstrHead);
			htmlstr.append("</tr>");
			htmlstr.append("<tr>");
			
			htmlstr.append("<input type=\""+"hidden"+"\" name=\""+this.propName
					+"["+index+"]"+".fieldType\" value=\""+this.mainLinkFlag+"\">");
			htmlstr.append("<input type=\""+"hidden"+"\" name=\""+this.propName
					+"["+index+"]"+".fieldFlag\" value=\""+this.domainName+"\">");
			for (int i = 0; i < tabletr; i++) {
				htmlstr.append(getInputString(inputtype[i], name[i],
						domainEntity, this.propName, "0",onClickFunction[i],alts[i]));
			}
			if (cnname.length % 2 == 0) {
				htmlstrHead.append("<td class=\"add_tableDyn_td\">");
				htmlstrHead.append("</td>");
			}
			htmlstr.append("</tr>");
			htmlstr.append("<tr>");
			for (int k = tabletr; k < cnname.length; k++) {
				htmlstr.append("<td class=\"add_tableDyn_td\">");
				htmlstr.append(cnname[k]);
				htmlstr.append("</td>");
			}
			htmlstr.append("<td  class=\"operateDyn_td\" >操作</td>");
			htmlstr.append("</tr>");
			htmlstr.append("<tr>");
	
			for (int i = tabletr; i < name.length; i++) {
				htmlstr.append(getInputString(inputtype[i], name[i],
						domainEntity,this.propName, "0",onClickFunction[i],alts[i]));
			}
			htmlstr.append("</tr>");
		}
	}

    /**
     * Draft layout for more than 9 fields. The label and input rows cover ranges of field indexes:
     * [0, tabletr), [tabletr, n/2), [n/2, n/2 + tabletr) and [n/2 + tabletr, n) for n fields.
     */
    public void showMulDraftMorePage(String[] cnname,List resultList,
    		String domainEntity,String[] name,String[] inputtype,
    		String[] trtype,String[] colspan,String[] onClickFunction,
    		String[] alts,StringBuffer htmlstr,StringBuffer htmlstrHead,
    		int tabletr){
		int index=0;
		List temp = new ArrayList();
		htmlstr.append("<input type=\""+"hidden"+"\" name=\""+this.propName+
				"["+index+"]"+".fieldType\" value=\""+this.mainLinkFlag+"\">");
		htmlstr.append("<input type=\""+"hidden"+"\" name=\""+this.propName+
				"["+index+"]"+".fieldFlag\" value=\""+this.domainName+"\">");
		BaseDynamicModel baseDynamicModel = null;
		// Values are read per record into temp, as in showMulDraftPage.
		for(int t = 0; t < resultList.size(); t++) {
			List list = new ArrayList();
			baseDynamicModel = (BaseDynamicModel) resultList.get(t);
			for(int j = 0; j < name.length; j++){
				Method method = null;
				try {
					method = baseDynamicModel.getClass().getMethod("get"+StaticMethod.firstToUpperCase(name[j]),null);
					Object output = method.invoke(baseDynamicModel);
					list.add(StaticMethod.null2String(output));
				} catch (SecurityException e) {
					e.printStackTrace();						
				} catch (NoSuchMethodException e) {							
					e.printStackTrace();
					list.add("");
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			}
			temp.add(list);
		}
		// With no stored records one blank entry stands in their place, as in showMulDraftPage.
		if (temp.isEmpty()) {
			temp.add(new ArrayList(Collections.nCopies(name.length, "")));
		}
		// The counter starts at temp.size(), which is at least 1 once the blank entry has been
		// added.
		getJSStringDraft(cnname,resultList,domainEntity,name,inputtype,trtype,
				colspan,onClickFunction,alts,htmlstr,temp.size());
		for(int n = 0;n<temp.size();n++){
			if(n>0){
				htmlstr.append("<table id=\""+this.propName+index+"\" width=\"100%" +
					"\" style=\"margin-top:5px;\" cellpadding=\"0\" cellspacing=\"0" +
					"\" class=\"add_tableDyn\">");
			}
			// baseDynamicModel stays null when there are no records, so the blank entry gets no
			// fieldId input.
			if (baseDynamicModel != null) {
				htmlstr.append("<input type=\""+"hidden"+"\" name=\""+this.propName+
						"["+n+"].fieldId\" value=\""+((BaseDynamicModel) resultList.get(n)).getFieldId()+"\">");
				}
			for (int k = 0; k < tabletr; k++) {
				htmlstr.append("<td class=\"add_tableDyn_td\">");
				htmlstr.append(cnname[k]);
				htmlstr.append("</td>");
			}
			htmlstr.append("</tr>");
			htmlstr.append("<tr>");
			// Each entry also gets its own fieldType and fieldFlag under index n; for n = 0 these
			// repeat the pair written above.
			htmlstr.append("<input type=\""+"hidden"+"\" name=\""+this.propName+
					"["+n+"]"+".fieldType\" value=\""+this.mainLinkFlag+"\">");
			htmlstr.append("<input type=\""+"hidden"+"\" name=\""+this.propName+
					"["+n+"]"+".fieldFlag\" value=\""+this.domainName+"\">");
			for (int i = 0; i < tabletr; i++) {
				htmlstr.append(this.getDraftInputString(inputtype[i], name[i],
						domainEntity, this.propName, "0",((ArrayList)temp.get(n)
						).get(i).toString(), n, "N",onClickFunction[i],alts[i]));
			}
			htmlstr.append("</tr>");
			htmlstr.append("<tr>");
			// Example with 12 fields and tabletr 3: the four pairs cover fields 0-2, 3-5, 6-8 and
			// 9-11.
			for (int k = tabletr; k < cnname.length / 2; k++) {
				htmlstr.append("<td class=\"add_tableDyn_td\">");
				htmlstr.append(cnname[k]);
				htmlstr.append("</td>");
			}
			htmlstr.append("</tr>");
			htmlstr.append("<tr>");
			for (int i = tabletr; i < cnname.length / 2; i++) {
				htmlstr.append(this.getDraftInputString(inputtype[i], name[i],
						domainEntity, this.propName, "0",((ArrayList)temp.get(n)
						).get(i).toString(), n, "N",onClickFunction[i],alts[i]));
			}
			// An empty cell pads the second input row.
			htmlstr.append("<td class=\"add_tableDyn_td\">");
			htmlstr.append("</td>");
			htmlstr.append("</tr>");
			htmlstr.append("<tr>");
	
			for (int k =  cnname.length / 2; k < cnname.length / 2 + tabletr; k++) {
				htmlstr.append("<td class=\"add_tableDyn_td\">");
				htmlstr.append(cnname[k]);
				htmlstr.append("</td>");
			}
			htmlstr.append("</tr>");
			htmlstr.append("<tr>");
	
			for (int i =  cnname.length / 2; i < cnname.length / 2 + tabletr; i++) {
				htmlstr.append(this.getDraftInputString(inputtype[i], name[i],
						domainEntity, this.propName, "0",((ArrayList)temp.get(n)
						).get(i).toString(), n, "N",onClickFunction[i],alts[i]));
			}
			htmlstrHead.append("<td class=\"add_tableDyn_td\">");
			htmlstrHead.append("</td>");
			htmlstr.append("</tr>");
			htmlstr.append("<tr>");
	
			for (int k =  cnname.length / 2 + tabletr; k < cnname.length; k++) {
				htmlstr.append("<td class=\"add_tableDyn_td\">");
				htmlstr.append(cnname[k]);
				htmlstr.append("</td>");
			}
			htmlstr.append("<td  class=\"operateDyn_td\" >操作</td>");
			htmlstr.append("</tr>");
			htmlstr.append("<tr>");
	
			for (int i =  cnname.length / 2 + tabletr; i < cnname.length; i++) {
				htmlstr.append(this.getDraftInputString(inputtype[i], name[i],
						domainEntity, this.propName, "0",((ArrayList)temp.get(n)
						).get(i).toString(), n, "N",onClickFunction[i],alts[i]));
			}
			// Only entry 0 gets the add cell; later entries get a delete cell, as in
			// showMulDraftPage.
			if(n>0){
				htmlstr.append("<td id=\"" +this.propName+ 
						"add\" class=\"operateDyn_td\" onclick=\"delDy" +
						"(this);\" style=\"cursor:pointer;\">删除</td>");
			}
			else{
				htmlstr.append("<td id=\"" +this.propName+ 
					"\" class=\"operateDyn_td\" onclick=\"addDy" +this.propName + 
					"(this);\" style=\"cursor:pointer;\">增加</td>");
			}
			htmlstr.append("</tr>");	
		}
		index++;
    }
    
    public void showMulDetailPage(String[] cnname, List resultList,
    		String domainEntity, String[] name, String[] inputtype,
    		StringBuffer htmlstr, StringBuffer htmlstrHead, int tabletr){
    	for (int i = 0; i < resultList.size(); i++) {
			// getValueByReflect wraps one record's values in a one-element list, so the inner loop
			// runs once, with temp.get(n) as that value list.
			List temp = this.getValueByReflect(resultList, name,i);
			for (int n = 0; n < temp.size(); n++) {
				htmlstr.append("<tr>");
				// Labels and values of fields [0, tabletr) come first, then those of [tabletr, n);
				// each row of the second pair is padded with an empty cell.
				for (int k = 0; k < tabletr; k++) {
					htmlstr.append("<td class=\"add_tableDyn_td\">");
					htmlstr.append(cnname[k]);
					htmlstr.append("</td>");
				}
				htmlstr.append("</tr>");
				htmlstr.append("<tr>");
				for (int m = 0; m < tabletr; m++) {
					// The field position m is passed as getDetailString's index argument.
					htmlstr
							.append(this.getDetailString(inputtype[m], name[m],
									domainEntity, this.propName, "1",((ArrayList)temp.get(n)
									).get(m).toString(), m));
				}
				htmlstr.append("</tr>");
				htmlstr.append("<tr>");
				for (int k = tabletr; k < cnname.length; k++) {
					htmlstr.append("<td class=\"add_tableDyn_td\">");
					htmlstr.append(cnname[k]);
					htmlstr.append("</td>");
				}
				htmlstr.append("<td class=\"add_tableDyn_td\">");
				htmlstr.append("</td>");
				htmlstr.append("</tr>");

				htmlstr.append("<tr>");

				for (int m = tabletr; m < name.length; m++) {
					htmlstr
							.append(this.getDetailString(inputtype[m], name[m],
									domainEntity, this.propName, "1",((ArrayList)temp.get(n)
									).get(m).toString(), m));
				}
				htmlstr.append("<td class=\"add_tableDyn_td\">");
				htmlstr.append("</td>");
				htmlstr.append("</tr>");
			}
		}    	
    }
    
    /**
     * Read-only version of the more-than-9-fields layout, using the same index ranges as the
     * draft version.
     */
    public void showMulDetailMorePage(String[] cnname, List resultList,
    		String domainEntity, String[] name, String[] inputtype,
    		StringBuffer htmlstr, StringBuffer htmlstrHead, int tabletr){
    	for (int i = 0; i < resultList.size(); i++) {
			List temp = this.getValueByReflect(resultList, name,i);
			for (int n = 0; n < temp.size(); n++) {
				for (int k = 0; k < tabletr; k++) {
					htmlstr.append("<td class=\"add_tableDyn_td\">");
					htmlstr.append(cnname[k]);
					htmlstr.append("</td>");
				}
				htmlstr.append("</tr>");
				htmlstr.append("<tr>");
				for (int m = 0; m < tabletr; m++) {
					htmlstr
							.append(this.getDetailString(inputtype[m], name[m],
									domainEntity, this.propName, "1",((ArrayList)temp.get(n)
									).get(m).toString(), m));
				}
				htmlstr.append("</tr>");
				htmlstr.append("<tr>");
				for (int k = tabletr; k < cnname.length / 2; k++) {
					htmlstr.append("<td class=\"add_tableDyn_td\">");
					htmlstr.append(cnname[k]);
					htmlstr.append("</td>");
				}
				htmlstr.append("<td class=\"add_tableDyn_td\">");
				htmlstr.append("</td>");
				htmlstr.append("</tr>");

				htmlstr.append("<tr>");

				// Value loops use name.length / 2 and label loops use cnname.length / 2; both
				// arrays are built from the same config list, so the bounds agree.
				for (int m = tabletr; m < name.length / 2; m++) {
					htmlstr
							.append(this.getDetailString(inputtype[m], name[m],
									domainEntity, this.propName, "1",((ArrayList)temp.get(n)
									).get(m).toString(), m));
				}
				htmlstr.append("<td class=\"add_tableDyn_td\">");
				htmlstr.append("</td>");
				htmlstr.append("</tr>");
				htmlstr.append("<tr>");
				for (int k = cnname.length / 2; k < cnname.length / 2 + tabletr; k++) {
					htmlstr.append("<td class=\"add_tableDyn_td\">");
					htmlstr.append(cnname[k]);
					htmlstr.append("</td>");
				}
				htmlstr.append("</tr>");

				htmlstr.append("<tr>");

				for (int m = name.length / 2; m < name.length / 2 + tabletr; m++) {
					htmlstr
							.append(this.getDetailString(inputtype[m], name[m],
									domainEntity, this.propName, "1",((ArrayList)temp.get(n)
									).get(m).toString(), m));
				}
				htmlstr.append("</tr>");
				htmlstr.append("<tr>");
				for (int k = cnname.length / 2 + tabletr; k < cnname.length; k++) {
					htmlstr.append("<td class=\"add_tableDyn_td\">");
					htmlstr.append(cnname[k]);
					htmlstr.append("</td>");
				}
				htmlstr.append("<td class=\"add_tableDyn_td\">");
				htmlstr.append("</td>");
				htmlstr.append("</tr>");

				htmlstr.append("<tr>");

				for (int m = name.length / 2 + tabletr; m < name.length; m++) {
					htmlstr
							.append(this.getDetailString(inputtype[m], name[m],
									domainEntity, this.propName, "1",((ArrayList)temp.get(n)
									).get(m).toString(), m));
				}
				htmlstr.append("<td class=\"add_tableDyn_td\">");
				htmlstr.append("</td>");
				htmlstr.append("</tr>");
			}
		}
    }
    
    public void showMulNewPage(String[] cnname, List resultList,
    		String domainEntity, String[] name, String[] inputtype,
			String[] trtype, String[] colspan, String[] onClickFunction,
			String[] alts, StringBuffer htmlstr, StringBuffer htmlstrHead,
			int tabletr){
		// The script counter starts at 1 because the entry drawn here uses index 0.
		getJSString(cnname,resultList,domainEntity,name,inputtype,trtype,
				colspan,onClickFunction,alts,htmlstr);
		for (int k = 0; k < tabletr; k++) {
			htmlstr.append("<td class=\"add_tableDyn_td\">");
			htmlstr.append(cnname[k]);
			htmlstr.append("</td>");
		}
		if (cnname.length % 2 == 0) {
			htmlstr.append("<td class=\"add_tableDyn_td\">");
			htmlstr.append("</td>");
		}
		htmlstr.append("</tr>");
		htmlstr.append("<tr>");

		// Hidden fieldType and fieldFlag for the first entry, index 0.
		htmlstr.append("<input type=\""+"hidden"+"\" name=\""+this.propName+
				"[0]"+".fieldType\" value=\""+this.mainLinkFlag+"\">");
		htmlstr.append("<input type=\""+"hidden"+"\" name=\""+this.propName+
				"[0]"+".fieldFlag\" value=\""+this.domainName+"\">");
		for (int i = 0; i < tabletr; i++) {
			htmlstr.append(getInputString(inputtype[i], name[i],
					domainEntity, this.propName, "0",onClickFunction[i],alts[i]));
		}
		if (cnname.length % 2 == 0) {
			htmlstrHead.append("<td class=\"add_tableDyn_td\">");
			htmlstrHead.append("</td>");
		}
		htmlstr.append("</tr>");
		htmlstr.append("<tr>");
		for (int k = tabletr; k < cnname.length; k++) {
			htmlstr.append("<td class=\"add_tableDyn_td\">");
			htmlstr.append(cnname[k]);
			htmlstr.append("</td>");
		}
		htmlstr.append("<td  class=\"operateDyn_td\" >操作</td>");
		htmlstr.append("</tr>");
		htmlstr.append("<tr>");

		for (int i = tabletr; i < name.length; i++) {
			htmlstr.append(getInputString(inputtype[i], name[i],
					domainEntity, this.propName, "0",onClickFunction[i],alts[i]));
		}
		// The add cell calls the addDy function that getJSString named after propName.
		htmlstr.append("<td id=\"" +this.propName+ 
				"\" class=\"operateDyn_td\" onclick=\"addDy" +this.propName + 
				"(this);\" style=\"cursor:pointer;\">增加</td>");
		htmlstr.append("</tr>");
		htmlstr.append("</table></div>");
    }
    
    /**
     * New-entry layout for more than 9 fields. It uses the same index ranges as
     * showMulDraftMorePage, with empty inputs.
     */
    public void showMulNewMorePage(String[] cnname,List resultList,
    		String domainEntity,String[] name,String[] inputtype,
    		String[] trtype,String[] colspan,String[] onClickFunction,
    		String[] alts,StringBuffer htmlstr,StringBuffer htmlstrHead,
    		int tabletr){
    	// Also starts the counter at 1; with more than 9 fields the script declares it as i.
    	getJSString(cnname,resultList,domainEntity,name,inputtype,trtype,
				colspan,onClickFunction,alts,htmlstr);
		for (int k = 0; k < tabletr; k++) {
			htmlstrHead.append("<td class=\"add_tableDyn_td\">");
			htmlstrHead.append(cnname[k]);
			htmlstrHead.append("</td>");
		}

		// htmlstrHead holds the first label cells and is copied into the output here.
		htmlstr.append(htmlstrHead);
		htmlstr.append("</tr>");
		htmlstr.append("<tr>");
		
		htmlstr.append("<input type=\""+"hidden"+"\" name=\""+this.propName+
				"[0]"+".fieldType\" value=\""+this.mainLinkFlag+"\">");
		htmlstr.append("<input type=\""+"hidden"+"\" name=\""+this.propName+
				"[0]"+".fieldFlag\" value=\""+this.domainName+"\">");
		for (int i = 0; i < tabletr; i++) {
			htmlstr.append(getInputString(inputtype[i], name[i],
					domainEntity, this.propName, "0",onClickFunction[i],alts[i]));
		}

		htmlstr.append("</tr>");
		htmlstr.append("<tr>");
		for (int k = tabletr; k < cnname.length / 2; k++) {
			htmlstr.append("<td class=\"add_tableDyn_td\">");
			htmlstr.append(cnname[k]);
			htmlstr.append("</td>");
		}
		htmlstr.append("<td class=\"add_tableDyn_td\">");
		htmlstr.append("</td>");
		htmlstr.append("</tr>");
		htmlstr.append("<tr>");
		for (int i = tabletr; i < cnname.length / 2; i++) {
			htmlstr.append(getInputString(inputtype[i], name[i],
					domainEntity, this.propName, "0",onClickFunction[i],alts[i]));
		}
		htmlstr.append("<td class=\"add_tableDyn_td\">");
		htmlstr.append("</td>");
		htmlstr.append("</tr>");
		htmlstr.append("<tr>");

		for (int k =  cnname.length / 2; k < cnname.length / 2 + tabletr; k++) {
			htmlstr.append("<td class=\"add_tableDyn_td\">");
			htmlstr.append(cnname[k]);
			htmlstr.append("</td>");
		}
		htmlstr.append("</tr>");
		htmlstr.append("<tr>");

		for (int i =  cnname.length / 2; i < cnname.length / 2 + tabletr; i++) {
			htmlstr.append(getInputString(inputtype[i], name[i],
					domainEntity, this.propName, "0",onClickFunction[i],alts[i]));
		}

		htmlstrHead.append("<td class=\"add_tableDyn_td\">");
		htmlstrHead.append("</td>");

		htmlstr.append("</tr>");
		htmlstr.append("<tr>");

		for (int k =  cnname.length / 2 + tabletr; k < cnname.length; k++) {
			htmlstr.append("<td class=\"add_tableDyn_td\">");
			htmlstr.append(cnname[k]);
			htmlstr.append("</td>");
		}
		htmlstr.append("<td  class=\"operateDyn_td\" >操作</td>");
		htmlstr.append("</tr>");
		htmlstr.append("<tr>");

		for (int i =  cnname.length / 2 + tabletr; i < cnname.length; i++) {
			htmlstr.append(getInputString(inputtype[i], name[i],
					domainEntity, this.propName, "0",onClickFunction[i],alts[i]));
		}
		htmlstr.append("<td id=\"" +this.propName+ 
				"\" class=\"operateDyn_td\" onclick=\"addDy" +this.propName + 
				"(this);\" style=\"cursor:pointer;\">增加</td>");
		htmlstr.append("</tr>");

		htmlstr.append("</table></div>");
    }
    
	public List getValueByReflect(List resultList,String[] name,int i) {
		// Returns a list holding one list: the getter values of record i in name[] order. A
		// missing getter adds "", while other reflection errors add nothing, so later values move
		// up one position.
		List temp = new ArrayList();
		List list = new ArrayList();
		BaseDynamicModel baseDynamicModel = (BaseDynamicModel) resultList.get(i);
		for(int j = 0; j < name.length; j++){
			Method method = null;
			try {
				method = baseDynamicModel.getClass().getMethod("get"+StaticMethod.firstToUpperCase(name[j]),null);
				Object output = method.invoke(baseDynamicModel);
				list.add(StaticMethod.null2String(output));
			} catch (SecurityException e) {
				e.printStackTrace();						
			} catch (NoSuchMethodException e) {							
				e.printStackTrace();
				list.add("");
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
		temp.add(list);
		return temp;
	}
    public void getJSString(String[] cnname, List resultList,
			String domainEntity, String[] name, String[] inputtype,
			String[] trtype, String[] colspan, String[] onClickFunction, String[] alts,StringBuffer htmlstr) {
		// Emits a script with a counter, an addDy function named after propName and a delDy
		// function; jQuery's $ must be available on the page.
		htmlstr.append("<script type=\"text/javascript\">\r\n");
			// The counter starts at 1 because the server-drawn entry uses index 0; it is i above 9
			// fields and k otherwise.
			if(cnname.length > 9){
				htmlstr.append("var i=1;  ");
			}
			else{
				htmlstr.append("var k=1;  ");
			}
			
			htmlstr.append("function addDy" + propName + "(addTable){\r\n");
			// Picks the template by field count, as the counter variable above is picked:
			// addMulMoreDyTable writes '+i+' for more than 9 fields, addMulDyTable '+k+' otherwise.
			if(cnname.length > 9){
				// The template is appended to the element four levels above the clicked add cell
				// (row, tbody, table, container), so new tables stack after the existing ones.
				htmlstr.append("$(addTable).parent().parent().parent().parent().append('"
					+ this.addMulMoreDyTable(cnname,resultList,domainEntity,name,inputtype,trtype,colspan,onClickFunction,alts)
					+ "');\r\n");
			}
			else{
				htmlstr.append("$(addTable).parent().parent().parent().parent().append('"
					+ this.addMulDyTable(cnname,resultList,domainEntity,name,inputtype,trtype,colspan,onClickFunction,alts)
					+ "');\r\n");
			}
			if(cnname.length > 9){
				// The counter rises after each add, so the next template gets the next index.
				htmlstr.append(" i++;};\r\n");
			}
			else{
				htmlstr.append(" k++;};\r\n");
			}
			// delDy climbs three levels from the clicked cell (row, tbody, table) and removes that
			// whole table.
			htmlstr.append("function delDy(delbtn){\r\n");
			htmlstr.append(" $(delbtn).parent().parent().parent().remove();\r\n");

		// This brace closes delDy.
		htmlstr.append("};\r\n");
		htmlstr.append("</script>\r\n");
	}
    public void getJSStringDraft(String[] cnname, List resultList,
			String domainEntity, String[] name, String[] inputtype,
			String[] trtype, String[] colspan, String[] onClickFunction, String[] alts,StringBuffer htmlstr,int nameNum) {
		// Same script as getJSString, but the counter starts at nameNum, the number of entries
		// already drawn.
		htmlstr.append("<script type=\"text/javascript\">\r\n");
			if(cnname.length > 9){
				htmlstr.append("var i="+nameNum+";  ");
			}
			else{
				htmlstr.append("var k="+nameNum+";  ");
			}
			
			htmlstr.append("function addDy" + propName + "(addTable){\r\n");
			if(cnname.length > 9){
				htmlstr.append("$(addTable).parent().parent().parent().parent().append('"
					+ this.addMulMoreDyTable(cnname,resultList,domainEntity,name,inputtype,trtype,colspan,onClickFunction,alts)
					+ "');\r\n");
			}
			else{
				htmlstr.append("$(addTable).parent().parent().parent().parent().append('"
					+ this.addMulDyTable(cnname,resultList,domainEntity,name,inputtype,trtype,colspan,onClickFunction,alts)
					+ "');\r\n");
			}
			if(cnname.length > 9){
				htmlstr.append(" i++;};\r\n");
			}
			else{
				htmlstr.append(" k++;};\r\n");
			}
			htmlstr.append("function delDy(delbtn){\r\n");
			htmlstr.append(" $(delbtn).parent().parent().parent().remove();\r\n");

		htmlstr.append("};\r\n");
		htmlstr.append("</script>\r\n");
	}
    
	public String addMulDyTable(String[] cnname, List resultList,
			String domainEntity, String[] name, String[] inputtype,
			String[] trtype, String[] colspan, String[] onClickFunction, String[] alts) {
		StringBuffer htmlstr = new StringBuffer();
		StringBuffer htmlstrHead = new StringBuffer();
		int index=0;
		// The template is one table with two row pairs. It is embedded in a single-quoted
		// JavaScript string, so it must contain no line break or single quote apart from the
		// counter splices.
		htmlstr.append("<table id=\""+this.propName+index+"\" " +
				"width=\"100%\" style=\"margin-top:5px;\" cellpadding=\"0\"" +
				" cellspacing=\"0\" class=\"add_tableDyn\">");
		htmlstr.append("<tr>");
		
		// tabletr follows the up-to-9-fields rule: half the fields, rounded up, e.g. 5 gives 3.
		int tabletr = 0;
		if (cnname.length % 2 == 0) { // 长度为偶数
			tabletr = cnname.length / 2;
		} else {
			tabletr = (cnname.length / 2) + 1;
		}

		for (int k = 0; k < tabletr; k++) {
			htmlstrHead.append("<td class=\"add_tableDyn_td\">");
			htmlstrHead.append(cnname[k]);
			htmlstrHead.append("</td>");
		}
		if (cnname.length % 2 == 0) {
			htmlstrHead.append("<td class=\"add_tableDyn_td\">");
			htmlstrHead.append("</td>");
		}
		htmlstr.append(htmlstrHead);
		htmlstr.append("</tr>");
		htmlstr.append("<tr>");
		// '+k+' inserts the counter, so in the new view the first added table's inputs are named
		// like "p[1].fieldType".
		htmlstr.append("<input type=\""+"hidden"+"\" name=\""+this.propName+
				"['+k+']"+".fieldType\" value=\""+this.mainLinkFlag+"\">");
		htmlstr.append("<input type=\""+"hidden"+"\" name=\""+this.propName+
				"['+k+']"+".fieldFlag\" value=\""+this.domainName+"\">");
		for (int i = 0; i < tabletr; i++) {
			htmlstr.append(getInputStringToJs(cnname,inputtype[i], name[i],
					domainEntity, this.propName, "0",onClickFunction[i],alts[i]));
		}
		if (cnname.length % 2 == 0) {
			htmlstrHead.append("<td class=\"add_tableDyn_td\">");
			htmlstrHead.append("</td>");
		}
		htmlstr.append("</tr>");
		htmlstr.append("<tr>");
		for (int k = tabletr; k < cnname.length; k++) {
			htmlstr.append("<td class=\"add_tableDyn_td\">");
			htmlstr.append(cnname[k]);
			htmlstr.append("</td>");
		}
		htmlstr.append("<td  class=\"operateDyn_td\" >操作</td>");
		htmlstr.append("</tr>");
		htmlstr.append("<tr>");

		for (int i = tabletr; i < name.length; i++) {
			htmlstr.append(getInputStringToJs(cnname,inputtype[i], name[i],
					domainEntity, this.propName, "0",onClickFunction[i],alts[i]));
		}
		// Added tables end with a delete cell that calls delDy instead of an add cell.
		htmlstr.append("<td id=\"" +this.propName+ 
				"add\" class=\"operateDyn_td\" onclick=\"delDy(this);\" " +
				"style=\"cursor:pointer;\">删除</td>");
		htmlstr.append("</tr>");
		htmlstr.append("</table>");
		return htmlstr.toString();
	}
	
	/**
	 * Template for one extra table, used when there are more than 9 fields. It uses '+i+' and the
	 * same tabletr and index ranges as the server-rendered first table.
	 */
	public String addMulMoreDyTable(String[] cnname,List resultList,
    		String domainEntity,String[] name,String[] inputtype,
    		String[] trtype,String[] colspan,String[] onClickFunction,
    		String[] alts){
		StringBuffer htmlstr = new StringBuffer();
		StringBuffer htmlstrHead = new StringBuffer();
		int index=0;
		htmlstr.append("<table id=\""+this.propName+index+"\" " +
				"width=\"100%\" style=\"margin-top:5px;\" cellpadding=\"0\"" +
				" cellspacing=\"0\" class=\"add_tableDyn\">");
		htmlstr.append("<tr>");
		
		// Same tabletr rule as getMulLineMulColString, so the template's rows line up with the
		// table drawn on the server.
		int tabletr = 0;
		if(cnname.length > 9){ // 字段数超过9个时分多行展示
			if(cnname.length % 2 == 0){
				tabletr = (cnname.length / 2 + 1)/ 2;
			}
		}else{
			if (cnname.length % 2 == 0) { // 长度为偶数
				tabletr = cnname.length / 2;
			} else {
				tabletr = (cnname.length / 2) + 1;
			}
		}
		for (int k = 0; k < tabletr; k++) {
			htmlstrHead.append("<td class=\"add_tableDyn_td\">");
			htmlstrHead.append(cnname[k]);
			htmlstrHead.append("</td>");
		}
		htmlstr.append(htmlstrHead);
		htmlstr.append("</tr>");
		htmlstr.append("<tr>");
		// Here the counter is spliced in as '+i+'.
		htmlstr.append("<input type=\""+"hidden"+"\" name=\""+this.propName+
				"['+i+']"+".fieldType\" value=\""+this.mainLinkFlag+"\">");
		htmlstr.append("<input type=\""+"hidden"+"\" name=\""+this.propName+
				"['+i+']"+".fieldFlag\" value=\""+this.domainName+"\">");
		for (int i = 0; i < tabletr; i++) {
			htmlstr.append(getInputStringToJs(cnname,inputtype[i], name[i],
					domainEntity, this.propName, "0",onClickFunction[i],alts[i]));
		}
		htmlstr.append("</tr>");
		htmlstr.append("<tr>");
		for (int k = tabletr; k < cnname.length / 2; k++) {
			htmlstr.append("<td class=\"add_tableDyn_td\">");
			htmlstr.append(cnname[k]);
			htmlstr.append("</td>");
		}
		htmlstr.append("</tr>");
		htmlstr.append("<tr>");
		for (int i = tabletr; i < cnname.length / 2; i++) {
			htmlstr.append(getInputStringToJs(cnname,inputtype[i], name[i],
					domainEntity, this.propName, "0",onClickFunction[i],alts[i]));
		}
		htmlstr.append("<td class=\"add_tableDyn_td\">");
		htmlstr.append("</td>");
		htmlstr.append("</tr>");
		htmlstr.append("<tr>");

		// The third pair starts at n/2; for 10 fields and tabletr 3 it covers fields 5-7, and the
		// last pair covers 8-9.
		for (int k =  cnname.length / 2; k < cnname.length / 2 + tabletr; k++) {
			htmlstr.append("<td class=\"add_tableDyn_td\">");
			htmlstr.append(cnname[k]);
			htmlstr.append("</td>");
		}
		htmlstr.append("</tr>");
		htmlstr.append("<tr>");

		for (int i =  cnname.length / 2; i < cnname.length / 2 + tabletr; i++) {
			htmlstr.append(getInputStringToJs(cnname,inputtype[i], name[i],
					domainEntity, this.propName, "0",onClickFunction[i],alts[i]));
		}

		htmlstrHead.append("<td class=\"add_tableDyn_td\">");
		htmlstrHead.append("</td>");

		htmlstr.append("</tr>");
		htmlstr.append("<tr>");

		for (int k =  cnname.length / 2 + tabletr; k < cnname.length; k++) {
			htmlstr.append("<td class=\"add_tableDyn_td\">");
			htmlstr.append(cnname[k]);
			htmlstr.append("</td>");
		}
		htmlstr.append("<td  class=\"operateDyn_td\" >操作</td>");
		htmlstr.append("</tr>");
		htmlstr.append("<tr>");

		for (int i =  cnname.length / 2 + tabletr; i < cnname.length; i++) {
			htmlstr.append(getInputStringToJs(cnname,inputtype[i], name[i],
					domainEntity, this.propName, "0",onClickFunction[i],alts[i]));
		}
		htmlstr.append("<td id=\"" +this.propName+ 
				"add\" class=\"operateDyn_td\" onclick=\"delDy(this);\" " +
				"style=\"cursor:pointer;\">删除</td>");
		htmlstr.append("</tr>");
		htmlstr.append("</table>");
		return htmlstr.toString();
    }

}
