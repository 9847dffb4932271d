package com.renlalio.metrica.reportdesigner.gui;

import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.ToolTipManager;

/**
  * The list can display a tool tip associated with one of its entries.  The tooltip text
  * is retrieved from the ConfigurationItem when a mouse over event occurs on the list control.
  *
  */
public class ToolTipList extends JList {

    /**
     * Construct a ToolTipList
     *
     */
    public ToolTipList (ListModel dataModel) {
        super (dataModel);
        this.init ();
    }

    /**
     * Construct a ToolTipList
     *
     */
    public ToolTipList (Object listData[]) {
        super (listData);
        this.init ();
    }

    /**
     * Construct a ToolTipList
     *
     */
    public ToolTipList (Vector listData) {
        super (listData);
        this.init ();
    }

    /**
     * Construct a ToolTipList
     *
     */
    public ToolTipList () {
        this.init ();
    }

    /**
     * locationToIndex gives the nearest row and returns -1 only for an empty model. Hovering below
     * the last row therefore shows the last item's tip. Items that are not ConfigurationItem show
     * no tip.
     */
    public String getToolTipText (MouseEvent event) {
        String tip = null;

        java.awt.Point p = event.getPoint();
        int location = locationToIndex(p);

        if (location == -1) {
            return null;
        } else {
            Object item = getModel().getElementAt(location);
            if (item instanceof ConfigurationItem) {
                tip = ((ConfigurationItem)item).getToolTipText();
            } else {
                return null;
            }
        }

        return tip;
    }

    private void init () {
        // Without registration, ToolTipManager never calls getToolTipText(MouseEvent), because no
        // fixed tooltip text is set.
        ToolTipManager.sharedInstance ().registerComponent (this);
    }
}
