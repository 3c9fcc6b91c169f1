/*
 * Holds no fields or methods, so instances carry no values.
 */
package com.unicom.ucloud.workflow.objects;

public class ProcessModelParams {

}
