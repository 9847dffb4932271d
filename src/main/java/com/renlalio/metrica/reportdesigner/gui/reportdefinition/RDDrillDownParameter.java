package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Data;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DrillDownParameterDefinition;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Parameter;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.DateEvaluationLibrary;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.DateEvaluationLibraryImpl;

import java.util.List;

/**
 * This class encapsulates a JBDrillDownParameter and provides an interface
 * to manipulate this object in an OO way.
 * 
 */
public class RDDrillDownParameter implements Cloneable 
{
   /**
    * Codes handed to and returned by setValueStatus/getValueStatus; the stored int is passed
    * through without any range check.
    */
   public static final int VALUE_STATUS_DEFAULT = 0;
   public static final int VALUE_STATUS_USER = 1;
   public static final int VALUE_STATUS_NONE = 2;
   
   /**
    * This is the DrillDownParameter JB from the JBDrillDown.
    */
   protected DrillDownParameterDefinition _drillDownParameter;
   /**
    * Looked up again on every date validation.
    */
   private DateEvaluationLibrary dateEvaluationLibrary;
   
   /**
    * This is the composite reference to the report representation
    * that this drill down parameter is part of.
    */
   protected RDReportRepresentation _representation;

   /**
    * @see java.lang.Object#toString()
    */
   public String toString() 
   {      
      return getId();      
   }

   /**
    * Drill down parameters are equal if they have the same id.
    * @param obj The object to compare with this one.
    * @return <code>true</code> if the obj is equal to this object; otherwise, <code>false</code>
    */
   public boolean equals(Object obj) {
      // A missing id on either side makes the two parameters unequal.
      if(obj instanceof RDDrillDownParameter) {
         String thisId = getId();
         String thatId = ((RDDrillDownParameter)obj).getId();
         
         if(thisId == null || thatId == null) {
            return false;
         }
         
         return thisId.equals(thatId);
      }
      else {
         return false;
      }
   }

   /**
    * The hash code for drill down parameters is based on the hash code of the id.
    * @return The hash code for the drill down parameter
    */
   public int hashCode() {
      // Matches equals: equal ids give equal hashes, and a missing id hashes to 0.
      String id = getId();
      if (null != id) {
         return id.hashCode();
      }
      return 0;
   }

   /**
    * Clones the interesting parts of the drill down parameter.
    * 
    * @return The cloned instance
    */   
   public Object clone()
   {
      // The constructor creates a new JB for the id, and copyValue then fills in the remaining
      // fields; only the representation reference is shared with this object.
      RDDrillDownParameter parameter = new RDDrillDownParameter(_representation, getId());
      parameter.copyValue(this);
      return parameter;
   }

   /**
    * Clones all interesting values from an other drill down parameter. This is similar to clone,
    * but does not create a new object, but rather copies values into the existing
    * RDDrillDownParameter.
    * 
    * @param parameter The parameter to copy from
    */
   public void copyValue(RDDrillDownParameter parameter)
   {
	  // A null source leaves this parameter unchanged.
	  if(parameter == null)
	  {
		  return;
	  }
      setId(parameter.getId());
      setValueStatus(parameter.getValueStatus());
      setLocaleText(parameter.getLocaleText());
      setTimeAggregationFunction(parameter.isTimeAggregationFunction());
      
      // Clone values from JB
      LabelComponent componentCopy = CentralObjectFactory.getInstance().copyLabelComponent(parameter._drillDownParameter);
      List elements = _drillDownParameter.getElements();
      elements.clear();
      // Clearing first means the source's elements replace ours rather than being appended to
      // them.
      elements.addAll(componentCopy.getElements());
      
      // setDateOffsetValue ignores null, so a source without an offset leaves any offset this
      // parameter already has.
      setDateOffsetValue(parameter.getDateOffsetValue());
      
   }   
  
