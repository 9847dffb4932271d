package com.klg.jclass.schart;

import com.klg.jclass.util.ImageMapInfo;

/**
 * Turns the shapes from getBoundingShapeList into image-map markup. Per-shape tags are framed by
 * the begin and end tags.
 */
public interface TagGenerator{
    /**
     * This method should return a string representation of a specific shape to be used in an image map.
     * A typical implementation may be showing a polygon vertices, cordinates, etc.
     */
    public String convertShapeToImageMapTag(Object shape, ImageMapInfo params);
    
    /**
     * Returns the begin tag of the map.
     */
    public String getBeginTag(String link);
    /**
     * Returns the end tag of the map.
     */
    public String getEndTag();
}
