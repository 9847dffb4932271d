/*
 * Presents a query result that reports itself as a successful result-set query: hasQSResultSet and
 * getSuccessFailure are true, the type is QSRESULTSET, and getQSResultSet returns a new empty
 * RSQSResultSetMock on each call. Getters for result set size, boolean result, update count and
 * result object throw IllegalStateException. Portable format, result-set id, requested type and
 * derivedFromResultSet throw UnsupportedOperationException. Both date getters return one Date
 * taken at construction.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter;

import com.renlalio.metrica.dbserv.queryservice.util.QSResultSet;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResult;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResultType;
import com.renlalio.metrica.dbserv.queryservice.util.ResultSetId;

import java.io.Serializable;
import java.util.Date;

/**
 *
 * This is for testing purposes only. It mocks QS Query Results.  Some methods
 * throw UnsupportedOperationException.
 *
 */
public class RSQueryResultMock implements QueryResult, Serializable
{
   public static final String SOURCE_VERSION_INFO = "@(#) reporting_r4.79.0.4 @(#)";

   /**
    * Public and set at construction; getQueryResultDate and getResultEstablishmentDate both return
    * this object, so they always agree, even after a caller reassigns the field.
    */
   public Date resultDate = new Date();

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResult#derivedFromResultSet()
    */
   public boolean derivedFromResultSet()
   {
      // Throws even though the result reports a result set, so callers testing the result kind
      // need hasQSResultSet or getQueryResultType.
      throw new UnsupportedOperationException("Not Implemented In Mock");
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResult#hasQSResultSet()
    */
   public boolean hasQSResultSet()
   {
      return true;
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResult#hasQSResultSetSize()
    */
   public boolean hasQSResultSetSize()
   {
      // false, so a caller that checks this first never reaches getQSResultSetSize, which throws.
      return false;
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResult#getQueryResultType()
    */
   public QueryResultType getQueryResultType()
   {
      return QueryResultType.QSRESULTSET;
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResult#getQSResultSet()
    */
   public QSResultSet getQSResultSet()
      throws IllegalStateException
   {
      // Each call builds a new mock whose fetch date is taken at the time of the call, not when
      // this result was built.
      return new RSQSResultSetMock();
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResult#getQSResultSetSize()
    */
   public long getQSResultSetSize()
      throws IllegalStateException
   {
      throw new IllegalStateException();
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResult#getBooleanResult()
    */
   public boolean getBooleanResult()
   {
      // No has-flag guards this getter; getQueryResultType, which returns QSRESULTSET, is the
      // check that shows no boolean result is present.
      throw new IllegalStateException();
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResult#derivedFromUpdateCount()
    */
   public boolean derivedFromUpdateCount()
   {
      return false;
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResult#hasUpdateCount()
    */
   public boolean hasUpdateCount()
   {
      // false, so getUpdateCount throws IllegalStateException for any caller that skips this
      // check.
      return false;
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResult#getUpdateCount()
    */
   public int getUpdateCount()
      throws IllegalStateException
   {
      throw new IllegalStateException();
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResult#getResultObject()
    */
   public Object getResultObject()
   {
      // The data is reached only through getQSResultSet; this generic accessor throws.
      throw new IllegalStateException();

   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResult#getPortableFormat()
    */
   public QueryResult getPortableFormat()
   {
      throw new UnsupportedOperationException("Not Implemented Yet");

   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResult#getResultSetId()
    */
   public ResultSetId getResultSetId()
   {
      throw new UnsupportedOperationException("Not Implemented Yet");

   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResult#hasResultSetId()
    */
   public boolean hasResultSetId()
   {
      // false, matching getResultSetId, which throws.
      return false;
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResult#getSuccessFailure()
    */
   public boolean getSuccessFailure()
   {
      // Always reports success; this mock has no failure path.
      return true;
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResult#whatTypeWasRequested()
    */
   public QueryResultType whatTypeWasRequested()
   {
      throw new UnsupportedOperationException("Not Implemented Yet");
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResult#getQueryResultDate()
    */
   public Date getQueryResultDate()
   {
      return resultDate;
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResult#getResultEstablishmentDate()
    */
   public Date getResultEstablishmentDate()
   {
      return resultDate;
   }

}
