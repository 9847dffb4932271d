package com.renlalio.metrica.alarms.alarmservice.persistence;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;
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
 * Client stub for AlarmServiceDataAccess. Each method sends an ORB request when the target is
 * remote. When the target is colocated it calls the servant directly, or through its
 * InvokeHandler.
 */
public class _AlarmServiceDataAccess_Stub extends _EJBObject_Stub implements AlarmServiceDataAccess, AlarmServiceDataAccessOperations
{
 // Lazily resolved value classes used when unmarshalling replies
 static Class array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode;
 static Class class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode;

 /**
  * Asks whether a rule exists for resourceName. The name is sent as a wide-string value, so a null
  * name can be marshalled.
  */
 public boolean ruleExists (String resourceName) throws RemoteException, AlarmDataPersistenceBusinessException
 {
  try {
   ServantObject servant;
   // Remote calls repeat after a RemarshalException, and the local path repeats while
   // _servant_preinvoke returns null. Either way _is_local is checked again before the next
   // attempt.
   while (true) {
    if (!_is_local ()) {
     InputStream ins = null;
     try {
      OutputStream outs = _request ("ruleExists", true);
      WStringValueHelper.write (outs, resourceName);
      ins = _invoke (outs);
      return ins.read_boolean ();
     } catch (ApplicationException aex) {
      InputStream exIns = aex.getInputStream ();
      String id = aex.getId ();
      if (id.equals
      ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
       // The exception body begins with its repository id, which has to be skipped before
       // read_value.
       exIns.read_string ();
       throw (AlarmDataPersistenceBusinessException)
         ((org.omg.CORBA_2_3.portable.InputStream) exIns).read_value ();
      }
      // Any user exception id other than the declared one reaches the caller as
      // UnexpectedException.
      throw new UnexpectedException ("Unexpected User Exception: " + id);
     } catch (RemarshalException re) {
      continue;
     } finally {
      // The reply is released on every exit, including a throw or a retry. ins stays null if the
      // request failed before a reply came back.
      _releaseReply (ins);
     }
    }
    servant = _servant_preinvoke ("ruleExists", _opsClass);
    if (servant != null) break;
   }
   AlarmServiceDataAccessOperations self;
   try
   {
    // A servant that does not implement the operations interface raises ClassCastException, which
    // leads to the InvokeHandler path below.
    self = (AlarmServiceDataAccessOperations) servant.servant;
   } catch (ClassCastException cce)
   {
    // The servant only supports the generic invoke handler; marshal the call locally
    InputStream ins = null;
    try
    {
     // Arguments are written to a private stream and handed to the servant as an input stream,
     // just as a remote request would carry them.
     OutputStream outs = _orb ().create_output_stream ();
     // The response handler records whether the servant wrote an exception reply instead of a
     // normal result.
     VBResponseHandler so =
       VBResponseHandler.getResponseHandler (_orb ().create_output_stream (), _orb ().create_output_stream ());
     WStringValueHelper.write (outs, resourceName);
     OutputStream reply = ((InvokeHandler) servant.servant)._invoke ("ruleExists", outs.create_input_stream (), so);
     ins = reply.create_input_stream ();
     // A set exception flag means the reply starts with a repository id instead of the result.
     // Only the business exception id is turned into a thrown exception here.
     if (so.get_exflag () && ins.read_string ().equals
     ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
      // The id is read from a second stream over the same reply, as a CORBA_2_3 stream, because
      // read_value is needed to rebuild the exception.
      org.omg.CORBA_2_3.portable.InputStream vin = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream ();
      vin.read_string ();
      throw (AlarmDataPersistenceBusinessException) vin.read_value ();
     }
     boolean __result = ins.read_boolean ();
     // Servant objects that support completion callbacks are told how the call ended, right before
     // it returns or throws.
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).normalCompletion();
     return __result;
    } catch (AlarmDataPersistenceBusinessException ex) {
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).exceptionalCompletion(ex);
     throw ex;
    } catch (RuntimeException ex) {
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).exceptionalCompletion(ex);
     throw ex;
    } catch (Error ex) {
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).exceptionalCompletion(ex);
     throw ex;
    } finally {
     // Every successful _servant_preinvoke is matched by this postinvoke, on success and on
     // failure.
     _servant_postinvoke (servant);
     _releaseReply (ins);
    }
   }
   try
   {
    boolean __result = self.ruleExists (resourceName);
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).normalCompletion();
    return __result;
   } catch (RemoteException ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } catch (AlarmDataPersistenceBusinessException ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } catch (RuntimeException ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } catch (Error ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } finally
   {
    _servant_postinvoke (servant);
   }
  }
  catch (UnknownException _uee)
  {
   // Runtime exceptions from the server are rethrown as they are. Checked exceptions are wrapped
   // in ServerException and anything else in ServerError.
   java.lang.Throwable _orig = _uee.originalEx;

   if (_orig instanceof RuntimeException)
     throw (RuntimeException) _orig;
   else if (_orig instanceof Exception)
     throw new ServerException (_uee.getMessage (),
       (Exception) _orig);
   else
     throw new ServerError (_uee.getMessage (), (Error) _orig);
  }
  catch (SystemException sEx)
  {
   // CORBA system exceptions reach the caller as the RMI exception chosen by
   // Util.mapSystemException.
   throw Util.mapSystemException (sEx);
  }
 } // ruleExists


 /**
  * Returns the root contexts of the alarm definition tree, or throws
  * DocumentContextNotFoundException.
  */
 public AlarmDocumentTreeNode[] getAlarmDefinitionTreeRootContexts () throws RemoteException, DocumentContextNotFoundException
 {
  try {
   ServantObject servant;
   while (true) {
    if (!_is_local ()) {
     InputStream ins = null;
     try {
      // There are no arguments, so the request is sent as soon as it is created.
      ins = _invoke (_request ("getAlarmDefinitionTreeRootContexts", true));
      // Array classes must be looked up by their descriptor name, "[L" followed by the element
      // class name and ";".
      return (AlarmDocumentTreeNode[]) ((org.omg.CORBA_2_3.portable.InputStream) ins).read_value (
        array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode == null
        ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;"))
        : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode);
     } catch (ApplicationException aex) {
      InputStream exIns = aex.getInputStream ();
      String id = aex.getId ();
      if (id.equals
      ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
       exIns.read_string ();
       throw (DocumentContextNotFoundException)
         ((org.omg.CORBA_2_3.portable.InputStream) exIns).read_value ();
      }
      throw new UnexpectedException ("Unexpected User Exception: " + id);
     } catch (RemarshalException re) {
      continue;
     } finally {
      _releaseReply (ins);
     }
    }
    servant = _servant_preinvoke ("getAlarmDefinitionTreeRootContexts", _opsClass);
    if (servant != null) break;
   }
   AlarmServiceDataAccessOperations self;
   try
   {
    self = (AlarmServiceDataAccessOperations) servant.servant;
   } catch (ClassCastException cce)
   {
    // The servant only supports the generic invoke handler; marshal the call locally
    InputStream ins = null;
    try
    {
     // With no arguments this stream stays empty, but the servant still needs an input stream to
     // read from.
     OutputStream outs = _orb ().create_output_stream ();
     VBResponseHandler so =
       VBResponseHandler.getResponseHandler (_orb ().create_output_stream (), _orb ().create_output_stream ());
     OutputStream reply = ((InvokeHandler) servant.servant)._invoke ("getAlarmDefinitionTreeRootContexts", outs.create_input_stream (), so);
     ins = reply.create_input_stream ();
     if (so.get_exflag () && ins.read_string ().equals
     ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
      org.omg.CORBA_2_3.portable.InputStream vin = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream ();
      vin.read_string ();
      throw (DocumentContextNotFoundException) vin.read_value ();
     }
     AlarmDocumentTreeNode[] __result = (AlarmDocumentTreeNode[]) ((org.omg.CORBA_2_3.portable.InputStream) ins).read_value (
       array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode == null
       ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;"))
       : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode);
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).normalCompletion();
     return __result;
    } catch (DocumentContextNotFoundException ex) {
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).exceptionalCompletion(ex);
     throw ex;
    } catch (RuntimeException ex) {
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).exceptionalCompletion(ex);
     throw ex;
    } catch (Error ex) {
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).exceptionalCompletion(ex);
     throw ex;
    } finally {
     _servant_postinvoke (servant);
     _releaseReply (ins);
    }
   }
   try
   {
    AlarmDocumentTreeNode[] __result = self.getAlarmDefinitionTreeRootContexts ();
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).normalCompletion();
    return __result;
   } catch (RemoteException ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } catch (DocumentContextNotFoundException ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } catch (RuntimeException ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } catch (Error ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } finally
   {
    _servant_postinvoke (servant);
   }
  }
  catch (UnknownException _uee)
  {
   java.lang.Throwable _orig = _uee.originalEx;

   if (_orig instanceof RuntimeException)
     throw (RuntimeException) _orig;
   else if (_orig instanceof Exception)
     throw new ServerException (_uee.getMessage (),
       (Exception) _orig);
   else
     throw new ServerError (_uee.getMessage (), (Error) _orig);
  }
  catch (SystemException sEx)
  {
   throw Util.mapSystemException (sEx);
  }
 } // getAlarmDefinitionTreeRootContexts


 /**
  * Returns the template tree for alarmRuleName, or throws DocumentContextNotFoundException.
  */
 public AlarmDocumentTreeNode getAlarmTemplateTree (String alarmRuleName) throws RemoteException, DocumentContextNotFoundException
 {
  try {
   ServantObject servant;
   while (true) {
    if (!_is_local ()) {
     InputStream ins = null;
     try {
      OutputStream outs = _request ("getAlarmTemplateTree", true);
      WStringValueHelper.write (outs, alarmRuleName);
      ins = _invoke (outs);
      // The single-node class is resolved lazily, just as the array class is above.
      return (AlarmDocumentTreeNode) ((org.omg.CORBA_2_3.portable.InputStream) ins).read_value (
        class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode == null
        ? (class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode = class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode"))
        : class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode);
     } catch (ApplicationException aex) {
      InputStream exIns = aex.getInputStream ();
      String id = aex.getId ();
      if (id.equals
      ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
       exIns.read_string ();
       throw (DocumentContextNotFoundException)
         ((org.omg.CORBA_2_3.portable.InputStream) exIns).read_value ();
      }
      throw new UnexpectedException ("Unexpected User Exception: " + id);
     } catch (RemarshalException re) {
      continue;
     } finally {
      _releaseReply (ins);
     }
    }
    servant = _servant_preinvoke ("getAlarmTemplateTree", _opsClass);
    if (servant != null) break;
   }
   AlarmServiceDataAccessOperations self;
   try
   {
    self = (AlarmServiceDataAccessOperations) servant.servant;
   } catch (ClassCastException cce)
   {
    // The servant only supports the generic invoke handler; marshal the call locally
    InputStream ins = null;
    try
    {
     OutputStream outs = _orb ().create_output_stream ();
     VBResponseHandler so =
       VBResponseHandler.getResponseHandler (_orb ().create_output_stream (), _orb ().create_output_stream ());
     WStringValueHelper.write (outs, alarmRuleName);
     OutputStream reply = ((InvokeHandler) servant.servant)._invoke ("getAlarmTemplateTree", outs.create_input_stream (), so);
     ins = reply.create_input_stream ();
     if (so.get_exflag () && ins.read_string ().equals
     ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
      org.omg.CORBA_2_3.portable.InputStream vin = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream ();
      vin.read_string ();
      throw (DocumentContextNotFoundException) vin.read_value ();
     }
     AlarmDocumentTreeNode __result = (AlarmDocumentTreeNode) ((org.omg.CORBA_2_3.portable.InputStream) ins).read_value (
       class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode == null
       ? (class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode = class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode"))
       : class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode);
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).normalCompletion();
     return __result;
    } catch (DocumentContextNotFoundException ex) {
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).exceptionalCompletion(ex);
     throw ex;
    } catch (RuntimeException ex) {
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).exceptionalCompletion(ex);
     throw ex;
    } catch (Error ex) {
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).exceptionalCompletion(ex);
     throw ex;
    } finally {
     _servant_postinvoke (servant);
     _releaseReply (ins);
    }
   }
   try
   {
    AlarmDocumentTreeNode __result = self.getAlarmTemplateTree (alarmRuleName);
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).normalCompletion();
    return __result;
   } catch (RemoteException ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } catch (DocumentContextNotFoundException ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } catch (RuntimeException ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } catch (Error ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } finally
   {
    _servant_postinvoke (servant);
   }
  }
  catch (UnknownException _uee)
  {
   java.lang.Throwable _orig = _uee.originalEx;

   if (_orig instanceof RuntimeException)
     throw (RuntimeException) _orig;
   else if (_orig instanceof Exception)
     throw new ServerException (_uee.getMessage (),
       (Exception) _orig);
   else
     throw new ServerError (_uee.getMessage (), (Error) _orig);
  }
  catch (SystemException sEx)
  {
   throw Util.mapSystemException (sEx);
  }
 } // getAlarmTemplateTree


 /**
  * Resolves a class by name for the lazy caches. A missing class becomes NoClassDefFoundError, an
  * unchecked error, so the caller's expression declares nothing extra.
  */
 static Class class$(String className)
 {
  try {
   return Class.forName(className);
  } catch (ClassNotFoundException e) {
    throw new NoClassDefFoundError(e.getMessage());
  }
 }
}
