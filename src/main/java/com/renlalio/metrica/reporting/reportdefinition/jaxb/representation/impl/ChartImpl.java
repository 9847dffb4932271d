/*
 * Holds one chart definition from an XML report definition and converts it between objects and
 * XML. Reading runs through the inner Unmarshaller, a numbered-state handler fed SAX-style events.
 * It writes into the outer object's fields, lets the superclass's handler read inherited content
 * first, then spawns child objects for break, footer, header, legend, the three axes and each
 * plot. Writing emits this class's attributes before the superclass's, and the superclass's
 * content before this class's children, in the order the reader expects. Strings and objects count
 * as present when non-null; the three boolean sharing properties keep separate presence flags and
 * default to false.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

/** Java content class for Chart element. */
public class ChartImpl
    extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartOrTableImpl
    implements com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Chart, com.sun.xml.bind.JAXBObject, java.io.Serializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject
{

    /**
     * Fixed so Java serialization compares this constant instead of a value computed from the
     * class layout. If the fields change while this stays the same, previously serialized charts
     * are still accepted but deserialize into the new field shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Axis written as the y-axis child and filled from it when parsing. Null means the element is
     * absent, and the serializers then skip it entirely.
     */
    protected com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Axis _YAxis;
    /**
     * Text content of the x-axis-meta-parameter-ref child. It is the only child kept as a bare
     * string instead of an object, and it is stored exactly as read, without whitespace
     * collapsing.
     */
    protected String _XAxisMetaParameterRef;
    /**
     * Value of the link attribute. Parsing collapses its whitespace before storing it, so leading,
     * trailing and repeated spaces do not survive a read and write round trip.
     */
    protected String _DrillDownRef;
    /**
     * Object for the break child element, produced by a spawned BreakConditionImpl handler while
     * parsing and written as a break element on output.
     */
    protected com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BreakCondition _BreakCondition;
    /**
     * Object for the footer child, filled by a spawned FooterImpl handler while parsing.
     */
    protected com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Footer _Footer;
    /**
     * Axis for the x-axis child. It shares the AxisImpl type and the axisImplClass cache with the
     * y and y2 axes.
     */
    protected com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Axis _XAxis;
    /**
     * Value of the x-shared attribute. A primitive cannot be null, so this value only counts while
     * has_XAxisShared is true.
     */
    protected boolean _XAxisShared;
    /**
     * Presence flag for x-shared, read by isSetXAxisShared, isXAxisShared and serializeAttributes.
     * unsetXAxisShared clears only this flag and leaves the old value sitting in _XAxisShared.
     */
    protected boolean has_XAxisShared;
    /**
     * Value of the group attribute, stored verbatim with no whitespace collapsing.
     */
    protected String _ChartGroup;
    /**
     * Object for the legend child, filled by a spawned LegendImpl handler.
     */
    protected com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Legend _Legend;
    /**
     * Value of the y-shared attribute, meaningful only while has_YAxisShared is true.
     */
    protected boolean _YAxisShared;
    /**
     * Presence flag for y-shared. While it is false the getter falls back to false and the
     * serializer omits the attribute.
     */
    protected boolean has_YAxisShared;
    /**
     * Value of the tool-tip-label-ref attribute, stored verbatim as parsed.
     */
    protected String _ToolTipLabelRef;
    /**
     * Value of the dateformat attribute. Unlike the other strings it has no isSet or unset method,
     * and its getter reports null as an empty string.
     */
    protected String _Dateformat;
    /**
     * Axis for the y2-axis child, parsed by the same AxisImpl handler type as the other two axes.
     */
    protected com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Axis _SecondYAxis;
    /**
     * Object for the header child, a HeaderWithTip filled by a spawned HeaderWithTipImpl handler.
     */
    protected com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.HeaderWithTip _Header;
    /**
     * Plot objects, one per plot child, kept in document order because parsing appends each new
     * PlotImpl. The ArrayList-backed ListImpl also keeps a modified flag, which isSetPlots reports
     * and unsetPlots resets.
     */
    protected com.sun.xml.bind.util.ListImpl _Plots = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    /**
     * Value of the y2-shared attribute, meaningful only while has_SecondYAxisShared is true.
     */
    protected boolean _SecondYAxisShared;
    /**
     * Presence flag for y2-shared. It is set by the setter and by parsing, and cleared only by
     * unsetSecondYAxisShared.
     */
    protected boolean has_SecondYAxisShared;
    public final static java.lang.Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);

    /**
     * Gives the Chart interface, the same value getPrimaryInterface returns.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Chart.class;
    }

    /**
     * Returns the stored axis, or null when none was set or parsed.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Axis getYAxis() {
        return _YAxis;
    }

    public void setYAxis(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Axis value) {
        _YAxis = value;
    }

    /**
     * Presence means only non-null. So setYAxis(null) leaves the same state as unsetYAxis, and the
     * y-axis element is then left out of the output.
     */
    public boolean isSetYAxis() {
        return (_YAxis!= null);
    }

    public void unsetYAxis() {
        _YAxis = null;
    }

    /**
     * Returns the raw text as read, or null when the element was absent.
     */
    public String getXAxisMetaParameterRef() {
        return _XAxisMetaParameterRef;
    }

    public void setXAxisMetaParameterRef(String value) {
        _XAxisMetaParameterRef = value;
    }

    /**
     * True when non-null. An empty string still counts as present and is written as an empty
     * x-axis-meta-parameter-ref element.
     */
    public boolean isSetXAxisMetaParameterRef() {
        return (_XAxisMetaParameterRef!= null);
    }

    public void unsetXAxisMetaParameterRef() {
        _XAxisMetaParameterRef = null;
    }

    /**
     * Returns the link value, or null when absent. A value that came from parsing is already
     * whitespace-collapsed.
     */
    public String getDrillDownRef() {
        return _DrillDownRef;
    }

    public void setDrillDownRef(String value) {
        _DrillDownRef = value;
    }

    /**
     * Presence test for the link attribute. setDrillDownRef(null) clears it the same way
     * unsetDrillDownRef does.
     */
    public boolean isSetDrillDownRef() {
        return (_DrillDownRef!= null);
    }

    public void unsetDrillDownRef() {
        _DrillDownRef = null;
    }

    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BreakCondition getBreakCondition() {
        return _BreakCondition;
    }

    public void setBreakCondition(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BreakCondition value) {
        _BreakCondition = value;
    }

    /**
     * Non-null check. A present break condition is written as a break element right after the
     * inherited content and before the footer.
     */
    public boolean isSetBreakCondition() {
        return (_BreakCondition!= null);
    }

    public void unsetBreakCondition() {
        _BreakCondition = null;
    }

    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Footer getFooter() {
        return _Footer;
    }

    public void setFooter(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Footer value) {
        _Footer = value;
    }

    /**
     * Non-null check that decides whether a footer element is written.
     */
    public boolean isSetFooter() {
        return (_Footer!= null);
    }

    public void unsetFooter() {
        _Footer = null;
    }

    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Axis getXAxis() {
        return _XAxis;
    }

    public void setXAxis(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Axis value) {
        _XAxis = value;
    }

    /**
     * Non-null check that decides whether x-axis is written. It is independent of the x-shared
     * flag, which is a separate attribute.
     */
    public boolean isSetXAxis() {
        return (_XAxis!= null);
    }

    public void unsetXAxis() {
        _XAxis = null;
    }

    /**
     * Reads the x-shared value, falling back to false when no value is present.
     */
    public boolean isXAxisShared() {
        // The presence flag, not the value field, decides the result. After setXAxisShared(true)
        // then unsetXAxisShared(), _XAxisShared still holds true, but this branch is taken and
        // false comes back.
        if (!has_XAxisShared) {
            // The literal passes through installHook and is parsed by
            // DatatypeConverter.parseBoolean, so the default returned here is false.
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.DatatypeConverterImpl.installHook("false"));
        } else {
            return _XAxisShared;
        }
    }

    /**
     * Sets the value and marks it present. serializeAttributes then writes x-shared even when the
     * value is false, which differs from leaving the property unset.
     */
    public void setXAxisShared(boolean value) {
        _XAxisShared = value;
        has_XAxisShared = true;
    }

    /**
     * Reports only the presence flag. A stored value of true does not count once the property has
     * been unset.
     */
    public boolean isSetXAxisShared() {
        return has_XAxisShared;
    }

    /**
     * Clears the flag only. The getter and the serializer ignore the stale value until a new set
     * or parse.
     */
    public void unsetXAxisShared() {
        has_XAxisShared = false;
    }

    public String getChartGroup() {
        return _ChartGroup;
    }

    public void setChartGroup(String value) {
        _ChartGroup = value;
    }

    /**
     * Non-null check that decides whether the group attribute is written.
     */
    public boolean isSetChartGroup() {
        return (_ChartGroup!= null);
    }

    public void unsetChartGroup() {
        _ChartGroup = null;
    }

    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Legend getLegend() {
        return _Legend;
    }

    public void setLegend(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Legend value) {
        _Legend = value;
    }

    /**
     * Non-null check that decides whether a legend element is written.
     */
    public boolean isSetLegend() {
        return (_Legend!= null);
    }

    public void unsetLegend() {
        _Legend = null;
    }

    /** Gets the value of the yAxisShared property.
     * 
     * This attribute is intended to be used by DatatypeConverter.parse<i>Xxx</i> and
     * DatatypeConverter.print<i>Xxx</i> methods.
     * 
     * <p>
     * If this property contains no value, this method will return the
     * default value, which was specified with the "default" attribute
     * in the schema. If one is not explicitly specified, then
     * the schema-derived default value is returned.
     * 
     * @see javax.xml.bind.DatatypeConverter#parseBoolean
     */
    public boolean isYAxisShared() {
        // Example: a parsed y-shared="true" sets both fields. After unsetYAxisShared the value
        // field still holds true, yet this branch is taken and false is returned.
        if (!has_YAxisShared) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.DatatypeConverterImpl.installHook("false"));
        } else {
            return _YAxisShared;
        }
    }

    /** Sets the value of the yAxisShared property.
     * 
     * This attribute is intended to be used by DatatypeConverter.parse<i>Xxx</i> and
     * DatatypeConverter.print<i>Xxx</i> methods.
     * @see javax.xml.bind.DatatypeConverter#parseBoolean
     */
    public void setYAxisShared(boolean value) {
        // Both assignments are needed. Without the flag the value would be neither returned by
        // isYAxisShared nor written as y-shared.
        _YAxisShared = value;
        has_YAxisShared = true;
    }

    /** Checks whether the yAxisShared property is present.
     * 
     * @see #isYAxisShared get() method for the defaulting behavior
     */
    public boolean isSetYAxisShared() {
        return has_YAxisShared;
    }

    /** Unsets the yAxisShared property.
     * 
     * @see #isYAxisShared get() method for the defaulting behavior
     */
    public void unsetYAxisShared() {
        has_YAxisShared = false;
    }

    public String getToolTipLabelRef() {
        return _ToolTipLabelRef;
    }

    public void setToolTipLabelRef(String value) {
        _ToolTipLabelRef = value;
    }

    /**
     * Non-null check that decides whether the tool-tip-label-ref attribute is written.
     */
    public boolean isSetToolTipLabelRef() {
        return (_ToolTipLabelRef!= null);
    }

    public void unsetToolTipLabelRef() {
        _ToolTipLabelRef = null;
    }

    /**
     * Never returns null: a missing value is reported as an empty string.
     */
    public String getDateformat() {
        // Callers cannot tell absent from empty here. A null field and setDateformat("") both
        // yield "", but only the second produces a dateformat attribute on output.
        if (_Dateformat == null) {
            return "";
        } else {
            return _Dateformat;
        }
    }

    /**
     * Accepts null, which is the only way to drop the attribute, because no unset method exists
     * for this property.
     */
    public void setDateformat(String value) {
        _Dateformat = value;
    }

    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Axis getSecondYAxis() {
        return _SecondYAxis;
    }

    public void setSecondYAxis(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Axis value) {
        _SecondYAxis = value;
    }

    /**
     * Non-null check that decides whether y2-axis is written.
     */
    public boolean isSetSecondYAxis() {
        return (_SecondYAxis!= null);
    }

    public void unsetSecondYAxis() {
        _SecondYAxis = null;
    }

    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.HeaderWithTip getHeader() {
        return _Header;
    }

    public void setHeader(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.HeaderWithTip value) {
        _Header = value;
    }

    /**
     * Non-null check that decides whether a header element is written.
     */
    public boolean isSetHeader() {
        return (_Header!= null);
    }

    public void unsetHeader() {
        _Header = null;
    }

    /**
     * Returns the live list, not a copy, so additions and removals made through it change what is
     * serialized. Each element is cast to JAXBObject when the chart is written, so an entry of any
     * other type makes writing fail with ClassCastException.
     */
    public java.util.List getPlots() {
        return _Plots;
    }

    /**
     * Reports the list's modified flag rather than whether it holds elements, so the answer can
     * differ from a size check.
     */
    public boolean isSetPlots() {
        return _Plots.isModified();
    }

    /**
     * Empties the list and then resets its modified flag, returning the property to the unset
     * state.
     */
    public void unsetPlots() {
        // Clearing comes first so that resetting the flag is the last change. In the other order
        // the clear itself could mark the list modified again.
        _Plots.clear();
        _Plots.setModified(false);
    }

    /** Gets the value of the secondYAxisShared property.
     * 
     * This attribute is intended to be used by DatatypeConverter.parse<i>Xxx</i> and
     * DatatypeConverter.print<i>Xxx</i> methods.
     * 
     * <p>
     * If this property contains no value, this method will return the
     * default value, which was specified with the "default" attribute
     * in the schema. If one is not explicitly specified, then
     * the schema-derived default value is returned.
     * 
     * @see javax.xml.bind.DatatypeConverter#parseBoolean
     */
    public boolean isSecondYAxisShared() {
        // Example: with no y2-shared attribute parsed and no setter call, has_SecondYAxisShared is
        // false, and the result is false whatever the value field holds.
        if (!has_SecondYAxisShared) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.DatatypeConverterImpl.installHook("false"));
        } else {
            return _SecondYAxisShared;
        }
    }

    /** Sets the value of the secondYAxisShared property.
     * 
     * This attribute is intended to be used by DatatypeConverter.parse<i>Xxx</i> and
     * DatatypeConverter.print<i>Xxx</i> methods.
     * @see javax.xml.bind.DatatypeConverter#parseBoolean
     */
    public void setSecondYAxisShared(boolean value) {
        // Marks the value present, so y2-shared is written even when the value is false.
        _SecondYAxisShared = value;
        has_SecondYAxisShared = true;
    }

    /** Checks whether the secondYAxisShared property is present.
     * 
     * @see #isSecondYAxisShared get() method for the defaulting behavior
     */
    public boolean isSetSecondYAxisShared() {
        return has_SecondYAxisShared;
    }

    /** Unsets the secondYAxisShared property.
     * 
     * @see #isSecondYAxisShared get() method for the defaulting behavior
     */
    public void unsetSecondYAxisShared() {
        has_SecondYAxisShared = false;
    }

    /**
     * Creates a new Unmarshaller bound to this object. Every value it parses and every child it
     * spawns lands in this instance's fields through ChartImpl.this.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context) {
        return new ChartImpl.Unmarshaller(context);
    }

    /**
     * Writes the element content. The superclass's content comes first, then break, footer,
     * header, legend, x-axis-meta-parameter-ref, x-axis, y-axis, y2-axis and the plots, each only
     * when present. This is the same order the Unmarshaller walks through states 22 to 49, because
     * its skips only move forward. A child written out of this order would therefore not be
     * matched on reading.
     */
    public void serializeElementBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer serializer)
        throws org.xml.sax.SAXException
    {
        // len fixes the loop bound at the plot count when writing starts, and idx walks from 0 up
        // to it.
        int idx = 0;
        int len = 0;
        len = _Plots.size();
        // Inherited content goes first because the reader hands the start of the content to the
        // superclass's handler at state 21, before it looks for break.
        super.serializeElementBody(serializer);
        if (_BreakCondition!= null) {
            // Each object child follows the same sequence: open the element, let the child add
            // namespace URIs, close the declarations, write the child's attributes, close the
            // attributes, write its body, then close the element. Declarations and attributes are
            // always closed before any body content is written.
            serializer.startElement("", "break");
            // The cast requires the stored object to implement JAXBObject. A Chart property set to
            // another implementation of the interface fails here with ClassCastException.
            serializer.childAsURIs(((com.sun.xml.bind.JAXBObject) _BreakCondition));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((com.sun.xml.bind.JAXBObject) _BreakCondition));
            serializer.endAttributes();
            serializer.childAsElementBody(((com.sun.xml.bind.JAXBObject) _BreakCondition));
            serializer.endElement();
        }
        if (_Footer!= null) {
            // Footer uses the same child sequence as break, in an element with the empty namespace
            // URI.
            serializer.startElement("", "footer");
            serializer.childAsURIs(((com.sun.xml.bind.JAXBObject) _Footer));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Footer));
            serializer.endAttributes();
            serializer.childAsElementBody(((com.sun.xml.bind.JAXBObject) _Footer));
            serializer.endElement();
        }
        if (_Header!= null) {
            // Header follows footer, as in the reader, where state 28 comes after the footer
            // states.
            serializer.startElement("", "header");
            serializer.childAsURIs(((com.sun.xml.bind.JAXBObject) _Header));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Header));
            serializer.endAttributes();
            serializer.childAsElementBody(((com.sun.xml.bind.JAXBObject) _Header));
            serializer.endElement();
        }
        if (_Legend!= null) {
            // Legend is the last of the four decorative children before the axis-related ones.
            serializer.startElement("", "legend");
            serializer.childAsURIs(((com.sun.xml.bind.JAXBObject) _Legend));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Legend));
            serializer.endAttributes();
            serializer.childAsElementBody(((com.sun.xml.bind.JAXBObject) _Legend));
            serializer.endElement();
        }
        // This child is text only. There is no child object, so no namespace or attribute calls
        // are delegated; only the element, its text and the end tag are written.
        if (_XAxisMetaParameterRef!= null) {
            serializer.startElement("", "x-axis-meta-parameter-ref");
            serializer.endNamespaceDecls();
            serializer.endAttributes();
            // A failure while writing the text is passed to handlePrintConversionException along
            // with this object, instead of leaving this method directly.
            try {
                serializer.text(_XAxisMetaParameterRef);
            } catch (java.lang.Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, serializer);
            }
            serializer.endElement();
        }
        // The three axes are written in x, y, y2 order, each under its own element name, though
        // all three are read back as AxisImpl.
        if (_XAxis!= null) {
            serializer.startElement("", "x-axis");
            serializer.childAsURIs(((com.sun.xml.bind.JAXBObject) _XAxis));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((com.sun.xml.bind.JAXBObject) _XAxis));
            serializer.endAttributes();
            serializer.childAsElementBody(((com.sun.xml.bind.JAXBObject) _XAxis));
            serializer.endElement();
        }
        if (_YAxis!= null) {
            serializer.startElement("", "y-axis");
            serializer.childAsURIs(((com.sun.xml.bind.JAXBObject) _YAxis));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((com.sun.xml.bind.JAXBObject) _YAxis));
            serializer.endAttributes();
            serializer.childAsElementBody(((com.sun.xml.bind.JAXBObject) _YAxis));
            serializer.endElement();
        }
        if (_SecondYAxis!= null) {
            serializer.startElement("", "y2-axis");
            serializer.childAsURIs(((com.sun.xml.bind.JAXBObject) _SecondYAxis));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SecondYAxis));
            serializer.endAttributes();
            serializer.childAsElementBody(((com.sun.xml.bind.JAXBObject) _SecondYAxis));
            serializer.endElement();
        }
        // Writes one plot element per list entry. With two plots, idx 0 emits the first and
        // becomes 1 on its last get; idx 1 emits the second and becomes 2; 2 equals len, so the
        // loop ends. An empty list skips the loop.
        while (idx!= len) {
            serializer.startElement("", "plot");
            serializer.childAsURIs(((com.sun.xml.bind.JAXBObject) _Plots.get(idx)));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Plots.get(idx)));
            serializer.endAttributes();
            // The increment sits in the third get, so the URI, attribute and body calls all see
            // the same plot.
            serializer.childAsElementBody(((com.sun.xml.bind.JAXBObject) _Plots.get((idx++))));
            serializer.endElement();
        }
    }

    /**
     * Writes this class's attributes in the order y2-shared, dateformat, y-shared,
     * tool-tip-label-ref, link, group, x-shared, then the superclass's attributes. Booleans are
     * written only when their presence flag is set, strings only when non-null. The order matches
     * the order in which the reader drains attributes in states 0 to 18.
     */
    public void serializeAttributes(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer serializer)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = 0;
        len = _Plots.size();
        // Example: setSecondYAxisShared(false) writes y2-shared="false", while never setting it
        // writes nothing. Both read back as false from the getter, but isSetSecondYAxisShared
        // differs.
        if (has_SecondYAxisShared) {
            serializer.startAttribute("", "y2-shared");
            try {
                // printBoolean gives the lexical boolean form that eatText1 later parses back with
                // parseBoolean.
                serializer.text(javax.xml.bind.DatatypeConverter.printBoolean(_SecondYAxisShared));
            } catch (java.lang.Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, serializer);
            }
            serializer.endAttribute();
        }
        // Checks the raw field, not getDateformat. A null value is omitted, while an empty string
        // is written as an empty attribute.
        if (_Dateformat!= null) {
            serializer.startAttribute("", "dateformat");
            try {
                serializer.text(_Dateformat);
            } catch (java.lang.Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, serializer);
            }
            serializer.endAttribute();
        }
        // Written only when has_YAxisShared is set, so an unset flag leaves no y-shared attribute
        // even if the value field holds true.
        if (has_YAxisShared) {
            serializer.startAttribute("", "y-shared");
            try {
                serializer.text(javax.xml.bind.DatatypeConverter.printBoolean(_YAxisShared));
            } catch (java.lang.Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, serializer);
            }
            serializer.endAttribute();
        }
        if (_ToolTipLabelRef!= null) {
            serializer.startAttribute("", "tool-tip-label-ref");
            try {
                serializer.text(_ToolTipLabelRef);
            } catch (java.lang.Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, serializer);
            }
            serializer.endAttribute();
        }
        if (_DrillDownRef!= null) {
            serializer.startAttribute("", "link");
            try {
                // Null is already excluded here, so String.valueOf yields the string itself.
                serializer.text(String.valueOf(_DrillDownRef));
            } catch (java.lang.Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, serializer);
            }
            serializer.endAttribute();
        }
        if (_ChartGroup!= null) {
            serializer.startAttribute("", "group");
            try {
                serializer.text(_ChartGroup);
            } catch (java.lang.Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, serializer);
            }
            serializer.endAttribute();
        }
        // Last of this class's own attributes, matching state 18, the last attribute state in the
        // reader.
        if (has_XAxisShared) {
            serializer.startAttribute("", "x-shared");
            try {
                serializer.text(javax.xml.bind.DatatypeConverter.printBoolean(_XAxisShared));
            } catch (java.lang.Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, serializer);
            }
            serializer.endAttribute();
        }
        // The superclass's attributes come after this class's own.
        super.serializeAttributes(serializer);
    }

    /**
     * Produces the same output as serializeElementBody: superclass content first, then the same
     * children in the same order. The two bodies must be changed together whenever a child is
     * added or reordered, or the two paths will write different XML.
     */
    public void serializeAttributeBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer serializer)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = 0;
        len = _Plots.size();
        // Superclass content first, as in serializeElementBody.
        super.serializeAttributeBody(serializer);
        if (_BreakCondition!= null) {
            serializer.startElement("", "break");
            serializer.childAsURIs(((com.sun.xml.bind.JAXBObject) _BreakCondition));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((com.sun.xml.bind.JAXBObject) _BreakCondition));
            serializer.endAttributes();
            serializer.childAsElementBody(((com.sun.xml.bind.JAXBObject) _BreakCondition));
            serializer.endElement();
        }
        if (_Footer!= null) {
            serializer.startElement("", "footer");
            serializer.childAsURIs(((com.sun.xml.bind.JAXBObject) _Footer));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Footer));
            serializer.endAttributes();
            serializer.childAsElementBody(((com.sun.xml.bind.JAXBObject) _Footer));
            serializer.endElement();
        }
        if (_Header!= null) {
            serializer.startElement("", "header");
            serializer.childAsURIs(((com.sun.xml.bind.JAXBObject) _Header));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Header));
            serializer.endAttributes();
            serializer.childAsElementBody(((com.sun.xml.bind.JAXBObject) _Header));
            serializer.endElement();
        }
        if (_Legend!= null) {
            serializer.startElement("", "legend");
            serializer.childAsURIs(((com.sun.xml.bind.JAXBObject) _Legend));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Legend));
            serializer.endAttributes();
            serializer.childAsElementBody(((com.sun.xml.bind.JAXBObject) _Legend));
            serializer.endElement();
        }
        // Text-only child, written as in serializeElementBody with print failures passed to
        // handlePrintConversionException.
        if (_XAxisMetaParameterRef!= null) {
            serializer.startElement("", "x-axis-meta-parameter-ref");
            serializer.endNamespaceDecls();
            serializer.endAttributes();
            try {
                serializer.text(_XAxisMetaParameterRef);
            } catch (java.lang.Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, serializer);
            }
            serializer.endElement();
        }
        if (_XAxis!= null) {
            serializer.startElement("", "x-axis");
            serializer.childAsURIs(((com.sun.xml.bind.JAXBObject) _XAxis));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((com.sun.xml.bind.JAXBObject) _XAxis));
            serializer.endAttributes();
            serializer.childAsElementBody(((com.sun.xml.bind.JAXBObject) _XAxis));
            serializer.endElement();
        }
        if (_YAxis!= null) {
            serializer.startElement("", "y-axis");
            serializer.childAsURIs(((com.sun.xml.bind.JAXBObject) _YAxis));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((com.sun.xml.bind.JAXBObject) _YAxis));
            serializer.endAttributes();
            serializer.childAsElementBody(((com.sun.xml.bind.JAXBObject) _YAxis));
            serializer.endElement();
        }
        if (_SecondYAxis!= null) {
            serializer.startElement("", "y2-axis");
            serializer.childAsURIs(((com.sun.xml.bind.JAXBObject) _SecondYAxis));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SecondYAxis));
            serializer.endAttributes();
            serializer.childAsElementBody(((com.sun.xml.bind.JAXBObject) _SecondYAxis));
            serializer.endElement();
        }
        // Same plot loop as in serializeElementBody, with the index advanced on the third get so
        // all three calls see one plot.
        while (idx!= len) {
            serializer.startElement("", "plot");
            serializer.childAsURIs(((com.sun.xml.bind.JAXBObject) _Plots.get(idx)));
            serializer.endNamespaceDecls();
            serializer.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Plots.get(idx)));
            serializer.endAttributes();
            serializer.childAsElementBody(((com.sun.xml.bind.JAXBObject) _Plots.get((idx++))));
            serializer.endElement();
        }
    }

    /**
     * All of this class's own names use the empty namespace, so it adds no URIs of its own and
     * passes the call to the superclass.
     */
    public void serializeURIs(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer serializer)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = 0;
        len = _Plots.size();
        super.serializeURIs(serializer);
    }

    /**
     * Reports Chart as the interface this object represents.
     */
    public java.lang.Class getPrimaryInterface() {
        return com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Chart.class;
    }

    /**
     * Builds a validator from the grammar kept in the static schemaFragment. The grammar is
     * deserialized on the first call only, and a new REDocumentDeclaration wraps it on each call.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The cached grammar is shared by all ChartImpl instances, so the deserialization happens
        // once per loaded class rather than once per chart.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Grammar cache for createRawValidator; it stays null until the first call.
     */
    static private com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Lazily filled class caches used by the Unmarshaller. Each spawn expression reads its cache
     * and calls loadClass only while the cache is still null, then stores the result for later
     * spawns.
     */
    private static java.lang.Class headerWithTipImplClass;
    private static java.lang.Class legendImplClass;
    private static java.lang.Class footerImplClass;
    private static java.lang.Class axisImplClass;
    private static java.lang.Class breakConditionImplClass;
    /**
     * Class for PlotImpl, used to spawn one handler per plot.
     */
    private static java.lang.Class plotImplClass;

    /**
     * Loads a class by name and turns a missing class into NoClassDefFoundError. That is an Error,
     * so the SAX callbacks need no extra throws clause, and handleText's RuntimeException catch
     * does not intercept it.
     */
    private static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Event handler that reads one chart element. The state field walks a fixed path: states 0 to
     * 20 read the seven own attributes, three states each, and 21 hands over to the superclass's
     * handler. From 22 each optional child has a decision state, a state inside its start tag and
     * a state awaiting its end tag, and 49 returns control to the parent. Each callback loops
     * until a case returns, so several skip states can chain within one event.
     */
    public class Unmarshaller
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Builds a handler for this chart, passing the fixed string to the superclass constructor.
         * The starting state is whatever that constructor leaves in state.
         */
        public Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context) {
            super(context, "--------------------------------------------------");
        }

        /**
         * Starts at a given state instead of the default one, so a handler can resume partway
         * along the state path.
         */
        protected Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing ChartImpl, so spawned children and parsed
         * values all attach to it.
         */
        public java.lang.Object owner() {
            return ChartImpl.this;
        }

        /**
         * Handles a start tag in the current state. States 0 to 18 pull this element's attributes
         * from the context and parse them before any child is examined. From 22 on, each decision
         * state either enters its child and returns to wait for the next event, or moves three
         * states on to test the next optional child.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler h;
            while (true) {
                switch (state) {
                    // If y2-shared is among the pending attributes, it is removed from the context
                    // and parsed. Present or not, the state advances to 3, so a missing attribute
                    // simply keeps its default.
                    case 0:
                        attIdx = context.getAttribute("", "y2-shared");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    // Same pattern for dateformat, which eatText6 stores verbatim.
                    case 3:
                        attIdx = context.getAttribute("", "dateformat");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    // Same pattern for y-shared, which eatText0 parses as a boolean.
                    case 6:
                        attIdx = context.getAttribute("", "y-shared");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    // Same pattern for tool-tip-label-ref, which eatText4 stores verbatim.
                    case 9:
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    // Same pattern for link, which eatText3 stores whitespace-collapsed into
                    // _DrillDownRef.
                    case 12:
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    // Same pattern for group, which eatText2 stores verbatim.
                    case 15:
                        attIdx = context.getAttribute("", "group");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    // Same pattern for x-shared, parsed as a boolean by eatText5. After this state
                    // every own attribute has been consumed.
                    case 18:
                        attIdx = context.getAttribute("", "x-shared");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    // Creates the superclass's Unmarshaller for the same object. The cast makes
                    // the qualified new resolve Unmarshaller in the superclass rather than to this
                    // class's own handler. That handler takes over this start tag and gives
                    // control back at state 22.
                    case 21:
                        h = (((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartOrTableImpl) ChartImpl.this).new Unmarshaller(context));
                        spawnHandlerFromEnterElement(h, 22, ___uri, ___local, ___qname, __atts);
                        return ;
                    case 22:
                        // Names are compared with ==, so local names and the empty URI must arrive
                        // as interned strings to match. A break start tag pushes its attributes,
                        // so state 23 can look up break's own attributes such as rows, and then
                        // waits for the first inner event.
                        if (("break" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 23;
                            return ;
                        }
                        // No break element: skip three states to test for footer.
                        state = 25;
                        continue;
                    case 23:
                        // Inside break, a pending rows attribute is consumed and this start tag is
                        // forwarded to whatever handler the context then reports as current. The
                        // enterAttribute branch for state 23 is where a rows attribute spawns the
                        // BreakConditionImpl.
                        attIdx = context.getAttribute("", "rows");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // The select branch and the fallback spawn the same BreakConditionImpl
                        // handler, which receives this start tag and returns at state 24. The
                        // object it yields becomes _BreakCondition.
                        if (("select" == ___local)&&("" == ___uri)) {
                            // The class reference comes from the static cache. loadClass runs only
                            // while the cache is still null, and its result is stored back for
                            // later spawns.
                            ChartImpl.this._BreakCondition = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl) spawnChildFromEnterElement((((breakConditionImplClass = ChartImpl.breakConditionImplClass)!= null)?breakConditionImplClass:(breakConditionImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl"))), 24, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        ChartImpl.this._BreakCondition = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl) spawnChildFromEnterElement((((breakConditionImplClass = ChartImpl.breakConditionImplClass)!= null)?breakConditionImplClass:(breakConditionImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl"))), 24, ___uri, ___local, ___qname, __atts));
                        return ;
                    case 25:
                        // A footer start tag pushes its attributes and moves to state 26 to wait
                        // for what comes inside.
                        if (("footer" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 26;
                            return ;
                        }
                        state = 28;
                        continue;
                    case 26:
                        // Inside footer, the pending attributes link, tool-tip-label-ref and ref
                        // are tried in that order. The first found is consumed and the event is
                        // forwarded to the current handler.
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Inner start tags named string, data, parameter or inherited, and any
                        // other name, all spawn the same FooterImpl handler with return state 27.
                        if (("string" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._Footer = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl) spawnChildFromEnterElement((((footerImplClass = ChartImpl.footerImplClass)!= null)?footerImplClass:(footerImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl"))), 27, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._Footer = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl) spawnChildFromEnterElement((((footerImplClass = ChartImpl.footerImplClass)!= null)?footerImplClass:(footerImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl"))), 27, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._Footer = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl) spawnChildFromEnterElement((((footerImplClass = ChartImpl.footerImplClass)!= null)?footerImplClass:(footerImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl"))), 27, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._Footer = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl) spawnChildFromEnterElement((((footerImplClass = ChartImpl.footerImplClass)!= null)?footerImplClass:(footerImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl"))), 27, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        ChartImpl.this._Footer = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl) spawnChildFromEnterElement((((footerImplClass = ChartImpl.footerImplClass)!= null)?footerImplClass:(footerImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl"))), 27, ___uri, ___local, ___qname, __atts));
                        return ;
                    case 28:
                        // A header start tag moves to 29; otherwise state 31 tests for legend.
                        if (("header" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 29;
                            return ;
                        }
                        state = 31;
                        continue;
                    case 29:
                        // Inside header the attribute checks run in the order tool-tip-label-ref,
                        // link, ref, which differs from footer's order.
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Any inner start tag, whether named here or not, spawns a
                        // HeaderWithTipImpl handler that returns at state 30.
                        if (("string" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._Header = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl) spawnChildFromEnterElement((((headerWithTipImplClass = ChartImpl.headerWithTipImplClass)!= null)?headerWithTipImplClass:(headerWithTipImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl"))), 30, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._Header = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl) spawnChildFromEnterElement((((headerWithTipImplClass = ChartImpl.headerWithTipImplClass)!= null)?headerWithTipImplClass:(headerWithTipImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl"))), 30, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._Header = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl) spawnChildFromEnterElement((((headerWithTipImplClass = ChartImpl.headerWithTipImplClass)!= null)?headerWithTipImplClass:(headerWithTipImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl"))), 30, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._Header = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl) spawnChildFromEnterElement((((headerWithTipImplClass = ChartImpl.headerWithTipImplClass)!= null)?headerWithTipImplClass:(headerWithTipImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl"))), 30, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        ChartImpl.this._Header = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl) spawnChildFromEnterElement((((headerWithTipImplClass = ChartImpl.headerWithTipImplClass)!= null)?headerWithTipImplClass:(headerWithTipImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl"))), 30, ___uri, ___local, ___qname, __atts));
                        return ;
                    case 31:
                        // A legend start tag moves to 32; otherwise state 34 tests for the
                        // text-only child.
                        if (("legend" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 32;
                            return ;
                        }
                        state = 34;
                        continue;
                    case 32:
                        // Legend checks tool-tip-label-ref, ref and link, in that order, before it
                        // spawns anything.
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Inner start tags of any name spawn a LegendImpl handler that returns at
                        // state 33.
                        if (("string" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._Legend = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl) spawnChildFromEnterElement((((legendImplClass = ChartImpl.legendImplClass)!= null)?legendImplClass:(legendImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl"))), 33, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._Legend = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl) spawnChildFromEnterElement((((legendImplClass = ChartImpl.legendImplClass)!= null)?legendImplClass:(legendImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl"))), 33, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._Legend = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl) spawnChildFromEnterElement((((legendImplClass = ChartImpl.legendImplClass)!= null)?legendImplClass:(legendImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl"))), 33, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._Legend = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl) spawnChildFromEnterElement((((legendImplClass = ChartImpl.legendImplClass)!= null)?legendImplClass:(legendImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl"))), 33, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        ChartImpl.this._Legend = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl) spawnChildFromEnterElement((((legendImplClass = ChartImpl.legendImplClass)!= null)?legendImplClass:(legendImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl"))), 33, ___uri, ___local, ___qname, __atts));
                        return ;
                    case 34:
                        // The only push with true as its second argument. It matches the fact that
                        // this child's content is read as text by handleText in state 35 rather
                        // than by a spawned object.
                        if (("x-axis-meta-parameter-ref" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 35;
                            return ;
                        }
                        // Absent: go on to test for x-axis at state 37.
                        state = 37;
                        continue;
                    case 37:
                        // An x-axis start tag moves to 38; otherwise state 40 tests for y-axis.
                        if (("x-axis" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 38;
                            return ;
                        }
                        state = 40;
                        continue;
                    case 38:
                        // Inside an axis, the pending attributes min, ref, units and max are tried
                        // in that order. The same four names and order recur for y-axis and
                        // y2-axis.
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "units");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Any inner start tag spawns an AxisImpl handler that returns at state 39;
                        // its object becomes _XAxis.
                        if (("string" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._XAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterElement((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 39, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._XAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterElement((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 39, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._XAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterElement((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 39, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._XAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterElement((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 39, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        ChartImpl.this._XAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterElement((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 39, ___uri, ___local, ___qname, __atts));
                        return ;
                    case 40:
                        // A y-axis start tag moves to 41; otherwise state 43 tests for y2-axis.
                        if (("y-axis" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 41;
                            return ;
                        }
                        state = 43;
                        continue;
                    case 41:
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "units");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Spawns an AxisImpl for the y axis, returning at state 42.
                        if (("string" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._YAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterElement((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 42, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._YAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterElement((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 42, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._YAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterElement((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 42, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._YAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterElement((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 42, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        ChartImpl.this._YAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterElement((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 42, ___uri, ___local, ___qname, __atts));
                        return ;
                    case 43:
                        // A y2-axis start tag moves to 44; otherwise state 46 tests for plots.
                        if (("y2-axis" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 44;
                            return ;
                        }
                        state = 46;
                        continue;
                    case 44:
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "units");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Spawns an AxisImpl for the second y axis, returning at state 45.
                        if (("string" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._SecondYAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterElement((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 45, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._SecondYAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterElement((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 45, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._SecondYAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterElement((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 45, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            ChartImpl.this._SecondYAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterElement((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 45, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        ChartImpl.this._SecondYAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterElement((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 45, ___uri, ___local, ___qname, __atts));
                        return ;
                    case 46:
                        // The first plot start tag moves to 47. With no plot at all, the path
                        // jumps to 49 and the chart's content ends there.
                        if (("plot" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 47;
                            return ;
                        }
                        state = 49;
                        continue;
                    case 47:
                        // Inside a plot, a pending units, tip or id attribute is consumed and the
                        // event forwarded. The PlotImpl itself is spawned by enterAttribute in
                        // state 47.
                        attIdx = context.getAttribute("", "units");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "tip");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Without any of those attributes pending, the start tag leaves the switch
                        // and goes to the superclass's enterElement.
                        break;
                    case 49:
                        // Each further plot start tag loops back to 47, which is how any number of
                        // plots is read.
                        if (("plot" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 47;
                            return ;
                        }
                        // Any other start tag ends this chart's content, and the event is handed
                        // back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only through a break from a case. The superclass decides what to do with
                // an event the current state does not expect.
                super.enterElement(___uri, ___local, ___qname,__atts);
                return ;
            }
        }

        /**
         * Parses y-shared after collapsing whitespace, so " true " becomes "true" and then true.
         * The flag is set only after parseBoolean returns. If parsing throws, neither field
         * changes and the exception goes to handleParseConversionException.
         */
        private void eatText0(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                ChartImpl.this._YAxisShared = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                ChartImpl.this.has_YAxisShared = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same boolean parse for y2-shared, filling _SecondYAxisShared and its presence flag.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                ChartImpl.this._SecondYAxisShared = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                ChartImpl.this.has_SecondYAxisShared = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores group exactly as given, spaces included.
         */
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                ChartImpl.this._ChartGroup = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses whitespace before storing link, so "  a   b " is stored as "a b".
         */
        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                ChartImpl.this._DrillDownRef = String.valueOf(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores tool-tip-label-ref exactly as given.
         */
        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                ChartImpl.this._ToolTipLabelRef = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same boolean parse for x-shared. A value that fails to parse leaves has_XAxisShared
         * unchanged.
         */
        private void eatText5(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                ChartImpl.this._XAxisShared = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                ChartImpl.this.has_XAxisShared = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores dateformat verbatim. An empty attribute gives "", which is written back on output
         * because the field is not null.
         */
        private void eatText6(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                ChartImpl.this._Dateformat = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. States 0 to 18 drain the own attributes just as enterElement does,
         * which covers a chart whose end tag arrives with no content at all. From 22 on, decision
         * states skip ahead. Inside-tag states whose child never started spawn it from the end
         * tag, and end-waiting states pop the attributes pushed at the start tag.
         */
        public void leaveElement(java.lang.String __uri, java.lang.String __local, java.lang.String __qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler h;
            while (true) {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "y2-shared");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case 3:
                        attIdx = context.getAttribute("", "dateformat");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case 6:
                        attIdx = context.getAttribute("", "y-shared");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case 9:
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case 12:
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case 15:
                        attIdx = context.getAttribute("", "group");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case 18:
                        attIdx = context.getAttribute("", "x-shared");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    // An end tag right after the attributes still goes through the superclass
                    // handler first, which returns at state 22.
                    case 21:
                        h = (((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartOrTableImpl) ChartImpl.this).new Unmarshaller(context));
                        spawnHandlerFromLeaveElement(h, 22, __uri, __local, __qname);
                        return ;
                    // Example of an empty chart: once the superclass returns at 22, the skips 22,
                    // 25, 28, 31, 34, 37, 40, 43 and 46 lead to 49, which hands the end tag to the
                    // parent.
                    case 22:
                        state = 25;
                        continue;
                    // A break element that ends with no inner event: after the rows check, a
                    // BreakConditionImpl is still spawned from the end tag, so _BreakCondition is
                    // set even for an empty break.
                    case 23:
                        attIdx = context.getAttribute("", "rows");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        ChartImpl.this._BreakCondition = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl) spawnChildFromLeaveElement((((breakConditionImplClass = ChartImpl.breakConditionImplClass)!= null)?breakConditionImplClass:(breakConditionImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl"))), 24, __uri, __local, __qname));
                        return ;
                    case 24:
                        // The break end tag pops the attributes pushed at its start and moves on
                        // to test for footer. Any other end tag here goes to super.leaveElement.
                        if (("break" == __local)&&("" == __uri)) {
                            context.popAttributes();
                            state = 25;
                            return ;
                        }
                        break;
                    case 25:
                        state = 28;
                        continue;
                    case 26:
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        // An empty footer still yields a FooterImpl object, spawned from its end
                        // tag.
                        ChartImpl.this._Footer = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl) spawnChildFromLeaveElement((((footerImplClass = ChartImpl.footerImplClass)!= null)?footerImplClass:(footerImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl"))), 27, __uri, __local, __qname));
                        return ;
                    case 27:
                        // The matching footer end tag pops its attributes, and state 28 tests for
                        // header next.
                        if (("footer" == __local)&&("" == __uri)) {
                            context.popAttributes();
                            state = 28;
                            return ;
                        }
                        break;
                    case 28:
                        state = 31;
                        continue;
                    case 29:
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        // An empty header still yields a HeaderWithTipImpl object.
                        ChartImpl.this._Header = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl) spawnChildFromLeaveElement((((headerWithTipImplClass = ChartImpl.headerWithTipImplClass)!= null)?headerWithTipImplClass:(headerWithTipImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl"))), 30, __uri, __local, __qname));
                        return ;
                    case 30:
                        // The header end tag pops its attributes and advances to the legend test.
                        if (("header" == __local)&&("" == __uri)) {
                            context.popAttributes();
                            state = 31;
                            return ;
                        }
                        break;
                    case 31:
                        state = 34;
                        continue;
                    case 32:
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        // An empty legend still yields a LegendImpl object.
                        ChartImpl.this._Legend = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl) spawnChildFromLeaveElement((((legendImplClass = ChartImpl.legendImplClass)!= null)?legendImplClass:(legendImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl"))), 33, __uri, __local, __qname));
                        return ;
                    case 33:
                        // The legend end tag pops its attributes and advances to state 34.
                        if (("legend" == __local)&&("" == __uri)) {
                            context.popAttributes();
                            state = 34;
                            return ;
                        }
                        break;
                    case 34:
                        state = 37;
                        continue;
                    // State 36 is reached after the text of x-axis-meta-parameter-ref. Its end tag
                    // pops the attributes and moves to the x-axis test. There is no case for state
                    // 35 here, so an end tag arriving before any text goes to the superclass.
                    case 36:
                        if (("x-axis-meta-parameter-ref" == __local)&&("" == __uri)) {
                            context.popAttributes();
                            state = 37;
                            return ;
                        }
                        break;
                    case 37:
                        state = 40;
                        continue;
                    case 38:
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "units");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        // An empty x-axis still yields an AxisImpl object.
                        ChartImpl.this._XAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromLeaveElement((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 39, __uri, __local, __qname));
                        return ;
                    case 39:
                        // The x-axis end tag pops its attributes, and the y-axis test follows.
                        if (("x-axis" == __local)&&("" == __uri)) {
                            context.popAttributes();
                            state = 40;
                            return ;
                        }
                        break;
                    case 40:
                        state = 43;
                        continue;
                    case 41:
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "units");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        // An empty y-axis still yields an AxisImpl object.
                        ChartImpl.this._YAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromLeaveElement((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 42, __uri, __local, __qname));
                        return ;
                    case 42:
                        // The y-axis end tag pops its attributes, and the y2-axis test follows.
                        if (("y-axis" == __local)&&("" == __uri)) {
                            context.popAttributes();
                            state = 43;
                            return ;
                        }
                        break;
                    case 43:
                        state = 46;
                        continue;
                    case 44:
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "units");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        // An empty y2-axis still yields an AxisImpl object.
                        ChartImpl.this._SecondYAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromLeaveElement((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 45, __uri, __local, __qname));
                        return ;
                    case 45:
                        // The y2-axis end tag pops its attributes, and the plot test follows.
                        if (("y2-axis" == __local)&&("" == __uri)) {
                            context.popAttributes();
                            state = 46;
                            return ;
                        }
                        break;
                    case 46:
                        state = 49;
                        continue;
                    // A plot that ends with no units, tip or id attribute pending goes to the
                    // superclass, and no PlotImpl is added for it here.
                    case 47:
                        attIdx = context.getAttribute("", "units");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "tip");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        break;
                    case 48:
                        // The plot end tag pops its attributes and returns to 49, where another
                        // plot may start or the chart may end.
                        if (("plot" == __local)&&("" == __uri)) {
                            context.popAttributes();
                            state = 49;
                            return ;
                        }
                        break;
                    case 49:
                        // The chart's own end tag arrives here, and control returns to the parent
                        // handler.
                        revertToParentFromLeaveElement(__uri, __local, __qname);
                        return ;
                }
                // End tags the current state does not expect go to the superclass's leaveElement.
                super.leaveElement(__uri, __local, __qname);
                return ;
            }
        }

        /**
         * Handles attribute events. In states 0 to 18 a matching name moves into the state that
         * awaits its text (1, 4, 7, 10, 13, 16 or 19), and a non-matching name skips to the next
         * attribute's state. The skips only move forward, so attribute events are matched only in
         * the order y2-shared, dateformat, y-shared, tool-tip-label-ref, link, group, x-shared.
         * For example, group arriving first ends at 17; a later y2-shared is then checked against
         * x-shared and passes on at state 21.
         */
        public void enterAttribute(java.lang.String __uri, java.lang.String __local, java.lang.String __qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler h;
            while (true) {
                switch (state) {
                    case 0:
                        if (("y2-shared" == __local)&&("" == __uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case 3:
                        if (("dateformat" == __local)&&("" == __uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case 6:
                        if (("y-shared" == __local)&&("" == __uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case 9:
                        if (("tool-tip-label-ref" == __local)&&("" == __uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case 12:
                        if (("link" == __local)&&("" == __uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    case 15:
                        if (("group" == __local)&&("" == __uri)) {
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue;
                    case 18:
                        if (("x-shared" == __local)&&("" == __uri)) {
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue;
                    // An attribute not claimed by this class at this point goes to the
                    // superclass's handler, which returns at state 22.
                    case 21:
                        h = (((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartOrTableImpl) ChartImpl.this).new Unmarshaller(context));
                        spawnHandlerFromEnterAttribute(h, 22, __uri, __local, __qname);
                        return ;
                    case 22:
                        state = 25;
                        continue;
                    // Inside break, rows or any other attribute spawns a BreakConditionImpl
                    // handler that receives this attribute event and returns at state 24.
                    case 23:
                        if (("rows" == __local)&&("" == __uri)) {
                            ChartImpl.this._BreakCondition = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl) spawnChildFromEnterAttribute((((breakConditionImplClass = ChartImpl.breakConditionImplClass)!= null)?breakConditionImplClass:(breakConditionImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl"))), 24, __uri, __local, __qname));
                            return ;
                        }
                        ChartImpl.this._BreakCondition = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl) spawnChildFromEnterAttribute((((breakConditionImplClass = ChartImpl.breakConditionImplClass)!= null)?breakConditionImplClass:(breakConditionImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl"))), 24, __uri, __local, __qname));
                        return ;
                    // A decision state has no attribute to match, so an attribute event skips
                    // through each later decision state to 49 and is handed to the parent.
                    case 25:
                        state = 28;
                        continue;
                    case 26:
                        // Inside footer, link, tool-tip-label-ref, ref and any other attribute all
                        // spawn the same FooterImpl handler, returning at state 27.
                        if (("link" == __local)&&("" == __uri)) {
                            ChartImpl.this._Footer = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl) spawnChildFromEnterAttribute((((footerImplClass = ChartImpl.footerImplClass)!= null)?footerImplClass:(footerImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl"))), 27, __uri, __local, __qname));
                            return ;
                        }
                        if (("tool-tip-label-ref" == __local)&&("" == __uri)) {
                            ChartImpl.this._Footer = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl) spawnChildFromEnterAttribute((((footerImplClass = ChartImpl.footerImplClass)!= null)?footerImplClass:(footerImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl"))), 27, __uri, __local, __qname));
                            return ;
                        }
                        if (("ref" == __local)&&("" == __uri)) {
                            ChartImpl.this._Footer = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl) spawnChildFromEnterAttribute((((footerImplClass = ChartImpl.footerImplClass)!= null)?footerImplClass:(footerImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl"))), 27, __uri, __local, __qname));
                            return ;
                        }
                        ChartImpl.this._Footer = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl) spawnChildFromEnterAttribute((((footerImplClass = ChartImpl.footerImplClass)!= null)?footerImplClass:(footerImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl"))), 27, __uri, __local, __qname));
                        return ;
                    case 28:
                        state = 31;
                        continue;
                    case 29:
                        // Inside header, every attribute name spawns a HeaderWithTipImpl handler,
                        // returning at state 30.
                        if (("tool-tip-label-ref" == __local)&&("" == __uri)) {
                            ChartImpl.this._Header = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl) spawnChildFromEnterAttribute((((headerWithTipImplClass = ChartImpl.headerWithTipImplClass)!= null)?headerWithTipImplClass:(headerWithTipImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl"))), 30, __uri, __local, __qname));
                            return ;
                        }
                        if (("link" == __local)&&("" == __uri)) {
                            ChartImpl.this._Header = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl) spawnChildFromEnterAttribute((((headerWithTipImplClass = ChartImpl.headerWithTipImplClass)!= null)?headerWithTipImplClass:(headerWithTipImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl"))), 30, __uri, __local, __qname));
                            return ;
                        }
                        if (("ref" == __local)&&("" == __uri)) {
                            ChartImpl.this._Header = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl) spawnChildFromEnterAttribute((((headerWithTipImplClass = ChartImpl.headerWithTipImplClass)!= null)?headerWithTipImplClass:(headerWithTipImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl"))), 30, __uri, __local, __qname));
                            return ;
                        }
                        ChartImpl.this._Header = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl) spawnChildFromEnterAttribute((((headerWithTipImplClass = ChartImpl.headerWithTipImplClass)!= null)?headerWithTipImplClass:(headerWithTipImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl"))), 30, __uri, __local, __qname));
                        return ;
                    case 31:
                        state = 34;
                        continue;
                    case 32:
                        // Inside legend, every attribute name spawns a LegendImpl handler,
                        // returning at state 33.
                        if (("tool-tip-label-ref" == __local)&&("" == __uri)) {
                            ChartImpl.this._Legend = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl) spawnChildFromEnterAttribute((((legendImplClass = ChartImpl.legendImplClass)!= null)?legendImplClass:(legendImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl"))), 33, __uri, __local, __qname));
                            return ;
                        }
                        if (("ref" == __local)&&("" == __uri)) {
                            ChartImpl.this._Legend = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl) spawnChildFromEnterAttribute((((legendImplClass = ChartImpl.legendImplClass)!= null)?legendImplClass:(legendImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl"))), 33, __uri, __local, __qname));
                            return ;
                        }
                        if (("link" == __local)&&("" == __uri)) {
                            ChartImpl.this._Legend = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl) spawnChildFromEnterAttribute((((legendImplClass = ChartImpl.legendImplClass)!= null)?legendImplClass:(legendImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl"))), 33, __uri, __local, __qname));
                            return ;
                        }
                        ChartImpl.this._Legend = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl) spawnChildFromEnterAttribute((((legendImplClass = ChartImpl.legendImplClass)!= null)?legendImplClass:(legendImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl"))), 33, __uri, __local, __qname));
                        return ;
                    case 34:
                        state = 37;
                        continue;
                    case 37:
                        state = 40;
                        continue;
                    case 38:
                        // Inside x-axis, min, ref, units, max and any other name spawn an AxisImpl
                        // handler that returns at state 39; its object is stored in _XAxis.
                        if (("min" == __local)&&("" == __uri)) {
                            ChartImpl.this._XAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterAttribute((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 39, __uri, __local, __qname));
                            return ;
                        }
                        if (("ref" == __local)&&("" == __uri)) {
                            ChartImpl.this._XAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterAttribute((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 39, __uri, __local, __qname));
                            return ;
                        }
                        if (("units" == __local)&&("" == __uri)) {
                            ChartImpl.this._XAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterAttribute((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 39, __uri, __local, __qname));
                            return ;
                        }
                        if (("max" == __local)&&("" == __uri)) {
                            ChartImpl.this._XAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterAttribute((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 39, __uri, __local, __qname));
                            return ;
                        }
                        ChartImpl.this._XAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterAttribute((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 39, __uri, __local, __qname));
                        return ;
                    case 40:
                        state = 43;
                        continue;
                    case 41:
                        // Same for y-axis, returning at state 42 and filling _YAxis.
                        if (("min" == __local)&&("" == __uri)) {
                            ChartImpl.this._YAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterAttribute((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 42, __uri, __local, __qname));
                            return ;
                        }
                        if (("ref" == __local)&&("" == __uri)) {
                            ChartImpl.this._YAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterAttribute((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 42, __uri, __local, __qname));
                            return ;
                        }
                        if (("units" == __local)&&("" == __uri)) {
                            ChartImpl.this._YAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterAttribute((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 42, __uri, __local, __qname));
                            return ;
                        }
                        if (("max" == __local)&&("" == __uri)) {
                            ChartImpl.this._YAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterAttribute((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 42, __uri, __local, __qname));
                            return ;
                        }
                        ChartImpl.this._YAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterAttribute((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 42, __uri, __local, __qname));
                        return ;
                    case 43:
                        state = 46;
                        continue;
                    case 44:
                        // Same for y2-axis, returning at state 45 and filling _SecondYAxis.
                        if (("min" == __local)&&("" == __uri)) {
                            ChartImpl.this._SecondYAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterAttribute((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 45, __uri, __local, __qname));
                            return ;
                        }
                        if (("ref" == __local)&&("" == __uri)) {
                            ChartImpl.this._SecondYAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterAttribute((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 45, __uri, __local, __qname));
                            return ;
                        }
                        if (("units" == __local)&&("" == __uri)) {
                            ChartImpl.this._SecondYAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterAttribute((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 45, __uri, __local, __qname));
                            return ;
                        }
                        if (("max" == __local)&&("" == __uri)) {
                            ChartImpl.this._SecondYAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterAttribute((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 45, __uri, __local, __qname));
                            return ;
                        }
                        ChartImpl.this._SecondYAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromEnterAttribute((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 45, __uri, __local, __qname));
                        return ;
                    case 46:
                        state = 49;
                        continue;
                    case 47:
                        // Inside a plot, units, tip or id spawns a PlotImpl handler that returns
                        // at state 48. The new object is appended to _Plots, so plots keep
                        // document order.
                        if (("units" == __local)&&("" == __uri)) {
                            ChartImpl.this._Plots.add(((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.PlotImpl) spawnChildFromEnterAttribute((((plotImplClass = ChartImpl.plotImplClass)!= null)?plotImplClass:(plotImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.PlotImpl"))), 48, __uri, __local, __qname)));
                            return ;
                        }
                        if (("tip" == __local)&&("" == __uri)) {
                            ChartImpl.this._Plots.add(((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.PlotImpl) spawnChildFromEnterAttribute((((plotImplClass = ChartImpl.plotImplClass)!= null)?plotImplClass:(plotImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.PlotImpl"))), 48, __uri, __local, __qname)));
                            return ;
                        }
                        if (("id" == __local)&&("" == __uri)) {
                            ChartImpl.this._Plots.add(((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.PlotImpl) spawnChildFromEnterAttribute((((plotImplClass = ChartImpl.plotImplClass)!= null)?plotImplClass:(plotImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.PlotImpl"))), 48, __uri, __local, __qname)));
                            return ;
                        }
                        // Other attribute names on a plot go to the superclass's enterAttribute.
                        break;
                    case 49:
                        // At state 49 the attribute belongs to the parent handler.
                        revertToParentFromEnterAttribute(__uri, __local, __qname);
                        return ;
                }
                super.enterAttribute(__uri, __local, __qname);
                return ;
            }
        }

        /**
         * Handles the end of an attribute. States 2, 5, 8, 11, 14, 17 and 20 wait for the end of
         * the attribute whose text was just read and then move to the next attribute's state; a
         * mismatched name goes to the superclass. The other cases mirror leaveElement: attribute
         * draining, hand-off to the superclass handler at 21, and child spawning inside break,
         * footer, header, legend and the axes.
         */
        public void leaveAttribute(java.lang.String __uri, java.lang.String __local, java.lang.String __qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler h;
            while (true) {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "y2-shared");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    // Closing y2-shared after its text moves on to the dateformat check at state
                    // 3.
                    case 2:
                        if (("y2-shared" == __local)&&("" == __uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case 3:
                        attIdx = context.getAttribute("", "dateformat");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case 5:
                        if (("dateformat" == __local)&&("" == __uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case 6:
                        attIdx = context.getAttribute("", "y-shared");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case 8:
                        if (("y-shared" == __local)&&("" == __uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case 9:
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case 11:
                        if (("tool-tip-label-ref" == __local)&&("" == __uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case 12:
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case 14:
                        if (("link" == __local)&&("" == __uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case 15:
                        attIdx = context.getAttribute("", "group");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case 17:
                        if (("group" == __local)&&("" == __uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case 18:
                        attIdx = context.getAttribute("", "x-shared");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case 20:
                        if (("x-shared" == __local)&&("" == __uri)) {
                            state = 21;
                            return ;
                        }
                        break;
                    // The superclass handler takes over here too and returns at state 22.
                    case 21:
                        h = (((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartOrTableImpl) ChartImpl.this).new Unmarshaller(context));
                        spawnHandlerFromLeaveAttribute(h, 22, __uri, __local, __qname);
                        return ;
                    case 22:
                        state = 25;
                        continue;
                    // If break's first event is an attribute end, a pending rows attribute is
                    // consumed and the event forwarded; otherwise a BreakConditionImpl is spawned
                    // that returns at state 24.
                    case 23:
                        attIdx = context.getAttribute("", "rows");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        ChartImpl.this._BreakCondition = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl) spawnChildFromLeaveAttribute((((breakConditionImplClass = ChartImpl.breakConditionImplClass)!= null)?breakConditionImplClass:(breakConditionImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl"))), 24, __uri, __local, __qname));
                        return ;
                    case 25:
                        state = 28;
                        continue;
                    case 26:
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        ChartImpl.this._Footer = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl) spawnChildFromLeaveAttribute((((footerImplClass = ChartImpl.footerImplClass)!= null)?footerImplClass:(footerImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl"))), 27, __uri, __local, __qname));
                        return ;
                    case 28:
                        state = 31;
                        continue;
                    case 29:
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        ChartImpl.this._Header = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl) spawnChildFromLeaveAttribute((((headerWithTipImplClass = ChartImpl.headerWithTipImplClass)!= null)?headerWithTipImplClass:(headerWithTipImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl"))), 30, __uri, __local, __qname));
                        return ;
                    case 31:
                        state = 34;
                        continue;
                    case 32:
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        ChartImpl.this._Legend = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl) spawnChildFromLeaveAttribute((((legendImplClass = ChartImpl.legendImplClass)!= null)?legendImplClass:(legendImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl"))), 33, __uri, __local, __qname));
                        return ;
                    case 34:
                        state = 37;
                        continue;
                    case 37:
                        state = 40;
                        continue;
                    case 38:
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "units");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        ChartImpl.this._XAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromLeaveAttribute((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 39, __uri, __local, __qname));
                        return ;
                    case 40:
                        state = 43;
                        continue;
                    case 41:
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "units");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        ChartImpl.this._YAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromLeaveAttribute((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 42, __uri, __local, __qname));
                        return ;
                    case 43:
                        state = 46;
                        continue;
                    case 44:
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "units");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        ChartImpl.this._SecondYAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromLeaveAttribute((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 45, __uri, __local, __qname));
                        return ;
                    case 46:
                        state = 49;
                        continue;
                    // Pending plot attributes are consumed and the event forwarded; with none
                    // pending, the event goes to the superclass.
                    case 47:
                        attIdx = context.getAttribute("", "units");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "tip");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        break;
                    // At state 49 the attribute end belongs to the parent handler.
                    case 49:
                        revertToParentFromLeaveAttribute(__uri, __local, __qname);
                        return ;
                }
                super.leaveAttribute(__uri, __local, __qname);
                return ;
            }
        }

        /**
         * Handles character data. States 1, 4, 7, 10, 13, 16 and 19 hold an attribute value
         * delivered as text; each parses it with the matching eatText method and moves to the
         * state awaiting that attribute's end. State 35 takes the text of
         * x-axis-meta-parameter-ref. Text in a state with no case is ignored by the default
         * branch.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler h;
                while (true) {
                    switch (state) {
                        // Text arriving before the attributes were handled first drains the
                        // pending attributes, as enterElement does.
                        case 0:
                            attIdx = context.getAttribute("", "y2-shared");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        // The y2-shared value arrives as text; it is parsed by eatText1, then
                        // state 2 waits for the attribute's end.
                        case 1:
                            eatText1(value);
                            state = 2;
                            return ;
                        case 3:
                            attIdx = context.getAttribute("", "dateformat");
                            if (attIdx >= 0) {
                                eatText6(context.eatAttribute(attIdx));
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case 4:
                            eatText6(value);
                            state = 5;
                            return ;
                        case 6:
                            attIdx = context.getAttribute("", "y-shared");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case 7:
                            eatText0(value);
                            state = 8;
                            return ;
                        case 9:
                            attIdx = context.getAttribute("", "tool-tip-label-ref");
                            if (attIdx >= 0) {
                                eatText4(context.eatAttribute(attIdx));
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        case 10:
                            eatText4(value);
                            state = 11;
                            return ;
                        case 12:
                            attIdx = context.getAttribute("", "link");
                            if (attIdx >= 0) {
                                eatText3(context.eatAttribute(attIdx));
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        case 13:
                            eatText3(value);
                            state = 14;
                            return ;
                        case 15:
                            attIdx = context.getAttribute("", "group");
                            if (attIdx >= 0) {
                                eatText2(context.eatAttribute(attIdx));
                                state = 18;
                                continue;
                            }
                            state = 18;
                            continue;
                        case 16:
                            eatText2(value);
                            state = 17;
                            return ;
                        case 18:
                            attIdx = context.getAttribute("", "x-shared");
                            if (attIdx >= 0) {
                                eatText5(context.eatAttribute(attIdx));
                                state = 21;
                                continue;
                            }
                            state = 21;
                            continue;
                        case 19:
                            eatText5(value);
                            state = 20;
                            return ;
                        // Text right after the attributes goes to the superclass handler, which
                        // returns at state 22.
                        case 21:
                            h = (((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartOrTableImpl) ChartImpl.this).new Unmarshaller(context));
                            spawnHandlerFromText(h, 22, value);
                            return ;
                        // Text at a decision state skips through the remaining tests to 49 and is
                        // handed to the parent.
                        case 22:
                            state = 25;
                            continue;
                        // Text as break's first content is forwarded after consuming a pending
                        // rows attribute, or else spawns the BreakConditionImpl handler with the
                        // text.
                        case 23:
                            attIdx = context.getAttribute("", "rows");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            ChartImpl.this._BreakCondition = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl) spawnChildFromText((((breakConditionImplClass = ChartImpl.breakConditionImplClass)!= null)?breakConditionImplClass:(breakConditionImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl"))), 24, value));
                            return ;
                        case 25:
                            state = 28;
                            continue;
                        case 26:
                            attIdx = context.getAttribute("", "link");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "tool-tip-label-ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            ChartImpl.this._Footer = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl) spawnChildFromText((((footerImplClass = ChartImpl.footerImplClass)!= null)?footerImplClass:(footerImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl"))), 27, value));
                            return ;
                        case 28:
                            state = 31;
                            continue;
                        case 29:
                            attIdx = context.getAttribute("", "tool-tip-label-ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "link");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            ChartImpl.this._Header = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl) spawnChildFromText((((headerWithTipImplClass = ChartImpl.headerWithTipImplClass)!= null)?headerWithTipImplClass:(headerWithTipImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl"))), 30, value));
                            return ;
                        case 31:
                            state = 34;
                            continue;
                        case 32:
                            attIdx = context.getAttribute("", "tool-tip-label-ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "link");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            ChartImpl.this._Legend = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl) spawnChildFromText((((legendImplClass = ChartImpl.legendImplClass)!= null)?legendImplClass:(legendImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl"))), 33, value));
                            return ;
                        case 34:
                            state = 37;
                            continue;
                        // The x-axis-meta-parameter-ref text is stored verbatim by eatText7, and
                        // state 36 then waits for its end tag.
                        case 35:
                            eatText7(value);
                            state = 36;
                            return ;
                        case 37:
                            state = 40;
                            continue;
                        case 38:
                            attIdx = context.getAttribute("", "min");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "units");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "max");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            ChartImpl.this._XAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromText((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 39, value));
                            return ;
                        case 40:
                            state = 43;
                            continue;
                        case 41:
                            attIdx = context.getAttribute("", "min");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "units");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "max");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            ChartImpl.this._YAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromText((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 42, value));
                            return ;
                        case 43:
                            state = 46;
                            continue;
                        case 44:
                            attIdx = context.getAttribute("", "min");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "units");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "max");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            ChartImpl.this._SecondYAxis = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl) spawnChildFromText((((axisImplClass = ChartImpl.axisImplClass)!= null)?axisImplClass:(axisImplClass = ChartImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl"))), 45, value));
                            return ;
                        case 46:
                            state = 49;
                            continue;
                        // Inside a plot, text is forwarded after consuming a pending units, tip or
                        // id attribute; with none pending the text is ignored.
                        case 47:
                            attIdx = context.getAttribute("", "units");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "tip");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        // At state 49 the text belongs to the parent handler.
                        case 49:
                            revertToParentFromText(value);
                            return ;
                        // States with no case, such as those waiting for an end tag (2, 24, 36, 48
                        // and the like), ignore the text.
                        default:
                            return ;
                    }
                }
            }  catch (java.lang.RuntimeException e) {
                // A RuntimeException raised by any step above is reported through
                // handleUnexpectedTextException, together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text of x-axis-meta-parameter-ref as given, with no whitespace processing,
         * unlike the collapsed link value.
         */
        private void eatText7(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                ChartImpl.this._XAxisMetaParameterRef = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
