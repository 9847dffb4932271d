/*
 * Passes each mouse click on the label to the dialog's _upToLabel_mouseClicked handler; other
 * mouse events use MouseAdapter's empty defaults.
 */
package com.renlalio.metrica.alarms.alarmviewergui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class AlarmAgeFilterDialog__upToLabel_mouseAdapter extends MouseAdapter {
  AlarmAgeFilterDialog adaptee;

  AlarmAgeFilterDialog__upToLabel_mouseAdapter(AlarmAgeFilterDialog adaptee) {
    this.adaptee = adaptee;
  }

  @Override
public void mouseClicked(MouseEvent e) {
    adaptee._upToLabel_mouseClicked(e);
  }
}
