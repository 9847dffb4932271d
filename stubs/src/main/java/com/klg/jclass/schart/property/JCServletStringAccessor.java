package com.klg.jclass.schart.property;

/**
 * Stands in for the JClass chart core's com.klg.jclass.schart.property.JCServletStringAccessor, as
 * far as the licence check uses it: the OEM object that an application registers. Nothing in this
 * program registers one, so the OEM licence check finds none.
 */
public class JCServletStringAccessor {

    private static Object object;

    public static Object getObject() {
        return object;
    }
}
