package com.eos.workflow.api;

import com.eos.workflow.data.WFActivityInst;
import com.eos.workflow.data.WFProcessInst;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the workflow engine's client factory, not rebuilt. Declared as a Spring bean, it
 * becomes the default client and holds in memory the activity instances, the process instances
 * and each activity definition's extend attribute text (keyed "processDefID/activityDefID") that
 * the configuration hands in. Its finders answer null for what it does not hold.
 */
public class BPSServiceClientFactory implements IBPSServiceClient, IWFActivityInstManager,
		IWFProcessInstManager, IWFDefinitionQueryManager {

	private static IBPSServiceClient defaultClient;

	private final Map<Long, WFActivityInst> activityInsts = new HashMap<Long, WFActivityInst>();
	private final Map<Long, WFProcessInst> processInsts = new HashMap<Long, WFProcessInst>();
	private Map<String, String> extendAttributes = new HashMap<String, String>();

	public BPSServiceClientFactory() {
		defaultClient = this;
	}

	public static IBPSServiceClient getDefaultClient() {
		return defaultClient;
	}

	public void setActivityInsts(List<WFActivityInst> list) {
		for (WFActivityInst inst : list) {
			activityInsts.put(inst.getActivityInstID(), inst);
		}
	}

	public void setProcessInsts(List<WFProcessInst> list) {
		for (WFProcessInst inst : list) {
			processInsts.put(inst.getProcessInstID(), inst);
		}
	}

	public void setExtendAttributes(Map<String, String> extendAttributes) {
		this.extendAttributes = extendAttributes;
	}

	public IWFActivityInstManager getActivityInstManager() {
		return this;
	}

	public IWFProcessInstManager getProcessInstManager() {
		return this;
	}

	public IWFDefinitionQueryManager getDefinitionQueryManager() {
		return this;
	}

	public WFActivityInst findActivityInstByActivityInstID(long activityInstID) {
		return activityInsts.get(activityInstID);
	}

	public WFProcessInst queryProcessInstDetail(long processInstID) {
		return processInsts.get(processInstID);
	}

	public String getExtendAttribute(long processDefID, String activityDefID) {
		return extendAttributes.get(processDefID + "/" + activityDefID);
	}
}
