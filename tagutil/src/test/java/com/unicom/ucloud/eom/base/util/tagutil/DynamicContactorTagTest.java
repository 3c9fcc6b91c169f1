/*
 * Renders the dynamic contact table for the new, draft and detail views and checks its layout.
 * Count 0 selects a one-line table under a header row of column titles, and count 2 selects a
 * layout with two fields per row. Field definitions come from the demotable configuration, and
 * their names build the input names prefixed by FIELD. The last test calls the detail-cell helpers
 * directly, without rendering a page.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DynamicContactorTagTest extends TagTestSupport {

	private String contacts(String showFlag, String count) throws Exception {
		DynamicContactorTag tag = new DynamicContactorTag();
		tag.setFileName("demotable");
		tag.setDomainTable("T_EOM_CONTACT");
		tag.setMainLinkFlag("link");
		tag.setDomainName("Contact");
		tag.setPropName("person");
		tag.setShowFlag(showFlag);
		tag.setCount(count);
		tag.setMainId("7");
		return render(tag);
	}

	/**
	 * Prefix of each input name. Text inputs carry it with raw apostrophes, while the select name
	 * carries it with apostrophes escaped as &#39;.
	 */
	private static final String FIELD = "CommonLink/dyn/sub[@num='person'][@entity='TEomContact']/group[@num='0']/TEomContact/";

	@Test
	public void oneLineLayoutForCountZero() throws Exception {
		for (String showFlag : new String[] { "new", "draft" }) {
			String html = contacts(showFlag, "0");
			assertTrue(html.contains("联系人<img id=\"personadd\""));
			assertTrue(html.contains("<tr><th >常用联系人</th><th>姓名</th><th>电话</th><th>级别</th>"));
			assertTrue(html.contains("onchange=\"contactChange('person',0)\"><option value=\"^^^^^^^^\">请选择</option></select></div>"));
			assertTrue(html.contains("<input type=\"text\" class=\"text\" name=\"" + FIELD + "userName\" alt=\"n\" value=\"\">"));
			assertTrue(html.contains("name=\"" + FIELD + "phone[@pattern='yyyy-MM-dd HH:mm:ss']\""));
			// Dictionary option text is HTML-escaped, so an apostrophe inside it renders as &#39;.
			assertTrue(html.contains("<select name=\"" + FIELD.replace("'", "&#39;") + "level\"><option value=\"\">请选择</option>"
					+ "<option value=\"101\">是</option><option value=\"102\">否&#39;s</option></select>"));
		}
		// The detail view with count 0 keeps only the title and an empty row, with no inputs and
		// no header cells.
		assertEquals("<tr><span class=\"linkManTitle\">联系人</span></tr><br/><tr><td colspan=\"4\"><table  border=\"0\" "
				+ "cellpadding=\"0\" cellspacing=\"0\" class=\"table1\"><tr></tr></td></tr></table>", contacts("detail", "0"));
	}

	@Test
	public void twoPerRowLayoutForOtherCounts() throws Exception {
		String html = contacts("new", "2");
		assertTrue(html.contains("<tr><th>姓名</th><td ><input type=\"text\" class=\"text\" name=\"" + FIELD + "userName\""));
		assertTrue(html.contains("<tr><th >级别</th><td  colspan=\"3\"><select name="));
		assertTrue(contacts("draft", "2").contains("<tr><th >级别</th><td  colspan=\"3\"><select name="));
		// Detail with count 2 has no header cells, and every view still closes with the same table
		// ending.
		assertFalse(contacts("detail", "2").contains("<th"));
		for (String showFlag : new String[] { "new", "draft", "detail" }) {
			assertTrue(contacts(showFlag, "2").endsWith("</table></td></tr>"));
		}
	}

	@Test
	public void detailCellsShowTheDictionaryText() {
		DynamicContactorTag tag = new DynamicContactorTag();
		tag.setFileName("demotable");
		// The string argument before the value decides the cell: "1" gives a plain cell and "3"
		// adds colspan 3. The stored codes 102 and 101 are shown as their dictionary text.
		assertEquals("<td >否&#39;s</td>", tag.getDetailString("yesno", "level", "TEomContact", "person", "1", "102", 0));
		assertEquals("<td  colspan=\"3\">是</td>", tag.getDetailString("yesno", "level", "TEomContact", "person", "3", "101", 0));
		// A value with no dictionary match is shown escaped, so 9< becomes 9&lt;.
		assertEquals("<td>9&lt;</td>", tag.getOneLineDetailString("yesno", "level", "TEomContact", "person", "9<", 0));
	}
}
