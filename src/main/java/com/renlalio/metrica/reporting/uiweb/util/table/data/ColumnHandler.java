/*
 * Collects one column's values from report result rows. Each process call looks up the row's cell
 * by the column's object name and appends one SimpleData for that cell. The appended data carries
 * text formatted through createSimpleValue, or an empty string when the cell is not present or the
 * column does not accept its value. loadEntries does nothing, so values exist only after process
 * calls, and reset empties them again.
 */
package com.renlalio.metrica.reporting.uiweb.util.table.data;

import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultCell;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultRow;
import com.renlalio.metrica.reporting.uiweb.util.representation.TableColumn;

/**
 * Obtains column display information from business objects.
 */
public class ColumnHandler extends AbstractHandler
{
    /** uiweb version information string. */
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    
    private boolean isTimeSeries = false;
	
	public static ColumnHandler getInstance(View parent, String name,TableColumn column)
    {
        return new ColumnHandler(parent, name, column);
    }
	
	private ColumnHandler(View parent, String name, TableColumn column)
	{
		super(parent, name, column);
	}

    /**
     * Loads column value from current row.
     *
     * @param row current row
     */
	public void process(ReportResultRow row)
	{
	    // When the row has no cell for this object, nothing is added, so this row leaves the value
	    // count unchanged.
	    ReportResultCell cell = row.getCell(getObject());
	    if (cell != null) {
	    	if (cell.getPresence() && getColumn().contains(cell.getValue())) {
	    		addValue(SimpleReportData.getInstance(cell, createSimpleValue(cell.getValue())));
	    	}
	    	else {
	    		 addValue(SimpleReportData.getInstance(cell, ""));
	    	}
	    }
	}
    
    public boolean isMultiRow()
    {
        return false;
    }

	public boolean isTimeSeries() 
	{
		return isTimeSeries;
	}
    
    protected void loadEntries()
    {
    }
}
