/*
 * Main window of the KPI editor: it lays out a menu bar, a toolbar over a split pane (tree tabs on
 * the left, editor tabs on the right) and a status bar in a TableLayout grid. Every menu item is
 * created with this frame as its ActionListener, so actionPerformed dispatches all commands by
 * action string to private handlers. Saves, refreshes and view switches run in SwingWorker
 * subclasses: construct does the cache work and finished restores, closes tabs or exits depending
 * on the result. setBusy and showCancelDialog share the static cancel dialog, and showCancelDialog
 * must run on the event dispatch thread, with CANCEL_DLG_LOCK guarding whether a delayed show
 * still goes ahead.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.cs.viewer.ViewerAboutDialog;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.images.ImageViewerBank;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.search.FilterControlFactory;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.search.SearchControl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.BusyGlassPanel;
import com.renlalio.metrica.utils.VersionInfo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import layout.TableLayout;

/**
 * Acting as its own ActionListener lets a single actionPerformed serve the menu, the checkbox item
 * and the accelerators alike.
 */
public final class KPIEditorGUIWindow extends JFrame implements ActionListener{
	
	/**
	 * Reset to null at the start of every exit request and set only when
	 * KPIEditorGUIUtilities.exit is called on that path, so callers get null whenever the exit is
	 * deferred or refused.
	 */
	Thread logoutThread = null;
	private final JMenuBar _mainMenuBar = new JMenuBar();
	TreePanelTab _leftPanel;
	EditorPanelTabbedPane _rightPanel;
	/**
	 * Static so the static setFileKPIOption can reach it; it stays null until addMenu runs, which
	 * is why every use checks for null.
	 */
	private static JMenuItem _fileNewKPIItem;
	/**
	 * Enabled or disabled each time the File menu opens, from the cache's unsaved state and the
	 * right panel's edited tabs.
	 */
	private static JMenuItem _fileSaveAllItem;
    /**
     * Enabled each time the View menu opens, only if the right panel has at least one open editor.
     */
    private static JMenuItem _viewCloseAllItem;
	/**
	 * Assigned by createCheckBoxMenuItem; its state is read in actionPerformed and reverted by the
	 * view-switch worker when the remote call fails.
	 */
	private static JCheckBoxMenuItem _viewHiddenMetaAttributes;
	/**
	 * Tracked by the key listener in addMenu and passed to KPIEditorGUICache.refresh, so holding
	 * Ctrl while a refresh is triggered changes the refresh argument.
	 */
	static boolean ctrlKeyPressed;
    /**
     * Replaced by every showCancelDialog(true) call and disposed by showCancelDialog(false).
     */
    private static JDialog cancelDialog;
    /**
     * Filled with the action name only after initCancel returns on the background thread.
     */
    private static JLabel cancelLabel;

	
	public static final String SOURCE_VERSION_INFO = 
			"@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/KPIEditorGUIWindow.java mleditor_r4.79.0.3:cset.040282:123:119 05/19/05 @(#)";
	
	private static final double PREFERRED_SIZE = TableLayout.PREFERRED;
	
	private static final double FILL_SIZE = TableLayout.FILL;
	
	/**
	 * First array gives the columns, second the rows: 1-pixel borders around a fill column and two
	 * preferred columns, and a preferred row 0 for the menu bar, a fill row 2 for the work area
	 * and a preferred row 4 for the status bar.
	 */
	private static final double[][] _mainPanelSize = {
        { 1, // 0
          FILL_SIZE, // 1
          1, // 2
          PREFERRED_SIZE, // 3
          1, // 4
          PREFERRED_SIZE, //5
          1
          },
          { PREFERRED_SIZE, // 0
        	  1, // 1
        	  FILL_SIZE, // 2 
        	  1, //3
      		  PREFERRED_SIZE, //4
        	  1
         }};
    
    /**
     * Latest requested visibility of the cancel dialog; the delayed show checks it so that a hide
     * request that arrives first keeps the dialog from appearing.
     */
    private static boolean cancelDialogUp = false;
    /**
     * A one-element array used only as a monitor for cancelDialogUp.
     */
    private static int[] CANCEL_DLG_LOCK = {0};
	
	public KPIEditorGUIWindow() {

		super(KPIEditorGUIConstants.KPI_EDITOR_APPLICATION_NAME);
		setName("kpidesignergui_editorGUIWindow");
		
		// The left panel's worker hands its explorer to _rightPanel, so the right panel comes first.
		rightPanelController();
		// TreePanelTab receives this frame so it can call back into it.
		leftPanelController();
		
		Container mainPanel = getContentPane();
		mainPanel.setName("kpidesignergui_editorGUIWindowContentPane");
		mainPanel.setLayout(new TableLayout(_mainPanelSize));
		
		// addMenu must run before setFileKPIOption, because until then _fileNewKPIItem is null and
		// the enable state would be silently skipped.
		addMenu(mainPanel);
		setFileKPIOption();
		addStatusPanel(mainPanel);
		// Needs both panels already built, since they are placed straight into the split pane.
		addSplitPane(mainPanel);
		KPIEditorGUIUtilities.setContextSensitiveHelp(this, "kpieditorgui_explorerHelpPage");
		// Fixed starting size of 845 by 575 pixels.
		setSize(845, 575);
		KPIEditorGUIUtilities.setIcon(this);			
		Utility.nameContainerComponents(this, this.getClass().getName());
	}
	
