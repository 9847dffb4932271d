/*
 * Maps one XML element with nine ordered children (AlarmContext, AlarmName,
 * AlarmNotificationCategory, AlarmNotificationType, AlarmDescription, AlarmComment, AlarmCause,
 * ReportID, KeyPerformanceIndicator) onto a plain object and back. Five children are text kept as
 * Strings; four are nested objects reached through a MapName attribute and built by their own
 * handlers. Writing goes through serializeElementBody or serializeAttributeBody, which emit the
 * children in that fixed order. Reading goes through the inner Unmarshaller, a state machine whose
 * states 0 to 27 step through the same order and write straight into the enclosing object's
 * fields. The serialize order and the state sequence must stay in step, or documents this class
 * writes will not read back.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.AlarmCauseType;
import com.renlalio.metrica.alarms.alarmxml.AlarmCommentType;
import com.renlalio.metrica.alarms.alarmxml.AlarmNameType;
import com.renlalio.metrica.alarms.alarmxml.AlarmNotificationTypeType;
import com.renlalio.metrica.alarms.alarmxml.GeneralType;

/**
 * Implementation of <_CODE>GeneralType</_CODE>.
 */
public class GeneralTypeImpl
    implements GeneralType, com.sun.xml.bind.JAXBObject, com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject, com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable, com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject
{

    /**
     * The five String fields hold element text exactly as read, with no conversion; the four typed
     * fields hold child objects that their own unmarshallers fill. Any field stays null until it
     * is set or parsed.
     */
    protected String _AlarmContext;
    protected String _AlarmDescription;
    protected AlarmCommentType _AlarmComment;
    protected String _KeyPerformanceIndicator;
    protected String _ReportID;
    protected String _AlarmNotificationCategory;
    protected AlarmCauseType _AlarmCause;
    protected AlarmNameType _AlarmName;
    protected AlarmNotificationTypeType _AlarmNotificationType;
    /**
     * Holds a reference to the JAXBVersion class of this package; nothing in this class reads it.
     */
    public final static java.lang.Class version = com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class;
    /**
     * Grammar shared by every instance of this class; createRawValidator fills it on first use and
     * reuses it after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Returns the same GeneralType interface class that getPrimaryInterface returns.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() { return com.renlalio.metrica.alarms.alarmxml.GeneralType.class; }

    /**
     * The getters and setters read and write the fields directly, with no checks; a null passed to
     * a setter is stored as null.
     */
    public String getAlarmContext() {
        return _AlarmContext;
    }

    public void setAlarmContext(String value) {
        _AlarmContext = value;
    }

    public String getAlarmDescription() {
        return _AlarmDescription;
    }

    public void setAlarmDescription(String value) {
        _AlarmDescription = value;
    }

    public AlarmCommentType getAlarmComment() {
        return _AlarmComment;
    }

    public void setAlarmComment(AlarmCommentType value) {
        _AlarmComment = value;
    }

    public String getKeyPerformanceIndicator() {
        return _KeyPerformanceIndicator;
    }

    public void setKeyPerformanceIndicator(String value) {
        _KeyPerformanceIndicator = value;
    }

    public String getReportID() {
        return _ReportID;
    }

    public void setReportID(String value) {
        _ReportID = value;
    }

    public String getAlarmNotificationCategory() {
        return _AlarmNotificationCategory;
    }

    public void setAlarmNotificationCategory(String value) {
        _AlarmNotificationCategory = value;
    }

    public AlarmCauseType getAlarmCause() {
        return _AlarmCause;
    }

    public void setAlarmCause(AlarmCauseType value) {
        _AlarmCause = value;
    }

    public AlarmNameType getAlarmName() {
        return _AlarmName;
    }

    public void setAlarmName(AlarmNameType value) {
        _AlarmName = value;
    }

    public AlarmNotificationTypeType getAlarmNotificationType() {
        return _AlarmNotificationType;
    }

    public void setAlarmNotificationType(AlarmNotificationTypeType value) {
        _AlarmNotificationType = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed values land in this
     * object's fields and not in a new one.
     */
    public com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext context) {
        return new GeneralTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the nine child elements in the same order that the Unmarshaller expects them. Text
     * children are written inline. Object children either write their own element or get a wrapper
     * written here. This class adds no attributes of its own.
     */
    public void serializeElementBody(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // For each text child the serializer needs this sequence: start tag, end of namespace
        // declarations, end of attributes, text, end tag. A call made out of this order does not
        // fit the sequence it expects.
        context.startElement("", "AlarmContext");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // A failure while writing the text does not propagate directly;
            // Util.handlePrintConversionException receives this object, the error and the
            // serializer, and decides what happens next.
            context.text(_AlarmContext);
        } catch (java.lang.Exception e) {
            com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // A child that is itself a javax.xml.bind.Element writes its own start and end tags, so
        // only its body is asked for here; writing a wrapper as well would nest the element twice.
        if (_AlarmName instanceof javax.xml.bind.Element) {
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmName));
        } else {
            // For a child that is not an Element, the AlarmName wrapper is written here, and the
            // child supplies its namespace URIs, its attributes (such as MapName) and its body
            // between the matching serializer calls.
            context.startElement("", "AlarmName");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AlarmName));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AlarmName));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmName));
            context.endElement();
        }
        context.startElement("", "AlarmNotificationCategory");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_AlarmNotificationCategory);
        } catch (java.lang.Exception e) {
            com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_AlarmNotificationType instanceof javax.xml.bind.Element) {
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmNotificationType));
        } else {
            context.startElement("", "AlarmNotificationType");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AlarmNotificationType));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AlarmNotificationType));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmNotificationType));
            context.endElement();
        }
        context.startElement("", "AlarmDescription");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_AlarmDescription);
        } catch (java.lang.Exception e) {
            com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_AlarmComment instanceof javax.xml.bind.Element) {
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmComment));
        } else {
            context.startElement("", "AlarmComment");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AlarmComment));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AlarmComment));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmComment));
            context.endElement();
        }
        // Unlike the earlier object children, AlarmCause follows AlarmComment directly, with no
        // text element between them, which matches states 17 to 19 in the Unmarshaller.
        if (_AlarmCause instanceof javax.xml.bind.Element) {
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmCause));
        } else {
            context.startElement("", "AlarmCause");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AlarmCause));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AlarmCause));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmCause));
            context.endElement();
        }
        // ReportID and KeyPerformanceIndicator are the last two text children; after
        // KeyPerformanceIndicator the Unmarshaller reaches its final state 27.
        context.startElement("", "ReportID");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_ReportID);
        } catch (java.lang.Exception e) {
            com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "KeyPerformanceIndicator");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_KeyPerformanceIndicator);
        } catch (java.lang.Exception e) {
            com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty: this element carries no attributes of its own, since every value is written as a
     * child element.
     */
    public void serializeAttributes(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Same element sequence as serializeElementBody. The one difference is that a child which is a
     * javax.xml.bind.Element is asked for its attribute body instead of its element body.
     */
    public void serializeAttributeBody(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "AlarmContext");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_AlarmContext);
        } catch (java.lang.Exception e) {
            com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Only this branch differs from serializeElementBody; the wrapper branch below still
        // writes the child's element body.
        if (_AlarmName instanceof javax.xml.bind.Element) {
            context.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _AlarmName));
        } else {
            context.startElement("", "AlarmName");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AlarmName));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AlarmName));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmName));
            context.endElement();
        }
        context.startElement("", "AlarmNotificationCategory");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_AlarmNotificationCategory);
        } catch (java.lang.Exception e) {
            com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_AlarmNotificationType instanceof javax.xml.bind.Element) {
            context.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _AlarmNotificationType));
        } else {
            context.startElement("", "AlarmNotificationType");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AlarmNotificationType));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AlarmNotificationType));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmNotificationType));
            context.endElement();
        }
        context.startElement("", "AlarmDescription");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_AlarmDescription);
        } catch (java.lang.Exception e) {
            com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_AlarmComment instanceof javax.xml.bind.Element) {
            context.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _AlarmComment));
        } else {
            context.startElement("", "AlarmComment");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AlarmComment));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AlarmComment));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmComment));
            context.endElement();
        }
        if (_AlarmCause instanceof javax.xml.bind.Element) {
            context.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _AlarmCause));
        } else {
            context.startElement("", "AlarmCause");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AlarmCause));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AlarmCause));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmCause));
            context.endElement();
        }
        context.startElement("", "ReportID");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_ReportID);
        } catch (java.lang.Exception e) {
            com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "KeyPerformanceIndicator");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_KeyPerformanceIndicator);
        } catch (java.lang.Exception e) {
            com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty: this type declares no namespace URIs of its own; object children supply theirs
     * through childAsURIs during serialization.
     */
    public void serializeURIs(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Reports GeneralType, not this implementation class, as the type that this object represents.
     */
    public Class getPrimaryInterface() {
        return (com.renlalio.metrica.alarms.alarmxml.GeneralType.class);
    }

    /**
     * Builds the shared grammar on the first call and keeps it in the static field. Every call
     * then wraps that one grammar in a new REDocumentDeclaration, so callers never share a
     * validator instance.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Unmarshaller implementation.
     */
    public class Unmarshaller
        extends com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * The string passed to the superclass is kept exactly as written and is not interpreted
         * here. The state starts at its default, and the machine expects AlarmContext first.
         */
        public Unmarshaller(com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext context) {
            super(context, "----------------------------");
        }

        /**
         * Lets a caller begin the machine partway through the sequence by setting state directly
         * after normal construction.
         */
        protected Unmarshaller(com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing GeneralTypeImpl, which is the object that this handler fills.
         */
        public Object owner() {
            return GeneralTypeImpl.this;
        }

        /**
         * Each case accepts only the element that is next in sequence and moves to the state that
         * waits for its content. Names are compared with ==, so a match needs the very same String
         * instances as these literals, not just equal text. An element that matches no case goes
         * to the superclass.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes attrs)
            throws org.xml.sax.SAXException
        {
            int ___attIdx;
            switch (state) {
                case  0 :
                    if (("AlarmContext" == ___local)&&("" == ___uri)) {
                        // The true flag is used for the five text-only children and false for the
                        // four whose content goes to a child object; each push is undone by
                        // popAttributes in leaveElement.
                        context.pushAttributes(attrs, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("AlarmName" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, false);
                        state = 4;
                        return ;
                    }
                    break;
                case  4 :
                    // State 4 means the AlarmName start tag was seen but its child object does not
                    // yet exist. If its MapName attribute is still pending, consuming it lets
                    // enterAttribute spawn the child, and the event is then sent again to
                    // whichever handler the context reports as current.
                    ___attIdx = context.getAttribute("", "MapName");
                    if (___attIdx >= 0) {
                        context.consumeAttribute(___attIdx);
                        // The method returns right after this forward, so this handler's state
                        // stays at 4 until the spawned child hands control back at state 5.
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                        return ;
                    }
                    break;
                case  6 :
                    if (("AlarmNotificationCategory" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        state = 7;
                        return ;
                    }
                    break;
                case  9 :
                    if (("AlarmNotificationType" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, false);
                        state = 10;
                        return ;
                    }
                    break;
                case  10 :
                    ___attIdx = context.getAttribute("", "MapName");
                    if (___attIdx >= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                        return ;
                    }
                    break;
                case  12 :
                    if (("AlarmDescription" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        state = 13;
                        return ;
                    }
                    break;
                case  15 :
                    if (("AlarmComment" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, false);
                        state = 16;
                        return ;
                    }
                    break;
                case  16 :
                    ___attIdx = context.getAttribute("", "MapName");
                    if (___attIdx >= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                        return ;
                    }
                    break;
                case  18 :
                    if (("AlarmCause" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, false);
                        state = 19;
                        return ;
                    }
                    break;
                case  19 :
                    ___attIdx = context.getAttribute("", "MapName");
                    if (___attIdx >= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                        return ;
                    }
                    break;
                case  21 :
                    if (("ReportID" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        state = 22;
                        return ;
                    }
                    break;
                case  24 :
                    if (("KeyPerformanceIndicator" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        state = 25;
                        return ;
                    }
                    break;
                case  27 :
                    // State 27 means all nine children have been read, so any further element
                    // belongs to the parent, and control is handed back to it with this event.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return ;
            }
            // Reached when no case matched, for example an element that is out of order or has an
            // unexpected namespace; the superclass decides how to handle it.
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        /**
         * Closes each child element in sequence: a matching end tag pops the attributes that were
         * pushed when the element opened and moves to the state for the next child. For example,
         * state 2 with end tag AlarmContext pops and moves to 3, where AlarmName is expected.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___attIdx;
            switch (state) {
                case  2 :
                    if (("AlarmContext" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                // An end tag in state 4 means AlarmName closed before its child was spawned; a
                // pending MapName is consumed here as well, so that the child exists and gets this
                // end event.
                case  4 :
                    ___attIdx = context.getAttribute("", "MapName");
                    if (___attIdx >= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                // State 5 is the return point that enterAttribute gave the AlarmName child, so
                // control comes back here once the child has finished its content.
                case  5 :
                    if (("AlarmName" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  8 :
                    if (("AlarmNotificationCategory" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  10 :
                    ___attIdx = context.getAttribute("", "MapName");
                    if (___attIdx >= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  11 :
                    if (("AlarmNotificationType" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  14 :
                    if (("AlarmDescription" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 15;
                        return ;
                    }
                    break;
                case  16 :
                    ___attIdx = context.getAttribute("", "MapName");
                    if (___attIdx >= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  17 :
                    if (("AlarmComment" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 18;
                        return ;
                    }
                    break;
                case  19 :
                    ___attIdx = context.getAttribute("", "MapName");
                    if (___attIdx >= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  20 :
                    if (("AlarmCause" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 21;
                        return ;
                    }
                    break;
                case  23 :
                    if (("ReportID" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 24;
                        return ;
                    }
                    break;
                case  26 :
                    if (("KeyPerformanceIndicator" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 27;
                        return ;
                    }
                    break;
                // After the last child, an end tag is the parent element closing, so the parent
                // handles it.
                case  27 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            // Mismatched end tags, such as one that closes the wrong element, reach the
            // superclass.
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Only MapName with an empty namespace, in the four states that wait for an object child,
         * starts a child. The spawned child object is stored in the field right away, and the
         * second argument is the state this handler resumes in when the child is done: 4 to 5, 10
         * to 11, 16 to 17, and 19 to 20.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  4 :
                    if (("MapName" == ___local)&&("" == ___uri)) {
                        // The cast is to the implementation class, so the value stored in
                        // _AlarmName is always an AlarmNameTypeImpl when it comes from parsing.
                        _AlarmName = ((AlarmNameTypeImpl) spawnChildFromEnterAttribute((AlarmNameTypeImpl.class), 5, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                case  10 :
                    if (("MapName" == ___local)&&("" == ___uri)) {
                        _AlarmNotificationType = ((AlarmNotificationTypeTypeImpl) spawnChildFromEnterAttribute((AlarmNotificationTypeTypeImpl.class), 11, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                case  16 :
                    if (("MapName" == ___local)&&("" == ___uri)) {
                        _AlarmComment = ((AlarmCommentTypeImpl) spawnChildFromEnterAttribute((AlarmCommentTypeImpl.class), 17, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                case  19 :
                    if (("MapName" == ___local)&&("" == ___uri)) {
                        _AlarmCause = ((AlarmCauseTypeImpl) spawnChildFromEnterAttribute((AlarmCauseTypeImpl.class), 20, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                // Any attribute after the last child belongs to the parent's context and is handed
                // back.
                case  27 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            // A MapName with another namespace, or any other attribute name, goes to the
            // superclass.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterAttribute: in a waiting state, a MapName still pending is consumed so that
         * the spawned child gets this leave event.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___attIdx;
            switch (state) {
                case  4 :
                    ___attIdx = context.getAttribute("", "MapName");
                    if (___attIdx >= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  10 :
                    ___attIdx = context.getAttribute("", "MapName");
                    if (___attIdx >= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  16 :
                    ___attIdx = context.getAttribute("", "MapName");
                    if (___attIdx >= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  19 :
                    ___attIdx = context.getAttribute("", "MapName");
                    if (___attIdx >= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  27 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * In states 1, 7, 13, 22 and 25, the text is the content of the element just opened: it is
         * stored, and the state moves on by one to wait for that element's end tag. Text in any
         * state without a case falls out of the switch and is dropped with no error.
         */
        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            // A RuntimeException from storing or forwarding text is turned into
            // handleUnexpectedTextException, which receives both the text and the exception.
            try {
                switch (state) {
                    case  1 :
                        eatText4(value);
                        state = 2;
                        return ;
                    // In states 4, 10, 16 and 19 text goes to the child only if a MapName is
                    // pending; if none is pending, the method returns and the text is discarded.
                    case  4 :
                        {
                            int attIdx = context.getAttribute("", "MapName");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                        }
                        return ;
                    case  7 :
                        eatText0(value);
                        state = 8;
                        return ;
                    case  10 :
                        {
                            int attIdx = context.getAttribute("", "MapName");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                        }
                        return ;
                    case  13 :
                        eatText1(value);
                        state = 14;
                        return ;
                    case  16 :
                        {
                            int attIdx = context.getAttribute("", "MapName");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                        }
                        return ;
                    case  19 :
                        {
                            int attIdx = context.getAttribute("", "MapName");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                        }
                        return ;
                    case  22 :
                        eatText2(value);
                        state = 23;
                        return ;
                    case  25 :
                        eatText3(value);
                        state = 26;
                        return ;
                    // Text after the last child belongs to the parent and is handed back.
                    case  27 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The eatText methods each store the raw text in one field with no trimming or conversion,
         * so an empty element is stored as an empty String, not as null. The number in each name
         * does not follow the order in which the elements appear.
         */
        private void eatText0(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _AlarmNotificationCategory = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText1(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _AlarmDescription = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _ReportID = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _KeyPerformanceIndicator = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores AlarmContext, the first child read, in state 1; handleText then moves to state 2,
         * where the AlarmContext end tag is expected.
         */
        private void eatText4(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _AlarmContext = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
