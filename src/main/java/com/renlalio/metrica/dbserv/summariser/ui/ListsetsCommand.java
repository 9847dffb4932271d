/*
 * Lists the ids of every summary set the summariser server knows about. The caller must call init
 * before run: init checks the argument count and creates the text display, and run relies on that
 * display. run then asks the server for all summary info records through a holder and hands the
 * array to the display, which prints each distinct set id once, in the order first received. Both
 * CORBA exception types from the server call are rethrown as the matching Metrica exception,
 * carrying only the server's reason text.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.summariser.server.SummInfo;
import com.renlalio.metrica.dbserv.summariser.server.SummInfoSeqHolder;

/**
 * Implementation of the ListsetsCommand command, which retrieves and displays
 * the list of defined summary set IDs.
 *
 */
public class ListsetsCommand extends GenericCommand {

    public static final String SOURCE_VERSION_INFO =
        "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/"
        + "summariser/ui/ListsetsCommand.java DBservices_r4.79.0.3:cset."
        + "020266:6:6 07/30/02 @(#)";

    /**
     * The Display object used for retrieving the Summary IDs in
     * human readable format.
     */
    private ListsetsDisplay display;

    /**
     * @see Command#getUsage()
     */
    public String getUsage() {
        // Returned as the message of the exception that validate throws, so it is what the user
        // sees when the arguments are wrong.
        return "metrica_summ.ksh -listsets [-noheader]";
    }

    /**
     * @see Command#init(java.lang.String[])
     */
    public void init(String[] commandArgs) throws MetricaBusinessException, 
                                                  MetricaSystemException {
                                                      
        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_enteringInit", 
                                               new String[] {this.toString()});
        
        // validate reads the inherited commandArgs, so this call has to run first.
        super.init(commandArgs);
        
        // Validate the command args.
        validate();
        
        // The text display only
        this.display = new ListsetsTextDisplay();
        
        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_exitingInit", 
                                               new String[] {this.toString()});
    }

    /**
     * Validates the command arguments which are stored in the super
     * class instance variable commandArgs.
     */
    public void validate() throws MetricaBusinessException {
        
        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_enteringValidate1", 
                                               new String[] {this.toString()});
        
        // Only an array of exactly one argument passes. A zero-length array, or one with any extra
        // token, throws.
        if (1 != commandArgs.length) {
            
            SummariserUIController.getLogger().log(Log.DEBUG, 
                                                   "sumui_numberCommandArgs1", 
                                                   new String[] {Integer.valueOf(commandArgs.length).toString()});
            
            // The usage text becomes the exception message, and no command state is changed before
            // the throw.
            throw new MetricaBusinessException(getUsage());
        }
        
        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_exitingValidate1", 
                                               new String[] {this.toString()});
    }

    /**
     * Retrieves and displays the ids of the summary
     * sets defined in a human readable format.
     *
     * @see Command#run()
     */
    public void run() throws MetricaBusinessException, MetricaSystemException {
        
        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_enteringRun1", 
                                               new String[] {this.toString()});
        
         // Only the two CORBA exception types are caught here. Any other exception from the server
         // call or the display passes through unchanged, and the exit log line is then skipped.
         try {
             
             // Retrieve the data from the server
             SummInfoSeqHolder holder = new SummInfoSeqHolder();
             // The result comes back through the holder's value field, following the CORBA
             // out-parameter convention, rather than as a return value.
             summariserManage.getAllSummInfo(holder);
             // This array goes straight to the display without a null check. An empty array prints
             // only the header.
             SummInfo[] summInfoList = holder.value;
             
             // Initialise the display object and call to display the data.
             display.init(summInfoList);
             // display.init must come before display(), because the text display reads the stored
             // array. Repeated set ids, for example records "A", "B", "A", print as "A" then "B".
             display.display();
             
         } catch (MetricaCorbaSystemException e) {
            
             SummariserUIController.getLogger().log(Log.DEBUG,
                                                    "sumui_NGNCorbaSystemException", 
                                                    new String[] {e.reason});
            
            // Only the reason string survives; the CORBA exception itself is not attached as a
            // cause.
            throw new MetricaSystemException("Unable to retrieve the "
                           + "information - Cause : " + e.reason);
            
        } catch (MetricaCorbaBusinessException e) {
            
            SummariserUIController.getLogger().log(Log.DEBUG,
                                                   "sumui_NGNCorbaBusinessException", 
                                                   new String[] {e.reason});
            
            throw new MetricaBusinessException("Unable to retrieve the "
                           + "information - Cause : " + e.reason);  
        }
        
        // Reached only on success, because both catch blocks always throw.
        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_exitingRun1", 
                                               new String[] {this.toString()});       
    }
}
