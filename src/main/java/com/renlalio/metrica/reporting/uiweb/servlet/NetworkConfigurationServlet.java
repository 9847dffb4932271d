/*
 * Serves the HTML pages of a popup dialog in which the user picks network elements: the dialog
 * shell, a default-view tree, a network-view tree, an object list, a child-node fragment for each
 * expanded node, an empty selection pane and a select-all list. doGet checks the user, gets a
 * grouping service client for the user's id, and dispatches on the 'action' parameter, with most
 * pages built through retrievePane. Tree nodes fetched from the grouping service are wrapped as
 * UITreeNodes and cached in the HTTP session in two maps, one from node key to node and one from
 * parent key to child keys. A later getchildren or selectall request can therefore find a node
 * only after a tree page or an earlier expansion has stored it. A third session map records each
 * leaf's id against its display name, the class name of the last tree or list page is kept in the
 * session for select all, and the network and default tree refresh actions empty the two node maps
 * so the next tree is rebuilt from the grouping service.
 */
package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceBusinessInterface;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceFactory;
import com.renlalio.metrica.gs.groupingserviceutil.GSGroupDataValue;
import com.renlalio.metrica.gs.groupingserviceutil.GSGroupValue;
import com.renlalio.metrica.gs.groupingserviceutil.GSMainTreeNode;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.TimingWrapper;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.WebUserDetails;
import com.renlalio.metrica.reporting.uiweb.util.gssorting.GSMainTreeNodeCaster;
import com.renlalio.metrica.reporting.uiweb.util.gssorting.GSSorter;
import com.renlalio.metrica.reporting.uiweb.util.servlet.UITreeNode;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * The NetworkConfigurationServlet is responsible for generating the HTML pages for the network
 * element selection dialog.  This servlet handles requests (via HTTP GET) to display the
 * default and network views, to retrieve the children of a tree node, to list the values
 * of an element attribute and to retrieve all elements for a particular node (select all).
 *
 * The pages generated are the overall dialog page and individual HTML pages for the
 * default tree, network tree, object list, child nodes and selection panes.  The page
 * returned is chosen by the request parameter 'action'.
 * 
 * Within the HTTP session are stored:
 *   Tree nodes - root paths for the network view and default view trees, per element type
 *   List of child node keys (obtained from the Grouping Service) per parent key
 *   The mapping between object id and user friendly name
 * 
 * Since these are stored in the session, they are available to subsequent requests that
 * are part of the same session.
 */
public class NetworkConfigurationServlet extends PresentationServlet {

    public final static String  SOURCE_VERSION_INFO         = "uiweb_r4.79.0.8";
    
    /** package-level variable names needed elsewhere */
    public final static String  CLASS_NAME = "classname";
    public final static String  IS_REQUIRED = "isRequired";
    /**
     * Session attribute key under which getTree, getDefaultTree and getList record the lower-cased
     * class name. selectAllObjectsBelongingToGroup reads it back and passes it to
     * getLeavesForNode, so select all depends on a tree or list page having been built earlier in
     * the same session.
     */
    public final static String  NETWORKCONF_CLASS_NAME = "networkconf_classname";
    
    /** static final values */
    private final static String HTML_DOUBLE_QUOTE = "&#34;";   // used to replace " in strings
    private final static String HTML_SINGLE_QUOTE = "&#39;";   // used to replace ' in strings
    private final static String HTML_LSINGLE_QUOTE = "&#8216;"; // used to replace left to right ' in strings
    private final static String HTML_RSINGLE_QUOTE = "&#8217;"; // used to replace right to left ' in strings
    /**
     * Session attribute key of the map from node key to UITreeNode. storeInNodeStore and
     * storeEntriesInNodeStore fill it, getEntryFromNodeStore and getEntriesFromNodeStore read
     * copies of it, and clearStores replaces it with an empty map.
     */
    private final static String NETWORKCONF_NODE_STORE = "treeNodes";
    /**
     * generateNetworkConfigurationPage appends a further space and the escaped 'treetitle'
     * parameter to this prefix to build the window title.
     */
    public final static String  NETWORKCONF_DIALOG_TITLE = "Selection Dialog for ";
    /**
     * Session attribute key of the map from a parent node key to the String[] of its child node
     * keys, as filled by getChildrenForParent.
     */
    private final static String NETWORKCONF_CHILD_STORE = "childNodes";
    /**
     * Prefix joined to the class name to form the fixed node-store key of the network view's top
     * node, so each class gets its own entry; for class "router" the key is
     * "networkRootElementIdrouter".
     */
    private final static String NETWORKROOT_ELEMENT_ID = "networkRootElementId";
    /**
     * Same scheme as the network prefix, for the default view's top node, giving for example
     * "defaultRootElementIdrouter".
     */
    private final static String DEFAULTROOT_ELEMENT_ID = "defaultRootElementId";
    private final static int    INITIAL_STORE_SIZE = 1000;          // starting size for class storage
    /**
     * Values are UFNs that have been through getUFNForObject, so any double quotes in them are
     * already turned into entities; getChildren and selectAllObjectsBelongingToGroup add entries
     * and getDefaultTree empties the map.
     */
    public  final static String  NETWORKCONF_OBJECTNAME_STORE = "objectIDUFN";  // sessionhash key for the mapping between object ID and User Friendly Name
    /**
     * Read through Util.getValue with default "y"; getChildren accepts "y" or "yes" in any case as
     * switched on.
     */
    public final static String  AUTO_EXPAND_NETWORK_VIEW_NODES = "AutoExpandNetworkViewNodes"; // report limits property
    
   
    /** instance data */
    private Random keygen = null;                             // random number generator for node keys
    private boolean areStoresCleared = false;

    /**
     * Property read with default "default"; generateNetworkConfigurationPage maps any value other
     * than "default" or "network" to "network".
     */
    public final static String  INITIAL_ELEMENT_SELECTION_VIEW = "InitialElementSelectionView";
    private final static int    SESSION_TREE_RETRIEVAL_RETRY_LIMIT = 5;
    /**
     * Pane name prefix for the network tree, also used with the class name appended as the session
     * attribute key under which the refreshed network tree page is saved.
     */
    private final static String NETWORK_TREE = "networktree";
    /**
     * Pane name prefix for the default tree; like the network tree prefix it doubles as a session
     * attribute key prefix.
     */
    private final static String DEFAULT_TREE = "defaulttree";
    /**
     * Serves as both an action value and a pane name; retrievePane matches it by prefix.
     */
    private final static String EMPTY_SELECTION = "emptyselection";
    /**
     * Pane name prefix for the dialog shell; doGet uses it when no action is given.
     */
    private final static String DIALOG_PAGE = "elementselection";
    /**
     * Serves as both the action value and the pane name prefix for the object list; the refresh
     * action below is routed to the same pane.
     */
    private final static String OBJECT_LIST_ACTION = "getlist";
    private final static String REFRESH_OBJECT_LIST = "refreshobjectlist";
    private final static String OBJECT_LIST = "objectlist";
        
    /**
     * NetworkConfigurationServlet constructor.
     */
    public NetworkConfigurationServlet() {
    }

    /** 
     * Finishes initialising the servlet.  This call passes control to 
     * PresentationServlet.init().
     *
     * @param	config	- ServletConfig object for this servlet
     * @throws  ServletException Pass through any exception that occurs while 
     *          calling the underlying parent method
     */
    public void init(ServletConfig config)
        throws ServletException
    {
    	// Only delegates to the superclass; this servlet needs no configuration of its own.
    	super.init(config);
    }
    
