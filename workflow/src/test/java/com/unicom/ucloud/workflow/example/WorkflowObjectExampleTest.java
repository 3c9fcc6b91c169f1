/*
 * Checks that WorkflowObjectExample's getters return the account id, app id and password given to
 * the constructor, and then the values set later, including the account name.
 */
package com.unicom.ucloud.workflow.example;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WorkflowObjectExampleTest {

	@Test
	public void accountAppAndPasswordAsGivenToConstructorAndSetters() {
		// The constructor takes the account id, app id and password, in that order.
		WorkflowObjectExample workflow = new WorkflowObjectExample("a", "b", "c");
		assertEquals("a", workflow.getAccountId());
		assertEquals("b", workflow.getAppId());
		assertEquals("c", workflow.getPassWord());
		workflow.setAccountId("x");
		workflow.setAppId("y");
		workflow.setPassWord("z");
		workflow.setAccountName("n");
		assertEquals("x", workflow.getAccountId());
		assertEquals("y", workflow.getAppId());
		assertEquals("z", workflow.getPassWord());
		assertEquals("n", workflow.getAccountName());
	}
}
