/*
 * Builds a delimited text export of a report in one in-memory buffer and then streams it to a
 * writer. process() checks its inputs and, unless headers are suppressed, writes a title and a
 * rendered parameter block. It then walks the data list, sending chart groups to the chart path
 * and pages to the table path, with a newline after each item. The table path writes a numbered
 * caption, the page header, the visible column headings, each row's visible cells in quotes, and a
 * closing line of bare separators. The chart path writes numbered heading rows and then one row
 * per x position with one cell per plot, placing non-Y2 plots first. Every path appends to the
 * shared _tempBuf, which getCSVOutput also returns.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultData;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.TimePeriod;
import com.renlalio.metrica.reporting.uiweb.util.chart.data.ChartData;
import com.renlalio.metrica.reporting.uiweb.util.chart.data.ChartDataGroup;
import com.renlalio.metrica.reporting.uiweb.util.chart.data.PlotDataGroup;
import com.renlalio.metrica.reporting.uiweb.util.chart.data.Point;
import com.renlalio.metrica.reporting.uiweb.util.parameter.ParameterDetailsRenderer;
import com.renlalio.metrica.reporting.uiweb.util.representation.Chart;
import com.renlalio.metrica.reporting.uiweb.util.representation.Graph;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextBoxImpl;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;
import com.renlalio.metrica.reporting.uiweb.util.table.Page;
import com.renlalio.metrica.reporting.uiweb.util.table.data.SimpleData;

import java.io.PrintWriter;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class FormattedCSVProcessor{

    /**
     * Page being written by processTable and the helpers it calls; process() sets it before each
     * table.
     */
    private Page _page;
    /**
     * Rows of the current page; each element is cast to SimpleData[] holding one cell per column,
     * in column order.
     */
    private Object[] _simpleDataList;
    /**
     * Shared output buffer that every method appends to; process() writes it to the writer in a
     * single call at the end.
     */
    private StringBuffer _tempBuf = new StringBuffer();
    /**
     * Scratch holder for the column heading being rendered; only processTableHeaders uses it.
     */
    private TextElement _text;
    /**
     * Numbers charts across all chart groups of one run, starting at 1; tables are counted
     * separately by _tableCounter.
     */
    private int _counter = 1;
    private int _tableCounter = 1;
    private List _data = new ArrayList();
    private ParameterDetailsSet _parameterSet;    // parameters included in the CSV header
    private String _reportTitle = "";
    /**
     * When true, process() skips the title line and parameter block, so the output starts with the
     * first chart or table.
     */
    private boolean removeReportHeaders = false;
    
    /** Writer instance to which we stream output */
    private PrintWriter _out = null;

    /**
     * Constructor to be used when the cvs-formatted page data needs to be streamed.
     * @param out the writer object to where the cvs-formatted output is to go.
     * @param data the List of chart and/or table data to be 'csv-ized'
     */    
    public FormattedCSVProcessor(PrintWriter out, List data, String reportTitle, ParameterDetailsSet set, boolean removeReportHeaders) {
        _out = out;
        _data = data;
        _reportTitle = reportTitle;
        _parameterSet = set;
        this.removeReportHeaders = removeReportHeaders;
    }

    /**
     * Returns everything appended so far; after process() this is the same text that was sent to
     * the writer.
     */
    public String getCSVOutput() {
        return _tempBuf.toString();
    }

    public void process() {
        Message.out(Message.INFO, "FormattedCSVProcessor - process() - Start");
        // These three checks throw before the try block, so on these failures the writer is
        // neither flushed nor closed.
        if (_out == null) {
            throw new CSVProcessorException("FormattedCSVProcessor.process() - No writer object set");
        }

        if (_data == null) {
            throw new CSVProcessorException("FormattedCSVProcessor.process() - No Chart ot Table Data");
        }
        
        if (_parameterSet == null) {
            throw new CSVProcessorException("FormattedCSVProcessor.process() - No parameter set object set");
        }

        try {
        	if(!removeReportHeaders) {
        		//get and write the header section of the csv extract
        		//set the report title to the temp buffer
        		_tempBuf.append("Report Title = " + _reportTitle);
        		// Two newlines leave one empty line between the title and the parameter block.
        		CSVUtil.newLine(_tempBuf);
        		CSVUtil.newLine(_tempBuf);
        		//get the parameters render them and set them to the temp buffer
        		ParameterDetailsRenderer pRenderer = ParameterDetailsRenderer.getInstance(_parameterSet);
        		pRenderer.render(_tempBuf);
        	}

            //check to see if report has data or not.
            if (null != _data) {
                // An empty list still produces output: the header block, if kept, plus this single
                // message line.
                if (_data.isEmpty()) {
                    _tempBuf.append("No report data available for any visible columns or plots in the report.");
                } else {
                    for (int i = 0; i < _data.size(); i++) {
                        Object chartOrTableData = _data.get(i);

                        // The two type tests are independent, so an item matching neither type
                        // adds only the newline below.
                        if (chartOrTableData instanceof ChartDataGroup)
                            processCharts((ChartDataGroup) chartOrTableData);
                        if (chartOrTableData instanceof Page) {
                            _page = (Page) chartOrTableData;
                            processTable();
                      
                        }
                        // Separate each chart or table with a new line
                        CSVUtil.newLine(_tempBuf);
                      

                    }
                }

                if (null != _out) {

                    Message.out(Message.INFO, "FormattedCSVProcessor / process() / Writing = " + _tempBuf.toString());
                    try {
                        // A write failure is only logged; the flush and close below still run.
                        _out.write(_tempBuf.toString());
                    }catch(Exception em) {
                        Message.out(Message.INFO, "Failed to write");
                        em.printStackTrace();
                    }
                    
                    _out.flush();
                    _out.close();

                    Message.out(Message.DEBUG, "Completed FormattedCSVProcessor - process() Method");
                }
            } else {
                Message.out(Message.ERROR, "Exception : FormattedCSVProcessor - process() - No data returned");
                _tempBuf.append("No data returned");
                _out.write(_tempBuf.toString());
                _out.flush();
                _out.close();
            }

        } catch (Exception e) {
            Message.out(Message.ERROR, "Exception : FormattedCSVProcessor - process() = " + e.getMessage());
            e.printStackTrace();
        } finally {
            // Also runs when an exception was caught above, so the writer is flushed and closed on
            // failure too; on the normal path this repeats the earlier close.
            _out.flush();
            _out.close();
        }
    }

    private void processTable() throws Exception {
        _simpleDataList = _page.getSimpleDataList();

        // No newline here because processTableHeaders starts with one.
        _tempBuf.append("Report Table Data " + _tableCounter);
        _tableCounter++;
        processTableHeaders();
        processTableRows();
        // A line of bare separators, one per visible column, ends each table.
        blankLine();
    }

    private void processTableRows() throws Exception {

        for (int i = 0; i < _simpleDataList.length; i++) {

            String str = null;

            SimpleData[] rows = (SimpleData[]) _simpleDataList[i];
            SimpleData value = null;

            for (int j = 0; j < rows.length; j++) {
                // Columns are numbered from 1, so cell j belongs to column j+1; cells in hidden
                // columns are dropped with no placeholder.
                if (_page.getColumn(j + 1).isVisible()) {
                    value = rows[j];

                    // A null cell becomes an empty quoted field.
                    if (value != null) {
                        str = value.getSimpleValue();
                    }
                    else {
                        str = "";
                    }

                    this.write(str);

                    // A separator follows each visible cell except the one at the last array
                    // index; for three visible cells a, b, c the row reads "a", "b", "c" with two
                    // separators.
                    if (j != rows.length - 1) {
                        CSVUtil.addFieldSeparator(_tempBuf);
                    }
                }
            }
            CSVUtil.newLine(_tempBuf);
        }
    }

    private void processTableHeaders() throws Exception {
        String str;
        TextElement heading;

        //Add the page heading first
        heading = _page.getHeader();

        CSVUtil.newLine(_tempBuf);
        // A page with no header still gets an empty line here, so the layout below stays the same.
        str = heading != null ? heading.renderLine().getLine() : "";
        _tempBuf.append(str);
        CSVUtil.newLine(_tempBuf);

        int columnCount = _page.getColumnCount();

        for (int i = 1; i <= columnCount; i++) {
            if (_page.getColumn(i).isVisible()) {
                _text = _page.getColumnHeading(i);
                // A heading box can hold several lines, which are joined with nothing between
                // them: "Total" and "Sales" become "TotalSales" before quoting.
                TextBoxImpl tbi = (TextBoxImpl) _text.renderBox();
                StringBuffer s = new StringBuffer();

                for (int m = 0; m < tbi.getLineCount(); m++) {
                    s.append(tbi.getLine(m));
                }
                write(s.toString());

                // add a "," separator
                if (i != columnCount)
                    CSVUtil.addFieldSeparator(_tempBuf);
            }
        }
        CSVUtil.newLine(_tempBuf);
    }

    private void processCharts(ChartDataGroup chartGroupData) throws Exception {
        Message.out(Message.INFO, "FormattedCSVProcessor - processCharts() - Start");

        ChartData chartData = null;
        PlotDataGroup plotDataGroup = null;
        List plots;

        try {
            // The catch sits outside this loop, so an exception skips the remaining charts of this
            // group; process() still goes on with the next data item.
            for (int i = 0; i < chartGroupData.size(); i++) {

                chartData = chartGroupData.getChart(i);

                processChartHeaders(chartData);

                //Date Format to use 
                String dateFormat = null;
                Format formatter = null;
                dateFormat = chartData.getDateFormat();

                Message.out(Message.INFO, "processCharts() dateFormat = " + dateFormat);
                // A non-empty chart-specific pattern wins. Otherwise the class-level default is
                // cloned, giving this chart its own Format instance.
                if ((null != dateFormat) && dateFormat.length() != 0) {
                    formatter = new SimpleDateFormat(dateFormat);
                } else {
                    //Get the default format from the CSVUtil
                    formatter = (Format) CSVUtil.DATA_DATE_FORMAT.clone();
                }
                        
                //Get all plots of one chartgroup
                plots = Collections.unmodifiableList(chartData.getPlotDataGroupMgr().getPlotList());
                // Y2 plots are moved after the others so the data columns line up with the header,
                // which lists Y1 labels before Y2 labels.
                List nonY2Plots = new ArrayList();
                List y2Plots = new ArrayList();

                //order plots so that the y2 plots are at the end
                for (int p = 0; p < plots.size(); p++) {
                    plotDataGroup = (PlotDataGroup) plots.get(p);

                    if (plotDataGroup.getPlot().getUsey2())
                        y2Plots.add(plotDataGroup);
                    else
                        nonY2Plots.add(plotDataGroup);
                }
                // plots now refers to nonY2Plots, a fresh ArrayList, so addAll works even though
                // the earlier list was unmodifiable.
                plots = nonY2Plots;
                plots.addAll(y2Plots);

                //finding required data points ie.hour,days..etc for x-axis
                int xBiggest = 0;
                int xValueCount = 0;
                int xBiggestPlot = 0;
                
                // The row count is the largest point count among the first plots of each group,
                // and the strict > keeps the earliest group on ties. For counts 3, 5, 5 there are
                // 5 rows, with x taken from the group at index 1.
                for (int pd = 0; pd < plots.size(); pd++) {
                    xValueCount = ((PlotDataGroup) plots.get(pd)).getPlot(0).getPointCount();
                    if (xValueCount > xBiggest) {
                        xBiggest = xValueCount;
                        xBiggestPlot = pd;
                    }
                }
    
                //write column data x axis vs y axis 
                for (int pointNum = 0; pointNum < xBiggest; pointNum++) {

                    Object xValue = null;

                    try {
                        // X values come from the longest group's first plot. If that throws a
                        // NullPointerException, group 0 is tried; if that also fails, xValue stays
                        // null and the cell is left empty.
                        xValue =((PlotDataGroup) plots.get(xBiggestPlot)).getPlot(0).getPoint(pointNum).getX();
                    }catch(NullPointerException e)  {
                        Message.out(Message.ERROR, "X-Value - Point Data does not exist for current column data in Non Null List");
                        
                        //Fall back to the x value of the first plot.
                        try {
                            xValue =((PlotDataGroup) plots.get(0)).getPlot(0).getPoint(pointNum).getX();
                        }catch(NullPointerException f)  {
                            Message.out(Message.ERROR, "X-Value - Point Data does not exist for current column data");
                        }
                    }
                     
                    if (xValue == null) {
                        //No x value for this data point.
                        System.out.println("FormattedCSVProcessor.processCharts()- xValue == null");
                        _tempBuf.append("");
                    } else if (xValue instanceof TimePeriod) {                     
                        //Format the start of the time period
                        String s = formatter.format(new Date(((TimePeriod) xValue).getStartTime()));
                        _tempBuf.append(s);

                    } else if (xValue instanceof Date) {
                       String x = formatter.format((Date) xValue);
                       _tempBuf.append(x);

                    } else {                
                        _tempBuf.append(xValue.toString());
                    }

                    CSVUtil.addFieldSeparator(_tempBuf);

                    // Every plot in every group gets one cell per row, each followed by a
                    // separator, so data rows end with a trailing separator.
                    for (int p = 0; p < plots.size(); p++) {
                        
                        plotDataGroup = (PlotDataGroup) plots.get(p);
                                            
                        for (int pd = 0; pd < plotDataGroup.getPlotCount(); pd++) {
                                                
                            Point pt = null;
                            
                            try {
                                // Plots shorter than the current row yield an empty cell instead
                                // of an out-of-range lookup.
                                if(plotDataGroup.getPlot(pd).getPointCount() > pointNum) {
                                	pt = plotDataGroup.getPlot(pd).getPoint(pointNum);
                                }  

                                if(null != pt) {
		                            try {
		                                Object pointX = pt.getX();

		                                //Check to see if the point's x-value is a time period.
		                                if(pointX instanceof TimePeriod) {
		                                	// A TimePeriod x value is cast to ReportResultData; if
		                                	// the cast fails, the catch below writes an empty
		                                	// cell.
		                                	ReportResultData rrd = (ReportResultData)pointX;
		                                	
		                                	// The y value is printed only when the data is
		                                	// present, its value is non-null and the point is not
		                                	// padding; otherwise an empty cell keeps the columns
		                                	// aligned.
		                                	if(rrd != null && rrd.getPresence() && rrd.getValue() != null) {
		                                		//Now check to see if the point was set as default padding (meant for charts)
			                                  	if(pt.isDefaultPaddingUsed() == true) {
			                                  		_tempBuf.append("");
			                                  	} else {
			                                  		_tempBuf.append(pt.getY().toString());
			                                  	}		                                 
		                                	} else {
		                                  		_tempBuf.append("");
			                                }	                                  	 
		                                } else {
			                                _tempBuf.append(pt.getY().toString());		                                	
		                                }

		                            } catch(Exception e) {
		                                Message.out(Message.ERROR, "Problem plotting the point");                            	
		                                _tempBuf.append("");
		                            }			                                                            

                                } else {
                                    _tempBuf.append("");
                                }

                            } catch (Exception e) {
                                // This catch appends nothing, but the separator below is still
                                // written, so the column count is kept.
                                Message.out(Message.ERROR, "Y-Value - Point Data does not exist for current column data");
                                e.printStackTrace();
                            }

                            CSVUtil.addFieldSeparator(_tempBuf);
                            
                        }
                    }

                    CSVUtil.newLine(_tempBuf);
                }
            }
        } catch (Exception e) {
            Message.out(Message.ERROR, "Exception : FormattedCSVProcessor - processCharts() = " + e.getMessage());
            e.printStackTrace();
        }
        Message.out(Message.INFO, "FormattedCSVProcessor - processCharts() - End");
    }

    private void processChartHeaders(ChartData chartData) throws Exception {

        Chart overallChart = chartData.getChart();
        TextElement heading;
        String str;

        //Add actual Chart heading first e.g. Report Chart Data 1
        CSVUtil.newLine(_tempBuf);
        // No newline after the caption here; for a Graph the block below adds one.
        _tempBuf.append("Report Chart Data " + _counter);
        _counter++;

        // Only Graph charts get the heading row and the axis-title row; other charts get just the
        // caption.
        if (overallChart instanceof Graph) {
            heading = ((Graph) overallChart).getHeader();

            CSVUtil.newLine(_tempBuf);
            str = heading != null ? heading.renderLine().getLine() : "";
            _tempBuf.append(str);
            CSVUtil.newLine(_tempBuf);

            //Write the x-axis title
            heading = ((Graph) overallChart).getXTitle();
            str = heading != null ? heading.renderLine().getLine() : null;
            // The first header column is the x title, or "X-Axis" when the title is missing or
            // empty.
            _tempBuf.append(str != null && str.length() > 0 ? str : "X-Axis");

            //Write the Y1 and Y2 Axis titles  
            heading = ((Graph) overallChart).getYTitle();
            TextElement y2title = ((Graph) overallChart).getY2Title();

            String[] yLabels = chartData.getY1SeriesLabels();
            String[] y2Labels = chartData.getY2SeriesLabels();
       
            // Each non-null Y1 label gets its own column, suffixed with the Y title. Labels
            // {"CPU","Mem"} with the title "Percent" give "CPU Percent" and "Mem Percent"; null
            // labels add no column.
            if (null != yLabels) {
                for (int m = 0; m < yLabels.length; m++) {
                    if (null != yLabels[m]) {
                        CSVUtil.addFieldSeparator(_tempBuf);
                        _tempBuf.append(yLabels[m]);
                        if (heading != null) {
                            _tempBuf.append(" " + heading.renderLine().getLine());
                        }
                    }

                }
            } else {
                // Without labels there is a single Y1 column, named by the Y title or "Y-Axis".
                if (heading != null) {
                    CSVUtil.addFieldSeparator(_tempBuf);
                    str = heading.renderLine().getLine();
                    _tempBuf.append(str);
                }
                else {
                    CSVUtil.addFieldSeparator(_tempBuf);
                    _tempBuf.append("Y-Axis");
                }
            }            

            if (null != y2Labels) {
                for (int m = 0; m < y2Labels.length; m++) {
                    if (null != y2Labels[m]) {
                        CSVUtil.addFieldSeparator(_tempBuf);
                        _tempBuf.append(y2Labels[m]);
                        if (y2title != null) {
                            _tempBuf.append(" " + y2title.renderLine().getLine());
                        }
                    }
                }
            } else {
                // With no Y2 labels and no Y2 title, no Y2 column is written at all.
                if (y2title != null) {
                    CSVUtil.addFieldSeparator(_tempBuf);
                    str = y2title.renderLine().getLine();
                    _tempBuf.append(str);
                }
            }

            CSVUtil.newLine(_tempBuf);
        }
    }

    /**
     * Appends the value enclosed in double quotes.
     */
    private void write(String s) throws Exception {
        // Used for table cells and headings only; chart cells are appended without quotes.
        _tempBuf.append('"');
        _tempBuf.append(s);
        _tempBuf.append('"');
    }

    /**
     * Appends a line holding only a separator for each visible column.
     */
    private void blankLine() throws Exception {
        // getColumn is 1-based, hence i + 1; a page with four visible columns gives a line of four
        // separators.
        for (int i = 0; i < _page.getColumnCount(); i++) {
            if (_page.getColumn(i + 1).isVisible())
                CSVUtil.addFieldSeparator(_tempBuf);
        }

        CSVUtil.newLine(_tempBuf);
    }
}
