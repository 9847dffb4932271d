/*
 * Starts the creation of a new alarm template or alarm definition, depending on which tree is
 * selected in the tree view. If the selected tree already holds a temporary node, an unfinished
 * creation, the user is asked whether to cancel it. Yes removes that node, clears the matching
 * view, refreshes the parent path and opens the creation dialog; no selects the temporary node
 * again and opens nothing. Each creation dialog is built on first use and kept in a field for
 * reuse, and a selected tree of any other type makes the action do nothing.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionTree;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmTemplateSelectionDlg;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateTree;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.NewAlarmTemplateDlg;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentTree;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUIImageStore;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * The <code>NewAction</code> class is used to
 * create an alarm definition or an alarm template
 */
public class NewAction extends BaseAction {
    /**
     * Dialog opened to start a definition; built on first need and reused on later clicks.
     */
    private AlarmTemplateSelectionDlg _newAlarmDefinitionDlg = null;
    /**
     * Template creation dialog, built on first need like the definition dialog and then reused.
     */
    private NewAlarmTemplateDlg _newAlarmTemplateDlg = null;

    /**
     * Public <code>NewAction</code> constructor
     */
    public NewAction() throws Exception {
        super(
          UtilFactory.getMessage(AlarmManagerGUILog.NEW.getMessageName()),
          AlarmManagerGUIImageStore.getInstance().getCommonImage("new.png"),
          UtilFactory.getMessage(AlarmManagerGUILog.NEW.getMessageName()),
          null,
          null,
          null,
          true
        );
    }

    /**
     * Creates an alarm definition when the
     * Alarm definition tool is active;
     * creates an alarm template when the
     * alarm template tool is active.
     */
    public void actionPerformed(ActionEvent e) {
        // Holds the JOptionPane answer; any answer other than YES_OPTION, including closing the
        // dialog, keeps the temporary node.
        int selection;
        final AlarmDocumentTree documentTree =
                    AlarmManagerApp.getFrame().getTreeView().getSelectedTree();
        // Template branch; the tree type decides which view is cleared and which dialog is shown.
        if (documentTree instanceof AlarmTemplateTree) {
            if (documentTree.hasTemporaryNode()) {
                final TreeNode tempNode = documentTree.getTemporaryNode();
                selection = JOptionPane.showConfirmDialog(AlarmManagerApp.getFrame().getMainPanel(),
                                "Do you want to cancel the creation of " + tempNode.toString() + "?",
                                      "Cancel Template Creation", JOptionPane.YES_NO_OPTION,
                                                               JOptionPane.QUESTION_MESSAGE);
                // The parent is taken before the node is removed, so its path can still be built
                // and refreshed once the temporary node is gone.
                final TreeNode tempParent = tempNode.getParent();
                TreePath tempNodePath;
                // Cancelling the pending creation drops the node, clears the template view and
                // refreshes the former parent, then opens the new-template dialog so the user can
                // start over.
                if (selection == JOptionPane.YES_OPTION) {
                    documentTree.removeTemporaryNode();
                    AlarmManagerApp.getFrame().getAlarmTemplateView().removeAlarmTemplate();
                    final TreePath parentPath = UtilFactory.buildTreePath(tempParent);
                    documentTree.refreshPath(parentPath);
                    if (_newAlarmTemplateDlg == null) {
                        try {
                            _newAlarmTemplateDlg = new NewAlarmTemplateDlg();
                        } catch (Exception ex) {
                            ExceptionHandler.fatalException(ex);
                        }
                    }
                    _newAlarmTemplateDlg.setVisible(true);
                } else {
                    // Declining keeps the pending node and moves the selection back to it,
                    // returning the user to the unfinished template.
                    tempNodePath = UtilFactory.buildTreePath(tempNode);
                    documentTree.setSelectionPath(tempNodePath);
                }
            } else { //has no temporary node
                // With nothing pending the dialog opens at once, after it is built if this is its
                // first use.
                if (_newAlarmTemplateDlg == null) {
                    try {
                        _newAlarmTemplateDlg = new NewAlarmTemplateDlg();
                    } catch (Exception ex) {
                        ExceptionHandler.fatalException(ex);
                    }
                }
                _newAlarmTemplateDlg.setVisible(true);
            }
        } else if (documentTree instanceof AlarmDefinitionTree) {
            // Definition branch mirrors the template branch, except that the node's parent and
            // path are taken before the question is asked.
            if (documentTree.hasTemporaryNode()) {
                final TreeNode tempNode = documentTree.getTemporaryNode();
                final TreeNode tempParent = tempNode.getParent();
                final TreePath tempNodePath = UtilFactory.buildTreePath(tempNode);
                selection = JOptionPane.showConfirmDialog(AlarmManagerApp.getFrame().getMainPanel(),
                                "Do you want to cancel the creation of " + tempNode.toString() + "?",
                                      "Cancel Definition Creation", JOptionPane.YES_NO_OPTION,
                                                               JOptionPane.QUESTION_MESSAGE);
                // Yes removes the pending definition node, clears the definition view, refreshes
                // the former parent's path and opens the template selection dialog held for new
                // definitions.
                if (selection == JOptionPane.YES_OPTION) {
                    documentTree.removeTemporaryNode();
                    AlarmManagerApp.getFrame().getAlarmDefinitionView().removeAlarmDefinition();
                    final TreePath parentPath = UtilFactory.buildTreePath(tempParent);
                    documentTree.refreshPath(parentPath);
                    if (_newAlarmDefinitionDlg == null) {
                        try {
                            _newAlarmDefinitionDlg = new AlarmTemplateSelectionDlg();
                        } catch (Exception ex) {
                            ExceptionHandler.fatalException(ex);
                        }
                    }
                    _newAlarmDefinitionDlg.setVisible(true);
                } else {
                    // No keeps the unfinished definition and selects it again.
                    documentTree.setSelectionPath(tempNodePath);
                }
            } else { //has no temporary node
                // With no pending node the selection dialog opens directly, built first if this is
                // its first use.
                if (_newAlarmDefinitionDlg == null) {
                    try {
                        _newAlarmDefinitionDlg = new AlarmTemplateSelectionDlg();
                    } catch (Exception ex) {
                        ExceptionHandler.fatalException(ex);
                    }
                }
                _newAlarmDefinitionDlg.setVisible(true);
            }
        }
    }
}
