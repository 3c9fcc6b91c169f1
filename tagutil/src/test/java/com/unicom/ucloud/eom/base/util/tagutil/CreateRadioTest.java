/*
 * Renders the action-link bar for a work order under each doFlag value and checks which links
 * appear. The bar helper fixes mainId, sheet number and the attachment and history model names, so
 * only the activity instance id and doFlag vary. The activity and process ids expected for
 * instance 11 (act1, 21) come from the data of the test context that the base class loads.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CreateRadioTest extends TagTestSupport {

	private String bar(String actInstIDProp, String doFlag) throws Exception {
		CreateRadio tag = new CreateRadio();
		tag.setActInstIDProp(actInstIDProp);
		tag.setDoFlag(doFlag);
		tag.setMainId("m1");
		tag.setSheetNum("WO-1");
		tag.setFileModel("att");
		tag.setHistoryModel("his");
		return render(tag);
	}

	@Test
	public void doFlagZeroLinksEntriesMarkedZeroAndTwoFromTheExtendAttribute() throws Exception {
		String html = bar("11", "0");
		// Inside the onclick string, query separators are written as \x26, while the attachment
		// and history links in other tests use a plain &.
		assertTrue(html.contains("onclick=\"new_win(this,1000,500,'处理','load:deal.do?status=处理\\x26ActivityDefID=act1"
				+ "\\x26activityInsName=处理环节\\x26activityInstID=11\\x26processInsId=21\\x26mainId=m1"));
		assertTrue(html.contains("'load:reply.do?status=回复"));
		// doFlag 0 is expected to give the deal and reply entries but no audit entry.
		assertFalse(html.contains("审核"));
		assertTrue(html.contains(">附件列表</a>|"));
		assertTrue(html.contains("'url:showFlowSheet.do?processInstID=21',true,true)\">流程跟踪</a>\n"));
	}

	@Test
	public void doFlagOneKeepsTheCheckFlagQuery() throws Exception {
		String html = bar("11", "1");
		// doFlag 1 keeps the checkFlag query in front of the status parameter.
		assertTrue(html.contains("'load:audit.do?checkFlag=a\\x26status=审核\\x26ActivityDefID=act1"));
		assertTrue(html.contains("'load:reply.do?status=回复"));
		assertFalse(html.contains("'处理'"));
	}

	@Test
	public void doFlagThreeAndFourGiveTheirFixedLinks() throws Exception {
		String history = bar("11", "3");
		// doFlag 3 gives the history list link without an attachment link; doFlag 4 gives the
		// suspend-release link and keeps process tracking.
		assertTrue(history.contains("历史列表','load:queryHistoryList.do?workOrderNo=WO-1&modelName=his"));
		assertFalse(history.contains("附件列表"));
		String suspend = bar("11", "4");
		assertTrue(suspend.contains("申请解挂','load:chClientSheet.do?checkFlag=removeSuspendApply\\x26status=申请解挂"));
		assertTrue(suspend.contains("流程跟踪"));
	}

	@Test
	public void emptyActInstGivesAttachmentAndHistoryLinksOnly() throws Exception {
		String html = bar("", "0");
		// An empty activity instance id still gives the attachment and history links, with
		// shardingId rendered as null, but no process tracking.
		assertTrue(html.contains("附件列表','load:queryAttachList.do?workOrderNo=WO-1&modelName=att&shardingId=null"));
		assertTrue(html.contains("历史列表"));
		assertFalse(html.contains("流程跟踪"));
		// An id with no match (999) yields only a newline, unlike the empty id above.
		assertEquals("\n", bar("999", "0"));
	}
}
