package com.renlalio.metrica.reporting.uiweb.util.reportlauncher;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.general.ExternalBrowser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Provides a client utility for launching the UI servlet.
 */
public class URLReportLauncher implements ReportLauncher {

   public static final String SOURCE_VERSION_INFO =
   "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/util/reportlauncher/URLReportLauncher.java uiweb_r4.79.0.8:cset.042045:33:33 05/31/07 @(#)";

   public static final String CONTEXT_NAME = "com.renlalio.metrica.reporting.uiweb";

   /**
    * Domain-name parameter key
    */
   public static final String DOMAIN_NAME = "rep_domainname";

   /**
    * Domain default (in case system property is not set)
    */
   public static final String DOMAIN_DEFAULT =
      "http://localhost:8080/metrica/Login";

	/**
	 * This is a local reference for the logger instance which we
	 * will use for logging internal stuff from this class.
	 */
	private Logger localLogger = null;

   //==========================================================================
   //
   // REPORT LAUNCHER VARIABLES
   //
   //==========================================================================

   /**
    * Invariant report ID.
    */
   private String reportId;

   /**
    * The action to be taken when the browser is opened
    */
   private Action action;

   /**
    * sessionId Use the current session.
    */
   private String sessionId = null;

   /**
    * version of the UI to be used
    */
   private String version = null;

   /**
    * Collection of input parameters to be passed to the browser.
    */
   private ArrayList parameters = new ArrayList();


   //==========================================================================
   //
   // REPORT LAUNCHER METHODS - The public interface.
   //
   //==========================================================================


   /**
    * Standard constructor. Looks up the logger and sets the report ID.
    */
   public URLReportLauncher(String reportId) {
		//look up or initialise logging component
   	try{
   		// A failed lookup is swallowed; localLogger then stays null and later messages go to
   		// standard output instead.
   		localLogger = LogManager.getLogger(CONTEXT_NAME);
   		localLogger.log(LogMessages.REPLAUNCHER_CREATE);
   	} catch (Exception e) {
   		System.out.println("WARNING: Could not initialise logging");
		}

      // Not checked for null; run() calls reportId.toString() outside its try block, so a null ID
      // surfaces as NullPointerException, not ReportLauncherException.
      this.reportId = reportId;
   }

   /**
    * Constructor with additional action value
    */
   public URLReportLauncher(String reportId, Action action) {
		// Every constructor chains to this(reportId), so the logger lookup and creation message
		// happen exactly once per instance.
		this(reportId);

   	this.action = action;
   }

   /**
    * Constructor with additional report version and action
    */
   public URLReportLauncher(String reportId, String version, Action action) {
      this(reportId);

      this.action = action;
      this.version = version;
   }

   /**
    * Constructor with additional session ID
    */
   public URLReportLauncher(String reportId, String sessionId) {
      this(reportId);

      this.sessionId = sessionId;
  }

  /**
   * Constructor with additional report version and session ID
   */
   public URLReportLauncher(String reportId, String version, String sessionId) {
      this(reportId);

      this.sessionId = sessionId;
      this.version = version;
  }

   /**
    * Constructor with additional report version, action and session ID
    */
   public URLReportLauncher(String reportId, String version, Action action, String sessionId) {
      this(reportId);

      this.action = action;
      this.sessionId = sessionId;
      this.version = version;
  }

   /**
    * Get the report ID.
    */
   public String getReportId() {
   	return this.reportId;
   }

   /**
    * Get the action type.
    */
   public Action getAction() {
	   return this.action;
   }

   /**
    * Get the session ID.
    */
   public String getSessionId() {
      return this.sessionId;
   }

   /**
    * Get the version
    */
   public String getVersion() {
      return this.version;
   }


   /**
    * Returns the parameters
    */
   public Collection getParameters() {
	   // This is the live list, not a copy.
	   return this.parameters;
   }

   /**
    * Set the report ID.
    */
   public void setReportId(String reportId) {
   	this.reportId = reportId;
   }


   /**
    * Set the action value.
    */
   public void setAction(Action action) {
   	this.action = action;
   }

   /**
    * Set the session ID
    */
   public void setSessionId(String sessionId) {
      this.sessionId = sessionId;
   }

   /**
    * Set the version.
    */
   public void setVersion(String reportVersion) {
      this.version = reportVersion;
   }


   /**
    * Clear all of the parameters.
    */
   public void clearParameters() {
   	this.parameters.clear();
   }

   /**
    * Add a parameter. This should be called for each parameter to be added.
    *
    * @param name The parameter name.
    * @param value The parameter value.
    */
   public void addParameter(String name, String value) {
      NVPair nvp = new NVPair(name, value);
      // Order is kept and duplicates are allowed; both reach the form in this order.
      this.parameters.add(nvp);
   }


