/*
 * Client stub for the alarm export interface, which combines three management areas: export rules,
 * export targets and export target groups. Each business method forwards its arguments unchanged
 * to one of three inner stubs kept in public fields. Any exceptions those stubs throw pass
 * straight through. The inner stubs are created only in _set_delegate, where each is bound to the
 * same delegate as this stub, so every call reaches the same remote object. Until that method
 * runs, the fields are null. The class extends _AlarmExportManagementStub, whose _set_delegate is
 * called before the inner stubs are built.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

public class _AlarmExportInterfaceStub extends _AlarmExportManagementStub implements AlarmExportInterface {
    /**
     * Returns the shared static array of five repository IDs: this interface first, then the
     * management interfaces it combines.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * All rule operations, such as delete, create, update, listing and configuration, are handled
     * by the rule management stub created in _set_delegate.
     */
    public void deleteAlarmExportRule(String ruleID) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportRuleManagement.deleteAlarmExportRule(ruleID);
    }

    public String[] getAlarmExportRuleIDs() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportRuleManagement.getAlarmExportRuleIDs();
    }

    /**
     * Target operations go through the separate target management stub, which shares the same
     * delegate.
     */
    public String[] getAlarmExportTargetIDs() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportTargetManagement.getAlarmExportTargetIDs();
    }

    public void createAlarmExportRule(AlarmExportRule rule) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportRuleManagement.createAlarmExportRule(rule);
    }

    /**
     * Returns whatever the remote rule stub returns. No filtering or copying happens here.
     */
    public AlarmExportRule[] getAlarmExportRules() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportRuleManagement.getAlarmExportRules();
    }

    public void updateAlarmExportRule(String ruleID, AlarmExportRule rule) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportRuleManagement.updateAlarmExportRule(ruleID, rule);
    }

    public void updateAlarmExportTarget(String targetID, AlarmExportTarget target) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportTargetManagement.updateAlarmExportTarget(targetID, target);
    }

    /**
     * The active and inactive rule queries are separate remote calls. No local split of the full
     * rule list is made.
     */
    public AlarmExportRule[] getInactiveAlarmExportRules() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportRuleManagement.getInactiveAlarmExportRules();
    }

    /**
     * Passes both arrays through as they are. Nothing here checks that ruleIDs and values have the
     * same length or that they pair up.
     */
    public void updateRuleConfiguration(String ruleIDs[], String values[]) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportRuleManagement.updateRuleConfiguration(ruleIDs, values);
    }

    public AlarmExportTarget[] getActiveAlarmExportTargets() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportTargetManagement.getActiveAlarmExportTargets();
    }

    public AlarmExportRule[] getActiveAlarmExportRules() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportRuleManagement.getActiveAlarmExportRules();
    }

    public void createAlarmExportTarget(AlarmExportTarget target) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportTargetManagement.createAlarmExportTarget(target);
    }

    /**
     * super._set_delegate runs first so this stub is bound before the inner stubs. New inner stubs
     * are built on every call, which replaces any earlier ones, and all share the one delegate.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        // The cast to ObjectImpl is needed because the field is typed as the interface, which has
        // no _set_delegate.
        __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportRuleManagement = new _AlarmExportRuleManagementStub();
        ((ObjectImpl) __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportRuleManagement)._set_delegate(delegate);
        __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportTargetManagement = new _AlarmExportTargetManagementStub();
        ((ObjectImpl) __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportTargetManagement)._set_delegate(delegate);
        // The target group stub is set up the same way. Without it, every group method below would
        // throw NullPointerException.
        __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportTargetGroupManagement = new _AlarmExportTargetGroupManagementStub();
        ((ObjectImpl) __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportTargetGroupManagement)._set_delegate(delegate);
    }

    public AlarmExportTarget[] getAlarmExportTargets() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportTargetManagement.getAlarmExportTargets();
    }

    public void deleteAlarmExportTarget(String targetID) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportTargetManagement.deleteAlarmExportTarget(targetID);
    }

    /**
     * Operations interface class, resolved in the static block below. No forwarding method in this
     * stub uses it.
     */
    public static final Class _opsClass;
    private static String __ids[] = {"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportInterface:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportManagement:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportRuleManagement:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetManagement:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetGroupManagement:1.0"};
    /**
     * These fields are public and not final. They stay null until _set_delegate is called, and
     * code outside the class can replace them.
     */
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleManagement __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportRuleManagement;
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagement __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportTargetManagement;
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupManagement __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportTargetGroupManagement;
    static Class operationsClassCache;

    static {
        // Uses operationsClassCache if it is already set. Otherwise it loads the operations class
        // by name once and caches it.
        _opsClass = operationsClassCache != null ? operationsClassCache : (operationsClassCache = classForName("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportInterfaceOperations"));
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError so it can be called from the
     * static initializer. A missing class makes initialization of the stub class fail.
     */
    static Class classForName(String className) {
        Class loadedClass;
        try {
            loadedClass = Class.forName(className);
        } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
        }
        return loadedClass;
    }

	/**
	 * This check goes through the target stub and takes a target name, while the update and delete
	 * target calls take a target ID.
	 */
	public boolean isTargetActive( String targetName) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportTargetManagement.isTargetActive(targetName);
    }
	
	/**
	 * Email template summaries are also served by the target management stub rather than a stub of
	 * their own.
	 */
	public com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLType[] 
	         getAllAlarmEmailTemplateSummaries() 
										throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportTargetManagement.getAllAlarmEmailTemplateSummaries();
    }
	
	
    /**
     * Target group operations from here to the end use the group management stub created last in
     * _set_delegate.
     */
    public String[] getAlarmExportTargetGroupIDs() 
    	         throws MetricaCorbaBusinessException, MetricaCorbaSystemException { 
    	
    	return __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportTargetGroupManagement.
    	              getAlarmExportTargetGroupIDs();
	}
	
	
    public  AlarmExportTargetGroup[] getAlarmExportTargetGroups() 
  	         throws MetricaCorbaBusinessException, MetricaCorbaSystemException { 
	
	    	return __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportTargetGroupManagement.
	                     getAlarmExportTargetGroups();
	}
	
	
    public  AlarmExportTargetGroup[] getActiveAlarmExportTargetGroups() 
    	         throws MetricaCorbaBusinessException, MetricaCorbaSystemException { 
	
    	return __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportTargetGroupManagement.
    	               getActiveAlarmExportTargetGroups();
	}
	
	
	
    public  void createAlarmExportTargetGroup( AlarmExportTargetGroup targetGroup )	
    	         throws MetricaCorbaBusinessException, MetricaCorbaSystemException { 
	
    	__com_renlalio_metrica_alarms_alarmservice_server_AlarmExportTargetGroupManagement.
    	       createAlarmExportTargetGroup(targetGroup);
	}
	
	
    /**
     * The group ID and its new value are forwarded together in one call to the group stub.
     */
    public  void updateAlarmExportTargetGroup( String targetGroupID, 
                                               AlarmExportTargetGroup targetGroup )   
    	         throws MetricaCorbaBusinessException, MetricaCorbaSystemException { 
	
    	__com_renlalio_metrica_alarms_alarmservice_server_AlarmExportTargetGroupManagement.
    	       updateAlarmExportTargetGroup(targetGroupID, targetGroup);
	}

	
    /**
     * Deletes by group ID only. Nothing here checks whether the group is active first.
     */
    public  void deleteAlarmExportTargetGroup( String targetGroupID )	
    	         throws MetricaCorbaBusinessException, MetricaCorbaSystemException { 
	
    	__com_renlalio_metrica_alarms_alarmservice_server_AlarmExportTargetGroupManagement.
    	       deleteAlarmExportTargetGroup(targetGroupID);
	}
	
	
	
    /**
     * The result is the remote group stub's answer, returned without any local caching.
     */
    public  boolean isTargetGroupActive( String targetGroupID )
             throws MetricaCorbaBusinessException, MetricaCorbaSystemException { 
    	
	    	return __com_renlalio_metrica_alarms_alarmservice_server_AlarmExportTargetGroupManagement.
	                 isTargetGroupActive(targetGroupID);
	} 
	
	
	
	} // _AlarmExportInterfaceStub
