package com.klg.jclass.schart;

import com.klg.jclass.util.ImageMapInfo;

import java.io.Serializable;

/**
 * This class stores URL strings and their associated alt tag strings for image map
 * hot spots in the the plot area of the chart. Use this class with the
 * {@link ImageMapRules} to specify how the URL strings and alt tag strings are to
 * be associated with the data points. This class by itself is dependent upon the
 * type of chart being created. It is possible to reference nonexistent data in the
 * chart through the image map information strings.
 * <br><br>
 * The default value for the image map is null.
 * <pre>
 * For example:
 *     String hrefTagStrings[] hrefStrings = new String[NUM_SERIES];
 *     String altTagStrings[] altStrings = new String[NUM_SERIES];
 *     for (int i = 0; i < NUM_SERIES; i++)
 *     {
 *         hrefStrings[i] = "image_map_url_" + i;
 *         altStrings[i] = "image map hotspot information for: series " + i;
 *     }
 * </pre>
 * The arrays are then associated with the data series by
 * creating an object of this class with the hrefTagStrings [][] and altTagStrings [][] 
 *             arrays as arguments.
 * <pre> 
 *     ImageMapTags imageMapTags = new ImageMapTags(hrefTagStrings_array, altTagStrings_array);
 * </pre>
 * 
 * Retrieving the image map information for a given point is done with the
 * {@link #getHrefTagString(ImageMapRules, int, int, int)} and
 * {@link #getExtrasTagString(ImageMapRules, int, int, int)} methods. The
 * data points themselves are defined with the {@link ImageMapRules} object
 * paired with the ImageMapTags.
 *
 */
public class ImageMapTags implements Serializable
{
    /**
     * Object of ImageMapInfo array to be associated with the chart type.
     * The array holds URL and extra tag information for the chart type.
     */
    protected Object infoArray = null;
    
    /**
     * Constructs an object that describes associated image map data 
     * (URL string and ALT text) for a specific chart type. Initially, no 
     * image map is associated with the chart. 
     * Use the setTagStrings methods for setting the image map information.
     * <br><br>
     * 
     * @see #setTagStringsForAllPoints(java.lang.String[][][], java.lang.String[][][])
     * @see #setTagStringsForAllClusters(java.lang.String[][], java.lang.String[][])
     * @see #setTagStringsForSeries(java.lang.String[][], java.lang.String[][])
     * @see #setTagStrings(java.lang.Object, java.lang.Object)
     */
    public ImageMapTags()
    {
    }
    
    /**
     * Constructs an object that describes associated image map data for a specific 
     * chart type. The argument is a 3D array with indices for series, 
     * plot, and image map information, respectively.
     * <br><br>
     * 
     * @param info The ImageMapInfo object describing image map data (URL string
     *             and ALT text) to be linked with the corresponding chart data.
     * @see #setTagStringsForAllPoints(java.lang.String[][][], java.lang.String[][][])
     * @see #setTagStringsForAllPoints(com.klg.jclass.util.ImageMapInfo[][][])
     * @see #setTagStrings(java.lang.Object, java.lang.Object)
     */
    public ImageMapTags(ImageMapInfo[][][] info)
    {
        // The caller's array is stored by reference. Later changes to it are seen by lookups.
        infoArray = info;
    }
    
