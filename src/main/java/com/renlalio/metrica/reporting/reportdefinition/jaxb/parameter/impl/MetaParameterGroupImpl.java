/*
 * Maps a group of meta-parameter elements between XML and a live list of child objects.
 * Serialization walks _MetaParameters and, for each entry, writes one meta-parameter element with
 * no namespace, and lets the child emit its namespace URIs, attributes and body in that fixed
 * order. Unmarshalling runs through the inner Unmarshaller, a state machine that accepts zero or
 * more meta-parameter elements and appends a MetaParameterImpl to the same list for each type
 * attribute it sees. It hands control back to the parent handler at the first event that is not
 * another meta-parameter. Validation builds a declaration from a grammar cached once in a static
 * field.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterGroup;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer;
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

public class MetaParameterGroupImpl implements MetaParameterGroup, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the children in document order. Unmarshalling appends to it and serialization reads
     * it, and the getter hands out this same instance, so callers' edits show up directly in the
     * output.
     */
    protected ListImpl _MetaParameters = new ListImpl(new ArrayList());

    public static final Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion.class);

    private static final long serialVersionUID = 1L;
    /**
     * Shared by every instance and filled on the first createRawValidator call.
     */
    private static Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (MetaParameterGroup.class);
    }

    /**
     * Returns the live list rather than a copy. Every entry must be a JAXBObject, because the
     * serialize methods cast each element, and any other object there ends in a
     * ClassCastException.
     */
    public List getMetaParameters() {
        return _MetaParameters;
    }

    /**
     * Reports the list's modified flag, not its size, so a list that was touched and then emptied
     * can still count as set.
     */
    public boolean isSetMetaParameters() {
        return this._MetaParameters.isModified();
    }

    /**
     * The flag is reset after clear, so whatever clear does to the flag, the list ends up marked
     * unmodified.
     */
    public void unsetMetaParameters() {
        _MetaParameters.clear();
        _MetaParameters.setModified(false);
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MetaParameterGroupImpl.Unmarshaller(context);
    }

    /**
     * Writes the group's content as one meta-parameter element per list entry, and nothing when
     * the list is empty.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        XMLSerializer _context = context;
        {
            // The loop stops when idx equals the size read once before it, so it relies on the
            // list not changing length while it runs.
            int idx = 0;
            int len = (_MetaParameters.size());
            while (idx!= len) {
                // Each iteration keeps the order start element, URIs, end of namespace
                // declarations, attributes, end of attributes, body, end element, so the namespace
                // and attribute phases close before any content is written.
                _context.startElement("", "meta-parameter");
                {
                    // The copies idx_0 and idx_1 are bumped locally so the URI and attribute
                    // passes read the same entry as the body pass, and only the body pass advances
                    // idx. With two entries, entry 0 feeds all three calls and idx becomes 1, then
                    // the second iteration does the same for entry 1 and idx reaches 2, ending the
                    // loop.
                    int idx_0 = idx;
                    {
                        _context.childAsURIs(((JAXBObject)_MetaParameters.get(idx_0++)));
                    }
                }
                _context.endNamespaceDecls();
                {
                    int idx_1 = idx;
                    {
                        _context.childAsAttributes(((JAXBObject)_MetaParameters.get(idx_1++)));
                    }
                }
                _context.endAttributes();
                {
                    _context.childAsElementBody(((JAXBObject)_MetaParameters.get(idx++)));
                }
                _context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        XMLSerializer _context = context;
        {
            int idx = 0;
            int len = (_MetaParameters.size());
        }
    }

    /**
     * Produces the same element sequence as serializeElementBody, so the group renders identically
     * whether asked for its element body or its attribute body.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        XMLSerializer _context = context;
        {
            int idx = 0;
            int len = (_MetaParameters.size());
            while (idx!= len) {
                _context.startElement("", "meta-parameter");
                {
                    int idx_0 = idx;
                    {
                        _context.childAsURIs(((JAXBObject)_MetaParameters.get(idx_0++)));
                    }
                }
                _context.endNamespaceDecls();
                {
                    int idx_1 = idx;
                    {
                        _context.childAsAttributes(((JAXBObject)_MetaParameters.get(idx_1++)));
                    }
                }
                _context.endAttributes();
                {
                    _context.childAsElementBody(((JAXBObject)_MetaParameters.get(idx++)));
                }
                _context.endElement();
            }
        }
    }

    /**
     * The group writes no namespace URIs of its own. Each child's URIs are declared inside its own
     * meta-parameter element during the body pass.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        XMLSerializer _context = context;
        {
            int idx = 0;
            int len = (_MetaParameters.size());
        }
    }

    public Class getPrimaryInterface() {
        return (MetaParameterGroup.class);
    }

    /**
     * Deserializes the grammar only while the static field is still null, then wraps it in a new
     * REDocumentDeclaration on every call, so each validator gets its own declaration over the
     * shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler that fills the enclosing group's list. State 0 is the start, and state 1 means
     * a meta-parameter start tag was seen and its type attribute is pending. State 2 is the state
     * leaveElement expects at the closing meta-parameter tag, and state 3 follows a closed
     * meta-parameter, when another may follow. A negative state skips every switch and goes
     * straight to the base class.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler begin at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Ties the handler to the group instance whose list it fills.
         */
        public Object owner() {
            return (MetaParameterGroupImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            UnmarshallingEventHandler child;
            if (state >= 0) {
                switch (state) {
                    case  0 :
                        {
                            // Names are compared with ==, so a match depends on the context
                            // delivering the same String instances as these literals for the local
                            // name and the empty namespace.
                            if ((("meta-parameter" == ___local)&&("" == ___uri))) {
                                // Pushing the attributes makes the type attribute available to the
                                // lookups done in state 1. The matching pop happens when the
                                // element closes in state 2.
                                context.pushAttributes(__atts, false);
                                state = 1;
                                return ;
                            }
                            // Anything other than a meta-parameter in state 0 means the group is
                            // empty, so moving to state 3 lets the shared case below hand the
                            // element back to the parent.
                            state = 3;
                        }
                        //fall through
                    case  3 :
                        {
                            if ((("meta-parameter" == ___local)&&("" == ___uri))) {
                                context.pushAttributes(__atts, false);
                                state = 1;
                                return ;
                            }
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    case  1 :
                        {
                            // An event in state 1 means the type attribute is still pending. It is
                            // consumed first, and the event is then forwarded to whichever handler
                            // the context reports as current. Without the attribute, the event
                            // falls to the base class.
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                child = context.getCurrentHandler();
                                child.enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            } else {
                                break;
                            }
                        }
                    default:
                        {
                            break;
                        }
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            UnmarshallingEventHandler child;
            if (state >= 0) {
                switch (state) {
                    case  1 :
                        {
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                child = context.getCurrentHandler();
                                child.leaveElement(___uri, ___local, ___qname);
                                return ;
                            } else {
                                break;
                            }
                        }
                    case  0 :
                        {
                            // A closing tag before any meta-parameter ends an empty group and is
                            // handed back to the parent.
                            state = 3;
                        }
                        //fall through
                    case  3 :
                        {
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                    case  2 :
                        {
                            // Closing the meta-parameter pops the attributes pushed when it opened
                            // and moves to state 3, ready for another sibling or for the parent's
                            // next event.
                            if ((("meta-parameter" == ___local)&&("" == ___uri))) {
                                context.popAttributes();
                                state = 3;
                                return ;
                            }
                            break;
                        }
                    default:
                        {
                            break;
                        }
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            if (state >= 0) {
                switch (state) {
                    case  0 :
                        {
                            state = 3;
                        }
                        //fall through
                    case  3 :
                        {
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    case  1 :
                        {
                            // Only a type attribute in no namespace creates a child, and any other
                            // attribute in state 1 goes to the base class.
                            if ((("type" == ___local)&&("" == ___uri))) {
                                // The new MetaParameterImpl is appended right away, so the list
                                // order matches document order. The 2 passed along is the state
                                // whose case in leaveElement handles the closing meta-parameter
                                // tag.
                                _MetaParameters.add(((MetaParameterImpl)spawnChildFromEnterAttribute(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MetaParameterImpl.class, 2, ___uri, ___local, ___qname)));
                                return ;
                            }
                            break;
                        }
                    default:
                        {
                            break;
                        }
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            UnmarshallingEventHandler child;
            if (state >= 0) {
                switch (state) {
                    case  1 :
                        {
                            // Same pattern as in enterElement: a pending type attribute is
                            // consumed first, and then the event goes to the current handler.
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                child = context.getCurrentHandler();
                                child.leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            } else {
                                break;
                            }
                        }
                    case  0 :
                        {
                            state = 3;
                        }
                        //fall through
                    case  3 :
                        {
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    default:
                        {
                            break;
                        }
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                UnmarshallingEventHandler child;
                if (state >= 0) {
                    switch (state) {
                        case  1 :
                            {
                                // Text in state 1 is routed the same way, to the current handler
                                // after the type attribute is consumed.
                                attIdx = context.getAttribute("", "type");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    child = context.getCurrentHandler();
                                    child.text(value);
                                    return ;
                                } else {
                                    break;
                                }
                            }
                        case  0 :
                            {
                                state = 3;
                            }
                            //fall through
                        case  3 :
                            {
                                revertToParentFromText(value);
                                return ;
                            }
                        default:
                            {
                                break;
                            }
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while routing the text is not rethrown as is but
                // passed, together with the text, to handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
