package com.renlalio.metrica.dbserv.spregistry;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * Thrown when an SPR detail required for SPR management is not provided
 */
public class SprDetailsGivenException extends MetricaBusinessException
    {

    /**
     * Message-only form; no cause is attached.
     */
    public SprDetailsGivenException(String s)
	{
	super(s);
	}

    public SprDetailsGivenException(Throwable throwable)
	{
	super(throwable);
	}

    public SprDetailsGivenException(String s,Throwable throwable)
	{
	super(s,throwable);
	}

    }
