package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DateFormat;

import java.io.Serializable;

/**
 * Wrapper for the DateFormat class from the report representation bindings.
 */
class RDateFormat extends BindingWrapper implements Serializable {

   /** The wrapped DateFormat object. */
   private DateFormat dateFormat;

   /** The wrapped ReportRepresentationDefinition. */
   private RReportRepresentationDefinition reportRepresentationDefinition;

   /**
    * Constructor.
    * 
    * @param dateFormat The wrapped DateFormat object.
    * @param reportRepresentationDefinition The wrapped ReportRepresentationDefinition.
    */
   RDateFormat(DateFormat dateFormat, RReportRepresentationDefinition reportRepresentationDefinition) {
      this.dateFormat = dateFormat;
      this.reportRepresentationDefinition = reportRepresentationDefinition;
   }

   /**
    * Gets pattern for this date format.
    * 
    * @return The pattern for this format.
    */
   public String getPattern() {
      // The binding stores the pattern in its definition field, and this method returns it
      // unchanged.
      return dateFormat.getDefinition();
   }

   /**
    * Determines whether this date format has an ID.
    * 
    * @return <code>true</code> if this date format has an ID.
    */
   boolean hasID() {
      // Every date format has an ID, so getID has no guard.
      return true;
   }

   /**
    * Gets the ID. Only call this if hasID returns true.
    * 
    * @return The ID.
    */
   String getID() {
      return dateFormat.getID();
   }

   Object getBinding() {
      return dateFormat;
   }

}
