/*
 * Base tree for drag-and-drop of ConfigurationItem nodes. It is its own drop target and gesture
 * listener, and it tracks the path under the pointer so DnDTreeCellRenderer can mark it. dragEnter
 * records that path and starts a HoverHelper. getDragUnderObject and checkHover are protected
 * helpers that keep the path current and expand a node hovered long enough. The renderer reads
 * getDragUnderItem and getDragType to draw the mark, and the ordering operations default to doing
 * nothing.
 */
package com.renlalio.metrica.reportdesigner.gui;

import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

import javax.swing.ToolTipManager;
import javax.swing.tree.TreePath;

public abstract class DnDTree
    extends TreeToolBar.OrderableTree
    implements DropTargetListener, DragGestureListener,
               DragSourceListener,Refreshable
{
  /**
   * Drag types read by DnDTreeCellRenderer: MOVE_SELECTION_DRAG draws the target as selected,
   * MOVE_LINE_DRAG draws a line above it, and NO_DRAG draws neither.
   */
  public static int NO_DRAG = 0;
  public static int MOVE_LINE_DRAG = 1;
  public static int MOVE_SELECTION_DRAG = 2;

  private HoverHelper hoverHelper = null;
  /**
   * Path nearest the pointer. dragEnter and getDragUnderObject set it, and the renderer reads it
   * through getDragUnderItem.
   */
  private TreePath dragUnderPath = null;
  private int dragType = NO_DRAG;


  public DnDTree(DnDTreeModel treeModel)
  {
    super(treeModel);
    init();
    setRootVisible(true);
    setCellRenderer(new DnDTreeCellRenderer());
    new DropTarget(this, this);
    DragSource dragSource = DragSource.getDefaultDragSource();
    dragSource.createDefaultDragGestureRecognizer(this,
        DnDConstants.ACTION_MOVE, this);
  }

  public void dropActionChanged(DropTargetDragEvent dtde)
  {
  }

  public void dragEnter(DropTargetDragEvent dtde)
  {
    dragUnderPath = this.getClosestPathForLocation(dtde.getLocation().x,
        dtde.getLocation().y);
    // Each drag entering the tree starts a fresh hover count at the node first entered. checkHover
    // relies on this having run, because it uses hoverHelper and dragUnderPath.
    hoverHelper = new HoverHelper(dragUnderPath.getLastPathComponent());
  }

  public void dragExit(DropTargetEvent arg0)
  {
  }

  public void dragEnter(DragSourceDragEvent arg0)
  {
  }

  public void dragOver(DragSourceDragEvent arg0)
  {
  }

  public void dropActionChanged(DragSourceDragEvent arg0)
  {
  }

  public void dragExit(DragSourceEvent arg0)
  {
  }

  public void dragDropEnd(DragSourceDropEvent arg0)
  {
  }

  /**
   * Also updates dragUnderPath, so the next repaint marks this node. The cast requires every node
   * to be a ConfigurationItem.
   */
  protected ConfigurationItem getDragUnderObject(Point point)
  {
    dragUnderPath = this.getClosestPathForLocation(point.x,
        point.y);
    if (dragUnderPath.getLastPathComponent() == null){
      return null;
    }
    return (ConfigurationItem) dragUnderPath.getLastPathComponent();
  }

  /**
   * An already expanded node is left alone; a collapsed one is expanded only once HoverHelper
   * reports it has been hovered long enough.
   */
  protected void checkHover(Object hoverObject)
  {
    if (this.isExpanded(dragUnderPath))
    {
      return;
    }
    if (hoverHelper.shouldExpand(hoverObject))
    {
      this.expandPath(dragUnderPath);
    }
  }

  public ConfigurationItem getDragUnderItem()
  {
    if (dragUnderPath == null){
      return null;
    }
    return (ConfigurationItem)dragUnderPath.getLastPathComponent();
  }




  public int getDragType()
  {
    return dragType;
  }

  public void setDragType(int dType)
  {
    dragType = dType;
  }

  protected class HoverHelper
  {
    private int index = 0;
    private int MAX_INDEX = 20;
    private Object hoverUnderObject = null;

    public HoverHelper(Object hoverUnderObject)
    {
      this.hoverUnderObject = hoverUnderObject;
    }

    /**
     * Counts consecutive calls with the same object and returns true once, on the 21st such call,
     * when the count read equals MAX_INDEX. Later calls for that object return false because the
     * count has passed 20. A different object resets the count and becomes the new target.
     */
    public boolean shouldExpand(Object object)
    {
      if (hoverUnderObject.equals(object))
      {
        if (index++ == MAX_INDEX)
        {
          return true;
        }
      }
      else
      {
        index = 0;
        hoverUnderObject = object;
      }
      return false;
    }
  }


  /**
   * JTree treats treeStructureChanged from the root as a rebuild that drops expansion state, so
   * expandAllPaths follows to reopen the nodes.
   */
  public void refresh()
  {
    ((DnDTreeModel) this.getModel()).fireModelChanged();
    expandAllPaths();
  }

  protected boolean isBeyondEndOfTree(Point p)
  {
    // y counts as past the tree when no row's bounds contain the point (20, y).
    return (this.getRowForLocation(20, p.y) == -1);

  }


  public void expandAllPaths()
  {
    // Paths are taken for the rows visible when this starts. Rows revealed by these expansions are
    // not themselves expanded in the same pass.
    TreePath[] tp = this.getPathBetweenRows(0, this.getRowCount());
    for (int i = 0; i < tp.length; i++)
    {
      this.expandPath(tp[i]);
    }

  }

  private void init()
  {
    // JTree shows per-node tool tips only after registering with ToolTipManager;
    // DnDTreeCellRenderer sets those tips.
    ToolTipManager.sharedInstance().registerComponent(this);
  }


  /**
   * By default nothing is deletable or movable and these operations do nothing; subclasses
   * override them.
   */
  public void delete(int index)
  {

  }

  public int moveDown(int index)
  {
    return 0;

  }

  public int moveUp(int index)
  {
    return 0;
  }

  public boolean isDeletable(int index)
  {
    return false;
  }

  public boolean isMovable(int index)
  {
    return false;
  }


}
