/*
 * Handles the -stopset command, which asks the summariser to stop a summary set for one period and
 * reports whether it stopped. init passes the arguments to the parent, then validate checks the
 * argument count and reads setId and an optional -time value. run puts in the current time for a
 * missing period, calls stopSummarySet and prints a message based on the boolean it returns.
 * Errors from the remote call are rethrown as business or system exceptions, with the reason text
 * in the message.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.utils.TimeUtil;

public class StopsetCommand extends GenericCommand {

    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/StopsetCommand.java DBservices_r4.79.0.3:cset.023701:7:7 10/16/02 @(#)";

	private String setId;
	/**
	 * The period is in seconds. It stays 0 when -time is absent, which makes run use the current
	 * time.
	 */
	private long periodTime;
	
	public String getUsage()
	{
		return "metrica_summ.ksh -stopset set_id [-time period_time] [-noheader]";
	}
	
	public void init(String[] args)
        throws MetricaBusinessException, MetricaSystemException
    {
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringInit1", new String[] {toString()});
		// The parent must receive the arguments before validate reads the inherited commandArgs.
		super.init(args);		
   		validate();
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingInit1", new String[] {toString()});
    }	

    public void validate() throws MetricaBusinessException
    {
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringValidate1", new String[] {toString()});
        
        int nBParams = commandArgs.length;
        
        // The only valid forms are "-stopset 7" (2 entries) and "-stopset 7 -time 300" (4
        // entries). Any other count throws with the usage text.
        if ((nBParams != 2) && (nBParams != 4))
        {
        	throw new MetricaBusinessException(getUsage());
        }
        
        ArgChecker argCheck = new ArgChecker(commandArgs);

        setId = argCheck.getValue("-stopset");

        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_setId1", new String[] {setId});

        if(argCheck.hasParameter("-time"))
        {
        	String timeAsString = argCheck.getValue("-time");
        	SummariserUIController.getLogger().log(Log.DEBUG, "sumui_timeAsString1", new String[] {timeAsString});

        	// Text that isValidUTCTime accepts is parsed directly. Any other text is converted by
        	// localToUTC.
        	if (true == TimeUtil.isValidUTCTime(timeAsString))
            {
        	    periodTime = Long.parseLong(timeAsString);
            }
            else
            {
                periodTime = TimeUtil.localToUTC(timeAsString);
            }
        }
        
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingValidate1", new String[] {toString()});
    }

    public void run()
        throws MetricaBusinessException, MetricaSystemException
    {
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringRun1", new String[] {toString()});

        // An explicit "-time 0" cannot be told apart from no time, so it also becomes now. For
        // example, 5,999 ms gives 5 seconds.
        if (0 == periodTime)
        {
            periodTime = System.currentTimeMillis()/1000; // Now()
        }
        
        // setId is null when validate found no value after -stopset. Here the check runs before
        // the stop request is logged.
        if (null == setId)
        {
            throw new MetricaBusinessException("The set id cannot be null.");
        }
        
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_executingStop2", new String[] {setId, new Long(periodTime).toString()});
        
        try
        {
            // The boolean is not an error signal. Only the two remote exception types below abort
            // the command, and a false result just prints the failure message.
            boolean returnValue = summariserManage.stopSummarySet(setId, periodTime);
        
        	display(returnValue);
        }
        catch(MetricaCorbaSystemException se)
        {
        	// Both handlers rethrow, so the exit log runs only after a successful call.
        	SummariserUIController.getLogger().log(Log.DEBUG, "sumui_NGNCorbaSystemException1", new String[] {se.reason});
            throw new MetricaSystemException("Unable to stop the summary set - Cause : " + se.reason);
        }
        catch(MetricaCorbaBusinessException be)
        {
			SummariserUIController.getLogger().log(Log.DEBUG, "sumui_NGNCorbaBusinessException", new String[] {be.reason});
            throw new MetricaBusinessException("Unable to stop the summary set - Cause : " + be.reason);
        }

        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingRun1", new String[] {toString()});
    }

    private void display(boolean returnValue) 
	{
		if (true == returnValue)
		{
		    System.out.println("The summary set with id=" + setId + " has been successfully stopped.");		    
		}
		else
		{
		    System.out.println("Unable to stop the summary set with id=" + setId + ".");		    
		}		
	}
}
