package com.renlalio.metrica.alarms.alarmviewergui;

import java.awt.event.ActionEvent;

/**
 * Forwards the OK button's action events to the dialog's handler.
 */
class AlarmAgeFilterDialog__okButton_actionAdapter implements java.awt.event.ActionListener
{
  AlarmAgeFilterDialog adaptee;

  AlarmAgeFilterDialog__okButton_actionAdapter(AlarmAgeFilterDialog adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee._okButton_actionPerformed(e);
  }
}
