package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

/**
 * 
 *               A MetaProperty defines the individual properties of a MetaParameter. Each MetaProperty
 *               can only be defined once per MetaParameter. MetaProperties can have constant values
 *               or values that are contingent on a parameter. All MetaProperties must either have a
 *               @value or a @parameterRef.
 *             
 */
public interface MetaProperty {


  /**
   * 
   *                       The type of the meta property.
   *                     
   */
  public MetaPropertyType getType();

  /**
   * Sets the value of the 'type' field.
   * @param value the value to set.
   */
  public void setType(MetaPropertyType value);


  /**
   * 
   *                       The optional constant value.
   *                     
   */
  public String getValue();

  /**
   * Sets the value of the 'value' field.
   * @param value the value to set.
   */
  public void setValue(String value);

  /**
   * Checks if the 'value' field has been set.
   * @return true if set.
   */
  public boolean isSetValue();

  /**
   * Unsets the 'value' field (the object will not be serialized).
   */
  public void unsetValue();


  /**
   * 
   *                       An optional reference to a parameter.
   *                     
   */
  public String getParameterRef();

  /**
   * Sets the value of the 'parameterRef' field.
   * @param value the value to set.
   */
  public void setParameterRef(String value);

  /**
   * Checks if the 'parameterRef' field has been set.
   * @return true if set.
   */
  public boolean isSetParameterRef();

  /**
   * Unsets the 'parameterRef' field (the object will not be serialized).
   */
  public void unsetParameterRef();


}
