/*
 * Fixed set of five counter base types, each wrapping its name string. toString returns the name,
 * and fromString maps a name back to the shared constant. Because the constructor is private,
 * instances come from the constants declared here.
 */
package com.renlalio.metrica.cs.selfreportingservice.common;

import java.io.Serializable;

public class MeasureCounterBaseType implements Serializable
{
   private String _value;
   public static final String SOURCE_VERSION_INFO=
    "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/common/MeasureCounterBaseType.java CS_r4.79.0.3:cset.000068:2:2 03/15/04 @(#)";      
 

   /**
    * These names are what toString returns and what fromString accepts.
    */
   private static final String SR_SHORT_STRING="short";
   private static final String SR_INT_STRING="integer";
   private static final String SR_INT8_STRING="int8";
   private static final String SR_REAL_STRING="real";
   private static final String SR_DOUBLE_STRING="double";

   public static final MeasureCounterBaseType SR_SHORT = new MeasureCounterBaseType(SR_SHORT_STRING);
   public static final MeasureCounterBaseType SR_INT   = new MeasureCounterBaseType(SR_INT_STRING);
   public static final MeasureCounterBaseType SR_INT8  = new MeasureCounterBaseType(SR_INT8_STRING);
   public static final MeasureCounterBaseType SR_REAL  = new MeasureCounterBaseType(SR_REAL_STRING);
   public static final MeasureCounterBaseType SR_DOUBLE= new MeasureCounterBaseType(SR_DOUBLE_STRING);



   private MeasureCounterBaseType(String value)
   {
     _value=value;
   }

   public String toString()
   {
     return _value;
   }

   /**
    * The match is exact and case-sensitive. null or any unknown name returns null rather than
    * throwing.
    */
   public static MeasureCounterBaseType fromString(String value)
   {
     if(SR_SHORT_STRING.equals(value))
       return SR_SHORT;

     if(SR_INT_STRING.equals(value))
       return SR_INT;

     if(SR_INT8_STRING.equals(value))
       return SR_INT8;

     if(SR_REAL_STRING.equals(value))
       return SR_REAL;

     if(SR_DOUBLE_STRING.equals(value))
       return SR_DOUBLE;

     return null;
   }


}
