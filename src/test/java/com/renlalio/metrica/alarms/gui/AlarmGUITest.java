package com.renlalio.metrica.alarms.gui;

import static com.renlalio.metrica.Hosts.freePort;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlalio.metrica.Hosts;
import java.awt.Dialog;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;
import org.subethamail.smtp.helper.SimpleMessageListener;
import org.subethamail.smtp.server.SMTPServer;

import com.renlalio.metrica.alarms.alarmexportergui.AlarmExporterGUIMainLine;
import com.renlalio.metrica.alarms.alarmexportergui.Manager;
import com.renlalio.metrica.alarms.alarmexportergui.rules.RuleController;
import com.renlalio.metrica.alarms.alarmmanager.cmdlinetool.AlarmTemplateCmdLineApp;
import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerPanel;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ContextNode;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateTree;
import com.renlalio.metrica.alarms.alarmviewergui.AlarmViewerPanel;
import com.renlalio.metrica.alarms.alarmviewergui.SeverityFilterDialog;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;
import com.renlalio.metrica.alarms.alarmviewergui.utils.MessageCatalogue;
import com.renlalio.metrica.alarms.alarmviewergui.utils.TableSorter;
import com.renlalio.metrica.alarms.alarmmanager.common.AlarmDefinitionWrapper;
import com.renlalio.metrica.alarms.alarmmanager.common.XMLUtilities;
import com.renlalio.metrica.alarms.alarmxml.AlarmTemplate;
import com.renlalio.metrica.alarms.alarmexportergui.rules.RuleEditor;
import com.renlalio.metrica.alarms.alarmexportergui.rules.ScopeEditor;
import com.renlalio.metrica.alarms.alarmexportergui.rules.SelectionEditor;
import com.renlalio.metrica.alarms.alarmexportergui.targetgroups.TargetGroupEditor;
import com.renlalio.metrica.alarms.alarmexportergui.targets.TargetEditor;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceController;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceInterfaceHelper;
import com.renlalio.metrica.cs.nfservice.ChannelType;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryController;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryHelper;
import com.renlalio.metrica.cs.nfservice.StructuredPushSupplierImpl;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

import standin.applet.AppletHost;

/**
 * The alarm GUIs in this JVM, their access beans in the container stand-in, beside the naming
 * server, the notification service, the channel factory and the alarm service in their own JVMs,
 * over a database holding the Network.Core alarm template CPU that the template tool loaded (and a
 * definition of it). The exporter: a wrong password is refused; the user creates an e-mail and
 * an SNMP target, a target group of both and a rule sending the alarm CPU to it, activates and
 * saves; the next CPU alarm pushed on NGN/AlarmChannel reaches the SMTP server. The manager (in
 * the alarm applet): the template tree shows Network.Core.CPU; the template opened, changed and
 * saved becomes version 1.0, which the template tool unloads with the change. The alarm viewer
 * panel (in the alarm applet) shows the state row of a pushed alarm, and its severity filter
 * (Options > Filter) takes the Major alarms out of the table.
 */
