package com.renlalio.metrica.alarms.alarmreports;

import com.renlalio.metrica.alarms.alarmxml.ParamValueType;

/**
* A type-safe "enumeration" of parameter types.
*/
public class ParameterValueType {
   /**
   * The version identifier for this class
   */
   public static final String SOURCE_VERSION_INFO =
      "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmreports/ParameterValueType.java alarms_r4.79.0.4:cset.000670:3:3 06/11/04 @(#)";


   /**
   * The constant parameter value type.
   */
   public static final ParameterValueType CONSTANT = new ParameterValueType(ParamValueType.CONSTANT, 0);


   /**
   * The parameter parameter value type.
   */
   public static final ParameterValueType PARAMETER = new ParameterValueType(ParamValueType.PARAMETER, 1);


   /**
   * A list of choices for user.
   */
   public static final ParameterValueType CHOICE = new ParameterValueType(ParamValueType.CHOICE, 2);


   /**
   * The parameter value type.
   */
   private ParamValueType valueType = null;


   /**
   * The parameter value type ID.
   */
   private int typeId;


   /**
   * Create an instance of a parameter value type object.
   *
   * @param valueType The value type.
   * @param typeId value type id. 
   */
   private ParameterValueType(ParamValueType valueType, int typeId) {
      // Private, so CONSTANT, PARAMETER and CHOICE remain the only instances. ParameterTranslator
      // relies on this when it compares types with ==.
      this.valueType = valueType;
      this.typeId = typeId;
   }


   /**
   * Return a string representation of the parameter value type.
   */
   public String toString() {
      return valueType.getValue();
   }


   /**
   * Return the parameter value type as a string.
   */
   public String getValue() {
      return valueType.getValue();
   }
   
   /**
	 * Get parameter value type id.
	 */
	public int getId() {
		// 0 for CONSTANT, 1 for PARAMETER, 2 for CHOICE.
		return typeId;
	}


   /**
   * Return a parameter value type by specifying the parameter value type.
   *
   * @param paramValueType The specified parameter value type.
   */
   static ParameterValueType getInstance(ParamValueType paramValueType) {
      ParameterValueType paramType;
      String paramValue = paramValueType.getValue();
      // Matched by string value, so callers always get one of the three shared constants.
      if (paramValue.equals(CONSTANT.getValue())) {
         paramType = CONSTANT;
      } else if (paramValue.equals(PARAMETER.getValue())) {
         paramType = PARAMETER;
      } else if (paramValue.equals(CHOICE.getValue())){
			paramType = CHOICE;
      } else {
      	// An unknown type is rejected, unlike a status lookup. XMLReportMapping lets this escape
      	// while wrapping stored parameters.
      	throw new IllegalArgumentException ("Invalid ParamValueType");
      }
      return paramType;
   }


   /**
   * Return the parameter value type.
   *
   * @return The parameter value type.
   */
   ParamValueType getParamValueType() {
      return valueType;
   }
}
