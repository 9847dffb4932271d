/*
 * List of polling profile names drawn with the shared profile renderer.
 */
package com.renlalio.metrica.troy.ui;

import javax.swing.JList;

public class ProfileList extends JList {

    /* data members */

    static final ProfileListModel model = new ProfileListModel();

    public ProfileList() {
        // The model is static, so every ProfileList shares one selection.
        super(model);

	init();
    }

    private void init() {
	setCellRenderer(ProfileCellRenderer.getRenderer());
    }

    public static final String version() {
	return "%A%";
    }

}
