/*
 * Splits plot data groups between a first and a second y axis and prepares per-axis normalised
 * coordinates, map link slots, map area attributes and tooltip points for a two-axis chart.
 * Callers pass groups to process and then call commit to turn the collected lists into arrays.
 * normalise has a TwoYAxisChartDataDelegator, built from the chart data, generate its points and
 * then normalises the y1 and y2 point sets in turn. getHref, getExtra and getToolTipPoints all
 * read the y1 and y2 point arrays held by the delegator, and pointCount numbers map areas across
 * every getExtra call.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.reporting.uiweb.util.representation.Chart;
import com.renlalio.metrica.reporting.uiweb.util.style.ToolTip;

import java.util.ArrayList;
import java.util.List;

public class TwoYAxisChartData
{
    private TwoYAxisChartDataDelegator chartDataDelegator;
    
    private double[][] normalisedX1Data, normalisedY1Data, normalisedX2Data, normalisedY2Data;
    
    private String[][][] href, extra;
    
    private ToolTip[][] toolTips;
    
    private PlotDataGroup[] y1plots;
    
    private PlotDataGroup[] y2plots;
    
    /**
     * pointCount is the running suffix for map area names in processExtra; it starts at 0 and is
     * never reset.
     */
    private int pointCount, tipCount, count;
    
    private List y1, y2;
    
    private Chart representation;
    
    private ChartData chartData;
    
    public TwoYAxisChartData( ChartData chartData , Chart representation )
    {
        this.chartDataDelegator = new TwoYAxisChartDataDelegator( chartData );
        this.y1 = new ArrayList();
        this.y2 = new ArrayList();
        this.representation = representation;
        this.chartData = chartData;
    }
    
    /**
     * Normalize the data into values appropriate for the plot (e.g. angles for pie charts).
     * 
     * @param xNorm The object which normalizes the x values
     * @param yNorm the object which normalizes the y values
     */
    public void normalise(ValueNormalizer xNorm, ValueNormalizer yNorm)
    {
        this.chartDataDelegator.generate(xNorm);

        // Normalize data only if there are y1 data. Get the (normalized) x values.
        if ( this.chartDataDelegator.getY1Points().length > 0 )
        {
            this.chartDataDelegator.normalise( xNorm, yNorm, this.chartDataDelegator.getY1Points() );
        }
        // The y1 results are copied out before the y2 normalisation runs, because both axes read
        // their results from the same delegator getters.
        this.normalisedX1Data = this.chartDataDelegator.getNormalXData();
        this.normalisedY1Data = this.chartDataDelegator.getNormalYData();
        
        // Normalize data only if there are y2 data. Get the (normalized) x values.
        if ( this.chartDataDelegator.getY2Points().length > 0 )
        {
            this.chartDataDelegator.normalise( xNorm, yNorm, this.chartDataDelegator.getY2Points() );
        }
        // When there are no y2 points no second normalise runs, so these fields receive whatever
        // the delegator getters return after the y1 step.
        this.normalisedX2Data = this.chartDataDelegator.getNormalXData();
        this.normalisedY2Data = this.chartDataDelegator.getNormalYData();
        
    }
    
    public double[][] getNormalX1()
    {
        return this.normalisedX1Data;
    }
    
    public double[][] getNormalX2()
    {
        return this.normalisedX2Data;
    }
    
    public double[][] getNormalX2Space()
    {
        // Returns the same array as getNormalX2.
        return this.normalisedX2Data;
    }
    
    public double[][] getNormalY1()
    {
        return this.normalisedY1Data;
    }
    
    public double[][] getNormalY2()
    {
        return this.normalisedY2Data;
    }
    
    public void process(PlotDataGroup[] plotDataGroups)
    {
        // Categorize y1 and y2 data.
        for(int i = 0; i < plotDataGroups.length; i++)
        {
            PlotDataGroup plots = plotDataGroups[i];
            // Only groups reporting a second y axis are kept, split by getUsey2; any other group
            // goes into neither list, and repeated calls keep appending to the same lists.
            if(plots.isSecondYaxisPresent() && !plots.getUsey2())
            {
                this.y1.add(plots);
            }
            if(plots.isSecondYaxisPresent() && plots.getUsey2())
            {
                this.y2.add(plots);                
            }
        }
    }
    
    public void commit()
    {
        // Convert from list to array of plotdata objects. 
        if(!this.y1.isEmpty())
        {
            // An empty list leaves its array null, which getY1Plots, getY2Plots and isY2PlotsEmpty
            // then expose; both arrays are also null before commit runs.
            this.y1plots = (PlotDataGroup[]) (this.y1.toArray(new PlotDataGroup[0]));
        }
        
        if(!this.y2.isEmpty())
        {
            this.y2plots = (PlotDataGroup[]) (this.y2.toArray(new PlotDataGroup[0]));
        }
    }
    
    /**
     * Return <code>PlotDataGroup[]</code> corresponding to the y1 axis.
     * @return The y1 PlotDataGroup arrays.
     */
    public PlotDataGroup[] getY1Plots()
    {
        return this.y1plots;
    }
    
    /**
     * Return <code>PlotDataGroup[]</code> corresponding to the y2 axis.
     * @return The y2 PlotDataGroup arrays.
     */
    public PlotDataGroup[] getY2Plots()
    {
        return this.y2plots;
    }
    
    public int getY1PlotCount()
    {
        
        // Counts the groups collected by process, whether or not commit has run.
        if(this.y1 != null)
        {
            return ((PlotDataGroup[]) (this.y1.toArray(new PlotDataGroup[0]))).length;
        }
        else
        {
            return 0;
        }
    }
    
    public int getY2PlotCount()
    {
        if(this.y2 != null)
        {
            return ((PlotDataGroup[]) (this.y2.toArray(new PlotDataGroup[0]))).length;
        }
        else
        {
            return 0;
        }
    }
    
    public boolean isY2PlotsEmpty()
    {
        return (this.y2plots == null);
    }
    
    /**
     * Return an array of all the locations of order: y1, y2 
     */
    public String[][][] getHref()
    {
        
        Point[][] y1p = this.chartDataDelegator.getY1Points();
        Point[][] y2p = this.chartDataDelegator.getY2Points();
        int count = y1p.length + y2p.length;
        
        // Example: two y1 sets and three y2 sets give href[2][5][], with y1 filling href[0][0..1],
        // y2 filling href[1][0..2] and the other slots left null; with only one axis present the
        // outer size is 1 and that axis writes to index 0.
        if(y1p.length > 0 && y2p.length > 0)
        {
            this.href = new String[2][count][];
            processHref(y1p, 0);
            processHref(y2p, 1);
        }
        else
        {
            this.href = new String[1][count][];
            if(y1p.length > 0)
            {
                processHref(y1p, 0);
            }
            if(y2p.length > 0)
            {
                processHref(y2p, 0);
            }
        }
        return this.href;
    }
    
    /** 
     * @param p - an array of Point objects.
     * @param d - an integer indicating whether we are at y1 or y2.
     */
    public void processHref(Point[][] p, int d)
    {
        for(int i = 0; i < p.length; i++)
        {
            if(null != p[i])
            {
                // Each non-null point set gets a matching inner array whose entry is the empty
                // string when the point has a link and null otherwise, so only the presence of a
                // link is recorded.
                this.href[d][i] = new String[p[i].length];
                for(int j = 0; j < p[i].length; j++)
                {
                    if(p[i][j].getLink() != null)
                    {
                        this.href[d][i][j] = "";
                    }
                }
            }
        }
    }
    
    public String[][][] getExtra(String base)
    {
        
        Point[][] y1p = this.chartDataDelegator.getY1Points();
        Point[][] y2p = this.chartDataDelegator.getY2Points();
        int count = y1p.length + y2p.length;
        
        if(y1p.length > 0 && y2p.length > 0)
        {
            // Sized the same way as getHref, and this.extra is replaced on each call.
            this.extra = new String[2][count][];
            processExtra(y1p, base, 0);
            processExtra(y2p, base, 1);
        }
        else
        {
            this.extra = new String[1][count][];
            if(y1p.length > 0)
            {
                processExtra(y1p, base, 0);
            }
            if(y2p.length > 0)
            {
                processExtra(y2p, base, 0);
            }
        }
        return this.extra;
    }
    
    public void processExtra(Point[][] p, String base, int d)
    {
        
        for(int i = 0; i < p.length; i++)
        {
            if(null != p[i])
            {
                this.extra[d][i] = new String[p[i].length];
                for(int j = 0; j < p[i].length; j++)
                {
                    // Area names run base_0, base_1 and on across both axes and all later calls,
                    // so with base "map" the first point gets map_0; renderMap gives null for a
                    // point with neither link nor tip.
                    String axis = base + "_" + this.pointCount++;
                    this.extra[d][i][j] = p[i][j].renderMap(axis);
                }
            }
        }
    }
    
    /**
     * Collects the y1 points followed by the y2 points.
     */
    protected Point[][] getToolTipPoints()
    {
        int numOfDatasetCount = 0;
        Point[][] y1p = this.chartDataDelegator.getY1Points();
        Point[][] y2p = this.chartDataDelegator.getY2Points();
        if(y1p != null)
        {
            numOfDatasetCount += y1p.length;
        }
        if(y2p != null)
        {
            numOfDatasetCount += y2p.length;
        }
        // Sized for every y1 and y2 set, then each set is copied into a fresh array, sharing the
        // Point objects but not the delegator's arrays. A null y1 set is skipped, so y1 = {A,
        // null} and y2 = {B} give A at 0, B at 1 and null at 2.
        Point[][] points = new Point[numOfDatasetCount][];
        int count = 0;
        if(y1p != null)
        {
            for(int x = 0; x < y1p.length; x++)
            {
                if(null != y1p[x])
                {
                    Point[] p = new Point[y1p[x].length];
                    for(int y = 0; y < y1p[x].length; y++)
                    {
                        p[y] = y1p[x][y];
                    }
                    points[count++] = p;
                }
            }
        }
        
        if(y2p != null)
        {
            for(int x = 0; x < y2p.length; x++)
            {
                Point[] p = new Point[y2p[x].length];
                for(int y = 0; y < y2p[x].length; y++)
                {
                    p[y] = y2p[x][y];
                }
                points[count++] = p;
            }
        }
        return points;
    }
}
