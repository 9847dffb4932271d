/*
 * Holds four optional XML attribute values for a TextBox parameter control: float max and min, an
 * integer size and a Validation mode. It also converts them to and from XML. Each primitive
 * property pairs a value field with a has_ flag, while validation uses null to mean unset.
 * serializeAttributes writes only the properties that are set, then hands over to
 * ParameterControlImpl. The inner Unmarshaller is a state machine that reads max, min, size and
 * validate in that fixed order. It then passes the rest of the element to ParameterControlImpl's
 * own unmarshaller and finally reverts to its parent handler.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

/**
 * Implementation of <b>TextBox</b> that provides methods for XML documents.
 * 
 * @see com.sun.xml.bind.JAXBObject
 * @see com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallableObject
 * @see com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializable
 * @see com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.ValidatableObject
 */
public class TextBoxImpl extends ParameterControlImpl implements com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TextBox, com.sun.xml.bind.JAXBObject, java.io.Serializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallableObject, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.ValidatableObject
{

    private static final long serialVersionUID = 1L;
    /**
     * True once maxValue has been given a value by the setter or by unmarshalling;
     * serializeAttributes emits the max attribute only when this is true, because _MaxValue alone
     * cannot tell an explicit 0.0 from no value.
     */
    protected boolean has_MaxValue;
    protected float _MaxValue;
    /**
     * Same role as has_MaxValue for _Size: an int field cannot show absence, so this flag decides
     * whether the size attribute is written.
     */
    protected boolean has_Size;
    protected int _Size;
    /**
     * Unlike the primitive properties this one has no flag; null means unset, and getValidation
     * substitutes Validation.NONE for null.
     */
    protected com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Validation _Validation;
    /**
     * Flag for _MinValue, set by setMinValue and eatText2 and cleared only by unsetMinValue.
     */
    protected boolean has_MinValue;
    protected float _MinValue;
    /**
     * Public constant referring to the JAXBVersion class.
     */
    public final static java.lang.Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion.class);

    /**
     * Returns the same TextBox interface class that getPrimaryInterface reports.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TextBox.class;
    }

    /**
     * <p>
     * Obtain the value of the <code>maxValue</code> property for <b>TextBox</b>.
     * 
     * @return Value for <code>maxValue</code> for <b>TextBox</b>.
     */
    public float getMaxValue() {
        // Returns the stored value whether or not it is set; after unsetMaxValue, or on a fresh
        // object, this is the last stored float or 0.0, so callers should check isSetMaxValue
        // first.
        return _MaxValue;
    }

    /**
     * <p>
     * Set the value of the <code>maxValue</code> property for <b>TextBox</b>.
     * 
     * @param maxValue
     *     legal values for <code>maxValue</code> for <b>TextBox</b>.
     */
    public void setMaxValue(float maxValue) {
        this._MaxValue = maxValue;
        // Setting the value also marks it present, so any value passed here, including 0.0 or NaN,
        // will be serialized.
        has_MaxValue = true;
    }

    /**
     * <p>
     * Return <code>true</code> if the <code>maxValue</code> property is set for <b>TextBox</b>.
     * 
     * @return <code>true</code> if the <code>maxValue</code> property is set for <b>TextBox</b>.
     */
    public boolean isSetMaxValue() {
        return has_MaxValue;
    }

    /**
     * <p>
     * Unset the <code>maxValue</code> property for <b>TextBox</b>.
     * 
     * @see #setMaxValue(float)
     * @see #isSetMaxValue()
     */
    public void unsetMaxValue() {
        // Only the flag is cleared; _MaxValue keeps its old number, so getMaxValue still returns
        // it but serializeAttributes skips it.
        has_MaxValue = false;
    }

    /**
     * <p>
     * Get the value of the <code>size</code> property for <b>TextBox</b>.
     * 
     * @return Value for <code>size</code> for <b>TextBox</b>.
     */
    public int getSize() {
        // Same as the max getter: the result is meaningful only when isSetSize returns true,
        // otherwise it is the leftover or default 0.
        return _Size;
    }

    /**
     * <p>
     * Set the value of the <code>size</code> property for <b>TextBox</b>.
     * 
     * @param size
     *     legal values for <code>size</code> for <b>TextBox</b>.
     */
    public void setSize(int size) {
        this._Size = size;
        // Marks size as present so serializeAttributes writes it via Integer.toString.
        has_Size = true;
    }

    /**
     * <p>
     * Return <code>true</code> if the <code>size</code> property is set for <b>TextBox</b>.
     * 
     * @return <code>true</code> if the <code>size</code> property is set for <b>TextBox</b>.
     */
    public boolean isSetSize() {
        return has_Size;
    }

    /**
     * <p>
     * Unset the <code>size</code> property for <b>TextBox</b>.
     * 
     * @see #setSize(int)
     * @see #isSetSize()
     */
    public void unsetSize() {
        // Clears only the flag; _Size retains its last value.
        has_Size = false;
    }

    /**
     * <p>
     * Get the value of the <code>validation</code> property for <b>TextBox</b>.
     * 
     * @return Value for <code>validation</code> for <b>TextBox</b>.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Validation getValidation() {
        // Callers never receive null: an unset validation reads as Validation.NONE, so
        // isSetValidation is the only way to tell "unset" from an explicit NONE.
        if (_Validation == null) {
            return com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Validation.NONE;
        }
        return _Validation;
    }

    /**
     * <p>
     * Set the value of the <code>validation</code> property for <b>TextBox</b>.
     * 
     * @param validation
     *     legal values for <code>validation</code> for <b>TextBox</b>.
     */
    public void setValidation(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Validation validation) {
        // Passing null here has the same effect as unsetValidation, since presence is tracked by
        // nullness.
        this._Validation = validation;
    }

    /**
     * <p>
     * Return <code>true</code> if the <code>validation</code> property is set for <b>TextBox</b>.
     * 
     * @return <code>true</code> if the <code>validation</code> property is set for <b>TextBox</b>.
     */
    public boolean isSetValidation() {
        // Returns false for the unset state even though getValidation returns NONE in that case.
        return (_Validation!= null);
    }

    /**
     * <p>
     * Unset the <code>validation</code> property for <b>TextBox</b>.
     * 
     * @see #setValidation(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Validation)
     * @see #isSetValidation()
     */
    public void unsetValidation() {
        // Clears the value itself, so a later getValidation falls back to NONE and the validate
        // attribute is not written.
        _Validation = null;
    }

    /**
     * <p>
     * Get the value of the <code>minValue</code> property for <b>TextBox</b>.
     * 
     * @return Value for <code>minValue</code> for <b>TextBox</b>.
     */
    public float getMinValue() {
        return _MinValue;
    }

    /**
     * <p>
     * Set the value of the <code>minValue</code> property for <b>TextBox</b>.
     * 
     * @param minValue
     *     legal values for <code>minValue</code> for <b>TextBox</b>.
     */
    public void setMinValue(float minValue) {
        this._MinValue = minValue;
        // Marks minValue as present so the min attribute is emitted.
        has_MinValue = true;
    }

    /**
     * <p>
     * Return <code>true</code> if the <code>minValue</code> property is set for <b>TextBox</b>.
     * 
     * @return <code>true</code> if the <code>minValue</code> property is set for <b>TextBox</b>.
     */
    public boolean isSetMinValue() {
        return has_MinValue;
    }

    /**
     * <p>
     * Unset the <code>minValue</code> property for <b>TextBox</b>.
     * 
     * @see #setMinValue(float)
     * @see #isSetMinValue()
     */
    public void unsetMinValue() {
        // Clears the flag only; _MinValue is left untouched.
        has_MinValue = false;
    }

    /**
     * <p>
     * Unmarshal this object as part of an incoming XML document.
     * 
     * @param unmarshallingContext
     *     the context object that records the current state of the unmarshalling process.
     * @return an event handler to receive incoming XML events for this instance
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext unmarshallingContext) {
        // Each call builds a new handler bound to this instance, starting in state 0, so the
        // attributes it parses are written straight into this object's fields.
        final com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingEventHandler unmarshaller = new TextBoxImpl.Unmarshaller(unmarshallingContext);
        return unmarshaller;
    }

    /**
     * <p>
     * Serialize the bodies XML feagment(s) that represent LHS of this object.
     * 
     * @param xmlserializer
     *     a serializer context object that records the current state of the marshalling process.
     */
    public void serializeElementBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer xmlserializer)
        throws org.xml.sax.SAXException
    {
        // This type adds no element content of its own; body serialization is entirely the
        // superclass's.
        super.serializeElementBody(xmlserializer);
    }

    /**
     * <p>
     * Serialize the attributes. Override this method for the top-most derived class.
     * 
     * @param xmlserializer
     *     a serializer context object that records the current state of the marshalling process.
     */
    public void serializeAttributes(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer xmlserializer)
        throws org.xml.sax.SAXException
    {
        // Attributes are written in a fixed order, max, min, size, validate, and then the
        // superclass's attributes. For example, with setMaxValue(1.5f) and setSize(20), the output
        // is max="1.5" size="20", with min and validate omitted because their flag is false or
        // their value is null.
        if (has_MaxValue) {
            xmlserializer.startAttribute("", "max");
            try {
                xmlserializer.text(java.lang.Float.toString(_MaxValue));
            } catch (java.lang.Exception e) {
                // A failure while producing the text is reported through the runtime's
                // print-conversion handler with this object as the source. endAttribute still runs
                // afterwards, so the attribute is always closed.
                com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util.handlePrintConversionException(this, e, xmlserializer);
            }
            xmlserializer.endAttribute();
        }
        if (has_MinValue) {
            xmlserializer.startAttribute("", "min");
            try {
                xmlserializer.text(java.lang.Float.toString(_MinValue));
            } catch (java.lang.Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util.handlePrintConversionException(this, e, xmlserializer);
            }
            xmlserializer.endAttribute();
        }
        if (has_Size) {
            xmlserializer.startAttribute("", "size");
            try {
                xmlserializer.text(java.lang.Integer.toString(_Size));
            } catch (java.lang.Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util.handlePrintConversionException(this, e, xmlserializer);
            }
            xmlserializer.endAttribute();
        }
        // Presence here is decided by nullness, not a flag, and the text is the enum's toString
        // form, which eatText3 parses back with Validation.fromString.
        if (_Validation!= null) {
            xmlserializer.startAttribute("", "validate");
            try {
                xmlserializer.text(_Validation.toString());
            } catch (java.lang.Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util.handlePrintConversionException(this, e, xmlserializer);
            }
            xmlserializer.endAttribute();
        }
        // Called last, so the superclass's attributes follow this class's four attributes in the
        // output.
        super.serializeAttributes(xmlserializer);
    }

    /**
     * <p>
     * Serialize the attribute body XML feagment(s) that represent LHS of this object.
     * 
     * @param xmlserializer
     *     a serializer context object that records the current state of the marshalling process.
     */
    public void serializeAttributeBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer xmlserializer)
        throws org.xml.sax.SAXException
    {
        // No attribute-body content of its own; delegates unchanged.
        super.serializeAttributeBody(xmlserializer);
    }

    /**
     * <p>
     * Serialize the URI declarations and references. Override this method for the top-most derived class.
     * 
     * @param xmlserializer
     *     a serializer context object that records the current state of the marshalling process.
     */
    public void serializeURIs(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer xmlserializer)
        throws org.xml.sax.SAXException
    {
        // Declares no namespace URIs of its own, since all four attributes use the empty
        // namespace.
        super.serializeURIs(xmlserializer);
    }

    /**
     * <p>
     * Return the java.lang.Class that represents primary interface that this class implements.
     * 
     * @return java.lang.Class that represents primary interface that this class implements.
     */
    public java.lang.Class getPrimaryInterface() {
        // Lets the runtime map this implementation back to the TextBox interface when marshalling
        // or validating.
        return com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TextBox.class;
    }

    /**
     * Shared by every instance and filled lazily by createRawValidator, so the grammar is
     * deserialized once per class rather than per object.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment = null;

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The first call deserializes the grammar and later calls reuse it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                "");
        }
        // A new declaration object wraps the shared grammar on every call.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * <p>
     * Unmarshaller implementation for <b>TextBox</b>.
     */
    public class Unmarshaller
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext context) {
            // Starts with the inherited state at its initial value, which the switch statements
            // treat as state 0, the max check.
            super(context, "--------------");
        }

        protected Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            // Lets the runtime re-create a handler positioned mid-sequence; this(context) runs
            // first, so the state set here overrides the initial one.
            state = startState;
        }

        public java.lang.Object owner() {
            // Identifies the enclosing TextBoxImpl as the object under construction, since every
            // eatText method writes into its fields.
            return TextBoxImpl.this;
        }

        /**
         * Handles a child-element start: any of the four attributes not yet handled are pulled
         * from the context's current attribute list before control moves on, so attributes are
         * never lost when an element arrives first.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // The loop re-dispatches after each state change so one event can walk from state 0
            // through 3, 6 and 9 to 12 in a single call. For example, with only size="5" present:
            // 0 finds no max and goes to 3, 3 finds no min and goes to 6, 6 parses 5 and goes to
            // 9, 9 finds no validate and goes to 12, and 12 spawns the parent unmarshaller.
            outer: while (true) {
                switch (state) {
                    case  12 :
                        // After the four attributes, the superclass's unmarshaller on this same
                        // object takes over the element, and 13 is the state this handler resumes
                        // in when that child handler finishes.
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) TextBoxImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname, __atts);
                        return;
                    case  0 :
                        attIdx = context.getAttribute("", "max");
                        // eatAttribute consumes the attribute from the context, so a later pass
                        // cannot parse it twice; either way the state moves on, because every
                        // attribute is optional.
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "validate");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  13 :
                        // The superclass part is complete, so the event is passed back to the
                        // handler that created this one.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  6 :
                        attIdx = context.getAttribute("", "size");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                }
                // Reached for the attribute-internal states 1, 2, 4, 5, 7, 8, 10 and 11, where an
                // element start is not expected; the event is left to the base-class handling.
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText0(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so " 2.5 " becomes "2.5" and gives 2.5f;
                // if parsing throws, neither _MaxValue nor the flag changes.
                _MaxValue = ((float)java.lang.Float.parseFloat(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                has_MaxValue = true;
            } catch (java.lang.Exception e) {
                // Parse errors go to the inherited conversion-error handler instead of escaping as
                // a raw NumberFormatException.
                handleParseConversionException(e);
            }
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Same pattern for size: " 12 " collapses to "12" and gives 12, while "12.0" or an
                // out-of-int-range number throws and leaves has_Size untouched.
                _Size = ((int)java.lang.Integer.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                has_Size = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Parses min the same way as max; the flag is set only after a successful parse.
                _MinValue = ((float)java.lang.Float.parseFloat(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                has_MinValue = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // No whitespace collapsing is applied here; the raw text goes to
                // Validation.fromString, and any exception it throws is routed to the
                // conversion-error handler with _Validation unchanged.
                _Validation = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Validation) com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Validation.fromString(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The element ending before anything else, for example an empty element whose values are
         * all in attributes, runs the same attribute sweep as enterElement. It then spawns the
         * parent unmarshaller so the superclass also sees the end.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  12 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) TextBoxImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                        return;
                    case  0 :
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "validate");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  13 :
                        // Hands the element end back to the handler that created this one once the
                        // superclass has finished.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  6 :
                        attIdx = context.getAttribute("", "size");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Path used when attributes arrive as separate events instead of a preloaded list. The
         * case blocks fall through in order, so an attribute can skip over earlier optional ones;
         * for example, "size" arriving in state 0 passes 0 and 3 and is claimed in 6, entering
         * state 7.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0 :
                    // Only a non-namespaced attribute with this exact local name is claimed;
                    // anything else skips max as absent.
                    if (("max" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    state = 3;
                    // fall through
                case  3 :
                    if (("min" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    state = 6;
                    // fall through
                case  6 :
                    if (("size" == ___local)&&("" == ___uri)) {
                        state = 7;
                        return ;
                    }
                    state = 9;
                    // fall through
                case  9 :
                    if (("validate" == ___local)&&("" == ___uri)) {
                        state = 10;
                        return ;
                    }
                    state = 12;
                    // fall through
                case  12 :
                    // Any attribute that is not one of the four ends this class's part and is
                    // handed to the superclass unmarshaller, with this handler resuming in 13.
                    spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) TextBoxImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                    return ;
                case  13 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            // Reached for states 1, 2, 4, 5, 7, 8, 10 and 11, where a new attribute start is not
            // expected.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes an attribute opened by enterAttribute (states 2, 5, 8 and 11 advance to the next
         * check). From states 0 to 12 it first sweeps any remaining attributes through the
         * fall-through chain before delegating.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // The fall-through cases 0 through 12 mirror the enterElement loop without needing
            // continue, because each case always leads into the next.
            switch (state) {
                case  0 :
                    attIdx = context.getAttribute("", "max");
                    if (attIdx >= 0) {
                        eatText0(context.eatAttribute(attIdx));
                        state = 3;
                    } else {
                        state = 3;
                    }
                    // fall through
                case  3 :
                    attIdx = context.getAttribute("", "min");
                    if (attIdx >= 0) {
                        eatText2(context.eatAttribute(attIdx));
                        state = 6;
                    } else {
                        state = 6;
                    }
                    // fall through
                case  6 :
                    attIdx = context.getAttribute("", "size");
                    if (attIdx >= 0) {
                        eatText1(context.eatAttribute(attIdx));
                        state = 9;
                    } else {
                        state = 9;
                    }
                    // fall through
                case  9 :
                    attIdx = context.getAttribute("", "validate");
                    if (attIdx >= 0) {
                        eatText3(context.eatAttribute(attIdx));
                        state = 12;
                    } else {
                        state = 12;
                    }
                    // fall through
                case  12 :
                    spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) TextBoxImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                    return ;
                case  13 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // Confirms the attribute that is closing is the one whose text was just read;
                    // a mismatch breaks out to the base-class handling.
                    if (("max" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("min" == ___local)&&("" == ___uri)) {
                        state = 6;
                        return ;
                    }
                    break;
                case  8 :
                    if (("size" == ___local)&&("" == ___uri)) {
                        state = 9;
                        return ;
                    }
                    break;
                case  11 :
                    if (("validate" == ___local)&&("" == ___uri)) {
                        state = 12;
                        return ;
                    }
                    break;
            }
            // Reached for unmatched attribute ends and for states 1, 4, 7 and 10, where text was
            // expected before the attribute closed.
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text either fills the attribute currently open (states 1, 4, 7 and 10) or, in the
         * scanning states, triggers the same attribute sweep before the text goes on to the
         * superclass handler.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                outer: while (true) {
                    switch (state) {
                        case  12 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) TextBoxImpl.this).new Unmarshaller(context)), 13, value);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "max");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        case  9 :
                            attIdx = context.getAttribute("", "validate");
                            if (attIdx >= 0) {
                                eatText3(context.eatAttribute(attIdx));
                                state = 12;
                                continue outer;
                            }
                            state = 12;
                            continue outer;
                        case  3 :
                            attIdx = context.getAttribute("", "min");
                            if (attIdx >= 0) {
                                eatText2(context.eatAttribute(attIdx));
                                state = 6;
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        case  6 :
                            attIdx = context.getAttribute("", "size");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 9;
                                continue outer;
                            }
                            state = 9;
                            continue outer;
                        case  1 :
                            // The text of an open max attribute is parsed, and the state then
                            // waits in 2 for the matching leaveAttribute.
                            eatText0(value);
                            state = 2;
                            return ;
                        case  13 :
                            // Text after the superclass part is finished belongs to the parent
                            // handler.
                            revertToParentFromText(value);
                            return ;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  10 :
                            eatText3(value);
                            state = 11;
                            return ;
                        case  7 :
                            eatText1(value);
                            state = 8;
                            return ;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures anywhere in text handling, including from the spawned handlers,
                // are reported with the offending text instead of propagating raw.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
