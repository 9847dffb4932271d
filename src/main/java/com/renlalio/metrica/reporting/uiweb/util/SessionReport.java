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
 * Wrapper class serving as a container for session specific ReportResultSet objects and the
 * ParameterSet associated with it.
 */
public class SessionReport 
{

  // ========================================================================
  // CONSTANTS
  // ========================================================================

  /**
   * Default secondary (child) session report timeout in minutes.
   */
  private static final int SECONDARY_SESSION_REPORT_TIMEOUT = 10;  
  
  /**
   * Error message logged if the new timeout value has a non numeric value.
   */
  private static final String LOGMESSAGE_INVALID_PROPERTY =
    "The value of the " +
    "com.renlalio.metrica.reporting.uiweb.reporting_sessionReportTimeout" +
    " property is not valid. " +
    "Using internal default value of " +
    "60" +
    " minutes.";

  
  // ========================================================================
  // INSTANCE MEMBERS
  // ========================================================================
  
  /**
   * Object used to render the report as HTML.
   */
  private ReportRenderer reportRenderer;
  
  /**
   * Object used to render the report charts as HTML.
   */
  private ChartRenderer chartRenderer;
  
  /**
   * Array of ReportResultSet objects.
   */
  private ReportResultSet[] reportResultSets;
  
  /**
   * ParameterSet used to retrieve the ReportResultSet objects.
   */
  private ParameterSet parameterSet;
  
  /**
   * Representation of report content (items, styles, charts, etc.).
   */
  private ReportResponse reportResponse;
  
  /**
   * Title of the report.
   */
  private String reportTitle;
  
  /**
   * Id for the report.
   */
  private String reportId;
  
  /**
   * Version of the report.
   */
  private String reportVersion;
  
  /**
   * Current polling frequency for the report.
   */
  private String pollFrequency;
  
  /**
   * Current summary context option for the report
   */
  private String summaryContext;
  
  /**
   * Map of URL parameter names to values.
   */
  private Map urlParameters;
  
  /**
   * Map of primary key column name to comparator, used when sorting the
   * report when it is displayed.
   */
  private Map tableSorting;
  
  /**
   * Parameter set in XML form.
   */
  private String parameterXml;
  
  /**
   * String containing start date information, used to set start date on
   * webapp interface.
   */
  private String startDate;
  
  /**
   * String containing end date information, used to set end date on
   * webapp interface.
   */
  private String endDate;
  
  /**
   * Date this session report was created.
   */
  private Date creationDate;
  
  /**
   * Date this session report is no longer valid.
   */
  private Date timeoutDate;
  
  /**
   * Timeout for this session in milliseconds.
   */
  private int timeoutMilliseconds;
  
  /**
   * True if this is the primary session report. There may be multiple session
   * reports for a single user session.
   */
  private boolean mainReport;
  
  /**
   * Number of items on report (rows * columns).
   */
  private int size;
  
  // ========================================================================
  // INITIALIZATION
  // ========================================================================

