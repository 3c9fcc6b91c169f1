<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="eom" uri="http://www.unicom.com/ucloud/eom/tagutil" %>
<html><body>
名称：<span id="name"><eom:idToName type="${param.type}" itemId="${param.itemId}"/></span>
</body></html>
