/*
 * Gives each tag test a render method that runs a tag's start and end callbacks on a fresh mock
 * page and returns the response text.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import javax.servlet.jsp.tagext.TagSupport;

import org.junit.runner.RunWith;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** Loads the shipped Spring configuration with the tests' data, and runs a tag on a page. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration({ "classpath:tagutil-context.xml", "classpath:test-context.xml" })
public abstract class TagTestSupport {

	// Replaced on every render, so it holds only the page of the latest call; subclasses can
	// inspect it afterwards.
	protected MockPageContext pageContext;

	protected String render(TagSupport tag) throws Exception {
		// The request path and the /app context path give tags a context to build context-relative
		// links from.
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/app/sheet/page.jsp");
		request.setContextPath("/app");
		MockHttpServletResponse response = new MockHttpServletResponse();
		// UTF-8 keeps the Chinese text intact when the content is read back as a string.
		response.setCharacterEncoding("UTF-8");
		pageContext = new MockPageContext(new MockServletContext(), request, response);
		tag.setPageContext(pageContext);
		tag.doStartTag();
		tag.doEndTag();
		// Flushing moves the buffered page writer's output into the response before it is read;
		// without it the result could miss output.
		pageContext.getOut().flush();
		return response.getContentAsString();
	}
}
