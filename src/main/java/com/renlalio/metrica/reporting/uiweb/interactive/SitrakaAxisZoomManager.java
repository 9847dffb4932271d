/*
 * Saves the axis settings of a MetricaChart, rewrites axis labels while the user zooms, and writes
 * the saved settings back to undo a zoom. storeDefaults copies range, spacing, precision,
 * placement flags, label generator, value labels and gap from data view 0. When a second data view
 * exists it also copies the secondary Y range and formula, and resetDefaults writes the same
 * fields back. calculateXLabels clamps a zoomed time X axis to the saved range and snaps it to
 * whole days, while calculateLabels puts three value labels on a Y axis. resetDefaults and
 * calculateXLabels read the saved fields, so storeDefaults must run first.
 */
package com.renlalio.metrica.reporting.uiweb.interactive;

import com.renlalio.metrica.reporting.uiweb.util.chart.ChartLabel;
import com.klg.jclass.chart.ChartText;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCChartArea;
import com.klg.jclass.chart.JCLabelGenerator;
import com.klg.jclass.chart.JCValueLabel;

import java.io.Serializable;

public class SitrakaAxisZoomManager implements AxisZoomManager, Serializable {
	/**
	 * Chart whose data view 0 holds the primary X and Y axes and whose data view 1, when present,
	 * holds the secondary Y axis.
	 */
	MetricaChart chart;

	/**
	 * Set by the private storeDefaults; storeDefaults(boolean) checks it so that a second store
	 * happens only when forced.
	 */
	boolean defaultsStored = false;

	JCValueLabel[] xValueLabels;

	int xGap;

	/**
	 * Saved axis values; y2MinSize and y2MaxSize belong to the Y axis of data view 1 and are only
	 * written when the chart has more than one data view.
	 */
	double yMinSize, yMaxSize, xMinSize, xMaxSize, y2MinSize, y2MaxSize, xGridSpacing, yGridSpacing, xTickSpacing,
			yTickSpacing, xNumSpacing, yNumSpacing;

	int xPrecision, yPrecision;

	boolean xMinIsDefault, xMaxIsDefault, yMinIsDefault, yMaxIsDefault, xTickSpacingIsDefault, yTickSpacingIsDefault,
			xNumSpacingIsDefault, yNumSpacingIsDefault, xGridSpacingIsDefault, yGridSpacingIsDefault,
			xOriginPlacementIsDefault, yOriginPlacementIsDefault, xPlacementIsDefault, yPlacementIsDefault,
			xPrecisionIsDefault, yPrecisionIsDefault, xTimeFormatIsDefault, yTimeFormatIsDefault;

	/**
	 * Multiplier and constant of the secondary Y axis formula, restored together with its
	 * originator link.
	 */
	private double multiplier;
	private double constant;

	/**
	 * Label generator saved from the X axis; calculateXLabels reads it from here because it clears
	 * the axis's own generator first.
	 */
	JCLabelGenerator xGenerator;

	public SitrakaAxisZoomManager(MetricaChart chart) {
		this.chart = chart;
	}

	/**
	 * A first call always stores; later calls overwrite the saved values only when forceStore is
	 * true, so calling it again while zoomed keeps the first values.
	 */
	public void storeDefaults(boolean forceStore) {
		if (defaultsStored) {
			if (forceStore) {
				storeDefaults();
			}
		} else {
			storeDefaults();
		}
	}

