/*
 * Keeps an editable, in-memory tree of a table's columns and column groups so a Swing tree can
 * show and rearrange them, then writes the result back into the table. The constructor loads the
 * representation's columns and groups into a flat list of property beans. The root's children are
 * that list, and each group bean's children are its own column list. The move, add and delete
 * methods change only these beans, and nothing reaches the table until commitToModel removes the
 * table's current columns and groups and rebuilds them in list order. Any component event on the
 * representation triggers a model-changed notification.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.table;

import com.renlalio.metrica.reportdesigner.gui.ConfigurationItem;
import com.renlalio.metrica.reportdesigner.gui.DnDTreeModel;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportRepresentation;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDTable;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDTableColumn;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDTableColumnGroup;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ComponentEvent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ComponentEventListener;
import com.renlalio.metrica.reportdesigner.gui.util.CommitException;
import com.renlalio.metrica.reportdesigner.gui.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *  Tree model holding the columns and column groups of a table
 *
 */
public class TableColumnTreeModel extends DnDTreeModel implements ComponentEventListener
{
	private ReportDefinition report;
	private RDReportRepresentation representation;
	private RDTable table;
	/**
	 * Root-level children in display order. Each entry is either a TableColumnPropertiesBean or a
	 * TableColumnGroupPropertiesBean, and columns inside a group are held only in that group's own
	 * column list, not here.
	 */
	private List columnAndGroupList;

	private static final String ROOT_NAME = "Table Columns";

	public TableColumnTreeModel(ReportDefinition report, RDTable table)
	{
		this.report = report;
		this.representation = report.getReportRepresentation();
		this.table = table;
		// Registering as a listener means later changes to the representation refresh the tree
		// through handleComponentEvent.
		representation.addComponentListener(this);
		initFromModel();
	}

	/**
	 * Rebuilds the root list from the representation, wrapping each column in a column bean and
	 * casting every other entry to a column group.
	 */
	private void initFromModel()
	{
		columnAndGroupList = new ArrayList();
		
		for (Object colOrCol: representation.getColumnsAndColumnGroups(table))
		{
			if (colOrCol instanceof RDTableColumn)
			{
				RDTableColumn col = (RDTableColumn) colOrCol;
				columnAndGroupList.add(new TableColumnPropertiesBean(report, table, col));
			}
			else
			{
				RDTableColumnGroup group = (RDTableColumnGroup) colOrCol;
				columnAndGroupList.add(new TableColumnGroupPropertiesBean(report, table, group));
			}
		}
	}

	/**
	 * Detaches every existing column and group from the table and clears its name, then walks the
	 * root list in order. Visible top-level columns are added directly, and each group is
	 * recreated by name with its visible columns. Each committed column gets a fresh id from the
	 * representation with the "column" prefix. A group is added even when none of its columns are
	 * visible.
	 */
	public void commitToModel() throws CommitException
	{
		// clear out existing root reference
		for (Object colOrCol: table.getColumnsAndColumnGroups())
		{
			if (colOrCol instanceof RDTableColumn)
			{
				RDTableColumn col = (RDTableColumn) colOrCol;
				table.removeColumn(col);
				col.setName(null);
			}
			else if (colOrCol instanceof RDTableColumnGroup)
			{
				RDTableColumnGroup colGroup = (RDTableColumnGroup) colOrCol;
				table.removeColumnGroup(colGroup);
				colGroup.setName(null);
			}
		}
		RDTableColumnGroup currentGroup = null;

		int currentGroupIndex = -1;
		for (int i = 0; i < columnAndGroupList.size(); i++)
		{
			Object colOrGroupObj = columnAndGroupList.get(i);
			if (colOrGroupObj instanceof TableColumnPropertiesBean)
			{
				TableColumnPropertiesBean colBean = (TableColumnPropertiesBean) colOrGroupObj;
				// Columns whose visible flag has a false default value are left out of the rebuilt
				// table.
				if (colBean.getVisible().getDefaultValue())
				{
					colBean.commitToModel();
					RDTableColumn col = (RDTableColumn) colBean.getValue();
					col.setId(representation.getUniqueColumnId("column"));
					table.addColumn(col);
				}
			}
			else if (colOrGroupObj instanceof TableColumnGroupPropertiesBean)
			{
				TableColumnGroupPropertiesBean groupBean = (TableColumnGroupPropertiesBean) colOrGroupObj;
				// The group is added to the table under the bean's full name, and the returned
				// group receives the bean's visible columns in bean order.
				RDTableColumnGroup group = table.addColumnGroup(groupBean.getFullName());
				Iterator it = groupBean.getColumns().iterator();
				while (it.hasNext())
				{
					TableColumnPropertiesBean colBean = (TableColumnPropertiesBean) it.next();
					if (colBean.getVisible().getDefaultValue())
					{
						colBean.commitToModel();
						RDTableColumn oldColumn = (RDTableColumn)(colBean.getValue());
						oldColumn.setId(representation.getUniqueColumnId("column"));
						group.addColumn((RDTableColumn) colBean.getValue());
					}
				}
			}
		}
	}

