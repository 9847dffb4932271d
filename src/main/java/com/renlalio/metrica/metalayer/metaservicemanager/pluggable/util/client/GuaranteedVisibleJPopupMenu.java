package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * Popup menu that moves itself so that it stays on the screen.
 */
public class GuaranteedVisibleJPopupMenu extends JPopupMenu {

    /**
     * Default constructor.
     */
    public GuaranteedVisibleJPopupMenu() {
    }

    /**
     * show
     *
     * @param invoker Component
     * @param x int
     * @param y int
     */
    public void show(Component invoker, int x, int y) {

        Point point = translateToVisible(invoker, x, y);

        super.show(invoker, point.x, point.y);

    }

    /**
     * translateToVisible
     *
     * @param invoker Component
     * @param x int
     * @param y int
     * @return Point
     */
    private Point translateToVisible(Component invoker, int x, int y) {

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        if (this.getWidth() == 0) {

            //this gets the width of the menu so we can determine where to place it
            // the place param has to be screen size + some fudge
            super.show(null, (int)screenSize.getWidth() + 10, (int)screenSize.getHeight() + 10);
        }

        Point point = new Point(x, y);

        SwingUtilities.convertPointToScreen(point, invoker);

        x = point.x;
        y = point.y;

        // put it left if it is off the screen
        if ((x + this.getWidth()) > screenSize.getWidth()) {
            x = x - this.getWidth();
        }
        //Put it up if it is off the screen
        if ((y + this.getHeight()) > screenSize.getHeight()) {
            y = y - this.getHeight();
        }

        point = new Point(x, y);

        SwingUtilities.convertPointFromScreen(point, invoker);

        return point;
    }
}
