/*
 * Turns a command option such as -enable into a Command object by reflection. getClassNameFromArg
 * builds a class name in this package. isValidCommand only tests that the class loads, while
 * createInstanceOfCommand loads the class, instantiates it and casts it. Failures are logged at
 * debug level through SummariserUIController's logger before being reported.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

public class CommandHelper
{
	public static final String
	    SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/CommandHelper.java"
	    + " DBservices_r4.79.0.3:cset.020263:6:6 07/30/02 @(#)";
											
	/**
	 * Returns false only when the class cannot be found. It does not test whether the class
	 * implements Command or can be instantiated, and Class.forName runs the class's static
	 * initialisation.
	 */
	public static boolean isValidCommand(String commandName)
	{
	    String
	            className = getClassNameFromArg(commandName);

	    Class
	            commandImplClass = null;

	    try
	    {
	        commandImplClass = Class.forName(className);
	    }
	    catch (ClassNotFoundException cnfe)
	    {
	        SummariserUIController.getLogger().log( Log.DEBUG, "sumui_classNotFoundError1",
	                new String[] {className} );
	        return false;
	    }
	    return true;
	}

	/**
	 * Drops the first character, capitalises the second and appends "Command". For example,
	 * "-disableset" gives com.renlalio.metrica.dbserv.summariser.ui.DisablesetCommand. commandName
	 * needs at least two characters, or substring throws.
	 */
	public static String getClassNameFromArg(String commandName)
	{
	    /*
	     * The class name is derived from the option name.
	     * For dodgy options the class name will not be found and
	     * ClassNotFoundException should be used to alert the user
	     * to this.
	     */
	    String
	            className = commandName.substring(1,2).toUpperCase() + commandName.substring(2);
	
	    className = className + "Command";
	
	    // The fixed package prefix limits lookups to classes in this package.
	    className = "com.renlalio.metrica.dbserv.summariser.ui." + className;
	
	    return className;
	}

	/**
	 * An unknown name becomes a business exception that quotes the command as typed; access or
	 * instantiation problems become system exceptions. newInstance needs a public no-argument
	 * constructor, which each command class here declares.
	 */
	public static Command createInstanceOfCommand(String commandName) throws MetricaBusinessException, MetricaSystemException
	{
	    String
	            className = getClassNameFromArg(commandName);

	    Class
	            commandImplClass = null;

	    Command
	            commandClass = null;

	    try
	    {
	        commandImplClass = Class.forName( className );
	        // A loaded class that is not a Command fails this cast with ClassCastException, which
	        // none of the catch blocks handles.
	        commandClass = (Command) commandImplClass.newInstance();
	    }
	    catch (ClassNotFoundException cnfe)
	    {
	        SummariserUIController.getLogger().log( Log.DEBUG, "sumui_classNotFoundError1",
	                new String[] {className} );
	        throw new MetricaBusinessException("The command specified "
	                + "\"" + commandName + "\" is not recognised."
	                );
	    }
	    catch (IllegalAccessException iae)
	    {
	        SummariserUIController.getLogger().log( Log.DEBUG, "sumui_illegalAccessError1",
	                new String[] {className} );
	        throw new MetricaSystemException("Unable to handle this command - due to IllegalAccessException." );
	    }
	    catch (InstantiationException ie)
	    {
	        SummariserUIController.getLogger().log( Log.DEBUG, "sumui_instantiationError1",
	                new String[] {className} );
	        throw new MetricaSystemException("Unable to handle this command - due to InstantiationException." );
	    }

	    SummariserUIController.getLogger().log( Log.DEBUG, "sumui_createdCommandObject1",
                new String[] {commandName} );

	    return commandClass;
	}
}
