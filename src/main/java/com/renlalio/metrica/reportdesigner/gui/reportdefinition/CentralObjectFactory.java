package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Label;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ObjectFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Data;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Parameter;

import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.ValidationEventLocator;

/**
 * This class provides a central object factory, which produces the appropriate newInstance() methods
 * used to create class instances for the JAXB generated ***.jaxb.parameter.ObjectFactory and 
 * ***.jaxb.representation.ObjectFactory classes.
 * 
 * It also provides convenience methods for the creation of specific needed instances.
 **/
public class CentralObjectFactory
{
	//------------------------------------------------------------------------------------------
	//  INNER CLASSES
	//------------------------------------------------------------------------------------------
	/**
	 * This class implements a ValidationEventHandler that logs and records the 
	 * validation/conversion issues.
	 **/
	public class ReportDesignerValidationHandler implements ValidationEventHandler
	{
	    /**
	     * Set by any event since the last preValidation. One handler instance is shared by all
	     * marshallers, unmarshallers and validators of this factory, so the flag covers whichever
	     * of them ran, and bracketed runs must not overlap.
	     */
	    private boolean anyErrors = false;
	    
		public void preValidation() 
	    { 
		    // Call before a marshal, unmarshal or validate run; nothing else clears the flag.
		    anyErrors = false;
	    }
	    
		public boolean postValidation() 
	    {
		    // True when no event arrived since the last preValidation.
		    return( !anyErrors );
	    }
	    
		public boolean handleEvent(ValidationEvent event) 
		{
	        // Every event counts as an error, whatever its severity, warnings included.
	        anyErrors = true;
	        
	        Log.log( Log.ERROR, new StringBuffer().append( "Problem marshalling: Severity(" ).append( 
		            event.getSeverity() ).append( ") Message(" ).append( 
		            event.getMessage() ).append( ")" ).toString() );
		    
	        // The locator may be null; then only severity and message are logged.
	        ValidationEventLocator vel = event.getLocator();
	        if ( null != vel )
	        {
		        Log.log( Log.ERROR, new StringBuffer().append( "\t<+> getColumnNumber(): " ).append( 
			        vel.getColumnNumber() ).toString() );
		        
		        Log.log( Log.ERROR, new StringBuffer().append( "\t<+> getLineNumber(): " ).append( 
			         vel.getLineNumber() ).toString() );
		        
		        Log.log( Log.ERROR, new StringBuffer().append( "\t<+> getNode(): " ).append( 
			         vel.getNode() ).toString() );
			    
		        Log.log( Log.ERROR, new StringBuffer().append( "\t<+> getObject(): " ).append( 
			          vel.getObject() ).toString() );
		        
			    Log.log( Log.ERROR, new StringBuffer().append( "\t<+> getOffset(): " ).append( 
			            vel.getOffset() ).toString() );
			    
			    Log.log( Log.ERROR, new StringBuffer().append( "\t<+> getURL(): " ).append( 
			            vel.getURL() ).toString() );
		    }
	        
	        // Returning true asks JAXB to go on with the current operation. Problems are reported
	        // through postValidation rather than by aborting.
	        return(true);
		}
	}


	//------------------------------------------------------------------------------------------
	//  MEMBERS
	//------------------------------------------------------------------------------------------

	// data
	private ObjectFactory _parameterFactoryInstance = null;
	private com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory _representationFactoryInstance = null;
	private javax.xml.bind.Marshaller _parameterMarshaller = null;
	private javax.xml.bind.Unmarshaller _parameterUnmarshaller = null;
	private javax.xml.bind.Marshaller _representationMarshaller = null;
	private javax.xml.bind.Unmarshaller _representationUnmarshaller = null;
    private javax.xml.bind.Validator _parameterValidator = null;
    private javax.xml.bind.Validator _representationValidator = null;
    private ReportDesignerValidationHandler _validationHandler = null;
    
    private static CentralObjectFactory _instance = null;

    
    //------------------------------------------------------------------------------------------
	//  CONSTRUCTORS
	//------------------------------------------------------------------------------------------


	/**
	 * Creates a new central object factory for the jaxb.parameter and jaxb.representation packages.
	 */
	private CentralObjectFactory()
	{
		super();
		
		_parameterFactoryInstance = new ObjectFactory();
		_representationFactoryInstance = new com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory();
		// The handler is created before the try block, so it exists even when the JAXB setup
		// fails.
		_validationHandler = new ReportDesignerValidationHandler();

	    // If any step below throws, the exception is logged and the remaining marshallers,
	    // unmarshallers and validators stay null. Their getters then return null.
	    try 
	    {
	        JAXBContext.newInstance(
	                _parameterFactoryInstance.getClass().getPackage().getName() );

			_parameterMarshaller = _parameterFactoryInstance.createMarshaller();
			_parameterMarshaller.setEventHandler( _validationHandler );

			_parameterUnmarshaller = _parameterFactoryInstance.createUnmarshaller();
			_parameterUnmarshaller.setEventHandler( _validationHandler );

            // create a Validator instance, which can be used to validate
            // an instance document
			_parameterValidator = _parameterFactoryInstance.createValidator();
			_parameterValidator.setEventHandler( _validationHandler );

			_representationMarshaller = _representationFactoryInstance.createMarshaller();
			_representationMarshaller.setEventHandler( _validationHandler );

			_representationUnmarshaller = _representationFactoryInstance.createUnmarshaller();
			_representationUnmarshaller.setEventHandler( _validationHandler );

            // create a Validator instance, which can be used to validate 
            //   an instance document from Reporting
			_representationValidator = _representationFactoryInstance.createValidator();
			_representationValidator.setEventHandler( _validationHandler );
	    } 
	    catch( Exception e )
	    {
	        Log.logException( e );
	    }
	}


