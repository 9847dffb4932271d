/*
 * Turns one column definition into the per-column settings a Table uses when rendering and
 * building its data set: the data selector, number format, heading and tip texts, drilldown links,
 * bounds, collapse method and a minimum validity. A column is built either from a full RColumn or,
 * by Table, from a bare RData as a hidden column that only carries values for another column's
 * drilldown link. Default date and number formats are not held here but are read from the parent
 * Table on each call.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.reportdefinition.RColumn;
import com.renlalio.metrica.reporting.reportdefinition.RData;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextAreaElement;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextBoxElement;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;

import java.text.Format;

/**
 * A column is the flexible data representation in a table object of the
 * presentation of a particular named data attribute and its metadata.
 * Metadata can consist of number formatting, upper and lower bounds,
 * tips and labels, and drilldown links.
 *
 * @see Table
 * @see com.renlalio.metrica.reporting.reportdefinition.RColumn
 */
public class TableColumn {

	/**
	 * Version string indicating the implementation file's origins.
	 */
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	private boolean _visible= true; // columns are rendered unless used only for drilldown data
	
	private Selector data;
	private Table parent;
	private ColumnGroup group;
	private Format format;
	private TextElement heading;
	private TextElement headingTip;
	private TextElement dataTip;
	private Link headingLink;
	private Link dataLink;
	private Bounds bounds;
	private Collapse collapse;
	private RColumn column;
	/**
	 * Stays 0 unless the definition sets a validity, so by default testValidity accepts every
	 * value of 0 or more.
	 */
	private float minValidity = 0;
	
	public static TableColumn getInstance(
		Table table,
		ColumnGroup group,
		RColumn column)
	{
		return new TableColumn(table, group, column);
	}
	
	public static TableColumn getInstance(Table table, RData dataObject)	{
		return new TableColumn(table, dataObject);
	}
	
	/**
	 * Drilldown-only column: the selector uses the RData meta parameter reference, so Table can
	 * find it by name, and parent, group, heading, tips, links and bounds all stay null.
	 */
	private TableColumn(Table table, RData dataObject) {
		this.data = Selector.getInstance(dataObject);
		this._visible = false; //NOTE: this is an "invisible" column simply used to create data values for a link on another column
		this.collapse = Collapse.NONE;
	}
	
	private TableColumn(Table table, ColumnGroup group, RColumn column)
	{
		// The RColumn is kept alongside the values derived from it below.
		this.column = column;
		this.data = Selector.getInstance(column);
		this.parent = table;
		this.group = group;
		if (column.hasFormat())
			this.format = column.getFormat();
		// The collapse method comes straight from the definition; drilldown-only columns use
		// Collapse.NONE instead.
		this.collapse =
			Collapse.getInstance(column.getCollapseMethod());
		
		//Heading can be textbox or textarea
		if (column.getValue().isTextArea()) {
			this.heading = TextAreaElement.getInstance(column.getValue());
		} else {
			this.heading = TextBoxElement.getInstance(column.getValue());
		}
		
		if (column.hasHeadingToolTip()) {
			if (column.getHeadingToolTip().isTextArea()) {
				this.headingTip = TextAreaElement.getInstance(column.getHeadingToolTip());
			} else {
				this.headingTip = TextBoxElement.getInstance(column.getHeadingToolTip());
			}
		}
		if (column.hasDataToolTip()) {
			if (column.getDataToolTip().isTextArea()) {
				this.dataTip = TextAreaElement.getInstance(column.getDataToolTip());
			} else {
				this.dataTip = TextBoxElement.getInstance(column.getDataToolTip());
			}
		}
		if (column.hasHeaderDrillDown())
			this.headingLink =	Link.getInstance(column.getHeaderDrillDown());
		if (column.hasDataDrillDown())
			this.dataLink = Link.getInstance(column.getDataDrillDown());
		// Each limit is wrapped in a Float only when the definition has it; missing limits go to
		// Bounds as null.
		this.bounds = Bounds.getInstance(
							column.hasMin()
								? new Float(column.getMin())
								: null,
							column.hasLowThreshold()
								? new Float(column.getLowThreshold())
								: null,
							column.hasHighThreshold()
								? new Float(column.getHighThreshold())
								: null,
							column.hasMax()
								? new Float(column.getMax())
								: null);
		if (column.hasValidity())
			this.minValidity = column.getValidity();
	}
	 
	/**
	 * Delegates to the parent Table, which fixed the format at construction from a property or its
	 * coded default.
	 */
	public Format getDefaultDateFormat(){
		return parent.getDefaultDateFormat();
	}
	
	public Format getDefaultNumberFormat(){
		return parent.getDefaultNumberFormat();
	}
	
	public Format getFormat() {
		return this.format;
	}
	
	
	public TextElement getHeading() {
		return this.heading;
	}
	
	public TextElement getHeadingTip()
	{
		return this.headingTip;
	}

	public TextElement getDataTip()
	{
		return this.dataTip;
	}
	
	public Link getHeadingLink()
	{
		return this.headingLink;
	}
	
	public Link getDataLink()
	{
		return this.dataLink;
	}
	
	public ColumnGroup getGroup() {
		return this.group;
	}
	
	public Collapse getCollapse()
	{
		return this.collapse;
	}

	public String getObject() {
		return this.data.getObject();
	}

	/**
	 * These four read bounds directly, so they rely on a column built from an RColumn, where
	 * bounds is always set.
	 */
	public Object getMin() {
		return this.bounds.getMin();
	}

	public Object getMax() {
		return this.bounds.getMax();
	}
	
	public Object getLow() {
		return this.bounds.getLow();
	}
	
	public Object getHigh() {
		return this.bounds.getHigh();
	}
	
	public Bounds getBounds()
	{
		return this.bounds;
	}
	
	/**
	 * A null bounds, as on a drilldown-only column, accepts every value.
	 */
	public boolean contains(Object value)
	{
		return (this.bounds == null ? true : this.bounds.contains(value));
	}
	
	/**
	 * The int is widened to float for the comparison; with validity 5, a value of 4 returns false
	 * and 5 returns true.
	 */
	public boolean testValidity(int value) {
		if(value < minValidity)	{
			return false;
		}
		return true;
	}
	
	public boolean isVisible() {
		return this._visible;
	}
}
