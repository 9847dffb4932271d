/*
 * Maps the no-namespace LeftOperand element to one string field. Reading is done by the inner
 * Unmarshaller, which reacts to SAX events in states 0 through 3 and stores the element's text in
 * the owning object's _Value. Writing goes through the serialize methods, which emit that string
 * as the element's only content. The interface and version Class objects are looked up by name
 * lazily and kept in static caches. The validation Grammar is deserialized on first request and
 * shared by every instance.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.LeftOperand;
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
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LeftOperandImpl implements LeftOperand, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Text content of the element; stays null until a constructor argument, setValue or
     * unmarshalled text sets it.
     */
    protected String _Value;
    /**
     * Evaluated at class initialization; jaxbVersionClass is still null at that point, so
     * JAXBVersion is loaded and cached, or a NoClassDefFoundError aborts initialization.
     */
    public final static Class version = com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl.jaxbVersionClass == null ? (com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl.jaxbVersionClass = com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion")) : com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl.jaxbVersionClass;

    /**
     * Empty namespace; the unmarshaller requires the same empty URI and the serializer writes it.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "LeftOperand";
    }

    /**
     * Shares the leftOperandClass cache with getPrimaryInterface; only the first of the two to run
     * loads the class.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl.leftOperandClass == null ? (com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl.leftOperandClass = com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.LeftOperand")) : com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl.leftOperandClass;
    }

    /**
     * Gets the content of this element.
     * <p/>
     * <p/>
     * This method returns a property as a <code>String</code> object.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValue() {
        return _Value;
    }

    /**
     * Sets the content of this element.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValue(String value) {
        _Value = value;
    }

    /**
     * Returns a new handler in state 0 that fills this particular instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl.Unmarshaller(context);
    }

    /**
     * The serializer receives the start tag, the end of namespace declarations, the end of an
     * empty attribute list, the text of _Value and then the end tag. If printing the text throws,
     * Util.handlePrintConversionException takes the exception and the element is still closed.
     */
    public void serializeElementBody(XMLSerializer context) throws SAXException {
        context.startElement("", "LeftOperand");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Nothing to write, as the element carries no attributes.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        ;
    }

    /**
     * Same output as serializeElementBody, so either entry point writes the complete element.
     */
    public void serializeAttributeBody(XMLSerializer context) throws SAXException {
        context.startElement("", "LeftOperand");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    /**
     * Class.forName runs only while leftOperandClass is null; afterwards the cached Class is
     * returned.
     */
    public Class getPrimaryInterface() {
        return com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl.leftOperandClass == null ? (com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl.leftOperandClass = com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.LeftOperand")) : com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl.leftOperandClass;
    }

    /**
     * The Grammar is built only while schemaFragment is null and then reused by every instance;
     * each call returns a new REDocumentDeclaration around it.
     */
    public DocumentDeclaration createRawValidator() {
        if (com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl.schemaFragment == null) {
            com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl.schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl.schemaFragment);
    }

    private static Grammar schemaFragment;
    /**
     * Set by the initializer of version.
     */
    static Class jaxbVersionClass;
    /**
     * Set on first use by getPrimaryInterface or PRIMARY_INTERFACE_CLASS.
     */
    static Class leftOperandClass;

    public LeftOperandImpl() {
        super();
    }

    /**
     * Equivalent to the default constructor followed by setValue.
     */
    public LeftOperandImpl(String _Value) {
        super();
        this._Value = _Value;
    }

    /**
     * Rethrows a missing class as NoClassDefFoundError with the original message, so callers need
     * not handle a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Inner, not static, because it writes the enclosing object's _Value. The states run 0 (before
     * the start tag), 1 (expecting text), 2 (expecting the end tag) and 3 (done, hand events to
     * the parent).
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets reading begin mid-element; with startState 2, for example, only the LeftOperand end
         * tag is still expected and _Value is left as it is.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl.this;
        }

        /**
         * Each call leaves after one pass of the loop. The literal comparisons use ==, so they
         * succeed only for the identical String instances. In state 0 a matching start tag moves
         * to state 1; anything else, or any state other than 0 and 3, is passed to the superclass.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            do {
                switch (state) {
                    case 0:
                        if ("LeftOperand" == ___local) {
                            if ("" == ___uri) {
                                // The matching popAttributes happens when this element's end tag
                                // arrives in state 2.
                                context.pushAttributes(__atts, true);
                                state = 1;
                                return;
                            }
                        }
                        break;
                    case 3:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            } while (true);
        }

        /**
         * Only state 2 accepts the end tag, so an empty element, still in state 1 when its end tag
         * arrives, is handed to the superclass without setting _Value.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            do {
                switch (state) {
                    case 2:
                        if ("LeftOperand" == ___local) {
                            if ("" == ___uri) {
                                context.popAttributes();
                                // After this, every event is handed to the parent handler via the
                                // revertToParent calls.
                                state = 3;
                                return;
                            }
                        }
                        break;
                    case 3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * Outside state 3 the superclass deals with attributes, as LeftOperand defines none.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        /**
         * Text in state 1 is stored and moves the state to 2; in state 0 or 2 it falls through the
         * switch and changes nothing. Runtime exceptions are passed with the text to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
                throws SAXException {
            try {
                switch (state) {
                    case 1:
                        eatText0(value);
                        state = 2;
                        return;
                    case 3:
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The raw text is assigned without conversion; exceptions are routed to
         * handleParseConversionException.
         */
        private void eatText0(String value)
                throws SAXException {
            try {
                _Value = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
