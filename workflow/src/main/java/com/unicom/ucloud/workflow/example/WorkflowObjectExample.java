/*
 * Gives an implementation of WorkflowObjectInterface that holds an account ID, account name, app
 * ID and app password but carries out none of the workflow operations. Every process, task and
 * notification method ignores its arguments and the stored fields. Void methods return at once,
 * and none of them throws the declared WFException. The credentials reach callers only through the
 * getter and setter pairs, so construction, setters and operations can be called in any order.
 */
package com.unicom.ucloud.workflow.example;

import com.unicom.ucloud.workflow.exceptions.WFException;
import com.unicom.ucloud.workflow.filters.NotificationFilter;
import com.unicom.ucloud.workflow.filters.TaskFilter;
import com.unicom.ucloud.workflow.interfaces.WorkflowObjectInterface;
import com.unicom.ucloud.workflow.objects.ActivityInstance;
import com.unicom.ucloud.workflow.objects.NotificationInstance;
import com.unicom.ucloud.workflow.objects.Participant;
import com.unicom.ucloud.workflow.objects.ProcessInstance;
import com.unicom.ucloud.workflow.objects.ProcessModelParams;
import com.unicom.ucloud.workflow.objects.TaskInstance;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Implements every WorkflowObjectInterface operation. Query methods here return null and the count
 * methods return 0, so code using this class must handle a null result.
 */
public class WorkflowObjectExample implements WorkflowObjectInterface {
    /**
     * Set by the constructor or setAccountId and returned by getAccountId, and no workflow method
     * reads it.
     */
    private String accountID;
    /**
     * Stays null after construction until setAccountName is called.
     */
    private String accountName;
    private String appID;
    /**
     * Exposed through getPassWord and setPassWord rather than through an accessor named after the
     * field.
     */
    private String appPassword;

    /**
     * Stores accountID, appID and appPassword. accountName is only ever set through setAccountName.
     */
    public WorkflowObjectExample(String accountID, String appId, String appPassword) {
        this.accountID = accountID;
        this.appID = appId;
        // No argument is checked, so null values are stored as given and come back unchanged from
        // the getters.
        this.appPassword = appPassword;
    }


    public String getAccountId() {
        return accountID;
    }

    /**
     * Accessor names use Id while the fields use ID. Bean-based tools therefore see the properties
     * accountId, appId and passWord, not the field names.
     */
    public void setAccountId(String accountId) {
        this.accountID = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAppId() {
        return appID;
    }

    public void setAppId(String appId) {
        this.appID = appId;
    }

    /**
     * This returns the appPassword field, although the accessor pair is named PassWord.
     */
    public String getPassWord() {
        return appPassword;
    }

    public void setPassWord(String appPassword) {
        this.appPassword = appPassword;
    }


    /* 流程控制 */
    public String startProcess(String processModelId, ProcessModelParams processParams, Participant participant, String processInstDesc) throws WFException {
        // No process is started and no instance ID is produced, whatever processModelId or
        // participant is passed.
        return null;
    }

    /**
     * Void operations such as this one do nothing, so calling them in any order or with an unknown
     * instance ID has no effect and raises no WFException.
     */
    public void suspendProcessInstance(String processInstId) throws WFException {

    }

    public void suspendActivityInstance(String activityInstId) throws WFException {


    }

    public void resumeActivityInstance(String activityInstId) throws WFException {

    }

    public void resumeProcessInstance(String processInstId) throws WFException {

    }

    public void terminateProcessInstance(String processInstId) throws WFException {


    }

    /* 流程信息查询 */
    public List<ActivityInstance> getActivityInstances(String processInstId) throws WFException {



        // No empty list is returned, so a caller that iterates the result directly gets a
        // NullPointerException.
        return null;
    }

    public List<TaskInstance> getTaskInstancesByActivityID(String activityInstID) throws WFException {



        return null;

    }

    public List<NotificationInstance> getNotfInstancesByActivityID(String activityInstID) throws WFException {


        return null;
    }

    public String getProcessView(String processInstId) throws WFException {


        return null;
    }


    /* 流程相关数据设置和获取 */

    public void setRelativeData(String processInstId, Map<String, Object> relaDatas) throws WFException {


    }


    /**
     * The keys list is not consulted, so a request for any key yields no map at all rather than a
     * map of missing entries.
     */
    public Map<String, Object> getRelativeData(String processInstId, List<String> keys) throws WFException {

        return null;
    }


    /* 流程中任务处理 */

    /* 待办事宜相关接口 */
    public List<TaskInstance> getMyWaitingTasks(TaskFilter taskFilter) throws WFException {



        return null;
    }

    @Override
    public int getTaskStatistics(TaskFilter taskFilter) throws WFException {
        // A result of zero cannot be told apart from a filter that matched no waiting tasks.
        return 0;
    }


    public TaskInstance getTaskInstanceObject(String taskInstId) throws WFException {


        return null;
    }

    /**
     * Neither the taskInstance nor the participant is read, so the task's state is left as it was.
     */
    public void submitTask(TaskInstance taskInstance, Participant participant) throws WFException {


    }

    public void forwardTask(String taskInstId, Participant participant) throws WFException {


    }

    public void ccTask(String taskInstId, Participant participant) throws WFException {


    }


    public List<NotificationInstance> getMyUnreadNotifications(NotificationFilter notificationFilter) throws WFException {



        return null;
    }


    /* 已收阅接口 */
    public List<NotificationInstance> getMyReadNotifications(NotificationFilter notificationFilter) throws WFException {



        return null;
    }



    /**
     * The notification is not marked, so getMyUnreadNotifications and getMyReadNotifications are
     * unaffected and both still return null.
     */
    public void setNotificationToRead(String notificationInstId) throws WFException {


    }

    /**
     * Claiming and revokeClaimTask keep no state, so a revoke with no earlier claim behaves the
     * same as one that follows a claim.
     */
    public void claimTask(String taskInstId) throws WFException {


    }

    public void revokeClaimTask(String taskInstId) throws WFException {


    }

    /**
     * 委托任务
     *
     * @param taskInstId  任务实例ID
     * @param participant 参与者
     * @throws WFException
     */
    public void delegateTask(String taskInstId, Participant participant) throws WFException {


    }

    /**
     * 获取已办任务列表
     *
     * @throws WFException
     */
    public List<TaskInstance> getMyCompletedTasks(TaskFilter taskFilter) throws WFException {


        return null;
    }


    /**
     * Neither activity ID is compared or checked, so even identical current and target IDs are
     * accepted without effect.
     */
    public void backActivity(String currentActivityInstId, String targetActivityInstId) throws WFException {


    }

    /**
     * endDate may be null or in the past, since it is never read.
     */
    public void resetTaskTimeOut(String taskInstId, Date endDate) throws WFException {


    }

    /**
     * The parameter names differ from the interface declaration (processInstID,
     * processModelParams). Java matches overrides by type only, so this still overrides
     * addProcesInstance.
     */
    @Override
    public String addProcesInstance(String processInstID, String activityInstID, Participant participant, ProcessModelParams processModelParams) throws WFException {
        // No instance ID is built from processInstID or activityInstID.
        return null;
    }

    @Override
    public List<ProcessInstance> getSubProcessInstance(String processInstId) throws WFException {
        return null;
    }

    @Override
    public int getNotifyStatistics(NotificationFilter notificationFilter) throws WFException {
        // Follows the same pattern as getTaskStatistics: the filter is ignored and the result is
        // fixed.
        return 0;
    }


}
