package com.renlalio.metrica.reporting.util.cmdline;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
Check to see if the correct command line arguments exist pertaining to the
appropriate action.
*/
public class CommandLineValidatorBase implements CommandLineValidator {

   //%******* Class Attributes ***********************************************   
   public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/util/cmdline/CommandLineValidatorBase.java reporting_r4.79.0.4:aset.002374:1:1 03/15/04 @(#)";

   //%******* Attributes *****************************************************

   private String _programName = "";
   /**
    * Keys are lower-cased action names without the dash, mapped to their parameter arrays. TreeMap
    * order lists actions alphabetically in the usage text.
    */
   private TreeMap _actions = new TreeMap();
   private CommandLineParser _commandParser;
   
   //%******* Constructors ***************************************************

   public CommandLineValidatorBase( CommandLineParser parser ){
      _commandParser = parser;
   }
   
   public CommandLineValidatorBase( String[] args ){
      _commandParser = new CommandLineParser( args );
   }
   //%******* Methods ********************************************************

   /**
   Add an action to the list of actions to validate.
   @param action  The name of the action, must be unique
   @param paramList  The list of parmeters to apply to the
   action.  Each parameter begins with a value of "-".
   */
   public void addAction( String action, String[] paramList ){
      // Lower-casing makes action lookup case-insensitive. Adding the same name again replaces the
      // earlier parameter list.
      _actions.put( action.toLowerCase(), paramList );   
   }
   
   /**
   Add an action to the list of actions to validate.
   @param action  The name of the action, must be unique
   @param param  The single parameter to apply to the
   action, or an empty string for none.  The parameter begins with a value of "-".
   */
   public void addAction( String action, String param ){
      // An empty string means the action takes no parameters.
      addAction( action, param.equals( "" ) ? new String[0] : new String[]{ param } );
   }
   
   public void addAction( String action ){
       this.addAction( action, "" );
   }
   
   public void validate(){
      // Throws on a missing or unknown action, so params is non-null below.
      String[] params = this.validateAction();

      // Process all of the parameters.
      for ( int i = 0; i < params.length; i++ ){
         // Every declared parameter must appear, and only at an even index.
         validateParameter( params[i] );
      }
      
      // Rejects any name that is not declared for the action.
      validateParametersInCommandLine();
      
      // the size of the params is the number of name/value pairs + the action.
      validateArgumentCount( params.length );
      
   }
   
   public void setProgramName( String name ){
      _programName = name;
   }
   
   //%******* Helper Methods *************************************************

   /**
   @return boolean, true if the location of the parameter is valid, false otherwise.
   */
   private boolean isValidPosition( int index ){
      // Index 0 is "-action" and index 1 is its value, so names belong at even indices. An odd
      // index means a parameter name sits in a value slot.
      if ( Math.IEEEremainder( index, 2 ) == 0 ){
         return true;
      }
      else{
         return false;
      }
   }
   
   /**
   Validates the number of arguments.
   */
   private void validateArgumentCount( int count ){
      // don't forget that the Number of arguments include action.
      if ( (count * 2 + 2) != _commandParser.length() ) {
         // The expected length is 2 for the action pair plus 2 per parameter. For example, 2
         // parameters need 6 arguments.
         this.handleException( "Number of arguments (" + _commandParser.length() + ") is invalid", _commandParser.getAction() );
      }
   }
   
   /**
   Validates a single parameter based on if it exists in the command.
   */
   private void validateParameter( String param ){
      // The first case-insensitive match is used, and a value equal to the name also matches.
      int location = _commandParser.getIndex( param );
      // check if the parameter is missing
      if ( location == -1 ){
         // handleException always throws, so the position check never sees -1.
         this.handleException( "Parameter \"" + param + "\" missing", _commandParser.getAction() );
      }
      // check if the location is invalid.
      if ( !isValidPosition( location  ) ) {
         this.handleException( "Parameter \"" + param + "\" is in wrong position", _commandParser.getAction() );
      }  
   }
   
   /**
   Validates if all parameters in the command are valid.
   */
   private void validateParametersInCommandLine(){
      Iterator iter = _commandParser.getParameterNameIterator();
      while ( iter.hasNext() ){
         String parameterName = iter.next().toString();
         if ( parameterName.equals( CommandLineParser.ACTION_PARAM ) ){
            continue;
         }
         
         else if ( !parameterIsValid( parameterName ) ){
            this.handleException( "Parameter " + parameterName + " is not valid", _commandParser.getAction() );
         } 
      }
   }
   
   private boolean parameterIsValid( String key ){
      // validate has already confirmed the action, so getParams returns a non-null list here.
      String[] list= getParams( _commandParser.getAction() );
      boolean result = false;
      for ( int i = 0; i < list.length; i++ ){
         if ( key.equalsIgnoreCase( list[i] ) ){
            result = true;
            break;
         }
      }
      return result;
   }
    
    /**
    Helper method to validate that the action is good.
    @return Parameter array to associated with the action,
    throws exception if action is not found.
    */
    private String[] validateAction(){
       String action= _commandParser.getAction();

       // handleException throws, so action is non-null past this point.
       if ( action == null ){
           handleException( "Action not found.\n" + getUsageString() );
       }
       String[] paramList= getParams( action.toLowerCase() );
       if ( paramList == null ){
           handleException( "Action \"" + action + "\" is Illegal\n" + getUsageString() );
       }
       return paramList;
    }
   
   public String getUsageString(){
       StringBuffer usage= new StringBuffer( 128 );
       usage.append( "Usage:\n " );

       usage.append( _programName + "\n" );
       Set actions= _actions.entrySet();
       int count= 0;
       for (Iterator iterator = actions.iterator(); iterator.hasNext();) {
           // A newline is placed between entries, not after the last one.
           if ( count++ > 0 )
               usage.append( "\n" );

           Map.Entry entry = (Map.Entry) iterator.next();
           usage.append( "  -" + entry.getKey() + " " );

           String[] value = (String[])entry.getValue();
           if ( value != null ){
               for ( int i= 0; i < value.length; i++) {
                  // Each parameter prints as "-paramOne <paramOne>". substring(1) needs a
                  // parameter at least one character long.
                  usage.append( "  " + value[i] + " <" + value[i].substring(1) + ">" );
              }
           }
       }
       return usage.toString();
   }
   
   private String[] getParams( String action ){
      // Lower-cases again so callers may pass any case. Returns null for an unregistered action.
      return (String[])_actions.get( action.toLowerCase() );
   }
   
   private void validateAction( String expected ){
      String action = _commandParser.getAction();
      if( !expected.equalsIgnoreCase( action ) ) {
         handleException("Action \"" + action + "\" is invalid, expected " + expected );
      }
   }
   
   /**
    * Every error message starts with "Error: ".
    */
   private void handleException( String message ){
      String exception = "Error: " + message;
      
      throw new IllegalArgumentException( exception );
   }
   
   private void handleException(String message, String actionName ){
      // actionName must be registered, otherwise parameterList is null. The callers run only after
      // validateAction has succeeded.
      String[] parameterList = getParams( actionName );
       StringBuffer exceptionMessage = new StringBuffer( "Error: " + message + "\n" + "Correct usage is: \n" + 
                                                          _programName + " -" + actionName + ' ' );

       for ( int i = 0; i < parameterList.length; i++ ){
            String param = parameterList[i];
            exceptionMessage.append( param + " <"  + param.substring(1) + "> "  );
       }
       
       throw new IllegalArgumentException( exceptionMessage.toString() );      
   }
   
   //%******* Test Methods ***************************************************
   
    public static void main(String[] args){
        test( "Simple", new String[]{ "-actionone" }, true );
        test( "Simple", new String[]{ "-actiontwo", "-paramone", "valueone" }, true );
        test( "Simple", new String[]{ "-actionthree", "-paramTwo", "valuetwo", "-paramThree", "valuethree", "-paramFour", "valuefour" }, true );
        test( "Simple", new String[]{ "-actionfour", "-paramFive", "valuefive", "-paramSix", "valuesix" }, true );
        test( "Common", new String[]{ "-v" }, true );
        test( "Common", new String[]{ "-version" }, true );
        test( "Common", new String[]{ "-h" }, true );
        test( "Common", new String[]{ "-help" }, true );
        
        test( "Param order", new String[]{ "-actionfour", "-paramSix", "valuesix", "-paramFive", "valuefive" }, true );
        test( "Param order", new String[]{"-actionthree", "-paramFour", "valuefour", "-paramThree", "valuethree", "-paramTwo", "valuetwo" }, true );
        
        test( "Missing param", new String[]{ "-actiontwo" }, false );
        // Fails because "-paramSix" is not declared for actiontwo, and the length check also
        // fails.
        test( "Extra param", new String[]{ "-actiontwo", "-paramone", "valueone", "-paramSix", "valuesix" }, false );
        test( "Invalid param", new String[]{ "-actiontwo", "-paramtwelve", "valuetwelve" }, false );
        
        // "-paramTwo" becomes the action "paramTwo", which is not registered.
        test( "No action", new String[]{"-paramTwo", "valuetwo", "-paramThree", "valuethree", "-paramFour", "valuefour" }, false );
        test( "Invalid action", new String[]{ "-actiontwelve", "-paramFive", "valuefive", "-paramSix", "valuesix" }, false );
        // No leading dash, so no "-action" is inserted and no action is found.
        test( "Invalid action", new String[]{ "actiontwelve", "-paramFive", "valuefive", "-paramSix", "valuesix" }, false );
   }
   
    /**
     * Any exception from validate counts as failure. IllegalArgumentException is the expected way
     * to reject input.
     */
    public static void test( String testName, String[] args, boolean expectedResult ){
        System.out.println();
        System.out.println( " --> Testing: " + testName +  " -->" );
       CommandLineParser parser= new CommandLineParser( args );
       CommandLineValidator validator = new CommandLineValidatorBase( parser );
       
       validator.setProgramName( "test" );
       
       validator.addAction( "ActionOne",  "" );
       validator.addAction( "actiontwo", "-paramOne" );
       validator.addAction( "actionThree", new String[]{ "-paramTwo", "-paramThree", "-paramFour" } );
       validator.addAction( "Actionfour", new String[]{ "-paramFive", "-paramSix" } );
       
       // Add a few standards.
       validator.addAction( "v", "" );
       validator.addAction( "version", "" );
       validator.addAction( "h", "" );
       validator.addAction( "help", "" );
       
       parser.echo();   
       
        boolean result= true;
        try{
           validator.validate();
        }
        catch ( IllegalArgumentException e ){
            System.out.println( e.getMessage() );
            result= false;
        }
        catch ( Exception f ){
            f.printStackTrace();
            result= false;
        }
        if ( result == expectedResult ){
            System.out.println( " <-- TEST PASSED <-- " );
        }
        else {
            System.out.println( " <-- TEST FAILED <-- " );
        }
    }
   
   //%******* End Test Methods ***********************************************
}
