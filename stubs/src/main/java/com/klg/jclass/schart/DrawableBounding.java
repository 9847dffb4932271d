package com.klg.jclass.schart;

import java.util.List;
import java.util.Map;

/**
 * Stands in for the JClass server chart core's com.klg.jclass.schart.DrawableBounding: a drawable
 * that gives the shapes of its data items for an image map, each put in the map against its
 * JCDataIndex.
 */
public interface DrawableBounding {

    List getBoundingShapeList(ImageMapRules rules, Map map);
}
