package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Collection;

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

/*
 * Client stub for KPIEditorAccess. Each call goes over the ORB unless the
 * target is colocated, in which case the servant is called in this process.
 */
public class _KPIEditorAccess_Stub extends _EJBObject_Stub
	implements com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessOperations
{
	/**
	 * Cached type hints for read_value. They are null until first use, then filled and reused.
	 */
	static Class class$java$util$Collection;
	static Class array$$Ljava$lang$String;

	public java.lang.String[][] getGroupDataValues(java.lang.String s, java.lang.String s1, int i)
		throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
	{
		try {
		try {
		// The loop ends only by return or throw. It repeats after a RemarshalException and
		// whenever no colocated servant is obtained.
		while(true) {
		if(!this._is_local()) {
			InputStream _input = null;
			try {
				// true asks for a reply. The parameters must be written in the order the server
				// reads them: s, s1, i.
				OutputStream _output = this._request("getGroupDataValues",true);
				WStringValueHelper.write(_output,s);
				WStringValueHelper.write(_output,s1);
				// An IDL long is 32 bits, which matches the Java int.
				_output.write_long(i);
				_input = this._invoke(_output);
				Object _value = 
				((org.omg.CORBA_2_3.portable.InputStream)
				_input).read_value((array$$Ljava$lang$String != null) ? array$$Ljava$lang$String : (array$$Ljava$lang$String = class$("[[Ljava.lang.String;"))
				);
				// The reply value was read with the String[][] type hint, so the cast matches it.
				return (java.lang.String[][])_value;
				} catch(ApplicationException _exception) {
					InputStream _exceptionInput = _exception.getInputStream();
					String _exception_id = _exception.getId();
					if(_exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
						// The exception stream starts with the repository id, so it is skipped
						// before the exception value is read.
						_exceptionInput.read_string();
						throw ((MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)
						_exceptionInput).read_value());
					}
					// MetricaBusinessException is the only declared user exception. Any other id
					// is reported as unexpected.
					throw new UnexpectedException("Unexpected User Exception: "+_exception_id);
				} catch(RemarshalException _exception) {
					// retry the request
					continue;
				} finally {
					// This runs on success, on error and before a retry. _input is still null if
					// the invoke failed before a reply arrived.
					this._releaseReply(_input);
				}
			}
			// colocated: call the servant in this process; without one, loop and try again
			ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getGroupDataValues",_opsClass);
			if(_so != null){
				KPIEditorAccessOperations _localServant;
				try {
					_localServant = (KPIEditorAccessOperations)_so.servant;
				}
				catch(ClassCastException cce) {
					// servant of another type: marshal the call through its invoke handler
					InputStream _input1 = null;
					try {
						VBResponseHandler _responseHandler;
						OutputStream _output;
						_output = ((ObjectImpl)this)._orb().create_output_stream();
						// The handler gets two fresh output streams from the ORB, one for a normal
						// reply and one for an exception reply.
						_responseHandler = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(),((ObjectImpl)this)._orb().create_output_stream());
						// write *in* params
						WStringValueHelper.write(_output,s);
						WStringValueHelper.write(_output,s1);
						_output.write_long(i);
						// do invocation
						InputStream inStream = _output.create_input_stream();
						_output = ((InvokeHandler)_so.servant)._invoke("getGroupDataValues",inStream,_responseHandler);
						_input1 = _output.create_input_stream();
						// get_exflag marks a reply that carries an exception, and such a reply
						// starts with the repository id. A second stream is opened from the same
						// output so the id can be skipped again before the exception value is
						// read.
						if(_responseHandler.get_exflag() && _input1.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
							org.omg.CORBA_2_3.portable.InputStream _exceptionInput = (org.omg.CORBA_2_3.portable.InputStream)_output.create_input_stream();
							_exceptionInput.read_string();
							throw ((MetricaBusinessException)_exceptionInput.read_value());
						}
						Object _value = ((org.omg.CORBA_2_3.portable.InputStream)_input1).read_value((array$$Ljava$lang$String != null) ? array$$Ljava$lang$String : (array$$Ljava$lang$String = class$("[[Ljava.lang.String;")));
						java.lang.String[][] copyreturn = (java.lang.String[][])_value;
						if(_so instanceof ServantObjectExt) {
							((ServantObjectExt)_so).normalCompletion();
						}
						return copyreturn;
					}
					catch(MetricaBusinessException _exception) {
						// Only a ServantObjectExt is told how the call ended. A plain
						// ServantObject gets no notice, and the exception propagates either way.
						if(_so instanceof ServantObjectExt) {
							((ServantObjectExt)_so).exceptionalCompletion(_exception);
							throw _exception;
						}
						throw _exception;
					}
					catch(RuntimeException _exception) {
						if(_so instanceof ServantObjectExt) {
							((ServantObjectExt)_so).exceptionalCompletion(_exception);
							throw _exception;
						}
						throw _exception;
					}
					catch(Error _exception) {
						if(_so instanceof ServantObjectExt) {
							((ServantObjectExt)_so).exceptionalCompletion(_exception);
							throw _exception;
						}
						throw _exception;
					}
					finally {
						((ObjectImpl)this)._servant_postinvoke(_so);
						this._releaseReply(_input1);
					}
				}
				try {
					// The servant is called directly, with no marshalling of the arguments or the
					// result.
					java.lang.String[][] copyreturn = _localServant.getGroupDataValues(s,s1,i);
					if(_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return copyreturn;
				}
				catch(RemoteException _exception) {
					if(_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_exception);
					}
					throw _exception;
				}
				catch(MetricaBusinessException _exception) {
					if(_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_exception);
					}
					throw _exception;
				}
				catch(RuntimeException _exception) {
					if(_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_exception);
					}
					throw _exception;
				}
				catch(Error _exception) {
					if(_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_exception);
					}
					throw _exception;
				}
				finally {
					((ObjectImpl)this)._servant_postinvoke(_so);
				}
			}
		}
		}
		catch(UnknownException ue) {
			// An UnknownException is unwrapped. Runtime exceptions are rethrown unchanged, checked
			// exceptions are wrapped in ServerException, and any other cause is treated as an
			// Error and wrapped in ServerError.
			if(ue.originalEx instanceof RuntimeException) {
				throw (RuntimeException)ue.originalEx;
			}
			else if(ue.originalEx instanceof Exception) {
				throw new ServerException(ue.getMessage(),(Exception)ue.originalEx);
			}
			else {
				throw new ServerError(ue.getMessage(),(Error)ue.originalEx);
			}
		}
		catch(SystemException se) {
				// CORBA system exceptions are mapped to RemoteException subtypes so that callers
				// see only the declared exceptions.
				throw Util.mapSystemException(se);
		}
		}
		catch(Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public java.util.Collection getInactiveMetaContexts()
		throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
	{
		try {
		try {
		// The loop ends only by return or throw. It repeats after a RemarshalException and
		// whenever no colocated servant is obtained.
		while(true) {
		if(!this._is_local()) {
			InputStream _input = null;
			try {
				OutputStream _output = this._request("getInactiveMetaContexts",true);
				// This operation takes no parameters, so the request body is empty.
				_input = this._invoke(_output);
				Object _value = 
				((org.omg.CORBA_2_3.portable.InputStream)
				_input).read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))
				);
				// The reply value was read with the Collection type hint, so the cast matches it.
				return (Collection)_value;
				} catch(ApplicationException _exception) {
					InputStream _exceptionInput = _exception.getInputStream();
					String _exception_id = _exception.getId();
					if(_exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
						// The exception stream starts with the repository id, so it is skipped
						// before the exception value is read.
						_exceptionInput.read_string();
						throw ((MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)
						_exceptionInput).read_value());
					}
					// MetricaBusinessException is the only declared user exception. Any other id
					// is reported as unexpected.
					throw new UnexpectedException("Unexpected User Exception: "+_exception_id);
				} catch(RemarshalException _exception) {
					// retry the request
					continue;
				} finally {
					this._releaseReply(_input);
				}
			}
			// colocated: call the servant in this process; without one, loop and try again
			ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getInactiveMetaContexts",_opsClass);
			if(_so != null){
				KPIEditorAccessOperations _localServant;
				try {
					_localServant = (KPIEditorAccessOperations)_so.servant;
				}
				catch(ClassCastException cce) {
					// servant of another type: marshal the call through its invoke handler
					InputStream _input1 = null;
					try {
						VBResponseHandler _responseHandler;
						OutputStream _output;
						_output = ((ObjectImpl)this)._orb().create_output_stream();
						_responseHandler = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(),((ObjectImpl)this)._orb().create_output_stream());
						// do invocation
						InputStream inStream = _output.create_input_stream();
						_output = ((InvokeHandler)_so.servant)._invoke("getInactiveMetaContexts",inStream,_responseHandler);
						_input1 = _output.create_input_stream();
						if(_responseHandler.get_exflag() && _input1.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
							org.omg.CORBA_2_3.portable.InputStream _exceptionInput = (org.omg.CORBA_2_3.portable.InputStream)_output.create_input_stream();
							_exceptionInput.read_string();
							throw ((MetricaBusinessException)_exceptionInput.read_value());
						}
						Object _value = ((org.omg.CORBA_2_3.portable.InputStream)_input1).read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
						Collection copyreturn = (Collection)_value;
						if(_so instanceof ServantObjectExt) {
							((ServantObjectExt)_so).normalCompletion();
						}
						return copyreturn;
					}
					catch(MetricaBusinessException _exception) {
						if(_so instanceof ServantObjectExt) {
							((ServantObjectExt)_so).exceptionalCompletion(_exception);
							throw _exception;
						}
						throw _exception;
					}
					catch(RuntimeException _exception) {
						if(_so instanceof ServantObjectExt) {
							((ServantObjectExt)_so).exceptionalCompletion(_exception);
							throw _exception;
						}
						throw _exception;
					}
					catch(Error _exception) {
						if(_so instanceof ServantObjectExt) {
							((ServantObjectExt)_so).exceptionalCompletion(_exception);
							throw _exception;
						}
						throw _exception;
					}
					finally {
						((ObjectImpl)this)._servant_postinvoke(_so);
						this._releaseReply(_input1);
					}
				}
				try {
					// The servant is called directly, with no marshalling of the result.
					Collection copyreturn = _localServant.getInactiveMetaContexts();
					if(_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return copyreturn;
				}
				catch(RemoteException _exception) {
					if(_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_exception);
					}
					throw _exception;
				}
				catch(MetricaBusinessException _exception) {
					if(_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_exception);
					}
					throw _exception;
				}
				catch(RuntimeException _exception) {
					if(_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_exception);
					}
					throw _exception;
				}
				catch(Error _exception) {
					if(_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_exception);
					}
					throw _exception;
				}
				finally {
					((ObjectImpl)this)._servant_postinvoke(_so);
				}
			}
		}
		}
		catch(UnknownException ue) {
			if(ue.originalEx instanceof RuntimeException) {
				throw (RuntimeException)ue.originalEx;
			}
			else if(ue.originalEx instanceof Exception) {
				throw new ServerException(ue.getMessage(),(Exception)ue.originalEx);
			}
			else {
				throw new ServerError(ue.getMessage(),(Error)ue.originalEx);
			}
		}
		catch(SystemException se) {
				throw Util.mapSystemException(se);
		}
		}
		catch(Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

}
