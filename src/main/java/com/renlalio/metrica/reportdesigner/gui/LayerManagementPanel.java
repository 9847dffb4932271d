/*
 * Builds the layer management panel: the application-wide layer tree from MainFrame sits in a
 * scroll pane on the left, and column 1 holds the button groups for layers, levels and report
 * definitions. The constructor first lays out the components through jbInit, then wires the shared
 * tree and attaches an action object to each button, passing each one the same dialog, status
 * label, scroll pane, selection listener and mouse listener. After that, valueChanged runs on
 * every tree selection change and enables only the buttons that fit the selected node's kind and
 * read-only state. Each button click also runs a handler from jbInit that disables every button
 * until the next selection event. removeTreeListeners takes the panel's listeners off the shared
 * tree again.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.access.LayerData;
import com.renlalio.metrica.reportdesigner.access.ReportDefinitionDetails;
import com.renlalio.metrica.reportdesigner.access.TransferableData;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.menu.DeleteLayerAction;
import com.renlalio.metrica.reportdesigner.gui.menu.DeleteLevelAction;
import com.renlalio.metrica.reportdesigner.gui.menu.DeleteReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.ExportCLConfigFileAction;
import com.renlalio.metrica.reportdesigner.gui.menu.LayerPropertiesAction;
import com.renlalio.metrica.reportdesigner.gui.menu.MenuAction;
import com.renlalio.metrica.reportdesigner.gui.menu.NewLayerAction;
import com.renlalio.metrica.reportdesigner.gui.menu.NewLevelAction;
import com.renlalio.metrica.reportdesigner.gui.menu.ReloadTreeAction;
import com.renlalio.metrica.reportdesigner.gui.menu.RenameReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.ReportPropertiesAction;
import com.renlalio.metrica.reportdesigner.gui.util.SpecificTreeCellRenderer;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

/**
 * This class displays the Layer Management panel. It has gui components and
 * performs actions on user's selection of items
 */
public class LayerManagementPanel extends JPanel implements TreeSelectionListener
{

    /**
     * Set from the MainFrame singleton during construction; removeTreeListeners reads the layer
     * tree through it, so that method depends on construction having got past that assignment.
     */
    private MainFrame mainFrame;

    /**
     * Hosts the shared layer tree and is handed to every tree-changing action, so each of them
     * works on this same scroll pane.
     */
    private JScrollPane reportTreeScrollPane = new JScrollPane();

    /**
     * Dialog that owns this panel; passed to the tree and to the actions as their parent.
     */
    private JDialog owner;

    /**
     * Status label from the parent dialog; passed on to the tree and to the actions.
     */
    private JLabel statusLabel;

    /**
     * The one listener currently attached to the properties button; valueChanged detaches it
     * before choosing a new one, so at most one properties action is attached at a time.
     */
    private MenuAction showPropertiesAction;

    /**
     * Tree mouse handler; it is shared with every action and is the listener removeTreeListeners
     * takes off the tree.
     */
    private MouseListener layerManagerMouseListener;

    /**
     * Always refers to this panel once assigned; it is the selection listener passed to the tree
     * and to every action.
     */
    private TreeSelectionListener selectionListener;

