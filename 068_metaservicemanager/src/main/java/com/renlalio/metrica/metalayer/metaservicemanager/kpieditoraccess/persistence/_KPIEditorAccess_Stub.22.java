package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.TreeMap;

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
import org.omg.stub.javax.ejb._EJBObject_Stub;

// RMI-IIOP stub for KPIEditorAccess: getTables is sent over the ORB when the object is remote,
// and for a co-located servant is called directly or through the servant's invoke handler.
public class _KPIEditorAccess_Stub
    extends _EJBObject_Stub
    implements KPIEditorAccess, KPIEditorAccessOperations
{

	/**
	 * Cached TreeMap class, filled on first use and shared by the remote and local decoding paths.
	 */
	static Class class$java$util$TreeMap;

    public TreeMap getTables() throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
    try {
	try {
	    // The loop repeats only after a remarshal or a null servant; every other path returns or
	    // throws.
	    while (true) {
	if (!_is_local()) {
	    
	    InputStream _in = null;
	    try {
		
		OutputStream _out =
		    _request("getTables", true);
		_in = _invoke(_out);
		TreeMap _result = (TreeMap)
		    ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$java$util$TreeMap!=null?class$java$util$TreeMap:(class$java$util$TreeMap = class$("java.util.TreeMap"))));
		
		return _result;

	    }
	    catch(ApplicationException _ae) {
		InputStream _is = _ae.getInputStream();
		String _id  = _ae.getId();
		
		// Only the three declared exception ids are mapped back; any other user exception becomes
		// an UnexpectedException.
		if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
		    // The reply stream starts with the repository id, which must be consumed before the
		    // exception value can be read.
		    _is.read_string();
		    ObjectNotFoundException toThrow = (ObjectNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value();
		    throw toThrow;
		}
		if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {
		    _is.read_string();
		    MetaLayerAccessException toThrow = (MetaLayerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value();
		    throw toThrow;
		}
		if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
		    _is.read_string();
		    MetricaBusinessException toThrow = (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value();
		    throw toThrow;
		}
		throw new UnexpectedException("Unexpected User Exception: " + _id);
	    }
	    catch(RemarshalException _rm) {
		// send the request again
		continue;
	    } finally {
		// Runs on every exit, including the continue after a remarshal, so each reply is released
		// before retrying; _in is still null if _invoke threw.
		_releaseReply(_in);
	    }

	} else {
	    
	    ServantObject _so =
		_servant_preinvoke("getTables", _opsClass);
	    // A null servant object means the local call cannot proceed now; retrying re-checks
	    // _is_local and may go remote.
	    if (_so == null)
		continue;

	    KPIEditorAccessOperations _self;
	    try {
		_self = (KPIEditorAccessOperations)_so.servant;
	    } catch (ClassCastException _cce) {
		// The servant does not implement the operations interface: dispatch through its invoke handler.
		InputStream _in = null;
		try {
		    
		    OutputStream _out =
			_orb().create_output_stream();
		    
		    VBResponseHandler _rh =
			VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),_orb().create_output_stream());
		    
		    // getTables takes no arguments, so the handler gets an empty input stream.
		    _out = ((InvokeHandler)_so.servant)._invoke("getTables", _out.create_input_stream(), _rh);
		    
		    _in = _out.create_input_stream();
		    // With the exception flag set, _in has already read the id, so each branch opens a
		    // fresh stream and skips the id again before reading the value.
		    if (_rh.get_exflag()){
			String _id  = _in.read_string();
			if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
			    org.omg.CORBA_2_3.portable.InputStream _is =
				(org.omg.CORBA_2_3.portable.InputStream) _out.create_input_stream();
			    _is.read_string();
			    ObjectNotFoundException toThrow = (ObjectNotFoundException) _is.read_value();
			    throw toThrow;
			}
			if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {
			    org.omg.CORBA_2_3.portable.InputStream _is =
				(org.omg.CORBA_2_3.portable.InputStream) _out.create_input_stream();
			    _is.read_string();
			    MetaLayerAccessException toThrow = (MetaLayerAccessException) _is.read_value();
			    throw toThrow;
			}
			if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
			    org.omg.CORBA_2_3.portable.InputStream _is =
				(org.omg.CORBA_2_3.portable.InputStream) _out.create_input_stream();
			    _is.read_string();
			    MetricaBusinessException toThrow = (MetricaBusinessException) _is.read_value();
			    throw toThrow;
			}
		    }
		    
		    TreeMap _result = (TreeMap)
			((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$java$util$TreeMap!=null?class$java$util$TreeMap:(class$java$util$TreeMap = class$("java.util.TreeMap"))));
		    
		    // Completion is reported before returning, and postinvoke still follows in the finally
		    // block.
		    if (_so instanceof ServantObjectExt){
			((ServantObjectExt)_so).normalCompletion();
		    }
		    return _result;
    
		}
		catch(ObjectNotFoundException _eu) {
		    if (_so instanceof ServantObjectExt){
			((ServantObjectExt)_so).exceptionalCompletion(_eu);
		    }
		    throw _eu;
    		}
		catch(MetaLayerAccessException _eu) {
		    if (_so instanceof ServantObjectExt){
			((ServantObjectExt)_so).exceptionalCompletion(_eu);
		    }
		    throw _eu;
    		}
		catch(MetricaBusinessException _eu) {
		    if (_so instanceof ServantObjectExt){
			((ServantObjectExt)_so).exceptionalCompletion(_eu);
		    }
		    throw _eu;
    		}
		catch(RuntimeException _eu) {
		    if (_so instanceof ServantObjectExt){
			((ServantObjectExt)_so).exceptionalCompletion(_eu);
		    }
		    throw _eu;
    		}
		catch(Error _eu) {
		    if (_so instanceof ServantObjectExt){
			((ServantObjectExt)_so).exceptionalCompletion(_eu);
		    }
		    throw _eu;
    		}
		finally {
		    // Pairs with the preinvoke on every exit, after any completion notice.
		    _servant_postinvoke(_so);
		    _releaseReply(_in);
		}
	    }

	    // The direct call skips marshalling, so the servant's own TreeMap is returned.
	    try {
		TreeMap _result = _self.getTables();
		if (_so instanceof ServantObjectExt){
		    ((ServantObjectExt)_so).normalCompletion();
		}
		return _result;
	    }
	    catch(RemoteException _eu) {
		if (_so instanceof ServantObjectExt){
		    ((ServantObjectExt)_so).exceptionalCompletion(_eu);
		}
		throw _eu;
	    }
	    catch(ObjectNotFoundException _eu) {
		if (_so instanceof ServantObjectExt){
		    ((ServantObjectExt)_so).exceptionalCompletion(_eu);
		}
		throw _eu;
	    }
	    catch(MetaLayerAccessException _eu) {
		if (_so instanceof ServantObjectExt){
		    ((ServantObjectExt)_so).exceptionalCompletion(_eu);
		}
		throw _eu;
	    }
	    catch(MetricaBusinessException _eu) {
		if (_so instanceof ServantObjectExt){
		    ((ServantObjectExt)_so).exceptionalCompletion(_eu);
		}
		throw _eu;
	    }
	    catch(RuntimeException _eu) {
		if (_so instanceof ServantObjectExt){
		    ((ServantObjectExt)_so).exceptionalCompletion(_eu);
		}
		throw _eu;
	    }
	    catch(Error _eu) {
		if (_so instanceof ServantObjectExt){
		    ((ServantObjectExt)_so).exceptionalCompletion(_eu);
		}
		throw _eu;
	    }
	    finally {
		_servant_postinvoke(_so);
	    }
	    
	}
	    }
	} catch (UnknownException _ue) {
	    // Unchecked exceptions from the server are rethrown as they are, checked ones are wrapped
	    // in ServerException, and the rest are wrapped in ServerError.
	    if (_ue.originalEx instanceof RuntimeException) {
		throw (RuntimeException) _ue.originalEx;
	    }
	    if (_ue.originalEx instanceof Exception) {
		throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
	    }
	    throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
	} catch (SystemException _ex) {
	    // Every other CORBA system exception is converted to a RemoteException by Util.
	    throw Util.mapSystemException(_ex);
	}
    } catch (Throwable undeclared$) {
	throw rethrow$(undeclared$);
    }
    }
	
}
