package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.text.DateFormatSymbols;
import java.util.ArrayList;

/**
 * Implementation of the ListtimezonesCommand command, which displays
 * the list of supported timezones.
 *
 * The timezones are retrieved using the 'getZoneStrings()'
 * method of the java.text.DateFormatSymbols class.
 *
 */
public class ListtimezonesCommand implements Command {

    public static final String SOURCE_VERSION_INFO =
        "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/"
        + "ListtimezonesCommand.java DBservices_r4.79.0.3:cset.020266:5:5"
        + " 07/30/02 @(#)";

    /**
     * The not-validated arguments for this command.
     */
    private String[] commandArgs;

    /**
     * @see Command#getUsage()
     */
    public String getUsage() {
        return "metrica_summ.ksh -listtimezones [-noheader]";
    }

    /**
     * @see Command#init(java.lang.String[])
     */
    public void init(String[] commandArgs) throws MetricaBusinessException {
        
        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_enteringInit1", 
                                               new String[] {"ListtimezonesCommand"});
        
        // validate() reads this field, so it is assigned before the call below.
        this.commandArgs = commandArgs;

        validate();
        
        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_exitingInit1", 
                                               new String[] {"ListtimezonesCommand"});
    }

    /**
     * Validates the command arguments which are stored in the
     * instance variable commandArgs.
     */
    public void validate() throws MetricaBusinessException {
        
        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_enteringValidate1", 
                                               new String[] {"ListtimezonesCommand"});
        
        // Exactly one argument is accepted. Any other count, including zero, throws with the usage
        // text.
        if (1 != commandArgs.length) {
            
            SummariserUIController.getLogger().log(Log.DEBUG, 
                                                   "sumui_numberOfArgs1", 
                                                   new String[] {Integer.valueOf(commandArgs.length).toString()});
            
            throw new MetricaBusinessException(getUsage());
        }
        
        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_exitingValidate1", 
                                               new String[] {"ListtimezonesCommand"});
    }

    /**
     * Retrieves and displays the list of timezones.
     *
     * @see Command#run()
     */
    public void run() throws MetricaBusinessException, MetricaSystemException {
        
        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_enteringRun1", 
                                               new String[] {"ListtimezonesCommand"});    
        
        // A string array of arrays (a 2D array) is retrieved 
        // The entries of each array look like :
        //
        // index = n
        //          0    = Zone ID
        //          1    = Long name of the zone in standard time
        //          2    = Short name of the zone in standard time
        //          3    = Long name of the zone in daylight saving time
        //          4    = Short name of the zone in daylight saving time
       String[][] tzList = 
           new DateFormatSymbols().getZoneStrings();
        
        // The zone names come from DateFormatSymbols for the JVM default locale, so the printed
        // list varies with that locale. The capacity of 20 is only an initial size; the list grows
        // as needed.
        ArrayList<String> displayList = new ArrayList<String>(20);
        
        // Create an array list holding the timezones (with no duplicates)
        for (int i = 0; i < tzList.length; i++) {             
            String[] tmp = tzList[i];

            // Only the long zone names at entries '1' and '3' are needed
            for (int j = 0; j < tmp.length; j++) { 
               String tz = tmp[j];
               // Only the long standard-time name (index 1) and the long daylight-time name (index
               // 3) are kept. A name shared by several zone IDs, or by both columns of one zone,
               // is printed once, in first-seen order. Rows shorter than four entries contribute
               // only the names they have.
               if ( (1 == j || 3 == j) && !displayList.contains(tz) ) {
                   displayList.add(tz);
               }              
            }
       }        
       
       // Display the timezones
       for (String tz : displayList) {
          // Printed with no header line, one name per line.
          System.out.println(tz);
       }
       
       SummariserUIController.getLogger().log(Log.DEBUG, 
                                              "sumui_exitingRun1", 
                                              new String[] {"ListtimezonesCommand"});
    }
}
