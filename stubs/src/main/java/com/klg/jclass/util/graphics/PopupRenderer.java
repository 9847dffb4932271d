package com.klg.jclass.util.graphics;

import java.awt.Graphics;
import java.awt.Point;
import java.util.Map;

/**
 * Stands in for the JClass chart core's com.klg.jclass.util.graphics.PopupRenderer: a component
 * that paints its popup labels into a shape-recording graphics context.
 */
public interface PopupRenderer {

    /** The popups drawn, PopupInfo by the key of the item each belongs to. */
    Map renderPopups(Graphics g);

    Point getShapeOffset();
}