    /**
     * Constructs an object that describes URLs (href tags) and ALT text (alt tags) 
     * to be linked with the corresponding image map data of the chart 
     * for a specific chart type. Both arrays are 3D arrays with indices 
     * for series, plot, and chart strings, respectively. Either array 
     * may be null if not needed.
     * <br><br>
     * This construcotr is identical to <i>setTagStringsForAllPoints</i>
     * and is preferred only when accepted pre-existing code.
     * <br>
     * Hence,
     * <pre>
     * String hrefTagStrings[][][] = new String[NUM_SERIES][POINTS_PER_SERIES][1];
     * String altTagStrings[][][] = new String[NUM_SERIES][POINTS_PER_SERIES][1];
     * ImageMapTags map1 = new ImageMapTags(hrefTagStrings, altTagStrings);
     * 
     * // Is equivalent to the following statement:
     * 
     * ImageMapTags map2 = new ImageMapTags();
     * map2.setTagStringsForAllPoints(hrefTagStrings, altTagStrings);
     * </pre>
     * <br><br>
     * 
     * @param hrefTagStrings The URLs to be linked with the image map data
     *            of the specified chart type.
     * @param altTagStrings  The ALT text to be linked with the image map data 
     *            of the specified chart type.
     * @see #setTagStringsForAllPoints(java.lang.String[][][], java.lang.String[][][])
     * @see #setTagStringsForAllPoints(com.klg.jclass.util.ImageMapInfo[][][])
     * @see #setTagStrings(java.lang.Object, java.lang.Object)
     */
    public ImageMapTags(String[][][] hrefTagStrings, String[][][] altTagStrings)
    {
        // The array shape comes from the conversion. A lookup only finds entries when that shape
        // is one getImageMapInfo accepts for the rules' map type.
        infoArray = ImageMapInfo.createImageMapInfoArray(hrefTagStrings, altTagStrings);
    }
    
    /**
     * Constructs an object that describes associated image map data for a specific 
     * chart type. The argument is a 2D array with indices for series and plot
     * information, respectively.
     * <br><br>
     * This constructor is identical to <i>setTagStringsForAllClusters</i> and 
     * is preferred only when accepting pre-existing code.
     * <br> 
     * Hence,
     * <pre>
     * ImageMapInfo[][] info = new ImageMapInfo[NUM_SERIES][POINTS_PER_SERIES];
     * ImageMapTags map1 = new ImageMapTags(info);
     * 
     * // and
     * 
     * .
     * .
     * ImageMapInfo[][] info = new ImageMapInfo[NUM_SERIES][POINTS_PER_SERIES];
     * .
     * .
     * ImageMapTags map2 = new ImageMapTags();
     * map2.setTagStringsForAllClusters(info);
     * 
     * // Are functionally equivalent.
     * </pre>
     * 
     * @param info The ImageMapInfo object describing image map data (URL string
     *             and ALT text) to be linked with the corresponding chart data.
     * @see #setTagStringsForAllClusters(java.lang.String[][], java.lang.String[][])
     * @see #setTagStringsForAllClusters(com.klg.jclass.util.ImageMapInfo[][])
     * @see #setTagStrings(java.lang.Object, java.lang.Object)
     */
    public ImageMapTags(ImageMapInfo[][] info)
    {
        // The array is stored by reference, like the other ImageMapInfo constructors.
        infoArray = info;
    }
    
    /**
     * Constructs an object that describes associated image map data for a specific 
     * chart type. The argument is a 2D array with indices for series and plot
     * information, respectively.
     * The hrefTagStrings and altTagStrings are not required, either can be specified
     * as null if not needed.
     * <br><br>
     * This constructor is identical to <i>setTagStringsForAllClusters</i> and 
     * is preferred only when accepting pre-existing code. 
     * <br>
     * Hence,
     * <pre>
     * String hrefTagStrings[][] hrefStrings = new String[NUM_SERIES][POINTS_PER_SERIES];
     * String altTagStrings[][] altStrings = new String[NUM_SERIES][POINTS_PER_SERIES];
     * ImageMapTags map1 = new ImageMapTags(hrefTagStrings, altTagStrings);
     * 
     * // Are functionally equivalent
     * 
     * ImageMapTags map2 = new ImageMapTags();
     * map2.setTagStringsForAllClusters(hrefTagStrings, altTagStrings);
     * </pre>
     * <br><br>
     * 
     * @param hrefTagStrings The URLs to be linked with the image map data
     *            of the specified chart type
     * @param altTagStrings  The ALT text to be linked with the image map data 
     *            of the specified chart type.
     * @see #setTagStringsForAllClusters(java.lang.String[][], java.lang.String[][])
     * @see #setTagStringsForAllClusters(com.klg.jclass.util.ImageMapInfo[][])
     * @see #setTagStrings(java.lang.Object, java.lang.Object)
     */
    public ImageMapTags(String[][] hrefTagStrings, String[][] altTagStrings)
    {
        // This matches setTagStringsForAllClusters and setTagStringsForSeries with String[][]
        // arguments. All three run the same conversion.
        infoArray = ImageMapInfo.createImageMapInfoArray(hrefTagStrings, altTagStrings);
    }
    
