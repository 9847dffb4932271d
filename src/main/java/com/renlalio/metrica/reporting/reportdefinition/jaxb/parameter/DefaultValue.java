package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

/**
 * The default value specifies what value represents the default for the control or field it is attached to.
 */
public interface DefaultValue {


  /**
   * 
   *                       Ref to a label for the default.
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
   *                       A label to describe the default.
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


  /**
   * <p>
   * The id of the default option (from the option list this element is
   * referenced from).  If no overlay is provided, the slot must have a label.
   * </p>
   *                    
   */
  public String getId();

  /**
   * Sets the 'id' attribute.
   * @param value
   *     Java primitive property <code>String</code> or
   *     <code>Literal&lt;String></code>
   */
  public void setId(String value);

  /**
   * <p>
   * If the default value can't be described by an a label and a value,
   * specify it here.  If this is present, it is used as the default
   * value (even with label).
   * </p>
   *                    
   */
  public String getOverlay();

  /**
   * Sets the value of the 'overlay' field.
   * @param value the value to set.
   */
  public void setOverlay(String value);

  /**
   * Checks if the 'overlay' field has been set.
   * @return true if set.
   */
  public boolean isSetOverlay();

  /**
   * Unsets the 'overlay' field (the object will not be serialized).
   */
  public void unsetOverlay();


}
