/*
 * Persistence-layer MetricaSystemException whose constructors forward the message, and a cause if
 * given, upward.
 */
package com.renlalio.metrica.cs.selfreportingservice.persistence.error;

import com.renlalio.metrica.cs.util.MetricaSystemException;

public class PersistenceSystemException extends MetricaSystemException {
	public PersistenceSystemException(String s) {
		super(s);
	}

	public PersistenceSystemException(String s, Throwable cause) {
		super(s, cause);
	}
}
