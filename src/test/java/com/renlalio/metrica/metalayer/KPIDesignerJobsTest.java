package com.renlalio.metrica.metalayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessHome;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.Formula;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorCommonConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIPropertyObject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContext;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.PickListElement;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.TimeAggregationObject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.TimeAggregationPropertyObject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.StringFilterDefinition;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ConflictingUpdateException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaContextHandler;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.ChildJCDateValidator;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.KPIEditorGUIConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.KPIEditorGUIMainLine;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.KPIEditorGUIUtilities;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.KPIExplorer;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.PreviewKpiDialog;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.SwingWorker;
import com.renlalio.metrica.metalayer.reportmetaquery.ReportMetaQueryService;
import com.renlalio.metrica.metalayer.reportmetaquery.ReportMetaQueryServiceHome;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ColumnParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.DataPeriodParameter;
import com.renlalio.metrica.reportdesigner.gui.ReportDesignerWindows;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.commandlinetool.CommandLineTool;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetailsImpl;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet;
import com.renlalio.metrica.security.access.MetricaAccessException;

/**
 * The KPI designer's jobs through its access bean, as the designer's window calls it: the settings it starts with,
 * a KPI made, checked, saved, edited, renamed with its editor open and deleted, search and filter, autogenerate,
 * preview, the refusal of a user without the designer's capability, the items of its File and Help menus, a tab title
 * and the exit question, and, in its window, the keys typed into a dialog that an action opens when it ends.
 */
class KPIDesignerJobsTest {
    private static KPIEditorAccess signIn(String user) throws Exception {
        TestDatabase.use();
        KPIEditorAccess access = ((KPIEditorAccessHome) EJBHomeFactory.getFactory().lookup(
                "metrica/metalayer/metaservicemanager/persistence/KPIEditorAccess", KPIEditorAccessHome.class)).create();
        access.login(user, user);
        return access;
    }

    private static KPIType type(KPIEditorAccess access, String name) throws Exception {
        for (Object type : access.getAvailableTypes())
            if (((KPIType) type).getKpiTypeName().equals(name))
                return (KPIType) type;
        throw new AssertionError(name);
    }

    /** A KPI placed under group Traffic, object cell.gsm, of the user tree, with the paths it was found at, as the window holds it. */
    private static KPINodeInfo place(KPINodeInfo kpi) {
        GenericNode group = new GenericNode(new GenericNodeInfo("Traffic", KPIEditorCommonConstants.GROUP_NODE_TYPE));
        new GenericNode(new GenericNodeInfo("User tree", KPIEditorCommonConstants.GROUP_NODE_TYPE)).add(group);
        GenericNode cell = new GenericNode(new KPIEditorMetaobject("cell"));
        group.add(cell);
        GenericNode gsm = new GenericNode(new KPIEditorMetaobject("gsm"));
        cell.add(gsm);
        GenericNode node = new GenericNode(kpi);
        gsm.add(node);
        for (GenericNode placed : new GenericNode[] {cell, gsm, node})
            placed.setOriginalAbsolutePath();
        return kpi;
    }

    /** A new KPI as the window makes it: named group/object/name, the blank KPI's contexts and properties, then a formula. */
    private static KPINodeInfo newKpi(KPIEditorAccess access, String name, String formula) throws Exception {
        KPINodeInfo blank = access.getBlankKPINodeInfo();
        KPINodeInfo kpi = place(new KPINodeInfo("Traffic/cell/gsm/" + name, type(access, "accum")));
        kpi.setMetaContexts((Hashtable) blank.getMetaContexts().clone());
        kpi.setKPIProperties((TreeSet) blank.getKPIProperties().clone());
        kpi.setFormula(new Formula(formula));
        return kpi;
    }

    private static void save(KPIEditorAccess access, List<KPINodeInfo> savedKpis, List<KPINodeInfo> deletedKpis) throws Exception {
        access.updateKPIsAndGroups(new ArrayList(), new ArrayList(), new HashMap(), new ArrayList(savedKpis),
                new ArrayList(deletedKpis), new ArrayList(), new ArrayList());
    }

    private static List<String> kpis(KPIEditorAccess access) throws Exception {
        access.getTopLevelNodeInfo();
        List<String> names = new ArrayList<>();
        for (Object node : access.getNextLevelNodeInfo("Traffic", "cell.gsm"))
            names.add(((GenericNodeInfo) node).getName());
        return names;
    }

    /** The formulas of the time aggregations, set by set, as a KPI holds them: sets of TimeAggregationObject by metacontexts. */
    private static List<String> formulas(Map timeAggregations) {
        List<String> formulas = new ArrayList<>();
        for (Object set : timeAggregations.values())
            for (Object aggregation : (Collection) set)
                formulas.add(((TimeAggregationObject) aggregation).getTimeAggregationFormula().getFormula());
        return formulas;
    }

