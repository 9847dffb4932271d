package com.renlalio.metrica.reporting.reportservice.reportserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.rmi.PortableRemoteObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.metalayer.reportmetaquery.RMQInvalidMetaattributeException;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ColumnParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.DataPeriodParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ReportParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ScopingParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.TopNParameter;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.commandlinetool.CommandLineTool;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetailsImpl;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetails;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetails;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.client.TaskReregistrationClient;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ChangedParameterSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.PreparedReport;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultRow;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerMQSException;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.securitybackdoor.UserDetailsProgrammable;
import com.renlalio.metrica.security.service.InternalApplicationSession;
import com.renlalio.metrica.security.service.ServiceManager;
import com.renlalio.metrica.security.service.ServiceManagerHome;

/**
 * The report server bean, as the web UI drives it, over the cell traffic report of the library tool's example and the
 * meta layer's example tables.
 */
class ReportServerTest {
    static final long DEC_1 = Instant.parse("2026-12-01T00:00:00Z").getEpochSecond();

    @BeforeAll
    static void data() throws Exception {
        TestDatabase.use();
        try (Connection c = DriverManager.getConnection(TestDatabase.URL, "sa", ""); Statement s = c.createStatement()) {
            s.execute("DELETE FROM cell_traffic_raw");
            s.execute("DELETE FROM cell_traffic_day");
            s.execute("INSERT INTO cell_traffic_raw VALUES ('A', TIMESTAMP '2026-12-01 10:00:00', 5), ('B', TIMESTAMP '2026-12-01 11:00:00', 7),"
                    + " ('A', TIMESTAMP '2026-11-30 10:00:00', 9)");
            s.execute("INSERT INTO cell_traffic_day VALUES ('A', TIMESTAMP '2026-12-01 00:00:00', 50), ('B', TIMESTAMP '2026-12-01 00:00:00', 70)");
        }
        for (String[] action : new String[][] {{"-setStyleTemplate", "etc/reportlibrary/styletemplate.xml"}, {"-setReport", "etc/reportlibrary/report.xml"}})
            assertTrue(new CommandLineTool(new String[] {action[0], "-username", "admin", "-password", "admin", "-xml", action[1]})
                .processCommandLine());
    }

    static UserDetails user() throws Exception {
        ServiceManager manager = ((ServiceManagerHome) EJBHomeFactory.getFactory()
            .lookup("metrica/security/service/servicemanager", ServiceManagerHome.class)).create();
        return new UserDetailsProgrammable("designer", (InternalApplicationSession) manager.login("designer", "designer", "Report Server"));
    }

    static ReportServerRequestHandler server() throws Exception {
        return ((ReportServerRequestHandlerHome) PortableRemoteObject.narrow(EJBHomeFactory.getFactory()
            .lookup("Metrica/ReportServer/ReportServerRequestHandler", ReportServerRequestHandlerHome.class),
            ReportServerRequestHandlerHome.class)).create();
    }

    /** Cells by day from the first of December: the cell name (sorted) and its TCH requests, in the given data period. */
    static ReportParameterDetailsSet cellTraffic(String period) {
        ReportParameterDetailsSet parameters = cellTrafficAllDays(period);
        ScopingParameter start = new ScopingParameter("startdate", new String[] {Long.toString(DEC_1)});
        start.setMetaAttributeName("cell.gsm.period");
        start.setComparison(">=");
        parameters.addParameter(start);
        return parameters;
    }

    /** The same, of every day. */
    static ReportParameterDetailsSet cellTrafficAllDays(String period) {
        ReportParameterDetailsSet parameters = new ReportParameterDetailsSet();
        ColumnParameter cell = new ColumnParameter("cell", new String[0]);
        cell.setMetaAttributeName("cell.gsm.cell_name");
        cell.setSortBy(1);
        parameters.addParameter(cell);
        ColumnParameter requests = new ColumnParameter("requests", new String[0]);
        requests.setMetaAttributeName("cell.gsm.tch_request");
        parameters.addParameter(requests);
        parameters.addParameter(new DataPeriodParameter("dataperiod", new String[] {period}));
        return parameters;
    }

    static List<String> rows(ReportResultSet result) {
        List<String> rows = new ArrayList<>();
        for (result.first(); result.hasMoreRows();) {
            ReportResultRow row = result.next();
            rows.add(row.getCell("cell").getValue() + "=" + row.getCell("requests").getValue());
        }
        return rows;
    }

    @Test
    void onDemandReportGivesTheRowsOfItsMetaQueryInItsDataPeriod() throws Exception {
        ReportServerRequestHandler server = server();
        PreparedReport raw = server.prepareOnDemandReport(new ReportDetailsImpl("cell_traffic", 1), cellTraffic("none"), user());
        raw.generateReport(false);
        assertEquals(List.of("A=5", "B=7"), rows(raw.getGeneratedReport().getReportResultSet(0)));

        PreparedReport daily = server.prepareOnDemandReport(new ReportDetailsImpl("cell_traffic", 1), cellTraffic("daily"), user());
        daily.generateReport(false);
        assertEquals(List.of("A=50", "B=70"), rows(daily.getGeneratedReport().getReportResultSet(0)));
    }

