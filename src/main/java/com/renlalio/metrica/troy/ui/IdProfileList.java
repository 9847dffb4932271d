/*
 * Swing list of ID profile names; every instance shares one static IdProfileListModel and draws
 * its cells with the common ProfileCellRenderer.
 */
package com.renlalio.metrica.troy.ui;

import javax.swing.JList;

public class IdProfileList extends JList {

    final static IdProfileListModel model = new IdProfileListModel();

    public IdProfileList() {
	super(model);
	init();
    }

    private void init() {
	setCellRenderer( ProfileCellRenderer.getRenderer() );
    }

    public static final String version() {
	return "@(#) poller/com/renlalio/metrica/troy/ui/IdProfileList.java poller_d1.4.3.latest:cset.002178:3:3@(#)";
    }
}
