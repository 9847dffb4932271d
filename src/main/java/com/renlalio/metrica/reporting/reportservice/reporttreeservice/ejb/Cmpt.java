/*
 * Supplies this component's dotted identifier, built by appending the sub-package path to MODULE.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

/**
 * ID evaluates to "com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb".
 */
class Cmpt
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/Cmpt.java reporting_r4.79.0.4:aset.002219:1:1 03/15/04 @(#)";
    public static final String MODULE = "com.renlalio.metrica.reporting";
    /**
     * Concatenation yields MODULE + ".reportservice.reporttreeservice.ejb", which matches this
     * class's package name.
     */
    public static final String ID = MODULE + ".reportservice." +
                                    "reporttreeservice." +
                                    "ejb";
}
