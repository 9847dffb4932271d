/*
 * Skeleton for a CORBA servant that turns each incoming request into a call on the canceller
 * operations. `_invoke` looks up the operation name in a shared static table that maps it to a
 * pair {group, index}. Group 1 requests go to the base canceller skeleton's static dispatcher and
 * group 2 requests go to the EJB object skeleton's dispatcher, each given this servant as the
 * target. A subclass supplies the abstract operations, and `_this` narrows the servant's object
 * reference to the typed interface.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerBasePOA;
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
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class KPIEditorCancellerPOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, KPIEditorCancellerOperations {
    /**
     * Repository IDs reported for every POA and object id: this interface, then its base canceller
     * interface, then EJBObject.
     */
    private static String[] __ids = {"RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCanceller:0000000000000000", "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerBase:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};

    /**
     * Keys are operation names as they arrive on the wire, values are {group, index within that
     * group}; filled once by the static block below and only read afterwards.
     */
    private static Dictionary methodTable = new Hashtable();

    static {
        // Canceller operations form group 1, indices 0 to 2, in the order the base dispatcher
        // expects them.
        methodTable.put("reset", new int[]{1, 0});
        methodTable.put("cancel", new int[]{1, 1});
        methodTable.put("hasBeenCancelled", new int[]{1, 2});
        // EJBObject operations form group 2; attribute reads arrive with the CORBA "_get_" prefix,
        // so getHandle is requested as "_get_handle".
        methodTable.put("_get_handle", new int[]{2, 0});
        methodTable.put("_get_EJBHome", new int[]{2, 1});
        methodTable.put("_get_primaryKey", new int[]{2, 2});
        methodTable.put("remove", new int[]{2, 3});
        methodTable.put("isIdentical", new int[]{2, 4});
    }


    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    public static OutputStream _invoke(KPIEditorCancellerOperations _self, int _opid, InputStream _in, ResponseHandler _rh) {
        return null;
    }

    public OutputStream _invoke(String op, InputStream _in, ResponseHandler _rh) {
        // Example: "remove" maps to {2, 3}, so the request goes to EJBObjectPOA._invoke(this, 3,
        // _in, _rh).
        int[] my = (((int[]) methodTable.get(op)));
        // Any name not in the table, including a misspelled or unsupported one, is rejected with
        // BAD_OPERATION rather than a null reply.
        if (my == null) {
            throw new BAD_OPERATION();
        }
        switch (my[0]) {
            case 0:
                return _invoke(this, my[1], _in, _rh);
            case 1:
                return KPIEditorCancellerBasePOA._invoke(this, my[1], _in, _rh);
            case 2:
                return EJBObjectPOA._invoke(this, my[1], _in, _rh);

            // Group values outside 0 to 2 are rejected the same way as unknown names.
            default:
                throw new BAD_OPERATION();
        }
    }

    /**
     * Uses the servant's current object reference and narrows it so callers get a typed
     * KPIEditorCanceller.
     */
    public KPIEditorCanceller _this() {
        return KPIEditorCancellerHelper.narrow(super._this_object());
    }


    /**
     * Same as above, but obtains the reference through the given ORB.
     */
    public KPIEditorCanceller _this(ORB orb) {
        return KPIEditorCancellerHelper.narrow(super._this_object(orb));
    }

    /**
     * Implemented by subclasses; group 1 and group 2 requests are served through these methods.
     */
    public abstract void cancel() throws RemoteException;

    public abstract EJBHome getEJBHome() throws RemoteException;

    public abstract Handle getHandle() throws RemoteException;

    public abstract Object getPrimaryKey() throws RemoteException;

    public abstract boolean hasBeenCancelled() throws RemoteException;

    public abstract boolean isIdentical(EJBObject arg0) throws RemoteException;

    public abstract void remove() throws RemoteException, RemoveException;

    public abstract void reset() throws RemoteException;

}
