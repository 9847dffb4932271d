/*
 * Serves incoming alarm viewer requests. The ORB calls _invoke with the operation name, which is
 * looked up in a static table. The static dispatcher then reads the arguments from the request
 * stream, calls the matching operation and builds either a normal reply or an exception reply.
 * Subclasses supply the three operations.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public abstract class AlarmViewerInterfacePOA extends org.omg.PortableServer.Servant
implements org.omg.CORBA.portable.InvokeHandler, com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterfaceOperations
{
  /**
   * Gets this servant's object reference and narrows it with a checked narrow.
   */
  public AlarmViewerInterface _this() {
    return AlarmViewerInterfaceHelper.narrow(super._this_object());
  }

  public AlarmViewerInterface _this(final org.omg.CORBA.ORB orb) {
    return AlarmViewerInterfaceHelper.narrow(super._this_object(orb));
  }
  private static String[] __ids = {
    "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmViewerInterface:1.0"};
  /**
   * Every object served here reports the same single repository id, whatever the POA or object id.
   */
  public String[] _all_interfaces(final org.omg.PortableServer.POA poa, final byte[] objId)  {
    return __ids;
  }

  /**
   * Maps each operation name to {interface index, operation index}. Interface index 0 is the only
   * one, and the operation index selects the case in the static _invoke.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable();
  static {
    _methods.put("clearAlarm", new int[] {0,0});
    _methods.put("acknowledgeAlarmWithComment", new int[] {0,1});
    _methods.put("acknowledgeAlarmNoComment", new int[] {0,2});
  }
  public org.omg.CORBA.portable.OutputStream _invoke(final String method, final org.omg.CORBA.portable.InputStream input, final org.omg.CORBA.portable.ResponseHandler handler) {
    // A name with no entry in the table ends in BAD_OPERATION.
    final int[] ids= (int[])_methods.get(method);
    if( ids==null )
      throw new org.omg.CORBA.BAD_OPERATION();
    switch( ids[0] ){
    case 0: return _invoke(this,ids[1],input,handler);
    default:
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }
  /**
   * Being static and taking its target as a parameter, this can dispatch to any
   * AlarmViewerInterfaceOperations. Arguments are read in IDL order: for example,
   * acknowledgeAlarmWithComment maps to {0,1} and reads an int id, then the comment, then the
   * user.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(final AlarmViewerInterfaceOperations target, final int method, final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    switch( method ) {
    case 0: // AlarmViewerInterface::clearAlarm
        try{
        target.clearAlarm(in.read_long());
        // The reply is created only after the call returns. A declared exception switches to an
        // exception reply holding the helper-encoded exception; any other exception propagates to
        // the ORB.
        out = handler.createReply();
        }catch(final com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex){
            out = handler.createExceptionReply();
            com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out,ex);
        }catch(final com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex){
            out = handler.createExceptionReply();
            com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out,ex);
        }
      break;
    case 1: // AlarmViewerInterface::acknowledgeAlarmWithComment
        try{
            target.acknowledgeAlarmWithComment(in.read_long(),in.read_string(),in.read_string());
            out = handler.createReply();
        }catch(final com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex){
            out = handler.createExceptionReply();
            com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out,ex);
        }
      break;
    case 2: // AlarmViewerInterface::acknowledgeAlarmNoComment
        try{
            target.acknowledgeAlarmNoComment(in.read_long(),in.read_string());
            out = handler.createReply();
        }catch(final com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex){
            out = handler.createExceptionReply();
            com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out,ex);
        }
      break;
    default:
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return out;
  }
}
