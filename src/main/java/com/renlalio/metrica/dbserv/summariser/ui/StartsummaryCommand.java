/*
 * Handles the -startsummary command, which asks the summariser to run one summary for one period.
 * init passes the arguments to the parent and then calls validate, which checks the argument count
 * and fills summaryId and periodTime. run puts in the current time when no period was given, calls
 * runSummary on the inherited summariserManage and prints a confirmation. Errors from the remote
 * call are rethrown as the matching business or system exception, with their reason text.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.utils.TimeUtil;

public class StartsummaryCommand extends GenericCommand {

    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/StartsummaryCommand.java DBservices_r4.79.0.3:cset.020266:8:8 07/30/02 @(#)";

	private String summaryId;
	/**
	 * The period is in seconds. 0 means no -time was given, and run replaces it with the current
	 * time.
	 */
	private long periodTime;

	public String getUsage()
	{
		return "metrica_summ.ksh -startsummary summary_id [-time period_time] [-noheader]";
	}
	
    public void init(String[] args)
        throws MetricaBusinessException, MetricaSystemException
    {
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringInit1", new String[] {toString()});
		// validate reads the inherited commandArgs, so it has to run after super.init(args).
		super.init(args);
   		validate();
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingInit1", new String[] {toString()});
    }

    public void validate()
        throws MetricaBusinessException
    {
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringValidate1", new String[] {toString()});
        
        int nBParams = commandArgs.length;
        
        // Two forms are accepted: the id alone, e.g. "-startsummary 12" (2 entries), or the id
        // with a time, e.g. "-startsummary 12 -time 300" (4 entries). Any other count throws, with
        // the usage text as the message.
        if ((nBParams != 2) && (nBParams != 4))
        {
        	throw new MetricaBusinessException(getUsage());
        }
        
        ArgChecker argCheck = new ArgChecker(commandArgs);

        summaryId = argCheck.getValue("-startsummary");

        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_summaryId1", new String[] {summaryId});
        
        if (argCheck.hasParameter("-time"))
        {
        	String timeAsString = argCheck.getValue("-time");
        	SummariserUIController.getLogger().log(Log.DEBUG, "sumui_timeAsString1", new String[] {timeAsString});

        	// A string that isValidUTCTime accepts is parsed as a number. Any other string goes
        	// through localToUTC, so both forms end up in periodTime.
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
        
        // Zero is the "not given" marker, so an explicit "-time 0" is also replaced by now. For
        // example, 5,999 ms becomes 5 seconds after the integer division.
        if (0 == periodTime)
        {
            periodTime = System.currentTimeMillis()/1000; // Now()
        }
        
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_executingStart2", new String[] {summaryId, new Long(periodTime).toString()});
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_timeInLocalFormat1", new String[] { TimeUtil.utcToLocal(periodTime) });
        
        // This check comes before the remote call because validate may not have found a value
        // after -startsummary.
        if (null == summaryId)
        {
            throw new MetricaBusinessException("The summaryId cannot be null.");
        }
        
        try
        {
            summariserManage.runSummary(summaryId, periodTime);
        
            display();
        }
        catch(MetricaCorbaSystemException se)
        {
        	// The new message keeps only the reason text of the remote exception. Both catch
        	// blocks rethrow, so the exit log below runs only when the call succeeds.
        	SummariserUIController.getLogger().log(Log.DEBUG, "sumui_NGNCorbaSystemException1", new String[] {se.reason});
            throw new MetricaSystemException("Unable to start the summary - Cause : " + se.reason);
        }
		catch(MetricaCorbaBusinessException be)
		{
		    SummariserUIController.getLogger().log(Log.DEBUG, "sumui_NGNCorbaBusinessException1", new String[] {be.reason});
		    throw new MetricaBusinessException("Unable to start the summary - Cause : " + be.reason);
		}

        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingRun1", new String[] {toString()});
    }
    
    private void display() 
    {
    	System.out.println("The summary id=" + summaryId + " has been requested to run.");
    }
}
