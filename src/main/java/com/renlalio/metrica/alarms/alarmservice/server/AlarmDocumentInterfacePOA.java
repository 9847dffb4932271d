/*
 * Server-side skeleton base for AlarmDocumentInterface. An incoming operation name is looked up in
 * a static table that yields two indices. The first picks which inherited interface's skeleton
 * handles the request, and the second picks the operation within it. Subclasses supply the
 * operations. _this hands back a typed reference to the servant, and _all_interfaces reports the
 * repository ids it supports.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class AlarmDocumentInterfacePOA extends org.omg.PortableServer.Servant implements InvokeHandler, AlarmDocumentInterfaceOperations
{

    // Type strings for this class and its superclases
    private static final String _type_ids[] = {
        "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDocumentInterface:1.0", 
        "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmContextManagement:1.0", 
        "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDefinitionManagement:1.0", 
        "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmTemplateManagement:1.0", 
        "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDocumentValuesInterface:1.0"
    };

    /**
     * Maps each operation name to {interface index, operation index}; the table is filled once in
     * the static block, when the class is initialised and before any request can be dispatched.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static
    {


        // Interface index 1 is AlarmContextManagement, 2 AlarmDefinitionManagement, 3
        // AlarmTemplateManagement and 4 AlarmDocumentValuesInterface, as in the switch in _invoke;
        // the second number is passed unchanged to that skeleton's static _invoke as its operation
        // index.
        _methods.put ("getAlarmDocumentTreeRootContexts", new int[]{1,0});
        _methods.put ("getAlarmDocumentContextTree", new int[]{1,1});
        _methods.put ("saveAlarmDefinition", new int[]{2,0});
        _methods.put ("deleteAlarmDefinition", new int[]{2,1});
        _methods.put ("deleteAlarmDefinitions", new int[]{2,2});
        _methods.put ("getAlarmDefinition", new int[]{2,3});
        _methods.put ("getLatestAlarmDefinition", new int[]{2,4});
        _methods.put ("getAlarmDefinitionDescription", new int[]{2,5});
        _methods.put ("getAlarmDefinitionsInContext", new int[]{2,6});
        _methods.put ("getAlarmDefinitionTreeRootContexts", new int[]{2,7});
        _methods.put ("getAlarmDefinitionTree", new int[]{2,8});
        _methods.put ("getAllActiveAlarmDefinitions", new int[]{2,9});
        _methods.put ("getAllAlarmDefinitions", new int[]{2,10});
        _methods.put ("getAllInactiveAlarmDefinitions", new int[]{2,11});
        _methods.put ("activateAlarmDefinition", new int[]{2,12});
        _methods.put ("deactivateAlarmDefinition", new int[]{2,13});
        _methods.put ("getAlarmTemplateDescription", new int[]{3,0});
        _methods.put ("getAlarmTemplate", new int[]{3,1});
        _methods.put ("getAlarmTemplatesInContext", new int[]{3,2});
        _methods.put ("getAlarmTemplateTreeRootContexts", new int[]{3,3});
        _methods.put ("getAlarmTemplateTree", new int[]{3,4});
        _methods.put ("saveAlarmTemplate", new int[]{3,5});
        _methods.put ("deleteAlarmTemplate", new int[]{3,6});
        _methods.put ("deleteAlarmTemplates", new int[]{3,7});
        _methods.put ("getAlarmDocumentValues", new int[]{4,0});
    }

    /**
     * Gets this servant's reference from the Servant's _this_object and narrows it with the
     * checked narrow.
     */
    public AlarmDocumentInterface _this() 
    {
        return AlarmDocumentInterfaceHelper.narrow(super._this_object());
    }

    /**
     * Same as the no-argument form, but obtains the reference against the given ORB.
     */
    public AlarmDocumentInterface _this(org.omg.CORBA.ORB orb) 
    {
        return AlarmDocumentInterfaceHelper.narrow(super._this_object(orb));
    }

    /**
     * Dispatch example: "deleteAlarmTemplate" maps to {3,6}, so the request goes to
     * AlarmTemplateManagementPOA._invoke(this, 6, in, rh), and the stream it returns is returned
     * as the reply.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, ResponseHandler rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        int[] _extype = (int[])_methods.get (method);
        // Unknown operation names are rejected with BAD_OPERATION before any delegation happens.
        if (_extype == null)
            throw new org.omg.CORBA.BAD_OPERATION();
        switch (_extype[0])
        {
            case 0:
                out = AlarmDocumentInterfacePOA._invoke(this,_extype[1],in,rh);
                break;
            case 1:
                out = AlarmContextManagementPOA._invoke(this,_extype[1],in,rh);
                break;
            case 2:
                out = AlarmDefinitionManagementPOA._invoke(this,_extype[1],in,rh);
                break;
            case 3:
                out = AlarmTemplateManagementPOA._invoke(this,_extype[1],in,rh);
                break;
            case 4:
                out = AlarmDocumentValuesInterfacePOA._invoke(this,_extype[1],in,rh);
                break;
            // Reached only if a table entry holds an interface index outside 0 to 4.
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
        return out;
    }

    // helper methods
    public static org.omg.CORBA.portable.OutputStream _invoke(AlarmDocumentInterfaceOperations obj, int methodIndex, org.omg.CORBA.portable.InputStream in, ResponseHandler rh)
    {
        return null;
    }

    /**
     * The POA and object id are ignored: every object served by this servant reports the same
     * list, with the most derived interface first.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
    {
        return _type_ids;
    }

} // class AlarmDocumentInterfacePOA
