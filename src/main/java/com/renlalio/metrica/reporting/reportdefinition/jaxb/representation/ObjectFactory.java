/*
 * Builds the object factory and JAXB context for the report-representation binding. The create
 * methods each construct a concrete implementation object for one binding interface. The
 * constructor gives the base context a private grammar object. That grammar answers two questions:
 * which implementation class backs an interface, using a static name-to-name map filled when the
 * class initializes, and which XML elements can be document roots, namely "column" and
 * "report-representation" with no namespace. For those two roots it supplies the class to
 * instantiate and an unmarshalling handler taken from a fresh instance. Classes are loaded by name
 * and cached in static fields, and a failed load surfaces as NoClassDefFoundError.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AreaChartImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BarAndLineChartImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BarChartImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.CandlestickChartImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartOrTableImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnGroupImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnTypeImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentsImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.DataImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.DateFormatImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.DrillDownImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.DrillDownParameterDefinitionImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.DrillDownsImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.GaugeImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HelpReferenceImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.IncludedComponentImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LineChartImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LocaleLabelsImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.MetaParameterRefImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.NumberFormatImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.OverlayImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ParameterImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.PieChartImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.PlotImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockBodyImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockEntryImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockTitleImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ReportRepresentationDefinitionImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ReportRepresentationImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.RepresentationImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.RepresentationsImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ScatterChartImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TextAreaImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TextBoxImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TextLineImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TitleImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractGrammarInfoImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.DefaultJAXBContextImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

/**
 *
* <p> 
  *      This object contains factory methods for each 
  *      Java content interface and Java element interface 
  *      generated in the com.renlalio.metrica.reporting.reportdefinition.jaxb.representation package. 
  *      <p>An ObjectFactory allows you to programatically 
  *      construct new instances of the Java representation 
  *      for XML content. The Java representation of XML 
  *      content can consist of schema derived interfaces 
  *      and classes representing the binding of schema 
  *      type definitions, element declarations and model 
  *      groups.  Factory methods for each of these are 
  *      provided in this class.</p>
  * 
*/
public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    /**
     * Maps the dotted name of each binding interface to the dotted name of its implementation
     * class, with nested types written Outer.Inner on both sides. It is filled once in the static
     * initializer and afterwards only read, by GrammarInfoImpl.getDefaultImplementation. The
     * values are plain strings, so no implementation class is loaded until a lookup asks for it.
     */
    private static HashMap defaultImplementations;
    /**
     * Cache for the ColumnImpl class. It stays null until getRootElement is first asked about
     * "column", and then holds the loaded class for later calls.
     */
    static Class columnImplClass;
    /**
     * Cache for the ReportRepresentationImpl class, filled the same lazy way as columnImplClass on
     * the first getRootElement call for "report-representation".
     */
    static Class reportRepresentationImplClass;
    /**
     * Cache for the version marker class. The static initializer fills it while it computes
     * version, so it is set once class initialization has finished.
     */
    static Class jaxbVersionClass;
    /**
     * The JAXBVersion implementation class, resolved during class initialization. If that class
     * cannot be found, ObjectFactory itself fails to initialize, so no factory can be built.
     */
    public static final Class version;

    /**
     * Builds a context whose grammar is a private GrammarInfoImpl. Questions the base context asks
     * about interface implementations and root elements are then answered by the nested class
     * below, from static state only.
     */
    public ObjectFactory()
    {
        // The grammar object has no fields, so one is created per factory and nothing is shared
        // between factories except the static map and caches.
        super(new GrammarInfoImpl());
    }

    /**
     * Adds no checks or conversions of its own; the result and any JAXBException come entirely
     * from DefaultJAXBContextImpl.
     */
    public Object newInstance(Class javaContentInterface)
        throws javax.xml.bind.JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Has no property handling of its own. The name goes unchanged to the base context, and any
     * PropertyException comes from there.
     */
    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    /**
     * The same pass-through as getProperty, for writes: the name and value reach the base context
     * unchanged.
     */
    public void setProperty(String name, Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Each create method returns a new, empty object from a constructor. Nothing is cached or
     * pooled, so two calls never hand back the same instance.
     */
    public Components createComponents()
        throws JAXBException
    {
        return new ComponentsImpl();
    }

    public HeaderWithTip createHeaderWithTip()
        throws JAXBException
    {
        return new HeaderWithTipImpl();
    }

    /**
     * Builds the top-level definition type. Its children are built separately through the other
     * create methods.
     */
    public ReportRepresentationDefinition createReportRepresentationDefinition()
        throws JAXBException
    {
        return new ReportRepresentationDefinitionImpl();
    }

    public Axis createAxis()
        throws JAXBException
    {
        return new AxisImpl();
    }

    public BreakCondition createBreakCondition()
        throws JAXBException
    {
        return new BreakConditionImpl();
    }

    public ScatterChart createScatterChart()
        throws JAXBException
    {
        return new ScatterChartImpl();
    }

    /**
     * Builds the implementation nested inside ComponentImpl. This is a different type from the
     * top-level PieChartImpl that createPieChart returns, because Component.PieChart and PieChart
     * are separate interfaces.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component.PieChart createComponentPieChart()
        throws JAXBException
    {
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentImpl.PieChartImpl();
    }

    public Representation createRepresentation()
        throws JAXBException
    {
        return new RepresentationImpl();
    }

    public MetaParameterRef createMetaParameterRef()
        throws JAXBException
    {
        return new MetaParameterRefImpl();
    }

    /**
     * Builds the outer Component type. Its nested chart, table and proseblock types each have
     * their own createComponent method further down.
     */
    public Component createComponent()
        throws JAXBException
    {
        return new ComponentImpl();
    }

    public TextArea createTextArea()
        throws JAXBException
    {
        return new TextAreaImpl();
    }

    public ColumnType createColumnType()
        throws JAXBException
    {
        return new ColumnTypeImpl();
    }

    /**
     * The Gauge interface nested in ColumnGroup has its own implementation class,
     * ColumnGroupImpl.GaugeImpl. It is distinct from the Table.Gauge and top-level Gauge types
     * that createTableGauge and createGauge build.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ColumnGroup.Gauge createColumnGroupGauge()
        throws JAXBException
    {
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnGroupImpl.GaugeImpl();
    }

    /**
     * The Gauge nested in Table is backed by TableImpl.GaugeImpl, separate from the ColumnGroup
     * one built just above.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table.Gauge createTableGauge()
        throws JAXBException
    {
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl.GaugeImpl();
    }

    public Proseblock createProseblock()
        throws JAXBException
    {
        return new ProseblockImpl();
    }

    public AreaChart createAreaChart()
        throws JAXBException
    {
        return new AreaChartImpl();
    }

    public HelpReference createHelpReference()
        throws JAXBException
    {
        return new HelpReferenceImpl();
    }

    public DrillDowns createDrillDowns()
        throws JAXBException
    {
        return new DrillDownsImpl();
    }

    public PieChart createPieChart()
        throws JAXBException
    {
        return new PieChartImpl();
    }

    /**
     * ReportRepresentationImpl is also one of the two root element classes. The grammar below
     * builds and caches it independently of this method.
     */
    public ReportRepresentation createReportRepresentation()
        throws JAXBException
    {
        return new ReportRepresentationImpl();
    }

    public Parameter createParameter()
        throws JAXBException
    {
        return new ParameterImpl();
    }

    public ProseblockBody createProseblockBody()
        throws JAXBException
    {
        return new ProseblockBodyImpl();
    }

    public TextBox createTextBox()
        throws JAXBException
    {
        return new TextBoxImpl();
    }

    /**
     * The top-level Gauge type. The nested ColumnGroup.Gauge and Table.Gauge variants come from
     * their own methods.
     */
    public Gauge createGauge()
        throws JAXBException
    {
        return new GaugeImpl();
    }

    public LocaleLabels createLocaleLabels()
        throws JAXBException
    {
        return new LocaleLabelsImpl();
    }

    /**
     * A line chart nested in Component, backed by ComponentImpl.LineChartImpl. The top-level line
     * chart comes from createLineChart.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component.LineChart createComponentLineChart()
        throws JAXBException
    {
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentImpl.LineChartImpl();
    }

    public Table createTable()
        throws JAXBException
    {
        return new TableImpl();
    }

    public Legend createLegend()
        throws JAXBException
    {
        return new LegendImpl();
    }

    public Representations createRepresentations()
        throws JAXBException
    {
        return new RepresentationsImpl();
    }

    public BarChart createBarChart()
        throws JAXBException
    {
        return new BarChartImpl();
    }

    public Chart createChart()
        throws JAXBException
    {
        return new ChartImpl();
    }

    public IncludedComponent createIncludedComponent()
        throws JAXBException
    {
        return new IncludedComponentImpl();
    }

    public DrillDown createDrillDown()
        throws JAXBException
    {
        return new DrillDownImpl();
    }

    public Label createLabel()
        throws JAXBException
    {
        return new LabelImpl();
    }

    public ProseblockEntry createProseblockEntry()
        throws JAXBException
    {
        return new ProseblockEntryImpl();
    }

    /**
     * A bar-and-line chart nested in Component. The unnested variant is built by
     * createBarAndLineChart.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component.BarAndLineChart createComponentBarAndLineChart()
        throws JAXBException
    {
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentImpl.BarAndLineChartImpl();
    }

    public NumberFormat createNumberFormat()
        throws JAXBException
    {
        return new NumberFormatImpl();
    }

    public Header createHeader()
        throws JAXBException
    {
        return new HeaderImpl();
    }

    public LineChart createLineChart()
        throws JAXBException
    {
        return new LineChartImpl();
    }

    public ColumnGroup createColumnGroup()
        throws JAXBException
    {
        return new ColumnGroupImpl();
    }

    public Footer createFooter()
        throws JAXBException
    {
        return new FooterImpl();
    }

    /**
     * A ColumnGroup nested in Table, backed by TableImpl.ColumnGroupImpl. It is a separate type
     * from the top-level ColumnGroup built by createColumnGroup.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table.ColumnGroup createTableColumnGroup()
        throws JAXBException
    {
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl.ColumnGroupImpl();
    }

    /**
     * A candlestick chart nested in Component, distinct from the top-level one returned by
     * createCandlestickChart.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component.CandlestickChart createComponentCandlestickChart()
        throws JAXBException
    {
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentImpl.CandlestickChartImpl();
    }

    public DrillDownParameterDefinition createDrillDownParameterDefinition()
        throws JAXBException
    {
        return new DrillDownParameterDefinitionImpl();
    }

    /**
     * A bar chart nested in Component. The top-level BarChart comes from createBarChart.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component.BarChart createComponentBarChart()
        throws JAXBException
    {
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentImpl.BarChartImpl();
    }

    public ChartOrTable createChartOrTable()
        throws JAXBException
    {
        return new ChartOrTableImpl();
    }

    public DateFormat createDateFormat()
        throws JAXBException
    {
        return new DateFormatImpl();
    }

    /**
     * A scatter chart nested in Component, separate from the top-level ScatterChart built by
     * createScatterChart.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component.ScatterChart createComponentScatterChart()
        throws JAXBException
    {
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentImpl.ScatterChartImpl();
    }

    /**
     * A MetaParameterRef nested in LabelComponent, backed by
     * LabelComponentImpl.MetaParameterRefImpl. It is distinct from the top-level MetaParameterRef
     * that createMetaParameterRef returns.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent.MetaParameterRef createLabelComponentMetaParameterRef()
        throws JAXBException
    {
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl.MetaParameterRefImpl();
    }

    /**
     * A table nested in Component, backed by ComponentImpl.TableImpl. Its outer class is
     * ComponentImpl, not the top-level TableImpl.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component.Table createComponentTable()
        throws JAXBException
    {
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentImpl.TableImpl();
    }

    public Title createTitle()
        throws JAXBException
    {
        return new TitleImpl();
    }

    public LabelComponent createLabelComponent()
        throws JAXBException
    {
        return new LabelComponentImpl();
    }

    public BarAndLineChart createBarAndLineChart()
        throws JAXBException
    {
        return new BarAndLineChartImpl();
    }

    public Overlay createOverlay()
        throws JAXBException
    {
        return new OverlayImpl();
    }

    /**
     * An area chart nested in Component. The top-level AreaChart comes from createAreaChart.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component.AreaChart createComponentAreaChart()
        throws JAXBException
    {
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentImpl.AreaChartImpl();
    }

    /**
     * A proseblock nested in Component, distinct from the top-level Proseblock type built by
     * createProseblock.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component.Proseblock createComponentProseblock()
        throws JAXBException
    {
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentImpl.ProseblockImpl();
    }

    /**
     * ColumnImpl is also a root element class. The grammar caches it separately in
     * columnImplClass.
     */
    public Column createColumn()
        throws JAXBException
    {
        return new ColumnImpl();
    }

    public Data createData()
        throws JAXBException
    {
        return new DataImpl();
    }

    public Plot createPlot()
        throws JAXBException
    {
        return new PlotImpl();
    }

    public ProseblockTitle createProseblockTitle()
        throws JAXBException
    {
        return new ProseblockTitleImpl();
    }

    public TextLine createTextLine()
        throws JAXBException
    {
        return new TextLineImpl();
    }

    public CandlestickChart createCandlestickChart()
        throws JAXBException
    {
        return new CandlestickChartImpl();
    }

    /**
     * Loads a class by its binary name. The checked ClassNotFoundException becomes
     * NoClassDefFoundError, so the static initializer and the lazy caches can call this without a
     * throws clause or a try block. Only the message of the original exception is kept; it is not
     * attached as the cause.
     */
    static Class classForName(String className)
    {
        Class c = null;
        try
        {
            // Class.forName with one argument uses the class loader that defined ObjectFactory and
            // initializes the loaded class. Any static setup in the target class therefore runs
            // here.
            c = Class.forName(className);
        }
        catch(java.lang.ClassNotFoundException e)
        {
            // NoClassDefFoundError is an Error. When it is thrown during ObjectFactory's static
            // initialization, it propagates as is instead of being wrapped in
            // ExceptionInInitializerError, and the class stays unusable for the rest of the run.
            throw new NoClassDefFoundError(e.getMessage());
        }
        return c;
    }

    /**
     * Runs once, at class initialization, so the map is complete before any constructor, create
     * method or grammar lookup can run.
     */
    static 
    {
        defaultImplementations = new HashMap();
        // Keys for top-level interfaces match Class.getName exactly. getDefaultImplementation
        // replaces '$' with '.' before its lookup, so that nested interfaces find their dotted
        // keys as well.
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Components", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentsImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.HeaderWithTip", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ReportRepresentationDefinition", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ReportRepresentationDefinitionImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Axis", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AxisImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BreakCondition", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ScatterChart", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ScatterChartImpl");
        // A nested pair: both sides use '.', e.g. ...impl.ComponentImpl.PieChartImpl.
        // getDefaultImplementation turns the value's last '.' into '$', giving
        // ...impl.ComponentImpl$PieChartImpl, which is the binary name Class.forName accepts.
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component.PieChart", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentImpl.PieChartImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Representation", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.RepresentationImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.MetaParameterRef", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.MetaParameterRefImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextArea", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TextAreaImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ColumnType", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnTypeImpl");
        // Three Gauge keys coexist in this map: ColumnGroup.Gauge here, Table.Gauge next and the
        // top-level Gauge. Because the keys are full dotted names, they never collide.
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ColumnGroup.Gauge", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnGroupImpl.GaugeImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table.Gauge", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl.GaugeImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Proseblock", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.AreaChart", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.AreaChartImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.HelpReference", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HelpReferenceImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DrillDowns", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.DrillDownsImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.PieChart", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.PieChartImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ReportRepresentation", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ReportRepresentationImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Parameter", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ParameterImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ProseblockBody", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockBodyImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextBox", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TextBoxImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Gauge", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.GaugeImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LocaleLabels", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LocaleLabelsImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component.LineChart", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentImpl.LineChartImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Legend", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Representations", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.RepresentationsImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BarChart", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BarChartImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Chart", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.IncludedComponent", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.IncludedComponentImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DrillDown", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.DrillDownImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Label", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ProseblockEntry", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockEntryImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component.BarAndLineChart", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentImpl.BarAndLineChartImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.NumberFormat", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.NumberFormatImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Header", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LineChart", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LineChartImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ColumnGroup", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnGroupImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Footer", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table.ColumnGroup", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl.ColumnGroupImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component.CandlestickChart", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentImpl.CandlestickChartImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DrillDownParameterDefinition", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.DrillDownParameterDefinitionImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component.BarChart", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentImpl.BarChartImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ChartOrTable", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartOrTableImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DateFormat", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.DateFormatImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component.ScatterChart", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentImpl.ScatterChartImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent.MetaParameterRef", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl.MetaParameterRefImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component.Table", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentImpl.TableImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Title", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TitleImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BarAndLineChart", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BarAndLineChartImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Overlay", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.OverlayImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component.AreaChart", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentImpl.AreaChartImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component.Proseblock", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentImpl.ProseblockImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Column", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Data", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.DataImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Plot", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.PlotImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ProseblockTitle", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockTitleImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextLine", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TextLineImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.CandlestickChart", "com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.CandlestickChartImpl");
        // jaxbVersionClass is still null at this point in initialization, so the ternary always
        // loads JAXBVersion and stores it in both fields. If the class is missing, initialization
        // stops here with the error from classForName.
        version = (jaxbVersionClass == null ? (jaxbVersionClass = classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion")) : jaxbVersionClass);
    }

    /**
     * The grammar passed to the base context. It maps interfaces to implementation classes through
     * the static map and describes the two root elements. It has no instance state, so every
     * instance gives the same answers.
     */
    private static class GrammarInfoImpl
        extends AbstractGrammarInfoImpl
    {

        /**
         * Example for a nested interface. Component$LineChart has getName
         * "...representation.Component$LineChart", which becomes the key
         * "...representation.Component.LineChart". That key maps to
         * "...impl.ComponentImpl.LineChartImpl", which is rewritten to
         * "...impl.ComponentImpl$LineChartImpl" and loaded. A top-level interface such as Axis has
         * no declaring class, so its mapped name is loaded unchanged.
         */
        public Class getDefaultImplementation(Class javaContentInterface)
        {
            Class implClass = null;
            try
            {
                // The key is the interface's dotted name (Class.getName with '$' as '.'). For an
                // interface with no entry, get returns null and the lookup below throws. That
                // exception is swallowed below, so the result is null instead of an error.
                String implName = (String)ObjectFactory.defaultImplementations.get(javaContentInterface.getName().replace('$', '.'));
                // A nested interface has a declaring class, and its implementation is nested too.
                // Class.forName needs '$' between the outer and inner class names, not the '.'
                // stored in the map.
                if (javaContentInterface.getDeclaringClass() != null)
                {
                    // Only the last '.' becomes '$'. That handles one level of nesting, which is
                    // the depth of every nested value in the map.
                    int last = implName.lastIndexOf('.');
                    implName = implName.substring(0, last) + '$' + implName.substring(last + 1);
                }
                // Loading also initializes the implementation class. A failure here, like a
                // missing map entry, ends in the catch block below.
                implClass = Class.forName(implName);
            }
            catch(Exception e) { }
            return implClass;
        }

        /**
         * Only "column" and "report-representation" with no namespace get a handler; any other
         * pair gives null. For a match, a new implementation object is built and asked for its
         * handler with the supplied context.
         */
        public UnmarshallingEventHandler createUnmarshaller(String namespaceUri, String localName, UnmarshallingContext unmarshallingcontext)
        {
            UnmarshallingEventHandler unmarshallingeventhandler = null;
            // == compares references, so a match needs the caller to pass the same String
            // instances as these literals, which holds for interned strings. The empty namespace
            // is the no-namespace form, so a namespaced "column" does not match.
            if(localName == "column" && namespaceUri == "")
            {
                unmarshallingeventhandler = (new ColumnImpl()).createUnmarshaller(unmarshallingcontext);
            } else
            if(localName == "report-representation" && namespaceUri == "")
                unmarshallingeventhandler = (new ReportRepresentationImpl()).createUnmarshaller(unmarshallingcontext);
            return unmarshallingeventhandler;
        }

        /**
         * Maps a root element name to its implementation class, loading it once and keeping it in
         * the static cache. Example: ("", "column") loads ColumnImpl on the first call and returns
         * the cached class afterwards. Any other pair gives null.
         */
        public Class getRootElement(String namespaceUri, String localName)
        {
            // The cache fields are static and unsynchronized. Two threads calling at once may both
            // run classForName, and both receive the class from the same loader.
            if(localName == "column" && namespaceUri == "")
                return ObjectFactory.columnImplClass == null ? (ObjectFactory.columnImplClass = ObjectFactory.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnImpl")) : ObjectFactory.columnImplClass;
            if(localName == "report-representation" && namespaceUri == "")
                return ObjectFactory.reportRepresentationImplClass == null ? (ObjectFactory.reportRepresentationImplClass = ObjectFactory.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ReportRepresentationImpl")) : ObjectFactory.reportRepresentationImplClass;
            else
                return null;
        }

        /**
         * Returns true for exactly the two pairs listed in getProbePoints, with the same reference
         * comparison. This method, createUnmarshaller, getRootElement and getProbePoints must
         * agree when a root element is added or removed.
         */
        public boolean recognize(String namespaceUri, String localName)
        {
            if(localName == "column" && namespaceUri == "")
                return true;
            return localName == "report-representation" && namespaceUri == "";
        }

        /**
         * A flat array of (namespace, local name) pairs: entries 0 and 1 give ("", "column"),
         * entries 2 and 3 give ("", "report-representation"). A new array is built on each call,
         * so a caller that changes it does not affect later answers.
         */
        public String[] getProbePoints()
        {
            return (new String[] {
                "", "column", "", "report-representation"
            });
        }

        /**
         * Private, so only ObjectFactory's constructor creates grammar instances, one for each
         * factory.
         */
        private GrammarInfoImpl()
        {
        }

    }

}
