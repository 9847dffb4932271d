/*
 * Server-side skeleton for the alarm export target management interface. The ORB passes each
 * request's operation name and argument stream to _invoke. _invoke looks the name up in the static
 * _methods table, reads the arguments, and calls the matching method of an
 * AlarmExportTargetManagementOperations implementation. It then writes either the result or a
 * Metrica business or system exception into the reply. Concrete servants subclass this class and
 * implement the operations, while the static _invoke overload takes the implementation as a
 * parameter.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public abstract class AlarmExportTargetManagementPOA extends org.omg.PortableServer.Servant
 implements com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Repository IDs that _all_interfaces reports; the single entry means this servant reports
   * exactly one interface.
   */
  private static String[] ids = {"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetManagement:1.0"};

  // Each entry holds the interface index followed by the operation index.
  private static java.util.Dictionary _methods = new java.util.Hashtable ();
  static
  {
    // Keys are the exact operation names a client sends; a name missing from this table is
    // rejected by _invoke.
    _methods.put ("getAlarmExportTargetIDs", new int[] {0, 0});
    _methods.put ("getAlarmExportTargets", new int[] {0, 1});
    _methods.put ("getActiveAlarmExportTargets", new int[] {0, 2});
    _methods.put ("createAlarmExportTarget", new int[] {0, 3});
    _methods.put ("updateAlarmExportTarget", new int[] {0, 4});
    _methods.put ("deleteAlarmExportTarget", new int[] {0, 5});
    _methods.put ("isTargetActive", new int[] {0, 6});
    _methods.put ("getAllAlarmEmailTemplateSummaries", new int[] {0, 7});
  }

  /**
   * Gets a generic object reference for this servant from _this_object, and the helper's narrow
   * turns it into the typed interface.
   */
  public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagement _this() 
  {
    return com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementHelper.narrow(
    super._this_object());
  }

  /**
   * Same as _this(), but first associates the servant with the given ORB.
   */
  public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagement _this(org.omg.CORBA.ORB orb) 
  {
    return com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementHelper.narrow(
    super._this_object(orb));
  }

  /**
   * Entry point for each request: it resolves the name to its index pair and, for interface index
   * 0, calls the static overload with this servant as the implementation. For example,
   * "isTargetActive" maps to {0, 6}, so index 6 is passed on.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    int[] __method = (int[])_methods.get ($method);
    // An unknown name ends the request with BAD_OPERATION before any argument is read.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION ();

    switch (__method[0])
    {
       case 0:
         return _invoke (this, __method[1], in, $rh);

       // Every current entry has interface index 0, so this branch is taken only if an entry with
       // another index is added.
       default:
         throw new org.omg.CORBA.BAD_OPERATION ();
    }
  } // _invoke

  /**
   * Reads arguments from in in declaration order, calls the operation, and then creates a normal
   * reply and writes the result into it. The two Metrica exception types are caught and written
   * into an exception reply instead, and any other exception propagates out of this method.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementOperations operations,
                                int methodIndex,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Stays null only if the switch throws; every case that completes assigns a reply stream.
    org.omg.CORBA.portable.OutputStream out = null;

    switch (methodIndex)
    {

       case 0:  // com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetManagement/getAlarmExportTargetIDs
       {
         try {
           String $result[] = null;
           $result = operations.getAlarmExportTargetIDs ();
           // The normal reply is created only after the operation returns, so a throwing operation
           // leaves no partial result; the catch blocks start a separate exception reply.
           out = $rh.createReply();
           com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetIDListHelper.write (out, $result);
         } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException $ex) {
           // Each exception type is written by its own helper, which starts with the exception's
           // repository ID so the client can tell business from system failures.
           out = $rh.createExceptionReply ();
           com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write (out, $ex);
         } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException $ex) {
           out = $rh.createExceptionReply ();
           com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 1:  // com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetManagement/getAlarmExportTargets
       {
         try {
           com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget $result[] = null;
           $result = operations.getAlarmExportTargets ();
           out = $rh.createReply();
           com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetListHelper.write (out, $result);
         } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException $ex) {
           out = $rh.createExceptionReply ();
           com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write (out, $ex);
         } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException $ex) {
           out = $rh.createExceptionReply ();
           com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetManagement/getActiveAlarmExportTargets
       {
         try {
           com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget $result[] = null;
           $result = operations.getActiveAlarmExportTargets ();
           out = $rh.createReply();
           com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetListHelper.write (out, $result);
         } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException $ex) {
           out = $rh.createExceptionReply ();
           com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write (out, $ex);
         } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException $ex) {
           out = $rh.createExceptionReply ();
           com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetManagement/createAlarmExportTarget
       {
         try {
           com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget alarmTarget = com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetHelper.read (in);
           operations.createAlarmExportTarget (alarmTarget);
           out = $rh.createReply();
         } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException $ex) {
           out = $rh.createExceptionReply ();
           com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write (out, $ex);
         } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException $ex) {
           out = $rh.createExceptionReply ();
           com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetManagement/updateAlarmExportTarget
       {
         try {
           // The target ID string comes first and the replacement struct second; reading them in
           // another order would misparse the request.
           String targetID = in.read_string ();
           com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget alarmTarget = com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetHelper.read (in);
           operations.updateAlarmExportTarget (targetID, alarmTarget);
           out = $rh.createReply();
         } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException $ex) {
           out = $rh.createExceptionReply ();
           com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write (out, $ex);
         } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException $ex) {
           out = $rh.createExceptionReply ();
           com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetManagement/deleteAlarmExportTarget
       {
         try {
           // Delete carries only the target ID and returns nothing, so the normal reply has an
           // empty body.
           String targetID = in.read_string ();
           operations.deleteAlarmExportTarget (targetID);
           out = $rh.createReply();
         } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException $ex) {
           out = $rh.createExceptionReply ();
           com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write (out, $ex);
         } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException $ex) {
           out = $rh.createExceptionReply ();
           com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 6:  // com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetManagement/isTargetActive
       {
         try {
           String targetID = in.read_string ();
           boolean $result = false;
           $result = operations.isTargetActive (targetID);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException $ex) {
           out = $rh.createExceptionReply ();
           com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write (out, $ex);
         } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException $ex) {
           out = $rh.createExceptionReply ();
           com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 7:  // com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetManagement/getAllAlarmEmailTemplateSummaries
       {
         try {
           com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLType $result[] = null;
           $result = operations.getAllAlarmEmailTemplateSummaries ();
           out = $rh.createReply();
           com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLTypeListHelper.write (out, $result);
         } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException $ex) {
           out = $rh.createExceptionReply ();
           com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write (out, $ex);
         } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException $ex) {
           out = $rh.createExceptionReply ();
           com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write (out, $ex);
         }
         break;
       }

       default:
         // Reached only when an index with no case is passed in; every index in _methods currently
         // has a case.
         throw new org.omg.CORBA.BAD_OPERATION ();
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns the same shared ids array whatever POA or object ID is passed.
    return ids;
  } // _all_interfaces

} // class AlarmExportTargetManagementPOA
