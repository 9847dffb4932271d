package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

import java.util.Hashtable;
import java.util.Map;

/**
   Provides a caching wrapper for a GeneratedReportFinder.
   A successfully found report is cached to reduce the
   number of times the underlying finder is invoked.

   Only hits are cached; misses always go to the
   underlying finder.
 */

class GeneratedReportFinderCacheImpl implements GeneratedReportFinder
{
   public static final String SOURCE_VERSION_INFO =
      "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/GeneratedReportFinderCacheImpl.java reporting_r4.79.0.4:aset.002056:1:1 03/15/04 @(#)";

   // The underlying GeneratedReportFinder implementation which is being
   // accelerated using a cache
   private GeneratedReportFinder _finder;

   //  Each task has its own map from execution time to found ID,
   //  and the task-specific map is stored in this top-level
   //  table using the task-ID as the key
   private static Map _cache = new Hashtable();

   //  Size limits above which a cache is cleared when an entry is added
   private static final int MAX_NUMBER_OF_TASKS = 200;
   /**
    * Limits are checked before adding, so a map can hold 201 entries. The next add first clears it
    * and then leaves 1 entry.
    */
   private static final int MAX_NUMBER_OF_PER_TASK_DATES = 200;

   //  =======================================================================
   //  CONSTRUCTION
   //  =======================================================================

   /**
      Constructs an instance accelerated by using
      a supplied underlying finder object.
    */
   public GeneratedReportFinderCacheImpl( GeneratedReportFinder finder )
   {
      _finder = finder;
   }


   // =======================================================================
   // PUBLIC METHODS
   // =======================================================================

   /**
      Ensures that _finder is invoked iff the cache contains
      no results for the task and execution time.
    */
   public long findByTaskAndDate( int taskId, String taskName,
                                  long utcTaskExecutionTime, UserDetails user )
      throws ReportServerException
   {
      //  First see if we've got a cache entry
      long qsResultSetId = -1L;
      // -1 marks a miss in both the cache and the underlying finder.
      qsResultSetId = lookUpInCache( taskId, utcTaskExecutionTime );

      //  If not, then ask the underlying finder, and add to the cache
      //  only if that is a hit
      if ( -1L == qsResultSetId )
      {
         // Misses are not cached, so a report that appears later is found on a following call.
         qsResultSetId = _finder.findByTaskAndDate( taskId, taskName, utcTaskExecutionTime, user );
         if (-1L != qsResultSetId)
             addToCache( taskId, utcTaskExecutionTime, qsResultSetId );
      }

      return qsResultSetId;
   }


   // =======================================================================
   // PRIVATE METHODS
   // =======================================================================

   // ================================================
   // Private Populate-Cache Methods
   // ================================================

   /**
      Adds an ID to the cache for the given task and execution time,
      replacing any ID previously cached for them.  A cache which has
      grown beyond its limit is cleared first.

      @param taskId the task the ID belongs to
      @param utcTaskExecutionTime the execution time the ID belongs to
      @param qSResultSetId the ID to cache
    */
   public static void addToCache( int taskId, long utcTaskExecutionTime, long qSResultSetId )
   {
      //  Keep the top-level cache within bounds
      if ( MAX_NUMBER_OF_TASKS < _cache.size() )
      {
        // Clearing drops every task's entries, not only the oldest ones.
        reduceSize( _cache );
      }

      //  Retrieve the cache for this particular task, if any
      Map perTaskCache = (Map) _cache.get( new Integer(taskId) );

      //  Keep the per-task cache within bounds
      if ( null != perTaskCache  &&
           MAX_NUMBER_OF_PER_TASK_DATES < perTaskCache.size() )
      {
        reduceSize( perTaskCache );
      }

      //  If there is no cache for this task yet, create one and
      //  enter it into the top-level cache
      if ( null == perTaskCache )
      {
        perTaskCache = new Hashtable( );
        // The cache is static and shared by all instances. Keys are the task ID and execution time
        // only, so taskName and user never affect a hit.
        _cache.put( new Integer(taskId), perTaskCache );
      }

      //  Put the ID into the per-task cache, keyed by execution time
      perTaskCache.put( new Long(utcTaskExecutionTime), new Long(qSResultSetId) );
   }

   private static long lookUpInCache( int taskId, long utcTaskExecutionTime )
   {
      long qsResultSetID = -1L;

      //  Just get the current per-task-cache and get the
      //  ID it caches for the given execution time
      Map perTaskCache = (Map) _cache.get( new Integer(taskId) );

      if ( null != perTaskCache )
      {
         // Long and Integer keys compare by value, so the newly boxed keys match the entries
         // stored by addToCache.
         Long id = (Long) perTaskCache.get( new Long(utcTaskExecutionTime) );
         if ( null != id )
           qsResultSetID = id.longValue();
      }
      return qsResultSetID;
   }

/** Reduces the size of a cache by clearing it **/
static private void reduceSize(Map cache) {
  cache.clear();
}


}
