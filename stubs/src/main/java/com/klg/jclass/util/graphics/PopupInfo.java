package com.klg.jclass.util.graphics;

import java.awt.Point;
import java.util.List;

/**
 * Stands in for the JClass chart core's com.klg.jclass.util.graphics.PopupInfo: the shapes of one
 * popup label, the shape of its connector (-1 for none) and where it is placed.
 */
public class PopupInfo {

    protected List shapeIds;
    protected int connectorId;
    protected Point location;

    public PopupInfo(List shapeIds, int connectorId, Point location) {
        this.shapeIds = shapeIds;
        this.connectorId = connectorId;
        this.location = location;
    }

    public List getShapeIds() {
        return shapeIds;
    }

    public int getConnectorId() {
        return connectorId;
    }

    public Point getLocation() {
        return location;
    }
}
