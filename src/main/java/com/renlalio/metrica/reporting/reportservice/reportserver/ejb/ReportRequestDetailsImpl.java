package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.report.RUReportGenerationType;

/** 
* Concrete implementation of ReportRequestDetails.
*
*/


public class ReportRequestDetailsImpl implements ReportRequestDetails {

// instance members


/**
 * UserDetails object representing requestor.
 */

  private UserDetails _requestorDetails = null;


/*
 * RUReportGenerationType enum value representing the type of report pages type being requested.
 */

  private RUReportGenerationType _generationType = null;
   
   
/*
 * ReportDetails object contaning details of report being requested.
 */

  private ReportDetails _reportDetails = null;
  
/*
 * userid of report owner.
 */

  private String _reportOwnerUserId = null;

// ctors


  /*
   * Constructor that takes report owner's userid as an additional argument, for cases where the report owner and the requestor differ.
   *
   * @param (UserDetails) The UserDetails object representing requestor.
   * @param (RUReportGenerationType) The RUReportGenerationType enum value representing the type of report pages type being requested.
   * @param (ReportDetails) The Report details.
   * @param (String) The userid of report owner.
   */

  public ReportRequestDetailsImpl(UserDetails userDetails,
                                  RUReportGenerationType reportGenerationType,
                                  ReportDetails reportDetails, 
                                  String reportOwnerUserId) {
   
    // Values are stored as given with no null checks; the getters hand back the same references.
    _requestorDetails  = userDetails;
    _generationType    = reportGenerationType;
    _reportDetails     = reportDetails;
    _reportOwnerUserId = reportOwnerUserId;
  }
  
  
  
  /*
   * Constructor that uses the UserDetails userid as the report owner's userid.
   *
   * @param (UserDetails) The UserDetails object representing requestor.
   * @param (RUReportGenerationType) The RUReportGenerationType enum value representing the type of report pages type being requested.
   * @param (ReportDetails) The Report details.
   */

  public ReportRequestDetailsImpl(UserDetails userDetails,
                                  RUReportGenerationType reportGenerationType,
                                  ReportDetails reportDetails ) {
   
    // The requestor's userid becomes the owner, so userDetails must be non-null here or
    // construction fails with a NullPointerException.
    this(userDetails, reportGenerationType, reportDetails, userDetails.getUserId());
  }

// interface implementations


 /**
  * Returns object representing the requestor details
  *
  * @return UserDetails
  */
    
  public UserDetails getRequestorDetails() {
   
    return _requestorDetails;
  }


 /**
  * Returns object representing the type of report that is being requested/generated.
  *
  * @return RUReportGenerationType
  */
   
  public RUReportGenerationType getRURUReportGenerationType() {
   
    return _generationType;
  }


 /**
  * Returns object containing details about the report being requested.
  *
  * @return ReportDetails
  */
   
  public ReportDetails getReportDetails() {
   
    return _reportDetails;
  }
  

 /** 
  * Returns the userid of report owner.
  *
  * @return String
  */
   
  public String getReportOwnerUserId() {
   
    return _reportOwnerUserId;
  }
}
