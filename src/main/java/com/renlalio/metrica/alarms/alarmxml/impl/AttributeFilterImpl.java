/*
 * Maps the AttributeFilter element, with an empty namespace, to and from the object built by the
 * AttributeFilterTypeImpl superclass. Serialization writes the start tag and then has the
 * superclass write the namespace declarations, attributes and body before the end tag. The inner
 * Unmarshaller walks a small state machine over parse events. It consumes the start tag and hands
 * the content to the superclass's handler. It then expects the matching end tag and finally passes
 * any further event back to its parent handler.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

public class AttributeFilterImpl extends com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl implements com.renlalio.metrica.alarms.alarmxml.AttributeFilter, com.sun.xml.bind.JAXBObject, com.sun.xml.bind.RIElement, com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject, com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable, com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject
{

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "AttributeFilter";
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renlalio.metrica.alarms.alarmxml.AttributeFilter.class;
    }

    public com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext context) {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterImpl.Unmarshaller(context);
    }

    /**
     * The superclass's namespace, attribute and body writers run inside this element's own start
     * and end tags, in the order the serializer needs: namespace declarations first, then
     * attributes, then content.
     */
    public void serializeElementBody(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
        target.startElement("", "AttributeFilter");
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeElementBody(target);
        target.endElement();
    }

    /**
     * Writes nothing, because the superclass's attributes are already written inside this
     * element's own tag by serializeElementBody; a parent calling this gets no attributes on its
     * own element.
     */
    public void serializeAttributes(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Writes the same output as serializeElementBody, so a caller asking for attribute-body output
     * still gets the whole AttributeFilter element.
     */
    public void serializeAttributeBody(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
        target.startElement("", "AttributeFilter");
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeElementBody(target);
        target.endElement();
    }

    /**
     * Writes nothing for the same reason as serializeAttributes: namespace declarations are
     * written inside this element's own tag.
     */
    public void serializeURIs(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return com.renlalio.metrica.alarms.alarmxml.AttributeFilter.class;
    }

    /**
     * Deserializes the grammar on the first call and keeps it in the static field, so later calls
     * reuse it. Each call still returns a new declaration object wrapping that shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Shared by every instance of this class and filled lazily by createRawValidator.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    public static final java.lang.Class version = com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class;

    // States: 0 = before the start tag, 1 = inside the element, 2 = content read, 3 = end tag read
    public class Unmarshaller
        extends com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Delegates to the main constructor first and then overrides the state, so a handler can
         * begin partway through the element rather than at state 0.
         */
        protected Unmarshaller(com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object, so the content read by this handler fills the
         * AttributeFilterImpl that created it.
         */
        public java.lang.Object owner() {
            return com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0 :
                    if (("AttributeFilter" == ___local)&&("" == ___uri)) {
                        // The element's attributes are pushed here and popped in leaveElement on
                        // the matching end tag, so the push and the pop must stay paired.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                // Both branches below hand the event to the superclass's handler with 2 as the
                // state to resume in. An AttributeExpression child and any other child are
                // therefore treated alike.
                case  1 :
                    if (("AttributeExpression" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterElement((((AttributeFilterTypeImpl) AttributeFilterImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    spawnHandlerFromEnterElement((((AttributeFilterTypeImpl) AttributeFilterImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                case  3 :
                    // Once the end tag has been read, a new element belongs to the parent, so
                    // control returns to it with the event.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    break;
            }
            // Reached in state 2, or in state 0 when the name does not match; the event is left to
            // the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                // An end tag in state 1 means the content was empty or ended at once. The
                // superclass's handler is still spawned so it can process that end tag, then this
                // handler resumes in state 2.
                case  1 :
                    spawnHandlerFromLeaveElement((((AttributeFilterTypeImpl) AttributeFilterImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // Only the matching AttributeFilter end tag pops the attributes pushed in
                    // enterElement and moves to state 3.
                    if (("AttributeFilter" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // Attributes seen inside the element go to the superclass's handler with a return
            // state of 2. In state 3 they go back to the parent, and in states 0 and 2 they go to
            // the base handler.
            switch (state) {
                case  1 :
                    spawnHandlerFromEnterAttribute((((AttributeFilterTypeImpl) AttributeFilterImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  1 :
                    spawnHandlerFromLeaveAttribute((((AttributeFilterTypeImpl) AttributeFilterImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * Text follows the same routing as the other events in states 1 and 3, while in states 0
         * and 2 it is dropped with no error. Any RuntimeException from that routing is passed to
         * handleUnexpectedTextException along with the text.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                switch (state) {
                    case  1 :
                        spawnHandlerFromText((((AttributeFilterTypeImpl) AttributeFilterImpl.this).new Unmarshaller(context)), 2, value);
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
