/*
 * Tests whether a row is at a given position inside its row group; the static block builds one
 * instance per Position.
 */
package com.renlalio.metrica.reporting.uiweb.util.table;

public class RowInGroup extends AbstractPositionTest
{
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	public static final String CONDITION = "row-in-group";

	static
	{
		for (int curPosition = 0; curPosition < Position.getPositionCount(); curPosition++)
		{
			new RowInGroup(Position.getPosition(curPosition));
		}
	}

	private RowInGroup(Position position)
	{
		super(CONDITION, position);
	}

	public boolean test(Page page, int row, int column)
	{
		// Group bounds are indexed by page row, so the table row is converted first and all three
		// values share that numbering.
		int pageRow = page.getPageRow(row);

		return getPosition().test(
			page.getRowGroupStart(pageRow),
			page.getRowGroupEnd(pageRow),
			pageRow);
	}

	public static RowInGroup getInstance(String position)
	{
		return (RowInGroup) getInstance(CONDITION, position);
	}
}
