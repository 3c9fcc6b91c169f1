/*
 * Keeps, in a static field, the context Spring hands this bean when creating it. The bean must
 * therefore be created before the first getBean call.
 */
package com.unicom.ucloud.eom.base.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * 持有web应用启动的Spring上下文，供标签等非Spring管理的类按名称取bean
 */
public class SpringContextHolder implements ApplicationContextAware {

	private static ApplicationContext applicationContext;

	public void setApplicationContext(ApplicationContext context) {
		applicationContext = context;
	}

	/**
	 * 按bean名称从上下文获取bean
	 */
	public static Object getBean(String name) {
		return applicationContext.getBean(name);
	}
}
