/*
 * Server-side skeleton for the counter object. The string _invoke maps the operation name through
 * _methods to a pair of interface and index. Only getGu_id, on interface 0, is handled by the
 * static _invoke here, which writes the id as a longlong reply. Everything on interface 1 goes to
 * EJBObjectPOA._invoke. Concrete subclasses supply the six abstract operations.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class RepRtRepLayerIdCounterPOA extends Servant implements InvokeHandler, RepRtRepLayerIdCounterOperations {
    /**
     * Interfaces reported to the POA: this counter first, then the base remote object.
     */
    private static String[] __ids = new String[]{"RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
    private static Dictionary _methods = new Hashtable();

    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return __ids;
    }

    /**
     * Handles only index 0, which takes no arguments, so nothing is read from the input. A
     * RemoteException from getGu_id is not a SystemException and ends up wrapped in
     * UnknownException.
     */
    public static OutputStream _invoke(RepRtRepLayerIdCounterOperations operations, int methodIndex, InputStream input, ResponseHandler handler) {
        Object unused = null;

        long guId;
        try {
            OutputStream output;
            switch(methodIndex) {
            case 0:
                // The value is fetched before the reply is created, so a failure throws before any
                // reply stream exists.
                guId = operations.getGu_id();
                output = handler.createReply();
                output.write_longlong(guId);
                return output;
            default:
                throw new BAD_OPERATION();
            }
        } catch (SystemException e) {
            throw e;
        } catch (Throwable e) {
            throw new UnknownException(e);
        }
    }

    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
        // entry: [0] = 0 for this interface, 1 for EJBObject; [1] = method index
        int[] entry = (int[])_methods.get(method);
        // An unknown operation name is answered with BAD_OPERATION.
        if (entry == null) {
            throw new BAD_OPERATION();
        } else {
            switch(entry[0]) {
            case 0:
                return _invoke(this, entry[1], input, handler);
            case 1:
                return EJBObjectPOA._invoke(this, entry[1], input, handler);
            default:
                throw new BAD_OPERATION();
            }
        }
    }

    public RepRtRepLayerIdCounter _this() {
        return RepRtRepLayerIdCounterHelper.narrow(_this_object());
    }

    public RepRtRepLayerIdCounter _this(ORB orb) {
        return RepRtRepLayerIdCounterHelper.narrow(_this_object(orb));
    }

    public abstract EJBHome getEJBHome() throws RemoteException;

    public abstract long getGu_id() throws RemoteException;

    public abstract Handle getHandle() throws RemoteException;

    public abstract Object getPrimaryKey() throws RemoteException;

    public abstract boolean isIdentical(EJBObject other) throws RemoteException;

    public abstract void remove() throws RemoteException, RemoveException;

    static {
        // The id getter is mapped under its attribute-style name. Its index 0 must match the only
        // case in the static _invoke.
        _methods.put("_get_gu_id", new int[]{0, 0});
        _methods.put("_get_handle", new int[]{1, 0});
        _methods.put("_get_EJBHome", new int[]{1, 1});
        _methods.put("_get_primaryKey", new int[]{1, 2});
        _methods.put("remove", new int[]{1, 3});
        _methods.put("isIdentical", new int[]{1, 4});
    }
}