   /**
    * Constructor
    * 
    * @param representation the representation this drill down parameter is part of
    * @param id The id of the drill down parameter in the report definition.
    */
   RDDrillDownParameter(RDReportRepresentation representation, String id)
   {
      // Creates an empty JB through the factory, then sets the id.
      this(representation, (DrillDownParameterDefinition)null);

      setId(id);
   }

   /**
    * Constructor
    * @param representation the representation this dril ldown parameter is part of
    * @param drillDownParameter The JB or null to create a new one.
    */
   RDDrillDownParameter(RDReportRepresentation representation, DrillDownParameterDefinition drillDownParameter)
   {
      if (drillDownParameter == null)
      {
         ObjectFactory objectFactory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
         // A creation failure is only logged, so _drillDownParameter is then null.
         try {
            drillDownParameter = objectFactory.createDrillDownParameterDefinition();
         } catch (Exception e) {
        	 Log.logException(e);
         }
      }

      _drillDownParameter = drillDownParameter;
      _representation = representation;
   }

   /**
    * Gets the id of the drill down parameter.
    * @return The id of the drill down parameter, or <code>null</code> if there is no id.
    */
   public String getId()
   {
      return _drillDownParameter.getID();
   }

   /**
    * Used to set the id of the drill down parameter.
    * @param id The id to be set.
    */
   public void setId(String id)
   {
      _drillDownParameter.setID(id);
   }
   
   /**
    * Returns the status of a the value of a drill down parameter. The parameter
    * has a default value, a value selected by the user, or a value that is none.
    * @return The id of status of the parameter value.
    */
   public int getValueStatus()
   {
      return _drillDownParameter.getValueStatus();
   }
   
   /**
    * Sets the status of a the value of a drill down parameter. See getValueStatus
    * @param valueStatus The status of the parameter value.
    */
   public void setValueStatus(int valueStatus)
   {
      _drillDownParameter.setValueStatus(valueStatus);
   }
   
   /**
    * If this parameter contains a localized string (as opposed to a
    * simple value) return the locale name of the string, for example "en-US".
    * @return the locale or null if none.
    */
   public String getLocaleText()
   {
      return _drillDownParameter.getLocaleText();
   }

   /**
    * If this parameter contains a localized string, the locale string can be passed
    * with this method.
    * @param locale the locale or null of none.
    */
   public void setLocaleText(String locale)
   {
      _drillDownParameter.setLocaleText(locale);
   }

   /**
    * Returns <code>true</code> if this parameter is flagged as a time aggregation function.
    * @return true if the parameter is a time aggregate function.
    */
   public boolean isTimeAggregationFunction()
   {
      return _drillDownParameter.isTimeAggregationFunction();
   }
   
   /**
    * Flags this parameter as a time aggregation function.
    * @param value a boolean flag to mark this parameter as a time aggregation function.
    */
   public void setTimeAggregationFunction(boolean value)
   {
      _drillDownParameter.setTimeAggregationFunction(value);
   }  
   
   
   /**
    * Gets the logical value of the drill down parameter as to be created when
    * the value is resolved during drill down.
    * @return The value of the drill down parameter as a string.
    */
   public String getValue()
   {
      return labelComponentsToString(_drillDownParameter.getElements());
   }

   /**
    * Sets an absolute value as the value of the drill down parameter, i.e.
    * a char or numeric value.
    * @param absoluteValue The value as a string, or <code>null</code> to unset the value.
    */
   public void setConstantValue(String absoluteValue)
   {
      if (absoluteValue != null)
      {
    	 // Only the ids "startdate" and "enddate" are validated. Validation only logs its result;
    	 // the value is stored whether or not it passes.
    	 if (this.getId().equals("startdate") || this.getId().equals("enddate")) {
          	// Validate the date field entry
            validateDateFieldEntry(this.getId(), absoluteValue);
          }           
         // Replaces all elements with this single string element.
         setLabelComponent(RDReportRepresentation.createString(absoluteValue));
      }
      else
      {
         setLabelComponent(null);
      }
   }

