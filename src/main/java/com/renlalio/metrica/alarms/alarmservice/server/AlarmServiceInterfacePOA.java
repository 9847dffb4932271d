/*
 * Routes incoming CORBA requests for the combined alarm service servant to per-interface skeleton
 * code. A static table maps each operation name to a pair of group number and operation index.
 * _invoke looks the name up, picks the skeleton class by group, and passes it this servant
 * together with the index, the request stream and the response handler. The repository id list
 * tells the ORB which interfaces the servant supports, and the _this methods turn the servant into
 * a typed object reference. Subclasses supply the operations themselves.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.sysmanager.SystemManagerPOA;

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

/**
 * Abstract because the AlarmServiceInterfaceOperations methods are left to subclasses, such as the
 * tie in this package, which forwards each of them to another object.
 */
public abstract class AlarmServiceInterfacePOA extends Servant implements InvokeHandler, AlarmServiceInterfaceOperations {
    /**
     * Repository ids of the interfaces this servant answers for, most specific first. The position
     * of each id matches the group number used in the dispatch table: index 2 is the export
     * management id and group 2 goes to AlarmExportManagementPOA, and the system manager id sits
     * last at index 12, matching group 12.
     */
    private static String[] __ids = {"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmServiceInterface:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportInterface:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportManagement:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportRuleManagement:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetManagement:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetGroupManagement:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDocumentInterface:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmContextManagement:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDefinitionManagement:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmTemplateManagement:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDocumentValuesInterface:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmViewerInterface:1.0", "IDL:sysmanager.cs.metrica.renlalio.com/com/renlalio/metrica/cs/sysmanager/SystemManager:1.0"};

    /**
     * Maps an operation name to {group, index}. It is filled once in the static block when the
     * class loads and is only read afterwards. The group selects the skeleton in _invoke, and the
     * index is that skeleton's own operation number, so both must match what the target skeleton
     * expects.
     */
    private static Dictionary _methods = new Hashtable();
    static
    {
        _methods.put ("getAlarmExportInformation", new int[]{2, 0});
        // Example: a request named getAlarmTypes maps to {2, 1}, so _invoke takes case 2 and calls
        // AlarmExportManagementPOA._invoke with index 1.
        _methods.put ("getAlarmTypes", new int[]{2, 1});
        _methods.put ("isTargetLocationValid", new int[]{2, 2});
        _methods.put ("getAlarmExportRuleIDs", new int[]{3, 0});
        _methods.put ("getAlarmExportRules", new int[]{3, 1});
        _methods.put ("getActiveAlarmExportRules", new int[]{3, 2});
        _methods.put ("getInactiveAlarmExportRules", new int[]{3, 3});
        _methods.put ("createAlarmExportRule", new int[]{3, 4});
        _methods.put ("updateAlarmExportRule", new int[]{3, 5});
        _methods.put ("deleteAlarmExportRule", new int[]{3, 6});
        _methods.put ("updateRuleConfiguration", new int[]{3, 7});
        _methods.put ("getAlarmExportTargetIDs", new int[]{4, 0});
        _methods.put ("getAlarmExportTargets", new int[]{4, 1});
        _methods.put ("getActiveAlarmExportTargets", new int[]{4, 2});
        _methods.put ("createAlarmExportTarget", new int[]{4, 3});
        _methods.put ("updateAlarmExportTarget", new int[]{4, 4});
        _methods.put ("deleteAlarmExportTarget", new int[]{4, 5});
        _methods.put ("isTargetActive", new int[]{4, 6});
        _methods.put ("getAllAlarmEmailTemplateSummaries", new int[]{4, 7});
        _methods.put ("getAlarmExportTargetGroupIDs", new int[]{5, 0});
        _methods.put ("getAlarmExportTargetGroups", new int[]{5, 1});
        _methods.put ("getActiveAlarmExportTargetGroups", new int[]{5, 2});
        _methods.put ("createAlarmExportTargetGroup", new int[]{5, 3});
        _methods.put ("updateAlarmExportTargetGroup", new int[]{5, 4});
        _methods.put ("deleteAlarmExportTargetGroup", new int[]{5, 5});
        _methods.put ("isTargetGroupActive", new int[]{5, 6});
        _methods.put ("getAlarmDocumentTreeRootContexts", new int[]{7, 0});
        _methods.put ("getAlarmDocumentContextTree", new int[]{7, 1});
        _methods.put ("saveAlarmDefinition", new int[]{8, 0});
        _methods.put ("deleteAlarmDefinition", new int[]{8, 1});
        _methods.put ("deleteAlarmDefinitions", new int[]{8, 2});
        _methods.put ("getAlarmDefinition", new int[]{8, 3});
        _methods.put ("getLatestAlarmDefinition", new int[]{8, 4});
        _methods.put ("getAlarmDefinitionDescription", new int[]{8, 5});
        _methods.put ("getAlarmDefinitionsInContext", new int[]{8, 6});
        _methods.put ("getAlarmDefinitionTreeRootContexts", new int[]{8, 7});
        _methods.put ("getAlarmDefinitionTree", new int[]{8, 8});
        _methods.put ("getAllActiveAlarmDefinitions", new int[]{8, 9});
        _methods.put ("getAllAlarmDefinitions", new int[]{8, 10});
        _methods.put ("getAllInactiveAlarmDefinitions", new int[]{8, 11});
        _methods.put ("activateAlarmDefinition", new int[]{8, 12});
        _methods.put ("deactivateAlarmDefinition", new int[]{8, 13});
        _methods.put ("getAlarmTemplateDescription", new int[]{9, 0});
        _methods.put ("getAlarmTemplate", new int[]{9, 1});
        _methods.put ("getAlarmTemplatesInContext", new int[]{9, 2});
        _methods.put ("getAlarmTemplateTreeRootContexts", new int[]{9, 3});
        _methods.put ("getAlarmTemplateTree", new int[]{9, 4});
        _methods.put ("saveAlarmTemplate", new int[]{9, 5});
        _methods.put ("deleteAlarmTemplate", new int[]{9, 6});
        _methods.put ("deleteAlarmTemplates", new int[]{9, 7});
        _methods.put ("getAlarmDocumentValues", new int[]{10, 0});
        _methods.put ("clearAlarm", new int[]{11, 0});
        _methods.put ("acknowledgeAlarmWithComment", new int[]{11, 1});
        _methods.put ("acknowledgeAlarmNoComment", new int[]{11, 2});
        // The system manager operations come from another package and are reached through group
        // 12, the last repository id.
        _methods.put ("stop", new int[]{12, 0});
        _methods.put ("restart", new int[]{12, 1});
        _methods.put ("status", new int[]{12, 2});
    }

