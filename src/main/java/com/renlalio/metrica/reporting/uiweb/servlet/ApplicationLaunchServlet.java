package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.WebUserDetails;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetAddress;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * This servlet exposes the methods to launch the various client based Java 2 applications.
 *
 */
public class ApplicationLaunchServlet extends PresentationServlet {

    //This value needs to match the corresponding one from the application. This is where the
    //session ID should be passed to
    public static final String SESSION_PROPERTY_NAME_VALUE = "com.renlalio.metrica.security.SessionID";

    private static final String JNLP_MIME_TYPE = "application/x-java-jnlp-file";

    private static final String JNLP_PATH_RESOURCE_PREFIX = "jnlp.";
    private static final String JNLP_CONTEXT_RESOURCE_PREFIX = "jnlp-context.";
    private static final String JNLP_REPLACE_STRING = "$$JNLPNAME$$";

    //the string that'll be replaced on launch with the configured timeout
    private static final String TIMEOUT_STRING = "$$TIMEOUT$$";

    //the property holding the timeout
    private static final String TIMEOUT_PROPERTY = "jnlp-timeout";

    //the default even if the property is unset
    private static final int TIMEOUT_DEFAULT = 10;

    /**
     * This is the prefix of every log message from this class; each method appends its own name
     * after it.
     */
    private static final String CLASS="ApplicationLaunchServlet:";

    //constants for the jnlp xml
    private static final String PROPERTY_ELEMENT = "property";
    private static final String HOST_PROPERTY_ATTRIBUTE =
    	"com.renlalio.metrica.WebserverHostName";
    private static final String PORT_PROPERTY_ATTRIBUTE =
    	"com.renlalio.metrica.WebserverPortNumber";
    
    //domain name property for the JNLP
    private static final String DOMAIN_NAME = "rep_domainname";
    private static final String DOMAIN_DEFAULT = 
    	"http://localhost:8080/metrica/Login";

    //whether to use Visibroker
    private static final String USE_VB_PROPERTY = "reporting_reportLauncherUseVB";
    private static final String USE_VB_PROPERTY_DEFAULT = "false";

    public ApplicationLaunchServlet() {
        super();
    }

    public void init(ServletConfig config) throws ServletException {
        super.init(config);
    }
    
	/**
	 * Handles a get request. If the action parameter is present then this indicates
     * that we are being requested to send JNLP data to an application. Otherwise
     * we presume that we should send the page with an invitaion to the user to launch
     * the application.
	 * 
	 * @param  request
	 *                    The Get request
	 *
	 * @param  response
	 *                    The response to be sent back to the client, either JNLP data
     *                    or an HTML page containing Javascript to launch the page using the new
     *                    Java Web Start protocol.
	 * @exception  ServletException,  IOException
	 */
    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {

        String METHOD="doGet:";
    	Message.out(Message.INFO,CLASS+METHOD+"Start");

	    String action = request.getParameter("action");
	    // An empty action value is treated like a missing one, so the browser gets the HTML launch
	    // page rather than JNLP data.
	    if (action != null && !action.equals("")) {
            //the action parameter is present so indicates that the request is for JNLP data
		    launchApplication(request, response);
        } else {
            //the action parameter is not present so we send the HTML page
            generateLaunchMessage(request, response);
        }
    	Message.out(Message.INFO,CLASS+METHOD+"End");
    }

