package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Data;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Parameter;

import java.util.List;
import java.util.Vector;

/**
 * Encapsulates an <code>LabelComponent</code> and provides an easier way to manipulate them
 * in the context of the Graphical Report Designer
 * Each label component has associated with it a value in the inheritingFromRef that is the
 * id attribute of another label component elsewhere in the representation of the report.
 * components can inherit their base value and styling from this reference.
 */
public class RDLabelComponent
{
   /**
    * This is the represented object 
    */
   protected LabelComponent _labelComponent = null;
   
   /**
    * This is reference to a id attribute on an inheritable component
    * elsewhere in the representation that this component inherits it's style and
    * component list (if empty) from. If this is null then styles are defined in place
    * and there is no inheritance.
    */
   protected String inheritingFromRef = null;
   
   // Constructors ////////////////////////////////////////////////////////////
   
   /**
    * Creates a label component, adding the specified string as a single member.
    *
    * @param string The string label component value to add. If it is null
    * we have a label component with no elements.
    */
   public RDLabelComponent(String string)
   {
      // A null or empty string gives a label with no elements, not inherited, and with no
      // inheritance reference.
      this(string, false, null);
   }
   
   /**
    * Creates a label component, adding the specified string as a single member.
    *
    * @param string The string label component value to add. If it is null
    * we have a label component with no elements.
    * @param isInherited is the component inherited from another style/component list
    * @param fromComponentRef the reference of an inheritable component in the representation
    *          this component inherits it's style and component list from
    */
   public RDLabelComponent(String string, boolean isInherited, String fromComponentRef)
   {
      // An empty JB is created first; the string and the reference are added afterwards.
      this((LabelComponent)null);
      
      // addString ignores null or "", so in that case the inherited flag is not set and keeps the
      // factory default.
      addString(string, isInherited);
      
      setInheritingFromRef(fromComponentRef);
   }
   
   /**
    * Used in constructing the objects tree in this class.
    * 
    * @param labelComponent The label component to represent.
    */
   protected RDLabelComponent(LabelComponent labelComponent)
   {
      if (labelComponent == null) 
      {
         ObjectFactory objectFactory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
         
         try {
            labelComponent = objectFactory.createLabelComponent();
         } catch (Exception e) {
            Log.logException(e);
         }
      }

      _labelComponent = labelComponent;
   }

   /**
    * @return Returns the string components that together compose the string
    */
   public List getComponents()
   {
      // Only MetaParameterRef elements are reported; plain String elements in the JB are skipped
      // here. A data or parameter ref without a name is skipped as well.
      List elements = _labelComponent.getElements();
      List components = new Vector(elements.size());
      
      for(int i = 0; i < elements.size(); i++) 
      {
         Object element = elements.get(i);
         if(element instanceof LabelComponent.MetaParameterRef) {
            LabelComponent.MetaParameterRef metaRef = (LabelComponent.MetaParameterRef)element;
            
            String string = metaRef.getString();
            
            if (null != string)
            {
               // String components take the inherited flag of the whole label, which the most
               // recent addString call set.
               components.add(new Component(metaRef.getString(), Component.STRING, _labelComponent.isInherited()));
            }
            else if (metaRef.getData() != null) {
               String dataRef = metaRef.getData().getMetaParameterRef(); 
               if (dataRef != null)
               {
                  components.add(new Component(dataRef, Component.DATA));
               }
            }
            else if (metaRef.getParameter() != null) {
               String parameterRef = metaRef.getParameter().getMetaParameterRef();
               if (parameterRef != null)
               {
                  components.add(new Component(parameterRef, Component.PARAMETER));
               }
            }
         }
      }
      
      return components;
   }

   /**
    * Used to clear previous components and properties from the label component.
    */
   public void clear()
   {
      // Only the element list is emptied; the inherited flag and inheritingFromRef keep their
      // values.
      _labelComponent.getElements().clear();
   }

   /**
    * Used to add a string component to the label component.
    * @param string The string to add.
    */
   public void addString(String string)
   {
      addString(string, false);
   }
   
   /**
    * Used to add a string component to the label component.
    * @param string The string to add.
    * @param isInherited is the component inherited from another style/component list
    */
   public void addString(String string, boolean isInherited)
   {
      // An empty string is never stored, and in that case the inherited flag is left unchanged.
      if (string == null || "".equals(string))
      {
         return;
      }
      
      ObjectFactory objectFactory = 
            CentralObjectFactory.getInstance().getRepresentationObjectFactory();
      try 
      {
         LabelComponent.MetaParameterRef metaParameterRef = 
            objectFactory.createLabelComponentMetaParameterRef();
         metaParameterRef.setString(string);
         
         // The flag belongs to the whole label, not to this element. For example, addString("a",
         // true) followed by addString("b") reports both strings as not inherited.
         _labelComponent.setInherited(isInherited);
                        
         _labelComponent.getElements().add(metaParameterRef);
      } catch (Exception e) {
    	 // On failure nothing is added and the error is only logged.
    	 Log.logException(e);
      }
   }

