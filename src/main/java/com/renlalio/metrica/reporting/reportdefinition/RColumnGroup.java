package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ColumnGroup;

import java.io.Serializable;

/**
 * Wrapper for the ColumnGroup class from the report representation bindings.
 */
public class RColumnGroup extends RExtendedLabelRef implements Serializable {

   /** The wrapped ColumnGroup object. */
   private ColumnGroup columnGroup;

   /**
    * Defines a new RColumnGroup object.
    * 
    * @param columnGroup - The columnGroup to wrap.
    * @param reportRepresentationDefinition - The wrapped ReportRepresentationDefinition.
    */
   RColumnGroup(ColumnGroup columnGroup, RReportRepresentationDefinition reportRepresentationDefinition) {
      super(reportRepresentationDefinition);

      this.columnGroup = columnGroup;
   }

   /**
    * Gets the columns in this group.
    * 
    * @return A new BindingWrapperList of the columns in this group.
    */
   public BindingWrapperList getColumns() {
      // A new list is built on each call, over the binding's column list.
      return new BindingWrapperList(columnGroup.getColumns(), reportRepresentationDefinition);
   }

   /**
    * Determines whether this column group has a drill select.
    * 
    * @return <code>true</code> if this column group has a drill select.
    */
   boolean isSetDrillDownRef() {
      return columnGroup.isSetDrillDownRef();
   }

   /**
    * Gets the drill select for this column group. Only call this if hasDrillDown returns true.
    * 
    * @return The drill select.
    */
   String getDrillDownRefUnchecked() {
      // There is no guard here. Callers test isSetDrillDownRef first.
      return columnGroup.getDrillDownRef();
   }

   /**
    * Determines whether this column group has a tooltip reference.
    * 
    * @return <code>true</code> if this column group has a tooltip reference.
    */
   boolean isSetToolTipLabelRef() {
      return columnGroup.isSetToolTipLabelRef();
   }

   /**
    * Gets the tooltip reference. Only call this if hasToolTip returns true.
    * 
    * @return The tooltip reference.
    */
   String getToolTipLabelRefUnchecked() {
      return columnGroup.getToolTipLabelRef();
   }

   /**
    * Determines whether this column group has a value.
    * 
    * @return <code>true</code> if this column group has a value.
    */
   public boolean hasValue() {
      // A group has a value when it has a resolvable name label or, failing that, a header.
      return (isSetLabelRef() || columnGroup.isSetHeader());
   }

   /**
    * Determines whether this column group has a label reference.
    * 
    * @return <code>true</code> if this column group has a label reference.
    */
   boolean isSetLabelRef() {
      // Both conditions must hold. A ref whose text the locale labels do not contain counts as
      // unset, so getValue falls back to the header instead of resolving a missing label.
      return (columnGroup.isSetColumnGroupNameLabelRef() && reportRepresentationDefinition.getLocaleLabels().hasText(
            columnGroup.getColumnGroupNameLabelRef()));
   }

   /**
    * Gets the label reference. Only call this if hasValue returns true.
    * 
    * @return The label reference.
    */
   String getLabelRef() {
      return columnGroup.getColumnGroupNameLabelRef();
   }

   /**
    * Gets the value. Only call this if hasValue returns true.
    * 
    * @return The value.
    */
   public RLabel getValue() {
      if (!hasValue()) {
         throw new IllegalStateException("Only call getValueDown if hasValue returns true.");
      }

      // When both exist, the name label takes precedence over the header.
      if (isSetLabelRef()) {
         return reportRepresentationDefinition.getLocaleLabels().getText(getLabelRef());
      } else {
         return new RLabel(columnGroup.getHeader(), reportRepresentationDefinition);
      }
   }

   Object getBinding() {
      return columnGroup;
   }

}
