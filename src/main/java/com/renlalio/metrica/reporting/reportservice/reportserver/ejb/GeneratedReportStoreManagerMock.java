package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter.GRSQueryResultReferenceImpl;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.CoreGeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;
import com.renlalio.metrica.reporting.reportservice.utils.schedule.ScheduleParameteriser;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

/**
 * Mock-Implementation of the GeneratedReportStoreManager (SLSB) interface.
 */
class GeneratedReportStoreManagerMock implements GeneratedReportStoreManager {
   //constants
   public static final String SOURCE_VERSION_INFO
      = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/GeneratedReportStoreManagerMock.java reporting_r4.79.0.4:aset.002061:2:1 03/15/04 @(#)";

   //constants
   private static final int UNKNOWN_PARAMETERSTORE_ID = 0;
   /**
    * These placeholders fill fields that no real store exists to supply, so callers must not
    * interpret them.
    */
   private static final String UNKNOWN_STORAGE_STRING = "UnknownStorageString";
   private static final String UNKNOWN_STORAGE_VERSION = "UnknownStorageVersion";

   //attributes
   private TaskedReportGenerator _generator = new TaskedReportGenerator();
   private TaskSubmitter _submitter = new TaskSubmitter();
   private ScheduleParameteriser _parameteriser = new ScheduleParameteriser();

   /**
    * Constructor. Does nothing.
    */
   public GeneratedReportStoreManagerMock() {}

   //methods pertaining to GeneratedReportStoreManager interface
   /**
    * Controls the storage of a CoreGeneratedReport. This mock
    * implementation stores nothing and always returns 0.
    *
    * @param coreGenReportStore The CoreGeneratedReport instance.
    * @param userDetails The user's details.
    *
    * @return Always 0.
    *
    * @exception ReportServerStoreException Never thrown by this implementation.
    */
   public long coreGeneratedReportStorageControl(CoreGeneratedReportInstance coreGenReportStore,
                                                    UserDetails userDetails)
      throws ReportServerStoreException {

      // Any caller that treats the returned value as a new key receives 0 every time.
      return 0;
   }

   /**
    * Stores a CoreGeneratedReport. This mock implementation stores
    * nothing and always returns 0.
    *
    * @param coreGenReportStore The CoreGeneratedReport instance.
    * @param userDetails The user's details.
    *
    * @return Always 0.
    *
    * @exception ReportServerStoreException Never thrown by this implementation.
    */
   public long storeCoreGeneratedReport(CoreGeneratedReportInstance coreGenReportStore,
                                           UserDetails userDetails)
      throws ReportServerStoreException {

      return 0;
   }

   /**
    * Stores AncillaryGeneratedReports. This mock implementation stores
    * nothing and always returns 0.
    *
    * @param genReportSetInstance A GeneratedReportSet instance containing the
    * AncillaryGeneratedReport instances.
    * @param userDetails The user's details.
    *
    * @return Always 0.
    *
    * @throws ReportServerStoreException Never thrown by this implementation.
    */
   public long storeAncillaryGeneratedReportSet(GeneratedReportSetInstance genReportSetInstance,
                                                    UserDetails userDetails)
      throws ReportServerStoreException {

      return 0;
   }

   /**
    * Returns summary-details about the Generated-Reports identified by the
    * supplied Parameter Store ID. This mock implementation always returns
    * an empty Collection.
    *
    * @param parameterStoreId The Parameter Store ID that corresponds
    * to the Generated-Report(s).
    * @param userDetails The user's details.
    *
    * @return An empty collection.
    *
    * @exception ReportServerStoreException Never thrown by this implementation.
    */
   public Collection queryByParameterStoreId(int parameterStoreId,
                                                UserDetails userDetails)
      throws ReportServerStoreException {

      // EMPTY_LIST is a shared, immutable list, so adding to it throws
      // UnsupportedOperationException. With this mock, findByTaskAndDate always returns -1.
      return Collections.EMPTY_LIST;

   }

   /**
    * Queries the GeneratedReportStore for CoreGeneratedReports that match
    * the given DateEntered range. This mock implementation always returns
    * an empty Collection.
    *
    * @param dateEnteredFrom The period's start-time.
    * @param dateEnteredTo The period's end-time.
    * @param userDetails The user's details.
    *
    * @return An empty collection.
    *
    * @exception ReportServerStoreException Never thrown by this implementation.
    */
   public Collection queryByDateEntered(long dateEnteredFrom,
                                           long dateEnteredTo,
                                           UserDetails userDetails)
      throws ReportServerStoreException {

      // This is the same shared immutable list, so callers must not modify the result.
      return Collections.EMPTY_LIST;
   }

   /**
    * Removes all previous CoreGeneratedReports that correspond to the
    * provided parameter-store-id. This mock implementation does nothing.
    *
    * @param parameterStoreId The Parameter Store ID that corresponds to
    * the Generated-Report(s) in question.
    * @param userDetails The user's details.
    *
    * @exception ReportServerStoreException Never thrown by this implementation.
    */
   public void removeAllGeneratedReportsByParameterStoreId(int parameterStoreId,
                                                             UserDetails userDetails)
      throws ReportServerStoreException {}

   /**
    * Removes a Complete GeneratedReport-Set identified by the supplied
    * Primary-Key. This mock implementation does nothing.
    *
    * @param coreGeneratedReportId The Primary Key of the CoreGeneratedReport.
    * @param userDetails The user's details.
    *
    * @exception ReportServerStoreException Never thrown by this implementation.
    */
   public void deleteStoredGeneratedReportDetails(long coreGeneratedReportId,
                                                   UserDetails userDetails)
      throws ReportServerStoreException {

   }

   /**
    * Removes ALL previous GeneratedReports. This mock implementation
    * does nothing.
    *
    * @exception ReportServerStoreException Never thrown by this implementation.
    */
   public void purgeGeneratedReportDetails() throws ReportServerStoreException {}

   /**
    * Returns a GeneratedReport instance for the given ID. This mock
    * implementation builds a new instance with placeholder values and
    * a 'start_date' label-data parameter set to the current time.
    *
    * @param coreGeneratedReportId The ID of the GeneratedReport required.
    * @param userDetails The user's details; supplies the instance's user-id.
    *
    * @return The GeneratedReport-Instance object.
    *
    * @exception ReportServerStoreException Never thrown by this implementation.
    */
   public GeneratedReportInstance queryById(long coreGeneratedReportId,
                                               UserDetails userDetails)
      throws ReportServerStoreException {
      // A fresh instance is built on every call. Two calls with the same ID therefore give
      // different dateEntered and start_date values.
      GeneratedReportInstance gReportDetails = new GeneratedReportInstance();

      gReportDetails.setColumnMapping(new HashMap());
      // dateEntered is in milliseconds, whereas start_date below comes from a helper named for
      // seconds. For example, a dateEntered of 1,000,000,000,000 would sit beside a start_date
      // near 1,000,000,000.
      gReportDetails.setDateEntered(System.currentTimeMillis());
      gReportDetails.setId(coreGeneratedReportId);

      // The parameter-details set is empty, so start_date is the only label-data entry this
      // instance carries.
      ReportParameterDetailsSet rpdSet = new ReportParameterDetailsSet();
      Map ldXmlMap = _parameteriser.createLabelDataXMLMap("start_date",
                                                                 ReportingUtil.getCurrentTimeSeconds(),
                                                                 rpdSet);
      String xml = _parameteriser.createLabelDataXML(ldXmlMap);
      gReportDetails.setLabelDataXml(xml);
      // The instance links to parameter-store 0, not to any task, so it never matches the ID used
      // in queryByParameterStoreId.
      gReportDetails.setParameterStoreId(UNKNOWN_PARAMETERSTORE_ID);
      gReportDetails.setQueryResultReference(new GRSQueryResultReferenceImpl());
      gReportDetails.setStorageString(UNKNOWN_STORAGE_STRING);
      gReportDetails.setStorageVersion(UNKNOWN_STORAGE_VERSION);
      // This is the only method here that dereferences userDetails, so passing null throws
      // NullPointerException at this line.
      gReportDetails.setUserId(userDetails.getUserId());

      return gReportDetails;
   }


   //methods overriding EJBObject interface:
   public void remove(){}
   /**
    * Every mock reports itself identical to any other EJBObject. Its primary key, handle and home
    * are all null, and remove releases nothing.
    */
   public boolean isIdentical(EJBObject other){return true;}
   public Object getPrimaryKey(){return null;}
   public Handle getHandle(){return null;}
   public EJBHome getEJBHome(){return null;}

}
