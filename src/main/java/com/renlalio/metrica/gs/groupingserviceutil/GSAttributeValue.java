package com.renlalio.metrica.gs.groupingserviceutil;

import java.io.Serializable;

/**
 * One attribute of a network object.
 */
public class GSAttributeValue implements Serializable {

    private final String _attributeName;

    private final String _attributeValue;

    public GSAttributeValue(String attributeName, String attributeValue) {
        _attributeName = attributeName;
        _attributeValue = attributeValue;
    }

    public String getAttributeName() {
        return _attributeName;
    }

    public String getAttributeValue() {
        return _attributeValue;
    }
}
