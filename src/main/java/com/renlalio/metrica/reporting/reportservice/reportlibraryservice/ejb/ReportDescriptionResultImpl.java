/*
 * Adapts an RpRlReportDescriptionValue to the ReportDescriptionResult interface, answering each
 * getter by delegating to the wrapped value.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

//-------------------------------------------------------------------------------------------------
/**
 * Implementation of report description result.
 */
public class ReportDescriptionResultImpl implements ReportDescriptionResult
{
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/ReportDescriptionResultImpl.java reporting_r4.79.0.4:aset.001986:1:1 03/15/04 @(#)";

  /**
   * Stored as given; a null value makes every getter throw NullPointerException.
   */
  private RpRlReportDescriptionValue descriptionResult;



  public ReportDescriptionResultImpl(
                                     RpRlReportDescriptionValue descriptionResult)
  {
    this.descriptionResult = descriptionResult;
  }



  public String getReportId()
  {
    return descriptionResult.getReportId();
  }



  public String getReportLabel()
  {
    return descriptionResult.getReportLabel();
  }



  public String getDescription()
  {
    return descriptionResult.getDescription();
  }



  public boolean isDeleted()
  {
    return descriptionResult.isDeleted();
  }



  /**
   * String concatenation prints the wrapped value's toString, or null, inside the brackets.
   */
  public String toString()
  {
    return
    "ReportDescriptionResult [" + descriptionResult + ']';
  } // toString

}
