<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="eom" uri="http://www.unicom.com/ucloud/eom/tagutil" %>
<html><body>
<eom:createRadio actInstIDProp="${param.actInstID}" doFlag="${param.doFlag}" mainId="${param.mainId}"
    sheetNum="${param.sheetNum}" taskInstanceId="${param.taskInstanceId}" targetModId="${param.targetModId}"
    fileModel="T_EOM_ATTACHMENT" historyModel="T_EOM_HISTORY"/>
</body></html>
