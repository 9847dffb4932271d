/*
 * Renames a report, working from one of two sources chosen by mainMenuMode: the open pane selected
 * in the main window, or the report node selected in the layer manager tree. getInstance always
 * switches back to main menu mode. For the dialog mode to take effect, setLayerManagerMode must be
 * called after getInstance and before the action fires. Both paths split the fully qualified name
 * at its last dot into a parent and a leaf, ask RenameDialog for a new leaf, and move the report
 * in the layer tree to parent plus the new name. When the report is open, its definition and pane
 * are renamed as well.
 */
package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.access.ReportDefinitionDetails;
import com.renlalio.metrica.reportdesigner.gui.LayerTree;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.RenameDialog;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinitionPane;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.event.ActionEvent;
import java.awt.event.MouseListener;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Menu action to perform the renaming of the report.
 */
public class RenameReportAction extends MenuAction {
	/**
	 * One shared instance; the mode and the dialog widgets keep their values between uses until
	 * they are set again.
	 */
	private static MenuAction instance = null;
	/**
	 * True takes the report from the selected pane of the main window; false takes it from the
	 * layer tree selection and uses the stored dialog widgets.
	 */
	private boolean mainMenuMode = false;
	/**
	 * Refreshed at the start of each action rather than set once.
	 */
	private MainFrame mainFrame;
	private JLabel statusLabel;
	/**
	 * Parent window for the rename dialog and the tree move in layer manager mode; it is set only
	 * by setLayerManagerMode.
	 */
	private JDialog owner;
	private JScrollPane treeScrollPane;
	private TreeSelectionListener selectionListener;
	private MouseListener mouseListener;

	/**
	 * Creates the action instance and sets the relevant properties.
	 */
	private RenameReportAction() {
		/* Set the properties */
		setName(TranslatorHelper
				.getMessage("reportdesigner_definition_renameitem"));
		setMnemonic("R");
		setIcon(UtilFactory
				.getIcon("com/renlalio/metrica/reportdesigner/gui/RenameNew16.gif"));
		setToolTipText(TranslatorHelper
				.getMessage("reportdesigner_definition_renameitem"));
		setEnabled(false);
	}

	/**
	 * Set the mainMenuMode.
	 * 
	 * @param mainMenuMode describes the mode of the dialog; if true: -
	 *         get the parameters for the dialog from the MainGUI; if false: -
	 *         get the parameters for the dialog from the ManageTree GUI;
	 */
	public void setMainMenuMode(boolean mainMenuMode) {
		this.mainMenuMode = mainMenuMode;
	}

	/**
	 * Stores the dialog's widgets and switches to layer manager mode. It must follow any
	 * getInstance call, because getInstance sets the mode back to main menu mode.
	 */
	public void setLayerManagerMode(JDialog owner, JLabel statusLabel,
			JScrollPane treeScrollPane, TreeSelectionListener selectionListener,
			MouseListener mouseListener) {
		this.statusLabel = statusLabel;
		this.owner = owner;
		this.selectionListener = selectionListener;
		this.mouseListener = mouseListener;
		this.treeScrollPane = treeScrollPane;
		setMainMenuMode(false);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent arg0) {
		LayerTree layerTree;
		ReportDefinitionDetails selectedReport;
		String fullyQualifiedName;
		String parentName;
		String selectedReportName;
		String newName = null;
		DefaultMutableTreeNode selectedNode;
		ReportDefinition existingReport = null;
		ReportDefinitionPane reportPane = null;

		mainFrame = MainFrame.getInstance();
		layerTree = mainFrame.getLayerTree();

		// Both branches leave parentName and newName set for the shared pane update at the end.
		if (mainMenuMode) { // get the parameters from the MainGUI
			reportPane = MainFrame.getInstance()
					.getSelectedReportDefinitionPane();
			// With no pane selected, the action does nothing.
			if (null == reportPane) {
				return;
			}
			existingReport = reportPane.getReportDefinition();
			// The name needs at least one dot. For example, "Finance.Monthly" gives the parent
			// "Finance" and the leaf "Monthly". With no dot, substring(0, -1) throws.
			fullyQualifiedName = existingReport.getFullyQualifiedName();
			// Reporting Definition Name
			parentName = fullyQualifiedName.substring(0, fullyQualifiedName
					.lastIndexOf("."));
			selectedReportName = fullyQualifiedName
					.substring(fullyQualifiedName.lastIndexOf(".") + 1);
			RenameDialog.showDialog(parentName, 2,
					mainFrame);
			// A null result means no new name was given, and nothing else changes.
			newName = RenameDialog.getNewName();

			// With a new name "Quarterly", the report moves from "Finance.Monthly" to
			// "Finance.Quarterly".
			if (null != newName)
				layerTree.moveReport(existingReport.getReportID(),
						fullyQualifiedName, parentName + "." + newName);

		} else { // get the parameters from the ManageTree GUI 
			// Only a selected node whose user object is a ReportDefinitionDetails goes on; any
			// other selection ends the action silently.
			selectedNode = (DefaultMutableTreeNode) layerTree
					.getLastSelectedPathComponent();
			if (null == selectedNode)
				return;
			else if (!(selectedNode.getUserObject() instanceof ReportDefinitionDetails))
				return;
			else {
				ReportDefinitionDetails selectedReport1 = (ReportDefinitionDetails) selectedNode
						.getUserObject();
				selectedReport = selectedReport1;
			}

			// Here the name comes from the node's position in the layer tree, not from an open
			// report.
			fullyQualifiedName = layerTree.getFullyQualifiedName(selectedNode);
			// Reporting Definition Name
			parentName = fullyQualifiedName.substring(0, fullyQualifiedName
					.lastIndexOf("."));
			selectedReportName = fullyQualifiedName
					.substring(fullyQualifiedName.lastIndexOf(".") + 1);

			RenameDialog.showDialog(parentName, 2,
					owner);
			newName = RenameDialog.getNewName();

			if (null != newName) {

				// Uses the overload that also takes the dialog and its status label; the last
				// argument is passed as null.
				layerTree.moveReport(selectedReport.getId(),
						fullyQualifiedName, parentName + "." + newName, owner,
						statusLabel, null);

				// The pane is looked up under the old name, so it is found only if this report is
				// open in the main window.
				reportPane = mainFrame.getReportPane(fullyQualifiedName);
			}

			if (null != reportPane) {
				existingReport = reportPane.getReportDefinition();
			}
		}

		// Main menu mode always has an existing report at this point; layer manager mode has one
		// only when the renamed report was open.
		if (null != newName && null != existingReport) {
			// Looks up the pane again by the current name before the definition is renamed, so
			// this lookup must come before setFullyQualifiedName.
			reportPane = mainFrame.getReportPane(existingReport
					.getFullyQualifiedName());
			// For example, parent "Finance" and new name "Quarterly" become "Finance.Quarterly",
			// and the label becomes "Quarterly".
			existingReport.setFullyQualifiedName(parentName + "." + newName);
			existingReport.setLabel(newName);
			mainFrame.renameReportDefinitionPane(newName, reportPane);
		}
	}

	/**
	 * Get the singleton instance of this class.
	 * 
	 * @return the singleton instance of this class.
	 */
	public static MenuAction getInstance() {
		// Besides the lazy creation, every call sets main menu mode on the shared instance.
		if (null == instance) {
			instance = new RenameReportAction();
		}

		((RenameReportAction) instance).setMainMenuMode(true);

		return instance;
	}
}
