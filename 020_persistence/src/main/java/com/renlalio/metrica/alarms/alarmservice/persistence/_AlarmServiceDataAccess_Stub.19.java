package com.renlalio.metrica.alarms.alarmservice.persistence;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client-side stub for AlarmServiceDataAccess. Every method follows the same pattern: retry loop,
 * remote or colocated dispatch, then mapping of CORBA exceptions to RMI ones.
 */
public class _AlarmServiceDataAccess_Stub extends _EJBObject_Stub implements AlarmServiceDataAccess, AlarmServiceDataAccessOperations
{
   /**
    * Caches the Class used as the read_value hint for AlarmExportTargetGroup. It stays null until
    * the first reply is read, then class$ fills it. Two concurrent first calls would both store
    * the same Class.
    */
   static Class class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup;
   
   /**
    * Delete alarm template.
    * @param                 aContextId,tplId
    * @throws                AlarmTemplateNotFoundException
    * @throws                DocumentContextNotFoundException
    */
   public void deleteAlarmTemplate(String aContextId, String tplId, String aName) throws
      RemoteException,
      AlarmTemplateNotFoundException,
      DocumentContextNotFoundException
   {
      // The loop exists for retries only: a RemarshalException on the remote path or a null
      // servant on the local path starts the call over, and every other path returns or throws.
      while(true)
      {
         try
         {
         // in stays null until a reply arrives, so the finally block releases only a reply that
         // exists.
         InputStream in = null;
         ServantObject servantObj = null;

         // Remote references marshal the call through the ORB. Colocated ones go to the servant in
         // the same process.
         if(!_is_local())
         {
            try
            {
               // Passing true makes this a two-way request, so the caller waits for a reply or a
               // user exception.
               OutputStream out = _request("deleteAlarmTemplate",true);
               // Arguments must be written in the order the server reads them. Each is a boxed
               // wide-string value type, so a null String can be sent.
               WStringValueHelper.write(out,aContextId);
               WStringValueHelper.write(out,tplId);
               WStringValueHelper.write(out,aName);
               in = _invoke(out);
               return;
            }
            catch(ApplicationException e)
            {
               // A user exception reply starts with its repository id, followed by the exception
               // value.
               InputStream exIn = e.getInputStream();
               String id = e.getId();
               // Ids are matched exactly. Any id not listed here becomes an UnexpectedException.
               if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateNotFoundEx:1.0"))
               {
                  // Skips the repository id so read_value starts at the exception object itself.
                  exIn.read_string();
                  throw (AlarmTemplateNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
               }
               else if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
               {
                  exIn.read_string();
                  throw (DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
               }
               throw new UnexpectedException("Unexpected User Exception: "+id);
            }
            catch(RemarshalException e)
            {
               // The ORB asked for the request to be sent again, for example after a location
               // forward, so a fresh request is built.
               continue;
            }
            finally
            {
               // This runs on success and on every exception. The reply is still null if _invoke
               // never returned.
               _releaseReply(in);
            }
         }
         else
         {
            // Returns null when the local servant cannot take this call, and the loop then retries
            // from the top.
            servantObj = _servant_preinvoke("deleteAlarmTemplate",_opsClass);
            if(servantObj == null)
            {
               continue;
            }
         }

            // Stays null when the servant is an InvokeHandler only. That path leaves through the
            // catch block and never reaches the direct call.
            AlarmServiceDataAccessOperations servant = null;

            try
            {
               // The cast fails when the servant implements only InvokeHandler. The catch block
               // then feeds it marshalled streams inside the process.
               servant = (AlarmServiceDataAccessOperations)servantObj.servant;
            }
            catch(ClassCastException cce)
            {
               // the servant only offers the generic InvokeHandler interface
               org.omg.CORBA.portable.OutputStream out = null;
               org.omg.CORBA.portable.InputStream replyStream = null;
               org.omg.CORBA.portable.InputStream in2 = null;

               try
               {
                  out = _orb().create_output_stream();
                  // The handler gets separate streams for a normal reply and an exception reply,
                  // and get_exflag later tells which one was filled.
                  VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler((org.omg.CORBA.portable.OutputStream)_orb().create_output_stream(),(org.omg.CORBA.portable.OutputStream)_orb().create_output_stream());
                  WStringValueHelper.write(out,aContextId);
                  WStringValueHelper.write(out,tplId);
                  WStringValueHelper.write(out,aName);
                  org.omg.CORBA.portable.OutputStream copyOutputStream = out;
                  // create_input_stream turns the written arguments into a request the servant's
                  // _invoke can read.
                  replyStream = ((InvokeHandler)servantObj.servant)._invoke("deleteAlarmTemplate",copyOutputStream.create_input_stream(),responseHandler);
                  in2 = replyStream.create_input_stream();
                  if(responseHandler.get_exflag())
                  {
                     // This read consumes the id from in2, which is why each branch below rereads
                     // from a fresh copy of the reply.
                     String id = in2.read_string();
                     if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateNotFoundEx:1.0"))
                     {
                        // The fresh stream starts at the id again, so the id is skipped before the
                        // exception value is read.
                        org.omg.CORBA_2_3.portable.InputStream copyInputStream = (org.omg.CORBA_2_3.portable.InputStream)replyStream.create_input_stream();
                        copyInputStream.read_string();
                        throw (AlarmTemplateNotFoundException)copyInputStream.read_value();
                     }
                     else if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                     {
                        org.omg.CORBA_2_3.portable.InputStream copyInputStream = (org.omg.CORBA_2_3.portable.InputStream)replyStream.create_input_stream();
                        copyInputStream.read_string();
                        throw (DocumentContextNotFoundException)copyInputStream.read_value();
                     }
                  }
                  // Only ServantObjectExt takes completion callbacks. A plain ServantObject gets
                  // none.
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).normalCompletion();
                  }
                  return;
               }
               catch(AlarmTemplateNotFoundException e)
               {
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                  }
                  throw e;
               }
               catch(DocumentContextNotFoundException e)
               {
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                  }
                  throw e;
               }
               catch(RuntimeException e)
               {
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                  }
                  throw e;
               }
               catch(Error e)
               {
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                  }
                  throw e;
               }
               finally
               {
                  // Pairs with the successful _servant_preinvoke. It runs once here because this
                  // block always returns or throws before the direct call below.
                  _servant_postinvoke(servantObj);
                  _releaseReply(in2);
               }
            }

            try
            {
               // With the typed servant the call is a plain Java invocation, with no marshalling.
               servant.deleteAlarmTemplate(aContextId,tplId,aName);
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).normalCompletion();
               }
            }
            catch(RemoteException e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            catch(AlarmTemplateNotFoundException e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            catch(DocumentContextNotFoundException e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            catch(RuntimeException e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            catch(Error e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            finally
            {
               // Releases the servant obtained by _servant_preinvoke on every exit from the direct
               // call.
               _servant_postinvoke(servantObj);
            }
            return;
         }
         catch(UnknownException e)
         {
            // UnknownException carries a non-CORBA throwable from the servant. Runtime exceptions
            // are rethrown as they are, checked exceptions are wrapped in ServerException, and
            // anything else goes through the ServerError branch.
            if(e.originalEx instanceof java.lang.RuntimeException)
            {
               throw (java.lang.RuntimeException)e.originalEx;
            }
            else if(e.originalEx instanceof java.lang.Exception)
            {
               throw new ServerException(e.getMessage(),(java.lang.Exception)e.originalEx);
            }
            else
            {
               throw new ServerError(e.getMessage(),(java.lang.Error)e.originalEx);
            }
         }
         catch(SystemException e)
         {
            // Maps CORBA system exceptions to the RMI RemoteException hierarchy that callers of
            // this interface expect.
            throw Util.mapSystemException(e);
         }
      }
   }
   
   /**
    * Retrieve an alarm export target group.
    * @param                 aFormatId
    * @return                an AlarmExportTargetGroup
    * @throws                AlarmDataPersistenceBusinessException
    */
   public AlarmExportTargetGroup getAlarmExportTargetGroup(String aFormatId) throws
      RemoteException,
      AlarmDataPersistenceBusinessException
   {
      while(true)
      {
         try
         {
         InputStream in = null;
         ServantObject servantObj = null;

         if(!_is_local())
         {
            try
            {
               OutputStream out = _request("getAlarmExportTargetGroup",true);
               WStringValueHelper.write(out,aFormatId);
               in = _invoke(out);
               // The class hint tells read_value which value type to build. The cached Class field
               // is filled on first use.
               return (AlarmExportTargetGroup)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup == null ? (class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup = class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup")) : class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup);
            }
            catch(ApplicationException e)
            {
               InputStream exIn = e.getInputStream();
               String id = e.getId();
               if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
               {
                  exIn.read_string();
                  throw (AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
               }
               // Any user exception other than AlarmDataPersistenceBusinessEx is reported as
               // unexpected.
               throw new UnexpectedException("Unexpected User Exception: "+id);
            }
            catch(RemarshalException e)
            {
               continue;
            }
            finally
            {
               _releaseReply(in);
            }
         }
         else
         {
            servantObj = _servant_preinvoke("getAlarmExportTargetGroup",_opsClass);
            if(servantObj == null)
            {
               continue;
            }
         }

            AlarmServiceDataAccessOperations servant = null;

            try
            {
               servant = (AlarmServiceDataAccessOperations)servantObj.servant;
            }
            catch(ClassCastException cce)
            {
               // the servant only offers the generic InvokeHandler interface
               org.omg.CORBA.portable.OutputStream out = null;
               org.omg.CORBA.portable.InputStream replyStream = null;
               org.omg.CORBA.portable.InputStream in2 = null;

               try
               {
                  out = _orb().create_output_stream();
                  VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler((org.omg.CORBA.portable.OutputStream)_orb().create_output_stream(),(org.omg.CORBA.portable.OutputStream)_orb().create_output_stream());
                  WStringValueHelper.write(out,aFormatId);
                  org.omg.CORBA.portable.OutputStream copyOutputStream = out;
                  replyStream = ((InvokeHandler)servantObj.servant)._invoke("getAlarmExportTargetGroup",copyOutputStream.create_input_stream(),responseHandler);
                  in2 = replyStream.create_input_stream();
                  if(responseHandler.get_exflag())
                  {
                     String id = in2.read_string();
                     if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                     {
                        org.omg.CORBA_2_3.portable.InputStream copyInputStream = (org.omg.CORBA_2_3.portable.InputStream)replyStream.create_input_stream();
                        copyInputStream.read_string();
                        throw (AlarmDataPersistenceBusinessException)copyInputStream.read_value();
                     }
                  }
                  // No user exception was flagged, so the reply holds only the return value.
                  AlarmExportTargetGroup retVal = (AlarmExportTargetGroup)((org.omg.CORBA_2_3.portable.InputStream)in2).read_value(class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup == null ? (class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup = class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup")) : class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup);
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).normalCompletion();
                  }
                  return retVal;
               }
               catch(AlarmDataPersistenceBusinessException e)
               {
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                  }
                  throw e;
               }
               catch(RuntimeException e)
               {
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                  }
                  throw e;
               }
               catch(Error e)
               {
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                  }
                  throw e;
               }
               finally
               {
                  _servant_postinvoke(servantObj);
                  _releaseReply(in2);
               }
            }

            try
            {
               AlarmExportTargetGroup retVal = servant.getAlarmExportTargetGroup(aFormatId);
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).normalCompletion();
               }
               return retVal;
            }
            catch(RemoteException e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            catch(AlarmDataPersistenceBusinessException e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            catch(RuntimeException e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            catch(Error e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            finally
            {
               _servant_postinvoke(servantObj);
            }
         }
         catch(UnknownException e)
         {
            // Same mapping as in deleteAlarmTemplate, so a servant-side failure reaches the caller
            // as a RemoteException or the original runtime exception.
            if(e.originalEx instanceof java.lang.RuntimeException)
            {
               throw (java.lang.RuntimeException)e.originalEx;
            }
            else if(e.originalEx instanceof java.lang.Exception)
            {
               throw new ServerException(e.getMessage(),(java.lang.Exception)e.originalEx);
            }
            else
            {
               throw new ServerError(e.getMessage(),(java.lang.Error)e.originalEx);
            }
         }
         catch(SystemException e)
         {
            throw Util.mapSystemException(e);
         }
      }
   }
   
   /**
    * Sends both arrays as value types in argument order, so null arrays can be sent. The stub does
    * not check that the two arrays match in length; that is left to the server.
    */
   public void updateRuleConfiguration(java.lang.String[] aRuleIds, java.lang.String[] aValues) throws
      RemoteException,
      AlarmDataPersistenceBusinessException
   {
      while(true)
      {
         try
         {
         InputStream in = null;
         ServantObject servantObj = null;

         if(!_is_local())
         {
            try
            {
               OutputStream out = _request("updateRuleConfiguration",true);
               ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(aRuleIds);
               ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(aValues);
               in = _invoke(out);
               return;
            }
            catch(ApplicationException e)
            {
               InputStream exIn = e.getInputStream();
               String id = e.getId();
               if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
               {
                  exIn.read_string();
                  throw (AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
               }
               throw new UnexpectedException("Unexpected User Exception: "+id);
            }
            catch(RemarshalException e)
            {
               continue;
            }
            finally
            {
               _releaseReply(in);
            }
         }
         else
         {
            servantObj = _servant_preinvoke("updateRuleConfiguration",_opsClass);
            if(servantObj == null)
            {
               continue;
            }
         }

            AlarmServiceDataAccessOperations servant = null;

            try
            {
               servant = (AlarmServiceDataAccessOperations)servantObj.servant;
            }
            catch(ClassCastException cce)
            {
               // the servant only offers the generic InvokeHandler interface
               org.omg.CORBA.portable.OutputStream out = null;
               org.omg.CORBA.portable.InputStream replyStream = null;
               // in2 is released in finally even when an exception was thrown from the reply.
               org.omg.CORBA.portable.InputStream in2 = null;

               try
               {
                  out = _orb().create_output_stream();
                  VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler((org.omg.CORBA.portable.OutputStream)_orb().create_output_stream(),(org.omg.CORBA.portable.OutputStream)_orb().create_output_stream());
                  ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(aRuleIds);
                  ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(aValues);
                  org.omg.CORBA.portable.OutputStream copyOutputStream = out;
                  replyStream = ((InvokeHandler)servantObj.servant)._invoke("updateRuleConfiguration",copyOutputStream.create_input_stream(),responseHandler);
                  in2 = replyStream.create_input_stream();
                  if(responseHandler.get_exflag())
                  {
                     String id = in2.read_string();
                     if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                     {
                        org.omg.CORBA_2_3.portable.InputStream copyInputStream = (org.omg.CORBA_2_3.portable.InputStream)replyStream.create_input_stream();
                        copyInputStream.read_string();
                        throw (AlarmDataPersistenceBusinessException)copyInputStream.read_value();
                     }
                  }
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).normalCompletion();
                  }
                  return;
               }
               catch(AlarmDataPersistenceBusinessException e)
               {
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                  }
                  throw e;
               }
               catch(RuntimeException e)
               {
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                  }
                  throw e;
               }
               catch(Error e)
               {
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                  }
                  throw e;
               }
               finally
               {
                  _servant_postinvoke(servantObj);
                  _releaseReply(in2);
               }
            }

            try
            {
               // The arrays go to the colocated servant with no marshalling step in this stub.
               servant.updateRuleConfiguration(aRuleIds,aValues);
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).normalCompletion();
               }
            }
            catch(RemoteException e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            catch(AlarmDataPersistenceBusinessException e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            catch(RuntimeException e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            catch(Error e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            finally
            {
               _servant_postinvoke(servantObj);
            }
            return;
         }
         catch(UnknownException e)
         {
            if(e.originalEx instanceof java.lang.RuntimeException)
            {
               throw (java.lang.RuntimeException)e.originalEx;
            }
            else if(e.originalEx instanceof java.lang.Exception)
            {
               throw new ServerException(e.getMessage(),(java.lang.Exception)e.originalEx);
            }
            else
            {
               throw new ServerError(e.getMessage(),(java.lang.Error)e.originalEx);
            }
         }
         catch(SystemException e)
         {
            throw Util.mapSystemException(e);
         }
      }
   }
}
