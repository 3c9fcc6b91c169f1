/*
 * Builds work-order numbers and looks up company names for an organization. showWorkOrderNo runs
 * getTime, linkDB and getZero in that order. The flag picks the period (T for day, F for month,
 * anything else year); linkDB reserves the next counter value for that organization, model code
 * and period in t_eom_sequence; getZero pads it to a fixed width. An empty flag gives the 网调
 * layout and sequence type O, and any other flag gives the dashed layout and type W. Each company
 * method fetches the a4Service bean from the Spring context and reads the group, province and city
 * levels of one organization.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import com.ucloud.paas.appfw.db.DsManager;
import com.ucloud.paas.proxy.aaaa.AAAAService;
import com.ucloud.paas.proxy.aaaa.entity.OrgEntity;
import com.ucloud.paas.proxy.aaaa.entity.OrgShortNameStructure;
import com.ucloud.paas.proxy.aaaa.util.PaasAAAAException;
import com.unicom.ucloud.eom.base.dao.daas.BaseUnisequenceDao;
import com.unicom.ucloud.eom.base.util.SpringContextHolder;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;

import javax.servlet.http.HttpServletRequest;

public class SheetWONOTag {
	public static String showWorkOrderNo(String modelCode, String orgShortName,String flag) {
		StringBuffer buf = new StringBuffer();
		String time = getTime(flag);// 得到日期或月份或年

		// The counter is committed inside linkDB before any formatting, so each call uses up a
		// number; an SQL failure surfaces here as IllegalStateException.
		String num = String.valueOf(linkDB(orgShortName, modelCode, time,flag));// 查询流水号
		// Padding depends on the length of the unpadded number, so it must come after linkDB; with
		// an empty flag and num 57 the result is 000057.
		String str = getZero(orgShortName, modelCode, flag,num);// 得到补零的字符串
		if(flag.equals("")||flag.equals(null)){
			buf.append(orgShortName + "网调" + time + modelCode + str+num);// 形式为各地市网调日期到年(例如网调2010SR000001)
		}else{
			buf.append(orgShortName+"-"+modelCode+"-"+time+"-"+str+num);//形式为省/苏州-AAAA-201104-007578(例如江苏/苏州-AAAA-201104-007578)
		}
		
		String bufStr = buf.toString();
		System.out.println("流程动作为：" + bufStr);
		return bufStr;
	}
	
	private static String getTime(String day) {
		String time ;// 得到日期或月份或年
		if(day.equals("T")){
			time = switchTimeToDay();			// 例如20100318
		}else if(day.equals("F")){
			time = switchTimeToMonth();		//例如201004
		}else{
			time = switchTimeToYear();   //例如2010
		}
		return time;
	}

	/**
	 * 从session里面获得公司名称
	 * @param request
	 * @param flag
	 * @return 公司简称
	 */
	public static String getCompany(HttpServletRequest request,String flag) {
		String orgShortName = "";
		// 此处为从session获取公司orgId
		OrgEntity org = (OrgEntity) (request.getSession().getAttribute("orgEntity"));
		AAAAService a4Service=(AAAAService)SpringContextHolder.getBean("a4Service");
		try {
			OrgShortNameStructure orgShortNameStructure = a4Service.findCompanysBrevityByOrgId(org.getCloudOrgId());
			// An empty flag yields the full Chinese name of the province company, or of the group
			// company when there is no province level.
			if(flag.equals("")||flag.equals(null)){
				if(orgShortNameStructure.getProvinceCompany()==null){
					orgShortName += orgShortNameStructure.getGroupCompany().getOrgCName();
				}else{
					orgShortName += orgShortNameStructure.getProvinceCompany().getOrgCName();
				}
			}else{
				// Otherwise short names are joined: province P with city C gives P/C, and the
				// group short name is used only when there is no province. The slash later tells
				// getZero this is a city-level company.
				if(orgShortNameStructure.getProvinceCompany()!=null){
					orgShortName += orgShortNameStructure.getProvinceCompany()
				.getOrgShortName();
				}
				if(orgShortNameStructure.getCityCompany()!=null){
					orgShortName += "/"
				+ orgShortNameStructure.getCityCompany().getOrgShortName();	
				}
				if(orgShortNameStructure.getGroupCompany()!=null){
					if(orgShortNameStructure.getProvinceCompany()==null){
						orgShortName  +=orgShortNameStructure.getGroupCompany().getOrgShortName();
					}
				}
			}
		} catch (PaasAAAAException e) {
			// On a failed lookup the exception is printed, and whatever was built so far, possibly
			// an empty string, is returned.
			e.printStackTrace();
		}
		
		return orgShortName.trim();
	}
	
	/**
	 * 根据cloudOrgId获取公司名称
	 * @param cloudOrgId
	 * @param flag
	 * @return 公司简称
	 */
	public static String getCompanyInterface(Integer cloudOrgId,String flag) {
		// Same rules as getCompany, but the organization id is passed in instead of read from the
		// session.
		String orgShortName = "";
		AAAAService a4Service=(AAAAService)SpringContextHolder.getBean("a4Service");
		try {
			OrgShortNameStructure orgShortNameStructure = a4Service.findCompanysBrevityByOrgId(cloudOrgId);
			if(flag.equals("")||flag.equals(null)){
				if(orgShortNameStructure.getProvinceCompany()==null){
					orgShortName += orgShortNameStructure.getGroupCompany().getOrgCName();
				}else{
					orgShortName += orgShortNameStructure.getProvinceCompany().getOrgCName();
				}
			}else{
				if(orgShortNameStructure.getProvinceCompany()!=null){
					orgShortName += orgShortNameStructure.getProvinceCompany()
				.getOrgShortName();
				}
				if(orgShortNameStructure.getCityCompany()!=null){
					orgShortName += "/"
				+ orgShortNameStructure.getCityCompany().getOrgShortName();	
				}
				if(orgShortNameStructure.getGroupCompany()!=null){
					if(orgShortNameStructure.getProvinceCompany()==null){
						orgShortName  +=orgShortNameStructure.getGroupCompany().getOrgShortName();
					}
				}
			}
		} catch (PaasAAAAException e) {
			e.printStackTrace();
		}
		
		return orgShortName.trim();
	}

	/**
	 * 获取公司级别，1为集团，2为省级，3为地市级
	 * @param org
	 * @return
	 */
	public static int getCompanyLevel(OrgEntity org) {
			int companyLevel = 0;
			AAAAService a4Service=(AAAAService)SpringContextHolder.getBean("a4Service");
			try {
				OrgShortNameStructure orgShortNameStructure = a4Service.findCompanysBrevityByOrgId(org.getCloudOrgId());
				// The checks run top to bottom and each overwrites the last, so the deepest level
				// present wins: a city company gives 3 even when province and group are also set.
				// None present, or a failed lookup, leaves 0.
				if(orgShortNameStructure.getGroupCompany()!=null){
					companyLevel=1;
				}
				if(orgShortNameStructure.getProvinceCompany()!=null){
					companyLevel =2 ;
				}
				if(orgShortNameStructure.getCityCompany()!=null){
					companyLevel=3;
				}
			} catch (PaasAAAAException e) {
				e.printStackTrace();
			}
		return companyLevel;
	}
	/**
	 *用于根据cloudOrgId获取地市公司或省公司名称 
	 * @param cloudOrgId
	 * @return
	 */
	public static String getOrgToName(Integer cloudOrgId) {
		String result="";
	
		AAAAService a4Service=(AAAAService)SpringContextHolder.getBean("a4Service");
		try {
			OrgShortNameStructure orgShortNameStructure = a4Service.findCompanysBrevityByOrgId(cloudOrgId);
			// The city name is preferred over the province name; with neither, or on a failed
			// lookup, the result is empty.
			if(orgShortNameStructure.getCityCompany()!=null){
				result = orgShortNameStructure.getCityCompany().getOrgCName();
			}else if(orgShortNameStructure.getProvinceCompany()!=null){
				result = orgShortNameStructure.getProvinceCompany().getOrgCName();
			}
			
		} catch (PaasAAAAException e) {
			e.printStackTrace();
		}
	return result;
}

	/**
	 * 根据公司名称和模块编码长度得到流水号前面补零的字符串
	 * @return
	 */
	private static String getZero(String orgShortName, String modelCode,String day,String num) {
		StringBuffer zero = new StringBuffer();
		// An empty flag always pads to 6 digits and ignores the company and the model code.
		if(day.equals("")||day.equals(null)){
			for (int i = 6; i > num.length(); i--) {
				zero.append("0");	// 在前面补0
			}
		}else{
			// Widths with a flag: slash and a 4-character model code give 6, slash otherwise 4, no
			// slash and a 4-character code 8, otherwise 6. For 江苏/苏州, AAAA and num 7578 that is 6
			// - 4 = 2 zeros, giving 007578; a number already at or above the width gets none.
			if (orgShortName.indexOf("/") >= 0) { // 判断是不是有斜杠，有斜杠的为二级公司
				if (modelCode.length() == 4) {
					for (int i = 6; i > num.length(); i--) {
						zero.append("0");// 前面补0
					}
				} else {
					for (int i = 4; i > num.length(); i--) {
						zero.append("0");
					}
				}
	
			} else {										//无斜杠
				if (modelCode.length() == 4) {
					for (int i = 8; i > num.length(); i--) {
						zero.append("0");
					}
				} else {
					for (int i = 6; i > num.length(); i--) {
						zero.append("0");
					}
				}
			}
		}
		return zero.toString();
	}

	/**
	 * 使用数据库进行自增
	 * @param orgShortName
	 * @param modelCode
	 * @param time
	 * @return
	 */
	private static int linkDB(String orgShortName, String modelCode, String time,String flag) {
		Connection conn = null;
		PreparedStatement ps=null;
		ResultSet rs=null;
		int currentNum=0;
		String sequenceType;
		// Type W or O keeps the dashed and 网调 counters apart, even for the same organization,
		// model code and period.
		if(!flag.equals("")&&!flag.equals(null)){
			sequenceType = "W";
		}else{
			sequenceType = "O";
		}
		try {
			 conn = DsManager.getInstance().getConnection("datasource");
			// The period is part of the key, so a new day, month or year finds no row and its
			// counter starts again at 1.
			String sql = "select SEQUENCE_ID from t_eom_sequence where  "
				+ " SEQUENCE_TYPE = ? and WO_TYPE = ? and ORG_IDENTIFIER = ? and PERIOD_IDENTIFIER = ?";
			
			ps = conn.prepareStatement(sql);
			ps.setString(1, sequenceType);
			ps.setString(2, modelCode);
			ps.setString(3, orgShortName);
			ps.setString(4, time);
			rs = ps.executeQuery();
			String sequenceId = null;

			//未查到记录时从序列取新的SEQUENCE_ID
			if(rs.next()){
				sequenceId=rs.getString("SEQUENCE_ID");
			}else{
				// A fresh id from the unisequence is only a candidate until the insert below
				// stores it.
				sequenceId=BaseUnisequenceDao.getKeyFromUnisequence("SEQ_EOM_CH_ADB_T_EOM_SEQUENCE_SEQUENCE_ID");
			}
			// FOR UPDATE, run inside the transaction opened below, locks the row until commit or
			// rollback. Concurrent callers for the same id wait and then read the updated value
			// instead of the same one.
			sql="select CURRENT_NUM a from t_eom_sequence where SEQUENCE_ID = ? for update";
			
			conn.setAutoCommit(false);  //取消自动提交，即事务开启
			ps.close();
			ps = conn.prepareStatement(sql);
			ps.setString(1, sequenceId);
			rs = ps.executeQuery();
			if(rs.next()){
			    currentNum=rs.getInt("a");
				currentNum++;
			}else{
				currentNum=1;
			}
			int rowNum = 0;
			// The insert path is taken when currentNum is 1, which the lookup above yields when no
			// row exists; otherwise the stored row is moved to the new value.
			if (currentNum==1){
				 sql = "insert into t_eom_sequence (SEQUENCE_ID,SEQUENCE_TYPE,WO_TYPE,ORG_IDENTIFIER,PERIOD_IDENTIFIER,CURRENT_NUM,CREATED_BY,LAST_UPDATED_BY) values(?,?,?,?,?,?,?,?)";
				ps.close();
				ps = conn.prepareStatement(sql);
				ps.setString(1, sequenceId);
				ps.setString(2, sequenceType);				
				ps.setString(3, modelCode);
				ps.setString(4, orgShortName);		
				ps.setString(5, time);
				ps.setInt(6, 1);
				ps.setInt(7, 11);
				ps.setString(8, time);
				rowNum = ps.executeUpdate();
			}else{
			    sql="update t_eom_sequence set CURRENT_NUM = "+currentNum+" where SEQUENCE_ID = ?";
				ps.close();
				ps = conn.prepareStatement(sql);
				ps.setString(1, sequenceId);
				rowNum = ps.executeUpdate();
			}			
			// Commits only when exactly one row changed. On rollback currentNum is still returned.
			if(rowNum==1){
				conn.commit();
			}else{
				conn.rollback();
			}
		} catch(SQLException e){
			// The transaction is undone and the failure passed on, so no number is handed out
			// that the counter does not hold.
			try {
				if (conn != null) conn.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new IllegalStateException("work order number not generated", e);
		}finally{
			try {
				if (rs != null) rs.close();
				if(ps!=null)ps.close();
				// Runs after commit or rollback and releases the connection through DsManager
				// under the same datasource name it came from.
				DsManager.getInstance().closeConnection(conn, "datasource");
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return currentNum;
	}
	
	/**
	 * 将毫秒转为yyyyMMdd
	 * 变为生成单号日期格式
	 * 
	 * @return
	 */
	private static String switchTimeToDay() {
		 // Uses the JVM default time zone; the string becomes PERIOD_IDENTIFIER, so its precision
		 // sets how often counters restart, here daily.
		 long date = System.currentTimeMillis();
		 SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");	
		 String d = sdf.format(date);
		return d;   //例如20100318
	}
	
	/**
	 * 将毫秒转为yyyyMM
	 * 变为生成单号日期格式
	 * 
	 * @return
	 */
	private static String switchTimeToMonth() {
		
		 long date = System.currentTimeMillis();
		 // Month precision: counters keyed by this value restart with each new month.
		 SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");	
		 String d = sdf.format(date);
		return d;   //例如201003
	}
	
	/**
	 * 将毫秒转为yyyy
	 * 变为生成单号日期格式
	 * 
	 * @return
	 */
	private static String switchTimeToYear() {
		
		 long date = System.currentTimeMillis();
		 // Year precision, used for the 网调 layout and for any flag other than T or F.
		 SimpleDateFormat sdf = new SimpleDateFormat("yyyy");	
		 String d = sdf.format(date);
		return d;   //例如2010
	}
	
	
}
