/*
 * Stores, reads and changes loader configurations kept in lc_loader_config, linking each to a data
 * source, its rulesets and its event and alarm channels, through one lazily created singleton. The
 * constructor prepares every SQL statement once on the connection DatabaseManager hands out, and
 * the public methods reuse them while holding DatabaseManager's connection lock, because bound
 * parameters and open result sets live on these shared statement objects. Add, update and remove
 * check names through findLoaderConfiguration, write rows, and pass data source, event and alarm
 * changes to their managers with commit turned off. They commit only when the caller asks, and
 * roll back when a SQL, business or system exception escapes. Single and full reads join
 * lc_loader_config with lc_datasource, and for the full listing also lc_ruleset, and turn each row
 * into a LoaderConfiguration through the extract helpers.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Instances come only from getInstance, since the constructor is private, so every caller in the
 * process shares one set of prepared statements.
 */
public class LoaderConfigurationManager 
{
	
	// /////////////////////////////////////////////////////////////////////////
	// Member Variables
	// /////////////////////////////////////////////////////////////////////////
	private PreparedStatement _psGetAllLoaderConfigurationIDs = null;
	/**
	 * Like the statement above, each of these is prepared once in the constructor on the shared
	 * DatabaseManager connection and reused by every call. After closePreparedStatements they
	 * cannot be executed again on this instance.
	 */
	private PreparedStatement _psGetAllLoaderConfigurationRuleSets = null;
	private PreparedStatement _psCountAllLoaderConfigurations = null;
	private PreparedStatement _psCountAllLoaderConfigurationRuleSets = null;
	private PreparedStatement _psCountLoaderConfigurations = null;
	private PreparedStatement _psGetLoaderConfigurationFromLCLoaderConfig = null;
	private PreparedStatement _psGetLoaderConfigurationFromLCRuleset = null;
	private PreparedStatement _psGetDataSourceSerialID = null;
	private PreparedStatement _psUpdateLoaderConfigurationInLCLoaderConfig = null;
	private PreparedStatement _psUpdateLoaderConfiguration = null;
	private PreparedStatement _psUpdateLoaderConfigurationInLCRuleset = null;
	private PreparedStatement _psUpdateRulesetIDInLCRuleset = null;
	private PreparedStatement _psUpdateLoaderConfigurationInLCDatasource = null;
	private PreparedStatement _psAddLoaderConfigurationIntoLCLoaderConfig = null;
	private PreparedStatement _psAddLoaderConfigurationInLCRuleset = null;
	private PreparedStatement _psCheckLoaderConfigAlreadyExists = null;
	private PreparedStatement _psGetLoaderConfigurationID = null;
	private PreparedStatement _psRemoveLoaderConfigurationFromLCLoaderConfig = null;

	public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
	// /////////////////////////////////////////////////////////////////////////
	// SQL Statements
	// /////////////////////////////////////////////////////////////////////////
	private static final String SQL_GET_ALL_LOADER_CONFIGURATION_IDS = 
		new StringBuffer("SELECT ")
			.append(LCLoaderConfigTableDefinition.LOADER_CONFIG_ID_COL.getName())
			.append(", ")
			.append(LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL.getName())
			.append(" FROM ")
			.append ("lc_loader_config")
		.toString();

