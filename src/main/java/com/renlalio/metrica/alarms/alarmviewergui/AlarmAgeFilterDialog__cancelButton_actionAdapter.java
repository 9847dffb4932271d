/*
 * Forwards Cancel button clicks to the dialog's cancel handler, which notifies the main frame and
 * hides the dialog without disposing it.
 */
package com.renlalio.metrica.alarms.alarmviewergui;

import java.awt.event.ActionEvent;

class AlarmAgeFilterDialog__cancelButton_actionAdapter implements java.awt.event.ActionListener
{
  AlarmAgeFilterDialog adaptee;

  AlarmAgeFilterDialog__cancelButton_actionAdapter(AlarmAgeFilterDialog adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee._cancelButton_actionPerformed(e);
  }
}
