package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ColumnType;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;

/**
 * Wrapper for the Column class from the report representation bindings.
 */
public class RColumn extends RLabelRef implements Serializable {

   /** The wrapped Column object. */
   private ColumnType column;

   /**
    * Defines a new RColumn object.
    * 
    * @param column - The column to wrap.
    * @param reportRepresentationDefinition - The wrapped ReportRepresentationDefinition.
    */
   RColumn(ColumnType column, RReportRepresentationDefinition reportRepresentationDefinition) {
      // The definition is handed to the superclass, and the reportRepresentationDefinition field
      // used by the getters below is inherited.
      super(reportRepresentationDefinition);

      this.column = column;
   }

   /**
    * Gets the meta parameter profile.
    * 
    * @return The meta parameter profile.
    */
   public String getMetaParameter() {
      return column.getMetaParameterRef();
   }

   /**
    * Determines whether this section has a format.
    * 
    * @return <code>true</code> if this section has a format.
    */
   public boolean hasFormat() {
      return column.isSetFormatRef();
   }

   /**
    * Gets the format. Only call this if hasFormat returns true.
    * 
    * @return The format.
    */
   public Format getFormat() {
      if (!hasFormat()) {
         throw new IllegalStateException("Only call getFormat if hasFormat returns true.");
      }

      // Date formats are checked first, so a ref that is defined both as a date format and as a
      // number format yields a SimpleDateFormat. A new Format is built on each call, so callers
      // never share one instance. hasFormat only checks that a ref is set: if the ref names
      // neither kind, this method returns null, so callers must still check the result.
      if (reportRepresentationDefinition.getLocaleLabels().hasDateFormat(column.getFormatRef())) {
         return new SimpleDateFormat(reportRepresentationDefinition.getLocaleLabels().getDateFormatPattern(
               column.getFormatRef()));
      } else if (reportRepresentationDefinition.getLocaleLabels().hasNumberFormat(column.getFormatRef())) {
         return new DecimalFormat(reportRepresentationDefinition.getLocaleLabels().getNumberFormatPattern(
               column.getFormatRef()));
      }

      // No such format could be located, so we can't format this column
      return null;
   }

   /**
    * Gets the collapse method for this column.
    * 
    * @return The collapse method for this column.
    */
   public RCollapseMethod getCollapseMethod() {
      // Throws IllegalArgumentException when the binding's value has no matching RCollapseMethod
      // constant. Otherwise the result is a shared constant.
      return RCollapseMethod.getInstance(column.getCollapseMethod());
   }

   /**
    * Determines whether this section has a high threshold.
    * 
    * @return <code>true</code> if this section has a high threshold.
    */
   public boolean hasHighThreshold() {
      return column.isSetHighThreshold();
   }

   /**
    * Gets the high threshold. Only call this if hasHighThreshold returns true.
    * 
    * @return The high threshold.
    */
   public float getHighThreshold() {
      if (!hasHighThreshold()) {
         throw new IllegalStateException("Only call getHighThreshold if hasHighThreshold returns true.");
      }

      // The threshold, max, min and validity getters return no default. Each one throws unless its
      // has-method returns true.
      return column.getHighThreshold();
   }

   /**
    * Determines whether this section has a low threshold.
    * 
    * @return <code>true</code> if this section has a low threshold.
    */
   public boolean hasLowThreshold() {
      return column.isSetLowThreshold();
   }

   /**
    * Gets the low threshold. Only call this if hasLowThreshold returns true.
    * 
    * @return The low threshold.
    */
   public float getLowThreshold() {
      if (!hasLowThreshold()) {
         throw new IllegalStateException("Only call getLowThreshold if hasLowThreshold returns true.");
      }

      return column.getLowThreshold();
   }

   /**
    * Determines whether this section has a max.
    * 
    * @return <code>true</code> if this section has a max.
    */
   public boolean hasMax() {
      return column.isSetMax();
   }

   /**
    * Gets the max. Only call this if hasMax returns true.
    * 
    * @return The max.
    */
   public float getMax() {
      if (!hasMax()) {
         throw new IllegalStateException("Only call getMax if hasMax returns true.");
      }

      return column.getMax();
   }

   /**
    * Determines whether this section has a min.
    * 
    * @return <code>true</code> if this section has a min.
    */
   public boolean hasMin() {
      return column.isSetMin();
   }

   /**
    * Gets the min. Only call this if hasMin returns true.
    * 
    * @return The min.
    */
   public float getMin() {
      if (!hasMin()) {
         throw new IllegalStateException("Only call getMin if hasMin returns true.");
      }

      return column.getMin();
   }

