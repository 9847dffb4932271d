package com.klg.jclass.schart.property;

import com.klg.jclass.chart.property.JCBaseAccessor;
import com.klg.jclass.util.io.LoadProperties;

import java.awt.Component;

import javax.servlet.ServletContext;

/**
 * Stands in for the JClass server chart core's com.klg.jclass.schart.property.JCServletStringAccessor:
 * chart properties read from a string, and, as far as the licence check uses it, the OEM object
 * that an application registers. Nothing in this program registers one, so the OEM licence check
 * finds none.
 */
public abstract class JCServletStringAccessor extends JCBaseAccessor implements ServletAccessModel {

    private static Object object;

    protected ServletContext servletContext;

    public JCServletStringAccessor(Component target) {
        this(target, null, null);
    }

    public JCServletStringAccessor(Component target, LoadProperties loadProperties) {
        this(target, loadProperties, null);
    }

    public JCServletStringAccessor(Component target, ServletContext ctx) {
        this(target, null, ctx);
    }

    public JCServletStringAccessor(Component target, LoadProperties loadProperties, ServletContext ctx) {
        super(target, loadProperties);
        servletContext = ctx;
    }

    public ServletContext getServletContext() {
        return servletContext;
    }

    public static Object getObject() {
        return object;
    }
}
