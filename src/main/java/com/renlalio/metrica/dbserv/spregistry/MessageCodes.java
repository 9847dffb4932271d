/*
 * Keeps a fixed set of log message ids as public String constants, each produced by constructing a
 * Message whose constructor pushes the entry onto one static list headed by messageHead. That list
 * is the only state the types share; every entry joins it while MessageCodes is being initialised,
 * and nothing removes entries afterwards. The JVM runs these initialisers under its
 * class-initialisation lock, so registration happens once and in declaration order. Code that logs
 * reads the constants, while getMessages walks the same list to render the whole catalogue as
 * text, without the caller needing to do any setup first.
 */
package com.renlalio.metrica.dbserv.spregistry;

/**
 * Catalogue of log message ids and their English templates. Each constant keeps only the id
 * string; its template is reachable only through the linked list built as the constants are
 * initialised, which getMessages walks.
 */
public class MessageCodes
{
	/**
	 * Plain string constants rather than Message constructions, so neither this nor VERSION_INFO
	 * takes part in the list or appears in the getMessages output.
	 */
	public static final String SOURCE_VERSION_INFO = "@(#) spr/source/javasrc/src/com/renlalio/metrica/dbserv/spregistry/MessageCodes.java spr_a1.2.0.latest:cset.005104:12:12 01/08/02 @(#)";
    /**
     * Joining two literals with + is still a compile-time constant in Java, so classes that
     * reference VERSION_INFO have the joined value copied into them when they are compiled.
     */
    public static final String VERSION_INFO = "spr_a" + "1.2.0.latest";

	/**
	 * One catalogue entry. Constructing it is what registers it, since the constructor links it in
	 * at the head of the list, so there is no separate add step. The class is private, so entries
	 * can only be created inside MessageCodes.
	 */
	private static class Message
	{
		/**
		 * The same string object is handed back through .id to the matching public constant, so a
		 * constant and its listed entry always carry identical text.
		 */
		String id;
		/**
		 * Read only by getMessages; nothing in this class substitutes values into the %s or %e
		 * slots.
		 */
		String englishMessage;
		/**
		 * Points to the entry constructed just before this one; it stays null only for the
		 * first-constructed entry, which ends the walk.
		 */
		Message next;

		/**
		 * Runs once per constant during static initialisation of MessageCodes, so the list is
		 * complete before any other class can read a constant's value.
		 */
		public Message(String aId, String aEnglishMessage)
		{
			id = aId;
			englishMessage = aEnglishMessage;
			// Prepends, so the list runs in reverse declaration order: XML_READER_ERROR, declared
			// last, is the first line returned by getMessages and COMMASEP_STRING the last. No
			// check is made for a repeated id; a duplicate would be listed twice.
			next = messageHead;
			// Message is a static nested class, so this writes the enclosing class's single static
			// field; the head is replaced before the constructor returns, ready for the next
			// constant's construction to link behind it.
			messageHead = this;
		}
	}
    
    /**
     * Static initialisers run in textual order, so this declaration must stay above the constants.
     * If it were moved below them, its "= null" would run after they had registered and empty the
     * list.
     */
    public static Message messageHead = null;

	/**
	 * Returns one line per entry in the form id|template followed by a newline, e.g.
	 * "spr_success|%s: Successful execution of method". Returns the empty string when no entry has
	 * been constructed.
	 */
	public static String getMessages()
	{
		// Each += builds a new string that copies the text gathered so far; the total size stays
		// bounded because the list holds only the entries declared in this class.
		String messages = "";
		// Calling a static method of MessageCodes first completes its class initialisation, so the
		// walk starts from a list where every constant below has already registered.
		Message current = messageHead;
		// The walk ends at the null that the first-constructed entry took from the initial head.
		while (null != current)
		{
			// The ids contain no '|', so a reader of this listing can split each line at its first
			// '|' to separate id from template.
			messages += current.id + "|" + current.englishMessage + '\n';
			// Moving to the next entry steps from later-declared entries toward earlier ones,
			// which is why the listing comes out in reverse declaration order.
			current = current.next;
		}
		// With no entries the loop body never runs and the initial empty string is returned
		// unchanged.
		return messages;
	}

