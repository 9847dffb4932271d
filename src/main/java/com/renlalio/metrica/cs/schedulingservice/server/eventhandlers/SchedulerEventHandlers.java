/*
 * Three static parsers turn a CORBA Notification StructuredEvent into a loader, task-completion or
 * node-function-completion state object. Each one first checks the header's type_name. It then
 * scans filterable_data, matching properties by exact name, and passes the collected values to the
 * state object's constructor, which applies its own null and range checks. Every failure is logged
 * and turned into a null return, so callers must test the result for null. The class holds no
 * state, and the three methods do not depend on one another.
 */
package com.renlalio.metrica.cs.schedulingservice.server.eventhandlers;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerUtils;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;

import java.util.StringTokenizer;

import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;

/**
 * This class contains some routines to extract some informations from the events which
 * the scheduler is interested in.
 * @see com.renlalio.metrica.cs.schedulingservice.server.eventhandlers.TaskCompletionEventState
 * @see com.renlalio.metrica.cs.schedulingservice.server.eventhandlers.LoaderEventState
 * @see com.renlalio.metrica.cs.schedulingservice.server.eventhandlers.NodeFunctionCompletionEventState
 */

public class SchedulerEventHandlers
{

   public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/eventhandlers/SchedulerEventHandlers.java CS_r4.79.0.3:aset.001103:1:1 02/17/04 @(#)";

   /**
    * Extracts the state of the loader event from the given event and returns
    * the LoaderEventState instance includes the related informations.
    * @param event The event that the loader event state is extracted from.
    * @return The loader event state instance included related informations extracted from the given event.
    */
   public static LoaderEventState getLoaderEventState( StructuredEvent event )
   {
      // The -1 values act as "not seen" markers for the checks below, so a property whose parsed
      // value is really -1 is treated as missing too.
      LoaderEventState ret;
      String domainName    = null;
      String eventName     = null;
      String typeName      = null;
      String table         = null;
      int rowsUpdated      = -1;
      long earliestTime    = -1;
      long latestTime      = -1;
      ReportingPeriod time = null;

      // This read sits outside the try block, so a null event or header throws straight to the
      // caller instead of producing a logged null.
      typeName = event.header.fixed_header.event_type.type_name;
      // Only "DataLoaded" events are parsed; any other type is logged at DEBUG level and yields
      // null.
      if( ! typeName.equals( "DataLoaded" ) )
      {
         SchedulerUtils
            .getLogger()
            .log( Log.DEBUG, "sched_event_handler_error_in_data_loaded_event" )
         ;
         ret = null;
      }
      else
      {
         try
         {
            domainName    = event.header.fixed_header.event_type.domain_name;
            eventName     = event.header.fixed_header.event_name;
            String temp = null;
            StringTokenizer st;
            Property propertyList[] = event.filterable_data;
            // Each matching property overwrites the earlier value, so if a name appears twice, the
            // last occurrence wins.
            for( int i = 0; i < propertyList.length; ++i )
            {
               Property property = propertyList[ i ];
               if( propertyList[ i ].name.equals( "key value" ) )
               {
                  // The table name is the first ':'-separated token of the key value
                  temp = propertyList[ i ].value.extract_string();
                  // The table is the text before the first ':' in the key value, e.g.
                  // "sales:region" gives "sales". An empty key value makes nextToken throw
                  // NoSuchElementException, which the generic catch below turns into null.
                  st = new StringTokenizer( temp, ":" );
                  table = st.nextToken();
               }
               // A count that is not a decimal integer makes parseInt throw NumberFormatException,
               // which ends in the generic catch below and a null result.
               if( propertyList[ i ].name.equals( "count" ) )
               {
                  // Extract loaded row count
                  rowsUpdated = Integer.parseInt( propertyList[ i ].value.extract_string() );
               }
               if( propertyList[ i ].name.equals( "earliest time" ) )
               {
                  // Extract earliest time
                  earliestTime = Long.parseLong( propertyList[ i ].value.extract_string() );
               }
               if( propertyList[ i ].name.equals( "latest time" ) )
               {
                  // Extract latest time
                  latestTime = Long.parseLong( propertyList[ i ].value.extract_string() );
               }
            }
            // typeName cannot be null here, because equals was already called on it. eventName is
            // not tested here, but the LoaderEventState constructor rejects a null eventName, as
            // well as a negative row count.
            if
               (
                     null == domainName
                  || null == typeName
                  || null == table
                  || -1 == rowsUpdated
                  || -1 == earliestTime
                  || -1 == latestTime
               )
            {
               throw new MetricaBusinessException( "sched_loader_event_parser_error" );
            }
            else
            {
               time = new ReportingPeriod( earliestTime, latestTime );
               ret = new LoaderEventState(  domainName, eventName, table, time, rowsUpdated );
            }
         }
         catch( MetricaBusinessException e )
         {
            // Both a missing property and a rejection by the LoaderEventState constructor land
            // here; each is logged at ERROR level and yields null.
            SchedulerUtils
               .getLogger()
               .log( Log.ERROR, e, "sched_event_handlers_get_loader_event_metrica_business_exception" )
            ;
            ret = null;
         }
         catch( Exception e )
         {
            // This catches runtime failures such as a bad number, an empty key value, or a value
            // whose Any type is not a string.
            SchedulerUtils
               .getLogger()
               .log( Log.ERROR, e, "sched_event_handlers_get_task_completion_event_metrica_business_exception" )
            ;
            ret = null;
         }
      }
      return ret;
   }


   /**
    * Extracts the state of the task completion event from the given event and returns
    * the TaskCompletionEventState instance includes the related informations.
    * @param event The event that the task completion event state is extracted from.
    * @return The task completion event state instance included related informations extracted from the given event.
    */
   public static TaskCompletionEventState getTaskCompletionEventState( StructuredEvent event )
   {
      TaskCompletionEventState ret;
      String domainName    = null;
      String eventName     = null;
      Integer taskID       = null;
      Integer groupID      = null;
      // Unlike the loader parser, the times start at 0 and are never checked for absence, so
      // missing time properties yield a period from 0 to 0 rather than an error.
      long earliestTime    = 0;
      long latestTime      = 0;
      ReportingPeriod time = null;
      long duration        = 0;
      // A missing TASK_SUCCESSFUL property leaves the task marked as failed, and a missing
      // duration leaves 0.
      boolean isSucessfull = false;
      TaskCompletionEventState ret2 = null;

      String typeName = event.header.fixed_header.event_type.type_name;

      if( !typeName.equals( "TaskCompletion" ) )
      {
         SchedulerUtils
            .getLogger()
            .log( Log.DEBUG, "sched_event_handlers_error_in_task_completion_event" )
         ;
         ret = null;
      }
      else
      {
         try
         {
            domainName    = event.header.fixed_header.event_type.domain_name;
            eventName     = event.header.fixed_header.event_name;
            Property propertyList[] = event.filterable_data;
            for( int i = 0; i < propertyList.length; ++i )
            {
               Property property = propertyList[ i ];
               if( propertyList[ i ].name.equals( "TASK_ID" ) )
               {
               // extract_long returns the CORBA 32-bit long, which maps to a Java int. If the Any
               // holds another type, the call throws, and the generic catch below returns null.
               taskID = new Integer( propertyList[ i ].value.extract_long() );
               }
               if( propertyList[ i ].name.equals( "GROUP_ID" ) )
               {
               // If GROUP_ID or TASK_ID is absent, the value stays null, and the
               // TaskCompletionEventState constructor throws MetricaBusinessException.
               groupID = new Integer( propertyList[ i ].value.extract_long() );
               }
               if( propertyList[ i ].name.equals( "earliest time" ) )
               {
               // Time values here are read as CORBA long long (Java long), not as strings as in
               // the loader parser.
               earliestTime = propertyList[ i ].value.extract_longlong();
               }
               if( propertyList[ i ].name.equals( "latest time" ) )
               {
               latestTime = propertyList[ i ].value.extract_longlong();
               }
               if( propertyList[ i ].name.equals( "TASK_SUCCESSFUL" ) )
               {
               isSucessfull = propertyList[ i ].value.extract_boolean();
               }
               if( propertyList[ i ].name.equals( "execution duration" ) )
               {
               duration = propertyList[ i ].value.extract_longlong();
               }
            }
            // The period is built even when no time property was present, using the 0 defaults.
            time = new ReportingPeriod( earliestTime, latestTime );
            ret2 =
               new TaskCompletionEventState
                  (
                     domainName,
                     eventName,
                     groupID,
                     taskID,
                     time,
                     duration,
                     isSucessfull
                  )
            ;
            ret = ret2;
         }
         catch( MetricaBusinessException e )
         {
            // Constructor rejections, such as a null ID or a negative duration, end here as a
            // logged null.
            SchedulerUtils
               .getLogger()
               .log( Log.ERROR, e, "sched_event_handlers_get_task_completion_event_metrica_business_exception" )
            ;
            ret = null;
         }
         catch( Exception e )
         {
            // This covers extraction with the wrong Any type and any other runtime error during
            // parsing.
            SchedulerUtils
               .getLogger()
               .log( Log.ERROR, e, "sched_event_handlers_get_task_completion_event_exception" )
            ;
            ret = null;
         }
      }
      return ret;
   }


   /**
    * Extracts the state of the Node function completion event from the given event and returns
    * the NodeFunctionCompletionEventState instance includes the related informations.
    * @param event The event that the Node function completion event state is extracted from.
    * @return The node function completion event state instance included related informations extracted from the given event.
    */
   public static NodeFunctionCompletionEventState getNodeFunctionCompletionEventState( StructuredEvent event )
   {
      NodeFunctionCompletionEventState ret;
      String domainName    = null;
      String eventName     = null;
      Long nodeID          = null;
      long earliestTime    = 0;
      long latestTime      = 0;
      ReportingPeriod time = null;
      NodeFunctionCompletionEventState ret2 = null;

      String typeName = event.header.fixed_header.event_type.type_name;

      // Only "NodeCompletion" events are parsed; others are logged at DEBUG level and return null.
      if( ! typeName.equals( "NodeCompletion" ) )
      {
         SchedulerUtils
            .getLogger()
            .log( Log.DEBUG, "sched_event_handlers_error_in_node_function_completion_exception" )
         ;
         ret = null;
      }
      else
      {
         try
         {
            domainName    = event.header.fixed_header.event_type.domain_name;
            eventName     = event.header.fixed_header.event_name;
            Property propertyList[] = event.filterable_data;
            for( int i = 0; i < propertyList.length; ++i )
            {
               Property property = propertyList[ i ];
               if( propertyList[ i ].name.equals( "NODE_ID" ) )
               {
                  // NODE_ID is read as a 64-bit value. Without it, nodeID stays null and the
                  // constructor throws, which leads to the null return below.
                  nodeID = new Long( propertyList[ i ].value.extract_longlong() );
               }
               if( propertyList[ i ].name.equals( "earliest time" ) )
               {
                  // As in the task parser, absent times default to 0 and are not rejected.
                  earliestTime = propertyList[ i ].value.extract_longlong();
               }
               if( propertyList[ i ].name.equals( "latest time" ) )
               {
                  latestTime = propertyList[ i ].value.extract_longlong();
               }
            }
            time = new ReportingPeriod( earliestTime, latestTime );
            // The constructor checks domainName, eventName, nodeID and time for null and throws
            // MetricaBusinessException on any of them.
            ret2 = new NodeFunctionCompletionEventState( domainName, eventName, nodeID, time );
            ret = ret2;
         }
         catch( MetricaBusinessException e )
         {
            SchedulerUtils
               .getLogger()
               .log( Log.ERROR, e, "sched_event_handlers_get_node_function_completion_metrica_business_exception" )
            ;
            ret = null;
         }
         catch( Exception e )
         {
            SchedulerUtils
               .getLogger()
               .log( Log.ERROR, e, "sched_event_handlers_get_node_function_completion_exception" )
            ;
            ret = null;
         }
      }
      // The result is null whenever the type did not match or any step failed; otherwise it is a
      // fully built state object.
      return ret;
   }


}
