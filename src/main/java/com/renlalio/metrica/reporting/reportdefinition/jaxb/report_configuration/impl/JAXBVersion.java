package com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl;

/**
 * Version number of the JAXB implementation.
 */
public class JAXBVersion {


    /**
     * ObjectFactory exposes this class through its version constant.
     */
    public final static String version = "1.0.1";
    
}
