package com.klg.jclass.util.legend;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Stands in for the JClass legend's com.klg.jclass.util.legend.JCLegendItem: one legend entry,
 * what it stands for, its text and where it is placed.
 */
public class JCLegendItem {

    public Object itemInfo;
    public String text;
    public Point pos;
    public Dimension dim;
    public Rectangle pickRectangle;
}
