/*
 * Builds one report as an XML DOM tree rooted at a "report-response" element, while also
 * collecting the side data a renderer needs: CSS for each style used, chart groups, pages, tool
 * tips and per-table sort types. Callers create elements through the createElement overloads,
 * which tag them with a style class and register that style. They point the insertion cursor with
 * setCurrent and attach children under it with append. The render methods turn TextElement
 * definitions into elements using the Context built from the parameters, and record a tool tip
 * whenever a link or link text is given. Pages and chart groups are also kept in one combined list
 * in the order they arrive.
 */
package com.renlalio.metrica.reporting.uiweb.util.renderer;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultSet;
import com.renlalio.metrica.reporting.uiweb.util.XML;
import com.renlalio.metrica.reporting.uiweb.util.chart.ChartStyle;
import com.renlalio.metrica.reporting.uiweb.util.chart.data.ChartData;
import com.renlalio.metrica.reporting.uiweb.util.chart.data.ChartDataGroup;
import com.renlalio.metrica.reporting.uiweb.util.chart.data.PlotDataGroup;
import com.renlalio.metrica.reporting.uiweb.util.representation.Link;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.Context;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextBlock;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextBox;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;
import com.renlalio.metrica.reporting.uiweb.util.style.BaseStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;
import com.renlalio.metrica.reporting.uiweb.util.style.TextStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.ToolTip;
import com.renlalio.metrica.reporting.uiweb.util.table.Page;
import com.renlalio.metrica.reporting.uiweb.util.table.TableStyle;
import com.renlalio.metrica.reporting.uiweb.util.table.data.DateComparator;
import com.renlalio.metrica.reporting.uiweb.util.table.data.NumberComparator;
import com.renlalio.metrica.reporting.uiweb.util.table.data.StringComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.transform.TransformerException;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Not thread-safe: every method reads or changes the shared document, cursor and collections
 * without locking, so one instance serves one report build.
 */
public class ReportResponse {

    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    //------------------------------------------------------------- XML Constants
    public static final String DEFAULT_CHART_GROUP_PREFIX = "__chartgroup";
    /**
     * Name of the root element. reset() creates it, appends it to a new document and makes it the
     * first insertion point.
     */
    public static final String REPORT_RESPONSE_ELEMENT = "report-response";
    public static final String LABEL_ELEMENT = "label";
    public static final String TITLE_ELEMENT = "title";

    public static final String COMPONENT_ROW_ELEMENT = "component-row";
    public static final String COMPONENT_ELEMENT = "component";

    /**
     * Attribute that holds a style name; addStyle stores the matching CSS under the same name, so
     * each class used has an entry in getStyles().
     */
    public static final String CLASS = "class";
    public static final String LINK = "link";
    /**
     * The TIP attribute holds a tool tip ID and the LINK attribute a request string or link value;
     * both are set by the render methods and appendText.
     */
    public static final String TIP = "tip";

    // sections
    public static final String HEADER_ELEMENT = "header";
    public static final String FOOTER_ELEMENT = "footer";
    public static final String LINE_ELEMENT = "line";
    public static final String TEXT_LEFT_ELEMENT = "text-left";
    public static final String TEXT_RIGHT_ELEMENT = "text-right";
    public static final String LINE_LEFT_ELEMENT = "line-left";
    public static final String LINE_RIGHT_ELEMENT = "line-right";
    public static final String TEXT_LINE_ELEMENT = "text-line";

    public static final String TABLE_ELEMENT = "table";
    public static final String CHART_ELEMENT = "chart";

    public static final String COLUMN_GROUP_ELEMENT = "column-group";
    public static final String COLUMN_ELEMENT = "column";
    public static final String ROW_GROUP_ELEMENT = "row-group";
    public static final String ROW_ELEMENT = "row";
    public static final String HEADING_ELEMENT = "heading";
    public static final String CELL_ELEMENT = "cell";
    public static final String ROW_SPAN = "rowspan";
    public static final String COLUMN_SPAN = "colspan";

    /**
     * Holds the same attribute name as TOOL_TIP_ID ("id"), so the two differ only by the element
     * they sit on.
     */
    public static final  String CHART_IMAGE_NAME = "id";
    public static final  String CHART_TYPE = "type";

