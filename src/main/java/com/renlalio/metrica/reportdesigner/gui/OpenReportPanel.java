/*
 * A panel that hosts the main frame's shared LayerTree for choosing a report definition and keeps
 * its owner dialog's open button in step with the tree selection. The constructor lays out the
 * label, scroll pane and reload button, then reconfigures the shared tree: no drop, empty
 * selection, a fresh selection model and renderer, and listeners pointing at this panel and the
 * owner dialog. valueChanged enables the open button only for nodes whose user object is a
 * ReportDefinitionDetails. removeTreeListeners detaches the panel and the dialog from the tree
 * again.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.access.ReportDefinitionDetails;
import com.renlalio.metrica.reportdesigner.gui.menu.ReloadTreeAction;
import com.renlalio.metrica.reportdesigner.gui.util.SpecificTreeCellRenderer;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

public class OpenReportPanel extends JPanel implements TreeSelectionListener {

  private ReportDefinitionDetails reportDetails;
  private MainFrame mainFrame;
  private OpenReportDialog owner;
  private JLabel statusLabel;

  // tree stuff
  private JScrollPane reportTreeScrollPane = new JScrollPane();
  private JLabel reportTreeLabel = new JLabel();
  private JButton reportTreeReloadButton = new JButton();
  private GridBagLayout gridBagLayout1 = new GridBagLayout();

  public OpenReportPanel(OpenReportDialog owner, JLabel statusLabel) {

    this.owner = owner;
    this.statusLabel = statusLabel;

    try {
      // create the panel and its GUI components
      jbInit();

      final OpenReportPanel reportPanel = this;

      mainFrame = MainFrame.getInstance();

      LayerTree layerTree =  mainFrame.getLayerTree();
      // The tree is the same instance the main frame holds, so these settings change it there too.
      layerTree.setDropSupported(false);
      // make sure no paths are selected
      layerTree.setSelectionPath(null);
      // Adding the tree to this viewport moves it out of any container that held it before, since
      // a Swing component has only one parent.
      reportTreeScrollPane.getViewport().add(layerTree);
      UtilFactory.nameComponent(reportTreeScrollPane,
              "JScrollPane_reportTreeScrollPane");

      // add tree reload button action
      reportTreeReloadButton.addActionListener(new ReloadTreeAction(owner,
                                                                    statusLabel,
                                                                    reportTreeScrollPane,
                                                                    reportPanel,
                                                                    owner));

	  // set listeners for tree (mouse and tree listeners) to this class
      layerTree.setTreeListeners(reportPanel, owner);
      layerTree.setTreeScrollPane(reportTreeScrollPane);
      layerTree.setDestinationDialogAndStatusPanel(owner, statusLabel);
      layerTree.setCellRenderer(SpecificTreeCellRenderer.getLayerTreeRenderer());
      // A fresh selection model starts with nothing selected, and JTree carries its own selection
      // listeners over to the new model.
      layerTree.setSelectionModel(new DefaultTreeSelectionModel());
      UtilFactory.nameComponent(
        layerTree, 
        getClass().getName() + "_LayerTree_layerTree");
  
      setLabelText();
    } catch(Exception e) {
      // Any setup failure is only printed, so the panel may be shown with the tree partly
      // configured.
      e.printStackTrace();
    }
  }
	
  /**
   * Undoes what this panel added: the owner dialog as mouse listener and this panel as selection
   * listener. It does nothing when the frame has no tree.
   */
  public void removeTreeListeners() {

    LayerTree layerTree =  mainFrame.getLayerTree();
    if(null!=layerTree){
      layerTree.removeMouseListener(owner);
      layerTree.removeTreeSelectionListener(this);
    }
  }

  /**
   * Runs after jbInit and overwrites its fixed English texts with translated ones.
   */
  private void setLabelText() {
    reportTreeLabel.setText(TranslatorHelper.getMessage("reportdesigner_or_definitionselection"));
    reportTreeReloadButton.setText(TranslatorHelper.getMessage("reportdesigner_reload_tree_button"));
  }

  private void jbInit() throws Exception {
    this.setLayout(gridBagLayout1);
    reportTreeLabel.setText("Definition selection:");
    // Minimum, maximum and preferred sizes are all 390 by 433, so the panel holds that size in the
    // dialog. The scroll pane below gets 337 by 377 of internal padding on top of its own
    // preferred size.
    this.setMaximumSize(new Dimension(390, 433));
    this.setMinimumSize(new Dimension(390, 433));
    this.setPreferredSize(new Dimension(390, 433));
    reportTreeReloadButton.setText("Reload Tree");
    reportTreeReloadButton.setName(getClass().getName() + "_JButton_reportTreeReloadButton");
    // The button also gets a ReloadTreeAction in the constructor. This listener only turns the
    // open button off, so after a reload it stays off until valueChanged sees a report definition
    // again.
    reportTreeReloadButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        reportTreeReloadButton_actionPerformed(e);
      }
    });
    this.add(reportTreeScrollPane, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(6, 6, 24, 0), 337, 377));
    this.add(reportTreeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 6, 0, 6), 0, 0));
    // Sits in column 1 beside the tree, anchored to its top; the tree takes all spare space
    // because only it has non-zero weights.
    this.add(reportTreeReloadButton,  new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(6, 6, 6, 6), 0, 0));
  }

  void reportTreeReloadButton_actionPerformed(ActionEvent e) {
    owner.setEnabledOpenButton(false);
  }
		
  public void valueChanged(TreeSelectionEvent event) {
			
    // get the path
    final TreePath path = event.getNewLeadSelectionPath();
		
    // A cleared selection disables the button and returns here.
    if(path==null) {
      // no path selected, disable the open button
      owner.setEnabledOpenButton(false);
      return;
    }

    // get the selected node
    final DefaultMutableTreeNode selectedNode =
            (DefaultMutableTreeNode)path.getLastPathComponent();

    if(selectedNode==null) {
      // no node selected, disable the open button
      owner.setEnabledOpenButton(false);
      return;
    }
				
    // Only the user object decides: a node holding a ReportDefinitionDetails enables Open, while a
    // node holding any other object, or null, disables it.
    Object userObject = selectedNode.getUserObject();
			
    // is it a report definition?
    if(userObject instanceof ReportDefinitionDetails) {
      // enable the open button
      owner.setEnabledOpenButton(true);
    }
    else {
      // user object is not a report definition
      // disable the open button
      owner.setEnabledOpenButton(false);
    }
  }
}