	//------------------------------------------------------------------------------------------
	//  ACCESSOR METHODS
	//------------------------------------------------------------------------------------------
	/**
	 * This method returns the singleton instance of the CentralObjectFactory class.
	 */
	public static CentralObjectFactory getInstance()
	{
		// Okay this is far from thread-safe, but not that important at this point.
		if ( _instance == null )
		{
			// A failure inside the constructor is logged, not thrown, so the instance is cached
			// even with null members.
			_instance = new CentralObjectFactory();
		}
		return( _instance );
	}


	/**
	 * This method returns the object factory instance used by the ReportDesigner for the parameter API.
	 */
	public ObjectFactory getParameterObjectFactory()
	{
		return( _parameterFactoryInstance );
	}


	/**
	 * This method returns the marshaller instance created for the parameter API.
	 */
	public javax.xml.bind.Marshaller getParameterMarshaller()
	{
		return( _parameterMarshaller );
	}


	/**
	 * This method returns the unmarshaller instance created for the parameter API.
	 */
	public javax.xml.bind.Unmarshaller getParameterUnmarshaller()
	{
		return( _parameterUnmarshaller );
	}


	/**
	 * This method returns the object factory instance used by the ReportDesigner for the representation API.
	 */
	public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory getRepresentationObjectFactory()
	{
		return( _representationFactoryInstance );
	}


	/**
	 * This method returns the marshaller instance created for the representation API.
	 */
	public javax.xml.bind.Marshaller getRepresentationMarshaller()
	{
		return( _representationMarshaller );
	}


	/**
	 * This method returns the unmarshaller instance created for the representation API.
	 */
	public javax.xml.bind.Unmarshaller getRepresentationUnmarshaller()
	{
		return( _representationUnmarshaller );
	}


    /**
	 * This method returns the validator instance created for the parameter API.
	 */
    public javax.xml.bind.Validator getParameterValidator()
    {
        return( _parameterValidator );
    }


    /**
	 * This method returns the validator instance created for the representation API.
	 */
    public javax.xml.bind.Validator getRepresentationValidator()
    {
        return( _representationValidator );
    }
    

	/**
	 * This method returns the ReportDesigner validation handler instance created by this factory.
	 */
	public ReportDesignerValidationHandler getValidationHandler()
	{
		return( _validationHandler );
	}


	//------------------------------------------------------------------------------------------
	//  CREATOR METHODS
	//------------------------------------------------------------------------------------------
    /**
     * Creates a new parameter Label with an empty label text.
     */
    public Label createLabel()
    {
        Label theCreatedLabel = null;
        
		ObjectFactory theFactory = this.getParameterObjectFactory();
		try
		{
			// On failure the exception is logged and null is returned.
			theCreatedLabel = theFactory.createLabel();
			theCreatedLabel.setLabel( "" );
		}
		catch ( Exception theException )
		{
			Log.logException( theException );
		}

        return( theCreatedLabel );
    }


    /**
     * Creates a copy of the given label component.
     * @param labelComponentToCopy
     */
    public LabelComponent copyLabelComponent( LabelComponent labelComponentToCopy )
    {
        // Null is returned only when the new component itself cannot be created.
        LabelComponent newLabelComp = null;
        try
        {
            newLabelComp = _representationFactoryInstance.createLabelComponent();
            // A null argument throws here. The exception is caught below, and the still empty new
            // component is returned.
            List componentElements     = labelComponentToCopy.getElements();
            // Only String and MetaParameterRef elements are copied; elements of any other type are
            // left out of the copy.
            for (int i=0; i<componentElements.size(); i++)
            {
                Object curObj = componentElements.get(i);
                if      ( curObj instanceof String )
                {
                    newLabelComp.getElements().add(new String( (String)curObj));
                }
                else if ( curObj instanceof LabelComponent.MetaParameterRef )
                {
                    LabelComponent.MetaParameterRef mpRef    = (LabelComponent.MetaParameterRef)curObj;
                    LabelComponent.MetaParameterRef mpRefDeb = _representationFactoryInstance.createLabelComponentMetaParameterRef();
                    // Added before it is filled in; the list holds the same reference, so the
                    // fields set below still appear in the copy.
                    newLabelComp.getElements().add(mpRefDeb);
                    {    // externalize variables
                        Parameter  mpParam  = mpRef.getParameter();
                        Data       mpData   = mpRef.getData();
                        String     mpString = mpRef.getString();
                        // New Parameter and Data objects are created so the copy does not share
                        // them with the source. The four field values are passed across as the
                        // getters return them.
                        if (mpParam != null)
                        {
                            Parameter  copyParam = _representationFactoryInstance.createParameter();
                            copyParam.setAlternativeText(mpParam.getAlternativeText());
                            copyParam.setDelimiter(mpParam.getDelimiter());
                            copyParam.setFormatRef(mpParam.getFormatRef());
                            copyParam.setMetaParameterRef(mpParam.getMetaParameterRef());
                            mpRefDeb.setParameter(copyParam);
                        }
                        if (mpData != null)
                        {
                            Data  copyData = _representationFactoryInstance.createData();
                            copyData.setAlternativeText(mpData.getAlternativeText());
                            copyData.setDelimiter(mpData.getDelimiter());
                            copyData.setFormatRef(mpData.getFormatRef());
                            copyData.setMetaParameterRef(mpData.getMetaParameterRef());
                            mpRefDeb.setData(copyData);
                        }
                        if (mpString != null)
                        {
                            mpRefDeb.setString(new String(mpString));
                        }
                    }
                }
            }
        }
        catch( Exception e )
        {
            // A failure part-way through leaves a partly filled copy, which is still returned.
            Log.logException( e );
        }
        return( newLabelComp );
    }


}
