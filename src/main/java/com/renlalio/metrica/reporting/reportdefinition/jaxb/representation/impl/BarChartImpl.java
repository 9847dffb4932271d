package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BarChart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;
import java.io.Serializable;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class BarChartImpl
    extends ChartImpl
    implements BarChart, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final long serialVersionUID = 1L;
    protected boolean has_Stacking;
    protected boolean _Stacking;
    public static final Class version = JAXBVersion.class;
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return BarChart.class;
    }

    public boolean isStacking() {
        if (!has_Stacking) {
            return false;
        } else {
            return _Stacking;
        }
    }

    public void setStacking(boolean value) {
        _Stacking = value;
        has_Stacking = true;
    }

    public boolean isSetStacking() {
        return has_Stacking;
    }

    public void unsetStacking() {
        has_Stacking = false;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new BarChartImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        super.serializeElementBody(target);
    }

    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        if (has_Stacking) {
            target.startAttribute("", "stacking");
            try {
                target.text(javax.xml.bind.DatatypeConverter.printBoolean(_Stacking));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        super.serializeAttributes(target);
    }

    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        serializeElementBody(target);
    }

    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
        super.serializeURIs(target);
    }

    public Class getPrimaryInterface() {
        return BarChart.class;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Unmarshaller of BarChartImpl. State 0 reads the attributes, state 1 hands the content of
     * ChartImpl to its own unmarshaller, state 2 reads the child elements.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return BarChartImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    case  0 :
                        idx = context.getAttribute("", "stacking");
                        if (idx >= 0) {
                            eatText0(context.eatAttribute(idx));
                        }
                        state = 1;
                        continue;
                    case  1 :
                        spawnHandlerFromEnterElement((((ChartImpl) BarChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  2 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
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
                        idx = context.getAttribute("", "stacking");
                        if (idx >= 0) {
                            eatText0(context.eatAttribute(idx));
                        }
                        state = 1;
                        continue;
                    case  1 :
                        spawnHandlerFromLeaveElement((((ChartImpl) BarChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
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
                        idx = context.getAttribute("", "stacking");
                        if (idx >= 0) {
                            eatText0(context.eatAttribute(idx));
                        }
                        state = 1;
                        continue;
                    case  1 :
                        spawnHandlerFromEnterAttribute((((ChartImpl) BarChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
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
                        idx = context.getAttribute("", "stacking");
                        if (idx >= 0) {
                            eatText0(context.eatAttribute(idx));
                        }
                        state = 1;
                        continue;
                    case  1 :
                        spawnHandlerFromLeaveAttribute((((ChartImpl) BarChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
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
                        idx = context.getAttribute("", "stacking");
                        if (idx >= 0) {
                            eatText0(context.eatAttribute(idx));
                        }
                        state = 1;
                        continue;
                    case  1 :
                        spawnHandlerFromText((((ChartImpl) BarChartImpl.this).new Unmarshaller(context)), 2, value);
                        return ;
                    case  2 :
                        revertToParentFromText(value);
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
                _Stacking = javax.xml.bind.DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_Stacking = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