    public static final String TOOL_TIP_ELEMENT = "tool-tip";
    public static final String TOOL_TIP_ID = "id";
    public static final String TOOL_TIP_TITLE = "title";
    /**
     * hasData skips children with this name, so a component row that holds only prose blocks does
     * not count as data.
     */
    public static final String PROSEBLOCK_ELEMENT = "proseblock";
    public static final String PROSEBLOCK_TITLE_ELEMENT = "proseblock-title";
    public static final String PROSEBLOCK_BODY_ELEMENT = "proseblock-body";
    public static final String PROSEBLOCK_ENTRY_ELEMENT = "proseblock-entry";

    // warning messages
    private static final String MAX_PLOTS_WARNING = "Exceeded system plot limit. Only the first "
            + PlotDataGroup.MAX_PLOTS
            + " plots are shown per plot-break condition.";
    /**
     * The limit values are joined into these messages once, when the class loads;
     * addWarningMessage chooses one by its type string.
     */
    private static final String MAX_CHARTS_WARNING = "Exceeded system chart limit.  Only the first "
        + ChartStyle.MAX_CHARTS + " charts are shown.";
    private static final String MAX_CELLS_WARNING = "Exceeded system's table-cells limit, which is currently set to "
            + TableStyle.MAX_CELLS + ". Please download the report to CSV to see all table-cells.";

    /**
     * Prefix for tool tip IDs. The suffix is the list size at creation, so IDs run "__tooltip_0",
     * "__tooltip_1" and so on, and stay unique because the list is never cleared.
     */
    private static final String TOOLTIP = "__tooltip_";

    //
    // instance data
    //
    private ReportResultSet[] _data;
    /**
     * reset() replaces this document, after which elements made from the old one fail the owner
     * checks in append and setCurrent.
     */
    private org.w3c.dom.Document document;
    /**
     * Insertion cursor used by append; it starts at the root and moves only through setCurrent.
     */
    private Element current;

    /**
     * A TreeMap keeps groups sorted by name as strings, so "__chartgroup10" comes before
     * "__chartgroup2".
     */
    private Map chartGroups;
    
    private Map gaugeMap;
    private Context context;
    private ParameterSet params;
    private Map styles;
    private Map pages;
    /**
     * Pages and chart groups in arrival order. A named group is added again for each chart that
     * joins it, so it can appear more than once here.
     */
    private List combinedList;
    /**
     * Pending logo, consumed by the next createElement call that takes a style argument.
     */
    private Element logoElement;
    private List toolTips;
    private TextElement header;
    /**
     * These two flags are only stored; callers set them, and nothing here derives them from the
     * data.
     */
    private boolean chartsTruncated;		//System disabled further charts
    private boolean cellsTruncated;			//System disabled further table-cells
    private List strategies;
    /**
     * Keyed by table name, then by an Integer column index, giving the DataType that getComparator
     * uses to pick a comparator.
     */
    private Map sortInfo = new HashMap(); // table-name -> (column-id -> data-type)

    /**
     * Factory that returns a new instance each call; the constructor is protected so subclasses
     * can extend it.
     */
    public static ReportResponse getInstance ( ParameterSet params,  ReportResultSet[] res) {
        return new ReportResponse (params, res);
    }

    /**
     * With null params both params and context stay null, and the render methods then pass a null
     * context to the text elements.
     */
    protected ReportResponse (ParameterSet params,  ReportResultSet[] res) {
        if (params != null) {
            this.params = params;
            this.context =  Context.getInstance (params);
        }
        this._data = res;

        this.chartGroups = new TreeMap ();      // key: chart-group name -> ChartDataGroup
        this.gaugeMap = new HashMap ();
        this.styles = new HashMap ();
        this.pages = new HashMap ();
        this.combinedList = new ArrayList ();
        this.toolTips = new ArrayList ();

        // Creates the document and root before any element can be built or appended.
        reset ();
    }

     /**
      * A later call for the same table and column replaces the type stored earlier.
      */
     public void addSortInfo ( String tableName, int col, DataType type ) {
        Map tableInfo = (Map) sortInfo.get (tableName);
        if (tableInfo == null) {
            tableInfo = new HashMap ();
            sortInfo.put (tableName, tableInfo);
        }

        tableInfo.put (new Integer (col), type);
    }

