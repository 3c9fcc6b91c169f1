package com.eos.workflow.api;

/**
 * Stand-in for the workflow engine client's entry point: the managers the callers chain through.
 */
public interface IBPSServiceClient {

	IWFActivityInstManager getActivityInstManager();

	IWFProcessInstManager getProcessInstManager();

	IWFDefinitionQueryManager getDefinitionQueryManager();
}
