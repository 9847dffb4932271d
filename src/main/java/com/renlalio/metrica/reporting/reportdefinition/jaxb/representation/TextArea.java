package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** a text area with text on the left and text on the right */
public abstract interface TextArea
{
  /**
   * The left and right sides are each optional LabelComponents, set and unset independently.
   */
  public abstract LabelComponent getTextLeft();
  
  public abstract void setTextLeft(LabelComponent paramLabelComponent);
  
  public abstract boolean isSetTextLeft();
  
  public abstract void unsetTextLeft();
  
  public abstract LabelComponent getTextRight();
  
  public abstract void setTextRight(LabelComponent paramLabelComponent);
  
  public abstract boolean isSetTextRight();
  
  public abstract void unsetTextRight();
  
  /**
   * The ID has no isSet or unset pair.
   */
  public abstract String getID();
  
  public abstract void setID(String paramValue);
}
