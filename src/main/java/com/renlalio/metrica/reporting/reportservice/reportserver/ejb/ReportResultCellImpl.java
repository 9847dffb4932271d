package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.dbcore.util.udt.MetricaUDT;
import com.renlalio.metrica.dbcore.util.udt.MetricaUDTElement;
import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

/**
 * ReportResultCellImpl is the cell in a ReportResultSet.
 *
 */

public final class ReportResultCellImpl implements ReportResultCell {

  /**
   * A compile-time constant; classes that use it copy the value in when compiled.
   */
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportResultCellImpl.java reporting_r4.79.0.4:aset.002091:1:1 03/15/04 @(#)";

// instance members

  private ReportResultSet _parent;  // the resultset this cell is now a part of
  private String _name;             // the name of the column

  private Object _value;            // the value of the cell
  private boolean _presence;        // presence or absence of value

// ctors

  public ReportResultCellImpl( ReportResultSet parent, String name, Object value ) {
  
    // Parent and name are required; the value may be null and then counts as absent.
    ReportingUtil.checkForNull( parent );
    ReportingUtil.checkForNull( name );
    
    _parent = parent;
    _name   = name;
    
    // Sets both value and presence; a MetricaUDT may be converted or rejected here, failing
    // construction.
    map( value );
  }
  
  
  // convenience constructor
  public ReportResultCellImpl( ReportResultSet parent, String name ) {
  
    // With no value, the cell starts out absent.
    this( parent, name, null );
  }
  

// interface implementations

  /**
   *
   * @return Object
   * @see ReportResultData
   */
   
  public Object getValue() {
  
    return _value;
  }
  
  
  /**
   *
   * @return boolean
   * @see ReportResultData
   */
   
  public boolean getPresence() {
  
    return _presence;
  }
  
  
  /**
   *
   * @return String
   * @see ReportResultData
   */
   
  public String getName() {
  
    return _name;
  }
  
  
  /**
   * Determines whether the data is time series or not
   *
   * @return <code>true</code> if the data is time series, <code>false</code>
   * otherwise
   * @see ReportResultCell
   */

  public boolean isTimeSeries() {
  
    // if there's no value, it can't be time series
    if( null == _value ) {
      return false;
    }
    
    // otherwise make the test
    return _value instanceof TimeSeries;
  }


  /**
   * Gets the time series data contained in the cell object
   *
   * @return TimeSeries the time series object this cell contains or
   * <code>null</code> if the cell doesn't contain if (i.e. when the
   * isTimeSeries() method returned <code>false</code>.
   * @see ReportResultCell
   */

  public TimeSeries getTimeSeriesValue() {
  
    return isTimeSeries() ? (TimeSeries)_value : null;
  }


  /**
   *
   * @return ReportResultSet    the parent of this object
   * @see ReportResultData
   */
  
  public ReportResultSet getParent() {
  
    return _parent;
  }
  
  
// setters

  /**
   *
   * @param cellValue    the cell value
   * @see ReportResultSet
   */
   
  public void setValue( Object cellValue ) {
  
    // Presence is not updated here; callers set it separately with setPresence.
    _value = cellValue;
  }
  
  
  /**
   *
   * @param presence     indicate presence or absence for value
   * @see ReportResultSet
   */
   
  public void setPresence( boolean presence ) {
  
    _presence = presence;
  }
  
  
  /**
   * map is called by the constructor when a cell is created
   */

  private void map( Object value ) {
  
    // if supplied with a MetricaUDT object, then process accordingly
    if( value instanceof MetricaUDT ) {
      // UDT values are unpacked instead of stored, so a raw MetricaUDT is never kept as the value.
      mapMetricaUDT( (MetricaUDT)value );
      return;
    }
    
    // otherwise it is a simple mapping
    // if a value is found, then indicate presence and set the value
    _value    = value;
    // For plain values, presence simply follows whether the value is non-null.
    _presence = (null != value);
  }


  /**
   * mapMetricaUDT determines whether the MetricaUDT is for an unsequential value or another time series value
   */

  private void mapMetricaUDT( MetricaUDT metricaUDT ) {
  
    // Sequential UDTs become time series; others hold a single element.
    if( metricaUDT.isSequentialType() ) {
      mapSequentialMetricaUDT( metricaUDT );
    } else {
      mapUnsequentialMetricaUDT( metricaUDT );
    }
  }


  /**
   * Maps a sequential MetricaUDT; only those with time information are supported
   */

  private void mapSequentialMetricaUDT( MetricaUDT metricaUDT ) {
  
    // If the metrica udt has associated time information then map it as a time series
    if( metricaUDT.hasStartWithDurationElements() ) {
      // The series is built with this cell as its owner, and it always counts as present.
      _value = new TimeSeriesImpl( this, metricaUDT );
      _presence = true;
      return;
      
    } 
    
    // This is the as of yet unsupported MetricaUDT - a sequential without time information attached
    String[] msgDetails = new String[] { "MetricaUDT (Sequential) has no associated time information.  It cannot be handled by the current ReportServer release: ", 
                                          metricaUDT + "" };
      
    Log.log( LogTypes.ERROR, "rep_rs_cellTypeValueErr", msgDetails );
    // Thrown from the constructor, so no cell is created for such a value.
    throw new ReportResultSetException( "ReportResult: " + msgDetails[0] + msgDetails[1] );
  }


  /**
   * Maps an unsequential MetricaUDT; time information attached to it
   * is not supported
   */

  private void mapUnsequentialMetricaUDT( MetricaUDT metricaUDT ) {
  
    MetricaUDTElement elem = metricaUDT.getElement();
    
    // If it has time information then we don't know what to do to
    // handle it
    if( elem.isStartWithDuration() ) {
      String[] msgDetails = new String[] { "MetricaUDT (Unsequential) has time information attached.  This cannot be handled by the current ReportServer release: ", 
                                          ""+metricaUDT };
                                          
      Log.log( LogTypes.ERROR, "rep_rs_cellTypeValueErr", msgDetails );
      // Thrown from the constructor, so no cell is created for such a value.
      throw new ReportResultSetException( "ReportResult: " + msgDetails[0] + msgDetails[1] );
    }

    // it is a simple mapping
    // if a value is found, then indicate presence and set the value
    _value    = elem.getValue();
    
    // Presence comes from the element's null flag, not from whether getValue returned null.
    if( elem.isNull() ) {
      // there is no value at all for this object, indicate absence
      _presence = false;

    } else {
      // the element was found.
      _presence = true;
    }
  }
  
  
}
