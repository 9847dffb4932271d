package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DrillDown;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DrillDownParameterDefinition;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory;

import java.math.BigInteger;
import java.util.List;
import java.util.Vector;

/**
 * This class encapsulates a DrillDown JB. 
 *
 */
public class RDDrillDown implements Cloneable {
   
   /**
    * This the DrillDown JB.
    */
   protected DrillDown _drillDown;
   
   /**
    * This is the composite reference to the report representation
    * that this drill down is part of.
    */
   protected RDReportRepresentation _representation;
      
   /**
    * @see java.lang.Object#toString()
    */
   public String toString() {      
      return getName();     
   }
   
   /**
    * Drill downs are equal if they have the same id.
    * @param obj The object to compare with this one.
    * @return <code>true</code> if the obj is equal to this object; otherwise, <code>false</code>
    */
   public boolean equals(Object obj) {
      if(obj instanceof RDDrillDown) {
         String thisId = getId();
         String thatId = ((RDDrillDown)obj).getId();
         
         // A missing id on either side makes the two drill downs unequal, so drill downs without
         // an id never match one another.
         if(thisId == null || thatId == null) {
            return false;
         }
         
         return thisId.equals(thatId);
      }
      else {
         return false;
      }
   }

   /**
    * The hash code for drill down is based on the hash code of the id.
    * @return The hash code for the drill down
    */
   public int hashCode() {
      // Matches equals: equal ids give equal hashes, and a missing id hashes to 0.
      String id = getId();
      if (null != id) {
         return id.hashCode();
      }
      return 0;
   }

   /**
    * Clones the interesting parts of the drill down that contains a copy of the
    * drilldown parameters. The parameters themselves are clones as well.
    * 
    * @return The cloned instance
    */   
   public Object clone()
   {
      // The constructor creates a fresh DrillDown JB, so the clone shares no JB with this object;
      // only the representation reference is shared.
      RDDrillDown drillDown =
         new RDDrillDown(_representation, getId(), getReportRef());

      drillDown.setAction(getAction());
      drillDown.setName(getName());
      drillDown.setReportName(getReportName());
      // An absent version reads as -1, and setReportVersion turns any value of 0 or less into an
      // unset, so an absent version stays absent in the clone.
      drillDown.setReportVersion(getReportVersion());

      // getParameters wraps the same JBs this drill down holds; cloning each wrapper gives the
      // copy its own parameter JBs.
      List parameters = getParameters();
      List cloneParameters = new Vector(parameters.size());
      
      for (int i = 0; i < parameters.size(); i++)
      {
         RDDrillDownParameter parameter = (RDDrillDownParameter)parameters.get(i);
         cloneParameters.add(parameter.clone());
      }
      
      // Replaces the clone's parameter JBs with those of the cloned wrappers, so editing the
      // clone's parameters leaves this drill down unchanged.
      drillDown.setParameters(cloneParameters);

      return drillDown;
   }
   
   /**
    * Constructor
    * 
    * @param representation the representation this drill down is part of
    * @param id The id of the drill down in the report definition
    * @param reportRef The report reference that defines the logic, default parameters and data of
    *                  the report we are now drilling into
    */
   RDDrillDown(RDReportRepresentation representation, String id,
      String reportRef)
   {
      // Creates an empty JB through the factory before the id and report reference are written
      // into it.
      this(representation, (DrillDown)null);

      setId(id);
      setReportRef(reportRef);
   }

   /**
    * Constructor
    * 
    * @param representation the representation this drill down is part of
    * @param drillDown The JB or null to create a new one
    */
   RDDrillDown(RDReportRepresentation representation, DrillDown drillDown)
   {
      if (drillDown == null)
      {
         ObjectFactory objectFactory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();

         // A creation failure is only logged and not rethrown, so _drillDown is then null.
         try {
            drillDown = objectFactory.createDrillDown();
         } catch (Exception e) {
        	 Log.logException(e);
         }
      }

      _drillDown = drillDown;
      _representation = representation;
   }

   /**
    * Gets the id of the drill down.
    * @return The id of the drill down, or <code>null</code> if there is no id.
    */
   public String getId()
   {
      // The id is read from the JB on every call, so equals and hashCode follow later setId calls;
      // changing the id while this object is in a hash set or map makes it unreachable there.
      return _drillDown.getID();
   }

   /**
    * Used to set the id .
    * @param id The id to be set.
    */
   public void setId(String id)
   {
      _drillDown.setID(id);
   }
   

   /** Returns the report reference that defines logic, default parameters and data
    * of the report we are now drilling into
    * @return report reference
    */
   public String getReportRef() {
      return _drillDown.getTargetReportRef();
   }
   
   /** Sets the report reference that defines logic, default parameters and data
    * of the report we are now drilling into
    * @param reportRef the new report reference
    */
   public void setReportRef(String reportRef) {
      _drillDown.setTargetReportRef(reportRef);
   }   

   /**
    * Gets the version of the report that we are now drilling into, or -1
    * if no version has been defined.
    * 
    * @return the version of the report that we are now drilling into
    */
   public int getReportVersion() {
      BigInteger version = _drillDown.getTargetReportVersion();
      if (version != null) {
         // BigInteger.intValue keeps only the low 32 bits, so a stored version beyond the int
         // range comes back wrapped.
         return version.intValue();
      } else {
         return -1;
      }
   }
   
