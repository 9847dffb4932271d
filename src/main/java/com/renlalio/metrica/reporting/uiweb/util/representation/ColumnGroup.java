/*
 * Builds the table-side view of a column group definition: an optional heading and tooltip text,
 * an optional drill-down link, and one TableColumn per column child. Each column is offered to the
 * owning Table first and is kept in this group only when the Table accepts it.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.reportdefinition.RColumn;
import com.renlalio.metrica.reporting.reportdefinition.RColumnGroup;
import com.renlalio.metrica.reporting.reportdefinition.RGauge;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextAreaElement;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextBoxElement;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ColumnGroup
{
	public static final String
		SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	private Table
		parent;
	/**
	 * Holds only the columns the parent Table accepted.
	 */
	private List
		columns;
	private TextElement
		heading;
	private TextElement
		tip;
	private Link
		drillDown;

	private RColumnGroup
		columnGroup;

	public static ColumnGroup getInstance(Table parent, RColumnGroup columnGroup)
	{
		return new ColumnGroup(parent, columnGroup);
	}

	private ColumnGroup(Table parent, RColumnGroup columnGroup)
	{
		TableColumn
			column;
		Object
			go;

		this.columnGroup = columnGroup;
		this.parent = parent;

		columns = new ArrayList();

		heading = null;
		tip = null;
		drillDown = null;

		// Heading and tooltip become a text area element or a text box element depending on the
		// definition's isTextArea flag; absent ones stay null.
		if (columnGroup.hasValue())
		{
			if (columnGroup.getValue().isTextArea())
				heading = TextAreaElement.getInstance(columnGroup.getValue());
			else
				heading = TextBoxElement.getInstance(columnGroup.getValue());
		}
		if (columnGroup.hasToolTip())
		{
			if (columnGroup.getToolTip().isTextArea())
				tip = TextAreaElement.getInstance(columnGroup.getToolTip());
			else
				tip = TextBoxElement.getInstance(columnGroup.getToolTip());
		}
		if (columnGroup.hasDrillDown())
			drillDown = Link.getInstance(columnGroup.getDrillDown());

		for (Iterator i = columnGroup.getColumns().iterator(); i.hasNext();)
		{
			go = i.next();

			// Children other than RColumn, gauges included, add nothing.
			if (go instanceof RColumn)
			{
				column = TableColumn.getInstance(this.parent, this,
					(RColumn) go);

				// addColumn decides whether the column is kept; a column it rejects is left out of
				// this group as well.
				if (this.parent.addColumn(column))
					columns.add(column);
			}
			else if (go instanceof RGauge)
			{
				// gauges are ignored
			}
		}
	}

	public TextElement getHeading()
	{
		return heading;
	}

	public TextElement getTip()
	{
		return tip;
	}

	public Link getLink()
	{
		return drillDown;
	}

}
