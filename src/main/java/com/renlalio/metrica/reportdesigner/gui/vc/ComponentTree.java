/*
 * Shows a report's chart groups and charts as a tree that always stays expanded, and lets the user
 * drag charts into, out of and between groups. dragGestureRecognized wraps the selected node's
 * value in a ComponentSelection. dragOver uses the first offered flavor and the node under the
 * pointer to accept or reject the drag and to set the feedback. drop moves the dragged component
 * by taking it out of its current group and, when it lands on a group, adding it there. Each
 * handled drop ends with refresh, which expands every path again.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

import com.renlalio.metrica.reportdesigner.gui.ConfigurationItem;
import com.renlalio.metrica.reportdesigner.gui.DnDTree;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDChart;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDChartGroup;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportRepresentation;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDRepresentationComponent;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.io.IOException;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.TreePath;

public class ComponentTree extends DnDTree 
{
	private RDReportRepresentation representation;

	public ComponentTree(ReportDefinition report) 
	{
		super(new ComponentTreeModel(report));
		representation = report.getReportRepresentation();
		setRootVisible(false);
		putClientProperty("JTree.lineStyle", "None");
		
		// Any collapse is undone at once by expanding every path, so a group can never stay
		// folded.
		addTreeExpansionListener(new TreeExpansionListener() 
		                         {
			                       public void treeCollapsed(TreeExpansionEvent treeexpansionevent) 
			                       {
			                              expandAllPaths();
			                       }
			
			                       public void treeExpanded(TreeExpansionEvent treeexpansionevent) 
			                       {
			                             // Nothing to do
			                       }
		                         });		
	}

	public void dragOver(DropTargetDragEvent dropTargetDragEvent) 
	{
		// The value of the node under the pointer is the drop target; a location with no value
		// rejects the drag outright.
		Object object = getDragUnderObject(dropTargetDragEvent.getLocation()).getValue();

		if(object == null) 
		{
			dropTargetDragEvent.rejectDrag();
			return;
		}
		
		DataFlavor adataflavor[] = dropTargetDragEvent.getCurrentDataFlavors();
		// Only the first offered flavor decides the case; any further flavors are ignored.
		DataFlavor typeOfData = adataflavor[0];
		
		if(typeOfData.equals(ComponentSelection.COMPONENT_FLAVOR)) 
		{
			// A chart dragged over a group is always accepted. Inside the rows the selection
			// highlight shows; past the last row nothing is highlighted, and drop then treats the
			// move as leaving the chart at top level.
			if(object instanceof RDChartGroup) 
			{
				if (isBeyondEndOfTree(dropTargetDragEvent.getLocation()))
				{
					setDragType(DnDTree.NO_DRAG);
				}
				else
				{
					setDragType(DnDTree.MOVE_SELECTION_DRAG);
				}
				dropTargetDragEvent.acceptDrag(DnDConstants.ACTION_MOVE);
			}
			else if (object instanceof RDRepresentationComponent) 
			{
				// Here chart belongs to the target node, not the dragged one, and the cast expects
				// the component to hold an RDChart.
				RDChart chart = (RDChart) ((RDRepresentationComponent) object).getContainedElement();
				// A top-level chart as the target accepts the move anywhere, and drop then pulls
				// the dragged chart out of its group.
				if (chart.getChartGroup() == null)
				{
					setDragType(DnDTree.NO_DRAG);
					dropTargetDragEvent.acceptDrag(DnDConstants.ACTION_MOVE);
				}
				else 
				{					
					setDragType(DnDTree.NO_DRAG);
					if (isBeyondEndOfTree(dropTargetDragEvent.getLocation()))
					{
						dropTargetDragEvent.acceptDrag(DnDConstants.ACTION_MOVE);	
					}
					else
					{
						dropTargetDragEvent.rejectDrag();
					}				
				}
			}
		} 
		else if (typeOfData.equals(ComponentSelection.CHART_GROUP_FLAVOR))
		{
			setDragType(DnDTree.NO_DRAG);
			dropTargetDragEvent.rejectDrag();
		}
		// Repaints so the new drag type shows, then passes the target to checkHover.
		this.repaint();
		checkHover(object);
	}
		
	public void drop(DropTargetDropEvent dropTargetDropEvent) 
	{
		// Clears the drag feedback first, so it is gone even when the drop is rejected.
		setDragType(NO_DRAG);
		// The closest row is used, so a drop below the last row still yields the last path.
		// isBeyondEndOfTree tells those two cases apart.
		TreePath treepath = getClosestPathForLocation(dropTargetDropEvent.getLocation().x, dropTargetDropEvent.getLocation().y);
		try
		{
			Transferable transferable = dropTargetDropEvent.getTransferable();
			DataFlavor adataflavor[] = transferable.getTransferDataFlavors();

			DataFlavor typeOfData = adataflavor[0];
			
			if(typeOfData.equals(ComponentSelection.COMPONENT_FLAVOR))
			{
				// comp is the dragged component, configItem the node it landed on, and chart the
				// dragged component's own chart.
				RDRepresentationComponent comp = (RDRepresentationComponent) transferable.getTransferData(ComponentSelection.COMPONENT_FLAVOR);
				ConfigurationItem configItem = (ConfigurationItem) treepath.getLastPathComponent();
				RDChart chart = (RDChart) comp.getContainedElement();
				
				if (configItem.getValue() instanceof RDRepresentationComponent)
				{
					// Dropping an ungrouped chart onto another chart inside the rows would change
					// nothing, so it is rejected. Otherwise the chart leaves its group and becomes
					// top level.
					if (chart.getChartGroup() == null && !isBeyondEndOfTree(dropTargetDropEvent.getLocation()))
					{
						dropTargetDropEvent.rejectDrop();
					}			
					else
					{
						removeCurrentChartGroup(comp);
						dropTargetDropEvent.acceptDrop(DnDConstants.ACTION_MOVE);
						dropTargetDropEvent.dropComplete(true);

					}
				}
				else if(configItem.getValue() instanceof RDChartGroup) 
				{
					// Leaving the old group first keeps a chart in at most one group. Dropping
					// onto the group it is already in removes it and adds it again.
					removeCurrentChartGroup(comp);
					
					// Past the end of the tree the chart stays ungrouped, which puts it at top
					// level.
					if (!isBeyondEndOfTree(dropTargetDropEvent.getLocation()))
					{
						((RDChartGroup)configItem.getValue()).addChartComponent(comp);
					}	
					dropTargetDropEvent.acceptDrop(DnDConstants.ACTION_MOVE);
					dropTargetDropEvent.dropComplete(true);

				}
			}
			else if (typeOfData.equals(ComponentSelection.CHART_GROUP_FLAVOR))
			{
				dropTargetDropEvent.rejectDrop();
			}
			// Rebuilds the view from the model after every flavor that is handled, including a
			// rejected drop.
			refresh();
			expandAllPaths();
		}
		catch(UnsupportedFlavorException unsupportedflavorexception) 
		{
			unsupportedflavorexception.printStackTrace();
		} 
		catch(IOException ioexception) 
		{
			ioexception.printStackTrace();
		}
	}
	
	/**
	 * Detaches comp from the group its RDChart reports, if any; a chart with no group is left as
	 * it is.
	 */
	private void removeCurrentChartGroup(RDRepresentationComponent comp)
	{
		RDChartGroup currentChartGroup = ((RDChart)comp.getContainedElement()).getChartGroup();
		if (currentChartGroup != null)
		{
			currentChartGroup.removeChartComponent(comp);
		}
	}
	
	public void dragGestureRecognized(DragGestureEvent dragGestureEvent) 
	{
		// No selection means no drag starts.
		TreePath path = getSelectionPath();
		if(path == null || path.getLastPathComponent() == null)
		{
			return;
		}
		ConfigurationItem item = (ConfigurationItem) path.getLastPathComponent();
		Object value = item.getValue();
		
		// A value that is neither an RDChartGroup nor an RDRepresentationComponent makes the
		// ComponentSelection constructor throw IllegalArgumentException. The default cursor is
		// used, and this tree is the drag source listener.
		dragGestureEvent.startDrag(null, new ComponentSelection(value), this);
	}
	
	public void refresh() 
	{
		// Expands again after the base refresh so the freshly built rows also open.
		super.refresh();
		expandAllPaths();
	}
}
