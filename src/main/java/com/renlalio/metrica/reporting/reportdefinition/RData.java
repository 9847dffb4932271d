package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Data;

import java.io.Serializable;

/**
 * Wrapper for the Data class from the report representation bindings.
 */
public class RData extends RDynamicText implements Serializable {

   /** The wrapped Data object. */
   private Data data;

   /**
    * Defines a new RData object.
    * 
    * @param data - The data to wrap.
    * @param reportRepresentationDefinition - The wrapped ReportRepresentationDefinition.
    */
   RData(Data data, RReportRepresentationDefinition reportRepresentationDefinition) {
      // The definition is passed to RDynamicText. This class only adds access to the Data binding.
      super(reportRepresentationDefinition);

      this.data = data;
   }

   /**
    * The meta parameter this data is for.
    * 
    * @return The meta parameter this data is for.
    */
   public String getMetaParameterRef() {
      // There is no has-check here. The meta parameter ref is read directly from the binding.
      return data.getMetaParameterRef();
   }

   /**
    * Whether this object defines an alternative text for use in case a metaproperty contains no value.
    * 
    * @return <code>true</code> if this object defines an alternative text for use in case a metaproperty contains no
    *         value. <code>false</code> otherwise.
    */
   boolean isSetAlternativeText() {
      // Each isSet method pairs with an Unchecked getter that has no guard. Callers must test the
      // isSet method before calling its getter.
      return data.isSetAlternativeText();
   }

   /**
    * The alternative text for use in case no value exists. Only call this if isSetAlternativeText returns true.
    * 
    * @return The alternative text for use in case no value exists.
    */
   String getAlternativeTextUnchecked() {
      return data.getAlternativeText();
   }

   /**
    * Whether this object defines a delimiter to insert between dimension names if a metaproperty has multiple
    * coefficients.
    * 
    * @return <code>true</code> if this object defines a delimiter to insert between dimension names if a metaproperty
    *         has multiple coefficients, <code>false</code> otherwise.
    */
   boolean isSetDelimiter() {
      return data.isSetDelimiter();
   }

   /**
    * The delimiter to insert between dimension names if a metaproperty has multiple coefficients. Only call this if
    * isSetDelimiter returns true.
    * 
    * @return The delimiter to insert between dimension names if a metaproperty has multiple coefficients.
    */
   String getDelimiterUnchecked() {
      return data.getDelimiter();
   }

   /**
    * Whether this object defines a reference to a PredefinedValueDefinition defining the format of this data.
    * 
    * @return <code>true</code> if this object defines a reference to a PredefinedValueDefinition defining the format of
    *         this data. <code>false</code> otherwise.
    */
   boolean isSetFormatRef() {
      return data.isSetFormatRef();
   }

   /**
    * The reference to a PredefinedValueDefinition defining the format of this data. Only call this if isSetFormatRef
    * returns true.
    * 
    * @return The reference to a PredefinedValueDefinition defining the format of this data.
    */
   String getFormatRefUnchecked() {
      // This returns a reference ID, not a pattern. Resolving the ID into a format is left to the
      // caller.
      return data.getFormatRef();
   }

   Object getBinding() {
      return data;
   }

}