	/**
	 * Writes every saved field back to the axes and switches annotation back to plain values.
	 * Before any store the fields hold Java defaults (0, false, null), so calling this first would
	 * put those on the chart.
	 */
	public void resetDefaults() {
		chart.getDataView(0).getXAxis().setAnnotationMethod(JCAxis.VALUE);
		chart.getDataView(0).getYAxis().setAnnotationMethod(JCAxis.VALUE);

		// set primary axis
		chart.getDataView(0).getXAxis().setMax(xMaxSize);
		chart.getDataView(0).getYAxis().setMax(yMaxSize);
		chart.getDataView(0).getXAxis().setMin(xMinSize);
		chart.getDataView(0).getYAxis().setMin(yMinSize);
		chart.getDataView(0).getXAxis().setMaxIsDefault(xMaxIsDefault);
		chart.getDataView(0).getXAxis().setMinIsDefault(xMinIsDefault);

		// Secondary values are restored only when there is a second data view; its min and max
		// flags are set to true rather than to saved flags, since none are saved for that axis.
		if (chart.getDataViewSize() > 1) {
			// set secondary axis
			chart.getDataView(1).getYAxis().setAnnotationMethod(JCAxis.VALUE);
			chart.getDataView(1).getYAxis().setMax(y2MaxSize);
			chart.getDataView(1).getYAxis().setMin(y2MinSize);
			chart.getDataView(1).getYAxis().setMinIsDefault(true);
			chart.getDataView(1).getYAxis().setMaxIsDefault(true);

			chart.getDataView(1).getYAxis().getFormula().setMultiplier(multiplier);
			chart.getDataView(1).getYAxis().getFormula().setConstant(constant);

			// "link" primary axis with secondary axis units of measure
			chart.getDataView(1).getYAxis().getFormula().setOriginator(chart.getDataView(0).getYAxis());
		}

		chart.getDataView(0).getXAxis().setTickSpacing(xTickSpacing);
		chart.getDataView(0).getYAxis().setTickSpacing(yTickSpacing);
		chart.getDataView(0).getXAxis().setTickSpacingIsDefault(xTickSpacingIsDefault);
		chart.getDataView(0).getYAxis().setTickSpacingIsDefault(yTickSpacingIsDefault);

		chart.getDataView(0).getXAxis().setNumSpacing(xNumSpacing);
		chart.getDataView(0).getYAxis().setNumSpacing(yNumSpacing);
		chart.getDataView(0).getXAxis().setNumSpacingIsDefault(xNumSpacingIsDefault);
		chart.getDataView(0).getYAxis().setNumSpacingIsDefault(yNumSpacingIsDefault);

		chart.getDataView(0).getXAxis().setPrecision(xPrecision);
		chart.getDataView(0).getYAxis().setPrecision(yPrecision);

		chart.getDataView(0).getXAxis().setGridSpacing(xGridSpacing);
		chart.getDataView(0).getYAxis().setGridSpacing(yGridSpacing);
		chart.getDataView(0).getXAxis().setGridSpacingIsDefault(xGridSpacingIsDefault);
		chart.getDataView(0).getYAxis().setGridSpacingIsDefault(yGridSpacingIsDefault);

		chart.getDataView(0).getYAxis().setMaxIsDefault(yMaxIsDefault);
		chart.getDataView(0).getYAxis().setMinIsDefault(yMinIsDefault);
		chart.getDataView(0).getXAxis().setOriginPlacementIsDefault(xOriginPlacementIsDefault);
		chart.getDataView(0).getYAxis().setOriginPlacementIsDefault(yOriginPlacementIsDefault);
		chart.getDataView(0).getXAxis().setPlacementIsDefault(xPlacementIsDefault);
		chart.getDataView(0).getYAxis().setPlacementIsDefault(yPlacementIsDefault);
		chart.getDataView(0).getXAxis().setPrecisionIsDefault(xPrecisionIsDefault);
		chart.getDataView(0).getYAxis().setPrecisionIsDefault(yPrecisionIsDefault);
		chart.getDataView(0).getXAxis().setTimeFormatIsDefault(xTimeFormatIsDefault);
		chart.getDataView(0).getYAxis().setTimeFormatIsDefault(yTimeFormatIsDefault);

		// Clears the labels the zoom wrote before the saved array goes back.
		chart.getDataView(0).getXAxis().setLabelGenerator(xGenerator);
		chart.getDataView(0).getXAxis().setValueLabels(null);
		chart.getDataView(0).getXAxis().setValueLabels(xValueLabels);
		chart.getDataView(0).getXAxis().setGap(xGap);
	}

