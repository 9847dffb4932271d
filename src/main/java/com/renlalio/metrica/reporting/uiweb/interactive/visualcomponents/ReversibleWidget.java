package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

/** Interface common to GUI widgets whose changes can be tracked
 *  and reverted.
 */
public interface ReversibleWidget
{  
  /** Signal that this widget's content has been changed */
  public void change();

  /** Check whether this widget has been changed */
  public boolean isChanged();

  /** Reset the widget to its last applied value. */
  public void reset();
  
  /** sets the flag for whether the widget has been changed */
  public void setChangeFlag(boolean b);
}
