/*
 * Renders a pagination bar from a JSP custom tag. The container calls the setters with the tag
 * attributes, then doStartTag writes the whole block to the page output in one go. The block holds
 * an inline script that checks a typed page number and navigates to it. After the script comes
 * either an empty-result message or a summary line, first/previous/next/last links and a jump box.
 * Every link and the script build the same query string of curPage, pageSize and pageTotal on url,
 * so the target page gets these three values back.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class PagerTag extends TagSupport {

	private static final long serialVersionUID = 5729832874890369508L;
	/**
	 * Base for every link; with the empty default the links are just a query string, which the
	 * browser resolves against the current page address.
	 */
	private String url="";
	private int pageSize=10;
	private int curPage=1;
	/**
	 * Number of items, not pages; zero selects the empty message and skips all page arithmetic.
	 */
	private int pageTotal=0;

	@Override
	public int doStartTag() throws JspException {
		StringBuilder data=new StringBuilder();
		data.append(" <script type=\"text/javascript\">\r\n");
		// The jump button calls this function with values fixed at render time, and it only
		// navigates when the input is an integer from 1 to pageCount; otherwise it shows an alert.
		data.append("function getPageValue(url,pageSize,pageCount,pageTotal){\r\n");
		data.append("  var page = document.getElementById(\"page\").value;\r\n");
		data.append("   if(page.length==0){ \r\n");
		data.append("   \talert(\"请输入要跳转的页码\");\r\n");
		data.append("   }else{ \r\n");
		data.append("   \tif(!isNaN(page)){\r\n");
		data.append("   \t\tif(parseInt(page) == page){\r\n");
		data.append("   \t\t\tif(page>=1&&page<=pageCount){\r\n");
		data.append("  \t\t\t\tdocument.location=url+"+"\"?curPage=\"+"+"page"+"+\"&pageSize=\"+"+"pageSize"+"+\"&pageTotal=\"+"+"pageTotal;");
		data.append(" \t\t\t\t}else{ \r\n");
		data.append("\t\t\t\t\t win_alert(\"温馨提示\",\"请确保输入的页码在1到\"+"+"pageCount"+" +\"之间的整数\"); \r\n");
		data.append(" \t\t\t\t } \r\n");
		data.append("   \t\t}else{\r\n");
		data.append("   \t\t\twin_alert(\"温馨提示\",\"请输入整数\");\r\n");
		data.append(" \t\t\t } \r\n");
		data.append(" \t  }else{ \r\n");
		data.append("   win_alert(\"温馨提示\",\"请确保输入的是数字\");\r\n");
		data.append("   }\r\n");
		data.append(" }\r\n");
		data.append(" }\r\n");
		data.append(" </script>\r\n");
		data.append("<div class=\"pagination\">\r\n");
		if (pageTotal == 0) {
			data.append("<strong>没有可显示的项目</strong>\r\n");
		} else {
			// Ceiling division: 25 items at 10 per page gives (25 + 9) / 10 = 3 pages.
			int pageCount = (pageTotal + pageSize - 1) / pageSize;
			// Clamps in place, so the field itself changes: a request for page 7 of 3 renders page
			// 3, and 0 or a negative value renders page 1.
			if (curPage > pageCount) {
				curPage = pageCount;
			}
			if (curPage < 1) {
				curPage = 1;
			}
			
			
			data.append("<div class=\"Page\">");
			data.append("<div class=\"Page_con\">");		
			data.append("<div class=\"Page_conmsg\">");		
			data.append("共 <font>"+pageTotal+"</font> 条信息，");
			data.append("当前第 <font>"+curPage+"</font> 页/");	
			data.append("共 <font>"+pageCount+"</font> 页");	
			data.append("</div>");	
			
			
			
			data.append("<div class=\"Page_digg\">");
			data.append("<a href=\"").append(url).append("?curPage=").append(1)
					.append("&pageSize=").append(pageSize).append("&pageTotal=")
					.append(pageTotal).append("\"")
					.append(curPage != 1 ? "" : "class=\"disabled\"")
					.append(">首页</a> ");
			data.append("<a href=\"").append(url)
			.append("?curPage=")
			.append(curPage <= 1 ? curPage : curPage - 1)
			.append("&pageSize=").append(pageSize).append("&pageTotal=")
					.append(pageTotal).append("\"")
					.append(curPage != 1 ? "" : "class=\"disabled\"")
					.append(">上一页</a> ");			
			// Yields curPage + 1 but never goes past the last page: with 3 pages, page 1 links to
			// 2, page 2 to 3, and page 3 to 3.
			data.append("<a href=\"").append(url)
			.append("?curPage=")
			.append(curPage + 1 > pageCount - 1 ? pageCount : curPage + 1)
			.append("&pageSize=").append(pageSize).append("&pageTotal=")
					.append(pageTotal).append("\"")
					.append(curPage != pageCount ? "" : "class=\"disabled\"")
					.append(">下一页</a> ");
			data.append("<a href=\"").append(url).append("?curPage=")
					.append(pageCount).append("&pageSize=").append(pageSize)
					.append("&pageTotal=").append(pageTotal).append("\"")
					.append(curPage != pageCount ? "" : "class=\"disabled\"")
					.append(">尾页</a> ");
			data.append("</div>");	
			
			
			data.append("<div class=\"Page_right\">");	
			data.append("<div class=\"Page_jump\">跳转<input class=\"Page_input\" id=\"page\" type=\"text\" />页 </div>");	
			data.append("<div class=\"Page_btn\" onclick=\"getPageValue('").append(url).append("',").append(pageSize)
							.append(",").append(pageCount).append(",").append(pageTotal).append(")\"></div>");
			data.append("</div>");	
			
			
			data.append("</div>");	
			data.append("</div>");			
			
		}
		try {
			pageContext.getOut().println(data.toString());
		} catch (IOException e) {
			throw new JspException(e);
		}
		return super.doStartTag();
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setCurPage(int curPage) {
		this.curPage = curPage;
	}

	public void setPageTotal(int pageTotal) {
		this.pageTotal = pageTotal;
	}

}
