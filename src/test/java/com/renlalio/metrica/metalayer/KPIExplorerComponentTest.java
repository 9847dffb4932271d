package com.renlalio.metrica.metalayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.junit.jupiter.api.Test;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.KPIExplorer;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntityCondition;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ExtendedTree;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.ServiceManagerHome;
import com.renlalio.metrica.security.sessionmanager.SessionManagerInterface;

/** The KPI explorer component (as the report designer embeds it) shows the KPI groups of the meta layer and opens them. */
class KPIExplorerComponentTest {
    private static JTree groupTree(Container root) {
        for (Component c : root.getComponents()) {
            if (c instanceof JTree && "KPIExplorer_group_tree".equals(c.getName()))
                return (JTree) c;
            if (c instanceof Container && groupTree((Container) c) != null)
                return groupTree((Container) c);
        }
        return null;
    }

    private static List<String> rows(JTree tree) throws Exception {
        List<String> rows = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < tree.getRowCount(); i++)
                rows.add(String.valueOf(tree.getPathForRow(i).getLastPathComponent()));
        });
        return rows;
    }

    private static List<String> rowsWhenThere(JTree tree, int count) throws Exception {
        for (int i = 0; i < 100 && rows(tree).size() < count; i++)
            Thread.sleep(100);
        return rows(tree);
    }

    /** The session manager that the report designer hands its components, holding designer's session. */
    static SessionManagerInterface designerSessionManager() throws Exception {
        ApplicationSession session = ((ServiceManagerHome) EJBHomeFactory.getFactory()
                .lookup("metrica/security/service/servicemanager", ServiceManagerHome.class)).create()
                .login("designer", "designer", "Report Designer");
        return new SessionManagerInterface() {
            public ApplicationSession getSession() {
                return session;
            }

            public boolean isSessionValid() {
                return true;
            }
        };
    }

    /** A frame holding the KPI explorer of a designer's session on the test database, packed and not shown. */
    static JFrame explorerFrame() throws Exception {
        TestDatabase.use();
        SessionManagerInterface sessionManager = designerSessionManager();
        JFrame frame = new JFrame();
        SwingUtilities.invokeAndWait(() -> {
            frame.add(new KPIExplorer(sessionManager, null, "com.renlalio.metrica.reportdesigner.access", true, false,
                    new String[] {"performance", "characteristic"}));
            frame.pack();
        });
        return frame;
    }

    @Test
    void theGroupViewOpensDownToTheKpis() throws Exception {
        JFrame frame = explorerFrame();
        SwingUtilities.invokeAndWait(() -> frame.setVisible(true));
        try {
            JTree tree = groupTree(frame.getContentPane());
            assertTrue(rowsWhenThere(tree, 1).contains("Traffic"));
            SwingUtilities.invokeAndWait(() -> tree.expandRow(0));
            assertEquals(List.of("Traffic", "cell"), rowsWhenThere(tree, 2));
            SwingUtilities.invokeAndWait(() -> tree.expandRow(1));
            assertEquals("gsm", rowsWhenThere(tree, 3).get(2));
            SwingUtilities.invokeAndWait(() -> tree.expandRow(2));
            assertEquals(List.of("Traffic", "cell", "gsm", "cell_name", "tch_request"), rowsWhenThere(tree, 5));
        } finally {
            SwingUtilities.invokeAndWait(frame::dispose);
        }
    }

    /** A search of a group tree of many nodes that match nothing ends without a result. */
    @Test
    void aSearchOfABigTreeWithoutAMatchEnds() throws Exception {
        JFrame frame = explorerFrame();
        try {
            ExtendedTree tree = (ExtendedTree) groupTree(frame.getContentPane());
            assertTrue(rowsWhenThere(tree, 1).contains("Traffic"));
            // the explorers share the group tree's model: the nodes go under one of their own, taken away at the end
            DefaultMutableTreeNode many = new DefaultMutableTreeNode("many");
            for (int i = 0; i < 50000; i++)
                many.add(new DefaultMutableTreeNode("node " + i, false));
            DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
            SwingUtilities.invokeAndWait(() -> model.insertNodeInto(many, (DefaultMutableTreeNode) model.getRoot(), 0));
            try {
                assertNull(tree.search(new MetaEntityCondition("nothing*", 1)));
            } finally {
                SwingUtilities.invokeAndWait(() -> model.removeNodeFromParent(many));
            }
        } finally {
            SwingUtilities.invokeAndWait(frame::dispose);
        }
    }
}
