/*
 * Writes a style attribute fragment that colours an element by the time left before workEndTime:
 * red once it has passed, yellow within warningTime minutes, and nothing otherwise.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import java.io.IOException;
import java.util.Date;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class ColorWarnTag extends TagSupport{

	private static final long serialVersionUID = 1L;
	private Date workEndTime=null;
	/**
	 * Measured in minutes.
	 */
	private Integer warningTime=30; 
	public int doStartTag() throws JspException {
		//0正常1预警2超时
		int flag=0;
		StringBuilder sb = new StringBuilder();
		// With no end time the flag stays 0 and an empty string is written.
		if(workEndTime!=null){
			Date nowDate =new Date();
			// The test is strictly greater than zero, so an end time exactly equal to now falls
			// through to the yellow branch.
			if(nowDate.getTime()-workEndTime.getTime()>0)
			{
				flag=2;
			}else if((workEndTime.getTime()-nowDate.getTime())>(warningTime*60*1000)){//距离结束时间在warningTime分钟内时预警
				flag=0;
			}else{
				flag=1;
			}
		}
		switch(flag){
		case 0:
			break;
		case 1:
			// The output is meant to sit inside a tag, e.g. style="background:yellow".
			sb.append("style=\"").append("background:yellow").append("\"");break;
		case 2:
			sb.append("style=\"").append("background:red").append("\"");break;
		}
	    
	    try {
	        pageContext.getOut().write(sb.toString());
	    } catch (IOException e) {
	        e.printStackTrace();
	    }

	    return SKIP_BODY;
	}
	public Date getWorkEndTime() {
		return workEndTime;
	}
	public void setWorkEndTime(Date workEndTime) {
		this.workEndTime = workEndTime;
	}
	public Integer getWarningTime() {
		return warningTime;
	}
	public void setWarningTime(Integer warningTime) {
		this.warningTime = warningTime;
	}
	
}
