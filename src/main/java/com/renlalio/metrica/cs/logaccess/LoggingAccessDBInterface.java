package com.renlalio.metrica.cs.logaccess;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseWrapper;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

/**
 * Reads log rows from the table named by the logservice properties, in blocks of at most 50 rows
 * keyed by the numeric id column. Each query opens its own connection and keeps it, with its
 * statement and result set, in fields until closeDBConnection, so one instance serves one query at
 * a time.
 */
public class LoggingAccessDBInterface implements LogTableColumns, Serializable {

    private String _metricaSystemUser = null;
    private String _metricaSystemPassword = null;
    private String _tableName = null;
    private Connection _connection = null;
    private Statement _statement = null;
    private ResultSet _resultSet = null;
    /**
     * Forward selects ids above the base message's row id in ascending order (from getBaseMessage's
     * message, which is no row, ids from its row id on); backward selects ids below it in
     * descending order.
     */
    public static final int FORWARD_MESSAGE_QUERY = 0;
    public static final int BACKWARD_MESSAGE_QUERY = 1;

    /**
     * Fails with "Incomplete properties" if any of user, password or table name is null, so a
     * constructed instance starts with all three set.
     */
    public LoggingAccessDBInterface() throws MetricaSystemException {
        LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_creating", new String[]{"LoggingAccessDBInterface"});
	_metricaSystemUser = LogAccessUtils.getProperty ("cs_metricaSystemUser");
	_metricaSystemPassword = LogAccessUtils.getProperty ("cs_metricaSystemPassword");
	_tableName = LogAccessUtils.getProperty ("com.renlalio.metrica.cs.logservice", "logservice_logDatabaseTable");
	if ((_metricaSystemUser == null) || (_metricaSystemPassword == null) || (_tableName == null))
	    throw new MetricaSystemException ("Incomplete properties");
        LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_created", new String[]{"LoggingAccessDBInterface"});
    }

    /**
     * Returns up to 50 messages on one side of baseMessage, in ascending id order for both
     * directions. An empty severity or component list returns an empty Vector without touching the
     * database. Any failure is logged and rethrown as MetricaSystemException without the cause.
     */
    public Vector getMessageBlock(LogAccessFilter filter, LogMessage baseMessage, int queryDirection) throws MetricaSystemException {
        String sqlQuery = null;
        Vector returnVector = new Vector();
        try {
            LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_operationStart", new String[]{"getMessageBlock()"});
            sqlQuery = prepareStatements(filter, baseMessage, queryDirection);
            if (sqlQuery == null) {
                LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_operationEnd", new String[]{"getMessageBlock()"});
                return returnVector;
            }
            executeQuery(sqlQuery);
            returnVector = extractMessage(filter, queryDirection);
            // Closing must follow extraction, since extractMessage reads the shared _resultSet
            // field.
            closeDBConnection();
            LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_operationEnd", new String[]{"getMessageBlock()"});
            return returnVector;
        } catch (Exception e) {
            LogAccessUtils.getLogger().log(Log.ERROR, e, "logaccess_exception");
            closeDBConnection();
            throw new MetricaSystemException("Error in retrieving message block from database");
        }
    }

