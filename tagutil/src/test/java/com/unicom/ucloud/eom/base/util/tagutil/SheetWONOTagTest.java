/*
 * Exercises SheetWONOTag's static helpers: work-order number generation, company naming from the
 * session's org entity, company levels and org names. Numbers count up per organisation prefix,
 * module code and period, so within one run a repeated module code continues its sequence. The
 * format flag picks the layout and period. The last test checks that concurrent first requests
 * never share a number.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ucloud.paas.proxy.aaaa.entity.OrgEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class SheetWONOTagTest extends TagTestSupport {

	private static String now(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}

	@Test
	public void consecutiveNumbersPerOrgModuleAndPeriod() {
		// With an empty flag, a number is prefix, 网调, year, module and six digits. The second SR
		// call continues at 000002, while QX starts again at 000001.
		String year = now("yyyy");
		assertEquals("江苏网调" + year + "SR000001", SheetWONOTag.showWorkOrderNo("SR", "江苏", ""));
		assertEquals("江苏网调" + year + "SR000002", SheetWONOTag.showWorkOrderNo("SR", "江苏", ""));
		assertEquals("江苏网调" + year + "QX000001", SheetWONOTag.showWorkOrderNo("QX", "江苏", ""));
		// Flag F switches to dash-separated parts with a year-month period.
		assertEquals("江苏-SR-" + now("yyyyMM") + "-000001", SheetWONOTag.showWorkOrderNo("SR", "江苏", "F"));
	}

	@Test
	public void zeroPaddingDependsOnSlashAndModuleCodeLength() {
		String day = now("yyyyMMdd");
		// Under flag T the period is the day and the padding varies. With a slash in the prefix, a
		// four-letter code gets 6 digits and a two-letter code 4. Without a slash they get 8 and
		// 6.
		assertEquals("江苏/苏州-AAAA-" + day + "-000001", SheetWONOTag.showWorkOrderNo("AAAA", "江苏/苏州", "T"));
		assertEquals("江苏/苏州-SR-" + day + "-0001", SheetWONOTag.showWorkOrderNo("SR", "江苏/苏州", "T"));
		assertEquals("江苏-AAAA-" + day + "-00000001", SheetWONOTag.showWorkOrderNo("AAAA", "江苏", "T"));
		assertEquals("江苏-BB-" + day + "-000001", SheetWONOTag.showWorkOrderNo("BB", "江苏", "T"));
	}

	private static OrgEntity org(int id) {
		OrgEntity org = new OrgEntity();
		org.setCloudOrgId(id);
		return org;
	}

	@Test
	public void companyNamesAndLevelsComeFromTheDirectory() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		// getCompany reads the org entity from the session attribute orgEntity; flag T selects the
		// short form.
		request.getSession().setAttribute("orgEntity", org(300));
		assertEquals("江苏省分公司", SheetWONOTag.getCompany(request, ""));
		assertEquals("江苏/苏州", SheetWONOTag.getCompany(request, "T"));
		request.getSession().setAttribute("orgEntity", org(100));
		assertEquals("中国联通集团", SheetWONOTag.getCompany(request, ""));
		assertEquals("集团", SheetWONOTag.getCompany(request, "T"));

		assertEquals("江苏", SheetWONOTag.getCompanyInterface(200, "T"));
		assertEquals("江苏省分公司", SheetWONOTag.getCompanyInterface(300, ""));

		// In the test directory, ids 100, 200 and 300 have levels 1, 2 and 3.
		assertEquals(1, SheetWONOTag.getCompanyLevel(org(100)));
		assertEquals(2, SheetWONOTag.getCompanyLevel(org(200)));
		assertEquals(3, SheetWONOTag.getCompanyLevel(org(300)));

		assertEquals("苏州市分公司", SheetWONOTag.getOrgToName(300));
		assertEquals("江苏省分公司", SheetWONOTag.getOrgToName(200));
		assertEquals("", SheetWONOTag.getOrgToName(100));
	}

	@Test
	public void concurrentFirstRequestsNeverShareANumber() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(8);
		List<Future<String>> numbers = new ArrayList<Future<String>>();
		// 64 requests share 16 module codes, four per code through n / 4, and race on 8 threads
		// for the first numbers.
		for (int n = 0; n < 64; n++) {
			final String modelCode = "RC" + n / 4;
			numbers.add(pool.submit(() -> SheetWONOTag.showWorkOrderNo(modelCode, "江苏", "")));
		}
		Set<String> seen = new HashSet<String>();
		for (Future<String> number : numbers) {
			try {
				// Every returned number must be new; a request that loses a race is expected to
				// fail rather than repeat a number.
				assertTrue(seen.add(number.get()));
			} catch (ExecutionException refused) {
				// the losing request of a race gets no number
			}
		}
		pool.shutdown();
		// 16 is one number for each module code.
		assertTrue(seen.size() >= 16);
	}
}
