package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;
import java.io.Serializable;

import javax.swing.BoxLayout;

/**
 * Stands in for the JBuilder layout manager com.borland.jbcl.layout.BoxLayout2: a
 * javax.swing.BoxLayout along the X axis that can be made before the container it lays out; the
 * BoxLayout is made for the container the first time it is asked.
 */
public class BoxLayout2 implements LayoutManager2, Serializable {

    private transient BoxLayout box;

    public BoxLayout2() {
    }

    private BoxLayout box(Container target) {
        if (box == null || box.getTarget() != target) {
            box = new BoxLayout(target, BoxLayout.X_AXIS);
        }
        return box;
    }

    public void addLayoutComponent(Component component, Object constraints) {
    }

    public void addLayoutComponent(String name, Component component) {
    }

    public void removeLayoutComponent(Component component) {
    }

    public void layoutContainer(Container target) {
        box(target).layoutContainer(target);
    }

    public Dimension preferredLayoutSize(Container target) {
        return box(target).preferredLayoutSize(target);
    }

    public Dimension minimumLayoutSize(Container target) {
        return box(target).minimumLayoutSize(target);
    }

    public Dimension maximumLayoutSize(Container target) {
        return box(target).maximumLayoutSize(target);
    }

    public float getLayoutAlignmentX(Container target) {
        return box(target).getLayoutAlignmentX(target);
    }

    public float getLayoutAlignmentY(Container target) {
        return box(target).getLayoutAlignmentY(target);
    }

    public void invalidateLayout(Container target) {
        box(target).invalidateLayout(target);
    }
}
