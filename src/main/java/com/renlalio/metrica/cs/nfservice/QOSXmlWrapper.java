package com.renlalio.metrica.cs.nfservice;

import java.util.ArrayList;
import java.util.Iterator;

/**
*   This class implements a wrapper for a set of Quality of Service properties
*   in XML format.
*/
public class QOSXmlWrapper
{
  /**
   * The parent is kept in a separate holder; the wrapper itself is not an ObjectParent the way
   * QOSProperty is.
   */
  ObjectParent _objectParent = new ObjectParent();

  private ArrayList _properties;


  /** Constant to indicate QOS Property's value is not set */
  public static final String STR_NOTSET = null;

  /** Constant to indicate a Properties Integer value is not set */
  public static final int INT_NOTSET = -999;

  /**
   *Constructor for this class.
   */
  public QOSXmlWrapper()
  {
    _properties = new ArrayList();
  }

  /**
   *Sets the parent object for this object
   * @param Object parent the parent object
   */
  public void setParentObject(Object parent)
  {
    _objectParent.setParentObject(parent);
  }

  /**
   *Returns the parent object for this object
   * @return Object parent the parent object
   */
  public Object getParentObject()
  {
    return _objectParent.getParentObject();
  }

  /**
   *Returns the list of QOS properties
   * @return ArrayList properties
   */
  public ArrayList getProperties()
  {
    // Returns the live list, not a copy, so changes made by the caller show up in toXML.
    return _properties;
  }

  /**
   *Adds a QOS property to the list
   * @param QOSProperty
   */
  public void addProperty(QOSProperty property)
  {
    // Duplicates are not rejected; toXML writes every entry in the order it was added.
    _properties.add(property);
  }

  /**
   *Returns the QOS properties in XML format
   * @return String properties
   */
  public String toXML()
  {
    // No XML declaration is written. One property named p with value v gives
    // "<QOSProperties>\n<QOSProperty>\n<PropertyName>p</PropertyName>\n<PropertyValue>v</PropertyValue>\n</QOSProperty>\n</QOSProperties>\n";
    // an empty list gives only the two outer lines.
    StringBuffer sBuffer = new StringBuffer();

    // start parent element
    sBuffer.append("<QOSProperties>" + "\n");

    // add all children
    for (Iterator it = _properties.iterator(); it.hasNext(); )
    {
      sBuffer.append(((QOSProperty)it.next()).toXML());
    }

    // end parent element
    sBuffer.append("</QOSProperties>" + "\n");

    return sBuffer.toString();
  }



  /**
   *This class holds the parent object of an xml element wrapper.
   *
   */
  private static class ObjectParent
  {
    private Object parentObject;

    /**
     *Sets the parent object for this object
     * @param Object parent the parent object
     */
    public void setParentObject(Object parent)
    {
      parentObject = parent;
    }

    /**
     *Returns the parent object for this object
     * @return Object parent the parent object
     */
    public Object getParentObject()
    {
      return parentObject;
    }
  }



  /**
   *This class implements a wrapper for the QOS Xml properties. It is
   * represented in XML by {@code<QOSProperty>}.
   *
   */
  public static class QOSProperty extends ObjectParent
  {
    /** QOS property name **/
    private String _propertyName = STR_NOTSET;

    /** QOS property value**/
    private String _propertyValue =  STR_NOTSET;

    /**
     *Constructor for this class
     */
    public QOSProperty()
    {
      // Inherits the parent holder from ObjectParent; QOSXmlParser sets it to the enclosing object
      // when the element starts.
      super();
    }

    /**
     *sets this QOSProperty's name
     * @param String property name
     */
    public void setPropertyName(String propertyName)
    {
      _propertyName = propertyName;
    }

    /**
     *sets this QOSProperty's value
     * @param String property value
     */
    public void setPropertyValue(String propertyValue)
    {
      _propertyValue = propertyValue;
    }

    /**
     *get their QOS Property name
     * @return string the QOS Property Name
     */
    public String getPropertyName()
    {
      return _propertyName;
    }

    /**
     *get a QOS Property value
     * @return the QOS Property value
     */
    public String getPropertyValue()
    {
      return _propertyValue;
    }

    /**
     *Returns the QOS property in XML format
     * @return String properties
     */
    public String toXML()
    {
      StringBuffer sb = new StringBuffer();

      // start parent
      sb.append("<QOSProperty>" + "\n");

      // STR_NOTSET is null and the test is by reference, so only a null name gives the empty
      // element; an empty string is written as <PropertyName></PropertyName>.
      if (_propertyName != STR_NOTSET)
      {
        // Name and value are copied into the markup unchanged, without escaping, so they must not
        // contain markup characters such as < or &.
        sb.append("<PropertyName>" + _propertyName + "</PropertyName>" + "\n");
      }
      else
      {
        sb.append("<PropertyName/>" + "\n");
      }

      if (_propertyValue != STR_NOTSET)
      {
        sb.append("<PropertyValue>" + _propertyValue + "</PropertyValue>" + "\n");
      }
      else
      {
        sb.append("<PropertyValue/>" + "\n");
      }

      // end parent
      sb.append("</QOSProperty>" + "\n");

      return sb.toString();
    }
  }
}
