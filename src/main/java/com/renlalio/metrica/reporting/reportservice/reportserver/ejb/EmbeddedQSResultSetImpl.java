package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.queryservice.util.QSResultSet;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResult;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResultReference;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.EmbeddedQSResultSetStorer;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * An embedded implementation of ReportResultSet
 * which delegates to, and adapts, an internal QSResultSet.
 * 
 * <p>
 * The QSResultSet may be supplied immediately, or obtained
 * lazily from a reference to one when a call is made which
 * requires it.
 * <p>
 * A reference to the QSResultSet is kept so that the result
 * can be stored by the store() method.  Only instances created
 * as storable can be stored; storing or unpreparing an instance
 * clears its prepared-for-storage flag.
 * 
 * <p>
 * Instances of this class are instantiated using the static
 * utility methods provided.
 * 
 **/

public final class EmbeddedQSResultSetImpl implements ReportResultSet
{
   static public final String SOURCE_VERSION_INFO =
      "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/EmbeddedQSResultSetImpl.java reporting_r4.79.0.4:cset.000747:8:3 08/06/04 @(#)";
   
   /**
    * The name to look for in property structures to extract a column name.
    */

   private static final String COLUMN_PROPERTY_NAME = "name";

   //  The undelying QSResultSet
   private QSResultSet _qsResultSet = null;

   //  Names of columns in the result
   private String[] _columnNames;

   //  A hashmap from column name to column number. Used to
   //  implement getColumnIndex() which converts column name to column
   //  number.
   private HashMap _columnIndex = new HashMap();

   //  the mapping of columns from their 1-based index to their name
   private Map _columnMap;

   //  the 1-based index of the row most recently returned by next(),
   //  0 before the first row
   private int _current;

   //  the "width" of the table - the number of columns in it
   private int _width;

   //  the "height" of the table - the number of rows in it
   private int _height;

   //  the total number of rows in the table
   private int _totalRows;

   //  a cache of rows - allows consistent identity of rows
   //  when accessed through its index
   private ReportResultRow[] _reportResultRowCache;

   //  The reference to the QSResultSet, used to obtain it lazily
   //  and to store it
   private QueryResultReference _queryResultReference;

   //  A flag indicating whether or not this ReportResultSet is deemed suitable
   //  for storage
   private boolean _isPreparedForStorage;

   //  =======================================================================
   //  CONSTRUCTION METHODS
   //  =======================================================================

   public static EmbeddedQSResultSetImpl
      getStorableInstance( QSResultSet qsResultSet,
                           QueryResultReference queryReference,
                           Map columnMap
                         )
   {
      //  First sanity-check the inputs

      ReportingUtil.checkForNull( qsResultSet );
      // This variant has both pieces, so the instance is initialised at once and can still be
      // stored through the reference.
      ReportingUtil.checkForNull( queryReference );
      ReportingUtil.checkForNull( columnMap );

      return new EmbeddedQSResultSetImpl( qsResultSet, queryReference, columnMap, true );
   }


   public static EmbeddedQSResultSetImpl
      getNonStorableInstance( QSResultSet qsResultSet,
                              Map columnMap  )
   {
      //  First sanity-check the inputs
      ReportingUtil.checkForNull( qsResultSet );
      ReportingUtil.checkForNull( columnMap );
      // With no reference, the instance can never be stored, and unPrepareForStorage does nothing
      // on it.
      return new EmbeddedQSResultSetImpl( qsResultSet, null, columnMap, false );
   }

