/*
 * Binds one XML element type that carries only two string attributes, a ParameterValue and an
 * optional MapName, to a plain value object. Writing goes through serializeAttributes; the body,
 * attribute-body and URI hooks emit nothing. Reading goes through the inner Unmarshaller, a state
 * machine that the UnmarshallingContext drives with element, attribute and text events. It stores
 * whitespace-collapsed values in the two fields, then passes control back to the parent handler.
 * Validation builds a verifier declaration from a grammar that is cached in a static field, and
 * Class lookups are cached in static fields through _cls$.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.EventTypeType;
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
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EventTypeTypeImpl
    implements EventTypeType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the ParameterValue attribute, whether set through the setter or read by the
     * Unmarshaller after whitespace collapse. serializeAttributes writes it with no null check.
     */
    protected String _ParameterValue;
    /**
     * Holds the optional MapName attribute. Null means absent, and serializeAttributes then leaves
     * the attribute out.
     */
    protected String _MapName;

    /**
     * The first call resolves the EventTypeType interface through _cls$ and stores it in
     * eventTypeTypeClass. Later calls return that cached Class, the same cache getPrimaryInterface
     * reads.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl.eventTypeTypeClass == null)?(com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl.eventTypeTypeClass = com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl._cls$("com.renlalio.metrica.alarms.alarmxml.EventTypeType")):com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl.eventTypeTypeClass;
    }

    public String getParameterValue() {
        return _ParameterValue;
    }

    public void setParameterValue(String value) {
        _ParameterValue = value;
    }

    public String getMapName() {
        return _MapName;
    }

    public void setMapName(String value) {
        _MapName = value;
    }

    /**
     * Each call creates a new handler tied to this instance, so whatever it reads is written into
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl.Unmarshaller(context);
    }

    /**
     * Emits nothing because the type has no child elements or text; all its data is in the
     * attributes.
     */
    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        // ParameterValue is started unconditionally, unlike MapName below.
        target.startAttribute("", "ParameterValue");
        try {
            target.text(_ParameterValue);
        } catch (Exception e) {
            // A conversion failure goes to the Util helper with this object as the source.
            // endAttribute still runs afterwards, so each startAttribute stays paired with an end.
            Util.handlePrintConversionException(this, e, target);
        }
        target.endAttribute();
        // MapName is optional: when the field is null, no attribute is started at all.
        if (_MapName != null) {
            target.startAttribute("", "MapName");
            try {
                target.text(_MapName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
    }

    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
    }

    /**
     * Declares nothing, since both attributes are written in the empty namespace.
     */
    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
    }

    /**
     * State machine reading the ParameterValue attribute (states 0-2),
     * then the optional MapName attribute (states 3-5); state 6 hands
     * control back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a handler resume partway through the machine by overwriting the state that
         * this(context) left.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return EventTypeTypeImpl.this;
        }

        /**
         * Attributes still waiting in the context are eaten here, before any child element is
         * processed. Example: for ParameterValue=" a  b " and MapName="m", state 0 stores "a b"
         * and moves to 3, state 3 stores "m" and moves to 6, and state 6 hands the element to the
         * parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "ParameterValue");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        // If ParameterValue is not present, the event drops through to the
                        // superclass handler.
                        break;
                    case 3:
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        // continue reruns the switch under the new state, so state 6 then handles
                        // this same event.
                        continue;
                    case 6:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            } while (true);
        }

        /**
         * Collapse trims leading and trailing whitespace and turns each run of inner whitespace
         * into a single space. Any exception is handed to handleParseConversionException instead
         * of propagating.
         */
        private void eatText0(String value)
            throws SAXException
        {
            try {
                _ParameterValue = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                _MapName = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement. If the element ends before its attributes are eaten, as in an
         * empty element, they are read here, so the fields are filled either way.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "ParameterValue");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    case 3:
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case 6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * Handles attributes delivered as separate events. Name and URI are compared by reference,
         * so they must be the same String instances as these literals. After ParameterValue, the
         * machine goes to state 1 to wait for its text.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case 0:
                        if (("ParameterValue" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        break;
                    case 6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case 3:
                        if (("MapName" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        } else {
                            // Any attribute other than MapName in state 3 moves the machine to 6,
                            // and the retry then hands the attribute to the parent.
                            state = 6;
                        }
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * Closes attribute events: state 2, reached after ParameterValue text, goes to 3, and
         * state 5, reached after MapName text, goes to 6. States 0 and 3 still eat attributes from
         * the context and retry.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "ParameterValue");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    case 2:
                        if (("ParameterValue" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case 6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case 3:
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case 5:
                        if (("MapName" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * Text in state 1 is the ParameterValue value and leads to state 2; text in state 4 is the
         * MapName value and leads to 5. Either way the machine then waits for leaveAttribute.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                do {
                    switch (state) {
                        case 0:
                            attIdx = context.getAttribute("", "ParameterValue");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            break;
                        case 1:
                            eatText0(value);
                            state = 2;
                            // After break, the return below ends this event; only the
                            // attribute-reading states 0 and 3 loop again.
                            break;
                        case 6:
                            revertToParentFromText(value);
                            break;
                        case 3:
                            attIdx = context.getAttribute("", "MapName");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 6;
                            } else {
                                state = 6;
                            }
                            continue;
                        case 4:
                            eatText1(value);
                            state = 5;
                            break;
                    }
                    return;
                } while (true);
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling text goes to the context's text handler
                // together with the offending value.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * The grammar is deserialized only while the static cache is null. Each call wraps the cached
     * grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class eventTypeTypeClass;
    /**
     * Resolved while the class is being initialized; if the JAXBVersion class is absent, loading
     * this class fails with NoClassDefFoundError.
     */
    public final static Class version = (com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl.jaxbVersionClass == null)?(com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl.jaxbVersionClass = com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl._cls$("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion")):com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl.jaxbVersionClass;

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so this can be used in
     * field initializers and expressions that cannot declare checked exceptions.
     */
    static Class _cls$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Returns the EventTypeType interface rather than this implementation class, using the cache
     * shared with PRIMARY_INTERFACE_CLASS.
     */
    public Class getPrimaryInterface() {
        return (com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl.eventTypeTypeClass == null)?(com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl.eventTypeTypeClass = com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl._cls$("com.renlalio.metrica.alarms.alarmxml.EventTypeType")):com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl.eventTypeTypeClass;
    }

}
