/*
 * Exposes the version string that HelpReferenceImpl's version field references.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

public class JAXBVersion {

    public final static String version = "1.0.1";

    public JAXBVersion() {
        super();
    }

}
