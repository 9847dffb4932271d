package com.renlalio.metrica.metalayer.reportmetaquery.parameter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of a report's meta query, in the order they were added.
 */
public class ReportParameterSet implements ParameterSet {

    private static final long serialVersionUID = 1L;

    private final Map parameters = new LinkedHashMap();

    /** Adds the parameter, in place of one of the same name. */
    public void addParameter(Parameter parameter) {
        parameters.put(parameter.getName(), parameter);
    }

    public Parameter getParameter(String name) {
        return (Parameter) parameters.get(name);
    }

    public String[] getParameterNames() {
        return (String[]) parameters.keySet().toArray(new String[0]);
    }

    public boolean isParameter(String name) {
        return parameters.containsKey(name);
    }

    public String[] getParameterValue(String name) {
        Parameter parameter = getParameter(name);
        return parameter == null ? null : parameter.getValue();
    }

    /** Removes the parameter of that name. */
    public void removeParameter(String name) {
        parameters.remove(name);
    }
}