   /**
    * This method sets a parameter reference as the value of the drill down parameter.
    * If the given id identifies a parameter that has a meta parameter, the id of
    * that meta parameter is used as the reference.
    * @param parameterId The id of the parameter or metaparameter to reference.
    */
   public void setParameterValue(String parameterId)
   {
      // By default the given id itself is stored as the reference.
      String metaParameterRefId = parameterId;
      
      // Check to see if this is an explicit meta parameter id
      RDReportParameterControl parameterControl = 
         _representation.getReportParameter();
      
      // A meta parameter is looked up only for a known parameter id; an unknown id is stored as it
      // stands. For example, if parameter p1 has meta parameter m1, the reference stored is m1.
      RDParameter parameter = parameterControl.getParameter(parameterId);
      RDMetaParameter metaParam = null;
      
      if (null != parameter)
      {
         metaParam = parameterControl.getMetaParameterByParameterId(parameterId);
      }
      
      if (null != metaParam) {
         metaParameterRefId = metaParam.getId();
      }
      
      // A null id clears the elements, leaving no value at all.
      if (null != metaParameterRefId)
      {
         setLabelComponent(RDReportRepresentation.createParameter(metaParameterRefId));
      }
      else
      {
         setLabelComponent(null);
      }
   }

   /**
    * This method sets a data reference as the value of the drill down parameter.
    * @param metaparameterRef The id of the data in the report definition.
    */
   public void setReportData(String metaparameterRef)
   {
      if (metaparameterRef != null)
      {
         setLabelComponent(RDReportRepresentation.createData(metaparameterRef));
      }
      else
      {
         setLabelComponent(null);
      }
   }

   /**
    * Sets the date offset value of the drill down parameter. A <code>null</code>
    * value leaves the current offset unchanged.
    * @param offsetValue to be set.
    */
   public void setDateOffsetValue(String offsetValue) 
   {
      // Null keeps the current offset, so an offset cannot be cleared through this method.
      if (offsetValue != null)
      {
         _drillDownParameter.setDrilldownDateOffset(offsetValue);
      }
   }
   
   /**
    * get the Date Offset value
    * @return String date Offset value
    */
   public String getDateOffsetValue() {
	   return  _drillDownParameter.getDrilldownDateOffset();
   }
   
   /**
    * Converts the list of elements to a string. Plain strings and string references are
    * appended as they are; data and parameter references are appended by their meta
    * parameter reference.
    * 
    * @param metaParameters The elements forming the string
    * @return The composed string
    */
   protected String labelComponentsToString(List metaParameters)
   {
      // A plain String element is appended as it is. In a MetaParameterRef the string takes
      // precedence over data, and data over parameter; a ref with none of them set, or an element
      // of any other type, adds nothing. For example, the elements "a" and a data ref to d1 give
      // "ad1".
      StringBuffer stringValue = new StringBuffer();
      
      for (int i = 0; i < metaParameters.size(); i++)
      {
         Object element = metaParameters.get(i);
         if(element instanceof String) {
            stringValue.append((String)element);
         }
         else if(element instanceof LabelComponent.MetaParameterRef) {
            LabelComponent.MetaParameterRef metaRef = (LabelComponent.MetaParameterRef)element;
            Data data = metaRef.getData();
            Parameter parameter = metaRef.getParameter();
            String string = metaRef.getString();
            
            if (null != string) {
               // It's a string
               stringValue.append(string);
            } else if (data != null) {
               // It's data
               stringValue.append(data.getMetaParameterRef());            	
            } else if (parameter != null) {
               // It's a parameter
               stringValue.append(parameter.getMetaParameterRef());
            }
         }
      }
      
      return stringValue.toString();
   }

