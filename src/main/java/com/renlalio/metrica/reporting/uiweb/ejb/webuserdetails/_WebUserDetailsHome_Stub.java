/*
 * Client stub for WebUserDetailsHome whose one operation of its own, create(), returns a
 * WebUserDetailsRemote reference. create() loops until it returns or throws. For a local object it
 * fetches the servant from the ORB and calls create() on it, or marshals the call to the servant
 * when that servant is only an InvokeHandler. Otherwise it sends a remote request and narrows the
 * returned reference. CreateException passes through unchanged, other user exceptions become
 * UnexpectedException, and CORBA unknown or system exceptions are turned into RMI exceptions;
 * _ids() and _opsClass describe the type to the ORB.
 */
package com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.ejb.CreateException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

public class _WebUserDetailsHome_Stub extends _EJBHome_Stub
        implements WebUserDetailsHome, WebUserDetailsHomeOperations {

    /**
     * Returns the static array itself, not a copy, so every caller shares one instance.
     */
    public String[] _ids() {
        return __ids;
    }

    public WebUserDetailsRemote create() throws RemoteException,
            CreateException {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
            // Repeated after a remarshal or while no local servant is available
            while (true) {
                WebUserDetailsRemote value = null;

                // Locality is checked again on each pass, so a retried call may take the other
                // branch.
                if (_is_local()) {
                    // Lookup servant ..
                    ServantObject _so = _servant_preinvoke("create", _opsClass);
                    org.omg.CORBA.portable.ServantObjectExt _extso = null;

                    // The continue comes before the try, so _servant_postinvoke is not called for
                    // a null servant.
                    if (_so == null) {
                        continue;
                    }
                    // Only an extended servant object is told about normal or exceptional
                    // completion; a plain one gets no notification.
                    if (_so instanceof ServantObjectExt) {
                        _extso = (ServantObjectExt) _so;
                    }

                    try {
                        //
                        // Narrow servant
                        //
                        WebUserDetailsHomeOperations _servant;
                        try {
                            _servant = (WebUserDetailsHomeOperations) _so.servant;
                        } catch (java.lang.ClassCastException _ex) {
                            //
                            // The servant is only an InvokeHandler, so the
                            // request is marshalled and handed to it directly
                            //
                            org.omg.CORBA.portable.OutputStream _output = _orb()
                                    .create_output_stream();
                            // The handler records in its exception flag whether the servant's
                            // reply carries a user exception instead of a result.
                            VBResponseHandler _ih = VBResponseHandler
                                    .getResponseHandler(_orb().create_output_stream(),
                                            _orb().create_output_stream());
                            org.omg.CORBA.portable.OutputStream _output2 = ((InvokeHandler) _so.servant)
                                    ._invoke("create", _output.create_input_stream(),
                                            _ih);

                            // Get the exception state and deal with it
                            _in = _output2.create_input_stream();
                            if (_ih.get_exflag()) {
                                // A user-exception reply begins with the exception's repository
                                // id. For the CreateException id, a fresh stream is read from the
                                // start, the id string is skipped and the exception value is read
                                // and thrown.
                                String _opName = _in.read_string();
                                if (_opName
                                        .equals("IDL:javax/ejb/CreateEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream) _output2
                                            .create_input_stream();
                                    _exin.read_string();
                                    throw (CreateException) _exin.read_value();
                                } else {
                                    throw new java.rmi.UnexpectedException(
                                            new StringBuffer()
                                                    .append("Unexpected User Exception: ")
                                                    .append(_opName).toString());
                                }
                            }

                            // On a normal reply the object reference is read and narrowed so the
                            // caller gets a typed WebUserDetailsRemote.
                            value = (WebUserDetailsRemote) PortableRemoteObject
                                    .narrow(_in.read_Object(WebUserDetailsRemote.class),
                                            WebUserDetailsRemote.class);
                            if (_extso != null) {
                                _extso.normalCompletion();
                            }
                            return value;
                        }

                        // Direct Java call on the servant, with no marshalling.
                        value = _servant.create();
                        if (_extso != null) {
                            _extso.normalCompletion();
                        }
                        return value;
                    } catch (java.rmi.RemoteException _ex) {
                        // Each caught failure type is reported to the extended servant object and
                        // then rethrown unchanged, so callers see the servant's own exception.
                        if (_extso != null) {
                            _extso.exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    } catch (CreateException _ex) {
                        if (_extso != null) {
                            _extso.exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    } catch (java.lang.RuntimeException _ex) {
                        if (_extso != null) {
                            _extso.exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    } catch (java.lang.Error _ex) {
                        if (_extso != null) {
                            _extso.exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    } finally {
                        // Runs on every exit from the try, including the returns, so the servant
                        // is always released after a successful lookup.
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                    }
                } else {
                    try {
                        try {
                            // Setup Request
                            org.omg.CORBA.portable.OutputStream _output = _request(
                                    "create", true);

                            // Call
                            _in = _invoke(_output);

                            // Get the return value
                            value = (WebUserDetailsRemote) PortableRemoteObject
                                    .narrow(_in.read_Object(WebUserDetailsRemote.class),
                                            WebUserDetailsRemote.class);

                            return value;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            // The server raised a declared user exception. Its id picks the
                            // handling, and for CreateException the stream is first moved past the
                            // id string before the value is read.
                            org.omg.CORBA.portable.InputStream _exin = _ex.getInputStream();
                            String _opName = _ex.getId();
                            if (_opName
                                    .equals("IDL:javax/ejb/CreateEx:1.0")) {
                                _exin.read_string();
                                throw (CreateException) ((org.omg.CORBA_2_3.portable.InputStream) _exin).read_value();
                            } else {
                                throw new java.rmi.UnexpectedException(
                                        new StringBuffer()
                                                .append("Unexpected User Exception: ")
                                                .append(_opName).toString());
                            }
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                            // retry the request
                        }
                    } finally {
                        // Also runs after a RemarshalException, so the old reply is released
                        // before the loop sends the request again.
                        _releaseReply(_in);
                    }
                }
            }
        } catch (UnknownException _ex) {
            // UnknownException wraps a non-CORBA throwable from the server. Runtime exceptions are
            // rethrown as they are, other exceptions are wrapped in ServerException, and the
            // remaining case is cast to Error and wrapped in ServerError.
            if (_ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) _ex.originalEx;
            }
            if (_ex.originalEx instanceof Exception) {
                throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
            }
            throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
        } catch (SystemException _ex) {
            // Any other CORBA system exception is turned into the matching RMI exception type.
            throw Util.mapSystemException(_ex);
        }
    }

    // Repository ids of this type and its base type
    private static String[] __ids = {
            "RMI:com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000"};

    /**
     * Has no initializer, so it is still null when _opsClass is initialized, and the class is then
     * loaded by name and stored here.
     */
    static Class webUserDetailsHomeOperationsClass;

    /**
     * Given to _servant_preinvoke as the interface a local servant must implement.
     */
    public static final Class _opsClass = (webUserDetailsHomeOperationsClass != null)
            ? webUserDetailsHomeOperationsClass
            : (webUserDetailsHomeOperationsClass = classForName("com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsHomeOperations"));

    /**
     * A missing class becomes NoClassDefFoundError, so the failure shows up during static
     * initialization instead of as a checked exception.
     */
    static Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
