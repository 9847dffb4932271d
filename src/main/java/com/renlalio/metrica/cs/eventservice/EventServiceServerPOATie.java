/*
 * Tie servant that forwards each of the four operations to a delegate. This lets an object that
 * only implements EventServiceServerOperations be activated without extending the skeleton. A POA
 * passed to the constructor overrides the default POA.
 */
package com.renlalio.metrica.cs.eventservice;

import org.omg.CosNotification.EventType;
import org.omg.PortableServer.POA;

public class EventServiceServerPOATie extends EventServiceServerPOA
{
    private EventServiceServerOperations _delegate;
    private POA _poa;


    public EventServiceServerPOATie(EventServiceServerOperations delegate)
    {
        _delegate = delegate;
    }


    public EventServiceServerPOATie(EventServiceServerOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }


    public EventServiceServerOperations _delegate()
    {
        return _delegate;
    }
	
	
    /**
     * The new delegate takes every later call; a null delegate makes each forwarded call throw
     * NullPointerException.
     */
    public void _delegate(EventServiceServerOperations delegate)
    {
        _delegate = delegate;
    }


    public POA _default_POA()
    {
        // With the one-argument constructor _poa stays null and the inherited default POA is used.
        if (_poa != null)
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }


    public int stop()
    {
        return _delegate.stop();
    }


    public int restart()
    {
        return _delegate.restart();
    }


	public String status()
    {
        return _delegate.status();
    }


	public String[] findAllNamesOfChannelsOffering(EventType req_event_type)
    {
        return _delegate.findAllNamesOfChannelsOffering(req_event_type);
    }

}