    /**
     * Handles every request of the dialog. It validates the user, builds a grouping service
     * client, then writes one page chosen by 'action' and closes the writer. Any exception from a
     * branch is turned into an error page except in select all, which has its own handler.
     */
    public void doGet(final HttpServletRequest request, final HttpServletResponse response)
        throws ServletException, IOException {
        
        
        // Covers the whole request; the query string in the label tells apart the timings of the
        // different pane requests.
        final TimingWrapper twTotalTimeDoGet = new TimingWrapper("doGet " + request.getQueryString());
        // get writer
        TimingWrapper twSetup = new TimingWrapper("Initial setup"); 
        // The two no-cache headers below make the browser ask again for each pane rather than
        // reuse an earlier copy, since the tree content depends on what the session holds at that
        // moment.
        response.setContentType("text/html");
        response.setHeader("Cache-Control", "no-cache");
        response.setHeader("Expires", "-1");
        // The content type is set before getWriter, which the servlet API requires for the type
        // and encoding to apply to the writer.
        final PrintWriter writer = response.getWriter();
        
        // set up context path to server root
        final String contextURLPath = request.getContextPath();

        // get session - will *not* be null
        HttpSession ncpageSession = request.getSession(true);

        String userId = request.getParameter("usersessionID");
        String action = request.getParameter ("action");
        // When validUser returns false the request ends in one of two ways, depending on whether
        // an action was given.
        if (!validUser(writer, ncpageSession, request, response, userId, false)) {
            if (null != action) {
                // request from a sub-page of the dialog: answer with a timeout page
                try {
                    Message.out(Message.ERROR, "NetworkConfigurationServlet - doGet() - Invalid user - assuming session timeout.");
                    // getTimeoutMessage chooses the page's onLoad handler from the action, so
                    // select all and tree-expansion frames each get a script they can handle.
                    getTimeoutMessage(writer, request, contextURLPath, action);
                    writer.flush();
                    writer.close();
                } catch (Exception e) {
                    Message.out(Message.ERROR, "NetworkConfigurationServlet - doGet() - Exception caught generating timeout message.");
                }
                // Returning here keeps the rest of doGet from touching the grouping service for an
                // invalid user.
                return;
            }
            // user is invalid - redirect to login
            try {
                // Only requests without an action, that is the top-level dialog page, are sent on
                // to the login page.
                redirectToLogin(ncpageSession, request, response);
            } catch (Exception e) {
                // If the redirect itself throws, a message page is written to the same response
                // instead.
                generateMessagePage(writer,"Login Page Problem","Unable to redirect to login page.",null);
                Message.out(Message.ERROR, "PresentationServlet - validUser() - Unable to redirect to login page");
                e.printStackTrace();
            }
            return;
        }
        
        // A missing userDetails attribute is logged and replaced by a blank WebUserDetails, so
        // getUserId below still has an object to call.
        WebUserDetails appUserDetails = (WebUserDetails) ncpageSession.getAttribute("userDetails");
        if (appUserDetails == null) {
            Message.out(Message.ERROR, "NetworkConfigurationServlet - doGet() - Could not retrieve UserDetails.");
            appUserDetails = new WebUserDetails();
        }
        twSetup.finished();
        
        final TimingWrapper twGetGroupingServiceBusinessInterface = new TimingWrapper("Get GroupingServiceBusinessInterface");
        // Create an instance of the groupingInterface
        GroupingServiceBusinessInterface groupingInterface;
    
        try {
            // The grouping service client is created for the user's id on every request; if
            // creation fails a message page is written, the writer closed and the request ends.
            groupingInterface = GroupingServiceFactory.getInstance().create(appUserDetails.getUserId());
        } catch (Exception e) {
            generateMessagePage(writer,
                    "Unable to Contact the Grouping Service",
                    "A problem was encountered contacting the grouping service.  Unable to retrieve network configuration data.",
                    false,
                    "Please contact the Administrator.",
                    null);
            Message.out(Message.ERROR, "NetworkConfigurationServlet - doGet() - Problem getting reference to the grouping service");
            e.printStackTrace();
            writer.close();
            twGetGroupingServiceBusinessInterface.finished();
            return;
        }
        twGetGroupingServiceBusinessInterface.finished();
                
        // Lower-cased, and "" when the parameter is absent, so the equals calls below never meet
        // null.
        String classname = getClassName(request);
        
        // action values are:
        //  null    - initial entry, generate the dialog page
        // getchildren - retrieve child nodes in hierarchy
        // gettree - retrieve the network tree view
        // refreshnetworktree - refresh the network tree
        // refreshdefaulttree - refresh the default tree
        // getdefaulttree - retrieve the default tree view
        // emptyselection - retrieve the empty selection view
        // getlist / refreshobjectlist - retrieve the object list
        // selectall - retrieve all objects for the current network tree node
        try {
            // An action matching none of the branches writes nothing; the writer is still flushed
            // and closed below, leaving an empty response.
            if (action == null) {
                // start of the process: generate the initial ncdialog page
                writer.println(
                        retrievePane(
                                DIALOG_PAGE + classname,
                                request,
                                groupingInterface,
                                contextURLPath,
                                response));
                
            } else if (action.equals("getchildren")) {
                // children requested
                final TimingWrapper twGetChildrenGET = new TimingWrapper("NetworkConfigurationServlet::getChildren");
                // getChildren writes its page straight to the writer instead of returning it,
                // unlike the retrievePane branches.
                getChildren(writer, request, groupingInterface, contextURLPath);
                twGetChildrenGET.finished();
                
            } else if (action.equals("gettree")) {
                // The class name is already lower case, so only the exact value "alarm" skips the
                // network tree and gets a message page instead.
                if (classname.equals("alarm")) {
                    generateMessagePage(
                            writer,
                            "No Network View Available",
                            "Network Views are not defined for alarm managed object instances",
                            false,
                            null,
                            false,
                            null);
                } else {
                    writer.println(
                            retrievePane(
                                    NETWORK_TREE+classname,
                                    request,
                                    groupingInterface,
                                    contextURLPath,
                                    response));
                }
            } else if (action.equals("refreshnetworktree")) {
                if (classname.equals("alarm")) {
                    generateMessagePage(
                            writer,
                            "No Network View Available",
                            "Network Views are not defined for alarm managed object instances",
                            false,
                            null,
                            false,
                            null);
                } else {
                    final TimingWrapper twGetTreeGET = new TimingWrapper("NetworkConfigurationServlet::doGet::getTree");            
                    // reset the stores
                    clearStores(ncpageSession);
                    
                    StringBuffer tree = getTree(writer, request, groupingInterface, contextURLPath);
                    // The rebuilt page is saved in the session under "networktree" plus the class
                    // name as well as being written out.
                    ncpageSession.setAttribute (NETWORK_TREE+classname, tree);
                    writer.println(tree.toString());
                    twGetTreeGET.finished();
                }
            } else if (action.equals("refreshdefaulttree")) {
                final TimingWrapper twGetDefaultTreeGET = new TimingWrapper("NetworkConfigurationServlet::doGet::getDefaultTree");            
                // reset the stores
                clearStores(ncpageSession);
                
                // getDefaultTree also empties the id-to-name store, so leaves are registered again
                // as the user expands the new tree.
                StringBuffer deftree = getDefaultTree(request, groupingInterface, contextURLPath);
                ncpageSession.setAttribute (DEFAULT_TREE+classname, deftree);
                writer.println(deftree.toString());
                twGetDefaultTreeGET.finished();
            } else if (action.equals("getdefaulttree")) {
                // 'alarm' has no network tree
                if (classname.equals("alarm")) {
                    // For "alarm" the default tree is built here and saved in the session; every
                    // other class takes the retrievePane path, which does not save it.
                    final TimingWrapper twGetDefaultTreeGET = new TimingWrapper("NetworkConfigurationServlet::doGet::getDefaultTree");
                    
                    StringBuffer deftree = getDefaultTree(request, groupingInterface, contextURLPath);
                    ncpageSession.setAttribute (DEFAULT_TREE+classname, deftree);
                    writer.println(deftree.toString());
                    twGetDefaultTreeGET.finished();
                } else {
                    writer.println(
                            retrievePane(
                                    DEFAULT_TREE+classname,
                                    request,
                                    groupingInterface,
                                    contextURLPath,
                                    response));
                }
            } else if (action.equals(EMPTY_SELECTION)) {
                // Gives a page with an empty "chunk" div for the selection frames.
                writer.println(
                        retrievePane(
                                EMPTY_SELECTION,
                                request,
                                groupingInterface,
                                contextURLPath,
                                response));
            } else if (action.equals(OBJECT_LIST_ACTION) || action.equals(REFRESH_OBJECT_LIST)) {
                // Both actions build the same list straight from the grouping service; the refresh
                // variant clears no store, and getList reads none.
                final TimingWrapper twGetListGET = new TimingWrapper("NetworkConfigurationServlet::"+action);
                writer.println(
                        retrievePane(
                                OBJECT_LIST_ACTION+classname,
                                request,
                                groupingInterface,
                                contextURLPath,
                                response));
                twGetListGET.finished();
            } else if (action.equals("selectall")) {
                // A failure in select all, for example a group key not in the node store, gives a
                // page that only shows an alert instead of the general error page.
                try {
                    final TimingWrapper twSelectAllGET = new TimingWrapper("NetworkConfigurationServlet::selectall");
                    selectAllObjectsBelongingToGroup(writer, request, groupingInterface, contextURLPath);
                    twSelectAllGET.finished();
                } catch (Exception e) {
                    writer.println("<html><head>");
                    writer.println("<script language=\"javascript\">");
                    writer.println("alert(\"No Elements Found\");");
                    writer.println("</script>");
                    writer.println("</head></html>");
                }
            }
        
        } catch (Exception e) {
            // Any other exception raised in the branches above ends here: the stack trace and a
            // log line record it, a message page is written, and the response is closed.
            e.printStackTrace();

            generateMessagePage(writer,
                                "Problem Obtaining Network Configuration Information",
                                "A problem was encountered while obtaining network configuration information.",
                                false,
                                "Please contact the Administrator.",
                                null);
            Message.out(Message.ERROR, "NetworkConfigurationServlet - doGet() - Cannot obtain network configuration list - action: "
                                         + request.getParameter ("action") + e.toString());
            writer.flush();
            writer.close();
            return;
        }

        // Normal end of the request: the page is flushed and closed and the total time recorded.
        writer.flush();
        writer.close();
        twTotalTimeDoGet.finished();
    }

  
    /**
     * This method actually generates the page for the overall display.
     * 
     * The component parts of the screen (select panel etc) are all loaded
     * after the overall display.
     * 
     */
    private StringBuffer generateNetworkConfigurationPage(HttpServletRequest req,
                                                          String contextURLPath) {
        // 5600 is only the starting capacity; the buffer grows if the page turns out longer.
        StringBuffer pageText = new StringBuffer(5600);
        final TimingWrapper twTotalTime = new TimingWrapper("generateNetworkConfigurationPage");
        
        // Form and iframe URLs are built from the context path and the inherited servletName, so
        // every pane request comes back to this servlet.
        String servletURL = contextURLPath + "/" + servletName;
        String classname = getClassName(req);
        String networkHelpURL = getNetworkHelpUrl(req);

        // Get default view
        String defView = Util.getValue(INITIAL_ELEMENT_SELECTION_VIEW,"default");
        Message.out(Message.DEBUG, "ReportRequestServlet - getNetworkConfigurationPage() - InitialElementSelectionView: " + defView);
        // For example a setting of "tree" is changed to "network"; only "default" keeps the
        // default tab selected.
        if (!defView.equals("default") && !defView.equals("network")){
            defView = "network"; // network is the next best default after default
        }

        String defaultClass = "";
        String networkClass = "";

        // Exactly one of the two suffixes becomes "selected"; addTrees appends it to "tab", giving
        // the class "tabselected" on the chosen tab.
        boolean defaultSelected = defView.equals("default");
        if (defaultSelected) {
            defaultClass = "selected";
        }
        else {
            networkClass = "selected";
        }
        
        pageText.append("<html>\r\n");
        pageText.append("<head>\r\n");
        pageText.append("<title>");
        // escapeHtml returns null for a missing title, and string concatenation then inserts the
        // text "null".
        pageText.append(NETWORKCONF_DIALOG_TITLE + " " + escapeHtml(req.getParameter("treetitle")));
        pageText.append("</title>\r\n");
        pageText.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"");
        pageText.append(contextURLPath);
        pageText.append("/css/report.css\">\r\n");
        pageText.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"");
        pageText.append(contextURLPath);
        pageText.append("/css/ncdialog.css\">\r\n");
        pageText.append("<script src=\"");
        pageText.append(contextURLPath);
        pageText.append("/js/general.js\" language=\"javascript\"></script>\r\n");
        pageText.append("<script src=\"");
        pageText.append(contextURLPath);
        pageText.append("/js/chart.js\" language=\"javascript\"></script>\r\n");
        pageText.append("<script src=\"");
        pageText.append(contextURLPath);
        pageText.append("/js/tree.js\" language=\"javascript\"></script>\r\n");
        pageText.append("<script src=\"");
        pageText.append(contextURLPath);
        pageText.append("/js/networkconfig.js\" language=\"javascript\"></script>\r\n");
        pageText.append("<script src=\"");
        pageText.append(contextURLPath);
        pageText.append("/js/parameter.js\" language=\"javascript\"></script>\r\n");
        pageText.append("</head>\r\n");
        // onLoad hands start_tree_selection the context path, the "chunk" div of the selectednodes
        // frame (from emptySelection) and the opener's dialog element named by 'treesrc', then
        // calls select_view with the chosen view.
        pageText.append("<body class=\"dialog\" onLoad=\"start_tree_selection('");
        pageText.append(contextURLPath);
        pageText.append("',document.frames.selectednodes.document.all.chunk,opener.document.dialog['");
        // The request value sits inside a JavaScript string inside an HTML attribute, so it goes
        // through escapeJavaScript, which leaves only letters, digits and a few punctuation marks
        // unescaped.
        pageText.append(escapeJavaScript(req.getParameter("treesrc")));
        pageText.append("']);select_view('");
        pageText.append(defView); //Default View
        pageText.append("');\">\r\n");
        pageText.append("<form action=\"");
        pageText.append(servletURL);
        pageText.append("\" " + "method=\"post\" name=\"treeform\">\r\n");
        pageText.append("<input type=\"hidden\" name=\"changed\" value=\"false\">\r\n");
        pageText.append("<table class=\"dialog\">\r\n");
        pageText.append("<tr class=\"content\">\r\n");
        pageText.append("  <td>\r\n");
        pageText.append("    <table class=\"contentnotab\" style=\"border-spacing: 0;\" id=\"content\" style=\"margin-top: 4pt;\">\r\n");
        pageText.append("    <tr class=\"network\">\r\n");
        pageText.append("      <td colspan=\"3\">\r\n");
        pageText.append("        <table class=\"network\">\r\n");
        pageText.append("        <colgroup class=\"tree\" span=\"1\" width=\"49%\"></colgroup>\r\n");
        pageText.append("        <colgroup class=\"selection\" span=\"1\" width=\"49%\"></colgroup>\r\n");
        pageText.append("        <thead class=\"header\">\r\n");
        pageText.append("          <tr>\r\n");
        pageText.append("            <td class=\"networkheader\" nowrap>Attribute Selection</td>\r\n");
        pageText.append("            <td class=\"networkheader\" nowrap>Attribute Choice</td>\r\n");
        pageText.append("          </tr>\r\n");
        pageText.append("        </thead>\r\n");
        
        // A class name containing a dot, such as "router.name", gets a single object list pane;
        // any other gets the default and network tree tabs.
        if (classname.indexOf(".")>-1){
            addObjectList(pageText, servletURL,classname);
        } else {
            addTrees(pageText, servletURL,classname,defaultClass,networkClass);
        }
        
        pageText.append("          <td class=\"selection\">\r\n");
        // Both selection iframes load the empty selection page, so each starts with its own empty
        // "chunk" div for the scripts to fill.
        pageText.append("            <iframe marginwidth=\"4\" marginheight=\"2\" name=\"selectednodes\" src=\"");
        pageText.append(servletURL);
        pageText.append("?action="+EMPTY_SELECTION+"\" class=\"selectednodes\"></iframe>\r\n");
        pageText.append("            <iframe name=\"selectedhiddenframe\" height=\"1\" width=\"1\" src=\"");
        pageText.append(servletURL);
        pageText.append("?action="+EMPTY_SELECTION+"\"></iframe>\r\n");
        pageText.append("          </td>\r\n");
        pageText.append("        </tr>\r\n");
        pageText.append("        <tr>\r\n");
        // The text field and search button both pass the context path and the escaped class name
        // to the page scripts.
        pageText.append("<td><input type=\"text\" style=\"width:100%\" id=\"networkelement\" onKeyDown=\"enterkeydown('networkdialog','");
        pageText.append(contextURLPath);
        pageText.append("','");
        pageText.append(escapeJavaScript(classname));
        pageText.append("');\"></td>\r\n");
        pageText.append("<td>");
        pageText.append("<input type=\"image\" title=\"search\" style=\"cursor:hand\"");
        pageText.append(" onclick=\"javascript:manualEntry('");
        pageText.append(contextURLPath);
        pageText.append("','");
        pageText.append(escapeJavaScript(classname));
        pageText.append("');\"");
        pageText.append(" name=\"add\"  src=\"images/buttons/search.gif\" border=\"0\" >");
        pageText.append("</td>\r\n");
        pageText.append("</tr>\r\n");
        pageText.append("        <tr>\r\n");
        pageText.append("          <td class=\"tabbuttons\">\r\n");
        pageText.append("            <input class=\"buttonimageintab\" type=\"image\" align=\"left\" name=\"delete\" border=\"0\" src=\"images/buttons/refresh_button.gif\" onClick=\"refresh_panes('");
        pageText.append(servletURL);
        pageText.append("','");
        pageText.append(escapeJavaScript(classname));
        pageText.append("');return false;\">\r\n");
        pageText.append("          </td>\r\n");
        pageText.append("          <td class=\"tabbuttons\">\r\n");
        pageText.append("            <input class=\"buttonimageintab\" type=\"image\" name=\"delete\" border=\"0\" src=\"images/buttons/delete_button.gif\" onClick=\"delete_selected(document.frames.selectednodes.document.all.chunk);return false;\">\r\n");
        // Delete all empties the chunk of both the visible and the hidden selection frame.
        pageText.append("            <input class=\"buttonimageintab\" type=\"image\" name=\"delete\" border=\"0\" src=\"images/buttons/deleteall_button.gif\" onClick=\"delete_all(document.frames.selectednodes.document.all.chunk);delete_all(document.frames.selectedhiddenframe.document.all.chunk);return false;\">\r\n");
        pageText.append("          </td>\r\n");
        pageText.append("        </tr>\r\n");
        pageText.append("        </table>\r\n");
        pageText.append("      </td>\r\n");
        pageText.append("    </tr>\r\n");
        pageText.append("    </table>\r\n");
        pageText.append("  </td>\r\n");
        pageText.append("</tr>\r\n");
        pageText.append("<tr>\r\n");
        pageText.append("  <td class=\"buttons\" name=\"buttoncell\">\r\n");
        // OK hands the opener's element named by 'treesrc' and the visible selection chunk to
        // end_tree_selection.
        pageText.append("    <input class=\"buttonimage\" type=\"image\" name=\"ok\" border=\"0\" src=\"images/buttons/ok_button.gif\" onClick=\"return end_tree_selection(opener.document.dialog['");
        pageText.append(escapeJavaScript(req.getParameter("treesrc")));
        pageText.append("'],document.frames.selectednodes.document.all.chunk);\">\r\n");
        pageText.append("    <input class=\"buttonimage\" type=\"image\" name=\"cancel\" border=\"0\" src=\"images/buttons/cancel_button.gif\" onClick=\"return cancel_dialog();\">\r\n");
        pageText.append("    <input class=\"buttonimage\" type=\"image\" name=\"help\" border=\"0\" src=\"images/buttons/help_button.gif\" onClick=\"openHelp('networkHelp','");
        // The help URL comes unchecked from the 'help' parameter; when it is absent
        // escapeJavaScript returns null and the page holds the text "null".
        pageText.append(escapeJavaScript(networkHelpURL));
        pageText.append("');return false;\">\r\n");
        pageText.append("  </td>\r\n");
        pageText.append("</tr>\r\n");
        pageText.append("</table>\r\n");
        pageText.append("</form>\r\n");
        pageText.append("<iframe name=\"hiddenframe\" height=\"1\" width=\"1\" src=\"\"></iframe>\r\n");
        // Tooltip container; the tree pages call details_rollon and details_rolloff on nodes that
        // carry a group description.
        pageText.append("<div class=\"tooltip\" id=\"group_details\">\r\n");
        pageText.append("<div class=\"tooltip_title\">\r\n");
        pageText.append("<div class=\"tooltip_text\" id=\"group_details_text\">details</div></div>\r\n");
        pageText.append("</body></html>\r\n");
        
        twTotalTime.finished();
        return pageText;
    }
    
    /**
     * Writes a page telling the user that the session has expired, for requests
     * made by the sub-pages of the dialog.
     * @param writer the PrintWriter used to send information to the client
     * @param req the HttpServletRequest being dealt with
     * @param contextURLPath the context path of the web application
     * @param action the action that was requested
     */
    private void getTimeoutMessage(PrintWriter writer, HttpServletRequest req, String contextURLPath, String action)
            throws Exception {
        final TimingWrapper twTotalTime = new TimingWrapper("getLoadingTopLevelMessage");
        writer.println("<html>");
        writer.println("<head>");
        // This stylesheet link is relative to the request URL, whereas the script link below is
        // built from the context path.
        writer.println("<link rel=\"stylesheet\" type=\"text/css\" href=\"css/ncdialog.css\">");
        writer.println("<script src=\"" + contextURLPath + "/js/networkconfig.js\" language=\"javascript\"></script>");
        writer.println("</head>");
        // Select all frames get load_all_timeout with no visible message; every other action gets
        // load_list for the requested parent plus the expiry text.
        if (action.equals("selectall")) {
            writer.println("<body onLoad=\"load_all_timeout();\">");
        } else {
            String parent = req.getParameter("parent");
            if (parent == null) {
                parent = "";
            }
            // A missing parent becomes "" so load_list always receives a string argument.
            writer.println("<body onLoad=\"load_list('" + escapeJavaScript(parent) + "');\">");
            insertTimeoutMessage(writer, "Session Expired - press F5");
        }
        // Fixed size hints for the frame, like the self.width scripts on the other panes.
        writer.println("<script language=\"Javascript\"> self.width = 100; self.height = 0;  </script>");
        writer.println("</body>");
        writer.println("</html>");

        twTotalTime.finished();
    }
    
    /**
     * This method generates the network view tree.
     * 
     * @param writer
     * @param req
     * @param groupingInterface
     * @param contextURLPath
     */
    private StringBuffer getTree(PrintWriter writer,
                              HttpServletRequest req,
                              GroupingServiceBusinessInterface groupingInterface,
                              String contextURLPath)
        throws Exception {
        
        StringBuffer pageText = new StringBuffer(1000);
        final HttpSession ncpageSession = req.getSession(true);
        // Called only for its side effect of creating the id-to-name store in the session if there
        // is none yet.
        getObjectStore (ncpageSession);
        String classname = getClassName(req);
        
        // store the class type this page has been retrieved for so that it may be confirmed for future requests
        ncpageSession.setAttribute(NETWORKCONF_CLASS_NAME,classname);
        
        UITreeNode topLevelTreeNode = null;
        int maxnodetextlength = 0;

        pageText.append("<html>\r\n");
        pageText.append("<head>\r\n");
        pageText.append("<title>Network Configuration</title>\r\n");
        pageText.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"");
        pageText.append(contextURLPath);
        pageText.append("/css/ncdialog.css\">\r\n");
        pageText.append("<script language=\"javascript\" src=\"");
        pageText.append(contextURLPath);
        pageText.append("/js/tree.js\"></script>\r\n");
        pageText.append("<script language=\"javascript\" src=\"");
        pageText.append(contextURLPath);
        pageText.append("/js/networkconfig.js\"></script>\r\n");
        pageText.append("<script language=\"javascript\" src=\"");
        pageText.append(contextURLPath);
        pageText.append("/js/parameter.js\"></script>\r\n");
        pageText.append("</head>\r\n");
        pageText.append("<body onload=\"network_tree_loaded();\" >\r\n");
        // insert body HTML code for the tree display here
        pageText.append("<div id=\"networktree\" class=\"networktree\">\r\n");
        pageText.append("<ul class=\"treevisible\">\r\n");

        TimingWrapper twConstructNewGSMainTreeNodes = new TimingWrapper("Construct new GSMainTreeNodes");
        // The root and network view nodes are built here, not fetched; the grouping service is
        // asked only for their children.
        GSMainTreeNode root = new GSMainTreeNode(null, "root", null, null, false, 0);
        GSMainTreeNode networkview = new GSMainTreeNode(root, "NETWORK VIEW", null, null, false,9, new ArrayList());
        twConstructNewGSMainTreeNodes.finished();
        if( networkview != null ) {
            Message.out(Message.DEBUG, "NetworkConfigurationServlet - getTree - Got Network View");
            TimingWrapper twGetTheNetworkViewNode = new TimingWrapper("Network view get children for node");
            // Reuses the session node stored under "networkRootElementId" plus the class name when
            // present, so a repeat request keeps the same child keys; otherwise the new network
            // view node is wrapped and stored.
            topLevelTreeNode = getTopLevelTreeNode(NETWORKROOT_ELEMENT_ID + classname,networkview,ncpageSession);
            // Children of the network view node come from the child store when cached, or else
            // from the grouping service, which then caches them.
            Collection children = getChildrenForParent(topLevelTreeNode.getKey(),ncpageSession,
                                                       groupingInterface,false);
            twGetTheNetworkViewNode.finished();
            TimingWrapper twGetTheSelectedNodeFromTheNetworkView = new TimingWrapper("Network view Iterator loop");
            Iterator itor = children.iterator();
            while(itor.hasNext()){
                UITreeNode networknode = (UITreeNode)itor.next();
                GSMainTreeNode origNode = networknode.getGSMainTreeNode();
                // the group node labelled with the class name becomes the starting node
                if(origNode.getNodeType() == 10 && origNode.getLabel().equalsIgnoreCase(classname)) {
                    Message.out(Message.DEBUG, "NetworkConfigurationServlet - getTree - Got starting node in Network View");

                    // The last matching child wins; when none matches, the network view node
                    // itself stays the start and its own children are listed below.
                    topLevelTreeNode = networknode;
                }
            }
            twGetTheSelectedNodeFromTheNetworkView.finished();
        }
        if( topLevelTreeNode == null ) {
            
            generateMessagePage(writer,
                                "Problem getting Network View",
                                "There is a problem obtaining the Network View.  This is probably because the 'groupingservice_networkView' property " +
                                "has not been properly defined for " + escapeHtml(classname) + " elements.",
                                false,
                                "Please contact the Administrator.",
                                null);
            Message.out(Message.DEBUG, "NetworkConfigurationServlet - getTree - Network View unobtainable");
    
        }
        // now start at that node.
        if( topLevelTreeNode != null) {
            TimingWrapper twGetTheSelectedNode = new TimingWrapper("Starting node get children for node");
            // Children of the chosen start node are fetched, and cached, the same way; these
            // become the visible first level.
            Collection children = getChildrenForParent(topLevelTreeNode.getKey(),ncpageSession,groupingInterface,false);
            twGetTheSelectedNode.finished();
            TimingWrapper twIterateThroughCollection = new TimingWrapper("Starting node Iterator loop");
            Iterator itor = children.iterator();
            while(itor.hasNext())  {
                UITreeNode tn = (UITreeNode)itor.next();
                GSMainTreeNode gsnode = tn.getGSMainTreeNode();
                // we don't have the option of it being a leaf here so we dont need to check for that.
                String key = tn.getKey();
                // Each first-level node is written closed, with its UITreeNode key as element id,
                // so a click can request getchildren for that key.
                pageText.append("<li class=\"rootnode\" id=\"");
                pageText.append(key);
                pageText.append("\">\r\n");
                pageText.append("<div class=\"treetext\">\r\n");
                pageText.append("<img name=\"nodecloseimg\" src=\"images/nodeclosed.gif\" onClick=\"tree_click(this, null, '"); // No children generated here
                pageText.append(contextURLPath);
                pageText.append("');\">\r\n");
                // The label is the text after the last dot of the key, e.g. key "a.b.Core Routers"
                // gives "Core Routers"; a key without a dot is used whole, since lastIndexOf gives
                // -1 and the substring starts at 0.
                String label = key.substring(key.lastIndexOf(".")+1).trim();
                pageText.append(label);
                if ( label.length() > maxnodetextlength){
                    maxnodetextlength = label.length();
                }
                pageText.append("</div>\r\n");
            }
            twIterateThroughCollection.finished();
        }

        pageText.append("<script language=\"Javascript\"> self.width = ");
        // Width is estimated at 9 pixels per character of the longest label, e.g. 20 characters
        // give 180.
        pageText.append(maxnodetextlength*9);
        pageText.append(" ; </script>\r\n");
        pageText.append("</body>\r\n");
        pageText.append("</html>\r\n");
        return pageText;
    }

    
    /**
     * Builds the default view tree page for the requested class. It empties the id-to-name store,
     * records the class name in the session, then lists the children of a top node labelled with
     * the class name as closed first-level nodes. Nodes of group type 3 also get a hover tooltip
     * and a select-all icon.
     */
    private StringBuffer getDefaultTree(HttpServletRequest req,
                            GroupingServiceBusinessInterface groupingInterface,
                            String contextURLPath)
        throws Exception {
        
        StringBuffer pageText = new StringBuffer(1000);
        final HttpSession ncpageSession = req.getSession(true);
        HashMap objectStore = getObjectStore (ncpageSession);
        // The map is shared by every request of the session, so it is cleared under its own lock,
        // the same lock used when leaves are added.
        synchronized (objectStore) {
            objectStore.clear();
        }
        String classname = getClassName(req);
        
        // store the class type this page has been retrieved for so that it may be confirmed for future requests
        ncpageSession.setAttribute(NETWORKCONF_CLASS_NAME,classname);
        
        UITreeNode topLevelTreeNode = null;
        int maxnodetextlength = 0;
        
        pageText.append("<html>\r\n");
        pageText.append("<head>\r\n");
        pageText.append("<title>Network Configuration</title>\r\n");
        pageText.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"");
        pageText.append(contextURLPath);
        pageText.append("/css/ncdialog.css\">\r\n");
        pageText.append("<script language=\"javascript\" src=\"");
        pageText.append(contextURLPath);
        pageText.append("/js/chart.js\"></script>\r\n");
        pageText.append("<script language=\"javascript\" src=\"");
        pageText.append(contextURLPath);
        pageText.append("/js/tree.js\"></script>\r\n");
        pageText.append("<script language=\"javascript\" src=\"");
        pageText.append(contextURLPath);
        pageText.append("/js/networkconfig.js\"></script>\r\n");
        pageText.append("</head>\r\n");
        pageText.append("<body onLoad=\"precache_images('");
        pageText.append(contextURLPath);
        pageText.append("/images/nodeclosed.gif', '");
        pageText.append(contextURLPath);
        pageText.append("/images/nodeopen.gif', '");
        pageText.append(contextURLPath);
        pageText.append("/images/endnode.gif', '");
        pageText.append(contextURLPath);
        pageText.append("/images/buttons/advance4.gif');default_tree_loaded();\">\r\n");
        // insert body HTML code for the tree display here
        pageText.append("<div id=\"networktree\" class=\"networktree\">\r\n");
        pageText.append("<ul class=\"treevisible\">\r\n");
        
        // Root, view and class nodes are built locally; the class node carries the class name as
        // both label and id and is the one whose children are requested.
        GSMainTreeNode root = new GSMainTreeNode(null, "root", null, null, false, 0);
        GSMainTreeNode networkview = new GSMainTreeNode(root, "DEFAULT VIEW", null, null, false, 1, new ArrayList());
        GSMainTreeNode defaultview = new GSMainTreeNode(networkview, classname, classname, null, false, 4);
        if( defaultview != null ) {
            // The top node is kept under "defaultRootElementId" plus the class name, so later
            // requests reuse the same node and its cached child keys until the stores are cleared.
            topLevelTreeNode = getTopLevelTreeNode(DEFAULTROOT_ELEMENT_ID+classname,defaultview,ncpageSession);
        
            Collection children2 = getChildrenForParent(topLevelTreeNode.getKey(),ncpageSession,groupingInterface,false);
            
            Iterator itor = children2.iterator();
            
            while(itor.hasNext())  {
                UITreeNode tn = (UITreeNode)itor.next();
    
                GSMainTreeNode gsnode = tn.getGSMainTreeNode();

                String key = tn.getKey();
                String tooltip = "";
   
                // business groups carry a description shown as tooltip
                if (gsnode.getGroupValue().getGroupType() == 3) {
                    tooltip = gsnode.getGroupValue().getGroupDescription();
                } 
                pageText.append("<li class=\"rootnode\" id=\"");
                pageText.append(key);
                pageText.append("\">\r\n");
                pageText.append("<div class=\"treetext\">\r\n");

                // Hover handlers are added only when the description is non-empty, so groups with
                // a blank description look like any other node.
                if (gsnode.getGroupValue().getGroupType() == 3 &&
                        tooltip != null &&
                        tooltip.length() > 0 ) {
                  pageText.append("<img name=\"nodecloseimg\" src=\"images/nodeclosed.gif\" onMouseOver=\"details_rollon('");
                  pageText.append(escapeJavaScript(tooltip));
                  pageText.append("');\" onMouseOut=\"details_rolloff();\" onClick=\"tree_click(this, null, '");
                  pageText.append(contextURLPath);
                  pageText.append("');\">\r\n");
                 } else {
                  pageText.append("<img name=\"nodecloseimg\" src=\"images/nodeclosed.gif\" onClick=\"tree_click(this, null, '");
                  pageText.append(contextURLPath);
                  pageText.append("');\">\r\n");
                }
                
                String label = key.substring(key.lastIndexOf(".")+1).trim();
                pageText.append(label +  "\r\n"); 
                if ( label.length() > maxnodetextlength){
                    maxnodetextlength = label.length();
                }
                if (gsnode.getGroupValue().getGroupType() == 3) {
                    pageText.append("<input name=\"selectallimg\" type=\"image\" title=\"select all\" style=\"cursor:hand\" onclick=\"select_all_items('");
                    // Single quotes in the key become \' so the key survives inside the
                    // single-quoted JavaScript argument; e.g. key a'b is written as a\'b.
                    pageText.append(key.replaceAll("'", "\\\\'"));
                    pageText.append("','");
                    pageText.append(contextURLPath);
                    pageText.append("');\" name=\"selectall\" src=\"images/buttons/advance4.gif\" border=\"0\" width=\"12\" height=\"12\">\r\n");
                }
                pageText.append("</div>\r\n");
            }
        }
       
        pageText.append("<script language=\"Javascript\"> self.width = ");
        pageText.append(maxnodetextlength*9);
        pageText.append(" ; </script>\r\n");
        pageText.append("</body>\r\n");
        pageText.append("</html>\r\n");
        return pageText;
    }

    /**
     * Builds the page holding only an empty "chunk" div that the selection scripts fill; both
     * selection iframes and the emptyselection action use it.
     */
    private StringBuffer emptySelection(String contextURLPath) {
        StringBuffer pageContent = new StringBuffer(150);
        final TimingWrapper twTotalTime = new TimingWrapper("emptySelection");
        pageContent.append("<html>\r\n");
        pageContent.append("<head>\r\n");
        pageContent.append("<title>Selected Nodes</title>\r\n");
        pageContent.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"");
        pageContent.append(contextURLPath);
        pageContent.append("/css/ncdialog.css\">\r\n");
        pageContent.append("<script language=\"javascript\" src=\"");
        pageContent.append(contextURLPath);
        pageContent.append("/js/networkconfig.js\"></script>\r\n");
        pageContent.append("</head>\r\n");
        pageContent.append("<body class=\"nodeselection\" style=\"background: white; width: 100%;\">\r\n");
        pageContent.append("<div id=\"chunk\" class=\"nodeselection\">\r\n");
        pageContent.append("</div>\r\n");
        pageContent.append("</body>\r\n");
        pageContent.append("</html>\r\n");
        twTotalTime.finished();
        return pageContent;
    }
        
    /**
     * This method generates the page listing the children of the node
     * given by the 'parent' request parameter.
     * 
     * @param writer
     * @param req
     * @param groupingInterface
     * @param contextURLPath
     */
    private void getChildren(PrintWriter writer,
                              HttpServletRequest req,
                              GroupingServiceBusinessInterface groupingInterface,
                              String contextURLPath)
        throws Exception {
        
        Message.out(Message.DEBUG, "begin NCS getChildren");
        final HttpSession ncpageSession = req.getSession(true);
        TimingWrapper twGetStores = new TimingWrapper("Get stores");
        // Leaves found below are recorded here by id so a later selection can be matched to its
        // display name.
        HashMap         objectStore   = getObjectStore(ncpageSession); // id/ufn mapping
        int maxnodetextlength = 0;
        int totalheight = 0;
        twGetStores.finished();
        StringBuffer b = new StringBuffer(1000);
        b.append("<html>");
        b.append("<head>");
        b.append("<title>Network Config Loader</title>");
        b.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"");
        b.append(contextURLPath);
        b.append("/css/ncdialog.css\">");
        b.append("<script language=\"javascript\" src=\"");
        b.append(contextURLPath);
        b.append("/js/networkconfig.js\"></script>");
        b.append("<script language=\"javascript\" src=\"");
        b.append(contextURLPath);
        b.append("/js/tree.js\"></script>");
        b.append("<script language=\"javascript\" src=\"");
        b.append(contextURLPath);
        b.append("/js/chart.js\"></script>");
        b.append("</head>");
        String parent = req.getParameter("parent");
        if (parent == null) {
            parent = "";
        }
        String object = req.getParameter("object"); // if object parameter is set, this is a non-group specific attributes node
        if (object == null) {
            object = "";
        }
        // onLoad passes the parent key to load_list, so the page script knows which node's
        // children this frame holds.
        b.append("<body onLoad=\"load_list('");
        b.append(escapeJavaScript(parent));
        b.append("');replace_images();\">");
        TimingWrapper twGetChildrenForThisParent1 = new TimingWrapper("getChildrenForParent 1");
        // Returns null when the parent key is neither in the child store nor in the node store,
        // e.g. after a refresh cleared the stores; the page is then empty apart from the size
        // scripts.
        ArrayList children = getChildrenForParent(parent,ncpageSession,groupingInterface,false);
        twGetChildrenForThisParent1.finished();
        if (children != null && !children.isEmpty()) {
            b.append("<ul id=\"");
            b.append(escapeHtml(parent));
            b.append("\" class=\"treevisible\">");

            String autoexpandnodes = Util.getValue(AUTO_EXPAND_NETWORK_VIEW_NODES,"y");
            Message.out(Message.DEBUG, "NetworkConfigurationServlet - getChildrenForNode() - AutoExpandNetworkViewNodes: " + autoexpandnodes);
            if( (null != autoexpandnodes)  && (autoexpandnodes.equalsIgnoreCase("Y") || autoexpandnodes.equalsIgnoreCase("yes")) ) {
                // When switched on and the only child is of node type 11, that child's children
                // are shown in its place, skipping one level; only a single level is skipped.
                if(children.size()==1) {
                    UITreeNode child = (UITreeNode)children.iterator().next();
                    if(child.getGSMainTreeNode().getNodeType()== 11 ) {
                        // if we have only 1 semi specific node, we want to just replace the children with its children and move on
                        TimingWrapper twGetChildrenForThisParent2 = new TimingWrapper("getChildrenForParent 2");
                        children = getChildrenForParent(child.getKey(),ncpageSession,groupingInterface,false);
                        twGetChildrenForThisParent2.finished();
                    }
                }
            }

            TimingWrapper twHopefullyGSEJustSortsTheTreeNodesThatID = new TimingWrapper("sort nodes");
            // Sorted by GSSorter on the underlying GSMainTreeNodes, so the order shown is the
            // sorter's and not the grouping service's.
            ArrayList sortedChildren = sortTreeNodes(children);
            twHopefullyGSEJustSortsTheTreeNodesThatID.finished();
            int gsnodetype = -1;
            TimingWrapper twConstructTree = new TimingWrapper("construct tree for children");
            for (int i = 0, len = sortedChildren.size(); i < len; i++) {
                 
                UITreeNode tn = (UITreeNode)sortedChildren.get(i);
                GSMainTreeNode gsnode = tn.getGSMainTreeNode();
                gsnodetype = gsnode.getNodeType();
                // Non-leaf nodes become expandable entries keyed by their UITreeNode key; leaves
                // become selectable entries keyed by their object id.
                if (gsnode.isLeaf() == false) {
                    // This is handled uniformly here regardless of whether it as an business, service, or semi specific group
                        String key = tn.getKey();
                        
                        GSGroupValue groupType = gsnode.getGroupValue();
                        String tooltip = null;
                        
                        // business groups carry a description shown as tooltip
                        if (groupType != null  && groupType.getGroupType() == 3) {
                            tooltip = groupType.getGroupDescription();
                        } 
                        b.append("<li class=\"rootnode\" id=\"");
                        b.append(key);
                        b.append("\"><div class=\"treetext\">");
                        if (tooltip != null && tooltip.length()>0) {
                            b.append("<img name=\"nodecloseimg\" src=\"images/nodeclosed.gif\" onMouseOver=\"details_rollon('");
                            b.append(escapeJavaScript(tooltip));
                            b.append("');\" onMouseOut=\"details_rolloff();\" onClick=\"tree_click(this, null, '");
                            b.append(contextURLPath);
                            b.append("');\">");
                        } else {
                            b.append("<img name=\"nodecloseimg\" src=\"images/nodeclosed.gif\" onClick=\"tree_click(this, null, '");
                            b.append(contextURLPath);
                            b.append("');\">");
                        }
                        // Group labels here come from the node's own label, whereas the
                        // first-level tree pages use the text after the last dot of the key.
                        String label = tn.getGSMainTreeNode().getLabel().trim();
                        b.append(label);
                        if ( label.length() > maxnodetextlength){
                            maxnodetextlength = label.length();
                        }
                        // The select-all icon is added only for node types 5 and 12; its click
                        // sends the node key, with quotes escaped, to select_all_items.
                        if( (gsnodetype == 5) || (gsnodetype == 12)) {
                            b.append("<input name=\"selectallimg\" type=\"image\" title=\"select all\" style=\"cursor:hand\" onclick=\"select_all_items('");
                            b.append(key.replaceAll("'", "\\\\'"));
                            b.append("','");
                            b.append(contextURLPath);
                            b.append("');\" name=\"selectall\" src=\"images/buttons/advance4.gif\" border=\"0\" width=\"12\" height=\"12\">");
                        }   
                        b.append("</div>");
                        // Height is summed at 15 pixels per group and 16 per leaf, e.g. 2 groups
                        // and 3 leaves give 30 + 48 = 78.
                        totalheight += 15;
                } else {                     
                    String id = gsnode.getId();
                    // Leaves with a null or blank id are not shown but still add 16 to the height
                    // below.
                    if(validObjectId(id)){
                        // then we have a leaf so we need to validate it and store the id and the UFN in the sessionhash for lookup when a selection is made
                        String ufn = getUFNForObject(gsnode,id);
                        synchronized (objectStore) {
                            // Stored before the HTML is written, so the id-to-name pair is present
                            // whenever the page offering it is.
                            objectStore.put(id,ufn);
                        }
                        b.append("<li class=\"treenode\" id=\"");
                        b.append(id);
                        b.append("\"><div class=\"treetext\"><img name=\"endnodeimg\" src=\"images/endnode.gif\"><a class=\"selectable\" onclick=\"javascript:select_item('");
                        // Backslashes are doubled before quotes are escaped: id a\b'c becomes
                        // a\\b'c, then a\\b\'c. In the other order the backslash added before the
                        // quote would be doubled too and the quote left unescaped.
                        b.append(addExtraBackslash(id).replaceAll("'", "\\\\'"));
                        b.append("','");
                        b.append(addExtraBackslash(ufn).replaceAll("'", "\\\\'"));
                        b.append("');\">");
                        // Shown text is the name followed by the id in brackets, e.g. "Core-1
                        // (12345)"; its length, not the name's, drives the width.
                        String umfns = ufn + " (" + id + ")";
                        b.append(umfns);  
                        b.append("</a></div>");
                        if ( umfns.length() > maxnodetextlength){
                            maxnodetextlength = umfns.length();
                        }
                    }
                    totalheight+=16;

                }
            }
            twConstructTree.finished();
            b.append("</ul>");
        }
        b.append("<script language=\"Javascript\"> self.width = ");
        b.append(maxnodetextlength*9);
        b.append("; </script>");
        b.append("<script language=\"Javascript\"> self.height = ");
        b.append(totalheight);
        b.append("; </script>");
        b.append("</body>");
        b.append("</html>");
        writer.println(b.toString());
        
        Message.out(Message.DEBUG, "end NCS getChildren");
    }

    /**
     * This method generates the list of all values (ids) that belong
     * to a group.  The group can be either within a Default View tree
     * or within a network view tree.
     * 
     * @param writer the PrintWriter used to send information to the client
     * @param req the HttpServletRequest being dealt with
     * @param groupingInterface
     * @param contextURLPath
     */
    private void selectAllObjectsBelongingToGroup(PrintWriter writer,
                              HttpServletRequest req,
                              GroupingServiceBusinessInterface groupingInterface,
                              String contextURLPath)
        throws Exception {
            
        Message.out(Message.DEBUG, "begin NCS selectAllObjectsBelongingToGroup");
        
        final HttpSession ncpageSession = req.getSession(true);
        TimingWrapper twGetStores = new TimingWrapper("Get stores");
        HashMap         objectStore   = getObjectStore(ncpageSession); // id/ufn mapping
        twGetStores.finished();
        // Without a 'group' parameter nothing is written and doGet still closes the response,
        // which is then empty.
        String group = req.getParameter("group");
        if (group == null) {
            return;
        }
        writer.println("<html>");
        writer.println("<head>");
        writer.println("<title>Network Config Select All Loader</title>");
        writer.println("<script language=\"javascript\" src=\"" + contextURLPath + "/js/networkconfig.js\"></script>");
        writer.println("</head>");
        
        writer.println("<body onLoad=\"load_all_selected_items('" + escapeJavaScript(group) + "');\">");
        writer.println("<div id=\"chunk\">");
        
        // The group is looked up by node-store key; an unknown key gives null, the next call
        // throws, and doGet answers with the "No Elements Found" alert page.
        UITreeNode parentNode = getEntryFromNodeStore(group, ncpageSession);
        // The class name comes from the session as set by the last tree or list page, not from
        // this request.
        String classname = (String)ncpageSession.getAttribute(NETWORKCONF_CLASS_NAME);
        
        
        TimingWrapper twGetLeavesForNode = new TimingWrapper("Get leaves for node");
        Collection children = groupingInterface.getLeavesForNode(parentNode.getGSMainTreeNode(),classname);
        twGetLeavesForNode.finished();
        // Sorted in place, so the collection returned by getLeavesForNode has to be a List.
        GSSorter.getDefaultInstance(new GSMainTreeNodeCaster()).sort((List)children);
        if (children != null) {
            TimingWrapper twLeavesLoop = new TimingWrapper("Leaves loop");
            Iterator lit = children.iterator();
            while(lit.hasNext()) {
                GSMainTreeNode obj = (GSMainTreeNode)lit.next();
                String id = obj.getId();
                if(validObjectId(id)) {
                    String ufn = getUFNForObject(obj,id);
                    synchronized (objectStore) {
                        // Each leaf is registered by id, as in getChildren, so selections made
                        // from this list can also be matched to names.
                        objectStore.put(id,ufn);
                    }
                    // Each leaf becomes a div whose id is the object id and whose text is the
                    // name; toggle_selection switches it on click.
                    writer.println("<div id=\"" + id +"\" class=\"unselectednode\" "
                                         +    "onClick=\"toggle_selection(this);\">"
                                         + ufn
                                         + "</div>");
                }
            }
            twLeavesLoop.finished();
        }
        writer.println("</div>");
        Message.out(Message.DEBUG, "end NCS selectAllObjectsBelongingToGroup");
        
    }
    
    /**
     * This method generates the list of object values for the class name.
     * 
     * @param req
     * @param groupingInterface
     * @param contextURLPath
     * @param objResponse
     */
    private StringBuffer getList(HttpServletRequest req,
                            GroupingServiceBusinessInterface groupingInterface,
                            String contextURLPath,
                            HttpServletResponse objResponse)
        throws Exception {
        
        StringBuffer pageText = new StringBuffer(1000);
        final HttpSession ncpageSession = req.getSession(true);
        String classname = getClassName(req);
        
        // store the class type this page has been retrieved for so that it may be confirmed for future requests
        ncpageSession.setAttribute(NETWORKCONF_CLASS_NAME,classname);
        
        int maxnodetextlength = 0;
        
        pageText.append("<html>\r\n");
        pageText.append("<head>\r\n");
        pageText.append("<title>Object List</title>\r\n");
        pageText.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"");
        pageText.append(contextURLPath);
        pageText.append("/css/ncdialog.css\">\r\n");
        pageText.append("<script language=\"javascript\" src=\"");
        pageText.append(contextURLPath);
        pageText.append("/js/tree.js\"></script>\r\n");
        pageText.append("<script language=\"javascript\" src=\"");
        pageText.append(contextURLPath);
        pageText.append("/js/networkconfig.js\"></script>\r\n");
        pageText.append("<script language=\"javascript\" src=\"");
        pageText.append(contextURLPath);
        pageText.append("/js/parameter.js\"></script>\r\n");
        pageText.append("</head>\r\n");
        pageText.append("<body onload=\"object_list_loaded();\" >\r\n");
        // insert body HTML code for the tree display here
        pageText.append("<div id=\"objectlist\" class=\"objectlist\">\r\n");
        pageText.append("<ul class=\"treevisible\">\r\n");

        
        // Values come straight from the grouping service for "*" and the class name; no session
        // store is read or written here.
        Collection values = groupingInterface.getGroupDataValues("*", classname); 
        // A null or empty result gives a message page in place of the list.
        if (null != values && values.size() > 0) {
            
            Iterator itor = values.iterator();
            
            while(itor.hasNext())  {
                GSGroupDataValue value = (GSGroupDataValue)itor.next();
    
                // The UFN serves as element id, as both arguments to select_item and as the
                // visible text.
                String key = value.getObjectUFN();
                
                pageText.append("<li class=\"rootnode\" id=\"");
                pageText.append(key);
                pageText.append("\">\r\n");
                pageText.append("<div class=\"treetext\">\r\n");
                pageText.append("<img name=\"endnodeimg\" src=\"images/endnode.gif\"><a class=\"selectable\" onclick=\"javascript:select_item('");
                pageText.append(addExtraBackslash(key).replaceAll("'", "\\\\'"));
                pageText.append("','");
                pageText.append(addExtraBackslash(key).replaceAll("'", "\\\\'"));
                pageText.append("');\">\r");
                pageText.append(key);
                pageText.append("</a></div>\r\n");
                if ( key.length() > maxnodetextlength){
                    maxnodetextlength = key.length();
                }
                
            }

        } else {
            StringWriter messageText = new StringWriter();
            // The message page is written into a StringWriter so it can be returned as a
            // StringBuffer through retrievePane like any other pane.
            generateMessagePage(new PrintWriter(messageText), "Element / Attribute value not found.", "No values were found for this element / attribute combination.", null, false, null);
            return new StringBuffer(messageText.toString());
        }

        pageText.append("<script language=\"Javascript\"> self.width = ");
        pageText.append(maxnodetextlength*9);
        pageText.append(" ; </script>\r\n");
        pageText.append("</body>\r\n");
        pageText.append("</html>\r\n");
        return pageText;
    }

    // LOCAL METHODS

    /**
     * Validates the Object Id.
     * @param objectID id in need of testing
     * @return boolean true if valid.
     */
    private boolean validObjectId(String objectID)
    {
    	// Null, "" and all-blank strings such as "  " are invalid; anything with a non-space
    	// character is valid.
    	if(objectID == null || objectID.trim().length() == 0){
    		return false;
    	} else {
    		return true;
    	}
    		
    }
    
    
    /**
     *  Returns the User Friendly name of the object - that is the text displayed by the client
     */
    private String getUFNForObject(GSMainTreeNode obj, String id){
         // Falls back to the id when the label is null or blank, e.g. label " " with id "42" gives
         // "42", then turns double quotes into entities.
         String ufn = obj.getLabel();
         if ( null == ufn ) {
          ufn = id;
         }
         if(ufn.trim().length() == 0){
           ufn = id;
         }
         return replaceQuotes(ufn);
    }
    
    /**
     * Inserts a timeout message into the current window.  This message will
     * appear in a div of class "timeout".
     * 
     * @param writer the PrintWriter used to send information to the client
     * @param messageText the text for the message to display.
     */
    private void insertTimeoutMessage(PrintWriter writer, String messageText) {
        
        // The message text is written as given, without escaping.
        writer.println("<div class=\"timeout\">");
        writer.println("  " + messageText);
        writer.println("</div>");
    }
    
     
    /**
     * Replaces double quotes with &#34; so that Javascript can manipulate them
     * 
     * @param text the String to modify.
     * @return the modified string.
     */
    private String replaceQuotes(String text)
    {
        // Text without a double quote is returned as it is, with no copy made.
        if (text.indexOf("\"") == -1) {
            // text has no double quotes: return the text
            return text;
        }
        StringBuffer buf = new StringBuffer(text);
        for (int i = 0; i< buf.length(); i++) {
        	if (buf.charAt(i)=='\"'){
        		// Each quote is replaced in place by the five-character entity; the loop then
        		// moves on inside the entity, which holds no quote, e.g. say "hi" becomes say
        		// &#34;hi&#34;.
        		buf.deleteCharAt(i);
        		buf.insert(i, HTML_DOUBLE_QUOTE);
        	}
        }
        return buf.toString();
    }

    /**
     * Escapes the HTML special characters of a text to be shown in a page.
     * 
     * @param text the String to modify, may be null.
     * @return the escaped string, or null if text is null.
     */
    private String escapeHtml(String text) {
        if (text == null) {
            return null;
        }
        // Only &, <, > and " are replaced; for example A&B <x> becomes A&amp;B &lt;x&gt;, and
        // single quotes pass through unchanged.
        StringBuffer buf = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': buf.append("&amp;"); break;
                case '<': buf.append("&lt;"); break;
                case '>': buf.append("&gt;"); break;
                case '"': buf.append(HTML_DOUBLE_QUOTE); break;
                default: buf.append(c);
            }
        }
        return buf.toString();
    }

    /**
     * Escapes a text to be placed inside a quoted JavaScript string literal,
     * including one within an HTML attribute.
     * 
     * @param text the String to modify, may be null.
     * @return the escaped string, or null if text is null.
     */
    private String escapeJavaScript(String text) {
        if (text == null) {
            return null;
        }
        StringBuffer buf = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c) || c == ' ' || c == '.' || c == '_' || c == '-') {
                buf.append(c);
            } else {
                String hex = Integer.toHexString(c);
                buf.append("\\u");
                for (int j = hex.length(); j < 4; j++) {
                    buf.append('0');
                }
                buf.append(hex);
            }
        }
        return buf.toString();
    }

    /**
     * Encodes a value to be placed as a parameter value in a URL query string.
     * 
     * @param value the String to encode.
     * @return the encoded string.
     */
    private String encodeUrlParameter(String value) {
        try {
            // UTF-8 is a charset every Java platform must support, so the fallback is not expected
            // to run; e.g. "a b/c" encodes to "a+b%2Fc".
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return escapeHtml(value);
        }
    }

    /**
     * Returns the class name parameter of the page request.
     * 
     * @param req the HttpServletRequest being dealt with
     * @return The class name of the type of managed object of interest, in lower case.
     */
    private String getClassName(HttpServletRequest req) {
        // For example "Router" becomes "router"; an absent parameter becomes "".
        String className = req.getParameter(CLASS_NAME);
        return (null == className) ? "" : className.toLowerCase();
    }   
    
    private String getNetworkHelpUrl(HttpServletRequest req) {
        
        // May return null when the request has no 'help' parameter.
        return req.getParameter("help");
    }

    
    /**
     * Gets the store used to hold the objectID/Friendly name mapping.
     * takes the HTTPSession as a parameter so that it can determine the 
     * store to pass back.  If the store does not exist it will be created, 
     * stored in the session for any future requests and returned.  That is,
     * if you call this method in any request it will always be guaranteed
     *  to return the store. 
     * @param ncpageSession the current session
     * @return HashMap either the retrieved session version of a required 
     * 				   store or a new version.
     */
    private synchronized HashMap getObjectStore(HttpSession ncpageSession) {
         // The method is synchronized on the servlet instance, so two requests cannot both find no
         // store and each put in a different new map.
         HashMap store = (HashMap)ncpageSession.getAttribute (NETWORKCONF_OBJECTNAME_STORE);
         if(store == null){
            ncpageSession.setAttribute(NETWORKCONF_OBJECTNAME_STORE,new HashMap ());
            // The map is read back from the session so the caller gets the object the session
            // holds.
            store = (HashMap)ncpageSession.getAttribute (NETWORKCONF_OBJECTNAME_STORE);
            Message.out(Message.DEBUG, "NetworkConfigurationServlet - getObjectStore() - created new store");
         }
         return store;
    }
    

    /**
     * Generates, given the pane name that specifies the page requested from the servlet,
     * the corresponding HTML page.
     * 
     * @param pageName the name of the page to retrieve
     * @param req the HttpServletRequest being dealt with
     * @param groupingInterface
     * @param contextURLPath containing the page path with regard to the web server
     * @param objResponse the HttpServletResponse being dealt with
     */
    private String retrievePane(String pageName,
                              HttpServletRequest req,
                              GroupingServiceBusinessInterface groupingInterface,
                              String contextURLPath,
                              HttpServletResponse objResponse)
       throws Exception {
        
        StringBuffer b = null;
        req.getSession();
        // Names are matched by prefix because callers append the class name, e.g.
        // "networktreerouter"; none of the five prefixes is a prefix of another, so the order of
        // the tests does not matter.
        if (pageName.startsWith(DIALOG_PAGE)) {
            final TimingWrapper twGenerateNetworkConfigurationPage = new TimingWrapper("NetworkConfigurationServlet::retrievePane::generateNetworkConfigurationPage");
            b = generateNetworkConfigurationPage(req, contextURLPath);
            twGenerateNetworkConfigurationPage.finished();
        } else if (pageName.startsWith(NETWORK_TREE)){
            final TimingWrapper twgetTree = new TimingWrapper("NetworkConfigurationServlet::retrievePane::getTreePage");
            b = getTree(null, req, groupingInterface, contextURLPath);
            twgetTree.finished();
        } else if (pageName.startsWith(DEFAULT_TREE)) {
            final TimingWrapper twgetDefaultTree = new TimingWrapper("NetworkConfigurationServlet::retrievePane::getDefaultTree");
            b = getDefaultTree(req, groupingInterface, contextURLPath);
            twgetDefaultTree.finished();
        } else if (pageName.startsWith(OBJECT_LIST_ACTION)) {
        	final TimingWrapper twgetList = new TimingWrapper("NetworkConfigurationServlet::retrievePane::getlist");
        	b = getList(req, groupingInterface, contextURLPath, objResponse);
        	twgetList.finished();
        } else if (pageName.startsWith(EMPTY_SELECTION)) {
            final TimingWrapper twEmptySelection = new TimingWrapper("NetworkConfigurationServlet::retrievePane::emptySelection");
          b = emptySelection(contextURLPath);
          twEmptySelection.finished();
        }
                
        // A name matching none of the prefixes leaves b null, and toString throws
        // NullPointerException, which doGet's catch turns into the error page.
        return b.toString();
    }
    
    /**
     * Returns the node stored under rootPathKey, or wraps the given node under that key and stores
     * it. Either way the result is non-null and its key is rootPathKey, so children cached under
     * that key are found again.
     */
    private UITreeNode getTopLevelTreeNode(String rootPathKey, GSMainTreeNode node, HttpSession session) {

        UITreeNode uitreenode = null;
        uitreenode = getEntryFromNodeStore(rootPathKey, session);

        if (uitreenode == null) {
            // create the node and put it into the store
            uitreenode = new UITreeNode(node,rootPathKey);
            storeInNodeStore(uitreenode.getKey(),uitreenode,session);
        }
        return uitreenode;
    }
    
    /**
     * Within the session scope, there is a HashMap called childNodes.  This
     * contains the arrays of child node keys given a parent node.  The hashkey
     * used is the parent node key.  If no children are stored yet, they are
     * retrieved from the grouping service and stored.
     */
    private ArrayList getChildrenForParent(String parent,HttpSession session,
                                             GroupingServiceBusinessInterface groupingInterface, boolean isRoot)
       throws Exception {
        
        
        ArrayList children  = null;
        Collection gskids = null;
        // An empty array counts as not cached, so a parent with no children is asked of the
        // grouping service again on every request.
        String[] keys = getEntryFromChildStore(parent,session);
        if ( keys != null && keys.length > 0 ) {
            // if we already have them, then they've already been converted to UITreeNodes
            TimingWrapper twGetEntriesFromNodeStore = new TimingWrapper("getEntriesFromNodeStore");
            // Cached keys are turned back into nodes from the node store; a key missing there
            // gives a null element in the list.
            children = getEntriesFromNodeStore(keys,session);
            twGetEntriesFromNodeStore.finished();
        } else {
            UITreeNode parentNode = getEntryFromNodeStore(parent, session);
            // A parent that is in neither store cannot be asked of the grouping service, so null
            // is returned and callers must allow for it.
            if( parentNode == null) return null;
            // use the GS and convert it to UITreeNodes if we can
            TimingWrapper twGetChildrenForNode = new TimingWrapper("groupingInterface.getChildrenForNode");
            // isRoot is passed on to the grouping service; every caller here passes false.
            gskids = groupingInterface.getChildrenForNode( parentNode.getGSMainTreeNode(),isRoot);
            twGetChildrenForNode.finished();
            keys = new String[gskids.size()];
            int i = 0;
            GSMainTreeNode[] convertedNodes= (GSMainTreeNode[])gskids.toArray( new GSMainTreeNode[0]);
            children = new ArrayList();
            for (int j = 0, len2 = convertedNodes.length; j < len2 ; j++) {
                // Each child gets a new UITreeNode built with the shared Random; the key it
                // carries is what the pages use as element id.
                UITreeNode uitn = new UITreeNode(convertedNodes[j],getKeyGenerator());
                children.add(uitn);
                keys[i++] = uitn.getKey();
                
            }
            // Nodes are stored before the parent's key list, so a key list found later always
            // refers to entries already in the node store.
            storeEntriesInNodeStore(children,session);
            storeInChildStore(parent, keys, session);
        }
        return children;
    }
    
    private String[] getEntryFromChildStore(String key,HttpSession session) {
        // Reads a copy of the child store so the lookup holds no lock; a miss, normal the first
        // time a node is expanded, is still logged at ERROR level.
        HashMap childStore = getStore(session,NETWORKCONF_CHILD_STORE, false,true);
        String[] keys = (String[]) childStore.get(key);
        if (null == keys){
            Message.out(Message.ERROR,"NetworkConfigurationServlet - getEntryFromChildStore() - node not found in store:" + key);
        }
        return keys;
    }

    private ArrayList getEntriesFromNodeStore(String[] keys,HttpSession session) {
        // Copies the whole node store on each call, so the cost grows with the number of nodes
        // cached in the session.
        HashMap childStore = getStore(session,NETWORKCONF_NODE_STORE, false,true);
        ArrayList nodes = new ArrayList();
        for (int i = 0, len = keys.length; i < len; i++) {
        
            nodes.add(childStore.get(keys[i]));
        } 
        return nodes;
    }

    private UITreeNode getEntryFromNodeStore(String key,HttpSession session) {
        // Reads a copy like the other lookups; a missing key is logged and null returned.
        HashMap childStore = getStore(session,NETWORKCONF_NODE_STORE, false,true);
        UITreeNode kid = (UITreeNode) childStore.get(key);
        if (null == kid){
            Message.out(Message.ERROR,"NetworkConfigurationServlet - getEntryFromNodeStore() - node not found in store:" + key);
        }
        return kid;
    }

    private void storeInNodeStore(String key, UITreeNode node,HttpSession session) {
        // Writes go to the live session map under its own lock, the same lock getStore takes while
        // copying it.
        HashMap store = getStore(session,NETWORKCONF_NODE_STORE,false,false);

        synchronized (store) {
            store.put(key,node);
        }
        
    }
    private void storeEntriesInNodeStore(Collection collection,HttpSession session) {
        HashMap store = getStore(session,NETWORKCONF_NODE_STORE,false,false);
        Iterator itor = collection.iterator();
        // All entries of the collection are added under one hold of the lock, so a reader copying
        // the map sees either none or all of them.
        synchronized (store) {
            while( itor.hasNext()){
                UITreeNode node = (UITreeNode)itor.next();
                store.put(node.getKey(),node);
                Message.out(Message.DEBUG,"stored entry In NodeStore " + node.getKey());
            }
        }
    }
    
    private void storeInChildStore(String key, String[] kids, HttpSession session) {
        Message.out(Message.DEBUG,"begin NCS storeInChildStore " +  key);
        HashMap store = getStore(session,NETWORKCONF_CHILD_STORE,false,false);

        synchronized (store) {
            store.put(key,kids);
        }
        
    }
    /**
     * Replaces the child and node maps with new empty ones; copies already taken by running
     * requests are not affected, and the id-to-name store is left alone.
     */
    private synchronized void clearStores(HttpSession session) {
        getStore(session, NETWORKCONF_CHILD_STORE,true,false);        
        getStore(session, NETWORKCONF_NODE_STORE,true,false);        
        Message.out(Message.DEBUG,"NCS Stores cleared");
    }

    /**
     * With clear set, a new empty map is put in the session first; with acopy set, a copy taken
     * under the map's lock is returned instead of the live map.
     */
    private HashMap getStore(HttpSession session,String name,boolean clear,boolean acopy) {
        if (clear) {
            session.setAttribute(name, new HashMap(1000));
            Message.out(Message.DEBUG, "NetworkConfigurationServlet - getStore() - cleared store:"+name);
         }

        Object obj = session.getAttribute (name);

        if(null == obj ){
            if (name.equals(NETWORKCONF_CHILD_STORE) ){
                // Creation is double-checked under the string constant, which as a literal is
                // shared by all sessions, so only one map is created per store name and session.
                synchronized(NETWORKCONF_CHILD_STORE){
                    obj = session.getAttribute (name);
                    if(null == obj ) {
                        session.setAttribute(name, new HashMap(1000));
                        obj = session.getAttribute (name);
                    }
                }
            }else if (name.equals(NETWORKCONF_NODE_STORE)){
                synchronized(NETWORKCONF_NODE_STORE){
                    obj = session.getAttribute (name);
                    if(null == obj ) {
                        session.setAttribute(name, new HashMap(1000));
                        obj = session.getAttribute (name);
                    }
                }
            }
         Message.out(Message.DEBUG, "NetworkConfigurationServlet - getStore() - created new store:"+name);
         }
         if( acopy ){
             synchronized (obj) {
                 return new HashMap((HashMap)obj);
             }
         }
         return (HashMap)obj;
    }
    
    private Random getKeyGenerator() {
        // Created on first use; after that every caller receives the same instance.
        if ( null == keygen) {
            keygen = new Random();
        } 
        return keygen;
    }

    /**
    * Sorts the children so that they will be easier to handle on the front end.
    *
    * The GSMainTreeNodes of the children are put into a new list which is
    * sorted by the GSSorter; the UITreeNodes are then collected in that order.
    *
    * @param children List of UITreeNodes
    * @return List sortedChildren List of sorted UITreeNodes
    */
   private ArrayList sortTreeNodes(ArrayList children) {
         Iterator itor1 = children.iterator();
         List sortedList = new ArrayList();
         // Maps each GSMainTreeNode back to its wrapper, since GSSorter sorts the GSMainTreeNodes,
         // not the UITreeNodes.
         Map nodeToUITreeNode = new HashMap();
         while(itor1.hasNext()){
            UITreeNode  node = (UITreeNode)itor1.next();
            GSMainTreeNode kid = node.getGSMainTreeNode();

            sortedList.add(node.getGSMainTreeNode());
            nodeToUITreeNode.put(node.getGSMainTreeNode(),node);
         }

         // Sorts the new list in place; the input list keeps its order.
         GSSorter.getDefaultInstance(new GSMainTreeNodeCaster()).sort(sortedList);
         // iterate through and store the uitreenodes.
         itor1 = sortedList.iterator();
         ArrayList arraylist = new ArrayList();
         while(itor1.hasNext()){
             GSMainTreeNode node = (GSMainTreeNode)itor1.next();
             // Looks each sorted GSMainTreeNode up again to rebuild the UITreeNode list in sorted
             // order.
             UITreeNode node2 = (UITreeNode)nodeToUITreeNode.get(node);
             arraylist.add(node2);
         }
         return arraylist;
    }

    /**
     * Appends the two tabs and one row each for the default and network tree iframes. Both rows
     * start with the class "selected", and the iframe URLs carry the URL-encoded class name with
     * the getdefaulttree and gettree actions.
     */
    private void addTrees(StringBuffer pageText, String servletURL, String classname, String defaultClass, String networkClass){
        pageText.append("        <tr class=\"content\">\r\n");
        pageText.append("          <td class=\"selection\" id=\"treecell\">\r\n");
        pageText.append("            <table class=\"dialog\">\r\n");
        pageText.append("              <tr>\r\n");
        pageText.append("                <td>\r\n");
        pageText.append("                 <div onClick=\"view_click();\">\r\n");
        pageText.append("                  <table id=\"tabheaders\">\r\n");
        pageText.append("                    <tr id=\"tabcontainer\">\r\n");
        pageText.append("                        <td id=\"default_view\" class=\"tab");
        pageText.append(defaultClass);
        pageText.append("\"axis=\"tab\" height=\"15\" style=\"height: 15\">Default View</td><td id=\"network_view\" class=\"tab");
        pageText.append(networkClass);
        pageText.append("\" axis=\"tab\">Network View</td><td class=\"tabend\"></td>\r\n");
        pageText.append("                    </tr>\r\n");
        pageText.append("                  </table>\r\n");
        pageText.append("                 </div>\r\n");
        pageText.append("                </td>\r\n");
        pageText.append("              </tr>\r\n");
        pageText.append("              <tr class=\"content\" id=\"trees\">\r\n");
        pageText.append("                <td class=\"selection\">\r\n");
        pageText.append("                  <table id=\"content\" class=\"content\">\r\n");
        pageText.append("                    <tr id=\"default\" class=\"selected\">\r\n");
        pageText.append("                      <td class=\"selection\">\r\n");
        pageText.append("                        <iframe name=\"defaulttree\" src=\"");
        pageText.append(servletURL);
        pageText.append("?action=getdefaulttree&classname=");
        pageText.append(encodeUrlParameter(classname));
        pageText.append("\" class=\"defaulttree\"></iframe>\r\n");
        pageText.append("                      </td>\r\n");
        pageText.append("                    </tr>\r\n");
        pageText.append("                    <tr id=\"network\" class=\"selected\">\r\n");
        pageText.append("                      <td class=\"selection\">\r\n");
        pageText.append("                        <iframe name=\"networktree\" src=\"");
        pageText.append(servletURL);
        pageText.append("?action=gettree&classname=");
        pageText.append(encodeUrlParameter(classname));
        pageText.append("\" class=\"networktree\"></iframe>\r\n");
        pageText.append("                      </td>\r\n");
        pageText.append("                    </tr>\r\n");
        pageText.append("                  </table>\r\n");
        pageText.append("                </td>\r\n");
        pageText.append("              </tr>\r\n");
        pageText.append("            </table>\r\n");
        pageText.append("          </td>\r\n");
    }
  
      /**
       * Appends a single row whose iframe loads the object list for the URL-encoded class name,
       * used in place of the trees for class names containing a dot.
       */
      private void addObjectList(StringBuffer pageText, String servletURL, String classname){
        pageText.append("        <tr class=\"content\">\r\n");
        pageText.append("          <td class=\"selection\" id=\"treecell\">\r\n");
        pageText.append("            <table class=\"dialog\">\r\n");
        
        pageText.append("              <tr class=\"content\" id=\"trees\">\r\n");
        pageText.append("                <td class=\"selection\">\r\n");
        pageText.append("                  <table id=\"content\" class=\"content\">\r\n");
        pageText.append("                    <tr id=\"network\" class=\"selected\">\r\n");
        pageText.append("                      <td class=\"selection\">\r\n");
        pageText.append("                        <iframe name=\"objectlist\" src=\"");
        pageText.append(servletURL);
        pageText.append("?action="+OBJECT_LIST_ACTION+"&classname=");
        pageText.append(encodeUrlParameter(classname));
        pageText.append("\" class=\"objectlist\"></iframe>\r\n");
        pageText.append("                      </td>\r\n");
        pageText.append("                    </tr>\r\n");
        pageText.append("                  </table>\r\n");
        pageText.append("                </td>\r\n");
        pageText.append("              </tr>\r\n");
        pageText.append("            </table>\r\n");
        pageText.append("          </td>\r\n");
    }

    /**
    * Takes in a string and determines if back slashes need to be escape in that string so it may be passed back to javascript
    *
    * @param in the string to be modified.
    * @return String the modified string.
    */
    public String addExtraBackslash(String in){
        // The regex is one literal backslash; strings without one are returned unchanged, and
        // otherwise every backslash is doubled, e.g. a\b becomes a\\b.
        if(Pattern.compile("\\\\").matcher(in).find()){
            StringBuffer temp = new StringBuffer();
            char[] chars = in.toCharArray();
            for(int k=0;k<chars.length;k++){
                temp.append(chars[k]);
                if(chars[k]=='\\'){
                    temp.append('\\');
                }
            }
            return temp.toString();
        } else {
            return in;
        }

    }
    
}
