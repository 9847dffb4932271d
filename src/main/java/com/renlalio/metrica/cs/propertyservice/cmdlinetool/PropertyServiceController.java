/*
 * Runs a command-line tool that loads properties from an XML file into the property service, or
 * writes property types and properties out as XML to a file or to the console. main first copies
 * settings printed by an external configuration reader process into the JVM system properties. It
 * then parses the arguments into the shared static parser. The parsed flags select at most one
 * branch: load, or unload of types, of a qualifier's properties, of the default qualifier's
 * properties, or of a single property. Argument errors, help requests and failures reading the
 * setup all end in usage(), which prints help and exits the JVM.
 */
package com.renlalio.metrica.cs.propertyservice.cmdlinetool;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeSet;

import org.xml.sax.SAXException;

/*
 * This class helps us to import and export the properties.
 *  The command line arguments are parsed and the requested load or unload is carried out.
 *
 */

public class PropertyServiceController {
	
	/**
	 * Set once in main and read by every branch after it; the loader built from it also keeps it
	 * in its own static field.
	 */
	private static CommandArgumentParser argsParser = null;
	
	
	public static void main(String[] args) throws MetricaBusinessException {
       
			try {
				
                
                // Merge the jndi-default configuration into the system properties
                Properties currentSystemProperties = System.getProperties();
                // Starts a child JVM and returns the properties it prints; a nonzero exit status
                // or an interrupt surfaces as a RuntimeException, which none of main's catch
                // blocks handle, so it ends main.
                Properties corbaProperties = getConfigProperties("as","jndi-default");
                // The keys are copied in sorted order, and each key overwrites any system property
                // of the same name, so the configuration values win over values given with -D on
                // the command line.
                TreeSet propKeys = new TreeSet(corbaProperties.keySet());
                Iterator it = propKeys.iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    currentSystemProperties.setProperty(key,(String) corbaProperties.get(key));
                }
                System.setProperties(currentSystemProperties);
               
                
                
				argsParser = new CommandArgumentParser(args,true);
			} catch (IllegalArgumentsException ie) {
				// usage() always calls System.exit(1), so when parsing fails control never reaches
				// the code below with argsParser still null.
				usage();
			} catch (IOException ioe) {
			   // An IOException here comes from getConfigProperties, for example when virtuo.home
			   // is not set; the trace is printed and the tool then exits through usage().
			   ioe.printStackTrace();
			   usage();
			}		
		 
		// The loader copies the parser into a static field; loadPropertiesFromXML later relies on
		// that field when it builds a second loader through the no-argument constructor.
		XmlPropertyLoader xmlLoader = new XmlPropertyLoader(argsParser); 		
		XmlPropertyReader xmlReader = new XmlPropertyReader(argsParser);
    	
