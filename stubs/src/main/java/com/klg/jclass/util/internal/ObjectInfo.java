package com.klg.jclass.util.internal;

/**
 * Stands in for the JClass chart core's OEM object interface com.klg.jclass.util.internal.ObjectInfo:
 * an object that answers the licence check's time stamp with its value.
 */
public interface ObjectInfo {

    int isValidObject(long timeValue);
}