	private void printRoots()
	{
		for (Object colOrCol: representation.getColumnsAndColumnGroups(table))
		{
			if (colOrCol instanceof RDTableColumn)
			{
				RDTableColumn col = (RDTableColumn) colOrCol;
				Log.log(Log.DEBUG, "column.getName() = " + col.getName());
			}
			else
			{
				RDTableColumnGroup group = (RDTableColumnGroup) colOrCol;
				Log.log(Log.DEBUG, "group.getName() = " + group.getName());
			}
		}
	}

	/**
	 *  String used for tree's root name
	 *
	 */
	protected String getRootName()
	{
		return ROOT_NAME;
	}

	/**
	 * Root children come straight from the root list and a group's children from its column list;
	 * any other parent yields null.
	 */
	public Object getChild(Object parent, int index)
	{
		ConfigurationItem dp = (ConfigurationItem) parent;
		TableColumnPropertiesBean column = null;
		if (dp instanceof RootItem)
		{
			return columnAndGroupList.get(index);
		}
		else if (dp instanceof TableColumnGroupPropertiesBean)
		{
			column = (TableColumnPropertiesBean) ((TableColumnGroupPropertiesBean) dp).getColumns().get(index);
		}
		return column;
	}

	/**
	 * Counts children the same way as getChild: the root list size for the root, the column count
	 * for a group, and zero for anything else.
	 */
	public int getChildCount(Object parent)
	{
		ConfigurationItem dp = (ConfigurationItem) parent;
		int count = 0;
		if (dp instanceof RootItem)
		{
			count = columnAndGroupList.size();
		}
		else if (dp instanceof TableColumnGroupPropertiesBean)
		{
			count = ((TableColumnGroupPropertiesBean) dp).getColumns().size();
		}
		return count;
	}

	/**
	 * Only the root and group beans can have children, so every column bean is a leaf.
	 */
	public boolean isLeaf(Object node)
	{
		ConfigurationItem dp = (ConfigurationItem) node;
		return (!(dp instanceof RootItem) && !(dp instanceof TableColumnGroupPropertiesBean));
	}

	/**
	 * Returns -1 from indexOf when the child is not under that parent, and 0 for a parent that is
	 * neither the root nor a group.
	 */
	public int getIndexOfChild(Object parent, Object child)
	{
		ConfigurationItem dp = (ConfigurationItem) parent;
		ConfigurationItem targetItem = (ConfigurationItem) child;
		int useIndex = 0;
		if (dp instanceof RootItem)
		{
			useIndex = columnAndGroupList.indexOf(targetItem);
		}
		else if (dp instanceof TableColumnGroupPropertiesBean)
		{
			List list = ((TableColumnGroupPropertiesBean) dp).getColumns();
			int index = list.indexOf(targetItem);

			useIndex = index;
		}
		return useIndex;
	}

	/**
	 *  Refreshes the tree whenever a component of the representation changes
	 *
	 */
	public void handleComponentEvent(ComponentEvent ce)
	{
		fireModelChanged();
	}

	/**
	 * Appends a new group bean for this table at the end of the root list; this method fires no
	 * change event itself.
	 */
	public void addColumnGroup()
	{
		columnAndGroupList.add(new TableColumnGroupPropertiesBean(report, table));
	}

	/**
	 * Searches the top-level groups in order; returns null when the column sits at root level or
	 * in no group.
	 */
	public TableColumnGroupPropertiesBean getParentGroup(TableColumnPropertiesBean column)
	{
		for (Object colOrGroupObj: columnAndGroupList)
		{
			if (colOrGroupObj instanceof TableColumnGroupPropertiesBean)
			{
				TableColumnGroupPropertiesBean group = (TableColumnGroupPropertiesBean) colOrGroupObj;
				if (group.getColumns().contains(column))
				{
					return group;
				}
			}
		}
		return null;
	}

