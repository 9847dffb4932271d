/*
 * Carries no state of its own; the three constructors forward a message, a cause, or both,
 * unchanged to the business exception superclass.
 */
package com.renlalio.metrica.dbserv.spregistry;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * Thrown when an issue occurs with a substitution.
 */
public class SprSubstitutionException extends MetricaBusinessException
    {

    public SprSubstitutionException(String s)
	{
	super(s);
	}

    public SprSubstitutionException(Throwable throwable)
	{
	super(throwable);
	}

    public SprSubstitutionException(String s,Throwable throwable)
	{
	super(s,throwable);
	}

    }
