package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateView;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentNode;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentTree;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.cs.util.ui.task.AbstractAsyncTask;
import com.renlalio.metrica.cs.util.ui.task.AsyncTaskMonitor;

import javax.swing.SwingUtilities;

/**
 * Background task to delete all versions of an alarm template
 */
public final class DeleteAllTemplateTask extends AbstractAsyncTask {

    /** alarm GUID */
    private final String alarmId;

    /** alarm context */
    private final String context;

    /** node to delete */
    private final AlarmDocumentNode node;

    /** node tree to remove node from */
    private final AlarmDocumentTree tree;

    /**
     * Delete asynchronous task constructor
     *
     * @param id guid of the alarm lineage to delete
     * @param context of the alarm lineage to delete
     * @param node tree node to delete all versions of
     * @param tree node tree to remove data node from
     */
    public DeleteAllTemplateTask(String id, String context,
                                 AlarmDocumentNode node,
                                 AlarmDocumentTree tree) {
        // The fields are fixed at construction. The node and tree are only touched inside the
        // event-thread Runnable.
        super();
        this.alarmId = id;
        this.context = context;
        this.node = node;
        this.tree = tree;
    }

    /**
     * Fetch the message displayed in the progress dialog.
     *
     * @return A String message.
     */
    public String getText() {
        return "Deleting alarm template. Please wait...";
    }

    /**
     * Perform time consuming delete in current thread
     *
     * @return success
     */
    public int performTask() {
        // delete all versions of the alarm template
        try {
            // request delete of all versions
            UtilFactory.getAlarmManagerAccess().deleteAlarmTemplates(alarmId,
                    context);

            // run on EDT to update GUI and tree
            SwingUtilities.invokeAndWait(new Runnable() {
                // This is reached only when the server delete returns normally. If the delete
                // throws, the outer catch shows the error, the tree and view stay unchanged, and
                // performTask still returns 1.
                public void run() {
                    // get template view
                    AlarmTemplateView alarmTemplateView =
                            AlarmManagerApp.getFrame().getAlarmTemplateView();

                    // get selected node name
                    String nodeName = node.toBackSlashConvention();

                    // if node displaying in view
                    if (nodeName.equals(alarmTemplateView.getAlarmTemplateName())) {
                        // remove template view
                        alarmTemplateView.removeAlarmTemplate();
                    }

                    // The template view is cleared before the node leaves the tree. A failure
                    // removing the node is shown here, so it never reaches the outer catch.
                    try {
                        // delete document node from tree
                        ActionHelper.deleteDocumentNodeFromTree(
                                node, tree);
                    } catch (Exception any) {
                        // show any exception
                        ExceptionHandler.showException(any);
                    }
                }
            });
        }
        catch (Exception ex) {
            // show any exception
            ExceptionHandler.showException(ex);
        }

        // return success of task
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
