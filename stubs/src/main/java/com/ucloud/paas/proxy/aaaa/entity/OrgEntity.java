package com.ucloud.paas.proxy.aaaa.entity;

/**
 * Stand-in for the directory service's organisation record.
 */
public class OrgEntity {

	private Integer cloudOrgId;
	private String orgCName;
	private String orgShortName;
	private String orgNameDisplay;

	public Integer getCloudOrgId() {
		return cloudOrgId;
	}

	public void setCloudOrgId(Integer cloudOrgId) {
		this.cloudOrgId = cloudOrgId;
	}

	public String getOrgCName() {
		return orgCName;
	}

	public void setOrgCName(String orgCName) {
		this.orgCName = orgCName;
	}

	public String getOrgShortName() {
		return orgShortName;
	}

	public void setOrgShortName(String orgShortName) {
		this.orgShortName = orgShortName;
	}

	public String getOrgNameDisplay() {
		return orgNameDisplay;
	}

	public void setOrgNameDisplay(String orgNameDisplay) {
		this.orgNameDisplay = orgNameDisplay;
	}
}
