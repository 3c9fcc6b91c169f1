/*
 * Renders a JSP tag that turns an id into a display name by looking it up in the AAAA service
 * taken from the Spring context. doStartTag passes itemId to seach, HTML-escapes the result and
 * writes it, skipping any body. The type attribute chooses what kind of entity the id names and
 * which field is returned. Empty, "0" or unknown ids, unmatched types and PaasAAAAException
 * failures all yield an empty string.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import com.ucloud.paas.proxy.aaaa.AAAAService;
import com.ucloud.paas.proxy.aaaa.entity.AccountEntity;
import com.ucloud.paas.proxy.aaaa.entity.OrgEntity;
import com.ucloud.paas.proxy.aaaa.entity.OrgShortNameStructure;
import com.ucloud.paas.proxy.aaaa.entity.RoleEntity;
import com.ucloud.paas.proxy.aaaa.entity.UserEntity;
import com.ucloud.paas.proxy.aaaa.util.PaasAAAAException;
import com.unicom.ucloud.eom.base.util.SpringContextHolder;
import com.unicom.ucloud.eom.base.util.StaticMethod;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IdToNameTag extends TagSupport {

	private static final Logger log = LoggerFactory.getLogger(IdToNameTag.class);

	protected String tableName;

	protected String itemId;

	/**
	 * Compared case-sensitively with user, dept, org, role, dict, userdept, accUser, deptNum, mail
	 * and orgToName.
	 */
	protected String type;

	/**
	 * Reads the id field inherited from TagSupport; this class declares none of its own.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * 根据 itemId 和 type 输出对应的名称
	 */
	public int doStartTag() throws JspException {
		try {
			pageContext.getOut().write(escapeHtml(seach(this.itemId)));
		} catch (IOException e) {
			throw new JspException(e);
		}

		// SKIP_BODY means any body nested in the tag is never evaluated.
		return SKIP_BODY;
	}

	private static String escapeHtml(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * The service bean is fetched on every call rather than cached. Ids are parsed with
	 * Integer.parseInt, except for userdept and accUser, which pass the text through, and
	 * orgToName, which uses StaticMethod.nullObject2int. A non-numeric id for a parsed type throws
	 * NumberFormatException, which this method does not catch.
	 */
	public String seach(String tempId) {
		AAAAService a4Service =(AAAAService)SpringContextHolder.getBean("a4Service");
		String result = "";
		try {
		// 根据 type 判断执行哪个分支
		if (tempId != null && !"".equals(tempId) && !"0".equals(tempId)) {
				if (this.type.equals("user")) {
					UserEntity userEntity = a4Service.findUserbyUserID(Integer.parseInt(tempId));
					if(userEntity != null){
					result = userEntity.getEmpName();}
				} else if (this.type.equals("dept")) {
					OrgEntity deptEntity = a4Service.findOrgByOrgID(Integer.parseInt(tempId));
					if(deptEntity != null){
						result = deptEntity.getOrgNameDisplay();}
				} else if(this.type.equals("org")){
					OrgEntity orgEntity = a4Service.findOrgByOrgID(Integer.parseInt(tempId));
					if(orgEntity !=null){
						result = orgEntity.getOrgNameDisplay();}
				} else if (this.type.equals("role")) {
					RoleEntity roleEntity = a4Service.findRoleByRoleID(Integer.parseInt(tempId));
					if(roleEntity !=null){
						result = roleEntity.getRoleName();}
				} 
				else if (this.type.equals("dict")) {
					// 字典类型不做转换，返回空串
				}else if (this.type.equals("userdept")) {
					// Here tempId is a portal account id passed as text. An unknown account or user
					// leaves the result empty.
					AccountEntity acc = a4Service.findAccountByPortalAccountID(tempId);
					
					UserEntity userEntity = acc == null ? null : a4Service.findUserbyUserID(acc.getCloudUserId());
					OrgEntity orgEntity = userEntity == null ? null : a4Service.findOrgByOrgID(userEntity.getCloudOrgId());
					if(orgEntity !=null){
						result = orgEntity.getOrgNameDisplay();}
				}else if (this.type.equals("accUser")) {
					// accUser follows the account to its user and returns the employee name; a
					// missing account or user leaves the result empty.
					AccountEntity acc = a4Service.findAccountByPortalAccountID(tempId);
					UserEntity userEntity = acc == null ? null : a4Service.findUserbyUserID(acc.getCloudUserId());
					if(userEntity != null){
						result = userEntity.getEmpName();}
				}else if("deptNum".equals(this.type)){
					// tempId is a user id; an unknown user leaves the result empty.
					UserEntity userEntity = a4Service.findUserbyUserID(Integer.parseInt(tempId));
					OrgEntity orgEntity = userEntity == null ? null : a4Service.findOrgByOrgID(userEntity.getCloudOrgId());
					if(orgEntity != null){
						result = orgEntity.getOrgNameDisplay();}
				}else if("mail".equals(this.type)){
					UserEntity userEntity = a4Service.findUserbyUserID(Integer.parseInt(tempId));
					if(userEntity != null){
						result = userEntity.getMainMailAddress();}
				}else if("orgToName".equals(this.type)){
					OrgShortNameStructure orgShortNameStructure = a4Service.findCompanysBrevityByOrgId(StaticMethod.nullObject2int(tempId));
					// The city company wins over the province company; if neither is set, the
					// result stays empty.
					if(orgShortNameStructure.getCityCompany()!=null){
						result=orgShortNameStructure.getCityCompany().getOrgCName();
					}else if(orgShortNameStructure.getProvinceCompany()!=null){
						result=orgShortNameStructure.getProvinceCompany().getOrgCName();
					}
				}
			}
			
		} catch (PaasAAAAException e) {
			// Only AAAA service errors are caught, and the result assigned so far is returned.
			e.printStackTrace();
		} 
		return result;
	}

	/**
	 * Always returns null; the argument is not read.
	 */
	public String userId2Contact(String tempId) {

		return null;
	}

	/**
	 * Always returns null; neither argument is read.
	 */
	public String seachName(String userId, String tableName) {
		return null;
	}

	/**
	 * Always returns null; neither argument is read.
	 */
	public String userToRole(String userId, String tableName) {
		return null;
	}

}
