/*
 * Stands in for the JClass gauge library (com.klg.jclass.swing.gauge), a commercial renderer that no registry
 * serves: it keeps the settings the web UI's gauges (099) give it and draws nothing of its own; a server snapshot
 * goes through the chart core stand-in's ServerRenderer, behind the JClass licence check.
 */
package com.klg.jclass.swing.gauge;

import com.klg.jclass.util.ServerRenderer;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/** A circular gauge: its type, scale, needles and centre. */
public class JCCircularGauge extends JCGauge {

    public enum GaugeType {
        FULL_CIRCLE, TOP_HALF_CIRCLE, BOTTOM_HALF_CIRCLE, LEFT_HALF_CIRCLE, RIGHT_HALF_CIRCLE,
        UPPER_LEFT_QUARTER_CIRCLE, UPPER_RIGHT_QUARTER_CIRCLE, LOWER_LEFT_QUARTER_CIRCLE, LOWER_RIGHT_QUARTER_CIRCLE
    }

    private GaugeType gaugeType = GaugeType.FULL_CIRCLE;
    private JCCircularScale scale;
    private JCCenter center;
    private final List<JCCircularNeedle> needles = new ArrayList<>();

    public JCCircularGauge() {
    }

    /** @param defaults whether the gauge starts with its default parts (kept for the callers' form) */
    public JCCircularGauge(boolean defaults) {
    }

    public void setGaugeType(GaugeType type) {
        gaugeType = type;
    }

    public GaugeType getGaugeType() {
        return gaugeType;
    }

    public void setScale(JCCircularScale scale) {
        this.scale = scale;
    }

    public JCCircularScale getScale() {
        return scale;
    }

    public void addNeedle(JCCircularNeedle needle, int index) {
        needles.add(Math.min(Math.max(index, 0), needles.size()), needle);
    }

    public List<JCCircularNeedle> getNeedles() {
        return needles;
    }

    public void setCenter(JCCenter center) {
        this.center = center;
    }

    public JCCenter getCenter() {
        return center;
    }

    /** An image of the gauge at its size, made by the server renderer (behind the licence check). */
    public Image serverSnapshot() {
        Image image = ServerRenderer.createNewImage(this, BufferedImage.TYPE_INT_RGB);
        ServerRenderer.snapshot(this, image);
        return image;
    }
}