	/**
	 * Joins each loader configuration to its data source and that data source to every ruleset of
	 * it, so a data source with two rulesets yields two rows for the same loader configuration,
	 * each with its own ruleset id and type.
	 */
	private static final String SQL_GET_ALL_LOADER_CONFIGURATIONS_RULESETS = 
		new StringBuffer("SELECT lc.*, rs.")
			.append(LCRulesetTableDefinition.RULESET_ID_COL.getName())
			.append(", rs.")
			.append(LCRulesetTableDefinition.TYPE_COL.getName())
			.append(" ")
			.append("FROM ")
			.append("lc_loader_config")
			.append(" lc, ")
			.append("lc_datasource")
			.append(" ds, ")
			.append("lc_ruleset")
			.append(" rs ")
			.append("WHERE lc.")
			.append(LCLoaderConfigTableDefinition.DATASOURCE_ID_COL.getName())
			.append(" = ds.")
			.append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName())
			.append(" ")
			.append("AND ds.")
			.append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName())
			.append(" = rs.")
			.append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getName())
		.toString();

	/**
	 * Its count both decides the "no loader configuration" error and sizes the array filled by
	 * extractLoaderConfigurationIDs in getAllLoaderConfigurationIDs.
	 */
	private static final String SQL_COUNT_ALL_LOADER_CONFIGURATIONS = 
		new StringBuffer("SELECT COUNT(*) FROM ")
			.append("lc_loader_config")
		.toString();
	
	/**
	 * Uses the same three-table join as SQL_GET_ALL_LOADER_CONFIGURATIONS_RULESETS, so a zero
	 * count means that query would return no rows. getAllLoaderConfigurations uses the count only
	 * for that zero check.
	 */
	private static final String SQL_COUNT_ALL_LOADER_CONFIGURATION_RULESETS = 
		new StringBuffer("SELECT COUNT(*) FROM ")
			.append("lc_loader_config")
			.append(" lc, ")
			.append("lc_datasource")
			.append(" ds, ")
			.append("lc_ruleset")
			.append(" rs WHERE lc.")
			.append(LCLoaderConfigTableDefinition.DATASOURCE_ID_COL.getName())
			.append(" = ds.")
			.append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName())
			.append(" ")
			.append("AND ds.")
			.append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName())
			.append(" = rs.")
			.append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getName())
		.toString();
	
	/**
	 * Counts rows carrying the given name. findLoaderConfiguration turns the count into "does not
	 * exist" or "already exists" errors.
	 */
	private static final String SQL_COUNT_LOADER_CONFIGURATIONS = 
		new StringBuffer("SELECT COUNT(*) FROM ")
			.append("lc_loader_config")
			.append(" WHERE ")
			.append(LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL.getName())
			.append("=?")
		.toString();

	/**
	 * Adds the description, input source type, character set and both channel columns of the
	 * linked data source to every lc_loader_config column. extractLoaderConfigurations reads all
	 * of them back by plain column name.
	 */
	private static final String SQL_GET_LOADER_CONFIGURATION_FROM_LC_LOADER_CONFIG = 
		new StringBuffer("SELECT lc.*, ds.")
			.append(LCDataSourceTableDefinition.DESCRIPTION_COL.getName())
			.append(", ")
			.append("ds.")
			.append(LCDataSourceTableDefinition.INPUT_SRC_TYPE_COL.getName())
			.append(", ")
			.append("ds.")
			.append(LCDataSourceTableDefinition.CHARACTER_SET_COL.getName())
			.append(", ")
			.append("ds.")
			.append(LCDataSourceTableDefinition.EVENT_CHANNEL_NAME_COL.getName())
			.append(", ")
			.append("ds.")
			.append(LCDataSourceTableDefinition.ALARM_CHANNEL_NAME_COL.getName())
			.append(" ")
			.append("FROM ")
			.append("lc_loader_config")
			.append(" lc, ")
			.append("lc_datasource")
			.append(" ds ")
			.append("WHERE lc.")
			.append(LCLoaderConfigTableDefinition.DATASOURCE_ID_COL.getName())
			.append(" = ")
			.append("ds.")
			.append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName())
			.append(" ")
			// We want the following query only to return one row if it exists 
			.append("AND lc.")
			.append(LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL.getName())
			.append(" = ?")
		.toString();

	/**
	 * Unlike the other statements, this one names every column in its fully qualified form, both
	 * in the select list and in the join conditions across the three tables, and selects by
	 * ruleset id.
	 */
	private static final String SQL_GET_LOADER_CONFIGURATION_FROM_LC_RULESET = 
		new StringBuffer("SELECT ")
			.append(LCRulesetTableDefinition.DESCRIPTION_COL.getFullyQualifiedName())
			.append(", ")
			.append(LCLoaderConfigTableDefinition.ERROR_ACTION_TYPE_COL.getFullyQualifiedName())
			.append(", ")
			.append(LCLoaderConfigTableDefinition.DIRECTORY_PATH_COL.getFullyQualifiedName())
			.append(", ")
			.append(LCDataSourceTableDefinition.INPUT_SRC_TYPE_COL.getFullyQualifiedName())
			.append(", ")
			.append(LCDataSourceTableDefinition.CHARACTER_SET_COL.getFullyQualifiedName())
			.append(", ")
			.append(LCLoaderConfigTableDefinition.TIMEZONE_COL.getFullyQualifiedName())
			.append(" FROM ")
			.append("lc_ruleset")
			.append(", ")
			.append("lc_datasource")
			.append(", ")
			.append("lc_loader_config")
			.append(" WHERE ")
			.append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getFullyQualifiedName())
			.append(" = ")
			.append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getFullyQualifiedName())
			.append(" AND ")
			.append(LCRulesetTableDefinition.DATASOURCE_ID_COL.getFullyQualifiedName())
			.append(" = ")
			.append(LCLoaderConfigTableDefinition.DATASOURCE_ID_COL.getFullyQualifiedName())
			.append(" AND ")
			.append(LCRulesetTableDefinition.RULESET_ID_COL.getFullyQualifiedName())
			.append("=?")
		.toString();
	
	/**
	 * Takes six parameters in the order setAllLCLoaderConfigINParameters binds them when
	 * includeWhereClause is true: name, data source serial id, timezone, directory path, error
	 * action type, and the name again as the key. Because both name slots get the same value, the
	 * stored name never changes through this statement.
	 */
	private static final String SQL_UPDATE_LOADER_CONFIGURATION_IN_LC_LOADER_CONFIG = 
		new StringBuffer("UPDATE ") 
			.append("lc_loader_config")
			.append(" SET ")
			.append(LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL.getName())
			.append("=?, ")
			.append(LCLoaderConfigTableDefinition.DATASOURCE_ID_COL.getName())
			.append("=?, ")
			.append(LCLoaderConfigTableDefinition.TIMEZONE_COL.getName())
			.append("=?, ")
			.append(LCLoaderConfigTableDefinition.DIRECTORY_PATH_COL.getName())
			.append("=?, ")
			.append(LCLoaderConfigTableDefinition.ERROR_ACTION_TYPE_COL.getName())
			.append("=? ")
			.append("WHERE ")
			.append(LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL.getName())
			.append("=?")
		.toString();
	
	/**
	 * Leaves the name and data source serial id untouched. The existing-configuration branch of
	 * addLoaderConfiguration uses it to refresh only timezone, directory path and error action
	 * type.
	 */
	private static final String SQL_UPDATE_LOADER_CONFIGURATION = 
		new StringBuffer("UPDATE ") 
			.append("lc_loader_config")
			.append(" SET ")
			.append(LCLoaderConfigTableDefinition.TIMEZONE_COL.getName())
			.append("=?, ")
			.append(LCLoaderConfigTableDefinition.DIRECTORY_PATH_COL.getName())
			.append("=?, ")
			.append(LCLoaderConfigTableDefinition.ERROR_ACTION_TYPE_COL.getName())
			.append("=? ")
			.append("WHERE ")
			.append(LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL.getName())
			.append("=?")
		.toString();
	
	/**
	 * Parameter 1 is the description and parameter 2 the ruleset id, the order
	 * setAllLCRulesetINParameters binds when includeWhereClause is true.
	 */
	private static final String SQL_UPDATE_LOADER_CONFIGURATION_IN_LC_RULESET = 
		new StringBuffer("UPDATE ")	
			.append("lc_ruleset")
			.append(" SET ")
			.append(LCRulesetTableDefinition.DESCRIPTION_COL.getName())
			.append("=? ")
			.append(" WHERE ")
			.append(LCRulesetTableDefinition.RULESET_ID_COL.getName())
			.append("=?")
		.toString();
	
	/**
	 * Keyed by the data source serial id. updateLCDataSource binds character set, input source
	 * type, then that id.
	 */
	private static final String SQL_UPDATE_LOADER_CONFIGURATION_IN_LC_DATASOURCE = 
		new StringBuffer("UPDATE ")
			.append("lc_datasource")
			.append(" SET ")
			.append(LCDataSourceTableDefinition.CHARACTER_SET_COL.getName())
			.append("=?, ")
			.append(LCDataSourceTableDefinition.INPUT_SRC_TYPE_COL.getName())
			.append("=?")
			.append(" WHERE ")
			.append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName())
			.append("=?")
		.toString();

	/**
	 * Parameter 1 is the new ruleset id and parameter 2 the ruleset id currently stored.
	 */
	private static final String SQL_UPDATE_RULESET_ID_IN_LC_RULESET = 
		new StringBuffer("UPDATE ")	
			.append("lc_ruleset")
			.append(" SET ")
			.append(LCRulesetTableDefinition.RULESET_ID_COL.getName())
			.append("=? ")
			.append("WHERE ")
			.append(LCRulesetTableDefinition.RULESET_ID_COL.getName())
			.append("=?")
		.toString();

	/**
	 * The id column gets a literal 0, and the five parameters follow the order
	 * setAllLCLoaderConfigINParameters binds with includeWhereClause false. addLoaderConfiguration
	 * reads the stored id back by name afterwards rather than relying on this value.
	 */
	private static final String SQL_ADD_LOADER_CONFIGURATION_IN_LC_LOADER_CONFIG = 
		new StringBuffer("INSERT INTO ")
			.append("lc_loader_config")
			.append(" (")
			.append(LCLoaderConfigTableDefinition.LOADER_CONFIG_ID_COL.getName())
			.append(", ")
			.append(LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL.getName())
			.append(", ")
			.append(LCLoaderConfigTableDefinition.DATASOURCE_ID_COL.getName())
			.append(", ")
			.append(LCLoaderConfigTableDefinition.TIMEZONE_COL.getName())
			.append(", ")
			.append(LCLoaderConfigTableDefinition.DIRECTORY_PATH_COL.getName())
			.append(", ")
			.append(LCLoaderConfigTableDefinition.ERROR_ACTION_TYPE_COL.getName())
			.append(") ")
			.append("VALUES (0,?,?,?,?,?)")
		.toString();
	
	private static final String SQL_ADD_LOADER_CONFIGURATION_IN_LC_RULESET = 
		new StringBuffer("INSERT INTO ")
			.append("lc_ruleset")
			.append(" (")
			.append(LCRulesetTableDefinition.RULESET_ID_COL.getName())
			.append(", ")
			.append(LCRulesetTableDefinition.DESCRIPTION_COL.getName())
			.append(") ")
			.append("VALUES (?,?)")
		.toString();
	
	/**
	 * Matches data source rows on all four of name, version, techpack name and techpack version.
	 * Any loader configuration pointing at one of them is returned; checkLoaderConfigExists keeps
	 * only the first name.
	 */
	private static final String SQL_CHECK_LOADERCONFIG_ALREADY_EXISTS = 
		new StringBuffer("SELECT ")
			.append(LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL.getName())
			.append(" FROM ")
			.append("lc_loader_config")
			.append(" WHERE ")
			.append(LCLoaderConfigTableDefinition.DATASOURCE_ID_COL.getName())
			.append(" IN ")
			.append(" (SELECT ")
			.append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName())
			.append(" FROM ")
			.append("lc_datasource")
			.append(" WHERE ")
			.append(LCDataSourceTableDefinition.DATASOURCE_NAME_COL.getName())
			.append("=?")
			.append(" AND ")
			.append(LCDataSourceTableDefinition.DATASOURCE_VERSION_COL.getName())
			.append("=?")
			.append(" AND ")
			.append(LCDataSourceTableDefinition.TECHPACK_NAME_COL.getName())
			.append("=?")
			.append(" AND ")
			.append(LCDataSourceTableDefinition.TECHPACK_VERSION_COL.getName())
			.append("=?)")
		.toString();

	/**
	 * getDataSourceSerialID reads column 1 of the first row only.
	 */
	private static final String SQL_GET_DATA_SOURCE_SERIAL_ID = 
		new StringBuffer("SELECT ")
			.append(LCLoaderConfigTableDefinition.DATASOURCE_ID_COL.getName())
			.append(" FROM ")
			.append("lc_loader_config")
			.append(" WHERE ")
			.append(LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL.getName())
			.append("=?")
		.toString();

	/**
	 * Returns both columns that extractLoaderConfigurationIDs reads by name, so the same helper
	 * serves the full ID listing and the lookup after an add.
	 */
	private static final String SQL_GET_LOADER_CONFIGURATION_ID = 
		new StringBuffer("SELECT ")
			.append(LCLoaderConfigTableDefinition.LOADER_CONFIG_ID_COL.getName())
			.append(", ")
			.append(LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL.getName())
			.append(" FROM ")
			.append("lc_loader_config")
			.append(" WHERE ")
			.append(LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL.getName())
			.append("=?")
		.toString();

	/**
	 * Removes only the lc_loader_config row with this name; no other table is touched by this
	 * statement.
	 */
	private static final String SQL_REMOVE_LOADER_CONFIGURATION_FROM_LC_LOADER_CONFIG = 
		new StringBuffer("DELETE FROM ")
			.append("lc_loader_config")
			.append(" WHERE ")
			.append(LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL.getName())
			.append("=?")
		.toString();
	
	/**
	 * Prepares every statement up front, so a broken SQL string or lost connection fails here, at
	 * first getInstance, rather than at first use.
	 */
	private LoaderConfigurationManager() throws MetricaCorbaSystemException 
	{
		super();
		try
		{
			// All statements are bound to this one connection. That shared connection is why the
			// public methods lock DatabaseManager's connection lock before binding parameters.
			Connection connection = DatabaseManager.getInstance().getConnection();
			_psGetAllLoaderConfigurationIDs = connection.prepareStatement(SQL_GET_ALL_LOADER_CONFIGURATION_IDS);
			_psGetAllLoaderConfigurationRuleSets = connection.prepareStatement(SQL_GET_ALL_LOADER_CONFIGURATIONS_RULESETS);
			_psCountAllLoaderConfigurations = connection.prepareStatement(SQL_COUNT_ALL_LOADER_CONFIGURATIONS);
			_psCountAllLoaderConfigurationRuleSets = connection.prepareStatement(SQL_COUNT_ALL_LOADER_CONFIGURATION_RULESETS);
			_psCountLoaderConfigurations = connection.prepareStatement(SQL_COUNT_LOADER_CONFIGURATIONS);
			_psGetLoaderConfigurationFromLCLoaderConfig = connection.prepareStatement(SQL_GET_LOADER_CONFIGURATION_FROM_LC_LOADER_CONFIG);
			_psGetLoaderConfigurationFromLCRuleset = connection.prepareStatement(SQL_GET_LOADER_CONFIGURATION_FROM_LC_RULESET);
			_psUpdateLoaderConfigurationInLCLoaderConfig = connection.prepareStatement(SQL_UPDATE_LOADER_CONFIGURATION_IN_LC_LOADER_CONFIG);
			_psUpdateLoaderConfiguration = connection.prepareStatement(SQL_UPDATE_LOADER_CONFIGURATION);
			_psUpdateLoaderConfigurationInLCRuleset = connection.prepareStatement(SQL_UPDATE_LOADER_CONFIGURATION_IN_LC_RULESET);
			_psUpdateRulesetIDInLCRuleset = connection.prepareStatement(SQL_UPDATE_RULESET_ID_IN_LC_RULESET);
			_psUpdateLoaderConfigurationInLCDatasource = connection.prepareStatement(SQL_UPDATE_LOADER_CONFIGURATION_IN_LC_DATASOURCE);
			_psAddLoaderConfigurationIntoLCLoaderConfig = connection.prepareStatement(SQL_ADD_LOADER_CONFIGURATION_IN_LC_LOADER_CONFIG);
			_psAddLoaderConfigurationInLCRuleset = connection.prepareStatement(SQL_ADD_LOADER_CONFIGURATION_IN_LC_RULESET);
			_psCheckLoaderConfigAlreadyExists = connection.prepareStatement(SQL_CHECK_LOADERCONFIG_ALREADY_EXISTS);
			_psGetLoaderConfigurationID = connection.prepareStatement(SQL_GET_LOADER_CONFIGURATION_ID);
			_psGetDataSourceSerialID = connection.prepareStatement(SQL_GET_DATA_SOURCE_SERIAL_ID);
			_psRemoveLoaderConfigurationFromLCLoaderConfig = connection.prepareStatement(SQL_REMOVE_LOADER_CONFIGURATION_FROM_LC_LOADER_CONFIG);
		}
		catch (SQLException sqlEx)
		{
			// The exception leaves getInstance's singleton field null, so the next getInstance
			// call tries to build the statements again.
			LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, sqlEx);
			throw new MetricaCorbaSystemException("LCM cannot create prepared statements");
		}
	}

	
	/**
	 * Looks up one configuration by the name inside the ID. Its numeric id is ignored for the
	 * lookup and taken instead from the row read back.
	 */
	public LoaderConfiguration getLoaderConfiguration(LoaderConfigurationID loaderConfigId)
	throws MetricaCorbaBusinessException, MetricaCorbaSystemException
	{
		ResultSet resultSet = null;
		LoaderConfiguration loaderConfiguration = null;
		
		try
		{
			// Validation and query run under the connection lock, so no other thread can rebind
			// the shared statement between setting the name and executing.
			synchronized (DatabaseManager.getInstance().getConnectionLock())
			{
				// A null ID, null inner id, or null or empty name is rejected before the database
				// is touched.
				if (loaderConfigId == null || 
					loaderConfigId.id == null ||
					loaderConfigId.id.name == null || loaderConfigId.id.name.equals(""))
				{
					throw new MetricaCorbaBusinessException("Invalid Loader Configuration ID");
				}

				DatabaseManager.setPreparedStmtINParameter(_psGetLoaderConfigurationFromLCLoaderConfig, 1, loaderConfigId.id.name, LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL);
				
				resultSet = _psGetLoaderConfigurationFromLCLoaderConfig.executeQuery();
				
				// The result array is sized 1. If the query returns no row, slot 0 stays null and
				// the second check below reports the missing configuration.
				LoaderConfiguration[] loaderConfigurations = extractLoaderConfigurations(resultSet, 1);
				
				if (loaderConfigurations.length == 0)
				{
					throw new MetricaCorbaBusinessException("Loader Configuration does not exist");
				}
				else
				{
					loaderConfiguration = loaderConfigurations[0];
					if (loaderConfiguration == null)
					{
						throw new MetricaCorbaBusinessException("Loader Configuration does not exist");
					}
				}
			}
		}
		catch (SQLException sqlEx)
		{
			// Only the log keeps the SQL error detail; the caller gets a generic system exception.
			// The result set was already closed by extractLoaderConfigurations' finally block.
			LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
			throw new MetricaCorbaSystemException("Database error occur while retrieving loader configuration");
		}
		
		return loaderConfiguration;
	}
	

	/**
	 * Get the LC ruleset associated with the input LC loader configuration
	 * @param loaderConfiguration
	 * @return the ruleset ID
	 * @throws MetricaCorbaBusinessException
	 * @throws MetricaCorbaSystemException
	 */
	public int getRulesetID(LoaderConfiguration loaderConfiguration ) 
	throws MetricaCorbaBusinessException, MetricaCorbaSystemException
	{
		DataSourceID dataSourceID = null;
        // Ensure loader configuration ID is specified
        if (loaderConfiguration.loaderConfigId.equals(LCMConstants.DEFAULT_LOADER_CONFIGURATION_ID))
        {
            throw new MetricaCorbaBusinessException("The Loader Configuration ID is not specified");
        }        	
        // Resolves the serial id from the stored row by name, so the configuration must already
        // exist; a missing row raises a business exception from getDataSourceSerialID.
        int dataSourceSerialID = getDataSourceSerialID( loaderConfiguration.loaderConfigId );        
        // The type carried by the caller's dataSrcId is combined with the stored serial id to
        // build the ID used for the ruleset lookup.
        dataSourceID = DataSourceManager.getInstance().getDataSourceID(dataSourceSerialID, loaderConfiguration.dataSrcId.type);
        return DataSourceManager.getInstance().getRulesetID(dataSourceID);
	}	

	
	/**
	 * Returns every configuration's id and name, in the order the database returns them. An empty
	 * table raises a business exception rather than returning an empty array.
	 */
	public LoaderConfigurationID[] getAllLoaderConfigurationIDs() 
	throws MetricaCorbaBusinessException, MetricaCorbaSystemException
	{
		LoaderConfigurationID[] loaderConfigurationIDs = null;
		ResultSet resultSet = null;
		int rows = 0;
		
		try
		{
			synchronized (DatabaseManager.getInstance().getConnectionLock())
			{
				// The count and the following query run under the same lock, so the array sized
				// from the count matches the rows read. For example, a count of 3 gives a 3-slot
				// array filled by the three rows.
				rows = DatabaseManager.getInstance().getRowCount(_psCountAllLoaderConfigurations);
				if (rows == 0)
				{
					throw new MetricaCorbaBusinessException("No loader configuration exists");
				}
				else
				{
					resultSet = _psGetAllLoaderConfigurationIDs.executeQuery();
					loaderConfigurationIDs = extractLoaderConfigurationIDs(resultSet, rows);
				}
			}
		}
		catch (SQLException sqlEx)
		{
			LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
			throw new MetricaCorbaSystemException("Database error occur while retrieving all loader configuration IDs");
		}
		
		return loaderConfigurationIDs;
	}

	/**
	 * Builds one LoaderConfiguration per row of the three-table join, so the same loader
	 * configuration appears once for each ruleset of its data source.
	 */
	public LoaderConfiguration[] getAllLoaderConfigurations() 
	throws MetricaCorbaBusinessException, MetricaCorbaSystemException
	{
		LCMUtils.logger.log(new LogMessage(LogLevel.DEBUG, "Debug", "LoaderConfigurationManager.getAllLoaderConfigurations()"));

		LoaderConfiguration[] loaderConfigurations = null;
		ResultSet resultSet = null;
		int rows = 0;
		
		try
		{
			synchronized (DatabaseManager.getInstance().getConnectionLock())
			{
				// Used only to raise the "no loader configuration exists" error when the join is
				// empty; the list built afterwards grows to whatever the query returns.
				rows = DatabaseManager.getInstance().getRowCount(_psCountAllLoaderConfigurationRuleSets);				
				if (rows == 0)
				{
					throw new MetricaCorbaBusinessException("No loader configuration exists");
				}
				else
				{
					resultSet = _psGetAllLoaderConfigurationRuleSets.executeQuery();					
					loaderConfigurations = extractAllLoaderConfigurations(resultSet);
				}
			}
		}
		catch (SQLException sqlEx)
		{
			LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
			throw new MetricaCorbaSystemException("Database error occur while retrieving all loader configurations");
		}
		
		return loaderConfigurations;
	}
	
	/**
	 * Check if a loader configuration associated with the same data source and techpack exists
	 * @param dataSourceID
	 * @return the name of the existing loader configuration, or null if there is none
	 * @throws MetricaCorbaSystemException
	 */
	private String checkLoaderConfigExists(DataSourceID dataSourceID) 
	throws MetricaCorbaSystemException
	{
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		String loaderConfigName = null;
		try
		{
			// Does not take the connection lock itself. Its one caller, addLoaderConfiguration,
			// already holds it while this binds the shared statement.
			stmt = _psCheckLoaderConfigAlreadyExists;

			stmt.setString(1, dataSourceID.id.name);
			stmt.setString(2, dataSourceID.version);
			stmt.setString(3, dataSourceID.techpack.name);
			stmt.setString(4, dataSourceID.techpack.version);
			resultSet = stmt.executeQuery();
			
			if (resultSet.next())
			{
				// We found an existing configuration for this data source/techpack
				loaderConfigName = resultSet.getString(1);
			}
		}
		catch (SQLException sqlEx)
		{
			LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
			// Unlike the other methods, this passes the SQL error message itself to the caller.
			throw new MetricaCorbaSystemException(sqlEx.getMessage());
		}
		finally
		{
			WmSqlUtil.close(resultSet);
		}
		return loaderConfigName;
	}
	/**
	 * Creates a configuration when no configuration yet points at the data source. When one does
	 * under the same name, its timezone, directory path and error action type are refreshed
	 * instead; a different name is rejected. Either way it returns the ID read back from the
	 * database and writes it into the argument.
	 */
	public LoaderConfigurationID addLoaderConfiguration(LoaderConfiguration newLoaderConfiguration, boolean commitTransaction) 
	throws MetricaCorbaBusinessException, MetricaCorbaSystemException
	{
		ResultSet resultSet = null;
		LoaderConfigurationID loaderConfigurationID = null;

		synchronized (DatabaseManager.getInstance().getConnectionLock())
		{
			try
			{
				// Searches by data source and techpack, not by name. A null result therefore means
				// no configuration uses this data source, even if the name is taken.
				String existingLoaderConfigName = checkLoaderConfigExists(newLoaderConfiguration.dataSrcId);
				if (existingLoaderConfigName == null)
				{
					// Check if Loader Configuration ID already exists
					findLoaderConfiguration(newLoaderConfiguration.loaderConfigId, false);

					// The argument's dataSrcId is replaced in place, so the caller's object
					// carries the untyped ID after the call.
					DataSourceID dataSourceId = DataSourceManager.getInstance().getUnTypedDataSourceID(newLoaderConfiguration.dataSrcId);
					newLoaderConfiguration.dataSrcId = dataSourceId;

					// Any ruleset id from the caller is reset to -1 and a notice logged. The
					// ruleset comes from the data source, not from this field.
					if (newLoaderConfiguration.rulesetId != -1)
					{
						newLoaderConfiguration.rulesetId = -1;
						LCMUtils.logger.log(LCMLog.DISREGARD_RULESET_ID); 						
					}
					
					// Creates new LC loader configuration
					setAllLCLoaderConfigINParameters(_psAddLoaderConfigurationIntoLCLoaderConfig, newLoaderConfiguration, false);
					// setAllLCLoaderConfigINParameters bound the data source serial id from
					// dataSrcId. If that id is -1, it looks up the serial id from a stored row
					// with this name, which in this branch raises "does not exist".
					_psAddLoaderConfigurationIntoLCLoaderConfig.executeUpdate();
				} 
				else
				{
					// Data Source ID is already associated with another loader configuration
					if (!existingLoaderConfigName.equals(newLoaderConfiguration.loaderConfigId.id.name))
					{
						// Reached when the data source already belongs to a configuration with
						// another name. Because the exception is a business exception, the catch
						// below rolls back before rethrowing.
						throw new MetricaCorbaBusinessException(new StringBuffer("Loader Configuration \"").append(existingLoaderConfigName).append("\" already").append("s exists for the Datasource \"").append(newLoaderConfiguration.dataSrcId.id.name).append("\"").toString());
					}
					// Update existing loader configuration

					// Update all LC loader configuration specific parameters
					DatabaseManager.setPreparedStmtINParameter(_psUpdateLoaderConfiguration, 1, newLoaderConfiguration.timezone, LCLoaderConfigTableDefinition.TIMEZONE_COL);
					// Parameters 1 to 3 set the three changing columns, and parameter 4 is the
					// name that selects the row.
					DatabaseManager.setPreparedStmtINParameter(_psUpdateLoaderConfiguration, 2, newLoaderConfiguration.dirPath, LCLoaderConfigTableDefinition.DIRECTORY_PATH_COL);
					DatabaseManager.setPreparedStmtINParameter(_psUpdateLoaderConfiguration, 3, newLoaderConfiguration.errorActionType, LCLoaderConfigTableDefinition.ERROR_ACTION_TYPE_COL);
					DatabaseManager.setPreparedStmtINParameter(_psUpdateLoaderConfiguration, 4, newLoaderConfiguration.loaderConfigId.id.name, LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL);
					
					_psUpdateLoaderConfiguration.executeUpdate();					
										
					// Done after the update so both branches leave the argument holding the
					// untyped data source ID before the ID is read back.
					DataSourceID dataSourceId = DataSourceManager.getInstance().getUnTypedDataSourceID(newLoaderConfiguration.dataSrcId);
					newLoaderConfiguration.dataSrcId = dataSourceId;
				}				
				// The database-assigned id is read back by name so the caller and the event and
				// alarm managers get the stored id, not the 0 written by the insert.
				DatabaseManager.setPreparedStmtINParameter(_psGetLoaderConfigurationID, 1, newLoaderConfiguration.loaderConfigId.id.name, LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL);
				resultSet = _psGetLoaderConfigurationID.executeQuery();

				// Takes slot 0 of a one-slot array. If the name were not found, the slot would be
				// null and loaderConfigId would be set to null.
				loaderConfigurationID = extractLoaderConfigurationIDs(resultSet, 1)[0];
				newLoaderConfiguration.loaderConfigId = loaderConfigurationID;
				
				// Update character set and input source type in lc_datasource table for this datasource
				updateLCDataSource(newLoaderConfiguration);

				// Creates event configuration for the new loader configuration
				if (!newLoaderConfiguration.eventConfig.eventChannelName.equals(""))
				{
					// Passing false stops the event manager from committing on its own, so its
					// rows are committed or rolled back together with the loader configuration
					// below. An empty channel name skips this step.
					EventConfigurationManager.getInstance().addEventConfiguration( newLoaderConfiguration.loaderConfigId, 
																			 newLoaderConfiguration.eventConfig, 
																			 false );
				}

				// Creates alarm configuration for the new loader configuration
				if (!newLoaderConfiguration.alarmConfig.alarmChannelName.equals(""))
				{
					// Same as the event step. An empty alarm channel name means no alarm
					// configuration is written, and false keeps the write inside this transaction.
					AlarmConfigurationManager.getInstance().addAlarmConfiguration( newLoaderConfiguration.loaderConfigId, 
																				 newLoaderConfiguration.alarmConfig, 
																				 false );
				}
				// With false, the caller owns the open transaction and must commit it later. The
				// rollback paths below still run on failure.
				if (commitTransaction)
				{					
					DatabaseManager.getInstance().commitTransaction();
				}
			}
			catch (SQLException sqlEx)
			{
				LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
				// Rollback happens before the system exception is thrown, so the caller never sees
				// a partly written configuration with commit pending.
				DatabaseManager.getInstance().rollbackTransaction();
				throw new MetricaCorbaSystemException("Database error occur while creating loader configuration");
			}
			catch (MetricaCorbaBusinessException corbaBusinessEx)
			{
				// Business errors from any step, including the name and data source checks, also
				// roll back changes made earlier in this call.
				DatabaseManager.getInstance().rollbackTransaction();
				throw corbaBusinessEx;
			}
			catch (MetricaCorbaSystemException corbaSysEx)
			{
				DatabaseManager.getInstance().rollbackTransaction();
				throw corbaSysEx;
			}
		}
		return loaderConfigurationID;
	}
	
	
	/**
	 * Deletes the configuration row by name after confirming it exists. Only the lc_loader_config
	 * row is removed by this method.
	 */
	public void removeLoaderConfiguration(LoaderConfigurationID loaderConfigID, boolean commitTransaction) 
	throws MetricaCorbaBusinessException, MetricaCorbaSystemException
	{
		synchronized (DatabaseManager.getInstance().getConnectionLock())
		{
			// Check if the Loader Configuration ID exists
			findLoaderConfiguration(loaderConfigID, true);
			
			try
			{
				// Delete Loader Configuration
				DatabaseManager.setPreparedStmtINParameter(_psRemoveLoaderConfigurationFromLCLoaderConfig, 1, loaderConfigID.id.name, LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL);
				// findLoaderConfiguration ran before this try block. A missing name therefore
				// propagates straight to the caller without reaching these rollback handlers.
				_psRemoveLoaderConfigurationFromLCLoaderConfig.executeUpdate();
	
				if (commitTransaction)
				{
					DatabaseManager.getInstance().commitTransaction();
				}
			}
			catch (SQLException sqlEx)
			{
				LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
				DatabaseManager.getInstance().rollbackTransaction();
				throw new MetricaCorbaSystemException("Database error occur while deleting loader configuration");
			}
			catch (MetricaCorbaBusinessException corbaBusinessEx)
			{
				DatabaseManager.getInstance().rollbackTransaction();
				throw corbaBusinessEx;
			}
			catch (MetricaCorbaSystemException corbaSysEx)
			{
				DatabaseManager.getInstance().rollbackTransaction();
				throw corbaSysEx;
			}
		}
	}
	
	/**
	 * Writes the caller's name, data source, timezone, directory path and error action type to the
	 * existing row, moving it to a new data source when that changed. It then updates event and
	 * alarm configurations whose channel names are non-empty, all in one transaction.
	 */
	public void updateLoaderConfiguration(LoaderConfiguration loaderConfiguration, boolean commitTransaction)
	throws MetricaCorbaBusinessException, MetricaCorbaSystemException
	{
			synchronized (DatabaseManager.getInstance().getConnectionLock())
			{
				// Ensures that the loader configuration exists that we wish to update
				findLoaderConfiguration(loaderConfiguration.loaderConfigId, true);				
				try
				{
					// As in addLoaderConfiguration, a caller-supplied ruleset id is reset to -1
					// and a notice logged.
					if (loaderConfiguration.rulesetId != -1)
					{
						loaderConfiguration.rulesetId = -1;						
						LCMUtils.logger.log(LCMLog.DISREGARD_RULESET_ID); 
					}					

					// Updates the existing loader configuration 
					updateLoaderConfigurationInLcLoaderConfig(loaderConfiguration);
					
					// Updates event configuration for the loader configuration
					if (!loaderConfiguration.eventConfig.eventChannelName.equals(""))
					{
						// Called only when the channel name is non-empty, with false so the change
						// rides on this method's transaction. An empty name leaves the stored
						// event configuration as it is.
						EventConfigurationManager.getInstance().updateEventConfiguration( loaderConfiguration.loaderConfigId, 
																 						  loaderConfiguration.eventConfig, 
																						  false );
					}
						
					// Updates alarm configuration for the loader configuration
					if (!loaderConfiguration.alarmConfig.alarmChannelName.equals(""))
					{
						AlarmConfigurationManager.getInstance().updateAlarmConfiguration( loaderConfiguration.loaderConfigId, 
						  																  loaderConfiguration.alarmConfig, 
						  																  false );
					}

					if (commitTransaction)
					{
						// Commit covers the lc_loader_config update, any data source swap made by
						// updateLoaderConfigurationInLcLoaderConfig, and the event and alarm
						// changes.
						DatabaseManager.getInstance().commitTransaction();
					}
				}
				catch (SQLException sqlEx)
				{
					LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
					DatabaseManager.getInstance().rollbackTransaction();
					throw new MetricaCorbaSystemException("Database error occur while updating loader configuration");
				}
				catch (MetricaCorbaBusinessException corbaBusinessEx)
				{
					DatabaseManager.getInstance().rollbackTransaction();
					throw corbaBusinessEx;
				}
				catch (MetricaCorbaSystemException corbaSysEx)
				{
					DatabaseManager.getInstance().rollbackTransaction();
					throw corbaSysEx;
				}
			}
	}
	
	/**
	 * Closes each prepared statement in turn. An SQLException from one close stops the remaining
	 * closes.
	 */
	public void closePreparedStatements() 
	throws SQLException
	{
		DatabaseManager.closePreparedStatement(_psGetAllLoaderConfigurationIDs);
		DatabaseManager.closePreparedStatement(_psGetAllLoaderConfigurationRuleSets);
		DatabaseManager.closePreparedStatement(_psCountAllLoaderConfigurations);
		DatabaseManager.closePreparedStatement(_psCountAllLoaderConfigurationRuleSets);
		DatabaseManager.closePreparedStatement(_psCountLoaderConfigurations);
		DatabaseManager.closePreparedStatement(_psGetLoaderConfigurationFromLCLoaderConfig);
		DatabaseManager.closePreparedStatement(_psGetLoaderConfigurationFromLCRuleset);
		DatabaseManager.closePreparedStatement(_psUpdateLoaderConfigurationInLCLoaderConfig);
		DatabaseManager.closePreparedStatement(_psUpdateLoaderConfiguration);
		DatabaseManager.closePreparedStatement(_psUpdateLoaderConfigurationInLCRuleset);
		DatabaseManager.closePreparedStatement(_psUpdateLoaderConfigurationInLCDatasource);
		DatabaseManager.closePreparedStatement(_psUpdateRulesetIDInLCRuleset);
		DatabaseManager.closePreparedStatement(_psAddLoaderConfigurationIntoLCLoaderConfig);
		DatabaseManager.closePreparedStatement(_psAddLoaderConfigurationInLCRuleset);
		DatabaseManager.closePreparedStatement(_psGetLoaderConfigurationID);
		DatabaseManager.closePreparedStatement(_psGetDataSourceSerialID);
		DatabaseManager.closePreparedStatement(_psRemoveLoaderConfigurationFromLCLoaderConfig);
		DatabaseManager.closePreparedStatement(_psCheckLoaderConfigAlreadyExists);
	}

	/**
	 * Binds name, data source serial id, timezone, directory path and error action type at indexes
	 * 1 to 5, and with includeWhereClause also the name at index 6. This serves both the
	 * five-parameter insert and the six-parameter update.
	 */
	private void setAllLCLoaderConfigINParameters(PreparedStatement stmt, 
								   				  LoaderConfiguration loaderConfiguration, 
								   				  boolean includeWhereClause) 
	throws SQLException, MetricaCorbaBusinessException, MetricaCorbaSystemException
	{
		
		int parameterIndex = 1;
		int dataSourceSerialID = -1;
		DataSourceID dataSourceID = null;
		
		dataSourceID = loaderConfiguration.dataSrcId;
		
		// A serial id of -1 means the ID names no stored data source. The serial id already stored
		// for this configuration name is used instead.
		if (dataSourceID.id.id == -1)
		{
			// Find the data source serial ID for updating the data source
			dataSourceSerialID = getDataSourceSerialID(loaderConfiguration.loaderConfigId);
		}
		else
		{
			dataSourceSerialID = dataSourceID.id.id;
		}
		DatabaseManager.setPreparedStmtINParameter(stmt, parameterIndex++, loaderConfiguration.loaderConfigId.id.name, LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL);
		// Bound with setInt directly, unlike the string columns, which go through DatabaseManager
		// with their column definitions.
		stmt.setInt(parameterIndex++, dataSourceSerialID);
        DatabaseManager.setPreparedStmtINParameter(stmt, parameterIndex++, loaderConfiguration.timezone, LCLoaderConfigTableDefinition.TIMEZONE_COL);
        DatabaseManager.setPreparedStmtINParameter(stmt, parameterIndex++, loaderConfiguration.dirPath, LCLoaderConfigTableDefinition.DIRECTORY_PATH_COL);
        DatabaseManager.setPreparedStmtINParameter(stmt, parameterIndex++, loaderConfiguration.errorActionType, LCLoaderConfigTableDefinition.ERROR_ACTION_TYPE_COL);
		// parameterIndex is 6 here, the WHERE slot of
		// SQL_UPDATE_LOADER_CONFIGURATION_IN_LC_LOADER_CONFIG.
		if (includeWhereClause)
		{
			DatabaseManager.setPreparedStmtINParameter(stmt, parameterIndex, loaderConfiguration.loaderConfigId.id.name, LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL);
		}  
	}

	/**
	 * Binds the description at index 1 and, with includeWhereClause, the resolved ruleset id at
	 * index 2, matching SQL_UPDATE_LOADER_CONFIGURATION_IN_LC_RULESET.
	 */
	private void setAllLCRulesetINParameters(PreparedStatement stmt, 
			   								 LoaderConfiguration loaderConfiguration, 
			   								 boolean includeWhereClause) 
	throws SQLException, MetricaCorbaBusinessException, MetricaCorbaSystemException
	{
		
		int parameterIndex = 1;
		int rulesetID = -1;
		
		// A ruleset id of -1 means none was given, so it is derived: from the data source when its
		// serial id is known, otherwise through getRulesetID from the stored configuration.
		if (loaderConfiguration.rulesetId == -1)
		{
			// RuleSet id not specified, lets find it out
			
			if (loaderConfiguration.dataSrcId.id.id != -1)
			{
				// The data source ID carries a real serial id, so the ruleset is found directly
				// from it without reading lc_loader_config.
				rulesetID = DataSourceManager.getInstance().getRulesetID(loaderConfiguration.dataSrcId);
			}
			else
			{
				// getRulesetID needs the configuration name to exist in lc_loader_config;
				// otherwise it raises a business exception.
				rulesetID = getRulesetID(loaderConfiguration);
			}
		}
		else
		{
			rulesetID = loaderConfiguration.rulesetId;
		}
		DatabaseManager.setPreparedStmtINParameter(stmt, parameterIndex++, loaderConfiguration.description, LCRulesetTableDefinition.DESCRIPTION_COL);
		if (includeWhereClause)
		{
			// Index 2 here, since the description took index 1.
			stmt.setInt(parameterIndex, rulesetID);
		}
	}

	
	/**
	 * Returns the data source serial id stored for this configuration name. It raises business
	 * exceptions for the default ID, a missing row, or a stored -1, and reads only the first row.
	 */
	public int getDataSourceSerialID(LoaderConfigurationID loaderConfigurationId) 
	throws MetricaCorbaBusinessException, MetricaCorbaSystemException
	{
		ResultSet resultSet = null;
		int dataSourceSerialID = -1;
		
		try
		{
			// Ensures that the loader configuration ID is specified
			if (loaderConfigurationId.equals(LCMConstants.DEFAULT_LOADER_CONFIGURATION_ID))
			{
				throw new MetricaCorbaBusinessException("The Loader Configuration ID is not specified.");
			}
			
			DatabaseManager.setPreparedStmtINParameter(_psGetDataSourceSerialID, 1, loaderConfigurationId.id.name, LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL);
			resultSet = _psGetDataSourceSerialID.executeQuery();
			if (resultSet.next())
			{
				// JDBC getInt returns 0 for SQL NULL, so a NULL column comes back as 0. Only a
				// stored -1 triggers the "not set" error.
				dataSourceSerialID = resultSet.getInt(1);
				if (dataSourceSerialID == -1)
				{
					throw new MetricaCorbaBusinessException("The data source serial ID is not set.");
				}
			}
			else
			{
				// No row for the name. Callers such as getRulesetID and
				// setAllLCLoaderConfigINParameters get this business exception.
				throw new MetricaCorbaBusinessException("Loader Configuration specified by Loader Configuration ID does not exist.");
			}	
		}
		catch (SQLException sqlEx)
		{
			LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
			throw new MetricaCorbaSystemException("Database error occur while retrieving data source serial ID");
		}
		finally
		{
			// Closed on every path, including the business exceptions thrown inside the try.
			WmSqlUtil.close(resultSet);
		}
		
		return dataSourceSerialID;
	}
	
	
	/**
	 * Builds a partial LoaderConfiguration for one ruleset. The caller must fill in the loader
	 * configuration ID, data source ID and event and alarm configurations.
	 */
	private LoaderConfiguration getLoaderConfigurationFromLCRuleset(int rulesetId) 
	throws SQLException, MetricaCorbaBusinessException, MetricaCorbaSystemException
	{
		LCMUtils.logger.log(new LogMessage(LogLevel.DEBUG, "Debug", new StringBuffer("LoaderConfigurationManager.getLoaderConfigurationFromLCRuleset(").append(rulesetId).append(")").toString()));
		
		ResultSet resultSet = null;
		LoaderConfiguration loaderConfiguration = null;
		
		_psGetLoaderConfigurationFromLCRuleset.setInt(1, rulesetId);
		resultSet = _psGetLoaderConfigurationFromLCRuleset.executeQuery();
		// Only the first row is used. Columns are read by plain name even though the query
		// selected them in fully qualified form.
		if (resultSet.next())
		{
			String description = resultSet.getString(LCRulesetTableDefinition.DESCRIPTION_COL.getName());
			String dirPath = resultSet.getString(LCLoaderConfigTableDefinition.DIRECTORY_PATH_COL.getName());
			String inputSrcType = resultSet.getString(LCDataSourceTableDefinition.INPUT_SRC_TYPE_COL.getName());
			String characterSet = resultSet.getString(LCDataSourceTableDefinition.CHARACTER_SET_COL.getName());
			String timezone = resultSet.getString(LCLoaderConfigTableDefinition.TIMEZONE_COL.getName());
			String errorActionType = resultSet.getString(LCLoaderConfigTableDefinition.ERROR_ACTION_TYPE_COL.getName());
			// Null column values become empty strings, so callers can compare fields with
			// equals("") without null checks.
			loaderConfiguration =
                new LoaderConfiguration(
                    null,
                    (description == null) ? "" : description,
                    (dirPath == null) ? "" : dirPath,
                    (inputSrcType == null) ? "" : inputSrcType,
                    (characterSet == null) ? "" : characterSet,
                    (timezone == null) ? "" : timezone,
                    (errorActionType == null) ? "" : errorActionType,
                    rulesetId,
                    null,
                    null,
                    null);

			// The result set is closed on both branches by hand, since this method has no finally
			// block.
			DatabaseManager.closeResultSet(resultSet);					
			return loaderConfiguration;
		}
		else
		{
			DatabaseManager.closeResultSet(resultSet);
			throw new MetricaCorbaBusinessException(new StringBuffer("Loader Configuration specified by Ruleset id ").append(rulesetId).append(" does not exist").toString());
		}
	}

	/**
	 * Compares the stored data source with the requested one. If they differ, the requested data
	 * source is added first, the row is repointed, and the old data source is removed only after
	 * the row no longer refers to it.
	 */
	private void updateLoaderConfigurationInLcLoaderConfig(LoaderConfiguration loaderConfiguration) throws SQLException, MetricaCorbaSystemException, MetricaCorbaBusinessException {
		int dataSourceSerialID = -1;
		DataSourceID oldDataSourceID = null;
		DataSource newDataSource = null;
		boolean updateDataSource = false;

		// Read before any write, so it reflects the data source currently stored under this
		// configuration's name.
		dataSourceSerialID = getDataSourceSerialID(loaderConfiguration.loaderConfigId);
		oldDataSourceID = DataSourceManager.getInstance().getDataSourceID(dataSourceSerialID);
		// The third argument to compareDataSourceIDs is passed as true; the swap below happens
		// only when this comparison reports a difference.
		updateDataSource = !LCMUtils.compareDataSourceIDs(oldDataSourceID, loaderConfiguration.dataSrcId, true);
		if (updateDataSource) {
			newDataSource = DataSourceManager.getInstance().getDataSource(loaderConfiguration.dataSrcId);
			// addDataSource is called with commit off (false), and its returned ID replaces
			// dataSrcId. setAllLCLoaderConfigINParameters then binds the new serial id.
			loaderConfiguration.dataSrcId = DataSourceManager.getInstance().addDataSource(newDataSource, false, true);
		}
		
		// The configuration name is bound both as the new value and as the key, so the row keeps
		// its name.
		setAllLCLoaderConfigINParameters(_psUpdateLoaderConfigurationInLCLoaderConfig, loaderConfiguration, true);
		_psUpdateLoaderConfigurationInLCLoaderConfig.executeUpdate();
		if (updateDataSource) {
			// The old data source is removed without its own commit, so a later rollback in
			// updateLoaderConfiguration undoes the add, the repoint and this removal together.
			DataSourceManager.getInstance().removeDataSource(oldDataSourceID, false);
		}
	}
	
	/**
	 * Update character set and input source type in LC_DataSource table
	 * @param loaderConfiguation
	 */
	private void updateLCDataSource( LoaderConfiguration loaderConfiguation)	
	throws MetricaCorbaBusinessException, MetricaCorbaSystemException
	{
		// The caller addLoaderConfiguration already holds this lock. Java monitors are reentrant,
		// so taking it again here does not block.
		synchronized (DatabaseManager.getInstance().getConnectionLock())
		{
			int parameterIndex = 1;
			try
			{
				_psUpdateLoaderConfigurationInLCDatasource.setString(parameterIndex++, loaderConfiguation.characterSet);
				_psUpdateLoaderConfigurationInLCDatasource.setString(parameterIndex++, loaderConfiguation.inputSrcType);
				// Keyed by the serial id in dataSrcId, which addLoaderConfiguration set to the
				// untyped data source ID beforehand.
				_psUpdateLoaderConfigurationInLCDatasource.setInt(parameterIndex++, loaderConfiguation.dataSrcId.id.id);
				_psUpdateLoaderConfigurationInLCDatasource.executeUpdate();
			}
			catch (SQLException sqlEx)
			{
				LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
				// This rollback runs before the system exception reaches addLoaderConfiguration,
				// whose own catch then calls rollbackTransaction again.
				DatabaseManager.getInstance().rollbackTransaction();
				throw new MetricaCorbaSystemException("Database error occur while updating lc_datasource loader configuration info");
			}
		}	
	}
	
	
	/**
	 * Searches the database for the loader configuration specified by the loader configuration ID
	 * @param loaderConfigurationID the loader configuration ID
	 * @param throwExceptionIfLoaderConfigIsNotFound indicates if the search is for updating or creating
	 * @throws MetricaCorbaBusinessException 
	 * @throws MetricaCorbaSystemException 
	 */
	private void findLoaderConfiguration(LoaderConfigurationID loaderConfigurationID, boolean throwExceptionIfLoaderConfigIsNotFound) 
	throws MetricaCorbaBusinessException, MetricaCorbaSystemException
	{
		// Turns the row count for the name into a rule. With the flag true, a count of 0 throws
		// "does not exist"; with false, any count above 0, for example 1, throws "already exists".
		// Otherwise it returns silently.
		int count;
		
		try
		{
			// No null check is made here: the ID, its id and its name must be non-null.
			DatabaseManager.setPreparedStmtINParameter(_psCountLoaderConfigurations, 1, loaderConfigurationID.id.name, LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL);
			count = DatabaseManager.getInstance().getRowCount(_psCountLoaderConfigurations);
			if (throwExceptionIfLoaderConfigIsNotFound)
			{
				if (count == 0)
				{
					throw new MetricaCorbaBusinessException(new StringBuffer("The Loader Configuration \"").append(loaderConfigurationID.id.name).append("\" does not exist.").toString());
				}
			}
			else
			{
				if (count != 0)
				{
					throw new MetricaCorbaBusinessException(new StringBuffer("The Loader Configuration \"").append(loaderConfigurationID.id.name).append("\" already exists.").toString());
				}
			}
		}
		catch (SQLException ex)
		{
			LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);
			throw new MetricaCorbaSystemException("Database error occur during loader configuration look-up.");
		}
	}
	
	/**
	 * Fills an array of the given size from the result set and closes it. The rows argument must
	 * be at least the number of rows returned, and unfilled slots stay null.
	 */
	private LoaderConfigurationID[] extractLoaderConfigurationIDs(ResultSet resultSet, int rows) 
	throws SQLException
	{
		int count = 0;
		LoaderConfigurationID[] loaderConfigurationIDs = new LoaderConfigurationID[rows];
		
		while (resultSet.next())
		{
			int id = resultSet.getInt(LCLoaderConfigTableDefinition.LOADER_CONFIG_ID_COL.getName());
			String name = resultSet.getString(LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL.getName());
			// A null name becomes an empty string, so every returned ID has a non-null name.
			loaderConfigurationIDs[count++] = new LoaderConfigurationID(new UniqueID(id, (name == null) ? "" : name));
		}
		// Closed only after all rows are read. An SQLException during reading leaves this close to
		// the caller's handling.
		DatabaseManager.closeResultSet(resultSet);
		return loaderConfigurationIDs;
	}


	/**
	 * Converts joined lc_loader_config and lc_datasource rows into configurations with ruleset -1.
	 * Event and alarm configurations are built from the channel columns of the same row. The
	 * finally block closes the result set even when a lookup throws.
	 */
	private LoaderConfiguration[] extractLoaderConfigurations(ResultSet resultSet, int rows)
	throws SQLException, MetricaCorbaSystemException, MetricaCorbaBusinessException
	{
		// Slots beyond the number of rows returned stay null. getLoaderConfiguration relies on
		// this, passing 1 and checking slot 0 for null.
		LoaderConfiguration[] loaderConfigurations = new LoaderConfiguration[rows];
		int count = 0;
		try
		{
			while (resultSet.next())
			{
				int loaderConfigSerialID = resultSet.getInt(LCLoaderConfigTableDefinition.LOADER_CONFIG_ID_COL.getName());
				String loaderConfigurationName = resultSet.getString(LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL.getName());
				int dataSourceSerialId = resultSet.getInt(LCLoaderConfigTableDefinition.DATASOURCE_ID_COL.getName());
				String description = resultSet.getString(LCDataSourceTableDefinition.DESCRIPTION_COL.getName());
				String dirPath = resultSet.getString(LCLoaderConfigTableDefinition.DIRECTORY_PATH_COL.getName());
				String inputSrcType = resultSet.getString(LCDataSourceTableDefinition.INPUT_SRC_TYPE_COL.getName());
				String characterSet = resultSet.getString(LCDataSourceTableDefinition.CHARACTER_SET_COL.getName());
				String timezone = resultSet.getString(LCLoaderConfigTableDefinition.TIMEZONE_COL.getName());
				String errorActionType = resultSet.getString(LCLoaderConfigTableDefinition.ERROR_ACTION_TYPE_COL.getName());
				String eventChannelName = resultSet.getString(LCDataSourceTableDefinition.EVENT_CHANNEL_NAME_COL.getName());
				String alarmChannelName = resultSet.getString(LCDataSourceTableDefinition.ALARM_CHANNEL_NAME_COL.getName());

				LoaderConfiguration loaderConfiguration =
					new LoaderConfiguration(
						null,
						(description == null) ? "" : description,
						(dirPath == null) ? "" : dirPath,
						(inputSrcType == null) ? "" : inputSrcType,
						(characterSet == null) ? "" : characterSet,
						(timezone == null) ? "" : timezone,
						(errorActionType == null) ? "" : errorActionType,
						-1,
						null,
						null,
						null);
				
				// Each row triggers a DataSourceManager lookup by serial id. Any exception it
				// throws ends extraction, and the finally block still closes the result set.
				DataSourceID dataSourceID = DataSourceManager.getInstance().getDataSourceID(dataSourceSerialId);
				
				LoaderConfigurationID loaderConfigurationID = new LoaderConfigurationID(new UniqueID(loaderConfigSerialID, loaderConfigurationName));
				loaderConfiguration.loaderConfigId = loaderConfigurationID;
				loaderConfiguration.dataSrcId = dataSourceID;
				// Built straight from the joined channel names, with null turned into an empty
				// string. No event or alarm manager is queried here.
				loaderConfiguration.eventConfig = new EventConfiguration((eventChannelName == null) ? "" : eventChannelName);
				loaderConfiguration.alarmConfig = new AlarmConfiguration((alarmChannelName == null) ? "" : alarmChannelName);
					
				loaderConfigurations[count++] = loaderConfiguration;
			}
		}
		finally
		{
			WmSqlUtil.close(resultSet);
		}
		return loaderConfigurations;
	}
	
	/**
	 * Unlike extractLoaderConfigurations, each row here is filled through separate lookups: the
	 * ruleset query, the data source manager, and the event and alarm managers.
	 */
	private LoaderConfiguration[] extractAllLoaderConfigurations(ResultSet resultSet) 
	throws SQLException, MetricaCorbaSystemException, MetricaCorbaBusinessException
	{
		LCMUtils.logger.log(new LogMessage(LogLevel.DEBUG, "Debug", "LoaderConfigurationManager.extractAllLoaderConfigurations()"));
		
		// A data source may have several loader configurations (one per ruleset), so the count is not known in advance
		ArrayList loaderConfigurations = new ArrayList();
		while (resultSet.next())
		{
			int loaderConfigSerialID = resultSet.getInt(LCLoaderConfigTableDefinition.LOADER_CONFIG_ID_COL.getName());
			String loaderConfigurationName = resultSet.getString(LCLoaderConfigTableDefinition.LOADER_CONFIG_NAME_COL.getName());
			resultSet.getInt(LCLoaderConfigTableDefinition.DATASOURCE_ID_COL.getName());
			int rulesetId = resultSet.getInt(LCRulesetTableDefinition.RULESET_ID_COL.getName());
			String rulesetType = resultSet.getString(LCRulesetTableDefinition.TYPE_COL.getName());
			
			// Get the data source for this ruleset
			DataSourceID dataSourceID = DataSourceManager.getInstance().getDataSourceIDForRuleSet(rulesetId);
			
			// The ruleset type from the join is written into the data source ID's type field, with
			// null becoming an empty string. Two rows for the same data source thus differ by
			// type.
			dataSourceID.type = ((rulesetType != null )? rulesetType : "");
			
			// Runs the ruleset statement while this result set is still being read, so the two
			// queries must use different statements, as they do here.
			LoaderConfiguration loaderConfiguration = getLoaderConfigurationFromLCRuleset(rulesetId);
			LoaderConfigurationID loaderConfigurationID = new LoaderConfigurationID(new UniqueID(loaderConfigSerialID, loaderConfigurationName));			
			loaderConfiguration.loaderConfigId = loaderConfigurationID;
			loaderConfiguration.dataSrcId = dataSourceID;
				
			EventConfiguration eventConfig = EventConfigurationManager.getInstance().getEventConfiguration( loaderConfigurationID );		
			// A configuration with no stored event configuration gets the shared default constant
			// instead of null.
			loaderConfiguration.eventConfig = (eventConfig == null) ? LCMConstants.DEFAULT_EVENT_CONFIGURATION : eventConfig;

			AlarmConfiguration alarmConfig = AlarmConfigurationManager.getInstance().getAlarmConfiguration( loaderConfigurationID );
			loaderConfiguration.alarmConfig = (alarmConfig == null) ? LCMConstants.DEFAULT_ALARM_CONFIGURATION : alarmConfig;
					
			loaderConfigurations.add( loaderConfiguration);
		}		
		DatabaseManager.closeResultSet(resultSet);
		LoaderConfiguration[] records = new LoaderConfiguration[loaderConfigurations.size()];
		// The ArrayList is raw, so the cast turns toArray's result back into the typed array. An
		// empty list yields a zero-length array.
		records = (LoaderConfiguration[])loaderConfigurations.toArray(records); 
		return records;
	}
	
	
	/**
	 * Drops the singleton so the next getInstance builds a new instance with freshly prepared
	 * statements. The discarded instance's statements are closed only through its
	 * closePreparedStatements.
	 */
	public static void resetInstance()
    {
        synchronized (_lock)
        {
            _singletonInstance = null;
        }
    }
	
	/**
	 * Creation runs under _lock, so concurrent first calls build only one instance. If the
	 * constructor throws, the field stays null and the exception reaches the caller.
	 */
	public static LoaderConfigurationManager getInstance() 
	throws MetricaCorbaSystemException
    {
		synchronized (_lock)
		{
			if (_singletonInstance == null)
			{
				_singletonInstance = new LoaderConfigurationManager();
			}
			return _singletonInstance;
		}
    }
	
	/**
	 * Set by getInstance and cleared by resetInstance, both under _lock.
	 */
	private static LoaderConfigurationManager _singletonInstance = null;
	
	/**
	 * Guards only singleton creation and reset. Database work is serialized separately by
	 * DatabaseManager's connection lock.
	 */
	private static Object _lock = new Object();

}
