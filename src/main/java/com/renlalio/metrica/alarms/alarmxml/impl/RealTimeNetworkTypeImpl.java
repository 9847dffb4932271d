/*
 * Represents RealTimeNetworkType content that has no attributes, namespaces or child content, so
 * all four serialize methods write nothing. The validator is built from a grammar that is
 * deserialized lazily and shared by all instances. Its inner Unmarshaller has a single state, 0,
 * in which every SAX event is returned to the parent handler. RealTimeNetworkImpl spawns this
 * handler for its element's content and resumes in its own state 2. Class objects are looked up by
 * name and cached in static fields on first use.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.RealTimeNetworkType;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RealTimeNetworkTypeImpl
    implements RealTimeNetworkType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Set once during class initialization; if the version class is missing, initialization of
     * this type fails, and so does initialization of RealTimeNetworkImpl, which extends it.
     */
    public final static Class version;

    static {
        version = (com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkTypeImpl.jaxbVersionClass == null?(com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkTypeImpl.jaxbVersionClass = com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion")):com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkTypeImpl.jaxbVersionClass);
    }
    /**
     * Separate from RealTimeNetworkImpl's field of the same name, because private static fields
     * belong to each class; it is filled on the first createRawValidator call.
     */
    private static Grammar schemaFragment;
    /**
     * Stay null until the lazy expressions below fill them, and keep that value afterwards.
     */
    static Class jaxbVersionClass;
    static Class realTimeNetworkTypeClass;

    /**
     * Uses the same lookup and the same realTimeNetworkTypeClass cache as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (realTimeNetworkTypeClass == null?(realTimeNetworkTypeClass = RealTimeNetworkTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.RealTimeNetworkType")):realTimeNetworkTypeClass);
    }

    /**
     * Returns a fresh handler whose owner is this object. RealTimeNetworkImpl overrides this
     * method and so creates this handler directly, through a cast.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RealTimeNetworkTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes nothing, but RealTimeNetworkImpl still calls it between endAttributes and endElement,
     * so any content added here would appear inside that element.
     */
    public void serializeElementBody(final XMLSerializer serializer)
        throws SAXException
    {
        {
            /* no op */
        };
    }

    /**
     * Writes nothing; RealTimeNetworkImpl calls it after endNamespaceDecls, so any attributes
     * added here would land on that element's start tag.
     */
    public void serializeAttributes(final XMLSerializer serializer)
        throws SAXException
    {
        {
            /* no op */
        };
    }

    /**
     * Writes nothing; RealTimeNetworkImpl overrides this method rather than calling it.
     */
    public void serializeAttributeBody(final XMLSerializer serializer)
        throws SAXException
    {
        {
            /* no op */
        };
    }

    /**
     * Writes nothing; RealTimeNetworkImpl calls it before endNamespaceDecls.
     */
    public void serializeURIs(final XMLSerializer serializer)
        throws SAXException
    {
        {
            /* no op */
        };
    }

    /**
     * Loads the RealTimeNetworkType interface on the first call and returns the cached Class
     * afterwards.
     */
    public Class getPrimaryInterface() {
        return (realTimeNetworkTypeClass == null?(realTimeNetworkTypeClass = RealTimeNetworkTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.RealTimeNetworkType")):realTimeNetworkTypeClass);
    }

    /**
     * Uses the same once-per-class grammar caching as RealTimeNetworkImpl, but with this class's
     * own schemaFragment.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Reports a missing class as an unchecked NoClassDefFoundError; RealTimeNetworkImpl declares a
     * static method of the same name and calls that one.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // The type has no content, so state 0 hands every event back to the parent handler.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the outer object; when the handler is spawned from RealTimeNetworkImpl, this is
         * that same RealTimeNetworkImpl instance.
         */
        public Object owner() {
            return RealTimeNetworkTypeImpl.this;
        }

        public void enterElement(final String ___uri, final String ___local, final String ___qname, final Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // Reverting passes the event to the handler that spawned this one;
                    // RealTimeNetworkImpl then resumes in state 2, where a matching end tag is
                    // consumed.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final String value)
            throws SAXException
        {
            // Text in any state other than 0 is dropped without a call. A RuntimeException from
            // reverting goes to handleUnexpectedTextException.
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (final RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
