/*
 * Shows the report's parameter groups and their parameters in a drag-and-drop tree, and lets the
 * user reorder them and manage groups. A drag starts from the selected item and is wrapped in a
 * ParameterSelection. dragOver checks it against the flavour and the item under the mouse, and
 * drop applies it through the report parameter control, then refreshes the tree. A right-click
 * selects the row under the mouse and offers adding a group on the root or deleting an empty
 * group. The model is built from the same control and is given this tree so it can restore the
 * selection after changes.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.ConfigurationItem;
import com.renlalio.metrica.reportdesigner.gui.DnDTree;
import com.renlalio.metrica.reportdesigner.gui.menu.MenuAction;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameterGroup;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

public class ParameterTree extends DnDTree implements MouseListener {

    private RDReportParameterControl reportParameter;
	private ParameterTreeModel model;

	public ParameterTree(RDReportParameterControl reportParameter) {
		super(new ParameterTreeModel(reportParameter));
		// The model is read back from the superclass because it was created inline in the super
		// call.
		this.model = (ParameterTreeModel)super.getModel();  
		addMouseListener(this);
		this.reportParameter = reportParameter;
		// The model needs this tree before any parameter event arrives, because
		// handleParameterEvent reads the tree's selection.
		model.setTree(this);
	}

    public void dragOver(DropTargetDragEvent dtde) {
    	Object o = getDragUnderObject(dtde.getLocation()).getValue();
    	
    	// don't allow draging over root items
		if (o == null) {
        	dtde.rejectDrag();
        	return;
        }
    	
    	DataFlavor[] flavours = dtde.getCurrentDataFlavors();
        // Only the first offered flavour is checked, which fits ParameterSelection because it
        // offers exactly one.
        DataFlavor flavor = flavours[0];
		// A parameter dragged over a group marks the whole group as the target, while over another
		// parameter it shows an insertion line; a group may only be placed at another group's
		// position.
		if (flavor.equals(ParameterSelection.PARAMETER_FLAVOR)) {
			if (o instanceof RDParameterGroup) {
				setDragType(MOVE_SELECTION_DRAG);
			} else if (o instanceof RDParameter) {
				setDragType(MOVE_LINE_DRAG);
			}
			dtde.acceptDrag(DnDConstants.ACTION_MOVE);
		} else if (flavor.equals(ParameterSelection.PARAMETER_GROUP_FLAVOR)) {
			if (o instanceof RDParameterGroup) {
				setDragType(MOVE_LINE_DRAG);
				dtde.acceptDrag(DnDConstants.ACTION_MOVE);
			} else if (o instanceof RDParameter) {
				setDragType(NO_DRAG);
				dtde.rejectDrag();
			}
			
		}
		repaint();
		
		// update hovering of label text over the tree nodes
		checkHover(o);
	}

/**
     * Moves the dropped parameter or parameter group to the drop location.
     *
     * @param dtde the DropTargetDropEvent.
     */
    public void drop(DropTargetDropEvent dtde) {
    	setDragType(NO_DRAG);
    	
        // Uses the row nearest the drop point, so a drop below the last row still lands on that
        // row.
        TreePath targetPath = getClosestPathForLocation(dtde.getLocation().x, dtde.getLocation().y);
        try {
	        Transferable transferable = dtde.getTransferable();
	        DataFlavor[] flavours = transferable.getTransferDataFlavors();
	        DataFlavor flavor = flavours[0];
			if (flavor.equals(ParameterSelection.PARAMETER_FLAVOR)) {
				RDParameter parameter = (RDParameter)dtde.getTransferable().getTransferData(ParameterSelection.PARAMETER_FLAVOR);
				ConfigurationItem targetItem = (ConfigurationItem)targetPath.getLastPathComponent();
				if (targetItem.getValue() instanceof RDParameter) {
					RDParameterGroup sourceParameterGroup = reportParameter.getParameterGroupForParameter(parameter.getId()); 
					RDParameterGroup targetParameterGroup = reportParameter.getParameterGroupForParameter(((RDParameter)targetItem.getValue()).getId());
					
					int index = 0;
					
					index = targetParameterGroup.getParameters().indexOf(targetItem.getValue());
					
					// Example within one group: dropping the parameter at index 1 onto the one at
					// index 3 gives index 2, because the target sits one slot earlier once the
					// dragged parameter leaves the list; dropping from 4 onto 3 keeps index 3.
					if (sourceParameterGroup.equals(targetParameterGroup)) {
						// if moving within the same group we have to check how this affects the position of the drop target
						int sourceIndex = sourceParameterGroup.getParameters().indexOf(parameter);
						if (sourceIndex < index) index--;
					}
					
					reportParameter.moveParameter(parameter, sourceParameterGroup, targetParameterGroup, index);
				} else  if (targetItem.getValue() instanceof RDParameterGroup) {
					RDParameterGroup sourceParameterGroup = reportParameter.getParameterGroupForParameter(parameter.getId());
					RDParameterGroup targetParameterGroup = ((RDParameterGroup)targetItem.getValue());
					// Dropping onto a group uses the move overload that takes no index.
					reportParameter.moveParameter(parameter, sourceParameterGroup, targetParameterGroup);
				}
			} else  if (flavor.equals(ParameterSelection.PARAMETER_GROUP_FLAVOR)) {
				RDParameterGroup parameterGroup = (RDParameterGroup)dtde.getTransferable().getTransferData(ParameterSelection.PARAMETER_GROUP_FLAVOR);
				ConfigurationItem targetItem = (ConfigurationItem)targetPath.getLastPathComponent();
				if (targetItem.getValue() instanceof RDParameter) {
					// A group cannot go inside a parameter, so the drop is refused and nothing
					// moves.
					dtde.rejectDrop();
					return;
				} else  if (targetItem.getValue() instanceof RDParameterGroup) {
					// The dragged group takes the target group's index in the control's list of
					// groups.
					int index = reportParameter.getParameterGroups().indexOf(targetItem.getValue());
					reportParameter.moveParameterGroup(parameterGroup, index);
				}
			}
			
			refresh();
	        
        } catch (UnsupportedFlavorException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached after the moves above and after either caught exception; only the refused group
		// drop returns before this point.
		dtde.acceptDrop(DnDConstants.ACTION_MOVE);
		dtde.dropComplete(true);
    }

    public void dragGestureRecognized(DragGestureEvent dge) {
    	Object o = null;
        TreePath dragPath = getSelectionPath();
        // With nothing selected there is nothing to drag.
        if ((null == dragPath) || (null == dragPath.getLastPathComponent())) {
        	return;
        }
        
        o = ((ConfigurationItem)dragPath.getLastPathComponent()).getValue();
        
        // An item whose value is null starts no drag, so ParameterSelection's constructor is never
        // handed null.
        if (null != o) {
            dge.startDrag(null, new ParameterSelection(o), this);
        }
    }

	// Unused MouseListener interface methods
	public void mouseClicked(MouseEvent arg0) { /* unused */ }
	public void mouseReleased(MouseEvent arg0) { /* unused */ }
	public void mouseExited(MouseEvent e) { /* unused */ }
	public void mouseEntered(MouseEvent e) { /* unused */ }

	public void mousePressed(MouseEvent e) {
		if (SwingUtilities.isRightMouseButton(e)) {
			// The selection first moves to the nearest row, so the menu acts on the row that was
			// clicked.
			setSelectionPath(getClosestPathForLocation(e.getX(), e.getY()));
			TreePath path = getSelectionPath();
			if (null == path) return;
			
			JPopupMenu menu = new JPopupMenu();
			
			ConfigurationItem configurationItem = (ConfigurationItem)path.getLastPathComponent();
			// Parameter rows get no menu, because the method returns before show.
			if (configurationItem instanceof ParameterBean) {
				// no actions
				return;
			} else if (configurationItem instanceof ParameterGroupBean) {
				// Delete is offered only for a group with no parameters; a non-empty group gets an
				// empty menu.
				if (((RDParameterGroup)configurationItem.getValue()).getParameters().size() == 0) {
					menu.add(new JMenuItem(new DeleteGroupAction(this, (RDParameterGroup)configurationItem.getValue())));
				}
			} else {
				// Any other item, such as the root, offers adding a group.
				menu.add(new JMenuItem(new AddGroupAction(this)));
			}
			menu.show(this, e.getX(), e.getY());
		}
	}
	
	public static class AddGroupAction extends MenuAction {
		private final ParameterTree tree;
		
		public AddGroupAction(ParameterTree tree) {
			this.tree = tree;  
			setName(TranslatorHelper.getMessage("reportdesigner_param_add_group"));
		}

		public void actionPerformed(ActionEvent e) {
			// Delegates to the model, which adds a user-defined group through the control.
			tree.model.addParameterGroup(); 
		}
	}
	
	public static class DeleteGroupAction extends MenuAction {
		RDParameterGroup group;
		private final ParameterTree tree;
		
		public DeleteGroupAction(ParameterTree tree, RDParameterGroup group) {
			this.tree = tree;
			setName(TranslatorHelper.getMessage("reportdesigner_param_delete_group"));
			this.group = group;
		}

		public void actionPerformed(ActionEvent e) {
			// The model removes the group by its id through the control.
			tree.model.removeParameterGroup(group); 
		}
	}
}
