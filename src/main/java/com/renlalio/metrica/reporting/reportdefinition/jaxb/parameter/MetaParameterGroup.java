package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

import java.util.List;

/**
 * 
 *               The MetaParameters element groups all meta information about the ReportDefinition's
 *               parameters. Individual MetaParameter(s) can be turned off by using the @disabled
 *               attribute in the ReportDefinition.
 *             
 */
public interface MetaParameterGroup {


  /**
   * 
   *                                 Define how a parameter should be treated.
   *                               
   */
  public List getMetaParameters();

  /**
   * Checks if the 'metaParameters' field has been set.
   * @return true if set.
   */
  public boolean isSetMetaParameters();

  /**
   * Unsets the 'metaParameters' field (the object will not be serialized).
   */
  public void unsetMetaParameters();


}
