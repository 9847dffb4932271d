package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultRow;
import com.renlalio.metrica.reporting.uiweb.util.representation.Plot;

import java.util.ArrayList;
import java.util.List;

/**
 *	This class feeds report result rows through a Plot, collecting them into
 *	a list of DataValues; the Plot decides when a new series starts.
 *
 */
public class DataSeries {
	
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	/**
	 *	Construct new instance of DataSeries.
	 *
	 *  @param  plot        Plottable summary series representation
	 *  @param  movAvg      Whether the series is a historic overlay
	 */
	private DataSeries(Plot plot, boolean movAvg) {
		this.plot = plot;
		// A null plot is rejected here because every other method dereferences plot.
		if (this.plot == null) {
			throw new NullPointerException(
				"DataSeries: null Plot");
		}
		this.historicOverlay = movAvg;
		reset();
	}

	public static DataSeries getInstance(Plot plot) {
		return new DataSeries(plot, false);
	}

	public static DataSeries getInstance(Plot plot, boolean movAvg) {
		return new DataSeries(plot, movAvg);
	}

	/**
	 *	Reset data points for data series.
	 */
	public void reset() {
		// This clears every collected series, so the next process() call needs test() to start a
		// new one.
		this.values = new ArrayList();
		this.last = null;
		this.current = null;
		this.rowCount = 0;
	}

	public void process(ParameterSet parms, 
		ReportResultRow nextRow, int nthPlot, boolean isForFormattedCSV) {
		// Constant plots take no rows; because this check comes first, a null row is ignored for
		// them rather than rejected.
		if (this.isConstant()) return;
		if (nextRow == null) {
			throw new NullPointerException(
				"DataSeries.process: row is null");
		}
		this.isForFormattedCSV = isForFormattedCSV;
		// The plot decides from the new row, the previous row and the row count whether a new
		// DataValues starts. The first call after reset() must start one, since current is still
		// null.
		if (this.plot.test(nextRow, last, rowCount)) {
			this.current = DataValues.getInstance(this.isHistoricOverlay());
			this.values.add(current);
			this.rowCount = 0;
		}
		this.current.addData(nextRow);
		// The CSV flag reaches the plot before process() so the plot's output can depend on it.
		this.plot.setForFormattedCSV( isForFormattedCSV );
		this.plot.process(current, parms, nextRow, nthPlot);
		// This row is kept for the next test() call.
		this.last = nextRow;
		this.rowCount++;
	}

	public boolean isConstant() {
		return this.plot.isConstant();
	}

	public int getSeriesCount() {
		return this.values.size();
	}

	public DataValues getValues(int index) {
		return (DataValues)this.values.get(index);
	}

	/**
	 *	Return the plot represented by this data series.
	 * 
	 *  @return Plot
	 */
	public Plot getPlot() {
		return this.plot;
	}

	/**
	 *	Return whether the values of this series are a historic overlay.
	 *
	 *  @return Boolean as to whether these data values are a historic series
	 */
	private boolean isHistoricOverlay() {
		return this.historicOverlay;
	}

	public boolean isForFormattedCSV() {
		return this.isForFormattedCSV;
	}

	/**
	 *	Collected series of data values.
	 */
	private List values;

	/**
	 *	The current data values to which we are appending data.
	 */
	private DataValues current;

	/**
	 *	Plot being represented by this dataseries.
	 */
	private Plot plot;

	/**
	 *	The last row we were given.
	 */
	private ReportResultRow last;

	/**
	 *	The count of rows we have drawn from.
	 */
	private int rowCount;

	/**
	 *	Boolean to control phantom overlay display.
	 */
	private boolean historicOverlay;
	
	private boolean isForFormattedCSV;

}
