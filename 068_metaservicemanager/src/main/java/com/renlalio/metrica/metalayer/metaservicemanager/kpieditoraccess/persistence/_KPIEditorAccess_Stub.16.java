package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Map;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for KPIEditorAccess. Each call goes over IIOP when the target is remote, or straight
 * to the servant in the same ORB when it is local.
 */
public class _KPIEditorAccess_Stub extends _EJBObject_Stub implements KPIEditorAccess, KPIEditorAccessOperations {

	/**
	 * Caches the Class of java.util.Map, filled on first use, as the expected type for read_value.
	 */
	static Class class$java$util$Map;

  public String getMessage(String arg1, String[] arg2) throws RemoteException {
    // The loop re-sends the request after a RemarshalException, and re-checks locality when the
    // local servant is unavailable.
    while(true) {
      OutputStream out = null;
      InputStream in = null;
      try {
        if(!this._is_local()) {
          try {
            // This operation name must match the server's dispatch string exactly; the suffix
            // encodes the parameter types.
            out = this._request("getMessage__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", true);
            // Strings go out as boxed values, so a null arg1 can be sent.
            WStringValueHelper.write(out, arg1); 
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(arg2);
            in = this._invoke(out);
            String _arg_result = WStringValueHelper.read(in);
            return _arg_result;
          } catch(ApplicationException ex) {
            // No user exceptions are declared, so any ApplicationException is reported as
            // UnexpectedException carrying its repository id.
            ex.getInputStream();
            String _id = ex.getId();
            throw new UnexpectedException(
              "Unexpected User Exception: " + _id);
          } catch(RemarshalException ex) {
            continue;
          } finally {
            // The reply stream goes back to the ORB even on failure; in is still null if _invoke
            // never returned.
            this._releaseReply(in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke(
            "getMessage__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String",
            _opsClass
          );
          // A null servant means the local call cannot go ahead, so the loop starts over and
          // re-checks whether to go remote.
          if(so == null) {
            continue;
          }
          KPIEditorAccessOperations target;
          try { 
            // A servant that is not a KPIEditorAccessOperations is reached through its
            // InvokeHandler instead: the arguments are marshalled into a local stream and
            // dispatched by operation name, as a remote call would be.
            target = (KPIEditorAccessOperations) so.servant; 
          } catch(ClassCastException ex) { 
            try { 
              out = this._orb().create_output_stream();       
             VBResponseHandler handler = VBResponseHandler.getResponseHandler(
               this._orb().create_output_stream(), 
               this._orb().create_output_stream());
              WStringValueHelper.write(out, arg1); 
              ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(arg2);
              in = ((org.omg.CORBA.portable.InvokeHandler) so.servant)._invoke(
                "getMessage__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", 
                out.create_input_stream(), 
                handler).create_input_stream();
              String _arg_result = WStringValueHelper.read(in);
              // The servant object is told whether the call completed normally or with an
              // exception before postinvoke runs.
              if(so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).normalCompletion();
              }
              String _res = _arg_result;
              return _res;
            } catch(RuntimeException e) {
              if(so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).exceptionalCompletion(e);
              }
              throw e;
            } catch(Error e) {
              if(so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).exceptionalCompletion(e);
              }
              throw e;
            } finally {
              // Every successful _servant_preinvoke must be paired with _servant_postinvoke,
              // whatever the outcome.
              this._servant_postinvoke(so);
              this._releaseReply(in);
            }
          }
          try {
            String _res = target.getMessage(arg1, arg2);
            if(so instanceof ServantObjectExt) {
              ((ServantObjectExt) so).normalCompletion();
            }
            return _res;
          } catch(RemoteException e) {
            if(so instanceof ServantObjectExt) {
              ((ServantObjectExt) so).exceptionalCompletion(e);
            }
            throw e;
          } catch(RuntimeException e) {
            if(so instanceof ServantObjectExt) {
              ((ServantObjectExt) so).exceptionalCompletion(e);
            }
            throw e;
          } catch(Error e) {
            if(so instanceof ServantObjectExt) {
              ((ServantObjectExt) so).exceptionalCompletion(e);
            }
            throw e;
          } finally {
            this._servant_postinvoke(so);
          }
        }
      } catch(UnknownException ex) {
        // The original exception is unwrapped: a RuntimeException is rethrown as is, a checked
        // Exception goes into ServerException and anything else into ServerError.
        if(ex.originalEx instanceof RuntimeException) {
          throw (RuntimeException)(ex.originalEx);
        } else if(ex.originalEx instanceof java.lang.Exception) {
          throw new java.rmi.ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx);
        } else {
          throw new ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx);
        }
      } catch(SystemException ex) {
        // The CORBA system exception is turned into the matching RemoteException for RMI callers.
        throw Util.mapSystemException(ex);
      }
    }
  }

  public Map getMessages(Collection arg1) throws RemoteException {
    while(true) {
      OutputStream out = null;
      InputStream in = null;
      try {
        if(!this._is_local()) {
          try {
            out = this._request("getMessages", true);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) arg1);
            in = this._invoke(out);
            Map _arg_result = (Map) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value((class$java$util$Map != null)? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
            return _arg_result;
          } catch(ApplicationException ex) {
            ex.getInputStream();
            String _id = ex.getId();
            throw new UnexpectedException(
              "Unexpected User Exception: " + _id);
          } catch(RemarshalException ex) {
            continue;
          } finally {
            this._releaseReply(in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke(
            "getMessages",
            _opsClass
          );
          if(so == null) {
            continue;
          }
          KPIEditorAccessOperations target;
          try { 
            target = (KPIEditorAccessOperations) so.servant; 
          } catch(ClassCastException ex) { 
            try { 
              out = this._orb().create_output_stream();       
             VBResponseHandler handler = VBResponseHandler.getResponseHandler(
               this._orb().create_output_stream(), 
               this._orb().create_output_stream());
              ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) arg1);
              in = ((org.omg.CORBA.portable.InvokeHandler) so.servant)._invoke(
                "getMessages", 
                out.create_input_stream(), 
                handler).create_input_stream();
              Map _arg_result = (Map) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value((class$java$util$Map != null)? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
              if(so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).normalCompletion();
              }
              Map _res = _arg_result;
              return _res;
            } catch(RuntimeException e) {
              if(so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).exceptionalCompletion(e);
              }
              throw e;
            } catch(Error e) {
              if(so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).exceptionalCompletion(e);
              }
              throw e;
            } finally {
              this._servant_postinvoke(so);
              this._releaseReply(in);
            }
          }
          try {
            Map _res = target.getMessages(arg1);
            if(so instanceof ServantObjectExt) {
              ((ServantObjectExt) so).normalCompletion();
            }
            return _res;
          } catch(RemoteException e) {
            if(so instanceof ServantObjectExt) {
              ((ServantObjectExt) so).exceptionalCompletion(e);
            }
            throw e;
          } catch(RuntimeException e) {
            if(so instanceof ServantObjectExt) {
              ((ServantObjectExt) so).exceptionalCompletion(e);
            }
            throw e;
          } catch(Error e) {
            if(so instanceof ServantObjectExt) {
              ((ServantObjectExt) so).exceptionalCompletion(e);
            }
            throw e;
          } finally {
            this._servant_postinvoke(so);
          }
        }
      } catch(UnknownException ex) {
        if(ex.originalEx instanceof RuntimeException) {
          throw (RuntimeException)(ex.originalEx);
        } else if(ex.originalEx instanceof java.lang.Exception) {
          throw new java.rmi.ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx);
        } else {
          throw new ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx);
        }
      } catch(SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    }
  }
}
