package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.access.ReportDefinitionDetails;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinitionManager;
import com.renlalio.metrica.reportdesigner.gui.util.Command;
import com.renlalio.metrica.reportdesigner.gui.util.CommandException;
import com.renlalio.metrica.reportdesigner.gui.util.CommandExecutor;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Menu action to perform the saving of the report.
 */
public class SaveReportAction extends MenuAction implements Command {
	private static MenuAction instance = null;
	/**
	 * Set by actionPerformed from the selected pane or by setReportDefinition. getMessage() and
	 * execute() both read it, so it must be set before the command runs.
	 */
	private ReportDefinition report;

	/**
	 * Creates the action instance and sets the relevant properties.
	 */
	private SaveReportAction() {
		/* Set the properties */
		setName(TranslatorHelper
				.getMessage("reportdesigner_definition_saveitem"));
		setMnemonic("S");
		setIcon(UtilFactory
				.getIcon("com/renlalio/metrica/reportdesigner/gui/Save16.gif"));
		setToolTipText(TranslatorHelper
				.getMessage("reportdesigner_definition_saveitem"));
		setEnabled(false);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent arg0) {
		MainFrame.getInstance();

		report = MainFrame.getInstance().getSelectedReportDefinitionPane()
				.getReportDefinition();

		// Only an explicit Yes continues. Closing the dialog returns CLOSED_OPTION, and the save
		// is cancelled.
		if (!report.validateReport()) {
			if (JOptionPane
					.showConfirmDialog(
							MainFrame.getInstance(),
							TranslatorHelper
									.getMessage("reportdesigner_msg_no_start_date")
									+ "\n"
									+ TranslatorHelper
											.getMessage("reportdesigner_msg_invalid_report")
									+ "\n" + "\n"
									+ TranslatorHelper
											.getMessage("reportdesigner_kpi_sure_continue"),
							TranslatorHelper
									.getMessage("reportdesigner_warning_title"),
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
				return;
			}
		}

		/* Execute the save report operation */
		CommandExecutor.getInstance().executeOperation(this);
	}

	/**
	 * Set the report definition.
	 * 
	 * @param report
	 *            the report definition.
	 */
	public void setReportDefinition(ReportDefinition report) {
		this.report = report;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.renlalio.metrica.reportdesigner.gui.util.Command#getCommandType()
	 */
	public int getCommandType() {
		return Command.SYNCHRONOUS;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.renlalio.metrica.reportdesigner.gui.util.Command#getMessage()
	 */
	public String getMessage() {
		// Dereferences report, so it must be set before the executor asks for the message.
		return TranslatorHelper
				.getMessage("reportdesigner_status_savereport")
				+ " "
				+ report.getFullyQualifiedName();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.renlalio.metrica.reportdesigner.gui.util.Command#execute()
	 */
	public void execute() throws CommandException {
		MainFrame mainFrame = MainFrame.getInstance();

		/* Find the report definition in the layer tree */
		DefaultMutableTreeNode existingReportNode = mainFrame.getLayerTree()
				.getTreeNode(report.getFullyQualifiedName());

		// A report that is not in the layer tree is silently not saved.
		if (null == existingReportNode) {
			return;
		}

		ReportDefinitionDetails origReportDefinitionDetails = (ReportDefinitionDetails) existingReportNode
				.getUserObject();

		try {
			ReportDefinitionManager.setReportDefinition(
					origReportDefinitionDetails, report, true);
			// Marked SAVED only after the store call returns without an exception.
			report.setType(ReportDefinition.Type.SAVED);
		} catch (Exception exception) {
			// The original exception is not passed on; only the report name reaches the
			// CommandException.
			throw new CommandException("Problem saving report ["
					+ report.getFullyQualifiedName() + "]", true);
		}

		/* Get the parent */
		DefaultMutableTreeNode parent = (DefaultMutableTreeNode) existingReportNode
				.getParent();

		/* Expand the tree to show the saved report */
		mainFrame.getLayerTree().expandPath(new TreePath(parent.getPath()));

		/* And select the saved report */
		mainFrame.getLayerTree().setSelectionPaths(
				new TreePath[] { new TreePath(existingReportNode.getPath()) });
	}

	/**
	 * Get the singleton instance of this class.
	 * 
	 * @return the singleton instance of this class.
	 */
	public static MenuAction getInstance() {
		if (null == instance) {
			instance = new SaveReportAction();
		}

		return instance;
	}
}
