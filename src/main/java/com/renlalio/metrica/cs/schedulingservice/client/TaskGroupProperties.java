package com.renlalio.metrica.cs.schedulingservice.client;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerUtils;

import java.io.Serializable;

/**
 * Defines properties for groups of <code>PeriodScheduledTask</code>s.
 * 
 * @see PeriodScheduledTask
 */

public class TaskGroupProperties implements Serializable {
    /**
     * SCCS version identification string for this source file.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/client/TaskGroupProperties.java CS_r4.79.0.3:aset.001064:1:1 02/17/04 @(#)";

    // Rate at which tasks in this group are executed
    private final long _periodicity;

    // Maximum number of tasks to execute concurrently with tasks from this
    // group
    private final int _maxConcurrentTasks;

    /**
     * Constructs a new property class for groups of <code>PeriodScheduledTask</code>s.
     * 
     * @param maxConcurrentTasks
     * @param periodicity
     */
    public TaskGroupProperties(int maxConcurrentTasks, long periodicity) {
        // Log upon creation of properties object
        SchedulerUtils.getLogger().log(Log.DEBUG, "sched_task_group_properties_create");

        // Store the values
        _periodicity = periodicity;
        // Stored as given with no range check, so zero or negative values are accepted. Both
        // fields are final, so an instance sent by value never changes after construction.
        _maxConcurrentTasks = maxConcurrentTasks;
    }

    /**
     * Accessor for concurrent task limit.
     * 
     * @return max number of currently executing tasks
     */
    public int getMaxConcurrentTasks() {
        // Log upon getting of concurrent thread value
        SchedulerUtils.getLogger().log(Log.DEBUG, "sched_task_group_properties_get_max_concurrent_tasks");
        // Each call logs at DEBUG before returning, so frequent reads add log entries.
        return _maxConcurrentTasks;
    }

    /**
     * Returns the periodicity of tasks in this group.
     * 
     * @return value describing periodicity
     */
    public long getPeriodicity() {
        // Log upon getting periodicity
        SchedulerUtils.getLogger().log(Log.DEBUG, "sched_task_group_properties_get_periodicity");
        // Logs at DEBUG on every call, the same as getMaxConcurrentTasks.
        return _periodicity;
    }
}
