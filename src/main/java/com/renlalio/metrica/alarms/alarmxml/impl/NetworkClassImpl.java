/*
 * Maps the NetworkClass element, with an empty namespace, to an object whose content is read and
 * written by NetworkClassTypeImpl. Serializing wraps the superclass's namespace declarations,
 * attributes and body in a NetworkClass start and end tag. Reading goes through the inner
 * Unmarshaller, a state machine driven by SAX-style events: it matches the start tag, hands the
 * MapName attribute to a NetworkClassTypeImpl unmarshaller, matches the end tag, and then passes
 * later events back to its parent. Static fields hold the primary interface class and the schema
 * grammar, filled on first use and shared by all instances.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.NetworkClass;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler;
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

public class NetworkClassImpl extends NetworkClassTypeImpl implements NetworkClass, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Left empty because serializeElementBody already writes the attributes inside its own start
     * tag through super.serializeAttributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public final static Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if(_cls == null) {
            // Loaded by name on first call and cached in the shared static field; a missing class
            // surfaces as NoClassDefFoundError from class$.
            _cls = (_cls = com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassImpl.class$("com.renlalio.metrica.alarms.alarmxml.NetworkClass"));
        }
        return _cls;
    }
    private static Grammar schemaFragment;
    private static Class _cls;
    /**
     * Turns the checked ClassNotFoundException into an Error, so callers need not declare it.
     */
    static Class class$(String name) { try { return Class.forName(name); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }  }

    public NetworkClassImpl() {
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new NetworkClassImpl.Unmarshaller(context);
    }

    /**
     * The calls follow the serializer's phases: namespace declarations, then attributes, then
     * content. Each end call closes one phase before the next one starts.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "NetworkClass");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "NetworkClass");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Left empty because the namespace declarations are emitted by super.serializeURIs inside this
     * element's own start tag.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        if(_cls == null) {
            _cls = (_cls = com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassImpl.class$("com.renlalio.metrica.alarms.alarmxml.NetworkClass"));
        }
        return _cls;
    }

    /**
     * The empty namespace and the local name returned below are the same pair that the
     * unmarshaller matches on its start and end tags.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "NetworkClass";
    }

    /**
     * The grammar is deserialized once and kept in the static field. Each call wraps that shared
     * grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if(schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // States: 0 = before the start tag, 1 = inside the element reading the MapName attribute,
    // 2 = attribute handled, waiting for the end tag, 3 = element finished.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller begin at a given state instead of the one set by the public constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, so the handler spawned for MapName fills in this object.
         */
        public Object owner() {
            return NetworkClassImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch(state) {
            case 0:
                if(("NetworkClass" == ___local)&&("" == ___uri)) {
                    // Pushed attributes stay available to the context so that state 1 can look up
                    // MapName; the matching popAttributes runs at the end tag in state 2.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
                break;
            case 1:
                {
                    // While MapName is still unconsumed, it is consumed first. The same event then
                    // goes to whichever handler the context reports as current, so a handler
                    // installed during consumption receives it. Without MapName, control falls
                    // through to the superclass's default handling.
                    int idx = context.getAttribute("", "MapName");
                    if(idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                }
            case 3:
                // In state 3 this element is complete, so the event belongs to the parent handler
                // and is handed back to it.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            default:
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state) {
            case 1:
                {
                    // Same pattern as in enterElement: the pending MapName attribute is consumed
                    // before this end tag is handled elsewhere.
                    int idx = context.getAttribute("", "MapName");
                    if(idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                }
            case 2:
                if(("NetworkClass" == ___local)&&("" == ___uri)) {
                    // Undoes the push made at the start tag, then marks the element finished.
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case 3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            default:
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state) {
            case 1:
                if(("MapName" == ___local)&&("" == ___uri)) {
                    // The cast selects the superclass's inner Unmarshaller rather than this
                    // class's same-named one, bound to this same object. The value 2 is the state
                    // this handler resumes in once the spawned handler returns.
                    spawnHandlerFromEnterAttribute((((NetworkClassTypeImpl) NetworkClassImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                }
                break;
            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            default:
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state) {
            case 1:
                {
                    // Consumes a pending MapName before forwarding the attribute end, mirroring
                    // enterElement and leaveElement.
                    int idx = context.getAttribute("", "MapName");
                    if(idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                }
            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            default:
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                switch(state) {
                case 1:
                    {
                        // State 1 returns whether or not MapName was found. The default branch
                        // drops text in states 0 and 2 without error.
                        int idx = context.getAttribute("", "MapName");
                        if(idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                        }
                        return ;
                    }
                case 3:
                    revertToParentFromText(value);
                    return ;
                default:
                    return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling the text is passed, together with the
                // text, to handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
