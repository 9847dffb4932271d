package com.klg.jclass.schart;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.ChartDraw;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCChartLabel;
import com.klg.jclass.chart.JCChartLabelManager;
import com.klg.jclass.chart.JCDataIndex;
import com.klg.jclass.chart.JCPieChartFormat;
import com.klg.jclass.util.ImageMapInfo;
import com.klg.jclass.util.JCEnvironment;
import com.klg.jclass.util.ServerRenderable;
import com.klg.jclass.util.ServerRenderer;
import com.klg.jclass.util.graphics.DefineShape;
import com.klg.jclass.util.graphics.ImageMapURLRetriever;
import com.klg.jclass.util.graphics.PopupInfo;
import com.klg.jclass.util.graphics.PopupRenderer;
import com.klg.jclass.util.server.JCServerUtilities;
import com.klg.jclass.util.swing.encode.EncoderException;
import com.klg.jclass.util.swing.encode.JCEncodeComponent;
import com.klg.jclass.util.swing.encode.JPEGEncoder;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JComponent;

/**
 * Server-side chart component that renders and encodes charts
 * and writes HTML image maps for them.
 * <P>
 * JCServerChart.java -  class file for the Swing JClass Chart package
 * @see JCChart
 */
public class JCServerChart extends JCChart implements PopupRenderer, ImageMapURLRetriever
{
    //------------------------------------------------------------------------
    // Data Members
    //------------------------------------------------------------------------

    /**
     * Lock shared by all JCServerChart instances, held around the
     * Swing initialization of a chart when not on the event dispatch thread.
     */
    public static Object SwingLock = new Object();

    /**
     * Both helpers are created lazily by their getters unless set explicitly.
     */
    protected ImageMapHandler imageMapHandler = null;
    protected TagGenerator tagGenerator = null;

    // temp variables.
    protected ImageMapTags mapTags = null;
    /**
     * Set by the SWF encode methods and read by getImageMapInfo while shapes are linked.
     */
    protected ImageMapRules mapRules = null;

    // a list that initially contains one entry
    protected List dataImageMapRulesList;
    protected ImageMapRules legendImageMapRules;

    public static boolean generateLicenseExceptions = false;

    // drawables
    public static String[] drawables = {"com.klg.jclass.schart.SSPlotChartDraw",
                                        "com.klg.jclass.schart.SSPlotChartDraw",
                                        "com.klg.jclass.schart.SSPolarChartDraw",
                                        "com.klg.jclass.schart.SSRadarChartDraw",
                                        "com.klg.jclass.schart.SSAreaRadarChartDraw",
                                        "com.klg.jclass.schart.SSHiloChartDraw",
                                        "com.klg.jclass.schart.SSHLOCChartDraw",
                                        "com.klg.jclass.schart.SSCandleChartDraw",
                                        "com.klg.jclass.schart.SSAreaChartDraw",
                                        "com.klg.jclass.schart.SSBarChartDraw",
                                        "com.klg.jclass.schart.SSStackBarChartDraw",
                                        "com.klg.jclass.schart.SSPieChartDraw",
                                        "com.klg.jclass.schart.SSStackAreaChartDraw"
                                       };

    //------------------------------------------------------------------------
    // Constructors
    //------------------------------------------------------------------------

    /**
     * Default constructor.
     */
    public JCServerChart()
    {
        super();
    }

    /**
     * Constructs JCServerChart with specific chart type.
     */
    public JCServerChart (int chartType)
    {
        super(chartType);
    }

    /**
     * Constructs JCServerChart with specific Locale.
     */
    public JCServerChart(Locale locale)
    {
        super(locale);
    }

    /**
     * Constructs JCServerChart with specific Locale and chart type.
     */
    public JCServerChart(int chartType, Locale locale)
    {
        super(chartType, locale);
    }

    /**
     * Sets up default values, called internally at construction
     * time.
     */
    protected void init()
    {
        // disable warning dialogs
        setWarningDialog(false);

        // pass a copy of the drawables with exactly 13 entries
        String[] drawableNames = new String[13];
        // Exactly 13 names are passed on. A shorter drawables array leaves the remaining slots
        // null, and entries past index 12 are not passed. Indexes 0 and 1 currently name the same
        // class.
        for (int i = 0; i <= 12; i++)
        {
            if (i < drawables.length)
            {
                drawableNames[i] = drawables[i];
            }
        }
        ChartDraw.setDrawables(drawableNames);

        //initialize data for the image map rules
        dataImageMapRulesList = new ArrayList();
        // The list starts with one default rule set, so data tags are written by default. An empty
        // or null list writes none.
        dataImageMapRulesList.add(new ImageMapRules());
        // With default legend rules, legend tags are part of the image map unless the rules are
        // set to null.
        legendImageMapRules = new ImageMapRules();

        // super.init() runs once on every path. It runs inside SwingLock on Java 1.2.2 and 1.3.0
        // when not on the event dispatch thread, and without the lock otherwise.
        boolean doneInit = false;
        boolean eventy = JCServerUtilities.isUsingEventDispatchThread();
        if (!eventy)
        {
            // Java 1.2.2 and 1.3.0: initialize under the shared lock
            if (JCEnvironment.getJavaVersion() == 122)
            {
                try
                {
                    synchronized (SwingLock)
                    {
                        // doneInit is set before super.init(), so if an
                        // IllegalMonitorStateException is caught below, init is not run again.
                        doneInit = true;
                        super.init();
                    }
                }
                catch (IllegalMonitorStateException imse)
                {
                }
            }
            else if (JCEnvironment.getJavaVersion() == 130)
            {
                synchronized (SwingLock)
                {
                    doneInit = true;
                    super.init();
                }
            }
        }
        if (!doneInit)
        {
            super.init();
        }
    }