    /**
     * This method returns the list of unique component names for which log
     * messages are present in the database log table.
     * 
     * @return Vector
     * @throws MetricaSystemException If any exception occurs during query
     *             execution.
     */
    public Vector getUniqueComponentNames() throws MetricaSystemException {
        Vector returnVector = new Vector();

        long sTime = System.currentTimeMillis();

        // Relies on the database accepting SELECT UNIQUE; there is no ORDER BY, so names come back
        // in whatever order the database returns.
        String sqlQuery = new String("SELECT UNIQUE " + "component_id" + " FROM " + _tableName);

        try {
            LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_operationStart", new String[]{"getUniqueComponentNames()"});
            executeQuery(sqlQuery);
            while (_resultSet.next()) {
                returnVector.add(_resultSet.getString("component_id"));
            }
            closeDBConnection();
            long eTime = System.currentTimeMillis();
            LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_operationEnd",
                    new String[]{"getUniqueComponentNames() executed in " + (eTime - sTime) + " ms"});
            return returnVector;
        } catch (Exception e) {
            LogAccessUtils.getLogger().log(Log.ERROR, e, "logaccess_exception");
            closeDBConnection();
            throw new MetricaSystemException("Error retrieving unique component names");
        }
    }

    /**
     * This method returns the baseMessage nearest to (if exact is not found) and
     * not after the specified message time
     * 
     * @param timeStamp the logtime of the message in milli-seconds
     * @return LogMessage the baseMessage
     * @throws MetricaSystemException If any exception occurs during query
     *             execution.
     */
    public LogMessage getBaseMessage(long timeStamp) throws MetricaSystemException {
        // Starts at -1 so that when no row has logtime at or before timeStamp the base row id
        // becomes 0.
        int messageID = -1;
        String messageTime = null;
        LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_operationStart", new String[]{"getBaseMessage()"});
        // Picks the highest id among rows at or before timeStamp, which is the nearest row in time
        // only while ids grow with logtime.
        String sqlQuery = new String("SELECT FIRST 1 " + "id" + " FROM " + _tableName + " WHERE " + "logtime" + "<" + "=" + timeStamp
                + " ORDER BY " + "id" + " DESC");

        LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_sql", new String[]{"prepared", sqlQuery});
        executeQuery(sqlQuery);
        try {
            // FIRST 1 yields at most one row, so this loop reads zero or one value.
            while (_resultSet.next()) {
                messageID = _resultSet.getInt(1); // get the first column
            }
        } catch (SQLException e) {
            LogAccessUtils.getLogger().log(Log.ERROR, e, "logaccess_exception");
            closeDBConnection();
            throw new MetricaSystemException("Error retrieving base message");
        }
        closeDBConnection();
        // Create and return the baseMessage
        // The DB Query gets the initial time to log messages after this time,
        // so, increment the messageID by 1 here... A backward query gives the rows
        // before it, a forward query starts at it (its logtime -1 marks it as no row).
        LogMessage baseMessage = new LogMessage(messageID + 1, null, null, -1L, null);
        LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_operationEnd", new String[]{"getBaseMessage()"});
        return baseMessage;
    }

    /*
     * This method retrieves a Database Connection 
     */
    public void getDBConnection() throws MetricaSystemException {
        try {
            LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_operationStart", new String[]{"getDBConnection()"});
            if (_metricaSystemUser == null) {
		_metricaSystemUser = LogAccessUtils.getProperty ("cs_metricaSystemUser");
	    }
	    if (_metricaSystemPassword == null) {
		_metricaSystemUser = LogAccessUtils.getProperty ("cs_metricaSystemUser");
	    }
	    if (_tableName == null) {
		_tableName = LogAccessUtils.getProperty ("com.renlalio.metrica.cs.logservice", "logservice_logDatabaseTable");
	    }
	    if ((_metricaSystemUser == null) || (_metricaSystemPassword == null) || (_tableName == null))
		throw new MetricaSystemException ("Incomplete properties");
	    _connection = DatabaseWrapper.getDatabaseConnection(DatabaseType.MetricaSystem,_metricaSystemUser,_metricaSystemPassword);
            LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_operationEnd", new String[]{"getDBConnection()"});
        } catch (MetricaSystemException e) {
            LogAccessUtils.getLogger().log(Log.ERROR, e, "logaccess_exception");
            throw new MetricaSystemException("Error obtaining JDBC 2 connection", e);
        }
    }// getDBConnection()

    /**
     * This method issues the optimize command to db engine
     */
    public void optimizeDB() {
        LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_operationStart", new String[]{"optimizeDB()"});
        try {
            // The boolean from executeUpdate is ignored here; only a MetricaSystemException from
            // opening the connection reaches the catch below.
            executeUpdate(new String("UPDATE STATISTICS MEDIUM FOR TABLE " + _tableName));
            closeDBConnection();
        } catch (MetricaSystemException e) {
            LogAccessUtils.getLogger().log(Log.ERROR, "logaccess_errorMsg", new String[]{"Database optimization failed"});
        }
        LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_operationEnd", new String[]{"optimizeDB()"});
        return;
    }

    /*
     * This method closes db connections
     */
    public void closeDBConnection() {
        try {
            LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_operationStart", new String[]{"closeDBConnection()"});
            if (_resultSet != null) {
                _resultSet.close();
            }
            if (_statement != null) {
                _statement.close();
            }
            if (_connection != null) {
                _connection.close();
            }
            LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_operationEnd", new String[]{"closeDBConnection()"});
        } catch (Exception e) {
            LogAccessUtils.getLogger().log(Log.ERROR, e, "logaccess_exception");
        }

        return;
    }

    /**
     * This method executes a Statement of SQL Update Type.
     * 
     * @param sqlStatement
     */
    private boolean executeUpdate(String sqlStatement) {
        int update;
        boolean returnStatus = true;
        long sTime = System.currentTimeMillis();
        try {
            LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_operationStart", new String[]{"executeUpdate()"});
            getDBConnection();
            _statement = _connection.createStatement();
            update = _statement.executeUpdate(sqlStatement);
            long eTime = System.currentTimeMillis();
            LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_operationEnd", new String[]{"executeUpdate() executed in " + (eTime - sTime) + " ms"});
            return returnStatus;
        } catch (SQLException e) {
            LogAccessUtils.getLogger().log(Log.ERROR, e, "logaccess_exception");
            returnStatus = false;
        }
        return returnStatus;
    }

    /**
     * This method builds a Database SQL Query based on the filter and the
     * queryDirection flag
     * 
     * @param filter the instance of LogAccessFilter to be used as query conditions
     * @param baseMessage the instance of LogMessage to be used to indicate
     *            initial point to retrieve data from database.
     * @param queryDirection indicates whether forward or backward query is to be
     *            executed.
     * @return the query, or null if an empty severity or component list
     *         excludes all rows
     * @throws MetricaSystemException If any exception occurs while building
     *             the query.
     */
    private String prepareStatements(LogAccessFilter filter, LogMessage baseMessage, int queryDirection) throws MetricaSystemException {
        StringBuffer _query = new StringBuffer();
        long sTime = -1;
        boolean conditionExists = false;
        short[] severities = filter.getDBSeverities();
        Vector components = filter.getComponentNames();

        try {
            LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_operationStart", new String[]{"prepareStatements()"});
            sTime = System.currentTimeMillis();

            // Prepare the query

            _query.append("SELECT FIRST ").append(50).append(" ");

            for (int i = 0; i < DB_AVAILABLE_COLUMN_NAMES.length; i++) {
                _query.append(DB_AVAILABLE_COLUMN_NAMES[i]);
                if (i < DB_AVAILABLE_COLUMN_NAMES.length - 1)
                    _query.append(", ");
            }

            _query.append(" FROM ").append(_tableName);

            // A null list means no restriction; an empty list means no row can match, so no query
            // is built.
            if (severities != null) {
                if (severities.length == 0) {
                    return null;
                }
                conditionExists = true;
                _query.append(" WHERE ").append("message_level").append(" IN (");

                for (int i = 0; i < severities.length; i++) {
                    _query.append(severities[i]);
                    if (i < severities.length - 1)
                        _query.append(", ");
                }
                _query.append(")");

            }

            if (components != null) {
                if (components.size() == 0) {
                    return null;
                }
                if (!conditionExists) {
                    _query.append(" WHERE ");
                    conditionExists = true;
                } else {
                    _query.append(" AND ");
                }
                _query.append("component_id").append(" IN (");

                for (int i = 0; i < components.size(); i++) {
                    _query.append("'");
                    // escape single quotes inside the SQL literal
                    _query.append(String.valueOf(components.get(i)).replace("'", "''"));
                    _query.append("'");
                    if (i < components.size() - 1)
                        _query.append(", ");
                }
                _query.append(")");

            }

            // The id condition is always added, so the query always has a WHERE clause.
            if (!conditionExists) {
                _query.append(" WHERE ");
                conditionExists = true;
            } else {
                _query.append(" AND ");
            }

            // add the real selection criteria

            _query.append("id");

            // queryDirection must be one of the two constants; any other value leaves "id" with no
            // comparison and the query fails when executed.
            switch (queryDirection) {
                case FORWARD_MESSAGE_QUERY:
                    _query.append(baseMessage.getLogtime() == -1L ? " >= " : " > ").append(baseMessage.getRowId());
                    break;
                case BACKWARD_MESSAGE_QUERY:
                    _query.append(" < ").append(baseMessage.getRowId());
                    break;
            }

            _query.append(" ORDER BY ").append("id");

            // Descending order here is undone by extractMessage, which prepends backward rows.
            if (queryDirection == BACKWARD_MESSAGE_QUERY) {
                _query.append(" DESC");
            }
            long eTime = System.currentTimeMillis();
            LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_operationEnd", new String[]{"prepareStatements() executed in " + (eTime - sTime) + " ms"});
        } catch (Exception e) {
            LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_sql", new String[]{"incomplete", _query.toString()});
            LogAccessUtils.getLogger().log(Log.ERROR, e, "logaccess_exception");
            throw new MetricaSystemException("Error in preparing query");
        }
        LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_sql", new String[]{"prepared", _query.toString()});
        return _query.toString();
    }

    /**
     * This method executes the query that was built by prepareStatements
     * method
     * 
     * @param query the SQL query to be executed
     * @throws MetricaSystemException If any exception occurs during query
     *             execution.
     */
    private ResultSet executeQuery(String query) throws MetricaSystemException {
        long sTime;
        try {
            LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_operationStart", new String[]{"executeQuery()"});
            sTime = System.currentTimeMillis();
            // get a connection
            getDBConnection();
            _statement = _connection.createStatement();
            _resultSet = _statement.executeQuery(query);
            long eTime = System.currentTimeMillis();
            LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_operationEnd", new String[]{"executeQuery() executed in " + (eTime - sTime) + " ms"});

        } catch (SQLException e) {
            LogAccessUtils.getLogger().log(Log.ERROR, e, "logaccess_exception");
            closeDBConnection();
            throw new MetricaSystemException("Query execution failed.");
        }
        return _resultSet;
    }

    /**
     * This method extracts the Messages from ResultSet and places it in a Vector
     * in proper order. Addition is made such that subsequent message block is
     * added at the proper location sequentially.
     * 
     * @return The Vector containing messages in proper order - single block.
     * @throws MetricaSystemException If any exception occurs during ResultSet
     *             processing.
     */
    private Vector extractMessage(LogAccessFilter filter, int queryDirection) throws MetricaSystemException {
        Vector returnVector = new Vector();
        int rowID = -1;
        String componentID = null;
        long logTime = -1;
        short level = -1;
        String params = null;
        String innerParamString = null;
        int innerParamStringLe = 0;
        String messageID = null;
        String message = null;
        String messageDate = null;
        LinkedList linkedList = new LinkedList();
        int startParamLen = "<STARTPARAM>".length();
        int endParamLen = "<ENDPARAM>".length();

        long sTime = 0;

        try {
            LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_operationStart", new String[]{"extractMessage()"});
            sTime = System.currentTimeMillis();
            while (_resultSet.next()) {
                rowID = -1;
                componentID = null;
                logTime = -1;
                level = -1;
                params = null;
                messageID = null;
                messageDate = null;
                Vector parameters = new Vector();
                String[] paramsAsList = null;

                rowID = _resultSet.getInt("id");
                componentID = _resultSet.getString("component_id");
                logTime = _resultSet.getLong("logtime");
                level = _resultSet.getShort("message_level");
                messageID = _resultSet.getString("message_id");
                params = _resultSet.getString("params");

                // Extract the parameter string into respective string
                // elements and place it into a Vector
                try {
                    int startIndex;
                    int endIndex;
                    if (params != null) {
                        while ((startIndex = params.indexOf("<STARTPARAM>")) != -1) {
                            endIndex = params.indexOf("<ENDPARAM>");
                            innerParamString = params.substring(startIndex + startParamLen, endIndex);
                            parameters.add(innerParamString);
                            params = params.substring((endIndex + endParamLen));
                            startIndex = -1;
                            endIndex = -1;
                        }
                    }
                } catch (Exception e) {
                    LogAccessUtils.getLogger().log(Log.ERROR, e, "logaccess_exception");
                }

                // convert the Vector to String array
                paramsAsList = new String[parameters.size()];
                int index = 0;
                for (Iterator it = parameters.iterator(); it.hasNext();) {
                    paramsAsList[index] = (String) it.next();
                    index++;
                }

                PreTranslationLogMessage preTranslationMessage = new PreTranslationLogMessage(rowID, componentID, logTime, level, messageID, paramsAsList);
                switch (queryDirection) {
                    case FORWARD_MESSAGE_QUERY:
                        linkedList.addLast(preTranslationMessage);
                        break;
                    case BACKWARD_MESSAGE_QUERY:
                        linkedList.addFirst(preTranslationMessage);
                        break;
                }
            }// while(_resultSet.next())
            returnVector.addAll(linkedList);
        } catch (Exception e) {
            LogAccessUtils.getLogger().log(Log.ERROR, e, "logaccess_exception");
            throw new MetricaSystemException("Error in extracting message from database row ");
        }
        long eTime = System.currentTimeMillis();
        LogAccessUtils.getLogger().log(Log.DEBUG, "logaccess_operationEnd",
                new String[]{"extractMessage() extracted " + returnVector.size() + " messages in " + (eTime - sTime) + " ms"});
        return returnVector;
    }
}
