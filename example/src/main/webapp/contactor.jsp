<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="eom" uri="http://www.unicom.com/ucloud/eom/tagutil" %>
<html><body>
<table>
<eom:dynamicContactor fileName="devicetable" domainTable="T_EOM_CONTACT" mainLinkFlag="link" domainName="Contact"
    propName="person" showFlag="${param.showFlag}" count="${param.count}" mainId="${param.mainId}"/>
</table>
</body></html>
