/*
 * Holds context names; the summariser one keys both property lookups and the logger.
 */
package com.renlalio.metrica.dbserv.utils;

public class SummariserConstants
{
   public static final String SUMMARISER_PROPERTY_CONTEXT = "com.renlalio.metrica.dbserv.summariser";

   public static final String CS_PROPERTY_CONTEXT = "com.renlalio.metrica.cs";

}
