package com.renlalio.metrica.alarms.alarmmanager.cmdlinetool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * This class parses, based on option prefixes, long/short style command lines for command 
 * line tools.  It is meant to be used with CommandLineOptions, which is a generic storage 
 * object for which tools would use and subclass to add and query the specific options  
 * provided by each tool. 
 */
public class CommandLineParser {

	/**
	 * Default constructor is private
	 */
	private CommandLineParser() {
			// Do not instantiate without prefixes 
	}

	/**
	 * Constructor 
	 * @param prefixes  List of String prefixes.  These are the command line 
	 * prefixes regarded as starting new options, i.e "-", "--".
	 */
	public CommandLineParser(String[] prefixes) {
		// Prefixes are only tested for a match, so their order in the array does not affect the
		// result.
		_validOptionPrefixes = Arrays.asList(prefixes);
	}
	

	/**
	 * Parse the command line and store the results in an object.  
	 * @param arguments The command line 
	 * @return An object containing the parsed options 
	 */
	public CommandLineOptions parseOptions(String[] arguments) {
		
		Iterator i = Arrays.asList(arguments).iterator();
		
		//The storage object for the options
		CommandLineOptions options = new CommandLineOptions();
		
		String currentCommandLineToken;	
		// Null until the first prefixed token. An argument before any option passes null to
		// addOptionParameter, which throws IllegalArgumentException.
		String currentCommandLineOption = null; 
		List parameters = new ArrayList();
		
		while (i.hasNext()) {
			
			currentCommandLineToken = (String)i.next();
			//Add the new option or the parameter as needed  
			if (startsWithValidOptionPrefix(currentCommandLineToken)) {
				currentCommandLineOption = currentCommandLineToken;
				// Repeating an option resets its parameters: "-a x -a y" leaves "-a" with only
				// "y".
				options.addOption(currentCommandLineOption);
			} else { 
				options.addOptionParameter(currentCommandLineOption, currentCommandLineToken);
			}

		}
		
		return options;
	}


	/**
	 * Return true if the argument begins with a prefix valid prefix listed in  
	 * this object. 
	 * @param currentToken The command line token to be tested 
	 */
	private boolean startsWithValidOptionPrefix(String currentToken) {
		
		boolean startsWithPrefix = false;
		
		for (Iterator i = _validOptionPrefixes.iterator(); i.hasNext();) {
			// Plain prefix match: with "-" and "--", "--name" already matches "-", and a value
			// such as "-5" is taken as a new option rather than a parameter.
			if (currentToken.startsWith((String)i.next())) {
				startsWithPrefix = true;
				break;
			}
		}
			
		return startsWithPrefix;
	}
	

	/**
	 * List of all valid prefixes. 
	 */
	private List _validOptionPrefixes;
			
}
