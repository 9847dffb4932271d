/*
 * Binds the AdditionalText element to the content model inherited from AdditionalTextTypeImpl,
 * adding element-level reading, writing and validation. Writing wraps the superclass's namespaces,
 * attributes and body in an AdditionalText start and end tag. Reading is done by the inner
 * Unmarshaller, a state machine over parse events: state 0 waits for the start tag, state 1 is
 * inside it, state 2 waits for the end tag, and state 3 hands every further event back to the
 * parent handler. The ParameterValue attribute is delegated to the superclass's own unmarshaller.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler;

/***
 * Binds the AdditionalTextTypeImpl.class to the AdditionalText element
 */
public class AdditionalTextImpl 
   extends com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextTypeImpl
   implements com.renlalio.metrica.alarms.alarmxml.AdditionalText
                ,com.sun.xml.bind.JAXBObject
                ,com.sun.xml.bind.RIElement
                ,com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject
                ,com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable
                ,com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject
{

    public final static java.lang.Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
     }
    
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "AdditionalText";
     }
    
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renlalio.metrica.alarms.alarmxml.AdditionalText.class;
    }
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }
    
    /**
     * The grammar is kept in a static field shared by all instances and deserialized only while
     * that field is null; each call still returns a fresh document declaration wrapping it.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if(schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                ""
                            );
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    private static com.sun.msv.grammar.Grammar schemaFragment;
    public java.lang.Class getPrimaryInterface() {
        return com.renlalio.metrica.alarms.alarmxml.AdditionalText.class;
    }
    
    /**
     * Adds nothing at this level: the element's attributes are written by the superclass call
     * inside serializeElementBody.
     */
    public void serializeAttributes(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
    }
    
    /**
     * Keeps the serializer's phase order: start tag, namespace declarations closed by
     * endNamespaceDecls, attributes closed by endAttributes, then content and the end tag, all
     * taken from the superclass.
     */
    public void serializeElementBody(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
        target.startElement(((java.lang.String) "") ,"AdditionalText");
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeElementBody(target);
        target.endElement();
    }
    
    /**
     * Empty because the namespace declarations are emitted inside serializeElementBody, after this
     * element's start tag.
     */
    public void serializeURIs(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
    }
    
    public void serializeAttributeBody(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
        target.startElement(((java.lang.String) "") ,"AdditionalText");
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeElementBody(target);
        target.endElement();
    }
    
    /**
     * Resolves a class by name, rethrowing a missing class as NoClassDefFoundError with the same
     * message.
     */
    static java.lang.Class class$(java.lang.String typeName) {
        try {
            return java.lang.Class.forName(typeName);
        } catch (java.lang.ClassNotFoundException except) {
            throw new java.lang.NoClassDefFoundError(except.getMessage());
        }
    }
    
    /**
     * Each instance reads one AdditionalText element, and state is the only position it keeps. In
     * enterElement, leaveElement and the attribute methods, events a state does not handle fall
     * through to the base-class handler.
     */
    public class Unmarshaller
        extends com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {
        
        public Unmarshaller(com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Overrides the state chosen by the delegated constructor, so the machine can begin at
         * startState.
         */
        protected Unmarshaller(com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * Returns the enclosing object, which the spawned AdditionalTextTypeImpl unmarshaller also
         * belongs to, so parsed content lands in one instance.
         */
        public java.lang.Object owner() {
            return AdditionalTextImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  0 :
                    if (("AdditionalText" == ___local)&&("" == ___uri)) {
                        // The attributes pushed here stay on the context until leaveElement pops
                        // them in state 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // If a ParameterValue attribute is still pending, it is consumed first. The
                    // same event is then re-dispatched to whatever handler is current afterwards,
                    // so the attribute is read before any child or text.
                    attIdx = context.getAttribute("", "ParameterValue");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  3 :
                    // Finished; the parent handler takes this and all later events.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  2 :
                    if (("AdditionalText" == ___local)&&("" == ___uri)) {
                        // Pops the attributes pushed in state 0, keeping the context's attribute
                        // stack balanced, then marks the element done.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    attIdx = context.getAttribute("", "ParameterValue");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    if (("ParameterValue" == ___local)&&("" == ___uri)) {
                        // Example: for AdditionalText with a ParameterValue attribute, the start
                        // tag moves state 0 to 1. Here the superclass's unmarshaller is spawned
                        // with 2 as the state to resume in. The end tag in state 2 then pops the
                        // attributes and moves to 3.
                        spawnHandlerFromEnterAttribute((((AdditionalTextTypeImpl)AdditionalTextImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  1 :
                    attIdx = context.getAttribute("", "ParameterValue");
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

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // Runtime failures while handling text are passed, with the text, to
            // handleUnexpectedTextException rather than propagating directly.
            try {
                int attIdx;
                // No base-class call follows this switch, so text in state 0 or 2, or in state 1
                // without a pending attribute, is ignored.
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "ParameterValue");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
