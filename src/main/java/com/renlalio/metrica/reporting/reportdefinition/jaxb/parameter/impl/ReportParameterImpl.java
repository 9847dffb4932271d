/*
 * Maps the no-namespace report-parameter element onto an object that extends
 * ReportParameterDefinitionImpl, writing it out through an XMLSerializer and reading it in through
 * a nested SAX-style state machine. Serializing wraps the superclass's namespace declarations,
 * attributes and body in a report-parameter start and end tag. Unmarshalling moves through states
 * 0 to 3. The start tag pushes the element's attributes, and a created-by or report-id attribute
 * hands control to the superclass's own Unmarshaller, which resumes this one in state 2. The end
 * tag pops the attributes, and state 3 returns every later event to the parent handler.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ReportParameter;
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
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ReportParameterImpl
    extends ReportParameterDefinitionImpl
    implements ReportParameter, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final long serialVersionUID = 1L;
    public final static java.lang.Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion.class);
    /**
     * Static and shared by all instances; createRawValidator fills it on its first call and reuses
     * it after that.
     */
    private static Grammar schemaFragment;
    /**
     * Filled by the first call to either PRIMARY_INTERFACE_CLASS or getPrimaryInterface; both
     * check and set this same field.
     */
    private static java.lang.Class reportParameterClass;

    /**
     * This name and the local name below are the same pair that serializeElementBody writes and
     * the Unmarshaller matches, so reading and writing agree on the element's identity.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "report-parameter";
    }

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return reportParameterClass == null ? (reportParameterClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ReportParameter")) : reportParameterClass;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer out)
        throws SAXException
    {
        out.startElement("", "report-parameter");
        // Order matters: namespace declarations must be closed by endNamespaceDecls before any
        // attribute, and endAttributes must come before body content. The super versions are
        // called directly because this class's own serializeURIs and serializeAttributes are
        // empty.
        super.serializeURIs(out);
        out.endNamespaceDecls();
        super.serializeAttributes(out);
        out.endAttributes();
        super.serializeElementBody(out);
        out.endElement();
    }

    /**
     * Left empty so a caller asking this object for attributes to put on an enclosing tag gets
     * none; its attributes are written inside the tag that serializeElementBody opens.
     */
    public void serializeAttributes(XMLSerializer out)
        throws SAXException
    {
    }

    /**
     * Writes the same complete element as serializeElementBody, start tag through end tag.
     */
    public void serializeAttributeBody(XMLSerializer out)
        throws SAXException
    {
        out.startElement("", "report-parameter");
        super.serializeURIs(out);
        out.endNamespaceDecls();
        super.serializeAttributes(out);
        out.endAttributes();
        super.serializeElementBody(out);
        out.endElement();
    }

    public void serializeURIs(XMLSerializer out)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return reportParameterClass == null ? (reportParameterClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ReportParameter")) : reportParameterClass;
    }

    /**
     * The grammar is deserialized only while the cached field is null; each call still returns a
     * new REDocumentDeclaration over the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the lazy
     * lookups above need no throws clause.
     */
    static java.lang.Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Handles SAX events for one report-parameter element; the int state field decides which case
     * runs, and unmatched events go to the base class.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Runs the public constructor, then overrides its state so a caller can resume at a chosen
         * step.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, so the superclass handler spawned below fills in this
         * same object.
         */
        public Object owner() {
            return ReportParameterImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            UnmarshallingEventHandler h;
            switch (state) {
                case  0 :
                    // Names are compared with ==, so the match relies on the incoming strings
                    // being the same instances as these literals.
                    if (("report-parameter" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // consume pending attributes first, then forward the event to the resulting handler
                    attIdx = context.getAttribute("", "created-by");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        h = context.getCurrentHandler();
                        h.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // Checked only when no created-by is pending, so created-by is always handed
                    // off first when both are present.
                    attIdx = context.getAttribute("", "report-id");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        h = context.getCurrentHandler();
                        h.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Reached when no case handled the event, including a wrong start tag in state 0.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            UnmarshallingEventHandler h;
            switch (state) {
                case  1 :
                    // As in enterElement, any pending attribute is handed off before the end tag
                    // is considered, so the end tag is only matched in state 2.
                    attIdx = context.getAttribute("", "created-by");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        h = context.getCurrentHandler();
                        h.leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "report-id");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        h = context.getCurrentHandler();
                        h.leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  2 :
                    // Pops the attributes pushed when the start tag was matched, keeping the
                    // context's attribute stack balanced.
                    if (("report-parameter" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    // Once the element is closed, the event belongs to the parent, so control and
                    // the event go back to it.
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
                    if (("created-by" == ___local)&&("" == ___uri)) {
                        // The cast selects ReportParameterDefinitionImpl's inner Unmarshaller
                        // rather than this one; the argument 2 is the state this handler resumes
                        // in when that handler finishes.
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ReportParameterDefinitionImpl) ReportParameterImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("report-id" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ReportParameterDefinitionImpl) ReportParameterImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
            int attIdx;
            UnmarshallingEventHandler h;
            switch (state) {
                case  1 :
                    // Same hand-off as in leaveElement: one pending attribute is consumed and the
                    // event goes to the current handler.
                    attIdx = context.getAttribute("", "created-by");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        h = context.getCurrentHandler();
                        h.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "report-id");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        h = context.getCurrentHandler();
                        h.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Any RuntimeException raised while a handler processes the text is passed, with the
            // text, to handleUnexpectedTextException.
            try {
                int attIdx;
                UnmarshallingEventHandler h;
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "created-by");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.text(value);
                            return ;
                        }
                        attIdx = context.getAttribute("", "report-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.text(value);
                        }
                        // In state 1 this returns whether or not a report-id was found; in states
                        // 0 and 2 the switch ends and the method returns without passing the text
                        // anywhere.
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
