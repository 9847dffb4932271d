/*
 * Holds a help reference's url value and moves it to and from XML as a single url attribute with
 * no namespace. Reading goes through the inner Unmarshaller, a small state machine driven by
 * SAX-style events from an UnmarshallingContext. It takes the attribute either from the current
 * element's attribute set or from an attribute start, text and end sequence, then hands control
 * back to its parent handler. Writing goes through serializeAttributes, while the element body and
 * URI hooks emit nothing. createRawValidator lazily builds and caches a shared grammar for
 * validation.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.HelpReference;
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
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class HelpReferenceImpl implements HelpReference, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Url value; written by setURL and by the Unmarshaller after whitespace collapsing, read by
     * getURL and serializeAttributes.
     */
    protected String _URL;
    private static final long serialVersionUID = 1L;
    /**
     * Loads the JAXBVersion class by name once during static initialization and caches it in
     * jaxbVersionClass; a missing class surfaces as NoClassDefFoundError from classForName.
     */
    public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HelpReferenceImpl.jaxbVersionClass == null) ? (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HelpReferenceImpl.jaxbVersionClass = com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HelpReferenceImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion")) : com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HelpReferenceImpl.jaxbVersionClass;
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class helpReferenceClass;

    /**
     * Same lazy lookup of the HelpReference interface as getPrimaryInterface, sharing the
     * helpReferenceClass cache.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((helpReferenceClass == null)?(helpReferenceClass = HelpReferenceImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.HelpReference")):helpReferenceClass);
    }

    /**
     * Gets the value of the url property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    public String getURL() {
        return _URL;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setURL(String value) {
        _URL = value;
    }

    /**
     * Creates a new unmarshaller to handle the start tag of this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HelpReferenceImpl.Unmarshaller(context);
    }

    /**
     * No child content is written, since the only data is the url attribute.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // The attribute has an empty namespace URI and the local name url; a conversion failure is
        // caught and handed to Util.handlePrintConversionException, and if that handler returns,
        // endAttribute still closes the attribute.
        context.startAttribute("", "url");
        try {
            context.text(_URL);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Nothing is declared here, since the only attribute uses the empty namespace.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return ((helpReferenceClass == null)?(helpReferenceClass = HelpReferenceImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.HelpReference")):helpReferenceClass);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            // The grammar is deserialized once and reused for every later call; each call still
            // returns a new REDocumentDeclaration over it.
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an error, so static field initializers and the
     * interface lookups can call this without a throws clause.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * States: 0 waits for the url attribute, 1 is inside the url attribute and awaits its text, 2
     * has read the text and awaits the attribute's end, 3 is finished and hands each further event
     * back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing from a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Object whose _URL field this handler fills.
         */
        public Object owner() {
            return HelpReferenceImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // The url attribute may already sit in the current element's attribute
                        // set; eating it there sets _URL and moves to state 3, and the continue
                        // re-dispatches this same event so state 3 passes it to the parent.
                        attIdx = context.getAttribute("", "url");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            }
            // Reached when no case consumed the event, for example a child element in state 0 with
            // no url attribute available.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText0(String value) throws SAXException {
            try {
                // collapse trims leading and trailing whitespace and turns inner runs into one
                // space, so "  a   b " is stored as "a b"; failures go to
                // handleParseConversionException.
                _URL = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // Same attribute lookup as enterElement, so an element that ends in state
                        // 0 still gets its url from the attribute set.
                        attIdx = context.getAttribute("", "url");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // Names are compared with ==, so this matches only when the event supplies the
                    // same String instances as these literals.
                    if (("url" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "url");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  2 :
                        // Closing the url attribute after its text completes the object.
                        if (("url" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "url");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                                continue outer;
                            }
                            // In state 0, text with no url attribute available is dropped rather
                            // than passed to the base handler.
                            return;
                        case  1 :
                            // Text inside the url attribute is its value.
                            eatText0(value);
                            state = 2;
                            return ;
                        case  3 :
                            revertToParentFromText(value);
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text, including ones from the revert to the
                // parent, are reported through this handler instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
