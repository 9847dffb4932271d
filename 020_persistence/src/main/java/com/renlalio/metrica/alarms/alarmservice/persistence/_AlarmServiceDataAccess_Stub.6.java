package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;

/**
 * Client-side proxy for AlarmServiceDataAccess. Each method goes over IIOP when the target is
 * remote, and through the ORB's local servant hooks when it is colocated. Both paths surface the
 * same declared exceptions.
 */
public class _AlarmServiceDataAccess_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub
  implements com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations
{
  // Cached class object for AlarmDocumentSummary[]
  static Class array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary;

  /**
   * Asks whether the given machine id is an active target. Business failures arrive as
   * AlarmDataPersistenceBusinessException; ORB failures are mapped to RemoteException or rethrown
   * as unchecked exceptions.
   */
  public boolean targetActive(java.lang.String clientMachineId) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException
  {
    try {
      ServantObject so;
      // The loop repeats when the ORB asks for remarshalling, or when a colocated servant cannot
      // be obtained. Each pass checks _is_local() again, so a retry may take the other path.
      while (true) {
        if(!_is_local()) {
          InputStream in = null;
          OutputStream out = null;
          try {
            // The true flag requests a reply, which the boolean result needs.
            out = _request("targetActive", true);
            // The colocated fallback below must write this argument the same way, because the
            // servant decodes both requests alike.
            org.omg.CORBA.WStringValueHelper.write(out, clientMachineId);
            in = _invoke(out);
            boolean $result = in.read_boolean();
            return $result;
          } catch(ApplicationException ex) {
            InputStream exIn = ex.getInputStream();
            String id = ex.getId();
            if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
              // The exception stream starts with the repository id. It must be consumed before
              // read_value, or the value read starts at the wrong position.
              exIn.read_string();
              throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
            }
            // Any user exception id other than the declared one is reported as
            // UnexpectedException, not silently dropped.
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch(org.omg.CORBA.portable.RemarshalException ex) {
            // RemarshalException means the request should be sent again, for example after a
            // location forward, so the loop retries with a fresh request.
            continue;
          } finally {
            _releaseReply(in);
          }
        }
        // A null result means no colocated servant is available right now, so the loop starts over
        // instead of failing.
        so = _servant_preinvoke("targetActive", _opsClass);
        if(so != null)
        {
          break;
        }
      }
      AlarmServiceDataAccessOperations servant;
      try {
        // A ClassCastException here means the servant does not implement the operations interface
        // directly. The catch then drives it through its InvokeHandler.
        servant = (AlarmServiceDataAccessOperations)so.servant;
      } catch(ClassCastException ex) {
        InputStream in = null;
        try {
          OutputStream _out1 = _orb().create_output_stream();
          // The two streams are where the handler writes a normal reply or an exception reply;
          // get_exflag tells which was used.
          VBResponseHandler vbh1 = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
          org.omg.CORBA.WStringValueHelper.write(_out1, clientMachineId);
          // The request goes through in-memory streams, so arguments and results are marshalled as
          // on the wire.
          OutputStream _out2 = ((InvokeHandler) so.servant)._invoke("targetActive", _out1.create_input_stream(), vbh1);
          in = _out2.create_input_stream();
          if(vbh1.get_exflag()) {
            // The repository id has now been read from in, so a second stream is created over the
            // same reply, and the id is skipped again before the exception value.
            String id2 = in.read_string();
            if(id2.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
              org.omg.CORBA_2_3.portable.InputStream _in1 = (org.omg.CORBA_2_3.portable.InputStream) _out2.create_input_stream();
              _in1.read_string();
              throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException) _in1.read_value();
            }
          }
          boolean $result = in.read_boolean();
          // Only ServantObjectExt can be told how the call ended, so every completion report is
          // guarded by this check.
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).normalCompletion();
          }
          return $result;
        } catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException ex2) {
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
          }
          throw ex2;
        } catch(java.lang.RuntimeException ex2) {
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
          }
          throw ex2;
        } catch(java.lang.Error ex2) {
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
          }
          throw ex2;
        } finally {
          // Postinvoke runs on every outcome and pairs with the successful _servant_preinvoke.
          _servant_postinvoke(so);
          _releaseReply(in);
        }
      }
      try {
        // Direct call on the colocated servant, with no marshalling.
        boolean $result = servant.targetActive(clientMachineId);
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).normalCompletion();
        }
        return $result;
      } catch(java.rmi.RemoteException ex) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex);
        }
        throw ex;
      } catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException ex2) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
        }
        throw ex2;
      } catch(java.lang.RuntimeException ex2) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
        }
        throw ex2;
      } catch(java.lang.Error ex2) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
        }
        throw ex2;
      } finally {
        _servant_postinvoke(so);
      }
    } catch(UnknownException ex) {
      // An UnknownException wraps a non-CORBA throwable from the server. Runtime exceptions are
      // rethrown as they are, checked ones become ServerException, and anything else becomes
      // ServerError.
      if(ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException) ex.originalEx;
      }
      if(ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
    } catch(SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Returns summaries of all alarm templates. The declared failure is
   * DocumentContextNotFoundException. The control flow matches targetActive.
   */
  public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] getAllAlarmTemplates() throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException
  {
    try {
      ServantObject so;
      while (true) {
        if(!_is_local()) {
          InputStream in = null;
          OutputStream out = null;
          try {
            // The request carries no arguments, so the invoke follows _request directly.
            out = _request("getAllAlarmTemplates", true);
            in = _invoke(out);
            // The array class is looked up on first use and cached in the static field. Later
            // reads reuse it for read_value.
            com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] $result = (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[])((org.omg.CORBA_2_3.portable.InputStream)in).read_value((array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary != null) ? array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary : (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")));
            return $result;
          } catch(ApplicationException ex) {
            InputStream exIn = ex.getInputStream();
            String id = ex.getId();
            if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
              exIn.read_string();
              throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
            }
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch(org.omg.CORBA.portable.RemarshalException ex) {
            continue;
          } finally {
            _releaseReply(in);
          }
        }
        so = _servant_preinvoke("getAllAlarmTemplates", _opsClass);
        if(so != null)
        {
          break;
        }
      }
      AlarmServiceDataAccessOperations servant;
      try {
        servant = (AlarmServiceDataAccessOperations)so.servant;
      } catch(ClassCastException ex) {
        InputStream in = null;
        try {
          // Left empty because the operation has no arguments; the servant still needs an input
          // stream to read from.
          OutputStream _out1 = _orb().create_output_stream();
          VBResponseHandler vbh1 = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
          OutputStream _out2 = ((InvokeHandler) so.servant)._invoke("getAllAlarmTemplates", _out1.create_input_stream(), vbh1);
          in = _out2.create_input_stream();
          if(vbh1.get_exflag()) {
            String id2 = in.read_string();
            // A second stream is needed here because in has already consumed the exception id.
            if(id2.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
              org.omg.CORBA_2_3.portable.InputStream _in1 = (org.omg.CORBA_2_3.portable.InputStream) _out2.create_input_stream();
              _in1.read_string();
              throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException) _in1.read_value();
            }
          }
          com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] $result = (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[])((org.omg.CORBA_2_3.portable.InputStream)in).read_value((array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary != null) ? array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary : (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")));
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).normalCompletion();
          }
          return $result;
        } catch(com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException ex2) {
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
          }
          throw ex2;
        } catch(java.lang.RuntimeException ex2) {
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
          }
          throw ex2;
        } catch(java.lang.Error ex2) {
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
          }
          throw ex2;
        } finally {
          _servant_postinvoke(so);
          _releaseReply(in);
        }
      }
      try {
        com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] $result = servant.getAllAlarmTemplates();
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).normalCompletion();
        }
        return $result;
      } catch(java.rmi.RemoteException ex) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex);
        }
        throw ex;
      } catch(com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException ex2) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
        }
        throw ex2;
      } catch(java.lang.RuntimeException ex2) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
        }
        throw ex2;
      } catch(java.lang.Error ex2) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
        }
        throw ex2;
      } finally {
        _servant_postinvoke(so);
      }
    } catch(UnknownException ex) {
      if(ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException) ex.originalEx;
      }
      if(ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
    } catch(SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Stores the export target for the given machine id. _target is sent as a value type after the
   * id, and the same order is kept in the colocated fallback.
   */
  public void updateAlarmExportTarget(java.lang.String clientMachineId, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget _target) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException
  {
    try {
      ServantObject so;
      while (true) {
        if(!_is_local()) {
          InputStream in = null;
          OutputStream out = null;
          try {
            out = _request("updateAlarmExportTarget", true);
            org.omg.CORBA.WStringValueHelper.write(out, clientMachineId);
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_target);
            in = _invoke(out);
            // The reply holds no result, but in is still assigned so the finally block releases
            // it.
            return;
          } catch(ApplicationException ex) {
            InputStream exIn = ex.getInputStream();
            String id = ex.getId();
            if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
              exIn.read_string();
              throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
            }
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch(org.omg.CORBA.portable.RemarshalException ex) {
            continue;
          } finally {
            _releaseReply(in);
          }
        }
        so = _servant_preinvoke("updateAlarmExportTarget", _opsClass);
        if(so != null)
        {
          break;
        }
      }
      AlarmServiceDataAccessOperations servant;
      try {
        servant = (AlarmServiceDataAccessOperations)so.servant;
      } catch(ClassCastException ex) {
        InputStream in = null;
        try {
          OutputStream _out1 = _orb().create_output_stream();
          VBResponseHandler vbh1 = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
          org.omg.CORBA.WStringValueHelper.write(_out1, clientMachineId);
          ((org.omg.CORBA_2_3.portable.OutputStream)_out1).write_value(_target);
          OutputStream _out2 = ((InvokeHandler) so.servant)._invoke("updateAlarmExportTarget", _out1.create_input_stream(), vbh1);
          in = _out2.create_input_stream();
          if(vbh1.get_exflag()) {
            String id2 = in.read_string();
            if(id2.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
              org.omg.CORBA_2_3.portable.InputStream _in1 = (org.omg.CORBA_2_3.portable.InputStream) _out2.create_input_stream();
              _in1.read_string();
              throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException) _in1.read_value();
            }
          }
          // With no result to read, a reply without the exception flag counts as normal
          // completion.
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).normalCompletion();
          }
        } catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException ex2) {
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
          }
          throw ex2;
        } catch(java.lang.RuntimeException ex2) {
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
          }
          throw ex2;
        } catch(java.lang.Error ex2) {
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
          }
          throw ex2;
        } finally {
          _servant_postinvoke(so);
          _releaseReply(in);
        }
        // Placed after the try so the fallback path does not fall through to the direct call
        // below.
        return;
      }
      try {
        // Both the direct call and the fallback must report completion before postinvoke runs in
        // the finally block.
        servant.updateAlarmExportTarget(clientMachineId, _target);
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).normalCompletion();
        }
      } catch(java.rmi.RemoteException ex) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex);
        }
        throw ex;
      } catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException ex2) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
        }
        throw ex2;
      } catch(java.lang.RuntimeException ex2) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
        }
        throw ex2;
      } catch(java.lang.Error ex2) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
        }
        throw ex2;
      } finally {
        _servant_postinvoke(so);
      }
    } catch(UnknownException ex) {
      if(ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException) ex.originalEx;
      }
      if(ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
    } catch(SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }
}
