/*
 * Links a document to its views and keeps a name-to-class registry of view types shared by all
 * documents. addView stores a view and points it back at this document; updateAllViews calls
 * update on each view in insertion order; newView looks up a registered class, builds it with its
 * no-argument constructor and attaches the result.
 */
package com.renlalio.metrica.ui;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * ADCDocument.java
 * 
 * A class for managing document/view interactions. A ADCDocument interacts
 * with the Views that are attached to it.
 */

public class ADCDocument
{
   private LinkedList views = new LinkedList();
   private static HashMap viewRegister = new HashMap();
   
   protected ADCDocument () 
   {
   }
   
   public void addView (ADCView view)
   {
      views.add (view);
      // The view keeps this reference after removeView.
      view.setDocument (this);
   }
   public void removeView (ADCView view)
   {
      views.remove (view);
   }
   public ADCView getView (int i)
   {
      return (ADCView)(views.get (i));
   }
   public int getViewCount ()
   {
      return views.size ();
   }
   
   public void updateView (ADCView view)
   {
      view.update ();
   }
   
   public void updateAllViews ()
   {
      int n = getViewCount ();
      for (int i=0; i<n; i++)
      {
         ADCView view = getView (i);
         updateView (view);
      }
   }
   
   /**
    * Only classes assignable to ADCView are stored; others are reported on standard error and
    * dropped. Registering a name again replaces its class.
    */
   public static void registerViewClass (String name, Class cls)
   {
      if (adcViewClass == null) {
         adcViewClass = classForName("com.renlalio.metrica.ui.ADCView");
      }
      if (adcViewClass.isAssignableFrom (cls))
      {
         viewRegister.put (name, cls);
      }
      else
      {
         System.err.println ("Type mismatch: " 
               + cls.getName ()
               + " is not derived from ADCView");
      }
   }
   
   public static Class getViewClass (String name)
   {
      return (Class)(viewRegister.get (name));
   }
   
   /**
    * Order follows the HashMap, not sorted.
    */
   public static String[] getViewClassNames ()
   {
      Object oa[] = viewRegister.keySet ().toArray ();
      String sa[] = new String[oa.length];
      for (int i=0; i<oa.length; i++)
      {
         sa[i] = (String)oa[i];
      }
      return sa;
   }
   
   /**
    * Returns null for an unknown name or when construction fails, such as with no public
    * no-argument constructor; the failure is only printed.
    */
   public ADCView newView (String name)
   {
      Class cls = getViewClass (name);
      ADCView view = null;
      if (cls != null)
      {
         try
         {
            view = (ADCView)cls.newInstance ();
            addView (view);
         }
         catch(Exception e)
         {
            System.err.println (e.getMessage ());
         }
      }
      return view;
   }

   // Lazily resolved ADCView class
   static Class adcViewClass;

   static Class classForName(String name) {
      try {
         return Class.forName(name);
      } catch(ClassNotFoundException e) {
         throw (NoClassDefFoundError)
            new NoClassDefFoundError().initCause(e);
      }
   }
}
