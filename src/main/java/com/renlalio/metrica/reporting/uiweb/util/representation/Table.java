package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.reporting.reportdefinition.RColumn;
import com.renlalio.metrica.reporting.reportdefinition.RColumnGroup;
import com.renlalio.metrica.reporting.reportdefinition.RData;
import com.renlalio.metrica.reporting.reportdefinition.RDrillDown;
import com.renlalio.metrica.reporting.reportdefinition.RDrillDownParameter;
import com.renlalio.metrica.reporting.reportdefinition.RGauge;
import com.renlalio.metrica.reporting.reportdefinition.RLabelComponentAtom;
import com.renlalio.metrica.reporting.reportdefinition.RTable;
import com.renlalio.metrica.reporting.reportdefinition.RTableLayout;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultCell;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultRow;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultSet;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.PropertyHandler;
import com.renlalio.metrica.reporting.uiweb.util.table.data.ColumnHandler;
import com.renlalio.metrica.reporting.uiweb.util.table.data.DataSet;
import com.renlalio.metrica.reporting.uiweb.util.table.data.VarColumnHandler;
import com.renlalio.metrica.reporting.uiweb.util.table.data.VarGroup;
import com.renlalio.metrica.reporting.uiweb.util.table.data.VarTimeHandler;
import com.renlalio.metrica.reporting.uiweb.util.table.data.View;

import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class acts as a container for the table component definition
 * that is designed to support flexible presentation of the table.
 *
 * @see TableColumn
 * @see com.renlalio.metrica.reporting.reportdefinition.RTable
 */
public class Table extends AbstractReportObject {

	/**
	 * Version string indicating the implementation file's origins.
	 */
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
	
	public static final String FORMAT_CONTEXT = "com.renlalio.metrica.reporting.uiweb";
	public static final String DATE_FORMAT_PROPERTY = "reprm_reportDefaultDateFormat";
	public static final String NUMBER_FORMAT_PROPERTY = "reprm_reportDefaultNumberFormat";
	
	public static final String DEFAULT_DATE_FORMAT = "EEE, dd MMM yyyy HH:mm";
	public static final String DEFAULT_NUMBER_FORMAT = "###,###,##0.00";
	
	//A generic modifier for creating the columns in the view
	private static final String COLUMN = "column";
	
	public static Table getInstance(RTable definition, Component parent)
	{
		return new Table(definition, parent);
	}
	
	
		/**
		 * One date format and one number format per table, shared by all of its columns through
		 * TableColumn's default format getters.
		 */
		private DateFormat defaultDateFormat;
		private NumberFormat defaultNumberFormat;
	private List columns = new ArrayList();
	private List groups = new ArrayList();
	private ColumnGroup groupMap[] = null;
	private Break rowGroup;
	private Comparator comparator;
	
