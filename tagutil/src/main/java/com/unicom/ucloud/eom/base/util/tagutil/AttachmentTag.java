/*
 * Renders a work-sheet attachment area as an HTML fragment, with one of three layouts chosen by
 * showFlag. "new" gives an empty box and an upload link. "draft" lists stored attachments with
 * remove links, followed by an upload link. "detail" lists download links. Stored attachments come
 * from an IBaseWorkSheetMgr bean, fetched from Spring by the name in implClass. Values placed into
 * markup go through escapeHtml, or through escapeScriptAttr when they land in a JavaScript string
 * inside an event attribute.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import com.unicom.ucloud.eom.base.model.workFlowModel.BaseAttachmentModel;
import com.unicom.ucloud.eom.base.service.workFlowService.IBaseWorkSheetMgr;
import com.unicom.ucloud.eom.base.util.SpringContextHolder;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 附件的自定义标签
 *
 */
public class AttachmentTag extends TagSupport {

	/** 业务数据表主键 */
	protected int objectId;
	/** 业务数据表名称 */
	protected String objectTable = null;
	/** 展示模式(new/draft/detail) */
	protected String showFlag = null;
	/** 附件上传Action */
	protected String actionName = null;
	
	/** 工单流水 */
	protected String sheetNum = null;
	/** 附件展示区域的元素id */
	protected String id = null;
	/** 删除附件Action */
	protected String delAction = null;
	/** 附件业务类型 */
	protected int attachType = 0;
	protected String implClass = null;//接口实现类的bean名称
	protected String modelName = null;//所属表
	/**
	 * May stay null; string concatenation then writes the text "null" into the upload URL.
	 */
	protected Integer shardingId = null;//分表编号
	/**
	 * 页面显示的方法
	 */
	public int doStartTag() throws JspException {
		// Any exception, including the NullPointerException thrown when showFlag is unset, is
		// caught below, so a rendering failure never reaches the page.
		try {
			HttpServletRequest request = (HttpServletRequest) this.pageContext.getRequest();
			String contextPath = request.getContextPath();
            String basePath = request.getRequestURL().toString();
            basePath = basePath.substring(0, basePath.length() - request.getRequestURI().length());
            basePath = basePath + contextPath;
            String idList = "";
			// The whole fragment is buffered and written only at the end, so a failure part-way
			// writes nothing.
			StringBuffer html = new StringBuffer();
			//展示上传成功的展示部分
			if(showFlag.equals("new")) {
				//附件展示开始
				html.append("<div id=\""+escapeHtml(id)+"\" style=\"width:100%;min-height:100px; border:1px solid #eeeeee;float:left;\">");
				html.append("</div>");
				//附件展示结束
				//新增时，启动上传功能
				html.append("<div >");
				// The whole URL is escaped as one JavaScript string because it sits between single
				// quotes inside a double-quoted onclick attribute.
				html.append("<span class=\"height_line\">[<a href=\"#\" onclick=\"upload_win_df(this,'"+escapeScriptAttr(actionName+"?attachType="+attachType+"&objectId="+objectId+
						"&objectTable="+objectTable+"&showFlag="+showFlag+"&sheetNum="+sheetNum+
						"&id="+id+"&shardingId="+shardingId+"&delAction="+delAction)+"','url:../base/win-upload.jsp','all file','*.*',10240,5)\" >上传附件</a>]</span >");
				html.append("</div>");
			}
			else if(showFlag.equals("draft")) {//草稿时，启动删除功能
				//组装附件删除请求URL
				String delAttchUrl = basePath + delAction;
				//附件展示开始
				html.append("<div id=\""+escapeHtml(id)+"\" style=\"width:100%;min-height:100px; border:1px solid #eeeeee;float:left;\">");
				//查询该工单附件信息
				// Attachments are looked up by objectId, shardingId, attachType and modelName;
				// sheetNum only travels in the upload URL.
				List<BaseAttachmentModel> attachments = this.queryAttachDetail(objectId,shardingId,attachType,modelName);
				// Each attachment gets a span whose id is its relation id, and the remove call
				// receives that same id, the delete URL and the container id.
				for (int i = 0; i < attachments.size(); i++) {
					html.append("<span id=\""+escapeHtml(String.valueOf(attachments.get(i).getAttRelProcId()))+"\">");
					html.append("附件： ");
					html.append(escapeHtml(attachments.get(i).getAttachmentName()));
					html.append(" <a onclick='delattach(\""+escapeScriptAttr(String.valueOf(attachments.get(i).getAttRelProcId()))+"\",\""+escapeScriptAttr(delAttchUrl)+"\",\""+escapeScriptAttr(id)+"\")'  >[移除]</a>");
					html.append("<br/></span>");
					// Builds a trailing-comma list; ids 5 and 9 give "5,9,", which is trimmed
					// below.
					idList+=attachments.get(i).getAttRelProcId()+",";
				}
				
				html.append("</div>");
				//附件展示结束
				//草稿时，启动上传功能
				html.append("<div >");
				html.append("<span class=\"height_line\">[<a href=\"#\"  onclick=\"upload_win_df(this,'"+escapeScriptAttr(actionName+"?attachType="+attachType+"&objectId="+objectId+
						"&objectTable="+objectTable+"&showFlag="+showFlag+"&sheetNum="+sheetNum+
						"&id="+id+"&shardingId="+shardingId+"&delAction="+delAction)+"','url:../base/win-upload.jsp','all file','*.*',10240,5)\" >上传附件</a>]</span >");
				html.append("</div>");
			} 
			else if(showFlag.equals("detail")){//查询工单时，显示附件信息,其中包含对应的fileID
				//查询该工单附件信息
				List<BaseAttachmentModel> attachments = this.queryAttachDetail(objectId,shardingId,attachType,modelName);
				// Unlike draft mode, an empty result writes no container at all.
				if (attachments.size() > 0) {
					html.append("<div id=\""+escapeHtml(id)+"\" style=\"width:100%;min-height:60px; border:1px solid #eeeeee;float:left;\">");
					for(int i = 0; i < attachments.size(); i++) {
						// 附件下载链接
						html.append("<span ><a href=\"downLoadList.do?attachmentId=" + escapeHtml(String.valueOf(attachments.get(i).getAttachmentId())) +  "\">");
						html.append("附件： " + escapeHtml(attachments.get(i).getAttachmentName()) + "</a><br/></span>");
					}
					html.append("</div>");
				}
			}
			// Only draft mode fills idList, so new and detail modes publish an empty string.
			if (idList.length()>0) {
				idList = idList.substring(0,idList.length()-1);//去掉最后一个逗号
			}	
			//把附件id列表存入page作用域
			this.pageContext.setAttribute("idList", idList);
			this.pageContext.getOut().write(html.toString());
		} catch (Exception e) {
			// On failure nothing is written and idList is not set, yet the tag still skips its
			// body normally.
			e.printStackTrace();
		}
		return SKIP_BODY;
	}

