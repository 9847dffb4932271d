package com.renlalio.metrica.cs.logaccess;

/**
 * A list of standard columns. This class is a collection of constants used for referencing
 * column names in the log table, as well as the statndard names given to them so users
 * of the API can be shielded from different strings of different database implementations.
 */
public interface LogTableColumns {
    
    // Starts with standard string constants for the real database column names.

    /**
     * Column name for the primary key.
     */
    String DB_ROW_ID           = "id";

    /**
     * Column name for foreign key referencing a component.
     */
    String DB_COMPONENT_ID     = "component_id";

    /**
     * Column name for the timestamp when the message is logged.
     */
    String DB_LOGTIME          = "logtime";

    /**
     * Column name for the message level
     */
    String DB_MESSAGE_LEVEL    = "message_level";

    /**
     * Column name for the message id (aka message code).
     */
    String DB_MESSAGE_ID       = "message_id";

    /**
     * Column name for the string concatenated with parameters that goes with the message.
     */
    String DB_PARAMETERS       = "params";

    
    // Follows are the column names as provided to the users of the component.

    /**
     * Standardised name of the component column.
     */
    String COMPONENT_NAME      = "Component Name";

    /**
     * Standardised name of the logtime column.
     */
    String LOGGING_TIME        = "Logtime";

    /**
     * Standardised name of the severity column.
     */
    String SEVERITY            = "Severity";

    /**
     * Standardised name of the message column.
     */
    String MESSAGE             = "Message";

    /**
     * List of all columns made available in the log table.
     */
    String[] DB_AVAILABLE_COLUMN_NAMES = {DB_ROW_ID, DB_COMPONENT_ID, DB_LOGTIME, DB_MESSAGE_LEVEL, DB_MESSAGE_ID, DB_PARAMETERS};

    /**
     * List of user-available columns made so by the translated column names.
     */
    String[] USER_AVAILABLE_COLUMN_NAMES = {COMPONENT_NAME, LOGGING_TIME, SEVERITY, MESSAGE};
}
