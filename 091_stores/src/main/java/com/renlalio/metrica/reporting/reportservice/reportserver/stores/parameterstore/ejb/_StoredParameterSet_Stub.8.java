package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for StoredParameterSet. Each setter follows one pattern: marshal a remote request,
 * or call the servant directly when the target lives in this process. Operation names and argument
 * encodings must match the server side exactly.
 */
public class _StoredParameterSet_Stub extends _EJBObject_Stub implements StoredParameterSet, StoredParameterSetOperations {
  public void setRemovalRequestedStatus(boolean arg0) throws RemoteException {
    ServantObject so;
    StoredParameterSetOperations servant;

    try {
      // The loop exists only for retries. A RemarshalException sends the remote path round again,
      // and a null servant from preinvoke makes the local check run again. Every other path
      // returns or throws.
      while (true) {
        if (!this._is_local()) {
          OutputStream out = null;
          InputStream in = null;
          try {
            // true requests a reply, so the caller blocks until the server has processed the call
            // or failed.
            out = _request("setRemovalRequestedStatus", true);
            out.write_boolean(arg0);
            in = _invoke(out);

            // A void operation has nothing to read from the reply.
            return;
          } catch (ApplicationException ex) {
            // These setters declare no user exceptions. Any application exception is reported as
            // UnexpectedException carrying its repository id.
            ex.getInputStream();
            String id = ex.getId();
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch (RemarshalException rex) {
            // retry the request
          } finally {
            // This runs on success, on retry and on failure. in stays null if _invoke threw before
            // returning a reply.
            _releaseReply(in);
          }
        } else {
          so = _servant_preinvoke("setRemovalRequestedStatus", _opsClass);
          // A null ServantObject means direct dispatch is not possible right now. The next pass
          // re-checks _is_local() and may take the remote path instead.
          if (so == null)
             continue;
          try {
            // The cast fails when the local servant implements only InvokeHandler. In that case
            // the call goes through the streamed path below.
            servant = (StoredParameterSetOperations)so.servant;
          } catch (ClassCastException cce) {
            // servant lacks the operations interface: dispatch through its InvokeHandler
            OutputStream vout = null;
            InputStream vin = null;
            try {
              vout = _orb().create_output_stream();
              // The handler gets its own fresh output streams for the reply. The reply returned by
              // _invoke is turned into an input stream and released in the finally block.
              final VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              vout.write_boolean(arg0);
              // Arguments are marshalled and read back as an input stream, so the servant decodes
              // exactly what a remote caller would send.
              vin = ((InvokeHandler)so.servant)._invoke("setRemovalRequestedStatus", vout.create_input_stream(), handler).create_input_stream();
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).normalCompletion();
            } catch (RuntimeException ex) {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).exceptionalCompletion(ex);
              throw ex;
            } catch (Error t) {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).exceptionalCompletion(t);
              throw t;
            } finally {
              // Postinvoke must pair with every non-null preinvoke, so it runs in finally whether
              // the call returns or throws.
              _servant_postinvoke(so);
              _releaseReply(vin);
            }
            return;
          }

          try {
            servant.setRemovalRequestedStatus(arg0);
            // Completion is reported only to servant objects that support the extended callback.
            // Plain ServantObjects skip it.
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).normalCompletion();
          } catch (RemoteException ex) {
            // The servant's exception is rethrown unchanged after notification, so local callers
            // see the same type a direct call would raise.
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(ex);
            throw ex;
          } catch (RuntimeException ex) {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(ex);
            throw ex;
          } catch (Error t) {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(t);
            throw t;
          } finally {
            _servant_postinvoke(so);
          }

          return;
        }
      }
    } catch (UnknownException ex) {
      // The server's original throwable is unwrapped. Runtime exceptions propagate as-is, checked
      // exceptions are wrapped in ServerException, and anything else is treated as an Error and
      // wrapped in ServerError.
      if (ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException) ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
    } catch (SystemException ex) {
      // CORBA system exceptions are converted to their RMI form so callers deal only with the
      // RemoteException family.
      throw Util.mapSystemException(ex);
    }
  }
  /**
   * Sets the removed flag; same dispatch pattern as setRemovalRequestedStatus.
   */
  public void setRemovedStatus(boolean arg0) throws RemoteException {
    ServantObject so;
    StoredParameterSetOperations servant;

    try {
      while (true) {
        if (!this._is_local()) {
          OutputStream out = null;
          InputStream in = null;
          try {
            out = _request("setRemovedStatus", true);
            out.write_boolean(arg0);
            in = _invoke(out);

            return;
          } catch (ApplicationException ex) {
            ex.getInputStream();
            String id = ex.getId();
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch (RemarshalException rex) {
            // retry the request
          } finally {
            _releaseReply(in);
          }
        } else {
          // The operation name passed to preinvoke must match the remote request name below.
          so = _servant_preinvoke("setRemovedStatus", _opsClass);
          if (so == null)
             continue;
          try {
            servant = (StoredParameterSetOperations)so.servant;
          } catch (ClassCastException cce) {
            // servant lacks the operations interface: dispatch through its InvokeHandler
            OutputStream vout = null;
            InputStream vin = null;
            try {
              vout = _orb().create_output_stream();
              final VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              vout.write_boolean(arg0);
              vin = ((InvokeHandler)so.servant)._invoke("setRemovedStatus", vout.create_input_stream(), handler).create_input_stream();
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).normalCompletion();
            } catch (RuntimeException ex) {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).exceptionalCompletion(ex);
              throw ex;
            } catch (Error t) {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).exceptionalCompletion(t);
              throw t;
            } finally {
              _servant_postinvoke(so);
              _releaseReply(vin);
            }
            return;
          }

          try {
            servant.setRemovedStatus(arg0);
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).normalCompletion();
          } catch (RemoteException ex) {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(ex);
            throw ex;
          } catch (RuntimeException ex) {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(ex);
            throw ex;
          } catch (Error t) {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(t);
            throw t;
          } finally {
            _servant_postinvoke(so);
          }

          return;
        }
      }
    } catch (UnknownException ex) {
      if (ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException) ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }
  /**
   * Sets the report definition id; null is allowed by the wire encoding.
   */
  public void setReportDefId(java.lang.String arg0) throws RemoteException {
    ServantObject so;
    StoredParameterSetOperations servant;

    try {
      while (true) {
        if (!this._is_local()) {
          OutputStream out = null;
          InputStream in = null;
          try {
            // This uses the IDL attribute form "_set_reportDefId" rather than the Java method
            // name. Renaming either side breaks dispatch.
            out = _request("_set_reportDefId", true);
            // The String is written as a boxed wide-string value, so a null arg0 can be encoded
            // and sent.
            WStringValueHelper.write(out, arg0);
            in = _invoke(out);

            return;
          } catch (ApplicationException ex) {
            ex.getInputStream();
            String id = ex.getId();
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch (RemarshalException rex) {
            // retry the request
          } finally {
            _releaseReply(in);
          }
        } else {
          // Local dispatch uses the same attribute-form name as the remote request.
          so = _servant_preinvoke("_set_reportDefId", _opsClass);
          if (so == null)
             continue;
          try {
            servant = (StoredParameterSetOperations)so.servant;
          } catch (ClassCastException cce) {
            // servant lacks the operations interface: dispatch through its InvokeHandler
            OutputStream vout = null;
            InputStream vin = null;
            try {
              vout = _orb().create_output_stream();
              final VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              WStringValueHelper.write(vout, arg0);
              vin = ((InvokeHandler)so.servant)._invoke("_set_reportDefId", vout.create_input_stream(), handler).create_input_stream();
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).normalCompletion();
            } catch (RuntimeException ex) {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).exceptionalCompletion(ex);
              throw ex;
            } catch (Error t) {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).exceptionalCompletion(t);
              throw t;
            } finally {
              _servant_postinvoke(so);
              _releaseReply(vin);
            }
            return;
          }

          try {
            servant.setReportDefId(arg0);
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).normalCompletion();
          } catch (RemoteException ex) {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(ex);
            throw ex;
          } catch (RuntimeException ex) {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(ex);
            throw ex;
          } catch (Error t) {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(t);
            throw t;
          } finally {
            _servant_postinvoke(so);
          }

          return;
        }
      }
    } catch (UnknownException ex) {
      if (ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException) ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }
  /**
   * Sets the report definition version id.
   */
  public void setReportDefVersionId(int arg0) throws RemoteException {
    ServantObject so;
    StoredParameterSetOperations servant;

    try {
      while (true) {
        if (!this._is_local()) {
          OutputStream out = null;
          InputStream in = null;
          try {
            out = _request("_set_reportDefVersionId", true);
            // Java int maps to IDL long, a 32-bit value, so write_long carries the full int range.
            out.write_long(arg0);
            in = _invoke(out);

            return;
          } catch (ApplicationException ex) {
            ex.getInputStream();
            String id = ex.getId();
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch (RemarshalException rex) {
            // retry the request
          } finally {
            _releaseReply(in);
          }
        } else {
          so = _servant_preinvoke("_set_reportDefVersionId", _opsClass);
          if (so == null)
             continue;
          try {
            servant = (StoredParameterSetOperations)so.servant;
          } catch (ClassCastException cce) {
            // servant lacks the operations interface: dispatch through its InvokeHandler
            OutputStream vout = null;
            InputStream vin = null;
            try {
              vout = _orb().create_output_stream();
              final VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              vout.write_long(arg0);
              vin = ((InvokeHandler)so.servant)._invoke("_set_reportDefVersionId", vout.create_input_stream(), handler).create_input_stream();
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).normalCompletion();
            } catch (RuntimeException ex) {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).exceptionalCompletion(ex);
              throw ex;
            } catch (Error t) {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).exceptionalCompletion(t);
              throw t;
            } finally {
              _servant_postinvoke(so);
              _releaseReply(vin);
            }
            return;
          }

          try {
            servant.setReportDefVersionId(arg0);
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).normalCompletion();
          } catch (RemoteException ex) {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(ex);
            throw ex;
          } catch (RuntimeException ex) {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(ex);
            throw ex;
          } catch (Error t) {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(t);
            throw t;
          } finally {
            _servant_postinvoke(so);
          }

          return;
        }
      }
    } catch (UnknownException ex) {
      if (ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException) ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }
}
