/*
 * Turns user gestures on a stored procedure tree into additions to a report definition. A double
 * left click or a released Enter key takes the selected node and, when it holds an ExtendedSPInfo,
 * adds it to the report. If that info is not yet loaded, a command run through the CommandExecutor
 * first fetches its details by id and then adds it. Exceptions from the report are shown in an
 * exception dialog, and a right click records the selected node in a field.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.dbserv.spregistry.SPInfo;
import com.renlalio.metrica.reportdesigner.access.ExtendedSPInfo;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.util.Command;
import com.renlalio.metrica.reportdesigner.gui.util.CommandExecutor;
import com.renlalio.metrica.reportdesigner.gui.util.ExceptionDialog;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class StoredProcedureEventListener implements MouseListener, ActionListener, KeyListener {
   
    private DefaultMutableTreeNode selectedNode;
    
    private ReportDefinition report;
    
    public StoredProcedureEventListener(ReportDefinition report) {
        this.report = report;
    }

    public void actionPerformed(ActionEvent arg0) {
    	
    }
    
    public void keyPressed(KeyEvent event) {
    	
    }

    public void keyReleased(KeyEvent event) {
    	
    	// The cast assumes this listener is registered only on StoredProcedureTree components, as
    	// StoredProcedureTree's constructor does; any other source throws ClassCastException.
    	StoredProcedureTree tree = (StoredProcedureTree) event.getSource();
    	
    	if (event.getKeyCode() == KeyEvent.VK_ENTER) {
    		openSelectedAttribute(tree);
    	}
    }
    
    public void keyTyped(KeyEvent event) {
    	
    }

    public void mouseClicked(MouseEvent event) {
    	
    	StoredProcedureTree tree = (StoredProcedureTree) event.getSource();
        
        if (SwingUtilities.isLeftMouseButton(event)) {
        	// Exactly two clicks: a triple click reports a count of 3 and does not add the
        	// procedure again.
        	if (2 == event.getClickCount()) {
        		openSelectedAttribute(tree);
        	}
        }
        if (SwingUtilities.isRightMouseButton(event)) {
            // Right clicks with nothing selected stop here, before getLastPathComponent would be
            // called on a null path.
            if (tree.getSelectionPath() == null) {
                return;
            }
            this.selectedNode = (DefaultMutableTreeNode) tree.getSelectionPath().getLastPathComponent();
            if (null == selectedNode) {
                return;
            }
        }
    }

    public void mouseEntered(MouseEvent mouseEvent) {
    	
    }

    public void mouseExited(MouseEvent mouseEvent) {
    	
    }

    public void mousePressed(MouseEvent mouseEvent) {
    	
    }

    public void mouseReleased(MouseEvent mouseEvent) {
    	
    }
    
    private void openSelectedAttribute(StoredProcedureTree tree) {
    	
		TreePath treePath = tree.getSelectionPath();
		
		if(null != treePath){
	    	
			final DefaultMutableTreeNode node = (DefaultMutableTreeNode) treePath.getLastPathComponent();
			
			// Folder nodes such as the list node hold a plain user object, so only procedure
			// leaves are opened.
			if(node.getUserObject() instanceof ExtendedSPInfo){
				
				final ExtendedSPInfo extendedSPInfo = (ExtendedSPInfo) node.getUserObject();
				
				if (!extendedSPInfo.isLoaded())	{

					Command command = new Command(){
						
						public int getCommandType() {
							return Command.SYNCHRONOUS;
						}

						public String getMessage() {
							return new StringBuffer()
							.append(TranslatorHelper.getMessage("reportdesigner_status_sprlazyload"))
							.append(extendedSPInfo.getName()).toString();
						}

						public void execute() {
							// The proxy takes a collection of ids, and only the first result is
							// used; if none comes back the info is still added unpopulated.
							Collection spIds = new ArrayList();
							spIds.add(new Integer(extendedSPInfo.getSpId()));
							Iterator spInfoIds = AccessProxyFactory.getInstance().getStoredProcedures(spIds).iterator();
							if(spInfoIds.hasNext()){
								extendedSPInfo.populate((SPInfo)spInfoIds.next());
							}
							addSpInfo(extendedSPInfo);
						}
					};
					
					// Population and the add both run inside execute, so they happen through the
					// executor rather than directly in this handler.
					CommandExecutor.getInstance().executeOperation(command);
				} else {
					addSpInfo(extendedSPInfo);
				}
			}
		}
	}

	/**
	 * Any exception from the report is caught and shown to the user rather than thrown out of an
	 * event handler or an executor command.
	 */
	private void addSpInfo(ExtendedSPInfo extendedSPInfo) {
		try {
			report.addStoredProcedure(extendedSPInfo);
		}
		catch (Exception exception) {
			ExceptionDialog.showDialog(MainFrame.getInstance(), exception, exception.getMessage());
		}
	}

}
