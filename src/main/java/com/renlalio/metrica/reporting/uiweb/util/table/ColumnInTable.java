/*
 * Page condition that places a column among columns 1 to getColumnCount(). The static block builds
 * one instance per Position, and getInstance fetches one by condition and position name. With 5
 * columns, LAST matches only column 5.
 */
package com.renlalio.metrica.reporting.uiweb.util.table;

public class ColumnInTable 
    extends AbstractPositionTest
{
    static
    {
        for (int i = 0; i < Position.getPositionCount(); i++)
            new ColumnInTable(Position.getPosition(i));
    }

    private ColumnInTable(Position pos)
    {
        super(CONDITION, pos);
    }

    public boolean test(Page page, int row, int column)
    {
        int start = 1;
        int stop = page.getColumnCount();
        return getPosition().test(start, stop, column);
    }

    public static ColumnInTable getInstance(String position)
    { return (ColumnInTable)getInstance(CONDITION, position); }

    public static final String CONDITION = "column-in-table";

    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
}
