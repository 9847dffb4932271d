/*
 * Edits a table column group's name in a property panel and presents the group as a configuration
 * item. Construction loads the model first, then fills the panel with one label-component property
 * named columnGroupName, matching the getColumnGroupName and setColumnGroupName pair. The edited
 * name stays in this bean until commitToModel copies it to the group. Without a group, the name
 * starts as "Column Group" and the column list stays empty.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.table;

import com.renlalio.metrica.reportdesigner.gui.ConfigurationItem;
import com.renlalio.metrica.reportdesigner.gui.PropertyPanel;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDTable;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDTableColumn;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDTableColumnGroup;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;
import com.renlalio.metrica.reportdesigner.gui.vc.LabelComponentProperty;
import com.renlalio.metrica.reportdesigner.gui.vc.VisualComponentPropertyPanel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JPanel;

public class TableColumnGroupPropertiesBean implements ConfigurationItem, Serializable
{
	/**
	 * Resolved once when the class loads and used as the display label of the name property.
	 */
	private static final String GROUP_NAME = TranslatorHelper.getMessage("reportdesigner_vc_table_groupname");
	private static final Icon ICON = UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/vc/addcolumngroup16.png");
	private RDTableColumnGroup columnGroup;
	private VisualComponentPropertyPanel propertyPanel;
	/**
	 * One TableColumnPropertiesBean per column of the group, in the group's order, built in
	 * initFromModel.
	 */
	private List columnList;
	private ReportDefinition report;
	private RDTable table;
	private RDLabelComponent columnGroupName;

	public TableColumnGroupPropertiesBean(ReportDefinition r, RDTable t, RDTableColumnGroup cg)
	{
		this.report = r;
		this.table = t;
		this.columnGroup = cg;
		// The panel must exist before update runs, because update adds the property to it.
		this.propertyPanel = new VisualComponentPropertyPanel(r, this);
		this.initFromModel();
		this.update();
	}

	/**
	 * For a group not yet created: columnGroup stays null until setColumnGroup is called.
	 */
	public TableColumnGroupPropertiesBean(ReportDefinition r, RDTable t)
	{
		this.report = r;
		this.table = t;
		this.propertyPanel = new VisualComponentPropertyPanel(r, this);
		this.initFromModel();
		this.update();
	}

	protected void update()
	{
		// Clearing first keeps repeated calls from adding the name property twice.
		propertyPanel.removeAllProperties();

		propertyPanel.addLabelComponentProperty("columnGroupName", true, null, true, true);
		propertyPanel.update();
	}

	private void initFromModel()
	{
		columnList = new ArrayList();
		if (columnGroup != null)
		{
			this.columnGroupName = columnGroup.getName();
			List cols = columnGroup.getColumns();
			for (int i = 0; i < cols.size(); i++)
			{
				RDTableColumn c = (RDTableColumn) cols.get(i);
				TableColumnPropertiesBean cb = new TableColumnPropertiesBean(report, table, c);
				columnList.add(cb);
			}
		}
		else
		{
			columnGroupName = new RDLabelComponent("Column Group");
		}
	}

	public void commitToModel()
	{
		// Writes only the name; the column beans are not committed here. The group must be set by
		// the first constructor or by setColumnGroup.
		columnGroup.setName(columnGroupName);
	}

	public PropertyPanel getPropertyPanel()
	{
		return propertyPanel;
	}

	public LabelComponentProperty getColumnGroupName()
	{
		// A new property object wraps the current name on each call; setColumnGroupName takes the
		// edited value back through getDefaultValue.
		return new LabelComponentProperty(GROUP_NAME, columnGroupName);
	}

	public void setColumnGroupName(LabelComponentProperty columnGroupName)
	{
		this.columnGroupName = columnGroupName.getDefaultValue();
	}

	public List getColumns()
	{
		return columnList;
	}

	/**
	 * @see com.renlalio.metrica.reportdesigner.gui.ConfigurationItem#getIcon()
	 */
	public Icon getIcon()
	{
		return ICON;
	}

	/**
	 * @see com.renlalio.metrica.reportdesigner.gui.ConfigurationItem#getName()
	 */
	public String getName()
	{
		// Keeps the text up to the first line break, so "Sales\nQ1" gives "Sales"; text without a
		// break is returned whole.
		String str = this.getColumnGroupName().getDefaultValue().toString();
		if (-1 != str.indexOf("\n"))
		{
			str = str.substring(0, str.indexOf("\n"));
		}
		return str;
	}


	/**
	 * @see com.renlalio.metrica.reportdesigner.gui.ConfigurationItem#getFullName()
	 */
	public String getFullName()
	{
		// Unlike getName, the whole text is returned, line breaks included.
		return this.getColumnGroupName().getDefaultValue().toString();
	}

	public RDLabelComponent getNameAsRDLabelComponent()
	{
		return columnGroupName;
	}

	public JPanel getPanel()
	{
		return propertyPanel;
	}

	/**
	 * @see com.renlalio.metrica.reportdesigner.gui.ConfigurationItem#getValue()
	 */
	public Object getValue()
	{
		// Null for a bean built without a group until setColumnGroup is called.
		return columnGroup;
	}

	/**
	 * @see com.renlalio.metrica.reportdesigner.gui.ConfigurationItem#getToolTipText()
	 */
	public String getToolTipText()
	{
		return null;
	}

	/**
	 * @see com.renlalio.metrica.reportdesigner.gui.ConfigurationItem#isEnabled()
	 */

	public boolean isEnabled()
	{
		return true;
	}

	/**
	 * @param columnGroup
	 *            The columnGroup to set.
	 */
	public void setColumnGroup(RDTableColumnGroup columnGroup)
	{
		this.columnGroup = columnGroup;
	}
}
