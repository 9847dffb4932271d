package com.klg.jclass.schart.service;

import java.awt.Dimension;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * This servlet is designed to create ServerChart instances and render the
 * chart data as images  which are sent back to the requesting client.
 *
 */
public class ChartService extends HttpServlet
{

	public static final String 
	KEY_PARAM = "id",
	NAME_PARAM = "name",
	ENCODING_PARAM = "encoding",
	IMAGE_MAP_NAME_PARAM = "imageMapName",
	CACHE_PARAM = "cache",
	CHART_XML_PARAM = "chartXml",
	DATA_XML_PARAM = "dataXml",
	DATA_FLAT_PARAM = "dataFlat",
	JAVA_CLASS_PARAM = "javaClass",
	HTML_PARAM = "html",
	DEBUG_PARAM = "debug";

	public static final String[] paramList = new String[]
	{
	KEY_PARAM,
	NAME_PARAM,
	ENCODING_PARAM,
	IMAGE_MAP_NAME_PARAM,
	CACHE_PARAM,
	CHART_XML_PARAM,
	DATA_XML_PARAM,
	DATA_FLAT_PARAM,
	JAVA_CLASS_PARAM,
	HTML_PARAM,
	DEBUG_PARAM
	};

	public static final String DEFAULT_IMAGE_MAP_NAME = "jclass-serverchart-map";


	//Chart specific values
	public static final String ERROR_STRING = "JClass ServerChart Service Error";
	public static final String MIME_JPEG = "image/jpeg";
	public static final String MIME_GIF = "image/gif";
	public static final String MIME_PNG = "image/png";
	public static final String MIME_FLASH = "application/x-shockwave-flash";
	public static final String MIME_SVG = "image/svg+xml";
	public static Map mimeMap = null;

	/**
	 * This HTML string is used in when using the "html" parameter.
	 * Replace "{0}" with the string that you want in the html title.  
	 */
	private static final String DEFAULT_HTML_START = 
		"<html>\n" +
		"<head>\n" +
		"<meta http-equiv=\"content-type\" content=\"text/html; charset=ISO-8859-1\">\n" +
		"<title>{0}</title>\n" +
		"</head>\n" +
		"<body>\n" +
		"<div style=\"text-align: center;\">\n";

	/**
	 * The following strings are used when constructing HTML.
	 * Replace the "{0}", "{1}", ... with appropriate text strings
	 */
	private static final String IMAGE_BASED_ENCODING =
		"<img src=\"{0}\" title=\"{1}\" alt=\"{2}\" border=0 usemap=\"#{3}\">\n";
	
	private static final String SVG_BASED_ENCODING =
		"<embed src=\"{0}\" type=\"image/svg+xml\" width=\"{1}\" " +
				 "height=\"{2}\" pluginspage=\"http://www.adobe.com/svg/viewer/install/\"></embed>\n";

	private static final String FLASH_BASED_ENCODING =
		"<embed src=\"{0}\" quality=high pluginspage=\"http://www.macromedia.com/shockwave/download/index.cgi?P1_Prod_Version=ShockwaveFlash\" " +
				"type=\"application/x-shockwave-flash\" width=\"{1}\" height=\"{2}\"></embed>\n";
	
	private static final String DEFAULT_HTML_END = "<br></div>\n</body>\n</html>\n";

