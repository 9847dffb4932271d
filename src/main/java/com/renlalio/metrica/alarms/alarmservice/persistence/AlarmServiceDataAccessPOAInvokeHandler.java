/*
 * Exposes the alarm persistence operations of AlarmServiceDataAccess as a POA servant by routing
 * each call reflectively through an InvocationTarget. Class initialization resolves one Method per
 * operation into a static table. Each static wrapper packs its arguments into an Object array,
 * invokes the Method at its fixed index, casts or unboxes the reply, and turns a wrapped failure
 * back into a declared checked exception, a RemoteException or a CORBA UNKNOWN. Instance methods
 * forward to those wrappers with the stored target, and the EJBObject operations go to
 * EJBObjectPOAInvokeHandler. The method table is shared by all instances; only the target is held
 * per instance.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup;
import com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode;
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
 * All operation logic lives in the static wrappers, so one method table and one set of unwrapping
 * rules serve any InvocationTarget, and an instance only contributes the target it holds. No code
 * here checks the target for null, so a handler built with null fails with a NullPointerException
 * on its first forwarded call rather than at construction.
 */
public class AlarmServiceDataAccessPOAInvokeHandler extends AlarmServiceDataAccessPOA {

    /**
     * Cached Class objects used only while the method table is built; each starts null and is
     * assigned by the first table entry that needs it, so later entries reuse the same Class
     * instead of resolving the name again. This one is resolved by entry 0 and reused by the
     * remaining 58 entries as their declaring class.
     */
    static Class alarmServiceDataAccessClass;
    /**
     * First resolved by entry 3, updateAlarmExportTargetGroup, whose first parameter is a String,
     * and reused for every later String parameter; entries 0 to 2 take no parameters and never
     * touch it.
     */
    static Class stringClass;
    /**
     * Resolved by entry 3 for its second parameter and reused by entry 24,
     * createAlarmExportTargetGroup, whose only parameter has this type.
     */
    static Class alarmExportTargetGroupClass;
    /**
     * Resolved by entry 17, updateAlarmExportTarget, and reused by entry 38,
     * createAlarmExportTarget.
     */
    static Class alarmExportTargetClass;
    /**
     * Resolved by entry 29, updateAlarmExportRule, and reused by entry 36, createAlarmExportRule.
     */
    static Class alarmExportRuleClass;

    static {
        // Runs during class initialization, before any instance exists or any static wrapper runs,
        // so methodPointers is filled by the time the first call indexes it. If this call throws,
        // the class fails to initialize: the first use sees the thrown Error and later uses get
        // NoClassDefFoundError.
        initMethodPointers();
    }

