/*
 * Renders ConfigurationItem tree nodes with their name, icon and tool tip, and marks the node
 * under an ongoing drag in a DnDTree according to the tree's drag type. Both the value and the
 * tree are cast, so every node must be a ConfigurationItem and the tree a DnDTree.
 */
package com.renlalio.metrica.reportdesigner.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class DnDTreeCellRenderer extends DefaultTreeCellRenderer
{


  public Component getTreeCellRendererComponent(
                                               JTree tree,
                                               Object value,
                                               boolean selected,
                                               boolean expanded,
                                               boolean isLeaf,
                                               int row,
                                               boolean selectedRow)
  {
    // The superclass gets the item's name rather than the item, so the label text comes from
    // getName. A null icon keeps the leaf or folder icon chosen by the superclass.
    super.getTreeCellRendererComponent(tree,
                                       ((ConfigurationItem) value).getName(),
                                       selected, expanded, isLeaf, row,
                                       selectedRow);
    if (((ConfigurationItem) value).getIcon() != null)
    {
      setIcon(((ConfigurationItem) value).getIcon());
    }
    setToolTipText( ((ConfigurationItem)value).getToolTipText());

    // check to see if this is the object we're dragging under.
    ConfigurationItem dragUnderItem = ((DnDTree) tree).getDragUnderItem();
    // Unmarked cells get a 2-pixel top border in the background colour, the same inset as the
    // black MOVE_LINE_DRAG line, so rows keep their height when the line appears.
    if (dragUnderItem != null &&
        dragUnderItem.equals(value))
    {
      if (((DnDTree) tree).getDragType() ==
          DnDTree.MOVE_SELECTION_DRAG)
      {
        // A selection drag paints the target as selected whatever its real selection state.
        super.selected = true;
        setForeground(getTextSelectionColor());
      }
      else if (((DnDTree) tree).getDragType() ==
               DnDTree.MOVE_LINE_DRAG)
      {
        setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0, Color.black));
      }
      else
      {
        setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0,
                                                  getBackgroundNonSelectionColor()));
        super.selected = selected;
        if (selected)
        {
          setForeground(getTextSelectionColor());
        }
        else
        {
          setForeground(getTextNonSelectionColor());
        }
      }
    }
    else
    {
      setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0,
                                                getBackgroundNonSelectionColor()));
      super.selected = selected;
      if (selected)
      {
        setForeground(getTextSelectionColor());
      }
      else
      {
        setForeground(getTextNonSelectionColor());
      }
    }
    return this;
  }


}
