<%@ page contentType="text/html; charset=UTF-8" import="java.util.Date" %>
<%@ taglib prefix="eom" uri="http://www.unicom.com/ucloud/eom/tagutil" %>
<% String minutes = request.getParameter("minutes");
   Date end = minutes == null || minutes.isEmpty() ? null : new Date(System.currentTimeMillis() + Long.parseLong(minutes) * 60000); %>
<html><body>
<div <eom:colorWarn workEndTime="<%= end %>" warningTime="${empty param.warningTime ? 30 : param.warningTime}"/>>结束时间：<%= end %></div>
</body></html>
