package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.dbserv.spregistry.SPInfo;
import com.renlalio.metrica.dbserv.spregistry.SprDetailStoredInRegistryException;
import com.renlalio.metrica.dbserv.spregistry.SprDetailsGivenException;
import com.renlalio.metrica.dbserv.spregistry.SprExistingEntryException;
import com.renlalio.metrica.dbserv.spregistry.SprStoreInDBException;
import com.renlalio.metrica.dbserv.spregistry.SprSubstitutionException;
import com.renlalio.metrica.dbserv.spregistry.SprUnexpectedExistingEntryException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Spradmin.java:  A Tool that makes a number of standard requests
 * associated with the task of administering the stored procedure registry
 * 
 */

public class Spradmin
{
	public static final String SOURCE_VERSION_INFO = "@(#) spr/proj/java/SPRegistry/src/com/renlalio/metrica/dbserv/spregistry/ejb/spregistryrequest/Spradmin.java spr_r4.79.0.2:cset.028440:7:7 06/17/03 @(#)";
	/**
	 * Printed by -version.
	 */
	public static final String VERSION_INFO ="spr_r4.79.0.2";
	public static final String APPLICATION_NAME = "metrica_spradmin";
	
	// Error Message declarations
	private static final String ERROR_NO_MODE = "No mode specified. You must specify a mode, see -help for further details";
	private static final String ERROR_SYNTAX = "Syntax Error in the Command Line, see -help for further details";
	private static final String ERROR_NULL_REMOTE = "Remote interface reference is null.  It must be created by calling one of the Home interface methods first.";
	private static final String ERROR_NAME = "Error with -name <name> specification";
	private static final String ERROR_TEMPLATENAME = "Error with -templatename <name> specification";
	private static final String ERROR_CATEGORY = "Error with -category <category> specification";
	private static final String ERROR_DATASOURCE = "Error with -datasource <datasource> specification";
	private static final String ERROR_CLASSIFICATION = "Error with classification specification, i.e. (-function|-procedure|-trigger)";
	private static final String ERROR_SUBSTITUTIONS = "Error with -substitutions <filename> specification";
	private static final String ERROR_FILE = "Error with -file <filename> specification";
	private static final String ERROR_GET_COLLECTION = "Error calling method that returns collection of SPInfo objects: ";
	private static final String ERROR_GET_SPINFO = "Error calling method that returns a single SPInfo object ";
	private static final String ERROR_GET_ID = "Error calling method that gets id from SPInfo object: ";
	private static final String ERROR_NONUNIQUE_ENTRY = "Unable to identify a unique entry: ";
	private static final String ERROR_DETAILS = "Error listing entry details :";
	private static final String ERROR_INVALID_PARAMETER = "Error invalid parameter :";

	// SPR Error Message declarations
	private static final String ERROR_DETAILS_GIVEN = "Error with details given :";
	private static final String ERROR_DETAIL_STORED_IN_REGISTRY = "Error with storing details in Registry:";
	private static final String ERROR_EXISTING_ENTRY =     "Error - no existing entry in already Registry,  use -create option :";
	private static final String ERROR_UNEXPECTED_EXISTING_ENTRY = "Error - existing entry in already Registry,  use -update option :";
	private static final String ERROR_STORE_IN_DB = 	"Error with QueryService executing statements on database :";
	private static final String ERROR_SUBSTITUTION =   "Error - substituting into text :";
	private static final String ERROR_FATAL = "Fatal error :";
	private static final String ERROR_NGNBUSINESS = "NGNBusiness Exception :";
	private static final String ERROR_REMOTE = "Remote Exception :";

	// Warnings Messages declarations
	private static final String WARNING_WRITE_NO_FILE =
			"Warning - No file contents, nothing to write to file";
	private static final String WARNING_FILE_STDIN =
			"Warning - No -file <filename> specified, using STDIN";
	private static final String WARNING_PROPERTIES =
			"Warning - No -properties parameter specified, no properties will be stored";
	private static final String WARNING_PROPERTIES_UNLOAD =
			"Warning - No -properties parameter specified, will not be also unloading properties file";
	private static final String WARNING_JUSTTEMPLATENAME =
			"Warning - Only using -templatename <name> specification to find details of entry";
	private static final String WARNING_JUSTNAME =
			"Warning - Only using -name <name> specification to find details of entry";
	private static final String WARNING_JUSTNAMECAT =
			"Warning - Not using a data source specification to find details of entry";
	private static final String WARNING_ALL =
			"Warning - No -name specification,  will be retreiving list information for all entries in registry";
	
	// Maximum out put line length
	private static final int MAX_OUTPUT_LINE_LENGTH = 200;
				
	private SPRegistryServiceHome spRegistryServiceHome = null;
	private SPRegistryService spRegistryService = null;

	/**
	 * Constructor looks up the SP registry service home interface via JNDI
	 */
	public Spradmin() {
		if (logging) log("Initializing bean access.");

		// A failed lookup is only printed and the home stays null. create() then fails on it and
		// leaves spRegistryService null, and each mode exits with EXIT_VAL_REMOTE.
		try {
			// The Class object is resolved once and kept in the static field; narrow checks the
			// object found by the lookup against that class.
			spRegistryServiceHome = (SPRegistryServiceHome)PortableRemoteObject.narrow(
				(new InitialContext()).lookup("metrica/dbserv/spregistry/SPRegistryService"),
								(spRegistryServiceHomeClass == null) ? (spRegistryServiceHomeClass = classForName("com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceHome")) : spRegistryServiceHomeClass
			);
			
			if (logging) log("Succeeded initializing bean access.");
		} catch (Exception e) {
			if (logging) log("Failed initializing bean access.");
			e.printStackTrace();
		}
	}
	
	/**
	* create(): Method to create remote object
	* @return SPRegistryService: the remote object
	*/
	public SPRegistryService create() {
		if (logging) log("Calling create()");

		try {
			// With a null home this throws a NullPointerException, which the catch below absorbs
			// like any other failure.
			spRegistryService = spRegistryServiceHome.create();
			
			if (logging) log("Succeeded: create()");
		} catch (Exception e) {
			if (logging) log("Failed: create()");
			e.printStackTrace();
		}

		if (logging)
			log( "Return value from create(): " + spRegistryService + "." );

		// Null when creation failed; every mode checks for that before making a remote call.
		return spRegistryService;
	}

