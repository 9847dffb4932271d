package com.renlalio.metrica.dbserv.spregistry;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * Thrown when an SPR detail provided for SPR management is already stored in the SPR
 */
public class SprDetailStoredInRegistryException extends MetricaBusinessException
    {

    /**
     * Message-only form; no cause is attached.
     */
    public SprDetailStoredInRegistryException(String s)
	{
	super(s);
	}

    public SprDetailStoredInRegistryException(Throwable throwable)
	{
	super(throwable);
	}

    public SprDetailStoredInRegistryException(String s,Throwable throwable)
	{
	super(s,throwable);
	}

    }