	/**
	 * Moves a column to newIndex in the root list, taking it out of the root list or, failing
	 * that, out of whichever group holds it. Example: root [A,B,C] with A moved to 2 gives
	 * oldIndex 0; removal leaves [B,C], newIndex drops to 1, and the result is [B,A,C].
	 */
	public void moveColumn(TableColumnPropertiesBean column, int newIndex)
	{
		int oldIndex = columnAndGroupList.indexOf(column);
		boolean removedFromGroup = false;
		if (!columnAndGroupList.remove(column))
		{
			for (Object colOrGroupObj: columnAndGroupList)
			{
				if (colOrGroupObj instanceof TableColumnGroupPropertiesBean)
				{
					TableColumnGroupPropertiesBean group = (TableColumnGroupPropertiesBean) colOrGroupObj;
					if (group.getColumns().remove(column))
					{
						removedFromGroup = true;
					}
				}
			}
		}
		if ((removedFromGroup == false) && (oldIndex < newIndex))
		{
			// the column sat before the target index in the root list, so
			// removing it shifted the target down by one
			newIndex--;
		}
		columnAndGroupList.add(newIndex, column);
	}

	/**
	 * Inserts the column into the group at index, taking it out of the root list or out of
	 * whichever group held it. Example: group [X,Y,Z] with X moved to 2 gives colIndex 0 < 2, so
	 * index becomes 1; removal leaves [Y,Z] and the result is [Y,X,Z].
	 */
	public void moveColumn(TableColumnPropertiesBean column, TableColumnGroupPropertiesBean group, int index)
	{
		boolean removed = columnAndGroupList.remove(column);
		if (!removed)
		{
			for (Object colOrGroupObj: columnAndGroupList)
			{
				if (colOrGroupObj instanceof TableColumnGroupPropertiesBean)
				{
					TableColumnGroupPropertiesBean tempGroup = (TableColumnGroupPropertiesBean) colOrGroupObj;
					if (tempGroup.getColumns().contains(column))
					{
						removed = true;
						int colIndex = tempGroup.getColumns().indexOf(column);
						if (tempGroup == group && colIndex < index)   // old col index is less than new col index
						{
							// decrement index since we will remove the old column
							//  prematurely
							index--;
						}
						tempGroup.getColumns().remove(column);
					}
				}
			}
		}
		group.getColumns().add(index, column);
	}

	/**
	 * Applies the same shift for a group moving later in the root list. Example: [G1,A,G2] with G1
	 * moved to 3 gives newIndex 2; removal leaves [A,G2] and the result is [A,G2,G1].
	 */
	public void moveColumnGroup(TableColumnGroupPropertiesBean group, int newIndex)
	{
		int oldIndex = columnAndGroupList.indexOf(group);
		columnAndGroupList.remove(group);
		if (oldIndex < newIndex)
		{
			newIndex--;
		}
		columnAndGroupList.add(newIndex, group);
	}

	/**
	 * Removes the column from the root list or, if it is not there, from every group's list, then
	 * appends it as the last root entry.
	 */
	public void moveColumnToEnd(TableColumnPropertiesBean column)
	{
		boolean removed = columnAndGroupList.remove(column);
		if (!removed)
		{
			for (Object colOrGroupObj: columnAndGroupList)
			{
				if (colOrGroupObj instanceof TableColumnGroupPropertiesBean)
				{
					TableColumnGroupPropertiesBean group = (TableColumnGroupPropertiesBean) colOrGroupObj;
					group.getColumns().remove(column);
				}
			}
		}
		columnAndGroupList.add(column);
	}

	/**
	 * Removes the group and then appends it, so a group that is already last stays last, and a
	 * group not in the list is simply added.
	 */
	public void moveColumnGroupToEnd(TableColumnGroupPropertiesBean group)
	{
		columnAndGroupList.remove(group);
		columnAndGroupList.add(group);
	}

	/**
	 * Ungroups by moving each column to the group's former root position, walking from last to
	 * first. Each moveColumn call removes the current last element of the live group list.
	 * Example: root [A,G] with G=[X,Y] gives groupIndex 1; Y yields [A,Y,G], X yields [A,X,Y,G],
	 * and removing G leaves [A,X,Y].
	 */
	public void delete(TableColumnGroupPropertiesBean group)
	{
		// A null group, or one not at root level, is ignored.
		if (group == null || !columnAndGroupList.contains(group))
		{
			return;
		}

		List groupList = group.getColumns();
		int groupIndex = columnAndGroupList.indexOf(group);
		
		for (int i = groupList.size() - 1; i >= 0; i--)
		{
			TableColumnPropertiesBean column = (TableColumnPropertiesBean) groupList.get(i);
			moveColumn(column, groupIndex);
		}
		columnAndGroupList.remove(group);
		
	}
}
