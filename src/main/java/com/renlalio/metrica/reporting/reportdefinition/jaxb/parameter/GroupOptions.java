package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

/**
 * 
 *               A GroupOptions is a [user interface] control that creates a group of options (options
 *               are UI controls), which the user can choose to use or not use.
 *             
 */
public interface GroupOptions extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterControl {


  /**
   * 
   *                       A string that describes this set of options.
   *                     
   */
  public String getLabelRef();

  /**
   * Sets the value of the 'labelRef' field.
   * @param value the value to set.
   */
  public void setLabelRef(String value);


  /**
   * 
   *                       This is a reference to an Option List that has the data for the available
   *                       options.
   *                     
   */
  public String getOptionListRef();

  /**
   * Sets the value of the 'optionListRef' field.
   * @param value the value to set.
   */
  public void setOptionListRef(String value);


}
