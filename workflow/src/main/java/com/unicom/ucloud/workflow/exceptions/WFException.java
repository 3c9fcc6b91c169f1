/*
 * Declares no constructors, so only the default no-argument one exists.
 */
package com.unicom.ucloud.workflow.exceptions;

/**
 * 工作流操作异常（受检异常），调用方须捕获或继续抛出
 */
public class WFException extends Exception {

	private static final long serialVersionUID = 1L;
}
