/*
 * Wraps one int that is read from and written to an element named StabilityPercentage. The int
 * constructor, setValue and the inner Unmarshaller all write the same pair of fields, _Value and
 * has_Value. serializeElementBody reads that value back out as decimal text. The Unmarshaller is
 * built per parse by createUnmarshaller and fills the outer instance as SAX events arrive in the
 * order start tag, text, end tag. Lazily cached static fields hold the Class objects and the
 * grammar used by createRawValidator.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.StabilityPercentage;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class StabilityPercentageImpl
    implements StabilityPercentage, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected boolean has_Value;
    /**
     * Set only together with has_Value; a default-constructed instance holds 0 with has_Value
     * false.
     */
    protected int _Value;
    /**
     * Evaluated once when the class initialises; class$ loads the class by name, and the result is
     * also stored in the cache field declared below.
     */
    public final static Class version = (com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl.class$com$adc$metrica$alarms$alarmxml$impl$JAXBVersion == null) ? (com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl.class$com$adc$metrica$alarms$alarmxml$impl$JAXBVersion = com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl.class$("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion")) : com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl.class$com$adc$metrica$alarms$alarmxml$impl$JAXBVersion;
    /**
     * Static, so one deserialized grammar is shared by all instances once createRawValidator has
     * run.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class class$com$adc$metrica$alarms$alarmxml$impl$JAXBVersion;
    static java.lang.Class class$com$adc$metrica$alarms$alarmxml$StabilityPercentage;

    public StabilityPercentageImpl() {
    }

    public StabilityPercentageImpl(int Value) {
        _Value = Value;
        has_Value = true;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "StabilityPercentage";
    }

    /**
     * Returns the cached Class for the StabilityPercentage interface, loading it through class$
     * and storing it on the first call; getPrimaryInterface performs the same lookup.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl.class$com$adc$metrica$alarms$alarmxml$StabilityPercentage == null) ? (com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl.class$com$adc$metrica$alarms$alarmxml$StabilityPercentage = com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl.class$("com.renlalio.metrica.alarms.alarmxml.StabilityPercentage")) : com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl.class$com$adc$metrica$alarms$alarmxml$StabilityPercentage;
    }

    public int getValue() {
        return _Value;
    }

    public void setValue(int value) {
        _Value = value;
        has_Value = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl.Unmarshaller(context);
    }

    /**
     * Emits start tag, namespace-section end, attribute-section end, text and end tag in that
     * order. For example, a value of 85 is written as the text "85" between the
     * StabilityPercentage tags. has_Value is not consulted.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "StabilityPercentage");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_Value));
        } catch (Exception e) {
            // Conversion errors are reported through Util rather than thrown here, and endElement
            // still closes the tag as long as that handler returns normally.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Produces the full element, tags and all, exactly as serializeElementBody does.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "StabilityPercentage");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_Value));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl.class$com$adc$metrica$alarms$alarmxml$StabilityPercentage == null) ? (com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl.class$com$adc$metrica$alarms$alarmxml$StabilityPercentage = com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl.class$("com.renlalio.metrica.alarms.alarmxml.StabilityPercentage")) : com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl.class$com$adc$metrica$alarms$alarmxml$StabilityPercentage;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            // The null check means the grammar is deserialized only on the first call; later calls
            // reuse it and only allocate a new REDocumentDeclaration.
            schemaFragment = ((com.sun.msv.grammar.Grammar) com.sun.xml.bind.validator.SchemaDeserializer.deserialize("" ));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Any ClassNotFoundException is rethrown as NoClassDefFoundError carrying the same message.
     */
    static java.lang.Class class$(java.lang.String typeName) {
        try {
            return java.lang.Class.forName(typeName);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Walks one StabilityPercentage element through states 0, 1, 2 and 3. The start tag in state 0
     * leads to 1, text in 1 is parsed and leads to 2, and the matching end tag in 2 leads to 3.
     * From state 3 every event type is handed to the parent through the revertToParent methods.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Starts the machine at a chosen state, for example 1 when the start tag has already been
         * handled elsewhere.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return StabilityPercentageImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch(state) {
                case 0 :
                    if ((("StabilityPercentage" == ___local)&&("" == ___uri))) {
                        // The pushed attributes stay on the context until popAttributes runs at
                        // the end tag in state 2.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case 3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Start tags that no case accepts, such as any start tag while waiting for text or an
            // end tag, fall through to the superclass handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state) {
                case 2 :
                    if ((("StabilityPercentage" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case 3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            // An end tag in state 0 or 1, or a different end tag in state 2, is passed to the
            // superclass.
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state) {
                case 3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state) {
                case 3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * The switch has no default, so text arriving in state 0 or 2 is silently ignored. State 1
         * always advances to 2 once eatText0 returns, whether or not parsing succeeded.
         */
        public void handleText(String value) throws SAXException {
            try {
                switch(state) {
                    case 1 :
                        eatText0(value);
                        state = 2;
                        return ;
                    case 3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // Catches runtime exceptions from either branch and hands them on with the text
                // that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(String value)
            throws SAXException
        {
            try {
                // The text is whitespace-collapsed first, so "\n 85 \n" parses as 85; non-numeric
                // or out-of-range text throws instead.
                _Value = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Value = true;
            } catch (Exception e) {
                // If parsing fails, the previous _Value and has_Value are left untouched and the
                // error is reported through the inherited handler.
                handleParseConversionException(e);
            }
        }

    }

}