   /** Sets the version of the report that we are now drilling into
    * @param reportVersion the version of the report that we are now drilling into; a value
    *                      that is not positive removes the version.
    */
   public void setReportVersion(int reportVersion) {
      // Only positive versions are stored. For example, setReportVersion(0) unsets the version and
      // getReportVersion() then returns -1.
      if (reportVersion > 0) {
         _drillDown.setTargetReportVersion(BigInteger.valueOf(reportVersion));
      } else {
         _drillDown.unsetTargetReportVersion();
      }      
   }
   
   /**
    * Returns the name of the target report of this drill down.
    * @return the name of the target report of this drill down
    */
   public String getReportName() {
      return _drillDown.getTargetReportName();
   }
   
   /**
    * Sets the name of the target report of this drill down.
    * @param reportName the new name
    */
   public void setReportName(String reportName) {
      _drillDown.setTargetReportName(reportName);
   }

   /**
    * Returns the name of the drill down as entered by the user.
    * @return the name of the drill down
    */
   public String getName()
   {
      return _drillDown.getName();
   }

   /**
    * Sets the name of the drill down as entered by the user.
    * @param name The name to be set.
    */
   public void setName(String name)
   {
      _drillDown.setName(name);
   }

   /**
    * Returns the drill down action as requested by the user.
    * @return The drill down action as specified by the user.
    */
   public String getAction()
   {
      return _drillDown.getAction();
   }

   /**
    * Used to specify the action of the drill down.
    * @param action The action of the drill down.
    */
   public void setAction(String action)
   {
      _drillDown.setAction(action);
   }

   /**
    * Used to add a parameter to the parameter list.
    * @param drillDownParameterId The id of the parameter you want to add.
    * @return <code>null</code> if the <code>drillDownParameterId</code> is null otherwise
    * the existing or newly created RDDrillDownParameter object.
    */
   public RDDrillDownParameter addParameter(String drillDownParameterId)
   {
      RDDrillDownParameter drillDownParameter = null;
      // A null id adds nothing and leaves the parameter list untouched.
      if(drillDownParameterId == null) {
         return drillDownParameter;
      }
      // Parameters are keyed by id: an existing one is returned as it is, so the list never gets a
      // second entry with the same id.
      drillDownParameter = getParameter(drillDownParameterId);
      if(drillDownParameter == null) {
         drillDownParameter = new RDDrillDownParameter(_representation, drillDownParameterId);
         // The wrapper's own JB goes into the list, so later changes made through the returned
         // wrapper show up in this drill down.
         _drillDown.getParameters().add(drillDownParameter.getJB());
      }
      
      return drillDownParameter;
   }

   /**
    * Used to get all of the parameters associated with the drill down.
    * @return A List of RDDrillDownParameter objects.
    */
   public List getParameters()
   {
      // Each call builds a new list of new wrappers around the live JBs. Adding to or removing
      // from the result does not change the drill down, but setters on its items do.
      List drillDownParameters = _drillDown.getParameters();
      List list = new Vector(drillDownParameters.size());

      for(int i=0;i < drillDownParameters.size(); i++) 
      {
         DrillDownParameterDefinition dpd = (DrillDownParameterDefinition)drillDownParameters.get(i);
         // Wrapper identity differs between calls, so compare parameters with equals, which
         // compares ids.
         list.add(new RDDrillDownParameter(_representation, dpd));
      }

      return list;
   }

   /**
    * Used to get a parameter by it's id.
    * @param drillDownParameterId The id of the parmater you want.
    * @return <code>null</code> if not found, otherwise a RDDrillDownParameter object.
    */
   public RDDrillDownParameter getParameter(String drillDownParameterId)
   {
      if(drillDownParameterId == null) {
         return null;
      }
      List drillDownParameters = _drillDown.getParameters();
      // Linear scan; the first parameter with a matching id wins.
      for(int i=0;i < drillDownParameters.size(); i++) 
      {
         DrillDownParameterDefinition dpd = (DrillDownParameterDefinition)drillDownParameters.get(i);
         RDDrillDownParameter ddp = new RDDrillDownParameter(_representation, dpd);
         if(drillDownParameterId.equals(ddp.getId())) {
            return ddp;
         }
      }
      return null;
   }
   
   /**
    * Used to remove all parameters from the parameter list.
    */
   public void removeParameters() 
   {
      _drillDown.unsetParameters();
   }

   /**
    * Replaces the parameters of this drill down with the underlying JBs of the
    * given parameters.
    *
    * @param parameters The list of parameters to be adopted, all items must be of class
    * <code>RDDrillDownParameter</code>
    */
   private void setParameters(List parameters)
   {
      // The given wrappers' JBs are taken over as they are, not copied, so those wrappers and this
      // drill down then share them.
      List drillDownParameters =
         _drillDown.getParameters();

      // Clearing first leaves exactly the given parameters, in the given order.
      drillDownParameters.clear();
            
      for(int i = 0; i < parameters.size(); i ++)
      {
         RDDrillDownParameter parameter = (RDDrillDownParameter)parameters.get(i);
         drillDownParameters.add(parameter.getJB());
      }
   }
   
   /**
    * return the underlying DrillDown JB for marshalling etc
    * @return DrillDown
    */
   public DrillDown getJB() {
      // This is the live JB; changes made to it are visible through this wrapper.
      return _drillDown;
   }
}
