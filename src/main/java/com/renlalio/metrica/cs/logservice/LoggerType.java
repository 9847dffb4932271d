/*
 * Holds the four logger kinds as fixed constants, each pairing an internal code with a name.
 * convertToLoggerType maps a configured name to one of the constants, with null meaning LOG4J.
 * createLoggerImpl then builds the matching implementation, using either a property map or the
 * module name alone. toString returns the name, so converting toString's result gives back the
 * same constant.
 */
package com.renlalio.metrica.cs.logservice;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.Map;

public class LoggerType {
    /**
     * The codes run from 0 to 3 in declaration order, and the createLoggerImpl switches depend on
     * each one being distinct.
     */
    private static final int SYSTEM_OUT_CODE = 0;
    private static final int DATABASE_CODE = SYSTEM_OUT_CODE + 1;
    private static final int FILE_CODE = DATABASE_CODE + 1;
    private static final int LOG4J_CODE = FILE_CODE + 1;

    private static final String SYSTEM_OUT_STRING = "SYSTEM_OUT";
    private static final String DATABASE_STRING = "DATABASE";
    private static final String FILE_STRING = "FILE";
    private static final String LOG4J_STRING = "LOG4J";

    private static final String PROPERTY_SERVICE_PROPERTY_NAME = "logservice_logType";

    public final static LoggerType SYSTEM_OUT = new LoggerType(SYSTEM_OUT_CODE, SYSTEM_OUT_STRING);
    public final static LoggerType DATABASE = new LoggerType(DATABASE_CODE, DATABASE_STRING);
    public final static LoggerType FILE = new LoggerType(FILE_CODE, FILE_STRING);
    public final static LoggerType LOG4J = new LoggerType(LOG4J_CODE, LOG4J_STRING);

    private final int _code;
    private final String _string;

    /**
     * With a private constructor the four constants are the only instances, so equals, which is
     * not overridden, compares them by identity.
     */
    private LoggerType(int code, String stringValue) {
        _code = code;
        _string = stringValue;
    }

    static LoggerType convertToLoggerType(String loggerTypeString) {
        // A missing setting selects LOG4J. Matching is exact and case-sensitive, so "file" or "
        // FILE" throws MetricaSystemException.
        if (null == loggerTypeString) {
            return LOG4J;
        } else if (loggerTypeString.equals(SYSTEM_OUT_STRING)) {
            return SYSTEM_OUT;
        } else if (loggerTypeString.equals(FILE_STRING)) {
            return FILE;
        } else if (loggerTypeString.equals(DATABASE_STRING)) {
            return DATABASE;
        } else if (loggerTypeString.equals(LOG4J_STRING)) {
            return LOG4J;
        } else {
            throw new MetricaSystemException("Cannot convert " + loggerTypeString + " to a logger type");
        }
    }

    public static String getPropertyName()
    // The name of the property that contains the LoggerType to use
    {
        return PROPERTY_SERVICE_PROPERTY_NAME;
    }

    LoggerImpl createLoggerImpl(String moduleName, Map parameters) {
        // Every constant's _code matches one case. The map is passed on to the chosen constructor.
        switch (_code) {
            case SYSTEM_OUT_CODE:
                return new LoggerSystemOutImpl(moduleName, parameters);
            case DATABASE_CODE:
                return new LoggerJDBCImpl(moduleName, parameters);
            case FILE_CODE:
                return new LoggerTextFileImpl(moduleName, parameters);
            case LOG4J_CODE:
                return new LoggerLog4jImpl(moduleName, parameters);
            default:
                throw new MetricaSystemException("Internal Error !!");
        }
    }

    LoggerImpl createLoggerImpl(String moduleName) {
        // These constructors get no map, so each implementation finds its settings by module name,
        // or needs none.
        switch (_code) {
            case SYSTEM_OUT_CODE:
                return new LoggerSystemOutImpl(moduleName);
            case DATABASE_CODE:
                return new LoggerJDBCImpl(moduleName);
            case FILE_CODE:
                return new LoggerTextFileImpl(moduleName);
            case LOG4J_CODE:
                return new LoggerLog4jImpl(moduleName);
            default:
                throw new MetricaSystemException("Internal Error !!");
        }
    }

    @Override
    public String toString() {
        return _string;
    }

}
