package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

/**
 * <p>
 * This tag is used for a ComboBox (typically) that has a "master"
 * ComboBox and a series of "child" ComboBox, with the current set of
 * options in the child ComboBox changing based on what is applied in
 * the preceding ComboBox to which it is tied.
 * </p>
 *           
 */
public interface Multiple extends ParameterControl {


  /**
   * <p>
   * This is the parent parameter reference String.  Children are
   * correlated to a parent element by giving the same parentRefString
   * to the parentID value.  If this isn't set, this is the parent
   * element.
   * </p>
   *                    
   */
  public String getParentParameterRefString();

  /**
   * Sets the value of the 'parentParameterRefString' field.
   * @param value the value to set.
   */
  public void setParentParameterRefString(String value);


  /**
   * <p>
   * A reference to the data used to populate the <select> element,
   * similar to the optionListRef in a ComboBox
   * </p>
   *                    
   */
  public String getChildOptionListRef();

  /**
   * Sets the value of the 'childOptionListRef' field.
   * @param value the value to set.
   */
  public void setChildOptionListRef(String value);


  /**
   * <p>
   * The internal id for use by the RDL in another multiple tag.
   * </p>
   *                    
   */
  public String getID();

  /**
   * Sets the value of the 'ID' field.
   * @param value the value to set.
   */
  public void setID(String value);


}
