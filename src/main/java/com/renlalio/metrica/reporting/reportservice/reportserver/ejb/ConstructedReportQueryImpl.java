package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.general.Timing;
import com.renlalio.metrica.dbserv.queryservice.requestmanager.QueryStructure;
import com.renlalio.metrica.dbserv.queryservice.requestmanager.QueryStructureResult;
import com.renlalio.metrica.dbserv.queryservice.requestmanager.QueryStructureResultType;
import com.renlalio.metrica.dbserv.queryservice.requestmanager.StructureActionPoint;
import com.renlalio.metrica.dbserv.queryservice.util.QSResultSet;
import com.renlalio.metrica.dbserv.queryservice.util.QueryParameterSet;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResult;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResultReference;
import com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter.GRSQueryResultReferenceImpl;
import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.reporting.reportservice.utils.logger.PerformanceLogger;

import java.util.Map;

/**
    The default implementation of ConstructedReportQuery.
 */

class ConstructedReportQueryImpl implements ConstructedReportQuery
{
   public static final String SOURCE_VERSION_INFO =
      "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ConstructedReportQueryImpl.java reporting_r4.79.0.4:cset.000798:6:2 08/26/04 @(#)";

   /**
      Represents the fact that the QueryStructureResult
      will not contain a QSResultSet ID. 
    */
   private static final long NO_QSRESULTSET_ID = -1;

   // =======================================================================
   // PRIVATE MEMBERS
   // =======================================================================

   //  The QueryStructure to execute
   private QueryStructure _queryStructure;
   // The column mapping to apply to the resulting cell names
   private Map _columnMap;

   //  The query parameters to set on the QueryStructure before it is executed.
   private QueryParameterSet _queryParameterSet;


   //  ================================================
   //  IMPLEMENTATION of ConstructedReportQuery METHODS
   //  ================================================

   /**
    * Constructor.
    */

   public ConstructedReportQueryImpl( QueryStructure queryStructure, Map columnMap )
   {
      // Both arguments are mandatory. The parameter set is read from the structure once, here, so
      // a later setQueryParameterSet call replaces it for every following execution.
      ReportingUtil.checkForNull( queryStructure );
      ReportingUtil.checkForNull( columnMap );

      _queryStructure = queryStructure;
      _columnMap = columnMap;
      _queryParameterSet = _queryStructure.getQueryParameterSet();
   }

   /**
    * Executes this report query.  This in turn causes the query
    * structure to be executed and the GeneratedReport object
    * resulting from that execution to be returned.
    */

   public GeneratedReport executeReportQuery( boolean needsToBeStored,
                                              boolean atLeastOneResultMustBeStorable )
      throws ReportServerException
   {
      // Every overload ends here, and each execution primes, parameterises and regenerates the
      // same QueryStructure.
      return getGeneratedReport( needsToBeStored, atLeastOneResultMustBeStorable );
   }


   /**
    *  Executes this report query.  This in turn causes the query
    *  structure to be executed and the GeneratedReport object
    *  resulting from that execution to be returned.
    */

   public GeneratedReport executeReportQuery( boolean needsToBeStored )
      throws ReportServerException
   {
      // Storing without the must-be-storable flag still keeps the result set, so a storable
      // instance is built from both the result set and the reference.
      return executeReportQuery( needsToBeStored, false );
   }

   /**
    *  Executes this report query.  This in turn causes the query
    *  structure to be executed and the GeneratedReport object
    *  resulting from that execution to be returned.
    */

   public GeneratedReport executeReportQuery()
      throws ReportServerException
   {
      // With no arguments nothing is stored, so the report gets a non-storable instance built from
      // the result set alone.
      return executeReportQuery( false );
   }


   // =======================================================================
   // PRIVATE METHODS
   // =======================================================================

   // ================================================
   // Private Execution-Management Methods
   // ================================================

   /**
    * Executes the query-structure and wraps the result
    * in an EmbeddedQSResultSetImpl, storable or not as
    * requested.  Returns a GeneratedReportImpl based on
    * this EmbeddedQSResultSetImpl.
    */

