/*
 * Holds shared string constants; the JNDI name is what the locator looks up to create the property
 * access bean.
 */
package com.renlalio.metrica.cs.propertyservice.cmdlinetool;

public class PropertyServiceAccessConstants
{
  public static final String PROPERTY_ACCESS_JNDI_REFERENCE = "metrica/cs/propertyaccess/PropertyServiceAccess";    
    
  public static final String PROPERTY_ACCESS_MSG_PREFIX = "propertyaccess_";
    
  public static final String PROPERTY_ACCESS_CONTEXT = "com.renlalio.metrica.cs.propertyaccess";
}
