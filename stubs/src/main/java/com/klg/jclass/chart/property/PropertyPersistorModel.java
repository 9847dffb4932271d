package com.klg.jclass.chart.property;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.property.PropertyPersistorModel: the
 * writer of one format. In XML an object is an element (writeBegin, writeEnd) and a property an
 * attribute; in HTML each property is a parameter tag with its full name (prefix + name).
 */
public interface PropertyPersistorModel {

    /** Starts an element; gives the indent of what it holds. */
    int writeBegin(String name, int indent);

    /** With name null closes the start tag (hasChildren: the element goes on), else ends it. */
    void writeEnd(String name, int indent, boolean newLine, boolean hasChildren);

    void writeProperty(String prefix, String name, int indent, Object value);

    /** The text escaped for the format. */
    String expandText(String text);

    Object getHelperObject();

    void setHelperObject(Object o);

    String getType();

    String getSubDirectory();
}
