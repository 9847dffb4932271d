package com.renlalio.metrica.alarms.gui;

import javax.swing.JComponent;
import javax.swing.JMenuBar;
import javax.swing.JPanel;

/**
 * An alarm tool as the alarm applet hosts it: its menu bar, its tool bar and its main panel.
 */
public abstract class AlarmPanel extends JPanel {

    public abstract JComponent getMainPanel();

    public abstract JMenuBar getMenuBar();

    public abstract JComponent getToolbar();
}
