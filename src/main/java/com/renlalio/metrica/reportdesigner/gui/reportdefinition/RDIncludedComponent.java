package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.IncludedComponent;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory;

import java.io.Serializable;

/**
 * Encapsulates an IncludedComponent
 */
public class RDIncludedComponent implements Serializable
{
   /**
    * This is the IncludedComponent JB.
    */
   protected IncludedComponent _component;
   
   /**
    * This is the composite reference to the report representation
    * that this included component is part of.
    */
   protected RDReportRepresentation _representation;

   /**
    * Gives the class name and the reference, for example "…RDIncludedComponent: null" when no
    * reference is set.
    */
   public String toString()
   {
      StringBuffer buffer =
         new StringBuffer(getClass().getName());
      
      buffer.append(": " + getComponentRef());
      
      return buffer.toString();
   }

   /**
    * An included component is equals to another, if they refer to the same
    * component.
    * 
    * @param object The object to compare with this one.
    * @return <code>true</code> if the obj is equal to this object; otherwise, <code>false</code>
    */
   public boolean equals(Object object)
   {
      // An instance is always equal to itself. Otherwise, two included components are equal only
      // if both have a reference and the references are equal; a missing reference on either side
      // makes them unequal.
      if (object == this)
      {
         return true;
      }
      if (object instanceof RDIncludedComponent)
      {
         // Get the reference from both objects and compare it
         String thisRef = getComponentRef();
         String otherRef =
            ((RDIncludedComponent)object).getComponentRef();
         
         if (thisRef != null && otherRef != null)
         {
            return thisRef.equals(otherRef);
         }
      }
      return false;
   }
   
   /**
    * The hash code for included components is based on the hash code
    * of the component reference.
    * @return The hash code for the included component
    */
   public int hashCode()
   {
      // Matches equals: equal references give equal hashes, and a missing reference hashes to 0.
      String componentRef = getComponentRef();
      if (null != componentRef)
      {
         return componentRef.hashCode();
      }
      return 0;
   }

   /**
    * Constructor
    */
   protected RDIncludedComponent(RDReportRepresentation representation)
   {
      // Creates a new, empty IncludedComponent JB.
      this(representation, null);
   }
   
   /**
    * Creates  representation instance for a new or existing
    * Included Report.
    * 
    * @param representation the representation this included component is part of
    * @param component The JB or null to create a new one
    */
   protected RDIncludedComponent(RDReportRepresentation representation, IncludedComponent component) 
   {
      if (component == null)
      {
         ObjectFactory objectFactory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();

         // A creation failure is only logged, so _component is then null.
         try {
            component = objectFactory.createIncludedComponent();
         } catch (Exception e) {
        	 Log.logException(e);
         }
      }

      _component = component;
      _representation = representation;
   }

   /**
    * Get the component referenced by the included component.
    * 
    * @return The referenced component
    */
   public RDRepresentationComponent getComponent()
   {
      // Get the component representation for this reference from the report representation
      String componentRef = getComponentRef();
      // Resolved through the representation on every call, so the result follows changes to the
      // representation's components.
      return _representation.getComponent(componentRef);
   }
   
   /**
    * @return Returns the componentRef.
    */
   public String getComponentRef()
   {
      return _component.getComponentRef();
   }
   
   /**
    * @return Returns the percentageAspectRatio.
    */
   public int getPercentageAspectRatio()
   {
      // The percentage values go to and from the JB unchecked; no range is enforced here.
      return _component.getPercentageAspectRatio();
   }
   
   /**
    * @param percentageAspectRatio The percentageAspectRatio to set.
    */
   public void setPercentageAspectRatio(int percentageAspectRatio)
   {
      _component.setPercentageAspectRatio(percentageAspectRatio);
   }
   
   /**
    * @return Returns the percentage width.
    */
   public int getPercentageWidth()
   {
      return _component.getPercentageWidth();
   }
   
   /**
    * @param i The percentage width to set.
    */
   public void setPercentageWidth(int i)
   {
      _component.setPercentageWidth(i);
   }
   
   /** Fetch the JB */
   IncludedComponent getJB()
   {
      return _component;
   }

}
