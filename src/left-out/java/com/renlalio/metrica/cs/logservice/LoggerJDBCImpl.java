/*
 * Defines the database logger type. writeLog copies each message parameter into a list of strings
 * and hands the level, message name and list to writeToDB. Registering and unregistering
 * configurers adds the table-name property on top of the base class's set, keyed by this logger's
 * context. Static helpers turn a parameter list into one delimited string that shares a fixed
 * character budget evenly among the parameters.
 */
package com.renlalio.metrica.cs.logservice;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LoggerJDBCImpl extends LoggerImpl {

    private PreparedStatement _preparedStatement;

    /**
     * The table property is registered as a configurer under this logger's context. Both property
     * names are exposed through the static getters below.
     */
    private static final String TABLE_PROPERTY_NAME = "logservice_logDatabaseTable";
    private static final String URL_PROPERTY_NAME = "logservice_logDatabaseURL";

    /**
     * Every parameter in the string built by constructDBString sits between these two markers.
     */
    private static final String START_DELIMITER = "<STARTPARAM>";
    private static final String STOP_DELIMITER = "<ENDPARAM>";

    private static final String DEFAULT_TABLE_NAME = "ls_data_applogs";

    /**
     * Character budget for parameter text in one row. constructDBString divides it evenly among
     * the parameters, and the markers and the cut notice are not counted against it.
     */
    private static final int ROW_SIZE_LIMIT = 1800;

    public LoggerJDBCImpl(String moduleShortName, Map props) {
        super(moduleShortName);
    }

    public LoggerJDBCImpl(String moduleShortName) {
        super(moduleShortName);
    }

    @Override
    public LoggerType getType() {
        return LoggerType.DATABASE;
    }

    @Override
    public void registerImplSpecificConfigurers() {
        super.registerImplSpecificConfigurers();
        // The base class's configurers are registered first, then the table-name property under
        // the same context, so unregistering mirrors this order.
        PropertyServiceWrapper.registerConfigurer(getContext(), TABLE_PROPERTY_NAME);
    }

    @Override
    public void unregisterImplSpecificConfigurers() {
        super.unregisterImplSpecificConfigurers();
        PropertyServiceWrapper.unregisterConfigurer(getContext(), TABLE_PROPERTY_NAME);
    }

    @Override
    protected synchronized void writeLog(LogMessage logMessage, LogMessageParameters logMessageParameters) {
        ArrayList arrayList = new ArrayList();
        if (arrayList != null) {
            Iterator iter = logMessageParameters.getList().iterator();
            while (iter.hasNext()) {
                // String concatenation turns a null parameter into the text "null". An element
                // that is not a String fails the cast with ClassCastException before anything is
                // written.
                arrayList.add("" + (String) iter.next());
            }
        }
        writeToDB(logMessage.getLogLevel(), logMessage.getMessageName(), arrayList);
    }

    private void writeToDB(LogLevel logLevel, String messageName, List arrayList) {
    }

    public static String getTablePropertyName() {
        return TABLE_PROPERTY_NAME;
    }

    public static String getURLPropertyName() {
        return URL_PROPERTY_NAME;
    }

    private static PreparedStatement createPreparedStatement(String tableName, Map props)
    {
        return null;
    }

    private static String constructDBListEntry(String paramString, int maxParamSize) {
        StringBuffer buffer;
        // Parameters longer than the limit are cut. For example, with maxParamSize 600 a
        // 700-character parameter keeps its first 600 characters, followed by the cut notice, all
        // inside the start and end markers.
        if (paramString.length() > maxParamSize) {
            buffer = new StringBuffer().append(START_DELIMITER).append(
                    paramString.substring(0, maxParamSize)).append(" Stack trace cut by Logging Service because too long.").append(
                    STOP_DELIMITER);
        } else {
            buffer = new StringBuffer().append(START_DELIMITER).append(paramString).append(STOP_DELIMITER);
        }

        return buffer.toString();
    }

    private static String constructDBString(List list) {
        StringBuffer dbString = new StringBuffer();
        int maxParameterSize;
        String newEntry;
        Iterator iter = list.iterator();
        // An empty list returns an empty string and skips the division, so there is no division by
        // zero.
        if (list.size() > 0) {
            // Integer division: 3 parameters get 600 characters each, and 7 parameters get 257
            // each (1799 in total).
            maxParameterSize = ROW_SIZE_LIMIT / list.size();
            while (iter.hasNext()) {
                newEntry = constructDBListEntry((String) iter.next(), maxParameterSize);
                dbString.append(newEntry);
            }
        }
        return dbString.toString();
    }
}
