/*
 * Holds a single standard-name constant, X_733, which the static block constructs and registers by
 * its string in valueMap. fromValue and fromString look it up by that exact string and throw
 * IllegalArgumentException for any other input.
 */
package com.renlalio.metrica.alarms.alarmxml;

import java.util.HashMap;
import java.util.Map;

public class AlarmStandardName {
   private final static Map valueMap = new HashMap();
  
   public final static AlarmStandardName X_733;
   
   public final static String _X_733 = "";
   private final String value;
   private final String lexicalValue;

   protected AlarmStandardName(String v) {
      value = v;
      lexicalValue = v;
      valueMap.put(v, this);
      return ;
   }

   public String toString() {
      return lexicalValue ;
   }

   public String getValue() {
      return value ;
   }

   /**
    * Equality and hashing are final and identity-based, so two names match only if they are the
    * same registered instance.
    */
   public final int hashCode() {
      return super.hashCode() ;
   }


   public final boolean equals(Object o) {
      return super.equals(o);
   }

   public static AlarmStandardName fromValue(String v) {
      AlarmStandardName c =((AlarmStandardName) valueMap.get(v));
      if (c == null) {
         throw new IllegalArgumentException();
      } else {
         return c;
      }
   }

   public static AlarmStandardName fromString(String v) {
      return fromValue(v) ;
   }

   static {
      X_733 = new AlarmStandardName("");
   }
}
