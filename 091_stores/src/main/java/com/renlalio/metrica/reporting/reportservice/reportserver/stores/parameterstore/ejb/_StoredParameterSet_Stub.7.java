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
 * Remote stub for StoredParameterSet: the setters forward a value to the remote
 * object or to a co-located servant.
 */
public class _StoredParameterSet_Stub extends _EJBObject_Stub implements StoredParameterSet, StoredParameterSetOperations
{
    /**
     * Sets dateEntered on the target object. Remotely the value travels as an IDL long long under
     * operation _set_dateEntered. A co-located servant gets the long directly, without
     * marshalling.
     */
    public void setDateEntered(long arg)
	throws RemoteException{
	try {
	    try {
		// The loop repeats only through continue: when no local servant is handed out, or on a
		// remarshal request. Every other path returns, breaks or throws.
		do {
		    if (_is_local()) {
			ServantObject so$ = _servant_preinvoke("_set_dateEntered",
							       _opsClass);
			if (so$ == null) {
			    // No servant was granted for the local call. The next pass asks _is_local() again,
			    // which may now send the call over the wire instead.
			    continue;
			}
			StoredParameterSetOperations servant$;
			try {
			    servant$ = (StoredParameterSetOperations)so$.servant;
			}
			catch (ClassCastException cce$) {
			    // the servant is no operations object: dispatch through its invoke handler
			    InputStream in$ = null;
			    try {
				OutputStream out$ = _orb().create_output_stream();
				// The servant's _invoke writes its reply into the streams held by this handler.
				// The stream it returns is read back as in$.
				VBResponseHandler handler$ = VBResponseHandler.getResponseHandler(
				    _orb().create_output_stream(), _orb().create_output_stream());
				out$.write_longlong(arg);
				in$ = ((InvokeHandler)so$.servant)._invoke("_set_dateEntered",
					out$.create_input_stream(), handler$).create_input_stream();
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).normalCompletion();
				}
			    }
			    catch (RuntimeException ex$) {
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).exceptionalCompletion(ex$);
				}
				throw ex$;
			    }
			    catch (Error ex$) {
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).exceptionalCompletion(ex$);
				}
				throw ex$;
			    }
			    finally {
				// Runs on success and failure alike, so every servant granted by
				// _servant_preinvoke is released. Completion is reported first, because the catch
				// blocks run before finally.
				_servant_postinvoke(so$);
				// in$ is still null here if the invoke handler threw before replying.
				_releaseReply(in$);
			    }
			    return;
			}
			try {
			    servant$.setDateEntered(arg);
			    // Only a ServantObjectExt is told how the call ended. A plain ServantObject is
			    // only released in finally.
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).normalCompletion();
			    }
			}
			catch (RemoteException ex$) {
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			catch (RuntimeException ex$) {
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			catch (Error ex$) {
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			finally {
			    // Pairs with _servant_preinvoke whether the setter returned or threw.
			    _servant_postinvoke(so$);
			}
		    } else {
			InputStream in$ = null;
			try {
			    // The second argument asks for a reply, so _invoke waits for the server to answer
			    // or raise an exception.
			    OutputStream out$ = _request("_set_dateEntered", true);
			    out$.write_longlong(arg);
			    in$ = _invoke(out$);
			}
			catch (ApplicationException ex$) {
			    // The setter declares no user exceptions, so an application exception from the
			    // server reaches the caller only as UnexpectedException carrying its repository
			    // id.
			    ex$.getInputStream();
			    String id$ = ex$.getId();
			    throw new UnexpectedException("Unexpected User Exception: " + id$);
			}
			catch (RemarshalException ex$) {
			    // The ORB asked for the request to be marshalled again. The loop builds a fresh
			    // request carrying the same argument and sends it.
			    continue;
			}
			finally {
			    // in$ is still null here when _invoke threw.
			    _releaseReply(in$);
			}
		    }
		    break;
		} while (true);
	    }
	    catch (UnknownException e$) {
		// The server raised an exception that could not be mapped to CORBA. A runtime exception is
		// rethrown unchanged, any other Exception is wrapped in ServerException, and anything else
		// is cast to Error and wrapped in ServerError.
		Throwable ex$ = e$.originalEx;
		if (ex$ instanceof RuntimeException) {
		    throw (RuntimeException) ex$;
		} else if (ex$ instanceof Exception) {
		    throw new ServerException(e$.getMessage(), (Exception) ex$);
		} else {
		    throw new ServerError(e$.getMessage(), (Error) ex$);
		}
	    }
	    catch (SystemException e$) {
		// Maps the CORBA system exception to its RMI counterpart.
		throw Util.mapSystemException(e$);
	    }
	}
	catch (Throwable t$) {
	    // Every throwable from above leaves through rethrow$, including the ones already mapped or
	    // wrapped.
	    throw rethrow$(t$);
	}
    }

    /**
     * Follows the same path as setDateEntered under operation _set_domainList. The string is
     * written as a boxed wide-string value.
     */
    public void setDomainList(String arg)
	throws RemoteException{
	try {
	    try {
		do {
		    if (_is_local()) {
			ServantObject so$ = _servant_preinvoke("_set_domainList",
							       _opsClass);
			if (so$ == null) {
			    continue;
			}
			StoredParameterSetOperations servant$;
			try {
			    servant$ = (StoredParameterSetOperations)so$.servant;
			}
			catch (ClassCastException cce$) {
			    // the servant is no operations object: dispatch through its invoke handler
			    InputStream in$ = null;
			    try {
				OutputStream out$ = _orb().create_output_stream();
				VBResponseHandler handler$ = VBResponseHandler.getResponseHandler(
				    _orb().create_output_stream(), _orb().create_output_stream());
				WStringValueHelper.write(out$,arg);
				in$ = ((InvokeHandler)so$.servant)._invoke("_set_domainList",
					out$.create_input_stream(), handler$).create_input_stream();
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).normalCompletion();
				}
			    }
			    catch (RuntimeException ex$) {
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).exceptionalCompletion(ex$);
				}
				throw ex$;
			    }
			    catch (Error ex$) {
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).exceptionalCompletion(ex$);
				}
				throw ex$;
			    }
			    finally {
				_servant_postinvoke(so$);
				_releaseReply(in$);
			    }
			    return;
			}
			try {
			    servant$.setDomainList(arg);
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).normalCompletion();
			    }
			}
			catch (RemoteException ex$) {
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			catch (RuntimeException ex$) {
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			catch (Error ex$) {
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			finally {
			    _servant_postinvoke(so$);
			}
		    } else {
			InputStream in$ = null;
			try {
			    OutputStream out$ = _request("_set_domainList", true);
			    WStringValueHelper.write(out$,arg);
			    in$ = _invoke(out$);
			}
			catch (ApplicationException ex$) {
			    ex$.getInputStream();
			    String id$ = ex$.getId();
			    throw new UnexpectedException("Unexpected User Exception: " + id$);
			}
			catch (RemarshalException ex$) {
			    continue;
			}
			finally {
			    _releaseReply(in$);
			}
		    }
		    break;
		} while (true);
	    }
	    catch (UnknownException e$) {
		Throwable ex$ = e$.originalEx;
		if (ex$ instanceof RuntimeException) {
		    throw (RuntimeException) ex$;
		} else if (ex$ instanceof Exception) {
		    throw new ServerException(e$.getMessage(), (Exception) ex$);
		} else {
		    throw new ServerError(e$.getMessage(), (Error) ex$);
		}
	    }
	    catch (SystemException e$) {
		throw Util.mapSystemException(e$);
	    }
	}
	catch (Throwable t$) {
	    throw rethrow$(t$);
	}
    }

    /**
     * Follows the same path as setDateEntered under operation _set_label. The string is written as
     * a boxed wide-string value.
     */
    public void setLabel(String arg)
	throws RemoteException{
	try {
	    try {
		do {
		    if (_is_local()) {
			ServantObject so$ = _servant_preinvoke("_set_label",
							       _opsClass);
			if (so$ == null) {
			    continue;
			}
			StoredParameterSetOperations servant$;
			try {
			    servant$ = (StoredParameterSetOperations)so$.servant;
			}
			catch (ClassCastException cce$) {
			    // the servant is no operations object: dispatch through its invoke handler
			    InputStream in$ = null;
			    try {
				OutputStream out$ = _orb().create_output_stream();
				VBResponseHandler handler$ = VBResponseHandler.getResponseHandler(
				    _orb().create_output_stream(), _orb().create_output_stream());
				WStringValueHelper.write(out$,arg);
				in$ = ((InvokeHandler)so$.servant)._invoke("_set_label",
					out$.create_input_stream(), handler$).create_input_stream();
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).normalCompletion();
				}
			    }
			    catch (RuntimeException ex$) {
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).exceptionalCompletion(ex$);
				}
				throw ex$;
			    }
			    catch (Error ex$) {
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).exceptionalCompletion(ex$);
				}
				throw ex$;
			    }
			    finally {
				_servant_postinvoke(so$);
				_releaseReply(in$);
			    }
			    return;
			}
			try {
			    servant$.setLabel(arg);
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).normalCompletion();
			    }
			}
			catch (RemoteException ex$) {
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			catch (RuntimeException ex$) {
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			catch (Error ex$) {
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			finally {
			    _servant_postinvoke(so$);
			}
		    } else {
			InputStream in$ = null;
			try {
			    OutputStream out$ = _request("_set_label", true);
			    WStringValueHelper.write(out$,arg);
			    in$ = _invoke(out$);
			}
			catch (ApplicationException ex$) {
			    ex$.getInputStream();
			    String id$ = ex$.getId();
			    throw new UnexpectedException("Unexpected User Exception: " + id$);
			}
			catch (RemarshalException ex$) {
			    continue;
			}
			finally {
			    _releaseReply(in$);
			}
		    }
		    break;
		} while (true);
	    }
	    catch (UnknownException e$) {
		Throwable ex$ = e$.originalEx;
		if (ex$ instanceof RuntimeException) {
		    throw (RuntimeException) ex$;
		} else if (ex$ instanceof Exception) {
		    throw new ServerException(e$.getMessage(), (Exception) ex$);
		} else {
		    throw new ServerError(e$.getMessage(), (Error) ex$);
		}
	    }
	    catch (SystemException e$) {
		throw Util.mapSystemException(e$);
	    }
	}
	catch (Throwable t$) {
	    throw rethrow$(t$);
	}
    }

    /**
     * Follows the same path as setDateEntered under operation _set_parameterSetXml. The text is
     * sent as one boxed wide-string value, with no XML handling in the stub.
     */
    public void setParameterSetXml(String arg)
	throws RemoteException{
	try {
	    try {
		do {
		    if (_is_local()) {
			ServantObject so$ = _servant_preinvoke("_set_parameterSetXml",
							       _opsClass);
			if (so$ == null) {
			    continue;
			}
			StoredParameterSetOperations servant$;
			try {
			    servant$ = (StoredParameterSetOperations)so$.servant;
			}
			catch (ClassCastException cce$) {
			    // the servant is no operations object: dispatch through its invoke handler
			    InputStream in$ = null;
			    try {
				OutputStream out$ = _orb().create_output_stream();
				VBResponseHandler handler$ = VBResponseHandler.getResponseHandler(
				    _orb().create_output_stream(), _orb().create_output_stream());
				WStringValueHelper.write(out$,arg);
				in$ = ((InvokeHandler)so$.servant)._invoke("_set_parameterSetXml",
					out$.create_input_stream(), handler$).create_input_stream();
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).normalCompletion();
				}
			    }
			    catch (RuntimeException ex$) {
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).exceptionalCompletion(ex$);
				}
				throw ex$;
			    }
			    catch (Error ex$) {
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).exceptionalCompletion(ex$);
				}
				throw ex$;
			    }
			    finally {
				_servant_postinvoke(so$);
				_releaseReply(in$);
			    }
			    return;
			}
			try {
			    servant$.setParameterSetXml(arg);
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).normalCompletion();
			    }
			}
			catch (RemoteException ex$) {
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			catch (RuntimeException ex$) {
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			catch (Error ex$) {
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			finally {
			    _servant_postinvoke(so$);
			}
		    } else {
			InputStream in$ = null;
			try {
			    OutputStream out$ = _request("_set_parameterSetXml", true);
			    WStringValueHelper.write(out$,arg);
			    in$ = _invoke(out$);
			}
			catch (ApplicationException ex$) {
			    ex$.getInputStream();
			    String id$ = ex$.getId();
			    throw new UnexpectedException("Unexpected User Exception: " + id$);
			}
			catch (RemarshalException ex$) {
			    continue;
			}
			finally {
			    _releaseReply(in$);
			}
		    }
		    break;
		} while (true);
	    }
	    catch (UnknownException e$) {
		Throwable ex$ = e$.originalEx;
		if (ex$ instanceof RuntimeException) {
		    throw (RuntimeException) ex$;
		} else if (ex$ instanceof Exception) {
		    throw new ServerException(e$.getMessage(), (Exception) ex$);
		} else {
		    throw new ServerError(e$.getMessage(), (Error) ex$);
		}
	    }
	    catch (SystemException e$) {
		throw Util.mapSystemException(e$);
	    }
	}
	catch (Throwable t$) {
	    throw rethrow$(t$);
	}
    }

}
