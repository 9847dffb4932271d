package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ScrollPaneLayout;

/**
 * Panel hosting the editor tabs. The JTabbedPane is static, so every instance shows and edits the
 * same tabs. Each tab is found by its EditorPanel's name, which is the kpi's absolute path.
 */
final class EditorPanelTabbedPane extends JPanel implements KPIListener {
    
    // version string
    public static final String SOURCE_VERSION_INFO = 
        "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/EditorPanelTabbedPane.java mleditor_r4.79.0.3:cset.040282:27:27 05/19/05 @(#)";

    // the tabbed pane is shared by all instances
    private static final JTabbedPane _tabbedPane = new JTabbedPane();
    
    // the registered kpiListeners
    private final HashSet _kpiListeners = new HashSet();

    // ctor
    public EditorPanelTabbedPane() {
        // make the panel 
        super();

        // set the layout
        setLayout(new GridLayout(1, 1));

        // name components 
        nameComponents();
    }
    
    // name all contained components
    private void nameComponents() {
        _tabbedPane.setName("kpidesignergui_editorPanelTabbedPaneTabbedPane");
        Utility.nameContainerComponents(this, this.getClass().getName());
    }
    
    // add/remove potential listeners to kpi events
    public void addKpiListener(KPIListener listener) {
        // Listeners are kept in a HashSet, so adding the same listener twice keeps one entry.
        _kpiListeners.add(listener);
    }
    public void removeAllKpiListeners() {
        _kpiListeners.clear();
    }
    public final void removeKPIListener(KPIListener listener) {
        _kpiListeners.remove(listener);
    }

    // fire off the notifications to the possible multiple kpi listeners
    public void fireKpiDeleted(GenericNode kpiNode) {
        // HashSet iteration gives no fixed order, so listeners must not depend on being called in
        // sequence.
        for (Iterator i  = _kpiListeners.iterator(); i.hasNext(); ) {
            KPIListener listener = (KPIListener) i.next();
            listener.KPIDeleted(kpiNode);
        }
    }
    
    //
    // implement KPIListener
    //
    
    // a kpi with this name has been edited
    public final void KPIEdited(GenericNode kpiNode) {
        // add a new tab with the kpi's contents
        addEditorPanelTab(kpiNode);
        
        // focus the tabbed pane on the correct tab
        highlightTab(kpiNode);
    }
    
    // a kpi with this name has been added
    public final void KPIAdded(GenericNode kpiNode) {
        // add a new tab with the kpi's contents
        addEditorPanelTab(kpiNode);
        
        // focus the tabbed pane on the correct tab
        highlightTab(kpiNode);
    }
    
    // a kpi with this name has been deleted
    public final void KPIDeleted(GenericNode kpiNode) {
        // a tab for this kpiName must exist already
        if(kpiTabExists(kpiNode)) {
            for(int i=0; i < _tabbedPane.getTabCount(); i++) {
                String kpiName = ((GenericNodeInfo) kpiNode.getUserObject()).getAbsolutePath();
                if(kpiName.equals(getEditorPanel(i).getName())) {
                    // remove the tab
                    _tabbedPane.remove(i);
                }
            }
        }
    }
    
    // a kpi with this name has been renamed
    public final void KPIRenamed(String oldKpiName, GenericNode kpiNode) {
        // check each open tab for the old kpi name
        for(int i=0; i < _tabbedPane.getTabCount(); i++) {
            if(oldKpiName.equals(getEditorPanel(i).getName())) {
                // remove the oldKpiName
                _tabbedPane.remove(i);
                
                // add a tab for the renamed kpi
                addEditorPanelTab(kpiNode);
                
                // focus the tabbed pane on the correct tab
                highlightTab(kpiNode);
                
                // Only the first tab with the old name is replaced. addEditorPanelTab has just
                // changed the tab list, so stopping here avoids walking indices that no longer
                // line up.
                break;
            }
        }
    }
    
    // focuses the tabbed pane on the specified kpi name
    private void highlightTab(GenericNode kpiNode) {
        for(int i=0; i < _tabbedPane.getTabCount(); i++) {
            if(kpiNode.getAbsolutePath().equals(getEditorPanel(i).getName())) {
                _tabbedPane.setSelectedIndex(i);
            }
        }
    }
    
