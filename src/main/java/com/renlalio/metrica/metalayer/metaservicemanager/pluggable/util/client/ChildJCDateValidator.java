package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.MLEditorComponentUtils;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.ExtendedLogger;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.DateEvaluationLibrary;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.DateEvaluationLibraryImpl;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.EvaluationException;
import com.klg.jclass.field.JCPopupField;
import com.klg.jclass.field.validate.FieldParseException;
import com.klg.jclass.field.validate.JCDateValidator;

import java.util.Locale;

import javax.swing.JOptionPane;

/**
 * This is the same as a JCDateValidator except that the parse method has been overridden to 
 * add the evaluation library call.
 */
public class ChildJCDateValidator extends JCDateValidator {
	public static final String SOURCE_VERSION_INFO = "@(#) mleditorcomponents/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/pluggable/util/client/ChildJCDateValidator.java mleditorcomponents_r4.79.0.2:cset.041637:8:8 07/04/06 @(#)";

	/** flag shown when joption pane message is showing to avoid getting two quick messages*/
	public static boolean hasBeenCalled = true;

	/**
	 * The field's name selects the evaluation rule and must be non-null. Only the one-argument
	 * constructor sets the field; without it, parse does not evaluate the entry.
	 */
	private JCPopupField field;
	/** Evaluation library which does all the validation for all date fields */
	private DateEvaluationLibrary dateEvaluationLibrary;
	private static final String INVALID = "invalid";

	/**
	 * Constructs a validator for the given field.
	 * @param field the field that the validator will be applied to
	 */
    public ChildJCDateValidator(JCPopupField field) {
		super();
		this.field = field;
    }

	
	
    /**
	 * Constructs a DateValidator with the given parameters.
	 * @param loc the locale
	 * @param type the type
	 * @param pattern a pattern such as "yyyy.MM.dd HH:mm;ss:SSS z"
	 * (see SimpleDateFormat for pattern options)
	 * @param formats an array of date formats
	 * @param lenient set to true for lenient parsing
	 * @param convertTwoDigitYears how two digit years are converted
	 * @param hasRange whether a date range is used
	 * @param startDate the lower date boundary of the range
	 */
	public ChildJCDateValidator(Locale loc, String type, String pattern, String[] formats, boolean lenient, int convertTwoDigitYears, boolean hasRange, Object startDate){
		super(loc,type,pattern,formats,lenient,convertTwoDigitYears,hasRange,startDate);
	}

	    /**
	     * Converts from the string representation to the object representation
	     * of a date,time, or date and time object.
	     * @param targetClass the class to convert the string to Calendar or Date
	     * @param value the string representing the date
	     */
	    public Object parse(Class targetClass, String value){
			ExtendedLogger.out(ExtendedLogger.DEBUG, "ChildJCDateValidator parse() - supportedClass = " + targetClass.getName() + " value = " + value);
			
			String dateFieldName = (null != field) ? field.getName() : null;
			String dateEntry = value;
			
			//The evaluation library will attempt to validate the date entered into the date field
			//If the field is neither the start date nor the end date then null is returned
			if (null != field) {
				dateEntry = evaluationDate(value, dateFieldName);
			}
			if(null == dateEntry){  //Stops a null pointer exception in the super class 
							//Set the value of date field to a blank string. 
							//A joption pane popup dialog will be created in the catch block of this method
				ExtendedLogger.out(ExtendedLogger.ERROR, "ChildJCDateValidator parse() - Evaluation Library returned null setting value to \"\"");
				dateEntry = "";
			}
			//The evaluation date is passed into super.parse()
			Object object = null;
			// On FieldParseException the method returns null.
			try {
				object = super.parse(targetClass, dateEntry);
			} catch (FieldParseException e) {
				// Cleared before the modal dialog opens, so a parse triggered while it is showing
				// does not open a second one.
				if(this.hasBeenCalled){
					this.hasBeenCalled = false;
					JOptionPane.showMessageDialog(field, "Invalid Date. Please enter a standard date, week number or date offset", "Invalid Date", JOptionPane.WARNING_MESSAGE);
					// Reset once the dialog has closed.
					this.hasBeenCalled = true;
				}
				ExtendedLogger.out(ExtendedLogger.WARNING, "ChildJCDateValidator parse() - FieldParseException - invalid value entered into " + dateFieldName + " field. Setting field to todays date");
			}
			return object;
	    }
	    
	    /**
	     * This method allows the date entered into the date field to be validated.
	     * A call is made to the evaluation library which will either return a correct date for the pattern entered
	     * or "invalid" if the entry is not valid.
	     * 
	     * @param	dateFieldEntry	The date entered into the date field
	     * @param	dateFieldName	Used to distinguish if this date is from the start date or end date
	     * @return	the evaluated date, "invalid", or null for any other field name
	     */
	    public String evaluationDate(String dateFieldEntry, String dateFieldName){
	    	ExtendedLogger.out(ExtendedLogger.INFO, "ChildJCDateValidator evaluationDate() - dateFieldEntry = " + dateFieldEntry + " dateFieldName = " + dateFieldName);
				 		String dateEvaluationResult;
				 		try {
			    		// The library is fetched on every call, using the current properties.
			    		dateEvaluationLibrary = DateEvaluationLibraryImpl.getInstance(ExtendedLogger.getLogger(), MLEditorComponentUtils.getProperties());
			    		dateEvaluationResult = null;
	//									used to distinguish the start date from the end date
			    		if (dateFieldName.equals("startdate")) {
				    		//	First check the entry is a valid date
				    		if(dateEvaluationLibrary.isValidDate(dateFieldEntry, "startdate")){
					    		dateEvaluationResult = dateEvaluationLibrary.evaluateDate(dateFieldEntry,"startdate");
				    		}else {
				    			ExtendedLogger.out(ExtendedLogger.WARNING,"ChildJCDateValidator - evaluationDate - invalid value entered into the " + dateFieldName + " field is not a standard date, week number or date offset");
				    			// "invalid" is passed to super.parse like any other entry; if it
				    			// is rejected there, the warning dialog is shown.
				    			dateEvaluationResult = INVALID;
				    		}
				    	} else if (dateFieldName.equals("enddate")) {
				    		//	First check the entry is a valid date
				    		if(dateEvaluationLibrary.isValidDate(dateFieldEntry, "enddate")){
					    		dateEvaluationResult = dateEvaluationLibrary.evaluateDate(dateFieldEntry,"enddate");
				    		}else {
				    			ExtendedLogger.out(ExtendedLogger.WARNING,"ChildJCDateValidator - evaluationDate - invalid value entered into the " + dateFieldName + " field is not a standard date, week number or date offset");
				    			dateEvaluationResult = INVALID;
				    		}
				    	}			    		
				 	} catch (EvaluationException evalExcept) {
	//									Set the result to be invalid and log the error
				 		dateEvaluationResult = INVALID;
			 			ExtendedLogger.out(ExtendedLogger.FATAL,"ChildJCDateValidator - EvaluationException - the value entered into the " + dateFieldName + " field is not a standard date, week number or date offset");
			 			evalExcept.printStackTrace();
				 }
				 ExtendedLogger.out(ExtendedLogger.INFO, "ChildJCDateValidator - evaluationDate() - evaluation library result = " + dateEvaluationResult);
				 return dateEvaluationResult;
			}

}
