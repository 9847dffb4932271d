package com.renlalio.metrica.dbserv.spregistry;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * Thrown when an SPR entry fails to be stored in the database
 */
public class SprStoreInDBException extends MetricaBusinessException
    {

    /**
     * Message-only form; no cause is attached.
     */
    public SprStoreInDBException(String s)
	{
	super(s);
	}

    public SprStoreInDBException(Throwable throwable)
	{
	super(throwable);
	}

    public SprStoreInDBException(String s,Throwable throwable)
	{
	super(s,throwable);
	}

    }