    /**
     * Constructs an object that describes associated image map data for a specfic 
     * chart type. The argument can be one of an ImageMapInfo, ImageMapInfo[], 
     * ImageMapinfo[][], or ImageMapinfo[][][] object. The indicies are series,
     * cluster, and point position, as applicable.
     * 
     * @param infoObject the object describing image map data (URL string
     *            and ALT text) to be linked with the corresponding chart data.
     * @see #setTagStringsForAllPoints(java.lang.String[][][], java.lang.String[][][])
     * @see #setTagStringsForAllPoints(com.klg.jclass.util.ImageMapInfo[][][])
     * @see #setTagStringsForAllClusters(java.lang.String[][], java.lang.String[][])
     * @see #setTagStringsForAllClusters(com.klg.jclass.util.ImageMapInfo[][])
     * @see #setTagStringsForSeries(java.lang.String[][], java.lang.String[][])
     * @see #setTagStringsForSeries(com.klg.jclass.util.ImageMapInfo[][])
     * @see #setTagStrings(java.lang.Object, java.lang.Object)
     */
    public ImageMapTags(Object infoObject)
    {
        // This is stored as given, with no shape check. A shape that getImageMapInfo does not
        // accept for a map type makes every lookup return null.
        this.infoArray = infoObject;
    }
    
    /**
     * Constructs an object that describes associated image map data 
     * (URL string and ALT text) for a specific chart type. The argument 
     * can be either a String[] or a String[][] object. The second indices 
     * are series and cluster positions, as applicable. The hrefTagStrings
     * and altTagStrings are not required, either can be null if not needed.
     * <br><br>
     * 
     * @param hrefTagStrings The URLs to be linked with the image map data
     *            of the specified chart type.
     * @param altTagStrings  The ALT text to be linked with the image map data 
     *            of the specified chart type.
     * @see #setTagStringsForAllClusters(java.lang.String[][], java.lang.String[][])
     * @see #setTagStringsForSeries(java.lang.String[][], java.lang.String[][])
     * @see #setTagStrings(java.lang.Object, java.lang.Object)
     */
    public ImageMapTags(Object hrefTagStrings, Object altTagStrings)
    {
        // This is the same conversion as setTagStrings(Object, Object).
        infoArray = ImageMapInfo.createImageMapInfoArray(hrefTagStrings, altTagStrings);
    }
    
    /**
     * Sets the tags by which each data point is associated with image map 
     * information for the current data. This is the default method for 
     * applying the tags. The length of the outer array corresponds with the 
     * number of data series and the inner array specifies the URL and alt 
     * strings corresponding to each point.
     * <br><br>
     * 
     * @param info The ImageMapInfo object describing image map data (URL string
     *             and ALT text) to be linked with the corresponding chart data.
     */
    public void setTagStringsForAllPoints(ImageMapInfo[][][] info)
    {
        // This replaces any earlier tag data. The array is stored by reference.
        infoArray = info;
    }
    