	/**
	 * Order matters. Formats are set first. Declared columns, groups and gauges follow in
	 * definition order. Hidden drilldown columns are appended only after all declared columns.
	 * groupMap is built last so that it covers every column, hidden ones included.
	 */
	private Table(RTable definition, Component parent)
	{
		super(definition, parent);
		this.layout = definition.getLayout();
			//Define default format of dates and numbers used in the table, using
			//default values if none have been specified
			String DFormat = DEFAULT_DATE_FORMAT;
			// A configured date pattern replaces the default only if it can be built and used;
			// otherwise the coded default is kept and a message logged.
			Property dProp = PropertyHandler.getProperty(FORMAT_CONTEXT, DATE_FORMAT_PROPERTY);
			if(dProp != null) {
				Message.out(Message.DEBUG, "Table: Default date format property found.");
				DFormat = dProp.getValue();
				try {
					// SimpleDateFormat throws IllegalArgumentException on a malformed pattern;
					// this and any failure while formatting send the code back to the default.
					DateFormat df = new SimpleDateFormat(DFormat);
					//attempt to print to determine if valid
					df.format(new Date());
				} catch (Exception e) {
					Message.out(Message.ERROR, "Table: Default date format property invalid.");
					DFormat = DEFAULT_DATE_FORMAT;
				}
			} else {
				Message.out(Message.DEBUG, "Table: No Default date format property found, using coded default.");
			}
			this.defaultDateFormat = new SimpleDateFormat(DFormat);
			
			String NFormat = DEFAULT_NUMBER_FORMAT;
			Property nProp = PropertyHandler.getProperty(FORMAT_CONTEXT, NUMBER_FORMAT_PROPERTY);
			if(nProp != null) {
				Message.out(Message.DEBUG, "Table: Default number format property found.");
				NFormat = nProp.getValue();
				try {
					// DecimalFormat rejects a malformed pattern with IllegalArgumentException. The
					// trial value 123.456 formats as "123.46" under the default pattern.
					DecimalFormat nf = new DecimalFormat(NFormat);
					//attempt to print to determine if valid
					nf.format(123.456); 
				} catch (Exception e) {
					NFormat = DEFAULT_NUMBER_FORMAT;
					Message.out(Message.ERROR, "Table: Default number format property invalid.");
				}
			} else {
				Message.out(Message.DEBUG, "Table: No Default number format property found, using coded default.");
			}
			this.defaultNumberFormat = new DecimalFormat(NFormat);
			
			
			//Use to track columns to add for drilldowns
			Map drilldownDataObjects = new HashMap();
			
			//Generate columns, groups and gauges, collecting the data objects used by drilldowns
			Iterator i = definition.getTableElements();
			while(i.hasNext()) {
				Object tableElement = i.next();
				// Null elements are skipped, and an element that is none of column, column group
				// or gauge is ignored.
				if (null != tableElement) { 
					if (tableElement instanceof RColumn) {
						Message.out(Message.DEBUG, ((RColumn)tableElement).getClass().getName());
						// Top-level columns are created with no column group.
						this.addColumn(
								TableColumn.getInstance(
										this,
										null,
										(RColumn)tableElement
										));
						
						//Collect the data objects of the column's drilldown
						RColumn col = (RColumn)tableElement;
						// Only columns with a data drilldown contribute data objects; heading
						// drilldowns are not scanned.
						if (col.hasDataDrillDown()) {
							Iterator ddi = this.getDrillDownDataObjects((RColumn) tableElement).iterator();
							while(ddi.hasNext()) {
								RData theData = (RData)ddi.next();
								drilldownDataObjects.put(theData.getMetaParameterRef(), theData);
							}
						}
						
					}
					if (tableElement instanceof RColumnGroup) {
						this.addGroup(
								ColumnGroup.getInstance(this,(RColumnGroup)tableElement));
						//Collect the data objects of the group's drilldowns
						Iterator ddi = this.getDrillDownDataObjects((RColumnGroup) tableElement).iterator();
						while(ddi.hasNext()) {
							RData theData = (RData)ddi.next();
							drilldownDataObjects.put(theData.getMetaParameterRef(), theData);
						}
					}
					if (tableElement instanceof RGauge)	{
						this.addGauges(TableGauge.getInstance((RGauge)tableElement));
					
					}
				}
			}
			
			//Add in any columns necessary for drilldown
			//NOTE: these are not visible on the table, but used to create links
			Iterator ddi = drilldownDataObjects.values().iterator();
			// HashMap iteration order is unspecified, so the order in which hidden columns are
			// appended can vary.
			while(ddi.hasNext()) {
				RData theData = (RData)ddi.next();
				// A hidden column is added only when no column of that name exists yet, so a data
				// item already shown as a column is not duplicated.
				if (this.containsNamedColumn(theData.getMetaParameterRef()) == -1) {
					//Column doesn't already exist - add it in
					Message.out(Message.DEBUG, "Adding column to dataset for drilldown (will not be visible on table): " + theData.getMetaParameterRef());
					this.addColumn(TableColumn.getInstance(this, theData));							
				}
			}
			
			//Now handle row grouping if present
			if (definition.hasBreakCondition()) {
				this.rowGroup = Break.getInstance(definition.getBreakCondition());
			}
			
			// groupMap runs parallel to columns: entry j is the group of column j, or null.
			// deleteColumn keeps both in step.
			this.groupMap = new ColumnGroup[this.columns.size()];
			for (int j = 0; j < this.groupMap.length; j++) {
				this.groupMap[j] = ((TableColumn)this.columns.get(j)).getGroup();
			}
	}
		
		private boolean addGauges(TableGauge tableGauge) {
			if (tableGauge == null) {
				return false;
			}
			gauges.put(tableGauge.getObject(), tableGauge);
			this.tableGauge = tableGauge;
			return true;
		}

