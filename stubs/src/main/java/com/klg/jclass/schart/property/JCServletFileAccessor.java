package com.klg.jclass.schart.property;

import com.klg.jclass.chart.property.JCFileAccessor;
import com.klg.jclass.util.io.LoadProperties;

import java.awt.Component;

import javax.servlet.ServletContext;

/**
 * Stands in for the JClass server chart core's com.klg.jclass.schart.property.JCServletFileAccessor:
 * chart properties read from a file, a resource of the servlet context where one is given.
 */
public abstract class JCServletFileAccessor extends JCFileAccessor implements ServletAccessModel {

    protected ServletContext servletContext;

    public JCServletFileAccessor(Component target) {
        this(target, null, null);
    }

    public JCServletFileAccessor(Component target, LoadProperties loadProperties) {
        this(target, loadProperties, null);
    }

    public JCServletFileAccessor(Component target, ServletContext ctx) {
        this(target, null, ctx);
    }

    public JCServletFileAccessor(Component target, LoadProperties loadProperties, ServletContext ctx) {
        super(target, loadProperties);
        servletContext = ctx;
    }

    public ServletContext getServletContext() {
        return servletContext;
    }
}
