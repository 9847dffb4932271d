/*
 * Holds the package names used as the parameter and representation JAXB context paths.
 */
package com.renlalio.metrica.reporting.reportdefinition.util;

public class ContextPath {

    public static final String PARAMETER =
	"com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter";

    public static final String REPRESENTATION =
			"com.renlalio.metrica.reporting.reportdefinition.jaxb.representation";

    /**
     * Private, so the holder is never instantiated.
     */
    private ContextPath() {
    }
}
