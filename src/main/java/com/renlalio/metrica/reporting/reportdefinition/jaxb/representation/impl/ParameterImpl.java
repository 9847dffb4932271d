/*
 * Holds a report parameter as four string properties and converts it to and from XML attributes.
 * On output, serializeAttributes writes select every time, then writes format, delimiter and
 * alternative-text only when their fields are non-null, and finally passes to the superclass for
 * its own attributes and body. On input, the inner Unmarshaller reads the same four attributes in
 * that fixed order through a numbered state machine and stores each value in the enclosing
 * instance's fields. It then hands the rest of the element to the superclass's unmarshaller and
 * returns control to its parent. Validation builds a schema-based validator from a shared grammar
 * that is created on first use.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Parameter;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Every serialization hook here also calls MetaParameterRefImpl, so the attributes and content
 * defined there appear next to the four handled in this class.
 */
public class ParameterImpl
    extends MetaParameterRefImpl
    implements Parameter, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Optional; null means unset, which makes isSetFormatRef false and leaves the format attribute
     * out of serialized output.
     */
    protected String _FormatRef;
    /**
     * Optional delimiter value; null leaves the delimiter attribute out of serialized output.
     */
    protected String _Delimiter;
    /**
     * Optional; null leaves the alternative-text attribute out of serialized output.
     */
    protected String _AlternativeText;
    /**
     * Value of the select attribute; unlike the other three fields it has no isSet or unset
     * method, and serializeAttributes writes it with no null check.
     */
    protected String _MetaParameterRef;
    public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);
    /**
     * Shared by all instances; it stays null until the first createRawValidator call builds it,
     * and later calls reuse it.
     */
    private static Grammar schemaFragment;
    private static final long serialVersionUID = 1L;
    /**
     * Returns the same class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (Parameter.class);
    }

    public String getFormatRef() {
        return _FormatRef;
    }

    public void setFormatRef(String value) {
        _FormatRef = value;
    }

    /**
     * True for any non-null value, including an empty string; only null counts as unset.
     */
    public boolean isSetFormatRef() {
        return (_FormatRef!= null);
    }

    /**
     * After this call the format attribute is left out of serialized output and isSetFormatRef
     * returns false.
     */
    public void unsetFormatRef() {
        _FormatRef = null;
    }

    public String getDelimiter() {
        return _Delimiter;
    }

    public void setDelimiter(String value) {
        _Delimiter = value;
    }

    public boolean isSetDelimiter() {
        return (_Delimiter!= null);
    }

    public void unsetDelimiter() {
        _Delimiter = null;
    }

    public String getAlternativeText() {
        return _AlternativeText;
    }

    public void setAlternativeText(String value) {
        _AlternativeText = value;
    }

    public boolean isSetAlternativeText() {
        return (_AlternativeText!= null);
    }

    public void unsetAlternativeText() {
        _AlternativeText = null;
    }

    public String getMetaParameterRef() {
        return _MetaParameterRef;
    }

    public void setMetaParameterRef(String value) {
        _MetaParameterRef = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed attribute values are
     * stored in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ParameterImpl.Unmarshaller(context);
    }

    /**
     * This class adds no element content of its own; the body comes entirely from the superclass.
     */
    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        super.serializeElementBody(target);
    }

    /**
     * Attributes are written in the order select, format, delimiter, alternative-text, then
     * superclass attributes, which is the same order the Unmarshaller reads them. Each value goes
     * through startAttribute, text and endAttribute; a conversion failure is passed to
     * Util.handlePrintConversionException and the attribute is still closed.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        // There is no null check here, so a select attribute is written every time.
        target.startAttribute("","select");
        try {
            String value = _MetaParameterRef;
            target.text(value);
        } catch (Exception e) {
            // endAttribute below still runs after this handler, so start and end calls stay
            // paired.
            Util.handlePrintConversionException(this,e, target);
        }
        target.endAttribute();
        // Example: with format "pct" and delimiter null, this writes format="pct" and the next
        // check skips the delimiter attribute.
        if (_FormatRef!= null) {
            target.startAttribute("","format");
            try {
                String value = String.valueOf(_FormatRef);
                target.text(value);
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e, target);
            }
            target.endAttribute();
        }
        if (_Delimiter!= null) {
            target.startAttribute("","delimiter");
            try {
                String value = _Delimiter;
                target.text(value);
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e, target);
            }
            target.endAttribute();
        }
        if (_AlternativeText!= null) {
            target.startAttribute("","alternative-text");
            try {
                String value = _AlternativeText;
                target.text(value);
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e, target);
            }
            target.endAttribute();
        }
        // Superclass attributes come after this class's own four.
        super.serializeAttributes(target);
    }

    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        super.serializeAttributeBody(target);
    }

    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
        super.serializeURIs(target);
    }

    public Class getPrimaryInterface() {
        return (Parameter.class);
    }

    /**
     * The grammar is built once and cached in schemaFragment, but each call wraps it in a new
     * REDocumentDeclaration, so callers do not share a validator.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine over the select, format, delimiter and alternative text attributes.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Passes the context and a fixed string to the superclass; the starting state is whatever
         * the superclass sets.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Lets a handler start at a given state instead of at the beginning.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing ParameterImpl, which is the object whose fields eatText0 to
         * eatText3 fill.
         */
        public Object owner() {
            return (ParameterImpl.this);
        }

        /**
         * States 0, 3, 6 and 9 look for select, format, delimiter and alternative-text among the
         * element's attributes. A found attribute is consumed with eatAttribute and stored, and
         * the loop moves on; a missing optional one just moves on. Example: select="p"
         * delimiter="," goes from 0 to 3 storing "p", from 3 to 6 with no format, from 6 to 9
         * storing ",", then from 9 to 12, where the superclass handler is started.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // select is required here: if it is absent, the switch breaks and the
                        // event goes to super.enterElement instead of moving on.
                        attIdx = context.getAttribute("", "select");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                    // State 13 is reached only after the superclass handler started in state 12
                    // has finished; the event is then handed back to the parent handler.
                    case  13 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  12 :
                        // Starts the MetaParameterRefImpl unmarshaller on the same context and
                        // instance, with 13 as the state to return to when it finishes.
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.MetaParameterRefImpl) ParameterImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  9 :
                        attIdx = context.getAttribute("", "alternative-text");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        // alternative-text is optional, so when it is absent the handler still
                        // moves on to the superclass stage.
                        state = 12;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "delimiter");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "format");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                }
                // Reached from state 0 when select is missing, and from states 1, 2, 4, 5, 7, 8,
                // 10 and 11, where no element event is expected.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Each eatText method stores one attribute value in the enclosing instance: eatText0
         * alternative-text, eatText1 format, eatText2 delimiter and eatText3 select. Any exception
         * is reported through handleParseConversionException instead of being thrown directly.
         */
        private void eatText0(String value)
            throws SAXException
        {
            try {
                _AlternativeText = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                _FormatRef = String.valueOf(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Delimiter = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                _MetaParameterRef = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same attribute-driven transitions as enterElement when the element closes, so
         * an element with no child content still has its attributes read and the superclass
         * handler started.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "select");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  12 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.MetaParameterRefImpl) ParameterImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                        return ;
                    case  9 :
                        attIdx = context.getAttribute("", "alternative-text");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "delimiter");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "format");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                }
                // As in enterElement, this is reached for a missing select or for states that do
                // not expect this event.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes that arrive as separate events instead of through the context. In
         * states 0, 3, 6 and 9 a matching name moves to state 1, 4, 7 or 10 to wait for its text.
         * In states 3, 6 and 9 a name that does not match skips that optional attribute and tries
         * the next stage.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  12 :
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.MetaParameterRefImpl) ParameterImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                        return ;
                    case  9 :
                        // Names are compared with ==, so a match depends on the caller passing the
                        // same String objects as these literals; equal but distinct strings fall
                        // through to the next stage.
                        if (("alternative-text" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue outer;
                    case  6 :
                        if (("delimiter" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  3 :
                        if (("format" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  0 :
                        if (("select" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        // A first attribute that is not select is not skipped the way the optional
                        // ones are; it is passed to super.enterAttribute.
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 2, 5, 8 and 11 close the attribute opened in enterAttribute and move to the next
         * stage: select goes to 3, format to 6, delimiter to 9 and alternative-text to 12. A name
         * that does not match in those states breaks out to super.leaveAttribute.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  12 :
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.MetaParameterRefImpl) ParameterImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                        return ;
                    case  11 :
                        if (("alternative-text" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "alternative-text");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  8 :
                        if (("delimiter" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "delimiter");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  5 :
                        if (("format" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "format");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  2 :
                        if (("select" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "select");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                }
                // Reached when select is missing in state 0, when a closing name does not match,
                // or in states 1, 4, 7 and 10.
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 1, 4, 7 and 10 take the text of the attribute that is currently open and move to
         * the matching closing state. Example: enterAttribute("select") sets state 1,
         * handleText("p") stores "p" and sets state 2, and leaveAttribute("select") moves to state
         * 3.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  13 :
                            revertToParentFromText(value);
                            return ;
                        case  12 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.MetaParameterRefImpl) ParameterImpl.this).new Unmarshaller(context)), 13, value);
                            return ;
                        case  10 :
                            eatText0(value);
                            state = 11;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "alternative-text");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 12;
                                continue outer;
                            }
                            state = 12;
                            continue outer;
                        case  7 :
                            eatText2(value);
                            state = 8;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "delimiter");
                            if (attIdx >= 0) {
                                eatText2(context.eatAttribute(attIdx));
                                state = 9;
                                continue outer;
                            }
                            state = 9;
                            continue outer;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "format");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 6;
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        case  1 :
                            eatText3(value);
                            state = 2;
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "select");
                            if (attIdx >= 0) {
                                eatText3(context.eatAttribute(attIdx));
                                state = 3;
                                continue outer;
                            }
                            // Unlike the other event methods, this one ignores text that arrives
                            // before select is found instead of passing it to the superclass.
                            return ;
                        // States 2, 5, 8 and 11 expect leaveAttribute next, so text that arrives
                        // in them is dropped.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime exceptions from any branch above are reported here together with the
                // text that was being handled.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