	/**
	 * Performs a 'create'  request on the SP registry
	 * 
	 */	
	private void createMode( ) {
		// set null values by default
		String scriptContents = null;
		// Create requires name, category, datasource and classification. -template is optional and
		// defaults to false.
		String scriptSource = null;
		String propertyContents = null;
		String propertySource = null;

		// Check method mode set correctly
		if(spRegistryService == null) {
			// No remote instance created
			showErrorExit(EXIT_VAL_REMOTE, ERROR_NULL_REMOTE);
		}
		// check that name correctly specified
		if (name == null) {
			// These checks run before any input is read, so an incomplete command line never waits
			// on stdin.
			showErrorExit(EXIT_VAL_ERROR_PARAM,ERROR_NAME);
		}
		
		// check that category specified
		if (category == null) {
			showErrorExit(EXIT_VAL_ERROR_PARAM,ERROR_CATEGORY);
		}
		
		// check that datasource specified
		if (dataSource == null) {
			showErrorExit(EXIT_VAL_ERROR_PARAM,ERROR_DATASOURCE);
		}
		
		// check that classification function, procedure or trigger specified
		if (classification == null) {
			showErrorExit(EXIT_VAL_ERROR_PARAM,ERROR_CLASSIFICATION);
		}
				
		// Now that all known parameters specified, process the string parameter
		if (filename == null) {
			// read from stdin inputstream
			scriptContents = readFromSystemInput();
			scriptSource = "<system input>";
		} else {
			// read from file
			scriptSource = "<contents of file: " + filename +">";
			scriptContents = readFileContents(filename);
		}

		//Now need to find text file that specifies the properties
		if (propertyfile == null) {
			// none found - must have been optional
			System.out.println(WARNING_PROPERTIES);
			propertySource = "null";
			// leave propertyContents as null
		} else {
			// file name specified.. get contents using routine
			propertySource = "<contents of file: " + propertyfile +">";
			propertyContents = readFileContents(propertyfile);
		}
		
		try{
			//try to execute the spr request passing gathered parameters
			if (logging)
				 log("Calling registerStoredProcedure (" + name + ", " + category+ ", " + dataSource 
				 				+ ", " +template+ ", "+ classification +", " + scriptSource+ ", " + propertySource +") ... ");
			
			// propertyContents is null when -properties was not given or the file is empty.
			// scriptContents is null when the input had no lines.
			spRegistryService.registerStoredProcedure(	name ,category, dataSource, 
							template, classification, scriptContents,  propertyContents);
				
			if (logging)
				log("Method registerStoredProcedure(..., String) called successfully");
			
		} catch (SprDetailsGivenException dge) {
			showErrorExit(EXIT_VAL_DETAILS_GIVEN, ERROR_DETAILS_GIVEN + dge.getMessage());
		} catch (SprUnexpectedExistingEntryException unee) {
			showErrorExit(EXIT_VAL_UNEXPECTED_EXISTING_ENTRY, ERROR_UNEXPECTED_EXISTING_ENTRY + unee.getMessage());
		} catch (SprSubstitutionException se) {
			showErrorExit(EXIT_VAL_SUBSTITUTION, ERROR_SUBSTITUTION + se.getMessage());
		} catch (SprStoreInDBException dbe) {
			showErrorExit(EXIT_VAL_STORE_IN_DB, ERROR_STORE_IN_DB + dbe.getMessage());
		} catch (SprDetailStoredInRegistryException dre) {
			showErrorExit(EXIT_VAL_DETAILS_STORED_IN_REGISTRY, ERROR_DETAIL_STORED_IN_REGISTRY + dre.getMessage());
		} catch (MetricaBusinessException ngnbe) {
			showErrorExit(EXIT_VAL_ERROR, ERROR_NGNBUSINESS + ngnbe.getMessage());
		} catch (RemoteException re) {
			showErrorExit(EXIT_VAL_ERROR, ERROR_REMOTE + re.getMessage());
		}
	}


