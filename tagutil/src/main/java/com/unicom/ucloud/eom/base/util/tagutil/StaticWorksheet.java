/*
 * Collects the fixed codes of a worksheet workflow as public static final fields: integer codes
 * for worksheet main status, link and task types, link operation types and task statuses, beside
 * String arrays of names sized against some of those code ranges. There are no methods and no
 * instance state, so every reader takes values straight from the class. The int and String fields
 * are compile-time constants that javac copies into calling classes, so changing one needs those
 * callers rebuilt. The arrays are only final references, and their elements can still be
 * overwritten at run time by any class.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

/**
 * Holds only static members; it declares no constructor, so the default public one still allows
 * instances, which carry no state of their own.
 */
public class StaticWorksheet {
    /** 工作单状态 */
    /** 普通 */
    public final static int MAIN_STATUS_COMMON = 0;
    /** 草稿 */
    public final static int MAIN_STATUS_DRAFT = 1;
    /** 未完成 */
    public final static int MAIN_STATUS_RUNNING = 2;
    /** 挂单 */
    public final static int MAIN_STATUS_HOLD = 3;
    /** 取消 */
    public final static int MAIN_STATUS_CANCEL = 4;
    /** 删除 */
    public final static int MAIN_STATUS_DELETE = 5;
    /** 暂停 */
    public final static int MAIN_STATUS_SUSPEND = 6;

    /** 工作单状态名称 */
    public final static String[] MAIN_STATUS_NAME = {"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", "",
            "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", "", "\ufffd\ufffd\ufffd\ufffd", "",
            "\ufffd\ufffd\ufffd\ufffd"};
    /**
     * Five entries give valid indexes 0 to 4 only, fewer than the seven main status codes 0 to 6
     * above; reading index 5 or 6 from this array throws ArrayIndexOutOfBoundsException.
     */
    public final static String[] MAIN_HOLD_SATISFIED = {"",
            "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", "", "\ufffd\ufffd\ufffd\ufffd",
            ""};

    /** --------------------------------- tr_job_link --------------------------------- */
    /** 环节类型 */
    /** 常规 */
    public final static int LINK_TYPE_DEFAULT = 0;
    /** 并行 */
    public final static int LINK_TYPE_COPY = 1;
    /** 汇聚 */
    public final static int LINK_TYPE_ASSIGN = 2;

    /** --------------------------------- tr_job_task --------------------------------- */
    /** 任务类型 */
    /** 常规 */
    public final static int TASK_TYPE_DEFAULT = 0;
    /** 并行 */
    public final static int TASK_TYPE_COPY = 1;
    /** 汇聚 */
    public final static int TASK_TYPE_ASSIGN = 2;
    /** 现场 */
    public final static int TASK_TYPE_TRANSFER = 3;

