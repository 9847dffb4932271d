/*
 * Tests whether a row is at a given position in the whole table; the static block builds one
 * instance per Position.
 */
package com.renlalio.metrica.reporting.uiweb.util.table;

public class RowInTable extends AbstractPositionTest
{
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	public static final String CONDITION = "row-in-table";

	static
	{
		for (int curPosition = 0; curPosition < Position.getPositionCount(); curPosition++)
		{
			new RowInTable(Position.getPosition(curPosition));
		}
	}

	private RowInTable(Position position)
	{
		super(CONDITION, position);
	}

	public boolean test(Page page, int row, int column)
	{
		// Rows are zero-based here: a table of 10 rows gives the range 0 to 9.
		return getPosition().test(0, page.getTableSize() - 1, row);
	}

	public static RowInTable getInstance(String position)
	{
		return (RowInTable) getInstance(CONDITION, position);
	}
}
