/*
 * Builds and shows a right-click popup menu for one node of the KPI explorer tree, then turns the
 * item the user picks into a call on that explorer. The constructor picks items by node kind
 * (group, metaobject or KPI) and by reports viewer mode. As it creates each item, it registers it
 * in up to three disable lists. Once the menu is built, it switches off the members of each list
 * when the node is not writable, is a shared characteristic, or is the user's own root group. The
 * menu is shown only if it has items. The click point is kept so that actionPerformed can find the
 * node again and dispatch on the chosen item's label.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorCommonConstants;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * One instance serves as the listener for every item it creates, so all clicks in a popup come
 * back to the same actionPerformed.
 */
final class NodeMenuHandler extends MouseAdapter implements ActionListener
{
  /**
   * Tree the menu acts on; actionPerformed resolves the node through it and sends every command to
   * it.
   */
  private KPIExplorer _treeReference = null;
  private JPopupMenu _localPopupMenu = null;
  /**
   * Click location taken from the triggering mouse event, kept so the node under it can be looked
   * up again when an item is chosen.
   */
  private Point _point = null;
  /**
   * Items to switch off when the node fails nodeIsWritable. This list and the next two are filled
   * only during construction and are set to null once their pass is done, so createMenuItem cannot
   * be called after the constructor finishes.
   */
  private Vector disableIfNoWrite = null;
  private Vector disableIfCharacteristicVector = null;
  private Vector disableIfUsersPersonalGroup = null;


  /**
  * @(#) Source Version Information
  */
  public static final String SOURCE_VERSION_INFO = 
      "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/NodeMenuHandler.java mleditor_r4.79.0.3:cset.037612:36:36 11/03/04 @(#)";


  public NodeMenuHandler(KPIExplorer kpiExplorer,
                              MouseEvent evt,
                              GenericNode documentRoot,
                              boolean reportsViewerMode)
  {
    _point = evt.getPoint();
    _treeReference = kpiExplorer;
    _localPopupMenu = 
      new SharedComponents.GuaranteedVisibleJPopupMenu(KPIEditorGUIConstants.KPI_EDITOR_NODE_CREATION_MENU);

    // The lists must exist before the first createMenuItem call, because every registration adds
    // to them.
    disableIfNoWrite = new Vector();
    disableIfUsersPersonalGroup = new Vector();
    disableIfCharacteristicVector = new Vector();

    // Build the Popup Context menu

    if (documentRoot.isGroupNode() && !reportsViewerMode) 
    {
      // In each createMenuItem call, the first flag adds the item to the write-dependent list and
      // the second adds it to the personal-root list.
      createMenuItem(KPIEditorGUIConstants.CREATE_GROUP, true, false);
      // Delete Group is tied both to writability and to the personal-root check, so the user's own
      // root group can never be deleted from this menu.
      createMenuItem(KPIEditorGUIConstants.DELETE_GROUP, true, true);
      createMenuItem(KPIEditorGUIConstants.CREATE_OBJECT, true, false);
      createMenuItem(KPIEditorGUIConstants.RENAME_GROUP, true, false);

      _localPopupMenu.addSeparator();

      // Cut, Copy and Paste take their first enabled state from the explorer here; the passes
      // below can only turn them off, never back on.
      createCutAndCopyMenuItem(kpiExplorer, documentRoot);
      createPasteMenuItem(kpiExplorer, documentRoot);

    }
    else if (documentRoot.isObjectNode() && !reportsViewerMode) 
    {
      createMenuItem(KPIEditorGUIConstants.CREATE_KPI, true, false);
      createMenuItem(KPIEditorGUIConstants.DELETE_OBJECT, true, false);

      _localPopupMenu.addSeparator();

      createCutAndCopyMenuItem(kpiExplorer, documentRoot);
      createPasteMenuItem(kpiExplorer, documentRoot);
    }
    else if (documentRoot.isKPINode()) 
    {
      // The view items pass false for every flag, so they stay enabled even on read-only nodes.
      // They are the only items a KPI gets in reports viewer mode.
      createMenuItem(KPIEditorGUIConstants.VIEW_KPI, false, false);
      createMenuItem(KPIEditorGUIConstants.VIEW_PROPERTIES, false, false);

      if (! reportsViewerMode) 
      {
        createMenuItem(KPIEditorGUIConstants.EDIT_KPI, true, false);
        createMenuItem(KPIEditorGUIConstants.RENAME_KPI, true, false);
        createMenuItem(KPIEditorGUIConstants.DELETE_KPI, true, false);

        _localPopupMenu.addSeparator();

        createCutAndCopyMenuItem(kpiExplorer, documentRoot);
      }
    }

    // after the popup menu is built, disable the appropriate menu 
    // items based on the writability of the module
    GenericNodeInfo gni = null;

    gni = (GenericNodeInfo) documentRoot.getUserObject();

    // Non-writable includes shared characteristic nodes, since nodeIsWritable returns false for
    // them.
    if (!nodeIsWritable(documentRoot)) 
    {
      Iterator iter = disableIfNoWrite.iterator();
      
      while (iter.hasNext()) 
      {
        JMenuItem tmp = (JMenuItem) iter.next();
        tmp.setEnabled(false);
      }
    }
    disableIfNoWrite = null;

    // Disable meta object items if its a shared characteristic

    if ((Boolean.TRUE).equals(documentRoot.isCharacteristic())) 
    {
      Iterator iter = disableIfCharacteristicVector.iterator();
      while (iter.hasNext()) 
      {
        JMenuItem tmp = (JMenuItem) iter.next();
        tmp.setEnabled(false);
      }
    }
    disableIfCharacteristicVector = null;

    // Compares the node with the cached root of the user's personal group; Delete Group is the
    // only item registered in this list.
    if (documentRoot.equals(KPIEditorGUICache.getUserRootNode())) 
    {
      Iterator iter = disableIfUsersPersonalGroup.iterator();
      while (iter.hasNext()) 
      {
        JMenuItem tmp = (JMenuItem) iter.next();

        tmp.setEnabled(false);
      }
    }
    disableIfUsersPersonalGroup = null;

    // finally, make the popup visible (assuming that there are
    // any items!)

    if (_localPopupMenu.getComponentCount() != 0) 
    {
      // Coordinates are relative to the component that raised the event, the same frame as _point.
      _localPopupMenu.show(evt.getComponent(), evt.getX(), evt.getY());
    }
  }