    private static int latestVersion() throws Exception {
        try (Connection connection = DriverManager.getConnection(TestDatabase.URL, "sa", "");
             ResultSet rows = connection.createStatement().executeQuery("SELECT MAX(sv_version_id) FROM ml_superview")) {
            rows.next();
            return rows.getInt(1);
        }
    }

    @Test
    void theDesignerStartsWithTheTablesFunctionsPropertiesAndContextsOfItsSettings() throws Exception {
        KPIEditorAccess access = signIn("designer");
        assertEquals("{Configuration={cell_config=null}, Performance={daily={cell_traffic_day=null}, none={cell_traffic_raw=null}}}",
                access.getTables().toString());
        assertEquals("{ADC=[nvl(), round()], Casts=[::float, ::integer], SQL=[avg(), count(), max(), min(), sum()]}",
                access.getAllFunctions().toString());
        assertEquals("[3600]", access.getAllProperties().get("natural_period").toString());
        List<String> contexts = new ArrayList<>();
        for (Object context : access.getBlankKPINodeInfo().getMetaContexts().keySet())
            contexts.add(((MetaContext) context).getName());
        assertTrue(contexts.containsAll(List.of("summary", "groupingaggregation", "timeaggregation")), contexts.toString());
        // The Tables/Columns tab: each column with the state of its loadmap entries (tch_request: cm1's, active).
        Map<String, Integer> loadmapStates = new HashMap<>();
        for (Object column : access.getColumns("cell_traffic_raw", "MetricaPerformance"))
            loadmapStates.put(((PickListElement) column).getTextToDisplay(), ((PickListElement) column).getStatus());
        assertEquals(Map.of("cell_name", PickListElement.STATUS_UNKNOWN, "period_start", PickListElement.STATUS_UNKNOWN,
                "tch_request", PickListElement.STATUS_ACTIVE), loadmapStates);
        // Its Show loadmap: each property of the column's entries with its text (an empty one is "", as the dialog shows it).
        List<String> loadmap = new ArrayList<>();
        for (Object pair : (List<?>) access.getLoadmapInfo("cell_traffic_raw", "tch_request").get("cm1"))
            loadmap.add(String.join("=", (String[]) pair));
        assertEquals("[Expression=tch_req, Validation rule=tch_req >= 0, Default value=0, Active=true, Block name=TRAFFIC, "
                + "Column name=tch_request, Column order=1, Column type=integer, Constructor=, Loadmap name=cm1, "
                + "Table name=cell_traffic_raw, Update=, Update flag=false]", loadmap.toString());
    }

    @Test
    void aNewKpiIsCheckedAndSavedInTheNextVersionOfTheSuperView() throws Exception {
        KPIEditorAccess access = signIn("designer");
        KPIEditorAccess other = signIn("designer");
        other.getTopLevelNodeInfo();
        KPINodeInfo kpi = newKpi(access, "tch_double", "sum(cell_traffic_day.tch_request) * 2");
        assertEquals(KPIEditorCommonConstants.VALID, access.checkExpression("sum(cell_traffic_day.tch_request) * 2", kpi.getCurrentMetaContextList()));
        assertTrue(access.checkExpression("sum(cell_traffic_day.no_such_column)", kpi.getCurrentMetaContextList()).contains("NO_SUCH_COLUMN"));
        int version = latestVersion();
        save(access, List.of(kpi), List.of());
        assertEquals(version + 1, latestVersion());
        assertTrue(kpis(access).contains("tch_double"));

        ConflictingUpdateException refused = assertThrows(ConflictingUpdateException.class,
                () -> save(other, List.of(newKpi(other, "tch_late", "cell_traffic_day.tch_request")), List.of()));
        assertTrue(refused.getMessage().contains("modified by another user:\nTraffic."), refused.getMessage());
        assertFalse(kpis(access).contains("tch_late"));
    }

    /** A formula that uses another KPI as the Kpis tab inserts it is checked, saved and queried by a report with the reference resolved. */
    @Test
    void aKpiUsingAnotherKpiIsCheckedSavedAndQueriedWithTheReferenceResolved() throws Exception {
        KPIEditorAccess access = signIn("designer");
        String formula = "attribute(cell.gsm.tch_request, BEST_FIT_CONTEXT) / 24";
        KPINodeInfo kpi = newKpi(access, "tch_hourly", formula);
        assertEquals(KPIEditorCommonConstants.VALID, access.checkExpression(formula, kpi.getCurrentMetaContextList()));
        assertNotEquals(KPIEditorCommonConstants.VALID,
                access.checkExpression("attribute(cell.gsm.no_such_kpi, BEST_FIT_CONTEXT) / 24", kpi.getCurrentMetaContextList()));
        save(access, List.of(kpi), List.of());

        try (Connection connection = DriverManager.getConnection(TestDatabase.URL, "sa", ""); Statement statement = connection.createStatement()) {
            statement.execute("INSERT INTO cell_traffic_day VALUES ('A', TIMESTAMP '2026-12-01 00:00:00', 48), ('B', TIMESTAMP '2026-12-01 00:00:00', 72)");
            assertEquals(Map.of("A", 2, "B", 3), dailyRows(statement, "cell.gsm.tch_hourly"));
        }
    }

