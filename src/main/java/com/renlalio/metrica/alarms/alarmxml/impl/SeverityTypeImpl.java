/*
 * Binds an element type that carries one severity value in an unqualified Level attribute, mapping
 * it to and from XML through the JAXB runtime. On output, serializeAttributes writes Level from
 * the _Level field and leaves the element body empty. On input, createUnmarshaller returns an
 * inner Unmarshaller whose state machine parses the attribute text with AlarmSeverity.fromString
 * into that same field. Validation wraps a schema grammar that is deserialized once and cached in
 * a static field shared by all instances.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SeverityTypeImpl implements com.renlalio.metrica.alarms.alarmxml.SeverityType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Severity read from and written to the Level attribute; it is null until set or unmarshalled,
     * and it stays unchanged when parsing the attribute text fails.
     */
    protected com.renlalio.metrica.alarms.alarmxml.AlarmSeverity _Level;
    public final static Class version;

    static {
        version = JAXBVersion.class;
    }

    public SeverityTypeImpl() {
        super();
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.renlalio.metrica.alarms.alarmxml.SeverityType.class;
    }

    public com.renlalio.metrica.alarms.alarmxml.AlarmSeverity getLevel() {
        return _Level;
    }

    public void setLevel(com.renlalio.metrica.alarms.alarmxml.AlarmSeverity value) {
        _Level = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SeverityTypeImpl.Unmarshaller(context);
    }

    /**
     * Empty because the type has no child content; its only data lives in the Level attribute.
     */
    public void serializeElementBody(XMLSerializer context)
            throws SAXException {
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        // Writes Level with no namespace; if _Level is null or its conversion to text throws, the
        // exception goes to the print-conversion handler instead of escaping, and endAttribute
        // still runs afterwards.
        context.startAttribute("", "Level");
        try {
            context.text(_Level.toString());
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBody(XMLSerializer context)
            throws SAXException {
    }

    /**
     * There are no namespace URIs to declare, since the Level attribute is written with an empty
     * namespace.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    public Class getPrimaryInterface() {
        return com.renlalio.metrica.alarms.alarmxml.SeverityType.class;
    }

    public DocumentDeclaration createRawValidator() {
        // Deserializes the grammar only on the first call and reuses the static copy afterwards;
        // each call still builds a fresh declaration around it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Tracks progress in state: 0 before Level is read, 1 inside the Level attribute awaiting its
     * text, 2 after the text was parsed until the attribute closes, and 3 once done, where every
     * event is handed back to the parent handler.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing at a given state instead of starting at 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return SeverityTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    // The attribute may still be pending in the context when a child element
                    // starts; eating it here parses it and moves to 3, and the loop repeats so the
                    // same event then reaches the parent. Example: for an element with Level set
                    // and one child, entering the child in state 0 consumes Level first, then
                    // delegates the child upward.
                    case  0 :
                        attIdx = context.getAttribute("", "Level");
                        if (attIdx >= 0) {
                            { eatText0(context.eatAttribute(attIdx)); }
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  3:
                        this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached when state 0 finds no pending Level, or in states 1 and 2; the base
                // class then handles the event.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText0(String value)
                throws SAXException {
            try {
                // A conversion failure leaves _Level as it was and is passed to the
                // parse-conversion handler.
                SeverityTypeImpl.this._Level = com.renlalio.metrica.alarms.alarmxml.AlarmSeverity.fromString(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    // Same pending-attribute check as in enterElement, so an element that closes
                    // without any explicit attribute event still gets its Level.
                    case  0 :
                        attIdx = context.getAttribute("", "Level");
                        if (attIdx >= 0) {
                            { eatText0(context.eatAttribute(attIdx)); }
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  3:
                        this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case  0 :
                    // Entering the unqualified Level attribute moves to 1 so the next text event
                    // is taken as its value; any other attribute falls through to the base class.
                    if ((("Level" == ___local)&&("" == ___uri))) {
                        state = 1;
                        return ;
                    }
                    break;
                case  3:
                    this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        {
                            int idx = context.getAttribute("", "Level");
                            if (idx >= 0) {
                                eatText0(context.eatAttribute(idx));
                                state = 3;
                                continue outer;
                            }
                        }
                        break;
                    case  3:
                        this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // Closing Level after its text was parsed finishes the object.
                    case  2:
                        if ((("Level" == ___local)&&("" == ___uri))) {
                            state = 3;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
                throws SAXException {
            // Runtime exceptions from parsing or delegation are passed to the unexpected-text
            // handler rather than propagated directly.
            try {
                outer:
                while (true) {
                    switch (state) {
                        // Text in state 0 first consumes any pending Level; without one, the text
                        // is dropped.
                        case  0 :
                            {
                                int idx = context.getAttribute("", "Level");
                                if (idx >= 0) {
                                    eatText0(context.eatAttribute(idx));
                                    state = 3;
                                    continue outer;
                                }
                            }
                            return ;
                        case  3:
                            this.revertToParentFromText(value);
                            return ;
                        // Text inside the Level attribute is parsed into _Level, and state 2 then
                        // waits for the attribute to close.
                        case  1:
                            eatText0(value);
                            state = 2;
                            return ;
                    }
                    // State 2 ignores the text.
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Static and shared across instances; null until createRawValidator first builds it.
     */
    private static Grammar schemaFragment;
}
