package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionNode;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionTree;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionView;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.cs.util.ui.task.AbstractAsyncTask;
import com.renlalio.metrica.cs.util.ui.task.AsyncTaskMonitor;

import javax.swing.SwingUtilities;

/**
 * Background task to deactivate an alarm definition
 */
public final class DeactivateTask extends AbstractAsyncTask {

    /** alarm GUID */
    private final String alarmId;

    /** alarm context */
    private final String context;

    /** alarm version id */
    private final String version;

    /** node to deactivate */
    private final AlarmDefinitionNode node;

    /**
     * Deactivate asynchronous task constructor
     *
     * @param id guid of the alarm lineage to deactivate
     * @param context of the alarm lineage to deactivate
     * @param version active version id to de-activate
     * @param node tree node to deactivate
     */
    public DeactivateTask(String id, String context,
                          String version, AlarmDefinitionNode node) {
        // The fields are fixed at construction. The node is only touched inside the event-thread
        // Runnable, never directly in performTask's own thread.
        super();
        this.alarmId = id;
        this.context = context;
        this.version = version;
        this.node = node;
    }

    /**
     * Fetch the message displayed in the progress dialog.
     *
     * @return A String message.
     */
    public String getText() {
        return "De-activating alarm definition. Please wait...";
    }

    /**
     * Perform time consuming deactivate in current thread
     *
     * @return success
     */
    public int performTask() {
        // de-activate the alarm definition
        try {
            // A failed server call is shown and ends the method without marking the tree and
            // view deactivated.
            UtilFactory.getAlarmManagerAccess().deactivateAlarmDefinition(
                    alarmId, context, version);
        }
        catch (Exception any) {
            // show any exception
            ExceptionHandler.showException(any);
            return 0;
        }

        // call EDT to update GUI and tree
        try {
            // run on EDT to update GUI
            SwingUtilities.invokeAndWait(new Runnable() {
                // invokeAndWait throws if called on the event thread, so performTask must run off
                // it. It blocks until the tree and view are updated, so the task ends only after
                // the GUI shows the change.
                public void run() {
                    // get definition view and tree
                    AlarmDefinitionView alarmDefinitionView =
                            AlarmManagerApp.getFrame().
                            getAlarmDefinitionView();
                    // The view and tree are fetched inside run(), so they are read on the event
                    // thread. Only a view whose name matches the node's backslash name is made
                    // editable and updated.
                    AlarmDefinitionTree alarmDefinitionTree =
                            AlarmManagerApp.getFrame().
                            getAlarmDefinitionTree();

                    // de-activate document node in tree
                    node.deactivateAlarmDefinition();

                    // update tree node icons
                    alarmDefinitionTree.nodeChanged(node);

                    // if node currently displaying in view
                    if (node.toBackSlashConvention().equals(
                            alarmDefinitionView.getAlarmDefinitionName())) {
                        // make editable to update view data
                        alarmDefinitionView.setEditable(true);

                        // save de-activated version data to view document node
                        node.deactivateAlarmDefinition();
                    }
                }
            });
        }
        catch (Exception any) {
            // show any exception
            ExceptionHandler.showException(any);
        }

        // return success
        return 1;
    }

    /**
     * Perform task in a separate thread.
     *
     * @see com.renlalio.metrica.cs.util.ui.task.AsyncTaskMonitor
     */
    public void execute() {
        // create a task monitor for task execution
        AsyncTaskMonitor monitor = new AsyncTaskMonitor(
                AlarmManagerApp.getFrame().getMainPanel(), this,
                /* minimum milliseconds */ 0,
                /* progress msec */ 1500,
                /* setmax */ true
        );

        // start execution of the task
        monitor.start();
    }

}
