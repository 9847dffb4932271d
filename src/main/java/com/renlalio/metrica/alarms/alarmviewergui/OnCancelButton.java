package com.renlalio.metrica.alarms.alarmviewergui;

import java.awt.event.ActionEvent;

/**
 * This class is the listener to control of the alarm acknowledgement dialog box.
 *
 */
class OnCancelButton implements java.awt.event.ActionListener {
  AcknowledgeAlarm adaptee;

  OnCancelButton(AcknowledgeAlarm adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Forwards a click on the cancel button to the acknowledgement dialog's handler.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.cancelButton_actionPerformed(e);
  }
}
