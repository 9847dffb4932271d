package com.renlalio.metrica.reportdesigner.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Window;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.HelpUtils;

/**
 * -counterbrowsermode: after the sign-in the KPI browser shows the KPI groups of the meta layer, its help on the help
 * host; a KPI double-clicked in the tree is added to the browser's KPIs with no warning, and the window is live again,
 * its labels translated.
 */
class ReportDesignerKpiBrowserTest {

    @Test
    void opensTheKpiBrowserOnTheMetaLayer() throws Exception {
        TestDatabase.use();
        ReportDesignerWindows.start("-counterbrowsermode");
        ReportDesignerWindows.login("designer", "designer");
        Window frame = ReportDesignerWindows.window("Metrica KPI Browser");
        // Traffic > cell > gsm > tch_request, each level loaded as it is expanded
        ReportDesignerWindows.addKpi(frame, "Traffic", "cell", "gsm", "tch_request");
        // its help pages are on the host of the meta layer's setting metalayer_DomainName
        assertEquals("http://127.0.0.1:8081/metrica_pm_help/help/en_GB//global/kpi_browser/kpi_browser.htm",
            HelpUtils.getHelpUrlForFile("global/kpi_browser/kpi_browser.htm"));
        // a KPI without time aggregations takes none: no reportdesigner_kpi_invalid_kpis warning
        ReportDesignerWindows.awaitListed(frame, "tch_request");
        // its panels (selected KPIs, aggregations, parameters, report options) show texts, not message ids
        assertEquals(List.of(), ReportDesignerWindows.rawKeys(frame));
    }
}
