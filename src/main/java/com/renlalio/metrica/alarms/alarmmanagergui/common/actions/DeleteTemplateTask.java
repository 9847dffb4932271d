/*
 * Deletes one alarm template on the server, then updates the template tree and view to match.
 * execute hands this task to an AsyncTaskMonitor over the main panel. performTask does the server
 * delete first and changes the UI only if that call returns normally. The UI changes run on the
 * Swing event thread: detach the node, clear the template view if it shows that template, then
 * refresh the parent's path and the document tree.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateView;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentNode;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentTree;
import com.renlalio.metrica.alarms.alarmmanagergui.common.CommonTreeNode;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.cs.util.ui.task.AbstractAsyncTask;
import com.renlalio.metrica.cs.util.ui.task.AsyncTaskMonitor;

import javax.swing.SwingUtilities;

/**
 * The <code>DeleteTemplateTask</code> class
 * performs the task of deleting an alarm template
 */
public final class DeleteTemplateTask extends AbstractAsyncTask {
    private final String alarmId;
    private final String context;
    private final String version;
    private final AlarmDocumentNode node;
    private final AlarmDocumentTree tree;

    /**
     * Public <code>DeleteTemplateTask</code> constructor.
     */
    public DeleteTemplateTask(String id, String context, String version,
                              AlarmDocumentNode node, AlarmDocumentTree tree) {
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
        return "Deleting alarm template. Please wait...";
    }

    /**
     * Performs the task of deleting an alarm template.
     * Errors are shown to the user.
     *
     * @return always 1.
     */
    public int performTask() {
        try {
            // A failure here skips all UI changes; the outer catch reports it and the node stays
            // in place.
            UtilFactory.getAlarmManagerAccess().deleteAlarmTemplate(alarmId, context, version);
            // Blocks until the event-thread block completes; exceptions escaping the block arrive
            // at the outer catch wrapped by invokeAndWait.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    AlarmTemplateView alarmTemplateView =
                                   AlarmManagerApp.getFrame().getAlarmTemplateView();
                    CommonTreeNode parentNode = (CommonTreeNode)node.getParent();
                    // The name is read before the next line detaches the node from its parent.
                    final String nodeName = node.toBackSlashConvention();
                    parentNode.remove(node);
                    if (nodeName.equals(alarmTemplateView.getAlarmTemplateName())) {
                        alarmTemplateView.removeAlarmTemplate();
                    }
                    // The parent's path is refreshed before the document tree refresh; only a
                    // failure of the latter is caught just below, so the removal stands if it
                    // throws.
                    tree.refreshPath(UtilFactory.buildTreePath(parentNode));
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
        // Returned whether or not the delete succeeded; errors are signalled only through
        // ExceptionHandler.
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
