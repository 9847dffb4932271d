/*
 * Holds a data reference from a report definition as four string properties. It maps them to and
 * from the XML attributes object, alternative-text, delimiter and format. Serialization writes
 * these attributes in that order, skips the three optional ones while they are null, then hands
 * off to the MetaParameterRefImpl base for its own attributes and body. Unmarshalling runs through
 * the inner Unmarshaller, a state machine that fills the same fields in the same order. It then
 * starts the base class's unmarshaller on the same object and, once that finishes, returns control
 * to the parent handler. The rule that null means absent ties the isSet, unset and serialize
 * methods together.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Data;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Extending MetaParameterRefImpl lets one instance carry both this element's attributes and the
 * base class's content; the inner Unmarshaller relies on this when it creates the base
 * unmarshaller against DataImpl.this.
 */
public class DataImpl
    extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.MetaParameterRefImpl
    implements Data, JAXBObject , Serializable , UnmarshallableObject, XMLSerializable, ValidatableObject {

    private static final long serialVersionUID = 1L;
    /**
     * Each optional field uses null to mean absent: isSet tests for it, unset restores it, and
     * serializeAttributes skips the attribute while it is null.
     */
    protected String _FormatRef;
    protected String _Delimiter;
    protected String _AlternativeText;
    /**
     * Written as the object attribute. Unlike the other three fields it has no isSet or unset
     * pair, and serializeAttributes opens its attribute even when the field is null. When
     * unmarshalling, the state machine cannot leave its first state until this attribute is found.
     */
    protected String _MetaParameterRef;
    public final static java.lang.Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);

    /**
     * Grammar shared by all instances: createRawValidator fills it on the first call and reuses it
     * after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Data.class;
    }

    public String getFormatRef() {
        return _FormatRef;
    }

    public void setFormatRef(String value) {
        _FormatRef = value;
    }

    /**
     * True while the field is non-null, so an empty string still counts as set.
     */
    public boolean isSetFormatRef() {
        return (this._FormatRef!= null);
    }

    /**
     * After this, serializeAttributes leaves out the format attribute until a new value is set.
     */
    public void unsetFormatRef() {
        this._FormatRef = null;
    }

    public String getDelimiter() {
        return _Delimiter;
    }

    public void setDelimiter(String value) {
        _Delimiter = value;
    }

    public boolean isSetDelimiter() {
        return (this._Delimiter!= null);
    }

    public void unsetDelimiter() {
        this._Delimiter = null;
    }

    public String getAlternativeText() {
        return _AlternativeText;
    }

    public void setAlternativeText(String value) {
        _AlternativeText = value;
    }

    public boolean isSetAlternativeText() {
        return (this._AlternativeText!= null);
    }

    public void unsetAlternativeText() {
        this._AlternativeText = null;
    }

    public String getMetaParameterRef() {
        return _MetaParameterRef;
    }

    public void setMetaParameterRef(String value) {
        _MetaParameterRef = value;
    }

    /**
     * Each call returns a new handler bound to this instance, and the parsed values go straight
     * into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DataImpl.Unmarshaller(context);
    }

    /**
     * Adds no element content of its own, so the body is whatever the MetaParameterRefImpl base
     * writes.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeElementBody(context);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // The object attribute is opened on every call, so it appears in every serialized element.
        // A conversion failure goes to Util.handlePrintConversionException, and endAttribute still
        // runs unless that handler throws.
        context.startAttribute("", "object");
        try {
            context.text(this._MetaParameterRef);
        } catch (Exception e) {
            com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Optional attributes follow in the order alternative-text, delimiter, format, the same
        // order in which the Unmarshaller's states visit them; each one is skipped while its field
        // is null.
        if (_AlternativeText!= null) {
            context.startAttribute("", "alternative-text");
            try {
                context.text(this._AlternativeText);
            } catch (Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Delimiter!= null) {
            context.startAttribute("", "delimiter");
            try {
                context.text(this._Delimiter);
            } catch (Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_FormatRef!= null) {
            context.startAttribute("", "format");
            try {
                // The field is non-null here, so String.valueOf returns the same text.
                context.text(String.valueOf(this._FormatRef));
            } catch (Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The base class's attributes are written after this element's four, so they follow them
        // in the output.
        super.serializeAttributes(context);
    }

    /**
     * Both this method and serializeURIs pass straight to the base class; this class adds no
     * attribute body and no namespace URIs.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeAttributeBody(context);
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Data.class);
    }

    /**
     * The grammar is deserialized only on the first call; later calls reuse schemaFragment and
     * only wrap it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Moves through states 0 to 13. State 0 requires object, while 3, 6 and 9 look for
     * alternative-text, delimiter and format and move on when they are absent. States 1, 4, 7 and
     * 10 wait for an attribute's text, and 2, 5, 8 and 11 wait for that attribute to end. State 12
     * hands off to the base class unmarshaller with 13 as the return state, and 13 gives control
     * back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Lets a caller resume in a given state: the public constructor runs first, then
         * startState replaces whatever state it set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing DataImpl that is being filled, not a new object.
         */
        public Object owner() {
            return DataImpl.this;
        }

        /**
         * On a child element the loop first consumes any of this element's attributes still
         * pending in the context, stepping 0, 3, 6, 9, 12 without waiting for attribute events.
         * Take object="p1" and delimiter=",": state 0 stores p1 in _MetaParameterRef and moves to
         * 3. There is no alternative-text, so it moves to 6. The delimiter is stored, giving 9.
         * There is no format, so it moves to 12, where the base unmarshaller is spawned for the
         * element with 13 as the return state.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    // The base unmarshaller is created as an inner instance of DataImpl.this, so
                    // its fields land in this same object; this handler resumes at 13 once it
                    // finishes.
                    case  12 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.MetaParameterRefImpl) DataImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname, __atts);
                        return;
                    case  9 :
                        attIdx = context.getAttribute("", "format");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "delimiter");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    // object is required: when it is missing the loop breaks and the event goes to
                    // the base handler instead of moving on.
                    case  0 :
                        attIdx = context.getAttribute("", "object");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText0($value);
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "alternative-text");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    // After the base class content has been read, the event belongs to an
                    // enclosing element, so the same event is handed back to the parent handler.
                    case  13 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            }
            // Reached from state 0 when object is missing, or from a state this switch has no case
            // for, such as one waiting for attribute text.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the raw text without conversion. The catch sends any runtime failure through
         * handleParseConversionException, so it is reported the same way as a conversion error.
         */
        private void eatText0(final String value) throws SAXException {
            try {
                _MetaParameterRef = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText1(final String value) throws SAXException {
            try {
                _Delimiter = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Only this helper wraps the value in String.valueOf, matching the serializer's handling
         * of format.
         */
        private void eatText2(final String value) throws SAXException {
            try {
                _FormatRef = String.valueOf(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(final String value) throws SAXException {
            try {
                _AlternativeText = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same attribute-draining sequence as enterElement. An element with no child
         * content therefore still passes through every optional attribute and the base class
         * unmarshaller before the end tag is handed back up.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  12 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.MetaParameterRefImpl) DataImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                        return;
                    case  9 :
                        attIdx = context.getAttribute("", "format");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "delimiter");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  0 :
                        attIdx = context.getAttribute("", "object");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText0($value);
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "alternative-text");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes that arrive as separate events rather than being read from the
         * context. Names are compared with ==, so a match needs the same String instance as the
         * literal, as with interned names. A matching name moves to its text state (1, 4, 7 or 10)
         * and returns to wait for the value. A name that does not match skips that optional
         * attribute and retries at the next state, so an attribute arriving out of order falls
         * through to the base class unmarshaller.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  12 :
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.MetaParameterRefImpl) DataImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                        return;
                    case  9 :
                        if ((("format" == ___local)&&("" == ___uri))) {
                            state = 10;
                            return;
                        }
                        state = 12;
                        continue outer;
                    case  6 :
                        if ((("delimiter" == ___local)&&("" == ___uri))) {
                            state = 7;
                            return;
                        }
                        state = 9;
                        continue outer;
                    case  0 :
                        // Unlike the optional attributes, a name that does not match in state 0 is
                        // not skipped; the event goes to the base handler.
                        if ((("object" == ___local)&&("" == ___uri))) {
                            state = 1;
                            return;
                        }
                        break;
                    case  3 :
                        if ((("alternative-text" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue outer;
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5, 8 and 11 close the attribute whose text was just stored and move to the
         * next group; any other name in those states breaks to the base handler. In states 0, 3, 6
         * and 9 the loop first drains pending attributes from the context, as enterElement does.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  12 :
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.MetaParameterRefImpl) DataImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                        return;
                    case  2 :
                        if ((("object" == ___local)&&("" == ___uri))) {
                            state = 3;
                            return;
                        }
                        break;
                    case  5 :
                        if ((("alternative-text" == ___local)&&("" == ___uri))) {
                            state = 6;
                            return;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "format");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "delimiter");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  8 :
                        if ((("delimiter" == ___local)&&("" == ___uri))) {
                            state = 9;
                            return;
                        }
                        break;
                    case  11 :
                        if ((("format" == ___local)&&("" == ___uri))) {
                            state = 12;
                            return;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "object");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText0($value);
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "alternative-text");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in states 1, 4, 7 and 10 is the value of the attribute just opened. It is stored
         * through the matching eatText helper, and the state moves to 2, 5, 8 or 11 to wait for
         * the attribute's end. In the draining states, pending attributes are consumed first; in
         * state 12 the text itself starts the base class unmarshaller.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer: while (true) {
                    switch (state) {
                        case  12 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.MetaParameterRefImpl) DataImpl.this).new Unmarshaller(context)), 13, value);
                            return;
                        case  9 :
                            attIdx = context.getAttribute("", "format");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText2($value);
                                state = 12;
                                continue outer;
                            }
                            state = 12;
                            continue outer;
                        case  6 :
                            attIdx = context.getAttribute("", "delimiter");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText1($value);
                                state = 9;
                                continue outer;
                            }
                            state = 9;
                            continue outer;
                        case  0 :
                            attIdx = context.getAttribute("", "object");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText0($value);
                                state = 3;
                                continue outer;
                            }
                            // Text that arrives before the object attribute is dropped here rather
                            // than passed on. The default branch likewise drops text in states 2,
                            // 5, 8 and 11, where the attribute value has already been taken.
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "alternative-text");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText3($value);
                                state = 6;
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        case  1 :
                            eatText0(value);
                            state = 2;
                            return;
                        case  7 :
                            eatText1(value);
                            state = 8;
                            return;
                        case  10 :
                            eatText2(value);
                            state = 11;
                            return;
                        case  4 :
                            eatText3(value);
                            state = 5;
                            return;
                        case  13 :
                            revertToParentFromText(value);
                            return;
                        default :
                            return;
                    }
                }
            }
            catch (RuntimeException e) {
                // Any runtime exception from the steps above, including one from a spawned
                // handler, is reported through handleUnexpectedTextException together with the
                // text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
