package com.renlalio.metrica.reporting.uiweb.util;

public class ContextPath
{
    /**
     * Constructor, can not create instance according to static design pattern.
     */
    private ContextPath()
    {
    }
    
    public static final String REPORT_CONFIGURATION = "com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration";
}
