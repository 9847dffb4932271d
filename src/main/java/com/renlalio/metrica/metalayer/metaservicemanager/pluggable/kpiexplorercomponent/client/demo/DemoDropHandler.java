/*
 * Lets a text component accept MetaEntity objects dragged from a MetaEntityExplorer and show the
 * dropped entity's display name. The constructor registers the handler as the drop target
 * listener. AWT then calls dragEnter and dragOver while the pointer moves over the component,
 * dragExit when it leaves, and drop on release. Drags are accepted only when they offer
 * META_ENTITY_DATA_FLAVOR. The explorer's ghost image kit is redrawn on each drag-over and cleared
 * on exit.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.demo;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.MetaEntityExplorer;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIExplorerConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;

import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.IOException;

import javax.swing.text.JTextComponent;

/**
 * Simple demonstration handler for DnD operations. Listens for dragged MetaEntity objects and
 * sets the contents of the targeted component with the display name of the MetaEntity
 */
public class DemoDropHandler implements DropTargetListener {

	/**
	 * Kept only to reach the explorer's ghost image kit during drags; no other state is read from
	 * it.
	 */
	private MetaEntityExplorer metaEntityExplorer;

	DemoDropHandler(JTextComponent dropTarget, MetaEntityExplorer metaEntityExplorer){
		this.metaEntityExplorer = metaEntityExplorer;
		// The DropTarget is not stored because constructing it attaches it to the component; this
		// also lets drop cast the target's component back to JTextComponent.
		new DropTarget(dropTarget, DnDConstants.ACTION_COPY_OR_MOVE, this);
	}
	
	public void dragEnter(DropTargetDragEvent event){
		if(event.isDataFlavorSupported(KPIExplorerConstants.META_ENTITY_DATA_FLAVOR))
			event.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
		else event.rejectDrag();
	}
	
	public void dragExit(DropTargetEvent event){
		metaEntityExplorer.getGhostImageKit().clear(event);
	}
	
	public void dragOver(DropTargetDragEvent event){
		// The ghost image is drawn before the flavor check, so it is updated even for drags that
		// are then rejected.
		metaEntityExplorer.getGhostImageKit().drawGhostImage(event);
		if(event.isDataFlavorSupported(KPIExplorerConstants.META_ENTITY_DATA_FLAVOR))
			event.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
		else event.rejectDrag();
	}
	
	public void drop(DropTargetDropEvent event){
		
		// The drop is accepted before the transfer data is read; a failed read then ends the drop
		// through dropComplete(false).
		event.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
		String msg = null;

		try{
			//Get and process the transferrable object
			Transferable transferable = event.getTransferable();
			MetaEntity metaEntity = (MetaEntity) transferable.getTransferData(KPIExplorerConstants.META_ENTITY_DATA_FLAVOR);
			
			msg = metaEntity.getDisplayName();
		}
		catch (IOException ioe) {
			// Both failure paths report the drop as unsuccessful and return without changing the
			// text.
			event.dropComplete(false);
			System.out.println("IOException dragging metaentity");
			ioe.printStackTrace();
			return;
		} catch (UnsupportedFlavorException ufe) {
			event.dropComplete(false);
			System.out.println("UnsupportedFlavorException dragging metaentity");
			ufe.printStackTrace();
			return;
		}

		
		JTextComponent textComponent = (JTextComponent) ((DropTarget) event.getSource()).getComponent();
		// For example, an entity whose display name is Revenue leaves the text as Dropped:
		// Revenue.
		textComponent.setText("Dropped: " + msg);
		
		event.dropComplete(true);
	
	}
	
	public void dropActionChanged(DropTargetDragEvent event){ }

}