    /**
     * Sets the tags by which each data point is associated with image map 
     * information for the current data. This is the default method for 
     * applying the tags. The length of the outer array corresponds with the 
     * number of data series and the second dimension of the inner array 
     * specifies the number of data points per series. The last array index in 
     * the hrefTagStrings and altTagStrings corresponds to the following hotspot 
     * information strings, respectively:
     * <ol>
     *   <li>href - the URL string</li>
     *   <li>alt - the alt text string</li>
     * </ol>
     * For example, to create an image map of the chart and associate the 
     * following strings to each data point, the following strings will need to 
     * be created. The chrtDataView variable is an instance of a ChartDataView.
     * <pre>
     *          hotspot URL: roll_frame1.gif
     *          hotspot ALT: Frame 1 of Rolling Die
     *          
     *          // hrefTags[][] and altTags[][] possibilities
     *          for (int j = 0; j < chrtDataView.getNumSeries(); j++)
     *          {
     *              for (int i = 0; i < chrtDataView.getNumPoints(j); i++)
     *              {
     *                  hrefTags[j][i] = "roll_frame" + (i + 1) + ".html";
     *                  altTags[j][i] = "Frame " + (i + 1) + " of Rolling Die";
     *              }
     *          }
     * </pre>
     * The array indices correspond directly with their associated chart
     * series and point.
     * <br><br>
     * 
     * @param hrefTagStrings The URLs to be linked with the image map data
     *            of the specified chart type.
     * @param altTagStrings  The ALT text to be linked with the image map data 
     *            of the specified chart type.
     * @see ImageMapRules#POINT
     * @see ImageMapRules#setMapMethod(int)
     * @see ImageMapRules#getMapMethod()
     * @see ImageMapRules#setMapType(int)
     * @see ImageMapRules#getMapType()
     */
    public void setTagStringsForAllPoints(String[][][] hrefTagStrings, String[][][] altTagStrings)
    {
        // This replaces any earlier tag data with the converted 3D strings.
        infoArray = ImageMapInfo.createImageMapInfoArray(hrefTagStrings, altTagStrings);
    }
    
    /**
     * Sets the tags by which during mouse hover events all points in a given
     * plot are associated with image map information from that cluster in 
     * the current data. The length of the inner array corresponds with the 
     * number of plots. The URL and hot spot area ALT strings are specified at
     * a single index point in the array, rather than a list of URLs and ALT
     * strings in the corresponding arrays. Thus, each cluster (scatter chart) 
     * in the chart shares an image map area and image map information.
     * <br><br>
     * <pre>
     * The length of the inner array corresponds with the   number of plots. 
     * Each index of the array specifies the following strings:
     *       0 - the URL for the cluster
     *       1 - the alt tag text for the plot area associated with the cluster.
     * 
     * For example, if there is a scatter chart with 4 clusters (plots),
     * the length of the arrays will be 4 and the outer array corresponds
     * directly to the clusters in the chart.
     * 
     * hrefTags[0][] and altTags[0][] refer to the URL and Alt for the
     * first cluster in the chart. Each cluster in a chart refers to a 
     * point in the outer array.
     * 
     *    // hrefTags[][] and altTags[][] possibilities
     *    for (int i = 0; i < num_clusters; i++)
     *    {
     *       hrefTags[i][0] =  "roll_frame" + (i + 1) + ".html";
     *       altTags[i][0] =  "Frame " + (i + 1) + " of Rolling Die";
     *    }
     * </pre>
     * <br><br>
     * 
     * @param info The ImageMapInfo object describing image map data (URL string
     *             and ALT text) to be linked with the corresponding chart data.
     * @see ImageMapRules#CLUSTER
     * @see #setTagStringsForAllPoints(java.lang.String[][][], java.lang.String[][][])
     * @see ImageMapRules#setMapType(int)
     * @see ImageMapRules#getMapType() 
     */
    public void setTagStringsForAllClusters(ImageMapInfo[][] info)
    {
        // The body is identical to setTagStringsForSeries(ImageMapInfo[][]). Only the
        // ImageMapRules map type at lookup decides whether the first index is read as series and
        // the second as point (CLUSTER) or cluster (SERIES).
        infoArray = info;
    }
    
