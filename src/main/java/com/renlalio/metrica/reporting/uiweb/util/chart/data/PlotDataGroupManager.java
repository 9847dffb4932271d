/*
 * Builds one PlotDataGroup per DataSeries and indexes their valid plots and chunks for chart
 * rendering. The constructor creates and type-checks each group in series order. It then runs
 * complete() so MultiStatePlotData members can use the manager, before the plot and chunk
 * reference arrays are assigned. Those arrays skip any plot whose isValid() is false. The X and Y
 * types come from the first group that has plots with both types set, and later groups must match
 * them. Per-axis counts are computed lazily from plotref and cached in fields.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;

import java.util.ArrayList;
import java.util.List;

public class PlotDataGroupManager {
    
    private PlotReference[] plotref;
    private ChunkReference[] chunkref;
    private int y1ChunkCount;
    private int y2ChunkCount;
    private DataType xType;
    private DataType yType;   
    /** the count of valid y1 plot datas */
    protected int y1PlotDataCount;

    /** the count of valid y2 plot datas */
    protected int y2PlotDataCount;

    private PlotDataGroup[] plots;
    private ArrayList _plotList = new ArrayList();


    /** Constructor. */
    private PlotDataGroupManager(ChartData parent, DataSeries[] series) {
        for(int i=0; i<series.length; i++) {
            PlotDataGroup pdg = PlotDataGroup.getInstance(parent, series[i]);
            // Checked before the add, so plotList.size() in the error message is the index of the
            // offending series.
            validatePlotDataGroup(_plotList, pdg);
            _plotList.add(pdg);
        }
        // plots is a fixed snapshot, while getPlotList returns the live list itself.
        plots = (PlotDataGroup[]) _plotList.toArray(new PlotDataGroup[0]);
        // complete() runs while plotref and chunkref are still null, so it must not depend on
        // them.
        complete();
        plotref = buildPlotReferenceArray(plots);
        chunkref = buildChunkReferenceArray(plots);
        Message.out(Message.DEBUG, "PlotDataGroupManager managing "+plots.length+" PlotDataGroups.");
    }
    
    public static PlotDataGroupManager getInstance(ChartData parent, DataSeries[] series){
        return new PlotDataGroupManager(parent, series);
    }
    
    public ChunkReference[] getChunkref(){
        return chunkref;
    }
    public PlotReference[] getPlotref(){
        return plotref;
    }
    public DataType getXType(){
        return xType;
    }
    public DataType getYType(){
        return yType;
    }
    
    /**
     * Counts valid plots whose style puts them on the second Y axis and caches the total. Zero
     * doubles as "not yet computed", so with no Y2 plots the loop reruns on each call and still
     * returns 0.
     */
    public int getY2PlotDataCount(){
        if (this.y2PlotDataCount == 0){
            for (int x=0; x < plotref.length; x++){
                if ((plotref[x].getPlotData().isValid()) && (plotref[x].getGroup().getPlot().getUsey2())){
                    this.y2PlotDataCount++;
                }
            }
        }
        return this.y2PlotDataCount;
    }
    
    /**
     * Sums chunk counts of valid Y2 plots; for example, two Y2 plots split into 3 and 1 chunks
     * give 4, cached after the first call.
     */
    public int getY2ChunkCount(){
        if (this.y2ChunkCount == 0) {
            for (int x=0; x < plotref.length; x++){
                if ((plotref[x].getPlotData().isValid()) && (plotref[x].getGroup().getPlot().getUsey2())){
                    this.y2ChunkCount += plotref[x].getPlotData().getChunkCount();
                } 
            }
        }
        return this.y2ChunkCount;
    }
    
    /**
     * Same lazy count as the Y2 version, but for plots not on the second axis.
     */
    public int getY1PlotDataCount(){
        if (this.y1PlotDataCount == 0){
            for (int x=0; x < plotref.length; x++){
                if ((plotref[x].getPlotData().isValid()) && (!plotref[x].getGroup().getPlot().getUsey2())){
                    this.y1PlotDataCount++;
                } 
            }
        }
        return this.y1PlotDataCount;
    }
    
    /**
     * Y1 counterpart of getY2ChunkCount, summing chunks of valid plots that are not on the second
     * axis.
     */
    public int getY1ChunkCount(){
        if (this.y1ChunkCount == 0){
            for (int x=0; x < plotref.length; x++){
                if ((plotref[x].getPlotData().isValid()) && (!plotref[x].getGroup().getPlot().getUsey2())){
                    this.y1ChunkCount += plotref[x].getPlotData().getChunkCount();
                } 
            }
        }
        return this.y1ChunkCount;
    }
    
    /** Access method. */
    public boolean isTimeSeries() {
        boolean result = false;
        for(int i=0; i<plots.length; i++)
            if(plots[i].isTimeSeries())
                result = true;
        return result;
    }
    
    /** Access method. */
    public int getMaximumPoints() {
        // Largest point count among the referenced valid plots; returns 0 when plotref is empty.
        int result = 0;
        for(int i=0; i<getPlotref().length; i++) {
            result = Math.max(result, getPlotref()[i].getPlotData().getPointCount());
        }
        return result;
    }

    public ArrayList getPlotList(){
        return this._plotList;
    }
    /** Check type of the PlotDataGroup against the groups already added.
     * Throws if its X or Y type differs from the types seen so far.
     * @param pdg the prospective PlotDataGroup.
     */
    private void validatePlotDataGroup(List plotList, PlotDataGroup pdg)
        throws IllegalArgumentException
    {
        // we can't make any guarantee about plots with no data
        if(
            pdg.getPlotCount() > 0 &&
            pdg.getXType() != null && pdg.getYType() != null
        ) {
            // Plot is not empty, so it has data or text
            if(xType == null) {
                // The first group with plots and both types set fixes the X type for the whole
                // chart.
                xType = pdg.getXType();
            }
            else {
                if(xType != pdg.getXType())
                    throw new IllegalArgumentException(
                        "ChartData: X "+pdg.getXType()+" ("+plotList.size()+")"+" != "+xType
                    );
            }
            // Y type is fixed and enforced independently of X, under the same rule.
            if(yType == null)
                yType = pdg.getYType();
            else {
                if(yType != pdg.getYType())
                    throw new IllegalArgumentException(
                        "ChartData: Y "+pdg.getYType()+" ("+plotList.size()+")"+" != "+yType
                    );
            }
        }
    }

    /** Build array of references to PlotDatas. */
    private PlotReference[] buildPlotReferenceArray(PlotDataGroup[] groups) {
        // References follow group order, then plot index within the group, so invalid plots leave
        // no gaps in the array.
        List plotrefs = new ArrayList();
        for(int i=0; i<groups.length; i++) {
            for(int j=0; j<groups[i].getPlotCount(); j++) {
                if(groups[i].getPlot(j).isValid()) {
                    // only return valid plots to enforce consistency for callers
                    plotrefs.add(PlotReference.getInstance(groups[i], j));
                }
            }
        }
        return (PlotReference[]) plotrefs.toArray(new PlotReference[0]);
    }

    /** Build array of references to DataChunks. */
    private ChunkReference[] buildChunkReferenceArray(PlotDataGroup[] groups) {
        // Flattens chunks in group, plot, chunk order. For example, group 0 with one valid plot
        // split into 2 chunks, then group 1 with one single-chunk plot, yields (0,0,0), (0,0,1),
        // (1,0,0).
        List chunkrefs = new ArrayList();
        // loop over groups
        for(int i=0; i<groups.length; i++) {
            // loop over plots for this group
            for(int j=0; j<groups[i].getPlotCount(); j++) {
                if(groups[i].getPlot(j).isValid()) {
                    // loop over chunks for this plot
                    int n = groups[i].getPlot(j).getChunkCount();
                    for(int k=0; k<n; k++)
                        chunkrefs.add(ChunkReference.getInstance(groups[i], j, k));
                }
            }
        }
        return (ChunkReference[]) chunkrefs.toArray(new ChunkReference[0]);
    }
    
    /** Access method. */
    public Object getMinX() {
        if(getXType()==DataType.TEXT) throw new IllegalStateException("ChartData.getMinX: text data illegal");
        // plots[0] is read unconditionally, so at least one DataSeries is required; an empty array
        // throws ArrayIndexOutOfBoundsException here.
        Object result = plots[0].getMinX();
        for(int i=1; i<plots.length; i++) {
            // When no group set an X type, the later groups' minimums are not merged and the first
            // group's value stands.
            if(getXType()!=null)
            {
                result = getXType().min(result, plots[i].getMinX());
            }
        }
        Message.out(Message.DEBUG,"ChartData.getMinX: min is "+result+", getXType() is "+getXType());
        // When every group reports no minimum, the result falls back to a Double 0.0 rather than
        // null.
        if (result == null){
            result = new Double(0.0);
        }        
        return result;
    }

    /** Access method. */
    public Object getMaxX() {
        if(getXType()==DataType.TEXT) throw new IllegalStateException("ChartData.getMaxX: text data illegal");
        // Mirrors getMinX: it starts from the first group, merges through the X type's max, and
        // falls back to 0.0.
        Object result = plots[0].getMaxX();
        for(int i=1; i<plots.length; i++) {
            if(getXType()!=null)
                result = getXType().max(result, plots[i].getMaxX());
        }
        Message.out(Message.DEBUG,"ChartData.getMaxX: max is "+result+", getXType() is "+getXType());
        if (result == null){
            result = new Double(0.0);
        }
        return result;
    }
    
    /** Access method. */
    public PlotDataGroup[] getPlots() {
        return plots;
    }
    
    /** Access method. */
    public boolean isMapped() {
        boolean result = false;
        for(int i=0; i<plots.length; i++)
            if(plots[i].isMapped())
                result = true;
        return result;
    }
    
    /** complete() after all PlotDataGroups added */
    public void complete() {
        // Passes this manager to each MultiStatePlotData in every group; other PlotData kinds are
        // left untouched.
        for(int i=0; i<plots.length; i++) {
            for(int j=0; j<plots[i].getPlotCount(); j++) {
                PlotData pd = plots[i].getPlot(j);
                if(pd instanceof MultiStatePlotData)
                    ((MultiStatePlotData) pd).complete(this);
            }
        }
    }

}
