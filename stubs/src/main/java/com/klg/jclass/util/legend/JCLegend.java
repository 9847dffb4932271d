package com.klg.jclass.util.legend;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCDataIndex;
import com.klg.jclass.util.ImageMapInfo;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * Plain stand-in for the JClass legend com.klg.jclass.util.legend.JCLegend of a chart (its parent
 * component): one item per series of each data view, laid out one below the other (positions
 * only, nothing drawn), with its anchor and orientation.
 */
public class JCLegend extends JComponent {

    protected static final int ITEM_HEIGHT = 16;
    protected static final int ITEM_WIDTH = 80;

    protected ImageMapInfo imageMapInfo;
    protected int anchor;
    protected int orientation;

    public int getAnchor() {
        return anchor;
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public ImageMapInfo getImageMapInfo() {
        return imageMapInfo;
    }

    public void setImageMapInfo(ImageMapInfo info) {
        imageMapInfo = info;
    }

    public Dimension getPreferredSize() {
        return isVisible() ? new Dimension(ITEM_WIDTH + 8, 8) : new Dimension(0, 0);
    }

    public Rectangle getDrawingArea() {
        return new Rectangle(4, 4, Math.max(getWidth() - 8, 0), Math.max(getHeight() - 8, 0));
    }

    /** The items, a list for each data view: its series in order. */
    public List getLegendItems() {
        List all = new ArrayList();
        if (!(getParent() instanceof JCChart))
            return all;
        JCChart chart = (JCChart) getParent();
        int y = 0;
        for (int v = 0; v < chart.getNumData(); v++) {
            ChartDataView view = chart.getDataView(v);
            List items = new ArrayList();
            for (int s = 0; s < view.getNumSeries(); s++) {
                JCLegendItem item = new JCLegendItem();
                item.itemInfo = new JCDataIndex(view, view.getSeries(s), s, -1);
                item.pos = new Point(0, y);
                item.dim = new Dimension(ITEM_WIDTH, ITEM_HEIGHT);
                item.text = view.getSeries(s).getLabel();
                items.add(item);
                y += ITEM_HEIGHT;
            }
            all.add(items);
        }
        return all;
    }
}
