package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 * Thrown when the specified context_id does not exist in the alarm_reports
 * table.
 */
public class AlarmAssociatedReportDoesNotExistsException extends AlarmDataPersistenceBusinessException {
    /**
     * Constructs a AlarmAssociatedReportDoesNotExistsException with no detail
     * message.
     */
    public AlarmAssociatedReportDoesNotExistsException() {
        // No detail message. Use the message constructor when the log should name the context_id
        // that was not found.
        super();
    }

    /**
     * @param message
     *            The message indicating the exception that occured
     */
    public AlarmAssociatedReportDoesNotExistsException(String message) {
        super(message);
    }
}
