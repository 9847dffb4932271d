package com.renlalio.metrica.alarms.alarmexportergui.utils;

import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Insets;

/**
 * Grid bag constraints given in full in one constructor call, as the exporter's editors lay out
 * their panels.
 */
public class GridBagConstraintsUtils extends GridBagConstraints2
{
    public GridBagConstraintsUtils(int gridx, int gridy, int gridwidth, int gridheight,
                                   double weightx, double weighty, int anchor, int fill,
                                   Insets insets, int ipadx, int ipady)
    {
        super(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill, insets, ipadx, ipady);
    }
}
