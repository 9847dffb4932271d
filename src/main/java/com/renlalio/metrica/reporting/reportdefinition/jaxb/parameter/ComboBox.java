package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

/**
 * 
 *               A ComboBox is a drop-down list box that allows zero or one option to be selected. A
 *               ComboBox also contains a label, a cue-tip (a string that appears next to the
 *               selected option, if anything), and option-list information (so that the correct
 *               options are displayed).
 *             
 */
public interface ComboBox extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterControl {


  /**
   * 
   *                       A ref to an OptionList.
   *                     
   */
  public String getOptionListRef();

  /**
   * Sets the value of the 'optionListRef' field.
   * @param value the value to set.
   */
  public void setOptionListRef(String value);


}
