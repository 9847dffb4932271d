/*
 * Holds one entry of a pick list: the text shown, the text inserted when it is chosen, an optional
 * tooltip, a leaf flag, a status and an attached object. Sorting, equality, hashing and toString
 * use only the display text, so two entries with the same display text collapse into one in a set
 * even if they insert different text. The display text must be non-null for those operations.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon;

import java.io.Serializable;

/**
*
*
* This class encapsulates information about a metadata component from
* whose properties we would like to choose from.
*/
public class PickListElement
implements Serializable, Comparable {
  /**
    * Version identification for serialization.
    */
  public static final long serialVersionUID = 3763510222154323843L;
  
  public static final int STATUS_UNKNOWN = -2;
  public static final int STATUS_NOTSET = -1;
  public static final int STATUS_ACTIVE = 0;
  public static final int STATUS_NOT_ACTIVE = 1;
  public static final int STATUS_MIXED = 2;
  
  protected String textToInsert;
  protected String textToDisplay;
  /**
   * Set only through constructors, since there is no setter.
   */
  protected String toolTipText;
  /**
   * A Boolean so that it can stay null when no constructor argument sets it.
   */
  protected Boolean isLeafNode;
  /**
   * Holds one of the STATUS_ constants; only the status constructor and setStatus change it from
   * STATUS_NOTSET.
   */
  protected int status = STATUS_NOTSET;
  protected Object userObject;
  
  /**
    * Constructors
    */
  public PickListElement(String element) {
    // Uses the same string for display and insertion.
    this(element, element);
  }
  
  public PickListElement(String _textToDisplay, String _textToInsert) {
    textToInsert = _textToInsert;
    textToDisplay = _textToDisplay;
  }
  
  public PickListElement(String _textToDisplay, String _textToInsert, String toolTip) {
    textToInsert = _textToInsert;
    textToDisplay = _textToDisplay;
    toolTipText = toolTip;
  }
  
  public PickListElement(String _textToDisplay, String _textToInsert, String toolTip, Boolean _isLeafNode, Object _userObject) {
    textToInsert = _textToInsert;
    textToDisplay = _textToDisplay;
    toolTipText = toolTip;
    isLeafNode = _isLeafNode;
    userObject = _userObject;
  }
  
  public PickListElement(String textToDisplay, String textToInsert, String toolTipText, int status){
    this.textToInsert = textToInsert;
    this.textToDisplay = textToDisplay;
    this.toolTipText = toolTipText;
    this.status = status;
  }
  
  /**
    * Getters and Setters
    */
  public String getTextToInsert() {
    return textToInsert;
  }
  
  public void setTextToInsert(String textToInsert) {
    this.textToInsert = textToInsert;
  }
  
  public String getTextToDisplay() {
    return textToDisplay;
  }
  
  public void setTextToDisplay(String textToDisplay) {
    this.textToDisplay = textToDisplay;
  }
  
  public String getToolTipText() {
    return toolTipText;
  }
  
  public void setIsLeafNode(Boolean b) {
    isLeafNode = b;
  }
  
  public Boolean getIsLeafNode() {
    return isLeafNode;
  }
  
  public Object getUserObject () {
    return userObject;
  }
  
  public void setUserObject(Object o) {
    userObject = o;
  }
  
  public void setStatus(int value){
    status = value;
  }
  
  public int getStatus(){
    return status;
  }
  
  /**
    * Compares this object with the one passed using the text to display as the
    * key for the comparison.
    */
  public int compareTo(Object obj) {
    // Requires exactly the same class, so comparing a subclass instance with a plain
    // PickListElement throws, while equals below accepts any PickListElement.
    if (obj.getClass() != getClass())  {
      throw new ClassCastException(new StringBuffer().append("Object ").append(obj.toString()).append(" cannot be compared to ").append(toString()).toString());
    } else {
      PickListElement object2 = (PickListElement)obj;
      return getTextToDisplay().compareTo(object2.getTextToDisplay());
    }
  }
  
  public boolean equals(Object obj) {
    boolean result = false;
    if (obj != null && obj instanceof PickListElement) {
      PickListElement tempPickListElement = (PickListElement) obj;
      if ( getTextToDisplay().equals(tempPickListElement.getTextToDisplay()) ) {
        result = true;
      }
    }
    return result;
  }
  
  public int hashCode() {
    int result = 6;
    // Based on the display text only, matching equals.
    result = 13 * result + getTextToDisplay().hashCode();
    return result;
  }
  
  public String toString() {
    return getTextToDisplay();
  }
  
}