   /**
    * Used to add a parameter component to the label component.
    * @param parameterName The parameter reference name.
    */
   public void addParameter(String parameterName)
   {
      // A null or empty name adds nothing.
      if (parameterName == null || "".equals(parameterName))
      {
         return;
      }
      
      ObjectFactory objectFactory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
      try 
      {
         LabelComponent.MetaParameterRef metaParameterRef = objectFactory.createLabelComponentMetaParameterRef();
         Parameter parameter = objectFactory.createParameter();
         parameter.setMetaParameterRef(parameterName);
         metaParameterRef.setParameter(parameter);
         _labelComponent.getElements().add(metaParameterRef);
         
      } catch (Exception e) {
    	 Log.logException(e);
      }
   }

   /**
    * Used to add a data component to the label component.
    * @param dataName The name of the data element.
    */
   public void addData(String dataName)
   {
      // A null or empty name adds nothing.
      if (dataName == null || "".equals(dataName))
      {
         return;
      }
      
      ObjectFactory objectFactory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
      try 
      {
         LabelComponent.MetaParameterRef metaParameterRef = objectFactory.createLabelComponentMetaParameterRef();
         Data data = objectFactory.createData();
         data.setMetaParameterRef(dataName);
         metaParameterRef.setData(data);
         _labelComponent.getElements().add(metaParameterRef);
         
      } catch (Exception e) {
    	 Log.logException(e);
      }
   }
   
   /**
    * This returns the cluster of components as if they were a multi-line
    * text string and returns true of there are components to display on more
    * than one line.
    * @return <code>true</code> if we should use a multi line viewer.
    */
   public boolean isMultiline()
   {
      // Iterate through it's components and for each one of
      // type STRING, check whether the string seperates two lines
      List components = getComponents();
      // Only string components are checked; newlines inside parameter or data names do not count.
      for (int i = 0; i < components.size(); i++)
      {
         Component comp = (Component) components.get(i);
         int componentType = comp.getType();
         String string = comp.getString();
         if (Component.STRING == componentType)
         {
            // Check to see if a newline character is present
            int nlIndex = string.indexOf('\n');
            if (nlIndex != -1)
            {
               // One was found
               return true;
            }
         }
      }
      return false;
   }
   
   /**
    * This returns a list of lists of components where a list represents a line of 
    * components separated by newlines.
    * This is similar to the components list, but a string component is split at its
    * first newline, the part before it ending the current line and the part after it
    * starting the next one; the newline itself is dropped.
    * It always returns AT LEAST one list of components.
    * @return the list of lines, each a list of components.
    */
   public List getMultilineComponents()
   {
      // Only the first newline of each string component splits it; any further newline stays in
      // the second part. For example, "a\nb\nc" gives the lines ["a"] and ["b\nc"], and an empty
      // component list gives one empty line.
      List lineComponents = new Vector();
      List components = getComponents();
      List currentLine = new Vector();
      for (int i = 0; i < components.size(); i++)
      {
         Component comp = (Component) components.get(i);
         int componentType = comp.getType();
         String string = comp.getString();
         if (Component.STRING == componentType)
         {
            // Check to see if a newline character is present
            int nlIndex = string.indexOf('\n');
            if (nlIndex != -1)
            {
               // When newline is present, separate this string on the newline
               String firstPart = string.substring(0, nlIndex);
               // Empty parts are dropped, so a lone "\n" gives two empty lines.
               if (firstPart != null && !"".equals(firstPart))
               {
                  currentLine.add(new Component(firstPart, Component.STRING, comp.isInherited()));
               }
               
               // And start a new line with the rest of the string
               lineComponents.add(currentLine);
               
               currentLine = new Vector();
               
               String secondPart = string.substring(nlIndex+1);
               if (secondPart != null && !"".equals(secondPart))
               {
                  currentLine.add(new Component(secondPart, Component.STRING, comp.isInherited()));
               }
            }
            else
            {
               // No resparator found, add the full string
               currentLine.add(comp);
            }
         }
         else
         {
            // This must be a parameter or data which we simply add
            currentLine.add(comp);
         }
      }
      
      // And add the last line
      lineComponents.add(currentLine);
      return lineComponents;
   }
   