	/**
	 * ChartService handles the HTTP GET command.
	 * 
	 * Recognized parameters:
	 * <li>name of the chart (required)
	 * <li>encoding (gif, png, etc). (required)
	 * <li>javaClass, chartXml, dataXml, dataFlat - passed on to the ChartServiceBean
	 * <li>prettyParam - debug=true|false
	 * <li>prettyParam - html=true|false
	 * <li>prettyParam - imageMapName - only valid if html=true
	 * <li>cacheParam - cache=rule
	 * <li>idParam - returned by service, and returns a previously cached chart when used with the
	         cache parameter.
	 */
	public void doGet (HttpServletRequest request,
							 HttpServletResponse response)
		throws ServletException, IOException
	{
		// Set up contextRoot, which is used for constructing html when needed.
		StringBuffer contextRoot = new StringBuffer(request.getRequestURI() + "?");

		// Initialize variables
		String key = null;
				
		boolean debug = false;
		String debugStr = request.getParameter(DEBUG_PARAM);
		if (debugStr != null && debugStr.equalsIgnoreCase("true"))
			debug = true;

		boolean prettyFormat = false;
		String prettyFormatStr = request.getParameter(HTML_PARAM);
		if (prettyFormatStr != null && prettyFormatStr.equalsIgnoreCase("true"))
			prettyFormat = true;

		String cacheParam = request.getParameter(CACHE_PARAM);
		if (cacheParam == null)
			cacheParam = (prettyFormat) ? "once" : "none";
		int cacheRule = ChartServiceBean.calcCacheRule(cacheParam);

		ChartServiceBean chart = null;
		String idParam = request.getParameter(KEY_PARAM);

		ServletContext sc = getServletContext();

		// Try retrieve desired ChartServiceBean from cache (rule 1 means no caching)
		if (idParam != null && cacheRule != 1)
		{
			chart = Cache.getFromCache(request, sc, cacheRule, idParam);
			if (chart == null)
			{
				StringBuffer tmpBuf = new StringBuffer("Unable to retrieve the ");
				tmpBuf.append("chart from the cache. ");
				tmpBuf.append(KEY_PARAM).append("=").append(idParam).append(" ");
				tmpBuf.append(CACHE_PARAM).append("=").append(cacheParam);
				handleException(new IllegalArgumentException(tmpBuf.toString()), debug);
			}
		}
		else
		{
			// Get values for creating/populating chart
			chart = new ChartServiceBean();

			chart.setName(request.getParameter(NAME_PARAM));
			if (chart.getName() == null || chart.getName().length() == 0)
				throw new IllegalArgumentException("\"name\" param not specified");

			chart.setEncoding(request.getParameter(ENCODING_PARAM));
			String tmp = chart.getEncoding();
			if (tmp == null || tmp.length() == 0)
				throw new IllegalArgumentException("\"encoding\" param not specified");

			// Pass on the parameters, whether or not they are null
			if (cacheParam != null)
			{
				// Apply cache param
				chart.setCache(cacheParam);
				cacheRule = chart.getCacheRule();
			}
			chart.setJavaClass(request.getParameter(JAVA_CLASS_PARAM));
			chart.setChartXml(request.getParameter(CHART_XML_PARAM));
			chart.setDataXml(request.getParameter(DATA_XML_PARAM));
			chart.setDataFlat(request.getParameter(DATA_FLAT_PARAM));

			String imageMapName = request.getParameter(IMAGE_MAP_NAME_PARAM);
			if (prettyFormat && (imageMapName == null || imageMapName.length() == 0))
				imageMapName = DEFAULT_IMAGE_MAP_NAME;
			chart.setImageMapName(imageMapName);

			// Check for other custom parameters
			Map customPs = new HashMap();
			Enumeration parameterNames = request.getParameterNames();
			while(parameterNames.hasMoreElements())
			{
				String p = (String)parameterNames.nextElement();
				String v = request.getParameter(p);
				if (isCustomParameter(p,v))
					customPs.put(p,v);
			}
			chart.setCustomParameters(customPs);

			// Now see if this chart is in the cache
			ChartServiceBean cachedChart =
				Cache.getFromCache(request, sc, cacheRule, chart.getId());
			if (cachedChart != null)
				chart = cachedChart;
 
			// Make sure debug attribute is set on the bean
			if (debug)
				chart.setDebug(true);

			// Build the context root that can be used when  displaying the pretty format
			boolean first = true;
			if (prettyFormat)
			{
				if (cacheRule != 1)
				{
					first = appendAmpersand(first, contextRoot);
					contextRoot.append(CACHE_PARAM).append("=").append(cacheParam);
					first = appendAmpersand(first, contextRoot);
					contextRoot.append(KEY_PARAM).append("=").append(chart.getId());
				}
				else
				{
					Enumeration parms = request.getParameterNames();
					while(parms.hasMoreElements())
					{
						String p = (String)parms.nextElement();
						String v = request.getParameter(p);

						if (p.equals(HTML_PARAM) || p.equals(IMAGE_MAP_NAME_PARAM))
							continue;

						first = appendAmpersand(first, contextRoot);
						contextRoot.append(URLEncoder.encode(p, "UTF-8")).append("=").append(URLEncoder.encode(v, "UTF-8"));
					}

					// In case the user didn't specify image map name, we'll add it
					appendAmpersand(first, contextRoot);
					contextRoot.append(IMAGE_MAP_NAME_PARAM).append("=").append(URLEncoder.encode(chart.getImageMapName(), "UTF-8"));
				}
			}
		}

		// Cache newly created beans; a bean cached with rule "once" is removed
		// when it is next retrieved. Beans that came from the cache are not re-added.
		if (idParam == null && cacheRule != 1)
			Cache.putIntoCache(request, sc, chart);

		String actualMimeType = calcMimeType(chart.getEncoding());
		if (prettyFormat)
		{
			String title = ChartServiceBean.expandHtmlText(chart.getName());
			String tmpString = MessageFormat.format(DEFAULT_HTML_START, title);
			StringBuffer buf = new StringBuffer(tmpString);

			String contextString = ChartServiceBean.expandHtmlText(contextRoot.toString());
			boolean useImageMap = false;

			if (actualMimeType.equals(MIME_SVG) )
			{
				Dimension chartSize = null;
				try
				{
					chartSize = chart.getChartSize(request, sc);
				}
				catch (Exception ex)
				{
					handleException(ex, debug);
				}
				if (chartSize != null)
				{
					tmpString =	MessageFormat.format(SVG_BASED_ENCODING, contextString,
							new Integer(chartSize.width), new Integer(chartSize.height));
				}
			}
			else if (actualMimeType.equals(MIME_FLASH))
			{
				// Get the ChartSize
				Dimension chartSize = null;
				try
				{
					chartSize = chart.getChartSize(request, sc);
				}
				catch (Exception ex)
				{
					handleException(ex, debug);
				}
				if (chartSize != null)
				{
					tmpString =	MessageFormat.format(FLASH_BASED_ENCODING, contextString,
							new Integer(chartSize.width), new Integer(chartSize.height));
				}
			}
			else
			{
				useImageMap = true;
				tmpString =	MessageFormat.format(IMAGE_BASED_ENCODING, contextString, title, title,
						ChartServiceBean.expandHtmlText(chart.getImageMapName()));
			}
			buf.append(tmpString);

			String imageMap = null;
			if (useImageMap)
			{
				try
				{
					imageMap = chart.getImageMap(request, sc);
				}
				catch (Exception ex)
				{
					handleException(ex, debug);
				}
				if (imageMap != null)
					buf.append(imageMap+"\n");
			}
			buf.append(DEFAULT_HTML_END);

			String output = buf.toString();
			if (output.length() > 0)
			{
				response.setContentType("text/html");

				PrintWriter pw = response.getWriter();
				pw.println(output);
				pw.flush();
			}
        }
		else
		{
			byte[] imageArray = null;
			try
			{
				imageArray = chart.createChart(request, sc, true);
			}
			catch (Exception ex)
			{
				handleException(ex, debug);
			}
			if (imageArray != null && imageArray.length > 0)
			{
				response.setContentType(actualMimeType);
				response.setContentLength(imageArray.length);

				ServletOutputStream os = response.getOutputStream();
				os.write(imageArray);
				os.flush();
			}
		}
    }

