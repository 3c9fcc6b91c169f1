package com.ucloud.paas.proxy.aaaa.entity;

/**
 * Stand-in for the directory service's user record.
 */
public class UserEntity {

	private Integer cloudUserId;
	private Integer cloudOrgId;
	private String empName;
	private String mainMailAddress;

	public Integer getCloudUserId() {
		return cloudUserId;
	}

	public void setCloudUserId(Integer cloudUserId) {
		this.cloudUserId = cloudUserId;
	}

	public Integer getCloudOrgId() {
		return cloudOrgId;
	}

	public void setCloudOrgId(Integer cloudOrgId) {
		this.cloudOrgId = cloudOrgId;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public String getMainMailAddress() {
		return mainMailAddress;
	}

	public void setMainMailAddress(String mainMailAddress) {
		this.mainMailAddress = mainMailAddress;
	}
}