    	try {
    			
    			// The verbose and version banners print before help is checked, so "-help
    			// -verbose" shows the banner and then exits.
    			if (argsParser.isVerbose())
    					System.out.println("======** VERBOSE MODE ON **======");
    			if (argsParser.isVersion())
    					System.out.println("======VERSION=======");
    			// usage() exits the JVM, so a help request stops the tool here even if load or
    			// unload flags were also given.
    			if (argsParser.isHelp()) {
    					usage();
    			}
    					
    			/*
    			* this is the part where we need to load from the file
    			* Read the properties from the xml file and create the properties in the property service
    			* 
    			*/
    			if (argsParser.isLoad()  && argsParser.isFileName() ) {
    				
    				if (argsParser.isVerbose())
    					CmdLineUtils.print("[Loading Properties from " +  argsParser.getFileName() +" file]");
    				
    				// Both the load flag and a file name are needed; a load flag without a file
    				// name does not match here and falls through to the unload test, so nothing is
    				// done.
    				xmlLoader.loadPropertiesFromXML(argsParser.getFileName());	
    				
    				if (argsParser.isVerbose())
    					CmdLineUtils.print("[Properties from " + argsParser.getFileName() + " file loaded successfully!!]");
    				
    			}	
    			
    			
    			/*
    			 * this is the part where we get properties from the property service
    			 * We can get them as follows - 
    			 *  1. the property types
    			 *  2. the properties for a qualifier
    			 *  3. a single property
    			 *  
    			 * and then write them to the console or to a file
    			 */	
    			  		  	
    			else if (argsParser.isUnload()) {
    				
    				if (argsParser.isVerbose())
    					CmdLineUtils.print("[ Unloading ]");
    				
    											
    				// Types, properties and single property are tested in that order, and only the
    				// first that is set is handled.
    				if (argsParser.isTypes()) {
    					if (argsParser.isVerbose())
    						CmdLineUtils.print("[ Unloading PropertyTypes ]");
    					
    					// With a redirection file the output goes to that file; otherwise it is
    					// printed to the console.
    					if (argsParser.isRedirectionFile()) {  	
    						xmlReader.writePropertyTypesToXmlFile(argsParser.getRedirectionFileName());
    						if(argsParser.isVerbose())
    							CmdLineUtils.print("[ Unloading PropertyTypes completed ]");
    						
    						}
    					else {
    							System.out.println("[ Writing to console ]");
    							xmlReader.writePropertyTypesToConsole();	
    							if(argsParser.isVerbose())
    								CmdLineUtils.print("[ Unloading PropertyTypes completed ]");
    						}
    				}
    				
    				/* 
    				 * the below code deals with the properties
    				 * this is further divided into
    				 *   - properties for a qualifier that has been specified
    				 *   - properties for the default qualifier that has been specified at the time of initialisation
    				 *   
    				 */						
    											
    				else if (argsParser.isProperties()) {
    					if (argsParser.isVerbose())
    						CmdLineUtils.print("[ Unloading Properties ]");
    					
    					if (argsParser.isQualifier()) {  											
    						
    						String qualifier = argsParser.getQualifier();
    								
    						if(argsParser.isVerbose())
    							CmdLineUtils.print("[ Qualifier is " + qualifier +" ]");							
    						
    						if (argsParser.isRedirectionFile()) {
    							// The final false tells the reader that this is an explicitly
    							// given qualifier; the default-qualifier branch below passes true.
    							xmlReader.writePropertiesToXmlFile(qualifier,argsParser.getRedirectionFileName(),false);
    							if(argsParser.isVerbose())
    								CmdLineUtils.print("[ Unloaded Properties successfully ]");
    							}
    						else {
    							xmlReader.writePropertiesToConsole(qualifier,false);
    							if(argsParser.isVerbose())
    								CmdLineUtils.print("[ Unloaded Properties successfully ]");
    		    						
    							}
    							
    					}
    								    									
    					else if (argsParser.isDefaultQualifier()) {
    						if (argsParser.isVerbose())
    							CmdLineUtils.print("[ Qualifier is not provided.]");		
                          						
    						// The qualifier used here comes from the parser's initial qualifier,
    						// not from the command line.
    						String defaultContext = argsParser.getInitQualifier();
    						if(argsParser.isVerbose())
    							CmdLineUtils.print("[ Unloading Properties for DefaultQualifier " +defaultContext +"]");
    						
    						if (argsParser.isRedirectionFile()) {
    							xmlReader.writePropertiesToXmlFile(defaultContext,argsParser.getRedirectionFileName(),true);	
    							if(argsParser.isVerbose())
    								CmdLineUtils.print("[ Unloaded Properties successfully ]");
    							}
    						else {
    							xmlReader.writePropertiesToConsole(defaultContext,true);
    							if(argsParser.isVerbose())
    								CmdLineUtils.print("[ Unloaded Properties for DefaultQualifier successfully]");
    							if(argsParser.isVerbose())
    								CmdLineUtils.print("[ Unloaded Properties successfully ]");    		    						
    							
    						}																		
    					}
    										
    					}
    								
    					else if (argsParser.isSingleProperty()) {
    						if (argsParser.isVerbose())
    							CmdLineUtils.print("[ Unloading single property..... ]");
    									
    						// Fetches the property named by the context and name pair before the
    						// chosen output step runs.
    						xmlReader.getProperty(argsParser.getSinglePropertyContext(),argsParser.getSingleProperty());
    									
    						if(argsParser.isRedirectionFile()) {
    							try {
    								xmlReader.writeSinglePropertyToXmlFile(argsParser.getSinglePropertyContext(),argsParser.getSingleProperty(),argsParser.getRedirectionFileName());
    								}
    							catch(MetricaBusinessException m) {
    								System.out.println(" Exception Occured :" + m.getMessage());
    								// A failure while writing the single property to a file is
    								// printed and then rethrown, so it ends main with that
    								// exception.
    								throw m;
    								}	
    							
    							if(argsParser.isVerbose())
    								CmdLineUtils.print("[ Unloaded Properties successfully ]");
    						}
    						else {
    							if (argsParser.isVerbose())
    								CmdLineUtils.print("[ Unloading single property ]");
    							try {
    								xmlReader.writeSinglePropertyToConsole(argsParser.getSinglePropertyContext(),argsParser.getSingleProperty());
    								}
    											catch(MetricaBusinessException mbe) {
    												// A failure while writing to the console is only
    												// printed; main then returns normally.
    												System.out.println(" Exception Occured : "+mbe.getMessage());
    											}
    										}
    										
    								}
    										
    							}	
    					}
    						
    			
    	
    		
    	   catch(ExceptionInInitializerError ei) {
    	   	// Caught when a class's static initialization fails during any of the calls above; the
    	   	// tool reports it and returns instead of exiting with an error status.
    	   	System.out.println("An error occured. Check the App server. It may not be not running. Try running in Verbose mode");	
            if(argsParser.isVerbose()){
            	CmdLineUtils.print("[ App Server may not be running. Check the server. Or Cache might not be initialised. Try to initialize the Cache.]");
            	ei.printStackTrace();
            }
    	   }
    	   catch(SAXException e) {
    	   	System.out.println(" Exception in Parsign occured:" +e.getMessage());
    	   	e.printStackTrace();
    	   }
    	   catch(IOException ee) {
    	   	ee.printStackTrace();
    	   } 	
    }	
    
        
    /**
     * Builds a command that runs a separate JVM with a small classpath and the configuration root
     * as a system property, passing section and conf as arguments, and parses its standard output
     * as a Properties stream.
     */
    private static Properties getConfigProperties( String section, String conf) throws IOException
    {
        Properties props = new Properties ();
        final StringBuffer classPath = new StringBuffer ();
        final StringBuffer configRoot = new StringBuffer ();

        // java and jvm
        File javaPath = new File( System.getProperty ("java.home"), "bin");
        // Uses the java launcher of the JVM that runs this tool.
        String javaCommand = new File ( javaPath, "java").getAbsolutePath ();
        // os.name is lowercased first, so "Windows 10" matches and the command becomes javaw.exe
        // in the same bin folder.
        if (System.getProperty ("os.name").toLowerCase ().startsWith ("win"))
           javaCommand += "w.exe";

        // initialize configuration path
        String virtuoHome = System.getProperty ("virtuo.home");
        // Every path below is built under this home directory, so the method cannot continue
        // without it.
        if (virtuoHome == null) throw new IOException ("virtuo.home is not defined");

        // classpath
        String libPath = new File ( virtuoHome, "lib" ).getAbsolutePath ();
        String thirdPartyLibPath = new File ( libPath, "tp" ).getAbsolutePath ();
        classPath.append (new File( thirdPartyLibPath, "log4j.jar").getAbsolutePath ());
        classPath.append (File.pathSeparator);
        classPath.append (new File( libPath, "vlnt-util.jar").getAbsolutePath ());       

        // configuration source
        configRoot.append ("-Dcom.comnitel.config.root=");
        // The configuration root is passed as a file: URL string, not as a plain path.
        configRoot.append (new File ( virtuoHome, "conf").toURL ().toExternalForm ());

        // command line
        final String cmd [] = new String [] {
            javaCommand,
            "-client",
            "-classpath",
            classPath.toString (),
            "-Dapplication.name=conf_read",
            configRoot.toString (),
            "com.comnitel.config.url.ReadConf",
            section,
            conf,
        };

        // run conf_read
        Process process = null;
        try
        {
            process = Runtime.getRuntime ().exec (cmd);
            // Closing the error stream at once means the child's diagnostics are never read.
            process.getErrorStream ().close (); // ignore stderr
            // Standard output is read to its end before waitFor, so the child never blocks on a
            // full output pipe while this thread waits for it to exit.
            props.load (process.getInputStream ());
            try
            {
                process.waitFor ();
            }
            catch (InterruptedException e)
            {
                throw  new RuntimeException ("Interrupted while reading conf_read");
            }
            // The properties have already been read, but any nonzero exit status discards them by
            // throwing.
            int status = process.exitValue ();
            if (status != 0)
                throw  new RuntimeException ("Error executing conf_read: exit status " + status);
            return props;
        }
        finally
        {
            // Runs on success and on every failure: the remaining streams are closed, close errors
            // are ignored, and the child process is destroyed.
            if (process != null)
            {
                try{
                    process.getErrorStream ().close ();
                }catch (IOException e){
                }
                try
                {
                    process.getOutputStream ().close ();
                }
                catch (IOException e)
                {
                }
                try
                {
                    process.getInputStream ().close ();
                }
                catch (IOException e)
                {
                }
                process.destroy ();
            }
        }
    }
	
	
    /**
     * Prints the help text and always ends the JVM with exit status 1, including when help was
     * asked for on purpose.
     */
    private static void usage() {
    	System.out.println("\nProperty Service Command Line Tool USAGE");
    	System.out.println("-----------------------------------------\n");
    	System.out.println("For Loading the properties");
    	System.out.println("--------------------------\n");
    	System.out.println("\t\tmetrica_propertyserviceadmin.ksh -load <properties file name>.xml");
    	System.out.println("\nFor retreiving the properties");
    	System.out.println("----------------------------\n");
    	System.out.println("\t\tmetrica_propertyserviceadmin.ksh -unload types");
    	System.out.println("\t\tmetrica_propertyserviceadmin.ksh -unload types -file < file name>.xml");
    	System.out.println("\t\tmetrica_propertyserviceadmin.ksh -unload properties");
    	System.out.println("\t\tmetrica_propertyserviceadmin.ksh -unload properties -file <filename>.xml");
    	System.out.println("\t\tmetrica_propertyserviceadmin.ksh -unload properties <property_qualifier>\n");
    	System.out.println("Note: <property_qualifier> could be a context or a specific property\n");
    	System.exit(1);
    }

}
