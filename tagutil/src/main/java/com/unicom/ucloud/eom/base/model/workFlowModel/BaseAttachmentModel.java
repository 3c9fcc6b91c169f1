/*
 * Attachment row as BaseWorkSheetESBMgrImpl's BeanPropertyRowMapper fills it. Columns
 * ATTACHMENT_ID, ATTACHMENT_NAME and ATT_REL_PROC_ID land in these properties, and other columns
 * are dropped.
 */
package com.unicom.ucloud.eom.base.model.workFlowModel;

/**
 * 附件信息
 */
public class BaseAttachmentModel {

	/** 附件ID */
	private Long attachmentId;
	/** 附件名称 */
	private String attachmentName;
	/** 附件关联ID */
	private Long attRelProcId;

	public Long getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(Long attachmentId) {
		this.attachmentId = attachmentId;
	}

	public String getAttachmentName() {
		return attachmentName;
	}

	public void setAttachmentName(String attachmentName) {
		this.attachmentName = attachmentName;
	}

	public Long getAttRelProcId() {
		return attRelProcId;
	}

	public void setAttRelProcId(Long attRelProcId) {
		this.attRelProcId = attRelProcId;
	}
}
