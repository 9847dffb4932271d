package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;
import com.inprise.vbroker.orb.VBResponseHandler;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Client stub for KPIEditorAccess that makes a remote call, or calls the servant directly when it
 * is in the same process.
 */
public class _KPIEditorAccess_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements KPIEditorAccess, KPIEditorAccessOperations
{
  /**
   * Filled by class$ on first use and reused by every later read_value call.
   */
  static Class class$java$util$TreeSet;

  public java.util.TreeSet getTopLevelNodeInfo () throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException
  {
   try {
    try {
      // The loop ends only by a return or a throw; continue means retry the whole call.
      while (true) {
        if (!_is_local()) {
	  org.omg.CORBA.portable.InputStream _in = null;
	  try {
	    org.omg.CORBA.portable.OutputStream _out = _request ("getTopLevelNodeInfo", true);
	    _in = (org.omg.CORBA.portable.InputStream) _invoke (_out);
	    return (java.util.TreeSet) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value (class$java$util$TreeSet != null ? class$java$util$TreeSet : (class$java$util$TreeSet = class$ ("java.util.TreeSet")));
	  } catch(org.omg.CORBA.portable.ApplicationException ex) {
	    // The reply stream still begins with the repository id that getId() already returned, so
	    // each branch reads that string off before read_value().
	    org.omg.CORBA.portable.InputStream _exIn = ex.getInputStream ();
	    String _id = ex.getId ();
	    if (_id.equals ("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
	        _exIn.read_string ();
	        throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value ();
	    } else if (_id.equals ("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
	        _exIn.read_string ();
	        throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value ();
	    } else if (_id.equals ("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
	        _exIn.read_string ();
	        throw (com.renlalio.metrica.security.access.MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value ();
	    } else if (_id.equals ("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
	        _exIn.read_string ();
	        throw (com.renlalio.metrica.cs.util.MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value ();
	    } else 
              throw new java.rmi.UnexpectedException ("Unexpected User Exception: " + _id);
	  } catch (org.omg.CORBA.portable.RemarshalException _exRm) {
	    // The request has to be rebuilt and sent again; the loop restarts from the _is_local()
	    // check, so the retry may go local instead.
	    continue;
	  } finally {
            // Runs on every exit, including when _invoke threw and _in is still null.
            _releaseReply (_in);
	  }
        } else {
          ServantObject _so = _servant_preinvoke ("getTopLevelNodeInfo", _opsClass);
          // A null result means the servant cannot be used in-process now, so the loop retries and
          // may take the remote path.
          if (_so == null)
            continue;
          KPIEditorAccessOperations _self;
          try {
            _self = (KPIEditorAccessOperations) _so.servant;
          } catch (ClassCastException _cce) {
            // Servant does not implement the operations directly: call it through its invoke handler
	    org.omg.CORBA.portable.InputStream _is = null;
	    org.omg.CORBA.portable.OutputStream _os_hold = null;
	    org.omg.CORBA.portable.OutputStream _os = null;

	    try{
	      // The operation takes no arguments, so an empty stream serves as the request body for
	      // the servant's invoke handler.
	      _os_hold = _orb().create_output_stream();
	      VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
	      _os = ((InvokeHandler) _so.servant)._invoke ("getTopLevelNodeInfo", _os_hold.create_input_stream(), _rh);

	      _is = _os.create_input_stream();
	      if (_rh.get_exflag()) {
	        String _id = _is.read_string ();
	        if (_id.equals ("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
	          // A fresh stream is opened because _is has already consumed the id; the id is then
	          // skipped again before the exception value.
	          org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
	          _exIs.read_string ();
	          throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) _exIs.read_value ();
	        } else if (_id.equals ("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
	          org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
	          _exIs.read_string ();
	          throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException) _exIs.read_value ();
	        }
	        else if (_id.equals ("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
	          org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
	          _exIs.read_string ();
	          throw (com.renlalio.metrica.security.access.MetricaAccessException) _exIs.read_value ();
	        }
	        else if (_id.equals ("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
	          org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
	          _exIs.read_string ();
	          throw (com.renlalio.metrica.cs.util.MetricaBusinessException) _exIs.read_value ();
	        }
	      }

	      java.util.TreeSet ret;
	      ret = (java.util.TreeSet) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value (class$java$util$TreeSet != null ? class$java$util$TreeSet : (class$java$util$TreeSet = class$ ("java.util.TreeSet")));
	      // Completion is reported only to servant objects that support it; the result or
	      // exception is passed on unchanged either way.
	      if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).normalCompletion();
	      return ret;
	    } catch(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException _ex) {
	      if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	      throw _ex;
	    } catch(com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException _ex) {
	      if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	      throw _ex;
	    } catch(com.renlalio.metrica.security.access.MetricaAccessException _ex) {
	      if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	      throw _ex;
	    } catch(com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
	      if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	      throw _ex;
	    } catch(RuntimeException _ex) {
	      if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	      throw _ex;
	    } catch(Error _ex) {
	      if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	      throw _ex;
	    } finally {
	      // Every path after a successful _servant_preinvoke must reach _servant_postinvoke, on
	      // success or on any exception.
	      _servant_postinvoke(_so);
	      _releaseReply(_is);
	    } // end try/finally block
          }
          try{
	    java.util.TreeSet ret = _self.getTopLevelNodeInfo ();
	    if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).normalCompletion();
	    return ret;
	  } catch(java.rmi.RemoteException _ex) {
	    if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	    throw _ex;
	  } catch(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException _ex) {
	    if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	    throw _ex;
	  } catch(com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException _ex) {
	    if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	    throw _ex;
	  } catch(com.renlalio.metrica.security.access.MetricaAccessException _ex) {
	    if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	    throw _ex;
	  } catch(com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
	    if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	    throw _ex;
	  } catch(RuntimeException _ex) {
	    if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	    throw _ex;
	  } catch(Error _ex) {
	    if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	    throw _ex;
	  } finally {
            _servant_postinvoke(_so);
     	  } // end try/finally block
        }
      }
    }catch(org.omg.CORBA.portable.UnknownException _ux) {
      // A RuntimeException from the server is thrown as it is, any other Exception is wrapped in
      // ServerException, and anything else in ServerError.
      if (_ux.originalEx instanceof java.lang.RuntimeException)
	    throw (java.lang.RuntimeException) _ux.originalEx;
      else
        if (_ux.originalEx instanceof java.lang.Exception)
          throw new java.rmi.ServerException (_ux.getMessage(), (java.lang.Exception)_ux.originalEx);
        else
          throw new java.rmi.ServerError (_ux.getMessage(), (java.lang.Error)_ux.originalEx);
    }catch(org.omg.CORBA.SystemException _ex) {
      // CORBA system exceptions reach the caller as the RMI exceptions that Util maps them to.
      throw Util.mapSystemException(_ex);
    }
   }catch(Throwable undeclared$) {
     // Any throwable leaving the inner blocks, whether declared or not, passes through rethrow$.
     throw rethrow$(undeclared$);
   }
  } // getTopLevelNodeInfo
} // class _KPIEditorAccess_Stub