	protected boolean isCustomParameter(String name, String value)
	{
		for (int i = 0; i < paramList.length; i++)
			if (paramList[i].equals(name))
				return false;

		return true;
	}
	protected boolean appendAmpersand(boolean first, StringBuffer buf)
	{
		if (first)
			first = false;
		else
			buf.append("&");
		return first;
	}

	protected void handleException(Exception ex, boolean debug)
		throws ServletException, IOException
	{
		log(ERROR_STRING, ex);

		if (ex instanceof ServletException)
			throw (ServletException)ex;
		else if (ex instanceof IOException)
			throw (IOException)ex;
        else
        {
        	if (debug)
        	{
        		System.out.println(ERROR_STRING+":");
        		ex.printStackTrace();
        	}

            throw new ServletException(new StringBuffer(ERROR_STRING+": ").append(ex.getMessage()).toString(), ex);
        }
	}

    private String calcMimeType(String encoding)
    {
        synchronized (ChartService.class)
        {
        if (mimeMap == null)
        {
            mimeMap = new HashMap();
            mimeMap.put("jpg", MIME_JPEG);
            mimeMap.put("jpeg", MIME_JPEG);
            mimeMap.put("png", MIME_PNG);
            mimeMap.put("gif", MIME_GIF);
            mimeMap.put("flash", MIME_FLASH);
            mimeMap.put("swf", MIME_FLASH);
            mimeMap.put("svg", MIME_SVG);
        }
        return (String)mimeMap.get(encoding);
        }
    }
}