class AlarmGUITest {
    /** The Network.Core alarm CPU, as the template tool loads it. */
    private static final String TEMPLATE = "<AlarmTemplate AlarmStandard=\"\" VersionID=\"0.0\"><General>"
        + "<AlarmContext>Network.Core</AlarmContext><AlarmName MapName=\"SpecificProblem\"/>"
        + "<AlarmNotificationCategory>c</AlarmNotificationCategory><AlarmNotificationType MapName=\"EventType\"/>"
        + "<AlarmDescription>d</AlarmDescription><AlarmComment MapName=\"AdditionalText\"/><AlarmCause MapName=\"ProbableCause\"/>"
        + "<KeyPerformanceIndicator>k</KeyPerformanceIndicator></General><Constraints>"
        + "<NetworkClass MapName=\"ManagedObjectClass\"/><NetworkInstance MapName=\"ManagedObjectName\"/><Stability>1</Stability>"
        + "<StabilityPercentage>100</StabilityPercentage><Validity>60</Validity><AutoClearTimeout>0</AutoClearTimeout></Constraints>"
        + "<NetworkFilter/><AttributeFilter/><AssociatedReports/><AlarmSettings><UseTrendNotification Active=\"false\"/>"
        + "<ReportPredicates Active=\"false\"/><ReportExpression MapName=\"MonitoredAttribute\"/></AlarmSettings><RealTimeNetwork/>"
        + "<AlarmStandardMapping><X733><ManagedObjectClass MapName=\"ManagedObjectClass\" ParameterValue=\"Network\"/>"
        + "<ManagedObjectName ParameterValue=\"Core\" MapName=\"ManagedObjectName\"/><SpecificProblem ParameterValue=\"CPU\" MapName=\"SpecificProblem\"/>"
        + "<EventType ParameterValue=\"QualityOfService\" MapName=\"EventType\"/><MonitoredAttribute ParameterValue=\"k\" MapName=\"MonitoredAttribute\"/>"
        + "<AdditionalText ParameterValue=\"t\" MapName=\"AdditionalText\"/><ProbableCause MapName=\"ProbableCause\" ParameterValue=\"thresholdCrossed\"/>"
        + "</X733></AlarmStandardMapping><LoaderParameters><ContextName>Network</ContextName><Ruleset>1</Ruleset></LoaderParameters>"
        + "</AlarmTemplate>";
    private static final List<Process> processes = new ArrayList<>();
    private static final List<String> settings = new ArrayList<>();