	/**
	 * 转义HTML特殊字符
	 */
	private static String escapeHtml(String text) {
		// Returns the literal text "null", matching what plain string concatenation would print.
		if (text == null) {
			return "null";
		}
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}

	/**
	 * 转义写入HTML事件属性中JavaScript字符串的内容
	 */
	private static String escapeScriptAttr(String text) {
		if (text == null) {
			return "null";
		}
		// Backslashes are doubled first so the escapes added afterwards are not doubled again, and
		// "</" becomes "<\/". The result is then HTML-escaped because the browser decodes entities
		// in the attribute before running the script.
		String script = text.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
				.replace("\r", "\\r").replace("\n", "\\n").replace("</", "<\\/");
		return escapeHtml(script);
	}

	/**
	 * 根据关联编号查询附件信息
	 * @param sheetNum
	 * @return
	 */
	public List<BaseAttachmentModel> queryAttachById(String sheetNum,String modelName){
		//springcontextholder 可以通过springcontextholder.getbean(name)从上下文获取相应的bean
		IBaseWorkSheetMgr baseWorkSheetMgr = (IBaseWorkSheetMgr) SpringContextHolder.getBean(implClass);
		// The sharding id comes from the tag field, not from a parameter.
		return baseWorkSheetMgr.queryAttachListByWorkOrderNo(sheetNum,shardingId,modelName);
	}
	
	/**
	 * 根据ID,类型查询附件信息
	 */
	public List<BaseAttachmentModel> queryAttachDetail(long flowingObjectId, Integer shardingId, 
		int attachmentTypeEnumId,String modelName){
		IBaseWorkSheetMgr baseWorkSheetMgr = (IBaseWorkSheetMgr) SpringContextHolder.getBean(implClass);
		// The bean is looked up again on each call, and the caller's int objectId arrives widened
		// to long.
		return baseWorkSheetMgr.queryAttachDetail(flowingObjectId, shardingId, attachmentTypeEnumId,modelName);
	}
	
	public int getObjectId() {
		return objectId;
	}
	public void setObjectId(int objectId) {
		this.objectId = objectId;
	}
	public String getObjectTable() {
		return objectTable;
	}
	public void setObjectTable(String objectTable) {
		this.objectTable = objectTable;
	}
	public String getShowFlag() {
		return showFlag;
	}
	public void setShowFlag(String showFlag) {
		this.showFlag = showFlag;
	}
	public String getActionName() {
		return actionName;
	}
	public void setActionName(String actionName) {
		this.actionName = actionName;
	}
	public String getSheetNum() {
		return sheetNum;
	}
	public void setSheetNum(String sheetNum) {
		this.sheetNum = sheetNum;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getDelAction() {
		return delAction;
	}
	public void setDelAction(String delAction) {
		this.delAction = delAction;
	}
	public int getAttachType() {
		return attachType;
	}
	public void setAttachType(int attachType) {
		this.attachType = attachType;
	}
	public String getImplClass() {
		return implClass;
	}
	public void setImplClass(String implClass) {
		this.implClass = implClass;
	}
	public String getModelName() {
		return modelName;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	public Integer getShardingId() {
		return shardingId;
	}
	public void setShardingId(Integer shardingId) {
		this.shardingId = shardingId;
	}
	
}
