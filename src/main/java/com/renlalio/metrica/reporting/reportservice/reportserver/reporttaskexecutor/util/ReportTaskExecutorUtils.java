/*
 * Provides shared helpers: a JNDI lookup of CORBA objects, a lazily created ORB, a linear string
 * search and stack-trace formatting. A JNDI InitialContext is created once when the class loads
 * and reused by _lookup, which tries again to create it if the first attempt failed. Naming
 * failures in _lookup are logged as warnings and raised as MetricaSystemException through
 * handleException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;

public final class ReportTaskExecutorUtils {
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/util/ReportTaskExecutorUtils.java reporting_r4.79.0.4:aset.002169:1:1 03/15/04 @(#)";

	private static ORB _orb;
	private static Context _ctx = null;

	static {
		try {
			_ctx = new InitialContext();
		} catch (NamingException e) {
			// On failure _ctx stays null, and _lookup makes another attempt on its first call.
			LogWriter.writeFatal("Failed to create JNDI Context", e);
		}
	}

	private ReportTaskExecutorUtils() {
	}

	/**
	 * Naming errors do not yield null; handleException turns each one into a
	 * MetricaSystemException. A null result comes only from a lookup that itself returns null.
	 */
	public static org.omg.CORBA.Object _lookup(final String backendResource) {
		LogWriter.writeInfo(new StringBuffer().append("Looking up ").append(backendResource).toString());

		org.omg.CORBA.Object backend = null;
		try {
			if (_ctx == null) {
				_ctx = new InitialContext();
			}
			backend = (org.omg.CORBA.Object) _ctx.lookup(backendResource);
		} catch (NameNotFoundException nnfe) {
			handleException(new StringBuffer().append("Target ").append(backendResource).append(" not found by naming service").toString());
		} catch (OBJECT_NOT_EXIST onee) {
			handleException(new StringBuffer().append("Target ").append(backendResource).append(" does not exist").toString());
		} catch (NamingException ne) {
			handleException(new StringBuffer().append("Target ").append(backendResource).append(" not found: ").append(ne.getMessage()).toString());
		}

		return backend;
	}

	public static ORB getOrb() {
		if (null == _orb) {
			java.util.Properties props = java.lang.System.getProperties();
			// Sets SVCnameroot on the JVM-wide system Properties object itself, so the setting
			// stays visible to the rest of the process.
			props.setProperty("SVCnameroot", "namingservice");
			_orb = org.omg.CORBA.ORB.init(new String[] {}, props);
		}
		return _orb;
	}

	public static int indexOf(final String value, final String[] values) {
		// Returns the first index whose element equals value, or -1. A null value never matches,
		// but a null element in values throws NullPointerException.
		for (int index = 0; index < values.length; index++) {
			if (values[index].equals(value)) {
				return index;
			}
		}
		return -1;
	}

	public static String toString(final Throwable t, final int maxLength) {
		StringWriter writer = new StringWriter(1024);
		PrintWriter printer = new PrintWriter(writer);
		t.printStackTrace(printer);
		String temp = writer.toString();
		// A negative maxLength disables truncation. With maxLength 300, a 1000-character trace
		// becomes its first 300 characters plus " ...".
		return temp.length() > maxLength && maxLength >= 0 ? new StringBuffer().append(temp.substring(0, maxLength)).append(" ...").toString() : temp;
	}

	public static String toString(final Exception e, final int maxLength) {
		return toString((Throwable) e, maxLength);
	}

	private static void handleException(String message) throws MetricaSystemException {
		LogWriter.writeWarning(message);
		throw new MetricaSystemException(message);
	}
}
