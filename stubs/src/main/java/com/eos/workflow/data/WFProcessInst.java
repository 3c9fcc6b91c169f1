package com.eos.workflow.data;

/**
 * Stand-in for the workflow engine's process instance record.
 */
public class WFProcessInst {

	private long processInstID;
	private long processDefID;

	public long getProcessInstID() {
		return processInstID;
	}

	public void setProcessInstID(long processInstID) {
		this.processInstID = processInstID;
	}

	public long getProcessDefID() {
		return processDefID;
	}

	public void setProcessDefID(long processDefID) {
		this.processDefID = processDefID;
	}
}
