/*
 * Changes one attribute of one summary through the inherited summariserManage interface. init runs
 * the superclass setup and then validate. validate requires exactly six arguments and uses
 * ArgChecker to take the values that follow -updatesummary, -attribute and -value, logging each
 * pair when that message is enabled. init must come before run, because run uses the three fields
 * that validate sets and rejects a null summary id. A MetricaCorbaSystemException or
 * MetricaCorbaBusinessException from updateSummary is logged and rethrown as a
 * MetricaSystemException or MetricaBusinessException with the same reason.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

public class UpdatesummaryCommand extends GenericCommand
{
	public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/UpdatesummaryCommand.java DBservices_r4.79.0.3:cset.027706:3:3 05/12/03 @(#)";

// private members
	private final String	_updateSummarySwitch		= "-updatesummary";
	/**
	 * The switch strings are the keys passed to ArgChecker.getValue; the value for each switch is
	 * taken from the arguments.
	 */
	private final String	_attributeSwitch			= "-attribute";
	private final String	_valueSwitch				= "-value";
	/**
	 * Null until validate runs; run checks it before the remote call.
	 */
	private String 			_summaryId;
	private String 			_attributeName;
	private String 			_attributeValue;

	public String getUsage()
	{
		// Also used as the message of the exception thrown by validate.
		return ( "metrica_summ.ksh -updatesummary <summary_id> <-attribute attribute_name> <-value attribute_value> [-noheader]" );
	}

	/**
	 *	Initialise the command
	 */
	public void init( String[] commandArgs )
		throws MetricaBusinessException, MetricaSystemException
	{
		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringInit1", new String[]
			{ toString() }
		);

		// Runs first so that validate reads the inherited commandArgs after the superclass has
		// handled them.
		super.init( commandArgs);
		validate();

		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingInit1", new String[]
			{ toString() }
		);
	}

	/**
	 *	validate the arguments, extract the arguments allowing for different permutations.
	 */
	public void validate()
		throws MetricaBusinessException
	{
		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringValidate1", new String[]
			{ toString() }
		);

		// Six entries means three switches, each with its value; for example -value X
		// -updatesummary S1 -attribute A is a valid order for ArgChecker.
		if( commandArgs.length != 6 )
		{
			throw new MetricaBusinessException( getUsage());
		}

		ArgChecker argChecker = new ArgChecker( commandArgs );

		_summaryId = argChecker.getValue( _updateSummarySwitch );
		// The willBeLogged check avoids building LogMessageParameters when the message would be
		// dropped.
		if ( SummariserUIController.getLogger().willBeLogged(LogMessages.SUMUI_ARGUMENT_AND_VALUE2))
			SummariserUIController.getLogger().log(LogMessages.SUMUI_ARGUMENT_AND_VALUE2,
			new LogMessageParameters().add(_updateSummarySwitch).add(_summaryId));

		_attributeName = argChecker.getValue( _attributeSwitch );
		if ( SummariserUIController.getLogger().willBeLogged(LogMessages.SUMUI_ARGUMENT_AND_VALUE2))
			SummariserUIController.getLogger().log(LogMessages.SUMUI_ARGUMENT_AND_VALUE2,
			new LogMessageParameters().add(_attributeSwitch).add(_attributeName));

		_attributeValue = argChecker.getValue( _valueSwitch );
		if ( SummariserUIController.getLogger().willBeLogged(LogMessages.SUMUI_ARGUMENT_AND_VALUE2))
			SummariserUIController.getLogger().log(LogMessages.SUMUI_ARGUMENT_AND_VALUE2,
			new LogMessageParameters().add(_valueSwitch).add(_attributeValue));


	}
	/**
	 *	carry out the work for this command
	 */
	public void run()
		throws MetricaBusinessException, MetricaSystemException
	{
		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringRun1", new String[]
			{ toString() }
		);

		// Guards against run being called without a successful validate, or with no value found
		// for the summary switch.
		if( null == _summaryId )
			throw new MetricaBusinessException( "The summaryId cannot be null." );

		try
		{

			// Name and value are passed on as the strings taken from the arguments, without any
			// checking here.
			summariserManage.updateSummary( _summaryId, _attributeName, _attributeValue );
			// Reached only when updateSummary returned without an exception.
			display();

		}
		catch ( MetricaCorbaSystemException e )
				{
					SummariserUIController.getLogger().log(Log.DEBUG, "sumui_NGNCorbaSystemException1", new String[]
						{ e.reason }
					);
					throw new MetricaSystemException( "Unable to update the summary - Cause : " + e.reason );
				}
				catch( MetricaCorbaBusinessException e )
					{
						SummariserUIController.getLogger().log(Log.DEBUG, "sumui_NGNCorbaBusinessException1", new String[]
							{ e.reason }
						);
						throw new MetricaBusinessException( "Unable to update the summary - Cause : " + e.reason );
					}
		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingRun1", new String[]
			{ toString() }
		);
	}

	/**
	 *	Display the results of this command
	 */
	private void display( )
	{
		// Echoes the values from the arguments rather than reading them back from the summariser.
		System.out.println("The summary id=" +  _summaryId + " has been updated, attribute " + _attributeName + " has been set to " + _attributeValue);
	}
}
