/*
 * Renders a JSP tag that writes a row of pipe-separated work-order links, each an anchor whose
 * onclick calls new_win with a title and a load: or url: target. doEndTag finds the workflow
 * activity instance named by actInstIDProp through the default BPS client. It then fetches that
 * instance's process instance and the activity's extended attribute, and hands the attribute to
 * PraseXML to get one entry per configurable action. doFlag then picks which of those actions
 * appear, along with fixed attachment, history and flow-tracking links. Every tag attribute must
 * be set before doEndTag runs; the markup is written to the page output and also kept in bufStr.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import com.eos.workflow.api.BPSServiceClientFactory;
import com.eos.workflow.api.IBPSServiceClient;
import com.eos.workflow.api.IWFDefinitionQueryManager;
import com.eos.workflow.data.WFActivityInst;
import com.eos.workflow.data.WFProcessInst;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.tagext.TagSupport;

/*
 * 根据流程环节输出工单操作链接（处理、附件列表、历史列表、流程跟踪）的标签
 */
public class CreateRadio extends TagSupport {

	private String id = null;
	private String pkgCommon = null;
	private String pkgWf = null;
	/**
	 * Numeric activity instance id as text; only the empty string skips the workflow lookup and
	 * renders just the attachment and history links.
	 */
	private String actInstIDProp = null;
	private String mainId = null;
	private String styleId = null;
	private String name = null;
	private String styleClass = null;
	/**
	 * Mode string compared with "0", "1", "3" and "4" in doEndTag; when the activity is found, any
	 * other value, null included, adds no links.
	 */
	private String doFlag = null;

	/**
	 * Holds the markup built by the last doEndTag call; it is only assigned there.
	 */
	private String bufStr = null;

	private String checkflag = "";
	private String taskInstanceId = null;

	private String sheetNum = "";
	private String fileModel = "";
	private String historyModel = "";
	private String majorType = "";
	/**
	 * May be null; string concatenation and escapeJs then both put the text null into the URLs.
	 */
	private Integer shardingId = null;

	/**
	 * In mode 4 the suspend-release link appears only when this is null or empty.
	 */
	private String targetModId = "";

	private String IEType = "";

