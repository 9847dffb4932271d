package com.renlalio.metrica.reporting.reportservice.reportlibraryservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.commandlinetool.CommandLineTool;

/** The library tool (metrica_rlsadmin) against the report library bean, with the README's example files. */
class ReportLibraryToolTest {
    private static String secondReport;

    private static String olderReport;

    private static String plainReport;

    private static String missingStyleTemplate;

    private static String missingParameters;

    @BeforeAll
    static void examples() throws Exception {
        TestDatabase.use();
        Path dir = Files.createTempDirectory("rls");
        String report = Files.readString(Path.of("etc/reportlibrary/report.xml"));
        secondReport = write(dir, "report2.xml", report.replace(">cell_traffic<", ">cell_drops<").replace(">Cell traffic<", ">Cell drops<"));
        String olderParameters = write(dir, "parameter21.xml",
                Files.readString(Path.of("etc/reportlibrary/report-parameter.xml")).replace("version=\"2.2\"", "version=\"2.1\""));
        olderReport = write(dir, "report3.xml", report.replace(">cell_traffic<", ">cell_old<")
                .replace("etc/reportlibrary/report-parameter.xml", olderParameters));
        plainReport = write(dir, "report4.xml", report.replace(">cell_traffic<", ">cell_calls<")
                .replace(">Cell traffic<", ">Cells &amp; calls<").replace("<description>TCH requests of each cell by day</description>", ""));
        missingStyleTemplate = write(dir, "styletemplate2.xml", Files.readString(Path.of("etc/reportlibrary/styletemplate.xml"))
                .replace(">plain<", ">missing<").replace("etc/reportlibrary/style.xml", dir.resolve("none.xml").toString()));
        missingParameters = write(dir, "report6.xml", report.replace(">cell_traffic<", ">cell_lost<")
                .replace("etc/reportlibrary/report-parameter.xml", dir.resolve("none.xml").toString()));
    }

    private static String write(Path dir, String name, String text) throws Exception {
        return Files.writeString(dir.resolve(name), text).toString();
    }

