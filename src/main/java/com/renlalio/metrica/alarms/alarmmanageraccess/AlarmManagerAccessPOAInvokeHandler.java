/*
 * Dispatches each AlarmManagerAccess operation through reflection. Every operation packs its
 * parameters into an Object array and asks an InvocationTarget to invoke one
 * java.lang.reflect.Method taken from a static table. That table is filled by index when the class
 * initialises, and each static operation reads one fixed slot, so the array order and the indices
 * in the methods must stay aligned. An exception thrown by the invoked method arrives wrapped; the
 * checked exceptions the operation declares are unwrapped and rethrown, and anything else becomes
 * a CORBA UNKNOWN. Instance methods forward to the static forms with the stored target, and the
 * EJBObject methods forward to a library helper.
 */
package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentValues;
import com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.reporting.reportdefinition.PReportParameterDefinition;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import javax.swing.tree.TreeModel;

/**
 * Subclass of AlarmManagerAccessPOA whose operations all route through the InvocationTarget held
 * by the instance. Beyond argument packing, reflective dispatch and exception translation it holds
 * no logic of its own, and all instances share one Method table.
 */
public class AlarmManagerAccessPOAInvokeHandler extends AlarmManagerAccessPOA {
    /**
     * Receives every reflective call made by the instance operations. It is set by the constructor
     * and can be replaced through target(InvocationTarget). It is never checked for null, so a
     * handler built with null fails with NullPointerException on its first operation.
     */
    private InvocationTarget _target;

    // initialize method pointers
    static {
        // Runs once during class initialisation, before any operation can read _MethodPtrs. The
        // Error thrown inside initMethodPointers is itself an Error, so class initialisation
        // rethrows it without wrapping, and later attempts to use the class fail with
        // NoClassDefFoundError. Because _MethodPtrs and the cached Class fields further down have
        // no initialisers, declaring them after this block does not reset the values it stores.
        initMethodPointers();
    }