   /**
    * This should be called after all of the parameters have been added.
    *
    * @exception ReportLauncherException Thrown when an error is detected when launching the report host.
    */
   public void run()
      throws ReportLauncherException {

      // Get the name of the host to use from the system properties
      String urlhead = null;
      // Lookup order: system property, then PropertyManager, then DOMAIN_DEFAULT.
      urlhead = System.getProperty(DOMAIN_NAME);

      //
      // Try and obtain the domain name using the property manager.
      //
      if (urlhead == null) {
         System.out.println("Domain name system property not found - trying PropertyManager");
         // Any failure from the property service is printed and treated like a missing value.
         try {
            Property prop =  PropertyManager.getProperty(CONTEXT_NAME, DOMAIN_NAME);
            if (prop != null && prop.getValue() != null) {
               urlhead = new String(prop.getValue());
            }
         } catch (Exception e1) {
            System.out.println("Problem setting domain context. " + e1.getMessage());
            e1.printStackTrace(System.out);
         }
      }

      //
      // If no url, use the default
      //
      if (urlhead == null) {
         if (localLogger != null) {
            localLogger.log(LogMessages.REPLAUNCHER_NOPROP);
         } else {
            System.out.println("WARNING: Property value not found, using default");
         }
         urlhead = DOMAIN_DEFAULT;
      }

		// If have a local log reference, write out parameters
		if (localLogger != null) {
			localLogger.log(LogMessages.REPLAUNCHER_DNAME,
								 new LogMessageParameters(urlhead));
		} else {
			System.out.println("DEBUG: URL head is " + urlhead);
		}

      // Set the default action
      if (action == null) {
      	if (this.parameters.isEmpty()) {
      		action = Action.GENERATE_PARAMETER_DIALOG;
		} else {
			action = Action.GENERATE_REPORT;
		}
      }

      // Add another parameter for the action
      NVPair p0 = new NVPair("action", action.toString());
      ArrayList callerParameters = this.parameters;
      this.parameters = new ArrayList(callerParameters);
      // Fixed layout: action at 0, reportID at 1, version at 2 when set, then the caller's pairs,
      // then usersessionID and ispreview last. With version "0" and one pair x=1: action,
      // reportID, version, x, ispreview.
      this.parameters.add(0, p0);

      // Add the report ID
      NVPair p = new NVPair("reportID", this.reportId.toString());
      this.parameters.add(1, p);

      // If there is a version, account for it
      if (version != null) {
         NVPair pver = new NVPair("version", this.version);
         this.parameters.add(2, pver);
      }

      // If there is a session ID, account for it
      if (this.sessionId != null) {
         NVPair sid = new NVPair("usersessionID", this.sessionId);
         this.parameters.add(sid);
      }

      //
      // Set the preview flag
      //
      NVPair previewFlag = new NVPair("ispreview", "true");
      this.parameters.add(previewFlag);

      //
      // Invoke the browser
      //
      try {

         // Construct the final URL string.
         String udata;
         try {
            udata = parametersToInput();
         } finally {
            this.parameters = callerParameters;
         }

         // If have a local log reference, write out parameters
         if (localLogger != null) {
            localLogger.log(LogMessages.REPLAUNCHER_URLSTRING,
                           new LogMessageParameters(udata));
         } else {
            System.out.println("DEBUG: Constructed URL string is " + udata);
         }

         // The comparison below relies on Action having only its two constants. The features
         // string only reaches console output in postUrl.
         String guifeatures = null;
         // Set up the gui parameters depending on the type of action
         if (this.action == Action.GENERATE_REPORT) {
            guifeatures = "toolbar=yes,location=yes,directories=yes,status=yes,menubar=yes,scrollbars=yes,resizable=yes";
            guifeatures = "toolbar=no,location=no,scrollbars=yes,menubar=yes,resizable=yes,status=no";
         } else {
            guifeatures = "toolbar=no,location=no,height=450,width=450,scrollbars=yes,menubar=no,resizable=yes,status=no";
         }

         //Use ExternalBrowser to write in the browser
         postUrl(urlhead, udata, guifeatures);

      } catch (Exception e) {
         //
         // Throw business exception for the caller/processor to handle
         //
         throw new ReportLauncherException("Failed to invoke browser", e);
      }
   }

   /**
    *  Internal routine for taking a list of parameters (NVPairs) and returning them
    * as a string suitable for use as the post parameters.
    */
   private String parametersToString() {
      String myData = new String();
      Iterator it = this.parameters.iterator();

      while (it.hasNext()) {
         Object o = it.next();
         myData = myData + "&" + o.toString();

      }
      return myData;
   }

   /**
    *  Internal routine for taking a list of parameters (NVPairs) and returning them
    * as a string of html-input form elements suitable for use in an HTML page's body.
    */
   private String parametersToInput() {
      // Values are HTML-escaped rather than URL-encoded because they become hidden form fields the
      // browser encodes on submit. A null name or value is written as the text "null".
      String myData = new String();

      Iterator it = this.parameters.iterator();

      while (it.hasNext()) {
         Object o = it.next();
         myData = myData + "<input type=\"hidden\" name=\"" +  escapeHtml(((NVPair)o).getName());
         myData = myData + "\" value=\"" + escapeHtml(((NVPair)o).getValue()) + "\"/>\n";
      }

      return myData;
   }

