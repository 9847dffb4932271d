/*
 * Shows a table's columns and column groups as a tree with a hidden root, backed by
 * TableColumnTreeModel, and reorders them by drag and drop. dragGestureRecognized wraps the
 * selected node in a TableColumnSelection. dragOver picks the drop indicator and accepts or
 * rejects based on the flavor and the node under the cursor. drop asks the model to move the
 * column or group, then refreshes. Groups are never placed inside groups, and the tree is
 * re-expanded after every refresh and collapse, so it always stays fully open.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.table;

import com.renlalio.metrica.reportdesigner.gui.ConfigurationItem;
import com.renlalio.metrica.reportdesigner.gui.DnDTree;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportRepresentation;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDTable;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.io.IOException;

import javax.swing.JToolBar;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.TreePath;

/**
 * A JTree representation of the table's columns and column groups.
 *
 */
public class TableColumnTree extends DnDTree {

    private RDReportRepresentation representation;
    private RDTable table;
    private JToolBar toolBar;


    /**
     * Constructor.
     *
     * @param report the report
     * @param table the table whose columns we are rendering
     */
    public TableColumnTree(ReportDefinition report, RDTable table){
        // The model is built from the same report and table passed here.
        super(new TableColumnTreeModel(report, table));
        representation = report.getReportRepresentation();
        this.table = table;
        // Hiding the root makes top-level columns and groups appear as the first level.
        setRootVisible(false);
        putClientProperty("JTree.lineStyle", "None");

        addTreeExpansionListener(new TreeExpansionListener(){

            public void treeExpanded(TreeExpansionEvent event) {

            }

            // Collapsing immediately re-expands every path, so a group cannot stay collapsed.
            public void treeCollapsed(TreeExpansionEvent event) {
                expandAllPaths();
            }
        });

        expandAllPaths();
    }

    public void dragOver(DropTargetDragEvent e) {
        ConfigurationItem item = getDragUnderObject(e.getLocation());
        // Dragging over empty space with no node under the cursor is rejected outright.
        if(item == null){
            e.rejectDrag();
            return;
        }

        // Only the first offered flavor is checked.
        DataFlavor flavour = e.getCurrentDataFlavors()[0];

        TableColumnTreeModel model = (TableColumnTreeModel)getModel();

        // A dragged column is always accepted. Over a group the whole group is highlighted, over a
        // column an insertion line is shown, and beyond the end no indicator is drawn; in that
        // last case drop appends it.
        if(flavour.equals(TableColumnSelection.TABLE_COLUMN_FLAVOR)){
            if(isBeyondEndOfTree(e.getLocation())){
                setDragType(NO_DRAG);
            }
            else if(item instanceof TableColumnGroupPropertiesBean){
                setDragType(MOVE_SELECTION_DRAG);
            }
            else if(item instanceof TableColumnPropertiesBean){
                setDragType(MOVE_LINE_DRAG);
            }

            e.acceptDrag(DnDConstants.ACTION_MOVE);
        }
        else if(flavour.equals(TableColumnSelection.TABLE_COLUMN_GROUP_FLAVOR)){
            // Past the end only the indicator is cleared; no accept or reject is sent for a group
            // here.
            if(isBeyondEndOfTree(e.getLocation())){
                setDragType(NO_DRAG);
            }
            else if(item instanceof TableColumnGroupPropertiesBean){
                setDragType(MOVE_LINE_DRAG);
                e.acceptDrag(DnDConstants.ACTION_MOVE);
            }
            else if(item instanceof TableColumnPropertiesBean){
                TableColumnPropertiesBean column = (TableColumnPropertiesBean)item;
                // A column with a parent group is inside a group, so dropping a group there would
                // nest groups.
                TableColumnGroupPropertiesBean parentGroup = model.getParentGroup(column);
                if(parentGroup != null){
                    // Cannot move groups into other groups
                    setDragType(NO_DRAG);
                    e.rejectDrag();
                }
                else{
                    setDragType(MOVE_LINE_DRAG);
                    e.acceptDrag(DnDConstants.ACTION_MOVE);
                }
            }
        }

        // Repainting lets the new drag indicator show at once.
        repaint();
        checkHover(item);
    }


