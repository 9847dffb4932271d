/*
 * Binds the top-level LoaderParameters element, in the empty namespace, to the content model
 * inherited from LoaderParametersTypeImpl. Writing wraps the superclass's namespace, attribute and
 * body output in one start and end element pair. Reading goes through the inner Unmarshaller state
 * machine: it takes the start tag, hands the ContextName child to the superclass's handler,
 * accepts the end tag, then passes later events back to its parent. The interface Class and the
 * schema grammar are each looked up once and kept in static fields shared by every instance.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.LoaderParameters;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;

public class LoaderParametersImpl
    extends com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersTypeImpl
    implements LoaderParameters, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static java.lang.Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);
    /**
     * Built on the first createRawValidator call and reused by every later call on any instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Null until the first lookup; PRIMARY_INTERFACE_CLASS and getPrimaryInterface fill it the
     * same way, so whichever runs first loads it.
     */
    static java.lang.Class loaderParametersClass;

    /**
     * Together with the local name this gives the element's qualified name, the same empty URI and
     * "LoaderParameters" that the serializer writes and the unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "LoaderParameters";
    }

    /**
     * Check-then-set without locking, so concurrent first calls may each perform the lookup.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (loaderParametersClass == null) {
            loaderParametersClass = LoaderParametersImpl.classForName("com.renlalio.metrica.alarms.alarmxml.LoaderParameters");
        }
        return loaderParametersClass;
    }

    /**
     * Each call makes a new handler tied to this instance, so parsed values are stored in this
     * object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LoaderParametersImpl.Unmarshaller(context);
    }

    /**
     * The order is required by the serializer: namespace declarations end before attributes are
     * written, and attributes end before body content. The superclass supplies each part.
     */
    public void serializeElementBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "LoaderParameters");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Empty because the superclass attributes are written inside serializeElementBody, between
     * this element's own start and end tags.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "LoaderParameters");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Empty because namespace declarations come from super.serializeURIs inside
     * serializeElementBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        if (loaderParametersClass == null) {
            loaderParametersClass = LoaderParametersImpl.classForName("com.renlalio.metrica.alarms.alarmxml.LoaderParameters");
        }
        return loaderParametersClass;
    }

    /**
     * Each call wraps the shared cached grammar in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, keeping
     * only its message, so callers need no throws clause.
     */
    static java.lang.Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // States: 0 before the element, 1 after its start tag, 2 after its content, 3 finished.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume partway through the element, for example with startState 1 when the
         * start tag was already consumed.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // Returns the enclosing instance, so that is the object the parsed data populates.
            return LoaderParametersImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0:
                {
                    if (("LoaderParameters" == ___local)&&("" == ___uri)) {
                        // These attributes stay on the context's stack until popAttributes at the
                        // matching end tag, so the two calls must stay paired.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                }
                case  1:
                {
                    if (("ContextName" == ___local)&&("" == ___uri)) {
                        // The superclass handler parses ContextName, and this handler resumes in
                        // state 2 afterwards. For
                        // <LoaderParameters><ContextName>x</ContextName></LoaderParameters> the
                        // state goes from 0 to 1 on the start tag, from 1 to 2 through the child,
                        // and from 2 to 3 on the end tag.
                        spawnHandlerFromEnterElement(((LoaderParametersTypeImpl) LoaderParametersImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                }
                case  3:
                {
                    // In state 3 the element is complete, so the event belongs to the parent and
                    // is handed back with its original arguments.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                default:
                    break;
            }
            // Events not matched above fall through to the base class handling.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  2:
                {
                    // State 2 is reached only through the ContextName child, so an end tag seen in
                    // state 1 is not accepted here and goes to the base class.
                    if (("LoaderParameters" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                }
                case  3:
                {
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                }
                default:
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            // Attributes are handled here only after completion, by forwarding them to the parent;
            // in every other state the base class decides.
            switch (state) {
                case  3:
                {
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  3:
                {
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Text in states 0 to 2 is dropped, such as whitespace between tags. A
                // RuntimeException raised while forwarding text goes to
                // handleUnexpectedTextException instead of propagating.
                switch (state) {
                    case  3:
                    {
                        revertToParentFromText(value);
                        return ;
                    }
                    default:
                    {
                        return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