   protected GeneratedReport getGeneratedReport( boolean needsToBeStored,
                                                 boolean atLeastOneResultMustBeStorable )
      throws ReportServerException
   {
      //  First obtain a QSResultSetInfo which encapsulates the
      //  QueryService ResultSet and a reference to it.
      Timing timing_ggr = null;

      // Three combinations are possible. Stored and must be storable gives a reference only.
      // Stored but not required to be storable gives a reference and a result set. Not stored
      // gives a result set only. The two flags are never both false.
      boolean wantResultSet = !(needsToBeStored && atLeastOneResultMustBeStorable);
      boolean wantQueryResultReference = needsToBeStored;

      timing_ggr = new Timing( PerformanceLogger.LOGGER, "getQSResultSet" );

      QSResultSetInfo qsResultSetInfo =
         getQSResultSet( wantQueryResultReference, wantResultSet );
      timing_ggr.finished();

      //  Now we have a QSResultSet and/or a QueryResultReference, get
      //  the ReportResultSet we will wrap everything up in.
      EmbeddedQSResultSetImpl reportResultSet = null;
      // Each branch relies on the info holding the pieces requested at line 130.
      // getQSResultSetInfo throws rather than return an info with a wanted piece missing.
      if ( needsToBeStored ) {
         // Only the reference is passed, so the result set is loaded from it on first use of the
         // report data.
         if ( atLeastOneResultMustBeStorable ) {
            timing_ggr = new Timing( PerformanceLogger.LOGGER, "EmbeddedQSResultSetImpl.getStorableInstance" );
            reportResultSet = EmbeddedQSResultSetImpl.getStorableInstance(
               qsResultSetInfo.getQueryResultReference(), _columnMap );
            timing_ggr.finished();
         }
         else {
            timing_ggr = new Timing( PerformanceLogger.LOGGER, "EmbeddedQSResultSetImpl.getStorableInstance" );
            reportResultSet = EmbeddedQSResultSetImpl.getStorableInstance(
               qsResultSetInfo.getQSResultSet(),
               qsResultSetInfo.getQueryResultReference(), _columnMap );
            timing_ggr.finished();
         }
      }
      else {
         timing_ggr = new Timing( PerformanceLogger.LOGGER, "EmbeddedQSResultSetImpl.getNonStorableInstance" );
         reportResultSet = EmbeddedQSResultSetImpl.getNonStorableInstance( qsResultSetInfo.getQSResultSet(),
                                                                           _columnMap );
         timing_ggr.finished();
      }

      //  Now that we have the ReportResultSet, complete the
      //  process by constructing a GeneratedReportImpl
      //  to return.
      return new GeneratedReportImpl( reportResultSet );
   }


   /**
    * Executes the query-structure and returns information
    * about the resulting QSResultSet.
    */
   private QSResultSetInfo getQSResultSet( boolean wantQueryResultReference,
                                           boolean wantResultSet )
      throws ReportServerException
   {
      Timing timing_gqsResultSet = null;


      // Priming must come before generation, because it sets what the final action point will
      // produce when the structure is run.
      timing_gqsResultSet = new Timing( PerformanceLogger.LOGGER, "primeQueryStructure" );
      primeQueryStructure( wantQueryResultReference, wantResultSet );
      timing_gqsResultSet.finished();


      timing_gqsResultSet = new Timing( PerformanceLogger.LOGGER, "getQueryStructureResult" );
      QueryStructureResult queryStructureResult = getQueryStructureResult();
      timing_gqsResultSet.finished();


      //  Obtain the various pieces of information we need

      timing_gqsResultSet = new Timing( PerformanceLogger.LOGGER, "getQSResultSetInfo" );
      QSResultSetInfo qsResultSetInfo =
         getQSResultSetInfo( queryStructureResult, wantResultSet,
                             wantQueryResultReference );
      timing_gqsResultSet.finished();

      //  Having done that, can indicate success
      return qsResultSetInfo;
   }


   /**
      Tells the QueryStructure's final action point what kinds of
      results to produce when a reference is wanted: a reference
      together with a physical result, or a reference alone.
      Fails if neither a reference nor a physical result is wanted,
      or if the QueryStructure cannot provide what is asked for.
    */
   private void primeQueryStructure( boolean wantOpenSourceInfo, boolean wantPhysicalResult )
   {
      // getGeneratedReport never reaches this case, since wantResultSet is false only when
      // needsToBeStored, and so the reference, is wanted.
      if ( !wantOpenSourceInfo  &&  !wantPhysicalResult )
      {
         MetricaSystemException mse = new MetricaSystemException(
               "Attempt to prime QueryStructure to produce neither an object nor a reference" );

         Log.log( LogTypes.ERROR, mse, "rep_rs_rsSysErr" );

         throw mse;
      }

      // When no reference is wanted, the action point is left as it is and the structure's own
      // default applies.
      if ( wantOpenSourceInfo )
      {
         // Both request calls report capability, and a false return is turned into an exception
         // instead of silently running with other output.
         StructureActionPoint finalActionPoint = _queryStructure.getActionPointTraverser().getFinalResultActionPoint();
         boolean capableOfWhatIsNeeded = false;
         if ( wantPhysicalResult )
             capableOfWhatIsNeeded = finalActionPoint.requestReferenceAndPhysicalResult();
         else
             capableOfWhatIsNeeded = finalActionPoint.requestReferenceNotPhysicalResult( );
         if ( !capableOfWhatIsNeeded )
         {
            MetricaSystemException  mse = new MetricaSystemException(
                  "QueryStructure Priming Failed.  Check that the QueryStructure was constructed with the correct capabilities wrt reference and physical-result support" );

            Log.log( LogTypes.ERROR, mse, "rep_rs_rsSysErr" );

            throw mse;
         }
      }
   }


