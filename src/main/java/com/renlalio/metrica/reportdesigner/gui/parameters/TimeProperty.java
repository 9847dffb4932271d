package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.Property;

import java.util.Calendar;

/**
 * Property holding a Calendar for the time editor; the Calendar may be null.
 */
public class TimeProperty extends Property
{
   // holds the default time data
   private Calendar defaultTime;
   
   /**
    * Creates a new TimeProperty instance with the specified label.
    * @param label label of the property
    */
   public TimeProperty( String label )
   {
      // Chains to the full constructor with no time, enabled, and no tooltip.
      this( label, null, true, null );
   }
   
   
   /**
    * Creates a new TimeProperty instance with the specified label and defaultTime.
    * @param label label of the property
    * @param defaultTime the default time of the property
    */
   public TimeProperty( String label, Calendar defaultTime )
   {
      this( label, defaultTime, true, null );
   }
   
   
   /**
    * Creates a new TimeProperty instance with the specified label, defaultTime and enabled flag.
    * @param label label of the property
    * @param defaultTime the default time of the property
    * @param enabled defines if the property is enabled
    */
   public TimeProperty( String label, Calendar defaultTime, boolean enabled )
   {
      this( label, defaultTime, enabled, null);      
   }
   
   
   /**
    * Creates a new TimeProperty instance with the specified label, defaultTime, enabled flag and tooltipHint.
    * @param label label of the property
    * @param defaultTime the default time of the property
    * @param enabled defines if the property is enabled
    * @param tooltipHint mouse over tooltip to the label
    */
   public TimeProperty( String label, Calendar defaultTime, boolean enabled, String tooltipHint )
   {
      super( label, enabled, tooltipHint );
      // The caller's Calendar instance is kept, not copied, so later changes to it show through
      // here.
      this.defaultTime = defaultTime;
   }
   
   
   /**
    * Returns the defaultTime of the TimeProperty.
    * @return time
    */
   public Calendar getDefaultTime()
   {
      // Returns the stored instance itself; null when no time was given.
      return( defaultTime );
   }
   
   
   /**
    * Sets a new defaultTime for the TimeProperty
    * @param defaultTime
    */
   public void setDefaultTime( Calendar defaultTime )
   {
      this.defaultTime = defaultTime;
   }
}
