package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;

import java.util.Map;

/** Implementation of the PlotData interface that breaks
 * the given points into chunks. */
public class PlotDataImpl implements PlotData {

    public static final String SOURCE_VERSION_INFO = "uiweb_MTSIssue88_r4.77.0.2";

    private PlotDataGroup parent;
    private DataValues values;
    private PlotDataChunk[] chunks;
    private boolean isForFormattedCSV;

    /** Constructor.
     * @param parent - the parent PlotDataGroup.
     * @param values - the points in DataValues containing the given point values.
     * @param isForFormattedCSV - since a series can be valid under a different rule
     * for formatted csv, simply flag it here.
     */
    private PlotDataImpl(PlotDataGroup parent, DataValues values, boolean isForFormattedCSV) {
        this.parent = parent;
        if(this.parent == null)
            throw new NullPointerException("PlotData: null parent");
        // values is only set here and null is rejected, so it is never null once construction
        // succeeds.
        this.values = values;
        if(null == this.values)
            throw new NullPointerException("PlotData: null values");
        this.isForFormattedCSV = isForFormattedCSV;
        // values must be assigned first, because split builds chunks whose range checks call this
        // object's getPointCount. A continuous chart style yields a single chunk.
        this.chunks = PlotDataChunk.split(
                this, values, parent.getChartData().getStyle().isContinuous()
        );
        Message.out(Message.DEBUG, "PlotDataImpl created.");
    }

    /** Access method. */
    public static PlotData getInstance(PlotDataGroup parent, DataValues values) {
        // This uses the normal validity rule, not the formatted CSV one.
        return getInstance(parent, values, false);
    }

    /** Access method. */
    public static PlotData getInstance(PlotDataGroup parent, DataValues values, boolean isForFormattedCSV) {
        return new PlotDataImpl(parent, values, isForFormattedCSV);
    }

    /** Access method. */
    public Point getPoint(int index) {
        return values.getPoint(index);
    }

    /** Access method. */
    public int getPointCount() {
        return (values == null) ? 0 : values.getPointCount();
    }

    /** Access method. */
    public int getChunkCount() {
        return chunks.length;
    }

    /** Access method. */
    public PlotDataChunk getChunk(int index) {
        return chunks[index];
    }

    /** Access method. */
    public TextElement getLabel() {
        return parent.getPlot().getLabel();
    }

    /** Access method. */
    public DataType getXType() {
        return (values == null) ? null : values.getXType();
    }

    /** Access method. */
    public DataType getYType() {
        return (values == null) ? null : values.getYType();
    }

    /** Access method. */
    public boolean getUsey2() {
        return parent.getUsey2();
    }

    /** Access method. */
	public boolean isEmpty() {
        // Empty means zero points. isValid may still accept such a series for formatted CSV.
        return (values == null) ? false : (values.getPointCount() == 0);
	}
    
    /** Access method. */
    public boolean isTimeSeries() {
        return (values == null) ? false : values.isTimeSeries();
    }

    /** Access method. */
    public Object getMinX() {
        return (values == null) ? null : values.getMinX();
    }

    /** Access method. */
    public Object getMinY() {
        return (values == null) ? null : values.getMinY();
    }

    /** Access method. */
    public Object getMaxX() {
        return (values == null) ? null : values.getMaxX();
    }

    /** Access method. */
    public Object getMaxY() {
        return (values == null) ? null : values.getMaxY();
    }

    /** Access method. */
    public boolean isMapped() {
        return (values == null) ? false : values.isMapped();
    }
    
    /** Access method. */
    public boolean isStepped() {
        return (values == null) ? false : values.isStepped();
    }

    /** Access method. */
    public Map getReportData() {
        return (values == null) ? null : values.getData();
    }

    /** Access method. */
    public DataValues getDataValues() {
        return values;
    }

    /**
     * For formatted CSV a series counts as valid even with no points, so it still gets plot and
     * chunk references. Otherwise at least one point is required.
     */
    public boolean isValid() {
        if(isForFormattedCSV)
            return true;
        else
            return (values != null && values.getPointCount()!=0);
    }

    public boolean isForExport(){
        return true;
    }

    public boolean isHistoricOverlay() {
        boolean result = false;
        if(null != getDataValues()) {
            result = getDataValues().isHistoricOverlay();
        }
        return result;
    }
}
