/*
 * Holds seven child objects in plain fields and converts them to and from XML elements that have
 * no namespace. serializeElementBody writes the children in a fixed order: ManagedObjectClass,
 * ManagedObjectName, SpecificProblem, EventType, MonitoredAttribute, AdditionalText,
 * ProbableCause. The nested Unmarshaller reads them back with a state machine that accepts exactly
 * that order and spawns one child handler per element. The setters, the serializer and the
 * unmarshaller all share the same fields, and the unmarshaller stores each child as soon as it is
 * spawned. createRawValidator builds a verifier from a grammar that is cached once for the whole
 * class.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import javax.xml.bind.Element;

/**
 * Implements the runtime contracts for unmarshalling, serializing and validating, so the same
 * object is both the data holder and the entry point for those three operations.
 */
public class X733TypeImpl implements com.renlalio.metrica.alarms.alarmxml.X733Type, com.sun.xml.bind.JAXBObject, com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject, com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable, com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject
{

    /**
     * Each child field stays null until a setter assigns it or the unmarshaller spawns that child;
     * nothing here enforces that all seven are present before serialization.
     */
    protected com.renlalio.metrica.alarms.alarmxml.ProbableCauseType _ProbableCause;
    protected com.renlalio.metrica.alarms.alarmxml.ManagedObjectClassType _ManagedObjectClass;
    protected com.renlalio.metrica.alarms.alarmxml.EventTypeType _EventType;
    protected com.renlalio.metrica.alarms.alarmxml.AdditionalTextType _AdditionalText;
    protected com.renlalio.metrica.alarms.alarmxml.SpecificProblemType _SpecificProblem;
    protected com.renlalio.metrica.alarms.alarmxml.ManagedObjectNameType _ManagedObjectName;
    protected com.renlalio.metrica.alarms.alarmxml.MonitoredAttributeType _MonitoredAttribute;
    /**
     * Public constant referring to the package's JAXBVersion class.
     */
    public final static java.lang.Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);

    /**
     * Returns the same interface class that getPrimaryInterface returns.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renlalio.metrica.alarms.alarmxml.X733Type.class;
    }

    /**
     * Returns the stored reference as is, null if neither the setter nor the unmarshaller has
     * filled it.
     */
    public com.renlalio.metrica.alarms.alarmxml.ProbableCauseType getProbableCause() {
        return _ProbableCause;
    }

    /**
     * Stores the reference without checks; a null value is not an Element, so serialization later
     * takes the wrapper branch for it.
     */
    public void setProbableCause(com.renlalio.metrica.alarms.alarmxml.ProbableCauseType value) {
        _ProbableCause = value;
    }

    /**
     * Returns the reference written by setManagedObjectClass or by the unmarshaller in state 1.
     */
    public com.renlalio.metrica.alarms.alarmxml.ManagedObjectClassType getManagedObjectClass() {
        return _ManagedObjectClass;
    }

    /**
     * Stores the reference without checks; this child is serialized first.
     */
    public void setManagedObjectClass(com.renlalio.metrica.alarms.alarmxml.ManagedObjectClassType value) {
        _ManagedObjectClass = value;
    }

    /**
     * Returns the reference written by setEventType or by the unmarshaller in state 10.
     */
    public com.renlalio.metrica.alarms.alarmxml.EventTypeType getEventType() {
        return _EventType;
    }

    /**
     * Stores the reference without checks; this child is serialized fourth.
     */
    public void setEventType(com.renlalio.metrica.alarms.alarmxml.EventTypeType value) {
        _EventType = value;
    }

    /**
     * Returns the reference written by setAdditionalText or by the unmarshaller in state 16.
     */
    public com.renlalio.metrica.alarms.alarmxml.AdditionalTextType getAdditionalText() {
        return _AdditionalText;
    }

    /**
     * Stores the reference without checks; this child is serialized sixth.
     */
    public void setAdditionalText(com.renlalio.metrica.alarms.alarmxml.AdditionalTextType value) {
        _AdditionalText = value;
    }

    /**
     * Returns the reference written by setSpecificProblem or by the unmarshaller in state 7.
     */
    public com.renlalio.metrica.alarms.alarmxml.SpecificProblemType getSpecificProblem() {
        return _SpecificProblem;
    }

    /**
     * Stores the reference without checks; this child is serialized third.
     */
    public void setSpecificProblem(com.renlalio.metrica.alarms.alarmxml.SpecificProblemType value) {
        _SpecificProblem = value;
    }

    /**
     * Returns the reference written by setManagedObjectName or by the unmarshaller in state 4.
     */
    public com.renlalio.metrica.alarms.alarmxml.ManagedObjectNameType getManagedObjectName() {
        return _ManagedObjectName;
    }

    /**
     * Stores the reference without checks; this child is serialized second.
     */
    public void setManagedObjectName(com.renlalio.metrica.alarms.alarmxml.ManagedObjectNameType value) {
        _ManagedObjectName = value;
    }

    /**
     * Returns the reference written by setMonitoredAttribute or by the unmarshaller in state 13.
     */
    public com.renlalio.metrica.alarms.alarmxml.MonitoredAttributeType getMonitoredAttribute() {
        return _MonitoredAttribute;
    }

    /**
     * Stores the reference without checks; this child is serialized fifth.
     */
    public void setMonitoredAttribute(com.renlalio.metrica.alarms.alarmxml.MonitoredAttributeType value) {
        _MonitoredAttribute = value;
    }

    /**
     * Each call builds a fresh handler whose owner is this instance, so the children it spawns are
     * written into this object's fields rather than into a new object.
     */
    public com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext context) {
        return new X733TypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the seven children one after another in the same order the Unmarshaller expects them.
     * Changing the order here without changing the state numbers there would produce XML that this
     * class cannot read back.
     */
    public void serializeElementBody(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
        // For a child that implements Element, only childAsElementBody is called and no wrapper
        // tag is written here. Every other child, null included, gets a no-namespace wrapper named
        // after the field.
        if (_ManagedObjectClass instanceof Element) {
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _ManagedObjectClass));
        } else {
            // Keeps the sequence start tag, namespace URIs, end of namespace declarations,
            // attributes, end of attributes, body, end tag, so the child's declarations and
            // attributes are emitted before its content is.
            target.startElement("", "ManagedObjectClass");
            target.childAsURIs(((com.sun.xml.bind.JAXBObject) _ManagedObjectClass));
            target.endNamespaceDecls();
            target.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ManagedObjectClass));
            target.endAttributes();
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _ManagedObjectClass));
            target.endElement();
        }
        // Second element; the unmarshaller's states 3 to 5 expect it right after
        // ManagedObjectClass has closed.
        if (_ManagedObjectName instanceof Element) {
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _ManagedObjectName));
        } else {
            // Same seven-call wrapper sequence as the first child, with the element name
            // ManagedObjectName.
            target.startElement("", "ManagedObjectName");
            target.childAsURIs(((com.sun.xml.bind.JAXBObject) _ManagedObjectName));
            target.endNamespaceDecls();
            target.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ManagedObjectName));
            target.endAttributes();
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _ManagedObjectName));
            target.endElement();
        }
        // Third element, matched by unmarshaller states 6 to 8.
        if (_SpecificProblem instanceof Element) {
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _SpecificProblem));
        } else {
            target.startElement("", "SpecificProblem");
            target.childAsURIs(((com.sun.xml.bind.JAXBObject) _SpecificProblem));
            target.endNamespaceDecls();
            target.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SpecificProblem));
            target.endAttributes();
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _SpecificProblem));
            target.endElement();
        }
        // Fourth element, matched by unmarshaller states 9 to 11.
        if (_EventType instanceof Element) {
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _EventType));
        } else {
            target.startElement("", "EventType");
            target.childAsURIs(((com.sun.xml.bind.JAXBObject) _EventType));
            target.endNamespaceDecls();
            target.childAsAttributes(((com.sun.xml.bind.JAXBObject) _EventType));
            target.endAttributes();
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _EventType));
            target.endElement();
        }
        // Fifth element, matched by unmarshaller states 12 to 14.
        if (_MonitoredAttribute instanceof Element) {
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _MonitoredAttribute));
        } else {
            target.startElement("", "MonitoredAttribute");
            target.childAsURIs(((com.sun.xml.bind.JAXBObject) _MonitoredAttribute));
            target.endNamespaceDecls();
            target.childAsAttributes(((com.sun.xml.bind.JAXBObject) _MonitoredAttribute));
            target.endAttributes();
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _MonitoredAttribute));
            target.endElement();
        }
        // Sixth element, matched by unmarshaller states 15 to 17.
        if (_AdditionalText instanceof Element) {
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AdditionalText));
        } else {
            target.startElement("", "AdditionalText");
            target.childAsURIs(((com.sun.xml.bind.JAXBObject) _AdditionalText));
            target.endNamespaceDecls();
            target.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AdditionalText));
            target.endAttributes();
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AdditionalText));
            target.endElement();
        }
        // Last element, matched by unmarshaller states 18 to 20; once it closes, the unmarshaller
        // reaches its final state 21.
        if (_ProbableCause instanceof Element) {
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _ProbableCause));
        } else {
            target.startElement("", "ProbableCause");
            target.childAsURIs(((com.sun.xml.bind.JAXBObject) _ProbableCause));
            target.endNamespaceDecls();
            target.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ProbableCause));
            target.endAttributes();
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _ProbableCause));
            target.endElement();
        }
    }

    /**
     * Writes nothing because this type has no attributes of its own; each child's attributes are
     * written inside that child's wrapper element by the body methods.
     */
    public void serializeAttributes(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Walks the children in the same order as serializeElementBody. For a child that implements
     * Element it calls childAsAttributeBody; every other child gets the same full element wrapper
     * that serializeElementBody writes.
     */
    public void serializeAttributeBody(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
        // Only this branch differs from serializeElementBody; the else branch below matches it
        // call for call.
        if (_ManagedObjectClass instanceof Element) {
            target.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _ManagedObjectClass));
        } else {
            target.startElement("", "ManagedObjectClass");
            target.childAsURIs(((com.sun.xml.bind.JAXBObject) _ManagedObjectClass));
            target.endNamespaceDecls();
            target.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ManagedObjectClass));
            target.endAttributes();
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _ManagedObjectClass));
            target.endElement();
        }
        // Second child; same split between an Element child and a wrapped child.
        if (_ManagedObjectName instanceof Element) {
            target.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _ManagedObjectName));
        } else {
            target.startElement("", "ManagedObjectName");
            target.childAsURIs(((com.sun.xml.bind.JAXBObject) _ManagedObjectName));
            target.endNamespaceDecls();
            target.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ManagedObjectName));
            target.endAttributes();
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _ManagedObjectName));
            target.endElement();
        }
        // Third child, same pattern.
        if (_SpecificProblem instanceof Element) {
            target.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _SpecificProblem));
        } else {
            target.startElement("", "SpecificProblem");
            target.childAsURIs(((com.sun.xml.bind.JAXBObject) _SpecificProblem));
            target.endNamespaceDecls();
            target.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SpecificProblem));
            target.endAttributes();
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _SpecificProblem));
            target.endElement();
        }
        // Fourth child, same pattern.
        if (_EventType instanceof Element) {
            target.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _EventType));
        } else {
            target.startElement("", "EventType");
            target.childAsURIs(((com.sun.xml.bind.JAXBObject) _EventType));
            target.endNamespaceDecls();
            target.childAsAttributes(((com.sun.xml.bind.JAXBObject) _EventType));
            target.endAttributes();
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _EventType));
            target.endElement();
        }
        // Fifth child, same pattern.
        if (_MonitoredAttribute instanceof Element) {
            target.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _MonitoredAttribute));
        } else {
            target.startElement("", "MonitoredAttribute");
            target.childAsURIs(((com.sun.xml.bind.JAXBObject) _MonitoredAttribute));
            target.endNamespaceDecls();
            target.childAsAttributes(((com.sun.xml.bind.JAXBObject) _MonitoredAttribute));
            target.endAttributes();
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _MonitoredAttribute));
            target.endElement();
        }
        // Sixth child, same pattern.
        if (_AdditionalText instanceof Element) {
            target.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _AdditionalText));
        } else {
            target.startElement("", "AdditionalText");
            target.childAsURIs(((com.sun.xml.bind.JAXBObject) _AdditionalText));
            target.endNamespaceDecls();
            target.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AdditionalText));
            target.endAttributes();
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AdditionalText));
            target.endElement();
        }
        // Seventh child, same pattern, closing the sequence.
        if (_ProbableCause instanceof Element) {
            target.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _ProbableCause));
        } else {
            target.startElement("", "ProbableCause");
            target.childAsURIs(((com.sun.xml.bind.JAXBObject) _ProbableCause));
            target.endNamespaceDecls();
            target.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ProbableCause));
            target.endAttributes();
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _ProbableCause));
            target.endElement();
        }
    }

    /**
     * Writes nothing because this type declares no namespace URIs of its own; each wrapper reports
     * its child's URIs through childAsURIs.
     */
    public void serializeURIs(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Reports the X733Type interface as the type this object stands for, not this implementation
     * class.
     */
    public java.lang.Class getPrimaryInterface() {
        return com.renlalio.metrica.alarms.alarmxml.X733Type.class;
    }

    /**
     * Static, so the grammar is shared by every instance once createRawValidator has filled it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Deserializes the grammar only on the first call, while the field is still null, and reuses
     * it on every later call.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        // Creates a new declaration object on each call, but every one wraps the same cached
        // grammar.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Reads the seven children with an integer state machine. States 0, 3, 6, 9, 12, 15 and 18
     * wait for the next start tag. States 1, 4, 7, 10, 13, 16 and 19 wait inside that tag for its
     * MapName or ParameterValue attribute. States 2, 5, 8, 11, 14, 17 and 20 wait for the matching
     * end tag. State 21 means all seven children have been read.
     */
    public class Unmarshaller
        extends com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext context) {
            // The base handler keeps the context, and the methods below use it as context.
            super(context, "----------------------");
        }

        /**
         * Runs the public constructor first, then overrides the starting state, so a handler can
         * begin partway through the sequence.
         */
        protected Unmarshaller(com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object whose fields the spawned children are stored
         * in.
         */
        public java.lang.Object owner() {
            return X733TypeImpl.this;
        }

        /**
         * Start tags move the machine from a waiting-for-element state into the matching
         * inside-element state. An inside-element state that sees another start tag first hands
         * the event on through a pending attribute.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                // Accepts only a no-namespace ManagedObjectClass tag; any other start tag breaks
                // out to the base class.
                case  0 :
                    if (("ManagedObjectClass" == ___local)&&("" == ___uri)) {
                        // Saves the tag's attributes on the context so the inside-element states
                        // can find MapName or ParameterValue; the matching popAttributes runs when
                        // leaveElement sees this tag close in state 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                // Inside ManagedObjectClass, either MapName or ParameterValue can start the child,
                // and MapName is checked first.
                case  1 :
                    // A negative index means the attribute is absent from the attributes pushed in
                    // state 0.
                    attIdx = context.getAttribute("", "MapName");
                    if (attIdx >= 0) {
                        // Consumes the attribute before forwarding, the same attribute name that
                        // enterAttribute in this state uses to spawn the ManagedObjectClass child.
                        context.consumeAttribute(attIdx);
                        // The start tag is passed to the context's current handler instead of
                        // being handled here, and this method returns at once.
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // Fallback when MapName is absent; with neither attribute present the event
                    // reaches the base class.
                    attIdx = context.getAttribute("", "ParameterValue");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                // ManagedObjectClass has closed, so the next start tag must be ManagedObjectName.
                case  3 :
                    if (("ManagedObjectName" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 4;
                        return ;
                    }
                    break;
                // Inside ManagedObjectName only ParameterValue is looked up; MapName is not
                // accepted for this child.
                case  4 :
                    attIdx = context.getAttribute("", "ParameterValue");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                // Third child: waits for the SpecificProblem start tag.
                case  6 :
                    if (("SpecificProblem" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 7;
                        return ;
                    }
                    break;
                // Inside SpecificProblem, forwarding through ParameterValue only.
                case  7 :
                    attIdx = context.getAttribute("", "ParameterValue");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                // Fourth child: waits for the EventType start tag.
                case  9 :
                    if (("EventType" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 10;
                        return ;
                    }
                    break;
                // Inside EventType, forwarding through ParameterValue only.
                case  10 :
                    attIdx = context.getAttribute("", "ParameterValue");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                // Fifth child: waits for the MonitoredAttribute start tag.
                case  12 :
                    if (("MonitoredAttribute" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 13;
                        return ;
                    }
                    break;
                // Inside MonitoredAttribute, forwarding through ParameterValue only.
                case  13 :
                    attIdx = context.getAttribute("", "ParameterValue");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                // Sixth child: waits for the AdditionalText start tag.
                case  15 :
                    if (("AdditionalText" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 16;
                        return ;
                    }
                    break;
                // Inside AdditionalText, forwarding through ParameterValue only.
                case  16 :
                    attIdx = context.getAttribute("", "ParameterValue");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                // Last child: waits for the ProbableCause start tag.
                case  18 :
                    if (("ProbableCause" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 19;
                        return ;
                    }
                    break;
                // Inside ProbableCause, which accepts either MapName or ParameterValue, checked in
                // that order just as in state 1.
                case  19 :
                    attIdx = context.getAttribute("", "MapName");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    attIdx = context.getAttribute("", "ParameterValue");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                // All seven children have been read, so any further start tag is returned to the
                // parent handler.
                case  21 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Reached for every state and tag not matched above, including a child element that
            // arrives out of order.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * End tags close the current child and move the machine to the next waiting-for-element
         * state. For example, in state 2 the end of ManagedObjectClass pops its attributes and
         * sets state 3.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                // An end tag seen while still waiting inside ManagedObjectClass is forwarded
                // through a pending MapName or ParameterValue attribute, just as enterElement
                // does.
                case  1 :
                    attIdx = context.getAttribute("", "MapName");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "ParameterValue");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                // Reached after the spawned ManagedObjectClass child has finished. The pop pairs
                // with the push done in enterElement state 0 and keeps the context's attribute
                // stack balanced.
                case  2 :
                    if (("ManagedObjectClass" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                // Inside ManagedObjectName, an end tag is forwarded only through ParameterValue.
                case  4 :
                    attIdx = context.getAttribute("", "ParameterValue");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                // Closes ManagedObjectName, pops its attributes and moves on to wait for
                // SpecificProblem.
                case  5 :
                    if (("ManagedObjectName" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  7 :
                    attIdx = context.getAttribute("", "ParameterValue");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                // Closes SpecificProblem and moves to state 9, which waits for EventType.
                case  8 :
                    if (("SpecificProblem" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  10 :
                    attIdx = context.getAttribute("", "ParameterValue");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                // Closes EventType and moves to state 12, which waits for MonitoredAttribute.
                case  11 :
                    if (("EventType" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  13 :
                    attIdx = context.getAttribute("", "ParameterValue");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                // Closes MonitoredAttribute and moves to state 15, which waits for AdditionalText.
                case  14 :
                    if (("MonitoredAttribute" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 15;
                        return ;
                    }
                    break;
                case  16 :
                    attIdx = context.getAttribute("", "ParameterValue");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                // Closes AdditionalText and moves to state 18, which waits for ProbableCause.
                case  17 :
                    if (("AdditionalText" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 18;
                        return ;
                    }
                    break;
                // Inside ProbableCause, forwarding through MapName first, then ParameterValue.
                case  19 :
                    attIdx = context.getAttribute("", "MapName");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "ParameterValue");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                // Closing ProbableCause pops the last pushed attribute set and enters the final
                // state 21.
                case  20 :
                    if (("ProbableCause" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 21;
                        return ;
                    }
                    break;
                // In the final state, the end tag normally belongs to the enclosing element, so
                // control returns to the parent handler.
                case  21 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            // Any end tag that does not match the expected name for the current state reaches the
            // base class.
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * An attribute event is where each child object is created. spawnChildFromEnterAttribute
         * is given the child's class and the state to resume in once that child is done, and its
         * result is cast and stored in the field at once.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  1 :
                    // For example, MapName inside ManagedObjectClass spawns a
                    // ManagedObjectClassTypeImpl with resume state 2, where leaveElement then
                    // waits for the closing tag.
                    if (("MapName" == ___local)&&("" == ___uri)) {
                        _ManagedObjectClass = ((com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassTypeImpl) spawnChildFromEnterAttribute((com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassTypeImpl.class), 2, ___uri, ___local, ___qname));
                        return ;
                    }
                    // ParameterValue spawns the same child type with the same resume state, so
                    // either attribute can begin ManagedObjectClass.
                    if (("ParameterValue" == ___local)&&("" == ___uri)) {
                        _ManagedObjectClass = ((com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassTypeImpl) spawnChildFromEnterAttribute((com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassTypeImpl.class), 2, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                case  4 :
                    // ManagedObjectName starts only from ParameterValue and resumes in state 5.
                    if (("ParameterValue" == ___local)&&("" == ___uri)) {
                        _ManagedObjectName = ((com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectNameTypeImpl) spawnChildFromEnterAttribute((com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectNameTypeImpl.class), 5, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                case  7 :
                    // SpecificProblem starts only from ParameterValue and resumes in state 8.
                    if (("ParameterValue" == ___local)&&("" == ___uri)) {
                        _SpecificProblem = ((com.renlalio.metrica.alarms.alarmxml.impl.SpecificProblemTypeImpl) spawnChildFromEnterAttribute((com.renlalio.metrica.alarms.alarmxml.impl.SpecificProblemTypeImpl.class), 8, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                case  10 :
                    // EventType starts only from ParameterValue and resumes in state 11.
                    if (("ParameterValue" == ___local)&&("" == ___uri)) {
                        _EventType = ((com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl) spawnChildFromEnterAttribute((com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl.class), 11, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                case  13 :
                    // MonitoredAttribute starts only from ParameterValue and resumes in state 14.
                    if (("ParameterValue" == ___local)&&("" == ___uri)) {
                        _MonitoredAttribute = ((com.renlalio.metrica.alarms.alarmxml.impl.MonitoredAttributeTypeImpl) spawnChildFromEnterAttribute((com.renlalio.metrica.alarms.alarmxml.impl.MonitoredAttributeTypeImpl.class), 14, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                case  16 :
                    // AdditionalText starts only from ParameterValue and resumes in state 17.
                    if (("ParameterValue" == ___local)&&("" == ___uri)) {
                        _AdditionalText = ((com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextTypeImpl) spawnChildFromEnterAttribute((com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextTypeImpl.class), 17, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                case  19 :
                    // ProbableCause, like ManagedObjectClass, accepts MapName or ParameterValue;
                    // both resume in state 20.
                    if (("MapName" == ___local)&&("" == ___uri)) {
                        _ProbableCause = ((com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseTypeImpl) spawnChildFromEnterAttribute((com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseTypeImpl.class), 20, ___uri, ___local, ___qname));
                        return ;
                    }
                    if (("ParameterValue" == ___local)&&("" == ___uri)) {
                        _ProbableCause = ((com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseTypeImpl) spawnChildFromEnterAttribute((com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseTypeImpl.class), 20, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                // After the last child, attribute events belong to the parent.
                case  21 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            // Any attribute not listed for the current state reaches the base class.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Forwards an attribute's end through a pending MapName or ParameterValue attribute using
         * the same lookup-consume-forward pattern as the element events.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                // The two states that accept MapName check it before ParameterValue.
                case  1 :
                    attIdx = context.getAttribute("", "MapName");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "ParameterValue");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                // The five inside-element states whose children start only from ParameterValue
                // share one branch.
                case  4 :
                case  7 :
                case  10 :
                case  13 :
                case  16 :
                    attIdx = context.getAttribute("", "ParameterValue");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                // ProbableCause repeats state 1's two-attribute lookup.
                case  19 :
                    attIdx = context.getAttribute("", "MapName");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "ParameterValue");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                // In the final state, control returns to the parent handler.
                case  21 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            // Reached when no pending attribute matched in the current state.
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is forwarded through a pending attribute in the inside-element states and returned
         * to the parent in state 21. With no super call after the switch, text in any other state,
         * or with no matching attribute, is ignored without error.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // Catches RuntimeExceptions thrown while forwarding so that they go through the
            // handler's own text-error path.
            try {
                int attIdx;
                switch (state) {
                    // States 1 and 19 share one branch because they are the two children that
                    // accept MapName as well as ParameterValue.
                    case  1 :
                    case  19 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ParameterValue");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                    // The other five inside-element states forward text only through
                    // ParameterValue.
                    case  4 :
                    case  7 :
                    case  10 :
                    case  13 :
                    case  16 :
                        attIdx = context.getAttribute("", "ParameterValue");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                    // After all seven children, the text belongs to the enclosing element.
                    case  21 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Passes both the text and the exception to the base handler's error method rather
                // than letting them propagate directly.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
