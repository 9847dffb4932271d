package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionView;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateTree;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateView;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentNode;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentTree;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUIImageStore;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;

/**
 * This action is used to delete an alarm definition or template.
 */
public class DeleteAction extends BaseAction {

    /** The Source and Version information of this
     * class of type "NameType Revision DateModified" */
    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

    /**
     * Create and initialize the action
     *
     * @exception Exception if image loading fails
     */
    public DeleteAction() throws Exception {
        // Call constructor of base class
        super(
                /** popup menu label */
                UtilFactory.getMessage(AlarmManagerGUILog.DELETE.
                getMessageName()),
                /** icon attribute */AlarmManagerGUIImageStore.getInstance().
                getCommonImage("delete.png"),
                /** short tooltip */UtilFactory.getMessage(
                AlarmManagerGUILog.DELETE.getMessageName()),
                /** status string */null,
                /** accelerator attribute */null,
                /** mnemonic attribute */null,
                /** auto-enable */true);
    }

    /**
     * Performs some task that requires another user thread
     *
     * @param e event that generated this action
     */
    public void actionPerformed(ActionEvent e) {
        // Exceptions from either delete path end here silently. The delete methods show their own
        // dialogs before throwing, so a thrown exception only aborts the action.
        try {
            // get tree view and selected tree
            AlarmDocumentTree tree = AlarmManagerApp.getFrame().
                    getTreeView().getSelectedTree();

            // get alarm definition or lineage node on event
            AlarmDocumentNode node =
                    ActionHelper.getAlarmDocumentNode(e.getSource(), tree);
            // A null node means the event source resolved to no document node. Nothing is deleted
            // and no message is shown.
            if (null == node) {
                return;
            }

            // if we are in the template tree
            if (tree instanceof AlarmTemplateTree) {
                // The selected tree decides the path. Every tree that is not an AlarmTemplateTree
                // is handled as a definition tree.
                deleteAlarmTemplate(node, tree);
            }

            else {
                deleteAlarmDefinition(node, tree);
            }
        }

        catch (Exception any) {
            // the delete methods have already informed the user
        }
    }