    // makes an editor panel that can be added as a tab    
    private Component makeEditorPanel(GenericNode kpiNode) {
        // make the editor panel
        JPanel joinContainerPanel = new EditorPanel(kpiNode, this);
        // This name is the lookup key for every tab search (kpiTabExists, highlightTab, the close
        // methods). It must stay equal to the kpi's absolute path.
        joinContainerPanel.setName(kpiNode.getAbsolutePath());

        // put the editor panel inside a scroll pane
        JScrollPane kpiPanelScrollPane = new JScrollPane(joinContainerPanel);
        kpiPanelScrollPane.setName("kpidesignergui_editorPanelTabbedPaneScrollPane");
        
        // need to tell the kpiPanel to resize its children when resizing occurs
        ScrollPaneLayout scrollPaneLayout = new ScrollPaneLayout() {
            // The first pass sizes the viewport. Each child's SizingFlowLayout then gets the
            // viewport width minus the child's left and right insets, for example 600 - (5 + 5) =
            // 590. The view and the scroll pane are laid out again so the scrollbars match the new
            // preferred sizes.
            public void layoutContainer(Container parent) {
                super.layoutContainer(parent);

                // The viewport is only set after syncWithScrollPane. Until then this pass does
                // nothing extra.
                Component rawView = (viewport != null ? viewport.getView() : null);
                if(rawView instanceof JComponent) {
                    JComponent view = (JComponent) rawView;

                    // pass on the layoutContainer call to all the panel's children
                    int componentCount = view.getComponentCount();
                    for(int i=0; i<componentCount; i++) {
                        // Every child of the editor panel must be a JComponent, or this cast
                        // throws ClassCastException.
                        JComponent component = (JComponent) view.getComponent(i);

                        // mark the component as needing layout
                        component.invalidate();

                        // now tell the component's layout to relayout with new width
                        if(component.getLayout() instanceof SharedComponents.SizingFlowLayout) {
                            SharedComponents.SizingFlowLayout sizingFlowLayout = (SharedComponents.SizingFlowLayout) component.getLayout();
                            Insets insets = component.getInsets();
                            int leftAndRightInsets = insets.left + insets.right;
                            sizingFlowLayout.setPreferredMaxWidth(viewport.getWidth() - leftAndRightInsets);
                        }
                    }

                    view.getLayout().layoutContainer(view);
                    super.layoutContainer(parent);
                }
            }
        };
        // This copies the scroll pane's existing viewport and scrollbars into the new layout.
        // Without it the layout's viewport stays null.
        scrollPaneLayout.syncWithScrollPane(kpiPanelScrollPane);
        kpiPanelScrollPane.setLayout(scrollPaneLayout);
        
        return kpiPanelScrollPane;
    }
    
    // adds a tab to the end of the tabs for the corresponding editor panel for the specified kpi
    private void addEditorPanelTab(GenericNode kpiNode) {
        // first remove the tab if it exists (can't have two tabs for
        // the same kpi)
        if(kpiTabExists(kpiNode)) {
            // skipNotify is true because the kpi is reopened at once. The replaced panel gets no
            // removedNotification.
            closeEditorPanelTab(kpiNode, true);
        }
        
        // add the tab
        _tabbedPane.addTab(kpiNode.getName(), null,
                           makeEditorPanel(kpiNode), kpiNode.getAbsoluteDisplayPath());

        // put the _tabbedPane into this panel, even though the tabbed
        // pane may already be in it
        this.add(_tabbedPane);
        
        //revalidate the tabbedPane so scrollbar can show up....
        this.validate();
    }
    
    // returns a list of all currently open kpis that have been edited
    public ArrayList getAllOpenEditedKpis() {
        // save all the kpis that need saving
        ArrayList result = new ArrayList();
        
        for(int i=0; i < _tabbedPane.getTabCount(); i++) {
            // which kpi tab is this?
            EditorPanel editorPanel = getEditorPanel(i);
            // The node comes from the panel itself, so it reflects that panel's current kpi.
            GenericNode kpiNode = editorPanel.getCurrentKPINode();
            
            if(kpiNode.getNeedsSaving()) {
                result.add(kpiNode);
            }
        }

        return result;
    }
    
    // returns true iff there is a currently open tab for a kpi and that kpi's contents have been edited
    // since its last save
    public boolean hasOpenEditedKpis() {
        ArrayList arrEditedKpisForSave = getAllOpenEditedKpis();
        return arrEditedKpisForSave.size() > 0;
    }
    
    public boolean hasOpenKpis() {
        // This counts tabs from all instances, because the pane is shared.
        return _tabbedPane.getTabCount() > 0;
    }
    
    // simply returns an instance to the currently selected editor panel
    public static EditorPanel getCurrentlySelectedTab() {
        // This requires a selected tab. With no tabs the selected index is -1 and the lookup
        // fails.
        return getSelectedEditorPanel();
    }
    
    // closes the tab the kpi is currently set in.
    public static final void closeCurrentEditorPanelTab() {
        // only okay to remove a kpi if a kpi tab exists in the tabbed pane
        if(kpiTabExists(getCurrentlySelectedTab().getCurrentKPINode())) {
           // Like getCurrentlySelectedTab, this requires at least one open tab.
           for (int i = 0; i < _tabbedPane.getTabCount(); i++) {
               if(getCurrentlySelectedTab().getCurrentKPINode().getAbsolutePath().equals(
            		   getEditorPanel(i).getName()) ) {
                   // notify this selected tab it is being closed
            	   getCurrentlySelectedTab().removedNotification();
                   // remove the tab
                   _tabbedPane.remove(i);
               }
           }
        }
    }
    
