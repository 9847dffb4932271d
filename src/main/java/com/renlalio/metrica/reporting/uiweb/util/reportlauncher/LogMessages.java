/*
 * Declares the report launcher's four log messages, each pairing a level, a key and a text, and
 * gathers them into one set through getLogMessages; the launcher constructor logs the creation
 * message and its run method logs the other three.
 */
package com.renlalio.metrica.reporting.uiweb.util.reportlauncher;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * This class defines the log messages to be used for report launcher logging.
 */
public class LogMessages {

	/**
	 * Public member variables for external use.
	  */
	 public static final LogMessage REPLAUNCHER_DNAME = new LogMessage(LogLevel.DEBUG,
                                                                   "reportlauncher_domainname",
                                                                   "Using %s as the URL head");
	 /**
	  * The %s receives the hidden-input string built from the parameters, not a full URL.
	  */
	 public static final LogMessage REPLAUNCHER_URLSTRING = new LogMessage(LogLevel.DEBUG,
                                                                   "reportlauncher_urlstring",
                                                                   "Constructed URL is %s");

	 /**
	  * Package-private, unlike the two above; logged just before run falls back to the built-in
	  * default URL head.
	  */
	 static final LogMessage REPLAUNCHER_NOPROP = new LogMessage(LogLevel.WARNING,
															   "reportlauncher_noproperty",
															   "Property value not found, using default");
	 static final LogMessage REPLAUNCHER_CREATE = new LogMessage(LogLevel.AUDIT,
															   "reportlauncher_create",
															   "Report Launcher created");


	 /**
	  * Returns the registered messages.
	  */
	 public static Set getLogMessages() {
		 // A new set is built on each call, so a caller's changes to it reach no other caller.
		 Set messages = new HashSet();

		messages.add(REPLAUNCHER_DNAME);
		messages.add(REPLAUNCHER_URLSTRING);
		messages.add(REPLAUNCHER_NOPROP);
		messages.add(REPLAUNCHER_CREATE);

		return messages;
	 }

}
