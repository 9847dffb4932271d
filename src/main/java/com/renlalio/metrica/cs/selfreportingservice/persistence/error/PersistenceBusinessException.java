/*
 * Persistence-layer MetricaBusinessException whose constructors pass the message, and a cause if
 * given, to the superclass.
 */
package com.renlalio.metrica.cs.selfreportingservice.persistence.error;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class PersistenceBusinessException extends MetricaBusinessException {
	public PersistenceBusinessException(String s) {
		super(s);
	}

	public PersistenceBusinessException(String s, Throwable cause) {
		super(s, cause);
	}
}
