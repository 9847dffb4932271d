/*
 * Holds one integer timeout value and converts it to and from an XML element named
 * AutoClearTimeout in the empty namespace. Serialization writes the start tag, the integer as text
 * and the end tag through an XMLSerializer. Unmarshalling is done by the inner Unmarshaller, which
 * is bound to one instance and stores the parsed number straight into that instance's fields.
 * Validation builds a schema grammar once, keeps it in a static field and wraps it freshly for
 * each caller.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.AutoClearTimeout;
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
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AutoClearTimeoutImpl implements AutoClearTimeout, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * The parsed or assigned integer; the default constructor leaves it at 0 with has_Value false,
     * and only the two-argument paths below set has_Value to true.
     */
    protected int _Value;
    protected boolean has_Value;
    public final static Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);

    public AutoClearTimeoutImpl() {
    }

    /**
     * Sets the value and marks it present in one step, like setValue.
     */
    public AutoClearTimeoutImpl(final int _Value) {
        this._Value = _Value;
        this.has_Value = true;
    }

    /**
     * The empty namespace and the local name returned by these two methods match the names used by
     * the serializers and checked by the Unmarshaller.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "AutoClearTimeout";
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return AutoClearTimeoutImpl.autoClearTimeoutClass == null ? (AutoClearTimeoutImpl.autoClearTimeoutClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AutoClearTimeout")) : AutoClearTimeoutImpl.autoClearTimeoutClass;
    }

    /**
     * Returns 0 for an instance that was never assigned, because has_Value is not consulted here.
     */
    public int getValue() {
        return this._Value;
    }

    public void setValue(final int _Value) {
        this._Value = _Value;
        this.has_Value = true;
    }

    /**
     * Each call yields a new handler tied to this instance, so text it parses overwrites this
     * object's value.
     */
    public UnmarshallingEventHandler createUnmarshaller(final UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * The calls run in a fixed order: start tag, end of namespace declarations, end of attributes,
     * then text. For a value of 30 the text is "30". A conversion failure goes to Util instead of
     * being thrown, and the end tag is still written.
     */
    public void serializeElementBody(final XMLSerializer target) throws SAXException {
        target.startElement("", "AutoClearTimeout");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(DatatypeConverter.printInt(this._Value));
        }
        catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
    }

    /**
     * Empty because the element carries no attributes.
     */
    public void serializeAttributes(final XMLSerializer target) throws SAXException {
    }

    public void serializeAttributeBody(final XMLSerializer target) throws SAXException {
        target.startElement("", "AutoClearTimeout");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(DatatypeConverter.printInt(this._Value));
        }
        catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
    }

    /**
     * Empty because only the empty namespace is used, so no extra URIs are declared.
     */
    public void serializeURIs(final XMLSerializer target) throws SAXException {
    }

    /**
     * Resolves the interface by name on first use and caches it in the static field, so later
     * calls skip the lookup.
     */
    public Class getPrimaryInterface() {
        return AutoClearTimeoutImpl.autoClearTimeoutClass == null ? (AutoClearTimeoutImpl.autoClearTimeoutClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AutoClearTimeout")) : AutoClearTimeoutImpl.autoClearTimeoutClass;
    }

    /**
     * The grammar is deserialized only while the static field is null and reused afterwards; each
     * call still gets its own REDocumentDeclaration wrapper.
     */
    public DocumentDeclaration createRawValidator() {
        if (AutoClearTimeoutImpl.schemaFragment == null) {
            AutoClearTimeoutImpl.schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(AutoClearTimeoutImpl.schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, an Error, so callers
     * need not declare or catch it.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    private static Grammar schemaFragment;
    static Class autoClearTimeoutClass;

    // States: 0 = before element, 1 = inside element, 2 = text read, 3 = element done
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(final UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the handler at a chosen state instead of the default.
         */
        protected Unmarshaller(final UnmarshallingContext context, final int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * The enclosing instance is the object being filled by this handler.
         */
        public Object owner() {
            return AutoClearTimeoutImpl.this;
        }

        /**
         * In state 3 the element is already complete, so the event belongs to the parent handler.
         * In state 0 a matching start tag pushes its attributes onto the context and moves to
         * state 1. Any other event goes to the base class.
         */
        public void enterElement(final String ___uri, final String ___local, final String ___qname, final Attributes __atts) throws SAXException {
            switch (this.state) {
                case 3: {
                    this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                case 0: {
                    if ("AutoClearTimeout" == ___local && "" == ___uri) {
                        this.context.pushAttributes(__atts, true);
                        this.state = 1;
                        return;
                    }
                    break;
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Only a matching end tag in state 2, after text was read, pops the attributes pushed in
         * enterElement and finishes. An end tag in state 1, where no text event came first, falls
         * through to the base class.
         */
        public void leaveElement(final String ___uri, final String ___local, final String ___qname) throws SAXException {
            switch (this.state) {
                case 3: {
                    this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                }
                case 2: {
                    if ("AutoClearTimeout" == ___local && "" == ___uri) {
                        this.context.popAttributes();
                        this.state = 3;
                        return;
                    }
                    break;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * The element takes no attributes, so before completion every attribute event goes to the
         * base class.
         */
        public void enterAttribute(final String ___uri, final String ___local, final String ___qname) throws SAXException {
            switch (this.state) {
                case 3: {
                    this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                }
                default: {
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
                }
            }
        }

        public void leaveAttribute(final String ___uri, final String ___local, final String ___qname) throws SAXException {
            switch (this.state) {
                case 3: {
                    this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                default: {
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
            }
        }

        /**
         * In state 1 the text is parsed and the state moves to 2. In state 3 it is handed to the
         * parent. A RuntimeException raised along the way goes to handleUnexpectedTextException.
         */
        public void handleText(final String value) throws SAXException {
            try {
                switch (this.state) {
                    case 1: {
                        this.eatText0(value);
                        this.state = 2;
                        return;
                    }
                    case 3: {
                        this.revertToParentFromText(value);
                        return;
                    }
                }
            }
            catch (RuntimeException e) {
                this.handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Whitespace is collapsed before parsing, so " 30 \n" becomes "30" and then 30. If parsing
         * fails, neither field is assigned and the error goes to handleParseConversionException;
         * handleText still moves to state 2 if that handler returns normally.
         */
        private void eatText0(final String value) throws SAXException {
            try {
                AutoClearTimeoutImpl.this._Value = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                AutoClearTimeoutImpl.this.has_Value = true;
            }
            catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }
    }
}
