/*
 * Tests whether a row's group is at a given position among the page's row groups; the static block
 * builds one instance per Position.
 */
package com.renlalio.metrica.reporting.uiweb.util.table;

public class RowGroupInPage extends AbstractPositionTest
{
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
	public static final String CONDITION = "row-group-in-page";

	static
	{
		for (int curPosition = 0; curPosition < Position.getPositionCount(); curPosition++)
		{
			new RowGroupInPage(Position.getPosition(curPosition));
		}
	}

	private RowGroupInPage(Position position)
	{
		super(CONDITION, position);
	}

	public boolean test(Page page, int row, int column)
	{
		// Groups are numbered from 1 here, so the range runs from 1 to the group count.
		return getPosition().test(
			1,
			page.getRowGroupCount(),
			page.getRowGroupNumber(row));
	}

	public static RowGroupInPage getInstance(String position)
	{
		return (RowGroupInPage) getInstance(CONDITION, position);
	}
}
