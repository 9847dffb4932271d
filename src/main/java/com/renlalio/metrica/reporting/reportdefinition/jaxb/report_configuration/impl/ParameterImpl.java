package com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.Parameter;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The parameter type: the optional type, and the name and value attributes of one
 * report configuration parameter.
 */
public class ParameterImpl implements Parameter, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _Type;
    protected String _Value;
    protected String _Name;
    public static final Class version = JAXBVersion.class;
    private static Grammar schemaFragment;


    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Parameter.class;
    }

    public String getType() {
        return this._Type;
    }

    public void setType(String value) {
        this._Type = value;
    }

    public String getValue() {
        return this._Value;
    }

    public void setValue(String value) {
        this._Value = value;
    }

    public String getName() {
        return this._Name;
    }

    public void setName(String value) {
        this._Name = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer serializer)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer serializer)
        throws SAXException
    {
        if (this._Type!= null) {
            serializer.startAttribute("", "type");
            try {
                serializer.text(this._Type);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, serializer);
            }
            serializer.endAttribute();
        }
        serializer.startAttribute("", "name");
        try {
            serializer.text(this._Name);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, serializer);
        }
        serializer.endAttribute();
        serializer.startAttribute("", "value");
        try {
            serializer.text(this._Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, serializer);
        }
        serializer.endAttribute();
    }

    public void serializeAttributeBody(XMLSerializer serializer)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer serializer)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return Parameter.class;
    }

    public DocumentDeclaration createRawValidator() {
        if (ParameterImpl.schemaFragment == null) {
            ParameterImpl.schemaFragment = SchemaDeserializer.deserialize("");
        }
        return ((DocumentDeclaration) new REDocumentDeclaration(ParameterImpl.schemaFragment));
    }


    // States: 0 before type, 1-2 in type, 3 before name, 4-5 in name, 6 before value,
    // 7-8 in value, 9 done.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public Object owner() {
            return ParameterImpl.this;
        }

        /**
         * Consumes the next attribute that this type reads, which hands it to this handler.
         * Returns false when none is left to read in the current state.
         */
        private boolean eatAttribute()
            throws SAXException
        {
            while (true) {
                int attIdx;
                switch (this.state) {
                    case  0:
                        attIdx = this.context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            this.context.consumeAttribute(attIdx);
                            return true;
                        }
                        this.state = 3;
                        continue;
                    case  3:
                        attIdx = this.context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            this.context.consumeAttribute(attIdx);
                            return true;
                        }
                        return false;
                    case  6:
                        attIdx = this.context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            this.context.consumeAttribute(attIdx);
                            return true;
                        }
                        return false;
                }
                return false;
            }
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            if (this.state!= 9 && eatAttribute()) {
                this.context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            if (this.state == 9) {
                this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            if (this.state!= 9 && eatAttribute()) {
                this.context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                return ;
            }
            if (this.state == 9) {
                this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  0:
                    if ((("type" == ___local)&&("" == ___uri))) {
                        this.state = 1;
                        return ;
                    }
                    this.state = 3;
                    // fall through
                case  3:
                    if ((("name" == ___local)&&("" == ___uri))) {
                        this.state = 4;
                        return ;
                    }
                    break;
                case  6:
                    if ((("value" == ___local)&&("" == ___uri))) {
                        this.state = 7;
                        return ;
                    }
                    break;
                case  9:
                    this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  2:
                    if ((("type" == ___local)&&("" == ___uri))) {
                        this.state = 3;
                        return ;
                    }
                    break;
                case  5:
                    if ((("name" == ___local)&&("" == ___uri))) {
                        this.state = 6;
                        return ;
                    }
                    break;
                case  8:
                    if ((("value" == ___local)&&("" == ___uri))) {
                        this.state = 9;
                        return ;
                    }
                    break;
                case  9:
                    this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (this.state) {
                    case  1:
                        ParameterImpl.this._Type = value;
                        this.state = 2;
                        return ;
                    case  4:
                        ParameterImpl.this._Name = value;
                        this.state = 5;
                        return ;
                    case  7:
                        ParameterImpl.this._Value = value;
                        this.state = 8;
                        return ;
                    case  9:
                        this.revertToParentFromText(value);
                        return ;
                }
                if (eatAttribute()) {
                    this.context.getCurrentHandler().text(value);
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
