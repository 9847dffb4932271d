package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ExtendedTree;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.HelpUtils;
import com.renlalio.metrica.security.sessionmanager.SessionManagerInterface;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ToolTipManager;
import javax.swing.event.ChangeListener;
import javax.swing.tree.TreeModel;

/**
 * A concrete MetaEntityExplorer implementation to display KPIs.<p>
 * 
 * This explorer has two concrete views:
 * <br>Group - A typical tree view
 * <br>Object - A structured view of the KPIs starting with the MetaObject
 * to which they belong.<p>
 * 
 *
 */

public class
  KPIExplorer
  extends MetaEntityExplorer
{
  /** The two trees used in this KPIExplorer */
  ExtendedTree groupTree,
    objectTree;

  /** The tabbedPane used to hold the two view tabs */
  JTabbedPane tabbedPane;

  /**
   * Static, so every KPIExplorer in the JVM shares these two models and shows the same tree
   * contents. Making them instance fields would give each explorer its own trees.
   */
  private static TreeModel
    groupTreeModel = ExtendedTree.getNewExtendedTreeModel(),
    objectTreeModel = ExtendedTree.getNewExtendedTreeModel();

  /*************************************************************************
   * Sole constructor
   *
   *@param  smi
   *@param  logger
   *@param  title
   *@param  allowMultipleSelection
   *@param  isDynamicRefreshMode
   *@param  metaAttributeTypes
   */
  public KPIExplorer(SessionManagerInterface smi,
                     Logger logger,
                     String title,
                     boolean allowMultipleSelection,
                     boolean isDynamicRefreshMode,
                     String[] metaAttributeTypes)
  {
    super(smi,
          logger,
          title,
          allowMultipleSelection,
          isDynamicRefreshMode,
          metaAttributeTypes);
  }

  /*************************************************************************
   * Sets whether the tooltips display the vendor name rather than the
   * KPI type (measure, characteristic, etc).
   *
   *@param  tooltipTypeToVendorName The new tooltipTypeToVendorName value
   */
  public void setTooltipTypeToVendorName(boolean tooltipTypeToVendorName)
  {
    KPIImpl.setTooltipTypeToVendorName(tooltipTypeToVendorName);
  }

  /*************************************************************************
   * Returns the tab requested by the String
   *
   *@param  tabName
   *@return Component The tab requested by this method.
   */
  public Component getTab(String tabName)
  {
    // indexOfTab returns -1 for an unknown name, and getComponentAt(-1) throws
    // IndexOutOfBoundsException.
    return tabbedPane.getComponentAt(tabbedPane.indexOfTab(tabName));
  }

  /*************************************************************************
   * Adds the component passed in as a tab with the given title.
   *
   *@param  tabName
   *@param  component
   */
  public void addTab(String tabName, Component component)
  {
    tabbedPane.addTab(tabName, component);
  }

  /*************************************************************************
   * Removes the tab given
   *
   *@param  tabName
   */
  public void removeTab(String tabName)
  {
    // An unknown name gives index -1, and remove(-1) throws.
    tabbedPane.remove(tabbedPane.indexOfTab(tabName));
  }

  /*************************************************************************
   * Removes the component/[tab] given
   *
   *@param  component
   */
  public void removeTab(Component component)
  {
    tabbedPane.remove(component);
  }

  /*************************************************************************
   * Adds the ChangeListener given to this panel's tabbedPane
   *
   *@param  listener
   */
  public void addChangeListener(ChangeListener listener)
  {
    tabbedPane.addChangeListener(listener);
  }

  /*************************************************************************
   * Removes the ChangeListener given from this panel's tabbedPane
   *
   *@param  listener
   */
  public void removeChangeListener(ChangeListener listener)
  {
    tabbedPane.removeChangeListener(listener);
  }

  /*************************************************************************
   * Returns whether one of the two view tabs (group or object) is selected.
   */
  public boolean isCoreTabSelected()
  {
    int selectedIndex = tabbedPane.getSelectedIndex();
    // The group and object tabs are added first in createGUI, so they sit at indices 0 and 1. Tabs
    // added through addTab follow them.
    return (selectedIndex == 0) || (selectedIndex == 1);
  }

  /*************************************************************************
   * @see MetaEntityExplorer#createTrees
   */
  protected ExtendedTree[] createTrees(String[] metaAttributeTypes)
  {
    // Set the help url before building the trees
    HelpUtils.setHostAddress(getHelpUrl());

    // Both builders get this explorer and the same attribute type list. The group view uses
    // TreeBuilderImpl and the object view uses MetaObjectTreeBuilderImpl.
    TreeBuilderImpl treeBuilderImpl = new TreeBuilderImpl(),
      objectTreeBuilder = new MetaObjectTreeBuilderImpl();
    treeBuilderImpl.setMetaEntityExplorer(this);
    objectTreeBuilder.setMetaEntityExplorer(this);

    treeBuilderImpl.setMetaAttributeTypeList(metaAttributeTypes);
    objectTreeBuilder.setMetaAttributeTypeList(metaAttributeTypes);

    groupTree = new ExtendedTree(treeBuilderImpl, false, groupTreeModel);
    groupTree.setName("KPIExplorer_group_tree");

    objectTree = new ExtendedTree(objectTreeBuilder, false, objectTreeModel);
    objectTree.setName("KPIExplorer_object_tree");

    // A JTree shows no node tooltips until it is registered with ToolTipManager.
    ToolTipManager.sharedInstance().registerComponent(groupTree);
    ToolTipManager.sharedInstance().registerComponent(objectTree);

    return new ExtendedTree[]
    {
      groupTree, objectTree};
  }

  /*************************************************************************
   * @see MetaEntityExplorer#createGUI
   */
  protected void createGUI()
  {
    // Uses groupTree and objectTree, so createTrees must run first. Otherwise the scroll panes get
    // no view.
    this.setLayout(new BorderLayout());

    JPanel groupPane = new JPanel(new BorderLayout());
    JScrollPane jsp = new JScrollPane(groupTree);
    groupPane.add(jsp);

    JPanel objectPane = new JPanel(new BorderLayout());
    jsp = new JScrollPane(objectTree);
    objectPane.add(jsp);

    tabbedPane = new JTabbedPane();

    // Set the active tree according to the selected tab.
    tabbedPane.addMouseListener(
       new MouseAdapter()
       {
         // Only mouse presses update the active tree. Tab changes by keyboard or setSelectedIndex
         // leave it as it was, and so does pressing a tab at index 2 or above.
         public void mousePressed(MouseEvent e)
         {
           if (tabbedPane.getSelectedIndex() == 0)
             setActiveTree(groupTree);
           else if (tabbedPane.getSelectedIndex() == 1)
             setActiveTree(objectTree);
         }
       });

    // This order fixes the group view at index 0 and the object view at index 1, which
    // isCoreTabSelected and the mouse listener rely on.
    tabbedPane.addTab(MessageIds.GROUP_VIEW_NAME, groupPane);
    tabbedPane.addTab(MessageIds.OBJECT_VIEW_NAME, objectPane);

    this.add(tabbedPane);
  }

}
