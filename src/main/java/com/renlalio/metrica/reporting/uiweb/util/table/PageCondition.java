/*
 * Tests a Page cell at a row and column, and exposes the condition's name and value.
 */
package com.renlalio.metrica.reporting.uiweb.util.table;

public interface PageCondition 
{
    public boolean test(Page page, int row, int column);

    public String getConditionName();

    public String getConditionValue();

    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
}
