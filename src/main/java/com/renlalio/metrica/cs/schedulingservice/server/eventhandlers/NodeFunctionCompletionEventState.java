package com.renlalio.metrica.cs.schedulingservice.server.eventhandlers;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerUtils;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;

/**
 * This is a value type class.
 * It keeps the state of a caught node function completion event.
 * @see com.renlalio.metrica.cs.schedulingservice.server.eventhandlers.TaskCompletionEventState
 * @see com.renlalio.metrica.cs.schedulingservice.server.eventhandlers.LoaderEventState
 */


public class NodeFunctionCompletionEventState
{

   public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/eventhandlers/NodeFunctionCompletionEventState.java CS_r4.79.0.3:aset.001102:1:1 02/17/04 @(#)";

   /**
    * Name of the domain in which the event is caught.
    */
   private final String _domainName;

   /**
    * Name of the caught event.
    */
   private final String _eventName;

   /**
    * The Node ID that completed its execution.
    */
   private final Long _nodeFunctionID;

   /**
    * The time period in which the node function completed.
    */
   private final ReportingPeriod _time;


   /**
    * Constructs a new NodeFunctionCompletionEventState instance.
    * @param domainName The name of the domain in which the event is caught.
    * @param eventName The name of the caught event.
    * @param nodeFunctionID The Node ID that completed its execution.
    * @param time The time period in which the node function completed.
    * @throws MetricaBusinessException if any of the given arguments is null.
    */
   public NodeFunctionCompletionEventState( String domainName, String eventName, Long nodeFunctionID, ReportingPeriod time )
      throws
         MetricaBusinessException
   {
      // All four arguments are required. Unlike the other event states there is no numeric range
      // to check; the node ID is only tested for null.
      if( null == domainName || null == eventName || null == nodeFunctionID || null == time )
      {
         // Nulls are appended as the text null by StringBuffer, so building the debug message
         // cannot fail on the bad input.
         SchedulerUtils
            .getLogger()
            .log
               (
                  Log.DEBUG,
                  "sched_incorrect_definition_of_node_function_completion_event" +
                  "_domainName_=_%s_eventName_=_%s_node_=_%s_time_=_%s",
                  new String[]
                  {
                     new StringBuffer().append( "| Domain Name = " ).append( domainName ).toString(),
                     new StringBuffer().append( "| Event Name = " ).append( eventName ).toString(),
                     new StringBuffer().append( "| Node Function ID = " ).append( nodeFunctionID ).toString(),
                     new StringBuffer().append( "| Time = " ).append( time ).toString()
                  }
               )
         ;
         throw new MetricaBusinessException( "sched_error_creating_node_function_completion_event" );
      }
      else
      {
         // Final fields are assigned only here; the other branch throws, so every instance has
         // passed the null checks.
         _domainName    = domainName;
         _eventName     = eventName;
         _nodeFunctionID      = nodeFunctionID;
         _time          = time;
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
    * Returns the ID of the the Node function that supposed to be completed.
    * @return The Node ID that supposed to be completed.
    */
   public Long getNodeFunctionID()
   {
      return _nodeFunctionID;
   }


   /**
    * Returns the time period in which the node function completed.
    * @return the time period in which the node function completed.
    */
   public ReportingPeriod getReportingPeriod()
   {
      return _time;
   }


   /**
    * Returns <code>true</code> if this object is equal to the given object.
    * @param o The given object that should be examined to determine if it is equal to this instance.
    * @return <code>true</code> if this object is equal to the given object.
    */
   public boolean equals( Object o )
   {
      boolean ret;
      // This compares the exact class instead of using instanceof, so an instance of a subclass
      // never equals an instance of this class. null yields false.
      if( null != o && o.getClass().equals( getClass() ) )
      {
         NodeFunctionCompletionEventState other = (NodeFunctionCompletionEventState)o;
         // The constructor's null checks let every getter be dereferenced here without guarding.
         ret =
            (
                  getDomainName().equals( other.getDomainName() )
               && getEventName().equals( other.getEventName() )
               && getReportingPeriod().equals( other.getReportingPeriod() )
               && getNodeFunctionID().equals( other.getNodeFunctionID() )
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
      // Only the start of the period feeds the hash. It is narrowed from long to int, which keeps
      // the low 32 bits: a start time of 4294967297 hashes to 1. Instances for different nodes or
      // events in the same period share a hash value.
      return (int)getReportingPeriod().getStartTime();
   }


   /**
    * Returns a textual representation of this object.
    * @return a textual representation of this object.
    */
   public String toString()
   {
      StringBuffer buffer = new StringBuffer();
      buffer.append( "NodeFunctionCompletionEventState : \n" );
      buffer.append( "DomainName : " ).append( getDomainName() ).append( "\n" );
      buffer.append( "EventName : " ).append( getEventName() ).append( "\n" );
      buffer.append( "NodeFunctionID : " ).append( getNodeFunctionID() ).append( "\n" );
      buffer.append( "Time : " ).append( getReportingPeriod() ).append( "\n" );
      return buffer.toString();
   }


}
