/*
 * Declares the operations a workflow service offers over process instances, activity instances,
 * tasks and notifications, with each method able to throw WFException. Process-level methods take
 * a process instance id as a string; startProcess and addProcesInstance instead return a String.
 * Activity-level lookups take an activity instance id and return task or notification lists. Task
 * and notification queries are shaped by TaskFilter and NotificationFilter objects, and a
 * statistics method for each filter type returns an int count instead of a list.
 */
package com.unicom.ucloud.workflow.interfaces;

import com.unicom.ucloud.workflow.exceptions.WFException;
import com.unicom.ucloud.workflow.filters.NotificationFilter;
import com.unicom.ucloud.workflow.filters.TaskFilter;
import com.unicom.ucloud.workflow.objects.ActivityInstance;
import com.unicom.ucloud.workflow.objects.NotificationInstance;
import com.unicom.ucloud.workflow.objects.Participant;
import com.unicom.ucloud.workflow.objects.ProcessInstance;
import com.unicom.ucloud.workflow.objects.ProcessModelParams;
import com.unicom.ucloud.workflow.objects.TaskInstance;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface WorkflowObjectInterface {
    String startProcess(String processModelId, ProcessModelParams processParams, Participant participant, String processInstDesc) throws WFException;

    void suspendProcessInstance(String processInstId) throws WFException;

    void suspendActivityInstance(String activityInstId) throws WFException;

    void resumeActivityInstance(String activityInstId) throws WFException;

    void resumeProcessInstance(String processInstId) throws WFException;

    void terminateProcessInstance(String processInstId) throws WFException;

    List<ActivityInstance> getActivityInstances(String processInstId) throws WFException;

    List<TaskInstance> getTaskInstancesByActivityID(String activityInstID) throws WFException;

    List<NotificationInstance> getNotfInstancesByActivityID(String activityInstID) throws WFException;

    String getProcessView(String processInstId) throws WFException;

    /**
     * Pairs with getRelativeData: values are given here as a key-to-value map, and the getter
     * takes a list of keys and returns a key-to-value map for a process instance id.
     */
    void setRelativeData(String processInstId, Map<String, Object> relaDatas) throws WFException;

    Map<String, Object> getRelativeData(String processInstId, List<String> keys) throws WFException;

    /**
     * getMyWaitingTasks, getMyCompletedTasks and getTaskStatistics all take the same TaskFilter
     * type, so one filter object can be passed to each.
     */
    List<TaskInstance> getMyWaitingTasks(TaskFilter taskFilter) throws WFException;

    int getTaskStatistics(TaskFilter taskFilter) throws WFException;

    TaskInstance getTaskInstanceObject(String taskInstId) throws WFException;

    void submitTask(TaskInstance taskInstance, Participant participant) throws WFException;

    void forwardTask(String taskInstId, Participant participant) throws WFException;

    void ccTask(String taskInstId, Participant participant) throws WFException;

    List<NotificationInstance> getMyUnreadNotifications(NotificationFilter notificationFilter) throws WFException;

    List<NotificationInstance> getMyReadNotifications(NotificationFilter notificationFilter) throws WFException;

    void setNotificationToRead(String notificationInstId) throws WFException;

    void claimTask(String taskInstId) throws WFException;

    void revokeClaimTask(String taskInstId) throws WFException;

    void delegateTask(String taskInstId, Participant participant) throws WFException;

    List<TaskInstance> getMyCompletedTasks(TaskFilter taskFilter) throws WFException;

    /**
     * Takes two activity instance ids rather than a task id, unlike the task operations around it.
     */
    void backActivity(String currentActivityInstId, String targetActivityInstId) throws WFException;

    void resetTaskTimeOut(String taskInstId, Date endDate) throws WFException;

    /**
     * Takes both a process instance id and an activity instance id together with a participant and
     * model parameters.
     */
    String addProcesInstance(String processInstId, String activityInstId, Participant participant, ProcessModelParams processParams) throws WFException;

    List<ProcessInstance> getSubProcessInstance(String processInstId) throws WFException;

    /**
     * Takes the same NotificationFilter type as the read and unread notification queries.
     */
    int getNotifyStatistics(NotificationFilter notificationFilter) throws WFException;
}
