<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="com.unicom.ucloud.eom.base.util.tagutil.SheetWONOTag, com.ucloud.paas.proxy.aaaa.entity.OrgEntity" %>
<%@ page import="org.springframework.web.util.HtmlUtils" %>
<% String flag = request.getParameter("flag") == null ? "" : request.getParameter("flag");
   String modelCode = request.getParameter("modelCode") == null ? "SR" : request.getParameter("modelCode");
   OrgEntity org = new OrgEntity();
   org.setCloudOrgId(Integer.valueOf(request.getParameter("orgId")));
   session.setAttribute("orgEntity", org);
   String orgShortName = request.getParameter("orgShortName");
   if (orgShortName == null) {
       orgShortName = SheetWONOTag.getCompany(request, flag);
   } %>
<html><body>
<p>getCompany: <span id="company"><%= HtmlUtils.htmlEscape(SheetWONOTag.getCompany(request, flag)) %></span></p>
<p>getCompanyInterface: <span id="companyInterface"><%= HtmlUtils.htmlEscape(SheetWONOTag.getCompanyInterface(org.getCloudOrgId(), flag)) %></span></p>
<p>getCompanyLevel: <span id="level"><%= SheetWONOTag.getCompanyLevel(org) %></span></p>
<p>getOrgToName: <span id="orgToName"><%= HtmlUtils.htmlEscape(SheetWONOTag.getOrgToName(org.getCloudOrgId())) %></span></p>
<p>showWorkOrderNo: <span id="workOrderNo"><%= HtmlUtils.htmlEscape(SheetWONOTag.showWorkOrderNo(modelCode, orgShortName, flag)) %></span></p>
</body></html>
