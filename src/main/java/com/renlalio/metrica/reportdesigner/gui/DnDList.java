/*
 * A JList whose items are reordered by dragging one onto another: a drag starts from the
 * selection, and a drop swaps the selected element with the one under the pointer. The list is its
 * own drop target, drag source listener and gesture listener, so drags within the list need no
 * separate handler. Drop and the selection helpers work on the stored DefaultListModel, so
 * setListModel must install the model.
 */
package com.renlalio.metrica.reportdesigner.gui;

import java.awt.Color;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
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

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JList;

public class DnDList
    extends JList
    implements DropTargetListener, DragSourceListener,
               DragGestureListener
{

  /**
   * Model read by drop and the selection helpers. The one made in the constructor is not the
   * list's displayed model; setListModel replaces both together.
   */
  private DefaultListModel listModel;

  DragSource dragSource = null;

  DropTarget dropTarget = null;

  public DnDList()
  {
    setBorder(BorderFactory.createEtchedBorder(Color.white, Color.lightGray));
    dropTarget = new DropTarget(this, this);
    dragSource = new DragSource();
    dragSource.createDefaultDragGestureRecognizer(this,
        DnDConstants.ACTION_MOVE, this);
    listModel = new DefaultListModel();
  }

  public void setSelectionMode(int selectionMode)
  {
    super.setSelectionMode(selectionMode);
  }

  public void setListModel(DefaultListModel listModel)
  {
    this.setModel(listModel);
    this.listModel = listModel;
  }

  public DefaultListModel getListModel()
  {
    return listModel;
  }

  public void dragDropEnd(DragSourceDropEvent arg0)
  {

  }

  public void dropActionChanged(DragSourceDragEvent arg0)
  {


  }

  public void dragGestureRecognized(DragGestureEvent dge)
  {

    Object[] selection = this.getSelectedValues();

    if (null == selection ||
        selection.length == 0)
    {
      return;
    }
    // Only the first selected value's text travels with the drag; drop does not read it and uses
    // the list selection instead.
    Transferable trans = new StringSelection (selection[0].toString());

    // the drag is started as a 'move'
    dge.startDrag(null, trans, this);


  }

  public void dragExit(DragSourceEvent arg0)
  {


  }

  public void dragOver(DragSourceDragEvent arg0)
  {


  }

  public void dragEnter(DragSourceDragEvent arg0)
  {


  }

  public void dragEnter(DropTargetDragEvent arg0)
  {


  }

  public void dragOver(DropTargetDragEvent arg0)
  {


  }

  public void dropActionChanged(DropTargetDragEvent dtde)
  {


  }

  public void dragExit(DropTargetEvent arg0)
  {


  }

  public void drop(DropTargetDropEvent dtde)
  {


    // Swaps the selected element with the one under the pointer. For example, in [A, B, C] with A
    // selected, a drop on C gives [C, B, A] with index 2 selected. If locationToIndex gives -1,
    // the last index is tried. That is -1 only for an empty list, and then the drop is rejected,
    // as it is when nothing is selected.
    int index = this.locationToIndex(dtde.getLocation());
    int selectedIndex = this.getSelectedIndex();

    if (index == -1)
    {
      index = listModel.getSize() - 1;
    }
    if (index == -1 || selectedIndex == -1)
    {
      dtde.rejectDrop();
      return;
    }

    // swap values around
    Object oldObject = listModel.getElementAt(index);
    Object selectedObject = listModel.getElementAt(selectedIndex);

    listModel.setElementAt(oldObject, selectedIndex);
    listModel.setElementAt(selectedObject, index);

    this.setSelectedIndex(index);
    // setSelectedIndex notifies listeners only when the selection changes, so this fires
    // explicitly to cover a drop onto the selected item itself.
    fireSelectionValueChanged(getSelectedIndex(), getSelectedIndex(), true);
    dtde.acceptDrop(DnDConstants.ACTION_MOVE);
    dtde.dropComplete(true);

  }

  public void setSelectedItem(Object item)
  {
    this.setSelectedIndex(listModel.indexOf(item));
  }

  public Object getSelectedItem()
  {
    if (this.getSelectedIndex() >= 0 &&
        this.getSelectedIndex() <= listModel.getSize())
    {
      return listModel.getElementAt(this.getSelectedIndex());
    }
    else
    {
      // With no selection the first element is returned instead of null.
      return getListModel().elementAt(0);
    }
  }

}