   /**
    * Determines whether this section has a validity setting.
    * 
    * @return <code>true</code> if this section has a validity setting.
    */
   public boolean hasValidity() {
      return column.isSetValidity();
   }

   /**
    * Gets the validity setting. Only call this if hasValidity returns true.
    * 
    * @return The validity setting.
    */
   public float getValidity() {
      if (!hasValidity()) {
         throw new IllegalStateException("Only call getValidity if hasValidity returns true.");
      }

      return column.getValidity();
   }

   /**
    * Determines whether this header has a drill select.
    * 
    * @return <code>true</code> if this header has a drill select. <code>false</code> if it does not, or if it is not
    *         a heading.
    */
   public boolean hasHeaderDrillDown() {
      // Currently, headers can't have drill downs
      return false;
   }

   /**
    * Gets the header drill down for this header. Only call this if hasHeaderDrillDown returns true.
    * 
    * @return The header drill down for this header.
    */
   public RDrillDown getHeaderDrillDown() {
      // hasHeaderDrillDown returns false, so this check always throws IllegalStateException.
      if (!hasHeaderDrillDown()) {
         throw new IllegalStateException("Only call getHeaderDrillDown if hasHeaderDrillDown returns true.");
      }

      // Headers can't have drill downs currently, so this is only a stub
      return null;
   }

   /**
    * Determines whether this header has a HeadingToolTipLabelRef value.
    * 
    * @return <code>true</code> if this header has a HeadingToolTipLabelRef value.
    */
   public boolean hasHeadingToolTip() {
      return column.isSetHeadingToolTipLabelRef();
   }

   /**
    * Gets the HeadingToolTipLabelRef that this reference points to. Only call this if hasHeadingToolTip returns true.
    * 
    * @return The HeadingToolTipLabelRef that this reference points to.
    */
   public RLabel getHeadingToolTip() {
      if (!hasHeadingToolTip()) {
         throw new IllegalStateException("Only call getHeadingToolTip if hasHeadingToolTip returns true.");
      }

      // The heading tooltip ref is resolved through the locale labels, not returned raw.
      return reportRepresentationDefinition.getLocaleLabels().getText(column.getHeadingToolTipLabelRef());
   }

   /**
    * Determines whether this column points to a drill down.
    * 
    * @return <code>true</code> if this column points to a drill down.
    */
   public boolean hasDataDrillDown() {
      return column.isSetDrillDownRef();
   }

   /**
    * Gets the drill down for the data in this column. Only call this if hasDataDrillDown returns true.
    * 
    * @return The drill down for the data in this column.
    */
   public RDrillDown getDataDrillDown() {
      if (!hasDataDrillDown()) {
         throw new IllegalStateException("Only call getDataDrillDown if hasDataDrillDown returns true.");
      }

      // The drill down is looked up by the referenced ID in the definition's drill-down
      // collection. The cast assumes every entry is an RDrillDown.
      return (RDrillDown) reportRepresentationDefinition.getDrillDowns().get(column.getDrillDownRef());
   }

   /**
    * Determines whether this column points to a data tooltip.
    * 
    * @return <code>true</code> if this column points to a data tooltip.
    */
   public boolean hasDataToolTip() {
      return column.isSetDataToolTipLabelRef();
   }

   /**
    * Gets the data tooltip. Only call this if hasDataToolTip returns true.
    * 
    * @return The data tooltip.
    */
   public RLabel getDataToolTip() {
      if (!hasDataToolTip()) {
         throw new IllegalStateException("Only call getDataToolTip if hasDataToolTip returns true.");
      }

      return reportRepresentationDefinition.getLocaleLabels().getText(column.getDataToolTipLabelRef());
   }

   /**
    * Determines whether this column has a label reference.
    * 
    * @return <code>true</code> if this column has a label reference.
    */
   boolean isSetLabelRef() {
      // The generic label ref maps onto the column-name label ref.
      return column.isSetColumnNameLabelRef();
   }

   /**
    * Gets the label reference.
    * 
    * @return The label reference.
    */
   String getLabelRef() {
      return column.getColumnNameLabelRef();
   }

   /**
    * Determines whether this column has an ID.
    * 
    * @return <code>true</code> if this column has an ID.
    */
   boolean hasID() {
      // Every column has an ID, so getID has no guard.
      return true;
   }

   /**
    * Gets the ID. Only call this if hasID returns true.
    * 
    * @return The ID.
    */
   String getID() {
      return column.getID();
   }

   Object getBinding() {
      return column;
   }

}
