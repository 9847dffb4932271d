package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.Constants;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Comparison;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameter;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterType;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaProperty;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaPropertyType;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ObjectFactory;
import com.renlalio.metrica.reporting.uiweb.util.DisplayLabelUtil;

import java.util.List;
import java.util.Vector;

/**
 * Convenience class for interacting with MetaParameters.
 */
public class RDMetaParameter
{
  /**
   * Type-safe enumeration with a private constructor, so only the four constants below exist and
   * identity equality is enough.
   */
  public static class ElementType
  {
    private String _type;

    private ElementType(String type)
    {
      _type = type;
    }

    /**
     * Hashes the type string so that equal objects, which are the same instance, get the same
     * hash.
     */
    public int hashCode()
    {
      return _type.hashCode();
    }

    public boolean equals(Object o)
    {
      return (this == o);
    }

    public static final ElementType NCDATA = new ElementType("NCDATA");
    public static final ElementType KPIDATA = new ElementType("KPIDATA");
    public static final ElementType TIMEDATA = new ElementType("TIMEDATA");
    public static final ElementType UNKNOWN = new ElementType("UNKNOWN");

  }


  public String toString()
  {
    String identifier = getId();
    StringBuffer info = new StringBuffer(getClass().getName());
    info.append(": "+identifier);
    return info.toString();
  }

  /**
   * Equality is by id alone, and a null id on either side gives false even when comparing an
   * object with itself.
   */
  public boolean equals(Object o)
  {
    if (o instanceof RDMetaParameter)
    {
      String sId = getId();
      String oId = ((RDMetaParameter)o).getId();
      if (sId != null && oId != null)
        return sId.equals(oId);
      else
        return false;
    }
    return false;
  }

  /**
   * A null id hashes to 0, which stays consistent with equals.
   */
  public int hashCode()
  {
    String id = getId();
    if (null != id)
    {
      return id.hashCode();
    }
    else
    {
      return 0;
    }
  }


  /**
   * Creates a new backing MetaParameter first, then stores the type and id on it.
   */
  public RDMetaParameter(MetaParameterType type, String id)
  {
    this((MetaParameter)null);
    setType(type);
    setId(id);
  }

  /**
   * A null argument means a new MetaParameter is created; if the factory throws, the exception is
   * logged and _metaParameter stays null.
   */
  public RDMetaParameter(MetaParameter metaParameter)
  {
    if (null == metaParameter)
    {
      ObjectFactory of =
        CentralObjectFactory.getInstance().getParameterObjectFactory();
      
      try
      {
        metaParameter = of.createMetaParameter();
      }
      catch (Exception e)
      {
        Log.logException(e);
      }
    }
    _metaParameter = metaParameter;
  }


  /**
   * Sets the identifier of this MetaParameter.
   */
  void setId(String id)
  {
    _metaParameter.setID(id);
  }

  public String getId()
  {
    return _metaParameter.getID();
  }


  /**
   * Convenience method for setting the type of the MetaParameter
   * 
   * @param type the MetaParameterType to be set
   */
  void setType(MetaParameterType type)
  {
    _metaParameter.setType(type);
  }

  public MetaParameterType getType()
  {
    return _metaParameter.getType();
  }


  /**
   * Convenience method for determining whether a MetaParameter
   * has a certain MetaPropertyType within it.
   * 
   * @param metaPropertyType the MetaPropertyType for which to search
   *
   * @return true if such a MetaProperty exists, false otherwise
   */
  public boolean hasMetaProperty(MetaPropertyType metaPropertyType)
  {
    return (getMetaProperty(metaPropertyType) != null);
  }


