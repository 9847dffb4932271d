package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;

import java.util.ArrayList;
import java.util.List;

/** A chunk of data containing a portion
 * of the points of a PlotData. */
public class PlotDataChunk {

    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    private PlotData plotData;
    /**
     * start and stop are inclusive indexes into the parent's points, so a chunk covers
     * stop-start+1 of them.
     */
    private int start;
    private int stop;

    /** Constructor.
     * @param parent The parent is an instance
     *               of PlotData containing the
     *               points of data used in this
     *               chunk.
     * @param start The points of the parent used
     *              in this chunk start at this
     *              index.  A value of 0 indicates
     *              the start of the parent
     *              points.
     * @param stop  The points of the parent used
     *              in this chunk stop at and include
     *              this index point.  A value of 0
     *              indicates only the start point is used.
     */
    private PlotDataChunk(PlotData parent, int start, int stop) {
        if(null == parent) throw new NullPointerException("PlotDataChunk: parent is null");
        if(start > stop)
            throw new IllegalArgumentException(
                "PlotDataChunk: start ["+start+"] > stop ["+stop+"]"
            );
        if(start < 0)
            throw new IllegalArgumentException(
                "PlotDataChunk: start ["+start+"] < 0"
            );
        if(stop < 0)
            throw new IllegalArgumentException(
                "PlotDataChunk: stop ["+stop+"] < 0"
            );
        // split computes indexes from the DataValues but they are checked here against the parent.
        // The two point counts must therefore agree, as they do when PlotDataImpl reads both from
        // the same values.
        if(start >= parent.getPointCount())
            throw new IllegalArgumentException(
                "PlotDataChunk: start ["+start+"] > parent.getPointCount() ["+parent.getPointCount()+"]"
            );
        if(stop >= parent.getPointCount())
            throw new IllegalArgumentException(
                "PlotDataChunk: stop ["+stop+"] > parent.getPointCount() ["+parent.getPointCount()+"]"
            );
        plotData = parent;
        this.start = start;
        this.stop = stop;
    }

    /** Constructor.
     * @param parent The parent is an instance of PlotData.
     */
    private PlotDataChunk(PlotData parent) {
        if(null == parent) throw new NullPointerException("PlotDataChunk: parent is null");
        plotData = parent;
        start = 0;
        // No range checks are made here. An empty parent gives start 0 and stop -1, which
        // getPointCount turns into 0 points.
        stop = parent.getPointCount()-1;
    }

    // create an instance for generating the report
    public static PlotDataChunk getInstance(PlotData parent) {
        return new PlotDataChunk(parent);
    }

    /** Split the parent values into chunks. */
    public static PlotDataChunk[] split(PlotData parent, DataValues values, boolean useContinuous) {
        if(values.getXType() == null) {
            // values for non-graphed style plots are allowed
            // to have no type (or no values at all, XType == null)
            // avoid NPE and result in chunk with no points
            return new PlotDataChunk[] {new PlotDataChunk(parent)};
        }
        else if(!useContinuous && values.getXType() == DataType.DATE) {
            List chunks = new ArrayList();
            int start = 0;
            // Each point is compared with its predecessor, and a break closes the chunk at i-1.
            // Example: 5 points with a gap between points 2 and 3 give chunks [0..2] and [3..4].
            for(int i=1; i<values.getPointCount(); i++) {
                if(
                    !Util.isTimeContinuous(
                        values.getPoint(i-1).getX(), values.getPoint(i).getX()
                    )
                ) {
                    // new chunk
                    chunks.add(new PlotDataChunk(parent, start, i-1));
                    start = i;
                }
            }
            // With zero points the loop never runs and no chunk is added, so the result is an
            // empty array. The untyped case above instead returns one chunk with no points.
            if(values.getPointCount() != 0) {
                // not empty, add final chunk
                chunks.add(new PlotDataChunk(parent, start, values.getPointCount()-1));
            }
            // return chunks
            return (PlotDataChunk[]) chunks.toArray(new PlotDataChunk[chunks.size()]);
        }
        else {
            // assuming that
            // (1) X axis is numeric rather than date, or
            // (2) continuous display supported
            return new PlotDataChunk[] {new PlotDataChunk(parent)};
        }
    }

    /** Access method. */
    public int getPointCount() {
        // This is an inclusive range: start 3 and stop 4 give 2 points, while start 0 and stop -1
        // give 0.
        return stop-start+1;
    }

    /** Access method.
     * @param index The point along this chunk to access.  The
     *        zeroth index is always the first element.
     */
    public Point getPoint(int index) {
        // index is relative to the chunk, and callers must keep it within 0..getPointCount()-1. It
        // is not checked against stop, so larger values reach parent points beyond this chunk.
        return plotData.getPoint(index+start);
    }

    /** Access method. */
    public boolean isStepped() {
        return plotData.isStepped();
    }

    /** Access method. */
    public boolean getUsey2() {
        return plotData.getUsey2();
    }

    /** Access method. */
    public PlotData getPlotData() {
        return plotData;
    }
}
