package com.renlalio.metrica.cs.propertyservice.cmdlinetool;

import static org.junit.jupiter.api.Assertions.*;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.client.PropertyTypeManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** virtuo.home (the conf_read stand-in and its settings) comes from the build (surefire setting). */
class PropertyServiceControllerTest {

    static final String CTX = "com.renlalio.metrica.test.tool";

    static final String EMAIL = "com.renlalio.metrica.systemmanagement.email";

    @Test
    void loadStoresTypesAndPropertiesAndUnloadWritesThemBack(@TempDir Path dir) throws Exception {
        TestDatabase.use();
        Path in = dir.resolve("in.xml");
        Files.writeString(in, "<?xml version=\"1.0\"?>\n<XmlProperties>\n"
            + "  <XmlPropertyType><name>tool_colour</name><displayname>Colour</displayname><group>ADMIN</group>"
            + "<javatype>String</javatype><enumvalues><value>red</value><value>blue</value></enumvalues></XmlPropertyType>\n"
            + "  <XmlProperty><name>tool_colour</name><context>" + CTX + "</context><readonly>false</readonly>"
            + "<value>blue</value><type>tool_colour</type></XmlProperty>\n"
            + "  <XmlProperty><name>smtpport</name><context>" + EMAIL + "</context><readonly>false</readonly>"
            + "<value>2626</value><type>smtpport</type></XmlProperty>\n</XmlProperties>\n");
        PropertyServiceController.main(new String[] {"-load", in.toString()});
        assertEquals("Colour", PropertyTypeManager.getPropertyType("tool_colour").getDisplayName());
        assertEquals("blue", PropertyManager.getProperty(CTX, "tool_colour").getValue());
        assertEquals("2626", PropertyManager.getProperty(EMAIL, "smtpport").getValue(), "a seeded setting changed");

        Path out = dir.resolve("out.xml");
        PropertyServiceController.main(new String[] {"-unload", "properties", CTX, "-file", out.toString()});
        String xml = Files.readString(out);
        assertTrue(xml.contains("<XmlProperties>"), xml);
        assertTrue(xml.contains("<name>tool_colour</name>\r\n\n    <context>" + CTX + "</context>"), xml);
        assertTrue(xml.contains("<value>blue</value>"), xml);

        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            PropertyServiceController.main(new String[] {"-load", dir.resolve("missing.xml").toString()});
        } finally {
            System.setErr(err);
        }
        assertTrue(printed.toString().contains("java.io.FileNotFoundException"), printed.toString());
    }

    /** a value holding markup characters is stored as written and unloads as XML that reads back */
    @Test
    void aValueWithMarkupCharactersSurvivesLoadAndUnload(@TempDir Path dir) throws Exception {
        TestDatabase.use();
        Path in = dir.resolve("in.xml");
        Files.writeString(in, "<?xml version=\"1.0\"?>\n<XmlProperties>\n"
            + "  <XmlPropertyType><name>tool_note</name><displayname>Note</displayname><group>ADMIN</group>"
            + "<javatype>String</javatype></XmlPropertyType>\n"
            + "  <XmlProperty><name>tool_note</name><context>" + CTX + "</context><readonly>false</readonly>"
            + "<value>a &amp; b</value><type>tool_note</type></XmlProperty>\n</XmlProperties>\n");
        PropertyServiceController.main(new String[] {"-load", in.toString()});
        assertEquals("a & b", PropertyManager.getProperty(CTX, "tool_note").getValue());

        Path out = dir.resolve("out.xml");
        PropertyServiceController.main(new String[] {"-unload", "properties", CTX, "-file", out.toString()});
        assertTrue(Files.readString(out).contains("<value>a &amp; b</value>"), Files.readString(out));
    }

    /** help, and a run without virtuo.home, print the usage and end with status 1 (own JVM: usage exits) */
    @Test
    void helpAndAMissingConfigurationShowTheUsage() throws Exception {
        for (String virtuoHome : new String[] {System.getProperty("virtuo.home"), null}) {
            List<String> command = new ArrayList<>(Arrays.asList(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path")));
            if (virtuoHome != null)
                command.add("-Dvirtuo.home=" + virtuoHome);
            command.addAll(Arrays.asList(PropertyServiceController.class.getName(), "-help"));
            Process tool = new ProcessBuilder(command).redirectErrorStream(true).start();
            String printed = new String(tool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertEquals(1, tool.waitFor(), printed);
            assertTrue(printed.contains("Property Service Command Line Tool USAGE"), printed);
            assertEquals(virtuoHome == null, printed.contains("virtuo.home is not defined"), printed);
        }
    }
}
