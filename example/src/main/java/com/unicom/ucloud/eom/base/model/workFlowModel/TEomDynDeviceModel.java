/*
 * Entity for rows of one dynamic table. It extends BaseDynamicModel, which supplies fieldId, and
 * adds one property per column. BaseWorkSheetESBMgrImpl.queryDynamicList loads this class by name
 * from the same package and rebuilds the table name from the class name. Renaming or moving the
 * class therefore changes or breaks the table it reads. Spring's BeanPropertyRowMapper fills each
 * property whose name matches a column with underscores removed, so column CIRCUIT_NO goes to
 * setCircuitNo. Columns without a matching property are skipped, and properties without a column
 * stay null.
 */
package com.unicom.ucloud.eom.base.model.workFlowModel;

import java.sql.Timestamp;

/**
 * 示例动态表 T_EOM_DYN_DEVICE 的实体，字段名与 devicetable.xml 中的 name 一致
 */
public class TEomDynDeviceModel extends BaseDynamicModel {

	private String deviceName;
	private String deviceType;
	private String vendor;
	private String modelNo;
	private String serialNo;
	private String location;
	/**
	 * This is the only property that is not a String, so the mapper reads START_TIME as a
	 * timestamp. Every other column, inService included, is taken as text.
	 */
	private Timestamp startTime;
	private String inService;
	private String remark;
	private String ipAddress;
	private String rack;
	private String slot;
	private String port;
	private String owner;
	private String phone;
	private String bandwidth;
	private String circuitNo;
	private String note;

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

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getModelNo() {
		return modelNo;
	}

	public void setModelNo(String modelNo) {
		this.modelNo = modelNo;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public Timestamp getStartTime() {
		return startTime;
	}

	public void setStartTime(Timestamp startTime) {
		this.startTime = startTime;
	}

	public String getInService() {
		return inService;
	}

	public void setInService(String inService) {
		this.inService = inService;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getRack() {
		return rack;
	}

	public void setRack(String rack) {
		this.rack = rack;
	}

	public String getSlot() {
		return slot;
	}

	public void setSlot(String slot) {
		this.slot = slot;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getBandwidth() {
		return bandwidth;
	}

	public void setBandwidth(String bandwidth) {
		this.bandwidth = bandwidth;
	}

	public String getCircuitNo() {
		return circuitNo;
	}

	public void setCircuitNo(String circuitNo) {
		this.circuitNo = circuitNo;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}
}
