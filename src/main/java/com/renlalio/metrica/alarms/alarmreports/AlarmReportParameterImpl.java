package com.renlalio.metrica.alarms.alarmreports;

import java.io.Serializable;

/**
 * Stores only an ID and a value. The offset, value type and status are not kept: their getters
 * always return null and their setters always throw.
 */
public class AlarmReportParameterImpl implements AlarmReportParameter, Serializable {

   /**
   * The version identifier for this class
   */
   public static final String SOURCE_VERSION_INFO =
      "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmreports/AlarmReportParameterImpl.java alarms_r4.79.0.4:aset.000220:1:1 02/17/04 @(#)";


   /**
   * The parameter ID.
   */
   private String id = null;


   /**
   * The parameter value.
   */
   private String value = null;


   /**
   * Create an instance of <code>AlarmReportParameterImpl</code>.
   *
   * @param id The parameter ID.
   * @param value The parameter value.
   */
   public AlarmReportParameterImpl(String id, String value) {
      // The ID is required. A null ID is rejected here and in setId.
      if (null == id) {
         throw new IllegalArgumentException("ID argument is null");
      }

      this.id = id;
      // A null value is stored as the empty string, so getValue never returns null.
      this.value = (value == null) ? "" : value;
   }


   /**
   * Return the parameter ID.
   *
   * @return The parameter ID
   */
   public String getId() {
      return id;
   }


   /**
   * Return the parameter value.
   *
   * @return The parameter value
   */
   public String getValue() {
      return value;
   }


   /**
   * Return the parameter offset.
   *
   * @return The parameter offset.
   */
   public String getOffset() {
      // Always null; setOffset throws UnsupportedOperationException.
      return null;
   }


   /**
   * Return the parameter value type.
   *
   * @return The parameter value type
   */
   public ParameterValueType getValueType() {
      // Always null. ParameterTranslator matches no branch for a null type, so a parameter of this
      // class is never passed to a report.
      return null;
   }


   /**
   * Return the parameter value status.
   *
   * @return The parameter value status.
   */
   public ParameterValueStatus getValueStatus() {
      return null;
   }


   /**
   * Set the parameter ID.
   *
   * @param id The parameter ID.
   */
   public void setId(String id) {
      if (null == id) {
         throw new IllegalArgumentException("ID argument is null");
      }

      this.id = id;
   }


   /**
   * Set the parameter value.
   *
   * @param value The parameter value.
   */
   public void setValue(String value) {
      // Same rule as the constructor: null is stored as the empty string.
      this.value = value == null ? "" : value;
   }


   /**
   * Sets the parameter offset.
   *
   * @param offset The parameter offset.
   */
   public void setOffset(String offset) {
      throw new UnsupportedOperationException("setOffset() method unsupported");
   }


   /**
   * Set the parameter value type.
   *
   * @param valueType The parameter value type.
   */
   public void setValueType(ParameterValueType valueType) {
      throw new UnsupportedOperationException("setValueType() method unsupported");
   }


   /**
   * Set the parameter status.
   * 
   * @param valueStatus The parameter value status.
   */
   public void setValueStatus(ParameterValueStatus valueStatus) {
      throw new UnsupportedOperationException("setValueStatus() method unsupported");
   }


   /**
   * Duplicate a parameter.
   *
   * @return A duplicated parameter.
   */
   public AlarmReportParameter duplicate() {
      // The copy goes through the constructor, so the same null checks apply.
      return new AlarmReportParameterImpl(id, value);
   }


   /**
   * Return a string representation of this object.
   */
   public String toString() {
      StringBuffer sb = new StringBuffer();
      sb.append("AlarmReportParameter").append(" [");
      sb.append("id=").append(getId()).append(",");
      sb.append("value=").append(getValue()).append(",");
      // Type and status always print as null.
      sb.append("type=").append(getValueType()).append(",");
      sb.append("valueStatus=").append(getValueStatus());
      sb.append("]");
      return sb.toString();
   }

}
