/*
 * Holds one Duration that is read from and written to the "value" attribute of an XML element
 * through DurationConverter, and plugs into the JAXB runtime for unmarshalling, serialization and
 * validation. Unmarshalling runs through the inner Unmarshaller, a state machine the runtime feeds
 * SAX-style events; whichever path reaches the attribute, eatText0 parses its collapsed text into
 * _Value and the machine ends in state 3, after which the cases shown hand events back to the
 * parent handler. Serialization writes only the attribute, leaving the element body, attribute
 * body and URI hooks empty. The static Class fields cache lookups made through loadClass, and
 * createRawValidator lazily builds a grammar shared by all instances.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateOffset;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer;
import com.renlalio.metrica.reporting.reportdefinition.util.Duration;
import com.renlalio.metrica.reporting.reportdefinition.util.DurationConverter;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DateOffsetImpl
        implements DateOffset, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject {

    private static final long serialVersionUID = 1L;

    /**
     * Stays null until set or unmarshalled; eatText0 assigns it through the outer instance only
     * when parsing succeeds, and serializeAttributes passes it to printDuration unchanged.
     */
    protected Duration _Value;
    /**
     * Evaluated during class initialization: the JAXBVersion class is looked up once and cached in
     * jaxbVersionClass, so if it cannot be found, initialization fails with the
     * NoClassDefFoundError thrown by loadClass.
     */
    public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateOffsetImpl.jaxbVersionClass
            == null)
            ? (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateOffsetImpl.jaxbVersionClass =
            com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateOffsetImpl
                    .loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion"))
            : com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateOffsetImpl.jaxbVersionClass;
    /**
     * Shared by every instance; built on the first createRawValidator call and reused afterwards.
     */
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class dateOffsetClass;

    /**
     * Performs the same lazy lookup as getPrimaryInterface and fills the same shared
     * dateOffsetClass cache.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateOffsetImpl.dateOffsetClass
                == null)
                ? (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateOffsetImpl.dateOffsetClass =
                com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateOffsetImpl
                        .loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateOffset"))
                : com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateOffsetImpl.dateOffsetClass);
    }

    public Duration getValue() {
        return _Value;
    }

    public void setValue(Duration value) {
        _Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DateOffsetImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer target)
            throws SAXException {
    }

    public void serializeAttributes(XMLSerializer target)
            throws SAXException {
        // The unqualified value attribute is always emitted, even when _Value is null. Any
        // exception from printDuration is reported through Util instead of propagating, and
        // endAttribute still runs, so the start and end calls stay paired.
        target.startAttribute("", "value");
        try {
            target.text(DurationConverter.printDuration(_Value));
        } catch (Exception ex) {
            Util.handlePrintConversionException(this, ex, target);
        }
        target.endAttribute();
    }

    public void serializeAttributeBody(XMLSerializer target)
            throws SAXException {
    }

    public void serializeURIs(XMLSerializer target)
            throws SAXException {
    }

    /**
     * Resolves the DateOffset interface by name on first use and caches it in dateOffsetClass for
     * later calls.
     */
    public Class getPrimaryInterface() {
        return ((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateOffsetImpl.dateOffsetClass
                == null)
                ? (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateOffsetImpl.dateOffsetClass =
                com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateOffsetImpl
                        .loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateOffset"))
                : com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateOffsetImpl.dateOffsetClass);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                    ""
            );
        }
        // Each call wraps the one cached grammar in a new REDocumentDeclaration.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping only its
     * message, so the static initializer and getters need no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // States: 0 = start, 1 = inside the "value" attribute, 2 = value text read, 3 = done.
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume the machine at a chosen state instead of the start; the delegating
         * constructor runs first, so startState replaces whatever state it set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the runtime the DateOffsetImpl being filled, since this handler is an inner
         * instance bound to it.
         */
        public Object owner() {
            return DateOffsetImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // In state 0 an attribute already held by the context is consumed
                        // directly: eatAttribute returns its text, which is parsed, and state
                        // jumps to 3. The continue then re-runs the switch, so the same event
                        // reaches case 3 and goes back to the parent.
                        if (((attIdx = context.getAttribute("", "value")) >= 0)) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;

                }
                // Events that match no case are handed to the base class implementation.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        private void eatText0(String value)
                throws SAXException {
            try {
                // Whitespace is collapsed first, so leading and trailing blanks are removed and
                // inner runs become single spaces before parseDuration sees the text. A parse
                // failure goes to handleParseConversionException and leaves _Value as it was.
                DateOffsetImpl.this._Value = DurationConverter.parseDuration(WhiteSpaceProcessor.collapse(value));
            } catch (Exception ex) {
                handleParseConversionException(ex);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // Uses the same shortcut as enterElement, so an element that closes
                        // without any attribute event still gets its value parsed before control
                        // returns to the parent.
                        if (((attIdx = context.getAttribute("", "value")) >= 0)) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;

                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case  0 :
                    // Entering the unqualified value attribute moves to state 1, so the next
                    // handleText call is parsed as its content.
                    if ((("value" == ___local)&&("" == ___uri))) {
                        state = 1;
                        return;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;

            }
            // Other attributes, and any attribute in states 1 and 2, go to the base class.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  2 :
                        // State 2 means the attribute's text has been parsed; closing that same
                        // attribute finishes the element's content by moving to state 3.
                        if ((("value" == ___local)&&("" == ___uri))) {
                            state = 3;
                            return;
                        }
                        break;
                    case  0 :
                        // This is the same shortcut as in enterElement, for an attribute event
                        // that arrives while the value attribute is still pending in the context.
                        if (((attIdx = context.getAttribute("", "value")) >= 0)) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;

                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(final String value)
                throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        // Text inside the value attribute is parsed once and the machine moves to
                        // 2, so any further text before leaveAttribute matches no case and is
                        // dropped by the return below.
                        case  1 :
                            eatText0(value);
                            state = 2;
                            return;
                        case  3 :
                            revertToParentFromText(value);
                            return;
                        case  0 :
                            int attIdx;
                            if (((attIdx = context.getAttribute("", "value")) >= 0)) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            // In state 0 with no pending value attribute, the text is ignored.
                            return;
                    }
                    return;
                }
            } catch (RuntimeException e) {
                // Runtime exceptions from any branch, including the hand-off to the parent, are
                // routed here together with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
