/*
 * Runs one command-line invocation. The parsed arguments choose the context, an optional output
 * file, and the actions: log one message through that context's logger, or unload stored messages
 * between a start and an end time. Each unloaded message is printed either to the file or to the
 * console. State for the run lives in static fields that main fills in order. The output writer is
 * opened before unloading, because writeToFile prints through the shared pw rather than opening
 * anything itself.
 */
package com.renlalio.metrica.cs.logservice.cmdlinetool;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageUnloader;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.logservice.LoggerType;
import com.renlalio.metrica.cs.logservice.cmdlinetool.utils.CommandLineArgsParser;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.sql.SQLException;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

public class LogServiceCommandLineToolApp {

    /**
     * Static fields shared by main and the helpers for a single run; there is no per-instance
     * state.
     */
    private static Logger _logger = null;

    private static String _message = null;

    private static String _context = null;

    private static LogLevel _logLevel = null;

    private static LoggerType _loggerType = null;

    private static com.renlalio.metrica.cs.logservice.LogMessage _logMessage = null;

    private static CommandLineArgsParser _parser = null;

    private static LogServiceCommandLineToolApp _logServiceCommandLineToolApp = null;

    private static LogMessageUnloader _unloader = null;

    private static String _tableName = null;

    private static PrintWriter pw = null;

    public static void main(String[] args) {
        _logServiceCommandLineToolApp = new LogServiceCommandLineToolApp();
        _parser = new CommandLineArgsParser(args);
        _unloader = new LogMessageUnloader("com.renlalio.metrica");

        // Help and version only print text and do not end the run, so the log and unload flags are
        // still processed afterwards.
        if (_parser.isHelp()) {
            usage();
        }
        if (_parser.isVersion())
            version();
        if (_parser.isContext())
            _context = _parser.getContext();
        // The default context is set only when no context argument was given.
        if (_parser.isDefaultContext())
            _context = _parser.getDefaultContext();

        // The file is opened and truncated as soon as a file argument is present, even if no
        // unload follows.
        if (_parser.getFile() != null) {
            pw = createWriterFromFilename(_parser.getFile());
        }

        if (_parser.isLog()) {
            _logger = LogManager.getLogger(_context);
            _message = _parser.getMessage();
            // The message is logged at the logger's current level, as its own id and text.
            _logger.log(new com.renlalio.metrica.cs.logservice.LogMessage(_logger.getLogLevel(), _message, _message));
        }

        if (_parser.isUnload()) {
            try {

                _logger = LogManager.getLogger(_context);
                // Start and end times come straight from the parser. Each element of the returned
                // Vector must be a PreTranslationLogMessage, or the cast below throws
                // ClassCastException.
                Vector v = _unloader.unload(_parser.getStartTime(), _parser.getEndTime());
                Iterator iter = v.iterator();
                // The sink is chosen once, from the same file argument that opened pw, so the file
                // branch always has a writer.
                if (_parser.getFile() != null) {
                    while (iter.hasNext()) {
                        PreTranslationLogMessage m = (PreTranslationLogMessage) iter.next();
                        _logServiceCommandLineToolApp.writeToFile(m, _parser.getFile());
                    }
                } else {
                    while (iter.hasNext()) {
                        PreTranslationLogMessage m = (PreTranslationLogMessage) iter.next();
                        _logServiceCommandLineToolApp.writeToConsole(m);
                    }
                }
            } catch (SQLException sl) {
                // An SQL failure is printed and rethrown, so the run ends as failed.
                sl.printStackTrace();
                throw new MetricaSystemException(sl.getMessage());
            }
        }

    }

    /**
     * Prints the logger's level and type names and, as a side effect, stores both in the static
     * _logLevel and _loggerType fields.
     */
    private static void printProps(Logger _logger) {
        _logLevel = _logger.getLogLevel();
        String logLevel = _logLevel.getPropertyName();
        System.out.println("logLevel for " + _context + " is " + logLevel);
        _loggerType = _logger.getType();
        System.out.println("_loggerType.getPropertyName()" + _loggerType.getPropertyName());
    }

    private static void printArgs() {
        System.out.println("Message :" + _message);
        System.out.println("Context :" + _context);

    }

    private static void usage() {
        System.out.println(" USAGE::");

        System.out.println(" metrica_logserviceadmin -log message howareyou context com.renlalio.metrica");
    }

    private static void version() {
        System.out.println(" VERSION::");

    }

    /**
     * Output goes through the shared pw opened in main. Unlike writeToConsole, nothing here
     * catches a failure: a null parameter array, for example, throws NullPointerException and ends
     * the unload loop.
     */
    private void writeToFile(PreTranslationLogMessage m, String fName) {
        // Date reads getLogtime as milliseconds since the epoch and prints it in the default time
        // zone.
        pw.print("[Log Time: " + new Date(m.getLogtime()) + "]");
        pw.print("[Loglevel: " + m.getSeverity() + "]");
        pw.print("[Message Id :" + m.getMessageId() + "]");
        pw.print("[Message: " + m.getMessage() + "]");
        pw.print("[Params: ");
        for (int i = 0; i < m.getParameters().length; i++) {
            pw.print(m.getParameters()[i] + " ");
        }
        pw.print("]");

        // println ends the record on one line, and the autoflush writer from
        // createWriterFromFilename also flushes it here.
        pw.println("[Component: " + m.getComponentName() + "]");
    }

    /**
     * Prints the same bracketed layout as writeToFile, but to standard output.
     */
    private void writeToConsole(PreTranslationLogMessage m) {
        try {
            System.out.print("[Log Time: " + new Date(m.getLogtime()) + "]");
            System.out.print("[Loglevel: " + m.getSeverity() + "]");
            System.out.print("[Message Id: " + m.getMessageId() + "]");
            System.out.print("[Message: " + m.getMessage() + "]");
            System.out.print("[Params: ");

            if (m.getParameters().length > 0) {
                for (int i = 0; i < m.getParameters().length; i++) {
                    System.out.print(m.getParameters()[i] + " ");
                }
            }
            System.out.print("]");

            System.out.println("[Component: " + m.getComponentName() + "]");
        } catch (Exception ed) {
            System.out.println(" Exception" + ed.getMessage());
        }
    }

    /**
     * "rw" creates the file if it is missing; an existing file is truncated to zero length, so no
     * old bytes remain. Autoflush writes the output out on each println.
     */
    public static PrintWriter createWriterFromFilename(String filename) {
        PrintWriter newWriter = null;

        try {
            String readWriteFlag = "rw";
            RandomAccessFile randomAccessFile = new RandomAccessFile(filename,
                    readWriteFlag);
            randomAccessFile.setLength(0);

            // open a PrintWriter on the file
            // flush data automatically
            newWriter = new PrintWriter(
                    new FileOutputStream(randomAccessFile.getFD()), true);
        } catch (FileNotFoundException fileNotFound) {
            // FileNotFoundException is caught before its superclass IOException. Both are rethrown
            // as the unchecked MetricaSystemException, carrying only the message text.
            throw new MetricaSystemException(fileNotFound.getMessage());
        } catch (IOException ioException) {
            throw new MetricaSystemException(ioException.getMessage());
        }

        return newWriter;
    }

}
