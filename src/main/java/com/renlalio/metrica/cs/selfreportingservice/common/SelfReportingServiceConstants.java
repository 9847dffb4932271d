/*
 * Holds the names the self-reporting service uses for its log context, property context and JNDI
 * lookup. PeriodDefinition joins the property context, the delimiter and a measure class to find
 * the period property.
 */
package com.renlalio.metrica.cs.selfreportingservice.common;

public abstract class SelfReportingServiceConstants
{
   public final static String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/common/SelfReportingServiceConstants.java CS_r4.79.0.3:cset.000093:2:2 03/17/04 @(#)";   
   
   /**
    * The log context and the property context hold the same string.
    */
   public static final String SELF_REPORTING_SERVICE_LOG_CONTEXT = "com.renlalio.metrica.cs.selfreportingservice";
   public static final String SELF_REPORTING_SERVICE_PROPERTY_CONTEXT = "com.renlalio.metrica.cs.selfreportingservice";
   public static final String SELF_REPORTING_SERVICE_JNDI_REFERENCE = "metrica/cs/selfreportingservice/server";
   public static String SELF_REPORTING_SERVICE_PERIOD_PROPERTY_NAME = "selfreporting_counterperiod";
   public static String PROPERTY_CONTEXT_DELIMITER = ".";
}
