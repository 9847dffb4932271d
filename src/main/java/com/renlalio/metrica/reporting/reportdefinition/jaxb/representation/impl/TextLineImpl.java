/*
 * Maps a text-line element of a report definition onto a Java object that adds one string
 * attribute, id, to the label component it extends. Serialization writes the id attribute and then
 * passes the remaining attributes, body and namespace URIs to the superclass. Unmarshalling runs
 * through the inner Unmarshaller, a state machine driven by SAX-style events. It takes the id from
 * the context's pending attribute list or from attribute events, hands all other content to the
 * superclass's unmarshaller, and then returns control to the parent handler. Validation wraps a
 * grammar that is cached in a static field on first use.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

public class TextLineImpl extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl implements com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextLine, com.sun.xml.bind.JAXBObject, java.io.Serializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject
{

    private static final long serialVersionUID = 1L;
    /**
     * Holds the id attribute and starts as null. It is written by setID and by eatText0 during
     * unmarshalling, and read by serializeAttributes.
     */
    protected java.lang.String _ID;
    public final static java.lang.Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);

    public java.lang.String getID() {
        return _ID;
    }

    public void setID(java.lang.String value) {
        _ID = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed values are stored in this
     * object's fields.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context) {
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TextLineImpl.Unmarshaller(context);
    }

    public void serializeElementBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        super.serializeElementBody(context);
    }

    public void serializeAttributes(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The conversion exception handler receives this reference as the object whose value
        // failed to print.
        com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TextLineImpl bean = this;
        {
            // The id attribute is written unconditionally and before the superclass's attributes,
            // so it comes first among this element's attributes.
            context.startAttribute("", "id");
            try {
                context.text(_ID);
            } catch (java.lang.Exception ex) {
                // A failure to turn the value into text is passed to the shared Util handler
                // instead of propagating straight from here.
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(bean, ex, context);
            }
            context.endAttribute();
        }
        super.serializeAttributes(context);
    }

    public void serializeAttributeBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        super.serializeAttributeBody(context);
    }

    public void serializeURIs(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        super.serializeURIs(context);
    }

    /**
     * Returns the same TextLine interface as getPrimaryInterface, but it can be called without an
     * instance.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextLine.class);
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextLine.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Because schemaFragment is static, the grammar is deserialized on the first call and then
        // shared by every instance.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        // Each call wraps the shared grammar in a new declaration object.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    private static com.sun.msv.grammar.Grammar schemaFragment;

    // States: 0 = before the ID attribute, 1/2 = inside it, 3 = content is delegated, 4 = done.
    public class Unmarshaller
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a caller start the handler at a chosen state instead of state 0.
         */
        protected Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            // The handler reports the enclosing TextLineImpl as the object it fills.
            return TextLineImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // In state 0, the id can arrive with the start tag, so it is looked up in
                        // the context's attribute list. eatAttribute consumes it so later handlers
                        // do not see it again. After the switch to state 3, continue re-dispatches
                        // the same event. For example, with <textLine id="t1"><string/>, "t1" is
                        // stored, the state becomes 3, and the string element is delegated.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            // With no id present, the loop exits and super.enterElement handles
                            // the event.
                            break outer;
                        }
                        continue;
                    case  3 :
                        // The == tests compare references, so they match only when the incoming
                        // names are the same String instances as these literals. Every branch and
                        // the final fallback spawn the same handler with next state 4, so the
                        // outcome does not depend on which branch matches.
                        if (("string" == ___local)&&("" == ___uri)) {
                            // The cast plus .new creates the superclass's inner Unmarshaller bound
                            // to this same object, so inherited label fields are filled on this
                            // instance. State 4 is resumed when that child handler returns.
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) TextLineImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) TextLineImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) TextLineImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) TextLineImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) TextLineImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  4 :
                        // Once the delegated content is finished, any further event belongs to the
                        // enclosing element, so control goes back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * The value is stored as is, with no conversion for a String. Any exception is reported
         * through handleParseConversionException.
         */
        private void eatText0(java.lang.String value) throws org.xml.sax.SAXException {
            try {
                _ID = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // The same lookup runs on an end tag, so an empty element such as
                        // <textLine id="x"/> still gets its id before the end event is delegated.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            break outer;
                        }
                        continue;
                    case  3 :
                        // Even with no child content, the end event goes to the superclass handler
                        // so it can finish its own part before state 4.
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) TextLineImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0 :
                    // An id attribute event moves the handler to state 1 to wait for the value
                    // text. Any other attribute name falls through to super.enterAttribute.
                    if (("id" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // After the id is taken, all attributes belong to the superclass and are
                    // delegated.
                    spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) TextLineImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                    return ;
                case  4 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            break outer;
                        }
                        continue;
                    // By state 2 the id text has been consumed, so leaving the id attribute
                    // completes it and moves the handler on to content delegation.
                    case  2 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) TextLineImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  1 :
                            // State 1 is set only by entering the id attribute, so this text is
                            // the id value.
                            eatText0(value);
                            state = 2;
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                            } else {
                                break outer;
                            }
                            continue;
                        case  3 :
                            // Text met after the id is delegated to the superclass handler, which
                            // then resumes at state 4.
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) TextLineImpl.this).new Unmarshaller(context)), 4, value);
                            return ;
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                // A runtime exception raised while handling text is reported together with the
                // text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
