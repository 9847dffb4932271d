/*
 * Declares the callbacks through which a bound object writes itself to an XMLSerializer, in
 * separate passes for element body, attribute body, attributes and URIs, each free to throw
 * SAXException.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime;

import org.xml.sax.SAXException;

public abstract interface XMLSerializable extends com.sun.xml.bind.JAXBObject
{

    /** The runtime writes child elements and texts through this name. */
    public default void serializeBody(XMLSerializer xmlserializer)
        throws SAXException
    {
        // By default the body is just the element body.
        serializeElementBody(xmlserializer);
    }

    public abstract void serializeElementBody(XMLSerializer xmlserializer)
        throws SAXException;

    public abstract void serializeAttributeBody(XMLSerializer xmlserializer)
        throws SAXException;

    public abstract void serializeAttributes(XMLSerializer xmlserializer)
        throws SAXException;

    public abstract void serializeURIs(XMLSerializer xmlserializer)
        throws SAXException;
}
