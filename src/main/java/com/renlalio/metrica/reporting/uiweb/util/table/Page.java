/*
 * Splits a table's data into pages of displayed rows and builds the cells of the current page. The
 * constructor drops rows whose simple values are all empty, maps each displayed row to its 1-based
 * data row, fixes each page's first and last displayed row, and opens page 0 when there is one.
 * setPage builds the cells, merging equal values in collapsing columns into row spans, marks
 * row-group breaks where a break field changes, and fills in links and tips. Columns are 1-based
 * here and 0-based in the table and data, and display rows are 0-based across the whole table.
 */
package com.renlalio.metrica.reporting.uiweb.util.table;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.representation.Bounds;
import com.renlalio.metrica.reporting.uiweb.util.representation.Break;
import com.renlalio.metrica.reporting.uiweb.util.representation.Collapse;
import com.renlalio.metrica.reporting.uiweb.util.representation.ColumnGroup;
import com.renlalio.metrica.reporting.uiweb.util.representation.Link;
import com.renlalio.metrica.reporting.uiweb.util.representation.Table;
import com.renlalio.metrica.reporting.uiweb.util.representation.TableColumn;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.Context;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextLine;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;
import com.renlalio.metrica.reporting.uiweb.util.table.data.DataSet;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Page
    implements Serializable
{
    /**
     * Single-page form: the page size is the full data row count, blank rows included, so every
     * displayed row fits on one page.
     */
    public static Page getInstance(Table table, DataSet data, ParameterSet params)
    { 
        return new Page(table, data, params); 
    }

    public static Page getInstance
        (Table table, DataSet data, ParameterSet params, int pageSize)
    {
        return new Page(table, data, params, pageSize);
    }

    public int getRowsPerPage() { return pageSize; }

    /**
     * Every page is full except the last, which holds what remains: 23 displayed rows at 10 per
     * page leave 3 on page 2.
     */
    public int getCurrentPageSize()
    {
        int rc = 0;
        if (isLastPage())
        { 
            rc = pageLastRows[getPage()] - pageFirstRows[getPage()] + 1;
            if (rc > pageSize)
                rc = pageSize;
        }
        else
            rc = pageSize;

        return rc;
    }

    public int getPageStart() { return pageFirstRows[getPage()]; }

    public int getPageStop() { return pageLastRows[getPage()]; }

    public int getTableSize() { return numRowsDisplayed; }

    /**
     * Ceiling of displayed rows over page size: 23 rows at 10 give 2, then 20 != 23 adds one, for
     * 3 in all; zero rows give 0.
     */
    public int getPageCount()
    {
        int pageCount = numRowsDisplayed == 0 ? 0 : numRowsDisplayed / pageSize;
        if (pageCount * pageSize != numRowsDisplayed)
            pageCount++;

        return pageCount;
    }

    public boolean isFirstPage() { return getPage() == 0; }

    public boolean isLastPage() { return getPage() == getPageCount() - 1; }

    public int getPage() { return currentPage; }

    public TextElement getHeader() { return header; }

    public TextElement getFooter() { return footer; }

    // Columns are numbered from 1..n, left to right.
    public int getColumnCount() { return data.getColumnCount(); }

    public int getColumnIndex(String column)
    { return data.getColumnIndex(column); }

    /**
     * The table counts columns from 0, so c is shifted down and the answer shifted back up: c 4
     * asks for table column 3, and a table start of 2 returns 3.
     */
    public int getColumnGroupStart(int c)
    { return table.getColumnGroupStart(c - 1) + 1; }

    public int getColumnGroupEnd(int c)
    { return table.getColumnGroupEnd(c - 1) + 1; }

    /**
     * A group over columns 3 to 5 gives 3 for column 3 and 0 for columns 4 and 5; a column with no
     * group gives -1.
     */
    public int getGroupSpan(int column)
    {
        if (getColumnGroup(column) == null)
            return -1;

        int first = getColumnGroupStart(column);
        // Display group heading only on first column of group.
        if (column > first)
            return 0;

        int last = getColumnGroupEnd(column);
        return last - first + 1;
    }

    public TextElement getColumnGroupHeading(int c)
    {
        ColumnGroup group = getColumnGroup(c);
        return group == null ? null : group.getHeading();
    }

    public ColumnGroup getColumnGroup(int c)
    { return table.getColumnGroup(c - 1); }

    public DataType getType(int c) { return data.getType(c - 1); }

    public TextElement getColumnHeading(int c)
    { return getColumn(c).getHeading(); }

    public String getObject(int c)
    { return getColumn(c).getObject(); }

    public TableColumn getColumn(int c) { return table.getColumn(c - 1); }

    // Rows are numbered from 0...n - 1.
    public int getPageRow(int row)
    {
        if (row < 0)
            row = 0;
        else if (row > pageLastRows[getPage()])
            row = pageLastRows[getPage()];

        return row - pageFirstRows[getPage()];
    }

    public int getRowGroupCount() { return rowGroups.getGroupCount(); }

    public int getGroupNumber(int row)
    { return rowGroups.getGroupNumber(getPageRow(row) + 1); }

    public int getRowGroupNumber(int row)
    { return rowGroups.getRowGroup(getPageRow(row)); }

    public boolean isNewRowGroup(int row)
    { return rowGroups.isBreak(getPageRow(row) + 1); }

    /**
     * These add 1 to the row as given, without converting it to the page first.
     */
    public int getRowGroupStart(int row)
    { return rowGroups.getStartRow(row + 1); }

    public int getRowGroupEnd(int row)
    { return rowGroups.getEndRow(row + 1); }

    /**
     * Defaults to IN; a status is taken from the bounds only when the column has numeric bounds
     * and the value tests as a number.
     */
    public Status getStatus(int row, int column)
    {
        TableColumn col = getColumn(column);
        Object val = getValue(row, column);
        Bounds bnds = col.getBounds();
        Status rc = Status.IN;
        if (bnds != null && bnds.getDataType() == DataType.NUMBER &&
            DataType.NUMBER.test(val))
        {
            rc = bnds.status(val);
        }

        return rc;
    }

    /**
     * row is a display row across the table; column is 1-based, and a null result means an earlier
     * cell spans this one.
     */
    public Cell getCell(int row, int column)
    { return cells[getPageRow(row)][column]; }

    /**
     * row is a display row, mapped through rowMap to the 1-based data row and then to the data's
     * 0-based index.
     */
    public Object getValue(int row, int column)
    { return data.getValue(rowMap[row] - 1, column - 1); }

    public Object[] getSimpleDataList() { return data.getSimpleDataList(); }

    /**
     * Unlike getValue, row here is a 1-based data row, not a display row.
     */
    public String getSimpleValue(int row, int column)
    { return data.getSimpleValue(row - 1, column - 1); }

    public int getResultRow(int row) { return data.getResultRow(row); }

    public void firstPage() { setPage(FIRST_PAGE); }

    public void lastPage() { setPage(getPageCount() - 1); }

    /**
     * No range check: stepping past either end passes an index outside pageFirstRows, and setPage
     * fails with ArrayIndexOutOfBoundsException.
     */
    public void nextPage() { setPage(getPage() + 1); }

    public void previousPage() { setPage(getPage() - 1); }

    /**
     * Null-aware equality: two nulls are equal, and a null is never equal to a string.
     */
    public static boolean equals(String first, String second)
    {
        return (first == null || second == null) ?
            first == second :
            first.equals(second);
    }

    /**
     * page must lie in 0 to getPageCount() - 1. The starting data row is read from the argument
     * before currentPage changes, and currentPage must be set before the page size and bounds are
     * queried, because they read getPage().
     */
    public void setPage(int page)
    {
        int currentRow = rowMap[pageFirstRows[page]];    
        currentPage = page;
        Break rowBreak = table.getBreak();
        cells = new Cell [getCurrentPageSize()][];
        if (rowBreak == null)
            rowGroups = RowGroup.getInstance(getCurrentPageSize());
        else
            rowGroups = RowGroup.getInstance(
                getCurrentPageSize(), rowBreak.getRows());

        // currentRow moves in step with display row i and skips blank data rows, so it names the
        // data row whose simple values row i shows.
        for (int i = getPageStart(); i <= getPageStop(); i++)
        {
            while (!isRowDisplayed[currentRow - 1])
            {
                currentRow++;
            }

            int row = i - getPageStart();
            // Break fields are checked only from the page's second row on; the first field whose
            // value differs from the previous row, compared by its column's data type, marks a
            // break and stops the checks. Fields naming no table column are skipped.
            if (rowBreak != null && row > 0)
                for (int kk = 0; kk < rowBreak.getFieldCount(); kk++)
                {
                    Integer I = (Integer)objects.get(rowBreak.getField(kk));
                    Message.out(Message.INFO,
                        "Page.setPage: " + (kk + 1) + "/" + 
                            rowBreak.getFieldCount() + 
                        ": field '" + rowBreak.getField(kk) + 
                            "' is column number " + I);
                    if (I != null)
                    {
                        int j = I.intValue();
                        // objects holds 0-based indices while getValue takes 1-based columns,
                        // hence j + 1.
                        Object prev = getValue(i - 1, j + 1);
                        Object curr = getValue(i, j + 1);
                        DataType t = data.getType(j);
                        Message.out(Message.INFO,
                            "Page.setPage: prev " + prev + ", current " + curr + 
                                ", type " + t + 
                                ", same? " + t.equals(curr, prev));

                        if (!t.equals(prev, curr))
                        {
                            rowGroups.setBreak(row, true);
                            break;
                        }
                    }
                }

            // One extra slot so columns can be indexed 1 to getColumnCount().
            cells[getPageRow(i)] = new Cell [getColumnCount() + 1];
            for (int j = 1; j <= getColumnCount(); j++)
            {
                TableColumn column = getColumn(j);
                Object raw = getValue(i, j);
                String simple = getSimpleValue(currentRow,j);
                // The first row of each page always gets its own cells, so no span crosses a page
                // and the backward search below finds a cell.
                if (i == getPageStart() ||
                    column.getCollapse() == Collapse.NONE)
                {
                    cells[getPageRow(i)][j] = Cell.getInstance 
                        (raw, simple);
                }
                else
                {
                    int k;
                    for (k = i - 1; cells[getPageRow(k)][j] == null;
                        k--);

                    Cell c = cells[getPageRow(k)][j];
                    // A new cell starts when the simple text changes, or, outside FULL collapse,
                    // when the result row differs; otherwise the covering cell grows. A FULL
                    // column showing A, A, B gives span 2 on row 0, null on row 1 and B on row 2.
                    if (!equals(simple, c.getSimpleValue()) ||
                        (column.getCollapse() != Collapse.FULL &&
                         getResultRow(k) != getResultRow(i)))
                    {
                        cells[getPageRow(i)][j] = Cell.getInstance 
                            (raw, simple);
                    }
                    else
                    {
                        c.incrementRowSpan();
                    }
                }
            }
            currentRow++;
        }   

        // Compute links
        // Determine if any hyperlink cells exist.
        boolean doLinks = false;
        // Links and tips are worked out only if some table column defines either one.
        for (int i = 0; i < table.getColumnCount(); i++)
        {
            TableColumn col = table.getColumn(i);
            if (col.getDataLink() != null || col.getDataTip() != null)
            {
                doLinks = true;
                break;
            }
        }
        if (doLinks)
        {
            // Loop over the rows of the current page.
            for (int i = 0; i < cells.length; i++)
            {
                Map params = null;
                for (int j = 0; j < getColumnCount(); j++)
                {
                    Cell cell = cells[i][j + 1];
                    if (cell == null)
                        continue;

                    TableColumn col = table.getColumn(j);
                    Link link = col.getDataLink();
                    TextElement tip = col.getDataTip();
                    if (link == null && tip == null)
                        continue;

                    Map m = null;
                    // A spanning cell's context holds only its own column's raw value, keyed by
                    // the column's object; single-row cells share one map of every non-null cell
                    // in the row, built once on first need.
                    if (cell.getRowSpan() > 1)
                    {
                        m = new HashMap();
                        m.put(
                            table.getColumn(j).getObject(), 
                            cell.getRawValue());
                    }
                    else
                    {
                        if (params == null)
                        {
                            params = new HashMap();
                            for (int k = 0; k < getColumnCount(); k++)
                            {
                                if (cells[i][k + 1] != null)
                                    params.put(
                                        table.getColumn(k).getObject(),
                                        cells[i][k + 1].getRawValue());
                            }
                        }

                        m = params;
                    }

                    // The page's parameter set and the chosen value map form the context for
                    // rendering the link request string and the tip; a tip that renders no line
                    // leaves the cell's tip unset.
                    Context c = Context.getInstance(this.params, m);
                    if (link != null)
                        cell.setLink(link.createRequestString(c));

                    if (tip != null)
                    {
                        TextLine line = tip.renderLine(c);
                        if (line != null)
                            cell.setTip(line.getLine());
                    }
                }
            }
        }
    }

    public void setConstantsCount(int count) { constantsCount = count; }

    public int getConstantsCount() { return constantsCount; }

    private Page(Table table, DataSet data, ParameterSet params)
    { this(table, data, params, data.getRowCount()); }

    private Page
        (Table table, DataSet data, ParameterSet params, int rowsPerPage)
    {
        this.table = table;
        this.data = data;
        this.params = params;
        pageSize = rowsPerPage;
        header = table.getComponent().getHeader();
        footer = table.getComponent().getFooter();
        tableSize = data.getRowCount();
        rowGroups = null;

        // Maps each column's object to its 0-based table index, which is how break fields find
        // their columns.
        objects = new HashMap();
        for (int i = 0; i < table.getColumnCount(); i++)
            objects.put(table.getColumn(i).getObject(), new Integer(i));

        // Begin laborious computation of displayed rows
        isRowDisplayed = new boolean [tableSize];

        // A row is displayed when any column's simple text is non-empty; numRowsDisplayed counts
        // these rows.
        for (int i = 0; i < tableSize; i++)
        {
            boolean blank = true;
            for (int j = 1; j <= getColumnCount(); j++)
            {
                blank = blank && getSimpleValue(i + 1,j).equals("");
                if (blank)
                    continue;

                isRowDisplayed[i] = true;
                numRowsDisplayed++;
                break;
            }

            if (!blank)
                continue;

            isRowDisplayed[i] = false;
        }

        rowMap = new int [numRowsDisplayed];

        // rowMap[i] is the 1-based data row of display row i: with rows 1 and 3 blank among 0 to
        // 4, rowMap is [1, 3, 5].
        for  (int i = 0, k = 0; i < rowMap.length; i++)
        {
            while (!isRowDisplayed[k])
            { 
                k++; 
            }

            rowMap[i] = k + 1; // Make it 1-based.
            k++;
        }

        if (rowsPerPage > numRowsDisplayed)
            rowsPerPage = numRowsDisplayed;

        pageFirstRows = new int [getPageCount()];
        pageLastRows = new int [getPageCount()];
        int startingRow = 0;
        // Pages cover consecutive display rows, inclusive, and the last page is cut at the final
        // row: 23 rows at 10 per page give firsts [0, 10, 20] and lasts [9, 19, 22].
        for (int i = 0; i < getPageCount(); i++)
        {
            pageFirstRows[i] = startingRow;
            startingRow += getRowsPerPage();
            pageLastRows[i] = startingRow > numRowsDisplayed ?
                numRowsDisplayed - 1 : startingRow - 1;
        }
        // End of laborious computation of displayed rows

        if (getPageCount() > 0)
            firstPage();
    }

    private Table table;

    private DataSet data;

    private ParameterSet params;

    private int constantsCount;

    private TextElement header;

    private TextElement footer;

    private int currentPage;

    /**
     * Current page rows by page-relative index, with columns from 1.
     */
    private Cell [][] cells;

    private RowGroup rowGroups;

    private Map objects;

    private int pageSize;

    /**
     * Data row count, blank rows included.
     */
    private int tableSize;

    /**
     * Inclusive first and last display row of each page, indexed by page number.
     */
    private int[] pageFirstRows;

    private int[] pageLastRows;

    /**
     * Per 0-based data row, whether any simple value in it is non-empty.
     */
    private boolean[] isRowDisplayed;

    private int numRowsDisplayed = 0;

    private int[] rowMap;

    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    /**
     * Numbering bases: columns from 1, rows and pages from 0, row groups from 1.
     */
    public static final int FIRST_COLUMN = 1;

    public static final int FIRST_ROW = 0;

    public static final int FIRST_ROW_GROUP = 1;

    public static final int FIRST_PAGE = 0;
}
