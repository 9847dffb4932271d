package com.renlalio.metrica.metalayer.reportmetaquery.parameter;

import java.io.Serializable;

/**
 * The parameters of a report's meta query, by name.
 */
public interface ParameterSet extends Serializable {

    /** The parameter of that name, or null. */
    Parameter getParameter(String name);

    String[] getParameterNames();

    /** Whether the set holds a parameter of that name. */
    boolean isParameter(String name);

    /** The values of the parameter of that name, or null. */
    String[] getParameterValue(String name);
}
