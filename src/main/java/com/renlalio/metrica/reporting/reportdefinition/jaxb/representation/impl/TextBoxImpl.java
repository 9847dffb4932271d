/*
 * Holds a text box's id string and a list of label components, and maps that data to and from XML.
 * Serialization writes the id as an "id" attribute and wraps each list item in its own "text"
 * element, letting the item write its own namespaces, attributes and content. The inner
 * Unmarshaller is a state machine fed by parse events from an UnmarshallingContext; it fills _ID
 * and appends LabelComponentImpl children to the same list that getLabelComponents exposes.
 * createRawValidator wraps a schema grammar that is built once and kept in a static field.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextBox;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TextBoxImpl implements TextBox, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject {

    private static final long serialVersionUID = 1L;
    /**
     * Starts empty and is the only store for label components; getters, serializers and the
     * unmarshaller all work on this one list.
     */
    protected ListImpl _LabelComponents = new ListImpl(new ArrayList());
    protected String _ID;
    public final static Class version = JAXBVersion.class;
    private static Grammar schemaFragment;

    /**
     * Gives the same TextBox class as getPrimaryInterface, but as a static value usable without an
     * instance.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return TextBox.class;
    }

    /**
     * Returns the backing list itself, so items a caller adds here are exactly what
     * serializeElementBody later writes; each must be a JAXBObject or the serializer's cast throws
     * ClassCastException.
     */
    public List getLabelComponents() {
        return _LabelComponents;
    }

    /**
     * Reports the list's modified flag rather than whether it has items.
     */
    public boolean isSetLabelComponents() {
        return _LabelComponents.isModified();
    }

    public void unsetLabelComponents() {
        // Clearing alone is not enough: the flag is reset next so isSetLabelComponents reads false
        // again.
        _LabelComponents.clear();
        _LabelComponents.setModified(false);
    }

    public String getID() {
        return _ID;
    }

    public void setID(String value) {
        _ID = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new TextBoxImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
            throws SAXException {
        // The calls inside the loop go in the serializer's phase order: open the element,
        // namespace declarations, attributes, then body and close. For a list of two items this
        // writes two sibling "text" elements, each wrapping one item.
        for (int i = 0, size = _LabelComponents.size(); i != size; i += 1) {
            context.startElement("", "text");
            context.childAsURIs(((JAXBObject) _LabelComponents.get(i)));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _LabelComponents.get(i)));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _LabelComponents.get(i)));
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        _LabelComponents.size();
        // The id is always written, whatever _ID holds; errors from converting it to text go to
        // Util.handlePrintConversionException instead of escaping this method.
        context.startAttribute("", "id");
        try {
            context.text(_ID);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBody(XMLSerializer context)
            throws SAXException {
        // Writes the same sequence of "text" elements as serializeElementBody.
        for (int i = 0, size = _LabelComponents.size(); i != size; i += 1) {
            context.startElement("", "text");
            context.childAsURIs(((JAXBObject) _LabelComponents.get(i)));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _LabelComponents.get(i)));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _LabelComponents.get(i)));
            context.endElement();
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        _LabelComponents.size();
    }

    public Class getPrimaryInterface() {
        return TextBox.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call only and then shared through the static
        // field by every later validator of any instance.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine: 0 reads the ID attribute, 3/6 wait for a "text" element,
     * 4 spawns a label component child, 5 waits for the end of "text".
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * this(context) runs first, so the start state set next is applied after the base
         * constructor has finished.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled by this unmarshaller is the enclosing TextBoxImpl.
         */
        public Object owner() {
            return TextBoxImpl.this;
        }

        public void enterElement(String uri, String local, String qname, Attributes atts)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 0: {
                        // In state 0 the id may already sit among the attributes pushed for this
                        // element; if so its value is taken now, the state moves to 3 and the loop
                        // runs the same event again from there.
                        int attributeIndex = context.getAttribute("", "id");
                        if (attributeIndex >= 0) {
                            eatText0(context.eatAttribute(attributeIndex));
                            state = 3;
                            continue;
                        }
                        break;
                    }
                    case 3:
                        // Names are compared with ==, which matches only when the context supplies
                        // the same string instances as these literals.
                        if ((local == "text") && ("" == uri)) {
                            // Pushing the "text" element's attributes makes them visible to the
                            // label component child spawned in state 4.
                            context.pushAttributes(atts, false);
                            state = 4;
                            return;
                        }
                        // Anything other than "text" in state 3 goes through state 6, which hands
                        // the event back to the parent, so a text box with no "text" elements
                        // leaves the list empty.
                        state = 6;
                        continue;
                    case 4:
                        // Whatever event arrives first after a "text" start tag starts a new
                        // LabelComponentImpl child, with 5 passed as the state for when it is
                        // done; the child is appended in document order.
                        _LabelComponents.add((LabelComponentImpl) spawnChildFromEnterElement(LabelComponentImpl.class, 5, uri, local, qname, atts));
                        return;
                    case 6:
                        if ((local == "text") && ("" == uri)) {
                            context.pushAttributes(atts, false);
                            state = 4;
                            return;
                        }
                        revertToParentFromEnterElement(uri, local, qname, atts);
                        return;
                    default:
                        break;
                }
                // Cases that break out of the switch, such as state 0 with no id found, fall
                // through to the base handler.
                super.enterElement(uri, local, qname, atts);
                return;
            }
        }

        private void eatText0(String value)
                throws SAXException {
            try {
                // The id is stored as the raw string with no conversion; any exception is routed
                // to handleParseConversionException.
                _ID = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String uri, String local, String qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 0: {
                        int attributeIndex = context.getAttribute("", "id");
                        if (attributeIndex >= 0) {
                            eatText0(context.eatAttribute(attributeIndex));
                            state = 3;
                            continue;
                        }
                        break;
                    }
                    case 3:
                        state = 6;
                        continue;
                    case 4:
                        // For an empty "text" element the first event is its own end tag, so a
                        // child is still spawned and appended.
                        _LabelComponents.add((LabelComponentImpl) spawnChildFromLeaveElement(LabelComponentImpl.class, 5, uri, local, qname));
                        return;
                    case 5:
                        // Only the end of "text" closes state 5; popping here balances the push
                        // made when "text" began, and state 6 then allows another "text" or a
                        // return to the parent.
                        if ((local == "text") && ("" == uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case 6:
                        // The end of the text box's own element arrives in state 6 and returns
                        // control to the parent handler.
                        revertToParentFromLeaveElement(uri, local, qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(uri, local, qname);
                return;
            }
        }

        public void enterAttribute(String uri, String local, String qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 0:
                        // An "id" attribute seen as an event moves to state 1, where its value
                        // text is expected.
                        if (("id" == local) && ("" == uri)) {
                            state = 1;
                            return;
                        }
                        break;
                    case 3:
                        state = 6;
                        continue;
                    case 4:
                        _LabelComponents.add((LabelComponentImpl) spawnChildFromEnterAttribute(LabelComponentImpl.class, 5, uri, local, qname));
                        return;
                    case 6:
                        revertToParentFromEnterAttribute(uri, local, qname);
                        return;
                    default:
                        break;
                }
                super.enterAttribute(uri, local, qname);
                return;
            }
        }

        public void leaveAttribute(String uri, String local, String qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 0: {
                        int attributeIndex = context.getAttribute("", "id");
                        if (attributeIndex >= 0) {
                            eatText0(context.eatAttribute(attributeIndex));
                            state = 3;
                            continue;
                        }
                        break;
                    }
                    case 2:
                        // Closing the "id" attribute finishes the id path: for id="a" the flow is
                        // enterAttribute (0 to 1), handleText("a") storing "a" (1 to 2), then this
                        // step (2 to 3).
                        if (("id" == local) && ("" == uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case 3:
                        state = 6;
                        continue;
                    case 4:
                        _LabelComponents.add((LabelComponentImpl) spawnChildFromLeaveAttribute(LabelComponentImpl.class, 5, uri, local, qname));
                        return;
                    case 6:
                        revertToParentFromLeaveAttribute(uri, local, qname);
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(uri, local, qname);
                return;
            }
        }

        public void handleText(String value) throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case 0: {
                            int attributeIndex = context.getAttribute("", "id");
                            if (attributeIndex >= 0) {
                                eatText0(context.eatAttribute(attributeIndex));
                                state = 3;
                                continue;
                            }
                            // Text in state 0 with no pending id is ignored rather than passed to
                            // the base handler.
                            return;
                        }
                        case 1:
                            // State 1 is the value of the "id" attribute, stored directly.
                            eatText0(value);
                            state = 2;
                            return;
                        case 3:
                            state = 6;
                            continue;
                        case 4:
                            _LabelComponents.add((LabelComponentImpl) spawnChildFromText(LabelComponentImpl.class, 5, value));
                            return;
                        case 6:
                            revertToParentFromText(value);
                            return;
                        // Text in any state not listed, such as 2 or 5, is dropped.
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported with the offending value
                // through handleUnexpectedTextException instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
