/*
 * Maps a list of NetworkElementName strings to and from XML. During unmarshalling, the nested
 * Unmarshaller fills the list field. The serialize methods read the same list back out. The
 * Unmarshaller is a state machine driven by SAX-style events from an UnmarshallingContext. It
 * accepts zero or more no-namespace NetworkElementName child elements, appends each one's text to
 * the list, and hands any other event back to the parent handler. Serialization emits one such
 * element per list entry, in list order, and validation uses a schema grammar cached for the whole
 * class.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.NetworkFilterType;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of NetworkFilterType.
 */
public class NetworkFilterTypeImpl
    implements NetworkFilterType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * The getter, both serializers and the unmarshaller all share this one backing list. Entries
     * are cast to String when written, so a non-String added through the getter ends up in the
     * print-conversion handler.
     */
    protected ListImpl _NetworkElementName = new ListImpl(new ArrayList());

    public final static java.lang.Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);

    /**
     * Filled lazily by the first createRawValidator call and reused by every later one.
     */
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (NetworkFilterType.class);
    }

    /**
     * Returns the live list of NetworkElementName values.
     *
     * @return
     *     the list of java.lang.String values
     */
    public List getNetworkElementName() {
        // Whatever callers add or remove through this list is exactly what serializeElementBody
        // later writes.
        return _NetworkElementName;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call makes a new handler bound to this instance, so parsed values are appended to
        // this object's existing list.
        return new NetworkFilterTypeImpl.Unmarshaller(context);
    }


    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
// The size is read once before the loop, so the list must not change while it is being written.
// Example: the list ["a","b"] yields two NetworkElementName elements with texts a then b, each
// with no namespace declarations or attributes.
for (int i1 = 0 , length1 = _NetworkElementName.size(); (i1) != length1; i1 ++) {
            context.startElement("", "NetworkElementName");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                 context.text(((String) _NetworkElementName.get(i1)));
            } catch (Exception e) {
                // A failed cast or text conversion goes to the handler; unless that handler
                // throws, endElement still closes the element.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
// Writes exactly the same child elements as serializeElementBody.
for (int i1 = 0 , length1 = _NetworkElementName.size(); (i1) != length1; i1 ++) {
            context.startElement("", "NetworkElementName");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                 context.text(((String) _NetworkElementName.get(i1)));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (NetworkFilterType.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only on the first call; later calls wrap the cached grammar
        // in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = (SchemaDeserializer.deserialize(""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 is the start. 1 means an item's start tag has been read and its text is awaited. 2
     * means the text is consumed and the end tag is awaited. 3 lies between items, where another
     * NetworkElementName may begin or control returns to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume the machine at a chosen state after the normal construction.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return NetworkFilterTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match depends on the context passing
                        // the same String instances as these literals.
                        if (((___uri == "")&&( ___local == "NetworkElementName"))) {
                            context.pushAttributes(attrs, true);
                            state = 1;
                            return ;
                        }
                        // The event is not an item, so the machine moves to state 3 and re-runs
                        // the same event there; this is how an empty list is accepted.
                        state = 3;
                        continue outer;
                    case  3 :
                        if (((___uri == "")&&( ___local == "NetworkElementName"))) {
                            context.pushAttributes(attrs, true);
                            state = 1;
                            return ;
                        }
                        // Any other element ends this content and is passed up so the enclosing
                        // handler processes it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                }
                // Only states 1 and 2 reach here, where a start tag is unexpected; the base class
                // decides the outcome.
                super.enterElement(___uri, ___local, ___qname, attrs);
                break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue outer;
                    case  2 :
                        // Popping here pairs with the push made when the item started.
                        if (((___uri == "")&&( ___local == "NetworkElementName"))) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        // A mismatched end tag in state 2, or any end tag in state 1 before text
                        // arrives, falls through to the base class.
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    // Attributes never belong to this content, so from state 0 they are
                    // re-dispatched in state 3 and handed to the parent.
                    case  0 :
                        state = 3;
                        continue outer;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue outer;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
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
                            state = 3;
                            continue outer;
                        case  1 :
                            // Trace for an item x followed by an element Other: the states go 0 to
                            // 1, x is appended and the state becomes 2, the end tag gives 3, and
                            // Other reverts to the parent, leaving the list [x].
                            eatText0(value);
                            state = 2;
                            return ;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text in state 2 reaches this break and is dropped without error.
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text go to this handler instead of escaping
                // unchanged.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(String value)
            throws SAXException
        {
try {
                _NetworkElementName.add(value);
            } catch (Exception e) {
                // The failure is reported as a parse conversion problem; if the handler returns
                // normally, handleText still moves to state 2.
                handleParseConversionException(e);
            }
        }

    }

}
