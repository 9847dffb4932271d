package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.NetworkInstance;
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
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class NetworkInstanceImpl
    extends NetworkInstanceTypeImpl
    implements NetworkInstance, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static Class version;

    static {
        version = (com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceImpl.jaxbVersionClass == null?(com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceImpl.jaxbVersionClass = com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion")):com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceImpl.jaxbVersionClass);
    }
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class networkInstanceClass;

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "NetworkInstance";
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (networkInstanceClass == null?(networkInstanceClass = NetworkInstanceImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkInstance")):networkInstanceClass);
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new NetworkInstanceImpl.Unmarshaller(context);
    }

    public void serializeBody(final XMLSerializer serializer)
        throws SAXException
    {
        serializer.startElement("", "NetworkInstance");
        super.serializeURIs(serializer);
        serializer.endNamespaceDecls();
        super.serializeAttributes(serializer);
        serializer.endAttributes();
        super.serializeBody(serializer);
        serializer.endElement();
    }

    public void serializeAttributes(final XMLSerializer serializer)
        throws SAXException
    {
        {
            /* no op */
        };
    }

    public void serializeURIs(final XMLSerializer serializer)
        throws SAXException
    {
        {
            /* no op */
        };
    }

    public Class getPrimaryInterface() {
        return (networkInstanceClass == null?(networkInstanceClass = NetworkInstanceImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkInstance")):networkInstanceClass);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // States: 0 before the start tag, 1 inside the element, 2 after the content, 3 after the end tag.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return NetworkInstanceImpl.this;
        }

        public void enterElement(final String ___uri, final String ___local, final String ___qname, final Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    if (("NetworkInstance" == ___local)&&("" == ___uri)) {
                        {
                            context.pushAttributes(__atts, false);
                        }
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    spawnHandlerFromEnterElement((((NetworkInstanceTypeImpl) NetworkInstanceImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    spawnHandlerFromLeaveElement((((NetworkInstanceTypeImpl) NetworkInstanceImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  2 :
                    if (("NetworkInstance" == ___local)&&("" == ___uri)) {
                        {
                            context.popAttributes();
                        }
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    spawnHandlerFromEnterAttribute((((NetworkInstanceTypeImpl) NetworkInstanceImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    spawnHandlerFromLeaveAttribute((((NetworkInstanceTypeImpl) NetworkInstanceImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  1 :
                        spawnHandlerFromText((((NetworkInstanceTypeImpl) NetworkInstanceImpl.this).new Unmarshaller(context)), 2, value);
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (final RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
