package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

/**
 * Defines a column that determines what object properties (such as fields) are displayed in a table. Columns also contain labels, which are string labels for the column.
 */
public interface Column {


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
   *                       A label element is a string that will be displayed to the user. The label
   *                       element is the actual string.
   *                     
   */
  public String getLabel();

  /**
   * Sets the value of the 'label' field.
   * @param value the value to set.
   */
  public void setLabel(String value);


}
