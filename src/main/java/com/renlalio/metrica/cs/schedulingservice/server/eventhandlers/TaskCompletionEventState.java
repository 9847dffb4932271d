package com.renlalio.metrica.cs.schedulingservice.server.eventhandlers;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerUtils;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;

/**
 * This is a value type class.
 * It keeps the state of a caught task completion event.
 * @see com.renlalio.metrica.cs.schedulingservice.server.eventhandlers.NodeFunctionCompletionEventState
 * @see com.renlalio.metrica.cs.schedulingservice.server.eventhandlers.LoaderEventState
 */


public class TaskCompletionEventState
{

   public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/eventhandlers/TaskCompletionEventState.java CS_r4.79.0.3:aset.001104:1:1 02/17/04 @(#)";

   /**
    * Name of the domain in which the event is caught.
    */
   private final String _domainName;

   /**
    * Name of the caught event.
    */
   private final String _eventName;

   /**
    * The group of the task that completed its execution.
    */
   private final Integer _groupID;

   /**
    * The task that completed its execution.
    */
   private final Integer _taskID;

   /**
    * The time period in which the task completed.
    */
   private final ReportingPeriod _time;

   /**
    * The duration of the task execution.
    */
   private final long _duration;

   /**
    * Flag to indicate whether the task has been executed successfully or not.
    */
   private boolean _isCompletedSuccessfully;


   /**
    * Constructs a new TaskCompletionEventState instance.
    * @param domainName The name of the domain in which the event is caught.
    * @param eventName The name of the caught event.
    * @param groupID The group that completed its execution.
    * @param taskID The task that completed its execution.
    * @param time The time period in which the task completed.
    * @param duration The duration of the task execution.
    * @param isSuccessful Flag to indicate whether the task has been executed successfully or not.
    * @throws MetricaBusinessException if any of the given arguments is null or the duration is negative.
    */
   public TaskCompletionEventState
      (
         String domainName,
         String eventName,
         Integer groupID,
         Integer taskID,
         ReportingPeriod time,
         long duration,
         boolean isSuccessful
      )
         throws
            MetricaBusinessException
   {
      // All references must be non-null and the duration zero or more; the success flag has no
      // invalid value.
      if
         (
            null == domainName
            || null == eventName
            || null == groupID
            || null == taskID
            || null == time
            || duration < 0
         )
         {
            // Unlike the other event states, the names are passed as they are, so a null domain or
            // event name enters the array as null. String.valueOf turns the other nulls into the
            // text null.
            SchedulerUtils
               .getLogger()
               .log
                  (
                     Log.DEBUG,
                     "sched_incorrect_definition_of_task_completion_event" +
                     "_domainName_=_%s_eventName_=_%s_groupID_=_%s_taskID_=_%s_time_=_%s_duration_=_%s",
                     new String[]
                     {
                        domainName,
                        eventName,
                        String.valueOf( groupID ),
                        String.valueOf( taskID ),
                        String.valueOf( time ),
                        String.valueOf( duration )
                     }
                  )
            ;
            // Only the message key travels with the exception; the values went to the debug log.
            throw new MetricaBusinessException( "sched_error_creating_task_completion_event" );
         }
         else
         {
            // These are assigned only in this branch; the other throws, so every instance has
            // passed the checks above.
            _domainName             = domainName;
            _eventName              = eventName;
            _groupID                = groupID;
            _taskID                 = taskID;
            _time                   = time;
            _duration               = duration;
            _isCompletedSuccessfully = isSuccessful;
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
    * Returns the ID of the the task that supposed to be completed.
    * @return The task that supposed to be completed.
    */
   public Integer getTaskID()
   {
      return _taskID;
   }


   /**
    * Returns the ID of the assigned group for execution.
    * @return the assigned group for execution.
    */
   public Integer getGroupID()
   {
      return _groupID;
   }


   /**
    * Returns the time period in which the task completed.
    * @return the time period in which the task completed.
    */
   public ReportingPeriod getReportingPeriod()
   {
      return _time;
   }


   /**
    * Returns the duration of the task execution.
    * @return The duration of the task execution.
    */
   public long getDuration()
   {
      return _duration;
   }


   /**
    * Returns a <code>true</code> if the task was executed successfully.
    * @return a <code>true</code> if the task was executed successfully.
    */
   public boolean isCompletedSuccessfully()
   {
      return _isCompletedSuccessfully;
   }


   /**
    * Returns <code>true</code> if this object is equal to the given object.
    * @param o The given object that should be examined to determine if it is equal to this instance.
    * @return <code>true</code> if this object is equal to the given object.
    */
   public boolean equals( Object o )
   {
      boolean ret;
      // instanceof also accepts subclasses, and null yields false.
      if( o instanceof TaskCompletionEventState )
      {
         TaskCompletionEventState other = (TaskCompletionEventState)o;
         // All seven fields are compared. Two completions of the same task in the same period are
         // therefore unequal if their duration or outcome differs.
         ret =
            (
                  getDomainName().equals( other.getDomainName() )
               && getEventName().equals( other.getEventName() )
               && getReportingPeriod().equals( other.getReportingPeriod() )
               && getTaskID().equals( other.getTaskID() )
               && getGroupID().equals( other.getGroupID() )
               && getDuration() == other.getDuration()
               && isCompletedSuccessfully() == other.isCompletedSuccessfully()
            )
         ;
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
      // Only the period start goes into the hash, narrowed to its low 32 bits: a start of
      // 4294967297 hashes to 1. Completions of different tasks in the same period share a hash
      // value.
      return (int)getReportingPeriod().getStartTime();
   }


   /**
    * Returns a textual representation of this object.
    * @return a textual representation of this object.
    */
   public String toString()
   {
      // The group ID is not printed, so two instances that differ only in group give the same
      // text.
      StringBuffer buffer = new StringBuffer();
      buffer.append( "TaskCompletionEventState : \n" );
      buffer.append( "DomainName : " ).append( getDomainName() ).append( '\n' );
      buffer.append( "EventName : " ).append( getEventName() ).append( '\n' );
      buffer.append( "TaskID : " ).append( getTaskID() ).append( '\n' );
      buffer.append( "Time : " ).append( getReportingPeriod() ).append( '\n' );
      buffer.append( "Duration : " ).append( getDuration() ).append( '\n' );
      buffer.append( "Successful : " ).append( isCompletedSuccessfully() ).append( '\n' );
      return buffer.toString();
   }


}
