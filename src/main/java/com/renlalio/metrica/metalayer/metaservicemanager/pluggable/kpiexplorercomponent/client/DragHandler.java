/*
 * Lets tree nodes that hold a MetaEntity be dragged out of an explorer tree, while the tree itself
 * refuses every drop. The constructor registers this object to recognise copy-or-move gestures on
 * the tree. It also attaches a drop target whose listener rejects drags, paints the ghost image
 * while the pointer is over the tree, and clears it on exit. A drag carries the MetaEntity itself
 * as its transferable. The explorer's ghost image kit supplies the picture that follows the
 * cursor, and the source callbacks switch the cursor between the copy-drop and no-drop shapes as
 * targets are entered and left.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ExtendedTree;

import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.dnd.InvalidDnDOperationException;
import java.awt.image.BufferedImage;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * A class to handle MetaEntity drag and drop events.
 */
class DragHandler implements DragGestureListener, DragSourceListener
{

  private MetaEntityExplorer metaEntityExplorer;

  DragHandler(ExtendedTree tree, MetaEntityExplorer metaEntityExplorer)
  {
    this.metaEntityExplorer = metaEntityExplorer;
    DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(
       tree,
       DnDConstants.ACTION_COPY_OR_MOVE,
       this);

    // Without this drop target, dragOver would not be delivered over the tree, so the ghost image
    // could not be painted there.
    new DropTarget(tree, new DefaultDemoDropHandler());
  }

  public void dragGestureRecognized(DragGestureEvent dge)
  {
    ExtendedTree tree = (ExtendedTree) dge.getComponent();
    // The drag origin is in tree coordinates; a null path means the press missed every row, so no
    // drag starts.
    TreePath path = tree.getPathForLocation(
       (int) dge.getDragOrigin().getX(),
       (int) dge.getDragOrigin().getY());

    if (path != null)
    {
      DefaultMutableTreeNode node =
         (DefaultMutableTreeNode) path.getLastPathComponent();
      if (node != null && node.getUserObject() != null)
      {
        // Nodes whose user object is not a MetaEntity are ignored, so no drag begins from them.
        if (node.getUserObject() instanceof MetaEntity)
        {
          try
          {
            // Get an image to represent the element being dragged.
            BufferedImage ghostImage =
               metaEntityExplorer.getGhostImageKit().makeGhostImage(
                  tree,
                  path,
                  dge.getDragOrigin());

            // Begins with the no-drop cursor until a target is entered; the image is drawn 5
            // pixels right of and below the cursor hotspot.
            dge.startDrag(
               DragSource.DefaultCopyNoDrop,
               ghostImage,
               new Point(5, 5),
               (MetaEntity) node.getUserObject(),
               this);
          }
          catch (InvalidDnDOperationException idoe)
          {
            // Raised when the platform refuses to start the drag, for example while another drag
            // is already under way; it goes to the explorer's handler instead of escaping into
            // event dispatch.
            metaEntityExplorer.handleException(idoe, "Error dragging metaentity");
          }
        }
      }
    }

  }

  public void dragEnter(DragSourceDragEvent dsde)
  {

    // Entering a target that accepts shows the copy-drop cursor; dragExit puts back the no-drop
    // cursor.
    dsde.getDragSourceContext().setCursor(DragSource.DefaultCopyDrop);
  }

  public void dragOver(DragSourceDragEvent dsde)
  {

  }

  public void dragExit(DragSourceEvent dsde)
  {

    dsde.getDragSourceContext().setCursor(DragSource.DefaultCopyNoDrop);
  }

  public void dragDropEnd(DragSourceDropEvent dsde)
  {
  }

  public void dropActionChanged(DragSourceDragEvent dsde)
  {

  }

  /**
   * This handler takes care of clean-up during a drag event.
   */
  private class DefaultDemoDropHandler implements DropTargetListener
  {

    public void dragEnter(DropTargetDragEvent dtde)
    {
      // Rejecting on entry marks the source tree as an invalid drop site for its own entities.
      dtde.rejectDrag();
    }

    public void dragExit(DropTargetEvent dte)
    {
      // Clears the ghost image when the pointer leaves, so no copy stays painted on the tree.
      metaEntityExplorer.getGhostImageKit().clear(dte);
    }

    public void dragOver(DropTargetDragEvent dtde)
    {
      // Repaints the ghost at the current pointer position on each move, then rejects the drag
      // again.
      metaEntityExplorer.getGhostImageKit().drawGhostImage(dtde);
      dtde.rejectDrag();
    }

    public void drop(DropTargetDropEvent dtde)
    {
      dtde.dropComplete(true);
    }

    public void dropActionChanged(DropTargetDragEvent dtde)
    {
    }
  }
}
