/*
 * Appends log lines to a text file in the same format as standard-output logging. The file name
 * comes either from the supplied property map, where a missing value throws
 * CannotFindPropertyException, or from PropertyServiceWrapper by module name; only the second
 * constructor registers configurers. The writer is opened once, in the constructor, positioned at
 * the end of the file. close and finalize both release it through closeWriter. close reports
 * failures as MetricaSystemException, while finalize ignores them.
 */
package com.renlalio.metrica.cs.logservice;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.util.Map;

public final class LoggerTextFileImpl extends LoggerImpl {

    /**
     * Null once closeWriter has closed it successfully, which makes later closes do nothing.
     */
    private PrintWriter m_writer = null;

    static final String LOG_FILENAME_PROPERTY_NAME = "logservice_logFilename";

    /**
     * Opening the file here means a bad path fails the construction with MetricaSystemException.
     */
    LoggerTextFileImpl(String moduleShortName, Map properties) {
        super(moduleShortName);
        // process the log filename
        String filename = getPropertyValueFromProperties(LOG_FILENAME_PROPERTY_NAME, properties);

        if (filename == null) {
            throw new CannotFindPropertyException(LOG_FILENAME_PROPERTY_NAME);
        }

        m_writer = createWriterFromFilename(filename);
    }

    LoggerTextFileImpl(String moduleShortName) {
        super(moduleShortName);

        String filename = PropertyServiceWrapper.findPropertyValue(moduleShortName, LOG_FILENAME_PROPERTY_NAME);

        m_writer = createWriterFromFilename(filename);

        // Configurers are registered after the writer opens, so a file that cannot be opened
        // leaves nothing registered.
        registerImplSpecificConfigurers();
    }

    @Override
    public LoggerType getType() {
        return LoggerType.FILE;
    }

    @Override
    protected synchronized void writeLog(LogMessage logMessage, LogMessageParameters logMessageParameters) {
        // Reuses the standard-output logger's formatter, so both loggers produce identical line
        // layouts.
        String logLine = LoggerSystemOutImpl.constructLogLine(logMessage, logMessageParameters, getContext());

        m_writer.println(logLine);
    }

    @Override
    protected void finalize() {
        // Failures are swallowed here, because finalize offers no caller to receive an exception.
        boolean throwExceptionOnProblem = false;
        closeWriter(throwExceptionOnProblem);
    }

    @Override
    void registerImplSpecificConfigurers() {
        super.registerImplSpecificConfigurers();
        PropertyServiceWrapper.registerConfigurer(getContext(), LOG_FILENAME_PROPERTY_NAME);
    }

    @Override
    void unregisterImplSpecificConfigurers() {
        super.unregisterImplSpecificConfigurers();

        PropertyServiceWrapper.unregisterConfigurer(getContext(), LOG_FILENAME_PROPERTY_NAME);
    }

    @Override
    void close() {
        // Unlike finalize, an explicit close reports a failed close as MetricaSystemException.
        boolean throwExceptionOnProblem = true;
        closeWriter(throwExceptionOnProblem);
    }

    private String createParamString(String[] params) {
        // A null array gives an empty string. Otherwise each element is prefixed with " | ", so
        // ["a", "b"] gives " | a | b".
        if (params == null) {
            return "";
        }
        StringBuffer paramsString = new StringBuffer("");
        for (int i = 0; i < params.length; i++) {
            paramsString.append(" | " + params[i]);
        }
        return new String(paramsString);
    }

    private PrintWriter createWriterFromFilename(String filename) {
        try {
            String readWriteFlag = "rw";

            // Mode "rw" creates the file if it is absent and opens it for both reading and
            // writing.
            RandomAccessFile randomAccessFile = new RandomAccessFile(filename, readWriteFlag);

            // Make the writer append to the end of the file.
            randomAccessFile.seek(randomAccessFile.length());

            // The FileOutputStream writes through the same descriptor as the RandomAccessFile, so
            // it starts at the position set by the seek. With autoflush on, every println is
            // flushed to the file immediately.
            PrintWriter newWriter = new PrintWriter(new FileOutputStream(randomAccessFile.getFD()), true);
            // Writes two newlines plus the line separator, which sets each run's output off from
            // earlier content.
            newWriter.println("\n\n");

            return newWriter;
        } catch (FileNotFoundException fileNotFound) {
            throw new MetricaSystemException(fileNotFound.getMessage());
        } catch (IOException ioException) {
            throw new MetricaSystemException(ioException.getMessage());
        }
    }

    private void closeWriter(boolean throwExceptionOnProblem) {
        if (m_writer == null) {
            return; // the writer is already closed, finished.
        }

        try {
            m_writer.close();
            // Reached only if close returns normally. If it throws, the field stays set.
            m_writer = null;  // the writer is now closed.
        } catch (Exception ex) {
            if (!throwExceptionOnProblem) {
                return;
            }

            throw new MetricaSystemException(ex.getMessage());
        }
    }

    public static String getFileNamePropertyName() {
        return LOG_FILENAME_PROPERTY_NAME;
    }
}
