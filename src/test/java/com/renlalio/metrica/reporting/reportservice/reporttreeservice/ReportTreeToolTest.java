package com.renlalio.metrica.reporting.reportservice.reporttreeservice;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.commandlinetool.CommandLineTool;

/** The tree admin tool (metrica_rtsadmin) against the report tree service bean, with the README's example files. */
class ReportTreeToolTest {

    @BeforeAll
    static void types() {
        TestDatabase.use();
        ok("-addTreeType", "-id", "0", "-label", "Reports");
        ok("-addTechPackType", "-id", "1", "-label", "Standard");
        ok("-createBasicCapabilities");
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
    void addsTwoLayersListsVersionsDeletesAndRestoresOne() throws Exception {
        ok("-addreportinglayer", "-layerxml", "etc/reporttree/layer.xml", "-detailsxml", "etc/reporttree/layer-details.xml");
        ok("-addreportinglayer", "-layerxml", "etc/reporttree/layer2.xml", "-detailsxml", "etc/reporttree/layer2-details.xml");
        assertTrue(ok("-getversionlist", "-id", "Reports.Standard.Traffic").contains("Return value is '0'"));

        Path xml = Files.createTempFile("layer", ".xml");
        ok("-getreportinglayer", "-id", "Reports.Standard.Traffic", "-xml", xml.toString());
        String layer = Files.readString(xml);
        assertTrue(layer.contains("<layer label=\"Traffic\""), layer);
        assertTrue(layer.contains("<report-def-ref id=\"cell_traffic\""), layer);
        assertTrue(layer.contains("<action>REWR</action>"), layer);

        ok("-deletereportinglayer", "-id", "Reports.Standard.Capacity");
        assertFalse((Boolean) run("-getreportinglayer", "-id", "Reports.Standard.Capacity", "-xml", xml.toString())[0]);
        ok("-restorereportinglayer", "-id", "Reports.Standard.Capacity");
        ok("-getreportinglayer", "-id", "Reports.Standard.Capacity", "-xml", xml.toString());
        assertTrue(Files.readString(xml).contains("<level label=\"Weekly\"/>"));
    }

    @Test
    void refusesALayerThatItsDtdDoesNotAllowAndAnUnknownTechPack() throws Exception {
        Path details = Files.writeString(Files.createTempFile("details", ".xml"),
                "<reporting-layer><public-layer-id>Reports.Standard.Broken</public-layer-id><display-order>3</display-order></reporting-layer>");
        Object[] refused = run("-addreportinglayer", "-layerxml", "etc/reporttree/bad-layer.xml", "-detailsxml", details.toString());
        assertFalse((Boolean) refused[0]);
        assertTrue(((String) refused[1]).contains("Element type \"folder\" must be declared"), (String) refused[1]);
        assertFalse((Boolean) run("-getversionlist", "-id", "Reports.Standard.Broken")[0]);

        Path unknown = Files.writeString(Files.createTempFile("details", ".xml"),
                "<reporting-layer><public-layer-id>Reports.Other.Traffic</public-layer-id><display-order>1</display-order></reporting-layer>");
        assertFalse((Boolean) run("-addreportinglayer", "-layerxml", "etc/reporttree/layer2.xml", "-detailsxml", unknown.toString())[0]);
    }
}
