package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultSet;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ChartRenderer;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportRenderer;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportResponse;

import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * Bean to store the details of a full report in the user session
 * and allow it to be recalled easily.
 * It is mainly a wrapper for the report metadata and all parameters for
 * the report.
 */
public class SessionReport
{
  private static final int SECONDARY_SESSION_REPORT_TIMEOUT = 10;
  
  private static final String LOGMESSAGE_INVALID_PROPERTY =
    "The value of the com.renlalio.metrica.reporting.uiweb" 
    + ".reporting_sessionReportTimeout property is not"
    + " valid. Using internal default value of 60 minutes.";

  /** This objects renderer */
  private ReportRenderer reportRenderer;

  /** This object current chartRenderer */
  private ChartRenderer chartRenderer;

  /** This objects matching resultsets */
  private ReportResultSet[] reportResultSets;

  /** Parameter set used to generate this report */
  private ParameterSet parameterSet;

  /** Response for the last rendering */
  private ReportResponse reportResponse;

  /** Title (name) of the report */
  private String reportTitle;

  /** Id of the report */
  private String reportId;

  /** Version of this report */
  private String reportVersion;

  /** Poll frequency of this report */
  private String pollFrequency;

  /** Summary context of this report */
  private String summaryContext;

  /** URL parameters sent with this report */
  private Map urlParameters;

  /** Sorting of dis_table */
  private Map tableSorting;

  /** XML for the parameters */
  private String parameterXml;

  /** Start date for poll frequency */
  private String startDate;

  /** End date for poll frequency */
  private String endDate;

  /** Time this session report object expires */
  private Date timeoutDate;

  /** Time after which this session report expires */
  private int timeoutMilliseconds;

  /** Date this session report was created */
  private Date creationDate;

  /** private flag indicating the main report used in the DIS session */
  private boolean mainReport;

  /** Number of cells (rows multiplied by columns) in the first resultset. */
  private int size;

  /**
   * Creates the report based on results and metadata
   */
  public SessionReport(ReportRenderer reportRenderer,
      ChartRenderer chartRenderer,
      ReportResultSet[] reportResultSet,
      ParameterSet parameterSet,
      ReportResponse reportResponse,
      String reportTitle,
      String reportId,
      String reportVersion,
      String pollFrequency,
      String summaryContext,
      Map urlParameters,
      boolean mainReport,
      Map tableSorting,
      String parameterXml,
      String startDate,
      String endDate)
  {
    this.reportRenderer = reportRenderer;
    this.chartRenderer = chartRenderer;
    this.reportResultSets = reportResultSet;
    this.parameterSet = parameterSet;
    this.reportResponse = reportResponse;
    this.reportTitle = reportTitle;
    this.reportId = reportId;
    this.reportVersion = reportVersion;
    this.pollFrequency = pollFrequency;
    this.summaryContext = summaryContext;
    this.urlParameters = urlParameters;
    this.mainReport = mainReport;
    this.tableSorting = tableSorting;
    this.parameterXml = parameterXml;
    this.startDate = startDate;
    this.endDate = endDate;

    // Timeouts
    creationDate = new Date();

    if (mainReport)
    {
      // The default for a main report is 60 minutes (3,600,000 ms). The property is read in
      // minutes; for example, 15 gives 900,000 ms. Values of 0 or below keep the default without a
      // warning, and values above 35791 overflow the int product.
      timeoutMilliseconds = 60 * 60 * 1000;
      Property prop =
          PropertyHandler.findProperty("com.renlalio.metrica.reporting.uiweb", "reporting_sessionReportTimeout");
      if (prop != null)
      {
        try
        {
          int i = Integer.parseInt(prop.getValue());
          if (i > 0)
          {
            timeoutMilliseconds = i * 60 * 1000;
          }
        }
        catch (NumberFormatException ex)
        {
          // Only non-numeric values reach this warning. The 60-minute default stays in place.
          Message.out(
              new LogMessage(
                  LogLevel.WARNING,
                  "sessionreport-timeout",
                  LOGMESSAGE_INVALID_PROPERTY));
        }
      }
    }
    else
    {
      // A secondary report always gets 10 minutes (600,000 ms) and ignores the property.
      timeoutMilliseconds = SECONDARY_SESSION_REPORT_TIMEOUT * 60 * 1000;
    }
    // Must follow the assignment of timeoutMilliseconds, since resetTimeout adds it to the current
    // time.
    resetTimeout();

    // Size of resultset
    size = calculateSize();
  }

  public ReportRenderer getReportRenderer()
  {
    return this.reportRenderer;
  }

  public ChartRenderer getChartRenderer()
  {
    return this.chartRenderer;
  }

  public void setChartRenderer(ChartRenderer chartRenderer)
  {
    this.chartRenderer = chartRenderer;
  }

  public ReportResultSet[] getReportResultSets()
  {
    return this.reportResultSets;
  }

  public ParameterSet getParameterSet()
  {
    return this.parameterSet;
  }

  public ReportResponse getReportResponse()
  {
    return this.reportResponse;
  }

