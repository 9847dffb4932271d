package com.renlalio.metrica.cs.logservice;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.Map;

/**
 * Class which represents the type of a logger logging service target.
 */

public class LoggerType {

    /////////////////////////////////////////////////////////////////////////
    //                 CONSTANTS
    private static final int    SYSTEM_OUT_CODE = 0;
    /**
     * Codes select the branch in both createLoggerImpl switches. A new type needs a distinct code
     * and a case in each switch, otherwise the default throws "Internal Error !!".
     */
    private static final int    DATABASE_CODE   = 1;
    private static final int    FILE_CODE       = 2;

    /**
     * These strings are the accepted values of the logservice_logType property. They are matched
     * exactly and case-sensitively, and toString returns them.
     */
    private static final String SYSTEM_OUT_STRING = "SYSTEM_OUT";
    private static final String DATABASE_STRING   = "DATABASE";
    private static final String FILE_STRING       = "FILE";

    private static final String PROPERTY_SERVICE_PROPERTY_NAME =
        "logservice_logType";


    /**
     * The constructor is private and only these three instances are created, so types can be
     * compared with ==.
     */
    public static final LoggerType SYSTEM_OUT = new LoggerType(
                                                    SYSTEM_OUT_CODE, 
                                                    SYSTEM_OUT_STRING);

    public static final LoggerType DATABASE   = new LoggerType(
                                                    DATABASE_CODE, 
                                                    DATABASE_STRING);

    public static final LoggerType FILE       = new LoggerType(
                                                    FILE_CODE, 
                                                    FILE_STRING);

    private final        int    _code;
    private final        String _string;

    private LoggerType(int code, String string) {
        _code = code;
        _string = string;
    }

    /**
     * Creates a LoggerType object based on a string representing one of 
     * the allowed constants.
     *
     * @param aString String representing legal constant string.
     * @return LoggerType object with LoggerType constant represented by 
     * aString.
     */

    static LoggerType convertToLoggerType(String aString) {
        // A null argument throws NullPointerException. Any other unknown text, including a
        // different letter case, throws MetricaSystemException.
        if (aString.equals(SYSTEM_OUT_STRING)) {
            return SYSTEM_OUT;
        } else if (aString.equals(FILE_STRING)) {
            return FILE;
        } else if (aString.equals(DATABASE_STRING)) {
            return DATABASE;
        } else {
            throw new MetricaSystemException(
                "Cannot convert " +
                aString +
                " to a logger type");
        } 
    }

    /**
     * Returns name of property that is used to control the type of logger log target.
     */

    public static String getPropertyName() {
        return PROPERTY_SERVICE_PROPERTY_NAME;
    }

    /**
     * Constructs an implementation object (LoggerImpl) represented by this object.
     * @param componentId The component id used in logging calls.
     * @param properties Map of String to String.  Keys are properties.
     * @return Implementation of logging service that works on top of configured target
     */

    LoggerImpl createLoggerImpl(String componentId, Map properties) {
        // Map-based form: configuration comes from the map and no property-change listeners are
        // registered.
        switch (_code) {
          case SYSTEM_OUT_CODE:
            return new LoggerSystemOutImpl(componentId, properties);
          case DATABASE_CODE:
            return new LoggerJDBCImpl(componentId, properties);
          case FILE_CODE:
            return new LoggerTextFileImpl(componentId, properties);
          default:
            throw new MetricaSystemException("Internal Error !!");
        }
    }

    /**
     * Builds an implementation that queries property service for its configuration.
     * @param componentId The component id used in logging calls.
     * @return Implementation of logging service that works on top of configured target
     */

    LoggerImpl createLoggerImpl(String componentId) {
        // Property-service form: each implementation looks up its own settings and registers for
        // changes to them.
        switch (_code) {
          case SYSTEM_OUT_CODE:
            return new LoggerSystemOutImpl(componentId);
          case DATABASE_CODE:
            return new LoggerJDBCImpl(componentId);
          case FILE_CODE:
            return new LoggerTextFileImpl(componentId);
          default:
            throw new MetricaSystemException("Internal Error !!");
        }
    }

    /**
     * Returns the property string, so convertToLoggerType(t.toString()) gives back t.
     */
    public String toString() {
        return _string;
    }
}
