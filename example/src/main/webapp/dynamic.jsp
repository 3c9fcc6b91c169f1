<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="eom" uri="http://www.unicom.com/ucloud/eom/tagutil" %>
<html><body>
<table>
<eom:dynamicDomainExt fileName="devicetable" domainTable="T_EOM_DYN_DEVICE" mainLinkFlag="main" domainName="Device"
    propName="${empty param.propName ? 'device' : param.propName}" showFlag="${param.showFlag}" count="${param.count}"
    mainId="${param.mainId}" shardingId="${param.shardingId}"/>
</table>
</body></html>
