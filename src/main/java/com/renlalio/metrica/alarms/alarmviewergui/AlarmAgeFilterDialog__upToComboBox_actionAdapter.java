/*
 * Passes each action event from this combo box straight to the dialog's
 * _upToComboBox_actionPerformed handler, using the dialog given at construction.
 */
package com.renlalio.metrica.alarms.alarmviewergui;

import java.awt.event.ActionEvent;

class AlarmAgeFilterDialog__upToComboBox_actionAdapter implements java.awt.event.ActionListener {
  AlarmAgeFilterDialog adaptee;

  AlarmAgeFilterDialog__upToComboBox_actionAdapter(AlarmAgeFilterDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee._upToComboBox_actionPerformed(e);
  }
}