    /** 环节类型--工作单操作类型 */
    /** 普通环节 */
    /** 环节状态：草稿 */
    /** 新单环节 */
    /** 常规发送 */
    public final static int LINK_OPERATETYPE_COMMON = 0;
    /** 流转下环节(与常规发送一样) */
    public final static int LINK_OPERATETYPE_NEW_SEND = 1;
    /** 发送至上一环节审核 */
    public final static int LINK_OPERATETYPE_NEW_SEND_AUDIT = 2;
    /** 拟制发送至联合审核环节（与LINK_OPERATETYPE_NEW_SEND_AUDIT一样）以及提交上一环节 */
    public final static int LINK_OPERATETYPE_NEW_SEND_JOINTAUDIT = 2;
    /** 保存草稿 */
    public final static int LINK_OPERATETYPE_NEW_SAVE_DRAFT = 0;
    /** 草稿环节 */
    /** 常规发送 */
    public final static int LINK_OPERATETYPE_DRAFT_SEND = 1;
    /** 发送至上一环节审核 */
    public final static int LINK_OPERATETYPE_DRAFT_AUDIT = 2;
    /** 发送至联合审核环节（与LINK_OPERATETYPE_DRAFT_AUDIT一样） */
    public final static int LINK_OPERATETYPE_DRAFT_JOINTAUDIT = 2;
    /** 保存草稿 */
    public final static int LINK_OPERATETYPE_DRAFT_MODIFY = 0;
    /** 阶段性建议 */
    public final static int LINK_OPERATETYPE_PHASE_ADVICE = 8;
    /** 环节状态：未完成 */
    /** 督办用户 */
    public final static int LINK_OPERATETYPE_HASTEN_USER = 7;
    /** 督办自动发送 */
    public final static int LINK_OPERATETYPE_HASTEN_AUTO = 7;
    /** 挂单 */
    public final static int LINK_OPERATETYPE_HOLD = 0;
    /** 取消 */
    public final static int LINK_OPERATETYPE_CANCEL = 0;
    /** 删除 */
    public final static int LINK_OPERATETYPE_DELETE = 0;
    /** 受理后退单(受理单不能点保存时) */
    public final static int LINK_OPERATETYPE_BACKTODOWN_ACCEPT = 0;
    /** 驳回后退单(驳回单点保存时) */
    public final static int LINK_OPERATETYPE_BACKTODOWN_REJECT = 10;
    /** 转单(与常规发送一模一样) */
    public final static int LINK_OPERATETYPE_SENDTO_WORKITEM = 1;
    /** 取消转单(与接收一模一样) */
    public final static int LINK_OPERATETYPE_CANCEL_WORKITEM = 0;
    /** 普通-已发 */
    /** 制作副单 */
    public final static int LINK_OPERATETYPE_COPY = 0;
    /** 阅读副单 */
    public final static int LINK_OPERATETYPE_READCOPY = 0;
    /**
     * Value 2 is also held by NEW_SEND_AUDIT, NEW_SEND_JOINTAUDIT, DRAFT_AUDIT, DRAFT_JOINTAUDIT,
     * NEW_SENDSIGN and DRAFT_SENDSIGN, so a stored operation type of 2 cannot tell these cases
     * apart.
     */
    public final static int LINK_OPERATETYPE_SEND_AUDIT = 2;
    /** 普通-流转下环节-审核-审核通过 */
    public final static int LINK_OPERATETYPE_AUDIT_ACCEPT = 22;
    /** 普通-流转下环节-审核-审核驳回 */
    public final static int LINK_OPERATETYPE_AUDIT_REJECT = 5;
    /**
     * Same value as LINK_OPERATETYPE_SEND_AUDIT; because both are constant expressions, using the
     * two as case labels in one switch fails to compile as a duplicate label, so code branching on
     * them must treat them as one case.
     */
    public final static int LINK_OPERATETYPE_SEND_JOINTAUDIT = 2;
    /** 普通-流转下环节-联合审核-联合会签审核通过 */
    public final static int LINK_OPERATETYPE_JOINTAUDIT_ACCEPT = 1;
    /** 普通-流转下环节-联合审核-联合会签审核驳回 */
    public final static int LINK_OPERATETYPE_JOINTAUDIT_REJECT = 5;
    /** 普通-接收 */
    /** 驳回 */
    public final static int LINK_OPERATETYPE_REJECT = 5;
    /** 普通-常规环节-接收-受理 */
    public final static int LINK_OPERATETYPE_ACCEPT = 0;
    /** 普通-常规环节-接收-本地办结 */
    public final static int LINK_OPERATETYPE_LOCALDONE = 0;
    /** 普通-后退单环节 */
    /** 阶段性建议-退回建议提出人（与后退单一样普通-常规环节-接收-拒绝） */
    public final static int LINK_OPERATETYPE_PHASE_BACKTOUP = 9;
    /** 普通-后退单-接收-退回上上环节 */
    public final static int LINK_OPERATETYPE_BACKTOUP = 6;
    /** 退回上上环节与不满意 */
    public final static int LINK_OPERATETYPE_BACKTOTOP = 6;

    /** 汇聚环节-常规环节 */
    /** 常规发送 */
    public final static int LINK_OPERATETYPE_DISPATCH = 1;
    /** 阶段性建议-发送公式环节人 */
    public final static int LINK_OPERATETYPE_TRANSMIT = 4;

    /** 汇聚环节-发起环节 */
    /** 发送更多 */
    public final static int LINK_OPERATETYPE_NEW_SENDMORE = 1;
    /** 发送更多(与LINK_OPERATETYPE_NEW_SENDMORE一样) */
    public final static int LINK_OPERATETYPE_DRAFT_SENDMORE = 1;

    /** 阶段性建议-提出人 */
    /** 提出建议 */
    public final static int LINK_OPERATETYPE_NEW_SENDSIGN = 2;
    /** 提出建议 */
    public final static int LINK_OPERATETYPE_DRAFT_SENDSIGN = 2;
    /** 同意建议 */
    public final static int LINK_OPERATETYPE_SIGN_ACCEPT = 1;
    /** 不同意建议 */
    public final static int LINK_OPERATETYPE_SIGN_REJECT = 5;

    /** 状态：其他 */
    /** 暂停 */
    public final static int LINK_OPERATETYPE_SUSPEND = 0;
    /** 激活 */
    public final static int LINK_OPERATETYPE_ACTIVE = 0;
    /** 申请延期 */
    public final static int LINK_OPERATETYPE_APPLY_PROLONG = 0;
    /** 延期审核 */
    public final static int LINK_OPERATETYPE_AUDIT_PROLONG = 0;
    /**
     * Value 1 is shared with NEW_SEND, DRAFT_SEND, SENDTO_WORKITEM, DISPATCH, NEW_SENDMORE,
     * DRAFT_SENDMORE, JOINTAUDIT_ACCEPT and SIGN_ACCEPT, so a comparison against it matches every
     * one of them.
     */
    public final static int LINK_OPERATETYPE_SENDMORE = 1;
    /**
     * Also 1, so wherever operation types are compared by value it is interchangeable with
     * LINK_OPERATETYPE_SENDMORE and the rest of that group.
     */
    public final static int LINK_OPERATETYPE_AUDIT_SEND = 1;
    /**
     * Also 2, joining the SEND_AUDIT group. The largest link operation code above is 22, for
     * AUDIT_ACCEPT, and linkOperateTypeArray below has 48 entries, indexes 0 to 47, so every code
     * declared here fits as an index into it.
     */
    public final static int LINK_OPERATETYPE_AUDIT_AUDIT = 2;

