package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateOffset;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Label;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Property;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Status;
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
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import java.io.Serializable;
import java.util.ArrayList;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ParameterImpl
    implements Parameter, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private static final long serialVersionUID = 1L;
    protected Status _Status;
    protected String _ID;
    protected Label _Label;
    protected ParameterControl _ParameterControl;
    protected Property _Property;
    protected ListImpl _DefaultValues = new ListImpl(new ArrayList());
    protected DateOffset _DateOffset;
    public static final Class version = JAXBVersion.class;
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Parameter.class;
    }

    public Status getStatus() {
        if (_Status == null) {
            return Status.READ_WRITE;
        } else {
            return _Status;
        }
    }

    public void setStatus(Status value) {
        _Status = value;
    }

    public boolean isSetStatus() {
        return (_Status!= null);
    }

    public void unsetStatus() {
        _Status = null;
    }

    public String getID() {
        return _ID;
    }

    public void setID(String value) {
        _ID = value;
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

    public ParameterControl getParameterControl() {
        return _ParameterControl;
    }

    public void setParameterControl(ParameterControl value) {
        _ParameterControl = value;
    }

    public Property getProperty() {
        return _Property;
    }

    public void setProperty(Property value) {
        _Property = value;
    }

    public boolean isSetProperty() {
        return (_Property!= null);
    }

    public void unsetProperty() {
        _Property = null;
    }

    public java.util.List getDefaultValues() {
        return _DefaultValues;
    }

    public boolean isSetDefaultValues() {
        return _DefaultValues.isModified();
    }

    public void unsetDefaultValues() {
        _DefaultValues.clear();
        _DefaultValues.setModified(false);
    }

    public DateOffset getDateOffset() {
        return _DateOffset;
    }

    public void setDateOffset(DateOffset value) {
        _DateOffset = value;
    }

    public boolean isSetDateOffset() {
        return (_DateOffset!= null);
    }

    public void unsetDateOffset() {
        _DateOffset = null;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ParameterImpl.Unmarshaller(context);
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
        if (_ParameterControl!= null) {
            target.childAsElementBody(((JAXBObject) _ParameterControl));
        }
        if (_Property!= null) {
            target.startElement("", "property");
            target.childAsURIs(((JAXBObject) _Property));
            target.endNamespaceDecls();
            target.childAsAttributes(((JAXBObject) _Property));
            target.endAttributes();
            target.childAsElementBody(((JAXBObject) _Property));
            target.endElement();
        }
        for (int idx = 0, len = _DefaultValues.size(); idx!= len; idx++) {
            target.startElement("", "default-value");
            target.childAsURIs(((JAXBObject) _DefaultValues.get(idx)));
            target.endNamespaceDecls();
            target.childAsAttributes(((JAXBObject) _DefaultValues.get(idx)));
            target.endAttributes();
            target.childAsElementBody(((JAXBObject) _DefaultValues.get(idx)));
            target.endElement();
        }
        if (_DateOffset!= null) {
            target.startElement("", "date-offset");
            target.childAsURIs(((JAXBObject) _DateOffset));
            target.endNamespaceDecls();
            target.childAsAttributes(((JAXBObject) _DateOffset));
            target.endAttributes();
            target.childAsElementBody(((JAXBObject) _DateOffset));
            target.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        if (_Status!= null) {
            target.startAttribute("", "status");
            try {
                target.text(_Status.toString());
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        if (_ID!= null) {
            target.startAttribute("", "id");
            try {
                target.text(target.onID(this, _ID));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        if (_ParameterControl!= null) {
            target.childAsAttributes(((JAXBObject) _ParameterControl));
        }
    }

    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        serializeElementBody(target);
    }

    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
        if (_ParameterControl!= null) {
            target.childAsURIs(((JAXBObject) _ParameterControl));
        }
    }

    public String ____jaxb____getId() {
        return _ID;
    }

    public Class getPrimaryInterface() {
        return Parameter.class;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Unmarshaller of ParameterImpl. State 0 reads the attributes, state 2 reads the child elements;
     * each child element has one state for its content and one for its end tag.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ParameterImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    case  0 :
                        idx = context.getAttribute("", "status");
                        if (idx >= 0) {
                            eatText0(context.eatAttribute(idx));
                        }
                        idx = context.getAttribute("", "id");
                        if (idx >= 0) {
                            eatText1(context.eatAttribute(idx));
                        }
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
                        if (("property" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return ;
                        }
                        if (("default-value" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return ;
                        }
                        if (("date-offset" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 9;
                            return ;
                        }
                        if (("multiple" == ___local)&&("" == ___uri)) {
                            _ParameterControl = ((ParameterImpl.MultipleImpl) spawnChildFromEnterElement(ParameterImpl.MultipleImpl.class, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("tree" == ___local)&&("" == ___uri)) {
                            _ParameterControl = ((ParameterImpl.TreeImpl) spawnChildFromEnterElement(ParameterImpl.TreeImpl.class, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("group-options" == ___local)&&("" == ___uri)) {
                            _ParameterControl = ((ParameterImpl.GroupOptionsImpl) spawnChildFromEnterElement(ParameterImpl.GroupOptionsImpl.class, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("radio-group" == ___local)&&("" == ___uri)) {
                            _ParameterControl = ((ParameterImpl.RadioGroupImpl) spawnChildFromEnterElement(ParameterImpl.RadioGroupImpl.class, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("period-control" == ___local)&&("" == ___uri)) {
                            _ParameterControl = ((ParameterImpl.PeriodControlImpl) spawnChildFromEnterElement(ParameterImpl.PeriodControlImpl.class, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("sort-options" == ___local)&&("" == ___uri)) {
                            _ParameterControl = ((ParameterImpl.SortOptionsImpl) spawnChildFromEnterElement(ParameterImpl.SortOptionsImpl.class, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("text-box" == ___local)&&("" == ___uri)) {
                            _ParameterControl = ((ParameterImpl.TextBoxImpl) spawnChildFromEnterElement(ParameterImpl.TextBoxImpl.class, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("listbox" == ___local)&&("" == ___uri)) {
                            _ParameterControl = ((ParameterImpl.ListBoxImpl) spawnChildFromEnterElement(ParameterImpl.ListBoxImpl.class, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("checkbox" == ___local)&&("" == ___uri)) {
                            _ParameterControl = ((ParameterImpl.CheckBoxImpl) spawnChildFromEnterElement(ParameterImpl.CheckBoxImpl.class, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("date-control" == ___local)&&("" == ___uri)) {
                            _ParameterControl = ((ParameterImpl.DateControlImpl) spawnChildFromEnterElement(ParameterImpl.DateControlImpl.class, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("time-control" == ___local)&&("" == ___uri)) {
                            _ParameterControl = ((ParameterImpl.TimeControlImpl) spawnChildFromEnterElement(ParameterImpl.TimeControlImpl.class, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("combobox" == ___local)&&("" == ___uri)) {
                            _ParameterControl = ((ParameterImpl.ComboBoxImpl) spawnChildFromEnterElement(ParameterImpl.ComboBoxImpl.class, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        _Label = ((LabelImpl) spawnChildFromEnterElement(LabelImpl.class, 4, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  5 :
                        _Property = ((PropertyImpl) spawnChildFromEnterElement(PropertyImpl.class, 6, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  7 :
                        _DefaultValues.add(((DefaultValueImpl) spawnChildFromEnterElement(DefaultValueImpl.class, 8, ___uri, ___local, ___qname, __atts)));
                        return ;
                    case  9 :
                        _DateOffset = ((DateOffsetImpl) spawnChildFromEnterElement(DateOffsetImpl.class, 10, ___uri, ___local, ___qname, __atts));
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
                        idx = context.getAttribute("", "status");
                        if (idx >= 0) {
                            eatText0(context.eatAttribute(idx));
                        }
                        idx = context.getAttribute("", "id");
                        if (idx >= 0) {
                            eatText1(context.eatAttribute(idx));
                        }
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
                        _Property = ((PropertyImpl) spawnChildFromLeaveElement(PropertyImpl.class, 6, ___uri, ___local, ___qname));
                        return ;
                    case  6 :
                        if (("property" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 2;
                            return ;
                        }
                        break;
                    case  7 :
                        _DefaultValues.add(((DefaultValueImpl) spawnChildFromLeaveElement(DefaultValueImpl.class, 8, ___uri, ___local, ___qname)));
                        return ;
                    case  8 :
                        if (("default-value" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 2;
                            return ;
                        }
                        break;
                    case  9 :
                        _DateOffset = ((DateOffsetImpl) spawnChildFromLeaveElement(DateOffsetImpl.class, 10, ___uri, ___local, ___qname));
                        return ;
                    case  10 :
                        if (("date-offset" == ___local)&&("" == ___uri)) {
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
                        if (("status" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        }
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        idx = context.getAttribute("", "status");
                        if (idx >= 0) {
                            eatText0(context.eatAttribute(idx));
                        }
                        idx = context.getAttribute("", "id");
                        if (idx >= 0) {
                            eatText1(context.eatAttribute(idx));
                        }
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
                        idx = context.getAttribute("", "status");
                        if (idx >= 0) {
                            eatText0(context.eatAttribute(idx));
                        }
                        idx = context.getAttribute("", "id");
                        if (idx >= 0) {
                            eatText1(context.eatAttribute(idx));
                        }
                        state = 1;
                        continue;
                    case  1 :
                        state = 2;
                        continue;
                    case  12 :
                        if (("status" == ___local)&&("" == ___uri)) {
                            state = 0;
                            return ;
                        }
                        break;
                    case  14 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 0;
                            return ;
                        }
                        break;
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
                        idx = context.getAttribute("", "status");
                        if (idx >= 0) {
                            eatText0(context.eatAttribute(idx));
                        }
                        idx = context.getAttribute("", "id");
                        if (idx >= 0) {
                            eatText1(context.eatAttribute(idx));
                        }
                        state = 1;
                        continue;
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        revertToParentFromText(value);
                        return ;
                    case  11 :
                        eatText0(value);
                        state = 12;
                        return ;
                    case  13 :
                        eatText1(value);
                        state = 14;
                        return ;
                    case  3 :
                        _Label = ((LabelImpl) spawnChildFromText(LabelImpl.class, 4, value));
                        return ;
                    case  5 :
                        _Property = ((PropertyImpl) spawnChildFromText(PropertyImpl.class, 6, value));
                        return ;
                    case  7 :
                        _DefaultValues.add(((DefaultValueImpl) spawnChildFromText(DefaultValueImpl.class, 8, value)));
                        return ;
                    case  9 :
                        _DateOffset = ((DateOffsetImpl) spawnChildFromText(DateOffsetImpl.class, 10, value));
                        return ;
                }
                return ;
            }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(String value)
            throws SAXException
        {
            try {
                _Status = Status.fromValue(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                _ID = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }
    /**
     * Implementation of {@link Parameter.Multiple}: the element &lt;multiple&gt; of the type that com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MultipleImpl binds.
     */
    public static class MultipleImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MultipleImpl
        implements Parameter.Multiple, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "multiple";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return Parameter.Multiple.class;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ParameterImpl.MultipleImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "multiple");
            super.serializeURIs(target);
            target.endNamespaceDecls();
            super.serializeAttributes(target);
            target.endAttributes();
            super.serializeElementBody(target);
            target.endElement();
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
            return Parameter.Multiple.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Unmarshaller of {@link Parameter.Multiple}: state 0 takes the start tag, state 1 hands the content
         * to the unmarshaller of com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MultipleImpl, state 2 takes the end tag.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return ParameterImpl.MultipleImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("multiple" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MultipleImpl) ParameterImpl.MultipleImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  1 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MultipleImpl) ParameterImpl.MultipleImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("multiple" == ___local)&&("" == ___uri)) {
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
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MultipleImpl) ParameterImpl.MultipleImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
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
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MultipleImpl) ParameterImpl.MultipleImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            protected void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                        case  1 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MultipleImpl) ParameterImpl.MultipleImpl.this).new Unmarshaller(context)), 2, value);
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
    /**
     * Implementation of {@link Parameter.Tree}: the element &lt;tree&gt; of the type that com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TreeImpl binds.
     */
    public static class TreeImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TreeImpl
        implements Parameter.Tree, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "tree";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return Parameter.Tree.class;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ParameterImpl.TreeImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "tree");
            super.serializeURIs(target);
            target.endNamespaceDecls();
            super.serializeAttributes(target);
            target.endAttributes();
            super.serializeElementBody(target);
            target.endElement();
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
            return Parameter.Tree.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Unmarshaller of {@link Parameter.Tree}: state 0 takes the start tag, state 1 hands the content
         * to the unmarshaller of com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TreeImpl, state 2 takes the end tag.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return ParameterImpl.TreeImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("tree" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TreeImpl) ParameterImpl.TreeImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  1 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TreeImpl) ParameterImpl.TreeImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("tree" == ___local)&&("" == ___uri)) {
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
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TreeImpl) ParameterImpl.TreeImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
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
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TreeImpl) ParameterImpl.TreeImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            protected void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                        case  1 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TreeImpl) ParameterImpl.TreeImpl.this).new Unmarshaller(context)), 2, value);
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
    /**
     * Implementation of {@link Parameter.GroupOptions}: the element &lt;group-options&gt; of the type that com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.GroupOptionsImpl binds.
     */
    public static class GroupOptionsImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.GroupOptionsImpl
        implements Parameter.GroupOptions, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "group-options";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return Parameter.GroupOptions.class;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ParameterImpl.GroupOptionsImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "group-options");
            super.serializeURIs(target);
            target.endNamespaceDecls();
            super.serializeAttributes(target);
            target.endAttributes();
            super.serializeElementBody(target);
            target.endElement();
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
            return Parameter.GroupOptions.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Unmarshaller of {@link Parameter.GroupOptions}: state 0 takes the start tag, state 1 hands the content
         * to the unmarshaller of com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.GroupOptionsImpl, state 2 takes the end tag.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return ParameterImpl.GroupOptionsImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("group-options" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.GroupOptionsImpl) ParameterImpl.GroupOptionsImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  1 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.GroupOptionsImpl) ParameterImpl.GroupOptionsImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("group-options" == ___local)&&("" == ___uri)) {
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
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.GroupOptionsImpl) ParameterImpl.GroupOptionsImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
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
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.GroupOptionsImpl) ParameterImpl.GroupOptionsImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            protected void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                        case  1 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.GroupOptionsImpl) ParameterImpl.GroupOptionsImpl.this).new Unmarshaller(context)), 2, value);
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
    /**
     * Implementation of {@link Parameter.RadioGroup}: the element &lt;radio-group&gt; of the type that com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.RadioGroupImpl binds.
     */
    public static class RadioGroupImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.RadioGroupImpl
        implements Parameter.RadioGroup, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "radio-group";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return Parameter.RadioGroup.class;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ParameterImpl.RadioGroupImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "radio-group");
            super.serializeURIs(target);
            target.endNamespaceDecls();
            super.serializeAttributes(target);
            target.endAttributes();
            super.serializeElementBody(target);
            target.endElement();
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
            return Parameter.RadioGroup.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Unmarshaller of {@link Parameter.RadioGroup}: state 0 takes the start tag, state 1 hands the content
         * to the unmarshaller of com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.RadioGroupImpl, state 2 takes the end tag.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return ParameterImpl.RadioGroupImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("radio-group" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.RadioGroupImpl) ParameterImpl.RadioGroupImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  1 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.RadioGroupImpl) ParameterImpl.RadioGroupImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("radio-group" == ___local)&&("" == ___uri)) {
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
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.RadioGroupImpl) ParameterImpl.RadioGroupImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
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
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.RadioGroupImpl) ParameterImpl.RadioGroupImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            protected void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                        case  1 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.RadioGroupImpl) ParameterImpl.RadioGroupImpl.this).new Unmarshaller(context)), 2, value);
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
    /**
     * Implementation of {@link Parameter.PeriodControl}: the element &lt;period-control&gt; of the type that com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.PeriodControlImpl binds.
     */
    public static class PeriodControlImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.PeriodControlImpl
        implements Parameter.PeriodControl, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "period-control";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return Parameter.PeriodControl.class;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ParameterImpl.PeriodControlImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "period-control");
            super.serializeURIs(target);
            target.endNamespaceDecls();
            super.serializeAttributes(target);
            target.endAttributes();
            super.serializeElementBody(target);
            target.endElement();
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
            return Parameter.PeriodControl.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Unmarshaller of {@link Parameter.PeriodControl}: state 0 takes the start tag, state 1 hands the content
         * to the unmarshaller of com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.PeriodControlImpl, state 2 takes the end tag.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return ParameterImpl.PeriodControlImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("period-control" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.PeriodControlImpl) ParameterImpl.PeriodControlImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  1 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.PeriodControlImpl) ParameterImpl.PeriodControlImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("period-control" == ___local)&&("" == ___uri)) {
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
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.PeriodControlImpl) ParameterImpl.PeriodControlImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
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
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.PeriodControlImpl) ParameterImpl.PeriodControlImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            protected void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                        case  1 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.PeriodControlImpl) ParameterImpl.PeriodControlImpl.this).new Unmarshaller(context)), 2, value);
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
    /**
     * Implementation of {@link Parameter.SortOptions}: the element &lt;sort-options&gt; of the type that com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.SortOptionsImpl binds.
     */
    public static class SortOptionsImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.SortOptionsImpl
        implements Parameter.SortOptions, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "sort-options";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return Parameter.SortOptions.class;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ParameterImpl.SortOptionsImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "sort-options");
            super.serializeURIs(target);
            target.endNamespaceDecls();
            super.serializeAttributes(target);
            target.endAttributes();
            super.serializeElementBody(target);
            target.endElement();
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
            return Parameter.SortOptions.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Unmarshaller of {@link Parameter.SortOptions}: state 0 takes the start tag, state 1 hands the content
         * to the unmarshaller of com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.SortOptionsImpl, state 2 takes the end tag.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return ParameterImpl.SortOptionsImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("sort-options" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.SortOptionsImpl) ParameterImpl.SortOptionsImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  1 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.SortOptionsImpl) ParameterImpl.SortOptionsImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("sort-options" == ___local)&&("" == ___uri)) {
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
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.SortOptionsImpl) ParameterImpl.SortOptionsImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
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
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.SortOptionsImpl) ParameterImpl.SortOptionsImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            protected void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                        case  1 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.SortOptionsImpl) ParameterImpl.SortOptionsImpl.this).new Unmarshaller(context)), 2, value);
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
    /**
     * Implementation of {@link Parameter.TextBox}: the element &lt;text-box&gt; of the type that com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TextBoxImpl binds.
     */
    public static class TextBoxImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TextBoxImpl
        implements Parameter.TextBox, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "text-box";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return Parameter.TextBox.class;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ParameterImpl.TextBoxImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "text-box");
            super.serializeURIs(target);
            target.endNamespaceDecls();
            super.serializeAttributes(target);
            target.endAttributes();
            super.serializeElementBody(target);
            target.endElement();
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
            return Parameter.TextBox.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Unmarshaller of {@link Parameter.TextBox}: state 0 takes the start tag, state 1 hands the content
         * to the unmarshaller of com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TextBoxImpl, state 2 takes the end tag.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return ParameterImpl.TextBoxImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("text-box" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TextBoxImpl) ParameterImpl.TextBoxImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  1 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TextBoxImpl) ParameterImpl.TextBoxImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("text-box" == ___local)&&("" == ___uri)) {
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
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TextBoxImpl) ParameterImpl.TextBoxImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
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
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TextBoxImpl) ParameterImpl.TextBoxImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            protected void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                        case  1 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TextBoxImpl) ParameterImpl.TextBoxImpl.this).new Unmarshaller(context)), 2, value);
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
    /**
     * Implementation of {@link Parameter.ListBox}: the element &lt;listbox&gt; of the type that com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl binds.
     */
    public static class ListBoxImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl
        implements Parameter.ListBox, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "listbox";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return Parameter.ListBox.class;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ParameterImpl.ListBoxImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "listbox");
            super.serializeURIs(target);
            target.endNamespaceDecls();
            super.serializeAttributes(target);
            target.endAttributes();
            super.serializeElementBody(target);
            target.endElement();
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
            return Parameter.ListBox.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Unmarshaller of {@link Parameter.ListBox}: state 0 takes the start tag, state 1 hands the content
         * to the unmarshaller of com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl, state 2 takes the end tag.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return ParameterImpl.ListBoxImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("listbox" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl) ParameterImpl.ListBoxImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  1 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl) ParameterImpl.ListBoxImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("listbox" == ___local)&&("" == ___uri)) {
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
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl) ParameterImpl.ListBoxImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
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
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl) ParameterImpl.ListBoxImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            protected void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                        case  1 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl) ParameterImpl.ListBoxImpl.this).new Unmarshaller(context)), 2, value);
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
    /**
     * Implementation of {@link Parameter.CheckBox}: the element &lt;checkbox&gt; of the type that com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.CheckBoxImpl binds.
     */
    public static class CheckBoxImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.CheckBoxImpl
        implements Parameter.CheckBox, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "checkbox";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return Parameter.CheckBox.class;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ParameterImpl.CheckBoxImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "checkbox");
            super.serializeURIs(target);
            target.endNamespaceDecls();
            super.serializeAttributes(target);
            target.endAttributes();
            super.serializeElementBody(target);
            target.endElement();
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
            return Parameter.CheckBox.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Unmarshaller of {@link Parameter.CheckBox}: state 0 takes the start tag, state 1 hands the content
         * to the unmarshaller of com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.CheckBoxImpl, state 2 takes the end tag.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return ParameterImpl.CheckBoxImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("checkbox" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.CheckBoxImpl) ParameterImpl.CheckBoxImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  1 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.CheckBoxImpl) ParameterImpl.CheckBoxImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("checkbox" == ___local)&&("" == ___uri)) {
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
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.CheckBoxImpl) ParameterImpl.CheckBoxImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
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
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.CheckBoxImpl) ParameterImpl.CheckBoxImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            protected void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                        case  1 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.CheckBoxImpl) ParameterImpl.CheckBoxImpl.this).new Unmarshaller(context)), 2, value);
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
    /**
     * Implementation of {@link Parameter.DateControl}: the element &lt;date-control&gt; of the type that com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateControlImpl binds.
     */
    public static class DateControlImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateControlImpl
        implements Parameter.DateControl, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "date-control";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return Parameter.DateControl.class;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ParameterImpl.DateControlImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "date-control");
            super.serializeURIs(target);
            target.endNamespaceDecls();
            super.serializeAttributes(target);
            target.endAttributes();
            super.serializeElementBody(target);
            target.endElement();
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
            return Parameter.DateControl.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Unmarshaller of {@link Parameter.DateControl}: state 0 takes the start tag, state 1 hands the content
         * to the unmarshaller of com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateControlImpl, state 2 takes the end tag.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return ParameterImpl.DateControlImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("date-control" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateControlImpl) ParameterImpl.DateControlImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  1 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateControlImpl) ParameterImpl.DateControlImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("date-control" == ___local)&&("" == ___uri)) {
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
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateControlImpl) ParameterImpl.DateControlImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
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
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateControlImpl) ParameterImpl.DateControlImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            protected void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                        case  1 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateControlImpl) ParameterImpl.DateControlImpl.this).new Unmarshaller(context)), 2, value);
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
    /**
     * Implementation of {@link Parameter.TimeControl}: the element &lt;time-control&gt; of the type that com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TimeControlImpl binds.
     */
    public static class TimeControlImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TimeControlImpl
        implements Parameter.TimeControl, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "time-control";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return Parameter.TimeControl.class;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ParameterImpl.TimeControlImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "time-control");
            super.serializeURIs(target);
            target.endNamespaceDecls();
            super.serializeAttributes(target);
            target.endAttributes();
            super.serializeElementBody(target);
            target.endElement();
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
            return Parameter.TimeControl.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Unmarshaller of {@link Parameter.TimeControl}: state 0 takes the start tag, state 1 hands the content
         * to the unmarshaller of com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TimeControlImpl, state 2 takes the end tag.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return ParameterImpl.TimeControlImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("time-control" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TimeControlImpl) ParameterImpl.TimeControlImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  1 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TimeControlImpl) ParameterImpl.TimeControlImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("time-control" == ___local)&&("" == ___uri)) {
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
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TimeControlImpl) ParameterImpl.TimeControlImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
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
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TimeControlImpl) ParameterImpl.TimeControlImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            protected void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                        case  1 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TimeControlImpl) ParameterImpl.TimeControlImpl.this).new Unmarshaller(context)), 2, value);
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
    /**
     * Implementation of {@link Parameter.ComboBox}: the element &lt;combobox&gt; of the type that com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ComboBoxImpl binds.
     */
    public static class ComboBoxImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ComboBoxImpl
        implements Parameter.ComboBox, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "combobox";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return Parameter.ComboBox.class;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ParameterImpl.ComboBoxImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "combobox");
            super.serializeURIs(target);
            target.endNamespaceDecls();
            super.serializeAttributes(target);
            target.endAttributes();
            super.serializeElementBody(target);
            target.endElement();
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
            return Parameter.ComboBox.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Unmarshaller of {@link Parameter.ComboBox}: state 0 takes the start tag, state 1 hands the content
         * to the unmarshaller of com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ComboBoxImpl, state 2 takes the end tag.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return ParameterImpl.ComboBoxImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("combobox" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ComboBoxImpl) ParameterImpl.ComboBoxImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  1 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ComboBoxImpl) ParameterImpl.ComboBoxImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("combobox" == ___local)&&("" == ___uri)) {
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
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ComboBoxImpl) ParameterImpl.ComboBoxImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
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
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ComboBoxImpl) ParameterImpl.ComboBoxImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            protected void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                        case  1 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ComboBoxImpl) ParameterImpl.ComboBoxImpl.this).new Unmarshaller(context)), 2, value);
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

}