  /**
   * Convenience method for retrieving a MetaProperty from this MetaParameter by
   * MetaPropertyType.
   *
   * @return the MetaProperty, or null if it doesn't exist
   */
  public RDMetaProperty getMetaProperty(MetaPropertyType metaPropertyType)
  {
    if (null == metaPropertyType)
    {
      return null;
    }

    // Linear scan where only the first property of a matching type is found. Each call returns a
    // new wrapper around the same MetaProperty, so changes made through it update this parameter.
    List metaProperties = _metaParameter.getMetaProperties();
    int length = metaProperties.size();

    for (int i = 0; i < length; ++ i)
    {
      MetaProperty metaProperty = (MetaProperty)metaProperties.get(i);

      if (metaPropertyType.equals(metaProperty.getType()))
      {
        return new RDMetaProperty(metaProperty);
      }
    }

    return null;
  }


  /**
   * Convenience method for adding a MetaProperty to this MetaParameter.
   *
   * The value is set to blank.
   *
   * @return the RDMetaProperty object created if created, else null.
   */
  private RDMetaProperty addMetaProperty(MetaPropertyType metaPropertyType)
  {
    if (null == metaPropertyType)
    {
      return null;
    }

    // The initial value is the empty string, not null.
    RDMetaProperty metaProperty =
      new RDMetaProperty(metaPropertyType, "");

    // Appended to the live property list without a duplicate check, so callers such as
    // getOrCreateProperty must look up the type first.
    _metaParameter.getMetaProperties().add(metaProperty.getJB());

    return metaProperty;
  }


  /**
   * Removes a MetaProperty therefrom.
   *
   * @return the RDMetaProperty object removed.
   */
  public RDMetaProperty removeMetaProperty(MetaPropertyType metaPropertyType)
  {
    if (null == metaPropertyType)
    {
      return null;
    }

    List metaProperties = _metaParameter.getMetaProperties();

    int length = metaProperties.size();
    for (int i = 0; i < length; ++ i)
    {
      MetaProperty jbMetaProperty =
        (MetaProperty)metaProperties.get(i);

      if (metaPropertyType.equals(jbMetaProperty.getType()))
      {
        // Only the first match is removed, and returning at once means the loop never runs on with
        // shifted indices.
        metaProperties.remove(i);
        return new RDMetaProperty(jbMetaProperty);
      }
    }

    return null;
  }


  /**
   * Gets a List of all RDMetaProperties contained by this MetaParameter
   * object.
   * 
   * @return a List containing all RDMetaProperties contained by this one
   */
  public List getAllMetaProperties()
  {
    // Returns a new list, so adding or removing entries does not change the parameter, but each
    // wrapper still shares its MetaProperty.
    List allMetaProperties = new Vector();

    List jbMetaProperties = _metaParameter.getMetaProperties();
    int length = jbMetaProperties.size();

    for (int i = 0; i < length; ++i)
     {
       allMetaProperties.add(
         new RDMetaProperty((MetaProperty)jbMetaProperties.get(i))
         );
     }

    return allMetaProperties;
  }


  /**
   * Returns a List of Strings of all of the ids of parameters
   * which this MetaParameter references (via parameterRefs).
   *
   * @return a List of Strings of all the parameter ids referenced
   *         by this MetaParameter
   */
  public List getAllReferencedParameters()
  {
    List allReferencedParams = new Vector();

    List allMetaProperties = getAllMetaProperties();
    int size = allMetaProperties.size();

    for (int i = 0; i < size; ++ i)
    {
      RDMetaProperty metaProperty = 
        (RDMetaProperty)allMetaProperties.get(i);

      String parameterId = metaProperty.getParameterId();
      // Null and empty references are skipped; duplicates are kept, in property order.
      if ((null != parameterId) && !"".equals(parameterId))
      {
        allReferencedParams.add(parameterId);
      }
    }

    return allReferencedParams;
  }


  /**
   * Convenience method for removing all MetaPropertys from this
   * MetaParameter.
   */
  void removeAllMetaProperties()
  {
    List metaProperties = _metaParameter.getMetaProperties();
    metaProperties.clear();
  }


  /**
   * Convenience method for getting the parameter id that this
   * MetaParameter links to via the value property.
   *
   * @return the parameter id if it exists, null otherwise
   */
  public String getParameterId()
  {
    return getParameterId(MetaPropertyType.VALUE);
  }


