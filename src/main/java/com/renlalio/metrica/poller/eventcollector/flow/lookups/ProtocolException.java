package com.renlalio.metrica.poller.eventcollector.flow.lookups;

import com.renlalio.metrica.poller.utils.CollectorException;

/**
 * ProtocolException is thrown by the protocol classes. 
 *
 */
public class ProtocolException extends CollectorException {
    /**
     * constructs a new protocol exception
     */
    public ProtocolException (String msg)
    {
        super(msg);
    }

    /**
     * constructs a new protocol exception
     */
    public ProtocolException (Exception cause, String msg)
    {
        // Carries the underlying exception as the cause alongside the message, for wrapping a
        // lower-level failure.
        super(cause, msg);
    }
}
