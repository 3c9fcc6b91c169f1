/*
 * Exercises ProcessConditionMessages as a keyed condition store. An unset key reads null, setting
 * an existing key replaces its value, and removing a key clears it.
 */
package com.unicom.ucloud.workflow.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ProcessConditionMessagesTest {

	@Test
	public void setGetReplaceAndRemoveConditions() {
		ProcessConditionMessages messages = new ProcessConditionMessages();
		assertNull(messages.getCondition("approved"));
		messages.setCondition("approved", Boolean.TRUE);
		messages.setCondition("level", 2);
		assertEquals(Boolean.TRUE, messages.getCondition("approved"));
		messages.setCondition("level", 3);
		assertEquals(3, messages.getCondition("level"));
		messages.removeCondition("approved");
		assertNull(messages.getCondition("approved"));
		assertEquals(1, messages.getConditions().size());
		// A put through getConditions shows up in getCondition, so the returned map is the live
		// store, not a copy.
		messages.getConditions().put("direct", "x");
		assertEquals("x", messages.getCondition("direct"));
	}
}
