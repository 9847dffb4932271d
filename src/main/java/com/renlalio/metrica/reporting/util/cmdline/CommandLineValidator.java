package com.renlalio.metrica.reporting.util.cmdline;

/**
Check to see if the correct command line arguments exist pertaining to the
appropriate action.
*/
public interface CommandLineValidator {
  /*
  Add an action to the list of actions to validate.
  @param action The name of the action, must be unique
  @param paramList The list of parmeters to apply to the
  action.  Each parameter begins with a value of "-".
  */
  public void addAction(String action, String[] paramList);
  
  /**
  Add an action to the list of actions to validate.  This
  is a simpler method for an action with at most one parameter.
  @param action The name of the action, must be unique
  @param param The single parameter to apply to the action,
  or an empty string for no parameter.
  */
  public void addAction( String action, String param );
  
  /**
  This will validate the command line 
  */
  public void validate();
  
  /**
   * Used as the program name in the usage text and in error messages.
   */
  public void setProgramName( String programName );
  
  /**
  The string that details how to use the application.
  */
  public String getUsageString();
}
