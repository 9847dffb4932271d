package com.renlalio.metrica.dbloader.lcm;

/**
 * <code>File/TableArguments/ColumnArgument</code> XML definition for the LCEventKeysTable table.
 */
public abstract class LCEventKeysTableDefinition {
  // //////////////////////////////////////////
  // CONSTANTS
  // //////////////////////////////////////////
  /**
   * <code>LC_EVENT_KEYS_TABLE_NAME</code> is the name of the table.
   */
  public static final String LC_EVENT_KEYS_TABLE_NAME = "lc_event_keys";

  /**
   * <code>RULESET_ID_COL</code> is a component of the primary key identifier for this table.
   */
  public static final DBColumnDefinition RULESET_ID_COL = new DBColumnDefinition(
      LC_EVENT_KEYS_TABLE_NAME, "ruleset_id", true, true);

  /**
   * <code>OBJECT_NAME_COL</code> is a component of the primary key identifier for this table.
   */
  public static final DBColumnDefinition OBJECT_NAME_COL = new DBColumnDefinition(
      LC_EVENT_KEYS_TABLE_NAME, "object_name", true, true);

  /**
   * <code>EVENT_KEY_COL</code> is a component of the primary key identifier for this table.
   */
  public static final DBColumnDefinition EVENT_KEY_COL = new DBColumnDefinition(
      LC_EVENT_KEYS_TABLE_NAME, "event_key", true, true);

  /**
   * <code>EVENT_TYPE_COL</code> for this table.
   */
  public static final DBColumnDefinition EVENT_TYPE_COL = new DBColumnDefinition(
      LC_EVENT_KEYS_TABLE_NAME, "event_type", true);

  /**
   * <code>EVENT_NAME_COL</code> for this table.
   */
  public static final DBColumnDefinition EVENT_NAME_COL = new DBColumnDefinition(
      LC_EVENT_KEYS_TABLE_NAME, "event_name", true);

  /**
   * <code>EVENT_DOMAIN_NAME_COL</code> for this table.
   */
  public static final DBColumnDefinition EVENT_DOMAIN_NAME_COL = new DBColumnDefinition(
      LC_EVENT_KEYS_TABLE_NAME, "event_domain_name", true);

}
