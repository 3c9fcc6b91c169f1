/*
 * Holds the row id that every dynamic-table entity shares; it is filled from the FIELD_ID column
 * that queryDynamicList orders by.
 */
package com.unicom.ucloud.eom.base.model.workFlowModel;

/**
 * 动态表实体的基类。各动态表实体(表名经StaticMethod.tableToModel加"Model"，置于本包)继承此类，
 * 并为XML中的每个字段名提供getter
 */
public class BaseDynamicModel {

	/** 动态表记录ID */
	private Long fieldId;

	public Long getFieldId() {
		return fieldId;
	}

	public void setFieldId(Long fieldId) {
		this.fieldId = fieldId;
	}
}
