package com.renlalio.metrica.alarms.alarmmanager.cmdlinetool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import com.renlalio.metrica.TestDatabase;

/**
 * The alarm template tool in this JVM, over the data access bean and its CMP entities in the
 * container stand-in: a template loaded (its context made on the way) is refused by a second load of the same version, listed, unloaded and dropped.
 */
class AlarmTemplateCmdLineAppTest {

    private static final String TEMPLATE = "<AlarmTemplate AlarmStandard=\"\" VersionID=\"0.0\"><General>"
        + "<AlarmContext>Net.Core</AlarmContext><AlarmName MapName=\"SpecificProblem\"/>"
        + "<AlarmNotificationCategory>c</AlarmNotificationCategory><AlarmNotificationType MapName=\"EventType\"/>"
        + "<AlarmDescription>d</AlarmDescription><AlarmComment MapName=\"AdditionalText\"/><AlarmCause MapName=\"ProbableCause\"/>"
        + "<KeyPerformanceIndicator>k</KeyPerformanceIndicator></General><Constraints>"
        + "<NetworkClass MapName=\"ManagedObjectClass\"/><NetworkInstance MapName=\"ManagedObjectName\"/><Stability>1</Stability>"
        + "<StabilityPercentage>100</StabilityPercentage><Validity>60</Validity><AutoClearTimeout>0</AutoClearTimeout></Constraints>"
        + "<NetworkFilter/><AttributeFilter/><AssociatedReports/><AlarmSettings><UseTrendNotification Active=\"false\"/>"
        + "<ReportPredicates Active=\"false\"/><ReportExpression MapName=\"MonitoredAttribute\"/></AlarmSettings><RealTimeNetwork/>"
        + "<AlarmStandardMapping><X733><ManagedObjectClass MapName=\"ManagedObjectClass\" ParameterValue=\"Net\"/>"
        + "<ManagedObjectName ParameterValue=\"Core\" MapName=\"ManagedObjectName\"/><SpecificProblem ParameterValue=\"CPU\" MapName=\"SpecificProblem\"/>"
        + "<EventType ParameterValue=\"QualityOfService\" MapName=\"EventType\"/><MonitoredAttribute ParameterValue=\"k\" MapName=\"MonitoredAttribute\"/>"
        + "<AdditionalText ParameterValue=\"t\" MapName=\"AdditionalText\"/><ProbableCause MapName=\"ProbableCause\" ParameterValue=\"thresholdCrossed\"/>"
        + "</X733></AlarmStandardMapping><LoaderParameters><ContextName>Net</ContextName><Ruleset>1</Ruleset></LoaderParameters>"
        + "</AlarmTemplate>";

    private static String run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            AlarmTemplateCmdLineApp.main(args);
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    @Test
    void templateIsLoadedListedUnloadedAndDropped() throws Exception {
        TestDatabase.use();
        Path dir = Files.createTempDirectory("alarmtemplates");
        Path file = Files.writeString(dir.resolve("cpu.xml"), TEMPLATE);

        String created = run("-load", file.toString());
        assertTrue(created.contains("The following document context path was created: Net.Core")
                && created.contains("Alarm Template (Net.Core.CPU v0.0) was created successfully"), created);
        // a found template is "updated" through the same create call, so the same version is refused
        assertTrue(run("-load", file.toString()).contains("Alarm Template (Net.Core.CPU v0.0) already exists"));
        assertTrue(run("-createcontext", "Net.Core").contains("The document context path \"Net.Core\" already exists"));
        String list = run("-list");
        assertTrue(list.contains("[Net.Core.CPU]") && list.contains("Version 0.0"), list);
        // -c names the configuration, read before the command runs
        list = run("-c", "default", "-list");
        assertTrue(list.contains("[Net.Core.CPU]"), list);

        Path unloaded = dir.resolve("out.xml");
        run("-unload", "-context", "Net.Core", "-name", "CPU", "-version", "0.0", "-file", unloaded.toString());
        assertTrue(Files.readString(unloaded).contains("<SpecificProblem ParameterValue=\"CPU\""));

        assertTrue(run("-drop", "-context", "Net.Core", "-name", "CPU", "-version", "0.0").contains("was deleted successfully"));
        assertTrue(run("-list").contains("No Alarm Templates were found"));
    }

    /** A parameter of an option that was never added is refused and leaves no option behind. */
    @Test
    void aParameterOfAnOptionNeverAddedAddsNoOption() {
        CommandLineOptions options = new CommandLineOptions();
        assertFalse(options.addOptionParameter("-context", "Net.Core"));
        assertFalse(options.isOptionPresent("-context"));
        assertEquals(0, options.getOptions().length);
    }
}
