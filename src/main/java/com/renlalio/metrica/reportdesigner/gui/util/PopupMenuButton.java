package com.renlalio.metrica.reportdesigner.gui.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * This class unifies several buttons that both display a popup menu and perform
 * an action. The button will create the menu in response to actionPerformed.
 * Clicking on the button again will detect the menu visibility and close it.
 */
public abstract class PopupMenuButton extends JButton implements
        ActionListener, PopupMenuListener {

    /**
     * This field holds the current popup menu or null if the menu is not
     * displayed.
     */
    private JPopupMenu popupMenu = null;

    /**
     * This field is used to store the popup menu visibility state across a
     * button click.
     */
    private boolean popupVisibleBeforeAction = false;

    /**
     * Create a button with the provide icon.
     * 
     * @param icon
     *            The icon on the button.
     */
    public PopupMenuButton(final Icon icon) {
        super(icon);
        // The button is its own action listener, so each click toggles the menu.
        addActionListener(this);
    }

    /**
     * Method definition for the createPopupMenu method. This is called from
     * actionPerformed when no menu is shown. Override this to define the
     * popup menu for the button.
     * 
     * @return The constructed popup menu or null.
     */
    public abstract JPopupMenu createPopupMenu();

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(final ActionEvent arg0) {
        // If the mouse press itself closed the menu, popupMenu is already null here. The flag
        // recorded at press time still sends the click to the close branch, so the menu is not
        // reopened.
        if (popupMenu == null && !popupVisibleBeforeAction) {
            popupMenu = createPopupMenu();
            if (popupMenu != null) {
                popupMenu.addPopupMenuListener(this);
                // Shown directly below the button, with y equal to the button's height.
                popupMenu.show(this, 0, getSize().height);
            }

        } else {
            if (popupMenu != null) {
                popupMenu.setVisible(false);
            }
            // Both are reset so that the next click opens a fresh menu.
            popupMenu = null;
            popupVisibleBeforeAction = false;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * javax.swing.event.PopupMenuListener#popupMenuWillBecomeVisible(javax.swing
     * .event.PopupMenuEvent)
     */
    public void popupMenuWillBecomeVisible(final PopupMenuEvent e) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * javax.swing.event.PopupMenuListener#popupMenuWillBecomeInvisible(javax
     * .swing.event.PopupMenuEvent)
     */
    public void popupMenuWillBecomeInvisible(final PopupMenuEvent e) {
        // The menu is closing; forget it so the next click creates a new one.
        popupMenu = null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * javax.swing.event.PopupMenuListener#popupMenuCanceled(javax.swing.event
     * .PopupMenuEvent)
     */
    public void popupMenuCanceled(final PopupMenuEvent e) {
        // The menu was cancelled; forget it.
        popupMenu = null;
    }

    /**
     * Overridden to record whether the popup menu was initially visible or not.
     * 
     * @param e
     */
    protected void processMouseEvent(final MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            // Recorded before super handles the event, because super's handling is what leads to
            // actionPerformed. Reversing the order would read the state after the click.
            popupVisibleBeforeAction = popupMenu != null;
        }
        super.processMouseEvent(e);
    }
}
