package com.klg.jclass.schart.property;

import com.klg.jclass.chart.property.PropertyAccessModel;

import javax.servlet.ServletContext;

/**
 * Stands in for the JClass server chart core's com.klg.jclass.schart.property.ServletAccessModel:
 * a property source that reads files through a servlet context.
 */
public interface ServletAccessModel extends PropertyAccessModel {

    ServletContext getServletContext();
}
