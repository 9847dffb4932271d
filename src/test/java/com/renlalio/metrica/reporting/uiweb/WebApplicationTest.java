package com.renlalio.metrica.reporting.uiweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.commandlinetool.CommandLineTool;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetailsImpl;
import com.renlalio.metrica.reporting.uiweb.util.reportrequest.ReportAction;
import com.renlalio.metrica.reporting.uiweb.util.reportrequest.URLRequest;

import java.net.CookieManager;
import java.net.ServerSocket;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.WebAppContext;
import org.eclipse.jetty.xml.XmlConfiguration;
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
            s.execute("INSERT INTO gs_object VALUES ('c1','cell','Cell One'),('c2','cell','Cell Two'),('b1','bsc','BSC One')");
            s.execute("INSERT INTO gs_group VALUES ('North',3,'Northern cells',NULL),('North East',3,'North east',"
                + "'North'),('South',3,'Southern cells',NULL)");
            s.execute("INSERT INTO gs_group_member VALUES ('North','c1','cell'),('North East','c2','cell'),('South','b1','bsc')");
            s.execute("INSERT INTO cell_traffic_raw VALUES ('A', TIMESTAMP '2026-12-01 10:00:00', 5), ('B', TIMESTAMP"
                + " '2026-12-01 11:00:00', 7), ('A', TIMESTAMP '2026-11-30 10:00:00', 9)");
        }
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        base = "http://127.0.0.1:" + port + "/metrica_root/";
        System.setProperty("metrica.web.port", Integer.toString(port));
        debugArchives = Files.createTempDirectory("debug");
        System.setProperty("com.renlalio.metrica.reporting.uiweb.rootpath", debugArchives.toString());
        try (Connection c = DriverManager.getConnection(TestDatabase.URL, "sa", ""); Statement s = c.createStatement()) {
            s.execute("UPDATE propertyservice_property SET value = '" + base + "Login' WHERE property_name = 'rep_domainname'");
        }
        server = (Server) new XmlConfiguration(Resource.newResource("101_uiweb/src/main/resources/jetty/metrica-web.xml"))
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
    void loginFormRefusesAWrongPasswordAndAUserWithoutReportViewing() throws Exception {
        HttpClient browser = browser();
        assertTrue(get(browser, "Login?action=loginform").body().contains("name=\"password\""));
        assertTrue(post(browser, "Login", "action", "loginrequest", "userid", "operator", "password", "wrong")
            .contains("Invalid user name or password"));
        assertTrue(post(browser, "Login", "action", "loginrequest", "userid", "guest", "password", "guest")
            .contains("Access denied - report viewing capability is required"));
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

    @Test
    void reportParameterRendersTheStoredReportsParameterForm() throws Exception {
        String form = get(signedIn("operator", "operator"), "ReportParameter?reportID=cell_form").body();
        assertTrue(form.contains("<title>Cell form</title>"), form);
        assertTrue(form.contains("action=\"/metrica_root/ReportRequest\""), form);
        assertTrue(form.contains("name=\"startdate\""), form);
        assertTrue(form.contains("value=\"cell_form\" name=\"reportID\""), form);
    }

    @Test
    void reportRequestsOfTheRequestBuilderAreAnsweredForTheSessionsUser() throws Exception {
        HttpClient designer = signedIn("operator", "operator");
        String jnlp = get(designer, "ApplicationLaunch?action=launch&jnlpname=reportdesigner").body();
        String session = jnlp.replaceAll("(?s).*SessionID\" value=\"([^\"]*)\".*", "$1");
        URLRequest request = new URLRequest();
        request.setReportDetails(new ReportDetailsImpl("cell_form", 1));
        request.setAction(ReportAction.GENERATE_PARAMETER_DIALOG);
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

    /** The library example cell_traffic requested from its parameter form for a cell: the report page. */
    static String cellTraffic(HttpClient browser, String cell) throws Exception {
        String form = get(browser, "ReportParameter?reportID=cell_traffic").body();
        String version = form.replaceAll("(?s).*value=\"(\\d+)\" name=\"version\".*", "$1");
        String frames = post(browser, "ReportRequest", "reportID", "cell_traffic", "version", version, "ispreview", "false",
            "startdate", "01/12/2026", "cellname", cell, "dataperiod", "none");
        String id = frames.replaceAll("(?s).*__MESSAGE__&amp;id=(-?\\d+)&amp;.*", "$1");
        String step = "ReportRequest?id=" + id + "&reportID=cell_traffic&version=" + version + "&windowtype=null&__STEP__=";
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
    }

    /**
     * The designer signs in, has the report designer in his menu, and its launch file and the jar that it names are
     * served; the KPI designer's preview, posted with his session, gets the report's form.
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
        HttpClient preview = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
        assertTrue(post(preview, "Login", "action", "parameterrequest", "reportID", "cell_form", "version", "1", "ispreview", "true",
            "usersessionID", find(jnlp.body(), "SessionID\" value=\"([^\"]*)\"")).contains("name=\"startdate\""));
    }
}
