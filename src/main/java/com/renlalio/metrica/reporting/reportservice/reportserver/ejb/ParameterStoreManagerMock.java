/*
 * Stands in for the ParameterStoreManager bean with fixed in-memory data. queryById builds a fresh
 * scheduled parameter set instance for whatever id it is given, every list query returns an empty
 * list, and the store, freeze and delete calls do nothing. The EJBObject methods are stubs that
 * return null, or true for the identity check. Nothing is kept between calls, so a stored
 * parameter set is never returned later.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ReportParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ScopingParameter;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;
import com.renlalio.metrica.reporting.reportservice.utils.report.RUReportGenerationType;
import com.renlalio.metrica.reporting.reportservice.utils.schedule.ScheduleParameteriser;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

/**
 * The <code>ParameterStoreManagerMock</code> class is a mock
 * <code>ParameterStoreManager</code> that returns fixed test data.
 */
class   ParameterStoreManagerMock
      implements ParameterStoreManager
{

   public static final String SOURCE_VERSION_INFO =
   "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ParameterStoreManagerMock.java reporting_r4.79.0.4:cset.000961:3:2 04/13/05 @(#)";
   //The parameter name for the report start date.
   static final String REPORT_DATE_PARAMETER_NAME = "start_date";
   /**
    * Fixed report definition id, and the version below, stamped onto every instance that queryById
    * returns.
    */
   private static final String REPORT_DEFINITION_ID = "Report 1";
   private static final int REPORT_DEFINITION_VERSION_ID = 1;
   /**
    * File name sent as the only value of the script-name report parameter.
    */
   private static final String SCRIPT_NAME = "testb1.txt";
   
   private TaskSubmitter _submitter;
   /**
    * Builds the report parameters XML from a map keyed on the start date parameter name.
    */
   private ScheduleParameteriser _parameteriser;

   /**
    * Constructor
    */
   public ParameterStoreManagerMock ()
   {
      _submitter = new TaskSubmitter();
      _parameteriser = new ScheduleParameteriser();
   }


   /***************************************************************************
    * EJBObject methods.
    ***************************************************************************/

   public void remove ()
   {
   }


   public Handle getHandle ()
   {
      // No handle exists for this in-memory object, so null is returned.
      return null;
   }


   public EJBHome getEJBHome ()
   {
      return null;
   }


   public boolean isIdentical (EJBObject object)
   {
      // Returns true for any argument, including null, so every object compares as identical to
      // this one.
      return true;
   }


   public java.lang.Object getPrimaryKey ()
   {
      return null;
   }


   /***************************************************************************
    * ParameterStoreManager methods.
    ***************************************************************************/

   public ParameterSetInstance queryById (int parameterSetInstanceId,
                                          UserDetails userDetails)
                                                           throws ReportServerStoreException
   {
      // A new instance is built on each call; two calls with the same id give distinct objects
      // whose timestamps may differ.
      ParameterSetInstance parameterSetInstance = new ParameterSetInstance();
      // Entry date is the current time in milliseconds, while the start date parameter below uses
      // seconds.
      parameterSetInstance.setDateEntered(System.currentTimeMillis());
      parameterSetInstance.setId(parameterSetInstanceId);
      // The label echoes the id, e.g. id 42 gives "Task: 42".
      parameterSetInstance.setLabel("Task: "+parameterSetInstanceId);
  
      ReportParameterDetailsSet parameterSet = new ReportParameterDetailsSet();
      parameterSet.addParameter(new ReportParameter("com.renlalio.metrica.metalayer.reportmetaquery.scriptname", new String[] {SCRIPT_NAME}));
      // The start date value is the current time in seconds written as a decimal string, e.g. 1000
      // seconds gives "1000".
      parameterSet.addParameter(new ScopingParameter(REPORT_DATE_PARAMETER_NAME, new String[] {Long.toString(ReportingUtil.getCurrentTimeSeconds())}));
      parameterSetInstance.setParameterSet(parameterSet);
      parameterSetInstance.setRemovalRequestedStatus(false);
      parameterSetInstance.setRemovedStatus(false);
      parameterSetInstance.setReportDefId(REPORT_DEFINITION_ID);   
      parameterSetInstance.setReportDefVersionId(REPORT_DEFINITION_VERSION_ID);   
      // Marks the instance as a scheduled report, stored as that generation type's long id.
      parameterSetInstance.setReportGenerationType(RUReportGenerationType.SCHEDULED.toLongId());
      // The XML is derived from the same start date parameter name used by the scoping parameter
      // above.
      Map parameterMap = _parameteriser.createReportParametersXMLMap(ParameterStoreManagerMock.REPORT_DATE_PARAMETER_NAME);
      parameterSetInstance.setReportParametersXml(_parameteriser.createReportParametersXML(parameterMap));
      // userDetails must not be null, since its user id is read here.
      parameterSetInstance.setUserId(userDetails.getUserId());

      return parameterSetInstance;
   }

   public Collection queryByDateEntered (long rangeStart,
                                         long rangeFinish,
                                         UserDetails userDetails)
                                                          throws ReportServerStoreException

   {
      // Collections.EMPTY_LIST is shared and immutable; a caller that tries to add to the result
      // gets UnsupportedOperationException.
      return Collections.EMPTY_LIST;
   }


   public Collection queryByReportDefId(String reportDefId,
                                        UserDetails userDetails)
                                                         throws ReportServerStoreException

   {
      return Collections.EMPTY_LIST;
   }



   public Collection queryByReportDetails(String reportDefId,
                                          int reportDefVersionId,
                                          UserDetails userDetails)
                                                              throws ReportServerStoreException

   {
      return Collections.EMPTY_LIST;
   }



   public Collection queryByReportIdsAndDate (String[] reportIds,
                                              Date dateRangeStart,
                                              Date dateRangeFinish)
                                                                throws ReportServerStoreException
   {
      return Collections.EMPTY_LIST;
   }



   public int storeParameterSet (ParameterSetInstance parameterSetInstance,
                                 UserDetails userDetails)
                                                     throws ReportServerStoreException
   {
      // Always returns 0 and keeps nothing, so a later queryById does not see the stored values.
      return 0;
   }


   /**
    * Like allowRemovalWithResults and deleteStoredParameterSet, this is a no-op that never throws.
    */
   public void freeze (int scopingPropertiesId,
                       UserDetails userDetails)
                                        throws ReportServerStoreException
   {
   }


   public void allowRemovalWithResults (int scopingPropertiesId,
                                        UserDetails userDetails)
                                                         throws ReportServerStoreException
   {
   }


   public void deleteStoredParameterSet (int scopingPropertiesId,
                                         UserDetails userDetails)
                                                          throws ReportServerStoreException
   {
   }



}
