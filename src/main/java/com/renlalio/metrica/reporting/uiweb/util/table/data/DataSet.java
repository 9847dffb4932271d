package com.renlalio.metrica.reporting.uiweb.util.table.data;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.NamedArray;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;
import com.renlalio.metrica.reporting.uiweb.util.table.TableStyle;

import java.io.PrintWriter;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Container class for the data to be included in the report.
 */
public class DataSet
{
    /** uiweb version information string. */
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    /**
    * Data types of the columns.
    */
    private DataType[] types;

    /**
     * Named columns.
     */
    private NamedArray columns;

    /**
     * Rows belonging to this table, which are included in final representation.
     */
    private List rows;

    /**
     * Source row numbers of the rows added to this table.
     */
    private List resultRows;

    private List list;

    /**
     * Holds the DataRows as an array during createRows. simpleDataList holds the resulting
     * SimpleData[] rows.
     */
    private Object[] dataList;

    /**
     * Filled only by createRows. The row and column accessors below read it, so they fail before
     * createRows has run.
     */
    private Object[] simpleDataList;

    private NamedArray constants;

    // this serves as a trigger to stop processing the DataSet if a max limit is reached
    private boolean cellsTrucated;

    /**
     * Cells already counted outside this table. They are added to this table's cells when checking
     * TableStyle.MAX_CELLS.
     */
    private int totalCellsCount;

    private int cellsCount;

    /**
     * Creates data set for columns with given names.
     *
     * @param names column names
     * @return new DataSet.
     */
    public static DataSet getInstance(String[] names, Format[] formats, int tableCachedCellCount)
    {
       return new DataSet(names , formats, tableCachedCellCount);
    }

    /**
     * Creates data set for columns with given names.
     *
     * @param names
     *            column names
     */
    private DataSet(String[] names,Format[] formats, int tableCachedCellCount)
    {
    	this.totalCellsCount = tableCachedCellCount;
    	this.cellsCount = 0;
    	this.cellsTrucated = false;
        this.types = null;
        this.columns = new NamedArray();
        this.constants = new NamedArray();
        // formats must be at least as long as names. Only a NumberFormat replaces the default
        // "0.00" format of the column constants. Each column name is reserved with a null entry,
        // fixing its index.
        for (int i = 0; i < names.length; i++) {
            columns.put(names[i], null);
            ColumnConstants columnConstants = new ColumnConstants();
            if (formats[i] instanceof NumberFormat) {
                columnConstants.setNumberFormat((NumberFormat)formats[i]);
            }
            this.constants.put(names[i], columnConstants);
        }
        this.rows = new ArrayList();
        this.list = new ArrayList();
        this.resultRows = new ArrayList();

    }

    /**
     * Obtains number of rows in this table.
     *
     * @return number of rows in the table.
     */
    public int getRowCount()
    {
        return rows.size();
    }

    /**
     * Obtains number of columns in this table, data types have to be fixed.
     *
     * @return number of columns or -1 when data types are not set.
     */
    public int getColumnCount()
    {
        return types == null ? -1 : types.length;
    }

    /**
     * Obtains column index.
     *
     * @param name
     *            column name
     */
    public int getColumnIndex(String name)
    {
        return columns.getIndex(name);
    }

    /**
     * Check if column with given name exists in this <code>DataSet</code>.
     *
     * @param name column name to check
     * @return <code>true</code> if there is column with given name, <code>false</code> otherwise.
     */
    public boolean isColumn(String name)
    {
    	return columns.isName(name);
    }

    public String getColumnName(int index)
    {
        return columns.getName(index);
    }

    public String getSimpleValue(int row, int col)
    {
        // row follows the possibly sorted order of simpleDataList, while getResultRow follows
        // insertion order.
        SimpleData[] actRow = (SimpleData[]) this.simpleDataList[row];
        if (actRow[col] != null)
            return actRow[col].getSimpleValue();
        else
            return "";
    }

    public String getSimpleValue(int row, String name)
    {
        return getSimpleValue(row, getColumnIndex(name));
    }

