/*
 * Holds one URL string for a help reference and converts it to and from XML as an unqualified
 * "url" attribute. On output, only serializeAttributes writes anything; the element body,
 * attribute body and URI callbacks emit nothing. On input, createUnmarshaller hands the parsing
 * context an inner state machine. That machine takes the URL either from the pending attribute
 * list when an element event arrives or from attribute and text events. It collapses the
 * whitespace in the value, stores it in this object, and passes control back to the parent handler
 * once it reaches state 3. Validation builds a verifier declaration from a schema fragment that is
 * cached in a static field.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.HelpReference;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializable;
import com.sun.xml.bind.JAXBObject;

import java.io.Serializable;

public class HelpReferenceImpl
    implements HelpReference, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Null until setURL is called or a document is read. When read, it holds the
     * whitespace-collapsed attribute value; serialization writes it back unchanged.
     */
    protected String _URL;
    /**
     * Ties this class to JAXBVersion, whose version string is "1.0.1".
     */
    public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion.class);
    /**
     * Filled on the first createRawValidator call and then reused by every instance, since the
     * field is static.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private static final long serialVersionUID = 1L;
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class helpReferenceClass;

    private static final java.lang.Class primaryInterfaceClass() {
        if (helpReferenceClass == null) {
            helpReferenceClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.HelpReference");
        }
        return helpReferenceClass;
    }

    public String getURL() {
        return _URL;
    }

    public void setURL(String value) {
        _URL = value;
    }

    /**
     * Each call returns a new handler that is bound to this instance, so whatever it parses is
     * written into this object's _URL.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext context) {
        return new HelpReferenceImpl.Unmarshaller(context);
    }

    public void serializeElementBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * If converting the value to text throws, the exception goes to Util's print-conversion
     * handler instead of escaping here, and endAttribute still runs to close the attribute.
     */
    public void serializeAttributes(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startAttribute("", "url");
        try {
            context.text(_URL);
        } catch (java.lang.Exception e) {
            com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Returns the interface class literal directly rather than looking it up by name.
     */
    public Class getPrimaryInterface() {
        return (HelpReference.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, keeping
     * only the message.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    public HelpReferenceImpl() {
        super();
    }

    /**
     * States: 0 = expecting the url attribute, 1 = inside the url attribute,
     * 2 = url text consumed, 3 = done.
     */
    public class Unmarshaller
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing at a chosen state. The assignment comes after the
         * delegating constructor, so it overrides whatever state that constructor set.
         */
        protected Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the parsing context the enclosing HelpReferenceImpl, which receives the parsed
         * URL.
         */
        public java.lang.Object owner() {
            return HelpReferenceImpl.this;
        }

        /**
         * In state 0 the url attribute may still be waiting in the context's attribute list. If it
         * is, it is consumed, stored and state becomes 3. The loop then runs again, and the state
         * 3 branch hands this same start tag back to the parent. For example, url=" a  b " becomes
         * "a b". If no url is pending, or in state 1 or 2, the event goes to the base class.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                case  0 :
                    attIdx = context.getAttribute("", "url");
                    if (attIdx >= 0) {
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
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Collapsing trims leading and trailing whitespace and reduces each inner run to one
         * space. A conversion exception is reported through handleParseConversionException instead
         * of being thrown here.
         */
        private void eatText0(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _URL = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs the same pending-url check as enterElement, so a url attribute not yet consumed is
         * still read at the end tag before control returns to the parent.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                case  0 :
                    attIdx = context.getAttribute("", "url");
                    if (attIdx >= 0) {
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

        /**
         * Only an unqualified url attribute seen in state 0 moves to state 1, where its text is
         * expected. Any other attribute, or url seen in another state, goes to the base class.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
            case  0 :
                if (("url" == ___local)&&("" == ___uri)) {
                    state = 1;
                    return;
                }
                break;
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            default:
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * In state 2 the url text has already been stored. Closing the url attribute moves to
         * state 3 and returns without reverting, so the parent gets control on the next event
         * instead of this one.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                case  0 :
                    attIdx = context.getAttribute("", "url");
                    if (attIdx >= 0) {
                        eatText0(context.eatAttribute(attIdx));
                        state = 3;
                        continue;
                    }
                    break;
                case  2 :
                    if (("url" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * State 1 treats the text as the url value and moves to state 2. In state 0 with no
         * pending url, in state 2, and in any unlisted state, the text is ignored. A
         * RuntimeException raised while handling the text is passed to
         * handleUnexpectedTextException.
         */
        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "url");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        return;
                    case  1 :
                        eatText0(value);
                        state = 2;
                        return;
                    case  3 :
                        revertToParentFromText(value);
                        return;
                    default:
                        return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