    /**
     * Looks up the table, then the column, then compares the stored DataType with the "text",
     * "number" and "date" instances. For example, addSortInfo("t", 2, number) followed by
     * getComparator("t", 2, true) returns an ascending NumberComparator for column 2.
     */
    public Comparator getComparator ( String tableName, int col,  boolean isAscending) {
        Map tableInfo = (Map) sortInfo.get (tableName);
        // Only an unknown table is reported here; a type outside the three handled ones raises the
        // error further down.
        if (tableInfo == null)
            throw new IllegalArgumentException (
                "ReportResponse.getComparator():no sort information found for table " + tableName
            );

        Integer i = new Integer (col);
        DataType type = (DataType) tableInfo.get (i);
        if (type.equals (DataType.getInstance ("text")))
            return new StringComparator (col, isAscending);
        else if (type.equals (DataType.getInstance ("number")))
            return new NumberComparator (col, isAscending);
        else if (type.equals (DataType.getInstance ("date")))
            return new DateComparator (col, isAscending);
        else
            throw new IllegalArgumentException ("type not recognised " + type);
    }

    public void addToGaugeMap(String key, Object value) {
    	gaugeMap.put(key, value);
    }

    public Map getGaugeMap() {
    	return this.gaugeMap;
    }


    /**
     * Starts a new document with a fresh root and moves the cursor to it. Styles, charts, pages,
     * tool tips and sort data are kept.
     */
    public void reset () {
        document = XML.newDocument ();
        current = document.createElement (REPORT_RESPONSE_ELEMENT);
        document.appendChild (current);
    }

    public ReportResultSet[] getData () {
        return _data;
    }

    /**
     * The first result set is the primary one; the array must hold at least one entry.
     */
    public ReportResultSet getPrimaryResultSet () {
        return _data[0];
    }

    /**
     * Any result set after the first counts as an overlay, so two or more means true.
     */
    public boolean hasOverlay () {
        return (_data.length > 1);
    }

    public Element createElement (String elementName) {
        return document.createElement (elementName);
    }

    /**
     * A null text leaves the element empty; an empty string is passed on to XML.appendText.
     */
    public Element createElement (String elementNane,  String text) {
        Element el = createElement (elementNane);
        if (text != null)
            XML.appendText (el, text);
        return el;
    }

    /**
     * Unlike the (name, style) overload, this one does not attach a pending logo.
     */
    public Element createElement (String elementName,  String text,  BaseStyle style) {
        Element el = createElement (elementName, text);
        if (style != null) {
            el.setAttribute (CLASS, style.getName());
            addStyle (style);
        }
                
        
        return el;
    }

    /**
     * The logo is moved into this element once and then cleared, so only the first styled element
     * created after setLogoElement receives it.
     */
    public Element createElement (String elementName,  BaseStyle style) {
        Element el = createElement (elementName);
        if (style != null) {
            el.setAttribute (CLASS, style.getName());
            addStyle (style);
       }
        // a pending logo element is attached to the next styled element only once
        if (logoElement != null) {
            el.appendChild (logoElement);
            logoElement = null;
        }
                            
        return el;
    }

   public Element createElement (String elementName,  TextBox tb) {
        return createElement (elementName,  tb,  null);
    }

    /**
     * Goes through the (name, style) overload, so a pending logo becomes the first child, ahead of
     * one line element per TextBox line.
     */
    public Element createElement (String elementName,  TextBox tb,  BaseStyle style) {
        // element with all the styles
        Element el = createElement (elementName, style);

        if (tb != null) {
            for (int i = 0; i < tb.getLineCount (); i++) {
                el.appendChild (createElement (LINE_ELEMENT,  tb.getLine(i)));
            }
        }
                                
        return el;
    }

    /**
     * Accepts only elements from the current document, so a cursor from an earlier document cannot
     * survive a reset.
     */
    public void setCurrent (Element el) {
        if (el == null)
            throw new NullPointerException (
                "ReportResponse.setCurrent: el is null"
            );
        if (el.getOwnerDocument() != document) {
            throw new IllegalArgumentException (
                "ReportResponse.setCurrent: differing parent documents"
            );
        }
        current = el;
    }