   /**
                 USING A QUERY-REFERENCE TO CONSTRUCT               

      This method takes a QueryResultReference and immediately
      obtains the QSResultSet it references.  The resulting
      instance holds that QSResultSet and cannot be stored.
   */
   public static EmbeddedQSResultSetImpl getNonStorableInstance(
         QueryResultReference queryReference, Map columnMap )
   {
      // Unlike the storable variant, the reference is resolved here at once. A missing QSResultSet
      // therefore fails at construction, not at first use.
      ReportingUtil.checkForNull( queryReference );
      ReportingUtil.checkForNull( columnMap );

      //  Obtain the real QSResultSet
      QSResultSet qsResultSet = obtainQSResultSet( queryReference );

      //  Now leave things as if we had been given the QSResultSet
      //  to start with
      return new EmbeddedQSResultSetImpl( qsResultSet, null, columnMap, false );
   }

   /**
      USING A QUERY-REFERENCE TO CONSTRUCT               

      Here the QSResultSet is obtained from the reference only
      when a call is made which requires it.  The resulting
      instance can be stored.
    */
   public static EmbeddedQSResultSetImpl getStorableInstance(
         QueryResultReference queryReference, Map columnMap )
   {
      ReportingUtil.checkForNull( queryReference );
      ReportingUtil.checkForNull( columnMap );

      // No result set is held yet. The first data access resolves the reference, and any failure
      // to load surfaces from that call instead of from here.
      return new EmbeddedQSResultSetImpl( null, queryReference, columnMap, true );
   }

   /**
    * Never returns null. A missing QueryResult or one without a QSResultSet is logged and thrown
    * as a MetricaSystemException.
    */
   private static QSResultSet obtainQSResultSet( QueryResultReference queryReference )
   {
      Log.log( LogTypes.AUDIT, "rep_rs_qrrFromStorageDeb",
              new String[] { queryReference.getStorageString(), queryReference.getStorageVersion() } );
      QSResultSet qsResultSet = null;

      QueryResult queryResult = queryReference.getQueryResult();

      if ( null != queryResult  &&  queryResult.hasQSResultSet() )
        qsResultSet = queryResult.getQSResultSet();

      //  QSResultSet is a mandatory given to retrieve an actual
      //  report result
      if ( null == qsResultSet )
      {
         MetricaSystemException mse = new MetricaSystemException(
            "Could not obtain expected QSResultSet from QueryReference" );

         Log.log( LogTypes.ERROR, mse, "rep_rs_rsSysErr" );
         throw mse;
         
      }

      return qsResultSet;
   }


   //  =======================================================================
   //  PUBLIC METHODS
   //  =======================================================================

   /**
    * Return the ordinal index of the column with the supplied name,
    * or -1 if no such column exists.
    */

   public int getColumnIndex( String columnName )
   {
      // First I need to check whether the underlying
      // QSResultSet has been instantiated
      initQSResultSetIfAbsent();

      ReportingUtil.checkForNull( columnName );

      Integer index = (Integer) _columnIndex.get( columnName );

      // Unknown names give -1. The index returned is 0-based, while the keys in the column map are
      // 1-based strings.
      return ( null == index ) ? -1 : index.intValue();
   }

   /**
    * Return the number of columns in the report result set table.
    */

   public int getColumnCount()
   {
      //  First I need to check whether the underlying
      //  QSResultSet has been instantiated
      initQSResultSetIfAbsent();
      return _width;
   }

   /**
    * Return the number of rows in the report result set table.
    */

   public int getRowCount()
   {
      //  First I need to check whether the underlying
      //  QSResultSet has been instantiated
      initQSResultSetIfAbsent();
      return _height;
   }

   /**
    * Return the names of the columns in this ReportResult set,
    * in the order in which they appear from left to right.
    */

   public String[] getColumnNames()
   {
      //  First I need to check whether the underlying
      //  QSResultSet has been instantiated
      initQSResultSetIfAbsent();

      return _columnNames;
   }

   /**
    * Return whether there are more rows in this ReportResult set after
    * the one most recently returned from the 'next' method, if any.  If no
    * such rows exist, a subsequent call to next() will return null.
    */

