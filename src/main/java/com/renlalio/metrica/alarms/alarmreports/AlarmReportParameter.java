package com.renlalio.metrica.alarms.alarmreports;

/**
* Defines a parameter mapping entry.
*/
public interface AlarmReportParameter {

   /**
   * The version identifier for this interface
   */
   public static final String SOURCE_VERSION_INFO =
      "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmreports/AlarmReportParameter.java alarms_r4.79.0.4:aset.000219:1:1 02/17/04 @(#)";


   /**
   * Return the parameter ID.
   *
   * @return The parameter ID
   */
   public String getId();


   /**
   * Return the parameter value.
   *
   * @return The parameter value
   */
   public String getValue();


   /**
   * Return the parameter offset.
   *
   * @return The parameter offset.
   */
   public String getOffset();


   /**
   * Return the parameter value type.
   *
   * @return The parameter value type
   */
   public ParameterValueType getValueType();


   /**
   * Return the parameter value status.
   *
   * @return The parameter value status.
   */
   public ParameterValueStatus getValueStatus();


   /**
   * Set the parameter ID.
   *
   * @param parameterId The parameter ID.
   */
   public void setId(String parameterId);


   /**
   * Set the parameter value.
   *
   * @param value The parameter value.
   */
   public void setValue(String value);


   /**
   * Set the parameter offset.
   *
   * @param offset The parameter offset.
   */
   public void setOffset(String offset);


   /**
   * Set the parameter value type.
   *
   * @param valueType The parameter value type.
   */
   public void setValueType(ParameterValueType valueType);


   /**
   * Set the parameter status.
   * 
   * @param valueStatus The parameter value status.
   */
   public void setValueStatus(ParameterValueStatus valueStatus);


   /**
   * Duplicate a parameter.
   */
   public AlarmReportParameter duplicate();

}
