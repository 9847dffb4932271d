package com.renlalio.metrica.cs.logservice;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.util.Map;

/**
 * Text based implementation of logging
 */

public final class LoggerTextFileImpl extends LoggerImpl
{
    /**
     * Stays open for the object's lifetime. It is set to null once closed, so a second close or
     * finalize does nothing.
     */
    private PrintWriter     m_writer        = null;

    static final String     LOG_FILENAME_PROPERTY_NAME = 
				    "logservice_logFilename";

    /**
     * Creates a text based log target.  An open file is maintained
     * for the lifetime of this object..
     */

    LoggerTextFileImpl(String componentId, Map properties) {
        super(componentId);
        final String logFileName = 
	    getPropertyValueFromProperties(LOG_FILENAME_PROPERTY_NAME, 
					   properties);
        // No default file name exists. The property is required, unlike the database table name.
        if (logFileName == null) {
            throw new CannotFindPropertyException(LOG_FILENAME_PROPERTY_NAME);
        }
        m_writer = createWriterFromFilename(logFileName);
    }

    /**
     * Creates a text based log target.  An open file is maintained
     * for the lifetime of this object..
     */

    LoggerTextFileImpl(String componentId) {
        super(componentId);
        m_writer = createWriterFromFilename(
	  PropertyServiceWrapper.findPropertyValue(componentId,
						   LOG_FILENAME_PROPERTY_NAME));
        registerImplSpecificConfigurers();
    }

    /**
     * Returns type of the object - FILE.
     */

    public LoggerType getType() {
        return LoggerType.FILE;
    }


    /**
     * Writes a message to the log target.  The implementation prints
     * a set of strings to the open file.
     */

    protected synchronized void writeLog(LogMessage logMessage, 
			LogMessageParameters parameters) {
        // Uses the same line format as the standard-output logger.
        String stringToLog = LoggerSystemOutImpl.constructLogLine(logMessage,
							          parameters,
							          getContext());  
        m_writer.println(stringToLog);
    }

    /**
     * Ensures a clean shutdown of the underlying writer if the user
     * does not explicitly close the logger target.
     */

    protected void finalize() {
	// Close errors are swallowed here because nobody receives an exception thrown from a
	// finalizer. close() passes them on instead.
	closeWriter(false);
    }

    void registerImplSpecificConfigurers() {
	super.registerImplSpecificConfigurers();
        PropertyServiceWrapper.registerConfigurer(getContext(), 
					  LOG_FILENAME_PROPERTY_NAME);
    }

    void unregisterImplSpecificConfigurers() {
	super.unregisterImplSpecificConfigurers();
        PropertyServiceWrapper.unregisterConfigurer(getContext(), 
					  LOG_FILENAME_PROPERTY_NAME);
    }

    /**
     * Closes underlying file handle. 
     * */

    void close() {
	closeWriter(true);
    }

    private String createParamString(String [] params) {

        if (params == null) {
            return "";
        } 

        StringBuffer stringBuffer = new StringBuffer("");
        for (int index=0; index < params.length; index++) {
                stringBuffer.append(" | " + params[index]);
        }
        return new String(stringBuffer);
        
    }

    /**
     * Creates a writer that can be used to log strings.
     * If the file exists already, the log messages are appended.
     */

    private PrintWriter createWriterFromFilename(String logFileName) {
        try {
            // Mode "rw" creates the file if missing. Seeking to the end keeps existing content, so
            // new entries are appended.
            RandomAccessFile raf = new RandomAccessFile(logFileName, "rw");
            raf.seek(raf.length());

            // The stream shares the file descriptor and position, so writing starts at the end.
            // Autoflush makes each println reach the file without an explicit flush.
            PrintWriter p = new PrintWriter(
                new FileOutputStream(raf.getFD()), true);

            // Blank lines separate this run's entries from earlier content in the same file.
            p.println("\n\n");

            return p;
        } catch (FileNotFoundException fnfe) {
            throw new MetricaSystemException(fnfe.getMessage());
        } catch (IOException ioe) {
            throw new MetricaSystemException(ioe.getMessage());
        }
    }

    /**
     * Closes the writer produced by createWriterFromFilename method.
     */

    private void closeWriter(boolean throwExceptions) {
        // Already closed, or never opened: nothing to release.
        if (m_writer == null) {
            return;
        }

        try {
            m_writer.close();
            m_writer = null;
        } catch (Exception exception) {
            if (throwExceptions) {
                throw new MetricaSystemException(
                    exception.getMessage());
            }
        }
    }

    /**
      * Returns the name of property that relates to the name of file to write too.
      */

    public static String getFileNamePropertyName() {
        return LOG_FILENAME_PROPERTY_NAME;
    }

}
