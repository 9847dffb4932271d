package com.klg.jclass.chart.property;

import java.io.IOException;
import java.io.Writer;

/**
 * Part of the JClass chart core stand-in: the persistor that writes chart properties to a writer,
 * as XML (elements with attributes, indented) or as HTML parameter tags (one a line, full names).
 */
public class JCPropertyPersistor implements PropertyPersistorModel {

    protected Writer out;
    protected boolean xml;
    protected Object helperObject;
    protected IOException failure;

    public JCPropertyPersistor(Writer out, boolean xml) {
        this.out = out;
        this.xml = xml;
    }

    private void write(String s) {
        try {
            out.write(s);
        } catch (IOException e) {
            failure = e;
        }
    }

    /** The first write failure, if any. */
    public IOException getFailure() {
        return failure;
    }

    private static String spaces(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++)
            b.append(' ');
        return b.toString();
    }

    public int writeBegin(String name, int indent) {
        if (xml)
            write(spaces(indent) + "<" + name);
        return indent + PropertySaveFactory.tabIncrement;
    }

    public void writeEnd(String name, int indent, boolean newLine, boolean hasChildren) {
        if (!xml)
            return;
        if (name == null)
            write(hasChildren ? ">" : "/>");
        else
            write(spaces(indent) + "</" + name + ">");
        if (newLine)
            write("\n");
    }

    public void writeProperty(String prefix, String name, int indent, Object value) {
        if (value == null)
            return;
        if (xml)
            write(" " + name + "=\"" + value + "\"");
        else
            write("<param name=\"" + (prefix == null ? "" : prefix) + name + "\" value=\"" + value + "\">\n");
    }

    public String expandText(String text) {
        return text == null ? null : JCBaseAccessor.escape(text);
    }

    public Object getHelperObject() {
        return helperObject;
    }

    public void setHelperObject(Object o) {
        helperObject = o;
    }

    public String getType() {
        return xml ? "XML" : "HTML";
    }

    public String getSubDirectory() {
        return xml ? "xml" : "html";
    }
}
