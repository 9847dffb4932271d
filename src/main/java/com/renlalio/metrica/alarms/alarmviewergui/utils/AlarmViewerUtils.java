/*
 * Lazily builds and caches two shared values read through AlarmViewerAccessWrapper: the logger,
 * assembled from level, type and type-specific properties, and the base help URL, assembled from
 * five help properties. The color and image helpers call getLogger to record failures; if the
 * logger cannot be built, an error dialog is shown and the process exits.
 * convertFilterableBodyToParameter separately pulls one quoted value out of a delimited body
 * string.
 */
package com.renlalio.metrica.alarms.alarmviewergui.utils;

import com.renlalio.metrica.alarms.alarmviewergui.AlarmViewerApp;
import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.logservice.LoggerImpl;
import com.renlalio.metrica.cs.logservice.LoggerJDBCImpl;
import com.renlalio.metrica.cs.logservice.LoggerTextFileImpl;
import com.renlalio.metrica.cs.logservice.LoggerType;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.help.URLRetriever;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

/**
 * Provides Utility functions used by the AlarmViewerGUI
 */
public class AlarmViewerUtils {
	
	/**
	 *	Constant, holds Version information for this Class
	 */
	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/utils/AlarmViewerUtils.java alarms_r4.79.0.4:aset.000389:1:1 02/17/04 @(#)";

	/**
	 * The Alarm Viewer Logger
	 */
	private static Logger _logger = null;
	
	/**
	 * The Base Help URL
	 */
	private static String _baseHelpURL = null;

	/**
	 * Retrieve the Alarm Viewer Logger from the Singleton LogManager
	 */
	public static Logger getLogger() {
		// Built once; later calls return the cached logger without reading properties again.
		if (_logger == null) {
			try {
				Map loggingProperties = new HashMap();

				String logLevel = AlarmViewerAccessWrapper.getInstance().getProperty(
						AlarmViewerConstants.ALARM_VIEWER_CONTEXT, LogLevel.getPropertyName());
				String loggerType = AlarmViewerAccessWrapper.getInstance().getProperty(
						AlarmViewerConstants.ALARM_VIEWER_CONTEXT, LoggerType.getPropertyName());

				loggingProperties.put(LogLevel.getPropertyName(), logLevel);
				loggingProperties.put(LoggerType.getPropertyName(), loggerType);
				// A missing logger type property leaves loggerType null, so this throws
				// NullPointerException, which the catch below turns into an exit.
				if (loggerType.equals(LoggerType.DATABASE.toString())) {
					// The database URL comes from the log service's own context, while the file
					// name below comes from the alarm viewer context.
					String connectionURL = AlarmViewerAccessWrapper.getInstance().getProperty(
							LoggerImpl.getLogServiceContext(), LoggerJDBCImpl.getURLPropertyName());
					loggingProperties.put(LoggerJDBCImpl.getURLPropertyName(), connectionURL);
				}
				else if (loggerType.equals(LoggerType.FILE.toString())) {
					String fileName = AlarmViewerAccessWrapper.getInstance().getProperty(
							AlarmViewerConstants.ALARM_VIEWER_CONTEXT, LoggerTextFileImpl.getFileNamePropertyName());
					loggingProperties.put(LoggerTextFileImpl.getFileNamePropertyName(), fileName);
				}

				// Only level and type are passed, plus the URL for database logging or the file
				// name for file logging; any other type gets just the first two.
				_logger = LogManager.createLoggerFromProperties(
							AlarmViewerConstants.ALARM_VIEWER_CONTEXT, loggingProperties);

			}
			catch (Exception e) {
				// Any failure here ends the application after the dialog; its title is the
				// exception message looked up in the message catalogue.
				JOptionPane.showMessageDialog(AlarmViewerApp.getFrame(),
					MessageCatalogue.getMesssage(AlarmViewerLog.LOGIN_FAILED.getMessageName())
					+ ". " + MessageCatalogue.getMesssage(AlarmViewerLog.APP_TERMINATED .getMessageName()),
					MessageCatalogue.getMesssage(e.getMessage()), JOptionPane.ERROR_MESSAGE);

				System.exit(0);
			}
		}

		// The failure path exits, so a normal return always carries a built logger.
		return _logger;
	}
	
	/**
	 * Builds and caches the base URL of the online help from the help properties.
	 */
	public static String getBaseHelpURL() 	throws MetricaSystemException {
		// Cached only after success; a throw leaves it null, so the next call reads all five
		// properties again.
		if (_baseHelpURL == null) {
			String helpDomainName = AlarmViewerAccessWrapper.getInstance().getProperty(
					AlarmViewerHelpConstants.ALARM_VIEWER_HELP_CONTEXT, AlarmViewerHelpConstants.HELP_DOMAIN_NAME);
			String helpContextName = AlarmViewerAccessWrapper.getInstance().getProperty(
					AlarmViewerHelpConstants.ALARM_VIEWER_HELP_CONTEXT, AlarmViewerHelpConstants.HELP_CONTEXT_NAME);
			String helpRootName = AlarmViewerAccessWrapper.getInstance().getProperty(
					AlarmViewerHelpConstants.ALARM_VIEWER_HELP_CONTEXT, AlarmViewerHelpConstants.HELP_ROOT_NAME);
			String helpApplicationName = AlarmViewerAccessWrapper.getInstance().getProperty(
					AlarmViewerHelpConstants.ALARM_VIEWER_HELP_CONTEXT, AlarmViewerHelpConstants.HELP_APPLICATION_NAME);
			String helpLocaleName = AlarmViewerAccessWrapper.getInstance().getProperty(
					AlarmViewerHelpConstants.ALARM_VIEWER_HELP_CONTEXT, AlarmViewerHelpConstants.HELP_LOCALE_NAME);
			// All five properties are required; a single missing one throws before any URL is
			// built.
			if (helpDomainName == null ||
					helpContextName == null ||
					helpRootName == null ||
					helpApplicationName == null ||
					helpLocaleName == null) {
				throw new MetricaSystemException("Online Help does not work due to missing help properties");
			}
			// Example: root "help" and application "alarmviewer" give "help/alarmviewer".
			String rootName = helpRootName + "/" + helpApplicationName;
			_baseHelpURL = URLRetriever.getPathForHelpDialogue(helpDomainName, helpContextName, helpLocaleName, rootName);
		}
		return _baseHelpURL;
	}

	/**
	 * Extracts the quoted value of the given parameter from a filterable body.
	 */
	public static String convertFilterableBodyToParameter(String body, String param
		) {
		// An absent parameter or a block with no end tag returns this empty string.
		String parameter = "";
		// Finds the first start tag immediately followed by the name; a name that prefixes another
		// parameter's name can also match that parameter's block.
		int start = body.indexOf(
			FilterableBodyConstants.START_PARAM+param);
		if (-1 != start) {
			// The end tag is searched from start, so it belongs to this parameter's block.
			int end = body.indexOf(FilterableBodyConstants.END_PARAM, start);
			if (-1 != end) {

				// Runs from just past the name to one character before the end tag; at least one
				// character must separate them or substring throws. Example:
				// <STARTPARAM>ALARM_ID"42"<ENDPARAM> gives "42 with the closing quote dropped.
				String temp =body.substring(
					start+
					FilterableBodyConstants.START_PARAM.length()+
					param.length(), end-1);
				// The value must start with a quote right after the name, since any other text
				// before it becomes the first token.
				StringTokenizer st = new StringTokenizer(temp,
					FilterableBodyConstants.DOUBLE_QUOTE);
				// If only quotes remain, there is no token and the empty string is returned.
				if (st.hasMoreTokens()) {
					parameter=st.nextToken();
				}
			}
		}
		return parameter;
	}
}
