package com.klg.jclass.schart;

/**
 * This class defines the rules by which href and alt strings are associated with points
 * in a chart. The rules can be applied to associate the specified strings with individual 
 * points, all points in a cluster or all points in a series. The location of the hotspot
 * in the image map area tag can be defined for individual data points only. This
 * is also applied to all clusters and series, if applicable.
 * <br><br>
 * To use this class, create an ImageMapRules object to define the rules for associating
 * tags with a ChartDataView. The ChartDataView is required to ensure that the data 
 * associated with the data supplied by the user is valid (for example, number of
 * series, data points per series match the information supplied to this class).
 * <pre>
 *      ImageMapRules rules = new ImageMapRules(ChartDataView object, int series number);
 * </pre>
 * To ensure that a URL string and alt tag information has been specified for each data series,
 * create an ImageMapTags object with that information. For a chart with three data series, 
 * for example, the following code will create the required objects to ensure that the
 * tag information has been provided for each entry.
 * <pre>
 *      String[] tags = new String[numberOfSeries];
 *      // assign tags to each series
 *      for (int i = 0; i < numberOfSeries; i++) {
 *          tags[i] = "This is tag for series " + (i + 1);
 *      }
 *      String altString  = "This is series info.";
 *      String[] altTags = new String[numberOfSeries];
 *      altTags[0] = altString;
 *      // assign alt strings to each tag
 *      for (int i = 1; i < numberOfSeries; i++) {
 *          altTags[i] = "Here is Info for series " + (i + 1);
 *      }
 * </pre>
 * Linking the URL string and alt tag information to the chart data for the given rules:
 * <pre>
 *      // associate the tags with the data series
 *      JCImageMap map = new JCImageMap(rules, tags, altTags);
 *      // create the image map info string in a form that can be attached to an img tag
 *      String hrefMap = map.getImageMapString();
 * </pre>
 * 
 */
public class ImageMapTagRules extends ImageMapTags
{
    /**
     * Constructs an object that describes associated URL (href string)
     * and ALT text (ALT string) with the corresponding image map data 
     * of the chart. Initially, no image map is associated with the chart. 
     * Use the setTagStrings methods for setting the image map information.
     */
    public ImageMapTagRules()
    {
        // This class adds no state or behaviour. Every constructor only forwards to ImageMapTags.
        super();
    }
    
    /**
     * Constructs an object that describes associated URL (href string)
     * and ALT text (ALT string) with the corresponding image map data 
     * of the chart. The hrefTagStrings and altTagStrings are not required,
     * either can be null if not needed.
     * 
     * @param hrefTagStrings the URLs to be linked with the image map data
     *            of corresponding chart type.
     * @param altTagStrings  the ALT text to be linked with the image map data 
     *            of corresponding chart type.
     * @see #setTagStringsForAllPoints(java.lang.String[][][], java.lang.String[][][])
     * @see #setTagStrings(java.lang.Object, java.lang.Object)
     */
    public ImageMapTagRules(String[][][] hrefTagStrings, String[][][] altTagStrings)
    {
        // Passing a literal null for both arguments does not compile without a cast. String[][][],
        // String[][] and Object all match, and neither array type is a subtype of the other.
        super(hrefTagStrings, altTagStrings);
    }
    
    /**
     * Constructs an object that describes associated URL (href string)
     * and ALT text (ALT string) with the corresponding image map data 
     * of the chart. The hrefTagStrings array describes URLs to be linked 
     * with the image map data of corresponding chart. The indicies of the 
     * array map directly to the chart data. For example, the first text tag 
     * string corresponds to the first data series. The first text tag string for 
     * the first data series represents a URL string (href string).
     * The altTagStrings array describes ALT text to be linked with the 
     * image map data of corresponding chart type. Thus, the first text tag
     * string for the first data series specifies the ALT text for the
     * first data series.
     * <br><br>
     * The hrefTagStrings and altTagStrings are not required, either can be null 
     * if not needed.
     * 
     * @param hrefTagStrings the URLs to be linked with the image map data
     *            of the specified chart type.
     * @param altTagStrings  the ALT text to be linked with the image map data 
     *            of the specified chart type.
     * @see #setTagStringsForAllClusters(java.lang.String[][], java.lang.String[][])
     * @see #setTagStrings(java.lang.Object, java.lang.Object)
     */
    public ImageMapTagRules(String[][] hrefTagStrings, String[][] altTagStrings)
    {
        // The 2D strings are converted once here. Whether the first index means series or cluster
        // is decided later, by the map type of the ImageMapRules used at lookup.
        super(hrefTagStrings, altTagStrings);
    }
    
    /**
     * Constructs an object that describes associated URL (href string)
     * and ALT text (ALT string) with the corresponding image map data 
     * of the chart. The hrefTagStrings array describes URLs to be linked 
     * with the image map data of corresponding chart. The indicies of the 
     * array map directly to the chart data. For example, the first text tag 
     * string corresponds to the first data series. The first text tag string for 
     * the first data series represents a URL string (href string).
     * <br><br>
     * The altTagStrings array describes ALT text to be linked with the 
     * image map data of corresponding chart type. Thus, the first text tag
     * string for the first data series specifies the ALT text for the
     * first data series.
     * <br><br>
     * The hrefTagStrings and altTagStrings are not required, either can be null 
     * if not needed.
     * 
     * @param hrefTagStrings the URLs to be linked with the image map data
     *            of the specified chart type.
     * @param altTagStrings  the ALT text to be linked with the image map data 
     *            of the specified chart type.
     * @see #setTagStringsForSeries(java.lang.String[][], java.lang.String[][])
     * @see #setTagStrings(java.lang.Object, java.lang.Object)
     */
    public ImageMapTagRules(Object hrefTagStrings, Object altTagStrings)
    {
        // This overload is chosen whenever the arguments are declared as Object, even if they hold
        // String arrays at run time. ImageMapInfo.createImageMapInfoArray then handles whatever is
        // passed.
        super(hrefTagStrings, altTagStrings);
    }
    
}
