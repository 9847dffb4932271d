/*
 * Renders a chart as a JSP custom tag. The container supplies the page context and parent, the
 * body is included, and at the end tag the tag builds an HTML fragment, prints it and releases its
 * state. The fragment points at a chart service URL built from the context path, the service path
 * and a query string. When getCacheRule returns 1 the query carries the chart settings; otherwise
 * it carries only the cache mode and the id. SVG and Flash encodings produce an embed element
 * sized from the chart, other encodings an img element with an optional image map. Nested
 * ChartXmlTag and JavaParamTag instances pass extra XML and custom parameters into the inherited
 * bean fields before this tag's end tag runs.
 */
package com.klg.jclass.schart.service;

import java.awt.Dimension;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.Iterator;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class ChartTag
    extends             com.klg.jclass.schart.service.ChartServiceBean
    implements          javax.servlet.jsp.tagext.Tag
{

    /**
     * Name of the context init parameter that generateHtml reads when no serviceUrl was set on the
     * tag.
     */
    public static final String SERVICE_URL_INIT_PARAM             = "com.klg.jclass.schart.service.ServiceUrl";
    /**
     * Returned in place of the chart markup whenever generateHtml cannot build it, so the page
     * still renders an element.
     */
    public static final String HTML_ERROR_STRING               = "<img src=\"\" title=\"JClass ServerChart Image Error\" alt=\"JClass ServerChart Image Error\" />";
    public static final String ERROR_STRING                            = "JClass ServerChart JSP ChartTag Error";

    protected javax.servlet.jsp.tagext.Tag parent                      = null;
    protected javax.servlet.jsp.PageContext pageContext                = null;
    /**
     * Service path relative to the context path; generateHtml fills it from the init parameter
     * when null, prefixes a missing slash and keeps the result here.
     */
    protected String                        serviceUrl                 = null;
    protected String                        serviceUrlType             = null;

   /**
    * sets the page context
    * @param pageContext the page context
    */
    public void setPageContext(PageContext pageContext)
    {
        this.pageContext = pageContext;
    }

   /**
    * sets the parent
    * @param parent the parent
    */
    public void setParent(Tag parent)
    {
        this.parent = parent;
    }

   /**
    * gets the parent
    * @return the parent
    */
    public Tag getParent()
    {
        return this.parent;
    }

    /**
     * code to execute when we start the tag
     * @return EVAL_BODY_INCLUDE
     * @exception JspException
     */
    public int doStartTag() throws JspException
    {
        // The body is included so nested param and XML tags run and hand their values to this tag
        // before doEndTag.
        int val = javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE;

        return val;
    }

    /**
     * code to execute when we end the tag
     * @return EVAL_PAGE
     * @exception JspException
     */
    public int doEndTag() throws JspException
    {
        String output = generateHtml();

        try
        {
            this.pageContext.getOut().println(output);
        }
        catch (IOException e)
        {
            if(this.debug)
                e.printStackTrace();
            // The IOException is wrapped so the container sees a JspException; the stack trace is
            // printed only in debug mode.
            throw new JspException("Could not write to JspWriter because:\n" + e.toString());
        }
        finally
        {
            // Runs whether or not the write failed, clearing parent, page context and chartXmlUrl
            // so the instance can be reused.
            release();
        }

        return javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
    }

    protected String generateHtml()
    {
        ServletContext context = this.pageContext.getServletContext();
        HttpServletRequest request = (HttpServletRequest)this.pageContext.getRequest();

        if (this.serviceUrl == null)
            this.serviceUrl = context.getInitParameter(ChartTag.SERVICE_URL_INIT_PARAM);

        // Reached when neither the tag attribute nor the init parameter supplied a path; the
        // problem is logged and the error fragment is emitted.
        if (this.serviceUrl == null)
        {
            handleException(new IllegalStateException("serviceUrl must be specified in the tag OR in the web.xml"), this.debug);
            return ChartTag.HTML_ERROR_STRING;
        }

        // For example, serviceUrl "chart" with context path "/app" gives the base "/app/chart".
        if (!this.serviceUrl.startsWith("/"))
            this.serviceUrl = "/" + this.serviceUrl;

        StringBuffer buffer = new StringBuffer(request.getContextPath() + this.serviceUrl);

        boolean svgFormat = this.encoding.equals("svg");
        boolean flashFormat = this.encoding.equals("swf") || this.encoding.equals("flash");
        // An image map only applies to img output; Flash passes the map name as a query parameter
        // further down instead.
        boolean useImageMap = (this.imageMapName != null) && !svgFormat && !flashFormat;
        // With cache rule 1, extra XML text, or an unset cache combined with an image map, SVG or
        // Flash, forces the cache to "once". The rule is then read again because setCache may
        // change what getCacheRule returns.
        boolean onceCache = (this.extraXmlText != null) || (!this.cacheSet && (useImageMap || svgFormat || flashFormat));
        if ((getCacheRule() == 1) && onceCache)
            setCache("once");

        int cacheVal = getCacheRule();
        if (cacheVal != 1)
        {
            // the chart is served from the cache, so only its id is passed
            buffer.append("?cache=");
            buffer.append(this.cache);

            buffer.append("&id");
            buffer.append("=");
            buffer.append(getId());
        }
        else
        {
            // With rule 1 every setting travels in the query string. Values passed through
            // encodeParam are URL-encoded; for example, a dataXml of "d.xml?x=1" becomes
            // "d.xml%3Fx%3D1".
            buffer.append("?" + "cache" + "=");
            buffer.append(this.cache);

            buffer.append("&");
            buffer.append("encoding");
            buffer.append("=");
            buffer.append(this.encoding);

            if (this.chartXmlUrl != null)
            {
                buffer.append("&");
                buffer.append("chartXml");
                buffer.append("=");
                buffer.append(encodeParam(this.chartXmlUrl));
            }

            if (this.dataXmlUrl != null)
            {
                buffer.append("&");
                buffer.append("dataXml");
                buffer.append("=");
                buffer.append(encodeParam(this.dataXmlUrl));
            }

            if (this.dataFlatUrl != null)
            {
                buffer.append("&");
                buffer.append("dataFlat");
                buffer.append("=");
                buffer.append(encodeParam(this.dataFlatUrl));
            }

            if (this.javaClass != null)
            {
                buffer.append("&");
                buffer.append("javaClass");
                buffer.append("=");
                buffer.append(this.javaClass);
            }
            // A negative border counts as unset and is left out of both the query string and the
            // img attributes.
            if (this.border >= 0)
            {
                buffer.append("&");
                buffer.append("border");
                buffer.append("=");
                buffer.append(this.border + "");
            }

            if (flashFormat && (this.imageMapName != null))
            {
                buffer.append("&");
                buffer.append("imageMapName");
                buffer.append("=");
                buffer.append(encodeParam(this.imageMapName));
            }

            // Entries with a null key or a null value are skipped, and the order follows the map's
            // iteration order.
            if (this.customParameters != null)
            {
                Iterator iterator = this.customParameters.keySet().iterator();
                while (iterator.hasNext())
                {
                    String key = (String)iterator.next();
                    if (key != null)
                    {
                        String value = (String)this.customParameters.get(key);
                        if (value != null)
                        {
                            buffer.append("&");
                            buffer.append(key);
                            buffer.append("=");
                            buffer.append(encodeParam(value));
                        }
                    }
                }
            }

            if(this.name != null)
            {
                buffer.append("&");
                buffer.append("name");
                buffer.append("=");
                buffer.append(encodeParam(this.name));
            }
        }

        // Appended for every cache rule, unlike the settings above.
        if (this.debug)
        {
            buffer.append("&");
            buffer.append("debug");
            buffer.append("=");
            buffer.append(this.debug);
        }

        ChartServiceBean pureBean = null;
        // For rules 3 and 4, a bean stored earlier under this id is looked up; if one is found, it
        // answers the size and image-map calls instead of this tag.
        if ((cacheVal == 3) || (cacheVal == 4))
        {
            pureBean = Cache.getFromCache(request, context, cacheVal, getId());
        }

        if (pureBean == null)
            pureBean = this;

        StringBuffer buf = new StringBuffer();

        // Placeholder expansion runs on the finished URL, after all parameters are appended.
        String url = ChartServiceBean.expandHtmlText(buffer.toString());

        String errorStringStack = null;
        if(svgFormat)
        {
            // SVG format
            //
            errorStringStack = null;
            Dimension size;
            try
            {
                // The embed element needs explicit width and height. Any failure logs the error
                // and returns the error fragment, which also skips the cache store at the end.
                size = pureBean.getChartSize(request, context);
            }
            catch (Exception e)
            {

                handleException(e, this.debug);
                return ChartTag.HTML_ERROR_STRING;
            }
            buf.append(MessageFormat.format("<embed src=\"{0}\" type=\"image/svg+xml\" width=\"{1}\" height=\"{2}\" pluginspage=\"http://www.adobe.com/svg/viewer/install/\"></embed>\n", new Object[] { url, new Integer(size.width), new Integer(size.height) }));
        }
        else if (flashFormat)
        {
            // Flash format
            //
            errorStringStack = null;
            Dimension size;
            try
            {
                size = pureBean.getChartSize(request, context);
            }
            catch (Exception e)
            {

                handleException(e, this.debug);
                return  ChartTag.HTML_ERROR_STRING;
            }
            buf.append(
                MessageFormat.format(
                "<embed src=\"{0}\" quality=high pluginspage=\"http://www.macromedia.com/shockwave/download/index.cgi?P1_Prod_Version=ShockwaveFlash\" type=\"application/x-shockwave-flash\" width=\"{1}\" height=\"{2}\"></embed>\n",
                new Object[] { url, new Integer(size.width), new Integer(size.height) }));
        }
        else
        {
            // everything else
            //
            String name = this.getName();
            String expandedName = ChartServiceBean.expandHtmlText(name);

            // The expanded name serves as both the title and the alt text.
            buf.append(MessageFormat.format("<img src=\"{0}\" title=\"{1}\" alt=\"{2}\" ", url, expandedName, expandedName));
            if (this.border >= 0)
                buf.append("border=" + this.border + " ");

            if (useImageMap)
            {
                // Here the usemap attribute closes the img tag and the bean's map markup follows
                // it; a null map leaves the img without a map.
                buf.append(MessageFormat.format("usemap=\"#{0}\">\n", this.imageMapName));
                errorStringStack = null;
                String map;
                try
                {
                    map = pureBean.getImageMap(request, context);
                }
                catch (Exception e)
                {
                    handleException(e, this.debug);
                    return ChartTag.HTML_ERROR_STRING;
                }
                if (map != null)
                    buf.append(map);
            }
            else
            {
                buf.append(">\n");
            }
        }

        // When the rule is not 1 and no stored bean was found, a copy of this tag's bean state is
        // cached under its id. This has to happen before doEndTag calls release.
        if ((cacheVal != 1) && (pureBean == this))
        {
            pureBean = createPureChartServiceBean();
            Cache.putIntoCache(request, context, pureBean);
        }
        return buf.toString();
    }

    protected void handleException(Exception e, boolean printStack)
    {
        // Errors go to standard error; when printStack is set, the stack trace replaces the hint
        // about the debug attribute.
        System.err.println(ChartTag.ERROR_STRING + ":" + e.toString());
        if (printStack)
            e.printStackTrace();
        else
            System.err.println("To see more information about the error, set debug=\"true\" in the jclass:chart tag.");
    }

    private static String encodeParam(String value)
    {
        try
        {
            // Space becomes "+" and reserved characters become percent escapes; for example, "a
            // b&c" becomes "a+b%26c".
            return URLEncoder.encode(value, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            // If UTF-8 is not available, the value is returned unencoded.
            return value;
        }
    }

    public ChartServiceBean createPureChartServiceBean()
    {
        // The copy made by the inherited clone is what generateHtml stores in the cache before
        // release clears the tag.
        return (ChartServiceBean) super.clone();
    }

   /**
    * the serviceUrl
    * @return the serviceUrl
    */
    public String getServiceUrl()
    {
        return this.serviceUrl;
    }

   /**
    * sets the serviceUrl
    * @param serviceUrl the serviceUrl
    */
    public void setServiceUrl(String serviceUrl)
    {
        // An empty attribute is treated as absent, so generateHtml falls back to the init
        // parameter.
        if((serviceUrl != null) && (serviceUrl.length() == 0))
            serviceUrl = null;

        this.serviceUrl = serviceUrl;
    }

    /**
     * hash code
     * @return hash code
     */
    public int hashCode()
    {
        return super.hashCode();
    }

   /**
    * releases all tag data after cloning/adding to cache
    */
    public void release()
    {
        // Inherited bean state is released first, then the tag-specific references.
        super.release();

        // remove member variables so that the tag
        // can be reused
        //
        this.parent               = null;
        this.pageContext          = null;
        this.chartXmlUrl          = null;
    }

    public void addJavaParamTag(JavaParamTag javaParamTag)
    {
        // Called for each nested param tag; the pair ends up in customParameters and is sent only
        // when the cache rule is 1.
        addCustomParameter(javaParamTag.getName(), javaParamTag.getValue());
    }

    public void setChartXmlTag(ChartXmlTag chartXmlTag)
    {
        // Called from ChartXmlTag.doEndTag. The captured body becomes extra XML text, which forces
        // the "once" cache in generateHtml when the rule is 1.
        setExtraXmlText(chartXmlTag.getChartXml());
    }
}
