/*
 * Maps a single integer to and from an unqualified <Validity> element whose text is the number,
 * within the JAXB runtime. The value can be set by the constructor, by setValue, or by the nested
 * Unmarshaller, which parses element text straight into the enclosing instance. Serialization
 * writes the stored int back as text, and createRawValidator supplies a schema validator. The
 * Unmarshaller is a small state machine: it opens the element, reads one text chunk, and closes
 * the element. After that it returns every further event to its parent handler.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.Validity;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ValidityImpl implements Validity, JAXBObject , RIElement , UnmarshallableObject , XMLSerializable , ValidatableObject {

    /**
     * Defaults to false and becomes true on each of the three writes: the int constructor,
     * setValue, and a successful parse in eatText0.
     */
    protected boolean has_Value;
    /**
     * Reads as 0 until a value is assigned, because Java zero-initialises int fields.
     */
    protected int _Value;
    /**
     * Loaded once, when the class initialises. jaxbVersionClass has no initializer, so it is still
     * null here and classForName runs. A missing class surfaces as NoClassDefFoundError.
     */
    public final static Class version = (com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl.jaxbVersionClass == null)?(com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl.jaxbVersionClass = com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl.classForName("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion")):com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl.jaxbVersionClass;
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class validityClass;

    public ValidityImpl() {
    }

    public ValidityImpl(int value) {
        this._Value = value;
        this.has_Value = true;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "Validity";
    }

    /**
     * Check-then-assign on the static validityClass field, so Class.forName runs only while the
     * cache is null. getPrimaryInterface uses the same cache.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl.validityClass == null)?(com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl.validityClass = com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl.classForName("com.renlalio.metrica.alarms.alarmxml.Validity")):com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl.validityClass;
    }

    public int getValue() {
        return this._Value;
    }

    public void setValue(int value) {
        this._Value = value;
        this.has_Value = true;
    }

    /**
     * Because Unmarshaller is an inner class bound to this instance, the value it parses is
     * written into this object rather than a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl.Unmarshaller(context);
    }

    /**
     * Emits start, namespace declarations, attributes and body, then end, with an empty namespace
     * and no attributes. For _Value 42 the output is <Validity>42</Validity>. A print conversion
     * failure goes to Util, and endElement still runs afterwards.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        XMLSerializer context_auto;
        context_auto = context;
        final java.lang.String p_auto = "";
        final java.lang.String n_auto = "Validity";
        context_auto.startElement(p_auto, n_auto);
        context_auto.endNamespaceDecls();
        context_auto.endAttributes();
        try {
            XMLSerializer context_auto_18 = context_auto;
            context_auto_18.text(DatatypeConverter.printInt(this._Value));
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context_auto);
        }
        context_auto.endElement();
    }

    /**
     * Has no body because the element carries no attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes the same complete <Validity> element, in the same order, as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        XMLSerializer context_auto_19;
        context_auto_19 = context;
        final java.lang.String p_auto_19 = "";
        final java.lang.String n_auto_19 = "Validity";
        context_auto_19.startElement(p_auto_19, n_auto_19);
        context_auto_19.endNamespaceDecls();
        context_auto_19.endAttributes();
        try {
            XMLSerializer context_auto_3 = context_auto_19;
            context_auto_3.text(DatatypeConverter.printInt(this._Value));
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context_auto_19);
        }
        context_auto_19.endElement();
    }

    /**
     * Has no body because the element lives in no namespace, so no URI needs declaring.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl.validityClass == null)?(com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl.validityClass = com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl.classForName("com.renlalio.metrica.alarms.alarmxml.Validity")):com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl.validityClass;
    }

    /**
     * The deserialized grammar is kept in a static field after the first call. Each call then
     * wraps that shared grammar in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an error, so the static field initializer
     * above needs no try block.
     */
    static Class classForName(java.lang.String name) {
        try {
            return Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // States: 0 = before <Validity>, 1 = inside, awaiting text, 2 = text read, 3 = element closed
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the handler in a chosen state instead of the one set by the
         * superclass.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return ValidityImpl.this;
        }

        /**
         * The == tests compare references, so they match only when the parser hands over the same
         * string instances as these literals. In state 0 the opening tag pushes its attributes,
         * which leaveElement later pops. In state 3 the event goes back to the parent. Any other
         * event falls through to the superclass.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    if (("Validity" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Only a matching end tag in state 2 closes the element, and it pops the attributes pushed
         * on entry so the context's stack stays balanced.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    if (("Validity" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attributes are handled only in state 3, where they go back to the parent. In other
         * states the superclass decides.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterAttribute: in state 3 the event is handed back, and otherwise the
         * superclass decides.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * State 1 parses the text and moves to state 2, even if the parse reported a conversion
         * error without throwing. Text arriving in states 0 or 2 leaves the switch and is dropped.
         * A RuntimeException is passed to handleUnexpectedTextException.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  1 :
                        eatText0(value);
                        state = 2;
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Whitespace is collapsed before parsing, so " 42 \n" becomes "42" and then 42.
         * Non-numeric or out-of-range text such as "3000000000" makes parseInt throw before either
         * field is assigned. The error goes to handleParseConversionException, and the old value
         * and flag stay as they were.
         */
        private void eatText0(java.lang.String value)
            throws SAXException
        {
            try {
                ValidityImpl.this._Value = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Value = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
