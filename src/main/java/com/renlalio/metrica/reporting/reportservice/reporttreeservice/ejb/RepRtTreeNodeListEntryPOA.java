/*
 * Serves remote calls for a tree-node-list-entry bean on a CORBA portable object adapter. The ORB
 * calls the instance _invoke with an operation name. The _methods table turns that name into an
 * interface selector and an operation index. This class's static _invoke handles the five bean
 * attribute operations, and the shared EJBObject dispatcher handles the five EJBObject ones; both
 * use this servant as the target. Each bean operation reads its argument from the request stream,
 * calls the abstract method a subclass implements, and writes the result into a reply from the
 * response handler.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public abstract class RepRtTreeNodeListEntryPOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler,
        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryOperations {

    /**
     * Repository IDs of the interfaces this servant supports, most derived first; _all_interfaces
     * returns this same array for any POA and object id.
     */
    private static java.lang.String[] __ids = {
            "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntry:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    // Operation name -> {interface (0 = this bean, 1 = EJBObject), operation index}
    static {
        // A fresh int[2] is zero-filled, so this entry is {0, 0}: this bean's operation 0, the
        // list getter.
        _methods.put("_get_repRtTreeNodeList", new int[2]);
        _methods.put("_set_repRtTreeNodeList", new int[]{0, 1});
        _methods.put("_get_repRtTreeNode", new int[]{0, 2});
        _methods.put("_set_repRtTreeNode", new int[]{0, 3});
        _methods.put("_get_repRtTreeNodeListEntryId", new int[]{0, 4});
        // Selector 1 sends these names to the EJBObject dispatcher, whose indices are numbered
        // apart from this bean's, so index 0 there is not the same operation as index 0 here.
        _methods.put("_get_handle", new int[]{1, 0});
        _methods.put("_get_EJBHome", new int[]{1, 1});
        _methods.put("_get_primaryKey", new int[]{1, 2});
        _methods.put("remove", new int[]{1, 3});
        _methods.put("isIdentical", new int[]{1, 4});
    }

    // Type-specific CORBA::Object operations
    public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa,
                                              byte[] objId) {
        return __ids;
    }

    /**
     * Runs one bean operation by index. Cases 0 and 2 return object references. Cases 1 and 3 read
     * a remote reference and narrow it to the attribute's interface before calling the setter,
     * then send an empty reply. Case 4 writes the id as a CORBA long, which is 32 bits like a Java
     * int.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryOperations target,
                                                              int opIndex, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler h) {
        java.lang.Object argument = null;
        try {
            switch (opIndex) {
                case 0:
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList result0 =
                            target.getRepRtTreeNodeList();
                    // The reply stream is created only after the target returns, so an exception
                    // from the getter leaves no partial reply.
                    org.omg.CORBA.portable.OutputStream o0 = h.createReply();
                    o0.write_Object((org.omg.CORBA.Object) result0);
                    return o0;
                case 1:
                    // The Class is looked up on first use and cached in repRtTreeNodeListClass; it
                    // serves both as the type read_Object expects and as the narrow target.
                    target.setRepRtTreeNodeList((com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList)
                            javax.rmi.PortableRemoteObject.narrow(in.read_Object(repRtTreeNodeListClass != null ? repRtTreeNodeListClass : (repRtTreeNodeListClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList"))),
                                    repRtTreeNodeListClass != null ? repRtTreeNodeListClass : (repRtTreeNodeListClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList"))));
                    return h.createReply();
                case 2:
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode result2 =
                            target.getRepRtTreeNode();
                    org.omg.CORBA.portable.OutputStream o2 = h.createReply();
                    o2.write_Object((org.omg.CORBA.Object) result2);
                    return o2;
                case 3:
                    target.setRepRtTreeNode((com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode)
                            javax.rmi.PortableRemoteObject.narrow(in.read_Object(repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))),
                                    repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))));
                    return h.createReply();
                case 4:
                    int result4 = target.getRepRtTreeNodeListEntryId();
                    org.omg.CORBA.portable.OutputStream o4 = h.createReply();
                    o4.write_long(result4);
                    return o4;
                // The _methods table only maps selector 0 to indices 0 to 4, but this method is
                // public and may be called with any index.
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
        // Example: "_set_repRtTreeNode" yields {0, 3}, so the static _invoke above runs case 3,
        // while "remove" yields {1, 3} and goes to the EJBObject dispatcher.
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

    /**
     * Narrows this servant's object reference to the typed bean interface through the helper; the
     * overload below takes an explicit ORB to obtain the reference from.
     */
    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntry _this() {
        return com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHelper.narrow(super._this_object());
    }

    /**
     * Class objects resolved on first use by cases 1 and 3 of the static _invoke and kept for
     * later calls.
     */
    static Class repRtTreeNodeListClass;
    static Class repRtTreeNodeClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so the
     * lookup can sit inside an expression.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntry _this(org.omg.CORBA.ORB orb) {
        return com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHelper.narrow(super._this_object(orb));
    }

    /**
     * The EJBObject operations below are reached through the EJBObject dispatcher, which receives
     * this servant as its target.
     */
    public abstract javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException;

    public abstract java.lang.Object getPrimaryKey() throws java.rmi.RemoteException;

    public abstract javax.ejb.Handle getHandle() throws java.rmi.RemoteException;

    public abstract boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException;

    public abstract void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException;

    /**
     * The bean operations below are called by the static _invoke through the Operations interface.
     */
    public abstract com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList getRepRtTreeNodeList() throws java.rmi.RemoteException;

    public abstract void setRepRtTreeNodeList(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList arg0) throws java.rmi.RemoteException;

    public abstract com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode getRepRtTreeNode() throws java.rmi.RemoteException;

    public abstract void setRepRtTreeNode(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode arg0) throws java.rmi.RemoteException;

    public abstract int getRepRtTreeNodeListEntryId() throws java.rmi.RemoteException;
}