    /**
     * Sets the tags by which during mouse hover events all points in a given
     * plot are associated with image map information from that cluster in 
     * the current data. The length of the inner array corresponds with the 
     * number of plots. The URL and hot spot area ALT strings are specified at
     * a single index point in the array, rather than a list of URLs and ALT
     * strings in the corresponding arrays. Thus, each cluster (scatter chart) 
     * in the chart shares an image map area and image map information.
     * <br><br>
     * The length of the inner array corresponds with the number of plots. 
     * Each index of the array specifies the following strings:
     * <ol>
     *   <li>0 - the URL for the cluster</li>
     *   <li>1 - the alt text for the plot associated with the cluster</li>
     * </ol>
     * For example, if there is a scatter chart with 4 clusters (plots),
     * the length of the arrays will be 4 and the outer array corresponds
     * directly to the clusters in the chart. The following code example
     * illustrates how to link the image map information for each cluster.
     * <pre>
     * hrefTags[0][] and altTags[0][] refer to the URL and Alt for the
     * first cluster in the chart. Each cluster in a chart refers to a 
     * point in the outer array.
     * </pre>
     * 
     * @param hrefTagStrings The URLs to be linked with the image map data
     *            of the specified chart type.
     * @param altTagStrings  The ALT text to be linked with the image map data 
     *            of the specified chart type.
     * @see ImageMapRules#setMapType(int)
     * @see ImageMapRules#getMapType() 
     */
    public void setTagStringsForAllClusters(String[][] hrefTagStrings, String[][] altTagStrings)
    {
        // This is the same conversion as setTagStringsForSeries(String[][], String[][]). Cluster
        // and series meaning is fixed only by the rules' map type.
        infoArray = ImageMapInfo.createImageMapInfoArray(hrefTagStrings, altTagStrings);
    }
    
    /**
     * Sets the tags by which each series is associated with image map 
     * information for the current data. The length of the inner array corresponds 
     * with the number of series. The URL and ALT strings correspond to the 
     * whole series. Thus each series in the chart specifies a given image map 
     * area and image map information.
     * 
     * @param info The ImageMapInfo object describing image map data (URL string
     *             and ALT text) to be linked with the corresponding chart data.
     * @see ImageMapRules#SERIES
     */
    public void setTagStringsForSeries(ImageMapInfo[][] info)
    {
        // The body is identical to setTagStringsForAllClusters(ImageMapInfo[][]). See that method
        // for how the map type changes the meaning of the indices.
        infoArray = info;
    }
    
    /**
     * Sets the tags by which each series is associated with image map 
     * information for the current data. The length of the inner array corresponds 
     * with the number of series. The URL and ALT strings correspond to the 
     * whole series. Thus each series in the chart specifies a given image map 
     * area and image map information.
     * The length of the inner array corresponds with the number of series. 
     * Each index of the array specifies the following strings:
     * <ol>
     *   <li>0 - the URL for the entire series.</li>
     *   <li>1 - the alt text for the entire series.</li>
     * </ol>
     * For example, if there is a bar chart with 6 series,
     * the length of the arrays will be 6 and the outer array corresponds
     * directly to each of the series in the chart. The following code example
     * illustrates how to link the image map information for a series.
     * <pre>
     * // hrefTags[][] and altTags[][] possibilities
     *    for (int i = 0; i < num_series; i++)
     *    {
     *       hrefTags[i][0] =  "roll_frame" + (i + 1) + ".html";
     *       altTags[i][0] =  "Frame " + (i + 1) + " of Rolling Die";
     *    }
     * </pre>
     * 
     * @param hrefTagStrings The URLs to be linked with the image map data
     *            of the specified chart type
     * @param altTagStrings  The ALT text to be linked with the image map data 
     *            of the specified chart type.
     */
    public void setTagStringsForSeries(String[][] hrefTagStrings, String[][] altTagStrings)
    {
        // This is the same conversion as setTagStringsForAllClusters(String[][], String[][]).
        infoArray = ImageMapInfo.createImageMapInfoArray(hrefTagStrings, altTagStrings);
    }
    