   /**
    * Escapes a string for use inside an HTML attribute value.
    */
   private static String escapeHtml(String text) {
      // Null in, null out.
      if (text == null) {
         return null;
      }
      StringBuffer escaped = new StringBuffer();
      for (int i = 0; i < text.length(); i++) {
         char c = text.charAt(i);
         switch (c) {
            // One pass over the input, so its own output is never re-escaped, but existing
            // entities are: "&amp;" becomes "&amp;amp;". Example: x<"y" becomes
            // x&lt;&quot;y&quot;.
            case '&': escaped.append("&amp;"); break;
            case '<': escaped.append("&lt;"); break;
            case '>': escaped.append("&gt;"); break;
            case '"': escaped.append("&quot;"); break;
            default: escaped.append(c);
         }
      }
      return escaped.toString();
   }

   /**
   *Posts a URL in a browser.
   *
   * @param url The URL to be loaded in the browser.
   * @param postParams HTML input elements to be posted with the URL.
   * @param settings Browser window settings; only logged.
   * @return boolean True if the browser launched, False otherwise.
   */
  public boolean postUrl(String url, String postParams, String settings) {

      System.out.println("INFO: Browser - postUrl()");
      System.out.println("INFO: Browser - url - " + url);
      System.out.println("INFO: Browser - inputs - " + postParams);
      System.out.println("INFO: Browser - settings - " + settings);

      // Returns before any page is built; run() has always supplied a URL by this point.
      if (url == null) {
         return false;
      }

      //
      // Set parameters
      //
      int width;
      int height;
      // The same name is passed as both target arguments to ExternalBrowser.
      String target = "parameterwindow";

      //
      // Set window parameters
      //
      if (this.action==Action.GENERATE_REPORT) { //: // For the report itself
         // Report window is 850x700, dialog window 450x450, both placed 32 px from the left and 80
         // px from the top.
         height = 700;
      	width = 850;
      } else { //: // default or parameters
         height = 450;
      	width = 450;
      }

   	int top = 80;
   	int left = 32;

      //
      // Load up the URL into post format
      //

		StringBuffer html = new StringBuffer();
		html.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">");
		html.append("<html xmlns=\"http://www.w3.org/1999/xhtml\">");
		html.append("<head><title>Loading</title>");
		html.append("<style type=\"text/css\">");
		html.append("body {overflow: auto; color: #000066; font-family: verdana, arial, helvetica; font-size: 8pt; background: white;}");
		html.append("table {background: white;}");
		html.append("p.title {margin-top: 5px; margin-bottom: 10px; font-weight: bold; font-size: 11; background: white;}");
		html.append("p.body {font-weight: normal; font-size: 10; margin-bottom: 20px; background: white;}");
		html.append(".error {font:Arial, Helvetica, sans-serif;color:red;font:small-caps;font-size:15px;font-weight:bold;text-align:center;}");
		html.append(".errorMessage{font:Arial, Helvetica, sans-serif;font-size:12px;font-weight:100;color:#000000;background-color:#66CCFF;border:1px solid #000066;text-align:center;}");
		html.append("</style>");

		html.append("<noscript>");
		html.append("<div>");
		html.append("<h1 class=\"error\">JavaScript is required to preview reports</h1>");
		html.append("<h2 class=\"errorMessage\">It seems JavaScript is disabled by your browser or scripts are being blocked.<br />To find out how to enable JavaScript, or to allow scripts, see the browser's online help.</h2>");

	    html.append("</div>");
		html.append("</noscript>");

		html.append("</head>");
		// The onload handler submits the form by the name "preview", so the form below must keep
		// that name. Without JavaScript only the noscript message appears.
		html.append("<body onload=\"document.preview.submit();\">");

		String context = "";
		int loginIndex = url.indexOf("/Login");
		if (loginIndex >= 0) {
			context = url.substring(0,loginIndex); //cut the url so we can access site resources
		}

		html.append("<table><tr><td>");
		html.append("<p class=\"title\">Loading</p>");
		html.append("<p class=\"body\">Please wait <img src=\"" + context + "/images/resultswaitanim.gif\"></p>");
		html.append("</td></tr></table>");
		html.append("<form id=\"preview\" name=\"preview\" action=\"" + url + "\" method=\"POST\">");
		html.append("<fieldset style=\"border-style:none\">");
		// Inserted as markup, so it must already be escaped inputs such as parametersToInput
		// produces.
		html.append(postParams);
		html.append("</fieldset>");
		html.append("</form>");
		html.append("</body>");
		html.append("</html>");

		String htmlCode = html.toString();

      System.out.println("INFO: Browser - displayURLinBrowser() - Content = " + html);

      // Exceptions from the browser call propagate to run(), which wraps them in
      // ReportLauncherException.
      boolean launched = ExternalBrowser.getInstance().displayWebContent(htmlCode, false, false,
                           false, false, false, true, target, width, height, top, left, target);
		return launched;
   }


} // End of URLReportLauncher
