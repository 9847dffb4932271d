package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

/**
 * 
 *               A ListBox is a list of options. A ListBox has a label, the number of visible rows,
 *               and option list information. A ListBox is a UI conrol for elements such as the
 *               column and order-by elements. The rows attribute determines how many options are
 *               displayed before a vertical scroll bar is required.
 *             
 */
public interface ListBox extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterControl {


  /**
   * 
   *                       The number of option items that are visible in a ListBox control vertically
   *                       before a scroll bar is required.
   *                     
   */
  public int getRows();

  /**
   * Sets the value of the 'rows' field.
   * @param value the value to set.
   */
  public void setRows(int value);

  /**
   * Checks if the 'rows' field has been set.
   * @return true if set.
   */
  public boolean isSetRows();

  /**
   * Unsets the 'rows' field (the object will not be serialized).
   */
  public void unsetRows();


  /**
   * 
   *                       A reference to an OptionList. The option list will contain the various
   *                       options for this lisbox.
   *                     
   */
  public String getOptionListRef();

  /**
   * Sets the value of the 'optionListRef' field.
   * @param value the value to set.
   */
  public void setOptionListRef(String value);


}