    /**
     * This notifies this Component that it now has a parent component.
     * @see javax.swing.JComponent#addNotify
     */
    public void addNotify()
    {
        super.addNotify();
    }

    /**
     * Lays out the chart when the chart has a parent.
     */
    protected void moreAddNotify()
    {
        doLayout();
    }

    /**
     * Returns the chart's chart label manager. If no chart manager
     * exists, it is created.
     * @return the chart's chart label manager
     */
    public JCChartLabelManager getChartLabelManager()
    {
        if (chartLabelManager == null)
        {
            try
            {
                // Created by name on first use. If creation fails, null is returned and creation
                // is tried again on the next call.
                chartLabelManager = (JCChartLabelManager)Class.forName(
                                        "com.klg.jclass.schart.JCServerChartLabelManager").newInstance();
                chartLabelManager.setParentChart(this);
            }
            catch (Exception e)
            {
            }
        }
        return chartLabelManager;
    }

    //------------------------------------------------------------------------
    // Imaging methods
    //------------------------------------------------------------------------

    /**
     * Creates a new image of the given type and snapshots the chart into it.
     * @param imageType the type of the image to create
     */
    public Image snapshot(int imageType)
    {
        Image image = ServerRenderer.createNewImage(this, imageType);
        ServerRenderer.snapshot(this, image);
        return image;
    }

    /**
     * Snapshot the chart into the given image.
     */
    public void snapshot(Image image)
    {
        ServerRenderer.snapshot(this, image);
    }

    /**
     * Create a new image for this component.
     */
    protected Image createLocalImage(int x, int y)
    {
        // TYPE_INT_ARGB keeps an alpha channel in the image.
        return ServerRenderer.createNewImage(x, y, BufferedImage.TYPE_INT_ARGB);
    }

    //------------------------------------------------------------------------
    // Imaging Helper methods.
    //------------------------------------------------------------------------

    /**
     * Create a FileOutputStream from the given filename.
     */
    public FileOutputStream createFileStream(String fname)
    {
        FileOutputStream fs = null;
        try
        {
            // Opening an existing file truncates it.
            fs = new FileOutputStream(fname);
        }
        catch (java.io.IOException ioe)
        {
            // A failure is reported only by the printed trace and a null return.
            ioe.printStackTrace();
        }
        return fs;
    }

