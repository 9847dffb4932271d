package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * A single shared instance that owns cached prepared statements for lc_event_keys. Every database
 * step in the public methods runs while holding DatabaseManager's connection lock.
 */
public class EventKeyManager
{
	/* Prepared Statements */
	private PreparedStatement _psAddEventKeyEntry = null;
	/**
	 * The "With" and "Without" variants differ only in whether a rule set id placeholder is
	 * present. A rulesetID of -1 selects the "Without" variant.
	 */
	private PreparedStatement _psUpdateEventKeyEntryWithRulesetID = null;
	private PreparedStatement _psUpdateEventKeyEntryWithoutRulesetID = null;
	private PreparedStatement _psCountEventKeyEntriesWithRulesetID = null;
	private PreparedStatement _psCountEventKeyEntriesWithoutRulesetID = null;
	private PreparedStatement _psRemoveEventKeyEntryWithRulesetID = null;
	private PreparedStatement _psRemoveEventKeyEntryWithoutRulesetID = null;
	private PreparedStatement _psRemoveEventKeyEntries = null;

	/* Source version control keywords */
	public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

	/* Singleton Instance */
	private static EventKeyManager _singletonInstance = null;

	/* SQL for creating a new event key */
	private static final String SQL_ADD_EVENT_KEY_ENTRY = new StringBuffer()
		.append("INSERT INTO lc_event_keys (")
		.append(LCEventKeysTableDefinition.RULESET_ID_COL.getName())
		.append(", ").append(LCEventKeysTableDefinition.EVENT_DOMAIN_NAME_COL.getName())
		.append(", ").append(LCEventKeysTableDefinition.EVENT_KEY_COL.getName())
		.append(", ").append(LCEventKeysTableDefinition.EVENT_NAME_COL.getName())
		.append(", ").append(LCEventKeysTableDefinition.EVENT_TYPE_COL.getName())
		.append(", ").append(LCEventKeysTableDefinition.OBJECT_NAME_COL.getName())
		.append(") ")
		.append("VALUES (?, ?, ?, ?, ?, ?)").toString();

	/* SQLs for updating an existing event key */
	private static final String SQL_UPDATE_EVENT_KEY_ENTRY_WITH_RULESET_ID =
		new StringBuffer().append("UPDATE lc_event_keys SET ")
			.append(LCEventKeysTableDefinition.RULESET_ID_COL.getName())
				.append("=?, ")
			.append(LCEventKeysTableDefinition.EVENT_DOMAIN_NAME_COL.getName())
				.append("=?, ")
			.append(LCEventKeysTableDefinition.EVENT_KEY_COL.getName())
				.append("=?, ")
			.append(LCEventKeysTableDefinition.EVENT_NAME_COL.getName())
				.append("=?, ")
			.append(LCEventKeysTableDefinition.EVENT_TYPE_COL.getName())
				.append("=?, ")
			.append(LCEventKeysTableDefinition.OBJECT_NAME_COL.getName())
				.append("=?")
			.append(" WHERE ")
			.append(LCEventKeysTableDefinition.RULESET_ID_COL.getName())
				.append("=?")
			.append(" AND ")
			.append(LCEventKeysTableDefinition.EVENT_KEY_COL.getName())
				.append("=?")
			.append(" AND ")
			.append(LCEventKeysTableDefinition.OBJECT_NAME_COL.getName())
				.append("=?").toString();
	/**
	 * This has 7 placeholders: 5 SET values, then event key and object name.
	 */
	private static final String SQL_UPDATE_EVENT_KEY_ENTRY_WITHOUT_RULESET_ID	=
		new StringBuffer().append("UPDATE lc_event_keys SET ")
			.append(LCEventKeysTableDefinition.EVENT_DOMAIN_NAME_COL.getName())
				.append("=?, ")
			.append(LCEventKeysTableDefinition.EVENT_KEY_COL.getName())
				.append("=?, ")
			.append(LCEventKeysTableDefinition.EVENT_NAME_COL.getName())
				.append("=?, ")
			.append(LCEventKeysTableDefinition.EVENT_TYPE_COL.getName())
				.append("=?, ")
			.append(LCEventKeysTableDefinition.OBJECT_NAME_COL.getName())
				.append("=?")
			.append(" WHERE ")
			.append(LCEventKeysTableDefinition.EVENT_KEY_COL.getName())
				.append("=?")
			.append(" AND ")
			.append(LCEventKeysTableDefinition.OBJECT_NAME_COL.getName())
				.append("=?").toString();

	/* SQL for retrieving all event keys */
	private static final String SQL_COUNT_ALL_EVENT_KEY_ENTRIES =
		  "SELECT COUNT(*) FROM lc_event_keys";
	/**
	 * A where clause from constructWhereClause is always appended to this and to the count query
	 * above.
	 */
	private static final String SQL_GET_ALL_EVENT_KEY_ENTRIES =
		  "SELECT * FROM lc_event_keys";

