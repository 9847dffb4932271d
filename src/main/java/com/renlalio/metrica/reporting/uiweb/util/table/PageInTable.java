/*
 * Page condition that ignores row and column and tests the current page index against pages 0 to
 * getPageCount() - 1, with one instance per Position built in the static block.
 */
package com.renlalio.metrica.reporting.uiweb.util.table;

public class PageInTable 
    extends AbstractPositionTest
{
    static
    {
        for (int i = 0; i < Position.getPositionCount(); i++)
            new PageInTable(Position.getPosition(i));
    }

    private PageInTable(Position pos)
    {
        super(CONDITION, pos);
    }

    /**
     * With 3 pages, MIDDLE matches only page 1.
     */
    public boolean test(Page page, int row, int column)
    {
        int start = Page.FIRST_PAGE;
        int stop = page.getPageCount() - 1;
        int position = page.getPage();
        return getPosition().test(start, stop, position);
    }

    public static PageInTable getInstance(String position)
    { return (PageInTable)getInstance(CONDITION, position); }

    public static final String CONDITION = "page-in-table";

    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
}
