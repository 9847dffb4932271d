/*
 * Holds one string value, MapName, carried as an unqualified XML attribute, and converts it to and
 * from XML. During unmarshalling a nested state-machine handler takes SAX-style events from an
 * UnmarshallingContext. It takes MapName either straight from the current element's attribute list
 * or from an attribute event followed by text. It collapses the whitespace, stores the result in
 * the enclosing instance and passes every later event back to the parent handler. Serializing
 * writes only that attribute, and validation uses a schema fragment cached in a static field on
 * first use.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

public class AlarmCauseTypeImpl implements com.renlalio.metrica.alarms.alarmxml.AlarmCauseType, com.sun.xml.bind.JAXBObject, com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject, com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable, com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject {

    /**
     * Set directly by the Unmarshaller's eatText0, so after parsing it holds the
     * whitespace-collapsed value; it stays null until set or parsed.
     */
    protected java.lang.String _MapName;
    public static final java.lang.Class version = com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class;
    /**
     * Filled lazily by createRawValidator and shared by every instance of the class.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Supplies the public interface that getPrimaryInterface reports for this implementation.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renlalio.metrica.alarms.alarmxml.AlarmCauseType.class;
    }

    public java.lang.String getMapName() {
        return _MapName;
    }

    public void setMapName(java.lang.String value) {
        // Stores the value as given, without the whitespace collapsing applied during
        // unmarshalling.
        _MapName = value;
    }

    // States: 0 = expecting MapName attribute, 1 = inside MapName, 2 = MapName text read, 3 = done
    public class Unmarshaller
        extends com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Runs the base constructor, which leaves the machine at state 0, then moves it to the
         * requested state.
         */
        protected Unmarshaller(com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Names the enclosing instance as the object this handler fills.
         */
        public java.lang.Object owner() {
            return AlarmCauseTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        // In state 0 the value may already sit in the current element's attribute
                        // list, so it is consumed there and the state jumps to 3. Looping again
                        // then lets state 3 pass this same event to the parent handler.
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        // With no MapName attribute present, the event falls through to the base
                        // class handling.
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText0(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Collapsing trims the ends and reduces inner whitespace runs to single spaces.
                // For example, "  a   b " is stored as "a b". Any conversion failure goes to
                // handleParseConversionException instead of propagating directly.
                _MapName = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        // Applies the same attribute-list check as enterElement, so a MapName that
                        // is still unconsumed when the element closes is picked up before control
                        // returns to the parent.
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0 :
                    // An unqualified MapName attribute moves the machine to state 1, so the next
                    // text event is taken as its value.
                    if (("MapName" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // Once the value is complete, any further attribute belongs to the parent
                    // handler.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  2 :
                        // Closing the MapName attribute after its text has been read marks the
                        // object complete.
                        if (("MapName" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                outer: while (true) {
                    switch (state) {
                        case  0 :
                            // Text arriving in state 0 first tries the attribute list, in the same
                            // way as the element events do.
                            attIdx = context.getAttribute("", "MapName");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                                continue outer;
                            }
                            // If there is no MapName attribute, the text is dropped without
                            // raising an error.
                            return ;
                        case  1 :
                            // In state 1 the text is the attribute's value.
                            eatText0(value);
                            state = 2;
                            return ;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures while handling text are reported together with the offending
                // text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Left empty because the type has no child content to write.
     */
    public void serializeElementBody(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeAttributes(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer extraAttributeConsumers)
        throws org.xml.sax.SAXException
    {
        // The attribute is started on every call, whatever the field holds.
        extraAttributeConsumers.startAttribute("", "MapName");
        try {
            extraAttributeConsumers.text(_MapName);
        } catch (java.lang.Exception e) {
            // After a conversion failure is reported, endAttribute still runs, so the attribute is
            // always closed.
            com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util.handlePrintConversionException(this, e, extraAttributeConsumers);
        }
        extraAttributeConsumers.endAttribute();
    }

    public void serializeAttributeBody(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Left empty because MapName is unqualified and needs no namespace declaration.
     */
    public void serializeURIs(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer collector)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return AlarmCauseTypeImpl.PRIMARY_INTERFACE_CLASS();
    }

    public com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext context) {
        // Each call returns a new handler at state 0 that writes into this instance.
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmCauseTypeImpl.Unmarshaller(context);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The fragment is deserialized only on the first call. Every call still wraps the cached
        // grammar in a new declaration object.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

}
