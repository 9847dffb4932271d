/*
 * Holds one general alarm entry and converts it to and from XML. Eleven fields sit behind plain
 * getter and setter pairs. serializeBody writes them as child elements in a fixed sequence, and
 * the inner Unmarshaller rebuilds them from SAX events with an integer state that walks the same
 * sequence. Plain string fields are stored from element text by the eatText helpers. Name,
 * notification type, comment and cause are handed to child objects spawned through the runtime,
 * either from a full element or through a MapName attribute. createRawValidator builds validators
 * from one grammar cached for the whole class.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.AlarmCauseType;
import com.renlalio.metrica.alarms.alarmxml.AlarmCommentType;
import com.renlalio.metrica.alarms.alarmxml.AlarmNameType;
import com.renlalio.metrica.alarms.alarmxml.AlarmNotificationTypeType;
import com.renlalio.metrica.alarms.alarmxml.GeneralType;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util;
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
 * Implements GeneralType together with the runtime interfaces that the marshaller, unmarshaller
 * and validator call; no field has a default, and setters accept any value, including null.
 */
public class GeneralTypeImpl implements GeneralType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Optional: serializeBody writes it only when non-null, and the unmarshaller fills it in
     * states 22 to 24, the last slot of the sequence.
     */
    protected String _MappedReportFolderName;
    /**
     * Written first by serializeBody and read first by the unmarshaller (states 0 to 2), with no
     * null check on output.
     */
    protected String _AlarmContext;
    protected String _AlarmDescription;
    /**
     * Holds either an AlarmCommentImpl from the element path or an AlarmCommentTypeImpl from the
     * MapName attribute path; the serializer branches on whether the value implements Element.
     */
    protected AlarmCommentType _AlarmComment;
    /**
     * Filled from text in states 14 to 15 and written unconditionally, just after AlarmCause.
     */
    protected String _KeyPerformanceIndicator;
    /**
     * Read in states 4 to 6, right after AlarmName, and written unconditionally in the same
     * position.
     */
    protected String _AlarmNotificationCategory;
    /**
     * Optional: omitted from output when null; read in states 16 to 18.
     */
    protected String _MappedReportName;
    /**
     * Set from AlarmCauseImpl on the element path or from AlarmCauseTypeImpl on the MapName path
     * (states 26 and 27).
     */
    protected AlarmCauseType _AlarmCause;
    /**
     * Set from AlarmNameImpl on the element path or from AlarmNameTypeImpl when a MapName
     * attribute is seen in state 32.
     */
    protected AlarmNameType _AlarmName;
    /**
     * Set from AlarmNotificationTypeImpl or AlarmNotificationTypeTypeImpl; both paths rejoin the
     * sequence at state 8.
     */
    protected AlarmNotificationTypeType _AlarmNotificationType;
    /**
     * Optional: omitted when null; read in states 19 to 21, between the report name and the folder
     * name.
     */
    protected String _MappedReportID;
    /**
     * Public static reference to the JAXBVersion class in this package.
     */
    public final static Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);

    /**
     * Returns the same GeneralType class object as getPrimaryInterface, without needing an
     * instance.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ((com.renlalio.metrica.alarms.alarmxml.GeneralType.class));
    }

    public String getMappedReportFolderName() {
        return _MappedReportFolderName;
    }

    /**
     * Passing null here makes serializeBody leave out the MappedReportFolderName element entirely.
     */
    public void setMappedReportFolderName(String value) {
        _MappedReportFolderName = value;
    }

    public String getAlarmContext() {
        return _AlarmContext;
    }

    /**
     * Unlike the three MappedReport fields, AlarmContext is written by serializeBody whether or
     * not it was ever set.
     */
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

    /**
     * Whether the value implements Element decides whether serializeBody opens an AlarmComment
     * wrapper tag or leaves the tag to the child.
     */
    public void setAlarmComment(AlarmCommentType value) {
        _AlarmComment = value;
    }

    public String getKeyPerformanceIndicator() {
        return _KeyPerformanceIndicator;
    }

    public void setKeyPerformanceIndicator(String value) {
        _KeyPerformanceIndicator = value;
    }

    public String getAlarmNotificationCategory() {
        return _AlarmNotificationCategory;
    }

    public void setAlarmNotificationCategory(String value) {
        _AlarmNotificationCategory = value;
    }

    public String getMappedReportName() {
        return _MappedReportName;
    }

    /**
     * A null value drops the MappedReportName element from output; the unmarshaller then skips its
     * slot.
     */
    public void setMappedReportName(String value) {
        _MappedReportName = value;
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

    public String getMappedReportID() {
        return _MappedReportID;
    }

    /**
     * A null value drops the MappedReportID element; the unmarshaller skips from state 19 straight
     * to 22.
     */
    public void setMappedReportID(String value) {
        _MappedReportID = value;
    }

    /**
     * Each call returns a new state machine bound to this instance, so parsed values are written
     * into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new GeneralTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes child elements in this order: AlarmContext, AlarmName, AlarmNotificationCategory,
     * AlarmNotificationType, AlarmDescription, AlarmComment, AlarmCause, KeyPerformanceIndicator,
     * then the report name, ID and folder name. Keep it in step with the Unmarshaller states,
     * which accept only this sequence.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Each text element follows the serializer's call order: start tag, end of namespace
        // declarations, end of attributes, text, end tag; skipping a step would break that
        // protocol.
        context.startElement("", "AlarmContext");
        context.endNamespaceDecls();
        context.endAttributes();
        // A conversion failure is passed to Util.handlePrintConversionException instead of
        // escaping, and the end tag below is still written.
        try {
            context.text(((String) _AlarmContext), "AlarmContext");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // If the child implements Element, this class opens no AlarmName tag and requests only its
        // body. Otherwise it writes the wrapper tag itself and asks the child for namespace URIs,
        // attributes and body, in that order around the end markers.
        if (_AlarmName instanceof Element) {
            context.childAsBody(((JAXBObject) _AlarmName), "AlarmName");
        } else {
            context.startElement("", "AlarmName");
            context.childAsURIs(((JAXBObject) _AlarmName), "AlarmName");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _AlarmName), "AlarmName");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _AlarmName), "AlarmName");
            context.endElement();
        }
        // Plain text element, emitted with the same start, end-markers, text, end-tag steps as
        // AlarmContext.
        context.startElement("", "AlarmNotificationCategory");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _AlarmNotificationCategory), "AlarmNotificationCategory");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Same Element or wrapper choice as AlarmName, applied to the notification type child.
        if (_AlarmNotificationType instanceof Element) {
            context.childAsBody(((JAXBObject) _AlarmNotificationType), "AlarmNotificationType");
        } else {
            context.startElement("", "AlarmNotificationType");
            context.childAsURIs(((JAXBObject) _AlarmNotificationType), "AlarmNotificationType");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _AlarmNotificationType), "AlarmNotificationType");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _AlarmNotificationType), "AlarmNotificationType");
            context.endElement();
        }
        // AlarmDescription sits between the notification type and the comment, matching states 8
        // to 10 of the unmarshaller.
        context.startElement("", "AlarmDescription");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _AlarmDescription), "AlarmDescription");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Comment child, handled with the same two-branch pattern as the other object fields.
        if (_AlarmComment instanceof Element) {
            context.childAsBody(((JAXBObject) _AlarmComment), "AlarmComment");
        } else {
            context.startElement("", "AlarmComment");
            context.childAsURIs(((JAXBObject) _AlarmComment), "AlarmComment");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _AlarmComment), "AlarmComment");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _AlarmComment), "AlarmComment");
            context.endElement();
        }
        // Cause child comes right after the comment and before KeyPerformanceIndicator, as states
        // 12 and 13 expect.
        if (_AlarmCause instanceof Element) {
            context.childAsBody(((JAXBObject) _AlarmCause), "AlarmCause");
        } else {
            context.startElement("", "AlarmCause");
            context.childAsURIs(((JAXBObject) _AlarmCause), "AlarmCause");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _AlarmCause), "AlarmCause");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _AlarmCause), "AlarmCause");
            context.endElement();
        }
        // Last unconditional element; the three that follow appear only when set.
        context.startElement("", "KeyPerformanceIndicator");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _KeyPerformanceIndicator), "KeyPerformanceIndicator");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Optional field: a null value omits the whole element, and a reader at state 16 skips to
        // 19 when it sees the next tag.
        if (_MappedReportName!= null) {
            context.startElement("", "MappedReportName");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(((String) _MappedReportName), "MappedReportName");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Written between the report name and folder name so the reader's states 19 to 21 see it
        // in place.
        if (_MappedReportID!= null) {
            context.startElement("", "MappedReportID");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(((String) _MappedReportID), "MappedReportID");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Last optional element; after it the reader reaches state 25 and gives control back to
        // its parent.
        if (_MappedReportFolderName!= null) {
            context.startElement("", "MappedReportFolderName");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(((String) _MappedReportFolderName), "MappedReportFolderName");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Counterpart of the Element branches in serializeBody: only Element children contribute
     * attributes here, because for the others serializeBody already requested attributes inside
     * the wrapper tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_AlarmName instanceof Element) {
            context.childAsAttributes(((JAXBObject) _AlarmName), "AlarmName");
        }
        if (_AlarmNotificationType instanceof Element) {
            context.childAsAttributes(((JAXBObject) _AlarmNotificationType), "AlarmNotificationType");
        }
        if (_AlarmComment instanceof Element) {
            context.childAsAttributes(((JAXBObject) _AlarmComment), "AlarmComment");
        }
        if (_AlarmCause instanceof Element) {
            context.childAsAttributes(((JAXBObject) _AlarmCause), "AlarmCause");
        }
    }

    /**
     * Same split as serializeAttributes, applied to namespace URI declarations for the four object
     * children.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (_AlarmName instanceof Element) {
            context.childAsURIs(((JAXBObject) _AlarmName), "AlarmName");
        }
        if (_AlarmNotificationType instanceof Element) {
            context.childAsURIs(((JAXBObject) _AlarmNotificationType), "AlarmNotificationType");
        }
        if (_AlarmComment instanceof Element) {
            context.childAsURIs(((JAXBObject) _AlarmComment), "AlarmComment");
        }
        if (_AlarmCause instanceof Element) {
            context.childAsURIs(((JAXBObject) _AlarmCause), "AlarmCause");
        }
    }

    /**
     * Reports GeneralType as the interface this class implements for the runtime.
     */
    public Class getPrimaryInterface() {
        return (com.renlalio.metrica.alarms.alarmxml.GeneralType.class);
    }

    /**
     * Static, so all instances share one grammar once it has been built.
     */
    private static Grammar schemaFragment;

    /**
     * Deserializes the grammar only while the cached fragment is null, then wraps it in a new
     * REDocumentDeclaration on every call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                  ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine driven by SAX events; states follow the element order of the schema.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Binds the handler to the given unmarshalling context through the base class constructor.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------------------");
        }

        /**
         * Runs the public constructor and then overwrites state, so a caller can start the machine
         * partway through, for example at 16 to accept only the optional trailing elements.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing GeneralTypeImpl, the object that the eatText helpers and spawned
         * children fill.
         */
        public Object owner() {
            return GeneralTypeImpl.this;
        }

        /**
         * Dispatches a start tag on the current state. A case consumes the tag and returns, moves
         * state and loops with continue to retry an optional slot, breaks to the base class for a
         * tag not allowed here, or at state 25 leaves the loop and hands the tag to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  3 :
                        // The == tests compare identity, so a match needs the incoming name
                        // strings to be the same instances as these literal constants.
                        if ("AlarmName" == ___local && "" == ___uri) {
                            // Spawns an AlarmNameImpl to parse the whole element; 4 is the state
                            // this handler resumes in when the child finishes, where
                            // AlarmNotificationCategory is expected.
                            _AlarmName = ((AlarmNameImpl) spawnChildFromEnterElement((AlarmNameImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ("AlarmName" == ___local && "" == ___uri) {
                            context.pushAttributes(__atts, false);
                            state = 32;
                            return ;
                        }
                        break;
                    case  12 :
                        if ("AlarmCause" == ___local && "" == ___uri) {
                            // The cause child resumes this handler at 13, where
                            // KeyPerformanceIndicator must follow.
                            _AlarmCause = ((AlarmCauseImpl) spawnChildFromEnterElement((AlarmCauseImpl.class), 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ("AlarmCause" == ___local && "" == ___uri) {
                            context.pushAttributes(__atts, false);
                            state = 26;
                            return ;
                        }
                        break;
                    case  7 :
                        if ("AlarmNotificationType" == ___local && "" == ___uri) {
                            // The notification type child resumes this handler at 8, which expects
                            // AlarmDescription.
                            _AlarmNotificationType = ((AlarmNotificationTypeImpl) spawnChildFromEnterElement((AlarmNotificationTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ("AlarmNotificationType" == ___local && "" == ___uri) {
                            context.pushAttributes(__atts, false);
                            state = 30;
                            return ;
                        }
                        break;
                    case  11 :
                        if ("AlarmComment" == ___local && "" == ___uri) {
                            // The comment child resumes this handler at 12, which expects
                            // AlarmCause.
                            _AlarmComment = ((AlarmCommentImpl) spawnChildFromEnterElement((AlarmCommentImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ("AlarmComment" == ___local && "" == ___uri) {
                            context.pushAttributes(__atts, false);
                            state = 28;
                            return ;
                        }
                        break;
                    // 25 ends the sequence, so any further tag belongs to the parent and goes to
                    // revertToParentFromEnterElement.
                    case  25 :
                        break outer;
                    // MappedReportName is optional: any other tag moves state to 19, and the loop
                    // re-dispatches the same tag there. For example, a MappedReportFolderName tag
                    // at 16 passes 16, then 19, then 22, where it matches and sets state 23.
                    case  16 :
                        if ("MappedReportName" == ___local && "" == ___uri) {
                            context.pushAttributes(__atts, true);
                            state = 17;
                            return ;
                        }
                        state = 19;
                        continue;
                    // Last optional slot: an unmatched tag sets 25, and the next pass hands it to
                    // the parent.
                    case  22 :
                        if ("MappedReportFolderName" == ___local && "" == ___uri) {
                            context.pushAttributes(__atts, true);
                            state = 23;
                            return ;
                        }
                        state = 25;
                        continue;
                    // Optional MappedReportID: an unmatched tag moves on to 22 and is tried again.
                    case  19 :
                        if ("MappedReportID" == ___local && "" == ___uri) {
                            context.pushAttributes(__atts, true);
                            state = 20;
                            return ;
                        }
                        state = 22;
                        continue;
                    // Text-only elements push their attributes and move to a state whose
                    // handleText case stores the value.
                    case  4 :
                        if ("AlarmNotificationCategory" == ___local && "" == ___uri) {
                            context.pushAttributes(__atts, true);
                            state = 5;
                            return ;
                        }
                        break;
                    // In the MapName states a pending MapName attribute is consumed, and the tag
                    // is forwarded to whatever handler is current; without that attribute the tag
                    // goes to the base class.
                    case  30 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  8 :
                        if ("AlarmDescription" == ___local && "" == ___uri) {
                            context.pushAttributes(__atts, true);
                            state = 9;
                            return ;
                        }
                        break;
                    case  28 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  26 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // The starting slot: only AlarmContext is accepted here.
                    case  0 :
                        if ("AlarmContext" == ___local && "" == ___uri) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  13 :
                        if ("KeyPerformanceIndicator" == ___local && "" == ___uri) {
                            context.pushAttributes(__atts, true);
                            state = 14;
                            return ;
                        }
                        break;
                    case  32 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                }
                // Reached only by a plain break from the switch: the tag is not allowed in this
                // state, and the base class receives it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            // Reached only through break outer at state 25.
            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
            return ;
        }

        /**
         * Matches end tags: text elements and MapName-path elements pop the attributes they pushed
         * and move to the next slot. The optional states skip forward as in enterElement, so the
         * parent's closing tag can reach 25.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  31 :
                        // Closes the MapName form of AlarmNotificationType and joins the element
                        // path at state 8.
                        if ("AlarmNotificationType" == ___local && "" == ___uri) {
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  16 :
                        state = 19;
                        continue;
                    case  33 :
                        // Closes the MapName form of AlarmName and joins the element path at state
                        // 4.
                        if ("AlarmName" == ___local && "" == ___uri) {
                            context.popAttributes();
                            state = 4;
                            return ;
                        }
                        break;
                    case  22 :
                        state = 25;
                        continue;
                    case  19 :
                        state = 22;
                        continue;
                    case  29 :
                        if ("AlarmComment" == ___local && "" == ___uri) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    case  15 :
                        if ("KeyPerformanceIndicator" == ___local && "" == ___uri) {
                            context.popAttributes();
                            state = 16;
                            return ;
                        }
                        break;
                    case  30 :
                        // No end tag is accepted in a MapName state until the attribute has been
                        // consumed; the event is then forwarded to the current handler.
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  2 :
                        // This pop matches the push made at state 0, which keeps the context's
                        // attribute stack balanced.
                        if ("AlarmContext" == ___local && "" == ___uri) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  10 :
                        if ("AlarmDescription" == ___local && "" == ___uri) {
                            context.popAttributes();
                            state = 11;
                            return ;
                        }
                        break;
                    // The parent's end tag, arriving after the last field or after the optional
                    // states skip to 25, is passed back to the parent.
                    case  25 :
                        break outer;
                    case  18 :
                        if ("MappedReportName" == ___local && "" == ___uri) {
                            context.popAttributes();
                            state = 19;
                            return ;
                        }
                        break;
                    case  24 :
                        if ("MappedReportFolderName" == ___local && "" == ___uri) {
                            context.popAttributes();
                            state = 25;
                            return ;
                        }
                        break;
                    case  28 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  21 :
                        if ("MappedReportID" == ___local && "" == ___uri) {
                            context.popAttributes();
                            state = 22;
                            return ;
                        }
                        break;
                    case  32 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  26 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  27 :
                        if ("AlarmCause" == ___local && "" == ___uri) {
                            context.popAttributes();
                            state = 13;
                            return ;
                        }
                        break;
                    case  6 :
                        if ("AlarmNotificationCategory" == ___local && "" == ___uri) {
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
            revertToParentFromLeaveElement(___uri, ___local, ___qname);
            return ;
        }

        /**
         * Accepts only a MapName attribute, in states 26, 28, 30 and 32. It spawns the type form
         * of the matching child with return states 27, 29, 31 and 33, whose end tags leaveElement
         * then closes.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  22 :
                        state = 25;
                        continue;
                    case  19 :
                        state = 22;
                        continue;
                    case  25 :
                        break outer;
                    case  16 :
                        state = 19;
                        continue;
                    case  30 :
                        if ("MapName" == ___local && "" == ___uri) {
                            // The spawned child resumes this handler at 31, where the
                            // AlarmNotificationType end tag is expected.
                            _AlarmNotificationType = ((AlarmNotificationTypeTypeImpl) spawnChildFromEnterAttribute((AlarmNotificationTypeTypeImpl.class), 31, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  32 :
                        if ("MapName" == ___local && "" == ___uri) {
                            // Resumes at 33, where the AlarmName end tag moves the sequence to
                            // state 4.
                            _AlarmName = ((AlarmNameTypeImpl) spawnChildFromEnterAttribute((AlarmNameTypeImpl.class), 33, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  28 :
                        if ("MapName" == ___local && "" == ___uri) {
                            _AlarmComment = ((AlarmCommentTypeImpl) spawnChildFromEnterAttribute((AlarmCommentTypeImpl.class), 29, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  26 :
                        if ("MapName" == ___local && "" == ___uri) {
                            _AlarmCause = ((AlarmCauseTypeImpl) spawnChildFromEnterAttribute((AlarmCauseTypeImpl.class), 27, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            return ;
        }

        /**
         * Mirrors enterAttribute: in the MapName states the event goes to the current handler once
         * the attribute is consumed; the optional states skip forward so that at 25 the parent
         * receives it.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  32 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  28 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  19 :
                        state = 22;
                        continue;
                    case  25 :
                        break outer;
                    case  16 :
                        state = 19;
                        continue;
                    case  22 :
                        state = 25;
                        continue;
                    case  30 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  26 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            return ;
        }

        /**
         * For each plain field, text moves the state on by one and is stored through an eatText
         * helper; for example, state 1 becomes 2 and eatText3 sets _AlarmContext. A
         * RuntimeException during dispatch goes to handleUnexpectedTextException along with the
         * text.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                outer:
                while (true) {
                    switch (state) {
                        // Optional states skip forward, as for tags, so text after the last field
                        // reaches state 25.
                        case  19 :
                            state = 22;
                            continue;
                        case  23 :
                            state = 24;
                            eatText7(value);
                            return ;
                        case  16 :
                            state = 19;
                            continue;
                        case  14 :
                            state = 15;
                            eatText1(value);
                            return ;
                        case  22 :
                            state = 25;
                            continue;
                        case  20 :
                            state = 21;
                            eatText2(value);
                            return ;
                        case  25 :
                            break outer;
                        case  5 :
                            state = 6;
                            eatText5(value);
                            return ;
                        // In the MapName states the text is forwarded to the current handler only
                        // after the attribute is consumed.
                        case  30 :
                            attIdx = context.getAttribute("", "MapName");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  17 :
                            state = 18;
                            eatText6(value);
                            return ;
                        case  1 :
                            state = 2;
                            eatText3(value);
                            return ;
                        case  9 :
                            state = 10;
                            eatText4(value);
                            return ;
                        case  32 :
                            attIdx = context.getAttribute("", "MapName");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  26 :
                            attIdx = context.getAttribute("", "MapName");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  28 :
                            attIdx = context.getAttribute("", "MapName");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                    }
                    // Text arriving in any state without a case, such as between elements, is
                    // dropped here without reaching the base class.
                    return ;
                }
                // Reached only through break outer at state 25.
                revertToParentFromText(value);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores KeyPerformanceIndicator text exactly as received; handleText has already set
         * state 15, so the closing tag is expected next.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _KeyPerformanceIndicator = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores MappedReportID text unchanged; state is already 21, awaiting the end tag.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _MappedReportID = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores AlarmContext text unchanged; state is already 2, where the AlarmContext end tag
         * moves it to 3.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                _AlarmContext = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores AlarmDescription text unchanged; state 10 then waits for the end tag.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                _AlarmDescription = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores AlarmNotificationCategory text unchanged; state 6 then waits for the end tag.
         */
        private void eatText5(String value)
            throws SAXException
        {
            try {
                _AlarmNotificationCategory = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores MappedReportName text unchanged; state 18 then waits for the end tag.
         */
        private void eatText6(String value)
            throws SAXException
        {
            try {
                _MappedReportName = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores MappedReportFolderName text unchanged; after its end tag the machine reaches the
         * final state 25.
         */
        private void eatText7(String value)
            throws SAXException
        {
            try {
                _MappedReportFolderName = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