    public Element getCurrent () {
        return current;
    }

    /**
     * Uses the same owner check as setCurrent and adds the element as the last child of the
     * cursor.
     */
    public void append (Element el) {
        if (el == null)
            throw new NullPointerException (
                "ReportResponse.append: el is null"
            );
        if (el.getOwnerDocument() != document) {
            throw new IllegalArgumentException (
                "ReportResponse.append: differing parent documents"
            );
        }
        current.appendChild (el);
    }

    /**
     * Always sets the attribute on the root, whatever the cursor points at.
     */
    public void setAttribute ( String name,  String value) {
        document.getDocumentElement ().setAttribute (name, value);
    }

    /**
     * Renders the text element with its render method; the three methods that follow differ only
     * in using renderArea, renderBox or renderLine. A null textElement returns null and records no
     * tool tip.
     */
    public Element renderStaticText (Element el, String val,
        TextElement textElement,
        TextStyle textStyle,
        Link link,
        TextElement linkText)
    {
        // render
        Element rc = null;
        if (textElement != null) {
            TextBlock textBox = textElement.render (context);
            rc = textBox.render (this,  textStyle,  val);

            // handle link and tool-tip
            if ((linkText != null) || (link != null)) {
                // The ID uses the list size before the add, so the first tool tip is
                // "__tooltip_0". The title comes from the link and the text from the rendered link
                // text.
                ToolTip toolTip = ToolTip.getInstance (
                    TOOLTIP + toolTips.size(),
                    link == null ? null : link.getTitle(),
                    linkText == null ? null : linkText.renderLine (context).getLine()
                );
                toolTips.add (toolTip);
                // A tool tip is recorded even when only a link is given, but the TIP attribute is
                // set only when link text exists.
                if (linkText != null)
                    rc.setAttribute (TIP, toolTip.getID());
                if (link != null)
                    rc.setAttribute (LINK, link.createRequestString (context));
            }

            // append
            if (el != null)
                el.appendChild (rc);
        }
        return rc;
    }

    /**
     * Same as renderStaticText, except the text comes from renderArea.
     */
    public Element renderStaticTextArea (Element el, String val,
        TextElement textElement,
        TextStyle textStyle,
        Link link,
        TextElement linkText)
    {
        // render
        Element rc = null;
        if (textElement != null) {
            TextBlock textBox = textElement.renderArea (context);
            rc = textBox.render (this,  textStyle,  val);

            // handle link and tool-tip
            if ((linkText != null) || (link != null)) {
                ToolTip toolTip = ToolTip.getInstance (
                    TOOLTIP + toolTips.size(),
                    link == null ? null : link.getTitle(),
                    linkText == null ? null : linkText.renderLine (context).getLine()
                );
                toolTips.add (toolTip);
                if (linkText != null)
                    rc.setAttribute (TIP, toolTip.getID());
                if (link != null)
                    rc.setAttribute (LINK, link.createRequestString (context));
            }

            // append
            if (el != null)
                el.appendChild (rc);
        }
        return rc;
    }

     /**
      * Same flow, but renderBox returns a TextBox, whose render builds the element.
      */
     public Element renderStaticTextBox(Element el, String val,
        TextElement textElement,
        TextStyle textStyle,
        Link link,
        TextElement linkText)
    {
        // render
        Element rc = null;
        if (textElement != null) {
            TextBox textBox = textElement.renderBox (context);
            rc = textBox.render (this,  textStyle,  val);

            // handle link and tool-tip
            if ((linkText != null) || (link != null)) {
                ToolTip toolTip = ToolTip.getInstance (
                    TOOLTIP + toolTips.size(),
                    link == null ? null : link.getTitle(),
                    linkText == null ? null : linkText.renderLine (context).getLine()
                );
                toolTips.add (toolTip);
                if (linkText != null)
                    rc.setAttribute (TIP, toolTip.getID());
                if (link != null)
                    rc.setAttribute (LINK, link.createRequestString (context));
            }

            // append
            if (el != null)
                el.appendChild (rc);
        }
        return rc;
    }

