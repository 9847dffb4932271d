package com.renlalio.metrica.dbserv.utils;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * VersionFinder is a singleton class which is used to manage and
 * parse the TrueChange system version string identifier.
 *
 * The location of the version string is this file:
 * proj/java/DBServices/src/com/renlalio/metrica/dbserv/utils/VersionFinder.java
 *
 * @version @(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/utils/VersionFinder.java DBservices_r4.79.0.3:cset.013318:5:5 04/30/02 @(#)
 */
public class VersionFinder {
	public static final String SOURCE_VERSION_INFO =
		"@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/utils/VersionFinder.java DBservices_r4.79.0.3:cset.013318:5:5 04/30/02 @(#)";

	/** The singleton instance of this class is defined. */
	private static VersionFinder theInstance = null;

	/** The string defined as the version i.e. the one in this file. */
	private static final String VERSION_STRING_I =
		"DBservices_r4.79.0.3:cset.013318:5:5";

	/** This is the string containing characters that can
	 * be used as delimiters for the version string tokenising.
	 */
	private static final String DELIMITERS = "_.:";
	/**
	 * Splitting on ":" alone, the first token is everything before the first colon.
	 */
	private static final String DELIMITERS_FOR_CHECKPOINT = ":";

	/** The value that is to be expected for the number of tokens if there is no branch value. */
	private static final int NUMBER_TOKENS_NO_BRANCH = 9;

	/** The value that is to be expected for the number of tokens if there is a branch value. */
	private static final int NUMBER_TOKENS_WITH_BRANCH = 10;

	/** This is the version string variable that is to be used
	 * to hold the version string that we are currently dealing with.
	 * If this is initialised to the version string in this file then
	 * this variable will represent the version string for this version
	 * of the TrueChange system.  However, this variable can be changed
	 * during testing so that the parsing of different strings can be tested.
	 */
	private static String version;
	/** The version string is split on the characters "_", "." and ":".
	 *
	 * project : the first token, the name of the project.
	 * branch (optional value) : the second token when the string has a branch.
	 * state : the initial character of the next token :
	 *         "r" = released product
	 *         "a" = development testing
	 *         "b" = functional testing
	 *         "d" = development
	 * major : the rest of that token.
	 * minor, patch, checkpoint : the following tokens.
	 */
	private String project;
	/**
	 * Empty string when the version has no branch token.
	 */
	private String branch;

	/** Is set to the description of the state initial. */
	private String state;
	private String checkpoint;
	private int major;
	private int minor;
	private int patch;

	// Private constructor
	private VersionFinder() throws MetricaBusinessException {
		// Initialise the version string to the string defined in this file.
		version = VERSION_STRING_I;
		// Resets the static version, so a setVersion made before the first getInstance is
		// overwritten here.
		retrieveVersionInfo();
	}

	/** This method retrieves the singleton instance
	 * of this class.
	 */
	public static VersionFinder getInstance() throws MetricaBusinessException {
		// Check that we have a singleton instance
		if (null == theInstance)
			theInstance = new VersionFinder();
		
		// If construction throws, theInstance stays null and the next call tries again.
		return theInstance;
	}

	/** This method sets the version string which could be used
	 * for testing purposes.
	 */
	public static void setVersion(String newVersion) {
		// Static, and read again by the next getVersionInfo, which reparses it.
		version = newVersion;
	}

	/** This method returns the VERSION_STRING_I which is the version string defined for this file.
	 */
	public String getVersionI() {
		return VERSION_STRING_I;
	}

	/** This method parses the version string to retrieve
	 * the checkpoint information.
	 */
	private void retrieveCheckpointInfo() throws MetricaBusinessException {
		//  Create the tokenizer which will parse the string into tokens.
		StringTokenizer tokenizer = new StringTokenizer(version, DELIMITERS_FOR_CHECKPOINT);

		//  If there is a token then retrieve the checkpoint number from the version string.
		if (tokenizer.hasMoreTokens()) {
			checkpoint = tokenizer.nextToken();
		}
	}

	/** This method parses the version string and will break out
	 * all of the information that it knows how to pick out of
	 * the version string.
	 * @see #VERSION_STRING_I
	 */
	private void retrieveVersionInfo() throws MetricaBusinessException {
		SummariserLoggerUtil.getLogger().log(Log.DEBUG, "sumui_parsingVersionString1", new String[]{version});

		try {
			// StringTokenizer merges adjacent delimiters and never returns empty tokens, so "a__b"
			// gives 2 tokens.
			StringTokenizer tokenizer = new StringTokenizer(version,DELIMITERS);

			ArrayList tokens = new ArrayList(15);

			//  Retrieve the tokens from the tokenizer so that we can check
			//  to see if there are some tokens to process.
			while (tokenizer.hasMoreTokens()) {
				tokens.add(tokenizer.nextToken());
			}

			// The string in this file splits into 9 tokens, giving state from "r", major 4, minor
			// 79, patch 0 and checkpoint "3".
			if (tokens.size() == NUMBER_TOKENS_NO_BRANCH) {
				project = (String)tokens.get(0);
				branch = "";
				// State = r or A or d etc 
				String temp = (String)tokens.get(1);
				// Tokens are never empty, so substring(0,1) always has one character.
				state = translateStateInitial(temp.substring(0,1));

				// The rest of the token after the state initial must be an int. A bare initial
				// such as "r" gives parseInt("") and is wrapped below. The checkpoint is kept as
				// text, so leading zeros survive.
				major = Integer.parseInt(temp.substring(1));
				minor = Integer.parseInt((String)tokens.get(2));
				patch = Integer.parseInt((String)tokens.get(3));
				checkpoint = (String)tokens.get(4);
			} else if (tokens.size() == NUMBER_TOKENS_WITH_BRANCH) {
				project = (String)tokens.get(0);

				// Holds the branch 
				branch = (String)tokens.get(1);

				// State = r or A or d etc 
				String temp = (String)tokens.get(2);
				state = translateStateInitial(temp.substring(0,1));

				major = Integer.parseInt(temp.substring(1));
				minor = Integer.parseInt((String)tokens.get(3));
				patch = Integer.parseInt((String)tokens.get(4));
				checkpoint = (String)tokens.get(5);
			} else {
				// Any other token count is rejected, including an empty version string.
				throw new MetricaBusinessException("The version string ("
					+ version +
					") is not in the format expected - number of tokens="
					+ tokens.size());
			}
		} catch(NumberFormatException nfe) {
			// Fields assigned before the failing token keep their new values.
			throw new MetricaBusinessException(
				"The version string is not in the format expected - "
				+ version, nfe);
		}
	}

	public VersionInfo getVersionInfo() throws MetricaBusinessException {
		// Reparses on every call, so a setVersion takes effect here. Each call returns a new
		// object.
		this.retrieveVersionInfo();
		return new VersionInfo(version, project, branch, state,
			checkpoint, major, minor, patch);
	}

	/**
	 * Only the first character is checked, in either case. An empty string fails in charAt with
	 * StringIndexOutOfBoundsException.
	 */
	public String translateStateInitial(String initial) throws MetricaBusinessException {
		String state;
		switch(initial.charAt(0)) {
			case 'r' :
			case 'R' :
				state = "Released product";
				break;
			case 'D' :
			case 'd':
				state = "Development";
				break;
			case 'A':
			case 'a': 
				state = "Development testing";
				break;
			case 'B':
			case 'b':
				state = "Functional testing";
				break;
			default :
				throw new MetricaBusinessException(
					"The state initial specified does not represent a valid TrueChange version state.");
		}
		return state;
	}

}