    public Object getValue(int row, int col)
    {
        // An empty cell yields an empty String here, not null.
        SimpleData[] actRow = (SimpleData[]) this.simpleDataList[row];
        if (actRow[col] != null)
            return actRow[col].getValue();
        else
            return "";
    }

    public Object getValue(int row, String name)
    {
        return getValue(row, getColumnIndex(name));
    }

    public void createDataList(DataRow row)
    {
        this.list.add(row);
    }

    public void createRows(Comparator tableSorter)
    {
        Message.out(Message.INFO,"DataSet.createRows: start");

        int h, i, j, k;
        k=0;
		ArrayList tempList = null;
	    boolean switchCellLimit = new Boolean(TableStyle.CELL_LIMIT_SWITCH).booleanValue();
	    dataList = this.list.toArray();
	    out:
	    for (h=0; h<dataList.length; h++) {
	        DataRow tempRow = (DataRow) dataList[h];
	        List rl = tempRow.getRowList();

	        int spanSize = 0;
	        // A row whose handlers all have no values still produces one table row.
	        spanSize = tempRow.getSpan() == 0 ? 1 : tempRow.getSpan();
	        for (i=0; i <spanSize; i++) {
	            SimpleData[] rows = new SimpleData[rl.size()];
	            for (j=0; j <rl.size(); j++) {
	                List subRow = new ArrayList();
	                if(tempRow.getType(j).equalsIgnoreCase("flat")) {
	                	// Flat values repeat on every expanded row and are counted each time. With
	                	// a span of 3, a flat value of 5 adds 15 to the sum.
	                	rows[j] = (SimpleData) rl.get(j);
	                	updateColumnConstants(j, rows[j]);
	                }
	                else if(tempRow.getType(j).equalsIgnoreCase("null")) {
	                	rows[j] = null;
	                }
	                else if(tempRow.getType(j).equalsIgnoreCase("series")) {
	                    //expand with null to match week period because of no data for weekend
	                    List temp = (List)rl.get(j);
	                    // A 24-value series under a 96-row span is padded with three nulls after
	                    // each value. Value n lands at row 4n, so 24 values fill 96 rows.
	                    if (spanSize==96 && temp.size()==24) {
	                        tempList = new ArrayList();
	                        Iterator tempIterator = temp.iterator();
	                        while(tempIterator.hasNext()) {
	                            Object obj = tempIterator.next();
	                            tempList.add(obj);
	                            for (k=0; k<=2; k++) {
	                                tempList.add(null);
	                            }
	                        }
	                       temp = tempList;
	                    }
	                    try {
		                    rows[j] = (SimpleData) temp.get(i);
		                    // Null padding entries are not counted into the column constants.
		                    if(rows[j] != null) {
		                    	updateColumnConstants(j, rows[j]);
		                    }
	                    }
	                    catch (IndexOutOfBoundsException e) {
	                        // series shorter than the span leaves the cell empty
	                    }

	                }
	            }
	            // A row whose value types clash with earlier rows is dropped without notice. h
	            // records the source DataRow index.
	            addRow(rows, h);

	            if (switchCellLimit) {
		            // Counts every cell kept so far plus the cells counted elsewhere. For example,
		            // 900 earlier cells plus 20 rows of 5 columns gives 1000. Reaching MAX_CELLS
		            // keeps the row just added and stops all remaining rows.
		            this.cellsCount = totalCellsCount+(getRowCount() * getColumnCount());

	        		if(cellsCount >= TableStyle.MAX_CELLS) {
	    			  Message.out(Message.INFO,"DataSet.createRows: tableCellCount = "+ (getRowCount() * getColumnCount()) + " MAX_CELLS = "+TableStyle.MAX_CELLS);
	    			  this.setCellLimitedReached(true);
	    			  break out;
	        		}
	            }
	        }
	    }

	    // Sorting reorders only simpleDataList. rows and resultRows keep insertion order.
	    this.simpleDataList = this.rows.toArray();
	    if (tableSorter != null) {
	        Arrays.sort(this.simpleDataList, tableSorter);
	    }

        Message.out(Message.INFO,"DataSet.createRows: end");
    }

