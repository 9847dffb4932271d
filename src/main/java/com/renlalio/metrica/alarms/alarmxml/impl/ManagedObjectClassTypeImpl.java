/*
 * Holds a MapName and a ParameterValue string, writes them as XML attributes through an
 * XMLSerializer, and reads them back through the nested Unmarshaller, a state machine driven by
 * SAX-style callbacks. Reading moves through state 0 (optional MapName), then state 3
 * (ParameterValue), then state 6, where control returns to the parent handler. An attribute is
 * taken either straight from the context's attribute list or from an enterAttribute, handleText,
 * leaveAttribute sequence, which passes through states 1 and 2 for MapName and 4 and 5 for
 * ParameterValue. All instances share one lazily built grammar for validation.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.ManagedObjectClassType;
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
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The type has attributes only and no element content, so the element-body, attribute-body and URI
 * serialization hooks are empty.
 */
public class ManagedObjectClassTypeImpl implements ManagedObjectClassType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stored exactly as read, with no whitespace processing, and always written on serialization,
     * even when null.
     */
    protected String _ParameterValue;
    /**
     * Whitespace is collapsed when read; when null, serializeAttributes leaves the attribute out.
     */
    protected String _MapName;
    public final static Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);

    /**
     * Static, so it is built at most once for the class and reused by every later
     * createRawValidator call.
     */
    private static Grammar schemaFragment;
    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.renlalio.metrica.alarms.alarmxml.ManagedObjectClassType.class);
    }

    public String getParameterValue() {
        return _ParameterValue;
    }

    public void setParameterValue(String value) {
        _ParameterValue = value;
    }

    public String getMapName() {
        return _MapName;
    }

    public void setMapName(String value) {
        _MapName = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassTypeImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * MapName is written first, ParameterValue second. A conversion failure goes to
     * Util.handlePrintConversionException instead of ending serialization, and endAttribute still
     * runs afterwards, so each started attribute is closed.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_MapName!= null) {
            context.startAttribute("", "MapName");
            try {
                context.text(_MapName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "ParameterValue");
        try {
            context.text(_ParameterValue);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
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
        return (com.renlalio.metrica.alarms.alarmxml.ManagedObjectClassType.class);
    }

    /**
     * Deserializes the grammar on the first call only; each call wraps the shared grammar in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 before MapName, 1 inside MapName awaiting its text, 2 MapName text read, 3 before
     * ParameterValue, 4 inside ParameterValue awaiting its text, 5 ParameterValue text read, 6
     * finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Overrides the state set by the public constructor, so parsing can resume partway through
         * the sequence.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (ManagedObjectClassTypeImpl.this);
        }

        /**
         * An element event means this element's attributes must already be available. So it pulls
         * any pending ones from the context, then passes the event to the parent. Example: from
         * state 0 with both attributes present, it eats MapName (state 3), then ParameterValue
         * (state 6), then reverts.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            // eatAttribute removes the attribute from the context, so it is not
                            // read a second time.
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        // MapName is optional, so a missing one skips straight to the
                        // ParameterValue check.
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "ParameterValue");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        // With no ParameterValue present, the loop exits and the base class
                        // handles the event as unexpected.
                        break;
                    case  6 :
                        // Gives control back to the parent handler and replays this same event
                        // there, so the parent sees it too.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText0(String value)
            throws SAXException
        {
            try {
                // Collapsing trims the ends and shrinks inner whitespace runs to one space, so " a
                // b " becomes "a b".
                _MapName = WhiteSpaceProcessor.collapse((value));
            } catch (Exception e) {
                // Parse failures are reported to the base class rather than thrown here.
                handleParseConversionException(e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                _ParameterValue = (value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same attribute recovery as enterElement, for the case where the element ends with no
         * child content.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "ParameterValue");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Only moves the state forward; the attribute's value arrives later through handleText.
         * Any other attribute in state 0 means MapName is absent, so it drops to state 3 and tests
         * again.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("MapName" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("ParameterValue" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2 and 5 close the attribute whose text was just read and advance to 3 or 6. Other
         * states first pull pending attributes from the context, as in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  2 :
                        if (("MapName" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  0 :
                        int attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "ParameterValue");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        break;
                    case  5 :
                        if (("ParameterValue" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * In states 1 and 4 the text is the value of the open attribute. In other states the text
         * triggers the same attribute recovery from the context as the element callbacks.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            int attIdx = context.getAttribute("", "MapName");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  1 :
                            eatText0((value));
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "ParameterValue");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 6;
                                continue;
                            }
                            // Unlike the element callbacks, text in state 3 with no ParameterValue
                            // in the context is ignored, and the state stays at 3.
                            return ;
                        case  4 :
                            eatText1((value));
                            state = 5;
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Any RuntimeException raised while the text is handled, including from the
                // reverted parent, is reported with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
