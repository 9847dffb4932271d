package com.renlalio.metrica.reporting.uiweb.cli;

import com.renlalio.metrica.reporting.uiweb.util.Util;

/**
 * Contains all the constants used in the
 *    Command Line Interface for Report Viewer. 
 *    All constants are public static final and are read-only. 
 *
 */
public class CLIConstants
{
	// Constants for address file usage
        public static final String FILE_SEPARATOR = "//";
        /**
         * The plural spelling "SEPERATOR" is part of the public name, so callers must use it as
         * written.
         */
        public static final String ADDRESS_SEPERATOR = ",";
        public static final String ADDRESS_FILE_COMMENT = "#";
        public static final String PARAMETER_INDICATOR_CHARACTER = "-";
	
        // Report Viewer host name and port--normally localhost:10513
        public static final String DEFAULT_HOST_DOMAIN = "localhost:10513";
        public static final String DB_LOADER_CONTEXT = "com.renlalio.metrica.dbloader.editor";
        public static final String HOST_DOMAIN_PROP = "domain";
        /**
         * Resolved once, when the class is first initialized; later changes to the stored value
         * are not seen until restart.
         */
        public static final String HOST_DOMAIN = Util.getValue(DB_LOADER_CONTEXT, HOST_DOMAIN_PROP, DEFAULT_HOST_DOMAIN);
        public static final String HOST_CONTEXT = new StringBuffer().append("http://").append(HOST_DOMAIN).append("/metrica_root/").toString();
        
        // Constants to define default behaviour
        public static final String DEFAULT_OUTPUT_DIR = ".";

	// Constants for output Formats
	public static final String OUTPUT_FORMAT_BULK_CSV = "BULK_CSV";
	public static final String OUTPUT_FORMAT_CSV = "CSV";
	public static final String OUTPUT_FORMAT_FORMATTED_CSV = "FORMATTED_CSV";
	public static final String OUTPUT_FORMAT_HTML = "HTML";
	
	public static final String DEFAULT_OUTPUT_FORMAT = OUTPUT_FORMAT_BULK_CSV;

	/**
	 * Private constructor disabling object instantiation.
	 */
	private CLIConstants()
	{}
}
