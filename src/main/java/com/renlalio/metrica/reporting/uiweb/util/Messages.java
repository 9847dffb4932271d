/*
 * A catalogue of LogMessage constants, each pairing a level, a message key and a default text with
 * placeholders. Every constant is built through a small nested subclass named after its level. The
 * subclass fixes the LogLevel and adds the new instance to a static set. getLogMessages exposes
 * that set, so callers can enumerate every message declared here.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

import java.util.HashSet;
import java.util.Set;

public class Messages {

    /**
     * Raw set of every LogMessage created by the nested level classes.
     */
    private static HashSet messages;
    /**
     * Must stay above the constants: static initializers run in text order, and the constructors
     * below add to this set, so moving it later would make class initialization fail on a null
     * set.
     */
    static
    {
        // init object.
        messages = new HashSet();
    }
    
	// DEBUG
	public static final LogMessage REP_GET = 
		new DEBUG("rep_get",
				  "Obtaining data [%s]");
	public static final LogMessage REP_SET =	
		new DEBUG("rep_set",
				  "Setting data [%s] [%s]");
	public static final LogMessage REP_VAL = 
		new DEBUG("rep_val",
				  "Data [%s] has value [%s]");
	public static final LogMessage REP_START =
		new DEBUG("rep_start",
				  "Start [%s]");
	public static final LogMessage REP_END =
		new DEBUG("rep_end",
				  "End [%s]");
	public static final LogMessage REP_TRY =
		new DEBUG("rep_try",
				  "Trying [%s]");
	public static final LogMessage REP_TIMING =
		new DEBUG("rep_timing",
				  "Timing information [%s took %s ms]");

	// INFO
	public static final LogMessage REP_LOAD = 
		new INFO("rep_load",
				 "Loading data [%s]");
	public static final LogMessage REP_SAVE = 
		new INFO("rep_save",
				 "Saving data [%s]");
	public static final LogMessage REP_VALID = 
		new INFO("rep_valid",
				 "Valid data [%s]");
	public static final LogMessage REP_PARSING_XML = 
		new INFO("rep_parsing_xml",
				 "Parsing XML data [%s]");
	public static final LogMessage REP_TRANSFORMING_XML = 
		new INFO("rep_transforming_xml",
				 "Transforming XML data [%s]");
	public static final LogMessage REP_SERIALIZING_XML = 
		new INFO("rep_serializing_xml",
				 "Serializing XML data [%s]");

	// WARNING
	public static final LogMessage REP_INVALID_WARNING =
		new WARNING("rep_invalid_warning",
					"Invalid data [%s]");
	public static final LogMessage REP_NULL_WARNING =
		new WARNING("rep_null_warning",
					"Null data [%s]");
	public static final LogMessage REP_EXCEPTION_WARNING =
		new WARNING("rep_exception_warning",
					"Caught exception [%e]");
	public static final LogMessage REP_XML_WARNING =
		new WARNING("rep_xml_warning",
					"XML exception [%e]");
	public static final LogMessage REP_MISSING_WARNING =
		new WARNING("rep_missing_warning",
					"Missing data [%s]");
	public static final LogMessage REP_UNSUPPORTED_CAPABILITY_WARNING =
		new WARNING("rep_unsupported_capability_warning",
					"User [%s] tries to access unsupported capability [%s]");
	public static final LogMessage REP_MAX_CHARTS_LIMIT =
		new WARNING("rep_max_charts_limit_warning",
					"Maximum chart limit [%s] reached");
	public static final LogMessage REP_MAX_PLOTS_LIMIT =
		new WARNING("rep_max_plots_limit_warning",
					"Maximum plot-break limit [%s] reached for PlotDataGroup [%s]");
	public static final LogMessage REP_MAX_TABLE_CELLS_LIMIT =
		new WARNING("rep_maxTableCells",
					"Maximum cell limit [%s] reached");

	// ERRORS
	public static final LogMessage REP_INVALID_ERROR =
		new ERROR("rep_invalid_error",
				  "Invalid data [%s]");
	public static final LogMessage REP_NULL_ERROR =
		new ERROR("rep_null_error",
				  "Null data [%s]");
	public static final LogMessage REP_EXCEPTION_ERROR =
		new ERROR("rep_exception_error",
				  "Caught exception [%e]");
	public static final LogMessage REP_EJB_ERROR =
		new ERROR("rep_ejb_error",
				  "EJB exception [%e]");
	public static final LogMessage REP_XML_ERROR =
		new ERROR("rep_xml_error",
				  "XML exception [%e]");
	public static final LogMessage REP_MISSING_ERROR =
		new ERROR("rep_missing_error",
				  "Missing data [%s]");

	// FATALS
	public static final LogMessage REP_EXCEPTION_FATAL =
		new FATAL("rep_exception_fatal",
				  "Caught fatal exception [%e]");
	public static final LogMessage REP_EJB_FATAL =
		new FATAL("rep_ejb_fatal",
				  "EJB fatal exception [%e]");
	public static final LogMessage REP_XML_FATAL =
		new FATAL("rep_xml_fatal",
				  "XML fatal exception [%e]");

	/**
	 * Each level subclass passes its fixed LogLevel to LogMessage and then registers itself, so
	 * any message created through one of them ends up in messages.
	 */
	static class DEBUG extends LogMessage
	{
		public DEBUG(String messageKey, String defaultMessage)
		{
			super(LogLevel.DEBUG,
				  messageKey,
				  defaultMessage);
            messages.add(this);
		}
	}

	static class INFO extends LogMessage
	{
		public INFO(String messageKey, String defaultMessage)
		{
			super(LogLevel.INFO,
				  messageKey,
				  defaultMessage);
            messages.add(this);
		}
	}

	static class WARNING extends LogMessage
	{
		public WARNING(String messageKey, String defaultMessage)
		{
			super(LogLevel.WARNING,
				  messageKey,
				  defaultMessage);
            messages.add(this);
		}
	}

	static class ERROR extends LogMessage
	{
		public ERROR(String messageKey, String defaultMessage)
		{
			super(LogLevel.ERROR,
				  messageKey,
				  defaultMessage);
            messages.add(this);
		}
	}

	static class FATAL extends LogMessage
	{
		public FATAL(String messageKey, String defaultMessage)
		{
			super(LogLevel.FATAL,
				  messageKey,
				  defaultMessage);
            messages.add(this);
		}
	}

    /**
     * @return a set of LogMessages created in this class.
     */
    public static Set getLogMessages() {
        // Returns the registry set itself, not a copy, so changes made by a caller show up for
        // every later caller.
        return messages;
    }
}
