package com.renlalio.metrica.reportdesigner.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Window;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;

import org.junit.jupiter.api.Test;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.HelpUtils;

/** -counterbrowsermode: after the sign-in the KPI browser shows the KPI groups of the meta layer, its help on the help host. */
class ReportDesignerKpiBrowserTest {

    @Test
    void opensTheKpiBrowserOnTheMetaLayer() throws Exception {
        TestDatabase.use();
        ReportDesignerWindows.start("-counterbrowsermode");
        ReportDesignerWindows.login("designer", "designer");
        Window frame = ReportDesignerWindows.window("Metrica KPI Browser");
        String group = ReportDesignerWindows.waitFor(() -> {
            for (JTree tree : ReportDesignerWindows.find(frame, JTree.class)) {
                TreeModel model = tree.getModel();
                if (model.getChildCount(model.getRoot()) > 0)
                    return String.valueOf(model.getChild(model.getRoot(), 0));
            }
            return null;
        });
        assertEquals("Traffic", group);
        // its help pages are on the host of the meta layer's setting metalayer_DomainName
        assertEquals("http://127.0.0.1:8081/metrica_pm_help/help/en_GB//global/kpi_browser/kpi_browser.htm",
            HelpUtils.getHelpUrlForFile("global/kpi_browser/kpi_browser.htm"));
    }
}
