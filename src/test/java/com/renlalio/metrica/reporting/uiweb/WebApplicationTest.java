package com.renlalio.metrica.reporting.uiweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlalio.metrica.Hosts;
import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.dbserv.queryservice.requestmanager.QSQueryResultReference;
import com.renlalio.metrica.dbserv.queryservice.util.QSResultSetImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResultImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessHome;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.commandlinetool.CommandLineTool;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetailsImpl;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.StoresManagerFactory;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.EmbeddedQSResultSetStorer;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetailsImpl;
import com.renlalio.metrica.reporting.reportservice.utils.namedvaluelist.NVList;
import com.renlalio.metrica.reporting.reportservice.utils.report.RUReportGenerationType;
import com.renlalio.metrica.reporting.reportservice.utils.schedule.ScheduleParameteriser;
import com.renlalio.metrica.reporting.uiweb.util.reportrequest.ReportAction;
import com.renlalio.metrica.reporting.uiweb.util.reportrequest.URLRequest;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;
import com.renlalio.metrica.reporting.uiweb.util.table.RowInConstants;
import com.renlalio.metrica.reporting.uiweb.util.table.RowInTable;
import com.renlalio.metrica.reporting.uiweb.util.table.data.VarColumnHandler;
import com.renlalio.metrica.reporting.uiweb.util.table.data.VarGroup;
import com.renlalio.metrica.reporting.uiweb.util.table.data.View;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.io.ByteArrayInputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.UnaryOperator;
import java.util.zip.ZipInputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.WebAppContext;
import org.eclipse.jetty.xml.XmlConfiguration;
import org.htmlunit.Page;
import org.htmlunit.WebClient;
import org.htmlunit.WebWindow;
import org.htmlunit.html.DomElement;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlForm;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.subethamail.smtp.helper.SimpleMessageListener;
import org.subethamail.smtp.server.SMTPServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The reporting web application as its Jetty configuration starts it, over a database in memory: sign-in, home page,
 * navigation, message of the day, user preferences, application launch, runtime commands and the network pages
 * over the grouping service.
 */
public class WebApplicationTest {

    static Server server;
    static String base;
    static Path debugArchives;

    @BeforeAll
    static void start() throws Exception {
        TestDatabase.use();
        try (Connection c = DriverManager.getConnection(TestDatabase.URL, "sa", ""); Statement s = c.createStatement()) {
            property(s, "com.renlalio.metrica.homepage.motd", "message", "Maintenance on Sunday");
            property(s, "com.renlalio.metrica.reporting.uiweb", "listing", "echo listed by the server");
            property(s, "com.renlalio.metrica.reporting.uiweb", "noisy", "sh -c seq${IFS}100000>&2");
            property(s, "com.renlalio.metrica.reporting.uiweb", "missing", "no-such-command");
            s.execute("INSERT INTO gs_object VALUES ('c1','cell','Cell One'),('c2','cell','Cell Two'),('b1','bsc','BSC One')");
            s.execute("INSERT INTO gs_group VALUES ('North',3,'Northern cells',NULL),('North East',3,'North east',"
                + "'North'),('South',3,'Southern cells',NULL)");
            s.execute("INSERT INTO gs_group_member VALUES ('North','c1','cell'),('North East','c2','cell'),('South','b1','bsc')");
            s.execute("INSERT INTO cell_traffic_raw VALUES ('A', TIMESTAMP '2026-12-01 10:00:00', 5), ('B', TIMESTAMP"
                + " '2026-12-01 11:00:00', 7), ('A', TIMESTAMP '2026-11-30 10:00:00', 9)");
            // two rows of a cell and a day, for the sorting of a report table
            s.execute("INSERT INTO cell_traffic_raw VALUES ('A', TIMESTAMP '2026-12-03 10:00:00', 100), ('A', TIMESTAMP"
                + " '2026-12-03 11:00:00', 11)");
        }
        int port = Hosts.freePort();
        base = "http://127.0.0.1:" + port + "/metrica_root/";
        System.setProperty("metrica.web.port", Integer.toString(port));
        debugArchives = Files.createTempDirectory("debug");
        System.setProperty("com.renlalio.metrica.reporting.uiweb.rootpath", debugArchives.toString());
        try (Connection c = DriverManager.getConnection(TestDatabase.URL, "sa", ""); Statement s = c.createStatement()) {
            s.execute("UPDATE propertyservice_property SET value = '" + base + "Login' WHERE property_name = 'rep_domainname'");
        }
        server = (Server) new XmlConfiguration(Resource.newResource("src/main/resources/jetty/metrica-web.xml"))
            .configure();
        // a page of the chart service's tag library beside the web application's own
        Path pages = Files.createTempDirectory("pages");
        Files.writeString(pages.resolve("chart.jsp"), "<%@ taglib uri=\"jclass-serverchart\" prefix=\"jc\" %>"
            + "<p>Sales</p><jc:chart name=\"sales\" encoding=\"png\" serviceUrl=\"chart\" chartXml=\"chart.xml\"/>");
        WebAppContext app = (WebAppContext) server.getHandler();
        app.setBaseResource(new ResourceCollection(app.getBaseResource(), Resource.newResource(pages.toFile())));
        server.start();
        storeReport();
        for (String[] action : new String[][] {{"-setStyleTemplate", "etc/reportlibrary/styletemplate.xml"},
                {"-setReport", "etc/reportlibrary/report.xml"}})
            assertTrue(new CommandLineTool(new String[] {action[0], "-username", "admin", "-password", "admin", "-xml",
                action[1]}).processCommandLine());
        for (String[] action : new String[][] {{"-addTreeType", "-id", "0", "-label", "Reports"},
                {"-addTreeType", "-id", "2", "-label", "Favourites"},
                {"-addTechPackType", "-id", "1", "-label", "Standard"}, {"-createBasicCapabilities"},
                {"-addreportinglayer", "-layerxml", "etc/reporttree/layer.xml", "-detailsxml", "etc/reporttree/layer-details.xml"}}) {
            String[] line = new String[action.length + 4];
            line[0] = action[0];
            System.arraycopy(new String[] {"-username", "admin", "-password", "admin"}, 0, line, 1, 4);
            System.arraycopy(action, 1, line, 5, action.length - 1);
            assertTrue(new com.renlalio.metrica.reporting.reportservice.reporttreeservice.commandlinetool.CommandLineTool(line)
                .processCommandLine(), action[0]);
        }
    }

    /** The report cell_form in the library: a start date parameter of the general group, no representation. */
    static void storeReport() throws Exception {
        Path dir = Files.createTempDirectory("report");
        Files.writeString(dir.resolve("parameter.xml"), "<?xml version=\"1.0\"?><report-parameter report-id=\"cell_form\" version=\"2.2\""
            + " locale=\"en_GB\"><label>Cell form</label><meta-parameter-group/><parameter-group id=\"general\">"
            + "<parameter id=\"startdate\"><label>Start date</label><date-control/></parameter></parameter-group>"
            + "</report-parameter>");
        Files.writeString(dir.resolve("representation.xml"), "<?xml version=\"1.0\"?><report-representation"
            + " report-id=\"cell_form\" version=\"2.2\"><components/><representations/></report-representation>");
        Files.writeString(dir.resolve("report.xml"), "<report-description><report-id>cell_form</report-id><report-label>"
            + "Cell form</report-label><description>d</description><parameter-XML-file>" + dir.resolve("parameter.xml")
            + "</parameter-XML-file><representation-XML-file>" + dir.resolve("representation.xml")
            + "</representation-XML-file></report-description>");
        assertTrue(new CommandLineTool(new String[] {"-setReport", "-username", "admin", "-password", "admin", "-xml",
            dir.resolve("report.xml").toString()}).processCommandLine());
    }