   /**
    * Executes the query-structure, and extracts from it
    * the QueryStructureResult which is its return-value
    * and returns it.
    */
   private QueryStructureResult getQueryStructureResult()
      throws ReportServerException
   {
      //  Make the returned result not found to start with, since
      //  in fact it may not be available see below
      QueryStructureResult queryStructureResult = null;

      //  Whether the Query Structure Result was generated
      boolean success = false;

      Timing timing_ggr = null;

      //  Set the query parameter set.
      timing_ggr = new Timing( PerformanceLogger.LOGGER, "queryStructure.setQueryParameterSet" );
      // The parameter set is applied on every execution, so an overlay installed with
      // setQueryParameterSet takes effect at the next run.
      _queryStructure.setQueryParameterSet( _queryParameterSet );
      timing_ggr.finished();


      try
      {
         timing_ggr = new Timing( PerformanceLogger.LOGGER, "queryStructure.generateQueryStructureResult" );
         success = _queryStructure.generateQueryStructureResult( );
         timing_ggr.finished();
      }
      catch ( MetricaSystemException mse )
      {
         // Only a MetricaSystemException thrown by generation is wrapped as a
         // ReportQueryException. The failures detected below are thrown unwrapped.
         throw new ReportQueryException( "Failed to query database.", mse );
      }

      if ( success )
      {
         timing_ggr = new Timing( PerformanceLogger.LOGGER, "queryStructure.getQueryStructureResult" );
         queryStructureResult = _queryStructure.getQueryStructureResult();
         timing_ggr.finished();
      }

      // A false return from generation is treated as an error, never as an empty result.
      if ( !success )
      {
         //  Something went wrong
         throw new MetricaSystemException(
            "QueryStructure generation unexpectedly failed" );
      }

      // A successful generation must also yield a non-null result. Callers below dereference it
      // without checking.
      if ( success && queryStructureResult == null  )
      {
         throw new MetricaSystemException(
            "QueryStructure generation incorrectly claimed success" );
      }

      return queryStructureResult;
   }

   /**
    * Returns the QueryResult which a QueryStructureResult
    * wraps.  Handles the case where a QueryResultReference
    * is wrapped by just asking that reference for its
    * corresponding QueryResult
    */

   private QueryResult getQueryResult( QueryStructureResult queryStructureResult )
   {
      // Result types other than the two handled below leave this null, and callers treat that as
      // "no result set".
      QueryResult queryResult = null;


      //  Obtain the QueryResult.  This will
      //  depend on what kind of information has been returned
      //  by the QueryStructure

      if ( QueryStructureResultType.QUERYRESULT ==
           queryStructureResult.getQueryStructureResultType() )
      {
         queryResult = queryStructureResult.getQueryResult();
      }
      else if ( QueryStructureResultType.QUERYRESULTREFERENCE ==
                queryStructureResult.getQueryStructureResultType() )
      {
         // For a reference result, the QueryResult is fetched through the reference itself.
         queryResult = queryStructureResult.getQueryResultReference().getQueryResult();
      }

      return queryResult;
   }
   /**
    * Returns the QueryResultReference which a QueryStructureResult
    * wraps, if it is available on it
    */

   private QueryResultReference getQueryResultReference( QueryStructureResult queryStructureResult )
   {
      QueryResultReference queryRefer = null;

      // Only a reference-typed result carries a reference. For a plain QueryResult this returns
      // null.
      if ( QueryStructureResultType.QUERYRESULTREFERENCE ==
           queryStructureResult.getQueryStructureResultType() )
         queryRefer = queryStructureResult.getQueryResultReference();

      // The audit entry is written only when a reference was actually found.
      if ( null != queryRefer )
        Log.log( LogTypes.AUDIT, "rep_rs_qrrFromQueryStructureDeb",
          new String[] { queryRefer.getStorageString(), queryRefer.getStorageVersion() } );

      return queryRefer;
   }

