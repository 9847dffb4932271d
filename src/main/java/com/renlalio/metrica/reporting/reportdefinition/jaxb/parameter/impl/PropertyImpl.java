/*
 * Binds a schema type that has no attributes, text or child elements to the Property interface.
 * Unmarshalling goes through the inner Unmarshaller. Its only state hands every SAX event straight
 * back to the parent handler, so reading one of these objects consumes nothing from the document.
 * The serialize methods write nothing. createRawValidator wraps a grammar fragment that is
 * deserialized once and then kept in a static field.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Property;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of <tt>com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Property</tt>.
 */
@SuppressWarnings("restriction")
public class PropertyImpl implements Property, com.sun.xml.bind.JAXBObject, java.io.Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final long serialVersionUID = 1L;

    /** Specification version for which this implementation was generated. */
    public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion.class);

    /** Schema fragment(s) for this class. */
    private static com.sun.msv.grammar.Grammar schemaFragment;


    /**
     * Returns the primary interface of this class.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {return (Property.class);}

    
    /**
     * Creates the unmarshalling event handler for this object.
     *
     * @param context
     *      The unmarshalling context.
     * @return
     *      A newly created event handler for this Java content interface.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call builds a new handler bound to this instance through the inner-class reference,
        // and owner() reports that instance.
        return new Unmarshaller(context);
    }

    
    /**
     * The unmarshalling context drives this handler. Unless it is built with another start state,
     * it stays in state 0, where every callback returns control to the parent.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        
        public Unmarshaller(UnmarshallingContext context) {
            // The state string has one character, matching state 0, the only state handled by the
            // switches below. The base class defines what the character means.
            super(context, "-");
        }


        /**
         * In any start state other than 0, the element and attribute callbacks fall through to the
         * base class, and text is dropped.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }


        public Object owner() {
            return PropertyImpl.this;
        }


        public void enterElement(java.lang.String __uri, java.lang.String __local, java.lang.String __qname, Attributes __atts) throws SAXException {
            // A Property has no content, so an element start in state 0 belongs to the enclosing
            // element. It is forwarded to the parent handler, and this handler is finished.
            int tmpState = state;
            switch (tmpState) {
                case  0 :
                    revertToParentFromEnterElement(__uri, __local, __qname, __atts);
                    return ;
                default :
                    super.enterElement(__uri, __local, __qname, __atts);
                    break;
            }
        }


        /**
         * The same rule as enterElement applies: an element end in state 0 belongs to the
         * enclosing element and goes to the parent.
         */
        public void leaveElement(java.lang.String __uri, java.lang.String __local, java.lang.String __qname) throws SAXException {
            int tmpState = state;
            switch (tmpState) {
                case  0 :
                    revertToParentFromLeaveElement(__uri, __local, __qname);
                    return ;
                default :
                    super.leaveElement(__uri, __local, __qname);
                    break;
            }
        }


        /**
         * An attribute here cannot belong to a Property, so in state 0 it is handed back to the
         * parent unread.
         */
        public void enterAttribute(java.lang.String __uri, java.lang.String __local, java.lang.String __qname) throws SAXException {
            int tmpState = state;
            switch (tmpState) {
                case  0 :
                    revertToParentFromEnterAttribute(__uri, __local, __qname);
                    return ;
                default :
                    super.enterAttribute(__uri, __local, __qname);
                    break;
            }
        }


        /**
         * This mirrors enterAttribute for the end of an attribute.
         */
        public void leaveAttribute(java.lang.String __uri, java.lang.String __local, java.lang.String __qname) throws SAXException {
            int tmpState = state;
            switch (tmpState) {
                case  0 :
                    revertToParentFromLeaveAttribute(__uri, __local, __qname);
                    return ;
                default :
                    super.leaveAttribute(__uri, __local, __qname);
                    break;
            }
        }


        public void handleText(java.lang.String value)
            throws SAXException
        {
            // Text in state 0 goes to the parent like the other events. In any other state it is
            // dropped rather than passed to the base class.
            try {
                int tmpState = state;
                switch (tmpState) {
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                    default :                        
                        return ;
                }
            } catch (RuntimeException e) {
                // A runtime exception thrown while handling text is routed to the base-class hook,
                // together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }


    /**
     * A Property declares no namespaces, attributes or body, so this method and the other
     * serialize methods below write nothing.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }


    public Class getPrimaryInterface() {
        return (Property.class);
    }


    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }


    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
    }


    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
    }


    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call only and shared by all instances through
        // the static field. Each call still returns a new declaration wrapping it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
              ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

}
