/*
 * Client proxy whose single operation, create, returns a KPIEditorAccess reference. When the
 * object is remote, create marshals a "create" request, reads back an object reference and narrows
 * it. When it is local, create asks the ORB for the servant and either calls it directly or, if it
 * only handles raw requests, drives it through in-memory streams. CORBA failures are converted to
 * RMI exceptions, and Class objects are loaded once and cached in static fields.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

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
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * Client stub for the KPIEditorAccess home interface.
 */
public class _KPIEditorAccessHome_Stub extends _EJBHome_Stub implements KPIEditorAccessHome, KPIEditorAccessHomeOperations {

    public KPIEditorAccess create() throws RemoteException, CreateException {
        try {
            // retried after a remarshal or when no local servant could be obtained
            while (true) {
                if (!_is_local()) {
                    InputStream _in = null;

                    try {
                        // True means a reply is expected; no arguments are written because create
                        // takes none.
                        OutputStream _out = _request("create", true);
                        _in = _invoke(_out);
                        // The KPIEditorAccess class is loaded on the first evaluation and cached
                        // in kpiEditorAccessClass, so the second operand reuses it.
                        KPIEditorAccess result = (KPIEditorAccess) PortableRemoteObject.narrow(_in.read_Object((kpiEditorAccessClass != null ? kpiEditorAccessClass : (kpiEditorAccessClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess")))), (kpiEditorAccessClass != null ? kpiEditorAccessClass : (kpiEditorAccessClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess"))));
                        return result;
                    } catch (ApplicationException _e) {
                        InputStream _exIn = _e.getInputStream();

                        String _id = _e.getId();
                        // The CreateException repository ID is the only one recognised here.
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            // The reply stream starts with the exception ID string, which has to
                            // be skipped before the value itself can be read.
                            _exIn.read_string();
                            throw (CreateException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        } else {
                            // Any other user exception ID is reported with the ID in the message.
                            throw new UnexpectedException(("Unexpected User Exception: " + _id));
                        }
                    } catch (RemarshalException _rx) {
                        // The ORB asked for the request to be sent again, so the loop rebuilds it
                        // from the top.
                        continue;
                    } finally {
                        // Runs on every exit; _in is still null if _invoke threw before returning.
                        _releaseReply(_in);
                    }
                }

                // Reached only for a local object; a null result means no servant was available,
                // so the loop retries and checks locality again.
                ServantObject _so = _servant_preinvoke("create", _opsClass);

                if (_so != null) {
                    KPIEditorAccessHomeOperations _localServant;
                    try {
                        // Fails when the servant does not implement the operations interface; the
                        // catch block then drives it as an InvokeHandler.
                        _localServant = (KPIEditorAccessHomeOperations) _so.servant;
                    } catch (ClassCastException e) {
                        InputStream _in = null;

                        try {
                            // An empty request stream, since create has no arguments.
                            OutputStream _out = _orb().create_output_stream();
                            VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                    _orb().create_output_stream());

                            // The servant writes its reply, normal or exceptional, into _os.
                            OutputStream _os = ((InvokeHandler) _so.servant)._invoke("create", _out.create_input_stream(), _rh);

                            _in = _os.create_input_stream();

                            // _in has already consumed the ID, so a fresh stream over the same
                            // reply is opened to skip the ID and read the exception value.
                            if (_rh.get_exflag() && _in.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
                                _exIn.read_string();
                                throw (CreateException) _exIn.read_value();
                            }

                            KPIEditorAccess result = (KPIEditorAccess) PortableRemoteObject.narrow(_in.read_Object((kpiEditorAccessClass != null ? kpiEditorAccessClass : (kpiEditorAccessClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess")))), (kpiEditorAccessClass != null ? kpiEditorAccessClass : (kpiEditorAccessClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess"))));
                            // Tells the ORB the local call finished; the catch blocks below report
                            // exceptionalCompletion before rethrowing.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).normalCompletion();
                            }
                            return result;
                        } catch (CreateException _e) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(_e);
                            }
                            throw _e;
                        } catch (RuntimeException _e) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(_e);
                            }
                            throw _e;
                        } catch (Error _e) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(_e);
                            }
                            throw _e;
                        } finally {
                            // Pairs with _servant_preinvoke on every path; the reply stream is
                            // released as well.
                            _servant_postinvoke(_so);
                            _releaseReply(_in);
                        }
                    }

                    try {
                        // A direct Java call with no marshalling.
                        KPIEditorAccess result = _localServant.create();
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt) _so).normalCompletion();
                        }
                        return result;
                    } catch (RemoteException _e) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt) _so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    } catch (CreateException _e) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt) _so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    } catch (RuntimeException _e) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt) _so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    } catch (Error _e) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt) _so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException _unknown) {
            // Unwraps the server's original exception: a RuntimeException is rethrown as is,
            // another Exception is wrapped in ServerException, and anything else is treated as an
            // Error and wrapped in ServerError.
            if (_unknown.originalEx instanceof java.lang.RuntimeException)
                throw (RuntimeException) _unknown.originalEx;
            if (_unknown.originalEx instanceof java.lang.Exception)
                throw new ServerException(_unknown.getMessage(), (Exception) _unknown.originalEx);
            else
                throw new ServerError(_unknown.getMessage(), (Error) _unknown.originalEx);
        } catch (SystemException ex) {
            // Any other CORBA system exception is converted to the RMI exception returned by
            // Util.mapSystemException.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Evaluated once when the class is initialised; the cache field is still null then, so
     * loadClass runs and stores the Class.
     */
    public static final Class _opsClass = (_KPIEditorAccessHome_Stub.kpiEditorAccessHomeOperationsClass != null ? _KPIEditorAccessHome_Stub.kpiEditorAccessHomeOperationsClass : (_KPIEditorAccessHome_Stub.kpiEditorAccessHomeOperationsClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessHomeOperations")));

    public String[] _ids() {
        return __ids;
    }

    /**
     * The home interface's ID followed by EJBHome's; _ids returns this shared array itself.
     */
    private static String[] __ids = new String[]{"RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};

    static Class kpiEditorAccessHomeOperationsClass;

    static Class kpiEditorAccessClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so field initialisers
     * and stub code can call this without handling it.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
