package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Each method writes one part of this object's XML to the given serializer and may fail with
 * SAXException.
 */
public abstract interface XMLSerializable
{

    public abstract void serializeElementBody(XMLSerializer xmlserializer)
        throws SAXException;

    public abstract void serializeAttributeBody(XMLSerializer xmlserializer)
        throws SAXException;

    public abstract void serializeAttributes(XMLSerializer xmlserializer)
        throws SAXException;

    public abstract void serializeURIs(XMLSerializer xmlserializer)
        throws SAXException;
}