    public void drop(DropTargetDropEvent e) {
        setDragType(NO_DRAG);
        // Uses the closest path, so a location below the last row still yields a path; the
        // beyond-end checks below run first to catch that case.
        TreePath path = getClosestPathForLocation(e.getLocation().x, e.getLocation().y);
        TableColumnTreeModel model = (TableColumnTreeModel)getModel();


        try {
            DataFlavor flavour = e.getTransferable().getTransferDataFlavors()[0];
            if(flavour.equals(TableColumnSelection.TABLE_COLUMN_FLAVOR)){
                TableColumnPropertiesBean column =
                        (TableColumnPropertiesBean)e.getTransferable().getTransferData(TableColumnSelection.TABLE_COLUMN_FLAVOR);

                Object obj = path.getLastPathComponent();

                if(isBeyondEndOfTree(e.getLocation())){
                    model.moveColumnToEnd(column);
                    e.acceptDrop(DnDConstants.ACTION_MOVE);
                    e.dropComplete(true);
                }
                // Is it on a column
                else if(obj instanceof TableColumnPropertiesBean){
                    TableColumnPropertiesBean targetColumn = (TableColumnPropertiesBean)obj;
                    TableColumnGroupPropertiesBean targetColumnGroup = model.getParentGroup(targetColumn);
                    if(targetColumnGroup != null){
                        // The dragged column joins the target's group at the target's index,
                        // landing before it. For example, a target at index 2 makes the dragged
                        // column index 2 and pushes the target to 3.
                        int indexInGroup = targetColumnGroup.getColumns().indexOf(targetColumn);
                        model.moveColumn(column, targetColumnGroup, indexInGroup);
                    }
                    else{
                        // For a top-level target, the index is the target's position among the
                        // root's children.
                        model.moveColumn(column, model.getIndexOfChild(model.getRoot(), targetColumn));
                    }
                    e.acceptDrop(DnDConstants.ACTION_MOVE);
                    e.dropComplete(true);
                }
                else if(obj instanceof TableColumnGroupPropertiesBean){
                    TableColumnGroupPropertiesBean columnGroup = (TableColumnGroupPropertiesBean)obj;
                    // Dropping onto a group inserts the column as that group's first column.
                    model.moveColumn(column, columnGroup, 0);
                    e.acceptDrop(DnDConstants.ACTION_MOVE);
                    e.dropComplete(true);
                }
            }
            else if(flavour.equals(TableColumnSelection.TABLE_COLUMN_GROUP_FLAVOR)){
                TableColumnGroupPropertiesBean columnGroup =
                        (TableColumnGroupPropertiesBean)e.getTransferable().getTransferData(TableColumnSelection.TABLE_COLUMN_GROUP_FLAVOR);

                Object obj = path.getLastPathComponent();
                if(isBeyondEndOfTree(e.getLocation())){
                    // The size is computed and discarded; moveColumnGroupToEnd does the move.
                    table.getColumnsAndColumnGroups().size();
                    model.moveColumnGroupToEnd(columnGroup);
                    e.acceptDrop(DnDConstants.ACTION_MOVE);
                    e.dropComplete(true);
                }
                else if(obj instanceof TableColumnPropertiesBean){
                    // Are we trying to drop a group on a column that lives in a group?
                    TableColumnPropertiesBean column = (TableColumnPropertiesBean)obj;
                    // Same nesting rule as in dragOver: a group may only land on a top-level
                    // column.
                    TableColumnGroupPropertiesBean parentGroup = model.getParentGroup(column);

                    if(parentGroup != null){
                        // Not allowed to move groups into groups
                        e.rejectDrop();
                    }
                    else{
                        // move before
                        model.moveColumnGroup(columnGroup, model.getIndexOfChild(model.getRoot(), obj));
                        e.acceptDrop(DnDConstants.ACTION_MOVE);
                        e.dropComplete(true);
                    }
                }
                else if(obj instanceof TableColumnGroupPropertiesBean){
                    // The dragged group takes the target group's index among the root's children.
                    model.moveColumnGroup(columnGroup, model.getIndexOfChild(model.getRoot(), obj));
                    e.acceptDrop(DnDConstants.ACTION_MOVE);
                    e.dropComplete(true);
                }
            }
            // Runs for every handled flavor, including a rejected drop, so the view always matches
            // the model.
            refresh();

        } catch (UnsupportedFlavorException e1) {
            // Transfer failures are printed and skip refresh.
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    public void dragGestureRecognized(DragGestureEvent e) {
        TreePath path = getSelectionPath();
        if(path != null && path.getLastPathComponent() != null){
            Object userObject = path.getLastPathComponent();
            // TableColumnSelection throws IllegalArgumentException for any node that is neither a
            // column bean nor a group bean.
            e.startDrag(null, new TableColumnSelection(userObject), this);
        }
    }

    public void refresh(){
        super.refresh();
        // Re-expanding after the base refresh keeps the tree fully open.
        expandAllPaths();
    }

    /**
     * Only group rows are deletable; a row with no path returns false.
     */
    public boolean isDeletable(int selectedRow){
        TreePath path = getPathForRow(selectedRow);
        if(path == null)
            return false;
        else
            return (path.getLastPathComponent() instanceof TableColumnGroupPropertiesBean);
    }

    public void delete(int selectedRow){
        TreePath path = getPathForRow(selectedRow);
        if(path == null)
            return;
        else {
            Object obj = path.getLastPathComponent();
            // Columns and invalid rows are ignored; only a group is removed through the model,
            // followed by a refresh.
            if(obj instanceof TableColumnGroupPropertiesBean){
                TableColumnGroupPropertiesBean tcgpb = (TableColumnGroupPropertiesBean)obj;
            	
            	TableColumnTreeModel treeModel = (TableColumnTreeModel)getModel();
              	treeModel.delete(tcgpb);
              	
              	refresh();
            }
        }
    }
}