	/* SQL for checking whether a specific event key already exist */
	private static final String SQL_COUNT_EVENT_KEY_ENTRIES_WITH_RULESET_ID =
		new StringBuffer().append("SELECT COUNT(*) FROM lc_event_keys ")
			.append("WHERE ")
			.append(LCEventKeysTableDefinition.RULESET_ID_COL.getName())
				.append("=?")
			.append(" AND ")
			.append(LCEventKeysTableDefinition.EVENT_KEY_COL.getName())
				.append("=?")
			.append(" AND ")
			.append(LCEventKeysTableDefinition.OBJECT_NAME_COL.getName())
				.append("=?").toString();
	/**
	 * This has 2 placeholders: event key, then object name.
	 */
	private static final String SQL_COUNT_EVENT_KEY_ENTRIES_WITHOUT_RULESET_ID =
		new StringBuffer().append("SELECT COUNT(*) FROM lc_event_keys ")
			.append("WHERE ")
			.append(LCEventKeysTableDefinition.EVENT_KEY_COL.getName())
				.append("=?")
				.append(" AND ")
				.append(LCEventKeysTableDefinition.OBJECT_NAME_COL.getName())
					.append("=?").toString();

	/* SQL for removing an event key */
	private static final String SQL_REMOVE_EVENT_KEY_ENTRY_WITH_RULESET_ID =
		new StringBuffer().append("DELETE FROM lc_event_keys ")
			.append("WHERE ")
			.append(LCEventKeysTableDefinition.RULESET_ID_COL.getName())
				.append("=?")
			.append(" AND ")
			.append(LCEventKeysTableDefinition.EVENT_KEY_COL.getName())
				.append("=?")
			.append(" AND ")
			.append(LCEventKeysTableDefinition.OBJECT_NAME_COL.getName())
				.append("=?").toString();
	/**
	 * This has 2 placeholders: event key, then object name. It matches rows in every rule set.
	 */
	private static final String SQL_REMOVE_EVENT_KEY_ENTRY_WITHOUT_RULESET_ID =
		new StringBuffer().append("DELETE FROM lc_event_keys ")
			.append("WHERE ")
			.append(LCEventKeysTableDefinition.EVENT_KEY_COL.getName())
				.append("=?")
				.append(" AND ")
				.append(LCEventKeysTableDefinition.OBJECT_NAME_COL.getName())
					.append("=?").toString();
	/**
	 * This has 1 placeholder: the rule set id. It removes every entry of that rule set.
	 */
	private static final String SQL_REMOVE_EVENT_KEY_ENTRIES =
		new StringBuffer().append("DELETE FROM lc_event_keys ")
			.append("WHERE ")
			.append(LCEventKeysTableDefinition.RULESET_ID_COL.getName())
				.append("=?").toString();

	/* Synchronization Object */
	private static Object _lock = new Object();

