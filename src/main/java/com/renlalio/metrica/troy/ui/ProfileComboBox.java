/*
 * Combo box showing polling profile names, with its own ProfileListModel instance over the shared
 * profile data and the shared profile renderer.
 */
package com.renlalio.metrica.troy.ui;

import java.awt.Dimension;

import javax.swing.JComboBox;

public class ProfileComboBox extends JComboBox {
    /* data members */

    final ProfileListModel model = new ProfileListModel();

    public ProfileComboBox() {
        super();
	init();
    }

    private void init() {
	setModel(model);

	setRenderer(ProfileCellRenderer.getRenderer());
    }

    public Dimension getPreferredSize() {
	Dimension d = super.getPreferredSize();

	// Widens to at least 220 pixels; a wider natural size is kept.
	d.width = Math.max(220, d.width);
	return d;
    }

    public Dimension getMinimumSize() {
	return getPreferredSize();
    }

    public static final String version() {
	return "%A%";
    }

}
