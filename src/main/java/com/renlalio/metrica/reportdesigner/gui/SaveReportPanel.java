/*
 * Lets the user pick a layer in a copy of the main frame's layer tree and type a name under which
 * a report definition is saved. The panel builds its own LayerTree over the main tree's model,
 * reopens the paths that are open there, and mirrors later expansions and collapses back to the
 * main tree. A custom selection model refuses some node kinds and read-only nodes. A mouse
 * listener lets a press on an already selected layer clear the selection. Callers read the result
 * through getFullName, getName and getType once the user is done.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.access.LayerData;
import com.renlalio.metrica.reportdesigner.access.ReportDefinitionDetails;
import com.renlalio.metrica.reportdesigner.access.TransferableData;
import com.renlalio.metrica.reportdesigner.gui.util.SpecificTreeCellRenderer;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

public class SaveReportPanel extends JPanel
{
    /**
     * Initial size in pixels, applied by the constructor after the components are built.
     */
    private static final int DEFAULT_FRAME_WIDTH = 700;
    private static final int DEFAULT_FRAME_HEIGHT = 600;

    /**
     * Uses the main tree's model, so it holds the same node objects; paths and read-only checks
     * taken from the main tree therefore apply to it.
     */
    private LayerTree reportTree;

    private int selectedOption = -1;


    private JLabel layerBox = null;
    private JTextField nameBox = new JTextField();
    private JComboBox typeComboBox = new JComboBox();

    private Dialog owner;

    public SaveReportPanel(final Dialog owner)
    {
        this.owner = owner;
        populateDialog();
        setSize(DEFAULT_FRAME_WIDTH, DEFAULT_FRAME_HEIGHT);
    }


    /**
     * Returns null when nothing is selected; otherwise joins the selected node's fully qualified
     * name, a dot and the typed text, so a node qualified as A.B with text r1 gives A.B.r1.
     */
    public String getFullName()
    {
        if (null == reportTree.getSelectionPath())
            return null;

        DefaultMutableTreeNode node = (DefaultMutableTreeNode) reportTree.getSelectionPath().getLastPathComponent();
        return new StringBuffer()
                .append(reportTree.getFullyQualifiedName(node))
                .append(".")
                .append(nameBox.getText())
                .toString();
    }


    /**
     * Returns the raw field text, which may still end with the warning message appended by
     * setWarningOnName.
     */
    public String getName()
    {
        return nameBox.getText();
    }


    public int getSelectedOption()
    {
        return selectedOption;
    }


    /**
     * JComboBox selects the first item added, and populateDialog adds one, so a selected item
     * exists once the panel is built.
     */
    public String getType()
    {
        return typeComboBox.getSelectedItem().toString();
    }


    /**
     * With true, appends the translated name-exists message to the current text and turns it red;
     * with false, only the colour goes back to black and the text is left as it is.
     */
    public void setWarningOnName(boolean shouldBeOnWarning)
    {
        if (shouldBeOnWarning)
        {
            nameBox.setText(new StringBuffer()
                    .append(nameBox.getText())
                    .append(TranslatorHelper.getMessage("reportdesigner_msg_name_exists"))
                    .toString());
            nameBox.setForeground(Color.red);
        }
        else
        {
            nameBox.setForeground(Color.black);
        }
    }

    /**
     * The open paths are read from the main tree before the copy is built, so the copy can open
     * the same nodes; this works only because both trees share one DefaultTreeModel instance and
     * so the same node objects.
     */
    private void populateDialog()
    {
        TreePath topTreePath = new TreePath(MainFrame.getInstance()
                                            .getLayerTree()
                                            .getRootNode());
        Enumeration enumeration =MainFrame.getInstance()
                                            .getLayerTree()
                                            .getExpandedDescendants(topTreePath);

        reportTree = new LayerTree((DefaultTreeModel) MainFrame.getInstance()
                                   .getLayerTree()
                                   .getModel(),
                                   false);
        UtilFactory.nameComponent(reportTree,
                                  new StringBuffer()
                                  .append(getClass().getName())
                                  .append("_LayerTree_")
                                  .append("reportTree")
                                  .toString());

        // getExpandedDescendants returns null when the root path is not expanded, hence the null
        // check; makeVisible also opens each path's ancestors.
        while (enumeration != null && enumeration.hasMoreElements())
        {
            TreePath treePath = (TreePath) enumeration.nextElement();
            reportTree.expandPath(treePath);
            reportTree.makeVisible(treePath);
        }

        JLabel author = new JLabel(TranslatorHelper.getMessage("reportdesigner_savedefinition_author"));
        JLabel tree = new JLabel(TranslatorHelper.getMessage("reportdesigner_savedefinition_tree"));
        JLabel docType = new JLabel(TranslatorHelper.getMessage("reportdesigner_dpd_deftype"));

        reportTree.setEditable(false);
        reportTree.setCellRenderer(
            	SpecificTreeCellRenderer.getSaveLayerTreeRenderer());
        // Replaces the default model so that only allowed nodes can become selected; see
        // SaveTreeSelectionModel.
        reportTree.setSelectionModel(
                    new SaveTreeSelectionModel(this));
        reportTree.addMouseListener(
        		new SaveTreeMouseListener(this));
        reportTree.addTreeExpansionListener(
                    new SaveTreeExpansionListener());

		nameBox.setPreferredSize(new Dimension(200, 20));
		nameBox.addKeyListener(
        		new SaveReportKeyListener());
		nameBox.setName(new StringBuffer()
		                 .append(getClass().getName())
		                 .append("_JTextField_")
		                 .append("nameBox")
		                 .toString());

		typeComboBox.setPreferredSize(new Dimension(200, 20));
		typeComboBox.setName(new StringBuffer()
		                      .append(getClass().getName())
		                      .append("_JComboBox_")
		                      .append("typeComboBox")
		                      .toString());

        // The only type offered, and it is what getType returns.
        typeComboBox.addItem("ondemand");

        // One constraints object is reused for every cell. GridBagLayout copies the constraints on
        // add, so changing fields or the shared Insets afterwards does not affect components
        // already added.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        JPanel innerPanel = this;

        innerPanel.setLayout(new GridBagLayout());

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;

        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(6, 6, 2, 6);
        // Row 0: tree caption, top-left, with no stretch.
        innerPanel.add(tree, gridBagConstraints);

        // Row 1: the scrolled tree spans the rest of the row and, with non-zero weights and BOTH
        // fill, takes the spare space; the gridwidth of 3 is overwritten by REMAINDER below.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // Changes the shared Insets object, so this cell and every later one get a bottom gap of 6
        // until it is changed again.
        gridBagConstraints.insets.bottom = 6;
        
        
        JScrollPane tree_scrollpane=new JScrollPane(reportTree);
        UtilFactory.nameComponent(tree_scrollpane,"JScrollPane_scrollPane");
        innerPanel.add(tree_scrollpane, gridBagConstraints);

        // Row 2: an unstretched caption in column 0, then the name field over two columns,
        // stretched horizontally with a bottom gap of 12.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 1;

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridwidth = 1;
        innerPanel.add(author, gridBagConstraints);

        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;

        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets.bottom = 12;
        innerPanel.add(nameBox, gridBagConstraints);

    }




    /**
     * Selection model that allows a single path and only to nodes that are valid save targets.
     */
    private static class SaveTreeSelectionModel
    extends DefaultTreeSelectionModel
    {
        private final SaveReportPanel reportPanel;

        private SaveTreeSelectionModel(SaveReportPanel reportPanel)
        {
            this.reportPanel = reportPanel;
        }

        /**
         * Reports single selection whatever mode is set on the model.
         */
        public int getSelectionMode()
        {
            return (SINGLE_TREE_SELECTION);
        }

        /**
         * Ignores the request and keeps the old selection for a null path, for nodes holding a
         * String or ReportDefinitionDetails, for LayerData of type TECH_PACK or whose data
         * supports the ROOT flavour, and for nodes the main frame's tree marks read-only; only
         * other paths reach the default selection logic.
         */
        public void setSelectionPath(TreePath selectionPath)
        {
            LayerTree tempTree = MainFrame.getInstance().getLayerTree();
            if (null != selectionPath)
            {
                DefaultMutableTreeNode node
                = (DefaultMutableTreeNode) selectionPath.getLastPathComponent();
                if (node.getUserObject() instanceof String) return;
                if (node.getUserObject() instanceof ReportDefinitionDetails) return;
                if (node.getUserObject() instanceof LayerData)
                {
                    if (((LayerData)node.getUserObject()).getType().equals(LayerData.TECH_PACK))
                        return;
                    if (node.getUserObject() instanceof Transferable
                    && ((TransferableData)node.getUserObject()).isDataFlavorSupported(LayerTree.TreeDataFlavour.ROOT))
                        return;
                }
                if (tempTree.isReadOnly(node))
                    return;
                super.setSelectionPath(selectionPath);
            }
        }
    }


    /**
     * Opens and closes the same paths in the main frame's tree as the user does in this one.
     */
    private class SaveTreeExpansionListener
    implements TreeExpansionListener
    {
        /**
         * Clears the selection first when the collapsed path contains it (isDescendant is also
         * true for the path itself), so no hidden node stays selected.
         */
        public void treeCollapsed(TreeExpansionEvent e)
        {
            TreePath path = e.getPath();
            TreePath slectedPath = reportTree.getSelectionPath();
            if (slectedPath != null && path.isDescendant(slectedPath))
                reportTree.clearSelection();
            MainFrame.getInstance().getLayerTree()
            .collapsePath(path);
        }

        public void treeExpanded(TreeExpansionEvent e)
        {
            TreePath path = e.getPath();
            MainFrame.getInstance().getLayerTree()
            .expandPath(path);
        }
    }

    /**
     * Lets a press on the layer that is already selected deselect it; REPORT layers and other node
     * kinds are left to normal handling.
     */
    private static class SaveTreeMouseListener
    extends MouseAdapter
    {
        private final SaveReportPanel reportPanel;

        private SaveTreeMouseListener(SaveReportPanel reportPanel)
        {
            this.reportPanel = reportPanel;
        }

        public void mousePressed(MouseEvent e)
        {
            JTree tree = (JTree) e.getSource();
            // The row is -1 when the press misses every row, and selPath is then null, so the row
            // check guards the cast below.
            int selRow = tree.getRowForLocation(e.getX(), e.getY());
            TreePath selPath = tree.getPathForLocation(e.getX(), e.getY());

            if (selRow != -1)
            {
                DefaultMutableTreeNode node
                = (DefaultMutableTreeNode) selPath.getLastPathComponent();
                if (node.getUserObject() instanceof LayerData
                && !((LayerData)node.getUserObject()).getType().equals(LayerData.REPORT))
                {
                    if (tree.getSelectionPath() != null
                    && tree.getSelectionPath().equals(selPath))
                        tree.removeSelectionPath(selPath);
                }
            }
        }
    }
}
