/*
 * Holds a report configuration's list of parameter objects and converts it to and from XML. On
 * output, each list entry is written as a "parameter" element in the empty namespace. On input,
 * the inner Unmarshaller state machine reads consecutive "parameter" elements, spawns one
 * ParameterImpl handler per element and appends it to the same list. Both directions share
 * _Parameter. The unmarshaller's state numbers (0, 1, 2, 3) must stay in step with the return
 * state passed when a child is spawned.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.ReportConfigurationType;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ReportConfigurationTypeImpl implements ReportConfigurationType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Backing list for the parameters, filled during unmarshalling and read during serialization;
     * getParameter hands out this same instance, so callers' edits change what gets serialized.
     */
    protected ListImpl _Parameter = new ListImpl(new ArrayList());
    public static final Class version = JAXBVersion.class;
    private static Grammar schemaFragment;


    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ReportConfigurationType.class;
    }

    public List getParameter() {
        return this._Parameter;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * The serializer calls must run in this order for each element: start tag, the child's
     * namespace URIs, end of namespace declarations, the child's attributes, end of attributes,
     * the child's body, end tag.
     */
    public void serializeElementBody(XMLSerializer serializer)
        throws SAXException
    {
        int idx = 0;
        final int len = ((this)._Parameter).size();
        while (idx!= len) {
            serializer.startElement("", "parameter");
            serializer.childAsURIs(((JAXBObject)(this)._Parameter.get(idx)));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((JAXBObject)(this)._Parameter.get(idx)));
            serializer.endAttributes();
            // idx is incremented only on this last get, so all three child calls above use the
            // same entry; with an empty list the loop writes nothing.
            serializer.childAsElementBody(((JAXBObject)(this)._Parameter.get(idx++)));
            serializer.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer serializer)
        throws SAXException
    {
        final int idx = 0;
        final int len = ((this)._Parameter).size();
    }

    public void serializeAttributeBody(XMLSerializer serializer)
        throws SAXException
    {
        int idx = 0;
        final int len = ((this)._Parameter).size();
        while (idx!= len) {
            serializer.startElement("", "parameter");
            serializer.childAsURIs(((JAXBObject)(this)._Parameter.get(idx)));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((JAXBObject)(this)._Parameter.get(idx)));
            serializer.endAttributes();
            serializer.childAsElementBody(((JAXBObject)(this)._Parameter.get(idx++)));
            serializer.endElement();
        }
    }

    public void serializeURIs(XMLSerializer serializer)
        throws SAXException
    {
        final int idx = 0;
        final int len = ((this)._Parameter).size();
    }

    public Class getPrimaryInterface() {
        return ReportConfigurationType.class;
    }

    /**
     * The grammar is deserialized once and kept in the static field for all instances, while each
     * call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (ReportConfigurationTypeImpl.schemaFragment == null) {
            ReportConfigurationTypeImpl.schemaFragment = SchemaDeserializer.deserialize("");
        }
        return ((DocumentDeclaration) new REDocumentDeclaration(ReportConfigurationTypeImpl.schemaFragment));
    }


    /**
     * Event handler that drives unmarshalling through a numbered state: 0 expects the first
     * parameter, 1 is inside a parameter start tag, 2 is waiting for that parameter's end tag, and
     * 3 is after a finished parameter.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler be created that resumes at a given state instead of the default one.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public Object owner() {
            return ReportConfigurationTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // Events that no case below consumes fall through to the superclass handling after the
            // switch.
            switch (this.state) {
                default:
                    break;
                // Inside a parameter, a pending "type" attribute is checked first, then "name".
                // The first one found is consumed and this event is re-sent to the context's
                // current handler rather than handled here.
                case  1:
                    attIdx = this.context.getAttribute("", "type");
                    if (attIdx >= 0) {
                        this.context.consumeAttribute(attIdx);
                        this.context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    } else {
                        attIdx = this.context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            this.context.consumeAttribute(attIdx);
                            this.context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                    break;
                // After one parameter ends, another "parameter" element starts the next entry, and
                // any other element hands control back to the parent handler.
                case  3:
                    // The == tests compare String references, so they match only when the context
                    // passes the same String instances as these literals.
                    if ((("parameter" == ___local)&&("" == ___uri))) {
                        // The parameter's attributes are pushed so state 1 can look them up with
                        // getAttribute; leaveElement in state 2 pops them.
                        this.context.pushAttributes(__atts, false);
                        this.state = 1;
                        return ;
                    }
                    this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                // At the start, only a "parameter" element in the empty namespace is accepted;
                // anything else reaches the superclass.
                case  0:
                    if ((("parameter" == ___local)&&("" == ___uri))) {
                        this.context.pushAttributes(__atts, false);
                        this.state = 1;
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String __uri, String __local, String __qname)
            throws SAXException
        {
            int attIdx;
            switch (this.state) {
                default:
                    break;
                case  3:
                    this.revertToParentFromLeaveElement(__uri, __local, __qname);
                    return ;
                case  1:
                    attIdx = this.context.getAttribute("", "type");
                    if (attIdx >= 0) {
                        this.context.consumeAttribute(attIdx);
                        this.context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                        return ;
                    } else {
                        attIdx = this.context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            this.context.consumeAttribute(attIdx);
                            this.context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                    }
                    break;
                // Closing the parameter pops the attribute set pushed in enterElement and moves to
                // state 3, where another parameter or the parent may follow.
                case  2:
                    if ((("parameter" == __local)&&("" == __uri))) {
                        this.context.popAttributes();
                        this.state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(__uri, __local, __qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                default:
                    break;
                case  3:
                    this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                // A "type" or "name" attribute starts a new ParameterImpl child handler, and the
                // child is added to the list at once. The 2 passed here is the state this handler
                // resumes in once the child returns.
                case  1:
                    if ((("type" == ___local)&&("" == ___uri))) {
                        ReportConfigurationTypeImpl.this._Parameter.add(((ParameterImpl)this.spawnChildFromEnterAttribute(ParameterImpl.class, 2, ___uri, ___local, ___qname)));
                        return ;
                    } else {
                        if ((("name" == ___local)&&("" == ___uri))) {
                            ReportConfigurationTypeImpl.this._Parameter.add(((ParameterImpl)this.spawnChildFromEnterAttribute(ParameterImpl.class, 2, ___uri, ___local, ___qname)));
                            return ;
                        }
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String __uri, String __local, String __qname)
            throws SAXException
        {
            int attIdx;
            switch (this.state) {
                default:
                    break;
                // In state 3 no further attribute belongs to this type, so the event goes back to
                // the parent handler.
                case  3:
                    this.revertToParentFromLeaveAttribute(__uri, __local, __qname);
                    return ;
                case  1:
                    attIdx = this.context.getAttribute("", "type");
                    if (attIdx >= 0) {
                        this.context.consumeAttribute(attIdx);
                        this.context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                        return ;
                    } else {
                        attIdx = this.context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            this.context.consumeAttribute(attIdx);
                            this.context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                    }
                    break;
            }
            super.leaveAttribute(__uri, __local, __qname);
        }

        /**
         * Text follows the same attribute checks as the element events. Runtime exceptions raised
         * while handling it are passed to handleUnexpectedTextException together with the text.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                switch (this.state) {
                    default:
                        break;
                    // Text after a finished parameter is passed back to the parent handler.
                    case  3:
                        this.revertToParentFromText(value);
                        return ;
                    case  1:
                        attIdx = this.context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            this.context.consumeAttribute(attIdx);
                            this.context.getCurrentHandler().text(value);
                        } else {
                            attIdx = this.context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                this.context.consumeAttribute(attIdx);
                                this.context.getCurrentHandler().text(value);
                                return ;
                            }
                        }
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
