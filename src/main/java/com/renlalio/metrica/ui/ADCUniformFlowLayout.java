package com.renlalio.metrica.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * Every visible component gets a cell the size of the largest preferred width and height. Cells
 * flow left to right and wrap into rows.
 */
public class ADCUniformFlowLayout implements LayoutManager, Serializable {
    int hgap;
    int vgap;
    /**
     * Set by layoutContainer and read by moveComponents. It is valid only once a layout has run.
     */
    Dimension preferredDim;

    /**
     * Constructs a new layout with a default 5-unit horizontal
     * and vertical gap.
     */
    public ADCUniformFlowLayout() {
        this(5, 5);
    }

    public ADCUniformFlowLayout(int hgap, int vgap) {
        this.hgap = hgap;
        this.vgap = vgap;
    }

    /**
     * Gets the horizontal gap between components.
     *
     * @return the horizontal gap between components
     */
    public int getHgap() {
        return hgap;
    }

    /**
     * Sets the horizontal gap between components.
     *
     * @param hgap the horizontal gap between components
     */
    public void setHgap(int hgap) {
        this.hgap = hgap;
    }

    /**
     * Gets the vertical gap between components.
     *
     * @return the vertical gap between components
     */
    public int getVgap() {
        return vgap;
    }

    /**
     * Sets the vertical gap between components.
     *
     * @param vgap the vertical gap between components
     */
    public void setVgap(int vgap) {
        this.vgap = vgap;
    }

    /**
     * Adds the specified component to the layout. Not used by this
     * class.
     *
     * @param name the name of the component
     * @param comp the component to be added
     */
    public void addLayoutComponent(String name, Component comp) {
    }

    /**
     * Removes the specified component from the layout. Not used by
     * this class.
     *
     * @param comp the component  to remove
     * @see Container#removeAll
     */
    public void removeLayoutComponent(Component comp) {
    }

    /**
     * Invisible components are ignored. With none visible the result is 0x0.
     */
    protected Dimension getBiggestPreferredSize(Container target) {
        Dimension result = new Dimension(0, 0);
        int nmembers = target.getComponentCount();
        for (int i = 0; i < nmembers; i++) {
            Component m = target.getComponent(i);
            if (m.isVisible()) {
                Dimension d = m.getPreferredSize();
                result.height = Math.max(result.height, d.height);
                result.width = Math.max(result.width, d.width);
            }
        }

        return result;
    }

    /**
     * Returns the preferred dimensions for this layout given the
     * components in the specified target container.
     *
     * @param target the container that needs to be laid out
     * @return the preferred dimensions to lay out the
     * subcomponents of the specified container
     * @see Container
     * @see #minimumLayoutSize
     * @see java.awt.Container#getPreferredSize
     */
    public Dimension preferredLayoutSize(Container target) {
        synchronized (target.getTreeLock()) {
            Dimension parentSize;
            Dimension preferredCompSize = getBiggestPreferredSize(target);
            Dimension dim = new Dimension(0, 0);
            parentSize = target.getSize();
            Insets insets = target.getInsets();
            int maxComponents;
            int parentWidth;
            int columns;
            int rows;
            maxComponents = target.getComponentCount();
            // Inside a scroll pane, wrapping follows the scroll pane's width, not the viewport's.
            // The viewport's parent must be a JScrollPane, or the cast throws.
            if (target.getParent() instanceof JViewport) {
                parentSize = ((JScrollPane)((JViewport)target.getParent()).getParent()).getSize();
            }
            parentWidth = parentSize.width - insets.left - insets.right - hgap * 2;
            // A 400 px width, 90 px cells and hgap 5 give 400/95 = 4 columns. A width narrower
            // than one cell gives 0 columns and one row.
            columns = parentWidth / (preferredCompSize.width + hgap);
            // Eight components in 4 columns give 3 rows. The truncation adds a row even when the
            // division is exact.
            rows = (columns == 0) ? 1 : 1 + maxComponents / columns;
            // One row is added because integer division truncates the
            // number of rows.
            dim.height =
                    rows * (preferredCompSize.height + vgap) - vgap;
            dim.width =
                    columns * (preferredCompSize.width + hgap) - hgap;
            dim.width += insets.left + insets.right + hgap * 2;
            dim.height += insets.top + insets.bottom + vgap * 2;
            return dim;
        }
    }

