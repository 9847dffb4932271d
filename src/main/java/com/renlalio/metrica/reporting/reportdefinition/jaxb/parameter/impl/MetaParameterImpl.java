/*
 * Holds a meta-parameter's type, ID and list of meta-property children, and converts it to and
 * from XML. To write it, serializeAttributes emits the type and id attributes.
 * serializeElementBody then emits one meta-property element per list entry and hands each entry's
 * namespaces, attributes and body to the entry itself. To read it, the UnmarshallingContext feeds
 * element, attribute and text events to the inner Unmarshaller state machine, which fills the
 * outer object's fields directly and spawns a MetaPropertyImpl handler for each child. Class
 * objects are looked up through loadClass and cached in static fields.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameter;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterType;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Binding implementation for MetaParameter that also supports unmarshalling, serialization, ID
 * lookup and validation.
 */
public class MetaParameterImpl implements MetaParameter, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {
    private static final long serialVersionUID = 1L;
    /**
     * Written by eatTypeText during unmarshalling; serializeAttributes calls toString on it, so a
     * null value reaches Util.handlePrintConversionException instead of being skipped.
     */
    protected MetaParameterType _Type;
    /**
     * Live list returned by getMetaProperties; every element must be a JAXBObject, because
     * serialization casts each entry and the unmarshaller adds MetaPropertyImpl instances.
     */
    protected ListImpl _MetaProperties = new ListImpl(new ArrayList());
    /**
     * Stored after whitespace collapsing and registration in the context's ID table, and reported
     * both by getID and by ____jaxb____getId.
     */
    protected String _ID;
    static Class jaxbVersionClass;
    /**
     * Set once in the static initializer to the JAXBVersion class.
     */
    public static final Class version;
    /**
     * Built on the first createRawValidator call and then shared by all instances.
     */
    private static Grammar schemaFragment;
    /**
     * Cache shared by PRIMARY_INTERFACE_CLASS and getPrimaryInterface, so the lookup runs at most
     * once unless two threads race on the null check.
     */
    static Class metaParameterClass;
    /**
     * Cached the first time a child meta-property handler is spawned in enterAttribute.
     */
    static Class metaPropertyImplClass;
  
