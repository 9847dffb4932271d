package com.renlalio.metrica.reporting.reportservice.reportserver.stores;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.dbserv.queryservice.requestmanager.QSQueryResultReference;
import com.renlalio.metrica.dbserv.queryservice.util.QSResultSetImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResultImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResultReference;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ReportParameter;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.commandlinetool.StoresCleanUpToolClient;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetails;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.StoresManagerFactory;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.EmbeddedQSResultSetStorer;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetailsImpl;

/** The report server stores: parameter sets and generated reports kept, listed, and removed by the clean-up once expired. */
class StoresTest {
    private static final UserDetailsImpl USER = new UserDetailsImpl();

    @BeforeAll
    static void database() {
        TestDatabase.use();
    }

    /** Stores a parameter set for the report and a generated report of one row under it; gives the report's id. */
    private static long store(String reportId, String label) throws Exception {
        ReportParameterDetailsSet parameters = new ReportParameterDetailsSet();
        parameters.addParameter(new ReportParameter("cell", new String[] {"c1", "c2"}));
        parameters.addParameterDetails("cell", new ReportParameterDetails("cell", "Cell", ReportParameterDetails.NETWORK_OBJECT, List.of("cell.gsm")));
        ParameterSetInstance set = new ParameterSetInstance();
        set.setParameterSet(parameters);
        set.setReportDefId(reportId);
        set.setReportDefVersionId(1);
        set.setLabel(label);
        set.setUserId("admin");
        int parameterSetId = StoresManagerFactory.createParameterStoreManager().storeParameterSet(set, USER);

        GeneratedReportSetInstance reportSet = new GeneratedReportSetInstance();
        reportSet.setParameterStoreId(parameterSetId);
        reportSet.setUserId("admin");
        reportSet.setLabelDataXml("<nvlist/>");
        long id = StoresManagerFactory.createGeneratedReportStoreManager().storeAncillaryGeneratedReportSet(reportSet, USER);
        List rows = new ArrayList();
        rows.add(new Object[] {"c1", 42});
        QueryResultReference result = QSQueryResultReference.store(new QueryResultImpl(new QSResultSetImpl(new ArrayList(), rows, false, new Date(), new Date())));
        new EmbeddedQSResultSetStorer().doStore(id, result, Map.of("1", "cell"), USER);
        return id;
    }

    @Test
    void keepsAndListsAParameterSetAndAGeneratedReport() throws Exception {
        long id = store("cell_traffic", "Daily");

        GeneratedReportInstance report = StoresManagerFactory.createGeneratedReportStoreManager().queryById(id, USER);
        assertEquals(Map.of("1", "cell"), report.getColumnMapping());
        assertArrayEquals(new Object[] {"c1", 42}, report.getQueryResultReference().getQueryResult().getQSResultSet().getRowData(1));
        ParameterDetailsSet parameters = StoresManagerFactory.createParameterStoreManager().queryById(report.getParameterStoreId(), USER).getParameterSet();
        assertArrayEquals(new String[] {"c1", "c2"}, parameters.getParameterValue("cell"));
        assertTrue(parameters.getParameter("cell") instanceof ReportParameter);
        assertEquals("Cell", parameters.getParameterDetails("cell").getLabel());
        assertEquals(List.of("cell.gsm"), parameters.getParameterDetails("cell").getObjectNames());

        assertTrue(StoresCleanUpToolClient.getGeneratedReportsAsString("cell_traffic", USER).contains("[" + id + ", 'cell_traffic', 'Daily', '"));
        assertTrue(StoresCleanUpToolClient.getGeneratedReportsAsString(USER).contains("[" + id + ", 'cell_traffic', 'Daily', '"));
    }

    @Test
    void aGeneratedReportWhoseParameterSetIsGoneIsListedWithoutIt() throws Exception {
        long id = store("cell_calls", "Weekly");
        int parameterSetId = StoresManagerFactory.createGeneratedReportStoreManager().queryById(id, USER).getParameterStoreId();
        try (Connection db = DriverManager.getConnection(TestDatabase.URL, "sa", "");
             PreparedStatement gone = db.prepareStatement("DELETE FROM rs_stored_parameter_set WHERE id = ?")) {
            gone.setInt(1, parameterSetId);
            gone.executeUpdate();
        }

        String list = StoresCleanUpToolClient.getGeneratedReportsAsString(USER);
        assertTrue(list.contains("[" + id + ", '', '', '"), list);
    }

    @Test
    void theCleanUpRemovesTheExpiredReportsOnly() throws Exception {
        long expired = store("cell_drops", "Last month");
        long kept = store("cell_drops", "Today");
        QueryResultReference expiredResult = StoresManagerFactory.createGeneratedReportStoreManager().queryById(expired, USER).getQueryResultReference();
        try (Connection db = DriverManager.getConnection(TestDatabase.URL, "sa", "");
             PreparedStatement older = db.prepareStatement("UPDATE rs_stored_generated_report_set SET date_entered = ? WHERE id = ?")) {
            older.setLong(1, System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000);
            older.setLong(2, expired);
            older.executeUpdate();
        }

        StoresCleanUpToolClient.invokeStoresCleanUpTool(USER);

        String list = StoresCleanUpToolClient.getGeneratedReportsAsString("cell_drops", USER);
        assertFalse(list.contains("[" + expired + ","), list);
        assertTrue(list.contains("[" + kept + ", 'cell_drops', 'Today', '"), list);
        assertThrows(IllegalStateException.class, expiredResult::getQueryResult);
        assertEquals(1, StoresManagerFactory.createParameterStoreManager().queryByReportDefId("cell_drops", USER).size());
    }
}
