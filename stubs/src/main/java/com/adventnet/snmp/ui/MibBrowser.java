// Stand-in for the SNMP library's MIB browser bean com.adventnet.snmp.ui.MibBrowser (not served):
// a panel with a menu bar (File > Load MIB..., Help), a tool bar, the tree of the MIB modules loaded
// into its MibOperations (the MIB stand-in) and the details of the selected node.
package com.adventnet.snmp.ui;

import com.adventnet.snmp.mibs.MibModule;
import com.adventnet.snmp.mibs.MibNode;
import com.adventnet.snmp.mibs.MibOperations;

import java.awt.BorderLayout;
import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class MibBrowser extends JPanel {

    /** The bean's tool bar: buttons with an icon, a tool tip and their text as action command. */
    public static class ToolBar extends JToolBar {
        public JButton addButton(String command, Icon icon, String toolTip) {
            JButton b = icon != null ? new JButton(icon) : new JButton(command);
            b.setActionCommand(command);
            b.setToolTipText(toolTip);
            add(b);
            return b;
        }
    }

    private final MibOperations mibOperations = new MibOperations();
    private final JMenuBar menuBar = new JMenuBar();
    private final ToolBar toolBar = new ToolBar();
    private final DefaultMutableTreeNode root = new DefaultMutableTreeNode("MIBs");
    private final DefaultTreeModel treeModel = new DefaultTreeModel(root);
    private final JTree tree = new JTree(treeModel);
    private final JTextArea details = new JTextArea(6, 40);
    private boolean loadFromCompiledMibs = true;
    private URL helpURL;

    public MibBrowser() {
        setLayout(new BorderLayout());
        JMenu file = new JMenu("File");
        JMenuItem load = new JMenuItem("Load MIB...");
        load.addActionListener(e -> chooseAndLoad());
        file.add(load);
        menuBar.add(file);
        JMenu help = new JMenu("Help");
        JMenuItem contents = new JMenuItem("Contents");
        contents.addActionListener(e -> showHelp());
        help.add(contents);
        menuBar.add(help);
        menuBar.setVisible(false);
        toolBar.addButton("Load MIB", null, "Load a MIB file").addActionListener(e -> chooseAndLoad());

        JPanel top = new JPanel(new BorderLayout());
        top.add(menuBar, BorderLayout.NORTH);
        top.add(toolBar, BorderLayout.SOUTH);
        add(top, BorderLayout.NORTH);
        details.setEditable(false);
        tree.addTreeSelectionListener(e -> showNode());
        JScrollPane treePane = new JScrollPane(tree);
        treePane.setPreferredSize(new java.awt.Dimension(400, 300));
        add(new JSplitPane(JSplitPane.VERTICAL_SPLIT, treePane, new JScrollPane(details)), BorderLayout.CENTER);
    }

    public JMenuBar getMenuBar() {
        return menuBar;
    }

    public void setMenuBarVisible(boolean visible) {
        menuBar.setVisible(visible);
    }

    public ToolBar getToolBar() {
        return toolBar;
    }

    /** Compiled MIB files are not read by this stand-in: only MIB source files are loaded. */
    public void setLoadFromCompiledMibs(boolean compiled) {
        loadFromCompiledMibs = compiled;
    }

    public void setHelpURL(URL url) {
        helpURL = url;
    }

    public MibOperations getMibOperations() {
        return mibOperations;
    }

    private void loadMib(String fileName) throws Exception {
        mibOperations.loadMibModule(fileName);
        refresh();
    }

    public void unloadMib(String name) {
        mibOperations.unloadMibModule(name);
        refresh();
    }

    private void chooseAndLoad() {
        JFileChooser chooser = new JFileChooser(new File("."));
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            try {
                loadMib(chooser.getSelectedFile().getPath());
            } catch (Exception e) {
                JOptionPane.showMessageDialog(this, "Cannot load " + chooser.getSelectedFile() + ": " + e.getMessage(),
                        "Load MIB", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /** Rebuilds the tree: one branch per loaded module, with its nodes below. */
    private void refresh() {
        root.removeAllChildren();
        for (Enumeration en = mibOperations.getMibModules(); en.hasMoreElements();) {
            MibModule m = (MibModule) en.nextElement();
            DefaultMutableTreeNode moduleNode = new DefaultMutableTreeNode(m.getName());
            if (m.getRootNode() != null)
                moduleNode.add(branch(m.getRootNode()));
            root.add(moduleNode);
        }
        treeModel.reload();
    }

    private DefaultMutableTreeNode branch(MibNode node) {
        DefaultMutableTreeNode t = new DefaultMutableTreeNode(node);
        Vector children = node.getChildList();
        if (children != null)
            for (int i = 0; i < children.size(); i++)
                t.add(branch((MibNode) children.elementAt(i)));
        return t;
    }

    private void showNode() {
        DefaultMutableTreeNode t = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
        if (t == null || !(t.getUserObject() instanceof MibNode)) {
            details.setText("");
            return;
        }
        MibNode n = (MibNode) t.getUserObject();
        details.setText("Name: " + n.getLabel() + "\nOID: " + n.getNumberedOIDString() + "\nModule: " + n.getModuleName()
                + (n.getSyntax() != null ? "\nSyntax: " + n.getSyntax().getName() : "")
                + (n.getDescription() != null ? "\nDescription: " + n.getDescription() : ""));
        details.setCaretPosition(0);
    }

    private void showHelp() {
        if (helpURL == null) {
            JOptionPane.showMessageDialog(this, "No help is set.", "Help", JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        try {
            JFrame f = new JFrame("Help");
            f.getContentPane().add(new JScrollPane(new JEditorPane(helpURL)));
            f.setSize(600, 400);
            f.setVisible(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Help", JOptionPane.ERROR_MESSAGE);
        }
    }
}
