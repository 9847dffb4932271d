/*
 * Has no fields or logic beyond its superclass; each of the three constructors forwards its
 * message and/or cause directly to super.
 */
package com.renlalio.metrica.dbserv.spregistry;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class SprUnexpectedExistingEntryException extends MetricaBusinessException
    {

    public SprUnexpectedExistingEntryException(String s)
	{
	super(s);
	}

    public SprUnexpectedExistingEntryException(Throwable throwable)
	{
	super(throwable);
	}

    public SprUnexpectedExistingEntryException(String s,Throwable throwable)
	{
	super(s,throwable);
	}

    }
