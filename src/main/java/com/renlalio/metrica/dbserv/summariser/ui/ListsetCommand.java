package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.summariser.server.SummInfo;
import com.renlalio.metrica.dbserv.summariser.server.SummInfoSeqHolder;

/**
 * Handles '-listset set_id': fetches the summaries of one set and prints them as a text table.
 */
public class ListsetCommand extends GenericCommand
{
    public final static String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/ListsetCommand.java DBservices_r4.79.0.3:cset.020266:6:6 07/30/02 @(#)";

    private ListsetDisplay theDisplay;

    private String setId;

    /**
     * Returns the correct usage for the '-listset' cammand
     */
    public String getUsage()
    {
        return "metrica_summ.ksh -listset set_id [-noheader]";
    }

    /**
     * Initalise the Summariser UI
     *
     * @param args the command line arguments
     *
     * @throws MetricaBusinessException thrown if a business exception occurs
     * @throws MetricaSystemException thrown if a system exception occurs
     */
    public void init(String[] args) throws MetricaBusinessException,
                                           MetricaSystemException
    {
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringInit1",
                                               new String[] {toString()});

        // Must come first so that commandArgs is set and the server is connected before validate
        // and run.
        super.init(args);
        
        // validate also assigns setId, which run sends to the server. run must not be called
        // unless validate succeeded.
        validate();

        // Get a string version of the commandArgs
        StringBuffer sb = new StringBuffer();
        // Joined with a trailing space only for the debug log. The arguments themselves are not
        // changed.
        for(int i = 0; i < args.length; i++)
        {
            sb.append(args[i] + " ");
        }

        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_commandArgs1",
                                               new String[] {sb.toString()} );

        theDisplay = new ListsetTextDisplay(); // The display type is hard coded

        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingInit1",
                                               new String[] {toString()});
    }

    /**
      * Check the command line arguments
      *
      * @throw MetricaBusinessException if the arguments are incorrect
      */
    public void validate() throws MetricaBusinessException
    {
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringValidate1",
                                               new String[] {toString()});

        // '-listset' is the only mandatory parm
        // '-noheader' is an optional parm but not currently supported

        if (commandArgs.length != 2)
        {
            // Exactly two arguments are accepted: '-listset' and the set id. Adding '-noheader'
            // makes three and is rejected with the usage text.
            throw new MetricaBusinessException(getUsage());
        }

        // Get input values.

        ArgChecker checker = new ArgChecker(commandArgs);
        // setId is assigned only here, from the value ArgChecker gives for '-listset'.
        setId = checker.getValue("-listset");
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_setId1",
                                               new String[] {setId} );

        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingValidate1",
                                               new String[] {toString()});
    }

    /**
      * Get the information on the specified summary set and
      * command the display to display it.
      */
    public void run() throws MetricaBusinessException, MetricaSystemException
    {
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringRun1",
                                               new String[] {toString()});

        SummInfo [] summInfoSeq;

        try
        {
            SummInfoSeqHolder summInfoSeqHolder = new SummInfoSeqHolder();
            // CORBA out parameter: the holder is filled by the call for the given set id.
            summariserManage.getSetSummInfo(setId, summInfoSeqHolder);

            summInfoSeq = summInfoSeqHolder.value;
          
            // The set id is passed on so that the display can name it when the set has no
            // summaries.
            theDisplay.init(setId, summInfoSeq);
            theDisplay.display();
        }
        catch(MetricaCorbaSystemException mcse)
        {
            SummariserUIController.getLogger().log(Log.DEBUG,
                  "sumui_NGNCorbaSystemException", new String[] { mcse.reason });
            // Only the reason text of the CORBA exception is carried over.
            throw new MetricaSystemException(
              "Unable to retrieve the information - Cause : " + mcse.reason);
        }
        catch(MetricaCorbaBusinessException mcbe)
        {
            SummariserUIController.getLogger().log(Log.DEBUG,
                  "sumui_NGNCorbaBusinessException", new String[] { mcbe.reason });
            throw new MetricaBusinessException(
              "Unable to retrieve the information - Cause : " + mcbe.reason);
        }

        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingRun1",
                                               new String[] {toString()});
    }
}
