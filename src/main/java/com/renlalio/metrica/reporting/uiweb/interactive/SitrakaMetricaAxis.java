/*
 * Adapts a JClass JCAxis to the MetricaAxis interface by passing each call straight through to it.
 * Text, font and text colour act on the axis title, while colour, range, tick spacing and
 * precision act on the axis itself.
 */
package com.renlalio.metrica.reporting.uiweb.interactive;

import com.klg.jclass.chart.JCAxis;

import java.awt.Color;
import java.awt.Font;

public class SitrakaMetricaAxis implements MetricaAxis {
	private JCAxis axis;

	public SitrakaMetricaAxis(JCAxis axis) {
		this.axis = axis;
	}

	public String getText() {
		return axis.getTitle().getText();
	}

	public void setText(String text) {
		axis.getTitle().setText(text);
	}

	public Font getFont() {
		return axis.getTitle().getFont();
	}

	public void setFont(Font font) {
		axis.getTitle().setFont(font);
	}

	public Color getTextColour() {
		return axis.getTitle().getForeground();
	}

	public void setTextColour(Color color) {
		axis.getTitle().setForeground(color);
	}

	/**
	 * Unlike getTextColour, this reads the foreground of the axis rather than of its title.
	 */
	public Color getColour() {
		return axis.getForeground();
	}

	public void setColour(Color color) {
		axis.setForeground(color);
	}

	public double getMin() {
		return axis.getMin();
	}

	public void setMin(double min) {
		axis.setMin(min);
	}

	public double getMax() {
		return axis.getMax();
	}

	public void setMax(double max) {
		axis.setMax(max);
	}

	public double getTickSpacing() {
		return axis.getTickSpacing();
	}

	public void setTickSpacing(double tickSpacing) {
		axis.setTickSpacing(tickSpacing);
	}

	public int getPrecision() {
		return axis.getPrecision();
	}

	public void setPrecision(int prec) {
		axis.setPrecision(prec);
	}

	/**
	 * Uses the JCAxis name as the text form of this wrapper.
	 */
	public String toString() {
		return axis.getName();
	}
}