  /**
   * Convenience method for getting the parameter id that a meta property
   * links to.
   * 
   * @param metaPropertyType the MetaPropertyType associated with the parameter
   *
   * @return the parameter id if it exists, null otherwise
   */
  public String getParameterId(MetaPropertyType metaPropertyType)
  {
    RDMetaProperty metaProperty = getMetaProperty(metaPropertyType);
    if (null == metaProperty)
    {
      return null;
    }

    return metaProperty.getParameterId();
  }


  /**
   * Convenience method for linking a parameter to the value of this MetaParameter.
   */
  void setParameterId(String paramId)
  {
    setParameterId(MetaPropertyType.VALUE, paramId);
  }


  /**
   * Convenience method for linking a parameter to one of the properties.
   * 
   * @param metaPropertyType the MetaPropertyType
   * @param paramId the id of the parameter to link
   */
  void setParameterId(MetaPropertyType metaPropertyType, String paramId)
  {
    // A missing property is created with an empty value before the reference is set.
    RDMetaProperty metaProperty = getOrCreateProperty(metaPropertyType);
    metaProperty.setParameterId(paramId);
  }



/*===========================================================================*
 *                                                                           *
 *             Convenience methods for dealing with MetaProperties           *
 *                                                                           *
 *===========================================================================*/

  /**
   * Determines whether this MetaParameter is scoping
   */
  public boolean isScoping()
  {
    MetaParameterType type = getType();

    // Both SCOPING and DYNAMIC_GROUP count as scoping.
    return ((MetaParameterType.SCOPING == type) ||
            (MetaParameterType.DYNAMIC_GROUP == type));
  }


  /**
   * Determines whether this MetaParameter is grouping via
   * the group by property.
   * 
   * @return true if grouping, false otherwise
   */
  public boolean isGroupBy()
  {
    String value = getPropertyValue(MetaPropertyType.GROUP_BY, null);

    if (null == value)
    {
      return false;
    }

    // Any value other than "true" in any letter case, including a missing property, gives false.
    return "true".equalsIgnoreCase(value);
  }


  /**
   * Sets the property indicating how the parameter should group.
   */
  void setGroupBy(boolean value)
  {
    // Stored in lowercase, which isGroupBy accepts in any case anyway.
    String bool = value ? "true" : "false";
    setPropertyValue(MetaPropertyType.GROUP_BY, bool);
  }


  /**
   * Gets the sorting direction.
   */
  public String getSortingDirection()
  {
    // Constants.NONE is returned only when the property is missing; a present property returns its
    // stored value even if that is null.
    String sortingOrder = getPropertyValue(MetaPropertyType.SORT_DIRECTION,
        Constants.NONE);
    return sortingOrder;
  }


  /**
   * Sets the sorting direction.
   */
  void setSortingDirection(String direction)
  {
    setPropertyValue(MetaPropertyType.SORT_DIRECTION, direction);
  }


  /**
   * Gets the column to sort by, or 0 if not set or not a number.
   */
  public int getSortBy()
  {
    int sortBy = 0;
    String sSortBy = getPropertyValue(MetaPropertyType.SORT_BY, null);

    if (null != sSortBy)
    {
      try
      {
        // A value that is not a number, or a null value, leaves 0. For example "3" gives 3 and
        // "abc" gives 0.
        sortBy = Integer.parseInt(sSortBy);
      }
      catch (NumberFormatException nfe)
      {
      }
    }

    return sortBy;
  }

  /**
   * Sets the column to sort by.
   */
  void setSortBy(int sortBy)
  {
    String sSortBy = String.valueOf(sortBy);
    setPropertyValue(MetaPropertyType.SORT_BY, sSortBy);
  }

  
  /**
   * Gets the grouping aggregation for a MetaParameter
   * @return the string representation of the aggregation
   */
  public String getGroupingAggregation()
  {
    String value =
      getPropertyValue(MetaPropertyType.GROUP_AGGREGATION_FUNCTION,
      Constants.NONE);

    return value;
  }


