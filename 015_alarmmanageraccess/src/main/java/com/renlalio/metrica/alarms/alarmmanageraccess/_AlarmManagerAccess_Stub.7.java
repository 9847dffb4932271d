package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for AlarmManagerAccess over RMI-IIOP. Each method takes one of three routes. If the
 * object is not local, it sends a remote request. If a collocated servant implements
 * AlarmManagerAccessOperations, it calls that servant directly. Otherwise it marshals the call
 * through the servant's InvokeHandler.
 */
public class _AlarmManagerAccess_Stub extends _EJBObject_Stub implements AlarmManagerAccess,
        AlarmManagerAccessOperations
{
  // Cached class of AlarmDocumentSummary[] used when unmarshalling results
  static Class array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary;

  /**
   * Declares only RemoteException, so any user exception id in a remote reply is reported as
   * UnexpectedException.
   */
  public java.lang.String getMessage(java.lang.String message) throws java.rmi.RemoteException
  {
    try {
	org.omg.CORBA.portable.ServantObject _servobj;
	// Loops until a call returns or a usable local servant is obtained. _is_local() is checked
	// again on every pass, so a retried call may move between the remote and local routes.
	while (true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = null;
		    // The operation name must match the server-side dispatch name exactly. The true
		    // argument asks for a reply.
		    _out = _request( "getMessage__CORBA_WStringValue", true);
		    // The string is written as a WStringValue boxed value rather than as a plain IDL
		    // string.
		    org.omg.CORBA.WStringValueHelper.write(_out, message);
		    _in = _invoke(_out);
		    return org.omg.CORBA.WStringValueHelper.read(_in);
		}  catch (org.omg.CORBA.portable.ApplicationException _ex) {
		    _ex.getInputStream();
		    String _id = (java.lang.String) _ex.getId();
		    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _ex) { }
		finally {
		    _releaseReply( _in);
		}  // end of try-catch block
		// A swallowed RemarshalException ends up here, so the request is rebuilt and sent again
		// from the start.
		continue;
	    }
	    // A null result means the servant cannot serve this call locally, and the loop tries
	    // again.
	    _servobj = _servant_preinvoke("getMessage__CORBA_WStringValue",_opsClass);
	    if ( _servobj != null)
		break;
	} // end of while loop
	AlarmManagerAccessOperations _self = null;
	try {
	    // The cast fails when the servant is a dispatch handler rather than an implementation. The
	    // catch block then runs the call through marshalled streams, as a remote call would.
	    _self = (AlarmManagerAccessOperations)_servobj.servant;
	} catch( ClassCastException _ex) {
	    org.omg.CORBA.portable.InputStream _in = null;
	    try {
		org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
		// The handler receives the streams it writes the reply into. _invoke returns the stream
		// that holds the result.
		org.omg.CORBA.portable.ResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
		org.omg.CORBA.WStringValueHelper.write(_out, message);
		_in = ((org.omg.CORBA.portable.InvokeHandler)_servobj.servant)._invoke("getMessage__CORBA_WStringValue",_out.create_input_stream(),_handler).create_input_stream();
		String _return = org.omg.CORBA.WStringValueHelper.read(_in);
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).normalCompletion();
		return _return;
	    }  // end of try block
	    catch(RuntimeException _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    }
	    catch(Error _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    } 
	    finally {
		// Runs on every exit, so each successful _servant_preinvoke is matched by exactly one
		// postinvoke, even when the servant throws.
		_servant_postinvoke(_servobj);
		_releaseReply(_in);
	    }
	}  // end of catch
	try {
	    // Direct call on the collocated servant. A RemoteException it throws is passed on
	    // unchanged, not mapped.
	    java.lang.String _return = _self.getMessage(message);
	    // Completion callbacks exist only on ServantObjectExt. A plain ServantObject gets just the
	    // postinvoke.
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).normalCompletion();
	    return _return;
	}  // end of try block
	catch(RemoteException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(RuntimeException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(Error _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	} 
	finally {
	    _servant_postinvoke(_servobj);
	}
    }
    catch(UnknownException _ex) {
	// Unwraps the exception the servant really raised. Runtime exceptions are rethrown as they
	// are, other exceptions are wrapped in ServerException, and anything else is treated as an
	// Error and wrapped in ServerError.
	if (_ex.originalEx instanceof RuntimeException)
	    throw (RuntimeException) _ex.originalEx;
	if (_ex.originalEx instanceof Exception)
	    throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
	throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
    }
    catch(SystemException _ex) {
	// CORBA system exceptions become RemoteException subclasses, so callers see only the RMI
	// exception types.
	throw Util.mapSystemException(_ex);
    }  // end of catches
  }

 
  // Implementation of java.rmi.Remote deriving methods
  public AlarmDocumentSummary[] getAlarmDefinitionsInContext(java.lang.String context) throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException
  {
    // Returns the summaries for the given context. MetricaAccessException, MetricaSessionException
    // and MetricaBusinessException are recognised by repository id on both marshalled routes. On
    // the remote route any other id becomes UnexpectedException.
    try {
	org.omg.CORBA.portable.ServantObject _servobj;
	while (true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = null;
		    _out = _request( "getAlarmDefinitionsInContext", true);
		    org.omg.CORBA.WStringValueHelper.write(_out, context);
		    _in = _invoke(_out);
		    // The array class is resolved on first use and kept in the static field. The field is
		    // not synchronized, so concurrent first calls may each resolve it, which only repeats
		    // the lookup.
		    return (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[])((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = _AlarmManagerAccess_Stub.class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
		}  catch (org.omg.CORBA.portable.ApplicationException _ex) {
		    org.omg.CORBA.portable.InputStream _ex_in = _ex.getInputStream();
		    String _id = (java.lang.String) _ex.getId();
		    // These ids must match exactly the ids the server writes. If either side changes, the
		    // exception arrives as UnexpectedException instead of its declared type.
		    if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")){
			// A user exception body begins with its repository id, which must be skipped before
			// read_value can read the exception value.
			_ex_in.read_string();
			throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
		    }
		    else
			if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")){
			    _ex_in.read_string();
			    throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
			}

			else
			    if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")){
				_ex_in.read_string();
				throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
			    }
			    else
				throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _ex) { }
		finally {
		    _releaseReply( _in);
		}  // end of try-catch block
		continue;
	    }
	    _servobj = _servant_preinvoke("getAlarmDefinitionsInContext",_opsClass);
	    if ( _servobj != null)
		break;
	} // end of while loop
	AlarmManagerAccessOperations _self = null;
	try {
	    _self = (AlarmManagerAccessOperations)_servobj.servant;
	} catch( ClassCastException _ex) {
	    org.omg.CORBA.portable.InputStream _in = null;
	    try {
		org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
		// VBResponseHandler is used instead of the portable ResponseHandler because get_exflag is
		// needed below to tell an exception reply from a normal one.
		VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
		org.omg.CORBA.WStringValueHelper.write(_out, context);
		org.omg.CORBA.portable.OutputStream _stub_out = ((org.omg.CORBA.portable.InvokeHandler)_servobj.servant)._invoke("getAlarmDefinitionsInContext",_out.create_input_stream(),_handler);
		_in = _stub_out.create_input_stream();
		// The flag is set when the servant raised a user exception, and the reply then starts with
		// that exception's repository id.
		if(_handler.get_exflag()){
		    String _id = (java.lang.String)_in.read_string();
		    if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")){
			// _in has already consumed the id, so a new stream is opened from the start of the
			// reply, and the id is skipped again before the value.
			org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream) _stub_out.create_input_stream();
			_ex_in.read_string();
			throw (com.renlalio.metrica.security.access.MetricaAccessException)_ex_in.read_value();
		    }
		    else
			if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")){
			    org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream) _stub_out.create_input_stream();
			    _ex_in.read_string();
			    throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException)_ex_in.read_value();
			}

			else
			    if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")){
				org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream) _stub_out.create_input_stream();
				_ex_in.read_string();
				throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_ex_in.read_value();
			    }
		} // end of if
		// A normal reply holds only the array, which may be null.
		com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] _return = (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[])((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).normalCompletion();
		return _return;
	    }  // end of try block
	    catch(MetricaAccessException _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    }
	    catch(MetricaSessionException _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    }
	    catch(MetricaBusinessException _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    }
	    catch(RuntimeException _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    }
	    catch(Error _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    } 
	    finally {
		// Postinvoke comes before releasing the reply stream. The order is the same as on the
		// direct-call route, which has no stream to release.
		_servant_postinvoke(_servobj);
		_releaseReply(_in);
	    }
	}  // end of catch
	try {
	    // The direct call skips marshalling entirely, so the servant's own exception types arrive
	    // here without id matching.
	    com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] _return = _self.getAlarmDefinitionsInContext(context);
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).normalCompletion();
	    return _return;
	}  // end of try block
	catch(RemoteException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(MetricaAccessException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(MetricaSessionException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(MetricaBusinessException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(RuntimeException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(Error _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	} 
	finally {
	    _servant_postinvoke(_servobj);
	}
    }
    catch(UnknownException _ex) {
	if (_ex.originalEx instanceof RuntimeException)
	    throw (RuntimeException) _ex.originalEx;
	if (_ex.originalEx instanceof Exception)
	    throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
	throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
    }
    catch(SystemException _ex) {
	throw Util.mapSystemException(_ex);
    }  // end of catches
  }

 
  // Implementation of java.rmi.Remote deriving methods
  public AlarmDocumentSummary[] getAlarmTemplatesInContext(java.lang.String context) throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException
  {
    // Same protocol as getAlarmDefinitionsInContext under a different operation name. It returns
    // the same array type and shares the cached class field.
    try {
	org.omg.CORBA.portable.ServantObject _servobj;
	while (true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = null;
		    _out = _request( "getAlarmTemplatesInContext", true);
		    org.omg.CORBA.WStringValueHelper.write(_out, context);
		    _in = _invoke(_out);
		    return (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[])((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = _AlarmManagerAccess_Stub.class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
		}  catch (org.omg.CORBA.portable.ApplicationException _ex) {
		    org.omg.CORBA.portable.InputStream _ex_in = _ex.getInputStream();
		    String _id = (java.lang.String) _ex.getId();
		    // These ids and their order must stay identical to the ones in
		    // getAlarmDefinitionsInContext, since both operations declare the same exceptions.
		    if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")){
			_ex_in.read_string();
			throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
		    }
		    else
			if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")){
			    _ex_in.read_string();
			    throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
			}

			else
			    if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")){
				_ex_in.read_string();
				throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
			    }
			    else
				throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _ex) { }
		finally {
		    _releaseReply( _in);
		}  // end of try-catch block
		continue;
	    }
	    _servobj = _servant_preinvoke("getAlarmTemplatesInContext",_opsClass);
	    if ( _servobj != null)
		break;
	} // end of while loop
	AlarmManagerAccessOperations _self = null;
	try {
	    _self = (AlarmManagerAccessOperations)_servobj.servant;
	} catch( ClassCastException _ex) {
	    org.omg.CORBA.portable.InputStream _in = null;
	    try {
		org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
		VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
		org.omg.CORBA.WStringValueHelper.write(_out, context);
		org.omg.CORBA.portable.OutputStream _stub_out = ((org.omg.CORBA.portable.InvokeHandler)_servobj.servant)._invoke("getAlarmTemplatesInContext",_out.create_input_stream(),_handler);
		_in = _stub_out.create_input_stream();
		// Same exception-reply handling as the definitions call. The id is read once to choose the
		// type, then read again from a new stream.
		if(_handler.get_exflag()){
		    String _id = (java.lang.String)_in.read_string();
		    if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")){
			org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream) _stub_out.create_input_stream();
			_ex_in.read_string();
			throw (com.renlalio.metrica.security.access.MetricaAccessException)_ex_in.read_value();
		    }
		    else
			if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")){
			    org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream) _stub_out.create_input_stream();
			    _ex_in.read_string();
			    throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException)_ex_in.read_value();
			}

			else
			    if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")){
				org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream) _stub_out.create_input_stream();
				_ex_in.read_string();
				throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_ex_in.read_value();
			    }
		} // end of if
		// The array is read with the same cached class. A null reply value comes back as a null
		// array.
		com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] _return = (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[])((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).normalCompletion();
		return _return;
	    }  // end of try block
	    catch(MetricaAccessException _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    }
	    catch(MetricaSessionException _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    }
	    catch(MetricaBusinessException _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    }
	    catch(RuntimeException _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    }
	    catch(Error _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    } 
	    finally {
		_servant_postinvoke(_servobj);
		_releaseReply(_in);
	    }
	}  // end of catch
	try {
	    com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] _return = _self.getAlarmTemplatesInContext(context);
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).normalCompletion();
	    return _return;
	}  // end of try block
	catch(RemoteException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(MetricaAccessException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(MetricaSessionException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(MetricaBusinessException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(RuntimeException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(Error _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	} 
	finally {
	    _servant_postinvoke(_servobj);
	}
    }
    catch(UnknownException _ex) {
	if (_ex.originalEx instanceof RuntimeException)
	    throw (RuntimeException) _ex.originalEx;
	if (_ex.originalEx instanceof Exception)
	    throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
	throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
    }
    catch(SystemException _ex) {
	throw Util.mapSystemException(_ex);
    }  // end of catches
  }

}
