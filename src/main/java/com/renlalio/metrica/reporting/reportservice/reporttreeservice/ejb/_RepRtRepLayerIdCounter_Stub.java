/*
 * Fetches a counter entity's gu_id value as a long through CORBA, from a remote server or from a
 * servant in the same ORB. getGu_id loops until it gets a result: when the object is remote it
 * sends a "_get_gu_id" request and reads one longlong from the reply. When the object is local it
 * calls the servant directly, or through its invoke handler if the servant is not of the
 * operations type. CORBA failures are turned into RMI exceptions at the end.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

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
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

public class _RepRtRepLayerIdCounter_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounterOperations
{
	/**
	 * Repository ids returned by _ids, naming the counter interface and its EJBObject base so the
	 * ORB can match this reference's type.
	 */
	private static String[] typeIds = {
		"RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000"
	};

	public String[] _ids ()
	{
		return typeIds;
	}

	/**
	 * Handed to _servant_preinvoke so a local servant is looked up as the operations interface.
	 */
	final public static Class _opsClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounterOperations.class;

	public long getGu_id () throws RemoteException
	{
		try {
			// The loop repeats only after a RemarshalException or a null local servant; every
			// other path returns or throws.
			while (true) {
				if (!_is_local ()) {
					InputStream _input = null;
					try {
						// The true flag asks for a reply, which carries the value as one longlong.
						_input = this._invoke (this._request ("_get_gu_id", true));
						return _input.read_longlong ();
					} catch (ApplicationException _ex) {
						// The getter declares no application exceptions, so any reported exception
						// id is raised as UnexpectedException.
						_ex.getInputStream ();
						String _id = _ex.getId ();
						throw new UnexpectedException ("Unexpected User Exception: " + _id);
					} catch (RemarshalException remarshal) {
						// request has to be sent again
						continue;
					} finally {
						// Runs on every exit, including the successful return, so each reply
						// stream is released.
						this._releaseReply (_input);
					}
				}
				ServantObject _so = _servant_preinvoke("_get_gu_id", _opsClass);
				// A null servant means the local call cannot go ahead now, so the loop starts over
				// and checks _is_local again.
				if (_so == null) continue;
				com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounterOperations _servant;
				try {
					_servant = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounterOperations) _so.servant;
				} catch (ClassCastException cce) {
					// servant is not typed; go through its invoke handler
					InputStream _com_in = null;
					try {
						OutputStream _com_out = this._orb().create_output_stream();
						VBResponseHandler _vbresult = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
						// The getter takes no arguments, so an empty input stream is passed and
						// the value is read back from the handler's reply.
						_com_in = ((InvokeHandler) _so.servant)._invoke("_get_gu_id", _com_out.create_input_stream(), _vbresult).create_input_stream();
						long _result = _com_in.read_longlong();
						if (_so instanceof ServantObjectExt) 
							((ServantObjectExt) _so).normalCompletion();
						return _result;
					} catch (RuntimeException runtime) {
						if (_so instanceof ServantObjectExt) 
							((ServantObjectExt) _so).exceptionalCompletion(runtime);
						throw runtime;
					} catch (Error error) {
						if (_so instanceof ServantObjectExt) 
							((ServantObjectExt) _so).exceptionalCompletion(error);
						throw error;
					} finally {
						// Each successful _servant_preinvoke is matched here, on both normal and
						// exceptional exits.
						_servant_postinvoke(_so);
						this._releaseReply (_com_in);
					}
				}
				try {
					long _result = _servant.getGu_id();
					if (_so instanceof ServantObjectExt) 
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				} catch (RemoteException remote) {
					if (_so instanceof ServantObjectExt) 
						((ServantObjectExt) _so).exceptionalCompletion(remote);
					throw remote;
				} catch (RuntimeException runtime) {
					if (_so instanceof ServantObjectExt) 
						((ServantObjectExt) _so).exceptionalCompletion(runtime);
					throw runtime;
				} catch (Error error) {
					if (_so instanceof ServantObjectExt) 
						((ServantObjectExt) _so).exceptionalCompletion(error);
					throw error;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (UnknownException ex) {
			// Rethrows the wrapped cause: runtime exceptions as they are, other exceptions inside
			// ServerException, and errors inside ServerError.
			if (ex.originalEx instanceof RuntimeException) {
				throw (RuntimeException) ex.originalEx;
			}
			if (ex.originalEx instanceof Exception) {
				throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
			}
			throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
		} catch (SystemException ex) {
			// Converts any other CORBA system exception into the matching RemoteException.
			throw Util.mapSystemException(ex);
		}
    }

}
