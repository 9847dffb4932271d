/*
 * Presents a result set that reports one column but no rows. The counts are constants, metadata
 * and row access throw UnsupportedOperationException, and the three date getters all return the
 * same Date, captured when the instance is built. Because getRowCount is 0, a caller that loops
 * from 0 up to the row count never reaches getRowData.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter;

import com.renlalio.metrica.dbserv.queryservice.util.QSResultSet;
import com.renlalio.metrica.dbserv.queryservice.util.QSResultSetMetaColumn;

import java.io.Serializable;
import java.util.Date;

/**
 *
 * Mock QSResultSet with a single column and no rows.
 *
 *
 */
public class RSQSResultSetMock implements QSResultSet,Serializable
{
   public static final String SOURCE_VERSION_INFO = "@(#) reporting_r4.79.0.4 @(#)";

   /**
    * Set once at construction and returned by all three date getters, so fetch start, fetch end
    * and data establishment are equal. The same mutable Date object is handed out each time, so a
    * caller that changes it changes what later calls return.
    */
   private Date fetchDate = new Date();

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QSResultSet#getColumnCount()
    */
   public int getColumnCount()
   {
     return 1;
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QSResultSet#getRowCount()
    */
   public int getRowCount()
   {
     return 0;
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QSResultSet#getMetaColumn(int)
    */
   public QSResultSetMetaColumn getMetaColumn(int p_columnIndex)
   {
      // Throws for every index, including 0.
      throw new UnsupportedOperationException("Not Implemented In Mock");
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QSResultSet#getRowData(int)
    */
   public Object[] getRowData(int p_rowSeed)
   {
      // Throws for any row seed.
      throw new UnsupportedOperationException("QSResultSet has no rows.  This function should not have been called");
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QSResultSet#isRowCountRestrictedByMaxRows()
    */
   public boolean isRowCountRestrictedByMaxRows()
   {
      return false;
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QSResultSet#getFetchStartDate()
    */
   public Date getFetchStartDate()
   {
      // Same object as the fetch end and data establishment dates.
      return fetchDate;
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QSResultSet#getFetchEndDate()
    */
   public Date getFetchEndDate()
   {
      return fetchDate;
   }

   /* (non-Javadoc)
    * @see com.renlalio.metrica.dbserv.queryservice.util.QSResultSet#getDataEstablishmentDate()
    */
   public Date getDataEstablishmentDate()
   {
      return fetchDate;
   }

}
