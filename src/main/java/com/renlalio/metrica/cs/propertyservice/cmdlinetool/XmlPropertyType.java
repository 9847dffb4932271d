/*
 * Holds one property type in a form that can be filled in two ways: tag by tag through
 * recordTagValue as XML elements are read, or in one step from an existing PropertyType through
 * createXmlPropertyType. generatePropertyType turns the collected fields back into a PropertyType,
 * after checking the required fields and the minimum/maximum pair. The reader in this document
 * uses the getters to print each type as an XmlPropertyType element. recordTagValue calls may come
 * in any order; a repeated tag overwrites the earlier value, except enum values, which are added
 * to a set.
 */
package com.renlalio.metrica.cs.propertyservice.cmdlinetool;

import com.renlalio.metrica.cs.propertyservice.common.JavaType;
import com.renlalio.metrica.cs.propertyservice.common.ParameterChecker;
import com.renlalio.metrica.cs.propertyservice.common.PropertyGroup;
import com.renlalio.metrica.cs.propertyservice.common.PropertyType;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.PrintWriter;
import java.util.HashSet;
import java.util.Set;

/**
 * <p><b>Description:</b> Xml form of a PropertyType, filled from xml tag values or from
 *            an existing PropertyType.
 *
 */

public class XmlPropertyType
{

    /**
     * These stay null until a tag or a PropertyType supplies them; name, group, display name and
     * java type must all be set before generatePropertyType succeeds.
     */
    private String _name           = null;
    private PropertyGroup _group         = null;
    private String _displayName    = null;
    private JavaType _javaType         = null;
    /**
     * Starts as an empty set so addEnumValues can add to it straight away and the reader's
     * printing loop sees no values; setEnumValues replaces it with whatever set the PropertyType
     * returns.
     */
    private Set    _enumValueSet   = new HashSet();
    /**
     * Boxed so that null can mean "no range given"; generatePropertyType accepts both null or both
     * set, never just one.
     */
    private Double _minimum        = null;
    private Double _maximum        = null;
    private PrintWriter printWriter      = null;

    /**
     * Tag names are compared with equals, so matching is case-sensitive: "Name" would not set the
     * name.
     */
    private static final String NAME_TAG_NAME        = "name";
    private static final String GROUP_TAG_NAME       = "group";
    private static final String DISPLAYNAME_TAG_NAME = "displayname";
    private static final String JAVATYPE_TAG_NAME    = "javatype";
    private static final String ENU_VALUE_TAG_NAME         = "value";
    private static final String MIN_TAG_NAME         = "minimum";
    private static final String MAX_TAG_NAME         = "maximum";


    /**
     *  Gets the name of the PropertyType.
     */
    public String getName() { return _name; }


    /**
     * Gets the name of the PropertyType group (as a String).
     */
    public String getGroup() {return _group.toString(); }


    /**
     *  Gets the display name of the PropertyType.
     */
    public String getDisplayName() { return _displayName; }


    /**
     *  Gets the java type.
     */
    public JavaType getJavaType() { return _javaType; }


    /**
     *  Gets the minimum.
     */
    public Double getMinimum() { return _minimum; }


    /**
     *  Gets the maximum.
     */
    public Double getMaximum() { return _maximum; }


    /**
     * Gets the enum values.
     */
    public Set getEnumValuesSet() { return _enumValueSet; }




    /**
     * Gets the propertyType object associated with this xmlPropertyType object.
     */
    public PropertyType generatePropertyType() throws MetricaBusinessException
    {
        // Any one missing required field fails the whole conversion with a single generic message
        // that does not name the field.
        if ((_name == null) || (_group == null) || (_displayName == null)
                            || (_javaType == null))
        {
            throw new MetricaBusinessException("A required field in the property " +
                                            "XML is missing.");
        }

        // For example, a minimum tag of 1.0 with no maximum tag leaves _maximum null and lands
        // here.
        if (((_minimum != null) && (_maximum == null)) ||
             ((_minimum == null) && (_maximum != null)))
            throw new MetricaBusinessException("Both type maximum and minimum must be specified.");

        PropertyType propertyType = null;

        // Both null means no range, so the create overload without bounds is used; otherwise both
        // are non-null and can be unboxed safely.
        if ((_minimum == null) && (_maximum == null))
        {
            // create PropertyType

            propertyType = PropertyType.create(_name, _group.toString(), 
                                               _displayName, _javaType,
                                               _enumValueSet);
        }
        else
        {
            propertyType = PropertyType.create( _name, _group.toString(), 
                                                _displayName,_javaType,_enumValueSet,
                                                _minimum.doubleValue(),_maximum.doubleValue());
        }
        return (propertyType);

    } // end of generatePropertyType()



