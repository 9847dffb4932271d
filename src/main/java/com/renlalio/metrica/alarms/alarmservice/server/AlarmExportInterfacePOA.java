/*
 * Server-side skeleton for the combined export interface. The static table turns an incoming
 * operation name into a pair: which inherited interface owns the operation, and the operation's
 * index within it. `_invoke` then hands the request to that interface's static dispatcher, passing
 * this servant as the implementation. A concrete servant such as the tie class supplies the
 * operation bodies. The dispatchers read the arguments, call those bodies and write the reply.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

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

public abstract class AlarmExportInterfacePOA extends Servant implements InvokeHandler, AlarmExportInterfaceOperations
{
  /**
   * Returns a typed reference to this servant by narrowing the generic reference produced by the
   * `Servant` base class. A reference that does not support this interface makes the helper's
   * checked narrow throw `BAD_PARAM`.
   */
  public AlarmExportInterface _this()
  {
    return AlarmExportInterfaceHelper.narrow(super._this_object());
  }

  public AlarmExportInterface _this(ORB orb)
  {
    return AlarmExportInterfaceHelper.narrow(super._this_object(orb));
  }

  /**
   * Repository IDs this servant reports: the most derived interface first, then the four
   * interfaces it combines. Because of this list, the default `_is_a` check of the `Servant` base
   * class accepts a query for any of them.
   */
  private static String[] __ids = {"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportInterface:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportManagement:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportRuleManagement:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetManagement:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetGroupManagement:1.0"};

  /**
   * Both arguments are ignored, so every POA and object ID gets the same shared array.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return __ids;
  }

  // Maps operation name to {interface index, operation index}
  private static Dictionary _methods = new Hashtable();
  /**
   * The interface index is the `switch` case in `_invoke` below, and the operation index must
   * equal the case number in that interface's static dispatcher. For example,
   * "isTargetLocationValid" maps to {1, 2}, which reaches case 2 of
   * `AlarmExportManagementPOA._invoke`. Adding an operation needs an entry here and a matching
   * case there.
   */
  static
  {
    _methods.put("getAlarmExportInformation", new int[]{1, 0});
    _methods.put("getAlarmTypes", new int[]{1, 1});
    _methods.put("isTargetLocationValid", new int[]{1, 2});
    _methods.put("getAlarmExportRuleIDs", new int[]{2, 0});
    _methods.put("getAlarmExportRules", new int[]{2, 1});
    _methods.put("getActiveAlarmExportRules", new int[]{2, 2});
    _methods.put("getInactiveAlarmExportRules", new int[]{2, 3});
    _methods.put("createAlarmExportRule", new int[]{2, 4});
    _methods.put("updateAlarmExportRule", new int[]{2, 5});
    _methods.put("deleteAlarmExportRule", new int[]{2, 6});
    _methods.put("updateRuleConfiguration", new int[]{2, 7});
    _methods.put("getAlarmExportTargetIDs", new int[]{3, 0});
    _methods.put("getAlarmExportTargets", new int[]{3, 1});
    _methods.put("getActiveAlarmExportTargets", new int[]{3, 2});
    _methods.put("createAlarmExportTarget", new int[]{3, 3});
    _methods.put("updateAlarmExportTarget", new int[]{3, 4});
    _methods.put("deleteAlarmExportTarget", new int[]{3, 5});
    _methods.put("isTargetActive", new int[]{3, 6});
    _methods.put("getAllAlarmEmailTemplateSummaries", new int[]{3, 7});
    _methods.put("getAlarmExportTargetGroupIDs", new int[]{4, 0});
    _methods.put("getAlarmExportTargetGroups", new int[]{4, 1});
    _methods.put("getActiveAlarmExportTargetGroups", new int[]{4, 2});
    _methods.put("createAlarmExportTargetGroup", new int[]{4, 3});
    _methods.put("updateAlarmExportTargetGroup", new int[]{4, 4});
    _methods.put("deleteAlarmExportTargetGroup", new int[]{4, 5});
    _methods.put("isTargetGroupActive", new int[]{4, 6});
  }

  public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    // A name that has no entry in the static table, including a misspelled one, returns null here
    // and is answered with `BAD_OPERATION` to the client.
    int[] __methodM = (int[])_methods.get($method);
    if (__methodM == null)
      throw new BAD_OPERATION();
    // Worked example: "deleteAlarmExportRule" maps to {2, 6}, so case 2 forwards operation index 6
    // to the rule-management dispatcher, with this servant as the object that runs it.
    switch (__methodM[0])
    {
      case 0:
        out = _invoke(this, __methodM[1], in, $rh);
        break;
      case 1:    // AlarmExportManagement
        // This call compiles only because this servant is also an
        // `AlarmExportManagementOperations`. The dispatcher reads the arguments from `in` and
        // builds either the normal or the exception reply through `$rh`.
        out = AlarmExportManagementPOA._invoke(this, __methodM[1], in, $rh);
        break;
      case 2:    // AlarmExportRuleManagement
        out = AlarmExportRuleManagementPOA._invoke(this, __methodM[1], in, $rh);
        break;
      case 3:    // AlarmExportTargetManagement
        out = AlarmExportTargetManagementPOA._invoke(this, __methodM[1], in, $rh);
        break;
      case 4:    // AlarmExportTargetGroupManagement
        out = AlarmExportTargetGroupManagementPOA._invoke(this, __methodM[1], in, $rh);
        break;
      default:
        throw new BAD_OPERATION();
    }
    return out;
  }

  public static OutputStream _invoke(AlarmExportInterfaceOperations obj, int __methodM, InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    return out;
  }

}
