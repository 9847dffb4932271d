package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.cs.util.general.Timing;

/**
 * Wraps a <code>Timing</code> on the performance logger, which is only
 * created while timing is enabled.
 */
public class TimingWrapper
{
  /**
   * Static and read only at construction. A wrapper created while timing was disabled stays a
   * no-op, and finished() on it does nothing.
   */
  private static boolean timingEnabled = true;
  
  public static void setTimingEnabled(boolean enabled)
  {
    timingEnabled  = enabled;
  }
  
  private Timing timing = null;
  
  public TimingWrapper(String message)
  {
    if (timingEnabled)
    {
      timing = new Timing(PerformanceLogger.LOGGER, message);
    }
  }
  
  public void finished(String message)
  {
    if (timing != null)
    {
      timing.finished(message);
    }
  }
  
  public void finished()
  {
    if (timing != null)
    {
      timing.finished();
    }
  }
}
