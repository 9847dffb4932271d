/*
 * Handles the -disableset command, which works on a summary set rather than a single summary. init
 * passes the arguments to GenericCommand and then calls validate, which stores the set id. run
 * sends that id to summariserManage.disableSet and prints a confirmation. Because setId is filled
 * only by validate, run depends on init having completed. Corba failures from the call become
 * system or business exceptions whose text includes the reason.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

public class DisablesetCommand extends GenericCommand
{
	public static final String
	    SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/DisablesetCommand.java"
	    + " DBservices_r4.79.0.3:cset.023694:6:6 10/16/02 @(#)";

    /**
     * Written by validate and used by run and display.
     */
    private String
            setId;

    public DisablesetCommand() {}

    /**
     * Used as the whole exception message when validate rejects the argument count.
     */
    public String getUsage()
    {
        StringBuffer
                usage = new StringBuffer();

        usage.append("metrica_summ.ksh -disableset set_id ").append(" [-noheader]");

        return usage.toString();
    }

    public void init(String[] commandArgs)
            throws MetricaBusinessException, MetricaSystemException
    {
        SummariserUIController.getLogger().log(Log.DEBUG,
                "sumui_entering_init1", new String[] {this.toString()} );

        // The base class gets the arguments first, because validate then reads them from the
        // inherited commandArgs field.
        super.init(commandArgs);
        validate();

        SummariserUIController.getLogger().log(Log.DEBUG,
                "sumui_exiting_init1", new String[] {this.toString()} );
    }

    public void validate() throws MetricaBusinessException
    {
        SummariserUIController.getLogger().log( Log.DEBUG,
                "sumui_entering_validate1", new String[] {this.toString()} );

        // Only the pair of option and set id is allowed, e.g. {"-disableset", "7"}; one argument
        // or three arguments throw the usage text.
        if (2 != this.commandArgs.length)
        {
            SummariserUIController.getLogger().log( Log.DEBUG,
                    "sumui_numberOfArgs1",
                    new String[] {(new Integer(this.commandArgs.length)).toString()} );

            throw new MetricaBusinessException( getUsage() );
        }

        ArgChecker
                argumentChecker = new ArgChecker(commandArgs);

        // getValue still throws when the id comes before the option or begins with a minus, since
        // in each case no usable value follows -disableset.
        setId = argumentChecker.getValue("-disableset");

        SummariserUIController.getLogger().log( Log.DEBUG,
                "sumui_setId1", new String[] {this.setId} );

        SummariserUIController.getLogger().log( Log.DEBUG,
                "sumui_exiting_validate1", new String[] {this.toString()} );
    }

    public void run() throws MetricaBusinessException, MetricaSystemException
    {
        SummariserUIController.getLogger().log( Log.DEBUG,
                "sumui_enteringRun1",
                new String[] {this.toString()} );

        try
        {
            SummariserUIController.getLogger().log( Log.DEBUG,
                    "sumui_executingDisableset1",
                    new String[] {setId } );

            summariserManage.disableSet(setId);

            // Runs only after disableSet returns normally, so no confirmation appears when the
            // call throws.
            display();
        }
        catch (MetricaCorbaSystemException sse)
        {
            // The system-level Corba failure becomes a system exception and the business-level one
            // below becomes a business exception; both keep the reason in the message.
            SummariserUIController.getLogger().log( Log.DEBUG,
                    "sumui_NGNCorbaSystemException",
                    new String[] {sse.reason} );

            throw new MetricaSystemException("Unable to disable the summary set"
                        + " - Cause : "
                        + sse.reason
                        );
        }
        catch (MetricaCorbaBusinessException sbe)
        {
            SummariserUIController.getLogger().log( Log.DEBUG,
                    "sumui_NGNCorbaBusinessException",
                    new String[] {sbe.reason} );

            throw new MetricaBusinessException("Unable to disable the summary set"
                        + " - Cause : "
                        + sbe.reason
                        );
        }

        SummariserUIController.getLogger().log( Log.DEBUG,
                "sumui_exitingRun1",
                new String[] {this.toString()} );

    }

    /**
     * The confirmation goes to standard output for the user, not to the debug logger.
     */
    private void display()
    {
        System.out.println( "A request to disable the summary set id="
                            + this.setId
                            + " has been submitted."
                            );
    }
}
