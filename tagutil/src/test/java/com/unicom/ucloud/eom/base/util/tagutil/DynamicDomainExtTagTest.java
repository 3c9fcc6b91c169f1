/*
 * Renders the dynamic extension table for several property configurations and checks the layout
 * chosen for each view. Count 3 gives one line per record. Counts 6 and 10 give multi-row layouts
 * with a JavaScript add-row template, whose counter variable (k or i) belongs to the property. A
 * draft or detail view with a numeric mainId fills rows from stored records. The new view, or a
 * draft without a usable mainId, renders a blank first row. The helper fixes the table, link flag
 * and domain name, so only the property, view, count and mainId vary.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DynamicDomainExtTagTest extends TagTestSupport {

	private String table(String propName, String showFlag, String count, String mainId) throws Exception {
		DynamicDomainExtTag tag = new DynamicDomainExtTag();
		tag.setFileName("demotable");
		tag.setDomainTable("T_EOM_DYN_DEMO");
		tag.setMainLinkFlag("main");
		tag.setDomainName("Demo");
		tag.setPropName(propName);
		tag.setShowFlag(showFlag);
		tag.setCount(count);
		tag.setMainId(mainId);
		return render(tag);
	}

	@Test
	public void oneLineLayoutForCountUpToFive() throws Exception {
		String blank = table("device", "new", "3", "");
		assertTrue(blank.contains("<b>btn</b>设备</td>"));
		assertTrue(blank.contains("<span class=\"letter_star\">*</span>设备名称</td>"));
		// The blank row uses index 0 in its input names and marks required fields with a star
		// before the label.
		assertTrue(blank.contains("<input type=\"text\"   name=\"device[0].deviceName\" dfValidate=\"v1\">"));
		assertTrue(blank.contains("<select name=\"device\"><option value=\"\">请选择</option><option value=\"101\">是</option>"
				+ "<option value=\"102\">否&#39;s</option></select>"));
		assertTrue(blank.contains("delRow('mainDemodevicefirst')"));
		// A draft with an empty or non-numeric mainId ("x7") falls back to the same blank first
		// row as the new view.
		assertTrue(table("device", "draft", "3", "").contains("<tr id=\"mainDemodevicefirst\">"));
		assertTrue(table("device", "draft", "3", "x7").contains("<tr id=\"mainDemodevicefirst\">"));

		// mainId 7 selects stored records. Each row gets a hidden fieldId input (501, 502),
		// HTML-escaped values and the stored dictionary option marked selected.
		String draft = table("device", "draft", "3", "7");
		assertTrue(draft.contains("name=\"device[0].fieldId\" value=\"501\"><td class=\"add_tableDyn_td\"><input type=\"text\" "
				+ "name=\"device[0].deviceName\"  dfValidate=\"v1\" value=\"router&lt;1&gt;\">"));
		assertTrue(draft.contains("name=\"device[1].fieldId\" value=\"502\">"));
		assertTrue(draft.contains("<option value=\"102\" selected=\"selected\">"));
		assertTrue(draft.contains("name=\"device[0].startTime\" value=\"2026-05-01 10:20:30\""));
		// The delete call for a stored row passes the row id, its fieldId, the domain table and a
		// fourth argument that renders as null.
		assertTrue(draft.contains("delInfo('mainDemodevice[1]','502','T_EOM_DYN_DEMO','null')"));
		assertFalse(draft.contains("other flag"));
		assertTrue(draft.contains("name=\"device[2].deviceName\"  dfValidate=\"v1\" value=\"hub\">"));
		// A record with no start time still gets a value attribute, left empty.
		assertTrue(draft.contains("name=\"device[2].startTime\" value=\"\""));

		String detail = table("device", "detail", "3", "7");
		assertTrue(detail.contains("<tr><td class=\"content\">router&lt;1&gt;</td><td class=\"content\">是</td>"
				+ "<td class=\"content\">2026-05-01 10:20:30</td></tr>"));
		// In detail view, stored codes show as dictionary text and values are escaped the same way
		// as in the draft inputs.
		assertTrue(detail.contains("<td class=\"content\">否</td>"));
		assertTrue(detail.contains("<tr><td class=\"content\">hub</td><td class=\"content\">是</td><td class=\"content\"></td></tr>"));
		// With a null view the table renders nothing at all.
		assertEquals("", table("device", null, "3", "7"));
	}

	@Test
	public void multiRowLayoutUpToNineFields() throws Exception {
		String blank = table("parts", "new", "6", "");
		// The new view declares counter k starting at 1 and a function addDyparts. Its template
		// names fields parts['+k+'], so each added row takes the next index.
		assertTrue(blank.contains("var k=1;  function addDyparts(addTable){"));
		assertTrue(blank.contains("<input type=\"text\"   name=\"parts['+k+'].deviceName\" onblur=\"a0\">"));
		assertTrue(blank.contains("<select name=\"parts['+k+']\"><option value=\"\">请选择</option>"));
		assertTrue(blank.contains("onclick=\"addDyparts(this);\""));

		String draft = table("parts", "draft", "6", "7");
		// The stored records fill rows 0 to 2, so the counter starts at 3 for the next added row.
		assertTrue(draft.contains("var k=3;"));
		assertTrue(draft.contains("name=\"parts[0].fieldId\" value=\"501\">"));
		assertTrue(draft.contains("name=\"parts[1].fieldId\" value=\"502\">"));
		// The remark of record 1 is expected once with validator a2 and once with validator a4.
		assertTrue(draft.contains("name=\"parts[1].remark\"  dfValidate=\"a2\" value=\"second\">"));
		assertTrue(draft.contains("name=\"parts[1].remark\"  dfValidate=\"a4\" value=\"second\">"));
		assertTrue(draft.contains("onclick=\"delDy(this);\" style=\"cursor:pointer;\">删除</td>"));
		assertTrue(draft.contains("name=\"parts[2].deviceName\"  dfValidate=\"a0\" value=\"hub\">"));
		// Record 2 has no remark, so its input still renders with an empty value.
		assertTrue(draft.contains("name=\"parts[2].remark\"  dfValidate=\"a2\" value=\"\">"));

		String detail = table("parts", "detail", "6", "7");
		assertTrue(detail.contains("<td class=\"content\">switch</td><td class=\"content\">否</td><td class=\"content\">second</td>"));
		assertTrue(detail.contains("<td class=\"content\">hub</td><td class=\"content\">是</td><td class=\"content\"></td>"));
	}

	@Test
	public void multiRowLayoutForMoreThanNineFieldsCoversAllEighteen() throws Exception {
		String blank = table("more", "new", "10", "");
		assertTrue(blank.contains("var i=1;  function addDymore(addTable){"));
		assertTrue(blank.contains("name=\"more['+i+'].remark\" onblur=\"m15\""));
		assertTrue(blank.contains("<select name=\"more['+i+']\">"));
		// Labels c0 to c17 must all appear, so the layout shows all 18 columns even though the
		// count is 10.
		for (int n = 0; n < 18; n++) {
			assertTrue(blank.contains(">c" + n + "</td>"));
		}

		String draft = table("more", "draft", "10", "7");
		// The counter i follows the same rule as k: three stored rows give 3.
		assertTrue(draft.contains("var i=3;"));
		assertTrue(draft.contains("name=\"more[1].fieldId\" value=\"502\">"));
		assertTrue(draft.contains("name=\"more[1].deviceName\"  dfValidate=\"m16\" value=\"switch\">"));
		assertTrue(draft.contains("<option value=\"102\" selected=\"selected\">"));

		String detail = table("more", "detail", "10", "7");
		assertTrue(detail.contains(">c17</td>"));
		assertTrue(detail.contains("<td class=\"content\">否</td>"));
	}

	@Test
	public void tenFieldsShowEachFieldAndADraftWithoutRecordsGetsABlankEntry() throws Exception {
		// Each pair is a view and a mainId. The draft with an empty mainId is the case without
		// records.
		for (String[] view : new String[][] { { "new", "" }, { "draft", "7" }, { "draft", "" }, { "detail", "7" } }) {
			String html = table("ten", view[0], "10", view[1]);
			for (int n = 0; n < 10; n++) {
				assertTrue(html.contains(">t" + n + "</td>"));
			}
		}
		// The ten-field property validates remark with u9, and record 2 renders it with an empty
		// value.
		assertTrue(table("ten", "draft", "10", "7").contains("name=\"ten[2].remark\"  dfValidate=\"u9\" value=\"\">"));
		String blank = table("ten", "draft", "10", "");
		// With no records, a single blank row 0 is rendered and the counter starts at 1.
		assertTrue(blank.contains("var i=1;"));
		assertTrue(blank.contains("name=\"ten[0].deviceName\"  dfValidate=\"u0\" value=\"\">"));
		assertTrue(blank.contains("name=\"ten[0].remark\"  dfValidate=\"u9\" value=\"\">"));
	}

	@Test
	public void addRowTemplateUsesTheCounterItDeclares() throws Exception {
		// The counts are swapped here: parts with 10 still uses k and more with 6 still uses i. So
		// the counter follows the property, not the count, and one template never mixes both.
		String fewFields = table("parts", "new", "10", "");
		assertTrue(fewFields.contains("var k=1;"));
		assertTrue(fewFields.contains("name=\"parts['+k+'].fieldType\""));
		assertFalse(fewFields.contains("'+i+'"));
		String manyFields = table("more", "new", "6", "");
		assertTrue(manyFields.contains("var i=1;"));
		assertFalse(manyFields.contains("'+k+'"));
	}
}
