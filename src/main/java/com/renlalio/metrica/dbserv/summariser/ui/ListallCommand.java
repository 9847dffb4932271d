package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.summariser.server.SummInfo;
import com.renlalio.metrica.dbserv.summariser.server.SummInfoSeqHolder;

/**
 * Handles '-listall': fetches the information on every summary from the server and prints it as a
 * text table.
 */
public class ListallCommand extends GenericCommand
{
    public final static String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/ListallCommand.java DBservices_r4.79.0.3:cset.020266:6:6 07/30/02 @(#)";

    private ListallDisplay theDisplay;

    /**
     * Returns the correct usage for the '-listall' cammand
     */
    public String getUsage()
    {
        return "metrica_summ.ksh -listall [-noheader]";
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
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringInit",
                                               new String[] {toString()});

        // Must come first: it sets commandArgs, which validate reads, and connects to the server
        // that run uses.
        super.init(args);

        // Argument errors are reported only after the server lookup has succeeded.
        validate();

        // The display is created only when validation passes. run depends on init having
        // completed, because theDisplay is null until then.
        theDisplay = new ListallTextDisplay(); // The display type is hard coded

        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingInit",
                                               new String[] {toString()});
    }

    /**
      * Check the command line arguments
      *
      * @throw MetricaBusinessException if the arguments are incorrect
      */
    public void validate() throws MetricaBusinessException
    {
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringValidate",
                                               new String[] {toString()});

        // '-listall' is the only mandatory parm
        // '-noheader' is an optional parm but not currently supported
        if (1 != commandArgs.length)
        {
            // Exactly one argument, '-listall' itself, is accepted. Adding '-noheader' makes the
            // length 2 and is rejected with the usage text as the message.
            throw new MetricaBusinessException(getUsage());
        }

        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingValidate",
                                               new String[] {toString()});
    }

    /**
      * Get the information on all summaries and
      * command the display to display it.
      */
    public void run() throws MetricaBusinessException,
                             MetricaSystemException
    {
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringRun1",
                                               new String[] {toString()});

        SummInfo [] summInfoSeq;

        try
        {
            // CORBA out parameter: the server fills the holder, and the array is read from value
            // after the call.
            SummInfoSeqHolder summInfoSeqHolder = new SummInfoSeqHolder();
            summariserManage.getAllSummInfo(summInfoSeqHolder);

            summInfoSeq = summInfoSeqHolder.value;
      
            // init must precede display, which reads the stored array.
            theDisplay.init(summInfoSeq);
            theDisplay.display();
        }
        catch(MetricaCorbaSystemException mcse)
        {
            SummariserUIController.getLogger().log(Log.DEBUG,
                  "NGNCorbaSystemException", new String[] { mcse.reason });
            // CORBA exceptions are mapped to the local system and business types. Only the reason
            // text is carried over.
            throw new MetricaSystemException(
              "Unable to retrieve the information - Cause : " + mcse.reason);
        }
        catch(MetricaCorbaBusinessException mcbe)
        {
            SummariserUIController.getLogger().log(Log.DEBUG,
                  "NGNCorbaBusinessException", new String[] { mcbe.reason });
            throw new MetricaBusinessException(
              "Unable to retrieve the information - Cause : " + mcbe.reason);
        }

        // Reached only when retrieval and display both succeed.
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingRun1",
                                               new String[] {toString()});
    }
}
