package com.renlalio.metrica.poller.eventcollector.flow.processor;

import com.renlalio.metrica.utils.FastQueue;

/**
* RawQueue is a special queue class for NetFlow packets in Cflowd format
*/

public class RawQueue extends FastQueue
{
    public final long size()
    {
    	// Items still queued: 10 pushed and 7 popped gives 3.
    	return (getPushed() - getPopped());
    }

    public static final String version()
    {
        return "%A%";
    }
}
