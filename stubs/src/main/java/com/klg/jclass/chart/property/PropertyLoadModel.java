package com.klg.jclass.chart.property;

import com.klg.jclass.util.io.JCIOException;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.property.PropertyLoadModel: loads the
 * properties of one kind of object.
 */
public interface PropertyLoadModel {

    void setSource(Object o);

    void loadProperties(PropertyAccessModel model, String prefix) throws JCIOException;
}
