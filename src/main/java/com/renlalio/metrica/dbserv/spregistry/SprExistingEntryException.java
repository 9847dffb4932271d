/*
 * Adds no state of its own; each constructor passes its message, its cause or both straight to the
 * business exception superclass.
 */
package com.renlalio.metrica.dbserv.spregistry;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class SprExistingEntryException extends MetricaBusinessException
    {

    public SprExistingEntryException(String s)
	{
	super(s);
	}

    public SprExistingEntryException(Throwable throwable)
	{
	super(throwable);
	}

    public SprExistingEntryException(String s,Throwable throwable)
	{
	super(s,throwable);
	}

    }