  /**
   * A node is writable only if it allows writing itself, is not a characteristic, and its
   * governing ancestor allows writing. That ancestor is the parent for a metaobject and the
   * grandparent for a KPI; groups are judged on their own capability alone.
   */
  private boolean nodeIsWritable(GenericNode n)
  {
    // If the node isn't writable, it doesn't matter who the parent is
    //
    if (!n.hasWriteCapability() || Boolean.TRUE.equals(n.isCharacteristic()))
    {
      return false;
    }

    // Get the parent.  If it is not writable, the node is not either.
    //
    DefaultMutableTreeNode p = (DefaultMutableTreeNode) n.getParent();
    // A node without a parent passes on its own capability. Ancestors are cast to GenericNode, so
    // the tree must hold GenericNode instances at these levels.
    if (p != null)
    {
      // For metaobjects, the parent is the containing group.   For KPIs, 
      //   the parent is the metaobject.
      // 
      if (nodeIsMetaobject(n))
      {
        // For metaobjects, if the containing group is 
        //   not writable, the metaobject can't be writable.
        //
        if (!((GenericNode) p).hasWriteCapability())
        {
          return false;
        }
      }
      else if (n.isKPINode())
      {
        // For kpi's, get the parent's parent and check it as well.
        //   If it is not writable, the kpi isn't either.
        //
        DefaultMutableTreeNode mo = (DefaultMutableTreeNode) p.getParent();
        if (mo != null)
        {
          if (!((GenericNode) mo).hasWriteCapability())
          {
            return false;
          }
        }
      }
    }

    return true;
  }

  /**
   * Anything that is neither a group nor a KPI counts as a metaobject, so object nodes are
   * recognised by exclusion.
   */
  private boolean nodeIsMetaobject(GenericNode n)
  {
    return (!n.isGroupNode() && !n.isKPINode());
  }

  private JMenuItem createMenuItem(String label, 
                                   boolean disableIfCheckoutBit, 
                                   boolean disableIfUsersPersonalGroup)
  {
    return createMenuItem(label, 
                          disableIfCheckoutBit, 
                          disableIfUsersPersonalGroup, false);
  }

  /**
   * Every item gets this handler as its listener and is appended to the popup in call order, so
   * the order of calls in the constructor fixes the order of the menu.
   */
  private JMenuItem createMenuItem(String label, 
                                   boolean disableIfCheckoutBit, 
                                   boolean disableIfUsersPersonalGroup,
                                   boolean disableIfCharacteristic)
  {
    JMenuItem tempMenuItem = null;
    tempMenuItem = new JMenuItem(label);
    tempMenuItem.addActionListener(this);
    _localPopupMenu.add(tempMenuItem);
    if (disableIfCheckoutBit) 
    {
      disableIfNoWrite.add(tempMenuItem);
    }
    if (disableIfUsersPersonalGroup) 
    {
      this.disableIfUsersPersonalGroup.add(tempMenuItem);
    }
    if (disableIfCharacteristic)
    {
      disableIfCharacteristicVector.add(tempMenuItem);
    }

    return tempMenuItem;
  }

