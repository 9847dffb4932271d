/*
 * Tests whether a row is at a given position between the page's start and stop rows; the static
 * block builds one instance per Position.
 */
package com.renlalio.metrica.reporting.uiweb.util.table;

public class RowInPage extends AbstractPositionTest
{
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
	public static final String CONDITION = "row-in-page";

	static
	{
		for (int curPosition = 0; curPosition < Position.getPositionCount(); curPosition++)
		{
			new RowInPage(Position.getPosition(curPosition));
		}
	}

	private RowInPage(Position position)
	{
		super(CONDITION, position);
	}

	public boolean test(Page page, int row, int column)
	{
		// The row is compared as a table row, unconverted.
		return getPosition().test(page.getPageStart(), page.getPageStop(), row);
	}

	public static RowInPage getInstance(String position)
	{
		return (RowInPage) getInstance(CONDITION, position);
	}
}
