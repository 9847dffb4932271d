package com.renlalio.metrica.cs.logservice;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Logger implementation that wraps database log target.
 */

public final class LoggerJDBCImpl extends LoggerImpl {
    private static final String TABLE_PROPERTY_NAME = "logservice_logDatabaseTable";
    private static final String URL_PROPERTY_NAME = "logservice_logDatabaseURL";
    private static final String START_DELIMITER = "<STARTPARAM>";
    private static final String STOP_DELIMITER = "<ENDPARAM>";
    private static final String DEFAULT_TABLE_NAME = "ls_data_applogs";
    private static final int ROW_SIZE_LIMIT = 1800;

    /**
     * One prepared statement is reused for every entry. writeLog is synchronized, so the five
     * parameters set on it by one call cannot be mixed with those of another thread.
     */
    private PreparedStatement _preparedStatement;

    /**
     * Constructor that takes component id and a map of properties.
     * The properties passed in are expected to reference database table name and URL to access the database.
     */

    public LoggerJDBCImpl(String componentId, Map properties) {
        super(componentId);

        // A missing table property here falls back to DEFAULT_TABLE_NAME. The property-service
        // constructor has no such default, because findPropertyValue throws
        // CannotFindPropertyException.
        String tableName = getPropertyValueFromProperties(TABLE_PROPERTY_NAME, properties);
        if (tableName == null) {
            tableName = DEFAULT_TABLE_NAME;
        }
        // The statement is prepared once, at construction. A SQLException from connecting or
        // preparing surfaces here as MetricaSystemException, not on the first write.
        _preparedStatement = createPreparedStatement(tableName, properties);
    }

    /**
     * Constructor that takes component id. Connects to the property service to retrieve the required properties.
     */

    public LoggerJDBCImpl(String componentId) {
        super(componentId);
        String tableName = PropertyServiceWrapper.findPropertyValue(componentId, TABLE_PROPERTY_NAME);
        _preparedStatement = createPreparedStatement(tableName, null);
        // Only this constructor registers for property changes. The map-based constructor does
        // not.
        registerImplSpecificConfigurers();
    }

    /**
     * Returns type of the object - DATABASE.
     * Override of contract in base class.
     */

    public LoggerType getType() {
        return LoggerType.DATABASE;
    }

    /**
     * Implementation of contract on base class.  Registers for changes to the table property.
     */

    public void registerImplSpecificConfigurers() {
        super.registerImplSpecificConfigurers();
        PropertyServiceWrapper.registerConfigurer(getContext(), TABLE_PROPERTY_NAME);
    }

    /**
     * Implementation of contract on base class.  Unregisters from changes to the table property.
     */

    public void unregisterImplSpecificConfigurers() {
        super.unregisterImplSpecificConfigurers();
        PropertyServiceWrapper.unregisterConfigurer(getContext(), TABLE_PROPERTY_NAME);
    }

    /**
     * Writes a message out to the database.  This method is overriding
     * a contract in the parent class.  (writeLog)
     */

    protected synchronized void writeLog(LogMessage logMessage, LogMessageParameters parameters) {
        List list = new ArrayList();
        if (list != null) {
            Iterator iterator = parameters.getList().iterator();
            while (iterator.hasNext()) {
                // String concatenation turns a null parameter into the text "null", so
                // constructDBString never sees a null entry.
                list.add("" + (String) iterator.next());
            }
        }
        writeToDB(logMessage.getLogLevel(), logMessage.getMessageName(), list);
    }

    private void writeToDB(LogLevel level, String messageName, List parameters) {
        try {

            // Parameter indexes must follow the column order of the INSERT built in
            // createPreparedStatement: component_id, logtime, message_level, message_id, params.
            _preparedStatement.setString(1, getContext());
            // logtime is stored as milliseconds since the epoch.
            _preparedStatement.setLong(2, System.currentTimeMillis());
            _preparedStatement.setInt(3, level.toShort());
            _preparedStatement.setString(4, messageName);
            _preparedStatement.setObject(5, constructDBString(parameters));

            _preparedStatement.executeUpdate();
        } catch (Throwable e) {
            System.out.print("[" + new Date() + "]");
            System.out.print("[" + level + "]");
            System.out.print("[" + getContext() + "]");
            System.out.print("[" + messageName + "]");
            System.out.print("[");
            Iterator myiterator = parameters.iterator();
            while (myiterator.hasNext()) {
                System.out.print("<start>" + myiterator.next() + "<end>");
            }
            System.out.println("]");
            e.printStackTrace();
        }
    }

    /**
     * Returns property name for table.
     */

    public static String getTablePropertyName() {
        return TABLE_PROPERTY_NAME;
    }

    /**
     * Returns property name for url.
     */

    public static String getURLPropertyName() {
        return URL_PROPERTY_NAME;
    }

    private static PreparedStatement createPreparedStatement(String tableName, Map properties) {
        Connection conn = DBConnectionWrapper.getDBConnection(properties);
        try {
            // The table name cannot be a bind parameter, so it is concatenated into the SQL. The
            // values use placeholders.
            String sqlStr =
                    "INSERT INTO " + tableName +
                    " (component_id,logtime,message_level,message_id,params)" +
                    "values(?,?,?,?,?)";
            return conn.prepareStatement(sqlStr);
        } catch (SQLException sqlExcep) {
            try {
                conn.close();
            } catch (SQLException closeExcep) {
                closeExcep.printStackTrace();
            }
            throw new MetricaSystemException("SQL Exeception: ", sqlExcep);
        }
    }

    /**
     * Closes the statement and its connection, when the logger is closed or replaced.
     */
    void close() throws MetricaSystemException {
        try {
            Connection conn = _preparedStatement.getConnection();
            _preparedStatement.close();
            conn.close();
        } catch (SQLException sqlExcep) {
            throw new MetricaSystemException("SQL Exeception: ", sqlExcep);
        }
    }

    /**
     * The limit applies to the parameter text only. The delimiters and the truncation note are
     * added on top, so an entry can be longer than size.
     */
    private static String constructDBListEntry(String param, int size) {
        StringBuffer stringBuffer;

        if (param.length() > size) {
            stringBuffer = new StringBuffer().
                    append(START_DELIMITER).
                    append(param.substring(0, size)).
                    append(" Stack trace cut by Logging Service because too long.").
                    append(STOP_DELIMITER);
        } else {
            stringBuffer = new StringBuffer().
                    append(START_DELIMITER).
                    append(param).
                    append(STOP_DELIMITER);
        }
        return stringBuffer.toString();
    }

    private static String constructDBString(List parameters) {
        StringBuffer resultStringBuffer = new StringBuffer();
        int size = 0;
        Iterator iterator = parameters.iterator();
        if (parameters.size() > 0) {
            // ROW_SIZE_LIMIT is shared evenly: 3 parameters get 600 characters each, 7 get 257
            // (integer division). An empty list yields an empty string. With more than 1800
            // parameters size becomes 0, and every non-empty parameter is replaced by the note
            // alone.
            size = ROW_SIZE_LIMIT / parameters.size();
            while (iterator.hasNext()) {
                resultStringBuffer.append(
                        constructDBListEntry((String)iterator.next(), size));
            }
        }
        return resultStringBuffer.toString();
    }

}
