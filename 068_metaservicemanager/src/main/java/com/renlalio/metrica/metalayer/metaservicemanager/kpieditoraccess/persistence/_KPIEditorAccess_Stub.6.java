package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Each call loops until it returns or throws: a RemarshalException on the remote path, or a null
 * servant on the local path, restarts the call from the locality check.
 */
public class _KPIEditorAccess_Stub extends _EJBObject_Stub implements KPIEditorAccess, KPIEditorAccessOperations {
    static Class class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO;

    /**
     * The server reads the arguments in the order they are written: the expression as a boxed wide
     * string, then the context list as a value.
     */
    public String checkExpression(String expression, MetaContextList MetaContextList_Arg) throws java.rmi.RemoteException, MetaLayerAccessException, MetricaBusinessException {
  	try {
  	try {
  	while (true) {
  		if (!((org.omg.CORBA.portable.ObjectImpl)_KPIEditorAccess_Stub.this)._is_local()) {
  			org.omg.CORBA.portable.InputStream _is = null;
  			try {
  				// The second argument asks for a reply, so _invoke blocks until the result or an
  				// exception arrives.
  				org.omg.CORBA.portable.OutputStream _os =((org.omg.CORBA.portable.ObjectImpl)_KPIEditorAccess_Stub.this)._request("checkExpression", true);
  				org.omg.CORBA.WStringValueHelper.write(_os, expression);
  				((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((java.io.Serializable)MetaContextList_Arg);
  				_is = ((org.omg.CORBA.portable.ObjectImpl)_KPIEditorAccess_Stub.this)._invoke(_os);
  				return org.omg.CORBA.WStringValueHelper.read(_is);
  			}
  			catch (org.omg.CORBA.portable.ApplicationException  _uEx) {
  				// The reply stream begins with the exception's repository id, which must be read
  				// past before read_value.
  				org.omg.CORBA.portable.InputStream _exIs = _uEx.getInputStream();
  				String _id = _uEx.getId();
  				if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {
  					_exIs.read_string();
  					throw (MetaLayerAccessException)(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
  				}
  				else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
  					_exIs.read_string();
  					throw (MetricaBusinessException)(com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
  				}
  				else {
  					// A user exception whose id matches neither declared exception reaches the
  					// caller as UnexpectedException.
  					throw new UnexpectedException("Unexpected User Exception: " + _id);
  				}
  			}
  			catch (org.omg.CORBA.portable.RemarshalException _rmEx1) {
  				continue;
  			}
  			finally {
  				// Runs on every exit, including the retry, so a reply stream is never left open;
  				// _is is still null if the request failed before _invoke.
  				_releaseReply(_is);
  			}
  		} // if (!((org.omg.CORBA.portable.ObjectImpl)_KPIEditorAccess_Stub.this)._is_local())


  		// A null servant means a local call can't be made now, so the loop starts over.
  		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("checkExpression", _opsClass);
  		if (_so == null)
  			continue;

  		KPIEditorAccessOperations _self;
  		try {
  			// A servant that doesn't implement the operations interface can still take the call
  			// through its InvokeHandler below.
  			_self = (KPIEditorAccessOperations)_so.servant;
  		} catch (ClassCastException _clEx) {
  			// The servant does not implement the operations: marshal the call through its InvokeHandler
  			org.omg.CORBA.portable.InputStream _is = null;
  			try {
  				org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
  				// The handler records whether the servant answered with an exception, which
  				// get_exflag reports.
  				VBResponseHandler _vhdlr = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
  				org.omg.CORBA.WStringValueHelper.write(_os, expression);
  				((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((java.io.Serializable)MetaContextList_Arg);
  				org.omg.CORBA.portable.OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("checkExpression", _os.create_input_stream(),_vhdlr);
  				_is = _reply.create_input_stream();
  				if (_vhdlr.get_exflag()) {
  					// This stream has already used up the id, so each branch opens a fresh stream
  					// to read the id again before the value.
  					String _id = _is.read_string();
  					if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {
  						org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
  						_exIs.read_string();
  						throw (MetaLayerAccessException)_exIs.read_value();
  					}
  					else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
  						org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
  						_exIs.read_string();
  						throw (MetricaBusinessException)_exIs.read_value();
  					}
  				}
  				java.lang.String __result = org.omg.CORBA.WStringValueHelper.read(_is);
  				if (_so instanceof ServantObjectExt)
  					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
  				return __result;
  			} catch ( MetaLayerAccessException _ex) {
  				// Completion is reported only to servant objects that support it; the exception is
  				// then passed on unchanged.
  				if (_so instanceof ServantObjectExt)
  					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
  				throw _ex;
  			} catch ( MetricaBusinessException _ex) {
  				if (_so instanceof ServantObjectExt)
  					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
  				throw _ex;
  			} catch (java.lang.RuntimeException _ex)  {
  				if (_so instanceof ServantObjectExt)
  					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
  				throw _ex;
  			} catch (java.lang.Error _ex)  {
  				if (_so instanceof ServantObjectExt)
  					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
  				throw _ex;
  			}
  			finally {
  				// Every successful _servant_preinvoke is paired with this call, whatever the
  				// outcome.
  				_servant_postinvoke(_so);
  				_releaseReply(_is);
  			}
  		}

  		try {
  			java.lang.String __result = null;
  			// Direct call on the co-located servant: arguments pass without marshalling.
  			__result = _self.checkExpression(expression, MetaContextList_Arg);
  			if (_so instanceof ServantObjectExt)
  				((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
  			return (java.lang.String)__result;
  		} catch (java.rmi.RemoteException _ex)  {
  			if (_so instanceof ServantObjectExt)
  				((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
  			throw _ex;
  		} catch ( MetaLayerAccessException _ex) {
  			if (_so instanceof ServantObjectExt)
  				((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
  			throw _ex;
  		} catch ( MetricaBusinessException _ex) {
  			if (_so instanceof ServantObjectExt)
  				((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
  			throw _ex;
  		} catch (java.lang.RuntimeException _ex)  {
  			if (_so instanceof ServantObjectExt)
  				((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
  			throw _ex;
  		} catch (java.lang.Error _ex)  {
  			if (_so instanceof ServantObjectExt)
  				((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
  			throw _ex;
  		}
  		finally {
  			_servant_postinvoke(_so);
  		}
  	} // while (true)
  	}
  	catch (UnknownException _ex) {
  		// A RuntimeException from the server is thrown as it is, another Exception is wrapped in
  		// ServerException, and what is left is wrapped in ServerError.
  		if (_ex.originalEx instanceof RuntimeException)
  			throw (RuntimeException)_ex.originalEx;
  		if (_ex.originalEx instanceof Exception)
  			throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
  		throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
  	}
  	catch (SystemException _ex) {
  		// Turns a CORBA system exception into the matching RemoteException.
  		throw Util.mapSystemException(_ex);
  	}
  	} catch (java.lang.Throwable ex) {
  		throw rethrow$(ex);
  	}
   	}

    /**
     * Resolves a class by name for the cached class fields and reports a missing class as
     * NoClassDefFoundError.
     */
    static Class class$(String className) {
		try {
	  return Class.forName(className);
		} catch (ClassNotFoundException ex) {
	  throw new NoClassDefFoundError(ex.getMessage());
		}
  	}

public com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO getAliasManagerDTO() throws java.rmi.RemoteException {
        try {
        try {
        while (true) {
        	if (!((org.omg.CORBA.portable.ObjectImpl)_KPIEditorAccess_Stub.this)._is_local()) {
        		org.omg.CORBA.portable.InputStream _is = null;
        		try {
        			// Attribute read: the operation name is "_get_" plus the attribute name, and
        			// the local path below must use the same name.
        			org.omg.CORBA.portable.OutputStream _os =((org.omg.CORBA.portable.ObjectImpl)_KPIEditorAccess_Stub.this)._request("_get_aliasManagerDTO", true);
        			_is = ((org.omg.CORBA.portable.ObjectImpl)_KPIEditorAccess_Stub.this)._invoke(_os);
        			// The class is looked up once and cached in the static field; two first calls
        			// at once would each look it up and store the same class.
        			return (com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO != null ? class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO : (class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO = class$("com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO")));
        		}
        		catch (org.omg.CORBA.portable.ApplicationException  _uEx) {
        			_uEx.getInputStream();
        			String _id = _uEx.getId();
        			// This operation declares no user exceptions, so any application exception
        			// becomes UnexpectedException.
        			throw new UnexpectedException("Unexpected User Exception: " + _id);
        		}
        		catch (org.omg.CORBA.portable.RemarshalException _rmEx1) {
        			continue;
        		}
        		finally {
        			_releaseReply(_is);
        		}
        	} // if (!((org.omg.CORBA.portable.ObjectImpl)_KPIEditorAccess_Stub.this)._is_local())


        	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_aliasManagerDTO", _opsClass);
        	if (_so == null)
        		continue;

        	KPIEditorAccessOperations _self;
        	try {
        		_self = (KPIEditorAccessOperations)_so.servant;
        	} catch (ClassCastException _clEx) {
        		// The servant does not implement the operations: marshal the call through its InvokeHandler
        		org.omg.CORBA.portable.InputStream _is = null;
        		try {
        			org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
        			VBResponseHandler _vhdlr = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
        			// With no arguments, the request stream stays empty.
        			_is = ((InvokeHandler)_so.servant)._invoke("_get_aliasManagerDTO", _os.create_input_stream(),_vhdlr).create_input_stream();
        			com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO __result = (com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO != null ? class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO : (class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO = class$("com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO")));
        			if (_so instanceof ServantObjectExt)
        				((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
        			return __result;
        		} catch (java.lang.RuntimeException _ex)  {
        			if (_so instanceof ServantObjectExt)
        				((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
        			throw _ex;
        		} catch (java.lang.Error _ex)  {
        			if (_so instanceof ServantObjectExt)
        				((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
        			throw _ex;
        		}
        		finally {
        			_servant_postinvoke(_so);
        			_releaseReply(_is);
        		}
        	}

        	try {
        		com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO __result = null;
        		__result = _self.getAliasManagerDTO();
        		if (_so instanceof ServantObjectExt)
        			((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
        		return (com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO)__result;
        	} catch (java.rmi.RemoteException _ex)  {
        		if (_so instanceof ServantObjectExt)
        			((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
        		throw _ex;
        	} catch (java.lang.RuntimeException _ex)  {
        		if (_so instanceof ServantObjectExt)
        			((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
        		throw _ex;
        	} catch (java.lang.Error _ex)  {
        		if (_so instanceof ServantObjectExt)
        			((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
        		throw _ex;
        	}
        	finally {
        		_servant_postinvoke(_so);
        	}
        } // while (true)
        }
        catch (UnknownException _ex) {
        	// Same mapping as in checkExpression.
        	if (_ex.originalEx instanceof RuntimeException)
        		throw (RuntimeException)_ex.originalEx;
        	if (_ex.originalEx instanceof Exception)
        		throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
        	throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch (SystemException _ex) {
        	throw Util.mapSystemException(_ex);
        }
        } catch (java.lang.Throwable ex) {
        	throw rethrow$(ex);
        }
}
}