    /**
     * Nothing is returned on failure: any exception thrown while building or wiring is only
     * printed, and the panel stays as far as it got.
     */
    public LayerManagementPanel( JDialog dialog, JLabel parentStatusLabel )
    {
        this.owner = dialog;

        this.statusLabel = parentStatusLabel;

        try {
            // Runs first because the buttons must exist in the layout, with their English text and
            // disabling listeners, before the wiring below changes their text and adds actions.
            jbInit();

            selectionListener = this;

            mainFrame = MainFrame.getInstance();

            LayerTree tree = mainFrame.getLayerTree();

            // The property string decides whether the tree accepts drops and whether the mouse
            // handler gets copy-and-paste enabled.
            String reportDesignerEnableCopyAndPaste = AccessProxyFactory.getInstance().getProperty("reportdesigner_layermanager_enable_copy_paste");

            // The Boolean(String) constructor yields true only for "true" in any letter case;
            // null, an empty value or any other text gives false, so both features stay off.
            Boolean enableCopyPaste = new Boolean(reportDesignerEnableCopyAndPaste);

            tree.setDropSupported(enableCopyPaste.booleanValue());

            // Clears any selection the shared tree still holds, so that the panel opens with no
            // node selected, matching the disabled buttons set further down.
            tree.setSelectionPath(null);

            reportTreeScrollPane.getViewport().add(tree);

            UtilFactory.nameComponent(reportTreeScrollPane, "JScrollPane_reportTreeScrollPane");

            layerManagerMouseListener = new LayerManagerTreeHandler(owner, statusLabel, reportTreeScrollPane, selectionListener, enableCopyPaste.booleanValue());

            // Reload also gets the disabling listener registered in jbInit, so a click both runs
            // the reload action and switches the other buttons off.
            reportTreeReloadButton.addActionListener(new ReloadTreeAction(owner, statusLabel, reportTreeScrollPane, selectionListener, layerManagerMouseListener));

            tree.setDestinationDialogAndStatusPanel(owner, statusLabel);

            tree.setTreeListeners(selectionListener, layerManagerMouseListener);

            tree.setTreeScrollPane(reportTreeScrollPane);

            tree.setCellRenderer(SpecificTreeCellRenderer.getLayerTreeRenderer());

            // Gives the tree a fresh selection model; valueChanged reads only the new lead path,
            // whatever the selection mode.
            tree.setSelectionModel(new DefaultTreeSelectionModel());

            tree.setParentDialog(owner);

            UtilFactory.nameComponent(tree, getClass().getName() + "_LayerTree_layerTree");

            // All buttons except reload start disabled until valueChanged sees a selection.
            disableButtons();

            // Replaces the fixed English captions set in jbInit with translated messages; the
            // titled borders and the tree label keep their English text.
            setLabelText();

            deleteLayerButton.addActionListener(new DeleteLayerAction(owner, statusLabel, reportTreeScrollPane, selectionListener, layerManagerMouseListener));

            deleteLevelButton.addActionListener(new DeleteLevelAction(owner, statusLabel, reportTreeScrollPane, selectionListener, layerManagerMouseListener));

            newLayerButton.addActionListener(new NewLayerAction(owner, statusLabel, reportTreeScrollPane, selectionListener, layerManagerMouseListener));

            newLevelButton.addActionListener(new NewLevelAction(owner, statusLabel, reportTreeScrollPane, selectionListener, layerManagerMouseListener));

            deleteReportButton.addActionListener(new DeleteReportAction(owner, statusLabel, reportTreeScrollPane, selectionListener, layerManagerMouseListener));

            // The export action is a shared instance and receives none of this panel's objects.
            exportConfigFileButton.addActionListener(ExportCLConfigFileAction.getInstance());

            // The rename action is a shared instance, so it is reconfigured here with this panel's
            // dialog, label, scroll pane and listeners before it is attached.
            RenameReportAction renameReportAction = (RenameReportAction) RenameReportAction.getInstance();

            renameReportAction.setLayerManagerMode(owner, statusLabel, reportTreeScrollPane, selectionListener, layerManagerMouseListener);

            renameReportButton.addActionListener(renameReportAction);

            // Show report properties is the default action
            showPropertiesAction = new ReportPropertiesAction();
            // Only a starting value; valueChanged replaces this listener each time a node is
            // selected.
            showPropertiesButton.addActionListener(showPropertiesAction);

            UtilFactory.nameComponent(this, getClass().getName());

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The tree belongs to MainFrame and outlives this panel, so the mouse handler and this
     * selection listener stay on it until this method takes them off.
     */
    public void removeTreeListeners()
    {
        LayerTree tree = mainFrame.getLayerTree();

        if (null != tree) {
            tree.removeMouseListener(layerManagerMouseListener);

            tree.removeTreeSelectionListener(this);
        }
    }

    /**
     * Each key is looked up through TranslatorHelper; all eight action buttons and reload get new
     * text.
     */
    private void setLabelText()
    {
        reportTreeReloadButton.setText(TranslatorHelper.getMessage("reportdesigner_reload_tree_button"));

        newLayerButton.setText(TranslatorHelper.getMessage("reportdesigner_layer_newitem"));
        deleteLayerButton.setText(TranslatorHelper.getMessage("reportdesigner_layer_deleteitem"));
        newLevelButton.setText(TranslatorHelper.getMessage("reportdesigner_layer_newfolderitem"));
        deleteLevelButton.setText(TranslatorHelper.getMessage("reportdesigner_layer_deletefolderitem"));

        showPropertiesButton.setText(TranslatorHelper.getMessage("reportdesigner_definition_propertiesitem"));

        deleteReportButton.setText(TranslatorHelper.getMessage("reportdesigner_definition_deleteitem"));
        renameReportButton.setText(TranslatorHelper.getMessage("reportdesigner_definition_renameitem"));

        exportConfigFileButton.setText(TranslatorHelper.getMessage("reportdesigner_definition_exportconfigfile"));
    }

    private JLabel     reportTreeLabel = new JLabel();

    private JButton    reportTreeReloadButton = new JButton();

    private JButton    newLayerButton = new JButton();

    private JButton    deleteLayerButton = new JButton();

    private JButton    newLevelButton = new JButton();

    private JButton    deleteLevelButton = new JButton();

    private JButton    showPropertiesButton = new JButton();

    /**
     * Titled "Layer" group holding the new-layer and delete-layer buttons.
     */
    private JPanel     layerButtonPanel = new JPanel();

    private TitledBorder titledBorder1;

    /**
     * Titled "Level" group holding the new-level and delete-level buttons.
     */
    private JPanel     levelButtonPanel = new JPanel();

    private GridBagLayout gridBagLayout1 = new GridBagLayout();

    private GridBagLayout gridBagLayout2 = new GridBagLayout();

    private TitledBorder titledBorder2;

    /**
     * Titled "Definition" group holding the delete, rename and export buttons.
     */
    private JPanel     definitionPanel = new JPanel();

    private JButton    deleteReportButton = new JButton();

    private JButton    renameReportButton = new JButton();

    private TitledBorder titledBorder3;

    private GridBagLayout gridBagLayout4 = new GridBagLayout();

    private GridBagLayout gridBagLayout3 = new GridBagLayout();

    private JButton    exportConfigFileButton = new JButton();

    /**
     * Lays out a two-column grid: column 0 has the label in row 0 and the tree pane spanning rows
     * 1 to 5; column 1 has reload, the layer group, the level group, the definition group and the
     * properties button in rows 1 to 5. Every action button starts disabled.
     */
    private void jbInit() throws Exception
    {
        titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), "Level");
        titledBorder2 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), "Layer");
        titledBorder3 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), "Definition");
        this.setLayout(gridBagLayout3);
        reportTreeLabel.setToolTipText("");
        reportTreeLabel.setText("Definition and layer selection:");
        this.setToolTipText("");
        reportTreeReloadButton.setMaximumSize(new Dimension(140, 27));
        reportTreeReloadButton.setMinimumSize(new Dimension(140, 27));
        reportTreeReloadButton.setPreferredSize(new Dimension(140, 27));
        reportTreeReloadButton.setMnemonic('0');
        reportTreeReloadButton.setText("Reload Tree");
        reportTreeReloadButton.setName(this.getClass().getName() + "_JButton_reportTreeReloadButton");

        // This listener only disables buttons; the reload action itself is added by the
        // constructor, so the button ends up with two listeners.
        reportTreeReloadButton.addActionListener(new java.awt.event.ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        reportTreeReloadButton_actionPerformed(e);
                    }
                });

        newLayerButton.setEnabled(false);
        newLayerButton.setMaximumSize(new Dimension(140, 27));
        newLayerButton.setMinimumSize(new Dimension(140, 27));
        newLayerButton.setPreferredSize(new Dimension(140, 27));
        newLayerButton.setText("Create New Layer");
        newLayerButton.setName(this.getClass().getName() + "_JButton_newLayerButton");

        // The same disabling handler pattern is repeated for every action button except
        // properties, which gets only its swappable action.
        newLayerButton.addActionListener(new java.awt.event.ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        newLayerButton_actionPerformed(e);
                    }
                });

        deleteLayerButton.setEnabled(false);
        deleteLayerButton.setMaximumSize(new Dimension(140, 27));
        deleteLayerButton.setMinimumSize(new Dimension(140, 27));
        deleteLayerButton.setPreferredSize(new Dimension(140, 27));
        deleteLayerButton.setText("Delete Layer");
        deleteLayerButton.setName(this.getClass().getName() + "_JButton_deleteLayerButton");

        deleteLayerButton.addActionListener(new java.awt.event.ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        deleteLayerButton_actionPerformed(e);
                    }
                });

        newLevelButton.setEnabled(false);
        newLevelButton.setMaximumSize(new Dimension(140, 27));
        newLevelButton.setMinimumSize(new Dimension(140, 27));
        newLevelButton.setPreferredSize(new Dimension(140, 27));
        newLevelButton.setText("Create New Level");
        newLevelButton.setName(this.getClass().getName() + "_JButton_newLevelButton");

        newLevelButton.addActionListener(new java.awt.event.ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        newLevelButton_actionPerformed(e);
                    }
                });

        deleteLevelButton.setEnabled(false);
        deleteLevelButton.setMaximumSize(new Dimension(140, 27));
        deleteLevelButton.setMinimumSize(new Dimension(140, 27));
        deleteLevelButton.setPreferredSize(new Dimension(140, 27));
        deleteLevelButton.setText("Delete Level");
        deleteLevelButton.setName(this.getClass().getName() + "_JButton_deleteLevelButton");

        deleteLevelButton.addActionListener(new java.awt.event.ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        deleteLevelButton_actionPerformed(e);
                    }
                });

        // Properties has no fixed listener here; the constructor and valueChanged attach and
        // replace its action.
        showPropertiesButton.setEnabled(false);
        showPropertiesButton.setMaximumSize(new Dimension(140, 27));
        showPropertiesButton.setMinimumSize(new Dimension(140, 27));
        showPropertiesButton.setPreferredSize(new Dimension(140, 27));
        showPropertiesButton.setToolTipText("");
        showPropertiesButton.setMnemonic('0');
        showPropertiesButton.setText("Show Properties");
        showPropertiesButton.setName(this.getClass().getName() + "_JButton_showPropertiesButton");

        layerButtonPanel.setLayout(gridBagLayout1);
        levelButtonPanel.setLayout(gridBagLayout2);
        levelButtonPanel.setBorder(titledBorder1);
        levelButtonPanel.setMinimumSize(new Dimension(165, 100));
        levelButtonPanel.setPreferredSize(new Dimension(165, 100));
        layerButtonPanel.setBorder(titledBorder2);
        layerButtonPanel.setMinimumSize(new Dimension(165, 100));
        layerButtonPanel.setPreferredSize(new Dimension(165, 100));
        layerButtonPanel.setToolTipText("");
        deleteReportButton.setEnabled(false);
        deleteReportButton.setMaximumSize(new Dimension(140, 27));
        deleteReportButton.setMinimumSize(new Dimension(140, 27));
        deleteReportButton.setPreferredSize(new Dimension(140, 27));
        deleteReportButton.setFocusPainted(false);
        deleteReportButton.setText("Delete Definition");
        deleteReportButton.setName(this.getClass().getName() + "_JButton_deleteReportButton");

        deleteReportButton.addActionListener(new java.awt.event.ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        deleteReportButton_actionPerformed(e);
                    }
                });

        renameReportButton.setEnabled(false);
        renameReportButton.setMaximumSize(new Dimension(140, 27));
        renameReportButton.setMinimumSize(new Dimension(140, 27));
        renameReportButton.setPreferredSize(new Dimension(140, 27));
        renameReportButton.setFocusPainted(false);
        renameReportButton.setText("Rename Definition");
        renameReportButton.setName(this.getClass().getName() + "_JButton_renameReportButton");

        renameReportButton.addActionListener(new java.awt.event.ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        renameReportButton_actionPerformed(e);
                    }
                });

        definitionPanel.setBorder(titledBorder3);
        definitionPanel.setMinimumSize(new Dimension(165, 106));
        definitionPanel.setPreferredSize(new Dimension(165, 106));
        definitionPanel.setToolTipText("");
        definitionPanel.setLayout(gridBagLayout4);
        // The tree pane's preferred height is 400 while its minimum is 450, so GridBagLayout uses
        // the 450 minimum whenever it cannot fit the preferred size.
        reportTreeScrollPane.setMaximumSize(new Dimension(300, 450));
        reportTreeScrollPane.setMinimumSize(new Dimension(300, 450));
        reportTreeScrollPane.setPreferredSize(new Dimension(300, 400));
        exportConfigFileButton.addActionListener(new java.awt.event.ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        exportConfigFileButton_actionPerformed(e);
                    }
                });

        exportConfigFileButton.setFocusPainted(false);
        exportConfigFileButton.setText("Export Configuration File");
        exportConfigFileButton.setPreferredSize(new Dimension(140, 27));
        exportConfigFileButton.setToolTipText("");
        exportConfigFileButton.setMinimumSize(new Dimension(140, 27));
        exportConfigFileButton.setMaximumSize(new Dimension(140, 27));
        exportConfigFileButton.setEnabled(false);
        exportConfigFileButton.setName(this.getClass().getName() + "_JButton_exportConfigFileButton");

        // Gridheight 5 lets the tree span rows 1 to 5, alongside every control in column 1 except
        // the label row.
        this.add(reportTreeScrollPane, new GridBagConstraints(0, 1, 1, 5, 0.0, 0.0
                    ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 6, 24, 0), 0, 0));

        this.add(reportTreeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                    ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 6, 6, 6), 0, 0));

        this.add(reportTreeReloadButton, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                    ,GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(0, 6, 6, 6), 0, 0));

        this.add(layerButtonPanel, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                    ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(6, 4, 6, 4), 0, 0));

        layerButtonPanel.add(newLayerButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                    ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 0, 6), 0, 0));

        layerButtonPanel.add(deleteLayerButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                    ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 6, 6), 0, 0));

        levelButtonPanel.add(newLevelButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                    ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 0, 6), 0, 0));

        levelButtonPanel.add(deleteLevelButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                    ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 6, 6), 0, 0));

        this.add(showPropertiesButton, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
                    ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(6, 6, 24, 6), 0, 0));

        this.add(levelButtonPanel, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                    ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(6, 4, 6, 4), 0, 0));

        // The ipady of 29 is added to the panel's own size, so its 106-pixel preferred height is
        // laid out as 135 pixels, room for three buttons where the other groups hold two.
        this.add(definitionPanel, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
                    ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(6, 4, 6, 4), 0, 29));

        definitionPanel.add(deleteReportButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                    ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(4, 6, 2, 6), 0, 0));

        definitionPanel.add(renameReportButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                    ,GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL, new Insets(4, 6, 8, 6), 0, 0));

        // Fill NONE keeps the export button at its fixed 140 by 27 size instead of stretching it
        // like the two buttons above.
        definitionPanel.add(exportConfigFileButton, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                    ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Read-only state of the node last handled by valueChanged, taken from the tree.
     */
    private boolean isReadOnly;

    /**
     * Uses only the new lead path; the enabled buttons always reflect one node, even with several
     * selected.
     */
    public void valueChanged( TreeSelectionEvent tse )
    {
        TreePath treePath = tse.getNewLeadSelectionPath();

        LayerTree tree = MainFrame.getInstance().getLayerTree();

        // A cleared selection switches every button off and returns.
        if (treePath == null) {
            disableButtons();
            return;
        }

        // Every node in the tree is expected to be a DefaultMutableTreeNode whose user object
        // implements TransferableData; anything else fails with a ClassCastException here.
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) treePath.getLastPathComponent();

        TransferableData nodeUserObject = (TransferableData) node.getUserObject();

        // Resetting first means each branch below only enables what applies; any button a branch
        // leaves alone stays disabled.
        disableButtons();

        if (node == null) {
            return;
        }

        // Detaching before a branch adds a new action stops a click from running the old and new
        // properties actions together; on the level branch nothing is reattached.
        showPropertiesButton.removeActionListener(showPropertiesAction);

        isReadOnly = tree.isReadOnly(node);

        // Definitions can always show properties and be exported, but delete and rename are
        // enabled only when the node is writable.
        if (node.getUserObject() instanceof ReportDefinitionDetails) {
            if (!isReadOnly) {
                deleteReportButton.setEnabled(true);
                renameReportButton.setEnabled(true);
            }

            showPropertiesAction = new ReportPropertiesAction();
            showPropertiesButton.addActionListener(showPropertiesAction);
            showPropertiesButton.setEnabled(true);

            exportConfigFileButton.setEnabled(true);
        }
        else if (nodeUserObject.isDataFlavorSupported(LayerTree.TreeDataFlavour.ROOT)) {
            showPropertiesAction = new LayerPropertiesAction();
            showPropertiesButton.addActionListener(showPropertiesAction);
            showPropertiesButton.setEnabled(true);
        }
        else if (nodeUserObject.isDataFlavorSupported(LayerTree.TreeDataFlavour.LAYER)) {
            if (!isReadOnly) {
                newLayerButton.setEnabled(true);
            }

            showPropertiesAction = new LayerPropertiesAction();
            showPropertiesButton.addActionListener(showPropertiesAction);
            showPropertiesButton.setEnabled(true);

            // Assumes every layer-flavoured user object is a LayerData whose type is non-null,
            // because equals is called on the type.
            LayerData layer = (LayerData) node.getUserObject();

            String type = layer.getType();

            if (!type.equals(LayerData.TECH_PACK)) {
                if (!isReadOnly) {
                    deleteLayerButton.setEnabled(true);
                    newLevelButton.setEnabled(true);
                }

                newLayerButton.setEnabled(false);
            }
            else {
                newLayerButton.setEnabled(true);
            }
        }
        else {
            // we must be on a level object
            if (!isReadOnly) {
                newLevelButton.setEnabled(true);
                deleteLevelButton.setEnabled(true);
            }

            // No properties action is attached in this branch, so the button stays disabled and
            // has no listener.
            showPropertiesButton.setEnabled(false);
        }

    }

    /**
     * Sets every action button to disabled; the reload button is left alone and stays usable.
     */
    private void disableButtons()
    {
        newLayerButton.setEnabled(false);
        deleteLayerButton.setEnabled(false);
        newLevelButton.setEnabled(false);
        deleteLevelButton.setEnabled(false);

        deleteReportButton.setEnabled(false);
        renameReportButton.setEnabled(false);
        showPropertiesButton.setEnabled(false);
        exportConfigFileButton.setEnabled(false);
    }

    /**
     * Each handler below only disables the buttons; the work is done by the action attached in the
     * constructor, and the buttons come back on at the next selection change.
     */
    void reportTreeReloadButton_actionPerformed( ActionEvent e )
    {
        disableButtons();
    }

    void newLayerButton_actionPerformed( ActionEvent e )
    {
        disableButtons();
    }

    void deleteLayerButton_actionPerformed( ActionEvent e )
    {
        disableButtons();
    }

    void newLevelButton_actionPerformed( ActionEvent e )
    {
        disableButtons();
    }

    void deleteLevelButton_actionPerformed( ActionEvent e )
    {
        disableButtons();
    }

    /**
     * A deleted or renamed definition may no longer match the current selection, so the buttons
     * stay disabled until a node is selected again.
     */
    void deleteReportButton_actionPerformed( ActionEvent e )
    {
        disableButtons();
    }

    void renameReportButton_actionPerformed( ActionEvent e )
    {
        disableButtons();
    }

    /**
     * Export changes no tree node, but like every other button it still disables the buttons until
     * the next selection.
     */
    void exportConfigFileButton_actionPerformed( ActionEvent e )
    {
        disableButtons();
    }
}
