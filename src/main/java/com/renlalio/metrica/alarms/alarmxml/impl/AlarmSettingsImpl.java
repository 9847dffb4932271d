/*
 * Maps the AlarmSettings element, in no namespace, onto the settings type it extends, in both
 * directions. Writing wraps the superclass's namespace declarations, attributes and body in an
 * AlarmSettings start and end tag. The empty attribute and URI overrides keep those parts out of
 * any enclosing element. Reading goes through the inner Unmarshaller, a state machine fed
 * SAX-style events: it takes the start tag, hands a UseTrendNotification child to the superclass's
 * own handler, waits for the end tag, then gives every later event back to its parent handler.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;

import org.xml.sax.SAXException;

/**
 * Implements AlarmSettings.
 */
public class AlarmSettingsImpl
    extends com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl
    implements com.renlalio.metrica.alarms.alarmxml.AlarmSettings, com.sun.xml.bind.JAXBObject, com.sun.xml.bind.RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /** JAXB version marker class. */
    public final static java.lang.Class version = com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class;

    /**
     * Together with the local name below, this names the element AlarmSettings in no namespace;
     * the serializer and unmarshaller hard-code the same pair, so all of them must change
     * together.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "AlarmSettings";
    }

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renlalio.metrica.alarms.alarmxml.AlarmSettings.class;
    }

    /**
     * Each call returns a new handler bound to this instance, so unmarshalled content fills this
     * object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AlarmSettingsImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Each phase is closed by its end call before the next begins: namespace declarations,
        // then attributes, then child content.
        context.startElement("", "AlarmSettings");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty so that, when nested, this element adds no attributes to its parent's tag; its
     * own attributes are written inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes the same complete element as serializeBody.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "AlarmSettings");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty for the same reason as serializeAttributes: namespace declarations are emitted
     * within this element's own tag.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return com.renlalio.metrica.alarms.alarmxml.AlarmSettings.class;
    }

    private static com.sun.msv.grammar.Grammar schemaFragment = null;

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call only and kept in the static field for
        // every later instance; each call still wraps it in a fresh declaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Starts the handler at startState instead of the default, assigned after the delegating
         * constructor has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            outer: while (true) {
                // States: 0 waits for the AlarmSettings start tag, 1 for the UseTrendNotification
                // child, 2 for the AlarmSettings end tag, and 3 means the element is finished.
                switch (state) {
                    case  3 :
                        // Once finished, the event belongs to the enclosing content, so the parent
                        // handler takes over and receives this same event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        // Names are compared by identity, so a match needs the interned string
                        // instances equal to these literals; equal but distinct strings fall
                        // through to the superclass.
                        if (("AlarmSettings" == ___local)&&("" == ___uri)) {
                            // Attributes pushed here are popped when the end tag arrives, keeping
                            // the context's attribute stack balanced.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("UseTrendNotification" == ___local)&&("" == ___uri)) {
                            // The child is parsed by the superclass type's own handler on this
                            // same object; when that handler finishes, state becomes 2.
                            spawnHandlerFromEnterElement(((AlarmSettingsTypeImpl) AlarmSettingsImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                }
                break;
            }
            // Any start tag the current state does not expect reaches the superclass.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("AlarmSettings" == ___local)&&("" == ___uri)) {
                            // Balances the push made on entering the element.
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            // Text in states 0 to 2 is dropped without reaching the superclass; only state 3
            // forwards it.
            try {
                outer: while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A runtime failure while the parent handles the text goes to the unexpected-text
                // handler instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
