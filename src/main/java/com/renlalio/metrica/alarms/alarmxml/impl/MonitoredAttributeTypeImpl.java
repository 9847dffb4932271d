/*
 * Holds the two string attributes of a monitored-attribute XML element, ParameterValue and an
 * optional MapName, and converts them to and from XML through the surrounding binding runtime. On
 * output, serializeAttributes writes the attributes, while the element-body, attribute-body and
 * URI hooks write nothing. On input, createUnmarshaller gives the runtime an inner Unmarshaller
 * whose state machine reads ParameterValue and then MapName. It stores both straight into the
 * enclosing object's fields and then hands control back to the parent handler. createRawValidator
 * builds a validator from a schema grammar that is created once and kept in a static field shared
 * by all instances.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;

import org.xml.sax.SAXException;

/**
 * Each instance holds one element's data, and its protected fields are written directly by the
 * inner Unmarshaller rather than through the setters.
 */
public class MonitoredAttributeTypeImpl implements com.renlalio.metrica.alarms.alarmxml.MonitoredAttributeType, com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Stored exactly as read during unmarshalling, and its attribute is started on every
     * serialization whether or not this is set.
     */
    protected String _ParameterValue;
    /**
     * Whitespace-collapsed when read; when null it is left out of the output entirely, matching
     * the attribute being optional on input.
     */
    protected String _MapName;
    public final static java.lang.Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);

    public java.lang.String getParameterValue() {
        return _ParameterValue;
    }

    public void setParameterValue(java.lang.String value) {
        _ParameterValue = value;
    }

    public java.lang.String getMapName() {
        return _MapName;
    }

    public void setMapName(java.lang.String value) {
        _MapName = value;
    }

    /**
     * Each call returns a fresh handler tied to this instance, so the values it reads land on this
     * object rather than on a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MonitoredAttributeTypeImpl.Unmarshaller(context);
    }

    /**
     * The element has no content of its own because all its data lives in attributes, so the body
     * hook writes nothing.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // ParameterValue is written first and without a null check; a conversion failure is passed
        // to Util with this object as the source instead of being thrown from here.
        context.startAttribute("", "ParameterValue");
        try {
            context.text(_ParameterValue);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // MapName is emitted only when set, so a null value produces no attribute at all rather
        // than an empty one.
        if (_MapName!= null) {
            context.startAttribute("", "MapName");
            try {
                context.text(_MapName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Reports the public interface type rather than this implementation class.
     */
    public java.lang.Class getPrimaryInterface() {
        return(com.renlalio.metrica.alarms.alarmxml.MonitoredAttributeType.class);
    }

    /**
     * Builds the grammar lazily on the first call and reuses it afterwards; each call still wraps
     * it in a new document declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine: 0 expects the ParameterValue attribute, 3 the optional MapName attribute, 6 is done.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing partway through an element by forcing the state after the
         * normal constructor runs.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object that eatText0 and eatText1 write
         * into.
         */
        public Object owner() {
            return MonitoredAttributeTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // Attributes are pulled from the context's current attribute list, and each match is
            // consumed before the switch runs again on the new state. For example, with only
            // ParameterValue present, the state goes from 0 to 3, finds no MapName, moves to 6 and
            // forwards the event to the parent.
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "ParameterValue");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 3;
                            continue outer;
                        }
                        // Without ParameterValue the state stays 0 and the event passes to the
                        // base handler.
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText0($value);
                            state = 6;
                            continue outer;
                        }
                        // MapName is optional, so its absence simply ends this element's parsing.
                        state = 6;
                        continue outer;
                    case  6 :
                        // Once both attributes are handled, any further element belongs outside
                        // this object and is forwarded to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Collapses whitespace, so a MapName of "  cpu   load " is stored as "cpu load";
         * conversion errors go to handleParseConversionException.
         */
        private void eatText0(final java.lang.String value) throws SAXException {
            try {
                _MapName = WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Keeps ParameterValue exactly as read, including leading, trailing and repeated
         * whitespace.
         */
        private void eatText1(final java.lang.String value) throws SAXException {
            try {
                _ParameterValue = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            // Uses the same attribute-pulling steps as enterElement, so an element end still
            // consumes any pending attributes before the event is passed up from state 6.
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "ParameterValue");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText0($value);
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Names are compared with == against literals, so a match depends on the runtime
            // passing interned strings. Entering ParameterValue moves to state 1 and MapName to
            // state 4, where handleText expects the attribute's value.
            outer: while (true) {
                switch (state) {
                    case  0 :
                        if (("ParameterValue" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        break;
                    case  3 :
                        if (("MapName" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        // Any other attribute in state 3 means MapName was omitted, so parsing
                        // finishes and this attribute is forwarded from state 6.
                        state = 6;
                        continue outer;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "ParameterValue");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 3;
                            continue outer;
                        }
                        break;
                    // State 2 is reached only after handleText consumed the ParameterValue text in
                    // state 1; closing that attribute moves on to looking for MapName.
                    case  2 :
                        if (("ParameterValue" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText0($value);
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    // State 5 follows the MapName text read in state 4; closing that attribute
                    // completes the element.
                    case  5 :
                        if (("MapName" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(final java.lang.String value)
            throws SAXException
        {
            int attIdx;
            try {
                // Text in state 1 or 4 is the value of the attribute just entered; other states
                // first pull attributes from the context, as the element handlers do.
                outer: while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "ParameterValue");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText1($value);
                                state = 3;
                                continue outer;
                            }
                            // Without ParameterValue, text seen in state 0 is dropped and the
                            // state stays 0.
                            return;
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "MapName");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText0($value);
                                state = 6;
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        case  4 :
                            eatText0(value);
                            state = 5;
                            return;
                        case  6 :
                            // Text after both attributes are handled belongs to the parent and is
                            // forwarded to it.
                            revertToParentFromText(value);
                            return;
                    }
                    // States 2 and 5 have no case, so text arriving between an attribute's value
                    // and its end leaves the loop and is ignored.
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling the text, whether from the context or a
                // conversion, is reported together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Returns the same interface class as getPrimaryInterface, but without needing an instance.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.renlalio.metrica.alarms.alarmxml.MonitoredAttributeType.class;
    }

    /**
     * Null until createRawValidator first runs; after that every validator reuses this single
     * grammar object.
     */
    private static Grammar schemaFragment;

}
