/*
 * Server-side skeleton for the home. _invoke looks up the incoming operation name in the static
 * _methods table, and the pair stored there gives a group and an index within that group. Group 1
 * passes the index, this servant and the streams to com.inprise.ejb.javax.ejb.EJBHomePOA._invoke.
 * _this narrows the servant's own reference through AbstractAccessModuleHomeHelper, and a subclass
 * supplies the four abstract EJBHome methods.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

public abstract class AbstractAccessModuleHomePOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, AbstractAccessModuleHomeOperations {

    /**
     * Maps each operation name to {group, index}; every entry is in group 1 with indexes 0 to 3,
     * and the table is filled once when the class loads.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
        _methods.put("_get_EJBMetaData", new int[]{1, 0});
        _methods.put("_get_homeHandle", new int[]{1, 1});
        _methods.put("remove__java_lang_Object", new int[]{1, 2});
        _methods.put("remove__javax_ejb_Handle", new int[]{1, 3});
    }

    /**
     * Repository IDs the servant reports, most derived first; the first equals
     * AbstractAccessModuleHomeHelper.id(), the ID that the checked narrow tests with _is_a.
     */
    private static java.lang.String[] __ids = {
            "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    /**
     * An unknown name throws BAD_OPERATION. For example, "remove__javax_ejb_Handle" yields {1, 3},
     * so EJBHomePOA._invoke receives index 3. A group other than 0 or 1 reaches the final
     * BAD_OPERATION.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method,
                                                       org.omg.CORBA.portable.InputStream _in,
                                                       org.omg.CORBA.portable.ResponseHandler _rh) {
        int[] methodId = (int[]) _methods.get(method);
        if (methodId == null)
            throw new org.omg.CORBA.BAD_OPERATION();

        switch (methodId[0]) {
            case 1: // EJBHomeOperations
                return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, methodId[1], _in, _rh);
            case 0:
                return _invoke(this, methodId[1], _in, _rh);
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    } // _invoke

    /**
     * Group-0 dispatcher for operations declared directly on the home;
     * AbstractAccessModuleHomeOperations declares none, and no _methods entry uses group 0.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHomeOperations __obj, int __methodID, org.omg.CORBA.portable.InputStream __in, org.omg.CORBA.portable.ResponseHandler __rh) {
        org.omg.CORBA.portable.OutputStream __out = null;

        return __out;
    } // _invoke

    /**
     * Uses the checked narrow, so the servant's reference must report the home repository ID or
     * BAD_PARAM is thrown.
     */
    public com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome _this() {
        return com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHomeHelper.narrow(super._this_object());
    }

    public com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome _this(org.omg.CORBA.ORB orb) {
        return com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHomeHelper.narrow(super._this_object(orb));
    }

    /**
     * The four abstract methods match the four _methods entries one for one.
     */
    public abstract javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException;

    public abstract javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException;

    public abstract void remove(java.lang.Object p1) throws java.rmi.RemoteException, javax.ejb.RemoveException;

    public abstract void remove(javax.ejb.Handle p1) throws java.rmi.RemoteException, javax.ejb.RemoveException;
} // class AbstractAccessModuleHomePOA