  /**
   * Sets the grouping aggregation function for a MetaParameter
   * @param aggregationFunction
   */
  void setGroupingAggregation(String aggregationFunction)
  {
    setPropertyValue(MetaPropertyType.GROUP_AGGREGATION_FUNCTION, aggregationFunction);
  }


  /**
   * Gets the functional context for a MetaParameter
   */
  public String getFunctionalContext()
  {
    String value =
      getPropertyValue(MetaPropertyType.FUNCTIONAL_CONTEXT, Constants.NONE);
    return value;
  }


  /**
   * Sets the functional context for a MetaParameter
   */
  void setFunctionalContext(String functionalContext)
  {
    setPropertyValue(MetaPropertyType.FUNCTIONAL_CONTEXT, functionalContext);
  }

  
  /**
   * Sets the FunctionalContextPeriod
   */
  void setFuctionalContextPeriod(String sFuncContextPeriod)
  {
    // Stored as a parameter reference on the property, not as its value.
    setParameterId(MetaPropertyType.FUNCTIONAL_CONTEXT_PERIOD, sFuncContextPeriod);
  }


  /**
   * Gets the FunctionalContextValue for a MetaParameter
   */
  public String getFunctionalContextValue()
  {
    String value =
      getPropertyValue(MetaPropertyType.FUNCTIONAL_CONTEXT_VALUE, Constants.FUNCTIONAL_CONTEXT_VALUE);
    return value;
  }


  /**
   * Sets the FunctionalContextValue for a MetaParameter
   */
  void setFunctionalContextValue(String functionalContextValue)
  {
    setPropertyValue(MetaPropertyType.FUNCTIONAL_CONTEXT_VALUE, functionalContextValue);
  }


  /**
   * Gets the time aggregation for a MetaParameter.
   */
  public String getTimeAggregation()
  {
    RDMetaProperty metaProperty =
       getMetaProperty(MetaPropertyType.TIME_AGGREGATION_FUNCTION);
    String timeAgg = Constants.NONE;

    if (null != metaProperty)
    {
      timeAgg = metaProperty.getValue();
    }

    // An empty or null stored value is replaced by Constants.COMMON, e.g. "" gives COMMON.
    if (null == timeAgg || "".equals(timeAgg))
    {
      timeAgg = Constants.COMMON;
    }

    return timeAgg;
  }


  /**
   * Sets the time aggregation for a MetaParameter.
   */
  void setTimeAggregation(String timeAggregation)
  {
    setPropertyValue(MetaPropertyType.TIME_AGGREGATION_FUNCTION,
        timeAggregation);
  }


  /**
   * Gets the comparison property for a MetaParameter
   */
  public String getComparison()
  {
    String value =
      getPropertyValue(MetaPropertyType.COMPARISON, null);

    return value;
  }


  /**
   * Sets the comparison property for a MetaParameter
   */
  public void setComparison(Comparison comparison)
  {
    // comparison must not be null; only its string value is stored.
    setPropertyValue(MetaPropertyType.COMPARISON, comparison.getValue());
  }


  /**
   * Gets the display label for this MetaParameter.
   * 
   * @return a String containing the display label
   */
  public String getDisplayLabel()
  {
    RDMetaProperty metaProperty =
       getMetaProperty(MetaPropertyType.DISPLAY_LABEL);
    String displayLabel = null;

    if (null != metaProperty)
    {
      displayLabel = metaProperty.getValue();
    }

    // This getter writes as well: a missing or empty label is derived from the meta attribute and
    // stored, which creates the DISPLAY_LABEL property if it was absent.
    if (null == displayLabel || "".equals(displayLabel))
    {
      String metaAttribute = getMetaAttribute();
      displayLabel = DisplayLabelUtil.getDefaultDisplayLabel(metaAttribute);
      
      // Store the derived label.

      this.setDisplayLabel(displayLabel);
    }

    return displayLabel;
  }


