package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.DateEvaluationLibrary;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.DateEvaluationLibraryImpl;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.EvaluationException;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.EvaluationLibraryStatics;

import java.util.Properties;

/**
 * Facade class to DateEvaluationLibrary for reporting purposes
 * <p>
 * Purpose: The purpose of this class is to provide a common interface for
 * evaluation dates but still keeping the EvaluationServiceLibrary common to
 * many applications.
 * 			
 */
public class DateEvaluator
{
	/**
	 * This runs on every construction and refills the shared static properties, so a new
	 * DateEvaluator rereads the property service before the library instance is requested.
	 */
	private DateEvaluationLibrary dateEvaluationLibrary = DateEvaluationLibraryImpl.getInstance(LogManager.getLogger(CONTEXT_NAME), getProperties());

	public static final String INVALID = "invalid";
	private static final String CONTEXT_NAME = "com.renlalio.metrica.reporting.uiweb";
	private static Properties properties = new Properties();

	/**
	 * Constructor for DateEvaluator
	 */
	public DateEvaluator() 
	{
		super();	
	}

	/**
	 * The evaluateDate method is used for evaluating type dates for both start
	 * and end dates.
	 * @param dateType the start or end date type
	 * @param dateField the date string to evaluate
	 * @return evaluated date string, INVALID if it cannot be evaluated
	 */
	public String evaluateDate(String dateType, String dateField) 
	{
		// Stays null when dateType is neither "startdate" nor "enddate", so callers get null
		// there, not INVALID.
		String dateValue = null;
		try 
		{
			// A null dateType throws NullPointerException, which the EvaluationException handler
			// does not catch.
			if (dateType.equals("startdate")) 
			{
				if (dateEvaluationLibrary.isValidDate(dateField,"startdate")) 
				{
					dateValue = dateEvaluationLibrary.evaluateDate(dateField,"startdate");
				}
				else 
				{
					Message.out(Message.ERROR, "EvaluateDate - evaluateDate - the config files " + dateType + " does not have a valid value");
					dateValue = INVALID;
				}
			}
			else if (dateType.equals("enddate")) 
			{
				if (dateEvaluationLibrary.isValidDate(dateField,"enddate")) 
				{
					dateValue = dateEvaluationLibrary.evaluateDate(dateField,"enddate");
				}
				else 
				{
					Message.out(Message.ERROR, "EvaluateDate - evaluateDate - the config files " + dateType + " does not have a valid value");
					dateValue = INVALID;
				}
			}
		} 
		catch (EvaluationException evaluationException) 
		{
			dateValue = INVALID;
			Message.out(Message.ERROR, "EvaluateDate - EvaluationException - the value entered into the " + dateType + " field is not a standard date, week number or date offset");
			evaluationException.printStackTrace();
		}
		return dateValue;
	}

	/**
	 * The getProperties method is used for retreiving properties
	 * from the property service
	 * @return Properties properties
	 */
	private Properties getProperties() 
	{
		Message.out(Message.DEBUG, "EvaluateDate: getProperties(): Start");
		final String UIWEB_CONTEXT_NAME = "com.renlalio.metrica.reporting.uiweb";
		final String REPORT_CONTEXT_NAME = "com.renlalio.metrica.reporting.reportservice";
		Property property = null;
		// The display format is read from the uiweb context; the other three settings come from
		// the reportservice context.
		property = PropertyManager.getProperty(UIWEB_CONTEXT_NAME, EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT);
		// Each setting falls back to its default when the property service returns null.
		properties.put(EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT, (property != null) ? property.getValue() : EvaluationLibraryStatics.DEFAULT_DATE_DISPLAY_FORMAT);
		final String PROPERTY_NAME_ALTERNATIVE_DATE_FORMATS = "alternative-date-formats";
		// Semicolon-separated list of date patterns, used when the property is not set.
		final String DEFAULT_ALTERNATIVE_DATE_FORMATS = "dd/MM/yy 'W'w;dd/MM/yyyy 'W'w;dd/MM/yy;MM/dd/yy;dd/MM/yyyy;MM/dd/yyyy;dd.MM.yy;MM.dd.yy;dd.MM.yyyy;MM.dd.yyyy;ddMMyyyy;MMddyyyy;dd-MM-yy;MM-dd-yy;dd-MM-yyyy;MM-dd-yyyy";
		property = PropertyManager.getProperty(REPORT_CONTEXT_NAME, PROPERTY_NAME_ALTERNATIVE_DATE_FORMATS);
		properties.put(PROPERTY_NAME_ALTERNATIVE_DATE_FORMATS, (property != null) ? property.getValue() : DEFAULT_ALTERNATIVE_DATE_FORMATS);
		property = PropertyManager.getProperty(REPORT_CONTEXT_NAME, EvaluationLibraryStatics.PROPERTY_NAME_START_DAY_FOR_WEEK);
		properties.put(EvaluationLibraryStatics.PROPERTY_NAME_START_DAY_FOR_WEEK, (property != null) ? property.getValue() : EvaluationLibraryStatics.DEFAULT_START_DAY_OF_WEEK);
		property = PropertyManager.getProperty(REPORT_CONTEXT_NAME, EvaluationLibraryStatics.PROPERTY_NAME_END_DAY_FOR_WEEK);
		properties.put(EvaluationLibraryStatics.PROPERTY_NAME_END_DAY_FOR_WEEK, (property != null) ? property.getValue() : EvaluationLibraryStatics.DEFAULT_END_DAY_OF_WEEK);
		Message.out(Message.DEBUG, "EvaluateDate: getProperties(): End");
		return properties;
	}

	/**
 	 * @return the configured date display format
 	 */
	public static String getDateDisplayFormat() 
	{
		// Returns null until some DateEvaluator has been constructed, because only getProperties
		// fills this map.
		return properties.getProperty(EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT);
	}

	/**
	 * @param args String[]
	 */
	public static void main(String[] args) 
 	{		
 	}
}
