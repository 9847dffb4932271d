package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Label;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterRow;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import java.io.Serializable;
import java.util.ArrayList;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ParameterRowImpl
    implements ParameterRow, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final long serialVersionUID = 1L;
    protected Label _Label;
    protected ListImpl _Parameters = new ListImpl(new ArrayList());
    public static final Class version = JAXBVersion.class;
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ParameterRow.class;
    }

    public Label getLabel() {
        return _Label;
    }

    public void setLabel(Label value) {
        _Label = value;
    }

    public boolean isSetLabel() {
        return (_Label!= null);
    }

    public void unsetLabel() {
        _Label = null;
    }

    public java.util.List getParameters() {
        return _Parameters;
    }

    public boolean isSetParameters() {
        return _Parameters.isModified();
    }

    public void unsetParameters() {
        _Parameters.clear();
        _Parameters.setModified(false);
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ParameterRowImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        if (_Label!= null) {
            target.startElement("", "label");
            target.childAsURIs(((JAXBObject) _Label));
            target.endNamespaceDecls();
            target.childAsAttributes(((JAXBObject) _Label));
            target.endAttributes();
            target.childAsElementBody(((JAXBObject) _Label));
            target.endElement();
        }
        for (int idx = 0, len = _Parameters.size(); idx!= len; idx++) {
            target.startElement("", "parameter");
            target.childAsURIs(((JAXBObject) _Parameters.get(idx)));
            target.endNamespaceDecls();
            target.childAsAttributes(((JAXBObject) _Parameters.get(idx)));
            target.endAttributes();
            target.childAsElementBody(((JAXBObject) _Parameters.get(idx)));
            target.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
    }

    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        serializeElementBody(target);
    }

    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return ParameterRow.class;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Unmarshaller of ParameterRowImpl. State 0 reads the attributes, state 2 reads the child elements;
     * each child element has one state for its content and one for its end tag.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ParameterRowImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue;
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        if (("label" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 3;
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        _Label = ((LabelImpl) spawnChildFromEnterElement(LabelImpl.class, 4, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  5 :
                        _Parameters.add(((ParameterImpl) spawnChildFromEnterElement(ParameterImpl.class, 6, ___uri, ___local, ___qname, __atts)));
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue;
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        _Label = ((LabelImpl) spawnChildFromLeaveElement(LabelImpl.class, 4, ___uri, ___local, ___qname));
                        return ;
                    case  4 :
                        if (("label" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 2;
                            return ;
                        }
                        break;
                    case  5 :
                        _Parameters.add(((ParameterImpl) spawnChildFromLeaveElement(ParameterImpl.class, 6, ___uri, ___local, ___qname)));
                        return ;
                    case  6 :
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 2;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue;
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue;
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        protected void handleText(String value)
            throws SAXException
        {
            try {
            int idx;
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue;
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        revertToParentFromText(value);
                        return ;
                    case  3 :
                        _Label = ((LabelImpl) spawnChildFromText(LabelImpl.class, 4, value));
                        return ;
                    case  5 :
                        _Parameters.add(((ParameterImpl) spawnChildFromText(ParameterImpl.class, 6, value)));
                        return ;
                }
                return ;
            }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
