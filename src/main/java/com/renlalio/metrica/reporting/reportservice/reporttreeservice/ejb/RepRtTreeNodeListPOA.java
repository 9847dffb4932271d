package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public abstract class RepRtTreeNodeListPOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler,
        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListOperations {

    private static java.lang.String[] __ids = {
            "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    // Operation name -> {interface (0 = this bean, 1 = EJBObject), operation index}
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
        _methods.put("_get_repRtTreeNodeListEntrys", new int[]{0, 0});
        _methods.put("_get_repRtTreeNodeListId", new int[]{0, 1});
        _methods.put("_get_repRtUserFavouriteLinks", new int[]{0, 2});
        _methods.put("_get_treeNodeListType", new int[]{0, 3});
        _methods.put("_set_repRtTreeNodeListEntrys", new int[]{0, 4});
        _methods.put("_set_repRtUserFavouriteLinks", new int[]{0, 5});
        _methods.put("_set_treeNodeListType", new int[]{0, 6});
        _methods.put("_get_handle", new int[]{1, 0});
        _methods.put("_get_EJBHome", new int[]{1, 1});
        _methods.put("_get_primaryKey", new int[]{1, 2});
        _methods.put("remove", new int[]{1, 3});
        _methods.put("isIdentical", new int[]{1, 4});
    }

    public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa,
                                              byte[] objId) {
        return __ids;
    }

    public static org.omg.CORBA.portable.OutputStream _invoke(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListOperations target,
                                                              int opIndex, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler h) {
        try {
            switch (opIndex) {
                case 0: {
                    java.util.Collection result = target.getRepRtTreeNodeListEntrys();
                    org.omg.CORBA.portable.OutputStream o = h.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) o).write_value((java.io.Serializable) result);
                    return o;
                }
                case 1: {
                    int result = target.getRepRtTreeNodeListId();
                    org.omg.CORBA.portable.OutputStream o = h.createReply();
                    o.write_long(result);
                    return o;
                }
                case 2: {
                    java.util.Collection result = target.getRepRtUserFavouriteLinks();
                    org.omg.CORBA.portable.OutputStream o = h.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) o).write_value((java.io.Serializable) result);
                    return o;
                }
                case 3: {
                    java.lang.String result = target.getTreeNodeListType();
                    org.omg.CORBA.portable.OutputStream o = h.createReply();
                    org.omg.CORBA.WStringValueHelper.write(o, result);
                    return o;
                }
                case 4:
                    target.setRepRtTreeNodeListEntrys((java.util.Collection)
                            ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))));
                    return h.createReply();
                case 5:
                    target.setRepRtUserFavouriteLinks((java.util.Collection)
                            ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))));
                    return h.createReply();
                case 6:
                    target.setTreeNodeListType(org.omg.CORBA.WStringValueHelper.read(in));
                    return h.createReply();
                default:
                    throw new org.omg.CORBA.BAD_OPERATION();
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method,
                                                       org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler) {
        int[] opInfo = (int[]) _methods.get(method);
        if (opInfo == null) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        switch (opInfo[0]) {
            case 0:
                return _invoke(this, opInfo[1], input, handler);
            case 1:
                return com.inprise.ejb.javax.ejb.EJBObjectPOA._invoke(this, opInfo[1], input, handler);
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList _this() {
        return com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListHelper.narrow(super._this_object());
    }

    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList _this(org.omg.CORBA.ORB orb) {
        return com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListHelper.narrow(super._this_object(orb));
    }

    static Class collectionClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public abstract javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException;

    public abstract java.lang.Object getPrimaryKey() throws java.rmi.RemoteException;

    public abstract javax.ejb.Handle getHandle() throws java.rmi.RemoteException;

    public abstract boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException;

    public abstract void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException;
}