  /**
   * Returns null without creating anything when addIfTrue is false, so callers must check the
   * result before using it.
   */
  private JMenuItem createMenuItem(String label, 
                                   boolean disableIfCheckoutBit, 
                                   boolean disableIfUsersPersonalGroup,
                                   boolean disableIfCharacteristicNode,
                                   boolean addIfTrue)
  {
    if (addIfTrue) 
    {
      return createMenuItem(label, 
                            disableIfCheckoutBit, 
                            disableIfUsersPersonalGroup, 
                            disableIfCharacteristicNode);
    } 
    else 
    {
      return null;
    }
  }

  /** Handles an event triggered by selecting a menu item */
  public final void actionPerformed(ActionEvent e) 
  {
    // Dispatch is by the item's visible text, so each label constant must be distinct for these
    // branches to stay apart.
    String command = ((JMenuItem) e.getSource()).getText();
    // The node is looked up again from the stored click point when an item is chosen, rather than
    // kept from construction.
    TreePath tp = _treeReference.getPathForLocation(_point.x, _point.y);
    GenericNode documentRoot = (GenericNode) tp.getLastPathComponent();
    
    if (command.equals(KPIEditorGUIConstants.CREATE_GROUP)) 
    {
      _treeReference.createNewNode(documentRoot,
                                   _point,
                                   KPIEditorCommonConstants.GROUP_NODE_TYPE);
    } 
    else if (command.equals(KPIEditorGUIConstants.CREATE_OBJECT))
    {
      _treeReference.createNewNode(documentRoot, 
                                   _point, 
                                   KPIEditorCommonConstants.OBJECT_NODE_TYPE);
    } 
    else if (command.equals(KPIEditorGUIConstants.CREATE_KPI)) 
    {
      _treeReference.createNewNode(documentRoot,
                                   _point, 
                                   KPIEditorCommonConstants.KPI_NODE_TYPE);
    }
    else if (command.equals(KPIEditorGUIConstants.DELETE_OBJECT)) 
    {
      // The three delete commands share deleteNode; the same call serves objects, groups and KPIs.
      _treeReference.deleteNode(documentRoot);
    } 
    else if (command.equals(KPIEditorGUIConstants.DELETE_GROUP)) 
    {
      _treeReference.deleteNode(documentRoot);
    } 
    else if (command.equals(KPIEditorGUIConstants.DELETE_KPI)) 
    {
      _treeReference.deleteNode(documentRoot);
    } 
    else if (command.equals(KPIEditorGUIConstants.VIEW_KPI))
    {
      _treeReference.editKPINode(documentRoot, false);
    } 
    else if (command.equals(KPIEditorGUIConstants.EDIT_KPI)) 
    {
      _treeReference.editKPINode(documentRoot, true);
    } 
    else if (command.equals(KPIEditorGUIConstants.RENAME_KPI))
    {
      _treeReference.renameKPINode(documentRoot, _point);
    }
    else if (command.equals(KPIEditorGUIConstants.RENAME_GROUP)) 
    {
      _treeReference.renameGroupNode(documentRoot, _point);
    } 
    else if (command.equals(KPIEditorGUIConstants.VIEW_PROPERTIES))
    {
      // Unlike the other commands, properties are resolved from the point alone, without passing
      // the node.
      _treeReference.viewKPINodeProperties(_point);
    }
    else if (command.equals(KPIEditorGUIConstants.CUT)) 
    {
      _treeReference.doCut(documentRoot);
    } 
    else if (command.equals(KPIEditorGUIConstants.COPY)) 
    {
      _treeReference.doCopy(documentRoot);
    } 
    else if (command.equals(KPIEditorGUIConstants.PASTE)) 
    {
      _treeReference.doPaste(documentRoot);
    }
  }

  /**
   * Both items go in the characteristic list, but only Cut goes in the write list. Copy therefore
   * stays usable on read-only nodes that are not characteristics.
   */
  private void createCutAndCopyMenuItem(KPIExplorer kpiExplorer, GenericNode documentRoot)
  {
    JMenuItem cutMenuItem = 
      createMenuItem(KPIEditorGUIConstants.CUT, true, false, true);
  
    JMenuItem copyMenuItem = 
      createMenuItem(KPIEditorGUIConstants.COPY, false, false, true);
  
    cutMenuItem.setEnabled(kpiExplorer.isCutValid(documentRoot));
    copyMenuItem.setEnabled(kpiExplorer.isCopyValid(documentRoot));
  }


  private void createPasteMenuItem(KPIExplorer kpiExplorer, GenericNode documentRoot)
  {
    // Paste is created only when the explorer reports data on the clipboard, which is why its
    // possible null return is checked below.
    JMenuItem pasteMenuItem = createMenuItem(KPIEditorGUIConstants.PASTE, 
                                             true,   // disable if module read only
                                             false,  // not needed but must be supplied 
                                             false,  // disable if char node
                                             kpiExplorer.isDataOnClipboard());

    if (pasteMenuItem != null)
    {
      if (!kpiExplorer.isPasteValid(documentRoot))
      {
        pasteMenuItem.setEnabled(false);
      }
    }
  }

}
