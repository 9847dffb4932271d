/*
 * Binds the unnamespaced AlarmCause XML element to an object whose content and MapName attribute
 * are handled by the inherited AlarmCauseTypeImpl. Writing goes through serializeElementBody,
 * which wraps the superclass's namespace, attribute and body output in an AlarmCause start and end
 * tag. Reading goes through the inner Unmarshaller, a state machine fed by SAX-style callbacks:
 * state 0 awaits the start tag, state 1 hands the MapName attribute to a spawned superclass
 * unmarshaller, state 2 awaits the end tag, and state 3 passes every later event back to the
 * parent handler. Validation uses a grammar held in a static field shared by all instances.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AlarmCauseImpl extends com.renlalio.metrica.alarms.alarmxml.impl.AlarmCauseTypeImpl implements com.renlalio.metrica.alarms.alarmxml.AlarmCause, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static java.lang.Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);
    /**
     * Grammar cache, filled on the first createRawValidator call and then reused by every
     * instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * This and the local-name getter give the element's name as no namespace plus AlarmCause, the
     * same pair written in serializeElementBody and matched by the Unmarshaller.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "AlarmCause";
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renlalio.metrica.alarms.alarmxml.AlarmCause.class);
    }

    /**
     * Each call builds a fresh handler whose owner is this instance, so unmarshalled values land
     * on it.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return (new AlarmCauseImpl.Unmarshaller(context));
    }

    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        // The calls follow the serializer's required sequence: namespace declarations are closed
        // before attributes, and attributes are closed before child content.
        target.startElement("", "AlarmCause");
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeElementBody(target);
        target.endElement();
    }

    /**
     * Left empty because this element's attributes are written inside its own start tag by
     * serializeElementBody, so an enclosing element receives none from it.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
    }

    /**
     * Emits exactly the same AlarmCause element as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        target.startElement("", "AlarmCause");
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeElementBody(target);
        target.endElement();
    }

    /**
     * Left empty for the same reason as serializeAttributes: namespace output happens inside
     * serializeElementBody.
     */
    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renlalio.metrica.alarms.alarmxml.AlarmCause.class);
    }

    public DocumentDeclaration createRawValidator() {
        // Lazy load: the grammar is deserialized only once, and each later call wraps the cached
        // object in a new declaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Unmarshaller implementation
     * 
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * The state is assigned after the delegating constructor runs, so startState replaces
         * whatever state the base constructor set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * Returns the enclosing AlarmCauseImpl, the object being filled.
         */
        public Object owner() {
            return (com.renlalio.metrica.alarms.alarmxml.impl.AlarmCauseImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            switch (this.state) {
                case  0 :
                    // Names are compared with ==, so they must arrive as the same String instances
                    // as these literals; equal but distinct strings fall through to the base
                    // handler.
                    if (("AlarmCause" == ___local)&&("" == ___uri)) {
                        // The pushed attributes let state 1 look up MapName through
                        // context.getAttribute; state 2 pops them again.
                        context.pushAttributes(__atts, false);
                        this.state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  1 :
                    // In state 1, an event that arrives while MapName is still unconsumed is
                    // handled by consuming the attribute first and then replaying the same event
                    // to whatever handler the context now reports as current.
                    attIdx = context.getAttribute("", "MapName");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
            }
            // Events that no state above accepts go to the base class handling.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (this.state) {
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // State 2 is reached once the spawned superclass handler returns; popping here
                    // balances the push made in state 0.
                    if (("AlarmCause" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        this.state = 3;
                        return ;
                    }
                    break;
                case  1 :
                    attIdx = context.getAttribute("", "MapName");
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
            throws SAXException
        {
            switch (this.state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    if (("MapName" == ___local)&&("" == ___uri)) {
                        // Starts the superclass's Unmarshaller on this same object and names 2 as
                        // the state to resume in when it finishes.
                        spawnHandlerFromEnterAttribute((((AlarmCauseTypeImpl) AlarmCauseImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (this.state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    attIdx = context.getAttribute("", "MapName");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                switch (this.state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    // Text in states 0 and 2 matches no case and is dropped, as is text in state 1
                    // when no MapName attribute is left.
                    case  1 :
                        {
                            int attIdx = context.getAttribute("", "MapName");
                            if (attIdx>= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        }
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime exceptions raised while handling text are passed on together with the
                // offending value.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
