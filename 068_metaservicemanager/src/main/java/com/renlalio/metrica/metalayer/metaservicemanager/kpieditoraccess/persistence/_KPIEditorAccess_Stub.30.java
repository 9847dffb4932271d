package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;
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

public class _KPIEditorAccess_Stub extends _EJBObject_Stub implements KPIEditorAccess, KPIEditorAccessOperations {

  // Calls unrestrictMetaLayerView remotely or on a local servant and maps the resulting exceptions.
  public void unrestrictMetaLayerView() throws RemoteException {
    try {
      try {
        // Runs again only after a RemarshalException, or when the local servant cannot be
        // obtained, so that _is_local() is checked anew each time.
        while (true) {
          if (!((ObjectImpl) this)._is_local()) {
            InputStream in = null;
            try {
              // The true flag asks for a reply, so the call waits for the server to finish.
              OutputStream out = ((ObjectImpl) this)._request("unrestrictMetaLayerView", true);
              in = ((ObjectImpl) this)._invoke(out);
              return;
            } catch (ApplicationException ex) {
              ex.getInputStream();
              // The reply body is not decoded; only the exception id reaches the caller.
              String _id = ex.getId();
              throw new UnexpectedException("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex2) {
              // the request is sent again
            } finally {
              ((ObjectImpl) this)._releaseReply(in);
            }
            // The finally block has already released the reply before the request is sent again.
            continue;
          }
          ServantObject so = ((ObjectImpl) this)._servant_preinvoke("unrestrictMetaLayerView", _opsClass);
          // A null servant falls through to the next loop pass instead of failing.
          if (so != null) {
            KPIEditorAccessOperations servant;
            try {
              servant = (KPIEditorAccessOperations) so.servant;
            } catch (ClassCastException cce) {

              // invoke the servant through its InvokeHandler instead
              InputStream in = null;
              try {
                // The operation takes no arguments, so an empty stream serves as the request body.
                org.omg.CORBA.portable.OutputStream os = ((ObjectImpl) this)._orb().create_output_stream();
                com.inprise.vbroker.orb.VBResponseHandler vbh = VBResponseHandler.getResponseHandler(((ObjectImpl) this)._orb().create_output_stream(), ((ObjectImpl) this)._orb().create_output_stream());
                in = ((InvokeHandler) so.servant)._invoke("unrestrictMetaLayerView", os.create_input_stream(), vbh).create_input_stream();
                if (so instanceof ServantObjectExt) {
                  ((ServantObjectExt) so).normalCompletion();
                }
                return;
              } catch (RuntimeException rtex) {
                if (so instanceof ServantObjectExt) {
                  ((ServantObjectExt) so).exceptionalCompletion(rtex);
                }
                throw rtex;
              } catch (Error ex) {
                if (so instanceof ServantObjectExt) {
                  ((ServantObjectExt) so).exceptionalCompletion(ex);
                }
                throw ex;
              } finally {
                ((ObjectImpl) this)._servant_postinvoke(so);
                ((ObjectImpl) this)._releaseReply(in);
              }
            }
            // The finally block pairs every _servant_preinvoke with _servant_postinvoke, whatever
            // the outcome.
            try {
              servant.unrestrictMetaLayerView();
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).normalCompletion();
              }
            } catch (RemoteException rex) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).exceptionalCompletion(rex);
              }
              throw rex;
            } catch (RuntimeException rtex) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).exceptionalCompletion(rtex);
              }
              throw rtex;
            } catch (Error ex) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).exceptionalCompletion(ex);
              }
              throw ex;
            } finally {
              ((ObjectImpl) this)._servant_postinvoke(so);
            }
            return;
          }
        }
      } catch (UnknownException ex) {
        // Unwraps the servant's exception: a RuntimeException is rethrown as is, any other
        // Exception is wrapped in ServerException, and anything else is treated as an Error.
        if (ex.originalEx instanceof RuntimeException) {
          throw (RuntimeException) ex.originalEx;
        }
        if (ex.originalEx instanceof Exception) {
          throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
        }
        throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
      } catch (SystemException ex) {
        // Maps CORBA system exceptions to the RemoteException declared by the method.
        throw Util.mapSystemException(ex);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
