package com.klg.jclass.schart.service;

import com.klg.jclass.schart.JCServerChart;
import com.klg.jclass.schart.JCServerChartFactory;
import com.klg.jclass.util.io.LoadServerProperties;
import com.klg.jclass.util.server.JCServerUtilities;
import com.klg.jclass.util.swing.encode.JCEncodeComponent;

import java.awt.Dimension;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ChartServiceBean implements Serializable, Cloneable {
    protected String cache = CACHE_NONE;
    protected String name;
    protected String chartXmlUrl;
    protected String dataXmlUrl;
    protected String dataFlatUrl;
    protected String extraXmlText;
    protected String javaClass;
    protected String encoding = PNG_ENCODING;
    protected int border = -1;
    protected boolean extraXmlHasPriority = false;
    protected boolean debug;
    protected String imageMapName;
    protected Map customParameters;

    public static final String KEY_PREFIX = "JClassServerChart";

    public static final String JPG_ENCODING = "jpg";
    public static final String JPEG_ENCODING = "jpeg";
    public static final String GIF_ENCODING = "gif";
    public static final String PNG_ENCODING = "png";
    public static final String SWF_ENCODING = "swf";
    public static final String FLASH_ENCODING = "flash";
    public static final String SVG_ENCODING = "svg";
    public final static String[] encodingList =
    {JPG_ENCODING, JPEG_ENCODING, GIF_ENCODING, PNG_ENCODING,
            SWF_ENCODING, FLASH_ENCODING, SVG_ENCODING
    };
    public static final String CACHE_NONE = "none";
    public static final String CACHE_ONCE = "once";
    public static final String CACHE_SESSION = "session";
    public static final String CACHE_SERVLET_CONTEXT = "servletContext";
    public static final int CACHE_RULE_NONE = 1;
    public static final int CACHE_RULE_ONCE = 2;
    public static final int CACHE_RULE_SESSION = 3;
    public static final int CACHE_RULE_SERVLET_CONTEXT = 4;
    protected int cacheRule = CACHE_RULE_NONE;
    protected boolean cacheSet = false;
    protected byte image[];
    protected String imageMap;
    protected Dimension chartSize = null;

    /**
     * Returns a copy of this bean. The custom parameters map and the
     * generated image are shared with the source object.
     */
    public Object clone() {
        ChartServiceBean newBean = new ChartServiceBean();
        newBean.cache = cache;
        newBean.name = name;
        newBean.chartXmlUrl = chartXmlUrl;
        newBean.dataXmlUrl = dataXmlUrl;
        newBean.dataFlatUrl = dataFlatUrl;
        newBean.extraXmlText = extraXmlText;
        newBean.javaClass = javaClass;
        newBean.customParameters = customParameters;
        newBean.encoding = encoding;
        newBean.extraXmlHasPriority = extraXmlHasPriority;
        newBean.debug = debug;
        newBean.border = border;
        newBean.imageMapName = imageMapName;
        // image, imageMap and chartSize are written by createChart under this object's lock, so
        // they are read under the same lock. customParameters is the same map in both beans, so
        // addCustomParameter on one is seen by the other.
        synchronized (this) {
            newBean.image = image;
            newBean.imageMap = imageMap;
            newBean.chartSize = chartSize;
        }
        newBean.cacheRule = cacheRule;
        return newBean;
    }

    /**
     * Return true if this bean represents the same configuration values;
     * the generated image is not compared.
     */
    public boolean equals(Object core) {
        if (this == core) {
            return true;
        }
        if (!(core instanceof ChartServiceBean)) {
            return false;
        }
        ChartServiceBean that = (ChartServiceBean) core;

        if (!cache.equals(that.cache)) {
            return false;
        }
        String s = that.chartXmlUrl;
        if (chartXmlUrl != null ? !chartXmlUrl.equals(s) : s != null) {
            return false;
        }
        s = that.dataFlatUrl;
        if (dataFlatUrl != null ? !dataFlatUrl.equals(s) : s != null) {
            return false;
        }
        s = that.dataXmlUrl;
        if (dataXmlUrl != null ? !dataXmlUrl.equals(s) : s != null) {
            return false;
        }
        s = that.encoding;
        if (encoding != null ? !encoding.equals(s) : s != null) {
            return false;
        }
        s = that.javaClass;
        if (javaClass != null ? !javaClass.equals(s) : s != null) {
            return false;
        }
        s = that.imageMapName;
        if (imageMapName != null ? !imageMapName.equals(s) : s != null) {
            return false;
        }
        Map m = that.customParameters;
        if (customParameters != null ? !customParameters.equals(m) : m != null) {
            return false;
        }
        s = that.extraXmlText;
        if (extraXmlText != null ? !extraXmlText.equals(s) : s != null) {
            return false;
        }
        if (extraXmlHasPriority != that.extraXmlHasPriority) {
            return false;
        }
        if (that.border != border) {
            return false;
        }
        s = that.name;
        if (name != null ? !name.equals(s) : s != null) {
            return false;
        }
        return true;
    }

    /**
     * This uses the same fields as equals, so equal beans hash alike. Border and the priority flag
     * are added without the multiplier. For example, border -1 with the flag off adds -1. Overflow
     * wraps silently.
     */
    public int hashCode() {
        int result = cache.hashCode();
        int c = 29;

        result = c * result + (name != null ? name.hashCode() : 0);
        result = c * result + (chartXmlUrl != null ? chartXmlUrl.hashCode() : 0);
        result = c * result + (dataXmlUrl != null ? dataXmlUrl.hashCode() : 0);
        result = c * result + (dataFlatUrl != null ? dataFlatUrl.hashCode() : 0);
        result = c * result + (extraXmlText != null ? extraXmlText.hashCode() : 0);
        result = c * result + (javaClass != null ? javaClass.hashCode() : 0);
        result = c * result + (imageMapName != null ? imageMapName.hashCode() : 0);
        result = c * result + (customParameters != null ? customParameters.hashCode() : 0);
        result = c * result + (encoding != null ? encoding.hashCode() : 0)
                + border + (extraXmlHasPriority ? 1 : 0);
        return result;
    }

    /**
     * This is the decimal text of hashCode, which may be negative, such as "-4127". Equal
     * configurations share an id, and different ones can collide.
     */
    public String getId() {
        return hashCode() + "";
    }

    /**
     * Clear out the bean for later reuse.
     */
    public void release() {
        // These are the same defaults as the field initializers, so a released bean equals a new
        // one.
        cache = CACHE_NONE;
        cacheSet = false;
        name = null;
        chartXmlUrl = null;
        dataXmlUrl = null;
        dataFlatUrl = null;
        extraXmlText = null;
        javaClass = null;
        encoding = PNG_ENCODING;
        extraXmlHasPriority = false;
        border = -1;
        debug = false;
        imageMapName = null;
        customParameters = null;
        cacheRule = CACHE_RULE_NONE;
        synchronized (this) {
            image = null;
            imageMap = null;
            chartSize = null;
        }
    }

    public String getCache() {
        return cache;
    }

    /**
     * Set the caching rule: <code>none</code>, <code>once</code>,
     * <code>session</code> or <code>servletContext</code>. A null or
     * empty value means <code>none</code>.
     *
     * @exception IllegalArgumentException The value is not one of the
     *       required values.
     */
    public void setCache(String cache) {
        // calcCacheRule throws before any field is assigned, so an invalid value leaves the bean
        // unchanged. The text is stored with its case as given, while the rule ignores case.
        if (cache == null || cache.length() == 0) {
            cache = CACHE_NONE;
        }
        cacheRule = calcCacheRule(cache);
        this.cache = cache;
        cacheSet = true;
    }

    /**
     * Returns the name used for the caching.
     */
    public String getName() {
        return name;
    }

    /**
     * Set the name for the caching.
     */
    public void setName(String s) {
        // An empty string is stored as null, so "" and null behave the same in the chart build,
        // equals and hashCode. The same rule applies to the other string setters.
        if (s != null && s.length() == 0) {
            s = null;
        }
        name = s;
    }

    /**
     * Returns the image map name used in the HTML page.
     */
    public String getImageMapName() {
        return imageMapName;
    }

    /**
     * Sets the image map name used in the HTML page.
     */
    public void setImageMapName(String s) {
        if (s != null && s.length() == 0) {
            s = null;
        }
        imageMapName = s;
    }

    /**
     * Returns the file name whose XML will be used for this chart
     */
    public String getChartXml() {
        return chartXmlUrl;
    }

    /**
     * Sets the file name of the chart's XML
     */
    public void setChartXml(String s) {
        if (s != null && s.length() == 0) {
            s = null;
        }
        chartXmlUrl = s;
    }

    /**
     * Returns the data XML file
     */
    public String getDataXml() {
        return dataXmlUrl;
    }

    /**
     * Sets the data XML file
     */
    public void setDataXml(String s) {
        if (s != null && s.length() == 0) {
            s = null;
        }
        dataXmlUrl = s;
    }

    /**
     * Returns the data flat file
     */
    public String getDataFlat() {
        return dataFlatUrl;
    }

    /**
     * Sets the name of the data flat text input file.
     */
    public void setDataFlat(String s) {
        if (s != null && s.length() == 0) {
            s = null;
        }
        dataFlatUrl = s;
    }

    /**
     * Returns the builder class that is used to generate this chart if any
     */
    public String getJavaClass() {
        return javaClass;
    }

    /**
     * Sets the java class that is used to build the chart.
     */
    public void setJavaClass(String s) {
        if (s != null && s.length() == 0) {
            s = null;
        }
        javaClass = s;
    }

    /**
     * Returns the parameters for the ChartBuilder if any
     */
    public Map getCustomParameters() {
        return customParameters;
    }

    /**
     * Sets the parameters for ChartBuilder
     */
    public void setCustomParameters(Map m) {
        customParameters = m;
    }

    /**
     * Adds a parameter to the custom parameters for ChartBuilder. If the custom
     * parameters have not been set yet, a new map is created for them.
     */
    public void addCustomParameter(String key, String value) {
        if (customParameters == null) {
            customParameters = new HashMap();
        }
        customParameters.put(key, value);
    }

    /**
     * Get the border around the chart in pixels.
     */
    public int getBorder() {
        return border;
    }

    /**
     * Allow the user to set the border around the chart in pixels.
     */
    public void setBorder(int x) {
        // Only non-negative values are accepted here. The default of -1 comes only from the field
        // initializer and release.
        if (x < 0) {
            throw new IllegalArgumentException("Border width must be non-negative");
        }
        border = x;
    }

    /**
     Returns true if debugging is on.
    */
    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean x) {
        debug = x;
    }

    /**
     * Return the current encoding string. See the
     * <code>setEncoding()</code> method to see the legal values for the
     * encoding string.
     */
    public String getEncoding() {
        return encoding;
    }

    /**
     * Sets the desired encoding. The valid values for this property are
     *         <ul>
     *         <li>  <code>jpg</code> or <code>jpeg</code> for JPEG format </li>
     *         <li>  <code>png</code> for PNG format </li>
     *         <li>  <code>gif</code> for GIF format </li>
     *         <li>  <code>swf</code> or <code>flash</code> for SWF format </li>
     *         <li>  <code>svg</code> for SVG format </li>
     *         </ul>
     */
    public void setEncoding(String newEncoding) {
        // A null or empty value keeps the current encoding instead of resetting it.
        if (newEncoding == null || newEncoding.length() == 0) {
            return;
        }
        boolean found = false;
        for (int i = 0; i < encodingList.length; i++) {
            if (encodingList[i].equalsIgnoreCase(newEncoding)) {
                found = true;
                break;
            }
        }
        if (!found) {
            throw new IllegalArgumentException("Invalid encoding: " + newEncoding);
        }
        // The value is stored in lower case because run compares it case-sensitively against the
        // constants. For example, "JPG" becomes "jpg".
        encoding = newEncoding.toLowerCase();
    }

    /**
     * Returns the caching rule in place.
     */
    public int getCacheRule() {
        return cacheRule;
    }

    /**
     * Create the image and the image map if a name has been specified.
     */
    public synchronized byte[] createChart(HttpServletRequest request, ServletContext container, boolean full) throws Exception {
        // A cached image short-circuits the whole build. A size-only call (full false) leaves
        // image null, so a later full call builds the chart again.
        if (image != null) {
            return image;
        }
        // Create a runnable object thus ensuring the creating of the
        // chart happens on the Swing thread
        ExecuteChartCreationOnSwingThread executor = new ExecuteChartCreationOnSwingThread(request, container, full);
        // The builder runs on the Swing thread while this thread holds the bean's lock. Any
        // Exception is caught there and rethrown below, so callers see build failures as if they
        // happened on their own thread.
        JCServerUtilities.invokeAndWait(executor);
        // if an exception occurred rethrow it
        if (executor.getException() != null) {
            throw executor.getException();
        }
        return image;
    }

    /**
     * Get the image map. Values are written
     * as HTML usually
     */
    public String getImageMap(HttpServletRequest request, ServletContext container) throws Exception {
        // Only a full build sets the image map, so this checks image rather than imageMap, which
        // can legitimately stay null.
        synchronized (this) {
            if (image == null) {
                createChart(request, container, true);
            }
            return imageMap;
        }
    }

    public Dimension getChartSize(HttpServletRequest request, ServletContext container) throws Exception {
        if (chartSize == null) {
            createChart(request, container, false);
        }
        return chartSize;
    }

    public String getExtraXmlText() {
        return extraXmlText;
    }

    /**
     * Sets extra XML text that is applied to the chart.
     */
    public void setExtraXmlText(String x) {
        if (x != null && x.length() == 0) {
            x = null;
        }
        extraXmlText = x;
    }

    public boolean getExtraXmlHasPriority() {
        return extraXmlHasPriority;
    }

    public void setExtraXmlHasPriority(boolean x) {
        extraXmlHasPriority = x;
    }

    /**
     * Null or "none" in any case gives CACHE_RULE_NONE, and any unrecognised text throws, so 0 is
     * never returned.
     */
    public static final int calcCacheRule(String x) {
        int ret = 0;
        if (x != null && !x.equalsIgnoreCase(CACHE_NONE)) {
            if (x.equalsIgnoreCase(CACHE_ONCE)) {
                ret = CACHE_RULE_ONCE;
            } else if (x.equalsIgnoreCase(CACHE_SESSION)) {
                ret = CACHE_RULE_SESSION;
            } else if (x.equalsIgnoreCase(CACHE_SERVLET_CONTEXT)) {
                ret = CACHE_RULE_SERVLET_CONTEXT;
            } else {
                throw new IllegalArgumentException("Invalid value for cache = \"" + x + "\"");
            }
        } else {
            ret = CACHE_RULE_NONE;
        }
        return ret;
    }

    /**
     * Convenience utility for anybody building with these beans that
     * might want to stick a string of text into an HTML page.
     */
    public static String expandHtmlText(String value) {
        // Null gives an empty string. Each of the five markup characters becomes an entity, and
        // every other character is copied as is. For example, a<b&'c' becomes
        // a&lt;b&amp;&apos;c&apos;.
        if (value == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            switch (ch) {
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '&':
                    sb.append("&amp;");
                    break;
                case '\'':
                    sb.append("&apos;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                default:
                    sb.append(ch);
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Runs the server chart construction code on the Swing thread.
     */
    private class ExecuteChartCreationOnSwingThread implements Runnable {
        private HttpServletRequest request;
        private ServletContext context;
        private boolean createImage;
        private LoadServerProperties lsp;
        private Exception exception;
        private static final int xml_type = 1;

        private ExecuteChartCreationOnSwingThread(HttpServletRequest request, ServletContext context, boolean createImage) {
            this.request = request;
            this.context = context;
            this.createImage = createImage;
            // Relative chart and data URLs are resolved against this servlet context and the
            // request's URL prefix.
            lsp = new LoadServerProperties();
            lsp.setResolvingServletContext(context);
            lsp.setRelativeURLPrefixFromServletRequest(request);
        }

        public Exception getException() {
            return exception;
        }

        /**
         * Sources are tried in a fixed order, and the first one that yields a chart is the base.
         * The order is priority extra XML, then the chart XML URL, then the builder's createChart,
         * then non-priority extra XML. After that come builder configuration, extra XML as an
         * overlay, XML data, flat data, and builder population, so later steps can overwrite
         * settings from earlier ones.
         */
        public void run() {
            try {
                ChartBuilder ig = null;
                if (javaClass != null) {
                    ig = (ChartBuilder) java.lang.Class.forName(javaClass).newInstance();
                }
                JCServerChart jsc = null;
                boolean isExtraAlreadyPopulated = false;
                if (extraXmlHasPriority && extraXmlText != null && extraXmlText.length() > 0) {
                    jsc = createChartFromXmlText(extraXmlText);
                    isExtraAlreadyPopulated = true;
                }
                if (jsc == null && chartXmlUrl != null) {
                    jsc = createChartFromXmlUrl(chartXmlUrl);
                }
                if (jsc == null && ig != null) {
                    jsc = ig.createChart(request, context, customParameters);
                }
                // This is reached only when no earlier source produced a chart, and then
                // non-priority extra XML becomes the base.
                if (jsc == null && (!extraXmlHasPriority && extraXmlText != null && extraXmlText.length() > 0)) {
                    jsc = createChartFromXmlText(extraXmlText);
                    isExtraAlreadyPopulated = true;
                }
                // All four sources were absent or produced nothing.
                if (jsc == null) {
                    throw new IllegalArgumentException("Failed to create chart from specified parameters");
                }
                if (ig != null) {
                    ig.configureChart(jsc, request, context, customParameters);
                }
                // When extraXmlHasPriority is true, the extra text is used only as the base chart
                // and never as an overlay. The flag stops the text from being applied twice when
                // it has already served as the base.
                if (!isExtraAlreadyPopulated && !extraXmlHasPriority && (extraXmlText != null && extraXmlText.length() > 0)) {
                    populateChartFromXmlText(jsc, extraXmlText);
                    isExtraAlreadyPopulated = true;
                }
                // Data type 3 is XML data, type 2 is flat data
                if (dataXmlUrl != null) {
                    populateChartFromUrl(jsc, dataXmlUrl, 3);
                }
                if (dataFlatUrl != null) {
                    populateChartFromUrl(jsc, dataFlatUrl, 2);
                }
                if (ig != null) {
                    ig.populateChart(jsc, request, context, customParameters);
                }
                JCEncodeComponent.Encoding e = null;
                boolean isImageMap = false;
                // Get the desired encoding
                if (encoding.equals(ChartServiceBean.JPG_ENCODING) || encoding.equals(ChartServiceBean.JPEG_ENCODING)) {
                    e = JCEncodeComponent.JPEG;
                } else if (encoding.equals(ChartServiceBean.PNG_ENCODING)) {
                    e = JCEncodeComponent.PNG;
                } else if (encoding.equals(ChartServiceBean.FLASH_ENCODING) || encoding.equals(ChartServiceBean.SWF_ENCODING)) {
                    e = JCEncodeComponent.SWF;
                    // Only SWF can carry an embedded image map. Other formats get an HTML map
                    // after encoding.
                    if (imageMapName != null) {
                        isImageMap = true;
                    }
                } else if (encoding.equals(ChartServiceBean.SVG_ENCODING)) {
                    e = JCEncodeComponent.SVG;
                } else if (encoding.equals(ChartServiceBean.GIF_ENCODING)) {
                    e = JCEncodeComponent.GIF;
                } else {
                    throw new IllegalArgumentException("Unknown encoding = " + encoding);
                }
                // chartSize is assigned before the zero check, so a zero-sized chart still leaves
                // its size stored after the exception.
                chartSize = jsc.getSize();
                if (chartSize.width == 0 || chartSize.height == 0) {
                    throw new IllegalArgumentException("Size of chart is zero.");
                }
                // A size-only request stops here, after chartSize is set but before any encoding,
                // so image stays null.
                if (!createImage) {
                    return;
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                if (isImageMap) {
                    jsc.encodeAsSWFWithImageMap(baos);
                } else {
                    jsc.encodeWithExceptions(e, baos);
                }
                baos.close();
                image = baos.toByteArray();
                // If we're supposed to create an image map, do so now
                // For SWF the image map is already created
                if (imageMapName != null && !isImageMap) {
                    CharArrayWriter caw = new CharArrayWriter();
                    jsc.writeHtmlImageMap(caw, imageMapName);
                    imageMap = caw.toString();
                }
            } catch (Exception e) {
                exception = e;
            }
        }

        /**
         * The XML is applied to a fresh, empty server chart rather than to an existing one.
         */
        private JCServerChart createChartFromXmlUrl(String xmlUrl) throws IOException {
            JCServerChart jsc = new JCServerChart();
            JCServerChartFactory.updateServerChart(jsc, "", xml_type, xmlUrl, lsp);
            return jsc;
        }

        private JCServerChart createChartFromXmlText(String xmlText) throws IOException {
            JCServerChart jsc =
                    JCServerChartFactory.makeServerChartFromString(
                    xmlText, lsp, "", xml_type);
            return jsc;
        }

        private void populateChartFromUrl(JCServerChart jsc, String url, int urlType) throws IOException {
            JCServerChartFactory.updateServerChartWithData(jsc, urlType, url, lsp);
        }

        private void populateChartFromXmlText(JCServerChart jsc, String xmlText) throws IOException {
            JCServerChartFactory.updateServerChartFromString(
                    jsc, xmlText, lsp, "", xml_type);
        }
    }
}
