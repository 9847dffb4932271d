/*
 * Page condition that tests a row number against the range from 1 to the page's constants count,
 * with one instance per position built when the class loads.
 */
package com.renlalio.metrica.reporting.uiweb.util.table;

public class RowInConstants extends AbstractPositionTest
{
	public static final String CONDITION = "row-in-constants";

	static
	{
		// Runs once at class load, creating an instance for each position index.
		for (int curPosition = 0; curPosition < Position.getPositionCount(); curPosition++)
		{
			new RowInConstants(Position.getPosition(curPosition));
		}
	}

	private RowInConstants(Position position)
	{
		super(CONDITION, position);
	}

	public boolean test(Page page, int row, int column)
	{
		// row is compared as passed, against the range from 1 to the constants count.
		return getPosition().test(1, page.getConstantsCount(), row);
	}

	public static RowInConstants getInstance(String position)
	{
		return (RowInConstants) getInstance(CONDITION, position);
	}
}
