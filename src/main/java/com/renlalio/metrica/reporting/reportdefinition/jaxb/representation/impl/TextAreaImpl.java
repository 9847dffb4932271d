/*
 * Holds a text area's id and two optional label components, and converts them to and from XML.
 * Writing goes through serializeAttributes, which emits the id attribute, and
 * serializeElementBody, which emits a text-left and then a text-right child element for whichever
 * labels are set. Reading goes through createUnmarshaller, whose inner Unmarshaller is a state
 * machine driven by parse events. It takes the id attribute first, then accepts text-left and
 * text-right elements in either order, handing each one's content to a LabelComponentImpl child
 * handler and storing the result in the matching field. The class lookup for LabelComponentImpl
 * and the validator grammar are cached in static fields shared by all instances.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

public class TextAreaImpl implements com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextArea, com.sun.xml.bind.JAXBObject, java.io.Serializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject
{

    private final static long serialVersionUID = 1L;
    /**
     * Left label; null means unset, so setTextLeft(null) and unsetTextLeft leave the object in the
     * same state and serialization then skips the text-left element.
     */
    protected com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent _TextLeft;
    protected com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent _TextRight;
    /**
     * Written as the id attribute on every serialization, whether or not it was set; the
     * unmarshaller fills it from the id attribute's text without conversion.
     */
    protected java.lang.String _ID;
    public final static java.lang.Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextArea.class;
    }

    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent getTextLeft() {
        return _TextLeft;
    }

    public void setTextLeft(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent value) {
        _TextLeft = value;
    }

    /**
     * Null is the only marker of absence, so this is true exactly when serializeElementBody will
     * write a text-left element.
     */
    public boolean isSetTextLeft() {
        return (_TextLeft!= null);
    }

    public void unsetTextLeft() {
        _TextLeft = null;
    }

    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent getTextRight() {
        return _TextRight;
    }

    public void setTextRight(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent value) {
        _TextRight = value;
    }

    public boolean isSetTextRight() {
        return (_TextRight!= null);
    }

    public void unsetTextRight() {
        _TextRight = null;
    }

    public java.lang.String getID() {
        return _ID;
    }

    public void setID(java.lang.String value) {
        _ID = value;
    }

    /**
     * Each call returns a new state machine bound to this instance, so the parsed fields are
     * written into this object rather than a new one.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context) {
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TextAreaImpl.Unmarshaller(context);
    }

    /**
     * Writes the left label before the right one regardless of which was set first, and writes
     * nothing for a null field. For each label the calls follow the serializer's phases in order:
     * namespace URIs, then attributes, then body, each phase closed with its end call before the
     * next begins. The cast requires every label to implement JAXBObject; any other LabelComponent
     * implementation would fail with a ClassCastException here.
     */
    public void serializeElementBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer serializer)
        throws org.xml.sax.SAXException
    {
        if (_TextLeft!= null) {
            serializer.startElement("", "text-left");
            serializer.childAsURIs(((com.sun.xml.bind.JAXBObject) _TextLeft));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((com.sun.xml.bind.JAXBObject) _TextLeft));
            serializer.endAttributes();
            serializer.childAsElementBody(((com.sun.xml.bind.JAXBObject) _TextLeft));
            serializer.endElement();
        }
        if (_TextRight!= null) {
            serializer.startElement("", "text-right");
            serializer.childAsURIs(((com.sun.xml.bind.JAXBObject) _TextRight));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((com.sun.xml.bind.JAXBObject) _TextRight));
            serializer.endAttributes();
            serializer.childAsElementBody(((com.sun.xml.bind.JAXBObject) _TextRight));
            serializer.endElement();
        }
    }

    /**
     * Always opens an id attribute, even when _ID is null.
     */
    public void serializeAttributes(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer serializer)
        throws org.xml.sax.SAXException
    {
        serializer.startAttribute("", "id");
        // Any exception from writing the text is passed to the print-conversion handler instead of
        // propagating directly; if that handler returns, endAttribute still closes the attribute.
        try {
            serializer.text(_ID);
        } catch (java.lang.Exception e) {
            com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, serializer);
        }
        serializer.endAttribute();
    }

    /**
     * Emits exactly the same text-left and text-right sequence as serializeElementBody.
     */
    public void serializeAttributeBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer serializer)
        throws org.xml.sax.SAXException
    {
        if (_TextLeft!= null) {
            serializer.startElement("", "text-left");
            serializer.childAsURIs(((com.sun.xml.bind.JAXBObject) _TextLeft));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((com.sun.xml.bind.JAXBObject) _TextLeft));
            serializer.endAttributes();
            serializer.childAsElementBody(((com.sun.xml.bind.JAXBObject) _TextLeft));
            serializer.endElement();
        }
        if (_TextRight!= null) {
            serializer.startElement("", "text-right");
            serializer.childAsURIs(((com.sun.xml.bind.JAXBObject) _TextRight));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((com.sun.xml.bind.JAXBObject) _TextRight));
            serializer.endAttributes();
            serializer.childAsElementBody(((com.sun.xml.bind.JAXBObject) _TextRight));
            serializer.endElement();
        }
    }

    /**
     * This element declares no namespace URIs of its own; both child elements are written with an
     * empty namespace.
     */
    public void serializeURIs(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer serializer)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextArea.class;
    }

    /**
     * The grammar is built on the first call and stored in the static schemaFragment, so later
     * calls from any instance reuse it and only create a new declaration around it.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the id attribute; 1 and 2 are inside an id attribute seen as separate
     * attribute events; 3 sits between child elements; 4 and 6 are just inside a text-left or
     * text-right start tag; 5 and 7 wait for that tag's end. Entering a label always moves 4 to 5
     * or 6 to 7 via a spawned child, and the matching end tag returns to 3, so the two labels may
     * come in any order and a repeated one overwrites the earlier value.
     */
    public class Unmarshaller
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * this(context) runs first and the state is assigned afterwards, so startState replaces
         * whatever the one-argument constructor set.
         */
        protected Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing TextAreaImpl, the object whose fields this handler fills.
         */
        public java.lang.Object owner() {
            return TextAreaImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // The loop lets state 0 consume the id attribute and then re-run the switch as state 3
            // against the same start tag, so one event can cross two states.
            outer: while (true) {
                switch (state) {
                    case  0 :
                        // The id can arrive already collected in the context's attribute list;
                        // eating it there removes it so it is not processed twice.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        // With no id attribute the element is handed to the base handler instead
                        // of being treated as a child.
                        break;
                    case  3 :
                        // Local names and the empty namespace are compared with ==, by reference,
                        // so these tests only match when the parser passes the same String
                        // instances as these literals, such as interned names.
                        if (("text-right" == ___local)&&("" == ___uri)) {
                            // The pushed attributes stay on the context for the label's content
                            // and are popped in leaveElement when the matching end tag arrives
                            // (state 5 or 7).
                            context.pushAttributes(__atts, false);
                            state = 6;
                            return;
                        }
                        if (("text-left" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return;
                        }
                        // Any other element ends this text area, so control goes back to the
                        // parent handler with the same event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  4 :
                        // All five branches in state 4 make the same call with return state 5, so
                        // the name tests do not change the outcome here: every start tag inside
                        // text-left becomes a LabelComponentImpl child.
                        if (("string" == ___local)&&("" == ___uri)) {
                            // The class is loaded by name on first use and cached in
                            // labelComponentImplClass; the return value is kept in _TextLeft, and
                            // the child hands control back in state 5.
                            _TextLeft = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) spawnChildFromEnterElement((labelComponentImplClass == null)?(labelComponentImplClass = load("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl")):labelComponentImplClass, 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            _TextLeft = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) spawnChildFromEnterElement((labelComponentImplClass == null)?(labelComponentImplClass = load("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl")):labelComponentImplClass, 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            _TextLeft = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) spawnChildFromEnterElement((labelComponentImplClass == null)?(labelComponentImplClass = load("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl")):labelComponentImplClass, 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            _TextLeft = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) spawnChildFromEnterElement((labelComponentImplClass == null)?(labelComponentImplClass = load("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl")):labelComponentImplClass, 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        _TextLeft = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) spawnChildFromEnterElement((labelComponentImplClass == null)?(labelComponentImplClass = load("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl")):labelComponentImplClass, 5, ___uri, ___local, ___qname, __atts));
                        return;
                    case  6 :
                        // Mirrors state 4 for the right label, with return state 7 so the closing
                        // tag checked is text-right.
                        if (("string" == ___local)&&("" == ___uri)) {
                            _TextRight = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) spawnChildFromEnterElement((labelComponentImplClass == null)?(labelComponentImplClass = load("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl")):labelComponentImplClass, 7, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            _TextRight = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) spawnChildFromEnterElement((labelComponentImplClass == null)?(labelComponentImplClass = load("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl")):labelComponentImplClass, 7, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            _TextRight = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) spawnChildFromEnterElement((labelComponentImplClass == null)?(labelComponentImplClass = load("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl")):labelComponentImplClass, 7, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            _TextRight = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) spawnChildFromEnterElement((labelComponentImplClass == null)?(labelComponentImplClass = load("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl")):labelComponentImplClass, 7, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        _TextRight = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) spawnChildFromEnterElement((labelComponentImplClass == null)?(labelComponentImplClass = load("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl")):labelComponentImplClass, 7, ___uri, ___local, ___qname, __atts));
                        return;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the attribute text as-is; any exception raised here goes to
         * handleParseConversionException rather than escaping the event method.
         */
        private void eatText0(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _ID = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * End tags drive the same transitions: state 0 still tries to take a pending id, state 3
         * means the text area itself is closing, and states 5 and 7 close a label and return to 3.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  0 :
                        int attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  3 :
                        // In state 3 an end tag can only be the text area's own, so the parent
                        // handler takes over.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  4 :
                        // An end tag directly inside text-left (an empty label) still creates a
                        // LabelComponentImpl child, so _TextLeft is set rather than left null.
                        _TextLeft = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) spawnChildFromLeaveElement((labelComponentImplClass == null)?(labelComponentImplClass = load("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl")):labelComponentImplClass, 5, ___uri, ___local, ___qname));
                        return;
                    case  5 :
                        // Only the matching text-left end tag pops the attributes pushed on entry;
                        // any other name breaks out to the base handler.
                        if (("text-left" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        break;
                    case  6 :
                        _TextRight = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) spawnChildFromLeaveElement((labelComponentImplClass == null)?(labelComponentImplClass = load("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl")):labelComponentImplClass, 7, ___uri, ___local, ___qname));
                        return;
                    case  7 :
                        if (("text-right" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute events take the path where the id is seen as its own start, text and end
         * events: state 0 moves to 1 here, handleText moves 1 to 2, and leaveAttribute moves 2 to
         * 3.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0 :
                    // Any attribute other than id in state 0 breaks out to the base handler.
                    if (("id" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case  4 :
                    // An attribute event inside text-left is forwarded to a new LabelComponentImpl
                    // child, as with elements and text.
                    _TextLeft = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) spawnChildFromEnterAttribute((labelComponentImplClass == null)?(labelComponentImplClass = load("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl")):labelComponentImplClass, 5, ___uri, ___local, ___qname));
                    return;
                case  6 :
                    _TextRight = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) spawnChildFromEnterAttribute((labelComponentImplClass == null)?(labelComponentImplClass = load("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl")):labelComponentImplClass, 7, ___uri, ___local, ___qname));
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // State 2 finishes the separately reported id attribute; the other cases match the
            // dispatch in leaveElement.
            outer: while (true) {
                switch (state) {
                    case  0 :
                        int attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  2 :
                        // Only the end of the id attribute completes it; another name falls
                        // through to the base handler.
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  4 :
                        _TextLeft = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) spawnChildFromLeaveAttribute((labelComponentImplClass == null)?(labelComponentImplClass = load("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl")):labelComponentImplClass, 5, ___uri, ___local, ___qname));
                        return;
                    case  6 :
                        _TextRight = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) spawnChildFromLeaveAttribute((labelComponentImplClass == null)?(labelComponentImplClass = load("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl")):labelComponentImplClass, 7, ___uri, ___local, ___qname));
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 1 is the id attribute's value. In state 0 with no pending id the text is
         * ignored, and in state 3 it belongs to the parent.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                outer: while (true) {
                    switch (state) {
                        case  1 :
                            // Moving to state 2 rather than 3 leaves the attribute's end event to
                            // be matched in leaveAttribute.
                            eatText0(value);
                            state = 2;
                            return;
                        case  0 :
                            int attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                                continue outer;
                            }
                            return;
                        case  3 :
                            revertToParentFromText(value);
                            return;
                        case  4 :
                            _TextLeft = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) spawnChildFromText((labelComponentImplClass == null)?(labelComponentImplClass = load("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl")):labelComponentImplClass, 5, value));
                            return;
                        case  6 :
                            _TextRight = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) spawnChildFromText((labelComponentImplClass == null)?(labelComponentImplClass = load("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl")):labelComponentImplClass, 7, value));
                            return;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Shared by every instance and filled lazily by createRawValidator.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so
     * unmarshalling code can call it without catching anything.
     */
    static java.lang.Class load(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Null until the unmarshaller first needs a LabelComponentImpl; each use site loads and stores
     * it if it is still null.
     */
    static java.lang.Class labelComponentImplClass;

}
