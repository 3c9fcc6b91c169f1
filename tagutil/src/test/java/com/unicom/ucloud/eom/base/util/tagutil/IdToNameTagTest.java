/*
 * Renders the id-to-name tag for each lookup type against the directory data of the test context.
 * Resolved names are expected HTML-escaped. The second test expects empty output for empty, zero
 * or unknown ids and for an unknown type.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IdToNameTagTest extends TagTestSupport {

	private String name(String type, String itemId) throws Exception {
		IdToNameTag tag = new IdToNameTag();
		tag.setType(type);
		tag.setItemId(itemId);
		return render(tag);
	}

	@Test
	public void eachTypeResolvesThroughTheDirectoryEscaped() throws Exception {
		// Both & and the double quote in a resolved name must come out as entities.
		assertEquals("张三&amp;&quot;", name("user", "1"));
		assertEquals("江苏省公司", name("dept", "200"));
		assertEquals("苏州&lt;市&gt;公司", name("org", "300"));
		assertEquals("值班员", name("role", "5"));
		// For the dict type, id 5 is expected to resolve to nothing.
		assertEquals("", name("dict", "5"));
		// userdept and accUser take an account name instead of a numeric id.
		assertEquals("江苏省公司", name("userdept", "lisi"));
		assertEquals("李四", name("accUser", "lisi"));
		assertEquals("苏州&lt;市&gt;公司", name("deptNum", "1"));
		assertEquals("zhangsan@example.com", name("mail", "1"));
		// orgToName gives a name for 300 and 200 but nothing for 100, the same results the
		// SheetWONOTag test expects from getOrgToName.
		assertEquals("苏州市分公司", name("orgToName", "300"));
		assertEquals("江苏省分公司", name("orgToName", "200"));
		assertEquals("", name("orgToName", "100"));
	}

	@Test
	public void emptyZeroOrUnknownIdsGiveNothing() throws Exception {
		assertEquals("", name("user", ""));
		assertEquals("", name("user", "0"));
		assertEquals("", name("user", "99"));
		assertEquals("", name("role", "99"));
		assertEquals("", name("nosuchtype", "1"));
		assertEquals("", name("accUser", "nobody"));
		assertEquals("", name("userdept", "nobody"));
		assertEquals("", name("deptNum", "99"));
	}
}
