package com.renlalio.metrica.alarms.alarmmanagergui.common;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionNode;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionTree;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionView;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateNode;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateTree;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateView;
import com.renlalio.metrica.alarms.alarmmanagergui.ui.CTTabbedPaneUI;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUIImageStore;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.TreePath;

/**
 * Tree view having the alarm template tree and the alarm definition tree in
 * tabs. Extends from a JTabbedPane and you can manage some operations
 * related to AlarmTemplateTree and AlarmDefinitionTree.
 */
public class TreeView extends JTabbedPane {

	public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

	/**
	 * Class constructor. It storages the AlarmTemplateTree and the
	 * AlarmDefinitionTree in JScrollPanes, which are newly created.
	 * @param alarmTemplateTree Tree containing alarm templates elements.
	 * @param alarmDefinitionTree Tree containing alarm definitions elements.
	 */
	public TreeView(AlarmTemplateTree alarmTemplateTree, AlarmDefinitionTree alarmDefinitionTree) {
		JScrollPane alarmTemplateTreeView = null;
		JScrollPane alarmDefinitionTreeView = null;
		
		// Tab order matters: templates is index 0 and definitions index 1, and
		// TabSelectionListener uses those indexes directly when it reverts a switch.
		alarmTemplateTreeView = new JScrollPane(alarmTemplateTree);
		alarmTemplateTreeView.setBorder(BorderFactory.createEmptyBorder());
		addTab(UtilFactory.getMessage(AlarmManagerGUILog.TEMPLATES.getMessageName()),
				AlarmManagerGUIImageStore.getInstance().getImage("alarmtemplate.png"),
				alarmTemplateTreeView);
		
		alarmDefinitionTreeView = new JScrollPane(alarmDefinitionTree);
		alarmDefinitionTreeView.setBorder(BorderFactory.createEmptyBorder());
		setPreferredSize(new Dimension(283,275));
		addTab(UtilFactory.getMessage(AlarmManagerGUILog.DEFINITIONS.getMessageName()),
				AlarmManagerGUIImageStore.getInstance().getImage("active_alarmdefinition.png"),
				alarmDefinitionTreeView);
		
		// Added after both tabs, so the selection change fired when the first tab is added does
		// not reach the listener during construction.
		addChangeListener(new TabSelectionListener());
		setBackground(Color.white);
		setUI(new CTTabbedPaneUI());
	}
	
	/**
	 * Enables or disables the tab which contains the specified tree.
	 * @param tree Tree whose tab may be enabled or disabled. If this tree is
	 * not an allowed tree, a ClassCastException is thrown
	 * @param enabled If true, enables the tab
	 * @throws ClassCastException if the specified tree is not one of the allowed trees
	 */
	public void setEnabledTree(JTree tree, boolean enabled) throws ClassCastException {
		// Tabs are found by localized title; a title matching no tab gives -1, and setEnabledAt
		// then throws IndexOutOfBoundsException.
		int tabIndex = 0;
		if(tree instanceof AlarmTemplateTree) {
			tabIndex = indexOfTab(UtilFactory.getMessage(AlarmManagerGUILog.TEMPLATES.getMessageName()));
		} else if (tree instanceof AlarmDefinitionTree) {
			tabIndex = indexOfTab(UtilFactory.getMessage(AlarmManagerGUILog.DEFINITIONS.getMessageName()));
		} else {
			throw new ClassCastException(UtilFactory.getMessage(AlarmManagerGUILog.TREE_CAST_EXCEPTION.getMessageName()));
		}
		setEnabledAt(tabIndex, enabled);
	}

	/**
	 * Sets the given tree as the active tree
	 * @param tree Tree to selected tab as active tree. If this tree is
	 * not an allowed tree, a ClassCastException is thrown
	 * @param discardDocument not used
	 * @throws ClassCastException if the specified tree is not one of the allowed trees.
	 */
	public void setSelectedTree(JTree tree, boolean discardDocument) {
		int index = -1;
		if (tree instanceof AlarmTemplateTree) {
			index = indexOfTab(UtilFactory.getMessage(AlarmManagerGUILog.TEMPLATES.getMessageName()));
			
		} else if (tree instanceof AlarmDefinitionTree) {
			index = indexOfTab(UtilFactory.getMessage(AlarmManagerGUILog.DEFINITIONS.getMessageName()));
			
		} else {
			throw new ClassCastException(UtilFactory.getMessage(AlarmManagerGUILog.TREE_CAST_EXCEPTION.getMessageName()));
		}
		// Fires TabSelectionListener when the index actually changes, which may prompt to save or
		// swap the document view.
		setSelectedIndex(index);
	}

	/**
	 * Has no effect.
	 * @param discard not used
	 */
	public void setDiscardDocument(boolean discard) {
	}

