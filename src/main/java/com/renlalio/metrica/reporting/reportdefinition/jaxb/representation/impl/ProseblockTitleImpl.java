/*
 * Represents a prose block title that holds one ProseblockEntry reference and moves it between XML
 * and objects. Serialization writes the entry inside a proseblock-entry element with no namespace,
 * emitting the child's namespace URIs, then its attributes, then its body, in that order.
 * Unmarshalling runs through the inner Unmarshaller, a state machine that enters proseblock-entry,
 * hands the ref attribute to a spawned ProseblockEntryImpl child, and returns control to the
 * parent once the element closes. The interface class and the schema grammar are each cached in
 * static fields on first use.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 
 *         Title for a prose block.
 *     
 */
public class ProseblockTitleImpl implements com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ProseblockTitle, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final long serialVersionUID = 1;
    /**
     * Set by the unmarshaller when the ref attribute is met, or by the setter; null means unset,
     * as isSetProseblockEntry reports.
     */
    protected com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ProseblockEntry _ProseblockEntry;
    public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);
    /**
     * Grammar built lazily by createRawValidator and shared by every instance of this class.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Cache for the ProseblockTitle interface class, filled on the first call to either
     * PRIMARY_INTERFACE_CLASS or getPrimaryInterface and reused afterwards.
     */
    static Class proseblockTitleClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if ( proseblockTitleClass == null ) {
            proseblockTitleClass = ProseblockTitleImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ProseblockTitle");
        }
        return proseblockTitleClass;
    }

    /**
     * Obtains the value of the ProseblockEntry property.
     * 
     * @return
     *     possible object is
     *     {@link ProseblockEntryImpl }
     *     
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ProseblockEntry getProseblockEntry() {
        return _ProseblockEntry;
    }

    /**
     * Sets the value of the ProseblockEntry property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProseblockEntryImpl }
     *     
     */
    public void setProseblockEntry(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ProseblockEntry value) {
        _ProseblockEntry = value;
    }

    /**
     * Checks whether the ProseblockEntry property is set or not.
     * 
     * @return
     *     true if field is set and false otherwise.
     */
    public boolean isSetProseblockEntry() {
        return (_ProseblockEntry!= null);
    }

    /**
     * Ensures that the ProseblockEntry property is unset.
     * 
     */
    public void unsetProseblockEntry() {
        _ProseblockEntry = null;
    }

    /**
     * Creates a new unmarshaller implementation
     * object.
     * 
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext $context) {
        return new ProseblockTitleImpl.Unmarshaller($context);
    }

    public void serializeElementBody(XMLSerializer $serializer)
        throws SAXException
    {
        // The child's namespace URIs must be declared before endNamespaceDecls and its attributes
        // before endAttributes, so the three child calls follow the serializer's element-opening
        // order.
        $serializer.startElement("", "proseblock-entry");
        $serializer.childAsURIs(((JAXBObject) this._ProseblockEntry));
        $serializer.endNamespaceDecls();
        $serializer.childAsAttributes(((JAXBObject) this._ProseblockEntry));
        $serializer.endAttributes();
        $serializer.childAsElementBody(((JAXBObject) this._ProseblockEntry));
        $serializer.endElement();
    }

    /**
     * Empty because this type writes no attributes of its own; the entry's attributes go out on
     * the nested element instead.
     */
    public void serializeAttributes(XMLSerializer $serializer)
        throws SAXException {
    }

    /**
     * Writes the same nested proseblock-entry element as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer $serializer)
        throws SAXException
    {
        $serializer.startElement("", "proseblock-entry");
        $serializer.childAsURIs(((JAXBObject) this._ProseblockEntry));
        $serializer.endNamespaceDecls();
        $serializer.childAsAttributes(((JAXBObject) this._ProseblockEntry));
        $serializer.endAttributes();
        $serializer.childAsElementBody(((JAXBObject) this._ProseblockEntry));
        $serializer.endElement();
    }

    /**
     * No namespace URIs are declared at this level; the entry's URIs are declared inside the
     * nested element by serializeElementBody.
     */
    public void serializeURIs(XMLSerializer $serializer)
        throws SAXException {
    }

    public Class getPrimaryInterface() {
        if ( proseblockTitleClass == null ) {
            proseblockTitleClass = ProseblockTitleImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ProseblockTitle");
        }
        return proseblockTitleClass;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized once and reused, while each call still returns a fresh
        // REDocumentDeclaration wrapping it.
        if ( schemaFragment == null ) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers need no
     * checked-exception handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * States: 0 before proseblock-entry, 1 inside it with the ref attribute pending, 2 after the
     * child entry has been read, 3 after the element closes, when events go back to the parent
     * handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler resume at a given state instead of starting at 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * Reports the enclosing ProseblockTitleImpl as the object this handler fills.
         */
        public Object owner() {
            return ProseblockTitleImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            switch (this.state) {
                // In state 1 an event arriving while ref is still pending consumes that attribute
                // and then forwards the event to whatever handler the context now holds as
                // current.
                case  1 :
                    attIdx = context.getAttribute("", "ref");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  0 :
                    // Names are compared by reference with ==, so a match relies on the caller
                    // passing the same String instances as these literals; a match pushes the
                    // element's attributes so ref can later be looked up through the context.
                    if (("proseblock-entry" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        this.state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // Once the element has closed, any further event belongs to the parent, so
                    // control is handed back.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Events that match no state and condition fall through to the superclass handling.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (this.state) {
                case  1 :
                    attIdx = context.getAttribute("", "ref");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // Closing proseblock-entry pops the attributes pushed on entering it and moves
                    // to state 3.
                    if (("proseblock-entry" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        this.state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  1 :
                    if (("ref" == ___local)&&("" == ___uri)) {
                        // A ProseblockEntryImpl child is spawned to read the ref attribute; when
                        // it finishes, this handler continues in state 2, and the spawned object
                        // is stored as the entry.
                        _ProseblockEntry = ((ProseblockEntryImpl) spawnChildFromEnterAttribute((ProseblockEntryImpl.class), 2, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (this.state) {
                case  1 :
                    attIdx = context.getAttribute("", "ref");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                switch (this.state) {
                    case  1 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures while processing text are passed along with the text to
                // handleUnexpectedTextException instead of propagating directly.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
