/*
 * Checked exception whose message explains why service parameter validation failed.
 */
package com.renlalio.metrica.poller.profiles;

public class SAAServiceException extends Exception
{
	 public SAAServiceException(String msg) 
	{ 
		super(msg);
	}
}
