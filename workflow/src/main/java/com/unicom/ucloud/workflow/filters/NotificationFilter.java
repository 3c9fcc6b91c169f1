/*
 * Declares no fields or methods, so an instance holds no state.
 */
package com.unicom.ucloud.workflow.filters;

public class NotificationFilter {

}
