/*
 * A CORBA servant base class that receives requests by operation name and hands them to the
 * EJBObject dispatcher. The static _methods table maps each wire operation name to a pair of
 * numbers, and _invoke uses that pair to choose the dispatcher and the index to pass it. A name
 * missing from the table is rejected with BAD_OPERATION. _all_interfaces reports the repository
 * IDs, and _this narrows this servant's object reference through the helper class. Subclasses
 * supply the abstract EJBObject operations.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class RTSSecurityBackDoorUnusedPOA extends Servant
    implements InvokeHandler, RTSSecurityBackDoorUnusedOperations
{
    /**
     * The bean's own repository ID comes first, then EJBObject. _all_interfaces returns this array
     * whatever POA or object ID it is given.
     */
    private static String [] __ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnused:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    public RTSSecurityBackDoorUnused _this()
    {
        // Narrowing turns the reference the POA created for this servant into the typed interface.
        return RTSSecurityBackDoorUnusedHelper.narrow(super._this_object());
    }

    public RTSSecurityBackDoorUnused _this(ORB orb)
    {
        return RTSSecurityBackDoorUnusedHelper.narrow(super._this_object(orb));
    }

    /**
     * The first element of each value picks the dispatcher and the second is the index passed to
     * it. For example, "remove" maps to {1, 3}, so the call becomes EJBObjectPOA._invoke(this, 3,
     * in, rh).
     */
    private static Dictionary _methods = new Hashtable();

    static {
        // Names beginning with "_get_" are the CORBA accessor names for the EJBObject getters.
        _methods.put("_get_handle", new int[] {1, 0});
        _methods.put("_get_EJBHome", new int[] {1, 1});
        _methods.put("_get_primaryKey", new int[] {1, 2});
        _methods.put("remove", new int[] {1, 3});
        _methods.put("isIdentical", new int[] {1, 4});

    }

    public static OutputStream _invoke(RTSSecurityBackDoorUnusedOperations self, int __method, InputStream in, ResponseHandler rh) {
        return null;
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh) {

        int[] methodInfo = (int[])_methods.get(method);
        if (methodInfo == null)
            throw new BAD_OPERATION ();
        else {
            switch (methodInfo[0]) {
                case 0:
                    return _invoke(this, methodInfo[1], in, rh);
                case 1:
                    return EJBObjectPOA._invoke(this, methodInfo[1], in, rh);
            }
        }
        // This is reached only when a table entry's first element is neither 0 nor 1.
        throw new BAD_OPERATION ();
    }

    /**
     * Subclasses implement these. The servant passes itself to the EJBObject dispatcher as the
     * target of the call.
     */
    public abstract javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException;
    public abstract javax.ejb.Handle getHandle() throws java.rmi.RemoteException;
    public abstract java.lang.Object getPrimaryKey() throws java.rmi.RemoteException;
    public abstract boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException;
    public abstract void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException;
}