  /**
   * Constructor with one set of ReportResultSets
   * 
   * @param reportResultSets ReportResultSet objects 
   * @param parameterSet Parameter is used to retrieve this ReportResultSets
   */
  public SessionReport(
    ReportRenderer reportRenderer,
    ChartRenderer chartRenderer,
    ReportResultSet[] reportResultSets,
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
    super();
    // All arguments are stored as given, not copied. Changes the caller later makes to
    // urlParameters or tableSorting show up here.
    this.reportRenderer = reportRenderer;
    this.chartRenderer = chartRenderer;
    this.reportResultSets = reportResultSets;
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
    
    // set creation date
    this.creationDate = new Date();
    
    // set timeout value
    if (mainReport)
    {
      // default to 1 hour
      this.timeoutMilliseconds = 3600000;
      
      // retrieve timeout property 
      Property timeoutProperty = PropertyHandler.findProperty(
        "com.renlalio.metrica.reporting.uiweb",
        "reporting_sessionReportTimeout");

      // With no property the one-hour default of 3600000 ms stays in force.
      if (timeoutProperty != null)
      {
        
        // try to retrieve time out property
        try
        {
          // A null or non-numeric value throws NumberFormatException, which logs a warning and
          // keeps the default.
          int newTimeout = 
            Integer.parseInt(
              timeoutProperty.getValue());
          
          // Zero or negative values keep the default without any warning. For example, "30" gives
          // 30 * 60000 = 1800000 ms. The product is int arithmetic and stays in range only up to
          // 35791 minutes.
          if (newTimeout > 0)
          {
            // save to milliseconds equivalent
            this.timeoutMilliseconds = 
              (newTimeout * 60000);
          }
        }
        catch (NumberFormatException nfe)
        {
          // number is not valid
          // use default value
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
      // Secondary reports never read the property. They always get 10 minutes, which is 600000 ms.
      this.timeoutMilliseconds = (1000 * 60 * SECONDARY_SESSION_REPORT_TIMEOUT);
    }
    
    // reset to initial timeout time
    resetTimeout();
    
    // Needs at least one result set, or construction fails with an exception. The size is fixed
    // here and is not recomputed when the data changes later.
    this.size = calculateSize();
  }
  
  // ========================================================================
  // INSTANCE MEMBERS
  // ======================================================================== 
  
  /**
   * Gets the report renderer.
   * 
   * @return Returns the reportRenderer.
   */
  public ReportRenderer getReportRenderer()
  {
    return reportRenderer;
  }

  /**
   * Gets the chart renderer.
   * 
   * @return Returns the chartRenderer.
   */
  public ChartRenderer getChartRenderer()
  {
    return chartRenderer;
  }

  /**
   * Sets the chart renderer.
   * 
   * @param chartRenderer The chartRenderer to set.
   */
  public void setChartRenderer(ChartRenderer chartRenderer)
  {
    this.chartRenderer = chartRenderer;
  }

  /**
   * Gets the report result sets.
   * 
   * @return Returns an array of report result sets.
   */
  public ReportResultSet[] getReportResultSets()
  {
    return reportResultSets;
  }
  
  /**
   * Gets the parameter set.
   * 
   * @return Returns an parameter set.
   */
  public ParameterSet getParameterSet()
  {
    return parameterSet;
  }
  
  /**
   * Get the report response.
   * 
   * @return the report response
   */
  public ReportResponse getReportResponse()
  {
    return reportResponse;
  }
  
  /**
   * Sets the report response.
   * 
   * @param reportResponse The report response to set.
   * @param contextPath passed to the new chart renderer
   */
  public void setReportResponse(ReportResponse reportResponse, String contextPath)
  {
    // The chart renderer is rebuilt from the new response's charts so the two stay matched.
    // reportResponse must not be null.
    this.reportResponse = reportResponse;

    // create a new chart renderer using the new chart objects
    this.chartRenderer = 
      ChartRenderer.getInstance(reportResponse.getCharts(), contextPath);
  }
  
  /**
   * Get the report body pages.
   * 
   * @return the report body pages
   * @see ReportResponse
   */
  public Map getPages()
  {
    // This and the following accessors delegate to reportResponse and fail if it is null.
    return reportResponse.getPages();
  }

  /**
   * Get the report charts
   * 
   * @return the report charts
   * @see ReportResponse
   */
  public Map getCharts()
  {
    return reportResponse.getCharts();
  }

  /**
   * Get the combined pages and charts map.
   * 
   * @return the combined pages and charts map
   * @see ReportResponse
   */
  public List getCombinedMap()
  {
    return reportResponse.getCombinedMap();
  }

  /**
   * Get the report XML document.
   * 
   * @return the report XML document
   * @see ReportResponse
   */
  public Document getResponseDocument()
  {
    return reportResponse.getDocument();
  }

  /**
   * Get the report styles.
   * 
   * @return the report styles
   * @see ReportResponse
   */
  public Map getStyles()
  {
    return reportResponse.getStyles();
  }

  /**
   * Gets the report title.
   * 
   * @return Returns the reportTitle.
   */
  public String getReportTitle()
  {
    return reportTitle;
  }
  
  /**
   * Returns the report id.
   * 
   * @return the report id
   */
  public String getReportId()
  {
    return reportId;
  }
  
  /**
   * Get the report version
   * 
   * @return the report version
   */
  public String getReportVersion()
  {
    return reportVersion;
  }
  
  /**
   * Get the current poll frequency
   * 
   * @return the poll frequency
   */
  public String getPollFrequency()
  {
    return pollFrequency;
  }
  
  /**
   * Get the summary context option.
   * 
   * @return the summary context option
   */
  public String getSummaryContext()
  {
    return summaryContext;
  }
  
  /**
   * Get a copy of the map of URL parameters.
   * 
   * @return copy of URL parameter map
   */
  public Map getURLParameters()
  {
    // Shallow copy: callers may change the returned map freely, but keys and values are shared. A
    // null map makes the HashMap constructor throw.
    Map copyMap = new HashMap(urlParameters);
    
    return copyMap;
  }
  
  /**
   * Overwrites the current URL parameters.
   * 
   * @param urlParameters new URL parameters
   */
  public void setUrlParamters(Map urlParameters)
  {
    // Unlike the getter, this stores the caller's map itself, without copying it.
    this.urlParameters = urlParameters;
  }

  /**
   * Returns the start date, as a string.
   * 
   * @return start date
   */
  public String getStartDate()
  {
    return startDate;
  }
  
  /**
   * Set the start date.
   * 
   * @param startDate new start date
   */
  public void setStartDate(String startDate)
  {
    this.startDate = startDate;
  }
  
  /**
   * Returns the end date, as a string.
   * 
   * @return end date
   */
  public String getEndDate()
  {
    return endDate;
  }
  
  /**
   * Set the end date.
   * 
   * @param endDate new end date
   */
  public void setEndDate(String endDate)
  {
    this.endDate = endDate;
  }
  
  /**
   * Adds a column name/sort value to the current set of table sorts. Used
   * for sorting the table the report when it is displayed.
   * 
   * @param column primary key column
   * @param comparator sorting value for column
   */
  public void addTableSort(String column, Comparator comparator)
  {
    // An existing entry for the same column is replaced. The map may be shared with whoever passed
    // it to the constructor.
    tableSorting.put(column, comparator);
  }
 
  /**
   * Add to the table sorting map. Typically used when merging two result set
   * maps together.
   * 
   * @param additionMap addition maps of primary key column name to comparator
   */
  public void addTableSorting(Map additionMap)
  {
    // For a column present in both maps, the comparator from additionMap wins.
    tableSorting.putAll(additionMap);
  }
  
  /**
   * Returns a copy of the table sorting map, mapping primary key column
   * names to comparators.
   * 
   * @return map of primary key column name to comparator
   */
  public Map getTableSorting()
  {
    // Shallow copy: the map is new, but the comparators are shared.
    Map copyMap = new HashMap(tableSorting);
    
    return copyMap;
  }
  
  /**
   * Returns the parameter set in XML form.
   * 
   * @return parameter set as XML
   */
  public String getParameterXml()
  {
    return parameterXml;
  }
  
  /**
   * Returns true if this object has timed out.
   * 
   * @return true if timed out
   */
  public boolean timedOut()
  {
    Date now = new Date();
    
    // Strictly after, so at exactly timeoutDate the report has not yet timed out.
    return now.after(timeoutDate);
  }
  
  /**
   * Reset the timeout value.
   */
  public void resetTimeout()
  {
    // The new deadline counts from now, not from the old deadline. For example, a main report with
    // the default gets now + 3600000 ms.
    long now = new Date().getTime();
    
    timeoutDate = new Date(now + timeoutMilliseconds);
  }
  
  /**
   * Returns true if this is a main session report.
   * 
   * @return main report flag
   */
  public boolean isMainReport()
  {
    return mainReport;
  }
  
  /**
   * Returns the date this sesion report was created.
   * 
   * @return date created
   */
  public Date getCreationDate()
  {
    return creationDate;
  }
  
  /**
   * Returns the time out date.
   * 
   * @return time out date
   */
  public Date getTimeoutDate()
  {
    return timeoutDate;
  }
  
  /**
   * Return a copy of this object.
   * 
   * @return copy of object
   */
  public SessionReport getCopy()
  {
    // The copy is always secondary, so it gets the 10-minute timeout and a new creation date. The
    // result array is cloned shallowly and the two maps are copied. The renderers, parameter set
    // and response are shared with this object.
    return new SessionReport(
      reportRenderer,
      chartRenderer,
      reportResultSets.clone(),
      parameterSet,
      reportResponse,
      reportTitle,
      reportId,
      reportVersion,
      pollFrequency,
      summaryContext,
      new HashMap(urlParameters),
      false,
      new HashMap(tableSorting),
      parameterXml,
      startDate,
      endDate);
  }
  
  /**
   * Returns a rough indication to the size of the result set (rows *
   * columns).
   * 
   * @return size of result set
   */
  public int getSize()
  {
    return size;
  }
  
  /**
   * Calculates the current size of the result set.
   * 
   * @return the result set size
   */
  private int calculateSize()
  {
    // Only the first result set counts; the others are ignored. For example, 100 rows by 8 columns
    // gives 800. An empty array throws ArrayIndexOutOfBoundsException.
    return reportResultSets[0].getRowCount() * reportResultSets[0].getColumnCount();
  }

}
