/*
 * Forwards action events from the more-than minutes combo box to the dialog's handler, which saves
 * the choice and sets row three's flag.
 */
package com.renlalio.metrica.alarms.alarmviewergui;

import java.awt.event.ActionEvent;

class AlarmAgeFilterDialog__moreThanComboBox2_actionAdapter implements java.awt.event.ActionListener
{
  AlarmAgeFilterDialog adaptee;

  AlarmAgeFilterDialog__moreThanComboBox2_actionAdapter(AlarmAgeFilterDialog adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee._moreThanComboBox2_actionPerformed(e);
  }
}