    /**
     * Sets the tags by which image map information is associated with a chart. 
     * The data array is described by the argument string arrays where the arrays
     * are either of type String[][][] or String[][] and specific to a chart type. 
     * The indicies are series, plot, and chart strings, respectively.
     * <pre>
     * Setting this object with the <code>setTagStrings()</code> method is 
     * equivalent to calling of <code>ImageMapTags(Object,Object)</code> constructor.
     * Therefore,
     * String hrefTagStrings[][] hrefStrings = new String[NUM_SERIES][POINTS_PER_SERIES];
     * String altTagStrings[][] altStrings = new String[NUM_SERIES][POINTS_PER_SERIES];
     * ImageMapTags map1 = new ImageMapTags(hrefTagStrings, altTagStrings);
     * 
     * // Is equivalent to the following statement:
     * 
     * ImageMapTags map2 = new ImageMapTags();
     * map2.setTagStrings(hrefTagStrings, altTagStrings); 
     * 
     * </pre> 
     * 
     * @param hrefTagStrings The URLs to be linked with the image map data
     *                       of the specified chart type. It can either be a 
     *                       String[][] or String[][][] object.
     * @param altTagStrings  The ALT text to be linked with the image map data of
     *                       the specified chart type. It can either be a 
     *                       String[][] or String[][][] object.
     * @see ImageMapRules#POINT
     * @see ImageMapRules#CLUSTER
     * @see ImageMapRules#SERIES
     * @see #setTagStringsForAllPoints(java.lang.String[][][], java.lang.String[][][])
     * @see #setTagStringsForAllPoints(com.klg.jclass.util.ImageMapInfo[][][])
     * @see #setTagStringsForAllClusters(java.lang.String[][], java.lang.String[][])
     * @see #setTagStringsForAllClusters(com.klg.jclass.util.ImageMapInfo[][]) 
     * @see #setTagStringsForSeries(java.lang.String[][], java.lang.String[][])
     * @see #setTagStringsForSeries(com.klg.jclass.util.ImageMapInfo[][]) 
     */
    public void setTagStrings(Object hrefTagStrings, Object altTagStrings)
    {
        // This replaces any earlier tag data. It is equivalent to the ImageMapTags(Object, Object)
        // constructor.
        infoArray = ImageMapInfo.createImageMapInfoArray(hrefTagStrings, altTagStrings);
    }
    
    /**
     * Returns the image map information. The returned value can be one
     * of the following:
     * <ul>
     *   <li>{@link ImageMapInfo}[][][] for {@link ImageMapRules#POINT}</li>
     *   <li>{@link ImageMapInfo}[][] for {@link ImageMapRules#CLUSTER} and 
     *                    {@link ImageMapRules#SERIES} mapping</li>
     *   <li>{@link ImageMapInfo}[] for {@link ImageMapRules#POINT} and 
     *                    {@link ImageMapRules#CLUSTER} mapping</li>
     *   <li>{@link ImageMapInfo} for {@link ImageMapRules#SERIES} mapping</li>
     * </ul>
     * 
     * @return an object that contains the image map information associated 
     *         with this object. Returns null if none are associated with 
     *         this object.
     */
    public Object getInfoArray()
    {
        // This is the stored object itself, not a copy. It is null until some tag data has been
        // set.
        return infoArray;
    }
    
    /**
     * Indicates whether the image map information is empty or not.
     * 
     * @return <code>true</code> if thsi image map has no tag strings, returns 
     *         <code>false</code> otherwise.
     */
    public boolean isEmtpy()
    {
        // The result depends only on the stored data. No ImageMapRules is involved, so it does not
        // say whether a lookup for a given map type will succeed.
        return ImageMapInfo.isEmpty(infoArray);
    }
    
    /**
     * Returns the URL (href attribute tag) for the point position and optional 
     * pointIndex argument, if the map type requires it. The point position 
     * determines valid values for the series, cluster, and 
     * point indices. If the point position is CLUSTER then the pointIndex 
     * is ignored. If the point position is SERIES then both the clusterIndex
     * and pointIndex are ignored.
     * 
     * @param rules The ImageMapRules that specify the series, cluster,
     *            and point range of the image map tag information.
     * @param seriesIndex The corresponding series index for the returned URL.
     * @param clusterIndex The corresponding cluster index for the returned URL.
     *            Use -10 for the last cluster.
     * @param pointIndex  The corresponding point index for the returned URL.
     * @return A String specifying the URL for the point position and optional 
     *         pointIndex argument, or null if no map is associated 
     *         with these arguments.
     * @see #getExtrasTagString(ImageMapRules, int, int, int)
     * @see #getImageMapInfo(ImageMapRules, int, int, int)
     */
    public String getHrefTagString(ImageMapRules rules, int seriesIndex, 
        int clusterIndex, int pointIndex)
    {
        // tag type 0 is the href string
        return getTagString(rules, seriesIndex, clusterIndex, pointIndex,
            0);
    }
    
