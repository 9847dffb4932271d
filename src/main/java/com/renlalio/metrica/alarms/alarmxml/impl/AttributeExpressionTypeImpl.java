/*
 * Holds one attribute expression (two string operands joined by a binary operator, plus a
 * description and two boolean flags) and converts it to and from XML. Serialization writes Active
 * and Mandatory as attributes, then Description, LeftOperand, BinaryOperator and RightOperand as
 * child elements in that fixed order. Parsing goes through the inner Unmarshaller, a state machine
 * whose integer state moves from 0 to 18 as enter, leave and text events arrive, writing straight
 * into the enclosing instance's fields. The operator element is handed to a spawned
 * BinaryOperatorTypeImpl handler, which gives control back at state 14. Static fields cache loaded
 * classes and the validation grammar for all instances.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.AttributeExpressionType;
import com.renlalio.metrica.alarms.alarmxml.BinaryOperatorType;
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

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the public AttributeExpressionType accessors plus the runtime interfaces through
 * which the marshalling, unmarshalling and validation code drive the object.
 */
public class AttributeExpressionTypeImpl implements AttributeExpressionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Text content of the RightOperand element; null until set or parsed.
     */
    protected String _RightOperand;
    /**
     * Records whether Active was ever assigned, through setActive or by parsing the attribute;
     * nothing shown resets it to false, and serializeAttributes does not consult it.
     */
    protected boolean has_Active;
    /**
     * Primitive, so false until assigned; check has_Active to tell an explicit false from an unset
     * value.
     */
    protected boolean _Active;
    protected String _LeftOperand;
    /**
     * Filled by the unmarshaller with a spawned BinaryOperatorTypeImpl, or by the setter with any
     * implementation; serialization casts it to JAXBObject.
     */
    protected BinaryOperatorType _BinaryOperator;
    protected String _Description;
    /**
     * Plays the same role for Mandatory that has_Active plays for Active.
     */
    protected boolean has_Mandatory;
    protected boolean _Mandatory;
    public final static Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);

    /**
     * Same lazy lookup as getPrimaryInterface: the interface Class is loaded on first call and
     * then served from the static attributeExpressionTypeClass cache.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (AttributeExpressionTypeImpl.attributeExpressionTypeClass == null) ? (AttributeExpressionTypeImpl.attributeExpressionTypeClass = AttributeExpressionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.AttributeExpressionType")) : AttributeExpressionTypeImpl.attributeExpressionTypeClass;
    }

    public String getRightOperand() {
        return this._RightOperand;
    }

    public void setRightOperand(String value) {
        this._RightOperand = value;
    }

    public boolean isActive() {
        return this._Active;
    }

    /**
     * Setting the value also marks it present, so setActive(false) still leaves has_Active true;
     * no setter shown clears the flag.
     */
    public void setActive(boolean value) {
        this._Active = value;
        this.has_Active = true;
    }

    public String getLeftOperand() {
        return this._LeftOperand;
    }

    public void setLeftOperand(String value) {
        this._LeftOperand = value;
    }

    public BinaryOperatorType getBinaryOperator() {
        return this._BinaryOperator;
    }

    public void setBinaryOperator(BinaryOperatorType value) {
        this._BinaryOperator = value;
    }

    public String getDescription() {
        return this._Description;
    }

    public void setDescription(String value) {
        this._Description = value;
    }

    public boolean isMandatory() {
        return this._Mandatory;
    }

    /**
     * As with setActive, any call, including setMandatory(false), leaves has_Mandatory true.
     */
    public void setMandatory(boolean value) {
        this._Mandatory = value;
        this.has_Mandatory = true;
    }

    /**
     * Each call builds a new state machine bound to this instance; the values it parses are
     * written into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AttributeExpressionTypeImpl.Unmarshaller(context);
    }

    /**
     * Emits the children in the sequence Description, LeftOperand, BinaryOperator, RightOperand,
     * the same order the Unmarshaller accepts them in (states 6, 9, 12, 15); changing one order
     * without the other would produce documents this class can't read back.
     */
    public void serializeElementBody(XMLSerializer context) throws SAXException {
        // Each simple element follows the same call order: start the element, end namespace
        // declarations, end attributes, then write the text and close the element.
        context.startElement("", "Description");
        context.endNamespaceDecls();
        context.endAttributes();
        // A failure while writing text is passed to Util.handlePrintConversionException with this
        // object as the source instead of propagating from here.
        try {
            context.text(this._Description);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "LeftOperand");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(this._LeftOperand);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // When the operator object is itself an Element, its body is written through
        // childAsElementBody with no BinaryOperator start or end tag from this method. Otherwise
        // this method writes the BinaryOperator wrapper and asks the child for its namespace URIs,
        // attributes and body, in that order.
        if (this._BinaryOperator instanceof Element) {
            context.childAsElementBody(((JAXBObject) ((JAXBObject) this._BinaryOperator)));
        } else {
            context.startElement("", "BinaryOperator");
            // The operator must be a JAXBObject; the cast throws ClassCastException for any other
            // implementation.
            context.childAsURIs(((JAXBObject) ((JAXBObject) this._BinaryOperator)));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) ((JAXBObject) this._BinaryOperator)));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) ((JAXBObject) this._BinaryOperator)));
            context.endElement();
        }
        context.startElement("", "RightOperand");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(this._RightOperand);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Both flags are written on every call from their primitive fields, whatever has_Active and
     * has_Mandatory say, so an unset flag is emitted as false.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        context.startAttribute("", "Active");
        try {
            context.text(DatatypeConverter.printBoolean(this._Active));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "Mandatory");
        try {
            context.text(DatatypeConverter.printBoolean(this._Mandatory));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Writes the same four child elements as serializeElementBody; the only difference is that an
     * operator which is an Element is passed to childAsAttributeBody instead of
     * childAsElementBody.
     */
    public void serializeAttributeBody(XMLSerializer context) throws SAXException {
        context.startElement("", "Description");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(this._Description);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "LeftOperand");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(this._LeftOperand);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (this._BinaryOperator instanceof Element) {
            context.childAsAttributeBody(((JAXBObject) ((JAXBObject) this._BinaryOperator)));
        } else {
            context.startElement("", "BinaryOperator");
            context.childAsURIs(((JAXBObject) ((JAXBObject) this._BinaryOperator)));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) ((JAXBObject) this._BinaryOperator)));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) ((JAXBObject) this._BinaryOperator)));
            context.endElement();
        }
        context.startElement("", "RightOperand");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(this._RightOperand);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because every attribute and element this class writes uses the empty namespace URI, so
     * it adds no namespace declarations.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    /**
     * Loads the AttributeExpressionType interface by name on first use and caches it in the static
     * field; later calls return the cached Class.
     */
    public Class getPrimaryInterface() {
        return (AttributeExpressionTypeImpl.attributeExpressionTypeClass == null) ? (AttributeExpressionTypeImpl.attributeExpressionTypeClass = AttributeExpressionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.AttributeExpressionType")) : AttributeExpressionTypeImpl.attributeExpressionTypeClass;
    }

    /**
     * The grammar is deserialized once into the static schemaFragment and reused, while each call
     * gets its own REDocumentDeclaration around that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven parser for one attribute expression. States: 0 expects the Active attribute, 1
     * its text, 2 its end; 3 to 5 do the same for Mandatory; 6 to 8 handle Description, 9 to 11
     * LeftOperand; 12 opens BinaryOperator, 13 waits for its Symbol attribute, 14 for its end; 15
     * to 17 handle RightOperand; 18 means done, and every later event is handed back to the parent
     * handler.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------");
        }

        /**
         * Lets a caller start mid-sequence: the delegating constructor runs first, then state is
         * overwritten with startState.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * The object being filled; every field write in the eat methods goes to this enclosing
         * instance.
         */
        public Object owner() {
            return (AttributeExpressionTypeImpl.this);
        }

        /**
         * Each case either takes the element and advances, or breaks out to super.enterElement.
         * The loop repeats only through continue, which states 0 and 3 use after pulling an
         * attribute out of the context, so the same event is examined again in the new state.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            int attIdx;
            // Example: a Description start tag arriving in state 0, while the context still holds
            // Active and Mandatory attributes, takes 0 to 3 and 3 to 6 via continue; case 6 then
            // matches and moves to 7.
            while (true) {
                switch (this.state) {
                    default:
                        break;
                    case 18:
                        this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case 13:
                        // When the Symbol attribute is present, it is consumed from the context
                        // and the same event is replayed to whatever handler is current
                        // afterwards.
                        attIdx = this.context.getAttribute("", "Symbol");
                        if (attIdx >= 0) {
                            this.context.consumeAttribute(attIdx);
                            this.context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    case 15:
                        // Names are compared with ==, so a match needs the incoming local name and
                        // URI to be the same String instances as these literals (interned strings,
                        // for example); equal but distinct strings fall through to super.
                        if (("RightOperand" == ___local)&&("" == ___uri)) {
                            // The second argument is true for the text-only Description,
                            // LeftOperand and RightOperand and false for BinaryOperator, whose
                            // Symbol attribute is read from the context in state 13.
                            this.context.pushAttributes(__atts, true);
                            this.state = 16;
                            return;
                        }
                        break;
                    case 12:
                        if (("BinaryOperator" == ___local)&&("" == ___uri)) {
                            this.context.pushAttributes(__atts, false);
                            this.state = 13;
                            return;
                        }
                        break;
                    case 9:
                        if (("LeftOperand" == ___local)&&("" == ___uri)) {
                            this.context.pushAttributes(__atts, true);
                            this.state = 10;
                            return;
                        }
                        break;
                    case 6:
                        if (("Description" == ___local)&&("" == ___uri)) {
                            this.context.pushAttributes(__atts, true);
                            this.state = 7;
                            return;
                        }
                        break;
                    case 3:
                        // Takes the Mandatory value straight from the context's attributes,
                        // skipping states 4 and 5, then examines the same event again at state 6.
                        attIdx = this.context.getAttribute("", "Mandatory");
                        if (attIdx >= 0) {
                            this.eatMandatoryText(this.context.eatAttribute(attIdx));
                            this.state = 6;
                            continue;
                        }
                        break;
                    case 0:
                        // Same shortcut for Active: jumps from 0 to 3 and loops, so Mandatory is
                        // looked up next.
                        attIdx = this.context.getAttribute("", "Active");
                        if (attIdx >= 0) {
                            this.eatActiveText(this.context.eatAttribute(attIdx));
                            this.state = 3;
                            continue;
                        }
                        break;
                }
                // Reached when the state has no rule for this event or a needed attribute is
                // absent; the base class decides what happens.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Collapses whitespace before parsing as an XML boolean, so " true " becomes "true" and
         * sets _Mandatory to true. has_Mandatory is set only after a successful parse; any
         * exception goes to handleParseConversionException and leaves both fields as they were.
         */
        private void eatMandatoryText(String value)
                throws SAXException {
            try {
                AttributeExpressionTypeImpl.this._Mandatory = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                AttributeExpressionTypeImpl.this.has_Mandatory = true;
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * Same steps as eatMandatoryText for _Active and has_Active; on a parse failure both keep
         * their previous values.
         */
        private void eatActiveText(String value)
                throws SAXException {
            try {
                AttributeExpressionTypeImpl.this._Active = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                AttributeExpressionTypeImpl.this.has_Active = true;
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement: states 8, 11, 14 and 17 close the matching element, pop the
         * attributes pushed on entry at 6, 9, 12 and 15, and advance, so every push there is
         * balanced by one pop here.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
            int attIdx;
            while (true) {
                switch (this.state) {
                    default:
                        break;
                    case 18:
                        this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    // Closing RightOperand is the last step; in state 18 the next event of any
                    // kind returns control to the parent.
                    case 17:
                        if (("RightOperand" == ___local)&&("" == ___uri)) {
                            this.context.popAttributes();
                            this.state = 18;
                            return;
                        }
                        break;
                    // Reached after the child operator handler gives control back at state 14, the
                    // return state given when it was spawned in enterAttribute.
                    case 14:
                        if (("BinaryOperator" == ___local)&&("" == ___uri)) {
                            this.context.popAttributes();
                            this.state = 15;
                            return;
                        }
                        break;
                    case 13:
                        attIdx = this.context.getAttribute("", "Symbol");
                        if (attIdx >= 0) {
                            this.context.consumeAttribute(attIdx);
                            this.context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case 11:
                        if (("LeftOperand" == ___local)&&("" == ___uri)) {
                            this.context.popAttributes();
                            this.state = 12;
                            return;
                        }
                        break;
                    case 8:
                        if (("Description" == ___local)&&("" == ___uri)) {
                            this.context.popAttributes();
                            this.state = 9;
                            return;
                        }
                        break;
                    case 3:
                        attIdx = this.context.getAttribute("", "Mandatory");
                        if (attIdx >= 0) {
                            this.eatMandatoryText(this.context.eatAttribute(attIdx));
                            this.state = 6;
                            continue;
                        }
                        break;
                    case 0:
                        attIdx = this.context.getAttribute("", "Active");
                        if (attIdx >= 0) {
                            this.eatActiveText(this.context.eatAttribute(attIdx));
                            this.state = 3;
                            continue;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Has no loop, because no case here changes state and re-dispatches; the attribute starts
         * only set the state that handleText and leaveAttribute then advance.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            switch (this.state) {
                default:
                    break;
                case 18:
                    this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case 13:
                    if (("Symbol" == ___local)&&("" == ___uri)) {
                        // Creates the child handler for BinaryOperatorTypeImpl with return state
                        // 14 and stores the returned object in _BinaryOperator at once, so the
                        // field is set as soon as the Symbol attribute starts.
                        AttributeExpressionTypeImpl.this._BinaryOperator = ((BinaryOperatorTypeImpl) this.spawnChildFromEnterAttribute(((AttributeExpressionTypeImpl.binaryOperatorTypeImplClass == null) ? (AttributeExpressionTypeImpl.binaryOperatorTypeImplClass = AttributeExpressionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.BinaryOperatorTypeImpl")) : AttributeExpressionTypeImpl.binaryOperatorTypeImplClass), 14, ___uri, ___local, ___qname));
                        return;
                    }
                    break;
                case 3:
                    if (("Mandatory" == ___local)&&("" == ___uri)) {
                        this.state = 4;
                        return;
                    }
                    break;
                case 0:
                    if (("Active" == ___local)&&("" == ___uri)) {
                        this.state = 1;
                        return;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2 and 5 close the Active and Mandatory attributes, moving to 3 and 6; states 0, 3
         * and 13 repeat the context lookups used in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            int attIdx;
            while (true) {
                switch (this.state) {
                    default:
                        break;
                    case 18:
                        this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case 13:
                        attIdx = this.context.getAttribute("", "Symbol");
                        if (attIdx >= 0) {
                            this.context.consumeAttribute(attIdx);
                            this.context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case 5:
                        if (("Mandatory" == ___local)&&("" == ___uri)) {
                            this.state = 6;
                            return;
                        }
                        break;
                    case 3:
                        attIdx = this.context.getAttribute("", "Mandatory");
                        if (attIdx >= 0) {
                            this.eatMandatoryText(this.context.eatAttribute(attIdx));
                            this.state = 6;
                            continue;
                        }
                        break;
                    case 2:
                        if (("Active" == ___local)&&("" == ___uri)) {
                            this.state = 3;
                            return;
                        }
                        break;
                    case 0:
                        attIdx = this.context.getAttribute("", "Active");
                        if (attIdx >= 0) {
                            this.eatActiveText(this.context.eatAttribute(attIdx));
                            this.state = 3;
                            continue;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text carries element or attribute values: states 1, 4, 7, 10 and 16 store it and advance
         * by one. In states 0, 3 and 13 a missing attribute makes the text be ignored instead of
         * passed to the base class, and states with no case drop it too.
         */
        public void handleText(String value)
                throws SAXException {
            int attIdx;
            try {
                while (true) {
                    switch (this.state) {
                        case 18:
                            this.revertToParentFromText(value);
                            return;
                        case 16:
                            this.eatRightOperandText(value);
                            this.state = 17;
                            return;
                        case 13:
                            attIdx = this.context.getAttribute("", "Symbol");
                            if (attIdx >= 0) {
                                this.context.consumeAttribute(attIdx);
                                // Text inside BinaryOperator goes to the child handler once the
                                // Symbol attribute has been consumed.
                                this.context.getCurrentHandler().text(value);
                                return;
                            }
                            return;
                        case 10:
                            this.eatLeftOperandText(value);
                            this.state = 11;
                            return;
                        case 7:
                            this.eatDescriptionText(value);
                            this.state = 8;
                            return;
                        case 4:
                            this.eatMandatoryText(value);
                            this.state = 5;
                            return;
                        case 3:
                            attIdx = this.context.getAttribute("", "Mandatory");
                            if (attIdx >= 0) {
                                this.eatMandatoryText(this.context.eatAttribute(attIdx));
                                this.state = 6;
                                continue;
                            }
                            return;
                        case 1:
                            this.eatActiveText(value);
                            this.state = 2;
                            return;
                        case 0:
                            attIdx = this.context.getAttribute("", "Active");
                            if (attIdx >= 0) {
                                this.eatActiveText(this.context.eatAttribute(attIdx));
                                this.state = 3;
                                continue;
                            }
                            return;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                this.handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stored as given, with no whitespace processing, unlike the boolean attributes.
         */
        private void eatDescriptionText(String value)
                throws SAXException {
            try {
                AttributeExpressionTypeImpl.this._Description = value;
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * Stored verbatim, like Description; handleText then moves to state 11 to wait for the
         * closing tag.
         */
        private void eatLeftOperandText(String value)
                throws SAXException {
            try {
                AttributeExpressionTypeImpl.this._LeftOperand = value;
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * Stored verbatim; the state then moves to 17, where only the closing RightOperand tag is
         * accepted.
         */
        private void eatRightOperandText(String value)
                throws SAXException {
            try {
                AttributeExpressionTypeImpl.this._RightOperand = value;
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }
    }
    /**
     * Grammar shared by all instances; null until the first createRawValidator call.
     */
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    /**
     * Cache filled by getPrimaryInterface and PRIMARY_INTERFACE_CLASS.
     */
    static Class attributeExpressionTypeClass;
    /**
     * Cache for the operator implementation class used when spawning the child handler in
     * enterAttribute.
     */
    static Class binaryOperatorTypeImplClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
     * the lazy getters need no throws clause; only the exception's message is carried over, not
     * the exception itself as a cause.
     */
    static Class loadClass(String className) {
        try {
            return (Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw (new NoClassDefFoundError(e.getMessage()));
        }
    }
}
