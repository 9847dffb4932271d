/*
 * Runs a reverse lookup on its own thread so that a caller waits at most a given time for the
 * name.
 */
package com.renlalio.metrica.poller.eventcollector.flow.lookups;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class DNSResolver extends Thread
{
    private String name = null;
    private String address = null;
    
    private DNSResolver(String ip)
    {
    	address = ip;
    }

    public void run() 
    {
		try 
		{
			name = InetAddress.getByName(address).getHostName();
		} 
		catch (UnknownHostException e) {}
    }
	
	/**
	 * Returns the host name if the worker finished within timeout milliseconds, otherwise null; an
	 * interrupt while waiting is re-flagged on the caller.
	 */
	public static String resolve(String ip, int timeout) 
	{
		DNSResolver worker = new DNSResolver(ip);
		
        worker.start();
        
		try 
		{
            worker.join(timeout);
        } 
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
        
		worker.interrupt();
		
		return worker.name;
	}
}
