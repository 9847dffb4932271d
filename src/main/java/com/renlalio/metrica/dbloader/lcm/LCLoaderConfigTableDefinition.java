package com.renlalio.metrica.dbloader.lcm;

/**
 * <code>File/TableArguments/ColumnArgument</code> XML definition for the LCLoaderConfigTable table.
 */
public abstract class LCLoaderConfigTableDefinition {
  // //////////////////////////////////////////
  // CONSTANTS
  // //////////////////////////////////////////
  /**
   * <code>LC_LOADER_CONFIG_TABLE_NAME</code> is the name of the table.
   */
  public static final String LC_LOADER_CONFIG_TABLE_NAME = "lc_loader_config";

  /**
   * <code>LOADER_CONFIG_ID_COL</code> is the primary key identifier for this table.
   */
  public static final DBColumnDefinition LOADER_CONFIG_ID_COL = new DBColumnDefinition(
      LC_LOADER_CONFIG_TABLE_NAME, "loader_config_id", true);

  /**
   * <code>LOADER_CONFIG_NAME_COL</code> is a part of the composite unique constraint for this
   * table.
   */
  public static final DBColumnDefinition LOADER_CONFIG_NAME_COL = new DBColumnDefinition(
      LC_LOADER_CONFIG_TABLE_NAME, "loader_config_name", true, true);

  /**
   * <code>DATASOURCE_ID_COL</code> is the foreign key constraint for this table.
   */
  public static final DBColumnDefinition DATASOURCE_ID_COL = new DBColumnDefinition(
      LC_LOADER_CONFIG_TABLE_NAME, "datasource_id", true);

  /**
   * <code>DIRECTORY_PATH_COL</code> for this table.
   */
  public static final DBColumnDefinition DIRECTORY_PATH_COL = new DBColumnDefinition(
      LC_LOADER_CONFIG_TABLE_NAME, "dir_path", true);

  /**
   * <code>TIMEZONE_COL</code> for this table.
   */
  public static final DBColumnDefinition TIMEZONE_COL = new DBColumnDefinition(
      LC_LOADER_CONFIG_TABLE_NAME, "timezone", true);

  /**
   * <code>ERROR_ACTION_TYPE_COL</code> for this table.
   */
  public static final DBColumnDefinition ERROR_ACTION_TYPE_COL = new DBColumnDefinition(
      LC_LOADER_CONFIG_TABLE_NAME, "error_action_type", true);
}
