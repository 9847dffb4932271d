package com.renlalio.metrica.metalayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessHome;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo;
import com.renlalio.metrica.security.access.MetricaAccessException;

/** The KPI designer's access bean signs the user in and shows the meta layer through the KPI editor service. */
class KPIEditorAccessTest {
    private static KPIEditorAccess access() throws Exception {
        return ((KPIEditorAccessHome) EJBHomeFactory.getFactory().lookup(
                "metrica/metalayer/metaservicemanager/persistence/KPIEditorAccess", KPIEditorAccessHome.class)).create();
    }

    @Test
    void theDesignerSeesTheMetaLayer() throws Exception {
        TestDatabase.use();
        KPIEditorAccess access = access();
        access.login("designer", "designer");
        assertTrue(access.validateUser(null));

        List<String> names = new ArrayList<>();
        for (Object node : access.getTopLevelObjects())
            names.add(((GenericNodeInfo) node).getName());
        assertEquals(List.of("cell"), names);
        assertEquals(1, access.getNextLevelObjectInfo("cell").size());
        // every KPI that a level lists must belong to a group: the characteristic cell_name too
        List<String> kpis = new ArrayList<>();
        for (Object node : access.getNextLevelObjectInfo("cell.gsm"))
            kpis.add(((GenericNodeInfo) node).getName());
        assertTrue(kpis.containsAll(List.of("tch_request", "cell_name")), kpis.toString());

        KPIEditorAccess other = access();
        other.login("operator", "operator");
        assertThrows(MetricaAccessException.class, () -> other.getTopLevelObjects());
    }

    @Test
    void savingAGroupMakesTheNextVersionOfTheSuperView() throws Exception {
        TestDatabase.use();
        KPIEditorAccess access = access();
        access.login("designer", "designer");
        access.updateKPIsAndGroups(List.of("Planning"), List.of(), Map.of(), List.of(), List.of(), List.of(), List.of());

        List<String> groups = new ArrayList<>();
        for (Object node : access.getTopLevelNodeInfo())
            groups.add(((GenericNodeInfo) node).getName());
        assertTrue(groups.containsAll(List.of("Planning", "Traffic")), groups.toString());
    }

    /** A KPI property's value with a bracket left open is offered, shown up to the bracket. */
    @Test
    void aPropertyValueWithABracketLeftOpenIsOffered() throws Exception {
        TestDatabase.use();
        KPIEditorAccess access = access();
        access.login("designer", "designer");
        com.renlalio.metrica.cs.propertyservice.common.Property period =
                PropertyManager.getProperty("com.renlalio.metrica.metalayer.metaservicemanager.propertyvalues", "natural_period");
        period.setValue("3600 (seconds");
        PropertyManager.updateProperty(period);
        try {
            assertEquals("[3600 ()]", assertTimeoutPreemptively(Duration.ofSeconds(30),
                    () -> access.getAllProperties().get("natural_period").toString()));
        } finally {
            period.setValue("3600");
            PropertyManager.updateProperty(period);
        }
    }
}
