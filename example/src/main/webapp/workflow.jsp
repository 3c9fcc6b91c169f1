<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="com.unicom.ucloud.workflow.example.WorkflowObjectExample, com.unicom.ucloud.workflow.objects.ProcessConditionMessages" %>
<%@ page import="org.springframework.web.util.HtmlUtils" %>
<% WorkflowObjectExample workflow = new WorkflowObjectExample(request.getParameter("accountId"),
           request.getParameter("appId"), request.getParameter("password"));
   ProcessConditionMessages messages = new ProcessConditionMessages();
   String set = request.getParameter("set");
   if (set != null && !set.isEmpty()) {
       for (String pair : set.split(",")) {
           String[] keyValue = pair.split(":", 2);
           messages.setCondition(keyValue[0], keyValue.length > 1 ? keyValue[1] : null);
       }
   }
   String remove = request.getParameter("remove");
   if (remove != null && !remove.isEmpty()) {
       for (String key : remove.split(",")) {
           messages.removeCondition(key);
       }
   } %>
<html><body>
<p>accountId: <%= HtmlUtils.htmlEscape(String.valueOf(workflow.getAccountId())) %>,
   appId: <%= HtmlUtils.htmlEscape(String.valueOf(workflow.getAppId())) %>,
   passWord: <%= HtmlUtils.htmlEscape(String.valueOf(workflow.getPassWord())) %></p>
<p>conditions: <%= HtmlUtils.htmlEscape(messages.getConditions().toString()) %></p>
</body></html>
