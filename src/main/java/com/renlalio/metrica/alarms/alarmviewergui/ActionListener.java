/*
 * Forwards each action event it receives to _okButton_actionPerformed on the AlarmAgeFilterDialog
 * given at construction.
 */
package com.renlalio.metrica.alarms.alarmviewergui;

import java.awt.event.ActionEvent;

class ActionListener implements java.awt.event.ActionListener
{
    AlarmAgeFilterDialog adaptee;

    ActionListener(AlarmAgeFilterDialog adaptee)
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e)
    {
        adaptee._okButton_actionPerformed (e);
    }
}
