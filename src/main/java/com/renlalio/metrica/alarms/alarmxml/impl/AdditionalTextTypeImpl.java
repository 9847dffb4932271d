/*
 * Binds an element with two attributes, ParameterValue and MapName, to two string fields, and
 * converts them to and from XML. Serialization writes ParameterValue unconditionally and MapName
 * only when it is set; the element has no body. Parsing runs through the inner Unmarshaller, a
 * small state machine that the unmarshalling context drives with SAX-style events. The
 * Unmarshaller writes straight into the enclosing object's fields, then hands control back to the
 * parent handler once both attributes are dealt with. ParameterValue must come before the optional
 * MapName.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.AdditionalTextType;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each instance holds one parsed or to-be-written element; the getters and setters only read and
 * assign the two fields.
 */
public class AdditionalTextTypeImpl implements AdditionalTextType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Stored exactly as read, with no whitespace processing; may be null until parsing or a setter
     * assigns it.
     */
    protected String _ParameterValue;
    /**
     * Optional attribute; null means it is left out on serialization.
     */
    protected String _MapName;
    /**
     * Refers to the binding's version class, so that class is linked with this one.
     */
    public final static Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);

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
     * Each call builds a fresh handler, starting in state 0, that fills this instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextTypeImpl.Unmarshaller(context);
    }

    /**
     * Empty because the type carries only attributes and no child content.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
// Written even when the field is null; any conversion failure goes to Util instead of stopping
// serialization.
context.startAttribute("", "ParameterValue");
try {
    context.text(((String)(_ParameterValue)));
} catch (Exception e) {
    Util.handlePrintConversionException(this, e, context);
}
context.endAttribute();
// The null check is what makes MapName optional on output, matching state 3 of the Unmarshaller.
if (_MapName!= null) {
    context.startAttribute("", "MapName");
    try {
        context.text(((String)(_MapName)));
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

    public Class getPrimaryInterface() {
        return (com.renlalio.metrica.alarms.alarmxml.AdditionalTextType.class);
    }

    /**
     * The grammar is built on the first call and kept in a static field, so every instance then
     * shares one grammar; each call still wraps it in a new declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.renlalio.metrica.alarms.alarmxml.AdditionalTextType.class);
    }

    /**
     * Non-static inner class, so its eat methods assign the enclosing instance's fields. States: 0
     * expects ParameterValue, 1 and 2 are inside that attribute, 3 expects optional MapName, 4 and
     * 5 are inside it, and 6 means done.
     */
    public class Unmarshaller
        extends com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Calls the public constructor first, then overrides the start state, so a caller can
         * resume the machine partway through.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing AdditionalTextTypeImpl that receives the parsed values.
         */
        public Object owner() {
            return com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextTypeImpl.this;
        }

        /**
         * Before acting on a child element, any attributes still pending in the context are
         * consumed in order. Once state 6 is reached, the event is handed back to the parent. A
         * missing ParameterValue in state 0 leaves the event to the base class.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
LOOP:
            while (true) {
                switch (state) {
                    case  0 :
                        {
                            int idx = context.getAttribute("", "ParameterValue");
                            if (idx>= 0) {
                                eatParameterValue(context.eatAttribute(idx));
                                state = 3;
                                continue LOOP;
                            }
                            break;
                        }
                    // MapName is optional: whether or not it is found, the state moves to 6, so
                    // the loop always finishes the element.
                    case  3 :
                        {
                            int idx = context.getAttribute("", "MapName");
                            if (idx>= 0) {
                                eatMapName(context.eatAttribute(idx));
                                state = 6;
                                continue LOOP;
                            }
                            state = 6;
                            continue LOOP;
                        }
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                // Reached only when a case breaks, such as state 0 with no ParameterValue or a
                // state this event does not handle.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Whitespace is collapsed, so "  a   b " is stored as "a b". Conversion errors go to the
         * base class handler rather than propagating.
         */
        private void eatMapName(final String $value)
            throws SAXException {
            try {
                _MapName = com.sun.xml.bind.WhiteSpaceProcessor.collapse($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Takes the value unchanged; the try block mirrors eatMapName so that both report failures
         * the same way.
         */
        private void eatParameterValue(final String $value)
            throws SAXException {
            try {
                _ParameterValue = $value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same draining sequence as enterElement. An element that closes in state 0 with
         * ParameterValue absent falls through to the base class.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
LOOP:
            while (true) {
                switch (state) {
                    case  0 :
                        {
                            int idx = context.getAttribute("", "ParameterValue");
                            if (idx>= 0) {
                                eatParameterValue(context.eatAttribute(idx));
                                state = 3;
                                continue LOOP;
                            }
                            break;
                        }
                    case  3 :
                        {
                            int idx = context.getAttribute("", "MapName");
                            if (idx>= 0) {
                                eatMapName(context.eatAttribute(idx));
                                state = 6;
                                continue LOOP;
                            }
                            state = 6;
                            continue LOOP;
                        }
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Used when attributes arrive as separate events rather than through context lookup. A
         * matching name moves 0→1 or 3→4, and the value then comes in handleText.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
LOOP:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("" == ___uri)&&("ParameterValue" == ___local)) {
                            state = 1;
                            return;
                        }
                        break;
                    case  3 :
                        if (("" == ___uri)&&("MapName" == ___local)) {
                            state = 4;
                            return;
                        }
                        // In state 3, any attribute other than MapName means MapName is absent.
                        // The machine therefore jumps to 6 and re-dispatches so the parent sees
                        // the attribute.
                        state = 6;
                        continue LOOP;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Closes the attribute opened in enterAttribute. State 2 becomes 3 and state 5 becomes 6,
         * but only when the name matches the attribute that was opened.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
LOOP:
            while (true) {
                switch (state) {
                    case  0 :
                        {
                            int idx = context.getAttribute("", "ParameterValue");
                            if (idx>= 0) {
                                eatParameterValue(context.eatAttribute(idx));
                                state = 3;
                                continue LOOP;
                            }
                            break;
                        }
                    // State 2 is only reachable after handleText stored the ParameterValue text in
                    // state 1.
                    case  2 :
                        if (("" == ___uri)&&("ParameterValue" == ___local)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        {
                            int idx = context.getAttribute("", "MapName");
                            if (idx>= 0) {
                                eatMapName(context.eatAttribute(idx));
                                state = 6;
                                continue LOOP;
                            }
                            state = 6;
                            continue LOOP;
                        }
                    case  5 :
                        if (("" == ___uri)&&("MapName" == ___local)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text in state 1 or 4 is an attribute value. Text in states 0 and 3 first drains pending
         * attributes, and in state 6 it belongs to the parent. A RuntimeException from any branch
         * is reported through handleUnexpectedTextException instead of escaping.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
LOOP:
                while (true) {
                    switch (state) {
                        case  0 :
                            {
                                int idx = context.getAttribute("", "ParameterValue");
                                if (idx>= 0) {
                                    eatParameterValue(context.eatAttribute(idx));
                                    state = 3;
                                    continue LOOP;
                                }
                                // Unlike the other event methods, text arriving before
                                // ParameterValue is dropped silently rather than passed to the
                                // base class.
                                return;
                            }
                        // Stores the attribute's text and waits in state 2 for leaveAttribute. A
                        // second text event in state 2 would hit the default branch and be
                        // ignored.
                        case  1 :
                            eatParameterValue(value);
                            state = 2;
                            return;
                        case  3 :
                            {
                                int idx = context.getAttribute("", "MapName");
                                if (idx>= 0) {
                                    eatMapName(context.eatAttribute(idx));
                                    state = 6;
                                    continue LOOP;
                                }
                                state = 6;
                                continue LOOP;
                            }
                        case  4 :
                            eatMapName(value);
                            state = 5;
                            return;
                        case  6 :
                            revertToParentFromText(value);
                            return;
                        // Text in states 2 and 5, between an attribute's value and its close, is
                        // ignored.
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
