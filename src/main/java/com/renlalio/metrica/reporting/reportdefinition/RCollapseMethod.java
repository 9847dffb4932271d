package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.CollapseMethod;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Wrapper for the CollapseMethod class.
 */
public class RCollapseMethod extends BindingWrapper implements Serializable {

   /** The supported values, keyed by their string value. */
   private static final Map valueMap = new HashMap();

   /** The supported values. */
   public static final RCollapseMethod NONE = new RCollapseMethod(CollapseMethod.NONE);
   public static final RCollapseMethod ALONG_ROW = new RCollapseMethod(CollapseMethod.ALONG_ROW);
   public static final RCollapseMethod ALONG_ROW_AND_COLUMN = new RCollapseMethod(CollapseMethod.ALONG_ROW_AND_COLUMN);

   /** The wrapped object. */
   private final CollapseMethod collapseMethod;

   /**
    * Defines a new RCollapseMethod object and registers it in the value map.
    * 
    * @param collapseMethod - The value to wrap 
    */
   private RCollapseMethod(CollapseMethod collapseMethod) {
      this.collapseMethod = collapseMethod;
      // valueMap is declared above the constants, and static fields initialize in textual order,
      // so the map exists before any constructor runs. Moving the constants above it would make
      // this put throw NullPointerException during class initialization. If two constants had the
      // same value string, the later one would replace the earlier one.
      valueMap.put(collapseMethod.getValue(), this);
   }

   /**
    * Gets the RCollapseMethod instance for the given collapse method.
    * @param method - The value to look up.
    * @return The RCollapseMethod instance for the given collapse method. Never null.
    * @throws IllegalArgumentException if value isn't recognized.
    */
   static RCollapseMethod getInstance(CollapseMethod method) {
      // The lookup goes by value string, so every binding with a known value resolves to the
      // shared constant, and results can be compared with ==. A null method throws
      // NullPointerException here.
      Object o = valueMap.get(method.getValue());
      if (null == o) {
         throw new IllegalArgumentException("The given status (" + method + ") does not have a corresponding"
               + " RCollapseMethod object");
      }

      return (RCollapseMethod) o;
   }

   Object getBinding() {
      return collapseMethod;
   }

   /**
    * The string value of this object.
    * 
    * @return The string value of this object.
    */
   public String toString() {
      return collapseMethod.getValue();
   }

}