    private static void start(String expected, String... command) throws Exception {
        List<String> line = Hosts.java();
        line.addAll(settings);
        line.addAll(List.of(command));
        Process process = new ProcessBuilder(line).redirectErrorStream(true).start();
        processes.add(process);
        java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1);
        Thread drain = new Thread(() -> {
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String read; (read = out.readLine()) != null;) {
                    System.out.println(read);
                    if (read.contains(expected))
                        started.countDown();
                }
            } catch (java.io.IOException e) {
                // the host ended
            }
        });
        drain.setDaemon(true);
        drain.start();
        if (!started.await(60, java.util.concurrent.TimeUnit.SECONDS))
            throw new AssertionError("no " + expected);
    }

    @AfterAll
    static void stopHosts() {
        processes.forEach(Process::destroyForcibly);
    }

    static <T> T waitFor(Supplier<T> probe) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            T found = probe.get();
            if (found != null && !Boolean.FALSE.equals(found))
                return found;
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }

    /** The showing window of a type (and title, when given). */
    static <T extends Window> T window(Class<T> type, String title) throws InterruptedException {
        T window = waitFor(() -> {
            for (Window w : Window.getWindows())
                if (type.isInstance(w) && w.isShowing() && (title == null || title.equals(title(w))))
                    return type.cast(w);
            return null;
        });
        // A window shows and posts its shown event (on which an option pane clears its answer) under the tree lock:
        // taken here, a button pressed later comes after that event, and its answer stands.
        synchronized (window.getTreeLock()) {
            return window;
        }
    }

    private static String title(Window w) {
        return w instanceof Dialog ? ((Dialog) w).getTitle() : w instanceof java.awt.Frame ? ((java.awt.Frame) w).getTitle() : null;
    }

    static <T> T field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    /** A click as the user's: the event thread goes on to any dialog it opens. */
    static void click(Object owner, String button) throws Exception {
        AbstractButton b = field(owner, button);
        SwingUtilities.invokeLater(b::doClick);
    }

    static void type(Object owner, String textField, String text) throws Exception {
        JTextComponent f = field(owner, textField);
        SwingUtilities.invokeAndWait(() -> f.setText(text));
    }

    static void choose(Object owner, String comboBox, Object item) throws Exception {
        JComboBox box = field(owner, comboBox);
        SwingUtilities.invokeAndWait(() -> box.setSelectedItem(item));
    }

    static void login(String user, String password) throws Exception {
        Dialog d = window(Dialog.class, "Login");
        SwingUtilities.invokeAndWait(() -> {
            for (JTextField f : all(d, JTextField.class))
                f.setText(f instanceof JPasswordField ? password : user);
        });
        press(d, "OK");
    }

    static <T> List<T> all(java.awt.Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (java.awt.Component c : root.getComponents()) {
            if (type.isInstance(c))
                found.add(type.cast(c));
            if (c instanceof java.awt.Container)
                found.addAll(all((java.awt.Container) c, type));
        }
        return found;
    }

    static void press(java.awt.Container root, String text) {
        for (AbstractButton b : all(root, AbstractButton.class))
            if (text.equals(b.getText())) {
                SwingUtilities.invokeLater(b::doClick);
                return;
            }
        throw new AssertionError("no button " + text);
    }

    private static Property field(ORB orb, String name, String value) {
        Any any = orb.create_any();
        any.insert_string(value);
        return new Property(name, any);
    }

    /** The image web server: the shipped webroot on 127.0.0.1; its port. */
    static int webServer() throws Exception {
        Path root = Paths.get(AlarmGUITest.class.getResource("/webroot").toURI());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            boolean found = file.startsWith(root) && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : new byte[0];
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server.getAddress().getPort();
    }

    private static final Map<String, String> delivered = new ConcurrentHashMap<>();
    private static SMTPServer smtp;
    private static Path dir;
    private static String url;

    @BeforeAll
    static void startHosts() throws Exception {
        System.setProperty("com.renlalio.metrica.WebserverHostName", "127.0.0.1");
        System.setProperty("com.renlalio.metrica.WebserverPortNumber", String.valueOf(webServer()));
        smtp = SMTPServer.port(0).bindAddress(InetAddress.getLoopbackAddress())
            .simpleMessageListener(new SimpleMessageListener() {
                public boolean accept(String from, String recipient) {
                    return true;
                }

                public void deliver(String from, String recipient, InputStream data) throws java.io.IOException {
                    delivered.put(recipient, new String(data.readAllBytes(), StandardCharsets.US_ASCII));
                }
            }).build();
        smtp.start();
        int naming = freePort(), notification = freePort();
        dir = Files.createTempDirectory("alarmguis");
        url = "jdbc:h2:" + dir.resolve("metrica")
                + ";MODE=Oracle;NON_KEYWORDS=VALUE;AUTO_SERVER=TRUE;INIT=RUNSCRIPT FROM 'classpath:db/metrica.sql'";
        settings.addAll(List.of("-Dmetrica.db.url=jdbc:informix-h2:" + url.substring("jdbc:h2:".length()),
                "-Dmetrica.db.user=sa", "-Dmetrica.db.password=",
                "-Dcom.sun.corba.ee.ORBServerHost=127.0.0.1", "-Dorg.omg.CORBA.ORBServerId=1",
                "-Dorg.omg.CORBA.ORBInitialPort=" + naming,
                "-Dorg.omg.CORBA.ORBInitRef.NameService=corbaloc::127.0.0.1:" + naming + "/NameService",
                "-Dmetrica.notification.port=" + notification,
                "-Dorg.omg.CORBA.ORBInitRef.NotificationService=corbaloc::127.0.0.1:" + notification + "/NotificationService"));
        for (String setting : settings)
            System.setProperty(setting.substring(2, setting.indexOf('=')), setting.substring(setting.indexOf('=') + 1));
        // the site's data: the SMTP server, the SNMP service offered, the alarm definition CPU of Network.Core
        try (Connection db = DriverManager.getConnection(url, "sa", "")) {
            PreparedStatement setting = db.prepareStatement("UPDATE propertyservice_property SET value = ? WHERE property_name = ?");
            setting.setString(1, String.valueOf(smtp.getPortAllocated()));
            setting.setString(2, "smtpport");
            setting.executeUpdate();
            setting.setString(1, "true");
            setting.setString(2, "snmpservice_available");
            setting.executeUpdate();
        }
        AlarmTemplateCmdLineApp.main(new String[] {"-load", Files.writeString(dir.resolve("cpu.xml"), TEMPLATE).toString()});
        try (Connection db = DriverManager.getConnection(url, "sa", "")) {
            PreparedStatement definition = db.prepareStatement("INSERT INTO alarm_definitions SELECT 1, 'CPU', context_id, '0.0', TRUE, CURRENT_TIMESTAMP, ? "
                    + "FROM alarm_document_context WHERE context_name = 'Network.Core'");
            definition.setString(1, new AlarmDefinitionWrapper((AlarmTemplate) XMLUtilities.unmarshall(TEMPLATE)).toXML());
            definition.executeUpdate();
        }
        start("Ready.", "com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer");
        start("ready", "standin.notification.NotificationServer");
        start("Notification Channel Factory is running", "-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort(),
                NotificationChannelFactoryController.class.getName(), "-start");
        start("Alarm Service is running", "-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort(),
                AlarmServiceController.class.getName(), "-start");
    }

    private static StructuredPushSupplierImpl supplier;

    private static ORB orb;

    private static synchronized ORB orb() throws Exception {
        if (orb == null) {
            System.setProperty("com.sun.corba.ee.POA.ORBPersistentServerPort", String.valueOf(freePort()));
            OrbWrapper.create(new String[0]);
            System.clearProperty("com.sun.corba.ee.POA.ORBPersistentServerPort");
            OrbWrapper.instance().activateInNewThread();
            orb = OrbWrapper.instance().getOrb();
        }
        return orb;
    }

    /** Pushes the Major alarm CPU of a Network object on NGN/AlarmChannel. */
    private static synchronized void push(String object) throws Exception {
        if (supplier == null) {
            supplier = new StructuredPushSupplierImpl(NotificationChannelFactoryHelper.narrow(NamingServiceWrapper.resolve(
                    orb(), "metrica/cs/nfservice/server")).findChannelByName("NGN/AlarmChannel", ChannelType.Alarm));
            supplier.init();
            supplier.connect();
        }
        StructuredEvent alarm = new StructuredEvent(
                new EventHeader(new FixedEventHeader(new EventType("NGN", "QualityOfService"), "cpu"), new Property[0]),
                new Property[] {field(orb, "MANAGED_OBJECT_CLASS", "Network"), field(orb, "MANAGED_OBJECT_INSTANCE", object),
                    field(orb, "ALARM_ID", "1"), field(orb, "ALARM_SEVERITY", "Major"), field(orb, "SPECIFIC_PROBLEM", "CPU"), field(orb, "ADDITIONAL_TEXT", "t"),
                    field(orb, "EVENT_TYPE", "QualityOfService"), field(orb, "PROBABLE_CAUSE", "thresholdCrossed")},
                orb.create_any());
        alarm.remainder_of_body.insert_string("");
        supplier.pushStructuredEvent(alarm);
    }

    @Test
    void viewerPanelShowsTheAlarmState() throws Exception {
        push("Edge");
        new Thread(() -> {
            try {
                new AppletHost(Map.of("panel", AlarmViewerPanel.class.getName(), "user", "alarmadmin")).start(AlarmApplet.class.getName());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, "viewer").start();
        login("alarmadmin", "alarmadmin");
        JTable table = waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w.isShowing())
                    for (JTable t : all(w, JTable.class))
                        if (t.getModel() instanceof TableSorter)
                            return t;
            return null;
        });
        waitFor(() -> {
            for (int row = 0; row < table.getRowCount(); row++)
                for (int column = 0; column < table.getColumnCount(); column++)
                    if ("Edge".equals(table.getValueAt(row, column)))
                        return true;
            return false;
        });

        // acknowledging the alarm with a comment stores the user and the comment
        com.renlalio.metrica.alarms.alarmviewergui.AlarmViewerTableModel model =
            (com.renlalio.metrica.alarms.alarmviewergui.AlarmViewerTableModel) ((TableSorter) table.getModel()).getModel();
        int edge = java.util.stream.IntStream.range(0, model.getRowCount()).filter(row -> java.util.stream.IntStream
            .range(0, model.getColumnCount()).anyMatch(column -> "Edge".equals(model.getValueAt(row, column)))).findFirst().getAsInt();
        SwingUtilities.invokeAndWait(() -> model.setAlarmAcknowledgementWithComment(model.getAlarmId(edge), "alarmadmin", "seen it", true, edge, 0));
        try (Connection db = DriverManager.getConnection(url, "sa", "");
             ResultSet ack = db.createStatement().executeQuery("SELECT ack_userid, ack_comment FROM as_alarm_state WHERE object_name = 'Edge'")) {
            ack.next();
            assertTrue("alarmadmin".equals(ack.getString(1)) && ack.getString(2).endsWith(" : seen it"), ack.getString(1) + " / " + ack.getString(2));
        }

        // Options > Filter > severity: only Critical kept, the Major alarms leave the table
        JMenuBar menus = AlarmApplet.currentInstance.getJMenuBar();
        String title = MessageCatalogue.getMesssage(AlarmViewerLog.SEVERITY_FILTER_TITLE.getMessageName());
        SwingUtilities.invokeLater(() -> item(menus, title).doClick());
        SeverityFilterDialog filter = window(SeverityFilterDialog.class, null);
        press(filter, "<<");
        SwingUtilities.invokeAndWait(() -> all(filter, JList.class).get(0).setSelectedValue("Critical", false));
        press(filter, ">");
        press(filter, "OK");
        waitFor(() -> table.getRowCount() == 0);
    }

    private static JMenuItem item(MenuElement menu, String text) {
        for (MenuElement e : menu.getSubElements()) {
            JMenuItem found = e instanceof JMenuItem && text.equals(((JMenuItem) e).getText()) ? (JMenuItem) e : item(e, text);
            if (found != null)
                return found;
        }
        return null;
    }

    @Test
    void exportRuleMadeInTheGuiSendsTheAlarmByEmail() throws Exception {
        new Thread(() -> AlarmExporterGUIMainLine.main(new String[0]), "exporter").start();
        login("alarmadmin", "wrong");
        press(window(Dialog.class, "Login refused"), "OK");
        login("alarmadmin", "alarmadmin");
        RuleController controller = window(RuleController.class, null);

        click(controller, "manageMenuTargetsOption");
        Manager targets = window(Manager.class, "Metrica Alarm Exporter Target Manager");
        click(targets, "_createButton");
        TargetEditor mail = window(TargetEditor.class, null);
        type(mail, "targetNameTextField", "mail1");
        choose(mail, "targetTypeComboBox", "Email");
        Object panel = field(mail, "_emailConfigurationPanel");
        type(panel, "_toTextField", "ops@example.com");
        type(panel, "_messageTextArea", "Core alarm exported");
        choose(panel, "_templateTypeComboBox", "Alarm notification");
        click(mail, "buttonOk");
        press(window(Dialog.class, "Message"), "OK");
        waitFor(() -> !mail.isShowing());
        click(targets, "_createButton");
        TargetEditor trap = window(TargetEditor.class, null);
        type(trap, "targetNameTextField", "trap1");
        choose(trap, "targetTypeComboBox", "SNMPTrap");
        panel = field(trap, "_snmpConfigurationPanel");
        type(panel, "_ipAddressTextField", "127.0.0.1");
        type(panel, "_portNumberTextField", "16162");
        click(trap, "buttonOk");
        press(window(Dialog.class, "Message"), "OK");
        waitFor(() -> !trap.isShowing());
        click(targets, "_cancelManagerWindowButton");

        click(controller, "manageMenuTargetGroupsOption");
        Manager groups = window(Manager.class, "Metrica Alarm Exporter Target Group Manager");
        click(groups, "_createButton");
        TargetGroupEditor group = window(TargetGroupEditor.class, null);
        type(group, "_targetGroupTextField", "core-team");
        click(group, "_buttonSelectAll");
        click(group, "_buttonOk");
        press(window(Dialog.class, "Message"), "OK");
        waitFor(() -> !group.isShowing());
        click(groups, "_cancelManagerWindowButton");

        click(controller, "manageMenuRulesOption");
        Manager rules = window(Manager.class, "Rule Manager - Metrica Alarm Exporter");
        click(rules, "_createButton");
        RuleEditor rule = window(RuleEditor.class, null);
        type(rule, "_mainPanelRuleNameLabel", "core-cpu");
        choose(rule, "_targetPanelOutputTo", "Target Group");
        choose(rule, "_targetPanelName", "core-team");
        choose(rule, "_scopePanelSpecificProblemScope", "Selection");
        click(rule, "_scopePanelSpecificProblemButton");
        ScopeEditor scope = window(ScopeEditor.class, null);
        JList available = field(scope, "_scopingPanelNotSelectedList");
        SwingUtilities.invokeAndWait(() -> available.setSelectedValue("CPU", false));
        click(scope, "_selectionPanelSelectOne");
        click(scope, "_buttonPanelOK");
        waitFor(() -> !scope.isShowing());
        // closed by their windows' close boxes, the selection editor adds no value and the scope editor keeps the rule's scope
        click(rule, "_scopePanelSpecificProblemButton");
        ScopeEditor closed = window(ScopeEditor.class, null);
        click(closed, "_selectionPanelDeselectAll");
        click(closed, "_scopingPanelAdd");
        SelectionEditor adding = window(SelectionEditor.class, null);
        SwingUtilities.invokeAndWait(() -> adding.dispatchEvent(new java.awt.event.WindowEvent(adding, java.awt.event.WindowEvent.WINDOW_CLOSING)));
        JList chosen = field(closed, "_scopingPanelSelectedList");
        int[] size = new int[1];
        SwingUtilities.invokeAndWait(() -> size[0] = chosen.getModel().getSize());
        assertTrue(size[0] == 0, size[0] + " values selected");
        SwingUtilities.invokeAndWait(() -> closed.dispatchEvent(new java.awt.event.WindowEvent(closed, java.awt.event.WindowEvent.WINDOW_CLOSING)));
        waitFor(() -> !closed.isShowing());
        String[] problems = field(rule, "_selectedSpecificProblems");
        assertTrue(java.util.Arrays.equals(problems, new String[] {"CPU"}), java.util.Arrays.toString(problems));
        click(rule, "_buttonPanelOK");
        waitFor(() -> !rule.isShowing());
        click(rules, "_cancelManagerWindowButton");

        JList inactive = field(controller, "_localInactiveRulesList");
        waitFor(() -> inactive.getModel().getSize() == 1);
        SwingUtilities.invokeAndWait(() -> inactive.setSelectedIndex(0));
        click(controller, "_activateSingleRule");
        click(controller, "updateConfigurationButton");
        press(window(Dialog.class, "Save Configuration"), "Yes");

        push("Core");

        String mailed = waitFor(() -> delivered.get("ops@example.com"));
        smtp.stop();
        assertTrue(mailed.contains("Subject: Alarm Major on Core") && mailed.contains("Core alarm exported"), mailed);
    }

    /** A definition whose network filter names a group is loaded for the group's members, not for the group's name. */
    @Test
    void definitionOnANetworkGroupIsLoadedForItsMembers() throws Exception {
        AlarmDefinitionWrapper grouped = new AlarmDefinitionWrapper((AlarmTemplate) XMLUtilities.unmarshall(TEMPLATE));
        grouped.getAlarmDefinition().getNetworkFilter().getNetworkElementName().add("core routers");
        try (Connection db = DriverManager.getConnection(url, "sa", ""); Statement s = db.createStatement()) {
            s.execute("INSERT INTO gs_object VALUES ('r1','Network','Router 1')");
            s.execute("INSERT INTO gs_group VALUES ('core routers',3,'Core',NULL)");
            s.execute("INSERT INTO gs_group_member VALUES ('core routers','r1','Network')");
            PreparedStatement definition = db.prepareStatement("INSERT INTO alarm_definitions SELECT 2, 'CPU2', context_id, '0.0', FALSE, "
                    + "CURRENT_TIMESTAMP, ? FROM alarm_document_context WHERE context_name = 'Network.Core'");
            definition.setString(1, grouped.toXML());
            definition.executeUpdate();
        }
        AlarmServiceInterfaceHelper.narrow(NamingServiceWrapper.resolve(orb(), "metrica/alarms/alarmservice/server"))
            .activateAlarmDefinition("CPU2", "Network.Core", "0.0");
        try (Connection db = DriverManager.getConnection(url, "sa", "");
             ResultSet row = db.createStatement().executeQuery("SELECT scope FROM as_loader_alarm_definitions WHERE alarm_id = 2")) {
            assertTrue(row.next());
            assertTrue(row.getString(1).contains("=\"r1\"") && !row.getString(1).contains("core routers"), row.getString(1));
        }
    }

    /** A context node added under another parent leaves its old one, so the tree shows it once. */
    @Test
    void contextNodeAddedElsewhereLeavesItsOldParent() {
        ContextNode network = new ContextNode("Network", null, null), access = new ContextNode("Access", null, null);
        ContextNode core = new ContextNode("Network.Core", network, null);
        network.add(core);
        access.add(core);
        assertTrue(network.getChildCount() == 0 && access.getChildCount() == 1 && core.getParent() == access);
    }

    @Test
    void templateChangedInTheManagerIsSaved() throws Exception {
        new Thread(() -> {
            try {
                new AppletHost(Map.of("panel", AlarmManagerPanel.class.getName())).start(AlarmApplet.class.getName());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, "manager").start();
        login("alarmadmin", "alarmadmin");
        AlarmTemplateTree tree = waitFor(() -> AlarmManagerApp.getFrame() != null && AlarmManagerApp.getFrame().getAlarmTemplateTree() != null
                && AlarmManagerApp.getFrame().getAlarmTemplateTree().isShowing() ? AlarmManagerApp.getFrame().getAlarmTemplateTree() : null);
        List<String> rows = waitFor(() -> {
            List<String> shown = new ArrayList<>();
            try {
                SwingUtilities.invokeAndWait(() -> {
                    for (int row = 0; row < tree.getRowCount(); row++) {
                        tree.expandRow(row);
                        shown.add(tree.getPathForRow(row).getLastPathComponent().toString());
                    }
                });
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return shown.contains("CPU") ? shown : null;
        });
        assertTrue(rows.equals(List.of("Network", "Core", "CPU")), rows.toString());
        SwingUtilities.invokeAndWait(() -> tree.setSelectionRow(2));
        Object general = waitFor(() -> {
            try {
                return field(AlarmManagerApp.getFrame().getAlarmTemplateView(), "_generalTab");
            } catch (Exception e) {
                return null;
            }
        });
        type(general, "_alarmDescription", "CPU load of the core routers");
        javax.swing.Action save = (javax.swing.Action) AlarmManagerApp.getFrame().getAction("Save");
        SwingUtilities.invokeLater(() -> save.actionPerformed(null));
        press(window(Dialog.class, "Info"), "OK");

        Path unloaded = dir.resolve("out.xml");
        AlarmTemplateCmdLineApp.main(new String[] {"-unload", "-context", "Network.Core", "-name", "CPU", "-version", "1.0",
            "-file", unloaded.toString()});
        assertTrue(Files.readString(unloaded).contains("<AlarmDescription>CPU load of the core routers</AlarmDescription>"));

        // closing the delete confirmation by its window's close box deletes no version
        SwingUtilities.invokeAndWait(() -> tree.setSelectionRow(2));
        javax.swing.Action delete = (javax.swing.Action) AlarmManagerApp.getFrame().getAction("Delete");
        SwingUtilities.invokeLater(() -> delete.actionPerformed(new java.awt.event.ActionEvent(new javax.swing.JToolBar(), 0, "Delete")));
        Dialog confirm = window(Dialog.class, "Delete");
        SwingUtilities.invokeAndWait(() -> confirm.dispatchEvent(new java.awt.event.WindowEvent(confirm, java.awt.event.WindowEvent.WINDOW_CLOSING)));
        Thread.sleep(3000);
        try (Connection db = DriverManager.getConnection(url, "sa", "");
             ResultSet versions = db.createStatement().executeQuery("SELECT COUNT(*) FROM alarm_templates WHERE template_id = 'CPU'")) {
            versions.next();
            assertTrue(versions.getInt(1) == 2, versions.getInt(1) + " versions");
        }
    }
}