	/**
	 * Relabels each Y axis of the area, the secondary one included, through calculateLabels.
	 */
	public void calculateYLabels(JCChartArea chartArea) {
		int numYAxes = chartArea.getYAxes().size();
		for (int i = 0; i < numYAxes; i++) {
			calculateLabels(chartArea.getYAxis(i), chartArea);
		}
	}

	/**
	 * Always writes exactly three labels: min, midpoint and max. Any text of five or more
	 * characters is cut to four, so 0.125 shows as "0.12" while 2.5 stays "2.5". A label is not
	 * cut when that would drop integer digits or an exponent.
	 */
	public void calculateLabels(JCAxis axis, JCChartArea area) {
		axis.setEditable(true);
		axis.setAnnotationMethod(JCAxis.VALUE_LABELS);

		double minVal = axis.getMin();
		double maxVal = axis.getMax();

		calculateSpacing(minVal, maxVal);

		axis.setValueLabels(0, new JCValueLabel(minVal, valueLabelText(minVal)));
		// Midpoint example: min 10 and max 20 give (20 - 10) / 2 + 10 = 15.0, with label text
		// "15.0".
		axis.setValueLabels(1, new JCValueLabel(((maxVal - minVal) / 2) + minVal,
				valueLabelText(((maxVal - minVal) / 2) + minVal)));
		axis.setValueLabels(2, new JCValueLabel(maxVal, valueLabelText(maxVal)));
	}

	/**
	 * Label text for one of the three value labels: text of five or more characters is cut to
	 * four, unless that would drop integer digits or an exponent.
	 */
	private static String valueLabelText(double value) {
		// Double.toString always gives at least one decimal or an exponent, so 15.0 is four
		// characters and stays whole.
		String text = new Double(value).toString();
		// Example: 100.25 has its point at index 3 and becomes "100."; 12345.5 has it at index 5
		// and stays whole; 1.0E-4 keeps its exponent.
		if (text.length() >= 5 && text.indexOf('E') < 0 && text.indexOf('.') <= 4) {
			return text.substring(0, 4);
		}
		return text;
	}