	/**
	 * Checks if the tab containing the specified tree is enabled.
	 * @param tree Tree whose tab may be enabled or disabled. If this tree is
	 * not an allowed tree, a ClassCastException is thrown
	 * @return true if the tab containing the specified tree is enabled
	 * @throws ClassCastException if the specified tree is not one of the allowed trees
	 */
	public boolean isEnabledTree(JTree tree) throws ClassCastException {
		int tabIndex = 0;
		if(tree instanceof AlarmTemplateTree) {
			tabIndex = indexOfTab(UtilFactory.getMessage(AlarmManagerGUILog.TEMPLATES.getMessageName()));
		} else if (tree instanceof AlarmDefinitionTree) {
			tabIndex = indexOfTab(UtilFactory.getMessage(AlarmManagerGUILog.DEFINITIONS.getMessageName()));
		} else {
			throw new ClassCastException(UtilFactory.getMessage(AlarmManagerGUILog.TREE_CAST_EXCEPTION.getMessageName()));
		}
		return isEnabledAt(tabIndex);
	}

	
	/**
	 * Get the current selected tree in TreeView class. It may be the AlarmTemplateTree 
	 * or the AlarmDefinitionTree
	 * @return Current selected tree. If the selected tree is unknown it will
	 * return null
	 */
	public AlarmDocumentTree getSelectedTree() {
		// With no tab selected the index is -1 and null is returned.
		int currentView = getSelectedIndex();
		if ( currentView == indexOfTab(UtilFactory.getMessage(AlarmManagerGUILog.TEMPLATES.getMessageName()))) {
			return AlarmManagerApp.getFrame().getAlarmTemplateTree();
		} else if (currentView == indexOfTab(UtilFactory.getMessage(AlarmManagerGUILog.DEFINITIONS.getMessageName()))) {
			return AlarmManagerApp.getFrame().getAlarmDefinitionTree();
		}
		return null;
	}

	/**
	 * Class that listens tab selection events, and change alarm template and
	 * alarm definition trees depending on the active tree, as well as tab
	 * document views.
	 */
	private class TabSelectionListener implements ChangeListener {
		public void stateChanged(ChangeEvent e) {
			TreeView treeView = (TreeView)e.getSource();
			String name = treeView.getTitleAt(treeView.getSelectedIndex());
			if (name.equals(UtilFactory.getMessage(AlarmManagerGUILog.TEMPLATES.getMessageName()))) {
				AlarmDocumentTree t = AlarmManagerApp.getFrame().getAlarmDefinitionTree();
				AlarmDefinitionView v = AlarmManagerApp.getFrame().getAlarmDefinitionView();
				// Leaving Definitions with a temporary node or unsaved edits is refused: the
				// selection is put back, which runs this listener again for Definitions, and then
				// the save dialog is shown. Its answer is not used here.
				if (t.hasTemporaryNode() || v.hasChanged()) {
					setSelectedIndex(1);
					UtilFactory.showSaveAlarmDefinitionConfirmationDlg (
							AlarmManagerApp.getFrame().getMainPanel());
					return;
				}
			} else if (name.equals(UtilFactory.getMessage(AlarmManagerGUILog.DEFINITIONS.getMessageName()))) {
				AlarmDocumentTree t = AlarmManagerApp.getFrame().getAlarmTemplateTree();
				AlarmTemplateView v = AlarmManagerApp.getFrame().getAlarmTemplateView();
				// Same guard when leaving Templates, reverting to index 0.
				if (t.hasTemporaryNode() || v.hasChanged()) {
					setSelectedIndex(0);
					UtilFactory.showSaveAlarmTemplateConfirmationDlg (
							AlarmManagerApp.getFrame().getMainPanel());
					return;
				}
			}
			// Read before the tool switch so the node selected in the newly shown tree can be
			// reopened below.
			TreePath selectedPath = treeView.getSelectedTree().getSelectionPath();
			if (name.equals(UtilFactory.getMessage(AlarmManagerGUILog.TEMPLATES.getMessageName()))) {
				// No refresh and no save prompt, since unsaved work in the other tab was already
				// checked above.
				ToolManager.enableTemplateTool(false, false);
            
			} else if (name.equals(UtilFactory.getMessage(AlarmManagerGUILog.DEFINITIONS.getMessageName()))) {
            ToolManager.enableDefinitionTool(false, false);
           
			}
			treeView.getSelectedTree().grabFocus();
			// Reopens the document for the node selected in the new tab; any other node, or no
			// selection, clears the view.
			if (selectedPath != null) {
				Object obj = selectedPath.getLastPathComponent();
				if(obj instanceof AlarmDefinitionNode) {
					AlarmDefinitionNode selectedNode = (AlarmDefinitionNode)obj;
					UtilFactory.showAlarmDefinition(selectedNode);
				} else if (obj instanceof AlarmTemplateNode) {
					AlarmTemplateNode selectedNode = (AlarmTemplateNode)obj;
					UtilFactory.showAlarmTemplate(selectedNode);
				} else {
					AlarmManagerApp.getFrame().setDocumentView(null);
				}
			} else {
				AlarmManagerApp.getFrame().setDocumentView(null);
			}
		}
	}
}
