/*
 * Implements every abstract operation of the servant by forwarding it to an invocation target, so
 * a remote call reaches whatever object that target wraps. The five EJBObject operations hand the
 * target to the container's shared EJBObject handler. The five bean operations go through public
 * static methods that invoke a reflective Method from _MethodPtrs on the target. Those Method
 * objects are looked up once, at class load, and their array positions must match the indices the
 * static methods use. The constructor sets the target, and target() can read or replace it later.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public class RepRtTreeNodeListEntryPOAInvokeHandler extends RepRtTreeNodeListEntryPOA {
    /**
     * Not final: target(newTarget) can swap it, and every later call, bean or EJBObject, then goes
     * to the new target.
     */
    private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;
    /**
     * Positions 0 to 4 hold getRepRtTreeNodeList, setRepRtTreeNodeList, getRepRtTreeNode,
     * setRepRtTreeNode and getRepRtTreeNodeListEntryId. The static methods index into it by these
     * fixed numbers, so reordering one side alone calls the wrong method.
     */
    private static java.lang.reflect.Method[] _MethodPtrs;

    public RepRtTreeNodeListEntryPOAInvokeHandler(com.inprise.vbroker.rmi.CORBA.InvocationTarget theTarget) {
        _target = theTarget;
    }

    /**
     * Each EJBObject operation is passed straight to the shared EJBObject handler with the current
     * target; this class's reflection table plays no part in them.
     */
    public javax.ejb.EJBHome getEJBHome()
            throws java.rmi.RemoteException {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getEJBHome(_target);
    }

    public javax.ejb.Handle getHandle()
            throws java.rmi.RemoteException {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getHandle(_target);
    }

    public java.lang.Object getPrimaryKey()
            throws java.rmi.RemoteException {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
    }

    public boolean isIdentical(javax.ejb.EJBObject arg0)
            throws java.rmi.RemoteException {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.isIdentical(_target, arg0);
    }

    public void remove()
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.remove(_target);
    }

    /**
     * Instance methods only supply _target to the static overloads, which any caller holding a
     * target can also use directly.
     */
    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList getRepRtTreeNodeList()
            throws java.rmi.RemoteException {
        return getRepRtTreeNodeList(_target);
    }

    /**
     * Cached Class objects for the remote interface and the list type, filled by
     * initMethodPointers while resolving the Method objects.
     */
    static Class repRtTreeNodeListEntryClass;
    static Class repRtTreeNodeListClass;

    /**
     * A missing class becomes NoClassDefFoundError. Being an Error, it slips past the Exception
     * handler in initMethodPointers and fails class initialisation directly.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList getRepRtTreeNodeList(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
            throws java.rmi.RemoteException {
        // The getter has no parameters, so an empty argument array is passed to the reflective
        // call.
        java.lang.Object arguments[] = new java.lang.Object[0];
        try {
            // Index 0 is getRepRtTreeNodeList; the returned Object is cast to the list interface.
            Object rv = target.invoke(_MethodPtrs[0], arguments);
            return (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList) rv;
        } catch (java.lang.reflect.InvocationTargetException ex) {
            java.lang.Throwable targetEx = ex.getTargetException();
            if (targetEx instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) targetEx;
            } else {
                throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
            }
        }
    }

    public void setRepRtTreeNodeList(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList arg0)
            throws java.rmi.RemoteException {
        setRepRtTreeNodeList(_target, arg0);
    }

    public static void setRepRtTreeNodeList(com.inprise.vbroker.rmi.CORBA.InvocationTarget target, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList arg0)
            throws java.rmi.RemoteException {
        // One-element array holding the new list, in the position of the single parameter looked
        // up for index 1.
        java.lang.Object arguments[] = new java.lang.Object[1];
        arguments[0] = arg0;
        try {
            target.invoke(_MethodPtrs[1], arguments);
            return;
        } catch (java.lang.reflect.InvocationTargetException ex) {
            java.lang.Throwable targetEx = ex.getTargetException();
            if (targetEx instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) targetEx;
            } else {
                throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
            }
        }
    }

    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode getRepRtTreeNode()
            throws java.rmi.RemoteException {
        return getRepRtTreeNode(_target);
    }

    /**
     * Declared here but, like the other cached classes, filled by initMethodPointers when it
     * resolves index 3.
     */
    static Class repRtTreeNodeClass;

    public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode getRepRtTreeNode(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
            throws java.rmi.RemoteException {
        java.lang.Object arguments[] = new java.lang.Object[0];
        try {
            Object rv = target.invoke(_MethodPtrs[2], arguments);
            return (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode) rv;
        } catch (java.lang.reflect.InvocationTargetException ex) {
            java.lang.Throwable targetEx = ex.getTargetException();
            if (targetEx instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) targetEx;
            } else {
                throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
            }
        }
    }

    public void setRepRtTreeNode(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode arg0)
            throws java.rmi.RemoteException {
        setRepRtTreeNode(_target, arg0);
    }

    public static void setRepRtTreeNode(com.inprise.vbroker.rmi.CORBA.InvocationTarget target, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode arg0)
            throws java.rmi.RemoteException {
        java.lang.Object arguments[] = new java.lang.Object[1];
        arguments[0] = arg0;
        try {
            // Index 3 is setRepRtTreeNode; its void result is ignored.
            target.invoke(_MethodPtrs[3], arguments);
            return;
        } catch (java.lang.reflect.InvocationTargetException ex) {
            java.lang.Throwable targetEx = ex.getTargetException();
            if (targetEx instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) targetEx;
            } else {
                throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
            }
        }
    }

    public int getRepRtTreeNodeListEntryId()
            throws java.rmi.RemoteException {
        return getRepRtTreeNodeListEntryId(_target);
    }

    public static int getRepRtTreeNodeListEntryId(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
            throws java.rmi.RemoteException {
        java.lang.Object arguments[] = new java.lang.Object[0];
        try {
            // Reflection returns the int result boxed as an Integer, which is unboxed here; for
            // example, an id of 42 comes back as Integer 42 and is returned as 42.
            Object rv = target.invoke(_MethodPtrs[4], arguments);
            Integer retValue = (Integer) rv;
            return (retValue.intValue());
        } catch (java.lang.reflect.InvocationTargetException ex) {
            java.lang.Throwable targetEx = ex.getTargetException();
            if (targetEx instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) targetEx;
            } else {
                throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
            }
        }
    }

    /**
     * Resolves the five Method objects with getDeclaredMethod on the remote interface, giving each
     * setter its parameter type; for example, index 1 is looked up as
     * setRepRtTreeNodeList(RepRtTreeNodeList). A NoSuchMethodException or other Exception is
     * rethrown as Error, so the class fails to initialise and no call can run with a partly filled
     * table.
     */
    private static void initMethodPointers() {
        try {
            _MethodPtrs = new java.lang.reflect.Method[5];
            _MethodPtrs[0] = (repRtTreeNodeListEntryClass != null ? repRtTreeNodeListEntryClass : (repRtTreeNodeListEntryClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntry"))).getDeclaredMethod("getRepRtTreeNodeList", new Class[]{});
            _MethodPtrs[1] = (repRtTreeNodeListEntryClass != null ? repRtTreeNodeListEntryClass : (repRtTreeNodeListEntryClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntry"))).getDeclaredMethod("setRepRtTreeNodeList", new Class[]{repRtTreeNodeListClass != null ? repRtTreeNodeListClass : (repRtTreeNodeListClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList"))});
            _MethodPtrs[2] = (repRtTreeNodeListEntryClass != null ? repRtTreeNodeListEntryClass : (repRtTreeNodeListEntryClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntry"))).getDeclaredMethod("getRepRtTreeNode", new Class[]{});
            _MethodPtrs[3] = (repRtTreeNodeListEntryClass != null ? repRtTreeNodeListEntryClass : (repRtTreeNodeListEntryClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntry"))).getDeclaredMethod("setRepRtTreeNode", new Class[]{repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))});
            _MethodPtrs[4] = (repRtTreeNodeListEntryClass != null ? repRtTreeNodeListEntryClass : (repRtTreeNodeListEntryClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntry"))).getDeclaredMethod("getRepRtTreeNodeListEntryId", new Class[]{});
        } catch (java.lang.Exception exception) {
            throw new Error(exception.getMessage());
        }
    }

    /**
     * Returns the current target, which target(newTarget) may have replaced since construction.
     */
    public com.inprise.vbroker.rmi.CORBA.InvocationTarget target() {
        return _target;
    }

    public void target(com.inprise.vbroker.rmi.CORBA.InvocationTarget newTarget) {
        _target = newTarget;
    }

    static {
        // Runs during class initialisation, so _MethodPtrs is filled before any static or instance
        // method of this class can run.
        initMethodPointers();
    }
}
