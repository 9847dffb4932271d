package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateTree;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentNode;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentTree;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * This action is used to delete an alarm definition or template lineage.
 */
public class DeleteAllAction extends BaseAction {

    /** The Source and Version information of this
     * class of type "NameType Revision DateModified" */
    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

    /**
     * Create and initialize the action
     */
    public DeleteAllAction() {
        // Call constructor of base class
        super(
                /** popup menu label */
                UtilFactory.getMessage(AlarmManagerGUILog.DELETE_ALL.
                getMessageName()),
                /** icon attribute */null,
                /** short tooltip */UtilFactory.getMessage(
                AlarmManagerGUILog.DELETE_ALL.getMessageName()),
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
        // All exceptions are swallowed here. The delete methods below report their refusals in
        // dialogs and return rather than throw.
        try {
            // get tree view and selected tree
            AlarmDocumentTree tree = AlarmManagerApp.getFrame().
                    getTreeView().getSelectedTree();

            // get alarm definition or lineage node on event
            AlarmDocumentNode node =
                    ActionHelper.getAlarmDocumentNode(e.getSource(), tree);
            // A null node means the event source resolved to no document node. The action ends
            // with no message.
            if (null == node) {
                return;
            }

            // if we are in the template tree
            if (tree instanceof AlarmTemplateTree) {
                // Template lineages are refused if any version is referenced by a definition.
                // Definition lineages are refused if version 0 is active.
                deleteAlarmTemplates(node, tree);
            }

            else {
                // There is no temporary-node branch here. After confirmation the lineage always
                // goes to the server delete, and closing the dialog aborts because only YES
                // proceeds.
                deleteAlarmDefinitions(node, tree);
            }
        }

        catch (Exception any) {
            // errors are ignored here
        }
    }

    /**
     * Delete all versions of selected alarm definition lineage
     *
     * @param node tree node to delete all versions of
     * @param tree tree node was selected from
     * @exception Exception if delete had an error
     */
    private void deleteAlarmDefinitions(AlarmDocumentNode node,
                                        AlarmDocumentTree tree) throws Exception {
        // get lineage id data
        AlarmDocumentSummary summary =
                node.getAlarmDocumentSummary();

        // get node name
        String nodeName = node.toBackSlashConvention();

        // Refuse to delete lineage of definition that has an active version
        if (summary.documentVersions.length > 0) {
            // The length check guards the index. A lineage with no versions skips the active test
            // and goes straight to confirmation, and only version 0 is tested for being active.
            if (summary.documentVersions[0].isActive) {
                // do not allow node to delete
                String errorMsg = UtilFactory.getMessage(AlarmManagerGUILog.CANNOT_DELETE_ACTIVE_DEFINITION.
                        getMessageName(),
                        new String[]{
                            nodeName,
                            summary.documentVersions[0].versionID
                        });
                // The refusal returns instead of throwing, unlike DeleteAction. For the user the
                // result is the same: an error dialog and no delete.
                JOptionPane.showMessageDialog(
                        AlarmManagerApp.getFrame().getMainPanel(), errorMsg,
                        /* Title for dialog */ UtilFactory.getMessage(
                        AlarmManagerGUILog.ERROR.getMessageName()),
                        /* message type */ JOptionPane.ERROR_MESSAGE
                );

                // abort delete definition document
                return;
            }
        }

        /** ask user for confirmation before deleting */

        // format own delete message
        int response = JOptionPane.showConfirmDialog(
                AlarmManagerApp.getFrame().getMainPanel(),
                UtilFactory.getMessage(
                AlarmManagerGUILog.ALARM_DEFINITIONS_DELETE_CONFIRMATION.
                getMessageName(),
                new String[]{
                    nodeName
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
        new DeleteAllDefinitionTask(summary.alarmID, summary.contextName,
                                    node, tree).execute();
    }

    /**
     * Delete all versions of selected alarm template lineage
     *
     * @param node tree node to delete all versions of
     * @param tree tree node was selected from
     * @exception Exception if delete had an error
     */
    private void deleteAlarmTemplates(AlarmDocumentNode node,
                                      AlarmDocumentTree tree) throws Exception {
        // get lineage id data
        AlarmDocumentSummary summary =
                node.getAlarmDocumentSummary();

        // get node name
        String nodeName = node.toBackSlashConvention();

        /** refuse to delete template versions that are referenced by any alarm definition */

        // get template node summary info
        AlarmDocumentSummary templateSummary =
                node.getAlarmDocumentSummary();

        // Try to find AlarmDefinition Lineages which reference any version of this template
        java.util.List lineages = UtilFactory.findDefinitions(
                templateSummary, true);
        if (!lineages.isEmpty()) {
            // if any, refuse to delete template version
            JOptionPane.showMessageDialog(
                    AlarmManagerApp.getFrame().getMainPanel(),
                    "A version of this template is referenced by alarm definitions",
                    "Cannot delete template",
                    /* message type */ JOptionPane.ERROR_MESSAGE
            );

            // abort delete template document
            return;
        }

        /** ask user for confirmation before deleting */

        // format own delete message
        int response = JOptionPane.showConfirmDialog(
                AlarmManagerApp.getFrame().getMainPanel(),
                UtilFactory.getMessage(
                AlarmManagerGUILog.ALARM_TEMPLATES_DELETE_CONFIRMATION.
                getMessageName(),
                new String[]{
                    nodeName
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
            // abort delete template document
            return;
        }

        // otherwise assume user mean delete
        new DeleteAllTemplateTask(summary.alarmID, summary.contextName,
                                  node, tree).execute();
    }

}
