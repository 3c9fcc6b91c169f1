/*
 * queryDynamicList loads this class by name from BaseDynamicModel's package and rebuilds its table
 * name from the class name. It must keep both its name and its package. START_TIME arrives as a
 * Timestamp, and the other three columns arrive as text.
 */
package com.unicom.ucloud.eom.base.model.workFlowModel;

import java.sql.Timestamp;

/** The tests' dynamic-table model, mapped from T_EOM_DYN_DEMO. */
public class TEomDynDemoModel extends BaseDynamicModel {

	private String deviceName;
	private String deviceType;
	private Timestamp startTime;
	private String remark;

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public Timestamp getStartTime() {
		return startTime;
	}

	public void setStartTime(Timestamp startTime) {
		this.startTime = startTime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