	/**
	 * Sets the busy status of the editor and displays/hides
	 * busy indicator windows, as appropriate.
	 * 
	 * @param displayGlassPane true to set busy, false to set ready
	 * @param statusBarMessage the message to display on the status bar
	 */
	public synchronized void setBusy(final boolean displayGlassPane, final String statusBarMessage) {
		
		// The synchronized method only schedules the update; all Swing changes run later on the
		// event dispatch thread, in the order the calls were made.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				JPanel windowGlassPane = (JPanel) getGlassPane();
				// On first use the default glass pane is replaced by a BusyGlassPanel, which later
				// calls then reuse.
				if (!(windowGlassPane instanceof BusyGlassPanel)) {
					windowGlassPane = new BusyGlassPanel();
					setGlassPane(windowGlassPane);
				}
				windowGlassPane.setVisible(displayGlassPane);
				
				// Set the mouse attribute on the main window as well
				Cursor cursor = displayGlassPane ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) :
								Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
				setCursor(cursor);
	            
	            // also if not busy, hide the cancel dialog
	            if(!displayGlassPane) {
	                // Runs inside invokeLater, so the event-thread check in showCancelDialog
	                // passes.
	                showCancelDialog(false, statusBarMessage);
	            }
				
				// Update the status bar handler, which then updates the status bar itself
				StatusBarHandler.getInstance().setStatusBusy(displayGlassPane);
				