  void setDisplayLabel(String displayLabel)
  {
    setPropertyValue(MetaPropertyType.DISPLAY_LABEL, displayLabel);
  }


  /**
   * Returns the appropriate meta attribute used to reference the data,
   * more specifically, the RDMetaAttribute value if there is one,
   * the normal metaAttribute if there is not.
   * 
   * @return a String containing the meta attribute or rd meta attribute
   *         used to reference the data
   */
  public String getMetaAttributeReferenced()
  {
    String tmpMetaAttr = getRDMetaAttribute();
    // Only a null value falls back to the plain meta attribute; an empty RD meta attribute is
    // returned as it is.
    if (null == tmpMetaAttr)
    {
      tmpMetaAttr = getMetaAttribute();
    }
    return tmpMetaAttr;
  }


  /**
   * Gets the Meta Attribute for this MetaParameter.
   * 
   * @return a String containing the meta attribute; null if the metaAttribute
   *         does not exist.
   */
  public String getMetaAttribute()
  {
    String metaAttr =
      getPropertyValue(MetaPropertyType.META_ATTRIBUTE, null);
    return metaAttr;
  }


  /**
   * Sets the Meta Attribute for a MetaParameter.
   * 
   * @param metaAttribute the metaAttribute to set
   */
  void setMetaAttribute(String metaAttribute)
  {
    setPropertyValue(MetaPropertyType.META_ATTRIBUTE, metaAttribute);
  }


  /**
   * Gets the RDMetaAttribute, if there is an RDMetaAttribute
   * associated with it.  This is done by checking the
   * RDMetaAttributeProperty.
   */
  public String getRDMetaAttribute()
  {
    String rdMetaAttr =
      getPropertyValue(MetaPropertyType.RD_META_ATTRIBUTE, null);
    return rdMetaAttr;
  }


  /**
   * Sets the RDMetaAttribute that is associated with
   * this MetaParameter.
   */
  void setRDMetaAttribute(String rdMetaAttribute)
  {
    setPropertyValue(MetaPropertyType.RD_META_ATTRIBUTE, rdMetaAttribute);
  }


  /**
   * Returns the value associated with this MetaParameter (if there
   * is one).
   */
  public String getValue()
  {
    return getPropertyValue(MetaPropertyType.VALUE, null);
  }


  /**
   * Sets the value associated with this MetaParameter.
   */
  void setValue(String value)
  {
    setPropertyValue(MetaPropertyType.VALUE, value);
  }


  /**
   * Sets the value of a property
   */
  void setPropertyValue(MetaPropertyType metaPropertyType, String value)
  {
    // Creates the property if it is absent, even when value is null.
    RDMetaProperty metaProperty = getOrCreateProperty(metaPropertyType);
    metaProperty.setValue(value);
  }


  /**
   * Gets the value of a property
   */
  private String getPropertyValue(MetaPropertyType metaPropertyType,
                                  String defaultValue)
  {
    // The default applies only when the property is missing, not when its value is null or empty.
    RDMetaProperty property = getMetaProperty(metaPropertyType);
    if (null == property)
    {
      return defaultValue;
    }
    return property.getValue();
  }


  /**
   * Convenience method for getting a property by PropertyType or
   * creating it if it doesn't already exist.
   * 
   * @param metaPropertyType the MetaPropertyType which contains the property
   * @return the RDMetaProperty
   */
  private RDMetaProperty getOrCreateProperty(MetaPropertyType metaPropertyType)
  {
    RDMetaProperty property = getMetaProperty(metaPropertyType);
    if (null == property)
    {
      property = addMetaProperty(metaPropertyType);
    }
    return property;
  }


  /**
   * Returns the underlying jaxb object.
   */
  MetaParameter getJB()
  {
    // Returns the live backing object, not a copy.
    return _metaParameter;
  }


  protected MetaParameter _metaParameter = null;
}
