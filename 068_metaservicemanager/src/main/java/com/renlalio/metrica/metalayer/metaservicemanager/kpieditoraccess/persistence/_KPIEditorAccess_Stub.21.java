package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.util.TreeSet;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for KPIEditorAccess. Each call goes over the ORB, or straight to a servant in the
 * same process when one is colocated.
 */
public class _KPIEditorAccess_Stub extends _EJBObject_Stub
        implements com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess,
        com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessOperations {

    /**
     * Holds the TreeSet class once it has been looked up, so later replies reuse it.
     */
    static Class class$java$util$TreeSet;

    public TreeSet getStoredProcedures() throws java.rmi.RemoteException,
            com.renlalio.metrica.cs.util.MetricaBusinessException {
        try {
            try {
                // Repeats until a result or exception leaves the method: a remarshal request or a
                // missing local servant sends control round again, and locality is checked afresh.
                while (true) {
                    if (!_is_local()) {
                        org.omg.CORBA.portable.InputStream in = null;
                        try {
                            OutputStream out = _request("getStoredProcedures", true);
                            in = _invoke(out);
                            org.omg.CORBA_2_3.portable.InputStream in_2_3 = (org.omg.CORBA_2_3.portable.InputStream) in;

                            TreeSet __result = null;
                            __result = (TreeSet) in_2_3.read_value(class$java$util$TreeSet != null ? class$java$util$TreeSet : (class$java$util$TreeSet = class$("java.util.TreeSet")));
                            return __result;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            String id = ex.getId();
                            InputStream exIn = ex.getInputStream();
                            // Only this repository id is turned back into
                            // MetricaBusinessException; any other user exception becomes
                            // UnexpectedException.
                            if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // The id comes first in the exception stream and must be skipped
                                // before the value can be read.
                                exIn.read_string();
                                org.omg.CORBA_2_3.portable.InputStream in_2_3 = (org.omg.CORBA_2_3.portable.InputStream) exIn;
                                throw (com.renlalio.metrica.cs.util.MetricaBusinessException) in_2_3.read_value();
                            } else
                                throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
                        } catch (org.omg.CORBA.portable.RemarshalException e) {
                            // the request is sent again on the next pass of the loop
                        } finally {
                            // Runs on success, failure and remarshal alike; in is still null if
                            // _invoke threw.
                            _releaseReply(in);
                        }
                    } else {
                        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getStoredProcedures", _opsClass);
                        // No servant came back, so the local call cannot go ahead and the loop
                        // decides again.
                        if (so == null)
                            continue;
                        com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessOperations _so;
                        try {
                            // A servant that does not implement the operations interface fails
                            // this cast and is driven through InvokeHandler below.
                            _so = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessOperations) so.servant;
                        } catch (ClassCastException ex) {
                            // the servant is not typed: call it through its invoke handler
                            InputStream _si = null;
                            try {
                                // The operation takes no arguments, so the request stream stays
                                // empty.
                                OutputStream _out = _orb().create_output_stream();
                                VBResponseHandler _or = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                OutputStream _reply = ((InvokeHandler) so.servant)._invoke("getStoredProcedures", _out.create_input_stream(), _or);
                                _si = _reply.create_input_stream();
                                // read_string here consumes the id from _si, so the exception
                                // value is read from a fresh stream over the same reply.
                                if (_or.get_exflag() && _si.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                                    _exIn.read_string();
                                    throw (MetricaBusinessException) _exIn.read_value();
                                }
                                TreeSet __returnValue = (TreeSet) ((org.omg.CORBA_2_3.portable.InputStream) _si).read_value(class$java$util$TreeSet != null ? class$java$util$TreeSet : (class$java$util$TreeSet = class$("java.util.TreeSet")));
                                // Completion is reported only to servants that support the
                                // extended protocol.
                                if (so instanceof ServantObjectExt)
                                    ((ServantObjectExt) so).normalCompletion();
                                return __returnValue;
                            } catch (MetricaBusinessException _e) {
                                if (so instanceof ServantObjectExt)
                                    ((ServantObjectExt) so).exceptionalCompletion(_e);
                                throw _e;
                            } catch (java.lang.RuntimeException _e) {
                                if (so instanceof ServantObjectExt)
                                    ((ServantObjectExt) so).exceptionalCompletion(_e);
                                throw _e;
                            } catch (java.lang.Error _e) {
                                if (so instanceof ServantObjectExt)
                                    ((ServantObjectExt) so).exceptionalCompletion(_e);
                                throw _e;
                            } finally {
                                // Pairs with _servant_preinvoke and runs however the call ends.
                                _servant_postinvoke(so);
                                _releaseReply(_si);
                            }
                        }
                        try {
                            TreeSet __result = _so.getStoredProcedures();
                            if (so instanceof ServantObjectExt)
                                ((ServantObjectExt) so).normalCompletion();
                            return __result;
                        } catch (RemoteException _e) {
                            if (so instanceof ServantObjectExt)
                                ((ServantObjectExt) so).exceptionalCompletion(_e);
                            throw _e;
                        } catch (MetricaBusinessException _e) {
                            if (so instanceof ServantObjectExt)
                                ((ServantObjectExt) so).exceptionalCompletion(_e);
                            throw _e;
                        } catch (java.lang.RuntimeException _e) {
                            if (so instanceof ServantObjectExt)
                                ((ServantObjectExt) so).exceptionalCompletion(_e);
                            throw _e;
                        } catch (java.lang.Error _e) {
                            if (so instanceof ServantObjectExt)
                                ((ServantObjectExt) so).exceptionalCompletion(_e);
                            throw _e;
                        } finally {
                            _servant_postinvoke(so);
                        }
                    }
                }
            } catch (UnknownException ex) {
                // Unchecked exceptions from the server are thrown unchanged, checked ones are
                // wrapped in ServerException, and anything else is taken as an Error inside
                // ServerError.
                if (ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) ex.originalEx;
                }
                if (ex.originalEx instanceof Exception) {
                    throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
                }
                throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
            } catch (SystemException ex) {
                // Remaining CORBA system exceptions are converted to a RemoteException by Util.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
