/*
 * Builds a report's output from a representation definition and a list of style XML documents, in
 * two forms: an XML ReportResponse through generateXML, and a formatted CSV through
 * generateFormattedCSV. Both resolve each component's style by taking the first style document
 * that defines it. Both then reset the chart and cell counters held on those styles and render the
 * components through one shared ComponentRowHandler. The tableSorting field is overwritten by each
 * generate call and later read by getTableData and the table styles, so a generate call must set
 * it before any table is built. For CSV output, TotalCellsCounter carries the running cell total
 * from table to table so the cell limit applies across the whole report.
 */
package com.renlalio.metrica.reporting.uiweb.util.renderer;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.reporting.reportdefinition.RReportRepresentationDefinition;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultSet;
import com.renlalio.metrica.reporting.uiweb.util.FormattedCSVProcessor;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Messages;
import com.renlalio.metrica.reporting.uiweb.util.TimingWrapper;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.XML;
import com.renlalio.metrica.reporting.uiweb.util.chart.ChartStyle;
import com.renlalio.metrica.reporting.uiweb.util.chart.data.ChartDataGroup;
import com.renlalio.metrica.reporting.uiweb.util.parameter.ParameterDetailsRenderer;
import com.renlalio.metrica.reporting.uiweb.util.representation.Component;
import com.renlalio.metrica.reporting.uiweb.util.representation.ReportObject;
import com.renlalio.metrica.reporting.uiweb.util.representation.ReportRepresentation;
import com.renlalio.metrica.reporting.uiweb.util.representation.Representation;
import com.renlalio.metrica.reporting.uiweb.util.representation.Table;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.Context;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;
import com.renlalio.metrica.reporting.uiweb.util.style.BaseStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.BaseStyleImpl;
import com.renlalio.metrica.reporting.uiweb.util.style.BorderStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.Colour;
import com.renlalio.metrica.reporting.uiweb.util.style.ComponentStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.FontWeight;
import com.renlalio.metrica.reporting.uiweb.util.style.Length;
import com.renlalio.metrica.reporting.uiweb.util.style.LengthUnits;
import com.renlalio.metrica.reporting.uiweb.util.style.MutableStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.ReportStyle;
import com.renlalio.metrica.reporting.uiweb.util.table.Page;
import com.renlalio.metrica.reporting.uiweb.util.table.TableStyle;
import com.renlalio.metrica.reporting.uiweb.util.table.data.ColumnConstants;
import com.renlalio.metrica.reporting.uiweb.util.table.data.DataSet;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Generates XML describing the report content
 *
 * Populated from RReportRepresentation, and a rendered version of the
 * ReportResultSet.
 *
 */

public class ReportRenderer {

    static public final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    /**
     * Joined with the component's 1-based position to name each rendered component, so the
     * component at index 0 becomes "component1".
     */
    static public final String STYLE_PREFIX = "component";

    /**
     * Configuration key for flag indicating whether or not reports are
     * automatically sized to fit the contents.  Accepted values are
     * 'true' and 'false'.  The default is 'false'.
     *
     */
    static public final String AUTO_EXPAND_REPORTS = "reporting_autoExpandReportSize";

    /**
     * Wrapper built from the definition; generateXML and generateFormattedCSV take their default
     * Representation from it, and isDrillDown and the help link read it too.
     */
    private ReportRepresentation representation;
    /**
     * Parsed style documents in the order given. Component and report styles come from the first
     * entry that defines them, while built-in base styles are replaced by the last entry that
     * defines the same name.
     */
    private ReportStyle[] style;
    /**
     * Comparators keyed by component name, replaced on every generate call and looked up per table
     * in getTableData.
     */
    private Map<String, Comparator> tableSorting;

    /**
     * Each style string is parsed as XML and turned into a ReportStyle, keeping the array order
     * that later decides which style wins.
     */
    private ReportRenderer(RReportRepresentationDefinition representation, String[] styles) {
        this.representation = ReportRepresentation.getInstance(representation);

        this.style = new ReportStyle[styles.length];
        for (int i = 0; i < styles.length; i++) {
            Document xml = XML.parse(styles[i]);
            this.style[i] = ReportStyle.getInstance(xml);
        }
    }

