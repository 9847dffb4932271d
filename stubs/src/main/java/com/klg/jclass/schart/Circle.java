package com.klg.jclass.schart;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Stands in for the JClass server chart core's com.klg.jclass.schart.Circle: a circle shape of an
 * image map (centre and radius). Each circle is a shape of its own (two circles at one place are
 * two image map areas).
 */
public class Circle implements Shape {

    public int x;
    public int y;
    public int radius;

    public Circle(int x, int y, int radius) {
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    private Ellipse2D ellipse() {
        return new Ellipse2D.Double(x - radius, y - radius, 2 * radius, 2 * radius);
    }

    public Rectangle getBounds() {
        return new Rectangle(x - radius, y - radius, 2 * radius, 2 * radius);
    }

    public Rectangle2D getBounds2D() {
        return ellipse().getBounds2D();
    }

    public boolean contains(double px, double py) {
        return ellipse().contains(px, py);
    }

    public boolean contains(Point2D p) {
        return ellipse().contains(p);
    }

    public boolean intersects(double rx, double ry, double w, double h) {
        return ellipse().intersects(rx, ry, w, h);
    }

    public boolean intersects(Rectangle2D r) {
        return ellipse().intersects(r);
    }

    public boolean contains(double rx, double ry, double w, double h) {
        return ellipse().contains(rx, ry, w, h);
    }

    public boolean contains(Rectangle2D r) {
        return ellipse().contains(r);
    }

    public PathIterator getPathIterator(AffineTransform at) {
        return ellipse().getPathIterator(at);
    }

    public PathIterator getPathIterator(AffineTransform at, double flatness) {
        return ellipse().getPathIterator(at, flatness);
    }
}
