package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.report.RUReportGenerationType;

import java.io.Serializable;

/** 
* Interface defining the minimum request resource information required to carry out certain authentication and authorization checks with respect to report execution.
*
*/

public interface ReportRequestDetails extends Serializable {

   /**
    * A compile-time constant, so classes that use it copy its value in when compiled; changing it
    * means recompiling them.
    */
   public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportRequestDetails.java reporting_r4.79.0.4:aset.002087:1:1 03/15/04 @(#)";

 
  /**
   * Returns object representing the requestor details
   *
   * @return UserDetails
   */
    
  public UserDetails getRequestorDetails();

  
  /**
   * Returns object representing the type of report that is being requested/generated.
   *
   * @return RUReportGenerationType
   */
   
  public RUReportGenerationType getRURUReportGenerationType();

  
  /**
   * Returns object containing details about the report being requested.
   *
   * @return ReportDetails
   */
   
  public ReportDetails getReportDetails();
   

  /** 
   * Returns the userid of report owner.
   *
   * @return String
   */
   
  public String getReportOwnerUserId();

}