    static public ReportRenderer getInstance(RReportRepresentationDefinition representation, String[] styles) {
        return new ReportRenderer(representation, styles);
    }

    /**
     * Uses the default representation and an empty sorting map, so each table gets a null
     * comparator from the lookup in getTableData.
     */
    public ReportResponse generateXML(ParameterSet parameters, ReportResultSet[] content) {
        return generateXML(this.representation.getDefaultRepresentation(), parameters, content, new HashMap(0));
    }
    
    public ReportResponse generateXML(ParameterSet parameters, ReportResultSet[] content, Map<String, Comparator> tableSorting){
        return generateXML(this.representation.getDefaultRepresentation(), parameters, content, tableSorting);
    }

    /**
     * Returns null when no representation is given, but tableSorting is stored first, so it still
     * replaces whatever the previous call set.
     */
    public ReportResponse generateXML(Representation r, ParameterSet parameters, ReportResultSet[] content, Map<String, Comparator> tableSorting) {

        this.tableSorting = tableSorting;
        if (r == null)
            return null;

        // The report-level style is taken from the first style document that defines it.
        // logoPosition is only set when that style exists, so every later getLogoElement call has
        // a non-null reportStyle.
        ComponentStyle reportStyle = null;
        String logoPosition = null;
        for (int i = 0; i < style.length; i++) {
            if (reportStyle == null) {
                reportStyle = style[i].getComponentStyle(r.getStyle());
                if (reportStyle != null)
                    logoPosition = reportStyle.getLogoPosition();
            }
        }

        if (reportStyle == null)
            Message.out(Message.ERROR, "Getting Representation style '"+r.getStyle()+"': not found");
        else
            Message.out(Message.INFO, "Getting Representation style '"+r.getStyle()+"': found");

        TimingWrapper report = new TimingWrapper("create a report response");
        // Initialise the report response data structures.
        ReportResponse response = ReportResponse.getInstance(parameters, content);
        response.setHeader(r.getHeader());
        report.finished();

        // Column constants strategies for the parameters
        response.setColumnConstantsStrategies(ColumnConstants.getColumnConstantsStrategies(parameters));

        // Tooltip padding is 1px top and bottom and 3px left and right, with a 1px border and 11px
        // text. The title style raises the border to 3px.
        Length thinWidth = Length.getInstance(1.0, LengthUnits.PX);
        Length mediumWidth = Length.getInstance(3.0, LengthUnits.PX);
        Length smallFontSize = Length.getInstance(11.0, LengthUnits.PX);

        // BASE STYLES //

        List baseStyles = new ArrayList();

        // Tool tip style //
        MutableStyle tooltip = MutableStyle.getInstance();
        tooltip.setName("tooltip");
        tooltip.setInherit("global");
        tooltip.setPaddingTop(thinWidth);
        tooltip.setPaddingLeft(mediumWidth);
        tooltip.setPaddingBottom(thinWidth);
        tooltip.setPaddingRight(mediumWidth);
        tooltip.setBorderWidth(thinWidth);
        tooltip.setBorderStyle(BorderStyle.SOLID);
        tooltip.setFontSize(smallFontSize);
        tooltip.addFontFamily("Verdana");
        // Built against style[0], so the renderer needs at least one style string; with an empty
        // array this indexing throws ArrayIndexOutOfBoundsException.
        BaseStyle tooltipStyle = BaseStyleImpl.getInstance(tooltip, style[0]);
        baseStyles.add(tooltipStyle);

        // Tool tip title style //
        MutableStyle tooltipTitle = MutableStyle.getInstance();
        tooltipTitle.setName("tooltip_title");
        tooltipTitle.setInherit("tooltip");
        tooltipTitle.setBorderWidth(mediumWidth);
        tooltipTitle.setBackgroundColour(Colour.LIGHTBLUE);
        tooltipTitle.setForegroundColour(Colour.DARKBLUE);
        tooltipTitle.setBorderColour(Colour.DARKBLUE);
        tooltipTitle.setFontWeight(FontWeight.BOLD);
        BaseStyle titleStyle = BaseStyleImpl.getInstance(tooltipTitle, style[0]);
        // The title style is paired with tooltipStyle in the same way the base entry was paired
        // with style[0], because it inherits from "tooltip".
        baseStyles.add(BaseStyleImpl.getInstance(titleStyle, tooltipStyle));

        // Tool tip text style //
        MutableStyle tooltipText = MutableStyle.getInstance();
        tooltipText.setName("tooltip_text");
        tooltipText.setInherit("tooltip");
        tooltipText.setBackgroundColour(Colour.getInstance(0xff, 0xff, 0xcc));
        tooltipText.setForegroundColour(Colour.BLACK);
        tooltipText.setBorderColour(Colour.BLACK);
        BaseStyle textStyle = BaseStyleImpl.getInstance(tooltipText, style[0]);
        baseStyles.add(BaseStyleImpl.getInstance(textStyle, tooltipStyle));

        // Render base styles

        // Convert to name-style map
        String[] names = new String[baseStyles.size()];
        // The names and basestyles arrays are parallel, one slot per built-in style (three here),
        // so an override found by name can replace the style in the same slot.
        BaseStyle[] basestyles = new BaseStyle[baseStyles.size()];
        for (int i = 0; i < names.length; i++) {
            BaseStyle s = (BaseStyle)baseStyles.get(i);
            names[i] = s.getName();
            basestyles[i] = s;
        }

        // Report styles override the built-in base styles of the same name
        for (int i = 0; i < style.length; i++) {
            // The outer loop runs over every style document without stopping, so when several
            // documents define the same name the last one wins.
            for (int j = 0; j < names.length; j++) {
                BaseStyle s = style[i].getBaseStyle(names[j]);
                if (s != null)
                    basestyles[j] = s;
            }
        }

        // Null slots are skipped so that addStyle never receives null.
        for (int i = 0; i < basestyles.length; i++) {
            if (basestyles[i] != null) {
                response.addStyle(basestyles[i]);
            }
        }

        // Add help navigation
        if (representation.hasHelpURL()) {
            // A help element is added only when the representation defines a help URL.
            Element helpElement = response.createElement("help");
            helpElement.setAttribute("url", representation.getHelpURL());
            response.append(helpElement);
        }

        response.setAttribute("page-pixel-width", Integer.toString(r.getPagePixelWidth()));
        // Read from configuration on every call, and written as the string value found, "false"
        // when unset.
        response.setAttribute("auto-expand-report-size", Util.getValue(AUTO_EXPAND_REPORTS, "false"));

        TimingWrapper addHeader = new TimingWrapper("add report header");

        // Add report title
        TextElement title = r.getTitle();
        // The title line is rendered against a context built from the request parameters.
        Context context = Context.getInstance(parameters);
        if (title != null)
            title.renderLine(context).render(response, null, "title");

        // The logo position decides where the logo goes: before everything, handed to the response
        // before the header, after the header, before the footer, after the footer, or at the end.
        // Any other value adds no logo.
        if ("prereport".equals(logoPosition))
            response.append(getLogoElement(response, reportStyle));

        if ("preheader".equals(logoPosition))
            response.setLogoElement(getLogoElement(response, reportStyle));

        // render the header text
        Element headerElement = response.renderStaticTextArea(response.getCurrent(), "header", r.getHeader(), reportStyle == null ? null : reportStyle.getHeaderStyle(), r.getHeaderLink(), r.getHeaderTip());

        // If the header area produced no element, the logo is appended at the response's current
        // position instead of inside the header.
        if ("postheader".equals(logoPosition))
            if (headerElement != null)
                headerElement.appendChild(getLogoElement(response, reportStyle));
            else
                response.append(getLogoElement(response, reportStyle));

        // Parameter details are rendered only when the parameters carry details; a plain
        // ParameterSet adds nothing here.
        if (parameters instanceof ParameterDetailsSet) {
            ParameterDetailsRenderer renderer = ParameterDetailsRenderer.getInstance((ParameterDetailsSet)parameters);
            renderer.render(response, reportStyle == null ? null : reportStyle.getParameterStyles());
        }

        addHeader.finished();

        TimingWrapper componentRowHandler = new TimingWrapper("ComponentRowHandler");
        // Create the component row handler
        ComponentRowHandler rowHandler = new ComponentRowHandler(response);
        componentRowHandler.finished();

        //Reset before looping round the components...
        TimingWrapper componentTiming = new TimingWrapper("ComponentRowHandler");
        // The chart and cell counters live on the style objects, which this renderer keeps between
        // calls. Each component's style is reset before any component renders, so counts start
        // from zero for this report. A style used by two components is simply reset twice.
        for (int i = 0; i < r.getComponentCount(); i++)
        {
            ComponentStyle compStyle = null;
            Component component = r.getComponent(i);
            for (int j = 0; j < style.length && compStyle == null; j++)
                {
                    compStyle = style[j].getComponentStyle(component.getStyle());
                    if (compStyle != null)
                    {
                        ChartStyle cs = compStyle.getChartStyle();
                        TableStyle ts = compStyle.getTableStyle();
                        if(null != cs)
                        {
                            cs.resetChartCount();
                        }
                        if(null != ts)
                        {
                            ts.resetCellCount();
                        }
                    }
                }
        }


        // Iterate each component
        for (int i = 0; i < r.getComponentCount();i++)
        {
            // Components are rendered in representation order. The row handler and the per-style
            // counters change as each one renders, so the order affects the output.
            TimingWrapper getComponent = new TimingWrapper("ComponentRowHandler");
            Component component =  r.getComponent(i);
            getComponent.finished();

            Message.out(Message.INFO, "Component name "+component.getName());
            TimingWrapper getAttributes = new TimingWrapper("ComponentRowHandler");
            Map componentAttributes = r.getIncludeComponentAttributes(i);
            getAttributes.finished();

            ComponentStyle compStyle = null;
            TimingWrapper compstyle = new TimingWrapper("loop through getComponentStyle");
            // The first style document that defines the component's style wins, the same rule used
            // for the report style.
            for (int j = 0; j < style.length && compStyle == null; j++)
                compStyle = style[j].getComponentStyle(component.getStyle());
            compstyle.finished();

            Message.out(Message.INFO, "Getting Component style '"+component.getStyle()+"': "+(compStyle == null ? "not found" : "found"));
            // A component without a style is skipped, but its index is still used in naming. If
            // component 2 is skipped, the next one is still "component3".
            if (compStyle == null)
                continue;

            TimingWrapper getTableStyle = new TimingWrapper("compStyle.getTableStyle");
            // The current sorting map is placed on the table style before rendering, so the table
            // uses this call's comparators.
            TableStyle tableStyle = compStyle.getTableStyle();
            getTableStyle.finished();

            /* Set the comparators onto the table style */
            if (tableStyle != null)
            	tableStyle.setComparators(this.tableSorting);

            // Add the component to the response
            TimingWrapper compStyleRender = new TimingWrapper("compStyle.render");
            // The final false selects normal rendering; the CSV path passes true for the same
            // call.
            compStyle.render(response, component, STYLE_PREFIX + (i + 1), componentAttributes, rowHandler, false);
            compStyleRender.finished();
        }
        componentTiming.finished();

        TimingWrapper footerTimer = new TimingWrapper("footer");
        // The prefooter logo is handed to the response before the footer is rendered, just as the
        // preheader logo is set before the header.
        if ("prefooter".equals(logoPosition))
            response.setLogoElement(getLogoElement(response, reportStyle));

        // Rendered at the response's current position once all components have been added.
        Element footerElement = response.renderStaticTextArea(response.getCurrent(), "footer", r.getFooter(), reportStyle == null ? null : reportStyle.getFooterStyle(), r.getFooterLink(), r.getFooterTip());

        if ("postfooter".equals(logoPosition))
            if (footerElement != null)
                footerElement.appendChild(getLogoElement(response, reportStyle));
            else
                response.append(getLogoElement(response, reportStyle));

        if ("postreport".equals(logoPosition))
            response.append(getLogoElement(response, reportStyle));
        footerTimer.finished();

        TimingWrapper chartNormalisation = new TimingWrapper("charts normalise");
        // Normalise all charts
        Collection<ChartDataGroup> chartcoll = response.getCharts().values();
        // Normalisation runs only after every component has rendered, so each chart group sees all
        // of its data.
        for( ChartDataGroup group : chartcoll)
        {
            group.normalise();
        }

        chartNormalisation.finished();

        ///////////////////////////////
        ////  warning messages     ////
        ///////////////////////////////
        if(response.isChartsTruncated())
        {
            // Each warning is added in its own try block. A failure is logged and does not stop
            // the other warnings or the return of the response.
            try
            {
                response.addWarningMessage("chart-limit");
            }
            catch(Exception e)
            {

                Message.out(Messages.REP_EXCEPTION_ERROR, e);
            }
        }
        if(response.isPlotsTruncated())
        {
            try
            {
                response.addWarningMessage("plots-limit");
            }
            catch(Exception e)
            {

                Message.out(Messages.REP_EXCEPTION_ERROR, e);
            }
        }
        if(response.isCellsTruncated())
        {
            try
            {
                response.addWarningMessage("cell-limit");
            }
            catch(Exception e)
            {

                Message.out(Messages.REP_EXCEPTION_ERROR, e);
            }
        }


        return response;
    }


