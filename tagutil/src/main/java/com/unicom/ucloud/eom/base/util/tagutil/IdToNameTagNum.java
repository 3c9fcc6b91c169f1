/*
 * Declares a JSP tag handler that adds only a serial version id to TagSupport.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import javax.servlet.jsp.tagext.TagSupport;

public class IdToNameTagNum extends TagSupport{

	private static final long serialVersionUID = -7062222547794759564L;

}