    /**
     * Delete selected alarm definition node who's active version may be the
     * version currently being modified in the document view
     *
     * @param node tree node to delete
     * @param tree tree node was selected from
     * @exception Exception if delete had an error
     */
    private void deleteAlarmDefinition(AlarmDocumentNode node,
                                       AlarmDocumentTree tree)
            throws Exception {

        // get alarm definition view
        AlarmDefinitionView alarmDefinitionView =
                AlarmManagerApp.getFrame().getAlarmDefinitionView();

        // get lineage id data
        AlarmDocumentSummary summary =
                node.getAlarmDocumentSummary();

        // get node name
        String nodeName = node.toBackSlashConvention();

        // if selected node is a temporary node and hasn't been saved yet
        if (tree.hasTemporaryNode()) {
            // A temporary node is removed locally with no server task and no active-version check.
            // The confirmation shows "<uninitialized>" in place of a version id.
            TreeNode tmpNode = tree.getTemporaryNode();
            // The check compares with equals, so only the temporary node itself takes this path.
            // Any other node in the same tree falls through to the server delete.
            if (tmpNode.equals(node)) {
                // ask for delete confirmation
                int response = JOptionPane.showConfirmDialog(
                        AlarmManagerApp.getFrame().getMainPanel(),
                        UtilFactory.getMessage(
                        AlarmManagerGUILog.ALARM_DEFINITION_DELETE_CONFIRMATION.getMessageName(),
                        new String[]{
                            nodeName,
                            "<uninitialized>"
                        }),
                        /* Title of dialog. */
                        UtilFactory.getMessage(AlarmManagerGUILog.DELETE.
                        getMessageName()),
                        /* option type */ JOptionPane.YES_NO_OPTION,
                        /* JOptionPane.QUESTION_MESSAGE, Icon. */
                        JOptionPane.QUESTION_MESSAGE
                );

                // if response is not yes
                if (response != JOptionPane.YES_OPTION) {
                    // abort delete definition document
                    return;
                }

                // remove temporary node from tree and view
                tree.removeTemporaryNode();
                // The definition view is cleared here without checking which definition it shows.
                alarmDefinitionView.removeAlarmDefinition();
                return;
            }
        }

        // if node has an ACTIVE alarm definition version
        if (summary.documentVersions[0].isActive) {
            // do not allow node to delete
            String errorMsg = UtilFactory.getMessage(AlarmManagerGUILog.CANNOT_DELETE_ACTIVE_DEFINITION.
                    getMessageName(),
                    new String[]{
                        nodeName,
                        summary.documentVersions[0].versionID
                    });
            // An active version at index 0 blocks the delete. The user is told, then an exception
            // is thrown outside the try below, so no confirmation is asked and ExceptionHandler is
            // not called.
            JOptionPane.showMessageDialog(
                    AlarmManagerApp.getFrame().getMainPanel(),
                    errorMsg,
                    /* Title for dialog */ UtilFactory.getMessage(
                    AlarmManagerGUILog.ERROR.getMessageName()),
                    /* message type */ JOptionPane.ERROR_MESSAGE
            );

            // throw exception cancelling event
            throw new Exception(errorMsg);
        }

        // otherwise node select to delete is not active

        // try to delete alarm definition lineage or version
        try {
            /** ask user for confirmation before deleting */

            // format own delete message
            int response = JOptionPane.showConfirmDialog(
                    AlarmManagerApp.getFrame().getMainPanel(),
                    UtilFactory.getMessage(
                    AlarmManagerGUILog.ALARM_DEFINITION_DELETE_CONFIRMATION.getMessageName(),
                    new String[]{
                        nodeName,
                        summary.documentVersions[0].versionID
                    }),
                    /* Title of dialog. */
                    UtilFactory.getMessage(AlarmManagerGUILog.DELETE.
                    getMessageName()),
                    /* option type */ JOptionPane.YES_NO_OPTION,
                    /* JOptionPane.QUESTION_MESSAGE, Icon. */
                    JOptionPane.QUESTION_MESSAGE
            );

            // if response is not yes
            if (response != JOptionPane.YES_OPTION) {
                // abort delete definition document
                return;
            }

            // otherwise assume user mean delete

            // assume version is selected node
            String version = summary.documentVersions[0].versionID;

            // if node name is same as view
            if (nodeName.equals(alarmDefinitionView.getAlarmDefinitionName())) {
                // get summary v from view (not tree)
                version = alarmDefinitionView.getAlarmDefinitionSummary().
                        documentVersions[0].versionID;
            }

            // The version id comes from the view's summary when the view shows this node,
            // otherwise from the tree node; index 0 either way. Any answer other than YES aborts,
            // so closing the dialog (CLOSED_OPTION) does not start the delete.
            new DeleteDefinitionTask(summary.alarmID, summary.contextName,
                                     version, node, tree).execute();

        } catch (Exception any) {
            // inform the user of this problem
            ExceptionHandler.showException(any);

            // re-throw the exception to cancel the action
            throw any;
        }
    }

