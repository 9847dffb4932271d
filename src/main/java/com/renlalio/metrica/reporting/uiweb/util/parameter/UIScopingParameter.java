/*
 * Extends the scoping parameter with a string identifier for use by the UI. Every constructor
 * passes its arguments to the superclass and then sets the identifier to the empty string, so
 * getParameterID returns "" rather than null until setParameterID is called.
 */
package com.renlalio.metrica.reporting.uiweb.util.parameter;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ScopingParameter;

public class UIScopingParameter extends ScopingParameter {
    public static final String SOURCE_VERSION_INFO = "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/util/parameter/UIScopingParameter.java uiweb_r4.79.0.8:cset.041485:2:2 04/11/06 @(#)";

    private String parameterID = null;

    public UIScopingParameter() {
        super();
        parameterID = "";
    }

    public UIScopingParameter(String name) {
        // The cast makes the call resolve to the superclass constructor that takes a String array
        // of values, here passed as null.
        super(name, (String[]) null);
        parameterID = "";
    }

    public UIScopingParameter(String name, int type) {
        super(name, type);
        parameterID = "";
    }

    public UIScopingParameter(String name, String values[]) {
        super(name, values, "", "", "", "");
        parameterID = "";
    }

    public UIScopingParameter(
        String name,
        String[] values,
        String sortCriteria,
        String sortOrderName,
        String appliedFilterName,
        String appliedOrderName) {
        super(name, values, sortCriteria, sortOrderName, appliedOrderName, appliedFilterName);
        parameterID = "";
    }

    public String getParameterID() {
        return parameterID;
    }

    public void setParameterID(String parameterID) {
        this.parameterID = parameterID;
    }
}
