package com.klg.jclass.chart.property;

import com.klg.jclass.util.io.LoadProperties;

import java.io.IOException;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.property.PropertyAccessModel: a source
 * of chart properties (flat names such as "header.text", "dataView.series1.y") read from a file
 * or a string of one format (HTML parameters or XML).
 */
public interface PropertyAccessModel {

    /** Reads the properties from a file name, string, stream, URL or reader. */
    void getProperties(Object source) throws IOException;

    String getProperty(String name);

    Object getPropertyObject(String name);

    LoadProperties getLoadProperties();

    /** "HTML" or "XML": the loader classes' name part. */
    String getType();

    /** "html" or "xml": the loader classes' package. */
    String getSubDirectory();
}
