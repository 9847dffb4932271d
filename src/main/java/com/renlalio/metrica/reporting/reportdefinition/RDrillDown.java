package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DrillDown;

import java.io.Serializable;

/**
 * Wrapper for the DrillDown class.
 */
public class RDrillDown extends BindingWrapper implements Serializable {

   /** The wrapped DrillDown object. */
   private DrillDown drillDown;

   /** The wrapped ReportRepresentationDefinition. */
   private RReportRepresentationDefinition reportRepresentationDefinition;

   /**
    * Constructor.
    * 
    * @param drillDown DrillDown object to wrap.
    * @param reportRepresentationDefinition The wrapped ReportRepresentationDefinition.
    */
   RDrillDown(DrillDown drillDown, RReportRepresentationDefinition reportRepresentationDefinition) {
      this.drillDown = drillDown;
      this.reportRepresentationDefinition = reportRepresentationDefinition;
   }

   /**
    * Gets the target report ID for this drilldown.
    * 
    * @return The target report ID for this drilldown.
    */
   public String getTargetReportID() {
      // The target report ID is read from the binding's target report ref.
      return drillDown.getTargetReportRef();
   }

   /**
    * Determines whether this drilldown object has a target report name.
    * 
    * @return <code>true</code> if this drilldown object has a target report name.
    */
   public boolean hasTargetReportName() {
      return drillDown.isSetTargetReportName();
   }

   /**
    * Gets the target report name for this drilldown. Only call this if hasTargetReportName returns true.
    * 
    * @return The target report name for this drilldown.
    */
   public String getTargetReportName() {
      if (!hasTargetReportName()) {
         throw new IllegalStateException("Only call getTargetReportName if hasTargetReportName returns true.");
      }

      // toString produces a String from the binding value, whatever type the binding uses for it.
      return drillDown.getTargetReportName().toString();
   }

   /**
    * Determines whether this drilldown object has a target report version.
    * 
    * @return <code>true</code> if this drilldown object has a target report version.
    */
   public boolean hasTargetReportVersion() {
      return drillDown.isSetTargetReportVersion();
   }

   /**
    * Gets the target report version for this drilldown. Only call this if hasTargetReportVersion returns true.
    * 
    * @return The target report version for this drilldown.
    */
   public String getTargetReportVersion() {
      if (!hasTargetReportVersion()) {
         throw new IllegalStateException("Only call getTargetReportVersion if hasTargetReportVersion returns true.");
      }

      // As with the name, toString turns the binding value into a String.
      return drillDown.getTargetReportVersion().toString();
   }

   /**
    * Gets the action for this drilldown.
    * 
    * @return The action for this drilldown.
    */
   public String getAction() {
      return drillDown.getAction();
   }

   /**
    * Gets the parameter definition list for this drilldown.
    * 
    * @return The parameter definition list for this drilldown.
    */
   public BindingWrapperList getParameters() {
      // A new list is built on each call, over the binding's parameter list. Its items are wrapped
      // with this definition.
      return new BindingWrapperList(drillDown.getParameters(), reportRepresentationDefinition);
   }

   /**
    * Determines whether this drilldown has an ID.
    * 
    * @return <code>true</code> if this drilldown has an ID.
    */
   boolean hasID() {
      // Every drill down has an ID, so getID has no guard.
      return true;
   }

   /**
    * Gets the ID. Only call this if hasID returns true.
    * 
    * @return The ID.
    */
   String getID() {
      return drillDown.getID();
   }

   Object getBinding() {
      return drillDown;
   }

}
