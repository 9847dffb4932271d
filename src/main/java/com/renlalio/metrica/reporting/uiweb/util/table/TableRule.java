/*
 * Pairs a style built from a DOM rule node with a list of page conditions, and matches a cell only
 * when every condition passes. The private subclasses differ in which node attributes they read
 * and so which conditions they add; the static factories choose the subclass. RuleGroup builds
 * these through makeRule and uses test and getStyle to compose cell styles.
 */
package com.renlalio.metrica.reporting.uiweb.util.table;

import com.renlalio.metrica.reporting.uiweb.util.XML;
import com.renlalio.metrica.reporting.uiweb.util.style.AbstractStyleObject;
import com.renlalio.metrica.reporting.uiweb.util.style.BaseStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.BaseStyleImpl;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;
import com.renlalio.metrica.reporting.uiweb.util.style.ReportStyle;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.w3c.dom.Node;

public abstract class TableRule extends AbstractStyleObject
{
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	public static final String TYPE_DATA = "DataRule";
	public static final String TYPE_HEADING = "HeadingRule";
	public static final String TYPE_ROW = "RowRule";
	public static final String TYPE_ROW_GROUP = "RowGroupRule";
	public static final String TYPE_COLUMN = "ColumnRule";
	public static final String TYPE_COLUMN_GROUP = "ColumnGroupRule";
	public static final String TYPE_CONSTANTS = "ContantsRule";

	public static TableRule getDataRule(String name, Node node, ReportStyle parent)
	{
		return new Data(name, node, parent);
	}

	public static TableRule getHeadingRule(
		String name,
		Node node,
		ReportStyle parent)
	{
		return new Heading(name, node, parent);
	}

	public static TableRule getRowRule(String name, Node node, ReportStyle parent)
	{
		return new Row(name, node, parent);
	}

	public static TableRule getRowGroupRule(
		String name,
		Node node,
		ReportStyle parent)
	{
		return new RowGroup(name, node, parent);
	}

	public static TableRule getColumnRule(String name, Node node, ReportStyle parent)
	{
		return new Column(name, node, parent);
	}

	public static TableRule getColumnGroupRule(
		String name,
		Node node,
		ReportStyle parent)
	{
		return new ColumnGroup(name, node, parent);
	}

	public static TableRule getConstantsRule(
		String name,
		Node node,
		ReportStyle parent)
	{
		return new Constants(name, node, parent);
	}


	/**
	 * Conditions in the order the subclass constructor added them; test checks them in this order.
	 */
	private List conditions = new ArrayList();
	/**
	 * Set once in the constructor from the node and not reassigned afterwards.
	 */
	private BaseStyle style = null;

	private TableRule(
		String type,
		String name,
		Node node,
		ReportStyle parent)
	{
		super(name, parent, type);
		// The style is built before the subclass body runs, so it exists before any condition is
		// added.
		style = BaseStyleImpl.getStyleFromRule(name, node, parent);
	}

	/**
	 * Stops at the first failing condition; a rule with no conditions, such as a column group
	 * rule, matches every cell.
	 */
	public boolean test(Page thisPage, int row, int column)
	{
		for (int curCondition = 0; curCondition < conditions.size(); curCondition++)
		{
			if (!((PageCondition) conditions.get(curCondition)).test(
				thisPage,
				row,
				column))
			{
				return false;
			}
		}
		return true;
	}

	public BaseStyle getStyle()
	{
		return style;
	}

	private void addPageCondition(PageCondition condition)
	{
		// A null condition is skipped, so a getInstance call that yields null adds no restriction.
		if (condition != null)
		{
			conditions.add(condition);
		}
	}

	public int getPageConditionCount()
	{
		return conditions.size();
	}

	public PageCondition getPageCondition(int conditionNumber)
	{
		return (PageCondition) conditions.get(conditionNumber);
	}