   /**
    * @return the underlying LabelComponent JB
    */
   public LabelComponent getJB()
   {
      return _labelComponent;
   }
   
   /**
    * Is the component inherited from another style etc in the representation
    * @param isInherited true if it is inherited
    */
   public void setInherited(boolean isInherited) {
      _labelComponent.setInherited(isInherited);
   }
   
   /**
    * Is the component inherited from another style etc in the representation
    * @return boolean true if it is inherited
    */
   public boolean isInherited() {
      return _labelComponent.isInherited();
   }
   
   /**
    * is this component inheritable from another label component in the representation?
    * @return true if it is
    */
   public boolean isInheritable() {
      // A reference made only of whitespace counts as no reference.
      return getInheritingFromRef() != null && getInheritingFromRef().trim().length() > 0;
   }
   
   /**
    * Get the id reference to a label component in the repersentation this component
    * may inherit from.
    * @return String reference
    */
   public String getInheritingFromRef() {
      return inheritingFromRef;
   }
   
   /**
    * Set the id reference to a label component in the representation this component
    * may inherit from.
    * @param inheritingFromRef String reference
    */
   public void setInheritingFromRef(String inheritingFromRef) {
      this.inheritingFromRef = inheritingFromRef;
   }
   

   
   // Overridden from Object /////////////////////////////////////////////////
   
   /**
    * {@inheritDoc}
    */
   public boolean equals(Object obj)
   {
      // Equality compares component type and text in order. The inherited flags, inheritingFromRef
      // and plain String elements, which getComponents skips, are all ignored.
      if (obj instanceof RDLabelComponent)
      {
         RDLabelComponent otherLabelComponent = (RDLabelComponent)obj;
         
         // check the components
         List thisComponents = getComponents();
         List otherComponents = otherLabelComponent.getComponents();
         
         if (thisComponents.size() != otherComponents.size())
         {
            // Not equal
            return false;
         }
         
         // Compare each individual component
         for (int i = 0; i < thisComponents.size(); i++)
         {
            Object thisComponent = thisComponents.get(i);
            Object otherComponent = otherComponents.get(i);
            if (!thisComponent.equals(otherComponent))
            {
               return false;
            }
         }
         
         // Must be the same
         return true;
      }
      return false;
   }
   
   /**
    * {@inheritDoc}
    */
   public int hashCode()
   {
      // The plain sum does not depend on order, and equal component lists always give equal sums,
      // so it stays consistent with equals.
      int hashCode = 0;
      
      // Iterate through all components and add up their hashcodes
      List components = getComponents();
      for (int i = 0; i < components.size(); i++)
      {
         hashCode += components.get(i).hashCode();
      }
      
      return hashCode;
   }
   
   /**
    * @see java.lang.Object#toString()
    */
   public String toString() 
   {
	   StringBuffer string = new StringBuffer();
	      
	   List components = getComponents();
	   for (int i = 0; i < components.size(); i++)
	   {
	      Component comp = (Component) components.get(i);
	      int componentType = comp.getType();
	      String compValue = comp.getString();

	      switch (componentType)
	      {
		     case Component.PARAMETER:
		     case Component.DATA:
		        string.append("[");
		        string.append(compValue);
		        string.append("]");
		        continue;
	      }
	      
	      string.append(compValue);
	   }
	      
	   return string.toString();      
   }
   
   /**
    * A label component.
    */
   public static class Component
   {
      /** The component is a string. */
      public static final int STRING = 0;
      
      /** The component is a parameter reference. */
      public static final int PARAMETER = 1;
      
      /** The component is a data reference. */
      public static final int DATA = 2;
      
      protected String _string;
      protected int _type;
      protected boolean _isInherited = false;

      Component(String string, int type)
      {
         this(string, type, false);
      }
      
      Component(String string, int type, boolean isInherited)
      {
         super();
            
         _string = string;
         _type = type;
         _isInherited = isInherited;
      }

      public String getString()
      {
         return _string;
      }
      
      public int getType()
      {
         return _type;
      }
      
      public boolean isInherited() {
         return _isInherited;
      }
      
      /**
       * {@inheritDoc}
       */
      public boolean equals(Object obj)
      {
         if (obj instanceof Component)
         {
            Component otherComponent = (Component)obj;
            // _isInherited is not compared. getComponents never creates a component with a null
            // string.
            return (_type==otherComponent._type) && _string.equals(otherComponent._string);
         }
         return false;
      }
      
      /**
       * {@inheritDoc}
       */
      public int hashCode()
      {
         // Consistent with equals, which compares only type and text.
         return _string.hashCode() + _type;
      }
   }
}
