package com.renlalio.metrica.reportdesigner.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.HelpUtils;

/**
 * -counterbrowsermode: after the sign-in the KPI browser shows the KPI groups of the meta layer, its help on the help
 * host; a KPI double-clicked in the tree is added to the browser's KPIs, and the window is live again.
 */
class ReportDesignerKpiBrowserTest {

    @Test
    void opensTheKpiBrowserOnTheMetaLayer() throws Exception {
        TestDatabase.use();
        ReportDesignerWindows.start("-counterbrowsermode");
        ReportDesignerWindows.login("designer", "designer");
        Window frame = ReportDesignerWindows.window("Metrica KPI Browser");
        JTree tree = ReportDesignerWindows.waitFor(() -> {
            for (JTree t : ReportDesignerWindows.find(frame, JTree.class)) {
                TreeModel model = t.getModel();
                if (model.getChildCount(model.getRoot()) > 0)
                    return t;
            }
            return null;
        });
        TreeModel model = tree.getModel();
        assertEquals("Traffic", String.valueOf(model.getChild(model.getRoot(), 0)));
        // its help pages are on the host of the meta layer's setting metalayer_DomainName
        assertEquals("http://127.0.0.1:8081/metrica_pm_help/help/en_GB//global/kpi_browser/kpi_browser.htm",
            HelpUtils.getHelpUrlForFile("global/kpi_browser/kpi_browser.htm"));

        // Traffic > cell > gsm > tch_request, each level loaded as it is expanded
        TreePath path = new TreePath(model.getRoot());
        for (String name : new String[] {"Traffic", "cell", "gsm", "tch_request"}) {
            TreePath parent = path;
            SwingUtilities.invokeAndWait(() -> tree.expandPath(parent));
            path = ReportDesignerWindows.waitFor(() -> {
                Object node = parent.getLastPathComponent();
                for (int i = 0; i < model.getChildCount(node); i++)
                    if (name.equals(String.valueOf(model.getChild(node, i))))
                        return parent.pathByAddingChild(model.getChild(node, i));
                return null;
            });
        }
        TreePath kpi = path;
        SwingUtilities.invokeAndWait(() -> {
            Rectangle row = tree.getPathBounds(kpi);
            tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                    row.x + 5, row.y + row.height / 2, 2, false, MouseEvent.BUTTON1));
        });
        // the KPI is listed and the busy glass pane is gone (the report's validity warning answered)
        ReportDesignerWindows.waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing())
                    for (AbstractButton b : ReportDesignerWindows.find((JDialog) w, AbstractButton.class))
                        if ("OK".equals(b.getText()))
                            SwingUtilities.invokeLater(b::doClick);
            if (MainFrame.getInstance().getRootPane().getGlassPane().isVisible())
                return null;
            for (JList list : ReportDesignerWindows.find(frame, JList.class))
                for (int i = 0; i < list.getModel().getSize(); i++)
                    if (list.getModel().getElementAt(i) instanceof ConfigurationItem
                            && ((ConfigurationItem) list.getModel().getElementAt(i)).getName().startsWith("tch_request"))
                        return true;
            return null;
        });
    }
}
