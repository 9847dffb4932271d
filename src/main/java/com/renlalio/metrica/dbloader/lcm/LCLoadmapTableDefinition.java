package com.renlalio.metrica.dbloader.lcm;

/**
 * <code>File/TableArguments/ColumnArgument</code> XML definition for the LCLoadmapTable table.
 */
public abstract class LCLoadmapTableDefinition {
  // //////////////////////////////////////////
  // CONSTANTS
  // //////////////////////////////////////////
  /**
   * <code>LC_LOADMAP_TABLE_NAME</code> is the name of the table.
   */
  public static final String LC_LOADMAP_TABLE_NAME = "lc_loadmap";

  /**
   * <code>RULESET_ID_COL</code> is a component of the primary key identifier for this table.
   */
  public static final DBColumnDefinition RULESET_ID_COL = new DBColumnDefinition(
      LC_LOADMAP_TABLE_NAME, "ruleset_id", true, true);

  /**
   * <code>BLOCK_NAME_COL</code> is a component of the primary key identifier for this table.
   */
  public static final DBColumnDefinition BLOCK_NAME_COL = new DBColumnDefinition(
      LC_LOADMAP_TABLE_NAME, "blockname", true, true);

  /**
   * <code>TABLE_NAME_COL</code> is a component of the primary key identifier for this table.
   */
  public static final DBColumnDefinition TABLE_NAME_COL = new DBColumnDefinition(
      LC_LOADMAP_TABLE_NAME, "tabname", true, true);

  /**
   * <code>COLUMN_NAME_COL</code> is a component of the primary key identifier for this table.
   */
  public static final DBColumnDefinition COLUMN_NAME_COL = new DBColumnDefinition(
      LC_LOADMAP_TABLE_NAME, "colname", true, true);

  /**
   * <code>COLUMN_ALIAS_COL</code> unique constraint for this table.
   */
  public static final DBColumnDefinition COLUMN_ALIAS_COL = new DBColumnDefinition(
      LC_LOADMAP_TABLE_NAME, "colalias", true, true);

  /**
   * <code>COLUMN_TYPE_COL</code> for this table.
   */
  public static final DBColumnDefinition COLUMN_TYPE_COL = new DBColumnDefinition(
      LC_LOADMAP_TABLE_NAME, "coltype", true);

  /**
   * <code>COLUMN_ORDER_COL</code> for this table.
   */
  public static final DBColumnDefinition COLUMN_ORDER_COL = new DBColumnDefinition(
      LC_LOADMAP_TABLE_NAME, "colorder", true);

  /**
   * <code>UPDATE_FLAG_COL</code> for this table.
   */
  public static final DBColumnDefinition UPDATE_FLAG_COL = new DBColumnDefinition(
      LC_LOADMAP_TABLE_NAME, "update_flag", true);

  /**
   * <code>EXPRESSION_COL</code> for this table.
   */
  public static final DBColumnDefinition EXPRESSION_COL = new DBColumnDefinition(
      LC_LOADMAP_TABLE_NAME, "expression", false);

  /**
   * <code>DEFAULT_COL</code> for this table.
   */
  public static final DBColumnDefinition DEFAULT_COL = new DBColumnDefinition(
      LC_LOADMAP_TABLE_NAME, "default_expression", false);

  /**
   * <code>VALIDATION_RULE_COL</code> for this table.
   */
  public static final DBColumnDefinition VALIDATION_RULE_COL = new DBColumnDefinition(
      LC_LOADMAP_TABLE_NAME, "validation_rule", false);

  /**
   * <code>UPDATE_COL</code> for this table.
   */
  public static final DBColumnDefinition UPDATE_COL = new DBColumnDefinition(
      LC_LOADMAP_TABLE_NAME, "update_mode", false);

  /**
   * <code>ACTIVE_COL</code> for this table.
   */
  public static final DBColumnDefinition ACTIVE_COL = new DBColumnDefinition(
      LC_LOADMAP_TABLE_NAME, "active", true);

  /**
   * <code>CUSTOMISED_FLAG_COL</code> for this table.
   */
  public static final DBColumnDefinition CUSTOMISED_FLAG_COL = new DBColumnDefinition(
      LC_LOADMAP_TABLE_NAME, "customised_flag", true);
  /**
   * <code>REHOME_COL</code> for this table.
   */
  public static final DBColumnDefinition REHOME_COL = new DBColumnDefinition(
      LC_LOADMAP_TABLE_NAME, "rehome", true);

}
