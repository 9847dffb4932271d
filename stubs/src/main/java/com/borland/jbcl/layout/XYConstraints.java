package com.borland.jbcl.layout;

import java.io.Serializable;

/**
 * Stands in for the JBuilder layout constraint com.borland.jbcl.layout.XYConstraints: where
 * XYLayout puts a component. A width or height below 1 means the component's preferred size.
 */
public class XYConstraints implements Serializable {

    int x;
    int y;
    int width;
    int height;

    public XYConstraints(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
