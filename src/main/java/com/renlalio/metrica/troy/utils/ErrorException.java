/*
 * Exception carrying a message and numeric code that announces itself on construction: every
 * constructor ends in fireError, which notifies all listeners on the shared static list, so
 * creating one reports the error even if it is never thrown. A wrapped cause, when given, supplies
 * the stack trace printed.
 */
package com.renlalio.metrica.troy.utils;

import com.renlalio.metrica.troy.Troy;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Extends the exception class to allow for more detailed error information
 */

public class ErrorException extends Exception {

    public ErrorException(final int code, final Exception e) {
	// The cause must be non-null, since its message is read first.
	this(e.getMessage(), code, e);
    }

    public ErrorException(final String m, final int code) {
	msg = m;
	errorCode = code;
	fireError();
    }

    public ErrorException(final String m, final int code, final Exception e) {
	// check for connect exception
	if (e.getClass().equals(connectExceptionClass != null ? connectExceptionClass :
								(connectExceptionClass = classForName("java.rmi.ConnectException")))) {
	    msg = Troy.localeString("errorConnect");
	    errorCode = ErrorCodes.RMI_CONNECT;
	    proxy = e;
	} else {
	    msg = m;
	    errorCode = code;
	    proxy = e;
	}

	fireError();
    }

    public String getMessage() {
	// Formats as the message followed by the code in brackets, e.g. "Timeout (9130)".
	return new StringBuffer().append(msg).append(" (").append(errorCode).append(")").toString();
    }

    public void printStackTrace() {
	if (proxy != null) {
	    proxy.printStackTrace();
	} else {
	    super.printStackTrace();
	}
    }

    public void printStackTrace(PrintStream s) {
	if (proxy != null) {
	    proxy.printStackTrace(s);
	} else {
	    super.printStackTrace(s);
	}
    }

    public void printStackTrace(PrintWriter s) {
	if (proxy != null) {
	    proxy.printStackTrace(s);
	} else {
	    super.printStackTrace(s);
	}
    }

    /* error listener support */

    private static final Vector errorListeners = new Vector();

    public static void addErrorListener(ErrorListener l) {
	errorListeners.addElement(l);
    }

    public static void removeErrorListener(ErrorListener l) {
	errorListeners.removeElement(l);
    }

    /**
     * Fields are already set when this runs, so listeners see the final message and code; it first
     * calls Troy.setWorking with false and an empty text.
     */
    private void fireError() {
	Troy.setWorking(this, false, "");

	Enumeration e = errorListeners.elements();

	while (e.hasMoreElements()) {
	    ((ErrorListener)e.nextElement()).error(this);
	}
    }

    // Resolves a class lazily, failing like an unresolvable class literal
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	}
    }

    /* data members */
    private String msg;
    private Exception proxy;
    private int errorCode;

    static Class connectExceptionClass = null;

}
