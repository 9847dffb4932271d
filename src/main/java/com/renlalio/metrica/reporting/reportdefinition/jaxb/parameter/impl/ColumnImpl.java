/*
 * Binds one table column element to an object holding two strings: the element's text as the label
 * and the optional unqualified "ref" attribute as the label reference. The outer class stores both
 * values and writes them back through an XMLSerializer. The inner Unmarshaller is a state machine
 * driven by callbacks from an UnmarshallingContext. It writes directly into the outer instance's
 * fields and, once the text has been read, passes every later event to its parent handler.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

/**
 * Java content class for anonymous complex type.
 * ColumnImpl represents a column in a table.
 * <p>The column carries an optional label reference in the "ref" attribute;
 * the element value is the label text.
 */
public class ColumnImpl
    implements com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Column, com.sun.xml.bind.JAXBObject, java.io.Serializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallableObject, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.ValidatableObject
{

    private static final long serialVersionUID = 1L;
    /**
     * Null means the attribute is absent; serializeAttributes then writes no attribute and
     * isSetLabelRef reports false.
     */
    protected java.lang.String _LabelRef;
    /**
     * Filled by eatLabel during unmarshalling, and written as text by both serializeElementBody
     * and serializeAttributeBody.
     */
    protected java.lang.String _Label;
    public final static java.lang.Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion.class);
    /**
     * Shared by all instances; built on the first createRawValidator call and reused by later
     * calls.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Column.class;
    }

    
    /**
     * Obtains the label reference ("ref" attribute).
     * 
     */
    public java.lang.String getLabelRef() {
        return _LabelRef;
    }

    /**
     * Sets the label reference ("ref" attribute).
     * 
     */
    public void setLabelRef(java.lang.String value) {
        // Passing null has the same effect as unsetLabelRef.
        _LabelRef = value;
    }

    public boolean isSetLabelRef() {
        // There is no separate flag; presence is inferred from the field being non-null.
        return (_LabelRef!= null);
    }

    public void unsetLabelRef() {
        _LabelRef = null;
    }

    /**
     * Obtains the label text (element value).
     * 
     */
    public java.lang.String getLabel() {
        return _Label;
    }

    /**
     * Sets the label text (element value).
     * 
     */
    public void setLabel(java.lang.String value) {
        _Label = value;
    }

    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext context) {
        return new ColumnImpl.Unmarshaller(context);
    }

    public void serializeElementBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Any exception from writing the text is routed to Util.handlePrintConversionException
        // together with this object and the serializer.
        try {
            (context).text(_Label);
        } catch (java.lang.Exception e) {
            com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
    }

    public void serializeAttributes(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Skipping null means an unset reference produces no attribute, so a write and re-read
        // keeps it unset.
        if (_LabelRef!= null) {
            context.startAttribute("", "ref");
            try {
                (context).text(_LabelRef);
            } catch (java.lang.Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Writes the same label text as serializeElementBody; the reference is never part of this
     * output.
     */
    public void serializeAttributeBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        try {
            (context).text(_Label);
        } catch (java.lang.Exception e) {
            com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
    }

    /**
     * Has no body, because the only attribute this class writes uses the empty namespace.
     */
    public void serializeURIs(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Column.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Lazy initialisation: the grammar is deserialized once, and each call then wraps the
        // cached fragment in a new declaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States as this code uses them are as follows. State 0 is the start and state 1 is inside the
     * ref attribute. State 2 means the ref value has been read and its end is awaited. State 3
     * expects the label text, and state 4 means the text has been read. Any other state goes to
     * the superclass.
     */
    public class Unmarshaller
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Resumes at a chosen state; the public constructor runs first, so its initial state is
         * overwritten here.
         */
        protected Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            // The eat methods assign the fields of this outer instance, so the handler and the
            // object it fills are tied together.
            return ColumnImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int action0_ = 0;
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        // A nested element seen in state 0 first consumes any pending ref
                        // attribute from the context. It then moves to state 3 and loops, so the
                        // second pass hands the element to the superclass.
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            action0_ = 0;
                            eatLabelRef(context.eatAttribute(attIdx));
                        } else {
                            action0_ = 1;
                        }
                        state = 3;
                        break;
                    case  4 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            } while (action0_!= 2);
        }

        private void eatLabelRef(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // Plain assignment; the attribute value is stored as the string it arrived as.
            try {
                _LabelRef = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action2_ = 0;
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        // Example: for <column ref="a"/> with no text, the end tag arrives in
                        // state 0. The value "a" is consumed, state becomes 3, and the next pass
                        // gives the end tag to the superclass with no label set.
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            action2_ = 0;
                            eatLabelRef(context.eatAttribute(attIdx));
                        } else {
                            action2_ = 1;
                        }
                        state = 3;
                        break;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                }
            } while (action2_!= 2);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action1_ = 0;
            do {
                switch (state) {
                    case  0 :
                        // Only the unqualified ref attribute enters state 1. Any other attribute
                        // moves to state 3 and is passed to the superclass on the next loop pass.
                        if (((___local == "ref")&&(___uri == ""))) {
                            state = 1;
                            return ;
                        } else {
                            action1_ = 1;
                            state = 3;
                        }
                        break;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            } while (action1_!= 2);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action3_ = 0;
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            action3_ = 0;
                            eatLabelRef(context.eatAttribute(attIdx));
                        } else {
                            action3_ = 1;
                        }
                        state = 3;
                        break;
                    case  2 :
                        // A matching end of ref returns to state 3, so the following text becomes
                        // the label. A mismatched end leaves the loop and reaches the superclass
                        // call below.
                        if (((___local == "ref")&&(___uri == ""))) {
                            state = 3;
                            return ;
                        } else {
                            action3_ = 2;
                        }
                        break;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        // Unlisted states, including 1 and 3, end the loop so the event reaches
                        // super.leaveAttribute.
                        action3_ = 2;
                        break;
                }
            } while (action3_!= 2);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int action5_ = 0;
            int attIdx;
            try {
                do {
                    switch (state) {
                        case  0 :
                            // Example: <column ref="a">Name</column> delivers "Name" in state 0.
                            // Here "a" is taken from the context and state becomes 3, then the
                            // loop stores "Name" through eatLabel and ends in state 4.
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                action5_ = 0;
                                eatLabelRef(context.eatAttribute(attIdx));
                            } else {
                                action5_ = 1;
                            }
                            state = 3;
                            break;
                        case  1 :
                            // Text in state 1 is the attribute's value, so it goes to the
                            // reference rather than the label.
                            eatLabelRef(value);
                            state = 2;
                            return ;
                        case  3 :
                            // Only the first text chunk in state 3 becomes the label, because the
                            // state moves to 4 straight after.
                            eatLabel(value);
                            state = 4;
                            return ;
                        case  4 :
                            // Text arriving after the label has been stored is given to the parent
                            // handler, not appended to the label.
                            revertToParentFromText(value);
                            return ;
                        default:
                            // Text in any other state, such as 2, is dropped without error.
                            return ;
                    }
                } while (action5_!= 2);
            } catch (java.lang.RuntimeException e) {
                // A runtime failure in any branch is reported together with the text that caused
                // it.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatLabel(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Stored unchanged; an empty string is kept as an empty label rather than treated
                // as unset.
                _Label = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
