/*
 * Keeps an ordered list of representation children and converts it to and from XML. Serializing
 * writes one "representation" element per list item, and each child supplies its own namespace
 * URIs, attributes and body, in that order. Unmarshalling runs through the inner Unmarshaller
 * state machine. A "representation" start tag pushes its attributes, an "id" attribute spawns a
 * RepresentationImpl child that is appended to the list, and the matching end tag pops the
 * attributes. The list's modified flag decides whether the property counts as set, and validation
 * uses a grammar that all instances share.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

/**
 * Implementation of <CODE>Representations</CODE>.
 */
public class RepresentationsImpl implements com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Representations, com.sun.xml.bind.JAXBObject, java.io.Serializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject
{

    private static final long serialVersionUID = 1L;
    /**
     * The constructor fills this with a fresh wrapped list, and its modified flag, not its size,
     * is what isSetRepresentations reports.
     */
    protected com.sun.xml.bind.util.ListImpl _Representations;
    public final static java.lang.Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);

    /**
     * Returns the same interface class that getPrimaryInterface returns.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Representations.class;
    }

    /**
     * Returns the field itself, so changes made through the returned list change this object
     * directly.
     */
    public java.util.List getRepresentations() {
        return _Representations;
    }

    /**
     * Goes by the list's modified flag rather than its element count.
     */
    public boolean isSetRepresentations() {
        return (_Representations.isModified());
    }

    /**
     * Clearing alone would leave the modified flag raised, so the flag is reset to return to the
     * unset state.
     */
    public void unsetRepresentations() {
        _Representations.clear();
        _Representations.setModified(false);
    }

    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context) {
        // Each call builds a new handler bound to the given context and to this instance.
        return new Unmarshaller(context);
    }

    public void serializeElementBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (true) {
            // The order of calls matters: each child's URIs come before endNamespaceDecls and its
            // attributes before endAttributes, and then its body is followed by endElement.
            int idx1 = 0;
            int len1 = _Representations.size();
            while (idx1!= len1) {
                context.startElement("", "representation");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Representations.get(idx1)));
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Representations.get(idx1)));
                context.endAttributes();
                // idx1 is advanced only at this last read, so all three child calls see the same
                // item. With two items, two complete "representation" elements are written.
                context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _Representations.get(idx1++)));
                context.endElement();
            }
        }
    }

    /**
     * Contributes no attributes to the enclosing element. Each child's attributes are written
     * inside its own element in serializeElementBody.
     */
    public void serializeAttributes(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (true) {
            int idx1 = 0;
            int len1 = _Representations.size();
        }
    }

    /**
     * Emits the same sequence of "representation" elements as serializeElementBody.
     */
    public void serializeAttributeBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (true) {
            int idx1 = 0;
            int len1 = _Representations.size();
            while (idx1!= len1) {
                context.startElement("", "representation");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Representations.get(idx1)));
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Representations.get(idx1)));
                context.endAttributes();
                context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _Representations.get(idx1++)));
                context.endElement();
            }
        }
    }

    /**
     * Declares no namespace URIs of its own.
     */
    public void serializeURIs(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (true) {
            int idx1 = 0;
            int len1 = _Representations.size();
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Representations.class;
    }

    /**
     * Creates a new RepresentationsImpl.
     */
    public RepresentationsImpl() {
        super();
        // Wrapping the ArrayList lets the list track whether it has been modified, which
        // isSetRepresentations relies on.
        _Representations = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized at most once and cached in a static field shared by all
        // instances. Each call still returns a new declaration over it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Cached lazily by the unmarshaller the first time an "id" attribute spawns a child, so the
     * class lookup by name runs only once.
     */
    static java.lang.Class representationImplClass;

    private static java.lang.Class loadClass(java.lang.String s) {
        try {
            // A missing class is rethrown as the unchecked NoClassDefFoundError, so callers need
            // no checked-exception handling.
            return java.lang.Class.forName(s);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }

    }

    /**
     * States: 0 is the start, 1 means a "representation" start tag has been seen and its id is
     * awaited, 2 means the child has finished and the end tag is awaited, and 3 means the list is
     * complete or ready for another element. The name checks use ==, so they match only when the
     * parser passes the same string instances as these literals.
     */
    public class Unmarshaller
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Starts in the given state instead of the one set by the other constructor.
         */
        protected Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return RepresentationsImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        // From state 3, another "representation" tag goes back to state 1, so
                        // repeated elements keep being appended to the same list.
                        if (("representation" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Any other element ends the list and returns control to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                        // If the pushed attributes still hold an unconsumed "id", it is consumed
                        // and the event is re-sent to the context's current handler, for example
                        // the child spawned in enterAttribute.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  0 :
                        if (("representation" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // A non-matching first event moves to state 3 and is retried there. An
                        // empty list is therefore accepted, and the event goes to the parent.
                        state = 3;
                        continue;
                }
                break;
            }
            // Events that no state accepts fall through to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  0 :
                        state = 3;
                        continue;
                    case  2 :
                        if (("representation" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed when the element opened, keeping the
                            // attribute stack balanced for each "representation" element.
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            // Spawns a RepresentationImpl child that resumes this handler in state
                            // 2 once it finishes, and appends the child to the list straight away.
                            _Representations.add(((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.RepresentationImpl) spawnChildFromEnterAttribute(((representationImplClass == null)?(representationImplClass = com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.RepresentationsImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.RepresentationImpl")):representationImplClass), 2, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  0 :
                        // As in enterElement, a first event that does not match is retried from
                        // state 3.
                        state = 3;
                        continue;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  0 :
                        state = 3;
                        continue;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                while (true) {
                    int attIdx;
                    switch (state) {
                        case  3 :
                            // Text after the list is complete belongs to the parent.
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Text inside a "representation" element with no pending id is dropped
                            // without error.
                            return ;
                        case  0 :
                            state = 3;
                            continue;
                    }
                    // Text in state 2 reaches this break and leaves the loop, so it is ignored
                    // rather than passed to a base handler.
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures while handling text are passed to the base class with the
                // offending value and are not allowed to propagate directly.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