   /**
      Creates a fake QSResultSetInfo from a QueryStructureResult,
      holding a new, empty GRSQueryResultReferenceImpl if a reference
      is wanted and the QueryResult's QSResultSet if a result set is
      wanted.  Fails if the QueryResult has no QSResultSet.
      */

   private QSResultSetInfo getFakeQSResultSetInfo( QueryStructureResult queryStructureResult,
                                               boolean wantQueryResultReference,
                                               boolean wantResultSet )
   {
      QSResultSetInfo qsResultSetInfo = null;

      //  Obtain a source QueryResult which *may* contain a QSResultSet
      QueryResult queryResult = getQueryResult( queryStructureResult );

      if ( null != queryResult  &&  queryResult.hasQSResultSet() )
      {
         GRSQueryResultReferenceImpl queryResultReference = null;
         QSResultSet qsResultSet = null;
         if ( wantQueryResultReference ) queryResultReference = new GRSQueryResultReferenceImpl();
         if ( wantResultSet ) qsResultSet = queryResult.getQSResultSet();
         qsResultSetInfo = new QSResultSetInfo( qsResultSet, queryResultReference );
      }

      // If we don't have everything then something went wrong
      if ( null == qsResultSetInfo )
      {
         Log.log( LogTypes.ERROR, "rep_rs_qsResultSetErr",
               new String[] { "Failed to obtain expected info from a QueryResult", "" } );
         throw new MetricaSystemException( "Failed to obtain expected info from a QueryResult" );
      }

      return qsResultSetInfo;
   }


   /**
      Extracts a QSResultSetInfo from a QueryStructureResult.
      The QSResultSet is extracted only if it is wanted; the
      QueryResultReference is extracted whenever it is available.
      Fails if a wanted QSResultSet or QueryResultReference
      is not available.
    */
   private QSResultSetInfo getQSResultSetInfo( QueryStructureResult queryStructureResult,
                                               boolean wantResultSet,
                                               boolean wantQueryResultReference )
   {
      QSResultSetInfo qsResultSetInfo = null;
      QSResultSet     qsResultSet = null;

      QueryResultReference queryResultReference = getQueryResultReference( queryStructureResult );

      //  Obtain a source QueryResult which *may* contain a QSResultSet,
      //  per the wantResultSet arg

      QueryResult queryResult = getQueryResult( queryStructureResult );

      // The result set is taken only when wanted. Otherwise it stays null even if one is
      // available.
      if ( wantResultSet  &&  null != queryResult  && queryResult.hasQSResultSet() )
         qsResultSet = queryResult.getQSResultSet();

      //  Check to see if all the required pieces of information are
      //  available
      if ( (wantQueryResultReference && null == queryResultReference )  ||
           (wantResultSet && null == qsResultSet)  )
      {
         Log.log( LogTypes.ERROR, "rep_rs_qsResultSetErr",
               new String[] { "Failed to obtain expected info from a QueryStructureResult", "" } );
         throw new MetricaSystemException(
                "Failed to obtain expected info from a QueryStructureResult" );

      }
      else
      {
         // The reference is included whenever one exists, even if it was not asked for. Either
         // field may be null here, but never one that was wanted.
         qsResultSetInfo = new QSResultSetInfo( qsResultSet, queryResultReference );
      }

      return qsResultSetInfo;
   }


   // =======================================================================
   // Protected METHODS
   // =======================================================================

   /**
    * Protected method to allow the parameters set passed
    * into the generate methods to be replaced by the parameters
    * in the input set.
    */
   protected void setQueryParameterSet( QueryParameterSet queryParameterSet )
   {
      Log.log( LogTypes.DEBUG, "Setting query parameter set for overlay" );
      _queryParameterSet = queryParameterSet;
   }
   /**
    * Returns the set that the next execution will apply, which is either the structure's original
    * set or an overlay.
    */
   protected QueryParameterSet getQueryParameterSet( )
   {
      return _queryParameterSet;
   }


   /**
      A simple class which holds internal QSResultSet info.
   */

   private static class QSResultSetInfo
   {
      /**
       * Either field may be null. Which one is present depends on the flags given to
       * getQSResultSetInfo.
       */
      private QSResultSet _qsResultSet;
      private QueryResultReference _queryResultReference;

      public QSResultSetInfo( QSResultSet qsResultSet, QueryResultReference qrr )
      {
         _qsResultSet = qsResultSet;
         _queryResultReference = qrr;
      }
      public QSResultSet getQSResultSet()
      {
         return _qsResultSet;
      }
      public QueryResultReference getQueryResultReference()
      {
         return _queryResultReference;
      }
   }
}
