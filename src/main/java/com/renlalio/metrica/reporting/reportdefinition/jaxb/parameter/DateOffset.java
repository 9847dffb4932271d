package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

import com.renlalio.metrica.reporting.reportdefinition.util.Duration;

/**
 * 
 *               An offset value tells the ReportingWebService how to initialize a ControlType. If the
 *               ControlType is a date or time control, the offset value will adjust the start and
 *               end date and times by a specified amount of time (e.g. set the control to the
 *               current date minus 1 week).
 *             
 */
public interface DateOffset {


  /**
   * 
   *                       A string that represents the duration of time to offset. Duration are of
   *                       the form "PTS1D" where S stands for a number and the unit is a ("W" for
   *                       week, "D" for day, "H" for hour, "M" for minute, and "S" for second).
   *                       Durations can contain multiple periods, such as "1W2D3H4M5S".
   *                     
   */
  public Duration getValue();

  /**
   * Sets the value of the 'value' field.
   * @param value the value to set.
   */
  public void setValue(Duration value);


}
