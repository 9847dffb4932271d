package com.renlalio.metrica.cs.logaccess;

import java.io.Serializable;

/**
 * A data object containing messages for display in the GUI. One object represents
 * one row of message to be displayed in the user output.
 */
public class LogMessage implements Serializable {

    /**
     * The primary key in the database for the log.
     */
    protected int     _rowId         = -1;

    /**
     * Severity of the message.
     */
    protected String _severity       = null;

    /**
     * Name of the component log the message if any.
     */
    protected String _componentName  = null;

    /**
     * Time when the message is logged.
     */
    protected long   _logtime        = -1;

    /**
     * Translated message.
     */
    protected String _message        = null;

    /*
     * String representation of the exception included with the message if any.
     */
    protected String _exception      = null;


    /**
     * Constructor. Creates message storage object.
     *
     * @param rowId The key in log database for the log record
     * @param severity The severity of the message.
     * @param componentName The name of the component that logged the message. It can be null.
     * @param logtime The time such message is logged by Log Servicer
     * @param message The message to be displayed to the end user. It cannot be null.
     */
    public LogMessage(int rowId, 
                      String severity, 
                      String componentName, 
                      long logtime, 
                      String message) {
        this(rowId, 
             severity, 
             componentName, 
             logtime, message, 
             null);    
    } // LogMessage()

    /**
     * Constructor. Creates message storage object.
     *
     * @param rowId The key in log database for the log record
     * @param severity The severity of the message.
     * @param componentName The name of the component that logged the message. It can be null.
     * @param logtime The time such message is logged by Log Servicer
     * @param message The message to be displayed to the end user. It cannot be null.
     * @param exception The pre-formatted exception stack trace if the message is attached with one.
     *                Can be null if there is no exception or the message is only an 
     *                error description.
     */
    public LogMessage(int rowId, String severity, String componentName, long logtime, String message, String exception) {
        this._rowId         = rowId;
        this._severity      = severity;
        this._componentName = componentName;
        this._logtime       = logtime;
        this._message       = message;
        this._exception     = exception;
    } // LogMessage()

    public void setException(String theException) {
            this._exception = theException;
    }
    
    public void setMessage(String message) {
            this._message = message;
    }

    public String getSeverity() {
        return this._severity;
    } // getSeverity();


    public String getComponentName() {
        return this._componentName;
    } // getComponentName();


    public long getLogtime() {
        return this._logtime;
    } // getLogtime();


    public String getMessage() {
        return this._message;
    } // getMessage();


    public String getException() {
        return this._exception;
    } // getException();


    public int getRowId() {
        return this._rowId;
    } // getRowId()


    /**
     * A human readable string representation of the object.
     */
    public String toString() {
        StringBuffer fullLogMessage = new StringBuffer();

        fullLogMessage.setLength(0);

        if (this._severity == null) {
            fullLogMessage.append("[Severity]" + "Not specified");
        } else {
            fullLogMessage.append("[Severity]" + this._severity);
        }
        if (this._componentName == null) {
            fullLogMessage.append("[ComponentName]" + "Not specified");
        } else {
            fullLogMessage.append("[ComponentName]" + this._componentName);
        }

        if (this._logtime == -1) {
            fullLogMessage.append("[Logtime]" + "Not specified");
        } else {
            fullLogMessage.append("[Logtime]" + this._logtime);
        }

        if (this._exception != null) {
            fullLogMessage.append("[Exception]" + this._exception);
        }
        return fullLogMessage.toString();
    } // toString()
}
