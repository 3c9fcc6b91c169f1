package com.eos.workflow.api;

import com.eos.workflow.data.WFActivityInst;

/**
 * Stand-in for the workflow engine's activity instance manager.
 */
public interface IWFActivityInstManager {

	WFActivityInst findActivityInstByActivityInstID(long activityInstID);
}
