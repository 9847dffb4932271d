/*
 * Server-side skeleton for the home. The ORB calls _invoke with an operation name, which is looked
 * up in _methods to get a pair of numbers. The first number picks this interface's own dispatcher
 * (0) or the inherited EJB home dispatcher (1), and the second picks the operation inside it. Only
 * create is dispatched here, and subclasses supply all five abstract operations.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.UnknownException;

public abstract class UpdateStateTableHomePOA
extends org.omg.PortableServer.Servant
implements org.omg.CORBA.portable.InvokeHandler, UpdateStateTableHomeOperations {

    /**
     * Repository IDs returned by _all_interfaces, the most derived interface first.
     */
    private static String[] __ids = { "RMI:com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTableHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };
    /**
     * Maps each operation name to {dispatcher, index}. It is filled once in the static block below
     * and only read afterwards.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
        // For example, "create" maps to {0, 0}: the string _invoke picks dispatcher 0, then case 0
        // of the static _invoke runs.
        _methods.put("create", new int[] { 0, 0});
        _methods.put("_get_EJBMetaData", new int[] { 1, 0 });
        _methods.put("_get_homeHandle", new int[] { 1, 1 });
        // Each remove overload has its own mangled name, so the two signatures can be told apart
        // on the wire.
        _methods.put("remove__java_lang_Object", new int[] { 1, 2 });
        _methods.put("remove__javax_ejb_Handle", new int[] { 1, 3 });
    }
    
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objId) {
        return __ids;
    }
    
    /**
     * CORBA SystemExceptions pass through unchanged. Any other Throwable, including a
     * RemoteException from create, is wrapped in UnknownException.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(final UpdateStateTableHomeOperations operations, final int hash, final org.omg.CORBA.portable.InputStream input, final org.omg.CORBA.portable.ResponseHandler resp) {
        org.omg.CORBA.portable.OutputStream out = null;
        try {
            switch (hash) {
                case 0:
                    try {
                        final UpdateStateTable result = operations.create();
                        out = resp.createReply();
                        out.write_Object((org.omg.CORBA.Object)result);
                    }
                    catch (javax.ejb.CreateException except) {
                        out = resp.createExceptionReply();
                        // The exception reply writes the repository ID string ahead of the
                        // serialized exception value, so the client can tell which exception
                        // arrived.
                        out.write_string("IDL:javax/ejb/CreateEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)except);
                    }
                    break;
                default:
                    throw new org.omg.CORBA.BAD_OPERATION();
            }
        }
        catch (SystemException except) {
            throw except;
        }
        catch (Throwable except) {
            throw new UnknownException(except);
        }
        return out;
    }

    /**
     * Unknown operation names and unknown dispatcher numbers both raise BAD_OPERATION.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(final String method, final org.omg.CORBA.portable.InputStream input, final org.omg.CORBA.portable.ResponseHandler resp) {
        final int[] methodInfo = (int [])(_methods.get(method));
        if (methodInfo == null) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        switch (methodInfo[0]) {
            case 0:
                return _invoke(this, methodInfo[1], input, resp);
            case 1:
                return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, methodInfo[1], input, resp);
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public UpdateStateTableHome _this() {
        // Activates the servant if needed, then narrows the resulting reference with the checked
        // narrow.
        return UpdateStateTableHomeHelper.narrow(super._this_object());   
    }

    public UpdateStateTableHome _this(final org.omg.CORBA.ORB orb) {
        return UpdateStateTableHomeHelper.narrow(super._this_object(orb));
    }

    public abstract UpdateStateTable create() throws RemoteException, CreateException ;

    public abstract HomeHandle getHomeHandle() throws RemoteException ;

    public abstract EJBMetaData getEJBMetaData() throws RemoteException ;

    public abstract void remove(Handle handle) throws RemoteException, RemoveException ;

    public abstract void remove(Object key) throws RemoteException, RemoveException ;
}