    /**
     * Copies the style's logo position, alignment and URL onto a new logo element. The caller
     * decides where that element goes.
     */
    private Element getLogoElement(ReportResponse response, ComponentStyle reportStyle) {
        Object o = null;
        Element l = response.createElement("logo");
        l.setAttribute("type", reportStyle.getLogoPosition());
        l.setAttribute("alignment", reportStyle.getLogoAlignment());
        l.setAttribute("url", reportStyle.getLogoUrl());
        return l;
    }

    //if a report has link return true else return false
    public boolean isDrillDown(){
        // True when the representation defines at least one link.
        if(representation.getLinkCount() != 0)
            return true;
        else
            return false;
    }

    /**
     * Processes the report source data to form a CSV of its tables.
     *
     */
    public void generateFormattedCSV(PrintWriter out, ParameterDetailsSet p, ReportResultSet[] content, String title, Map<String, Comparator> tableSorting, boolean expandAll ) {

        // Uses only the default representation. When there is none, the method returns without
        // writing anything to out.
        Representation r = this.representation.getDefaultRepresentation();
        if (r == null)
            return;

        // Stored before any table is built because getTableData reads this field for each
        // component.
        this.tableSorting = tableSorting;

        ReportResponse response = ReportResponse.getInstance(p, content);
        ComponentRowHandler rowHandler = new ComponentRowHandler(response);
        // One counter serves every table in this export, so the cell limit is checked against the
        // running total across tables.
        TotalCellsCounter totalCellCounter = new TotalCellsCounter();

        //Reset before looping round the components...
    	for (int i = 0; i < r.getComponentCount(); i++)
    	{
    		// This is the same counter reset that generateXML performs, done here so the CSV
    		// export starts its chart and cell counts from zero.
    		ComponentStyle compStyle = null;
    		Component component =  r.getComponent(i);
    		for (int j = 0; j < style.length && compStyle == null; j++) {
    			compStyle = style[j].getComponentStyle(component.getStyle());
	    		if (compStyle != null)
	    		{
			    	ChartStyle cs = compStyle.getChartStyle();
					TableStyle ts = compStyle.getTableStyle();

					if(null != cs)
					{
						cs.resetChartCount();
					}
					if(null != ts)
					{
						ts.resetCellCount();
					}
	    		}
    		}
    	}

    	for (int i = 0; i < r.getComponentCount(); i++)
        {

            Component component =  r.getComponent(i);

            ComponentStyle compStyle = null;
            // The first matching style wins. A style with both a chart style and a table style
            // produces both chart output and a table page.
            for (int j = 0; j < style.length && compStyle == null; j++) {
                compStyle = style[j].getComponentStyle(component.getStyle());
	    		if (compStyle != null) {
			    	ChartStyle cs = compStyle.getChartStyle();
					TableStyle ts = compStyle.getTableStyle();
					// Charts go through the normal render call with the CSV flag set to true, so
					// their data ends up in the response for the CSV processor.
					if(null != cs)
					{
					    Map componentAttributes = r.getIncludeComponentAttributes(i);
					    compStyle.render(response, component, STYLE_PREFIX + (i + 1), componentAttributes, rowHandler, true);
					}
					// Tables skip rendering and are turned into pages directly. A null page,
					// meaning not a table, no data or over the limit, adds nothing.
					if(null != ts)
					{
                        Page page = getTableData(content, p, component.getReportObject(), totalCellCounter);
                        if (null != page)
                        {
                            response.addPage(component.getName(), page);
                        }
					}
	    		}
            }

        }
        // Everything gathered on the response is handed to the CSV processor, which writes it to
        // out.
        new FormattedCSVProcessor(out, response.getCombinedMap(), title, p, expandAll).process();
    }
    
