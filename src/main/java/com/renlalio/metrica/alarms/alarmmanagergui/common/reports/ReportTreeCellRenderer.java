package com.renlalio.metrica.alarms.alarmmanagergui.common.reports;

import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUIImageStore;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.filter.RTSTreeModelNode;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/** 
  * <p>Description: The ReportTreeCellRenderer class is the cell renderer class
  * for the report selector dialog.
  * 
  */
public class ReportTreeCellRenderer extends DefaultTreeCellRenderer
{
  /***************************************************************************
   * Constants
   **************************************************************************/

  /** The version information for this class. */
  public static final String SOURCE_VERSION_INFO =
    "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/" +
    "alarmmanagergui/common/reports/ReportTreeCellRenderer.java " +
    "alarms_r4.79.0.4:aset.000200:1:1 02/17/04 @(#)";

  /***************************************************************************
   * Instance Variables
   **************************************************************************/

  /** The icon for a context node. */
  private ImageIcon _contextIcon = null;
  /** The icon for a report node. */
  private ImageIcon _reportIcon = null;

  /***************************************************************************
   * Constructors
   **************************************************************************/

  /**
   * Creates a new report tree cell renderer.
   */
  public ReportTreeCellRenderer()
  {
    // If an icon fails to load, the exception is printed and that icon stays null, so the affected
    // nodes show no icon.
    try
    {
      // get the icons
      _contextIcon = AlarmManagerGUIImageStore.getInstance()
        .getImage("context.gif");
      _reportIcon = AlarmManagerGUIImageStore.getInstance()
        .getImage("reportdefinition.gif");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Overrides the getTreeCellRendererComponent method to display an icon in
   * front of the elements in the tree.
   * @see javax.swing.tree.DefaultTreeCellRenderer#getTreeCellRendererComponent( 
   *  javax.swing.JTree, java.lang.Object, boolean, boolean, boolean, int, boolean)
   */
  public Component getTreeCellRendererComponent(JTree tree,
   Object value, boolean sel, boolean expanded, boolean leaf, int row, 
   boolean hasFocus) 
  {
    super.getTreeCellRendererComponent(tree, value, sel, 
      expanded, leaf, row, hasFocus);

    // Every node starts with the context icon, which also covers leaves that are not reports.
    setIcon(_contextIcon);

    // The cast is reached only for leaves, so non-leaf nodes need not be RTSTreeModelNode, but
    // every leaf must be.
    if ((leaf) && (((RTSTreeModelNode)value).isReport()))
    {
      setIcon(_reportIcon);
    }

    // The renderer returns itself, with text and selection colours set by the superclass, so one
    // component paints every cell.
    return this;
  }

}
