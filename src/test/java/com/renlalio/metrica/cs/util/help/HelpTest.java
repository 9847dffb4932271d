package com.renlalio.metrica.cs.util.help;

import static org.junit.jupiter.api.Assertions.*;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.client.PropertyTypeManager;
import com.renlalio.metrica.cs.propertyservice.common.JavaType;
import com.renlalio.metrica.cs.propertyservice.common.PropertyAttributes;
import com.renlalio.metrica.cs.propertyservice.common.PropertyType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.KPIEditorAccessWrapper;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.KPIEditorGUIConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.KPIEditorGUIUtilities;
import com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessHome;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDesignerWindows;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HelpTest {

    @Test
    void helpTopicGoesToTheBrowserCommandWithoutTheNativeBrowser(@TempDir Path dir) throws Exception {
        TestDatabase.use();
        String context = "com.renlalio.metrica.test.help";
        PropertyTypeManager.createPropertyType(
            PropertyType.create("test_helpHost", "ADMIN", "Help host", JavaType.STRING, Collections.emptySet(), 0, 255));
        PropertyManager.createProperty(
            PropertyAttributes.create("test_helpHost", context, "test_helpHost", "ADMIN", "127.0.0.1:8081", false), false);

        // the browser command of the settings (com.browser.cmd, #u is the URL): writes the URL it gets
        Path browser = dir.resolve("browser");
        Path opened = dir.resolve("opened");
        Files.writeString(browser, "#!/bin/sh\necho \"$1\" > " + opened + ".tmp && mv " + opened + ".tmp " + opened + "\n");
        browser.toFile().setExecutable(true);
        System.setProperty("com.browser.cmd", browser + " #u");

        String host = URLRetriever.getMappingProperty(context, "test_helpHost");
        HelpTopics.display(URLRetriever.getPathForHelpDialogue(host, "metrica_cs_help", "en_GB", "logviewer"));

        for (int i = 0; i < 100 && !Files.exists(opened); i++)
            Thread.sleep(50);
        assertEquals("http://127.0.0.1:8081/metrica_cs_help/help/en_GB/logviewer/\n", Files.readString(opened));
        assertEquals("", URLRetriever.getMappingProperty(context, "no_such_mapping"));
    }

    /** F1 on a component whose help is not for a new browser window still shows its page */
    @Test
    void f1ShowsTheHelpPageInTheBrowserWindowToo(@TempDir Path dir) throws Exception {
        Path browser = dir.resolve("browser");
        Path opened = dir.resolve("opened");
        Files.writeString(browser, "#!/bin/sh\necho \"$1\" > " + opened + ".tmp && mv " + opened + ".tmp " + opened + "\n");
        browser.toFile().setExecutable(true);
        System.setProperty("com.browser.cmd", browser + " #u");

        javax.swing.JTextField field = new javax.swing.JTextField();
        ContextSensitiveHelp.set(false, field, "http://127.0.0.1:8081/metrica_cs_help/help/en_GB/logviewer/");
        // AWT hands the focused field's F1 press to its key listeners
        java.awt.event.KeyEvent f1 = new java.awt.event.KeyEvent(field, java.awt.event.KeyEvent.KEY_PRESSED,
            System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_F1, java.awt.event.KeyEvent.CHAR_UNDEFINED);
        for (java.awt.event.KeyListener listener : field.getKeyListeners())
            listener.keyPressed(f1);
        assertTrue(f1.isConsumed());

        for (int i = 0; i < 100 && !Files.exists(opened); i++)
            Thread.sleep(50);
        assertEquals("http://127.0.0.1:8081/metrica_cs_help/help/en_GB/logviewer/\n", Files.readString(opened));
    }

    @Test
    void mainHelpOfEachGuiIsAPageOfTheHelpServer() throws Exception {
        TestDatabase.use();
        // the help server: the host of the viewers' help seeds, serving 033's webroot
        String server = "http://" + URLRetriever.getMappingProperty("com.renlalio.metrica.cs.eventviewer.help",
            "eventviewer_helpDomainName") + "/";
        List<String> urls = new ArrayList<>();

        // the alarm viewer's Help Topics and the alarm exporter's, from the seeds, as their GUIs build them
        for (String[] gui : new String[][] {
                {"com.renlalio.metrica.alarms.alarmviewer.help", "alarmviewer_", "mainHelpPage"},
                {"com.renlalio.metrica.alarms.alarmexportergui.help", "alarmexporter_", "modulePage"}}) {
            String[] v = new String[6];
            String[] keys = {"helpDomainName", "helpContextName", "helpLocaleName", "helpRootName", "helpApplicationName", gui[2]};
            for (int i = 0; i < keys.length; i++)
                v[i] = URLRetriever.getMappingProperty(gui[0], gui[1] + keys[i]);
            urls.add(URLRetriever.getPathForHelpDialogue(v[0], v[1], v[2], v[3] + "/" + v[4]) + v[5]);
        }

        // KPI designer, Help Topics: its help settings in the signed-in user's locale
        Thread login = new Thread(KPIEditorAccessWrapper::login);
        login.start();
        ReportDesignerWindows.login("designer", "designer");
        login.join();
        urls.add(KPIEditorGUIUtilities.getHelpURL(KPIEditorGUIConstants.HELP_PAGE_MAIN));

        // report designer and its KPI browser mode, Help > Contents: as MainFrame sets it up, on the host that its
        // access module gives, each configuration's help file
        String host = ((ReportDesignerAccessHome) PortableRemoteObject.narrow(new InitialContext().lookup(
            "metrica/rd/ReportDesignerAccess"), ReportDesignerAccessHome.class)).create().getProperties()
            .getProperty("reportdesigner_hostaddr");
        HelpUtils.setHelpAppPath(MainFrame.REP_DESIGNER_HELP);
        HelpUtils.setHostAddrs(host);
        urls.add(HelpUtils.getUrlForFile("report.htm"));
        HelpUtils.setHelpAppPath(MainFrame.KPI_BROWSER_HELP);
        HelpUtils.setHostAddrs(host);
        urls.add(HelpUtils.getUrlForFile("kpi_browser.htm"));

        for (String url : urls) {
            assertTrue(url.startsWith(server), url);
            assertTrue(Files.isRegularFile(Path.of("src/main/resources/webroot", url.substring(server.length()))), url);
        }
        // the MIB browser's (MibBrowserApplication): a class path resource
        assertNotNull(ClassLoader.getSystemResource("mibbrowser_contents.html"));
    }
}