	/**
	 * Data rules take the most conditions: row position in table, page and group, group position
	 * in page, column position, data type and threshold, each read from its own attribute.
	 */
	private static class Data extends TableRule
	{
		private Data(String name, Node node, ReportStyle parent)
		{
			super(TYPE_DATA, name, node, parent);
			// All attributes are read into Properties once; a missing attribute gives a null
			// property value.
			Properties properties = XML.getAttributes(node);

			super.addPageCondition(
				RowInTable.getInstance(
					properties.getProperty(RowInTable.CONDITION)));
			super.addPageCondition(
				RowInPage.getInstance(
					properties.getProperty(RowInPage.CONDITION)));
			super.addPageCondition(
				RowInGroup.getInstance(
					properties.getProperty(RowInGroup.CONDITION)));
			super.addPageCondition(
				RowGroupInPage.getInstance(
					properties.getProperty(RowGroupInPage.CONDITION)));
			super.addPageCondition(
				ColumnInTable.getInstance(
					properties.getProperty("column-in-table")));
			// DataType and Threshold must be PageConditions here, since addPageCondition accepts
			// only that type.
			super.addPageCondition(
				DataType.getInstance(
					properties.getProperty("data-type")));
			super.addPageCondition(
				Threshold.getInstance(
					properties.getProperty("threshold")));
		}
	}

	private static class Heading extends TableRule
	{
		/**
		 * Heading rules can only be narrowed by column position; the attribute is read directly
		 * instead of through Properties.
		 */
		private Heading(String name, Node node, ReportStyle parent)
		{
			super(TYPE_HEADING, name, node, parent);
			super.addPageCondition(
				ColumnInTable.getInstance(
					XML.getAttribute(node, "column-in-table")));
		}
	}

	private static class Row extends TableRule
	{
		/**
		 * Row rules take the four row-based conditions that data rules also use, without column,
		 * data type or threshold.
		 */
		private Row(String name, Node node, ReportStyle parent)
		{
			super(TYPE_ROW, name, node, parent);
			Properties properties = XML.getAttributes(node);

			super.addPageCondition(
				RowInTable.getInstance(
					properties.getProperty(RowInTable.CONDITION)));
			super.addPageCondition(
				RowInPage.getInstance(
					properties.getProperty(RowInPage.CONDITION)));
			super.addPageCondition(
				RowInGroup.getInstance(
					properties.getProperty(RowInGroup.CONDITION)));
			super.addPageCondition(
				RowGroupInPage.getInstance(
					properties.getProperty(RowGroupInPage.CONDITION)));

		}
	}

	private static class RowGroup extends TableRule
	{
		/**
		 * Only the row group's position in the page narrows a row group rule.
		 */
		private RowGroup(String name, Node node, ReportStyle parent)
		{
			super(TYPE_ROW_GROUP, name, node, parent);
			Properties properties = XML.getAttributes(node);

			super.addPageCondition(
				RowGroupInPage.getInstance(
					properties.getProperty(RowGroupInPage.CONDITION)));

		}
	}

	private static class Column extends TableRule
	{
		/**
		 * Only column position in the table narrows a column rule.
		 */
		private Column(String name, Node node, ReportStyle parent)
		{
			super(TYPE_COLUMN, name, node, parent);
			Properties properties = XML.getAttributes(node);

			super.addPageCondition(
				ColumnInTable.getInstance(
					properties.getProperty("column-in-table")));

		}
	}

	private static class ColumnGroup extends TableRule
	{
		/**
		 * No condition is added, so test returns true for every cell and only the style matters.
		 */
		private ColumnGroup(String name, Node node, ReportStyle parent)
		{
			super(TYPE_COLUMN_GROUP, name, node, parent);
			XML.getAttributes(node);

		}
	}

	private static class Constants extends TableRule
	{
		/**
		 * Constants rules are narrowed only by the row-in-constants attribute.
		 */
		private Constants(String name, Node node, ReportStyle parent)
		{
			super(TYPE_CONSTANTS, name, node, parent);
			Properties properties = XML.getAttributes(node);

			super.addPageCondition(
				RowInConstants.getInstance(
					properties.getProperty("row-in-constants")));

		}
	}

    /**
     * Writes the style as CSS, the condition count, then each condition numbered from 1 by its
     * string form.
     */
    public void dump(PrintWriter writer)
    {
        writer.println(style.toCSS());

        writer.println("Conditions: " + conditions.size());
        for (int conditionNumber = 0; conditionNumber <
            getPageConditionCount(); conditionNumber++)
        {

          // get the page condition
          PageCondition thisCondition =
              getPageCondition(conditionNumber);

          writer.println("Condition " + (conditionNumber + 1) + ": " +
                         thisCondition);
        }
    }

}
