/*
 * Defines a fixed set of log message identifiers for the report server stores. Each identifier
 * carries an id string with a prefix and a log level, and a nested singleton catalogue maps each
 * identifier to an English text template. During class initialisation the registry map is created
 * first, then each constant registers itself through the private constructor, and then the static
 * block fetches the catalogue, whose constructor attaches a template to every constant. Callers
 * reach instances through the constants or through fromString, then read getLogLevel and
 * getMessage. readResolve and clone keep one instance per id, and the catalogue's map lookups
 * depend on that.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.logging;

import com.renlalio.metrica.cs.logservice.Log;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Enumeration-style class: the constructors are private, so the only instances are the public
 * static constants below. Each constant is registered in RSSLOGMESSAGE_VALS under its prefixed id,
 * and Serializable is paired with readResolve so that a deserialised copy is swapped for the
 * registered constant.
 */
public class RSSLogMessage 
		implements Serializable
{
	public static final String SOURCE_VERSION_INFO ="@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/stores/logging/RSSLogMessage.java reporting_r4.79.0.4:cset.000949:2:2 04/12/05 @(#)";

	/* Constant Section. */

	//	Map of the RSSLogMessage identifiers to their RSSLogMessage objects.
	private static final Map RSSLOGMESSAGE_VALS = new HashMap();

	//	As this class uses an enumerated pattern it is up to us to generate 
	//	the enumeration. Here we are going to specify all of the enumeration items
	//	that we want to exist from this class.
	//	We are specifying their level and their string identifier.
	public static final RSSLogMessage RSS_DEBUGMESSAGE = 
		new RSSLogMessage("RSS_DEBUGMESSAGE");
	/**
	 * A one-argument constant gets Log.DEBUG from the constructor; the two-argument form replaces
	 * that level afterwards.
	 */
	public static final RSSLogMessage PRE_DATASOURCE_LOOKUP = 
		new RSSLogMessage("PRE_DATASOURCE_LOOKUP");
	public static final RSSLogMessage SUCCESSFUL_DATASOURCE_LOOKUP = 
		new RSSLogMessage("SUCCESSFUL_DATASOURCE_LOOKUP");
	public static final RSSLogMessage PROPERTY_LOADED = 
		new RSSLogMessage("PROPERTY_LOADED");
	public static final RSSLogMessage PROPERTY_NOTLOADED = 
		new RSSLogMessage("PROPERTY_NOTLOADED");
	public static final RSSLogMessage PROPERTIES_LOADED = 
		new RSSLogMessage("PROPERTIES_LOADED");
	public static final RSSLogMessage PROPERTIES_NOTLOADED = 
		new RSSLogMessage("PROPERTIES_NOTLOADED");
	public static final RSSLogMessage EJB_INITIALISED = 
		new RSSLogMessage("EJB_INITIALISED");
	/**
	 * This is the one constant built with Log.ERROR, so getLogLevel reports a higher level for it
	 * than for the routine DEBUG constants around it.
	 */
	public static final RSSLogMessage EJB_NOTINITIALISED = 
		new RSSLogMessage("EJB_NOTINITIALISED", Log.ERROR);		
	public static final RSSLogMessage XML_DOC_TO_XML_STRING_STARTED = 
		new RSSLogMessage("XML_DOC_TO_XML_STRING_STARTED");
	/**
	 * Constants follow a STARTED / FAILED / COMPLETED triple, and in these triples only FAILED
	 * passes a level (Log.WARNING); STARTED and COMPLETED keep Log.DEBUG.
	 */
	public static final RSSLogMessage XML_DOC_TO_XML_STRING_FAILED = 
		new RSSLogMessage("XML_DOC_TO_XML_STRING_FAILED", Log.WARNING);
	public static final RSSLogMessage XML_DOC_TO_XML_STRING_COMPLETED = 
		new RSSLogMessage("XML_DOC_TO_XML_STRING_COMPLETED");
	public static final RSSLogMessage XML_STRING_TO_XML_DOC_STARTED = 
		new RSSLogMessage("XML_STRING_TO_XML_DOC_STARTED");
	public static final RSSLogMessage XML_STRING_TO_XML_DOC_FAILED = 
		new RSSLogMessage("XML_STRING_TO_XML_DOC_FAILED", Log.WARNING);
	public static final RSSLogMessage XML_STRING_TO_XML_DOC_COMPLETED = 
		new RSSLogMessage("XML_STRING_TO_XML_DOC_COMPLETED");

	/**
	 * Registration set store operations. Each of these constants needs a matching setMessage call
	 * in RSSLogMessageCatalogue, or else getMessage returns the fallback text rather than a
	 * template.
	 */
	public static final RSSLogMessage REG_SET_STORE_STARTED = 
		new RSSLogMessage("REG_SET_STORE_STARTED");
	public static final RSSLogMessage REG_SET_STORE_FAILED = 
		new RSSLogMessage("REG_SET_STORE_FAILED", Log.WARNING);
	public static final RSSLogMessage REG_SET_STORE_COMPLETED = 
		new RSSLogMessage("REG_SET_STORE_COMPLETED");
	public static final RSSLogMessage REG_SET_QUERY_BY_ID_STARTED = 
		new RSSLogMessage("REG_SET_QUERY_BY_ID_STARTED");
	public static final RSSLogMessage REG_SET_QUERY_BY_ID_FAILED = 
		new RSSLogMessage("REG_SET_QUERY_BY_ID_FAILED", Log.WARNING);
	public static final RSSLogMessage REG_SET_QUERY_BY_ID_COMPLETED = 
		new RSSLogMessage("REG_SET_QUERY_BY_ID_COMPLETED");
	public static final RSSLogMessage REG_SET_QUERY_BY_DATE_STARTED = 
		new RSSLogMessage("REG_SET_QUERY_BY_DATE_STARTED");
	public static final RSSLogMessage REG_SET_QUERY_BY_DATE_FAILED = 
		new RSSLogMessage("REG_SET_QUERY_BY_DATE_FAILED", Log.WARNING);
	public static final RSSLogMessage REG_SET_QUERY_BY_DATE_COMPLETED = 
		new RSSLogMessage("REG_SET_QUERY_BY_DATE_COMPLETED");
	public static final RSSLogMessage REG_SET_QUERY_BY_TASK_STARTED = 
		new RSSLogMessage("REG_SET_QUERY_BY_TASK_STARTED");
	public static final RSSLogMessage REG_SET_QUERY_BY_TASK_FAILED = 
		new RSSLogMessage("REG_SET_QUERY_BY_TASK_FAILED", Log.WARNING);
	public static final RSSLogMessage REG_SET_QUERY_BY_TASK_COMPLETED = 
		new RSSLogMessage("REG_SET_QUERY_BY_TASK_COMPLETED");
	public static final RSSLogMessage REG_SET_QUERY_BY_USER_STARTED = 
		new RSSLogMessage("REG_SET_QUERY_BY_USER_STARTED");
	public static final RSSLogMessage REG_SET_QUERY_BY_USER_FAILED = 
		new RSSLogMessage("REG_SET_QUERY_BY_USER_FAILED", Log.WARNING);
	public static final RSSLogMessage REG_SET_QUERY_BY_USER_COMPLETED = 
		new RSSLogMessage("REG_SET_QUERY_BY_USER_COMPLETED");
	public static final RSSLogMessage REG_SET_RETRIEVE_ALL_STARTED = 
		new RSSLogMessage("REG_SET_RETRIEVE_ALL_STARTED");
	public static final RSSLogMessage REG_SET_RETRIEVE_ALL_FAILED = 
		new RSSLogMessage("REG_SET_RETRIEVE_ALL_FAILED", Log.WARNING);
	public static final RSSLogMessage REG_SET_RETRIEVE_ALL_COMPLETED = 
		new RSSLogMessage("REG_SET_RETRIEVE_ALL_COMPLETED");
	public static final RSSLogMessage REG_SET_DELETE_STARTED = 
		new RSSLogMessage("REG_SET_DELETE_STARTED");
	public static final RSSLogMessage REG_SET_DELETE_FAILED = 
		new RSSLogMessage("REG_SET_DELETE_FAILED", Log.WARNING);
	public static final RSSLogMessage REG_SET_DELETE_COMPLETED = 
		new RSSLogMessage("REG_SET_DELETE_COMPLETED");
	/**
	 * Parameter set store operations. The catalogue templates for most of these take one
	 * placeholder, {0}, for an ID; the date and report detail queries take two.
	 */
	public static final RSSLogMessage PARAM_SET_STORE_STARTED = 
		new RSSLogMessage("PARAM_SET_STORE_STARTED");
	public static final RSSLogMessage PARAM_SET_STORE_FAILED = 
		new RSSLogMessage("PARAM_SET_STORE_FAILED", Log.WARNING);
	public static final RSSLogMessage PARAM_SET_STORE_COMPLETED = 
		new RSSLogMessage("PARAM_SET_STORE_COMPLETED");
	public static final RSSLogMessage PARAM_SET_QUERY_BY_ID_STARTED = 
		new RSSLogMessage("PARAM_SET_QUERY_BY_ID_STARTED");
	public static final RSSLogMessage PARAM_SET_QUERY_BY_ID_FAILED = 
		new RSSLogMessage("PARAM_SET_QUERY_BY_ID_FAILED", Log.WARNING);
	public static final RSSLogMessage PARAM_SET_QUERY_BY_ID_COMPLETED = 
		new RSSLogMessage("PARAM_SET_QUERY_BY_ID_COMPLETED");
	public static final RSSLogMessage PARAM_SET_QUERY_BY_DATE_STARTED = 
		new RSSLogMessage("PARAM_SET_QUERY_BY_DATE_STARTED");
	public static final RSSLogMessage PARAM_SET_QUERY_BY_DATE_FAILED = 
		new RSSLogMessage("PARAM_SET_QUERY_BY_DATE_FAILED", Log.WARNING);
	public static final RSSLogMessage PARAM_SET_QUERY_BY_DATE_COMPLETED = 
		new RSSLogMessage("PARAM_SET_QUERY_BY_DATE_COMPLETED");
	/**
	 * The REP_DEF_ID_AND_DATE variant has only STARTED and COMPLETED constants here. Any new
	 * constant also needs its own setMessage entry.
	 */
	public static final RSSLogMessage PARAM_SET_QUERY_BY_REP_DEF_ID_STARTED = 
		new RSSLogMessage("PARAM_SET_QUERY_BY_REP_DEF_ID_STARTED");
	public static final RSSLogMessage PARAM_SET_QUERY_BY_REP_DEF_ID_AND_DATE_STARTED = 
		new RSSLogMessage("PARAM_SET_QUERY_BY_REP_DEF_ID_AND_DATE_STARTED");
	public static final RSSLogMessage PARAM_SET_QUERY_BY_REP_DEF_ID_AND_DATE_COMPLETED = 
		new RSSLogMessage("PARAM_SET_QUERY_BY_REP_DEF_ID_AND_DATE_COMPLETED");
	public static final RSSLogMessage PARAM_SET_QUERY_BY_REP_DEF_ID_FAILED = 
		new RSSLogMessage("PARAM_SET_QUERY_BY_REP_DEF_ID_FAILED", Log.WARNING);
	public static final RSSLogMessage PARAM_SET_QUERY_BY_REP_DEF_ID_COMPLETED = 
		new RSSLogMessage("PARAM_SET_QUERY_BY_REP_DEF_ID_COMPLETED");
	public static final RSSLogMessage PARAM_SET_QUERY_BY_REP_DETAILS_STARTED = 
		new RSSLogMessage("PARAM_SET_QUERY_BY_REP_DETAILS_STARTED");
	public static final RSSLogMessage PARAM_SET_QUERY_BY_REP_DETAILS_FAILED = 
		new RSSLogMessage("PARAM_SET_QUERY_BY_REP_DETAILS_FAILED", Log.WARNING);
	public static final RSSLogMessage PARAM_SET_QUERY_BY_REP_DETAILS_COMPLETED = 
		new RSSLogMessage("PARAM_SET_QUERY_BY_REP_DETAILS_COMPLETED");
	public static final RSSLogMessage PARAM_SET_ALLOW_REMOVAL_STARTED = 
		new RSSLogMessage("PARAM_SET_ALLOW_REMOVAL_STARTED");
	public static final RSSLogMessage PARAM_SET_ALLOW_REMOVAL_FAILED = 
		new RSSLogMessage("PARAM_SET_ALLOW_REMOVAL_FAILED", Log.WARNING);
	public static final RSSLogMessage PARAM_SET_ALLOW_REMOVAL_COMPLETED = 
		new RSSLogMessage("PARAM_SET_ALLOW_REMOVAL_COMPLETED");
	public static final RSSLogMessage PARAM_SET_FREEZE_STARTED = 
		new RSSLogMessage("PARAM_SET_FREEZE_STARTED");
	public static final RSSLogMessage PARAM_SET_FREEZE_FAILED = 
		new RSSLogMessage("PARAM_SET_FREEZE_FAILED", Log.WARNING);
	public static final RSSLogMessage PARAM_SET_FREEZE_COMPLETED = 
		new RSSLogMessage("PARAM_SET_FREEZE_COMPLETED");
	public static final RSSLogMessage PARAM_SET_DELETE_STARTED = 
		new RSSLogMessage("PARAM_SET_DELETE_STARTED");
	public static final RSSLogMessage PARAM_SET_DELETE_FAILED = 
		new RSSLogMessage("PARAM_SET_DELETE_FAILED", Log.WARNING);
	public static final RSSLogMessage PARAM_SET_DELETE_COMPLETED = 
		new RSSLogMessage("PARAM_SET_DELETE_COMPLETED");
	public static final RSSLogMessage GENERATE_REPORT_PARAMETER_DETAILS_STARTED = 
		new RSSLogMessage("GENERATE_REPORT_PARAMETER_DETAILS_STARTED");
	public static final RSSLogMessage GENERATE_REPORT_PARAMETER_DETAILS_FAILED = 
		new RSSLogMessage("GENERATE_REPORT_PARAMETER_DETAILS_FAILED", Log.WARNING);
	public static final RSSLogMessage GENERATE_REPORT_PARAMETER_DETAILS_COMPLETED = 
		new RSSLogMessage("GENERATE_REPORT_PARAMETER_DETAILS_COMPLETED");
	public static final RSSLogMessage GENERATE_PARAMETER_SET_MAP_STARTED = 
		new RSSLogMessage("GENERATE_PARAMETER_SET_MAP_STARTED");
	public static final RSSLogMessage GENERATE_PARAMETER_SET_MAP_FAILED = 
		new RSSLogMessage("GENERATE_PARAMETER_SET_MAP_FAILED", Log.WARNING);
	public static final RSSLogMessage GENERATE_PARAMETER_SET_MAP_COMPLETED = 
		new RSSLogMessage("GENERATE_PARAMETER_SET_MAP_COMPLETED");
	public static final RSSLogMessage GENERATE_PARAMETER_SET_XML_DOC_STARTED = 
		new RSSLogMessage("GENERATE_PARAMETER_SET_XML_DOC_STARTED");
	public static final RSSLogMessage GENERATE_PARAMETER_SET_XML_DOC_FAILED = 
		new RSSLogMessage("GENERATE_PARAMETER_SET_XML_DOC_FAILED", Log.WARNING);
	public static final RSSLogMessage GENERATE_PARAMETER_SET_XML_DOC_COMPLETED = 
		new RSSLogMessage("GENERATE_PARAMETER_SET_XML_DOC_COMPLETED");

	/**
	 * Generated report store operations. The plain GEN_REP_STORE triple and the GEN_REP_SET
	 * triples are separate identifiers with separate templates.
	 */
	public static final RSSLogMessage GEN_REP_STORE_STARTED = 
		new RSSLogMessage("GEN_REP_STORE_STARTED");
	public static final RSSLogMessage GEN_REP_STORE_FAILED = 
		new RSSLogMessage("GEN_REP_STORE_FAILED", Log.WARNING);
	public static final RSSLogMessage GEN_REP_STORE_COMPLETED = 
		new RSSLogMessage("GEN_REP_STORE_COMPLETED");
	public static final RSSLogMessage GEN_REP_SET_STORE_STARTED = 
		new RSSLogMessage("GEN_REP_SET_STORE_STARTED");
	public static final RSSLogMessage GEN_REP_SET_STORE_FAILED = 
		new RSSLogMessage("GEN_REP_SET_STORE_FAILED", Log.WARNING);
	public static final RSSLogMessage GEN_REP_SET_STORE_COMPLETED = 
		new RSSLogMessage("GEN_REP_SET_STORE_COMPLETED");
	public static final RSSLogMessage GEN_REP_SET_QUERY_BY_ID_STARTED = 
		new RSSLogMessage("GEN_REP_SET_QUERY_BY_ID_STARTED");
	public static final RSSLogMessage GEN_REP_SET_QUERY_BY_ID_FAILED = 
		new RSSLogMessage("GEN_REP_SET_QUERY_BY_ID_FAILED", Log.WARNING);
	public static final RSSLogMessage GEN_REP_SET_QUERY_BY_ID_COMPLETED = 
		new RSSLogMessage("GEN_REP_SET_QUERY_BY_ID_COMPLETED");
	public static final RSSLogMessage GEN_REP_SET_QUERY_BY_DATE_STARTED = 
		new RSSLogMessage("GEN_REP_SET_QUERY_BY_DATE_STARTED");
	public static final RSSLogMessage GEN_REP_SET_QUERY_BY_DATE_FAILED = 
		new RSSLogMessage("GEN_REP_SET_QUERY_BY_DATE_FAILED", Log.WARNING);
	public static final RSSLogMessage GEN_REP_SET_QUERY_BY_DATE_COMPLETED = 
		new RSSLogMessage("GEN_REP_SET_QUERY_BY_DATE_COMPLETED");
	public static final RSSLogMessage GEN_REP_SET_QUERY_BY_PARAM_SET_ID_STARTED = 
		new RSSLogMessage("GEN_REP_SET_QUERY_BY_PARAM_SET_ID_STARTED");
	public static final RSSLogMessage GEN_REP_SET_QUERY_BY_PARAM_SET_ID_FAILED = 
		new RSSLogMessage("GEN_REP_SET_QUERY_BY_PARAM_SET_ID_FAILED", Log.WARNING);
	public static final RSSLogMessage GEN_REP_SET_QUERY_BY_PARAM_SET_ID_COMPLETED = 
		new RSSLogMessage("GEN_REP_SET_QUERY_BY_PARAM_SET_ID_COMPLETED");
	public static final RSSLogMessage GEN_REP_DELETE_STARTED = 
		new RSSLogMessage("GEN_REP_DELETE_STARTED");
	public static final RSSLogMessage GEN_REP_DELETE_FAILED = 
		new RSSLogMessage("GEN_REP_DELETE_FAILED", Log.WARNING);
	public static final RSSLogMessage GEN_REP_DELETE_COMPLETED = 
		new RSSLogMessage("GEN_REP_DELETE_COMPLETED");
	public static final RSSLogMessage GEN_REP_SET_DELETE_STARTED = 
		new RSSLogMessage("GEN_REP_SET_DELETE_STARTED");
	public static final RSSLogMessage GEN_REP_SET_DELETE_FAILED = 
		new RSSLogMessage("GEN_REP_SET_DELETE_FAILED", Log.WARNING);
	public static final RSSLogMessage GEN_REP_SET_DELETE_COMPLETED = 
		new RSSLogMessage("GEN_REP_SET_DELETE_COMPLETED");
	public static final RSSLogMessage GEN_REP_SET_REMOVE_ALL_STARTED = 
		new RSSLogMessage("GEN_REP_SET_REMOVE_ALL_STARTED");
	public static final RSSLogMessage GEN_REP_SET_REMOVE_ALL_FAILED = 
		new RSSLogMessage("GEN_REP_SET_REMOVE_ALL_FAILED", Log.WARNING);
	public static final RSSLogMessage GEN_REP_SET_REMOVE_ALL_COMPLETED = 
		new RSSLogMessage("GEN_REP_SET_REMOVE_ALL_COMPLETED");
	public static final RSSLogMessage GENERATE_COLUMN_MAP_XML_DOC_STARTED = 
		new RSSLogMessage("GENERATE_COLUMN_MAP_XML_DOC_STARTED");
	public static final RSSLogMessage GENERATE_COLUMN_MAP_XML_DOC_FAILED = 
		new RSSLogMessage("GENERATE_COLUMN_MAP_XML_DOC_FAILED", Log.WARNING);
	public static final RSSLogMessage GENERATE_COLUMN_MAP_XML_DOC_COMPLETED = 
		new RSSLogMessage("GENERATE_COLUMN_MAP_XML_DOC_COMPLETED");
	public static final RSSLogMessage GENERATE_COLUMN_MAP_HASHMAP_STARTED = 
		new RSSLogMessage("GENERATE_COLUMN_MAP_HASHMAP_STARTED");
	public static final RSSLogMessage GENERATE_COLUMN_MAP_HASHMAP_FAILED = 
		new RSSLogMessage("GENERATE_COLUMN_MAP_HASHMAP_FAILED", Log.WARNING);
	public static final RSSLogMessage GENERATE_COLUMN_MAP_HASHMAP_COMPLETED = 
		new RSSLogMessage("GENERATE_COLUMN_MAP_HASHMAP_COMPLETED");

	/**
	 * Query result reference operations. Their templates carry three placeholders, {0} to {2}, so
	 * a caller filling them must supply three values in that order.
	 */
	public static final RSSLogMessage GEN_REP_SET_QRR_STORE_STARTED = 
		new RSSLogMessage("GEN_REP_SET_QRR_STORE_STARTED");
	public static final RSSLogMessage GEN_REP_SET_QRR_STORE_FAILED = 
		new RSSLogMessage("GEN_REP_SET_QRR_STORE_FAILED", Log.WARNING);
	public static final RSSLogMessage GEN_REP_SET_QRR_STORE_COMPLETED = 
		new RSSLogMessage("GEN_REP_SET_QRR_STORE_COMPLETED");
	public static final RSSLogMessage GEN_REP_SET_QRR_RETRIEVAL_STARTED = 
		new RSSLogMessage("GEN_REP_SET_QRR_RETRIEVAL_STARTED");
	public static final RSSLogMessage GEN_REP_SET_QRR_RETRIEVAL_FAILED = 
		new RSSLogMessage("GEN_REP_SET_QRR_RETRIEVAL_FAILED", Log.WARNING);
	public static final RSSLogMessage GEN_REP_SET_QRR_RETRIEVAL_COMPLETED = 
		new RSSLogMessage("GEN_REP_SET_QRR_RETRIEVAL_COMPLETED");
	public static final RSSLogMessage GEN_REP_SET_QRR_DELETION_STARTED = 
		new RSSLogMessage("GEN_REP_SET_QRR_DELETION_STARTED");
	public static final RSSLogMessage GEN_REP_SET_QRR_DELETION_FAILED = 
		new RSSLogMessage("GEN_REP_SET_QRR_DELETION_FAILED", Log.WARNING);
	public static final RSSLogMessage GEN_REP_SET_QRR_DELETION_COMPLETED = 
		new RSSLogMessage("GEN_REP_SET_QRR_DELETION_COMPLETED");

	/**
	 * Every constant in this clean up tool group is built with Log.INFO, including the FAILED
	 * ones, unlike the WARNING level that FAILED entries get elsewhere.
	 */
	public static final RSSLogMessage SCUT_INITIATED = 
		new RSSLogMessage("SCUT_INITIATED", Log.INFO);
	public static final RSSLogMessage SCUT_REG_DELETION_SUCCEEDED = 
		new RSSLogMessage("SCUT_REG_DELETION_SUCCEEDED", Log.INFO);
	public static final RSSLogMessage SCUT_REG_DELETION_FAILED = 
		new RSSLogMessage("SCUT_REG_DELETION_FAILED", Log.INFO);
	public static final RSSLogMessage SCUT_PARAM_DELETION_SUCCEEDED = 
		new RSSLogMessage("SCUT_PARAM_DELETION_SUCCEEDED", Log.INFO);
	public static final RSSLogMessage SCUT_PARAM_DELETION_FAILED = 
		new RSSLogMessage("SCUT_PARAM_DELETION_FAILED", Log.INFO);
	public static final RSSLogMessage SCUT_GEN_REP_DELETION_SUCCEEDED = 
		new RSSLogMessage("SCUT_GEN_REP_DELETION_SUCCEEDED", Log.INFO);
	public static final RSSLogMessage SCUT_GEN_REP_DELETION_FAILED = 
		new RSSLogMessage("SCUT_GEN_REP_DELETION_FAILED", Log.INFO);
	public static final RSSLogMessage SCUT_FAILED = 
		new RSSLogMessage("SCUT_FAILED", Log.INFO);
	public static final RSSLogMessage SCUT_COMPLETE = 
		new RSSLogMessage("SCUT_COMPLETE", Log.INFO);

	/**
	 * Static initialisers run in textual order, so this field is still false while the constants
	 * above are being constructed, and it reads true only by the time the static block runs.
	 */
	private static boolean _debug = true;
	/**
	 * Assigned in the static block below, after every constant exists; getMessage reads it, so it
	 * is only usable once class initialisation has finished.
	 */
	public static RSSLogMessageCatalogue messageCatalogue;
	private static int _idCounter;

	/* Static Initialiser */
	static
	{
		// After all the objects have been created, walk over
		// the available RSSLogMessage's when debugging.
		Collection allRSSLogMessages = RSSLOGMESSAGE_VALS.values();
		if(true == _debug)
		{
			for(Iterator iter = allRSSLogMessages.iterator() ; iter.hasNext() ; )
			{
				RSSLogMessage currentRSSLogMessage = (RSSLogMessage) iter.next();
			}
		}		
		//	Obtain the message catalogue for the application.
		messageCatalogue = RSSLogMessageCatalogue.instance();

		//	Reset the identifier counter.
		_idCounter = 0;
	}

	//	Returns the enumerated object initialised with value "string"
	public static final RSSLogMessage fromString(String string) 
	{
		// A null name returns null at once instead of reaching the map lookup.
		if(null == string)
		{
			return null;
		}
		// Keys carry the constructor's prefix, so fromString("reportserverstores_PROPERTY_LOADED")
		// returns PROPERTY_LOADED, while fromString("PROPERTY_LOADED") finds no key and returns
		// null.
		Object temp = RSSLOGMESSAGE_VALS.get(string);
		return ((RSSLogMessage) temp);
	}

	/* Constructor. */
	private RSSLogMessage(String id)
	{
		// The prefix is added before any checks or storage, so for example "EJB_INITIALISED" is
		// stored and reported by getId as "reportserverstores_EJB_INITIALISED".
		String tempid = "reportserverstores_"+id;

		if (null == tempid)
			throw new java.lang.NullPointerException("RSSLogMessage null string identifier.");
		if (0 == tempid.compareTo(""))
			throw new java.lang.IllegalArgumentException("RSSLogMessage empty string identifier: "+tempid);
		// Ids must be unique. Since every constant is built during static initialisation, a
		// repeated id throws here, and the JVM reports that as an ExceptionInInitializerError,
		// which leaves the class unusable.
		if(true == RSSLOGMESSAGE_VALS.containsKey(tempid))
		{
			Collection allLogMessages = RSSLOGMESSAGE_VALS.values();
			if(true == _debug)
			{
				for(Iterator iter = allLogMessages.iterator() ; iter.hasNext() ; )
				{
					RSSLogMessage currentlogMessage = (RSSLogMessage) iter.next();
				}
			}
			throw new java.lang.IllegalArgumentException("RSSLogMessage duplicate string identifier: "+tempid);
		}		
		// Map.put returns the value previously stored under the key; this line treats any non-null
		// return as a failed insert and throws.
		if (null != RSSLOGMESSAGE_VALS.put(tempid, this))
			throw new java.lang.RuntimeException("Failed to store new RSSLogMessage.");
		// The id is assigned only after the map insert succeeds, and it is final, so it never
		// changes after construction.
		_id = tempid;
		// Default level for the one-argument constructor; the two-argument constructor overwrites
		// it right after this constructor returns.
		_logLevel = Log.DEBUG;
		_idCounter++;
	}
	/**
	 * Used for constants whose level differs from the DEBUG default, such as the WARNING, ERROR
	 * and INFO entries above.
	 */
	private RSSLogMessage(String id, int logLevel)
	{
		// All validation and registration happens in the one-argument constructor, so the
		// duplicate and empty checks apply here too.
		this(id);
		// Runs after registration, so the instance is already in RSSLOGMESSAGE_VALS when its level
		// is set; only the level differs from a DEBUG constant.
		_logLevel = logLevel;
	}		

	//	Resolve the object after deserialisation.
	//	Makes sure serialisation does no damage 
	//	to the singleton property of the enumerated class.
	private Object readResolve()
	{
		// Swaps the deserialised object for the registered constant with the same _id, so == and
		// map lookups keyed on the instance keep working; the _logLevel read from the stream is
		// discarded. An _id with no registered constant yields null.
		Object temp = RSSLOGMESSAGE_VALS.get(_id);
		return ((RSSLogMessage) temp);
	}

	//	Ensure singleton property is not compromised with cloning.
	//	By returning the object itself there is no way for there to
	//	be another reference generated to it without using
	//	the fromString call. Therefore the singleton is ensured.
	public Object clone()
	{
		// Returning this instead of calling super.clone means no second instance with the same id
		// is created, and no CloneNotSupportedException is thrown even though the class does not
		// implement Cloneable.
		return this;
	}

	//	Getter methods.
	public String getId(){ return _id; }
	/**
	 * Returns the raw template with its {n} placeholders left in place; for example,
	 * PROPERTY_LOADED gives "Property {0} loaded for {1}. ".
	 */
	public String getMessage() { return messageCatalogue.getMessage(this); }
	/**
	 * Log.DEBUG unless the constant was built with an explicit level, for example Log.WARNING for
	 * the FAILED entries.
	 */
	public int getLogLevel() { return _logLevel; }
	/**
	 * Declared after the methods but assigned once in the constructor; it serves as the registry
	 * key, the basis of equals, and the lookup key in readResolve.
	 */
	private final String _id;
	/**
	 * Not final, because the two-argument constructor assigns it a second time after this(id) has
	 * set the DEBUG default.
	 */
	private int _logLevel;	

	//	Overridden method to ensure that equality checking can occur against
	//	RSSLogMessage objects.
	public boolean equals(Object obj)
	{
		// If same types then match on the id string variable.
		if(false == (obj instanceof RSSLogMessage))
			return false;
		else if(0 == _id.compareTo((((RSSLogMessage)obj).getId())))
			return true;
		else
			return false;
	}

	// Test harness
	public static void main(String[] args)
	{
		// Running main first initialises the outer class, which builds every constant and then the
		// catalogue, so instance() returns a filled catalogue.
		RSSLogMessageCatalogue rslmc = null;
		rslmc = RSSLogMessageCatalogue.instance();
		// toString gives one "id: template" line per catalogue entry.
		System.out.println(rslmc.toString());
		System.out.println("\n\n");
		// Prints one INSERT statement per entry, targeting the table name given; the order follows
		// HashMap iteration and is not fixed.
		System.out.println(rslmc.toSQL("trans_en_gb_messagecatalogue"));
	}

	//	The message catalogue class.
	public static class RSSLogMessageCatalogue
	{
		//	Singleton pattern implementation.
		private static RSSLogMessageCatalogue _instance = new RSSLogMessageCatalogue();
		/**
		 * Returns the eagerly created single catalogue; every call hands back the same object,
		 * which is built when the nested class is first initialised.
		 */
		public static final RSSLogMessageCatalogue instance()
		{
			return _instance;
		}
		//	The map for info messages.
		private Map messageMap = null;

		//	The constructor.
		private RSSLogMessageCatalogue()
		{
			// Initialise the map
			messageMap = new HashMap();

			//	Generate catalogue entries for all current messages.
			setMessage(RSS_DEBUGMESSAGE, "{0}");
			// Each setMessage call reads a constant of the outer class, so these calls depend on
			// the constants already being built; the outer static block asks for the catalogue
			// only after all of them are constructed.
			setMessage(PRE_DATASOURCE_LOOKUP,"Looking up datasource JNDI reference {0}.");
			setMessage(SUCCESSFUL_DATASOURCE_LOOKUP,"Retrieved datasource with JNDI reference {0}.");
			setMessage(PROPERTY_LOADED,"Property {0} loaded for {1}. ");
			setMessage(PROPERTY_NOTLOADED,"Property {0} not loaded for {1}.");
			setMessage(PROPERTIES_LOADED,"{0} properties loaded for {1}.");
			setMessage(PROPERTIES_NOTLOADED,"{0} properties not loaded for {1}.");
			// The leading space is part of the stored template and is returned as is by
			// getMessage.
			setMessage(EJB_INITIALISED, " {0} initialised.");
			setMessage(EJB_NOTINITIALISED, " {0} not initialised.");			
			setMessage(XML_DOC_TO_XML_STRING_STARTED, "Starting Conversion of XML Document into XML String.");
			setMessage(XML_DOC_TO_XML_STRING_FAILED, "Failed Conversion of XML Document into XML String.");
			setMessage(XML_DOC_TO_XML_STRING_COMPLETED, "Completed Conversion of XML Document into XML String.");
			setMessage(XML_STRING_TO_XML_DOC_STARTED, "Starting Conversion of XML String into XML Document.");
			setMessage(XML_STRING_TO_XML_DOC_FAILED, "Failed Conversion of XML String into XML Document.");
			setMessage(XML_STRING_TO_XML_DOC_COMPLETED, "Completed Conversion of XML String into XML Document.");

			// Registration templates take the set ID as {0}, or a start and end date as {0} and
			// {1} for the date queries.
			setMessage(REG_SET_STORE_STARTED, "Starting Storage of Registration Set using ID {0}.");
			setMessage(REG_SET_STORE_FAILED, "Failed Storage of Registration Set using ID {0}.");
			setMessage(REG_SET_STORE_COMPLETED, "Completed Storage of Registration Set using ID {0}.");
			setMessage(REG_SET_QUERY_BY_ID_STARTED, "Starting Querying Registration Store using ID {0}.");
			setMessage(REG_SET_QUERY_BY_ID_FAILED, "Failed Querying Registration Store using ID {0}.");
			setMessage(REG_SET_QUERY_BY_ID_COMPLETED, "Completed Querying Registration Store using ID {0}.");
			setMessage(REG_SET_QUERY_BY_DATE_STARTED, "Starting Querying Registration Store using STARTDATE {0} & ENDDATE {1}.");
			setMessage(REG_SET_QUERY_BY_DATE_FAILED, "Failed Querying Registration Store using STARTDATE {0} & ENDDATE {1}.");
			setMessage(REG_SET_QUERY_BY_DATE_COMPLETED, "Completed Querying Registration Store using STARTDATE {0} & ENDDATE {1}.");
			setMessage(REG_SET_QUERY_BY_TASK_STARTED, "Starting Querying Registration Store using TASK ID {0}.");
			setMessage(REG_SET_QUERY_BY_TASK_FAILED, "Failed Querying Registration Store using TASK ID {0}.");
			setMessage(REG_SET_QUERY_BY_TASK_COMPLETED, "Completed Querying Registration Store using TASK ID {0}.");
			setMessage(REG_SET_QUERY_BY_USER_STARTED, "Starting Querying Registration Store using USER ID {0}.");
			setMessage(REG_SET_QUERY_BY_USER_FAILED, "Failed Querying Registration Store using USER ID {0}.");
			setMessage(REG_SET_QUERY_BY_USER_COMPLETED, "Completed Querying Registration Store using USER ID {0}.");
			setMessage(REG_SET_RETRIEVE_ALL_STARTED, "Starting Retrieve All from Registration Store.");
			setMessage(REG_SET_RETRIEVE_ALL_FAILED, "Failed Retrieve All from Registration Store.");
			setMessage(REG_SET_RETRIEVE_ALL_COMPLETED, "Completed Retrieve All from Registration Store.");
			setMessage(REG_SET_DELETE_STARTED, "Starting Deletion of Registration Set using ID {0}.");
			setMessage(REG_SET_DELETE_FAILED, "Failed Deletion of Registration Set using ID {0}.");
			setMessage(REG_SET_DELETE_COMPLETED, "Completed Deletion of Registration Set using ID {0}.");

			// The parameter set store templates have no placeholder, unlike the query and delete
			// entries that follow, which expect an ID.
			setMessage(PARAM_SET_STORE_STARTED, "Starting Storage of Parameter Set.");
			setMessage(PARAM_SET_STORE_FAILED, "Failed Storage of Parameter Set.");
			setMessage(PARAM_SET_STORE_COMPLETED, "Completed Storage of Parameter Set.");
			setMessage(PARAM_SET_QUERY_BY_ID_STARTED, "Starting Querying Parameter Store using ID {0}.");
			setMessage(PARAM_SET_QUERY_BY_ID_FAILED, "Failed Querying Parameter Store using ID {0}.");
			setMessage(PARAM_SET_QUERY_BY_ID_COMPLETED, "Completed Querying Parameter Store using ID {0}.");
			setMessage(PARAM_SET_QUERY_BY_DATE_STARTED, "Starting Querying Parameter Store using STARTDATE {0} & ENDDATE {1}.");
			setMessage(PARAM_SET_QUERY_BY_DATE_FAILED, "Failed Querying Parameter Store using STARTDATE {0} & ENDDATE {1}.");
			setMessage(PARAM_SET_QUERY_BY_DATE_COMPLETED, "Completed Querying Parameter Store using STARTDATE {0} & ENDDATE {1}.");
			setMessage(PARAM_SET_QUERY_BY_REP_DEF_ID_STARTED, "Starting Querying Parameter Store using REPORT DEF ID {0}.");
			setMessage(PARAM_SET_QUERY_BY_REP_DEF_ID_AND_DATE_STARTED, "Starting Querying Parameter Store using REPORT DEF ID {0} and Date {1}.");
			setMessage(PARAM_SET_QUERY_BY_REP_DEF_ID_AND_DATE_COMPLETED, "Completd Querying Parameter Store using REPORT DEF ID {0} and Date {1}.");
			setMessage(PARAM_SET_QUERY_BY_REP_DEF_ID_FAILED, "Failed Querying Parameter Store using REPORT DEF ID {0}.");
			setMessage(PARAM_SET_QUERY_BY_REP_DEF_ID_COMPLETED, "Completed Querying Parameter Store using REPORT DEF ID {0}.");
			setMessage(PARAM_SET_QUERY_BY_REP_DETAILS_STARTED, "Starting Querying Parameter Store using REPORT DEF ID {0} & REPORT DEF VERSION ID {1}.");			
			setMessage(PARAM_SET_QUERY_BY_REP_DETAILS_FAILED, "Failed Querying Parameter Store using REPORT DEF ID {0} & REPORT DEF VERSION ID {1}.");
			setMessage(PARAM_SET_QUERY_BY_REP_DETAILS_COMPLETED, "Completed Querying Parameter Store using REPORT DEF ID {0} & REPORT DEF VERSION ID {1}.");			
			setMessage(PARAM_SET_ALLOW_REMOVAL_STARTED, "Starting Allow Removal of Parameter Set using ID {0}.");
			setMessage(PARAM_SET_ALLOW_REMOVAL_FAILED, "Failed Allow Removal of Parameter Set using ID {0}.");
			setMessage(PARAM_SET_ALLOW_REMOVAL_COMPLETED, "Completed Allow Removal of Parameter Set using ID {0}.");
			setMessage(PARAM_SET_FREEZE_STARTED, "Starting Freeze Parameter Set using ID {0}.");
			setMessage(PARAM_SET_FREEZE_FAILED, "Failed Freeze Parameter Set using ID {0}.");
			setMessage(PARAM_SET_FREEZE_COMPLETED, "Completed Freeze Parameter Set using ID {0}.");
			setMessage(PARAM_SET_DELETE_STARTED, "Starting Deletion of Parameter Set using ID {0}.");
			setMessage(PARAM_SET_DELETE_FAILED, "Failed Deletion of Parameter Set using ID {0}.");
			setMessage(PARAM_SET_DELETE_COMPLETED, "Completed Deletion of Parameter Set using ID {0}.");
			setMessage(GENERATE_REPORT_PARAMETER_DETAILS_STARTED, "Starting Generating Report Parameter Details.");
			setMessage(GENERATE_REPORT_PARAMETER_DETAILS_FAILED, "Failed Generating Report Parameter Details.");
			setMessage(GENERATE_REPORT_PARAMETER_DETAILS_COMPLETED, "Completed Generating Report Parameter Details.");
			setMessage(GENERATE_PARAMETER_SET_MAP_STARTED, "Starting Generating Parameter Set Map.");
			setMessage(GENERATE_PARAMETER_SET_MAP_FAILED, "Failed Generating Parameter Set Map.");
			setMessage(GENERATE_PARAMETER_SET_MAP_COMPLETED, "Completed Generating Parameter Set Map.");
			setMessage(GENERATE_PARAMETER_SET_XML_DOC_STARTED, "Starting Generating Parameter Set XML Document.");
			setMessage(GENERATE_PARAMETER_SET_XML_DOC_FAILED, "Failed Generating Parameter Set XML Document.");
			setMessage(GENERATE_PARAMETER_SET_XML_DOC_COMPLETED, "Completed Generating Parameter Set XML Document.");

			// Core store templates include an ID as {0}, while the ancillary GEN_REP_SET_STORE
			// templates below have no placeholder.
			setMessage(GEN_REP_STORE_STARTED, "Starting Storage of Core Generated Report Set using ID {0}.");
			setMessage(GEN_REP_STORE_FAILED, "Failed Storage of Core Generated Report Set using ID {0}.");
			setMessage(GEN_REP_STORE_COMPLETED, "Completed Storage of Core Generated Report Set using ID {0}.");			
			setMessage(GEN_REP_SET_STORE_STARTED, "Starting Storage of Ancillary Generated Report Set.");
			setMessage(GEN_REP_SET_STORE_FAILED, "Failed Storage of Ancillary Generated Report Set.");
			setMessage(GEN_REP_SET_STORE_COMPLETED, "Completed Storage of Ancillary Generated Report Set.");
			setMessage(GEN_REP_SET_QUERY_BY_ID_STARTED, "Starting Querying Generated Report Store using ID {0}.");
			setMessage(GEN_REP_SET_QUERY_BY_ID_FAILED, "Failed Querying Generated Report Store using ID {0}.");
			setMessage(GEN_REP_SET_QUERY_BY_ID_COMPLETED, "Completed Querying Generated Report Store using ID {0}.");
			setMessage(GEN_REP_SET_QUERY_BY_DATE_STARTED, "Starting Querying Generated Report Store using STARTDATE {0} & ENDDATE {1}.");
			setMessage(GEN_REP_SET_QUERY_BY_DATE_FAILED, "Failed Querying Generated Report Store using STARTDATE {0} & ENDDATE {1}.");
			setMessage(GEN_REP_SET_QUERY_BY_DATE_COMPLETED, "Completed Querying Generated Report Store using STARTDATE {0} & ENDDATE {1}.");
			setMessage(GEN_REP_SET_QUERY_BY_PARAM_SET_ID_STARTED, "Starting Querying Generated Report Store using PARAMETER SET ID {0}.");
			setMessage(GEN_REP_SET_QUERY_BY_PARAM_SET_ID_FAILED, "Failed Querying Generated Report Store using PARAMETER SET ID {0}.");
			setMessage(GEN_REP_SET_QUERY_BY_PARAM_SET_ID_COMPLETED, "Completed Querying Generated Report Store using PARAMETER SET ID {0}.");
			setMessage(GEN_REP_DELETE_STARTED, "Starting Deletion of Generated Report using ID {0}.");
			setMessage(GEN_REP_DELETE_FAILED, "Failed Deletion of Generated Report using ID {0}.");
			setMessage(GEN_REP_DELETE_COMPLETED, "Completed Deletion of Generated Report Set using ID {0}.");
			setMessage(GEN_REP_SET_DELETE_STARTED, "Starting Deletion of Generated Report Set using ID {0}.");
			setMessage(GEN_REP_SET_DELETE_FAILED, "Failed Deletion of Generated Report Set using ID {0}.");
			setMessage(GEN_REP_SET_DELETE_COMPLETED, "Completed Deletion of Generated Report Set using ID {0}.");
			setMessage(GEN_REP_SET_REMOVE_ALL_STARTED, "Starting Remove all Generated Report Sets using PARAMETER STORE ID {0}.");
			setMessage(GEN_REP_SET_REMOVE_ALL_FAILED, "Failed Remove all Generated Report Sets using PARAMETER STORE ID {0}.");
			setMessage(GEN_REP_SET_REMOVE_ALL_COMPLETED, "Completed Remove all Generated Report Sets using PARAMETER STORE ID {0}.");			
			setMessage(GENERATE_COLUMN_MAP_XML_DOC_STARTED, "Starting Generating Column Map XML Document.");
			setMessage(GENERATE_COLUMN_MAP_XML_DOC_FAILED, "Failed Generating Column Map XML Document.");
			setMessage(GENERATE_COLUMN_MAP_XML_DOC_COMPLETED, "Completed Generating Column Map XML Document.");
			setMessage(GENERATE_COLUMN_MAP_HASHMAP_STARTED, "Starting Generating Column Map HashMap.");
			setMessage(GENERATE_COLUMN_MAP_HASHMAP_FAILED, "Failed Generating Column Map HashMap.");
			setMessage(GENERATE_COLUMN_MAP_HASHMAP_COMPLETED, "Completed Generating Column Map HashMap.");

			// Placeholder order is storage string, storage version, then generated report set ID,
			// and it is the same for all nine templates in this group.
			setMessage(GEN_REP_SET_QRR_STORE_STARTED, "Starting Storage of QueryResultReference using STORAGE STRING {0} & STORAGE VERSION {1} for Generated Report of Generated Report Set using ID {2}.");
			setMessage(GEN_REP_SET_QRR_STORE_FAILED, "Failed Storage of QueryResultReference using STORAGE STRING {0} & STORAGE VERSION {1} for Generated Report of Generated Report Set using ID {2}.");
			setMessage(GEN_REP_SET_QRR_STORE_COMPLETED, "Completed Storage of QueryResultReference using STORAGE STRING {0} & STORAGE VERSION {1} for Generated Report of Generated Report Set using ID {2}.");
			setMessage(GEN_REP_SET_QRR_RETRIEVAL_STARTED, "Starting Retrieval of QueryResultReference using STORAGE STRING {0} & STORAGE VERSION {1} for Generated Report of Generated Report Set using ID {2}.");
			setMessage(GEN_REP_SET_QRR_RETRIEVAL_FAILED, "Failed Retrieval of QueryResultReference using STORAGE STRING {0} & STORAGE VERSION {1} for Generated Report of Generated Report Set using ID {2}.");
			setMessage(GEN_REP_SET_QRR_RETRIEVAL_COMPLETED, "Completed Retrieval of QueryResultReference using STORAGE STRING {0} & STORAGE VERSION {1} for Generated Report of Generated Report Set using ID {2}.");
			setMessage(GEN_REP_SET_QRR_DELETION_STARTED, "Starting Deletion of QueryResultReference using STORAGE STRING {0} & STORAGE VERSION {1} for Generated Report of Generated Report Set using ID {2}.");
			setMessage(GEN_REP_SET_QRR_DELETION_FAILED, "Failed Deletion of QueryResultReference using STORAGE STRING {0} & STORAGE VERSION {1} for Generated Report of Generated Report Set using ID {2}.");
			setMessage(GEN_REP_SET_QRR_DELETION_COMPLETED, "Completed Deletion of QueryResultReference using STORAGE STRING {0} & STORAGE VERSION {1} for Generated Report of Generated Report Set using ID {2}.");

			// The clean up tool templates that name a set or report take that single identifier as
			// {0}.
			setMessage(SCUT_INITIATED,"Stores Clean Up Tool Initiated.");
			setMessage(SCUT_REG_DELETION_SUCCEEDED,"Stores Clean Up Tool Deletion of Registration Set {0} Succeeded.");
			setMessage(SCUT_REG_DELETION_FAILED,"Stores Clean Up Tool Deletion of Registration Set {0} Failed.");
			setMessage(SCUT_PARAM_DELETION_SUCCEEDED,"Stores Clean Up Tool Deletion of Parameter Set {0} Succeeded.");
			setMessage(SCUT_PARAM_DELETION_FAILED,"Stores Clean Up Tool Deletion of Parameter Set {0} Failed.");
			setMessage(SCUT_GEN_REP_DELETION_SUCCEEDED,"Stores Clean Up Tool Deletion of Generated Report {0} Succeeded.");
			setMessage(SCUT_GEN_REP_DELETION_FAILED,"Stores Clean Up Tool Deletion of Generated Report {0} Failed.");
			setMessage(SCUT_FAILED,"Stores Clean Up Tool Failed to Run Successfully.");
			setMessage(SCUT_COMPLETE,"Stores Clean Up Tool Complete.");			
		}

		//	This method allows the retrieval of messages from the 
		//	class.
		public String getMessage(RSSLogMessage rslm)
		{
			// Looks up by the constant instance. A constant with no setMessage call returns a
			// fallback such as "No message catalogue entry for reportserverstores_X" instead of
			// null, while a null argument fails with a NullPointerException when getId is called.
			if(false == messageMap.containsKey(rslm))
				return "No message catalogue entry for " + rslm.getId();
			else
				return (String)messageMap.get(rslm);
		}
		//	This method stores the message for the given
		//	RSSLogMessage in the catalogue.
		private void setMessage(RSSLogMessage rslm, String message)
		{
			// A null template throws at once; since setMessage is only called from the
			// constructor, this fails creation of the catalogue.
			if (null == message)
				throw new java.lang.NullPointerException("RSSLogMessage null message.");
			// An empty template string is rejected with IllegalArgumentException, so every stored
			// template has at least one character.
			if (0 == message.compareTo(""))
				throw new java.lang.IllegalArgumentException("RSSLogMessage empty message: "+message);
			if(true == RSSLOGMESSAGE_VALS.containsKey(rslm))
				throw new java.lang.IllegalArgumentException("RSSLogMessage duplicate message identifier: "+rslm.getId());		
			// The key is the RSSLogMessage instance itself, not its id string, so getMessage finds
			// the entry only when given that same registered instance.
			messageMap.put(rslm, message);
		}
		//	This method allows retrieval of the enumeration string
		//	values for an SQL statement, or just i18n messages.
		public String toSQL(String tablename)
		{
			// Walks the catalogue's keys in HashMap order, so the line order of the output can
			// differ from the declaration order of the constants.
			Iterator iter = messageMap.keySet().iterator();
			// An empty catalogue returns this empty string unchanged.
			String returnString = "";
			String tempString;
			// A null table name switches the output from INSERT statements to the plain "id:
			// template" listing that toString uses.
			boolean armedForSQL = true;
			if (null == tablename)
				armedForSQL=false;
			RSSLogMessage current;
			while(iter.hasNext())
			{
				current 	= (RSSLogMessage)iter.next();
				tempString 	= (String)messageMap.get(current);					
				if(armedForSQL)
				{
					// Each row opens with the table name placed verbatim, followed by the opening
					// double quote of the id value.
					returnString +="INSERT INTO "+tablename+" VALUES( \"";
				}
				// Uses the prefixed id; for example, PROPERTIES_LOADED with table t produces
				// INSERT INTO t VALUES( "reportserverstores_PROPERTIES_LOADED", "{0} properties
				// loaded for {1}." );
				returnString += current.getId();
				if(armedForSQL)
				{
					returnString += "\", \"";
				}
				else
					returnString += ": ";
				// The template is appended verbatim, placeholders included, in both SQL and
				// listing modes.
				returnString += tempString;
				if(armedForSQL)
					returnString += "\" );";
				// Every entry ends with a newline, so a catalogue with n entries yields n lines.
				returnString += "\n";
			}
			return returnString;
		}
		public String toString()
		{
			// Passing null selects listing mode, so toString is the human-readable form of the
			// same walk that toSQL performs.
			return this.toSQL(null);
		}
	}
}
