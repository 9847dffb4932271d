/*
 * Servant that forwards stop, restart and status to a delegate SNMPServiceServerOperations object,
 * so an implementation can serve requests without extending the skeleton. If a POA is given at
 * construction, it is returned by _default_POA; otherwise the servant's inherited default is used.
 */
package com.renlalio.metrica.external.snmpservice.server;

import org.omg.PortableServer.POA;

/**
 * TIE class for : SNMPServiceServer
 */

public class SNMPServiceServerPOATie extends SNMPServiceServerPOA 
{
  public SNMPServiceServerPOATie(SNMPServiceServerOperations delegate) 
  {
    _delegate = delegate;
  }
  
  public SNMPServiceServerPOATie(SNMPServiceServerOperations delegate, POA poa) 
  {
    _delegate = delegate;
    _poa = poa;
  }
  
  public void _delegate(SNMPServiceServerOperations delegate) 
  {
    // Replaces the target object; every call after this one goes to the new delegate.
    _delegate = delegate;
  }
  
  public SNMPServiceServerOperations _delegate() 
  {
    return _delegate;
  }
  
  public POA _default_POA() 
  {
    if(_poa != null) 
    {
      return _poa;
    } 
    else 
    {
      return super._default_POA();
    }
  }

  // Parent operations
  public int stop() 
  {
    return _delegate.stop();
  }

  public int restart() 
  {
    return _delegate.restart();
  }

  public java.lang.String status() 
  {
    return _delegate.status();
  }

  private SNMPServiceServerOperations _delegate;
  private POA _poa;
}
