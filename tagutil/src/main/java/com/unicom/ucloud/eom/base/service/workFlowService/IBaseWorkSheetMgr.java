package com.unicom.ucloud.eom.base.service.workFlowService;

import com.unicom.ucloud.eom.base.model.workFlowModel.BaseAttachmentModel;

import java.util.List;

/**
 * 工单公共服务：附件与动态表数据的查询
 */
public interface IBaseWorkSheetMgr {

	/**
	 * 根据工单流水号查询附件
	 */
	List<BaseAttachmentModel> queryAttachListByWorkOrderNo(String workOrderNo, Integer shardingId, String modelName);

	/**
	 * 根据业务对象ID和附件类型查询附件
	 */
	List<BaseAttachmentModel> queryAttachDetail(long flowingObjectId, Integer shardingId, int attachmentTypeEnumId,
			String modelName);

	/**
	 * 根据主业务ID查询动态表数据，返回dynamicName实体的列表
	 */
	List queryDynamicList(long mainId, String mainLinkFlag, String domainName, Integer shardingId, String dynamicName);
}
