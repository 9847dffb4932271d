package com.renlalio.metrica.reportdesigner.gui;

import java.awt.Component;

import javax.swing.JTabbedPane;

/**
 *
 * A tabbed pane whose tabs are refreshable Refreshable's containers. 
 *
 */

public class RefreshableTabbedPane extends JTabbedPane {

    /**
     * Creates a <code>TabbedPane</code> 
     * with a default tab placement of <code>JTabbedPane.TOP</code>.
     *
     * @see #addTab
     */
    public RefreshableTabbedPane() {
        super();
    }

    /**
     * Creates an empty <code>TabbedPane</code> with a specified tab placement
     * of either: <code>JTabbedPane.TOP</code>, <code>JTabbedPane.BOTTOM</code>,
     * <code>JTabbedPane.LEFT</code>, or <code>JTabbedPane.RIGHT</code>.
     *
     * @param tabPlacement the placement for the tabs relative to the content
     * @see #addTab
     */
    public RefreshableTabbedPane(int tabPlacement) {
        super(tabPlacement);
    }

    /**
     * Sets the selected index for this tabbedpane. The index must be a valid 
     * tab index (between 0 and tabCount - 1) or -1. If the tab at newIndex is an
     * instance of a Refreshable, the refresh() method of that class will be called
     * before the index is set. Also, a correspnding stateChanged event is fired.
     *
     * @param index the index to be selected
     * @see #getSelectedIndex
     * @see #addChangeListener
     */
    public void setSelectedIndex(int index) {
        // only refresh when the index refers to an existing tab
        if (index >= 0 && index < getComponentCount()) {
            // Refresh runs before the selection changes, so change listeners see the refreshed
            // tab. It also runs when the tab is already selected.
            Component c = getComponentAt(index);
            if (c instanceof Refreshable) {
                ((Refreshable) c).refresh();
            }
        }
        // An index of -1 clears the selection. Any other out-of-range index reaches JTabbedPane,
        // which throws IndexOutOfBoundsException.
        super.setSelectedIndex(index);
    }

}
