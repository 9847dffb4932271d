package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util;

import java.io.Serializable;

/**
 * a condition provides for seperation of concerns in ordered steps. In order to address all concerns,
 * one should pass in as many different conditions as are necessary to enforce the right result.
 **/ 
public interface Condition extends Serializable
{
	
	/**
	 * Tests one concern; pass several conditions to enforce the full result.
	 */
	public boolean matches( Object value );
	
}
