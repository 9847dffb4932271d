/*
 * Implements the command-line action that asks the summariser to run one summary set for a given
 * period time. init runs the superclass init and then validate, which reads the set id and an
 * optional -time value into fields. run fills in the current time when no time was set, calls the
 * summariser manager and prints that the request was submitted. periodTime is in seconds since the
 * epoch, the same unit as the current-time fallback in run.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.utils.TimeUtil;

public class StartsetCommand extends GenericCommand
{
    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/StartsetCommand.java DBservices_r4.79.0.3:cset.020266:6:6 07/30/02 @(#)";

    /**
     * Set by validate. run refuses to call the server while it is null.
     */
    private String setId;
    /**
     * Seconds since the epoch. The field default of 0 means no time was given, and run replaces it
     * with the current time.
     */
    private long periodTime;

    public StartsetCommand()
    {
    }

    public String getUsage()
    {
        return "metrica_summ.ksh -startset set_id [-time period_time] [-noheader]";
    }

    public void init(String[] args)
            throws MetricaBusinessException, MetricaSystemException
    {
        SummariserUIController.getLogger().log(Log.DEBUG,
                                               "sumui_enteringInit1",
                                               new String[] { this.toString()});

        super.init(args);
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
        // Two entries fit -startset with its id, and four add -time with its value. Any other
        // count throws with the usage text.
        int numArgs = commandArgs.length;

        if (2 == numArgs || 4 == numArgs)
        {
            ArgChecker argChecker = new ArgChecker(commandArgs);

            setId = argChecker.getValue("-startset");
            SummariserUIController.getLogger().log(Log.DEBUG,
                                                   "sumui_setId1",
                                                   new String[] { setId });

            if (argChecker.hasParameter("-time"))
            {
                String time = argChecker.getValue("-time");
                SummariserUIController.getLogger().log(Log.DEBUG,
                                                       "sumui_timeAsString1",
                                                       new String[] { time });

                // A string that TimeUtil accepts as a UTC time is parsed directly as a number of
                // seconds. Anything else is passed to localToUTC for conversion from the local
                // format.
                if(true == TimeUtil.isValidUTCTime(time))
                {   // UTC or GMT
                    periodTime = Long.parseLong(time);
                }
                else
                {   // Local
                    periodTime = TimeUtil.localToUTC(time);
                }

                SummariserUIController.getLogger().log(Log.DEBUG,
                                                       "sumui_periodTime1",
                                                       new String[] { (new Long(periodTime)).toString() });
            }
        }
        else
        {
            throw new MetricaBusinessException(getUsage());
        }

        SummariserUIController.getLogger().log(Log.DEBUG,
                                               "sumui_exitingValidate1",
                                               new String[] { this.toString()});
    }

    public void run()
            throws MetricaSystemException, MetricaBusinessException
    {
        SummariserUIController.getLogger().log(Log.DEBUG,
                                               "sumui_enteringRun1",
                                               new String[] { this.toString()});
                                               
        // Because 0 marks an absent time, an explicit -time of 0 is also replaced by the current
        // time. Integer division drops the milliseconds, so 5500 ms gives 5.
        if (0 == periodTime)  // If date not specified, use current date/time
        {
            periodTime = (System.currentTimeMillis() / 1000);
        }

        // setId is null if validate has not set it, and the request is then rejected before any
        // server call.
        if (null != setId)
        {
            SummariserUIController.getLogger().log(Log.DEBUG,
                                                   "sumui_executingStartset2",
                                                   new String[] { setId,
                                                                  (new Long(periodTime)).toString()});
            try
            {
                // Server failures are translated as in the other commands: CORBA system exceptions
                // become MetricaSystemException and business ones become MetricaBusinessException,
                // keeping only the reason text. display runs only after a successful call.
                summariserManage.runSummarySet(setId, periodTime);
                display();
            }
            catch (MetricaCorbaSystemException cse)
            {
                SummariserUIController.getLogger().log(Log.DEBUG,
                                                       "sumui_NGNCorbaSystemException1",
                                                       new String[] { cse.reason });
                throw new MetricaSystemException("Unable to start the summary set - Cause : " + cse.reason);                                                       
            }
            catch (MetricaCorbaBusinessException cbe)
            {
                SummariserUIController.getLogger().log(Log.DEBUG,
                                                       "sumui_NGNCorbaBusinessException",
                                                       new String[] { cbe.reason });
                throw new MetricaBusinessException("Unable to start the summary set - Cause : " + cbe.reason);															  
            }
        }
        else
        {
            throw new MetricaBusinessException("The set id cannot be null.");

        }

        SummariserUIController.getLogger().log(Log.DEBUG,
                                               "sumui_exitingRun1",
                                               new String[] { this.toString()});
    }

    /**
     * The message says the request was submitted, not that the set has run.
     */
    private void display()
    {
        System.out.println("A request to start the summary set id=" + setId + " has been submitted.");
    }
}
