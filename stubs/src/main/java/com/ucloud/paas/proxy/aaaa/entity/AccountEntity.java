package com.ucloud.paas.proxy.aaaa.entity;

/**
 * Stand-in for the directory service's portal account record, which belongs to one user.
 */
public class AccountEntity {

	private String portalAccountId;
	private Integer cloudUserId;

	public String getPortalAccountId() {
		return portalAccountId;
	}

	public void setPortalAccountId(String portalAccountId) {
		this.portalAccountId = portalAccountId;
	}

	public Integer getCloudUserId() {
		return cloudUserId;
	}

	public void setCloudUserId(Integer cloudUserId) {
		this.cloudUserId = cloudUserId;
	}
}
