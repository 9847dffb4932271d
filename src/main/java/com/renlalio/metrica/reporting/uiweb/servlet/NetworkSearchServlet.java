/*
 * Drives a search popup over the grouping service. A request without a frame parameter returns a
 * two-row frameset. Its upper frame asks for frame=show, a waiting page that resubmits every
 * parameter with frame=upper. That request fetches the matching values, sorts them and lists them
 * as entries that call populateSelect or populateElementChoice; the lower frame holds a close
 * button. A type=validation request instead writes hidden fields giving the match result. Text
 * placed in markup goes through escapeHtml, and text in inline JavaScript string arguments through
 * addExtraBackslash and then jsStringAttribute.
 */
package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceBusinessInterface;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceFactory;
import com.renlalio.metrica.gs.groupingserviceutil.GSGroupDataValue;
import com.renlalio.metrica.gs.groupingserviceutil.WildCardHandler;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.TimingWrapper;
import com.renlalio.metrica.reporting.uiweb.util.WebUserDetails;
import com.renlalio.metrica.reporting.uiweb.util.gssorting.GSGroupDataValueCaster;
import com.renlalio.metrica.reporting.uiweb.util.gssorting.GSSorter;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class NetworkSearchServlet extends PresentationServlet
{
    
    /**
     * Set before the writer is obtained, so the writer encodes the page as UTF-8.
     */
    private static final String CONTENT_TYPE = "text/html; charset=UTF-8";

    private HashMap map = new HashMap();
    /**
     * Assigned from the request at the start of each GET and used to build the frame URLs.
     */
    private String contextPath;

    public void init() throws ServletException
    {

    }

    /**
     * Dispatch order: type=validation is answered first and ends the request; a missing frame
     * parameter builds the frameset; frame=show writes the waiting page; frame=upper and
     * frame=lower write those frames. All comparisons ignore case.
     */
    public void doGet(HttpServletRequest request,
                      HttpServletResponse response) throws ServletException, IOException
    {
        
        response.setContentType(CONTENT_TYPE);
        PrintWriter out = response.getWriter();
        contextPath = request.getContextPath();

        // getSession(true) creates a session when there is none, so validUser always gets a
        // non-null session here.
        HttpSession session = request.getSession(true);

        String usersessionId = request.getParameter("usersessionID");
        String type = request.getParameter("type");
        String searchString = request.getParameter("searchString");
        String NE = request.getParameter("networkElement");
        String selectedId = request.getParameter("selectId");
        String ftype = request.getParameter("frame");

        // This overload also receives the usersessionID parameter; on failure nothing more is
        // written here, and the response is left to validUser, which was given out and response.
        if (!validUser(out, session, request, response, usersessionId)) 
        {
            return;
        }

        // Get the user details from the http session
        WebUserDetails webUser = (WebUserDetails) session.getAttribute("userDetails");
        
        // A missing userDetails attribute is logged and replaced by a new WebUserDetails, so the
        // later grouping service calls still run, using that object's user id.
        if (webUser == null)
        {
            Message.out(Message.ERROR, "NetworkSearchServlet - doGet() - " +
                           "Could not retrieve UserDetails.");
            webUser = new WebUserDetails();
        }

        String upperFrameURL = null;
        String loadingFrameURL = null;
        String waitFrameURL = null;
        
        // Checked before the frame parameter, so a validation request is handled the same way
        // whatever frame value it carries.
        if("validation".equalsIgnoreCase(type))
        {
            validateUserEntry(out, webUser, searchString, NE);
            return;
        }
        else if("show".equalsIgnoreCase(ftype))
        {
            // After the waiting page is written the method continues, but because frame is then
            // "show", neither the frameset branch nor the upper or lower branch writes anything
            // more.
            displayMessage(searchString, NE, request, response);
        }

        // Only the first request has no frame parameter. The upper frame URL repeats the search
        // string and network element, plus selectId for the parameter type, with frame=show, so
        // the upper frame first shows the waiting page.
        if( ftype == null )
        {
            loadingFrameURL = contextPath + "/NetworkSearch?frame=lower";
            if("parameter".equalsIgnoreCase(type))
            {
                // The one-argument URLEncoder.encode uses the platform's default charset.
                upperFrameURL = contextPath + "/NetworkSearch?searchString=" + 
                                URLEncoder.encode(searchString) + "&networkElement=" + 
                                URLEncoder.encode(NE) + "&selectId=" + 
                                URLEncoder.encode(selectedId) + "&frame=show&type=parameter";
            }
            else if("network".equalsIgnoreCase(type))
            {
                upperFrameURL = contextPath + "/NetworkSearch?searchString=" + 
                                URLEncoder.encode(searchString) + "&networkElement=" + 
                                URLEncoder.encode(NE) + "&frame=show&type=network";
            }

            // Create the output.
            StringBuffer generatedPage = new StringBuffer(1000);
            generatedPage.append("<html>");
            generatedPage.append("<head>" + "<title>" +
                    escapeHtml(NE) + "</title>");
            generatedPage.append("</head>");
            // In rows "*,50" the upper frame takes all the remaining height and the lower frame
            // takes 50 pixels for the close button.
            generatedPage.append("<frameset rows=\"*,50\" frameborder=\"no\" border=\"0\">");
            generatedPage.append("<frame name=\"upper\" src=\"");
            generatedPage.append(upperFrameURL + "\" scrollbar=\"yes\"" + 
                                 " marginwidth=\"5\" marginheight=\"5\"" + ">");
            generatedPage.append("<frame name=\"lower\" src=\"");
            generatedPage.append(loadingFrameURL + "\" scrollbar=\"no\"" + 
                                 " marginwidth=\"5\" marginheight=\"5\"" + ">");
            generatedPage.append("</frameset>");
            generatedPage.append("</html>");
            out.println(generatedPage.toString());
            return;
        }
        else
        {
            if(ftype.equalsIgnoreCase("upper"))
            {
                upperFrame(request, response, webUser, searchString, NE, selectedId, type);
            }
            if(ftype.equalsIgnoreCase("lower"))
            {
                lowerFrame(request, response);
            }
        }
    }

    /**
     * Builds a script defining addAll(size). For a size above 3 it asks for confirmation (4 asks,
     * 3 does not). If accepted, it fires the onclick handler of every li element in the document,
     * which is every result entry, and then closes the parent window. A declined confirmation
     * leaves the window open and adds nothing.
     */
    private String addAllFunction()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("<script>").append("\n");
        buffer.append("  function addAll(size) {").append("\n");
        buffer.append("    var ok = true;").append("\n");
        buffer.append("    if(size > 3)").append("\n");
        buffer.append("      ok = confirm(\"Do you really want to add \"+size+\" elements."+
                      " This may take some time?\");").append("\n");
        buffer.append("    if(ok) {").append("\n");
        buffer.append("      var nodes = "+
                      "document.getElementsByTagName('li');").append("\n");
        buffer.append("      for(var i = 0; i < nodes.length ; i++) {").append("\n");
        buffer.append("        nodes[i].onclick();").append("\n");
        buffer.append("      }").append("\n");
        buffer.append("    parent.close();").append("    }").append("\n");
        buffer.append("  }").append("\n");
        buffer.append("</script>");
        return buffer.toString();
    }

    /**
     * Writes the parameter dialog's result list into sb. It holds an "Add All" link, an "Add
     * Expression" link and one entry per value, each calling populateSelect with selectedId first.
     * An empty collection writes only the no-match text, without the script or links.
     */
    private void parameterDialogSearch(String selectedId,
                                       String searchString,
                                       Collection col,
                                       StringBuffer sb)
    {
        sb.append("<ul>");
        if ( col.isEmpty() )
        {
            sb.append("There are no matches for your search criteria.");
            return;
        }

        Iterator iter = null;
        sb.append(addAllFunction());
        sb.append("<a href=\"#\" class=\"selectable\"").
                           append(" onclick=\"addAll(").
                           append(col.size()).
                           append(");\">").
                           append("Add All").
                           append("</a>").
                           append("<br>");
        // The expression link passes the raw search string as both the value and the label, and
        // its last argument is true, while each result entry passes false.
        sb.append("<a href=\"#\" class=\"selectable\"").
                           append(" onclick=\"populateSelect('").
                           append(jsStringAttribute(addExtraBackslash(selectedId))).
                           append("','").
                           append(jsStringAttribute(addExtraBackslash(searchString))).
                           append("','").
                           append(jsStringAttribute(addExtraBackslash(searchString))).
                           append("',this,document.body.scrollLeft,document.body.scrollTop,true);\">").
                           append("Add Expression").
                           append("</a>").
                           append("<hr>");
        sb.append("Search results for <b>").append(escapeHtml(searchString)).append("</b>").append("<br>").append("<br>");
        GSGroupDataValue object = null;
        // Entries come out in the collection's iteration order, which upperFrame has already
        // sorted.
        for( iter = col.iterator(); iter.hasNext();)
        {
            object = (GSGroupDataValue)iter.next();
            String id = object.getObjectID();
            String name = object.getObjectUFN();
            sb.append("<a href=\"#\"").
                                     append(" class=\"selectable\"").
                                     append(">");
            // The handler sits on the li element, so the addAll script, which selects by tag name
            // 'li', fires exactly these handlers.
            sb.append("<li").
                                     append(" class=\"searchnode\"").
                                     append(" onclick=\"populateSelect('").
                                     append(jsStringAttribute(addExtraBackslash(selectedId))).
                                     append("','").
                                     append(jsStringAttribute(addExtraBackslash(id))).
                                     append("','").
                                     append(jsStringAttribute(addExtraBackslash(name))).
                                     append("',this,document.body.scrollLeft,document.body.scrollTop,false);\">");
            // The visible text is "name (id)", with both parts HTML-escaped.
            sb.append(escapeHtml(name)).
                                     append(" (").
                                     append(escapeHtml(id)).
                                     append(") </li></a>");
        }
        sb.append("</ul>").
            append("<hr>");
    }

    /**
     * Same layout as parameterDialogSearch, but it calls populateElementChoice with no selectedId
     * argument, and the visible text "name(id)" has no space before the bracket.
     */
    private void networkDialogSearch(String searchString,
                                     Collection col,
                                     StringBuffer sb)
    {
        sb.append("<ul>");
        if ( col.isEmpty() )
        {
            sb.append("There are no matches for your search criteria.");
            return;
        }

        GSGroupDataValue object = null;
        Iterator iter = null;
        sb.append(addAllFunction());
        sb.append("<a href=\"#\" class=\"selectable\"").
                           append(" onclick=\"addAll(").
                           append(col.size()).
                           append(");\">").
                           append("Add All").
                           append("</a>").
                           append("<br>");
        sb.append("<a href=\"#\"").append(" class=\"selectable\"").
                           append(" onclick=\"populateElementChoice('").
                           append(jsStringAttribute(addExtraBackslash(searchString))).
                           append("','").
                           append(jsStringAttribute(addExtraBackslash(searchString))).
                           append("',this,document.body.scrollLeft,document.body.scrollTop,true);\">").
                           append("Add Expression").
                           append("</a>").
                           append("<hr>");
        sb.append("Search results for <b>").append(escapeHtml(searchString)).append("</b>").append("<br>").append("<br>");

        for( iter = col.iterator(); iter.hasNext();)
        {
            object = (GSGroupDataValue)iter.next();
            String id = object.getObjectID();
            String name = object.getObjectUFN();
            sb.append("<a href=\"#\"").
                         append(" class=\"selectable\"").
                         append(">");
            sb.append("<li").
                         append(" class=\"searchnode\"").                           
                         append(" onclick=\"populateElementChoice('").
                         append(jsStringAttribute(addExtraBackslash(id))).
                         append("','").
                         append(jsStringAttribute(addExtraBackslash(name))).
                         append("',this,document.body.scrollLeft,document.body.scrollTop,false);\">");
            sb.append(escapeHtml(name)).
                         append("(").append(escapeHtml(id)).
                         append(") </li></a>");
        }
        sb.append("</ul>").append("<hr>");
    }

    /**
     * Answers a validation request. The body's onload calls parent.validate with the search string
     * and network element, then parent.removeWaitingMessage. The result is written as hidden
     * inputs with id "validation", and with id "objectid" when there is exactly one match.
     */
    private void validateUserEntry(PrintWriter out, WebUserDetails webUser, String searchString,
                                   String NE)
    {
        String escapedSearch = addExtraBackslash(searchString);
        // The body is opened before any lookup, so the hidden inputs written below land inside it.
        out.print("<html>" + "<body onload=\"parent.validate('" +
                  jsStringAttribute(escapedSearch) + "','" +
                  jsStringAttribute(addExtraBackslash(NE)) + "');parent.removeWaitingMessage();\">");
        int count = 0;
        GroupingServiceBusinessInterface groupingServiceBR = null;
        try
        {
            // If the service cannot be obtained, an error page is written, the writer closed and
            // the method returns, so no validation field is written.
            groupingServiceBR = getGroupingServiceBusinessInterface(webUser);
        }
        catch ( Exception exception )
        {
            generateMessagePage (out, "Unable to Contact the Grouping Service",
                    "A problem was encountered contacting the grouping service." +
                    "  Unable to retrieve the number of network elements.",
                    false, exception.getMessage(), null);
            Message.out(Message.ERROR, "NetworkSearchServlet - doGet() - " +
                           "validateUserEntry - Problem getting reference to the grouping service");
            exception.printStackTrace();
            out.close();
            return;
        }
        
        // A wildcarded search only asks for a count; an exact search fetches the values, so that a
        // single match can also return its id.
        if ( WildCardHandler.isWildcardedString(searchString) )
        {
            try
            {
                count = groupingServiceBR.getGroupDataValuesCount(searchString, NE);
                Message.out(Message.DEBUG, "The search groupingInterface.getGroupDataValuesCount(" +
                        searchString + ", " +
                        NE + ") " +
                        "matches: " + count);
            }
            catch ( Exception exception )
            {
                Message.out(Message.ERROR, "NetworkSearchServlet - doGet() - " +
                               "validateUserEntry - Problem getting result from the grouping service");
                exception.printStackTrace();
                out.close();
            }
            // A count of 0 gives "nomatch" and any other count gives "valid".
            if ( count == 0 )
            {
                out.println("<input type=\"hidden\" value=\"nomatch\" id=\"validation\">");
            }
            else
            {
                out.println("<input type=\"hidden\" value=\"valid\" id=\"validation\">");
            }
        }
        else
        {            
            Collection col = null;
            try
            {
                col = groupingServiceBR.getGroupDataValues(searchString, NE);
                count = col.size();
                Message.out(Message.DEBUG, "The search groupingInterface.getGroupDataValues(" +
                        searchString + ", " +
                        NE + ") " +
                        "matches: " + count);
            }
            catch ( Exception exception )
            {
                Message.out(Message.ERROR, "NetworkSearchServlet - doGet() - " +
                               "validateUserEntry - Problem getting result from the grouping service");
                exception.printStackTrace();
                out.close();
                return;
            }
            // For an exact search, 0 matches gives "invalid", more than one gives "valid", and
            // exactly one gives "valid" plus an "objectid" input carrying that value's escaped id.
            if ( count == 0 )
            {
                out.println("<input type=\"hidden\" value=\"invalid\" id=\"validation\">");
            }
            else if (count > 1)
            {
                out.println("<input type=\"hidden\" value=\"valid\" id=\"validation\">");
            }
            else
            {
                GSGroupDataValue grpDataValue = null;
                Iterator iter = col.iterator();
                out.println("<input type=\"hidden\" value=\"valid\" id=\"validation\">");
                grpDataValue = (GSGroupDataValue)iter.next();
                String id = grpDataValue.getObjectID();
                out.println("<input type=\"hidden\" value=\"" + escapeHtml(id) + "\" id=\"objectid\">");
            }
        }
    }

    /**
     * Writes the result page. dKey is the selectId parameter and sType the type parameter from
     * doGet.
     */
    private void upperFrame(HttpServletRequest request,
                            HttpServletResponse response,
                            WebUserDetails webUser,
                            String searchString,
                            String NE,
                            String dKey,
                            String sType ) throws IOException
    {
        PrintWriter out = response.getWriter();

        String contextPath = request.getContextPath();

        // The head is collected in the buffer and printed only at the end, so when getDataValues
        // fails and returns null, only its error page reaches the client.
        StringBuffer sb = new StringBuffer(1000);
        sb.append("<html>" + "<head>");
        sb.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"").append(contextPath).
                                                       append("/css/ncdialog.css\">");
        sb.append("<script src=\"").append(contextPath).
                                               append("/js/parameter.js").
                                               append("\" language=\"javascript\"></script>");
        sb.append("<script src=\"").append(contextPath).
                                               append("/js/networkconfig.js").
                                               append("\" language=\"javascript\"></script>");
        sb.append("<script src=\"").append(contextPath).
                                               append("/js/general.js").
                                               append("\" language=\"javascript\"></script>");
        sb.append("</head>");
        sb.append("<body").
                                               append(" style=\"background:#E6EAF0\"").
                                               append(" onScroll=\"scroll(document.body.scrollLeft,document.body.scrollTop);\" >");

        Collection col = getDataValues(out, webUser, searchString, NE);
        if ( col == null )
        {
            return;
        }

        // The results are copied into an ArrayList and sorted with GSSorter's default instance,
        // which uses GSGroupDataValueCaster for the elements; the collection from the service is
        // not reordered.
        ArrayList sortedCol = new ArrayList(col);
        GSGroupDataValueCaster caster = new GSGroupDataValueCaster();
        GSSorter sorter = GSSorter.getDefaultInstance(caster);
        sorter.sort(sortedCol);

        // A type other than parameter or network leaves the body empty apart from the head and
        // scripts written above.
        if ( sType.equalsIgnoreCase("parameter") )
        {
            parameterDialogSearch(dKey, searchString, sortedCol, sb);
        }
        else if( sType.equalsIgnoreCase("network") )
        {
            networkDialogSearch(searchString, sortedCol, sb);
        }

        sb.append("</body>" + "</html>");
        out.println(sb.toString());
    }


    /**
     * Writes the lower frame: a right-aligned image button whose onclick closes the parent window.
     * Its stylesheet and image use paths relative to the request URL, with no context path prefix.
     */
    private void lowerFrame(HttpServletRequest request,
                            HttpServletResponse response) throws IOException
    {
        PrintWriter out = response.getWriter();

        StringBuffer sb = new StringBuffer(1000);
        sb.append("<html>" + "<head>");
        sb.append("<link href=\"css/report.css\" type=\"text/css\" rel=\"stylesheet\">");
        sb.append("</head><body style=\"margin-top:15px;\">");
        sb.append("<p><table align=\"right\"><tr><td>");
        sb.append("<input type=\"image\" name=\"close\" border=\"0\" " +
                  "title=\"close window\" src=\"images/buttons/close_button.gif\" ").
                  append("style=\"right:23px;padding-top:15px;\" onclick=\"parent.close();\"/>");
        sb.append("</td></tr>" + "</table>" + "</body>");
        sb.append("</html>");

        out.println(sb.toString());
    }

    /**
     * Returns null when the service cannot be reached or the fetch fails. In both cases an error
     * page has been written to out and the writer closed. A null collection from the
     * service fails in the logging loop and takes the same path.
     */
    private Collection getDataValues(PrintWriter out,
                                     WebUserDetails webUser,
                                     String searchString,
                                     String networkElement
                                         )
    {
        // Each service call is bracketed by its own TimingWrapper, and the finally blocks call
        // finished on the success path and the failure path alike.
        TimingWrapper grpWeb = new TimingWrapper("Get GroupingServiceBusinessInterface");
        Collection collection = null;
        Iterator iter = null;
        GroupingServiceBusinessInterface groupingService = null;
        try
        {
            groupingService = getGroupingServiceBusinessInterface(webUser);
        }
        catch ( Exception exception )
        {
            generateMessagePage (out, "Unable to Contact the Grouping Service",
                    "A problem was encountered contacting the grouping " +
                    "service.  Unable to retrieve network configuration data.",
                    false, exception.getMessage(), null);
            Message.out(Message.ERROR, "NetworkSearchServlet - doGet() - " +
                           "Problem getting reference to the grouping service");
            exception.printStackTrace();
            out.flush();
            out.close();
            return null;
        }
        finally
        {
            grpWeb.finished();
        }
        TimingWrapper grpFetch = new TimingWrapper("Get Group Data Values");
        try
        {
            collection = groupingService.getGroupDataValues(searchString, networkElement);
            Message.out(Message.DEBUG, "\n\nNetworkSearchServlet getDataValues - groupingInterface.getGroupDataValues(" +
                           searchString + ", " +
                           networkElement + ") " +
                           "returned the following collection:");
            // Every returned value is logged at DEBUG, one line each, so large results produce
            // long logs.
            for (iter = collection.iterator(); iter.hasNext();)
            {
                Message.out(Message.DEBUG, "\t" + iter.next().toString());
            }
            Message.out(Message.DEBUG, "\n\n");
        }
        catch ( Exception exception )
        {
            generateMessagePage( out, "Error in Grouping Service",
                    "A problem was encountered in the grouping service.  Unable to retrieve network configuration data.",
                    false, exception.getMessage(), null);
            Message.out(Message.ERROR, "NetworkSearchServlet - doGet() - " +
                           "Problem getting result from the grouping service");
            exception.printStackTrace();
            out.flush();
            out.close();
            // collection is still null here when getGroupDataValues itself threw; if the failure
            // came from the logging loop, it holds the fetched values.
            return collection;
        }
        finally
        {
            grpFetch.finished();
        }
        return collection;
    }

    /**
     * Writes the waiting page. It shows what is being searched for and, on load, submits the form
     * "launch" by GET to NetworkSearch with the request's parameters as hidden fields.
     */
    private void displayMessage(String searchString,
                                String NE,
                                HttpServletRequest request,
                                HttpServletResponse response) throws IOException
    {
        PrintWriter out = response.getWriter();
        StringBuffer sb = new StringBuffer(1000);
        // Built from the raw values and escaped as a whole when written into the title paragraph.
        String description = "looking for '" +
                             searchString + "' in '" +
                             NE + "'";
        sb.append("<html>").
                                   append("<head>" + "<title>").
                                   append(escapeHtml(NE)).
                                   append("</title>");
        sb.append("<style type=\"text/css\">");
        sb.append("body {color : #000066;\tfont-family : verdana, arial, helvetica;").
                                   append(" font-size : 8pt; background: white;}");
        sb.append("table {background: white;}");
        sb.append("p.title {margin-top: 5px; margin-bottom: 10px; font-weight: bold;").
                                   append(" font-size: 11; background: white;}");
        sb.append("p.body {font-weight: normal; font-size: 10;").
                                   append(" margin-bottom : 20px; background: white;}");
        sb.append("</style>");
        sb.append("</head>");
        sb.append("<body onload=\"launch.submit()\">");
        sb.append("<table>").append("<tr>").
                                   append("<td>");
        sb.append("<p class=\"title\">").append(escapeHtml(description)).append("</p>");
        sb.append("<p class=\"body\">").
                                   append("Please wait <img src=\"").
                                   append("images/resultswaitanim.gif").
                                   append("\"></p>");
        sb.append("</td>" + "</tr>" + "</table>");
        sb.append("<form name=\"launch\" action=\"NetworkSearch\" method=\"get\">");

        // Every parameter is copied, including usersessionID, type, selectId and the original
        // frame=show, so the resubmitted request passes validUser and the same dispatch.
        Enumeration parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements())
        {
            String paramName = (String)parameterNames.nextElement();
            String[] paramValues = request.getParameterValues(paramName);
           
            for (int i = 0; i < paramValues.length; i++) 
            {
                // This input comes before each copied field in document order, so the submitted
                // query begins with frame=upper. getParameter returns a name's first value, so
                // doGet then sees "upper" rather than "show".
                sb.append("<input type=\"hidden\" name=\"frame\" value=\"upper\">");
                sb.append("<input type=\"hidden\" name=\"").append(escapeHtml(paramName)).append ("\" value=\"").append(escapeHtml(paramValues[i])).append("\">");
           }                
        }    

        sb.append("</body>" + "</html>");

        out.println(sb.toString());
    }

    public void destroy()
    {
    }
    /**
     * Doubles every backslash so that the text, once placed inside a JavaScript string literal,
     * reads back as the original; "a\b" (3 characters) becomes "a\\b" (4 characters). Null is
     * returned unchanged, and text with no backslash is returned without copying.
     */
    public String addExtraBackslash(String ip)
    {
        // The Java literal "\\\\" is the regex \\, which matches one backslash character.
        Pattern p = Pattern.compile("\\\\"); 

        if(null == ip)
        {
            return ip;
        }
        Matcher m = p.matcher(ip);
        if(m.find())
        {
            StringBuffer sb = new StringBuffer();
            char[] charArr = ip.toCharArray();
            for(int i=0; i< charArr.length;i++)
            {
                sb.append(charArr[i]);
                if(charArr[i]=='\\')
                {
                    sb.append('\\');
                }
            }
            return sb.toString();
        }
        return ip;
    }

    // Escapes characters with special meaning in HTML text and attribute values
    private static String escapeHtml(String text)
    {
        if (text == null)
        {
            return null;
        }
        // Example: <a&"b> becomes &lt;a&amp;&quot;b&gt;.
        StringBuffer sb = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    // Escapes quotes and line breaks of a JavaScript string literal whose backslashes
    // are already doubled, then encodes the result for an HTML attribute value
    private static String jsStringAttribute(String text)
    {
        if (text == null)
        {
            return null;
        }
        // Trace for a\b'c: addExtraBackslash gives a\\b'c, this loop gives a\\b\'c, and escapeHtml
        // gives a\\b\&#39;c. The browser decodes the attribute back to a\\b\'c, and JavaScript
        // reads that literal as a\b'c.
        StringBuffer sb = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                default: sb.append(c);
            }
        }
        return escapeHtml(sb.toString());
    }

    /**
     * A new business interface is created on each call for the id of the request's user, whom
     * doGet hands on.
     */
    private GroupingServiceBusinessInterface getGroupingServiceBusinessInterface(WebUserDetails webUser)
    {
        return GroupingServiceFactory.getInstance().create(webUser.getUserId());
    }

}
