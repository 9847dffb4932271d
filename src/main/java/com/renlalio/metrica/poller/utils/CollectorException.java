/*
 * Defines a checked exception that logs its message as soon as it is built. Each constructor sends
 * a trace on component 2, bit 1 when that bit is set, and writes the same text to
 * RemoteComponent's local log. reportException runs the same logging for an existing exception
 * without creating a CollectorException.
 */
package com.renlalio.metrica.poller.utils;

import com.renlalio.metrica.trace.Trace;

/**
 * CollectorException : Used as an exception type in the objects within the
 * Collector. Every construction is traced and logged locally.
 */
public class CollectorException extends Exception {

    /**
     * Construct with a Message
     */
    public CollectorException (String Message_)
    {
	super(Message_);
        logBasicException(Message_);
    }

    /**
     * Construct with a root exception and a Message
     */
    public CollectorException (Exception rootException_, String Message_ ) {
	super(Message_);
        logComplexException(rootException_, Message_);
    }


    private static final void logBasicException (String Message_) {
        // Tracing and local logging each sit in their own try, so a failure in one still lets the
        // other run and never escapes the constructor.
        try {
            if (Trace.isBitSet(2, 1)) {
                Trace.send(2, 1, "Collector Exception: " + Message_ );
            }
        } catch(Exception tex_) {
        }

        try {
            RemoteComponent.logLocal("Collector Exception: " + Message_ );
        } catch(Exception lex_) {
        }
    }

    private static final void logComplexException (Exception rootException_, String Message_) {
        try {
            if (Trace.isBitSet(2, 1)) {
                Trace.send(2, 1, "Collector Exception: " + Message_ + " -- root Exception: " + rootException_.getMessage());
            }
        } catch(Exception cex_) {
        }

        try {
            RemoteComponent.logLocal("Collector Exception: " + Message_ + " -- root Exception: " + rootException_.getMessage());
        } catch(Exception lex_) {
        }
    }

    public static final void reportException(Exception rootException_, String Message_) {
        // A null message logs only the root text; for example, "poll" with root message "timeout"
        // logs "Collector Exception: poll: timeout".
        String message = (Message_ == null ? "" : Message_ + ": ");
        logBasicException(message + rootException_.getMessage());
    }
}
