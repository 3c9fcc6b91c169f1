package com.eos.workflow.api;

import com.eos.workflow.data.WFProcessInst;

/**
 * Stand-in for the workflow engine's process instance manager.
 */
public interface IWFProcessInstManager {

	WFProcessInst queryProcessInstDetail(long processInstID);
}