    @Test
    void aMetaQueryNamingAnUnknownMetaAttributeIsRefused() throws Exception {
        ReportParameterDetailsSet parameters = cellTraffic("none");
        ((ColumnParameter) parameters.getParameter("requests")).setMetaAttributeName("cell.gsm.nothing");
        ReportServerMQSException refused = assertThrows(ReportServerMQSException.class,
            () -> server().prepareOnDemandReport(new ReportDetailsImpl("cell_traffic", 1), parameters, user()));
        assertTrue(refused.getException() instanceof RMQInvalidMetaattributeException, String.valueOf(refused.getException()));
        assertEquals(ReportServerMQSException.ERROR_INVALID_METAATTRIBUTE, refused.getErrorCode());
        assertEquals("cell.gsm.nothing", refused.getMetaattribute());
        assertEquals("requests", refused.getMetaparameter());
    }

    static List<String> run(ReportParameterDetailsSet parameters) throws Exception {
        PreparedReport report = server().prepareOnDemandReport(new ReportDetailsImpl("cell_traffic", 1), parameters, user());
        report.generateReport(false);
        return rows(report.getGeneratedReport().getReportResultSet(0));
    }

    @Test
    void metaQueryGroupsAggregatesKeepsTheTopRowsAndScopesByAList() throws Exception {
        ReportParameterDetailsSet all = cellTrafficAllDays("none");
        ((ColumnParameter) all.getParameter("requests")).setGroupAggregationFunction("sum");
        assertEquals(List.of("A=14", "B=7"), run(all));

        ReportParameterDetailsSet top = cellTraffic("none");
        ((ColumnParameter) top.getParameter("cell")).setSortBy(0);
        ((ColumnParameter) top.getParameter("requests")).setSortBy(1);
        ((ColumnParameter) top.getParameter("requests")).setSortAscending(false);
        top.addParameter(new TopNParameter("top", new String[] {"1"}));
        assertEquals(List.of("B=7"), run(top));

        ReportParameterDetailsSet cells = cellTraffic("none");
        ScopingParameter names = new ScopingParameter("cells", new String[] {"A", "C"});
        names.setMetaAttributeName("cell.gsm.cell_name");
        cells.addParameter(names);
        assertEquals(List.of("A=5"), run(cells));

        names.setComparison("= 1 OR 1 =");
        ReportServerMQSException refused = assertThrows(ReportServerMQSException.class, () -> run(cells));
        assertEquals(ReportServerMQSException.ERROR_INVALID_PARAMETER_SET, refused.getErrorCode());
    }

    @Test
    void aColumnIsReadThroughTheComponentOfItsTimeAggregation() throws Exception {
        try (Connection c = DriverManager.getConnection(TestDatabase.URL, "sa", ""); Statement s = c.createStatement()) {
            s.execute("INSERT INTO ml_component VALUES (100, 3, 'max(cell_traffic_day.tch_request) * 10', 'integer', 'daily',"
                    + " 'cell_traffic_day.tch_request', '', '')");
            s.execute("INSERT INTO ml_component_context VALUES (100, 1, 'summary', 'daily'), (100, 2, 'timeaggregation', 'max')");
        }
        ReportParameterDetailsSet parameters = cellTraffic("daily");
        ((ColumnParameter) parameters.getParameter("requests")).setTimeAggregationFunction("max");
        assertEquals(List.of("A=500", "B=700"), run(parameters));
        ((ColumnParameter) parameters.getParameter("requests")).setTimeAggregationFunction("");
        assertEquals(List.of("A=50", "B=70"), run(parameters));
    }

    @Test
    void reRegistrationClientPrintsTheErrorWhileTheTaskExecutorIsNotRunning() {
        // no naming service: give up connecting to it at once
        System.setProperty("com.sun.corba.ee.transport.ORBTCPConnectTimeouts", "10:100:20:50");
        String printed = ReportTaskTest.printed(() -> TaskReregistrationClient.main(new String[0]));
        assertTrue(printed.contains("Error re-registering scheduled reports"), printed);
        assertTrue(printed.contains("Detail:"), printed);
    }

    @Test
    void aReportWithAnOverlayRunAgainGivesTheRowsOfItsOwnPeriodAgain() throws Exception {
        ReportParameterDetailsSet parameters = cellTraffic("none");
        parameters.addParameterDetails("startdate", new ReportParameterDetails("startdate", "", ParameterDetails.LONG_START_DATE));
        parameters.addParameter(new ReportParameter("overlay", new String[] {"1"}));
        PreparedReport report = server().prepareOnDemandReport(new ReportDetailsImpl("cell_traffic", 1), parameters, user());
        report.generateReport(false);
        assertEquals(List.of("A=5", "B=7"), rows(report.getGeneratedReport().getReportResultSet(0)));
        report.generateReport(false);
        assertEquals(List.of("A=5", "B=7"), rows(report.getGeneratedReport().getReportResultSet(0)));
    }

    @Test
    void overlayTimesOfADailyReportAreShiftedForwardAcrossALeapFebruary() {
        // the overlay of a daily report 30 days back: its times return to the report's days
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 1, 10, 0).getTimeInMillis(),
                ChangedParameterSet.getOffsetInMilliSeconds(new GregorianCalendar(2024, Calendar.JANUARY, 31, 10, 0).getTime(), 30));
    }
}
