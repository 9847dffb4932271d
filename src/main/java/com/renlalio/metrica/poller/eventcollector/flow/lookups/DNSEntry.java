package com.renlalio.metrica.poller.eventcollector.flow.lookups;

import java.io.Serializable;

public class DNSEntry implements Serializable
{
    /**
     * Shared by all entries: 72 h is 259,200,000 ms.
     */
    public static long timeToExpire = 72 * 60 * 60 * 1000; // Default Expiry 3 Days
    
    public String name = null;   //  Not final as could be set to IP address in the case of no lookup
    public long   creationTime = System.currentTimeMillis();
    
    public long getExpiryTime()
    {
        return creationTime + timeToExpire;
    }
}
