package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.CounterDataGaugeBehaviour;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Wrapper for the CounterDataGaugeBehaviour class.
 */
public class RCounterDataGaugeBehaviour extends BindingWrapper implements Serializable {

   /** The supported values, keyed by their string value. */
   private static final Map valueMap = new HashMap();

   /**
    * valueMap must stay declared above these constants. Static fields initialize in textual order,
    * and each constructor registers itself in the map.
    */
   public static final RCounterDataGaugeBehaviour USE_FIRST_VALUE = new RCounterDataGaugeBehaviour(
         CounterDataGaugeBehaviour.USE_FIRST_VALUE);
   public static final RCounterDataGaugeBehaviour USE_LAST_VALUE = new RCounterDataGaugeBehaviour(
         CounterDataGaugeBehaviour.USE_LAST_VALUE);
   public static final RCounterDataGaugeBehaviour USE_HIGHEST_VALUE = new RCounterDataGaugeBehaviour(
         CounterDataGaugeBehaviour.USE_HIGHEST_VALUE);
   public static final RCounterDataGaugeBehaviour USE_MEDIAN_VALUE = new RCounterDataGaugeBehaviour(
         CounterDataGaugeBehaviour.USE_MEDIAN_VALUE);

   /** The wrapped object. */
   private final CounterDataGaugeBehaviour counterDataGaugeBehaviour;

   /**
    * Defines a new RCounterDataGaugeBehaviour object and registers it in the value map.
    * 
    * @param counterDataGaugeBehaviour - The value to wrap.
    */
   private RCounterDataGaugeBehaviour(CounterDataGaugeBehaviour counterDataGaugeBehaviour) {
      this.counterDataGaugeBehaviour = counterDataGaugeBehaviour;
      // The map is keyed by value string, so a duplicate value would replace the earlier
      // registration.
      valueMap.put(counterDataGaugeBehaviour.getValue(), this);
   }

   /**
    * Gets the RCounterDataGaugeBehaviour instance for the given behaviour.
    * 
    * @param behaviour - The value to look up.
    * @return The RCounterDataGaugeBehaviour instance for the given behaviour. Never null.
    * @throws IllegalArgumentException if value isn't recognized.
    */
   static RCounterDataGaugeBehaviour getInstance(CounterDataGaugeBehaviour behaviour) {
      // The lookup resolves to a shared constant, so results can be compared with ==. A null
      // behaviour throws NullPointerException here.
      Object o = valueMap.get(behaviour.getValue());
      if (null == o) {
         throw new IllegalArgumentException("The given status (" + behaviour + ") does not have a corresponding"
               + " RCounterDataGaugeBehaviour object");
      }

      return (RCounterDataGaugeBehaviour) o;
   }

   /**
    * Gets the binding object wrapped by this class.
    */
   Object getBinding() {
      return counterDataGaugeBehaviour;
   }

   /**
    * The string value of this object.
    * 
    * @return The string value of this object.
    */
   public String toString() {
      return counterDataGaugeBehaviour.getValue();
   }

}
