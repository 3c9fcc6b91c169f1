package com.ucloud.paas.proxy.aaaa.entity;

/**
 * Stand-in for the directory service's answer to "which companies is this org under": its group,
 * province and city companies, each null where the org has none.
 */
public class OrgShortNameStructure {

	private Integer cloudOrgId;
	private OrgEntity groupCompany;
	private OrgEntity provinceCompany;
	private OrgEntity cityCompany;

	public Integer getCloudOrgId() {
		return cloudOrgId;
	}

	public void setCloudOrgId(Integer cloudOrgId) {
		this.cloudOrgId = cloudOrgId;
	}

	public OrgEntity getGroupCompany() {
		return groupCompany;
	}

	public void setGroupCompany(OrgEntity groupCompany) {
		this.groupCompany = groupCompany;
	}

	public OrgEntity getProvinceCompany() {
		return provinceCompany;
	}

	public void setProvinceCompany(OrgEntity provinceCompany) {
		this.provinceCompany = provinceCompany;
	}

	public OrgEntity getCityCompany() {
		return cityCompany;
	}

	public void setCityCompany(OrgEntity cityCompany) {
		this.cityCompany = cityCompany;
	}
}
