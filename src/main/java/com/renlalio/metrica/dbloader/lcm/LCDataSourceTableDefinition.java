package com.renlalio.metrica.dbloader.lcm;

/**
 * <code>File/TableArguments/ColumnArgument</code> XML definition for the DataSourceTable table.
 */
public abstract class LCDataSourceTableDefinition {
  // //////////////////////////////////////////
  // CONSTANTS
  // //////////////////////////////////////////
  /**
   * <code>LC_DATASOURCE_TABLE_NAME</code> is the name of the table.
   */
  public static final String LC_DATASOURCE_TABLE_NAME = "lc_datasource";

  /**
   * <code>DATASOURCE_ID_COL</code> is the primary key identifier for this table.
   */
  public static final DBColumnDefinition DATASOURCE_ID_COL = new DBColumnDefinition(
      LC_DATASOURCE_TABLE_NAME, "datasource_id", false, true);

  /**
   * <code>DATASOURCE_NAME_COL</code> is a part of the composite unique constraint for this table.
   */
  public static final DBColumnDefinition DATASOURCE_NAME_COL = new DBColumnDefinition(
      LC_DATASOURCE_TABLE_NAME, "datasource_name", true, true);

  /**
   * <code>DATASOURCE_VERSION_COL</code> is a part of the composite unique constraint for this
   * table.
   */
  public static final DBColumnDefinition DATASOURCE_VERSION_COL = new DBColumnDefinition(
      LC_DATASOURCE_TABLE_NAME, "datasource_version", true, true);

  /**
   * <code>DESCRIPTION_COL</code> for this table.
   */
  public static final DBColumnDefinition DESCRIPTION_COL = new DBColumnDefinition(
      LC_DATASOURCE_TABLE_NAME, "description", false);

  /**
   * <code>TECHPACK_NAME_COL</code> is a part of the composite unique constraint for this table.
   */
  public static final DBColumnDefinition TECHPACK_NAME_COL = new DBColumnDefinition(
      LC_DATASOURCE_TABLE_NAME, "techpack_name", true, true);

  /**
   * <code>TECHPACK_VERSION_COL</code> is a part of the composite unique constraint for this table.
   */
  public static final DBColumnDefinition TECHPACK_VERSION_COL = new DBColumnDefinition(
      LC_DATASOURCE_TABLE_NAME, "techpack_version", true, true);

  /**
   * <code>TECHNOLOGY_COL</code> for this table.
   */
  public static final DBColumnDefinition TECHNOLOGY_COL = new DBColumnDefinition(
      LC_DATASOURCE_TABLE_NAME, "technology", false);

  /**
   * <code>VENDOR_COL</code> for this table.
   */
  public static final DBColumnDefinition VENDOR_COL = new DBColumnDefinition(
      LC_DATASOURCE_TABLE_NAME, "vendor", false);

  /**
   * <code>INPUT_SRC_TYPE_COL</code> for this table.
   */
  public static final DBColumnDefinition INPUT_SRC_TYPE_COL = new DBColumnDefinition(
      LC_DATASOURCE_TABLE_NAME, "input_src_type", false);

  /**
   * <code>CHARACTER_SET_COL</code> for this table.
   */
  public static final DBColumnDefinition CHARACTER_SET_COL = new DBColumnDefinition(
      LC_DATASOURCE_TABLE_NAME, "character_set", false);

  /**
   * <code>EVENT_CHANNEL_NAME_COL</code> for this table.
   */
  public static final DBColumnDefinition EVENT_CHANNEL_NAME_COL = new DBColumnDefinition(
      LC_DATASOURCE_TABLE_NAME, "event_channel_name", false);

  /**
   * <code>ALARM_CHANNEL_NAME_COL</code> for this table.
   */
  public static final DBColumnDefinition ALARM_CHANNEL_NAME_COL = new DBColumnDefinition(
      LC_DATASOURCE_TABLE_NAME, "alarm_channel_name", false);
}