    /**
     * This is the method that will be called if the action was not parameterised. In
     * this case all we do is let the user know we are loading the application and
     * call the use the supplied jnlpname parameter to refer back to ourselves to
     * get the JNLP data.
     *
	 * @param  request
	 *                    The Get request from a client
	 *
	 * @param  response
	 *                    The response that will be sent back to the client
	 * @exception  ServletException,  IOException
     *
     */
    private void generateLaunchMessage(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {

        final String METHOD = "generateLaunchMessage:";
        Message.out(Message.INFO, CLASS + METHOD + "Start");

        PrintWriter out = response.getWriter();
        HttpSession session = request.getSession(true);

        // Nothing is written when validUser fails, so the launch page is only served to a session
        // that passes that check.
        if (!validUser(out, session, request, response)) {
            return;
        }

        //Get the HTML page that we are going to serve from our resources
	    String launchPage = loadResourceString(
            configManager.getProperty("page.launch-application"));

	    // The launch page must contain $$JNLPNAME$$, and the request must carry a jnlpname
	    // parameter. Without the placeholder indexOf returns -1, and without the parameter
	    // escapeHtml returns null; either one makes StringBuffer.replace throw. Only the first
	    // occurrence is replaced.
	    response.setContentType("text/html");
	    response.setHeader("Cache-Control", "no-cache");  // prevent HTTP 1.1 caching
	    response.setHeader("Expires", "-1");              // prevent HTTP 1.0 caching

        //Now we want to insert the application specified in the request.
        String jnlpname = escapeHtml(request.getParameter("jnlpname"));

        //Find the place in the string that we are going to insert
        int temp = launchPage.indexOf(JNLP_REPLACE_STRING);

        //Form this to a StringBuffer so we can insert
      	StringBuffer sbuf = new StringBuffer(launchPage);

		//Do the insert and get a string
        sbuf.replace(temp, (temp + JNLP_REPLACE_STRING.length()), jnlpname);
        String jnlp = sbuf.toString();

        //we now want to set the timeout
        int timeout = Util.getValue(TIMEOUT_PROPERTY, TIMEOUT_DEFAULT);

        // The same rule applies to $$TIMEOUT$$. It is replaced once, by the configured
        // jnlp-timeout or by 10 when that is unset.
        temp = jnlp.indexOf(TIMEOUT_STRING);
        sbuf = new StringBuffer(jnlp);
        sbuf.replace(temp, (temp + TIMEOUT_STRING.length()),
                Integer.toString(timeout));

        //Print the page to the browser
		out.println(sbuf.toString());
		out.flush();
        out.close();

        Message.out(Message.INFO, CLASS + METHOD + "End");
    }

    /**
     * Escapes the HTML special characters of a request value inserted into the page.
     */
    private static String escapeHtml(String value)
    {
        // Null is returned as null, not turned into an empty string.
        if (value == null)
        {
            return null;
        }
        StringBuffer escaped = new StringBuffer(value.length());
        // Each input character is examined once, so an '&' produced by an earlier replacement is
        // never escaped again. For example, a<b&c becomes a&lt;b&amp;c.
        for (int ii=0; ii<value.length(); ii++)
        {
            char c = value.charAt(ii);
            switch (c)
            {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }


    /**
     * This is the method to be called if it is valid to send the JNLP data for
     * the application back to the client.
     *
	 * @param  request
	 *                    The Get request from a client
	 *
	 * @param  response
	 *                    The response that will be sent back to the client
	 * @exception  ServletException,  IOException
     */
    private void launchApplication(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {

    	
        String METHOD="launchApplication:";
    	Message.out(Message.INFO,CLASS+METHOD+"Start");

    	// The JNLP content type is set before getWriter is called so that it applies to the
    	// writer. A response of this type is what the browser passes to Java Web Start.
    	response.setContentType(JNLP_MIME_TYPE);
        PrintWriter out = response.getWriter();
        HttpSession session = request.getSession(true);

        try {
            //Get the parameter that gives the name/path of the file.
		    String jnlpname = request.getParameter("jnlpname");

            //If no parameter given, return an error.
		    if (jnlpname == null || jnlpname.equals("")) {
			    // Returning here leaves the response body empty.
			    Message.out(Message.ERROR,CLASS+METHOD+"jnlpname parameter is not set");
                return;
            }

            String sessionValue = null;
            WebUserDetails userDetails = (WebUserDetails)session.getAttribute(
                    "userDetails");

            // sessionValue also stays null when the application session is no longer valid. In
            // both cases no session ID property is written into the JNLP.
            if (userDetails == null) {
                Message.out(Message.WARNING,CLASS+METHOD+"No user details in session");
                sessionValue = null;
            } else  if (userDetails.getApplicationSession().isValid()) {
                Message.out(Message.INFO,CLASS+METHOD+"Application session is valid - getting session ID");
                sessionValue = userDetails.getUserSessionId();
            }

            //JNLP data is something which can be sent by simply sending a file
		    String path = new String();
            String context = new String();
            String JNLPData = new String("");
            String replacedJNLPData = new String("");

            //get the path and context of the JNLP file that we want to send
            path = configManager.getProperty(JNLP_PATH_RESOURCE_PREFIX + jnlpname);
            context = configManager.getProperty(JNLP_CONTEXT_RESOURCE_PREFIX + jnlpname);

            // Both jnlp.<name> and jnlp-context.<name> must be configured. For a jnlpname of
            // reports the keys are jnlp.reports and jnlp-context.reports.
            if( path != null && context != null )
            {
            	Message.out(Message.INFO,CLASS+METHOD+"Loading "+configManager.getProperty(JNLP_PATH_RESOURCE_PREFIX + jnlpname));

                JNLPData = loadResourceString(path,context);
            }
            else
            {
            	//do nothing, just make an error log.
            	Message.out(Message.ERROR,CLASS+METHOD+"JNLP context / path information missing from deployment descriptor");
            }

            //parse the resulting String into an XML document
            DOMParser jnlpParser = new DOMParser();
            StringReader rdr = new StringReader(JNLPData);

            // If either key was missing, JNLPData is still the empty string and parsing it fails.
            // The catch below then redirects to login instead of sending JNLP.
            jnlpParser.parse(new InputSource(rdr));
            Document jnlpDocument= jnlpParser.getDocument();

            // The codebase is set before serialising, so the client receives a codebase built from
            // this request rather than the template's value.
            insertCodeBase(jnlpDocument, request, context);
            addJnlpProperties(jnlpDocument, request, sessionValue);

            //now dump the document to stream that will be sent to the client
            OutputFormat format = new OutputFormat(jnlpDocument, "UTF-8", true);
            StringWriter rawJNLPOutput = new StringWriter();
            XMLSerializer xmls = new XMLSerializer(rawJNLPOutput, format);

            xmls.serialize(jnlpDocument);
            String JNLPOutput = rawJNLPOutput.toString();
            Message.out(Message.DEBUG, CLASS+METHOD+"JNLP stream contents after processing: " + JNLPOutput);

            //Send the JNLP data in a response stream
            out.println(JNLPOutput);

        } catch (Exception e) {
            //redirect back to login
    	    Message.out(Message.INFO,CLASS+METHOD+"Error launching application - redirecting to login");
            // Any failure above ends here rather than sending partial JNLP. This includes a
            // template whose jnlp element lacks a codebase attribute, or a property element
            // without a name.
            redirectToLogin(session, request, response);
    	}

	    out.flush();
        out.close();
    	Message.out(Message.INFO,CLASS+METHOD+"End");
    }

    /**
     * Sets the codebase attribute of the jnlp element from the request data.
     *
     * @param jnlpDocument The Document that should be added to.
     * @param request
     *                    The Get request from a client
     * @param context The context path of the application
     */
    private void insertCodeBase(Document jnlpDocument, HttpServletRequest request,
            String context) {

        String METHOD="insertCodeBase:";
    	Message.out(Message.INFO,CLASS+METHOD+"Start");

        //Construct the code base for the jnlp file based on the request data
        String scheme = request.getScheme() + "://";
        String host =  request.getServerName() + ":" +
                request.getServerPort();

        String codebase =  scheme + host + context + "/apps";

        //Get the single jnlp node if present
        NodeList nl = jnlpDocument.getElementsByTagName("jnlp");
        Element elem;
        if( nl.getLength() > 0)
        {
            //Get the only element (root) and set the codebase attribute to the valie
            //of codebase generated above
            elem = (Element) nl.item(0);
        	// The template's jnlp element must already have a codebase attribute. Otherwise
        	// getAttributeNode returns null and setNodeValue throws, which launchApplication turns
        	// into a redirect to login.
        	Attr attr = elem.getAttributeNode("codebase");
        	attr.setNodeValue(codebase);
        }
    	Message.out(Message.INFO,CLASS+METHOD+"End");
    }


    /**
     * Add system properties that will provide information to the launched application. In
     * particular, these include the host name and port number of the server and the session ID.
     * Note that this differs from the resource properties which follow the 'name = reference number'
     * convention and are quite often the localised strings.
     *
     * @param jnlpDocument The Document that should be added to.
     * @param request
     *                    The Get request from a client
     * @param sessionID The session ID to set. If null this property is not set.
     */
    private void addJnlpProperties(Document jnlpDocument, HttpServletRequest request,
            String sessionID) {

        String METHOD="addJnlpProperties:";
    	Message.out(Message.INFO,CLASS+METHOD+"Start");

        //Get the resources node if present
        NodeList nl = jnlpDocument.getElementsByTagName("resources");
        // All properties go into the first resources element only. A document without a resources
        // element gets none of them.
        if( nl.getLength() > 0)
        {
            Element resourcesElement = (Element) nl.item(0);
            Element sessionIDElement;
            // An empty session ID is skipped just like a null one.
            if( sessionID != null && !sessionID.equals(""))
            {
                //Get the property node
                sessionIDElement = jnlpDocument.createElement(PROPERTY_ELEMENT);
                sessionIDElement.setAttribute("name", SESSION_PROPERTY_NAME_VALUE);
                sessionIDElement.setAttribute("value", sessionID);
                resourcesElement.appendChild(sessionIDElement);

                Message.out(Message.INFO,CLASS+METHOD+"Inserted "+SESSION_PROPERTY_NAME_VALUE);
            }
        	else
        	{
        		Message.out(Message.WARNING, CLASS+METHOD+"Missing: " + SESSION_PROPERTY_NAME_VALUE);
        	}

            //now let's write the host and the port
            Element hostElement;
            System.out.println("adding properties");
            hostElement = jnlpDocument.createElement(PROPERTY_ELEMENT);
            hostElement.setAttribute("name", HOST_PROPERTY_ATTRIBUTE);
            hostElement.setAttribute("value", request.getServerName());
            resourcesElement.appendChild(hostElement);

            Element portElement;
            portElement = jnlpDocument.createElement(PROPERTY_ELEMENT);
            portElement.setAttribute("name", PORT_PROPERTY_ATTRIBUTE);
            portElement.setAttribute("value",
            		Integer.toString(request.getServerPort()));
            resourcesElement.appendChild(portElement);

            //add parent domain name
            resourcesElement.appendChild(
            		createJnlpElementWithProperty(jnlpDocument, DOMAIN_NAME, DOMAIN_DEFAULT));
            
            //add if visibroker should be used
            resourcesElement.appendChild(
            		createJnlpElementWithProperty(jnlpDocument, USE_VB_PROPERTY, USE_VB_PROPERTY_DEFAULT));

            //add Visibroker properties
            NodeList propertyNodes = jnlpDocument.getElementsByTagName("property");
            // The property list is live, so it also covers the elements appended above. A vbroker
            // property already present in the template is kept as it is and not added a second
            // time.
            String[] vbrokerList = {"vbroker.agent.port", "vbroker.agent.addr"};

            for( int ii=0; ii<vbrokerList.length; ii++)
            {
                Element vbrokerElement;

            	String vbProp = vbrokerList[ii];
                
        		Message.out(Message.INFO, CLASS+METHOD+"finding property "+vbProp);

                String vbValue;
        		// The agent port is read from the system property
        		// partition.default.smartagent.port, not from vbroker.agent.port itself.
        		if( vbProp.equals("vbroker.agent.port") )
        		{
        			vbValue = System.getProperty("partition.default.smartagent.port");
        		}
        		else
        		{
        			vbValue = System.getProperty(vbProp);
        		}
        		
        		// Only the agent address has a fallback; an unset port is just logged below.
        		if( ( vbValue == null || vbValue.equals("") ) && vbProp.equals("vbroker.agent.addr") )
        		{
                    //if agent address is not set, try to set it
        			//to the real local address
        			Message.out(Message.INFO, CLASS+METHOD+"trying localhost for "+vbProp);
        			try
        			{
        				// If the local host cannot be resolved, vbValue keeps its null or empty
        				// value and the property is reported as missing below.
        				vbValue = InetAddress.getLocalHost().getHostAddress();
        			}
        			catch( Exception e )
        			{
        				//no exception handling
        			}
        		}
        		
                if( vbValue == null || vbValue.equals("") )
                {
            		Message.out(Message.ERROR,CLASS+METHOD+"missing/empty property "+vbProp);
                }
                else
                {
            		Message.out(Message.INFO, CLASS+METHOD+"found property "+vbProp+": "+vbValue);
                    
        			if( ! propertyExists(propertyNodes, vbProp) )
        			{
        				Message.out(Message.INFO, CLASS+METHOD+"adding property to JNLP "+vbProp+": "+vbValue);

        				vbrokerElement = jnlpDocument.createElement(PROPERTY_ELEMENT);
        				vbrokerElement.setAttribute("name", vbProp);
        				vbrokerElement.setAttribute("value", vbValue);
                    
        				resourcesElement.appendChild(vbrokerElement);
        			}
                }
            }
        }

    	Message.out(Message.INFO,CLASS+METHOD+"End");
    }

    /**
     * Search Nodelist of properties and return if nodename property exists
     *
     */
    private boolean propertyExists(NodeList nodes, String nodename)
    {
        for (int ii=0; ii<nodes.getLength(); ii++)
        {
            Element clientElement = (Element) nodes.item(ii);
            Attr attr = clientElement.getAttributeNode("name");
            // Every property element in the document must carry a name attribute. Otherwise
            // getAttributeNode returns null and this line throws.
            if( attr.getValue().equals(nodename) )
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Create a property element in the JNLP file whose value is read from the
     * configuration, falling back to the given default
     *
     */
    private Element createJnlpElementWithProperty(Document jnlpDocument, 
    		String name, String defaultValue)
    {
    	// The JNLP property name doubles as the configuration key, so rep_domainname, for example,
    	// is read and written under the same name.
    	String value = Util.getValue(name, defaultValue);

    	Element element = jnlpDocument.createElement(PROPERTY_ELEMENT);
        element.setAttribute("name", name);
		System.out.println("set name = "+name);
		element.setAttribute("value", value);
		System.out.println("set value = "+value);
	
    	return element;
    }
}
