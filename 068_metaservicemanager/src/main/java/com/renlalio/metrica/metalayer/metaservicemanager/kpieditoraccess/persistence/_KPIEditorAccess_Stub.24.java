package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.UnknownException;

/**
 * Client stub for KPIEditorAccess. It sends getTopLevelObjects over the ORB, or calls a servant in
 * the same process when _is_local() reports one.
 */
public class _KPIEditorAccess_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess, KPIEditorAccessOperations
{
  /**
   * Holds the TreeSet Class after the first lookup, so later calls skip the class$ lookup.
   */
  static Class class$java$util$TreeSet;

  public java.util.TreeSet getTopLevelObjects() throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException
  {
   try {
    try {
     // The loop exists only to repeat the call: after a RemarshalException, or when no local
     // servant is handed out. Every other path returns or throws.
     while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          // The true flag asks for a reply, because the result is read from it.
          org.omg.CORBA.portable.OutputStream $out = _request("getTopLevelObjects", true);
          $in = _invoke($out);
          org.omg.CORBA_2_3.portable.InputStream $in_2_3 = (org.omg.CORBA_2_3.portable.InputStream)$in;
          return (java.util.TreeSet)$in_2_3.read_value(class$java$util$TreeSet != null ? class$java$util$TreeSet : (class$java$util$TreeSet = class$("java.util.TreeSet")));
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
            // The exception stream begins with the repository id. It has to be read past before
            // read_value, or the value would be read from the wrong position.
            $exIn.read_string();
            throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
          }
          if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
            $exIn.read_string();
            throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
          }
          if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
            $exIn.read_string();
            throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
          }
          // A user exception whose id matches none of the three declared ones is reported as
          // UnexpectedException instead of being dropped.
          throw new UnexpectedException("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          // The request must be sent again. The finally block still releases the old reply first.
          continue;
        } finally {
          _releaseReply($in);
        }
      } else {
        // Each turn of the loop checks _is_local() again, so a later retry may go remote.
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getTopLevelObjects", _opsClass);
        if (so == null) {
          continue;
        }
        KPIEditorAccessOperations servantObj;
        try {
          servantObj = (KPIEditorAccessOperations)so.servant;
        } catch (ClassCastException cce) {
          // the servant is no direct implementation, so the call goes through its InvokeHandler
          java.util.TreeSet $result = null;
          org.omg.CORBA.portable.InputStream $in = null;
          try
          {
            // The request stream stays empty because the operation takes no arguments.
            org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
            // The handler records whether the servant answered with an exception, which
            // get_exflag() later reports.
            com.inprise.vbroker.orb.VBResponseHandler $rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            org.omg.CORBA.portable.OutputStream $reply = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("getTopLevelObjects", $out.create_input_stream(), $rh);
            $in = $reply.create_input_stream();
            if ($rh.get_exflag()) {
              // The id is read only to choose a branch. Each branch opens a fresh stream on the
              // reply and skips the id itself before read_value.
              String _id = $in.read_string();
              if (_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                $exIn.read_string();
                throw (com.renlalio.metrica.security.access.MetricaAccessException)($exIn.read_value());
              }
              if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
                org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                $exIn.read_string();
                throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException)($exIn.read_value());
              }
              if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                $exIn.read_string();
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)($exIn.read_value());
              }
            }
            $result = (java.util.TreeSet)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$java$util$TreeSet != null ? class$java$util$TreeSet : (class$java$util$TreeSet = class$("java.util.TreeSet"))));
            // Only ServantObjectExt is told how the call ended. A plain ServantObject gets just
            // _servant_postinvoke.
            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
            }
          }
          catch (com.renlalio.metrica.security.access.MetricaAccessException ex)
          {
            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
            }throw ex;
          }
          catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException ex)
          {
            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
            }throw ex;
          }
          catch (com.renlalio.metrica.cs.util.MetricaBusinessException ex)
          {
            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
            }throw ex;
          }
          catch (RuntimeException ex)
          {
            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
            }throw ex;
          }
          catch (Error ex)
          {
            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
            }throw ex; } finally {
            // This pairs with _servant_preinvoke and runs on every exit, including a rethrow.
            _servant_postinvoke(so);
            _releaseReply($in);
          }
          return $result;
        }
        try
        {
          java.util.TreeSet $result = servantObj.getTopLevelObjects();
          if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
          }
          return $result;
        } catch (java.rmi.RemoteException ex) {
          if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
          }throw ex;
        } catch (com.renlalio.metrica.security.access.MetricaAccessException ex) {
          if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
          }throw ex;
        } catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException ex) {
          if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
          }throw ex;
        } catch (com.renlalio.metrica.cs.util.MetricaBusinessException ex) {
          if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
          }throw ex;
        } catch (RuntimeException ex) {
          if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
          }throw ex;
        } catch (Error ex) {
          if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
          }throw ex; } finally {
          _servant_postinvoke(so);
        }
      }
     }
    } catch (UnknownException ex) {
      // A non-CORBA throwable from the server arrives wrapped. Runtime exceptions are rethrown as
      // they are, checked ones become ServerException, and errors become ServerError.
      if (ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException)ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    } catch (SystemException ex) {
      // CORBA system exceptions reach the caller as the RemoteException that Util maps them to.
      throw Util.mapSystemException(ex);
    }
   } catch (Throwable undeclared$) {
     // Every throwable, declared or not, passes through rethrow$, and the method throws what that
     // call returns.
     throw rethrow$(undeclared$);
   }
  }
}
