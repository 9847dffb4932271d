/*
 * Binds the report-representation element, in the empty namespace, to an object that extends
 * ReportRepresentationDefinitionImpl and adds only the element wrapper around content the
 * superclass handles. Serialization opens the element, then calls the superclass's URI, attribute
 * and body writers in that order, with the serializer's endNamespaceDecls and endAttributes calls
 * between them, and closes the element. Unmarshalling goes through the inner Unmarshaller, a state
 * machine that accepts the start tag, hands the version attribute to the superclass's own
 * Unmarshaller, and returns control to its parent after the end tag. Validation uses a schema
 * grammar built once and shared through a static field.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ReportRepresentation;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ReportRepresentationImpl
    extends ReportRepresentationDefinitionImpl
    implements ReportRepresentation, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);
    /**
     * Grammar shared by all instances; it stays null until createRawValidator first runs.
     */
    private static Grammar schemaFragment;
    /**
     * Returns the public interface this implementation stands for; getPrimaryInterface delegates
     * here.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (ReportRepresentation.class);
    }
    private final static long serialVersionUID = 1L;

    /**
     * Together with ____jaxb_ri____getLocalName, this names the element as local name
     * report-representation with no namespace, the same pair the Unmarshaller matches against.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "report-representation";
    }

    /**
     * The handler is an inner instance, so whatever it unmarshals fills this object, as owner()
     * reports.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ReportRepresentationImpl.Unmarshaller(context);
    }

    /**
     * Order matters: namespace declarations must come before endNamespaceDecls, and attributes
     * before endAttributes, before any child content is written. This class's own serializeURIs
     * and serializeAttributes are empty, so the calls name super explicitly to reach the inherited
     * writers.
     */
    public void serializeElementBody(XMLSerializer output)
        throws SAXException
    {
        output.startElement("", "report-representation");
        super.serializeURIs(output);
        output.endNamespaceDecls();
        super.serializeAttributes(output);
        output.endAttributes();
        super.serializeElementBody(output);
        output.endElement();
    }

    /**
     * Left empty because this element's attributes are written inside serializeElementBody, so an
     * enclosing element calling this adds nothing to its own start tag.
     */
    public void serializeAttributes(XMLSerializer output)
        throws SAXException
    {
    }

    /**
     * Writes the complete element, exactly as serializeElementBody does, rather than attribute
     * text.
     */
    public void serializeAttributeBody(XMLSerializer output)
        throws SAXException
    {
        output.startElement("", "report-representation");
        super.serializeURIs(output);
        output.endNamespaceDecls();
        super.serializeAttributes(output);
        output.endAttributes();
        super.serializeElementBody(output);
        output.endElement();
    }

    /**
     * Empty for the same reason as serializeAttributes: namespace declarations come from the
     * superclass call inside serializeElementBody.
     */
    public void serializeURIs(XMLSerializer output)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call and cached in the static field; every call
        // then wraps the cached grammar in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine for the report-representation element:
     * 0 = before the element, 1 = inside start tag (attributes),
     * 2 = version attribute handled, 3 = element closed.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the machine at a chosen state instead of the one the base
         * constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance is the object this handler fills.
         */
        public Object owner() {
            return ReportRepresentationImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                // While the start tag's attributes are pending, a still-unconsumed version
                // attribute is consumed first, and the same event is then re-sent to whatever
                // handler the context now reports as current.
                case  1 :
                {
                    int idx = context.getAttribute("", "version");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                }
                case  0 :
                    // Names are compared with ==, so this matches only when the caller supplies
                    // the same String instances as these literals, such as interned names. On a
                    // match the attributes are pushed and the machine moves to state 1.
                    if (("report-representation" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                // After the end tag, every further event belongs to the parent, so control reverts
                // to it together with the event.
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Events that match no case fall through to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                {
                    int idx = context.getAttribute("", "version");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                }
                case  2 :
                    // Only the matching end tag closes the element; popping here balances the push
                    // made in state 0.
                    if (("report-representation" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    if (("version" == ___local)&&("" == ___uri)) {
                        // The superclass's Unmarshaller, created on this same instance, reads the
                        // attribute; once it finishes, this machine continues in state 2.
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ReportRepresentationDefinitionImpl) ReportRepresentationImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                {
                    int idx = context.getAttribute("", "version");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                }
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Text arriving in state 0 or 2 matches no case and, unlike the other events, is
                // dropped without reaching the base handler.
                switch (state) {
                    case  1 :
                    {
                        int idx = context.getAttribute("", "version");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                    }
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime exceptions from the steps above are reported through this call together
                // with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