    /**
     * Same flow, using the single-line rendering that is also used for link texts.
     */
    public Element renderStaticTextLine (Element el, String val,
        TextElement textElement, TextStyle textStyle, Link link, TextElement linkText)
    {
        // render
        Element rc = null;
        if (textElement != null) {
            TextBlock textBox = textElement.renderLine (context);
            rc = textBox.render (this,  textStyle,  val);

            // handle link and tool-tip
            if ((linkText != null) || (link != null)) {
                ToolTip toolTip = ToolTip.getInstance (
                    TOOLTIP + toolTips.size(),
                    link == null ? null : link.getTitle(),
                    linkText == null ? null : linkText.renderLine (context).getLine()
                );
                toolTips.add (toolTip);
                if (linkText != null)
                    rc.setAttribute (TIP, toolTip.getID());
                if (link != null)
                    rc.setAttribute (LINK, link.createRequestString (context));
            }

            // append
            if (el != null)
                el.appendChild (rc);
        }
        return rc;
    }

    public Map getStyles () {
        return styles;
    }

    public Map getCharts () {
        return chartGroups;
    }

    /**
     * The first style registered under a name is kept; later styles with the same name are
     * ignored, even if their CSS differs. The map stores the CSS string, not the style object.
     */
    public void addStyle ( final BaseStyle _style)
    {   
    	BaseStyle style = _style;
        if ( style == null) {
            throw new NullPointerException ("ReportStyle.addStyle: style is null");
        }
        if (styles.containsKey (style.getName ()))
            return;

        styles.put (style.getName(), style.toCSS());
    }

    /**
     * A second page with the same name replaces the first in the map, but both stay in the
     * combined list.
     */
    public void addPage (String name,  Page page) {
        pages.put (name, page);
        combinedList.add (page);
    }

    /**
     * Puts the chart in the group it names, creating that group on first use. A chart without a
     * group name always gets a new group of its own.
     */
    public void addChart( final ChartData _cd) {
    	ChartData cd = _cd;

        if (cd == null)
            throw new NullPointerException ("ReportResponse.addChart: null data");

        ChartDataGroup group = null;
        String groupName = cd.getGroupName();
        // if this is a charts that isnt part of a group, 
        // create a default group to hold the chart and give it a unique name
        String imageGroupName = null;
        String imageName = null;
        
        if (groupName == null)
        {
        	// The suffix is the number of groups so far; with two groups already present the name
        	// is "__chartgroup2". If a named group was created with that same name, the put
        	// replaces it.
        	group= ChartDataGroup.getInstance (DEFAULT_CHART_GROUP_PREFIX
                    + chartGroups.size());
             chartGroups.put (group.getName(), group);
             imageGroupName = group.getName();
             imageName = null;
        }else
        {
        	group= getChartGroup (groupName);
            if (group == null) {
                    group = ChartDataGroup.getInstance (groupName);
                    chartGroups.put (groupName, group);
            }
            imageGroupName =groupName;
            imageName = null;
        }   
        // Added on every call, including when a named group already exists.
        combinedList.add (group);

        // add chart
        group.add (cd);
    }

    public int getGroupCount () {
        return chartGroups.size ();
    }

    public ChartDataGroup getChartGroup (String groupName) {
        return (ChartDataGroup) chartGroups.get (groupName);
    }

    public ParameterSet getParameters () {
        return params;
    }

    public org.w3c.dom.Document getDocument () {
        return document;
    }

    /**
     * Scans every component-row element in the document, not only those under the cursor, and
     * returns true at the first child that is not a prose block. Text nodes count as well, because
     * any node name other than proseblock passes.
     */
    public boolean hasData ( ) throws javax.xml.transform.TransformerException {
        //
        // Prose blocks alone don't count as data.
        //
        NodeList nl = document.getElementsByTagName (COMPONENT_ROW_ELEMENT);

        //check the components
        for (int i = 0; i < nl.getLength (); i++) {
            Node n = nl.item (i);
            if (n.hasChildNodes ()) {
                NodeList proseNodes = n.getChildNodes ();
                for (int j = 0; j < proseNodes.getLength (); j++) {
                    // any child other than a prose block means there is data
                    if (! proseNodes.item (j).getNodeName().equalsIgnoreCase (PROSEBLOCK_ELEMENT))
                        return true;
                }
            }
        }

        return false;
    }