	public boolean addColumn(TableColumn column) {
		if (column == null)
			return false;
		this.columns.add(column);
		return true;
	}
	
	public boolean addGroup(ColumnGroup group) {
		if (group == null)
			return false;
		this.groups.add(group);
		return true;
	}
	 
	public Format getDefaultDateFormat(){
		return defaultDateFormat;
	}
	
	public Format getDefaultNumberFormat(){
		return defaultNumberFormat;
	}
	
	public int getColumnCount() {
		return this.columns.size();
	}
	
	public TableColumn getColumn(int index) {
		return (TableColumn)this.columns.get(index);
	}
	private Map gauges = new HashMap();
	
	public TableGauge getGauge(String columnName) {
		return (TableGauge)this.gauges.get(columnName);
	}
	
	public ColumnGroup getColumnGroup(int index) {
		return this.groupMap[index];
	}
	
	/**
	 * Walks left while neighbours share the same group instance. With groups [null, G, G, G,
	 * null], index 2 gives 1, and a column with no group returns its own index. Assumes a group's
	 * columns are contiguous.
	 */
	public int getColumnGroupStart(int index) {
		ColumnGroup g = this.groupMap[index];
		int i = index;
		while (g != null && 
			   i >= 0 && 
			   this.groupMap[i] == g) {
			--i;
		}
		return i+1;
	}
	
	/**
	 * Mirror of getColumnGroupStart walking right. With [null, G, G, G, null], index 2 gives 3.
	 */
	public int getColumnGroupEnd(int index) {
		ColumnGroup g = this.groupMap[index];
		int i = index;
		while (g != null && 
				i < this.groupMap.length && 
				this.groupMap[i] == g) {
			++i;
		}
		return i-1;
	}
	
	
	
	public Break getBreak() {
		return this.rowGroup;
	}
	
	private TableGauge tableGauge;
	
	public TableGauge getGaugeRep() {
		return this.tableGauge;
	}
	
	private RTableLayout layout;
	
	public boolean isVertical() {
		return RTableLayout.VERTICAL.equals(this.layout);
	}
	
	/**
	 * Only the argument is trimmed, not the stored names; a null name throws. Returns the first
	 * matching position, or -1.
	 */
	public int containsNamedColumn(String colName) {
		
		for (int colNum = 0; colNum < this.columns.size(); colNum++) {
			if (((TableColumn)this.columns.get(colNum)).getObject().equals(colName.trim())) {
				return colNum;
			}
		}
		return -1;
	}
	
	/**
	 * colNum must be in 0..getColumnCount()-1. With five columns and colNum 2, entries 0..1 are
	 * kept and 3..4 move to 2..3.
	 */
	public void deleteColumn(int colNum) {
		ColumnGroup[] newGroupMap = new ColumnGroup[this.groupMap.length - 1];
		
		if (colNum > 0) {
			System.arraycopy(this.groupMap, 0, newGroupMap, 0, colNum);
		}
		System.arraycopy(this.groupMap,
						 colNum + 1,
						 newGroupMap,
						 colNum,
						 this.groupMap.length - (colNum + 1));
		
		this.groupMap = newGroupMap;
		this.columns.remove(colNum);
	}
	
