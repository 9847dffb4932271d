/*
 * Forwards action events from the at-least minutes combo box to the dialog's handler, which saves
 * the minute choice and selects row one.
 */
package com.renlalio.metrica.alarms.alarmviewergui;

import java.awt.event.ActionEvent;

class AlarmAgeFilterDialog__atleastComboBox2_actionAdapter implements java.awt.event.ActionListener
{
  AlarmAgeFilterDialog adaptee;

  AlarmAgeFilterDialog__atleastComboBox2_actionAdapter(AlarmAgeFilterDialog adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee._atleastComboBox2_actionPerformed(e);
  }
}
