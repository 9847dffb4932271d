/*
 * Contract for objects that can write themselves out as XML through an XMLSerializer, one method
 * per step, each able to raise SAXException. serializeBody by default forwards to
 * serializeElementBody, so implementers supply the element body only once.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime;

import org.xml.sax.SAXException;

public interface XMLSerializable extends com.sun.xml.bind.JAXBObject {

	/** The runtime writes child elements and texts through this name. */
	default void serializeBody(XMLSerializer context) throws SAXException {
		serializeElementBody(context);
	}

	void serializeElementBody(XMLSerializer context) throws SAXException;

	void serializeAttributeBody(XMLSerializer context) throws SAXException;

	void serializeAttributes(XMLSerializer context) throws SAXException;

	void serializeURIs(XMLSerializer context) throws SAXException;

}
