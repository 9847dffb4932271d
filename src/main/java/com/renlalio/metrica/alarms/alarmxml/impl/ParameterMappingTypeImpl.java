/*
 * Maps a parameter mapping record to and from XML, with child elements ParameterId, ValueType,
 * Value, ValueStatus and an optional Offset. The serialize methods write the five fields in that
 * fixed order through an XMLSerializer. The inner Unmarshaller is a state machine driven by
 * SAX-style events from an UnmarshallingContext. It moves through states 0 to 15 and writes each
 * element's text straight into the enclosing object's fields. createRawValidator supplies a
 * schema-backed declaration, built once and cached in a static field, so instances can be checked
 * against the grammar.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.ParamValueStatusType;
import com.renlalio.metrica.alarms.alarmxml.ParamValueType;
import com.renlalio.metrica.alarms.alarmxml.ParameterMappingType;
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
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Holds the five mapped values as plain fields. Only the serializer and the Unmarshaller give them
 * any meaning beyond get and set.
 */
public class ParameterMappingTypeImpl implements ParameterMappingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Value, Offset and ParameterId keep the element text as read, with no whitespace processing.
     * ValueType and ValueStatus are parsed into their enum-like types.
     */
    protected String _Value;
    /**
     * Offset is the only optional child: it is left null when absent and skipped on output when
     * null.
     */
    protected String _Offset;
    protected ParamValueStatusType _ValueStatus;
    protected ParamValueType _ValueType;
    protected String _ParameterId;
    /**
     * Exposes the JAXBVersion class as a constant, so code holding this class can reach it.
     */
    public final static Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);

    /**
     * Shared by all instances and filled lazily on the first createRawValidator call. Later calls
     * reuse the same Grammar.
     */
    private static Grammar schemaFragment;

    /**
     * Private and not called within this class. getPrimaryInterface returns the same class object
     * directly.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ParameterMappingType.class;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public String getOffset() {
        return _Offset;
    }

    public void setOffset(String value) {
        _Offset = value;
    }

    public ParamValueStatusType getValueStatus() {
        return _ValueStatus;
    }

    public void setValueStatus(ParamValueStatusType value) {
        _ValueStatus = value;
    }

    public ParamValueType getValueType() {
        return _ValueType;
    }

    public void setValueType(ParamValueType value) {
        _ValueType = value;
    }

    public String getParameterId() {
        return _ParameterId;
    }

    public void setParameterId(String value) {
        _ParameterId = value;
    }

    /**
     * Each call returns a fresh Unmarshaller bound to this instance, so parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ParameterMappingTypeImpl.Unmarshaller(context);
    }

    /**
     * Element order must match the state order the Unmarshaller expects: ParameterId, ValueType,
     * Value, ValueStatus, then Offset. Reordering here would produce XML this class cannot read
     * back.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // Each child follows the same sequence: start element in no namespace, close namespace
        // declarations and attributes, write text, end element.
        context.startElement("", "ParameterId");
        context.endNamespaceDecls();
        context.endAttributes();
        // Any exception while writing text goes to Util.handlePrintConversionException rather than
        // aborting at once. The element is still closed afterwards.
        try {
            context.text(_ParameterId);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "ValueType");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // If _ValueType is null, toString throws here, and that exception takes the same
            // handler path as any other conversion failure.
            context.text(_ValueType.toString());
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "Value");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "ValueStatus");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_ValueStatus.toString());
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Only Offset is guarded by a null check. A null Offset produces no element at all rather
        // than an empty one.
        if (_Offset!= null) {
            context.startElement("", "Offset");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Offset);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Every field is written as a child element, so nothing goes into the attribute list.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes the same five child elements in the same order as serializeElementBody, including the
     * null check on Offset.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "ParameterId");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_ParameterId);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "ValueType");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_ValueType.toString());
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "Value");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "ValueStatus");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_ValueStatus.toString());
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_Offset!= null) {
            context.startElement("", "Offset");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Offset);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Every element uses the empty namespace URI, so no URIs are declared.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return com.renlalio.metrica.alarms.alarmxml.ParameterMappingType.class;
    }

    /**
     * The cache check makes deserialization happen once per class load. Each call still wraps the
     * shared Grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Inner, non-static class, so owner() and the eatText methods reach the enclosing instance.
     * The state field walks this path: 0 to 1 on ParameterId start, 1 to 2 on its text, 2 to 3 on
     * its end. The same three steps cover ValueType (3 to 6), Value (6 to 9) and ValueStatus (9 to
     * 12). Offset then runs 12 to 13 to 14 to 15.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------");
        }

        /**
         * Delegating to the public constructor first lets the base class set up; state is then
         * overridden, so parsing can resume from any state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The eatText methods cast this result to write fields, so it must stay the enclosing
         * ParameterMappingTypeImpl.
         */
        public Object owner() {
            return ParameterMappingTypeImpl.this;
        }

        /**
         * Only the element expected by the current state is accepted: its attributes are pushed
         * and the state advances to the text-reading state. action0 set to 1 marks no match, and
         * the event then goes to the base class handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = 0;
            while (true) {
                switch (state) {
                    // State 12 follows ValueStatus, where Offset may or may not come. A non-Offset
                    // element moves to 15 and loops, so the same event is handed back to the
                    // parent handler rather than dropped.
                    case  12 :
                        if (("Offset" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    case  0 :
                        if (("ParameterId" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        action0 = 1;
                        break;
                    // State 15 means this object is complete. The event belongs to the parent, so
                    // control and the event go back to it.
                    case  15 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        if (("ValueType" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return ;
                        }
                        action0 = 1;
                        break;
                    case  6 :
                        if (("Value" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return ;
                        }
                        action0 = 1;
                        break;
                    case  9 :
                        if (("ValueStatus" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 10;
                            return ;
                        }
                        action0 = 1;
                        break;
                    default:
                        action0 = 1;
                        break;
                }
                // Falling through to the base class is the only handling for unexpected elements
                // in states 0, 3, 6 and 9 and in any other state.
                if (action0 == 1) {
                    super.enterElement(___uri, ___local, ___qname, __atts);
                }
                break;
            }
        }

        /**
         * Each accepted end tag pops the attributes pushed by the matching start tag, keeping the
         * context's attribute stack balanced.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = 0;
            while (true) {
                switch (state) {
                    // An end tag in state 12 means the parent element is closing with no Offset
                    // present. Moving to 15 and looping hands that end tag to the parent.
                    case  12 :
                        state = 15;
                        continue;
                    // Example: after the text of ParameterId (state 1 to 2), its end tag moves to
                    // state 3, where ValueType is the only element accepted.
                    case  2 :
                        if (("ParameterId" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        action0 = 1;
                        break;
                    case  15 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        if (("ValueType" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        action0 = 1;
                        break;
                    case  8 :
                        if (("Value" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        action0 = 1;
                        break;
                    // After Offset closes, state 15 is reached directly, so the next event of any
                    // kind goes to the parent.
                    case  14 :
                        if (("Offset" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        action0 = 1;
                        break;
                    // Closing ValueStatus lands in state 12 rather than 15, because Offset may
                    // still follow.
                    case  11 :
                        if (("ValueStatus" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        action0 = 1;
                        break;
                    default:
                        action0 = 1;
                        break;
                }
                if (action0 == 1) {
                    super.leaveElement(___uri, ___local, ___qname);
                }
                break;
            }
        }

        /**
         * This type takes no attributes of its own. Only once the mandatory children are done
         * (state 12 or 15) is an attribute event passed to the parent, and any other state defers
         * to the base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                // Setting 15 before falling through keeps the state at "finished", so later events
                // also go to the parent.
                case  12 :
                    state = 15;
                    // fall through
                case  15 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
            return ;
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  12 :
                    state = 15;
                    // fall through
                case  15 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            return ;
        }

        /**
         * Each text-reading state (1, 4, 7, 10, 13) consumes the text once and moves to the
         * matching end-tag state. Text in any other state apart from 12 and 15 is ignored by the
         * default branch.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  12 :
                            state = 15;
                            continue;
                        case  15 :
                            revertToParentFromText(value);
                            return ;
                        // Example: in state 4, text " ALARM " is collapsed and converted by
                        // eatText3, then state 5 waits for the ValueType end tag.
                        case  4 :
                            eatText3(value);
                            state = 5;
                            return ;
                        case  7 :
                            eatText0(value);
                            state = 8;
                            return ;
                        case  10 :
                            eatText4(value);
                            state = 11;
                            return ;
                        case  13 :
                            eatText1(value);
                            state = 14;
                            return ;
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return ;
                        default:
                            break;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The text is stored unchanged, including any leading or trailing whitespace.
         */
        private void eatText0(String value)
            throws SAXException
        {
            try {
                ((ParameterMappingTypeImpl) owner())._Value = value;
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                ((ParameterMappingTypeImpl) owner())._Offset = value;
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                ((ParameterMappingTypeImpl) owner())._ParameterId = value;
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * WhiteSpaceProcessor.collapse trims and folds internal whitespace runs to single spaces
         * before ParamValueType.fromString sees it. A conversion failure goes to
         * handleParseConversionException and leaves the previous value in place.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                ((ParameterMappingTypeImpl) owner())._ValueType = ParamValueType.fromString(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * Same collapse-then-convert path as eatText3, applied to ValueStatus.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                ((ParameterMappingTypeImpl) owner())._ValueStatus = ParamValueStatusType.fromString(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

    }

}