    /** Each cell's value of the KPI at the path over the daily table, by the SQL of a report's meta query for it and cell_name. */
    private static Map<String, Integer> dailyRows(Statement statement, String kpiPath) throws Exception {
        ReportParameterDetailsSet parameters = new ReportParameterDetailsSet();
        for (String path : new String[] {"cell.gsm.cell_name", kpiPath}) {
            ColumnParameter column = new ColumnParameter(path.equals(kpiPath) ? "kpi" : "cell_name", new String[0]);
            column.setMetaAttributeName(path);
            column.setSortBy(path.equals(kpiPath) ? 0 : 1);
            parameters.addParameter(column);
        }
        parameters.addParameter(new DataPeriodParameter("dataperiod", new String[] {"daily"}));
        ReportMetaQueryService query = ((ReportMetaQueryServiceHome) EJBHomeFactory.getFactory().lookup(
                "metrica/ml/reportmetaquery/ReportMetaQueryService", ReportMetaQueryServiceHome.class)).create();
        query.setMetaquery(parameters);
        Map<String, Integer> rows = new HashMap<>();
        try (ResultSet result = statement.executeQuery(query.translateToSQL().getQuery())) {
            while (result.next())
                rows.put(result.getString(1), result.getInt(2));
        }
        return rows;
    }

    /** A property the KPI lacks is not found, and adding it keeps every property the KPI has. */
    @Test
    void aPropertyTheKpiLacksIsNotFoundAndAddingItKeepsTheOthers() throws Exception {
        KPINodeInfo kpi = newKpi(signIn("designer"), "tch_noted", "sum(cell_traffic_day.tch_request)");
        List<String> expected = new ArrayList<>();
        for (Object property : kpi.getKPIProperties())
            expected.add(((KPIPropertyObject) property).getKPIPropertyName());
        assertNull(kpi.getKPIProperty("note"));
        kpi.addKPIProperty(new KPIPropertyObject("note", "checked", true));
        expected.add("note");
        List<String> names = new ArrayList<>();
        for (Object property : kpi.getKPIProperties())
            names.add(((KPIPropertyObject) property).getKPIPropertyName());
        assertEquals(expected.stream().sorted().toList(), names);
    }

