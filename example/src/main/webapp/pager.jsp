<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="eom" uri="http://www.unicom.com/ucloud/eom/tagutil" %>
<html><body>
<eom:pager url="${empty param.url ? 'pager.jsp' : param.url}" curPage="${empty param.curPage ? 1 : param.curPage}"
    pageSize="${empty param.pageSize ? 10 : param.pageSize}" pageTotal="${empty param.pageTotal ? 0 : param.pageTotal}"/>
</body></html>