    /**
     * Dispatches on the tag name to the matching setter; minimum and maximum text goes through
     * Double.parseDouble, so non-numeric text such as "abc" throws NumberFormatException rather
     * than MetricaBusinessException.
     */
    public void recordTagValue(String tagName, String tagValue)
                       throws MetricaBusinessException
    {

        if (tagName.equals(NAME_TAG_NAME))
          setName(tagValue);
        
        else if (tagName.equals(GROUP_TAG_NAME))
        {
          setGroup(tagValue);
        }
        else if (tagName.equals(DISPLAYNAME_TAG_NAME))
          setDisplayName(tagValue);

        else if (tagName.equals(JAVATYPE_TAG_NAME))
        {
          setJavaType(JavaType.convertString (tagValue));
        }
      
        else if (tagName.equals(MIN_TAG_NAME))
        {
          setMinimun(Double.parseDouble(tagValue));
        }        
         
        else if (tagName.equals(MAX_TAG_NAME))
        {
          setMaximim(Double.parseDouble(tagValue));
        }
        
        else if (tagName.equals(ENU_VALUE_TAG_NAME))
          addEnumValues(tagValue);
          
        else
        {
           // Any other tag, including wrapper elements such as enumvalues, is ignored without
           // error.
           return;
        }

       
    } // end of recordTagValue()


    private void setName(String name) throws MetricaBusinessException
    {
       _name = name;
    }


    private void setGroup(String groupString)
        throws MetricaBusinessException
    {
        // The group text is turned into a PropertyGroup here, so getGroup later returns that
        // object's toString, not the raw tag text.
        _group = PropertyGroup.convert(groupString);
    }
    private void setGroup(PropertyGroup propertyGroup)
        throws MetricaBusinessException
    {
        _group = propertyGroup;
    }

    private void setDisplayName(String displayName)
                                        throws MetricaBusinessException
    {
        _displayName = displayName;
    }

    private void setJavaType(JavaType javaType)
      throws MetricaBusinessException
    {
     _javaType = javaType;
    }


    private void setEnumValues(Set enumValues) throws MetricaBusinessException
    {
      _enumValueSet = enumValues;
    }
 
    private void setMinimun(double min) 
        throws MetricaBusinessException
    {
      _minimum = new Double (min);
    }

    
    private void setMaximim(double max)

       throws MetricaBusinessException
    {
     _maximum = new Double(max);
    }


    private void addEnumValues(String enumValue)

       throws MetricaBusinessException
    {
      // A null enum value is rejected before the add; a repeated value is kept only once because
      // the field is a set.
      ParameterChecker.ensureParameterNotNull(enumValue, "enumValue");
      _enumValueSet.add(enumValue);
    }



    /**
     * <p><b>Description:</b> Create an object of type this based on the
     *            property value object passed in.
     *
     * @param property A property Type Value object. It should be a valid object.
     * @return An object of Type Xml Property Type.
     */
    public static XmlPropertyType createXmlPropertyType(PropertyType property)
                throws MetricaBusinessException
    {
       XmlPropertyType xmlPropertyType = new XmlPropertyType();
       // Uses the PropertyGroup overload, so no string conversion takes place.
       xmlPropertyType.setGroup(property.getGroup());
       xmlPropertyType.setName(property.getName());
       xmlPropertyType.setDisplayName(property.getDisplayName());
       xmlPropertyType.setJavaType(property.getJavaType());
       xmlPropertyType.setEnumValues(property.getEnumValues());
       // The setters take double, so after this both bounds are non-null even for a type with no
       // range, and generatePropertyType on the result always takes the bounded create branch.
       xmlPropertyType.setMinimun(property.getMinimum());
       xmlPropertyType.setMaximim(property.getMaximum());
       return xmlPropertyType;
    }

}
