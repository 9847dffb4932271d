/*
 * Stores and retrieves data source definitions kept in the lc_datasource table and their rulesets
 * in lc_ruleset, and keeps each data source's event keys, loadmaps and alarm configuration in step
 * through their managers. Data sources are found by name, version and techpack, by serial id, or
 * by ruleset id, and are added, updated, overwritten and removed here. One lazily created instance
 * prepares every SQL statement once on the connection from DatabaseManager. Those statements and
 * their bound parameters are shared, so each public method that runs one does so while holding
 * DatabaseManager's connection lock, and the private helpers run inside callers that already hold
 * it. The serial id field of a DataSourceID acts as a switch: -1 means match by name, version and
 * techpack, and any other value is bound as a leading id parameter, so methods reset or restore it
 * around their statements. Write methods take a commitTransaction flag and roll the transaction
 * back on the failures they catch.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

public class DataSourceManager {
  /**
   * Each statement below is prepared once in the constructor on a single connection and reused by
   * every call. Parameters bound on one stay set until they are bound again, so binding and
   * executing must happen together under the connection lock, or one caller's values could run
   * with another's query.
   */
  private PreparedStatement _psUnTypedGetDataSource = null;
  private PreparedStatement _psGetDataSourceRuleSetWithType = null;
  private PreparedStatement _psGetDataSourceRuleSetTypeNull = null;
  private PreparedStatement _psGetAllDataSourceIDs = null;
  private PreparedStatement _psGetAllDataSources = null;
  private PreparedStatement _psGetDataSourceIDFromRulesetID = null;
  private PreparedStatement _psGetDataSourceIDFromSerialID = null;
  private PreparedStatement _psGetDataSourceIDFromSerialIDNullType = null;
  private PreparedStatement _psGetDataSourceIDFromSerialIDWithType = null;
  private PreparedStatement _psCountAllDataSources = null;
  private PreparedStatement _psIsAssociatedWithLoaderConfig = null;  
  private PreparedStatement _psAddDataSource = null;
  private PreparedStatement _psAddRuleSet = null;
  private PreparedStatement _psUpdateDataSources = null;
  private PreparedStatement _psUpdateDataSourceInfoOnly = null;
  private PreparedStatement _psRemoveDataSource = null;
  private PreparedStatement _psCountRulesetIDWithSerialID = null;
  private PreparedStatement _psGetRulesetIDWithSerialID = null;
  private PreparedStatement _psGetRulesetIDWithoutSerialID = null;
  private PreparedStatement _psCountRulesteIDWithoutSerialID = null;
  private PreparedStatement _psCountRulesetIDWithType = null;
  private PreparedStatement _psCountRulesetIDWithNullType = null;
  private PreparedStatement _psGetRulesetIDWithType = null;
  private PreparedStatement _psGetRulesetIDWithNullType = null;
  private PreparedStatement _psGetDataSourceSerialIDs = null;
  private PreparedStatement _psCountDataSources = null;
  private PreparedStatement _psCountDataSourcesType = null;
  private PreparedStatement _psCountDataSourceNameVersion = null;
  private PreparedStatement _psGetDataSourceSerialIDsFromTechpackID = null;
  private PreparedStatement _psDeleteRuleset = null;

  public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

  /**
   * Lazily created by getInstance and cleared by resetInstance, both under _lock.
   */
  private static DataSourceManager _singletonInstance = null;

  /**
   * Reads one lc_datasource row by name and version only, with techpack ignored, and two
   * placeholders. A literal null is aliased to the ruleset type column name so that
   * extractDataSourceIDs and extractDataSource, which read columns by name, find a type column and
   * turn it into an empty type.
   */
  private static final String SQL_GET_UNTYPED_DATA_SOURCE = 
    new StringBuffer().
      append("SELECT ds.").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.DESCRIPTION_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.TECHNOLOGY_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.VENDOR_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.INPUT_SRC_TYPE_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.CHARACTER_SET_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.EVENT_CHANNEL_NAME_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.ALARM_CHANNEL_NAME_COL.getName()).append(", null ").
      append(LCRulesetTableDefinition.TYPE_COL.getName()).append(" FROM ").
      append("lc_datasource").append(" ds ").        
      append("WHERE ds.").append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).
      append("= ? ").
      append("AND ds.").append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).
      append(" = ?").toString();

  /**
   * Joins each data source with its rulesets and takes five placeholders in this order: data
   * source name, data source version, techpack name, techpack version, ruleset type. NVL falls
   * back to the ruleset description when the data source description is null, and the result keeps
   * the data source description column name so it can be read by name.
   */
  private static final String SQL_GET_DATA_SOURCE_RULE_SET_WITH_TYPE =
    new StringBuffer().
      append("SELECT ds.").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).append(", NVL(ds.").
      append(LCDataSourceTableDefinition.DESCRIPTION_COL.getName()).append(", rs.").
      append(LCRulesetTableDefinition.DESCRIPTION_COL.getName()).append(") ").
      append(LCDataSourceTableDefinition.DESCRIPTION_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.TECHNOLOGY_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.VENDOR_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.INPUT_SRC_TYPE_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.CHARACTER_SET_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.EVENT_CHANNEL_NAME_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.ALARM_CHANNEL_NAME_COL.getName()).append(", rs.").
      append(LCRulesetTableDefinition.TYPE_COL.getName()).append(" FROM ").
      append("lc_datasource").append(" ds").
      append(", ").append("lc_ruleset").append(" rs ").
      append("WHERE ds.").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).append(" = rs.").
      append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getName()).append(" AND ").
      append("ds.").append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).append("= ? ").
      append("AND ds.").append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).
      append(" = ? ").append("AND ds.").
      append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).append(" = ? ").append("AND ds.").
      append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).append(" = ? ").
      append("AND rs.").append(LCRulesetTableDefinition.TYPE_COL.getName()).
      append(" = ?").toString(); 

  /**
   * Same join and columns as the typed query but with only the four name, version and techpack
   * placeholders and no condition on type. Every ruleset of the matching data source joins, so a
   * data source with two rulesets yields two rows.
   */
  private static final String SQL_GET_DATA_SOURCE_RULE_SET_TYPE_NULL =
    new StringBuffer().
      append("SELECT ds.").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).append(", NVL(ds.").
      append(LCDataSourceTableDefinition.DESCRIPTION_COL.getName()).append(", rs.").
      append(LCRulesetTableDefinition.DESCRIPTION_COL.getName()).append(") ").
      append(LCDataSourceTableDefinition.DESCRIPTION_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.TECHNOLOGY_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.VENDOR_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.INPUT_SRC_TYPE_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.CHARACTER_SET_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.EVENT_CHANNEL_NAME_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.ALARM_CHANNEL_NAME_COL.getName()).append(", rs.").
      append(LCRulesetTableDefinition.TYPE_COL.getName()).append(" FROM ").
      append("lc_datasource").append(" ds, ").
      append("lc_ruleset").append(" rs ").
      append("WHERE ds.").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).
      append(" = rs.").append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getName()).
      append(" AND ").append("ds.").append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).
      append("= ? ").append("AND ds.").append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).
      append(" = ? ").append("AND ds.").append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).
      append(" = ? ").append("AND ds.").append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).
      append(" = ? ").toString(); 

  /**
   * Lists identifying columns for every data source and ruleset pair. A data source appears once
   * per ruleset row, and extractDataSourceIDs merges repeats.
   */
  private static final String SQL_GET_ALL_DATA_SOURCE_IDS =
    new StringBuffer().
      append("SELECT ds.").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.VENDOR_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.TECHNOLOGY_COL.getName()).append(", rs.").
      append(LCRulesetTableDefinition.TYPE_COL.getName()).append(" FROM ").
      append("lc_datasource").append(" ds").
      append(", ").append("lc_ruleset").append(" rs ").
      append("WHERE ds.").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).
      append(" = rs.").append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getName()).toString(); 

  /**
   * Full rows for every data source and ruleset pair, with the same NVL description fallback as
   * the single-source queries. A data source with no ruleset row does not appear.
   */
  private static final String SQL_GET_ALL_DATA_SOURCES =
    new StringBuffer().
      append("SELECT ds.").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).append(", NVL(ds.").
      append(LCDataSourceTableDefinition.DESCRIPTION_COL.getName()).append(", rs.").
      append(LCRulesetTableDefinition.DESCRIPTION_COL.getName()).append(") ").
      append(LCDataSourceTableDefinition.DESCRIPTION_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.TECHNOLOGY_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.VENDOR_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.INPUT_SRC_TYPE_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.CHARACTER_SET_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.EVENT_CHANNEL_NAME_COL.getName()).append(", ds.").
      append(LCDataSourceTableDefinition.ALARM_CHANNEL_NAME_COL.getName()).append(", rs.").
      append(LCRulesetTableDefinition.TYPE_COL.getName()).append(" FROM ").
      append("lc_datasource").append(" ds").
      append(", ").append("lc_ruleset").append(" rs ").
      append("WHERE ds.").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).
      append(" = rs.").append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getName()).toString(); 


  /**
   * Counts joined data source and ruleset rows, so it counts pairs rather than data sources. For
   * example, three data sources where one has two rulesets give 4. Callers only test it against
   * zero.
   */
  private static final String SQL_COUNT_ALL_DATA_SOURCES =
    new StringBuffer().
      append("SELECT COUNT(*) FROM ").append("lc_datasource").append(" ds, ").
      append("lc_ruleset").append(" rs ").
      append("WHERE ds.").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).
      append(" = rs.").append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getName()).toString(); 

  /**
   * The id column gets the literal 0 and the other eleven columns are placeholders, in the order
   * setAllINParameters binds them when the serial id is -1: name, version, description, techpack
   * name, techpack version, technology, vendor, input source type, character set, event channel,
   * alarm channel.
   */
  private static final String SQL_ADD_DATA_SOURCE =
    new StringBuffer().
      append("INSERT INTO ").append("lc_datasource").
      append(" (").
      append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).append(", ").
      append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).append(", ").
      append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).append(", ").
      append(LCDataSourceTableDefinition.DESCRIPTION_COL.getName()).append(", ").
      append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).append(", ").
      append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).append(", ").
      append(LCDataSourceTableDefinition.TECHNOLOGY_COL.getName()).append(", ").
      append(LCDataSourceTableDefinition.VENDOR_COL.getName()).append(", ").
      append(LCDataSourceTableDefinition.INPUT_SRC_TYPE_COL.getName()).append(", ").
      append(LCDataSourceTableDefinition.CHARACTER_SET_COL.getName()).append(", ").
      append(LCDataSourceTableDefinition.EVENT_CHANNEL_NAME_COL.getName()).append(", ").
      append(LCDataSourceTableDefinition.ALARM_CHANNEL_NAME_COL.getName()).
      append(") ").
      append("VALUES (0, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)").toString();

  /**
   * Four placeholders: ruleset id, description, type and the owning data source's serial id, bound
   * in that order by addRuleSet.
   */
  private static final String SQL_ADD_RULE_SET =
    new StringBuffer().
      append("INSERT INTO ").append("lc_ruleset").
      append(" (").
      append(LCRulesetTableDefinition.RULESET_ID_COL.getName()).append(", ").
      append(LCRulesetTableDefinition.DESCRIPTION_COL.getName()).append(", ").
      append(LCRulesetTableDefinition.TYPE_COL.getName()).append(", ").
      append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getName()).append(") ").
      append(" VALUES (?, ?, ?, ?)").toString(); 

  /**
   * Eleven SET placeholders followed by six WHERE placeholders (name, version, techpack name,
   * techpack version, vendor, technology), 17 in all. overWriteDataSource fills them with
   * setAllINParameters and then setWhereClauseINParameters with vendor matching on.
   */
  private static final String SQL_UPDATE_DATA_SOURCES =
    new StringBuffer().
      append("UPDATE ").append("lc_datasource").append(" SET ").
      append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).append("=?, ").
      append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).append("=?, ").
      append(LCDataSourceTableDefinition.DESCRIPTION_COL.getName()).append("=?, ").
      append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).append("=?, ").
      append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).append("=?, ").
      append(LCDataSourceTableDefinition.TECHNOLOGY_COL.getName()).append("=?, ").
      append(LCDataSourceTableDefinition.VENDOR_COL.getName()).append("=?, ").
      append(LCDataSourceTableDefinition.INPUT_SRC_TYPE_COL.getName()).append("=?, ").
      append(LCDataSourceTableDefinition.CHARACTER_SET_COL.getName()).append("=?, ").
      append(LCDataSourceTableDefinition.EVENT_CHANNEL_NAME_COL.getName()).append("=?, ").
      append(LCDataSourceTableDefinition.ALARM_CHANNEL_NAME_COL.getName()).append("=? ").
      append("WHERE ").
      append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).append("=? AND ").
      append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).append("=? AND ").
      append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).append("=? AND ").
      append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).append("=? AND ").
      append(LCDataSourceTableDefinition.VENDOR_COL.getName()).append("=? AND ").
      append(LCDataSourceTableDefinition.TECHNOLOGY_COL.getName()).append("=? ").toString(); 

  /**
   * Seven SET placeholders, then the same six WHERE placeholders as the full update, 13 in all.
   * Input source type, character set and channel columns are left untouched.
   */
  private static final String SQL_UPDATE_DATASOURCE_INFO =
    new StringBuffer().
      append("UPDATE ").append("lc_datasource").append(" SET ").
      append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).append("=?, ").
      append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).append("=?, ").
      append(LCDataSourceTableDefinition.DESCRIPTION_COL.getName()).append("=?, ").
      append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).append("=?, ").
      append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).append("=?, ").
      append(LCDataSourceTableDefinition.TECHNOLOGY_COL.getName()).append("=?, ").
      append(LCDataSourceTableDefinition.VENDOR_COL.getName()).append("=? ").
      append("WHERE ").
      append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).append("=? AND ").
      append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).append("=? AND ").
      append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).append("=? AND ").
      append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).append("=? AND ").
      append(LCDataSourceTableDefinition.VENDOR_COL.getName()).append("=? AND ").
      append(LCDataSourceTableDefinition.TECHNOLOGY_COL.getName()).append("=? ").toString(); 

  /**
   * Five placeholders with the serial id first, matching setWhereClauseINParameters when the id is
   * not -1 and vendor matching is off.
   */
  private static final String SQL_REMOVE_DATA_SOURCE =
    new StringBuffer().
      append("DELETE FROM ").append("lc_datasource").
      append(" WHERE ").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).
      append("=? AND ").append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).
      append("=? AND ").append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).
      append("=? AND ").append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).
      append("=? AND ").append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).
      append("=? ").toString(); 

  /**
   * Counts the rulesets owned by one data source serial id. getRulesetIDs uses it to size its
   * result array.
   */
  private static final String SQL_COUNT_RULESET_ID_WITH_SERIAL_ID =
    new StringBuffer().
      append("SELECT COUNT(*) FROM ").append("lc_ruleset").
      append(" WHERE ").append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getName()).append(" =?").toString();

  private static final String SQL_GET_RULESET_ID_WITH_SERIAL_ID =
    new StringBuffer().
      append("SELECT ").append(LCRulesetTableDefinition.RULESET_ID_COL.getName()).append(" FROM ").append("lc_ruleset").
      append(" WHERE ").append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getName()).append(" =?").toString();

  /**
   * Ruleset ids for the data source matched by name, version and techpack, four placeholders. This
   * is used when no serial id is known.
   */
  private static final String SQL_GET_RULESET_ID_WITHOUT_SERIAL_ID =
    new StringBuffer().
      append("SELECT  lcr.").append(LCRulesetTableDefinition.RULESET_ID_COL.getName()).
      append(" FROM ").append("lc_ruleset").append(" lcr ").
      append(" ,").append("lc_datasource").append(" lcd ").
      append(" WHERE ").append(" lcr.").append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getName()).append(" = ").
      append(" lcd.").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).
      append(" AND ").append(" lcd.").append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).append("=? AND ").
      append(" lcd.").append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).append("=? AND ").
      append(" lcd.").append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).append("=? AND ").
      append(" lcd.").append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).
      append(" = ?").toString();

  /**
   * Row count for the query above with the same four placeholders, so the two stay in step.
   */
  private static final String SQL_COUNT_RULESET_ID_WITHOUT_SERIAL_ID =
    new StringBuffer().
      append("SELECT  COUNT(*) FROM ").append("lc_ruleset").
      append(" lcr ").append(" ,").append("lc_datasource").append(" lcd ").
      append(" WHERE ").append(" lcr.").append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getName()).append(" = ").
      append(" lcd.").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).
      append(" AND ").append(" lcd.").append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).append("=? AND ").
      append(" lcd.").append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).append("=? AND ").
      append(" lcd.").append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).append("=? AND ").
      append(" lcd.").append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).append("=?").toString();

  /**
   * Counts rulesets of one serial id with an exact type. The next query is its counterpart for a
   * null type, because "= ?" with a null value matches nothing in SQL.
   */
  private static final String SQL_COUNT_RULESET_ID_WITH_TYPE =
    new StringBuffer().
      append("SELECT COUNT(*) FROM ").append("lc_ruleset").
      append(" WHERE ").append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getName()).
      append("=? AND ").append(LCRulesetTableDefinition.TYPE_COL.getName()).append("=?").toString();

  private static final String SQL_COUNT_RULESET_ID_WITH_NULL_TYPE =
    new StringBuffer().
      append("SELECT COUNT(*) FROM ").append("lc_ruleset").
      append(" WHERE ").append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getName()).
      append("=? AND ").append(LCRulesetTableDefinition.TYPE_COL.getName()).append(" IS NULL").toString();
  
  /**
   * Ruleset id lookup for a serial id and type. Its null-type counterpart follows, and
   * getRulesetID picks between them.
   */
  private static final String SQL_GET_RULESET_ID_WITH_TYPE =
    new StringBuffer().
      append("SELECT ").append(LCRulesetTableDefinition.RULESET_ID_COL.getName()).
      append(" FROM ").append("lc_ruleset").
      append(" WHERE ").append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getName()).
      append("=? AND ").append(LCRulesetTableDefinition.TYPE_COL.getName()).
      append("=?").toString();

  private static final String SQL_GET_RULESET_ID_WITH_NULL_TYPE =
    new StringBuffer().
      append("SELECT ").append(LCRulesetTableDefinition.RULESET_ID_COL.getName()).
      append(" FROM ").append("lc_ruleset").
      append(" WHERE ").append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getName()).
      append("=? AND ").append(LCRulesetTableDefinition.TYPE_COL.getName()).
      append(" IS NULL").toString();

  /**
   * Counts data sources by name, version, techpack name and techpack version. findDataSource uses
   * it to check existence.
   */
  private static final String SQL_COUNT_DATA_SOURCES =
    new StringBuffer().append("SELECT COUNT(*) FROM ").append("lc_datasource").
      append(" WHERE ").append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).append("=? AND ").
      append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).append("=? AND ").
      append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).append("=? AND ").
      append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).append("=?").toString();

  /**
   * Counts data source and ruleset pairs by name, version, techpack and ruleset type, five
   * placeholders. isAlreadyLoaded uses it to refuse a second load of the same typed data source.
   */
  private static final String SQL_COUNT_DATA_SOURCES_WITH_TYPE =
    new StringBuffer().append("SELECT COUNT(*) FROM ").
      append("lc_datasource").append(" ds,").append("lc_ruleset").append(" rs ").
      append("WHERE rs.").append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getName()).append("=ds.").
      append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).
      append(" AND ").
      append("ds.").append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).append("=? AND ").
      append("ds.").append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).append("=? AND ").
      append("ds.").append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).append("=? AND ").
      append("ds.").append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).append("=? AND ").
      append("rs.").append(LCRulesetTableDefinition.TYPE_COL.getName()).append("=?").toString();


  private static final String SQL_COUNT_DATA_SOURCE_NAME_VERSION =
    new StringBuffer().append("SELECT COUNT(*) FROM ").append("lc_datasource").
      append(" WHERE ").append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).append("=? AND ").
      append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).append("=? ").toString();

  /**
   * Counts lc_loader_config rows that reference one data source serial id. A count of zero means
   * the serial id is unreferenced.
   */
  private static final String SQL_IS_ASSOCIATED_WITH_LOADER_CONFIGURATION =
    new StringBuffer().append("SELECT COUNT(*) FROM ").append("lc_loader_config").append(" WHERE ").
      append(LCLoaderConfigTableDefinition.DATASOURCE_ID_COL.getName()).append("=?").toString();
  
  /**
   * Finds the data source that owns one ruleset id, and includes that ruleset's type, so the
   * returned DataSourceID carries the type.
   */
  private static final String SQL_GET_DATA_SOURCE_ID_FROM_RULESET_ID =
    new StringBuffer().
      append("SELECT  lcd.").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).
      append(", ").
      append(" lcd.").append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).
      append(", ").
      append(" lcd.").append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).
      append(", ").
      append(" lcd.").append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).
      append(", ").
      append(" lcd.").append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).
      append(", ").
      append(" lcd.").append(LCDataSourceTableDefinition.VENDOR_COL.getName()).
      append(", ").
      append(" lcd.").append(LCDataSourceTableDefinition.TECHNOLOGY_COL.getName()).
      append(", ").
      append(" lcr.").append(LCRulesetTableDefinition.TYPE_COL.getName()).
      append(" FROM ").append("lc_datasource").
      append(" lcd ").append(" ,").append("lc_ruleset").append(" lcr ").
      append(" WHERE ").append(" lcd.").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).append(" = ").
      append(" lcr.").append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getName()).
      append(" AND ").append(" lcr.").append(LCRulesetTableDefinition.RULESET_ID_COL.getName()).append("=?").toString();

  /**
   * Looks up a data source by serial id alone. As with the untyped query, a null is aliased to the
   * type column name, so the result has an empty type.
   */
  private static final String SQL_GET_DATA_SOURCE_ID_FROM_SERIAL_ID = 
    new StringBuffer().append("SELECT ").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).append(", ").
      append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).append(", ").
      append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).append(", ").
      append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).append(", ").
      append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).append(", ").
      append(LCDataSourceTableDefinition.VENDOR_COL.getName()).append(", ").
      append(LCDataSourceTableDefinition.TECHNOLOGY_COL.getName()).append(", ").append("null ").
      append(LCRulesetTableDefinition.TYPE_COL.getName()).
      append(" FROM ").append("lc_datasource").
      append(" WHERE ").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).append("=?").toString();

  /**
   * Looks up a data source by serial id, joined to its ruleset rows whose type is null, with one
   * placeholder.
   */
  private static final String SQL_GET_DATA_SOURCE_ID_FROM_SERIAL_ID_NULL_TYPE = 
    new StringBuffer().
      append("SELECT  lcd.").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).append(", lcd.").
      append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).append(", lcd.").
      append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).append(", lcd.").
      append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).append(", lcd.").
      append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).append(", lcd.").
      append(LCDataSourceTableDefinition.VENDOR_COL.getName()).append(", lcd.").
      append(LCDataSourceTableDefinition.TECHNOLOGY_COL.getName()).append(", lcr.").
      append(LCRulesetTableDefinition.TYPE_COL.getName()).append(" FROM ").
      append("lc_datasource").append(" lcd, ").
      append("lc_ruleset").append(" lcr ").
      append("WHERE ").append(" lcd.").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).
      append(" = ").append(" lcr.").append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getName()).
      append(" AND ").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).append(" = ? ").
      append(" AND lcr.").append(LCRulesetTableDefinition.TYPE_COL.getName()).append(" IS NULL").toString();

  /**
   * Looks up a data source by serial id joined to the ruleset with the given type, with two
   * placeholders: serial id, then type.
   */
  private static final String SQL_GET_DATA_SOURCE_ID_FROM_SERIAL_ID_WITH_TYPE = 
    new StringBuffer().
      append("SELECT  lcd.").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).append(", lcd.").
      append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).append(", lcd.").
      append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).append(", lcd.").
      append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).append(", lcd.").
      append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).append(", lcd.").
      append(LCDataSourceTableDefinition.VENDOR_COL.getName()).append(", lcd.").
      append(LCDataSourceTableDefinition.TECHNOLOGY_COL.getName()).append(", lcr.").
      append(LCRulesetTableDefinition.TYPE_COL.getName()).append(" FROM ").
      append("lc_datasource").append(" lcd, ").
      append("lc_ruleset").append(" lcr ").
      append("WHERE ").append(" lcd.").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).
      append(" = ").append(" lcr.").append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getName()).
      append(" AND ").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).append(" = ? ").
      append(" AND lcr.").append(LCRulesetTableDefinition.TYPE_COL.getName()).append(" = ?").toString();

  /**
   * Serial ids of every data source matching name, version and techpack. The same four parameters
   * are counted by the data source count query, which lets callers size arrays before reading.
   */
  private static final String SQL_GET_DATA_SOURCE_SERIAL_ID =
    new StringBuffer().append("SELECT ").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).append(" FROM ").
      append("lc_datasource").append(" WHERE ").
      append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName()).append("=? AND ").
      append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName()).append("=? AND ").
      append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).append("=? AND ").
      append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).append("=?").toString();

  /**
   * Serial ids of every data source in one techpack, by name and version.
   */
  private static final String SQL_GET_DATA_SOURCE_IDS_FROM_TECHPACKID =
    new StringBuffer().append("SELECT ").append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName()).append(" FROM ").
      append("lc_datasource").append(" WHERE ").
      append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName()).append("=? AND ").
      append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName()).append("=?").toString();

  /**
   * Deletes a single ruleset row by its id. removeDataSource uses it after unloading the ruleset's
   * alarms and loadmaps.
   */
  private static final String SQL_DELETE_LC_RULESET =
        new StringBuffer().
        append("DELETE FROM ").append("lc_ruleset").append(" WHERE ").
        append(LCRulesetTableDefinition.RULESET_ID_COL.getName()).append(" = ?").toString();  
  
  /**
   * Guards only creation and clearing of the singleton. All database work is guarded separately by
   * DatabaseManager's connection lock.
   */
  private static Object _lock = new Object();

  /**
   * Private, so instances come only from getInstance. It prepares all thirty statements at once.
   */
  private DataSourceManager() throws MetricaCorbaSystemException {
    try {
      // Every statement stays tied to this connection for the life of the instance. Preparing them
      // again needs resetInstance followed by getInstance.
      Connection connection = DatabaseManager.getInstance().getConnection();
      _psGetAllDataSourceIDs = connection.prepareStatement(SQL_GET_ALL_DATA_SOURCE_IDS);
      _psGetAllDataSources = connection.prepareStatement(SQL_GET_ALL_DATA_SOURCES);
      _psCountAllDataSources = connection.prepareStatement(SQL_COUNT_ALL_DATA_SOURCES);
      _psAddDataSource = connection.prepareStatement(SQL_ADD_DATA_SOURCE);
      _psAddRuleSet = connection.prepareStatement(SQL_ADD_RULE_SET);
      _psRemoveDataSource = connection.prepareStatement(SQL_REMOVE_DATA_SOURCE);
      _psCountRulesetIDWithSerialID = connection.prepareStatement(SQL_COUNT_RULESET_ID_WITH_SERIAL_ID);
      _psGetRulesetIDWithSerialID = connection.prepareStatement(SQL_GET_RULESET_ID_WITH_SERIAL_ID);
      _psGetRulesetIDWithoutSerialID = connection.prepareStatement(SQL_GET_RULESET_ID_WITHOUT_SERIAL_ID);
      _psCountRulesteIDWithoutSerialID = connection.prepareStatement(SQL_COUNT_RULESET_ID_WITHOUT_SERIAL_ID);
      _psCountRulesetIDWithType  = connection.prepareStatement(SQL_COUNT_RULESET_ID_WITH_TYPE);
      _psCountRulesetIDWithNullType  = connection.prepareStatement(SQL_COUNT_RULESET_ID_WITH_NULL_TYPE);
      _psGetRulesetIDWithType = connection.prepareStatement(SQL_GET_RULESET_ID_WITH_TYPE);
      _psGetRulesetIDWithNullType = connection.prepareStatement(SQL_GET_RULESET_ID_WITH_NULL_TYPE);
      _psUnTypedGetDataSource = connection.prepareStatement(SQL_GET_UNTYPED_DATA_SOURCE);
      _psGetDataSourceRuleSetWithType = connection.prepareStatement(SQL_GET_DATA_SOURCE_RULE_SET_WITH_TYPE);
      _psGetDataSourceRuleSetTypeNull = connection.prepareStatement(SQL_GET_DATA_SOURCE_RULE_SET_TYPE_NULL);
      _psGetDataSourceIDFromRulesetID = connection.prepareStatement(SQL_GET_DATA_SOURCE_ID_FROM_RULESET_ID);
      _psGetDataSourceIDFromSerialID = connection.prepareStatement(SQL_GET_DATA_SOURCE_ID_FROM_SERIAL_ID);
      _psGetDataSourceIDFromSerialIDNullType =  connection.prepareStatement(SQL_GET_DATA_SOURCE_ID_FROM_SERIAL_ID_NULL_TYPE);
      _psGetDataSourceIDFromSerialIDWithType =  connection.prepareStatement(SQL_GET_DATA_SOURCE_ID_FROM_SERIAL_ID_WITH_TYPE);
      _psCountDataSources = connection.prepareStatement(SQL_COUNT_DATA_SOURCES);
      _psCountDataSourcesType = connection.prepareStatement(SQL_COUNT_DATA_SOURCES_WITH_TYPE);
      _psCountDataSourceNameVersion = connection.prepareStatement(SQL_COUNT_DATA_SOURCE_NAME_VERSION);
      _psUpdateDataSources = connection.prepareStatement(SQL_UPDATE_DATA_SOURCES);
      _psUpdateDataSourceInfoOnly = connection.prepareStatement(SQL_UPDATE_DATASOURCE_INFO);
      _psGetDataSourceSerialIDs = connection.prepareStatement(SQL_GET_DATA_SOURCE_SERIAL_ID);
      _psIsAssociatedWithLoaderConfig = connection.prepareStatement(SQL_IS_ASSOCIATED_WITH_LOADER_CONFIGURATION);
      _psGetDataSourceSerialIDsFromTechpackID = connection.prepareStatement(SQL_GET_DATA_SOURCE_IDS_FROM_TECHPACKID);
      _psDeleteRuleset = connection.prepareStatement(SQL_DELETE_LC_RULESET);
    }
    catch (SQLException sqlEx) {
      // A failure preparing any one statement aborts construction. getInstance then leaves the
      // singleton null, so the next call tries again.
      LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, sqlEx);
      throw new MetricaCorbaSystemException("LCM cannot create prepared statements");
    }
  }

  /**
   * Get all data source IDs stored in the system.
   *
   * @return An array of data source IDs.
   *
   * @throws MetricaCorbaBusinessException outlining actual reason 
   * why an error occurred.
   *
   * @throws MetricaCorbaSystemException indicating that a system error
   * occurred. 
   */
  public DataSourceID[] getAllDataSourceIDs()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException {

    DataSourceID[] dataSourceIDs = null;
    ResultSet resultSet = null;
    int rows = 0;

    try {
      synchronized (DatabaseManager.getInstance().getConnectionLock()) {
        // Counts first so that an empty table is reported as a business exception rather than an
        // empty array. The count covers joined ruleset rows, so data sources without a ruleset do
        // not make it non-zero.
        rows = DatabaseManager.getInstance().getRowCount(_psCountAllDataSources);
        if (rows == 0) {
          // Only SQLException is caught below, so this business exception reaches the caller
          // unchanged, and the finally block still closes the result set.
          throw new MetricaCorbaBusinessException("No data source exists");
        }

        // One row comes back per data source and ruleset pair. extractDataSourceIDs drops repeats
        // and closes the result set itself.
        resultSet = _psGetAllDataSourceIDs.executeQuery();
        dataSourceIDs = extractDataSourceIDs(resultSet);
      }
      return dataSourceIDs;
    }
    catch (SQLException sqlEx) {
      LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
      throw new MetricaCorbaSystemException("Database error occur while retrieving " +
                                              "all data source IDs");
    }
    finally {
      WmSqlUtil.close(resultSet);
    }
  }

  /**
   * Get a data source.
   * @param dataSourceId the data source ID used to retrieve a <b>DataSource</b>;
   * its serial id is reset to -1. If no type is set the data source must
   * have only one ruleset.
   *
   * @return a <b>DataSource</b>.
   *
   * @throws MetricaCorbaBusinessException outlining actual reason 
   * why an error occurred.
   *
   * @throws MetricaCorbaSystemException indicating that a system error
   * occurred. 
   */
  public DataSource getDataSource(DataSourceID dataSourceId)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
   
    ResultSet resultSet = null;
    DataSource dataSource= null;
    PreparedStatement stmt = null;
    
    // Reads dataSourceId.type before anything else, so dataSourceId must not be null.
    LCMUtils.logger.log(new LogMessage(LogLevel.DEBUG, 
                                       "DebugMessage", 
                                       new StringBuffer().append("Data source type [").append(dataSourceId.type).append("]").toString()));
    try {
      synchronized (DatabaseManager.getInstance().getConnectionLock()) {
        // Changes the caller's object, as the javadoc states. With -1, setWhereClauseINParameters
        // skips the id and binds name, version and techpack at positions 1 to 4, matching the
        // placeholders of both ruleset queries.
        dataSourceId.id.id = -1;
        if ((dataSourceId.type == null) || (dataSourceId.type.length() == 0)) {
          // Check to see if the data source is a merged neutral data source.
          // If so its type must be specified.
          int[] rulesetIDs = getRulesetIDs(dataSourceId);
          // getRulesetIDs goes through its name, version and techpack path here because the id is
          // now -1. It throws if the data source has no ruleset at all, so reaching this test
          // means at least one exists.
          if (rulesetIDs.length > 1) {
            throw new MetricaCorbaBusinessException
              (dataSourceId.id.name + " is a merged datasource; " +
               "datasource type (e.g. Neutral or Vendor)" +
               " must be specified");
          }
          
          // The TYPE_NULL query has no type condition. With the single ruleset confirmed above, it
          // returns that ruleset's row whatever its type.
          stmt = _psGetDataSourceRuleSetTypeNull;
          setWhereClauseINParameters(stmt, dataSourceId, 1, false);
        }
        else {
          stmt = _psGetDataSourceRuleSetWithType;
          setWhereClauseINParameters(stmt, dataSourceId, 1, false);
          // The type goes into the fifth placeholder, after the four bound by
          // setWhereClauseINParameters.
          setWhereClauseInParameter(stmt, dataSourceId.type, 5, LCRulesetTableDefinition.TYPE_COL);       
        }
        resultSet = stmt.executeQuery();
       
        // extractDataSources also fills event keys and loadmaps for each distinct data source and
        // closes the result set in its own finally block.
        DataSource[] dataSources = extractDataSources(resultSet);
        if ((dataSources.length == 0) || (dataSources[0] == null)) {
          throw new MetricaCorbaBusinessException("Data source does not exist");
        }
        dataSource = dataSources[0];
      }
      return dataSource;
    }
    catch (SQLException sqlEx) {
      LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
      throw new MetricaCorbaSystemException("Database error occur while retrieving data source");
    }
  }
   
  public DataSource getCustomisedDataSource(DataSourceID dataSourceId)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
   
    // The string form is used only in the log entry when nothing matches.
    String dsName = LCMUtils.dataSourceIDToString(dataSourceId);
    LCMUtils.logger.log
      (new LogMessage(LogLevel.DEBUG, 
                      "DataSourceManager ", 
                      "Entering DataSourceManagerment.getCustomisedDataSource(DataSourceID dataSourceId))"));
    ResultSet resultSet = null;
    DataSource dataSource= null;
    PreparedStatement stmt = null;
    
    try {
      synchronized (DatabaseManager.getInstance().getConnectionLock()) {
        dataSourceId.id.id = -1;

        // Unlike getDataSource there is no check for several rulesets. With an empty type and
        // several rulesets, the untyped query returns a row per ruleset and the first distinct one
        // extracted is used.
        if ((dataSourceId.type == null) || (dataSourceId.type.length() == 0)) {
          stmt = _psGetDataSourceRuleSetTypeNull;
          setWhereClauseINParameters(stmt, dataSourceId, 1, false);
        }
        else {
          stmt = _psGetDataSourceRuleSetWithType;
          setWhereClauseINParameters(stmt, dataSourceId, 1, false);
          setWhereClauseInParameter(stmt, dataSourceId.type, 5, LCRulesetTableDefinition.TYPE_COL);       
        }
        resultSet = stmt.executeQuery();
       
        // This extractor leaves event keys as the empty array set by extractDataSource and fills
        // loadmaps from LoadmapManager's customised entries.
        DataSource[] dataSources = extractCustomisedDataSourceRuleSets(resultSet);
        if (dataSources.length == 0) {
          LCMUtils.logger.log(LCMLog.FATAL_ERROR, 
                              new LogMessageParameters
                              ("No datasources found to match datasource: " + dsName));
          throw new MetricaCorbaBusinessException("Data source does not exist");
        }
        dataSource = dataSources[0];
        if (dataSource == null) {
          throw new MetricaCorbaBusinessException("Data source does not exist");
        }
      }
    }
    catch (SQLException sqlEx) {
      LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
      throw new MetricaCorbaSystemException("Database error occur while retrieving data source");
    }
    finally {
      // Closes the result set even if the extractor failed before closing it.
      WmSqlUtil.close(resultSet);
    }
    return dataSource;
  }

  /**
     Return the data source associated with the input name and version
     where type is NULL.
     
     If no values is found raise a MetricaCorbaBusinessException; 
     on SQLException the MetricaCorbaSystemException is raised.
  */
  public DataSourceID getUnTypedDataSourceID(DataSource dataSource)
  throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
    // Passes the data source's own id object, so its serial id is set to -1 as a side effect.
    return getUnTypedDataSourceID(dataSource.dataSrcId);
  }

  /**
     Return the data source associated with the input name and version.
     
     If no values is found raise a MetricaCorbaBusinessException; 
     on SQLException the MetricaCorbaSystemException is raised.
  */
  public DataSourceID getUnTypedDataSourceID(DataSourceID dataSourceId)
  throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
    LCMUtils.logger.log
    (new LogMessage(LogLevel.DEBUG, 
                    "DebugMessage", 
                    "DataSourceManager.getUnTypedDataSourceID()"));
    ResultSet resultSet = null;
    PreparedStatement stmt = null;
    
    try {
      synchronized (DatabaseManager.getInstance().getConnectionLock()) {
        // Only the caller's serial id is changed. The statement below binds name and version
        // directly, so this reset does not change the binding here.
        dataSourceId.id.id = -1;
        stmt = _psUnTypedGetDataSource;
        // Only name and version are matched. A data source with the same name and version under
        // another techpack also matches, and the first distinct row wins.
        DatabaseManager.setPreparedStmtINParameter
          (stmt, 1, dataSourceId.id.name, LCDataSourceTableDefinition.DATASOURCE_NAME_COL);
        DatabaseManager.setPreparedStmtINParameter
          (stmt, 2, dataSourceId.version, LCDataSourceTableDefinition.DATASOURCE_VERSION_COL);
        resultSet = stmt.executeQuery();
       
        // The type is always empty because the query selects a null type column.
        DataSourceID[] dataSourceIDs = extractDataSourceIDs(resultSet);
        if (dataSourceIDs.length == 0) {
          throw new MetricaCorbaBusinessException("Data source does not exist");
        }
        // Replaces the local reference with a new object from the database. The caller's object is
        // not filled in beyond the reset id.
        dataSourceId = dataSourceIDs[0];
        if (dataSourceId == null) {
          throw new MetricaCorbaBusinessException("Data source does not exist");
        }
      }
      return dataSourceId;
    }
    catch (SQLException sqlEx) {
      LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
      throw new MetricaCorbaSystemException("Database error occur while retrieving data source");
    }
  }


  /**
   * Get a data source ID.
   * @param dataSource the data source whose ID is retrieved; the serial id
   * of its data source ID is reset to -1.
   *
   * @return a <b>DataSourceID</b>.
   *
   * @throws MetricaCorbaBusinessException outlining actual reason 
   * why an error occurred.
   *
   * @throws MetricaCorbaSystemException indicating that a system error
   * occurred. 
   */
  public DataSourceID getDataSourceID(DataSource dataSource)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException {


    ResultSet resultSet = null;
    DataSourceID dataSourceId = null;
    PreparedStatement stmt = null;

    try {
      synchronized (DatabaseManager.getInstance().getConnectionLock()) {
        // This is the data source's own id object, not a copy, so the reset below changes the
        // caller's data source.
        dataSourceId = dataSource.dataSrcId;
        dataSourceId.id.id = -1;
        // An empty or null type uses the query with no type condition. Any other type is matched
        // exactly as the fifth parameter.
        if ((dataSourceId.type == null) || (dataSourceId.type.length() == 0)) {
          stmt = _psGetDataSourceRuleSetTypeNull;
          setWhereClauseINParameters(stmt, dataSourceId, 1, false);
        }
        else {
          stmt = _psGetDataSourceRuleSetWithType;
          setWhereClauseINParameters(stmt, dataSourceId, 1, false);
          setWhereClauseInParameter(stmt, dataSourceId.type, 5, LCRulesetTableDefinition.TYPE_COL);       
        }
        resultSet = stmt.executeQuery();
        // Returns the first distinct id, which carries the serial id and ruleset type read from
        // the database rather than the -1 set above.
        DataSourceID[] dataSourceID = extractDataSourceIDs(resultSet);

        if (dataSourceID.length == 0) {
          throw new MetricaCorbaBusinessException("Data source does not exist");
        }

        dataSourceId = dataSourceID[0];

        if (dataSource == null) {
          throw new MetricaCorbaBusinessException("Data source does not exist");
        }

      }
    }
    catch (SQLException sqlEx) {
      LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
      throw new MetricaCorbaSystemException("Database error occur while retrieving data source");
    } finally {
      WmSqlUtil.close(resultSet);
    }
    return dataSourceId;

  }
  

  /**
   * Get all data sources stored in the system.
   *
   * @return An array of data sources.
   *
   * @throws MetricaCorbaBusinessException outlining actual reason 
   * why an error occurred.
   *
   * @throws MetricaCorbaSystemException indicating that a system error
   * occurred. 
   */
  public DataSource[] getAllDataSources()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException {

    DataSource[] dataSources = null;
    ResultSet resultSet = null;
    int rows = 0;
    
    try {
      synchronized (DatabaseManager.getInstance().getConnectionLock()) {
        // As in getAllDataSourceIDs, a zero count of joined rows becomes a business exception, so
        // an empty array is never returned.
        rows = DatabaseManager.getInstance().getRowCount(_psCountAllDataSources);

        if (rows == 0) {
          throw new MetricaCorbaBusinessException("No data source exists");
        }

        resultSet = _psGetAllDataSources.executeQuery();
        // extractDataSources closes the result set, which is why this method has no finally block.
        dataSources = extractDataSources(resultSet);
      }
      return dataSources;
    }
    catch (SQLException sqlEx) {
      LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
      throw new MetricaCorbaSystemException("Database error occur while retrieving " +
                                              "all data sources");
    }
  }

  /*
   * Extracts and returns the ruleset ID from the 
   * passed in <b>dataSourceID</b>.
   * @param dataSourceID a dataSourceID to retrieve ruleset ID
   *
   * @return a ruleset ID
   */
  public int getRulesetID(DataSourceID datasourcID)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException {

    PreparedStatement stmt = null;
    ResultSet resultSet = null;
    int rulesetID = 0;
    
    try {
      synchronized (DatabaseManager.getInstance().getConnectionLock()) {
        // The serial id is bound as is, so callers must pass a DataSourceID whose serial id is
        // already known. An empty type selects the IS NULL query.
        if ((null == datasourcID.type) || 
             (datasourcID.type.length() == 0)) {          
          stmt = _psGetRulesetIDWithNullType;
          stmt.setInt(1, datasourcID.id.id);
        }
        else {
          stmt = _psGetRulesetIDWithType;
          stmt.setInt(1, datasourcID.id.id);
          stmt.setString(2, datasourcID.type);
        }
        resultSet = stmt.executeQuery();

        // With no matching row the result is 0. With several rows only the first is read, for
        // example rows 12 and 15 give 12.
        if (resultSet.next()) {
          rulesetID = resultSet.getInt(1);
        }
      }
      return rulesetID;
    }
    catch (SQLException sqlEx) {
      LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
      throw new MetricaCorbaSystemException("Database error occur while retrieving " +
                                              "Ruleset_ID");
    } finally {
      WmSqlUtil.close(resultSet);
    }
  }

  /*
   * Extracts and returns the data source ID (without type) 
   * associated with dataSourceSerialID.
   * @param dataSourceSerialID a dataSourceSerialID to retrieve a 
   * <b>DataSourceID</b>.
   *
   * @return a <b>DataSourceID</b>.
   *
   * @throws MetricaCorbaBusinessException outlining actual reason 
   * why an error occurred.
   *
   * @throws MetricaCorbaSystemException indicating that a system error
   * occurred. 
   */
  public DataSourceID getDataSourceID(int dataSourceSerialID)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException {

    LCMUtils.logger.log
      (new LogMessage(LogLevel.DEBUG,
                      "Debug",
                      new StringBuffer().append("DataSourceManager.getDataSourceID(").
                      append(dataSourceSerialID).append(")").toString()));
    
    PreparedStatement stmt = null;
    ResultSet resultSet = null;
    DataSourceID dataSourceId = null;

    try {
      synchronized (DatabaseManager.getInstance().getConnectionLock()) {
      // The matching query selects a null type, so the returned DataSourceID always has an empty
      // type.
      stmt = _psGetDataSourceIDFromSerialID;
      stmt.setInt(1, dataSourceSerialID);

      resultSet = stmt.executeQuery();
      DataSourceID[] dataSourceIDs = extractDataSourceIDs(resultSet);
        // An empty array means no row for this serial id. The null check below guards the first
        // element as well.
        if (dataSourceIDs.length == 0) {
          StringBuffer sb = new StringBuffer();
          sb.append("Data Source specified by ");
          sb.append("dataSourceSerialID=\"").append(dataSourceSerialID);
          sb.append("does not exist.");
          throw new MetricaCorbaBusinessException(sb.toString());
        }
        else {
          dataSourceId = dataSourceIDs[0];
          if (dataSourceId == null) {
            StringBuffer sb = new StringBuffer();
            sb.append("Data Source specified by ");
            sb.append("dataSourceSerialID=\"").append(dataSourceSerialID);
            sb.append("does not exist.");
            throw new MetricaCorbaBusinessException(sb.toString());
          }
        }
      }
    }
    catch (SQLException sqlEx) {
      LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
      throw new MetricaCorbaSystemException("Database error occur while " +
                                              "retrieving Data Source ID");
    }
    finally {
      WmSqlUtil.close(resultSet);
    }
    return dataSourceId;
  }
  
  /*
   * Extracts and returns the data source ID (with its ruleset type)
   * associated with rulesetID.
   * @param rulesetID a ruleset ID to retrieve a 
   * <b>DataSourceID</b>.
   *
   * @return a <b>DataSourceID</b>.
   *
   * @throws MetricaCorbaBusinessException outlining actual reason 
   * why an error occurred.
   *
   * @throws MetricaCorbaSystemException indicating that a system error
   * occurred. 
   */
  public DataSourceID getDataSourceIDForRuleSet(int rulesetID)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException {

    LCMUtils.logger.log
      (new LogMessage(LogLevel.DEBUG,
                      "Debug",
                      new StringBuffer().append("DataSourceManager.getDataSourceIDForRuleSet(").
                      append(rulesetID).append(")").toString()));
    
    PreparedStatement stmt = null;
    ResultSet resultSet = null;
    DataSourceID dataSourceId = null;

    try {
      // A ruleset id of -1 is refused before taking the lock. It is thrown inside the try block
      // but only SQLException is caught, so it reaches the caller unchanged.
      if (rulesetID == -1) {
        throw new MetricaCorbaBusinessException("Ruleset ID must be set");
      }
      synchronized (DatabaseManager.getInstance().getConnectionLock()) {
      stmt = _psGetDataSourceIDFromRulesetID;
      stmt.setInt(1, rulesetID);

      resultSet = stmt.executeQuery();
      // The join is on the single ruleset, so the returned id carries that ruleset's type.
      DataSourceID[] dataSourceIDs = extractDataSourceIDs(resultSet);
        if (dataSourceIDs.length == 0) {
          StringBuffer sb = new StringBuffer();
          sb.append("rulesetID=\"").append(rulesetID).append("\" ");
          sb.append("does not exist.");
          throw new MetricaCorbaBusinessException(sb.toString());
        }
        else {
          dataSourceId = dataSourceIDs[0];
          if (dataSourceId == null) {
            StringBuffer sb = new StringBuffer();
            sb.append("rulesetID=\"").append(rulesetID).append("\" ");
            sb.append("does not exist.");
            throw new MetricaCorbaBusinessException(sb.toString());
          }
        }
      }
    }
    catch (SQLException sqlEx) {
      LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
      throw new MetricaCorbaSystemException("Database error occur while " +
                                              "retrieving Data Source ID");
    }
    finally {
      WmSqlUtil.close(resultSet);
    }
    return dataSourceId;
  }
  
  /*
   * Extracts and returns the data source ID of the given type
   * associated with dataSourceSerialID.
   * @param dataSourceSerialID a dataSourceSerialID to retrieve a 
   * <b>DataSourceID</b>.
   *
   * @return a <b>DataSourceID</b>.
   *
   * @throws MetricaCorbaBusinessException outlining actual reason 
   * why an error occurred.
   *
   * @throws MetricaCorbaSystemException indicating that a system error
   * occurred. 
   */
  public DataSourceID getDataSourceID(int dataSourceSerialID, String type)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException {

    LCMUtils.logger.log
      (new LogMessage(LogLevel.DEBUG,
                      "Debug", 
                      new StringBuffer().append("DataSourceManager.getDataSourceID(").
                      append(dataSourceSerialID).append(", ").
                      append(type).append(")").toString()));
    PreparedStatement stmt = null;
    ResultSet resultSet = null;
    DataSourceID dataSourceId = null;
    
    try {
      synchronized (DatabaseManager.getInstance().getConnectionLock()) {

      // A null or empty type selects the IS NULL query with one parameter. Any other type is bound
      // exactly as the second parameter.
      if ((type == null) ||
            (type.length() == 0)) {          
        stmt = _psGetDataSourceIDFromSerialIDNullType;
        stmt.setInt(1, dataSourceSerialID);
      }
      else {
        stmt = _psGetDataSourceIDFromSerialIDWithType;
        stmt.setInt(1, dataSourceSerialID);
        stmt.setString(2, type);
      }

      resultSet = stmt.executeQuery();
      DataSourceID[] dataSourceIDs = extractDataSourceIDs(resultSet);
      if (dataSourceIDs.length == 0) {
        StringBuffer sb = new StringBuffer();
        sb.append("Data Source specified by ");
        sb.append("dataSourceSerialID=\"").append(dataSourceSerialID);
        // The message includes the type so a typed miss can be told apart from an untyped one.
        sb.append("\" and type=\"").append(type).append("\" ");
        sb.append("does not exist.");
        throw new MetricaCorbaBusinessException(sb.toString());
      }
      else {
        dataSourceId = dataSourceIDs[0];
        if (dataSourceId == null) {
          StringBuffer sb = new StringBuffer();
          sb.append("Data Source specified by ");
          sb.append("dataSourceSerialID=\"").append(dataSourceSerialID);
          sb.append("\" and type=\"").append(type).append("\" ");
          sb.append("does not exist.");
          throw new MetricaCorbaBusinessException(sb.toString());
        }
      }
      }
    }
    catch (SQLException sqlEx) {
      LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
      throw new MetricaCorbaSystemException("Database error occur while " +
                                              "retrieving Data Source ID");
    }
    finally {
      WmSqlUtil.close(resultSet);
    }
    return dataSourceId;
  }

  /**
   * Get rule set IDs associated with a data source 
   * referred by a data source ID.
   * @param dataSourceID a data source ID to retrieve rule set IDs.
   *
   * @return an array of rule set IDs.
   *
   * @throws MetricaCorbaBusinessException outlining actual reason 
   * why an error occurred.
   *
   * @throws MetricaCorbaSystemException indicating that a system error
   * occurred. 
   */
  public int[] getRulesetIDs(DataSourceID dataSourceID)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException {

    PreparedStatement stmt = null;
    PreparedStatement countStmt = null;
    ResultSet resultSet = null;
    int rowCount = 0;
    int[] rulesetIDs = null;
    // Built from vendor and version, and used only in the debug log messages below.
    String dsName = new StringBuffer().append(dataSourceID.vendor).
                      append(" version ").append(dataSourceID.version).toString();

    LCMUtils.logger.log(LCMLog.GENERIC_DEBUG_MESSAGE, 
                        new LogMessageParameters(new StringBuffer().
                                                 append("getRulesetIDs() for data source ").toString() +
                                                 dsName + " id " + dataSourceID.id.id));

    try {

      // If data source ID is the default, we are not interested
      // in rule set IDs!

      if (dataSourceID.equals(LCMConstants.DEFAULT_DATA_SOURCE_ID)) {
        throw new MetricaCorbaBusinessException("The Data Source ID is not specified");
      }

      // The lock is taken after the default-id check, so that check needs no database access.
      synchronized (DatabaseManager.getInstance().getConnectionLock()) {
      // Without a serial id (-1) the rulesets are looked up by data source
      // name, version and techpack; otherwise by the serial id.
      if (dataSourceID.id.id == -1) {
        // The count runs first so the result array can be sized exactly. For example, a count of 2
        // gives an int[2] filled in query row order. A count of zero means the data source has no
        // ruleset, which is reported as the data source not existing.
        stmt = _psCountRulesteIDWithoutSerialID;
        setWhereClauseINParameters(stmt, dataSourceID, 1, false);
        rowCount = DatabaseManager.getInstance().getRowCount(stmt);
        if (rowCount == 0) {
          throw new MetricaCorbaBusinessException("Data Source does not exist");
        }
        // The same four name, version and techpack values are bound again because this is a
        // separate statement with its own parameters.
        stmt = _psGetRulesetIDWithoutSerialID;
        setWhereClauseINParameters(stmt, dataSourceID, 1, false);
        rulesetIDs = new int[rowCount];
       
      }
      else {
        // With a known serial id, the count and the fetch both take just that id.
        countStmt = _psCountRulesetIDWithSerialID;
        countStmt.setInt(1, dataSourceID.id.id);
        rowCount = DatabaseManager.getInstance().getRowCount(countStmt);

        if (rowCount == 0) {
          throw new MetricaCorbaBusinessException("Data Source does not exist");
        }
        
        stmt = _psGetRulesetIDWithSerialID;
        stmt.setInt(1, dataSourceID.id.id);
        rulesetIDs = new int[rowCount];
      }
      
      resultSet = stmt.executeQuery();
      LCMUtils.logger.log(LCMLog.GENERIC_DEBUG_MESSAGE, 
                          new LogMessageParameters(new StringBuffer().append
                                                   ("getRulesetIDs() row count is: ")
                                                   .append(rulesetIDs.length).toString()));
      int count = 0;
      while (resultSet.next()) {
        int rulesetID = resultSet.getInt(1);

        LCMUtils.logger.log(LCMLog.GENERIC_DEBUG_MESSAGE, 
                            new LogMessageParameters(new StringBuffer().
                                                     append("getRulesetIDs() for ").toString()
                                                     + dsName + " ruleset id " + rulesetID));
        // The array length comes from the count. Both statements run under the same lock, so the
        // fetch returns the rows that were just counted.
        rulesetIDs[count++] = rulesetID;
      }
      // Closed explicitly because this method has no finally block. The return sits inside the
      // synchronized block, so the lock is released only after the array is complete.
      DatabaseManager.closeResultSet(resultSet);
      return rulesetIDs;
      }
    }
    catch (SQLException sqlEx) {
      LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
      throw new MetricaCorbaSystemException("Database error occur while " +
                                              "retrieving Ruleset ID");
    }
  }

  /**
   * Add a new data source.
   * @param newDataSource new data source to add.
   * @param commitTransaction If <b>true</b> commit and store
   * new data source at the end of the operation; otherwise
   * if set to <b>false</b> the method will only return after
   * adding a new data source.
   * @param allowDuplicate If <b>false</b> an existing data source with
   * the same type is overwritten.
   *
   * @return a fully populated data source ID.
   *
   * @throws MetricaCorbaBusinessException outlining actual reason 
   * why an error occurred.
   *
   * @throws MetricaCorbaSystemException indicating that a system error
   * occurred. 
   */
  public DataSourceID addDataSource(DataSource newDataSource, 
                                    boolean commitTransaction, boolean allowDuplicate)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException {

    // A clone, so the insert path can fill in the serial id on the returned value without
    // depending on later changes to newDataSource.
    DataSourceID dataSourceID = LCMUtils.cloneDataSourceID(newDataSource.dataSrcId);
    int dataSourceSerialID = 0;
    int rulesetID = -1;
    // The insert statement is chosen up front but is only used on the path where no data source
    // with this name and version exists.
    PreparedStatement stmt = _psAddDataSource;
    boolean alreadyExists = false;

    try {

      synchronized (DatabaseManager.getInstance().getConnectionLock()) {

        // Matches name, version, techpack and the exact ruleset type. The exception is thrown
        // outside the inner try, so the outer catch rolls back and rethrows it.
        if (isAlreadyLoaded(newDataSource)) {

          throw new MetricaCorbaBusinessException("The datasource with name"
                                                    + newDataSource.dataSrcId.id.name
                                                    + " (version: "
                                                    + newDataSource.dataSrcId.version + ")"
                                                    + " and TechPack name "
                                                    + newDataSource.dataSrcId.techpack.name
                                                    + " (version: "
                                                    + newDataSource.dataSrcId.techpack.version + ")"
                                                    + " has already been loaded.");

        }

        try {

          // Logged every time this point is reached, before the lookup below has confirmed that a
          // data source with this name and version exists.
          LogMessage logMsg1 = new LogMessage(LogLevel.INFO,  
                                              "lcmEditor_:OverwriteLoaderConfig",
                                              "The DataSource with name %s and version %s already exists " +
                                              "so it will now be overwritten");

          LCMUtils.logger.log(logMsg1,
                              new LogMessageParameters().
                              add(newDataSource.dataSrcId.id.name).
                              add(newDataSource.dataSrcId.version));

          // Matches by name and version only. If none exists, the business exception goes to the
          // inner catch, which takes the insert path. If one exists, dataSourceID now holds its
          // serial id and an empty type.
          dataSourceID = getUnTypedDataSourceID(newDataSource);
          /*
            looking for any rule set for the data source id which matches the 
            datsource type passed in. If none exists we add this a new 
            ruleset id to the database.
           */

          PreparedStatement rulesetQueryStmt = null;

          // Counts rulesets of that serial id with the new data source's type, or with a null type
          // when the type is empty, to see if this exact variant is already stored.
          if (newDataSource.dataSrcId.type != null && newDataSource.dataSrcId.type.length() > 0) {
            rulesetQueryStmt = _psCountRulesetIDWithType;
            rulesetQueryStmt.setInt(1, dataSourceID.id.id);
            rulesetQueryStmt.setString(2, newDataSource.dataSrcId.type);
          }
          else {
            rulesetQueryStmt = _psCountRulesetIDWithNullType;
            rulesetQueryStmt.setInt(1, dataSourceID.id.id);
          }

          int rowCount = DatabaseManager.getInstance().getRowCount(rulesetQueryStmt);

          if (rowCount > 0) {
            // Without allowDuplicate, an existing ruleset of the same type is overwritten in place
            // rather than a second one added.
            if (!allowDuplicate) {
              LogMessage logMsg2 = new LogMessage(LogLevel.INFO, 
                                                  "lcmEditor_:OverwriteLoaderConfig",
                                                  "The DataSource with name %s and version %s already exists " +
                                                  "so it will now be overwritten");
              
              LCMUtils.logger.log(logMsg2,
                                  new LogMessageParameters().
                                  add(newDataSource.dataSrcId.id.name).
                                  add(newDataSource.dataSrcId.version));
              // Set before the calls that can throw. A business exception from the update or
              // lookup is then rethrown by the inner catch instead of being taken as a missing
              // data source and inserted.
              alreadyExists = true;
              // Gives the update the real serial id. updateDataSource resets it to -1 while
              // binding and restores it afterwards.
              newDataSource.dataSrcId.id.id = dataSourceID.id.id;
              // This passes commitTransaction, so the caller decides whether this branch commits.
              updateDataSource(newDataSource, commitTransaction);
              // Reads the id again so the return value carries the serial id and ruleset type as
              // stored.
              dataSourceID = getDataSourceID(newDataSource);
              return dataSourceID;
            }
            else {
              // With allowDuplicate, if any data source with this name, version and techpack is
              // not referenced by a loader configuration, the existing id is returned and nothing
              // is added. If all are referenced, the exception is swallowed and a new ruleset is
              // added below.
              try {
                // Also sets newDataSource.dataSrcId's serial id to -1. That does not matter,
                // because the whole id object is replaced at 1229.
                getUnreferenceDataSourceSerialIDs(newDataSource.dataSrcId);
                return dataSourceID;
              }
              catch (MetricaCorbaBusinessException ex) {
                // If we reach here it is okay; the data source serial id is still used
              }
            }
          }
          // The looked-up id has an empty type, so the new record's type is saved first. After the
          // next line newDataSource.dataSrcId and dataSourceID are the same object, so restoring
          // the type also sets it on the returned id. For example, a type of "Vendor" survives the
          // swap, where "" would otherwise replace it.
          String recordTypeofNewDS = newDataSource.dataSrcId.type;
          newDataSource.dataSrcId = dataSourceID;
          newDataSource.dataSrcId.type = recordTypeofNewDS;
        }
        catch (MetricaCorbaBusinessException noDataSourceIDExc) {
          // If we receive this exception we need to first add the 
          // data source

          if (alreadyExists) {
            // A business exception after the overwrite path began is not a missing data source. It
            // is rethrown so the outer catch rolls back.
            throw new MetricaCorbaBusinessException(noDataSourceIDExc.reason);
          }

          // With -1, setAllINParameters skips the serial id and binds name at position 1, matching
          // the insert's eleven placeholders after the literal 0.
          newDataSource.dataSrcId.id.id = -1;

          setAllINParameters(stmt, newDataSource, false);
          stmt.executeUpdate();
          // The new serial id is read back by name, version and techpack and set on both the data
          // source and the cloned id that this path returns.
          dataSourceSerialID = getDataSourceSerialID(newDataSource.dataSrcId);
          newDataSource.dataSrcId.id.id = dataSourceSerialID;
          dataSourceID.id.id = dataSourceSerialID;
        }

        // Now add rule set
        rulesetID = addRuleSet(newDataSource);

        // Insert event keys & loadmaps (if not empty)

        if (newDataSource.eventKeyEntries.length != 0) {
          // Event keys are keyed by data source id. The commit flag false leaves committing to the
          // end of this method.
          EventKeyManager.getInstance().addEventKeyEntries(dataSourceID, 
                                                           newDataSource.eventKeyEntries, 
                                                           false);
        }

        if (newDataSource.loadmapEntries.length != 0) {
          // Loadmaps are keyed by the new ruleset id, not by the data source serial id.
          LoadmapManager.getInstance().addLoadmapEntries(rulesetID, 
                                                         newDataSource.loadmapEntries, false);
        }

        // Runs on every successful add, so the alarm configuration reflects the new ruleset id.
        AlarmConfigurationManager.getInstance().reLoadAlarmConfiguration(newDataSource.
                                                                         dataSrcId, rulesetID);

        // Without commitTransaction, the rows stay in the open transaction for the caller to
        // commit or roll back.
        if (commitTransaction) {
          DatabaseManager.getInstance().commitTransaction();
        }
      }
      return dataSourceID;
    }
    catch (SQLException sqlEx) {
      LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
      // Each failure type rolls back everything done in this call, including inserts made by the
      // event key and loadmap managers, then reports it.
      DatabaseManager.getInstance().rollbackTransaction();
      throw new MetricaCorbaSystemException("Database error occur while " +
                                              "creating data source");
    }
    catch (MetricaCorbaBusinessException corbaBusinessEx) {
      DatabaseManager.getInstance().rollbackTransaction();
      throw corbaBusinessEx;
    }
    catch (MetricaCorbaSystemException corbaSysEx) {
      DatabaseManager.getInstance().rollbackTransaction();
      throw corbaSysEx;
    }
  }
  
  /**
   * Check if the data source is already loaded before the actual load
   * @param newDataSource
   * @return <b>true</b> - if data source already loaded <b>false</b> - if not already loaded 
   */
  private boolean isAlreadyLoaded(DataSource newDataSource) throws MetricaCorbaSystemException, MetricaCorbaBusinessException {

    // Runs only from addDataSource, which already holds the connection lock while this shared
    // statement is bound.
    PreparedStatement checkDSAndTP = _psCountDataSourcesType;
    boolean isAssociated = false;

    try {
      int paramindex = 1;
      checkDSAndTP.setString(paramindex++, newDataSource.dataSrcId.id.name);
      checkDSAndTP.setString(paramindex++, newDataSource.dataSrcId.version);
      checkDSAndTP.setString(paramindex++, newDataSource.dataSrcId.techpack.name);
      checkDSAndTP.setString(paramindex++, newDataSource.dataSrcId.techpack.version);
      // The type is bound with setString as given, as the fifth placeholder after name, version
      // and techpack.
      checkDSAndTP.setString(paramindex++, newDataSource.dataSrcId.type);

      int countDSAndTP = DatabaseManager.getInstance().getRowCount(checkDSAndTP);

      if (countDSAndTP > 0) {
        isAssociated = true;
      }
    } 
    catch (SQLException e) {
      // Rolls back the caller's transaction before reporting. No log entry is written for this SQL
      // error.
      DatabaseManager.getInstance().rollbackTransaction();
      throw new MetricaCorbaSystemException("Database error occur while " +
              "creating data source");
    }
    
    return isAssociated;
  }
  
  private int addRuleSet(DataSource dataSource)
    throws MetricaCorbaSystemException, MetricaCorbaBusinessException {

    PreparedStatement stmt = _psAddRuleSet;
    // The id is generated before the lock is taken and before the insert, so it is known even if
    // the insert fails.
    int rulesetID = RulesetIDGenerator.getInstance().generateRulesetID();

    try {
      synchronized (DatabaseManager.getInstance().getConnectionLock()) {
        stmt.setInt(1, rulesetID);
        stmt.setString(2, dataSource.description);
        stmt.setString(3, dataSource.dataSrcId.type);
        // The owning data source's serial id must already be set on dataSource. addDataSource sets
        // it on both its insert and existing-data-source paths.
        stmt.setInt(4, dataSource.dataSrcId.id.id);

        stmt.executeUpdate();
      }
      return rulesetID;
    }
    catch (SQLException sqlEx) {
      LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
      // Rolls back before rethrowing, so a failed ruleset insert also undoes the data source
      // insert made earlier in the same transaction.
      DatabaseManager.getInstance().rollbackTransaction();
      throw new MetricaCorbaSystemException("Database error occur while " +
                                              "creating data source");
    }
    catch (MetricaCorbaSystemException corbaSysEx) {
      DatabaseManager.getInstance().rollbackTransaction();
      throw corbaSysEx;
    }
  }
  
  /**
   * Remove a data source.
   * @param dataSourceId a data source ID to remove.
   * @param commitTransaction If <b>true</b> commit the removal
   * at the end of the operation; otherwise
   * if set to <b>false</b> the method will only return after
   * removing the data source.
   *
   * @throws MetricaCorbaBusinessException outlining actual reason 
   * why an error occurred.
   *
   * @throws MetricaCorbaSystemException indicating that a system error
   * occurred. 
   */
  public void removeDataSource(DataSourceID dataSourceId, boolean commitTransaction)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException {

    int[] serialIDs = null;
    PreparedStatement stmt = _psRemoveDataSource;

    synchronized (DatabaseManager.getInstance().getConnectionLock()) {

      // Called outside the try block, so a missing data source is thrown without rollback. It
      // resets dataSourceId's serial id to -1. If the id was -1, the result is every matching
      // serial id. Otherwise it is the single given id, after existence is checked by name,
      // version and techpack.
      serialIDs = getDataSourceSerialIDs(dataSourceId);
      try {

        for (int i = 0; i < serialIDs.length; i++) {
          // Setting the serial id makes getRulesetIDs use its serial id path. It also makes
          // setWhereClauseINParameters bind the id first, filling all five placeholders of the
          // delete statement.
          dataSourceId.id.id = serialIDs[i];
          EventKeyManager.getInstance().removeEventKeyEntries(dataSourceId, 
                                                              new EventKeyEntry[0], 
                                                              false);
          // A data source with no ruleset throws here, and the catch below rolls back the whole
          // removal.
          int[] rulesetIDs = getRulesetIDs(dataSourceId);
          for (int j = 0; j < rulesetIDs.length; j ++) {
            // For each ruleset, its alarm configuration is unloaded and its loadmaps are removed
            // before its row is deleted.
            AlarmConfigurationManager.getInstance().unloadAlarmConfiguration(rulesetIDs[j]);
            LoadmapManager.getInstance().removeLoadmapEntries(rulesetIDs[j], 
                                                              new LoadmapEntry[0], false);
            _psDeleteRuleset.setInt(1, rulesetIDs[j]);
            _psDeleteRuleset.executeUpdate();
          }
          // The data source row is deleted last, after every lc_ruleset row that refers to its
          // serial id.
          setWhereClauseINParameters(stmt, dataSourceId, 1, false);
          stmt.executeUpdate();

        }
        if (commitTransaction) {
          DatabaseManager.getInstance().commitTransaction();
        }
      }
      catch (SQLException sqlEx) {
        LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
        DatabaseManager.getInstance().rollbackTransaction();
        throw new MetricaCorbaSystemException("Database error occur while " +
                                                "removing data source");
      }
      catch (MetricaCorbaBusinessException corbaBusinessEx) {
        DatabaseManager.getInstance().rollbackTransaction();
        throw corbaBusinessEx;
      }
      catch (MetricaCorbaSystemException corbaSysEx) {
        DatabaseManager.getInstance().rollbackTransaction();
        throw corbaSysEx;
      }
    }
  }

  /**
   * Update a data source including event keys and loadmaps.
   * @param dataSource a Data containing data source information
   * to update. Note a data source is identified by the 
   * six whereClause parameters (i.e. data source name, version 
   * ,techpack name, version, vendor and technology).
   * @param commitTransaction If <b>true</b> commit and store
   * the data source at the end of the operation; otherwise
   * if set to <b>false</b> the method will only return after
   * updating the data source.
   *
   * @throws MetricaCorbaBusinessException outlining actual reason 
   * why an error occurred.
   *
   * @throws MetricaCorbaSystemException indicating that a system error
   * occurred. 
   *
   * <p> The method will only update information contained
   * in the lc_datasource table and not ruleset table. It will
   * also only update event keys and loadmaps (ie data in
   * lc_eventkeys and lc_loadmap tables).
   *
   */
  public void updateDataSource(DataSource dataSource, boolean commitTransaction)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException {

    PreparedStatement stmt = _psUpdateDataSourceInfoOnly;

    // The serial id is saved so it can be restored for the loadmap step after binding with -1.
    int storeDataSourceID = dataSource.dataSrcId.id.id;

    synchronized (DatabaseManager.getInstance().getConnectionLock()) {
      // With -1, setWhereClauseINParameters skips the id and binds the WHERE values straight after
      // the seven SET values.
      dataSource.dataSrcId.id.id = -1;
      int parameterIndex = 1;

      try {
        // The seven values follow the SET order of the info-only update: name, version,
        // description, techpack name, techpack version, technology, vendor.
        stmt.setString(parameterIndex++, dataSource.dataSrcId.id.name);
        stmt.setString(parameterIndex++, dataSource.dataSrcId.version);
        stmt.setString(parameterIndex++, dataSource.description);
        stmt.setString(parameterIndex++, dataSource.dataSrcId.techpack.name);
        stmt.setString(parameterIndex++, dataSource.dataSrcId.techpack.version);
        stmt.setString(parameterIndex++, dataSource.dataSrcId.technology);
        stmt.setString(parameterIndex++, dataSource.dataSrcId.vendor);
        // parameterIndex is 8 here, so name, version, techpack name, techpack version, vendor and
        // technology fill positions 8 to 13. These are the same values as in the SET clause, so in
        // practice only the description of the matched row changes.
        setWhereClauseINParameters(stmt, dataSource.dataSrcId, parameterIndex, true);
        stmt.executeUpdate();

        // Event keys are updated while the serial id is still -1. The id is restored only
        // afterwards, for the loadmap overwrite that follows.
        EventKeyManager.getInstance().updateEventKeyEntries(dataSource.dataSrcId, 
                                                            dataSource.eventKeyEntries, 
                                                            false);
        dataSource.dataSrcId.id.id = storeDataSourceID;
        LoadmapManager.getInstance().overWriteLoadmaps(dataSource, false);

        // Without commitTransaction the changes stay in the open transaction. addDataSource passes
        // its own flag through here.
        if (commitTransaction) {
          DatabaseManager.getInstance().commitTransaction();
        }
      }
      catch (SQLException sqlEx) {
        LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
        DatabaseManager.getInstance().rollbackTransaction();
        throw new MetricaCorbaSystemException("Database error occur while " +
                                                "updating data source");
      }
      catch (MetricaCorbaBusinessException corbaBusinessEx) {
        DatabaseManager.getInstance().rollbackTransaction();
        throw corbaBusinessEx;
      }
      catch (MetricaCorbaSystemException corbaSysEx) {
        DatabaseManager.getInstance().rollbackTransaction();
        throw corbaSysEx;
      }
    }
  }


  /**
   * Update an existing data source; a duplicate will be overwritten.
   * @param dataSource a Data source information to update. Note a 
   * data source is identified by the six whereClause parameters 
   * (i.e. data source name, version,techpack name, version, vendor 
   * and technology).
   * @param commitTransaction If <b>true</b> commits transaction;
   *  otherwise if <b>false</b> a commit operation is never executed.
   *
   * @throws MetricaCorbaBusinessException outlining actual reason 
   * why an error occurred.
   *
   * @throws MetricaCorbaSystemException indicating that a system error
   * occurred. 
   *
   * <p> The method will only update information contained
   * in the lc_datasource table and not ruleset table. It will
   * also only update event keys and loadmaps (ie data in
   * lc_eventkeys and lc_loadmap tables).
   *
   */
  public void overWriteDataSource(DataSource dataSource, boolean commitTransaction)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException {

    PreparedStatement stmt = _psUpdateDataSources;

    // The serial id is saved so it can be restored for the event key and loadmap steps after
    // binding with -1.
    int originalDataSourceID = dataSource.dataSrcId.id.id;

    synchronized (DatabaseManager.getInstance().getConnectionLock()) {
      dataSource.dataSrcId.id.id = -1;
      // Runs before the try block, so a missing data source is thrown before any write and without
      // a rollback. With the id at -1, it matches on name, version and techpack.
      findDataSource(dataSource.dataSrcId, true);
      try {
        // Eleven SET values, then six WHERE values starting at position 12. The WHERE values equal
        // their SET counterparts, so the row's description, input source type, character set and
        // channel names are what actually change.
        setAllINParameters(stmt, dataSource, true);
        stmt.executeUpdate();

        // Update event keys & loadmaps

        dataSource.dataSrcId.id.id = originalDataSourceID;

        // Both managers get the restored serial id. Their commit flag is false, so the commit
        // below covers them.
        EventKeyManager.getInstance().overWriteEventKeys(dataSource, false);
        LoadmapManager.getInstance().overWriteLoadmaps(dataSource, false);

        if (commitTransaction) {
          DatabaseManager.getInstance().commitTransaction();
        }
      }
      catch (SQLException sqlEx) {
        LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
        DatabaseManager.getInstance().rollbackTransaction();
        throw new MetricaCorbaSystemException("Database error occur while " +
                                                "updating data source");
      }
      catch (MetricaCorbaBusinessException corbaBusinessEx) {
        DatabaseManager.getInstance().rollbackTransaction();
        throw corbaBusinessEx;
      }
      catch (MetricaCorbaSystemException corbaSysEx) {
        DatabaseManager.getInstance().rollbackTransaction();
        throw corbaSysEx;
      }
    }
  }


  /**
   * Retrieve all data source serial IDs associated with a Techpack
   * @param techpackId a TechpackID whose data sources are to
   * be retrieved.
   *
   * @return an array of data source serial IDs
   *
   * @throws MetricaCorbaBusinessException outlining actual reason 
   * why an error occurred.
   *
   * @throws MetricaCorbaSystemException indicating that a system error
   * occurred. 
   */
  public int[] getDataSourceSerialIDs(TechpackID techpackId)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException {

    // Null and empty are refused before any database access. The value is appended to the message,
    // so a null shows up as text.
    if (techpackId.name == null || techpackId.name.length() <= 0) {
      throw new MetricaCorbaBusinessException(new StringBuffer().
                                              append("Techpack name supplied was invalid: ").
                                              append(techpackId.name).toString());
    }

    if (techpackId.version == null || techpackId.version.length() <= 0) {
      throw new MetricaCorbaBusinessException(new StringBuffer().
                                              append("Techpack version supplied was invalid").
                                              append(techpackId.version).toString());
    }

    ResultSet resultSet = null;
    int[] serialIDs = null;
    PreparedStatement stmt = _psGetDataSourceSerialIDsFromTechpackID;

    try {

      synchronized (DatabaseManager.getInstance().getConnectionLock()) {
        stmt.setString(1, techpackId.name);
        stmt.setString(2, techpackId.version);
        
        resultSet = stmt.executeQuery();
        // The first next() call has already moved to a row, so a do-while reads it before
        // advancing. No rows at all becomes a business exception rather than an empty array.
        if (resultSet.next()) {
          ArrayList serialIDList = new ArrayList();
          do {
            serialIDList.add(new Integer(resultSet.getInt(1)));
          }
          while (resultSet.next());
          
          // The list is copied into a primitive array. For example, serial ids 3 and 8 in row
          // order give {3, 8}.
          serialIDs = new int[serialIDList.size()];
          int size = serialIDList.size();
          
          for (int i = 0; i < size; i++) {
            serialIDs[i] = ((Integer)serialIDList.get(i)).intValue();
          }
        }
        else {
          throw new MetricaCorbaBusinessException(new StringBuffer().
                                                  append("No Data Sources found relating to techpack name ").
                                                  append(techpackId.name).append(", version ").append(techpackId.version).toString());
        }
      }
      return serialIDs;
    }
    catch (SQLException sqlEx) {
      LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
      throw new MetricaCorbaSystemException("Database error occur while " +
                                              "retrieving data sources");
    }
    finally {
      WmSqlUtil.close(resultSet);
    }
  }
  
  /**
   * Closes all thirty statements prepared by the constructor. It is not synchronized and does not
   * clear the singleton, so getInstance keeps returning this instance until resetInstance is
   * called.
   */
  public void closePreparedStatements() throws SQLException {

    DatabaseManager.closePreparedStatement(_psAddDataSource);
    DatabaseManager.closePreparedStatement(_psCountAllDataSources);
    DatabaseManager.closePreparedStatement(_psRemoveDataSource);
    DatabaseManager.closePreparedStatement(_psGetAllDataSourceIDs);
    DatabaseManager.closePreparedStatement(_psGetAllDataSources);
    DatabaseManager.closePreparedStatement(_psUnTypedGetDataSource);
    DatabaseManager.closePreparedStatement(_psGetDataSourceRuleSetWithType);
    DatabaseManager.closePreparedStatement(_psGetDataSourceRuleSetTypeNull);
    DatabaseManager.closePreparedStatement(_psGetDataSourceIDFromSerialID);
    DatabaseManager.closePreparedStatement(_psGetDataSourceIDFromRulesetID);
    DatabaseManager.closePreparedStatement(_psGetDataSourceIDFromSerialIDNullType);
    DatabaseManager.closePreparedStatement(_psGetDataSourceIDFromSerialIDWithType);
    DatabaseManager.closePreparedStatement(_psUpdateDataSources);
    DatabaseManager.closePreparedStatement(_psUpdateDataSourceInfoOnly);
    DatabaseManager.closePreparedStatement(_psCountDataSources);
    DatabaseManager.closePreparedStatement(_psCountDataSourcesType);
    DatabaseManager.closePreparedStatement(_psCountDataSourceNameVersion);
    DatabaseManager.closePreparedStatement(_psCountRulesetIDWithSerialID);
    DatabaseManager.closePreparedStatement(_psGetRulesetIDWithSerialID);
    DatabaseManager.closePreparedStatement(_psGetRulesetIDWithoutSerialID);
    DatabaseManager.closePreparedStatement(_psCountRulesteIDWithoutSerialID);
    DatabaseManager.closePreparedStatement(_psGetDataSourceSerialIDs);
    DatabaseManager.closePreparedStatement(_psIsAssociatedWithLoaderConfig);
    DatabaseManager.closePreparedStatement(_psGetDataSourceSerialIDsFromTechpackID);
    DatabaseManager.closePreparedStatement(_psDeleteRuleset);
    DatabaseManager.closePreparedStatement(_psCountRulesetIDWithType);
    DatabaseManager.closePreparedStatement(_psCountRulesetIDWithNullType);
    DatabaseManager.closePreparedStatement(_psGetRulesetIDWithNullType);
    DatabaseManager.closePreparedStatement(_psGetRulesetIDWithType);
    DatabaseManager.closePreparedStatement(_psAddRuleSet);

  }

  /**
   * Binds the WHERE values that identify a data source, starting at paramStartIndex. When the
   * serial id is not -1 it is bound first, so callers must reset it to -1 for statements without
   * an id placeholder, or every later value shifts by one. With vendorSpecific, vendor and
   * technology follow in that order, matching the update statements.
   */
  private void setWhereClauseINParameters(PreparedStatement stmt, DataSourceID dataSourceId,
                                          int paramStartIndex, boolean vendorSpecific)
    throws SQLException, MetricaCorbaBusinessException {

    int parameterIndex = paramStartIndex;

    // Add where clause parameters
    
    if (dataSourceId.id.id != -1) {
      stmt.setInt(parameterIndex++, dataSourceId.id.id);
    }
    DatabaseManager.setPreparedStmtINParameter
      (stmt, parameterIndex++, dataSourceId.id.name, LCDataSourceTableDefinition.DATASOURCE_NAME_COL);

    DatabaseManager.setPreparedStmtINParameter
      (stmt, parameterIndex++, dataSourceId.version, LCDataSourceTableDefinition.DATASOURCE_VERSION_COL);
        
    DatabaseManager.setPreparedStmtINParameter
      (stmt, parameterIndex++, dataSourceId.techpack.name, LCDataSourceTableDefinition.TECHPACK_NAME_COL);

    DatabaseManager.setPreparedStmtINParameter
      (stmt, parameterIndex++, dataSourceId.techpack.version, LCDataSourceTableDefinition.TECHPACK_VERSION_COL);

    if (vendorSpecific) {
      DatabaseManager.setPreparedStmtINParameter
        (stmt, parameterIndex++, dataSourceId.vendor, LCDataSourceTableDefinition.VENDOR_COL);

      // This is the last parameter, so the index is not advanced.
      DatabaseManager.setPreparedStmtINParameter
        (stmt, parameterIndex, dataSourceId.technology, LCDataSourceTableDefinition.TECHNOLOGY_COL);
    }
  }

  /**
   * Binds one value through DatabaseManager so its column definition is applied. The callers here
   * use it to put the ruleset type after the four WHERE values.
   */
  private void setWhereClauseInParameter(PreparedStatement stmt,
                                         String value, int paramIndex,
                                         DBColumnDefinition columnDefinition)
    throws SQLException, MetricaCorbaBusinessException {
    
    // Add a where clause parameter
    DatabaseManager.setPreparedStmtINParameter
      (stmt, paramIndex, value, columnDefinition);
  }

  /**
   * Binds every column value in the order shared by the insert and full update statements,
   * optionally followed by the WHERE values. Callers set the serial id to -1 first, because
   * neither statement has an id placeholder in this position.
   */
  private void setAllINParameters(PreparedStatement stmt, DataSource dataSource, boolean includeWhereClause)
    throws SQLException, MetricaCorbaBusinessException {

    int parameterIndex = 1;

    // Add column values

    if (dataSource.dataSrcId.id.id != -1) {
      stmt.setInt(parameterIndex++, dataSource.dataSrcId.id.id);
    }
    DatabaseManager.setPreparedStmtINParameter
      (stmt, parameterIndex++, dataSource.dataSrcId.id.name, LCDataSourceTableDefinition.DATASOURCE_NAME_COL);

    DatabaseManager.setPreparedStmtINParameter
      (stmt, parameterIndex++, dataSource.dataSrcId.version, LCDataSourceTableDefinition.DATASOURCE_VERSION_COL);

    DatabaseManager.setPreparedStmtINParameter
      (stmt, parameterIndex++, dataSource.description, LCDataSourceTableDefinition.DESCRIPTION_COL);

    DatabaseManager.setPreparedStmtINParameter
      (stmt, parameterIndex++, dataSource.dataSrcId.techpack.name, LCDataSourceTableDefinition.TECHPACK_NAME_COL);

    DatabaseManager.setPreparedStmtINParameter
      (stmt, parameterIndex++, dataSource.dataSrcId.techpack.version, LCDataSourceTableDefinition.TECHPACK_VERSION_COL);

    DatabaseManager.setPreparedStmtINParameter
      (stmt, parameterIndex++, dataSource.dataSrcId.technology, LCDataSourceTableDefinition.TECHNOLOGY_COL);

    DatabaseManager.setPreparedStmtINParameter
      (stmt, parameterIndex++, dataSource.dataSrcId.vendor, LCDataSourceTableDefinition.VENDOR_COL);

    DatabaseManager.setPreparedStmtINParameter
      (stmt, parameterIndex++, dataSource.inputSrcType, LCDataSourceTableDefinition.INPUT_SRC_TYPE_COL);

    DatabaseManager.setPreparedStmtINParameter
      (stmt, parameterIndex++, dataSource.characterSet, LCDataSourceTableDefinition.CHARACTER_SET_COL);

    // A missing event channel object becomes a fixed string instead of being dereferenced, so the
    // column still gets a value.
    String eventChannel = (dataSource.eventChannelName == null) ? 
      "" : dataSource.eventChannelName.eventChannelName.toString();

    DatabaseManager.setPreparedStmtINParameter
      (stmt, parameterIndex++, eventChannel, LCDataSourceTableDefinition.EVENT_CHANNEL_NAME_COL);
    
    // A missing alarm channel object is likewise replaced by a fixed string.
    String alarmChannel = (dataSource.alarmChannelName == null) ? 
      " " : dataSource.alarmChannelName.alarmChannelName.toString();
        
    DatabaseManager.setPreparedStmtINParameter
      (stmt, parameterIndex++, alarmChannel, LCDataSourceTableDefinition.ALARM_CHANNEL_NAME_COL);
      
    // The WHERE values continue from the next free position. With the id at -1, that is 12 for the
    // full update.
    if (includeWhereClause) {
      setWhereClauseINParameters(stmt, dataSource.dataSrcId, parameterIndex, true);
    }
  }

  // Returns the serial ID number of a DataSourceID.
  // If the data source does not exist, a MetricaCorbaBusinessException is thrown
  // otherwise if a database error occurs a MetricaCorbaSystemException is thrown.
  private int getDataSourceSerialID(DataSourceID dataSourceID)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
    
    PreparedStatement stmt = _psGetDataSourceSerialIDs;
    ResultSet resultSet = null;

    try {
      // The id is cloned before resetting it to -1 for binding, so the caller's serial id is left
      // unchanged.
      dataSourceID = LCMUtils.cloneDataSourceID(dataSourceID);
      dataSourceID.id.id = -1;
      setWhereClauseINParameters(stmt, dataSourceID, 1, false);
      resultSet = stmt.executeQuery();
      // Only the first matching row is read. Callers such as addDataSource call this right after
      // inserting the row being looked up.
      if (resultSet.next()) {
        return resultSet.getInt(1);
      }
      else {
        throw new MetricaCorbaBusinessException("Data source does not exist");
      }
    }
    catch (SQLException sqlEx) {
      LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
      throw new MetricaCorbaSystemException("Database error occur while " +
                                              "checking that data source is not associated with " +
                                              "Loader Configuration");
    }
    finally {
      DatabaseManager.closeResultSet(resultSet);
    }
  }

  // Returns an array of serial ID numbers of a DataSourceID.
  // If no data sources exist, a MetricaCorbaBusinessException is thrown
  // otherwise if a database error occurs a MetricaCorbaSystemException is thrown.
  // Only data sources not referenced by a Loader Configuration are returned;
  // if all are referenced a MetricaCorbaBusinessException is thrown.
  private int[] getUnreferenceDataSourceSerialIDs(DataSourceID dataSourceID)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
    
    Vector v = new Vector();
    ResultSet resultSet = null;
    int i = 0;
    // The caller's serial id is saved in a one-element array. The id is then reset to -1, and that
    // change stays on the caller's object.
    int[] serialIDs = {dataSourceID.id.id};
    dataSourceID.id.id = -1;
    // Throws if no data source matches name, version and techpack. The count sizes the array when
    // every match has to be fetched.
    int count = findDataSource(dataSourceID, true);
    PreparedStatement stmt = _psGetDataSourceSerialIDs;
    try {
      // Only an unknown serial id leads to fetching all matches. A known one is checked on its
      // own.
      if (serialIDs[0] == -1) {
        i = 0;
        serialIDs = new int[count];
        setWhereClauseINParameters(stmt, dataSourceID, 1, false);
        resultSet = stmt.executeQuery();
        while (resultSet.next()) {
          serialIDs[i++] = resultSet.getInt(1);
        } 
        DatabaseManager.closeResultSet(resultSet);
      }
      for (i = 0; i < serialIDs.length; i++) {
        // Each serial id is kept only if no loader configuration row refers to it. For example,
        // ids {7, 9} with 7 referenced give {9}.
        _psIsAssociatedWithLoaderConfig.setInt(1, serialIDs[i]);
        if (DatabaseManager.getInstance().getRowCount(_psIsAssociatedWithLoaderConfig) == 0 )
          v.add(new Integer(serialIDs[i]));
      }
      // All candidates referenced means an exception, which addDataSource catches as its signal to
      // add a new ruleset.
      if (v.size() == 0)
        throw new MetricaCorbaBusinessException("The data source is associated with a Loader Configuration");
      serialIDs = new int[v.size()];
      for (int j = 0; j < v.size(); j++) {
        serialIDs[j] = ((Integer)v.get(j)).intValue();
      }
      return serialIDs;
    }
    catch (SQLException sqlEx) {
      LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
      throw new MetricaCorbaSystemException("Database error occur while " +
                                              "checking that data source is not associated with " +
                                              "Loader Configuration");
    }
  }


  // Returns an array of serial ID numbers of a DataSourceID.
  // If no data sources exist, a MetricaCorbaBusinessException is thrown
  // otherwise if a database error occurs a MetricaCorbaSystemException is thrown.
  private int[] getDataSourceSerialIDs(DataSourceID dataSourceID)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
    
    ResultSet resultSet = null;
    int i = 0;
    // The serial id passed in is kept as the single result unless it is -1. The caller's object is
    // left with -1 either way.
    int[] serialIDs = {dataSourceID.id.id};
    dataSourceID.id.id = -1;
    // Confirms at least one data source matches name, version and techpack, and gives the count
    // used to size the array below.
    int count = findDataSource(dataSourceID, true);

    // fetching the serial Ids based on the data source query
    PreparedStatement stmt = _psGetDataSourceSerialIDs;
    try {
      if (serialIDs[0] == -1) {
        i = 0;
        // 'count' is the number of matching data sources found above
        serialIDs = new int[count];
        // The id is -1 at this point, so only the four name, version and techpack values are
        // bound, matching the serial id query. The caller holds the lock, so the rows fetched are
        // the ones just counted.
        setWhereClauseINParameters(stmt, dataSourceID, 1, false);
        resultSet = stmt.executeQuery();
        while (resultSet.next()) {
          serialIDs[i++] = resultSet.getInt(1);
        } 
        DatabaseManager.closeResultSet(resultSet);
      }
      return serialIDs;
    }
    catch (SQLException sqlEx) {
      LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
      throw new MetricaCorbaSystemException("Database error occur while " +
                                              "checking that data source is not associated with " +
                                              "Loader Configuration");
    }
  }

  /**
   * Turns each row into a DataSourceID, reading columns by name, so every query passed in must
   * expose id, name, version, techpack name and version, vendor, technology and the ruleset type
   * column. Null strings become empty strings. Rows whose ids compare equal under
   * LCMUtils.compareDataSourceIDs are kept once, and the result set is closed before returning.
   */
  private DataSourceID[] extractDataSourceIDs(ResultSet resultSet)
  throws SQLException {
    
    DataSourceID[] dataSourceIDs = new DataSourceID[0];
    String dataSourceName = null;
    String dataSourceVersion = null;
    String techpackName = null;
    String techpackVersion = null;
    String vendor = null;
    String technology = null;
    
    Vector v = new Vector();
    while(resultSet.next()) {

      int id = resultSet.getInt(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName());
      dataSourceName = resultSet.getString(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName());
      dataSourceVersion = resultSet.getString(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName());

      techpackName = resultSet.getString(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName());
      techpackVersion = resultSet.getString(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName());
      vendor = resultSet.getString(LCDataSourceTableDefinition.VENDOR_COL.getName());
      technology = resultSet.getString(LCDataSourceTableDefinition.TECHNOLOGY_COL.getName());
      String rulesetType = resultSet.getString(LCRulesetTableDefinition.TYPE_COL.getName());

      DataSourceID dataSourceID = new DataSourceID
        (new UniqueID(id,
                      (dataSourceName == null) ? "" : dataSourceName),
         (dataSourceVersion == null) ? "" : dataSourceVersion,
         new TechpackID((techpackName == null) ? "" : techpackName,
                        (techpackVersion == null) ? "" : techpackVersion),
                        (vendor == null) ? "" : vendor,
                        (technology == null) ? "" : technology,
                        (rulesetType == null) ? "" : rulesetType);

      // Skip data source IDs that were already extracted

      boolean alreadyExtracted = false;
      // A linear scan over the ids kept so far, so the cost grows with the square of the number of
      // distinct rows.
      for (int i = 0; i < v.size(); i++) {
        if (LCMUtils.compareDataSourceIDs(dataSourceID, (DataSourceID)v.get(i), true)) {
          alreadyExtracted = true;
          break;
        }
      }
      if (!alreadyExtracted) { 
        v.add(dataSourceID);
      }
    }
    // Closed here, so callers must not read from this result set afterwards.
    DatabaseManager.closeResultSet(resultSet);

    dataSourceIDs = new DataSourceID[v.size()];
    for (int i = 0; i < v.size(); i++) dataSourceIDs[i] = (DataSourceID)v.get(i);

    return dataSourceIDs;
  }

  /**
   * Builds full DataSource objects from joined rows, keeps the first of any that compare equal,
   * and loads event keys and loadmaps only for the ones kept, using "*" for every filter. The
   * result set is closed in the finally block even when a manager call throws.
   */
  private DataSource[] extractDataSources(ResultSet resultSet)
  throws SQLException, MetricaCorbaSystemException, MetricaCorbaBusinessException {
    
    DataSource[] dataSources = new DataSource[0];
    
    try {
      DataSource recentDataSource = null;

      Vector v = new Vector();
      while (resultSet.next()) {
        recentDataSource = extractDataSource(resultSet);

        // Skip data sources that were already extracted

        boolean alreadyExtracted = false;
        for (int i = 0; i < v.size(); i++) {
          if (LCMUtils.compareDataSourceIDs
            (recentDataSource.dataSrcId, 
             ((DataSource)v.get(i)).dataSrcId, true)) {
            alreadyExtracted = true;
            break;
          }
        }

        if (!alreadyExtracted) {

          // Event keys are fetched per distinct data source after the duplicate check, so repeated
          // ruleset rows do not cause repeated lookups.
          recentDataSource.eventKeyEntries =  
            EventKeyManager.getInstance().getEventKeyEntries
            (recentDataSource.dataSrcId, "*", "*");      

          recentDataSource.loadmapEntries = 
            LoadmapManager.getInstance().getLoadmapEntries
            (recentDataSource.dataSrcId, "*", "*", "*");
          // A null loadmap result becomes an empty array, so callers can rely on a non-null array.
          if (recentDataSource.loadmapEntries == null) {
            recentDataSource.loadmapEntries = new LoadmapEntry[0];
          }

          v.add(recentDataSource);
        }
      }
      dataSources = new DataSource[v.size()];
      for (int i = 0; i < v.size(); i++) {
        dataSources[i] = (DataSource)v.get(i);
      }
    } finally {
      WmSqlUtil.close(resultSet);
    }
    return dataSources;
  }


  /**
   * Like extractDataSources, but logs each row, leaves event keys empty and takes loadmaps from
   * the customised lookup. The result set is closed only when the loop completes, and
   * getCustomisedDataSource's finally block covers the failure case.
   */
  private DataSource[] extractCustomisedDataSourceRuleSets(ResultSet resultSet)
  throws SQLException, MetricaCorbaSystemException, MetricaCorbaBusinessException {

    DataSource[] dataSources = new DataSource[0];

    DataSource recentDataSource = null;

    Vector v = new Vector();
    while (resultSet.next()) {
      recentDataSource = extractDataSource(resultSet);
      String dsString = LCMUtils.dataSourceIDToString(recentDataSource.dataSrcId);
      LCMUtils.logger.log(LCMLog.GENERIC_DEBUG_MESSAGE, 
                          new LogMessageParameters("extractCustomisedDataSourceRuleSets(): " +
                                                   "processed data source " + dsString));
      // Skip data sources that were already extracted

      boolean alreadyExtracted = false;
      for (int i = 0; i < v.size(); i++) {
        if (LCMUtils.compareDataSourceIDs
          (recentDataSource.dataSrcId, 
           ((DataSource)v.get(i)).dataSrcId, true)) {
          alreadyExtracted = true;
          break;
        }
      }

      if (!alreadyExtracted) {

        // The loadmap result is stored as returned, with no null replacement, unlike
        // extractDataSources.
        LoadmapEntry[] loadmapEntries = 
          LoadmapManager.getInstance().getCustomisedLoadmapEntries
          (recentDataSource.dataSrcId, "*", "*", "*");
        recentDataSource.loadmapEntries = loadmapEntries;
        v.add(recentDataSource);
      }
    }
    DatabaseManager.closeResultSet(resultSet);
    LCMUtils.logger.log(LCMLog.GENERIC_DEBUG_MESSAGE, 
                        new LogMessageParameters("Size of datasource list is: " + v.size()));
    dataSources = new DataSource[v.size()];
    for (int i = 0; i < v.size(); i++) {
      dataSources[i] = (DataSource)v.get(i);
    }
    return dataSources;
  }


  /**
   * Reads one row into a DataSource with empty event key and loadmap arrays that the extractors
   * fill in. Unlike extractDataSourceIDs, null name, version, techpack, vendor and technology
   * values are passed through unchanged. Description, input type, character set and channel names
   * become empty strings, and a null type becomes empty.
   */
  private DataSource extractDataSource(ResultSet resultSetRow) 
  throws SQLException {
    
    int id = resultSetRow.getInt(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName());
    String dataSourceName = resultSetRow.getString(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName());
    String dataSourceVersion = resultSetRow.getString(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName());

    String techpackName = resultSetRow.getString(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName());
    String techpackVersion = resultSetRow.getString(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName());
    String description = resultSetRow.getString(LCDataSourceTableDefinition.DESCRIPTION_COL.getName());
    String vendor = resultSetRow.getString(LCDataSourceTableDefinition.VENDOR_COL.getName());
    String technology = resultSetRow.getString(LCDataSourceTableDefinition.TECHNOLOGY_COL.getName());
    String inputSrcType = resultSetRow.getString(LCDataSourceTableDefinition.INPUT_SRC_TYPE_COL.getName());
    String characterSet = resultSetRow.getString(LCDataSourceTableDefinition.CHARACTER_SET_COL.getName());
    String eventChannelName = resultSetRow.getString(LCDataSourceTableDefinition.EVENT_CHANNEL_NAME_COL.getName());
    String alarmChannelName = resultSetRow.getString(LCDataSourceTableDefinition.ALARM_CHANNEL_NAME_COL.getName());
    String ruleSetType = resultSetRow.getString(LCRulesetTableDefinition.TYPE_COL.getName());

    DataSourceID dataSourceID = new DataSourceID
      (new UniqueID(id, dataSourceName), dataSourceVersion,  
       new TechpackID(techpackName, techpackVersion), vendor, technology, 
       (ruleSetType != null) ? ruleSetType : "");

    // Channel names are wrapped in EventConfiguration and AlarmConfiguration objects, so
    // setAllINParameters can read them back through those objects.
    DataSource recentDataSource = new DataSource
      (dataSourceID,
       (description == null) ? "" : description,
       new EventKeyEntry[0], new LoadmapEntry[0],
       (inputSrcType == null) ? "" : inputSrcType,
       (characterSet == null) ? "" : characterSet,
       new EventConfiguration
         ((eventChannelName == null) ? "" : eventChannelName),
       new AlarmConfiguration
         ((alarmChannelName == null) ? "" : alarmChannelName));
    
    return recentDataSource;
  }

  // Return number of data sources that were found that where described
  // by the versions in the *dataSourceId*.  If
  // throwExceptionIfDataSourceIsNotFound is true, throw an
  // exception if none is found; otherwise throw an exception if
  // any is found.
  private int findDataSource(DataSourceID dataSourceId,
                             boolean throwExceptionIfDataSourceIsNotFound)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException {

    // Binds with setWhereClauseINParameters without resetting the serial id, so callers must set
    // it to -1 beforehand. All callers shown here do.
    int count = 0;
    PreparedStatement stmt = _psCountDataSources;
    
    try {
      setWhereClauseINParameters(stmt, dataSourceId, 1, false);
      count = DatabaseManager.getInstance().getRowCount(stmt);
      // The flag decides which outcome is an error: true throws when none match, false throws when
      // any match. Otherwise the count is returned, for example 2 when two data sources share
      // name, version and techpack.
      if (throwExceptionIfDataSourceIsNotFound) {
        if (count == 0) {
          StringBuffer sb = new StringBuffer("\nThe data source specified by ");
          sb.append("datasourceName=\"").append(dataSourceId.id.name).append("\", \n");
          sb.append("datasourceVersion=\"").append(dataSourceId.version).append("\", \n");
          sb.append("techpackName=\"").append(dataSourceId.techpack.name).append("\"\n");
          sb.append("techpackVersion=\"").append(dataSourceId.techpack.version).append("\"\n");
          sb.append("vendor=\"").append(dataSourceId.vendor).append("\" ");
          sb.append("technology=\"").append(dataSourceId.technology).append("\" \n");
          sb.append("does not exist.\n");
          throw new MetricaCorbaBusinessException(sb.toString());
        }
      }
      else if (count != 0) {
        // The message lists vendor and technology, although only name, version and techpack were
        // matched.
        StringBuffer sb = new StringBuffer("\nThe data source specified by ");
        sb.append("datasourceName=\"").append(dataSourceId.id.name).append("\", \n");
        sb.append("datasourceVersion=\"").append(dataSourceId.version).append("\", \n");
        sb.append("techpackName=\"").append(dataSourceId.techpack.name).append("\"\n");
        sb.append("techpackVersion=\"").append(dataSourceId.techpack.version).append("\"\n");
        sb.append("vendor=\"").append(dataSourceId.vendor).append("\" ");
        sb.append("technology=\"").append(dataSourceId.technology).append("\" \n");
        sb.append("ALREADY EXISTS.\n");
        throw new MetricaCorbaBusinessException(sb.toString());
      }
      return count;
    }
    catch (SQLException ex) {
      LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);
      throw new MetricaCorbaSystemException("Database error occur during data source look-up.");
    }
  }
  
  
  /**
   * Clears the reference only. The old instance's statements stay open unless
   * closePreparedStatements was called on it, and the next getInstance prepares a fresh set.
   */
  public static void resetInstance() {
    synchronized(_lock) {
      _singletonInstance = null;
    }
  }

  /**
   * Creates the instance on first use under _lock, so concurrent first calls build only one. If
   * the constructor throws, the field stays null and a later call tries again.
   */
  public static DataSourceManager getInstance()
    throws MetricaCorbaSystemException {

    synchronized(_lock) {
      if (_singletonInstance == null) {
        _singletonInstance = new DataSourceManager();
      }
      return _singletonInstance;
    }
  }
}
