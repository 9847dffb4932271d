/*
 * Integer codes for the lifecycle states of a task, numbered 0 to 7 with no repeats, for code that
 * stores or compares a task's state as a plain int.
 */
package com.renlalio.metrica.cs.schedulingservice.valuetypes;

public interface TaskState
{
	public final static String SOURCE_VERSION_INFO = 
		"@(#) " +
		"CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/valuetypes/TaskState.java " +
		"CS_r4.79.0.3:aset.001120:1:1 " +
		"02/17/04 " +
		"@(#)";
	
	public final static int RUNNING								= 0;
	public final static int NOT_RUNNING					= 1;
	public final static int QUEUED								= 2;
	public final static int COMPLETED_SUCCESSFULLY 	= 3;
	public final static int COMPLETED_UNSUCCESSFULLY 	= 4;
	public final static int UNREGISTERED	= 5;	
	public final static int NEW_ENTRY = 6;
	public final static int RETRY						= 7;
}
