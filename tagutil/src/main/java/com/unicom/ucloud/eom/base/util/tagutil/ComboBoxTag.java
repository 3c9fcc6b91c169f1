/*
 * A tag class that adds nothing to TagSupport except a serial version id.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import javax.servlet.jsp.tagext.TagSupport;

public class ComboBoxTag extends TagSupport{
	private static final long serialVersionUID = 3126837091494014804L;
}
