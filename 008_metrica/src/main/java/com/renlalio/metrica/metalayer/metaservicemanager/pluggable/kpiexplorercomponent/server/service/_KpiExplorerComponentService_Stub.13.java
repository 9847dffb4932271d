package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access._AbstractAccessModule_Stub;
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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

/**
 * Client stub for the KPI explorer service, choosing between a remote request and a direct call to
 * a local servant.
 */
public class _KpiExplorerComponentService_Stub extends _AbstractAccessModule_Stub 
		implements KpiExplorerComponentService, KpiExplorerComponentServiceOperations {
  public void stopSearch() throws RemoteException, KPIExplorerAccessException {
    try {
      // Loops only to retry: after a RemarshalException, or when the local servant is unavailable;
      // every other path returns or throws.
      while(true) {
        if (!_is_local()) {
          InputStream _input = null;
          try {
            // True means a reply is expected, so exceptions from the server reach this caller.
            OutputStream _output = this._request("stopSearch", true);

            _input = this._invoke(_output);
            return;
          } catch (ApplicationException _ex) {
            InputStream _exInput = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {

              // The reply body starts with the repository id; skip it so read_value gets the
              // exception object.
              _exInput.read_string();
              throw (KPIExplorerAccessException)
                  ((org.omg.CORBA_2_3.portable.InputStream)_exInput).read_value();
            }

            // Any user exception with a different id is reported as unexpected rather than
            // rethrown.
            throw new UnexpectedException("Unexpected User Exception: " + _id);
          } catch (RemarshalException _ex) {
            // the request is sent again
          } finally {
            // Releases the reply on success, exception or remarshal alike; _input may still be
            // null here.
            this._releaseReply(_input);
          }
          continue;
        }

        org.omg.CORBA.portable.ServantObject _servantObj = this._servant_preinvoke("stopSearch", _opsClass);

        // A null servant means the call cannot run in-process; retrying re-checks _is_local and
        // may fall back to the remote path.
        if (_servantObj == null) {
          continue;
        }

        KpiExplorerBusinessInterface _self;

        try {
          _self = (KpiExplorerBusinessInterface) _servantObj.servant;
        } catch (ClassCastException e) {
          // The servant does not implement the business interface; dispatch through its InvokeHandler.
          InputStream _inp = null;
          try {
            OutputStream _out = this._orb().create_output_stream();
            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),
                this._orb().create_output_stream());
            OutputStream _result = ((InvokeHandler) _servantObj.servant)._invoke("stopSearch",
                _out.create_input_stream(), _handler);
            _inp = _result.create_input_stream();
            // The exception flag marks a user exception reply, whose first field is its repository
            // id.
            if (_handler.get_exflag() && _inp.read_string()
                .equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
              // Reopens the reply from the start, because the repository id was already consumed
              // by the check above.
              org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream) _result.create_input_stream();
              _exInput.read_string();
              throw (KPIExplorerAccessException) _exInput.read_value();
            }
            if (_servantObj instanceof ServantObjectExt) {
              ((ServantObjectExt)_servantObj).normalCompletion();
            }
          } catch (KPIExplorerAccessException _req) {
            if (_servantObj instanceof ServantObjectExt) {
              ((ServantObjectExt)_servantObj).exceptionalCompletion(_req);
            }
            throw _req;
          } catch (RuntimeException _req) {
            if (_servantObj instanceof ServantObjectExt)
              ((ServantObjectExt)_servantObj).exceptionalCompletion(_req);

            throw _req;
          } catch (Error _req) {
            if (_servantObj instanceof ServantObjectExt)
              ((ServantObjectExt)_servantObj).exceptionalCompletion(_req);

            throw _req;
          } finally {
            // Every _servant_preinvoke must be paired with _servant_postinvoke, even when the call
            // throws.
            this._servant_postinvoke(_servantObj);
            this._releaseReply(_inp);
          }
          return;
        }
        try {
          _self.stopSearch();
			if (_servantObj instanceof org.omg.CORBA.portable.ServantObjectExt) {
				((org.omg.CORBA.portable.ServantObjectExt)_servantObj).normalCompletion();
			}
        } catch (java.rmi.RemoteException _r) {
			if (_servantObj instanceof org.omg.CORBA.portable.ServantObjectExt) {
				((org.omg.CORBA.portable.ServantObjectExt)_servantObj).exceptionalCompletion(_r);
			}
			throw _r;
        } catch (KPIExplorerAccessException _req) {
          if (_servantObj instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt)_servantObj).exceptionalCompletion(_req);
          }
          throw _req;
        } catch (RuntimeException _req) {
          if (_servantObj instanceof org.omg.CORBA.portable.ServantObjectExt)
            ((org.omg.CORBA.portable.ServantObjectExt)_servantObj).exceptionalCompletion(_req);

          throw _req;
        } catch (Error _req) {
          if (_servantObj instanceof org.omg.CORBA.portable.ServantObjectExt)
            ((org.omg.CORBA.portable.ServantObjectExt)_servantObj).exceptionalCompletion(_req);

          throw _req;
        } finally {
          this._servant_postinvoke(_servantObj);
        }
        return;
      }
    } catch (UnknownException _ex) {
      // Unwraps the original throwable: runtime exceptions pass through unchanged, checked ones
      // become ServerException, and anything else is treated as an Error.
      if (_ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException) _ex.originalEx;
      }
      if (_ex.originalEx instanceof Exception) {
        throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
      }
      throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
    } catch (SystemException _ex) {
      // Other CORBA system exceptions are turned into RMI exceptions for the caller.
      throw Util.mapSystemException(_ex);
    }
  }

  // Rethrows any throwable without the compiler requiring it to be declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
