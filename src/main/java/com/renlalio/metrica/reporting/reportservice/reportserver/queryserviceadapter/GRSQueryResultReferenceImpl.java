/*
 * Stands in for a query result reference. The two storage strings are plain settable fields with
 * fixed starting values, getQueryResult returns a new RSQueryResultMock on each call, and
 * deleteReferencedResult does nothing. No state ties the storage strings to the result handed out.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter;

import com.renlalio.metrica.dbserv.queryservice.util.QueryResult;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResultReference;

/***
 *
 * This is a dummy implementation to provide a vehicle for testing
 * the QS mock implementation.
 *
 *
 */
public class GRSQueryResultReferenceImpl implements QueryResultReference
{
   public static final String SOURCE_VERSION_INFO = "@(#) reporting_r4.79.0.4 @(#)";

   /**
    * Public and mutable, so callers may set it directly as well as through setStorageVersion;
    * neither path checks for null.
    */
   public String storageVersion = "dummyStorageVersion";
   public String storageString  = "dummyStorageString";

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResultReference#getStorageVersion()
    */
   public String getStorageVersion()
   {
      return storageVersion;
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResultReference#setStorageVersion(java.lang.String)
    */
   public void setStorageVersion(String p_storageVersion)
   {
      storageVersion = p_storageVersion;
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResultReference#getStorageString()
    */
   public String getStorageString()
   {
      return storageString;
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResultReference#setStorageString(java.lang.String)
    */
   public void setStorageString(String p_storageString)
   {
      storageString = p_storageString;
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResultReference#getQueryResult()
    */
   public QueryResult getQueryResult()
   {
      // A new mock on each call, so two calls give distinct objects, each with its own result date
      // taken when it is built.
      return new RSQueryResultMock();
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QueryResultReference#deleteReferencedResult()
    */
   public void deleteReferencedResult()
   {

   }

}
