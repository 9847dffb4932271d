/*
 * Lets a client call create() on a remote EJB home over RMI-IIOP and get back a
 * ReportLibraryRequestHandler reference. create() loops until it returns or throws. When the
 * target is remote, it marshals a "create" request, reads the reply, narrows the returned
 * reference and maps a CreateException user exception. When the target is co-located, it gets a
 * servant from _servant_preinvoke and calls it directly, or through its InvokeHandler when the
 * servant is not of the operations type. CORBA system and unknown exceptions are turned into RMI
 * exceptions once the loop is left.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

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
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

/** RMI-IIOP stub for the ReportLibraryRequestHandlerHome interface. */
public class _ReportLibraryRequestHandlerHome_Stub extends
	org.omg.stub.javax.ejb._EJBHome_Stub implements	ReportLibraryRequestHandlerHome, ReportLibraryRequestHandlerHomeOperations {
    
    /**
     * Repository IDs reported by _ids(), most derived interface first, so the ORB can match this
     * reference against the home type or the plain EJBHome type.
     */
    private static String[] ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    
    static java.lang.Class homeOperationsClass;
    /**
     * Evaluated once at class initialization, when homeOperationsClass is still null, so the
     * operations interface is loaded by name here and cached; _servant_preinvoke uses it to check
     * a local servant's type.
     */
    public static final Class _opsClass = (homeOperationsClass != null ? homeOperationsClass:
    	(homeOperationsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHomeOperations")));
    

    public String[] _ids() {
		return ids;
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an Error, so callers in static initializers
	 * and ternaries need not declare a checked exception.
	 */
	static Class loadClass(String classname) {
		try {
			return Class.forName(
				classname);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


	public ReportLibraryRequestHandler create()
		throws java.rmi.RemoteException,
		javax.ejb.CreateException {
		try {
		// Each pass starts over; a RemarshalException on the remote path or a null servant on the
		// local path loops back, and _is_local() is asked again each time.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream $in = null;
				
			
				try {
					
					org.omg.CORBA.portable.OutputStream $out =
						_request("create", true);
					// Sends the request and blocks for the reply; a user exception from the server
					// arrives as ApplicationException instead of a normal stream.
					$in = _invoke($out);
					// requestHandlerClass is filled by the first ternary if still null, so the
					// second ternary and later calls reuse the cached class.
					ReportLibraryRequestHandler $result =
						(ReportLibraryRequestHandler) PortableRemoteObject
							.narrow(
								$in.read_Object(
									requestHandlerClass != null ?
										requestHandlerClass:
										(requestHandlerClass = loadClass(
											"com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))),
								requestHandlerClass != null ?
									requestHandlerClass:
									(requestHandlerClass =
										loadClass(
											"com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler")));
					return $result;
					
				} catch (ApplicationException $ex) {
					
					org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
					String $_id = $ex.getId();
					
					// CreateException is the only user exception create() declares, so any other
					// ID becomes UnexpectedException.
					if ($_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						// Skips the repository ID string that precedes the marshalled exception
						// value.
						$exIn.read_string();
						throw (CreateException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
					} else
						throw new UnexpectedException(
							"Unexpected User Exception: " + $_id);
				} catch (RemarshalException $rm) {
					continue;
				} finally {
					// Runs on every exit, including continue, so the reply is released before a
					// retry; $in is still null if _invoke threw.
					_releaseReply($in);
				}
				
			} else {
				// A null servant means the local call cannot go ahead now, so the loop retries.
				ServantObject $so = _servant_preinvoke("create", _opsClass);
				if ($so == null)
					continue;

				ReportLibraryRequestHandlerHomeOperations $self;
				try {
					$self =
						(ReportLibraryRequestHandlerHomeOperations) $so.servant;
				} catch (ClassCastException ex) {
					// servant is not of the operations type: call it through its InvokeHandler
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream output =
							_orb().create_output_stream();
						VBResponseHandler handler =
							VBResponseHandler
								.getResponseHandler(
									_orb().create_output_stream(),
									_orb().create_output_stream());
						// create takes no arguments, so the servant reads from an empty stream and
						// writes its reply into output.
						output = ((InvokeHandler) $so.servant).
							_invoke("create", output.create_input_stream(), handler);
						$in = output.create_input_stream();
						// The exception flag means the reply holds an exception, starting with its
						// ID string.
						if (handler.get_exflag()) {
							String $_exspid = $in.read_string();
							if ($_exspid.equals(
								"IDL:javax/ejb/CreateEx:1.0")) {
								// A fresh input stream reads from the start again, so the ID
								// string is skipped once more before read_value.
								org.omg.CORBA_2_3.portable.InputStream $ins =
									(org.omg.CORBA_2_3.portable.InputStream) output.create_input_stream();
								$ins.read_string();
								throw (CreateException) $ins.read_value();
							} else
								throw new UnexpectedException(
									"Unexpected User Exception: " + $_exspid);
						}
						ReportLibraryRequestHandler $_retval =
							(ReportLibraryRequestHandler) PortableRemoteObject
								.narrow(
									$in.read_Object(
										requestHandlerClass != null ?
											requestHandlerClass:
											(requestHandlerClass =
												loadClass(
													"com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))),
									requestHandlerClass != null ?
										requestHandlerClass:
										(requestHandlerClass =
											loadClass(
												"com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler")));
						// Reports normal completion to an extended servant object; the catch
						// blocks below report the throwable through exceptionalCompletion instead.
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt) $so).
								normalCompletion();
						}
						return $_retval;
					} catch (CreateException eee) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt) $so).
								exceptionalCompletion(eee);
						}
						throw eee;
					} catch (RuntimeException eee) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt) $so).
								exceptionalCompletion(eee);
						}
						throw eee;
					} catch (Error eee) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt) $so).
								exceptionalCompletion(eee);
						}
						throw eee;
					} finally {
						// Pairs with _servant_preinvoke on every exit, whether the call returned
						// or threw.
						_servant_postinvoke($so);
						_releaseReply($in);
					}
				}

				try {
					// Plain Java call on the co-located servant, with no marshalling.
					ReportLibraryRequestHandler $result = $self.create();
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt) $so).
							normalCompletion();
					}
					return $result;
				} catch (RemoteException eee) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt) $so).
							exceptionalCompletion(eee);
					}
					throw eee;
				} catch (CreateException eee) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt) $so).
							exceptionalCompletion(eee);
					}
					throw eee;
				} catch (RuntimeException eee) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt) $so).
							exceptionalCompletion(eee);
					}
					throw eee;
				} catch (Error eee) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt) $so).
							exceptionalCompletion(eee);
					}
					throw eee;
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
		} catch (UnknownException $ue) {
			// An UnknownException wraps a non-CORBA throwable; runtime exceptions are rethrown as
			// they are, other exceptions are wrapped in ServerException and the rest go into
			// ServerError.
			if ($ue.originalEx instanceof RuntimeException) {
				throw (RuntimeException) $ue.originalEx;
			}
			if ($ue.originalEx instanceof Exception) {
				throw new ServerException($ue.getMessage(), (Exception) $ue.originalEx);
			}
			throw new ServerError($ue.getMessage(), (Error) $ue.originalEx);
		} catch (SystemException $se) {
			// Util maps each CORBA system exception to a matching RemoteException or runtime
			// exception, which is then thrown.
			throw Util.mapSystemException($se);
		}
			
		}

		/**
		 * Handler interface class, loaded by create() on first use and shared by all later calls.
		 */
		static Class requestHandlerClass;

	} // class _ReportLibraryRequestHandlerHome_Stub
