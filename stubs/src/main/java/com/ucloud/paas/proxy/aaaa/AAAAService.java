package com.ucloud.paas.proxy.aaaa;

import com.ucloud.paas.proxy.aaaa.entity.AccountEntity;
import com.ucloud.paas.proxy.aaaa.entity.OrgEntity;
import com.ucloud.paas.proxy.aaaa.entity.OrgShortNameStructure;
import com.ucloud.paas.proxy.aaaa.entity.RoleEntity;
import com.ucloud.paas.proxy.aaaa.entity.UserEntity;
import com.ucloud.paas.proxy.aaaa.util.PaasAAAAException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the platform's directory and sign-in service (bean "a4Service"), not rebuilt: it
 * holds users, orgs, roles, accounts and each org's companies in memory, as the Spring
 * configuration hands them in. Each finder answers null for an id it does not hold.
 */
public class AAAAService {

	private final Map<Integer, UserEntity> users = new HashMap<Integer, UserEntity>();
	private final Map<Integer, OrgEntity> orgs = new HashMap<Integer, OrgEntity>();
	private final Map<Integer, RoleEntity> roles = new HashMap<Integer, RoleEntity>();
	private final Map<String, AccountEntity> accounts = new HashMap<String, AccountEntity>();
	private final Map<Integer, OrgShortNameStructure> companies = new HashMap<Integer, OrgShortNameStructure>();

	public void setUsers(List<UserEntity> list) {
		for (UserEntity user : list) {
			users.put(user.getCloudUserId(), user);
		}
	}

	public void setOrgs(List<OrgEntity> list) {
		for (OrgEntity org : list) {
			orgs.put(org.getCloudOrgId(), org);
		}
	}

	public void setRoles(List<RoleEntity> list) {
		for (RoleEntity role : list) {
			roles.put(role.getRoleId(), role);
		}
	}

	public void setAccounts(List<AccountEntity> list) {
		for (AccountEntity account : list) {
			accounts.put(account.getPortalAccountId(), account);
		}
	}

	public void setCompanies(List<OrgShortNameStructure> list) {
		for (OrgShortNameStructure structure : list) {
			companies.put(structure.getCloudOrgId(), structure);
		}
	}

	public UserEntity findUserbyUserID(Integer cloudUserId) throws PaasAAAAException {
		return users.get(cloudUserId);
	}

	public OrgEntity findOrgByOrgID(Integer cloudOrgId) throws PaasAAAAException {
		return orgs.get(cloudOrgId);
	}

	public RoleEntity findRoleByRoleID(Integer roleId) throws PaasAAAAException {
		return roles.get(roleId);
	}

	public AccountEntity findAccountByPortalAccountID(String portalAccountId) throws PaasAAAAException {
		return accounts.get(portalAccountId);
	}

	public OrgShortNameStructure findCompanysBrevityByOrgId(Integer cloudOrgId) throws PaasAAAAException {
		return companies.get(cloudOrgId);
	}
}