    /**
     * Returns the extra tag string (ALT attribute tag) for the point position 
     * and optional pointIndex argument, if the map type requires it. The point 
     * position determines valid values for the series, cluster, 
     * and point indices. If the point position is CLUSTER then the pointIndex 
     * is ignored. If the point position is SERIES then both the clusterIndex and 
     * pointIndex are ignored.
     * 
     * @param rules The ImageMapRules that specify the series, cluster,
     *            and point range of the image map tag information.
     * @param seriesIndex The corresponding series index for the returned ALT string.
     * @param clusterIndex The corresponding cluster index for the returned ALT string.
     *            Use -10 for the last cluster.
     * @param pointIndex The corresponding point index for the returned ALT string.
     * @return A String specifying the extra tag string (ALT attribute tag) for 
     *         the point position and optional pointIndex argument, or null 
     *         if no map is associated with these arguments.
     * @see #getHrefTagString(ImageMapRules, int, int, int)
     * @see #getImageMapInfo(ImageMapRules, int, int, int)
     */
    public String getExtrasTagString(ImageMapRules rules, int seriesIndex, 
        int clusterIndex, int pointIndex)
    {
        // tag type 1 is the extras string
        return getTagString(rules, seriesIndex, clusterIndex, pointIndex,
            1);
    }
    
    /**
     * Returns a specified tag string for the point position and optional argument.
     * 
     * @param rules The ImageMapRules that specify the series, cluster,
     *            and point range of the image map tag information.
     * @param seriesIndex The corresponding series index for the returned tag string.
     * @param clusterIndex The corresponding cluster index for the returned tag string.
     *            Use -10 for the last cluster.
     * @param pointIndex The corresponding point index for the returned tag string.
     * @param tagType The tag type to return
     * @return A String specifying the specified tag string for the point position 
     *         and optional pointIndex argument, or null if no map is associated 
     *         with these arguments.
     */
    protected String getTagString(ImageMapRules rules, int seriesIndex, 
        int clusterIndex, int pointIndex, int tagType)
    {
        // A null info means no entry exists, or an index or shape did not match. It maps to a null
        // string rather than an exception.
        ImageMapInfo info = getImageMapInfo(rules, seriesIndex, clusterIndex, pointIndex);
        return info == null ? null : info.getString(tagType);
    }
    
