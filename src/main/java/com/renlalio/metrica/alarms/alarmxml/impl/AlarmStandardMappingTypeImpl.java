/*
 * Holds one X733Type child and converts it to and from XML. Serializing writes the child inside an
 * unqualified X733 element, unless the child is itself an Element, in which case its body is
 * written directly. The inner Unmarshaller is a state machine: it receives parse events, hands the
 * nested ManagedObjectClass element to a child X733TypeImpl unmarshaller, and gives control back
 * to its parent once X733 closes. Class objects and the validation grammar are looked up on first
 * use and kept in static fields, so later calls reuse them.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.AlarmStandardMappingType;
import com.renlalio.metrica.alarms.alarmxml.X733Type;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the JAXB runtime interfaces, so the runtime can unmarshal, serialize and validate
 * this object through them.
 */
public class AlarmStandardMappingTypeImpl implements AlarmStandardMappingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * The only content of this type. The serializers cast it to JAXBObject without a null check.
     */
    protected X733Type _X733;
    public final static Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);
    /**
     * Deserialized on the first createRawValidator call and then shared by all instances.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;
    /**
     * Lazily filled cache for the interface class. It is read and written without synchronization,
     * so two threads may both load it, but each gets the same Class.
     */
    static java.lang.Class alarmStandardMappingTypeClass;
    static java.lang.Class x733TypeImplClass;

    /**
     * Uses the same lazy lookup as getPrimaryInterface and returns the same cached value.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return AlarmStandardMappingTypeImpl.alarmStandardMappingTypeClass == null ? (AlarmStandardMappingTypeImpl.alarmStandardMappingTypeClass = AlarmStandardMappingTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmStandardMappingType")) : AlarmStandardMappingTypeImpl.alarmStandardMappingTypeClass;
    }

    @Override
    public X733Type getX733() {
        return _X733;
    }

    @Override
    public void setX733(X733Type value) {
        this._X733 = value;
    }

    @Override
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AlarmStandardMappingTypeImpl.Unmarshaller(context);
    }

    @Override
    public void serializeElementBody(XMLSerializer context)
            throws SAXException {
        // An Element child carries its own tag, so only its body is emitted. Any other child needs
        // the X733 wrapper, and its events must go in this order: start, URIs, namespace end,
        // attributes, attribute end, body, end.
        if ((_X733) instanceof Element) {
            context.childAsElementBody(((JAXBObject) _X733));
        } else {
            context.startElement("", "X733");
            context.childAsURIs(((JAXBObject) _X733));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _X733));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _X733));
            context.endElement();
        }
    }

    @Override
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }

    /**
     * Mirrors serializeElementBody, but for an Element child it writes the child's attribute body,
     * not its element body.
     */
    public void serializeAttributeBody(XMLSerializer serializer)
            throws SAXException {
        if (_X733 instanceof Element) {
            serializer.childAsAttributeBody((JAXBObject) _X733);
        } else {
            serializer.startElement("", "X733");
            serializer.childAsURIs((JAXBObject) _X733);
            serializer.endNamespaceDecls();
            serializer.childAsAttributes((JAXBObject) _X733);
            serializer.endAttributes();
            serializer.childAsElementBody((JAXBObject) _X733);
            serializer.endElement();
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    @Override
    public Class getPrimaryInterface() {
        return AlarmStandardMappingTypeImpl.alarmStandardMappingTypeClass == null ? (AlarmStandardMappingTypeImpl.alarmStandardMappingTypeClass = AlarmStandardMappingTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmStandardMappingType")) : AlarmStandardMappingTypeImpl.alarmStandardMappingTypeClass;
    }

    @Override
    public DocumentDeclaration createRawValidator() {
        // A null check builds the grammar once. Every call still returns a new
        // REDocumentDeclaration wrapping the shared grammar.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into a NoClassDefFoundError, so callers need not handle the checked
     * ClassNotFoundException.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Parse states are 0 (before X733), 1 (inside X733), 2 (child done, waiting for X733 to close)
     * and 3 (finished, so every event goes back to the parent).
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            // The delegated constructor starts in the default state, and this line then overrides
            // it. This allows parsing to resume partway through, for example at state 3.
            state = startState;
        }

        @Override
        public Object owner() {
            return AlarmStandardMappingTypeImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            switch (state) {
                case 0:
                    // Names are compared with ==, which only matches if the parser supplies
                    // interned strings. The attributes are pushed so that the matching pop in
                    // state 2 keeps the context stack balanced.
                    if (("X733" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    }
                    break;
                case  1:
                    if (("ManagedObjectClass" == ___local)&&("" == ___uri)) {
                        // Hands the ManagedObjectClass element to a new X733TypeImpl unmarshaller
                        // and stores the object it builds. It passes 2, the state whose
                        // leaveElement branch closes X733.
                        _X733 = ((X733TypeImpl) spawnChildFromEnterElement((AlarmStandardMappingTypeImpl.x733TypeImplClass == null ? (AlarmStandardMappingTypeImpl.x733TypeImplClass = AlarmStandardMappingTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.X733TypeImpl")) : AlarmStandardMappingTypeImpl.x733TypeImplClass), 2, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    break;
                case  3:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            // Any element not matched above, for example one other than X733 in state 0, goes to
            // the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case  2:
                    // Closing X733 pops the attributes pushed in state 0 and moves to the final
                    // state 3.
                    if (("X733" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            // Attributes are only meaningful to the parent once this object is complete. In every
            // other state they go to the base handler.
            switch (state) {
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        @Override
        public void handleText(String value)
                throws SAXException {
            // Text is acted on only in state 3. In other states it is silently dropped. A
            // RuntimeException from passing it upward is reported through
            // handleUnexpectedTextException.
            try {
                switch (state) {
                    case  3:
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
