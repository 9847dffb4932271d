package com.renlalio.metrica.reporting.util.cmdline;

/**
* Class to run a command-line based program.
*/
public class CommandLineClientBase implements CommandLineClient {
   //%******* Attributes *****************************************************
   
   public static final String   SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/util/cmdline/CommandLineClientBase.java reporting_r4.79.0.4:aset.002369:1:1 03/15/04 @(#)";
 
   private CommandLineValidator _validator;
   private CommandLineExecutor  _executor;
   
   //%******* Constructors ***************************************************   
   
   public CommandLineClientBase(){}
   
   /**
    * Registers the help and version actions so validation accepts the actions that
    * CommandLineToolExecutorBase handles itself. The "-help" and "-version" entries match "--help"
    * and "--version", because the parser strips one leading dash.
    */
   public CommandLineClientBase( String[] args ){
      _validator = new CommandLineValidatorBase( args ); 
      _validator.addAction( "help", "" );
      _validator.addAction( "-help", "" );
      _validator.addAction( "h", "" );
      _validator.addAction( "v", "" );
      _validator.addAction( "version", "" );   
      _validator.addAction( "-version", "" );
   }

   //%******* Methods ********************************************************
   
   /**
   Accessor to provide the validator
   */
   public void setValidator( CommandLineValidator validator){
      _validator = validator;
   }

   /**
   Accessor to discover how the command line is set up.
   */
   public CommandLineValidator getValidator(){
      return _validator;
   }
   
   /**
   Accessor to provide the executor
   */
   public void setExecutor( CommandLineExecutor executor ){
      // Both the executor and the validator must be set before processCommandLine, which uses both
      // without a null check.
      _executor = executor;
   }
   
   /**
   Execute to run the arguments in the parameter
   */
   public boolean processCommandLine(){
  
      // Validate the arguments first.
      _validator.validate();
      
      // Build the compound result
      CompoundResult result =  _executor.execute();
      // A null result, as the help actions return, counts as failure and prints the usage text.
      Object results = result != null ? result.results : null;
      boolean success = result != null ? result.success : false;
      
      // Print the results to the screen.
      System.out.println();
      if ( results != null) {
         System.out.println( results );
      }
      else {
         // With no results, for example for help, the usage string is printed instead.
         System.out.println( _validator.getUsageString() );
      }
     
      return success;
   }
  
}
