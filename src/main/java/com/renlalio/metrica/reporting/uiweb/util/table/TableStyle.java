/*
 * Turns a Table report object into a DOM "table" element and adds style rules to the
 * ReportResponse. render generates a DataSet from the response's primary result set and pages it
 * through Page. It then emits the heading rows, the body row groups and an optional row group of
 * column constants. Each child rule of the style node becomes a selector rooted at
 * "table.<component style>". The instance keeps a running cell count across render calls, checked
 * against MAX_CELLS when the cell-limit switch is on, until resetCellCount clears it;
 * setComparators must run before render.
 */
package com.renlalio.metrica.reporting.uiweb.util.table;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.TimingWrapper;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.gauge.GaugeModel;
import com.renlalio.metrica.reporting.uiweb.util.gauge.GaugeStyle;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportResponse;
import com.renlalio.metrica.reporting.uiweb.util.representation.ReportObject;
import com.renlalio.metrica.reporting.uiweb.util.representation.Table;
import com.renlalio.metrica.reporting.uiweb.util.representation.TableColumn;
import com.renlalio.metrica.reporting.uiweb.util.representation.TableGauge;
import com.renlalio.metrica.reporting.uiweb.util.style.AbstractReportObjectStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.BaseStyleImpl;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;
import com.renlalio.metrica.reporting.uiweb.util.style.ReportStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.TextStyle;
import com.renlalio.metrica.reporting.uiweb.util.table.data.ColumnConstants;
import com.renlalio.metrica.reporting.uiweb.util.table.data.DataSet;

