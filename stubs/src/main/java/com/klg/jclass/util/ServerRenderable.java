package com.klg.jclass.util;

import java.awt.Graphics;

/**
 * Stands in for the JClass chart core's com.klg.jclass.util.ServerRenderable: a component that
 * paints itself for a server-side image without a screen.
 */
public interface ServerRenderable {

    void serverPaint(Graphics g);
}
