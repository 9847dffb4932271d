package com.renlalio.metrica.metalayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service.KpiExplorerComponentService;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service.KpiExplorerComponentServiceHome;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.MLEditorComponentUtilsConstants;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.ServiceManagerHome;

/** The KPI explorer service shows the meta layer of the database: object view, KPI details, group view. */
class KpiExplorerComponentServiceTest {
    private static List<String> names(Set<?> entities) {
        List<String> names = new ArrayList<>();
        for (Object entity : entities)
            names.add(((MetaEntity) entity).getDisplayNameWithPath());
        return names;
    }

    @Test
    void theExplorerWalksTheMetaLayer() throws Exception {
        TestDatabase.use();
        ApplicationSession session = ((ServiceManagerHome) EJBHomeFactory.getFactory()
                .lookup("metrica/security/service/servicemanager", ServiceManagerHome.class)).create()
                .login("operator", "operator", "KPI Explorer Component");
        KpiExplorerComponentService service = ((KpiExplorerComponentServiceHome) EJBHomeFactory.getFactory().lookup(
                "metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/server/service/KPIExplorerComponentService",
                KpiExplorerComponentServiceHome.class)).create(MLEditorComponentUtilsConstants.DEFAULT_LOG_CONTEXT);
        service.setApplicationSession(session);
        String[] types = {"performance"};

        assertEquals(List.of("cell"), names(service.getTopLevelObjectView()));
        assertEquals(List.of("cell.gsm"), names(service.getNextLevelObjectView("cell", types)));
        assertEquals(List.of("cell.gsm.tch_request"), names(service.getNextLevelObjectView("cell.gsm", types)));
        assertEquals(2, names(service.getNextLevelObjectView("cell.gsm", new String[] {"performance", "characteristic"})).size());

        KPIImpl kpi = service.populateOnDemandInfo(-1, "cell.gsm.tch_request");
        assertEquals("accum", kpi.getProperties().get("type"));
        assertEquals(2, kpi.getExpressions().size());
        assertThrows(EntityNotFoundException.class, () -> service.populateOnDemandInfo(-1, "cell.gsm.nothing"));

        assertEquals(List.of("Traffic"), names(service.getTopLevelGroupView()));
        assertEquals(List.of("Traffic.cell"), names(service.getNextLevelGroupView(1, "", types)));
        assertEquals(List.of("Traffic.cell.gsm"), names(service.getNextLevelGroupView(1, "cell", types)));
        // a group given by name (ID -1): no node path is the group's own level, and a search descends into its objects
        assertEquals(List.of("Traffic.cell"), names(service.getNextLevelGroupView("Traffic", null, types)));
        assertEquals("Traffic.cell.gsm", service.searchGroupTree(-1, "Traffic", "", types, 3, "gsm").getMatchingEntity().getDisplayNameWithPath());
        // Contexts > Show Mapping asks for the table and column of the item cell_traffic_raw.tch_request.
        List<String> mapping = new ArrayList<>();
        for (Object pair : (List<?>) service.getLoadmapInfo("cell_traffic_raw", "tch_request").get("cm1"))
            mapping.add(String.join("=", (String[]) pair));
        assertEquals(List.of("Expression=tch_req", "Validation rule=tch_req >= 0", "Default value=0", "Active=true"),
                mapping.subList(0, 4));
    }
}
