/*
 * Server-side skeleton: a servant subclass implements ScheduledTaskFactoryOperations, and the ORB
 * calls _invoke with each request's operation name. The name is looked up in a static table of
 * {group, index} pairs. Group 0 is handled here, group 1 by SchedulerRegistrationPOA and group 2
 * by SchedulerAdminPOA, each through a static _invoke that takes this servant and the index.
 */
package com.renlalio.metrica.cs.schedulingservice.client;

public abstract class ScheduledTaskFactoryPOA extends org.omg.PortableServer.Servant
 implements ScheduledTaskFactoryOperations, org.omg.CORBA.portable.InvokeHandler {

  /**
   * Both _this forms narrow the servant's object reference through the checked Helper path.
   */
  public ScheduledTaskFactory _this() {
    return ScheduledTaskFactoryHelper.narrow(super._this_object());
  }

  public ScheduledTaskFactory _this(org.omg.CORBA.ORB orb) {
    return ScheduledTaskFactoryHelper.narrow(super._this_object(orb));
  }

  /**
   * Repository IDs returned for every POA and object id, with the most-derived interface first.
   */
  private static String[] __ids = {
    "RMI:com.renlalio.metrica.cs.schedulingservice.client.ScheduledTaskFactory:0000000000000000", 
    "RMI:com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration:0000000000000000", 
    "RMI:com.renlalio.metrica.cs.schedulingservice.client.SchedulerAdmin:0000000000000000", 
    "RMI:com.renlalio.metrica.cs.sysmanager.SystemManagerRemote:0000000000000000"
  };

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
    return __ids;
  }

  /**
   * Filled once by the static block and only read afterwards; a name that is not in the table
   * yields BAD_OPERATION.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable();

  static {
    _methods.put("status", new int[] {0, 0});
    _methods.put("stop", new int[] {0, 1});
    _methods.put("restart", new int[] {0, 2});
    _methods.put("ping", new int[] {0, 3});
    _methods.put("removePeriodScheduledTask", new int[] {1, 0});
    _methods.put("addPeriodScheduledTask", new int[] {1, 1});
    _methods.put("startExecutionForGroup", new int[] {2, 0});
    _methods.put("stopRequestForPeriodTaskUID", new int[] {2, 1});
    _methods.put("startRequestForPeriodTaskUID", new int[] {2, 2});
    _methods.put("updateGroupProperties", new int[] {2, 3});
    _methods.put("snapShotForGroup", new int[] {2, 4});
    _methods.put("stopExecutionForGroup", new int[] {2, 5});
    _methods.put("containsTaskUID", new int[] {2, 6});
    _methods.put("clearForGroupID", new int[] {2, 7});
  }

  public org.omg.CORBA.portable.OutputStream _invoke(
    String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler rh) {
    // Example: "stopRequestForPeriodTaskUID" maps to {2, 1}, so the request goes to
    // SchedulerAdminPOA._invoke with index 1; an index means something only within its group.
    int[] loc = (int[]) _methods.get(method);
    if (loc == null)
      throw new org.omg.CORBA.BAD_OPERATION();
    switch (loc[0]) {
    case 0:
      return _invoke(this, loc[1], _in, rh);
    case 1:
      return com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistrationPOA._invoke(this, loc[1], _in, rh);
    case 2:
      return com.renlalio.metrica.cs.schedulingservice.client.SchedulerAdminPOA._invoke(this, loc[1], _in, rh);
    default:
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Indices 0 to 3 must stay in step with the group-0 rows of the table: status, stop, restart and
   * ping. Each case calls the servant first, then creates the reply and writes the result.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(
    ScheduledTaskFactoryOperations self, int index,
    org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler rh) {
    try {
      switch (index) {
      case 0:
        {
          String _arg0;
          _arg0 = self.status();
          org.omg.CORBA.portable.OutputStream _out = rh.createReply();
          // Strings go out as wide-string value boxes, which can also carry null; the int results
          // of stop and restart go out as 32-bit CORBA longs.
          org.omg.CORBA.WStringValueHelper.write(_out, _arg0);
          return _out;
        }
      case 1:
        {
          int _arg0;
          _arg0 = self.stop();
          org.omg.CORBA.portable.OutputStream _out = rh.createReply();
          _out.write_long(_arg0);
          return _out;
        }
      case 2:
        {
          int _arg0;
          _arg0 = self.restart();
          org.omg.CORBA.portable.OutputStream _out = rh.createReply();
          _out.write_long(_arg0);
          return _out;
        }
      case 3:
        {
          String _arg0;
          _arg0 = self.ping();
          org.omg.CORBA.portable.OutputStream _out = rh.createReply();
          org.omg.CORBA.WStringValueHelper.write(_out, _arg0);
          return _out;
        }
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
    catch (org.omg.CORBA.SystemException ex) {
      throw ex;
    }
    catch (java.lang.Throwable ex) {
      throw new org.omg.CORBA.portable.UnknownException(ex);
    }
  }
}