	/**
	 * Returns null when there is no result set or it has no first row. The row read right after
	 * first() is taken as the header row and is used to decide each column's handler.
	 */
	public DataSet generate(ReportResultSet rrs, int startRow) {
		if (rrs == null) {
			return null;
		}
		//Skip past the header row - if indeed it exists - by doing a "first()"
		if (!rrs.first()) {
			return null;
		}
		ReportResultRow headerRow = rrs.next();
		
		//A time start column is only kept if at least one column holds time series data
		//Check for different time representations
		int timePos1 = this.containsNamedColumn("Time.Start");
		// A "Time.Start" column is kept only if some column's header cell holds time series data.
		// Otherwise it is removed from this table permanently, and later calls see the shorter
		// column list.
		if (timePos1 >= 0) {
			boolean foundTime = false;
			for (int cellNum = 0; cellNum < this.columns.size(); cellNum++) {
				ReportResultCell cell = headerRow.getCell(((TableColumn)this.columns.get(cellNum)).getObject());
				if (cell != null && cell.isTimeSeries()) {
					//At least one individual time series exists, therefore should leave "Time.Start" columns in place
					foundTime = true;
					break;
				}
			}
			if (foundTime) {
				//OK at least one time series - keep the "Time.Start" column
			} else {
				this.deleteColumn(timePos1);
			}
		}
		
		// Same check for the alternative name "Time_Start".
		timePos1 = this.containsNamedColumn("Time_Start");
		if (timePos1 >= 0) {
			boolean foundTime = false;
			for (int cellNum = 0; cellNum < this.columns.size(); cellNum++) {
				ReportResultCell cell = headerRow.getCell(((TableColumn)this.columns.get(cellNum)).getObject());
				if (cell != null && cell.isTimeSeries()) {
					//At least one individual time series exists, therefore should leave "Time_Start" columns in place
					foundTime = true;
					break;
				}
			}
			if (foundTime) {
				//OK at least one time series - keep the "Time_Start" column
			} else {
				this.deleteColumn(timePos1);
			}
		}
		
		
		
		//Use View dataset, with a handler per column chosen by its kind of data
		View view = View.getInstance();
		
		VarGroup varGroup = VarGroup.getInstance(view); 
		
		for (int i = 0; i < this.columns.size(); i++) {
			// Handler ids are 1-based ("column1", "column2", ...) and follow the column positions
			// left after the time columns were removed.
			String id = COLUMN + (i + 1);
			TableColumn col = (TableColumn)this.columns.get(i);
			
			// Time start columns always get a time handler, whatever their header cell holds.
			if (col.getObject().equals("Time.Start")) {
				//time start columns get a time handler
				view.addHandler(VarTimeHandler.getInstance(view, varGroup, id, col));
			} else  if (col.getObject().equals("Time_Start")) {
				//time start columns get a time handler
				view.addHandler(VarTimeHandler.getInstance(view, varGroup, id, col));
			} else {
				//Check each cell and create handler accordingly
				ReportResultCell cell = headerRow.getCell(col.getObject());				
				// A column whose name has no header cell is handled as plain data.
				if (cell != null && cell.isTimeSeries()) {
					view.addHandler(VarColumnHandler.getInstance(view, varGroup, id, col));
				} else {
					view.addHandler(ColumnHandler.getInstance(view, id, col));
				}
			}
		}
		//Now set the comparator
		view.setComparator(this.comparator);
		//Now generate
		return view.generate(rrs, this.tableGauge, startRow);
	}
	
	public void setComparator(Comparator comparator)
	{
		this.comparator = comparator;
	}
	
	public void dump(PrintWriter writer)
	{
		writer.println("Groups: "+this.groups.size());
		writer.println("Columns: "+this.columns.size());
		for (int i = 0; i < this.columns.size(); i++) {
			TableColumn col = (TableColumn)this.columns.get(i);
		}
	}

	/**
	 * Get the RData objects from the table data drill down for the column as needed.
	 */
	private Collection getDrillDownDataObjects(RColumn column) {
		ArrayList dataObject = new ArrayList();
		if (column == null || ! column.hasDataDrillDown()) {
			return dataObject;
		}
		RDrillDown dd = column.getDataDrillDown();
		if (dd == null || dd.getParameters() == null) {
			return dataObject;			
		}
		//iterate over parameters
		Iterator i = dd.getParameters().iterator();
		while (i.hasNext()) {
			RDrillDownParameter ddp = (RDrillDownParameter)i.next();
			//iterate over atomic values
			Iterator j = ddp.getValue().iterator();
			while (j.hasNext()) {
				RLabelComponentAtom ddAtom = (RLabelComponentAtom)j.next();
				// Only atoms whose value is an RData are collected; literal or other atom values
				// need no extra column.
				if (ddAtom.getValue() instanceof RData) {
					dataObject.add((RData) ddAtom.getValue());
				}					
			}					
		}
		return dataObject;
	}
	
	/**
	 * Get the RData objects from all drill down column groups as needed. 
	 */
	private Collection getDrillDownDataObjects (RColumnGroup columnGroup) {
		Collection dataObjects = new ArrayList();
		Iterator i = columnGroup.getColumns().iterator();
		while (i.hasNext()) {
			Object c = i.next();
			if (c instanceof RColumn) {
				dataObjects.addAll(getDrillDownDataObjects((RColumn) c));
			}
		}
		return dataObjects;
	}
}
