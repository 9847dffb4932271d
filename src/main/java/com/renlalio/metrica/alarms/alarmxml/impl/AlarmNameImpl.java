/*
 * Wraps the content inherited from AlarmNameTypeImpl in an AlarmName element. Serializing opens
 * the AlarmName tag and calls the superclass for namespace URIs, attributes and body, each before
 * the matching section-ending call. Unmarshalling starts in the inner Unmarshaller: it accepts the
 * start tag, and when it reaches the MapName attribute it spawns the superclass's own Unmarshaller
 * on this same instance. It resumes in state 2 to accept the end tag. Class lookups and the
 * grammar are cached lazily in static fields, as in the other element classes.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.AlarmName;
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

/**
 * This class holds no data of its own; it adds only the element wrapper around the inherited
 * content.
 */
public class AlarmNameImpl extends AlarmNameTypeImpl implements AlarmName, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Assigned once in the static initializer from the JAXBVersion class; class loading fails if
     * that class is missing.
     */
    public final static Class version;
    /**
     * Filled on the first createRawValidator call and shared afterwards.
     */
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class alarmNameClass;

    /**
     * This method and the next give the element's name. The Unmarshaller matches it and both
     * serialize methods write it, so change them together.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "AlarmName";
    }

    /**
     * Shares the alarmNameClass cache with getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (alarmNameClass == null) {
            alarmNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmName");
        }
        return alarmNameClass;
    }

    /**
     * Returns this class's wrapper handler; the superclass's handler is created later, from inside
     * it, when MapName is reached.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AlarmNameImpl.Unmarshaller(context);
    }

    /**
     * Calls super explicitly because this class overrides serializeURIs and serializeAttributes
     * with empty bodies, so this.serializeAttributes would emit nothing. The inherited attributes
     * must come before endAttributes and the inherited body after it.
     */
    public void serializeElementBody(XMLSerializer context)
            throws SAXException {
        context.startElement("", "AlarmName");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Emits nothing at this level; the inherited attributes are written inside the AlarmName tag
     * by serializeElementBody.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {

    }

    /**
     * Produces the same output as serializeElementBody, the full wrapped element.
     */
    public void serializeAttributeBody(XMLSerializer context)
            throws SAXException {
        context.startElement("", "AlarmName");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Empty for the same reason as serializeAttributes: the inherited URIs are written inside
     * serializeElementBody.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {

    }

    public Class getPrimaryInterface() {
        if (alarmNameClass == null) {
            alarmNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmName");
        }
        return alarmNameClass;
    }

    /**
     * Returns a new declaration each call over the shared cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so callers need no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        if (AlarmNameImpl.jaxbVersionClass == null) {
            AlarmNameImpl.jaxbVersionClass = AlarmNameImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion");
        }
        version = AlarmNameImpl.jaxbVersionClass;
    }

    // State machine: 0 = before element, 1 = reading the MapName attribute, 2 = expecting end tag, 3 = done
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume at a given state instead of the default.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return AlarmNameImpl.this;
        }

        /**
         * In state 0 a matching start tag pushes its attributes and moves to state 1. In state 1 a
         * child element is met while MapName is still unread, so MapName is consumed first. The
         * event is then re-sent to context.getCurrentHandler(), which may by then be a spawned
         * handler rather than this one.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            int ___uidx;
            switch (state) {
                case  0:
                    if (("AlarmName" == ___local) && ("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    }
                    break;
                case  1:
                    // A negative index means MapName is absent; the event then falls through to
                    // the base class.
                    ___uidx = context.getAttribute("", "MapName");
                    if (___uidx >= 0) {
                        context.consumeAttribute(___uidx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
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
         * For <AlarmName MapName="x"/> the end tag arrives in state 1, so MapName is consumed and
         * the end tag is re-sent to the current handler. Once control comes back in state 2, that
         * branch pops the attributes pushed in enterElement and sets state 3.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
            int ___uidx;
            switch (state) {
                case  1:
                    ___uidx = context.getAttribute("", "MapName");
                    if (___uidx >= 0) {
                        context.consumeAttribute(___uidx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                case  2:
                    if (("AlarmName" == ___local) && ("" == ___uri)) {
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
         * The cast picks AlarmNameTypeImpl's own inner Unmarshaller, since both inner classes
         * share the name. The spawned handler fills this instance, and 2 is the state this handler
         * returns to.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            switch (state) {
                case  1:
                    if (("MapName" == ___local) && ("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((AlarmNameTypeImpl) AlarmNameImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return;
                    }
                    break;
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Uses the same consume-then-re-send pattern as in leaveElement, so an attribute event in
         * state 1 still triggers MapName processing.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            int ___uidx;
            switch (state) {
                case  1:
                    ___uidx = context.getAttribute("", "MapName");
                    if (___uidx >= 0) {
                        context.consumeAttribute(___uidx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * In state 1 text is passed on only after MapName has been consumed; if MapName is absent,
         * the text is dropped and the state stays at 1.
         */
        public void handleText(String value) throws SAXException {
            try {
                int ___uidx;
                switch (state) {
                    case  1:
                        ___uidx = context.getAttribute("", "MapName");
                        if (___uidx >= 0) {
                            context.consumeAttribute(___uidx);
                            context.getCurrentHandler().text(value);
                        }
                        return;
                    case  3:
                        revertToParentFromText(value);
                        return;
                    default:
                        return;
                }
            } catch (RuntimeException e) {
                // Runtime failures during text handling are reported through
                // handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