    /**
     * Delete selected alarm template lineage or version
     *
     * @param node tree node to delete
     * @param tree tree node was selected from
     * @exception Exception if delete had an error
     */
    private void deleteAlarmTemplate(AlarmDocumentNode node,
                                     AlarmDocumentTree tree)
            throws Exception {

        // get alarm template view
        AlarmTemplateView alarmTemplateView =
                AlarmManagerApp.getFrame().getAlarmTemplateView();

        // get lineage id data
        AlarmDocumentSummary summary =
                node.getAlarmDocumentSummary();

        // get node name
        String nodeName = node.toBackSlashConvention();

        // delete selected alarm template and version
        try {
            // if selected node is a temporary node and hasn't been saved yet
            if (tree.hasTemporaryNode() && tree.getTemporaryNode().equals(node)) {
                // ask for delete confirmation
                int response = JOptionPane.showConfirmDialog(
                        AlarmManagerApp.getFrame().getMainPanel(),
                        UtilFactory.getMessage(
                        AlarmManagerGUILog.ALARM_TEMPLATE_DELETE_CONFIRMATION.
                        getMessageName(),
                        new String[]{
                            nodeName,
                            "<uninitialized>"
                        }),
                        /* Title of dialog. */
                        UtilFactory.getMessage(AlarmManagerGUILog.DELETE.
                        getMessageName()),
                        /* option type */ JOptionPane.YES_NO_OPTION,
                        /* JOptionPane.QUESTION_MESSAGE, Icon. */
                        JOptionPane.QUESTION_MESSAGE
                );

                // if response is not yes
                if (response != JOptionPane.YES_OPTION) {
                    // abort delete definition document
                    return;
                }

                // remove temporary node and view
                tree.removeTemporaryNode();
                // As with definitions, the template view is cleared without checking which
                // template it shows.
                alarmTemplateView.removeAlarmTemplate();
                return;
            }

            // otherwise not a delete of temporary node

            /** refuse to delete template version that is referenced by an alarm definition */

            // get template node summary info
            AlarmDocumentSummary templateSummary =
                    node.getAlarmDocumentSummary();

            // Try to find AlarmDefinition Lineages which reference this template version
            java.util.List lineages = UtilFactory.findDefinitions(
                    templateSummary, false);
            // The false argument matches this single-version delete; DeleteAllAction passes true
            // for the whole lineage. A non-empty result refuses the delete before any
            // confirmation.
            if (!lineages.isEmpty()) {
                // if any, refuse to delete template version
                JOptionPane.showMessageDialog(
                        AlarmManagerApp.getFrame().getMainPanel(),
                        "This template is referenced by alarm definitions",
                        "Cannot delete template",
                        /* message type */ JOptionPane.ERROR_MESSAGE
                );
                // This refusal returns instead of throwing, so actionPerformed sees a normal
                // return.
                return;
            }

            /** ask user for confirmation before deleting */

            // format own delete message
            int response = JOptionPane.showConfirmDialog(
                    AlarmManagerApp.getFrame().getMainPanel(),
                    UtilFactory.getMessage(
                    AlarmManagerGUILog.ALARM_TEMPLATE_DELETE_CONFIRMATION.
                    getMessageName(),
                    new String[]{
                        nodeName,
                        summary.documentVersions[0].versionID
                    }),
                    /* Title of dialog. */
                    UtilFactory.getMessage(AlarmManagerGUILog.DELETE.
                    getMessageName()),
                    /* option type */ JOptionPane.YES_NO_OPTION,
                    /* JOptionPane.QUESTION_MESSAGE, Icon. */
                    JOptionPane.QUESTION_MESSAGE
            );

            // if response is not yes
            if (response != JOptionPane.YES_OPTION) {
                // abort delete definition document
                return;
            }

            // otherwise assume user mean delete

            // assume version is selected node
            String version = summary.documentVersions[0].versionID;

            // if node name is same as view
            if (nodeName.equals(alarmTemplateView.getAlarmTemplateName())) {
                // get summary v from view (not tree)
                version = alarmTemplateView.getAlarmTemplateSummary().
                        documentVersions[0].versionID;
            }

            // The version id comes from the template view's summary when the view shows this node,
            // otherwise from the tree node. Any answer other than YES aborts, so closing the dialog
            // does not start the delete.
            new DeleteTemplateTask(summary.alarmID, summary.contextName,
                                   version, node, tree).execute();

        } catch (Exception any) {
            // inform the user of this problem
            ExceptionHandler.showException(any);

            // re-throw the exception to cancel the action
            throw any;
        }
    }

}
