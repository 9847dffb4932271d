/*
 * Defines the four lifecycle states of the ActiveGroup and ActiveCollector specialists as byte
 * constants 0 to 3, so each state value is also its index into SPECSTATE_SEQUENCE and
 * SPECSTATE_NAMES.
 */
package com.renlalio.metrica.poller.activecollector;

/**
 * This class contains the possible states for the 
 * ActiveGroup and ActiveCollector specialists.
 * 
 */
public interface SpecStates 
{
	byte SPECSTATE_INITIALISING  = 0;
	byte SPECSTATE_POLLING       = 1;
	byte SPECSTATE_FINISHING     = 2;
	byte SPECSTATE_DESTROY       = 3;

	final int MAX_SPEC_STATES = 4;
                                      
	byte[] SPECSTATE_SEQUENCE = 
	{
		SPECSTATE_INITIALISING, 
		SPECSTATE_POLLING,        
		SPECSTATE_FINISHING,
		SPECSTATE_DESTROY
	};
	                               
	/**
	 * Display names are in the same order as the constants, so SPECSTATE_NAMES[SPECSTATE_POLLING]
	 * gives "Polling".
	 */
	String SPECSTATE_NAMES[] = 
	{
		"Initialising",                                
		"Polling",
		"Finishing",
		"Destroy"
	};
}