   public boolean hasMoreRows()
   {
      //  First I need to check whether the underlying
      //  QSResultSet has been instantiated
      initQSResultSetIfAbsent();

      // _current stays between 0 and _totalRows. With 3 rows, three calls to next() leave _current
      // at 3, and this returns false.
      return _current < _totalRows;
   }

   /**
    * Move to the beginning of this ReportResultSet, so that the next
    * call to next() returns the first row. Return whether there are
    * any rows at all in this report result set.
    */
   public boolean first()
   {
      //  First I need to check whether the underlying
      //  QSResultSet has been instantiated
      initQSResultSetIfAbsent();

      // Rows are cached by index, so iterating again after first() returns the very same row
      // objects.
      _current = 0;

      return hasMoreRows();
   }

   /**
    * Retrieve the next row in this ReportResult set, that is, the one which
    * follows the one most recently returned from the next method.  If no
    * such row exists, null is returned.
    */

   public ReportResultRow next()
   {
      //  First I need to check whether the underlying
      //  QSResultSet has been instantiated
      initQSResultSetIfAbsent();

      ReportResultRow nextRow = null;

      // Pre-increment makes row indexes 1-based. The first next() after construction or first()
      // yields row 1.
      if ( hasMoreRows() )
        nextRow = newRow( ++_current );

      return nextRow;
   }


   /**
    * Retrieve the row which the next call to next() would return,
    * without altering the current position in this ReportResult set.
    * If no such row exists, null is returned.
    */

   public ReportResultRow peek()
   {
      //  First I need to check whether the underlying
      //  QSResultSet has been instantiated
      initQSResultSetIfAbsent();

      ReportResultRow nextRow = null;

      // Uses the same cache as next(), so a peek() followed by next() returns one and the same row
      // object.
      if ( hasMoreRows() )
        nextRow = newRow( _current + 1 );

      return nextRow;
   }

   /**
    * Return whether the name passed as a parameter corresponds to the
    * name of a column in this ReportResult set.
    */

   public boolean isColumn( String name )
   {
      //  First I need to check whether the underlying
      //  QSResultSet has been instantiated
      initQSResultSetIfAbsent();

      ReportingUtil.checkForNull( name );

      return _columnIndex.containsKey( name );
   }


   /**
      Stores the referenced result under the given id for the given
      user details, then marks this ReportResultSet as no longer
      prepared for storage.  Fails if this instance was not created
      as storable or has already been stored or unprepared.

      @param id the id to store the result under
      @param userDetails the details of the user the result is stored for
   */
   public void store( long id, UserDetails userDetails )
      throws ReportResultSetStorageException
   {
      //  First sanity check the handling of the isStorable flag
      if ( !isPreparedForStorage() )
         throw new ReportResultSetStorageException(
            "ReportResultSet object was constructed in a way which prohibits storage" );

      EmbeddedQSResultSetStorer storer = null;

      try
      {
         storer = new EmbeddedQSResultSetStorer();
      }
      catch ( Exception e )
      {
         // Any failure to construct the storer is rethrown as a MetricaSystemException, not as a
         // ReportResultSetStorageException.
         Log.log( LogTypes.ERROR, e, "rep_rs_rsSysErr" );
         throw new MetricaSystemException( "Could not create EmbeddedQSResultSetStorer object", e );
      }

      try {
          // Storing needs only the reference and the column map, so a lazily built instance is
          // stored without loading its result set.
          storer.doStore( id, _queryResultReference, _columnMap, userDetails);
      } catch (ReportServerStoreException e) {
          // The flag is cleared only after doStore succeeds. After a failure, the instance is
          // still prepared and unPrepareForStorage will still delete.
          Log.log ( LogTypes.ERROR, e, "rep_rs_rsSysErr" );
          throw new ReportResultSetStorageException("Storage Failure", e);
      }

      //  Indicate the store has already occurred
      setPreparedForStorage( false );
   }

   /**
    *  Returns whether the ReportResultSet is prepared for
    *  storage.
    */
   public boolean isPreparedForStorage()
   {
     return _isPreparedForStorage;
   }

