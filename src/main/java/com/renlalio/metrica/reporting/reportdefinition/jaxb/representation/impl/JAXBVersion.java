/*
 * Supplies the version string; IncludedComponentImpl loads this class as its version.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

public class JAXBVersion {


    /**
     * Version string.
     * 
     */
    public final static String version = "1.0.1";

}
