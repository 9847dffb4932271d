/*
 * Decides whether a task may take a run slot. The owners list must hold fewer entries than the
 * slot limit, and the task must not already be in it. The list is the same one TaskRunnerSemaphore
 * adds to and removes from, so the answer changes as tasks start and finish.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.LogWriter;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.PropertyFinder;

import java.util.List;

final class TaskRunCondition
implements Condition
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/TaskRunCondition.java reporting_r4.79.0.4:aset.002163:1:1 03/15/04 @(#)";

    private static final int DEFAULT_MAXIMUM_SLOTS = 3;
    private static final String MAXIMUM_SLOTS_PROPERTY_NAME =
        "reporting_maxSimultaneousGeneratedReports";

    private List _owners;
    private int _maximumSlots;

    public TaskRunCondition(List owners)
    {
        // The limit is read from the property only here, falling back to 3. A later change to the
        // property does not affect this instance.
        _maximumSlots = getMaximumSlots();
        _owners = owners;
    }

    public boolean satisfied(TaskID taskId)
    {
        // With the default limit of 3 and two other tasks owning slots, a new ID passes. It fails
        // if there are three owners, or if its own ID is already one of the two.
        return slotIsAvailable() && !taskOwnsSlot(taskId);
    }

    private boolean taskOwnsSlot(TaskID taskId)
    {
        final boolean ownsSlot = _owners.contains(taskId);
        if(LogWriter.debugMessagesWillBeLogged())
        {
            LogWriter.log(_owners, "Tasks Running");
            if(ownsSlot)
            {
                LogWriter.writeDebug("Task "+taskId+" waiting - " +
                    "slot already owned by this task");
            }
        }
        return ownsSlot;
    }

    private boolean slotIsAvailable()
    {
        return _owners.size() < _maximumSlots;
    }

    private int getMaximumSlots()
    {
        return PropertyFinder.getPropertyAsInt(MAXIMUM_SLOTS_PROPERTY_NAME, DEFAULT_MAXIMUM_SLOTS);
    }
}