   /**
    * Indicates that this result is not going to be stored: if it is
    * prepared for storage, the referenced result is deleted and the
    * prepared-for-storage flag is cleared.  Does nothing otherwise.
    */
   public void unPrepareForStorage()
   {
      //  Ensure we unprepare only if we are prepared
      if ( !isPreparedForStorage() ) return;

      //  Make sure the QSResultSet has been obtained before the
      //  referenced result is deleted
      initQSResultSetIfAbsent();

      //  Delete the referenced result
      _queryResultReference.deleteReferencedResult();

      //  Indicate we have done our job
      setPreparedForStorage( false );
   }

   /**
    * Return the date at which the result data was established.
    */

   public Date getResultDataDate()
   {
      //  First I need to check whether the underlying
      //  QSResultSet has been instantiated
      initQSResultSetIfAbsent();
      // Even this call forces the result set to be loaded from the reference.
      return _qsResultSet.getDataEstablishmentDate();
   }

   /**
      Indicate whether more data was selected from the DB then the
      number of rows actually provided.  See comments on
      ReportResultSet for more information.
    */
   public boolean wasMoreDataSelected( )
   {
      //  First I need to check whether the underlying
      //  QSResultSet has been instantiated
      initQSResultSetIfAbsent();
      return ( _qsResultSet.isRowCountRestrictedByMaxRows() );
   }


   //  =======================================================================
   //  PRIVATE METHODS
   //  =======================================================================

   /**
    *  Private Constructor. If a QSResultSet is given, the instance is
    *  initialised from it straight away; otherwise it is obtained from
    *  the queryResultReference when a method which needs it is invoked.
    *  At least one of the two must be non-null, and the reference is
    *  required if the instance is storable.
    */

   private EmbeddedQSResultSetImpl( QSResultSet qsResultSet,
                                    QueryResultReference queryResultReference,
                                    Map columnMap,
                                    boolean isStorable )
   {
      //  Dual-checking ... a QueryResultReference to a QSResultSet
      //  is required if the new object is to be stored, and if
      //  No QSResultSet is given then we simply cannot do anything later
      if ( null == queryResultReference  &&  isStorable )
         throw new IllegalArgumentException( "A QueryResultReference is required if the ReportResultSet is to be stored" );

      // Storable instances always hold a reference. Every instance holds at least one of the
      // reference and the result set, which initQSResultSetIfAbsent relies on.
      if ( null == queryResultReference  &&  null == qsResultSet )
         throw new IllegalArgumentException( "Must be initialised with at least a QSResultSet or a reference to one" );

      //  Store the reference
      _queryResultReference = queryResultReference;

      //  Record the column map for the cells to be used when
      //  we instantiate the QSResultSet
      _columnMap = columnMap;

      //  Start off with the current index pointing before the first row
      _current = 0;

      //  Indicate if storage is prohibited or required
      setPreparedForStorage ( isStorable );

      // Without a result set, the fields below stay unset until initQSResultSetIfAbsent loads one.
      if ( null != qsResultSet )
        initFromQSResultSet( qsResultSet );
   }

   /**
    *  Initialise from a supplied QSResultSet
    */

   private void initFromQSResultSet( QSResultSet qsResultSet )
   {
      ReportingUtil.checkForNull( qsResultSet );

      //  Store the supplied QSResultSet
      _qsResultSet = qsResultSet;

      // Cache the width and the height, since they don't change
      // from the width and height as originally returned by the
      // QSResultSet
      _width = _qsResultSet.getColumnCount();
      // _height and _totalRows both come from getRowCount. They are fixed from this point, even if
      // the QSResultSet changes later.
      _height = _qsResultSet.getRowCount();

      // The array must exist before computeColumnNames fills it, and computeIndex reads it
      // afterwards, so this order is required.
      _columnNames = new String [ _width ];

      //  Assign the named-column mappings
      computeColumnNames( _columnMap );

      //  Compute the column index
      computeIndex();

      // get the total number of rows for future convenience
      _totalRows = _qsResultSet.getRowCount();

      // Create the row cache
      _reportResultRowCache = new ReportResultRow[ _totalRows + 1 ];
   }