	/**
	 * Creates an instance of class EventKeyManager. This constructor also
	 * creates all the prepared statements that it will be using.
	 *
	 * @throws MetricaCorbaSystemException if any failures to create the
	 *         prepared statements which this class will be using.
	 */
	private EventKeyManager()
	throws MetricaCorbaSystemException
	{
		// All cached statements are prepared on the connection that DatabaseManager returns at
		// construction time. Any failure is logged and reported as a system exception, and no
		// instance is stored.
		try {
			Connection connection = 
				DatabaseManager.getInstance().getConnection();

			/* Initialize new event key related prepared statements */
			_psAddEventKeyEntry =
				connection.prepareStatement(SQL_ADD_EVENT_KEY_ENTRY);

			/* Initialize update event key related prepared statements */
			_psUpdateEventKeyEntryWithRulesetID =
				connection.prepareStatement(
					SQL_UPDATE_EVENT_KEY_ENTRY_WITH_RULESET_ID);
			_psUpdateEventKeyEntryWithoutRulesetID =
				connection.prepareStatement(
					SQL_UPDATE_EVENT_KEY_ENTRY_WITHOUT_RULESET_ID);

			/* Initialize count event key related prepared statements */
			_psCountEventKeyEntriesWithRulesetID	 =
				connection.prepareStatement(
					SQL_COUNT_EVENT_KEY_ENTRIES_WITH_RULESET_ID);
			_psCountEventKeyEntriesWithoutRulesetID  =
				connection.prepareStatement(
					SQL_COUNT_EVENT_KEY_ENTRIES_WITHOUT_RULESET_ID);

			/* Initialize remove event key related prepared statements */
			_psRemoveEventKeyEntryWithRulesetID =
				connection.prepareStatement(
					SQL_REMOVE_EVENT_KEY_ENTRY_WITH_RULESET_ID);
			_psRemoveEventKeyEntryWithoutRulesetID   =
				connection.prepareStatement(
					SQL_REMOVE_EVENT_KEY_ENTRY_WITHOUT_RULESET_ID);
			_psRemoveEventKeyEntries     =
				connection.prepareStatement(
					SQL_REMOVE_EVENT_KEY_ENTRIES);
		}
		catch (SQLException sqlEx) {
			LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, sqlEx);
			throw new MetricaCorbaSystemException(
				"LCM cannot create prepared statements");
		}
	}

	/**
	 * Retrieves a list of event keys that satisfies the criteria (argument
	 * parameters) that is supplied to this method. Only non-empty strings
	 * will be included in the sql's where clause.
	 *
	 * It retrieves a list of event keys that maps to the supplied rule set
	 * id, that matches the object name and that matches the event key.
	 *
	 * @param dataSourceID the data source id of the set of rules the event
 	 *        key is bound to
	 * @param objectName the name of the object that the retrieved event key
	 *        is bound to. Can be empty string to ignore this criteria
	 * @param eventKey the event key which is a part of the event key mappings
	 *        to be retrieved. Can be empty string to ignore this criteria
	 *
	 * @return the matching event key mappings, or an empty array if none
	 *         was found
	 *
	 * @throws MetricaCorbaBusinessException if none of the criteria is set
	 * @throws MetricaCorbaSystemException if there is an error in the sql
	 *         or io error
	 */
	public EventKeyEntry[] getEventKeyEntries(DataSourceID dataSourceID,
											  String objectName,
											  String eventKey)
	throws MetricaCorbaBusinessException, MetricaCorbaSystemException
	{
		EventKeyEntry[] eventKeyEntries = null;
		String sqlCountEventKeyEntries = null;
		String sqlGetEventKeyEntries = null;
		String whereClause = null;

		// These statements are built per call from the dynamic where clause, unlike the cached
		// ones, so the finally block closes them.
		PreparedStatement countStatement = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		int rows = 0;

		try {
			/* Synchronize database code on the connection lock */
			synchronized (DatabaseManager.
						  getInstance().
						  getConnectionLock()) {

				whereClause =
					constructWhereClause(dataSourceID, objectName, eventKey);

				// This is the same test constructWhereClause applies, so the rule set placeholder
				// is present exactly when this flag is true. When it is false, rulesetID stays 0
				// and is never bound.
				boolean dataSourceIDIsSet =
					!(LCMConstants.DEFAULT_DATA_SOURCE_ID).equals(dataSourceID);
				int rulesetID = 0;
				if (dataSourceIDIsSet) {
					rulesetID =
						DataSourceManager.getInstance().getRulesetID(dataSourceID);
				}

				Connection connection =
					DatabaseManager.getInstance().getConnection();

				/* Find out number of event keys (rows) */
				sqlCountEventKeyEntries =
					new String(
						new StringBuffer()
							.append(SQL_COUNT_ALL_EVENT_KEY_ENTRIES)
							.append(whereClause)
							.toString());

				/* Create statement */
				countStatement =
					connection.prepareStatement(sqlCountEventKeyEntries);
				setWhereClauseValues(countStatement, dataSourceIDIsSet,
				                     rulesetID, objectName, eventKey);
				// The result array is sized from this count, so the count and the fetch must use
				// the same where clause and the same bound values. Both run under the connection
				// lock.
				rows = DatabaseManager.getInstance().getRowCount(countStatement);
				if (rows == 0) {
					// Returning here still runs the finally block, which closes the count
					// statement.
					return (new EventKeyEntry[0]);
				}

				/* Finally, get the event keys */
				sqlGetEventKeyEntries =
					new String(
						new StringBuffer()
							.append(SQL_GET_ALL_EVENT_KEY_ENTRIES)
							.append(whereClause)
							.toString());
				statement = connection.prepareStatement(sqlGetEventKeyEntries);
				setWhereClauseValues(statement, dataSourceIDIsSet,
				                     rulesetID, objectName, eventKey);
				resultSet = statement.executeQuery();

				/* Create event key objects from the result set */
				eventKeyEntries = extractEventKeyEntries(resultSet, rows);
			}
		}
		catch (SQLException sqlEx) {
			LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
			throw new MetricaCorbaSystemException(
				"Database error occur while retrieving event key entries");
		}
		finally {
			WmSqlUtil.close(countStatement);
			WmSqlUtil.close(statement);
		}

		return (eventKeyEntries);
	}

	/**
	 * Binds the values of the where clause built by constructWhereClause,
	 * in the order rule set id (if set), object name and event key.
	 */
	private void setWhereClauseValues(PreparedStatement stmt,
	                                  boolean rulesetIDIsSet,
	                                  int rulesetID,
	                                  String objectName,
	                                  String eventKey)
	throws SQLException
	{
		// Parameters are bound in the same order and under the same tests that
		// constructWhereClause uses to add placeholders: rule set id, then object name, then event
		// key. Changing either method alone shifts every index. For example, with a data source
		// and an event key set but an empty object name, the clause is " WHERE <ruleset> = ? AND
		// <eventkey> = ?", and this binds 1 to the rule set id and 2 to the event key.
		int parameterIndex = 1;
		if (rulesetIDIsSet) {
			stmt.setInt(parameterIndex++, rulesetID);
		}
		if (!LCMUtils.checkForAnyString(objectName)) {
			stmt.setString(parameterIndex++, objectName);
		}
		if (!LCMUtils.checkForAnyString(eventKey)) {
			stmt.setString(parameterIndex++, eventKey);
		}
	}

	/**
	 * Creates a new event key entries that will be bound to the
	 * corresponding rule set of the specified data source id.
	 *
	 * It creates a new event key entries that is bound to the corresponding
	 * rule set of the specified data source id. And associates it with the
	 * specified object name.
	 * There is an option to commit the changes immediately. Setting this
	 * option to false allows for external transaction control from other
	 * object aside from this class.
	 *
	 * @param dataSourceID the data source ID of the event key set of rules that the
	 *        event key entries will be bound to
	 * @param newEventKeyEntrySeq the array of event key entries to be added
	 * @param commitTransaction true to commit all the changes made in this
	 *        method immediately (do not require the calling object to
	 *        invoke DatabaseManager.getInstance().commitTransaction() after
	 *        a successful invocation) or false otherwise
	 *
	 * @throws MetricaCorbaBusinessException if the data source id is not set
	 *         or if one of the event keys already exists
	 * @throws MetricaCorbaSystemException if a sql or io error occurs
	 */
	public void addEventKeyEntries (DataSourceID dataSourceID,
	                              EventKeyEntry[] newEventKeyEntrySeq,
	                              boolean commitTransaction)
	throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		/* Synchronize database code on the connection lock */
		synchronized (DatabaseManager.getInstance().getConnectionLock()) {
			int[] rulesetIDs = null;
			
			/* If the data source id is not specified, then throw
			 * exception */
			if (dataSourceID.equals(LCMConstants.DEFAULT_DATA_SOURCE_ID)){
				throw new 
					MetricaCorbaBusinessException("Data Source ID is not set.");
			}
			
			// All rule sets are checked for duplicates before any row is inserted, so a duplicate
			// is reported before this call writes anything. This check runs outside the try, so
			// that business exception propagates without a rollback call. A rule set id of -1 is
			// skipped both here and in the insert loop.
			rulesetIDs = 
				DataSourceManager.getInstance().getRulesetIDs(dataSourceID);
			/* Check if one or more of the event keys to be added exists */
			for (int i = 0; i < rulesetIDs.length; i++) {
				if (rulesetIDs[i] != -1) {
					findEventKeyEntries (rulesetIDs[i], newEventKeyEntrySeq,
										 false);
				}
			}
			
			try {
				/* Create new event key entries */
				for (int j = 0; j < rulesetIDs.length; j++) {
					if (rulesetIDs[j] != -1) {
						for (int k = 0; k < newEventKeyEntrySeq.length; k++) {
							// Null slots in the array are skipped, matching findEventKeyEntries,
							// which also skips them.
							if (newEventKeyEntrySeq[k] != null) {
								setAllINParameters
									(_psAddEventKeyEntry, 
									 newEventKeyEntrySeq[k],
									 rulesetIDs[j],
									 false);
								_psAddEventKeyEntry.executeUpdate();
							}
						}
					}
				}

				/* Commit changes made in this method? */
				if (commitTransaction) {
					// When commitTransaction is false, the caller owns the transaction and must
					// commit or roll back.
					DatabaseManager.getInstance().commitTransaction();
				}
			}
			catch (SQLException ex) {
				LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);
				DatabaseManager.getInstance().rollbackTransaction();
				throw new MetricaCorbaSystemException(
					"Error creating event key entries.");
			}
			catch (MetricaCorbaBusinessException corbaEx) {
				DatabaseManager.getInstance().rollbackTransaction();
				throw corbaEx;
			}
		}
	}

	/**
	 * Removes all the event key entries or those specific event key entries
	 * for the specific data source id.
	 *
	 * @param dataSourceID the data source ID of the event key set of rules
	 * @param eventKeyEntrySeq the array of event key entries to be removed or
	 *        empty array to remove all event key entries for the specified
	 *        data source
	 * @param commitTransaction true to commit all the changes made in this method
	 *        immediately (do not require the calling object to invoke
	 *        DatabaseManager.getInstance().commitTransaction() after a
	 *        successful invocation) or false otherwise
	 *
	 * @throws MetricaCorbaBusinessException if the data source ID does not exist or
	 *         if the specified event keys does not exist
	 * @throws MetricaCorbaSystemException if a sql or io error occurs
	 */
	public void removeEventKeyEntries (DataSourceID dataSourceID,
									EventKeyEntry[] eventKeyEntrySeq,
									boolean commitTransaction)
		throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		int[] rulesetIDs = new int[0];

		/* Synchronize database code on the connection lock */
		synchronized (DatabaseManager.getInstance().getConnectionLock()) {
			try {
				/* If the data source id is default, then remove */
				/* the event key entries from the default rule set*/
				if (dataSourceID.equals(LCMConstants.DEFAULT_DATA_SOURCE_ID)){
					if (eventKeyEntrySeq.length != 0) {
						// Every entry is checked before the first delete, so a missing entry
						// aborts with no rows removed by this branch.
						findEventKeyEntries(-1, eventKeyEntrySeq, true);
						for (int i = 0; i < eventKeyEntrySeq.length; i++) {
							if (eventKeyEntrySeq[i] == null) {
								continue;
							}
							setWhereClauseINParameters(
								_psRemoveEventKeyEntryWithoutRulesetID,
								eventKeyEntrySeq[i], -1, 1);
							_psRemoveEventKeyEntryWithoutRulesetID.executeUpdate();
						}
					}
				/* Otherwise, remove event key entries from */
				/* the specified rule set*/
				} else {
					rulesetIDs = 
						DataSourceManager.getInstance().
						getRulesetIDs(dataSourceID);
				 	/* Check if the to be deleted event key entries exist */
					/* and if so then set the parameter */
					if (eventKeyEntrySeq.length != 0) {
						/* Remove specific event key entries
						 * for the specified ruleset id */
						for (int j = 0; j < rulesetIDs.length; j++) {
							if (rulesetIDs[j] == -1) {
								continue;
							}
							// Existence is checked per rule set just before that rule set's
							// deletes. A missing entry in a later rule set throws after earlier
							// rule sets were already changed, and the catch below rolls those
							// changes back.
							findEventKeyEntries
								(rulesetIDs[j], eventKeyEntrySeq, true);
							for (int k = 0; k < eventKeyEntrySeq.length; k++) {
								if (eventKeyEntrySeq[k] == null) {
									continue;
								}
								setWhereClauseINParameters(
									_psRemoveEventKeyEntryWithRulesetID, 
									eventKeyEntrySeq[k], rulesetIDs[j], 1);
								_psRemoveEventKeyEntryWithRulesetID.executeUpdate();
							}
						}
					/* Or if the parameter is empty, all event key */
					/* entries for the ruleset are removed */
					} else {
						for (int j = 0; j < rulesetIDs.length; j++) {
							_psRemoveEventKeyEntries.setInt(1,rulesetIDs[j]);
							_psRemoveEventKeyEntries.executeUpdate();
						}
					}
				}
			
				/* Commit changes made in this method? */
				if (commitTransaction) {
					DatabaseManager.getInstance().commitTransaction();
				}
			}
			catch (SQLException ex) {
				LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);
				DatabaseManager.getInstance().rollbackTransaction();
				throw new MetricaCorbaSystemException(
					"Error updating event key entries.");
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
	 * Replaces the event key entries of the rule set of the given data
	 * source with the data source's event key entries. Errors are printed
	 * and not rethrown.
	 */
	public void overWriteEventKeys(DataSource ds, boolean commitTransaction) {
		try
		{
			DatabaseManager databaseManager = DatabaseManager.getInstance();
			synchronized (databaseManager.getConnectionLock())
			{
				boolean done = false;
				try
				{
					// The rule sets' rows are deleted before addEventKeyEntries runs, so its duplicate
					// check does not reject entries that were already stored there. addEventKeyEntries
					// gets false so that the delete and the inserts are committed together below, and only
					// when commitTransaction is true.
					int[] ruleSets = DataSourceManager.getInstance().getRulesetIDs(ds.dataSrcId);
					for (int j = 0; j < ruleSets.length; j++)
					{
						_psRemoveEventKeyEntries.setInt(1,ruleSets[j]);
						_psRemoveEventKeyEntries.executeUpdate();
					}
					EventKeyManager.getInstance().addEventKeyEntries(ds.dataSrcId,ds.eventKeyEntries,false);
					/* Commit changes made in this method? */
					if (commitTransaction)
					{
						databaseManager.commitTransaction();
					}
					done = true;
				}
				finally
				{
					if (!done)
					{
						databaseManager.rollbackTransaction();
					}
				}
			}
		}
		catch (MetricaCorbaBusinessException e)
		{
			e.printStackTrace();
		}
		catch (MetricaCorbaSystemException e)
		{
			e.printStackTrace();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
	}
	
	
	
	/**
	 * Updates the specified event key entries with that of specified data
	 * source id.
	 *
	 * There is an option to commit the changes immediately. Setting this
	 * option to false allows for external transaction control from other
	 * object aside from this class.
	 *
	 * @param dataSourceID the data source ID of the event key set of rules
	 * @param eventKeyEntrySeq the array of event key entries used to update
	 *        the currently specified event keys
	 * @param commitTransaction true to commit all the changes made in this
	 *        method immediately (do not require the calling object to
	 *        invoke DatabaseManager.getInstance().commitTransaction() after
	 *        a successful invocation) or false otherwise
	 *
	 * @throws MetricaCorbaBusinessException if no event keys are found that
	 *         satisfies the criteria
	 * @throws MetricaCorbaSystemException if a sql or io error occurs
	 */
	public void updateEventKeyEntries (DataSourceID dataSourceID,
	                                EventKeyEntry[] eventKeyEntrySeq,
	                                boolean commitTransaction)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
		/* Synchronize database code on the connection lock */
		synchronized (DatabaseManager.getInstance().getConnectionLock()) {
			try {
				/* To update non-default rule set, simply remove the existing
				 * event key entries and add the given set of event key
				 * entries. */
				if (!dataSourceID.equals(LCMConstants.DEFAULT_DATA_SOURCE_ID)){
					// For a non-default data source, an update means removing every entry of its
					// rule sets and then inserting the given ones. An empty array therefore leaves
					// the rule sets with no entries. Both nested calls get false so that nothing
					// is committed until the single commit below. Java monitors are reentrant, so
					// the nested calls can take the connection lock again on this thread.
					removeEventKeyEntries(dataSourceID, 
										  new EventKeyEntry[0],
										  false);
	
					/* Now insert the given event key entries */
					if (eventKeyEntrySeq.length != 0) {
						addEventKeyEntries(dataSourceID, 
										   eventKeyEntrySeq,
										   false);
					}
				}
				else {
					/* To update the default rule set, check that all the
					 * given event key entries exist */
					findEventKeyEntries (-1, eventKeyEntrySeq, true);

					/* Update the event key entries */
					for (int i = 0; i < eventKeyEntrySeq.length; i++) {
						if (eventKeyEntrySeq[i] != null) {
							setAllINParameters
								(_psUpdateEventKeyEntryWithoutRulesetID, 
								eventKeyEntrySeq[i], -1, true);
							_psUpdateEventKeyEntryWithoutRulesetID.
								executeUpdate();
						}
					}
				}
	
				/* Commit changes made in this method? */
				if (commitTransaction) {
					DatabaseManager.getInstance().commitTransaction();
				}
			}
			catch (SQLException ex) {
				LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);
				DatabaseManager.getInstance().rollbackTransaction();
				throw new MetricaCorbaSystemException(
					"Error updating event key entries.");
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
	 * Closes all the prepared statements. The objects will no longer be
	 * usable after this method is called.
	 *
	 * @throws SQLException if any database access error occurs
	 */
	public void closePreparedStatements()
	throws SQLException
	{
		/* Close new event key related prepared statements */
		DatabaseManager.closePreparedStatement(_psAddEventKeyEntry);

		/* Close update event key related prepared statements */
		DatabaseManager.closePreparedStatement(_psUpdateEventKeyEntryWithRulesetID);
		DatabaseManager.closePreparedStatement(_psUpdateEventKeyEntryWithoutRulesetID);

		/* Close count event key related prepared statements */
		DatabaseManager.closePreparedStatement(_psCountEventKeyEntriesWithRulesetID);
		DatabaseManager.closePreparedStatement(_psCountEventKeyEntriesWithoutRulesetID);

		/* Close remove event key related prepared statements */
		DatabaseManager.closePreparedStatement(_psRemoveEventKeyEntryWithRulesetID);
		DatabaseManager.closePreparedStatement(_psRemoveEventKeyEntryWithoutRulesetID);
		DatabaseManager.closePreparedStatement(_psRemoveEventKeyEntries);
	}

	/* ---------- All private methods comes after this line ---------- */

	/**
	 * Sets the actual values for all the in parameters that the
	 * corresponding prepared statement requires. Note: the order of all the
	 * add operations must match a specific order to make sure that the
	 * correct in parameter is added (first come, first serve basis).
	 *
	 * It sets the actual values for all the in parameters starting with
	 * rule set id (if set), event domain name, event key, event name,
	 * event type and object name.
	 *
	 * @param stmt prepared statement for which the in parameters are
	 *        to be set
	 * @param eventKeyEntry the event key entry object which contains the
	 *        following information:
	 *        -object name, event key, event type, event name and domain name.
	 * @param rulesetID the rule set to which the event key should be
	 *        bound, or -1 for none
	 * @param includeWhereClause true to include the where clause in the
	 *        parameters
	 *
	 * @throws SQLException if any database access error occurs
	 * @throws MetricaCorbaBusinessException if a parameter cannot be set
	 */
	private void setAllINParameters(PreparedStatement stmt,
								 EventKeyEntry eventKeyEntry,
								 int rulesetID,
								 boolean includeWhereClause)
	throws SQLException, MetricaCorbaBusinessException
	{
		// The order of the values must match the column order of SQL_ADD_EVENT_KEY_ENTRY and both
		// update statements: rule set id if present, domain name, event key, event name, event
		// type, object name. The insert always has a rule set placeholder, so it must never be
		// given -1. The update without a rule set takes 5 SET values and then 2 where values at
		// indexes 6 and 7. The update with a rule set takes 6 and then 3, 9 in all.
		int parameterIndex = 1;	/* Index of the prepared statement for the
								 * current parameter being added */

		/* Add rule set ID */
		if(rulesetID != -1) {
			stmt.setInt(parameterIndex++, rulesetID);
		}
		DatabaseManager.setPreparedStmtINParameter(
			stmt,
			parameterIndex++,
			eventKeyEntry.eventDomainName,
			LCEventKeysTableDefinition.EVENT_DOMAIN_NAME_COL);
		DatabaseManager.setPreparedStmtINParameter(
			stmt,
			parameterIndex++,
			eventKeyEntry.eventKey,
			LCEventKeysTableDefinition.EVENT_KEY_COL);
		DatabaseManager.setPreparedStmtINParameter(
			stmt,
			parameterIndex++,
			eventKeyEntry.eventName,
			LCEventKeysTableDefinition.EVENT_NAME_COL);
		DatabaseManager.setPreparedStmtINParameter(
			stmt,
			parameterIndex++,
			eventKeyEntry.eventType,
			LCEventKeysTableDefinition.EVENT_TYPE_COL);
		DatabaseManager.setPreparedStmtINParameter(
			stmt,
			parameterIndex++,
			eventKeyEntry.objectName,
			LCEventKeysTableDefinition.OBJECT_NAME_COL);

		if (includeWhereClause) {
			setWhereClauseINParameters(
				stmt, eventKeyEntry, rulesetID, parameterIndex);
		}
	}

	/**
	 * Sets the actual values for the in parameters that the where clause of
	 * the prepared statement requires.
	 *
	 * It is used for setting the actual values for the in parameters starting
	 * with rule set id (if set), event key and object name.
	 *
	 * @param stmt prepared statement for which the in parameters are to be
	 *        set
	 * @param eventKeyEntry the event key entry object which contains the
	 *        following information:
	 *        -object name, event key, event type, event name and domain name.
	 * @param rulesetID the rule set to which the event key was bound, or
	 *        -1 for none
	 * @param paramStartIndex the index which to proceed with the first
	 *        (parameter) value
	 *
	 * @throws SQLException if any database access error occurs
	 * @throws MetricaCorbaBusinessException if a parameter cannot be set
	 */
	private void setWhereClauseINParameters(PreparedStatement stmt,
										 EventKeyEntry eventKeyEntry, 
										 int rulesetID,
										 int paramStartIndex)
	throws SQLException, MetricaCorbaBusinessException
	{
		// The where values are bound in the order rule set id (skipped for -1), event key, object
		// name. This matches every count, remove and update statement here. The last index is not
		// advanced because nothing follows it.
		int parameterIndex = paramStartIndex;	
				/* Used for incremental assignment of in parameters */

		/* Add rule set ID */
		if(rulesetID != -1) {
			stmt.setInt(parameterIndex++, rulesetID);
		}
		DatabaseManager.setPreparedStmtINParameter(
			stmt,
			parameterIndex++,
			eventKeyEntry.eventKey,
			LCEventKeysTableDefinition.EVENT_KEY_COL);
		DatabaseManager.setPreparedStmtINParameter(
			stmt,
			parameterIndex,
			eventKeyEntry.objectName,
			LCEventKeysTableDefinition.OBJECT_NAME_COL);
	}

	/**
	 * Checks whether one or more of the specified event keys already exist.
	 *
	 * @param rulesetID the rule set to which the event key should be bound,
	 *        or -1 for none
	 * @param eventKeyEntries the array of event key entries
	 * @param checkForExistence true to check if the specified event keys
	 *        already exist. Otherwise, it checks if the specified event keys
	 *        does not exist (non-existent)
	 *
	 * @throws MetricaCorbaSystemException if any database access error occurs
	 * @throws MetricaCorbaBusinessException if checkForExistence and one or more
	 *         of the specified event keys does not exist
	 * @throws MetricaCorbaBusinessException if !checkForExistence and one or more
	 *         of the specified event keys already exist
	 */
	private void findEventKeyEntries (int rulesetID,
	                                  EventKeyEntry[] eventKeyEntries,
	                                  boolean checkForExistence)
	throws MetricaCorbaBusinessException, MetricaCorbaSystemException
	{
		PreparedStatement stmt = null;
		int count;	/* Used for retrieving count of event keys (rows) */

		/* Get the proper event key related statement which matches the
		 * specific scenario */
		stmt = rulesetID != -1 ?
								_psCountEventKeyEntriesWithRulesetID :
								_psCountEventKeyEntriesWithoutRulesetID;

		try {
			// The check stops at the first entry that fails. Only the entries before it have been
			// checked at that point.
			for (int i = 0; i < eventKeyEntries.length; i++) {
				EventKeyEntry eventKeyEntry = eventKeyEntries[i];
	            if (eventKeyEntry == null) {
	                continue;
	            }
				/* Set all the "in" parameters of the */
				/* where clause of the prepared statement */
				setWhereClauseINParameters(stmt, eventKeyEntry, rulesetID, 1);

				/* Get the rows affected */
				count = DatabaseManager.getInstance().getRowCount(stmt);

				/* If it needs to check for existence, then throw exception
				 * if non-existent. Otherwise if it does not have to check
				 * for existence, then throw exception if the row exists */
				if (checkForExistence) {
					if (count == 0) {
						StringBuffer sb =
							new StringBuffer("The event key entry specified by ");
						if (rulesetID != -1)
							sb.append("rulesetId=\"").append(rulesetID).append("\", ");
						sb.append("eventkey=\"")
							.append(eventKeyEntry.eventKey).append("\" and ");
						sb.append("objectname=\"")
							.append(eventKeyEntry.objectName).append("\" ");
						sb.append("does not exist.");
						throw new MetricaCorbaBusinessException(sb.toString());
					}
				} else {
					if (count != 0) {
						StringBuffer sb =
							new StringBuffer("The event key entry specified by ");
						if (rulesetID != -1)
							sb.append("rulesetId=\"").append(rulesetID).append("\", ");
						sb.append("eventkey=\"")
							.append(eventKeyEntry.eventKey).append("\", ");
						sb.append("objectname=\"")
							.append(eventKeyEntry.objectName).append("\" ");
						sb.append("already exists.");
						throw new MetricaCorbaBusinessException(sb.toString());
					}
				}

				/*
				 *
				 * at this point:
				 *		- if checkForExistence is true and the code did
				 *				not throw an exception, then all event keys
				 *				are found in the corresponding rule set
				 *		- if checkForExistence is false and the code did not
				 *				throw an exception, then all specified event
				 *				keys are not found in the corresponding rule
				 *				set
				 */
			}
		}
		catch (SQLException ex) {
			LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);
			throw new MetricaCorbaSystemException(
				"Database error occur while checking whether event key entries already exist.");
		}
	}

	/**
	 * Constructs the where clause dynamically based on the specified
	 * parameters. It will only check those certain criteria that is set
	 * (not empty/default string) or not all data source ID
	 *
	 * @param dataSourceID the data source ID of the event key set of rules
	 * @param objectName the name of the object that the retrieved event key
	 *        is bound to. Can be empty string to ignore this criteria
	 * @param eventKey the event key which is a part of the event key mappings
	 *        to be retrieved. Can be empty string to ignore this criteria
	 *
	 * @throws MetricaCorbaBusinessException if all criteria for retrieving
	 *         the EventKeyEntry are either empty values or all data source ID
	 */
	private String constructWhereClause(DataSourceID dataSourceID,
			                            String objectName,
	                                    String eventKey)
		throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		boolean objectNameIsSet = !LCMUtils.checkForAnyString(objectName);
		boolean eventKeyIsSet = !LCMUtils.checkForAnyString(eventKey);
		boolean dataSourceIDIsSet = 
			!(LCMConstants.DEFAULT_DATA_SOURCE_ID).equals(dataSourceID);

		/* Make sure that at least one of these parameters is set */
		if (!objectNameIsSet && !eventKeyIsSet && !dataSourceIDIsSet) {
			throw new MetricaCorbaBusinessException(
					"The argument parameter(s) must be set");
		}

		/* Start building where clause */
		StringBuffer whereClause = new StringBuffer(" WHERE ");
		boolean addAndKeyword = false;

		/* Check data source ID */
		if (dataSourceIDIsSet) {
			whereClause
				.append(LCEventKeysTableDefinition.RULESET_ID_COL.getName())
				.append(" = ?");
			addAndKeyword = true;
		}

		/* Check object name */
		if (objectNameIsSet) {
			if (addAndKeyword) {
				whereClause.append(" AND ");
			}
			whereClause
				.append(LCEventKeysTableDefinition.OBJECT_NAME_COL.getName())
				.append(" = ?");
			addAndKeyword = true;
		}

		/* Check event key */
		if (eventKeyIsSet) {
			if (addAndKeyword) {
				whereClause.append(" AND ");
			}
			whereClause
				.append(LCEventKeysTableDefinition.EVENT_KEY_COL.getName())
				.append(" = ?");
			addAndKeyword = true;
		}

		/* Return the constructed where clause */
		return (whereClause.toString());
	}

	/**
	 * Creates the EventKeyEntry object.
	 *
	 * @param resultSet the result set object containing all the event keys
	 *        about to be returned
	 * @param rows the number of rows (event keys) that satisfies the search
	 *        criteria
	 *
	 * @return a event keys array created based on the specified result set
	 *
	 * @throws SQLException if any database access error
	 */
	private EventKeyEntry[] extractEventKeyEntries(ResultSet resultSet,
	                                             int rows)
	throws SQLException
	{
		int count = 0;

		// Any slots past the number of rows actually read stay null.
		EventKeyEntry[] eventKeyEntries = new EventKeyEntry[rows];

		try {
			/* Create a new EventKeyEntry object for every row of event keys */
			while (resultSet.next()) {
				String eventDomainName =
					resultSet.getString(
						LCEventKeysTableDefinition.EVENT_DOMAIN_NAME_COL.getName());
				String eventKey =
					resultSet.getString(
						LCEventKeysTableDefinition.EVENT_KEY_COL.getName());
				String eventName =
					resultSet.getString(
						LCEventKeysTableDefinition.EVENT_NAME_COL.getName());
				String eventType =
					resultSet.getString(
						LCEventKeysTableDefinition.EVENT_TYPE_COL.getName());
				String objectName =
					resultSet.getString(
						LCEventKeysTableDefinition.OBJECT_NAME_COL.getName());

				/* Create new EventKeyEntry object and assign it to
				 * the event key array */
				eventKeyEntries[count++] = new EventKeyEntry(
					objectName == null ? "" : objectName,
				  eventKey == null ? "" : eventKey,
				  eventType == null ? "" : eventType,
				  eventName == null ? "" : eventName,
				  eventDomainName == null ? "" : eventDomainName);
			}} finally {
				// Only the result set is closed here. The statement that produced it is closed by
				// the caller.
				WmSqlUtil.close(resultSet);
			}

		return (eventKeyEntries);
	}

	/**
	 * Resets the EventKeyManager's singleton instance.
	 */
	public static void resetInstance()
	{
		// Only the reference is dropped. The old instance's prepared statements stay open until
		// closePreparedStatements is called on it.
		synchronized (_lock) {
			_singletonInstance = null;
			}
		}

	/**
	 * Retrieves a singleton instance of object EventKeyManager.
	 *
	 * @return a singleton instance of object EventKeyManager
	 *
	 * @throws MetricaCorbaSystemException if any failure to create prepared statements
	 */
	public static EventKeyManager getInstance()
	throws MetricaCorbaSystemException
	{
		// _lock guards only the singleton reference, not database access. If the constructor
		// throws, the reference stays null and the next call tries again.
		synchronized (_lock) {
			if (_singletonInstance == null) {
				_singletonInstance = new EventKeyManager();
			}
			return (_singletonInstance);
		}
	}
}
