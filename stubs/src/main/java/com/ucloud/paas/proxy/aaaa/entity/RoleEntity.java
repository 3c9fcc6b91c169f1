package com.ucloud.paas.proxy.aaaa.entity;

/**
 * Stand-in for the directory service's role record.
 */
public class RoleEntity {

	private Integer roleId;
	private String roleName;

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
}
