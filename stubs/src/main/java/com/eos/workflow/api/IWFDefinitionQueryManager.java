package com.eos.workflow.api;

/**
 * Stand-in for the workflow engine's definition query manager.
 */
public interface IWFDefinitionQueryManager {

	/** The extend attribute text of an activity definition, or null where none is held. */
	String getExtendAttribute(long processDefID, String activityDefID);
}