    /** A property-service setting of the context (made below com.renlalio.metrica when missing). */
    public static void property(Statement s, String context, String name, String value) throws Exception {
        s.execute("INSERT INTO propertyservice_context (id, context_name, parent_id) SELECT NEXT VALUE FOR"
            + " propertyservice_context_seq, '" + context + "', 1 FROM DUAL WHERE NOT EXISTS (SELECT * FROM"
            + " propertyservice_context WHERE context_name = '" + context + "')");
        s.execute("INSERT INTO propertyservice_type (type_name, group_name, java_type, enum_values, display_name, minimum,"
            + " maximum) SELECT '" + name + "', 'ADMIN', 'String', NULL, '" + name + "', 0, 255 FROM DUAL WHERE NOT EXISTS"
            + " (SELECT * FROM propertyservice_type WHERE type_name = '" + name + "')");
        s.execute("INSERT INTO propertyservice_property (property_name, context_id, type_name, group_name, value,"
            + " lastupdate_date, is_read_only) SELECT '" + name + "', id, '" + name + "', 'ADMIN', '" + value
            + "', 0, FALSE FROM propertyservice_context WHERE context_name = '" + context + "'");
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    static HttpClient browser() {
        return HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
    }

    static HttpResponse<String> get(HttpClient browser, String path) throws Exception {
        return browser.send(HttpRequest.newBuilder(URI.create(base + path)).build(), HttpResponse.BodyHandlers.ofString());
    }

    static String post(HttpClient browser, String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2)
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        return browser.send(HttpRequest.newBuilder(URI.create(base + path))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    static HttpClient signedIn(String user, String password) throws Exception {
        HttpClient browser = browser();
        String answer = post(browser, "Login", "action", "loginrequest", "userid", user, "password", password);
        assertTrue(answer.contains("top.location = 'Login'"), answer);
        return browser;
    }

    @Test
    void loginFormRefusesAWrongPasswordAUserWithoutReportViewingAndASessionId() throws Exception {
        HttpClient browser = browser();
        assertTrue(get(browser, "Login?action=loginform").body().contains("name=\"password\""));
        assertTrue(post(browser, "Login", "action", "loginrequest", "userid", "operator", "password", "wrong")
            .contains("Invalid user name or password"));
        assertTrue(post(browser, "Login", "action", "loginrequest", "userid", "guest", "password", "guest")
            .contains("Access denied - report viewing capability is required"));
        // an open user session's id is no user name: it is refused whatever the password
        String session = find(get(signedIn("designer", "designer"), "ApplicationLaunch?action=launch&jnlpname=reportdesigner")
            .body(), "SessionID\" value=\"([^\"]*)\"");
        assertTrue(post(browser, "Login", "action", "loginrequest", "userid", session, "password", "wrong")
            .contains("Invalid user name or password"));
        // not signed in: a page sends the browser back to the login form
        assertEquals("/metrica_root/Login?action=reloginform",
            get(browser, "Navigation").headers().firstValue("Location").map(l -> URI.create(l).getRawPath()
                + "?" + URI.create(l).getRawQuery()).orElse(""));
    }

    @Test
    void operatorSeesHisHomePageMenusNavigationAndTheMessageOfTheDay() throws Exception {
        HttpClient browser = signedIn("operator", "operator");
        String home = get(browser, "Login?action=homepage").body();
        assertTrue(home.contains("Welcome operator (operator)"), home);
        assertTrue(home.contains("href=\"UserPreferences\""), home);
        assertFalse(home.contains("Report designer"), "operator lacks rd_use_reportdesigner: " + home);
        assertTrue(get(browser, "Navigation").body().contains("href=\"Login?action=logout\""));
        assertTrue(get(browser, "Motd").body().contains("Maintenance on Sunday"));
    }

    @Test
    void homePageWithoutSignInNamesAnUnknownUser() throws Exception {
        HttpResponse<String> home = get(browser(), "Login?action=homepage");
        assertEquals(200, home.statusCode());
        assertTrue(home.body().contains("Welcome Unknown (Unknown)"), home.body());
    }

    /** A re-login goes on under a new session to the page that asked for it. */
    @Test
    void reloginGoesOnUnderANewSessionToThePageAskedFor() throws Exception {
        CookieManager cookies = new CookieManager();
        HttpClient browser = HttpClient.newBuilder().cookieHandler(cookies).build();
        assertEquals(302, get(browser, "Navigation").statusCode());
        String before = cookies.getCookieStore().getCookies().get(0).getValue();
        HttpResponse<String> answer = browser.send(HttpRequest.newBuilder(URI.create(base + "Login"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString("action=reloginrequest&userid=operator&password=operator")).build(),
            HttpResponse.BodyHandlers.ofString());
        assertTrue(answer.headers().firstValue("Location").orElse("").startsWith(base + "Navigation"), answer.body());
        assertFalse(cookies.getCookieStore().getCookies().get(0).getValue().equals(before));
        assertTrue(get(browser, "Navigation").body().contains("href=\"Login?action=logout\""));
    }

    @Test
    void passwordChangeRefusesTheOldPasswordAfterwards() throws Exception {
        HttpClient browser = signedIn("operator", "operator");
        assertTrue(get(browser, "UserPreferences").body().contains("operator@localhost"));
        assertTrue(post(browser, "UserPreferences", "action", "change_pw", "old", "bad", "new1", "x", "new2", "x")
            .contains("The old password is wrong"));
        assertTrue(post(browser, "UserPreferences", "action", "change_pw", "old", "operator", "new1", "secret2",
            "new2", "secret2").contains("Password changed successfully"));
        assertTrue(post(browser(), "Login", "action", "loginrequest", "userid", "operator", "password", "operator")
            .contains("Invalid user name or password"));
        signedIn("operator", "secret2");
        assertTrue(post(browser, "UserPreferences", "action", "change_pw", "old", "secret2", "new1", "operator",
            "new2", "operator").contains("Password changed successfully"));
    }

    @Test
    void applicationLaunchServesTheReportDesignersJnlpWithTheSession() throws Exception {
        HttpClient browser = signedIn("operator", "operator");
        String launch = get(browser, "ApplicationLaunch?jnlpname=reportdesigner").body();
        assertTrue(launch.contains("Starting <span id=\"jnlpname\">reportdesigner</span>"), launch);
        assertFalse(launch.contains("$$"), launch);
        HttpResponse<String> jnlp = get(browser, "ApplicationLaunch?action=launch&jnlpname=reportdesigner");
        assertTrue(jnlp.headers().firstValue("Content-Type").orElse("").startsWith("application/x-java-jnlp-file"));
        assertTrue(jnlp.body().contains("com.renlalio.metrica.reportdesigner.gui.ReportDesigner"), jnlp.body());
        assertTrue(jnlp.body().contains("name=\"com.renlalio.metrica.security.SessionID\""), jnlp.body());
        assertTrue(jnlp.body().contains("codebase=\"" + base + "apps\""), jnlp.body());
    }

    @Test
    void chartTagPageRenders() throws Exception {
        String page = get(browser(), "chart.jsp").body();
        assertTrue(page.contains("<p>Sales</p><img src=\"/metrica_root/chart?cache=none&amp;encoding=png&amp;chartXml=chart.xml"),
            page);
    }

    /**
     * Each page's scripts and styles are served, and each function that its handlers call (onhelp, which only an old
     * browser raises, aside) is one of its scripts' or its own.
     */
    @Test
    void pagesLoadTheirScriptsAndStylesAndTheFunctionsTheyCall() throws Exception {
        HttpClient browser = signedIn("operator", "operator");
        String tree = get(browser, "NetworkConfiguration?action=getdefaulttree&classname=cell").body();
        String node = URLEncoder.encode(tree.replaceAll("(?s).*?<li class=\"rootnode\" id=\"([^\"]*)\".*", "$1"),
            StandardCharsets.UTF_8);
        String add = get(browser, "ReportTree?action=tree").body()
            .replaceAll("(?s).*href=\"/metrica_root/(Favourite\\?action=add&amp;[^\"]*)\".*", "$1").replace("&amp;", "&")
            .replace(" ", "%20");
        Set<String> builtIn = Set.of("return", "if", "setTimeout", "alert", "confirm", "scroll");
        Pattern assets = Pattern.compile("(?:src|href)=\"([^\"]*\\.(?:js|css))\"");
        Pattern handlers = Pattern.compile("(?i)\\son(?!help)\\w+=\"([^\"]*)\"|href=\"javascript:([^\"]*)\"");
        Pattern calls = Pattern.compile("(?<![\\w.$])([A-Za-z_$][\\w$]*)\\s*\\(");
        for (String path : List.of("NetworkConfiguration?classname=cell&treesrc=cells&treetitle=Cell",
                "NetworkConfiguration?action=getdefaulttree&classname=cell", "NetworkConfiguration?action=gettree&classname=cell",
                "NetworkConfiguration?action=getchildren&parent=" + node, "NetworkConfiguration?action=selectall&group=" + node,
                "NetworkConfiguration?action=emptyselection", "NetworkConfiguration?action=gettree&classname=alarm",
                "NetworkSearch?frame=upper&type=network&networkElement=cell&searchString=C*",
                "NetworkSearch?frame=upper&type=parameter&selectId=cells&networkElement=cell&searchString=C*", add,
                "Favourite?action=missing&name=Gone", "ReportTree?action=tree", "Export?action=bulkcsv",
                "Export?action=formattedcsv&sessionreportkey=k", "Export?action=msword", "ApplicationLaunch?jnlpname=reportdesigner")) {
            URI page = URI.create(base + path);
            String html = get(browser, path).body();
            StringBuilder code = new StringBuilder(html);
            for (Matcher m = assets.matcher(html); m.find(); ) {
                HttpResponse<String> asset = browser.send(HttpRequest.newBuilder(page.resolve(m.group(1))).build(),
                    HttpResponse.BodyHandlers.ofString());
                assertEquals(200, asset.statusCode(), path + ": " + m.group(1));
                code.append(asset.body());
            }
            Set<String> called = new HashSet<>();
            for (Matcher m = handlers.matcher(html); m.find(); )
                for (Matcher c = calls.matcher(m.group(1) != null ? m.group(1) : m.group(2)); c.find(); )
                    called.add(c.group(1));
            called.removeAll(builtIn);
            for (String function : called)
                assertTrue(code.indexOf("function " + function + "(") >= 0, path + " calls " + function);
        }
    }

    @Test
    void runtimeRunsTheCommandItsPropertyNames() throws Exception {
        HttpClient browser = browser();
        String started = get(browser, "Runtime?command=listing").body();
        assertTrue(started.contains("Starting process: echo listed by the server"), started);
        assertTrue(get(browser, "Runtime").body().contains("Initial parameter command not supplied"));
    }

    /** A command that fills its error pipe ends, and so does one that cannot start; each is let go once its end is shown. */
    @Test
    void runtimeCommandsEndAndAreLetGoOnceTheirEndIsShown() throws Exception {
        HttpClient browser = browser();
        for (String[] command : new String[][] {{"noisy", "Status: Finished"}, {"missing", "Status: Failed"}}) {
            String tracker = find(get(browser, "Runtime?command=" + command[0]).body(), "name=\"tracker\" value=\"(\\d+)\"");
            String page = "";
            for (int i = 0; i < 100 && !page.contains(command[1]); i++) {
                Thread.sleep(200);
                page = get(browser, "Runtime?tracker=" + tracker).body();
            }
            assertTrue(page.contains(command[1]), page.replaceAll("(?s)stderr:.*", ""));
            assertTrue(get(browser, "Runtime?tracker=" + tracker).body().contains("Failed to find process"), command[0]);
        }
    }

    @Test
    void networkPagesShowTheGroupingServicesGroupsAndObjects() throws Exception {
        HttpClient browser = signedIn("operator", "operator");
        String tree = get(browser, "NetworkConfiguration?action=getdefaulttree&classname=cell").body();
        assertTrue(tree.contains("details_rollon('Northern cells')"), tree);
        assertFalse(tree.contains("South"), "South holds no cell: " + tree);
        String search = get(browser, "NetworkSearch?frame=upper&type=network&networkElement=cell&searchString=Cell*").body();
        assertTrue(search.contains("Cell One(c1)") && search.contains("Cell Two(c2)"), search);
        assertFalse(search.contains("BSC One"));
    }

    /** A group and an element whose names hold an apostrophe can be picked; a class without elements gets a message alone. */
    @Test
    void networkPagesPickNamesWithAnApostropheAndTellOfAClassWithoutElements() throws Exception {
        try (Connection c = DriverManager.getConnection(TestDatabase.URL, "sa", ""); Statement s = c.createStatement()) {
            s.execute("INSERT INTO gs_object VALUES ('s1','site','Site O''Neill')");
            s.execute("INSERT INTO gs_group VALUES ('O''Neill sites',3,'Sites',NULL)");
            s.execute("INSERT INTO gs_group_member VALUES ('O''Neill sites','s1','site')");
        }
        HttpClient browser = signedIn("operator", "operator");
        String tree = get(browser, "NetworkConfiguration?action=getdefaulttree&classname=site").body();
        assertTrue(tree.contains("O\\'Neill sites','/metrica_root')"), tree);
        String node = URLEncoder.encode(find(tree, "<li class=\"rootnode\" id=\"([^\"]*)\""), StandardCharsets.UTF_8);
        String children = get(browser, "NetworkConfiguration?action=getchildren&parent=" + node).body();
        assertTrue(children.contains("select_item('s1','Site O\\'Neill')"), children);
        assertTrue(get(browser, "NetworkConfiguration?action=getlist&classname=site").body()
            .contains("select_item('Site O\\'Neill','Site O\\'Neill')"));
        String none = get(browser, "NetworkConfiguration?action=getlist&classname=town").body();
        assertTrue(none.contains("No values were found") && !none.contains("Object List"), none);
    }

    @Test
    void reportParameterRendersTheStoredReportsParameterForm() throws Exception {
        String form = get(signedIn("operator", "operator"), "ReportParameter?reportID=cell_form").body();
        assertTrue(form.contains("<title>Cell form</title>"), form);
        assertTrue(form.contains("action=\"/metrica_root/ReportRequest\""), form);
        assertTrue(form.contains("name=\"startdate\""), form);
        assertTrue(form.contains("value=\"cell_form\" name=\"reportID\""), form);
    }

    /** cell_traffic as cell_nodate, whose date parameter has an empty default value: its form is shown. */
    @Test
    void reportParameterFormOfADateWithAnEmptyDefaultValue() throws Exception {
        storeCellTrafficAs("cell_nodate", Files.createTempDirectory("report"), s -> s.replace("<date-control type=\"startdate\"/>",
            "<default-value/><date-control type=\"startdate\"/>"));
        String form = get(signedIn("operator", "operator"), "ReportParameter?reportID=cell_nodate").body();
        assertTrue(form.contains("name=\"startdate\""), form);
    }

    @Test
    void reportRequestsOfTheRequestBuilderAreAnsweredForTheSessionsUser() throws Exception {
        HttpClient designer = signedIn("operator", "operator");
        String jnlp = get(designer, "ApplicationLaunch?action=launch&jnlpname=reportdesigner").body();
        String session = jnlp.replaceAll("(?s).*SessionID\" value=\"([^\"]*)\".*", "$1");
        URLRequest request = new URLRequest();
        request.setReportDetails(new ReportDetailsImpl("cell_form", 1));
        request.setAction(ReportAction.GENERATE_PARAMETER_DIALOG);
        request.addParameter("reporttitle", "Cell #1"); // a value with a space and a '#' keeps the session id after it
        request.setSessionId(session);
        String url = request.getRequestString();
        assertTrue(url.startsWith(base + "Login?action=parameterrequest&reportID=cell_form&version=1"), url);
        HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NORMAL).build();
        String answer = browser.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(answer.contains("name=\"startdate\""), answer);
        request.setSessionId("unknown");
        answer = browser().send(HttpRequest.newBuilder(URI.create(request.getRequestString())).build(),
            HttpResponse.BodyHandlers.ofString()).body();
        assertFalse(answer.contains("name=\"startdate\""), answer);
    }

    @Test
    void sessionClearDownEndsTheSessionWhenItsLastPreviewCloses() throws Exception {
        HttpClient browser = signedIn("operator", "operator");
        assertTrue(get(browser, "ReportParameter?reportID=cell_form&ispreview=true").body().contains("name=\"startdate\""));
        assertTrue(get(browser, "SessionClearDown?action=close").body().contains("window.close()"));
        assertEquals(302, get(browser, "Navigation").statusCode());
    }

    @Test
    void reportTreeShowsTheTreeServicesLayersAndTheFavouritesAddedAndRemoved() throws Exception {
        HttpClient browser = signedIn("operator", "operator");
        String tree = get(browser, "ReportTree?action=tree").body();
        assertTrue(tree.contains("<li>Reports<ul>") && tree.contains("<li>Traffic<ul>") && tree.contains("<li>Daily<ul>"), tree);
        assertTrue(tree.contains("href=\"/metrica_root/ReportParameter?reportID=cell_traffic&amp;version=0\">Cell traffic</a>"), tree);
        String add = tree.replaceAll("(?s).*href=\"/metrica_root/(Favourite\\?action=add&amp;[^\"]*)\".*", "$1")
            .replace("&amp;", "&").replace(" ", "%20");
        // Each add after the first finds the favourites' nodes again by their stored labels; the root's is empty.
        for (String name : new String[] {"Mine", "Mine2", "Mine3", "Mine4"})
            assertTrue(get(browser, add.replace("action=add&", "action=add2&name=" + name + "&")).body()
                .contains("refresh_favourites()"), name);
        tree = get(browser, "ReportTree?action=tree").body();
        assertTrue(tree.contains("<li>operator<ul>") && tree.contains("reportID=cell_traffic\">Mine</a>")
            && tree.contains("reportID=cell_traffic\">Mine4</a>"), tree);
        for (String name : new String[] {"Mine", "Mine2", "Mine3", "Mine4"})
            assertTrue(get(browser, "Favourite?action=remove&name=" + name).body().contains("refresh_favourites()"));
        assertFalse(get(browser, "ReportTree?action=tree").body().contains(">Mine"));
    }

    /** An off-line run of cell_form kept in the report server's stores, its label data of two named values: its link names both. */
    @Test
    void reportResultsLinkOfAGeneratedReportNamesEachOfItsNamedValues() throws Exception {
        UserDetailsImpl user = new UserDetailsImpl();
        ParameterSetInstance task = new ParameterSetInstance();
        task.setParameterSet(new ReportParameterDetailsSet());
        task.setReportDefId("cell_form");
        task.setReportDefVersionId(1);
        task.setLabel("Two values");
        task.setUserId("operator");
        task.setReportGenerationType(RUReportGenerationType.OFFLINE.toLongId());
        GeneratedReportSetInstance run = new GeneratedReportSetInstance();
        run.setParameterStoreId(StoresManagerFactory.createParameterStoreManager().storeParameterSet(task, user));
        run.setUserId("operator");
        run.setLabelDataXml(new ScheduleParameteriser().createLabelDataXML(new java.util.TreeMap<>(java.util.Map.of(
            "cellname", new NVList.Value("Cell", "B", NVList.Value.STRING_TYPE), "startdate", new NVList.Value("Start date",
            Long.toString(java.time.LocalDate.of(2026, 12, 1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()),
            NVList.Value.DATE_TYPE)))));
        long id = StoresManagerFactory.createGeneratedReportStoreManager().storeAncillaryGeneratedReportSet(run, user);
        new EmbeddedQSResultSetStorer().doStore(id, QSQueryResultReference.store(new QueryResultImpl(new QSResultSetImpl(
            new ArrayList(), new ArrayList(), false, new java.util.Date(), new java.util.Date()))), java.util.Map.of(), user);
        String results = get(signedIn("operator", "operator"), "ReportTree?action=reportresults&elementid=n:cell_form:1").body();
        assertTrue(results.contains(">Cell B Start date 01/12/2026 00:00 </a>"), results);
    }

    /** The library example cell_traffic requested from its parameter form for a cell: the report page. */
    static String cellTraffic(HttpClient browser, String cell) throws Exception {
        return report(browser, "cell_traffic", cell);
    }

    /** The report page of the library's report for the cell on the first of December, as its form requests it. */
    static String report(HttpClient browser, String report, String cell) throws Exception {
        return report(browser, report, cell, "01/12/2026");
    }

    static String report(HttpClient browser, String report, String cell, String day, String... more) throws Exception {
        String form = get(browser, "ReportParameter?reportID=" + report).body();
        String version = form.replaceAll("(?s).*value=\"(\\d+)\" name=\"version\".*", "$1");
        String frames = post(browser, "ReportRequest", java.util.stream.Stream.concat(java.util.stream.Stream.of("reportID", report,
            "version", version, "ispreview", "false", "startdate", day, "cellname", cell, "dataperiod", "none"),
            java.util.stream.Stream.of(more)).toArray(String[]::new));
        String id = frames.replaceAll("(?s).*__MESSAGE__&amp;id=(-?\\d+)&amp;.*", "$1");
        String step = "ReportRequest?id=" + id + "&reportID=" + report + "&version=" + version + "&windowtype=null&__STEP__=";
        get(browser, step + "__MESSAGE__");
        return get(browser, step + "__REPORT__").body();
    }

    static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        assertTrue(m.find(), regex + " in " + text);
        return m.group(1);
    }

    @Test
    void storedReportRendersTheRowsItsMetaQuerySelectsForTheScopeOfItsForm() throws Exception {
        HttpClient browser = signedIn("operator", "operator");
        String form = get(browser, "ReportParameter?reportID=cell_traffic").body();
        assertTrue(form.contains("value=\"A\" name=\"cellname\"") && form.contains("<td>Data period</td>"), form);
        String a = cellTraffic(browser, "A");
        // the cell and the day of the form: A's row of the first of December, not that of the day before
        assertTrue(a.contains("<td class=\"\">A</td><td class=\"\">5.00"), a);
        assertFalse(a.contains(">B</td>") || a.contains("9.00"), a);
        String b = cellTraffic(browser, "B");
        assertTrue(b.contains("<td class=\"\">B</td><td class=\"\">7.00"), b);
        assertFalse(b.contains(">A</td>"), b);
    }

    /** Stores cell_traffic as name: its report files, written to dir, with change made to each. */
    private static void storeCellTrafficAs(String name, Path dir, UnaryOperator<String> change) throws Exception {
        for (String file : new String[] {"report", "report-parameter", "report-representation"})
            Files.writeString(dir.resolve(file + ".xml"), change.apply(Files.readString(Path.of("etc/reportlibrary/" + file + ".xml"))
                .replace("cell_traffic", name).replace("etc/reportlibrary", dir.toString())));
        assertTrue(new CommandLineTool(new String[] {"-setReport", "-username", "admin", "-password", "admin", "-xml",
            dir.resolve("report.xml").toString()}).processCommandLine());
    }

    /** cell_traffic as cell_max, whose requests column takes max, which tch_request has only daily: no summary is refused. */
    @Test
    void reportPageNamesTheTimeAggregationThatTheKpiHasNoComponentFor() throws Exception {
        try (Connection c = DriverManager.getConnection(TestDatabase.URL, "sa", ""); Statement s = c.createStatement()) {
            s.execute("INSERT INTO ml_component VALUES (100, 3, 'max(cell_traffic_day.tch_request)', 'integer', 'daily',"
                + " 'cell_traffic_day.tch_request', '', '')");
            s.execute("INSERT INTO ml_component_context VALUES (100, 1, 'summary', 'daily'), (100, 2, 'timeaggregation', 'max')");
        }
        Path dir = Files.createTempDirectory("report");
        storeCellTrafficAs("cell_max", dir, s -> s.replace("tch_request</meta-property>",
            "tch_request</meta-property><meta-property type=\"time-aggregation-function\">max</meta-property>"));
        String page = report(signedIn("operator", "operator"), "cell_max", "A");
        assertTrue(page.contains("Time Aggregation \"max\" cannot be evaluated for KPI \"cell.gsm.tch_request\" against Data"
            + " Interval \"No summary\""), page);
    }

    /** cell_traffic as cell_nodot, whose requests column names a KPI without an object, which the meta layer lacks. */
    @Test
    void reportPageNamesAKpiWithoutAnObjectThatIsNotFound() throws Exception {
        storeCellTrafficAs("cell_nodot", Files.createTempDirectory("report"), s -> s.replace("cell.gsm.tch_request", "tch_request"));
        String page = report(signedIn("operator", "operator"), "cell_nodot", "A");
        assertTrue(page.contains("Unable to find KPI 'tch_request' for object 'tch_request'"), page);
    }

    /** cell_traffic as cell_unstyled, whose report and table name styles that its style template lacks: its chart alone. */
    @Test
    void reportShowsTheComponentsWhoseStylesAreFound() throws Exception {
        Path dir = Files.createTempDirectory("report");
        storeCellTrafficAs("cell_unstyled", dir, s -> s
            .replace("style=\"table\"", "style=\"none\"").replace("style=\"report\"", "style=\"none\""));
        String page = report(signedIn("operator", "operator"), "cell_unstyled", "B");
        assertTrue(page.contains("src=\"/metrica_root/ChartImage?") && !page.contains(">B</td>"), page);
    }

    /**
     * cell_traffic as cell_bright, whose table takes the style template bright: the report's style sheet writes the cell
     * rule of bright with its short colour, its width in percent, its letter spacing and its visibility.
     */
    @Test
    void reportStyleWritesTheCellRuleOfTheTablesStyleTemplate() throws Exception {
        Path dir = Files.createTempDirectory("report");
        Files.writeString(dir.resolve("style.xml"), Files.readString(Path.of("etc/reportlibrary/style.xml"))
            .replace("<table-style/>", "<table-style><cell-rule><background-colour>#fff</background-colour><width>50%</width>"
                + "<letter-spacing>2px</letter-spacing><visibility>visible</visibility></cell-rule></table-style>"));
        Files.writeString(dir.resolve("styletemplate.xml"), Files.readString(Path.of("etc/reportlibrary/styletemplate.xml"))
            .replace("plain", "bright").replace("\"yes\"", "\"no\"").replace("etc/reportlibrary", dir.toString()));
        assertTrue(new CommandLineTool(new String[] {"-setStyleTemplate", "-username", "admin", "-password", "admin", "-xml",
            dir.resolve("styletemplate.xml").toString()}).processCommandLine());
        storeCellTrafficAs("cell_bright", dir, s -> s.replace("plain", "bright"));
        HttpClient browser = signedIn("operator", "operator");
        String key = find(report(browser, "cell_bright", "B"), "Style\\?sessionreportkey=([^\"&]+)");
        String css = get(browser, "Style?sessionreportkey=" + key).body();
        assertTrue(css.contains("table.table td.cell\n{\n  background: #ffffff;\n  width: 50.0%;\n  letter-spacing: 2.0px;\n"
            + "  visibility: visible;\n}"), css);
    }

    /** A style's length in percent, as a font size or padding, is that share of the screen's 768 pixels. */
    @Test
    void lengthInPercentIsItsShareOfTheScreen() {
        assertEquals(384, com.renlalio.metrica.reporting.uiweb.util.style.UnitParser.LENGTH_OR_PERCENT
            .parse(com.renlalio.metrica.reporting.uiweb.util.style.LengthScalar.getInstance("50%")).toPixels());
    }

    @Test
    void sessionReportStyleAndExportsOfAGeneratedReport() throws Exception {
        HttpClient browser = signedIn("operator", "operator");
        String key = find(cellTraffic(browser, "B"), "Style\\?sessionreportkey=([^\"&]+)");
        assertTrue(get(browser, "SessionReport?action=render&sessionreportkey=" + key).body()
            .contains("<td class=\"\">B</td><td class=\"\">7.00"));
        assertTrue(get(browser, "Style?sessionreportkey=" + key).body().contains("font-family: Verdana"));
        assertTrue(get(browser, "Export?action=formattedcsv&sessionreportkey=" + key).body().contains("name=\"posttype\" value=\"formattedcsv\""));
        String csv = post(browser, "Export", "sessionreportkey", key, "posttype", "formattedcsv", "CSVOPTION", "1");
        assertTrue(csv.contains("\"Cell\",\"TCH requests\"") && csv.contains("\"B\",\"7.00\"") && !csv.contains("Owner"), csv);
        assertTrue(post(browser, "Export", "sessionreportkey", key, "posttype", "bulkcsv").contains("\"B\",7"));
        assertTrue(post(browser, "Export", "sessionreportkey", key, "posttype", "msword").contains("<td>B</td><td>7.00</td>"));
    }

    /** cell_traffic as cell_link, whose cell links by two times that are no columns: the CSV's headings as wide as its rows. */
    @Test
    void formattedCsvHeadingsHaveTheFieldsOfTheRowsBesideHiddenColumns() throws Exception {
        storeCellTrafficAs("cell_link", Files.createTempDirectory("report"), s -> s
            .replace("<meta-parameter type=\"scoping\" id=\"scope\">", "<meta-parameter type=\"column\" id=\"t1\"><meta-property"
                + " type=\"meta-attribute\">cell.gsm.period</meta-property></meta-parameter><meta-parameter type=\"column\" id=\"t2\">"
                + "<meta-property type=\"meta-attribute\">cell.gsm.period</meta-property></meta-parameter><meta-parameter type=\"scoping\""
                + " id=\"scope\">")
            .replace("\"cell\" ref=\"t_cell\"/>", "\"cell\" ref=\"t_cell\" data-link=\"l\"/>").replace("<components>", "<links><link id=\"l\""
                + " report=\"cell_link\"><link-parameter select=\"startdate\"><data object=\"t1\"/><data object=\"t2\"/>"
                + "</link-parameter></link></links><components>"));
        HttpClient browser = signedIn("operator", "operator");
        String key = find(report(browser, "cell_link", "B"), "Style\\?sessionreportkey=([^\"&]+)");
        String csv = post(browser, "Export", "sessionreportkey", key, "posttype", "formattedcsv", "CSVOPTION", "1");
        assertEquals(find(csv, "\"B\",\"7.00\"(,*)\\s"), find(csv, "\"Cell\",\"TCH requests\"(,*)\\s"), csv);
    }

    /** An auto-refreshing report, refreshed: the report again, kept under the key it had. */
    @Test
    void autoRefreshedReportIsShownAgainUnderItsKey() throws Exception {
        HttpClient browser = signedIn("operator", "operator");
        String key = find(report(browser, "cell_traffic", "B", "01/12/2026", "reporttype", "autorefresh", "autorefreshoffset", "0"),
            "Style\\?sessionreportkey=([^\"&]+)");
        String refreshed = get(browser, "ReportRequest?__STEP__=__REFRESH__&reporttype=autorefresh&summaryContext=none&startdate="
            + java.time.LocalDate.of(2026, 12, 1).toEpochSecond(java.time.LocalTime.MIDNIGHT, java.time.ZoneOffset.UTC)
            + "&sessionreportkey=" + key).body();
        assertTrue(refreshed.contains("Style?sessionreportkey=" + key), refreshed);
    }

    /** cell_traffic as cell_rows, whose chart plot breaks after each row: A's two rows of the third are two series. */
    @Test
    void chartPlotBreakingAfterEachRowHasASeriesARow() throws Exception {
        Path dir = Files.createTempDirectory("report");
        storeCellTrafficAs("cell_rows", dir, s -> s
            .replace("<plot id=\"p_requests\">", "<plot id=\"p_requests\"><break rows=\"1\"/>"));
        HttpClient browser = signedIn("operator", "operator");
        String key = find(report(browser, "cell_rows", "A", "03/12/2026"), "Style\\?sessionreportkey=([^\"&]+)");
        String csv = post(browser, "Export", "sessionreportkey", key, "posttype", "formattedcsv", "CSVOPTION", "1");
        // the chart data: one column a series, so both rows stand in the row of their cell
        assertTrue(csv.contains("X-Axis,TCH requests,TCH requests") && csv.contains("A,100,11,"), csv);
    }

    @Test
    void chartAndGaugeImagesOfAReportWithAChartAndAGauge() throws Exception {
        HttpClient browser = signedIn("operator", "operator");
        String page = cellTraffic(browser, "A");
        for (String image : new String[] {find(page, "src=\"/metrica_root/(ChartImage\\?[^\"]+)\""),
                find(page, "src=\"/metrica_root/(GaugeImage\\?gaugeid=[^\"]+)\"")}) {
            HttpResponse<byte[]> png = browser.send(HttpRequest.newBuilder(URI.create(base + image.replace("&amp;", "&"))).build(),
                HttpResponse.BodyHandlers.ofByteArray());
            assertEquals("image/png", png.headers().firstValue("Content-Type").orElse(""), image);
            assertTrue(ImageIO.read(new ByteArrayInputStream(png.body())).getWidth() > 0, image);
        }
        // a gauge image of the size asked for
        String gauge = find(page, "src=\"/metrica_root/(GaugeImage\\?gaugeid=[^\"]+)\"").replace("&amp;", "&");
        java.awt.image.BufferedImage sized = ImageIO.read(new ByteArrayInputStream(browser.send(HttpRequest.newBuilder(
            URI.create(base + gauge + "&width=300&height=200")).build(), HttpResponse.BodyHandlers.ofByteArray()).body()));
        assertEquals("300x200", sized.getWidth() + "x" + sized.getHeight());
        assertEquals(404, get(browser(), gauge).statusCode(), "a session without gauges");
    }

    /** The chart frame of a report that its session no longer holds: the map page with the image and no map. */
    @Test
    void chartMapOfAReportNoLongerInTheSessionIsThePlainImage() throws Exception {
        HttpResponse<String> map = get(signedIn("operator", "operator"), "ChartImage?action=map&chartid=c&sessionreportkey=gone");
        assertEquals(200, map.statusCode());
        assertTrue(map.body().contains("<img id=\"chart\" src=") && !map.body().contains("usemap"), map.body());
    }

    @Test
    void debugPageShowsTheGeneratedReportAndTheTestPageRendersItsArchive() throws Exception {
        HttpClient browser = signedIn("operator", "operator");
        cellTraffic(browser, "B");
        String debug = get(browser, "Debug").body();
        assertTrue(debug.contains("Constructed report: cell_traffic") && debug.contains("href=\"/metrica_root/Debug?data=view\""), debug);
        assertTrue(get(browser, "Debug?data=view").body().contains("<td style=\"text-align: center;\">B</td>"));
        HttpResponse<byte[]> zip = browser.send(HttpRequest.newBuilder(URI.create(base + "Debug?download=x")).build(),
            HttpResponse.BodyHandlers.ofByteArray());
        Files.write(debugArchives.resolve("cell_traffic.zip"), zip.body());
        assertTrue(get(browser, "Test").body().contains("href=\"/metrica_root/Test?loadzip=cell_traffic.zip\""));
        assertTrue(get(browser, "Test?loadzip=cell_traffic.zip&generate=html").body().contains("<td class=\"\">B</td><td class=\"\">7.00"));
        Path dir = Files.createDirectory(debugArchives.resolve("cell_traffic"));
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip.body()))) {
            for (java.util.zip.ZipEntry entry; (entry = in.getNextEntry()) != null; )
                Files.copy(in, dir.resolve(entry.getName()));
        }
        assertTrue(get(browser, "Test?loaddir=cell_traffic&generate=html").body().contains("<td class=\"\">B</td><td class=\"\">7.00"));
    }

    /** A time of day with seconds keeps them. */
    @Test
    void timeOfDayTextIsParsedWithItsSeconds() throws Exception {
        assertEquals(new java.text.SimpleDateFormat("HH:mm:ss").parse("10:20:30"), DataType.parseText("10:20:30"));
    }

    /** The rules of the constants' rows and of the table's rows are conditions of their own. */
    @Test
    void rowInConstantsAndRowInTableAreEachTheirOwnCondition() {
        RowInConstants constants = RowInConstants.getInstance("first");
        RowInTable.getInstance("first");
        assertEquals(constants, RowInConstants.getInstance("first"));
    }

    /** A column of a group without a point at a time that another column has gets an empty value there. */
    @Test
    void groupColumnHasAValueForEachTimeOfTheGroup() {
        VarGroup group = VarGroup.getInstance(View.getInstance());
        VarColumnHandler.getInstance(group.getParent(), group, "column1", null);
        VarColumnHandler other = VarColumnHandler.getInstance(group.getParent(), group, "column2", null);
        group.addEntry(new java.util.Date(0), 0, null);
        assertEquals("", other.getSimpleValue(0));
    }

    /**
     * The KPI designer's Preview report as its launcher's page posts it to the Login page from a browser of its own, in
     * the sign-in session of signedIn, with the added pairs.
     */
    static String preview(HttpClient signedIn, String report, String... scope) throws Exception {
        HttpClient browser = browser();
        String session = find(get(signedIn, "ApplicationLaunch?action=launch&jnlpname=reportdesigner").body(), "SessionID\" value=\"([^\"]*)\"");
        List<String> form = new ArrayList<>(List.of("action", "reportrequest", "reportID", report, "reporttitle", "Preview tch_request",
            "p_startday", "30/11/2026", "p_endday", "02/12/2026", "p_timeaggregation", "", "p_dataperiod", "daily:#:daily"));
        form.addAll(List.of(scope));
        form.addAll(List.of("dateformat", "dd/MM/yyyy", "usersessionID", session, "ispreview", "true"));
        String id = find(post(browser, "Login", form.toArray(new String[0])), "__MESSAGE__&amp;id=(-?\\d+)&amp;");
        String step = "ReportRequest?id=" + id + "&reportID=" + report + "&windowtype=null&__STEP__=";
        get(browser, step + "__MESSAGE__");
        return get(browser, step + "__REPORT__").body();
    }

    /**
     * The KPI designer's Preview of tch_request (the designer copies the preview templates; operator, who may view
     * reports, requests them): its daily rows of both cells with the scoping "(all)", which posts no
     * p_scoping_kpi_scopref, and of the one cell chosen.
     */
    @Test
    void kpiDesignerPreviewShowsTheKpisRowsOfAllCellsAndOfTheCellChosen() throws Exception {
        for (String template : new String[] {"no_scoping", "with_scoping", "with_grouping"})
            assertTrue(new CommandLineTool(new String[] {"-setReport", "-username", "admin", "-password", "admin", "-xml",
                "etc/kpidesigner/preview-template-" + template + ".xml"}).processCommandLine());
        try (Connection c = DriverManager.getConnection(TestDatabase.URL, "sa", ""); Statement s = c.createStatement()) {
            s.execute("INSERT INTO cell_traffic_day VALUES ('A', TIMESTAMP '2026-11-30 00:00:00', 9), ('B', TIMESTAMP"
                + " '2026-11-30 00:00:00', 4), ('A', TIMESTAMP '2026-12-01 00:00:00', 5), ('B', TIMESTAMP '2026-12-01 00:00:00', 7)");
        }
        KPIEditorAccess designer = ((KPIEditorAccessHome) EJBHomeFactory.getFactory().lookup(
            "metrica/metalayer/metaservicemanager/persistence/KPIEditorAccess", KPIEditorAccessHome.class)).create();
        designer.login("designer", "designer");
        designer.getTopLevelNodeInfo();
        KPINodeInfo kpi = (KPINodeInfo) designer.getFullKPIInfo("Traffic", "cell.gsm", "tch_request");
        kpi.setParentObjectPath("cell.gsm"); // where the designer's tree holds it
        String report = designer.previewKpi(kpi, false)[0];
        HttpClient browser = signedIn("operator", "operator");
        String all = preview(browser, report);
        for (String row : new String[] {"Mon, 30 Nov 2026 00:00</td><td class=\"\">A</td><td class=\"\">9.00",
                "Mon, 30 Nov 2026 00:00</td><td class=\"\">B</td><td class=\"\">4.00", "Tue, 01 Dec 2026 00:00</td><td class=\"\">A</td><td class=\"\">5.00",
                "Tue, 01 Dec 2026 00:00</td><td class=\"\">B</td><td class=\"\">7.00"})
            assertTrue(all.contains(row), row + " in " + all);
        String a = preview(browser, report, "p_scoping_kpi_scopref", "A:#:Cell A");
        assertTrue(a.contains(">A</td><td class=\"\">9.00") && a.contains(">A</td><td class=\"\">5.00"), a);
        assertFalse(a.contains(">B</td>"), a);
    }

    /**
     * Interactive charts of a generated report: the page of InteractiveServlet holds ReportModifierApplet, which runs in
     * the applet host with the page's parameters, its code base and the session's cookie: one tab a chart, laid out, whose
     * display options a right-click opens and applies, each chart's Type list its own (the library example's bar chart,
     * whose dialog opens on Bar, then a line chart that offers Bar); an unknown session report key sends the browser to the
     * error page.
     */
    @Test
    void interactiveChartsPageShowsTheReportsChartsInTheAppletsTabs() throws Exception {
        CookieManager cookies = new CookieManager();
        HttpClient browser = HttpClient.newBuilder().cookieHandler(cookies).build();
        post(browser, "Login", "action", "loginrequest", "userid", "operator", "password", "operator");
        // cell_traffic as cell_charts, with a line chart of the requests after its bar chart
        Path dir = Files.createTempDirectory("report");
        storeCellTrafficAs("cell_charts", dir, s -> s
            .replace("</components>", "<component id=\"line_chart\" style=\"chart\"><line-chart><x-axis-meta-parameter-ref>"
                + "cell</x-axis-meta-parameter-ref><plot id=\"p_line\"><label ref=\"t_requests\"/><y-axis-meta-parameter-ref>requests"
                + "</y-axis-meta-parameter-ref></plot></line-chart></component></components>")
            .replace("</representation>", "<include-component>line_chart</include-component></representation>"));
        String key = find(report(browser, "cell_charts", "A"), "Style\\?sessionreportkey=([^\"&]+)");
        String page = get(browser, "interactiveservlet?actionToPerform=modifyStyles&sessionreportkey=" + key).body();
        java.util.Map<String, String> parameters = new java.util.HashMap<>();
        for (Matcher m = Pattern.compile("<param name=\"(\\w+)\" value=\"([^\"]*)\">").matcher(page); m.find(); )
            parameters.put(m.group(1), m.group(2).replace("&amp;", "&"));
        assertEquals(key, parameters.get("srKey"), page);
        parameters.put("codebase", base);
        parameters.put("cookie", cookies.getCookieStore().getCookies().get(0).toString());
        javax.swing.JApplet applet = (javax.swing.JApplet) new standin.applet.AppletHost(parameters)
            .start(com.renlalio.metrica.reporting.uiweb.interactive.ReportModifierApplet.class.getName());
        javax.swing.JTabbedPane tabs = (javax.swing.JTabbedPane) applet.getContentPane().getComponent(0);
        com.renlalio.metrica.reporting.uiweb.interactive.ChartPanel tab = null, line = null;
        for (int i = 0; i < 200 && (line == null || tab.getChart() == null || line.getChart() == null
                || ((java.awt.Component) tab.getChart()).getWidth() == 0); i++) {
            Thread.sleep(100);
            tab = tabs.getTabCount() < 2 ? null : (com.renlalio.metrica.reporting.uiweb.interactive.ChartPanel) tabs.getComponent(0);
            line = tab == null ? null : (com.renlalio.metrica.reporting.uiweb.interactive.ChartPanel) tabs.getComponent(1);
        }
        assertEquals(2, tabs.getTabCount());
        assertTrue(tab.getChart() != null && ((java.awt.Component) tab.getChart()).getWidth() > 0, "the report's chart in its tab");
        // right-click on the bar chart: its display options dialog, which opens on Bar and keeps it when a new title and
        // header are applied, then whose Line type and long dash line style are applied to it
        com.renlalio.metrica.reporting.uiweb.interactive.MetricaChart chart = tab.getChart();
        assertEquals(9, chart.getChartType());
        com.renlalio.metrica.reporting.uiweb.interactive.ChartParameterDialog dialog = rightClicked(chart);
        javax.swing.JTabbedPane panes = dialog.tabPanel;
        java.awt.Container general = (java.awt.Container) panes.getComponent(0);
        assertEquals("Bar", com.renlalio.metrica.reportdesigner.gui.ReportDesignerWindows.find(general, javax.swing.JComboBox.class).get(0)
            .getSelectedItem(), "the bar chart's Type");
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            List<javax.swing.JTextField> fields = com.renlalio.metrica.reportdesigner.gui.ReportDesignerWindows.find(general,
                javax.swing.JTextField.class);
            fields.get(0).setText("Requests");
            fields.get(1).setText("Requests by cell");
            press(general, "Apply changes");
        });
        assertEquals(java.util.List.of(9, "Requests", "Requests by cell"), java.util.List.of(chart.getChartType(), chart.getName(),
            chart.getHeaderText()), "the bar chart's type, title and header");
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            for (String[] choice : new String[][] {{"0", "Line"}, {"2", "Long dash"}}) {
                press((java.awt.Container) panes.getComponent(Integer.parseInt(choice[0])), choice[1]);
                press((java.awt.Container) panes.getComponent(Integer.parseInt(choice[0])), "Apply changes");
            }
        });
        assertEquals(2, chart.getDataSeries()[0].getLineStyle());
        assertEquals(0, chart.getChartType());
        dialog.dispose();
        // then the line chart's dialog: its Type list offers Bar, which is applied to it
        com.renlalio.metrica.reporting.uiweb.interactive.MetricaChart lineChart = line.getChart();
        com.renlalio.metrica.reporting.uiweb.interactive.ChartParameterDialog lineDialog = rightClicked(lineChart);
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            press((java.awt.Container) lineDialog.tabPanel.getComponent(0), "Bar");
            press((java.awt.Container) lineDialog.tabPanel.getComponent(0), "Apply changes");
        });
        assertEquals(9, lineChart.getChartType(), "Bar chosen in the line chart's Type list");
        lineDialog.dispose();
        javax.swing.SwingUtilities.getWindowAncestor(applet).setVisible(false);
        // an unknown key: the error dialog (answered OK), then the error page. The dialog is hidden again
        // while the page is not shown: a hide between its show and its modal loop would not end that loop
        parameters.put("srKey", "no_such_report");
        java.util.concurrent.CompletableFuture<java.net.URL> shown = new java.util.concurrent.CompletableFuture<>();
        Thread ok = new Thread(() -> {
            while (!shown.isDone()) {
                for (java.awt.Window w : java.awt.Window.getWindows())
                    if (w instanceof com.renlalio.metrica.reporting.uiweb.interactive.ErrorDialog)
                        w.setVisible(false);
                java.util.concurrent.locks.LockSupport.parkNanos(50_000_000);
            }
        });
        ok.setDaemon(true);
        ok.start();
        applet = (javax.swing.JApplet) new standin.applet.AppletHost(parameters) {
            public void showDocument(java.net.URL url, String target) {
                shown.complete(url);
            }
        }.start(com.renlalio.metrica.reporting.uiweb.interactive.ReportModifierApplet.class.getName());
        javax.swing.SwingUtilities.getWindowAncestor(applet).setVisible(false);
        java.net.CookieHandler.setDefault(null);
        assertTrue(shown.get(10, java.util.concurrent.TimeUnit.SECONDS).toString().startsWith(base + "interactiveappleterror.html"));
    }

    /** A click on another point of the legend's position marks the legend control changed. */
    @Test
    void legendPositionClickedMarksItsControlChanged() throws Exception {
        java.util.Vector<java.util.Map<Integer, String>> points = new java.util.Vector<>();
        for (int i = 0; i < 8; i++)
            points.add(java.util.Map.of(i, "P" + i));
        com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents.ChartLegendCompassPointChooser chooser = new com.renlalio
            .metrica.reporting.uiweb.interactive.visualcomponents.ChartLegendCompassPointChooser(new com.renlalio.metrica.reporting
            .uiweb.interactive.visualcomponents.OrderedStyleMap(points), 0);
        javax.swing.JButton east = com.renlalio.metrica.reportdesigner.gui.ReportDesignerWindows.find(chooser
            .getCompassPointChooser(), javax.swing.JButton.class).get(0);
        east.setSize(20, 20);
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            for (int id : new int[] {java.awt.event.MouseEvent.MOUSE_PRESSED, java.awt.event.MouseEvent.MOUSE_RELEASED,
                    java.awt.event.MouseEvent.MOUSE_CLICKED})
                east.dispatchEvent(new java.awt.event.MouseEvent(east, id, 0, 0, 5, 5, 1, false, java.awt.event.MouseEvent.BUTTON1));
        });
        assertEquals(List.of("P3", true), List.of(east.getText(), chooser.isChanged()));
    }

    /** The line style list of the chart's data shows the style of the series. */
    @Test
    void lineStyleListShowsTheStyleOfTheSeries() throws Exception {
        com.renlalio.metrica.reporting.uiweb.interactive.MetricaDataSeries series = (com.renlalio.metrica.reporting.uiweb.interactive
            .MetricaDataSeries) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {com.renlalio
            .metrica.reporting.uiweb.interactive.MetricaDataSeries.class}, (p, m, a) -> m.getName().equals("getLineStyle") ? (Object) 2
            : m.getName().equals("getLineThickness") ? 1 : null);
        com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents.DataSeriesLineStylePanel panel = new com.renlalio.metrica
            .reporting.uiweb.interactive.visualcomponents.DataSeriesLineStylePanel(new com.renlalio.metrica.reporting.uiweb.interactive
            .visualcomponents.MetricaDataSeriesPair[] {new com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents
            .MetricaDataSeriesPair(series)}, new com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents.StyleMapImpl(
            new java.util.HashMap<>(java.util.Map.of(1, "Solid", 2, "Long dash"))));
        assertEquals("Long dash", com.renlalio.metrica.reportdesigner.gui.ReportDesignerWindows.find((java.awt.Container) panel
            .getComponent(), javax.swing.JComboBox.class).get(0).getSelectedItem());
    }

    /** An axis label made with a rotation is turned by it. */
    @Test
    void axisLabelTakesTheRotationAskedFor() {
        assertEquals(1, ((com.klg.jclass.chart.ChartText) com.renlalio.metrica.reporting.uiweb.util.chart.ChartLabel
            .makeNumberLabelGenerator("0", null, com.renlalio.metrica.reporting.uiweb.util.chart.Rotation.DEG_90).makeLabel(2, 0))
            .getRotation());
    }

    /** The report's parameter details name the columns it is sorted and grouped by. */
    @Test
    void parameterDetailsNameTheSortAndGroupColumns() throws Exception {
        com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet set = new com.renlalio
            .metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet();
        set.addParameterDetails("sort", new com.renlalio.metrica.reporting.reportservice.reportparameterdetails
            .ReportParameterDetails("sort", "cell:Cell:1:ascending#%#requests::2:descending", 5));
        set.addParameterDetails("group", new com.renlalio.metrica.reporting.reportservice.reportparameterdetails
            .ReportParameterDetails("group", "bsc:BSC:1", 6));
        StringBuffer csv = new StringBuffer();
        com.renlalio.metrica.reporting.uiweb.util.parameter.ParameterDetailsRenderer.getInstance(set).render(csv);
        assertTrue(csv.indexOf("Cell  (ascending)") > 0 && csv.indexOf("requests  (descending)") > 0
            && csv.indexOf("BSC") > 0, csv.toString());
    }

    /** A table whose definition asks for the vertical layout is vertical. */
    @Test
    void tableOfAVerticalLayoutIsVertical() throws Exception {
        com.renlalio.metrica.reporting.reportdefinition.RReportRepresentationDefinition definition = new com.renlalio.metrica
            .reporting.reportdefinition.RReportRepresentationDefinition(Files.readString(Path.of(
            "etc/reportlibrary/report-representation.xml")).replace("<table>", "<table layout=\"vertical\">"));
        assertTrue(com.renlalio.metrica.reporting.uiweb.util.representation.Table.getInstance((com.renlalio.metrica.reporting
            .reportdefinition.RTable) ((com.renlalio.metrica.reporting.reportdefinition.RComponent) definition.getComponents()
            .get(0)).getBody(), null).isVertical());
    }

    /** The display options dialog that a right-click on the chart opens. */
    static com.renlalio.metrica.reporting.uiweb.interactive.ChartParameterDialog rightClicked(
            com.renlalio.metrica.reporting.uiweb.interactive.MetricaChart chart) throws Exception {
        javax.swing.SwingUtilities.invokeAndWait(() -> ((java.awt.Component) chart).dispatchEvent(new java.awt.event.MouseEvent(
            (java.awt.Component) chart, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, java.awt.event.InputEvent.META_MASK, 9, 9, 1, true)));
        for (java.awt.Window w : java.awt.Window.getWindows())
            if (w instanceof com.renlalio.metrica.reporting.uiweb.interactive.ChartParameterDialog && w.isShowing()
                    && ((com.renlalio.metrica.reporting.uiweb.interactive.ChartParameterDialog) w).getChart() == chart)
                return (com.renlalio.metrica.reporting.uiweb.interactive.ChartParameterDialog) w;
        return null;
    }

    /** Chooses the item in the combo boxes in the container that offer it, and presses its buttons of that text. */
    static void press(java.awt.Container in, String item) {
        for (java.awt.Component c : in.getComponents()) {
            if (c instanceof javax.swing.AbstractButton && item.equals(((javax.swing.AbstractButton) c).getText()))
                ((javax.swing.AbstractButton) c).doClick();
            for (int i = 0; c instanceof javax.swing.JComboBox && i < ((javax.swing.JComboBox) c).getItemCount(); i++)
                if (item.equals(((javax.swing.JComboBox) c).getItemAt(i)))
                    ((javax.swing.JComboBox) c).setSelectedItem(item);
            if (c instanceof java.awt.Container)
                press((java.awt.Container) c, item);
        }
    }

    /** A browser running the pages' scripts, signed in as operator through the sign-in page: the home page's window. */
    static HtmlPage signedInBrowser() throws Exception {
        return (HtmlPage) signedInWebClient(base).getTopLevelWindows().get(0).getEnclosedPage();
    }

    /** cell_traffic of the cell and day run from its parameter form: the report window once it shows the report. */
    static HtmlPage runReport(HtmlPage home, String cell, String day) throws Exception {
        filled(home.getWebClient(), base, "cell_traffic", "cellname", cell, "startdate", day, "dataperiod", "none")
            .executeJavaScript("document.forms.dialog.submit()");
        return shown(home.getWebClient().getWebWindowByName("reportwindow"), "= " + cell);
    }

    /** The window's frames once its report frame shows the text and its button bar has taken the page. */
    static HtmlPage shown(WebWindow window, String text) throws Exception {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100);
            window.getWebClient().waitForBackgroundJavaScript(100);
            if (window.getEnclosedPage() instanceof HtmlPage) {
                HtmlPage frames = (HtmlPage) window.getEnclosedPage();
                Page report = frames.getFrameByName("reportdisplay").getEnclosedPage();
                if (report instanceof HtmlPage && ((HtmlPage) report).asXml().contains(text)
                        && !barButton(frames, "Copy").isDisabled()) {
                    window.getWebClient().waitForBackgroundJavaScript(500);
                    return frames;
                }
            }
        }
        throw new AssertionError("no report with " + text + " in " + window.getEnclosedPage().getWebResponse().getContentAsString());
    }

    /** The report rows of the window: its table's cells. */
    static String rows(HtmlPage frames) {
        StringBuilder cells = new StringBuilder();
        for (DomElement cell : ((HtmlPage) frames.getFrameByName("reportdisplay").getEnclosedPage())
                .getElementById("traffic_table").getElementsByTagName("td"))
            cells.append(cells.length() == 0 ? "" : " ").append(cell.getFirstChild().getTextContent().trim());
        return cells.toString();
    }

    static HtmlInput barButton(HtmlPage frames, String label) {
        return ((HtmlPage) frames.getFrameByName("reportbuttonbar").getEnclosedPage()).getFirstByXPath(
            "//input[@value='" + label + "']");
    }

    /** The window that the bar's button opened. */
    static WebWindow opened(HtmlPage frames, String label) throws Exception {
        Set<WebWindow> before = new HashSet<>(frames.getWebClient().getTopLevelWindows());
        barButton(frames, label).click();
        frames.getWebClient().waitForBackgroundJavaScript(1000);
        for (WebWindow window : frames.getWebClient().getTopLevelWindows())
            if (!before.contains(window))
                return window;
        throw new AssertionError(label + " opened no window");
    }

    @Test
    void reportWindowGoesBackAndForwardThroughTheSessionsReports() throws Exception {
        HtmlPage home = signedInBrowser();
        assertEquals("A 100.00 A 11.00", rows(runReport(home, "A", "03/12/2026")));
        HtmlPage window = runReport(home, "B", "01/12/2026");
        assertEquals("B 7.00", rows(window));
        assertTrue(barButton(window, "Forward").isDisabled());
        barButton(window, "Back").click();
        window = shown(window.getEnclosingWindow(), "= A");
        assertEquals("A 100.00 A 11.00", rows(window));
        assertEquals("cell_traffic", window.getTitleText());
        assertTrue(barButton(window, "Back").isDisabled());
        barButton(window, "Forward").click();
        assertEquals("B 7.00", rows(shown(window.getEnclosingWindow(), "= B")));
    }

    @Test
    void reportTableSortsByTheClickedColumnAscendingThenDescending() throws Exception {
        HtmlPage window = runReport(signedInBrowser(), "A", "03/12/2026");
        for (String sorted : new String[] {"A 11.00 A 100.00", "A 100.00 A 11.00"}) {
            HtmlPage report = (HtmlPage) window.getFrameByName("reportdisplay").getEnclosedPage();
            ((HtmlElement) report.getFirstByXPath("//th[normalize-space()='TCH requests']")).click();
            for (int i = 0; i < 50 && window.getFrameByName("reportdisplay").getEnclosedPage() == report; i++)
                window.getWebClient().waitForBackgroundJavaScript(100);
            assertEquals(sorted, rows(shown(window.getEnclosingWindow(), "= A")));
        }
    }

    @Test
    void reportWindowCopiesItsReportIntoAWindowThatItsCloseCloses() throws Exception {
        HtmlPage window = runReport(signedInBrowser(), "A", "03/12/2026");
        assertFalse(barButton(window, "Close").isDisplayed());
        WebWindow copy = opened(window, "Copy");
        HtmlPage frames = shown(copy, "= A");
        assertEquals("cell_traffic - (Copy)", frames.getTitleText());
        assertEquals("A 100.00 A 11.00", rows(frames));
        assertFalse(barButton(frames, "Back").isDisplayed());
        barButton(frames, "Close").click();
        assertTrue(copy.isClosed());
    }

    @Test
    void reportWindowExportsItsReportAsBulkCsvFormattedCsvAndWord() throws Exception {
        HtmlPage window = runReport(signedInBrowser(), "A", "03/12/2026");
        assertTrue(opened(window, "Bulk CSV").getEnclosedPage().getWebResponse().getContentAsString()
            .contains("\"A\",100"));
        HtmlPage dialog = (HtmlPage) opened(window, "Formatted CSV").getEnclosedPage();
        Page csv = ((HtmlElement) dialog.getElementById("submit")).click();
        assertTrue(csv.getWebResponse().getContentAsString().contains("\"A\",\"11.00\""), csv.getWebResponse().getContentAsString());
        assertTrue(opened(window, "Word").getEnclosedPage().getWebResponse().getContentAsString()
            .contains("<td>A</td><td>100.00</td>"));
    }

    @Test
    void reportWindowMailsItsReportToTheSmtpServerOfTheSettings() throws Exception {
        List<String> delivered = new java.util.ArrayList<>();
        SMTPServer smtp = SMTPServer.port(0).bindAddress(java.net.InetAddress.getLoopbackAddress())
            .simpleMessageListener(new SimpleMessageListener() {
                public boolean accept(String from, String recipient) {
                    return true;
                }

                public void deliver(String from, String recipient, java.io.InputStream data) throws java.io.IOException {
                    delivered.add(recipient + "\n" + new String(data.readAllBytes(), StandardCharsets.US_ASCII));
                }
            }).build();
        smtp.start();
        try {
            Property port = PropertyManager.getProperty("com.renlalio.metrica.systemmanagement.email", "smtpport");
            port.setValue(String.valueOf(smtp.getPortAllocated()));
            PropertyManager.updateProperty(port);
            HtmlPage window = runReport(signedInBrowser(), "A", "03/12/2026");
            HtmlPage dialog = (HtmlPage) opened(window, "E-mail").getEnclosedPage();
            HtmlForm form = dialog.getFormByName("email_dialog");
            form.getTextAreaByName("mailToTextBox").setText("boss@example.com");
            Page answer = ((HtmlElement) dialog.getFirstByXPath("//input[@title='OK Button']")).click();
            assertTrue(answer.getWebResponse().getContentAsString().contains("successfully passed to the mail server"));
        } finally {
            smtp.stop();
        }
        assertEquals(1, delivered.size());
        String mail = delivered.get(0);
        assertTrue(mail.startsWith("boss@example.com\n"), mail);
        assertTrue(mail.contains("Subject: Report Email : cell_traffic"), mail);
        assertTrue(mail.contains("<td class=\"\">A</td><td class=\"\">100.00</td>"), mail);
        assertTrue(mail.contains("Content-Type: image/"), "the chart: " + mail);
    }

    @Test
    void logoutShowsTheSignInPageInTheWholeWindow() throws Exception {
        HtmlPage home = signedInBrowser();
        assertTrue(home.getFrameByName("main") != null);
        HtmlPage navigation = (HtmlPage) home.getFrames().get(0).getEnclosedPage();
        navigation.getAnchorByText("Logout").click();
        home.getWebClient().waitForBackgroundJavaScript(1000);
        HtmlPage window = (HtmlPage) home.getEnclosingWindow().getEnclosedPage();
        assertEquals("Login - Metrica Performance Manager", window.getTitleText());
        assertTrue(((HtmlPage) window.getFrameByName("body").getEnclosedPage()).getFormByName("login") != null);
        assertTrue(window.getFrames().stream().noneMatch(f -> "main".equals(f.getName())));
    }

    /** HtmlUnit signed in as operator on the sign-in page that the web application's address base opens (its window the home page). */
    public static WebClient signedInWebClient(String base) throws Exception {
        WebClient web = new WebClient();
        HtmlPage login = web.getPage(base);
        HtmlForm form = ((HtmlPage) login.getFrameByName("body").getEnclosedPage()).getFormByName("login");
        form.getInputByName("userid").setValue("operator");
        form.getInputByName("password").setValue("operator");
        form.getInputByValue("Login").click();
        web.waitForBackgroundJavaScript(2000);
        return web;
    }

    /** The text of a page and of its frames. */
    static String text(org.htmlunit.WebWindow window) {
        StringBuilder text = new StringBuilder(window.getEnclosedPage().getWebResponse().getContentAsString());
        if (window.getEnclosedPage() instanceof org.htmlunit.html.HtmlPage page)
            page.getFrames().forEach(frame -> text.append(text(frame)));
        return text.toString();
    }

    /** The parameter form of the report with the fields set (by name). */
    static HtmlPage filled(WebClient client, String base, String report, String... fields) throws Exception {
        HtmlPage form = client.getPage(base + "ReportParameter?reportID=" + report);
        for (int i = 0; i < fields.length; i += 2) {
            DomElement field = form.getElementsByName(fields[i]).get(0);
            if (field instanceof HtmlSelect select)
                select.setSelectedAttribute(fields[i + 1], true);
            else
                ((HtmlInput) field).setValue(fields[i + 1]);
        }
        return form;
    }

    /** The parameter form of the report with the fields set (by name) and submitted: the pages it leads to. */
    public static String submitted(WebClient client, String base, String report, String... fields) throws Exception {
        Page answer = filled(client, base, report, fields).getFormByName("dialog").getInputByValue("Run report").click();
        client.waitForBackgroundJavaScript(10000);
        return text(answer.getEnclosingWindow());
    }

    @Test
    void dateFieldOfTheParameterFormShowsTheDateEvaluationLibraryGivesOrInvalid() throws Exception {
        try (org.htmlunit.WebClient client = signedInWebClient(base)) {
            org.htmlunit.html.HtmlPage form = client.getPage(base + "ReportParameter?reportID=cell_traffic");
            org.htmlunit.html.HtmlTextInput date = (org.htmlunit.html.HtmlTextInput) form.getElementById("startdate");
            date.setValue("-P1D");
            date.fireEvent("change");
            client.waitForBackgroundJavaScript(5000);
            assertEquals(java.time.LocalDate.now().minusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                date.getValue());
            date.setValue("abc");
            date.fireEvent("change");
            client.waitForBackgroundJavaScript(5000);
            assertEquals("invalid", date.getValue());
            assertEquals("invalid", date.getAttribute("class"));
        }
    }

    @Test
    void aWeekTheYearLacksIsInvalidInTheDateField() throws Exception {
        try (org.htmlunit.WebClient client = signedInWebClient(base)) {
            org.htmlunit.html.HtmlTextInput date = (org.htmlunit.html.HtmlTextInput)
                ((HtmlPage) client.getPage(base + "ReportParameter?reportID=cell_traffic")).getElementById("startdate");
            date.setValue("53/21");
            date.fireEvent("change");
            client.waitForBackgroundJavaScript(5000);
            assertEquals("invalid", date.getValue());
        }
    }

    @Test
    void cellsChosenInTheNetworkDialogAreTheScopeOfTheReport() throws Exception {
        try (Connection c = DriverManager.getConnection(TestDatabase.URL, "sa", ""); Statement s = c.createStatement()) {
            s.execute("INSERT INTO gs_object VALUES ('A','cell','A'),('B','cell','B')");
            s.execute("INSERT INTO gs_group VALUES ('Traffic cells',3,'Cells of the traffic tables',NULL)");
            s.execute("INSERT INTO gs_group_member VALUES ('Traffic cells','A','cell'),('Traffic cells','B','cell')");
        }
        assertTrue(new CommandLineTool(new String[] {"-setReport", "-username", "admin", "-password", "admin", "-xml",
            "etc/reportlibrary/report-cells.xml"}).processCommandLine());
        try (org.htmlunit.WebClient client = signedInWebClient(base)) {
            org.htmlunit.html.HtmlPage form = client.getPage(base + "ReportParameter?reportID=cell_choice");
            form.getElementByName("cells_dialog").click();
            client.waitForBackgroundJavaScript(5000);
            org.htmlunit.html.HtmlPage dialog = (org.htmlunit.html.HtmlPage) client.getWebWindows().stream()
                .map(org.htmlunit.WebWindow::getEnclosedPage).filter(p -> p.getUrl().toString().contains("treesrc=cells"))
                .findFirst().orElseThrow();
            org.htmlunit.html.HtmlPage tree = (org.htmlunit.html.HtmlPage) dialog.getFrameByName("defaulttree").getEnclosedPage();
            for (org.htmlunit.html.DomElement node : tree.getElementsByName("nodecloseimg"))
                if (node.getParentNode().getTextContent().contains("Traffic cells"))
                    node.click();
            client.waitForBackgroundJavaScript(5000);
            ((org.htmlunit.html.HtmlElement) tree.getFirstByXPath("//a[contains(@onclick, \"select_item('B'\")]")).click();
            ((org.htmlunit.html.HtmlElement) dialog.getElementByName("ok")).click();
            assertEquals("B:#:B", ((org.htmlunit.html.HtmlSelect) form.getElementByName("cells")).getSelectedOptions().get(0).getValueAttribute());
            ((org.htmlunit.html.HtmlTextInput) form.getElementById("startdate")).setValue("01/12/2026");
            org.htmlunit.Page answer = form.getFormByName("dialog").getInputByValue("Run report").click();
            client.waitForBackgroundJavaScript(10000);
            String report = text(answer.getEnclosingWindow());
            assertTrue(report.contains("<td class=\"\">B</td><td class=\"\">7.00"), report);
            assertFalse(report.contains(">A</td>"), report);
        }
    }

    @Test
    void csvDownloadChosenOnTheParameterFormGivesTheReportAsCsv() throws Exception {
        try (org.htmlunit.WebClient client = signedInWebClient(base)) {
            String csv = submitted(client, base, "cell_traffic", "startdate", "01/12/2026", "cellname", "B", "dataperiod", "none",
                "reporttype", "csvdownload");
            assertTrue(csv.contains("\"Cell Name\",\"Tch Request\"") && csv.contains("\"B\",7"), csv);
        }
    }

    /**
     * The designer signs in, has the report designer in his menu, and its launch file and the jar that it names are
     * served, the launch file asking for the Java version that the jar's classes are built for; the KPI designer's
     * preview, posted with his session, gets the report's form.
     */
    @Test
    void designerLaunchesTheReportDesignerAndPreviewsAReport() throws Exception {
        HttpClient designer = signedIn("designer", "designer");
        assertTrue(get(designer, "Login?action=homepage").body().contains("href=\"ApplicationLaunch?jnlpname=reportdesigner\">Report designer"));
        HttpResponse<String> jnlp = get(designer, "ApplicationLaunch?action=launch&jnlpname=reportdesigner");
        assertEquals(200, jnlp.statusCode());
        HttpResponse<byte[]> jar = designer.send(HttpRequest.newBuilder(URI.create(find(jnlp.body(), "codebase=\"([^\"]+)\"") + "/"
            + find(jnlp.body(), "<jar href=\"([^\"]+)\"" ))).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, jar.statusCode());
        assertEquals("PK", new String(jar.body(), 0, 2, StandardCharsets.ISO_8859_1));
        ZipInputStream classes = new ZipInputStream(new ByteArrayInputStream(jar.body()));
        while (!classes.getNextEntry().getName().equals("com/renlalio/metrica/reportdesigner/gui/ReportDesigner.class"));
        assertEquals(classes.readNBytes(8)[7] - 44 + "+", find(jnlp.body(), "<j2se version=\"([^\"]+)\"")); // a class file's major version less 44
        assertTrue(preview(find(jnlp.body(), "SessionID\" value=\"([^\"]*)\"")).contains("name=\"startdate\""));
    }

    /** The page that a designer's Preview of the report cell_form, posted with his user session id, ends on. */
    static String preview(String userSessionId) throws Exception {
        return post(HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build(),
            "Login", "action", "parameterrequest", "reportID", "cell_form", "version", "1", "ispreview", "true",
            "usersessionID", userSessionId);
    }

    /**
     * The designer's Preview with the user session that he signed in with in a JVM of his own (main, over this
     * database through H2's server): the web application knows it from the shared sign-ins and shows the report's
     * form; a session that he logged out gets the sign-in page.
     */
    @Test
    void previewWithTheSessionOfADesignerSignedInInAnotherJvmShowsTheReport() throws Exception {
        int port = com.renlalio.metrica.Hosts.freePort();
        org.h2.tools.Server h2 = org.h2.tools.Server.createTcpServer("-tcpPort", String.valueOf(port)).start();
        List<String> line = com.renlalio.metrica.Hosts.java();
        line.addAll(List.of("-Dmetrica.db.url=jdbc:informix-h2:tcp://127.0.0.1:" + port + "/mem:metrica;MODE=Oracle;NON_KEYWORDS=VALUE",
            "-Dmetrica.db.user=sa", "-Dmetrica.db.password=", WebApplicationTest.class.getName()));
        Process designer = new ProcessBuilder(line).redirectErrorStream(true).start();
        String out = new String(designer.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        h2.stop();
        String[] sessions = find(out, "sessions ([^\\s]+ [^\\s]+)").split(" ");
        for (String session : sessions) {
            String page = preview(session);
            assertEquals(session.equals(sessions[0]), page.contains("name=\"startdate\""), page);
        }
    }

    /** The designer signs in through the KPI designer's access bean, and once more to log out: both user session ids. */
    public static void main(String[] args) throws Exception {
        KPIEditorAccessHome home = (KPIEditorAccessHome) EJBHomeFactory.getFactory().lookup(
            "metrica/metalayer/metaservicemanager/persistence/KPIEditorAccess", KPIEditorAccessHome.class);
        String open = home.create().login("designer", "designer").getUserSessionId();
        KPIEditorAccess other = home.create();
        String loggedOut = other.login("designer", "designer").getUserSessionId();
        other.logout();
        System.out.println("sessions " + open + " " + loggedOut);
        System.exit(0);
    }
}
