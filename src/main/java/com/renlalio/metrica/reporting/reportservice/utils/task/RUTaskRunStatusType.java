package com.renlalio.metrica.reporting.reportservice.utils.task;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Class to represent the status of the given task run
 */
public final class RUTaskRunStatusType implements Serializable
{
	/**
	 * The version string used by source code control
	 */
	final public static String SOURCE_VERSION_INFO =
	    "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/" +
	    "reporting/reportservice/utils/task/" +
	    "RUTaskRunStatusType.java reporting_r4.79.0.4:aset.002366:1:1 " +
	    "03/15/04 @(#)";

	/**
	 * Static reference to the Map instance that will reference
	 * each instance of this class by its long task run
	 * status id
	 */
	private static Map LongIdBasedMapStatic = new HashMap();

	/**
	 * Static reference to the Map instance that will reference
	 * each instance of this class by its name
	 */
	private static Map NameBasedMapStatic = new HashMap();

	/**
	 * This constant indicates that the run of the task
	 * is currently running
	 */
	final public static RUTaskRunStatusType RUNNING  =
	    new RUTaskRunStatusType (0, "running", "Task is " +
	                             "still running");

	/**
	 * This constant indicates that the run of the task
	 * was started and has not since been stopped
	 */
	final public static RUTaskRunStatusType NOTSTOPPED  =
	    new RUTaskRunStatusType (1, "notstopped", "Task was " +
	                             "started and has not since been stopped");

	/**
	 * This constant indicates that the run of the task
	 * is in the stopping process (maybe) or complete
	 */
	final public static RUTaskRunStatusType STOPPING  =
	    new RUTaskRunStatusType (2, "stopping", "Stopping of the " +
	                             "task has been initiated (maybe completed)");

	/**
	 * This constant indicates that the run of the task
	 * has been stopped
	 */
	final public static RUTaskRunStatusType STOPPED  =
	    new RUTaskRunStatusType (3, "stopped", "Task has been stopped");

	/**
	 * This constant indicates that the status of the task
	 * is not known
	 */
	final public static RUTaskRunStatusType UNKNOWN  =
	    new RUTaskRunStatusType (4, "unknown", "The run-status " +
	                             "of the task is unknown");

	/**
	 * Return an instance of this class based upon the
	 * given task run status id
	 * @param id the id to search for
	 * @return an instance of this class
	 * @throws IllegalArgumentException if the id value is not
	 * known to this class
	 */
	public static RUTaskRunStatusType getInstance(
	        long id)
	{
		// Keys are stored as Long, so the id has to be boxed as a Long for the lookup to match.
		Long idLong = new Long(id);
		RUTaskRunStatusType ret =
		    (RUTaskRunStatusType)LongIdBasedMapStatic.get(
		        idLong);

		if(null == ret)
		{
			throw new IllegalArgumentException(
			    "TaskRunStatusType (" + id + ") is illegal");
		}

		return ret;
	}

	/**
	 * Return an instance of this class based upon the
	 * given task run status name
	 * @param name the name to search for
	 * @return an instance of this class
	 * @throws IllegalArgumentException if the name value is not
	 * known to this class
	 */
	public static RUTaskRunStatusType getInstance(
	        String name)
	{
		RUTaskRunStatusType ret =
		    (RUTaskRunStatusType)NameBasedMapStatic.get(
		        name);

		// Matching is exact and case-sensitive. A null name finds nothing and is rejected here.
		if(null == ret)
		{
			throw new IllegalArgumentException(
			    "TaskRunStatusType (" + name + ") is illegal");
		}

		return ret;
	}

	/**
	 * Standard private constructor
	 */
	private RUTaskRunStatusType (long id,
	                             String name, String description)
	{
		_taskRunStatusType = id;
		_taskRunStatusTypeName = name;
		_description = description;
		// Each constant registers itself as it is built, so both maps must be declared above the
		// constants. Otherwise they would still be null here during class initialization. A
		// repeated id or name replaces the earlier entry in its map.
		LongIdBasedMapStatic.put (new Long (id), this);
		NameBasedMapStatic.put (name, this);
	}

	/**
	 * Long representation of the task run status type
	 */
	private final long _taskRunStatusType;

	/**
	 * String name representation of the task run status type
	 */
	private final String _taskRunStatusTypeName;

	/**
	 * Textual description
	 */
	private final String _description;

	public long toLongId ()
	{
		return _taskRunStatusType;
	}

	public String toStringName ()
	{
		return _taskRunStatusTypeName;
	}

	/**
	 * This returns the description, not the name. Use toStringName for a value that
	 * getInstance(String) accepts.
	 */
	public String toString ()
	{
		return _description;
	}

	/**
	 * Deserialization swaps in the registered constant with the same id, so there is one instance
	 * per status and comparing with == stays valid. An id that was never registered makes
	 * getInstance throw IllegalArgumentException.
	 */
	private Object readResolve() throws ObjectStreamException
	{
		return RUTaskRunStatusType.getInstance(_taskRunStatusType);
	}
}