    /** 环节操作类型名称 */
    public final static String[] linkOperateTypeArray = {"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd",
            "", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd",
            "", "",
            "", "",
            "", "",
            "", "",
            "", "", "\ufffd\ufffd\ufffd\ufffd", "",
            "",
            "", "",
            "", "\ufffd\ufffd\ufffd\ufffd", "",
            "", "",
            "", "",
            "", "",
            "\ufffd\ufffd\ufffd\ufffd", "", "",
            "", "",
            "", "\ufffd\ufffd\ufffd\ufffd", "",
            "", "",
            "", "",
            "", "",
            "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd",
            "",
            "", "",
            "",
            ""
    };
    /**
     * These two codes start at 1; value 0 is given no constant of its own.
     */
    public final static int STATUS_UNDEALED = 1;
    public final static int STATUS_DEALED = 2;
    /**
     * Three entries cover indexes 0 to 2, so STATUS_UNDEALED (1) and STATUS_DEALED (2) both index
     * it directly and index 0 is left over.
     */
    public final static String[] STATUS_NAME = {"", "", ""};

    /** --------------------------------- tr_job_task --------------------------------- */
    public static final int TASK_STATUS_DRAFT = -1;
    /**
     * Task status codes run without gaps from 1 here to 28 at TASK_STATUS_DISPATCH;
     * TASK_STATUS_DRAFT stands apart at -1.
     */
    public static final int TASK_STATUS_TOACCEPT = 1;
    public static final int TASK_STATUS_ACCEPTED = 2;
    public static final int TASK_STATUS_DEALING = 3;
    public static final int TASK_STATUS_REPLIED = 4;
    public static final int TASK_STATUS_REJECTED = 5;
    public static final int TASK_STATUS_HOLDED = 6;
    public static final int TASK_STATUS_TOAUDIT = 7;
    public static final int TASK_STATUS_AUDITPASS = 8;
    public static final int TASK_STATUS_AUDITREJECT = 9;
    public static final int TASK_STATUS_REPLYDEALED = 10;
    public static final int TASK_STATUS_PHASE_ADVICE = 11;
    public static final int TASK_STATUS_PHASE_ADVICE_ACCEPT = 12;
    public static final int TASK_STATUS_PHASE_BACKTOUP = 13;
    public static final int TASK_STATUS_PHASE_BACKTOUP_ACCEPT = 14;
    public static final int TASK_STATUS_DRIVERFORWARD = 15;
    public static final int TASK_STATUS_DRIVERFORWARD_ACCEPT = 16;
    public static final int TASK_STATUS_MAKECOPYFOR = 17;
    public static final int TASK_STATUS_READCOPY = 18;
    public static final int TASK_STATUS_RECORD = 19;
    public static final int TASK_STATUS_CANCELED = 20;
    public static final int TASK_STATUS_OKB = 21;
    public static final int TASK_STATUS_UPGRADE = 22;
    public static final int TASK_STATUS_AUDITING = 23;
    public static final int TASK_STATUS_FINISHED = 24;
    public static final int TASK_STATUS_INTERFACE_COPIED = 25;
    public static final int TASK_STATUS_REPORTTOAUDIT = 26;
    public static final int TASK_STATUS_TRANSMIT = 27;
    public static final int TASK_STATUS_DISPATCH = 28;
    /**
     * 29 entries give indexes 0 to 28, reaching the highest code TASK_STATUS_DISPATCH;
     * TASK_STATUS_DRAFT at -1 is not a valid index, so TASK_STATUS_NAME[TASK_STATUS_DRAFT] throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] TASK_STATUS_NAME = {"", "",
            "", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", "",
            "", "", "\ufffd\ufffd\ufffd\ufffd\ufffd",
            "", "",
            "", "",
            "", "",
            "", "",
            "", "\ufffd\ufffd\ufffd\ufffd",
            "", "", "",
            "", "\ufffd\ufffd\ufffd\ufffd", "\ufffd\ufffd\ufffd\ufffd\ufffd",
            "", "", "",
            "", ""};

    /**
     * An int threshold of 3, grouped by name with the accept-time color strings below; this class
     * fixes no unit for it, so callers decide what 3 counts.
     */
    public final static int aceptTimeSoon = 3;
    public final static String aceptTimeSoonColor = "";
    public final static String aceptTimeColor = "";
    public final static String zsjColor = "";

    /**
     * Same value 3 as aceptTimeSoon but a separate constant, so the accept and complete thresholds
     * can be changed independently.
     */
    public final static int completeTimeSoon = 3;
    public final static String completeTimeSoonColor = "";
    /**
     * Holds the color keyword red as a compile-time constant, copied into callers like the other
     * fields.
     */
    public final static String completeTimeColor = "red";

    /**
     * A String constant, so, as with the others, each class reading it keeps its own inlined copy
     * of the value until recompiled.
     */
    public static final String regionCode = "";
}
