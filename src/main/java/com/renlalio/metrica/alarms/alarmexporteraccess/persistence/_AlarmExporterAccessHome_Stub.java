/*
 * Client-side CORBA stub for a home interface whose single create operation returns an
 * AlarmExporterAccess reference. If the target object is not local, create marshals a "create"
 * request, invokes it over the ORB and narrows the returned object reference. If the object is
 * local, create obtains a servant through _servant_preinvoke and calls it either directly or
 * through its InvokeHandler. The AlarmExporterAccess class field is filled on first use by
 * loadClass and shared by every call, while __ids is set once in the static initializer and
 * reported by _ids. CORBA exceptions are turned back into RMI and EJB exceptions before leaving
 * create.
 */
package com.renlalio.metrica.alarms.alarmexporteraccess.persistence;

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

public class _AlarmExporterAccessHome_Stub extends _EJBHome_Stub implements AlarmExporterAccessHome, AlarmExporterAccessHomeOperations
{
    public _AlarmExporterAccessHome_Stub() {}
    
    /**
     * Reports the repository ids for this object's interfaces, the specific home first and the
     * generic EJB home second; the same static array is returned on each call.
     */
    public String[] _ids()
    {
        return _AlarmExporterAccessHome_Stub.__ids;
    }
    
    public AlarmExporterAccess create() throws RemoteException, CreateException {
        try {
            ServantObject so;
            // Invoke remotely until a local servant becomes available
            while (true) {
                if (!this._is_local()) {
                    InputStream in2 = null;
                    try {
                        // The true flag asks for a reply, and nothing is written to the stream
                        // because create takes no arguments.
                        final OutputStream out2 = this._request("create", true);
                        in2 = this._invoke(out2);
                        // The AlarmExporterAccess class is loaded on first use and cached in the
                        // static field, so the read and the narrow use the same class object.
                        return (AlarmExporterAccess)PortableRemoteObject.narrow(in2.read_Object(_AlarmExporterAccessHome_Stub.alarmExporterAccessClass = ((_AlarmExporterAccessHome_Stub.alarmExporterAccessClass == null) ? _AlarmExporterAccessHome_Stub.loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess") : _AlarmExporterAccessHome_Stub.alarmExporterAccessClass)), _AlarmExporterAccessHome_Stub.alarmExporterAccessClass = ((_AlarmExporterAccessHome_Stub.alarmExporterAccessClass == null) ? _AlarmExporterAccessHome_Stub.loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess") : _AlarmExporterAccessHome_Stub.alarmExporterAccessClass));
                    }
                    catch (ApplicationException ex6) {
                        final InputStream exIn = ex6.getInputStream();
                        final String _id = ex6.getId();
                        // CreateException is the only user exception declared for this operation;
                        // any other repository id becomes an UnexpectedException.
                        if (!_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        }
                        // The exception body starts with its id string, so that string is read and
                        // dropped before the value is unmarshalled.
                        exIn.read_string();
                        throw (CreateException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
                    }
                    catch (RemarshalException ex5) {
                        // A remarshal signal restarts the loop, so the request is sent again, and
                        // the local path is taken if the object has become local in the meantime.
                        continue;
                    }
                    finally {
                        // Runs after a return and after every throw; in2 is still null if the
                        // invoke failed before any reply arrived.
                        this._releaseReply(in2);
                    }
                }
                // A null result means no local servant could be used, so the loop goes round and
                // checks again.
                so = this._servant_preinvoke("create", _AlarmExporterAccessHome_Stub._opsClass);
                if (so != null) {
                    break;
                }
            }
            AlarmExporterAccessHomeOperations servobj;
            try {
                servobj = (AlarmExporterAccessHomeOperations)so.servant;
            }
            catch (ClassCastException ex) {
                InputStream in = null;
                try {
                    final OutputStream out = this._orb().create_output_stream();
                    final VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                    final OutputStream _replyStream = ((InvokeHandler)so.servant)._invoke("create", out.create_input_stream(), handler);
                    in = _replyStream.create_input_stream();
                    AlarmExporterAccess __result;
                    // The handler's exception flag marks the reply as an exception; a second input
                    // stream is created from the reply so the id can be read again ahead of the
                    // value.
                    if (handler.get_exflag() && in.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
                        final org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)_replyStream.create_input_stream();
                        exIn.read_string();
                        throw (CreateException)exIn.read_value();
                    }
                    __result = (AlarmExporterAccess)PortableRemoteObject.narrow(in.read_Object(_AlarmExporterAccessHome_Stub.alarmExporterAccessClass = ((_AlarmExporterAccessHome_Stub.alarmExporterAccessClass == null) ? _AlarmExporterAccessHome_Stub.loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess") : _AlarmExporterAccessHome_Stub.alarmExporterAccessClass)), _AlarmExporterAccessHome_Stub.alarmExporterAccessClass = ((_AlarmExporterAccessHome_Stub.alarmExporterAccessClass == null) ? _AlarmExporterAccessHome_Stub.loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess") : _AlarmExporterAccessHome_Stub.alarmExporterAccessClass));
                    // Completion is reported only for servant objects that support the extension.
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt)so).normalCompletion();
                    }
                    return __result;
                }
                catch (CreateException localEx) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt)so).exceptionalCompletion(localEx);
                    }
                    throw localEx;
                }
                catch (RuntimeException localRuntimeException) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt)so).exceptionalCompletion(localRuntimeException);
                    }
                    throw localRuntimeException;
                }
                catch (Error localError) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt)so).exceptionalCompletion(localError);
                    }
                    throw localError;
                }
                finally {
                    // The servant is released and the reply stream freed whether the call returned
                    // or threw.
                    this._servant_postinvoke(so);
                    this._releaseReply(in);
                }
            }
            try {
                // In-process call with no marshalling, so exceptions surface as plain Java
                // exceptions and are reported to the servant object before being rethrown.
                final AlarmExporterAccess __result2 = servobj.create();
                if (so instanceof ServantObjectExt) {
                    ((ServantObjectExt)so).normalCompletion();
                }
                return __result2;
            }
            catch (RemoteException ex2) {
                if (so instanceof ServantObjectExt) {
                    ((ServantObjectExt)so).exceptionalCompletion(ex2);
                }
                throw ex2;
            }
            catch (CreateException ex3) {
                if (so instanceof ServantObjectExt) {
                    ((ServantObjectExt)so).exceptionalCompletion(ex3);
                }
                throw ex3;
            }
            catch (RuntimeException localRuntimeException2) {
                if (so instanceof ServantObjectExt) {
                    ((ServantObjectExt)so).exceptionalCompletion(localRuntimeException2);
                }
                throw localRuntimeException2;
            }
            catch (Error ex4) {
                if (so instanceof ServantObjectExt) {
                    ((ServantObjectExt)so).exceptionalCompletion(ex4);
                }
                throw ex4;
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
        catch (UnknownException ex8) {
            // An unknown exception wraps a non-CORBA throwable: runtime exceptions pass through
            // unchanged, other exceptions become a ServerException, and anything else is cast to
            // Error and wrapped in a ServerError.
            if (ex8.originalEx instanceof RuntimeException) {
                throw (RuntimeException)ex8.originalEx;
            }
            if (ex8.originalEx instanceof Exception) {
                throw new ServerException(ex8.getMessage(), (Exception)ex8.originalEx);
            }
            throw new ServerError(ex8.getMessage(), (Error)ex8.originalEx);
        }
        catch (SystemException ex7) {
            // Any remaining CORBA system exception is converted by Util.mapSystemException to its
            // RMI equivalent and thrown.
            throw Util.mapSystemException(ex7);
        }
    }
    
    /**
     * Passed to _servant_preinvoke as the type a local servant is expected to have; it is resolved
     * once, when the class is initialized.
     */
    public static final Class _opsClass = (_AlarmExporterAccessHome_Stub.alarmExporterAccessHomeOperationsClass == null) ? (_AlarmExporterAccessHome_Stub.alarmExporterAccessHomeOperationsClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHomeOperations")) : _AlarmExporterAccessHome_Stub.alarmExporterAccessHomeOperationsClass;
    private static String[] __ids;
    static Class alarmExporterAccessHomeOperationsClass;
    static Class alarmExporterAccessClass;
    
    /**
     * A missing class is rethrown as NoClassDefFoundError, so a failed lookup during static
     * initialization surfaces as a class loading error, not a checked exception.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    static {
        // The specific home interface is listed first, followed by the base EJB home interface it
        // extends.
        _AlarmExporterAccessHome_Stub.__ids = new String[] { "RMI:com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };
    }
}
