package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

import java.util.List;

/**
 * 
 *               A MetaParameter defines the intent and functional meaning of a parameter. The
 *               ReportDefinition uses this meta information to automatically resolve additional
 *               parameters and take actions on them. Each parameter can only be used once as a
 *               MetaParameter.
 *             
 */
public interface MetaParameter {


  /**
   * 
   *                       This is the type of meta parameter.
   *                     
   */
  public MetaParameterType getType();

  /**
   * Sets the value of the 'type' field.
   * @param value the value to set.
   */
  public void setType(MetaParameterType value);


  /**
   * 
   *                       Properties for describing the parameter.
   *                     
   */
  public List getMetaProperties();

  /**
   * Checks if the 'metaProperties' field has been set.
   * @return true if set.
   */
  public boolean isSetMetaProperties();

  /**
   * Unsets the 'metaProperties' field (the object will not be serialized).
   */
  public void unsetMetaProperties();


  /**
   * 
   *                       This is a reference to the parameter that is used as the primary parameter for
   *                       the MetaParameter structure.
   *                     
   */
  public String getID();

  /**
   * Sets the 'id' attribute.
   * @param value
   *     Java primitive property <code>String</code> or
   *     <code>Literal&lt;String></code>
   */
  public void setID(String value);


}
