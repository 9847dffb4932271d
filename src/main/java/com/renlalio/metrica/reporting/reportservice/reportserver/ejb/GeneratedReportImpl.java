package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Encapsulates the resultset of a report's generation-process.
 * The 'resultset' represents the complete set of data that results
 * from the report's generation. <br /><br />
 * Supports the storage of its 'data-report results'
 * to the central GeneratedReportStore. <br /><br />
 */
public final class GeneratedReportImpl implements GeneratedReport, Serializable {
   public static final String SOURCE_VERSION_INFO
      = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/GeneratedReportImpl.java reporting_r4.79.0.4:aset.002059:1:1 03/15/04 @(#)";

   /**
    * The field and the list's single element are the same object. Storage and preparation calls
    * use the field, while indexed access uses the list.
    */
   private ReportResultSet _reportResultSet;
   private List _reportResultSets = new ArrayList();


   /**
    * Constructor. Takes a prepared ReportResultSet and
    * uses its contents as the Generated Report's own
    * contents. This allows the GeneratedReport to delegate
    * many of its 'manipulative functions' to the ReportResultSet
    * object.
    *
    * @param reportResultSet The source ReportResultSet; cannot be null.
    */
   public GeneratedReportImpl(ReportResultSet reportResultSet) {

      //check params
      ReportingUtil.checkForNull(reportResultSet);

      //setup instance-members as necessary
      this._reportResultSet = reportResultSet;
      // This is the only place the list is ever added to, so the count is always 1 and only index
      // 0 is valid.
      this._reportResultSets.add(reportResultSet);

   }

   /**
    * Returns the report's (report-)ReportResultSet at the given
    * index-position.
    *
    * @param index The index-position.
    *
    * @return The report's (report-)ReportResultSet.
    */
   public ReportResultSet getReportResultSet(int index) {
      // Any index other than 0 makes the ArrayList throw IndexOutOfBoundsException.
      return (ReportResultSet)this._reportResultSets.get(index);
   }

   /**
    * Returns the no-of- (report-)ReportResultSets. This
    * implementation always returns 1.
    *
    * @return The no-of- (report-)ReportResultSets.
    */
   public int getReportResultSetCount() {
      return this._reportResultSets.size();
   }

   /**
    * Returns true if the 'processable data' is already
    * 'pre-prepared' for storage, otherwise false. This
    * implementation consults this object's &quot;held&quot;
    * ReportResultSet to determine this answer.
    *
    * @return True if the ReportSet is fully 'prepared for
    * storage', otherwise false.
    *
    * @see ReportResultSetImpl#isPreparedForStorage
    */
   public boolean isPreparedForStorage() {
      // Only the single held result set is consulted, which agrees with the list because both hold
      // the same object.
      return this._reportResultSet.isPreparedForStorage();
   }

   /**
    * Removes any data prepared for storage. This implementation
    * passes-on the command to the held ReportResultSet.
    *
    * @see ReportResultSetImpl#unPrepareForStorage
    */
   public void unPrepareForStorage() {
      this._reportResultSet.unPrepareForStorage();
   }

   /**
    * Stores this GeneratedReport's value in the GeneratedReportStore,
    * under the given primary-key.
    * <br /><br />
    * This implementation delegates the storage task to the
    * GeneratedReport's encapsulated ReportResultSet.
    * <br /><br />
    *
    * @param primaryKey A Unique identifier to be used as the
    * GeneratedReport's key in the GeneratedReportStore.
    * @param userDetails Passed to the encapsulated ReportResultSet.
    *
    * @exception ReportServerException The 'Store'-operation failed.
    */
   public void store(long primaryKey, UserDetails userDetails)
      throws ReportServerException {

      //store the ReportResultSet within the GeneratedReportStore
      try {
         // The primary key is passed through unchanged, so uniqueness of the key is the caller's
         // responsibility.
         this._reportResultSet.store(primaryKey, userDetails);
      }
      catch(ReportResultSetStorageException rssex) {
         Log.log(LogTypes.ERROR, rssex, "rep_rs_rsAppErr");
         // Only ReportResultSetStorageException is converted. The key goes into the message so the
         // failed store can be identified, and any other exception propagates as is.
         throw new ReportServerException("Exception when storing reportresultset under primary-key: "+primaryKey, rssex);
      }

   }

   private void storeGeneratedReport() {
   }

}
