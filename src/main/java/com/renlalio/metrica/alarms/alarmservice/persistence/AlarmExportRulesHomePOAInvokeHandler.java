/*
 * Servant that implements the home operations by forwarding each call through reflection to an
 * InvocationTarget. Each static method packs its arguments into an Object array and invokes the
 * matching reflected Method from _MethodPtrs on the target. It unwraps any
 * InvocationTargetException back into the declared checked exceptions. The instance methods pass
 * the current _target to these static methods, and the inherited skeleton dispatch calls the
 * instance methods; EJBHome operations go to the base handler with the same target.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 * POA servant for AlarmExportRulesHome that forwards calls to an InvocationTarget
 */
public class AlarmExportRulesHomePOAInvokeHandler
    extends com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRulesHomePOA

{
    // ------------------------------------------------------------------------
    // Private data members
    // ------------------------------------------------------------------------
    private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;

    // Initialize array of methods using their signatures

    private static java.lang.reflect.Method[] _MethodPtrs;

    static {
         // Runs when the class is initialized, so the reflected methods exist before any instance
         // can receive a call.
         initMethodPointers();
    }

    /**
     * Looks up the four home methods by name and parameter types. The array position is the
     * contract the static methods below rely on: 0 is findByPrimaryKey, 1 the one-argument create,
     * 2 findAll and 3 the six-argument create.
     */
    private static void initMethodPointers() {
        try {
            // Each homeClass and stringClass check loads its Class once and reuses the cached
            // value for the later entries.
            _MethodPtrs = new java.lang.reflect.Method[] {
                (homeClass == null ? (homeClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRulesHome")) : homeClass).getDeclaredMethod("findByPrimaryKey", new Class[] { (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)}),
                (homeClass == null ? (homeClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRulesHome")) : homeClass).getDeclaredMethod("create", new Class[] { (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)}),
                (homeClass == null ? (homeClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRulesHome")) : homeClass).getDeclaredMethod("findAll", new Class[] { }),
                (homeClass == null ? (homeClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRulesHome")) : homeClass).getDeclaredMethod("create", new Class[] { (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), boolean.class, (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)}),
            };
        } catch (Exception ex) {
            // A missing method throws NoSuchMethodException, which becomes an Error and fails
            // class initialization. Class loading failures arrive as NoClassDefFoundError and pass
            // through this catch untouched.
            throw new java.lang.Error(ex.getMessage());
        }
    }

    /**
     * The target is stored without a check; a null target shows up only when a forwarded call
     * dereferences it.
     */
    public AlarmExportRulesHomePOAInvokeHandler(com.inprise.vbroker.rmi.CORBA.InvocationTarget _t) {
        super();
        _target = _t;
    }

    public com.inprise.vbroker.rmi.CORBA.InvocationTarget target() {
        return _target;
    }

    /**
     * Replaces the target for every later call on this servant, since the instance methods read
     * _target each time.
     */
    public void target(com.inprise.vbroker.rmi.CORBA.InvocationTarget _t) {
        _target = _t;
    }

    // ------------------------------------------------------------------------
    // Operations of AlarmExportRulesHome
    // ------------------------------------------------------------------------

    public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules findByPrimaryKey(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String ruleId)
        throws java.rmi.RemoteException,javax.ejb.FinderException
    {
        // Arguments go into the array in the declared parameter order of the reflected method.
        Object _args[] = {ruleId};
        try {
            return (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules)_target.invoke(_MethodPtrs[0], _args);
        }
        catch (java.lang.reflect.InvocationTargetException _ex) {
            // The target reports a failure of the called method wrapped in
            // InvocationTargetException. The cause is rethrown as FinderException or
            // RemoteException when it is one of those.
            Throwable _cause = _ex.getTargetException();
            if (_cause instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)_cause;
            else if (_cause instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_cause;
            // Any other cause, for example a runtime exception, becomes UNKNOWN carrying only the
            // cause's message; its type and stack trace are not carried over.
            throw new org.omg.CORBA.UNKNOWN(_cause.getMessage());
        }
    }

    public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules create(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String ruleId)
        throws java.rmi.RemoteException,javax.ejb.CreateException
    {
        Object _args[] = {ruleId};
        try {
            return (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules)_target.invoke(_MethodPtrs[1], _args);
        }
        catch (java.lang.reflect.InvocationTargetException _ex) {
            Throwable _cause = _ex.getTargetException();
            if (_cause instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException)_cause;
            else if (_cause instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_cause;
            throw new org.omg.CORBA.UNKNOWN(_cause.getMessage());
        }
    }

    public static java.util.Collection findAll(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target)
        throws java.rmi.RemoteException,javax.ejb.FinderException
    {
        Object _args[] = {};
        try {
            return (java.util.Collection)_target.invoke(_MethodPtrs[2], _args);
        }
        catch (java.lang.reflect.InvocationTargetException _ex) {
            Throwable _cause = _ex.getTargetException();
            if (_cause instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)_cause;
            else if (_cause instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_cause;
            throw new org.omg.CORBA.UNKNOWN(_cause.getMessage());
        }
    }

    public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules create(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String ruleId, boolean isActive, java.lang.String alarmExportFormat, java.lang.String alarmTypes, java.lang.String targetGroupId, java.lang.String targetId)
        throws java.rmi.RemoteException,javax.ejb.CreateException
    {
        // The primitive isActive is boxed to Boolean because reflective calls take Object
        // arguments.
        Object _args[] = {ruleId, new java.lang.Boolean(isActive), alarmExportFormat, alarmTypes, targetGroupId, targetId};
        try {
            return (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules)_target.invoke(_MethodPtrs[3], _args);
        }
        catch (java.lang.reflect.InvocationTargetException _ex) {
            Throwable _cause = _ex.getTargetException();
            if (_cause instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException)_cause;
            else if (_cause instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_cause;
            throw new org.omg.CORBA.UNKNOWN(_cause.getMessage());
        }
    }

    // ------------------------------------------------------------------------
    // Operations of EJBHome
    // ------------------------------------------------------------------------

    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        // Delegated to the EJBHome handler with the same target, so the EJBHome operations share
        // this servant's target.
        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }


    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }


    public void remove(java.lang.Object primaryKey)
        throws java.rmi.RemoteException,javax.ejb.RemoveException
    {
        com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, primaryKey);
    }


    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException,javax.ejb.RemoveException
    {
        com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, handle);
    }


    // ------------------------------------------------------------------------
    // Operations of AlarmExportRulesHome
    // ------------------------------------------------------------------------

    public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules findByPrimaryKey(java.lang.String ruleId)
        throws java.rmi.RemoteException,javax.ejb.FinderException
    {
        // Reads _target at call time, so a target changed with target(_t) applies to the next
        // call.
        return findByPrimaryKey(_target, ruleId);
    }

    public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules create(java.lang.String ruleId)
        throws java.rmi.RemoteException,javax.ejb.CreateException
    {
        return create(_target, ruleId);
    }

    public java.util.Collection findAll()
        throws java.rmi.RemoteException,javax.ejb.FinderException
    {
        return findAll(_target);
    }

    public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules create(java.lang.String ruleId, boolean isActive, java.lang.String alarmExportFormat, java.lang.String alarmTypes, java.lang.String targetGroupId, java.lang.String targetId)
        throws java.rmi.RemoteException,javax.ejb.CreateException
    {
        return create(_target, ruleId, isActive, alarmExportFormat, alarmTypes, targetGroupId, targetId);
    }

    /**
     * ClassNotFoundException becomes NoClassDefFoundError, as in the helper's loadClass.
     */
    static java.lang.Class loadClass(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    // ------------------------------------------------------------------------
    // Static data members
    // ------------------------------------------------------------------------
    static Class homeClass;
    /**
     * Class caches for the reflective lookup, filled during static initialization.
     */
    static Class stringClass;

}
