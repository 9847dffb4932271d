/*
 * Binds one XML element to four string fields: the element's text goes to _Label, and its optional
 * overlay, ref and id attributes go to _Overlay, _LabelRef and _Id. The serialize methods write
 * those fields back through an XMLSerializer: the attributes in overlay, ref, id order, then the
 * text body. Reading goes through the inner Unmarshaller, a state machine that fills the enclosing
 * object's fields in that same order and then hands control back to its parent handler.
 * createRawValidator builds its validator from a schema grammar that is deserialized once and
 * cached in a static field shared by every instance.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DefaultValue;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each field is a plain String stored exactly as read, with no type conversion. A null field means
 * the attribute is absent. The isSet and unset pairs test and clear that null.
 */
public class DefaultValueImpl
    implements DefaultValue, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final long serialVersionUID = 1L;

    /**
     * Supplies the interface class that getPrimaryInterface reports for this implementation.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return DefaultValue.class;
    }
    /**
     * Value of the "ref" attribute, written only when non-null.
     */
    protected String _LabelRef;
    /**
     * Text content of the element body, written by serializeElementBody and
     * serializeAttributeBody.
     */
    protected String _Label;
    /**
     * Value of the "id" attribute, written only when non-null.
     */
    protected String _Id;
    /**
     * Value of the "overlay" attribute, written only when non-null.
     */
    protected String _Overlay;
    /**
     * Grammar cache shared by all instances; createRawValidator fills it the first time it is
     * needed.
     */
    private static Grammar schemaFragment;
    public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion.class);

    public String getLabelRef() {
        return this._LabelRef;
    }

    public void setLabelRef(String value) {
        this._LabelRef = value;
    }

    public boolean isSetLabelRef() {
        return (this._LabelRef!= null);
    }

    public void unsetLabelRef() {
        this._LabelRef = null;
    }

    public String getLabel() {
        return this._Label;
    }

    public void setLabel(String value) {
        this._Label = value;
    }

    public boolean isSetLabel() {
        return (this._Label!= null);
    }

    public void unsetLabel() {
        this._Label = null;
    }

    public String getId() {
        return this._Id;
    }

    public void setId(String value) {
        this._Id = value;
    }

    public String getOverlay() {
        return this._Overlay;
    }

    public void setOverlay(String value) {
        this._Overlay = value;
    }

    public boolean isSetOverlay() {
        return (this._Overlay!= null);
    }

    public void unsetOverlay() {
        this._Overlay = null;
    }

    /**
     * Hands the parser a new inner Unmarshaller bound to this instance, so parsed values land
     * directly in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DefaultValueImpl.Unmarshaller(context);
    }

    /**
     * Writes _Label as the element's character content. A failure while printing is passed to
     * Util.handlePrintConversionException instead of escaping, so serialization of the rest of the
     * document can go on.
     */
    public void serializeElementBody(XMLSerializer serializer)
        throws SAXException
    {
        try {
            serializer.text(this._Label);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, serializer);
        }
    }

    /**
     * Emits each attribute only when its field is non-null. The fixed order overlay, ref, id
     * matches the order the Unmarshaller consumes them in. All names use the empty namespace URI.
     */
    public void serializeAttributes(XMLSerializer serializer)
        throws SAXException
    {
        if (this._Overlay!= null) {
            serializer.startAttribute("", "overlay");
            try {
                serializer.text(this._Overlay);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, serializer);
            }
            serializer.endAttribute();
        }
        if (this._LabelRef!= null) {
            serializer.startAttribute("", "ref");
            try {
                serializer.text(this._LabelRef);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, serializer);
            }
            serializer.endAttribute();
        }
        if (this._Id!= null) {
            serializer.startAttribute("", "id");
            try {
                serializer.text(this._Id);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, serializer);
            }
            serializer.endAttribute();
        }
    }

    /**
     * Same output as serializeElementBody: the label text is the only content this type has when
     * it is written as an attribute value.
     */
    public void serializeAttributeBody(XMLSerializer serializer)
        throws SAXException
    {
        try {
            serializer.text(this._Label);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, serializer);
        }
    }

    /**
     * Writes nothing, because every attribute this type emits is in the empty namespace and so
     * needs no URI declared.
     */
    public void serializeURIs(XMLSerializer serializer)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return DefaultValueImpl.PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Lazily deserializes the grammar on the first call and reuses it afterwards. Each call still
     * returns a new REDocumentDeclaration wrapping the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * A non-static inner class, so every handler writes into the enclosing DefaultValueImpl.
     * States run 0 to 10: 0, 3 and 6 look for overlay, ref and id; 1, 4 and 7 wait for that
     * attribute's text; 2, 5 and 8 wait for its end; 9 waits for the body text; 10 means done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in the superclass's initial state, which the switches below treat as state 0.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------");
        }

        /**
         * Lets a caller resume parsing at a chosen state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the object being filled, so the surrounding context can collect the result once
         * this handler finishes.
         */
        public Object owner() {
            return DefaultValueImpl.this;
        }

        /**
         * On a child element, states 0, 3 and 6 first pull any overlay, ref and id values straight
         * from the context's pending attributes. They then loop on to state 9, where the default
         * branch passes the element to the superclass.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // State 10 means the label is already read, so the event is given back to the
                    // parent handler.
                    case  10:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // eatAttribute consumes the attribute from the context so it is not processed
                    // twice. The state advances to 3 whether or not overlay was present, which
                    // makes each attribute optional.
                    case  0:
                        attIdx = context.getAttribute("", "overlay");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatOverlay($value);
                            state = 3;
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                    // Same step for "ref", advancing to 6.
                    case  3:
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatLabelRef($value);
                            state = 6;
                            continue;
                        } else {
                            state = 6;
                            continue;
                        }
                    // Same step for "id", ending in state 9, which waits for the body text.
                    case  6:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatId($value);
                            state = 9;
                            continue;
                        } else {
                            state = 9;
                            continue;
                        }
                }
            }
        }

        /**
         * Stores the raw value unchanged. Any exception goes to handleParseConversionException,
         * matching the other eat methods.
         */
        private void eatId(String $value)
            throws SAXException
        {
            try {
                _Id = $value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatLabelRef(String $value)
            throws SAXException
        {
            try {
                _LabelRef = $value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatOverlay(String $value)
            throws SAXException
        {
            try {
                _Overlay = $value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement: pending attributes are drained from the context first, then the
         * superclass handles the end tag, unless state 10 sends it back to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    case  10:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  0:
                        attIdx = context.getAttribute("", "overlay");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatOverlay($value);
                            state = 3;
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  3:
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatLabelRef($value);
                            state = 6;
                            continue;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  6:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatId($value);
                            state = 9;
                            continue;
                        } else {
                            state = 9;
                            continue;
                        }
                }
            }
        }

        /**
         * Handles attributes reported as separate events instead of being looked up in the
         * context. A matching name moves to the "awaiting value" state (1, 4 or 7). A non-matching
         * name skips to the next optional slot and loops, so an absent overlay falls through to
         * check ref.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                    case  10:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  0:
                        // The names are compared with == rather than equals, so these match only
                        // when the caller passes the same String instances as the literals here.
                        if (("overlay" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case  3:
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue;
                    case  6:
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        state = 9;
                        continue;
                }
            }
        }

        /**
         * Closes the attribute opened in enterAttribute: state 2, 5 or 8 with the matching name
         * advances to the next slot. Any other case breaks out of the switch to the superclass
         * call after it.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // Unknown states break out of the switch instead of returning, so they reach
                    // the super.leaveAttribute call below.
                    default:
                        break;
                    case  10:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    // State 2 means the overlay value was already read in handleText, so ending
                    // that attribute moves on to the ref slot.
                    case  2:
                        if (("overlay" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  0:
                        attIdx = context.getAttribute("", "overlay");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatOverlay($value);
                            state = 3;
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                    // State 5 closes the ref attribute and opens the id slot.
                    case  5:
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatLabelRef($value);
                            state = 6;
                            continue;
                        } else {
                            state = 6;
                            continue;
                        }
                    // State 8 closes the id attribute and moves to state 9, which waits for the
                    // element text.
                    case  8:
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case  6:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatId($value);
                            state = 9;
                            continue;
                        } else {
                            state = 9;
                            continue;
                        }
                }
                // Reached only through a break, for a state or name this handler does not match.
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text is either an attribute value (states 1, 4, 7) or the element body (state 9).
         * Example: an element with ref="x" and text "Sales" arrives in state 0. There is no
         * overlay, so it moves to 3. It eats "x" into _LabelRef and moves to 6. There is no id, so
         * it moves to 9. "Sales" then goes into _Label, and the state becomes 10.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        default:
                            return;
                        // Text in state 1 is the overlay value begun by enterAttribute. State 2
                        // then waits for leaveAttribute.
                        case  1:
                            eatOverlay(value);
                            state = 2;
                            return;
                        // Lets body text arrive with no attribute events: pending attributes are
                        // drained from the context before the text reaches state 9.
                        case  0:
                            attIdx = context.getAttribute("", "overlay");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatOverlay($value);
                                state = 3;
                                continue;
                            } else {
                                state = 3;
                                continue;
                            }
                        // Value of the ref attribute opened in enterAttribute. State 5 waits for
                        // its end.
                        case  4:
                            eatLabelRef(value);
                            state = 5;
                            return;
                        case  3:
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatLabelRef($value);
                                state = 6;
                                continue;
                            } else {
                                state = 6;
                                continue;
                            }
                        // Value of the id attribute. State 8 waits for its end.
                        case  7:
                            eatId(value);
                            state = 8;
                            return;
                        case  6:
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatId($value);
                                state = 9;
                                continue;
                            } else {
                                state = 9;
                                continue;
                            }
                        // The body text becomes the label. Moving to 10 makes any later event go
                        // to the parent handler.
                        case  9:
                            eatLabel(value);
                            state = 10;
                            return;
                        // Text after the label is handed to the parent handler.
                        case  10:
                            revertToParentFromText(value);
                            return;
                    }
                }
            } catch (RuntimeException e) {
                // Any runtime failure while handling text is reported through
                // handleUnexpectedTextException, together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the element text unchanged as _Label, with the same exception routing as the
         * attribute eat methods.
         */
        private void eatLabel(String $value)
            throws SAXException
        {
            try {
                _Label = $value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