    // The position of each method in this table is the index used by the static invoke wrappers below.
    private static void initMethodPointers() {
        // getDeclaredMethod finds only methods declared directly on AlarmServiceDataAccess, not
        // inherited ones, so renaming an operation or changing a parameter type without updating
        // its entry raises NoSuchMethodException and ends up in the catch below. A
        // NoClassDefFoundError from classForName is an Error, not an Exception, so it skips that
        // catch and leaves the static initializer unchanged.
        try {
            // Entries must stay in the order of the wrapper indices 0 to 58, and each parameter
            // list must match the declared signature exactly: getLatestAlarmDefinition uses
            // Integer.TYPE for its primitive int, and updateRuleConfiguration uses Class.forName
            // with the JVM array name because no cached field holds String[]. Inserting an entry
            // in the middle shifts every later index, and the wrappers would then call the wrong
            // operation, often without any type error, since many entries share the same parameter
            // lists.
            methodPointers =new Method[]{
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAllAlarmDefinitions", new Class[0]),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAllActiveAlarmDefinitions", new Class[0]),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAllInactiveAlarmDefinitions", new Class[0]),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("updateAlarmExportTargetGroup", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), alarmExportTargetGroupClass != null ? alarmExportTargetGroupClass : (alarmExportTargetGroupClass = classForName("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("activateAlarmDefinition", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("ruleActive", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("clearAlarmExportTargetGroup", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAlarmDocumentTreeRootContexts", new Class[0]),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("saveAlarmTemplate", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("clearAllAlarmExportTargets", new Class[0]),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getNewAlarmDefinitionVersionNumber", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAlarmTemplateDescription", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("targetExists", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAlarmTemplateVersions", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("deleteAlarmDefinition", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("targetActive", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAllAlarmTemplates", new Class[0]),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("updateAlarmExportTarget", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), alarmExportTargetClass != null ? alarmExportTargetClass : (alarmExportTargetClass = classForName("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("deactivateAlarmDefinition", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("createDocumentContext", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("isAlarmDefinitionActive", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getLatestAlarmDefinition", new Class[]{Integer.TYPE}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("deleteDocumentContextTree", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAlarmExportRule", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("createAlarmExportTargetGroup", new Class[]{alarmExportTargetGroupClass != null ? alarmExportTargetGroupClass : (alarmExportTargetGroupClass = classForName("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getLatestAlarmDefinitionVersionNumber", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("clearAllAlarmExportRules", new Class[0]),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("deleteAlarmDefinitions", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("clearAllAlarmExportTargetGroups", new Class[0]),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("updateAlarmExportRule", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), alarmExportRuleClass != null ? alarmExportRuleClass : (alarmExportRuleClass = classForName("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAlarmDefinitionsInContext", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAlarmTemplatesInContext", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAlarmDefinition", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("targetGroupExists", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("clearAlarmExportTarget", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAlarmTemplateTreeRootContexts", new Class[0]),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("createAlarmExportRule", new Class[]{alarmExportRuleClass != null ? alarmExportRuleClass : (alarmExportRuleClass = classForName("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("targetGroupActive", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("createAlarmExportTarget", new Class[]{alarmExportTargetClass != null ? alarmExportTargetClass : (alarmExportTargetClass = classForName("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAllAlarmExportTargets", new Class[0]),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getNewAlarmTemplateVersionNumber", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAlarmDefinitionTree", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAlarmDocumentContextTree", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("clearAlarmExportRule", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAlarmTemplate", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAlarmDefinitionUniqueId", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAlarmDefinitionDescription", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAllAlarmExportRules", new Class[0]),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("deleteAlarmTemplates", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAllAlarmExportTargetGroups", new Class[0]),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("deleteDocumentContext", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAlarmExportTarget", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("saveAlarmDefinition", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("deleteAlarmTemplate", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAlarmExportTargetGroup", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("updateRuleConfiguration", new Class[]{Class.forName("[Ljava.lang.String;"), Class.forName("[Ljava.lang.String;")}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("ruleExists", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAlarmDefinitionTreeRootContexts", new Class[0]),		
            	(alarmServiceDataAccessClass != null ? alarmServiceDataAccessClass : (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess"))).getDeclaredMethod("getAlarmTemplateTree", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))})
            	};
        }
        catch (Exception exception) {
            // Rewraps the failure as an Error that carries only the message, so the original
            // exception type and stack trace are dropped. Because it is already an Error, the
            // static initializer propagates it as is instead of wrapping it in
            // ExceptionInInitializerError.
            throw new Error(exception.getMessage());
        }
    }

    /**
     * Declared after the static block but without an initializer, so the table assigned by
     * initMethodPointers stands. An initializer added here would run after the block in textual
     * order and overwrite the table. No other code in this class assigns it, and all instances
     * share it.
     */
    private static Method methodPointers[];
    /**
     * The receiver for every forwarded call on this instance, including the EJBObject operations.
     * It is set by the constructor or by the target(InvocationTarget) setter and is read without
     * synchronization.
     */
    private InvocationTarget invocationTarget;

    
    /**
     * Stores the target as given, without validation; nothing else is prepared per instance
     * because the method table is already static.
     */
    public AlarmServiceDataAccessPOAInvokeHandler(InvocationTarget target) {
        invocationTarget = target;
    }

    
    /**
     * Returns whatever the constructor or the most recent setter call stored, which may be null if
     * that is what was passed.
     */
    public InvocationTarget target() {
        return invocationTarget;
    }

    
    /**
     * Replaces the receiver for every later instance call. A call that has already entered a
     * static wrapper keeps the target it was passed, because the wrappers take the target as a
     * parameter and never read this field.
     */
    public void target(InvocationTarget target) {
        invocationTarget = target;
    }

    /**
     * Invokes table entry 0 with an empty argument array, matching its zero-parameter lookup, and
     * casts the reply to AlarmDocumentSummary[]. A reply of another type raises
     * ClassCastException, which the catch below does not handle. Since only RemoteException is
     * declared, any other checked failure from the invoked method leaves as UNKNOWN.
     */
    public static AlarmDocumentSummary[] getAllAlarmDefinitions(InvocationTarget target)
        throws RemoteException
    {
        Object args[] = new Object[0];
        try
        {
            return (AlarmDocumentSummary[])target.invoke(methodPointers[0], args);
        }
        catch(InvocationTargetException e)
        {
            // A failure thrown inside the invoked method arrives wrapped in
            // InvocationTargetException; getTargetException recovers it so its real type can be
            // tested against the declared exceptions.
            Throwable throwable = e.getTargetException();
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            // Anything the wrapper does not declare becomes org.omg.CORBA.UNKNOWN, an unchecked
            // CORBA system exception built from the message alone. The original type and stack
            // trace do not travel, and a null message produces an UNKNOWN with a null message.
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Same shape as the entry-0 wrapper but bound to entry 1. The three list queries at entries 0,
     * 1 and 2 differ only by index and all return AlarmDocumentSummary[], so swapping two indices
     * would quietly return the wrong set with no cast failure.
     */
    public static AlarmDocumentSummary[] getAllActiveAlarmDefinitions(InvocationTarget target)
        throws RemoteException
    {
        Object args[] = new Object[0];
        try
        {
            return (AlarmDocumentSummary[])target.invoke(methodPointers[1], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Bound to entry 2. The argument array must stay empty because the Method at that index takes
     * no parameters; in every wrapper the array length equals the parameter count of its table
     * entry.
     */
    public static AlarmDocumentSummary[] getAllInactiveAlarmDefinitions(InvocationTarget target)
        throws RemoteException
    {
        Object args[] = new Object[0];
        try
        {
            return (AlarmDocumentSummary[])target.invoke(methodPointers[2], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 3 takes (String, AlarmExportTargetGroup) in that order, so name must be first in args.
     * The invoke result is discarded because the operation is void. For example, an
     * AlarmDataPersistenceBusinessException from the invoked method matches the first test and is
     * rethrown unchanged, while an IllegalArgumentException matches neither test and becomes
     * UNKNOWN.
     */
    public static void updateAlarmExportTargetGroup(InvocationTarget target, String name, AlarmExportTargetGroup group)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = {
            name, group
        };
        try
        {
            target.invoke(methodPointers[3], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 4 takes three Strings in the order context, name, version. Because all three have the
     * same type, a swapped order in args would pass every type check and simply look up the wrong
     * definition. The missing-definition and missing-context failures are each rethrown with their
     * own type so callers can tell them apart.
     */
    public static void activateAlarmDefinition(InvocationTarget target, String context, String name, String version)
        throws RemoteException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException
    {
        Object args[] = {
            context, name, version
        };
        try
        {
            target.invoke(methodPointers[4], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDefinitionNotFoundException)
                throw (AlarmDefinitionNotFoundException)throwable;
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 5 replies with a boxed Boolean, which is unboxed here; a false reply and a thrown
     * business exception are distinct outcomes for the caller.
     */
    public static boolean ruleActive(InvocationTarget target, String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = {
            name
        };
        try
        {
            // If the invoked method returns null, booleanValue throws NullPointerException. That
            // is outside the InvocationTargetException catch, so it reaches the caller unwrapped
            // instead of as UNKNOWN.
            boolean result = ((Boolean)target.invoke(methodPointers[5], args)).booleanValue();
            return result;
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 6 takes a single String name and returns nothing. Only the persistence business
     * exception and RemoteException keep their type; every other failure becomes UNKNOWN.
     */
    public static void clearAlarmExportTargetGroup(InvocationTarget target, String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = {
            name
        };
        try
        {
            target.invoke(methodPointers[6], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 7 takes no arguments and replies with DocumentContextTreeNode[]. The template and
     * definition root-context queries at entries 35 and 57 reply with AlarmDocumentTreeNode[]
     * instead, so their casts are not interchangeable with this one.
     */
    public static DocumentContextTreeNode[] getAlarmDocumentTreeRootContexts(InvocationTarget target)
        throws RemoteException, DocumentContextNotFoundException
    {
        Object args[] = new Object[0];
        try
        {
            return (DocumentContextTreeNode[])target.invoke(methodPointers[7], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 8 is the only entry with four String parameters; args must hold context, name,
     * description and document in that order. The reply is cast to String. The duplicate-template
     * test runs before the missing-context test, and the order of these tests matters only if one
     * of the types extends the other.
     */
    public static String saveAlarmTemplate(InvocationTarget target, String context, String name, String description, String document)
        throws RemoteException, AlarmTemplateAlreadyExistsException, DocumentContextNotFoundException
    {
        Object args[] = {
            context, name, description, document
        };
        try
        {
            return (String)target.invoke(methodPointers[8], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmTemplateAlreadyExistsException)
                throw (AlarmTemplateAlreadyExistsException)throwable;
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 9 takes no arguments and returns nothing; a failure of the bulk clear surfaces as the
     * business exception, a RemoteException or UNKNOWN.
     */
    public static void clearAllAlarmExportTargets(InvocationTarget target)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = new Object[0];
        try
        {
            target.invoke(methodPointers[9], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 10 takes context, name and version and replies with a String version. A version
     * conflict and a missing context are each forwarded with their own type; a missing definition
     * is not declared here, so it would arrive as UNKNOWN.
     */
    public static String getNewAlarmDefinitionVersionNumber(InvocationTarget target, String context, String name, String version)
        throws RemoteException, AlarmDefinitionVersionException, DocumentContextNotFoundException
    {
        Object args[] = {
            context, name, version
        };
        try
        {
            return (String)target.invoke(methodPointers[10], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDefinitionVersionException)
                throw (AlarmDefinitionVersionException)throwable;
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 11 takes context, name and version and replies with the description as a String; a
     * missing template is reported as AlarmTemplateNotFoundException, separate from a missing
     * context.
     */
    public static String getAlarmTemplateDescription(InvocationTarget target, String context, String name, String version)
        throws RemoteException, AlarmTemplateNotFoundException, DocumentContextNotFoundException
    {
        Object args[] = {
            context, name, version
        };
        try
        {
            return (String)target.invoke(methodPointers[11], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmTemplateNotFoundException)
                throw (AlarmTemplateNotFoundException)throwable;
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 12 replies with a boxed Boolean that is unboxed before returning; a null reply throws
     * NullPointerException past the catch.
     */
    public static boolean targetExists(InvocationTarget target, String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = {
            name
        };
        try
        {
            boolean result = ((Boolean)target.invoke(methodPointers[12], args)).booleanValue();
            return result;
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 13 takes only context and name, with no version, and replies with String[]. A missing
     * template and a missing context are forwarded with their own types.
     */
    public static String[] getAlarmTemplateVersions(InvocationTarget target, String context, String name)
        throws RemoteException, AlarmTemplateNotFoundException, DocumentContextNotFoundException
    {
        Object args[] = {
            context, name
        };
        try
        {
            return (String[])target.invoke(methodPointers[13], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmTemplateNotFoundException)
                throw (AlarmTemplateNotFoundException)throwable;
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 14 declares three business failures, tested in the order in-use, definition-not-found,
     * context-not-found, before RemoteException. For example, a DocumentInUseException raised
     * while deleting a referenced definition is rethrown at the first test and never reaches the
     * not-found checks.
     */
    public static void deleteAlarmDefinition(InvocationTarget target, String context, String name, String version)
        throws RemoteException, DocumentInUseException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException
    {
        Object args[] = {
            context, name, version
        };
        try
        {
            target.invoke(methodPointers[14], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof DocumentInUseException)
                throw (DocumentInUseException)throwable;
            if(throwable instanceof AlarmDefinitionNotFoundException)
                throw (AlarmDefinitionNotFoundException)throwable;
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 15 replies with a boxed Boolean; unboxing follows the same rule as the other boolean
     * wrappers, and only the business exception keeps its type.
     */
    public static boolean targetActive(InvocationTarget target, String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = {
            name
        };
        try
        {
            boolean result = ((Boolean)target.invoke(methodPointers[15], args)).booleanValue();
            return result;
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 16 takes no arguments yet can report a missing document context, which is forwarded as
     * DocumentContextNotFoundException rather than UNKNOWN.
     */
    public static AlarmDocumentSummary[] getAllAlarmTemplates(InvocationTarget target)
        throws RemoteException, DocumentContextNotFoundException
    {
        Object args[] = new Object[0];
        try
        {
            return (AlarmDocumentSummary[])target.invoke(methodPointers[16], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 17 takes (String, AlarmExportTarget), so name is first in args and the target object
     * second; the parameter named exportTarget keeps it apart from the InvocationTarget argument.
     */
    public static void updateAlarmExportTarget(InvocationTarget target, String name, AlarmExportTarget exportTarget)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = {
            name, exportTarget
        };
        try
        {
            target.invoke(methodPointers[17], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 18 has the same arguments and declared exceptions as entry 4. Only the index separates
     * activation from deactivation, so a mistaken index would invert the effect with no error
     * raised.
     */
    public static void deactivateAlarmDefinition(InvocationTarget target, String context, String name, String version)
        throws RemoteException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException
    {
        Object args[] = {
            context, name, version
        };
        try
        {
            target.invoke(methodPointers[18], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDefinitionNotFoundException)
                throw (AlarmDefinitionNotFoundException)throwable;
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 19 takes one context String. Its only declared business failure is
     * DocumentContextAlreadyExistsException; a missing parent context or any other checked failure
     * would therefore leave as UNKNOWN.
     */
    public static void createDocumentContext(InvocationTarget target, String context)
        throws RemoteException, DocumentContextAlreadyExistsException
    {
        Object args[] = {
            context
        };
        try
        {
            target.invoke(methodPointers[19], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof DocumentContextAlreadyExistsException)
                throw (DocumentContextAlreadyExistsException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 20 takes context, name and version and replies with a boxed Boolean. A missing
     * definition or context is rethrown with its own type, while a null reply throws
     * NullPointerException when unboxed.
     */
    public static boolean isAlarmDefinitionActive(InvocationTarget target, String context, String name, String version)
        throws RemoteException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException
    {
        Object args[] = {
            context, name, version
        };
        try
        {
            boolean result = ((Boolean)target.invoke(methodPointers[20], args)).booleanValue();
            return result;
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDefinitionNotFoundException)
                throw (AlarmDefinitionNotFoundException)throwable;
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 21 was looked up with the primitive int parameter type (Integer.TYPE), so this wrapper
     * must supply an Integer holding the id. Its reply is cast to String.
     */
    public static String getLatestAlarmDefinition(InvocationTarget target, int uniqueId)
        throws RemoteException, AlarmDefinitionNotFoundException
    {
        // The argument array holds objects, so the primitive is boxed; for example uniqueId 42
        // travels as Integer 42 and matches the int parameter of the table entry.
        Object args[] = {
            new Integer(uniqueId)
        };
        try
        {
            return (String)target.invoke(methodPointers[21], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDefinitionNotFoundException)
                throw (AlarmDefinitionNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 22 takes one context String. The in-use test runs before the not-found test, so a
     * context that is referenced is reported as in use.
     */
    public static void deleteDocumentContextTree(InvocationTarget target, String context)
        throws RemoteException, DocumentContextInUseException, DocumentContextNotFoundException
    {
        Object args[] = {
            context
        };
        try
        {
            target.invoke(methodPointers[22], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof DocumentContextInUseException)
                throw (DocumentContextInUseException)throwable;
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 23 takes a rule name and casts the reply to AlarmExportRule; a null reply passes
     * through the cast and is returned as null.
     */
    public static AlarmExportRule getAlarmExportRule(InvocationTarget target, String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = {
            name
        };
        try
        {
            return (AlarmExportRule)target.invoke(methodPointers[23], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 24 takes a single AlarmExportTargetGroup, with no separate name argument, unlike the
     * update operation at entry 3, which takes the name first.
     */
    public static void createAlarmExportTargetGroup(InvocationTarget target, AlarmExportTargetGroup group)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = {
            group
        };
        try
        {
            target.invoke(methodPointers[24], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 25 takes context and name, without a version, and replies with a String. Version and
     * context failures keep their types, and anything else becomes UNKNOWN.
     */
    public static String getLatestAlarmDefinitionVersionNumber(InvocationTarget target, String context, String name)
        throws RemoteException, AlarmDefinitionVersionException, DocumentContextNotFoundException
    {
        Object args[] = {
            context, name
        };
        try
        {
            return (String)target.invoke(methodPointers[25], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDefinitionVersionException)
                throw (AlarmDefinitionVersionException)throwable;
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 26 takes no arguments and returns nothing; it mirrors entries 9 and 28 for the other
     * two export collections and differs from them only by index.
     */
    public static void clearAllAlarmExportRules(InvocationTarget target)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = new Object[0];
        try
        {
            target.invoke(methodPointers[26], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 27 has the longest exception chain among the delete operations, tested in the order
     * definition-not-found, version, context-not-found, in-use, then RemoteException. Because each
     * test rethrows on a match, at most one branch fires for a given failure.
     */
    public static void deleteAlarmDefinitions(InvocationTarget target, String context, String name)
        throws RemoteException, AlarmDefinitionNotFoundException, AlarmDefinitionVersionException, DocumentContextNotFoundException, DocumentInUseException
    {
        Object args[] = {
            context, name
        };
        try
        {
            target.invoke(methodPointers[27], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDefinitionNotFoundException)
                throw (AlarmDefinitionNotFoundException)throwable;
            if(throwable instanceof AlarmDefinitionVersionException)
                throw (AlarmDefinitionVersionException)throwable;
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof DocumentInUseException)
                throw (DocumentInUseException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 28 takes no arguments and returns nothing; only the persistence business exception and
     * RemoteException are rethrown with their own types.
     */
    public static void clearAllAlarmExportTargetGroups(InvocationTarget target)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = new Object[0];
        try
        {
            target.invoke(methodPointers[28], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 29 takes (String, AlarmExportRule), with the name first. It is the entry that first
     * resolves the cached AlarmExportRule class during table construction.
     */
    public static void updateAlarmExportRule(InvocationTarget target, String name, AlarmExportRule rule)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = {
            name, rule
        };
        try
        {
            target.invoke(methodPointers[29], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 30 takes one context String and replies with AlarmDocumentSummary[]. Only a missing
     * context is forwarded with its type.
     */
    public static AlarmDocumentSummary[] getAlarmDefinitionsInContext(InvocationTarget target, String context)
        throws RemoteException, DocumentContextNotFoundException
    {
        Object args[] = {
            context
        };
        try
        {
            return (AlarmDocumentSummary[])target.invoke(methodPointers[30], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 31 has the same parameter list and reply type as entry 30, so only the index decides
     * whether templates or definitions come back.
     */
    public static AlarmDocumentSummary[] getAlarmTemplatesInContext(InvocationTarget target, String context)
        throws RemoteException, DocumentContextNotFoundException
    {
        Object args[] = {
            context
        };
        try
        {
            return (AlarmDocumentSummary[])target.invoke(methodPointers[31], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 32 takes context, name and version and replies with the definition as a String.
     * Not-found failures for the definition and the context keep their separate types.
     */
    public static String getAlarmDefinition(InvocationTarget target, String context, String name, String version)
        throws RemoteException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException
    {
        Object args[] = {
            context, name, version
        };
        try
        {
            return (String)target.invoke(methodPointers[32], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDefinitionNotFoundException)
                throw (AlarmDefinitionNotFoundException)throwable;
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 33 replies with a boxed Boolean; the unboxing rules match those of entries 5, 12, 15,
     * 37 and 56.
     */
    public static boolean targetGroupExists(InvocationTarget target, String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = {
            name
        };
        try
        {
            boolean result = ((Boolean)target.invoke(methodPointers[33], args)).booleanValue();
            return result;
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 34 takes one name String and returns nothing. It is the single-item counterpart of
     * entry 9, which clears all targets.
     */
    public static void clearAlarmExportTarget(InvocationTarget target, String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = {
            name
        };
        try
        {
            target.invoke(methodPointers[34], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 35 takes no arguments and casts the reply to AlarmDocumentTreeNode[]; a missing
     * context is forwarded with its type.
     */
    public static AlarmDocumentTreeNode[] getAlarmTemplateTreeRootContexts(InvocationTarget target)
        throws RemoteException, DocumentContextNotFoundException
    {
        Object args[] = new Object[0];
        try
        {
            return (AlarmDocumentTreeNode[])target.invoke(methodPointers[35], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 36 takes a single AlarmExportRule and reuses the Class cached while entry 29 was
     * resolved.
     */
    public static void createAlarmExportRule(InvocationTarget target, AlarmExportRule rule)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = {
            rule
        };
        try
        {
            target.invoke(methodPointers[36], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 37 replies with a boxed Boolean; a null reply throws NullPointerException outside the
     * catch.
     */
    public static boolean targetGroupActive(InvocationTarget target, String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = {
            name
        };
        try
        {
            boolean result = ((Boolean)target.invoke(methodPointers[37], args)).booleanValue();
            return result;
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 38 takes a single AlarmExportTarget; only its type and index separate it from the
     * update operation at entry 17, which also takes a name.
     */
    public static void createAlarmExportTarget(InvocationTarget target, AlarmExportTarget exportTarget)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = {
            exportTarget
        };
        try
        {
            target.invoke(methodPointers[38], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 39 takes no arguments and casts the reply to AlarmExportTarget[]. An empty result
     * comes back as whatever array the invoked method returns.
     */
    public static AlarmExportTarget[] getAllAlarmExportTargets(InvocationTarget target)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = new Object[0];
        try
        {
            return (AlarmExportTarget[])target.invoke(methodPointers[39], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 40 takes context, name and version like entry 10 but forwards
     * AlarmTemplateVersionException instead of the definition version exception; a
     * definition-specific exception from it would arrive as UNKNOWN.
     */
    public static String getNewAlarmTemplateVersionNumber(InvocationTarget target, String context, String name, String version)
        throws RemoteException, AlarmTemplateVersionException, DocumentContextNotFoundException
    {
        Object args[] = {
            context, name, version
        };
        try
        {
            return (String)target.invoke(methodPointers[40], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmTemplateVersionException)
                throw (AlarmTemplateVersionException)throwable;
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 41 takes a context and replies with a single AlarmDocumentTreeNode, not an array like
     * the root-context queries.
     */
    public static AlarmDocumentTreeNode getAlarmDefinitionTree(InvocationTarget target, String context)
        throws RemoteException, DocumentContextNotFoundException
    {
        Object args[] = {
            context
        };
        try
        {
            return (AlarmDocumentTreeNode)target.invoke(methodPointers[41], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 42 takes a context and replies with a single DocumentContextTreeNode, the same node
     * type as the entry-7 root query.
     */
    public static DocumentContextTreeNode getAlarmDocumentContextTree(InvocationTarget target, String context)
        throws RemoteException, DocumentContextNotFoundException
    {
        Object args[] = {
            context
        };
        try
        {
            return (DocumentContextTreeNode)target.invoke(methodPointers[42], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 43 takes one rule name and returns nothing; it is the single-item counterpart of entry
     * 26.
     */
    public static void clearAlarmExportRule(InvocationTarget target, String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = {
            name
        };
        try
        {
            target.invoke(methodPointers[43], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 44 takes context, name and version and replies with the template as a String. The
     * failure types are the same as those of entries 11 and 53.
     */
    public static String getAlarmTemplate(InvocationTarget target, String context, String name, String version)
        throws RemoteException, AlarmTemplateNotFoundException, DocumentContextNotFoundException
    {
        Object args[] = {
            context, name, version
        };
        try
        {
            return (String)target.invoke(methodPointers[44], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmTemplateNotFoundException)
                throw (AlarmTemplateNotFoundException)throwable;
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 45 takes context, name and version and replies with a boxed Integer. This id is the
     * value accepted by the entry-21 lookup.
     */
    public static int getAlarmDefinitionUniqueId(InvocationTarget target, String context, String name, String version)
        throws RemoteException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException
    {
        Object args[] = {
            context, name, version
        };
        try
        {
            // Unboxes the Integer reply. A null reply throws NullPointerException and a reply of
            // another type throws ClassCastException; both pass the InvocationTargetException
            // catch untouched.
            return ((Integer)target.invoke(methodPointers[45], args)).intValue();
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDefinitionNotFoundException)
                throw (AlarmDefinitionNotFoundException)throwable;
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 46 takes context, name and version and replies with a String description. It has the
     * same argument order and failures as entry 32.
     */
    public static String getAlarmDefinitionDescription(InvocationTarget target, String context, String name, String version)
        throws RemoteException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException
    {
        Object args[] = {
            context, name, version
        };
        try
        {
            return (String)target.invoke(methodPointers[46], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDefinitionNotFoundException)
                throw (AlarmDefinitionNotFoundException)throwable;
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 47 takes no arguments and casts the reply to AlarmExportRule[].
     */
    public static AlarmExportRule[] getAllAlarmExportRules(InvocationTarget target)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = new Object[0];
        try
        {
            return (AlarmExportRule[])target.invoke(methodPointers[47], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 48 takes context and name. Besides RemoteException it declares only
     * DocumentContextNotFoundException, so any other checked failure from the invoked method,
     * including a template-not-found exception, leaves as UNKNOWN.
     */
    public static void deleteAlarmTemplates(InvocationTarget target, String context, String name)
        throws RemoteException, DocumentContextNotFoundException
    {
        Object args[] = {
            context, name
        };
        try
        {
            target.invoke(methodPointers[48], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 49 takes no arguments and casts the reply to AlarmExportTargetGroup[].
     */
    public static AlarmExportTargetGroup[] getAllAlarmExportTargetGroups(InvocationTarget target)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = new Object[0];
        try
        {
            return (AlarmExportTargetGroup[])target.invoke(methodPointers[49], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 50 takes one context and tests, in order, has-children, in-use and not-found. For
     * example, a context that still has children is reported with
     * DocumentContextHasChildrenException even if it is also in use, provided the invoked method
     * raised that type.
     */
    public static void deleteDocumentContext(InvocationTarget target, String context)
        throws RemoteException, DocumentContextHasChildrenException, DocumentContextInUseException, DocumentContextNotFoundException
    {
        Object args[] = {
            context
        };
        try
        {
            target.invoke(methodPointers[50], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof DocumentContextHasChildrenException)
                throw (DocumentContextHasChildrenException)throwable;
            if(throwable instanceof DocumentContextInUseException)
                throw (DocumentContextInUseException)throwable;
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 51 takes a target name and casts the reply to AlarmExportTarget.
     */
    public static AlarmExportTarget getAlarmExportTarget(InvocationTarget target, String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = {
            name
        };
        try
        {
            return (AlarmExportTarget)target.invoke(methodPointers[51], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 52 takes three Strings, context, name and document; unlike the template save at entry
     * 8 it has no description argument. Its five business exceptions are tested in declaration
     * order before RemoteException, and the reply is cast to String.
     */
    public static String saveAlarmDefinition(InvocationTarget target, String context, String name, String document)
        throws RemoteException, AlarmDefinitionVersionException, DocumentInUseException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException, AlarmDefinitionAlreadyExistsException
    {
        Object args[] = {
            context, name, document
        };
        try
        {
            return (String)target.invoke(methodPointers[52], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDefinitionVersionException)
                throw (AlarmDefinitionVersionException)throwable;
            if(throwable instanceof DocumentInUseException)
                throw (DocumentInUseException)throwable;
            if(throwable instanceof AlarmDefinitionNotFoundException)
                throw (AlarmDefinitionNotFoundException)throwable;
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof AlarmDefinitionAlreadyExistsException)
                throw (AlarmDefinitionAlreadyExistsException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 53 takes context, name and version and returns nothing. A missing template and a
     * missing context are forwarded with their own types.
     */
    public static void deleteAlarmTemplate(InvocationTarget target, String context, String name, String version)
        throws RemoteException, AlarmTemplateNotFoundException, DocumentContextNotFoundException
    {
        Object args[] = {
            context, name, version
        };
        try
        {
            target.invoke(methodPointers[53], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmTemplateNotFoundException)
                throw (AlarmTemplateNotFoundException)throwable;
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 54 takes a group name and casts the reply to AlarmExportTargetGroup.
     */
    public static AlarmExportTargetGroup getAlarmExportTargetGroup(InvocationTarget target, String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = {
            name
        };
        try
        {
            return (AlarmExportTargetGroup)target.invoke(methodPointers[54], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 55 is the only entry with array parameters; it was looked up with two String[] types.
     */
    public static void updateRuleConfiguration(InvocationTarget target, String names[], String values[])
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        // Each array is a single element of args, not spread into it, so for two names and two
        // values args has length 2 and holds the two arrays. Nothing here checks that the lengths
        // agree or that either array is non-null.
        Object args[] = {
            names, values
        };
        try
        {
            target.invoke(methodPointers[55], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 56 replies with a boxed Boolean; a null reply throws NullPointerException when
     * unboxed.
     */
    public static boolean ruleExists(InvocationTarget target, String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Object args[] = {
            name
        };
        try
        {
            boolean result = ((Boolean)target.invoke(methodPointers[56], args)).booleanValue();
            return result;
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof AlarmDataPersistenceBusinessException)
                throw (AlarmDataPersistenceBusinessException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 57 takes no arguments and casts the reply to AlarmDocumentTreeNode[], the same type as
     * the template query at entry 35.
     */
    public static AlarmDocumentTreeNode[] getAlarmDefinitionTreeRootContexts(InvocationTarget target)
        throws RemoteException, DocumentContextNotFoundException
    {
        Object args[] = new Object[0];
        try
        {
            return (AlarmDocumentTreeNode[])target.invoke(methodPointers[57], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * Entry 58 is the last table slot; with 59 entries, 58 is the highest valid index, and any new
     * operation must append at 59 in both the table and its wrapper.
     */
    public static AlarmDocumentTreeNode getAlarmTemplateTree(InvocationTarget target, String context)
        throws RemoteException, DocumentContextNotFoundException
    {
        Object args[] = {
            context
        };
        try
        {
            return (AlarmDocumentTreeNode)target.invoke(methodPointers[58], args);
        }
        catch(InvocationTargetException e)
        {
            Throwable throwable = e.getTargetException();
            if(throwable instanceof DocumentContextNotFoundException)
                throw (DocumentContextNotFoundException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
        
    }
    /**
     * The EJBObject operations are not in methodPointers; they go to EJBObjectPOAInvokeHandler
     * with the target currently held by this instance.
     */
    public Handle getHandle()
        throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.getHandle(invocationTarget);
    }

    /**
     * Delegates with the current target; replacing the target through the setter changes which
     * home later calls report.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.getEJBHome(invocationTarget);
    }

    /**
     * Delegates with the current target and returns its primary key as a plain Object.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.getPrimaryKey(invocationTarget);
    }

    /**
     * Delegates removal for the current target; the handler keeps its reference afterwards, since
     * this method does not clear invocationTarget.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        EJBObjectPOAInvokeHandler.remove(invocationTarget);
    }

    /**
     * Compares the current target with other through the shared helper rather than by reference
     * equality here.
     */
    public boolean isIdentical(EJBObject other)
        throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.isIdentical(invocationTarget, other);
    }


    /**
     * Forwards to the entry-0 wrapper with the field's current value, so a setter call between two
     * requests redirects the second one.
     */
    public AlarmDocumentSummary[] getAllAlarmDefinitions()
        throws RemoteException
    {
        return getAllAlarmDefinitions(invocationTarget);
        
    }
    /**
     * Forwards to the entry-1 wrapper; exceptions pass through unchanged from the static version.
     */
    public AlarmDocumentSummary[] getAllActiveAlarmDefinitions()
        throws RemoteException
    {
        return getAllActiveAlarmDefinitions(invocationTarget);
        
    }
    /**
     * Forwards to the entry-2 wrapper with the stored target.
     */
    public AlarmDocumentSummary[] getAllInactiveAlarmDefinitions()
        throws RemoteException
    {
        return getAllInactiveAlarmDefinitions(invocationTarget);
        
    }
    /**
     * Forwards name and group unchanged to the entry-3 wrapper.
     */
    public void updateAlarmExportTargetGroup(String name, AlarmExportTargetGroup group)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        updateAlarmExportTargetGroup(invocationTarget, name, group);
        
    }
    /**
     * Forwards context, name and version in the same order to the entry-4 wrapper.
     */
    public void activateAlarmDefinition(String context, String name, String version)
        throws RemoteException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException
    {
        activateAlarmDefinition(invocationTarget, context, name, version);
        
    }
    /**
     * Returns the primitive already unboxed by the entry-5 wrapper.
     */
    public boolean ruleActive(String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        return ruleActive(invocationTarget, name);
        
    }
    /**
     * Forwards the name to the entry-6 wrapper.
     */
    public void clearAlarmExportTargetGroup(String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        clearAlarmExportTargetGroup(invocationTarget, name);
        
    }
    /**
     * Forwards to the entry-7 wrapper and returns its DocumentContextTreeNode[] as is.
     */
    public DocumentContextTreeNode[] getAlarmDocumentTreeRootContexts()
        throws RemoteException, DocumentContextNotFoundException
    {
        return getAlarmDocumentTreeRootContexts(invocationTarget);
        
    }
    /**
     * Passes all four Strings in order to the entry-8 wrapper.
     */
    public String saveAlarmTemplate(String context, String name, String description, String document)
        throws RemoteException, AlarmTemplateAlreadyExistsException, DocumentContextNotFoundException
    {
        return saveAlarmTemplate(invocationTarget, context, name, description, document);
        
    }
    /**
     * Forwards to the entry-9 wrapper with no arguments.
     */
    public void clearAllAlarmExportTargets()
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        clearAllAlarmExportTargets(invocationTarget);
        
    }
    /**
     * Forwards to the entry-10 wrapper and returns the String it produced.
     */
    public String getNewAlarmDefinitionVersionNumber(String context, String name, String version)
        throws RemoteException, AlarmDefinitionVersionException, DocumentContextNotFoundException
    {
        return getNewAlarmDefinitionVersionNumber(invocationTarget, context, name, version);
        
    }
    /**
     * Forwards to the entry-11 wrapper with arguments in the same order.
     */
    public String getAlarmTemplateDescription(String context, String name, String version)
        throws RemoteException, AlarmTemplateNotFoundException, DocumentContextNotFoundException
    {
        return getAlarmTemplateDescription(invocationTarget, context, name, version);
        
    }
    /**
     * Forwards to the entry-12 wrapper and returns its primitive result.
     */
    public boolean targetExists(String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        return targetExists(invocationTarget, name);
        
    }
    /**
     * Forwards context and name to the entry-13 wrapper.
     */
    public String[] getAlarmTemplateVersions(String context, String name)
        throws RemoteException, AlarmTemplateNotFoundException, DocumentContextNotFoundException
    {
        return getAlarmTemplateVersions(invocationTarget, context, name);
        
    }
    /**
     * Forwards to the entry-14 wrapper; all four declared failures pass through unchanged.
     */
    public void deleteAlarmDefinition(String context, String name, String version)
        throws RemoteException, DocumentInUseException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException
    {
        deleteAlarmDefinition(invocationTarget, context, name, version);
        
    }
    /**
     * Forwards to the entry-15 wrapper.
     */
    public boolean targetActive(String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        return targetActive(invocationTarget, name);
        
    }
    /**
     * Forwards to the entry-16 wrapper with no arguments.
     */
    public AlarmDocumentSummary[] getAllAlarmTemplates()
        throws RemoteException, DocumentContextNotFoundException
    {
        return getAllAlarmTemplates(invocationTarget);
        
    }
    /**
     * Forwards name and exportTarget to the entry-17 wrapper.
     */
    public void updateAlarmExportTarget(String name, AlarmExportTarget exportTarget)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        updateAlarmExportTarget(invocationTarget, name, exportTarget);
        
    }
    /**
     * Forwards to the entry-18 wrapper, which differs from activation only by index.
     */
    public void deactivateAlarmDefinition(String context, String name, String version)
        throws RemoteException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException
    {
        deactivateAlarmDefinition(invocationTarget, context, name, version);
        
    }
    /**
     * Forwards the context to the entry-19 wrapper.
     */
    public void createDocumentContext(String context)
        throws RemoteException, DocumentContextAlreadyExistsException
    {
        createDocumentContext(invocationTarget, context);
        
    }
    /**
     * Forwards to the entry-20 wrapper and returns its primitive result.
     */
    public boolean isAlarmDefinitionActive(String context, String name, String version)
        throws RemoteException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException
    {
        return isAlarmDefinitionActive(invocationTarget, context, name, version);
        
    }
    /**
     * Passes the primitive id to the entry-21 wrapper, which boxes it.
     */
    public String getLatestAlarmDefinition(int uniqueId)
        throws RemoteException, AlarmDefinitionNotFoundException
    {
        return getLatestAlarmDefinition(invocationTarget, uniqueId);
        
    }
    /**
     * Forwards the context to the entry-22 wrapper.
     */
    public void deleteDocumentContextTree(String context)
        throws RemoteException, DocumentContextInUseException, DocumentContextNotFoundException
    {
        deleteDocumentContextTree(invocationTarget, context);
        
    }
    /**
     * Forwards the name to the entry-23 wrapper and returns its AlarmExportRule.
     */
    public AlarmExportRule getAlarmExportRule(String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        return getAlarmExportRule(invocationTarget, name);
        
    }
    /**
     * Forwards the group to the entry-24 wrapper.
     */
    public void createAlarmExportTargetGroup(AlarmExportTargetGroup group)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        createAlarmExportTargetGroup(invocationTarget, group);
        
    }
    /**
     * Forwards context and name to the entry-25 wrapper.
     */
    public String getLatestAlarmDefinitionVersionNumber(String context, String name)
        throws RemoteException, AlarmDefinitionVersionException, DocumentContextNotFoundException
    {
        return getLatestAlarmDefinitionVersionNumber(invocationTarget, context, name);
        
    }
    /**
     * Forwards to the entry-26 wrapper with no arguments.
     */
    public void clearAllAlarmExportRules()
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        clearAllAlarmExportRules(invocationTarget);
        
    }
    /**
     * Forwards to the entry-27 wrapper; its five-way exception chain stays intact.
     */
    public void deleteAlarmDefinitions(String context, String name)
        throws RemoteException, AlarmDefinitionNotFoundException, AlarmDefinitionVersionException, DocumentContextNotFoundException, DocumentInUseException
    {
        deleteAlarmDefinitions(invocationTarget, context, name);
        
    }
    /**
     * Forwards to the entry-28 wrapper.
     */
    public void clearAllAlarmExportTargetGroups()
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        clearAllAlarmExportTargetGroups(invocationTarget);
        
    }
    /**
     * Forwards name and rule to the entry-29 wrapper.
     */
    public void updateAlarmExportRule(String name, AlarmExportRule rule)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        updateAlarmExportRule(invocationTarget, name, rule);
        
    }
    /**
     * Forwards the context to the entry-30 wrapper.
     */
    public AlarmDocumentSummary[] getAlarmDefinitionsInContext(String context)
        throws RemoteException, DocumentContextNotFoundException
    {
        return getAlarmDefinitionsInContext(invocationTarget, context);
        
    }
    /**
     * Forwards the context to the entry-31 wrapper.
     */
    public AlarmDocumentSummary[] getAlarmTemplatesInContext(String context)
        throws RemoteException, DocumentContextNotFoundException
    {
        return getAlarmTemplatesInContext(invocationTarget, context);
        
    }
    /**
     * Forwards to the entry-32 wrapper and returns the definition String.
     */
    public String getAlarmDefinition(String context, String name, String version)
        throws RemoteException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException
    {
        return getAlarmDefinition(invocationTarget, context, name, version);
        
    }
    /**
     * Forwards to the entry-33 wrapper.
     */
    public boolean targetGroupExists(String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        return targetGroupExists(invocationTarget, name);
        
    }
    /**
     * Forwards the name to the entry-34 wrapper.
     */
    public void clearAlarmExportTarget(String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        clearAlarmExportTarget(invocationTarget, name);
        
    }
    /**
     * Forwards to the entry-35 wrapper with no arguments.
     */
    public AlarmDocumentTreeNode[] getAlarmTemplateTreeRootContexts()
        throws RemoteException, DocumentContextNotFoundException
    {
        return getAlarmTemplateTreeRootContexts(invocationTarget);
        
    }
    /**
     * Forwards the rule to the entry-36 wrapper.
     */
    public void createAlarmExportRule(AlarmExportRule rule)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        createAlarmExportRule(invocationTarget, rule);
        
    }
    /**
     * Forwards to the entry-37 wrapper.
     */
    public boolean targetGroupActive(String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        return targetGroupActive(invocationTarget, name);
        
    }
    /**
     * Forwards exportTarget to the entry-38 wrapper.
     */
    public void createAlarmExportTarget(AlarmExportTarget exportTarget)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        createAlarmExportTarget(invocationTarget, exportTarget);
        
    }
    /**
     * Forwards to the entry-39 wrapper and returns its array.
     */
    public AlarmExportTarget[] getAllAlarmExportTargets()
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        return getAllAlarmExportTargets(invocationTarget);
        
    }
    /**
     * Forwards to the entry-40 wrapper.
     */
    public String getNewAlarmTemplateVersionNumber(String context, String name, String version)
        throws RemoteException, AlarmTemplateVersionException, DocumentContextNotFoundException
    {
        return getNewAlarmTemplateVersionNumber(invocationTarget, context, name, version);
        
    }
    /**
     * Forwards the context to the entry-41 wrapper.
     */
    public AlarmDocumentTreeNode getAlarmDefinitionTree(String context)
        throws RemoteException, DocumentContextNotFoundException
    {
        return getAlarmDefinitionTree(invocationTarget, context);
        
    }
    /**
     * Forwards the context to the entry-42 wrapper.
     */
    public DocumentContextTreeNode getAlarmDocumentContextTree(String context)
        throws RemoteException, DocumentContextNotFoundException
    {
        return getAlarmDocumentContextTree(invocationTarget, context);
        
    }
    /**
     * Forwards the name to the entry-43 wrapper.
     */
    public void clearAlarmExportRule(String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        clearAlarmExportRule(invocationTarget, name);
        
    }
    /**
     * Forwards to the entry-44 wrapper and returns the template String.
     */
    public String getAlarmTemplate(String context, String name, String version)
        throws RemoteException, AlarmTemplateNotFoundException, DocumentContextNotFoundException
    {
        return getAlarmTemplate(invocationTarget, context, name, version);
        
    }
    /**
     * Returns the int already unboxed by the entry-45 wrapper.
     */
    public int getAlarmDefinitionUniqueId(String context, String name, String version)
        throws RemoteException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException
    {
        return getAlarmDefinitionUniqueId(invocationTarget, context, name, version);
        
    }
    /**
     * Forwards to the entry-46 wrapper.
     */
    public String getAlarmDefinitionDescription(String context, String name, String version)
        throws RemoteException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException
    {
        return getAlarmDefinitionDescription(invocationTarget, context, name, version);
        
    }
    /**
     * Forwards to the entry-47 wrapper.
     */
    public AlarmExportRule[] getAllAlarmExportRules()
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        return getAllAlarmExportRules(invocationTarget);
        
    }
    /**
     * Forwards context and name to the entry-48 wrapper.
     */
    public void deleteAlarmTemplates(String context, String name)
        throws RemoteException, DocumentContextNotFoundException
    {
        deleteAlarmTemplates(invocationTarget, context, name);
        
    }
    /**
     * Forwards to the entry-49 wrapper.
     */
    public AlarmExportTargetGroup[] getAllAlarmExportTargetGroups()
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        return getAllAlarmExportTargetGroups(invocationTarget);
        
    }
    /**
     * Forwards the context to the entry-50 wrapper; all three context failures pass through.
     */
    public void deleteDocumentContext(String context)
        throws RemoteException, DocumentContextHasChildrenException, DocumentContextInUseException, DocumentContextNotFoundException
    {
        deleteDocumentContext(invocationTarget, context);
        
    }
    /**
     * Forwards the name to the entry-51 wrapper.
     */
    public AlarmExportTarget getAlarmExportTarget(String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        return getAlarmExportTarget(invocationTarget, name);
        
    }
    /**
     * Forwards context, name and document to the entry-52 wrapper.
     */
    public String saveAlarmDefinition(String context, String name, String document)
        throws RemoteException, AlarmDefinitionVersionException, DocumentInUseException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException, AlarmDefinitionAlreadyExistsException
    {
        return saveAlarmDefinition(invocationTarget, context, name, document);
        
    }
    /**
     * Forwards to the entry-53 wrapper.
     */
    public void deleteAlarmTemplate(String context, String name, String version)
        throws RemoteException, AlarmTemplateNotFoundException, DocumentContextNotFoundException
    {
        deleteAlarmTemplate(invocationTarget, context, name, version);
        
    }
    /**
     * Forwards the name to the entry-54 wrapper.
     */
    public AlarmExportTargetGroup getAlarmExportTargetGroup(String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        return getAlarmExportTargetGroup(invocationTarget, name);
        
    }
    /**
     * Passes both arrays to the entry-55 wrapper as they are.
     */
    public void updateRuleConfiguration(String names[], String values[])
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        updateRuleConfiguration(invocationTarget, names, values);
        
    }
    /**
     * Forwards to the entry-56 wrapper.
     */
    public boolean ruleExists(String name)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        return ruleExists(invocationTarget, name);
        
    }
    /**
     * Forwards to the entry-57 wrapper.
     */
    public AlarmDocumentTreeNode[] getAlarmDefinitionTreeRootContexts()
        throws RemoteException, DocumentContextNotFoundException
    {
        return getAlarmDefinitionTreeRootContexts(invocationTarget);
        
    }
    /**
     * Forwards the context to the entry-58 wrapper, the last table slot.
     */
    public AlarmDocumentTreeNode getAlarmTemplateTree(String context)
        throws RemoteException, DocumentContextNotFoundException
    {
        return getAlarmTemplateTree(invocationTarget, context);
        
    }

	/**
	 * Resolves a class with the single-argument Class.forName, which uses this class's own loader,
	 * and turns the checked ClassNotFoundException into an unchecked Error so the call can sit
	 * inside the conditional expressions of the method table.
	 */
	static Class classForName(String className) {
		try {
			Class cls = Class.forName(className);
			return cls;
		} catch (ClassNotFoundException e) {
			// Only the message survives the conversion. As an Error, it bypasses the catch
			// (Exception) around the table and aborts class initialization directly.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
