/*
 * Holds a prose block's optional title and body on top of the inherited chart-or-table content,
 * writes them out as XML and rebuilds them from SAX events. Serialization runs the superclass step
 * first, then emits a proseblock-title element and a proseblock-body element, each only when its
 * field is non-null. The inner Unmarshaller is a state machine keyed on an integer state. It first
 * hands events to the superclass unmarshaller, then looks for the title, then the body, then
 * returns control to its parent handler. Class objects used to build children are loaded lazily
 * through loadClass and cached in static fields shared by every instance.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Proseblock;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ProseblockBody;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ProseblockTitle;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Both fields start as null. A null field means the element is absent, so it is neither serialized
 * nor reported by the isSet methods.
 */
public class ProseblockImpl
    extends ChartOrTableImpl
    implements Proseblock, JAXBObject, java.io.Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Filled by the unmarshaller with a ProseblockBodyImpl, so the casts to JAXBObject during
     * serialization depend on whatever is assigned here also implementing JAXBObject.
     */
    protected ProseblockBody _ProseblockBody;
    protected ProseblockTitle _ProseblockTitle;
    private static final long serialVersionUID = 1L;
    /**
     * Assigned once in the static initializer. Its presence forces the JAXBVersion class to load
     * when this class is initialized.
     */
    public final static Class version;
    /**
     * Built on the first createRawValidator call, then reused by every later call and every
     * instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;
    /**
     * Cache slots for loadClass results: null until first needed, then filled and reused.
     */
    static java.lang.Class proseblockClass;
    static java.lang.Class proseblockBodyImplClass;
    static java.lang.Class proseblockTitleImplClass;

    /**
     * Shares the proseblockClass cache with getPrimaryInterface, so whichever runs first does the
     * class lookup.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ProseblockImpl.proseblockClass == null?(ProseblockImpl.proseblockClass = ProseblockImpl.loadClass(("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Proseblock"))):ProseblockImpl.proseblockClass;
    }

    public ProseblockBody getProseblockBody() {
        return this._ProseblockBody;
    }

    public void setProseblockBody(ProseblockBody value) {
        this._ProseblockBody = value;
    }

    /**
     * True exactly when a title object is held. unsetProseblockBody and setProseblockBody(null)
     * leave the object in the same state.
     */
    public boolean isSetProseblockBody() {
        return (this._ProseblockBody!= null);
    }

    public void unsetProseblockBody() {
        this._ProseblockBody = null;
    }

    public ProseblockTitle getProseblockTitle() {
        return this._ProseblockTitle;
    }

    public void setProseblockTitle(ProseblockTitle value) {
        this._ProseblockTitle = value;
    }

    public boolean isSetProseblockTitle() {
        return (this._ProseblockTitle!= null);
    }

    public void unsetProseblockTitle() {
        this._ProseblockTitle = null;
    }

    /**
     * Each call returns a new handler bound to this instance. Parsed children are stored into this
     * object's fields, not into a copy.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ProseblockImpl.Unmarshaller(context);
    }

    /**
     * The superclass content is written before the title and the title before the body, the same
     * order the unmarshaller expects when reading it back.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeElementBody(context);
        // For each child the serializer calls must keep this order: start tag, the child's
        // namespace URIs, end of namespace declarations, attributes, end of attributes, element
        // body, end tag.
        if (this._ProseblockTitle!= null) {
            context.startElement("", "proseblock-title");
            context.childAsURIs(((JAXBObject) this._ProseblockTitle));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._ProseblockTitle));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._ProseblockTitle));
            context.endElement();
        }
        // Skipped when the body is unset, so a prose block with neither child produces only the
        // superclass content.
        if (this._ProseblockBody!= null) {
            context.startElement("", "proseblock-body");
            context.childAsURIs(((JAXBObject) this._ProseblockBody));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._ProseblockBody));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._ProseblockBody));
            context.endElement();
        }
    }

    /**
     * Only the superclass attributes are written; title and body are serialized solely as child
     * elements.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        super.serializeAttributes(context);
    }

    /**
     * After the superclass step, writes the same title and body elements as serializeElementBody,
     * using the same null checks.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeAttributeBody(context);
        if (this._ProseblockTitle!= null) {
            context.startElement("", "proseblock-title");
            context.childAsURIs(((JAXBObject) this._ProseblockTitle));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._ProseblockTitle));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._ProseblockTitle));
            context.endElement();
        }
        if (this._ProseblockBody!= null) {
            context.startElement("", "proseblock-body");
            context.childAsURIs(((JAXBObject)this._ProseblockBody));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._ProseblockBody));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._ProseblockBody));
            context.endElement();
        }
    }

    /**
     * Title and body add no namespace URIs at this level; their URIs are declared inside their own
     * elements through childAsURIs.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
    }

    public java.lang.Class getPrimaryInterface() {
        return ProseblockImpl.proseblockClass == null?(ProseblockImpl.proseblockClass = ProseblockImpl.loadClass(("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Proseblock"))):ProseblockImpl.proseblockClass;
    }

    /**
     * The grammar is deserialized once and cached in schemaFragment. Each call still wraps it in a
     * new REDocumentDeclaration, so callers do not share validator state.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (ProseblockImpl.schemaFragment == null) {
            ProseblockImpl.schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(ProseblockImpl.schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError carrying the same
     * message. Callers therefore need no try block, but a missing class surfaces as an Error.
     */
    static java.lang.Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Runs when the class is initialized; if JAXBVersion cannot be found, the
        // NoClassDefFoundError from loadClass makes that initialization fail.
        version = (ProseblockImpl.jaxbVersionClass == null?(ProseblockImpl.jaxbVersionClass = ProseblockImpl.loadClass(("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion"))):ProseblockImpl.jaxbVersionClass);
    }

    /**
     * Event handler whose integer state records progress through the content: 0 before the
     * inherited content, 1 after it, 2 and 3 inside the title, 4 between title and body, 5 and 6
     * inside the body, 7 finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * The string passed to the superclass is used as given here.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Sets state after this(context) returns, so the requested start state replaces whatever
         * the superclass constructor left there.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing ProseblockImpl, the object whose fields this handler fills.
         */
        public Object owner() {
            return ProseblockImpl.this;
        }

        /**
         * Cases that change state and use continue re-examine the same event in the new state. For
         * example, a document with only a body: in state 1, proseblock-body is not the title, so
         * state becomes 4, the loop repeats, the element matches, and state becomes 5.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // Hands the first event to the superclass unmarshaller for the inherited
                    // content; when that handler finishes, control comes back here in state 1.
                    case  0:
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartOrTableImpl) ProseblockImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  1:
                        // Attributes of the wrapper element are pushed now and popped when it
                        // closes in state 3.
                        if (("proseblock-title" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 2;
                            return ;
                        }
                        // No title present, so the same element is retried as a possible body.
                        state = 4;
                        continue ;
                    case  2:
                        // The proseblock-entry inside the title wrapper becomes a
                        // ProseblockTitleImpl child. Once the child completes, this handler
                        // resumes in state 3 and waits for the wrapper's end tag.
                        if (("proseblock-entry" == ___local)&&("" == ___uri)) {
                            _ProseblockTitle = ((ProseblockTitleImpl) spawnChildFromEnterElement((ProseblockImpl.proseblockTitleImplClass == null?(ProseblockImpl.proseblockTitleImplClass = ProseblockImpl.loadClass(("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockTitleImpl"))):ProseblockImpl.proseblockTitleImplClass), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  4:
                        // A body wrapper is only recognized here. Anything else moves to state 7
                        // and is returned to the parent with the same event.
                        if (("proseblock-body" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue ;
                    // Whether or not the element is proseblock-entry, both branches spawn the same
                    // ProseblockBodyImpl child and resume in state 6.
                    case  5:
                        if (("proseblock-entry" == ___local)&&("" == ___uri)) {
                            _ProseblockBody = ((ProseblockBodyImpl) spawnChildFromEnterElement((ProseblockImpl.proseblockBodyImplClass == null?(ProseblockImpl.proseblockBodyImplClass = ProseblockImpl.loadClass(("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockBodyImpl"))):ProseblockImpl.proseblockBodyImplClass), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _ProseblockBody = ((ProseblockBodyImpl) spawnChildFromEnterElement((ProseblockImpl.proseblockBodyImplClass == null?(ProseblockImpl.proseblockBodyImplClass = ProseblockImpl.loadClass(("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockBodyImpl"))):ProseblockImpl.proseblockBodyImplClass), 6, ___uri, ___local, ___qname, __atts));
                        return ;
                    // Done with this block: the parent handler receives the current event so
                    // nothing is lost.
                    case  7:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Mirrors enterElement. An end tag in states 1 or 4 means the optional parts are missing,
         * so the state skips ahead and the same end tag is re-examined.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0:
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartOrTableImpl) ProseblockImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    case  1:
                        state = 4;
                        continue ;
                    // The closing title wrapper pops the attributes pushed in state 1 before
                    // moving to state 4.
                    case  3:
                        if (("proseblock-title" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return ;
                        }
                        break;
                    case  4:
                        state = 7;
                        continue ;
                    // An empty body wrapper still creates a ProseblockBodyImpl, started from this
                    // end tag.
                    case  5:
                        _ProseblockBody = ((ProseblockBodyImpl) spawnChildFromLeaveElement((ProseblockImpl.proseblockBodyImplClass == null?(ProseblockImpl.proseblockBodyImplClass = ProseblockImpl.loadClass(("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockBodyImpl"))):ProseblockImpl.proseblockBodyImplClass), 6, ___uri, ___local, ___qname));
                        return ;
                    // Pops the attributes pushed when the body wrapper opened, then finishes.
                    case  6:
                        if (("proseblock-body" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    case  7:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Attribute events follow the same skip-ahead transitions as element events. States with
         * no case here go to the superclass handler.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0:
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartOrTableImpl) ProseblockImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    case  1:
                        state = 4;
                        continue ;
                    case  4:
                        state = 7;
                        continue ;
                    case  5:
                        _ProseblockBody = ((ProseblockBodyImpl) spawnChildFromEnterAttribute((ProseblockImpl.proseblockBodyImplClass == null?(ProseblockImpl.proseblockBodyImplClass = ProseblockImpl.loadClass(("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockBodyImpl"))):ProseblockImpl.proseblockBodyImplClass), 6, ___uri, ___local, ___qname));
                        return ;
                    case  7:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // Reached in states 2, 3 and 6, where this handler has no rule for an
                    // attribute.
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * Same transitions as enterAttribute, applied to the end of an attribute.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0:
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartOrTableImpl) ProseblockImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    case  1:
                        state = 4;
                        continue ;
                    case  4:
                        state = 7;
                        continue ;
                    case  5:
                        _ProseblockBody = ((ProseblockBodyImpl) spawnChildFromLeaveAttribute((ProseblockImpl.proseblockBodyImplClass == null?(ProseblockImpl.proseblockBodyImplClass = ProseblockImpl.loadClass(("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockBodyImpl"))):ProseblockImpl.proseblockBodyImplClass), 6, ___uri, ___local, ___qname));
                        return ;
                    case  7:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * Text in state 5 starts the body child. In states 1 and 4 it advances the state, and in
         * state 7 it goes to the parent.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  0:
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartOrTableImpl) ProseblockImpl.this).new Unmarshaller(context)), 1, value);
                            return ;
                        case  1:
                            state = 4;
                            continue ;
                        case  4:
                            state = 7;
                            continue ;
                        case  5:
                            _ProseblockBody = ((ProseblockBodyImpl) spawnChildFromText((ProseblockImpl.proseblockBodyImplClass == null?(ProseblockImpl.proseblockBodyImplClass = ProseblockImpl.loadClass(("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockBodyImpl"))):ProseblockImpl.proseblockBodyImplClass), 6, value));
                            return ;
                        case  7:
                            revertToParentFromText(value);
                            return ;
                        // Text in states 2, 3 or 6, such as whitespace between tags, is dropped.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
