/*
 * Holds the lc_ruleset table name and its four column descriptors, each created with the
 * table-name constant.
 */
package com.renlalio.metrica.dbloader.lcm;

public abstract class LCRulesetTableDefinition {

    /**
     * Constants for lc_ruleset table definition
     */
    public static final String LC_RULESET_TABLE_NAME = "lc_ruleset";

    /**
     * These use the three-argument DBColumnDefinition constructor, unlike the four-argument form
     * in the other table definitions.
     */
    public static final DBColumnDefinition RULESET_ID_COL =
        new DBColumnDefinition(LC_RULESET_TABLE_NAME, "ruleset_id", true);
    public static final DBColumnDefinition DATASOURCE_ID_COL =
        new DBColumnDefinition(LC_RULESET_TABLE_NAME, "datasource_id", true);
    public static final DBColumnDefinition DESCRIPTION_COL =
        new DBColumnDefinition(LC_RULESET_TABLE_NAME, "description", true);
    public static final DBColumnDefinition TYPE_COL =
        new DBColumnDefinition(LC_RULESET_TABLE_NAME, "type", true);
}
