/*
 * Holds the lc_rehoming_attributes table name and three column descriptors built from it, so
 * database code can name that table's columns through shared constants.
 */
package com.renlalio.metrica.dbloader.lcm;

public abstract class LCRehomingAttributesTableDefinition {

    /**
     * Constants for lc_rehoming_attributes table definition
     */
    public static final String LC_REHOMING_ATTRIBUTES_TABLE_NAME = "lc_rehoming_attributes";

    /**
     * Each descriptor is given the table-name constant, so changing that constant changes the
     * table of every column below.
     */
    public static final DBColumnDefinition REHOMING_ATTRIBUTE_ID_COL =
        new DBColumnDefinition(LC_REHOMING_ATTRIBUTES_TABLE_NAME,
                "rehoming_attribute_id", true, true);
    public static final DBColumnDefinition TABLE_NAME_COL =
        new DBColumnDefinition(LC_REHOMING_ATTRIBUTES_TABLE_NAME, "table_name",
                true, false);
    public static final DBColumnDefinition COLUMN_NAME_COL =
        new DBColumnDefinition(LC_REHOMING_ATTRIBUTES_TABLE_NAME,
                "column_name", true, false);
}
