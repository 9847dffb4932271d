/*
 * Proxy for the remote clean-up operation, which passes a UserDetails to the server side through
 * performCleanUp and either returns normally or rethrows the server's exception. When the target
 * is remote, the argument is written to an ORB request, the reply is read, and application
 * exceptions are matched by repository id. When the target is colocated, a servant from
 * _servant_preinvoke is either called directly or, if it lacks the operations type, driven through
 * its InvokeHandler with marshalled streams. Every local call is paired with _servant_postinvoke.
 * CORBA UnknownException and SystemException are turned into RMI exceptions at the outermost
 * level.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb;

import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * The ORB delegate must be set on an instance before performCleanUp is called, because every
 * request, local check and servant lookup goes through it.
 */
public class _StoresCleanUpTool_Stub extends _EJBObject_Stub implements StoresCleanUpTool, StoresCleanUpToolOperations {
	/**
	 * At class initialization the cache field below is still null, so the operations class is
	 * always loaded by name here. _servant_preinvoke uses it to ask for a servant of that type.
	 */
	public static final  Class _opsClass = (_StoresCleanUpTool_Stub.storesCleanUpToolOperationsClass != null) ? _StoresCleanUpTool_Stub.storesCleanUpToolOperationsClass : (storesCleanUpToolOperationsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpToolOperations")); 

	/**
	 * _ids returns this same array instance on every call, so a caller that changes an element
	 * changes it for every proxy. The tool interface comes first and EJBObject second.
	 */
	private static String[] __ids = { "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpTool:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

	public _StoresCleanUpTool_Stub() {
	}

	public String[] _ids() {
		return __ids;
	}
	static Class storesCleanUpToolOperationsClass;

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so the method can be used
	 * inside a static field initializer.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public void performCleanUp(UserDetails userDetails) throws RemoteException, ReportServerStoreException, Exception {
		try {
		// Each pass takes either the remote or the local path. Only RemarshalException and a null
		// servant lead to another pass; every other outcome returns or throws.
		while(true) {
			org.omg.CORBA.BAD_OPERATION __ex = null;
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream __is = null;
			try {
				// The flag asks for a reply, so _invoke waits for it and surfaces user exceptions
				// as ApplicationException.
				org.omg.CORBA.portable.OutputStream __os = (org.omg.CORBA.portable.OutputStream) _request("performCleanUp",true);
				((org.omg.CORBA_2_3.portable.OutputStream)__os).write_value((java.io.Serializable)userDetails);
				__is = _invoke(__os);
				return;
			} catch (ApplicationException __ax) {
				// The exception stream begins with the repository id string. read_string consumes
				// it so that read_value then reads the exception object itself.
				org.omg.CORBA.portable.InputStream __istr = __ax.getInputStream();
				String __id = __ax.getId();
				if (__id.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
					__istr.read_string();
					throw (ReportServerStoreException) ((org.omg.CORBA_2_3.portable.InputStream)__istr).read_value();
				}
				if (__id.equals("IDL:java/lang/Ex:1.0")) {
					__istr.read_string();
					throw (java.lang.Exception) ((org.omg.CORBA_2_3.portable.InputStream)__istr).read_value();
				}
				// Any repository id other than the two checked above becomes an
				// UnexpectedException that carries the id.
				throw new UnexpectedException("Unexpected User Exception: " + __id);
			} catch (RemarshalException __rx) {
				// The ORB asks for the request to be sent again, so the loop builds a fresh
				// request from the start.
				continue;
			} finally {
				// This runs on the return, on every throw and before the retry; __is is still null
				// when _invoke itself threw.
				_releaseReply(__is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke(
			    "performCleanUp", _opsClass);
			// With no servant available, the loop starts over and checks _is_local again.
			if (__so == null) {
				continue;
			}
			StoresCleanUpToolOperations __servant = null;
			try {
				// If the cast fails, __servant stays null, and the marshalled InvokeHandler path
				// below is used instead of a direct call.
				__servant = (StoresCleanUpToolOperations)(StoresCleanUpToolOperations) __so.servant;
			} catch (ClassCastException __cex) {
				//No-op
			}
			VBResponseHandler __results = null;
			org.omg.CORBA.portable.InputStream __ins = null;
			if (__servant == null) {
				try {
					__results = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
					org.omg.CORBA.portable.OutputStream __out = (org.omg.CORBA.portable.OutputStream) _orb().create_output_stream();
					((org.omg.CORBA_2_3.portable.OutputStream)__out).write_value((java.io.Serializable)userDetails);
					org.omg.CORBA.portable.OutputStream __rout = null;
					// The servant receives the arguments marshalled just as for a remote call;
					// __results.get_exflag() then tells an exception reply from a normal one.
					__rout = ((org.omg.CORBA.portable.InvokeHandler)__so.servant)._invoke("performCleanUp", __out.create_input_stream(), __results);
					__ins = (org.omg.CORBA.portable.InputStream)__rout.create_input_stream();
					if (__results.get_exflag()) {
						String __id = (String) __ins.read_string();
						if (__id.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
							// __ins has already consumed the id, so a new stream is opened on the
							// same reply and the id is read again before read_value.
							org.omg.CORBA_2_3.portable.InputStream __istr = (org.omg.CORBA_2_3.portable.InputStream)__rout.create_input_stream();
							__id = __istr.read_string();
							throw (ReportServerStoreException) __istr.read_value();
						}
						if (__id.equals("IDL:java/lang/Ex:1.0")) {
							org.omg.CORBA_2_3.portable.InputStream __istr = (org.omg.CORBA_2_3.portable.InputStream)__rout.create_input_stream();
							__id = __istr.read_string();
							throw (java.lang.Exception) __istr.read_value();
						}
					}
					if (__so instanceof ServantObjectExt)
						((ServantObjectExt)__so).normalCompletion();
				} catch (RemoteException ex) {
					if (__so instanceof ServantObjectExt)
						((ServantObjectExt)__so).exceptionalCompletion(ex);
					throw ex;
				} catch (ReportServerStoreException ex) {
					if (__so instanceof ServantObjectExt)
						((ServantObjectExt)__so).exceptionalCompletion(ex);
					throw ex;
				} catch (java.lang.Exception ex) {
					if (__so instanceof ServantObjectExt)
						((ServantObjectExt)__so).exceptionalCompletion(ex);
					if (ex instanceof RuntimeException)
					    throw (RuntimeException)ex;
					throw ex;
				} catch (java.lang.Error ex) {
					if (__so instanceof ServantObjectExt)
						((ServantObjectExt)__so).exceptionalCompletion(ex);
					throw ex;
				} finally {
					// The servant is released whatever the outcome, which keeps each preinvoke
					// paired with one postinvoke.
					_servant_postinvoke(__so);
					_releaseReply(__ins);
				}
				return;
			} else {
				try {
					// A direct Java call passes the same userDetails reference with no
					// marshalling, so the servant can see the caller's object.
					__servant.performCleanUp(userDetails);
					if (__so instanceof ServantObjectExt)
						((ServantObjectExt)__so).normalCompletion();
				} catch (RemoteException ex) {
					if (__so instanceof ServantObjectExt)
						((ServantObjectExt)__so).exceptionalCompletion(ex);
					throw ex;
				} catch (ReportServerStoreException ex) {
					if (__so instanceof ServantObjectExt)
						((ServantObjectExt)__so).exceptionalCompletion(ex);
					throw ex;
				} catch (java.lang.Exception ex) {
					if (__so instanceof ServantObjectExt)
						((ServantObjectExt)__so).exceptionalCompletion(ex);
					if (ex instanceof RuntimeException)
						throw (RuntimeException)ex;
					throw ex;
				} catch (java.lang.Error ex) {
					if (__so instanceof ServantObjectExt)
						((ServantObjectExt)__so).exceptionalCompletion(ex);
					throw ex;
				} finally {
					_servant_postinvoke(__so);
				}
				return;
			}
		}
		}
		}
		catch(UnknownException __ex) {
		if (__ex.originalEx instanceof RuntimeException)
			throw (RuntimeException)__ex.originalEx;
		else if (__ex.originalEx instanceof Exception)
			throw new ServerException(__ex.getMessage(), (Exception)__ex.originalEx);
		else
			throw new ServerError(__ex.getMessage(), (Error)__ex.originalEx);
		}
		catch(SystemException ex) {
			// Any other CORBA system exception is converted by the RMI-IIOP utility into its
			// RemoteException equivalent.
			throw Util.mapSystemException(ex);
		}
	}

}
