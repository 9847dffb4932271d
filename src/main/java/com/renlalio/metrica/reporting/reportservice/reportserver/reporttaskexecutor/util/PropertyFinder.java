/*
 * Looks up string configuration values through PropertyManager, either in an explicit context or
 * in one of two fixed contexts: the report task executor and the summariser. Every lookup goes
 * through getProperty(context, name). It returns null when the property is missing, logging a
 * warning, and also returns null when the lookup throws, logging a fatal message. The other
 * overloads substitute a default for that null or parse the value as a number.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaSystemException;

public class PropertyFinder {
	private static final String RTE_CONTEXT = "com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor";
	private static final String SUMMARISER_CONTEXT = "com.renlalio.metrica.dbserv.summariser";

	private PropertyFinder() {
	}

	public static String getProperty(final String context, final String name) {
		try {
			final Property property = PropertyManager.findProperty(context, name);
			if (null == property) {
				LogWriter.writeWarning(new StringBuffer().append("Property ").append(context).append('.').append(name).append(" not found by Property Service")
						.toString());
				return null;
			}
			return property.getValue();
		} catch (final MetricaSystemException se) {
			LogWriter.writeFatal(new StringBuffer().append("Failed to get property ").append(context).append('.').append(name).append(": ").append(se.getMessage())
					.toString());
		} catch (final Throwable t) {
			LogWriter.writeFatal(new StringBuffer().append("Failed to get property ").append(context).append('.').append(name).toString(), t);
		}

		return null;
	}

	public static String getSummariserProperty(final String name) {
		return getProperty(SUMMARISER_CONTEXT, name);
	}

	public static String getSummariserProperty(final String name, final String defaultValue) {
		final String temp = getProperty(SUMMARISER_CONTEXT, name);
		return null == temp ? defaultValue : temp;
	}

	public static String getProperty(final String name) {
		return getProperty(RTE_CONTEXT, name);
	}

	public static String getProperty(final String context, final String name, final String defaultValue) {
		final String temp = getProperty(context, name);
		return null == temp ? defaultValue : temp;
	}

	public static long getPropertyAsLong(final String name, final long defaultValue) {
		final String temp = getProperty(RTE_CONTEXT, name);
		// The default applies only when the value is absent or the lookup failed. A present but
		// non-numeric value makes Long.parseLong throw NumberFormatException to the caller.
		return null == temp ? defaultValue : Long.parseLong(temp);
	}

	public static int getPropertyAsInt(final String name, final int defaultValue) {
		final String temp = getProperty(RTE_CONTEXT, name);
		// As with the long variant, text such as "10s" is not defaulted; Integer.parseInt throws
		// NumberFormatException instead.
		return null == temp ? defaultValue : Integer.parseInt(temp);
	}
}
