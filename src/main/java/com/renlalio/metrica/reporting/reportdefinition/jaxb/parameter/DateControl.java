package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

/**
 * 
 *               A DateControl is a UI control that contains one or more text fields for entering a
 *               date.
 *             
 */
public interface DateControl extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterControl {


  /**
   * 
   *                       Every date control is either a start date or an end date.
   *                     
   */
  public DateControlType getType();

  /**
   * Sets the value of the 'type' field.
   * @param value the value to set.
   */
  public void setType(DateControlType value);

  /**
   * Checks if the 'type' field has been set.
   * @return true if set.
   */
  public boolean isSetType();

  /**
   * Unsets the 'type' field (the object will not be serialized).
   */
  public void unsetType();


  /**
   * 
   *                       A time control is a time field that can be tied to a date control.
   *                       Whenever an end date is paired with a time control, the times will be
   *                       stored too.
   *                     
   */
  public String getTimeControlRef();

  /**
   * Sets the value of the 'timeControlRef' field.
   * @param value the value to set.
   */
  public void setTimeControlRef(String value);

  /**
   * Checks if the 'timeControlRef' field has been set.
   * @return true if set.
   */
  public boolean isSetTimeControlRef();

  /**
   * Unsets the 'timeControlRef' field (the object will not be serialized).
   */
  public void unsetTimeControlRef();


}