    /**
     * Builds the 39-entry Method table, slots 0 to 38, in exactly the order the static operations
     * index it. An entry added, removed or reordered here must be matched by the index used in the
     * corresponding operation, or calls will invoke the wrong method.
     */
    private static void initMethodPointers() {
        // The catch below takes only Exception subclasses, such as NoSuchMethodException from
        // getDeclaredMethod or ClassNotFoundException from the Class.forName call for String[].
        // The NoClassDefFoundError raised by loadClass is an Error, so it passes through this
        // block unchanged.
        try {
            // Each entry is found by name and exact parameter types on the type that declares it.
            // Slots 0 to 2 (both logins and the session logout) come from AccessModuleInterface,
            // slots 3 to 5 (the property lookups) from PropertyManagerAccessInterface, and slots 6
            // to 38 from AlarmManagerAccess. Each class reference tests a cached static field and
            // calls loadClass only while that field is still null, so each name is loaded at most
            // once. Overloads such as login, logout and getMessage are told apart only by their
            // parameter arrays. The string "[Ljava.lang.String;" is the JVM binary name for
            // String[].
            _MethodPtrs =
                new Method[] {
                    (classAccessModuleInterface
                         != null ? classAccessModuleInterface
                                 : (classAccessModuleInterface = loadClass(
                                     "com.renlalio.metrica.security.access.AccessModuleInterface")))
                    .getDeclaredMethod(
                        "login",
                        new Class[] {
                            (classString != null ? classString
                                                 : (classString = loadClass(
                                                     "java.lang.String"))),
                            (classString != null ? classString
                                                 : (classString = loadClass(
                                                     "java.lang.String"))),
                            (classString != null ? classString
                                                 : (classString = loadClass(
                                                     "java.lang.String"))),
                            (classString != null ? classString
                                                 : (classString = loadClass(
                                                     "java.lang.String")))
                        }), 
                    (classAccessModuleInterface != null ? classAccessModuleInterface : (classAccessModuleInterface = loadClass("com.renlalio.metrica.security.access.AccessModuleInterface"))).getDeclaredMethod("login", new Class[] { (classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String"))) }),
                    (classAccessModuleInterface != null ? classAccessModuleInterface : (classAccessModuleInterface = loadClass("com.renlalio.metrica.security.access.AccessModuleInterface"))).getDeclaredMethod("logout", new Class[] { (classApplicationSession != null ? classApplicationSession : (classApplicationSession = loadClass("com.renlalio.metrica.security.service.ApplicationSession"))) }), (classPropertyManagerAccessInterface != null ? classPropertyManagerAccessInterface : (classPropertyManagerAccessInterface = loadClass("com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface"))).getDeclaredMethod("findProperty", new Class[] { (classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String"))) }), (classPropertyManagerAccessInterface != null ? classPropertyManagerAccessInterface : (classPropertyManagerAccessInterface = loadClass("com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface"))).getDeclaredMethod("getProperty", new Class[] { (classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String"))) }), (classPropertyManagerAccessInterface != null ? classPropertyManagerAccessInterface : (classPropertyManagerAccessInterface = loadClass("com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface"))).getDeclaredMethod("getProperties", new Class[] { (classString != null ? classString : (classString = loadClass("java.lang.String"))) }),
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("getAlarmDocumentValues",
                        new Class[] { }), 
                                                (classAlarmManagerAccess != null ? classAlarmManagerAccess : (classAlarmManagerAccess = loadClass("com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess"))).getDeclaredMethod("activateAlarmDefinition", new Class[] { (classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String"))) }),
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("getAlarmDocumentTreeRootContexts",
                        new Class[] { }), 
                                                (classAlarmManagerAccess != null ? classAlarmManagerAccess : (classAlarmManagerAccess = loadClass("com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess"))).getDeclaredMethod("saveAlarmTemplate", new Class[] { (classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String"))) }),
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("getReportTree", new Class[] { }), 
                                                (classAlarmManagerAccess != null ? classAlarmManagerAccess : (classAlarmManagerAccess = loadClass("com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess"))).getDeclaredMethod("getAlarmTemplateDescription", new Class[] { (classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String"))) }),
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("getMessagesWithPrefix",
                        new Class[] {
                            (classString != null ? classString
                                                 : (classString = loadClass("java.lang.String")))
                        }), 
                                                (classAlarmManagerAccess != null ? classAlarmManagerAccess : (classAlarmManagerAccess = loadClass("com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess"))).getDeclaredMethod("deleteAlarmDefinition", new Class[] { (classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String"))) }),
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("deactivateAlarmDefinition",
                        new Class[] {
                            (classString != null ? classString
                                                 : (classString = loadClass(
                                                     "java.lang.String"))),
                            (classString != null ? classString
                                                 : (classString = loadClass(
                                                     "java.lang.String"))),
                            (classString != null ? classString
                                                 : (classString = loadClass("java.lang.String")))
                        }), 
                                                (classAlarmManagerAccess != null ? classAlarmManagerAccess : (classAlarmManagerAccess = loadClass("com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess"))).getDeclaredMethod("getMessage", new Class[] { (classString != null ? classString : (classString = loadClass("java.lang.String"))), Class.forName("[Ljava.lang.String;") }),
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("getReportTreeModel", new Class[] { }), 
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("getMessages",
                        new Class[] {
                            (classCollection != null ? classCollection
                                                     : (classCollection = loadClass(
                                                         "java.util.Collection")))
                        }), 
                                                (classAlarmManagerAccess != null ? classAlarmManagerAccess : (classAlarmManagerAccess = loadClass("com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess"))).getDeclaredMethod("deleteAlarmDefinitions", new Class[] { (classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String"))) }),
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("getMessage",
                        new Class[] {
                            (classString != null ? classString
                                                 : (classString = loadClass("java.lang.String")))
                        }), 
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("getAlarmDefinitionsInContext",
                        new Class[] {
                            (classString != null ? classString
                                                 : (classString = loadClass("java.lang.String")))
                        }), 
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("getAlarmTemplatesInContext",
                        new Class[] {
                            (classString != null ? classString
                                                 : (classString = loadClass("java.lang.String")))
                        }), 
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("getAlarmDefinition",
                        new Class[] {
                            (classString != null ? classString
                                                 : (classString = loadClass(
                                                     "java.lang.String"))),
                            (classString != null ? classString
                                                 : (classString = loadClass(
                                                     "java.lang.String"))),
                            (classString != null ? classString
                                                 : (classString = loadClass("java.lang.String")))
                        }), 
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("getAllActiveAlarmDefinitions",
                        new Class[] { }), 
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("getReportParameters",
                        new Class[] {
                            (classReportDetails != null ? classReportDetails
                                                        : (classReportDetails = loadClass(
                                                            "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails")))
                        }), 
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("getAlarmTemplateTreeRootContexts",
                        new Class[] { }), 
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("getAllInactiveAlarmDefinitions",
                        new Class[] { }), 
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("logout", new Class[] { }), 
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("getAlarmDocumentContextTree",
                        new Class[] {
                            (classString != null ? classString
                                                 : (classString = loadClass("java.lang.String")))
                        }), 
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("getAlarmDefinitionTree",
                        new Class[] {
                            (classString != null ? classString
                                                 : (classString = loadClass("java.lang.String")))
                        }), 
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("validateUser",
                        new Class[] { Class.forName("[Ljava.lang.String;") }), 
                                                (classAlarmManagerAccess != null ? classAlarmManagerAccess : (classAlarmManagerAccess = loadClass("com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess"))).getDeclaredMethod("getAlarmTemplate", new Class[] { (classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String"))) }),
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("getReportParameterDefinition",
                        new Class[] {
                            (classReportDetails != null ? classReportDetails
                                                        : (classReportDetails = loadClass(
                                                            "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails")))
                        }), 
                                                (classAlarmManagerAccess != null ? classAlarmManagerAccess : (classAlarmManagerAccess = loadClass("com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess"))).getDeclaredMethod("getAlarmDefinitionDescription", new Class[] { (classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String"))) }),
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("deleteAlarmTemplates",
                        new Class[] {
                            (classString != null ? classString
                                                 : (classString = loadClass(
                                                     "java.lang.String"))),
                            (classString != null ? classString
                                                 : (classString = loadClass("java.lang.String")))
                        }), 
                                                (classAlarmManagerAccess != null ? classAlarmManagerAccess : (classAlarmManagerAccess = loadClass("com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess"))).getDeclaredMethod("deleteAlarmTemplate", new Class[] { (classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String"))) }),
                                                (classAlarmManagerAccess != null ? classAlarmManagerAccess : (classAlarmManagerAccess = loadClass("com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess"))).getDeclaredMethod("saveAlarmDefinition", new Class[] { (classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String"))) }),
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("getAlarmDefinitionTreeRootContexts",
                        new Class[] { }), 
                    (classAlarmManagerAccess
                         != null ? classAlarmManagerAccess
                                 : (classAlarmManagerAccess = loadClass(
                                     "com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")))
                    .getDeclaredMethod("getAlarmTemplateTree",
                        new Class[] {
                            (classString != null ? classString
                                                 : (classString = loadClass("java.lang.String")))
                        })
                };
        } catch (Exception exc) {
            // Rewraps the failure as a plain Error that carries only the original message, for
            // example the name getDeclaredMethod could not resolve. Throwing it ends class
            // initialisation, so the class cannot be used afterwards.
            throw new Error(exc.getMessage());
        }
    }

    /**
     * Binds the handler to the given target without any validation. Several handlers may exist,
     * each with its own target, while sharing the same static Method table.
     */
    public AlarmManagerAccessPOAInvokeHandler(InvocationTarget target) {
        _target = target;
    }

    /**
     * Returns the target that the instance operations currently invoke; it is null only if null
     * was supplied.
     */
    public InvocationTarget target() {
        return _target;
    }

    /**
     * Replaces the target. Each instance operation reads _target when it is called, so calls that
     * start after this assignment go to the new target, while the Method table is unaffected.
     */
    public void target(InvocationTarget target) {
        _target = target;
    }

    // --------------------------------------------------
    //   operations
    // --------------------------------------------------
    public static ApplicationSession login(InvocationTarget target,
        java.lang.String param0, java.lang.String param1,
        java.lang.String param2, java.lang.String param3)
        throws java.rmi.RemoteException, MetricaLoginException {
        // The parameters are packed in declaration order and passed positionally to the
        // four-String login in slot 0, so this order must match that Method's parameter list.
        Object[] arguments = { param0, param1, param2, param3 };
        ApplicationSession result = null;

        //-- Invoke actual method ---------------------------
        try {
            // Slot 0 holds AccessModuleInterface.login(String, String, String, String). The Object
            // returned by invoke is cast to ApplicationSession, so a result of any other type
            // would fail here with ClassCastException.
            result = (com.renlalio.metrica.security.service.ApplicationSession) target.invoke(_MethodPtrs[0], arguments);
        } catch (InvocationTargetException exc) {            
            // The wrapper only carries what the invoked method threw; getTargetException returns
            // that original throwable so it can be tested by type.
            Throwable actualException = exc.getTargetException();

            // MetricaLoginException is the business failure login declares, so it reaches the
            // caller unchanged rather than being turned into a CORBA exception.
            if (actualException instanceof MetricaLoginException)
                throw (MetricaLoginException) actualException;

            // The type tests run in order, so the first matching type decides how the throwable
            // leaves this method.
            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            // Any other throwable, checked or unchecked, is replaced by org.omg.CORBA.UNKNOWN
            // built from its message alone. A throwable without a message gives an UNKNOWN whose
            // message is null.
            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        // The result is null only if the invoked method itself returned null, because every
        // failure path above leaves by throwing.
        return result;
    }

    public static ApplicationSession login(InvocationTarget target,
        java.lang.String param0, java.lang.String param1)
        throws java.rmi.RemoteException, MetricaLoginException {
        // The two-argument overload packs its pair for slot 1 and handles exceptions exactly like
        // the four-argument form.
        Object[] arguments = { param0, param1 };
        ApplicationSession result = null;

        //-- Invoke actual method ---------------------------
        try {
            // Slot 1 differs from slot 0 only in parameter count. Swapping the two indices would
            // hand two arguments to the four-parameter login, or four arguments to the
            // two-parameter one.
            result = (com.renlalio.metrica.security.service.ApplicationSession) target.invoke(_MethodPtrs[1], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            // As with the four-argument login, MetricaLoginException is passed through before
            // RemoteException is tested.
            if (actualException instanceof MetricaLoginException)
                throw (MetricaLoginException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static void logout(InvocationTarget target,
        com.renlalio.metrica.security.service.ApplicationSession param0)
        throws java.rmi.RemoteException {
        // The session object is the only argument sent to slot 2, the logout declared on
        // AccessModuleInterface. It is distinct from the no-argument logout in slot 27.
        Object[] arguments = { param0 };

        //-- Invoke actual method ---------------------------
        try {
            // No result is kept; whatever invoke returns for this void method is discarded, so
            // success is signalled only by returning without an exception.
            target.invoke(_MethodPtrs[2], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            // RemoteException is the only exception this operation declares, so any other failure
            // raised while logging the session out reaches the caller as CORBA UNKNOWN.
            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }
    }

    public static com.renlalio.metrica.cs.propertyservice.common.Property findProperty(
        InvocationTarget target, java.lang.String param0,
        java.lang.String param1) throws java.rmi.RemoteException {
        // Both Strings are forwarded in order to findProperty, which slot 3 resolves on
        // PropertyManagerAccessInterface rather than on AlarmManagerAccess.
        Object[] arguments = { param0, param1 };
        Property result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The reflective result is cast to Property. A null result passes the cast and is
            // returned as null.
            result = (com.renlalio.metrica.cs.propertyservice.common.Property) target.invoke(_MethodPtrs[3], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            // No business exception is declared here, so everything except RemoteException is
            // converted to CORBA UNKNOWN on the following throw.
            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static com.renlalio.metrica.cs.propertyservice.common.Property getProperty(
        InvocationTarget target, java.lang.String param0,
        java.lang.String param1) throws java.rmi.RemoteException {
        // getProperty takes the same two Strings as findProperty. Only the slot index, 4 instead
        // of 3, tells the two calls apart, so that index is what must stay correct when editing.
        Object[] arguments = { param0, param1 };
        Property result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The cast to Property accepts any subtype and a null result.
            result = (com.renlalio.metrica.cs.propertyservice.common.Property) target.invoke(_MethodPtrs[4], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static java.util.Set getProperties(InvocationTarget target,
        java.lang.String param0)
        throws java.rmi.RemoteException, MetricaBusinessException {
        // The single String goes to slot 5, getProperties on PropertyManagerAccessInterface.
        Object[] arguments = { param0 };
        Set result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The result is cast to a raw java.util.Set; no element types are checked at this
            // point.
            result = (java.util.Set) target.invoke(_MethodPtrs[5], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            // Unlike the other property lookups, this operation declares MetricaBusinessException.
            // It is tested before RemoteException, and both are rethrown unchanged.
            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static AlarmDocumentValues getAlarmDocumentValues(InvocationTarget target)
        throws java.rmi.RemoteException {
        // An empty argument array matches the zero-parameter method stored in slot 6.
        Object[] arguments = {  };
        AlarmDocumentValues result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The returned AlarmDocumentValues is handed back exactly as the target produced it.
            result = (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentValues) target.invoke(_MethodPtrs[6], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static void activateAlarmDefinition(InvocationTarget target,
        java.lang.String param0, java.lang.String param1,
        java.lang.String param2)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // The three Strings go in order to activateAlarmDefinition in slot 7. Nothing is returned,
        // so the caller learns of success only through the absence of an exception.
        Object[] arguments = { param0, param1, param2 };

        //-- Invoke actual method ---------------------------
        try {
            // The value returned by invoke for this void method is ignored.
            target.invoke(_MethodPtrs[7], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            // Access, session and business exceptions are each rethrown unchanged, in that order,
            // ahead of RemoteException. Only a throwable that matches none of the four becomes
            // CORBA UNKNOWN.
            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }
    }

    public static DocumentContextTreeNode[] getAlarmDocumentTreeRootContexts(
        InvocationTarget target)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Slot 8 takes no parameters, so the argument array is empty.
        Object[] arguments = {  };
        DocumentContextTreeNode[] result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The result must be a DocumentContextTreeNode[], or an array of a subtype; a runtime
            // array of any other component type makes this cast throw ClassCastException.
            result = (com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode[]) target.invoke(_MethodPtrs[8], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static java.lang.String saveAlarmTemplate(InvocationTarget target,
        java.lang.String param0, java.lang.String param1,
        java.lang.String param2)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // The three Strings are forwarded in order to saveAlarmTemplate in slot 9.
        Object[] arguments = { param0, param1, param2 };
        String result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The String produced by the save is returned unchanged, and it is null if the invoked
            // method returned null.
            result = (java.lang.String) target.invoke(_MethodPtrs[9], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static java.lang.String getReportTree(InvocationTarget target)
        throws java.rmi.RemoteException, MetricaBusinessException {
        // getReportTree in slot 10 takes no parameters.
        Object[] arguments = {  };
        String result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The result is cast to String.
            result = (java.lang.String) target.invoke(_MethodPtrs[10], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            // This operation declares only business and remote exceptions, so an access or session
            // exception raised by the call would leave as CORBA UNKNOWN.
            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static java.lang.String getAlarmTemplateDescription(
        InvocationTarget target, java.lang.String param0,
        java.lang.String param1, java.lang.String param2)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // The three Strings go to getAlarmTemplateDescription in slot 11, in the order received.
        Object[] arguments = { param0, param1, param2 };
        String result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The description String is returned exactly as the target produced it.
            result = (java.lang.String) target.invoke(_MethodPtrs[11], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static java.util.Map getMessagesWithPrefix(InvocationTarget target,
        java.lang.String param0) throws java.rmi.RemoteException {
        // The prefix String is the single argument for getMessagesWithPrefix in slot 12.
        Object[] arguments = { param0 };
        Map result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The result is cast to a raw Map; neither keys nor values are checked here.
            result = (java.util.Map) target.invoke(_MethodPtrs[12], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            // RemoteException is the only exception this operation declares; every other failure
            // is reported as CORBA UNKNOWN.
            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static void deleteAlarmDefinition(InvocationTarget target,
        java.lang.String param0, java.lang.String param1,
        java.lang.String param2)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // The three Strings go to deleteAlarmDefinition in slot 13, which is distinct from the
        // two-String deleteAlarmDefinitions in slot 18.
        Object[] arguments = { param0, param1, param2 };

        //-- Invoke actual method ---------------------------
        try {
            // No result is read for this void delete.
            target.invoke(_MethodPtrs[13], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }
    }

    public static void deactivateAlarmDefinition(InvocationTarget target,
        java.lang.String param0, java.lang.String param1,
        java.lang.String param2)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // The three Strings go to deactivateAlarmDefinition in slot 14, which has the same
        // parameter shape as activateAlarmDefinition in slot 7.
        Object[] arguments = { param0, param1, param2 };

        //-- Invoke actual method ---------------------------
        try {
            // The outcome is reported only through exceptions, which are translated with the same
            // four-step order as activation.
            target.invoke(_MethodPtrs[14], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }
    }

    public static java.lang.String getMessage(InvocationTarget target,
        java.lang.String param0, java.lang.String[] param1)
        throws java.rmi.RemoteException {
        // The String[] is stored as one element of the outer array, so the invoked method receives
        // it whole as its second parameter rather than spread out into separate arguments. A null
        // array is passed on as null.
        Object[] arguments = { param0, param1 };
        String result = null;

        //-- Invoke actual method ---------------------------
        try {
            // Slot 15 is the getMessage overload taking (String, String[]); slot 19 holds the
            // single-String overload.
            result = (java.lang.String) target.invoke(_MethodPtrs[15], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static javax.swing.tree.TreeModel getReportTreeModel(
        InvocationTarget target)
        throws java.rmi.RemoteException, MetricaBusinessException {
        // getReportTreeModel in slot 16 takes no parameters.
        Object[] arguments = {  };
        TreeModel result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The reflective Object is cast to the Swing TreeModel interface, so any TreeModel
            // implementation is accepted.
            result = (javax.swing.tree.TreeModel) target.invoke(_MethodPtrs[16], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            // Only MetricaBusinessException and RemoteException are passed through for this
            // operation.
            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static java.util.Map getMessages(InvocationTarget target,
        java.util.Collection param0) throws java.rmi.RemoteException {
        // The Collection is passed as a single argument to slot 17; its contents are not inspected
        // or copied here.
        Object[] arguments = { param0 };
        Map result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The result is cast to a raw Map.
            result = (java.util.Map) target.invoke(_MethodPtrs[17], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static void deleteAlarmDefinitions(InvocationTarget target,
        java.lang.String param0, java.lang.String param1)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // The two Strings go to deleteAlarmDefinitions in slot 18, the two-parameter form that
        // sits next to the three-parameter single delete.
        Object[] arguments = { param0, param1 };

        //-- Invoke actual method ---------------------------
        try {
            // No result is read; only exceptions report the outcome.
            target.invoke(_MethodPtrs[18], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }
    }

    public static java.lang.String getMessage(InvocationTarget target,
        java.lang.String param0) throws java.rmi.RemoteException {
        // The single String is sent to the one-parameter getMessage in slot 19.
        Object[] arguments = { param0 };
        String result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The result is cast to String; the overload with a String[] lives in slot 15.
            result = (java.lang.String) target.invoke(_MethodPtrs[19], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static AlarmDocumentSummary[] getAlarmDefinitionsInContext(
        InvocationTarget target, java.lang.String param0)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // The context String is the only argument for getAlarmDefinitionsInContext in slot 20.
        Object[] arguments = { param0 };
        AlarmDocumentSummary[] result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The result is an AlarmDocumentSummary[], the same array type that slots 21, 23 and
            // 26 return.
            result = (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[]) target.invoke(_MethodPtrs[20], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static AlarmDocumentSummary[] getAlarmTemplatesInContext(
        InvocationTarget target, java.lang.String param0)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // The context String is sent to getAlarmTemplatesInContext in slot 21, which has the same
        // signature as slot 20.
        Object[] arguments = { param0 };
        AlarmDocumentSummary[] result = null;

        //-- Invoke actual method ---------------------------
        try {
            // Because slots 20 and 21 share a signature, only the index distinguishes definitions
            // from templates in this dispatch.
            result = (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[]) target.invoke(_MethodPtrs[21], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static java.lang.String getAlarmDefinition(InvocationTarget target,
        java.lang.String param0, java.lang.String param1,
        java.lang.String param2)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // The three Strings go to getAlarmDefinition in slot 22, in the order received.
        Object[] arguments = { param0, param1, param2 };
        String result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The String the target returns is passed back unchanged.
            result = (java.lang.String) target.invoke(_MethodPtrs[22], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static AlarmDocumentSummary[] getAllActiveAlarmDefinitions(
        InvocationTarget target)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // getAllActiveAlarmDefinitions in slot 23 takes no parameters.
        Object[] arguments = {  };
        AlarmDocumentSummary[] result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The result is cast to AlarmDocumentSummary[]; an empty array and null are both
            // returned as they come.
            result = (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[]) target.invoke(_MethodPtrs[23], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static java.util.Map getReportParameters(InvocationTarget target,
        ReportDetails param0)
        throws java.rmi.RemoteException, MetricaBusinessException {
        // The ReportDetails object is the single argument for getReportParameters in slot 24,
        // which resolves it through the cached ReportDetails class.
        Object[] arguments = { param0 };
        Map result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The result is cast to a raw Map.
            result = (java.util.Map) target.invoke(_MethodPtrs[24], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            // Only MetricaBusinessException and RemoteException are declared, so any other failure
            // from the report lookup becomes CORBA UNKNOWN.
            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static AlarmDocumentTreeNode[] getAlarmTemplateTreeRootContexts(
        InvocationTarget target)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // getAlarmTemplateTreeRootContexts in slot 25 takes no parameters.
        Object[] arguments = {  };
        AlarmDocumentTreeNode[] result = null;

        //-- Invoke actual method ---------------------------
        try {
            // This slot yields AlarmDocumentTreeNode[], whereas the document root contexts in slot
            // 8 yield DocumentContextTreeNode[]; each cast must match its own slot.
            result = (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode[]) target.invoke(_MethodPtrs[25], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static AlarmDocumentSummary[] getAllInactiveAlarmDefinitions(
        InvocationTarget target)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // getAllInactiveAlarmDefinitions in slot 26 takes no parameters.
        Object[] arguments = {  };
        AlarmDocumentSummary[] result = null;

        //-- Invoke actual method ---------------------------
        try {
            // This cast uses the same AlarmDocumentSummary[] type as the active list in slot 23.
            result = (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[]) target.invoke(_MethodPtrs[26], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static void logout(InvocationTarget target)
        throws java.rmi.RemoteException {
        // Slot 27 is the no-argument logout declared on AlarmManagerAccess, which is separate from
        // the session-taking logout in slot 2.
        Object[] arguments = {  };

        //-- Invoke actual method ---------------------------
        try {
            // Nothing is returned. Exceptions are limited to RemoteException, and any other
            // failure is converted to CORBA UNKNOWN.
            target.invoke(_MethodPtrs[27], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }
    }

    public static DocumentContextTreeNode getAlarmDocumentContextTree(
        InvocationTarget target, java.lang.String param0)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // The String argument goes to getAlarmDocumentContextTree in slot 28.
        Object[] arguments = { param0 };
        DocumentContextTreeNode result = null;

        //-- Invoke actual method ---------------------------
        try {
            // A single DocumentContextTreeNode is returned here, not an array as from slot 8.
            result = (com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode) target.invoke(_MethodPtrs[28], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static AlarmDocumentTreeNode getAlarmDefinitionTree(
        InvocationTarget target, java.lang.String param0)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // The String argument goes to getAlarmDefinitionTree in slot 29.
        Object[] arguments = { param0 };
        AlarmDocumentTreeNode result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The cast is to a single AlarmDocumentTreeNode, which may be null if the target
            // returned null.
            result = (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode) target.invoke(_MethodPtrs[29], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static boolean validateUser(InvocationTarget target,
        java.lang.String[] param0)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException {
        // The String[] is wrapped as the only element of the argument array, so the invoked method
        // receives the whole array as its single parameter.
        Object[] arguments = { param0 };
        // A Boolean wrapper holds the result because reflective invocation returns Objects.
        Boolean result = null;

        //-- Invoke actual method ---------------------------
        try {
            // Slot 30 holds validateUser(String[]).
            result = (java.lang.Boolean) target.invoke(_MethodPtrs[30], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            // This operation declares access and session exceptions but no business exception, so
            // a MetricaBusinessException from the target would leave as CORBA UNKNOWN.
            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        // Unboxing here requires the invoked method to have produced a non-null Boolean; otherwise
        // this line throws NullPointerException.
        return result.booleanValue();
    }

    public static java.lang.String getAlarmTemplate(InvocationTarget target,
        java.lang.String param0, java.lang.String param1,
        java.lang.String param2)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // The three Strings go to getAlarmTemplate in slot 31, in the order received.
        Object[] arguments = { param0, param1, param2 };
        String result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The result is cast to String and returned unchanged.
            result = (java.lang.String) target.invoke(_MethodPtrs[31], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static PReportParameterDefinition getReportParameterDefinition(
        InvocationTarget target, ReportDetails param0)
        throws java.rmi.RemoteException, MetricaBusinessException {
        // The ReportDetails object is the single argument for getReportParameterDefinition in slot
        // 32, which has the same parameter type as slot 24.
        Object[] arguments = { param0 };
        PReportParameterDefinition result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The result is cast to PReportParameterDefinition.
            result = (com.renlalio.metrica.reporting.reportdefinition.PReportParameterDefinition) target.invoke(_MethodPtrs[32], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            // Only business and remote exceptions are passed through here.
            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static java.lang.String getAlarmDefinitionDescription(
        InvocationTarget target, java.lang.String param0,
        java.lang.String param1, java.lang.String param2)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // The three Strings go to getAlarmDefinitionDescription in slot 33, which mirrors the
        // template description in slot 11.
        Object[] arguments = { param0, param1, param2 };
        String result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The description String is returned exactly as the target produced it.
            result = (java.lang.String) target.invoke(_MethodPtrs[33], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static void deleteAlarmTemplates(InvocationTarget target,
        java.lang.String param0, java.lang.String param1)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // The two Strings go to deleteAlarmTemplates in slot 34, the two-parameter counterpart of
        // the three-parameter deleteAlarmTemplate in slot 35.
        Object[] arguments = { param0, param1 };

        //-- Invoke actual method ---------------------------
        try {
            // No result is read for this void call.
            target.invoke(_MethodPtrs[34], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }
    }

    public static void deleteAlarmTemplate(InvocationTarget target,
        java.lang.String param0, java.lang.String param1,
        java.lang.String param2)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // The three Strings go to deleteAlarmTemplate in slot 35.
        Object[] arguments = { param0, param1, param2 };

        //-- Invoke actual method ---------------------------
        try {
            // The outcome is signalled only through the translated exceptions.
            target.invoke(_MethodPtrs[35], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }
    }

    public static java.lang.String saveAlarmDefinition(InvocationTarget target,
        java.lang.String param0, java.lang.String param1,
        java.lang.String param2)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // The three Strings go to saveAlarmDefinition in slot 36, which has the same shape as
        // saveAlarmTemplate in slot 9.
        Object[] arguments = { param0, param1, param2 };
        String result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The String returned by the save is passed back unchanged.
            result = (java.lang.String) target.invoke(_MethodPtrs[36], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static AlarmDocumentTreeNode[] getAlarmDefinitionTreeRootContexts(
        InvocationTarget target)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // getAlarmDefinitionTreeRootContexts in slot 37 takes no parameters.
        Object[] arguments = {  };
        AlarmDocumentTreeNode[] result = null;

        //-- Invoke actual method ---------------------------
        try {
            // The cast is to AlarmDocumentTreeNode[], the same type as the template root contexts
            // in slot 25.
            result = (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode[]) target.invoke(_MethodPtrs[37], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    public static AlarmDocumentTreeNode getAlarmTemplateTree(
        InvocationTarget target, java.lang.String param0)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // The String argument goes to getAlarmTemplateTree in slot 38, the last entry in the
        // table.
        Object[] arguments = { param0 };
        AlarmDocumentTreeNode result = null;

        //-- Invoke actual method ---------------------------
        try {
            // A single AlarmDocumentTreeNode is returned, matching the definition tree in slot 29.
            result = (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode) target.invoke(_MethodPtrs[38], arguments);
        } catch (InvocationTargetException exc) {            
            Throwable actualException = exc.getTargetException();

            if (actualException instanceof MetricaAccessException)
                throw (MetricaAccessException) actualException;

            if (actualException instanceof MetricaSessionException)
                throw (MetricaSessionException) actualException;

            if (actualException instanceof MetricaBusinessException)
                throw (MetricaBusinessException) actualException;

            if (actualException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) actualException;

            throw new org.omg.CORBA.UNKNOWN(actualException.getMessage());
        }

        return result;
    }

    // --------------------------------------------------
    //   EJBObject specific
    // --------------------------------------------------
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        // Each EJBObject method hands the current _target to the library's
        // EJBObjectPOAInvokeHandler, which does the work; nothing here goes through _MethodPtrs.
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getHandle(_target);
    }

    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        // Delegated with the current target, like getHandle.
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getEJBHome(_target);
    }

    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        // Delegated with the current target; whatever key object the helper returns is passed back
        // unchanged.
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
    }

    public void remove()
        throws java.rmi.RemoteException, javax.ejb.RemoveException {
        // Delegated with the current target; a RemoveException from the helper propagates to the
        // caller.
        com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.remove(_target);
    }

    public boolean isIdentical(javax.ejb.EJBObject arg0)
        throws java.rmi.RemoteException {
        // The other EJBObject is passed along with the current target, and the helper's answer is
        // returned as is.
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.isIdentical(_target,
            arg0);
    }

    // --------------------------------------------------
    //   operations
    // --------------------------------------------------
    public com.renlalio.metrica.security.service.ApplicationSession login(
        java.lang.String param0, java.lang.String param1,
        java.lang.String param2, java.lang.String param3)
        throws java.rmi.RemoteException, MetricaLoginException {
        // Forwards to the static four-argument login using the target current at call time.
        return login(_target, param0, param1, param2, param3);
    }

    public com.renlalio.metrica.security.service.ApplicationSession login(
        java.lang.String param0, java.lang.String param1)
        throws java.rmi.RemoteException, MetricaLoginException {
        // Forwards to the static two-argument login; overload resolution selects it by parameter
        // count.
        return login(_target, param0, param1);
    }

    public void logout(com.renlalio.metrica.security.service.ApplicationSession param0)
        throws java.rmi.RemoteException {
        // Forwards to the static session logout, which dispatches through slot 2.
        logout(_target, param0);
    }

    public com.renlalio.metrica.cs.propertyservice.common.Property findProperty(
        java.lang.String param0, java.lang.String param1)
        throws java.rmi.RemoteException {
        // Forwards to the static findProperty with the current target.
        return findProperty(_target, param0, param1);
    }

    public com.renlalio.metrica.cs.propertyservice.common.Property getProperty(
        java.lang.String param0, java.lang.String param1)
        throws java.rmi.RemoteException {
        // Forwards to the static getProperty with the current target.
        return getProperty(_target, param0, param1);
    }

    public java.util.Set getProperties(java.lang.String param0)
        throws java.rmi.RemoteException, MetricaBusinessException {
        // Forwards to the static getProperties; its business and remote exceptions propagate
        // unchanged.
        return getProperties(_target, param0);
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentValues getAlarmDocumentValues()
        throws java.rmi.RemoteException {
        // Forwards to the static zero-argument getAlarmDocumentValues.
        return getAlarmDocumentValues(_target);
    }

    public void activateAlarmDefinition(java.lang.String param0,
        java.lang.String param1, java.lang.String param2)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards the three Strings in the same order to the static activation.
        activateAlarmDefinition(_target, param0, param1, param2);
    }

    public com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode[] getAlarmDocumentTreeRootContexts()
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards to the static root-context query.
        return getAlarmDocumentTreeRootContexts(_target);
    }

    public java.lang.String saveAlarmTemplate(java.lang.String param0,
        java.lang.String param1, java.lang.String param2)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards to the static saveAlarmTemplate and returns its String.
        return saveAlarmTemplate(_target, param0, param1, param2);
    }

    public java.lang.String getReportTree()
        throws java.rmi.RemoteException, MetricaBusinessException {
        // Forwards to the static getReportTree.
        return getReportTree(_target);
    }

    public java.lang.String getAlarmTemplateDescription(java.lang.String param0,
        java.lang.String param1, java.lang.String param2)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards to the static template description lookup.
        return getAlarmTemplateDescription(_target, param0, param1, param2);
    }

    public java.util.Map getMessagesWithPrefix(java.lang.String param0)
        throws java.rmi.RemoteException {
        // Forwards the prefix to the static getMessagesWithPrefix.
        return getMessagesWithPrefix(_target, param0);
    }

    public void deleteAlarmDefinition(java.lang.String param0,
        java.lang.String param1, java.lang.String param2)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards to the static three-String deleteAlarmDefinition.
        deleteAlarmDefinition(_target, param0, param1, param2);
    }

    public void deactivateAlarmDefinition(java.lang.String param0,
        java.lang.String param1, java.lang.String param2)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards to the static deactivation.
        deactivateAlarmDefinition(_target, param0, param1, param2);
    }

    public java.lang.String getMessage(java.lang.String param0,
        java.lang.String[] param1) throws java.rmi.RemoteException {
        // Forwards to the static getMessage(String, String[]) and the array without copying it.
        return getMessage(_target, param0, param1);
    }

    public javax.swing.tree.TreeModel getReportTreeModel()
        throws java.rmi.RemoteException, MetricaBusinessException {
        // Forwards to the static getReportTreeModel.
        return getReportTreeModel(_target);
    }

    public java.util.Map getMessages(java.util.Collection param0)
        throws java.rmi.RemoteException {
        // Forwards the Collection to the static getMessages.
        return getMessages(_target, param0);
    }

    public void deleteAlarmDefinitions(java.lang.String param0,
        java.lang.String param1)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards to the static two-String deleteAlarmDefinitions.
        deleteAlarmDefinitions(_target, param0, param1);
    }

    public java.lang.String getMessage(java.lang.String param0)
        throws java.rmi.RemoteException {
        // Forwards to the static single-String getMessage.
        return getMessage(_target, param0);
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] getAlarmDefinitionsInContext(
        java.lang.String param0)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards the context String to the static definitions-in-context query.
        return getAlarmDefinitionsInContext(_target, param0);
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] getAlarmTemplatesInContext(
        java.lang.String param0)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards the context String to the static templates-in-context query.
        return getAlarmTemplatesInContext(_target, param0);
    }

    public java.lang.String getAlarmDefinition(java.lang.String param0,
        java.lang.String param1, java.lang.String param2)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards to the static getAlarmDefinition.
        return getAlarmDefinition(_target, param0, param1, param2);
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] getAllActiveAlarmDefinitions()
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards to the static active-definitions query.
        return getAllActiveAlarmDefinitions(_target);
    }

    public java.util.Map getReportParameters(
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails param0)
        throws java.rmi.RemoteException, MetricaBusinessException {
        // Forwards the ReportDetails to the static getReportParameters.
        return getReportParameters(_target, param0);
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode[] getAlarmTemplateTreeRootContexts()
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards to the static template root-context query.
        return getAlarmTemplateTreeRootContexts(_target);
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] getAllInactiveAlarmDefinitions()
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards to the static inactive-definitions query.
        return getAllInactiveAlarmDefinitions(_target);
    }

    public void logout() throws java.rmi.RemoteException {
        // Forwards to the static no-argument logout, which dispatches through slot 27.
        logout(_target);
    }

    public com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode getAlarmDocumentContextTree(
        java.lang.String param0)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards to the static getAlarmDocumentContextTree.
        return getAlarmDocumentContextTree(_target, param0);
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode getAlarmDefinitionTree(
        java.lang.String param0)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards to the static getAlarmDefinitionTree.
        return getAlarmDefinitionTree(_target, param0);
    }

    public boolean validateUser(java.lang.String[] param0)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException {
        // Forwards to the static validateUser, which does the unboxing, and returns its primitive
        // result.
        return validateUser(_target, param0);
    }

    public java.lang.String getAlarmTemplate(java.lang.String param0,
        java.lang.String param1, java.lang.String param2)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards to the static getAlarmTemplate.
        return getAlarmTemplate(_target, param0, param1, param2);
    }

    public com.renlalio.metrica.reporting.reportdefinition.PReportParameterDefinition getReportParameterDefinition(
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails param0)
        throws java.rmi.RemoteException, MetricaBusinessException {
        // Forwards the ReportDetails to the static getReportParameterDefinition.
        return getReportParameterDefinition(_target, param0);
    }

    public java.lang.String getAlarmDefinitionDescription(
        java.lang.String param0, java.lang.String param1,
        java.lang.String param2)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards to the static definition description lookup.
        return getAlarmDefinitionDescription(_target, param0, param1, param2);
    }

    public void deleteAlarmTemplates(java.lang.String param0,
        java.lang.String param1)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards to the static two-String deleteAlarmTemplates.
        deleteAlarmTemplates(_target, param0, param1);
    }

    public void deleteAlarmTemplate(java.lang.String param0,
        java.lang.String param1, java.lang.String param2)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards to the static three-String deleteAlarmTemplate.
        deleteAlarmTemplate(_target, param0, param1, param2);
    }

    public java.lang.String saveAlarmDefinition(java.lang.String param0,
        java.lang.String param1, java.lang.String param2)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards to the static saveAlarmDefinition and returns its String.
        return saveAlarmDefinition(_target, param0, param1, param2);
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode[] getAlarmDefinitionTreeRootContexts()
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards to the static definition root-context query.
        return getAlarmDefinitionTreeRootContexts(_target);
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode getAlarmTemplateTree(
        java.lang.String param0)
        throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Forwards to the static getAlarmTemplateTree, the last operation in the table.
        return getAlarmTemplateTree(_target, param0);
    }

    /**
     * Resolves a class by name with Class.forName and turns the checked ClassNotFoundException
     * into an unchecked error, so it can be called inside the expressions that build the Method
     * table.
     */
    static Class loadClass(String className) {
        try {
            // Uses the single-argument Class.forName, which also initialises the named class.
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException exc) {
            // NoClassDefFoundError is an Error, so it escapes the catch (Exception) in
            // initMethodPointers and aborts class initialisation directly, carrying the missing
            // class name as its message.
            throw new java.lang.NoClassDefFoundError(exc.getMessage());
        }
    }

    // caching method pointers
    private static java.lang.reflect.Method[] _MethodPtrs;
    /**
     * Cached Class for java.lang.String, filled on first use while the table is built and reused
     * for every later String parameter. Like the fields below it, it is static and
     * package-private, and it has no initialiser, so the value stored by the static block is kept.
     */
    static java.lang.Class classString;

    // cached classes used to look up the method pointers
    static java.lang.Class classAccessModuleInterface;
    /**
     * Used only for the parameter of the session logout in slot 2.
     */
    static java.lang.Class classApplicationSession;
    /**
     * The type on which slots 3 to 5 are looked up.
     */
    static java.lang.Class classPropertyManagerAccessInterface;
    /**
     * The type on which slots 6 to 38 are looked up.
     */
    static java.lang.Class classAlarmManagerAccess;
    /**
     * Parameter type for getMessages in slot 17.
     */
    static java.lang.Class classCollection;
    /**
     * Parameter type shared by slots 24 and 32.
     */
    static java.lang.Class classReportDetails;
}