    /**
     * Returns the ImageMapInfo for the specified indices, if the map type 
     * requires it. The map type of the rules determines valid values for the series, 
     * cluster, and point indices. If the map type is CLUSTER then the clusterIndex 
     * is ignored. If the map type is SERIES then the pointIndex is ignored.
     * <br><br>
     * 
     * @param rules The ImageMapRules that specify the series, cluster,
     *            and point range of the image map tag information.
     * @param seriesIndex The corresponding series index for the image map tag 
     *            information.
     * @param clusterIndex The corresponding cluster index for the image map tag 
     *            information. Use -10 for the last cluster.
     * @param pointIndex The corresponding point index for the image map tag 
     *            information.
     * @return An ImageMapInfo object for the indices specified, or 
     *         null if no map is associated with these arguments.
     */
    public ImageMapInfo getImageMapInfo(ImageMapRules rules, int seriesIndex, 
        int clusterIndex, int pointIndex)
    {
        // rules is read outside the try block, so a null rules throws NullPointerException instead
        // of returning null.
        int mapType = rules.getMapType();
        ImageMapInfo info = null;
        // Any exception in the lookup is swallowed and the method returns null. This covers an
        // out-of-range index and a null inner array alike. A bad index is therefore
        // indistinguishable from a missing tag.
        try
        {
            // Each map type accepts only the shapes listed under it. CLUSTER or SERIES with an
            // ImageMapInfo[][][] falls through and returns null. A null infoArray matches no
            // instanceof test.
            if (mapType == ImageMapRules.POINT)
            {
                if (infoArray instanceof ImageMapInfo[][][])
                {
                    ImageMapInfo[][][] temp = (ImageMapInfo[][][])infoArray;
                    // -10 selects the last cluster of that series. For example, temp[2].length of
                    // 5 gives cluster 4. An empty series gives -1, which the next check then
                    // rejects.
                    if (seriesIndex >= 0 && clusterIndex == -10)
                    {
                        clusterIndex = temp[seriesIndex].length - 1;
                    }
                    // Negative indices other than -10 return null without touching the array.
                    // Indices that are too large throw and end up as null.
                    if (seriesIndex >= 0 && clusterIndex >= 0 && pointIndex >= 0)
                    {
                        info = temp[seriesIndex][clusterIndex][pointIndex];
                    }
                }
                else if (infoArray instanceof ImageMapInfo[][])
                {
                    ImageMapInfo[][] temp = (ImageMapInfo[][])infoArray;
                    // In this 2D shape for POINT, seriesIndex is ignored and the first dimension
                    // is the cluster. -10 resolves to temp.length - 1.
                    if (clusterIndex == -10)
                    {
                        clusterIndex = temp.length - 1;
                    }
                    if (clusterIndex >= 0 && pointIndex >= 0)
                    {
                        info = temp[clusterIndex][pointIndex];
                    }
                }
                else if (infoArray instanceof ImageMapInfo[])
                {
                    // A 1D array under POINT is indexed by point only. The series and cluster
                    // indices are ignored.
                    ImageMapInfo[] temp = (ImageMapInfo[])infoArray;
                    if (pointIndex >= 0)
                    {
                        info = temp[pointIndex];
                    }
                }
                else if (infoArray instanceof ImageMapInfo)
                {
                    // A single ImageMapInfo answers every index, so every point shares the same
                    // href and alt strings.
                    info = (ImageMapInfo)infoArray;
                }
            }
            else if (mapType == ImageMapRules.CLUSTER)
            {
                if (infoArray instanceof ImageMapInfo[][])
                {
                    ImageMapInfo[][] temp = (ImageMapInfo[][])infoArray;
                    // In CLUSTER mode clusterIndex is ignored, and -10 is never resolved here. The
                    // second index is pointIndex.
                    if (seriesIndex >= 0 && pointIndex >= 0)
                    {
                        info = temp[seriesIndex][pointIndex];
                    }
                }
                else if (infoArray instanceof ImageMapInfo[])
                {
                    // A 1D array under CLUSTER is indexed by pointIndex alone.
                    ImageMapInfo[] temp = (ImageMapInfo[])infoArray;
                    if (pointIndex >= 0)
                    {
                        info = temp[pointIndex];
                    }
                }
                else if (infoArray instanceof ImageMapInfo)
                {
                    info = (ImageMapInfo)infoArray;
                }
            }
            else if (mapType == ImageMapRules.SERIES)
            {
                if (infoArray instanceof ImageMapInfo[][])
                {
                    ImageMapInfo[][] temp = (ImageMapInfo[][])infoArray;
                    // In SERIES mode pointIndex is ignored. -10 resolves to the last entry of the
                    // given series row.
                    if (seriesIndex >= 0 && clusterIndex == -10)
                    {
                        clusterIndex = temp[seriesIndex].length - 1;
                    }
                    if (seriesIndex >= 0 && clusterIndex >= 0)
                    {
                        info = temp[seriesIndex][clusterIndex];
                    }
                }
                else if (infoArray instanceof ImageMapInfo[])
                {
                    ImageMapInfo[] temp = (ImageMapInfo[])infoArray;
                    // A 1D array under SERIES is indexed by clusterIndex, and seriesIndex is
                    // ignored. For example, -10 on an array of length 3 reads entry 2.
                    if (clusterIndex == -10)
                    {
                        clusterIndex = temp.length - 1;
                    }
                    if (clusterIndex >= 0)
                    {
                        info = temp[clusterIndex];
                    }
                }
                else if (infoArray instanceof ImageMapInfo)
                {
                    info = (ImageMapInfo)infoArray;
                }
            }
        }
        catch (Exception ex)
        {
        }
        // The result is null when no shape matched the map type, an index was negative, or an
        // exception was caught.
        return info;
    }
}