	/**
	 * Performs a 'update'  request on the SP registry
	 * 
	 */	
	private void updateMode( ) {
		// set null values by default
		String scriptContents = null;
		String scriptSource = null;
		String propertyContents = null;
		String propertySource = null;
		int spId = 0;
		
		// Test information given - at least would have to specify name and category
		boolean justName = false;
		// justName is set when category or classification is missing. In that form -category, a
		// classification, -datasource and -template must all be absent, otherwise the run exits
		// with status 2.
		boolean justNameCat = false;

		SPInfo spInfoObject =null;
		
		// Check method mode set correctly
		if(spRegistryService == null) {
			// No remote instance created
			showErrorExit(EXIT_VAL_REMOTE, ERROR_NULL_REMOTE);
		}
		// check that name correctly specified
		if (name == null) {
			showErrorExit(EXIT_VAL_ERROR_PARAM,ERROR_NAME);
		}
		
		// check that category is specified, if type is specified
		if (category == null || classification== null) { 
			// if type not specified either both should be not specified
			if (category != null || classification != null || dataSource != null || template != false)
				// bad syntax specified
				showErrorExit(EXIT_VAL_ERROR_PARAM,ERROR_SYNTAX);
			// otherwise only name specified
			justName = true;
			System.out.println(WARNING_JUSTNAME);
		}
		
		// check whether a datasource is specified
		if (dataSource == null) {
			// justNameCat is also true in the name-only form. The justName test below comes first,
			// so justNameCat only selects the collection lookup when category and classification
			// were given.
			justNameCat = true;
			System.out.println(WARNING_JUSTNAMECAT);
		}
		
		// Now that all known parameters specified, process the string parameter
		if (filename == null) {
			// read from stdin inputstream
			scriptContents = readFromSystemInput();
			scriptSource= "<system input>";
		} else {
			// read from file
			scriptSource= "<contents of file: " + filename +">";
			scriptContents = readFileContents(filename);
		}

		//Now need to find text file that specifies the properties
		if (propertyfile == null) {
			// none found - must have been optional
			System.out.println(WARNING_PROPERTIES);
			propertySource = "null";
			// leave propertyContents as null
		} else {
			// file name specified.. get contents using routine
			propertySource = "<contents of file: " + propertyfile +">";
			propertyContents = readFileContents(propertyfile);
		}

		if (justName) {
			try{
				if (logging)
					 log("Calling getStoredProcedureInfo ("+name+")...");
				// This returns one SPInfo, so no uniqueness check is made here. Unload and drop
				// instead require the name alone to match exactly one entry.
				spInfoObject  = spRegistryService.getStoredProcedureInfoForLatestVersion(name);	
			} catch (Exception e) {
				showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_COLLECTION);
			}
		} else if (justNameCat) { 
			// use getSPInfoCollection method (no current way around)
			try{
				if (logging)
					 log("Calling getSPInfoCollection ("+name+", "+category+", "+template+", "+classification+")...");
				// Without a datasource the collection must hold exactly one entry; otherwise the
				// process exits and lists what matched.
				spInfoObject = handleCollections( 
							spRegistryService.getSPInfoCollection(name,category,template,classification) );
			} catch (Exception e) {
				showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_COLLECTION);
			}
		} else {	
			// use getSPInfo method
			try{
				if (logging)
					 log("Calling getSPInfo("+name+", "+category+", "+dataSource+", "+template+", "+classification+")...");
				spInfoObject  = spRegistryService.getSPInfo(name, category, dataSource, template,classification );
			} catch (Exception e) {
				showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_SPINFO);
			}
		}

		// Get the id number for the entry
		try {
			// A null SPInfo from the lookup fails here with a NullPointerException and exits with
			// EXIT_VAL_NONUNIQUE_ENTRY.
			spId = spInfoObject.getSpId();
		} catch (Exception ex) {
			showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_ID + ex.getMessage() );
		}

		// The log call below is not guarded by logging, so it prints on every run.
		try{
			//try to execute the spr request passing gathered parameters
			log("Calling updateStoredProcedure (" + spId +", " + scriptSource+ ", " + propertySource +") ... ");
				
			spRegistryService.updateStoredProcedure(spId, scriptContents,  propertyContents);
				
			if (logging)
				log("Method updateStoredProcedure (..., String) called successfully ");
			
		} catch (SprDetailsGivenException dge) {
			showErrorExit(EXIT_VAL_DETAILS_GIVEN, ERROR_DETAILS_GIVEN + dge.getMessage());
		} catch (SprUnexpectedExistingEntryException unee) {
			showErrorExit(EXIT_VAL_UNEXPECTED_EXISTING_ENTRY, ERROR_UNEXPECTED_EXISTING_ENTRY + unee.getMessage());
		} catch (SprSubstitutionException se) {
			showErrorExit(EXIT_VAL_SUBSTITUTION, ERROR_SUBSTITUTION + se.getMessage());
		} catch (SprStoreInDBException dbe) {
			showErrorExit(EXIT_VAL_STORE_IN_DB, ERROR_STORE_IN_DB + dbe.getMessage());
		} catch (SprDetailStoredInRegistryException dre) {
			showErrorExit(EXIT_VAL_DETAILS_STORED_IN_REGISTRY, ERROR_DETAIL_STORED_IN_REGISTRY + dre.getMessage());
		} catch (SprExistingEntryException ee) {
			showErrorExit(EXIT_VAL_EXISTING_ENTRY, ERROR_EXISTING_ENTRY + ee.getMessage());
		} catch (MetricaBusinessException ngnbe) {
			showErrorExit(EXIT_VAL_ERROR, ERROR_NGNBUSINESS + ngnbe.getMessage());
		} catch (RemoteException re) {
			showErrorExit(EXIT_VAL_ERROR, ERROR_REMOTE + re.getMessage());
		}
	}


	/**
	 * Unloads the script and properties of a stored procedure
	 * 
	 */	
	private void unloadMode( ) {
		// Control flags
		boolean justName = false;
		// justName is set when category or classification is missing. That form also forbids
		// -datasource, -template and -sprversion, and exits with status 2 if any is given.
		// useLatestVersion is cleared only by -sprversion.
		boolean useLatestVersion = true;
		int spId = 0;
		
		// Management variables
		String script = null;
		
		// Placeholder
		SPInfo spInfoObject = new SPInfo();

		// Check method mode set correctly
		if(spRegistryService == null) {
			// No remote instance created
			showErrorExit(EXIT_VAL_REMOTE, ERROR_NULL_REMOTE);
		}

		// check that name correctly specified
		if (name == null) {
			showErrorExit(EXIT_VAL_ERROR_PARAM,ERROR_NAME);
		}
		
		// check that category is specified, if type is specified
		if (category == null || classification== null) { 
			// if type not specified either both should be not specified
			if (category != null || classification != null || dataSource != null || template != false || version != null)
				// bad syntax specified
				showErrorExit(EXIT_VAL_ERROR_PARAM,ERROR_SYNTAX);
			// otherwise only name specified
			justName = true;
			System.out.println(WARNING_JUSTNAME);
		}
		
		// check whether a datasource is specified
		if (dataSource == null) {
			System.out.println(WARNING_JUSTNAMECAT);			
		}
		
		// a specified version overrides using the latest version
		int versionNum = 0;
		if (version != null) {
			useLatestVersion = false;
			// For example, "-sprversion 3" gives 3. A non-number throws a NumberFormatException
			// that is not caught here and ends in main with status 1. The name-only form has
			// already rejected -sprversion.
			versionNum = new Integer(version).intValue();
		} 	

			
		// Name only searches every entry with that name. Without a datasource, the collection
		// lookup filters by category, template flag, classification and, when given, version. Both
		// of these must find exactly one entry. With a datasource, the single-entry lookup is
		// used, with or without the version.
		if (justName) {
			// get actual object
			try{
				if (logging)
					log("Calling getStoredProcedureInfo ("+name+")...");
						 
				// check only one object returned
				spInfoObject = handleCollections(
								spRegistryService.getStoredProcedureInfo(name));						
							
			 } catch (Exception e) {
					showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_COLLECTION);
			 }
		} else if (useLatestVersion && dataSource == null) {
			// use getSPInfoCollection method (no current way around)
				try{
					if (logging)
						log("Calling getSPInfoCollection ("+name+", "+category+", "+template+", "+classification+") ... ");
						 
					// check only one object returned
					spInfoObject = handleCollections(
									spRegistryService.getSPInfoCollection(name,category,template,classification));						
								
				 } catch (Exception e) {
						showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_COLLECTION);
				 }
				
		} else if (!useLatestVersion && dataSource == null) {
				try{
					if (logging)
						log("Calling getSPInfoCollection ("+name+", "+category+", "+versionNum+", "+template+", "+classification+") ... ");
						 
					// check only one object returned
					spInfoObject = handleCollections(
									spRegistryService.getSPInfoCollection(name,category,versionNum,template,classification));						
								
				 } catch (Exception e) {
						showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_COLLECTION);
				 }
		} else if (useLatestVersion && dataSource != null) {
				try{
					if (logging)
						log("Calling getSPInfo ("+name+", "+category+", "+dataSource+", "+template+", "+classification+") ... ");

					spInfoObject = spRegistryService.getSPInfo(name, category, dataSource, template,classification );			
								
				 } catch (Exception e) {
						showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_SPINFO + e.getMessage());
				 }
		} else {
				try{
					if (logging)
						log("Calling getSPInfo("+name+", "+category+", "+dataSource+", "+versionNum+", "+template+", "+classification+") ... ");
						 
					spInfoObject = spRegistryService.getSPInfo(name, category, dataSource, versionNum, template,classification);							
								
				 } catch (Exception e) {
						showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_SPINFO + e.getMessage());
				 }
		}
		
			// Get the id number for the entry
			try {	
				// As in update, a null SPInfo from a lookup ends here with
				// EXIT_VAL_NONUNIQUE_ENTRY.
				spId = spInfoObject.getSpId();
			} catch (Exception ex) {
				showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_ID + ex.getMessage());
			}	
		
		
			
		// The log call below prints even without -debug.
		try	{
			// get script from remote method
			log("Calling getStoredProcedure ("+ spId +") ... ");
					
			script = spRegistryService.getStoredProcedure(spId);						

			if (logging)
				log("Method getStoredProcedure (int) called successfullly");

			} catch (SprDetailsGivenException dge) {
				showErrorExit(EXIT_VAL_DETAILS_GIVEN, ERROR_DETAILS_GIVEN + dge.getMessage());
			} catch (SprExistingEntryException ee) {
				showErrorExit(EXIT_VAL_EXISTING_ENTRY, ERROR_EXISTING_ENTRY + ee.getMessage());
			} catch (MetricaBusinessException ngnbe) {
				showErrorExit(EXIT_VAL_ERROR, ERROR_NGNBUSINESS + ngnbe.getMessage());
			} catch (RemoteException re) {
				showErrorExit(EXIT_VAL_ERROR, ERROR_REMOTE + re.getMessage());
			}

			//Now need to find text file that unloads the script
			if (filename == null) {
				// none found - default is good enough
				log("Retrieved script:");
				// Without -file the script goes to stdout, after a "-- Retrieved script:" line
				// that prints on every run. A null script prints as "null".
				System.out.println(script);
			} else {
				// file name specified.. get contents using routine
				System.out.println("Writing text script to a file " + filename);
				// writeFileContents only warns on a null script and leaves the file untouched.
				writeFileContents(filename, script);
			}

			//Now need to find text file that shows if properties are required
			if (propertyfile == null) {
				// none found - must have been optional
				System.out.println(WARNING_PROPERTIES_UNLOAD);
			} else {
				// Properties come from the SPInfo found by the lookup, and only the XML conversion
				// is a remote call. Any failure here exits with status 1.
				try{
					// get the properties hashamp from entry
					HashMap properties  = spInfoObject.getProperties();
					String propertiesXMLString = null;
					
					if (properties != null) {
						//get the XML from the hash map
						propertiesXMLString  =
							spRegistryService.hashMapToXML(properties);
					}
					
					// When there are no properties or the XML is null, a message is printed and no
					// file is written.
					if (propertiesXMLString == null) {
						// none found - must have been optional
						System.out.println("No properties to unload");
					} else {
						// file name specified.. get contents using routine
						System.out.println("Writing XML properties to file " + propertyfile);
						writeFileContents(propertyfile, propertiesXMLString);
					}
				} catch (Exception e) {
					showErrorExit(e.getMessage());
				}
			}
	}

	/**
	 * Drops the script and details of the stored procedure
	 * 
	 */	
	private void dropMode( ) {
		// Control flags
		boolean justName = false;
		// The option rules and lookups match unload, so the same options select the same entry in
		// both modes. justName forbids -datasource, -template and -sprversion.
		boolean useLatestVersion = true;
		int spId = 0;
		
		// Placeholder
		SPInfo spInfoObject = new SPInfo();

		// Check method mode set correctly
		if(spRegistryService == null) {
			// No remote instance created
			showErrorExit(EXIT_VAL_REMOTE, ERROR_NULL_REMOTE);
		}

		// check that name correctly specified
		if (name == null) {
			showErrorExit(EXIT_VAL_ERROR_PARAM,ERROR_NAME);
		}
		
		// check that category is specified, if type is specified
		if (category == null || classification== null) { 
			// if type not specified either both should be not specified
			if (category != null || classification != null || dataSource != null || template != false || version != null)
				// bad syntax specified
				showErrorExit(EXIT_VAL_ERROR_PARAM,ERROR_SYNTAX);
			// otherwise only name specified
			justName = true;
			System.out.println(WARNING_JUSTNAME);
		}
		
		// check whether a datasource is specified
		if (dataSource == null) {
			System.out.println(WARNING_JUSTNAMECAT);			
		}
		
		// a specified version overrides using the latest version
		int versionNum = 0;
		if (version != null) {
			useLatestVersion = false;
			versionNum = new Integer(version).intValue();
		} 	

		if (justName) {
			// get actual object
			try{
				if (logging)
					log("Calling getStoredProcedureInfo ("+name+")...");
						 
				// check only one object returned
				spInfoObject = handleCollections(
								spRegistryService.getStoredProcedureInfo(name));						
							
				 } catch (Exception e) {
						showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_COLLECTION + e.getMessage());
				 }

		} else if (useLatestVersion && dataSource == null) {
			// use getSPInfoCollection method (no current way around)
				try{
					if (logging)
						log("Calling getSPInfoCollection ("+name+", "+category+", "+template+", "+classification+") ... ");
						 
					// check only one object returned
					spInfoObject = handleCollections(
									spRegistryService.getSPInfoCollection(name,category,template,classification));						
								
				 } catch (Exception e) {
						showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_COLLECTION + e.getMessage());
				 }
				
		} else if (!useLatestVersion && dataSource == null) {
				try{
					if (logging)
						log("Calling getSPInfoCollection ("+name+", "+category+", "+versionNum+", "+template+", "+classification+") ... ");
						 
					// check only one object returned
					spInfoObject = handleCollections(
									spRegistryService.getSPInfoCollection(name,category,versionNum,template,classification));						
								
				 } catch (Exception e) {
						showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_COLLECTION + e.getMessage());
				 }
		} else if (useLatestVersion && dataSource != null) {
				try{
					if (logging)
						log("Calling getSPInfo ("+name+", "+category+", "+dataSource+", "+template+", "+classification+") ... ");

					spInfoObject = spRegistryService.getSPInfo(name, category, dataSource, template,classification );			
								
				 } catch (Exception e) {
						showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_SPINFO + e.getMessage());
				 }
		} else {
				try{
					if (logging)
						log("Calling getSPInfo("+name+", "+category+", "+dataSource+", "+versionNum+", "+template+", "+classification+") ... ");
						 
					spInfoObject = spRegistryService.getSPInfo(name, category, dataSource, versionNum, template,classification);							
								
				 } catch (Exception e) {
						showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_SPINFO + e.getMessage());
				 }
		}
		
			// Get the id number for the entry
			try {	
				spId = spInfoObject.getSpId();
			} catch (Exception ex) {
				showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_ID + ex.getMessage());
			}	
			
		try {		
			// delete entry via the remote method
			 if (logging)
				 log("Calling deleteStoredProcedure ("+ spId +") ... ");
							
			 // Deletion is by spId, so the entry removed is exactly the one the lookup above
			 // returned.
			 spRegistryService.deleteStoredProcedure(spId);

			 if (logging)
				 log("Method deleteStoredProcedure (int) called successfully");

			} catch (SprDetailsGivenException dge) {
				showErrorExit(EXIT_VAL_DETAILS_GIVEN, ERROR_DETAILS_GIVEN + dge.getMessage());
			} catch (SprSubstitutionException se) {
				showErrorExit(EXIT_VAL_SUBSTITUTION, ERROR_SUBSTITUTION + se.getMessage());
			} catch (SprStoreInDBException dbe) {
				showErrorExit(EXIT_VAL_STORE_IN_DB, ERROR_STORE_IN_DB + dbe.getMessage());
			} catch (SprDetailStoredInRegistryException dre) {
				showErrorExit(EXIT_VAL_DETAILS_STORED_IN_REGISTRY, ERROR_DETAIL_STORED_IN_REGISTRY + dre.getMessage());
			} catch (SprExistingEntryException ee) {
				showErrorExit(EXIT_VAL_EXISTING_ENTRY, ERROR_EXISTING_ENTRY + ee.getMessage());
			} catch (MetricaBusinessException ngnbe) {
				showErrorExit(EXIT_VAL_ERROR, ERROR_NGNBUSINESS + ngnbe.getMessage());
			} catch (RemoteException re) {
				showErrorExit(EXIT_VAL_ERROR, ERROR_REMOTE + re.getMessage());
			}
	}

	/**
	 * Lists the details of the stored procedure entry
	 * 
	 */	
	private void listMode( ) {
		Collection spInfoObjects = null;
		boolean justName = true;

		// Check method mode set correctly
		if(spRegistryService == null) {
			// No remote instance created
			showErrorExit(EXIT_VAL_REMOTE, ERROR_NULL_REMOTE);
		}

		// check that name correctly specified
		if (name == null) {
			// No name parameter has been specified - retrieve all info in database!
			System.out.println(WARNING_ALL);
			justName = false;
		}
		
		try {	// Get actual Entry(ies)
			// Without -name, every entry in the registry is listed. Either way zero or many
			// results are allowed, unlike the lookups that go through handleCollections.
			if (justName) {
				// call remote method
				if (logging)
					log("Calling getStoredProcedureInfo (" + name + ")...");

				spInfoObjects= spRegistryService.getStoredProcedureInfo(name);
				
				System.out.println(listDetails(spInfoObjects));
				
				if (logging)
					log("Method getStoredProcedureInfo (String) called successfully");
			} else {
				// call remote method
				if (logging)
					log("Calling getAllStoredProcedureInfo() ... ");

				spInfoObjects= spRegistryService.getAllStoredProcedureInfo();
				
				System.out.println(listDetails(spInfoObjects));
				
				if (logging)
					log("Method getStoredProcedureInfo (String) called successfully");

			}
			// catch possible exceptions
		} catch (SprDetailsGivenException dge) {
			showErrorExit(EXIT_VAL_DETAILS_GIVEN, ERROR_DETAILS_GIVEN + dge.getMessage());
		} catch (SprExistingEntryException ee) {
			showErrorExit(EXIT_VAL_EXISTING_ENTRY, ERROR_EXISTING_ENTRY + ee.getMessage());
		} catch (MetricaBusinessException ngnbe) {
			showErrorExit(EXIT_VAL_ERROR, ERROR_NGNBUSINESS + ngnbe.getMessage());
		} catch (RemoteException re) {
			showErrorExit(EXIT_VAL_ERROR, ERROR_REMOTE + re.getMessage());
		}
	}

	/**
	 * Converts a template entry and registers the resulting entry
	 * 
	 */	
	private void convertMode( ) {
		// Control flags
		boolean justName = false;
		// The template is found through -templatename, -templatecategory, -templatedatasource, the
		// classification and -sprversion. If templateCategory or classification is missing, none
		// of the others may be given. Every filtered lookup passes true as the template flag,
		// while the name-only form searches all entries with that name.
		boolean useLatestVersion = true;
		
		// Placeholder
		SPInfo spInfoObject = new SPInfo();

		// Check method mode set correctly
		if(spRegistryService == null) {
			// No remote instance created
			showErrorExit(EXIT_VAL_REMOTE, ERROR_NULL_REMOTE);
		}
		
		// Calculate string containing substitutions
		String substitutions = null;
		// The classification only selects the template; convertTemplate does not receive it.
		String propertyContents = null;
		String propertySource = null;
		
		// check that name correctly specified
		if (templateName == null) {
			showErrorExit(EXIT_VAL_ERROR_PARAM,ERROR_TEMPLATENAME);
		}
		
		// check that category is specified, if type is specified
		if (templateCategory == null || classification == null) { 
			// if type not specified either both should be not specified
			if (templateCategory != null || classification != null || templateDataSource != null || version != null)
				// bad syntax specified
				showErrorExit(EXIT_VAL_ERROR_PARAM,ERROR_SYNTAX);
			// otherwise only name specified
			justName = true;
			System.out.println(WARNING_JUSTTEMPLATENAME);
		}
		
		// a specified version overrides using the latest version
		int versionNum = 0;
		if (version != null) {
			useLatestVersion = false;
			versionNum = new Integer(version).intValue();
		} 	
		
		// check that name correctly specified
		if (name == null) {
			// The new entry's name and category are checked after the template options and the
			// version parse. With several errors, the template error is reported first.
			showErrorExit(EXIT_VAL_ERROR_PARAM,ERROR_NAME);
		}
		
		// check that category correctly specified
		if (category == null) {
			showErrorExit(EXIT_VAL_ERROR_PARAM,ERROR_CATEGORY);
		}
		
		// check that substitutions correctly specified
		if (substitutionfile == null) {
			// -substitutions is required. An empty file yields null substitutions, which are
			// passed on as they are.
			showErrorExit(EXIT_VAL_ERROR_PARAM,ERROR_SUBSTITUTIONS);
		} else {
			// Load the substitutions into the correct format (a string)
			substitutions = readFileContents(substitutionfile);
		}
		
		//Now need to find text file that specifies the properties
		if (propertyfile == null) {
			// none found - must have been optional
			System.out.println(WARNING_PROPERTIES);
			propertySource = "null";
			// leave propertyContents as null
		} else {
			// file name specified.. get contents using routine
			propertySource = "<contents of file: " + propertyfile +">";
			propertyContents = readFileContents(propertyfile);
		}
		
		int spId = 0;
		
		if (justName) {
			// get actual object
			try{
				if (logging)
					log("Calling getStoredProcedureInfo ("+templateName+") ... ");
						 
				// check only one object returned
				spInfoObject = handleCollections(
								spRegistryService.getStoredProcedureInfo(templateName));						
							
			 } catch (Exception e) {
					showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_COLLECTION + e.getMessage());
			 }

		} else if (useLatestVersion && templateDataSource == null) {
			// use getSPInfoCollection method (no current way around)
				try{
					if (logging)
						log("Calling getSPInfoCollection ("+templateName+", "+templateCategory+", true, "+classification+") ... ");
						 
					// check only one object returned
					spInfoObject = handleCollections(
									spRegistryService.getSPInfoCollection(templateName,templateCategory,true,classification));						
								
				 } catch (Exception e) {
						showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_COLLECTION + e.getMessage());
				 }
				
		} else if (!useLatestVersion && templateDataSource == null) {
				try{
					if (logging)
						log("Calling getSPInfoCollection ("+templateName+", "+templateCategory+", "+versionNum+", true, "+classification+") ... ");
						 
					// check only one object returned
					spInfoObject = handleCollections(
									spRegistryService.getSPInfoCollection(templateName,templateCategory,versionNum,true,classification));						
								
				 } catch (Exception e) {
						showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_COLLECTION + e.getMessage());
				 }
		} else if (!useLatestVersion && templateDataSource != null) {
				try{
					if (logging)
						log("Calling getSPInfo ("+templateName+", "+templateCategory+", "+ templateDataSource+", "+versionNum+", true, "+classification+") ... ");

					spInfoObject = spRegistryService.getSPInfo(templateName, templateCategory, templateDataSource, versionNum, true,classification );			
								
				 } catch (Exception e) {
						showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_SPINFO + e.getMessage());
				 }
		} else {
				try{
					if (logging)
						log("Calling getSPInfo("+templateName+", "+templateCategory+", "+templateDataSource+", true, "+classification+") ... ");
						 
					spInfoObject = spRegistryService.getSPInfo(templateName, templateCategory, templateDataSource, true,classification);							
								
				 } catch (Exception e) {
						showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_SPINFO + e.getMessage());
				 }
		}
		
			// Get the id number for the entry
			try {	
				spId = spInfoObject.getSpId();
			} catch (Exception ex) {
				showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_GET_ID + ex.getMessage());
			}	
			
		try {		
			// Convert the template with specified parameter info
			 	if (logging)
					log("Calling convertTemplate ("+ spId +"," + name + ", " + category + ", " + dataSource + 
					", < file contents of " + substitutionfile + ", " + propertySource+") ... ");

		
				 // dataSource is optional in this mode and may be null here.
				 spRegistryService.convertTemplate(spId,name,category,dataSource,substitutions,propertyContents);

				if (logging)
					log("Method convertTemplate (..., String, String) called successfully ");

			} catch (SprDetailsGivenException dge) {
				showErrorExit(EXIT_VAL_DETAILS_GIVEN, ERROR_DETAILS_GIVEN + dge.getMessage());
			} catch (SprUnexpectedExistingEntryException unee) {
				showErrorExit(EXIT_VAL_UNEXPECTED_EXISTING_ENTRY, ERROR_UNEXPECTED_EXISTING_ENTRY + unee.getMessage());
			} catch (SprSubstitutionException se) {
				showErrorExit(EXIT_VAL_SUBSTITUTION, ERROR_SUBSTITUTION + se.getMessage());
			} catch (SprStoreInDBException dbe) {
				showErrorExit(EXIT_VAL_STORE_IN_DB, ERROR_STORE_IN_DB + dbe.getMessage());
			} catch (SprDetailStoredInRegistryException dre) {
				showErrorExit(EXIT_VAL_DETAILS_STORED_IN_REGISTRY, ERROR_DETAIL_STORED_IN_REGISTRY + dre.getMessage());
			} catch (SprExistingEntryException ee) {
				showErrorExit(EXIT_VAL_EXISTING_ENTRY, ERROR_EXISTING_ENTRY + ee.getMessage());
			} catch (MetricaBusinessException ngnbe) {
				showErrorExit(EXIT_VAL_ERROR, ERROR_NGNBUSINESS + ngnbe.getMessage());
			} catch (RemoteException re) {
				showErrorExit(EXIT_VAL_ERROR, ERROR_REMOTE + re.getMessage());
			}
		
	}

	// Formats the details of each SPInfo entry in the collection for display
	private String listDetails(Collection spInfoObjects) {
		StringBuffer retVal = new StringBuffer();

		try {
			// A null collection is reported as zero entries, the same as an empty one.
			if (spInfoObjects == null) {
				retVal.append("Number of entries found : 0");
				retVal.append("\n-----------------------------\n");
			} else {
				retVal.append("Number of entries found :" + spInfoObjects.size());
				retVal.append("\n-----------------------------\n");

				Iterator i = spInfoObjects.iterator();
				
				while (i.hasNext()){
					SPInfo spInfoObject = (SPInfo) i.next();
					retVal.append("\nSP_ID        : "+spInfoObject.getSpId());
					retVal.append("\nName         : "+spInfoObject.getName());
					retVal.append("\nCategory     : "+spInfoObject.getCategory());
					retVal.append("\nData_Source  : "+spInfoObject.getDataSource());
					retVal.append("\nSprversion      : "+spInfoObject.getVersion());
					retVal.append("\nDB_Reference : "+spInfoObject.getDbReference());
					retVal.append("\nType         : "+spInfoObject.getType());
					
					// Properties are not printed here; -unload with -properties writes them as
					// XML.
					if (spInfoObject.getProperties() != null) {
						retVal.append("\nProperties   : <available using -unload option>");
					} else { 
						retVal.append("\nProperties   : <None specified >");
					}
					// getProfileSummary is called only when a profile is present.
					if (spInfoObject.getProfile() != null){
						retVal.append("\nProfile      : ");
						retVal.append(spInfoObject.getProfileSummary());
					} else {
						retVal.append("\nProfile      : <Not specified >");
					}
					
					retVal.append("\n\n------------------------------------------\n");	
				}
			}
		} catch (Exception e) {
			// A non-SPInfo element or a failing getter ends the process with status 1.
			showErrorExit(ERROR_DETAILS + e.getMessage());
		}
		
		return retVal.toString();
	}
	
	/**
	 * Returns an SPInfo object if collection one object long
	 * @param c collection iterated
	 * NOTE: If 0 or more than 1 entries then exit with error
	 */
	private SPInfo handleCollections(Collection c) {
		
		SPInfo entry=null;
		// A single record is returned
		if (c ==null) {			
			// No record returned			
			showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_NONUNIQUE_ENTRY + listDetails(c));
		} else 	{
			// An empty collection also exits. The message carries listDetails of the candidates,
			// for example both entries when two versions share a name, or "Number of entries found
			// :0".
			if (c.size()!= 1)
				showErrorExit(EXIT_VAL_NONUNIQUE_ENTRY, ERROR_NONUNIQUE_ENTRY + listDetails(c));				
			// Iterate through to find contents of Collection
			Iterator i = c.iterator();
			// Only reached with exactly one element, since showErrorExit does not return.
			if (i.hasNext())
				entry = (SPInfo)i.next();					
		}
	return entry;
	}	
		
	/**
	 * Displays the text, truncated to the maximum output line length
	 * @param msg: the string to output
	 */	
	private static void log(String msg) {
		 // Only log output is cut. A 250-character message prints "-- ", its first 200 characters,
		 // then " ...". Error messages and listings are printed in full.
		 if (msg.length() > MAX_OUTPUT_LINE_LENGTH) {
				System.out.println("-- " + msg.substring(0,MAX_OUTPUT_LINE_LENGTH) + " ..." );
			} else {
				System.out.println("-- " + msg );
			}
	}	
	
	/**
	 * This is method retrieved the contents of a text file
	 * @param filename: the File name info retrieved from
	 * @return String: contents of the file as one large string (including line breaks),
	 *                 or null if the file is empty
	 * Function: Uses File, FileReader and BufferedReader to read the lines
	 *           and uses a line break as a separator
	 */		
	public static String readFileContents(String filename) {
		String fileString = "";
		String line = "";
		int lineBreak = (int)'\n';
		boolean fileContents = false;
		
		// A missing or unreadable file ends the process with EXIT_VAL_FILE, so a null return only
		// ever means the file had no lines.
		try {
			// File objects representing
			File dataFile = new File(filename);			
			FileReader dataFileReader = new FileReader(dataFile);
			BufferedReader dataIn = new BufferedReader(dataFileReader);
			
			// use buffered input stream to process the string
			line = dataIn.readLine();
			while( line !=null) {
				fileContents=true;
				// Each line gets '\n' appended whatever its original ending, so "a\r\nb" becomes
				// "a\nb\n". A file holding one empty line returns "\n", not null.
				fileString = fileString + line + (char)lineBreak;
				line = dataIn.readLine();
			}
			dataIn.close();
		} catch (FileNotFoundException fnfe) {
			showErrorExit(EXIT_VAL_FILE, fnfe.getMessage());
		} catch (IOException ioe) {
			showErrorExit(EXIT_VAL_FILE, ioe.getMessage());
		}
		
		if (!fileContents)
			fileString = null;
			
		return fileString;
	}

	/**
	* This is method will write information to a text file (no appending)
	* @param filename: the File name info written to
	* @param fileString: contents of the file as one large string (including line breaks)
	*/		
	public static void writeFileContents(String filename, String fileString) {
		try {
			// A null string only prints a warning and nothing is created. Otherwise FileWriter
			// replaces any existing content.
			if (fileString == null) {
				System.out.println(WARNING_WRITE_NO_FILE);
			} else {
				// File objects representing
				File dataFile = new File(filename);			
				FileWriter dataFileWriter = new FileWriter(dataFile);
				BufferedWriter dataOut = new BufferedWriter(dataFileWriter);				
				dataOut.write(fileString);
				dataOut.close();
			}
		} catch (FileNotFoundException fnfe) {
			showErrorExit(EXIT_VAL_FILE, fnfe.getMessage());
		} catch (IOException ioe) {
			showErrorExit(EXIT_VAL_FILE, ioe.getMessage());
		}
	}

	/**
	 * These become the process exit status through showErrorExit, so renumbering changes what
	 * callers of the tool see. Any failure to find a single entry exits with 8, whatever the
	 * underlying cause.
	 */
	private static final int EXIT_VAL_SUCCESS=0;
	private static final int EXIT_VAL_ERROR=1;
	private static final int EXIT_VAL_ERROR_PARAM=2;
	private static final int EXIT_VAL_REMOTE=3;
	private static final int EXIT_VAL_FILE=4;
	private static final int EXIT_VAL_UNEXPECTED_EXISTING_ENTRY=5;
	private static final int EXIT_VAL_EXISTING_ENTRY=6;
	private static final int EXIT_VAL_DETAILS_GIVEN=7;
	private static final int EXIT_VAL_NONUNIQUE_ENTRY=8;
	private static final int EXIT_VAL_DETAILS_STORED_IN_REGISTRY=9;
	private static final int EXIT_VAL_STORE_IN_DB=10;
	private static final int EXIT_VAL_SUBSTITUTION=11;
		
	private static final byte MODE_UNKNOWN = 0;
	private static final byte MODE_CREATE = 1;
	private static final byte MODE_UPDATE = 2;
	private static final byte MODE_UNLOAD= 3;
	private static final byte MODE_DROP= 4;
	private static final byte MODE_LIST= 5;
	private static final byte MODE_CONVERT= 6;
	private static final byte MODE_START = 7;
	private static final byte MODE_STOP = 8;
	
	/**
	 * These statics are filled by processCommandParameters before the instance exists and are read
	 * by the mode methods. Null (or false) means the option was not given, and every validation
	 * depends on that.
	 */
	static private byte runMode = MODE_UNKNOWN;
	static private String name = null;
	static private String category = null;
	static private String dataSource = null;
	static private String version = null;
	static private String classification = null;
	/**
	 * Set only by -template. In update, unload and drop its presence counts as a filter and rules
	 * out the name-only form.
	 */
	static private boolean template = false;
	
	static private String filename = null;
	static private String propertyfile = null;
	static private String substitutionfile = null;

	static private String templateName = null;
	static private String templateCategory = null;
	static private String templateDataSource = null;
		
	// control flags
	static private boolean logging = false;
	// Cached class for SPRegistryServiceHome
	static Class spRegistryServiceHomeClass = null;

	/**
	* main(String[] argv)
	*
	*/
	public static void main (String[] argv){
		// Options are parsed before any bean lookup, so -help, -version and rejected arguments
		// exit without a JNDI lookup.
		processCommandParameters(argv);
		
		// The lookup and create() run before the mode is checked, so a run without a mode still
		// performs both before exiting with status 2.
		Spradmin obj =new Spradmin();
		obj.create();
		
		// This is a failsafe and error handling and exit mechanism...
		try {
			// Ensure run mode parameter specified
			switch ( runMode ) {
				// Reached when only value options such as -name were given.
				case MODE_UNKNOWN:
					showErrorExit(EXIT_VAL_ERROR_PARAM, ERROR_NO_MODE);
					break;
	
					case MODE_CREATE:
						obj.createMode();
						break;
	
					case MODE_UPDATE:
						obj.updateMode();
						break;
	
					case MODE_UNLOAD:
						obj.unloadMode();
						break;
	
					case MODE_DROP:
						obj.dropMode();
						break;
	
					case MODE_LIST:
						obj.listMode();
						break;
	
					case MODE_CONVERT:
						obj.convertMode();
						break;

					// -start and -stop make no registry call; they print a message and end
					// normally.
					case MODE_START:
						System.out.println("No start tasks to perform");
						break;

					case MODE_STOP:
						System.out.println("No stop tasks to perform");
						break;
						
					default:
						break;
			}
		} catch (Exception e) {
				// Runtime failures from the modes end here with status 1. For example, a
				// non-numeric -sprversion throws a NumberFormatException. A null message prints as
				// "null".
				showErrorExit(e.getMessage());
		}
	}

	/**
	* Provides command-line interface for parameters
	**/
	public static void processCommandParameters(String[] param) {

		int paramUsed = 0;
		int paramProcessed= 0;

		// No arguments at all is treated as a missing mode and exits with status 2.
		if ( param.length > 0 ) {
			try {
				// evaluate the parameters
				while(paramProcessed < param.length) {
					// An option that takes a value consumes the next argument whatever it looks
					// like, so "-name -create" sets the name to "-create" and sets no mode. A
					// value option in last place gets null. For example, {"-unload", "-name",
					// "p1", "-file"} leaves filename null, so the script goes to stdout.
					if(paramProcessed + 1 < param.length) {
						paramUsed = evaluateParameter(param[paramProcessed],param[paramProcessed + 1]);
						paramProcessed= paramProcessed + paramUsed;
					} else {	
						paramUsed = evaluateParameter(param[paramProcessed],null);
						// Always advances by one here, even for an option that would use two, so
						// the loop ends.
						paramProcessed=paramProcessed + 1;
					}
				}
			} catch (Exception e) {
				// paramProcessed still points at the rejected argument, and the bracketed number
				// is its 1-based position. For example, {"-list", "-foo"} reports "-foo [2]".
				showErrorExit(EXIT_VAL_ERROR_PARAM, ERROR_INVALID_PARAMETER
						+ param[paramProcessed] + " [" + (paramProcessed + 1) + "]");
			}
		} else {
			showErrorExit(EXIT_VAL_ERROR_PARAM, ERROR_NO_MODE);	
		}
	}

	/**
	* Displays error details, and terminates the process
	* @param the error msg to display
	**/
	public static void showErrorExit(String errorMsg) {
		showErrorExit(EXIT_VAL_ERROR, errorMsg);
	}
		
	/**
	 * Prints the message to stderr after "Fatal error :" and ends the JVM with exitVal. It never
	 * returns, and every validation in the mode methods relies on that instead of an else or a
	 * return.
	 */
	public static void showErrorExit(int exitVal, String errorMsg) {
	//		Terminate abnormally.
		System.err.println(ERROR_FATAL + errorMsg );
		System.exit(exitVal);
	}
	
	/**
	* Interprets a command line parameter
	* @param param  The first parameter to evaluate
	* @param nextParam The following parameter, null if none
	* @return int: the number of entries of the param array allocated to this parameter
	**/
	public static int evaluateParameter(String param, String nextParam) throws Exception {
		// Options are matched case-insensitively, so "-CREATE" is accepted. Repeated options
		// overwrite, so the last mode, classification or value given wins.
		if ((param.equalsIgnoreCase("-version"))||(param.equalsIgnoreCase("--version"))||(param.equalsIgnoreCase("-v"))) {
			//Provides information about the version of this executable.
			showVersionInfo();
			System.exit(EXIT_VAL_SUCCESS);
		} else if ((param.equalsIgnoreCase("-help"))||(param.equalsIgnoreCase("--help"))||(param.equalsIgnoreCase("-h"))) {
			//Provides the help text of this executable.
			showHelpText();
			System.exit(EXIT_VAL_SUCCESS);
		} else if (param.equalsIgnoreCase("-debug")) {
			//Turns on debug logging.
			logging = true;
			// Logging starts only when -debug is reached, so options placed before it are not
			// logged.
			log("Debug logging requested");
			return 1;
		} else if (param.equalsIgnoreCase("-create")) {
			//Specify which mode of operation is used
			if (logging)
				log("Specified mode " +param);
			runMode = MODE_CREATE;
			return 1;
		} else if (param.equalsIgnoreCase("-update")) {
			//Specify which mode of operation is used
			if (logging)
				log("Specified mode " +param);
			runMode = MODE_UPDATE;
			return 1;
		} else if (param.equalsIgnoreCase("-unload")) {
			//Specify which mode of operation is used
			if (logging)
				log("Specified mode " +param);
			runMode = MODE_UNLOAD;
			return 1;
		} else if (param.equalsIgnoreCase("-drop")) {
			//Specify which mode of operation is used
			if (logging)
				log("Specified mode " +param);
			runMode = MODE_DROP;
			return 1;
		} else if (param.equalsIgnoreCase("-list")) {
			//Specify which mode of operation is used
			if (logging)
				log("Specified mode " +param);
			runMode = MODE_LIST;
			return 1;
		} else if (param.equalsIgnoreCase("-convert")) {
			//Specify which mode of operation is used
			if (logging)
				log("Specified mode " +param);
			runMode = MODE_CONVERT;
			return 1;
		} else if (param.equalsIgnoreCase("-start")) {
			//Specify which mode of operation is used
			if (logging)
				log("Specified mode " +param);
			runMode = MODE_START;
			return 1;
		} else if (param.equalsIgnoreCase("-stop")) {
			//Specify which mode of operation is used
			if (logging)
				log("Specified mode " +param);
			runMode = MODE_STOP;
			return 1;
		} else if (param.equalsIgnoreCase("-name")) { 
			//Specifies the name of the entry
			name = nextParam;
			if (logging)
				log("Specified parameter " +param + " with value: " + nextParam);
			// Two items removed
			return 2;
		} else if (param.equalsIgnoreCase("-category")) { 
			//Specifies the category of the entry
			category = nextParam;
			if (logging)
				log("Specified parameter " +param + " with value: " + nextParam);
			// Two items removed
			return 2;
		} else if (param.equalsIgnoreCase("-datasource")) { 
			//Specifies the acting JNDI reference that must be used.
			dataSource = nextParam;
			if (logging)
				log("Specified parameter " +param + " with value: " + nextParam);
			// Two items removed
			return 2;
		} else if (param.equalsIgnoreCase("-file")) { 
			//Specifies the text creation script file.
			filename = nextParam;;
			if (logging)
				log("Specified parameter " +param + " with value: " + nextParam);
			// Two items removed
			return 2;
		} else if (param.equalsIgnoreCase("-properties")) { 
			//Specifies the file that contains the .XML representation of the stored procedures properties
			propertyfile = nextParam;;
			if (logging)
				log("Specified parameter " +param + " with value: " + nextParam);
			// Two items removed
			return 2;
		} else if (param.equalsIgnoreCase("-substitutions")) { 
			//Specifies the file that contains the substitution properties
			substitutionfile = nextParam;;
			if (logging)
				log("Specified parameter " +param + " with value: " + nextParam);
			// Two items removed
			return 2;
		} else if (param.equalsIgnoreCase("-sprversion")) { 
			//Specifies the version of the entry
			version = nextParam;;
			if (logging)
				log("Specified parameter " +param + " with value: " + nextParam);
			// Two items removed
			return 2;
		} else if (param.equalsIgnoreCase("-templatename")) { 
			//Specifies the name of the template
			templateName = nextParam;;
			if (logging)
				log("Specified parameter " +param + " with value: " + nextParam);
			// Two items removed
			return 2;
		} else if (param.equalsIgnoreCase("-templatecategory")) { 
			//Specifies the category of the template
			templateCategory = nextParam;;
			if (logging)
				log("Specified parameter " +param + " with value: " + nextParam);
			// Two items removed
			return 2;
		} else if (param.equalsIgnoreCase("-templatedatasource")) { 
			//Specifies the JNDI reference of the template
			templateDataSource = nextParam;;
			if (logging)
				log("Specified parameter " +param + " with value: " + nextParam);
			// Two items removed
			return 2;
		} else if (param.equalsIgnoreCase("-template")) { 
			//Indicates that the entry is a template
			template = true ;
	
			if (logging)
				log("Specified parameter " +param );
			// One item removed
			return 1;
		} else if (param.equalsIgnoreCase("-function")) { 
			//Specifies the classification type.. first is the specification of : 'function'
			classification = "function";
	
			if (logging)
				log("Specified parameter " +param );
			// One item removed
			return 1;
		} else if (param.equalsIgnoreCase("-procedure")) { 
			//Specifies the classification type.. second is the specification of: 'procedure'
			classification = "procedure";
	
			if (logging)
				log("Specified parameter " +param );
			// One item removed
			return 1;
		} else if (param.equalsIgnoreCase("-trigger")) { 
			//Specifies the classification type.. third is the specification of 'trigger'
			classification = "trigger";
	
			if (logging)
				log("Specified parameter " +param );
			// One item removed
			return 1;
		}
			// Any unrecognized argument ends parsing through the catch in
			// processCommandParameters. This includes a stray value following a one-item option.
			throw new Exception(ERROR_INVALID_PARAMETER);
	}
			

	/**
	* This method displays version information text
	**/
	public static void showVersionInfo() {
		System.out.println("Version: "+ VERSION_INFO );
		System.exit(EXIT_VAL_SUCCESS);
	}
		
	public static void showHelpText() {
		StringBuffer helpBuffer = new StringBuffer();
			
		helpBuffer.append("Syntax: " + APPLICATION_NAME + " [-debug] <mode> [parameters]           \n\n");
		helpBuffer.append(" <mode> must be one of the following:                            \n");
		helpBuffer.append("   -create                    = Registers a new entry                             \n");
		helpBuffer.append("   -update                    = Updates an existing entry, (incrementing sprversion) \n");
		helpBuffer.append("   -unload                    = Unloads the text creation script of an entry      \n");
		helpBuffer.append("   -drop                      = Deletes an entry registered and if applicable     \n");
		helpBuffer.append("                              deletes entry stored database                    \n");
		helpBuffer.append("   -list                      = Lists details of entry registered                 \n");
		helpBuffer.append("   -convert                   = Converts template text, and registers resulting entry\n");
		helpBuffer.append("   -version|--version|-v      = Version information on tool                     \n");
		helpBuffer.append("   -help|--help|-h            = This help text                                  \n");
		helpBuffer.append("\n");
		helpBuffer.append(" [parameters] for -create mode                                   \n");
		helpBuffer.append("   -name <name>               = The name for the entry             \n");
		helpBuffer.append("   -category <category>       = The category for the entry         \n");
		helpBuffer.append("   -datasource <datasource>   = The JNDI reference for the entry   \n");
		helpBuffer.append("   [-template]                = Indicates that entry is a template  \n");
		helpBuffer.append("   (-function  | -procedure | -trigger)                          \n");
		helpBuffer.append("                              = The classification of the entry    \n");
		helpBuffer.append("   -file <filename>           = The path to file containing creation text script    \n");		
		helpBuffer.append("   [-properties <filename>]   = The path to the XML file containing entry's properties \n");		
		helpBuffer.append("\n");
		helpBuffer.append(" [parameters] for -update mode                                   \n");
		helpBuffer.append("   -name <name>               = The name for the entry             \n");
		helpBuffer.append("   [-category <category> [-datasource <datasource>]  [-template]   \n");
		helpBuffer.append("      (-function  | -procedure | -trigger) ]                     \n");
		helpBuffer.append("                              = The category, datasource JNDI reference,  \n");
		helpBuffer.append("                                  indication a template and classification of entry \n");
		helpBuffer.append("                                  (If more specific classification is needed)  \n");
		helpBuffer.append("   -file <filename>           = The path to file containing creation text script    \n");		
		helpBuffer.append("   [-properties <filename>]   = The path to the XML file containing entry's properties \n");		
		helpBuffer.append("\n");
		helpBuffer.append(" [parameters] for -unload mode                                   \n");
		helpBuffer.append("   -name <name>               = The name for the entry             \n");
		helpBuffer.append("   [-category <category> [-datasource <datasource>]  [-template]   \n");
		helpBuffer.append("      (-function  | -procedure | -trigger) [-sprversion <sprversion>]]   \n");
		helpBuffer.append("                              = The category, datasource JNDI reference,  \n");
		helpBuffer.append("                                  indication a template, classification \n");
		helpBuffer.append("                                  and version of entry \n");
		helpBuffer.append("                                  (If more specific classification is needed)  \n");
		helpBuffer.append("   [-file <filename>]         = The path to where creation text script will be unloaded    \n");		
		helpBuffer.append("   [-properties <filename>]   = The path to where XML file containing entry's properties will be unloaded\n");		
		helpBuffer.append("\n");
		helpBuffer.append(" [parameters] for -drop mode                                   \n");
		helpBuffer.append("   -name <name>               = The name for the entry           \n");
		helpBuffer.append("   [-category <category> [-datasource <datasource>]  [-template] \n");
		helpBuffer.append("      (-function  | -procedure | -trigger) [-sprversion <sprversion>]] \n");
		helpBuffer.append("                              = The category, datasource JNDI reference,  \n");
		helpBuffer.append("                                  indication a template, classification \n");
		helpBuffer.append("                                  and version of entry \n");
		helpBuffer.append("                                  (If more specific classification is needed)  \n");
		helpBuffer.append("\n");
		helpBuffer.append(" [parameters] for -list mode                                   \n");
		helpBuffer.append("   [-name <name>]             = The name for the entry          \n");
		helpBuffer.append("\n");
		helpBuffer.append(" [parameters] for -convert mode                                   \n");
		helpBuffer.append("   -name <name>               = The name for the entry             \n");
		helpBuffer.append("   -templatename <name>       = The name of the template the entry \n");
		helpBuffer.append("   [-templatecategory <category>   [-templatedatasource <datasource>] \n");
		helpBuffer.append("      (-function  | -procedure | -trigger) [-sprversion <sprversion>] ]   \n");
		helpBuffer.append("                              = The category, classification,  \n");
		helpBuffer.append("                                  and version of the template \n");
		helpBuffer.append("                                  (If more specific classification is needed)  \n");
		helpBuffer.append("   -category <category>       = The category for the entry         \n");
		helpBuffer.append("   [-datasource <datasource>] = The JNDI reference for the entry   \n");
		helpBuffer.append("   -substitutions <filename>  = The path to file containing substitution properties    \n");		
		helpBuffer.append("   [-properties <filename>]   = The path to where XML file containing entry's properties will be unloaded\n");		
		
			
		System.out.println(helpBuffer.toString());
		System.exit(EXIT_VAL_SUCCESS);
	}		
	/**
	* This method allows the sequential reading of lines from
	* the system in pushed form a piped input stream
	**/		
	public String readFromSystemInput() {
		// Reads System.in to end of stream, so without -file the tool blocks until the input is
		// closed. Empty input returns null.
		String fileString = "";
		String line = "";
		int lineBreak = (int)'\n';
		boolean fileContents = false;
		
		try {
			// use buffered input stream to process the string
			BufferedReader dataIn = new BufferedReader(new InputStreamReader ( System.in ) );
			line = dataIn.readLine();
			while( line !=null) {
				fileContents=true;
				fileString = fileString + line + (char)lineBreak;
				line = dataIn.readLine();
			}
			dataIn.close();
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
			showErrorExit(EXIT_VAL_FILE, fnfe.getMessage());
		} catch (IOException ioe) {
			ioe.printStackTrace();
			showErrorExit(EXIT_VAL_FILE, ioe.getMessage());
		}
			
		if (!fileContents)
			fileString = null;
			
		return fileString;
	}	
	/**
	 * Used by the constructor to resolve the home interface class on first use.
	 */
	static Class classForName( String s )
	{
		try
		{
			return Class.forName( s );
		}
		catch( ClassNotFoundException e )
		{
			// A missing home class becomes an Error rather than an Exception. The catch in the
			// constructor does not take it, so it propagates out of main.
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}

}
