/*
 * A client stub for the home interface whose one method, create, gets a new
 * RTSSecurityBackDoorUnused reference. Each attempt first checks _is_local. A remote object gets a
 * marshalled request. A colocated servant is called directly, or through its InvokeHandler when it
 * does not implement the operations interface. A remarshal request or a missing local servant
 * restarts the loop. Server-side and CORBA system exceptions are converted into Java RMI
 * exceptions at the end.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

public class _RTSSecurityBackDoorUnusedHome_Stub extends org.omg.stub.javax.ejb._EJBHome_Stub
	implements RTSSecurityBackDoorUnusedHome, RTSSecurityBackDoorUnusedHomeOperations
{
	/**
	 * _ids returns these repository IDs: the home interface first, then EJBHome.
	 */
	private static String [] __ids = {"RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnusedHome:0000000000000000","RMI:javax.ejb.EJBHome:0000000000000000"};
	public String[] _ids() { return __ids; }

	/**
	 * Turning ClassNotFoundException into NoClassDefFoundError lets this be used inside static
	 * field initializers and expressions without a checked exception.
	 */
	static Class classForName(String s) {
		Class c = null;
		try { c = Class.forName(s); }
		catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
		return c;
	}

	/**
	 * These are cached Class objects. unusedClass stays null until the first create result is
	 * read.
	 */
	static Class operationsClass, unusedClass;
	/**
	 * Resolved when the class initializes. It is passed to _servant_preinvoke to ask for a
	 * colocated servant implementing the operations interface.
	 */
	public static final Class _opsClass = operationsClass != null ? operationsClass : (operationsClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnusedHomeOperations"));
	// begin implementation of remote interface method
	public com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnused create()
		throws java.rmi.RemoteException, javax.ejb.CreateException {
 // The loop repeats only through continue, after a RemarshalException or a null servant. Every
 // other path returns or throws.
 while(true) { try {
		if (!_is_local()) {
			InputStream _in = null;
			try {
				InputStream in = null;
				try {
					// The second argument says a response is expected. create takes no arguments,
					// so nothing is written to _out.
					OutputStream _out = _request("create",true);

					_in = _invoke(_out);

					RTSSecurityBackDoorUnused _result = null;
					if (true)
						_result = (RTSSecurityBackDoorUnused)PortableRemoteObject.narrow(_in.read_Object(unusedClass != null ? unusedClass : (unusedClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnused"))),unusedClass != null ? unusedClass : (unusedClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnused")));
					return _result;
				} catch (ApplicationException ex ) {
					in = ((ApplicationException)ex).getInputStream();
					// The only user exception recognized is CreateException. Any other ID becomes
					// UnexpectedException.
					String _id = ((ApplicationException)ex).getId();
					if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						// The repository ID string comes before the value, so it is read off
						// first.
						in.read_string();
						throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
					}
					else throw new UnexpectedException("Unexpected User Exception: " + _id);
				}
				finally {
					// The reply stream is released on return and on every exception.
					_releaseReply(_in);
				}
			}
			catch (RemarshalException ex) {
				// The ORB asked for the request to be sent again, so the loop starts over and
				// checks _is_local once more.
				continue;
			}
		}
		// A null result sends control back to the loop, where locality is checked again.
		ServantObject so = _servant_preinvoke("create",_opsClass);
		if (so == null) continue;
		RTSSecurityBackDoorUnusedHomeOperations self;
		try {
				// The cast fails when the servant only handles streams. The catch block then
				// marshals the call through its InvokeHandler.
				self = (RTSSecurityBackDoorUnusedHomeOperations)so.servant;
		} catch (ClassCastException e) {
			InputStream _in = null;
			try {
				// in/out and marshalling for stream-based (local) servant
					org.omg.CORBA.portable.InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();

						// The handler records whether the servant wrote an exception rather than a
						// normal result.
						VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
						InputStream _inn = _out.create_input_stream();
						OutputStream _outt = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("create",_inn,handler);
						_in = _outt.create_input_stream();
						// When the exception flag is set, the reply's first string is a repository
						// ID. A matching CreateException is read again from a fresh stream,
						// skipping that ID.
						boolean err = handler.get_exflag();
						if (err && ((org.omg.CORBA.portable.InputStream)_in).read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
							in = (org.omg.CORBA_2_3.portable.InputStream)_outt.create_input_stream();
							((org.omg.CORBA_2_3.portable.InputStream)in).read_string();
							throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
						}

						RTSSecurityBackDoorUnused _result = null;
						if (true)
							_result = (RTSSecurityBackDoorUnused)PortableRemoteObject.narrow(_in.read_Object(unusedClass != null ? unusedClass : (unusedClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnused"))),unusedClass != null ? unusedClass : (unusedClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnused")));
						{
							// Servant objects that support the extension are told the call
							// finished normally, or in the catch blocks below, exceptionally.
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
						}
						return _result;
					} catch (javax.ejb.CreateException ex2) {
						{
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex2);
						}
						throw ex2;
					} catch (RuntimeException ex2) {
						{
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex2);
						}
						throw ex2;
					} catch (Error ex2) {
						{
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex2);
						}
						throw ex2;
					}
			} finally {
				// Every successful _servant_preinvoke is paired with this postinvoke, whatever the
				// outcome.
				_servant_postinvoke(so);
				_releaseReply(_in);
			}
		}
		try {
		// begin local invocation
				RTSSecurityBackDoorUnused _result;
				// The colocated servant implements the operations interface, so it is called
				// directly without marshalling.
				_result = self.create();			
			if (so instanceof ServantObjectExt)
				((ServantObjectExt)so).normalCompletion();	
			return _result;
		} catch (RemoteException ex) {
			if (so instanceof ServantObjectExt)
				((ServantObjectExt)so).exceptionalCompletion(ex);
			throw ex;
		} catch (CreateException ex) {
			if (so instanceof ServantObjectExt)
				((ServantObjectExt)so).exceptionalCompletion(ex);
			throw ex;
		} catch (RuntimeException ex) {
			if (so instanceof ServantObjectExt)
				((ServantObjectExt)so).exceptionalCompletion(ex);
			throw ex;
		} catch (Error ex) {
			if (so instanceof ServantObjectExt)
				((ServantObjectExt)so).exceptionalCompletion(ex);
			throw ex;
		} finally {
			_servant_postinvoke(so);	
		}
		// end local invocation
	} catch (UnknownException ex) {
	// UnknownException wraps a server-side Java throwable. A runtime exception is rethrown as is,
	// another exception is wrapped in ServerException, and anything else is treated as an Error
	// and wrapped in ServerError.
	if (ex.originalEx instanceof RuntimeException) {
		throw (RuntimeException)ex.originalEx;
	} else if (ex.originalEx instanceof Exception) {
		throw new ServerException(ex.getMessage(),(Exception)ex.originalEx);
	} else {
		throw new ServerError(ex.getMessage(),(Error)ex.originalEx);
	}
	} catch (SystemException ex) {
		// Util.mapSystemException converts the CORBA system exception into a RemoteException,
		// which is then thrown.
		throw Util.mapSystemException(ex);
	} } 
	} // create
	// end of remote interface method
} // _RTSSecurityBackDoorUnusedHome_Stub