    /**
     * Returns the minimum dimensions needed to layout the
     * components contained in the specified target container.
     *
     * @param target the container that needs to be laid out
     * @return the minimum dimensions to lay out the
     * subcomponents of the specified container
     * @see #preferredLayoutSize
     * @see Container
     * @see java.awt.Container#doLayout
     */
    public Dimension minimumLayoutSize(Container target) {
        // Same as preferred, so the container is never squeezed below the computed grid.
        return preferredLayoutSize(target);
    }

    /**
     * Places the elements of the specified row, centering each one
     * within a cell of the biggest preferred width.
     *
     * @param target    the container whose components are moved
     * @param xCorner   the x coordinate
     * @param yCorner   the y coordinate
     * @param widthDiff the difference between the width of the row and
     *                  the container's width
     * @param height    the height of the row
     * @param colStart  the beginning of the row
     * @param colEnd    the the ending of the row
     * @param ltr       the left-to-right flag
     */
    private void moveComponents(Container target, int xCorner, int yCorner,
                                int widthDiff, int height, int colStart, int colEnd, boolean ltr) {
        synchronized (target.getTreeLock()) {
            for (int i = colStart; i < colEnd; i++) {
                Component m = target.getComponent(i);
                // Centres the component in its cell. A 90 px cell and a 60 px component give a 15
                // px offset. The width comes from the setSize call in layoutContainer.
                int diff = (preferredDim.width - m.getWidth()) / 2;
                if (m.isVisible()) {
                    if (ltr) {
                        m.setLocation(xCorner + diff, yCorner);
                    } else {
                        // Right-to-left mirrors the cell position from the container's right edge.
                        m.setLocation((int) (target.getWidth() - xCorner - preferredDim.getWidth() + diff),
                                yCorner);
                    }
                    // Only visible components advance x, so hidden ones leave no gap.
                    xCorner += preferredDim.width + hgap;
                }
            }
        }
    }

    /**
     * Lays out the container. This method lets each <i>visible</i>
     * component take  its preferred size and places it in a cell of the
     * biggest preferred size, wrapping to a new row when the width
     * of the container is used up.
     *
     * @param target the specified component being laid out
     * @see Container
     * @see java.awt.Container#doLayout
     * @see #getBiggestPreferredSize
     */
    public void layoutContainer(Container target) {
        synchronized (target.getTreeLock()) {
            Insets insets = target.getInsets();
            int maxwidth = target.getWidth() -
                    (insets.left + insets.right + hgap * 2);
            int nmembers = target.getComponentCount();
            int x = 0;
            int y = insets.top + vgap;
            int rowh = 0;
            int start = 0;
            boolean ltr = target.getComponentOrientation().isLeftToRight();

            preferredDim = getBiggestPreferredSize(target);  // Added for making them all the same size

            for (int i = 0; i < nmembers; i++) {
                Component m = target.getComponent(i);
                if (m.isVisible()) {
                    Dimension d = m.getPreferredSize();
                    m.setSize(d.width, d.height);

                    // The first cell of a row is always placed, even if wider than maxwidth, so no
                    // row is ever empty.
                    if ((x == 0) || ((x + preferredDim.width) <= maxwidth)) {
                        if (x > 0) {
                            x += hgap;
                        }
                        x += preferredDim.width;
                        rowh = Math.max(rowh, preferredDim.height);
                    } else {
                        // Places the finished row, start through i-1. Component i then opens the
                        // next row.
                        moveComponents(target, insets.left + hgap, y,
                                maxwidth - x, rowh, start, i, ltr);
                        x = preferredDim.width;
                        y += vgap + rowh;
                        rowh = preferredDim.height;
                        start = i;
                    }
                }
            }
            // The last row is never flushed inside the loop, so it is placed here.
            moveComponents(target, insets.left + hgap, y,
                    maxwidth - x, rowh, start, nmembers, ltr);
        }
    }

    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        // Only the gaps matter. preferredDim is recomputed on the next layout.
        stream.defaultReadObject();
    }

    /**
     * Returns the string representation of this layout's values.
     *
     * @return a string representation of this layout
     */
    public String toString() {
        return getClass().getName() + "[hgap=" + hgap + ",vgap=" + vgap + "]";
    }
}