    /**
     * Every constant below has the same shape: constructing the Message registers the template and
     * the constant keeps only the id. Adding a message means adding one such line, and its
     * position decides where it appears in the listing. Most templates begin with a leading "%s:"
     * slot ahead of the text.
     */
    public static final String COMMASEP_STRING = new Message("spr_commasep_string",
	    "%s: Returning comma separated string - %s").id;
    /**
     * Three %s slots: the leading one, the drop statement and the creation script.
     */
    public static final String NONVERSP_DEBUG = new Message("spr_nonversp_debug",
	    "%s: Constructed non version specific SP with drop statement : %s and creation script: %s").id;
    /**
     * The catch templates consist only of an %e slot, unlike the %s slots used everywhere else.
     */
    public static final String CATCH_EXCEPTION = new Message("spr_catch_exception",
	    "%e").id;
    /**
     * Carries exactly the same template as CATCH_EXCEPTION; the two entries can be told apart only
     * by their ids.
     */
    public static final String CATCH_THROW_EXCEPTION = new Message("spr_catch_throw_exception",
	    "%e").id;
    public static final String COLLECTION_DEBUG = new Message("spr_collection_debug",
	    "%s: Collection of %s objects retreived").id;
    public static final String COLLECTION_ITERATION_ERROR = new Message("spr_collection_iteration_error",
	    "%s: Error when iterating through a collection").id;
    /**
     * Written with a space before the colon, as is EXECUTING; the listing reproduces template text
     * exactly as written, spacing included.
     */
    public static final String COMPILE_PATTERN_ERROR = new Message("spr_compile_pattern_error",
	    "%s : Badly formed pattern - %s").id;
    /**
     * Six %s slots, filled strictly by position: the leading slot, then the five that follow it in
     * the text.
     */
    public static final String CONSTRUCT_NAME = new Message("spr_construct_name",
	    "%s: %s is the %s constructed from the name %s, category %s, version %s values provided.").id;
    public static final String CONSTRUCTED_XML = new Message("spr_constructed_xml", 
	    "%s: Constructed XML: %s").id;
    /**
     * Five %s slots in total, including the one after the ellipsis at the end of the text.
     */
    public static final String CONVERT_TEMPLATE_TYPE = new Message("spr_convert_template_type",
	    "%s: It is %s that given type %s is a template. Converting to corresponding type %s? ... %s.").id;
    public static final String CREATE_IN_SPR = new Message("spr_create_in_spr",
	    "%s: Created entry with spId %s in entity bean table.").id;
    public static final String DELETE_AND_RESTORE = new Message("spr_delete_and_restore",
	    "%s: Does previous version of entry (SP_ID %s, version %s) exist? %s").id;
    /**
     * The template ends with a trailing space, which is kept in the listing just before the
     * newline.
     */
    public static final String DELETE_IN_SPR = new Message("spr_delete_in_spr",
	    "%s: Deleted entry with spId %s in entity bean table. ").id;
    public static final String DELETE_LATEST = new Message("spr_delete_latest",
	    "%s: Deleting latest version of %s? %s (entry's version: %s; latest version : %s)").id;
    /**
     * Five %s slots; the last two sit side by side after "with", separated only by a space.
     */
    public static final String DROP_IN_DB = new Message("spr_drop_in_db",
        "%s: In database (with dataSource %s), dropping %s with %s %s").id;
    public static final String EXECUTE_STATEMENT = new Message("spr_execute_statement",
        "%s: Retrieved %s string: %s").id;
    public static final String EXECUTING = new Message("spr_executing",
        "%s : Executing method ....").id;
    /**
     * Six %s slots: the leading one plus name, category, version, dataSource and type.
     */
    public static final String FAIL_TO_CREATE_IN_SPR = new Message("spr_fail_to_create_in_spr",
	"%s: Failed to create entry with name %s, category %s, version %s,dataSource %s, type %s in SPRegistry entity bean table.").id;
    public static final String FAIL_TO_DELETE_IN_SPR = new Message("spr_fail_to_delete_in_spr",
	"%s: Failed to delete entry with spId %s in SPRegistry entity bean table.").id;
    /**
     * The id here is spr_fail_to_drop and is not derived from the constant's name. Logs and the
     * listing show the id string, so renaming the constant changes nothing a log reader sees,
     * while changing the id does.
     */
    public static final String FAIL_TO_DROP_IN_DB = new Message("spr_fail_to_drop",
        "%s: Failed to drop %s from DB").id;
    /**
     * Five %s slots; updateStoredProcedure is fixed text inside the template, not a slot.
     */
    public static final String FAIL_TO_REGISTER = new Message("spr_fail_to_register",
	"%s: Fail to register entry with name %s, category %s, dataSource %s, type %s. An entry of this description already exists, use updateStoredProcedure instead").id;
    public static final String FAIL_TO_REGISTER_IN_DB = new Message("spr_fail_to_register_in_db",
	"%s: Failed to register %s entry with reference name %s in db.").id;
    /**
     * The finder names in parentheses in this and the following retrieval templates are fixed text
     * and take no value.
     */
    public static final String FAIL_TO_RETRIEVE_WITH_SPID = new Message("spr_fail_to_retrieve_with_spid", 
	"%s: Fail to retrieve entry details using from SPRegistry entity bean using spId %s. (findByPrimaryKey)").id;
    public static final String FAIL_TO_RETRIEVE_WITH_DBTD = new Message("spr_fail_to_retrieve_with_dbtd", 
	"%s: Fail to retrieve entry details from SPRegistry entity bean using dbReference %s, type %s, dataSource %s. (findByDBrefDatasourceType)").id;
    public static final String FAIL_TO_RETRIEVE_WITH_NCDT_MAXV = new Message("spr_fail_to_retrieve_with_ncdt_maxv",
	"%s: Fail to retrieve entry details of latest version from SPRegistry entity bean using name %s, category %s, dataSource %s, type %s.").id;
    public static final String FAIL_TO_RETRIEVE_WITH_NCDTV = new Message("spr_fail_to_retrieve_with_ncdtv",
	"%s: Fail to retrieve entry details from SPRegistry entity bean using name %s, category %s, dataSource %s, type %s, version %s.").id;
    public static final String FAIL_TO_RETRIEVE_ALL = new Message("spr_fail_to_retrieve_all",
	"%s: Fail to retrieve all entry details from SPRegistry entity bean. (findAll)").id;
    public static final String FAIL_TO_RETRIEVE_WITH_NAME = new Message("spr_fail_to_retrieve_with_name",
	"%s: Fail to retrieve entry details from SPRegistry entity bean using name %s. (findByName)").id;
    public static final String FAIL_TO_RETRIEVE_WITH_NCDT = new Message("spr_fail_to_retrieve_with_ncdt",
    	"%s: Fail to retrieve entry details from SPRegistry entity bean using name %s, category %s, dataSource %s, type %s. (findByNameCatDatasourceType)").id;
    public static final String FAIL_TO_RETRIEVE_WITH_NCT = new Message("spr_fail_to_retrieve_with_nct",
    	"%s: Fail to retrieve entry details from SPRegistry entity bean using name %s, category %s, type %s. (findByNameCatType)").id;
    public static final String FAIL_TO_RETRIEVE_WITH_NCTV = new Message("spr_fail_to_retrieve_with_nctv",
	"%s: Fail to retrieve entry details from SPRegistry entity bean using name %s, category %s, type %s, version %s. (findByNameCatTypeVer)").id;
    public static final String FAIL_TO_RETRIEVE_DETAILS = new Message("spr_fail_to_retrieve_details",
	"%s: Fail to retrieve entry details from SPRegistry entity bean.").id;
    /**
     * Two %s slots; registerStoredProcedure is fixed text, in the same way as the name in
     * FAIL_TO_REGISTER.
     */
    public static final String FAIL_TO_UPDATE = new Message("spr_fail_to_update",
	"%s: Fail to update entry with spId %s. An entry with this spId doesn't exists, use registerStoredProcedure instead").id;
	/**
	 * The id reads dbinfo although the constant reads DSINFO. This template alone has no leading
	 * "%s:"; the method name goes in its last slot instead.
	 */
	public static final String FAIL_TO_GET_DSINFO = new Message("spr_fail_to_get_dbinfo",
	"Failed to get information about the DataSource %s in method %s").id;
    /**
     * The single quotes around the fourth slot are literal characters of the template and appear
     * as written in the listing.
     */
    public static final String FIND_TYPE = new Message("spr_find_type", 
        "%s: Classification %s, template %s is translated to '%s' (type=%s)").id;
    public static final String FIND_TYPE_ERROR = new Message("spr_find_type_error", 
        "%s: Classification %s, template %s cannot be translated into a valid type").id;
    public static final String GET_METADATA = new Message("spr_get_metadata",
	"%s: Getting meta data for stored procedure %s? ...%s").id;
    public static final String GET_PROCEDURE_COLS = new Message("spr_get_procedure_cols", 
	"%s: Retrieving DatabaseMetaData ResultSet from getProcedureCols in order to construct profile? %s").id;
    public static final String GET_QSCONNECTION = new Message("spr_get_qsconnection", 
        "%s: Get Query Service connection to database (data source:  %s)? ... %s").id;
    public static final String CLOSE_QSCONNECTION = new Message("spr_close_qsconnection", 
        "%s: Closed Query Service connection to database (data source:  %s)? ... %s").id;
    /**
     * This id contains upper-case letters, as do the sprParameterName ids further down, so
     * anything matching ids against their exact spelling must keep that case.
     */
    public static final String GET_QSREQUESTHANDLER = new Message("spr_get_QSRequestHandler",
        "%s: Getting QSRequestHandler? ...%s").id;
    public static final String INFO_SIZE_OF_STRING = new Message("spr_info_size_of_string",
	"%s: %s provided will be curtailed to %s chars when constructing the %s string.").id;
    public static final String IS_TEMPLATE = new Message("spr_is_template",
	"%s: Is type %s a template? ... Returning %s.").id;
    public static final String INVALID_XML = new Message("spr_invalid_xml", 
         "%s: Invalid XML document.").id;
    public static final String INVALID_IO_FOR_XML = new Message("spr_invalid_io_for_xml", 
         "%s: Error retrieving XML file").id;
    public static final String LATEST_VERSION = new Message("spr_latest_version",
         "%s: It is %s that an entry already exists, new entry set to latest version number %s").id;
    public static final String MATCH_COMMASEP = new Message("spr_match_commasep",
	"%s: Matched comma separated string: %s. Now splitting list at the commas....").id;
    public static final String MATCH_DEBUG = new Message("spr_match_debug", 
	"%s: Applying pattern matching - succeeded to match pattern: %s with text : %s").id;
    /**
     * Six %s slots; the parentheses and comma around the two offset slots are literal text.
     */
    public static final String MATCHES = new Message("spr_matches", 
	"%s: Successful match for text of length %s; %s matches made from offset (%s,%s) on text %s").id;
    public static final String MATCH_NONE = new Message("spr_match_none", 
	"%s: No match of pattern %s with text : %s").id;
    public static final String MATCH_ERROR = new Message("spr_match_error", 
	"%s: Expecting %s matches rather than %s found").id;
    public static final String NONUNIQUE_DBREFERENCE = new Message("spr_nonunique_dbreference",
	 "%s: Constructed dbReference %s is non-unique for given type, %s, and dataSource, %s.").id;
    /**
     * Six %s slots, with the begin and end slots written inside the text as begin= and end=.
     */
    public static final String PARAMETER_DETAIL = new Message("spr_parameter_detail", 
	"%s: %s parameter %s - begin=%s; end= %s; parameter name extracted= %s").id;
    public static final String PARAMETER_SORT = new Message("spr_parameter_sort", 
	"%s: For row %s of result set, COLUMN_TYPE is defined to be %s (value %s) - construct a %s.").id;
    public static final String PARAMETER_SORT_WARNING = new Message("spr_parameter_sort_warning", 
	"%s: For row %s of result set, COLUMN_TYPE is defined to be %s (value %s)  - this is currently not supported, nothing will be done with this parameter").id;
    public static final String PARAMETER_STATEMENT = new Message("spr_parameter_statement", 
	"%s: %s %s parameters extracted from string where pattern matching was just applied").id;
    public static final String PARSE_URL = new Message("spr_parse_url", 
        "%s: Parsing URL : %s = %s").id;
    public static final String PREVIOUS_NONVERSP = new Message("spr_previous_nonversp",
	"%s: When deleting entry with SP_ID %s (version %s), it is %s that the previous version's non version specific SP will be created in database.").id;
    public static final String PROCEED_TO_REGISTER = new Message("spr_proceed_to_register",
	"%s: Proceeding to register entry...").id;
    public static final String PROCESS_NEW_ENTRY = new Message("spr_process_new_entry",
	"%s: Received information on registering %s entry (type %s) : (name %s, category %s, version %s)").id;
    public static final String PROFILE_CONVERT = new Message("spr_profile_convert",
	"%s: Error with converting %s to %s").id;
    public static final String PROFILE_ERROR = new Message("spr_profile_error",
	 "%s: Error with SPProfile for entry with dbReference %s, dataSource %s, type %s").id;
    public static final String PROFILE_INFO = new Message("spr_profile_info",
	"%s: It is %s that a SPProfile for entry with identifier %s is available").id;
    /**
     * Two %s slots followed by a trailing space that is kept in the listing.
     */
    public static final String PROFILE_SUMMARY = new Message("spr_profile_summary", 
	"%s: %s ").id;
    public static final String PROPERTIES = new Message("spr_properties", 
	"%s: Properties will be recorded for this entry (entry with identifier %s).").id;
    public static final String PROPERTIES_NONE = new Message("spr_properties_none", 
	"%s: No properties will be recorded for this entry (entry with identifier %s).").id;
    public static final String QS_EXECUTE = new Message("spr_qs_execute", 
	"%s: In database with dataSource %s, the following SQL is to be executed: %s").id;
    public static final String QSREQUEST_PROCESS = new Message("spr_qsrequest_process", 
	"%s: Processing request for given %s statement? ...%s").id;
    public static final String QS_RESULT = new Message("spr_qs_result", 
	"%s: Result of executing %s statement was %s").id;
    public static final String QS_RESULT_ERROR = new Message("spr_qs_result_error", 
	"%s: Failed to successfully execute %s statement").id;
    public static final String QS_RESULT_TYPE_ERROR = new Message("spr_qs_result_type_error", 
	"%s: For %s statement, QueryResultType expected is SuccessFailure, however type retreived is %s").id;
    public static final String QS_RESULT_VALIDATION_ERROR = new Message("spr_qs_result_validation_error", 
	"%s: Failed to validate whether QS result was successful").id;
    public static final String REGISTERED_NAME = new Message("spr_registered_name",
	"%s: Registering %s  in DB with name %s").id;
   /**
    * Four %s slots: the leading one, the attempt count, the total attempts and the name.
    */
   public static final String REGISTER_NONVER = new Message("spr_register_nonver",
	"%s: Attempt %s of %s to register non version SP with name %s.").id;
    public static final String ROLLBACK = new Message("spr_rollback",
	"%s: Rolling back dropping current and restoring previous %s of name %s").id;
    public static final String SET_ARRAY = new Message("spr_set_array",
	"%s: Set %s values in %s array %s").id;
    /**
     * "\\n" is a backslash followed by n, not a line break, so the template stays on one line in
     * the id|template listing; a real newline would split the entry across two lines.
     */
    public static final String SET_SPRPARAMETERNAME = new Message("spr_set_sprParameterName",
	"%s: Set sprParameterNames for following %s SPParameters \\n %s ").id;
    public static final String SET_SPRPARAMETERNAME_WARNING = new Message("spr_set_sprParameterName_warning",
	"%s: Fail to set sprParameterName for %s parameter (index %s).").id;
    /**
     * Four %s slots; the last three give a name and the two sizes being compared.
     */
    public static final String SET_SPRPARAMETERNAME_ERROR = new Message("spr_set_sprParameterName_error",
	"%s: Trying to set sprParameterName, but %s has %s members whereas the corresponding list of sprParameterNames has %s elements").id;
    public static final String SET_SPRPARAMETERNAME_MISMATCH = new Message("spr_set_sprParameterName_mismatch",
	"%s: For the %s parameters, there seems to be no sprParameterNames (in MatchingInfo) to set - SPProfile has found %s parameters needing names").id;
    public static final String SET_SPRPARAMETERNAME_NONE = new Message("spr_set_sprParameterName_none",
	"%s: There are no %s parameters for this SP").id;
    /**
     * Eight %s slots; the message names written in parentheses are plain text, and nothing here
     * ties them to entries in the list.
     */
    public static final String SPINFO = new Message("spr_spinfo",
         "%s: SPInfo returns data: spId : %s ; name : %s ; version : %s ; category: %s ; data_source : %s ; db_reference : %s ; profile : (see SPR_PROFILE_INFO log message); type: %s ; properties : (see SPR_PROPERTIES or SPR_NO_PROPERTIES log message)").id;
   public static final String SPINFO_ERROR = new Message("spr_spinfo_error",
         "%s: Error constructing SPInfo").id;
    /**
     * Uses the same two-character backslash-n sequence as SET_SPRPARAMETERNAME, twice, so this
     * entry also stays on a single line of the listing.
     */
    public static final String SPPARAMETER_DEBUG = new Message("spr_spparameter_debug", 
        "%s: ResultSet row with %s columns \\n COL : COLUMN NAME : NULL? : TYPE : VALUE : \\n %s").id;
    public static final String STRING_CHECKED = new Message("spr_string_checked", 
	"%s: String %s with value %s syntaxically correct.").id;
    public static final String STRING_ERROR = new Message("spr_string_error", 
	"%s: String %s with value %s contains illegal characters (i.e. characters other than %s).").id;
    public static final String STRING_NULL = new Message("spr_string_null", 
	"%s: String %s with null value.").id;
    /**
     * Five %s slots: the leading one, a count, the replacement string, the string being replaced
     * and the resulting text.
     */
    public static final String SUB_INTO_TEXT = new Message("spr_sub_into_text", 
	"%s: %s substitutions of string %s for the occurrance of string %s. New text script reads as: %s").id;
    public static final String SUBSTITUTIONS = new Message("spr_substitutions", 
	"%s: Substitutions (in form of HashMap) available when converting this template").id;
    /**
     * The id is written in the plural, spr_substitutions_error, while the constant's name is
     * singular; logs show the id.
     */
    public static final String SUBSTITUTION_ERROR = new Message("spr_substitutions_error", 
	"%s: Error whilst substituting into template.").id;
    public static final String SUBSTITUTIONS_DONE = new Message("spr_substitutions_done", 
	"%s: Executed substitution alogrithm on template text.").id;
    public static final String SUBSTITUTIONS_NONE = new Message("spr_substitutions_none", 
	"%s: No substitutions to substitute into template").id;
    public static final String SUBS_NEEDED = new Message("spr_subs_needed", 
	"%s: Text contains pattern %s and subsitutions still needed? ... %s").id;
    /**
     * Four %s slots, the last of which follows the "dofinalcheck =" text.
     */
    public static final String SUB_SEARCHING = new Message("spr_sub_searching",
	 "%s: Attempt %s at searching text for more substitutions - searching for more internal substitutions ? %s, status of boolean dofinalcheck = %s").id;
    public static final String SUCCESS = new Message("spr_success", 
	"%s: Successful execution of method").id;
    /**
     * Six %s slots, one of them standing alone between two semicolons ahead of the tagged string.
     */
    public static final String TAGGED_RE = new Message("spr_tagged_re",
        "%s: Group %s  ; begin=%s; end= %s; %s - tagged string= %s").id;
    public static final String TAGGED_RE_ERROR = new Message("spr_tagged_re_error",
        "%s: Extracted null for tagged expression %s (group %s)").id;
    public static final String TEMPLATE_SUBST = new Message("spr_template_subst",
        "%s: Substitution for %s will be substituted for string %s. Constructed pattern %s with subPattern %s.").id;
    /**
     * Eight %s slots, the final one receiving the text itself after the colon.
     */
    public static final String TEXT_INFO = new Message("spr_text_info", 
	"%s: For entry with SP_ID %s, name %s, version %s, category %s, data_source %s, type %s, there is the text: %s").id;
    /**
     * A bare "%s" template: the whole logged text comes from the single argument.
     */
    public static final String THROW_EXCEPTION = new Message("spr_throw_exception", 
	"%s").id;
    public static final String UNIQUE_DBREFERENCE = new Message("spr_unique_dbreference",
         "%s: %s is a unique dbReference.").id;
    /**
     * Two %s slots: the leading one and the unrecognised type.
     */
    public static final String UNRECOGNISED_TYPE = new Message("spr_unrecognised_type",
	 "%s: Type %s is unrecognised").id;
    public static final String URL = new Message("spr_url", 
	 "%s: For datasource %s the URL is %s").id;
    public static final String VALIDATE_XML = new Message("spr_validate_xml", 
        "%s: Valid XML?...%s").id;
    public static final String VALIDATE_XML_DEBUG = new Message("spr_validate_xml_debug", 
	"%s: Successfully validated XML: %s").id;
    /**
     * Two %s slots, the second holding the partly built XML text.
     */
    public static final String XML_CONSTRUCTION_ERROR = new Message("spr_xml_construction_error", 
        "%s: Error constructing XML, text so far : %s").id;
    /**
     * As the last initialiser, its construction leaves messageHead pointing at this entry; any
     * constant added below it would take the head in its place.
     */
    public static final String XML_READER_ERROR = new Message("spr_xml_reader_error", 
        "%s: Error creating xmlReader for the SPR").id;

}