    /**
     * Narrows the reference the POA holds for this servant to the alarm service type. The servant
     * needs a POA association, either already active or through implicit activation, for
     * _this_object to succeed.
     */
    public AlarmServiceInterface _this() {
        return AlarmServiceInterfaceHelper.narrow(super._this_object());
    }

    /**
     * Same as the no-argument form, but first associates the servant with the given ORB, for use
     * outside a request when no ORB is yet bound to the servant.
     */
    public AlarmServiceInterface _this(ORB orb) {
        return AlarmServiceInterfaceHelper.narrow(super._this_object(orb));
    }

    /**
     * Ignores both arguments and returns the shared static id array, so every object this servant
     * incarnates reports the same interface list.
     */
    public String[] _all_interfaces (POA poa, byte[] objectId) {
        return __ids;
    }

    @Override
    public OutputStream _invoke(String method, InputStream _input, ResponseHandler _handler) {
        // An unknown name yields null here and ends in BAD_OPERATION, which the ORB returns to the
        // client as a system exception.
        int[] entry = (int[])_methods.get(method);
        if (entry == null)
        {
            throw new BAD_OPERATION();
        }
        // Each skeleton's static _invoke receives this servant as its operations target, reads the
        // arguments from _input, calls the method and writes the reply through _handler.
        switch(entry[0])
        {
            case 0:
                return this._invoke(this,entry[1],_input,_handler);
            case 1:
                return AlarmExportInterfacePOA._invoke(this,entry[1],_input,_handler);
            case 2:
                return AlarmExportManagementPOA._invoke(this,entry[1],_input,_handler);
            case 3:
                return AlarmExportRuleManagementPOA._invoke(this,entry[1],_input,_handler);
            case 4:
                return AlarmExportTargetManagementPOA._invoke(this,entry[1],_input,_handler);
            case 5:
                return AlarmExportTargetGroupManagementPOA._invoke(this,entry[1],_input,_handler);
            case 6:
                return AlarmDocumentInterfacePOA._invoke(this,entry[1],_input,_handler);
            case 7:
                return AlarmContextManagementPOA._invoke(this,entry[1],_input,_handler);
            case 8:
                return AlarmDefinitionManagementPOA._invoke(this,entry[1],_input,_handler);
            case 9:
                return AlarmTemplateManagementPOA._invoke(this,entry[1],_input,_handler);
            case 10:
                return AlarmDocumentValuesInterfacePOA._invoke(this,entry[1],_input,_handler);
            case 11:
                return AlarmViewerInterfacePOA._invoke(this,entry[1],_input,_handler);
            case 12:
                return SystemManagerPOA._invoke(this,entry[1],_input,_handler);
        }
        // Reached only for a group number outside 0 to 12, so a table entry with a bad group
        // raises an error instead of returning a null reply.
        throw new BAD_OPERATION();
    }

    public static OutputStream _invoke(AlarmServiceInterfaceOperations Operations, int method, InputStream input, ResponseHandler handler) {
        return null;
    }

}