   /**
    * Sets the label component to the specified value, resetting all previous elements
    * @param componentElement The element to set, or <code>null</code> to leave no elements
    */
   protected void setLabelComponent(Object componentElement)
   {
      // Clearing first means the value holds at most one element afterwards.
      List elements =
         _drillDownParameter.getElements();
      
      elements.clear();
      
      if (componentElement != null)
      {
         elements.add(componentElement);
      }
   }
   
   /**
    * @return Returns the underlying JB
    */
   public DrillDownParameterDefinition getJB()
   {
      return _drillDownParameter;
   }
   
   /**
    * Class used to identify the type of the drill down parameter (actually it's the type
    * of the first element).
    */
   public static class Type{
      /**
       * Fixed set of instances; hashCode and equals are both based on the name string.
       */
      public static final Type CONSTANT_VALUE = new Type("CONSTANT_VALUE");
      public static final Type REPORT_DATA = new Type("REPORT_DATA");
      public static final Type PARAMETER_VALUE = new Type("PARAMETER_VALUE");
      private String _type = null;
      
      protected Type(String t) {
         _type = t;
      }

      public int hashCode() {
         return _type.hashCode();
      }
      
      public boolean equals(Object obj) {
         Type ret = null;
         if(obj instanceof Type) {
            return(_type == ((Type)obj)._type);
         }
         else {
            return false;
         }
      }
      
      public String toString() {
         return _type;
      }      
   }
   
   public Type getType() {
      // The first element that sets a kind decides the type. An empty list, or one with no such
      // element, counts as CONSTANT_VALUE; a MetaParameterRef with nothing set is skipped.
      Type ret = Type.CONSTANT_VALUE;
      List metaParametersRefs = _drillDownParameter.getElements();
      for(int i=0;i < metaParametersRefs.size(); i++) {
         Object element = metaParametersRefs.get(i);
         if(element instanceof String) {
            ret = Type.CONSTANT_VALUE;
            break;
         }
         else if(element instanceof LabelComponent.MetaParameterRef) {
            LabelComponent.MetaParameterRef metaRef = (LabelComponent.MetaParameterRef)element;
            String string = metaRef.getString();
              
            if (null != string)
            {
               ret = Type.CONSTANT_VALUE;
               break;
            }
               
            Data data = metaRef.getData();
            if (data != null)
            {
              ret = Type.REPORT_DATA;
              break;
            }
               
            Parameter parameter = metaRef.getParameter();
            if (parameter != null)
            {
              ret = Type.PARAMETER_VALUE;
              break;
            }         
         }         
      }
      return ret;
   }
   
   /**
    * Date Validation method, used to validated drilldown paramter field entry
    * 
    * @param myField -- identifies the field
    * @param myFieldValue -- the field value
    * @return true or false.
    */
   protected boolean validateDateFieldEntry(String myField, String myFieldValue) {
   	
   	   // The result is only logged and returned; an invalid value raises no exception here.
   	   boolean result = false;
   	   
  	   String routineName = "RDDrillDownParameter - validateDateFieldEntry()";
  	   Log.log(Log.INFO, routineName + " START");
  	   
   	   // Validate the Specified Date field
       Log.log(Log.INFO, "Validating " + myField + "constant field value " + myFieldValue);        		
       
       // Initialize the date evaluation library interface
       dateEvaluationLibrary = DateEvaluationLibraryImpl.getInstance(Log.getLogger(),
             AccessProxyFactory.getInstance().getProperties());
       result = dateEvaluationLibrary.isValidDate(myFieldValue, myField);
       if (result == true) {
           Log.log(Log.INFO, "The drilldown " + myField + " constant value " + myFieldValue + " entered is valid");
       }
       else {
       	   // Generate an error
       	   Log.log(Log.ERROR, "The drilldown " + myField + " constant value " + myFieldValue + " is not a valid Date, Week Number, Offset or utime");       	   
       }
       
   	   Log.log(Log.INFO, routineName + " END");   	   
   	   
   	   return result;    	   
   }   
}