    /**
     * Gets the tabular data from the ReportResultSet.
     *
     */
    public Page getTableData(ReportResultSet[] content, ParameterSet parameters, ReportObject data, TotalCellsCounter totalCellCounter)
    {
    	// Returns null when the object is not a Table. It reads the tableSorting field, so a
    	// generate call must have set it before this runs.
    	if(data instanceof Table == false)
    	{
    		return null;
    	} else {
    		// When the cell-limit switch is on and the running total has already reached
    		// MAX_CELLS, no further table is built. With a limit of 1000, a total of 999 proceeds
    		// and a total of 1000 returns null.
    		if(new Boolean(TableStyle.CELL_LIMIT_SWITCH).booleanValue() == true)
    		{
    			Message.out(Message.INFO, "ReportEnderer.render: Table Cell limit being used is "+TableStyle.MAX_CELLS);
    			if(totalCellCounter.getTotalCellsCount() < TableStyle.MAX_CELLS)
    			{
    				//do nothing as we're ok.
    			} else {
    				Message.out(Message.INFO, "ReportEnderer.render: totalCellCount = "+totalCellCounter.getTotalCellsCount()+" MAX_CELLS = "+TableStyle.MAX_CELLS);
    				return null;
    			}
    		}

    		Table table = (Table)data;
    		// The comparator is looked up by the component's name, and a missing key gives the
    		// table a null comparator.
    		table.setComparator(tableSorting.get(data.getComponent().getName()));

    		Page page = null;
    		// Only the first result set is used for table data. A null or empty content array
    		// produces no page.
    		if (content != null && content.length > 0)
    		{
    			// The cells already counted are passed in, so the table can take account of cells
    			// used by earlier tables.
    			DataSet tableData = table.generate(content[0], totalCellCounter.getTotalCellsCount());

    			if (tableData == null)
    			{
    				//no data
    				return null;
    			}

    			// The total grows by this table's cell count. For example, tables of 600 and 300
    			// cells leave the counter at 900, and the second table receives 600 when it is
    			// generated.
    			totalCellCounter.incrementTotalCellsCount(tableData.getCellCountForTable());

    			page = Page.getInstance(table, tableData, parameters);

    			// A page object with no pages is treated the same as having no data, so the caller
    			// adds nothing.
    			if (page.getPageCount() == 0)
    				return null;

    			return page;
    		}
    	}

    	return null;
    }

    public void dump(PrintWriter out) {
    }

    /**
     * A running cell total for one CSV export. It starts at 0 and only grows through
     * incrementTotalCellsCount.
     */
    private class TotalCellsCounter
    {
    	private int totalCellsCount;

    	public TotalCellsCounter()
    	{
    		this.totalCellsCount = 0;
    	}

    	public int getTotalCellsCount()
    	{
    		return this.totalCellsCount;
    	}

    	/**
    	 * Adds the given amount, which may be zero, and never resets; a new counter is created for
    	 * each export.
    	 */
    	public void incrementTotalCellsCount(int amount)
    	{
    		this.totalCellsCount += amount;
    	}
    }

}
