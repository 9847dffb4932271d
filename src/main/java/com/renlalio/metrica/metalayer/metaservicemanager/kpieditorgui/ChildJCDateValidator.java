package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.CommonServicesWrapper;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.DateEvaluationLibrary;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.DateEvaluationLibraryImpl;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.EvaluationException;
import com.klg.jclass.field.JCPopupField;
import com.klg.jclass.field.validate.FieldParseException;
import com.klg.jclass.field.validate.JCDateValidator;

import java.util.Locale;

import javax.swing.JOptionPane;

public class ChildJCDateValidator extends JCDateValidator
{
	private JCPopupField field;
	private DateEvaluationLibrary dateEvaluationLibrary;
	private static final String INVALID = "invalid";
	/**
	 * Shared by all instances. It is cleared before the warning dialog and reset once the dialog
	 * has closed, so a parse that runs while the modal dialog is open shows no second dialog.
	 */
	public static boolean hasBeenCalled = true;
	
    /**
     * parse evaluates the entry by field's name. Only this constructor assigns field: a validator
     * made with the other one parses the entry as JCDateValidator does.
     */
    public ChildJCDateValidator(JCPopupField field)
    {
        super();  
        this.field = field;  
    }

	public ChildJCDateValidator(Locale paramLocale,
		                        String paramString1,
		                        String paramString2,
		                        String[] paramArrayOfString,
		                        boolean paramBoolean1,
		                        int paramInt,
		                        boolean paramBoolean2, Object paramObject)
	{
		super (paramLocale, paramString1, paramString2, paramArrayOfString,
				paramBoolean1, paramInt, paramBoolean2, paramObject);
	}
	
	/**
	 * The entry is first evaluated by the date library for this field, if there is one, then
	 * parsed by the superclass. Returns null when that parse fails.
	 */
	public Object parse(Class supported, String value) 
	{
		KPIEditorGUILog.logDebugMessage("ChildJCDateValidator parse() - supportedClass = " +
				supported.getName() +
				" value = "+
				value);
		// Only the names "startdate" and "enddate" are evaluated. Any other name yields null,
		// which becomes "". With no field, the entry is not evaluated.
		if (null != field)
		{
			value = evaluationDate(value, field.getName());
		}
		if (null == value)
		{
			KPIEditorGUILog.logWarningMessage("ChildJCDateValidator parse() - Evaluation Library returned null setting value to \"\"");
			value = "";
		}
		Object parsedDate = null;
		try
		{
		    // An entry the library rejects arrives here as the text "invalid".
		    parsedDate = super.parse(supported, value);
		}
		catch (FieldParseException fpe)
		{
		    if (hasBeenCalled)
		    {
		       hasBeenCalled = false;
		       JOptionPane.showMessageDialog(field,
		    		   "Invalid Date. Please enter a standard date, week number or date offset",
		    		   "Invalid Date",
		    		   JOptionPane.WARNING_MESSAGE);
		       hasBeenCalled = true;
		    }  
            KPIEditorGUILog.logWarningMessage("ChildJCDateValidator parse() - FieldParseException - invalid value entered into "+
    		   (null != field ? field.getName() : null) + " field. Setting field to todays date");
		}
		
		return parsedDate;
	}
	
	/**
	 * Evaluates the entry of the named date field with the date evaluation library.
	 */
	public String evaluationDate(String dateFieldEntry, String dateFieldName)
	{
	    System.out.println("ChildJCDateValidator evaluationDate() - dateFieldEntry = "+dateFieldEntry+" dateFieldName = "+dateFieldName);
		String evaluationString = null;
		
        try
        {		
  	 	    // The library instance is fetched again on every call.
  	 	    dateEvaluationLibrary =
	        DateEvaluationLibraryImpl.getInstance (CommonServicesWrapper.createLogger("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui"), 
	        		KPIEditorGUIUtilities.getProperties());
  	 	    
		    evaluationString = null;
		    
		    if (dateFieldName.equals("startdate"))
		    {
		    	if (dateEvaluationLibrary.isValidDate(dateFieldEntry,"startdate"))
		    	   evaluationString = dateEvaluationLibrary.evaluateDate(dateFieldEntry,"startdate");
		    	else
		    	{
	                KPIEditorGUILog.logWarningMessage("ChildJCDateValidator - evaluationDate - invalid value entered into the "+
	            		dateFieldName + " field is not a standard date, week number or date offset");
	                evaluationString = ChildJCDateValidator.INVALID;
		    	}
		    }
		    else if (dateFieldName.equals("enddate"))
		    {
		    	if (dateEvaluationLibrary.isValidDate(dateFieldEntry,"enddate"))
		    	   evaluationString = dateEvaluationLibrary.evaluateDate(dateFieldEntry,"enddate");
		    	else
		    	{
	                KPIEditorGUILog.logWarningMessage("ChildJCDateValidator - evaluationDate - invalid value entered into the "+
		            		dateFieldName + " field is not a standard date, week number or date offset");
		    		evaluationString = ChildJCDateValidator.INVALID;
		    	}
		    }
        }
	    catch (EvaluationException ee)
	    {
	    	// A library exception is handled like a rejected entry and returns "invalid".
	    	evaluationString = ChildJCDateValidator.INVALID;
	        KPIEditorGUILog.logDebugMessage("ChildJCDateValidator - EvaluationException - the value entered into the "+
	    		                          dateFieldName + " field is not a standard date, week number or date offset");
	        KPIEditorGUILog.logFatalExceptionMessage(ee);
		    ee.printStackTrace();
	    }
        System.out.println("ChildJCDateValidator - evaluationDate() - evaluation library result = "+evaluationString);   
		return evaluationString;
	}
}
