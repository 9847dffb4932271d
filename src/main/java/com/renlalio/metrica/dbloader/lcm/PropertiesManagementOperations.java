package com.renlalio.metrica.dbloader.lcm;

/**
 * CORBA Interface definition
 */
public interface PropertiesManagementOperations 
{

  /**
   * Returns property based on provided context name
   * property name
   * and whether property should be required
   */
  String getProperty (String contextName, String propertyName, boolean required) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
} // interface PropertiesManagementOperations
