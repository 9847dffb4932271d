/*
 * Handles the -stopsummary command, which asks the summariser to stop one summary for one period
 * and reports the outcome. init passes the arguments to the parent and then calls validate, which
 * checks the argument count, reads summaryId and reads an optional -time value into periodTime.
 * run sets the period to now when it is still 0, rejects a null id, calls stopSummary and logs and
 * prints the boolean result. Errors from the remote call are rethrown as business or system
 * exceptions that carry the reason text.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.utils.TimeUtil;

public class StopsummaryCommand extends GenericCommand {

    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/StopsummaryCommand.java DBservices_r4.79.0.3:cset.020266:7:7 07/30/02 @(#)";

	private String summaryId;
	/**
	 * The period is in seconds. 0 means "not given" and is replaced by the current time in run.
	 */
	private long periodTime;

	public String getUsage()
	{
		return "metrica_summ.ksh -stopsummary summary_id [-time period_time] [-noheader]";
	}
	
	public void init(String[] args)
        throws MetricaBusinessException, MetricaSystemException
    {
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringInit1", new String[] {toString()});
		// validate depends on the inherited commandArgs, so the parent init comes first.
		super.init(args);
   		validate();
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingInit1", new String[] {toString()});
    }	

    public void validate()
        throws MetricaBusinessException
    {
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringValidate1", new String[] {toString()});
        
        int nBParams = commandArgs.length;
        
        // Accepted forms are "-stopsummary 9" (2 entries) or "-stopsummary 9 -time 300" (4
        // entries). Any other count throws with the usage string as the message.
        if ((nBParams != 2) && (nBParams != 4))
        {
        	throw new MetricaBusinessException(getUsage());
        }
        
        ArgChecker argCheck = new ArgChecker(commandArgs);

        summaryId = argCheck.getValue("-stopsummary");

        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_summaryId1", new String[] {summaryId});

        if(argCheck.hasParameter("-time"))
        {
        	String timeAsString = argCheck.getValue("-time");
        	SummariserUIController.getLogger().log(Log.DEBUG, "sumui_timeAsString1", new String[] {timeAsString});

        	// If isValidUTCTime accepts the string, it is parsed as a number. Otherwise localToUTC
        	// converts it from local form.
        	if (true == TimeUtil.isValidUTCTime(timeAsString))
            {
        	    periodTime = Long.parseLong(timeAsString);
            }
            else
            {
                periodTime = TimeUtil.localToUTC(timeAsString);
            }
        	
        	SummariserUIController.getLogger().log(Log.DEBUG, "sumui_periodTime1", new String[] {new Long(periodTime).toString()});
        }
        
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingValidate1", new String[] {toString()});
    }

    public void run()
        throws MetricaBusinessException, MetricaSystemException
    {
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringRun1", new String[] {toString()});

        // The value 0 doubles as the marker for no time, so "-time 0" also means now. For example,
        // 5,999 ms divided by 1000 gives 5 seconds.
        if (0 == periodTime)
        {
            periodTime = System.currentTimeMillis()/1000; // Now()
        }
        
        // This check comes before the remote call because validate may not have found a value
        // after -stopsummary.
        if (null == summaryId)
        {
            throw new MetricaBusinessException("The summaryId cannot be null.");
        }
        
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_executingStop2", new String[] {summaryId, new Long(periodTime).toString()});
        
        try
        {
            // A false result is not treated as an error. It is logged and printed as a failure,
            // and run still ends normally.
            boolean returnValue = summariserManage.stopSummary(summaryId, periodTime);

            SummariserUIController.getLogger().log(Log.DEBUG, "sumui_stopSummaryStatus1", new String[] {new Boolean(returnValue).toString()});
        
        	display(returnValue);
        }
        catch(MetricaCorbaSystemException se)
        {
        	// Only the reason text of the remote exception passes into the rethrown one. Because
        	// both handlers throw, the exit log runs only on success.
        	SummariserUIController.getLogger().log(Log.DEBUG, "sumui_NGNCorbaSystemException1", new String[] {se.reason});
            throw new MetricaSystemException("Unable to stop the summary - Cause : " + se.reason);
        }
        catch(MetricaCorbaBusinessException be)
        {
			SummariserUIController.getLogger().log(Log.DEBUG, "sumui_NGNCorbaBusinessException", new String[] {be.reason});
            throw new MetricaBusinessException("Unable to stop the summary - Cause : " + be.reason);
        }

        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingRun1", new String[] {toString()});
    }

    private void display(boolean returnValue) 
	{
		if (true == returnValue)
		{
		    System.out.println("The summary with id=" + summaryId + " has been successfully stopped.");		    
		}
		else
		{
		    System.out.println("Unable to stop the summary with id=" + summaryId + ".");		    
		}		
	}
}
