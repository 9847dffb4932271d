package com.renlalio.metrica.alarms.alarmmanager.cmdlinetool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is a generic support class for the AlarmManager command line tools.  It is used to
 * store, in an organized way, parsed options and accompanying parameters obtained from the
 * command line when the command line tool is invoked.
 */
public class CommandLineOptions { 
    
    /** 
     * The map containing each parsed command line option and the associated parameters.             
     * key == option (always present),                  
     * value == list of parameters (may be empty List) 
     */
    Map _commandLineOptions;


    /**
     * Constructor
     */
    public CommandLineOptions() { 
        // A HashMap keeps no order, so options do not come back in command-line order.
        _commandLineOptions = new HashMap();
    }


    /** 
     * Adds a command line option to this CommandLineOptions storage object.  Allocates a
     * new list to be used when parameters are added to the option.  If the option already exists, it 
     * will be overwritten and parameters added with addOptionParameter will be irrecoverably lost.
     * @param	option	The token string representing the option.  
     */
    public void addOption(String option) {
        
        // Every key in the map is therefore a non-empty string.
        if (null == option || 0 == option.length()) {
            throw new IllegalArgumentException("Option token invalid");
        }
        
        //Add a new option to the storage.  The parameters list will be allocated and initialized to empty
        _commandLineOptions.put(option, new ArrayList());
    }


    /**
     * Adds a command line option to this CommandLineOptions storage object.  If the option already exists, 
     * its parameter list will be overwritten.
     * @param	option	The token string representing the option.
     * @param	parameters	List of parameters. May be empty.
     */
    public void addOption(String option, List parameters) {

        // The list is stored by reference, so later addOptionParameter calls append to the
        // caller's list. Its elements must be Strings for getOptionParameters to work.
        if (null == option || 0 == option.length()) {
            throw new IllegalArgumentException("Option token invalid");
        }
        
        if (null == parameters) {
            throw new IllegalArgumentException("Option parameters invalid");
        }
        
        //Add a new option to the storage, overwriting the previous parameter list, if one exists.
        _commandLineOptions.put(option, parameters);
    }

    
    /**
     * Adds a single parameter to the option in storage.  The token must exist, or parameter will not be added.  
     * The parameter will be added to the existing list of parameters for the identified option, or rejected if 
     * the option does not exist.
     * @param	option	The token of the option for which a parameter should be stored.
     * @param	parameter	A String parameter to be stored under the named option.
     * @return	True if parameter is added successfully, false if the option (token) is not found.
     */
    public boolean addOptionParameter(String option, String parameter) {
        
        // A null option throws here. CommandLineParser relies on this when a parameter appears
        // before any option.
        if (null == option || 0 == option.length()) {
            throw new IllegalArgumentException("Option token invalid");
        }

        // An empty argument such as "" is rejected with IllegalArgumentException rather than
        // stored.
        if (null == parameter || 0 == parameter.length()) {
            throw new IllegalArgumentException("Option parameter invalid");
        }
        
        //Default return value.
        boolean parameterAdded = false;
        
        //Get the option parameters list.
        List currentParameters = (List)_commandLineOptions.get(option);
        
        //If the list is found, add to it.  If the list is not found, the parameter is
        //rejected and function will return false.
        if (null != currentParameters) {
            // ArrayList.add always returns true, so the result is true whenever the option exists.
            parameterAdded = currentParameters.add(parameter);
        }

        //Store the list under the option.
        _commandLineOptions.put(option, currentParameters);
        
        return parameterAdded;
    }
    
    
    /** 
     * Return true if an option exists in this storage object.
     * @param	option	The token string representing the option to look for.
     * @return	Boolean indicates the presence of the option in storage.
     */
    public boolean isOptionPresent(String option) {
        
        return _commandLineOptions.containsKey(option);
    }

    /** 
     * Return the list of all option tokens in this object.
     * @return	String[] containing all tokens for the options in storage here.
     */
    public String[] getOptions() {
        
        Set options = _commandLineOptions.keySet();
        // Returns a new array in the map's unspecified order, and changing it does not alter
        // storage.
        return (String[])options.toArray(new String[options.size()]);
    }

    /** 
     * Return the parameters list for an option by name.
     * @param	option	The token string representing the option to look for.
     * @return	String[] containing all tokens for the option.  If no such option is found,
     *		an empty String array is returned.
     */
    public String[] getOptionParameters(String option) {
        
        List parameters = (List)_commandLineOptions.get(option);
        // Never returns null; an unknown option and an option without parameters both give an
        // empty array. An element that is not a String causes ArrayStoreException.
        return (null != parameters)
        ? (String[])parameters.toArray(new String[parameters.size()])
            : new String[0];
    }

    /** 
     * Return a tokenized string with the parameters for an option by name.
     * @param	option	The token string representing the option to look for.
     * @return	String containing all parameters for the option, separated by spaces.  If no such
     *		option is found, a null String is returned.
     */
    public String getTokenizedOptionParameters(String option) {
        
        // Stays null for an unknown option. An option with no parameters gives "" instead, so the
        // two cases can be told apart.
        String tokenizedParameters = null;
        StringBuffer tokenizedParametersBuffer = new StringBuffer();
        List parameters = (List)_commandLineOptions.get(option);
        
        if (null != parameters) {
            for (int i = 0; i < parameters.size(); i++) {
                if (i > 0) {
                    // Example: parameters "a", "b", "c" become "a b c". A parameter that itself
                    // contains a space cannot be separated again.
                    tokenizedParametersBuffer.append(" ");
                }
                tokenizedParametersBuffer.append((String)parameters.get(i));
            }
            tokenizedParameters = tokenizedParametersBuffer.toString();
        }
        
        return tokenizedParameters;
    }

}
