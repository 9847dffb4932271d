/*
 * Holds one parameter option as three strings: an id attribute kept in _Value, an optional ref
 * attribute kept in _LabelRef, and the element's text kept in _Label. Writing goes through
 * serializeAttributes, which emits id and then ref if it is set, and serializeElementBody, which
 * emits the label text. Reading goes through the inner Unmarshaller returned by
 * createUnmarshaller, a state machine driven by attribute, element and text events that fills the
 * same fields in the order id, ref, label. createRawValidator builds a schema grammar on first use
 * and caches it in a static field that every instance shares.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Option;

public class OptionImpl
    implements Option, com.sun.xml.bind.JAXBObject, java.io.Serializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallableObject, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.ValidatableObject
{

    private final static long serialVersionUID = 1L;
    /**
     * Text of the id attribute; serializeAttributes writes it every time, and eatValue fills it
     * during unmarshalling.
     */
    protected String _Value;
    /**
     * Text of the optional ref attribute; null means absent, which is what isSetLabelRef tests and
     * what makes serializeAttributes skip the attribute.
     */
    protected String _LabelRef;
    /**
     * Element text content; serialized by serializeElementBody and filled by eatLabel when the
     * unmarshaller handles text in state 6.
     */
    protected String _Label;
    public final static java.lang.Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion.class);
    /**
     * Grammar cache shared by every instance; stays null until the first createRawValidator call
     * fills it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Static counterpart of getPrimaryInterface that returns the same Option interface.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Option.class);
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public String getLabelRef() {
        return _LabelRef;
    }

    public void setLabelRef(String value) {
        _LabelRef = value;
    }

    /**
     * Presence is judged by null alone, so setLabelRef(null) has the same effect as unsetLabelRef.
     */
    public boolean isSetLabelRef() {
        return (_LabelRef!= null);
    }

    public void unsetLabelRef() {
        _LabelRef = null;
    }

    public String getLabel() {
        return _Label;
    }

    public void setLabel(String value) {
        _Label = value;
    }

    /**
     * Only reports whether _Label is non-null; serializeElementBody writes the label whether or
     * not it is set.
     */
    public boolean isSetLabel() {
        return (_Label!= null);
    }

    public void unsetLabel() {
        _Label = null;
    }

    /**
     * Each call returns a new Unmarshaller bound to this instance as its enclosing object, so the
     * eat methods write this object's fields.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext context) {
        return new OptionImpl.Unmarshaller(context);
    }

    /**
     * Writes the label as the element's text; a conversion failure goes to
     * Util.handlePrintConversionException instead of propagating from here.
     */
    public void serializeElementBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        try {
            context.text(_Label);
        } catch (Exception e) {
            com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
    }

    /**
     * id is written first and in every case, even when _Value is null; ref follows only when set.
     * Each text call sits between startAttribute and endAttribute so the value lands inside that
     * attribute.
     */
    public void serializeAttributes(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startAttribute("", "id");
        try {
            context.text(_Value);
        } catch (Exception e) {
            com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_LabelRef!= null) {
            context.startAttribute("", "ref");
            try {
                context.text(_LabelRef);
            } catch (Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Emits the same _Label text as serializeElementBody, with the same exception routing.
     */
    public void serializeAttributeBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        try {
            context.text(_Label);
        } catch (Exception e) {
            com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
    }

    /**
     * Declares no namespace URIs; both id and ref are written with an empty namespace.
     */
    public void serializeURIs(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Option.class);
    }

    /**
     * The grammar is deserialized only while schemaFragment is still null; each call then wraps
     * the cached grammar in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // States: 0-2 value attribute, 3-5 optional ref attribute, 6 label text, 7 done
    public class Unmarshaller
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Runs the public constructor, then overrides state so the machine can resume at a chosen
         * point.
         */
        protected Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing OptionImpl, the object whose fields this machine fills.
         */
        public Object owner() {
            return OptionImpl.this;
        }

        /**
         * A child element can arrive while id or ref is still pending; states 0 and 3 first take
         * those values from the context's attribute list, then loop so the same element is
         * dispatched again in the new state. With id present and no ref, the state goes 0 to 3 to
         * 6, and state 6 falls through to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx>= 0) {
                            final String $value$ = context.eatAttribute(attIdx);
                            eatValue($value$);
                            state = 3;
                            continue outer;
                        }
                        // Leaving the switch without a match hands the event to the superclass
                        // handler.
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx>= 0) {
                            final String $value$ = context.eatAttribute(attIdx);
                            eatLabelRef($value$);
                            state = 6;
                            continue outer;
                        }
                        // ref is optional, so when it is absent the machine moves straight to the
                        // label state and dispatches again.
                        state = 6;
                        continue outer;
                    case  7 :
                        // Once the label has been read, further events are handed back to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Stores the ref text; any exception is reported through handleParseConversionException.
         */
        private void eatLabelRef(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _LabelRef = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the id text, with the same exception routing as eatLabelRef.
         */
        private void eatValue(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Value = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement: pending id and ref values are taken from the context before the
         * end tag is passed on, and in state 7 the end tag goes to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx>= 0) {
                            final String $value$ = context.eatAttribute(attIdx);
                            eatValue($value$);
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx>= 0) {
                            final String $value$ = context.eatAttribute(attIdx);
                            eatLabelRef($value$);
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Attribute events drive the explicit path: id moves state 0 to 1 and ref moves 3 to 4,
         * and the following handleText stores the value.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, which matches only when the incoming strings
                        // are the same instances as these literals.
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        // Any attribute other than ref in state 3 means ref is absent, so the
                        // machine skips to 6 and retries the event there.
                        state = 6;
                        continue outer;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * States 2 and 5 close the id and ref attributes, advancing to 3 and 6 respectively;
         * states 0 and 3 take pending values from the context as in the element handlers.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  2 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx>= 0) {
                            final String $value$ = context.eatAttribute(attIdx);
                            eatValue($value$);
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  5 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx>= 0) {
                            final String $value$ = context.eatAttribute(attIdx);
                            eatLabelRef($value$);
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text means something different in each state: in 1 it is the id value, in 4 the ref
         * value, in 6 the label. The events enterAttribute(id), text "a", leaveAttribute(id), then
         * text "Alpha" with no ref in the context move the state 0 to 1 to 2 to 3 to 6 to 7,
         * leaving _Value "a" and _Label "Alpha".
         */
        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            try {
                outer: while (true) {
                    switch (state) {
                        case  1 :
                            eatValue(value);
                            state = 2;
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx>= 0) {
                                final String $value$ = context.eatAttribute(attIdx);
                                eatValue($value$);
                                state = 3;
                                continue outer;
                            }
                            // With no id in the context, the text is dropped here and the state
                            // stays 0.
                            return ;
                        case  6 :
                            eatLabel(value);
                            state = 7;
                            return ;
                        case  4 :
                            eatLabelRef(value);
                            state = 5;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx>= 0) {
                                final String $value$ = context.eatAttribute(attIdx);
                                eatLabelRef($value$);
                                state = 6;
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // States 2 and 5 expect leaveAttribute, so text there leaves the loop without
                    // being stored.
                    break;
                }
            } catch (RuntimeException e) {
                // A runtime exception from any branch is reported together with the text that
                // caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the label text; this is the last field filled before the machine reaches state 7.
         */
        private void eatLabel(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Label = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
