package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.DatasourceName;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DatasourceNameImpl
    implements DatasourceName, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected String _Value;
    public final static Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);

    public DatasourceNameImpl() {
    }

    public DatasourceNameImpl(String value) {
        this._Value = value;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "DatasourceName";
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return DatasourceName.class;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DatasourceNameImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer serializer)
        throws SAXException
    {
        serializer.startElement("", "DatasourceName");
        serializer.endNamespaceDecls();
        serializer.endAttributes();
        try {
            serializer.text(this._Value);
        } catch (Exception _x) {
            Util.handlePrintConversionException(this, _x, serializer);
        }
        serializer.endElement();
    }

    public void serializeAttributes(XMLSerializer serializer)
        throws SAXException
    {
    }

    public void serializeAttributeBody(XMLSerializer serializer)
        throws SAXException
    {
        serializer.startElement("", "DatasourceName");
        serializer.endNamespaceDecls();
        serializer.endAttributes();
        try {
            serializer.text(this._Value);
        } catch (Exception _x) {
            Util.handlePrintConversionException(this, _x, serializer);
        }
        serializer.endElement();
    }

    public void serializeURIs(XMLSerializer serializer)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return DatasourceName.class;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                "" );
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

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
            return DatasourceNameImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = 0;
            switch(state) {
                case  3 :
                    action0 = (7);
                    break;
                case  0 :
                    if (("DatasourceName" == ___local)&&("" == ___uri)) {
                        action0 = (4);
                    }
                    break;
                default:
                    break;
            }
            switch (action0) {
                case  7 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case  4 :
                    context.pushAttributes(__atts, true);
                    state = (1);
                    return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = 0;
            switch(state) {
                case  3 :
                    action0 = (2);
                    break;
                case  2 :
                    if (("DatasourceName" == ___local)&&("" == ___uri)) {
                        action0 = (3);
                    }
                    break;
                default:
                    break;
            }
            switch (action0) {
                case  2 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case  3 :
                    context.popAttributes();
                    state = (3);
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = 0;
            switch(state) {
                case  3 :
                    action0 = (0);
                    break;
                default:
                    action0 = (16 +((state >>> 1)<<1));
                    break;
            }
            switch (action0) {
                case  0 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = 0;
            switch(state) {
                case  3 :
                    action0 = (0);
                    break;
                default:
                    action0 = (16 +((state >>> 1)<<1));
                    break;
            }
            switch (action0) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int action0 = 0;
                switch(state) {
                    case  3 :
                        action0 = (3);
                        break;
                    case  1 :
                        action0 = (1);
                        break;
                }
                switch (action0) {
                    case  3 :
                        revertToParentFromText(value);
                        return;
                    case  1 :
                        eatText0(value);
                        state = (2);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(String value)
            throws SAXException
        {
            try {
                _Value = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }
}
