/*
 * Holds one property as text while an XML property element is read or written, and converts it
 * into the service's property form. During parsing, recordTagValue is called once for each child
 * tag to fill the fields; generateProperty then checks the fields and builds the result.
 * createXmlProperty goes the other way and turns a service property into a new instance of this
 * class.
 */
package com.renlalio.metrica.cs.propertyservice.cmdlinetool;

import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.propertyservice.common.PropertyAttributes;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

/*
 * this class holds the values of a property read from or written to the property XML
 * 
 */

public class XmlProperty {
	
	private String _name;
    private String _context;
    private String _readOnly;
    private String _value;
    /**
     * Type and group keep these values when the XML has no type or group tag, which is why
     * generateProperty does not check them.
     */
    private String _type = "String"; // default value
    private String _group = "ADMIN"; // default value

    private static final String NAME_TAG_NAME = "name";
    private static final String CONTEXT_TAG_NAME = "context";
    private static final String VALUE_TAG_NAME = "value";
    private static final String READONLY_TAG_NAME = "readonly";
    private static final String TYPE_TAG_NAME = "type";
    private static final String GROUP_TAG_NAME = "group";
    
    public void setName(String name) {
        _name =name;
    }

    public void setContext(String context) {
        _context =context;
    }

    public void setReadOnly(String readOnly) {
        _readOnly =readOnly;
    }

    public void setType(String type) {
        _type =type;
    }

    public void setGroup(String group) {
        _group =group;
    }

    public void setValue(String value) {
        _value =value;
    }
    
    public String getGroup() {
        return _group;
    }

    public String getName() {
        return _name;
    }

    public String getContext() {
        return _context;
    }

    public String getReadOnly() {
        return _readOnly;
    }

    public String getValue() {
        return _value;
    }

    public String getType() {
    	return _type;
    }
    

    /**
     * Name, context, readonly and value must each have been set, even as an empty string, or the
     * whole property is rejected.
     */
    public PropertyAttributes generateProperty() throws MetricaBusinessException {
        if (_name == null || _context == null || _readOnly == null || _value == null) {
            throw new MetricaBusinessException("A required field in the property XML is missing");
        }
        // Boolean.valueOf yields true only for "true" in any letter case; "yes" or "1" becomes
        // false.
        return PropertyAttributes.create(
        		_name,
        		_context,
        		_type,
        		_group,
        		_value,
                Boolean.valueOf(_readOnly)
        );
    }
    
    // stores the text of a child tag in the matching field; unknown tags are ignored
    public void recordTagValue(String tagName, String tagValue) {
        // Tag names are matched case-sensitively, so "Name" is ignored; when a tag occurs twice,
        // the later text replaces the earlier.
        if (tagName.equals(NAME_TAG_NAME)) {
            setName(tagValue);
            return;
        }

        if (tagName.equals(CONTEXT_TAG_NAME)) {
            setContext(tagValue);
            return;
        }
        
        if (tagName.equals(READONLY_TAG_NAME)) {
            setReadOnly(tagValue);
            return;
        }

        if (tagName.equals(VALUE_TAG_NAME)) {
            setValue(tagValue);
            return;
        }
        
        if (tagName.equals(TYPE_TAG_NAME)) {
            setType(tagValue);
            return;
        }
       
        if ( tagName.equals(GROUP_TAG_NAME)) {
        	setGroup(tagValue);
            return;
        }
    }
    
    // We can use this function in order to create XMl property bean
    // rather than invoking the setters of this.
    public XmlProperty createXmlProperty(Property property) throws MetricaBusinessException {
    	// The result is a new instance built only from the argument; the state of the instance
    	// this is called on is neither used nor changed.
    	XmlProperty xmlProperty = new XmlProperty();
    	xmlProperty.setName(property.getName());
    	xmlProperty.setContext(property.getContext());
    	// Written as "true" or "false" so that generateProperty reads the same flag back through
    	// Boolean.valueOf.
    	xmlProperty.setReadOnly(property.isReadOnly() ? "true" : "false");
    	// Only the type's name is kept, which is the form the type tag holds in the XML.
    	xmlProperty.setType(property.getType().getName());
    	xmlProperty.setValue(property.getValue());
    	xmlProperty.setGroup(property.getGroupName());
    	return xmlProperty;
    }
}