   /**
      Checks to see if the _qsResultSet instance variable is null and
      if so initialises the instance from a reference to the
      QSResultSet.  Does nothing if the QSResultSet has already been
      initialised.
    */
   private void initQSResultSetIfAbsent()
   {
      // When this line is passed, the result set is null, so by the constructor's rule the
      // reference is non-null.
      if ( null != _qsResultSet ) return;
      QSResultSet qsResultSet = obtainQSResultSet( _queryResultReference );

      initFromQSResultSet( qsResultSet );
   }


   /**
    * Compute and cache an index which lets us quickly map from a column
    * name to a column number.
    */

   private void computeIndex()
   {
      _columnIndex.clear();

      for ( int i = 0; i < _columnNames.length; i++ )
      {
         // For duplicate names, the later column overwrites the earlier one, so lookups return the
         // last matching index.
         _columnIndex.put( _columnNames[i], new Integer( i ) );
      }
   }

   /**
    * Compute the values of the column names. These are either specified
    * by the mapper in this instance, or else the default is used, which
    * is just "1" ,"2", ...
    */

   private void computeColumnNames( Map columnMap )
   {
      for ( int i = 0; i < _width; i++ )
      {
         try
         {
            // Keys are "1".."width", so keys of any other type are never matched. For example,
            // width 3 and map {"2":"region"} give names "1","region","3".
            String def = String.valueOf( i + 1 );

            // Mapper is keyed on strings, eg, "1", "2", ...
            String name = (String) columnMap.get( def );

            // per the rule stated in the docs for this method
            if ( null == name )
              name = def;

            _columnNames[ i ] = name;
         }
         catch ( ClassCastException e )
         {
            // A non-String value aborts the whole computation. The names are not partly filled
            // with defaults.
            Log.log( LogTypes.ERROR, "rep_rs_reportResultSetErr",
                     new String[] { "Column Mapping contains non-String value", "" } );

            Log.log( LogTypes.ERROR, e, "rep_rs_rsSysErr" );

            throw new ReportResultSetException( "Column Mapping contains non-String value", e );
         }
      }
   }

   /**
    * Return the ReportResultRow for the 1-based index given,
    * creating and caching it on first access.
    */

   private ReportResultRow newRow( int i )
   {
      // i must be in 1.._totalRows. Slot 0 of the cache is never used, so 5 rows need an array of
      // length 6.
      ReportResultRow row = _reportResultRowCache[ i ];

      if ( null == row )
      {
         Object[] rowData = _qsResultSet.getRowData( i );
         if ( null == rowData )
         {
            Log.log( LogTypes.ERROR, "rep_rs_reportResultSetErr",
                     new String[] { "Null Row Data Received from QSResultSet",  "" } );
            throw new ReportResultSetException( "Null Row Data Received from QSResultSet" );
         }

         ReportResultCellImpl [] resultCells = new ReportResultCellImpl[ _width ];

         // rowData must have at least _width entries. Each cell takes its column name from the
         // same position.
         for ( int j = 0; j < _width; j++ )
            resultCells[ j ] = new ReportResultCellImpl( this, _columnNames[ j ], rowData[ j ] );

         _reportResultRowCache[ i ] =  new ReportResultRowImpl( this, resultCells );

         row = _reportResultRowCache[ i ];
      }

      return row;
   }

   /**
    *  Set or clear the flag indicating if this ReportResultSet is
    *  prepared for storage
    */
   private void setPreparedForStorage( boolean isPreparedForStorage )
   { 
     _isPreparedForStorage = isPreparedForStorage; 
   }
}
