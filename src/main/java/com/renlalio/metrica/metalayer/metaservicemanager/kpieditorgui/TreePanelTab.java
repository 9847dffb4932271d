package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.search.SearchControl;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * KPI Designer GUI tree panel tab
 */
final class TreePanelTab extends JPanel {

    /** tabbed pane for the metalayer and user defined panels */
    private final JTabbedPane _tabbedPane = new JTabbedPane();

    /** The label of the currently selected tab */
    private String _currentlySelectedTab = KPIEditorGUIConstants.USER_VIEW_LABEL;

    // Tree indexes
    private final int USER_VIEW = 0;

    public static final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/TreePanelTab.java mleditor_r4.79.0.3:cset.040282:26:26 05/19/05 @(#)";

    KPIEditorGUIWindow kpiEditorGUIWindow;
    // Explorer objects
    KPIExplorer _userKPIExplorer = null;
    KPIExplorer _metalayerKPIExplorer = null;
    // True while a metalayer tree load is in progress
    private boolean _metalayerLoading = false;

    // ========================================================================
    // Constructor and initialisation
    // ========================================================================

    /**
     * Constructor
     */
    public TreePanelTab(KPIEditorGUIWindow kpiEditorGUIWindow) {

	this.kpiEditorGUIWindow = kpiEditorGUIWindow;

	setName("kpidesignergui_tabbedPanelTab");

	// Both tabs are created at once with empty placeholders, so their titles exist before any data
	// arrives. The user tab is added first and so sits at index USER_VIEW (0).
	addTreePanelTab(KPIEditorGUIConstants.USER_VIEW_LABEL,null);
	addTreePanelTab(KPIEditorGUIConstants.METALAYER_VIEW_LABEL,null);

        // Loads in the background. The placeholder in the user tab is replaced when the worker
        // finishes.
        getUserDefinedTreeData();
        setLayout(new GridLayout(1, 1));

	_tabbedPane.setName("kpidesignergui_tabbedPane");
        add(_tabbedPane);

        // Tab pane listener
        _tabbedPane.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent event) {
                // Get the selected tab
                int index = _tabbedPane.getSelectedIndex();
                String label = _tabbedPane.getTitleAt(index);
                // Set the currently selected tab
                _currentlySelectedTab = label;
                // Add the metalayer view if it hasn't already been added
                if ((_metalayerKPIExplorer == null) && label.equals(KPIEditorGUIConstants.METALAYER_VIEW_LABEL)) {
                    getMetaLayerTreeData();
                } else {
                    if (label.equals(KPIEditorGUIConstants.METALAYER_VIEW_LABEL)) {
                        SearchControl.setTree(_metalayerKPIExplorer);
                    } else {
                        SearchControl.setTree(_userKPIExplorer);
                    } // End else
                }
            }
        });
	// Only names components present now. Explorers added later by the workers carry the names set
	// on them.
	Utility.nameContainerComponents(this,getClass().getName());
    } // End TreePanelTab()

    /**
     * Resets the tab pane to show the user defined tree
     */
    public final void setCurrentSelectedTabToUserView() {
        _tabbedPane.setSelectedIndex(USER_VIEW);
    } // End setCurrentSelectedTabToUserView()

    /**
     * Returns the label of the currently selected tab
     */
    public final String getCurrentlySelectedTab() {
        return _currentlySelectedTab;
    }

    /**
     * Returns the user KPI explorer
     */
    public KPIExplorer getUserKpiExplorer() {
	return _userKPIExplorer;
    }

    /**
     * Returns the meta-layer KPI explorer
     */
    public KPIExplorer getMetaLayerKpiExplorer() {
	return _metalayerKPIExplorer;
    }

    // Refreshes the tree panel tab
    public void refresh() {
	// Switches to the user tab before the explorers are cleared.
	_tabbedPane.setSelectedIndex(USER_VIEW);
	_userKPIExplorer       = null;
	_metalayerKPIExplorer  = null;
        getUserDefinedTreeData();
        // Passes the field just cleared, so the metalayer tab shows an empty panel until its tab
        // is next selected and the tree reloads.
        addTreePanelTab(KPIEditorGUIConstants.METALAYER_VIEW_LABEL,_metalayerKPIExplorer);
    }// END refresh()

    /**
     * Gets the user defined tree data, and adds the tree to the tab pane.  This
     * method is called in a separate thread (using SwingWorker) because it
     * requires server access to retrieve the contents of the tree nodes.
     */
    private void getUserDefinedTreeData() {

        SwingWorker tab = new SwingWorker(KPIEditorGUIConstants.GET_TOP_LEVEL_GROUPS_ACTION) {

            public Object construct() {
		// With no cached top-level info no explorer is built, and the user tab keeps its
		// placeholder.
		if (KPIEditorGUICache.getTopLevelUserTreeNodeInfo() != null) {

		    // Get the tree model
		    _userKPIExplorer = new KPIExplorer(KPIEditorGUICache.getTopLevelUserTreeNodeInfo());

		    // Set the name of the user defined explorer
		    _userKPIExplorer.setName("kpidesignergui_userTree");

		}
                return null;
             }

             public void finished() {
                // The tab is updated in finished() and not in construct(), which runs on the
                // worker thread.
                if (_userKPIExplorer != null) {
		   // return tree to main window
		   kpiEditorGUIWindow.notifyExplorerCreated(_userKPIExplorer);
		   KPIEditorGUIUtilities.setContextSensitiveHelp(_userKPIExplorer,"kpieditorgui_explorerHelpPage");
		   addTreePanelTab(KPIEditorGUIConstants.USER_VIEW_LABEL,_userKPIExplorer);
                }
             }
        };
        tab.start(true);
    } // End getUserDefinedTreeData()


    /**
     * Gets the metalayer tree data,  and adds the tree to the tab pane.  This method is called in a separate thread
     * (using SwingWorker) because it requires server access to retrieve the contents of the tree nodes.
     */
    private void getMetaLayerTreeData() {
        if (_metalayerLoading) {
            return;
        }
        _metalayerLoading = true;
        SwingWorker tab = new SwingWorker(KPIEditorGUIConstants.GET_TOP_LEVEL_OBJECTS_ACTION) {

            public Object construct() {
                    // Get the tree model
		    _metalayerKPIExplorer = new KPIExplorer(KPIEditorGUICache.getTopLevelMetaLayerTreeNodeInfo());

		    // Set the name of the metalayer explorer
		    _metalayerKPIExplorer.setName("kpidesignergui_metalayerTree");

                return null;
             }

             public void finished() {
		_metalayerLoading = false;
		kpiEditorGUIWindow.notifyExplorerCreated(_metalayerKPIExplorer);
		KPIEditorGUIUtilities.setContextSensitiveHelp(_metalayerKPIExplorer,"kpieditorgui_explorerHelpPage");

		addTreePanelTab(KPIEditorGUIConstants.METALAYER_VIEW_LABEL,_metalayerKPIExplorer);
             }
        };
        tab.start();
    } // End getMetaLayerTreeData()


    /**
     * Adds a tree panel tab, or replaces the contents of an existing one
     * @param tabName the title of the tab
     * @param toAdd the explorer to show, or null for an empty panel
     */
    final void addTreePanelTab(String tabName,KPIExplorer toAdd) {

	JLabel treePanel = null;
	JScrollPane scrollPane = null;

	// Tab titles act as keys: -1 means no tab with this title exists yet, so each label appears
	// only once.
	int idxExists = _tabbedPane.indexOfTab(tabName);

        if ( idxExists >= 0 ) {
	   // The cast holds because in this class tabs are only added here, always wrapping a
	   // JScrollPane.
	   scrollPane = (JScrollPane)_tabbedPane.getComponentAt(idxExists);
        }
	else{
	   treePanel = new JLabel("Loading ...");
	   scrollPane = new JScrollPane(treePanel);
	   scrollPane.setName("kpidesignergui_treePanelScrollPane");
	   _tabbedPane.addTab(tabName,scrollPane);

        }
	// Passing null replaces the "Loading ..." label or the old tree with an empty panel.
	scrollPane.setViewportView((toAdd != null) ? toAdd : new JPanel());
    } // End addTreePanelTab()

} // End TreePanelTab
