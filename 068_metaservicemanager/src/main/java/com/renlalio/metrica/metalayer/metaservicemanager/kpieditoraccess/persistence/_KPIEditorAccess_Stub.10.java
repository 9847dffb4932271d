package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

public class _KPIEditorAccess_Stub
extends _EJBObject_Stub
implements KPIEditorAccess, KPIEditorAccessOperations
{
  /**
   * Holds the KPINodeInfo Class after its first lookup; stays null until then.
   */
  static Class class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPINodeInfo;

  public KPINodeInfo getBlankKPINodeInfo()
    throws RemoteException, ObjectNotFoundException, MetricaSessionException, MetricaAccessException, MetricaBusinessException
  {
    try {
    // The loop retries the whole call when a remote request must be remarshalled or when no local
    // servant can be obtained, so each pass starts with _is_local() checked again.
    while (true) {
      InputStream _in0 = null;
      try
      {
        if (!_is_local()) {
          _in0 = null;
          try
          {
            _in0 = _invoke(_request("getBlankKPINodeInfo", true));
            // The Class for KPINodeInfo is looked up once and cached in the static field for later
            // calls.
            return (KPINodeInfo)((org.omg.CORBA_2_3.portable.InputStream)_in0).read_value(class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPINodeInfo != null ? class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPINodeInfo : (class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPINodeInfo = class$("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo")));
          }
          catch (ApplicationException $ex)
          {
            InputStream _exIn = $ex.getInputStream();
            String _id = $ex.getId();
            if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
            {
              // The exception stream begins with the repository id, which is already known from
              // getId(), so it is skipped before the exception value is read.
              _exIn.read_string();

              throw (ObjectNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
            }if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0"))
            {
              _exIn.read_string();

              throw (MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
            }if (_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
            {
              _exIn.read_string();

              throw (MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
            }if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
            {
              _exIn.read_string();

              throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
            }
            // Any user exception id not declared by this operation is reported as an
            // UnexpectedException naming that id.
            throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
          }
          catch (RemarshalException $ex)
          {
          }
          finally {
            // The reply is released on every exit, including a remarshal retry.
            _releaseReply(_in0);
          }
        }
        else {
          // A non-null servant must always be released by _servant_postinvoke, which the finally
          // blocks below guarantee on every exit.
          ServantObject _so = _servant_preinvoke("getBlankKPINodeInfo", _opsClass);
          if (_so == null) {
            // With no local servant available, retry the call from the top.
            continue;
          }
          KPIEditorAccessOperations _servant;
          try
          {
            _servant = (KPIEditorAccessOperations)_so.servant;
          }
          catch (ClassCastException _cce)
          {
            // Servant is not a typed implementation; go through its InvokeHandler.
            try
            {
              // The operation takes no arguments, so an empty stream serves as the request body.
              OutputStream _out = _orb().create_output_stream();
              VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("getBlankKPINodeInfo", _out.create_input_stream(), _rh);
              _in0 = _reply.create_input_stream();
              // The flag is set when the servant replied with a user exception rather than a
              // result.
              if (_rh.get_exflag()) {
                // In the local path the reply carries the id first; each branch below opens a
                // fresh stream from the same reply and skips the id again before reading the
                // value.
                String _id = _in0.read_string();
                if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
                {
                  org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                  _exIn.read_string();
                  throw (ObjectNotFoundException)_exIn.read_value();
                }if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0"))
                {
                  org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                  _exIn.read_string();
                  throw (MetricaSessionException)_exIn.read_value();
                }if (_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                {
                  org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                  _exIn.read_string();
                  throw (MetricaAccessException)_exIn.read_value();
                }if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                {
                  org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                  _exIn.read_string();
                  throw (MetricaBusinessException)_exIn.read_value();
                }
              }
              KPINodeInfo _result = (KPINodeInfo)((org.omg.CORBA_2_3.portable.InputStream)_in0).read_value(class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPINodeInfo != null ? class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPINodeInfo : (class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPINodeInfo = class$("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo")));
              // An extended servant object is told whether the call finished normally or which
              // exception ended it.
              if ((_so instanceof ServantObjectExt))
                ((ServantObjectExt)_so).normalCompletion();
              return _result;
            }
            catch (ObjectNotFoundException _ex) {
              if ((_so instanceof ServantObjectExt))
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              throw _ex;
            }
            catch (MetricaSessionException _ex) {
              if ((_so instanceof ServantObjectExt))
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              throw _ex;
            }
            catch (MetricaAccessException _ex) {
              if ((_so instanceof ServantObjectExt))
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              throw _ex;
            }
            catch (MetricaBusinessException _ex) {
              if ((_so instanceof ServantObjectExt))
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              throw _ex;
            }
            catch (RuntimeException _ex) {
              if ((_so instanceof ServantObjectExt))
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              throw _ex;
            }
            catch (Error _ex) {
              if ((_so instanceof ServantObjectExt))
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              throw _ex;
            }
            finally {
              _servant_postinvoke(_so);
              _releaseReply(_in0);
            }
          }
          // A typed servant is called directly, with no marshalling.
          try
          {
            KPINodeInfo _result = _servant.getBlankKPINodeInfo();
            if ((_so instanceof ServantObjectExt))
              ((ServantObjectExt)_so).normalCompletion();
            return _result;
          } catch (RemoteException _ex) {
            if ((_so instanceof ServantObjectExt))
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
          }
          catch (ObjectNotFoundException _ex) {
            if ((_so instanceof ServantObjectExt))
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
          }
          catch (MetricaSessionException _ex) {
            if ((_so instanceof ServantObjectExt))
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
          }
          catch (MetricaAccessException _ex) {
            if ((_so instanceof ServantObjectExt))
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
          }
          catch (MetricaBusinessException _ex) {
            if ((_so instanceof ServantObjectExt))
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
          }
          catch (RuntimeException _ex) {
            if ((_so instanceof ServantObjectExt))
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
          }
          catch (Error _ex) {
            if ((_so instanceof ServantObjectExt))
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
          }
          finally {
            _servant_postinvoke(_so);
          }
        }
      } catch (UnknownException ex) {
        // A runtime exception thrown by the server is rethrown as it is; other exceptions are
        // wrapped in ServerException, and errors in ServerError.
        if ((ex.originalEx instanceof RuntimeException)) {
          throw ((RuntimeException)ex.originalEx);
        }
        if ((ex.originalEx instanceof Exception)) {
          throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
        }

        throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
      } catch (SystemException _ex) {
        // CORBA system exceptions are converted to their RMI equivalents.
        throw Util.mapSystemException(_ex);
      }
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
