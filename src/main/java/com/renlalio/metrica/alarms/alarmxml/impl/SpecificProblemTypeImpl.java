/*
 * Holds the two attribute values of a specific-problem XML element, ParameterValue and MapName,
 * and converts them between XML and objects. Writing goes through serializeAttributes, which emits
 * ParameterValue and then MapName when it is set; the element body and namespace hooks write
 * nothing. Reading goes through the inner Unmarshaller, a state machine fed by SAX-style events
 * that fills the enclosing object's fields and hands control back to its parent once both
 * attributes are handled. Class lookups and the validation grammar are cached in static fields on
 * first use.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.SpecificProblemType;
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

public class SpecificProblemTypeImpl implements SpecificProblemType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stored exactly as read; unlike MapName, its text is not whitespace-collapsed during
     * unmarshalling, and serializeAttributes writes it without a null check.
     */
    protected String _ParameterValue;
    /**
     * Optional: null means the MapName attribute is absent, and it is then left out on output; on
     * input its value is whitespace-collapsed.
     */
    protected String _MapName;
    public final static Class version = com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class;
    /**
     * Built on the first createRawValidator call and reused by every later call, across all
     * instances.
     */
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    /**
     * Cache for the interface class, filled lazily by PRIMARY_INTERFACE_CLASS or
     * getPrimaryInterface, whichever runs first.
     */
    static Class specificProblemTypeClass;

    /**
     * Loads the interface class on first use and returns the cached copy afterwards.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        if (specificProblemTypeClass == null) {
            specificProblemTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.SpecificProblemType");
        }
        return specificProblemTypeClass;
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

    /**
     * Each call returns a new handler bound to this object, so values it parses are written into
     * this instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SpecificProblemTypeImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // ParameterValue is written first, matching the order the Unmarshaller reads in: state 0
        // takes ParameterValue before state 3 looks for MapName.
        context.startAttribute("", "ParameterValue");
        try {
            context.text(((String) _ParameterValue));
        } catch (Exception e) {
            // A conversion failure is reported through Util instead of propagating from here, so
            // endAttribute below is still reached.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_MapName!= null) {
            context.startAttribute("", "MapName");
            try {
                context.text(((String) _MapName));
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
        return specificProblemTypeClass == null ? (specificProblemTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.SpecificProblemType")) : specificProblemTypeClass;
    }

    /**
     * The grammar is deserialized once and cached, while a new REDocumentDeclaration is wrapped
     * around it on every call, so each caller gets its own declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error carrying the same
     * message, so callers need no checked-exception handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * States: 0 expects ParameterValue, 1 and 2 are inside that attribute before and after its
     * text, 3 looks for the optional MapName, 4 and 5 are inside MapName, and 6 means finished,
     * after which the event is passed back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start the machine part way through, for example at 3 when ParameterValue
         * has already been handled.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object whose fields the eat methods fill.
         */
        public Object owner() {
            return SpecificProblemTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // Loops so one event can pass through several states: with both attributes already
            // gathered in the context, state 0 consumes ParameterValue, state 3 consumes MapName,
            // and state 6 reverts to the parent, all within a single call.
            while (true) { 
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "ParameterValue");
                        if (attIdx >= 0) {
                            eatParameterValueText(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        // No ParameterValue attribute in state 0: leaves the switch so the
                        // superclass enterElement handles the event.
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            eatMapNameText(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        // MapName is optional, so its absence moves straight to the finished state
                        // and the loop re-runs in state 6.
                        state = 6;
                        continue;
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        private void eatMapNameText(String value)
            throws SAXException
        {
            try {
                // Collapses whitespace runs to single spaces and trims the ends, so "  a   b " is
                // stored as "a b".
                _MapName = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatParameterValueText(String value)
            throws SAXException
        {
            try {
                // Kept verbatim; no whitespace processing is applied to this attribute.
                _ParameterValue = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same transitions as enterElement, because attributes still pending in the context must
         * be consumed before the element end is passed to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) { 
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "ParameterValue");
                        if (attIdx >= 0) {
                            eatParameterValueText(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            eatMapNameText(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) { 
                switch (state) {
                    case  0 :
                        // The attribute arrives as separate events: moving to 1 makes the
                        // following handleText call supply its value.
                        if (("ParameterValue" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        if (("MapName" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        // Any other attribute in state 3 means MapName is absent, so the machine
                        // finishes and re-dispatches this same event in state 6 to the parent.
                        state = 6;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) { 
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "ParameterValue");
                        if (attIdx >= 0) {
                            eatParameterValueText(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    // State 2 is reached after handleText stored ParameterValue; closing that
                    // attribute moves on to the MapName check.
                    case  2 :
                        if (("ParameterValue" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            eatMapNameText(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    // State 5 follows the MapName text; its end completes the element's
                    // attributes.
                    case  5 :
                        if (("MapName" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) { 
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "ParameterValue");
                            if (attIdx >= 0) {
                                eatParameterValueText(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            // Text in state 0 with no pending ParameterValue in the context is
                            // dropped without changing state.
                            return ;
                        case  1 :
                            // Text of the attribute opened in enterAttribute; once stored, state 2
                            // waits for leaveAttribute.
                            eatParameterValueText(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "MapName");
                            if (attIdx >= 0) {
                                eatMapNameText(context.eatAttribute(attIdx));
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  4 :
                            // Same pattern for MapName: the value is stored, then state 5 waits
                            // for leaveAttribute.
                            eatMapNameText(value);
                            state = 5;
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        // States 2 and 5, between an attribute's text and its end, ignore any
                        // further text.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException while consuming text is passed, together with the text, to
                // handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