    /** A date validator made with the date validator's own settings, without its field, reads a date. */
    @Test
    void aDateValidatorMadeWithoutItsFieldReadsADate() throws Exception {
        TestDatabase.use();
        Calendar date = (Calendar) new ChildJCDateValidator(Locale.UK, null, "yyyy-MM-dd", null, false, 0, false, null)
                .parse(Calendar.class, "2026-12-01");
        assertEquals(List.of(2026, Calendar.DECEMBER, 1),
                List.of(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)));
    }

    @Test
    void aKpiIsEditedWithAPropertyAndAMetacontextAndDeleted() throws Exception {
        KPIEditorAccess access = signIn("designer");
        save(access, List.of(newKpi(access, "tch_edited", "sum(cell_traffic_day.tch_request)")), List.of());
        access.getTopLevelNodeInfo();
        KPINodeInfo kpi = place((KPINodeInfo) access.getFullKPIInfo("Traffic", "cell.gsm", "tch_edited"));
        kpi.setFormula(new Formula("max(cell_traffic_day.tch_request)"));
        kpi.getKPIProperty("natural_period").setKPIPropertyValue("900");
        kpi.setCurrentMetaContextType("groupingaggregation", MetaContextHandler.getMetaContextType("groupingaggregation", "sum"));
        kpi.setFormula(new Formula("sum(cell_traffic_day.tch_request)"));
        save(access, List.of(kpi), List.of());
        access.getTopLevelNodeInfo();
        KPINodeInfo edited = place((KPINodeInfo) access.getFullKPIInfo("Traffic", "cell.gsm", "tch_edited"));
        List<String> formulas = formulas(edited.getTimeAggregations());
        assertTrue(formulas.containsAll(List.of("max(cell_traffic_day.tch_request)", "sum(cell_traffic_day.tch_request)")), formulas.toString());
        assertEquals(2, formulas.size(), formulas.toString());
        assertEquals("900", edited.getKPIProperty("natural_period").getKPIPropertyValue());

        save(access, List.of(), List.of(edited));
        assertFalse(kpis(access).contains("tch_edited"));

        save(access, List.of(place((KPINodeInfo) access.getFullKPIInfo("Traffic", "cell.gsm", "tch_request"))), List.of());
        List<String> tableColumns = new ArrayList<>();
        try (Connection connection = DriverManager.getConnection(TestDatabase.URL, "sa", "")) {
            ResultSet row = connection.createStatement()
                .executeQuery("SELECT attribute_type, object_link FROM ml_object WHERE object_desc = 'tch_request' AND parent_desc = 'cell.gsm'");
            assertTrue(row.next());
            assertEquals("performance cell_traffic.tch_request", row.getString(1) + " " + row.getString(2));
            ResultSet rows = connection.createStatement()
                .executeQuery("SELECT c.formula, c.table_columns FROM ml_component c JOIN ml_object o ON o.object_id = c.object_id"
                        + " WHERE o.object_desc = 'tch_request' AND o.parent_desc = 'cell.gsm' ORDER BY c.formula");
            while (rows.next())
                tableColumns.add(rows.getString(1) + " " + rows.getString(2));
        }
        assertEquals(List.of("cell_traffic_raw.tch_request cell_traffic_raw.tch_request",
                "sum(cell_traffic_day.tch_request) cell_traffic_day.tch_request"), tableColumns);
    }

    /** A base formula set while a grouping aggregation is selected reads back, for its time aggregation. */
    @Test
    void aBaseFormulaSetWithAGroupingAggregationSelectedIsRead() throws Exception {
        KPIEditorAccess access = signIn("designer");
        KPINodeInfo kpi = newKpi(access, "tch_base", "sum(cell_traffic_day.tch_request)");
        // the editor's time aggregations of a new KPI, then the grouping aggregation chosen
        MetaContext timeAggregation = kpi.getMetaContext(MetaContextHandler.TIME_AGGREGATION_NAME);
        timeAggregation.setTimeAggregationAllowedTypes(timeAggregation.getAllowedTypes());
        kpi.setCurrentMetaContextType("groupingaggregation", MetaContextHandler.getMetaContextType("groupingaggregation", "sum"));
        kpi.setBaseFormula(1, new Formula("avg(cell_traffic_day.tch_request)"));
        assertEquals("avg(cell_traffic_day.tch_request)", String.valueOf(kpi.getBaseFormula(1)));
    }

    /** The KPI's own formula is saved when an autogenerated one sorts before it under the same metacontexts. */
    @Test
    void aKpisFormulaAfterAnAutogeneratedOneIsSaved() throws Exception {
        KPIEditorAccess access = signIn("designer");
        KPINodeInfo kpi = newKpi(access, "tch_after", "sum(cell_traffic_day.tch_request) * 5");
        TimeAggregationObject generated = new TimeAggregationObject(MetaContextHandler.getTimeAggregationType("avg"),
                new Formula("avg(cell_traffic_day.tch_request)"), true, null);
        generated.addTimeAggregationProperty(new TimeAggregationPropertyObject("autogenerated", "true", true));
        kpi.addTimeAggregationForCurrentContextList(generated);
        save(access, List.of(kpi), List.of());
        access.getTopLevelNodeInfo();
        assertEquals(List.of("sum(cell_traffic_day.tch_request) * 5"),
                formulas(((KPINodeInfo) access.getFullKPIInfo("Traffic", "cell.gsm", "tch_after")).getTimeAggregations()));
    }

    /**
     * Edit KPI, then the tree's Rename KPI with the editor open, an edit and Save: the save list names the KPI twice,
     * as the rename recorded it and then as the editor's node holds it, and each of its components is stored once, with
     * the editor's edit.
     */
    @Test
    void aKpiRenamedWithItsEditorOpenIsSavedOnceWithItsEdit() throws Exception {
        KPIEditorAccess access = signIn("designer");
        save(access, List.of(newKpi(access, "tch_renamed", "avg(cell_traffic_day.tch_request)*2")), List.of());
        access.getTopLevelNodeInfo();
        KPINodeInfo old = place((KPINodeInfo) access.getFullKPIInfo("Traffic", "cell.gsm", "tch_renamed"));
        KPINodeInfo renamed = place((KPINodeInfo) access.getFullKPIInfo("Traffic", "cell.gsm", "tch_renamed"));
        KPINodeInfo kpi = place((KPINodeInfo) access.getFullKPIInfo("Traffic", "cell.gsm", "tch_renamed"));
        for (KPINodeInfo named : new KPINodeInfo[] {renamed, kpi})
            named.setName("Traffic/cell/gsm/tch_renamed2");
        kpi.setFormula(new Formula("sum(cell_traffic_day.tch_request)*7"));
        save(access, List.of(renamed, kpi), List.of(old));
        List<String> components = new ArrayList<>();
        try (Connection connection = DriverManager.getConnection(TestDatabase.URL, "sa", "");
             ResultSet rows = connection.createStatement().executeQuery("SELECT o.object_desc, c.formula FROM ml_component c"
                     + " JOIN ml_object o ON o.object_id = c.object_id WHERE o.object_desc LIKE 'tch_renamed%'")) {
            while (rows.next())
                components.add(rows.getString(1) + " " + rows.getString(2));
        }
        assertEquals(List.of("tch_renamed2 sum(cell_traffic_day.tch_request)*7"), components);
    }

    @Test
    void theSearchFindsAKpiInItsGroupAndAFilterHidesTheGroup() throws Exception {
        KPIEditorAccess access = signIn("designer");
        GenericNodeInfo root = new GenericNodeInfo("User tree", KPIEditorCommonConstants.GROUP_NODE_TYPE);
        GenericNodeInfo traffic = new GenericNodeInfo("Traffic", KPIEditorCommonConstants.GROUP_NODE_TYPE);
        traffic.setParent(root);
        access.getTopLevelNodeInfo();
        SearchResult found = access.search(new StringFilterDefinition("tch_req*", KPINodeInfo.class), traffic);
        assertNotNull(found);
        List<String> path = new ArrayList<>();
        for (GenericNodeInfo node : found.getPathToResult())
            path.add(node.getName());
        assertEquals(List.of("cell", "gsm", "tch_request"), path);
        assertNull(access.search(new StringFilterDefinition("nothing*", KPINodeInfo.class), traffic));

        access.addFilterDefinition(new StringFilterDefinition("cell_*", KPINodeInfo.class));
        assertTrue(access.isFilterActive());
        assertFalse(kpis(access).contains("tch_request"));
        access.removeAllFilterDefinitions();
        assertTrue(kpis(access).contains("tch_request"));
    }

    @Test
    void autogenerateGivesTheFormulasOfTheKpiType() throws Exception {
        KPIEditorAccess access = signIn("designer");
        KPINodeInfo kpi = newKpi(access, "tch_generated", "cell_traffic_day.tch_request");
        Map generated = access.autogenerate("cell_traffic_day.tch_request", kpi.getCurrentMetaContextList(), type(access, "accum"));
        List<String> formulas = formulas(generated);
        assertTrue(formulas.contains("sum(cell_traffic_day.tch_request)"), formulas.toString());
    }

    /** The formulae autogenerated for a KPI that has none yet are kept, as the designer's cache adds them. */
    @Test
    void theFormulasAutogeneratedForAKpiWithoutFormulasAreKept() throws Exception {
        KPIEditorAccess access = signIn("designer");
        KPINodeInfo kpi = place(new KPINodeInfo("Traffic/cell/gsm/tch_first", type(access, "accum")));
        kpi.setMetaContexts((Hashtable) access.getBlankKPINodeInfo().getMetaContexts().clone());
        Map generated = access.autogenerate("cell_traffic_day.tch_request", kpi.getCurrentMetaContextList(), type(access, "accum"));
        for (Object contexts : generated.keySet())
            kpi.addTimeAggregationsForContextList((MetaContextList) contexts,
                    (TreeSet) generated.get(contexts));
        assertTrue(formulas(kpi.getTimeAggregations()).contains("sum(cell_traffic_day.tch_request)"),
                formulas(kpi.getTimeAggregations()).toString());
    }

    /** The formula of a KPI of the unknown type that the tree's nodes carry reads back as it was set. */
    @Test
    void theFormulaOfAKpiOfUnknownTypeIsRead() throws Exception {
        KPIEditorAccess access = signIn("designer");
        KPINodeInfo kpi = place(new KPINodeInfo("Traffic/cell/gsm/tch_untyped", KPIEditorCommonConstants.UNKNOWN_NON_CHARACTERISTIC_KPI_TYPE));
        kpi.setMetaContexts((Hashtable) access.getBlankKPINodeInfo().getMetaContexts().clone());
        kpi.setFormula(new Formula("sum(cell_traffic_day.tch_request)"));
        assertEquals("sum(cell_traffic_day.tch_request)", kpi.getFormula().toString());
    }

    @Test
    void aUserWithoutTheDesignerCapabilityIsToldSo() throws Exception {
        KPIEditorAccess access = signIn("operator");
        MetricaAccessException refused = assertThrows(MetricaAccessException.class, () -> access.getTopLevelNodeInfo());
        assertEquals("The user may not use the Metrica KPI Designer", refused.getMessage());
        String designerName = access.getMessage("kpidesignergui_appName");
        assertEquals(refused.getMessage(),
                access.getMessage(access.getMessage("kpidesignergui_errorUserCannotViewGUI"), new String[] {designerName}));
    }

    /** The menus name their items; a tab title and the exit question are worded, not their message ids spelt out. */
    @Test
    void theDesignersMenusNameTheirItemsAndItsTabsAndExitQuestionAreWorded() throws Exception {
        TestDatabase.use();
        assertEquals(List.of("Create KPI", "Save", "Exit", "Help Topics", "About"), List.of(
                KPIEditorGUIConstants.FILE_CREATE_KPI_OPTION, KPIEditorGUIConstants.FILE_SAVE_MENU_OPTION,
                KPIEditorGUIConstants.FILE_MENU_EXIT_OPTION, KPIEditorGUIConstants.HELP_MENU_HELP_TOPICS_OPTION,
                KPIEditorGUIConstants.HELP_MENU_ABOUT_OPTION));
        Map<String, String> shown = Map.of("tablesColumnsTabTitle", KPIEditorGUIConstants.TABLES_COLUMNS_TAB_TITLE,
                "saveOnExitDialog", KPIEditorGUIConstants.CONFIRM_SAVE_ON_EXIT_DIALOG);
        shown.forEach((id, text) -> assertFalse(
                text.toLowerCase().contains(id.replaceAll("([a-z])([A-Z])", "$1 $2").toLowerCase()), text));
    }

    private static KPIEditorAccess signInWithPreviewTemplates() throws Exception {
        KPIEditorAccess access = signIn("designer");
        for (String template : new String[] {"no_scoping", "with_scoping", "with_grouping"})
            assertTrue(new CommandLineTool(new String[] {"-setReport", "-username", "admin", "-password", "admin",
                    "-xml", "etc/kpidesigner/preview-template-" + template + ".xml"}).processCommandLine());
        access.getTopLevelNodeInfo();
        return access;
    }

    private static ReportLibraryRequestHandler library() throws Exception {
        return ((ReportLibraryRequestHandlerHome) EJBHomeFactory.getFactory().lookup(
                "Metrica/ReportLibraryService/ReportLibraryRequestHandler", ReportLibraryRequestHandlerHome.class)).create();
    }

    @Test
    void previewCopiesTheTemplatesOfTheReportLibraryForTheKpi() throws Exception {
        KPIEditorAccess access = signInWithPreviewTemplates();
        String[] reports = access.previewKpi(place((KPINodeInfo) access.getFullKPIInfo("Traffic", "cell.gsm", "tch_request")), false);
        assertEquals(2, reports.length);
        String representation = library().getReport(new ReportDetailsImpl(reports[1], null)).getReportDefinitionResult().getRepresentationInfo();
        assertTrue(representation.contains("<component id=\"" + reports[1] + "_table\" style=\"table\">"), representation);
        assertTrue(representation.contains("<string>tch_request report</string>"), representation);
        assertTrue(representation.contains("object=\"period\"") && representation.contains("object=\"tch_request\""), representation);
    }

    /**
     * Preview of tch_request with an unsaved daily formula: the preview copy is found under the name that Preview saved it
     * with (group/object/name), and the KPI column of the preview report gives three times tch_request's daily rows; the
     * logout of the designer's Exit deletes the copy.
     */
    @Test
    void previewOfAnEditedKpiGivesTheRowsOfItsUnsavedFormulaAndExitDeletesTheCopy() throws Exception {
        KPIEditorAccess access = signInWithPreviewTemplates();
        KPINodeInfo kpi = place((KPINodeInfo) access.getFullKPIInfo("Traffic", "cell.gsm", "tch_request"));
        kpi.setCurrentMetaContextType("summary", MetaContextHandler.getMetaContextType("summary", "daily"));
        kpi.setFormula(new Formula("sum(cell_traffic_day.tch_request)*3"));
        String report = access.previewKpi(kpi, kpi.getNeedsSaving())[0];
        Matcher kpiPath = Pattern.compile("id=\"tch_request\">\\s*<meta-property type=\"meta-attribute\">([^<]+)<")
                .matcher(library().getReport(new ReportDetailsImpl(report, null)).getReportDefinitionResult().getParameterInfo());
        assertTrue(kpiPath.find());
        try (Connection connection = DriverManager.getConnection(TestDatabase.URL, "sa", ""); Statement statement = connection.createStatement()) {
            statement.execute("INSERT INTO cell_traffic_day VALUES ('C', TIMESTAMP '2026-12-02 00:00:00', 5)");
            try {
                Map<String, Integer> rows = dailyRows(statement, "cell.gsm.tch_request");
                rows.replaceAll((cell, value) -> value * 3);
                assertEquals(15, rows.get("C"));
                assertEquals(rows, dailyRows(statement, kpiPath.group(1)));
            } finally {
                statement.execute("DELETE FROM cell_traffic_day WHERE cell_name = 'C'");
            }
            access.logout();
            assertFalse(statement.executeQuery("SELECT 1 FROM ml_object WHERE object_desc = 'tch_request_preview'").next());
        }
    }

    /** Preview with unsaved edits saves a preview copy of the KPI; the designer's KPI keeps its name, so each Preview saves the same copy. */
    @Test
    void aPreviewOfUnsavedEditsLeavesTheDesignersKpiItsName() throws Exception {
        KPIEditorAccess access = signInWithPreviewTemplates();
        KPINodeInfo kpi = place((KPINodeInfo) access.getFullKPIInfo("Traffic", "cell.gsm", "tch_request"));
        kpi.setFormula(new Formula("sum(cell_traffic_day.tch_request)*3"));
        for (int preview = 0; preview < 2; preview++)
            access.previewKpi(kpi, true);
        assertEquals("tch_request", kpi.getName());
        List<String> copies = new ArrayList<>();
        try (Connection connection = DriverManager.getConnection(TestDatabase.URL, "sa", "");
             ResultSet rows = connection.createStatement().executeQuery("SELECT object_desc FROM ml_object WHERE object_desc LIKE 'tch_request_%'")) {
            while (rows.next())
                copies.add(rows.getString(1));
        }
        assertEquals(List.of("tch_request_preview"), copies);
    }

    /** Starts the designer once for the class, signed in as designer, and waits until it is ready. */
    private static void startDesigner() throws Exception {
        TestDatabase.use();
        if (KPIEditorGUIUtilities.getMainFrame() == null) {
            new Thread(() -> KPIEditorGUIMainLine.main(new String[0])).start();
            ReportDesignerWindows.login("designer", "designer");
        }
        ReportDesignerWindows.waitFor(() -> KPIEditorGUIUtilities.getMainFrame() != null
                && KPIEditorGUIUtilities.getMainFrame().isShowing() && !KPIEditorGUIUtilities.isBusy() ? true : null);
    }

    /**
     * Properties, from the user tree's menu, of a KPI whose editor is open for editing: a value edited and OK keep
     * every property, with the edit.
     */
    @Test
    void thePropertiesOfAKpiOpenForEditingKeepEveryPropertyOnOk() throws Exception {
        startDesigner();
        KPIExplorer tree = ReportDesignerWindows.waitFor(() -> {
            for (JTree t : ReportDesignerWindows.find(KPIEditorGUIUtilities.getMainFrame(), JTree.class))
                if (t.isShowing() && "kpidesignergui_userTree".equals(t.getName()))
                    return (KPIExplorer) t;
            return null;
        });
        TreePath path = ReportDesignerWindows.expand(tree, "Traffic", "cell", "gsm", "tch_request");
        GenericNode kpi = (GenericNode) path.getLastPathComponent();
        SwingUtilities.invokeAndWait(() -> tree.editKPINode(kpi, true));
        ReportDesignerWindows.waitFor(() -> !KPIEditorGUIUtilities.isBusy() && kpi.isInEditMode() ? true : null);
        List<String> expected = properties(kpi);
        int edited = expected.indexOf(expected.stream().filter(p -> !p.startsWith("metaattribute_type=")).findFirst().orElseThrow());
        expected.set(edited, expected.get(edited).substring(0, expected.get(edited).indexOf('=')) + "=edited");
        JDialog dialog = ReportDesignerWindows.opens(() -> {
            Rectangle row = tree.getPathBounds(path);
            tree.viewKPINodeProperties(new Point(row.x + 5, row.y + row.height / 2));
        });
        JTable table = ReportDesignerWindows.find(dialog, JTable.class).get(0);
        SwingUtilities.invokeAndWait(() -> {
            table.setValueAt("edited", edited, 1);
            ReportDesignerWindows.button(dialog, KPIEditorGUIConstants.OK_LABEL).doClick();
        });
        assertEquals(expected.stream().sorted().toList(), properties(kpi).stream().sorted().toList());
    }

    private static KPIExplorer userTree() throws Exception {
        return ReportDesignerWindows.waitFor(() -> {
            for (JTree t : ReportDesignerWindows.find(KPIEditorGUIUtilities.getMainFrame(), JTree.class))
                if (t.isShowing() && "kpidesignergui_userTree".equals(t.getName()))
                    return (KPIExplorer) t;
            return null;
        });
    }

    /** In the user tree, a KPI whose properties lack the vendor-defined name shows no tooltip, not another property's value. */
    @Test
    void aKpiWithoutTheVendorDefinedNameShowsNoTooltip() throws Exception {
        startDesigner();
        KPIExplorer tree = userTree();
        KPINodeInfo kpi = new KPINodeInfo("tch_plain");
        kpi.addKPIProperty(new KPIPropertyObject("natural_period", "3600", true));
        JComponent[] cell = new JComponent[1];
        SwingUtilities.invokeAndWait(() -> cell[0] = (JComponent) tree.getCellRenderer()
                .getTreeCellRendererComponent(tree, new GenericNode(kpi), false, false, true, 0, false));
        assertNull(cell[0].getToolTipText());
    }

    /** Preview Settings, Filter...: an element typed into the selected elements by its id alone shows a new blank row below it and is kept on OK, by its id. */
    @Test
    void aScopingElementTypedByItsIdAloneIsKeptOnOk() throws Exception {
        startDesigner();
        JDialog settings = ReportDesignerWindows.opens(PreviewKpiDialog::showPreviewDialog);
        JDialog scoping = ReportDesignerWindows.opens(() -> ReportDesignerWindows.button(settings, "Filter...").doClick());
        // the search results, then the selected elements, which end in a blank row
        JTable selected = ReportDesignerWindows.find(scoping, JTable.class).get(1);
        SwingUtilities.invokeAndWait(() -> selected.setValueAt("c1", selected.getRowCount() - 1, 1));
        // the table is told of the row added, so it grows to show the new blank row
        int[] height = new int[2];
        SwingUtilities.invokeAndWait(() -> {
            height[0] = selected.getRowCount() * selected.getRowHeight();
            height[1] = selected.getHeight();
            ReportDesignerWindows.button(scoping, KPIEditorGUIConstants.OK_LABEL).doClick();
        });
        assertEquals(height[0], height[1]);
        JTextField scopingField = ReportDesignerWindows.find(settings, JTextField.class).stream()
                .filter(field -> field.getClass().getEnclosingClass() == PreviewKpiDialog.class).findFirst().orElseThrow();
        String[] text = new String[1];
        // read once the Filter button's handler, which the closed search dialog lets go on, has ended
        SwingUtilities.invokeAndWait(() -> {
            text[0] = scopingField.getText();
            ReportDesignerWindows.button(settings, KPIEditorGUIConstants.CANCEL_LABEL).doClick();
        });
        assertEquals("c1", text[0]);
    }

    /**
     * The quick picks' Stored procedures expanded twice before the first load has ended: the registered procedure
     * replaces the placeholder, and no error reaches the event thread.
     */
    @Test
    void storedProceduresExpandedTwiceWhileLoadingAreListedWithoutError() throws Exception {
        startDesigner();
        try (Connection connection = DriverManager.getConnection(TestDatabase.URL, "sa", "");
             PreparedStatement statement = connection.prepareStatement("INSERT INTO spregistry_cfg_storedprocedure"
                     + " (sp_id, name, version, category, data_source, type) VALUES (0, ?, 1, ?, ?, 1)")) {
            statement.setString(1, "tch_share");
            statement.setString(2, "kpidesigner");
            statement.setString(3, "MetricaPerformance");
            statement.executeUpdate();
        }
        KPIExplorer tree = userTree();
        GenericNode kpi = (GenericNode) ReportDesignerWindows.expand(tree, "Traffic", "cell", "gsm", "tch_request").getLastPathComponent();
        SwingUtilities.invokeAndWait(() -> tree.editKPINode(kpi, true));
        TreePath placeholder = ReportDesignerWindows.waitFor(() -> {
            for (JTree t : ReportDesignerWindows.find(KPIEditorGUIUtilities.getMainFrame(), JTree.class)) {
                TreeModel model = t.getModel();
                for (int i = 0; i < model.getChildCount(model.getRoot()); i++)
                    if ("Stored procedures".equals(String.valueOf(model.getChild(model.getRoot(), i)))
                            && model.getChildCount(model.getChild(model.getRoot(), i)) == 0)
                        return new TreePath(new Object[] {model.getRoot(), model.getChild(model.getRoot(), i)});
            }
            return null;
        });
        JTree functions = ReportDesignerWindows.find(KPIEditorGUIUtilities.getMainFrame(), JTree.class).stream()
                .filter(t -> t.getModel().getRoot() == placeholder.getPathComponent(0)).findFirst().orElseThrow();
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> errors.add(error));
        try {
            SwingUtilities.invokeAndWait(() -> {
                functions.expandPath(placeholder);
                functions.expandPath(placeholder);
            });
            List<String> procedures = ReportDesignerWindows.waitFor(() -> {
                TreeModel model = functions.getModel();
                Object last = model.getChild(model.getRoot(), model.getChildCount(model.getRoot()) - 1);
                List<String> listed = new ArrayList<>();
                for (int i = 0; i < model.getChildCount(last); i++)
                    listed.add(String.valueOf(model.getChild(last, i)));
                return listed.isEmpty() ? null : listed;
            });
            assertEquals(List.of("tch_share()"), procedures);
            // every load has handed its result to the event thread, which has dealt with it
            ReportDesignerWindows.waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                    .noneMatch(t -> KPIEditorGUIConstants.GET_STORED_PROCEDURES_ACTION.equals(t.getName())) ? true : null);
            SwingUtilities.invokeAndWait(() -> { });
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals(List.of(), errors);
    }

    /** The KPI's properties as name=value, in the order the KPI holds them. */
    private static List<String> properties(GenericNode kpi) {
        List<String> properties = new ArrayList<>();
        for (Object property : ((KPINodeInfo) kpi.getUserObject()).getKPIProperties())
            properties.add(((KPIPropertyObject) property).getKPIPropertyName() + "=" + ((KPIPropertyObject) property).getKPIPropertyValue());
        return properties;
    }

    /** A dialog that an action opens when it ends (Preview Settings, Expressions) takes the keys typed into it. */
    @Test
    void aDialogOpenedWhenAnActionEndsTakesKeys() throws Exception {
        startDesigner();
        JTextField field = new JTextField();
        AtomicBoolean closed = new AtomicBoolean();
        new SwingWorker("Initialize preview dialog") {
            public Object construct() {
                return null;
            }

            public void finished() {
                JDialog dialog = new JDialog(KPIEditorGUIUtilities.getMainFrame(), true);
                dialog.add(field);
                SwingUtilities.invokeLater(() -> {
                    field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'x'));
                    dialog.dispose();
                    closed.set(true);
                });
                dialog.setVisible(true);
            }
        }.start();
        // read once the dialog has taken the key and closed
        assertEquals("x", ReportDesignerWindows.waitFor(() -> closed.get() ? field.getText() : null));
    }
}