				// Update any dialogs that are currently displayed
				JDialog[] dialogList = getDialogs(false);
				for (int i=0; i < dialogList.length; i++) {
					JDialog dialog = dialogList[i];
					// Only modal dialogs and BusyDialogs get the busy glass pane; other non-modal
					// dialogs stay usable while busy.
					if (dialog.isModal() || (dialog instanceof SharedComponents.BusyDialog)) {
						// Just blindly update modal dialogs and BusyDialogs
						JPanel dialogGlassPane = (JPanel) dialog.getGlassPane();
						if (!(dialogGlassPane instanceof BusyGlassPanel)) {
							dialogGlassPane = new BusyGlassPanel();
							dialog.setGlassPane(dialogGlassPane);
						}
						dialogGlassPane.setVisible(displayGlassPane);
					}
				}
				// The status bar shows the busy or ready prefix chosen by the flag, followed by
				// the caller's message.
				StatusBarHandler.getInstance().setStatusBarText(
							displayGlassPane ? StatusBarHandler.BUSY_MESSAGE : StatusBarHandler.READY_MESSAGE,
							statusBarMessage);
			}
		});
	
	}
	
	/**
	 * Find, and return, all dialogs that are owned by this window.
	 * Will recurse through chained (dependant) dialogs.
	 *  
	 * @param onlyVisible If true, returns only those dialogs that are visible
	 * @return an array containing all dialogs owned by this window
	 */
	public JDialog[] getDialogs(boolean onlyVisible) {
		// Flattens the recursive search into an array in depth-first discovery order.
		Collection dialogList = getDialogs(this, onlyVisible);
		JDialog[] dialogArray = new JDialog[dialogList.size()];
		dialogList.toArray(dialogArray);
		return dialogArray;
	}
	
	// Find and return all active dialogs owned by the given window 
	private Collection getDialogs(Window window, boolean onlyVisible) {
		Vector dialogVector = new Vector();
		// getOwnedWindows returns both visible and hidden owned windows.
		Window[] windowList = window.getOwnedWindows();
		for (int i=0; i < windowList.length; i++) {
			Window nextWindow = windowList[i];
			if (nextWindow instanceof JDialog) {
				// With onlyVisible set, hidden dialogs are left out, but their owned windows are
				// still searched below.
				if (!onlyVisible || nextWindow.isVisible()) {
					dialogVector.add(nextWindow);
				}
			}
			//recursive
			dialogVector.addAll(getDialogs(nextWindow, onlyVisible));
		}
		return dialogVector;
	}
	
	/**
	 * Returns the most appropriate dialog (or frame) that would be
	 * the owner of a new dialog or frame.  This is typically the
	 * most recently constructed dialog in the "ownership hierarchy",
	 * or the main frame, if no dialogs are being displayed.
	 * 
	 * @return the Window to assign as the parent of a new dialog or frame
	 */ 
	public Window getParentForNewWindow() {
		Window parent = null;
		// Longest owner chain seen so far; starting at -1 lets the first dialog always win.
		int ownerChainHighWater = -1;
		
		JDialog[] dialogList = getDialogs(true);
		for (int i=0; i < dialogList.length; i++) {
			int chainCount = 0;
			Window owner = dialogList[i].getOwner();
			// Counts the owners above the dialog. Example: dialog A owned by the frame scores 1,
			// and dialog B owned by A scores 2, so B is chosen. Dialogs come from getOwnedWindows,
			// so their first owner is never null here.
			do  {
				chainCount++;
				owner = owner.getOwner();
			} while (owner != null);
			// Strict comparison keeps the first dialog found when two chains have equal length.
			if (chainCount > ownerChainHighWater) {
				ownerChainHighWater = chainCount;
				parent = dialogList[i];
			}
		}
		
		if (parent == null) {
			// With no visible dialogs, the main frame becomes the parent.
			parent = KPIEditorGUIUtilities.getMainFrame();
		}

		return parent;
	}
	
	/**
	 * Overrides JFrame's processWindowEvent to implement
	 * standard behavior for close and exit cleanup processing.
	 */
	protected final void processWindowEvent(WindowEvent arg1) {
		// Only WINDOW_CLOSING is handled and super is not called, so whether the frame goes away
		// depends entirely on the exit handler and the user's choice there.
		if (arg1.getID() == WindowEvent.WINDOW_CLOSING) {
			
			// Notify the right panel (and any children) that exit has
			// been invoked.  Effectively calls requestFocus() on the
			// right panel, giving any currently active (open) TextField
			// a focusLost opportunity to update the KpiNode.
			_rightPanel.requestFocus();
			
			fileMenuExitOptionSelected();
		}	
	}
	
    
    private boolean isUserTabSelected() {
    	// Compares the selected tab's label against the user view label.
    	return _leftPanel.getCurrentlySelectedTab().equals(KPIEditorGUIConstants.USER_VIEW_LABEL);
    }
    
    
    private void addMenu(Container mainPanel) {
    	// A local variable despite the underscore; the popup listener below captures it.
    	JMenu _fileMenu = new JMenu(KPIEditorGUIConstants.FILE_MENU_OPTION);
    	
    	_fileMenu.setName("kpidesignergui_fileMenuOption");
    	_fileMenu.setMnemonic(KeyEvent.VK_F);
    	
    	// Each menu starts with a separator before its first item.
    	_fileMenu.addSeparator(); 
    	// createMenuItem uses the key both as the mnemonic and as a Ctrl accelerator.
    	_fileNewKPIItem = createMenuItem(KPIEditorGUIConstants.FILE_CREATE_KPI_OPTION, KeyEvent.VK_C);
    	_fileNewKPIItem.setName("kpidesignergui_fileCreateKPIOption");
    	_fileMenu.add(_fileNewKPIItem );
    	
    	_fileMenu.addSeparator();
    	_fileSaveAllItem = createMenuItem(KPIEditorGUIConstants.FILE_SAVE_MENU_OPTION, KeyEvent.VK_S);
    	_fileSaveAllItem.setName("kpidesignergui_fileSaveMenuExitOption");
    	_fileMenu.add(_fileSaveAllItem);
    	
    	_fileMenu.addSeparator();
    	_fileMenu.add(createMenuItem(KPIEditorGUIConstants.FILE_MENU_EXIT_OPTION, KeyEvent.VK_E));
    	
    	
    	
    	JMenu _viewMenu = new JMenu(KPIEditorGUIConstants.VIEW_MENU_OPTION);
    	_viewMenu.setName("kpidesignergui_viewMenuOption");
    	_viewMenu.setMnemonic(KeyEvent.VK_V);
    	
    	_viewMenu.addSeparator();     	
    	_viewCloseAllItem = createMenuItem(KPIEditorGUIConstants.CLOSE_ALL_MENU_OPTION, KeyEvent.VK_C);
    	_viewCloseAllItem.setName("kpidesignergui_closeAllMenuOption");
    	_viewMenu.add(_viewCloseAllItem);
    	
    	_viewMenu.addSeparator(); 
    	_viewMenu.add(createMenuItem(KPIEditorGUIConstants.VIEW_REFRESH_MENU_OPTION, KeyEvent.VK_R));
    	
    	_viewMenu.addSeparator(); 
    	// The hidden-attributes checkbox starts unchecked, matching the restricted view.
    	_viewMenu.add(createCheckBoxMenuItem(KPIEditorGUIConstants.DISPLAY_HIDDEN_OBJECT_METAATTRIBUTES,
    			Boolean.FALSE.booleanValue(), KeyEvent.VK_D));
    	

    	
    	// Listens on the frame for the Ctrl key going down and up, so that ctrlKeyPressed reflects
    	// the current Ctrl state.
    	addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent event) {
                if(event.getKeyCode() == KeyEvent.VK_CONTROL) {
                    ctrlKeyPressed = true;
                }
            }
            public void keyReleased(KeyEvent event) {
                if(event.getKeyCode() == KeyEvent.VK_CONTROL) {
                    ctrlKeyPressed = false;
                }
            }
             });

        JMenu optionMenu = new JMenu(KPIEditorGUIConstants.OPTION_MENU_OPTION);
        optionMenu.setName("kpidesignergui_optionMenuOption");
        
        optionMenu.addSeparator(); 
    	optionMenu.add(createMenuItem(KPIEditorGUIConstants.PREVIEW_SETTINGS_MENU_OPTION, KeyEvent.VK_P));
    	optionMenu.setMnemonic(KeyEvent.VK_O);
        
        JMenu toolsMenu = new JMenu("Tools");
        toolsMenu.setName("kpidesignergui_toolsMenuOption");
        toolsMenu.setMnemonic(KeyEvent.VK_T);
        
        toolsMenu.addSeparator();
        // Filter and Find carry 16-pixel icons taken from the shared image bank.
        toolsMenu.add(createMenuItemWithIcon(KPIEditorGUIConstants.FILTER,KeyEvent.VK_L, ImageViewerBank.getInstance().getImage("filter16.gif")));
        toolsMenu.add(createMenuItemWithIcon(KPIEditorGUIConstants.FIND,KeyEvent.VK_F,ImageViewerBank.getInstance().getImage("search16.gif")));
                	
    	
        
    	JMenu helpMenu = new JMenu(KPIEditorGUIConstants.HELP_MENU_OPTION);
    	helpMenu.setName("kpidesignergui_helpMenuOption");

    	helpMenu.setMnemonic(KeyEvent.VK_H);
    	helpMenu.addSeparator(); 
    	helpMenu.add(createMenuItem(KPIEditorGUIConstants.HELP_MENU_HELP_TOPICS_OPTION, KeyEvent.VK_H));
    	helpMenu.addSeparator(); 
    	helpMenu.add(createMenuItem(KPIEditorGUIConstants.HELP_MENU_ABOUT_OPTION, KeyEvent.VK_A));
    	
    	_mainMenuBar.setName("kpidesignergui_mainMenu");
    	_mainMenuBar.add(_fileMenu);
    	_mainMenuBar.add(_viewMenu);
    	_mainMenuBar.add(optionMenu);
    	_mainMenuBar.add(toolsMenu);
    	_mainMenuBar.add(helpMenu);
    	
     	// The menu bar is added as an ordinary component in row 0 across columns 0 to 6, not
     	// installed with setJMenuBar.
     	mainPanel.add(_mainMenuBar, "0, 0, 6, 0");
     	
     	// Enable states are recomputed each time a menu opens, not kept in step as the data
     	// changes.
     	PopupMenuListener popupListener = new PopupMenuListener() {
			public void popupMenuCanceled(PopupMenuEvent event) {		
			}
			public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {				
			}
			public void popupMenuWillBecomeVisible(PopupMenuEvent event) {				
			
		    	// One listener serves both menus and tells them apart by comparing the event
		    	// source with each menu's popup.
		    	if(event.getSource().equals(_fileMenu.getPopupMenu())) {
		    		boolean modifiedObjects = KPIEditorGUICache.hasUnsavedData();
		    		boolean unsavedObjectEditors = _rightPanel.hasOpenEditedKpis();
		    		_fileSaveAllItem.setEnabled(modifiedObjects || unsavedObjectEditors);
		    	}
		    	else if(event.getSource().equals(_viewMenu.getPopupMenu())) {
		    		boolean openObjectEditors = _rightPanel.hasOpenKpis();
		    		_viewCloseAllItem.setEnabled(openObjectEditors);
		    	}
		    }
     	};
     	
     	// Registered on the popups, not on the menus, so the check runs just before the items are
     	// shown.
     	_fileMenu.getPopupMenu().addPopupMenuListener(popupListener);
     	_viewMenu.getPopupMenu().addPopupMenuListener(popupListener);
    }

	public void actionPerformed(ActionEvent actionEvent) {
		// The action command is the menu item's text, so the label constants double as command
		// keys.
		String action = actionEvent.getActionCommand();
	
		if (action.equals(KPIEditorGUIConstants.FILE_CREATE_KPI_OPTION)) {
			fileNewKPIOptionSelected();
		} else if (action.equals(KPIEditorGUIConstants.FILE_MENU_EXIT_OPTION)) {
			fileMenuExitOptionSelected();		
		} else if (action.equals(KPIEditorGUIConstants.FILE_SAVE_MENU_OPTION)) {
			fileSaveAllMenuOptionSelected();
		} else if (action.equals(KPIEditorGUIConstants.FILE_SAVE_TREE_MENU_OPTION)) {
			fileSaveUserTreeOptionSelected();
		} else if (action.equals(KPIEditorGUIConstants.VIEW_REFRESH_MENU_OPTION)) {
			viewRefreshCacheDataOptionSelected();
		} else if(action.equals(KPIEditorGUIConstants.CLOSE_ALL_MENU_OPTION)) {
			closeAllMenuOptionSelected();
		} else if (action.equals(KPIEditorGUIConstants.HELP_MENU_ABOUT_OPTION)) {
			helpMenuAboutOptionSelected();
		} else if (action.equals(KPIEditorGUIConstants.HELP_MENU_HELP_TOPICS_OPTION)) {
			helpMenuHelpTopicsOptionSelected();
		} else if (action.equals(KPIEditorGUIConstants.PREVIEW_SETTINGS_MENU_OPTION)) {
			optionsMenuPreviewOptionSelected();
		} else if (action.equals(KPIEditorGUIConstants.DISPLAY_HIDDEN_OBJECT_METAATTRIBUTES)) {
		    // The checkbox has already toggled when this fires. Checked shows hidden attributes at
		    // once; unchecked first offers to save edited tabs, and if that prompt is canceled the
		    // box is checked again.
		    if(_viewHiddenMetaAttributes.getState()) {
		        viewDisplayHiddenObjectAttributesSelected(true);
		    } else if(!saveAllEditedOpenKPIs(true, KPIEditorGUIConstants.DISPLAY_HIDDEN_OBJECT_METAATTRIBUTES, false)) {
		        viewDisplayHiddenObjectAttributesSelected(false);		        
		    } else {
		        _viewHiddenMetaAttributes.setSelected(true);
		    }
		} else if (action.equals(KPIEditorGUIConstants.FILTER)) {
			// Filter and Find both open through FilterControlFactory with the shared GUI access
			// module.
			FilterControlFactory.showFilterControl(KPIEditorAccessWrapper.getKPIEditorGUIAccessModule());
		} else if (action.equals(KPIEditorGUIConstants.FIND)) {
			FilterControlFactory.showSearchControl(KPIEditorAccessWrapper.getKPIEditorGUIAccessModule());
		}
	}
	
	private void viewDisplayHiddenObjectAttributesSelected(final boolean displayHiddenAttributes) {
        new SwingWorker(KPIEditorGUIConstants.DISPLAY_HIDDEN_OBJECT_METAATTRIBUTES) {
            // Written in construct and read in finished, which can run on different threads.
            private volatile RemoteException failure = null;
            public Object construct() {
                try {
                    // Switches the server-side view first, then reloads the cache and the tree so
                    // that both show the new attribute set.
                    if(displayHiddenAttributes) {
                        KPIEditorAccessWrapper.  getKPIEditorGUIAccessModule().unrestrictMetaLayerView();
                    } else {
                        KPIEditorAccessWrapper.getKPIEditorGUIAccessModule().restrictMetaLayerView();
                    }
                    KPIEditorGUICache.refresh(true);
                    
                    _leftPanel.refresh();
                } catch (RemoteException re) {
                    failure = re;
                }
                return null;
            }

            public void finished() {
                if(failure != null) {
                    // On failure the checkbox goes back to its previous state and the remote error
                    // text is shown.
                    _viewHiddenMetaAttributes.setSelected(!displayHiddenAttributes);
                    JOptionPane.showMessageDialog(KPIEditorGUIUtilities.getMainFrame(), failure.getMessage(), KPIEditorGUIConstants.ERROR_LABEL, JOptionPane.ERROR_MESSAGE);
                }
            }
        }.start();
	    
}

	
	/**
	 * Wires the explorer and the right panel as listeners of each other; the right panel's old
	 * listeners are removed first so only the newest explorer gets its events, and the same
	 * explorer becomes the search tree.
	 */
	public void notifyExplorerCreated(KPIExplorer explorer) {
		explorer.addKpiListener(_rightPanel);
		_rightPanel.removeAllKpiListeners();
		_rightPanel.addKpiListener(explorer);
		SearchControl.setTree(explorer);
	}

	/**
	 * The key is both the mnemonic and a Ctrl accelerator, for example VK_S gives S as the
	 * mnemonic and Ctrl+S.
	 */
	private JMenuItem createMenuItem(String menuItemName, int key){
    	JMenuItem menuItem = new JMenuItem(menuItemName, key);
    	menuItem.addActionListener(this);
    	menuItem.setAccelerator(KeyStroke.getKeyStroke(key, KeyEvent.CTRL_MASK));
    	return menuItem;
    }
	
	private JCheckBoxMenuItem createCheckBoxMenuItem(String menuItemName, boolean state, int key){
        // Stores the item in the static field, so a second call would replace the item that
        // actionPerformed reads.
        _viewHiddenMetaAttributes = new JCheckBoxMenuItem(menuItemName, state);
        _viewHiddenMetaAttributes.setName("kpidesignergui_displayHiddenObjectAttributes");
        _viewHiddenMetaAttributes.addActionListener(this);
        _viewHiddenMetaAttributes.setAccelerator(KeyStroke.getKeyStroke(key, KeyEvent.CTRL_MASK));
    	return _viewHiddenMetaAttributes;
    }
    
    private JMenuItem createMenuItemWithIcon(String menuItemName, int key, Icon icon){
    	// Built through createMenuItem so it gets the same listener and accelerator before the
    	// icon is added.
    	JMenuItem menuItem = createMenuItem(menuItemName, key);
    	menuItem.setIcon(icon);
    	return menuItem;
    }
    
    private void addStatusPanel(Container mainPanel) {
    	// The status bar is the StatusBarHandler singleton's panel, placed in row 4 across all
    	// columns.
    	JPanel statusBarPanel = StatusBarHandler.getInstance().getPanel();
    	statusBarPanel.setName("kpidesignergui_statusBarPanel");
    	mainPanel.add(statusBarPanel,"0, 4, 6, 4");
    }
    
    private void addSplitPane(Container mainPanel) {
     	JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
    	splitPane.setName("kpidesignergui_horizontalSplit");
    	splitPane.setLeftComponent(_leftPanel);
    	splitPane.setRightComponent(_rightPanel); 
    	splitPane.setContinuousLayout(true);
    	// The left side gets 25% of any extra width when the frame is resized.
    	splitPane.setResizeWeight(0.25);
    	
    	JPanel toolToSplitPane = new JPanel(new BorderLayout());
    	toolToSplitPane.setName("kpidesignergui_toolBarSplit");
    	
    	KPIEditorToolBar toolBar = new KPIEditorToolBar();
    	toolBar.setName("kpidesignergui_toolBar");
    	// The toolbar is registered with FilterControlFactory before it is placed.
    	FilterControlFactory.setToolBar(toolBar);

    	toolToSplitPane.add(toolBar,BorderLayout.NORTH);
    	toolToSplitPane.add(splitPane);
    	
     	// Toolbar and split pane fill columns 1 to 5 and rows 1 to 3, inside the 1-pixel borders.
     	mainPanel.add(toolToSplitPane, "1, 1, 5, 3");
    }
    
    private void leftPanelController() {
    	_leftPanel = new TreePanelTab(this);
    }
    
    private void rightPanelController() {
    	_rightPanel = new EditorPanelTabbedPane();
    	KPIEditorGUIUtilities.setContextSensitiveHelp(_rightPanel, "kpieditorgui_explorerHelpPage");
    }

    /**
     * Create and display a dialog which collects the name and type 
     * of a new KPI object from the user, and add the new KPI to the
     * user's personal KPIs unless the dialog was canceled.
     */
    private void fileNewKPIOptionSelected() {
        
        // Name length left after the personal folder path, out of 240 characters; a 40-character
        // path leaves 200 for the dialog.
        int pathLength = 240;    
        if(KPIEditorGUICache.getUserRootNode() != null) {
            pathLength -= KPIEditorGUICache.getUserRootNode().getAbsoluteDisplayPath().length();
        }
        // A path of 240 or more characters leaves no room, so creation stops with an error.
        if(pathLength <=0) {
            JOptionPane.showMessageDialog(this, "A new KPI cannot be created; the path to the personal folder is too long", KPIEditorGUIConstants.ERROR_LABEL, JOptionPane.ERROR_MESSAGE); 
            return;
        }
    	// The dialog's results are read right after construction.
    	NodeDialog nodeInputDialog = new NodeDialog(this, null, pathLength);
    	TreePanelTab leftPanel = _leftPanel;
        if (!nodeInputDialog.getCancelled()) {
            // A null or empty name gets an error; a canceled dialog gets no message.
            if ((null != nodeInputDialog.getNewKPIName()) && !"".equals(nodeInputDialog.getNewKPIName())) {
                // Switches to the user tab before adding, so the new personal KPI is added through
                // the user explorer while its tab is shown.
                if (!isUserTabSelected()) {
                    switchToUserView();
                    
                }
                				
                leftPanel.getUserKpiExplorer().addNewPersonalKPI(nodeInputDialog.getNewObjectType(), nodeInputDialog.getNewKPIName(), 
                		nodeInputDialog.getNewKPIType());
                
            } else {
                // The user has entered an invalid KPI name. Prompt the user for corrective action.
                JOptionPane.showMessageDialog(null, "Valid KPI Name not entered", "Invalid Name", JOptionPane.ERROR_MESSAGE);
            }
        }
       
    }
    
    
    /**
     * Refreshes the cached data, after asking the user for confirmation
     * if unsaved changes exist.
     */
    public void refresh() {
        viewRefreshCacheDataOptionSelected();
    }
	
	public boolean confirmRefresh(String refreshConfirmationLabel, String refreshLabel, String confirmDialogTitle, String confirmDialogMessage) {
	    boolean refresh = true;
	    
        // Without unsaved cache data or edited tabs the refresh goes ahead with no prompt.
        if(KPIEditorGUICache.hasUnsavedData() || _rightPanel.hasOpenEditedKpis()) {
            refresh = false;
            Object[] refreshAnywayControlOptions = {refreshConfirmationLabel, KPIEditorGUIConstants.CLOSE_LABEL};
            int result  = JOptionPane.showOptionDialog(KPIEditorGUIUtilities.getMainFrame(), 
                    KPIEditorGUIConstants.REFRESH_WARNING,
                    refreshLabel,
                    JOptionPane.OK_CANCEL_OPTION, 
                    JOptionPane.WARNING_MESSAGE, 
                    null,
                    refreshAnywayControlOptions,
                    refreshAnywayControlOptions[1]
            );
            
            // The first custom option has index 0, equal to YES_OPTION; choosing Close (1) or
            // closing the dialog (-1) leaves refresh false.
            if (result == JOptionPane.YES_OPTION) {
            	result  = JOptionPane.showConfirmDialog(KPIEditorGUIUtilities.getMainFrame(), 
            			confirmDialogMessage,
            			confirmDialogTitle,
            			JOptionPane.YES_NO_OPTION, 
            			JOptionPane.QUESTION_MESSAGE
            	);

			    if(result == JOptionPane.YES_OPTION) {
	                // Only after the second confirmation are pending changes dropped and all
	                // editor tabs closed, before the caller reloads.
	                KPIEditorGUICache.clearModifiedObjects();
	                _rightPanel.closeAllEditorPanelTabs();
	                refresh = true;
			    }
            }
        }
        
        return refresh;
	}
	
    /**
     * Remove any unsaved data in the cache if the user agrees, then
     * refresh the cache.
     */
    private void viewRefreshCacheDataOptionSelected() {
        
        if(confirmRefresh(KPIEditorGUIConstants.REFRESH_ANYWAY_LABEL, 
                KPIEditorGUIConstants.REFRESH_CACHE_LABEL,
                KPIEditorGUIConstants.CONFIRM_REFRESH_NO_SAVE_TITLE,
                KPIEditorGUIConstants.CONFIRM_REFRESH_NO_SAVE)) {
            
            // The Ctrl state at this moment is passed on as the refresh argument.
            KPIEditorGUICache.refresh(ctrlKeyPressed);
            _leftPanel.refresh();
        }
         
    }
    
    /**
     * Displays an about dialog box.
     */
    private void helpMenuAboutOptionSelected() {
    	// The application name fills both name fields of the version info shown in the about
    	// dialog.
    	VersionInfo aboutDialogInfo = new VersionInfo(KPIEditorGUIUtilities.getAppName(),
    			KPIEditorGUIUtilities.getAppName(), "mleditor_r4.79.0.3");
        // The about dialog is created with no owner.
        JDialog viewerAboutDialog = new ViewerAboutDialog(null, aboutDialogInfo);
        viewerAboutDialog.setVisible(true);
    }
    
    /**
     * Switches the currently visible left panel tab to the user view.
     */
    private void switchToUserView() {
        _leftPanel.setCurrentSelectedTabToUserView();
        // validate re-lays out the frame after the tab switch.
        validate();
    }
    
    /**
     * Enable/disable the main menu New KPI item, based on the
     * determination made by the cache.
     * @see KPIEditorGUICache#canCreateNewPersonalKPI()
     */
    public static void setFileKPIOption() {
        
        // Static, and tolerant of a null item, so it can be called before the menu exists.
        if (!KPIEditorGUICache.canCreateNewPersonalKPI()) {
            if (_fileNewKPIItem != null) {
        		_fileNewKPIItem.setEnabled(false);
        	}

        } else {
            if (_fileNewKPIItem != null) {
        		_fileNewKPIItem.setEnabled(true);
        	} 
        }
    }
    
    public Thread fileMenuExitOptionSelected() {
        logoutThread = null;
    	boolean hasUnsavedData = KPIEditorGUICache.hasUnsavedData();
    	boolean unsavedObjectEditors = _rightPanel.hasOpenEditedKpis();
    	
        // With nothing unsaved and no edited tab, exit starts at once and its thread is returned.
        if (!hasUnsavedData && !unsavedObjectEditors){
            
            // Quit the whole application
        	logoutThread = KPIEditorGUIUtilities.exit(0);
        } else {
            
            // Warn the user before quitting
        	Object[] options = new Object[4];
        	// Label of the save all option
        	options[0] = KPIEditorGUIConstants.FILE_SAVE_MENU_OPTION;
        	// Label of Save None label
        	options[1] = KPIEditorGUIConstants.SAVE_NONE_LABEL;
        	// label of Choose option
        	options[2] = KPIEditorGUIConstants.CHOOSE_LABEL;
        	// Label of Cancel
        	options[3] = KPIEditorGUIConstants.CANCEL_LABEL;
            // Button indexes map onto the standard results: Save All is YES (0), Save None is NO
            // (1), Choose is CANCEL (2). Cancel (3) and closing the dialog (-1) match no branch,
            // so nothing happens. Save None is the default button.
            int result = JOptionPane.showOptionDialog(KPIEditorGUIUtilities.getMainFrame(),
            		KPIEditorGUIConstants.CONFIRM_SAVE_ON_EXIT_DIALOG,
                    KPIEditorGUIConstants.EXIT_WITH_SAVE_ALL_EDITOR_TABS_LABEL,
                    JOptionPane.YES_NO_CANCEL_OPTION, 
                    JOptionPane.QUESTION_MESSAGE, null, options, options[1]);
            
            // Label of the save all option
            if (result == JOptionPane.YES_OPTION) {
                //Save all objects on a separate thread as not to block the UI.
                new SwingWorker(KPIEditorGUIConstants.SAVE_BEFORE_EXIT_ACTION) {
                    
                    public Object construct() {
                        // saveAll returns null when everything was saved, or the names of the
                        // saves that were aborted.
                        List<String> abortedSaves = KPIEditorGUICache.saveAll(_rightPanel.getAllOpenEditedKpis(), _rightPanel,
                                KPIEditorGUIConstants.SAVE_BEFORE_EXIT_ACTION, true);
                        return abortedSaves;
                    }
                    
                    public void finished() {
                        // On full success exit starts here, after this method has already returned
                        // null. If some saves were aborted, only those tabs stay open; an empty
                        // list leaves everything as it is.
                        List<String> abortedSaves = (List<String>) get();
                        
                        if (abortedSaves == null){
                            logoutThread = KPIEditorGUIUtilities.exit(0);
                        }
                        else if (!abortedSaves.isEmpty()){
                            _rightPanel.closeAllEditorPanelTabsExcept(abortedSaves);   
                        }
                    }
                }.start();  
            }
            
            // Label of the choose button 
            else if(result == JOptionPane.CANCEL_OPTION) {
                // Choose lets the user pick tabs one by one, and exits once saving has completed.
                saveAllEditedOpenKPIs(true, KPIEditorGUIConstants.SAVE_BEFORE_EXIT_ACTION, true);
            }
            
            // Label of the save none button
            else if(result == JOptionPane.NO_OPTION) {
               logoutThread = KPIEditorGUIUtilities.exit(0);
            }
        }
        return logoutThread;
    }
     
    /**
     * Asks the user which of the edited open KPIs should be saved, then saves
     * the chosen ones and restores the others on a worker thread.
     * 
     * @param save whether the user may be asked to save the user tree
     * @param actionName the name of the action
     * @param closeAfterSave whether to exit once the save has completed
     * @return true if the user canceled
     */
    private boolean saveAllEditedOpenKPIs(boolean save, String actionName, boolean closeAfterSave) {
        
        boolean noAction = false;
        // Holds the tabs to save at index 0 and the tabs to restore at index 1, or null when the
        // user canceled.
        ArrayList<GenericNode>[] unsavedProgress = _rightPanel.promptUserToSaveOpenKpis();
        if(unsavedProgress != null) {
        	ArrayList<GenericNode> toSave = unsavedProgress[0];
        	ArrayList<GenericNode> toRestore = unsavedProgress[1]; 
        	boolean saveOpenKpis = (toSave.size() > 0);
        	
        	// When exiting with no tab chosen but unsaved tree data still in the cache, the user
        	// is asked once more: Yes saves the whole cache, Cancel aborts, and No exits without
        	// saving it.
        	if(!saveOpenKpis && closeAfterSave && save && KPIEditorGUICache.hasUnsavedData()) {
        	    int result = JOptionPane.showConfirmDialog(KPIEditorGUIUtilities.getMainFrame(),
        	            KPIEditorGUIConstants.CONFIRM_SAVE_USER_TREE, 
        	            KPIEditorGUIConstants.SAVE_USER_TREE_DIALOG_TITLE,
        	            JOptionPane.YES_NO_CANCEL_OPTION,
        	            JOptionPane.QUESTION_MESSAGE);
        	    
        	    if(result == JOptionPane.YES_OPTION) {
        	        saveOpenKpis = true; //if yes passed in, use it even if none are edited
        	    }
        	    
        	    if (result == JOptionPane.CANCEL_OPTION) {
        	        return true;
        	    }
        	}
        	
        	final boolean finalSaveAll = saveOpenKpis;
        	 new SwingWorker(KPIEditorGUIConstants.SAVE_DATA_ACTION) {
                 
                 public Object construct() {
                	 List<String> abortedSaves = null;
                     // If nothing is to be saved, abortedSaves stays null and finished treats it
                     // as success: exit, or close tabs and clear modifications.
                     if(finalSaveAll) {
                         // Chosen tabs are saved by list; when none were chosen but saving was
                         // forced, the cache overload without a list is used.
                         if(toSave != null && toSave.size() > 0) {
                             abortedSaves = KPIEditorGUICache.saveAll(toSave, _rightPanel,
                                     KPIEditorGUIConstants.SAVE_DATA_ACTION, finalSaveAll);
                         } else {
                             abortedSaves = KPIEditorGUICache.saveAll(_rightPanel, KPIEditorGUIConstants.SAVE_DATA_ACTION, finalSaveAll);
                         }
                     }
                     return abortedSaves;
                 }
                 
                 public void finished() {
                	 // restore open tabs to edit pre-open state 
                	 List<String> abortedSaves = (List<String>) get();
                	 // Tabs the user chose not to save go back to their pre-edit state before the
                	 // outcome is handled.
                	 for(GenericNode node : toRestore) {
                		node.restore();
                	 } 
                     if (abortedSaves == null){
                    	// Without exit, every tab is closed and the cache's modified set is
                    	// cleared.
                    	if(closeAfterSave) {
                    		KPIEditorGUIUtilities.exit(0);
                    	} else {
	                        _rightPanel.closeAllEditorPanelTabs();
	                        KPIEditorGUICache.clearModifiedObjects();
                    	}
                     }
                     else if (!abortedSaves.isEmpty()){
                         _rightPanel.closeAllEditorPanelTabsExcept(abortedSaves);   
                     }
                 }
             }.start();
        } else {
        	// user canceled, do nothing
        	noAction = true;
        }
        return noAction;
    }
    
    public void closeAllMenuOptionSelected() {
        // save=false means the tree-save prompt never appears, and closeAfterSave=false closes the
        // tabs instead of exiting.
        saveAllEditedOpenKPIs(false,"Save all KPIs", false); 
    }
    
    
      
    /**
     * Save all objects on a worker thread as to prevent blocking of the UI.
     *
     */
    private void fileSaveAllMenuOptionSelected() {
    	
        new SwingWorker(KPIEditorGUIConstants.SAVE_DATA_ACTION) {
            public Object construct() {
                // The list of aborted saves is ignored and there is no finished step, so open tabs
                // stay as they are.
                KPIEditorGUICache.saveAll(_rightPanel.getAllOpenEditedKpis(), _rightPanel,
                        KPIEditorGUIConstants.SAVE_DATA_ACTION, true);
                return null;
            }
        }.start();
        
    }
    
    /**
     *  Save the user tree on a worker thread as to prevent
     *  blocking of the UI.
     *
     */
    private void  fileSaveUserTreeOptionSelected() {
    	
        new SwingWorker(KPIEditorGUIConstants.SAVE_USER_TREE_ACTION) {
            public Object construct() {
                // Calls the cache overload that takes no list of nodes.
                KPIEditorGUICache.saveAll(_rightPanel, KPIEditorGUIConstants.SAVE_USER_TREE_ACTION, true);
                return null;
            }

            public void finished() {
            }
        }.start();
        
    }
    
    private static void helpMenuHelpTopicsOptionSelected() {

		// The help home page is looked up by key, then displayed.
		String helpHomePageURL = KPIEditorGUIUtilities.getHelpURL(
				"kpieditorgui_mainHelpPage"); 
		KPIEditorGUIUtilities.displayHelpPages(helpHomePageURL);
	}

    /**
     * Display the Preview Dialog for setting preview params.
     *
     */
    private static void optionsMenuPreviewOptionSelected() {
    
        PreviewKpiDialog.showPreviewDialog();
    }
    
    public static void showCancelDialog(boolean enabled, final String action) {
        
        // Throws IllegalThreadStateException when called off the event dispatch thread, because it
        // builds and disposes Swing components directly.
        if(!SwingUtilities.isEventDispatchThread()) {
            throw new IllegalThreadStateException("Method KPIEditorGUIWindow.showCancelDialog() should only be called using the event dispatch thread");
        }
        
        synchronized(CANCEL_DLG_LOCK) {
        	// The flag is set before anything else, so a show still pending from an earlier call
        	// sees the newest request.
        	cancelDialogUp = enabled;
        }
	    if (!enabled) {
	        if(cancelDialog != null) {
	            cancelDialog.dispose();
	        }
	    } else {
	        Window parent = KPIEditorGUIUtilities.getParentForNewWindow();
	        
			// This first dialog only settles the owner, falling back to the main frame, and is
			// disposed right after its owner is read.
			if (parent instanceof JDialog) {
				cancelDialog = new JDialog((JDialog) parent, "Cancel", false);
				cancelDialog.setName("kpidesignergui_kpiEditorGuiCancelDialog_JDialog");
			} else if (parent instanceof Frame){
				cancelDialog = new JDialog((Frame) parent, "Cancel", false);
				cancelDialog.setName("kpidesignergui_kpiEditorGuiCancelDialog_Frame");
			} else {
				cancelDialog = new JDialog(KPIEditorGUIUtilities.getMainFrame(), "Cancel", false);
				cancelDialog.setName("kpidesignergui_kpiEditorGuiCancelDialog_NoPArentSupplied");
			}
	        Window owner = cancelDialog.getOwner();
	        cancelDialog.dispose();
	        // The real dialog uses the Window owner constructor and ignores setGlassPane, so no
	        // busy glass pane can cover its Cancel button.
	        cancelDialog = new JDialog(owner, "Cancel") {
	            public void setGlassPane(Component glassPane) {
	                //for cancel dialogs we want to avoid glass pane functionality so we override 
	                //setGlassPane to do nothing.
	            }
	        };	        cancelDialog.setName("kpidesignergui_kpiEditorGuiCancelDialog");
	        final JButton cancelButton = new JButton(KPIEditorGUIConstants.CANCEL_LABEL);
	        cancelButton.setName("kpidesignergui_kpiEditorGuiCancelDialogCancelButton");
	        
	        cancelDialog.setResizable(false);
	        cancelButton.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent e) {
	                // A click passes the action name and the button to
	                // KPIEditorAccessWrapper.cancel.
	                KPIEditorAccessWrapper.cancel(action, cancelButton, null);
	            }
	        });
	        
	        cancelLabel = new JLabel();
	        
	        // 10-pixel margins; the label spans columns 1 to 3 in row 1, and the button sits in
	        // the preferred centre column between two fill columns in row 3.
	        final double[][] layout = {
	                {10, TableLayout.FILL, TableLayout.PREFERRED, TableLayout.FILL, 10},
	                {10, TableLayout.PREFERRED, 5, TableLayout.PREFERRED, 10} };
	        
	        cancelDialog.getContentPane().setLayout(new TableLayout(layout));
	        cancelDialog.getContentPane().add(cancelButton, "2,3");

	        cancelDialog.getContentPane().add(cancelLabel, "1,1,3,1");
	        cancelDialog.setTitle("Cancel");
	        // The window close button does nothing; the dialog goes away only through
	        // showCancelDialog(false).
	        cancelDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
	        
	                    //Initialise cancelling on a new thread as not to block the UI.
	        Runnable cancelRunnable = new Runnable() {
	            public void run() {
		            // initCancel runs on this background thread; the label, pack and show then go
		            // back to the event thread.
		            KPIEditorAccessWrapper.initCancel();

	            	SwingUtilities.invokeLater(new Runnable() {
	            		public void run() {
	                        
	                        cancelLabel.setText("Cancel '" + action + "'?"); 
	                        
	                        cancelDialog.pack();
	                        cancelDialog.setLocationRelativeTo(KPIEditorGUIUtilities.getMainFrame());
	                        
	                        synchronized(CANCEL_DLG_LOCK) {
	                        	// Shown only if no hide request has arrived meanwhile; if
	                        	// setBusy(false) comes before initCancel returns, the dialog never
	                        	// appears.
	                        	if(cancelDialogUp) {
	                                cancelDialog.setVisible(true);
	                            }
	                        }
	                    }
	                });
	                	
	            }
	        };
	        
	        // Each show request starts its own thread.
	        Thread thread = new Thread(cancelRunnable);
	        thread.start();
        }
    }
      
}
