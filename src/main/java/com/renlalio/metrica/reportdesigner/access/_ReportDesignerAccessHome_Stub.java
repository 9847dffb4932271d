/*
 * Client-side stub for an EJB home that implements create, which returns a ReportDesignerAccess
 * reference. create loops until it returns or throws: for an in-process target it borrows the
 * servant through _servant_preinvoke and calls it directly or through its InvokeHandler, otherwise
 * it sends a remote request and reads the reply. Class objects are looked up by name lazily and
 * cached in static fields. CORBA-level failures are translated into RMI exceptions at the outer
 * level.
 */
package com.renlalio.metrica.reportdesigner.access;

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

public class _ReportDesignerAccessHome_Stub extends _EJBHome_Stub implements com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessHome,com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessHomeOperations {

    /**
     * Repository IDs this stub answers to: the home interface first, then the EJBHome base
     * interface.
     */
    public
    String[] _ids () {
	return __ids;
    }

    /**
     * Resolved once at class initialization, reusing the cached static if already set; a missing
     * class surfaces as NoClassDefFoundError from classForName.
     */
    public static final java.lang.Class _opsClass = (_ReportDesignerAccessHome_Stub.reportDesignerAccessHomeOperationsClass != null)?_ReportDesignerAccessHome_Stub.reportDesignerAccessHomeOperationsClass:(_ReportDesignerAccessHome_Stub.reportDesignerAccessHomeOperationsClass = com.renlalio.metrica.reportdesigner.access._ReportDesignerAccessHome_Stub.classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessHomeOperations"));
    private static String[] __ids = {
    "RMI:com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessHome:0000000000000000"
    ,
    "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    /**
     * Caches filled lazily by the ternary expressions below so Class.forName runs at most a few
     * times rather than on every call.
     */
    static Class reportDesignerAccessHomeOperationsClass;
    static Class reportDesignerAccessClass;

    /**
     * Turns the checked ClassNotFoundException into an Error so it can be used inside static
     * initializers and field expressions.
     */
    static java.lang.Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess create() throws RemoteException, CreateException {
        try {
            // Retried when no local servant is available or the request is remarshalled.
            while (true) {
                if (_is_local()) {
                    ReportDesignerAccessHomeOperations target = null;
                    ServantObject so = _servant_preinvoke("create", _opsClass);
                    // A null servant means the local call cannot proceed now, so the loop starts
                    // over and re-checks _is_local.
                    if (so == null) {
                        continue;
                    }
                    try {
                        // When the servant does not implement the operations interface, the cast
                        // fails and the catch below dispatches through the servant's InvokeHandler
                        // instead.
                        target = (ReportDesignerAccessHomeOperations) so.servant;
                    } catch (ClassCastException e) {
                        InputStream in = null;
                        try {
                            // create takes no arguments, so the request stream handed to _invoke
                            // is just an empty output stream turned into input.
                            OutputStream out = _orb().create_output_stream();
                            VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            OutputStream _os = ((InvokeHandler) so.servant)._invoke("create", out.create_input_stream(), _rh);
                            in = _os.create_input_stream();
                            // The exception flag plus the repository ID read from the reply tell a
                            // CreateException apart from a normal result.
                            if (_rh.get_exflag() && in.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
                                // A second stream over the same reply skips the repository ID
                                // string so read_value starts at the exception object itself.
                                exIn.read_string();
                                throw (CreateException) exIn.read_value();
                            }
                            // The reference read from the reply is narrowed to
                            // ReportDesignerAccess; the cached class is filled on first use.
                            ReportDesignerAccess __result = (ReportDesignerAccess) PortableRemoteObject.narrow(
                                    in.read_Object(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess"))),
                                    reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")));
                            // Extended servant objects are told how the call ended, normal or
                            // exceptional, before the finally block runs postinvoke.
                            if ((Object) so instanceof ServantObjectExt) {
                                ((ServantObjectExt) (Object) so).normalCompletion();
                            }
                            return __result;
                        } catch (CreateException ex) {
                            if ((Object) so instanceof ServantObjectExt) {
                                ((ServantObjectExt) (Object) so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (RuntimeException ex) {
                            if ((Object) so instanceof ServantObjectExt) {
                                ((ServantObjectExt) (Object) so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (Error ex) {
                            if ((Object) so instanceof ServantObjectExt) {
                                ((ServantObjectExt) (Object) so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } finally {
                            // Always run so the borrowed servant is released whether the call
                            // returned or threw.
                            _servant_postinvoke(so);
                            _releaseReply(in);
                        }
                    }
                    try {
                        // Direct in-process call when the servant implements the operations
                        // interface.
                        ReportDesignerAccess __result = target.create();
                        if ((Object) so instanceof ServantObjectExt) {
                            ((ServantObjectExt) (Object) so).normalCompletion();
                        }
                        return __result;
                    } catch (CreateException ex) {
                        if ((Object) so instanceof ServantObjectExt) {
                            ((ServantObjectExt) (Object) so).exceptionalCompletion(ex);
                        }
                        throw ex;
                    } catch (RemoteException ex) {
                        if ((Object) so instanceof ServantObjectExt) {
                            ((ServantObjectExt) (Object) so).exceptionalCompletion(ex);
                        }
                        throw ex;
                    } catch (RuntimeException ex) {
                        if ((Object) so instanceof ServantObjectExt) {
                            ((ServantObjectExt) (Object) so).exceptionalCompletion(ex);
                        }
                        throw ex;
                    } catch (Error ex) {
                        if ((Object) so instanceof ServantObjectExt) {
                            ((ServantObjectExt) (Object) so).exceptionalCompletion(ex);
                        }
                        throw ex;
                    } finally {
                        _servant_postinvoke(so);
                    }
                } else {
                    InputStream in = null;
                    try {
                        in = _invoke(_request("create", true));
                        return (ReportDesignerAccess) PortableRemoteObject.narrow(
                                in.read_Object(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess"))),
                                reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")));
                    } catch (ApplicationException ex) {
                        InputStream exIn = ex.getInputStream();
                        String id = ex.getId();
                        // Only CreateException is a declared user exception; its ID string is
                        // skipped before the value is read.
                        if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            exIn.read_string();
                            throw (CreateException) ((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value();
                        }
                        // Any other user exception ID is reported as UnexpectedException with that
                        // ID in the message.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException ex) {
                        // A remarshal request sends the whole call again from the top of the loop.
                        continue;
                    } finally {
                        _releaseReply(in);
                    }
                }
            }
        } catch (UnknownException e) {
            // The wrapped cause is rethrown as is when unchecked, wrapped in ServerException when
            // it is a checked exception, and otherwise treated as an Error and wrapped in
            // ServerError.
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException) e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error) e.originalEx);
        } catch (SystemException e) {
            // Remaining CORBA system exceptions are mapped to their RMI equivalents, typically a
            // RemoteException subtype.
            throw Util.mapSystemException(e);
        }
    }

}
