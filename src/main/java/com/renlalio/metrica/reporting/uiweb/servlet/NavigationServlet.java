/*
 * Serves the navigation frame: it reads the template location from configManager, loads the
 * template, validates the session's user and gets that user's capabilities from the application
 * session. It then builds the links HTML. Enabler loads the XML link definitions, a
 * CapabilityFilter over "link" is applied with the capability map, and the result is rendered
 * through the XSL stylesheet. The links text replaces a placeholder in the template, and the page
 * is written. Each failed step logs through Message, writes a page with generateMessagePage and
 * ends the request, so later steps run only when all earlier ones succeed.
 */
package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.reporting.uiweb.util.CapabilityFilter;
import com.renlalio.metrica.reporting.uiweb.util.Enabler;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Messages;
import com.renlalio.metrica.reporting.uiweb.util.TimingWrapper;
import com.renlalio.metrica.reporting.uiweb.util.WebUserDetails;
import com.renlalio.metrica.security.service.ApplicationSession;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Navigation frame. 
 */
public class NavigationServlet extends PresentationServlet 
{

    /** Placeholder in the navigation page that is replaced by the links HTML. */
    private static final String LINKS_REPLACE_STRING = "$$LINKS$$";
    
    // Logging members
    private static final String CLASS = "NavigationServlet:";
    
    // Constants for getting properties from properties file 
    private static final String PAGE = "page.navigation";
    /**
     * Property keys built from PAGE, giving "page.navigation.xml" and "page.navigation.xsl".
     */
    private static final String XML = PAGE + ".xml";
    private static final String XSL = PAGE + ".xsl";
    
    /** The number of times to retry when something fails. */
    private static final int NAVIGATION_RETRIES = 3;
       
    /**
     * Init.
     */
    public void init(ServletConfig config) throws ServletException
    {
        super.init(config);
    }

    /**
     * Main GET for Navigation frame    
     */
    public void doGet(HttpServletRequest request,
                      HttpServletResponse response)
                      throws ServletException, IOException 
    {        
        // GET WRITER
        PrintWriter out = null; 
        // The no-cache and Expires -1 headers stop the browser from reusing a stored frame, so the
        // links are rebuilt from the user's current capabilities on every request.
        out = response.getWriter();                      
        response.setContentType("text/html");
        response.setHeader("Cache-Control","no-cache");
        response.setHeader("Expires","-1");
                                     
        // get location of file to load from resources file                
        String fileLoc = configManager.getProperty(PAGE);
        // A missing or empty property skips everything else and goes to the "Unable to locate
        // navigation frame" page in the final else branch.
        if (fileLoc != null && !fileLoc.equals(""))
        {
            // load resource 
            Message.out(Messages.REP_LOAD, "Navigation frame");
            String navigationFile = loadResourceString(fileLoc);
            // A template that loads as null or as empty text goes to the "Unable to load
            // navigation frame" page.
            if (navigationFile != null && !navigationFile.equals(""))
            {                            
                // VALIDATE session
                Message.out(Messages.REP_VALID, "Navigation frame");
                // getSession(false) does not create a session, so the value is null when the
                // request has none; validUser receives it as is and decides.
                HttpSession session = request.getSession(false);
                if (!validUser(out, session, request, response))
                {
                    // User is invalid
                    Message.out(Messages.REP_INVALID_ERROR, "User");
                    generateMessagePage(out, "Invalid user",
                                        "Could not validate this user.",
                                        null);
                    return;
                }
                
                // GET USER DETAILS
                WebUserDetails webUser = (WebUserDetails)session.getAttribute("userDetails");
                // get application session
                TimingWrapper timer = new TimingWrapper("webUser.getApplicationSession");
                // The user details come from the "userDetails" session attribute, and this code
                // relies on validUser having accepted the session before the cast and this call.
                ApplicationSession appSession = webUser.getApplicationSession();
                timer.finished();
                // get capabilities from application session
                TimingWrapper timingTwo = new TimingWrapper("synchronised getCapabilities");
                Map capabilities = null;
                try
                {
                    // A thrown exception is only logged as a warning and leaves capabilities null,
                    // so it is reported through the same "Missing user" page as a null return.
                    capabilities = appSession.getCapabilities();
                }
                catch (Exception e)
                {
                    Message.out(Messages.REP_EXCEPTION_WARNING, e);
                }        
                timingTwo.finished();
                if (capabilities == null)
                {
                    // Capabilities where not received
                    Message.out(Messages.REP_INVALID_ERROR, "User capabilities");
                    generateMessagePage(out, "Missing user",
                                        "Could not find user information for this session",
                                        null);
                    return;
                }
                
                // FILTER LINKS
                // get XML file
                String xmlFileLoc = configManager.getProperty(XML);
                String xslFileLoc = configManager.getProperty(XSL);
                // The XML stream supplies the link definitions and the XSL stream the stylesheet;
                // both locations come from the properties keyed off PAGE.
                InputStream data  = loadResource(xmlFileLoc);
                InputStream xsl   = loadResource(xslFileLoc);
                String links = null;
                Message.out(Messages.REP_TRY, "Creating links HTML");
                try
                {
                    // render new page
                    TimingWrapper wrapper1 = new TimingWrapper("build links " +
                                                               "+ filter capabilities " +
                                                               "+ transform xslt");
                    // The order is required: build parses the XML, enable then filters it against
                    // the capability map, and render applies the stylesheet to what remains. An
                    // exception from any of these steps produces the "Failed to create links"
                    // page.
                    Enabler enabler = new Enabler(data);
                    enabler.build();
                    enabler.enable( new CapabilityFilter("link", capabilities) );
                    links = enabler.render(xsl);
                    wrapper1.finished();
                }
                catch (Exception e)
                {
                    Message.out(Messages.REP_EXCEPTION_ERROR, e);
                    generateMessagePage(out, "Failed to create links",
                                        "Failed to create user filtered links. Try refreshing.",
                                        null);
                    return;
                }
                
                // SHOW PAGE
                int startLocation = navigationFile.indexOf(LINKS_REPLACE_STRING);
                // Only the first occurrence of the placeholder is replaced, and the page must
                // contain it, because indexOf returns -1 when it is absent. A null links value
                // replaces the placeholder with an empty string.
                StringBuffer sb = new StringBuffer(navigationFile);
                // The end index is the start plus the placeholder length; with "$$LINKS$$" (9
                // characters) at index 40, characters 40 to 48 are replaced by the links text.
                sb.replace(startLocation,(startLocation+LINKS_REPLACE_STRING.length()),
                            (links!=null?links:""));
                // show page                     
                out.println(sb.toString());                
                // Only this success path flushes and closes the writer; the error branches return
                // directly after generateMessagePage.
                out.flush();
                out.close(); 
                            
            }
            else
            {
                // PROBLEM LOADING FRAME
                Message.out(Messages.REP_MISSING_ERROR, "Navigation frame");
                generateMessagePage(out, "Unable to load navigation frame",
                                    "The navigation frame cannot be loaded.",
                                    null);
                return;
            }                
        }
        else
        {
            // PROPERTY NOT LOADED
            Message.out(Messages.REP_MISSING_ERROR, "Navigation frame resource location");
            generateMessagePage(out, "Unable to locate navigation frame",
                                "The navigation frame cannot be found.",
                                null);
            return;
        }                
        
                
    }

}
