/*
 * Checks what the attachment tag writes in new, draft and detail modes, and which table its
 * work-order query reads. Each test builds a tag through the helper below and renders it with the
 * inherited render. It then reads the idList page attribute from the inherited pageContext. The
 * expected names and ids are those of the rows held for object 9 and work order WO-9.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.unicom.ucloud.eom.base.model.workFlowModel.BaseAttachmentModel;

import java.util.List;

import org.junit.Test;

public class AttachmentTagTest extends TagTestSupport {

	/**
	 * Attachment type, ids, actions and sheet number are fixed, so only the mode and object id
	 * vary between tests.
	 */
	private AttachmentTag tag(String showFlag, int objectId) {
		AttachmentTag tag = new AttachmentTag();
		tag.setShowFlag(showFlag);
		tag.setObjectId(objectId);
		tag.setAttachType(1);
		tag.setId("att");
		tag.setActionName("upload.do");
		tag.setDelAction("/del.do");
		tag.setSheetNum("WO-9");
		tag.setImplClass("baseWorkSheetESBMgrImpl");
		tag.setModelName("T_EOM_ATTACHMENT");
		return tag;
	}

	@Test
	public void newModeWritesTheUploadLink() throws Exception {
		String html = render(tag("new", 9));
		assertTrue(html.contains("<div id=\"att\""));
		// Parameters are joined with &amp;. objectTable and shardingId are never set here, so they
		// appear as the text null.
		assertTrue(html.contains("upload_win_df(this,'upload.do?attachType=1&amp;objectId=9&amp;objectTable=null"
				+ "&amp;showFlag=new&amp;sheetNum=WO-9&amp;id=att&amp;shardingId=null&amp;delAction=/del.do'"));
		assertEquals("", pageContext.getAttribute("idList"));
	}

	@Test
	public void draftListsStoredAttachmentsWithRemoveLinksAndSetsIdList() throws Exception {
		String html = render(tag("draft", 9));
		assertTrue(html.contains("<span id=\"3\">附件： plan.doc <a onclick='delattach(\"3\",\"http://localhost/app/del.do\",\"att\")'  >[移除]</a>"));
		assertTrue(html.contains("附件： a&lt;b&gt;.txt"));
		// A row of another attachment type must not be listed.
		assertFalse(html.contains("other type.txt"));
		// idList joins the ids of the listed attachments with commas, in list order.
		assertEquals("3,7", pageContext.getAttribute("idList"));
	}

	@Test
	public void detailWritesDownloadLinksOrNothing() throws Exception {
		String html = render(tag("detail", 9));
		assertTrue(html.contains("<a href=\"downLoadList.do?attachmentId=31\">附件： plan.doc</a>"));
		assertTrue(html.contains("<a href=\"downLoadList.do?attachmentId=32\">附件： a&lt;b&gt;.txt</a>"));
		// An object id with no attachments renders nothing at all.
		assertEquals("", render(tag("detail", 404)));
	}

	@Test
	public void workOrderListReadsTheShardTableThatShardingIdNames() {
		AttachmentTag tag = tag("detail", 9);
		assertEquals(3, tag.queryAttachById("WO-9", "T_EOM_ATTACHMENT").size());
		// Shard 2 switches the query to the shard table, which holds a single row.
		tag.setShardingId(2);
		List<BaseAttachmentModel> sharded = tag.queryAttachById("WO-9", "T_EOM_ATTACHMENT");
		assertEquals(1, sharded.size());
		assertEquals("sharded.doc", sharded.get(0).getAttachmentName());
		try {
			// A table name carrying extra SQL must be refused with IllegalArgumentException.
			tag.queryAttachById("WO-9", "T_EOM_ATTACHMENT where 1=1 --");
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}
}
