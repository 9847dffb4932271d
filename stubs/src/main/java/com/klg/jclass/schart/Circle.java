package com.klg.jclass.schart;

import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;

/**
 * Stands in for the JClass server chart core's com.klg.jclass.schart.Circle: a circle shape of an
 * image map (centre and radius).
 */
public class Circle extends Ellipse2D.Double {

    public int x;
    public int y;
    public int radius;

    public Circle(int x, int y, int radius) {
        super(x - radius, y - radius, 2 * radius, 2 * radius);
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    public Rectangle getBounds() {
        return new Rectangle(x - radius, y - radius, 2 * radius, 2 * radius);
    }
}
