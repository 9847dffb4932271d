package com.renlalio.metrica.reporting.uiweb.util.reportlauncher;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import com.renlalio.metrica.TestDatabase;

/**
 * The designer's Preview: the launcher's self-posting form for the Login address reaches the browser
 * command (com.browser.cmd), the native browser library being absent.
 */
class ReportLauncherPreviewTest {

    @Test
    void postsThePreviewFormToTheLoginAddressThroughTheBrowserCommand() throws Exception {
        TestDatabase.use();
        Path dir = Files.createTempDirectory("browser");
        Path page = dir.resolve("page.html");
        Path browser = Files.writeString(dir.resolve("browser.sh"),
                "#!/bin/sh\nf=${1#file:}\ncp \"${f#//}\" " + page + ".part && mv " + page + ".part " + page + "\n");
        browser.toFile().setExecutable(true);
        System.setProperty("com.browser.cmd", browser + " #u");
        System.setProperty("rep_domainname", "http://127.0.0.1:10513/metrica_root/Login");

        URLReportLauncher launcher = new URLReportLauncher("rdpreview_designer_1", Action.GENERATE_PARAMETER_DIALOG);
        launcher.setSessionId("session-1");
        launcher.run();

        for (int i = 0; i < 100 && !Files.exists(page); i++)
            Thread.sleep(100);
        String form = Files.readString(page);
        assertTrue(form.contains("action=\"http://127.0.0.1:10513/metrica_root/Login\" method=\"POST\""), form);
        assertTrue(form.contains("name=\"reportID\" value=\"rdpreview_designer_1\""), form);
        assertTrue(form.contains("name=\"usersessionID\" value=\"session-1\""), form);
        assertTrue(form.contains("name=\"ispreview\" value=\"true\""), form);
    }
}
