/*
 * Swing list of populated profiles; all instances share one static PopulatedProfileListModel and
 * the common ProfileCellRenderer.
 */
package com.renlalio.metrica.troy.ui;

import javax.swing.JList;

public class PopulatedProfileList extends JList {

    final static PopulatedProfileListModel model =
	new PopulatedProfileListModel();

    public PopulatedProfileList() {
	super(model);
	init();
    }

    private void init() {
	setCellRenderer( ProfileCellRenderer.getRenderer() );
    }

    public static final String version() {
	return "%A%";
    }
}
