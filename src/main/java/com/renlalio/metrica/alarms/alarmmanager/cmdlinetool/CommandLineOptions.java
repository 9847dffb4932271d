package com.renlalio.metrica.alarms.alarmmanager.cmdlinetool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * CommandLineOptions class. 
 * 
 * This class stores the command line data.
 **/
public class CommandLineOptions {

    /**
     * Maps each option token to a List of its parameter Strings. A HashMap keeps no order, so
     * getOptions returns options in no fixed order, not as they were typed.
     */
    Map _commandLineOptions;
    
    /**
     * Constructor.
     */
    public CommandLineOptions() {
        super();
        
        _commandLineOptions = new HashMap();
    }
    
    /**
     * Add the command to the options storage.
     * 
     * @param optionToken the command option.
     */
    public void addOption(String optionToken) {
        if ((null != optionToken) && (0 != optionToken.length())) {
            // Adding an option that is already present replaces its list with an empty one, which
            // drops any parameters collected so far.
            _commandLineOptions.put(optionToken, new ArrayList());
        } else {
            throw new IllegalArgumentException("Option token invalid");
        }
    }

    /**
     * Add the command and parameters to the options storage.
     * 
     * @param optionToken     the command option.
     * @param optionParamters the parameters for the command option.
     */
    public void addOption(String optionToken, List optionParamters) {
        if ((null != optionToken) && (0 != optionToken.length())) {
            if (null != optionParamters) {
                // The caller's list is stored as given, not copied, so later changes to it show up
                // here. Its elements must be Strings, or the array and string getters below fail
                // on them.
                _commandLineOptions.put(optionToken, optionParamters);                
            } else {
                throw new IllegalArgumentException("Option parameters invalid");
            }
        } else {
            throw new IllegalArgumentException("Option token invalid");
        }
    }

    /**
     * Add a parameter to the command option. 
     * 
     * @param  optionToken     the command option.
     * @param  optionParameter the parameter of the command option.
     * @return True if the parameter was successfully added.
     */
    public boolean addOptionParameter(String optionToken, String optionParameter) {
        if ((null != optionToken) && (0 != optionToken.length())) {
            if ((null != optionParameter) && (0 != optionParameter.length())) {
                boolean added = false;
                // Parameters attach only to an option that was added earlier. For a token not yet
                // added, nothing is added and false is returned.
                List optionParameters = (List) _commandLineOptions.get(optionToken);
                if (null != optionParameters) {
                    added = optionParameters.add(optionParameter);
                    _commandLineOptions.put(optionToken, optionParameters);
                }
                return added;
            } else {
                throw new IllegalArgumentException("Option parameter invalid");
            }
        } else {
            throw new IllegalArgumentException("Option token invalid");
        }
    }

    /**
     * Check if the specified command option is in the command line.
     * 
     * @param  optionToken  the token string of the command option.
     * @return            True if the option is in the command line.
     */
    public boolean isOptionPresent(String optionToken) {
        return _commandLineOptions.containsKey(optionToken);
    }

    /**
     * Get the available command options.
     * 
     * @return   the available command options in String array.
     */
    public String[] getOptions() {
        Set keys = _commandLineOptions.keySet();
        // The array is sized to the key count, so toArray fills this array and returns it.
        return (String[]) keys.toArray(new String[keys.size()]);
    }

    /**
     * Get the command option parameters.
     * 
     * @param  optionToken  the token string of the command option.
     * @return            the parameters of the specified command option in 
     *                    String array. The String array is empty if the option
     *                    token is not found.
     */
    public String[] getOptionParameters(String optionToken) {
        List parameters = (List) _commandLineOptions.get(optionToken);
        // This never returns null. An unknown option gives an empty array.
        return (null != parameters ? (String[]) parameters.toArray(new String[parameters.size()]) : new String[0]); 
    }
    
    /**
     * Get the command option parameters.
     * 
     * @param  optionToken  the token string of the command option.
     * @return            the parameters of the specified command option in a string. null if the option
     *                    token is not found.
     */
    public String getTokenizedOptionParameters(String optionToken) {
        String tokenizedOptions = null;
        StringBuffer sb = new StringBuffer();
        List parameters = (List) _commandLineOptions.get(optionToken);
        if (null != parameters) {
            // Parameters are joined with single spaces, so ["a", "b"] gives "a b". An option with
            // no parameters gives an empty string and an unknown option gives null. A parameter
            // that contains a space cannot be split back out afterwards.
            for(int i=0; i<parameters.size(); i++) {
                if(i>0) {
                    sb.append(" ");
                }
                sb.append((String)parameters.get(i));
            }
            tokenizedOptions = sb.toString(); 
        }
        return tokenizedOptions;
    }

 }
