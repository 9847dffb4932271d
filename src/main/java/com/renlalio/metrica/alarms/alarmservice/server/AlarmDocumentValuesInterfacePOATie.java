/*
 * Servant that forwards each request to a separate operations object, so the implementation need
 * not extend the POA base class. The delegate must be set before a request arrives, since every
 * call goes through it. A POA given to the constructor overrides the default one.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.PortableServer.POA;

public class AlarmDocumentValuesInterfacePOATie
    extends AlarmDocumentValuesInterfacePOA
{
  private AlarmDocumentValuesInterfaceOperations _delegate;
  private POA              _poa;

  public AlarmDocumentValuesInterfacePOATie(AlarmDocumentValuesInterfaceOperations delegate)
  {
      _delegate = delegate;
  }

  public AlarmDocumentValuesInterfacePOATie(AlarmDocumentValuesInterfaceOperations delegate, POA poa)
  {
      _delegate = delegate;
      _poa              = poa;
  }

  public AlarmDocumentValuesInterfaceOperations _delegate()
  {
      return _delegate;
  }

  public void _delegate(AlarmDocumentValuesInterfaceOperations delegate)
  {
      _delegate = delegate;
  }

  public POA _default_POA()
  {
      // Falls back to the inherited default POA when no POA was supplied.
      if(_poa != null)
        return _poa;
      else
          return super._default_POA();
  }

  public AlarmDocumentValues getAlarmDocumentValues()
  {
      return _delegate.getAlarmDocumentValues();
  }


}
