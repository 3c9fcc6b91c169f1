<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="eom" uri="http://www.unicom.com/ucloud/eom/tagutil" %>
<html><body>
<eom:attachment showFlag="${param.showFlag}" objectId="${param.objectId}" attachType="${param.attachType}"
    sheetNum="${param.sheetNum}" id="attachList" actionName="uploadAttach.do" delAction="/delAttach.do"
    implClass="baseWorkSheetESBMgrImpl" modelName="${empty param.modelName ? 'T_EOM_ATTACHMENT' : param.modelName}"
    shardingId="${param.shardingId}"/>
<p>idList = ${idList}</p>
</body></html>
