package com.klg.jclass.util;

import com.klg.jclass.schart.Redir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * Stands in for the JClass chart core's server renderer com.klg.jclass.util.ServerRenderer: makes an
 * image of a component's size and paints the component into it with Java2D, laying it out first.
 * Every snapshot asks the licence check (Redir.isValid) first, as the chart core did: while it
 * answers 0 the component is not painted; the image gets the licence messages instead, they are
 * printed to System.err, and when the component's class sets generateLicenseExceptions a
 * RuntimeException carrying them is thrown.
 */
public class ServerRenderer {

    public static Image createNewImage(int width, int height, int imageType) {
        return new BufferedImage(Math.max(width, 1), Math.max(height, 1), imageType);
    }

    public static Image createNewImage(Component comp, int imageType) {
        Dimension size = comp.getSize();
        if (size.width <= 0 || size.height <= 0)
            size = comp.getPreferredSize();
        return createNewImage(size.width, size.height, imageType);
    }

    public static void snapshot(Component comp, Image image) {
        Graphics g = image.getGraphics();
        try {
            if (Redir.isValid() == 0) {
                refuse(comp, g, image);
                return;
            }
            int w = image.getWidth(null);
            int h = image.getHeight(null);
            if (comp.getWidth() != w || comp.getHeight() != h)
                comp.setSize(w, h);
            comp.doLayout();
            if (comp instanceof java.awt.Container)
                layoutTree((java.awt.Container) comp);
            g.setColor(comp.getBackground() != null ? comp.getBackground() : Color.white);
            g.fillRect(0, 0, w, h);
            if (comp instanceof ServerRenderable)
                ((ServerRenderable) comp).serverPaint(g);
            else
                comp.paint(g);
        } finally {
            g.dispose();
        }
    }

    private static void layoutTree(java.awt.Container c) {
        for (int i = 0; i < c.getComponentCount(); i++) {
            Component child = c.getComponent(i);
            child.doLayout();
            if (child instanceof java.awt.Container)
                layoutTree((java.awt.Container) child);
        }
    }

    private static void refuse(Component comp, Graphics g, Image image) {
        paintRefusal(comp, g, image.getWidth(null), image.getHeight(null));
    }

    /**
     * Paints the licence messages that Redir reports in place of the component, prints them to
     * System.err, and throws them when the component's class sets generateLicenseExceptions.
     */
    public static void paintRefusal(Component comp, Graphics g, int width, int height) {
        String[] messages = Redir.getLicenseExceptionMessage();
        StringBuilder text = new StringBuilder();
        g.setColor(Color.white);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.red);
        int y = 15;
        for (int i = 0; i < messages.length; i++) {
            if (messages[i] == null)
                continue;
            g.drawString(messages[i], 5, y);
            y += 15;
            System.err.println(messages[i]);
            text.append(text.length() == 0 ? "" : "; ").append(messages[i]);
        }
        if (generatesLicenseExceptions(comp.getClass()))
            throw new RuntimeException(text.toString());
    }

    private static boolean generatesLicenseExceptions(Class c) {
        try {
            return c.getField("generateLicenseExceptions").getBoolean(null);
        } catch (Exception e) {
            return false;
        }
    }
}
