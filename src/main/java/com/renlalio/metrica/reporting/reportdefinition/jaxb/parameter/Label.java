package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

/**
 * The label tag is a string that that will be displayed to the user. The label can either be here as a String or referenced by the labelRef.
 */
public interface Label {


  /**
   * 
   *                       A labelRef is a reference to another part of the report definition: the
   *                       label. The purpose of this reference is to allow for information (such as
   *                       the label for the column) to only be entered once. This strategy also
   *                       gives designers the flexibility to describe their data without typing out
   *                       lengthy descriptions. If the labelRef tag is used to reference a command
   *                       or calculation result, the name of the command or calculation result
   *                       should be referenced.
   *                     
   */
  public String getLabelRef();

  /**
   * Sets the value of the 'labelRef' field.
   * @param value the value to set.
   */
  public void setLabelRef(String value);

  /**
   * Checks if the 'labelRef' field has been set.
   * @return true if set.
   */
  public boolean isSetLabelRef();

  /**
   * Unsets the 'labelRef' field (the object will not be serialized).
   */
  public void unsetLabelRef();


  /**
   * 
   * 		Contains the displayable string.
   * 		
   */
  public String getLabel();

  /**
   * Sets the value of the 'label' field.
   * @param value the value to set.
   */
  public void setLabel(String value);

  /**
   * Checks if the 'label' field has been set.
   * @return true if set.
   */
  public boolean isSetLabel();

  /**
   * Unsets the 'label' field (the object will not be serialized).
   */
  public void unsetLabel();


}
