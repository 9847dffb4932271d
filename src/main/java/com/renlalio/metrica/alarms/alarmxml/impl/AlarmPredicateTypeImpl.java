/*
 * Holds one alarm predicate (a severity, an integer sequence, a binary operator and a right-hand
 * operand string) and converts it to and from XML. Writing goes through serializeElementBody,
 * which emits four child elements in a fixed order: Severity, Sequence, BinaryOperator,
 * RightOperand. Reading goes through the inner Unmarshaller, a state machine fed by SAX-style
 * events that expects those same elements in the same order and writes the outer object's fields
 * directly. Severity and operator values come from child objects spawned from their Level and
 * Symbol attributes, while sequence and operand are taken from element text. createRawValidator
 * supplies a lazily built grammar for validation.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.AlarmPredicateType;
import com.renlalio.metrica.alarms.alarmxml.BinaryOperatorType;
import com.renlalio.metrica.alarms.alarmxml.SeverityType;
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
 * Implements the public interface plus the runtime contracts for unmarshalling, serializing and
 * validation; the getters and setters are plain field access with no checks or copies.
 */
public class AlarmPredicateTypeImpl implements AlarmPredicateType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * These fields are shared with the inner Unmarshaller, which assigns them as matching events
     * arrive; a field whose element never arrives keeps its previous value.
     */
    protected SeverityType _Severity;
    protected String _RightOperand;
    protected BinaryOperatorType _BinaryOperator;
    /**
     * Set to true by setSequence and by a successful parse of Sequence text; _Sequence alone
     * cannot tell an unset value from 0.
     */
    protected boolean has_Sequence;
    protected int _Sequence;
    public final static Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);

    /**
     * Loads the interface class on first use and caches it in alarmPredicateTypeClass;
     * getPrimaryInterface repeats the same expression and shares that cache.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ((alarmPredicateTypeClass == null)?(alarmPredicateTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmPredicateType")):alarmPredicateTypeClass);
    }

    public SeverityType getSeverity() {
        return _Severity;
    }

    public void setSeverity(SeverityType value) {
        _Severity = value;
    }

    public String getRightOperand() {
        return _RightOperand;
    }

    public void setRightOperand(String value) {
        _RightOperand = value;
    }

    public BinaryOperatorType getBinaryOperator() {
        return _BinaryOperator;
    }

    public void setBinaryOperator(BinaryOperatorType value) {
        _BinaryOperator = value;
    }

    public int getSequence() {
        return _Sequence;
    }

    public void setSequence(int value) {
        _Sequence = value;
        // Marking presence here keeps has_Sequence consistent with values set in code, not only
        // with values read from XML.
        has_Sequence = true;
    }

    /**
     * Each call returns a new Unmarshaller bound to this instance, so the events it receives
     * overwrite this object's fields rather than building a separate object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AlarmPredicateTypeImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // When the severity value is itself an Element, only its body call is made here and no
        // Severity wrapper is opened; otherwise the wrapper is opened and the child's URIs,
        // attributes and body are written in the order the serializer requires: namespace
        // declarations closed before attributes, attributes closed before body.
        if ( _Severity instanceof Element ) {
            context.childAsElementBody(((JAXBObject) _Severity));
        } else {
            context.startElement("", "Severity");
            context.childAsURIs(((JAXBObject) _Severity));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Severity));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _Severity));
            context.endElement();
        }
        // Sequence is written whether or not has_Sequence is set, so an object never given a
        // sequence writes 0.
        context.startElement("", "Sequence");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // Conversion failures go to Util.handlePrintConversionException instead of escaping
            // from this method directly.
            context.text(DatatypeConverter.printInt(_Sequence));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Same wrapping rule as for Severity, applied to the operator value.
        if ( _BinaryOperator instanceof Element ) {
            context.childAsElementBody(((JAXBObject) _BinaryOperator));
        } else {
            context.startElement("", "BinaryOperator");
            context.childAsURIs(((JAXBObject) _BinaryOperator));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _BinaryOperator));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _BinaryOperator));
            context.endElement();
        }
        context.startElement("", "RightOperand");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // The operand string is written as text unchanged; failures take the same handler as
            // the Sequence text.
            context.text(_RightOperand);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Contributes no attributes of its own; all content is written as child elements.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes the same four elements in the same order as serializeElementBody; the only difference
     * is that an Element-typed severity or operator goes to childAsAttributeBody instead of
     * childAsElementBody.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        if ( _Severity instanceof Element ) {
            context.childAsAttributeBody(((JAXBObject) _Severity));
        } else {
            context.startElement("", "Severity");
            context.childAsURIs(((JAXBObject) _Severity));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Severity));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _Severity));
            context.endElement();
        }
        context.startElement("", "Sequence");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_Sequence));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if ( _BinaryOperator instanceof Element ) {
            context.childAsAttributeBody(((JAXBObject) _BinaryOperator));
        } else {
            context.startElement("", "BinaryOperator");
            context.childAsURIs(((JAXBObject) _BinaryOperator));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _BinaryOperator));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _BinaryOperator));
            context.endElement();
        }
        context.startElement("", "RightOperand");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_RightOperand);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Declares no namespace URIs of its own.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return ((alarmPredicateTypeClass == null)?(alarmPredicateTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmPredicateType")):alarmPredicateTypeClass);
    }

    /**
     * The grammar is deserialized once and cached in schemaFragment; each call wraps the shared
     * grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;
    static java.lang.Class alarmPredicateTypeClass;
    static java.lang.Class severityTypeImplClass;
    static java.lang.Class binaryOperatorTypeImplClass;

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so callers of the lazy
     * class caches need no checked-exception handling.
     */
    static java.lang.Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * State numbers track progress through the expected content: 0 waits for Severity, 1 for its
     * Level attribute, 2 for the end of Severity, 3 to 5 cover the start, text and end of
     * Sequence, 6 to 8 the same for BinaryOperator and its Symbol attribute, 9 to 11 for
     * RightOperand, and 12 means the content is complete, so later events are handed back to the
     * parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets a caller start the machine at a given state instead of the one the base class sets
         * up.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Exposes the enclosing object that this handler fills, not the handler itself.
         */
        public Object owner() {
            return AlarmPredicateTypeImpl.this;
        }

        /**
         * The loop exists only so state 12 can break out to revertToParentFromEnterElement; every
         * other path returns on the first pass, and any unmatched element goes to the base class's
         * enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  3 :
                        // Names are compared with ==, so a match depends on the context supplying
                        // interned strings for local names and URIs.
                        if (("Sequence" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return ;
                        }
                        break;
                    case  12 :
                        break outer;
                    case  1 :
                        // Still inside Severity: if its Level attribute is still pending, consume
                        // it and replay the same start event on whatever handler the context
                        // reports as current.
                        attIdx = context.getAttribute("", "Level");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  6 :
                        if (("BinaryOperator" == ___local)&&("" == ___uri)) {
                            // Severity and BinaryOperator push their attributes with false,
                            // Sequence and RightOperand with true; only the first two then read an
                            // attribute from the pushed set, in states 1 and 7.
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        attIdx = context.getAttribute("", "Symbol");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  0 :
                        if (("Severity" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  9 :
                        if (("RightOperand" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 10;
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Mirrors enterElement: each matching end tag pops the attribute set pushed at its start
         * and moves to the next element's waiting state, so ending Severity in state 2 moves to 3,
         * where only Sequence is accepted next.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  1 :
                        // An end tag arriving while Level is still pending is handled the same way
                        // as a start tag: consume the attribute and replay the event.
                        attIdx = context.getAttribute("", "Level");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  5 :
                        if (("Sequence" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  2 :
                        if (("Severity" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  12 :
                        break outer;
                    case  7 :
                        attIdx = context.getAttribute("", "Symbol");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  11 :
                        if (("RightOperand" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            // Closing RightOperand finishes the content; from state 12 every event
                            // type reverts to the parent.
                            state = 12;
                            return ;
                        }
                        break;
                    case  8 :
                        if (("BinaryOperator" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
            revertToParentFromLeaveElement(___uri, ___local, ___qname);
        }

        /**
         * In states 1 and 7 the Level or Symbol attribute spawns the child object whose result
         * becomes the field value; the number passed with it, 2 or 8, is the state in which this
         * handler later accepts the closing Severity or BinaryOperator tag.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  7 :
                    if (("Symbol" == ___local)&&("" == ___uri)) {
                        // The implementation class is looked up by name on first use and cached in
                        // binaryOperatorTypeImplClass, as severityTypeImplClass is for Level.
                        _BinaryOperator = ((BinaryOperatorTypeImpl) spawnChildFromEnterAttribute(((binaryOperatorTypeImplClass == null)?(binaryOperatorTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.BinaryOperatorTypeImpl")):binaryOperatorTypeImplClass), 8, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                case  1 :
                    if (("Level" == ___local)&&("" == ___uri)) {
                        _Severity = ((SeverityTypeImpl) spawnChildFromEnterAttribute(((severityTypeImplClass == null)?(severityTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.SeverityTypeImpl")):severityTypeImplClass), 2, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                case  12 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Only states 1, 7 and 12 act here; any other attribute end goes to the base class.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  7 :
                    attIdx = context.getAttribute("", "Symbol");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  1 :
                    attIdx = context.getAttribute("", "Level");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  12 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is taken in state 4 (Sequence) and 10 (RightOperand) and advances the state; states
         * 1 and 7 consume the pending attribute and replay the text; state 12 reverts to the
         * parent; text in any other state is dropped without error.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                switch (state) {
                    case  10 :
                        eatText0(value);
                        state = 11;
                        return ;
                    case  7 :
                        attIdx = context.getAttribute("", "Symbol");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                        }
                        return ;
                    case  12 :
                        revertToParentFromText(value);
                        return ;
                    case  4 :
                        eatText1(value);
                        state = 5;
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "Level");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                        }
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text exactly as received, whitespace included; the operand is never trimmed
         * or converted.
         */
        private void eatText0(String value)
            throws SAXException
        {
            try {
                _RightOperand = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses whitespace before parsing, so a text of " 42 " yields 42; text such as "4x"
         * makes parseInt throw, which goes to handleParseConversionException and leaves
         * has_Sequence unchanged.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Sequence = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Sequence = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
