/*
 * Maps an XML element with local name "Sequence" in the empty namespace to one int value, both
 * when writing and when reading it. Serialization writes that element with the int printed as its
 * text. Reading is driven by the inner Unmarshaller, a state machine: state 0 waits for the start
 * tag, 1 waits for text, 2 waits for the end tag, and 3 hands every later event back to the parent
 * handler. The setter, the int constructor and the unmarshaller all write the shared _Value and
 * has_Value fields. Validation builds a verifier from a grammar held in a static field.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.Sequence;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SequenceImpl
    implements JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject, Sequence
{

    public final static Class version = JAXBVersion.class;
    /**
     * Shared by all instances. It is filled on the first createRawValidator call and reused after
     * that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * This name pair must stay equal to the literals the serializer writes and the unmarshaller
     * compares against.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "Sequence";
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Sequence.class;
    }

    protected int _Value;
    /**
     * _Value defaults to 0, so this flag is what tells an explicit 0 apart from a value never set.
     * getValue ignores the flag and returns 0 when nothing was set.
     */
    protected boolean has_Value;

    public int getValue() {
        return _Value;
    }

    public void setValue(int value) {
        _Value = value;
        has_Value = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SequenceImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole element, so a value of 42 gives <Sequence>42</Sequence>. The value is
     * printed even when has_Value is false. Namespace declarations and attributes are closed
     * before any text, as the serializer's call order needs.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "Sequence");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_Value));
        } catch (Exception ex) {
            // A print failure goes to Util instead of propagating, and endElement still runs, so
            // the element is closed either way.
            Util.handlePrintConversionException(this, ex, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes the same full element as serializeElementBody, start tag included.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "Sequence");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_Value));
        } catch (Exception ex) {
            Util.handlePrintConversionException(this, ex, context);
        }
        context.endElement();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return Sequence.class;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public SequenceImpl() {
        super();
    }

    /**
     * Unlike the no-argument constructor, this one marks the value as set.
     */
    public SequenceImpl(int value) {
        super();
        _Value = value;
        has_Value = true;
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing in a chosen state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return SequenceImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = 0;
            // The labelled loop runs once. break STATE leaves with an action chosen, while a plain
            // break leaves action0 at 0, which sends the event to the base class.
            STATE:
            while (true) {
                switch (state) {
                    case  0 :
                        // The strings are compared with ==, so a match needs the caller to pass
                        // the same String instances as these literals.
                        if (("Sequence" == ___local)&&("" == ___uri)) {
                            action0 = 1;
                            break STATE;
                        }
                        break;
                    case  3 :
                        // State 3 means this element is finished, so the event belongs to the
                        // enclosing element's handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            switch (action0) {
                case  1 :
                    // The attributes saved here are popped again when the matching end tag arrives
                    // in state 2.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    break;
                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = 0;
            STATE:
            while (true) {
                switch (state) {
                    case  2 :
                        // The end tag is accepted only in state 2, after text has been consumed.
                        // In any other state it goes to super.leaveElement.
                        if (("Sequence" == ___local)&&("" == ___uri)) {
                            action0 = 1;
                            break STATE;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            switch (action0) {
                case  1 :
                    context.popAttributes();
                    state = 3;
                    break;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // The element has no attributes. Only state 3 reverts to the parent, and every other
            // state is handled by the base class.
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Text in states 0 and 2 matches no case and is ignored here.
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        eatText0(value);
                        // The state moves to 2 even when parsing failed, because eatText0 reports
                        // the failure itself rather than throwing it.
                        state = 2;
                        break;
                }
            } catch (RuntimeException e) {
                // A runtime failure from the revert or the parse path is reported through the base
                // handler, not thrown to the SAX caller.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(String value)
            throws SAXException
        {
            try {
                // The whitespace is collapsed before parsing, so " 42\n" becomes "42" and then 42.
                // If parsing fails, has_Value is not set here, and _Value and the flag keep their
                // earlier contents.
                _Value = ((int) DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value)));
                has_Value = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
