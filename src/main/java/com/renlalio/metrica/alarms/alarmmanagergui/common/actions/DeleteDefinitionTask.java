/*
 * Deletes one alarm definition on the server, then brings the definition tree and view in line
 * with it. execute hands this task to an AsyncTaskMonitor over the main panel. performTask makes
 * the server call first. Only if that call returns normally does it change the UI on the Swing
 * event thread: it clears the definition view if it shows that definition, detaches the node from
 * its parent and refreshes the document tree.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionView;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentNode;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentTree;
import com.renlalio.metrica.alarms.alarmmanagergui.common.CommonTreeNode;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.cs.util.ui.task.AbstractAsyncTask;
import com.renlalio.metrica.cs.util.ui.task.AsyncTaskMonitor;

import javax.swing.SwingUtilities;

/**
 * The <code>DeleteDefinitionTask</code> class
 * performs the task of deleting an alarm definition
 */
public final class DeleteDefinitionTask extends AbstractAsyncTask {
    private final String alarmId;
    private final String context;
    private final String version;
    /**
     * Tree node of the definition and the tree that holds it; both are touched only on the event
     * thread, after the server delete succeeds.
     */
    private final AlarmDocumentNode node;
    private final AlarmDocumentTree tree;

    /**
     * Public <code>DeleteDefinitionTask</code> constructor.
     */
    public DeleteDefinitionTask(final String id, final String context, final String version,
                                final AlarmDocumentNode node, final AlarmDocumentTree tree) {
        this.alarmId = id;
        this.context = context;
        this.version = version;
        this.node = node;
        this.tree = tree;
    }

    /**
     * Gets the dialogue text that describes this task.
     *
     * @return a short description of this task's purpose.
     */
    public String getText() {
        return "Deleting alarm definition. Please wait...";
    }

    /**
     * Performs the task of deleting an alarm definition.
     * Errors are shown to the user.
     *
     * @return always 1.
     */
    public int performTask() {
        try {
            // If this call throws, every UI step is skipped, the outer catch reports the error and
            // the node stays in the tree.
            UtilFactory.getAlarmManagerAccess().deleteAlarmDefinition(alarmId, context, version);
            // invokeAndWait runs the block on the Swing event thread and blocks until it finishes;
            // an exception escaping the block reaches the outer catch wrapped in an
            // InvocationTargetException.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    final AlarmDefinitionView alarmDefinitionView =
                            AlarmManagerApp.getFrame().getAlarmDefinitionView();
                    final CommonTreeNode parentNode = (CommonTreeNode)node.getParent();
                    final String nodeName = node.toBackSlashConvention();
                    // The view is cleared only when its open definition has the same back-slash
                    // name as the deleted node; the name is read while the node is still attached
                    // to its parent.
                    if (nodeName.equals(alarmDefinitionView.getAlarmDefinitionName())) {
                        alarmDefinitionView.removeAlarmDefinition();
                    }
                    parentNode.remove(node);
                    // A refresh failure is reported here, so the node removal already made is kept
                    // and the outer handler is not reached.
                    try {
                        ActionHelper.refreshDocumentTree(parentNode, tree);
                    } catch (Exception any) {
                        ExceptionHandler.showException(any);
                    }
                }
            });
        } catch (Exception ex) {
            ExceptionHandler.showException(ex);
        }
        // Returned for success and failure alike; errors surface only through ExceptionHandler.
        return 1;
    }

    /**
     * Helper method used to display an asynchronous progress monitor
     * during the execution of this task.
     */
    public void execute() {
        AsyncTaskMonitor monitor = new AsyncTaskMonitor(
                      AlarmManagerApp.getFrame().getMainPanel(), this, 0, 1500, true);
        monitor.start();
    }
}
