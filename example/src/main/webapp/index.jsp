<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>工单标签库示例</title></head><body>
<h3>工单标签库示例</h3>
<ul>
  <li><a href="colorwarn.jsp?minutes=10&warningTime=30">colorWarn</a>: minutes (end time from now, negative is past), warningTime</li>
  <li><a href="pager.jsp?curPage=2&pageSize=10&pageTotal=45">pager</a>: url, curPage, pageSize, pageTotal</li>
  <li><a href="idtoname.jsp?type=user&itemId=101">idToName</a>: type (user, dept, org, role, dict, userdept, accUser, deptNum, mail, orgToName), itemId</li>
  <li><a href="attachment.jsp?showFlag=draft&objectId=9001&attachType=1&sheetNum=JS-2026-0001">attachment</a>: showFlag (new, draft, detail), objectId, attachType, sheetNum, modelName, shardingId</li>
  <li><a href="createradio.jsp?actInstID=5001&doFlag=0&mainId=1001&sheetNum=JS-2026-0001">createRadio</a>: actInstID, doFlag (0, 1, 3, 4), mainId, sheetNum, taskInstanceId, targetModId</li>
  <li><a href="dynamic.jsp?propName=device&showFlag=draft&count=5&mainId=1001">dynamicDomainExt</a>: propName (device: 7 fields, detail: 18 fields), showFlag, count, mainId, shardingId</li>
  <li><a href="contactor.jsp?showFlag=new&count=0">dynamicContactor</a>: showFlag, count</li>
  <li><a href="workorderno.jsp?modelCode=SR&orgId=3205&flag=">work-order number</a>: modelCode, orgId, flag ("", T, F), orgShortName</li>
  <li><a href="workflow.jsp?accountId=zhangsan&appId=eoms&password=secret&set=level:2,approved:yes&remove=approved">workflow API</a>: accountId, appId, password, set (key:value,...), remove (key,...)</li>
</ul>
</body></html>
