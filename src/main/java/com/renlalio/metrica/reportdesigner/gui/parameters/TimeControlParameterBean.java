package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.BooleanProperty;
import com.renlalio.metrica.reportdesigner.gui.ListProperty;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.util.DateTimeFilters;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TimeControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TimeInterval;

import java.util.Calendar;

import javax.swing.Icon;

/**
 * Property bean for a TimeControl parameter. The default time is kept on the RDParameter as a
 * string, and the rounding interval on the TimeControl.
 */
public class TimeControlParameterBean extends ParameterBean
{
   
   // label for time label
   protected static final String TIME_LABEL = TranslatorHelper.getMessage( "reportdesigner_param_item_panel_time" );
   // label for time interval label
   protected static final String INTERVAL_LABEL = TranslatorHelper.getMessage( "reportdesigner_param_item_panel_time_interval" );
   // label for default time label
   protected static final String USEDEFAULTTIME_LABEL = new StringBuffer()
   .append( TranslatorHelper.getMessage( "reportdesigner_param_item_panel_use" ) )
   .append(" ")
   .append( TranslatorHelper.getMessage( "reportdesigner_param_item_panel_defaultvalue" ) )
   .toString();
   
   private TimeControl timeControl;
   
   public TimeControlParameterBean( RDReportParameterControl rdReportParameterControl, RDParameter rdParameter )
   {
      super( rdReportParameterControl, rdParameter );
      
      // The control is expected to be a TimeControl; any other type throws ClassCastException
      // here.
      timeControl = ( TimeControl )rdParameter.getControl();
      
      // The names "interval", "useDefaultTime" and "time" each match a get/set pair on this bean,
      // e.g. getInterval and setInterval.
      propertyPanel.addStringProperty( "parameterName" );
      propertyPanel.addListProperty( "interval" );
      propertyPanel.addBooleanProperty( "useDefaultTime" );      
      propertyPanel.addTimeProperty( "time" );
      
      // add Type property
      propertyPanel.addListProperty( "type" );
      propertyPanel.update();
   }
   
   /**
    * Returns the default time as Property, generated from RDParameters defaultValue and timeControl's interval.
    * @return Property for default date
    */
   public TimeProperty getTime()
   {
      String defaultValue = parameter.getDefaultValue();
      
      Calendar calendar;
      
      if( null != defaultValue ) {
         // create calender from default value and set correct time width interval
         calendar = setTimeWithInterval( DateTimeFilters.getTimeFromString( defaultValue ) );
      }
      else {
         calendar = DateTimeFilters.getDateNow();
      }
      
      // The time editor is enabled only when a default value is stored; without one it shows the
      // current time.
      return( new TimeProperty( TIME_LABEL, calendar, null!=defaultValue ) );
   }
   
   /**
    * Returns the time interval from RD's parameterControle
    * @return ListProperty time interval
    */
   public ListProperty getInterval()
   {
      // get TimeInterval from RD parameterControle
      TimeInterval timeInterval = timeControl.getInterval();
      
      return( new ListProperty( INTERVAL_LABEL, Constants.getInstance().getLegalTimeIntervals(), timeInterval, true ) );
   }
   
   public BooleanProperty getUseDefaultTime()
   {
      // True exactly when the parameter holds a default value.
      return( new BooleanProperty( USEDEFAULTTIME_LABEL, null != parameter.getDefaultValue() ) );
   }
   
   public void setTime(TimeProperty timeProperty) {
      Calendar calendar = timeProperty.getDefaultTime();
      
      // A null calendar leaves the stored default unchanged.
      if(calendar!=null) {
         //create string from calendar and set correct time with interval
         String defaultTimeString = DateTimeFilters.getTimeStringFromCalendar(setTimeWithInterval(calendar));
         // put rounded and formatted time to rdparameter
         parameter.setDefaultValue(defaultTimeString);
      }
   }
   
   /**
    * set the interval in the parametercontrol of the rdparameter
    * @param intervalProperty
    */
   public void setInterval(ListProperty intervalProperty) {
      TimeInterval interval = (TimeInterval) intervalProperty.getSelectedItem();
      // The interval is set first so that the re-rounding below uses the new step.
      timeControl.setInterval(interval);
      
      // set time with new interval
      if(getUseDefaultTime().getDefaultValue()) {
         setTime(getTime());
      }
      
      // update the property panel
      propertyPanel.update();
   }
   
   public void setUseDefaultTime( BooleanProperty useDefaultTimeProperty )
   {
      boolean useDefaultTime = useDefaultTimeProperty.getDefaultValue();
      if( useDefaultTime == false ) {
         parameter.removeDefaultValue();
      } else {
         // With no stored default, getTime returns the current time, so switching this on stores
         // now, rounded to the interval.
         setTime( getTime() );
      }
      
      propertyPanel.update();
   }

   public Icon getIcon()
   {
      return( null );
   }
   
   /**
    * Rounds the time of the given calendar to the nearest step of the current interval.
    * 
    * @param calendar default-time
    * @return calendar with the rounded time
    */
   private Calendar setTimeWithInterval(Calendar calendar) {
       // calendar with the current time
       Calendar result = Calendar.getInstance();
       
       // get int value for interval (should be dividor of 60)
       int interval = timeControl.getInterval().getValue();
       // half of the interval
       int quarterInterval = interval / 2;
       
       // intervals per hour
       int intervalsPerHour = (60/interval);
       
       // get time from calendar
       int minutes = calendar.get(Calendar.MINUTE);
       // Only hour and minute are taken from the input. Date, seconds and milliseconds of the
       // result stay those of the current moment. The interval must be above zero, since
       // 60/interval throws ArithmeticException for 0.
       int hours = calendar.get(Calendar.HOUR_OF_DAY);
       
       // with interval 1 the time is taken unrounded
       if(interval == 1) {
           result.set(Calendar.MINUTE, minutes);
           result.set(Calendar.HOUR_OF_DAY, hours);
           return result;
       }
       
       // Example with interval 15 (half = 7): minutes 0 to 7 give :00, 53 to 59 give :00 of the
       // next hour, 8 gives :15 and 40 gives :45.
       if(minutes <= quarterInterval) {
           result.set(Calendar.MINUTE,0);
           result.set(Calendar.HOUR_OF_DAY, hours);
       } else if (minutes >= 60 - quarterInterval) {
           result.set(Calendar.MINUTE,0);
           result.set(Calendar.HOUR_OF_DAY, hours+1);
       } else {
           // minutes are in range of inner intervals
           for(int i=1; i<intervalsPerHour; i++) {
               // Step i covers minutes from interval*(i-1)+half to interval*i+half, and the first
               // matching step wins. A boundary minute such as 22 with interval 15 therefore goes
               // to the lower step, :15.
               if(minutes >= (interval*(i-1))+quarterInterval && minutes <= (interval*i)+quarterInterval) {
                   result.set(Calendar.MINUTE,interval*i);
                   result.set(Calendar.HOUR_OF_DAY, hours);
                   return result;
               }
           }
       }
       return result;
   }





}
