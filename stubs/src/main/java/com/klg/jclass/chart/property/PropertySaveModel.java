package com.klg.jclass.chart.property;

import com.klg.jclass.util.io.JCIOException;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.property.PropertySaveModel: saves the
 * properties of one kind of object, those that differ from a default object.
 */
public interface PropertySaveModel {

    void setSource(Object o);

    void setDefault(Object o);

    boolean checkProperties(PropertyPersistorModel model);

    void saveProperties(PropertyPersistorModel model, String prefix, int indent) throws JCIOException;
}