    private static final Class PRIMARY_INTERFACE_CLASS() {
        if (metaParameterClass == null) {
            return (metaParameterClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameter"));
        }
        return metaParameterClass;
    }

    public MetaParameterType getType() {
        return _Type;
    }

    public void setType(MetaParameterType value) {
        _Type = value;
    }

    public List getMetaProperties() {
        return _MetaProperties;
    }

    /**
     * Reports the list's modified flag rather than comparing its size with zero.
     */
    public boolean isSetMetaProperties() {
        return (_MetaProperties.isModified());
    }

    /**
     * The flag is reset after clear, so isSetMetaProperties returns false until the list is
     * changed again.
     */
    public void unsetMetaProperties() {
        _MetaProperties.clear();
        _MetaProperties.setModified(false);
    }

    public String getID() {
        return _ID;
    }

    public void setID(String value) {
        _ID = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes one meta-property element per entry, in list order. The outer if guards the do-while,
     * so an empty list writes nothing instead of calling get(0); with two entries the loop runs
     * for idx 0 and 1 and stops when idx equals len.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _MetaProperties.size();
        if (idx!= len) {
            do {
                context.startElement("", "meta-property");
                // idx_0 and idx_1 are throwaway copies, so the same entry is fetched for URIs,
                // attributes and body, and only the get on the body line advances idx.
                int idx_0 = idx;
                context.childAsURIs(((JAXBObject) _MetaProperties.get(idx_0++)));
                context.endNamespaceDecls();
                int idx_1 = idx;
                context.childAsAttributes(((JAXBObject) _MetaProperties.get(idx_1++)));
                context.endAttributes();
                // Only this post-increment moves the loop to the next entry.
                context.childAsElementBody(((JAXBObject) _MetaProperties.get(idx++)));
                context.endElement();
            } while (idx!= len);
        }
    }

    /**
     * Always emits both attributes, type first and then id. A conversion failure, including a null
     * field, is routed to Util.handlePrintConversionException and does not abort the method.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _MetaProperties.size();
        context.startAttribute("", "type");
        try {
            context.text(_Type.toString());
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "id");
        try {
            // The ID is passed through context.onID with this object before it is written, so the
            // serializer sees every object that carries an ID.
            context.text(context.onID(this, _ID));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Emits the same meta-property elements as serializeElementBody, with the same empty-list
     * guard and index handling.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _MetaProperties.size();
        if (idx!= len) {
            do {
                context.startElement("", "meta-property");
                int idx_0 = idx;
                context.childAsURIs(((JAXBObject) _MetaProperties.get(idx_0++)));
                context.endNamespaceDecls();
                int idx_1 = idx;
                context.childAsAttributes(((JAXBObject) _MetaProperties.get(idx_1++)));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _MetaProperties.get(idx++)));
                context.endElement();
            } while (idx!= len);
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _MetaProperties.size();
    }

    /**
     * Returns the same field as getID.
     */
    public String ____jaxb____getId() {
        return _ID;
    }

    public Class getPrimaryInterface() {
        if (metaParameterClass == null) {
            return (metaParameterClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameter"));
        }
        return metaParameterClass;
    }

    /**
     * The grammar is deserialized only on the first call and kept in schemaFragment, but each call
     * wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
     * such as the static initializer need no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public MetaParameterImpl() {
    }

    // State machine: reads the type and id attributes, then the meta-property children.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * A handler built this way starts in state 0, which waits for the type attribute.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller resume parsing from a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The outer instance whose fields this handler fills.
         */
        public Object owner() {
            return MetaParameterImpl.this;
        }

        /**
         * States advance 0 (needs type), 3 (needs id), 6 (attributes done), 7 (inside a
         * meta-property start tag), 8 (child active) and 9 (between or after children). A continue
         * re-runs the switch after a state change, so one event can pass through several states.
         * The string == checks compare references, so they match only when the context passes the
         * same interned instances as the literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            do {
                switch (state) {
                    case  9:
                        // From state 9 another meta-property may start, so any number of children
                        // are accepted, looping through states 7, 8 and 9.
                        if ((("meta-property" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return ;
                        }
                        // Any other element means this parameter's content is over, and the event
                        // is passed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  3:
                        // The id may already be in the pushed attribute set instead of arriving as
                        // attribute events; eating it there moves straight to state 6.
                        int idx_2 = context.getAttribute("", "id");
                        if (idx_2 >= 0) {
                            eatIdText(context.eatAttribute(idx_2));
                            state = 6;
                            continue;
                        }
                        break;
                    case  7:
                        // Either attribute of the child start tag signals its content. Consuming
                        // it is followed by re-sending this event to context.getCurrentHandler(),
                        // which is the spawned child if one was created while the attribute was
                        // consumed.
                        int idx_0 = context.getAttribute("", "parameterid");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        int idx_1 = context.getAttribute("", "type");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  6:
                        if ((("meta-property" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return ;
                        }
                        // With no further meta-property at hand, the handler moves to state 9 and
                        // re-dispatches so the parent gets the event.
                        state = 9;
                        continue;
                    case  0:
                        int idx_3 = context.getAttribute("", "type");
                        if (idx_3 >= 0) {
                            eatTypeText(context.eatAttribute(idx_3));
                            state = 3;
                            continue;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while(true);
        }

        /**
         * Collapses whitespace in the value (for example "  p1 " becomes "p1"), registers the
         * result in the context's ID table, and stores what addToIdTable returns.
         */
        private void eatIdText(String value)
            throws SAXException
        {
            try {
                // Any exception from collapsing or registration goes to
                // handleParseConversionException instead of propagating directly.
                _ID = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Any exception thrown while converting the string with MetaParameterType.fromString is
         * passed to handleParseConversionException.
         */
        private void eatTypeText(String value)
            throws SAXException
        {
            try {
                _Type = MetaParameterType.fromString(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Shares the attribute-draining logic of enterElement. Leaving the element in state 6 goes
         * to state 9 and hands control back to the parent, so a parameter with no meta-property
         * children is accepted.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  9:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  3:
                        int idx_2 = context.getAttribute("", "id");
                        if (idx_2 >= 0) {
                            eatIdText(context.eatAttribute(idx_2));
                            state = 6;
                            continue;
                        }
                        break;
                    case  7:
                        int idx_0 = context.getAttribute("", "parameterid");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        int idx_1 = context.getAttribute("", "type");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // A close tag right after the attributes means there are no children.
                    case  6:
                        state = 9;
                        continue;
                    case  0:
                        int idx_3 = context.getAttribute("", "type");
                        if (idx_3 >= 0) {
                            eatTypeText(context.eatAttribute(idx_3));
                            state = 3;
                            continue;
                        }
                        break;
                    // Closing the child's meta-property tag pops the attributes pushed on entry
                    // and returns to state 9, ready for another child or the parent's close tag.
                    case  8:
                        if ((("meta-property" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while(true);
        }

        /**
         * Explicit attribute events take the path 0→1 for type and 3→4 for id. In state 7 the
         * child's first attribute creates the MetaPropertyImpl handler, which is appended to the
         * list right away and returns this handler to state 8 when it finishes.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  9:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3:
                        if ((("id" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  7:
                        if ((("parameterid" == ___local)&&("" == ___uri))) {
                            // The child class is loaded once and cached in metaPropertyImplClass;
                            // both parameterid and type start the same kind of child.
                            _MetaProperties.add(((MetaPropertyImpl) spawnChildFromEnterAttribute((metaPropertyImplClass == null)?(metaPropertyImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MetaPropertyImpl")):metaPropertyImplClass, 8, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if ((("type" == ___local)&&("" == ___uri))) {
                            _MetaProperties.add(((MetaPropertyImpl) spawnChildFromEnterAttribute((metaPropertyImplClass == null)?(metaPropertyImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MetaPropertyImpl")):metaPropertyImplClass, 8, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    // An attribute event after both own attributes are read is not handled here;
                    // moving to state 9 lets the parent handle it.
                    case  6:
                        state = 9;
                        continue;
                    case  0:
                        if ((("type" == ___local)&&("" == ___uri))) {
                            state = 1;
                            return ;
                        }
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            } while(true);
        }

        /**
         * Closing the type attribute moves from state 2 to 3, and closing id moves from state 5 to
         * 6. The other cases repeat the pushed-attribute checks from the element callbacks.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  9:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3:
                        int idx_2 = context.getAttribute("", "id");
                        if (idx_2 >= 0) {
                            eatIdText(context.eatAttribute(idx_2));
                            state = 6;
                            continue;
                        }
                        break;
                    case  7:
                        int idx_0 = context.getAttribute("", "parameterid");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        int idx_1 = context.getAttribute("", "type");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // State 2 is reached only after handleText has stored the type value.
                    case  2:
                        if ((("type" == ___local)&&("" == ___uri))) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  6:
                        state = 9;
                        continue;
                    // State 5 is reached only after handleText has stored the id value.
                    case  5:
                        if ((("id" == ___local)&&("" == ___uri))) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  0:
                        int idx_3 = context.getAttribute("", "type");
                        if (idx_3 >= 0) {
                            eatTypeText(context.eatAttribute(idx_3));
                            state = 3;
                            continue;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while(true);
        }

        /**
         * Text in state 1 is the type value and text in state 4 is the id value. States 0 and 3
         * first try the pushed attribute set and otherwise ignore the text. A RuntimeException
         * raised anywhere in the loop goes to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                do {
                    switch (state) {
                        case  9:
                            revertToParentFromText(value);
                            return ;
                        case  3:
                            int idx_2 = context.getAttribute("", "id");
                            if (idx_2 >= 0) {
                                eatIdText(context.eatAttribute(idx_2));
                                state = 6;
                                continue;
                            }
                            // If no id attribute is pending, text in this state is dropped.
                            return ;
                        case  1:
                            eatTypeText(value);
                            state = 2;
                            return ;
                        case  6:
                            state = 9;
                            continue;
                        case  0:
                            int idx_3 = context.getAttribute("", "type");
                            if (idx_3 >= 0) {
                                eatTypeText(context.eatAttribute(idx_3));
                                state = 3;
                                continue;
                            }
                            return ;
                        case  7:
                            int idx_0 = context.getAttribute("", "parameterid");
                            if (idx_0 >= 0) {
                                context.consumeAttribute(idx_0);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            int idx_1 = context.getAttribute("", "type");
                            if (idx_1 >= 0) {
                                context.consumeAttribute(idx_1);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        // The id text is stored, and the handler then waits in state 5 for the end
                        // of the attribute.
                        case  4:
                            eatIdText(value);
                            state = 5;
                            return ;
                        // Text in states 2, 5 and 8 is dropped.
                        default:
                            return ;
                    }
                } while(true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    static {
        // Runs when the class is initialized; if JAXBVersion cannot be loaded, loadClass throws
        // NoClassDefFoundError and class initialization fails.
        version = ((jaxbVersionClass == null)?(jaxbVersionClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion")):jaxbVersionClass);
    }

}