	/**
	 * For a time X axis, replaces the automatic labels with one label at min, evenly spaced
	 * intermediate labels and one at max; the code treats 24 axis units as one day. It needs
	 * storeDefaults to have saved a ChartLabel generator, otherwise the cast fails. For any other
	 * axis only the clearing steps run.
	 */
	public void calculateXLabels() {
		chart.getDataView(0).getXAxis().setAnnotationMethod(JCAxis.VALUE_LABELS);
		chart.getDataView(0).getXAxis().setLabelGenerator(null);
		chart.getDataView(0).getXAxis().setValueLabels(null);
		chart.getDataView(0).getXAxis().setGap(0);
		chart.getDataView(0).getXAxis().setGridSpacingIsDefault(true);
		JCAxis axis = chart.getDataView(0).getXAxis();
		// the axis generator was just cleared, so use the stored one
		JCLabelGenerator generator = xGenerator;

		if (((ChartLabel) generator).isTimeAxis()) {
			int numDays = 0;
			int additionalHours = 0;
			double minVal = axis.getMin();
			double maxVal = axis.getMax();
			// Keeps the zoomed window inside the saved range.
			if (minVal < xMinSize) {
				minVal = xMinSize;
			}
			if (maxVal > xMaxSize) {
				maxVal = xMaxSize;
			}

			// An end moved by the zoom is truncated toward zero to a whole unit; an end still on
			// the saved bound keeps its fractional value.
			if (minVal != xMinSize) {
				minVal = ((long) minVal);
			}

			if (maxVal != xMaxSize) {
				maxVal = ((long) maxVal);
			}

			// A window that collapsed, e.g. min 5.4 and max 5.9 both truncating to 5, falls back
			// to the full saved range and restores the saved axis state.
			if (minVal >= maxVal) {
				minVal = xMinSize;
				maxVal = xMaxSize;
				resetDefaults();
			}

			// The cast applies to the difference before the integer division, so a width of 71.9
			// gives 71 / 24 = 2 days.
			numDays = ((int) (maxVal - minVal) / 24);

			// Snaps min down to a day boundary and max to a whole number of days from it, rounding
			// up when more than 12 units are left over. Example: min 5 and max 90 give 3 days and
			// min 0; the remainder is 90 % 24 = 18, so max becomes 96 and numDays becomes 4. With
			// max 77 the remainder is 5 and max becomes 72.
			if (numDays > 0) {
				long minValLong = (long) minVal / 24;

				minVal = minVal - (((long) minVal) % 24);

				additionalHours = ((int) (maxVal - minVal) % 24);

				if (additionalHours > 12) {
					maxVal = minVal + ((numDays + 1) * 24);
				} else {
					maxVal = minVal + (numDays * 24);
				}

				numDays = ((int) (maxVal - minVal) / 24);

			}

			axis.setMin(minVal);
			axis.setMax(maxVal);

			// Under one day the label spacing is a quarter of the truncated width, so min 0 and
			// max 10 give labels at 0, 2.5, 5, 7.5 and 10. A width below 1 gives spacing 0, which
			// puts every intermediate label on min.
			if (numDays == 0) {
				AxisConfiguration cfg = calculateSpacing(minVal, maxVal);

				axis.setValueLabels(0, new JCValueLabel(minVal, ((ChartText) generator.makeLabel(minVal, 0))
						.toString()));
				for (int i = 1; i <= cfg.getNumberOfIntermediateLabels(); i++) {
					axis.setValueLabels(i, new JCValueLabel(minVal + (i * cfg.getLabelSpacing()),
							((ChartText) generator.makeLabel(minVal + (i * cfg.getLabelSpacing()), 0)).toString()));
				}

				axis.setValueLabels(cfg.getNumberOfIntermediateLabels() + 1, new JCValueLabel(maxVal,
						((ChartText) generator.makeLabel(maxVal, 0)).toString()));
			} else {
				// numDays > 0
				int numDaysPerIntermediateLabel;
				// Up to four days get one label per day. Beyond that, three intermediate labels
				// split the days, and a fourth is added when the leftover is at least one step.
				// For 7 days the step is 1 and the remainder 3, so labels fall on days 1 to 4; for
				// 9 days the step is 2 and the remainder 1, so labels fall on days 2, 4 and 6.
				int numIntermediateLabels = numDays - 1;

				if (numDays > 4) {// limit number of intervals
					numIntermediateLabels = 3;
					numDaysPerIntermediateLabel = numDays / (numIntermediateLabels + 1);
					int remainder = numDays % (numIntermediateLabels + 1);
					if (remainder >= numDaysPerIntermediateLabel) {
						numIntermediateLabels++;
					}
				} else {
					numDaysPerIntermediateLabel = 1;
				}

				axis.setValueLabels(0, new JCValueLabel(minVal, ((ChartText) generator.makeLabel(minVal, 0))
						.toString()));
				for (int i = 1; i <= numIntermediateLabels; i++) {
					axis.setValueLabels(i, new JCValueLabel(minVal + (i * 24 * numDaysPerIntermediateLabel),
							((ChartText) generator.makeLabel(minVal + (i * 24 * numDaysPerIntermediateLabel), 0))
									.toString()));
				}

				// The last label sits at max in slot numIntermediateLabels + 1, right after the
				// intermediate labels.
				axis.setValueLabels(numIntermediateLabels + 1, new JCValueLabel(maxVal,
						((ChartText) generator.makeLabel(maxVal, 0)).toString()));

			}

		}
	}

	public boolean areDefaultsStored() {
		return defaultsStored;
	}

