package com.renlalio.metrica.cs.schedulingservice.server.eventhandlers;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerUtils;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;

/**
 * This is a value type class.
 * It keeps the state of a caught loader event.
 *
 * @see com.renlalio.metrica.cs.schedulingservice.server.eventhandlers.TaskCompletionEventState
 * @see com.renlalio.metrica.cs.schedulingservice.server.eventhandlers.NodeFunctionCompletionEventState
 */

public class LoaderEventState {

   public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/eventhandlers/LoaderEventState.java CS_r4.79.0.3:aset.001101:1:1 02/17/04 @(#)";

   /**
    * The class contains attributes that represent some effects
    * that obtained by loader from executing a task.
    * Name of domain of the caught event.
    */
   private final String _domainName;

   /** The name of the caught event.*/
   private final String _eventName;

   /** Name of table which affected by loader. */
   private final String _table;

   /** The time period in which the data was loaded. */
   private final ReportingPeriod _time;

   /** The number of rows affected by loader.*/
   private final int _numRows;


   /**
    * Constructs a new LoaderEventState instance.
    * @param domainName The name of domain of the caught event.
    * @param eventName The name of the caught event.
    * @param table The name of the table which updated by loader.
    * @param time The time period in which the data was loaded.
    * @param numRows The number of rows affected by loader.
    * @throws MetricaBusinessException if any of the given argument is null or the number of rows is negative.
    */
   public LoaderEventState
      (
         String domainName,
         String eventName,
         String table,
         ReportingPeriod time,
         int numRows
      )
         throws
            MetricaBusinessException
   {
      // Every reference field must be non-null and the row count must be zero or more; zero rows
      // is accepted. Because of this check the getters never return null, which equals and
      // toString rely on.
      if
         (
               null == domainName
            || null == eventName
            || null == table
            || null == time
            || numRows < 0
         )
      {
         // The offending values are logged before throwing so the rejected input can be traced.
         // Each value is appended after its label, so a null shows as the text null instead of
         // failing the log call.
         SchedulerUtils
            .getLogger()
            .log
               (
                  Log.DEBUG,
                  "sched_incorrect_definition_of_loader_state_event" +
                  "_domainName_=_%s_eventName_=_%s_table_=_%s_time_=_%s_number_of_rows_=_%s",
                  new String[]
                  {
                     new StringBuffer().append( "| Domain Name = " ).append( domainName ).toString(),
                     new StringBuffer().append( "| Event Name = " ).append( eventName ).toString(),
                     new StringBuffer().append( "| Table = " ).append( table ).toString(),
                     new StringBuffer().append( "| Time = " ).append( time ).toString(),
                     new StringBuffer().append( "| Number of Rows = " ).append( String.valueOf( numRows ) ).toString()
                  }
               )
         ;
         // Only the message key travels with the exception; the values themselves went to the
         // debug log above.
         throw new MetricaBusinessException( "sched_error_creating_loader_state_event" );
      }
      else
      {
         // All fields are final and assigned only in this branch; the other branch throws, so no
         // partly built instance can exist.
         _domainName    = domainName;
         _eventName     = eventName;
         _table         = table;
         _time          = time;
         _numRows       = numRows;
      }
   }


   /**
    * Returns the domain name of the caught event.
    * @return The domain name of the caught event.
    */
   public String getDomainName()
   {
      return _domainName;
   }


   /**
    * Returns the name of the caught event.
    * @return The name of the caught event.
    */
   public String getEventName()
   {
      return _eventName;
   }


   /**
    * Returns the name of the table the loader updated.
    * @return The name of the table the loader updated.
    */
   public String getTable()
   {
      return _table;
   }


   /**
    * Returns the time period in which the data was loaded.
    * @return the time period in which the data was loaded.
    */
   public ReportingPeriod getReportingPeriod()
   {
      return _time;
   }


   /**
    * Returns the number of rows affected by loader.
    * @return The number of rows affected by loader.
    */
   public int getNumberOfRowsUpdated()
   {
      return _numRows;
   }


   /**
    * Returns <code>true</code> if this object is equal to the given object.
    * @param o The given object that should be examined to determine if it is equal to this instance.
    * @return <code>true</code> if this object is equal to the given object.
    */
   public boolean equals( Object o )
   {
      boolean ret;
      // instanceof also accepts subclasses, and a null argument yields false without a separate
      // check.
      if( o instanceof LoaderEventState )
      {
         LoaderEventState other = (LoaderEventState)o;
         // All five fields take part; the constructor's null checks let these equals calls run
         // without guarding.
         ret =
            (
                  getDomainName().equals( other.getDomainName() )
               && getEventName().equals( other.getEventName() )
               && getReportingPeriod().equals( other.getReportingPeriod() )
               && getTable().equals( other.getTable() )
               && getNumberOfRowsUpdated() == other.getNumberOfRowsUpdated()
            );
      } else {
         ret = false;
      }
      return ret;
   }


   /**
    * Returns a hash-code value for this instance.
    * @return a hash-code value for this instance.
    */
   public int hashCode()
   {
      // This agrees with equals, since equal instances always share the row count. Instances that
      // differ only in names, table or period share a hash value.
      return getNumberOfRowsUpdated();
   }


   /**
    * Returns a textual representation of this object.
    * @return a textual representation of this object.
    */
   public String toString()
   {
      StringBuffer buffer = new StringBuffer();
      buffer.append( "LoaderEventState : \n" );
      buffer.append( "DomainName : " ).append( getDomainName() ).append( "\n" );
      buffer.append( "EventName : " ).append( getEventName() ).append( "\n" );
      buffer.append( "TableName : " ).append( getTable() ).append( "\n" );
      buffer.append( "Time : " ).append( getReportingPeriod() ).append( "\n" );
      buffer.append( "Rows updated : " ).append( getNumberOfRowsUpdated() ).append( "\n" );
      return buffer.toString();
   }


}
