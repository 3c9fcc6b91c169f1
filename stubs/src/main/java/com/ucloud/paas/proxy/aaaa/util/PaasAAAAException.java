package com.ucloud.paas.proxy.aaaa.util;

/**
 * Stand-in for the directory service's checked exception, which its finders declare.
 */
public class PaasAAAAException extends Exception {

	private static final long serialVersionUID = 1L;
}