    /** Runs the tool; gives whether it succeeded, then what it printed. */
    private static Object[] run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            String[] line = new String[args.length + 4];
            line[0] = args[0];
            System.arraycopy(new String[] {"-username", "admin", "-password", "admin"}, 0, line, 1, 4);
            System.arraycopy(args, 1, line, 5, args.length - 1);
            boolean success = new CommandLineTool(line).processCommandLine();
            return new Object[] {success, printed.toString()};
        } finally {
            System.setOut(out);
        }
    }

    private static String ok(String... args) {
        Object[] result = run(args);
        assertTrue((Boolean) result[0], (String) result[1]);
        return (String) result[1];
    }

    @Test
    void storesTwoReportsAndAStyleTemplateAndReadsThemBack() {
        ok("-setStyleTemplate", "-xml", "etc/reportlibrary/styletemplate.xml");
        ok("-setReport", "-xml", "etc/reportlibrary/report.xml");
        ok("-setReport", "-xml", secondReport);
        ok("-setReportStyleMapping", "-xml", "etc/reportlibrary/stylemapping.xml");

        String list = ok("-getReportList");
        assertTrue(list.contains("['cell_traffic', 'Cell traffic', 'TCH requests of each cell by day', false]"), list);
        assertTrue(list.contains("['cell_drops', 'Cell drops'"), list);
        String report = ok("-getReport", "-reportid", "cell_traffic");
        assertTrue(report.contains("<report-representation"), report);
        assertTrue(report.contains("/cell_traffic/traffic_table/table/plain]"), report);
        assertTrue(report.contains("/cell_traffic/traffic_chart/chart/plain]"), report);
        assertTrue(report.contains("<component-style id=\"table\""), report);
        assertTrue(ok("-getParameters", "-reportid", "cell_drops").contains("<report-parameter"));
        assertTrue(ok("-getStyleTemplate", "-styletemplateid", "plain").contains("<component-style id=\"table\""));
        assertTrue(ok("-getDefaultStyleTemplates").contains("/plain/1/"));

        // a report set again is its next version
        int version = version(ok("-getParameters", "-reportid", "cell_traffic"));
        ok("-setReport", "-xml", "etc/reportlibrary/report.xml");
        assertEquals(version + 1, version(ok("-getParameters", "-reportid", "cell_traffic")));
    }

    private static int version(String parameters) {
        Matcher version = Pattern.compile("/cell_traffic/(\\d+)/").matcher(parameters);
        assertTrue(version.find(), parameters);
        return Integer.parseInt(version.group(1));
    }

    @Test
    void aReportWithAnEntityInItsLabelAndNoDescriptionIsListedAsWritten() {
        ok("-setStyleTemplate", "-xml", "etc/reportlibrary/styletemplate.xml");
        ok("-setReport", "-xml", plainReport);
        String list = ok("-getReportList");
        assertTrue(list.contains("['cell_calls', 'Cells & calls', 'null', false]"), list);
    }

    /** A password that the sign-in refuses fails the action: the report is not stored. */
    @Test
    void aWrongPasswordStoresNoReport() throws Exception {
        ok("-setStyleTemplate", "-xml", "etc/reportlibrary/styletemplate.xml");
        String refused = write(Files.createTempDirectory("rls"), "report5.xml",
                Files.readString(Path.of("etc/reportlibrary/report.xml")).replace(">cell_traffic<", ">cell_refused<"));
        assertFalse(new CommandLineTool(new String[] {"-setReport", "-username", "admin", "-password", "wrong",
            "-xml", refused}).processCommandLine());
        assertFalse(ok("-getReportList").contains("'cell_refused'"));
    }

    @Test
    void aStyleTemplateOrAReportWhoseFileCannotBeReadIsNotStored() {
        Object[] refused = run("-setStyleTemplate", "-xml", missingStyleTemplate);
        assertFalse((Boolean) refused[0], (String) refused[1]);
        assertTrue(((String) refused[1]).contains("Error reading file"), (String) refused[1]);
        assertFalse((Boolean) run("-getStyleTemplate", "-styletemplateid", "missing")[0]);
        ok("-setStyleTemplate", "-xml", "etc/reportlibrary/styletemplate.xml");
        refused = run("-setReport", "-xml", missingParameters);
        assertFalse((Boolean) refused[0], (String) refused[1]);
        assertTrue(((String) refused[1]).contains("Error reading file"), (String) refused[1]);
        assertFalse(ok("-getReportList").contains("'cell_lost'"));
    }

    @Test
    void deletesRestoresAndPurgesAReport() {
        ok("-setStyleTemplate", "-xml", "etc/reportlibrary/styletemplate.xml");
        ok("-setReport", "-xml", secondReport);

        ok("-deleteReport", "-reportid", "cell_drops");
        Object[] deleted = run("-getReport", "-reportid", "cell_drops");
        assertFalse((Boolean) deleted[0]);
        assertTrue(((String) deleted[1]).contains("Report cell_drops is deleted"), (String) deleted[1]);
        assertTrue(ok("-getReportList").contains("['cell_drops', 'Cell drops', 'TCH requests of each cell by day', true]"));

        ok("-restoreReport", "-reportid", "cell_drops");
        ok("-getReport", "-reportid", "cell_drops");
        Object[] notDeleted = run("-purgeReport", "-reportid", "cell_drops");
        assertFalse((Boolean) notDeleted[0], "a report that is not deleted is not purged");

        ok("-deleteReport", "-reportid", "cell_drops");
        ok("-purgeReport", "-reportid", "cell_drops");
        assertFalse(ok("-getReportList").contains("cell_drops"));
        assertTrue(((String) run("-restoreReport", "-reportid", "cell_drops")[1]).contains("Report cell_drops does not exist"));
    }

    @Test
    void purgingADeletedStyleTemplateDropsItsMappings() {
        ok("-setStyleTemplate", "-xml", "etc/reportlibrary/styletemplate.xml");
        ok("-setReport", "-xml", "etc/reportlibrary/report.xml");
        ok("-deleteStyleTemplate", "-styletemplateid", "plain");
        assertFalse(ok("-getDefaultStyleTemplates").contains("plain"));
        ok("-purgeStyleTemplates");
        String report = ok("-getReport", "-reportid", "cell_traffic");
        assertFalse(report.contains("RpRlReportStyleMapValue"), report);
        assertFalse((Boolean) run("-getStyleTemplate", "-styletemplateid", "plain")[0]);
    }

    @Test
    void upgradeBringsAnOlderDefinitionToTheNewestVersion() {
        ok("-setStyleTemplate", "-xml", "etc/reportlibrary/styletemplate.xml");
        ok("-setReport", "-xml", olderReport);
        ok("-upgrade");
        String upgraded = ok("-getParameters", "-reportid", "cell_old");
        assertTrue(upgraded.contains("/cell_old/2/") && upgraded.contains("version=\"2.2\""), upgraded);
    }

    @Test
    void aWrongActionOrAMissingOptionGivesTheUsage() {
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> new CommandLineTool(new String[] {"-listReports", "-username", "admin", "-password", "admin"}).processCommandLine());
        assertTrue(wrong.getMessage().startsWith("Error: Action \"listReports\" is Illegal\nUsage:\n metrica_rlsadmin.ksh"), wrong.getMessage());
        assertTrue(wrong.getMessage().contains("-getreport   -username <username>  -password <password>  -reportid <reportid>"));

        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class,
                () -> new CommandLineTool(new String[] {"-getReport", "-username", "admin", "-password", "admin"}).processCommandLine());
        assertEquals("Error: Parameter \"-reportid\" missing\nCorrect usage is: \nmetrica_rlsadmin.ksh -getReport -username <username> "
                + "-password <password> -reportid <reportid> ", missing.getMessage());
    }
}
