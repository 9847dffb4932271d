/*
 * Holds the lc_relations table name and four column descriptors tied to it, giving database code
 * one place to look up that table's column names.
 */
package com.renlalio.metrica.dbloader.lcm;

public abstract class LCRelationsTableDefinition {

    /**
     * Constants for lc_relations table definition
     */
    public static final String LC_RELATIONS_TABLE_NAME = "lc_relations";

    /**
     * The source and master columns pass false as the third argument while the other two pass
     * true; the meaning of these flags is fixed by DBColumnDefinition.
     */
    public static final DBColumnDefinition SOURCE_TABLE_NAME_COL =
        new DBColumnDefinition(LC_RELATIONS_TABLE_NAME, "source_tabname", false,
                true);
    public static final DBColumnDefinition NC_TABLE_NAME_COL =
        new DBColumnDefinition(LC_RELATIONS_TABLE_NAME, "nc_tabname", true,
                true);
    public static final DBColumnDefinition ACCESS_KEY_COL =
        new DBColumnDefinition(LC_RELATIONS_TABLE_NAME, "access_key", true,
                true);
    public static final DBColumnDefinition MASTER_TABLE_NAME_COL =
        new DBColumnDefinition(LC_RELATIONS_TABLE_NAME, "master_tabname", false,
                true);
}
