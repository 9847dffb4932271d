/*
 * Holds the lc_reread table name and its datasource_id, last_read and action column definitions as
 * shared constants, which LCReReadManager uses to build its insert statement.
 */
package com.renlalio.metrica.dbloader.lcm;

/**
 * Holds the details of the table <code>lc_reread</code>.
 */
public abstract class LCReReadTableDefinition
{
  public static final String LC_REREAD_TABLE_NAME = "lc_reread";

  public static final DBColumnDefinition DATASOURE_ID_COL =
      new DBColumnDefinition(LC_REREAD_TABLE_NAME, "datasource_id", true, false);

  public static final DBColumnDefinition LAST_READ_COL =
      new DBColumnDefinition(LC_REREAD_TABLE_NAME, "last_read", true, false);

  public static final DBColumnDefinition ACTION_COL =
      new DBColumnDefinition(LC_REREAD_TABLE_NAME, "action", true, false);
}
