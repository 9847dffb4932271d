package com.renlalio.metrica.reporting.util.cmdline;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Array;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import com.renlalio.metrica.security.service.ServiceManager;
import com.renlalio.metrica.security.service.ServiceManagerHome;

/**
* Application executor which invokes the correct  generic action.
* Also validates command line arguments when invoked on the command line.
*/
public abstract class CommandLineToolExecutorBase implements CommandLineExecutor {
   //%******* Class Attributes ***********************************************
   
   public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/util/cmdline/CommandLineToolExecutorBase.java reporting_r4.79.0.4:aset.002372:1:1 03/15/04 @(#)";
   /**
    * Reported by the version actions as "Version: " followed by this value.
    */
   public static final String VERSION_INFO = "reporting_r4.79.0.4";
   
   //%******* Attributes *****************************************************

   CommandLineParser _parser;

   //%******* Constructors ***************************************************

   public CommandLineToolExecutorBase( String[] args ){
      _parser = new CommandLineParser( args );
   }

   //%******* Methods ********************************************************

   /**
   Execute method -- Performs tasks based on the Action that is
   stored within the CommandLineParser's contents.
   */
   abstract protected CompoundResult execute( String action ) throws Exception;

   /**
   Accessor to use if parser needs to be used.
   @return CommandLineParser, which contains all the data from the
   String[] args.
   */
   protected CommandLineParser getParser(){
       return _parser;
   }

   protected String getParamValue( String paramName ){
      return getParser().getParamValue( paramName );
   }

   /**
   Signs the user of -username and -password in to the security service, and out again at once.
   A refusal is thrown as MetricaLoginException.
   */
   protected void checkUser( String applicationName ) throws Exception {
      ServiceManager serviceManager = ( (ServiceManagerHome) PortableRemoteObject.narrow(
            new InitialContext().lookup( "metrica/security/service/servicemanager" ), ServiceManagerHome.class ) ).create();
      serviceManager.logout( serviceManager.login( getParamValue( "-username" ), getParamValue( "-password" ), applicationName ) );
   }
   /**
   Runs the action given on the command line.
   @return null for the help actions, the version for the version actions,
   otherwise a result holding a message describing the outcome of the action.
   */
   public final CompoundResult execute(){
       // Expects the parser to hold an action. CommandLineClientBase validates before calling
       // execute.
       String action = _parser.getAction();
       CompoundResult result = null;
       if ( action.equalsIgnoreCase( "h" ) ||
            action.equalsIgnoreCase( "help" ) ||
            action.equalsIgnoreCase( "-help" ) ){
            // Null signals help, and the client prints the usage string.
            result = null;
       }
       else if (  action.equalsIgnoreCase( "v" ) ||
                  action.equalsIgnoreCase( "version" ) ||
                  action.equalsIgnoreCase( "-version" ) ) {
            result = new CompoundResult( true, "Version: " + VERSION_INFO );
       }
       else {
          boolean success = false;
          Exception exception = null;
          try {
             // Exceptions from the subclass are captured so a failure message is still built.
             result = execute(action);
          }
          catch ( Exception e ){
              exception = e;
          }
          
          // A null result from the subclass counts as failure.
          success =  result != null ? result.success : false;
          Object results = result != null ? result.results : null; 

          // if an array turn it into a String...
          if ( success &&  results != null && results.getClass().isArray() ){
             StringBuffer buffer = new StringBuffer();
             int limit = Array.getLength( results );

             for ( int i = 0; i < limit; i++ ){            
                Object obj = Array.get( results, i );

                buffer.append( obj != null ? obj.toString() : "null" );
                if ( i < (limit - 1) ){
                   buffer.append( "," );
                }
             }

             // done with the array, set it to the  output value
             results = buffer.toString();
          }
          
          // Build an output message.
          StringBuffer message = new StringBuffer( " Action '" + action + "'" );
          message.append( success ? " Successful\n" : " Failed\n" );
          
          // A stack trace takes precedence over the return value in the message.
          if ( exception != null ){
              StringWriter writer = new StringWriter();
              PrintWriter printWriter = new PrintWriter( writer );

              exception.printStackTrace( printWriter );
              message.append( " Exception thrown: " + writer.toString() );
          }
          else if ( results != null ){
              message.append( "  Return value is '" + results + "'" );
          }
          
          // get the results.
          result = new CompoundResult( success, message.toString() );
       }
       
       return result;
   }
   
}
