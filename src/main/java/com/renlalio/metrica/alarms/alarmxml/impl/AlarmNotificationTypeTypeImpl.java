/*
 * Holds a single MapName string and binds it to and from an XML attribute of that name, with no
 * element content. Marshalling writes only that attribute. Unmarshalling runs the inner
 * Unmarshaller, a small state machine driven by SAX-style events from an UnmarshallingContext. It
 * stores the whitespace-collapsed attribute value into the outer object's field and then hands
 * later events back to the parent handler. Validation builds a document declaration over a grammar
 * cached in a static field shared by all instances.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.AlarmNotificationTypeType;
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

public class AlarmNotificationTypeTypeImpl implements AlarmNotificationTypeType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Shared by the accessors, serialization and the unmarshaller, which writes it directly
     * through owner(); it stays null until set or unmarshalled.
     */
    protected String _MapName;
    public final static java.lang.Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);
    private static Grammar schemaFragment;
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return AlarmNotificationTypeType.class;
    }

    public String getMapName() {
        return _MapName;
    }

    public void setMapName(String value) {
        _MapName = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so the values it unmarshals land
     * in this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AlarmNotificationTypeTypeImpl.Unmarshaller(context);
    }

    /**
     * Empty because the type carries no element content; all of its data goes out as the attribute
     * written in serializeAttributes.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // The attribute is written on every call, even when the field is unset. An exception from
        // converting the value goes to Util instead of being thrown, and endAttribute still runs
        // afterwards.
        context.startAttribute("", "MapName");
        try {
            context.text(((String) _MapName));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return AlarmNotificationTypeType.class;
    }

    public DocumentDeclaration createRawValidator() {
        // Deserializes the grammar only on the first call and keeps it in the static field, so
        // later calls from any instance reuse it.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for MapName, 1 means the MapName attribute has been entered, 2 means its
     * text has been consumed, and 3 means this type is complete, so further events are handed back
     * to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume at a given state instead of the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return AlarmNotificationTypeTypeImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // In state 0 the attribute is taken from the context's pending attributes instead of
            // arriving as separate events. After eating it, the loop runs again with state 3, so
            // the same element event is then passed back to the parent. Any other state falls
            // through to the base class.
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText0(String value) throws SAXException {
            // Collapses whitespace before storing, so "  a   b " is stored as "a b". Conversion
            // failures go to handleParseConversionException instead of propagating.
            try {
                ((AlarmNotificationTypeTypeImpl) owner())._MapName = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            // Same attribute pickup as in enterElement, so a pending MapName attribute is still
            // consumed if the element closes while the handler is in state 0.
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // Entering the MapName attribute as an event moves to state 1, where
                    // handleText reads its value.
                    if (("MapName" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return;
                    }
                    break;
                case  3 :
                    // Any attribute arriving after completion belongs to an enclosing type, so the
                    // parent gets it.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    // Closing MapName after its text has been read completes the type.
                    case  2 :
                        if (("MapName" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  0 :
                        // Covers an attribute end seen before MapName was consumed: the pending
                        // attribute is eaten first, then the loop reruns in state 3 and forwards
                        // this event to the parent.
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void handleText(String value)
            throws SAXException
        {
            // Runtime failures raised while handling text are reported through
            // handleUnexpectedTextException instead of escaping the handler.
            try {
                int attIdx;
                outer: while (true) {
                    switch (state) {
                        // Text in state 1 is the attribute value itself; moving to state 2 makes
                        // the following leaveAttribute finish the type.
                        case  1 :
                            eatText0(value);
                            state = 2;
                            return;
                        case  3 :
                            revertToParentFromText(value);
                            return;
                        case  0 :
                            attIdx = context.getAttribute("", "MapName");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            // With no MapName attribute pending, text in state 0 is ignored
                            // without raising an error.
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
