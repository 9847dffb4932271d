/*
 * Binds an XML element carrying two string attributes, an optional MapName and a required
 * ParameterValue, to an object that can be written back out, read in and checked against a schema.
 * Serialization writes only attributes, with no body and no namespace declarations. Reading is
 * done by the inner Unmarshaller, which fills the fields from SAX-style events. It steps through
 * states 0 to 6 and either takes each attribute as a start, text and end event sequence or pulls
 * it straight from the context's attribute list. Once both attributes are consumed, the
 * Unmarshaller hands every later event back to its parent handler.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

public class ProbableCauseTypeImpl
	implements com.renlalio.metrica.alarms.alarmxml.ProbableCauseType, com.sun.xml.bind.JAXBObject, com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject, com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable, com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject
{

    /**
     * Holds the required attribute's value after whitespace collapsing; serializeAttributes writes
     * it unconditionally.
     */
    protected java.lang.String _ParameterValue;
    /**
     * Holds the optional attribute's value; null means the attribute is absent and is then skipped
     * on output.
     */
    protected java.lang.String _MapName;
    public final static java.lang.Class version = com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class;
    /**
     * Cached on the first createRawValidator call and shared by all instances; the null check
     * there is unsynchronized.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same class as getPrimaryInterface.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renlalio.metrica.alarms.alarmxml.ProbableCauseType.class;
    }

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
     * Each call builds a fresh handler bound to this instance, so unmarshalled values land in this
     * object's fields.
     */
    public com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext context) {
        return new ProbableCauseTypeImpl.Unmarshaller(context);
    }

    /**
     * Left empty because the element has no child content; only attributes carry data.
     */
    public void serializeElementBody(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Writes MapName first, then ParameterValue, matching the order in which the Unmarshaller
     * expects them.
     */
    public void serializeAttributes(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Skipping the null case is what makes MapName optional on output.
        if (_MapName != null) {
            context.startAttribute("", "MapName");
            try {
                context.text(_MapName);
            } catch (java.lang.Exception e) {
                // A conversion failure is passed to the runtime handler rather than thrown, and
                // endAttribute still runs afterwards.
                com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Emitted with no null check, so this attribute appears in every serialized element.
        context.startAttribute("", "ParameterValue");
        try {
            context.text(_ParameterValue);
        } catch (java.lang.Exception e) {
            com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBody(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return com.renlalio.metrica.alarms.alarmxml.ProbableCauseType.class;
    }

    /**
     * The schema fragment is deserialized once and reused; each call still wraps it in a new
     * validator declaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine: 0 = optional MapName attribute, 3 = required ParameterValue attribute, 6 = done
    public class Unmarshaller
        extends com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in state 0, which the base constructor is assumed to set up; the string passed to
         * it is used as given.
         */
        public Unmarshaller(com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume the machine at a given state instead of state 0.
         */
        protected Unmarshaller(com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Exposes the outer object so the runtime knows which instance this handler fills.
         */
        public java.lang.Object owner() {
            return ProbableCauseTypeImpl.this;
        }

        /**
         * A child element should not occur inside this element, so this only drains attributes
         * still waiting in the context and then passes the event to the parent handler.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int ___indexMapName = -1;
            int ___indexParameterValue = -1;
            // The loop re-runs the switch after each state change, so one event can move from 0
            // through 3 to 6 in a single call.
            outer:
            while (true) {
                switch (state) {
                    // If ParameterValue is not found, the switch breaks and the event goes to the
                    // base class instead of advancing.
                    case  3 :
                        ___indexParameterValue = (context).getAttribute("", "ParameterValue");
                        if (___indexParameterValue >= 0) {
                            eatText0((context).eatAttribute(___indexParameterValue));
                            state = 6;
                            continue outer;
                        }
                        break;
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // Whether or not MapName is present, the state moves to 3, because the
                    // attribute is optional.
                    case  0 :
                        ___indexMapName = (context).getAttribute("", "MapName");
                        if (___indexMapName >= 0) {
                            eatText1((context).eatAttribute(___indexMapName));
                        } else {
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                }
                break;
            }
            // Reached only when no state accepted the event.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Trims and collapses whitespace runs before storing, so " x  y " becomes "x y" in
         * ParameterValue.
         */
        private void eatText0(final java.lang.String str)
            throws org.xml.sax.SAXException
        {
            try {
                (com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseTypeImpl.this)._ParameterValue = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(str));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Applies the same whitespace collapsing as eatText0, but stores into MapName.
         */
        private void eatText1(final java.lang.String str)
            throws org.xml.sax.SAXException
        {
            try {
                (com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseTypeImpl.this)._MapName = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(str));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Follows the same drain-then-revert logic as enterElement, so an element with both
         * attributes ends in state 6 and returns control on the end tag.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___indexMapName = -1;
            int ___indexParameterValue = -1;
            outer:
            while (true) {
                switch (state) {
                    case  3 :
                        ___indexParameterValue = (context).getAttribute("", "ParameterValue");
                        if (___indexParameterValue >= 0) {
                            eatText0((context).eatAttribute(___indexParameterValue));
                            state = 6;
                            continue outer;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  0 :
                        ___indexMapName = (context).getAttribute("", "MapName");
                        if (___indexMapName >= 0) {
                            eatText1((context).eatAttribute(___indexMapName));
                        } else {
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Takes the event-driven path, in which each attribute arrives as enter, text and leave
         * events, moving 0 to 1 for MapName or 3 to 4 for ParameterValue.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared by reference with ==, so a match needs the caller to
                        // supply the same string instances as these literals.
                        if (("MapName" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        // Any other attribute in state 0 means MapName was skipped, so the loop
                        // retries the same event in state 3.
                        state = 3;
                        continue outer;
                    case  3 :
                        if (("ParameterValue" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes an attribute begun in enterAttribute, moving from 2 to 3 after MapName or from 5
         * to 6 after ParameterValue.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___indexMapName = -1;
            int ___indexParameterValue = -1;
            outer:
            while (true) {
                switch (state) {
                    // State 2 is reached only after handleText stored the MapName value in state
                    // 1.
                    case  2 :
                        if (("MapName" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        ___indexParameterValue = (context).getAttribute("", "ParameterValue");
                        if (___indexParameterValue >= 0) {
                            eatText0((context).eatAttribute(___indexParameterValue));
                            state = 6;
                            continue outer;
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
                        return;
                    case  0 :
                        ___indexMapName = (context).getAttribute("", "MapName");
                        if (___indexMapName >= 0) {
                            eatText1((context).eatAttribute(___indexMapName));
                        } else {
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Inside an attribute (states 1 and 4) the text is the value itself. In states 0 and 3 the
         * loop first pulls attributes from the context.
         */
        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int ___indexMapName = -1;
            int ___indexParameterValue = -1;
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  3 :
                            ___indexParameterValue = (context).getAttribute("", "ParameterValue");
                            if (___indexParameterValue >= 0) {
                                eatText0((context).eatAttribute(___indexParameterValue));
                                state = 6;
                                continue outer;
                            }
                            // Unlike the other event methods, a missing ParameterValue here ends
                            // the call quietly without passing the event on.
                            return;
                        case  6 :
                            revertToParentFromText(value);
                            return;
                        // For the sequence enter MapName, text "a  b", leave, MapName ends as "a
                        // b" and the state goes 0, 1, 2, 3.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return;
                        case  0 :
                            ___indexMapName = (context).getAttribute("", "MapName");
                            if (___indexMapName >= 0) {
                                eatText1((context).eatAttribute(___indexMapName));
                            } else {
                                state = 3;
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        // Moving to 5 means leaveAttribute must see ParameterValue next to reach
                        // the final state 6.
                        case  4 :
                            eatText0(value);
                            state = 5;
                            return;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