	/**
	 * Returns EVAL_PAGE on every path, so the rest of the page is always processed; lookup and
	 * write errors are printed and swallowed rather than thrown.
	 */
	public int doEndTag() {
		final StringBuffer buf = new StringBuffer();
		// Stays empty if the lookup fails, so the per-action loops then add nothing.
		List list = new ArrayList();
		long activityInstID = 0;
		WFActivityInst inst = null;
		WFProcessInst proinst = null;
		StringBuffer linkStart = new StringBuffer();
		// Shared anchor prefix; each link appends its JS-escaped title next, then the load: or
		// url: target, then the closing ',true,true)"> and its text.
		linkStart.append("<a  href=\"#\" onclick=\"new_win(this,1000,500,'");

		// A null actInstIDProp also enters this branch: Long.valueOf throws, the exception is
		// caught, inst stays null, and only the trailing newline is written.
		if (!"".equals(actInstIDProp)) {
			try {
				activityInstID = Long.valueOf(actInstIDProp);
				IBPSServiceClient client = BPSServiceClientFactory
						.getDefaultClient();
				inst = client.getActivityInstManager()
						.findActivityInstByActivityInstID(activityInstID);
				proinst = client.getProcessInstManager().queryProcessInstDetail(
						inst.getProcessInstID());
				IWFDefinitionQueryManager def = client
						.getDefinitionQueryManager();
				if (proinst != null && inst != null) {
					String extendAttribute = def.getExtendAttribute(
							proinst.getProcessDefID(),
							inst.getActivityDefID());
					list = PraseXML.praseXML(extendAttribute);
				}
			} catch (Exception e) {
				// Any parse or lookup failure is only printed; the null checks below then decide
				// what is rendered.
				e.printStackTrace();
			}
			// When either instance is missing, no link is written at all, not even the attachment
			// and history links of the else branch.
			if (proinst != null && inst != null) {
				if ("0".equals(doFlag)) {
					// Each parsed entry is read as a list: element 0 is the action title and
					// status value, element 1 the base URL, element 2 a flag string. doFlag=2 in
					// that string makes an action show in both mode 0 and mode 1.
					for (int i = 0; i < list.size(); i++) {
						if (((String) ((List) list.get(i)).get(2))
								.indexOf("doFlag=0") >= 0
								|| ((String) ((List) list.get(i)).get(2))
										.indexOf("doFlag=2") >= 0) {
							String baseUrl = (String) ((List) list.get(i)).get(1);
							int k = baseUrl.indexOf("checkFlag");
							String url = null;
							// A base URL containing checkFlag is treated as already carrying a
							// query string, so parameters are joined with &; otherwise ? starts
							// the query. Example: base handle.do with title T gives
							// handle.do?status=T&ActivityDefID=...
							if (k >= 0) {
								url = baseUrl + "&status="
										+ ((List) list.get(i)).get(0)
										+ "&ActivityDefID="
										+ inst.getActivityDefID()
										+ "&activityInsName="
										+ inst.getActivityInstName()
										+ "&activityInstID=" + activityInstID
										+ "&processInsId="
										+ proinst.getProcessInstID() + "&mainId="
										+ this.mainId + "&taskInstanceId="
										+ this.taskInstanceId + "&workOrderNo="
										+ this.sheetNum + "&IEType="
										+ this.IEType + "&majorType="
										+ this.majorType + "&shardingId="
										+this.shardingId+ "&targetModId="
										+ this.targetModId;
							} else {
								url = baseUrl + "?status="
										+ ((List) list.get(i)).get(0)
										+ "&ActivityDefID="
										+ inst.getActivityDefID()
										+ "&activityInsName="
										+ inst.getActivityInstName()
										+ "&activityInstID=" + activityInstID
										+ "&processInsId="
										+ proinst.getProcessInstID() + "&mainId="
										+ this.mainId + "&taskInstanceId="
										+ this.taskInstanceId + "&workOrderNo="
										+ this.sheetNum + "&IEType="
										+ this.IEType + "&majorType="
										+ this.majorType + "&shardingId="
										+this.shardingId+ "&targetModId="
										+ this.targetModId;
							}
							buf.append(linkStart);
							// The title is escaped for the JavaScript string here and separately
							// HTML-escaped for the visible link text.
							buf.append(escapeJs(((List) list.get(i)).get(0)));
							buf.append("',");
							buf.append("'load:");
							// Parameter values are concatenated raw; the whole URL is JS-escaped
							// once here, not per parameter.
							buf.append(escapeJs(url));
							buf.append("',true,true)\">");
							buf.append(escapeHtml(((List) list.get(i)).get(0)));
							// Each action link ends with a pipe because the fixed links always
							// follow it.
							buf.append("</a>|");

						}
					}
					// The attachment, history and flow links are appended however many actions
					// matched, including none.
					buf.append(linkStart);
					buf.append("附件列表','load:queryAttachList.do?workOrderNo=");
					buf.append(escapeJs(this.sheetNum));
					buf.append("&modelName=");
					buf.append(escapeJs(this.fileModel));
					buf.append("&shardingId=");
					buf.append(escapeJs(this.shardingId));
					buf.append("',true,true)\">");
					buf.append("附件列表");
					buf.append("</a>|");

					buf.append(linkStart);
					buf.append("历史列表','load:queryHistoryList.do?workOrderNo=");
					buf.append(escapeJs(this.sheetNum));
					buf.append("&modelName=");
					buf.append(escapeJs(this.historyModel));
					buf.append("&shardingId=");
					buf.append(escapeJs(this.shardingId));
					buf.append("',true,true)\">");
					buf.append("历史列表");
					buf.append("</a>|");

					buf.append(linkStart);
					buf.append("流程跟踪','url:showFlowSheet.do?processInstID=");
					buf.append(inst.getProcessInstID());
					buf.append("',true,true)\">");
					buf.append("流程跟踪");
					// The flow link comes last, so it has no trailing pipe.
					buf.append("</a>");

				} else if ("1".equals(doFlag)) {
					for (int i = 0; i < list.size(); i++) {
						// Same selection as mode 0 but matching doFlag=1, and the built URL leaves
						// out the IEType and majorType parameters.
						if (((String) ((List) list.get(i)).get(2))
								.indexOf("doFlag=1") >= 0
								|| ((String) ((List) list.get(i)).get(2))
										.indexOf("doFlag=2") >= 0) {
							String baseUrl = (String) ((List) list.get(i)).get(1);
							int k = baseUrl.indexOf("checkFlag");
							String url = null;
							if (k >= 0) {
								url = baseUrl + "&status="
										+ ((List) list.get(i)).get(0)
										+ "&ActivityDefID="
										+ inst.getActivityDefID()
										+ "&activityInsName="
										+ inst.getActivityInstName()
										+ "&activityInstID=" + activityInstID
										+ "&processInsId="
										+ proinst.getProcessInstID() + "&mainId="
										+ this.mainId + "&taskInstanceId="
										+ this.taskInstanceId + "&workOrderNo="
										+ this.sheetNum +"&shardingId="
										+ this.shardingId+ "&targetModId="
										+ this.targetModId;
							} else {
								url = baseUrl + "?status="
										+ ((List) list.get(i)).get(0)
										+ "&ActivityDefID="
										+ inst.getActivityDefID()
										+ "&activityInsName="
										+ inst.getActivityInstName()
										+ "&activityInstID=" + activityInstID
										+ "&processInsId="
										+ proinst.getProcessInstID() + "&mainId="
										+ this.mainId + "&taskInstanceId="
										+ this.taskInstanceId + "&workOrderNo="
										+ this.sheetNum +"&shardingId="
										+ this.shardingId+ "&targetModId="
										+ this.targetModId;
							}
							buf.append(linkStart);
							buf.append(escapeJs(((List) list.get(i)).get(0)));
							buf.append("',");
							buf.append("'load:");
							buf.append(escapeJs(url));
							buf.append("',true,true)\">");
							buf.append(escapeHtml(((List) list.get(i)).get(0)));
							buf.append("</a>|");

						}
					}
					buf.append(linkStart);
					buf.append("附件列表','load:queryAttachList.do?workOrderNo=");
					buf.append(escapeJs(this.sheetNum));
					buf.append("&modelName=");
					buf.append(escapeJs(this.fileModel));
					buf.append("&shardingId=");
					buf.append(escapeJs(this.shardingId));
					buf.append("',true,true)\">");
					buf.append("附件列表");
					buf.append("</a>|");

					buf.append(linkStart);
					buf.append("历史列表','load:queryHistoryList.do?workOrderNo=");
					buf.append(escapeJs(this.sheetNum));
					buf.append("&modelName=");
					buf.append(escapeJs(this.historyModel));
					buf.append("&shardingId=");
					buf.append(escapeJs(this.shardingId));
					buf.append("',true,true)\">");
					buf.append("历史列表");
					buf.append("</a>|");

					buf.append(linkStart);
					buf.append("流程跟踪','url:showFlowSheet.do?processInstID=");
					buf.append(inst.getProcessInstID());
					buf.append("',true,true)\">");
					buf.append("流程跟踪");
					buf.append("</a>");
				} else if ("3".equals(doFlag)) {
					// Mode 3 renders only the history link, with no trailing pipe.
					buf.append(linkStart);
					buf.append("历史列表','load:queryHistoryList.do?workOrderNo=");
					buf.append(escapeJs(this.sheetNum));
					buf.append("&modelName=");
					buf.append(escapeJs(this.historyModel));
					buf.append("&shardingId=");
					buf.append(escapeJs(this.shardingId));
					buf.append("',true,true)\">");
					buf.append("历史列表");
					buf.append("</a>");
				}else if ("4".equals(doFlag)) {
					
						String url = null;
					// "".endsWith(targetModId) is true only for an empty targetModId, so the
					// suspend-release link appears for null or empty values and is skipped
					// otherwise.
					if (targetModId == null || "".endsWith(targetModId)) {

						// This URL is fixed rather than taken from the parsed extended attribute,
						// and it always carries checkFlag=removeSuspendApply.
						url = "chClientSheet.do?checkFlag=removeSuspendApply&status=申请解挂"
								+ "&ActivityDefID="
								+ inst.getActivityDefID()
								+ "&activityInsName="
								+ inst.getActivityInstName()
								+ "&activityInstID=" + activityInstID
								+ "&processInsId="
								+ proinst.getProcessInstID() + "&mainId="
								+ this.mainId + "&taskInstanceId="
								+ this.taskInstanceId + "&workOrderNo="
								+ this.sheetNum + "&IEType="
								+ this.IEType + "&majorType="
								+ this.majorType + "&shardingId="
								+ this.shardingId + "&targetModId="
								+ this.targetModId;

						buf.append(linkStart);
						buf.append("申请解挂','load:");
						buf.append(escapeJs(url));
						buf.append("',true,true)\">");
						buf.append("申请解挂");
						buf.append("</a>|");
					}
					buf.append(linkStart);
					buf.append("附件列表','load:queryAttachList.do?workOrderNo=");
					buf.append(escapeJs(this.sheetNum));
					buf.append("&modelName=");
					buf.append(escapeJs(this.fileModel));
					buf.append("&shardingId=");
					buf.append(escapeJs(this.shardingId));
					buf.append("',true,true)\">");
					buf.append("附件列表");
					buf.append("</a>|");

					buf.append(linkStart);
					buf.append("历史列表','load:queryHistoryList.do?workOrderNo=");
					buf.append(escapeJs(this.sheetNum));
					buf.append("&modelName=");
					buf.append(escapeJs(this.historyModel));
					buf.append("&shardingId=");
					buf.append(escapeJs(this.shardingId));
					buf.append("',true,true)\">");
					buf.append("历史列表");
					buf.append("</a>|");

					buf.append(linkStart);
					buf.append("流程跟踪','url:showFlowSheet.do?processInstID=");
					buf.append(inst.getProcessInstID());
					buf.append("',true,true)\">");
					buf.append("流程跟踪");
					buf.append("</a>");
					
					
				}
			}
		}else{
			
			// Without an activity id there is no process instance id, so the flow-tracking link is
			// left out and the history link ends the row.
			buf.append(linkStart);
			buf.append("附件列表','load:queryAttachList.do?workOrderNo=");
			buf.append(escapeJs(this.sheetNum));
			buf.append("&modelName=");
			buf.append(escapeJs(this.fileModel));
			buf.append("&shardingId=");
			buf.append(escapeJs(this.shardingId));
			buf.append("',true,true)\">");
			buf.append("附件列表");
			buf.append("</a>|");
			
			buf.append(linkStart);
			buf.append("历史列表','load:queryHistoryList.do?workOrderNo=");
			buf.append(escapeJs(this.sheetNum));
			buf.append("&modelName=");
			buf.append(escapeJs(this.historyModel));
			buf.append("&shardingId=");
			buf.append(escapeJs(this.shardingId));
			buf.append("',true,true)\">");
			buf.append("历史列表");
			buf.append("</a>");
		
		}
		// The newline is appended on every path, so a render with no links still writes one line
		// break.
		buf.append("\n");
		bufStr = buf.toString();
		try {
			// Write failures are printed and ignored, so the tag never throws from here.
			pageContext.getOut().write(bufStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return EVAL_PAGE;
	}

	/**
	 * Makes text fit inside a single-quoted JavaScript string that itself sits in a double-quoted
	 * HTML onclick attribute. Quotes, ampersand and angle brackets become \x hex escapes, so they
	 * neither end the string or the attribute nor get decoded as HTML entities first. Null becomes
	 * the text null through String.valueOf. Example: it's becomes it\x27s.
	 */
	private static String escapeJs(Object value) {
		String s = String.valueOf(value);
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '\\': sb.append("\\\\"); break;
			case '\'': sb.append("\\x27"); break;
			case '"': sb.append("\\x22"); break;
			case '&': sb.append("\\x26"); break;
			case '<': sb.append("\\x3C"); break;
			case '>': sb.append("\\x3E"); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Encodes the five HTML-special characters as entities for visible link text; for example, a<b
	 * becomes a&lt;b. Null becomes the text null.
	 */
	private static String escapeHtml(Object value) {
		String s = String.valueOf(value);
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	public String getActInstIDProp() {
		return actInstIDProp;
	}

	public void setActInstIDProp(String actInstIDProp) {
		this.actInstIDProp = actInstIDProp;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPkgCommon() {
		return pkgCommon;
	}

	public void setPkgCommon(String pkgCommon) {
		this.pkgCommon = pkgCommon;
	}

	public String getPkgWf() {
		return pkgWf;
	}

	public void setPkgWf(String pkgWf) {
		this.pkgWf = pkgWf;
	}

	public String getStyleClass() {
		return styleClass;
	}

	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}

	public String getStyleId() {
		return styleId;
	}

	public void setStyleId(String styleId) {
		this.styleId = styleId;
	}

	public String getCheckflag() {
		return checkflag;
	}

	public void setCheckflag(String checkflag) {
		this.checkflag = checkflag;
	}

	public String getDoFlag() {
		return doFlag;
	}

	public void setDoFlag(String doFlag) {
		this.doFlag = doFlag;
	}

	public String getMainId() {
		return mainId;
	}

	public void setMainId(String mainId) {
		this.mainId = mainId;
	}

	public String getTaskInstanceId() {
		return taskInstanceId;
	}

	public void setTaskInstanceId(String taskInstanceId) {
		this.taskInstanceId = taskInstanceId;
	}

	public String getSheetNum() {
		return sheetNum;
	}

	public void setSheetNum(String sheetNum) {
		this.sheetNum = sheetNum;
	}

	public String getFileModel() {
		return fileModel;
	}

	public void setFileModel(String fileModel) {
		this.fileModel = fileModel;
	}

	public String getHistoryModel() {
		return historyModel;
	}

	public void setHistoryModel(String historyModel) {
		this.historyModel = historyModel;
	}

	public String getIEType() {
		return IEType;
	}

	public void setIEType(String iEType) {
		IEType = iEType;
	}

	public String getMajorType() {
		return this.majorType;
	}

	public void setMajorType(String majorType) {
		this.majorType = majorType;
	}

	public Integer getShardingId() {
		return shardingId;
	}

	public void setShardingId(Integer shardingId) {
		this.shardingId = shardingId;
	}

	public String getTargetModId() {
		return targetModId;
	}

	public void setTargetModId(String targetModId) {
		this.targetModId = targetModId;
	}
}
