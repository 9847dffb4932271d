package com.klg.jclass.util.graphics;

import com.klg.jclass.util.ImageMapInfo;

/**
 * Stands in for the JClass chart core's com.klg.jclass.util.graphics.ImageMapURLRetriever: gives
 * the image map entry (URL) of a drawn item, keyed as the drawing recorded it.
 */
public interface ImageMapURLRetriever {

    ImageMapInfo getImageMapInfo(Object id);
}