	/**
	 * Copies the current state of data view 0's X and Y axes, plus the secondary Y range and
	 * formula when present, into the fields that resetDefaults and calculateXLabels read.
	 */
	private void storeDefaults() {
		xMinSize = chart.getDataView(0).getXAxis().getMin();
		yMinSize = chart.getDataView(0).getYAxis().getMin();
		xMinIsDefault = chart.getDataView(0).getXAxis().getMinIsDefault();
		yMinIsDefault = chart.getDataView(0).getYAxis().getMinIsDefault();

		xMaxSize = chart.getDataView(0).getXAxis().getMax();
		yMaxSize = chart.getDataView(0).getYAxis().getMax();
		xMaxIsDefault = chart.getDataView(0).getXAxis().getMaxIsDefault();
		yMaxIsDefault = chart.getDataView(0).getYAxis().getMaxIsDefault();

		if (chart.getDataViewSize() > 1) {
			y2MinSize = chart.getDataView(1).getYAxis().getMin();
			y2MaxSize = chart.getDataView(1).getYAxis().getMax();

			multiplier = chart.getDataView(1).getYAxis().getFormula().getMultiplier();
			constant = chart.getDataView(1).getYAxis().getFormula().getConstant();
		}

		xTickSpacing = chart.getDataView(0).getXAxis().getTickSpacing();
		yTickSpacing = chart.getDataView(0).getYAxis().getTickSpacing();
		xTickSpacingIsDefault = chart.getDataView(0).getXAxis().getTickSpacingIsDefault();
		yTickSpacingIsDefault = chart.getDataView(0).getYAxis().getTickSpacingIsDefault();

		xNumSpacing = chart.getDataView(0).getXAxis().getNumSpacing();
		yNumSpacing = chart.getDataView(0).getYAxis().getNumSpacing();
		xNumSpacingIsDefault = chart.getDataView(0).getXAxis().getNumSpacingIsDefault();
		yNumSpacingIsDefault = chart.getDataView(0).getYAxis().getNumSpacingIsDefault();

		xGridSpacing = chart.getDataView(0).getXAxis().getGridSpacing();
		yGridSpacing = chart.getDataView(0).getYAxis().getGridSpacing();
		xGridSpacingIsDefault = chart.getDataView(0).getXAxis().getGridSpacingIsDefault();
		yGridSpacingIsDefault = chart.getDataView(0).getYAxis().getGridSpacingIsDefault();

		xPrecision = chart.getDataView(0).getXAxis().getPrecision();
		yPrecision = chart.getDataView(0).getYAxis().getPrecision();
		xPrecisionIsDefault = chart.getDataView(0).getXAxis().getPrecisionIsDefault();
		yPrecisionIsDefault = chart.getDataView(0).getYAxis().getPrecisionIsDefault();

		xOriginPlacementIsDefault = chart.getDataView(0).getXAxis().getOriginPlacementIsDefault();
		yOriginPlacementIsDefault = chart.getDataView(0).getYAxis().getOriginPlacementIsDefault();
		xPlacementIsDefault = chart.getDataView(0).getXAxis().getPlacementIsDefault();
		yPlacementIsDefault = chart.getDataView(0).getYAxis().getPlacementIsDefault();
		xTimeFormatIsDefault = chart.getDataView(0).getXAxis().getTimeFormatIsDefault();
		yTimeFormatIsDefault = chart.getDataView(0).getYAxis().getTimeFormatIsDefault();

		// Kept so that calculateXLabels can still format labels after clearing the axis generator,
		// and so that resetDefaults can put it back.
		xGenerator = chart.getDataView(0).getXAxis().getLabelGenerator();
		xValueLabels = chart.getDataView(0).getXAxis().getValueLabels();
		xGap = chart.getDataView(0).getXAxis().getGap();

		defaultsStored = true;
	}

	/**
	 * Always returns three intermediate labels spaced at a quarter of the width truncated to an
	 * int: start 2 and end 14.9 give (int) 12.9 = 12 and a spacing of 3.0.
	 */
	private AxisConfiguration calculateSpacing(double start, double end) {
		return new AxisConfiguration(3, 0.25 * (int) (end - start));
	}

	/**
	 * Holds the intermediate label count and spacing returned by calculateSpacing.
	 */
	private class AxisConfiguration {

		int numberOfIntermediateLabels = 0;

		double labelSpacing = 0;

		public AxisConfiguration(int numIntermediateLabels, double spacing) {
			this.numberOfIntermediateLabels = numIntermediateLabels;
			this.labelSpacing = spacing;
		}

		public double getLabelSpacing() {
			return labelSpacing;
		}

		public int getNumberOfIntermediateLabels() {
			return numberOfIntermediateLabels;
		}
	}

}
