package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the JBuilder layout manager com.borland.jbcl.layout.XYLayout: each component at
 * the position and size of its XYConstraints (preferred size where the constraint gives none);
 * the container wants room for all of them.
 */
public class XYLayout implements LayoutManager2 {

    private final Map constraints = new HashMap();

    public XYLayout() {
    }

    public void addLayoutComponent(Component component, Object constraint) {
        if (constraint instanceof XYConstraints) {
            constraints.put(component, constraint);
        }
    }

    public void addLayoutComponent(String name, Component component) {
    }

    public void removeLayoutComponent(Component component) {
        constraints.remove(component);
    }

    private Dimension size(Component component, XYConstraints constraint) {
        Dimension preferred = component.getPreferredSize();
        return new Dimension(constraint.width > 0 ? constraint.width : preferred.width,
                             constraint.height > 0 ? constraint.height : preferred.height);
    }

    private XYConstraints constraint(Component component) {
        XYConstraints constraint = (XYConstraints) constraints.get(component);
        return constraint != null ? constraint : new XYConstraints(0, 0, 0, 0);
    }

    public void layoutContainer(Container parent) {
        Insets insets = parent.getInsets();
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component component = parent.getComponent(i);
            XYConstraints constraint = constraint(component);
            Dimension size = size(component, constraint);
            component.setBounds(insets.left + constraint.x, insets.top + constraint.y, size.width, size.height);
        }
    }

    public Dimension preferredLayoutSize(Container parent) {
        Insets insets = parent.getInsets();
        int width = 0;
        int height = 0;
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component component = parent.getComponent(i);
            XYConstraints constraint = constraint(component);
            Dimension size = size(component, constraint);
            width = Math.max(width, constraint.x + size.width);
            height = Math.max(height, constraint.y + size.height);
        }
        return new Dimension(insets.left + width + insets.right, insets.top + height + insets.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container parent) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public float getLayoutAlignmentX(Container parent) {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container parent) {
        return 0.5f;
    }

    public void invalidateLayout(Container parent) {
    }
}
