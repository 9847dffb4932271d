/*
 * Holds the table name, column names and SQL text used by the JDBC template DAO, along with the
 * 1-based positions of each statement's placeholders. The SELECT statements extend the shared
 * bases SQL_SELECT and SQL_SELECT_SUMMARY, so a column list edited there carries into every query
 * built from it.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email.dao;

public interface AlarmEmailTemplateJdbcDAOConstants {

   public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/email/dao/AlarmEmailTemplateJdbcDAOConstants.java alarms_r4.79.0.4:aset.000292:1:1 02/17/04 @(#)";

   public static final String TABLE_NAME = "ALARM_EMAIL_TEMPLATES";

   public static final String COLUMN_ID = "ID";
   public static final String COLUMN_DISPLAY_NAME = "DISPLAY_NAME";
   public static final String COLUMN_MESSAGE_TEMPLATE = "MESSAGE_TEMPLATE";
   public static final String COLUMN_SUBJECT_TEMPLATE = "SUBJECT_TEMPLATE";

   public static final String SQL_SELECT = 
      "SELECT " + 
         COLUMN_ID + ", " + 
         COLUMN_DISPLAY_NAME + ", " +
         COLUMN_MESSAGE_TEMPLATE + ", " +
         COLUMN_SUBJECT_TEMPLATE + " " + 
      "FROM " +
         TABLE_NAME;

   public static final String SQL_SELECT_SUMMARY =
      "SELECT " + 
         COLUMN_ID + ", " + 
         COLUMN_DISPLAY_NAME + " " +
      "FROM " +
         TABLE_NAME;

   /**
    * FOR READ ONLY declares that the query cursor is not updatable.
    */
   public static final String SQL_SELECT_ALL = SQL_SELECT + " FOR READ ONLY";

   public static final String SQL_SELECT_ALL_SUMMARIES = SQL_SELECT_SUMMARY + " FOR READ ONLY";


   /**
    * Expands to SELECT ID, DISPLAY_NAME, MESSAGE_TEMPLATE, SUBJECT_TEMPLATE FROM
    * ALARM_EMAIL_TEMPLATES WHERE ID=? FOR READ ONLY, so its single parameter is at position 1.
    */
   public static final String SQL_SELECT_BY_PRIMARY_KEY =
      SQL_SELECT + " " +
      "WHERE " +
         COLUMN_ID +  "=?" + " " +
      "FOR READ ONLY";

   public static final int SQL_SELECT_BY_PRIMARY_KEY_INDEX = 1;

   public static final String SQL_SELECT_BY_DISPLAY_NAME =
      SQL_SELECT + " " +
      "WHERE " +
         COLUMN_DISPLAY_NAME + "=?" + " " +
      "FOR READ ONLY";

   public static final int SQL_SELECT_BY_DISPAY_NAME_INDEX = 1;

   /**
    * ID is left out so the database assigns it; SQL_SELECT_LAST_SERIAL_ID reads the assigned value
    * back.
    */
   public static final String SQL_CREATE =
      "INSERT INTO " + TABLE_NAME + "( " +
         COLUMN_DISPLAY_NAME + ", " +
         COLUMN_MESSAGE_TEMPLATE + ", " +
         COLUMN_SUBJECT_TEMPLATE +
      ") VALUES (?,?,?)";

   public static final int SQL_CREATE_INDEX_DISPLAY_NAME = 1;
   public static final int SQL_CREATE_INDEX_MESSAGE_TEMPLATE = 2;
   public static final int SQL_CREATE_INDEX_SUBJECT_TEMPLATE = 3;

   public static final String SQL_UPDATE = 
      "UPDATE " + 
         TABLE_NAME + " " +
      "SET " +
         COLUMN_DISPLAY_NAME + "=?, " +
         COLUMN_MESSAGE_TEMPLATE + "=?, " +
         COLUMN_SUBJECT_TEMPLATE + "=? " + " " +
      "WHERE " +
         COLUMN_ID + "=?";

   /**
    * These positions follow the placeholder order in SQL_UPDATE, where ID is last, inside the
    * WHERE clause, so its index is 4 even though the DAO binds it second.
    */
   public static final int SQL_UPDATE_INDEX_DISPLAY_NAME = 1;
   public static final int SQL_UPDATE_INDEX_MESSAGE_TEMPLATE = 2;
   public static final int SQL_UPDATE_INDEX_SUBJECT_TEMPLATE = 3;
   public static final int SQL_UPDATE_INDEX_ID = 4;

   public static final String SQL_DELETE = 
      "DELETE FROM " + TABLE_NAME + " " +
      "WHERE " + COLUMN_ID + "=?";

   public static final int SQL_DELETE_INDEX_ID = 1;

   /**
    * Alias of the single column that SQL_SELECT_LAST_SERIAL_ID returns, used to read that column
    * from the result set.
    */
   public static final String COLUMN_LAST_ID = "LAST_ID";

   /**
    * DBINFO('sqlca.sqlerrd1') gives the serial value from the session's last insert. Selecting it
    * against the systables row with tabid 1 returns it as a single row.
    */
   public static final String SQL_SELECT_LAST_SERIAL_ID = "SELECT DBINFO( 'sqlca.sqlerrd1') AS " + COLUMN_LAST_ID + " " +
      "FROM systables " +
      "WHERE tabid = 1";

}