    /**
     * Acquires the image from your chart and encodes it as a GIF,
     * and saves it to the given filename.
     */
    public void encodeToGIFFile(String filename)
    {
        // If the file cannot be opened, nothing is encoded and nothing is closed.
        FileOutputStream fs = createFileStream(filename);
        if (fs != null)
        {
            encodeAsGIF(fs);
        }
        // encodeAsGIF prints its checked errors rather than throwing them, so the close below
        // still runs after a failed encode.
        if (fs != null)
        {
            try
            {
                fs.close();
            }
            catch (java.io.IOException ioe)
            {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Acquires the image from your chart and encodes it as a PNG,
     * and saves it to the given filename.
     */
    public void encodeToPNGFile(String filename)
    {
        FileOutputStream fs = createFileStream(filename);
        if (fs != null)
        {
            encodeAsPNG(fs);
        }
        if (fs != null)
        {
            try
            {
                fs.close();
            }
            catch (java.io.IOException ioe)
            {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Acquires the image from your chart and encodes it as a JPG,
     * and saves it to the given filename.
     */
    public void encodeToJPEGFile(String filename)
    {
        FileOutputStream fs = createFileStream(filename);
        if (fs != null)
        {
            encodeAsJPEG(fs);
        }
        if (fs != null)
        {
            try
            {
                fs.close();
            }
            catch (java.io.IOException ioe)
            {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Acquires the image from your chart and encodes it as a JPG,
     * with the given quality, and saves it to the given filename.
     * The quality can be a normalized value between 0F and 1F
     * inclusive (0 giving the lowest quality and smallest output size).
     * @param quality the encoded image quality.
     */
    public void encodeToJPEGFile(String filename, float quality)
    {
        FileOutputStream fs = createFileStream(filename);
        if (fs != null)
        {
            encodeAsJPEG(fs, quality);
        }
        if (fs != null)
        {
            try
            {
                fs.close();
            }
            catch (java.io.IOException ioe)
            {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Acquires the image from your chart and encodes it as a SWF,
     * and saves it to the given filename.
     */
    public void encodeToSWFFile(String filename)
    {
        FileOutputStream fs = createFileStream(filename);
        if (fs != null)
        {
            encodeAsSWF(fs);
        }
        if (fs != null)
        {
            try
            {
                fs.close();
            }
            catch (java.io.IOException ioe)
            {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Acquires the image from your chart and encodes it as a SWF,
     * and saves it to the given filename. The given map tags are
     * used to link the image map portions of the SWF to the data
     * on the chart.
     */
    public void encodeToSWFFile(String filename, ImageMapTags tags)
    {
        FileOutputStream fs = createFileStream(filename);
        // mapTags and mapRules stay set after this call. Later SWF encodes and getImageMapInfo
        // keep using them until they are replaced.
        mapTags = tags;
        mapRules = new ImageMapRules();
        if (fs != null)
        {
            encodeAsSWF(fs);
        }
        if (fs != null)
        {
            try
            {
                fs.close();
            }
            catch (java.io.IOException ioe)
            {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Acquires the image from your chart and encodes it as a SVG,
     * and saves it to the given filename.
     */
    public void encodeToSVGFile(String filename)
    {
        FileOutputStream fs = createFileStream(filename);
        if (fs != null)
        {
            encodeAsSVG(fs);
        }
        if (fs != null)
        {
            try
            {
                fs.close();
            }
            catch (java.io.IOException ioe)
            {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Acquires the image from your chart and encodes it as a GIF,
     * and writes it to the given stream.
     * @param out the OutputStream the image will be written to.
     */
    public void encodeAsGIF(OutputStream out)
    {
        encode(JCEncodeComponent.GIF, out);
    }

    /**
     * Acquires the image from your chart and encodes it as a PNG,
     * and writes it to the given stream.
     * @param out the OutputStream the image will be written to.
     */
    public void encodeAsPNG(OutputStream out)
    {
        encode(JCEncodeComponent.PNG, out);
    }

    /**
     * Acquires the image from your chart and encodes it as a JPG,
     * out writes it to the given stream.
     * @param out the OutputStream the image will be written to.
     */
    public void encodeAsJPEG(OutputStream out)
    {
        encode(JCEncodeComponent.JPEG, out);
    }

    /**
     * Acquires the image from your chart and encodes it as a JPG,
     * and writes it to the given stream, with the given quality.
     * The quality can be a normalized value between 0F and 1F
     * inclusive (0 giving the lowest quality and smallest output size).
     * @param out the OutputStream the image will be written to.
     * @param quality the encoded image quality.
     */
    public void encodeAsJPEG(OutputStream out, float quality)
    {
        try
        {
            encodeAsJPEGWithExceptions(out, quality);
        }
        catch (java.io.IOException ioe)
        {
            ioe.printStackTrace();
        }
        catch (EncoderException ee)
        {
            ee.printStackTrace();
        }
    }

    /**
     * Acquires the image from your chart and encodes it as a JPG,
     * and writes it to the given stream, with the given quality,
     * or throws an exception if the encoding fails for some reason.
     * The quality can be a normalized value between 0F and 1F
     * inclusive (0 giving the lowest quality and smallest output size).
     * @param out the OutputStream the image will be written to.
     * @param quality the encoded image quality.
     * @exception IOException if something goes wrong writing the image bytes
     * @exception EncoderException if something goes wrong when encoding the image
     */
    public void encodeAsJPEGWithExceptions(OutputStream out, float quality) throws java.io.IOException, EncoderException
    {
        // Encodes a fresh snapshot directly with JPEGEncoder, so the quality setting applies; it
        // does not go through encode().
        Image image = snapshot();
        JPEGEncoder encoder = new JPEGEncoder();
        encoder.setQuality(quality);
        encoder.saveImage(image, out);
        return;
    }

    /**
     * Acquires the image from your chart and encoder it as a SWF,
     * and writes it to the given stream.
     * @param out the OutputStream the image will be written to.
     */
    public void encodeAsSWF(OutputStream out)
    {
        encode(JCEncodeComponent.SWF, out);
    }

    /**
     * Acquires the image from your chart and encoder it as a SWF,
     * and writes it to the given stream, using the given map tags
     * for the image map portions of the SWF.
     * @param out the OutputStream the image will be written to.
     */
    public void encodeAsSWF(OutputStream out, ImageMapTags tags)
    {
        // These tags stay in effect for later SWF encodes and getImageMapInfo lookups until
        // replaced.
        mapTags = tags;
        mapRules = new ImageMapRules();
        encode(JCEncodeComponent.SWF, out);
    }

    /**
     * Acquires the image from your chart and encoder it as a SWF,
     * and writes it to the given stream, using the given map tags
     * for the image map portions of the SWF, or throws an exception if
     * the encoding fails for some reason.
     * @param out the OutputStream the image will be written to.
     * @exception IOException if something goes wrong writing the image bytes
     * @exception EncoderException if something goes wrong when encoding the image
     */
    public void encodeAsSWFWithExceptions(OutputStream out, ImageMapTags tags) throws java.io.IOException, EncoderException
    {
        mapTags = tags;
        mapRules = new ImageMapRules();
        encodeWithExceptions(JCEncodeComponent.SWF, out);
    }

    /**
     * Acquires the image from your chart and encoder it as a SWF,
     * and writes it to the given stream, using the chart's data
     * image map tags for the image map portions of the SWF, or throws
     * an exception if the encoding fails for some reason.
     * @param out the OutputStream the image will be written to.
     * @exception IOException if something goes wrong writing the image bytes
     * @exception EncoderException if something goes wrong when encoding the image
     */
    public void encodeAsSWFWithImageMap(OutputStream out) throws java.io.IOException, EncoderException
    {
        // mapRules is created first because the same object is the filter passed to
        // getDataImageMapTags.
        mapRules = new ImageMapRules();
        mapTags = getDataImageMapTags(mapRules);
        encodeWithExceptions(JCEncodeComponent.SWF, out);
    }

    /**
     * Acquires the image from your chart and encoder it as a SVG,
     * and writes it to the given stream.
     * @param out the OutputStream the image will be written to.
     */
    public void encodeAsSVG(OutputStream out)
    {
        encode(JCEncodeComponent.SVG, out);
    }

    /**
     * Acquires the image from your chart component
     * and encodes it the given format, writing it
     * to the given stream.
     * @param format the format to encode this image to
     * @param out the OutputStream the image will be written to
     */
    public void encode(JCEncodeComponent.Encoding format, OutputStream out)
    {
        try
        {
            // Checked encoding failures are printed and not rethrown.
            encodeWithExceptions(format, out);
        }
        catch (java.io.IOException ioe)
        {
            ioe.printStackTrace();
        }
        catch (EncoderException ee)
        {
            ee.printStackTrace();
        }
    }

    /**
     * Acquires the image from your chart component
     * and encodes it the given format, writing it
     * to the given stream, or throws an exception
     * if the encoding fails for some reason.
     * @param format the format to encode this image to
     * @param out the OutputStream the image will be written to
     * @exception IOException if something goes wrong writing the image bytes
     * @exception EncoderException if something goes wrong when encoding the image
     */
    public void encodeWithExceptions(JCEncodeComponent.Encoding format, OutputStream out) throws java.io.IOException, EncoderException
    {
        // Image-based formats are encoded from a snapshot. The others are written from the
        // component itself and need a non-zero size.
        if (JCEncodeComponent.isImageBasedEncoding(format))
        {
            Image image = snapshot();
            encodeImageWithExceptions(format, image, out);
        }
        else
        {
            Dimension size = getSize();
            if ((size.width == 0) || (size.height == 0))
            {
                // This is a runtime exception. encode() catches only IOException and
                // EncoderException, so it reaches the caller.
                throw new IllegalArgumentException("Cannot encode, size of chart is zero.");
            }
            JCEncodeComponent.encode(format, this, out);
        }
    }

    public void encodeImage(JCEncodeComponent.Encoding format, Image image, OutputStream out)
    {
        try
        {
            encodeImageWithExceptions(format, image, out);
        }
        catch (java.io.IOException ioe)
        {
            ioe.printStackTrace();
        }
        catch (EncoderException ee)
        {
            ee.printStackTrace();
        }
    }

    /**
     * Encodes the given image to the format specified, writing it
     * to the given stream, or throws an exception if the encoding
     * fails for some reason.
     * @param format the format to encode this image to
     * @param image the Image we are encoding in another format
     * @param out the OutputStream the image will be written to
     * @exception IOException if something goes wrong writing the image bytes
     * @exception EncoderException if something goes wrong when encoding the image
     */
    public void encodeImageWithExceptions(JCEncodeComponent.Encoding format, Image image, OutputStream out) throws java.io.IOException, EncoderException
    {
        JCEncodeComponent.encode(format, image, out);
        return;
    }

    //------------------------------------------------------------------------
    // IMAP FUNCTIONS

    /**
     * Returns the list of ImageMapRules.
     * @return the list of ImageMapRules
     */
    public List getDataImageMapRulesList()
    {
        return dataImageMapRulesList;
    }

    /**
     * Sets the list of ImageMapRules.
     * @param dataImapRulesList the list of ImageMapRules to set
     */
    public void setDataImageMapRulesList(List dataImapRulesList)
    {
        this.dataImageMapRulesList = dataImapRulesList;
    }

    /**
     * Returns the legend ImageMapRules.
     * @return the legend ImageMapRules
     */
    public ImageMapRules getLegendImageMapRules()
    {
        return this.legendImageMapRules;
    }

    /**
     * Sets the ImageMapRules legend.
     * @param legendImapRules the ImageMapRules legend to set
     */
    public void setLegendImageMapRules(ImageMapRules legendImapRules)
    {
        this.legendImageMapRules = legendImapRules;
    }

    // helper functions

    /**
     * @param filter determines if the rules are used to filter the tags or not.
     */
    protected Object getDataImageMapTags(ImageMapRules rules, boolean filter)
    {
        return getImageMapTags(rules, filter, false);
    }

    protected Object getLegendImageMapTags(ImageMapRules rules, boolean filter)
    {
        // The map type is forced to 2 on a clone, so the caller's rules keep their own type. Null
        // rules become defaults.
        ImageMapRules rule = rules == null ? new ImageMapRules() : (ImageMapRules)rules.clone();
        rule.setMapType(2);  // this is a series lookup over all the series
        return getImageMapTags(rule, filter, true);
    }

    /**
     * Collects image map info for the views, series and points the rules select. Unfiltered, the
     * result is ImageMapInfo[views][series][points] for point maps, [views][points] for cluster
     * maps and [views][series] for series maps. Each level the rules name specifically is then
     * unwrapped, so the result may be a lower-rank array or a single ImageMapInfo. It is null for
     * null rules.
     */
    protected Object getImageMapTags(ImageMapRules rules, boolean filter, boolean legend)
    {
        Object imageMapTags = null;
        if (rules == null)
        {
            return imageMapTags;
        }

        // 0 = point map, 1 = cluster map, 2 = series map
        int mapType = rules.getMapType();

        // The user asked for map tags for one of the data views, or the whole thing if there is only one DataView.
        int numDataViews = getNumData();
        ChartDataView reqDV = rules.getDataView();
        int reqDVIndex = findDataViewIndex(reqDV);
        // A data view named in the rules must belong to this chart. A null view means no
        // particular view.
        if ((reqDV != null) && (reqDVIndex < 0))
        {
            throw new IllegalArgumentException("Specified ChartDataView is not part of this chart");
        }
        // One view is selected when filtering and either the rules name a view of this chart or
        // the chart has only one. In the single-view case the default range 0 to 1 already covers
        // it.
        boolean specificDv = filter && ((reqDVIndex >= 0) || (numDataViews == 1));
        int firstView = 0;
        int lastView = numDataViews;

        if ((specificDv) && (reqDVIndex >= 0))
        {
            firstView = reqDVIndex;
            lastView = reqDVIndex + 1;
        }

        // Which data views are being mapped?
        int dataViewCount = lastView - firstView;

        // The user asked for map tags for one of the series within the data view, or the whole data view.
        int reqSeries = rules.getSeriesIndex();
        // -10 requests the "other" value
        boolean otherValueLookup = (reqSeries == -10);
        // Series selection never applies to legend lookups, so a legend request always spans every
        // series.
        boolean specificSeries = specificDv && !legend && ((reqSeries >= 0) || otherValueLookup);
        int firstSeries = (specificSeries ? reqSeries : 0);
        int lastSeries = (specificSeries ? reqSeries + 1 : Integer.MAX_VALUE);

        // The user asked for map tags for one of the data points within the series, or the whole series.
        int reqPoint = rules.getPoint();
        // A point narrows the result only below a specific level: below a specific data view in
        // cluster maps, below a specific series in the other maps. Example: one data view, series
        // 2 and point 5 in a point map give one ImageMapInfo for that point.
        boolean specificPoint = ((reqPoint >= 0) && (((mapType == 1) && specificDv) ||
                                                     ((mapType != 1) && specificSeries)));
        int firstPoint = (specificPoint ? reqPoint : 0);
        int lastPoint = (specificPoint ? reqPoint + 1 : Integer.MAX_VALUE);

        // Get the map tags, and filter them based on the request from the user.
        switch (mapType)
        {
            case 0:
            {
                imageMapTags = new ImageMapInfo[dataViewCount][][];
                for (int dv = firstView; dv < lastView; dv++)
                {
                    ChartDataView dataView = getDataView(dv);
                    int seriesCount = dataView.getNumSeries();
                    if (seriesCount == 0)
                    {
                        // A view without series keeps a null slot in the result.
                        continue;
                    }
                    // Check for OTHER slice (11 is the pie chart format).
                    JCPieChartFormat pieCF = dataView.getChartFormat(11);

                    // If multiple series are possible, set the lastSeries appropriately.
                    if (!specificSeries)
                    {
                        // One slot more than the series count. Index seriesCount holds the pie
                        // "other" slice, which takes its point count from series 0. Example: 3
                        // series give slots 0 to 3.
                        lastSeries = seriesCount + 1; // series == OTHER slice series
                    }
                    // Just a single series/OTHER VALUE is being requested.
                    else if (otherValueLookup)
                    {
                        // firstSeries was -10 for the "other" request. It is reset here so the
                        // other slice lands in slot 0.
                        firstSeries = 0;
                        lastSeries = 1;
                    }
                    // The index for a valid series is being requested, but this dataview does not have it.
                    else if (reqSeries >= seriesCount)
                    {
                        // This view's slot stays null when it lacks the requested series.
                        continue;
                    }

                    // Setup the map tags for one or more series in one DataView.
                    int numSeries = lastSeries - firstSeries;
                    int imageMapTagIndex = dv - firstView;
                    ((ImageMapInfo[][][])imageMapTags)[imageMapTagIndex] = new ImageMapInfo[numSeries][];
                    for (int series = firstSeries; series < lastSeries; series++)
                    {
                        ChartDataViewSeries seriesObj = ((series == seriesCount) ? dataView.getSeries(0) : dataView.getSeries(series));

                        // Setup the number of entries avialable for this series (point mode).
                        if (!specificPoint)
                        {
                            // Recomputed for each series because series may differ in length.
                            // maxIndex() + 1 is the point count.
                            lastPoint = seriesObj.maxIndex() + 1;
                        }
                        int numPoints = lastPoint - firstPoint;
                        int imageMapTagSeriesIndex = series - firstSeries;
                        ((ImageMapInfo[][][])imageMapTags)[imageMapTagIndex][imageMapTagSeriesIndex] = new ImageMapInfo[numPoints];
                        ImageMapInfo[] imageMapInfo = seriesObj.getPointImageMapInfo();
                        // If we are asking for the "other" series, use the first series to generate the lookup, and
                        // treat this as the other slice.
                        if (((otherValueLookup) && (specificSeries)) || (series == seriesCount))
                        {
                            imageMapInfo = pieCF.getOtherImageMapInfo();
                        }

                        // Use the imageMapInfo to get the info for the requested points.
                        for (int wrkPoint = firstPoint; wrkPoint < lastPoint; wrkPoint++)
                        {
                            int wrkImageMapTagPointIndex = wrkPoint - firstPoint;
                            // A series without info, or points past the stored info, leave null
                            // entries.
                            if ((imageMapInfo != null) && (wrkPoint < imageMapInfo.length))
                            {
                                ((ImageMapInfo[][][])imageMapTags)[imageMapTagIndex][imageMapTagSeriesIndex][wrkImageMapTagPointIndex] = imageMapInfo[wrkPoint];
                            }
                        } // end for wrkPoint
                    } // end for series
                } // end for dv

                // Unwrap the levels that were requested specifically.
                if (specificDv && (imageMapTags != null))
                {
                    // The view level is unwrapped first. A view that was skipped yields null here,
                    // and no further level is unwrapped.
                    imageMapTags = ((ImageMapInfo[][][])imageMapTags)[0];

                    // One series in the assigned DataView.
                    if (specificSeries && (imageMapTags != null))
                    {
                        imageMapTags = ((ImageMapInfo[][])imageMapTags)[0];

                        // One point in the assigned series in the assigned dataview.
                        if (specificPoint && (imageMapTags != null))
                        {
                            imageMapTags = ((ImageMapInfo[])imageMapTags)[0];
                        }
                    }
                }
                break;
            }
            case 1:
            {
                imageMapTags = new ImageMapInfo[dataViewCount][];
                for (int dv = firstView; dv < lastView; dv++)
                {
                    ChartDataView dataView = getDataView(dv);
                    // Setup the number of entries avialable for this series (cluster mode).
                    ChartDataViewSeries seriesObj = dataView.getSeries(0);
                    if (!specificPoint)
                    {
                        // In cluster maps the point count comes from series 0 of each view.
                        lastPoint = seriesObj.maxIndex() + 1;
                    }
                    int numPoints = lastPoint - firstPoint;
                    int imageMapTagIndex = dv - firstView;
                    ((ImageMapInfo[][])imageMapTags)[imageMapTagIndex] = new ImageMapInfo[numPoints];
                    // Cluster info belongs to the data view, so the rules' series index plays no
                    // part here.
                    ImageMapInfo[] imageMapInfo = dataView.getClusterImageMapInfo();

                    // Use the imageMapInfo to gets the info for the requested points.
                    for (int wrkPoint = firstPoint; wrkPoint < lastPoint; wrkPoint++)
                    {
                        int wrkImageMapTagPointIndex = wrkPoint - firstPoint;
                        if ((imageMapInfo != null) && (wrkPoint < imageMapInfo.length))
                        {
                            ((ImageMapInfo[][])imageMapTags)[imageMapTagIndex][wrkImageMapTagPointIndex] = imageMapInfo[wrkPoint];
                        }
                    } // end for wrkPoint
                } // end for dv

                // Unwrap the levels that were requested specifically.
                if (specificDv && (imageMapTags != null))
                {
                    imageMapTags = ((ImageMapInfo[][])imageMapTags)[0];

                    // One point in the assigned dataview.
                    if (specificPoint && (imageMapTags != null))
                    {
                        imageMapTags = ((ImageMapInfo[])imageMapTags)[0];
                    }
                }
                break;
            }
            case 2:
            {
                imageMapTags = new ImageMapInfo[dataViewCount][];
                for (int dv = firstView; dv < lastView; dv++)
                {
                    ChartDataView dataView = getDataView(dv);
                    int seriesCount = dataView.getNumSeries();
                    JCPieChartFormat pieCF = dataView.getChartFormat(11);

                    // If multiple series are possible, set the lastSeries appropriately.
                    if (!specificSeries)
                    {
                        // Series maps for data get one slot per series. Legend maps add the
                        // "other" entry at index seriesCount.
                        lastSeries = (legend ? (seriesCount + 1) : seriesCount);  // wrkSeries == OTHER slice series
                    }
                    // Just a single series/OTHER_VALUE is being requested.
                    else if (otherValueLookup)
                    {
                        // specificSeries is always false for legends, so a series map only reaches
                        // this branch for data. An "other" request there skips every view and
                        // leaves their slots null.
                        if (!legend)
                        {
                            continue;
                        }
                        firstSeries = 0;
                        lastSeries = 1;
                    }
                    // The index for a valid series is being requested, but this dataview does not have it.
                    else if (reqSeries >= seriesCount)
                    {
                        continue;
                    }

                    // For the legend, add an entry at index -1 for the data view itself.
                    if (legend && dv == firstView)
                    {
                        // firstSeries is not reset for later views, so every view's array gets
                        // that view's own entry at slot 0. Example: a legend over 3 series gives 5
                        // slots: the view, series 0 to 2, and the other slice.
                        firstSeries--;
                    }

                    // Setup the map tags for one or more series in one DataView.
                    int numSeries = lastSeries - firstSeries;
                    int imageMapTagIndex = dv - firstView;
                    ((ImageMapInfo[][])imageMapTags)[imageMapTagIndex] = new ImageMapInfo[numSeries];
                    for (int wrkSeries = firstSeries; wrkSeries < lastSeries; wrkSeries++)
                    {
                        // Replace the DataViewSeries field with the correct "other" field if needed, as this
                        // field masks the actual DataViewSeries for the "other" behaviour.
                        ChartDataViewSeries seriesObj = dataView.getSeries(((wrkSeries >= 0) && (wrkSeries < seriesCount) ? wrkSeries : 0));
                        int imageMapTagSeriesIndex = wrkSeries - firstSeries;
                        ImageMapInfo imageMapInfo = (legend ? seriesObj.getLegendImageMapInfo() : seriesObj.getSeriesImageMapInfo());
                        if (wrkSeries < 0)
                        {
                            imageMapInfo = dataView.getImageMapInfo();
                        }
                        else if (((otherValueLookup) && (specificSeries)) || (legend && (wrkSeries == seriesCount)))
                        {
                            imageMapInfo = pieCF.getOtherLegendImageMapInfo();
                        }
                        if (imageMapInfo != null)
                        {
                            ((ImageMapInfo[][])imageMapTags)[imageMapTagIndex][imageMapTagSeriesIndex] = imageMapInfo;
                        }
                    } // end for wrkSeries
                } // end for dv

                // Unwrap the levels that were requested specifically.
                if (specificDv && (imageMapTags != null))
                {
                    imageMapTags = ((ImageMapInfo[][])imageMapTags)[0];

                    // One series in the assigned DataView.
                    if (specificSeries && (imageMapTags != null))
                    {
                        imageMapTags = ((ImageMapInfo[])imageMapTags)[0];
                    }
                }
                break;
            } // end case 2
        } // end switch (mapType)

        return imageMapTags;
    }

    //------------------------------------------------------------------------
    // Image Map Methods

    /**
     * Returns the ImageMapTags that represent the data image map entries.
     * Uses the given ImageMapRules as a filter.
     *
     * @param rule the ImageMapRules to use as filter
     * @see ImageMapRules
     */
    public ImageMapTags getDataImageMapTags(ImageMapRules rule)
    {
        ImageMapTags mapInfo = null;
        if (rule != null)
        {
            // The wrapped Object ranges from ImageMapInfo[][][] down to a single ImageMapInfo,
            // depending on how specific the rule is.
            Object imageMapTags = getDataImageMapTags(rule, true);
            mapInfo = new ImageMapTags(imageMapTags);
        }
        return mapInfo;
    }

    /**
     * Returns the ImageMapTags that represent the legend image map entries.
     * Uses the ImageMapRules as a filter.
     *
     * @param rule the ImageMapRules to use as filter
     * @see ImageMapRules
     */
    public ImageMapTags getlegendImageMapTags(ImageMapRules rule)
    {
        ImageMapTags mapInfo = null;
        if (rule != null)
        {
            // Null rules give a null result rather than an empty ImageMapTags.
            Object imageMapTags = getLegendImageMapTags(rule, true);
            mapInfo = new ImageMapTags(imageMapTags);
        }
        return mapInfo;
    }

    protected void writeString(Object o, String str) throws IOException
    {
        // A null target or a null string writes nothing.
        if ((o == null) || (str == null))
        {
            return;
        }

        // Targets that are neither Writer nor OutputStream are ignored.
        if (o instanceof Writer)
        {
            Writer writer = (Writer)o;
            writer.write(str);
        }
        else if (o instanceof OutputStream)
        {
            OutputStream os = (OutputStream)o;
            // getBytes() encodes with the platform default charset.
            os.write(str.getBytes());
        }
    }

    protected void writeTagList(Object o, List tags) throws IOException
    {
        if (tags == null)
        {
            return;
        }

        for (Iterator itr = tags.iterator(); itr.hasNext();)
        {
            // Each element must be a String, and a newline follows each one.
            writeString(o, (String)itr.next() + "\n");
        }
    }


    /**
     * Writes one map element: the begin tag, tags for each visible child in component order, the
     * chart's own tag and the end tag, each on its own line. o must be a Writer or an OutputStream
     * and the chart must have a non-zero size, or IllegalArgumentException is thrown.
     */
    protected void writeHtmlImageMap(Object o, String name) throws IOException
    {
        if ((!(o instanceof Writer)) && (!(o instanceof OutputStream)))
        {
            throw new IllegalArgumentException("Argument \"out\" must be an instance of a Writer or an OutputStream.");
        }

        Dimension size = getSize();
        if ((size.width == 0) || (size.height == 0))
        {
            throw new IllegalArgumentException("Server chart size must be positive to write image map.");
        }

        // Layout runs before any image map info is read below.
        if (layoutDone == false)
        {
            doLayout();
        }

        boolean hasData = ((dataImageMapRulesList != null) && (dataImageMapRulesList.size() > 0));
        boolean hasLegend = (legendImageMapRules != null);
        ImageMapInfo imi = chartArea.getImageMapInfo();
        ImageMapInfo pmi = chartArea.getPlotArea().getImageMapInfo();
        ImageMapInfo lmi = legend.getImageMapInfo();
        // Automatic tags count only when all six info objects exist.
        boolean hasAutoData = ((imageMapInfo != null) &&
                               (headerImageMapInfo != null) &&
                               (footerImageMapInfo != null) &&
                               (imi != null) &&
                               (pmi != null) &&
                               (lmi != null));

        // With nothing to map, nothing is written, not even the begin and end tags.
        if ((!hasData) && (!hasLegend) && (!hasAutoData))
        {
            return;
        }

        ImageMapTags wrkTags = null;

        ImageMapHandler handler = getImageMapHandler();

        // map begin tag
        writeString(o, getTagGenerator().getBeginTag(name) + "\n");

        // chart object iterator
        int i = 0;
        Component comp = null;
        while (i < getComponentCount())
        {
            comp = getComponent(i);
            i++;

            // Missing or hidden components add no tags.
            if ((comp == null) || (!comp.isVisible()))
            {
                continue;
            }

            if (comp == chartArea)
            {
                if (hasData == true)
                {
                    // Each rule set adds its tags in list order. A rule that yields null tags is
                    // skipped.
                    for (Iterator itr = dataImageMapRulesList.iterator(); itr.hasNext();)
                    {
                        ImageMapRules wrkRules = (ImageMapRules)itr.next();
                        wrkTags = getDataImageMapTags(wrkRules);
                        if (wrkTags != null)
                        {
                            List tagList = handler.getDataTagList(wrkRules, wrkTags);
                            writeTagList(o, tagList);
                        }
                    }
                }
                if ((pmi != null) && (!pmi.isEmpty()))
                {
                    String tag = handler.getPlotAreaTag(pmi);
                    // An empty plot area tag is skipped. The other tags are written as the handler
                    // returns them.
                    if ((tag != null) && (tag.length() > 0))
                    {
                        writeString(o, tag + "\n");
                    }
                }
                if ((imi != null) && (!imi.isEmpty()))
                {
                    writeString(o, handler.getChartAreaTag(imi) + "\n");
                }
            }
            else if (comp == header)
            {
                if ((headerImageMapInfo != null) && (!headerImageMapInfo.isEmpty()))
                {
                    writeString(o, handler.getHeaderTag(headerImageMapInfo) + "\n");
                }
            }
            else if (comp == footer)
            {
                if ((footerImageMapInfo != null) && (!footerImageMapInfo.isEmpty()))
                {
                    writeString(o, handler.getFooterTag(footerImageMapInfo) + "\n");
                }
            }
            else if (comp == legend)
            {
                if (hasLegend == true)
                {
                    // legendImageMapRules is non-null here, so wrkTags is never null.
                    wrkTags = getlegendImageMapTags(legendImageMapRules);
                    if (!wrkTags.isEmtpy())
                    {
                        List tagList = handler.getLegendTagList(legendImageMapRules, wrkTags);
                        writeTagList(o, tagList);
                    }
                }
                if ((lmi != null) && (!lmi.isEmpty()))
                {
                    writeString(o, handler.getLegendTag(lmi) + "\n");
                }
            }
        }
        // chart image map item
        if ((imageMapInfo != null) && (!imageMapInfo.isEmpty()))
        {
            // The chart's own tag follows all component tags.
            writeString(o, handler.getChartTag(imageMapInfo) + "\n");
        }

        // map end tag
        writeString(o, getTagGenerator().getEndTag() + "\n");

        return;
    }

    /**
     * Writes the image map to the given Writer.
     * The image map written is a combination of the data image map,
     * image map, legend image map, any image map info, and any
     * image map info that is part of the axis and chart components.
     * @param writer the Writer to write the image map to.
     * @param name the name to give to the image map.
     */
    public void writeHtmlImageMap(Writer writer, String name) throws IOException
    {
        writeHtmlImageMap((Object)writer, name);
    }

    /**
     * Writes the image map to the given OutputStream.
     * The image map written is a combination of the data image map,
     * image map, legend image map, any image map info, and any
     * image map info that is part of the axis and chart components.
     * @param out the OutputStream to write the image map to.
     * @param name the name to give to the image map.
     */
    public void writeHtmlImageMap(OutputStream out, String name) throws IOException
    {
        writeHtmlImageMap((Object)out, name);
    }

    //------------------------------------------------------------------------
    // Get/Set Methods
    //------------------------------------------------------------------------

    /**
     * Returns the image map handler class used to handle
     * image map related issues.
     * @return the image map handler class.
     * @see ImageMapHandler
     */
    public ImageMapHandler getImageMapHandler()
    {
        if (imageMapHandler == null)
        {
            try
            {
                // Created on first use. A failed creation leaves the field null and is retried on
                // the next call.
                Class c = Class.forName("com.klg.jclass.schart.ImageMapHandler");
                imageMapHandler = (ImageMapHandler)c.newInstance();
                imageMapHandler.setParent(this);
            }
            catch (Exception e)
            {
                imageMapHandler = null;
            }
        }
        return imageMapHandler;
    }

    /**
     * Sets the image map handler class used to handle
     * image map related issues.
     * @param imageMapHandler the image map handler class.
     * @see ImageMapHandler
     */
    public void setImageMapHandler(ImageMapHandler imageMapHandler)
    {
        this.imageMapHandler = imageMapHandler;
    }

    /**
     * Returns the current TagGenerator.
     * @return the current TagGenerator.
     * @see TagGenerator
     */
    public TagGenerator getTagGenerator()
    {
        if (tagGenerator == null)
        {
            try
            {
                // Created on first use. A failed creation returns null and is retried on the next
                // call.
                Class c = Class.forName("com.klg.jclass.schart.HTMLTagGenerator");
                tagGenerator = (TagGenerator)c.newInstance();
            }
            catch (Exception e)
            {
                tagGenerator = null;
            }
        }
        return tagGenerator;
    }

    /**
     * Sets the TagGenerator to the given instance.
     * The TagGenerator is used to generate the begin and end
     * tags of the image map.
     * @param tagGenerator the TagGenerator to use.
     * @see TagGenerator
     */
    public void setTagGenerator(TagGenerator tagGenerator)
    {
        this.tagGenerator = tagGenerator;
    }

    // PopupRenderer interface
    public Map renderPopups(Graphics g)
    {
        // Popups can only be recorded through a DefineShape graphics. Any other graphics yields
        // null.
        if (!(g instanceof DefineShape))
        {
            return null;
        }
        DefineShape defineShapeHook = (DefineShape)g;

        List dwellLabelList = getChartLabelManager().getChartLabels();
        if (dwellLabelList == null)
        {
            return null;
        }

        Map map = new Hashtable();
        for (int i = 0; i < dwellLabelList.size(); i++)
        {
            JCChartLabel lab = (JCChartLabel)dwellLabelList.get(i);
            // attach method 3 is the dwell attach method
            if ((lab.isDwellLabel()) && (lab.getAttachMethod() == 3))
            {
                JComponent comp = lab.getComponent();
                if (comp != null)
                {
                    int shapeIdOffset;
                    int connectIdCap;
                    int connectId;

                    // disable placement
                    shapeIdOffset = defineShapeHook.getLastShapeId();
                    defineShapeHook.setShapePlacement(false);
                    g.setColor(getForeground());
                    // we are going to let the client retrieve the shapes
                    defineShapeHook.recordPlacementAttempts(true);
                    lab.drawConnector(g);
                    // Comparing the last shape id before and after drawing the connector shows
                    // whether the connector created a shape.
                    connectIdCap = defineShapeHook.getLastShapeId();
                    // -1 means the connector produced no shape. Otherwise this is the id of the
                    // connector's last shape.
                    connectId = (connectIdCap == shapeIdOffset) ? -1 : connectIdCap;

                    // generate the shapes
                    if (comp instanceof ServerRenderable)
                    {
                        ((ServerRenderable)comp).serverPaint(g);
                    }
                    else
                    {
                        comp.paint(g);
                    }
                    defineShapeHook.getLastShapeId();
                    // Hashtable rejects null keys, so each popup label needs a data index. A
                    // second label with the same index replaces the first.
                    map.put(lab.getDataIndex(), new PopupInfo(defineShapeHook.getRecordedShapeIds(), connectId,
                            comp.getLocation()));

                    // reenable placements
                    defineShapeHook.recordPlacementAttempts(false);
                } // end if
            } // end if
        } // end for
        // The map is empty, not null, when no dwell label has a component.
        return map;
    }

    public Point getShapeOffset()
    {
        // Popup shapes are offset by the chart area's position within the chart.
        return chartArea.getLocation();
    }


    // ImageMapURLRetriever interface

    public ImageMapInfo getImageMapInfo(Object id)
    {
        ImageMapInfo map = null;
        if (id instanceof JCDataIndex)
        {
            // Lookups work only after an SWF encode has set mapTags. Ids other than JCDataIndex
            // yield null.
            if (mapTags != null)
            {
                JCDataIndex index = (JCDataIndex)id;
                // The data view is identified by its position in data.
                map = mapTags.getImageMapInfo(mapRules, data.indexOf(index.getDataView()),
                                              index.getSeriesIndex(), index.getPoint());
            }
        }
        return map;
    }

    //-------------------------------------------------------------------------
    // License trace printing

    /**
     * Prints the licensing exception trace as a String to System.out.
     */
    public static void printLicenseTrace()
    {
        try
        {
            // Write failures on System.out are printed, not thrown.
            Redir.printLicenseTrace(System.out);
        }
        catch (IOException ee)
        {
            ee.printStackTrace();
        }
    }

    /**
     * Prints the licensing exception trace as a String to the given OutputStream.
     */
    public static void printLicenseTrace(OutputStream os) throws IOException
    {
        Redir.printLicenseTrace(os);
    }
}// END of JCServerChart class