    /**
     * Adds a row when its data types match the data types of the columns.
     *
     * @param rowData new row data
     * @param rowNum source row number
     * @return <code>true</code> if the row was added, <code>false</code> otherwise.
     */
    public boolean addRow(SimpleData[] rowData, int rowNum)
    {
        // rowData must have one entry per column. Null cells and null values are skipped when
        // checking types.
        if (rowData == null || rowData.length != columns.size()) {
            return false;
        }

        if (types == null) {
            types = new DataType[columns.size()];
        }
        for (int i = 0; i < types.length; ++i) {
        	if (rowData[i] != null && rowData[i].getValue() != null) {
        		// The first non-null value in a column fixes its type. A later row with another
        		// type is rejected whole.
        		if (types[i] == null) {
        			types[i] = DataType.getInstance(rowData[i].getValue());
        		}
        		else {
        			if (types[i] != DataType.getInstance(rowData[i].getValue())) {
        				return false;
        			}
        		}
        	}
        }
        // The array is copied, so later writes to the caller's array do not change the stored row.
        this.rows.add(rowData.clone());
        this.resultRows.add(new Integer(rowNum));

        return true;
    }

    private DataRow getDataRow(int i)
    {
        return (DataRow) list.get(i);
    }

    public Object[] getSimpleDataList()
    {
        return simpleDataList;
    }


    /**
     * Dumps this data set to the <code>PrintWriter</code> in the CSV format.
     *
     * @param pw
     *            <code>PrintWriter</code> to dump data into.
     */
    public void dump(PrintWriter pw)
    {
        // colCount is -1 until a row has been added, so only an empty header line is printed.
        // Values are not quoted, so commas inside them split fields.
        int colCount = getColumnCount();
        int rowCount = getRowCount();
        for (int i = 0; i < colCount; ++i) {
            if (i == 0) {
                pw.print(getColumnName(i));
            }
            else {
                pw.print("," + getColumnName(i));
            }
        }
        pw.println();
        for (int j = 0; j < rowCount; ++j) {
            for (int i = 0; i < colCount; ++i) {
                if (i == 0) {
                    pw.print(getSimpleValue(j, i));
                }
                else {
                    pw.print("," + getSimpleValue(j, i));
                }
            }
            pw.println();
        }
    }

    public int getResultRow(int i) {
        return ((Integer) resultRows.get(i)).intValue();
    }

    public DataType getType(int col)
    {
        return types[col];
    }

    public void updateColumnConstants(int col, SimpleData data)
    {
        ColumnConstants columnConstants = getColumnConstants(col);
        // Absent cells are left out of min, max, mean and sum even when they hold a number.
        if (data.getValue() instanceof Number && data.getPresence()) {
            columnConstants.update((Number)data.getValue());
        }
    }

    public void setCellLimitedReached(boolean cellLimited) {
    	this.cellsTrucated = cellLimited;
    }


    public boolean getCellLimitedReached() {
    	return this.cellsTrucated;
    }

    public int getCellCountForTable() {
    	return (getRowCount() * getColumnCount());
    }

    public void addColumnConstants(String objectName, ColumnConstants cc)
    {
        constants.put(objectName, cc);
    }

    public ColumnConstants getColumnConstants(int columnIndex)
    {
        return (ColumnConstants) constants.get(columnIndex);
    }

    public ColumnConstants getColumnConstants(String columnName)
    {
        return (ColumnConstants) constants.get(columnName);
    }

    /**
     * Debugging purposes
     */
    public void debugColumnConstants()
    {
        int count = constants.size();
        for (int i = 0; i < count; i++) {
            System.out.print("----> QRS column " + constants.getName(i) + " = ");
            ColumnConstants cc = (ColumnConstants) constants.get(i);
            boolean supported = cc.isSupported();
            System.out.print(supported);
            if (supported) {
                System.out.print(", " + cc.getFormattedMin());
                System.out.print(", " + cc.getFormattedMax());
                System.out.print(", " + cc.getFormattedSum());
            }
            System.out.println();
        }
    }
}