  public void setReportResponse(
      ReportResponse reportResponse,
      String quadrant)
  {
    this.reportResponse = reportResponse;
    // Replacing the response also rebuilds the chart renderer from the new response's charts for
    // the given quadrant. The two therefore stay in step.
    chartRenderer = ChartRenderer.getInstance(reportResponse.getCharts(),
        quadrant);
  }

  /**
   * Gets a Map containing the pages of this report, as held by the
   * current <code>ReportResponse</code>.
   * @return a <code>Map</code> of the report pages.
   */
  public Map getPages()
  {
    // This and the following delegating getters require reportResponse to be non-null.
    return this.reportResponse.getPages();
  }

  /**
   * Returns a Map of <code>ChartResponse</code> charts currently stored in the
   * <code>ReportResponse</code> object.
   * @return Map of the charts of the current response.
   */
  public Map getCharts()
  {
    return this.reportResponse.getCharts();
  }

  /**
   * Returns a List of tables and charts in the order they appear in their report.
   * @return a <code>List</code> object with Tables and Charts in the order they appear on the
   * report.
   */
  public List getCombinedMap()
  {
    return this.reportResponse.getCombinedMap();
  }

  public Document getResponseDocument()
  {
    return this.reportResponse.getDocument();
  }

  public Map getStyles()
  {
    return this.reportResponse.getStyles();
  }

  public String getReportTitle()
  {
    return this.reportTitle;
  }

  public String getReportId()
  {
    return this.reportId;
  }

  public String getReportVersion()
  {
    return this.reportVersion;
  }

  public String getPollFrequency()
  {
    return this.pollFrequency;
  }

  public String getSummaryContext()
  {
    return this.summaryContext;
  }

  public Map getURLParameters()
  {
    // Returns a copy, but setUrlParamters stores the caller's map itself.
    return new HashMap(urlParameters);
  }

  public void setUrlParamters(Map urlParmaeters)
  {
    this.urlParameters = urlParmaeters;
  }

  public String getStartDate()
  {
    return this.startDate;
  }

  public void setStartDate(String startDate)
  {
    this.startDate = startDate;
  }

  public String getEndDate()
  {
    return this.endDate;
  }

  public void setEndDate(String endDate)
  {
    this.endDate = endDate;
  }
  
  /**
   * Adds a sort to the report
   * @param tableKey the ID of the table to be sorted
   * @param comparator the comparator to sort the table with
   */
  public void addTableSort(String tableKey, Comparator comparator)
  {
    // Writes into the map supplied at construction, so a caller still holding that map sees the
    // change.
    this.tableSorting.put(tableKey, comparator);
  }
  
  public void addTableSorting(Map sorting)
  {
  	this.tableSorting.putAll(sorting);
  }

  public Map getTableSorting()
  {
  	return new HashMap(this.tableSorting);
  }

  public String getParameterXml()
  {
    return parameterXml;
  }

  /**
   * Determines whether this report has timed out. The timeout is
   * set when this report is created.
   * @return whether the session report has timed out.
   */
  public boolean timedOut()
  {
    // Check timeout
    Date now = new Date();
    // Strictly after, so the report counts as live at the exact timeout instant.
    if (now.after(timeoutDate))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Resets the time that this session report object expires.
   * The expire time is defined by the timeoutMilliseconds value
   * that was set by the constructor.
   */
  public void resetTimeout()
  {
    long dateTime = new Date().getTime();
    timeoutDate = new Date(dateTime + timeoutMilliseconds);
  }

  /**
   * @return private flag indicating the main report used in the DIS session
   */
  public boolean isMainReport()
  {
    return mainReport;
  }

  public Date getCreationDate()
  {
    return this.creationDate;
  }

  public Date getTimeoutDate()
  {
    return this.timeoutDate;
  }

  /**
   * Gets a copy of this object, marked as a secondary (non-main) report.
   * @return a copy of this SessionReport object.
   */
  public SessionReport getCopy() throws CloneNotSupportedException
  {
    SessionReport sessionReport;
    
    // The result array and maps are copied, while renderers, parameter set and response are
    // shared. Because mainReport is false, the copy gets the 10-minute secondary timeout and a new
    // creation date.
    sessionReport = new SessionReport(reportRenderer, chartRenderer,
        (ReportResultSet[]) reportResultSets.clone(), parameterSet,
        reportResponse, reportTitle, reportId, reportVersion, pollFrequency,
        summaryContext, new HashMap(urlParameters), false,
        new HashMap(tableSorting), parameterXml, startDate, endDate);
    return sessionReport;
  }

  /**
   * get the size of the report is the number of the rows multplied by number of columns.
   * @return size of report
   */
  public int getSize()
  {
    return size;
  }

  private int calculateSize()
  {
    // All resultsets should be identical
    int size = 0;
    // Only the first result set is measured. For example, 50 rows by 4 columns gives a size of
    // 200.
    int numRows = reportResultSets[0].getRowCount();
    int numCols = reportResultSets[0].getColumnCount();
    size = numRows * numCols;
    return size;
  }
}
