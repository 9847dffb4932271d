package com.renlalio.metrica.reporting.uiweb.util.table;

import com.renlalio.metrica.reporting.uiweb.util.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a fixed number of rows into consecutive groups. A new group starts at each break row and,
 * when rowLimit is above zero, whenever the current group already holds rowLimit rows. Any change
 * marks the index dirty, and the next query rebuilds it.
 */
public class RowGroup
{
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	private static class Row
	{
		private boolean isBreak = false;
		private int groupNumber = 0;

		private Row()
		{
		}
	}

	private static class Group
	{
		private int startRow = -1;
		private int endRow = -1;

		private Group()
		{
		}
	}

	private int rowLimit = 0;
	private boolean dirty = false;
	private Row[] rows = null;
	private List groups = null;

	public static RowGroup getInstance(int size)
	{
		return new RowGroup(size);
	}

	public static RowGroup getInstance(int size, int rowLimit)
	{
		return new RowGroup(size, rowLimit);
	}

	public int getRowCount()
	{
		return rows.length;
	}

	public int getGroupCount()
	{
		if (dirty)
		{
			reindex();
		}
		return groups.size();
	}

	/**
	 * Returns <code>true</code> if row that number
	 * <code>curRow</code> is a break row for
	 * group. Groups could be in the middle of a fix sized
	 * group via limiting row count in
	 * group or due to a break (new group).
	 */

	public boolean isBreak(int curRow)
	{
		if (dirty)
		{
			reindex();
		}

		// True at the first row of any group, whether the group was started by an explicit break
		// or by rowLimit.
		return getGroupByRow(curRow).startRow == curRow;
	}

	/**
	 * Returns true if there is a 'real' break row for
	 * group. Groups created by breaks will have
	 * a real break only if isBreak was
	 * set with group data.
	 */

	public boolean isRealBreak(int curRow)
	{
		// Rows are numbered from 1 here. The stored flag is read without reindexing, so row 1
		// reads true only after a reindex has forced it or setBreak set it.
		return rows[curRow - 1].isBreak;
	}

	private Group getGroupByNumber(int groupNumber)
	{
		if (dirty)
		{
			reindex();
		}
		// Group numbers are 1-based.
		return (Group) groups.get(groupNumber - 1);
	}

	private Group getGroupByRow(int curRow)
	{
		if (dirty)
		{
			reindex();
		}
		return getGroupByNumber(getGroupNumber(curRow));
	}

	public int getStartRow(int curRow)
	{
		if (dirty)
		{
			reindex();
		}
		return getGroupByRow(curRow).startRow;
	}

	public int getEndRow(int curRow)
	{
		if (dirty)
		{
			reindex();
		}
		return getGroupByRow(curRow).endRow;
	}

	public int getGroupNumber(int rowNumber)
	{
		if (dirty)
		{
			reindex();
		}
		// rowNumber is 1-based.
		return rows[rowNumber - 1].groupNumber;
	}

	private RowGroup(int rowCount)
	{
		this(rowCount, 0);
	}

	private RowGroup(int rowCount, int rowLimit)
	{
		// Rejecting empty tables means reindex always creates at least one group.
		if (rowCount < 1)
		{
			throw new IllegalArgumentException("RowGroup: size (" + rowCount + ") < 1");
		}

		this.groups = new ArrayList();

		this.rows = new Row[rowCount];
		for (int curRow = 0; curRow < rows.length; curRow++)
		{
			rows[curRow] = new Row();
		}
		this.rowLimit = rowLimit;
		// Forces the first query to build the index.
		dirty = true;
	}

	/**
	 * Recreates the group indexes into the
	 * rows and adjusts all indexes into groups from rows.
	 */

	private void reindex()
	{
		// Row 1 always opens a group, even if setBreak cleared it.
		rows[0].isBreak = true;
		groups.clear();
		Group group = null;

		// index into groups and groups into rows

		for (int curRow = 0; curRow < rows.length; curRow++)
		{
			// group is null only at row 0, which is always a break. Example: 7 rows, rowLimit 3,
			// no other breaks gives groups starting at rows 1, 4 and 7; startRow is 1-based while
			// curRow is 0-based.
			if (((rowLimit > 0) && (group != null)
				&& (curRow - group.startRow + 1 >= rowLimit))
				|| (rows[curRow].isBreak))
			{
				group = new Group();
				group.startRow = curRow + 1;
				groups.add(group);
			}
			rows[curRow].groupNumber = groups.size();
		}

		// Walking backwards, each group ends one row before the next one starts, and the last ends
		// at the final row. The example above becomes 1-3, 4-6, 7-7.
		int endRow = rows.length;
		for (int groupIndex = groups.size(); groupIndex > 0; groupIndex--)
		{
			group = (Group) groups.get(groupIndex - 1);
			group.endRow = endRow;
			endRow = group.startRow - 1;
		}
		dirty = false;
	}

	/**
	 * Returns row group containing row
	 * <code>currentRowNumber</code>.
	 */

	public int getRowGroup(int currentRowNumber)
	{
		if (dirty)
		{
			reindex();
		}
		// Rows are indexed from 0 here, unlike getGroupNumber.
		return rows[currentRowNumber].groupNumber;
	}

	/**
	 * Sets row <code>rowNumber</code> in the
	 * underlying dataset to the break for the group
	 * if isBreak.
	 */

	public void setBreak(int rowNumber, boolean isBreak)
	{
		Message.out(Message.DEBUG,
			"RowGroup.setBreak: setting row " + rowNumber + " to " + isBreak);
		// Zero-based index. The index is rebuilt on the next read.
		rows[rowNumber].isBreak = isBreak;
		dirty = true;
	}
}
