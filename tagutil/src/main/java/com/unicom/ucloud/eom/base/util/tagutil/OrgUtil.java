/*
 * Provides two lookups that ignore their arguments and return an empty string.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

public class OrgUtil {

	public String getNameById(String tempId,String type){
		String name="";
		return name;
	}
	
	public String getDictRemarkById(String dictId){
		String name="";
		return name;
	}
	
}
