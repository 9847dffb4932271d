/*
 * Builds and shows the right-click menu for the layer tree, picking its items by the kind of node
 * clicked (root, layer, level or report definition), by whether that node is read-only, and by
 * whether copy and paste is turned on. The constructor makes the menu items once and hands several
 * actions this dialog, status label, scroll pane, selection listener and handler. On each right
 * click, mouseClicked empties the menu, buildPopup selects the clicked row and fills the menu
 * again, and the menu is shown over the tree. Paste is enabled only when the system clipboard
 * holds tree data whose name under the selected node is not yet in the tree.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.access.LayerData;
import com.renlalio.metrica.reportdesigner.access.ReportDefinitionDetails;
import com.renlalio.metrica.reportdesigner.access.TransferableData;
import com.renlalio.metrica.reportdesigner.gui.menu.CopyAction;
import com.renlalio.metrica.reportdesigner.gui.menu.CutAction;
import com.renlalio.metrica.reportdesigner.gui.menu.DeleteLayerAction;
import com.renlalio.metrica.reportdesigner.gui.menu.DeleteLevelAction;
import com.renlalio.metrica.reportdesigner.gui.menu.DeleteReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.ExportCLConfigFileAction;
import com.renlalio.metrica.reportdesigner.gui.menu.LayerPropertiesAction;
import com.renlalio.metrica.reportdesigner.gui.menu.NewLayerAction;
import com.renlalio.metrica.reportdesigner.gui.menu.NewLevelAction;
import com.renlalio.metrica.reportdesigner.gui.menu.PasteAction;
import com.renlalio.metrica.reportdesigner.gui.menu.RenameReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.ReportPropertiesAction;
import com.renlalio.metrica.reportdesigner.gui.util.Log;

import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

public class LayerManagerTreeHandler extends JPopupMenu implements MouseListener
{
	/**
	 * The layer tree is fetched through this frame on every click rather than being passed to the
	 * constructor.
	 */
	private MainFrame mainFrame = MainFrame.getInstance();

	private JMenuItem newFolderRightItem;
	private JMenuItem newLayerRightItem;
	private JMenuItem propertiesDefinitionRightItem;
	private JMenuItem propertiesRightItem;
	private JMenuItem deleteFolderRightItem;
	private JMenuItem deleteDefinitionRightItem;
	private JMenuItem deleteLayerRightItem;
	private JMenuItem exportConfigFileRightItem;
	private JMenuItem cutItem;
	private JMenuItem copyItem;
	private JMenuItem pasteItem;
	private JMenuItem renameItem;
	private JLabel statusLabel;
	private JDialog owner;
	private JScrollPane treeScrollPane;
	private TreeSelectionListener selectionListener;
	
	/**
	 * Of these values, only whether the computed paste type differs from PASTE_TYPE_INVALID is
	 * used, to enable or disable the paste item.
	 */
	private static int PASTE_TYPE_REPORT_DEFINITION = 0;
	private static int PASTE_TYPE_REPORT_LAYER = 1;
	private static int PASTE_TYPE_INVALID = -1;
	
	//whether the layer manager allows copy and pasting
	private boolean copyAndPasteEnabled;

	/**
	 * The menu items made here are reused for every popup; removeAll only detaches them and does
	 * not rebuild them.
	 */
	public LayerManagerTreeHandler(JDialog owner, JLabel statusLabel, JScrollPane treeScrollPane, TreeSelectionListener listener, boolean copyAndPaste)
	{
		this.statusLabel = statusLabel;
		this.owner = owner;
		selectionListener = listener;
		this.treeScrollPane = treeScrollPane;
		copyAndPasteEnabled = copyAndPaste;
		
		newLayerRightItem = new JMenuItem(new NewLayerAction(owner, statusLabel,
			treeScrollPane, listener, this));
		deleteLayerRightItem = new JMenuItem(new DeleteLayerAction(owner, statusLabel, 
		 	treeScrollPane, listener, this));
		newFolderRightItem = new JMenuItem(new NewLevelAction(owner, statusLabel,
			treeScrollPane, listener, this));
		deleteFolderRightItem = new JMenuItem(new DeleteLevelAction(owner, statusLabel, 
			treeScrollPane, listener, this));
		deleteDefinitionRightItem = new JMenuItem(new DeleteReportAction(owner, statusLabel, 
			treeScrollPane, listener, this));
		deleteDefinitionRightItem.setEnabled(true);
		exportConfigFileRightItem = new JMenuItem(ExportCLConfigFileAction.getInstance());
		exportConfigFileRightItem.setEnabled(true);
		propertiesRightItem = new JMenuItem(new LayerPropertiesAction());
		propertiesDefinitionRightItem = new JMenuItem(new ReportPropertiesAction());
		// The rename action is obtained through getInstance and given this handler's dialog,
		// label, scroll pane and listener before it is wrapped in a menu item.
		RenameReportAction rra = (RenameReportAction) RenameReportAction.getInstance();
		rra.setLayerManagerMode(owner, statusLabel, treeScrollPane, listener, this);
		renameItem = new JMenuItem(rra);
		renameItem.setEnabled(true);
		cutItem = new JMenuItem(CutAction.getInstance());
		copyItem = new JMenuItem(CopyAction.getInstance());
		pasteItem = new JMenuItem(PasteAction.getInstance());
		// The paste action gets the same dialog, label, scroll pane and listener, so a paste can
		// report status and refresh this tree.
		PasteAction pa = (PasteAction) PasteAction.getInstance();
		pa.setDialogAndStatusLabel(owner, statusLabel);
		pa.setScrollPaneAndListeners(treeScrollPane, listener, this);		
		
	} // LayerManagerTreeHandler contructor.

	/**
	 * Displays a popup menu.
	 * 
	 * @param event MouseEvent
	 */
	public void mouseClicked(MouseEvent event)
	{
		// Any open menu is hidden first, so a left click closes the menu without opening a new
		// one.
		setVisible(false);

		if (SwingUtilities.isRightMouseButton(event))
		{
			// buildPopup adds items from scratch, so without clearing them first each right click
			// would append another copy of every entry.
			removeAll();
			buildPopup(event.getPoint());
			// The event's coordinates are used as positions inside the layer tree.
			show(mainFrame.getLayerTree(), event.getX(), event.getY());
			setVisible(true);
		}

	} // mouseClicked method.

	private void buildPopup(Point point)
	{
		LayerTree tree = mainFrame.getLayerTree();
		// Selecting the row under the cursor makes the actions, which work on the selection,
		// target the clicked node; over empty space getPathForLocation gives null.
		tree.setSelectionPath(tree.getPathForLocation(point.x, point.y));

		// With nothing selected the menu stays empty, and mouseClicked still shows it.
		if (null == mainFrame.getLayerTree().getSelectionPath())
		{
			return;
		}

		DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) mainFrame
			.getLayerTree().getSelectionPath().getLastPathComponent();

		if (null == selectedNode)
		{
			return;
		}
		
		TransferableData pasteTData = getTransferableData();

		int pasteType = PASTE_TYPE_INVALID;
		if (pasteTData != null)
		{
			// The name the pasted item would get, e.g. a selected node named A.B and a clipboard
			// item R give A.B.R; if that name is already in the tree the paste type stays invalid.
			String pasteName = mainFrame.getLayerTree().getFullyQualifiedName(selectedNode)+"."+pasteTData.getName();
	
			// Report definitions and all other clipboard data go through the same name check and
			// differ only in the paste type they set.
			if (pasteTData instanceof ReportDefinitionDetails)
			{
				if (!mainFrame.getLayerTree().isElementInLayerTree(pasteName))
					pasteType = PASTE_TYPE_REPORT_DEFINITION;
			}
			else
			{
				if (!mainFrame.getLayerTree().isElementInLayerTree(pasteName))
					pasteType = PASTE_TYPE_REPORT_LAYER;
			}
		}

		// Every node is expected to hold a TransferableData user object; other kinds fail this
		// cast.
		TransferableData data = (TransferableData) selectedNode.getUserObject();

		/**
		 * For root
		 */
		if (data.isDataFlavorSupported(LayerTree.TreeDataFlavour.ROOT))
		{
			
			// The root only offers its properties.
			add(propertiesRightItem);
			return;
		}
		/**
		 * For layer
		 */
		else if (data.isDataFlavorSupported(LayerTree.TreeDataFlavour.LAYER))
		{
			// A tech pack layer allows adding layers and pasting, but not deleting or cutting.
			if(((LayerData)(selectedNode.getUserObject())).getType().equals(LayerData.TECH_PACK))
			{
				add(newLayerRightItem);
				addSeparator();
				if (copyAndPasteEnabled)
				{
					add(pasteItem);
					//paste is only enabled if the clipboard holds data not yet in the tree here
					pasteItem.setEnabled(pasteType != PASTE_TYPE_INVALID);
					addSeparator();
				}
				add(propertiesRightItem);
				return;
			}
			else if (tree.isReadOnly(selectedNode))
			{
				// A read-only layer offers only its properties.
				add(propertiesRightItem);
				return;
			}
			else
			{
				// There is no return on this path, so a node that also supports the level or
				// report flavour gets those items added below.
				add(deleteLayerRightItem);
				addSeparator();
				add(newFolderRightItem);
				addSeparator();
				if (copyAndPasteEnabled)
				{
					add(cutItem);
					add(pasteItem);
					//paste is only enabled if the clipboard holds data not yet in the tree here
					pasteItem.setEnabled(pasteType != PASTE_TYPE_INVALID);
					addSeparator();
				}				
				add(propertiesRightItem);
			}		
		}

		/**
		 * For level
		 */
		if (((TransferableData) selectedNode.getUserObject())
			.isDataFlavorSupported(LayerTree.TreeDataFlavour.FOLDER))
		{
			if (tree.isReadOnly(selectedNode))
			{
				// A read-only level gets only a separator and no actions.
				addSeparator();	
				return;
			}
			else
			{
				add(newFolderRightItem);
				// The delete action for a level is built again on each popup and added directly as
				// an action.
				add(new DeleteLevelAction(owner, statusLabel, 
					treeScrollPane, selectionListener, this));
				if (copyAndPasteEnabled)
				{			
					addSeparator();
					add(cutItem);
					add(pasteItem);
					
					//paste is only enabled if the clipboard holds data not yet in the tree here
					pasteItem.setEnabled(pasteType != PASTE_TYPE_INVALID);
				}				
			}
		}
		/**
		 * For report definition
		 */
		if (((TransferableData) selectedNode.getUserObject())
			.isDataFlavorSupported(LayerTree.TreeDataFlavour.REPORT))
		{
			// A read-only report can only be copied (when enabled) and viewed, never cut, deleted
			// or renamed.
			if (tree.isReadOnly(selectedNode))
			{
				if (copyAndPasteEnabled)
				{			
					add(copyItem);
							
					//Property actions
					addSeparator();
				}
				add(propertiesDefinitionRightItem);
			}
			else
			{				
				// An editable report also gets delete, rename and config file export ahead of the
				// clipboard items.
				add(deleteDefinitionRightItem);
				add(renameItem);
				add(exportConfigFileRightItem);
				
				//Clip menu actions
				addSeparator();
				if (copyAndPasteEnabled)
				{
					add(cutItem);
					add(copyItem);
						
					//Property actions
					addSeparator();
				}
				add(propertiesDefinitionRightItem);
			}
			
		}
		
	} // buildPopup method.
	
	/**
	 * Get data from clipboard.
	 * 
	 * @return TransferableData data (if any)
	 */	
	private TransferableData getTransferableData()
	{
		// The first of the layer, level and report flavours that the clipboard contents support
		// decides how they are read; contents with none of them give null.
		Transferable tData = Toolkit.getDefaultToolkit().
			getSystemClipboard().getContents(null);
		TransferableData tData2 = null;

		
		if (tData == null)
			return null;
		try
		{
			//tries the layer, folder and report flavours in turn
			if(tData.isDataFlavorSupported(LayerTree.TreeDataFlavour.LAYER))
			{
				tData2 = (TransferableData) tData.
					getTransferData(LayerTree.TreeDataFlavour.LAYER);
			}
			else if (tData.isDataFlavorSupported(LayerTree.TreeDataFlavour.FOLDER))
			{
				tData2 = (TransferableData) tData.
					getTransferData(LayerTree.TreeDataFlavour.FOLDER);			
			}
			else if (tData.isDataFlavorSupported(LayerTree.TreeDataFlavour.REPORT))
			{				
				tData2 = (TransferableData) tData.
					getTransferData(LayerTree.TreeDataFlavour.REPORT);
			}
		}
		catch (Exception e)
		{
			// Any failure while reading the data, such as a flavour that vanished or a wrong cast,
			// is logged and null is returned, so paste stays disabled.
			Log.log(Log.ERROR, e, "Error getting transferable data from clipboard.");
		}

		return tData2;
	}	

	/**
	 * Press, release, enter and exit are ignored; the menu reacts only to completed clicks.
	 */
	public void mousePressed(MouseEvent event)
	{
	}

	public void mouseReleased(MouseEvent event)
	{
	}

	public void mouseEntered(MouseEvent event)
	{
	}

	public void mouseExited(MouseEvent event)
	{
	}

} // LayerManagerTreeHandler class.
