package com.renlalio.metrica.reporting.reportservice.reporttreeservice;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.commandlinetool.CommandLineTool;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandlerHome;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.UserDetailsConfigurable;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSAction;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSCapability;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSEntity;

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

    @Test
    void aLayerIsAddedOnceAndAUserWhoMayOnlyReadSeesItReadOnlyAndCannotAddOrChangeOne() throws Exception {
        ReportTreeServiceRequestHandler service = ((ReportTreeServiceRequestHandlerHome) PortableRemoteObject.narrow(
            new InitialContext().lookup("Metrica/ReportTreeService/ReportTreeServiceRequestHandler"),
            ReportTreeServiceRequestHandlerHome.class)).create();
        List<RTSCapability> read = new ArrayList<>();
        read.add(RTSCapability.getGlobalCapability(RTSAction.READ, RTSEntity.TYPE));
        read.add(RTSCapability.getGlobalCapability(RTSAction.READ, RTSEntity.REPORT_LAYER));
        UserDetailsConfigurable reader = new UserDetailsConfigurable(read);
        List<RTSCapability> write = new ArrayList<>(read);
        write.add(RTSCapability.getGlobalCapability(RTSAction.READ_WRITE, RTSEntity.TYPE));
        assertTrue(service.addReportingLayer(new ReportingLayerDetails("Reports.Standard.Load", 4), "<layer/>", new UserDetailsConfigurable(write)));
        assertFalse(service.addReportingLayer(new ReportingLayerDetails("Reports.Standard.Load", 5), "<layer/>", new UserDetailsConfigurable(write)));

        String layer = service.getReportingLayer("Reports.Standard.Load", reader);
        assertTrue(layer.contains("<action>RE</action>") && !layer.contains("REWR"), layer);
        assertFalse(service.addReportingLayer(new ReportingLayerDetails("Reports.Standard.Mine", 1), "<layer/>", reader));
        assertFalse(service.updateReportingLayer(new ReportingLayerDetails("Reports.Standard.Load", 2), "<layer/>", reader));
        assertThrows(ReportTreeServiceException.class,
            () -> service.getReportingLayer("Reports.Standard.Load", new UserDetailsConfigurable(new ArrayList())));
    }

    /** A user name or password that the sign-in refuses fails the action: the layer is not deleted. */
    @Test
    void aWrongPasswordOrAnUnknownUserDeletesNoLayer() throws Exception {
        ReportTreeServiceRequestHandler service = ((ReportTreeServiceRequestHandlerHome) PortableRemoteObject.narrow(
            new InitialContext().lookup("Metrica/ReportTreeService/ReportTreeServiceRequestHandler"),
            ReportTreeServiceRequestHandlerHome.class)).create();
        List<RTSCapability> write = new ArrayList<>();
        write.add(RTSCapability.getGlobalCapability(RTSAction.READ_WRITE, RTSEntity.TYPE));
        assertTrue(service.addReportingLayer(new ReportingLayerDetails("Reports.Standard.Kept", 7), "<layer/>", new UserDetailsConfigurable(write)));

        assertFalse(new CommandLineTool(new String[] {"-deletereportinglayer", "-username", "admin", "-password", "wrong",
            "-id", "Reports.Standard.Kept"}).processCommandLine());
        assertFalse(new CommandLineTool(new String[] {"-deletereportinglayer", "-username", "nobody", "-password", "admin",
            "-id", "Reports.Standard.Kept"}).processCommandLine());
        Path xml = Files.createTempFile("layer", ".xml");
        ok("-getreportinglayer", "-id", "Reports.Standard.Kept", "-xml", xml.toString());
    }

    /** The designer's paste: a level copied from the tree keeps its security block, which the service strips before storing. */
    @Test
    void aLayerSavedWithAPastedLevelIsStoredWithoutItsSecurity() throws Exception {
        ReportTreeServiceRequestHandler service = ((ReportTreeServiceRequestHandlerHome) PortableRemoteObject.narrow(
            new InitialContext().lookup("Metrica/ReportTreeService/ReportTreeServiceRequestHandler"),
            ReportTreeServiceRequestHandlerHome.class)).create();
        List<RTSCapability> write = new ArrayList<>();
        write.add(RTSCapability.getGlobalCapability(RTSAction.READ_WRITE, RTSEntity.TYPE));
        write.add(RTSCapability.getGlobalCapability(RTSAction.READ_WRITE, RTSEntity.REPORT_LAYER));
        UserDetailsConfigurable writer = new UserDetailsConfigurable(write);
        assertTrue(service.addReportingLayer(new ReportingLayerDetails("Reports.Standard.Pasted", 6), "<layer/>", writer));
        String layer = service.getReportingLayer("Reports.Standard.Pasted", writer).replace("</layer>",
            "<level label=\"Weekly\"><security><action-list><action>RE</action></action-list></security></level></layer>");
        assertTrue(service.updateReportingLayer(new ReportingLayerDetails("Reports.Standard.Pasted", 6), layer, writer));
        String saved = service.getReportingLayer("Reports.Standard.Pasted", writer);
        assertTrue(saved.contains("<level label=\"Weekly\"/>"), saved);
    }
}
