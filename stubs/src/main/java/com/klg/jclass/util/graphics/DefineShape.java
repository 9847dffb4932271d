package com.klg.jclass.util.graphics;

import java.util.List;

/**
 * Stands in for the JClass chart core's com.klg.jclass.util.graphics.DefineShape: a graphics
 * context that records what is drawn as numbered shapes (the SWF encoder's).
 */
public interface DefineShape {

    int getLastShapeId();

    void setShapePlacement(boolean place);

    void recordPlacementAttempts(boolean record);

    List getRecordedShapeIds();
}
