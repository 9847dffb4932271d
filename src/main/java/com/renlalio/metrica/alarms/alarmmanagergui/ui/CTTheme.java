package com.renlalio.metrica.alarms.alarmmanagergui.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;

import javax.swing.BorderFactory;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 *
 * This class provides theme specific color values.
 *
 */
public class CTTheme {
    private static final Color startHeaderColor = new Color(202, 224, 247);
    private static final Color endHeaderColor = Color.WHITE;
    private static final Color outterBackground = new Color(201, 218, 255);
    private static final Color containerBackground = Color.white;
    private static final Color borderColor = Color.lightGray;
    
    /**
     * Returns the outterBackground.
     * @return Color
     */
    public static Color getOutterBackground() {
        return outterBackground;
    }

    /**
     * Returns the background.
     * @return Color
     */
    public static Color getBackground() {
        return containerBackground;
    }

    /**
     * Returns the startHeaderColor.
     * @return Color
     */
    public static Color getStartHeaderColor() {
        return startHeaderColor;
    }

    /**
     * Returns all border color.
     * @return Color
     */
    public static Color getBorderColor() {
        return borderColor;
    }

    /**
     * Returns the endHeaderColor.
     * @return Color
     */
    public static Color getEndHeaderColor() {
        return endHeaderColor;
    }

    /**
     * The menu bar and its menus in the container background.
     */
    public static void formatMenuBar(JMenuBar menuBar) {
        menuBar.setBackground(getBackground());
        for (int i = 0; i < menuBar.getMenuCount(); i++) {
            menuBar.getMenu(i).setBackground(getBackground());
        }
    }

    /**
     * Only nested JPanels are recursed into. Scroll panes get a white viewport and a one-pixel
     * light gray line border instead of the container background.
     */
    public static void formatContainer(Container c) {
    	
        // The container passed in is coloured first, even when it is not a JPanel.
        c.setBackground(getBackground());
        int total = c.getComponentCount();
        for (int i = 0; i < total; i++) {
            Component tmp = c.getComponent(i);
            if (tmp instanceof JPanel) formatContainer((Container)tmp);
            else if (tmp instanceof JScrollPane) {
                ((JScrollPane)tmp).getViewport().setBackground(Color.white);
                ((JScrollPane)tmp).setBorder(BorderFactory.createLineBorder(Color.lightGray,1));
            }
        }
    }
}
