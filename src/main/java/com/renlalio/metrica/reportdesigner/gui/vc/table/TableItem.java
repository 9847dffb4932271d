/*
 * Builds the table dialog page: a properties model and panel for the table component, plus a
 * column tree and toolbar placed in the panel's data area. init reloads the properties model.
 * commit writes the properties first and then the column arrangement. The help link is chosen from
 * the tab that is currently selected.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.table;

import com.renlalio.metrica.reportdesigner.gui.ConfigurationPanel;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDIncludedComponent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDRepresentationComponent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDTable;
import com.renlalio.metrica.reportdesigner.gui.util.CommitException;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.vc.DialogItem;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 *  DialogItem for Tables that supports column and column group rearrangement.
 *
 */
public class TableItem implements DialogItem
{
	TableColumnTreeModel treeModel;
	TableModel model;
	TablePanel panel;

	public TableItem(ReportDefinition report, RDIncludedComponent vc)
	{
		RDRepresentationComponent comp = vc.getComponent();
		model = new TableModel(report, comp);
		panel = new TablePanel(model);
		TableColumnTree columnTree = new TableColumnTree(report, (RDTable) comp.getContainedElement());
		// The model is cast to TableColumnTreeModel so that commit can write the column
		// arrangement back.
		treeModel = (TableColumnTreeModel) columnTree.getModel();
		ConfigurationPanel configPanel =
			new ConfigurationPanel(columnTree, new TableColumnToolBar(columnTree, (RDTable) comp.getContainedElement()), 0.75);
		panel.dataPanel.add(configPanel, BorderLayout.CENTER);
	}

	public String getTitle()
	{
		return TranslatorHelper.getMessage("reportdesigner_vc_table");
	}

	public String getToolTipText()
	{
		return null;
	}

	/**
	 * Refreshes the panel from its model each time the panel is fetched.
	 */
	public JPanel getPanel()
	{
		panel.update();
		return panel;
	}

	/**
	 * Only the properties model is reloaded here; the column tree model is not.
	 */
	public void init()
	{
		model.initFromModel();
	}

	/**
	 * Properties are written before columns, so if the column commit throws a CommitException, the
	 * property changes have already been applied.
	 */
	public void commit() throws CommitException
	{
		model.commitToModel();
		treeModel.commitToModel();
	}

	public boolean isEnabled()
	{
		return true;
	}

	/**
	 * Matches the selected tab's title against the translated tab titles; any other tab gives a
	 * null URL.
	 */
	public String getHelpURL()
	{
		String url = null;
		JTabbedPane tabPane = panel.getTabbedPane();
		String selectedTitle = tabPane.getTitleAt(tabPane.getSelectedIndex());
		if (selectedTitle.equals(TranslatorHelper.getMessage("reportdesigner_properties_title")))
		{
			url = HelpUtils.getUrlForFile("report.htm#Defining_Table_Properties.htm");
		}
		else if (selectedTitle.equals(TranslatorHelper.getMessage("reportdesigner_vc_table_columns")))
		{
			url = HelpUtils.getUrlForFile("report.htm#Defining_Table_Columns.htm");
		}
		return url;
	}

}