    // close all open tabs
    public static final void closeAllEditorPanelTabs() {
        // notify all tabs the tab is being closed
        for(int i = 0; i < _tabbedPane.getTabCount(); i++) {
        	// All panels are notified before any tab is removed, so indices stay valid during the
        	// loop.
        	getEditorPanel(i).removedNotification();
        }
        
        // and remove all tabs
        _tabbedPane.removeAll();
    }
    
    // close all open tabs except for the tabs whose kpis are in the list
    public static final void closeAllEditorPanelTabsExcept(List kpiNamesToLeaveOpen) {
        
        // The loop runs backwards, so removing tab i does not shift the tabs still to be checked.
        for(int i=_tabbedPane.getTabCount() - 1; i >= 0; i--) {
            boolean foundInKPINames = false;
            String tabName = getEditorPanel(i).getName();
            
            for(Iterator j = kpiNamesToLeaveOpen.iterator(); j.hasNext(); ) {
                // Entries are matched by toString() against the tab's absolute path. An empty list
                // closes every tab.
                String printableName = j.next().toString();
                if(printableName.equals(tabName)) {
                    foundInKPINames = true;
                    break;
                }
            }
            
            if(foundInKPINames == false) {
                // notify tab its removing
            	getEditorPanel(i).removedNotification();
                _tabbedPane.remove(i);
            }
        }
    }

    
    // prompts the user to save ALL open kpi tabs
    // returns 2 arrays, the first array contains the KPIs the user chose to save,
    // the second array contains the KPIs the user chose not to save;
    // returns null if the user cancels
    public ArrayList[] promptUserToSaveOpenKpis() {
        ArrayList saveAnswerYes = new ArrayList();
        ArrayList saveAnswerNo = new ArrayList();

        for(int i = 0; i < _tabbedPane.getTabCount(); i++) {
            EditorPanel kpiPanel = getEditorPanel(i);
            GenericNode kpiNode = kpiPanel.getCurrentKPINode();
            

            if(kpiNode.getNeedsSaving()) {
                // The tab is selected first so the user can see which kpi the prompt is about.
                _tabbedPane.setSelectedIndex(i);
                
                int n = JOptionPane.showConfirmDialog(
                        KPIEditorGUIUtilities.getMainFrame(),
                        KPIEditorGUIConstants.CONFIRM_SAVE_KPI + kpiNode + "?",
                        KPIEditorGUIConstants.SAVE_KPI_DIALOG_TITLE,
                        JOptionPane.YES_NO_CANCEL_OPTION,
                        JOptionPane.QUESTION_MESSAGE);
                if(n == JOptionPane.YES_OPTION){
                	saveAnswerYes.add(kpiNode);
                } else if(n == JOptionPane.NO_OPTION) {
                	saveAnswerNo.add(kpiNode);
                } else if(n == JOptionPane.CANCEL_OPTION) {
                    // Cancel throws away the answers collected so far. Closing the dialog returns
                    // CLOSED_OPTION, which matches no branch, so that kpi goes into neither list
                    // and the loop continues.
                    return null;
                }
            }
        }
	    
	    // Kpis that do not need saving appear in neither list.
	    return (new ArrayList[]{saveAnswerYes, saveAnswerNo});
    }
    
    public static void closeEditorPanelTab(GenericNode kpiNode) {
    	// The one-argument form always sends removedNotification.
    	closeEditorPanelTab(kpiNode, false);
    }
    
    // removes the tab for the specified kpi
    public static void closeEditorPanelTab(GenericNode kpiNode, boolean skipNotify) {
        // only okay to remove a kpi if a kpi tab exists in the tabbed pane
        if(kpiTabExists(kpiNode)) {
            for (int i = 0; i < _tabbedPane.getTabCount(); i++) {
                EditorPanel editorPanel = getEditorPanel(i);
                if(kpiNode.getAbsolutePath().equals(  editorPanel.getName() ) ) {
                    // notify tab its removing
                    if(!skipNotify) {
                    	editorPanel.removedNotification();
                    }
                    // remove the tab
                    _tabbedPane.remove(i);
                }
            }
        }
    }
    
    // returns true iff a kpi tab for kpi exists
    public static boolean kpiTabExists(GenericNode kpiNode) {
        for(int i=0; i < _tabbedPane.getTabCount(); i++) {
            if(kpiNode.getAbsolutePath().equals(getEditorPanel(i).getName())) {
                return true;
            }
        }
        
        return false;
    }
    
    // returns the editor panel of the currently selected tab
    private static EditorPanel getSelectedEditorPanel() {
        return getEditorPanel(_tabbedPane.getSelectedIndex());
    }
    
    // returns the editor panel at the specified index in the tabbed pane
    private static EditorPanel getEditorPanel(int index) {
        // Every tab component must be the JScrollPane built by makeEditorPanel, with the
        // EditorPanel as the viewport's first child.
        JScrollPane scrollPane = (JScrollPane) _tabbedPane.getComponentAt(index);
        
        return (EditorPanel) scrollPane.getViewport().getComponent(0);
    }

}       // class EditorPanelTabbedPane
