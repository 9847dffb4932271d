package com.renlalio.metrica.alarms.alarmviewergui;

import java.awt.event.ActionEvent;

/**
 * This class is the listener to control of the alarm acknowledgement dialog box.
 *
 */
class OnOkButton implements java.awt.event.ActionListener {
  AcknowledgeAlarm adaptee;

  OnOkButton(AcknowledgeAlarm adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Forwards a click on the acknowledge button to the dialog's handler.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.acknowledgeButton_actionPerformed(e);
  }
}
