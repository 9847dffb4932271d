package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ChartOrTable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Footer;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.HeaderWithTip;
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
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;
import java.io.Serializable;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ComponentImpl
    implements Component, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private static final long serialVersionUID = 1L;
    protected String _Style;
    protected String _ID;
    protected HeaderWithTip _Header;
    protected ChartOrTable _ChartOrTable;
    protected Footer _Footer;
    public static final Class version = JAXBVersion.class;
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Component.class;
    }

    public String getStyle() {
        return _Style;
    }

    public void setStyle(String value) {
        _Style = value;
    }

    public boolean isSetStyle() {
        return (_Style!= null);
    }

    public void unsetStyle() {
        _Style = null;
    }

    public String getID() {
        return _ID;
    }

    public void setID(String value) {
        _ID = value;
    }

    public HeaderWithTip getHeader() {
        return _Header;
    }

    public void setHeader(HeaderWithTip value) {
        _Header = value;
    }

    public boolean isSetHeader() {
        return (_Header!= null);
    }

    public void unsetHeader() {
        _Header = null;
    }

    public ChartOrTable getChartOrTable() {
        return _ChartOrTable;
    }

    public void setChartOrTable(ChartOrTable value) {
        _ChartOrTable = value;
    }

    public boolean isSetChartOrTable() {
        return (_ChartOrTable!= null);
    }

    public void unsetChartOrTable() {
        _ChartOrTable = null;
    }

    public Footer getFooter() {
        return _Footer;
    }

    public void setFooter(Footer value) {
        _Footer = value;
    }

    public boolean isSetFooter() {
        return (_Footer!= null);
    }

    public void unsetFooter() {
        _Footer = null;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ComponentImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        if (_Header!= null) {
            target.startElement("", "header");
            target.childAsURIs(((JAXBObject) _Header));
            target.endNamespaceDecls();
            target.childAsAttributes(((JAXBObject) _Header));
            target.endAttributes();
            target.childAsElementBody(((JAXBObject) _Header));
            target.endElement();
        }
        if (_ChartOrTable!= null) {
            target.childAsElementBody(((JAXBObject) _ChartOrTable));
        }
        if (_Footer!= null) {
            target.startElement("", "footer");
            target.childAsURIs(((JAXBObject) _Footer));
            target.endNamespaceDecls();
            target.childAsAttributes(((JAXBObject) _Footer));
            target.endAttributes();
            target.childAsElementBody(((JAXBObject) _Footer));
            target.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        if (_Style!= null) {
            target.startAttribute("", "style");
            try {
                target.text(_Style);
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
        if (_ChartOrTable!= null) {
            target.childAsAttributes(((JAXBObject) _ChartOrTable));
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
        if (_ChartOrTable!= null) {
            target.childAsURIs(((JAXBObject) _ChartOrTable));
        }
    }

    public String ____jaxb____getId() {
        return _ID;
    }

    public Class getPrimaryInterface() {
        return Component.class;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Unmarshaller of ComponentImpl. State 0 reads the attributes, state 2 reads the child elements;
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
            return ComponentImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    case  0 :
                        idx = context.getAttribute("", "style");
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
                        if (("header" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 3;
                            return ;
                        }
                        if (("footer" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return ;
                        }
                        if (("table" == ___local)&&("" == ___uri)) {
                            _ChartOrTable = ((ComponentImpl.TableImpl) spawnChildFromEnterElement(ComponentImpl.TableImpl.class, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("pie-chart" == ___local)&&("" == ___uri)) {
                            _ChartOrTable = ((ComponentImpl.PieChartImpl) spawnChildFromEnterElement(ComponentImpl.PieChartImpl.class, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("line-chart" == ___local)&&("" == ___uri)) {
                            _ChartOrTable = ((ComponentImpl.LineChartImpl) spawnChildFromEnterElement(ComponentImpl.LineChartImpl.class, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("bar-chart" == ___local)&&("" == ___uri)) {
                            _ChartOrTable = ((ComponentImpl.BarChartImpl) spawnChildFromEnterElement(ComponentImpl.BarChartImpl.class, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("scatter-chart" == ___local)&&("" == ___uri)) {
                            _ChartOrTable = ((ComponentImpl.ScatterChartImpl) spawnChildFromEnterElement(ComponentImpl.ScatterChartImpl.class, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("area-chart" == ___local)&&("" == ___uri)) {
                            _ChartOrTable = ((ComponentImpl.AreaChartImpl) spawnChildFromEnterElement(ComponentImpl.AreaChartImpl.class, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("candlestick-chart" == ___local)&&("" == ___uri)) {
                            _ChartOrTable = ((ComponentImpl.CandlestickChartImpl) spawnChildFromEnterElement(ComponentImpl.CandlestickChartImpl.class, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("bar-line-chart" == ___local)&&("" == ___uri)) {
                            _ChartOrTable = ((ComponentImpl.BarAndLineChartImpl) spawnChildFromEnterElement(ComponentImpl.BarAndLineChartImpl.class, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("proseblock" == ___local)&&("" == ___uri)) {
                            _ChartOrTable = ((ComponentImpl.ProseblockImpl) spawnChildFromEnterElement(ComponentImpl.ProseblockImpl.class, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        _Header = ((HeaderWithTipImpl) spawnChildFromEnterElement(HeaderWithTipImpl.class, 4, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  5 :
                        _Footer = ((FooterImpl) spawnChildFromEnterElement(FooterImpl.class, 6, ___uri, ___local, ___qname, __atts));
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
                        idx = context.getAttribute("", "style");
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
                        _Header = ((HeaderWithTipImpl) spawnChildFromLeaveElement(HeaderWithTipImpl.class, 4, ___uri, ___local, ___qname));
                        return ;
                    case  4 :
                        if (("header" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 2;
                            return ;
                        }
                        break;
                    case  5 :
                        _Footer = ((FooterImpl) spawnChildFromLeaveElement(FooterImpl.class, 6, ___uri, ___local, ___qname));
                        return ;
                    case  6 :
                        if (("footer" == ___local)&&("" == ___uri)) {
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
                        idx = context.getAttribute("", "style");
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
                        idx = context.getAttribute("", "style");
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
                        idx = context.getAttribute("", "style");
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
                    case  3 :
                        _Header = ((HeaderWithTipImpl) spawnChildFromText(HeaderWithTipImpl.class, 4, value));
                        return ;
                    case  5 :
                        _Footer = ((FooterImpl) spawnChildFromText(FooterImpl.class, 6, value));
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
                _Style = WhiteSpaceProcessor.collapse(value);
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
     * Implementation of {@link Component.Table}: the element &lt;table&gt; of the type that com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl binds.
     */
    public static class TableImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl
        implements Component.Table, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "table";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return Component.Table.class;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ComponentImpl.TableImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "table");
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
            return Component.Table.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Unmarshaller of {@link Component.Table}: state 0 takes the start tag, state 1 hands the content
         * to the unmarshaller of com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl, state 2 takes the end tag.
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
                return ComponentImpl.TableImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("table" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl) ComponentImpl.TableImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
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
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl) ComponentImpl.TableImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("table" == ___local)&&("" == ___uri)) {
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
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl) ComponentImpl.TableImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl) ComponentImpl.TableImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl) ComponentImpl.TableImpl.this).new Unmarshaller(context)), 2, value);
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
     * Implementation of {@link Component.PieChart}: the element &lt;pie-chart&gt; of the type that com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.PieChartImpl binds.
     */
    public static class PieChartImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.PieChartImpl
        implements Component.PieChart, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "pie-chart";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return Component.PieChart.class;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ComponentImpl.PieChartImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "pie-chart");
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
            return Component.PieChart.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Unmarshaller of {@link Component.PieChart}: state 0 takes the start tag, state 1 hands the content
         * to the unmarshaller of com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.PieChartImpl, state 2 takes the end tag.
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
                return ComponentImpl.PieChartImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("pie-chart" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.PieChartImpl) ComponentImpl.PieChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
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
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.PieChartImpl) ComponentImpl.PieChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("pie-chart" == ___local)&&("" == ___uri)) {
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
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.PieChartImpl) ComponentImpl.PieChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.PieChartImpl) ComponentImpl.PieChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.PieChartImpl) ComponentImpl.PieChartImpl.this).new Unmarshaller(context)), 2, value);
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
     * Implementation of {@link Component.LineChart}: the element &lt;line-chart&gt; of the type that com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LineChartImpl binds.
     */
    public static class LineChartImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LineChartImpl
        implements Component.LineChart, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "line-chart";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return Component.LineChart.class;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ComponentImpl.LineChartImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "line-chart");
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
            return Component.LineChart.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Unmarshaller of {@link Component.LineChart}: state 0 takes the start tag, state 1 hands the content
         * to the unmarshaller of com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LineChartImpl, state 2 takes the end tag.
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
                return ComponentImpl.LineChartImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("line-chart" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LineChartImpl) ComponentImpl.LineChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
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
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LineChartImpl) ComponentImpl.LineChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("line-chart" == ___local)&&("" == ___uri)) {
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
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LineChartImpl) ComponentImpl.LineChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LineChartImpl) ComponentImpl.LineChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LineChartImpl) ComponentImpl.LineChartImpl.this).new Unmarshaller(context)), 2, value);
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
     * Implementation of {@link Component.BarChart}: the element &lt;bar-chart&gt; of the type that com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BarChartImpl binds.
     */
    public static class BarChartImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BarChartImpl
        implements Component.BarChart, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "bar-chart";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return Component.BarChart.class;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ComponentImpl.BarChartImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "bar-chart");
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
            return Component.BarChart.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Unmarshaller of {@link Component.BarChart}: state 0 takes the start tag, state 1 hands the content
         * to the unmarshaller of com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BarChartImpl, state 2 takes the end tag.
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
                return ComponentImpl.BarChartImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("bar-chart" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BarChartImpl) ComponentImpl.BarChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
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
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BarChartImpl) ComponentImpl.BarChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("bar-chart" == ___local)&&("" == ___uri)) {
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
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BarChartImpl) ComponentImpl.BarChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BarChartImpl) ComponentImpl.BarChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BarChartImpl) ComponentImpl.BarChartImpl.this).new Unmarshaller(context)), 2, value);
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
     * Implementation of {@link Component.ScatterChart}: the element &lt;scatter-chart&gt; of the type that com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ScatterChartImpl binds.
     */
    public static class ScatterChartImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ScatterChartImpl
        implements Component.ScatterChart, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "scatter-chart";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return Component.ScatterChart.class;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ComponentImpl.ScatterChartImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "scatter-chart");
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
            return Component.ScatterChart.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Unmarshaller of {@link Component.ScatterChart}: state 0 takes the start tag, state 1 hands the content
         * to the unmarshaller of com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ScatterChartImpl, state 2 takes the end tag.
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
                return ComponentImpl.ScatterChartImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("scatter-chart" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ScatterChartImpl) ComponentImpl.ScatterChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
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
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ScatterChartImpl) ComponentImpl.ScatterChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("scatter-chart" == ___local)&&("" == ___uri)) {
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
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ScatterChartImpl) ComponentImpl.ScatterChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ScatterChartImpl) ComponentImpl.ScatterChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ScatterChartImpl) ComponentImpl.ScatterChartImpl.this).new Unmarshaller(context)), 2, value);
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
     * Implementation of {@link Component.AreaChart}: the element &lt;area-chart&gt; of the type that com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AreaChartImpl binds.
     */
    public static class AreaChartImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AreaChartImpl
        implements Component.AreaChart, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "area-chart";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return Component.AreaChart.class;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ComponentImpl.AreaChartImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "area-chart");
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
            return Component.AreaChart.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Unmarshaller of {@link Component.AreaChart}: state 0 takes the start tag, state 1 hands the content
         * to the unmarshaller of com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AreaChartImpl, state 2 takes the end tag.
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
                return ComponentImpl.AreaChartImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("area-chart" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AreaChartImpl) ComponentImpl.AreaChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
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
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AreaChartImpl) ComponentImpl.AreaChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("area-chart" == ___local)&&("" == ___uri)) {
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
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AreaChartImpl) ComponentImpl.AreaChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AreaChartImpl) ComponentImpl.AreaChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AreaChartImpl) ComponentImpl.AreaChartImpl.this).new Unmarshaller(context)), 2, value);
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
     * Implementation of {@link Component.CandlestickChart}: the element &lt;candlestick-chart&gt; of the type that com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.CandlestickChartImpl binds.
     */
    public static class CandlestickChartImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.CandlestickChartImpl
        implements Component.CandlestickChart, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "candlestick-chart";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return Component.CandlestickChart.class;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ComponentImpl.CandlestickChartImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "candlestick-chart");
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
            return Component.CandlestickChart.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Unmarshaller of {@link Component.CandlestickChart}: state 0 takes the start tag, state 1 hands the content
         * to the unmarshaller of com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.CandlestickChartImpl, state 2 takes the end tag.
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
                return ComponentImpl.CandlestickChartImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("candlestick-chart" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.CandlestickChartImpl) ComponentImpl.CandlestickChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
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
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.CandlestickChartImpl) ComponentImpl.CandlestickChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("candlestick-chart" == ___local)&&("" == ___uri)) {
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
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.CandlestickChartImpl) ComponentImpl.CandlestickChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.CandlestickChartImpl) ComponentImpl.CandlestickChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.CandlestickChartImpl) ComponentImpl.CandlestickChartImpl.this).new Unmarshaller(context)), 2, value);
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
     * Implementation of {@link Component.BarAndLineChart}: the element &lt;bar-line-chart&gt; of the type that com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BarAndLineChartImpl binds.
     */
    public static class BarAndLineChartImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BarAndLineChartImpl
        implements Component.BarAndLineChart, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "bar-line-chart";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return Component.BarAndLineChart.class;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ComponentImpl.BarAndLineChartImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "bar-line-chart");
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
            return Component.BarAndLineChart.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Unmarshaller of {@link Component.BarAndLineChart}: state 0 takes the start tag, state 1 hands the content
         * to the unmarshaller of com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BarAndLineChartImpl, state 2 takes the end tag.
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
                return ComponentImpl.BarAndLineChartImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("bar-line-chart" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BarAndLineChartImpl) ComponentImpl.BarAndLineChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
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
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BarAndLineChartImpl) ComponentImpl.BarAndLineChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("bar-line-chart" == ___local)&&("" == ___uri)) {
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
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BarAndLineChartImpl) ComponentImpl.BarAndLineChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BarAndLineChartImpl) ComponentImpl.BarAndLineChartImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BarAndLineChartImpl) ComponentImpl.BarAndLineChartImpl.this).new Unmarshaller(context)), 2, value);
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
     * Implementation of {@link Component.Proseblock}: the element &lt;proseblock&gt; of the type that com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockImpl binds.
     */
    public static class ProseblockImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockImpl
        implements Component.Proseblock, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "proseblock";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return Component.Proseblock.class;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ComponentImpl.ProseblockImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "proseblock");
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
            return Component.Proseblock.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Unmarshaller of {@link Component.Proseblock}: state 0 takes the start tag, state 1 hands the content
         * to the unmarshaller of com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockImpl, state 2 takes the end tag.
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
                return ComponentImpl.ProseblockImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("proseblock" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockImpl) ComponentImpl.ProseblockImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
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
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockImpl) ComponentImpl.ProseblockImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("proseblock" == ___local)&&("" == ___uri)) {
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
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockImpl) ComponentImpl.ProseblockImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockImpl) ComponentImpl.ProseblockImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockImpl) ComponentImpl.ProseblockImpl.this).new Unmarshaller(context)), 2, value);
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
