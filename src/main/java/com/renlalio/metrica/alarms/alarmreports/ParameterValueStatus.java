package com.renlalio.metrica.alarms.alarmreports;

import com.renlalio.metrica.alarms.alarmxml.ParamValueStatusType;

/**
* A type-safe "enumeration" of parameter status values.
*/
public class ParameterValueStatus {
   /**
   * The version identifier for this class
   */
   public static final String SOURCE_VERSION_INFO =
      "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmreports/ParameterValueStatus.java alarms_r4.79.0.4:aset.000223:1:1 02/17/04 @(#)";


   /**
   * The default parameter status.
   */
   public static final ParameterValueStatus DEFAULT = new ParameterValueStatus(ParamValueStatusType.DEFAULT);


   /**
   * The user parameter status.
   */
   public static final ParameterValueStatus USER = new ParameterValueStatus(ParamValueStatusType.USER);


   /**
   * The none parameter status.
   */
   public static final ParameterValueStatus NONE = new ParameterValueStatus(ParamValueStatusType.NONE);


   /**
   * The parameter status.
   */
   private ParamValueStatusType paramValueStatus = null;


   /**
   * Create an instance of a parameter status object.
   *
   * @param paramValueStatus A <code>ParamValueStatusType</code> object.
   */
   private ParameterValueStatus(ParamValueStatusType paramValueStatus) {
      // Private, so DEFAULT, USER and NONE stay the only instances and can be compared by
      // identity.
      this.paramValueStatus = paramValueStatus;
   }


   /**
   * Return a string representation of the parameter status value.
   */
   public String toString() {
      return paramValueStatus.getValue();
   }


   /**
   * Return the parameter status value.
   */
   public String getValue() {
      return paramValueStatus.getValue();
   }


   /**
   * Return a parameter status by specifying the parameter status type.
   *
   * @param paramValueStatus The specified parameter status type.
   */
   static ParameterValueStatus getInstance(ParamValueStatusType paramValueStatus) {
      ParameterValueStatus valueStatus;
      String paramValue = paramValueStatus.getValue();
      // Matched by string value, so callers always get one of the shared constants rather than a
      // new object.
      if (paramValue.equals(DEFAULT.getValue())) {
         valueStatus = DEFAULT;
      }
      else if (paramValue.equals(USER.getValue())) {
         valueStatus = USER;
      }
      else {
         // Any unrecognised status falls back to NONE instead of failing, unlike
         // ParameterValueType.getInstance. A null argument throws NullPointerException.
         valueStatus = NONE;
      }

      return valueStatus;
   }


   /**
   * Return the parameter status type.
   *
   * @return The parameter status type.
   */
   ParamValueStatusType getParamValueStatusType() {
      // Returns the wrapped status type of the shared constant, not the object passed to
      // getInstance.
      return paramValueStatus;
   }
}
