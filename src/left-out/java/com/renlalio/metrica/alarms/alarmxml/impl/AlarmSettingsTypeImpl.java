/*
 * Holds an alarm-settings record made of three child objects (trend notification, report
 * predicates and report expression) and moves it to and from XML. Serialization writes the three
 * children in that fixed order. Each child is wrapped in its own element unless the child is
 * itself an Element. The inner Unmarshaller is a state machine driven by SAX-style events that
 * expects the same three elements in the same order. It reacts to each element's key attribute
 * (Active or MapName) by spawning a child handler whose result lands in the matching field of the
 * enclosing object. Class objects and the validation grammar are looked up once and cached in
 * static fields.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.AlarmSettingsType;
import com.renlalio.metrica.alarms.alarmxml.ReportExpressionType;
import com.renlalio.metrica.alarms.alarmxml.ReportPredicatesType;
import com.renlalio.metrica.alarms.alarmxml.UseTrendNotificationType;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AlarmSettingsTypeImpl implements AlarmSettingsType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * The three child values; each setter simply replaces the reference, and the Unmarshaller
     * assigns them directly while parsing.
     */
    protected ReportExpressionType _ReportExpression;
    protected UseTrendNotificationType _UseTrendNotification;
    protected ReportPredicatesType _ReportPredicates;

    /**
     * Resolved during class initialization through loadClass, reusing jaxbVersionClass if it is
     * already set; a missing JAXBVersion class surfaces as NoClassDefFoundError when this class is
     * first initialized.
     */
    public final static Class version = (com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl.jaxbVersionClass == null) ? (com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl.jaxbVersionClass = com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion")) : com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl.jaxbVersionClass;
    /**
     * Built on the first createRawValidator call and shared by all instances after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    // Lazily resolved Class objects, filled in through loadClass
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class alarmSettingsTypeClass;
    static java.lang.Class useTrendNotificationTypeImplClass;
    static java.lang.Class reportPredicatesTypeImplClass;
    static java.lang.Class reportExpressionTypeImplClass;

    /**
     * Returns the AlarmSettingsType interface Class, loading it on first use; getPrimaryInterface
     * repeats the same cached lookup.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (alarmSettingsTypeClass == null)?(alarmSettingsTypeClass = com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmSettingsType")):alarmSettingsTypeClass;
    }

    public ReportExpressionType getReportExpression() {
        return _ReportExpression;
    }

    public void setReportExpression(ReportExpressionType value) {
        _ReportExpression = value;
    }

    public UseTrendNotificationType getUseTrendNotification() {
        return _UseTrendNotification;
    }

    public void setUseTrendNotification(UseTrendNotificationType value) {
        _UseTrendNotification = value;
    }

    public ReportPredicatesType getReportPredicates() {
        return _ReportPredicates;
    }

    public void setReportPredicates(ReportPredicatesType value) {
        _ReportPredicates = value;
    }

    /**
     * Each call returns a new handler whose parsed children are written into this instance (see
     * owner).
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the children in the order UseTrendNotification, ReportPredicates, ReportExpression,
     * which is the same order the Unmarshaller's states accept.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // An Element child writes its own start and end tag, so only its body is delegated; any
        // other child gets a wrapper element named after the field, in the empty namespace.
        if ((_UseTrendNotification instanceof Element)) {
            context.childAsElementBody(((JAXBObject) _UseTrendNotification));
        } else {
            // These calls must run in this order: open tag, the child's namespace URIs, end of
            // declarations, the child's attributes, end of attributes, content, end tag.
            context.startElement("", "UseTrendNotification");
            context.childAsURIs(((JAXBObject) _UseTrendNotification));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _UseTrendNotification));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _UseTrendNotification));
            context.endElement();
        }
        if ((_ReportPredicates instanceof Element)) {
            context.childAsElementBody(((JAXBObject) _ReportPredicates));
        } else {
            context.startElement("", "ReportPredicates");
            context.childAsURIs(((JAXBObject) _ReportPredicates));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _ReportPredicates));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _ReportPredicates));
            context.endElement();
        }
        if ((_ReportExpression instanceof Element)) {
            context.childAsElementBody(((JAXBObject) _ReportExpression));
        } else {
            context.startElement("", "ReportExpression");
            context.childAsURIs(((JAXBObject) _ReportExpression));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _ReportExpression));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _ReportExpression));
            context.endElement();
        }
    }

    /**
     * Empty because the type has no attributes of its own; child attributes are written inside
     * each wrapper element.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Same layout as serializeElementBody. The only difference is that Element children are
     * delegated through childAsAttributeBody rather than childAsElementBody, while wrapped
     * children still write full elements.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        if ((_UseTrendNotification instanceof Element)) {
            context.childAsAttributeBody(((JAXBObject) _UseTrendNotification));
        } else {
            context.startElement("", "UseTrendNotification");
            context.childAsURIs(((JAXBObject) _UseTrendNotification));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _UseTrendNotification));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _UseTrendNotification));
            context.endElement();
        }
        if ((_ReportPredicates instanceof Element)) {
            context.childAsAttributeBody(((JAXBObject) _ReportPredicates));
        } else {
            context.startElement("", "ReportPredicates");
            context.childAsURIs(((JAXBObject) _ReportPredicates));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _ReportPredicates));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _ReportPredicates));
            context.endElement();
        }
        if ((_ReportExpression instanceof Element)) {
            context.childAsAttributeBody(((JAXBObject) _ReportExpression));
        } else {
            context.startElement("", "ReportExpression");
            context.childAsURIs(((JAXBObject) _ReportExpression));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _ReportExpression));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _ReportExpression));
            context.endElement();
        }
    }

    /**
     * Empty: namespace URIs are emitted per child inside the wrapper elements through childAsURIs,
     * not at this level.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (alarmSettingsTypeClass == null)?(alarmSettingsTypeClass = com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmSettingsType")):alarmSettingsTypeClass;
    }

    /**
     * The grammar is deserialized once and kept in schemaFragment; every call still returns a new
     * REDocumentDeclaration built over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, which lets
     * the lazy lookups run inside field initializers and expressions with no throws clause.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Walks a fixed state sequence. State 0 waits for UseTrendNotification, 1 waits for its Active
     * attribute and 2 for its end tag. States 3–5 do the same for ReportPredicates and Active, and
     * 6–8 for ReportExpression and MapName. State 9 means done, and every further event is then
     * handed back to the parent handler. Element and attribute events that no state matches fall
     * through to the superclass method.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a handler start mid-sequence; state is assigned after this(context), so the given
         * value wins over anything the constructor chain sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing AlarmSettingsTypeImpl, whose fields receive the spawned children.
         */
        public Object owner() {
            return com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl.this;
        }

        /**
         * Example: for a UseTrendNotification start tag in state 0 the attributes are pushed and
         * state becomes 1. The next event then finds Active still unconsumed, consumes it and is
         * re-sent to the current handler.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            UnmarshallingEventHandler child;
            switch (state) {
                case  9 :
                    // The record is complete, so the event is handed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case  0 :
                    // Names are compared with ==, that is by reference, so the caller must pass
                    // strings identical to these literals, such as interned ones.
                    if (("UseTrendNotification" == ___local)&&("" == ___uri)) {
                        // Attributes are pushed so state 1 can look up Active; they are popped
                        // again when the element closes in state 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    }
                    break;
                case  7 :
                    // If the key attribute is still unconsumed, it is consumed first, and this
                    // event is then re-sent to whatever handler context.getCurrentHandler()
                    // returns at that point, so the attribute is processed ahead of the element's
                    // content.
                    attIdx = context.getAttribute("", "MapName");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        child = context.getCurrentHandler();
                        child.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;
                case  1 :
                    attIdx = context.getAttribute("", "Active");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        child = context.getCurrentHandler();
                        child.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;
                case  4 :
                    attIdx = context.getAttribute("", "Active");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        child = context.getCurrentHandler();
                        child.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;
                case  3 :
                    if (("ReportPredicates" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 4;
                        return;
                    }
                    break;
                case  6 :
                    if (("ReportExpression" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 7;
                        return;
                    }
                    break;
            }
            // No state accepted the event; the superclass decides how to react.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Closing tags advance the machine from state 2 to 3, 5 to 6 and 8 to 9, each popping the
         * attributes pushed on entry. States 1, 4 and 7 first flush the key attribute as
         * enterElement does. An empty ReportPredicates element, for example, ends while still in
         * state 4.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            UnmarshallingEventHandler child;
            switch (state) {
                case  9 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case  4 :
                    attIdx = context.getAttribute("", "Active");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        child = context.getCurrentHandler();
                        child.leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                case  1 :
                    attIdx = context.getAttribute("", "Active");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        child = context.getCurrentHandler();
                        child.leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                case  2 :
                    if (("UseTrendNotification" == ___local)&&("" == ___uri)) {
                        // Pairs with the pushAttributes in enterElement state 0; without it the
                        // context would still hold this element's attributes when the next sibling
                        // is read.
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case  7 :
                    attIdx = context.getAttribute("", "MapName");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        child = context.getCurrentHandler();
                        child.leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                case  8 :
                    if (("ReportExpression" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 9;
                        return;
                    }
                    break;
                case  5 :
                    if (("ReportPredicates" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Children are created only here. The key attribute in states 1, 4 and 7 spawns the
         * matching child class and records the state to resume in once the child finishes: 2, 5 or
         * 8, each waiting for the closing tag of its element.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  9 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case  1 :
                    if (("Active" == ___local)&&("" == ___uri)) {
                        // The Class to instantiate is looked up once and cached in
                        // useTrendNotificationTypeImplClass; the returned child is cast to the
                        // concrete class and stored straight into the enclosing object's field.
                        _UseTrendNotification = ((UseTrendNotificationTypeImpl) spawnChildFromEnterAttribute(((com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl.useTrendNotificationTypeImplClass == null)?(com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl.useTrendNotificationTypeImplClass = com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.UseTrendNotificationTypeImpl")):com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl.useTrendNotificationTypeImplClass), 2, ___uri, ___local, ___qname));
                        return;
                    }
                    break;
                case  7 :
                    if (("MapName" == ___local)&&("" == ___uri)) {
                        // Same pattern for ReportExpression, keyed on MapName instead of Active
                        // and resuming in state 8.
                        _ReportExpression = ((ReportExpressionTypeImpl) spawnChildFromEnterAttribute(((com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl.reportExpressionTypeImplClass == null)?(com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl.reportExpressionTypeImplClass = com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ReportExpressionTypeImpl")):com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl.reportExpressionTypeImplClass), 8, ___uri, ___local, ___qname));
                        return;
                    }
                    break;
                case  4 :
                    if (("Active" == ___local)&&("" == ___uri)) {
                        // Same pattern for ReportPredicates, resuming in state 5.
                        _ReportPredicates = ((ReportPredicatesTypeImpl) spawnChildFromEnterAttribute(((com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl.reportPredicatesTypeImplClass == null)?(com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl.reportPredicatesTypeImplClass = com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ReportPredicatesTypeImpl")):com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl.reportPredicatesTypeImplClass), 5, ___uri, ___local, ___qname));
                        return;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors leaveElement for attributes: in states 1, 4 and 7 an unconsumed key attribute is
         * consumed before the event is re-sent to the current handler.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            UnmarshallingEventHandler child;
            switch (state) {
                case  9 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                case  1 :
                    attIdx = context.getAttribute("", "Active");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        child = context.getCurrentHandler();
                        child.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                case  7 :
                    attIdx = context.getAttribute("", "MapName");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        child = context.getCurrentHandler();
                        child.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                case  4 :
                    attIdx = context.getAttribute("", "Active");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        child = context.getCurrentHandler();
                        child.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text follows the same forwarding as the other events, and state 9 hands it to the
         * parent. Text arriving in states 0, 2, 3, 5, 6 or 8 matches no case and is dropped here
         * without reaching the superclass.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                int attIdx;
                UnmarshallingEventHandler child;
                switch (state) {
                    case  9 :
                        revertToParentFromText(value);
                        return;
                    case  1 :
                        attIdx = context.getAttribute("", "Active");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            child = context.getCurrentHandler();
                            child.text(value);
                            return;
                        }
                        break;
                    case  7 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            child = context.getCurrentHandler();
                            child.text(value);
                            return;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "Active");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            child = context.getCurrentHandler();
                            child.text(value);
                            return;
                        }
                        break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any branch, including one thrown by a child handler, is
                // passed with the text to handleUnexpectedTextException instead of leaving this
                // method directly.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
