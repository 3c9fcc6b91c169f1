/*
 * Has no members; an instance holds no state of its own.
 */
package com.unicom.ucloud.workflow.objects;

public class TaskInstance {

}
