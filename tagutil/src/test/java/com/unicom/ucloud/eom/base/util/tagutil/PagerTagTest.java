/*
 * Renders the pager for page size 10 and a record total, and checks the summary text, navigation
 * links and jump box. The page count is the total divided by the page size, rounded up: 25 records
 * give 3 pages.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PagerTagTest extends TagTestSupport {

	private String pager(int curPage, int pageTotal) throws Exception {
		PagerTag tag = new PagerTag();
		tag.setUrl("list.do");
		tag.setPageSize(10);
		// curPage may lie outside the page range; the tests expect it clamped.
		tag.setCurPage(curPage);
		tag.setPageTotal(pageTotal);
		return render(tag);
	}

	@Test
	public void middlePageHasSummaryLinksAndJumpBox() throws Exception {
		String html = pager(2, 25);
		assertTrue(html.contains("共 <font>25</font> 条信息，当前第 <font>2</font> 页/共 <font>3</font> 页"));
		assertTrue(html.contains("<a href=\"list.do?curPage=1&pageSize=10&pageTotal=25\">首页</a>"));
		assertTrue(html.contains("<a href=\"list.do?curPage=1&pageSize=10&pageTotal=25\">上一页</a>"));
		assertTrue(html.contains("<a href=\"list.do?curPage=3&pageSize=10&pageTotal=25\">下一页</a>"));
		assertTrue(html.contains("<a href=\"list.do?curPage=3&pageSize=10&pageTotal=25\">尾页</a>"));
		// getPageValue receives the url, page size, page count and record total, here 'list.do',
		// 10, 3 and 25.
		assertTrue(html.contains("onclick=\"getPageValue('list.do',10,3,25)\""));
		assertTrue(html.contains("id=\"page\""));
	}

	@Test
	public void curPageIsClampedAndEndLinksDisabled() throws Exception {
		// Page 9 exceeds the 3 pages and shows as page 3. On page 3 the next and end links are
		// disabled.
		String last = pager(9, 25);
		assertTrue(last.contains("当前第 <font>3</font> 页"));
		assertTrue(last.contains("\"class=\"disabled\">下一页</a>"));
		assertTrue(last.contains("\"class=\"disabled\">尾页</a>"));
		// -4 shows as page 1, and the first-page link is disabled.
		String first = pager(-4, 25);
		assertTrue(first.contains("当前第 <font>1</font> 页"));
		assertTrue(first.contains("\"class=\"disabled\">首页</a>"));
	}

	@Test
	public void noRecordsGivesOnlyTheMessage() throws Exception {
		// With zero records, only a message is rendered and no navigation links.
		String html = pager(1, 0);
		assertTrue(html.contains("<strong>没有可显示的项目</strong>"));
		assertFalse(html.contains("首页"));
	}
}
