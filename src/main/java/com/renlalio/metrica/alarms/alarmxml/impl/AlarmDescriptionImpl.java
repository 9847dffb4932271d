/*
 * Holds one string value for the AlarmDescription element and converts it to and from XML.
 * Serializing writes a start tag with no attributes, then the value as text, then the end tag.
 * Unmarshalling goes through the inner Unmarshaller: the runtime gets it from createUnmarshaller
 * and feeds it SAX-style events, and it writes the element text straight into _Value. Class
 * lookups and the validation grammar are loaded on first use and cached in static fields that all
 * instances share.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.AlarmDescription;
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

public class AlarmDescriptionImpl implements AlarmDescription, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Element text content; null until it is set by the constructor, setValue or the inner
     * Unmarshaller, which assigns it directly.
     */
    protected String _Value;
    /**
     * Assigned once in the static initializer; if the JAXBVersion class cannot be found, class
     * initialization fails with NoClassDefFoundError.
     */
    public final static Class version;
    /**
     * Filled on the first createRawValidator call and reused by later calls.
     */
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class alarmDescriptionClass;

    /**
     * This method and the next give the element's name. The Unmarshaller matches the same pair and
     * serializeElementBody writes it, so change all of them together.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "AlarmDescription";
    }

    /**
     * Fills the same alarmDescriptionClass cache as getPrimaryInterface, so whichever runs first
     * does the load.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (alarmDescriptionClass == null) {
            alarmDescriptionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmDescription");
        }
        return alarmDescriptionClass;
    }

    public AlarmDescriptionImpl() {
        super();
    }

    public AlarmDescriptionImpl(String _Value) {
        super();
        this._Value = _Value;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    /**
     * Returns a new handler on each call; it writes into this instance rather than creating a new
     * object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AlarmDescriptionImpl.Unmarshaller(context);
    }

    /**
     * The two end calls close the namespace and attribute sections, which are empty here, before
     * the text is written.
     */
    public void serializeElementBody(XMLSerializer context)
            throws SAXException {
        context.startElement("", "AlarmDescription");
        context.endNamespaceDecls();
        context.endAttributes();
        // If writing the value fails, the failure goes to Util.handlePrintConversionException;
        // endElement still runs unless that handler throws.
        try {
            context.text(_Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * The element has no attributes, so there is nothing to emit.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {

    }

    /**
     * Produces exactly the same output as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer context)
            throws SAXException {
        context.startElement("", "AlarmDescription");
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
     * No namespace URIs need declaring.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {

    }

    public Class getPrimaryInterface() {
        if (alarmDescriptionClass == null) {
            alarmDescriptionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmDescription");
        }
        return alarmDescriptionClass;
    }

    /**
     * Each call wraps the shared cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static
     * initializer and the getters can use it without a throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        if (AlarmDescriptionImpl.jaxbVersionClass == null) {
            AlarmDescriptionImpl.jaxbVersionClass = AlarmDescriptionImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion");
        }
        version = AlarmDescriptionImpl.jaxbVersionClass;
    }

    // State machine: 0 = before element, 1 = expecting text, 2 = expecting end tag, 3 = done
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume the machine in a later state; for example, startState 2 only waits
         * for the end tag.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * Returns the outer instance that this handler fills.
         */
        public Object owner() {
            return AlarmDescriptionImpl.this;
        }

        /**
         * In state 0 a matching start tag pushes its attributes and moves to state 1. State 3
         * means this element is finished, so the event belongs to the parent and is handed back.
         * Any other event goes to the base class.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            switch (state) {
                case  0:
                    if (("AlarmDescription" == ___local) && ("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    break;
                case  3:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * The popAttributes in state 2 pairs with the pushAttributes done in enterElement. An
         * empty element sends no text event, so its end tag arrives in state 1 and goes to the
         * base class, not to this branch.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
            switch (state) {
                case  2:
                    if (("AlarmDescription" == ___local) && ("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * No attributes are expected. Only in state 3 is the event passed to the parent; otherwise
         * the base class handles it.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            switch (state) {
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            switch (state) {
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        /**
         * Trace for <AlarmDescription>Disk full</AlarmDescription>: the start tag moves 0 to 1,
         * the text stores "Disk full" and moves 1 to 2, and the end tag moves 2 to 3. Text that
         * arrives in state 0 or 2 is ignored.
         */
        public void handleText(String value) throws SAXException {
            try {
                switch (state) {
                    case  1:
                        eatText0(value);
                        state = 2;
                        return;
                    case  3:
                        revertToParentFromText(value);
                        return;
                    default:
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the raw string with no conversion; any exception goes to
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