import java.io.PrintWriter;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class TableStyle extends AbstractReportObjectStyle {

    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    public static final String TYPE = "table";

    /**
     * Rule names passed to the response when rendering boxes; in this class HEADING_RULES tags
     * heading boxes and COLUMN_RULES tags the column entries inside each column group.
     */
    public static final String DATA_RULES         = "data";
    public static final String HEADING_RULES      = "heading";
    public static final String ROW_RULES          = "row";
    public static final String ROW_GROUP_RULES    = "rowgroup";
    public static final String COLUMN_RULES       = "column";
    public static final String COLUMN_GROUP_RULES = "columngroup";
    public static final String CONSTANTS_RULES    = "constants";

    /**
     * Attribute holding a column's zero-based position, the same index render passes to
     * addSortInfo.
     */
    private static final String INDEX = "index";

    // ---- Limit for Table Cells that can be rendered ---- //

    public static final String CELL_LIMIT_SWITCH = Util.getValue("reporting_cellLimitSwitch", "false");
    /**
     * Ceiling on cells summed over the renders of one instance, read from reporting_maxTableCells
     * with 250000 as default. It applies only when reporting_cellLimitSwitch, read just above with
     * default "false", turns on useCellLimit in the constructor.
     */
    public static final int MAX_CELLS = Util.getValue("reporting_maxTableCells", 250000);

    /**
     * Running total of cells from earlier render calls on this instance; it only grows until
     * resetCellCount sets it back to zero.
     */
    private int totalCellsCount;

    /**
     * Each call builds a new instance, so the cell count starts at zero and the comparator map is
     * unset until setComparators is called.
     */
    public static TableStyle getInstance(Node styleNode, ReportStyle reportStyle) {
        return new TableStyle(styleNode, reportStyle);
    }

    /**
     * The table-style node whose element children are the heading, cell, row, column and constants
     * rules applied on each render.
     */
    private Node style = null;
    private ReportStyle reportStyle = null;
    private GaugeStyle gaugeStyle ;
    /**
     * Replaced on every render with the gauge representation of the table being rendered; it can
     * be null, which turns gauges off for that table.
     */
    private TableGauge gaugeRepresentation;
    static private int counter = 0;
    /**
     * Comparators keyed by component name; render looks one up for each table, and a missing key
     * hands null to Table.setComparator.
     */
    private Map tableSortingComparators;
    private String tableName;
    private List toolTips;
    private boolean useCellLimit;
    
    private TableStyle(Node styleNode, ReportStyle reportStyle) {
        super(styleNode, reportStyle, TYPE);

        this.style = styleNode;
        this.reportStyle = reportStyle;
        totalCellsCount = 0;
        // new Boolean(String) is true only for "true" in any letter case, so every other switch
        // value leaves the limit off.
        useCellLimit = new Boolean(CELL_LIMIT_SWITCH).booleanValue();
        // The gauge style is the gauge-style beside this table-style in its component-style.
        for (Node n = styleNode.getParentNode().getFirstChild(); n != null; n = n.getNextSibling()) {
            // Scans every child of the parent, so if several gauge-style siblings exist the last
            // one wins; with none, gaugeStyle stays null and no cell gets a gauge.
            if (n.getNodeName().equals(ReportStyle.COMPONENT_STYLE_GAUGE_STYLE_ELEMENT)) {
                gaugeStyle = GaugeStyle.getInstance(n, reportStyle);
            }
        }
    }

    public Element[] render(ReportResponse resp,
                            String reportName,
                            ReportObject obj,
                            TextStyle overrideStyle) {
       // Same as the five-argument render with tabularBanner set to false.
       return render(resp, reportName, obj, overrideStyle, false);
    }

    /**
     * Returns an array holding the one table element, or an empty array when the object is not a
     * Table, the cell limit was already reached, no dataset is generated, or the page has no
     * pages.
     */
    public Element[] render(ReportResponse resp,
                            String reportName,
                            ReportObject obj,
                            TextStyle overrideStyle,
                            boolean tabularBanner) {

        Message.out(Message.INFO, "TableStyle.render: start");

        if (! (obj instanceof Table)) {
            return new Element[0];
        }

        if (useCellLimit) {
	        Message.out(Message.INFO, "TableStyle.render: Table Cell limit being used is " + MAX_CELLS);
	        // Compares only cells counted by earlier renders, so a table that pushes the total
	        // past MAX_CELLS is still rendered; only the following tables are skipped.
	        if (totalCellsCount >= MAX_CELLS) {
	            Message.out(Message.INFO, "TableStyle.render: totalCellCount = " + totalCellsCount + " MAX_CELLS = " + MAX_CELLS);
	            return new Element[0];
	        }	        
        }
        
        Table table = (Table)obj;
        Element tableElement = null;
        gaugeRepresentation = table.getGaugeRep();

        TimingWrapper tw = new TimingWrapper("top level table resp.createElement");
        tableElement = resp.createElement("table");
        tw.finished();

        tableElement.setAttribute("id", obj.getComponent().getName());
        tableElement.setAttribute("style", obj.getComponent().getStyle());

        // For a component style "sales" this gives "table.sales", the prefix of every selector
        // built by the add...Style methods.
        String selector = "table." + obj.getComponent().getStyle();

        //sort the data
		TimingWrapper tw3 = new TimingWrapper("table.setComparator");
        // Requires setComparators to have been called first, since get is called on
        // tableSortingComparators.
        table.setComparator((Comparator)tableSortingComparators.get(obj.getComponent().getName()));
        tw3.finished();

        //create a dataset
        TimingWrapper tw2 = new TimingWrapper("table.generate");
        // The running count is passed in together with the primary result set, so generate is told
        // how many cells earlier tables used.
        DataSet ds = table.generate(resp.getPrimaryResultSet(), totalCellsCount);
        tw2.finished();

        //if there is no dataset, don't display the table
        if (ds == null) {
            return new Element[0];
        } else if (useCellLimit && ds.getCellLimitedReached()) {
        	// Only flags the response as truncated; the dataset returned is still rendered below.
        	resp.setCellsTruncated(true);
        }

        // Added after generation, so the next render's limit check includes this table's cells.
        totalCellsCount += ds.getCellCountForTable();

	    //paging
        TimingWrapper tw4 = new TimingWrapper("Page.getInstance");
        Page p = Page.getInstance(table, ds, resp.getParameters());
        tw4.finished();
        
        if (p.getPageCount() == 0) {
             return new Element[0];
        }

        // render styles
        for (Node n1 = style.getFirstChild(); n1 != null; n1 = n1.getNextSibling()) {
            if (n1 instanceof Element) {
                if (n1.getNodeName().equals("heading-rule")) {
                    addHeadingStyle(selector, n1, resp);
                } else if (n1.getNodeName().equals("cell-rule")) {
                    addCellStyle(selector, n1, resp);
                } else if (n1.getNodeName().equals("row-group-rule")) {
                    addRowGroupStyle(selector, n1, resp);
                } else if (n1.getNodeName().equals("row-rule")) {
                    addRowStyle(selector, n1, resp);
                } else if (n1.getNodeName().equals("column-group-rule")) {
                    addColumnGroupStyle(selector, n1, resp);
                } else if (n1.getNodeName().equals("column-rule")) {
                    addColumnStyle(selector, n1, resp);
                } else if (n1.getNodeName().equals("constants-rule")) {
                    addConstantsStyle(selector, n1, resp);
                }
            }
        }


        // create xml table heading
        TimingWrapper tw20 = new TimingWrapper("Render table header");
        
        // who becomes true when at least one column belongs to a column group; it decides whether
        // a second heading row is added and whether ungrouped headings span two rows.
        boolean who = false;
        int count = p.getColumnCount();
        for (int i=1; i <= count; i++) {
            // Sort info is registered for every column, hidden ones included, with the zero-based
            // index and the dataset's type.
            resp.addSortInfo(obj.getComponent().getName(), i-1, ds.getType(i-1));
            if (p.getColumnGroup(i) != null && !who) {
                who = true;
            }
        }

        Element hrow = resp.createElement("row");
        Element hrow2 = resp.createElement("row");
        Element cColumnGroup = null;
        TableColumn tcs[] = new TableColumn[count];
        DataType thisDataType=null;

        for (int i=1; i <= count; i++) {
            thisDataType = ds.getType(i-1);
            String colType=null;
            // NUMBER maps to "number", TEXT to "text", DATE to "date", any other type to
            // "unknown"; a null type leaves colType null.
            if (thisDataType!=null) {
                if (thisDataType==DataType.TEXT) {colType="text";}
                else if (thisDataType==DataType.NUMBER) {colType="number";}
                else if (thisDataType==DataType.DATE)	{colType="date";}
                else {colType="unknown";}
            }
            TableColumn tc = p.getColumn(i);
            tcs[i-1] = tc;
            // Hidden columns get no heading or column entry, matching the body rows.
            if (!tc.isVisible()) {continue;}
            // groupSpan -1 marks a column outside any group, a positive value the first column of
            // a group spanning that many columns, and 0 a later column of a group. For A ungrouped
            // then B, C in group G the spans are -1, 2, 0: the top row gets A with rowspan 2 and G
            // with colspan 2, and the second row gets B and C.
            int groupSpan = p.getGroupSpan(i);
            if (groupSpan != 0) {
                // Each ungrouped column and each column that starts a group opens a new
                // column-group element on the table, and the column entries that follow are added
                // to it.
                cColumnGroup = resp.renderStaticText(tableElement, "column-group", null, null, null, null);
                Element ce2 = null;
                if (groupSpan == -1) {
                    ce2 = resp.renderStaticTextBox(hrow,
                                                   HEADING_RULES,
                                                   p.getColumnHeading(i),
                                                   null,
                                                   tc.getHeadingLink(),
                                                   tc.getHeadingTip());

                    if (ce2 != null) {
                        // The ungrouped heading spans both heading rows only when some group
                        // exists, since otherwise hrow2 is never added.
                        if (who) {ce2.setAttribute("rowspan", "2");}
                        ce2.setAttribute(INDEX, String.valueOf(i-1));
                        ce2.setAttribute("type", colType);
                    }
                } else {
                    Element ce1 = resp.renderStaticTextBox(hrow,
                                                           HEADING_RULES,
                                                           p.getColumnGroupHeading(i),
                                                           null,
                                                           p.getColumnGroup(i).getLink(),
                                                           p.getColumnGroup(i).getTip());
                    // A group of one column has no colspan and carries the column's index and type
                    // on the group heading itself; wider groups span their columns instead.
                    if (groupSpan != 1) {
                        ce1.setAttribute("colspan", String.valueOf(groupSpan));
                    } else {
                        ce1.setAttribute(INDEX, String.valueOf(i-1));
                        ce1.setAttribute("type", colType);
                    }
                }
            }

            Element ce3 = null;
            // Only grouped columns (span 0 or positive) get a heading in the second row; ungrouped
            // ones were placed in the top row with rowspan.
            if (groupSpan >= 0) {
                ce3 = resp.renderStaticTextBox(hrow2,
                                               HEADING_RULES,
                                               p.getColumnHeading(i),
                                               null,
                                               tc.getHeadingLink(),
                                               tc.getHeadingTip());
            }
            if (ce3 != null) {
                ce3.setAttribute(INDEX, String.valueOf(i-1));
                ce3.setAttribute("type", colType);
            }
            // Every visible column adds one column entry to the column group opened most recently.
            resp.renderStaticText(cColumnGroup, COLUMN_RULES, null, null, null, null);
        }

        Element rowGroup = resp.createElement("row-group");
        tableElement.appendChild(rowGroup);
        rowGroup.appendChild(hrow);
        // Without any column group hrow2 would be empty, so only the top heading row is kept.
        if (who) rowGroup.appendChild(hrow2);
        tw20.finished();

        // table body
        Element rowGroup2 = null;
        Element cRow = null;

        // Rows run from getPageStart to getPageStop inclusive, in Page's own row numbering;
        // columns use one-based indices.
        int first = p.getPageStart();
        int pages = p.getPageStop();
        Element td = null;

        TableColumn tc = null;
        Cell c = null;
        Status st = null;

        // for table styling
        String tableAttribute = null;
        String tableAttributeValue = null;

        TimingWrapper tw21 = new TimingWrapper("iter table rows [" + (count * (pages - first)) + "] cells");

        for (int i=first; i <= pages; i++) {

            // rowGroup2 starts null, so the first row of the page must report a new row group
            // before any row can be appended.
            if (p.isNewRowGroup(i)) {
                rowGroup2 = resp.createElement("row-group");
                tableElement.appendChild(rowGroup2);
            }
            cRow = resp.createElement("row");
            rowGroup2.appendChild(cRow);

            for (int j=1; j <=count; j++) {
                tc = p.getColumn(j);
                if (tc.isVisible()) {
                    c = p.getCell(i,j);
                    // A null cell adds nothing to the row; only visible columns are asked for
                    // cells.
                    if (c != null) {
                        tableAttribute = null;
                        // "false" is passed to appendText unless the status is LOW, HIGH or
                        // MEDIUM, which also set the value-in-range attribute.
                        tableAttributeValue = "false";
                        st = p.getStatus(i,j);

                        if (st == Status.LOW) {
                            tableAttribute = "low";
                            tableAttributeValue = "true";
                        } else if (st == Status.HIGH) {
                            tableAttribute = "high";
                            tableAttributeValue = "true";
                        } else if (st == Status.MEDIUM) {
                            tableAttribute = "medium";
                            tableAttributeValue = "true";
                        }

                        td = resp.createElement("cell");
                        if (tableAttribute != null) {
                            td.setAttribute("value-in-range", tableAttribute);
                        }
                        resp.appendText(td,
                                        c.getSimpleValue(),
                                        c.getLink(),
                                        c.getTip(),
                                        tableAttributeValue);

                        int x = c.getRowSpan();
                        // Spans are written only when different from 1, so a plain cell carries
                        // neither rowspan nor colspan.
                        if (x != 1) {td.setAttribute("rowspan", String.valueOf(x));}

                        x = c.getColumnSpan();
                        if (x != 1) {td.setAttribute("colspan", String.valueOf(x));}

                        // A value of the gauge's column is shown by a gauge, which the session keeps
                        // for the gauge image page under the cell's gauge id.
                        if (gaugeStyle != null && gaugeRepresentation != null
                                && gaugeRepresentation.getObject().equals(tc.getObject())
                                && c.getRawValue() instanceof Number) {
                            // Joins the component name with the page row and one-based column,
                            // e.g. component "sales", row 4, column 2 gives "sales.4.2".
                            String gaugeId = obj.getComponent().getName() + "." + i + "." + j;
                            resp.addToGaugeMap(gaugeId, GaugeModel.getInstance(gaugeStyle, gaugeRepresentation,
                                    ((Number) c.getRawValue()).doubleValue()).getgauge());
                            td.setAttribute("gauge", gaugeId);
                        }

                        cRow.appendChild(td);
                    }
                }
            }
        }
        tw21.finished();

        // The constants row group is appended after all body row groups; it is null when the
        // response has no constants strategies.
        Element constantsRowGroups = createConstantsRowGroup(resp, p, reportName, ds, count);
        if (constantsRowGroups!=null){
            tableElement.appendChild(constantsRowGroups);
        }

        return new Element[] {tableElement};
    }

    public void setComparators(Map m) {
        tableSortingComparators = m;
    }

    /**
     * Lets the next render start its limit check from zero instead of the cells of earlier tables.
     */
    public void resetCellCount() {
        this.totalCellsCount = 0;
    }

    public void dump(PrintWriter pw) {
        // Writes only the style's name and type, one line.
        pw.println("Style: " + getName() + " (" + getType() + ")");
    }

    /**
     * Returns null when the response lists no strategies; otherwise it tells the page how many
     * constants rows follow and builds one row per strategy, numbered from 1.
     */
    private Element createConstantsRowGroup(ReportResponse resp, Page p, String reportName, DataSet ds, int numCols) {
        Element constantsRowGroup = null;
        List strategies = resp.getColumnConstantsStrategies();
        int numStrats = strategies.size();
        if (numStrats > 0) {
            p.setConstantsCount(numStrats);
            constantsRowGroup = resp.createElement("row-group");
            for (int i=0; i < numStrats; i++) {
                ColumnConstants.Strategy s = (ColumnConstants.Strategy) strategies.get(i);
                addConstantsRow(s, constantsRowGroup, resp, p, reportName, ds, i+1, numCols);
            }
        }
        return constantsRowGroup;
    }

    private void addConstantsRow(ColumnConstants.Strategy strategy,
                                 Element constantsRowGroup,
                                 ReportResponse resp,
                                 Page p,
                                 String reportName,
                                 DataSet ds,
                                 int rowNum, int numCols) {
        Element row = resp.createElement("row");
        // One cell for each index from 0 to numCols-1. The first cell starts with the strategy
        // title and ": ", and an unsupported column adds no constant. E.g. title "Sum" with column
        // 0 supported gives "Sum: " followed by that column's formatted constant.
        for (int i=0; i < numCols; i++) {
            StringBuffer cellText = new StringBuffer();
            ColumnConstants cc = ds.getColumnConstants(i);
            if (i==0) {
                cellText.append(strategy.getTitle());
                cellText.append(": ");
            }
            if (cc.isSupported()) {
                cellText.append(strategy.getFormattedConstant(cc));
            }
            Element cell = resp.createElement("cell");
            // Cells are typed "constant", unlike body cells, so constants rows can be told apart.
            cell.setAttribute("type", "constant");
            resp.appendText(cell, cellText.toString(), null, null, null);
            row.appendChild(cell);
        }
        constantsRowGroup.appendChild(row);
    }

    private void addHeadingStyle(String selector, Node rule, ReportResponse resp) {
        String headingSelector = null;

        // E.g. "table.sales th.head"; the rule applies to all heading cells of the table.
        headingSelector = selector + " th.head";
        resp.addStyle(BaseStyleImpl.getStyleFromRule(headingSelector, rule, reportStyle, false));
    }

    private void addCellStyle(String selector, Node rule, ReportResponse resp) {
        String cellSelector = null;

        Attr thresh = (Attr) rule.getAttributes().getNamedItem("threshold");
        // A threshold attribute scopes the rule to cells of that class, e.g. threshold "low" gives
        // "table.sales td.low"; without it the rule targets "table.sales td.cell".
        if (thresh != null) {
            cellSelector = selector + " td." + thresh.getValue();
            resp.addStyle(BaseStyleImpl.getStyleFromRule(cellSelector, rule, reportStyle, false));
        } else {
            cellSelector = selector + " td.cell";
            resp.addStyle(BaseStyleImpl.getStyleFromRule(cellSelector, rule, reportStyle, false));
        }
    }

    private void addRowGroupStyle(String selector, Node rule, ReportResponse resp) {
        StringBuffer rowGroupSelector = null;

        rowGroupSelector = new StringBuffer(selector + " tbody");
        StringBuffer rowSelector = null;
        Attr attr = null;
        Attr a = null;

        NamedNodeMap nnm = rule.getAttributes();
        attr = (Attr) nnm.getNamedItem("position");
        // Position then order are appended as classes, e.g. position "first" and order "odd" give
        // "table.sales tbody.first.odd".
        if (attr != null) {rowGroupSelector.append("." + attr.getValue());}

        attr = (Attr) nnm.getNamedItem("order");
        if (attr != null) {rowGroupSelector.append("." + attr.getValue());}

        //start of subrule
        NamedNodeMap nnm2;
        boolean rowRuleExists = false;

        // render styles
        for (Node n = rule.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeName().equals("row-rule")) {
                rowSelector = new StringBuffer("tr");
                nnm2 = n.getAttributes();

                a = (Attr) nnm2.getNamedItem("position");
                attr = a;
                if (attr != null) {rowSelector.append("." + attr.getValue());}

                a = (Attr) nnm2.getNamedItem("order");
                attr = a;
                if (attr != null) {rowSelector.append("." + attr.getValue());}

                rowRuleExists = true;
                resp.addStyle(BaseStyleImpl.getStyleFromRule(rowGroupSelector.toString() + " " + rowSelector.toString(), n, reportStyle, false));
            }
        }
        //end of subrule

        if (!rowRuleExists) {
            // The group rule's own properties are used only when it has no row-rule child;
            // otherwise only the children's styles are added.
            resp.addStyle(BaseStyleImpl.getStyleFromRule(rowGroupSelector.toString(), rule, reportStyle, false));
        }
    }

    private void addRowStyle(String selector, Node rule, ReportResponse resp) {
        String rowSelector = null;
        Attr attr = null;
        Attr a = null;

        rowSelector = selector + " tr";
        NamedNodeMap nnm = rule.getAttributes();

        a = (Attr) nnm.getNamedItem("position");
        attr = a;
        // Same pattern as row groups, e.g. position "last" gives "table.sales tr.last".
        if (attr != null) {rowSelector += "." + attr.getValue();}

        a = (Attr) nnm.getNamedItem("order");
        attr = a;
        if (attr != null) {rowSelector += "." + attr.getValue();}

        resp.addStyle(BaseStyleImpl.getStyleFromRule(rowSelector, rule, reportStyle, false));
    }

    private void addColumnGroupStyle(String selector, Node rule, ReportResponse resp) {
        String columnGroupSelector = null;
        Attr attr = null;
        Attr a = null;

        columnGroupSelector = selector + " colgroup";
        StringBuffer columnSelector = null;
        NamedNodeMap nnm = rule.getAttributes();

        a = (Attr) nnm.getNamedItem("position");
        attr = a;
        // The column-group selector takes position then order, e.g. "table.sales colgroup.first".
        if (attr != null) {columnGroupSelector += "." + attr.getValue();}

        a = (Attr) nnm.getNamedItem("order");
        attr = a;
        if (attr != null) {columnGroupSelector += "." + attr.getValue();}

        //start subrule
        NamedNodeMap nnm2;
        boolean columnRuleExists = false;

        // render styles
        for (Node n = rule.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeName().equals("column-rule")) {
                columnSelector = new StringBuffer("col");
                nnm2 = n.getAttributes();

                // Each column-rule child appends position, order and type in that order, e.g. type
                // "number" gives "table.sales colgroup.first col.number".
                a = (Attr) nnm2.getNamedItem("position");
                attr = a;
                if (attr != null) {columnSelector.append("." + attr.getValue()); }

                a = (Attr) nnm2.getNamedItem("order");
                attr = a;
                if (attr != null) {columnSelector.append("." + attr.getValue());}

                a = (Attr) nnm2.getNamedItem("type");
                attr = a;
                if (attr != null) {columnSelector.append("." + attr.getValue());}

                columnRuleExists = true;

                resp.addStyle(BaseStyleImpl.getStyleFromRule(columnGroupSelector + " " + columnSelector.toString(), n, reportStyle, false));
            }
        }
        //end subrule

        if (!columnRuleExists) {
            // As with row groups, the group rule is styled on its own only when it has no
            // column-rule child.
            resp.addStyle(BaseStyleImpl.getStyleFromRule(columnGroupSelector, rule, reportStyle, false));
        }
    }

    private void addColumnStyle(String selector, Node rule, ReportResponse resp) {
        StringBuffer columnSelector = null;
        Attr attr = null;
        Attr a = null;

        columnSelector = new StringBuffer(selector + " col");
        NamedNodeMap nnm = rule.getAttributes();

        // Position, order and type are appended in that order, e.g. "table.sales
        // col.first.number".
        a = (Attr) nnm.getNamedItem("position");
        attr = a;
        if (attr != null) {
            columnSelector.append("." + attr.getValue());
        }

        a = (Attr) nnm.getNamedItem("order");
        attr = a;
        if (attr != null) {
            columnSelector.append("." + attr.getValue());
        }

        a = (Attr) nnm.getNamedItem("type");
        attr = a;
        if (attr != null) {
            columnSelector.append("." + attr.getValue());
        }

        resp.addStyle(BaseStyleImpl.getStyleFromRule(columnSelector.toString(), rule, reportStyle, false));
    }

    private void addConstantsStyle(String selector, Node rule, ReportResponse resp) {
        String rowSelector = null;
        Attr a = null;

        NamedNodeMap nnm = rule.getAttributes();

        a = (Attr) nnm.getNamedItem("order");
        // A constants rule without an order attribute adds no style; with order "sum" it targets
        // "table.sales tr.sum td.constant".
        if (a != null) {
            rowSelector = selector + " tr." + a.getValue() + " td.constant";
            resp.addStyle(BaseStyleImpl.getStyleFromRule(rowSelector, rule, reportStyle, false));
        }
    }
}
