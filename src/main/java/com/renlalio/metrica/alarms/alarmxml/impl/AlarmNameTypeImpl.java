/*
 * Binds an element that carries a single MapName attribute and no content, in both directions.
 * Serialization writes only that attribute, and validation wraps a grammar that is parsed once and
 * cached. The inner Unmarshaller is a state machine fed SAX-style events that fills _MapName and
 * then hands control back to its parent handler. The attribute can reach it two ways: as
 * enterAttribute, handleText and leaveAttribute events, or as a pending attribute the context
 * already holds, which is consumed as soon as any other event arrives in the start state.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.AlarmNameType;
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

public class AlarmNameTypeImpl
    implements AlarmNameType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Null until set or unmarshalled; the unmarshaller writes it directly, after whitespace
     * collapsing.
     */
    protected String _MapName;
    public final static Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);

    public String getMapName() {
        return _MapName;
    }

    public void setMapName(String value) {
        _MapName = value;
    }

    /**
     * Each call returns a new handler bound to this instance, starting in state 0.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AlarmNameTypeImpl.Unmarshaller(context);
    }

    /**
     * Left empty because the type has no element content; its only data goes out through
     * serializeAttributes.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * A conversion failure goes to Util instead of propagating straight out, and endAttribute
     * still runs afterwards so the open attribute is always closed.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        context.startAttribute("", "MapName");
        try {
            context.text(_MapName);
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
        return (AlarmNameType.class);
    }

    /**
     * The grammar is parsed only on the first call and kept in a static field shared by all
     * instances; each call wraps it in a fresh REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * States: 0 means nothing has been read, 1 means inside the MapName attribute, 2 means its
     * value is stored and its end is awaited, and 3 means finished, in which every event is
     * forwarded to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing in a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (AlarmNameTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    {
                        // A child element ends the attributes, so a MapName still pending in the
                        // context is consumed here before the fall-through to case 3 passes the
                        // element to the parent.
                        int idx2 = context.getAttribute("", "MapName");
                        if (idx2 >= 0) {
                            eatText0(context.eatAttribute(idx2));
                            state = 3;
                            // fall on to next state
                        } else {
                            // With no MapName available in state 0, the base class decides how to
                            // treat the element.
                            super.enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                    }
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Collapsing turns tabs and newlines into spaces, merges runs of spaces and trims the
         * ends, so "  North   map " is stored as "North map"; a conversion error goes to
         * handleParseConversionException.
         */
        private void eatText0(String value) throws SAXException {
            try {
                ((AlarmNameTypeImpl)this.owner())._MapName = WhiteSpaceProcessor.collapse(((String) value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    {
                        // Same recovery as in enterElement: the pending attribute is consumed,
                        // then the end tag is forwarded to the parent through case 3.
                        int idx3 = context.getAttribute("", "MapName");
                        if (idx3 >= 0) {
                            eatText0(context.eatAttribute(idx3));
                            state = 3;
                            // fall on to next state
                        } else {
                            super.leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                    }
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // Strings are compared by reference, so a match needs the very instances of
                    // these literals.
                    if ((("MapName") == ___local)&&(("") == ___uri)) {
                        // The attribute's value is expected next, through handleText in state 1.
                        state = 1;
                        return;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        {
                            // After the pending attribute is consumed, continue outer re-runs the
                            // switch in state 3, so this same event reaches the parent in one
                            // call.
                            int idx4 = context.getAttribute("", "MapName");
                            if (idx4 >= 0) {
                                eatText0(context.eatAttribute(idx4));
                                state = 3;
                                // re-dispatch in the new state
                                continue outer;
                            } else {
                                super.leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                        }
                    case  2 :
                        // Only the end of MapName itself completes the attribute; any other name
                        // drops through to the base class.
                        if ((("MapName") == ___local)&&(("") == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            {
                                // Text in state 0 first gives a pending MapName attribute the
                                // chance to be consumed, then is re-dispatched so that case 3
                                // forwards it.
                                int idx5 = context.getAttribute("", "MapName");
                                if (idx5 >= 0) {
                                    eatText0(context.eatAttribute(idx5));
                                    state = 3;
                                    // re-dispatch in the new state
                                    continue outer;
                                } else {
                                    // With no pending attribute, the text is dropped silently.
                                    return ;
                                }
                            }
                        case  1 :
                            // In state 1 the text is the attribute's value; the attribute counts
                            // as complete only at leaveAttribute.
                            eatText0(value);
                            state = 2;
                            return;
                        case  3 :
                            revertToParentFromText(value);
                            return;
                    }
                    // Text arriving in state 2 ends up here and is ignored.
                    return;
                }
            } catch (RuntimeException e) {
                // Runtime errors raised while handling text are reported with the offending value
                // instead of escaping.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
