/*
 * Routes the alarm-export, login and property operations to an InvocationTarget by reflection.
 * When the class initializes it builds a static table of 37 Method objects. Each static dispatcher
 * copies its arguments into an Object array and calls the target's invoke with the Method at a
 * fixed index. The instance methods implement the same operations by handing the current _target
 * to those dispatchers, and the five EJBObject operations go to EJBObjectPOAInvokeHandler helpers
 * instead. When invoke throws InvocationTargetException, the wrapped cause is rethrown unchanged
 * if it matches one of the operation's declared exception types; any other cause becomes a CORBA
 * UNKNOWN that carries only its message.
 */
package com.renlalio.metrica.alarms.alarmexporteraccess.persistence;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

/**
 * Each instance wraps one InvocationTarget, while the Method table is static and shared by every
 * instance. Construct it with a non-null target: every forwarded call ends in _t.invoke on that
 * reference, so a null target fails with NullPointerException only when the first operation runs.
 */
public class AlarmExporterAccessPOAInvokeHandler extends com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessPOA
{
    /**
     * Read anew by every instance method and never cached elsewhere, so after target(s) runs,
     * every later call reaches the new target. No lock guards it, so a thread that swaps it while
     * others call in gives no ordering guarantee.
     */
    private InvocationTarget _target;
    /**
     * Runs once, when the class initializes, so the table is filled before any dispatcher or
     * instance can run.
     */
    static
    {
        // If this throws, the Error escapes class initialization as is, because Errors are not
        // wrapped in ExceptionInInitializerError. Any later attempt to use the class then gets
        // NoClassDefFoundError, and no operation in this file can run in that JVM.
        initMethodPointers();
    }
    /**
     * Stores the reference without checking it. Nothing is looked up or called here, so a bad
     * target shows up only when an operation is invoked.
     */
    public AlarmExporterAccessPOAInvokeHandler(InvocationTarget obj) {
        _target = obj;
    }
    /**
     * Returns the live reference, not a copy, so callers see the same object the dispatchers will
     * invoke.
     */
    public InvocationTarget target() {
        return _target;
    }
    /**
     * Redirects all later instance calls to s. The shared static Method table does not change, so
     * s receives the same Method objects as the previous target did.
     */
    public void target(InvocationTarget s) {
        _target = s;
    }
    /**
     * Indexed 0 to 36 in the order initMethodPointers assigns. Each static dispatcher hard-codes
     * its index, so inserting or moving an entry means renumbering every dispatcher that follows
     * it. Keep this declaration without an initializer: it follows the static block in the text,
     * so an initializer here would run after initMethodPointers and overwrite the filled table.
     */
    private static Method[] _MethodPtrs;
    // Resolves the remote interface methods once; the static dispatchers below refer to them by index.
    private static void initMethodPointers()
    {
        // getDeclaredMethod may throw NoSuchMethodException and the array-class lookups may throw
        // ClassNotFoundException; both land in the catch below. loadClass failures throw
        // NoClassDefFoundError, an Error, which this catch does not intercept, so it propagates
        // unchanged.
        try
        {
            // The table is filled in a local array and stored in the static field only after every
            // lookup succeeds, so a failure partway never leaves a half-filled table visible to
            // the dispatchers.
            Method methodPtrs[];
            // The length must equal the number of entries assigned below (indexes 0 through 36).
            // Adding an operation means raising this size and giving the new dispatcher the next
            // index.
            methodPtrs = new Method[37];
            
            // Each Class operand reuses its cached static field when that field is set; otherwise
            // it loads the class through loadClass and stores it. getDeclaredMethod finds only
            // methods declared directly on the named interface, not inherited ones, so this
            // four-String login must be declared on AccessModuleInterface itself. Entry 0 is the
            // four-argument login.
            methodPtrs[0] = (accessModuleInterfaceClass == null ? (accessModuleInterfaceClass = loadClass("com.renlalio.metrica.security.access.AccessModuleInterface")) : accessModuleInterfaceClass)
                .getDeclaredMethod("login", new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)});
            // Entry 1 is the two-String overload of login. Overloads are told apart only by the
            // parameter-type array given here, so that array must match the declared signature
            // exactly, or NoSuchMethodException aborts the whole table.
            methodPtrs[1] = (accessModuleInterfaceClass == null ? (accessModuleInterfaceClass = loadClass("com.renlalio.metrica.security.access.AccessModuleInterface")) : accessModuleInterfaceClass)
                .getDeclaredMethod("login", new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)});
            // Entry 2 is logout taking an ApplicationSession, looked up on AccessModuleInterface.
            // It is distinct from entry 27, the no-argument logout declared on
            // AlarmExporterAccess.
            methodPtrs[2] = (accessModuleInterfaceClass == null ? (accessModuleInterfaceClass = loadClass("com.renlalio.metrica.security.access.AccessModuleInterface")) : accessModuleInterfaceClass)
                .getDeclaredMethod("logout", new Class[] {(applicationSessionClass == null ? (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) : applicationSessionClass)});
            // Entries 3 to 5 come from PropertyManagerAccessInterface and are found only if that
            // interface declares them directly.
            methodPtrs[3] = (propertyManagerAccessInterfaceClass == null ? (propertyManagerAccessInterfaceClass = loadClass("com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface")) : propertyManagerAccessInterfaceClass)
                .getDeclaredMethod("findProperty", new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)});
            // Entry 4 has the same two-String parameter list as entry 3; only the method name
            // separates them.
            methodPtrs[4] = (propertyManagerAccessInterfaceClass == null ? (propertyManagerAccessInterfaceClass = loadClass("com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface")) : propertyManagerAccessInterfaceClass)
                .getDeclaredMethod("getProperty", new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)});
            methodPtrs[5] = (propertyManagerAccessInterfaceClass == null ? (propertyManagerAccessInterfaceClass = loadClass("com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface")) : propertyManagerAccessInterfaceClass)
                .getDeclaredMethod("getProperties", new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)});
            // From entry 6 on, every lookup is made on AlarmExporterAccess. An empty Class array
            // selects the overload that takes no arguments.
            methodPtrs[6] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("checkAlarmService", new Class[] {});
            // Entry 7. The server-package AlarmExportTargetGroup class is loaded here the first
            // time and reused by entry 17.
            methodPtrs[7] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("updateAlarmExportTargetGroup", new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), (alarmExportTargetGroupClass == null ? (alarmExportTargetGroupClass = loadClass("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup")) : alarmExportTargetGroupClass)});
            methodPtrs[8] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("getAlarmTypes", new Class[] {});
            // Entry 9 and the other delete operations take a single String, matched here as
            // java.lang.String.
            methodPtrs[9] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("deleteAlarmExportTargetGroup", new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)});
            methodPtrs[10] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("getAlarmExportRuleIDs", new Class[] {});
            methodPtrs[11] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("deleteAlarmExportRule", new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)});
            methodPtrs[12] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("getMessagesWithPrefix", new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)});
            methodPtrs[13] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("getAllAlarmEmailTemplateSummaries", new Class[] {});
            // Entry 14. AlarmExportTarget is cached here and reused by entry 26.
            methodPtrs[14] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("updateAlarmExportTarget", new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), (alarmExportTargetClass == null ? (alarmExportTargetClass = loadClass("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget")) : alarmExportTargetClass)});
            // Entry 15 is the only lookup that needs AlarmExportTargetType, loaded and cached
            // here.
            methodPtrs[15] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("isTargetLocationValid", new Class[] {(alarmExportTargetTypeClass == null ? (alarmExportTargetTypeClass = loadClass("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType")) : alarmExportTargetTypeClass), (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)});
            // Entry 16 is the two-argument getMessage. The String[] parameter class comes from
            // Class.forName with the JVM's array type name rather than from loadClass, so it is
            // not cached, and a failure here would reach the catch below as
            // ClassNotFoundException.
            methodPtrs[16] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("getMessage", new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), Class.forName("[Ljava.lang.String;")});
            methodPtrs[17] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("createAlarmExportTargetGroup", new Class[] {(alarmExportTargetGroupClass == null ? (alarmExportTargetGroupClass = loadClass("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup")) : alarmExportTargetGroupClass)});
            methodPtrs[18] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("getAlarmExportInformation", new Class[] {});
            // Entry 19 matches the parameter type java.util.Collection exactly; a method declared
            // with a narrower collection type would not be found.
            methodPtrs[19] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("getMessages", new Class[] {(collectionClass == null ? (collectionClass = loadClass("java.util.Collection")) : collectionClass)});
            methodPtrs[20] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("getAlarmExportTargetGroupIDs", new Class[] {});
            methodPtrs[21] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("updateAlarmExportRule", new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), (alarmExportRuleClass == null ? (alarmExportRuleClass = loadClass("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule")) : alarmExportRuleClass)});
            // Entry 22 is the one-String overload of getMessage; entry 16 is the overload with an
            // added String[].
            methodPtrs[22] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("getMessage", new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)});
            methodPtrs[23] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("getInactiveAlarmExportRules", new Class[] {});
            methodPtrs[24] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("getAllAlarmDefinitions", new Class[] {});
            // Entry 25. AlarmExportRule was already cached by entry 21, so no class load happens
            // here.
            methodPtrs[25] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("createAlarmExportRule", new Class[] {(alarmExportRuleClass == null ? (alarmExportRuleClass = loadClass("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule")) : alarmExportRuleClass)});
            methodPtrs[26] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("createAlarmExportTarget", new Class[] {(alarmExportTargetClass == null ? (alarmExportTargetClass = loadClass("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget")) : alarmExportTargetClass)});
            // Entry 27 is the no-argument logout on AlarmExporterAccess, separate from entry 2.
            methodPtrs[27] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("logout", new Class[] {});
            methodPtrs[28] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("getAlarmExportTargetIDs", new Class[] {});
            methodPtrs[29] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("deleteAlarmExportTarget", new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)});
            methodPtrs[30] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("isTargetActive", new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)});
            methodPtrs[31] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("getAlarmExportTargetGroups", new Class[] {});
            methodPtrs[32] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("getAlarmExportRules", new Class[] {});
            methodPtrs[33] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("isTargetGroupActive", new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)});
            methodPtrs[34] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("getAlarmExportTargets", new Class[] {});
            methodPtrs[35] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("getActiveAlarmExportRules", new Class[] {});
            // Entry 36, the last slot, takes two String arrays. Both array classes are resolved
            // afresh through Class.forName because array classes are not cached in fields.
            methodPtrs[36] = (alarmExporterAccessClass == null ? (alarmExporterAccessClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess")) : alarmExporterAccessClass)
                .getDeclaredMethod("updateRuleConfiguration", new Class[] {Class.forName("[Ljava.lang.String;"), Class.forName("[Ljava.lang.String;")});
                
            // Stored only after all 37 lookups succeed, so the dispatchers never see a partly
            // built table.
            _MethodPtrs = methodPtrs;
        }
        catch (Exception __ex)
        {
            // Only the message of the failure is kept; the original exception and its stack trace
            // are not attached. Because this is thrown during static initialization, the first
            // code that touches the class receives this Error directly.
            throw new Error(__ex.getMessage());
        }
    }
    
    /**
     * Cached Class objects filled while the table is built. Like _MethodPtrs they have no
     * initializers, so the values set during the static block survive.
     */
    static Class stringClass;
    static Class accessModuleInterfaceClass;
    static Class applicationSessionClass;
    static Class propertyManagerAccessInterfaceClass;
    /**
     * Loaded by entry 6 and reused for entries 7 through 36, so AlarmExporterAccess is resolved
     * only once.
     */
    static Class alarmExporterAccessClass;
    static Class alarmExportTargetGroupClass;
    static Class alarmExportTargetClass;
    static Class alarmExportTargetTypeClass;
    static Class collectionClass;
    static Class alarmExportRuleClass;
    /**
     * Puts the four strings into __params in declaration order because invoke passes them
     * positionally to entry 0. The result is cast to ApplicationSession, so a target that returns
     * another type fails here with ClassCastException, which the catch below does not handle.
     */
    public static com.renlalio.metrica.security.service.ApplicationSession login(InvocationTarget _t, java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3)      throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException {
        Object __params[] = new Object[4];
        __params[0] = arg0;
        __params[1] = arg1;
        __params[2] = arg2;
        __params[3] = arg3;
        try {
            return ((com.renlalio.metrica.security.service.ApplicationSession)_t.invoke(_MethodPtrs[0], __params));
        } catch(InvocationTargetException _e)
        {
            // getTargetException returns the exception thrown by the invoked operation itself, not
            // the reflective wrapper. The type tests below rethrow it unchanged when it is one of
            // the declared types.
            Throwable _e2 = _e.getTargetException();
            // MetricaLoginException is tested before RemoteException, and the first matching test
            // decides what the caller sees.
            if(_e2 instanceof com.renlalio.metrica.security.service.MetricaLoginException)
                throw (com.renlalio.metrica.security.service.MetricaLoginException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            // Any other cause, such as a RuntimeException or an undeclared checked exception, is
            // replaced by CORBA UNKNOWN holding only its message, so the caller loses its type and
            // stack trace.
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Two-argument login through entry 1. Its exception handling matches the four-argument
     * overload: login failure first, then RemoteException, then UNKNOWN.
     */
    public static com.renlalio.metrica.security.service.ApplicationSession login(InvocationTarget _t, java.lang.String arg0, java.lang.String arg1)      throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException {
        Object __params[] = new Object[2];
        __params[0] = arg0;
        __params[1] = arg1;
        try {
            return ((com.renlalio.metrica.security.service.ApplicationSession)_t.invoke(_MethodPtrs[1], __params));
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.service.MetricaLoginException)
                throw (com.renlalio.metrica.security.service.MetricaLoginException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 2. The value returned by invoke is ignored. RemoteException is the only declared type,
     * so every other failure from the target arrives as UNKNOWN.
     */
    public static void logout(InvocationTarget _t, com.renlalio.metrica.security.service.ApplicationSession arg0)      throws java.rmi.RemoteException {
        Object __params[] = new Object[1];
        __params[0] = arg0;
        try {
            _t.invoke(_MethodPtrs[2], __params);
            return;
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 3. The two strings are passed in order and the result is cast to Property; a null
     * result passes the cast and is returned as null.
     */
    public static com.renlalio.metrica.cs.propertyservice.common.Property findProperty(InvocationTarget _t, java.lang.String arg0, java.lang.String arg1)      throws java.rmi.RemoteException {
        Object __params[] = new Object[2];
        __params[0] = arg0;
        __params[1] = arg1;
        try {
            return ((com.renlalio.metrica.cs.propertyservice.common.Property)_t.invoke(_MethodPtrs[3], __params));
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 4. It has the same shape and exception handling as findProperty; only the table index
     * differs.
     */
    public static com.renlalio.metrica.cs.propertyservice.common.Property getProperty(InvocationTarget _t, java.lang.String arg0, java.lang.String arg1)      throws java.rmi.RemoteException {
        Object __params[] = new Object[2];
        __params[0] = arg0;
        __params[1] = arg1;
        try {
            return ((com.renlalio.metrica.cs.propertyservice.common.Property)_t.invoke(_MethodPtrs[4], __params));
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 5. The result is cast to java.util.Set, and MetricaBusinessException is let through
     * unchanged ahead of RemoteException.
     */
    public static java.util.Set getProperties(InvocationTarget _t, java.lang.String arg0)      throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[1];
        __params[0] = arg0;
        try {
            return ((java.util.Set)_t.invoke(_MethodPtrs[5], __params));
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 6, called with an empty argument array. The result is cast to Boolean and unboxed, so
     * a null return throws NullPointerException here, outside the InvocationTargetException
     * handling.
     */
    public static boolean checkAlarmService(InvocationTarget _t)      throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[0];
        try {
            return ((Boolean)_t.invoke(_MethodPtrs[6], __params)).booleanValue();
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 7 is the first operation that declares the three Metrica exception types. They are
     * tested in this order: access, session, business, then RemoteException; the first match is
     * rethrown as is.
     */
    public static void updateAlarmExportTargetGroup(InvocationTarget _t, java.lang.String arg0, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup arg1)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[2];
        __params[0] = arg0;
        __params[1] = arg1;
        try {
            _t.invoke(_MethodPtrs[7], __params);
            return;
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            // Rethrowing the cause unchanged lets callers catch MetricaAccessException directly
            // instead of a wrapper.
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            // Reached only when the cause matches none of the four declared types.
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 8. The cast needs an actual String[] object; an Object[] that holds strings would
     * still fail with ClassCastException.
     */
    public static java.lang.String[] getAlarmTypes(InvocationTarget _t)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[0];
        try {
            return ((java.lang.String[])_t.invoke(_MethodPtrs[8], __params));
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 9. The ID string is the only element of __params. The call returns nothing, and only
     * the exception mapping below can report failure.
     */
    public static void deleteAlarmExportTargetGroup(InvocationTarget _t, java.lang.String arg0)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[1];
        __params[0] = arg0;
        try {
            _t.invoke(_MethodPtrs[9], __params);
            return;
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 10, no arguments. It returns the String[] from the target as is, including null.
     */
    public static java.lang.String[] getAlarmExportRuleIDs(InvocationTarget _t)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[0];
        try {
            return ((java.lang.String[])_t.invoke(_MethodPtrs[10], __params));
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 11. Its argument handling and exception mapping match deleteAlarmExportTargetGroup,
     * against a different table slot.
     */
    public static void deleteAlarmExportRule(InvocationTarget _t, java.lang.String arg0)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[1];
        __params[0] = arg0;
        try {
            _t.invoke(_MethodPtrs[11], __params);
            return;
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 12. Only RemoteException is declared, so a Metrica exception thrown by the target
     * would reach the caller here as UNKNOWN rather than as its own type.
     */
    public static java.util.Map getMessagesWithPrefix(InvocationTarget _t, java.lang.String arg0)      throws java.rmi.RemoteException {
        Object __params[] = new Object[1];
        __params[0] = arg0;
        try {
            return ((java.util.Map)_t.invoke(_MethodPtrs[12], __params));
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 13. The result is cast to SummaryCollection from the email model package, a different
     * package from the server types used by the other operations.
     */
    public static com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection getAllAlarmEmailTemplateSummaries(InvocationTarget _t)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[0];
        try {
            return ((com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection)_t.invoke(_MethodPtrs[13], __params));
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 14. The String goes first and the AlarmExportTarget second, matching the parameter
     * order in the table entry.
     */
    public static void updateAlarmExportTarget(InvocationTarget _t, java.lang.String arg0, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget arg1)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[2];
        __params[0] = arg0;
        __params[1] = arg1;
        try {
            _t.invoke(_MethodPtrs[14], __params);
            return;
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 15. Like the other boolean operations, it unboxes the returned Boolean, so the target
     * must never return null.
     */
    public static boolean isTargetLocationValid(InvocationTarget _t, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType arg0, java.lang.String arg1)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[2];
        __params[0] = arg0;
        __params[1] = arg1;
        try {
            return ((Boolean)_t.invoke(_MethodPtrs[15], __params)).booleanValue();
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 16. The String[] is stored as one element of __params, so invoke receives it as a
     * single argument rather than spread out; a null array is passed as a null argument.
     */
    public static java.lang.String getMessage(InvocationTarget _t, java.lang.String arg0, java.lang.String[] arg1)      throws java.rmi.RemoteException {
        Object __params[] = new Object[2];
        __params[0] = arg0;
        __params[1] = arg1;
        try {
            return ((java.lang.String)_t.invoke(_MethodPtrs[16], __params));
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 17. It sends the group object alone; where an ID is involved, the caller supplies it
     * inside the object, since no separate key parameter exists.
     */
    public static void createAlarmExportTargetGroup(InvocationTarget _t, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup arg0)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[1];
        __params[0] = arg0;
        try {
            _t.invoke(_MethodPtrs[17], __params);
            return;
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 18. It returns the target's AlarmExportInformation after casting, with the same
     * four-step exception mapping.
     */
    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportInformation getAlarmExportInformation(InvocationTarget _t)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[0];
        try {
            return ((com.renlalio.metrica.alarms.alarmservice.server.AlarmExportInformation)_t.invoke(_MethodPtrs[18], __params));
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 19. The Collection is passed as the only argument and the result is cast to
     * java.util.Map. Only RemoteException is declared.
     */
    public static java.util.Map getMessages(InvocationTarget _t, java.util.Collection arg0)      throws java.rmi.RemoteException {
        Object __params[] = new Object[1];
        __params[0] = arg0;
        try {
            return ((java.util.Map)_t.invoke(_MethodPtrs[19], __params));
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 20. It returns group IDs as a String[] cast from the invoke result.
     */
    public static java.lang.String[] getAlarmExportTargetGroupIDs(InvocationTarget _t)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[0];
        try {
            return ((java.lang.String[])_t.invoke(_MethodPtrs[20], __params));
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 21. It takes an ID and an AlarmExportRule in that order; the table entry declares the
     * same order.
     */
    public static void updateAlarmExportRule(InvocationTarget _t, java.lang.String arg0, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule arg1)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[2];
        __params[0] = arg0;
        __params[1] = arg1;
        try {
            _t.invoke(_MethodPtrs[21], __params);
            return;
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 22, the one-argument getMessage. The instance method getMessage(String) reaches it
     * because _target adds the InvocationTarget parameter.
     */
    public static java.lang.String getMessage(InvocationTarget _t, java.lang.String arg0)      throws java.rmi.RemoteException {
        Object __params[] = new Object[1];
        __params[0] = arg0;
        try {
            return ((java.lang.String)_t.invoke(_MethodPtrs[22], __params));
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 23. The cast needs an AlarmExportRule[] array object from the target.
     */
    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] getInactiveAlarmExportRules(InvocationTarget _t)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[0];
        try {
            return ((com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[])_t.invoke(_MethodPtrs[23], __params));
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 24. The result is cast to AlarmDocumentSummary[], the return type declared here.
     */
    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] getAllAlarmDefinitions(InvocationTarget _t)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[0];
        try {
            return ((com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[])_t.invoke(_MethodPtrs[24], __params));
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 25. The rule object is the only argument; nothing is returned.
     */
    public static void createAlarmExportRule(InvocationTarget _t, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule arg0)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[1];
        __params[0] = arg0;
        try {
            _t.invoke(_MethodPtrs[25], __params);
            return;
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 26. Its argument handling and exception mapping match createAlarmExportTargetGroup,
     * against a different table slot.
     */
    public static void createAlarmExportTarget(InvocationTarget _t, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget arg0)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[1];
        __params[0] = arg0;
        try {
            _t.invoke(_MethodPtrs[26], __params);
            return;
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 27, the no-argument logout. Both logout dispatchers declare only RemoteException, so
     * everything else becomes UNKNOWN.
     */
    public static void logout(InvocationTarget _t)      throws java.rmi.RemoteException {
        Object __params[] = new Object[0];
        try {
            _t.invoke(_MethodPtrs[27], __params);
            return;
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 28. It returns target IDs as a String[] straight from the invoke result.
     */
    public static java.lang.String[] getAlarmExportTargetIDs(InvocationTarget _t)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[0];
        try {
            return ((java.lang.String[])_t.invoke(_MethodPtrs[28], __params));
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 29. The ID is the only argument. This is the last of the three delete operations, each
     * with a one-String argument list.
     */
    public static void deleteAlarmExportTarget(InvocationTarget _t, java.lang.String arg0)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[1];
        __params[0] = arg0;
        try {
            _t.invoke(_MethodPtrs[29], __params);
            return;
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 30. Unboxing the returned Boolean means a null result throws NullPointerException
     * instead of yielding false.
     */
    public static boolean isTargetActive(InvocationTarget _t, java.lang.String arg0)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[1];
        __params[0] = arg0;
        try {
            return ((Boolean)_t.invoke(_MethodPtrs[30], __params)).booleanValue();
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 31. It returns the full group objects, while entry 20 returns only their IDs.
     */
    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup[] getAlarmExportTargetGroups(InvocationTarget _t)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[0];
        try {
            return ((com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup[])_t.invoke(_MethodPtrs[31], __params));
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 32. It returns all rules; entries 23 and 35 give the inactive and active sets through
     * separate calls.
     */
    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] getAlarmExportRules(InvocationTarget _t)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[0];
        try {
            return ((com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[])_t.invoke(_MethodPtrs[32], __params));
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 33. Same pattern as isTargetActive: one String argument and a Boolean result that must
     * not be null.
     */
    public static boolean isTargetGroupActive(InvocationTarget _t, java.lang.String arg0)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[1];
        __params[0] = arg0;
        try {
            return ((Boolean)_t.invoke(_MethodPtrs[33], __params)).booleanValue();
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 34. It returns AlarmExportTarget objects, while entry 28 returns their IDs.
     */
    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget[] getAlarmExportTargets(InvocationTarget _t)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[0];
        try {
            return ((com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget[])_t.invoke(_MethodPtrs[34], __params));
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 35, the last of the three rule-array queries; its exception mapping is the same as
     * theirs.
     */
    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] getActiveAlarmExportRules(InvocationTarget _t)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[0];
        try {
            return ((com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[])_t.invoke(_MethodPtrs[35], __params));
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Entry 36. Each String[] becomes one element of __params, so the two arrays reach the target
     * as two arguments. Nothing here checks that they have equal length.
     */
    public static void updateRuleConfiguration(InvocationTarget _t, java.lang.String[] arg0, java.lang.String[] arg1)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        Object __params[] = new Object[2];
        __params[0] = arg0;
        __params[1] = arg1;
        try {
            _t.invoke(_MethodPtrs[36], __params);
            return;
        } catch(InvocationTargetException _e)
        {
            Throwable _e2 = _e.getTargetException();
            if(_e2 instanceof com.renlalio.metrica.security.access.MetricaAccessException)
                throw (com.renlalio.metrica.security.access.MetricaAccessException)_e2;
            if(_e2 instanceof com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)
                throw (com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException)_e2;
            if(_e2 instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_e2;
            if(_e2 instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_e2;
            throw new UNKNOWN(_e2.getMessage());
        }
    }
    /**
     * Bypasses the Method table: the EJBObject operations go straight to EJBObjectPOAInvokeHandler
     * with the current target, so the InvocationTargetException mapping above does not apply to
     * them.
     */
    public Handle getHandle()
        throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.getHandle(_target);
    }
    /**
     * Delegates to EJBObjectPOAInvokeHandler with whatever _target holds at call time.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.getEJBHome(_target);
    }
    /**
     * Same delegation as getHandle; the primary key comes from the helper, not from this class.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
    }
    /**
     * Passes RemoveException through as declared. The Method table holds no entry for remove.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        EJBObjectPOAInvokeHandler.remove(_target);
    }
    /**
     * The current target and the other EJBObject both go to the helper, which makes the
     * comparison.
     */
    public boolean isIdentical(EJBObject other)
        throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.isIdentical(_target, other);
    }
    /**
     * Not recursive: the call has five arguments, so it resolves to the static login taking an
     * InvocationTarget first. That choice relies on _target's declared type being
     * InvocationTarget.
     */
    public com.renlalio.metrica.security.service.ApplicationSession login(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3)      throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException {
        return login(_target, arg0, arg1, arg2, arg3);
    }

    /**
     * Resolves to the static three-parameter login, which uses entry 1.
     */
    public com.renlalio.metrica.security.service.ApplicationSession login(java.lang.String arg0, java.lang.String arg1)      throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException {
        return login(_target, arg0, arg1);
    }

    /**
     * Overload resolution picks static logout(InvocationTarget, ApplicationSession) by argument
     * count, not this instance method.
     */
    public void logout(com.renlalio.metrica.security.service.ApplicationSession arg0)      throws java.rmi.RemoteException {
        logout(_target, arg0);
    }

    /**
     * Forwards to entry 3 through the static dispatcher, reading _target at the moment of the
     * call.
     */
    public com.renlalio.metrica.cs.propertyservice.common.Property findProperty(java.lang.String arg0, java.lang.String arg1)      throws java.rmi.RemoteException {
        return findProperty(_target, arg0, arg1);
    }

    public com.renlalio.metrica.cs.propertyservice.common.Property getProperty(java.lang.String arg0, java.lang.String arg1)      throws java.rmi.RemoteException {
        return getProperty(_target, arg0, arg1);
    }

    /**
     * The declared exceptions match the static dispatcher, so MetricaBusinessException passes
     * through unchanged.
     */
    public java.util.Set getProperties(java.lang.String arg0)      throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return getProperties(_target, arg0);
    }

    /**
     * Forwards to entry 6; the unboxing rule from the static checkAlarmService applies here too.
     */
    public boolean checkAlarmService()      throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return checkAlarmService(_target);
    }

    /**
     * Forwards both arguments in order; the three Metrica exception types reach the caller
     * unchanged.
     */
    public void updateAlarmExportTargetGroup(java.lang.String arg0, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup arg1)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        updateAlarmExportTargetGroup(_target, arg0, arg1);
    }

    public java.lang.String[] getAlarmTypes()      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return getAlarmTypes(_target);
    }

    public void deleteAlarmExportTargetGroup(java.lang.String arg0)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        deleteAlarmExportTargetGroup(_target, arg0);
    }

    public java.lang.String[] getAlarmExportRuleIDs()      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return getAlarmExportRuleIDs(_target);
    }

    public void deleteAlarmExportRule(java.lang.String arg0)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        deleteAlarmExportRule(_target, arg0);
    }

    /**
     * Forwards to entry 12, which declares only RemoteException.
     */
    public java.util.Map getMessagesWithPrefix(java.lang.String arg0)      throws java.rmi.RemoteException {
        return getMessagesWithPrefix(_target, arg0);
    }

    public com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection getAllAlarmEmailTemplateSummaries()      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return getAllAlarmEmailTemplateSummaries(_target);
    }

    public void updateAlarmExportTarget(java.lang.String arg0, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget arg1)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        updateAlarmExportTarget(_target, arg0, arg1);
    }

    public boolean isTargetLocationValid(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType arg0, java.lang.String arg1)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return isTargetLocationValid(_target, arg0, arg1);
    }

    /**
     * Resolves to the static getMessage(InvocationTarget, String, String[]) because _target's type
     * is InvocationTarget, not String.
     */
    public java.lang.String getMessage(java.lang.String arg0, java.lang.String[] arg1)      throws java.rmi.RemoteException {
        return getMessage(_target, arg0, arg1);
    }

    public void createAlarmExportTargetGroup(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup arg0)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        createAlarmExportTargetGroup(_target, arg0);
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportInformation getAlarmExportInformation()      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return getAlarmExportInformation(_target);
    }

    /**
     * Forwards the Collection as is; a null collection is passed to the target as a null argument.
     */
    public java.util.Map getMessages(java.util.Collection arg0)      throws java.rmi.RemoteException {
        return getMessages(_target, arg0);
    }

    public java.lang.String[] getAlarmExportTargetGroupIDs()      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return getAlarmExportTargetGroupIDs(_target);
    }

    public void updateAlarmExportRule(java.lang.String arg0, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule arg1)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        updateAlarmExportRule(_target, arg0, arg1);
    }

    /**
     * The static getMessage with two parameters is chosen because its first parameter is
     * InvocationTarget, which matches _target.
     */
    public java.lang.String getMessage(java.lang.String arg0)      throws java.rmi.RemoteException {
        return getMessage(_target, arg0);
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] getInactiveAlarmExportRules()      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return getInactiveAlarmExportRules(_target);
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] getAllAlarmDefinitions()      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return getAllAlarmDefinitions(_target);
    }

    public void createAlarmExportRule(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule arg0)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        createAlarmExportRule(_target, arg0);
    }

    public void createAlarmExportTarget(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget arg0)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        createAlarmExportTarget(_target, arg0);
    }

    /**
     * The one-argument static logout(InvocationTarget) is chosen over logout(ApplicationSession)
     * because _target is declared as InvocationTarget.
     */
    public void logout()      throws java.rmi.RemoteException {
        logout(_target);
    }

    public java.lang.String[] getAlarmExportTargetIDs()      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return getAlarmExportTargetIDs(_target);
    }

    public void deleteAlarmExportTarget(java.lang.String arg0)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        deleteAlarmExportTarget(_target, arg0);
    }

    /**
     * Forwards to entry 30; a null Boolean from the target surfaces here as NullPointerException.
     */
    public boolean isTargetActive(java.lang.String arg0)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return isTargetActive(_target, arg0);
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup[] getAlarmExportTargetGroups()      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return getAlarmExportTargetGroups(_target);
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] getAlarmExportRules()      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return getAlarmExportRules(_target);
    }

    public boolean isTargetGroupActive(java.lang.String arg0)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return isTargetGroupActive(_target, arg0);
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget[] getAlarmExportTargets()      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return getAlarmExportTargets(_target);
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] getActiveAlarmExportRules()      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return getActiveAlarmExportRules(_target);
    }

    /**
     * Both arrays are forwarded unchanged to entry 36, each as one argument.
     */
    public void updateRuleConfiguration(java.lang.String[] arg0, java.lang.String[] arg1)      throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        updateRuleConfiguration(_target, arg0, arg1);
    }

    /**
     * Loads the class through Class.forName, which uses this class's own defining loader, so the
     * named interfaces must be visible to that loader.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            // Turns the checked exception into NoClassDefFoundError, keeping only the message.
            // Being an Error, it passes the catch (Exception) in initMethodPointers and ends class
            // initialization as is.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
