/*
 * Implements the command-line resume action. init runs the superclass init and then validate,
 * which accepts exactly one argument entry. run asks the summariser manager to resume and prints a
 * confirmation. Server failures arrive as CORBA-side exceptions and are rethrown as the matching
 * Metrica exception type with only the reason text, so callers still see the split between system
 * and business failures.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

public class ResumeCommand extends GenericCommand
{
    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/ResumeCommand.java DBservices_r4.79.0.3:cset.020266:6:6 07/30/02 @(#)";

    public ResumeCommand()
    {
    }

    /**
     * This usage text is also the message of the exception that validate throws on a bad argument
     * count.
     */
    public String getUsage()
    {
        return "metrica_summ.ksh -resume [-noheader]";
    }

    public void init(String[] args)
            throws MetricaBusinessException, MetricaSystemException
    {
        SummariserUIController.getLogger().log(Log.DEBUG,
                                               "sumui_enteringInit1",
                                               new String[] { this.toString()});

        super.init(args);
        // validate reads the inherited commandArgs, so it runs only after super.init has handled
        // args.
        validate();

        SummariserUIController.getLogger().log(Log.DEBUG,
                                               "sumui_exitingInit1",
                                               new String[] { this.toString()});
    }

    public void validate()
            throws MetricaBusinessException
    {
        SummariserUIController.getLogger().log(Log.DEBUG,
                                               "sumui_enteringValidate1",
                                               new String[] { this.toString()});

        // Any count other than one, zero included, is rejected; the count is logged before the
        // usage exception is thrown.
        if (1 != commandArgs.length)
        {
            SummariserUIController.getLogger().log(Log.DEBUG,
                                                   "sumui_numberOfArgs1",
                                                    new String[] {(new Integer(commandArgs.length)).toString()});

            throw new MetricaBusinessException(getUsage());
        }

        SummariserUIController.getLogger().log(Log.DEBUG,
                                               "sumui_exitingValidate1",
                                               new String[] { this.toString()});
    }

    public void run()
            throws MetricaBusinessException, MetricaSystemException
    {
        SummariserUIController.getLogger().log(Log.DEBUG,
                                               "sumui_enteringRun1",
                                               new String[] { this.toString()});

        try
        {
            SummariserUIController.getLogger().log(Log.DEBUG,
                                                   "sumui_executingResume");
            summariserManage.resumeSummariser();
            // display runs only when resumeSummariser returns normally, so no confirmation is
            // printed after a failure.
            display();
        }
        catch( MetricaCorbaSystemException cse)
        {
            // A system-level server failure becomes MetricaSystemException. The original exception
            // is not attached as the cause; only its reason string is carried over.
            SummariserUIController.getLogger().log(Log.DEBUG,
                                                   "sumui_NGNCorbaSystemException",
                                                   new String[] { cse.reason });
            throw new MetricaSystemException("The resume operation failed - Cause : " + cse.reason);                                                       
        }
        catch (MetricaCorbaBusinessException cbe)
        {
            // A business-level rejection from the server is mapped to MetricaBusinessException in
            // the same way.
            SummariserUIController.getLogger().log(Log.DEBUG,
                                                   "sumui_NGNCorbaBusinessException",
                                                   new String[] { cbe.reason });
            throw new MetricaBusinessException("The resume operation failed - Cause : " + cbe.reason);															  
        }
        
        SummariserUIController.getLogger().log(Log.DEBUG,
                                               "sumui_exitingRun1",
                                               new String[] { this.toString()});
    }

    /**
     * Writes to standard output rather than the logger, so the user sees the result directly on
     * the console.
     */
    private void display()
    {
        System.out.println("The summariser has resumed normal operating mode.");
    }
}
