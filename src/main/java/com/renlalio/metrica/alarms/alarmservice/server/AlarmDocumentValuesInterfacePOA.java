/*
 * Server-side base for the document-values service. A request reaches the instance _invoke, where
 * the operation name is mapped to a pair of indexes. The static _invoke then calls
 * getAlarmDocumentValues on a target and marshals the result into the reply. A subclass or the tie
 * class supplies getAlarmDocumentValues.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class AlarmDocumentValuesInterfacePOA
        extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler,
                   AlarmDocumentValuesInterfaceOperations
{
  public AlarmDocumentValuesInterface _this() {
    return AlarmDocumentValuesInterfaceHelper.narrow(super._this_object());
  }

  public AlarmDocumentValuesInterface _this(org.omg.CORBA.ORB orb) {
    return AlarmDocumentValuesInterfaceHelper.narrow(super._this_object(orb));
  }

  public String [] _all_interfaces(org.omg.PortableServer.POA poa, byte [] objid) {
    return __ids;
  }

  public org.omg.CORBA.portable.OutputStream _invoke(final String _method,
                                                     final org.omg.CORBA.portable.InputStream _is,
                                                     final org.omg.CORBA.portable.ResponseHandler _rh) {
    // Each entry is {dispatch group, method index}. For example, getAlarmDocumentValues maps to
    // {0,0}, so group 0 sends index 0 to the static _invoke. A name not in the table raises
    // BAD_OPERATION.
    final int [] ord = (int []) _methods.get(_method);
    if (ord == null) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    switch (ord[0]) {
      case 0: return _invoke(this,ord[1],_is,_rh);
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  /**
   * Takes the target as a parameter, so it can dispatch to any operations implementation, not only
   * this servant.
   */
  public static OutputStream _invoke(AlarmDocumentValuesInterfaceOperations _target,
                                            final int _methodIdx,
                                            final InputStream _is,
                                            final ResponseHandler _rh)
  {
    final String _cl = null;
    switch (_methodIdx) {
    case 0:
      AlarmDocumentValues _r = _target.getAlarmDocumentValues();
      // The reply stream is created before the null check, and a null result then raises BAD_PARAM
      // instead of writing a reply body.
      OutputStream _reply = _rh.createReply();
      if (_r == null) {
        throw new BAD_PARAM("Invalid array length");
      } else {
        AlarmDocumentValuesHelper.write(_reply, _r);
      }
      return _reply;

    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  private static String [] __ids = {
    "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDocumentValuesInterface:1.0"};

  private static java.util.Dictionary _methods = new java.util.Hashtable();
  static {
    _methods.put("getAlarmDocumentValues", new int[]{0,0});
  }
}
