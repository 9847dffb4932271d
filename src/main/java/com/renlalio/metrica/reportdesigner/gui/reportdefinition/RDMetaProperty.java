package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaProperty;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaPropertyType;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ObjectFactory;

/**
 * Wrapper class for MetaProperty objects.
 */
public class RDMetaProperty
{
  /**
   * String forms used when a boolean is kept as a property value.
   */
  public static final String TRUE = "true";
  public static final String FALSE = "false";

  protected MetaProperty _metaProperty = null;

  /**
   * Constructor accepting the MetaPropertyType and the Value.
   * 
   * @param metaPropertyType the MetaPropertyType value
   * @param value the value associated with the meta property
   */
  RDMetaProperty(MetaPropertyType metaPropertyType, String value)
  {
    // Creates a new backing MetaProperty, then sets its type and value.
    this((MetaProperty)null);
    setType(metaPropertyType);
    setValue(value);
  }


  /**
   * Wraps the given object directly, so changes made here update the owning MetaParameter. A null
   * argument creates a new one; if that fails, the exception is logged and the field stays null.
   */
  RDMetaProperty(MetaProperty metaProperty)
  {
    if (null == metaProperty)
    {
      ObjectFactory of =
        CentralObjectFactory.getInstance().getParameterObjectFactory();

      try
      {
        metaProperty = of.createMetaProperty();
      }
      catch (Exception e)
      {
        Log.logException(e);
      }
    }

    _metaProperty = metaProperty;
  }


  /**
   * Returns whether this MetaProperty is linked to a parameter.
   */
  public boolean isLinkedToParameter()
  {
    // Linked whenever a reference is present, including an empty one.
    return (null != _metaProperty.getParameterRef());
  }


  /**
   * Convenience method for setting linked parameter value.
   */
  void setParameterId(String parameterId)
  {
    _metaProperty.setParameterRef(parameterId);
  }


  /**
   * Convenience method for getting the parameter id that this MetaProperty
   * links to.
   *
   * @return the parameter id if it exists, null otherwise
   */
  public String getParameterId()
  {
    return _metaProperty.getParameterRef();
  }


  void removeParameterId()
  {
    _metaProperty.unsetParameterRef();
  }


  /**
   * Sets the type on this MetaProperty.
   */
  void setType(MetaPropertyType metaPropertyType)
  {
    _metaProperty.setType(metaPropertyType);
  }


  /**
   * Gets the type on this MetaProperty.
   */
  public MetaPropertyType getType()
  {
    return _metaProperty.getType();
  }


  /**
   * Sets the value on this MetaProperty.
   */
  void setValue(String metaPropertyValue)
  {
    _metaProperty.setValue(metaPropertyValue);
  }


  /**
   * Gets the value on this MetaProperty.
   * @return the value on this MetaProperty
   */
  public String getValue()
  {
    String sValue = _metaProperty.getValue();
    return sValue;
  }


  void removeValue()
  {
    _metaProperty.unsetValue();
  }


  /**
   * Returns the underlying jaxb object.
   */
  MetaProperty getJB()
  {
    return _metaProperty;
  }

}