    public Map getPages () {
        return pages;
    }

    public List getCombinedMap () {
        return combinedList;
    }

    /**
     * Unlike the render methods, the link is used as given and the tool tip carries only the tip
     * title. The threshold attribute is set only inside the link or tip branch and only for the
     * value "true", ignoring case.
     */
    public Element appendText (Element el,  String val,
                               String link, String tipTitle, String isThreshold) {
        if (val != null && val.length() > 0)
            XML.appendText (el, val);

        if ((tipTitle != null) || (link != null)) {
            ToolTip toolTip = ToolTip.getInstance (
                TOOLTIP + toolTips.size(), null, tipTitle
            );
            toolTips.add (toolTip);
            if (tipTitle != null)
                el.setAttribute (TIP, toolTip.getID());
            if (link != null)
                el.setAttribute (LINK, link);
            if ((isThreshold != null) && isThreshold.equalsIgnoreCase("true")) {
                el.setAttribute ("threshold", isThreshold);
            }
        }

        return el;
    }

    /**
     * Stored until the next createElement call that takes a style argument; a second call before
     * then replaces it.
     */
    public void setLogoElement (Element val) {
        logoElement = val;
    }

    /**
     * Callers get a read-only view, so new tool tips can be added only through the render methods
     * and appendText.
     */
    public List getToolTips () {
        return Collections.unmodifiableList (toolTips);
    }

    public TextElement getHeader() {
        return header;
    }

    public void setHeader(TextElement header) {
        this.header = header;
    }

    /**
     * True as soon as any chart group reports truncated plots; no groups means false.
     */
    public boolean isPlotsTruncated() {
        Collection groups = chartGroups.values();
        if (groups == null || groups.isEmpty())
            return false;
        for (Iterator it = groups.iterator(); it.hasNext();) {
            ChartDataGroup group = (ChartDataGroup) it.next();
            if (group.isPlotsTruncated())
                return true;
        }
        return false;
    }

    public void setChartsTruncated(boolean value) {
        this.chartsTruncated = value;
    }
    
    public boolean isChartsTruncated() {
        return chartsTruncated;
    }

    public void setCellsTruncated(boolean value) {
        this.cellsTruncated = value;
    }
    
    public boolean isCellsTruncated() {
        return cellsTruncated;
    }

    
    // Adds a warning message below the parameter-set element.
    public void addWarningMessage(String type) throws Exception {
    	// The warning is placed only if the root already has a parameter-set child; otherwise the
    	// call does nothing.
    	Element element = document.getDocumentElement();
    	String expr = "parameter-set";
        // The type is placed inside the XPath predicate as given, so a type containing a single
        // quote changes the expression.
        String expr1 = "parameter-warning[@type='"+type+"']";
        Node node = XPathAPI.selectSingleNode(element, expr);
       
        // Add parameter's element only if this type previously hasn't been added.
        if(node != null){
        	Node node1 = XPathAPI.selectSingleNode(node, expr1);
        	// A warning is added only once for each type; a repeated call with the same type finds
        	// the earlier element and stops.
        	if (node1 == null) {
	        	Element pCon = document.createElement("parameter-warning");
	        	pCon.setAttribute("type", type);
	           	Text thisTextNode = null;
	        	
	           	// Each of the three known types, "plots-limit", "chart-limit" and "cell-limit",
	           	// selects the message built at class load.
	           	if(type.equals("plots-limit")){
	           		thisTextNode = document.createTextNode(MAX_PLOTS_WARNING);
		        }else if(type.equals("chart-limit")){
		        	thisTextNode = document.createTextNode(MAX_CHARTS_WARNING);
		        }
	           	else if(type.equals("cell-limit")){
	        		 thisTextNode = document.createTextNode(MAX_CELLS_WARNING);
	        	}
	        	
	        	pCon.appendChild(thisTextNode);
	        	node.appendChild(pCon);  	            		
        	}
        }        
    }

    /**
     * Stored and returned as is; the list is not copied.
     */
    public void setColumnConstantsStrategies( List strategies ) {
        this.strategies = strategies;

    }

    public List getColumnConstantsStrategies() {
        return this.strategies;
    }

}  // ReportResponse
